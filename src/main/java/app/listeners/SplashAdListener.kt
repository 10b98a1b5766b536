/*
 * Reacts to splash ad events from the SDK. A click cancels the activity's countdown timer, if one
 * is set, and a close decides where to go next. Close types 1 and 2 both go to the short video
 * screen when the intent's "arouter" extra is "shortVideo", and to the main screen otherwise. Type
 * 3 only logs.
 */
package app.listeners

import android.util.Log
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.lordarix.xingju.ui.activity.SplashActivity

class SplashAdListener(private val activity: SplashActivity) : CSJSplashAd.SplashAdListener {
    override fun onSplashAdShow(ad: CSJSplashAd?) {
        Log.i("lordaRixLog", "onSplashAdShow")
    }

    override fun onSplashAdClick(ad: CSJSplashAd?) {
        Log.i("lordaRixLog", "onSplashAdClick 倒计时")
        activity.countDownTimer?.cancel()
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, type: Int) {
        // Close types other than 1, 2 and 3 do nothing.
        when (type) {
            1 -> {
                Log.d("lordaRixLog", "开屏广告点击跳过")
                if (activity.intent.getStringExtra("arouter") == "shortVideo") {
                    activity.jumpToShortVideo()
                } else {
                    activity.jumpToMainActivity()
                }
            }

            2 -> {
                Log.d("lordaRixLog", "穿山甲倒计时结束")
                Log.d(
                    "lordaRixLog",
                    "arouter1111 ${activity.intent.getStringExtra("arouter")}"
                )
                if (activity.intent.getStringExtra("arouter") == "shortVideo") {
                    Log.d("lordaRixLog", "arouter")
                    activity.jumpToShortVideo()
                } else {
                    activity.jumpToMainActivity()
                }
            }
            3 -> {
                Log.d("lordaRixLog", "点击跳转")
            }
        }
    }
}
