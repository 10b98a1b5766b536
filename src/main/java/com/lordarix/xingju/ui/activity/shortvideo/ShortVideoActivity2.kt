/*
 * Runs the routed short-drama play page, showing one theater's episodes as full-screen vertical
 * pages. The theaterDetailData observer rebuilds itemList from the server detail, putting draw-ad
 * pages between episodes and an optional end page after them, and picks the start page and second.
 * Paging callbacks from StopDownAbleViewPagerLayoutManager go through pageListener into
 * changePageAndPlay, which pauses the shared playerHelper, clears preloads and runs
 * ChangePageAndPlayAction on the main thread. itemList, currentPosition and theaterDetail are
 * shared by every path. K-coin, reward-ad and VIP-payment results update theaterDetail, then
 * reload the current page or refresh its unlock views.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import app.config2.ActivityStack
import app.ad.AdConfig
import app.ad.SeekBarChangeHandler
import app.ad.VideoPlayerController
import model.PendingAdUnlock
import app.ad.PlayItem
import app.ad.NativeToBannerListener
import app.ad.ShortVideoRefreshCallback
import adsupport.FeedAdHolder
import app.lifecycle.AgreementTextUtils
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupWindow
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util.box.ValueBox
import app.vip.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.google.gson.reflect.TypeToken
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseFloatViewActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.ext.countDownTimer
import com.lordarix.xingju.app.outlink.loadLinkInfo
import com.lordarix.xingju.app.player.PlayItemVm
import com.lordarix.xingju.app.player.lastplay.LastPlayHelper
import com.lordarix.xingju.app.player.lastplay.notify.PlayerNotificationManager
import com.lordarix.xingju.app.player.speed.SpeedController
import com.lordarix.xingju.app.player.speed.SpeedPopup
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.app.presenter.AppMarketPresenter
import com.lordarix.xingju.app.presenter.DeliveryUserPresent
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.app.presenter.NewABTestRequester
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.app.presenter.TheaterOpenTrack
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.lordarix.xingju.app.vip.retrieve.VipRetrieveGoodsDialog
import com.lordarix.xingju.data.response.MarkConfig
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.data.response.member.PayMethod
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.databinding.ActivityShortVideoBinding
import com.lordarix.xingju.databinding.HolderPlayVideoAdBinding
import com.lordarix.xingju.databinding.HolderPlayVideoDetailV2Binding
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.databinding.PopupBottomRecommandTheaterBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.pay.PaymentBean
import com.lordarix.xingju.ui.activity.SplashActivity
import com.lordarix.xingju.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.lordarix.xingju.share.ShareDialog
import com.lordarix.xingju.ui.dialog.NewVideoDialog
import share.ShareInfo
import app.share.ShareOtherData
import com.lordarix.xingju.ui.dialog.NewVipRechargeDialog
import com.lordarix.xingju.ui.dialog.WxNotPayDialog
import com.lordarix.xingju.ui.dialog.member.expire.MemberExpireDialog
import com.lordarix.xingju.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import com.ss.ttvideoengine.TTVideoEngine
import event.FollowChangeEvent
import events.LikeChangeEvent
import events.PlayerChangeEvent
import events.UserKbChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.lordarix.xingju.app.player.barrage.BarrageInputClosed
import com.lordarix.xingju.app.player.barrage.BarragePlayController
import com.lordarix.xingju.app.player.barrage.data.BarrageInputData
import com.lordarix.xingju.app.player.barrage.model.BarrageModel
import kotlin.jvm.internal.Ref
import app.entity.LoadStatusEntity
import util.Logger2
import network.NetworkState
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dialogs.BaseDialog as BasePayDialog
import retrieve.VipRetrieveData
import statusext.setupErrorView
import statusext.setupLoadingView
import support.DrawAdSwitch
import ext.hide
import ext.show
import stat.PageSource
import stat.EventLogger
import app.ad2.AdUnlockManager
import app.ad2.CoverPreloadCache
import app.ad2.LastVideoBeforeAdManager
import app.lifecycle.Defaults
import com.lordarix.xingju.app.presenter.MODEL
import pager.PageSwitchListener
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.CancellationException

/**
 * Description:
 * 短剧详情播放页
 */

