/*
 * Receives draw-feed ad load results for a ShortVideoAdHelper: a successful load stores the first
 * ad in host.feedAd and then calls drawListener.onDrawSuccess. An error forwards its code to
 * drawListener.onDrawError.
 */
package app.ad

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoAdHelper

class DrawAdLoadListener(val host: ShortVideoAdHelper) : TTAdNative.DrawFeedAdListener {

    override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd?>?) {
        Log.i("lordaRixLog", "draw onDrawAdLoad list.size = " + ads?.size)
        // A null or empty list leaves feedAd unchanged, but onDrawSuccess is still called below.
        if (ads != null && ads.size > 0) {
            host.feedAd = ads[0]
        }
        Log.i("lordaRixLog", "回调前 onDrawSuccess")
        host.drawListener?.onDrawSuccess()
    }

    override fun onError(code: Int, message: String?) {
        Log.i("lordaRixLog", "draw onError code = $code msg = $message")
        host.drawListener?.onDrawError(code)
    }
}
