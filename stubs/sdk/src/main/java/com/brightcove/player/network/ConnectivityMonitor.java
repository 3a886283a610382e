/*
 * Stand-in for the Brightcove Player SDK's ConnectivityMonitor (com.brightcove.player.network),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls
 * (getInstance); it watches nothing.
 */
package com.brightcove.player.network;

import android.content.Context;

public class ConnectivityMonitor {
    private static final ConnectivityMonitor INSTANCE = new ConnectivityMonitor();

    private ConnectivityMonitor() {
    }

    public static ConnectivityMonitor getInstance(Context context) {
        return INSTANCE;
    }
}
