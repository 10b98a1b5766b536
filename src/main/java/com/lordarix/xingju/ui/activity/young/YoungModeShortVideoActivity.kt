/*
 * Short-drama player screen that shows one theater's episodes as a vertically paged list and plays
 * them with a single shared player view. The theater detail arrives through
 * viewModel.theaterDetailData and is turned into itemList (one type-4 PlayItem per episode), which
 * is fed to the adapter; resolveStartIndex picks the first page. Every page change goes through
 * changePageAndPlay(Int), which sets index, tears down the old playback and launches the suspend
 * body from ChangePageAndPlay.kt into pendingJob. updateImmersiveUi and countDownJob hide the
 * controls after enterImmersiveModeTime, and replaceExpiredSourceIfNeeded swaps play URLs whose
 * expiry time has passed.
 */
package com.lordarix.xingju.ui.activity.young

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.vip.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import com.lib.base_module.BR
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.player.PlayItemVm
import com.lordarix.xingju.app.player.lastplay.notify.PlayerNotificationManager
import com.lordarix.xingju.app.player.speed.SpeedController
import com.lordarix.xingju.app.player.speed.SpeedPopup
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.databinding.ActivityYoungPlayVideoBinding
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.shortvideo.VideoDetailAdapter
import com.lordarix.xingju.ui.dialog.NewVideoDialog
import com.lordarix.xingju.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.lordarix.xingju.ui.view.statusview.StatusView
import com.lordarix.xingju.ui.viewmodel.ExpiryVideoBaseViewModel
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import com.ss.ttvideoengine.TTVideoEngine
import support.DrawAdSwitch
import com.lordarix.xingju.app.player.lastplay.LastPlayHelper
import ext.hide
import ext.show
import events.PlayerChangeEvent
import java.net.URLDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.entity.LoadStatusEntity
import util.Logger2
import network.NetworkState
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.PageSwitchListener
import app.ad2.CoverPreloadCache
import stat.EventLogger
import statusconfig.StatusRetryListener
import statusext.setupErrorView
import statusext.setupLoadingView
import app.config2.ActivityStack
import app.config2.ChainStep
import app.config2.StepChain
import app.ad.AdConfig
import app.ad.PlayItem
import app.ad.VideoPlayerController

/**
 * 追剧页面
 */
