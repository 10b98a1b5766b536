/*
 * Warm-start splash screen that closes itself once a minimum display time has passed. onCreate
 * records the start time. initView then sets a transparent status bar and, when an ad config
 * exists for the trigger, also starts a coroutine countdown. Every path in initView ends in
 * finishAfterDelay, which waits until 2000 ms have passed since onCreate. All close paths shown
 * here go through cancelAndFinish, which stops the countdown and finishes without animation. Back
 * presses are ignored, and onDestroy clears the WarmSplashState flag.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.databinding.HotSplashActivityBinding
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.Logger2
import activityhelper.WarmSplashState

@Route(path = "/app/splash/hot")
class HotSplashActivity : BaseActivity<BaseViewModel, HotSplashActivityBinding>(R.layout.hot_splash_activity) {

    private var startTime = 0L
    /**
     * Holds the countdown coroutine so cancelAndFinish can stop it; it is null when no countdown
     * is running.
     */
    private var splashJob: Job? = null

    // Durations from 1 to 5500 ms are raised to 5500 ms
    val adShowTime by lazy {
        // With 8000 the range check fails, so adShowTime stays 8000 and the countdown below waits
        // 8000 + 3500 = 11500 ms.
        val configured = 8000L
        if (configured in 1L..5500L) 5500L else configured
    }

    override fun initView() {
        getImmersionBar().run {
            statusBarColor(Color.TRANSPARENT)
            statusBarDarkFont(true)
            init()
        }
        val config = ConfigPresenter.getAdConfigBigBean()
        // A missing big config, or one with no entry for this trigger, skips the countdown and
        // closes after the minimum display time only.
        if (config?.getAdConfigBeanByTrigger(
                14
            ) == null
        ) {
            finishAfterDelay(false)
            return
        }
        if (adShowTime != 0L) {
            splashJob = lifecycleScope.launch {
                try {
                    delay(adShowTime + 3500L)
                    cancelAndFinish()
                    Logger2.log("热启开屏广告${adShowTime}ms倒计时结束", "dev")
                    Throwable("热启开屏广告${adShowTime}ms倒计时结束")
                } catch (e: Exception) {
                    Throwable(
                        StringBuilder("热启开屏广告")
                            .append(adShowTime).append("s倒计时异常").toString()
                    )
                }
            }
        }
        // The countdown does not block this call; the close posted here cancels splashJob if it
        // fires first.
        finishAfterDelay(false)
    }

    private val minShowDuration = 2 * 1000

    fun finishAfterDelay(immediately: Boolean) {
        // Example: 600 ms after onCreate the close is posted for 2000 - 600 = 1400 ms later; at
        // 2000 ms or more, or when immediately is true, the screen closes at once.
        val duration = SystemClock.elapsedRealtime() - startTime
        if (immediately || duration >= minShowDuration) {
            cancelAndFinish()
            return
        }

        // Must run on a thread with a Looper, such as the main thread, or the !! throws.
        Handler(Looper.myLooper()!!).postDelayed(
            Runnable { this@HotSplashActivity.cancelAndFinish() },
            (minShowDuration - duration))
    }

    fun cancelAndFinish() {
        // Cancelling first keeps a pending countdown from calling finish a second time.
        splashJob?.cancel(null)
        splashJob = null
        finish()
        overridePendingTransition(0, 0)
    }

    override fun registerEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken before super.onCreate so the minimum display time counts from the very start of
        // creation.
        startTime = SystemClock.elapsedRealtime()
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    // 拦截返回
    override fun onBackPressed() {}

    override fun showToolBar(): Boolean = false

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = Pair(false,null)

    override fun needRemoveWindowBg(): Boolean = false

    override fun onDestroy() {
        // Cleared on every destroy, whichever path closed the screen.
        WarmSplashState.flow.value = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        EventLogger.log("hot_page_splash", "hot_page_splash", ActionType.EVENT_TYPE_SHOW, null)
    }

    override fun statPageName(): String  = "hot_page_splash"
}
