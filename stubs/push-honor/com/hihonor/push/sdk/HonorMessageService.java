// Stand-in for the Honor push SDK (not served by any registry): the service the app extends to receive push
// events. When it starts it is handed this install's fresh token; no message ever arrives.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.UUID;

public class HonorMessageService extends Service {
    private static String token;

    @Override
    public void onCreate() {
        super.onCreate();
        new Handler(Looper.getMainLooper()).post(() -> onNewToken(freshToken()));
    }

    private static synchronized String freshToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }
}