@Route(path = "/home/playDetail")
class ShortVideoActivity2 : BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(R.layout.activity_short_video),
    ShortVideoAdHelper.RewardInteractionListener.RewardCloseListener, ActivityStack.ForegroundListener, PlayCompleteListener,
    ShortVideoAdHelper.Callbacks.DrawAdListener, ShortVideoAdHelper.Callbacks.BannerAdListener {

    /**
     * Seconds since the epoch, written on every onResume.
     */
    var resumeTimestamp: Long = 0L
    var lastPauseTimestamp: Long = 0L
    /**
     * Cancelled and cleared by resetJumpAdTimer.
     */
    var jumpAdTimerJob: Job? = null

    // 播放控制栏
    var playItemBinding: ItemVideoPlayBinding? = null
    var needJumpAd = false

    // 禁止滑动
    var isSwipeAllowed = false

    // 当前 item 的 binding
    var currentItemBinding: ViewDataBinding? = null
    /**
     * Swipe-lock countdown of the current draw-ad page. onRenderSuccess starts it, and it is
     * cancelled by stopScrollTimer or by selecting a page that is not an ad page.
     */
    var countDownTimer: CountDownTimer? = null

    // 当前播放项
    var currentItem: TheaterDetailItemBean? = null

    // draw 广告重试次数
    var retryCount = 0
    /**
     * Set once the theater recommendation arrives with no items; onBackPressed checks it together
     * with the back_recommend config.
     */
    var isRecommendLoaded = false
    /**
     * True once a theater_open_page event has been sent for this page, from an external link or a
     * channel theater. It turns on the two-second back block, the theater_open_state reports and
     * the reset of channel_theater.
     */
    var isTheaterOpenReported = false
    /**
     * While true, updateBottomViews never enters immersive mode and does not schedule the
     * auto-hide of the controls.
     */
    var isAdPlayingOverlay = false

    // 优惠券倒计时任务
    var countDownJob: Job? = null

    // 当前短剧的实体类
    var theaterDetail: TheaterDetailBean? = null

    @JvmField
    @Autowired(name = "push_id")
    var pushId: String? = null

    // 短剧id
    @JvmField
    @Autowired(name = "theater_id")
    var theaterId = 0

    // 进入详情页的路径
    @JvmField
    @Autowired(name = "from_type")
    var fromType = 0

    /**
     * Route extra, kept as a string; openPlayDetail sends an empty string when the caller gave
     * null.
     */
    @JvmField
    @Autowired(name = "from_type_id")
    var fromTypeId: String? = null

    // 短剧章节位置
    @JvmField
    @Autowired(name = "theater_num")
    var theaterNum = 0

    // 开始播放的秒数
    @JvmField
    @Autowired(name = "duration")
    var duration = 0

    /**
     * When true, the routed theaterNum wins over the server's last-watched episode and playback
     * starts at second 0 (see the theaterDetailData observer).
     */
    @JvmField
    @Autowired(name = "forceSwitch")
    var forceSwitch = false

    /**
     * Route extra for the entrance scene, bound but not read elsewhere in this class.
     */
    @JvmField
    @Autowired(name = "entrance_scene")
    var entranceScene = 0

    /**
     * Second to start the first episode at. The theaterDetailData observer sets it to the server's
     * latest_watch_second, the routed duration, or 0.
     */
    var lastPosition = 0
    /**
     * Job handle for a delayed play; nothing in this class assigns it.
     */
    var pendingPlayJob: Job? = null
    /**
     * Millis when the page was opened or retargeted by onNewIntent. shouldShowMarkDialog waits 3 s
     * after it, and onBackPressed ignores back for 2 s after a reported open.
     */
    var pageEnterTime: Long = 0L
    /**
     * Adapter of videoList, set in initView; its models list is the same object as itemList.
     */
    var adapter: VideoDetailAdapter? = null
    /**
     * Timer from startOpenVipClickTimer that turns isVipClickable back on after vipClickDelay. The
     * vipGoods observer cancels it early when goods arrive.
     */
    var vipClickJob: Job? = null

    // 单击/双击判定：点击次数与等待第二次点击的任务
    var clickCount = 0
    /**
     * Job holding the wait for a second tap; it is not set in this class.
     */
    var clickJob: Job? = null
    /**
     * Origin code of the VIP dialog (4 from onOpenVipClick), passed to WxNotPayDialog.setPayArgs.
     */
    var openVipDialogFrom = 0
    /**
     * Episode picker reused for the same drama; onNewIntent drops it when the theater changes, so
     * the next open builds it for the new detail.
     */
    var videoDialog: NewVideoDialog? = null
    /**
     * Declared but not read in this class.
     */
    var isFirstEnter = false
    /**
     * Built once by the vipGoods observer and reused; closed when an order succeeds.
     */
    var vipRechargeDialog: NewVipRechargeDialog? = null
    /**
     * Paging layout manager made in initView. The swipe locks stopMoveDown and stopMoveUp and the
     * touch flag are written to it from several places.
     */
    var layoutManager: StopDownAbleViewPagerLayoutManager? = null

    // 页面是否是信息流广告
    var isDrawShow = false

    // 用户关掉（不喜欢）底部信息流广告后不再显示
    var isDislikeHideFeed = false
    // Named apart from Activity.isImmersive()/setImmersive() on the JVM.
    @get:JvmName("isImmersivePage") @set:JvmName("setImmersivePage")
    var isImmersive = false
    /**
     * Set by the first onDrawSuccess on an ad page and cleared by onDrawError. While it is false,
     * onDrawSuccess preloads the next ad and loads one into the page.
     */
    var isDrawLoadSuccess = false
    /**
     * Cleared on every page selection, so onDrawError may start tryAutoPlay again on each new ad
     * page.
     */
    var isAutoPlay = false

    // 推荐短剧弹窗任务
    var lastChapterJob: Job? = null
    /**
     * Handle of the tryAutoPlay coroutine started by onDrawError; a new start cancels the previous
     * one.
     */
    var autoPlayJob: Job? = null
    /**
     * Binding of the slide-to-recommend popup while it shows. It becomes null on dismiss, which
     * turns updateRecommendText into a no-op.
     */
    var recommendPopupBinding: PopupBottomRecommandTheaterBinding? = null
    /**
     * The running ChangePageAndPlayAction. Each changePageAndPlay cancels it before launching the
     * next, so only the latest page switch keeps running.
     */
    var pageChangeJob: Job? = null

    // 最后一集提示任务
    var recommendJob: Job? = null
    /**
     * When true at onResumeSafely, the WeChat not-paid dialog is shown. It is cleared there and by
     * pay events 1107 and 1112.
     */
    var isWxPayPending = false
    /**
     * Speed popup; updateBottomViews dismisses it on entering immersive mode.
     */
    internal var speedPopup: SpeedPopup? = null
    /**
     * Set by pay event 1112. The next onResumeSafely then closes and drops wxNotPayDialog.
     */
    var shouldShowNoPay = false
    /**
     * Recreated for MODEL.PLAYER_DETAIL on every detail load.
     */
    var lastVideoManager: LastVideoBeforeAdManager? = null
    /**
     * Reused between resumes; setPayArgs refreshes its content each time it is shown.
     */
    var wxNotPayDialog: WxNotPayDialog? = null
    var openTrack: TheaterOpenTrack? = null
    /**
     * Pay bean of the pending order. Event 1107 cancels its order id; event 1112 and the
     * unlock-confirm observer drop it.
     */
    var vipPayBean: VipPayBean? = null
    /**
     * Retrieve-goods dialog shown by showRetrieveDialog; event 1112 dismisses and drops it.
     */
    var payDialog: BasePayDialog? = null
    var vipGoodsBean: VipGoodsBean? = null
    var memberExpireDialog: MemberExpireDialog? = null
    /**
     * When set, the next onResumeSafely clears it and either asks AppMarketPresenter for the
     * market dialog (this activity on top) or installs a MarketDialogListener.
     */
    var needMarketCheck = false
    var isNavToPlayDetail = false

    // 激励广告解锁的待处理数据
    var pendingAdUnlock: PendingAdUnlock? = null
    /**
     * Written by updateWatchDreamCycle: true when the stored drama id matches theaterId.
     */
    var isWatchDreamCycle = false
    /**
     * Finger-down state from dispatchTouchEvent, copied into layoutManager.isTouch.
     */
    var isTouching = false
    /**
     * While its dialog shows, replaceExpiredSource does nothing. Event 1112 dismisses it allowing
     * state loss.
     */
    var welfareDialog: VipFirstWelfareOpenDialog? = null
    var previousPosition = 0
    /**
     * Job running hideViewCountDown. It is cancelled on every page change, before a new one is
     * scheduled, and in onDestroy.
     */
    var hideCountDownJob: Job? = null
    /**
     * One player controller for every page; each page switch pauses it before the new page is
     * started.
     */
    var playerHelper = VideoPlayerController("page_drama_detail")

    // 播放位置相关
    var currentPosition: Int = -1

    // 当前页的集数（0 表示非剧集页），换页时写入
    var currentNum = 0

    // 拖动进度条期间为 true，此时播放进度不回写进度条
    var isDetailAdShown = false

    // 短剧内部子集数据列表
    val itemList: ArrayList<PlayItem> = arrayListOf()
    /**
     * Makes onInitComplete start playback only for the first layout pass.
     */
    var isFirstInit = true
    /**
     * Reset to 5 on each successful payment; a failed order status is polled again while it is not
     * 0.
     */
    var payRetryCount = 5
    var isPlayerReady = true
    /**
     * When the controls are not immersive, viewModel.isLoading follows this flag.
     */
    var showSpeedEntry = true
    /**
     * Holds the control bar's state; initView binds it into playItemBinding and enables its high
     * seek bar.
     */
    val playItemVm = PlayItemVm()

    // 待查询的会员订单号
    var pendingOrderId: String = ""

    /**
     * Route extra: -10000 when openPlayDetail got no show id, -10001 when it got an empty one,
     * else the id itself.
     */
    @JvmField
    @Autowired(name = "show_id")
    var dramaTagId: String = "-10000"

    /**
     * URL-encoded JSON object from openPlayDetail; parseExtStatMap decodes it for the page-view
     * report.
     */
    @JvmField
    @Autowired(name = "ext_stat_json")
    var extStatJson: String = "{}"

    /**
     * Ad helper for the detail scene. It holds the feed, banner, draw and reward ad state of this
     * page and is destroyed in onDestroy.
     */
    val adController = ShortVideoAdHelper(this, "detail")

    /**
     * Paging callbacks from the layout manager. They lock downward swipes on unfinished ad pages,
     * clean up released pages and start playback on selection.
     */
    private val pageListener = object : PageSwitchListener {
        // Runs while a page is about to settle. Only a type-2 page whose swipeAllowed is still
        // false can lock downward scrolling; every other case clears stopMoveDown.
        override fun onPageWillSelected(position: Int, dy: Int, isRelease: Boolean) {
            if (position == currentPosition) {
                return
            }
            val item = itemList.getOrNull(position)
            Logger2.debug("onPageWillSelected item.viewType=${item?.viewType}", "shortVideoActivity2")
            if (item != null && item.viewType == 2 && !item.swipeAllowed) {
                val view = layoutManager?.findViewByPosition(position)
                // The ad page may not be laid out yet. With nothing to measure, the lock is
                // released instead of left on.
                if (view == null) {
                    layoutManager?.stopMoveDown = false
                    logScroll("onPageWill selected 找不到广告的item 非广告取消禁滑")
                    return
                }
                // rect gets the on-screen part of the page. For example, a 2000 px page with 1200
                // px visible and dy 300 gives 1500 < 2000, so during a drag the lock stays off
                // until the page is fully shown or the finger lifts.
                val rect = Rect()
                Logger2.debug(
                    "onPageWillSelected item.visible=${view.getGlobalVisibleRect(rect)}, height=${rect.height()}, itemView.measuredHeight=${view.measuredHeight}, itemView.y=${view.y}",
                    "ShortVideoActivity2"
                )
                // 广告未完全展示时不禁滑
                if (!isRelease && rect.height() + dy < view.measuredHeight) {
                    layoutManager?.stopMoveDown = false
                    logScroll("onPageWill selected：tr$isRelease  hi+dy:${rect.height()} measureHeight${view.measuredHeight} 取消禁滑")
                } else {
                    layoutManager?.stopMoveDown = true
                    logScroll("onPageWill selected ：tr$isRelease  hi+dy:${rect.height()} measureHeight${view.measuredHeight} 开启禁滑")
                }
                return
            }
            layoutManager?.stopMoveDown = false
            logScroll("onPageWill selected 非禁滑广告取消禁滑")
        }

        // Called for the page being left. A backward move clears isDrawShow, an ad page drops its
        // loading flag and both locks, and with K-coin unlock on the left episode is unlocked if
        // the balance covers the cost.
        override fun onPageRelease(position: Int, isNext: Boolean) {
            Log.i(
                "lordaRixLog",
                "onPageRelease $position isDrawShow $isDrawShow curIsAdBinding ${currentItemBinding is HolderPlayVideoAdBinding}\n滑动结束"
            )
            logScroll("onPageRelease isNext：$isNext position$position")
            if (!isNext) {
                isDrawShow = false
            }
            // Refreshes the balance so the K-coin check below sees recent server values.
            viewModel.getBalance()
            val item = itemList.getOrNull(position)
            if (item != null && item.isAdItem()) {
                item.isLoading = false
                logScroll("onPageRelease 取消禁滑")
                val manager = layoutManager
                manager?.stopMoveDown = false
                manager?.stopMoveUp = false
            }
            // K币余额足够时自动解锁划过的剧集
            if (ConfigPresenter.isKbUnlockEnabled()) {
                // A missing cost counts as 0, so any balance passes without kb_data. unlockEpisode
                // still returns at once for episodes already watchable.
                if (ConfigPresenter.getKbBalance() >= (theaterDetail?.kb_data?.kb_unlock_cost ?: 0)) {
                    val playItem = itemList.getOrNull(position)?.detailItem
                    if (ConfigPresenter.getKbBalance() >= (theaterDetail?.kb_data?.kb_unlock_cost ?: 0) && playItem != null) {
                        unlockEpisode(playItem.num)
                    }
                }
            }
        }

        // The first completed layout plays the page. changePageAndPlay without a position uses
        // currentPosition, clamped to 0.
        override fun onInitComplete() {
            Log.i("lordaRixLog", "onInitComplete isDrawShow $isDrawShow")
            Logger2.debug("onInitComplete", "shortVideoActivity2")
            if (isFirstInit) {
                isFirstInit = false
                changePageAndPlay()
            }
        }

        // Starts the selected page first. Then the bottom and root overlays show only for ad pages
        // (types 1 and 2), and other pages cancel the swipe countdown.
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            Logger2.debug("onPageSelected position:$position,currentPositon:$currentPosition", "ShortVideoActivity2")
            changePageAndPlay(position)
            val viewType = itemList[position].viewType
            if (viewType != 1 && viewType != 2) {
                binding.rootLayout.visibility = View.GONE
                Log.i("lordaRixLog", "非广告取消定时器")
                countDownTimer?.cancel()
            } else {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.rootLayout.visibility = View.VISIBLE
                Log.i("lordaRixLog", "广告页面 viewType ${itemList[position].viewType}")
            }
            isAutoPlay = false
            Log.i(
                "lordaRixLog",
                "onDraw onPageSelected isDrawLoadSuccess $isDrawLoadSuccess  \nisSwipeAllowed $isSwipeAllowed \nisAutoPlay $isAutoPlay"
            )
        }
    }

    // 开通会员按钮是否可点击
    var isVipClickable = true
    /**
     * Milliseconds the VIP button stays disabled after a click, unless goods arrive sooner.
     */
    val vipClickDelay = 3000
    val logSender = DefaultLogSender()

    // 开屏广告状态管理
    var isOpenSplash = true

    // 进入沉浸模式的时间
    val immersiveModeTime: Long

    // 用于控制循环的常量
    val maxAdRetry = 3

    /**
     * Runs during construction, before onCreate. It makes sure Logger2.configMap exists, so
     * immersiveModeTime and getJumpAdTime read from a map, never from null.
     */
    init {
        (SPUtils.read(0.0f, "last_detail_draw_ecpm") as Number).toFloat()
        ConfigPresenter.getKv()
        val config = Logger2.configMap ?: HashMap<String, String>(0).also { Logger2.configMap = it }
        immersiveModeTime = (config["enter_immersive_mode_time"] ?: "").toLongOrDefault(3000L)
        getJumpAdTime()
    }

    /**
     * Static helpers used by this page and by other screens: building play items, the countdown
     * label, watch rules and the routed launcher.
     */
    companion object PlayDetailLauncher {

        /** The default page index; Java callers read it as ShortVideoActivity2.DEFAULT_INDEX. */
        const val DEFAULT_INDEX = 0

        /**
         * Appends one page. Type 0 with a bean becomes an episode with a player source and cover.
         * Types 1, 2 and 100 become empty placeholders. Any other nonzero type, or type 0 with a
         * null bean, adds nothing.
         */
        fun addPlayItem(bean: TheaterDetailItemBean?, viewType: Int, list: ArrayList<PlayItem>) {
            if (viewType != 0) {
                if (viewType == 1 || viewType == 2 || viewType == 100) {
                    list.add(PlayItem(null, "", viewType))
                }
            } else if (bean != null) {
                // A null expiry time goes to AdConfig.createSource as 0.
                val expiryTime = bean.video_expiry_time
                val source = AdConfig.createSource(
                    bean.parent_id,
                    bean.id,
                    bean.num,
                    expiryTime ?: 0L,
                    bean.son_video_url
                )
                val playItem = PlayItem(source, bean.vframe0_image_url, viewType)
                playItem.detailItem = bean
                list.add(playItem)
            }
        }

        /**
         * A positive time gives "限时 " plus the formatted countdown, coloured after the prefix.
         * Zero or less gives empty text, which the coupon countdown uses to clear its label.
         */
        fun buildLimitTimeText(diffTime: Long): SpannableStringBuilder {
            if (diffTime > 0L) {
                val limitTimeSpan = SpannableStringBuilder("限时 " + TimeDateUtils.formatCountdown(diffTime))
                // Index 3 skips the two-character prefix and its space, so only the countdown
                // takes the colour.
                limitTimeSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFF624")),
                    3,
                    limitTimeSpan.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                return limitTimeSpan
            }
            return SpannableStringBuilder("")
        }

        /**
         * Empty text when show_vip_tip is 2; the VIP-only label otherwise, also when the detail or
         * its auth is null.
         */
        fun getVipTipText(theaterDetail: TheaterDetailBean?): String {
            val isShowTip = theaterDetail?.theater_auth?.show_vip_tip == 2
            return if (isShowTip) "" else "会员专享"
        }

        /**
         * Watchable when the user is VIP, the episode is unlocked for the user, or the theater's
         * pay_type is 0. A null detail leaves only the VIP test.
         */
        fun canWatchEpisode(detail: TheaterDetailBean?, episodeNum: Int): Boolean {
            val isVip = User.isVip_2()
            val isFreeEpisode = detail?.isUserUnlockTheaterByNum(episodeNum) == true
            val isFree = detail?.pay_type == 0
            return isVip || isFreeEpisode || isFree
        }

        fun logScroll(msg: String) {
            Log.e("not_scroll_able", msg)
        }

        /**
         * Builds the /home/playDetail route with every extra as a string and navigates; theaterId
         * 0 does nothing. The stat map is sent as URL-encoded JSON so it survives as one query
         * value.
         */
        @JvmStatic
        @JvmOverloads
        fun openPlayDetail(
            theaterId: Int = 0,
            fromType: Int,
            title: String? = "",
            fromTypeId: String? = "",
            theaterNum: Int = 0,
            duration: Int = 0,
            forceSwitch: Boolean = false,
            extStatMap: EventLogger.DefArgsMap? = EventLogger.DefArgsMap(),
            showId: String? = null
        ) {
            if (theaterId != 0) {
                Logger2.debug("播放短剧 $theaterId $title 第${theaterNum}集 第${duration}秒", "video_go_page")
                val extStatStr = URLEncoder.encode(gson.toJson(extStatMap ?: EventLogger.DefArgsMap()), "UTF-8")
                val map = mutableMapOf(
                    "theater_id" to theaterId.toString(),
                    "from_type" to fromType.toString(),
                    "theater_num" to theaterNum.toString(),
                    "duration" to duration.toString(),
                    "forceSwitch" to forceSwitch.toString(),
                    "from_type_id" to (fromTypeId ?: ""),
                    "ext_stat_json" to extStatStr
                )
                // Three cases: null sends -10000, an empty string sends -10001, anything else is
                // sent as it is.
                if (showId == null) {
                    map["show_id"] = "-10000"
                } else if (showId.isNotEmpty()) {
                    map["show_id"] = showId
                } else {
                    map["show_id"] = "-10001"
                }
                RouterJump.getRouteURL("/home/playDetail", map).routerBy()
            }
        }
    }

    /**
     * Instance shortcut that always opens at episode 0, second 0, without forceSwitch and with a
     * default show id.
     */
    private fun openPlayDetail(
        theaterId: Int = 0,
        fromType: Int,
        title: String = "",
        fromTypeId: String = "",
        extStatMap: EventLogger.DefArgsMap = EventLogger.DefArgsMap()
    ) {
        PlayDetailLauncher.openPlayDetail(theaterId, fromType, title, fromTypeId, 0, 0, false, extStatMap)
    }

    /**
     * 带重试的当前 item binding 查找，ViewHolder 可能尚未完成绑定
     */
    suspend fun <T : ViewDataBinding> getCurrBinding(curPosition: Int): T? {
        currentItemBinding = findViewBinding(curPosition)
        var leftTime = 5
        while (leftTime > 0 && currentItemBinding == null) {
            Logger2.debug("curItemBinding null and retry,leftTime: $leftTime", "lordaRixLog")
            leftTime--
            delay(200L)
            currentItemBinding = findViewBinding(curPosition)
        }
        if (currentItemBinding == null) {
            Logger2.debug("curItemBinding null and stop", "jumpIndex")
        }
        @Suppress("UNCHECKED_CAST")
        return currentItemBinding as? T
    }

    /**
     * 是否需要弹出评分弹窗
     */
    fun shouldShowMarkDialog(): Boolean {
        // True only after 3 s on the page, for a theater with a positive id and a watch record not
        // yet marked. When is_mark is 1 the record is flagged instead, so later calls return
        // false.
        var result = false
        if (System.currentTimeMillis() - pageEnterTime > 3000L) {
            val id = theaterDetail?.id ?: 0
            val isMark = theaterDetail?.is_mark ?: 0
            if (id > 0) {
                val record = VideoWatchPresent.getWatchTimeMap()[id]
                if (record != null) {
                    if (isMark == 1) {
                        record.isShowMark = 1
                    } else if (record.isShowMark != 1) {
                        val config = MarkConfig(1, 5, 20)
                        // With type 1, watchTime is compared with scoring_pop_win_time * 60; any
                        // other type uses 1200.
                        if (record.watchTime >= (if (config.type == 1) config.scoring_pop_win_time * 60 else 1200)) {
                            result = true
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * 跳转推荐短剧
     */
    fun jumpToRecommendTheater() {
        // Opens the first recommended theater with from type 18 and this theater's id as
        // from_theater_id. A result of -1 means there is none, and nothing happens.
        val parentId = getRecommendTheaterParentId()
        if (parentId == -1) return
        val extStatMap = EventLogger.DefArgsMap()
        extStatMap.putString("${theaterDetail?.id}", "from_theater_id")
        openPlayDetail(parentId, 18, extStatMap = extStatMap)
    }

    /**
     * Flips the like locally and posts a LikeChangeEvent with source 2 so other screens follow.
     * Then like_num moves by one and the like view model toggles.
     */
    fun toggleLike(bean: TheaterDetailItemBean) {
        bean.is_like = !bean.is_like
        val event = LikeChangeEvent(bean.parent_id, bean.num, bean.is_like)
        event.source = 2
        EventBus.getDefault().post(event)
        if (bean.is_like) {
            bean.like_num = bean.like_num + 1
        } else {
            bean.like_num = bean.like_num - 1
        }
        bean.likeVO?.toggle()
    }

    /**
     * 预加载当前及前后一集的视频和封面
     */
    fun preloadAround(position: Int) {
        // Order is current, next, previous, so the current episode's video and cover are queued
        // first. Out-of-range indexes are skipped, and ad pages without a source only preload
        // their cover.
        for (index in listOf(position, position + 1, position - 1)) {
            val playItem = itemList.getOrNull(index) ?: continue
            playItem.source?.let { AdConfig.preload(it) }
            Logger2.preloadImage(this, playItem.url)
        }
    }

    fun logIdleState() {
        logScroll("processLogicWhenIdle mNeedJumpNextPositionWhenIdle=false, mNeedAutoJumpCountdownWhenIdle=false, mCurrentPosition=$currentPosition")
    }

    /**
     * 优惠券倒计时，每秒刷新一次剩余时间
     */
    suspend fun startCouponCountDownTimer() {
        // Lowers viewModel.balance by one each second and redraws the label. At 1 or less it
        // writes 0 and empty text and cancels countDownJob, the coroutine running this loop, which
        // ends at the next delay. A null balance just waits.
        delay(1000L)
        while (true) {
            val value = viewModel.balance.value
            if (value != null) {
                if (value > 1L) {
                    viewModel.balance.value = value - 1L
                    viewModel.styledText.value = buildLimitTimeText(value - 1L)
                } else {
                    viewModel.balance.value = 0L
                    viewModel.styledText.value = SpannableStringBuilder("")
                    countDownJob?.cancel()
                }
            }
            delay(1000L)
        }
    }

    /**
     * Unlocks swiping. A type-2 page is marked swipeAllowed so onPageWillSelected stops locking
     * it, and its countdown stops. Both layout-manager locks are cleared on any page.
     */
    fun stopScrollTimer() {
        if (currentPosition >= 0 && currentPosition < itemList.size) {
            val playItem = itemList[currentPosition]
            if (playItem.viewType == 2) {
                Log.d("lordaRixLog", "倒计时 允许滑动到下一集")
                playItem.swipeAllowed = true
                countDownTimer?.cancel()
            }
        }
        val manager = layoutManager
        manager?.stopMoveDown = false
        manager?.stopMoveUp = false
        logScroll("stopScrollTimer 禁滑任务取消，停止禁滑")
    }

    /**
     * While counting, shows the seconds left rounded up: 4200 ms gives (4200 + 1000) / 1000 = 5.
     * At the end it sets isSwipeAllowed, hides the seconds and shows the arrow hint with a 15 dp
     * margin.
     */
    fun updateSwipeHint(
        isCountingDown: Boolean,
        totalTime: Long,
    ) {
        if (isCountingDown) {
            binding.countText.visibility = View.VISIBLE
            binding.countText.text = " 后可上滑继续看剧"
            binding.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.authorText.visibility = View.VISIBLE
            binding.authorText.text = "${(totalTime + 1000) / 1000}秒"
            val params = binding.countText.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = Logger2.dp2px(0)
            binding.countText.layoutParams = params
        } else {
            isSwipeAllowed = true
            binding.authorText.visibility = View.GONE
            binding.countText.text = " 上滑继续看剧"
            binding.countText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_item_bottom_up_ic, 0, 0, 0)
            val params = binding.countText.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = Logger2.dp2px(15)
            binding.countText.layoutParams = params
            Log.d("lordaRixLog", "倒计时结束 isSwipeAllowed $isSwipeAllowed")
        }
    }

    /**
     * 使用K币解锁剧集
     */
    fun unlockEpisode(num: Int) {
        // 跳过已解锁集数
        if (isEpisodeWatchable(num)) return

        // Takes the first episode item with that number; a number missing from the list does
        // nothing.
        val playItem = itemList.firstOrNull { it.detailItem != null && num == it.detailItem?.num } ?: return
        val episode = playItem.detailItem ?: return
        // The server is asked to unlock the episode before the local balance is lowered.
        viewModel.buyTheaterByKb(theaterDetail?.id ?: 0, episode.id, 2)

        val kbCost = theaterDetail?.kb_data?.kb_unlock_cost
        // A missing cost counts as 0, as in the balance checks. The local balance
        // is lowered right away, without waiting for the server.
        val updatedKbBalance = ConfigPresenter.getKbBalance() - (kbCost ?: 0)
        ConfigPresenter.setKbBalance(updatedKbBalance)

        viewModel.postExpendKcoins(
            episode.parent_id.toString(),
            episode.id.toString(),
            theaterNum.toString(),
            updatedKbBalance.toString(),
            theaterDetail?.kb_data?.kb_unlock_cost.toString()
        )
    }

    /**
     * 切换页面并播放
     */
    fun changePageAndPlay(position: Int = -1, force: Boolean = false) {
        // A missing network only shows a toast; the switch still goes ahead.
        if (!NetworkState.isAvailable) {
            showToast(getString(com.lib.base_module.R.string.network_error_toast))
        }
        // The target is the given position, or currentPosition for -1, clamped to 0. For example,
        // -1 while currentPosition is -1 plays page 0. The IntRef carries it into
        // ChangePageAndPlayAction.
        val ref = Ref.IntRef()
        val target = if (position < 0) currentPosition else position
        ref.element = target
        if (target < 0) {
            ref.element = 0
        }
        // Reselecting the current page is ignored unless force is set, which the unlock and VIP
        // paths use to reload it.
        if (ref.element == currentPosition && !force) {
            logScroll("changePageAndPlay 被return")
            return
        }
        logScroll("changePageAndPlay")
        Log.i("lordaRixLog", "changePageAndPlay isNeedDetailDrawAd ${DrawAdSwitch.isNeedDetailDrawAd()} theatertype true")
        if (DrawAdSwitch.isNeedDetailDrawAd()) {
            val curPosition = ref.element
            // In group B of draw_refresh_ot, the ad helper learns the first ad page after the
            // target, or -1 if none follows. For example, target 4 with ad items at 2 and 7 gives
            // 7.
            if (TextUtils.equals("B", ABTestPresenter.getGroup("draw_refresh_ot", "M"))) {
                // 查找当前位置之后的下一个广告位
                var nextAdPosition = -1
                val models = adapter?.models
                if (models != null && curPosition >= 0 && curPosition < models.size) {
                    for (i in curPosition + 1 until models.size) {
                        val model = models[i]
                        if (model is PlayItem && model.isAdItem()) {
                            nextAdPosition = i
                            break
                        }
                    }
                }
                Log.d("lordaRixLog", "nextAdPosition=$nextAdPosition, currPosition=$curPosition")
                Log.d("JZAD_detailpgdraw", "nextAdPosition=$nextAdPosition, mNextAdPosition=${adController.nextAdPosition}")
                if (adController.nextAdPosition != nextAdPosition) {
                    adController.nextAdPosition = nextAdPosition
                }
            }
            Logger2.debug("hasNormalDrawAd", "memory")
        }
        // Everything tied to the old page is stopped before the new switch starts: hide timer,
        // player, preloads, the previous switch job and unlock views. Without this, old work could
        // run into the new page.
        currentPosition = ref.element
        hideCountDownJob?.cancel()
        viewModel.pageChanged = true
        playerHelper.pause()
        TTVideoEngine.cancelAllPreloadTasks()
        CoverPreloadCache.releasePreloads()
        pageChangeJob?.cancel()
        releaseUnlockViews()
        pageChangeJob = lifecycleScope.launch(
            Dispatchers.Main,
            block = { ChangePageAndPlayAction(ref, this@ShortVideoActivity2).run() }
        )
    }

    /**
     * 启动优惠券倒计时
     */
    fun countDownTimerStart() {
        // Replaces a running countdown, so only one loop lowers the balance.
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
            countDownJob = null
        }
        countDownJob = lifecycleScope.launch {
            startCouponCountDownTimer()
        }
    }

    /**
     * Returns null while the page has no attached view. For a view that already has a binding,
     * DataBindingUtil.bind returns that binding.
     */
    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        val view = layoutManager?.findViewByPosition(position) ?: return null
        val itemBinding = DataBindingUtil.bind<T>(view)
        Logger2.debug("findViewBinding bind?:$itemBinding", "findViewBinding")
        return itemBinding
    }

    /**
     * 获取广告跳过时间配置
     */
    fun getJumpAdTime(): Long {
        val map = HashMap<String, String>(0)
        val group = ABTestPresenter.getGroup("draw_auto_play", "M")
        return if (map.isNotEmpty() && group.isNotEmpty() && map.containsKey(group)
            && (TextUtils.equals("A", group) || TextUtils.equals("B", group) || TextUtils.equals("C", group))
        ) {
            (map[group] ?: "").toLongOrDefault(600000L)
        } else {
            val config = Logger2.configMap ?: HashMap<String, String>(0).also { Logger2.configMap = it }
            (config["show_jump_ad_time"] ?: "").toLongOrDefault(600000L)
        }
    }

    /**
     * Any decoding or JSON error gives an empty map, so the report goes out without extras.
     */
    fun parseExtStatMap(): HashMap<String, String> {
        return try {
            val json = URLDecoder.decode(extStatJson, "UTF-8")
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            gson.fromJson<HashMap<String, String>>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            HashMap()
        }
    }

    /**
     * -1 when the recommendation list is empty or null.
     */
    fun getRecommendTheaterParentId(): Int {
        val bean = viewModel.jumpTheaterList.value?.firstOrNull()
        return bean?.theater_parent_id ?: ("-1".toIntOrNull() ?: -1)
    }

    /**
     * 下一集前是否需要插入 draw 广告
     */
    fun isNextNeedDrawAd(position: Int): Boolean {
        if (ConfigPresenter.getMmkv().decodeInt("look_ad_style", 0) == 0) {
            return false
        }
        if (User.isPassDetailDrawAdPrivilege()) {
            return false
        }
        if (SPUtils.get(false, "is_show_not_ad") as Boolean) {
            return false
        }
        val nextItem = itemList.getOrNull(position + 1) ?: return false
        val bean = nextItem.detailItem
        if (nextItem.viewType != 0) {
            return false
        }
        if (bean == null) {
            return false
        }
        return theaterDetail?.isUserUnlockTheaterByNum(bean.num) != true
    }

    /**
     * 记录是否连续观看同一部短剧
     */
    fun updateWatchDreamCycle() {
        // The stored id is -100 when none is set (onDestroy writes -100 back). The same id means
        // the user is on the same drama again; a missing or different id stores theaterId and
        // clears the flag.
        val preParentId = ConfigPresenter.getMmkv().decodeInt("watch_theater_cycle_parent_id", -100)
        if (preParentId <= 0) {
            ConfigPresenter.getMmkv().encode("watch_theater_cycle_parent_id", theaterId)
            isWatchDreamCycle = false
        } else if (preParentId == theaterId) {
            isWatchDreamCycle = true
        } else {
            isWatchDreamCycle = false
            ConfigPresenter.getMmkv().encode("watch_theater_cycle_parent_id", theaterId)
        }
        Logger2.debug("isWatchDreamCycle->:$isWatchDreamCycle", "zdg")
    }

    /**
     * 正在播放时暂停
     */
    fun releasePlayerIfPlaying() {
        if (playerHelper.isPlaying()) {
            playerHelper.pause()
        }
    }

    /**
     * 是否可以观看剧集
     */
    fun isEpisodeWatchable(episodeNum: Int): Boolean {
        return canWatchEpisode(theaterDetail, episodeNum)
    }

    /**
     * Points the view model at theaterId and starts loading the detail and recommendations. The
     * previous open track is ended before a new one is made, so onNewIntent can call this again.
     */
    fun initViewModelAndTrack() {
        viewModel.currentIndex = theaterId
        viewModel.theaterParentDetail(false)
        viewModel.loadJumpList()
        openTrack?.destroyPage()
        openTrack = TheaterOpenTrack(theaterId)
        adController.reportParamsProvider = { ShortVideoAdHelper.ReportParams() }
    }

    /**
     * 更新VIP广告特权
     */
    fun updateVipAdPrivilege() {
        // All three flags come from one privilege: show and space are its negation, pass equals
        // it.
        val user = User
        viewModel.showBottomAd.value = !user.isPassDetailBottomAdPrivilege()
        viewModel.passBottomAd.value = user.isPassDetailBottomAdPrivilege()
        viewModel.showBottomAdSpace.value = !user.isPassDetailBottomAdPrivilege()
    }

    /**
     * Reports the watch task's progress, as InitTTPlayerEngine6 reports seconds watched (written
     * from ChangePageAndPlayAction's call).
     */
    fun reportTaskProgress(progress: Int) {
        viewModel.postReport(1, progress)
    }

    /**
     * Refreshes the unlock overlay of every attached episode page. Children without that binding
     * give null and are skipped; exceptions are only printed.
     */
    fun releaseUnlockViews() {
        val childCount = binding.videoList.childCount
        for (i in 0 until childCount) {
            val childView = binding.videoList.getChildAt(i)
            try {
                val itemBinding: HolderPlayVideoDetailV2Binding? =
                    DataBindingUtil.findBinding<HolderPlayVideoDetailV2Binding>(childView)
                itemBinding?.unlockView?.refreshView()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 替换当前集已过期的播放源
     */
    fun replaceExpiredSource(
        backgroundPlay: Boolean = true,
        playProgress: Int? = null,
    ) {
        // 如果弹框显示，不执行切源逻辑
        if (welfareDialog?.dialog?.isShowing == true
            || supportFragmentManager.findFragmentByTag("today_task_dialog") != null
        ) {
            return
        }

        // Acts only while resumed, for a current episode the user may watch and a prepared player.
        if (!isResume) return
        val data = currentItem ?: return
        if (!isEpisodeWatchable(data.num) || !playerHelper.isPrepared()) {
            return
        }
        if (backgroundPlay) {
            viewModel.checkExpiry(false)
        }
        val strategySource = playerHelper.getStrategySource()
        val expirationTime = AdConfig.getExpireTime(strategySource)
        // Remaining time is expiry minus server time. Expiry 1000 at server time 1200 gives -200,
        // so the source is replaced. An expiry of 0 never counts as expired, and a null source is
        // always replaced.
        val remainTime = expirationTime - ServerTimePresent.getServiceTime()

        if (expirationTime > 0L && remainTime <= 0L || strategySource == null) {
            // New URLs reach the player's list only when the view model replaced any and the page
            // is still resumed.
            if (viewModel.replacePlayUrls(itemList) && isResume) {
                playerHelper.setStrategySources(itemList, false)
            }
            val playItem = itemList.getOrNull(currentPosition)
            if (playItem != null && playItem.detailItem?.id == data.id) {
                val tag = playItem.source?.tag() as? Long
                // The current episode restarts at the kept progress only when its source has a
                // positive tag and is not expired.
                if ((tag ?: 0L) > 0L && !playItem.isExpired()) {
                    val progress = playProgress ?: playerHelper.getCurrentPosition()
                    AdConfig.log("替换未过期的源,进度为：$progress")
                    playerHelper.startPlayback(playItem, false)
                    playerHelper.setStartTime(progress)
                    playerHelper.play()
                }
            }
        } else {
            // A valid source just resumes playback and hides the pause banner with its close
            // button.
            playerHelper.play()
            binding.rightContainer.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
        }
    }

    /**
     * VipRetrieveData shows the goods dialog if fragments can still be committed. A String result
     * leaves the recharge dialog open, and any other result closes it. VIP status is reloaded in
     * every case.
     */
    suspend fun showRetrieveDialog(dialog: NewVipRechargeDialog) {
        val retrieveData = viewModel.loadRetrieveGoods()
        if (retrieveData is VipRetrieveData) {
            val goodsDialog = VipRetrieveGoodsDialog()
            goodsDialog.callback = retrieveData
            goodsDialog.dismissCallback = RetrieveGoodsDialogLambda(this)
            payDialog = goodsDialog
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                goodsDialog.show(supportFragmentManager, "retrieve_goods")
            }
        } else if (retrieveData !is String) {
            dialog.dismiss()
        }
        viewModel.getVipStatus()
    }

    /**
     * 更新底部布局（含沉浸模式切换）
     */
    fun updateBottomViews(visibility: Int) {
        // Immersive needs no ad overlay and either an immersive page or GONE visibility. For
        // example, isAdPlayingOverlay true keeps the controls whatever is passed.
        val immersive = !isAdPlayingOverlay && (isImmersive || visibility == View.GONE)
        viewModel.isImmersive.value = immersive
        viewModel.isLoading.value = !immersive && showSpeedEntry
        viewModel.isSpeedGuideShown.value =
            if (theaterDetail?.is_vip_theater == true && !User.isVip_2() && !immersive) {
                theaterDetail?.theater_auth?.show_vip_tip != 2
            } else {
                false
            }
        viewModel.orderIdLiveData.value = getVipTipText(theaterDetail)
        // True only when the page is not immersive, the bottom ad is passed and visibility is
        // GONE.
        playItemVm.vipSeekbarImmerse.value =
            !(isImmersive || viewModel.passBottomAd.value != true || visibility != View.GONE)
        playItemBinding?.layoutBottom?.visibility = if (immersive) View.GONE else View.VISIBLE
        if (immersive) {
            speedPopup?.dismiss()
            playItemBinding?.speedTextView.hide()
        } else {
            if (viewModel.isSpeedEnabled && playerHelper.isPlaying()) {
                playItemBinding?.speedTextView.show()
            }
            // Showing the controls during playback restarts their auto-hide countdown.
            if (!isAdPlayingOverlay && playerHelper.isPlaying()) {
                hideCountDownJob?.cancel()
                hideCountDownJob = lifecycleScope.launch(
                    block = { hideViewCountDown() }
                )
            }
        }
    }

    /**
     * 选集弹窗：同一部剧复用一个弹窗，每次打开都重新挂上回调
     */
    fun showVideoDialog() {
        val detail = theaterDetail ?: return
        if (videoDialog == null) {
            videoDialog = NewVideoDialog(this, detail)
        }
        videoDialog?.listener = ShortVideoDialogCallbacks(this)
        if (!isFinishing && !isDestroyed) {
            videoDialog?.show()
        }
    }

    /**
     * 分享当前短剧：分享内容取自短剧详情，选中平台后由 SharePopListener 上报并发起分享
     */
    fun share(bean: TheaterDetailItemBean?) {
        val item = bean ?: return
        val detail = theaterDetail ?: return
        ShareDialog().apply {
            shareUrl = "from_player"
            // the drama and episode go with it: the report item's page names them (ShareDialog)
            shareData = ShareInfo(detail.share_url, detail.share_title, detail.share_introduction, detail.share_cover)
                .apply { theater = ShareOtherData(detail.id, item.num) }
            listener = SharePopListener(this@ShortVideoActivity2, item, detail.id, item.num)
        }.show(supportFragmentManager, "ShareDialog")
    }

    /** The episode's barrages on the player's DanmakuView (as the hot list loads them): its list from the server, at the play time. */
    val barrageController = BarragePlayController()
    /**
     * Id of the barrage session made by loadBarrage; released in onDestroy.
     */
    private var barrageId = 0

    /**
     * Without a player binding nothing happens. The previous session is stopped and reset before a
     * new one is bound, so only one episode's barrages use the view.
     */
    fun loadBarrage(item: TheaterDetailItemBean) {
        val view = playItemBinding?.danmakuView ?: return
        barrageController.stop()
        barrageController.reset()
        barrageId = barrageController.create()
        barrageController.bindTo(view)
        // the new clock stands at the video's time at once: a barrage sent before the list comes is stamped from it
        barrageController.seekTo(playerHelper.getCurrentPosition().toLong())
        lifecycleScope.launch {
            barrageController.updateList(BarrageModel().load(item.id))
            // Playback moved on while the list loaded, so the clock is synced again. Drawing
            // starts only when barrages are on and the video plays.
            barrageController.seekTo(playerHelper.getCurrentPosition().toLong())
            if (barrageController.turnOn() && playerHelper.isPlaying()) barrageController.start()
        }
    }

    /** The barrage input for the episode (as the hot list's BarrageHandler opens it): playback pauses while it shows. */
    fun showBarrageInput(item: TheaterDetailItemBean) {
        playerHelper.pause()
        // Closing the input resumes playback; the second callback does nothing.
        barrageController.showBarrageInput(
            supportFragmentManager,
            BarrageInputData(item.parent_id, item.id, item.num, playerHelper.getCurrentPosition().toLong()),
            BarrageInputClosed { playerHelper.resume() },
            BarrageInputClosed {}
        )
    }

    /**
     * Ignored while isVipClickable is false, within vipClickDelay of the last click unless goods
     * came back. The result arrives in the vipGoods observer.
     */
    fun onOpenVipClick() {
        Log.d("safaqwf", "发了接口7")
        if (isVipClickable) {
            startOpenVipClickTimer()
            openVipDialogFrom = 4
            Log.d("safaqwf", "发了接口8")
            ShortVideoViewModel.getVipGoods(viewModel)
        }
    }

    /**
     * 滑动推荐跳转pop显示
     */
    fun showSlideToRecommendPop() {
        // Nothing shows without a recommended theater.
        if (getRecommendTheaterParentId() == -1) return
        viewModel.loadJumpList()
        // Only one popup job at a time; the previous one is cancelled.
        lastChapterJob?.cancel()

        // launchWhenResumed holds the block while the page is not resumed, so the timers only run
        // on screen.
        lastChapterJob = lifecycleScope.launchWhenResumed {
            var popupWindow: PopupWindow? = null
            try {
                delay(100)
                // 数据已失效时直接退出
                if (getRecommendTheaterParentId() == -1) {
                    return@launchWhenResumed
                }
                val popupBinding = PopupBottomRecommandTheaterBinding.inflate(layoutInflater)
                recommendPopupBinding = popupBinding
                updateRecommendText()
                // -2 is WRAP_CONTENT for both sizes. The popup neither takes focus nor touches, so
                // the video below keeps input.
                val window = PopupWindow(popupBinding.root, -2, -2)
                popupWindow = window
                window.isOutsideTouchable = true
                window.isFocusable = false
                window.isTouchable = false
                window.showAtLocation(binding.root, Gravity.CENTER, 0, Logger2.dpToPx(-40))
                window.setOnDismissListener {
                    // Drops the recommend job and the popup binding, so nothing from the dismissed
                    // popup is kept; cleared even when no job existed, so the next popup starts
                    // from a null job.
                    recommendJob?.cancel()
                    recommendJob = null
                    recommendPopupBinding = null
                }
                EventLogger.report(
                    "page_drama_detail-rec_theater-show",
                    PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_SHOW,
                    SlideRecommendShowLambda(this@ShortVideoActivity2)
                )
                // After three seconds the popup closes, the slide-up is reported and the user
                // moves to the recommended theater without tapping.
                delay(3000)
                window.dismiss()
                EventLogger.report(
                    "page_drama_detail-rec_theater-slide_up",
                    PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_ACTION,
                    SlideUpReportAction(this@ShortVideoActivity2)
                )
                jumpToRecommendTheater()
            } catch (e: CancellationException) {
                if (popupWindow?.isShowing == true) {
                    popupWindow.dismiss()
                }
            }
        }
    }

    // 关闭激励广告监听器
    override fun onRewardClose(isVideoComplete: Boolean) {
        // The next reward ad is loaded first, finished or not. A completed video adds to the total
        // and daily unlock counts, then asks the server to save the unlock in pendingAdUnlock.
        Log.i("lordaRixLog", "关闭激励广告")
        AdConfig.rewardCodeId?.let {
            adController.initRewardAd(this, it)
        }

        if (isVideoComplete) {
            Logger2.debug("addUnlockTime", "AdUnlockTheaterViewPresenter")
            AdUnlockManager.totalAdUnlockTime++
            val currentTime = ServerTimePresent.getServiceTime()
            val dailyData = AdUnlockManager.dailyAdUnlock!!
            // The same day adds one, and a new day restarts at 1 with the new timestamp. For
            // example, 2 earlier today becomes 3.
            if (dailyData.isSameDay(currentTime)) {
                // 同一天，增加解锁次数
                dailyData.unlockTime = dailyData.unlockTime + 1
            } else {
                dailyData.timestamp = currentTime
                dailyData.unlockTime = 1
            }

            // Both counters are saved right away, so they hold across restarts.
            SPUtils.put(AdUnlockManager.totalAdUnlockTime, "total_ad_unlock_time")
            SPUtils.put(value = gson.toJson(AdUnlockManager.dailyAdUnlock!!), key = "today_ad_unlock_time")

            val businessBean = pendingAdUnlock
            if (businessBean != null) {
                viewModel.theaterAdSave(businessBean.theaterParentId, businessBean.dramaId, businessBean.theaterNum)
                    .observe(this) { data ->
                        val detail = theaterDetail
                        // Answers for another theater, or before a detail exists, are ignored.
                        if (detail == null || data.theater_parent_id == null || detail.id != data.theater_parent_id) {
                            return@observe
                        }
                        val unlockTheaters = data.unlock_theaters
                        if (unlockTheaters.isNullOrEmpty()) return@observe
                        // The unlocked episodes are recorded on the detail bean before the toast
                        // and page jump, so isEpisodeWatchable below already sees them.
                        detail.addUnlockTheater(unlockTheaters)
                        val firstNum = unlockTheaters[0].num ?: 0
                        val lastNum = unlockTheaters[unlockTheaters.size - 1].num ?: 0
                        if (unlockTheaters.size == 1) {
                            showToast("恭喜您可直接观看第" + firstNum + "集")
                        } else {
                            showToast("恭喜您可直接观看第" + firstNum + " ~ " + lastNum + " 集")
                        }
                        // The first item whose episode number equals the first unlocked one; ad and
                        // recommendation items have no detailItem and are skipped.
                        var foundIndex = itemList.indexOfFirst { it.detailItem != null && it.detailItem?.num == firstNum }
                        Logger2.printHttpLog("find index:" + foundIndex + " isUnlock" + isEpisodeWatchable(firstNum), "okhttp.log.")
                        if (foundIndex < 0) {
                            foundIndex = 0
                        }
                        releaseUnlockViews()
                        lifecycleScope.launch {
                            // The first commit's coroutine here (theaterAdSave$1$1$1$1, given the
                            // index and the page) is in no file: it moves to the found page and
                            // plays it.
                            binding.videoList.scrollToPosition(foundIndex)
                            changePageAndPlay(foundIndex, true)
                        }
                    }
            }
        }
    }

    /**
     * Disables the VIP button and re-enables it after vipClickDelay; a running timer is replaced.
     */
    fun startOpenVipClickTimer() {
        isVipClickable = false
        vipClickJob?.cancel()
        vipClickJob = countDownTimer(vipClickDelay) {
            isVipClickable = true
        }
    }

    fun resetJumpAdTimer() {
        jumpAdTimerJob?.cancel()
        jumpAdTimerJob = null
        getJumpAdTime()
    }

    /**
     * When an episode ends, scrolls smoothly to the next page until the adapter's last playable
     * position, then shows the recommendation popup instead.
     */
    override fun onComplete() {
        val last = adapter?.findLastPlayPosition() ?: return
        if (currentPosition < last) {
            binding.videoList.smoothScrollToPosition(currentPosition + 1)
        } else {
            showSlideToRecommendPop()
        }
    }

    /**
     * 切换到指定章节
     */
    fun switchChapter(position: Int) {
        Log.i("lordaRixLog", "switchChapter")
        val detail = theaterDetail ?: return
        val targetItem = detail.theaters.getOrNull(position) ?: return
        var index = itemList.indexOfFirst { it.detailItem != null && it.detailItem?.id == targetItem.id }
        if (index < 0) {
            index = 0
        }
        if (currentPosition == index) return

        binding.videoList.scrollToPosition(index)
        changePageAndPlay(index)
    }

    /**
     * Records whether a finger is down, for the layout manager's paging, before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> isTouching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTouching = false
        }
        layoutManager?.isTouch = isTouching
        return super.dispatchTouchEvent(ev)
    }

    /**
     * On the first success on an ad page, the next draw ad is preloaded and one is loaded into the
     * page's frame. Later successes do nothing until onDrawError clears the flag.
     */
    override fun onDrawSuccess() {
        Log.i("lordaRixLog", "回调后 onDrawSuccess")
        if (!isDrawLoadSuccess && currentItemBinding is HolderPlayVideoAdBinding) {
            Log.i("lordaRixLog", "回调onDrawSuccess 显示完预加载一次")
            adController.preloadDrawAd()
            isDrawLoadSuccess = true
            val itemBinding = currentItemBinding
            if (itemBinding is HolderPlayVideoAdBinding) {
                adController.loadDrawAd(itemBinding.frameLayout)
            }
        }
    }

    /**
     * 推荐短剧更新文案
     */
    fun updateRecommendText() {
        // Runs only while the popup exists. It shows the recommended title when there is one, else
        // the last-episode tip.
        val popupBinding = recommendPopupBinding ?: return
        val firstItem = viewModel.jumpTheaterList.value?.firstOrNull()
        val title: CharSequence = firstItem?.title ?: ""
        if (title.isNotEmpty()) {
            popupBinding.textView.text = getString(R.string.pop_slide_recommend_theater, title)
        } else {
            popupBinding.textView.text = getString(R.string.pop_last_episode_tip)
        }
    }

    /**
     * Hides the pause-banner container and its close button.
     */
    override fun onAdShown() {
        Log.d("lordaRixLog", "广告关闭，继续播放视频")
        binding.rightContainer.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
    }

    /**
     * drawCountdownSeconds becomes milliseconds (5 gives 5000) for the swipe-lock countdown. It is
     * stored so page changes and stopScrollTimer can cancel it.
     */
    override fun onRenderSuccess() {
        val totalTime = AdConfig.drawCountdownSeconds?.let { (it * 1000).toLong() }
        Log.d("lordaRixLog", "开始倒计时 totalTime $totalTime")
        countDownTimer = DrawSwipeCountDownTimer(this, totalTime!!).start()
    }

    /**
     * Only for this theater: sets is_collect and moves collect_number by one. A missing count is
     * taken as 0 when following and as 1 when unfollowing. Source 2 toggles the follow view model;
     * other sources resync the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        Logger2.debug("FollowChangeEvent target id:${event.theaterId}", "handleFollowChangeEvent")
        if (theaterDetail?.id == event.theaterId) {
            theaterDetail?.is_collect = if (event.isFollow) 1 else 0
            if (event.isFollow) {
                theaterDetail?.let { it.collect_number = (it.collect_number ?: 0) + 1 }
            } else {
                theaterDetail?.let { it.collect_number = (it.collect_number ?: 1) - 1 }
            }
            if (event.source == 2) {
                theaterDetail?.followVO?.toggle()
            } else {
                theaterDetail?.syncBindingFollowInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        releasePlayerIfPlaying()
    }

    /**
     * A balance change while the current episode is still locked refreshes the unlock views once
     * resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUserKbChangeEvent(event: UserKbChangeEvent) {
        if (theaterDetail != null) {
            val item = currentItem
            if (item != null && !isEpisodeWatchable(item.num)) {
                lifecycleScope.launchWhenResumed {
                    releaseUnlockViews()
                }
            }
        }
    }

    /**
     * Reloads the draw ad into the current ad page at most maxAdRetry times. retryCount grows only
     * when the load call does not throw.
     */
    override fun onDrawError(errorCode: Int) {
        Log.d(
            "lordaRixLog",
            "回调onDrawError draw广告播放失败，跳到下一集 isDrawLoadSuccess $isDrawLoadSuccess \nloading ${itemList[currentPosition].isLoading} \nviewtype ${itemList[currentPosition].viewType} \nneedJumpAd $needJumpAd"
        )
        isDrawLoadSuccess = false
        val currentBinding = currentItemBinding

        // 加载失败时重新加载 draw 广告，并限制次数
        if (currentBinding is HolderPlayVideoAdBinding) {
            if (retryCount < maxAdRetry) {
                try {
                    adController.loadDrawAd(currentBinding.frameLayout)
                    retryCount++
                    Log.d("lordaRixLog", "loadDrawAd 执行成功，当前次数：$retryCount")
                } catch (e: Exception) {
                    Log.e("lordaRixLog", "loadDrawAd 执行失败，错误信息：${e.message}")
                }
            } else {
                Log.w("lordaRixLog", "loadDrawAd 超过最大次数：$maxAdRetry，不再执行")
            }
        }

        // 第三次重试仍未加载成功，则允许滑动
        if (retryCount == 3 && !isAutoPlay && errorCode == 20005 && !isDrawLoadSuccess && itemList[currentPosition].viewType != 0) {
            autoPlayJob?.cancel()
            autoPlayJob = CoroutineScope(Dispatchers.Main).launch(
                block = { tryAutoPlay(this@ShortVideoActivity2) }
            )
            Log.i("lordaRixLog", "重试三次失败，允许滑动")
            isSwipeAllowed = true
        }
    }

    /**
     * Sets up the ads and open reporting and binds the K-coin observers; onNewIntent calls it
     * again for a new theater.
     */
    override fun initData() {
        AdConfig.rewardCodeId?.let {
            adController.initRewardAd(this, it)
        }
        // 底部 feed 广告
        if (!(AdConfig.feedVipSwitch == 1 && User.isVip_2()) && AdConfig.feedSwitch == 1 && AdConfig.detailFeedSwitch == 1) {
            binding.leftContainer.visibility = View.VISIBLE
            val container = binding.leftContainer
            FeedAdHolder.current = adController
            container.removeAllViews()
            adController.bottomContainer = container
            // One ad, screen width by 70 dp.
            val slot = AdSlot.Builder()
                .setCodeId(AdConfig.feedCodeId)
                .setImageAcceptedSize(AgreementTextUtils.getScreenWidth(this), Logger2.dp2px(70))
                .setAdCount(1)
                .build()
            val adNative = TTAdSdk.getAdManager().createAdNative(this)
            adController.adNative = adNative
            val listener = AdLoadListener(adController)
            adController.feedInteractionListener = FeedInteractionListener(adController)
            adController.appUtils = Logger2
            adNative?.loadFeedAd(slot, listener)
        } else {
            Log.i("lordaRixLog", "feed禁用")
            binding.leftContainer.visibility = View.GONE
        }

        // 暂停 banner 广告
        if (!(AdConfig.bannerVipSwitch == 1 && User.isVip_2()) && AdConfig.bannerSwitch == 1 && AdConfig.detailBannerSwitch == 1) {
            // The action button is wired as the banner's close control through
            // BannerCloseListener, so the SDK close button is turned off.
            val closeButton = binding.actionButton
            adController.adContainer = binding.rightContainer
            val mediationSlot = MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(0.5f)
                .setUseSurfaceView(false)
                .setBidNotify(true)
                .setAllowShowCloseBtn(false)
                .setMediationNativeToBannerListener(NativeToBannerListener())
                .build()
            Log.i(
                "lordaRixLog",
                "load pause_banner_ad ${AdConfig.pauseBannerCodeId} screenWidth ${AgreementTextUtils.getScreenWidth(this)} screenHeight ${AgreementTextUtils.getScreenHeight(this)}"
            )
            // One preloaded pause banner of 300 by 250 dp, unmuted at half volume.
            val slot = AdSlot.Builder()
                .setCodeId(AdConfig.pauseBannerCodeId)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setMediationAdSlot(mediationSlot)
                .setImageAcceptedSize(Logger2.dp2px(300), Logger2.dp2px(250))
                .build()
            val adNative = TTAdSdk.getAdManager().createAdNative(this)
            val listener = BannerLoadListener(adController)
            adController.bannerCloseListener = BannerCloseListener(adController, closeButton)
            adController.bannerLoadListener = AdLoadListener(adController)
            adNative.loadBannerExpressAd(slot, listener)
        } else {
            Log.i("lordaRixLog", "banner禁用")
        }

        val linkInfo = loadLinkInfo()
        // 是否详情页面由外链唤起
        if (theaterId == linkInfo.theaterId) {
            SPUtils.putString("link_open_info", "", false)
            ConfigPresenter.getMmkv().encode("delivery_teenager_dialog", true)
            isTheaterOpenReported = true
            EventLogger.report("theater_open_page", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
                put(theaterId, "theater_id")
                putString("link", "source")
            }
        }
        // Otherwise a channel-theater match reports the open once (link_open for from type 29,
        // else walle). channel_theater is reset in both branches so a later page does not report
        // again.
        if (isTheaterOpenReported) {
            ConfigPresenter.getMmkv().encode("channel_theater", 0)
        } else if (theaterId == ConfigPresenter.getChannelTheaterId()) {
            EventLogger.report("theater_open_page", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
                put(theaterId, "theater_id")
                putString(if (fromType == 29) "link_open" else "walle", "source")
            }
            ConfigPresenter.getMmkv().encode("channel_theater", 0)
            isTheaterOpenReported = true
        }
        viewModel.getVipStatus()
        // Stores the server's recharge switches in KV as SHOW_VIP and SHOW_KB.
        viewModel.configs.observe(this) { configsBean ->
            ConfigPresenter.getKv().encode("SHOW_VIP", configsBean!!.vip_recharge)
            ConfigPresenter.getKv().encode("SHOW_KB", configsBean.vip_coin_recharge)
            Log.d("sfqwfw", configsBean.vip_coin_recharge.toString())
        }
        viewModel.unlockCount.observe(this) { count ->
            if (count!! >= (theaterDetail?.kb_data?.kb_unlock_cost ?: 0)) {
                val target = itemList.getOrNull(currentPosition)?.detailItem
                // Repeats the check above with freshly read values; if it fails, or there is no
                // current play item (e.g. currentPosition past the list end), nothing is unlocked
                // and no toast is shown.
                if (count >= (theaterDetail?.kb_data?.kb_unlock_cost ?: 0) && target != null) {
                    unlockEpisode(target.num)
                    showToast("看点币充值成功，已为您自动解锁本集")
                }
            } else {
                // Balance too low: VIP goods are requested, and their result arrives in the
                // vipGoods observer.
                Log.d("safaqwf", "发了接口1")
                ShortVideoViewModel.getVipGoods(viewModel)
            }
        }
        viewModel.watchCount.observe(this) { kbBalance ->
            if (ConfigPresenter.isKbUnlocked) {
                // Unlock when the balance covers the cost (a missing cost counts as 0); otherwise
                // VIP goods are requested.
                if (kbBalance!! >= (theaterDetail?.kb_data?.kb_unlock_cost ?: 0)) {
                    val target = itemList.getOrNull(currentPosition)?.detailItem
                    if (target != null) {
                        unlockEpisode(target.num)
                        showToast("看点币充值成功，已为您自动解锁本集")
                    }
                } else {
                    Log.d("safaqwf", "发了接口2")
                    ShortVideoViewModel.getVipGoods(viewModel)
                }
            } else {
                changePageAndPlay(currentPosition)
            }
        }
    }

    /**
     * Binds every view-model stream. Detail loads build the play list, unlock and payment results
     * refresh pages, and VIP changes replay or drop ad pages. ShortVideoObserver2 serves several
     * streams, told apart by its case number.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.hasPlayUrls.observe(this, ShortVideoObserver2(this, 0))
        // barrages turned on: the episode's list loads again at the video's time
        viewModel.barrageOpenEvent.observe(this) { currentItem?.let { loadBarrage(it) } }
        // Requesting the unlock confirm dialog drops the held pay bean.
        viewModel.showUnlockConfirmDialog.observe(this) { vipPayBean = null }

        // 网络状态变化
        NetworkState.networkState.onEach { isConnected ->
            lifecycleScope.launchWhenResumed(
                { NetworkErrorToastSuspend(isConnected, this@ShortVideoActivity2)(this) }
            )
        }.launchIn(lifecycleScope)

        // Removed again in onDestroy.
        ActivityStack.addForegroundListener(this)
        DeliveryUserPresent.dialogVisible.observe(this) { shortToastVisible ->
            if (shortToastVisible && DeliveryUserPresent.canShowTip) {
                lifecycleScope.launchWhenResumed { DeliveryClaimObserver(this@ShortVideoActivity2).invokeSuspend() }
            }
        }
        User.isVip().observe(this) { isVip ->
            Log.i("lordaRixLog", "监听会员状态 isVip $isVip")
            // The guide needs a VIP-only theater, a non-VIP user, a theater not followed, and
            // show_vip_tip other than 2.
            viewModel.isSpeedGuideShown.value = theaterDetail?.is_vip_theater == true && !isVip &&
                viewModel.isFollowed.value != true && theaterDetail?.theater_auth?.show_vip_tip != 2
            viewModel.orderIdLiveData.value = getVipTipText(theaterDetail)
            if (!isVip) {
                Log.i("lordaRixLog", "isNeedDetailBottomFeedAd")
                // A non-VIP user reloads the current page once detail and items exist and a
                // position has been set.
                if (theaterDetail != null && itemList.size > 0 && currentPosition != -1) {
                    changePageAndPlay(force = true)
                }
            } else {
                if (theaterDetail != null) {
                    val detailItemNum = currentItem?.num ?: -1
                    Log.i("lordaRixLog", "draw广告1")
                    if (User.isPassDetailDrawAdPrivilege()) {
                        Log.i("lordaRixLog", "移除draw广告")
                        // With the draw-ad privilege, removeAdItemAndPlay runs with the current
                        // episode number once resumed.
                        lifecycleScope.launchWhenResumed { removeAdItemAndPlay(detailItemNum) }
                    } else {
                        Log.i("lordaRixLog", "draw广告2")
                        // Keeps the last match, not the first.
                        val index = itemList.indexOfLast { it.detailItem != null && detailItemNum == it.detailItem?.num }
                        val currNum = itemList.getOrNull(index)?.detailItem?.num ?: -1
                        // needPlay is false only when the matched episode exists (num above 0) and
                        // is unlocked. For example, unlocked episode 12 triggers no reload.
                        val needPlay = !(currNum > 0 && theaterDetail?.isUserUnlockTheaterByNum(currNum) == true)
                        if (needPlay) {
                            // Replays in place when still on the matched page; otherwise the
                            // current page is reloaded.
                            if (currentPosition == index) {
                                changePageAndPlay(index, true)
                            } else {
                                changePageAndPlay(force = true)
                            }
                        }
                    }
                }
                // With the VIP switches on, the banner and feed containers are hidden for VIP
                // users.
                if (AdConfig.bannerVipSwitch == 1 && User.isVip_2()) {
                    binding.rightContainer.visibility = View.GONE
                    binding.actionButton.visibility = View.GONE
                    Log.i("lordaRixLog", "刷新banner广告状态 isVip " + User.isVip().value)
                }
                if (AdConfig.feedVipSwitch == 1 && User.isVip_2()) {
                    binding.leftContainer.visibility = View.GONE
                    Log.i("lordaRixLog", "刷新feed广告状态 isVip " + User.isVip().value)
                }
            }
            updateVipAdPrivilege()
            // The first commit observed with a 3-argument TaskObserver(2, isVip, this) whose body is in
            // no file (the tree's TaskObserver takes 2 arguments; its case 2 is CollectTheaterFragment's
            // list). vipJump is posted nowhere, so the observer keeps the subscription and does nothing.
            viewModel.vipJump.observe(this) { }
        }
        viewModel.vipStatus.observe(this, ShortVideoObserver2(this, 3))
        // On success the recharge dialog closes, the order id is forgotten and VIP status is
        // reloaded.
        viewModel.vipOrderStatus.observe(this) { vipOrderStatus ->
            if (vipOrderStatus.is_success) {
                if (vipRechargeDialog?.isShowing == true) {
                    vipRechargeDialog?.dismiss()
                }
                pendingOrderId = ""
                viewModel.getVipStatus()
            } else if (payRetryCount != 0) {
                // A failed order status is polled again, one second later, while payRetryCount
                // is not 0.
                lifecycleScope.launch { DelayedVipStatusRefresh(this@ShortVideoActivity2).invokeSuspend() }
            }
        }
        viewModel.vipGoods.observe(this) { vipGoodsListBean ->
            vipClickJob?.cancel()
            isVipClickable = true
            Log.d("safaqwf", "结果")
            // The dialog is built once and reused; its listener keeps the goods list from the
            // first response, while later calls only pass new goods to setList.
            if (vipRechargeDialog == null) {
                val dialog = NewVipRechargeDialog(this)
                dialog.listener = VipPayListener(this, vipGoodsListBean!!, dialog)
                vipRechargeDialog = dialog
            }
            // Theater, episode and routed number go to KV before the dialog's list is updated.
            ConfigPresenter.getKv().encode("vid", theaterId.toString())
            ConfigPresenter.getKv().encode("eid", currentItem?.id.toString())
            ConfigPresenter.getKv().encode("sort", theaterNum.toString())
            vipRechargeDialog?.setList(vipGoodsListBean!!, false, theaterDetail?.kb_data?.kb_unlock_cost ?: 0)
        }
        viewModel.recommendVip.observe(this) { recommendVipBean ->
            // A null recommendation value throws here; only its item may be null.
            recommendVipBean!!.item?.price
        }
        viewModel.updateItemNum.observe(this, ShortVideoObserver2(this, 4))
        // Only the empty case marks recommendations as loaded; onBackPressed reads that flag.
        viewModel.theaterDetailRecommend.observe(this) { recommend ->
            // A non-empty recommendation list triggers the text request; a null or empty list
            // marks recommendations as loaded.
            if (!recommend?.list.isNullOrEmpty()) {
                viewModel.recommendText()
            } else {
                isRecommendLoaded = true
            }
        }
        viewModel.theaterDetailData.observe(this) { detailBean ->
            // An empty list only shows a toast; the open-state event is logged only if the open
            // event was already reported.
            if (detailBean.theaters.isEmpty()) {
                showToast("剧列表异常")
                if (isTheaterOpenReported) {
                    EventLogger.log("theater_open_state", "page_drama_detail", ActionType.EVENT_TYPE_ACTION, ListFailedReportBlock(this))
                }
                return@observe
            }
            playerHelper.label = detailBean.quality ?: ""
            Logger2.log("theaterDetailBean?.theater_auth?.show_vip_tip：" + detailBean.theater_auth?.show_vip_tip, null)
            // For a VIP-only theater and a non-VIP user the guide is shown unless show_vip_tip is 2.
            viewModel.isSpeedGuideShown.value =
                detailBean.is_vip_theater && !User.isVip_2() && detailBean.theater_auth?.show_vip_tip != 2
            viewModel.orderIdLiveData.value = getVipTipText(detailBean)
            ShortVideoViewModel.recordTheaterWatched(detailBean.id)
            // theaterDetail is set before the list is rebuilt because the checkpoint checks below
            // read it.
            lastVideoManager = LastVideoBeforeAdManager(MODEL.PLAYER_DETAIL)
            theaterDetail = detailBean
            VideoPlayerController.lastSourceKey = detailBean.id.toString()
            adapter?.theaterDetail = detailBean
            // The list is cleared and refilled in place, so holders of the same list object see
            // the new pages.
            itemList.clear()
            val theaters = theaterDetail?.theaters
            if (theaters != null) {
                Log.i("lordaRixLog", "generalPlayItemList theaterList " + theaters.size + ' ' + theaters)
            }
            val playItems = ArrayList<PlayItem>()
            if (theaters.isNullOrEmpty()) {
                Log.i("lordaRixLog", "return null")
            } else {
                // Defaults are 7 and 3: ads go before indexes 7, 10, 13 and so on. For example, 15
                // episodes get ads before indexes 7, 10 and 13.
                val skipNum = ConfigPresenter.getKv().decodeInt("skip_num", 7)
                val interactNum = ConfigPresenter.getKv().decodeInt("interact_num", 3)
                Log.i("lordaRixLog", "从第" + skipNum + "开始插入，间隔为" + interactNum + ": 禁滑频次:" + 1)
                // Draw ads need interactNum above 0 and skipNum at 0 or more.
                val hasDrawAd = DrawAdSwitch.isNeedDetailDrawAd() && interactNum > 0 && skipNum >= 0
                // The non-scrollable variant also needs Defaults.levelThree set and positive.
                val levelThree = Defaults.levelThree
                val hasNotScrollAbleDrawAd = hasDrawAd && levelThree != null && levelThree > 0
                // When the welfare flag is off this stays at Int.MIN_VALUE + 1, which no episode
                // num equals, so no slot is skipped for the checkpoint.
                val checkPointPassDrawAd =
                    (if (viewModel.isFirstWelfareVisible.value == true) theaterDetail?.checkpoint ?: Int.MIN_VALUE else Int.MIN_VALUE) + 1
                if (!hasDrawAd) {
                    Log.i("lordaRixLog", "禁用draw广告 hasDrawAd $hasDrawAd hasNotScrollAbleDrawAd $hasNotScrollAbleDrawAd checkPointPassDrawAd $checkPointPassDrawAd  AdLoader.isNeedDetailDrawAd()  ${DrawAdSwitch.isNeedDetailDrawAd()} isAllowDrawadByTheaterType() true")
                }
                Log.i("lordaRixLog", "hasDrawAd:$hasDrawAd hasNotScrollAbleDrawAd:$hasNotScrollAbleDrawAd checkpoint $checkPointPassDrawAd")
                val stringBuffer = StringBuffer()
                var adCount = 0
                // With the welfare flag on and checkpoint 10, the slot whose episode num is 11
                // stays empty while adCount still rises.
                for ((index, theaterItem) in theaters.withIndex()) {
                    // An ad slot before this episode: every interactNum episodes, from skipNum.
                    if (hasDrawAd && index == interactNum * adCount + skipNum) {
                        // adCount goes up even when the slot stays empty, so later slots keep
                        // their spacing.
                        adCount++
                        // The slot in front of the episode right after the checkpoint gets no ad.
                        if (checkPointPassDrawAd == theaterItem.num) {
                            AdConfig.interval
                        } else if (hasNotScrollAbleDrawAd) {
                            stringBuffer.append("禁滑|")
                            // Type 2 is the non-scrollable ad page, type 1 the scrollable one.
                            addPlayItem(theaterItem, 2, playItems)
                        } else if (index <= theaterDetail?.checkpoint!! || User.isVip_2()) {
                            // A scrollable ad goes only before episodes within the checkpoint, or
                            // before any episode for a VIP.
                            stringBuffer.append("非禁滑|")
                            addPlayItem(theaterItem, 1, playItems)
                        }
                    }
                    stringBuffer.append("${index + 1}|")
                    addPlayItem(theaterItem, 0, playItems)
                }
                // An end-of-series page (type 100) is added only when a recommended theater exists.
                if (getRecommendTheaterParentId() != -1) {
                    stringBuffer.append("剧末")
                    addPlayItem(null, 100, playItems)
                }
                Log.i("lordaRixLog", "广告插入情况 $stringBuffer \n $playItems")
            }
            var localIndex = -1
            itemList.addAll(playItems)
            Log.i("lordaRixLog", "插入mPlayItemList数据 " + itemList.size + " " + itemList.last() + " " + itemList)
            // The player gets the new list only while resumed; otherwise onResume installs it when
            // no strategy is active.
            if (isResume) {
                playerHelper.setStrategySources(itemList, false)
            }
            adapter?.models = itemList
            val watchDetail = theaterDetail
            var position: Int
            if (watchDetail != null) {
                Logger2.log("播放短剧 服务器ID:" + watchDetail.latest_watch_theater_id + " 进度:" + watchDetail.latest_watch_second + "完播:" + watchDetail.latest_watch_is_complete, "video_go_page")
                var latestWatchTheaterId = watchDetail.latest_watch_theater_id
                if (latestWatchTheaterId != 0) {
                    if (watchDetail.latest_watch_is_complete != 1) {
                        // An unfinished episode resumes at its index in the play list (which
                        // counts ad and end pages).
                        position = itemList.indexOfFirst { it.detailItem != null && latestWatchTheaterId == it.detailItem?.id }
                        lastPosition = 0
                        Logger2.log("播放短剧 最后的短剧下标:$position", "video_go_page")
                    } else {
                        val lastId = try {
                            watchDetail.theaters.last().id
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                        // A finished episode that is not the last moves on to the next one; a
                        // finished last episode starts again from index 0 at second 0.
                        if (latestWatchTheaterId != lastId) {
                            // A finished episode at index 4 moves to index 5's id. An id not found
                            // gives -1 + 1 = 0, so the first episode is chosen.
                            val theaterIndex = watchDetail.theaters.indexOfFirst { latestWatchTheaterId == it.id }
                            if (theaterIndex + 1 < watchDetail.theaters.size) {
                                latestWatchTheaterId = watchDetail.theaters[theaterIndex + 1].id
                            }
                            Logger2.log("播放短剧 查找对应的剧ID:$latestWatchTheaterId", "video_go_page")
                            position = itemList.indexOfFirst { it.detailItem != null && latestWatchTheaterId == it.detailItem?.id }
                            lastPosition = 0
                            Logger2.log("播放短剧 最后的短剧下标:$position", "video_go_page")
                        } else {
                            Logger2.log("如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播", "video_go_page")
                            position = 0
                            theaterNum = 0
                            lastPosition = 0
                            latestWatchTheaterId = 0
                        }
                    }
                } else {
                    position = -1
                }
                // The saved second is reused only when the target is still the server's episode.
                if (position >= 0 && latestWatchTheaterId == watchDetail.latest_watch_theater_id) {
                    Logger2.log("播放短剧 没有因为完播而改变跳剧", "video_go_page")
                    lastPosition = watchDetail.latest_watch_second
                }
                Logger2.log("播放短剧 服务器第$position 集:", "video_go_page")
                Logger2.log("播放短剧 本地查找之前theater_num第$theaterNum 集:", "video_go_page")
                // A local episode number overrides the server position when forceSwitch is set
                // (progress reset) or when it is at or after the server position (local duration).
                if (theaterNum > 0) {
                    // localIndex stays -1 when no page has that number. With forceSwitch the
                    // position then becomes -1 and is later clamped to page 0.
                    for ((searchIndex, playItem) in itemList.withIndex()) {
                        Logger2.log("查找中" + playItem.detailItem?.num + "集:", "video_go_page")
                        if (playItem.detailItem != null && theaterNum == playItem.detailItem?.num) {
                            localIndex = searchIndex
                            break
                        }
                    }
                    Logger2.log("播放短剧 本地剧集对应第$localIndex 集:", "video_go_page")
                    if (forceSwitch) {
                        lastPosition = 0
                        position = localIndex
                    } else if (localIndex >= position) {
                        lastPosition = duration
                        position = localIndex
                    }
                    Logger2.log("播放短剧 本地剧集对时间" + duration + "秒:", "video_go_page")
                }
            } else {
                position = -1
            }
            // A position of -1 (not found, or no detail) is clamped to the first page.
            if (position < 0) {
                position = 0
            }
            // On a first load currentPosition is -1, so the chosen page always starts.
            binding.videoList.scrollToPosition(position)
            changePageAndPlay(position)
        }
        viewModel.jumpTheaterList.observe(this) { list ->
            updateRecommendText()
            // Keeps at most one trailing recommendation item (type 100): an existing one is
            // removed only when the new list is null or empty, then added, if none is there, while a
            // recommended parent id is set.
            if (itemList.isNotEmpty()) {
                if (list.isNullOrEmpty() && itemList.lastOrNull()?.viewType == 100) {
                    itemList.removeAt(itemList.size - 1)
                    // Notified after removal, so size is the index the item used to occupy; e.g.
                    // 10 items become 9 and position 9 is reported.
                    adapter?.notifyItemRemoved(itemList.size)
                }
                if (getRecommendTheaterParentId() != -1 && itemList.lastOrNull()?.viewType != 100) {
                    itemList.add(PlayItem(null, "", 100))
                    Log.i("lordaRixLog", "插入mPlayItemList数据bottom " + itemList.size + ' ' + itemList)
                    // Reported after add, so the new item sits at size - 1.
                    adapter?.notifyItemInserted(itemList.size - 1)
                }
            }
        }
        PlayPageDrawAdSkipHelper.skipFlow
            .onEach(EmptyObserverSuspend())
            .launchIn(lifecycleScope)
        // Each welfare result runs TaskObserverSuspend once the page is resumed.
        viewModel.newWelfare.observe(this) { apiError ->
            lifecycleScope.launchWhenResumed { TaskObserverSuspend(apiError!!, this@ShortVideoActivity2)(this) }
        }
        viewModel.strategySceneInfo.observe(this, ShortVideoObserver2(this, 1))
        // The server's account info updates the user's free and charged K-coins. For this theater
        // the unlocked episodes are recorded, and the page is reloaded only if it is the one
        // unlocked.
        viewModel.theaterAdUnlock.observe(this) { adUnlock ->
            if (adUnlock == null) return@observe
            val unlockDetail = theaterDetail
            if (unlockDetail != null) {
                val accountInfo = adUnlock.account_info ?: return@observe
                // Remaining balance is the local total minus the unlock cost, e.g. 100 - 30 = 70.
                // A missing cost counts as 0.
                val remainingKb = ConfigPresenter.getKbNum() - (theaterDetail?.kb_data?.kb_unlock_cost ?: 0)
                viewModel.postExpendKcoins(
                    currentItem?.parent_id.toString(),
                    currentItem?.id.toString(),
                    theaterNum.toString(),
                    remainingKb.toString(),
                    theaterDetail?.kb_data?.kb_unlock_cost.toString()
                )
                val userBean = User.get()!!
                userBean.free_kb = accountInfo.free_kb
                userBean.charge_kb = accountInfo.charge_kb
                if (adUnlock.theater_parent_id != null && unlockDetail.id == adUnlock.theater_parent_id) {
                    val unlockTheaters = adUnlock.unlock_theaters
                    if (unlockTheaters.isNullOrEmpty()) return@observe
                    unlockDetail.addUnlockTheater(unlockTheaters)
                    // Only the first unlocked episode is located; if it is not in the list, page 0
                    // is used.
                    val unlockNum = unlockTheaters[0].num ?: 0
                    Logger2.log("当前解锁的num$unlockNum", "okhttp.log.")
                    val targetPosition = itemList.indexOfFirst { it.detailItem != null && it.detailItem?.num == unlockNum }
                        .coerceAtLeast(0)
                    // On the unlocked page it is reloaded and played; otherwise only the unlock
                    // views are released.
                    if (currentPosition == targetPosition) {
                        changePageAndPlay(targetPosition, true)
                    } else {
                        releaseUnlockViews()
                    }
                }
            }
            // Runs after the branch, also when theaterDetail is null; the early returns above skip
            // it.
            releaseUnlockViews()
        }
        // Time left is price_off_duration_seconds minus server time in seconds. For example, 5000
        // at 4400000 ms gives 5000 - 4400 = 600 s and starts the countdown. Zero or less, or no
        // goods item, clears the label and stops it.
        viewModel.memberActivities.observe(this) { memberActivitiesBean ->
            val serviceTime = ServerTimePresent.getServiceTime()
            if (memberActivitiesBean != null && memberActivitiesBean.price_off_duration_seconds > 0 &&
                memberActivitiesBean.goods_item != null && serviceTime > 0 &&
                memberActivitiesBean.price_off_duration_seconds - serviceTime / 1000 > 0
            ) {
                viewModel.balance.value = memberActivitiesBean.price_off_duration_seconds - serviceTime / 1000
                viewModel.styledText.value = buildLimitTimeText(memberActivitiesBean.price_off_duration_seconds - serviceTime / 1000)
                countDownTimerStart()
            } else {
                viewModel.balance.value = 0L
                viewModel.styledText.value = SpannableStringBuilder("")
                countDownJob?.cancel()
            }
        }
        viewModel.operationConfig.observe(this) { config ->
            // The dialog is only built and stored here, not shown; a null config keeps any earlier
            // dialog. A missing group or theater is sent as 0.
            if (config != null) {
                val dialog = MemberExpireDialog()
                dialog.arguments = Bundle().apply {
                    putString("key_title", config.title)
                    putString("key_tip", config.desc)
                    putString("key_icon_url", config.picture)
                    putString("key_btn_url", config.button_picture)
                    putInt("key_user_group", config.user_group ?: 0)
                    putInt("key_theater_id", theaterDetail?.id ?: 0)
                }
                memberExpireDialog = dialog
            }
        }
        viewModel.firstWelfareGoods.observe(this, ShortVideoObserver2(this, 2))
    }

    /**
     * Builds the pager, its scroll hooks, the adapter callbacks, the control bar, the player
     * callbacks and the speed controls. The layout manager and playItemBinding made here are read
     * by the paging, player and barrage code.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        // The bottom feed interval is refreshed only when ad_bottomfeed_auth is on and the user
        // lacks the bottom-ad privilege.
        if (ConfigPresenter.getBoolConfig("ad_bottomfeed_auth", false) && !User.isPassDetailBottomAdPrivilege()) {
            ConfigPresenter.refreshBottomFeedsInterval()
        }
        updateVipAdPrivilege()
        viewModel.getBalance()
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        pageEnterTime = System.currentTimeMillis()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Keeps the screen on while this page is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val manager = StopDownAbleViewPagerLayoutManager(this)
        layoutManager = manager
        manager.pageListener = pageListener
        // 广告页禁滑时的处理
        manager.interceptScroll = {
            val playItem = itemList.getOrNull(currentPosition)
            if (playItem != null && playItem.isAdItem()) {
                Log.i("lordaRixLog", "是否支持滑动 isSwipeAllowed $isSwipeAllowed")
                // The first attempt after the countdown uses up the permission: isSwipeAllowed
                // resets and the locks clear. Otherwise the bottom bar shakes ±10 px over three
                // 100 ms runs and a toast explains the wait.
                if (isSwipeAllowed) {
                    isSwipeAllowed = false
                    stopScrollTimer()
                } else {
                    val animator = ObjectAnimator.ofFloat(binding.bottomLayout, View.TRANSLATION_Y, -10f, 10f)
                    animator.duration = 100L
                    animator.repeatCount = 2
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.start()
                    Toaster.show("倒计时结束后可滑动", gravity = 17)
                }
            }
        }
        // 最后一集继续上滑
        layoutManager?.bottomOverScrollCallback = {
            if (currentPosition == itemList.size - 1 && recommendJob?.isActive != true) {
                showToast("当前已是最后一集")
                recommendJob = lifecycleScope.launch(
                    block = { ShortVideoActivity2InitView21(this@ShortVideoActivity2)(this) }
                )
            }
        }
        binding.videoList.layoutManager = layoutManager
        // No view cache and at most one recycled view per page layout, so pages that leave the
        // screen are rebound instead of kept.
        binding.videoList.setItemViewCacheSize(0)

        val recyclerView = binding.videoList
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool.setMaxRecycledViews(R.layout.holder_play_video_detail_v2, 1)
        recycledViewPool.setMaxRecycledViews(R.layout.holder_play_video_ad, 1)
        recycledViewPool.setMaxRecycledViews(R.layout.holder_play_video_empty, 1)
        recyclerView.setRecycledViewPool(recycledViewPool)

        // Any scroll hides the pause banner. Each visible child sets the bottom bar in turn, so
        // the last child checked decides it, and every ad child seen launches its attach task.
        binding.videoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.rightContainer.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                val childCount = binding.videoList.childCount
                for (i in 0 until childCount) {
                    val childView = binding.videoList.getChildAt(i) ?: continue
                    val position = binding.videoList.getChildAdapterPosition(childView)
                    val playItem = itemList.getOrNull(position)
                    if (playItem != null && playItem.isAdItem()) {
                        binding.bottomLayout.visibility = View.GONE
                        lifecycleScope.launch(
                            Dispatchers.Main,
                            block = { ShortVideoActivity2OnAdItemAttached1(this@ShortVideoActivity2, position)(this) }
                        )
                    } else {
                        binding.bottomLayout.visibility = View.VISIBLE
                    }
                }
            }
        })

        // 初始化适配器
        val videoAdapter = VideoDetailAdapter(this, viewModel)
        // The first commit set these four hooks to handler classes (ShortVideoActivity2$initAdapter$1,
        // $10, $11, $12) that are defined nowhere; what each does is read from the hook's name.
        videoAdapter.onUnlockSuccess = { changePageAndPlay() }
        videoAdapter.onUnlockClick = InitAdapter2(this)
        videoAdapter.onKbUnlock = InitAdapter3(this)
        videoAdapter.onItemClick = InitAdapter4(this)
        videoAdapter.onAdUnlockClick = InitAdapter5(this)
        videoAdapter.onCollectClick = InitAdapterFollowHandler(this)
        videoAdapter.onCancelAdClick = NoWatchAdClickHandler(this)
        videoAdapter.onShareClick = { share(it) }
        videoAdapter.onEpisodeListClick = { showVideoDialog() }
        // The handler runs first, then the input opens and pauses playback.
        videoAdapter.onDanmuClick = { item, direct -> DanmuButtonHandler(this)(item, direct); showBarrageInput(item) }
        // toggle may decline and return false. Otherwise the current episode page's switch icon
        // follows the new state, and barrages start if on while the video plays.
        videoAdapter.onDanmuToggle = { item, direct ->
            DanmuToggleHandler(this)(item, direct)
            lifecycleScope.launch {
                if (!barrageController.toggle()) return@launch
                val on = barrageController.turnOn()
                (currentItemBinding as? HolderPlayVideoDetailV2Binding)?.root?.findViewById<ImageView>(R.id.iv_barrage_switch)
                    ?.setImageResource(if (on) R.mipmap.ic_barrage_turn_on else R.mipmap.ic_barrage_turn_off)
                if (on && playerHelper.isPlaying()) barrageController.start()
            }
        }
        videoAdapter.onOpenTheater = { jumpToRecommendTheater() }
        videoAdapter.onPanelShow = InitAdapter13(this)
        videoAdapter.onPanelHide = InitAdapter14(this)
        videoAdapter.onWatchAdClick = UnlockViewHandler(this)
        videoAdapter.onRecommendClick = InitAdapter15(this)
        adController.onDrawAdInserted = InitAdapter16(this)
        adapter = videoAdapter
        binding.videoList.adapter = adapter

        // 播放控制栏
        val inflater = LayoutInflater.from(this)
        // The control bar is inflated without a parent and handed to playerHelper.bindPlayView
        // with the overlay layout.
        playItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_video_play,
            null,
            false
        )
        playItemVm.highSeekBar = true
        playItemBinding?.setVariable(16, playItemVm)
        playItemBinding?.lifecycleOwner = this
        playItemBinding?.layoutBottom?.visibility = View.VISIBLE

        // 初始化播放器
        playerHelper.bindPlayView(playItemBinding!!, binding.overlayLayout)
        playerHelper.onProgressUpdate = PlayerProgressUpdate(this)
        // The initial speed is applied now and each time a new engine is bound, so a recreated
        // engine keeps it.
        viewModel.applyInitialSpeed(playerHelper.engine)
        playerHelper.onEngineBound = { _, _ -> viewModel.applyInitialSpeed(playerHelper.engine) }
        playerHelper.onSeekComplete = InitTTPlayerEngine3(this)
        playerHelper.onRenderStart = InitTTPlayerEngine4(this)
        playerHelper.onVideoSizeChanged = InitTTPlayerEngine5(this)
        playerHelper.onSurfaceTextureDestroyed = InitTTPlayerEngine6(this)
        playerHelper.onStatusChanged = ShortVideoActivity2InitTTPlayerEngine7(this)
        playerHelper.onErrorCallback = ShortVideoActivity2InitTTPlayerEngine8(this)
        playerHelper.onCompletion = ShortVideoActivity2InitTTPlayerEngine9(this)

        // seekBar绑定监听
        playItemBinding!!.seekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(this))

        binding.iconSecond.setDebouncedClickListener {
            onBackPressed()
        }
        initViewModelAndTrack()

        // 倍速控制
        val contentView = findViewById<ViewGroup>(android.R.id.content)!!
        viewModel.currentOrInitialSpeed()
        // The speed control opens the speed popup over the content view; the guide may show once
        // here.
        binding.backIcon.setDebouncedClickListener(SpeedPopupAction(this, contentView))
        viewModel.showScrollOrSpeedGuideIfNeeded(contentView)
        adapter?.let {
            it.onVipClick = HideControlsAction(this, contentView)
            it.onBuyClick = RestoreSpeedAction(this)
        }

        val statusView = binding.statusView
        statusView.setupLoadingView()
        statusView.setupErrorView()
        // Retrying from the error view goes through ShortVideoRefreshCallback.
        statusView.mRetryListener = ShortVideoRefreshCallback(this)
        updateWatchDreamCycle()
        PlayPageDrawAdSkipHelper.checkSkipValid()
    }

    override fun onBackPressed() {
        // 外链打开后短时间内不响应返回
        if (isTheaterOpenReported && System.currentTimeMillis() - pageEnterTime < 2000L) {
            return
        }
        // canClose decides whether the player is paused before the close report. When it is false,
        // a pending recommendation with back_recommend on keeps the page; otherwise it closes the
        // same way.
        var canClose = true
        // With ABCheckPoint 5, episode 3 after episode 2 gives num 2 < 5, so canClose is false. On
        // an ad page (num 0) the previous episode's number is used. Episode 6 passes at once; no
        // current page gives false.
        if (currentPosition >= 0) {
            val playItem = itemList.getOrNull(currentPosition)
            var num = if (playItem != null && playItem.viewType == 0) playItem.detailItem?.num ?: 0 else 0
            if (num <= (theaterDetail?.ABCheckPoint ?: 0)) {
                val previousItem = itemList.getOrNull(currentPosition - 1)
                if (previousItem != null && previousItem.viewType == 0) {
                    num = previousItem.detailItem?.num ?: 0
                }
                if (num < (theaterDetail?.ABCheckPoint ?: 0)) {
                    canClose = false
                }
            }
        } else {
            canClose = false
        }

        if (canClose) {
            Logger2.debug("播放时长${playerHelper.getCurrentPosition()}, 总时长${playerHelper.getDuration()}", "lordaRixLog")
            playerHelper.pause()
            EventLogger.report(
                "page_drama_detail_click_close",
                "page_drama_detail",
                ActionType.EVENT_TYPE_CLICK,
                ReportCloseLambda(this)
            )
            LastPlayHelper.offPlayPage()
            super.onBackPressed()
        } else if (viewModel.theaterDetailRecommend.value != null && !isRecommendLoaded && ConfigPresenter.getBoolConfig("back_recommend", false)) {
            viewModel.theaterDetailRecommend.value?.list?.isEmpty()
        } else {
            EventLogger.report(
                "page_drama_detail_click_close",
                "page_drama_detail",
                ActionType.EVENT_TYPE_CLICK,
                ReportCloseLambda(this)
            )
            LastPlayHelper.offPlayPage()
            super.onBackPressed()
        }
    }

    /**
     * Going to the background saves the time and marks the play page for the last-play helper.
     */
    override fun onBackground(category: Activity, impBackgroundTs: Long) {
        LastPlayHelper.saveBackgroundTimestamp()
        LastPlayHelper.onPlayPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared so the first onResume never reopens the splash.
        isOpenSplash = false
        ConfigPresenter.getMmkv().decodeBool("is_first_open", true)
    }

    /**
     * Releases everything the page owns: barrage session, player, foreground listener, preloads,
     * speed controller, ads, open track and coupon countdown. The drama marker goes back to -100
     * and the pending scheme, code and Body are cleared.
     */
    override fun onDestroy() {
        hideCountDownJob?.cancel()
        barrageController.releaseById(barrageId)
        playerHelper.release()
        ActivityStack.foregroundListeners.remove(this)
        CoverPreloadCache.releasePreloads()
        SpeedController.release()
        adController.destroyAds()
        openTrack?.destroyPage()
        countDownJob?.cancel()
        memberExpireDialog = null
        ConfigPresenter.getMmkv().encode("watch_theater_cycle_parent_id", -100)
        LastPlayHelper.saveBackgroundTimestamp()
        LastPlayHelper.onPlayPage()
        ConfigPresenter.setPendingScheme("")
        ConfigPresenter.setPendingCode("")
        ConfigPresenter.getMmkv().encode("Body", "")
        super.onDestroy()
    }

    /**
     * If an open was reported, its state time_out is also sent, with source from the from type: 29
     * link_open, 99 walle, else link.
     */
    override fun onDestroySafely() {
        super.onDestroySafely()
        if (isTheaterOpenReported) {
            EventLogger.report("theater_open_state", "page_drama_detail", ActionType.EVENT_TYPE_ACTION) {
                put(theaterId, "theater_id")
                val source = when (fromType) {
                    29 -> "link_open"
                    99 -> "walle"
                    else -> "link"
                }
                putString(source, "source")
                putString("time_out", "state")
            }
        }
    }

    override fun onForeground(category: Activity, impForegroundTs: Long) {
        LastPlayHelper.consume()
    }

    /**
     * A new route reuses this activity. The same theater with from type 51 changes nothing. A
     * different theater clears the list, jobs and dialogs and reloads; the same theater jumps to
     * the routed chapter.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without extras are ignored.
        if (intent?.extras == null) return
        val preTheaterId = theaterId
        setIntent(intent)
        handleIntent()
        if (preTheaterId > 0 && fromType == 51 && preTheaterId == theaterId) return
        currentItem = null
        // currentPosition is reset so the page chosen next always starts, even if it has the old
        // index.
        currentPosition = -1
        updateWatchDreamCycle()
        if (viewModel.currentIndex != theaterId) {
            Log.i("lordaRixLog", "暂停1")
            viewModel.getBalance()
            playerHelper.engine?.stop()
            viewModel.applyInitialSpeed(playerHelper.engine)
            viewModel.jumpTheaterList.value = emptyList()
            pageEnterTime = System.currentTimeMillis()
            currentPosition = -1
            itemList.clear()
            viewModel.fetchJob?.cancel()
            viewModel.playUrlList.clear()
            viewModel.hasPlayUrls.value = false
            lastChapterJob?.cancel()
            recommendJob?.cancel()
            adapter?.models = itemList
            videoDialog = null
            hideCountDownJob?.cancel()
            initViewModelAndTrack()
            initData()
        } else {
            releasePlayerIfPlaying()
            // theaterNum counts from 1 and switchChapter takes a theaters index, so episode 3
            // becomes index 2.
            switchChapter(theaterNum - 1)
        }
    }

    /**
     * Stores the pause time in seconds as hot_pause_time and sets isOpenSplash, which onResume
     * checks against splashHotTime. It also records the watch duration and pauses the player.
     */
    override fun onPause() {
        Logger2.log("onPause", "VideoActivity")
        isOpenSplash = true
        // 记录进入后台的时间（秒）
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        ConfigPresenter.getMmkv().encode("hot_pause_time", currentTimeSeconds)
        Log.i("lordaRixLog", "存hotPauseTime ${System.currentTimeMillis() / 1000}")
        super.onPause()
        ShortVideoViewModel.recordWatchDuration(durationTs)
        viewModel.tipTextRes.value = R.mipmap.icon_share
        releasePlayerIfPlaying()
        playerHelper.pause()
        // Saves this class name as last_activity in app_prefs.
        getSharedPreferences("app_prefs", 0).edit()
            .putString("last_activity", ShortVideoActivity2::class.java.name)
            .apply()
    }

    /**
     * Only payment signing and detail loading errors show a toast here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "v1/vip/sign_pay",
            "lordarix-theater/v2/theater_parent/detail" -> {
                showToast(loadStatus.errorMessage)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        Log.i(
            "lordaRixLog",
            "isFirstOpen ${ConfigPresenter.getMmkv().decodeBool("is_first_open", true)} isOpenSplash $isOpenSplash  backState ${ConfigPresenter.getMmkv().decodeBool("app_background", false)}"
        )

        // 热启动超时后重新走开屏
        if (ConfigPresenter.getMmkv().decodeBool("app_background", false) && isOpenSplash) {
            val lastTimestamp = ConfigPresenter.getMmkv().decodeLong("hot_pause_time", 0L)
            val currentTimestamp = System.currentTimeMillis() / 1000
            val remainTimeStamp = currentTimestamp - lastTimestamp
            Log.i(
                "lordaRixLog",
                "remainTimeStamp $remainTimeStamp currentTimestamp $currentTimestamp 取hotPauseTime lastTimestamp $lastTimestamp SPLASH_HOT_TIME ${AdConfig.splashHotTime!!}"
            )
            // splashHotTime is in minutes (5 means 300 s), and TimeDateUtils.isNotSameDay must
            // also hold for install_time. Then the splash starts and this page finishes.
            if (remainTimeStamp >= AdConfig.splashHotTime!! * 60) {
                if (TimeDateUtils.isNotSameDay(ConfigPresenter.getMmkv().decodeLong("install_time", 0L))) {
                    val pauseTimeIntent = Intent(this, SplashActivity::class.java)
                    pauseTimeIntent.putExtra("arouter", "shortVideo跳转")
                    startActivity(pauseTimeIntent)
                    finish()
                }
            }
        }

        resumeTimestamp = System.currentTimeMillis() / 1000
        NewABTestRequester.updateNewABConfig()

        if (System.currentTimeMillis() - 0L > 3600000L && !DrawAdSwitch.timeoutReached) {
            DrawAdSwitch.timeoutReached = true
        }

        // 播放器没有播放列表时设置列表
        if (!playerHelper.isStrategyActive() && itemList.size > 0) {
            playerHelper.setStrategySources(itemList, true)
        }
        // Stops here until initView has set up the pager.
        if (binding.videoList.layoutManager == null) return

        currentItem?.let {
            PlayerNotificationManager.set(theaterDetail?.id, theaterDetail?.cover_url, theaterDetail?.title, it.num)
        }
        replaceExpiredSource()
        viewModel.getBalance()
        viewModel.getVipCouponInfo()
        binding.iconFirst.visibility = View.VISIBLE
        // Registers this page as draw listener again on every resume.
        adController.drawListener = this
        releaseUnlockViews()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()

        // 市场弹窗恢复
        if (needMarketCheck) {
            needMarketCheck = false
            val topActivity = ActivityStack.activities.lastOrNull()
            if (topActivity?.javaClass?.simpleName == "ShortVideoActivity2") {
                AppMarketPresenter.launchShouldShowAppMarket(2)
            } else {
                ActivityStack.activityListener = MarketDialogListener()
            }
        }

        // 微信返回未支付时显示弹窗
        if (isWxPayPending) {
            Logger2.dismissLoading()
            val payBean = vipPayBean
            if (payBean != null) {
                if (wxNotPayDialog == null) {
                    wxNotPayDialog = WxNotPayDialog(payBean, WxNotPayCallback(payBean, this))
                }
                // Arguments are refreshed each time the dialog is reused: origin, "price + name",
                // order id and theater id.
                wxNotPayDialog?.setPayArgs(
                    openVipDialogFrom,
                    "${vipGoodsBean?.price} + ${vipGoodsBean?.product_name}",
                    pendingOrderId,
                    theaterDetail?.id ?: 0
                )
                Log.i("lordaRixLog", "showWxNoPayDialog openVipDialogFrom $openVipDialogFrom")
                wxNotPayDialog?.show(supportFragmentManager, "no_pay_dialog")
            }
            isWxPayPending = false
        }

        // After a successful payment the not-paid dialog is closed and dropped.
        if (shouldShowNoPay && !isWxPayPending && wxNotPayDialog != null) {
            Log.i("lordaRixLog", "shouldShowNoPay1 $isWxPayPending dialog ${wxNotPayDialog != null}")
            wxNotPayDialog?.dismiss()
            wxNotPayDialog = null
            shouldShowNoPay = false
        }

        EventLogger.report("page_drama_detail_view", "page_drama_detail", ActionType.EVENT_TYPE_SHOW) {
            putString("show", "action")
            putString("page_drama_detail", "page")
            put(theaterId, "theater_id")
            put(fromType, "entrance")
            // Each ext_stat entry becomes a report field under its own key.
            val data = parseExtStatMap()
            for (key in data.keys) {
                putString("" + data[key], key)
            }
        }
        FloatGoldJobPresent.refreshJobState()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Value-box events, dropped outside onEventLife. 1107 cancels the held order and clears the
     * pending state. 1112 handles a payment result. 1116 reopens this theater. 1120 clears the
     * follow. 1123 counts a share.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueBox<Any>) {
        if (!onEventLife()) return
        when (event.code) {
            1107 -> {
                viewModel.cancelOrder(vipPayBean?.order_id)
                Log.i("lordaRixLog", "PAY_RESULT_CODE 2 $isWxPayPending")
                isWxPayPending = false
                Logger2.dismissLoading()
                if (!TextUtils.isEmpty(pendingOrderId)) {
                    pendingOrderId = ""
                }
            }

            1112 -> {
                shouldShowNoPay = true
                vipPayBean = null
                Log.i("lordaRixLog", "PAY_RESULT_SUCCESSED_CODE 3 $isWxPayPending")
                isWxPayPending = false
                Logger2.dismissLoading()
                payDialog?.dismiss()
                payDialog = null
                welfareDialog?.dismissAllowingStateLoss()
                welfareDialog = null

                // 记录本次使用的支付方式
                val data = event.value
                if (data is PaymentBean) {
                    // payType 2 is saved as WeChat, any other value as Alipay.
                    val value = if (data.payType == 2) PayMethod.WECHAT else PayMethod.ALIPAY
                    SPUtils.putString("last_pay_way_select", value.value, false)
                }

                // A known order id is polled with retries reset to 5; without one, VIP status is
                // reloaded. The order report is sent only when ORDER_VIP is false.
                if (!TextUtils.isEmpty(pendingOrderId)) {
                    Logger2.showLoading(this, "开通中...", null)
                    payRetryCount = 5
                    viewModel.getVipOrderStatus(pendingOrderId)
                    if (!ConfigPresenter.getMmkv().decodeBool("ORDER_VIP", true)) {
                        viewModel.reportOrderVip("player")
                    }
                } else {
                    viewModel.getVipStatus()
                    if (!ConfigPresenter.getMmkv().decodeBool("ORDER_VIP", true)) {
                        viewModel.reportOrderVip("recharge_page")
                    }
                }
            }

            1116 -> {
                // Once resumed, this page finishes and a fresh one opens for the same theater at
                // episode 0.
                lifecycleScope.launchWhenResumed {
                    finish()
                    openPlayDetail(theaterId, fromType)
                }
            }

            1120 -> {
                if (theaterDetail?.is_collect == 1) {
                    theaterDetail?.is_collect = 0
                    // A missing count is taken as 1, so it falls to 0.
                    theaterDetail?.let { it.collect_number = (it.collect_number ?: 1) - 1 }
                    theaterDetail?.syncBindingFollowInfo()
                }
            }

            1123 -> {
                // Counts one more share on the loaded detail (missing counts as 0) and syncs it.
                viewModel.theaterDetailData.value?.apply {
                    share_num = (share_num ?: 0) + 1
                    syncShare()
                }
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun statusToNavLightMode() = false to null

    override fun onAdClicked() {
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun statPageName(): String {
        return "page_drama_detail"
    }
}
