/*
 * Handles render events for the native ad in host.nativeAd, and places its view in
 * host.bottomContainer once rendering succeeds. Every other event is only logged. Unlike the draw
 * render listener, it notifies no callback.
 */
package app.ad

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoAdHelper

class FeedAdRenderListener(val host: ShortVideoAdHelper) : MediationExpressRenderListener {

    override fun onAdClick() {
        Log.i("lordaRixLog", "feed onAdClick")
    }

    override fun onAdShow() {
        Log.i("lordaRixLog", "feed onAdShow")
    }

    override fun onRenderFail(view: View?, message: String?, type: Int) {
        Log.i("lordaRixLog", "feed onRenderFail")
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, expressAdView: Boolean) {
        Log.i("lordaRixLog", "feed onRenderSuccess")
        host.nativeAd?.let {
            val adView = it.adView
            if (adView != null) {
                (adView.parent as? android.view.ViewGroup)?.removeView(adView)
                host.bottomContainer?.addView(adView)
            }
        }
    }
}
