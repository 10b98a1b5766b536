// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): a loaded splash ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType 1: skipped, 2: the countdown ended, 3: clicked through. */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
