/*
 * Hands a Play Billing Purchase straight to handlePurchase and adds nothing else.
 */
package com.bravazo.online.presentation.detail

import com.android.billingclient.api.Purchase

suspend fun DetailActivity.processPurchase(purchase: Purchase) {
    handlePurchase(purchase)
}
