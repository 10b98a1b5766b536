// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): an express (banner) ad; rendered, it gives a plain view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {

    View getExpressAdView();

    void render();

    void destroy();
}
