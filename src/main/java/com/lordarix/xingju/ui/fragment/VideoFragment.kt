/*
 * Runs a vertically paged feed of recommended videos and ad pages, with one shared player view
 * that is moved onto whichever page is selected. The view model's list fills `items`, and the
 * adapter draws that same list. ViewPagerLayoutManager reports page changes to changePageAndPlay,
 * which stops the old page's work before setting up the new one. Player callbacks keep the seek
 * bar, texture view and barrages in step with the current page only. playIfNeeded is the common
 * resume path, guarded by visibility, an open dialog and source expiry. Ad pages start a timed
 * jump to the next page that scrolling cancels, and EventBus events keep like and follow counts in
 * sync across items.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.ui.fragment.changePageAndPlay as setUpPageAndPlay
import activityhelper.Checkable
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.config2.ActivityStack
import dialog.AttachStateListener
import app.ad.AdConfig
import app.ad.PlayItem
import app.ad.VideoPlayerController
import app.ad2.CoverPreloadCache
import app.ad2.LastVideoBeforeAdManager
import app.ad2.NetRequestScopeHolder
import app.cache.pair.PayloadMaps
import event.FollowChangeEvent
import events.LikeChangeEvent
import events.PlayerChangeEvent
import app.observers.VideoSeekBarListener
import pager.PageScrollListener
import app.statusbar.StatusBarUtil
import helper.StatusViewHelper
import app.ui.host.ActivityHolder
import util.Logger2
import app.util.box.ValueBox
import ext.setupPlayContainer
import com.lib.base_module.User
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.player.PlayItemVm
import com.lordarix.xingju.app.player.barrage.BarragePlayController
import com.lordarix.xingju.app.player.barrage.BarrageInputClosed
import com.lordarix.xingju.app.player.barrage.data.BarrageInputData
import com.lordarix.xingju.app.player.lastplay.notify.PlayerNotificationManager
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.app.presenter.AppMarketPresenter
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.data.response.AdConfigBean
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.databinding.DialogSwipeLeftBinding
import com.lordarix.xingju.databinding.FragmentVideoBinding
import com.lordarix.xingju.databinding.HolderPlayVideoRecommendV2Binding
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.findtab.view.FindFragment
import com.lordarix.xingju.findtab.viewmodel.FindViewModel
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.shortvideo.VideoRecommendAdapter
import com.lordarix.xingju.ui.srl.HomeFeedRefreshHeader
import com.lordarix.xingju.ui.tiktok.ViewPagerLayoutManager
import com.lordarix.xingju.ui.viewmodel.RecommendVideoListViewModel
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import page.PageVisibilityListener
import stat.EventLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.max

/**
 * Host of the recommend feed; it answers Checkable with constant auto-play and auto-next flags and
 * reports itself as page level.
 */
