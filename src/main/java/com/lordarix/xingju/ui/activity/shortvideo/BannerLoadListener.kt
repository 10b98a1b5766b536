/*
 * Handles the pause banner load. Errors are only logged, and a missing ad or ad view leaves the
 * container as it was.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * The pause banner's load (ShortVideoActivity2.initData): the first ad is rendered and its view put
 * into the helper's ad container. No ad, nothing shown.
 */
class BannerLoadListener(private val helper: ShortVideoAdHelper) : TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, message: String?) {
        Log.i("lordaRixLog", "pause banner onError $code $message")
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
        val ad = ads?.firstOrNull() ?: return
        ad.render()
        // render() is called before the view is read, and a null expressAdView adds nothing.
        val view = ad.expressAdView ?: return
        // Old views are removed first, so a second load replaces the banner instead of stacking on
        // it.
        helper.adContainer?.removeAllViews()
        helper.adContainer?.addView(view)
    }
}
