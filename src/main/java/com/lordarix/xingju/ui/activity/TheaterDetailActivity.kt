/*
 * Shows one theater's detail page, reached through the "/app/ellatia/detail" route with an id, a
 * source and a chapter index. onResumeSafely asks the view model to load that id, and the
 * detailLiveData observer fills the header, synopsis, score, update status, tags, section tabs and
 * chapter strip. Separate observers feed the three-column "like" grid and the appointment button.
 * selectedSectionIndex and chapterIndex link the section tabs and the chapter strip: a tab click
 * scrolls the strip, and scrolling the strip selects a tab through a scroll listener. Follow state
 * is rewritten from EventBus events, and starting playback from a chapter or the continue button
 * also finishes this page.
 */
package com.lordarix.xingju.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.box.ValueBox
import org.greenrobot.eventbus.Subscribe
import app.listeners.TheaterStateListener
import app.vip.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.lib.base_module.User
import com.lib.common.ext.scrollToOffset
import com.lib.common.ext.showToast
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.SectionTab
import com.lordarix.xingju.data.UpdateTab
import com.lordarix.xingju.data.response.AppointmentBean
import com.lordarix.xingju.data.response.TheaterBean
import com.lordarix.xingju.databinding.ActivityTheaterDetailBinding
import com.lordarix.xingju.databinding.LayoutEllatiaChapterItemBinding
import com.lordarix.xingju.databinding.LayoutEllatiaLikeItemBinding
import com.lordarix.xingju.databinding.LayoutEllatiaSectionItemBinding
import com.lordarix.xingju.databinding.LayoutEllatiaTagItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ellatia.ScoreUseCase
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.dialog.TheaterInfo
import com.lordarix.xingju.ui.viewmodel.TheaterDetailViewModel
import ext.loadImage
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import event.FollowChangeEvent
import org.greenrobot.eventbus.ThreadMode
import dimen.dpToPx
import dimen.dpToPxFloat
import util.getStatusBarHeight
import statusconfig.StatusRetryListener
import app.label.LabelProvider
import tagbinding.TagBindingAdapter
import stat.EventLogger
import app.config2.PageTracker
import com.lib.common.util.TimeDateUtils
import util.Logger2
import java.text.SimpleDateFormat
import java.util.Calendar

