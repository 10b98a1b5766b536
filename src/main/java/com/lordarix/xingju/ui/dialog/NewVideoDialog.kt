/*
 * Shows a bottom sheet for one theater: header info, a horizontal strip of range tabs, and a
 * six-column grid of episode cells followed by full-width jump-to-other-theater rows. The
 * constructor wires both lists and the scroll syncing, and onCreate fills the shared items and
 * tabs lists, so the adapters only have data after the dialog is first created. Scrolling the grid
 * moves the highlighted tab through syncSelectedTab, and tapping a tab scrolls the grid through
 * selectTab and scrollToPosition. Episode taps, follow taps and jump-row taps go out through
 * OnEpisodeActionListener.
 */
package com.lordarix.xingju.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.vip.setDebouncedClickListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.scrollToOffset
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.RemindTab
import com.lordarix.xingju.data.SectionTab
import com.lordarix.xingju.data.response.JumpTheaterItemBean
import com.lordarix.xingju.data.response.TagBean
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.databinding.DialogNewTheaterDetailBinding
import com.lordarix.xingju.databinding.ItemTheaterNumChoseNumDialogBinding
import com.lordarix.xingju.databinding.ItemTheaterRecommendChoseNumDialogBinding
import com.lordarix.xingju.databinding.LayoutTagsItemInDialogBinding
import com.lordarix.xingju.databinding.LayoutVideoSectionItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ellatia.ScoreUseCase
import com.lordarix.xingju.ui.utils.YoungModeHelper
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import app.service.AppApiHelper
import ext.loadImage
import util.Logger2
import kotlinx.coroutines.launch
import kotlin.math.ceil
import stat.EventLogger
import stat.PageSource
import app.ui.ScoreListener
import span.ValueSupplier
import app.label.LabelProvider

/**
 * Holds the theater and reads its fields while binding rows. It never mutates the theater, so
 * callers must call refreshChapters after changing its play position or unlock state.
 */
