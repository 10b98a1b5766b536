// Stand-in for the Xiaomi push SDK (not served by any registry): the receiver the app extends. On any broadcast
// it reports a successful "register" command with this install's registration id, a fresh one made on
// first use; nothing is ever pushed.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.UUID;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    private static String regId;

    private static synchronized String freshRegId() {
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        return regId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushCommandMessage register = new MiPushCommandMessage(MiPushCommandMessage.COMMAND_REGISTER, 0L,
                Collections.singletonList(freshRegId()));
        onCommandResult(context, register);
        onReceiveRegisterResult(context, register);
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
