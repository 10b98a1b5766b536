/*
 * Runs the app's launch screen and decides where the app goes next and when. A cold start without
 * stored consent shows the privacy dialogs; agreeing starts the SDKs and waits for the AB config.
 * Later starts initialise the ad SDK, wait for account login and an ad id, and then either load a
 * splash ad or go straight on. The observable flags passSplashAd and readyToMain, plus firstOpen,
 * decide when to leave. The jumped flag makes the main-screen jump run once, whichever path
 * reaches it first.
 */
package com.lordarix.xingju.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.startActivityOf
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.app.AccountLoginManager
import com.lordarix.xingju.app.AppInitHelper
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.ext.doOnTimeoutException
import com.lordarix.xingju.app.ext.observeWithTimeout
import com.lordarix.xingju.app.presenter.NewABTestRequester
import com.lordarix.xingju.app.presenter.SplashPageTrack
import com.lordarix.xingju.databinding.ActivitySplashBinding
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.activity.young.YoungModeActivity
import com.lordarix.xingju.ui.dialog.PrivacyCancleDialog
import com.lordarix.xingju.ui.utils.YoungModeHelper
import com.ss.ttvideoengine.source.strategy.CodecStrategy
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import app.listeners.AdLoadListener
import app.listeners.SplashAdListener
import app.listeners.SplashCountDownTimer
import app.ui.PrivacyDialog
import app.lifecycle.AgreementTextUtils
import app.lifecycle.Defaults
import app.ad.AdSdkManager
import app.ad.AdSdkInitCallback
import app.ad.AdCustomController
import device.sdk.SdkVersionCheck
import app.config2.AppConfig
import stat.EventLogger
import util.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates

/**
 * Navigation is driven by flags and callbacks, not by a fixed sequence, so any of the countdown,
 * ad listeners, timeouts or AB config can end the splash.
 */
class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(R.layout.activity_splash) {
    /**
     * Flipping this to true requests the jump at once; listeners and the ad-id timeout set it once
     * the ad phase is over.
     */
    private var passSplashAd by Delegates.observable(false) { _, _, newValue ->
        if (newValue) jumpIfReady()
    }
    /**
     * Set by the AB config result in onAgree or by the fallback timer in observerSplashAd; true
     * triggers the jump.
     */
    private var readyToMain by Delegates.observable(false) { _, _, newValue ->
        if (newValue) jumpIfReady()
    }
    /**
     * Checked and set by jumpToMainActivity, so later callers return without navigating again.
     */
    private var jumped = false //防重

    /**
     * Runs only from the two observers after a flag became true, so the condition holds on those
     * calls and the guard in jumpToMainActivity absorbs duplicates.
     */
    private fun jumpIfReady() {
        if (passSplashAd || readyToMain || firstOpen) {
            Log.i("appLog", "跳到首页")
            jumpToMainActivity()
        }
    }

    /**
     * Keeps the load listener of the current ad request referenced for as long as this activity
     * lives.
     */
    var csjSplashListener: AdLoadListener? = null

    var splashAdListener: SplashAdListener? = null

    /**
     * Started in onCreate only when consent is already stored, and cancelled in onDestroySafely.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * True only on a launch where consent had not been stored; it stops initCsjSdk's success
     * callback from requesting a splash ad.
     */
    private var firstOpen = false
    /**
     * Fallback wait used when no ad is shown: values from 1 to 5500 are raised to 5500, so 3000
     * becomes 5500, while the 8000 here stays 8000.
     */
    private val adShowTime: Long by lazy {
            try {
                val showTime = 8_000L
                if (showTime in 1..5500) 5500L else showTime
            }catch (e:Exception) {
                0L
            }
    }
    /**
     * Fallback timer from observerSplashAd; jumpToMainActivity cancels it, and lifecycleScope ends
     * it when the activity is destroyed.
     */
    private var showTimeJob: Job? = null

    /**
     * Only its isApi33Plus flag is read, in onCreate.
     */
    val splashScreenConfig = SdkVersionCheck() //开屏优化配置

    /**
     * Converts the configured skip duration to milliseconds minus five seconds, so 8 gives 3000
     * and anything up to 5 gives 0.
     */
    private val autoSkipDelay: Long = ConfigPresenter.getKv().decodeInt("splash_auto_skip_duration",0).let {
        if (it > 5) (it - 5L) * 1000 else 0
    }

