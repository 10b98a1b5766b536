/*
 * Shows one video collection as a vertical, page-by-page feed with a single shared player. The
 * view model loads the collection, its beans become PlayItem sources in playItems, and the adapter
 * and the player's strategy sources both take that list. Page selections flow from pageListener
 * through changePageAndPlay, which pauses the player, drops preloads and keeps only the newest
 * selection's job. playCurrent resumes playback and swaps in fresh sources once the current URL
 * has expired. The screen also follows or unfollows the collection, shows a one-time leave dialog,
 * and tracks a pending VIP payment across onResume, pay events and order-status polling.
 */
package com.lordarix.xingju.ui.activity.collection

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dialog.AppContextHolder
import dialog.AttachStateListener
import app.config2.ActivityStack
import app.vip.setDebouncedClickListener as addClickListener
import app.video.collection.WxPayDialogListener
import app.video.collection.PlayerSeekBarListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseFloatViewActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.outlink.loadLinkInfo
import com.lordarix.xingju.app.presenter.AppMarketPresenter
import com.lordarix.xingju.app.presenter.NewABTestRequester
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.data.response.member.PayMethod
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.databinding.ActivityVideoCollectionDetailsBinding
import com.lordarix.xingju.databinding.ItemCollectionDetailVideosV2Binding
import com.lordarix.xingju.databinding.ItemVideoPlayBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.pay.PaymentBean
import com.lordarix.xingju.share.ShareDialog
import com.lordarix.xingju.ui.activity.collection.model.VideoCollectionDetailsViewModel
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoAdHelper
import com.lordarix.xingju.ui.dialog.NewVipRechargeDialog
import com.lordarix.xingju.ui.dialog.WxNotPayDialog
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import com.lordarix.xingju.ui.tiktok.ViewPagerLayoutManager
import com.lordarix.xingju.ui.view.HotTopSpaceItemDecoration
import com.ss.ttvideoengine.TTVideoEngine
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.ss.ttvideoengine.strategy.source.StrategySource
import dialogs.BaseDialog
import app.util.box.ValueBox
import event.FollowChangeEvent
import events.LikeChangeEvent
import events.PlayerChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.service.CoroutineUtils
import util.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.PageScrollListener
import app.ad.AdConfig
import app.ad.PlayItem
import app.ad.VideoPlayerController
import app.ad2.CoverPreloadCache
import share.ShareInfo
import helper.StatusViewHelper
import stat.EventLogger
import stat.PageSource

