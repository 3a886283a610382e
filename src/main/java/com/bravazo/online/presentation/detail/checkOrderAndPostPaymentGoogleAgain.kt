/*
 * Skips postPaymentGoogle entirely while orderId is still null.
 */
package com.bravazo.online.presentation.detail

fun DetailActivity.checkOrderAndPostPaymentGoogleAgain(){
    if(orderId != null){
        postPaymentGoogle()
    }
}