@Route(path = "/app/ellatia/detail")
class TheaterDetailActivity :
    BaseActivity<TheaterDetailViewModel, ActivityTheaterDetailBinding>(R.layout.activity_theater_detail) {

    /**
     * Filled from "key_theater_id" by the generated injector. -1 is the unset value, and
     * onResumeSafely treats any negative id as a bad argument and closes the page.
     */
    @JvmField
    @Autowired(name = "key_theater_id")
    var theaterId: Int = -1

    /**
     * Used only as "page_source" in the page-view report in onResume.
     */
    @JvmField
    @Autowired(name = "key_detail_from")
    var detailFrom: Int = 0

    /**
     * Zero-based position of the highlighted chapter in chapterAdapter's models, and the start
     * index for the continue button. It becomes -1 when it lies past the loaded chapter list; then
     * nothing is highlighted and startPlayer asks for episode 0.
     */
    @JvmField
    @Autowired(name = "key_chapter_index")
    var chapterIndex: Int = 0

    /**
     * Index into sectionAdapter's models of the highlighted tab. It is written by the detail
     * observer, tab clicks and the chapter scroll listener, and reset to 0 by onNewIntent.
     */
    var selectedSectionIndex: Int = 0
    /**
     * The four adapters are assigned by the setUp*Adapter calls in initView; any use before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sectionAdapter: BindingAdapter
    lateinit var chapterAdapter: BindingAdapter
    lateinit var tagAdapter: BindingAdapter
    /**
     * Backs the three-column "like" grid in castList and receives recommendResult's list.
     */
    lateinit var adapter: BindingAdapter


    override fun initObserver() {
        super.initObserver()
        // The R8 hub's case 14 (ActivityLiveDataObserver) as this observer's lambda: the page is
        // filled from the detail container (title, synopsis, score, update state, the three lists).
        viewModel.detailLiveData.observe(this) { container ->
            fillTheater(container.data)
            // Binds no tag picture first; the first tag's picture is bound near the end of this
            // block.
            TagBindingAdapter.bindTag(binding.tagImage, null, 20)
            // Resets the panes to the chapter strip, the same state a SectionTab click produces.
            binding.infoRow.visibility = View.GONE
            binding.coverFrame.visibility = View.GONE
            binding.recommendList.visibility = View.VISIBLE
            // (the case's follow and play clicks, onCollectClick/onPlayClick, are registerListener's)

            val data = container.data
            // Refreshes followVM from is_collect before the layout reads it, so the follow icon
            // matches the bean.
            data.syncBindingFollowInfo()
            binding.setFollowInfo(data.followVM)
            binding.tagImage.loadImage(data.cover_url)

            binding.titleText.text = data.title ?: ""
            binding.likeCountText.text = data.title ?: ""

            binding.synopsisText.textSize = 14f
            binding.synopsisText.setTextColor(Color.parseColor("#CCFFFFFF"))
            val introduction = data.introduction ?: ""
            binding.synopsisText.text = if (introduction.isEmpty()) "暂无简介" else introduction
            // a tap folds the synopsis out or back (ActionClickListener's mode 1)
            binding.synopsisText.setOnClickListener { binding.synopsisText.toggle() }

            // The book entry shows only with a c_title (fillTheater reports its show).
            val cTitle = data.c_title
            if (cTitle.isNullOrEmpty()) {
                binding.contentLayout.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
                binding.ratingText.text = data.c_title
            }

            val theme = data.theme
            val pvHourAllDesc = data.pv_hour_all_desc
            // The " / " separator is added only when both the theme and the view-count text are present.
            binding.actorText.text = if (theme.isNullOrEmpty()) "" else theme.joinToString(separator = " ")
            // With pv_hour_all_desc "1.2万" and a non-empty theme this shows "1.2万 / "; with an
            // empty theme it shows "1.2万"; with no view-count text it shows "".
            binding.commentCountText.text = when {
                pvHourAllDesc.isNullOrEmpty() -> ""
                theme.isNullOrEmpty() -> pvHourAllDesc
                else -> "$pvHourAllDesc / "
            }
            tagAdapter.models = data.desc_tags
            // A null score reads as "0.0". Text that toFloat rejects throws, is caught, and leaves
            // 0.0f, so it shows as unrated too.
            var mScore = 0.0f
            try {
                mScore = (data.score ?: "0.0").toFloat()
            } catch (_: Exception) {
            }
            // A real score of "0" or "0.0" also takes this branch, so it shows the grey star
            // rather than "0.0分".
            if (0.0f == mScore) {
                binding.shareText.text = "暂无评分"
                binding.shareText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.mipmap.ic_small_grey_star), null, null, null
                )
                binding.shareText.setTextColor(Color.parseColor("#999999"))
            } else {
                binding.shareText.text = "${data.score}分"
                binding.shareText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, R.mipmap.ic_small_star), null, null, null
                )
                binding.shareText.setTextColor(Color.parseColor("#FFBD13"))
            }
            // A null bg_color falls back to "#000000", and a string parseColor rejects leaves
            // BLACK. The one color tints the cover and fills the page background.
            var color = Color.BLACK
            try {
                color = Color.parseColor(data.bg_color ?: "#000000")
            } catch (_: Exception) {
            }
            binding.clipImage.setFilterColor(color)
            binding.clipImage.loadImage(data.cover_url)
            binding.rootContainer.setBackgroundColor(color)

            TagBindingAdapter.bindTag(binding.tagImage, data.tags?.firstOrNull()?.picture, 20)

            // Status 0 means finished, 1 updating, 2 awaiting update.
            when (data.theater_parent_update_daily_status) {
                // Statuses other than 0, 1 and 2 match no branch and leave yearText and genreText
                // as they were. For example, total 30 gives "已完结 ·30集全".
                0 -> binding.yearText.text = "已完结 ·${data.total}集全"
                2 -> {
                    binding.yearText.text = "待更新"
                    binding.genreText.text = "后续剧集待更新"
                }
                // In the updating case, genreText and directorText change only when the bean has
                // an up_config entry and the view model holds a theater; otherwise they keep
                // earlier text.
                1 -> {
                    binding.yearText.text = "更新中 ·${data.total}集全"
                    val config = data.up_config?.firstOrNull()
                    val current = viewModel.getTheater()
                    if (config != null && current != null) {
                        // The update time is in seconds and is scaled by 1000 to milliseconds.
                        val updateTime = config.theater_parent_update_time * 1000L
                        // The clock string is taken by turning the millisecond value into a
                        // Calendar and formatting its hour and minute.
                        val updateClock = TimeDateUtils.formatHourMinute(TimeDateUtils.toCalendar(updateTime).time)
                        // current_num is shown one higher, e.g. current_num 9 and total 30 give "10-30".
                        binding.genreText.text = "${current.current_num + 1}-${current.total}" +
                                "待更新·每日${updateClock}更新${config.num}集"
                        // Worked example: theater_parent_update_time 72000 gives 72,000,000 ms. At
                        // 10:00 local, 36,000,000 ms have passed since midnight, which is less, so
                        // today's date is shown. At 21:00, 75,600,000 ms have passed, so
                        // tomorrow's date is used.
                        val currentTimeMillis = System.currentTimeMillis()
                        val builder = StringBuilder()
                        val today = TimeDateUtils.formatTime(currentTimeMillis, "yyyy-MM-dd")
                        // local midnight of today
                        val date = SimpleDateFormat("yyyy-MM-dd").parse(today)!!
                        // compare the time already passed today with the daily update time
                        if (currentTimeMillis - date.time < updateTime) {
                            builder.append(TimeDateUtils.formatTime(currentTimeMillis, "MM月dd日") + " 今日")
                        } else {
                            // Calendar.add rolls over month and year ends, so 12-31 becomes 01-01.
                            val instance = Calendar.getInstance()
                            instance.timeInMillis = currentTimeMillis
                            instance.add(Calendar.DAY_OF_MONTH, 1)
                            builder.append(TimeDateUtils.formatTime(instance.timeInMillis, "MM月dd日") + " 明日")
                        }
                        // Repeats updateClock's formatting as the tail, for example " 20:00继续更新".
                        builder.append(" " + TimeDateUtils.formatHourMinute(TimeDateUtils.toCalendar(updateTime).time) + "继续更新")
                        binding.directorText.text = builder.toString()
                    }
                }
            }

            // find the section tab holding the current chapter; none keeps the previous index
            val sectionIndex = container.tabs.indexOfFirst { it is SectionTab && it.`in`(chapterIndex) }
            // With no tab holding chapterIndex, for example when it is -1, selectedSectionIndex
            // keeps its earlier value.
            if (sectionIndex >= 0) {
                selectedSectionIndex = sectionIndex
            }
            // With 30 chapters (positions 0 to 29), a chapterIndex of 30 becomes -1. That turns
            // off the highlight and the centering scroll below.
            if (chapterIndex >= container.chapters.size) {
                chapterIndex = -1
            }
            sectionAdapter.models = container.tabs
            chapterAdapter.models = container.chapters
            // Scrolls the tab row so the selected tab is at its start.
            if (selectedSectionIndex >= 0) {
                binding.episodeList.scrollToOffset(selectedSectionIndex, 0)
            }
            if (chapterIndex >= 0) {
                // places the chosen chapter near the horizontal middle
                val offset = ScreenUtils.getScreenWidth() / 2.0 - Logger2.dp2px(23) - binding.recommendList.paddingStart
                binding.recommendList.scrollToOffset(chapterIndex, offset.toInt())
            }
            // once the chapter list is laid out with the new items, tab syncing starts (DelayedActionTask's last case)
            binding.recommendList.post { registerChapterScrollListener() }
        }
        // Each recommendation result replaces the whole grid.
        viewModel.recommendResult.observe(this) { adapter.models = it.data }
        viewModel.appointmentLiveData.observe(this) { fillAppointment(it) }
        // The button was disabled in its click handler, and only this observer enables it again,
        // on failure. With no appointment shown, the result is ignored and the button stays
        // disabled.
        viewModel.bookResult.observe(this) { result ->
            // A successful booking marks the shown appointment booked; a failed one enables the button
            // again for a retry. The button is refreshed either way.
            val bean = viewModel.appointmentLiveData.value ?: return@observe
            if (result.isSuccessful()) bean.book() else binding.titleLabel.isEnabled = true
            fillAppointment(bean)
        }
    }

    /**
     * Makes the status bar transparent and full screen. The action bar then grows by the
     * status-bar height, so its 66dp content sits below the bar.
     */
    override fun initView() {
        // 配置沉浸式状态栏
        val bar = getImmersionBar()
        bar.barParams.statusBarColor = 0
        bar.barParams.fullScreen = true
        bar.init()
        val statusBarHeight = getStatusBarHeight(this)
        // castList, recommendList and episodeList sit inside scrollContainer. With nested
        // scrolling off, vertical drags over them scroll the outer NestedScrollView.
        binding.castList.isNestedScrollingEnabled = false
        val layoutParams = binding.actionBar.layoutParams
        layoutParams.height = dpToPx(66) + statusBarHeight
        binding.actionBar.layoutParams = layoutParams
        // Sets the background and empty layout that the show* status methods below use.
        binding.statusView.mStatusConfig.apply {
            setBackgroundColor(Color.parseColor("#262831"))
            emptyLayout = R.layout.view_default_empty
        }
        // Needed so LiveData-backed expressions in the layout, such as followInfo, update with the
        // lifecycle.
        binding.lifecycleOwner = this
        binding.recommendList.isNestedScrollingEnabled = false
        binding.episodeList.isNestedScrollingEnabled = false
        binding.posterImage.setDebouncedClickListener { onBackIconClick() }

        // Four separate views open the same score dialog.
        binding.shareText.setDebouncedClickListener { showScoreDialog() }
        binding.backImage.setDebouncedClickListener { showScoreDialog() }
        binding.commentCountText.setDebouncedClickListener { showScoreDialog() }
        binding.dividerLine.setDebouncedClickListener { showScoreDialog() }
        binding.viewCountText.setDebouncedClickListener { onLikeRefresh() }

        // 为 RecyclerView 添加间距处理单位 dp
        binding.castList.addItemDecoration(GridSpacingItemDecoration(dpToPxFloat(12F).toInt()))
        // The adapters are created here, so anything that sets their models must run after
        // initView.
        setUpLikeAdapter()
        setUpSectionAdapter()
        setUpChapterAdapter()
        setUpTagAdapter()
        registerContentScrollChangeListener()

        // 是否显示猜你喜欢
        if (ConfigPresenter.isPersonalizeContentOn()) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.castList.visibility = View.VISIBLE
        } else {
            binding.headerLayout.visibility = View.GONE
            binding.castList.visibility = View.GONE
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without extras is ignored, and the page keeps its current theater.
        if (intent?.extras == null) return
        // Replaces the stored intent, so getIntent returns the new extras for handleIntent.
        setIntent(intent)
        handleIntent()
        // 恢复初始值
        selectedSectionIndex = 0
        // Returns the page to its top for the new theater.
        binding.scrollContainer.scrollTo(0, 0)
    }

    override fun initData() {}

    /**
     * Reports a page view on every resume, including returns from the player or the score dialog.
     */
    override fun onResume() {
        super.onResume()
        // 页面上报
        EventLogger.report("page_ellatia_detail_view", "page_ellatia_detail", ActionType.EVENT_TYPE_SHOW) {
            put("page_view", "action")
            put("page_ellatia_detail", "page")
            put(theaterId, "page_theater_id")
            put(detailFrom, "page_source")
            put(detailFrom, "page_args-page_source")
            put(theaterId, "page_args-theater_id")
        }
    }

    /**
     * Every call reloads the detail, so returning to the page refreshes it. A negative theaterId
     * closes the page with a toast instead.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        if (theaterId < 0) {
            showToast("参数异常")
            finish()
        } else {
            viewModel.loadData(theaterId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueBox<Any>) {
        // Only code 1120 is handled. It clears the collect flag if set and refreshes followVM;
        // other codes and a missing theater do nothing.
        if (event.code == 1120) {
            val bean = viewModel.getTheater() ?: return
            if (bean.is_collect == 1) {
                bean.is_collect = 0
                bean.syncBindingFollowInfo()
            }
        }
    }

    /**
     * With no threadMode, EventBus runs this on the posting thread.
     */
    @Subscribe
    fun refreshCollectStatus(event: FollowChangeEvent) {
        val bean = viewModel.getTheater() ?: return
        // Mirrors the follow change onto the loaded bean and its bound follow data, so the icon
        // changes without a reload.
        bean.is_collect = if (event.isFollow) 1 else 0
        bean.syncBindingFollowInfo()
    }

    override fun registerEventBus(): Boolean = true

    override fun showToolBar(): Boolean = false

    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
    }

    override fun showErrorUi(errMessage: String) {
        val statusView = binding.statusView
        statusView.showError(errMessage)
        // Each error replaces the retry listener; retry reloads the same theaterId.
        statusView.mRetryListener = object : StatusRetryListener {
            override fun onRetry() {
                viewModel.loadData(theaterId)
            }
        }
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun statPageName(): String = "page_ellatia_detail"

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(false, null)
    }

    /**
     * 播放短剧
     */
    fun startPlayer(index: Int) {
        // Does nothing until a theater is loaded. index is zero-based and is passed as index + 1,
        // so chapter position 4 opens episode 5 and -1 opens 0.
        val bean = viewModel.getTheater() ?: return
        ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(bean.id, 21, bean.title ?: "", "", index + 1, 0, true)
        // Zero animation ids turn off the transition between this page and the player.
        overridePendingTransition(0, 0)
    }

    fun showScoreDialog() {
        val bean = viewModel.getTheater() ?: return
        // A missing score goes to the dialog as "0.0".
        val info = TheaterInfo(bean.id, bean.score ?: "0.0", bean.mark_number)
        ScoreUseCase(this).showScore(info, TheaterStateListener(this))
    }

    /**
     * Runs for every appointment value and after each booking result. It rewrites the label, the
     * booked count and the click handler each time.
     */
    fun fillAppointment(bean: AppointmentBean) {
        if (bean.isBooked()) {
            binding.titleLabel.text = "已预约"
            binding.titleLabel.setTextColor(Color.parseColor("#80FFFFFF"))
        } else {
            binding.titleLabel.text = "立即预约"
            binding.titleLabel.setTextColor(Color.WHITE)
        }
        binding.areaText.text = "${bean.total_appointment}人已预约"

        binding.titleLabel.setDebouncedClickListener {
            val id = theaterId
            // Disabled here until bookResult arrives, to block repeat taps while the request is in
            // flight.
            binding.titleLabel.isEnabled = false
            viewModel.doBook(id)
        }
    }

    private fun fillTheater(bean: TheaterBean) {
        // Runs for every detail emission, so the follow and continue handlers are set again each
        // time.
        registerListener()
        EventLogger.report("page_ellatia_detail-book_operation-show", "page_ellatia_detail", ActionType.EVENT_TYPE_SHOW) {
            put("show", "action")
            put("page_ellatia_detail", "page")
            addTwoEntries(theaterId, "page_args-theater_id", "book_operation", "element_type")
            put(bean.c_bid.toString(), "element_id")
            put(bean.c_title.toString(), "element_args-banner_name")
        }
        // Each click reports with the bean passed to this call, the one from the latest detail
        // emission.
        binding.headerLayout.setDebouncedClickListener {
            EventLogger.report("page_ellatia_detail-book_operation-click", "page_ellatia_detail", ActionType.EVENT_TYPE_CLICK) {
                put("click", "action")
                put("page_ellatia_detail", "page")
                addTwoEntries(theaterId, "page_args-theater_id", "book_operation", "element_type")
                put(bean.c_bid.toString(), "element_id")
                put(bean.c_title.toString(), "element_args-banner_name")
            }
        }
    }

    private fun registerListener() {
        binding.followIcon.setDebouncedClickListener {
            val bean = viewModel.getTheater()
            if (bean != null) {
                EventLogger.report("page_ellatia_detail_click_collections", PageTracker.currentPage(""), ActionType.EVENT_TYPE_CLICK) {
                    put("click", "action")
                    put(PageTracker.currentPage(""), "page")
                    put(theaterId, "theater_id")
                    addTwoEntries(theaterId, "page_theater_id", "collect", "element_type")
                }
                // Chooses unfollow or follow from the current flag. The flag itself changes only
                // through the events handled by receiveEvent and refreshCollectStatus.
                if (bean.isCollect()) {
                    viewModel.unFollowTheater(bean.id)
                } else {
                    viewModel.followTheater(bean.id)
                }
            }
        }
        binding.updateText.setDebouncedClickListener {
            EventLogger.report("page_ellatia_detail_click_continue_playing", PageTracker.currentPage(""), ActionType.EVENT_TYPE_CLICK) {
                put("click", "action")
                put(PageTracker.currentPage(""), "page")
                put(theaterId, "theater_id")
                addTwoEntries(theaterId, "page_theater_id", "continue", "element_type")
            }
            // Plays from the highlighted chapter and closes this page; see chapterIndex for the -1
            // case.
            startPlayer(chapterIndex)
            finish()
        }
    }

    /**
     * Logs the return click before closing, since finish ends the page.
     */
    private fun onBackIconClick() {
        EventLogger.report("page_ellatia_detail_click_return", PageTracker.currentPage(""), ActionType.EVENT_TYPE_CLICK) {
            put("click", "action")
            put(PageTracker.currentPage(""), "page")
            put(theaterId, "theater_id")
            addTwoEntries(theaterId, "page_theater_id", "back", "element_type")
        }
        finish()
    }

    private fun onLikeRefresh() {
        // 以当前推荐的第一部剧为依据换一批推荐
        val firstItem = adapter.models?.firstOrNull() as? TheaterBean
        // With an empty grid, firstItem is null and a null parent id is passed.
        viewModel.loadRecommend(firstItem?.theater_parent_id, theaterId)
        EventLogger.report("page_ellatia_detail-change_recommand-click", "page_ellatia_detail", ActionType.EVENT_TYPE_CLICK) {
            put("click", "action")
            put("page_ellatia_detail", "page")
            addTwoEntries(theaterId, "page_args-theater_id", "change_recommand", "element_type")
        }
    }

    /**
     * Reached only from a SectionTab click; the click handler already set selectedSectionIndex.
     */
    private fun onSectionSelected(tab: SectionTab) {
        EventLogger.report("page_ellatia_detail_click_selections", PageTracker.currentPage(""), ActionType.EVENT_TYPE_CLICK) {
            put("click", "action")
            put(PageTracker.currentPage(""), "page")
            put(theaterId, "theater_id")
            addTwoEntries(theaterId, "page_theater_id", "change_selection", "element_type")
            put(tab.label(), "selections")
            put(tab.label(), "element_id")
        }
        // Removes all scroll listeners on the strip, including the tab-syncing one. Without this,
        // the jump below would reselect a tab mid-scroll. The sync listener is added back after
        // the jump is posted.
        binding.recommendList.clearOnScrollListeners()
        binding.recommendList.scrollToOffset(tab.start, 0)
        binding.recommendList.post { registerChapterScrollListener() }
    }

    /**
     * Maps the strip's scroll position back to a tab. It is added after each detail load and after
     * each tab click.
     */
    private fun registerChapterScrollListener() {
        // 滚动剧集列表时同步选中对应的分段标签
        binding.recommendList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Uses the first fully visible chapter, so a partly clipped leading item does not
                // count.
                val firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
                val current = sectionAdapter.models?.get(selectedSectionIndex)
                // Returns early while the scrolled-to chapter stays inside the current tab, which
                // avoids rebinding every tab on each scroll frame.
                if (current is SectionTab && current.`in`(firstVisibleItemPosition)) {
                    return
                }
                // Picks the first tab that contains the position, redraws the tab row, and scrolls
                // it to that tab.
                sectionAdapter.models?.forEachIndexed { index, item ->
                    if (item is SectionTab && item.`in`(firstVisibleItemPosition)) {
                        selectedSectionIndex = index
                        sectionAdapter.notifyDataSetChanged()
                        val selected = selectedSectionIndex
                        if (selected < 0) {
                            return
                        }
                        binding.episodeList.scrollToOffset(selected, 0)
                        return
                    }
                }
            }
        })
    }

    /**
     * Shows likeCountText once the page has scrolled down at least 20dp, and hides it at once
     * above that point.
     */
    private fun registerContentScrollChangeListener() {
        binding.scrollContainer.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // At 3x density this threshold is 60 px.
            private val scrollDelta = dpToPxFloat(20F)

            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY >= scrollDelta) {
                    // After the fade-in has started, alpha is no longer 0. This stops the
                    // animation from restarting on every scroll event below the threshold.
                    if (binding.likeCountText.alpha != 0F) {
                        return
                    }
                    // Starts the view one bottomLayout height lower, then slides it to its place
                    // while fading it in over 100 ms.
                    binding.likeCountText.translationY = binding.bottomLayout.height.toFloat()
                    val animator = binding.likeCountText.animate()
                    animator.duration = 100L
                    animator.translationY(0F).alpha(1F).start()
                } else {
                    // Jumping back to zero alpha and offset undoes any running slide-in.
                    binding.likeCountText.clearAnimation()
                    binding.likeCountText.translationY = 0F
                    binding.likeCountText.alpha = 0F
                }
            }
        })
    }

    private fun setUpLikeAdapter() {
        // Three-column grid; item spacing comes from the decoration added in initView.
        binding.castList.grid(3)
        adapter = binding.castList.setup {
            addType<TheaterBean>(R.layout.layout_ellatia_like_item)
            onBind {
                val itemBinding = getBinding<LayoutEllatiaLikeItemBinding>()
                val bean = getModel<TheaterBean>()
                itemBinding.secondText.text = bean.title ?: ""
                itemBinding.firstText.text = "${bean.total}集全"
                itemBinding.tagImage.loadImage(bean.cover_url)
                val tag = bean.tags?.lastOrNull()
                TagBindingAdapter.bindTag(itemBinding.tagImage, tag?.picture, 20)
                // Hands the item's view to the bean's expose helper with this activity; the
                // callback sends the theater show report.
                bean.expose.bind(itemBinding.root, this@TheaterDetailActivity) {
                    EventLogger.report("page_ellatia_detail_theater_show", "page_ellatia_detail", ActionType.EVENT_TYPE_SHOW) {
                        put("show", "action")
                        put("page_ellatia_detail", "page")
                        put("theater", "element_type")
                        put(bean.id, "theater_id")
                        put(bean.id, "element_id")
                    }
                }
            }
            onClick(R.id.cl_like_item) {
                val bean = getModel<TheaterBean>()
                ConfigPresenter.setEntrance("detail_related")
                // Reports the tapped item with a 1-based position, so the third item sends "3".
                viewModel.postShowCover(
                    "detail_related", bean.theater_parent_id.toString(),
                    "1", (modelPosition + 1).toString()
                )
                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(bean.theater_parent_id, 20, bean.title ?: "")
            }
        }
    }

    /**
     * Builds the tab row from LabelProvider items, where SectionTab and UpdateTab behave
     * differently on click.
     */
    private fun setUpSectionAdapter() {
        binding.episodeList.linear(RecyclerView.HORIZONTAL)
        sectionAdapter = binding.episodeList.setup {
            addType<LabelProvider>(R.layout.layout_ellatia_section_item)
            onBind {
                val tab = getModel<LabelProvider>()
                val itemBinding = getBinding<LayoutEllatiaSectionItemBinding>()
                // Compares by identity with the tab at selectedSectionIndex, so only that instance
                // is highlighted.
                itemBinding.rootLayout.isSelected = models?.get(selectedSectionIndex) === tab
                itemBinding.titleView.text = tab.label()
                val layoutParams = itemView.layoutParams
                // Fewer than 5 tabs each get a quarter of ScreenUtils.getScreenWidth() as width. Five or more get a
                // fixed 82dp each and scroll sideways.
                if ((models?.size ?: 0) < 5) {
                    // Example: a 1080 px screen with 4 tabs gives 270 px each.
                    layoutParams.width = (ScreenUtils.getScreenWidth() / 4.0F).toInt()
                } else {
                    layoutParams.width = dpToPxFloat(82F).toInt()
                }
                itemView.layoutParams = layoutParams
            }
            onClick(R.id.cl_section_item) {
                val tab = getModel<LabelProvider>()
                // indexOf finds the first equal tab; a tab not in the list would set -1.
                models?.let { selectedSectionIndex = it.indexOf(tab) }
                // A SectionTab shows the chapter strip and jumps to its first chapter. An
                // UpdateTab swaps in coverFrame.
                if (tab is SectionTab) {
                    onSectionSelected(tab)
                    binding.recommendList.visibility = View.VISIBLE
                    binding.coverFrame.visibility = View.INVISIBLE
                } else if (tab is UpdateTab) {
                    binding.recommendList.visibility = View.INVISIBLE
                    binding.coverFrame.visibility = View.VISIBLE
                }
                // Rebinds every tab so the highlight moves to the new index.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Chapters are plain strings, so highlight and numbering both rely on string equality.
     */
    private fun setUpChapterAdapter() {
        binding.recommendList.linear(RecyclerView.HORIZONTAL)
        chapterAdapter = binding.recommendList.setup {
            addType<String>(R.layout.layout_ellatia_chapter_item)
            onBind {
                val chapter = getModel<String>()
                val itemBinding = getBinding<LayoutEllatiaChapterItemBinding>()
                if (chapterIndex >= 0) {
                    // Matches by value, so two chapters with the same text would both be
                    // highlighted.
                    itemBinding.rootLayout.isSelected = models?.get(chapterIndex) == chapter
                } else {
                    itemBinding.rootLayout.isSelected = false
                }
                // indexOf returns the first match, so a repeated chapter text takes the number of
                // its first occurrence.
                val index = models?.indexOf(chapter) ?: -1
                val bean = viewModel.getTheater()
                if (bean != null) {
                    val num = index + 1
                    // Users whose vip_status is not 2 see a badge from the checkpoint episode
                    // onward. With checkpoint 10, episodes 1 to 9 have none, and from 10 the badge
                    // is selected when that episode is unlocked.
                    if (User.get()?.vip_status != 2) {
                        if (num < bean.checkpoint()) {
                            itemBinding.badgeView.visibility = View.GONE
                        } else {
                            itemBinding.badgeView.visibility = View.VISIBLE
                            itemBinding.badgeView.isSelected = bean.isUserUnlockTheaterByNum(num)
                            itemBinding.badgeView.visibility = View.VISIBLE
                        }
                    } else {
                        itemBinding.badgeView.visibility = View.GONE
                    }
                    // The highlighted chapter gets the play icon and the accent title color; all
                    // others get white text.
                    if (itemBinding.rootLayout.isSelected) {
                        itemBinding.thumbnailView.visibility = View.VISIBLE
                        itemBinding.thumbnailView.loadImage(R.drawable.icon_tip_episode_play)
                        itemBinding.titleView.setTextColor(ColorUtils.getColor(R.color.color_28cfff))
                    } else {
                        itemBinding.thumbnailView.visibility = View.GONE
                        itemBinding.titleView.setTextColor(ColorUtils.getColor(com.lordarix.xingju.R.color.white))
                    }
                }
                itemBinding.titleView.text = chapter
            }
            // Plays from the tapped position and closes the page.
            onClick(R.id.root_layout) {
                getModel<String>()
                startPlayer(modelPosition)
                finish()
            }
        }
    }

    /**
     * Shows each description tag string as one item in a horizontal row.
     */
    private fun setUpTagAdapter() {
        binding.commentList.linear(RecyclerView.HORIZONTAL)
        tagAdapter = binding.commentList.setup {
            addType<String>(R.layout.layout_ellatia_tag_item)
            onBind {
                val tag = getModel<String>()
                val itemBinding = getBinding<LayoutEllatiaTagItemBinding>()
                itemBinding.labelView.text = tag
            }
        }
    }
}
