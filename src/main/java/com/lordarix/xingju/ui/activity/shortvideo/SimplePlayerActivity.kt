/*
 * Plays a theater's first episode in a paging RecyclerView. It loads the theater detail through
 * SimpleVideoViewModel and turns the first episode into the only PlayItem in pageItems. One
 * ExoPlayer and its overlay binding (playerBinding) are created once in initView, and
 * changePageAndPlay moves them into the holder of the selected page, sets the media item and
 * starts playback. A 100 ms polling loop started in initData keeps the seek bar, time labels,
 * filing text and cover images in step with the player, while updateControlsVisibility and
 * scheduleHideControls show the overlay and hide it again after three seconds. Reaching the end of
 * the video or over-scrolling past the last page opens FullModeDialog, whose confirm path can
 * relaunch the app, and EventBus handlers keep theaterDetail's collect and follow state current.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.lib.base_module.BR
import com.lordarix.xingju.R
import com.lordarix.xingju.app.AppInitHelper
import com.lordarix.xingju.app.BaseBasicActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.player.PlayItemVm
import com.lordarix.xingju.app.widgetprovider.FullModeDialog
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.databinding.ActivitySimpleVideoBinding
import com.lordarix.xingju.databinding.HolderPlaySimpleVideoDetailBinding
import com.lordarix.xingju.databinding.ItemVideoSimplePlayBinding
import com.lordarix.xingju.ui.tiktok.StopDownAbleViewPagerLayoutManager
import com.lordarix.xingju.ui.viewmodel.SimpleVideoViewModel
import com.umeng.commonsdk.UMConfigure

import app.ad.PlayItem
import app.ad.AdConfig
import app.entity.LoadStatusEntity
import app.service.CoroutineUtils
import app.ui.PrivacyDialog

import util.Logger2
import network.NetworkState
import statusext.setupLoadingView
import statusext.setupErrorView
import status.setRetryListener
import android.widget.SeekBar
import com.blankj.utilcode.util.AppUtils
import event.FollowChangeEvent
import events.PlayerChangeEvent
import app.util.box.ValueBox
import org.greenrobot.eventbus.Subscribe as MainThreadSubscribe
import pager.PageSwitchListener
import app.vip.setDebouncedClickListener

import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Registered with ARouter at /home/simplePlayer; start() builds this route with a theater_id
 * parameter, which the generated injector copies into theaterId.
 */
