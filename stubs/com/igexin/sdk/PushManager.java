/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.*, not served by any registry). This
 * host has no push server: initialize keeps the application context and says so to the debug
 * logger; no client id is ever issued and no message arrives.
 */
package com.igexin.sdk;

import android.content.Context;

public final class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private IUserLoggerInterface logger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        if (logger != null) {
            logger.log("initialize: no push server on this host, no client id");
        }
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }
}