@Route(path = "/app/collectionDetails")
class VideoCollectionDetailsActivity :
    BaseFloatViewActivity<VideoCollectionDetailsViewModel, ActivityVideoCollectionDetailsBinding>(R.layout.activity_video_collection_details) {
    /**
     * Built in initView; it calls back into this activity for look-all, follow, like, share and
     * item clicks.
     */
    var adapter: VideoCollectionListAdapter? = null
    /**
     * Pages the right list one item at a time and reports selection, release and first layout
     * through pageListener.
     */
    private var layoutManager: ViewPagerLayoutManager? = null

    override fun showToolBar(): Boolean {
        return false
    }
    /**
     * Backs both the adapter and the player's strategy sources, and the follow, like and share
     * handlers search it by parent_id; it is rebuilt only in refreshList.
     */
    val playItems = ArrayList<PlayItem>()

    var needRefresh = false
    @Autowired(name = "collection_id")
    @JvmField
    var collectionId: Int = -1

    /**
     * Theater to select after loading; jumpPositionByPartentId looks for the first item whose bean
     * has this parent_id.
     */
    @Autowired(name = "collected_parent_id")
    @JvmField
    var collectedParentId: Int = -1

    @Autowired(name = "collection_from_type")
    @JvmField
    var collectionFromType: Int = 1

    /**
     * Page last passed to changePageAndPlay; it starts at -1, so the first selection of position 0
     * still counts as a change.
     */
    var currentPosition : Int = -1
    private var curPage = 0
    /**
     * One controller for the whole feed; its view comes from playItemBinding, which initView
     * inflates once rather than once per item.
     */
    val playerController = VideoPlayerController("theater_collection_feed")
    var currentRecommend: RecommendVideoBean? = null
    private val adHelper = ShortVideoAdHelper(this, "collect")

    /**
     * Lets onInitComplete start DEFAULT_POS only the first time the layout manager reports that
     * its first layout is done.
     */
    private var initialFlag = true
    private var firstLoad = true
    private var flagFlag = false
    var playItemBinding: ItemVideoPlayBinding? = null
    var currentItemBinding: ViewDataBinding? = null
    var seeking = false
    private var jobA: Job? = null
    private val pageListener = object : PageScrollListener {
        // A settled selection is the usual way into changePageAndPlay; selecting the page that is
        // already currentPosition does nothing there.
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            playItemBinding?.seekBar?.isEnabled = true
            Logger2.logD(
                "onPageSelected position$position isBottom$isBottom",
                TAG
            )
            changePageAndPlay(this@VideoCollectionDetailsActivity, position)
        }

        override fun onPageRelease(position: Int, isNext: Boolean) {
            Logger2.logD(
                "onPageRelease isNext$isNext position$position",
                TAG
            )
        }

        // Nothing is selected on first layout, so this callback starts page 0 once; later calls
        // only log.
        override fun onInitComplete() {
            Logger2.logD("onInitComplete", TAG)
            if (initialFlag) {
                initialFlag = false
                changePageAndPlay(this@VideoCollectionDetailsActivity, DEFAULT_POS)
            }
        }
    }

    private var shareDialog: BaseDialog? = null
    private var wxNotPayDialog: WxNotPayDialog? = null

    private var vipRechargeDialog: NewVipRechargeDialog? = null
    private var vipGoodsBean : VipGoodsBean? = null
    private var vipPayBean : VipPayBean? = null
    /**
     * Retries left for order-status polling; a pay-success event resets it to 5 before the first
     * request.
     */
    private var countdown = 5
    /**
     * Set when pay data arrives; the next onResume then shows the not-paid dialog, unless a 1107
     * or 1112 event has already cleared it.
     */
    private var pendingWxPay = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Order id from the last pay data, empty when none; polling, the not-paid dialog and the 1107
     * and 1112 branches all read it.
     */
    private var orderId = ""
    /**
     * Stays 3 until payTypeData emits; it is passed to the not-paid dialog.
     */
    private var payType: Int = 3
    var recommendBean: RecommendVideoBean? = null

    private var jobB: Job? = null

    /**
     * Set by marketEvent and used up once by the next onResume.
     */
    private var resumeTimestamp = false

    init {
        ConfigPresenter.getAdConfigBigBean()
    }

    override fun initData() {
        // Only a collection whose id matches the stored link info's setId takes this branch, so
        // the stored info is cleared before any later check can match it again.
        if (collectionId == loadLinkInfo().setId) {
            // 从外链打开的合集，清除外链信息
            SPUtils.put("link_open_info", "", false)
            ConfigPresenter.mmkv().encode("delivery_teenager_dialog", true)
        }
        // The result comes back through viewModel.recommendBean; initial() repeats this request
        // for the retry button.
        viewModel.getVideoCollectionDeatils(collectionId, 0)
    }

    override fun initObserver() {
        super.initObserver()
        // Becoming VIP closes and drops any recharge dialog; a false or null value leaves it
        // alone.
        User.isVip().observe(this) { isVip ->
            if (isVip == true) {
                vipRechargeDialog?.dismiss()
                vipRechargeDialog = null
            }
        }
        viewModel.vipGoodsList.observe(this) {
            // Only the first goods item is kept, for the not-paid dialog's price text; an empty
            // list leaves it null.
            vipGoodsBean = it.items.firstOrNull()
        }
        // collectState marks the collection followed when its first value is true, and
        // collectResult marks it unfollowed when it is true.
        viewModel.collectState.observe(this) {
            if (it.first) showCollected(true)
        }
        viewModel.collectResult.observe(this) {
            if (it) showCollected(false)
        }
        // Each new pay result replaces the stored order and arms pendingWxPay; a null bean leaves
        // orderId empty but still arms it.
        viewModel.payData.observe(this) { payBean ->
            vipPayBean = payBean
            orderId = payBean?.order_id ?: ""
            pendingWxPay = true
        }
        viewModel.payTypeData.observe(this) {
            payType = it
        }
        viewModel.loadingChange.showError.observe(this) {
            showErrorUi(it.errorMessage)
        }
        // Each load sets the title and follow state, then posts to the list so the rebuild runs
        // after pending layout; refreshList must run before jumpPositionByPartentId because the
        // jump searches playItems.
        viewModel.recommendBean.observe(this) { bigBean ->
            binding.subtitleText.text = bigBean.title
            showCollected(bigBean.is_set_collect == 1)
            binding.rightList.post {
                lifecycleScope.launch {
                    refreshList(buildPlayItems(ArrayList(bigBean.list.orEmpty())))
                    jumpPositionByPartentId()
                }
            }
        }
        viewModel.marketEvent.observe(this) {
            resumeTimestamp = true
        }
        viewModel.recommendData.observe(this) {
            recommendBean = it
        }
        // A failed status with retries left uses one retry and asks again; success or running out
        // dismisses the loading view. Starting at 5, up to six requests go out: the first plus
        // five retries.
        viewModel.vipOrderStatus.observe(this) { status ->
            val success = status?.is_success
            if (success != true && countdown > 0) {
                countdown--
                viewModel.getVipOrderStatus(orderId)
            } else {
                Logger2.dismissLoading()
            }
        }
        viewModel.refreshData.observe(this) {
            needRefresh = it == true
        }
    }

    override fun initView() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        layoutManager = ViewPagerLayoutManager(this).apply {
            listener = pageListener
        }
        binding.rightList.layoutManager = layoutManager
        binding.rightList.addOnAttachStateChangeListener(AttachStateListener())
        // Inflated once with no parent and bound to playerController; its seek bar feeds
        // PlayerSeekBarListener.
        playItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_video_play, null, false)
        val playerContainer = playItemBinding!!.frameLayout
        playerController.bindPlayView(playItemBinding!!, playerContainer)
        playerController.onRenderStart = { _, _, _ ->
            Logger2.logD("onRenderStart", TAG)
        }
        playerController.onStatusChanged = { _, _, _, _, _ ->
            Logger2.logD("onDurationReady", TAG)
        }
        playerController.onCompletion = { _, _ ->
            Logger2.logD("onCompletion", TAG)
        }
        // Only the playing and paused states are logged; any other state matches no branch.
        playerController.onStateChanged = { _, _, state ->
            when (state) {
                TTVideoEngine.PLAYBACK_STATE_PLAYING -> Logger2.logD("onPlaying", TAG)
                TTVideoEngine.PLAYBACK_STATE_PAUSED -> Logger2.logD("onPaused", TAG)
            }
        }
        playerController.onErrorCallback = { _, _, _ ->
            Logger2.logD("onError", TAG)
        }
        playItemBinding?.seekBar?.setOnSeekBarChangeListener(PlayerSeekBarListener(this))
        adapter = VideoCollectionListAdapter(this, viewModel).apply {
            // Opens the theater detail. Only kind 2 items pass their episode num and the playback
            // position in whole seconds, for example 65300 ms gives 65; other kinds pass 0 for
            // both.
            onLookAllClickListener = { item ->
                item?.let {
                    EventLogger.report("page_recommand_click_look_drama", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                        put(it.parent_id, "theater_id")
                        put(collectionId, "collection_id")
                    }
                    ShortVideoActivity2.openPlayDetail(
                        theaterId = it.parent_id,
                        fromType = 42,
                        title = it.title,
                        fromTypeId = it.material_id.toString(),
                        theaterNum = if (it.kind == 2) it.num else 0,
                        duration = if (it.kind == 2) (playerController.getCurrentPosition() / 1000) else 0,
                        extStatMap = EventLogger.DefArgsMap().apply {
                            put(collectionId, "collection_id")
                        },
                    )
                }
                Unit
            }

            // is_collect 1 unfollows and any other value follows; both the passed result LiveData
            // and any LiveData the call returns refresh the item's follow binding when they emit.
            onCollectClickListener = { item ->
                item?.let {
                    EventLogger.report("page_recommand_click_follow", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                        put(it.parent_id, "theater_id")
                    }
                    if (item.is_collect == 1) {
                        val resultLiveData = MediatorLiveData<String>()
                        resultLiveData.observe(this@VideoCollectionDetailsActivity) { _ ->
                            it.syncBindingFollowInfo()
                        }
                        this@VideoCollectionDetailsActivity.viewModel.unfollowTheater(it.kind, it.parent_id, resultLiveData)
                            ?.observe(this@VideoCollectionDetailsActivity) { _ ->
                                it.syncBindingFollowInfo()
                            }
                    } else {
                        val resultLiveData = MediatorLiveData<String>()
                        resultLiveData.observe(this@VideoCollectionDetailsActivity) { _ ->
                            it.syncBindingFollowInfo()
                        }
                        this@VideoCollectionDetailsActivity.viewModel.followTheater(it.kind, it.parent_id, resultLiveData)
                            ?.observe(this@VideoCollectionDetailsActivity) { _ ->
                                it.syncBindingFollowInfo()
                            }
                    }
                }
                Unit
            }
            // Scrolls first so the target item can be laid out, then selects it; the launched job
            // is kept in jobA.
            onItemClickListener = { item, index ->
                jobA = lifecycleScope.launch(block = {
                    binding.rightList.scrollToPosition(index)
                    changePageAndPlay(this@VideoCollectionDetailsActivity, index)
                })
                Unit
            }

            onLikeClickListener = { item ->
                onTheaterLike(item)
                Unit
            }
            // The click is logged with parent id and episode, both 0 for a null item, but the
            // dialog opens only for a non-null item; its share content comes from
            // currentRecommend, not from the clicked item.
            onShareClickListener = { item, position ->
                val parentId = item?.parent_id ?: 0
                val episode = item?.num ?: 0
                EventLogger.report("page_recommand_click_share", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                    put(parentId, "theater_id")
                    put(episode, "episode")
                }
                if (item != null) {
                    EventLogger.report("share_pop_view", statPageName(), ActionType.EVENT_TYPE_SHOW) {
                        put(collectionId, "collection_id")
                        put(parentId, "theater_id")
                        put(episode, "episode")
                    }
                    ShareDialog().apply {
                        shareData = ShareInfo(
                            currentRecommend?.share_url,
                            currentRecommend?.share_title,
                            currentRecommend?.share_introduction,
                            currentRecommend?.share_cover
                        )
                        shareUrl = "from_find"
                        Logger2.logD(
                            "share ${item.title} parentId:$parentId episode:$episode position:$position",
                            this@VideoCollectionDetailsActivity.TAG
                        )
                        listener = ShareDialogListener(this@VideoCollectionDetailsActivity, item, parentId, episode, position)
                    }.show(supportFragmentManager, "ShareDialog")
                }
                Unit
            }

            // The adapter reads the collection id through this provider when it needs it.
            collectionIdProvider = {
                collectionId
            }
        }
        // With no view cache, item views that scroll off go straight to the recycled pool and are
        // rebound when they come back.
        binding.rightList.setItemViewCacheSize(0)
        binding.rightList.adapter = adapter
        binding.statusView.apply {
            mStatusConfig.backgroundColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.collection_status_bg)
            mStatusConfig.errorImageRes = R.mipmap.icon_collection_detail_loding
            // Retry repeats the details request through initial().
            StatusViewHelper.setRetryListener(this) {
                initial()
            }
        }
        initCollectionTopView()
        // viewModel.collected picks between cancel and follow; the click is reported in both
        // cases.
        binding.toolbarLayout.addClickListener {
            if (viewModel.collected) {
                viewModel.cancleCollection(collectionId)
            } else {
                viewModel.doCollection(collectionId, false)
            }
            EventLogger.report("theater_collection_feed-collect_collection-click", PageSource.getSource(""), ActionType.EVENT_TYPE_CLICK) {
                put(collectionId, "page_args-collection_id")
            }
        }
        binding.leftIcon.addClickListener {
            onBackPressed()
        }
        reportScroll()
        adHelper.unitCallback = {
            val params = ShortVideoAdHelper.UnitResult()
            (currentRecommend?.parent_id ?: 0).toString()
            collectionId.toString()
            params
        }
        // The key stays set for this screen's lifetime; onDestroy sets it back to null.
        VideoPlayerController.lastUrlKey = collectionId.toString()
    }

    /** The set's follow button: its icon, and its 追剧 label while the set is not followed. */
    private fun showCollected(collected: Boolean) {
        binding.toolbarLayout.isSelected = collected
        binding.rightIcon.setImageResource(if (collected) R.mipmap.icon_collect_collected else R.mipmap.icon_collect_default)
        binding.titleText.visibility = if (collected) View.GONE else View.VISIBLE
    }

    private fun reportScroll() {
        Logger2.addScrollListener(
            binding.rightList,
            { Logger2.logD("onScrollStart", TAG) },
            { Logger2.logD("onScrollIdle", TAG) }
        )
    }

    /**
     * A tap on the top panel folds the footer out when it is hidden and folds it in when it is
     * shown.
     */
    private fun initCollectionTopView() {
        binding.topPanel.addClickListener {
            startAnimation(binding.footerLayout.visibility != View.VISIBLE)
        }
        binding.leftList.apply {
            linear(1)
            setup {
                Logger2.logD("collectionListTop ready", TAG)
            }
        }
        binding.leftList.addItemDecoration(HotTopSpaceItemDecoration())
        // This listener never intercepts and ignores every event, so touches still reach the pager
        // and its items.
        binding.rightList.addOnItemTouchListener(object: RecyclerView.OnItemTouchListener{
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        })
    }

    /**
     * Retry path: the same request as initData, without its link-info step.
     */
    private fun initial() {
        viewModel.getVideoCollectionDeatils(collectionId, 0)
    }

    private fun jumpPositionByPartentId() {
        binding.rightList.post {
            lifecycleScope.launch {
                // indexOfFirst gives -1 when no item has collectedParentId.
                val index = playItems.indexOfFirst { it.bean?.parent_id == collectedParentId }
                // Index 0 needs no jump, since page 0 is already started from onInitComplete; -1
                // also skips.
                if (index > 0) {
                    binding.rightList.scrollToPosition(index)
                    changePageAndPlay(this@VideoCollectionDetailsActivity, index)
                }
            }
        }
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
        binding.refreshLayout.setFooterHeight(0f)
    }

    /**
     * Starts or resumes the current item. It returns early while the today_task_dialog fragment is
     * present, while the screen isn't resumed, or before the player is initialized and
     * currentRecommend is set; force, true by default, also asks the view model to check expiry.
     */
    fun playCurrent(
        force: Boolean = true, from: Int? = null
    ) {
        if (supportFragmentManager.findFragmentByTag("today_task_dialog") != null) return
        if (!isResume) {
            return
        }
        if (!playerController.initialized || currentRecommend == null) {
            return
        }
        if (force) {
            viewModel.checkExpiry(false)
        }
        val curSs: StrategySource? = playerController.getStrategySource()
        val urlExpiredTimestamp: Long = AdConfig.getExpireTime(curSs)
        // Example: an expiry of 1000 with a server time of 900 gives a delta of 100, so the source
        // is still valid; an expiry of 0 or below counts as never expiring.
        val delta = urlExpiredTimestamp - ServerTimePresent.instance.currentServerTime()
        // 当前源未过期时直接播放，否则刷新列表并替换为未过期的源
        if ((urlExpiredTimestamp <= 0L || delta > 0L) && curSs != null) {
            playerController.play()
            return
        }
        // The source has expired: when replacePlayList reports a change to playItems and the
        // screen is still resumed, the player gets the updated list.
        if (viewModel.replacePlayList(playItems) && isResume) {
            playerController.setStrategySources(playItems, false)
        }
        // The item at currentPosition must exist and still be the theater currentRecommend points
        // at; otherwise nothing plays.
        val curPlayItem = playItems.getOrNull(currentPosition) ?: return
        if (curPlayItem.bean?.theater_id != currentRecommend?.theater_id) return
        // A source counts as usable only when its tag is a Long above 0; a tag of any other type
        // counts as 0.
        val urlAvailable = ((curPlayItem.source?.tag() as? Long) ?: 0L) > 0L
        if (urlAvailable && !curPlayItem.isExpired()) {
            // from sets the resume point; without it, the position reached before the swap is kept
            // and the new source seeks there before playing.
            val position = from ?: playerController.getCurrentPosition()
            AdConfig.log("替换未过期的源,进度为：$position")
            playerController.startPlayback(curPlayItem, false)
            playerController.engine?.seekTo(position, null)
            playerController.play()
        }
    }
    /**
     * Clears and refills the shared list in place, so the adapter and player keep one list. When
     * the loaded collection has a next_id above 0, a type-100 entry with no source is appended
     * last.
     */
    private fun refreshList(list: ArrayList<PlayItem>) {
        playItems.clear()
        if ((viewModel.recommendBean.value?.next_id ?: 0) > 0) {
            list.add(PlayItem(null, "", 100))
        }
        playItems.addAll(list)
        // Only a resumed screen hands sources to the player; otherwise onResume does it when no
        // strategy is active.
        if (isResume) {
            playerController.setStrategySources(playItems, false)
        }
        adapter?.models = playItems
    }

    /**
     * Each bean becomes a source built from its parent, theater, episode, expiry (0 when null) and
     * URL, with its first-frame image as the cover and type 0; the bean is attached so handlers
     * can find items by parent_id.
     */
    private fun buildPlayItems(list: ArrayList<RecommendVideoBean>): ArrayList<PlayItem> {
        val result = ArrayList<PlayItem>()
        list.forEachIndexed { _, bean ->
            val source = AdConfig.createSource(
                bean.parent_id,
                bean.theater_id,
                bean.num,
                bean.video_expiry_time ?: 0L,
                bean.video_url
            )
            val playItem = PlayItem(source, bean.vframe0_image_url, 0)
            playItem.bean = bean
            result.add(playItem)
        }
        return result
    }

    /**
     * Position changes only: a repeat of currentPosition does nothing, so tapping the current item
     * doesn't restart it.
     */
    private fun changePageAndPlay(activity: VideoCollectionDetailsActivity, position: Int) {
        Logger2.logD("changePageAndPlay", "tjm")
        // Negative positions are clamped for the launched step, for example -1 runs as 0.
        val targetPosition = Math.max(position, 0)
        if (position != activity.currentPosition) {
            activity.currentPosition = position
            activity.playerController.pause()
            // Pausing, dropping preloads and cancelling the previous job means only the newest
            // selection finishes. Swiping 2 to 3 to 4 quickly leaves just the job for 4.
            TTVideoEngine.cancelAllPreloadTasks()
            CoverPreloadCache.releasePreloads()
            activity.jobB?.cancel()
            activity.jobB = activity.lifecycleScope.launch(Dispatchers.Main) {
                // The launched step (ChangePageAndPlay.kt): waits for the item view, moves the
                // shared player view into it and plays, or loads the next collection (type 100).
                activity.changePageAndPlay(targetPosition)
            }
        }
    }

    /**
     * Looks up the item's binding and, if its view isn't laid out yet, retries up to five times at
     * 200 ms, waiting about one second in all. The result stays in currentItemBinding; a missing
     * view, or a binding of another type, gives null.
     */
    suspend fun <T : ViewDataBinding> getCurrBinding(position: Int): T? {
        currentItemBinding = findViewBinding<ViewDataBinding>(position)
        var leftTime = 5
        // 条目视图可能尚未布局完成，间隔 200ms 重试
        while (leftTime > 0 && currentItemBinding == null) {
            Logger2.logD("curItemBinding null and retry,leftTime: $leftTime", TAG)
            leftTime--
            delay(200L)
            currentItemBinding = findViewBinding<ViewDataBinding>(position)
        }
        if (currentItemBinding == null) {
            Logger2.logD("curItemBinding null and stop", "jumpIndex")
        }
        Logger2.logD("curItemBinding find position good:$currentItemBinding", TAG)
        @Suppress("UNCHECKED_CAST")
        return currentItemBinding as? T
    }

    /**
     * Logs the like click, then flips the like in a coroutine; a null bean does nothing.
     */
    private fun onTheaterLike(bean: RecommendVideoBean?) {
        if (bean != null) {
            EventLogger.report("page_recommand_click_like", statPageName(), ActionType.EVENT_TYPE_CLICK) {
                put(bean.parent_id, "theater_id")
            }
            lifecycleScope.launch {
                toggleLike(bean)
            }
        }
    }

    private fun toggleLike(bean: RecommendVideoBean) {
        // The bean is flipped locally first; the posted LikeChangeEvent reaches
        // handleLikeChangeEvent, which updates the count and, for source 5, toggles likeVO.
        val isLike = !bean.is_like
        bean.is_like = isLike
        EventBus.getDefault().post(LikeChangeEvent(bean.parent_id, 1, isLike).apply {
            source = 5
        })
    }

    override fun onResume() {
        super.onResume()
        // Sources handed over while paused were skipped by refreshList, so a resume with items and
        // no active strategy passes them in.
        if (!playerController.isStrategyActive() && playItems.size > 0) {
            playerController.setStrategySources(playItems, true)
        }

        // The app-market check runs now when this activity is on top; otherwise it waits in
        // ActivityStack.pendingTask.
        if (resumeTimestamp) {
            resumeTimestamp = false
            var activity = AppContextHolder.getTopActivity()
            if (activity?.javaClass?.getSimpleName() == this::class.java.simpleName) {
                AppMarketPresenter.launchShouldShowAppMarket(2)
            } else {
                ActivityStack.pendingTask = {
                    AppMarketPresenter.launchShouldShowAppMarket(2)
                }
            }
        }
        // A resume with a pay still pending closes the loading view and shows the not-paid dialog.
        if (pendingWxPay) {
            Logger2.dismissLoading()
            checkNoPayReCheck()
        }
        playCurrent()
        EventLogger.report("theater_collection_feed-page_view", statPageName(), ActionType.EVENT_TYPE_SHOW) {
            put("page_view", "action")
            put(statPageName(), "page")
            put(collectionId, "page_args-collection_id")
            put(collectionFromType, "page_args-entrance")
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        NewABTestRequester.updateNewABConfig()
    }

    /**
     * The dialog is created once per screen and reused; its price text joins the first goods
     * item's price and name. pendingWxPay is cleared even when vipPayBean is null and nothing
     * shows.
     */
    private fun checkNoPayReCheck() {
        vipPayBean?.let {
            if (wxNotPayDialog == null) {
                wxNotPayDialog = WxNotPayDialog(it, WxPayDialogListener(it, this))
            }
            wxNotPayDialog?.let {
                val priceStr = "${vipGoodsBean?.price} + ${vipGoodsBean?.product_name}"
                it.setPayArgs(
                    payType,
                    priceStr,
                    orderId,
                    currentRecommend?.parent_id ?: 0
                )
            }
            wxNotPayDialog?.show(this.getSupportFragmentManager(), "no_pay_dialog")
        }
        pendingWxPay = false
    }

    /**
     * Pauses playback and clears the player's strategy when it matches; onResume passes the
     * sources back in.
     */
    override fun onPause() {
        Logger2.logI("onPause", "VideoActivity")
        super.onPause()
        playItemBinding?.seekBar?.isEnabled = true
        pausePlayback()
        playerController.clearStrategyIfMatched()
    }

    override fun onDestroySafely() {
        super.onDestroySafely()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy, and the shared URL key set in initView is
        // cleared.
        playerController.release()
        VideoPlayerController.lastUrlKey = null
        super.onDestroy()
    }

    private fun pausePlayback() {
        if (playerController.isPlaying()) {
            playerController.pause()
        }
    }

    /**
     * Each item of the followed theater gets its flag and count updated. A null count becomes 1 on
     * follow and 0 on unfollow; source 5 toggles followVO, other sources resync the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        Logger2.logD("FollowChangeEvent target id:${event.targetId}", "handleFollowChangeEvent")
        playItems.forEachIndexed { _, playItem ->
            if (playItem.bean?.parent_id == event.targetId) {
                playItem.bean?.is_collect = if (event.isFollow) 1 else 0
                if (event.isFollow) {
                    playItem.bean?.collect_number = (playItem.bean?.collect_number ?: 0) + 1
                } else {
                    playItem.bean?.collect_number = (playItem.bean?.collect_number ?: 1) - 1
                }
                if (event.source == 5) {
                    playItem.bean?.followVO?.toggle()
                } else {
                    playItem.bean?.syncBindingFollowInfo()
                }
            }
        }
    }

    /**
     * Handles type 1 events only. A null count becomes 1 on like and 0 on unlike; source 5 toggles
     * likeVO, other sources resync the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLikeChangeEvent(event: LikeChangeEvent) {
        Logger2.logD("handleLikeChangeEvent target id:${event.targetId}", "handleLikeChangeEvent")
        playItems.forEachIndexed { _, playItem ->
            if (playItem.bean?.parent_id == event.targetId && event.type == 1) {
                playItem.bean?.is_like = event.isLike
                if (event.isLike) {
                    playItem.bean?.like_num = (playItem.bean?.like_num ?: 0) + 1
                } else {
                    playItem.bean?.like_num = (playItem.bean?.like_num ?: 1) - 1
                }
                if (event.source == 5) {
                    playItem.bean?.likeVO?.toggle()
                } else {
                    playItem.bean?.syncBindingLikeInfo()
                }
            }
        }
    }

    /**
     * Any player change event pauses this feed's player if it is playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerChangeEvent(event: PlayerChangeEvent) {
        pausePlayback()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueBox<*>) {
        // Each code changes only the payment, follow or share state shown here; any other code is
        // ignored.
        when (event.code) {
            1107 -> {
                // Cancels the order, drops the pending pay and loading view, and clears orderId.
                viewModel.cancelOrder(vipPayBean?.order_id)
                pendingWxPay = false
                Logger2.dismissLoading()
                if (!TextUtils.isEmpty(orderId)) {
                    orderId = ""
                }
            }
            1112 -> {
                // Clears the pending pay and stores the last pay method, WECHAT for payType 2 and
                // ALIPAY otherwise; when an order id exists, polling starts with a fresh budget of
                // 5.
                vipPayBean = null
                pendingWxPay = false
                shareDialog?.dismiss()
                shareDialog = null
                Logger2.dismissLoading()
                (event.value as? PaymentBean)?.let {
                    SPUtils.put(
                        "last_pay_way_select",
                        (if (it.payType == 2) PayMethod.WECHAT else PayMethod.ALIPAY).value,
                        false
                    )
                }
                if (!TextUtils.isEmpty(orderId)) {
                    Logger2.showLoading(this, "开通中...", null)
                    countdown = 5
                    viewModel.getVipOrderStatus(orderId)
                }
            }
            1120 -> {
                // Every followed item is marked unfollowed, its count goes down by one and its
                // binding is resynced.
                for (playItem in playItems) {
                    if (playItem.bean?.is_collect == 1) {
                        playItem.bean?.is_collect = 0
                        playItem.bean?.let { it.collect_number = it.collect_number - 1 }
                        playItem.bean?.syncBindingFollowInfo()
                    }
                }
            }
            1123 -> {
                // The current item's share count goes up by one, a null count becoming 1, and the
                // new number is written into the visible item's commentCountView.
                val playItem = playItems.getOrNull(currentPosition)
                playItem?.bean?.let { data ->
                    data.share_num = (data.share_num ?: 0) + 1
                    val viewBinding = findViewBinding<ItemCollectionDetailVideosV2Binding>(currentPosition)
                    viewBinding?.commentCountView?.text = data.share_num.toString()
                }
            }
        }
    }

    /**
     * true plays fold_out and shows the footer, false plays fold_in and hides it; the visibility
     * change is posted so it happens after the animation starts.
     */
    fun startAnimation(is1: Boolean) {
        var rotateY: Animation? = null
        rotateY = if (is1) {
            AnimationUtils.loadAnimation(this, R.anim.fold_out)
        } else AnimationUtils.loadAnimation(this, R.anim.fold_in)
        //需要动画的控件
        binding.topPanel.startAnimation(rotateY)
        binding.footerLayout.post {
            binding.footerLayout.visibility = if (is1) View.VISIBLE else View.GONE
        }
    }

    // The seek bar's thumb and track: the big pair while dragging, the normal pair otherwise.
    fun setThumbAndProgressDrawable2(dragging: Boolean) {
        playItemBinding?.seekBar?.apply {
            thumb = ContextCompat.getDrawable(this@VideoCollectionDetailsActivity, if (dragging) R.drawable.video_sk_thumb_big else R.drawable.video_sk_thumb)
            progressDrawable = ContextCompat.getDrawable(this@VideoCollectionDetailsActivity, if (dragging) R.drawable.video_sk_big else R.drawable.video_sk)
        }
    }

    override fun statPageName(): String {
        return "theater_collection_feed"
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // A followed collection leaves at once.
        if (viewModel.collected) {
            super.onBackPressed()
            return
        }
        // Key and stored value are the same string, built from user and collection id; once
        // stored, the leave dialog is never shown again for that pair.
        var content = "userID:${User.get()?.user_id}_collectionID:$collectionId"
        // 未收藏合集时，每个用户每个合集只弹一次挽留弹窗
        if ((ConfigPresenter.mmkv().decodeString(content, "") ?: "") != content) {
            CommonDialog.Builder2.build {
                // Only confirm stores the key and finishes; closing the dialog any other way
                // leaves the key unset, so the next back press shows it again.
                confirmButton = confirmButton.first to {
                ConfigPresenter.mmkv().encode(content, content)
                finish()
                }
            }.show(supportFragmentManager, "collection_retain_dialog")
            return
        }
        super.onBackPressed()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        pausePlayback()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(false, null)
    }

    /**
     * Binds or reuses the binding of the view laid out at position; a view that isn't laid out yet
     * gives null.
     */
    private fun <T : ViewDataBinding> findViewBinding(position: Int): T? = layoutManager?.findViewByPosition(position)?.let {
        DataBindingUtil.bind<T>(it).also { obj ->
            Logger2.logD("findViewBinding bind?:$obj", "findViewBinding")
        }
    }
    companion object {
        /**
         * First page started by onInitComplete; jumpPositionByPartentId skips index 0 for that
         * reason.
         */
        const val DEFAULT_POS = 0
    }
}
