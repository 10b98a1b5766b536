/*
 * Drives the splash screen from the ad SDK's load and render callbacks. A successful load only
 * reveals the activity's bottom layout, and a successful render attaches the activity's splash ad
 * listener and places the ad view in the splash container. Any load or render failure leaves the
 * splash screen at once: it goes to the short video screen when the launching intent's "arouter"
 * extra is "shortVideo", and to the main screen otherwise.
 */
package app.listeners

import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.lordarix.xingju.ui.activity.SplashActivity

class AdLoadListener(private val activity: SplashActivity) : TTAdNative.CSJSplashAdListener {
    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        Log.i("lordaRixLog", "onSplashRenderSuccess")
        // The listener is attached before the view is added, so show, click and close events from
        // this ad reach the activity. A null ad or view adds nothing.
        ad?.setSplashAdListener(activity.splashAdListener)
        val splashView = ad?.splashView
        if (splashView != null) {
            val mSplashContainer = activity.binding.splashContainer
            mSplashContainer?.addView(splashView)
        }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        Log.i("lordaRixLog", "onError code = ${error?.code} msg = ${error?.msg}")
        if (activity.intent.getStringExtra("arouter") == "shortVideo") {
            activity.jumpToShortVideo()
        } else {
            activity.jumpToMainActivity()
        }
    }

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        Log.i("lordaRixLog", "onSplashAdLoad")
        activity.binding.bottomLayout.visibility = View.VISIBLE
    }

    override fun onSplashLoadFail(error: CSJAdError?) {
        Log.i("lordaRixLog", "onError code = ${error?.code} msg = ${error?.msg}")
        if (activity.intent.getStringExtra("arouter") == "shortVideo") {
            activity.jumpToShortVideo()
        } else {
            activity.jumpToMainActivity()
        }
    }
}
