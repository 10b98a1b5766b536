// Stand-in for the OPPO (HeyTap MSP) push SDK (not served by any registry): the answer to a notification-permission request.
package com.heytap.msp.push.callback;

public interface INotificationPermissionCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