class NewVideoDialog(
    val activity: BaseActivity<*, *>,
    private var theater: TheaterDetailBean
) : AlertDialog(activity, R.style.NormalDialogTheme) {
    /**
     * Scoped to the activity, so the dialog shares jumpTheaterList and loadJumpList with the
     * hosting screen.
     */
    private val viewModel: ShortVideoViewModel by lazy {
        ViewModelProvider(activity).get(ShortVideoViewModel::class.java)
    }
    /**
     * Inflated with no parent so the constructor can set up the recyclers before onCreate attaches
     * this view as the content.
     */
    internal val binding: DialogNewTheaterDetailBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_new_theater_detail, null, false)
    /**
     * Range tabs built from current_num. They are copied into tabs, which is the list the strip
     * shows.
     */
    private val sections = arrayListOf<LabelProvider>()
    /**
     * Tab strip models: every SectionTab, then at most one RemindTab, which is added only when
     * jump rows exist at creation time.
     */
    private val tabs = arrayListOf<LabelProvider>()
    /**
     * Grid models in display order, episodes first, then jump rows. The span lookup and
     * syncSelectedTab index into this same list, so positions here must match adapter positions.
     */
    private val items = arrayListOf<Any>()
    var listener: OnEpisodeActionListener? = null

    private lateinit var tabAdapter: BindingAdapter
    private lateinit var chapterAdapter: BindingAdapter
    /**
     * -1 means no tab is selected. getOrNull(-1) returns null, so no tab cell is drawn as selected
     * until a sync or click sets a real index.
     */
    private var selectedTabIndex = -1
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    companion object {
        /**
         * Item position used when the theater has no current play index, which selects the tab
         * covering the first grid row.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    init {
        binding.followVO = theater.followVO
        binding.lifecycleOwner = activity
        binding.rvTags.linear(RecyclerView.HORIZONTAL)
        binding.rvTags.setup {
            addType<String>(R.layout.layout_tags_item_in_dialog)
            onBind {
                val tag = getModel<String>()
                val binding = getBinding<LayoutTagsItemInDialogBinding>()
                binding.tagText.text = tag
            }
        }.models = theater.descTags
        binding.rvNum.linear(RecyclerView.HORIZONTAL)
        tabAdapter = binding.rvNum.setup {
            addType<SectionTab>(R.layout.layout_video_section_item)
            addType<RemindTab>(R.layout.layout_video_section_item)
            onBind {
                val item = getModel<LabelProvider>()
                val binding = getBinding<LayoutVideoSectionItemBinding>()
                // Selection is decided by comparing this cell's model with the model at
                // selectedTabIndex, so every rebind reflects the latest index.
                binding.root.isSelected = models?.getOrNull(selectedTabIndex) == item
                binding.titleText.text = item.label()
                val params = itemView.getLayoutParams()
                // Four tabs fit across the screen width minus Logger2.dpToPx(40f). For example, if
                // that width is 960, each tab is 240 px; at 961 it rounds up to 241.
                val parentWidth = ScreenUtils.getScreenWidth() - Logger2.dpToPx(40f)
                params.width = ceil(parentWidth / 4.0).toInt()
                itemView.setLayoutParams(params)
            }
            R.id.cl_root.onFastClick {
                val item = getModel<LabelProvider>()
                val index = models?.indexOf(item) ?: return@onFastClick
                // While the tab-driven smooth scroll runs, the normal listener is taken off so
                // syncSelectedTab does not move the highlight through the tabs being passed. The
                // temporary listener puts scrollListener back once scrolling reaches idle.
                binding.rvTheater.clearOnScrollListeners()
                binding.rvTheater.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            binding.rvTheater.clearOnScrollListeners()
                            binding.rvTheater.addOnScrollListener(scrollListener)
                        }
                    }
                })
                selectTab(tab = item, smooth = true)
                // Set after selectTab starts the scroll, then the whole strip is rebound so the
                // old and new cells both redraw their selected state.
                selectedTabIndex = index
                notifyDataSetChanged()
            }
        }
        val theaterParams = binding.rvTheater.layoutParams
        // The grid height is derived from the screen width, not the height, so the sheet keeps the
        // same proportions across phones.
        val parentHeight = ScreenUtils.getScreenWidth() - Logger2.dpToPx(43f)
        theaterParams.height = parentHeight.toInt()
        binding.rvTheater.layoutParams = theaterParams
        binding.rvTheater.grid(spanCount = 6)
        (binding.rvTheater.layoutManager as HoverGridLayoutManager).apply {
            // Episodes take 1 of 6 spans, so six sit on a row. Any other row fills the full width.
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (items[position]) {
                        is TheaterDetailItemBean -> {
                            1  // 普通集，占1份
                        }
                        else -> {
                            6  // 其他项，占6份（全宽）
                        }
                    }
                }
            })
        }
        chapterAdapter = binding.rvTheater.setup {
            addType<TheaterDetailItemBean>(R.layout.item_theater_num_chose_num_dialog)
            addType<JumpTheaterItemBean>(R.layout.item_theater_recommend_chose_num_dialog)
            onBind {
                val model = getModel<Any>()
                when (model) {
                    is TheaterDetailItemBean -> {
                        val binding = getBinding<ItemTheaterNumChoseNumDialogBinding>()
                        binding.numText.text = model.num.toString()
                        // The lock button only appears from ABCheckPoint onward and outside young
                        // mode. It is shown when User.isVip_2() is false, and its selected state
                        // comes from isUserUnlockTheaterByNum for this episode number.
                        if (model.num >= theater.ABCheckPoint) {
                            if (!YoungModeHelper.isYoungModeOn()) {
                                binding.closeBtn.visibility = if (!User.isVip_2()) View.VISIBLE else View.GONE
                                binding.closeBtn.isSelected = theater.isUserUnlockTheaterByNum(model.num)
                            }else{
                                binding.closeBtn.visibility =  View.GONE
                            }
                        } else {
                            binding.closeBtn.visibility = View.GONE
                        }
                        val currentPlay = theater.currentPlayVideo
                        // Only the cell whose num equals currentPlayVideo gets the selected
                        // background, the arrow icon and the highlight colour. Every other cell is
                        // reset explicitly because views are recycled.
                        if (currentPlay != null && model.num == currentPlay) {
                            binding.root.isSelected = true
                            binding.arrowIcon.visibility = View.VISIBLE
                            binding.arrowIcon.loadImage(R.drawable.icon_lok)
                            binding.numText.setTextColor(ColorUtils.getColor(R.color.dialog_confirm_default))
                        } else {
                            binding.root.isSelected = false
                            binding.arrowIcon.visibility = View.GONE
                            binding.numText.setTextColor(ColorUtils.getColor(R.color.c_1A161A))
                        }
                        val params = binding.root.getLayoutParams()
                        // Cells are square-ish: one sixth of the screen width minus 28dp, rounded
                        // to pixels. For example, 1080 px at density 3 gives 84 px, and 996 / 6 =
                        // 166 px per cell.
                        val parentWidth = ScreenUtils.getScreenWidth() -
                            (28f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                        params.height = parentWidth / 6
                        binding.root.setLayoutParams(params)
                    }

                    is JumpTheaterItemBean -> {
                        val binding = getBinding<ItemTheaterRecommendChoseNumDialogBinding>()
                        binding.coverImage.loadImage(model.cover_url)
                        // Titles longer than 10 characters are cut to 10 plus "...", so a
                        // 12-character title shows as 13 characters.
                        if (model.title.length > 10) {
                            binding.numText.text = model.title.substring(0, 10) + "..."
                        } else {
                            binding.numText.text = model.title
                        }
                        // The show event is not logged here directly. The logging block is handed
                        // to model.expose.bind with this row's root view, which decides when it
                        // runs.
                        model.expose.bind(binding.root, null) {
                            val prePage = PageSource.currentPageOr("")
                            EventLogger.log("page_drama_detail_jump_theater_show",
                                prePage, ActionType.EVENT_TYPE_SHOW) {
                                put("show", "action")
                                put(PageSource.currentPageOr(""), "page")
                                put("pop_choose_tail", "block")
                                put("theater", "element_type")
                                put(model.theater_parent_id, "element_id")
                                // 拓展参数
                                put(model.theater_parent_id, "jump_theater_id")
                                put(theater.id, "page_args-theater_id")
                                put(theater.id, "from_theater_id")
                            }
                        }
                    }
                }
            }
            onFastClick(R.id.rootLayout) {
                val model = getModel<JumpTheaterItemBean>()
                listener?.onJumpTheaterSelected(model)
            }
            // The dialog is dismissed before the callback, and only when a listener is set. With
            // no listener, a tap just logs the click.
            onFastClick(R.id.rl_item) {
                val model = getModel<TheaterDetailItemBean>()
                val prePage = PageSource.currentPageOr("")
                EventLogger.log("pop_episode_choose_click_episode_item",
                    prePage, ActionType.EVENT_TYPE_CLICK, null)
                if (listener != null) {
                    dismiss()
                    // modelPosition is the row's position in items, which for episode rows matches
                    // the episode's index in theater.theaters because the episodes come first.
                    listener?.onEpisodeSelected(modelPosition, model)
                }
            }
        }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // At the end of the list the last rows cannot reach the top, so the first fully
                // visible row could belong to an earlier tab. When the last row is visible, its
                // position is used instead, letting the final tab become selected.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisiblePosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val lastPosition = recyclerView.bindingAdapter.modelCount - 1
                val position = if (lastVisiblePosition == lastPosition) {
                    lastVisiblePosition
                } else {
                    firstVisiblePosition
                }
                syncSelectedTab(position)
            }
        }
        // Installed last, after both adapters exist. It is removed and restored around tab-click
        // scrolls.
        binding.rvTheater.addOnScrollListener(scrollListener)
    }

    // 自适应滚动到指定位置
    fun scrollToPosition(position: Int, smooth: Boolean) {
        val layoutManager: LinearLayoutManager = binding.rvTheater.layoutManager as LinearLayoutManager
        if (smooth) {
            val linearSmoothScroller = LinearTopSmoothScroller(context)
            linearSmoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(linearSmoothScroller)
        } else {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    // 标签选中
    fun selectTab(tab: LabelProvider, smooth: Boolean) {
        // Positions are checked against the adapter's current models before scrolling. If the
        // models are not set yet, or the target is out of range, the call does nothing.
        if (tab is SectionTab) {
            val data = binding.rvTheater.bindingAdapter.models
                ?: return
            var index = tab.start
            if (index < 0 || index >= data.size) {
                return
            }
            scrollToPosition(tab.start, smooth)
        } else if (tab is RemindTab) {
            // A RemindTab has no range of its own, so it scrolls to the first jump row in items.
            // If there is no jump row, indexOfFirst returns -1 and the range check stops the
            // scroll.
            var index = items.indexOfFirst { it -> it is JumpTheaterItemBean }
            val data = binding.rvTheater.bindingAdapter.models
                ?: return
            if (index < 0 || index >= data.size) {
                return
            }
            scrollToPosition(index, smooth)
        }
    }

    // 同步第一个显示的
    fun syncSelectedTab(itemIndex: Int) {
        var tabIndex = -1
        when(items[itemIndex]) {
            is TheaterDetailItemBean -> {
                for ((index, isItem) in tabs.withIndex()) {
                    if (isItem is SectionTab && isItem.`in`(itemIndex)) {
                        tabIndex = index
                        break
                    }
                }
            }
            is JumpTheaterItemBean -> {
                for ((index, isItem) in tabs.withIndex()) {
                    if (isItem is RemindTab) {
                        tabIndex = index
                        break
                    }
                }
            }
        }
        if (tabIndex >= 0 && selectedTabIndex != tabIndex) {
            selectedTabIndex = tabIndex
            // 自适应滚动到选中位置
            binding.rvNum.scrollToOffset(selectedTabIndex, 0)
            binding.rvNum.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only a tag with id 1 drives the update notice. Other tags leave those views as onCreate set
     * them.
     */
    fun showNotice(tag: TagBean) {
        if (tag.id != 1) {
            return
        }
        val date = theater.up_config.firstOrNull()
        if (date != null) {
            // The first up_config entry gives the daily update time, which is multiplied by 1000
            // because the code treats the value as seconds, plus the episode count. With no entry,
            // a generic "updating" text is used instead.
            val today =
                "每日" + TimeDateUtils.formatHourMinute(
                    TimeDateUtils.getCalendarAtOffset(date.theater_parent_update_time * 1000).time) +
                    "更新" + "${date.num}集"
            // The prompt version adds a reminder call to action and paints the phrase 全剧免费看 green
            // wherever ValueSupplier finds it.
            binding.tvUpdateTitle.text = ValueSupplier(today + "，设置提醒").apply {
                span("全剧免费看", ForegroundColorSpan(Color.parseColor("#00CC66")))
            }
            binding.tvUpdateTitle1.text = today
        } else {
            binding.tvUpdateTitle.text = ValueSupplier("剧情更新中，设置提醒").apply {
                span("全剧免费看", ForegroundColorSpan(Color.parseColor("#00CC66")))
            }
            binding.tvUpdateTitle1.text = "剧情更新中"
        }
        if (!NotificationUtils.areNotificationsEnabled()) {
            // 未开启
            binding.tvUpdateTitle.visibility = View.VISIBLE
            binding.tvUpdateTitle1.visibility = View.GONE
            binding.tvNoticePOpen.visibility = View.VISIBLE
            binding.tvNoticePOpen.setDebouncedClickListener {
                // After the permission request, showNotice runs again so the views switch to the
                // state that matches the new permission.
                activity.lifecycleScope.launch {
                    activity.checkNotificationPermission(true)
                    showNotice(tag)
                }
            }
        } else {
            // 已开启
            binding.tvUpdateTitle.visibility = View.GONE
            binding.tvNoticePOpen.visibility = View.GONE
            binding.tvUpdateTitle1.visibility = View.VISIBLE
        }
    }

    override fun show() {
        // On the first call Dialog.show runs onCreate, which has already shown the notice once.
        // Calling it again here refreshes the notice on every later show, for example after the
        // user changes notification settings.
        super.show()
        val prePage = PageSource.currentPageOr("")
        EventLogger.log("pop_episode_choose_view",
            prePage, ActionType.EVENT_TYPE_SHOW, null)
        val tag = theater.tags.firstOrNull()
        if (tag != null) {
            showNotice(tag)
        }
    }

    /**
     * Re-derives the tab from the playing episode, smooth-scrolls the grid to the start of that
     * tab's range, and rebinds every cell so the play highlight and lock states reflect the
     * theater's current data.
     */
    fun refreshChapters() {
        val playIndex = theater.currentPlayIndex
        syncSelectedTab(playIndex ?: DEFAULT_INDEX)
        val tab = tabs.getOrNull(selectedTabIndex)
        if (tab != null) {
            selectTab(tab = tab, smooth = true)
        }
        chapterAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        // The window is pinned to the bottom, stretched to full width, and given the bottom
        // animation style.
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        window?.attributes?.windowAnimations = R.style.DialogBottomAnimation
        // In young mode none of these click handlers are attached, so the title, score and star
        // stay inert. The info entry and the follow button are hidden as INVISIBLE, which keeps
        // their space.
        if (!YoungModeHelper.isYoungModeOn()) {
            binding.clCollect.setDebouncedClickListener {
                listener?.onFollowChanged(theater.isFollow())
            }
            binding.tvInfo.setDebouncedClickListener {
                binding.ivArrowInfo.performClick()
            }
            binding.tvTitle.setDebouncedClickListener {
                binding.ivArrowInfo.performClick()
            }
            binding.ivArrowInfo.setDebouncedClickListener {
                val uri = RouterJump.getRouteURL(
                    "/app/ellatia/detail", mapOf(
                        "key_theater_id" to theater.id.toString(),
                        "key_chapter_index" to (theater.currentPlayIndex
                            ?: DEFAULT_INDEX).toString(),
                        "key_detail_from" to "5"
                    )
                )
                // Opens the detail page at the current chapter, or chapter 0, then closes this
                // dialog.
                routerBy(uri, it.context)
                dismiss()
            }
            binding.tvScore.setDebouncedClickListener {
                binding.ivStar.performClick()
            }
            binding.ivStar.setDebouncedClickListener {
                val theaterInfo =
                    TheaterInfo(theater.id, theater.score, theater.mark_number)
                ScoreUseCase(activity).showScore(theaterInfo, ScoreListener(this@NewVideoDialog))
                dismiss()
            }
        }
        binding.tvInfo.visibility = if (YoungModeHelper.isYoungModeOn()) View.INVISIBLE else View.VISIBLE
        binding.ivArrowInfo.visibility = if (YoungModeHelper.isYoungModeOn()) View.INVISIBLE else View.VISIBLE
        binding.clCollect.visibility = if (!YoungModeHelper.isYoungModeOn()) View.VISIBLE else View.INVISIBLE
        if (theater.title.length > 10) {
            binding.tvTitle.text = theater.title.substring(0, 10) + "..."
        } else {
            binding.tvTitle.text = theater.title
        }
        // A score that does not parse, or parses to zero, shows the gray "no score" state. For
        // example, "8.5" shows 8.5分, and "" or "abc" shows 暂无评分.
        val numScore = theater.score.toFloatOrNull() ?: 0f
        if (numScore == 0f) {
            binding.ivStar.setImageResource(R.mipmap.icon_star_in_dialog_gray)
            binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c_999999))
            binding.tvScore.text = "暂无评分"
        } else {
            binding.ivStar.setImageResource(R.mipmap.icon_star_in_dialog)
            binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c_FF8300))
            binding.tvScore.text = "${theater.score}分"
        }
        // Hidden by default. showNotice below makes it visible again only when notifications are
        // off.
        binding.tvUpdateTitle.visibility = View.GONE
        if (theater.isOver()) {
            binding.tvChapterCount.text = "全${theater.total}集·已完结"
        } else {
            binding.tvChapterCount.text = "更新至${theater.current_num}/共${theater.total}集"
        }
        val tag = theater.tags.firstOrNull()
        if (tag != null) {
            showNotice(tag)
        }
        @Suppress("UNCHECKED_CAST")
        sections.addAll(AppApiHelper.buildSectionTabs(theater.current_num) as ArrayList<LabelProvider>)
        items.addAll(theater.theaters)
        tabs.addAll(sections)
        var remind = viewModel.jumpTheaterList.value
        if (remind != null && remind.isNotEmpty()) {
            tabs.add(RemindTab())
            items.addAll(remind.filterNotNull())
        }
        chapterAdapter.models = items
        tabAdapter.models = tabs
        // Each later emission only re-syncs the tab from the playing episode, or the first item
        // when none is playing. It does not add tabs or rows.
        viewModel.jumpTheaterList.observe(activity, Observer { it ->
            syncSelectedTab(theater.currentPlayIndex ?: DEFAULT_INDEX)
        })
        // The first selection uses an instant scroll, because the list has not been laid out yet.
        // The posted refreshChapters then repeats it with a smooth scroll after layout.
        val playIndex = theater.currentPlayIndex
        syncSelectedTab(playIndex ?: DEFAULT_INDEX)
        val tab = tabs.getOrNull(selectedTabIndex)
        if (tab != null) {
            selectTab(tab = tab, smooth = false)
        }
        binding.root.post {
            refreshChapters()
        }
        // Called last so that the observer registered above is already in place when the jump list
        // arrives.
        viewModel.loadJumpList()
    }

    /**
     * The smooth scroller used for tab taps. It always lands the target row at the top edge of the
     * grid.
     */
    class LinearTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        // 强制设置对齐到顶部
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        /**
         * 50 ms per inch of screen. At 480 dpi that is about 0.104 ms per pixel, so a 1000 px
         * scroll takes roughly 104 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 50f / displayMetrics.densityDpi // 每像素滚动耗时（毫秒）
        }
    }

    interface OnEpisodeActionListener {
        /**
         * Receives the theater's follow state as it was when tapped; the dialog does not toggle
         * it.
         */
        fun onFollowChanged(follow: Boolean)
        /**
         * Called after the dialog has been dismissed, with the row position and the tapped
         * episode.
         */
        fun onEpisodeSelected(position: Int, bean: TheaterDetailItemBean)
        /**
         * Called for taps on a jump row; the dialog stays open for this callback.
         */
        fun onJumpTheaterSelected(bean: JumpTheaterItemBean)
    }

}
