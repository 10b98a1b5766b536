/*
 * Gives the splash screen a 5.5-second limit with one-second ticks that do nothing. On finish it
 * goes to the main screen, regardless of intent extras.
 */
package app.listeners

import android.os.CountDownTimer
import android.util.Log
import com.lordarix.xingju.ui.activity.SplashActivity

class SplashCountDownTimer(private val activity: SplashActivity) :
    CountDownTimer(5500, 1000) {
    override fun onFinish() {
        Log.d("lordaRixLog", "开屏倒计时结束进首页")
        activity.jumpToMainActivity()
    }

    override fun onTick(millSeconds: Long) {
    }
}
