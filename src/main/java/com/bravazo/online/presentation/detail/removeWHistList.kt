/*
 * Asks detailViewModel to delete the entry identified by hashedMovie.
 */
package com.bravazo.online.presentation.detail

suspend fun DetailActivity.deleteWHistList(){
    detailViewModel.apply {
        deleteWhistList(hashedMovie)
    }
}
