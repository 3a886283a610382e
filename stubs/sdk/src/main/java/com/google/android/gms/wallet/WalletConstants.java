/*
 * Stand-in for Google Pay's WalletConstants (com.google.android.gms:play-services-wallet), used
 * because no version of play-services-wallet is served by Maven Central here. Only what this app
 * reads: the environment constant.
 */
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
