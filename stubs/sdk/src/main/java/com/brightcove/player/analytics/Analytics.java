/*
 * Stand-in for the Brightcove Player SDK's Analytics (com.brightcove.player.analytics),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 * It records nothing and sends nothing.
 */
package com.brightcove.player.analytics;

public class Analytics {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
