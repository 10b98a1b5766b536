// Stand-in for the Getui push SDK (not served by any registry): registers and hands out a fresh client id
// (to the app's GTIntentService when it starts); nothing is ever pushed.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;
    private String deviceToken;

    protected PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean preInit(Context context) {
        return true;
    }

    public boolean setImeiEnable(Context context, boolean enable) {
        return true;
    }

    public boolean setImsiEnable(Context context, boolean enable) {
        return true;
    }

    public boolean setDeviceToken(Context context, String token) {
        deviceToken = token;
        return true;
    }

    /** Registers the app's own activity for the SDK's start (the stand-in starts nothing). */
    public void registerPushActivity(Context context, Class<?> activityClass) {
    }

    /** Registers the app's own service for the SDK's start (the stand-in starts nothing). */
    public void registerUserService(Context context, Class<?> serviceClass) {
    }

    /** The client id of this install: a fresh one, made on first use. */
    public synchronized String getClientid(Context context) {
        // This is never null here; the real getClientid can give null until registration with the
        // server has finished.
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        return clientId;
    }
}