class VideoFragment : BaseFragment<RecommendVideoListViewModel, FragmentVideoBinding>(R.layout.fragment_video),
    Checkable, PageVisibilityListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Pending ad auto-jump; only one runs at a time, since startAdAutoJump cancels any active one
     * first.
     */
    private var autoJumpJob: Job? = null
    private var shareRefreshPending: Boolean = false
    private var scrollState = 0
    private var scrollOffset = 0

    var adapter: VideoRecommendAdapter? = null
    var layoutManager: ViewPagerLayoutManager? = null
    var playBinding: ItemVideoPlayBinding? = null

    var retryCount = 0
    var preloadJob: Job? = null
    private var changePageJob: Job? = null
    /**
     * Exposed for the page setup and item listener code that use it.
     */
    var stateHolder: LastVideoBeforeAdManager? = null
    var isPaused = false
    /** Set while the seek bar is dragged (VideoSeekBarListener). */
    var hasInitialized = false
    var isUserVisible = false
    var isPageVisible = false
    private var isPageResumed = false
    private val autoPlayEnabled = true
    private val autoNextEnabled = true
    private val dataCache = PayloadMaps()
    /**
     * Adapter position of the page that owns the player; it stays -1 until the first page is
     * chosen.
     */
    var currentPosition = -1
    /**
     * Backing list shared by reference with the adapter (adapter.models), so replacing its
     * contents must be followed by a notify.
     */
    val items = ArrayList<PlayItem>()
    /**
     * Consumed by onInitComplete, so the layout's first completion plays page 0 once and later
     * completions do nothing.
     */
    private var needsInitialPlay = true
    val playerController = VideoPlayerController("page_preferred_theater")
    private val playItemVm = PlayItemVm()
    private val mainHandler = Handler(Looper.getMainLooper())
    val activityHolder = ActivityHolder()
    private val adComments = ConcurrentHashMap<String, ConcurrentLinkedQueue<String>>()
    private var visibleRect = Rect()
    /**
     * Page the running auto-jump will scroll to; it is -1 whenever no jump is pending.
     */
    var autoJumpTargetPosition: Int = -1
    /**
     * Delay in ms before an ad page jumps on; it is re-read from getAutoJumpDelay each time a jump
     * is cancelled.
     */
    var autoJumpTime: Long = getAutoJumpDelay()

    /**
     * Wall-clock seconds, not ms, at the last onResume.
     */
    var lastResumeTime: Long = 0
    var currentBean: RecommendVideoBean? = null

    /** The saved point a drama resumes from, and where the last ad page showed. */
    var progressCache: PlayProgressCache? = PlayProgressCache()

    /** A page's video has started playing: its barrages load. */
    fun onPlayStarted(position: Int) = loadBarrage(position)

    /** An ad page has settled: its auto-jump countdown starts. */
    fun processLogicWhenIdle() = startAdAutoJump()
    var currentBinding: ViewDataBinding? = null
    private var adConfig: AdConfigBean? = null

    /**
     * Scoped to the parent FindFragment, so this page and its host share one FindViewModel; the
     * parent must be a FindFragment or the cast throws.
     */
    private val findViewModel: FindViewModel by lazy {
        Log.i("lordaRixLog", "VideoFragment findViewModel")
        ViewModelProvider(parentFragment as FindFragment).get(FindViewModel::class.java)
    }

    /**
     * Receives page events from the layout manager; selecting a page is the only path, besides the
     * first layout, into changePageAndPlay.
     */
    private val pageChangeListener = object : PageScrollListener {
        // A released ad page drops its loading flag, so it can load again when scrolled back to;
        // positions outside `items` are ignored.
        override fun onPageRelease(position: Int, isNext: Boolean) {
            Logger2.logInfo("onPageRelease isNext$isNext position$position", TAG)
            items.getOrNull(position)?.let { item ->
                if (item.isAdItem()) item.isLoading = false
            }
        }

        override fun onInitComplete() {
            Logger2.logInfo("onInitComplete", TAG)
            if (needsInitialPlay) {
                needsInitialPlay = false
                changePageAndPlay(0)
            }
        }

        // The countdown is cleared and the seek bar re-enabled before switching, so no state from
        // the old page carries over to the new one.
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            adapter?.clearCountdown()
            playBinding?.seekBar?.isEnabled = true
            Logger2.logInfo("onPageSelected position" + position + " isBottom" + isBottom, TAG)
            changePageAndPlay(position)
        }
    }

    override fun isChecked(): Boolean = autoPlayEnabled

    override fun isAutoNextEnabled(): Boolean = autoNextEnabled

    /**
     * A negative position is clamped to 0, but the check compares the raw position, so reselecting
     * the current page keeps playback untouched. For a real change, the player pauses, every
     * engine preload and cover preload is cancelled, and any unfinished setup of the previous page
     * is cancelled, so only the newest page's setup can finish.
     */
    private fun changePageAndPlay(position: Int) {
        val newPosition = max(position, 0)
        if (position != currentPosition) {
            currentPosition = newPosition
            playerController.pause()
            TTVideoEngine.cancelAllPreloadTasks()
            CoverPreloadCache.releasePreloads()
            changePageJob?.cancel()
            changePageJob = lifecycleScope.launch(Dispatchers.Main) {
                // The page's own setup (VideoFragmentChangePageAndPlay.kt): the player view moves onto the
                // page, its video loads and plays while the page is resumed.
                setUpPageAndPlay(newPosition)
            }
        }
    }

    // Item views may not be laid out yet right after a page change, so retry a few times
    suspend fun getCurrBinding(position: Int): ViewDataBinding? {
        currentBinding = findViewBinding<ViewDataBinding>(position)
        var leftTime = 5
        while (leftTime > 0 && currentBinding == null) {
            Logger2.logInfo("curItemBinding null and retry,leftTime: $leftTime", TAG)
            leftTime--
            delay(200)
            currentBinding = findViewBinding<ViewDataBinding>(position)
        }
        if (currentBinding == null) {
            Logger2.logInfo("curItemBinding null and stop", "jumpIndex")
        }
        Logger2.logInfo("curItemBinding find position good:$currentBinding", TAG)
        return currentBinding
    }

    /**
     * Flips the bean locally first, then posts the change with action 3, which
     * handleLikeChangeEvent answers by toggling likeVO rather than re-syncing the binding.
     */
    fun toggleLike(bean: RecommendVideoBean) {
        val isLike = !bean.is_like
        bean.is_like = isLike
        EventBus.getDefault().post(LikeChangeEvent(bean.parent_id, 1, isLike).apply { action = 3 })
    }

    /**
     * A null bean does nothing; otherwise the click is logged with the bean's parent_id before the
     * like is toggled and sent.
     */
    fun onTheaterLike(bean: RecommendVideoBean?) {
        if (bean != null) {
            EventLogger.log(
                "page_recommand_click_like",
                "page_preferred_theater",
                ActionType.EVENT_TYPE_CLICK
            ) { put("parent_id", bean.parent_id.toString()) }
            lifecycleScope.launch {
                toggleLike(bean)
                likeTheater(bean)
            }
        }
    }

    /**
     * Handles the page itself, then the next one, then the previous one; positions off either end
     * of `items` are skipped by getOrNull. Each item's source, if any, goes to
     * AdConfig.releaseSource before its url is preloaded.
     */
    fun preloadNeighbors(index: Int) {
        items.getOrNull(index)?.let { item ->
            val source = item.source
            if (source != null) AdConfig.releaseSource(source)
            Logger2.preloadUrl(context, item.url)
        }
        items.getOrNull(index + 1)?.let { item ->
            val source = item.source
            if (source != null) AdConfig.releaseSource(source)
            Logger2.preloadUrl(context, item.url)
        }
        items.getOrNull(index - 1)?.let { item ->
            val source = item.source
            if (source != null) AdConfig.releaseSource(source)
            Logger2.preloadUrl(context, item.url)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        Logger2.logInfo("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        items.forEach {
            if (it.bean?.parent_id == event.targetId) {
                it.bean?.is_collect = if (event.followed) 1 else 0

                if (event.followed) it.bean?.let { bean -> bean.collect_number = bean.collect_number + 1 }
                else it.bean?.let { bean -> bean.collect_number = bean.collect_number - 1 }
                if (event.action == 3) it.bean?.followVO?.toggle()
                else it.bean?.syncBindingFollowInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        Logger2.logInfo("handleLikeChangeEvent target id:${event.targetId}", "handleLikeChangeEvent")
        items.forEach {
            if (it.bean?.parent_id == event.targetId && event.type == 1) {
                it.bean?.is_like = event.isLike
                if (event.isLike) it.bean?.let { bean -> bean.like_num = (bean.like_num ?: 0) + 1 }
                else it.bean?.let { bean -> bean.like_num = (bean.like_num ?: 1) - 1 }
                if (event.action == 3) it.bean?.likeVO?.toggle()
                else it.bean?.syncBindingLikeInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        pausePlayer()
    }

    override fun initData() {
        viewModel.theaterRecommend()
    }

    /**
     * The first observers are tied to the fragment's lifecycle, and the later ones to the view's
     * lifecycle.
     */
    override fun initObserver() {
        super.initObserver()
        // A changed play list is handed to the player's strategy without resetting it (false).
        viewModel.playListUpdated.observe(this, Observer {
            playerController.setStrategySources(items, false)
        })
        viewModel.recommendUpdated.observe(this, Observer {
            adapter?.notifyDataSetChanged()
        })
        viewModel.emptyState.observe(this, Observer {
            pausePlayer()
        })
        viewModel.theaterLoadState.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
        })
        // The pair's second value false marks that no more data follows; the footer closes after
        // 200 ms.
        viewModel.loadMoreState.observe(this, Observer { hasMore ->
            binding.refreshLayout.finishLoadMore(200, true, !hasMore.second)
        })
        // Replaces the whole list rather than appending, so positions held elsewhere
        // (currentPosition, the auto-jump target) may point at new items afterwards.
        viewModel.videoList.observe(this, Observer {
            items.clear()
            items.addAll(HotVideoListFragment.toPlayItems(it))
            adapter?.models = items
            adapter?.notifyDataSetChanged()
        })
        viewModel.barrageRefresh.observe(viewLifecycleOwner, Observer {
            loadBarrage(currentPosition)
        })
        findViewModel.autoJumpEvent.observe(viewLifecycleOwner, Observer {
            startAdAutoJump()
        })
        findViewModel.isRefreshing.observe(viewLifecycleOwner, Observer {
            if (it) binding.refreshLayout.autoRefresh()
        })
        viewModel.theaterUpdated.observe(viewLifecycleOwner, Observer {
            playIfNeeded()
        })
    }

    override fun initView() {
        // The provider reads currentPosition each time it is called, so the view model always sees
        // the live page.
        viewModel.curPositionProvider = { currentPosition }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // The screen stays on for as long as this window shows the feed.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        adConfig = ConfigPresenter.getAdConfigBigBean()?.getAdConfigBeanByTrigger(11)

        val preloadDrawAd =
            if (ConfigPresenter.isAdSwitchOn("ad_homepgdraw_auth", false) && !User.isPassRecommendDrawAdPrivilege()) {
                NetRequestScopeHolder.coroutineScope
                true
            } else {
                false
            }
        if (preloadDrawAd) {
            requireActivity()
        }

        layoutManager = ViewPagerLayoutManager(activity).apply {
            listener = pageChangeListener
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnAttachStateChangeListener(AttachStateListener())

        // A single player view, inflated without a parent, is created once and reattached to each
        // selected page; every callback below checks that the event's item is still at
        // currentPosition, so events from a page scrolled away are ignored.
        playBinding = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.item_video_play,
            null,
            false
        ).apply {
            setVariable(16, playItemVm)
            lifecycleOwner = viewLifecycleOwner
            root.setupPlayContainer(textureView)
            playerController.bindPlayView(this, null)
            // State changes, seek completion and engine binding all re-enable the seek bar, which
            // onPageSelected also resets.
            playerController.onStateChanged = { _, item, _ ->
                if (currentPosition == items.indexOf(item)) seekBar.isEnabled = true
            }
            playerController.onSeekComplete = { _, item, _ ->
                if (currentPosition == items.indexOf(item)) seekBar.isEnabled = true
            }
            // The barrages' clock follows the video: it starts at the video's time when the video plays and stops when it stops.
            playerController.onRenderStart = { _, item, _ ->
                if (currentPosition == items.indexOf(item)) {
                    textureView.visibility = View.VISIBLE
                    barrageController.seekTo(playerController.getCurrentPosition().toLong())
                    barrageController.start()
                }
            }
            // Any status change pauses the barrages; onRenderStart restarts them in time with the
            // video.
            playerController.onStatusChanged = { _, item, status, _, _ ->
                if (currentPosition == items.indexOf(item)) {
                    Logger2.logInfo("status change $status", "barrageTv")
                    barrageController.pause()
                }
            }
            // A playback error on the current page shows the second image view over the video.
            playerController.onErrorCallback = { _, item, _ ->
                if (currentPosition == items.indexOf(item)) secondImageView.visibility = View.VISIBLE
            }
            playerController.onEngineBound = { _, item ->
                if (currentPosition == items.indexOf(item)) seekBar.isEnabled = true
            }

            seekBar.setOnSeekBarChangeListener(VideoSeekBarListener(this, this@VideoFragment))
        }
        // Wires item clicks to the fragment: a close-ad click cancels the auto-jump, other item
        // actions pause playback, and the position action resumes it.
        val recyclerAdapter = VideoRecommendAdapter(viewLifecycleOwner, viewModel).apply {
            onLookAllClick = LookClickAction(this@VideoFragment)
            onFollowClick = { bean, _ -> FollowClickAction(this@VideoFragment).invoke(bean) }
            onPositionAction = { _, _, _, _ -> playIfNeeded() }
            onLikeClick = TheaterLikeAction(this@VideoFragment)
            onItemAction = { _, _, _ -> pausePlayer() }
            // Playback pauses while the input is open and stays paused until the first close
            // callback runs playIfNeeded; playIfNeeded also returns early while the input is
            // showing.
            onDanmuClick = { bean, _ ->
                // the barrage input for the page's episode (as the hot list's BarrageHandler opens it)
                pausePlayer()
                barrageController.showBarrageInput(childFragmentManager,
                    BarrageInputData(bean.parent_id, bean.theater_id, bean.num, playerController.getCurrentPosition().toLong()),
                    BarrageInputClosed { playIfNeeded() }, BarrageInputClosed {})
            }
            detachCallback = { _, _, _ -> }
            onCloseAdClick = { _, _, _ -> cancelAdAutoJump() }
            itemActionListener = VideoFragmentItemListener(this@VideoFragment)
        }.also { adapter = it }
        binding.recyclerView.run {
            // With no view cache, off-screen pages are recycled rather than kept, so
            // findViewBinding finds only laid-out pages.
            setItemViewCacheSize(0)
            adapter = recyclerAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // On each scroll step, every attached child that is an ad page and has any part on
                // screen asks to start its countdown; onAdItemAttached accepts only the current
                // page.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val childCount = binding.recyclerView.childCount
                    for (i in 0..<childCount) {
                        binding.recyclerView.getChildAt(i)?.let { child ->
                            val childPosition = binding.recyclerView.getChildAdapterPosition(child)
                            // A child with no position (-1) or beyond the items list is skipped.
                            val item = items.getOrNull(childPosition) ?: return@let
                            if (item.isAdItem() && child.getGlobalVisibleRect(visibleRect)) {
                                onAdItemAttached(childPosition)
                            }
                        }
                    }
                }
            })
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        playBinding?.run {
                            val location = IntArray(2)
                            secondImageView.getLocationOnScreen(location)
                        }
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }

        val refreshLayout = binding.refreshLayout
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        // The refresh header starts 12 dp below the status bar.
        refreshLayout.setHeaderInsetStartPx(Logger2.dp(12) + statusBarHeight)
        binding.refreshHeader.dragListener = (object : HomeFeedRefreshHeader.DragListener {
            // Drag progress from 0 to 0.3 is stretched to 0..1 for the host, so 0.15 gives about
            // 0.5; anything above 0.3, or below 0, passes 1.
            override fun onDragProgress(progress: Float, isReady: Boolean) {
                val host = parentFragment as? FindFragment
                if (progress in 0f..0.3f) {
                    host?.onScrollOffset(progress * 3.3333333f)
                } else {
                    host?.onScrollOffset(1f)
                }
            }
        })

        val statusView = binding.statusView
        StatusViewHelper.prepare(statusView)
        StatusViewHelper.enableRetry(statusView)
        // The retry on the status view reloads the list from scratch, the same call initData
        // makes.
        StatusViewHelper.setRetry(statusView) {
            viewModel.theaterRecommend()
        }
        // One callback cancels the ad auto-jump and the other resumes playback.
        Logger2.observeScroll(
            binding.recyclerView,
            { cancelAdAutoJump() },
            { playIfNeeded() }
        )
    }

    /**
     * Run as a main-thread coroutine, so the check reads currentPosition after the scroll callback
     * returns; a visible ad that is not the current page starts nothing.
     */
    private fun onAdItemAttached(position: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (position == currentPosition) startAdAutoJump()
        }
    }

    /**
     * Without a player view nothing happens; otherwise any search keyword kept in the view model
     * is cleared.
     */
    private fun clearPendingInput() {
        playBinding ?: return
        val vm = viewModel
        if (vm.keyword.isNotEmpty()) {
            vm.keyword = ""
        }
    }

    /**
     * Returns null when there is no layout manager yet or the position has no laid-out view.
     * DataBindingUtil.bind either reuses the view's binding or creates one, and the caller picks
     * T.
     */
    fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        val manager = layoutManager
        if (manager != null) {
            val view = manager.findViewByPosition(position)
            if (view != null) {
                val binding = DataBindingUtil.bind<T>(view)
                Logger2.logInfo("findViewBinding bind?:$binding", "findViewBinding")
                return binding
            }
        }
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger2.logInfo(" onAttach", "suspendCancellableCoroutine")
        activityHolder.activity = requireActivity()
    }

    /**
     * The player is released before the base teardown, and the cached maps and held activity are
     * dropped afterwards.
     */
    override fun onDestroy() {
        playerController.release()
        super.onDestroy()
        dataCache.primaryMap.clear()
        dataCache.secondaryMap.clear()
        activityHolder.activity = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Showing again resumes only when the engine reports playback state 2; hiding always pauses.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (playerController.engine?.playbackState == 2) {
                playIfNeeded()
            }
        } else {
            pausePlayer()
        }
    }

    /**
     * isPageResumed is cleared before the player pauses, so playIfNeeded will not re-register
     * sources for a paused page.
     */
    override fun onPause() {
        Logger2.logDebug("onPause", "VideoActivity")
        super.onPause()
        isPageResumed = false
        adapter?.clearCountdown()
        playBinding?.seekBar?.isEnabled = true
        viewModel.resetLikeIcon()
        pausePlayer()
        playerController.clearStrategyIfMatched()
    }

    /**
     * Restores the state onPause took away: the resumed flag, the player's strategy sources (only
     * when they are inactive and items exist), the barrages and notification for the current bean,
     * and then playback.
     */
    override fun onResume() {
        super.onResume()
        lastResumeTime = System.currentTimeMillis() / 1000
        isPageResumed = true

        if (!playerController.isStrategyActive() && items.size > 0) {
            playerController.setStrategySources(items, true)
        }
        // The share flag is cleared before either branch, so the app-market step runs at most once
        // per recorded share.
        if (shareRefreshPending) {
            shareRefreshPending = false
            val topActivity = ActivityStack.activities.lastOrNull()
            if (topActivity?.javaClass?.simpleName == "VideoFragment") {
                AppMarketPresenter.launchShouldShowAppMarket(2)
            } else {
                ActivityStack.activityListener = AppMarketCallback()
            }
        }

        currentBean?.let { bean ->
            clearPendingInput()
            loadBarrage(currentPosition)
            PlayerNotificationManager.set(bean.parent_id, bean.cover_url, bean.title, bean.num)
        }
        setStatusBarNavColorMode(false)
        playIfNeeded()

        EventLogger.log(
            "page_preferred_theater_show",
            "page_preferred_theater",
            ActionType.EVENT_TYPE_SHOW
        ) { }
    }

    /**
     * When the test branch does not apply, the delay comes from Logger2.cache under
     * "show_jump_ad_time"; an empty cache is created and stored first. A missing or non-numeric
     * value falls back to 600000 ms (ten minutes).
     */
    private fun getAutoJumpDelay(): Long {
        val testMap = HashMap<String, String>(0)
        val group = ABTestPresenter.getTestGroup("draw_auto_play", "M")
        return if (testMap.isNotEmpty() && group.isNotEmpty() && testMap.containsKey(group) &&
            (TextUtils.equals("A", group) || TextUtils.equals("B", group) || TextUtils.equals("C", group))
        ) {
            (testMap[group] ?: "").toLongOrDefault(600000L)
        } else {
            var cache = Logger2.cache
            if (cache == null) {
                cache = HashMap(0)
                Logger2.cache = cache
            }
            (cache["show_jump_ad_time"] ?: "").toLongOrDefault(600000L)
        }
    }

    /** The page's barrages on the player's DanmakuView (as the hot list shows them). */
    val barrageController = BarragePlayController()

    /**
     * Positions without a bean load nothing. After the list arrives, a missing player view ends
     * the load. Otherwise the controller is stopped, reset and rebuilt on the player's
     * DanmakuView, so no barrage of an earlier page remains, and it is seeked to the player's
     * current time. It starts only if barrages are on and the video is already playing; otherwise
     * onRenderStart starts it.
     */
    private fun loadBarrage(adapterPosition: Int) {
        val bean = items.getOrNull(adapterPosition)?.bean
        if (bean != null) {
            val theaterId = bean.theater_id
            lifecycleScope.launch {
                val barrages = viewModel.loadBarrage(theaterId)
                val view = playBinding?.danmakuView ?: return@launch
                barrageController.stop()
                barrageController.reset()
                barrageController.create()
                barrageController.bindTo(view)
                barrageController.updateList(barrages)
                barrageController.seekTo(playerController.getCurrentPosition().toLong())
                if (barrageController.turnOn() && playerController.isPlaying()) barrageController.start()
            }
        }
    }

    fun pausePlayer() {
        playerController.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueBox<Any>) {
        // Code 1120 unfollows every followed item, lowering each one's collect_number by one and
        // re-syncing its binding.
        when (event.code) {
            1120 -> {
                items.forEach {
                    if (it.bean?.is_collect == 1) {
                        it.bean?.is_collect = 0
                        it.bean?.let { bean -> bean.collect_number = bean.collect_number - 1 }
                        it.bean?.syncBindingFollowInfo()
                    }
                }
            }

            // Code 1123 records a share: the flag is read by the next onResume, and the current
            // video's share count goes up by one (null counts as 0). A count of 0 or null shows
            // the fixed label instead of a number.
            1123 -> {
                shareRefreshPending = true
                val bean = viewModel.recommendVideos[currentPosition]
                bean.share_num = (viewModel.recommendVideos[currentPosition].share_num ?: 0) + 1
                val holderBinding = (currentBinding as? HolderPlayVideoRecommendV2Binding)!!
                val shareNum = viewModel.recommendVideos[currentPosition].share_num
                holderBinding.extraText.text =
                    shareNum?.takeIf { it != 0 }?.let { Logger2.formatNumber(it) } ?: "分享"
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveStickyEvent(event: ValueBox<Any>) {
        if (event.code == 1119 && ConfigPresenter.getKv().decodeBool("is_show_swipe_dialog", true)) {
            lifecycleScope.launchWhenResumed {
                if (!binding.contentStub.isInflated) {
                    binding.contentStub.viewStub?.inflate()?.let { view ->
                        DataBindingUtil.getBinding<DialogSwipeLeftBinding>(view)?.let { swipeBinding ->
                            val observer = object : DefaultLifecycleObserver {
                                override fun onResume(owner: LifecycleOwner) {
                                    swipeBinding.animationView.playAnimation()
                                }
                            }
                            swipeBinding.animationView.playAnimation()
                            viewLifecycleOwner.lifecycle.addObserver(observer)
                            swipeBinding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    view.visibility = View.GONE
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while the today-task dialog or the barrage input is showing, or while the
     * fragment is not resumed, and acts only when the player is paused or ended and a current bean
     * exists.
     */
    fun playIfNeeded(forceReselect: Boolean = true, resumePositionMs: Int? = null) {
        if (activity?.supportFragmentManager?.findFragmentByTag("today_task_dialog") != null) return
        if (BarragePlayController.BarragePlayer.inputShowing) return
        if (!isResumed) return
        if (playerController.isPausedOrEnded() && currentBean != null) {
            // With forceReselect, the view model is first asked to refresh anything close to
            // expiring (passing false).
            if (forceReselect) viewModel.refreshIfExpiring(false)
            val curSource = playerController.getStrategySource()
            val expireTime = AdConfig.getExpireTime(curSource)
            // With expireTime 1000 and server time 1200, leftTime is -200, so the source is
            // treated as expired; an expireTime of 0 never counts as expired, and only a missing
            // source then takes this branch.
            val leftTime = expireTime - ServerTimePresent.getServiceTime()
            if ((expireTime > 0L && leftTime <= 0L) || curSource == null) {
                // The strategy is re-registered only if the list was replaced and the page is
                // still resumed.
                if (viewModel.replacePlayList(items) && isPageResumed) {
                    playerController.setStrategySources(items, false)
                }
                val newItem = items.getOrNull(currentPosition)
                // Playback restarts only if the current position still holds the same theater and
                // its new source has a positive Long tag and has not expired; otherwise nothing
                // plays. It resumes from resumePositionMs, or from the player's current position
                // when none is given.
                if (newItem != null && newItem.bean?.theater_id == currentBean?.theater_id) {
                    val tag = newItem.source?.tag() as? Long
                    if ((tag ?: 0L) > 0L && !newItem.isExpired()) {
                        val pos = resumePositionMs ?: playerController.getCurrentPosition()
                        AdConfig.logInfo("替换未过期的源,进度为：$pos")
                        playerController.startPlayback(newItem, false)
                        playerController.setStartTime(pos)
                        playerController.resume()
                    }
                }
            } else {
                // An unexpired source simply resumes where it paused.
                playerController.resume()
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        pausePlayer()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        // Each call resets the refresh handler (reload from scratch) and the load-more handler
        // (append).
        binding.refreshLayout.run {
            onRefresh { viewModel.theaterRecommend() }
            onLoadMore { viewModel.loadMoreRecommend() }
        }
    }

    /**
     * Cancelling an active jump first also resets autoJumpTime and the target. The target is the
     * page after the current one: from page 4, after the delay (600000 ms by default), the list
     * scrolls to 5, and onPageSelected then clears the countdown and plays that page.
     */
    fun startAdAutoJump() {// 电影推荐页图片广告自动跳转
        if (autoJumpJob?.isActive == true) cancelAdAutoJump()
        autoJumpTargetPosition = currentPosition + 1
        Log.d(
            "ShortVideoActivity2",
            "startAdAutoJump1 autoJumpTime=$autoJumpTime, mAutoJumpTargetPosition=$autoJumpTargetPosition, mCurrentPosition=$currentPosition"
        )
        autoJumpJob = lifecycleScope.launch {
            Log.d("ShortVideoActivity2", "startAdAutoJump2")
            delay(autoJumpTime)
            binding.recyclerView.smoothScrollToPosition(autoJumpTargetPosition)
        }
    }

    /**
     * Re-reading the delay here means every countdown starts with a fresh value, and the -1 target
     * marks that no jump is pending.
     */
    fun cancelAdAutoJump() {
        autoJumpJob?.cancel()
        autoJumpJob = null
        autoJumpTime = getAutoJumpDelay()
        autoJumpTargetPosition = -1
    }

    override fun isPageLevel(): Boolean = true

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun statPageName(): String {
        return "page_preferred_theater"
    }

    private class AppMarketTask : Runnable {
        override fun run() {
            AppMarketPresenter.launchShouldShowAppMarket(2)
        }
    }
}
