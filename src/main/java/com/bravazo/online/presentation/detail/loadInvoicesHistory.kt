/*
 * Runs orderViewModel.getInvoicesHistory from within a suspending context.
 */
package com.bravazo.online.presentation.detail

suspend fun DetailActivity.loadInvoicesHistory(){
    orderViewModel.apply {
        getInvoicesHistory()
    }
}
