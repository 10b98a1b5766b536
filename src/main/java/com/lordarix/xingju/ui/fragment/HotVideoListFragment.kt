/*
 * Shows a vertically paged list of hot videos in which one shared player layout plays whichever
 * page is on screen. initData asks the view model for the list, the recommendBean observer turns
 * it into PlayItems with toPlayItems, and updateVideoList refills videoItems, gives the sources to
 * pageReporter while resumed, and rebinds the adapter. Page selections from ViewPagerLayoutManager
 * go through pageChangeListener into changePageAndPlay, which cancels preloads and any earlier
 * switch, waits for the item's binding, then records currentVideo. onResume, onPause and
 * onHiddenChanged pause the player or resume it through replaceExpiredSource, which swaps in fresh
 * sources once the old ones have expired. EventBus handlers keep the like and collect state of the
 * beans in videoItems in step with changes made elsewhere.
 */
package com.lordarix.xingju.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.lib.base_module.BR
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.PlayItemVm
import com.lordarix.xingju.app.player.barrage.BarragePlayController
import com.lordarix.xingju.app.player.lastplay.notify.PlayerNotificationManager
import com.lordarix.xingju.app.presenter.AppMarketPresenter
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.databinding.FragmentHomeVideoHotBinding
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.findtab.view.FindFragment
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.shortvideo.VideoHotListAdapter
import com.lordarix.xingju.ui.srl.HomeFeedRefreshHeader
import com.lordarix.xingju.ui.tiktok.ViewPagerLayoutManager
import com.lordarix.xingju.ui.view.HotTopSpaceItemDecoration
import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel
import com.ss.ttvideoengine.TTVideoEngine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ad.AdConfig
import app.ad.PlayItem
import app.ad.VideoPlayerController
import app.ad2.CoverPreloadCache
import app.config2.ActivityStack
import app.observers.HotVideoTaskRunnable
import app.observers.VideoSeekBarListener2
import app.statusbar.StatusBarUtil
import activityhelper.Checkable
import pager.PageScrollListener
import dialog.AppContextHolder
import dialog.AttachStateListener
import page.PageVisibilityListener
import helper.StatusViewHelper
import event.FollowChangeEvent
import events.LikeChangeEvent
import events.PlayerChangeEvent
import app.util.box.ValueBox
import stat.EventLogger
import stat.PageSource
import util.Logger2.debug
import util.dp
import util.Logger2.info
import viewext.reportScroll as setScrollListeners
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import ext.setupPlayContainer
import app.vip.setDebouncedClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotVideoListFragment : BaseFragment<HotVideoListViewModel, FragmentHomeVideoHotBinding>(R.layout.fragment_home_video_hot), Checkable,
    PageVisibilityListener {

    /**
     * Set true in onResume and false in onPause; replaceExpiredSource and updateVideoList only
     * touch the player's sources while it is true.
     */
    private var isResumed = false
    override fun isChecked(): Boolean = true


    private val handler = Handler(Looper.getMainLooper())


    /**
     * Kept so findItemBinding can look up an item view by adapter position; its listener is
     * pageChangeListener.
     */
    private var layoutManager: ViewPagerLayoutManager? = null
    private var adapter: VideoHotListAdapter? = null


    /**
     * One list shared by the adapter (its models point at this same instance), the player's
     * sources and the event handlers. updateVideoList clears and refills it in place, so those
     * references stay valid.
     */
    val videoItems = ArrayList<PlayItem>()
    /**
     * -1 means no page chosen yet. changePageAndPlay ignores a selection equal to this value, and
     * a pull-to-refresh resets it so page 0 can start again.
     */
    var currentPosition = -1
    var isInitialized = false
    /**
     * Lets onInitComplete start page 0 only once per load; the refresh handler sets it back to
     * true.
     */
    private var needsInitialPlay = true


    var pendingIndex: Int = 0
    var pendingJob: Job? = null


    private val playItemVm = PlayItemVm()


    /**
     * Bean of the page now playing, set only after its item binding is found. onResume uses it to
     * restart barrage and notification, and replaceExpiredSource does nothing while it is null.
     */
    var currentVideo: RecommendVideoBean? = null
    var lastVideo: RecommendVideoBean? = null
    var firstLoad: Boolean = true

    /**
     * Only one page switch runs at a time; a new selection cancels the previous one, even while it
     * is still waiting for its binding.
     */
    private var changePageJob: Job? = null

    /**
     * Read and cleared once in onResume.
     */
    var needsMarketPrompt = false

    /**
     * A single inflated player layout reused for every page, not one per list item.
     */
    var playBinding: ItemVideoPlayBinding? = null

    val barrageController: BarragePlayController = BarragePlayController()

    /**
     * Id returned by the barrage controller's create in setupBarrage; onDestroy releases it.
     */
    private var barrageId: Int = 0


    /**
     * Written by awaitCurrBinding with the binding of the item view at the target index.
     */
    var curItemBinding: ViewDataBinding? = null

    /**
     * Player controller for this page; its name is the same string that statPageName returns.
     */
    var pageReporter: VideoPlayerController = VideoPlayerController("page_rank")


    override fun isLazyLoad(): Boolean = false


    override fun statPageName(): String = "page_rank"

    override fun registerEventBus(): Boolean = true

    override fun isPageLevel(): Boolean = true


    companion object {


        const val INITIAL_POSITION = 0
        /**
         * The item view may not be laid out yet right after a page change. It looks once, then
         * retries up to five times 200 ms apart, so it waits at most about one second before
         * returning null. Because it suspends at delay, cancelling changePageJob also stops the
         * retries.
         */
        suspend fun awaitCurrBinding(index: Int, fragment: HotVideoListFragment): ViewDataBinding? {
            fragment.curItemBinding = fragment.findItemBinding<ViewDataBinding>(index)
            var stopCount = 5
            while (fragment.curItemBinding == null && stopCount > 0) {
                debug("curItemBinding null and retry,leftTime: $stopCount", fragment.TAG)
                stopCount--
                delay(200)
                fragment.curItemBinding = fragment.findItemBinding<ViewDataBinding>(index)
            }
            // Only logs; the null is returned, and the caller then ends its coroutine.
            if (fragment.curItemBinding == null) {
                debug("curItemBinding null and stop", "jumpIndex")
            }
            debug("curItemBinding find position good:${fragment.curItemBinding}", fragment.TAG)
            return fragment.curItemBinding as? ViewDataBinding
        }

        /**
         * Each bean becomes one PlayItem, in the same order. The bean is kept as recommendBean so
         * handlers can match on parent_id and theater_id later, and a missing expiry time becomes
         * 0L.
         */
        fun toPlayItems(beans: ArrayList<RecommendVideoBean>): ArrayList<PlayItem> {
            val result = ArrayList<PlayItem>()
            for ((position, bean) in beans.withIndex()) {
                result.add(
                    PlayItem(
                        AdConfig.createSource(
                            bean.parent_id,
                            bean.theater_id,
                            bean.num,
                            bean.video_expiry_time ?: 0L,
                            bean.video_url
                        ), bean.vframe0_image_url, 0
                    ).apply {
                        recommendBean = bean
                    })
            }
            return result
        }

        /**
         * targetIndex clamps negative positions to 0 for the lookup, while currentPosition stores
         * the raw value. Example: moving from page 2 to page 3 cancels preloads and launches a
         * switch, while selecting page 3 again does nothing.
         */
        fun changePageAndPlay(fragment: HotVideoListFragment, position: Int) {
            val targetIndex = position.coerceAtLeast(0)


            if(position!= fragment.currentPosition){
                fragment.currentPosition = position
                // Pauses at once, so the old video stops before the wait for the new binding.
                fragment.pageReporter?.pause()


                // Cancel any previous operation and proactively release preloaded resources
                TTVideoEngine.cancelAllPreloadTasks()
                CoverPreloadCache.releasePreloads()

                // Cancelling first stops a slow lookup for an earlier page from setting
                // currentVideo after a newer page has been chosen.
                fragment.changePageJob?.cancel()
                fragment.changePageJob = fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // If no binding turns up, the coroutine ends and currentVideo keeps the
                    // previous bean even though currentPosition has already moved.
                    awaitCurrBinding(targetIndex, fragment) ?: return@launch
                    // getOrNull gives null if the list was replaced and got shorter during the
                    // wait.
                    fragment.currentVideo = fragment.videoItems.getOrNull(targetIndex)?.recommendBean
                    // the page on show plays (ChangePageAndPlay.kt: the player into the page, its barrages)
                    changePageAndPlay(position, fragment)
                }
            }
        }



        /**
         * Flips is_like locally, then posts a type-1 event with engineSource 5. This fragment's
         * own handleLikeChangeEvent receives it and adjusts the count. Example: is_like false and
         * like_num 10 become true and 11.
         */
        fun toggleLike(bean: RecommendVideoBean, fragment: HotVideoListFragment) {
            bean.is_like = !bean.is_like
            EventBus.getDefault().post(LikeChangeEvent(bean.parent_id, 1, bean.is_like).apply { engineSource = 5 })
        }



        /**
         * A null bean is ignored. The click is logged, then the like is flipped and broadcast
         * before theaterLikeRequest runs, inside the same coroutine tied to the fragment's
         * lifecycle.
         */
        fun onTheaterLike(bean: RecommendVideoBean?, fragment: HotVideoListFragment) {
            bean?.let {
                EventLogger.log("page_recommand_click_like", "page_rank", ActionType.EVENT_TYPE_CLICK) {
                    putString(bean.parent_id.toString(), "parent_id")
                }
                fragment.lifecycleScope.launch {
                    toggleLike(bean, fragment)
                    theaterLikeRequest(fragment, bean)
                }
            }
        }
    }


    /**
     * Starts the first load; the result arrives through the recommendBean observer.
     */
    override fun initData() {
        viewModel.loadHotList()
    }

    override fun initObserver() {
        super.initObserver()
        // The arrival of a list ends refresh mode, so later errors and loading show the status
        // overlay again. A null list becomes an empty one, which empties videoItems.
        viewModel.recommendBean.observe(this) { bean ->
            refreshing = false
            updateVideoList(toPlayItems(bean.list ?: ArrayList()))
        }

        viewModel.loadingChange.showError.observe(this) { showErrorUi(it.errorMessage) }
        // Each expiry event rebuilds the barrage controller.
        viewModel.expiredEvent.observe(viewLifecycleOwner) { setupBarrage() }

        // Sources refreshed after an expiry check replace the whole list. A null list leaves the
        // current one untouched, unlike recommendBean.
        viewModel.expiryVideoData.observe(this) { bean ->
            lifecycleScope.launch {
                bean.list?.let { updateVideoList(toPlayItems(ArrayList(it))) }
            }
        }
        // Any loading-state change closes the refresh header with no more data; load-more is
        // finished only outside a pull-to-refresh.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefreshWithNoMoreData()
            if (!refreshing) {
                binding.refreshLayout.finishLoadMore()
            }
        }


        viewModel.loadingChange.showSuccess.observe(viewLifecycleOwner) { showSuccessUi() }
    }

    override fun initView() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The screen stays on for as long as this flag is on the activity's window.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        layoutManager = ViewPagerLayoutManager(activity).apply {
            listener = pageChangeListener
        }

        binding.listRecyclerView.layoutManager = layoutManager

        binding.listRecyclerView.addOnAttachStateChangeListener(AttachStateListener())

        // 绑定视频播放的布局
        val videoBinding = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            LayoutInflater.from(requireContext()), R.layout.item_video_play, null, false
        )
        // Stored so the barrage, the seek bar and page callbacks can reach the one shared player
        // view.
        playBinding = videoBinding
        videoBinding.apply {
            setVariable(BR.controller, playItemVm)
            // Gives the layout a lifecycle owner, so LiveData bound through playItemVm can update
            // it.
            lifecycleOwner = this@HotVideoListFragment.viewLifecycleOwner
        }
        viewModel.hotTopHidden.value = true

        videoBinding.root.setupPlayContainer()

        // Attaches the shared player view to the controller before any page plays.
        pageReporter.bindPlayView(videoBinding, null)

        // 初始化播放器回调
        pageReporter.onStateChanged = { _, _, _ -> }
        // Like the line above, every player callback is a lambda that does nothing, so these
        // events have no effect in this fragment.
        pageReporter.onSeekComplete = { _, _, _ -> }
        pageReporter.onRenderStart = { _, _, _ -> }
        pageReporter.onStatusChanged = { _, _, _, _, _ -> }
        pageReporter.onErrorCallback = { _, _, _ -> }
        pageReporter.onEngineBound = { _, _ -> }

        // The seek bar listener receives both the player binding and this fragment.
        videoBinding.seekBar.setOnSeekBarChangeListener(VideoSeekBarListener2(videoBinding, this))

        // Every click handler gets this fragment; likes go through onTheaterLike.
        adapter = VideoHotListAdapter(viewLifecycleOwner, viewModel).apply {
            onLookAllClick = LookClickHandler(this@HotVideoListFragment)
            onCollectClick = FollowClickHandler(this@HotVideoListFragment)
            onItemClick = ItemClickHandler(this@HotVideoListFragment)
            onLikeClick = { bean -> onTheaterLike(bean, this@HotVideoListFragment) }
            onShareClick = ShareHandler(this@HotVideoListFragment)
            onDanmuClick = BarrageHandler(this@HotVideoListFragment)
        }

        // With a cache size of 0, item views that leave the screen are not kept in the view cache
        // and must be rebound when they come back.
        binding.listRecyclerView.setItemViewCacheSize(0)
        binding.listRecyclerView.adapter = adapter


        // Puts the refresh header 12 dp below the status bar.
        binding.refreshLayout.setHeaderInsetStartPx(StatusBarUtil.getStatusBarHeight(context) + 12.dp)
        binding.refreshHeader.dragListener = object : HomeFeedRefreshHeader.DragListener {
            override fun onDragProgress(progress: Float, overDragging: Boolean) {
                // Progress from 0 to 0.3 is scaled by 10/3 into 0..1, so 0.15 gives 0.5. Anything
                // else, including a negative value, passes 1.
                if (progress in 0F..0.3F) {
                    ((parentFragment as? FindFragment))?.onScrollOffset(10f / 3 * progress)
                } else {
                    ((parentFragment as? FindFragment))?.onScrollOffset(1f)
                }
            }
        }
        val statusView = binding.statusView
        StatusViewHelper.prepare(statusView)
        statusView.mStatusConfig.backgroundColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_444444)
        StatusViewHelper.prepare(statusView)
        // Retry from the error view reloads the list.
        StatusViewHelper.setRetryListener(statusView) { viewModel.loadHotList() }



        binding.topLayout.setDebouncedClickListener { }
        // One handler instance is shared by the label and the left image.
        val clickAllRankListBtn = AllRankClick(this)
        binding.label.setDebouncedClickListener(clickAllRankListBtn)
        binding.leftImage.setDebouncedClickListener(clickAllRankListBtn)
        binding.preferenceRecyclerView.grid(1, RecyclerView.HORIZONTAL)
        binding.preferenceRecyclerView.setup { }
        binding.preferenceRecyclerView.addItemDecoration(HotTopSpaceItemDecoration())
        binding.listRecyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {})

        binding.listRecyclerView.setScrollListeners({ }, { })
    }




    private val pageChangeListener: PageScrollListener = object : PageScrollListener {
        // Re-enables the seek bar, then hands off to changePageAndPlay, which drops repeats of the
        // current page.
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            playBinding?.seekBar?.isEnabled = true
            debug("onPageSelected position" + position + " isBottom" + isBottom, TAG)
            changePageAndPlay(this@HotVideoListFragment,position)
        }


        // Only logs; nothing is released here.
        override fun onPageRelease(position: Int, isNext: Boolean) {
            var isNextValue = isNext
            debug("onPageRelease isNext" + isNextValue + " position" + position, TAG)
        }

        // Called once layout has finished; plays page 0 once per load, as needsInitialPlay allows.
        override fun onInitComplete() {
            debug("onInitComplete", TAG)


            if (needsInitialPlay) {
                needsInitialPlay = false
                changePageAndPlay(this@HotVideoListFragment,0)
            }
        }
    }



    /**
     * Returns silently until the player layout exists. Otherwise it clears the view model's
     * barrage, stops and resets the controller, creates a new barrage and binds it to the shared
     * danmaku view. Called from onResume and on expiry events.
     */
    fun setupBarrage() {
        val binding = playBinding ?: return
        viewModel.clearBarrage()
        barrageController.stop()
        barrageController.reset()
        barrageId = barrageController.create()
        barrageController.bindTo(binding.danmakuView)

    }
    /**
     * The player and the barrage are released before the superclass teardown.
     */
    override fun onDestroy() {


        pageReporter.release()
        barrageController.releaseById(barrageId)

        super.onDestroy()
    }

    /**
     * When shown again, only a paused engine goes through replaceExpiredSource; when hidden,
     * playback pauses.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if(pageReporter.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED){
                replaceExpiredSource()
            }

        } else {
            pausePlayer()
        }
    }

    /**
     * isResumed goes false here, so replaceExpiredSource and updateVideoList leave the player
     * alone until onResume.
     */
    override fun onPause() {
        info("onPause","VideoActivity")
        super.onPause()

        isResumed = false
        playBinding?.seekBar?.isEnabled = true
        viewModel.onPagePause()
        if (barrageController.isShowBarrageReportPop()) {
            barrageController.dismissBarrageReportPop()
        }

        pausePlayer()

        // Pairs with onResume, which sets the strategy sources again when none are active and the
        // list is not empty.
        pageReporter.clearStrategyIfMatched()
    }



    /**
     * Only type-1 events count, and every item sharing the parent_id is updated. A null like_num
     * counts as 0 on a like and 1 on an unlike, so unliking gives 0. Events with engineSource 5
     * toggle likeVO; others resync the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        debug("handleLikeChangeEvent target id:${event.parentId}", "handleLikeChangeEvent")
        videoItems.forEachIndexed { _, item ->
            val recommendVideoBean = item.recommendBean
            if (recommendVideoBean?.parent_id == event.parentId && event.type == 1) {
                recommendVideoBean.is_like = event.isLike
                recommendVideoBean.like_num = if (event.isLike) (recommendVideoBean.like_num ?: 0) + 1 else (recommendVideoBean.like_num ?: 1) - 1
                if (event.engineSource == 5) {
                    recommendVideoBean.likeVO?.toggle()
                } else {
                    recommendVideoBean.syncBindingLikeInfo()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        isResumed = true
        if (!pageReporter.isStrategyActive()) {
            if (videoItems.size > 0) {
                pageReporter.setStrategySources(videoItems, true)
            }
        }

        // The flag is cleared before either branch, so the prompt is tried once per setting. The
        // branch depends on the simple class name of the top activity.
        if (needsMarketPrompt) {
            needsMarketPrompt = false
            if (AppContextHolder.getTopActivity()?.javaClass?.simpleName == "HotVideoListFragment") {
                AppMarketPresenter.launchShouldShowAppMarket(2)
            } else {
                ActivityStack.activityListener = AppMarketCallback()
            }
        }
        // A non-null currentVideo means a page has played, so the barrage, its data for
        // currentPosition, and the notification are restored.
        currentVideo?.let {
            setupBarrage()
            loadBarrage(currentPosition)
            PlayerNotificationManager.set(it.parent_id, it.cover_url, it.title, it.num )
        }



        setStatusBarNavColorMode(false)
        // isResumed is already true here, so a paused or ended player is checked for expiry and
        // resumed.
        replaceExpiredSource()
        EventLogger.log("page_rank_show", "page_rank", ActionType.EVENT_TYPE_SHOW) {
            putString(PageSource.fromPage(), "from_page")
            putString(statPageName(), "page")
            putString("page_view", "action")
        }
    }


    /**
     * Sets is_collect to 1 or 0 on every matching item. A null collect_number counts as 0 when
     * following and 1 when unfollowing, so an unfollow gives 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        debug("FollowChangeEvent target id:${event.id}", "handleFollowChangeEvent")
        videoItems.forEachIndexed { _, item ->
            val recommendVideoBean = item.recommendBean
            if (recommendVideoBean != null && recommendVideoBean.parent_id == event.id) {

                recommendVideoBean.is_collect = if (event.isFollow) 1 else 0

                if (event.isFollow) {
                    recommendVideoBean.collect_number = (recommendVideoBean?.collect_number
                            ?: 0) + 1
                } else {
                    recommendVideoBean.collect_number = (recommendVideoBean?.collect_number
                            ?: 1) - 1
                }
                if (event.engineSource == 5) {
                    recommendVideoBean.followVO?.toggle()
                } else {
                    recommendVideoBean.syncBindingFollowInfo()
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueBox<Any>) {
        // For this code, every collected item is set to uncollected, its count drops by one (null
        // counts as 1), and its binding is resynced.
        if (event.code == 1120) {
            videoItems.forEachIndexed { _, item ->
                val recommendVideoBean = item.recommendBean
                if (recommendVideoBean != null && recommendVideoBean.is_collect == 1) {
                    recommendVideoBean.is_collect = 0
                    recommendVideoBean.collect_number = (recommendVideoBean?.collect_number
                            ?: 1) - 1
                    recommendVideoBean.syncBindingFollowInfo()
                }
            }
        }
    }


    /**
     * Any player change elsewhere pauses this page's video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        pausePlayer()
    }


    /**
     * 加载当前剧集的弹幕
     */
    fun loadBarrage(position: Int) {
        // An out-of-range position or a missing bean is ignored. theater_id is read before the
        // launch, and the theater-id overload runs in a lifecycle coroutine.
        videoItems.getOrNull(position)?.recommendBean?.let {
            val theaterId = it.theater_id
            lifecycleScope.launch {
                loadBarrage(theaterId)
            }
        }
    }


    /**
     * 暂停播放
     */
    fun pausePlayer() {
        pageReporter.pause()
    }


    /**
     * During pull-to-refresh the error overlay and the pause are skipped, so the current list
     * stays visible.
     */
    override fun showErrorUi(errMessage: String) {
        if (!refreshing) {
            binding.statusView.showError(errMessage)
            pausePlayer()
        }
    }

    override fun showLoadingUi() {
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {
        // the list has loaded: the loading overlay goes (as showErrorUi/showLoadingUi put it up)
        binding.statusView.showSuccess()

        // Installed again on each success. Resetting currentPosition and needsInitialPlay lets the
        // reloaded list start at page 0 instead of being treated as a repeat selection.
        binding.refreshLayout.onRefresh {

            currentPosition = -1
            needsInitialPlay = true


            refreshing = true
            viewModel.loadHotList()


        }
    }



    /**
     * True only between a pull-to-refresh and the next recommendBean delivery.
     */
    var refreshing = false

    /**
     * Returns null when there is no layout manager or no view is laid out at that position. For a
     * view already bound, DataBindingUtil.bind returns its existing binding.
     */
    private fun <T : ViewDataBinding> findItemBinding(index: Int): T? = run {
        return layoutManager?.findViewByPosition(index)?.let {
            val viewBinding = DataBindingUtil.bind<T>(it);
            debug("findViewBinding bind?:" + viewBinding, "findViewBinding")
            return viewBinding
        }

    }

    /**
     * Plays the fold animation and stores the inverse in hotTopHidden. HotVideoTaskRunnable is
     * posted to run on the main thread after the current message.
     */
    fun setHotTopVisible(visible: Boolean) {
        if (visible) {
            binding.topLayout.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.fold_out)
            )
        } else {
            binding.topLayout.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.fold_in)
            )
        }
        viewModel.hotTopHidden.value = !visible
        binding.contentLayout.post(HotVideoTaskRunnable(this, visible))
    }



    /**
     * Does nothing while the task dialog or barrage input is showing, while not resumed, while the
     * player is neither paused nor ended, or while no page has played. Otherwise it can request a
     * new expiry check, then either swaps sources or just resumes.
     */
    fun replaceExpiredSource(fetchNewSource: Boolean = true, progress: Int? = null) {
        if (activity?.supportFragmentManager?.findFragmentByTag("today_task_dialog") != null) {
            return
        }
        if (BarragePlayController.BarragePlayer.inputShowing) {
            return
        }
        if (!isResumed) {
            return
        }

        if (!pageReporter.isPausedOrEnded() || currentVideo == null) {
            return
        }
        if (fetchNewSource) {
            viewModel.checkExpiry(false)
        }

        val mediaSource = pageReporter.getStrategySource()

        val videoExpiryTime = AdConfig.getExpireTime(mediaSource)
        val overTime = videoExpiryTime - ServerTimePresent.getServiceTime()
        // 源不存在，或者已过期
        val mediaSourceInvalid = mediaSource == null
        // An expiry time of 0 never counts as expired. Example: an expiry of 1000 with server time
        // 1200 gives overTime -200, so the source is expired.
        val mediaSourceExpiry = videoExpiryTime > 0 && overTime <= 0
        if (mediaSourceExpiry || mediaSourceInvalid) {
            // 源已经过期
            if (viewModel.replacePlayList(videoItems) && isResumed) {
                pageReporter.setStrategySources(videoItems, false)
            }
            val currVideo = videoItems.getOrNull(currentPosition)
            // Restarts only if the item at currentPosition is still the same theater as
            // currentVideo and its new source is tagged and not expired. Playback and barrage then
            // both restart from progress, or from the current position when progress is null.
            if (currVideo != null && currVideo.recommendBean?.theater_id == currentVideo?.theater_id) {
                val engineSource = currVideo.source
                val tagTime = engineSource?.tag() as? Long ?: 0
                if (tagTime > 0 && !currVideo.isExpired()) {
                    val startPosition = progress ?: pageReporter.getCurrentPosition()
                    AdConfig.log("替换未过期的源,进度为：$startPosition")
                    pageReporter.startPlayback(currVideo, false)
                    pageReporter.setStartTime(startPosition)
                    barrageController.seekTo(startPosition.toLong())
                    pageReporter.resume()
                }
            }
        } else {
            // A valid source simply resumes.
            pageReporter.resume()
        }
    }


    /**
     * Refills the shared list in place and rebinds every row. The player gets the sources now only
     * when resumed; otherwise onResume sets them.
     */
    fun updateVideoList(beans: ArrayList<PlayItem>) {
        videoItems.clear()
        videoItems.addAll(beans)
        if (isResumed) {
            pageReporter.setStrategySources(beans, false)
        }
        adapter?.models = videoItems
        adapter?.notifyDataSetChanged()
    }


}