@Route(path = "/home/simplePlayer")
class SimplePlayerActivity :
    BaseBasicActivity<SimpleVideoViewModel, ActivitySimpleVideoBinding>(R.layout.activity_simple_video) {

    /**
     * Paging layout manager used by the RecyclerView, findViewBinding and dispatchTouchEvent; it
     * reports page events through pageCallback and over-scroll at the bottom through
     * bottomOverScrollCallback.
     */
    private val layoutManager by lazy {
        StopDownAbleViewPagerLayoutManager(this)
    }

    /**
     * Built in initView, then released and set to null in onDestroy, so later calls made through
     * player?. do nothing.
     */
    private var player: ExoPlayer? = null

    /**
     * Gets the play items in the theaterDetail observer; its click callbacks are wired in
     * initView.
     */
    private val adapter by lazy {
        VideoSimpleDetailAdapter(this, viewModel)
    }

    override fun showToolBar(): Boolean = false

    /**
     * True while the user drags the seek bar: the polling loop stops writing progress, and
     * updateControlsVisibility counts it as a reason to hide the overlay.
     */
    var isSeeking = false
    /**
     * Active for two seconds after an over-scroll opens the close dialog; while it is active,
     * repeated over-scroll callbacks are ignored.
     */
    private var askCloseJob: Job? = null
    /**
     * Overlay with the PlayerView, seek bar and cover images. It is inflated once with no parent
     * and moved into the selected page's frameLayout by changePageAndPlay.
     */
    private var playerBinding: ItemVideoSimplePlayBinding? = null

    /**
     * Binding of the page last looked up by getCurrBinding; changePageAndPlay checks it before it
     * loads any media.
     */
    private var currBinding: ViewDataBinding? = null

    private val playItemVm by lazy {
        PlayItemVm()
    }

    /**
     * Episode currently loaded into the player. resumePlayer does nothing while it is null, and
     * onNewIntent clears it.
     */
    private var currentItem: TheaterDetailItemBean? = null

    /**
     * Set by the adapter's onExpandChange and cleared on each page switch. While it is true,
     * updateControlsVisibility never hides the overlay and never schedules a hide.
     */
    private var isPageDragging = false

    /**
     * Edge flag for the polling loop. It makes the start-of-playback and stop-of-playback work run
     * once per change between playing and not playing, not on every tick.
     */
    private var isProgressShown = false

    /**
     * Last detail response with a non-empty episode list. The EventBus handlers change its collect
     * and follow fields, and changePageAndPlay records the playing episode on it.
     */
    private var theaterDetail: TheaterDetailBean? = null

    /**
     * Filled from the theater_id extra by the generated injector; 0 means no theater, and start()
     * refuses to navigate with 0.
     */
    @Autowired(name = "theater_id")
    @JvmField
    var theaterId = 0

    /**
     * DOWN sets the touching flag and UP or CANCEL clears it. The flag is copied to
     * layoutManager.isTouch before normal dispatch, so the layout manager already sees the state
     * for this event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> isTouching = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isTouching = false
        }
        layoutManager.isTouch = isTouching
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Applies a collect change only for this theater and only after the detail has loaded.
     * collect_number moves by one: on collect a null count gives 1, and on uncollect a null count
     * gives 0.
     */
    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        Logger2.logInfo("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        val simpleBean = theaterDetail ?: return

        if (simpleBean.id == event.targetId) {
            simpleBean.is_collect = if (event.isCollect) 1 else 0
            if (event.isCollect) {
                simpleBean.let {
                    it.collect_number = (it.collect_number ?: 0) + 1
                }
            } else {
                simpleBean.let {
                    it.collect_number = (it.collect_number ?: 1) - 1
                }
            }
            // An actionType of 2 toggles followVO directly; any other value resyncs the follow
            // info from the bean.
            val actionType = event.actionType
            if (actionType == 2) {
                simpleBean.followVO?.toggle()
            } else {
                simpleBean.syncBindingFollowInfo()
            }
        }
    }

    /**
     * Any player change event pauses this player if it is playing; nothing here resumes it.
     */
    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        pausePlayer()
    }

    /**
     * Handles only event code 1120, and only when onEventLife() allows it. A collected bean
     * becomes uncollected and its count drops by one (null gives 0); a bean that is not collected
     * is left unchanged.
     */
    @MainThreadSubscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueBox<Any>) {
        if (onEventLife() && event.code == 1120) {
            if (theaterDetail?.is_collect == 1) {
                theaterDetail?.is_collect = 0
                theaterDetail?.let {
                    it.collect_number = (it.collect_number ?: 1) - 1
                }
                theaterDetail?.syncBindingFollowInfo()
            }
        }
    }

    /**
     * Coroutine of the latest page switch. changePageAndPlay cancels it before launching a new
     * one, so only the newest switch loads media.
     */
    private var changePageJob: Job? = null

    private var isTouching = false

    /**
     * Finds the item view laid out at position and binds it. Returns null when that page is not
     * laid out yet, which getCurrBinding retries.
     */
    private fun <T : ViewDataBinding> findViewBinding(position: Int): T? {
        val linearLayoutManager = layoutManager ?: return null
        val view = linearLayoutManager.findViewByPosition(position)
        if (view != null) {
            val binding = DataBindingUtil.bind<T>(view)
            Logger2.logInfo("findViewBinding bind?:$binding", "findViewBinding")
            return binding
        }
        return null
    }

    /**
     * Launches a loop in lifecycleScope that reads the player's position, duration and isPlaying
     * every 100 ms and drives the overlay from them; the loop ends only when the scope is
     * cancelled.
     */
    override fun initData() {
        lifecycleScope.launch {
            if (coroutineContext[Job]?.isActive == false) {
                return@launch
            }
            delay(100)
            while (true) {
                // 获取播放器信息
                val currentPosition = player?.currentPosition?.toInt() ?: 0
                val duration = player?.duration?.toInt() ?: 0
                val isPlaying = player?.isPlaying ?: false

                // On the first tick after playback starts, the cover and pause images are hidden.
                // The overlay is then shown, or the player is paused at once if the activity is
                // not resumed.
                if (isPlaying) {
                    if (!isProgressShown) {
                        if (viewModel.isRefreshing) {
                            CoroutineUtils.showView(playerBinding?.firstImageView)
                        }

                        CoroutineUtils.hideView(playerBinding?.coverImageView)
                        CoroutineUtils.hideView(playerBinding?.secondImageView)

                        if (!isResume) {
                            pausePlayer()
                        } else {
                            updateControlsVisibility(View.VISIBLE)
                        }
                    }
                    // Seek bar max and total time are rewritten on every playing tick, so they
                    // pick up the duration once the player reports it.
                    isProgressShown = true
                    playerBinding?.let {
                        it.seekBar.max = duration
                        it.timeTextView.text = TimeDateUtils.formatMinutesSeconds(duration)
                    }
                } else {
                    // On the first tick after playback stops, the pause image is shown and any
                    // pending auto-hide is cancelled.
                    if (isProgressShown) {
                        if (viewModel.isRefreshing) {
                            CoroutineUtils.hideView(playerBinding?.firstImageView)
                        }
                        CoroutineUtils.showView(playerBinding?.secondImageView)
                        hideViewJob?.cancel()
                    }
                    isProgressShown = false
                }


                // Progress is written only while playing and not seeking, so the player's position
                // never overwrites a drag in progress.
                if (player?.isPlaying == true && !isSeeking) {
                    playerBinding?.let {
                        it.seekBar.progress = currentPosition
                        it.seekBar.max = duration
                        it.titleTextView.text = TimeDateUtils.formatMinutesSeconds(currentPosition)
                        val filing = theaterDetail?.filing
                        val filingNotFound = filing.isNullOrEmpty()
                        // The filing text shows only during the first 5000 ms of playback: at 4900
                        // ms it is shown, at 5100 ms it is cleared. A null or empty filing always
                        // clears it.
                        if (filingNotFound || currentPosition > 5000) {
                            it.durationTextView.text = null
                        } else {
                            it.durationTextView.text = theaterDetail?.filing
                        }
                    }

                }

                // delay also throws when the job is cancelled, so the loop stops at either point
                // once the scope is cancelled.
                if (coroutineContext[Job]?.isActive == false) {
                    return@launch
                }
                delay(100)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        //网络状态监听
        NetworkState.networkState.onEach { isNetWork ->
            lifecycleScope.launchWhenResumed {
                if (!isNetWork) {
                    showToast(getString(com.lib.base_module.R.string.network_error_toast))
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.theaterDetail.observe(this) { bean ->
            // An empty episode list only shows a toast; the simple player builds one play item,
            // from the first episode.
            if (bean.theaters.isEmpty()) {
                showToast("剧列表异常")
            } else {
                // Stored before the item is built, because changePageAndPlay reads total, filing
                // and the episode list from it.
                theaterDetail = bean
                adapter.theaterDetail = bean
                // pageItems is cleared and rebuilt on every non-empty response, so a retried
                // request replaces the item instead of adding a second one.
                pageItems.clear()
                bean.theaters.getOrNull(0)?.let { item ->
                    pageItems.add(PlayItem(AdConfig.createSource(item.parent_id, item.id, item.num,
                        item.video_expiry_time ?: 0L, item.son_video_url), item.vframe0_image_url, 0).apply { detailItem = item })
                }
                // Items reach the adapter only when a player exists. changePageAndPlay then runs
                // with the default -1: from currentPosition -1 this selects page 0, but if page 0
                // is already current it returns.
                if (player != null) {
                    adapter.addModels(pageItems)
                    binding.recyclerView.scrollToPosition(0)
                    CoroutineUtils.hideView(playerBinding?.coverImageView)
                    CoroutineUtils.loadImage(playerBinding?.coverImageView, bean.theaters.getOrNull(0)?.vframe0_image_url, R.color.white, 4)
                    changePageAndPlay(this)
                }
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(false, null)
    }

    /**
     * Only the theater detail request shows its error message as a toast; errors from other
     * request codes are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "lordarix-theater/v2/theater_parent/detail" -> {
                showToast(loadStatus.errorMessage)
            }
        }
    }

    /**
     * Time the overlay stays up after scheduleHideControls (3 s).
     */
    private val hideDelayMillis = 3000L
    private var hideViewJob: Job? = null

    /**
     * A selected page goes to changePageAndPlay, and the layout manager's first completed layout
     * selects page 0 once through needsInitialSelect. Will-select and release events are only
     * logged.
     */
    private val pageCallback = object : PageSwitchListener {
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            Logger2.logInfo(
                "onPageSelected position:$position,currentPositon:$currentPosition",
                "SimplePlayerActivity"
            )
            changePageAndPlay(this@SimplePlayerActivity, position)
        }

        override fun onPageWillSelected(position: Int, dy: Int, isBottom: Boolean) {
            Logger2.logInfo(
                "onPageWillSelected position:$position,currentPositon:$currentPosition， dy=$dy, touchRelease=$isBottom",
                "SimplePlayerActivity"
            )
        }

        override fun onPageRelease(position: Int, isNext: Boolean) {
            Logger2.logInfo("onPageRelease isNext$isNext position$position", TAG)
        }

        override fun onInitComplete() {
            Logger2.logInfo("onInitComplete", TAG)
            if (needsInitialSelect) {
                needsInitialSelect = false
                changePageAndPlay(this@SimplePlayerActivity)
            }
        }
    }

    /**
     * Sets up the list, the adapter callbacks, the detachable player overlay and the seek bar,
     * then requests the detail for theaterId; the detail observer fills the list later.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView() {

        CoroutineUtils.hideView(binding.playerContainer)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        layoutManager.pageListener = pageCallback
        // At the last page, over-scrolling opens the close dialog at most once every 2 s. With one
        // item, currentPosition 0 equals size - 1 = 0, so any bottom over-scroll there qualifies.
        layoutManager.bottomOverScrollCallback = {
            if (currentPosition == pageItems.size - 1) {
                if (askCloseJob?.isActive != true) {
                    askCloseSimpleModel(this@SimplePlayerActivity)
                    askCloseJob = lifecycleScope.launch {
                        delay(2000L)
                        askCloseJob = null
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager

        // Only one offscreen item view is cached, and the pool keeps at most one recycled view for
        // each of these three holder layouts.
        binding.recyclerView.setItemViewCacheSize(1)

        binding.recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            this.setMaxRecycledViews(R.layout.holder_play_simple_video_detail, 1)
            this.setMaxRecycledViews(R.layout.holder_play_simple_video_grid, 1)
            this.setMaxRecycledViews(R.layout.holder_play_simple_video_select, 1)
        })
        adapter.onItemClick = {
            askCloseSimpleModel(this)
        }
        // Only taps on the current page act. If the overlay is hidden (isLoading true), a tap
        // shows it with the refresh image and schedules a hide; otherwise a tap toggles between
        // play and pause.
        adapter.onDetailItemClick = { _, position ->
            lifecycleScope.launch {
                if (position == currentPosition) {
                    if (viewModel.isLoading.value == true) {
                        playerBinding?.let {
                            viewModel.isRefreshing = true
                            CoroutineUtils.hideView(it.secondImageView)
                            CoroutineUtils.showView(it.firstImageView)
                            scheduleHideControls()
                        }
                        updateControlsVisibility(View.VISIBLE)
                    } else {
                        viewModel.isRefreshing = false
                        playerBinding?.let {
                            CoroutineUtils.hideView(it.firstImageView)
                        }
                        if (player?.isPlaying == false) {
                            resumePlayer()
                        } else if (player?.isPlaying == true) {
                            pausePlayer()
                        }
                    }
                }
            }
        }
        // While true, the overlay stays pinned; when false, the updateControlsVisibility call
        // schedules the usual auto-hide if the video is playing.
        adapter.onExpandChange = {
            isPageDragging = it
            updateControlsVisibility(View.VISIBLE)
        }
        binding.recyclerView.adapter = adapter
        // Initialize ExoPlayer
        val binding: ItemVideoSimplePlayBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_video_simple_play, null, false)
        playerBinding = binding

        binding.setVariable(BR.vm, playItemVm)
        binding.lifecycleOwner = this
        binding.frameLayout.visibility = View.VISIBLE
        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        binding.playerView.useController = false // Hide default controls
        // Zoom mode fills the view and crops the video while keeping its aspect ratio.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        player?.let {
            it.addListener(object : Player.Listener {
                // READY resets the seek bar to 0 and sizes it and the total-time label to the
                // duration in ms. ENDED opens the close dialog.
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY) {
                        // Initialize SeekBar
                        binding.seekBar.max = it.duration.toInt()
                        binding.seekBar.setProgress(0)
                        binding.titleTextView.text = TimeDateUtils.formatMinutesSeconds(0)
                        binding.timeTextView.text = TimeDateUtils.formatMinutesSeconds(it.duration.toInt())

                    } else if (state == Player.STATE_ENDED) {
                        askCloseSimpleModel(this@SimplePlayerActivity)
                    }
                }

                // On a playback error the pause image is shown and the refresh image is hidden.
                override fun onPlayerError(error: PlaybackException) {
                    CoroutineUtils.showView(binding.secondImageView)
                    CoroutineUtils.hideView(binding.firstImageView)
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                }

                override fun onVideoSizeChanged(size: VideoSize) {
                    super.onVideoSizeChanged(size)

                }
            })
        }

        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // Only user drags update the elapsed label here; during playback the polling loop
                // updates it.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) binding.titleTextView.text = TimeDateUtils.formatMinutesSeconds(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    isSeeking = true
                    updateControlsVisibility(View.VISIBLE)
                }

                // Seeks once, when the drag ends, to the bar's progress in ms (the bar's max is
                // the duration). For example, progress 30000 seeks to 0:30.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isSeeking = false
                    player?.seekTo((seekBar?.progress ?: 0).toLong())
                    updateControlsVisibility(View.VISIBLE)
                }
            }
        )
        // Tapping the cover image goes back, with a debounce against repeated taps.
        this.binding.coverImage.setDebouncedClickListener {
            onBackPressed()
        }
        // Touches on the controls layer are passed to the RecyclerView, so swipes over it still
        // page.
        this.binding.controlsLayout.setOnTouchListener { _, event -> this.binding.recyclerView.onTouchEvent(event) }

        // The parent id must be set before theaterParentDetail runs, because the request is made
        // for it.
        viewModel.theaterParentId = theaterId

        viewModel.theaterParentDetail()

        // The retry button on the error view sends the detail request again.
        this.binding.statusView.apply {
            setupLoadingView()
            setupErrorView()
            setRetryListener { viewModel.theaterParentDetail() }
        }

    }

    /**
     * Intents without extras are ignored. setIntent comes first, so handleIntent and later reads
     * see the new extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.extras == null) {
            return
        }
        setIntent(intent)
        handleIntent()
        currentItem = null

        // Resetting to -1 keeps changePageAndPlay from returning early, because every jumpIndex of
        // 0 or more differs from it.
        currentPosition = -1

        // For a different theater, playback stops, the list is emptied, pending dialog and hide
        // jobs are cancelled, and the detail is fetched again.
        if (viewModel.theaterParentId != theaterId) {
            player?.stop()
            currentPosition = -1
            pageItems.clear()
            askCloseJob?.cancel()
            adapter.models = pageItems
            hideViewJob?.cancel()

            viewModel.theaterParentId = theaterId

            viewModel.theaterParentDetail()

            initData()
        } else {
            // For the same theater, the player is paused and the page holding the first episode is
            // selected again.
            pausePlayer()
            val listJump = theaterDetail?.theaters
            val theaterItemBean = listJump?.getOrNull(0)
            if (theaterItemBean != null) {
                // Finds the play item whose episode id matches the first episode, and falls back
                // to page 0 when there is no match.
                var jumpIndex = pageItems.indexOfFirst { playItem ->
                    playItem.detail?.id == theaterItemBean.id
                }
                if (jumpIndex < 0) {
                    jumpIndex = 0
                }
                if (currentPosition == jumpIndex) {
                    return
                }
                binding.recyclerView.scrollToPosition(jumpIndex)
                changePageAndPlay(this, jumpIndex)
            }
        }
    }

    /**
     * Resumes only once initView has attached the layout manager.
     */
    override fun onResume() {
        super.onResume()
        if (binding.recyclerView.layoutManager == null) {
            return
        }
        resumePlayer()
    }

    /**
     * The hide job is cancelled and the player released before super runs; player is then null, so
     * later player?. calls do nothing.
     */
    override fun onDestroy() {
        hideViewJob?.cancel()
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onPause() {
        Logger2.logDebug("onPause", "VideoActivity")
        super.onPause()
        pausePlayer()
    }

    /**
     * Restarts the 3 s timer: each call cancels the earlier one, so only the latest hide runs.
     */
    fun scheduleHideControls() {
        hideViewJob?.cancel()
        hideViewJob = lifecycleScope.launch {
            delay(hideDelayMillis)
            updateControlsVisibility(View.GONE)
        }
    }

    /**
     * Hides the overlay controls when [visibility] is GONE or the user is seeking,
     * unless the detail panel is expanded.
     */
    fun updateControlsVisibility(visibility: Int) {
        // With isPageDragging false, VISIBLE gives false (shown) and GONE gives true (hidden), and
        // seeking also hides. With isPageDragging true, the overlay is always shown.
        val hideControls = !isPageDragging && (isSeeking || visibility == View.GONE)
        // isLoading holds the hidden state; the detail tap handler reads it to choose between
        // revealing the overlay and toggling playback.
        viewModel.isLoading.value = hideControls
        playerBinding?.frameLayout?.visibility = if (!hideControls) View.VISIBLE else View.GONE
        if (hideControls) {
            CoroutineUtils.hideView(playerBinding?.firstImageView)
        } else {
            if (viewModel.isRefreshing && player?.isPlaying == false) {
                CoroutineUtils.showView(playerBinding?.firstImageView)
            }
            // The auto-hide is rescheduled only while the video plays, so a paused overlay stays
            // until another call hides it.
            if (!isPageDragging && player?.isPlaying == true) {
                scheduleHideControls()
            }
        }
    }

    /**
     * Play items behind the adapter: the detail observer fills it with at most one item, and
     * onNewIntent empties it for a new theater.
     */
    private val pageItems = ArrayList<PlayItem>()

    /**
     * One-shot flag so that only the first onInitComplete selects a page.
     */
    private var needsInitialSelect = true

    /**
     * -1 means no page is selected; changePageAndPlay returns early when asked for the page
     * already selected.
     */
    private var currentPosition = -1

    /**
     * Returning true registers the activity with EventBus, which the three subscriber methods
     * need.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Pauses only a player that is actually playing.
     */
    fun pausePlayer() {
        if (player?.isPlaying == true) {
            player?.let {
                it.pause()
            }
        }
    }

    /**
     * Does nothing unless the activity is resumed and an episode is loaded. An ended player is
     * sent back to 0, and a stopped or paused one is told to play.
     */
    fun resumePlayer() {
        if (!isResume) {
            return
        }
        if (currentItem != null && player != null) {
            val playbackState = player!!.playbackState
            if (playbackState == Player.STATE_ENDED) {
                // seekTo(0) leaves the ended state; playback restarts there only if playWhenReady
                // is still set from changePageAndPlay.
                player?.seekTo(0)
            } else if (player?.isPlaying == false) {
                player?.play()
            }
        }
    }

    companion object {

        /**
         * An id of 0 is ignored; otherwise the id goes into the route as the string theater_id.
         */
        fun start(theaterId: Int) {
            if (theaterId == 0) {
                return
            }
            RouterJump.getRouteURL(
                "/home/simplePlayer",
                linkedMapOf("theater_id" to theaterId.toString())
            ).routerBy()
        }

        /**
         * Shows FullModeDialog unless a fragment tagged FullModeDialog is already attached. On
         * confirm, PrivacyDialog opens once the activity is resumed. Accepting it records consent
         * with ConfigPresenter and UMConfigure, initialises the SDKs and relaunches the app;
         * declining only dismisses it.
         */
        fun askCloseSimpleModel(context: SimplePlayerActivity) {
            if (context.supportFragmentManager?.findFragmentByTag("FullModeDialog") == null) {
                context.lifecycleScope.launch {
                    FullModeDialog().apply {
                        this.confirmCallback = {
                            context.lifecycleScope.launchWhenResumed {

                                val privacyDialog = PrivacyDialog(context)
                                privacyDialog.choiceListener = object : PrivacyDialog.PrivacyChoiceListener {
                                    override fun onClick(choice: Boolean) {
                                        privacyDialog.dismiss()
                                        if (choice) {
                                            ConfigPresenter.setUminit(true)

                                            // 标记隐私协议已通过
                                            UMConfigure.submitPolicyGrantResult(context.applicationContext, true)
                                            AppInitHelper.initSdk()
                                            AppUtils.relaunchApp(false)
                                        }
                                    }
                                }
                                privacyDialog.show()

                            }
                        }
                    }.show(context.supportFragmentManager, "FullModeDialog")
                }
            }
        }


        /**
         * Looks the binding up once, then retries up to 5 more times 200 ms apart (about 1 s)
         * while it is missing. The result is stored in currBinding and returned cast to T, or null
         * if it is still missing or of another type.
         */
        suspend fun <T : ViewDataBinding> getCurrBinding(position: Int, activity: SimplePlayerActivity): T? {
            activity.currBinding = activity.findViewBinding(position)
            var leftTime = 5
            while (leftTime > 0 && activity.currBinding == null) {
                Logger2.logInfo("curItemBinding null and retry,leftTime: $leftTime", activity.TAG)
                leftTime--
                delay(200L)
                activity.currBinding = activity.findViewBinding(position)
            }

            if (activity.currBinding == null) {
                Logger2.logInfo("curItemBinding null and stop", "jumpIndex")
            }

            Logger2.logInfo("curItemBinding find position good:${activity.currBinding}", activity.TAG)
            @Suppress("UNCHECKED_CAST")
            return activity.currBinding as? T
        }

        /**
         * Selects a page and starts its video. With currentPosition -1 and position -1, jumpIndex
         * is 0 and the switch goes ahead. With currentPosition 0 and position -1, it returns at
         * once.
         */
        fun changePageAndPlay(activity: SimplePlayerActivity, position: Int = -1) {
            // Being offline shows a toast but does not stop the switch.
            if (!NetworkState.isAvailable) {
                showToast(activity.getString(com.lib.base_module.R.string.network_error_toast))
            }
            //-1表示只是重播当前页面下的内容
            val theRightPosition = if (position < 0) activity.currentPosition else position
            val jumpIndex = if (theRightPosition < 0) 0 else theRightPosition

            if (jumpIndex == activity.currentPosition) {
                return
            }
            activity.currentPosition = jumpIndex

            // The pending hide is cancelled, the player stopped and the previous switch job
            // cancelled before the new job starts, so an earlier, slower switch cannot load its
            // media after this one.
            activity.hideViewJob?.cancel()

            activity.player?.stop()
            activity.changePageJob?.cancel()
            activity.changePageJob = activity.lifecycleScope.launch(Dispatchers.Main) {
                val position = jumpIndex
                Logger2.logInfo(
                    "lifecycleScope position:$position,currentPositon:${activity.currentPosition}",
                    activity.TAG
                )
                // Checked again inside the job: if another switch changed currentPosition in the
                // meantime, this job exits.
                if (position == activity.currentPosition) {
                    if (activity.pageItems.size <= position) {
                        return@launch
                    }
                    val item = activity.pageItems.getOrNull(position) ?: return@launch
                    val detail = item.detail
                    // For a normal item (type 0), errorMessage holds an episode label built from
                    // num, and the title shows the select_num string with num and the theater's
                    // total; other types clear the label.
                    activity.viewModel.errorMessage.value =
                        if (item.type == 0) "第${detail?.num ?: 0}集" else ""
                    activity.binding.titleView.text = activity.getString(
                        R.string.select_num, detail?.num ?: 0,
                        activity.theaterDetail?.total ?: 0
                    )
                    activity.currentItem = detail

                    if (item.type == 0) {
                        //0 正常播放
                        val theBinding =
                            getCurrBinding<HolderPlaySimpleVideoDetailBinding>(position, activity) ?: return@launch
                        activity.isPageDragging = false
                        val clContainer = theBinding.frameLayout
                        val itemVideoSpeedPlayBinding = activity.playerBinding
                        itemVideoSpeedPlayBinding?.let { holder ->
                            //初始化控件
                            activity.updateControlsVisibility(View.VISIBLE)
                            CoroutineUtils.hideView(holder.secondImageView)
                            CoroutineUtils.hideView(holder.firstImageView)

                            activity.viewModel.isRefreshing = false

                            holder.seekBar.progress = 0
                            holder.executePendingBindings()
                            // A view can have only one parent, so the overlay is removed from the
                            // previous page's container before it is added to this page's
                            // frameLayout.
                            val parent = holder.root.parent
                            parent?.let {
                                (it as ViewGroup).removeView(holder.root)
                            }
                            val holderLayoutParams =
                                holder.seekBar.layoutParams as ViewGroup.MarginLayoutParams
                            holderLayoutParams.bottomMargin = 0
                            clContainer.addView(holder.root)
                        }
                        val playIndex = position
                        val playItem = activity.currBinding as? HolderPlaySimpleVideoDetailBinding
                        if (playItem != null) {
                            Log.e("playVideo", "playVideo${playIndex}")
                            // Checked again after the suspension in getCurrBinding, so a switch
                            // that happened meanwhile does not get this media.
                            if (playIndex == activity.currentPosition) {
                                activity.pageItems.getOrNull(playIndex)?.let { it: PlayItem ->
                                    val videoInfo = it.detail ?: return@let
                                    activity.theaterDetail?.let { theaterSimpleBean ->
                                        theaterSimpleBean.currentPlayIndex =
                                            theaterSimpleBean.theaters.indexOf(videoInfo)
                                    }
                                    activity.player?.apply {
                                        // A null video URL becomes an empty-string URI.
                                        this.setMediaItem(MediaItem.fromUri(videoInfo.son_video_url ?: ""))
                                    }

                                    // prepare plus playWhenReady starts playback once the player
                                    // is ready; the polling loop then hides the covers and shows
                                    // the overlay.
                                    activity.player?.prepare()
                                    activity.player?.playWhenReady = true

                                    activity.theaterDetail?.currentPlayVideo = videoInfo.num
                                    activity.theaterDetail?.currentPlayVideoUrl = videoInfo.son_video_url ?: ""
                                }
                            }
                        }
                        // These four layouts of the activity are hidden after each switch to a
                        // normal item.
                        CoroutineUtils.hideView(activity.binding.contentLayout)
                        CoroutineUtils.hideView(activity.binding.playerContainer)
                        CoroutineUtils.hideView(activity.binding.rootLayout)
                        CoroutineUtils.hideView(activity.binding.controlsLayout)
                    }
                } else {
                    return@launch
                }
            }
        }
    }

    /**
     * These three overrides route the base activity's loading, error and success states to
     * statusView.
     */
    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }
}