@Route(path = "/app/young/playVideo")
class YoungModeShortVideoActivity :
    BaseActivity<ShortVideoViewModel, ActivityYoungPlayVideoBinding>(R.layout.activity_young_play_video),
    ActivityStack.ForegroundListener {
    /**
     * A chain step whose proceed only hands control on to the next step.
     */
    class TheaterLoadCallback(
        private val theaterDetailBean: TheaterDetailBean,
        private val item: TheaterDetailItemBean
    ) : ChainStep {
        override fun proceed(chain: StepChain.ChainContinuation) {
            chain.next()
        }
    }

    private val mHandler = Handler(Looper.getMainLooper())
    private var jobB: Job? = null
    /**
     * Created in initView; until then findItemBinding returns null. dispatchTouchEvent pushes the
     * touch state into it.
     */
    private var layoutManager: StopDownAbleViewPagerLayoutManager? = null
    /**
     * Null until the first non-empty theaterDetailData arrives; showVideoDialog and the play chain
     * use !! on it, so both need a loaded theater.
     */
    internal var theaterDetail: TheaterDetailBean? = null
    /**
     * Pages of the list, rebuilt from each theater detail; its indices are the adapter positions
     * and the values index takes.
     */
    internal val itemList = ArrayList<PlayItem>()
    /**
     * Used only as a cooldown for the last-episode toast: the job just delays, and a new toast
     * shows only once it has finished.
     */
    internal var loadMoreJob: Job? = null

    /**
     * -1 means no page is selected yet; onNewIntent resets it to -1 so the next changePageAndPlay
     * call never matches it and always switches.
     */
    internal var index = -1

    /** The page playing now (the index of [itemList]). */
    internal val currentIndex: Int get() = index
    /**
     * Binding of the current page as last found by getCurrBinding; null when the lookup gave up.
     */
    internal var currentItemBinding: ViewDataBinding? = null

    /**
     * Episode bean of the page last switched to; replaceExpiredSourceIfNeeded does nothing while
     * it is null, and onNewIntent clears it.
     */
    internal var currentItem: TheaterDetailItemBean? = null
    /**
     * Resume position in seconds chosen by resolveStartIndex: latest_watch_second, the route's
     * duration or 0.
     */
    private var savedIndex = 0
    /**
     * Read from Logger2.extraConfig under "enter_immersive_mode_time"; a missing or non-numeric value
     * falls back to 3000 ms. If Logger2.extraConfig is null an empty map is installed first, so later
     * readers see a map instead of null. The value is the idle delay before controls hide and the
     * cooldown between "last episode" toasts.
     */
    internal val enterImmersiveModeTime: Long = run {
        // For example a value of 5000 gives 5000 ms, and an absent key gives 3000.
        val extras = Logger2.extraConfig
        (extras["enter_immersive_mode_time"] ?: "").toLongOrDefault(3000L)
    }
    /**
     * One-shot flag so that onInitComplete starts playback only the first time the layout manager
     * reports ready.
     */
    private var needInitialLoad = true
    /**
     * The one player view, inflated in initView without a parent; the page-switch body moves it
     * into each play page's container.
     */
    internal var itemBinding: ItemVideoPlayBinding? = null
    /**
     * Bound as the player view's item variable; updateImmersiveUi drives its vipSeekbarImmerse
     * flag.
     */
    private val playItemVm: PlayItemVm = PlayItemVm()
    /**
     * Built on the first actionText tap and reused, replaced by each adapter speed click, and
     * dismissed whenever the controls hide.
     */
    private var speedPopup: SpeedPopup? = null
    /**
     * Built once from the theaterDetail of that moment; onNewIntent drops it on a theater change
     * so the next one is built from the new theater.
     */
    internal var videoDialog: NewVideoDialog? = null
    /**
     * Auto-hide timer started by updateImmersiveUi; cancelled on every page switch, on a theater
     * change and in onDestroy.
     */
    internal var countDownJob: Job? = null
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private var isTouching: Boolean = false
    /**
     * When true, updateImmersiveUi hides the controls whatever visibility it is asked for, unless
     * controlsHidden is set.
     */
    internal var immersiveMode = false
    /**
     * When true the controls stay shown: updateImmersiveUi computes them as not hidden and starts
     * no hide timer. The page-switch body resets it to false.
     */
    internal var controlsHidden = false
    /**
     * Player wrapper tagged with this page's stat name; its callbacks are wired in initView.
     */
    internal var playerHelper: VideoPlayerController =
        VideoPlayerController("page_young_drama_detail")

    /**
     * 视频适配器
     */
    internal var adapter: VideoDetailAdapter? = null
    /**
     * Holds the latest page-switch body or tap job; changePageAndPlay cancels it before launching
     * a new body, so a switch also drops a tap still waiting out its 300 ms.
     */
    internal var pendingJob: Job? = null
    /**
     * Tap counter for ItemClickListener: 1 after a first tap, 2 after a quick second one, and back
     * to 0 once a tap is handled.
     */
    internal var lastIndex: Int = 0
    // ======================================================================================
    // 界面参数（路由）
    // ======================================================================================
    /**
     * 剧id
     */
    @Autowired(name = "show_id")
    @JvmField
    var showId: String = "-10000"

    /**
     * 剧id
     */
    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0

    /**
     * 来源类型
     */
    @Autowired(name = "from_type")
    @JvmField
    var fromType: Int = 0

    /**
     * 来源类型id
     */
    @Autowired(name = "from_type_id")
    @JvmField
    var fromTypeId: String? = null

    /**
     * 集数
     */
    @Autowired(name = "theater_num")
    @JvmField
    var theaterNum: Int = 0

    /**
     * 时长
     */
    @Autowired(name = "duration")
    @JvmField
    var duration: Int = 0

    /**
     * 是否强制切换
     */
    @Autowired(name = "forceSwitch")
    @JvmField
    var forceSwitch: Boolean = false

    /**
     * 上报扩展信息（URL 编码的 JSON）
     */
    @Autowired(name = "ext_stat_json")
    @JvmField
    var extStatJson: String = "{}"
    //////////////////////////////////////////////////////////////////////
    // Function 初始化
    //////////////////////////////////////////////////////////////////////

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {
        // Tapping the title logs the episodes click and opens the episode dialog, but only once a
        // theater is loaded.
        binding.titleText.setDebouncedClickListener {
            theaterDetail?.let {
                EventLogger.log(
                    "page_drama_detail_click_episodes",
                    statPageName(),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    // In these builders the value comes first and the field name second.
                    putString(theaterId, "theater_id")
                    putString(fromType, "entrance")
                    val extStatMap = parseExtStatMap()
                    // Every ext_stat_json entry becomes its own field; a payload that fails to
                    // parse adds none.
                    extStatMap.keys.forEach { key ->
                        putString("${extStatMap[key]}", key)
                    }
                }
                showVideoDialog()
            }
        }
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val startL = System.currentTimeMillis()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Keeps the screen on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        layoutManager = StopDownAbleViewPagerLayoutManager(this).apply {
            pageListener = object : PageSwitchListener {
                // Every selected page goes to changePageAndPlay, which ignores the page already at
                // index.
                override fun onPageSelected(position: Int, isNext: Boolean) {
                    Logger2.d(
                        "onPageSelected position:$position,currentPositon:$index",
                        "ShortVideoActivity2"
                    )
                    changePageAndPlay(position)
                }

                override fun onPageRelease(position: Int, isNext: Boolean) {
                    Logger2.d("onPageRelease isNext$isNext position$position", TAG)
                }

                override fun onPageWillSelected(
                    position: Int,
                    dy: Int, touchRelease: Boolean
                ) {
                    //切换页面即将生效
                    Logger2.d(
                        "onPageWillSelected position:$position,currentPositon:$index，" +
                                " dy=$dy, touchRelease=$touchRelease", "ShortVideoActivity2"
                    )
                }

                override fun onInitComplete() {
                    Logger2.d("onInitComplete", TAG)
                    // Starts the first page only once; if the theater data has already picked a
                    // page, changePageAndPlay() finds it equal to index and returns.
                    if (needInitialLoad) {
                        needInitialLoad = false

                        // With the default -1 the target is index, or 0 while index is still -1;
                        // e.g. index -1 plays page 0.
                        changePageAndPlay()
                    }
                }
            }
            // 设置上滑停止回调
            bottomOverScrollCallback = {
                if (index == itemList.size - 1) {
                    // At the last page a bottom overscroll shows the toast, then blocks further
                    // toasts for enterImmersiveModeTime (3000 ms by default) while the delay job
                    // runs.
                    if (loadMoreJob == null || loadMoreJob?.isActive == false) {
                        showToast("当前已是最后一集")
                        loadMoreJob = this@YoungModeShortVideoActivity.lifecycleScope.launch {
                            delay(enterImmersiveModeTime)
                        }
                    }
                }
            }
            logEnabled = true
        }
        binding.run {
            videoList.layoutManager = layoutManager
            // Keeps at most one detached item view in the cache and one pooled view per listed
            // layout, so few page views stay alive at once.
            videoList.setItemViewCacheSize(1)
            videoList.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
                setMaxRecycledViews(R.layout.multiple_item_normal_adapter, 1)
                setMaxRecycledViews(R.layout.multiple_item_expiry_adapter, 1)
                setMaxRecycledViews(R.layout.multiple_item_lottery_adapter, 1)
            })
        }
        initAdapter()
        // The single player view, inflated with no parent so the page-switch body can attach it to
        // whichever page is current.
        itemBinding = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(this),
            R.layout.item_video_play,
            null,
            false,
        )
        itemBinding?.setVariable(BR.item, playItemVm)
        itemBinding?.lifecycleOwner = this
        // The play icon starts visible; updateImmersiveUi and TouchListener toggle it later.
        itemBinding?.secondImageView?.visibility = View.VISIBLE
        playerHelper.bindPlayView(itemBinding!!, binding.container)
        // The speed is applied now and again on engine bind and each time playback returns to
        // playing.
        viewModel.applyInitialSpeed(playerHelper.engine)
        // In immersive mode the bar range is fixed at 1000, the same scale onStopTrackingTouch
        // falls back to.
        playerHelper.onProgressUpdate = { _, _, currentMs ->
            if (immersiveMode) {
                itemBinding?.seekBar?.max = 1000
            }
        }
        playerHelper.onSeekComplete = { _, _, _ ->
            updateImmersiveUi(View.VISIBLE)
        }
        playerHelper.onRenderStart = { _, _, _ ->
            updateImmersiveUi(View.VISIBLE)
        }
        // Paused or ended asks for the hidden state; playing reapplies the speed and shows the
        // controls, which restarts the hide timer.
        playerHelper.onStatusChanged = { _, _, state, _, _ ->
            if (playerHelper.isPausedOrEnded()) {
                updateImmersiveUi(View.GONE)
            } else if (playerHelper.isPlaying()) {
                viewModel.applyInitialSpeed(playerHelper.engine)
                updateImmersiveUi(View.VISIBLE)
            }
        }
        playerHelper.onStateChanged =
            { playbackStatus, statusText, progressPercent -> }
        playerHelper.onErrorCallback = { _, _, errorMsg -> }
        // Fits the video to the parent's width and keeps its aspect ratio; the height > 0 test
        // keeps the division defined.
        playerHelper.onVideoSizeChanged = { _, _, width, height, _ ->
            val parentView = itemBinding?.textureView?.parent as? ViewGroup
            val child = parentView?.getChildAt(0)
            if (parentView != null && child != null && height > 0) {
                val ratio = width.toFloat() / height
                // 计算目标高度，并保证最小高度
                val targetHeight = (parentView.width / ratio).coerceAtLeast(100f)
                // E.g. a 1080-wide parent and a 1920x1080 video give ratio 1.78 and height 607; a
                // 720x1280 video gives 1920; anything under 100 px is raised to 100.
                child.layoutParams = child.layoutParams?.apply {
                    this.width = parentView.width
                    this.height = targetHeight.toInt()
                }
            }
        }
        playerHelper.onEngineBound = { _, _ -> viewModel.applyInitialSpeed(playerHelper.engine) }
        itemBinding!!.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The bar position is scaled to the video duration; 0 is used when seekBar is null.
                val engine = playerHelper.engine
                // A missing bar or a max of 0 falls back to 1000, so the division below never
                // divides by zero.
                val barMax = seekBar?.max?.takeIf { it > 0 } ?: 1000
                // E.g. progress 250 of 1000 on a 60000 ms video seeks to 15000 ms; the product is
                // taken as a Long before dividing.
                val targetMs = (seekBar?.progress ?: 0).toLong() * (engine?.duration ?: 0) / barMax
                engine?.seekTo(targetMs.toInt(), null)
            }
        })
        binding.backImage.setDebouncedClickListener {
            onBackPressed()
        }
        // viewModel.currentIndex holds the loaded theater id; onNewIntent compares it with the new
        // theaterId.
        viewModel.currentIndex = theaterId
        Log.i("lordaRixLog", "theaterParentDetail refView")
        // The result arrives through theaterDetailData, which initObserver observes.
        viewModel.theaterParentDetail(true)
        // The content root anchors the speed popup and any scroll or speed guide.
        val parent = (findViewById<View>(android.R.id.content) as ViewGroup)
        viewModel.loadJumpList()
        // The speed popup is created once here and reused; each chosen rate is applied to the
        // current engine.
        binding.actionText.setDebouncedClickListener {
            // 倍速面板
            if (speedPopup == null) {
                speedPopup = SpeedPopup(this, viewModel.currentOrInitialSpeed()) { rate ->
                    viewModel.changeSpeed(playerHelper.engine, rate, parent)
                }
            }
            speedPopup?.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
        viewModel.showScrollOrSpeedGuideIfNeeded(parent)

        // The adapter's speed button builds a new popup each time and stores it, so a later
        // actionText tap reuses that one.
        adapter?.onSpeedClick = {
            speedPopup = SpeedPopup(this, viewModel.currentOrInitialSpeed()) { rate ->
                viewModel.changeSpeed(playerHelper.engine, rate, parent)
            }
            speedPopup?.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        }
        // onBuyClick fires when a long press on the page is released: the speed goes back (as .2's
        // long-press end does).
        adapter?.onBuyClick = {
            viewModel.restoreSpeed(playerHelper.engine)
        }
        // 初始化StatusView
        with(binding.statusView) {
            setupErrorView()
            setupLoadingView()
            // 设置重试监听器
            mRetryListener = object : StatusRetryListener {
                // Retry repeats the initial detail request.
                override fun onRetry() {
                    viewModel.theaterParentDetail(true)
                }
            }
        }
    }

    /**
     * theaterDetail must be loaded or the !! throws. The dialog keeps the theater it was built
     * with, the listener is set again on each call, and nothing is shown once the activity is
     * finishing or destroyed.
     */
    internal fun showVideoDialog() {
        if (videoDialog == null) {
            videoDialog = NewVideoDialog(this, theaterDetail!!)
        }
        videoDialog?.listener = YoungModeEpisodeActionListener(this)
        if (!isFinishing && !isDestroyed) {
            videoDialog?.show()
        }
    }

    /**
     * position is a 0-based index into theaters; out-of-range positions do nothing, such as the -1
     * that onNewIntent passes for theaterNum 0.
     */
    internal fun jumpToEpisode(position: Int) {
        theaterDetail?.let { theaterDetailBean ->
            theaterDetailBean.theaters.getOrNull(position)?.let { theaterDetailItem ->
                val stepChain = StepChain()
                stepChain.steps.add(TheaterLoadCallback(theaterDetailBean, theaterDetailItem))
                stepChain.runStep(0, object : StepChain.ChainCallback {
                    override fun onSuccess() {
                        // 找不到对应剧集时回到第一条
                        val targetIndex = itemList.indexOfFirst {
                            it.detailItem?.id == theaterDetailItem.id
                        }.coerceAtLeast(0)
                        // Already on that page: no scroll and no restart.
                        if (index == targetIndex) {
                            return
                        }
                        // Scrolls the list to the page, then switches to it.
                        binding.videoList.scrollToPosition(targetIndex)
                        changePageAndPlay(targetIndex)
                    }
                })
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return false to null
    }

    /**
     * Any PlayerChangeEvent, delivered on the main thread, goes to stopPlaying.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(message: PlayerChangeEvent) {
        stopPlaying()
    }

    override fun initObserver() {
        super.initObserver()
        // An empty episode list only shows a toast; the previous theater, list and page stay as
        // they were.
        viewModel.theaterDetailData.observe(this) { bean ->
            if (bean.theaters.isEmpty()) {
                showToast("剧列表异常")
                return@observe
            }
            ShortVideoViewModel.recordTheaterWatched(bean.id)
            theaterDetail = bean
            adapter?.theaterDetail = bean
            // The pages are replaced wholesale, so their order always follows this theater's
            // episode order.
            itemList.clear()
            // Each episode becomes a play page (type 4) carrying its episode bean.
            bean.theaters.forEach { item ->
                itemList.add(PlayItem(AdConfig.createSource(item.parent_id, item.id, item.num,
                    item.video_expiry_time ?: 0L, item.son_video_url), item.vframe0_image_url, 4)
                    .apply { detailItem = item })
            }
            adapter?.addModels(itemList)
            // Sources reach the player here only while resumed; onResume feeds them later when the
            // player is not idle.
            if (isResume) {
                playerHelper.setStrategySources(itemList, false)
            }
            // Switching here sets index first, so the later default call from onInitComplete
            // returns early.
            val startIndex = resolveStartIndex(bean)
            binding.videoList.scrollToPosition(startIndex)
            changePageAndPlay(startIndex)
        }
        // Fresh play URLs stop a paused or ended engine; stopPlaying does nothing while it plays.
        viewModel.hasPlayUrls.observe(this) {
            if (it == true) {
                stopPlaying()
            }
        }
        // Each network availability change launches a coroutine that waits until the activity is
        // resumed; when the network is available it rechecks the source without calling
        // checkExpiry.
        NetworkState.networkState.onEach { isAvailable ->
            lifecycleScope.launchWhenResumed {
                if (isAvailable) {
                    replaceExpiredSourceIfNeeded(false)
                }
            }
        }.launchIn(lifecycleScope)
        // Foreground and background callbacks start here; onDestroy removes the listener.
        ActivityStack.addForegroundListener(this)
        // Fresh play URLs (hasPlayUrls set by the expiry check's refetch) replace an expired source.
        viewModel.hasPlayUrls.observe(this) {
            // This second observer runs on every value, including the false that onNewIntent sets;
            // replaceExpiredSourceIfNeeded applies its own checks.
            replaceExpiredSourceIfNeeded(true)
        }
    }

    /**
     * The page to start on, resolved in three stages: the server's last-watched episode (the next
     * one when it was finished, the first one when the last episode was finished), then the
     * route's theaterNum, which wins under forceSwitch or when it is not before the server's
     * position; nothing found gives 0. savedIndex gets the resume second on the way.
     */
    private fun resolveStartIndex(watchDetail: TheaterDetailBean): Int {
        Logger2.logEvent("播放短剧 服务器ID:${watchDetail.latest_watch_theater_id} 进度:" +
                "${watchDetail.latest_watch_second}完播:${watchDetail.latest_watch_is_complete}", "video_go_page")
        // May move to the next episode's id; comparing it with the server id later tells whether
        // the server episode was kept.
        var latestWatchId = watchDetail.latest_watch_theater_id
        var serverIndex: Int
        // 0 means there is no server record, giving -1 before the local number is considered.
        if (latestWatchId != 0) {
            if (watchDetail.latest_watch_is_complete != 1) {
                // Unfinished last episode: resume on it (-1 when it is not in itemList).
                serverIndex = itemList.indexOfFirst { it.detailItem?.id == latestWatchId }
                savedIndex = 0
                Logger2.logEvent("播放短剧 最后的短剧下标:$serverIndex", "video_go_page")
            } else {
                // An empty episode list gives lastId 0, which falls into the next-episode search.
                val lastId = watchDetail.theaters.lastOrNull()?.id ?: 0
                if (latestWatchId != lastId) {
                    // Finished episode that is not the last one: advance to the next episode; a
                    // missing id gives index 0, the first episode.
                    val nextIndex = watchDetail.theaters.indexOfFirst { it.id == latestWatchId } + 1
                    if (nextIndex < watchDetail.theaters.size) {
                        latestWatchId = watchDetail.theaters[nextIndex].id
                    }
                    Logger2.logEvent("播放短剧 查找对应的剧ID:$latestWatchId", "video_go_page")
                    serverIndex = itemList.indexOfFirst { it.detailItem?.id == latestWatchId }
                    savedIndex = 0
                    Logger2.logEvent("播放短剧 最后的短剧下标:$serverIndex", "video_go_page")
                } else {
                    // Finished last episode: start again from the first episode at 0 seconds, and
                    // clear the local episode number so it cannot override this.
                    Logger2.logEvent("如果上一次的播放记录是最后一集完播，跳转到第一集从头开始播", "video_go_page")
                    theaterNum = 0
                    savedIndex = 0
                    latestWatchId = 0
                    serverIndex = 0
                }
            }
        } else {
            serverIndex = -1
        }
        // The server's second is used only when its own unfinished episode was found; advancing or
        // restarting changed latestWatchId and leaves savedIndex at 0.
        if (serverIndex >= 0 && latestWatchId == watchDetail.latest_watch_theater_id) {
            Logger2.logEvent("播放短剧 没有因为完播而改变跳剧", "video_go_page")
            savedIndex = watchDetail.latest_watch_second
        }
        Logger2.logEvent("播放短剧 服务器第$serverIndex 集:", "video_go_page")
        Logger2.logEvent("播放短剧 本地查找之前theater_num第$theaterNum 集:", "video_go_page")
        // A local episode number overrides the server position under forceSwitch (restarting at
        // 0), or when its position is not before the server's (resuming at duration).
        if (theaterNum > 0) {
            var targetIndex = -1
            // Finds the first page whose episode number equals theaterNum; none leaves -1.
            for ((position, playItem) in itemList.withIndex()) {
                Logger2.logEvent("查找中${playItem.detailItem?.num}集:", "video_go_page")
                if (playItem.detailItem?.num == theaterNum) {
                    targetIndex = position
                    break
                }
            }
            Logger2.logEvent("播放短剧 本地剧集对应第$targetIndex 集:", "video_go_page")
            // E.g. server page 5 and theaterNum on page 2: normally 2 < 5 keeps page 5 with the
            // server second, while forceSwitch picks page 2 at 0 s; a local page 7 would win at
            // duration. A theaterNum that is not found gives -1, which forceSwitch takes and the
            // final clamp turns into 0.
            if (forceSwitch) {
                savedIndex = 0
                serverIndex = targetIndex
            } else if (targetIndex >= serverIndex) {
                savedIndex = duration
                serverIndex = targetIndex
            }
            Logger2.logEvent("播放短剧 本地剧集对时间${duration}秒:", "video_go_page")
        }
        // Any remaining -1, such as no server record and no local match, becomes page 0.
        return serverIndex.coerceAtLeast(0)
    }

    private fun initAdapter() {
        // Adapter callbacks: a list tap switches page, the drama-select button opens the episode
        // dialog, and an expand toggle stores the flag on the item and redraws the page at index.
        adapter = VideoDetailAdapter(this, viewModel).apply {
            // 设置播放列表点击事件
            onItemClick = { item, pos ->
                changePageAndPlay(pos)
            }

            // 设置更多选择剧集点击事件
            onSelectDramaClick = {
                showVideoDialog()
            }

            // 设置简介展开/收起事件
            onExpandChanged = { item, isExpanded ->
                item.isExpanded = isExpanded
                this@YoungModeShortVideoActivity.adapter?.notifyItemChanged(index)
            }

            // Any touch inside a page shows the controls and returns false.
            onTouchEvent = { _ ->
                updateImmersiveUi(View.VISIBLE)
                false
            }
        }
        binding.videoList.adapter = adapter
    }

    override fun showToolBar(): Boolean = false
    override fun onPause() {
        Logger2.e("onPause", "VideoActivity")
        super.onPause()
        // Records durationTs through recordWatchDuration and resets the tip icon, then stops a
        // paused or ended engine and pauses the player.
        ShortVideoViewModel.recordWatchDuration(durationTs)
        viewModel.tipTextRes.value = R.mipmap.icon_share
        stopPlaying()
        playerHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        // System.currentTimeMillis() - 0L is the plain epoch time, far above 3600000 on any
        // current clock, so the first resume sets timeoutReached and later ones find it already
        // set.
        if (System.currentTimeMillis() - 0L > 3600 * 1000L && !DrawAdSwitch.timeoutReached) {
            DrawAdSwitch.timeoutReached = true
        }
        // A player that has left idle gets the pages' sources again, with true as the second
        // argument.
        if (!playerHelper.isIdle() && itemList.size > 0) {
            playerHelper.setStrategySources(itemList, true)
        }
        // Before initView has set the layout manager, the notification update and source check are
        // skipped.
        if (binding.videoList.layoutManager == null) {
            return
        }
        currentItem?.let {
            PlayerNotificationManager.set(theaterDetail?.id, theaterDetail?.cover_url, theaterDetail?.title, it.num)
        }
        // Rechecks the current source and refreshes expiry data through checkExpiry.
        replaceExpiredSourceIfNeeded()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    /**
     * Only errors of the theater detail request are shown as toasts here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "lordarix-theater/v2/theater_parent/detail") {
            showToast(loadStatus.errorMessage)
        }
    }

    /**
     * 当前源已过期或为空时重新设置播放源，并在可用时换成未过期的源；否则继续播放
     */
    fun replaceExpiredSourceIfNeeded(
        updateBalanceData: Boolean = true,
        curP: Int? = null,
    ) {
        // Skipped while a fragment tagged today_task_dialog is in the fragment manager, and while
        // the activity is not resumed.
        if (supportFragmentManager.findFragmentByTag("today_task_dialog") != null) {
            return
        }
        if (!isResume) {
            return
        }
        // Needs a current episode and an active strategy; otherwise nothing happens.
        if (currentItem != null && playerHelper.isStrategyActive()) {
            if (updateBalanceData) {
                viewModel.checkExpiry(false)
            }
            val currentSource = playerHelper.getStrategySource()
            val expireTime = AdConfig.getExpireTime(currentSource)
            // E.g. expireTime 1000 and server time 1200 leave -200, so the source counts as
            // expired; an expireTime of 0 or less never expires, but a null source is replaced
            // anyway.
            val remaining = expireTime - ServerTimePresent.getServiceTime()
            if ((expireTime > 0 && remaining <= 0) || currentSource == null) {
                // When replacePlayUrls returns true, the pages' sources are pushed to the player
                // again.
                if (viewModel.replacePlayUrls(itemList) && isResume) {
                    playerHelper.setStrategySources(itemList, false)
                }
                val playItem = itemList.getOrNull(index)
                // Restarts only if the page at index is still the current episode, its source tag
                // is a positive Long and the item is not expired; the start position is curP or
                // the player's current one.
                if (playItem != null && playItem.detailItem?.id == currentItem?.id) {
                    val sourceTag = playItem.urlSource?.tag() as? Long
                    if ((sourceTag ?: 0L) > 0L && !playItem.isExpired()) {
                        val progress = curP ?: playerHelper.getCurrentPosition()
                        AdConfig.logInfo("替换未过期的源,进度为：$progress")
                        playerHelper.startPlayback(playItem, false)
                        playerHelper.setStartTime(progress)
                        playerHelper.resume()
                    }
                }
            } else {
                // A source that has not expired simply resumes.
                playerHelper.resume()
            }
        }
    }

    internal fun changePageAndPlay(newIndex: Int = -1) {
        // Without network only a toast is shown; the switch still goes ahead.
        if (!NetworkState.isAvailable) {
            showToast(getString(com.lib.base_module.R.string.network_error_toast))
        }
        // E.g. index 4 and the default -1 give target 4, which equals index and returns; with
        // index -1 the target is 0.
        var targetIndex = if (newIndex < 0) index else newIndex
        if (targetIndex < 0) {
            targetIndex = 0
        }
        if (targetIndex == index) {
            return
        }
        // index is set before the body runs, so the body's own check drops it if another switch
        // comes first.
        index = targetIndex

        // Tears down the old page: the hide timer stops, the loading flag goes on, the engine
        // stops, all TTVideoEngine preload tasks are cancelled and cover preloads are released.
        countDownJob?.cancel()
        viewModel.isLoading.value = true
        playerHelper.engine?.stop()
        TTVideoEngine.cancelAllPreloadTasks()
        CoverPreloadCache.releasePreloads()

        // Cancels the previous body, even while it waits in getCurrBinding, so only the newest
        // switch attaches the player.
        pendingJob?.cancel()
        pendingJob = lifecycleScope.launch(Dispatchers.Main) {
            // The item view may not be laid out yet right after a scroll, so the page body
            // (ChangePageAndPlay.kt) looks the binding up with retries before it attaches the
            // player and plays the episode.
            changePageAndPlay(Ref.IntRef().apply { element = targetIndex })
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // 记录页面浏览事件
        EventLogger.log("page_drama_detail_view", statPageName(), ActionType.EVENT_TYPE_SHOW) {
            putString("show", "action")
            putString(statPageName(), "page")
            putString(theaterId, "theater_id")
            putString(fromType, "entrance")
            val extStatMap = parseExtStatMap()
            extStatMap.keys.forEach { key ->
                putString("${extStatMap[key]}", key)
            }
        }
    }

    override fun statPageName(): String {
        return "page_young_drama_detail"
    }

    override fun onBackPressed() {
        EventLogger.log(
            "page_drama_detail_click_close",
            statPageName(),
            ActionType.EVENT_TYPE_CLICK
        ) {
            putString(theaterId, "theater_id")
        }
        // After logging the close click with the theater id, LastPlayHelper is told the play page
        // is left before the usual back handling.
        LastPlayHelper.offPlayPage()
        super.onBackPressed()
    }

    /**
     * Cancels the hide timer, drops the foreground listener added in initObserver, and releases
     * cover preloads and the speed controller before the base teardown.
     */
    override fun onDestroy() {
        countDownJob?.cancel()
        ActivityStack.foregroundListeners.remove(this)
        // 释放所有预加载资源
        CoverPreloadCache.releasePreloads()
        SpeedController.release()
        super.onDestroy()
    }

    /**
     * 解析ext_stat_json字符串为Map对象
     * 用于将传入的上报参数解码并转换为Map
     */
    private fun parseExtStatMap(): HashMap<String, String> {
        // The payload is URL-decoded, then parsed; any exception gives an empty map, so callers
        // add no fields.
        return try {
            // URL解码
            val decodedJson = URLDecoder.decode(extStatJson, "UTF-8")
            // 解析JSON字符串到Map
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            gson.fromJson(decodedJson, type)
        } catch (e: Exception) {
            e.printStackTrace()
            hashMapOf<String, String>()
        }
    }

    /**
     * Stops the engine only when it is already paused or ended; a playing engine is left alone.
     */
    internal fun stopPlaying() {
        if (playerHelper.isPausedOrEnded()) {
            playerHelper.engine?.stop()
        }
    }

    override fun registerEventBus() = true

    override fun onDestroySafely() {
        super.onDestroySafely()
    }

    // 处理新Intent
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without extras is ignored and the old intent is kept.
        if (intent?.getExtras() == null) return
        setIntent(intent)
        handleIntent()
        // 重置剧集信息
        currentItem = null
        index = -1
        // A different theater id resets the page, player, URL fetch and dialog, then reloads the
        // detail; the same theater jumps to episode theaterNum (1-based) in the loaded list.
        if (viewModel.currentIndex != theaterId) {
            playerHelper.engine?.stop()
            viewModel.applyInitialSpeed(playerHelper.engine)
            // 重置所有状态
            viewModel.jumpTheaterList.value = emptyList()
            System.currentTimeMillis()
            index = -1
            itemList.clear()
            val expiryViewModel: ExpiryVideoBaseViewModel = viewModel
            // Cancels the expiry base's fetch and clears its URLs so nothing from the old theater
            // is applied.
            expiryViewModel.fetchJob?.cancel()
            expiryViewModel.playUrlList.clear()
            expiryViewModel.hasPlayUrls.value = false
            loadMoreJob?.cancel()
            // The adapter shows the emptied list until the new detail arrives.
            adapter?.models = itemList
            videoDialog = null
            // 取消任何正在进行的任务
            countDownJob?.cancel()
            // 触发UI更新
            viewModel.currentIndex = theaterId
            Log.i("lordaRixLog", "theaterParentDetail refView")
            viewModel.theaterParentDetail(true)
        } else {
            stopPlaying()
            // E.g. theaterNum 3 jumps to theaters[2]; theaterNum 0 gives -1 and does nothing.
            jumpToEpisode(theaterNum - 1)
        }
    }

    internal fun updateImmersiveUi(visibility: Int) {
        // E.g. with controlsHidden false, VISIBLE gives shown and GONE gives hidden, while
        // immersiveMode hides either way; controlsHidden true always gives shown.
        val newHidden = (controlsHidden).not() && ((immersiveMode) || (visibility == View.GONE))
        viewModel.isImmersive.value = newHidden
        viewModel.isSpeedGuideShown.value = !newHidden
        // The seek bar's immerse flag is true only for a GONE request outside immersive mode;
        // unlike newHidden it ignores controlsHidden.
        playItemVm.vipSeekbarImmerse.value =
            if ((immersiveMode) || (visibility != View.GONE)) false else true
        val icPlay = itemBinding?.secondImageView
        icPlay?.visibility = if (newHidden) View.GONE else View.VISIBLE
        // Hiding also dismisses the speed popup and hides the speed text.
        if (newHidden) {
            speedPopup?.dismiss()
            (itemBinding?.speedTextView).hide()
        } else {
            // The speed text comes back only after TouchListener has set isInitialized, and only
            // while the player plays.
            if (viewModel.isInitialized && playerHelper.isPlaying()) {
                (itemBinding?.speedTextView).show()
            }
            // Each showing call while playing restarts the timer, so the controls hide
            // enterImmersiveModeTime after the last such call.
            if (controlsHidden.not() && playerHelper.isPlaying()) {
                countDownJob?.cancel()
                countDownJob = this@YoungModeShortVideoActivity.lifecycleScope.launch {
                    delay(enterImmersiveModeTime)
                    updateImmersiveUi(View.GONE)
                }
            }
        }
    }

    /**
     * Null before the layout manager exists or when the page has no attached view;
     * DataBindingUtil.bind returns the existing binding for a view that is already bound.
     */
    fun <T : ViewDataBinding> findItemBinding(position: Int): T? {
        val layoutManager = layoutManager ?: return null
        val itemView = layoutManager.findViewByPosition(position)
        if (itemView != null) {
            val temp = DataBindingUtil.bind<T>(itemView)
            Logger2.d("findViewBinding bind?:$temp", "findViewBinding")
            return temp
        }
        return null
    }

    /**
     * Up to six lookups with five 200 ms waits, about one second in all; the result is also stored
     * in currentItemBinding. Cancelling the calling job stops it during a wait.
     */
    internal suspend fun getCurrBinding(index: Int): ViewDataBinding? {
        currentItemBinding = findItemBinding<ViewDataBinding>(index)
        var leftTime = 5
        while (leftTime > 0 && currentItemBinding == null) {
            Logger2.d("curItemBinding null and retry,leftTime: $leftTime", TAG)
            leftTime--
            delay(200)
            currentItemBinding = findItemBinding<ViewDataBinding>(index)
        }
        if (currentItemBinding == null) {
            Logger2.d("curItemBinding null and stop", "jumpIndex")
        }
        Logger2.d("curItemBinding find position good:$currentItemBinding", TAG)
        return currentItemBinding
    }

    override fun onForeground(activity: Activity, timestamp: Long) {
        // 应用回到前台
        LastPlayHelper.consume()
    }

    /**
     * Going to the background saves the timestamp and marks the play page in LastPlayHelper;
     * onBackPressed calls offPlayPage to undo the mark.
     */
    override fun onBackground(activity: Activity, timestamp: Long) {
        // 应用退到后台
        LastPlayHelper.saveBackgroundTimestamp()
        LastPlayHelper.onPlayPage()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Other actions, such as moves, leave the flag as it is; the flag reaches the layout
        // manager before normal dispatch.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouching = true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isTouching = false
            }
        }

        // 更新 layoutManager 的触摸状态
        layoutManager?.isTouch = isTouching

        return super.dispatchTouchEvent(ev)
    }
}
