/*
 * Stand-in for the Midtrans SDK's SdkUIFlowBuilder (com.midtrans.sdk.uikit),
 * used because Midtrans is not served by Maven Central. Only what this app calls.
 */
package com.midtrans.sdk.uikit;

import android.content.Context;

import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme;

/** Collects the payment UI's settings; buildSDK() makes them MidtransSDK.getInstance()'s. */
public class SdkUIFlowBuilder {
    private String clientKey;
    private Context context;
    private TransactionFinishedCallback callback;
    private String merchantBaseUrl;
    private boolean logEnabled;
    private CustomColorTheme colorTheme;
    private String language;

    private SdkUIFlowBuilder() {
    }

    public static SdkUIFlowBuilder init() {
        return new SdkUIFlowBuilder();
    }

    public SdkUIFlowBuilder setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    public SdkUIFlowBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public SdkUIFlowBuilder setTransactionFinishedCallback(TransactionFinishedCallback callback) {
        this.callback = callback;
        return this;
    }

    public SdkUIFlowBuilder setMerchantBaseUrl(String merchantBaseUrl) {
        this.merchantBaseUrl = merchantBaseUrl;
        return this;
    }

    public SdkUIFlowBuilder enableLog(boolean enabled) {
        this.logEnabled = enabled;
        return this;
    }

    public SdkUIFlowBuilder setColorTheme(CustomColorTheme colorTheme) {
        this.colorTheme = colorTheme;
        return this;
    }

    public SdkUIFlowBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    public void buildSDK() {
        MidtransSDK.configure(context, clientKey, merchantBaseUrl, callback, colorTheme, language, logEnabled);
    }
}
