package com.bravazo.online.utils

import com.google.android.gms.wallet.WalletConstants

object Constants {
    /**
     * Card networks and auth methods use Google Pay API names.
     */
    val SUPPORTED_NETWORKS = listOf(
        "AMEX",
        "DISCOVER",
        "JCB",
        "MASTERCARD",
        "VISA"
    )
    val SUPPORTED_METHODS = listOf(
        "PAN_ONLY",
        "CRYPTOGRAM_3DS"
    )
    val SHIPPING_SUPPORTED_COUNTRIES = listOf("US", "GB")

    /**
     * Change this to ENVIRONMENT_PRODUCTION in the final version of your app
     * to accept real payments
     */
    const val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_TEST

    /**
     * These are the ISO 4217 currency code and the ISO 3166 country code for Google Pay
     * transactions.
     */
    const val CURRENCY_CODE = "IDR"
    const val COUNTRY_CODE = "ID"

    /**
     * The same name is reused below as the gateway value in the tokenization parameters.
     */
    const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "midtrans"

    // Parameters define the payment method tokenization type and parameters for all payment gateways
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
        "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
        "gatewayMerchantId" to "midtransId",
    )

    const val DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME"

    val DIRECT_TOKENIZATION_PARAMETERS = mapOf(
        "protocolVersion" to "ECv1",
        "publicKey" to DIRECT_TOKENIZATION_PUBLIC_KEY
    )
}
