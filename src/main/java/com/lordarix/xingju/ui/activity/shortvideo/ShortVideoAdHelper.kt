/*
 * Loads and shows TTAdSdk ads for the short-video play page: a screen-sized draw feed ad and a
 * reward video. It also holds banner and feed state that the page fills in. loadDrawAd requests
 * one draw ad and routes the result to DrawAdLoadListener and DrawAdRenderListener, both built
 * around this helper. showDrawAd then shows feedAd either by express rendering or by putting a
 * DrawAdViewHelper view into topContainer. For rewards, initRewardAd must run before setRewardAd,
 * because ttAdNative is lateinit. RewardVideoLoader keeps the loaded ad until showRewardVideoAd
 * plays it once and clears it, and RewardInteractionListener reports on close whether a valid
 * reward arrived.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import app.lifecycle.AgreementTextUtils
import app.lifecycle.Defaults
import adutil.DrawAdViewHelper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdInteractionListener
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.lib.common.util.Toaster
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ActiveReportPresent
import com.lordarix.xingju.log.impl.DefaultLogSender
import feed.AdData
import app.ad.DrawAdLoadListener
import app.ad.DrawAdRenderListener
import app.ad.FeedAdRenderListener
import app.ad.AdConfig
import feed.VideoData
import app.service.AppApiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.Logger2

/**
 * 短剧广告帮助类
 */
