/*
 * Handles render events for the draw ad held in host.feedAd. Clicks, shows and render failures are
 * only logged. A successful render moves the ad's view into host.adContainer and then notifies
 * host.drawListener through onRenderSuccess.
 */
package app.ad

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoAdHelper

class DrawAdRenderListener(val host: ShortVideoAdHelper) :
    MediationExpressRenderListener {

    override fun onAdClick() {
        Log.i("lordaRixLog", "draw onAdClick")
    }

    override fun onAdShow() {
        Log.i("lordaRixLog", "draw onAdShow模版")
    }

    /**
     * A render failure is only logged, so drawListener is never notified of it.
     */
    override fun onRenderFail(view: View?, message: String?, type: Int) {
        Log.i("lordaRixLog", "draw onRenderFail")
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, expressAdView: Boolean) {
        Log.i("lordaRixLog", "draw onRenderSuccess")
        host.feedAd?.let {
            val adView = it.adView
            if (adView != null) {
                (adView.parent as? android.view.ViewGroup)?.removeView(adView)
                host.adContainer?.addView(adView)
            }
        }
        // This runs even when feedAd or its view is null, so a listener can't assume the view was
        // attached.
        host.drawListener?.onRenderSuccess()
    }
}
