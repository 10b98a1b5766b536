// Stand-in for the MSA OAID SDK (not served by any registry): answers as the SDK does on a device
// without OAID support: the certificate is accepted, InitSdk returns INIT_ERROR_DEVICE_NOSUPPORT (1008612)
// and onSupport is never called; an OAID permission request is denied.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

import java.util.Collections;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    /**
     * Any non-empty text passes here, and the context is ignored; the real SDK checks the
     * certificate itself and refuses one that does not match the app.
     */
    public static boolean InitCert(Context context, String certPem) {
        return certPem != null && !certPem.isEmpty();
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDenied(Collections.singletonList("com.asus.msa.SupplementaryDID.ACCESS"));
            }
        });
    }
}
