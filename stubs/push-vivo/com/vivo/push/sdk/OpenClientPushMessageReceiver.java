// Stand-in for the vivo push SDK (not served by any registry): the receiver the app extends. On any broadcast
// it hands out this install's registration id, a fresh one made on first use; nothing is ever pushed.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.UUID;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    private static String regId;

    private static synchronized String freshRegId() {
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        return regId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onReceiveRegId(context, freshRegId());
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    public void onForegroundMessageArrived(UPSNotificationMessage msg) {
    }

    public void onTransmissionMessageExpired(UnvarnishedMessage msg) {
    }
}
