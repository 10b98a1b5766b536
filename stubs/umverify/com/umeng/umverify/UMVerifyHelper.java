// Stand-in for the Umeng one-key (carrier) login SDK (not served by any registry): one-key login is never available here:
// every token request fails (code 600008), so the app falls back to its own login. No token is ever issued.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    /** The failure code the stand-in answers with: one-key login is not available on this device. */
    public static final String CODE_NOT_AVAILABLE = "600008";

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener authListener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.authListener = listener;
    }

    /**
     * The click listener is dropped here, so it never hears of login-page clicks, which the SDK
     * reports to it.
     */
    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /** Asks for a login token: always answered with onTokenFailed (not available). */
    public void getLoginToken(Context context, int timeout) {
        // The context and timeout are ignored and no login page opens, whereas the SDK shows its
        // login page and waits up to the timeout.
        main.post(() -> {
            UMTokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenFailed(notAvailable());
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void releasePreLoginResultListener() {
    }

    private static String notAvailable() {
        try {
            return new JSONObject()
                    .put("code", CODE_NOT_AVAILABLE)
                    .put("msg", "one-key login is not available on this device")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
