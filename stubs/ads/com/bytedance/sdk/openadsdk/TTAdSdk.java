// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): init and start report
// success; every ad load answers "no ad" unless a test's own call sets TTAdSdk.setTestFill(true).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static volatile boolean ready;
    private static volatile boolean fill;
    private static final TTAdManager MANAGER = AdNativeStandIn::new;

    private TTAdSdk() {
    }

    /** For tests only: makes every later load answer with an ad instead of "no ad". */
    public static void setTestFill(boolean testFill) {
        fill = testFill;
    }

    static boolean isTestFill() {
        return fill;
    }

    /**
     * In this stub init has an empty body, so the config is never read. In the real SDK this call
     * initializes the SDK from it.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    /**
     * In this stub start always succeeds on a later main-looper turn, and isSdkReady turns true
     * only then. The real SDK can report a failure through fail instead.
     */
    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