    /**
     * Deep link taken from the launching intent and forwarded to the main screen in
     * jumpToMainActivity, along with the push id and name.
     */
    private var middleScheme: String = ""
    private var pushNoId: Int = 0
    private var pushNoName: String = "";


    /**
     * Told about the jump in jumpToMainActivity and torn down in onDestroy.
     */
    private val pageTrack = SplashPageTrack() //开屏页页面追踪

    override fun initView() {
        // Extras are read only while no scheme is set, so a scheme already held is not
        // overwritten.
        if (middleScheme.isBlank()) {
            middleScheme = intent.getStringExtra(MiddleActivity.Key.MIDDLE_SCHEME.value) ?: ""
            pushNoId = intent.getIntExtra("PUSH_NO_ID",0)
            pushNoName = intent.getStringExtra("PUSH_NO_NAME") ?: ""
        }
        Log.i("handleIntent",middleScheme)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // Stays true until onDestroy clears it.
        splashVisible = true
        // No stored consent means this is a first launch, so the privacy flow runs instead of the
        // ad flow.
        if (!ConfigPresenter.isUmInitialized()) {
            firstOpen = true
            Log.i("appLog", "Agree FirstOpen ${this.firstOpen}")
            // Stored in seconds; the ad-protection check in observerSplashAd measures from it.
            ConfigPresenter.getKv().encode("install_time", System.currentTimeMillis() / 1000)
            if (ConfigPresenter.isSimpleModel()) {

                val simpleActivityClass = SimpleActivity::class.java
                // Simple mode reports consent as refused and hands over to SimpleActivity without
                // showing a dialog.
                UMConfigure.submitPolicyGrantResult(applicationContext, false)
                startActivityOf(simpleActivityClass)
                finish()
            } else {
                val dialog = PrivacyDialog(this)
                dialog.choiceListener = object : PrivacyDialog.PrivacyChoiceListener {
                    override fun onClick(agree: Boolean) {
                        dialog.dismiss()
                        // Agreeing in the first dialog also starts the ad SDK; agreeing in the
                        // follow-up dialog only calls onAgree, so no ad SDK start happens from
                        // that path here.
                        if (agree) {
                            onAgree()
                            initCsjSdk()
                        } else {
                            val cancleDialog = PrivacyCancleDialog(this@SplashActivity)
                            cancleDialog.listener = object : PrivacyCancleDialog.CancelListener{
                                override fun onClick(agree: Boolean) {
                                    if (agree) {
                                        cancleDialog.dismiss()
                                        onAgree()
                                    } else {
                                        // A second refusal leaves the splash open and shows the
                                        // privacy policy page scrolled to its switch.
                                        EventLogger.report("pop_only_base_mode_click", "page_splash", ActionType.EVENT_TYPE_CLICK) {
                                            putString(ConfigPresenter.getUuid(), "uuid")
                                        }
                                        BaseWebActivity.Launcher.start("隐私政策",ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH,"")
                                    }
                                }
                            }
                            // Both dialogs are shown only while the activity is alive, because
                            // showing a dialog on a finishing or destroyed activity can fail.
                            if (!this@SplashActivity.isFinishing && !this@SplashActivity.isDestroyed) {
                                cancleDialog.show()
                            }
                        }
                    }
                }
                if (!this@SplashActivity.isFinishing && !this@SplashActivity.isDestroyed) {
                    dialog.show()
                }
            }
        } else {
            // Consent already exists, so the ad SDK and AB setup start at once.
            Log.i("appLog","冷启动非第一次")
            initCsjSdk()
            AppInitHelper.initABId()
            // Without a user yet the AB request is skipped; the account login makes it then.
            abTestPending = User.get() == null
            NewABTestRequester.updateNewABConfig()
        }
        // 10 秒内只上报一次启动事件
        if (System.currentTimeMillis() - Logger2.lastLogTime >= 10000) {
            Logger2.lastLogTime = System.currentTimeMillis()
            EventLogger.report("app_start", "page_splash", ActionType.EVENT_TYPE_ACTION, null)
        }
    }