class ShortVideoAdHelper(private val activity: Activity, adId: String?) :
    DrawAdViewHelper.Callback {

    var unitCallback: (() -> UnitResult)? = null
    /**
     * Invoked by dislikeClick when DrawAdViewHelper reports a dislike; when unset, the dislike is
     * only logged.
     */
    var dislikeCallback: (() -> Unit)? = null
    /**
     * Frame the draw ad view is added to; loadDrawAd and showIn replace it, and reset empties it.
     */
    private var topContainer: FrameLayout? = null
    internal var bottomContainer: FrameLayout? = null
    /**
     * Pause banner frame that show makes visible; this class never loads anything into it.
     */
    internal var adContainer: FrameLayout? = null
    internal var adNative: TTAdNative? = null
    private var drawAdNative: TTAdNative? = null
    internal var appUtils: Logger2? = null

    /** The bottom feed ad's clicks and shows (set by the play page). */
    internal var feedInteractionListener: FeedInteractionListener? = null

    /** The pause banner's close button and load listener (set by the play page). */
    internal var bannerCloseListener: BannerCloseListener? = null
    internal var bannerLoadListener: AdLoadListener? = null

    /** The page's extra report fields for the ads' events (set by the play page). */
    var reportParamsProvider: (() -> ReportParams)? = null

    class ReportParams
    /**
     * Set only by initRewardAd or initRewardAdWithContext; setRewardAd throws
     * UninitializedPropertyAccessException if neither ran first.
     */
    private lateinit var ttAdNative: TTAdNative
    /**
     * Replaced on every setRewardAd, so showRewardVideoAd always reads the newest loader and
     * ignores ads held by older ones.
     */
    private var rewardLoader: RewardVideoLoader? = null
    private var expressAd: TTNativeExpressAd? = null
    internal var nativeAd: TTFeedAd? = null
    /**
     * The draw ad that showDrawAd presents and destroyAds destroys; it is null until something
     * outside this class stores a loaded ad here.
     */
    internal var feedAd: TTFeedAd? = null
    private var videoData: VideoData? = null
    private var adData: AdData? = null
    private var drawHelper: AppApiHelper? = null
    /**
     * Null until the first loadDrawAd; showDrawAd attaches it to express draw ads.
     */
    private var expressRenderListener: DrawAdRenderListener? =
        null//listener your defined for express ad render
    private var adListener: FeedAdRenderListener? = null
    private var lastPosition = -1
    /**
     * Main-looper handler whose queued work destroyAds drops before destroying ads.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * The activity parameter shadows the constructor's activity: only createAdNative uses it,
     * while setRewardAd builds its loader with the constructor's activity.
     */
    fun initRewardAd(activity: Activity, adId: String?) {
        val mAdManager = TTAdSdk.getAdManager()

        //create TTAdNative object of TTAdSdk,the object for loading ads
        ttAdNative = mAdManager.createAdNative(activity)

        setRewardAd(adId)
        Log.d("lordaRixLog", "initRewardAd ad_id ${AdConfig.rewardCodeId}")
    }

    /**
     * Same as initRewardAd, but any Context can create the TTAdNative; the reward loader still
     * uses the constructor's activity.
     */
    fun initRewardAdWithContext(activity: Context, adId: String?) {
        val mAdManager = TTAdSdk.getAdManager()

        //create TTAdNative object of TTAdSdk,the object for loading ads
        ttAdNative = mAdManager.createAdNative(activity)

        setRewardAd(adId)
    }

    /**
     * 加载draw广告
     */
    fun loadDrawAd(container: FrameLayout?) {
        // Stored first, so that showDrawAd and preloadDrawAd later target this frame.
        topContainer = container
        // Immersive full-screen flags for the draw ad; any exception here is printed and loading
        // continues.
        try {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //广告尺寸 px
        val height = AgreementTextUtils.getScreenHeight(activity) + Logger2.navBarHeight(activity) - Logger2.dp2px(71f).toInt()
        val width = AgreementTextUtils.getScreenWidth(activity)

        val codeId = Defaults.placeholderText
        //step3:构建广告请求参数AdSlot
        val adSlot = AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(width, height).setAdCount(1)
            .build()
        Log.i("lordaRixLog", "loadDrawAd $codeId screenWidth $width screenHeight ${AgreementTextUtils.getScreenHeight(activity)}")
        //step2:创建TTAdNative对象,用于调用广告请求接口
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
        //step4:请求广告
        val loadListener = DrawAdLoadListener(this)
        // Each load replaces the render listener and the AppApiHelper, so showDrawAd uses the ones
        // from the most recent load.
        expressRenderListener = DrawAdRenderListener(this)
        drawHelper = AppApiHelper()
        // Loading is asynchronous; the outcome reaches DrawAdLoadListener, which holds this
        // helper.
        adNativeLoader.loadDrawFeedAd(adSlot, loadListener)
    }

    /**
     * Starts one reward video load: portrait orientation, unmuted under mediation, with results
     * going to a new RewardVideoLoader.
     */
    fun setRewardAd(adId: String?) {
        //load ad
        val adSlot = AdSlot.Builder()
            .setCodeId(adId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setRewardName("金币") // 奖励的名称
            .setOrientation(1)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).build())
            .build()
        val loader = RewardVideoLoader(activity)
        rewardLoader = loader
        // Both the load and the cached callback pass the ad to the loader's showAd, which only
        // stores it and wires listeners; playback waits for showRewardVideoAd.
        ttAdNative.loadRewardVideoAd(adSlot, loader)
    }

    fun destroyAds() {
        // Pending handler work is dropped first, so nothing queued runs against ads destroyed
        // below.
        handler.removeCallbacksAndMessages(null)
        //call when destroy
        nativeAd?.destroy()
        feedAd?.destroy()
        expressAd?.destroy()
    }

    /**
     * Draw广告展示。
     */
    fun showDrawAd() {
        // A missing ad is only logged; the run block below is then skipped.
        if (feedAd == null) {
            Log.i("lordaRixLog", "请先加载draw广告或等待广告加载完毕后再调用show方法")
        }
        feedAd?.run {
            // Express ads render themselves and report through expressRenderListener, so nothing
            // is added to topContainer here.
            if (mediationManager.isExpress) {
                setExpressRenderListener(expressRenderListener)
                render()
                Log.i("lordaRixLog", "加载draw广告 mediationManager.isExpress")
            } else {
                // Self-rendered ads get a view from DrawAdViewHelper; a null view means nothing is
                // shown.
                val container = DrawAdViewHelper.createAdView(feedAd, activity, drawHelper)
                if (container != null) {
                    container.layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    container.apply {
                        // Detaches the view from any previous parent, since addView throws
                        // IllegalStateException for a view that already has one.
                        AgreementTextUtils.removeFromParent(container)
                    }
                    // With no topContainer set, the built view is never attached.
                    topContainer?.apply {
                        addView(container)
                    }
                }
            }
        }
    }

    fun getActivity(): Activity {
        return activity
    }

    class UnitResult

    /** What the play page hears from the ads this helper loads. */
    interface Callbacks {
        /** The draw ad between episodes: loaded (even when none came back), failed with a code, rendered. */
        interface DrawAdListener {
            fun onDrawSuccess()
            fun onDrawError(errorCode: Int)
            fun onRenderSuccess()
        }

        /** The pause banner ad: shown, clicked. */
        interface BannerAdListener {
            fun onAdShown()
            fun onAdClicked()
        }
    }

    /** The page told about the draw ad's load and render (DrawAdLoadListener, DrawAdRenderListener). */
    var drawListener: Callbacks.DrawAdListener? = null

    /** The page position where the next draw ad goes; the play page keeps it up to date. */
    var nextAdPosition: Int = -1

    /** Set by the play page (InitAdapter16): a draw ad page was put into the list. */
    var onDrawAdInserted: (() -> Unit)? = null

    /** Empties the container the last draw ad was shown in. */
    fun reset() {
        topContainer?.removeAllViews()
    }

    /** Shows the loaded draw ad in [container], the ad page's frame. */
    fun showIn(container: FrameLayout?) {
        // Replacing topContainer here also makes later preloadDrawAd and reset calls use this
        // frame.
        topContainer = container
        showDrawAd()
    }

    /**
     * Shows the pause banner that initData preloaded into [adContainer], with its close button
     * (written from AdapterItemClick's call).
     */
    fun show(closeButton: View) {
        // Only toggles visibility; with a null adContainer, only the close button appears.
        adContainer?.visibility = View.VISIBLE
        closeButton.visibility = View.VISIBLE
    }

    /** Loads the next draw ad into the container the last one used. */
    fun preloadDrawAd() {
        // Before any container has been set, this passes null, and loadDrawAd keeps topContainer
        // null.
        loadDrawAd(topContainer)
    }

    /**
     * Plays the ready reward ad at most once; each load yields one showing.
     */
    fun showRewardVideoAd(type: Int) {
        val loader = rewardLoader
        // No loader means setRewardAd has not run; this call only logs and returns.
        if (loader == null) {
            Log.i("lordaRixLog", "showAd")
            return
        }
        val rewardVideoAd = loader.rewardVideoAd
        // Null when the ad has not loaded yet, failed to load or was already shown, so the user
        // gets a toast instead.
        if (rewardVideoAd == null) {
            Toaster.show("广告未准备好，请稍后再试")
            return
        }
        rewardVideoAd.showRewardVideoAd(loader.activity)
        // Cleared after showing so the same ad can't play twice. showAd's storedAd check keeps a
        // late duplicate callback for that ad from restoring it.
        loader.rewardVideoAd = null
        Log.d("ad_show", "333")
        if (type == 0) {
            GlobalScope.launch(Dispatchers.IO) {
            }
        }
    }

    /**
     * Relays DrawAdViewHelper's dislike to the page through dislikeCallback.
     */
    override fun dislikeClick() {
        Log.i("lordaRixLog", "helper callback onDislikeClicked")
        dislikeCallback?.invoke()
    }

    /**
     * Holds the reward ad that one load produced. Its onRewardVideoAdLoad and onRewardVideoCached
     * callbacks may both deliver the same ad, and showAd keeps only the first.
     */
    class RewardVideoLoader(val activity: Activity) : TTAdNative.RewardVideoAdListener {

        /**
         * The ad ready to play; showRewardVideoAd clears it after playback starts.
         */
        var rewardVideoAd: TTRewardVideoAd? = null
        /**
         * The last ad wired up. Unlike rewardVideoAd it is never cleared, so an ad that was
         * already handled is never taken again.
         */
        private var storedAd: TTRewardVideoAd? = null
        internal val logSender: DefaultLogSender = DefaultLogSender()
        // The first commit set an R8 lambda class (androidx.constraintlayout.core.state.a_2(20)) whose
        // body is in no file; neither the listener's interface nor this helper's members say what it
        // did, so it does nothing on each callback.
        val adStateStore = TTAdInteractionListener { _, _ -> }

        /**
         * Only logs; rewardVideoAd stays null, so a later showRewardVideoAd shows the not-ready
         * toast.
         */
        override fun onError(p1: Int, p2: String) {
            Log.e("lordaRixLog", "reward Callback --> 加载onError: $p1, $p2")
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
            Log.d("lordaRixLog", "reward Callback --> onRewardVideoAdLoad 加载广告类型：" + ad.rewardVideoAdType)
            showAd(activity, ad)
        }

        /**
         * The activity must implement RewardCloseListener, or this cast throws; RewardAbandonListener
         * is optional (the player, ShortVideoActivity2, has none).
         */
        fun showAd(activity: Activity, ttRewardVideoAd: TTRewardVideoAd?) {
            // For example, load delivers ad A and A is stored; cached then delivers A again while
            // rewardVideoAd is non-null, so it returns. After A plays, a late A matches storedAd
            // and is refused as well.
            if (rewardVideoAd != null || (ttRewardVideoAd != null && ttRewardVideoAd === storedAd)) {
                return
            }
            rewardVideoAd = ttRewardVideoAd
            storedAd = ttRewardVideoAd
            val rewardAdInteractionListener = RewardInteractionListener(activity)
            rewardAdInteractionListener.closeListener = activity as RewardInteractionListener.RewardCloseListener
            rewardAdInteractionListener.abandonListener = activity as? RewardInteractionListener.RewardAbandonListener
            rewardVideoAd!!.setRewardAdInteractionListener(rewardAdInteractionListener)
            rewardVideoAd!!.setAdInteractionListener(adStateStore)
        }

        /**
         * The overload without an ad does nothing; only the one with an ad hands it to showAd.
         */
        override fun onRewardVideoCached() {
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd) {
            Log.i("lordaRixLog", "Callback --> onRewardVideoCached")
            showAd(activity, ad)
        }
    }

    /**
     * Turns reward playback events into the activity's close and abandon callbacks. The activity
     * parameter is not kept.
     */
    class RewardInteractionListener(activity: Activity) :
        TTRewardVideoAd.RewardAdInteractionListener {

        /**
         * Set by a valid onRewardArrived and reset in onAdClose, so each close reports whether a
         * valid reward arrived during that showing.
         */
        private var isAdRewardValid = false

        var closeListener: RewardCloseListener? = null
        var abandonListener: RewardAbandonListener? = null
        private val handler: Handler = Handler(Looper.getMainLooper())


        override fun onAdShow() {
            Log.d("lordaRixLog", "Callback --> rewardVideoAd show")

        }

        override fun onAdVideoBarClick() {
            Log.d("lordaRixLog", "Callback --> rewardVideoAd bar click")
        }

        /**
         * 广告关闭
         */
        override fun onAdClose() {
            Log.d("lordaRixLog", "Callback --> rewardVideoAd close isAdRewardValid $isAdRewardValid")
            // The flag goes to the close listener before it is reset below; reversing the two
            // steps would always report false.
            closeListener?.onRewardClose(isAdRewardValid)
            // Reported on every close, whether or not a reward was granted.
            ActiveReportPresent.instance.finishWatchVideoAd()
            isAdRewardValid = false
        }

        /**
         * 视频播放完成回调
         */
        override fun onVideoComplete() {
            Log.d("lordaRixLog", "Callback --> rewardVideoAd complete")
        }

        /**
         * 视频播放失败
         */
        override fun onVideoError() {
            Log.e("lordaRixLog", "Callback --> rewardVideoAd error")
            // Playback failure counts as abandoning the reward; nothing happens when the activity
            // has no abandon listener.
            abandonListener?.onRewardAbandon()
        }

        override fun onRewardVerify(
            p0: Boolean,
            p1: Int,
            p2: String,
            p3: Int,
            p4: String
        ) {

        }

        /**
         * Keys missing from extraInfo read as 0, null or 0f, following Bundle's defaults.
         */
        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
            // 服务端返回的错误码
            val errorCode: Int = extraInfo.getInt("reward_extra_key_error_code")
            // 服务端返回的错误消息
            val errorMsg: String? = extraInfo.getString("reward_extra_key_error_msg")
            //奖励名称
            val rewardName: String? = extraInfo.getString("reward_extra_key_reward_name")
            //奖励数量
            val rewardAmount: Int = extraInfo.getInt("reward_extra_key_reward_amount")
            //建议的奖励百分比
            val rewardPropose: Float = extraInfo.getFloat("reward_extra_key_reward_propose")
            Log.e(
                "lordaRixLog",
                """
            Callback --> rewardVideoAd has onRewardArrived 
            奖励是否有效：$isRewardValid
            奖励类型：$rewardType
            奖励名称：$rewardName
            """.trimIndent() + "\n奖励数量：$rewardAmount" + "\n建议奖励百分比：$rewardPropose"
            )
            // An invalid arrival never clears an earlier valid one; only onAdClose resets the
            // flag.
            if (isRewardValid) {
                isAdRewardValid = true
            }
            Log.i("lordaRixLog", "onRewardArrived isAdRewardValid $isAdRewardValid")

            if (!isRewardValid) {
                Log.d("lordaRixLog", "发送奖励失败 code：$errorCode\n                msg：$errorMsg")
            } else {
                // Only reward type 0 gets its own log entry; other valid types are logged just
                // once, above.
                if (rewardType == 0) {
                    Log.d(
                        "",
                        """
                    普通奖励发放，name:$rewardName
                    amount:$rewardAmount
                    """.trimIndent()
                    )
                }
            }
        }

        /**
         * 点击跳过按钮时的回调
         */
        override fun onSkippedVideo() {
            Log.e("lordaRixLog", "Callback --> rewardVideoAd has onSkippedVideo")
            // Skipping is treated like a playback error: the abandon listener, if any, is told.
            abandonListener?.onRewardAbandon()
        }

        interface RewardCloseListener {
            fun onRewardClose(isReward: Boolean)
        }

        interface RewardAbandonListener {
            fun onRewardAbandon()
        }
    }
}
