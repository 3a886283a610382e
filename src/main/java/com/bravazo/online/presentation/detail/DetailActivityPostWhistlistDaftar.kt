/*
 * Asks the view model, on the main dispatcher, to add hashedMovie to the list.
 */
package com.bravazo.online.presentation.detail

import com.bravazo.online.utils.launch
import kotlinx.coroutines.Dispatchers

fun DetailActivity.postWhistlistDaftar(){
    launch(Dispatchers.Main) {
        detailViewModel.postDaftar(hashedMovie)
    }
}
