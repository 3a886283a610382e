/*
 * Calls postPaymentGoogle only when the activity's orderId is non-null.
 */
package com.bravazo.online.presentation.detail

fun DetailActivity.checkOrderAndPostPaymentGoogle(){
    if(orderId != null){
        postPaymentGoogle()
    }
}
