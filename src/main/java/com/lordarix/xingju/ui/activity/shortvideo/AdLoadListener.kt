/*
 * Receives the feed ad load result. Errors are only logged, a null or empty list does nothing, and
 * the first ad is stored on the helper before it renders.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * The bottom feed ad's load (ShortVideoActivity2.initData): the first ad is kept on the helper and
 * rendered; FeedAdRenderListener puts its view into the bottom container. No ad, nothing shown.
 */
class AdLoadListener(private val helper: ShortVideoAdHelper) : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String?) {
        Log.i("lordaRixLog", "feed onError $code $message")
    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
        val ad = ads?.firstOrNull() ?: return
        helper.nativeAd = ad
        // The render listener is set before render() so that it receives that render's result.
        ad.setExpressRenderListener(app.ad.FeedAdRenderListener(helper))
        ad.render()
    }
}
