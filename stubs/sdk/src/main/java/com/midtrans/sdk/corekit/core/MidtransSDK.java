/*
 * Stand-in for the Midtrans SDK's MidtransSDK (com.midtrans.sdk.corekit.core),
 * used because Midtrans is not served by Maven Central. Only what this app calls.
 */
package com.midtrans.sdk.corekit.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;

/**
 * The payment gateway. It shows no payment UI and takes no money: every payment flow started
 * here ends, on the main thread, as cancelled by the user (no response, status "canceled",
 * isTransactionCanceled true), so nothing is ever paid through it.
 */
public class MidtransSDK {
    private static final String TAG = "MidtransStandIn";
    private static MidtransSDK instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String clientKey;
    private String merchantBaseUrl;
    private TransactionFinishedCallback callback;
    private CustomColorTheme colorTheme;
    private String language;
    private boolean logEnabled;
    private TransactionRequest transactionRequest;
    private UIKitCustomSetting uiKitCustomSetting = new UIKitCustomSetting();

    private MidtransSDK() {
    }

    /** The instance the last {@code SdkUIFlowBuilder.buildSDK()} set up (an unconfigured one before that). */
    public static synchronized MidtransSDK getInstance() {
        if (instance == null) {
            instance = new MidtransSDK();
        }
        return instance;
    }

    /** Called by the UI kit's builder. */
    public static synchronized void configure(Context context, String clientKey, String merchantBaseUrl,
            TransactionFinishedCallback callback, CustomColorTheme colorTheme, String language, boolean logEnabled) {
        MidtransSDK sdk = new MidtransSDK();
        sdk.context = context;
        sdk.clientKey = clientKey;
        sdk.merchantBaseUrl = merchantBaseUrl;
        sdk.callback = callback;
        sdk.colorTheme = colorTheme;
        sdk.language = language;
        sdk.logEnabled = logEnabled;
        instance = sdk;
    }

    public TransactionRequest getTransactionRequest() {
        return transactionRequest;
    }

    public void setTransactionRequest(TransactionRequest transactionRequest) {
        this.transactionRequest = transactionRequest;
    }

    public UIKitCustomSetting getUiKitCustomSetting() {
        return uiKitCustomSetting;
    }

    public void setUiKitCustomSetting(UIKitCustomSetting uiKitCustomSetting) {
        this.uiKitCustomSetting = uiKitCustomSetting;
    }

    public void startPaymentUiFlow(Context context, PaymentMethod paymentMethod) {
        final TransactionFinishedCallback target = callback;
        final String orderId = transactionRequest == null ? null : transactionRequest.getOrderId();
        if (logEnabled) {
            Log.d(TAG, "payment " + paymentMethod + " for order " + orderId + ": no payment made, reporting cancelled");
        }
        if (target == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onTransactionFinished(new TransactionResult(null, "canceled", true));
            }
        });
    }
}
