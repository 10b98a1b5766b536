/*
 * Holds process-wide static state for ad SDK start-up: the listener that AdSdkInitCallback
 * notifies, plus the initializing and ready flags.
 */
package app.ad;

import android.content.Context;

public final class AdSdkManager {

    public static InitCallback callback;

    public static boolean initializing;

    public static boolean ready;

    public static void startActivity(Context context) {
    }

    public interface InitCallback {

        void fail(int code, String message);

        void success();
    }
}