    /**
     *  csj SDK 启动
     */
    private fun initCsjSdk() {
        Log.i("appLog","初始化csj sdk")
        // The shared flag makes TTAdSdk.init run once per process; later splashes reuse it and
        // only attach a callback.
        if (AdSdkManager.initializing) {
            Log.i("appLog", "csj 您已经初始化过了")
        } else {
            Log.d("appLog", "buildConfig application_id ${ConfigPresenter.getApplicationId()}")
            TTAdSdk.init(
                this,
                TTAdConfig.Builder()
                    .appId("YOUR_CSJ_APP_ID")
                    .appName("示例应用")
                    .debug(false)
                    .useMediation(true)
                    .customController(AdCustomController())
                    .build()
            )

            AdSdkManager.initializing = true
        }
        // On success a splash ad is requested, except on a first launch, where onAgree's AB config
        // drives the jump instead.
        val callback = object : AdSdkManager.InitCallback {
            override fun success() {
                Log.i("appLog", "splash SDK 回调成功，开始展示开屏广告")
                //请求广告
                if (!firstOpen) {
                    observerSplashAd()
                }
            }

            override fun fail(code: Int, msg: String) {
                Log.i("appLog", "SDK 启动失败: $code, $msg")
            }
        }
        // Because the block above always leaves initializing true, the ready check decides: an SDK
        // that is already ready gets its success callback now; otherwise the callback is stored on
        // AdSdkManager and TTAdSdk.start is invoked.
        if (!AdSdkManager.initializing) {
            Log.i("appLog","还没初始化SDK，请先进行初始化")
        } else if (AdSdkManager.ready) {
            callback.success()
        } else {
            // AdSdkManager holds a single callback, so a newer splash replaces the one stored
            // before.
            AdSdkManager.callback = callback
            TTAdSdk.start(AdSdkInitCallback())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppConfig.checkInit()
        // Done before super.onCreate, so the configuration is set before the base activity sets
        // up.
        AppConfig.instance.cacheSize = 101
        // SplashScreen 需在 super.onCreate 之前安装
        if (splashScreenConfig.isApi33Plus) {
            val splashScreenImpl =  installSplashScreen()
            // The system splash view is removed as soon as its exit starts, so this activity's own
            // layout shows without an exit animation.
            splashScreenImpl.setOnExitAnimationListener {
                it.remove()
            }
        }
        super.onCreate(savedInstanceState)
        // Full screen with hidden status bars so the splash and ad use the whole display.
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        WindowInsetsControllerCompat(window, window.decorView)
            .hide(WindowInsetsCompat.Type.statusBars())
        // The countdown only runs when consent is stored; a first launch waits on the dialogs
        // instead.
        if (ConfigPresenter.isUmInitialized()) {
            Log.d("appLog", "开屏倒计时 totalTime 5500")
            countDownTimer = SplashCountDownTimer(this).start()
        }
    }

    override fun registerEventBus(): Boolean = false

    override fun showToolBar(): Boolean  = false

    override fun needRemoveWindowBg(): Boolean = false

    override fun onDestroy() {
        pageTrack.destroyPage()
        // Clears any ad views left in the container before the activity goes away.
        binding.splashContainer.removeAllViews()
        splashVisible = false
        super.onDestroy()
    }

    override fun onDestroySafely() {
        super.onDestroySafely()
        countDownTimer?.cancel()
    }


    override fun onPauseSafely() {
        super.onPauseSafely()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        Log.d("appLog", "resume arouter ${intent.getStringExtra("arouter")}")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The clipboard is only checked after consent has been stored.
        if (hasFocus && ConfigPresenter.isUmInitialized()) {
            AccountLoginManager.checkClipboard()
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(false, null)
    }

    private fun observerSplashAd() {
        Log.i("appLog", "11observerSplashAd awaitAccountLogin")
        AccountLoginManager.let {
            // Waits for the account login first, then moves to the main thread, because LiveData
            // observation needs it.
            getAutoCatchMainScope().launch {
                it.awaitAccountLogin()

                withContext(Dispatchers.Main) {
                    Logger2.logWithTag("开始等待广告id返回", "anr debug")
                    // The lambda answers false for null and true once it has handled an id; the
                    // timeout handler below lets the splash pass if no id arrives in time.
                    AppInitHelper.adIdLiveData.observeWithTimeout(this@SplashActivity) it@{ it ->
                        if (it == null) {
                            return@it false
                        } else if (it.isEmpty() || "-10000" == it) {
                            val startAt = SystemClock.elapsedRealtime()
                            val endAt = SystemClock.elapsedRealtime()
                            if (endAt - startAt < 500) {
                                binding.splashContainer.postDelayed(
                                    Runnable {
                                        passSplashAd = true
                                    }, 500L
                                )
                            } else {
                                passSplashAd = true
                            }
                            return@it true
                        }
                        // Skipped if an earlier path has already let the splash pass.
                        if (!passSplashAd) {
                            // Young mode never shows an ad; the jump then leads to
                            // YoungModeActivity.
                            if (YoungModeHelper.isYoungModeOn()) {
                                if (!passSplashAd)
                                    passSplashAd = true
                            } else {
                                //只是为了记log
                                with("isAdProtectExpired ") {
                                    Log.i(
                                        "appLog", "${this}${TimeDateUtils.isAdExpired((ConfigPresenter.getKv().decodeLong("install_time", 0)))}" +
                                                " vip_no_ad ${(ConfigPresenter.getKv().decodeInt("splash_vip_no_ad", 2) == 1 && User.isVip_2())}" +
                                                " switch ${ConfigPresenter.getKv().decodeInt("splash_switch", 1)} csjSwitch ${ConfigPresenter.getKv().decodeInt("splash_switch", 1)}"
                                    )
                                }
                                //是否展示csj开屏广告
                                if (
                                    !((ConfigPresenter.getKv().decodeInt("splash_vip_no_ad", 2) == 1 && User.isVip_2()))
                                    && TimeDateUtils.isAdExpired((ConfigPresenter.getKv().decodeLong("install_time", 0)))
                                    && ConfigPresenter.getKv().decodeInt("splash_switch", 1) == 1
                                    && ConfigPresenter.getKv().decodeInt("splash_switch", 1) == 1
                                ) {
                                    // Reached only when the VIP no-ad rule does not apply, the ad
                                    // protection since install_time has expired, and splash_switch
                                    // is 1.
                                    val adSlot: AdSlot = AdSlot.Builder()
                                        .setCodeId(ConfigPresenter.getKv().decodeString("splash_ad","") ?: "0")
                                        .setImageAcceptedSize(
                                            AgreementTextUtils.getScreenWidth(this@SplashActivity),
                                            AgreementTextUtils.getScreenHeight(this@SplashActivity) + AgreementTextUtils.getStatusBarHeight(this@SplashActivity)
                                        )
                                        .setAdLoadType(TTAdLoadType.PRELOAD)
                                        .build()
                                    val ttAdNative =
                                        TTAdSdk.getAdManager().createAdNative(this@SplashActivity)
                                    Log.d("appLog", "loadSplashAd ${ConfigPresenter.getKv().decodeString("splash_ad","") ?: "0"} mute ${Defaults.stateTwo == 1} shake ${Defaults.stateThree == 1} vip_no_ad ${ConfigPresenter.getKv().decodeInt("splash_vip_no_ad",2)} splash_skip ${ConfigPresenter.getKv().decodeInt("splash_auto_skip_duration",0)} hot_time ${Defaults.stateZero} splashSwitch ${ConfigPresenter.getKv().decodeInt("splash_switch",1)} splashCsjSwitch ${ConfigPresenter.getKv().decodeInt("splash_switch",1)}")

                                    Log.i("appLog","csjSplashAdListener arouter")
                                    val listener = AdLoadListener(this@SplashActivity)
                                    csjSplashListener = listener

                                    Log.i("appLog","splashAdListener arouter")
                                    splashAdListener = SplashAdListener(this@SplashActivity)
                                    // The 3500 passed here is the load timeout in milliseconds;
                                    // the listeners built from this activity take over from here.
                                    ttAdNative.loadSplashAd(
                                        adSlot,
                                        listener,
                                        3_500
                                    )
                                } else {
                                    Log.i("appLog","HideSplashAd")
                                    // With the 8000 ms value the backup flip of readyToMain comes
                                    // after 11500 ms, by which time the jump below has usually
                                    // already happened.
                                    if (adShowTime != 0L) {
                                        showTimeJob = lifecycleScope.launch {
                                            try {
                                                delay(adShowTime + 3500L)
                                                readyToMain = true
                                                Logger2.logWithTag("开屏广告${adShowTime}ms倒计时结束", "devLog")
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                    Log.d("appLog", "delay33 延迟结束")
                                    // The "shortVideo" route opens the player directly and
                                    // finishes without setting jumped.
                                    if (intent.getStringExtra("arouter") == "shortVideo") {
                                        jumpToShortVideo()
                                    } else {
                                        jumpToMainActivity()
                                    }
                                }
                            }
                        }

                        // A real ad id has been handled, whether or not an ad was requested.
                        return@it true
                    }.doOnTimeoutException {
                        // If no ad id arrives before the timeout, the splash passes without an ad.
                        Logger2.logWithTag("等待广告配置下发2秒，两秒后超时不再等待", "anr debug")
                        passSplashAd = true
                        Log.i("appLog", "两秒后超时不再等待")
                    }


                }
            }
        }
    }

    internal fun jumpToMainActivity() {
        // Every path (ad listeners, timers, AB config, countdown) may call this, so only the first
        // call navigates.
        if (jumped) return
        jumped = true
        pageTrack.jumpToMain()
        val appId = "YOUR_BUGLY_APP_ID"
        // Crash reporting is started only at the jump, after consent has been stored.
        CrashReport.initCrashReport(applicationContext, appId, false)
        if (!YoungModeHelper.isYoungModeOn()) {
            try {
                // Stores 1 or 0 for hardware H.265 decoding; if the query throws, the stored value
                // stays as it was.
                val h265Enable = CodecStrategy.Decoder.isSupport(CodecStrategy.Dimension.h265_HARDWARE)
                SPUtils.putGlobalValue(
                    if (h265Enable) 1 else 0
                    , "IS_SUPPORT_H265")
            } catch (e: Exception) {
            }

            // A positive channel theater id replaces any scheme from the intent with its
            // play-detail route, so the main screen opens that theater.
            val tid = ConfigPresenter.getChannelTheater()
            if (tid > 0) {
                EventLogger.report("theater_open_action", "page_splash", ActionType.EVENT_TYPE_ACTION) {
                    putString(tid.toString(), "theater_id")
                    putString("walle", "source")
                }
                middleScheme = RouterJump.getRouteURL(
                    "/home/playDetail",
                    mapOf("theater_id" to "$tid", "from_type" to "99")
                )
            }
            val bundle = Bundle()
            // The push id and name are sent only together with a non-empty scheme.
            if (!TextUtils.isEmpty(middleScheme)) {
                Log.i("handleIntent","没有空")
                bundle.putString("exportUrl", middleScheme)
                bundle.putInt("pushid",pushNoId)
                bundle.putString("pushname",pushNoName)
            }

            Logger2.logWithTag("splash jumpToMainActivity :${System.currentTimeMillis()}", "appLog")
            //兼容空的tab参数
            val tab = MainActivity.MainTab.values().firstOrNull { it.type == "" } ?: MainActivity.MainTab.PAGE_THEATER
            // The splash finishes only from the router's completion callback, so it stays until
            // the main tab has been started.
            RouterJump.toMainTab(this@SplashActivity, tab.type, null, bundle){
                finish()
            }
        } else {

            Logger2.logWithTag("splash jumpToYoungModeActivity :${System.currentTimeMillis()}", "anr debug")
            startActivityOf(YoungModeActivity::class.java)
            finish()
        }
        // Stops the no-ad fallback timer so it cannot flip readyToMain after navigation.
        showTimeJob?.cancel()
        showTimeJob = null
    }

    fun jumpToShortVideo() {
        Log.i("appLog","跳 ShortVideoActivity2")
        // The theater id comes from stored config, falling back to 1324 when none is stored.
        ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(ConfigPresenter.getKv().decodeInt("video_theater_id",1324), 13, "标题")
        finish()
    }

    /**
     * Called from both consent dialogs; it records the consent and switches the exit condition to
     * the AB config.
     */
    private fun onAgree() {
        AccountLoginManager.checkClipboard()
        // Once stored, later cold starts take the non-first-launch path in initView, and onCreate
        // starts the countdown.
        ConfigPresenter.setUminit(true)

        // The account login runs in the background here, and nothing waits on it.
        getAutoCatchMainScope().launch {
            Log.i("appLog","点同意 awaitAccountLogin")

            AccountLoginManager.awaitAccountLogin()
        }
        UMConfigure.submitPolicyGrantResult(applicationContext, true)

        AppInitHelper.initSdk()
        // A true AB config result, or a timeout, sets readyToMain and so leaves the splash; null
        // and false keep waiting.
        NewABTestRequester.abConfigLiveData.let { it ->
            it.observeWithTimeout(this) {
                if (it == null || it == false) return@observeWithTimeout false
                readyToMain = true
                return@observeWithTimeout true
            }.doOnTimeoutException {
                readyToMain = true
            }
        }
    }

    override fun statPageName() = "page_splash"


    companion object {
        /**
         * Readable from anywhere but written only by this activity: it is true from initView until
         * onDestroy.
         */
        var splashVisible = false
            private set

        /**
         * True when the splash could not request the AB config yet (no user); the account login
         * requests it then.
         */
        var abTestPending = false
    }
}
