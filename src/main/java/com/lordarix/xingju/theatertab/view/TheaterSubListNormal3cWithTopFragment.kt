/*
 * A three-column grid of theater items with full-width top cards and title rows, fed by the view
 * model's LiveData streams. initObserver pushes full lists, appended footers, load-more state and
 * the parent's refresh signal into the RecyclerView. setupListView installs the grid, span rules
 * and per-type binding, which also wires click, follow and exposure reporting. The show*Ui
 * overrides swap the whole list for a single state item. A main-thread EventBus subscriber keeps
 * top cards' follow state in step with follow changes made elsewhere. The observers write into the
 * adapter that setupListView installs.
 */
package com.lordarix.xingju.theatertab.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lib.common.ext.scrollToOffset
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.TagBean
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateBean
import com.lordarix.xingju.theatertab.model.TheaterSubTabChannelBean
import com.lordarix.xingju.databinding.ItemTheaterTablistNormalWithVipBinding
import com.lordarix.xingju.databinding.ItemTheaterTablistTitleBinding
import com.lordarix.xingju.databinding.ItemTheaterTablistTopBinding
import com.lordarix.xingju.databinding.LayoutEllatiaTagItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.theatertab.model.TabListNormal3cWithTopItemVM
import com.lordarix.xingju.theatertab.model.TabListTitleItemVM
import com.lordarix.xingju.theatertab.model.TabListTopItemVM
import com.lordarix.xingju.theatertab.viewmodel.TheaterSubListNormal3cWithTopViewModel
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import event.FollowChangeEvent
import ixvono.ExposeBindings
import app.vip.setDebouncedClickListener
import item.FooterItem
import kotlinx.coroutines.launch
import app.theater.HotTheaterClickListener
import util.logD
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stat.EventLogger as EventReporter
import stat.PageSource as ReportPage
import status.EmptyItem
import status.EmptyStateItem
import status.ErrorItem
import status.PlaceholderItem
import recycler.addPlaceholderTypes
import recycler.bindPlaceholder
import ext.loadImage
import ext.visibleOrGone

//普通列表 3列 有置顶View
class TheaterSubListNormal3cWithTopFragment :
    TheaterSubListBaseFragment<TheaterSubListNormal3cWithTopViewModel>() {
    companion object {
        const val defaultType = 0
    }


    /**
     * Builds the fragment and packs every argument into a Bundle, so the values are still there
     * when Android recreates the fragment; either category list may be null.
     */
    object Factory {
        /**
         * 创建实例
         *
         */
        fun newInstance(
            horScrollCates: ArrayList<TheaterSecondaryCateBean>?,
            allChannelCates: ArrayList<TheaterSubTabChannelBean>?,
            className: String?,
            classId: Int,
            singleType: Int
        ) = TheaterSubListNormal3cWithTopFragment().apply {
            arguments = Bundle().apply {
                putInt("arg_class_id", classId)
                putString("arg_class_name", className)
                putInt("arg_single_type", singleType)
                putParcelableArrayList("arg_top_hor_scroll_cates", horScrollCates)
                putParcelableArrayList("arg_all_channel_cates", allChannelCates)
            }
        }
    }

    /**
     * Reassigned on each bind of a grid item, so it only ever holds the tag adapter of the most
     * recently bound row.
     */
    lateinit var tagAdapter: BindingAdapter

    /**
     * 初始化 View 层的观察者
     */
    override fun initObserver() {
        // Calls the base class first so its observers are registered before this page's own.
        super.initObserver()
        // Only the resumed tab reacts, so hidden sibling tabs sharing the parent view model do not
        // reload. It stops any fling, ends the pull animation and jumps to the top before
        // refreshData runs.
        parentViewModel.refreshPageData.observe(viewLifecycleOwner) {
            if (isResumed) {
                binding.recyclerView.stopScroll()
                binding.refreshLayout.finishRefresh(true)
                binding.recyclerView.scrollToOffset(0, 0)
                refreshData()
            }
        }
        // The refresh footer animation is always finished; the emitted flag then decides whether
        // another load-more may start.
        viewModel.isLoadingMore.observe(viewLifecycleOwner) { canLoadMore ->
            binding.refreshLayout.finishLoadMore(true)
            binding.refreshLayout.setEnableLoadMore(canLoadMore)
        }
        // A full replacement: scrolling to offset 0 and resetting the header translation first
        // makes the new list start at the top instead of at the old scroll position.
        viewModel.listItems.observe(viewLifecycleOwner) { items ->
            binding.recyclerView.scrollToOffset(0, 0)
            resetHeaderTranslation()
            binding.recyclerView.bindingAdapter.models = items
        }
        // Footer rows are appended after the current models rather than replacing them.
        viewModel.footerItems.observe(viewLifecycleOwner) { items ->
            binding.recyclerView.bindingAdapter.addModels(items)
        }
    }

    /**
     * 初始化列表布局层级
     */
    override fun setupListView() {
        binding.recyclerView.setHasFixedSize(true)
        val rv: RecyclerView = binding.recyclerView
        rv.grid(3)
        val layoutManager = rv.layoutManager as GridLayoutManager
        // Grid items take one of three spans; every other model (top card, title, footer, state
        // items) fills the row. Example: a title followed by five grid items lays out as title,
        // then three items, then two.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val items = binding.recyclerView.models
                // If the model list is null, the check fails and the position gets the full width
                // of 3.
                return if (items?.get(position) is TabListNormal3cWithTopItemVM) {
                    1
                } else {
                    3
                }
            }
        }
        // Besides this page's four item layouts, the loading, empty and error state items are
        // registered through addPlaceholderTypes.
        rv.setup {
            addPlaceholderTypes()
            addType<TabListNormal3cWithTopItemVM>(R.layout.item_theater_tablist_normal_with_vip)
            addType<TabListTopItemVM>(R.layout.item_theater_tablist_top)
            addType<TabListTitleItemVM>(R.layout.item_theater_tablist_title)
            addType<FooterItem>(R.layout.layout_refresh_bottom)
            onBind {
                // Each branch below matches one registered type; any other model gets no extra
                // binding here.
                val model = getModel<Any>()
                if (model is PlaceholderItem) {
                    bindPlaceholder(model)
                } else if (model is TabListNormal3cWithTopItemVM) {
                    val itemBinding = getBinding<ItemTheaterTablistNormalWithVipBinding>()
                    itemBinding.setNormal3cWithTopItemVm(model)
                    val vm = getModel<TabListNormal3cWithTopItemVM>()
                    // Built from the rank number, e.g. rank_sort 5 gives "热播榜TOP5".
                    itemBinding.subtitleText.text = "热播榜TOP" + vm.rank_sort
                    val tvTheme = itemBinding.tagList
                    tvTheme.linear(RecyclerView.HORIZONTAL)
                    // The horizontal tag list inside each card gets a fresh adapter every time the
                    // card is bound.
                    tagAdapter = tvTheme.setup {
                        addType<TagBean>(R.layout.layout_ellatia_tag_item)
                        onBind {
                            val tagBinding = getBinding<LayoutEllatiaTagItemBinding>()
                            tagBinding.labelView.text = getModel<TagBean>().class_name ?: ""
                            vm.themeStr
                            //多个标签时隐藏副标题
                            if (vm.themeStr?.size!! > 1) {
                                itemBinding.descText.visibility = View.GONE
                            }
                        }
                    }
                    // Tags are assigned only after the nested adapter has its type and bind rules.
                    tagAdapter.models = vm.themeStr
                    // The rank badge appears when the item has a nonzero rank and the configured
                    // rank position string contains 1, 2 or 3. Example: rank_sort 2 with "13"
                    // shows the badge, hides the description and makes the tag list invisible, so
                    // it still takes up space.
                    if (vm.rank_sort != 0L && (ConfigPresenter.getRankPosition().contains("1")
                                || ConfigPresenter.getRankPosition().contains("2")
                                || ConfigPresenter.getRankPosition().contains("3"))
                    ) {
                        itemBinding.tagContainer.visibility = View.VISIBLE
                        itemBinding.tagList.visibility = View.INVISIBLE
                        itemBinding.descText.visibility = View.GONE
                    } else {
                        itemBinding.tagContainer.visibility = View.GONE
                        itemBinding.tagList.visibility = View.VISIBLE
                        itemBinding.descText.visibility = View.VISIBLE
                        // This overrides the VISIBLE set just above: with no tags, the tag list
                        // becomes invisible but keeps its space.
                        if (!vm.themeStr.isNullOrEmpty()) {
                            itemBinding.tagList.visibility = View.VISIBLE
                        } else {
                            itemBinding.tagList.visibility = View.INVISIBLE
                        }
                    }
                    itemBinding.tagContainer.setOnClickListener(HotTheaterClickListener())
                    // The exposure feed name depends on the tab: tab_id 0 reports
                    // "home_selected_feed" and any other reports "home_category_feed". The
                    // position is 1-based (modelPosition + 1), and the rank label is empty when
                    // rank_sort is 0.
                    ExposeBindings.bind(itemBinding.root, ExposeEventHelper {
                        val rankLabel = if (vm.rank_sort == 0L) "" else "热播榜"
                        viewModel.postShowCover(
                            if (vm.tab_id == 0) "home_selected_feed" else "home_category_feed",
                            vm.id.toString(),
                            (modelPosition + 1).toString(),
                            vm.tab_name.toString(),
                            rankLabel
                        )
                    })
                    // Click handling is handed to TopThemeClickListener together with this bind
                    // scope, the item and the fragment.
                    itemBinding.root.setOnClickListener(
                        TopThemeClickListener(this, vm, this@TheaterSubListNormal3cWithTopFragment)
                    )
                    // A second, separate show event is tied to the cover image through the item's
                    // own expose helper, scoped to the view lifecycle.
                    vm.expose.bind(itemBinding.coverImage, viewLifecycleOwner) {
                        EventReporter.report(
                            "page_vip_hot_play_show",
                            ReportPage.currentPageOr(""),
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putString("show", "action")
                            putString(vm.id, "theater_parent_id")
                            putString(if (vm.isVipTheater == true) "vip" else "free", "theater_identifier")
                            putString(vm.eventIndex, "position")
                            // show_id is only sent when the item has one.
                            if (vm.showId != null) {
                                putString(vm.showId, "show_id")
                            }
                            // Page-level report parameters are appended last, after the item
                            // fields.
                            addReportParams(this)
                        }
                    }
                } else if (model is TabListTopItemVM) {
                    val itemBinding = getBinding<ItemTheaterTablistTopBinding>()
                    itemBinding.setViewModel(model)
                    val vm = getModel<TabListTopItemVM>()
                    // The top card's exposure always reports position "1" rather than its adapter
                    // index.
                    ExposeBindings.bind(itemBinding.root, ExposeEventHelper {
                        viewModel.postShowCover(
                            "home_selected_top",
                            vm.id.toString(),
                            "1",
                            vm.tab_name.toString(),
                            ""
                        )
                    })
                    // Tapping the card stores the category name and the entrance in
                    // ConfigPresenter before opening the player, and passes position -1 in the
                    // stat map.
                    itemBinding.root.setOnClickListener {
                        ConfigPresenter.setCategoryName(vm.tab_name.toString())
                        ConfigPresenter.setEntrance("home_selected_top")
                        //点击记录
                        viewModel.postClickCover("home_selected_top", vm.id.toString(), (modelPosition + 1).toString(), vm.tab_name.toString())
                        ShortVideoActivity2.openPlayDetail(
                            vm.id,
                            56,
                            extStatMap = EventReporter.DefArgsMap().apply {
                                addReportParams(this)
                                putString(-1, "position")
                            },
                            showId = vm.showId
                        )
                    }
                    // The bottom area sets the play source instead of the entrance, passes
                    // position 1 and also sends its own click event.
                    itemBinding.bottomLayout.setDebouncedClickListener {
                        ConfigPresenter.setPlaySource("home_selected_top")
                        viewModel.postClickCover(
                            "home_selected_top",
                            vm.id.toString(),
                            (modelPosition + 1).toString(),
                            vm.tab_name.toString()
                        )
                        ShortVideoActivity2.openPlayDetail(
                            vm.id,
                            56,
                            showId = vm.showId,
                            extStatMap = EventReporter.DefArgsMap().apply {
                                addReportParams(this)
                                putString(1, "position")
                            }
                        )
                        EventReporter.report(
                            "page_vip_priority_today_play_click",
                            ReportPage.currentPageOr(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putString("click", "action")
                            putString(vm.id, "theater_parent_id")
                            putString(if (vm.isVipTheater == true) "vip" else "free", "theater_identifier")
                            putString(1, "position")
                            if (vm.showId != null) {
                                putString(vm.showId, "show_id")
                            }
                            addReportParams(this)
                        }
                    }
                    // Asks for the opposite of the current follow state with source 7. The local
                    // flag and the icon flip only if the request succeeds, while the click event
                    // below is sent at once, before the result arrives.
                    itemBinding.infoLayout.setDebouncedClickListener {
                        lifecycleScope.launch {
                            // The source value 7 is the one handleFollowChangeEvent skips, so this
                            // page's own toggle is not applied a second time.
                            val result = viewModel.followOrUnfollowTheater(vm.id, 7, !vm.isCollected, true, false)
                            if (result.isSuccessful()) {
                                vm.isCollected = !vm.isCollected
                                if (vm.isCollected) {
                                    itemBinding.iconView.setImageResource(R.mipmap.icon_collect_collected)
                                } else {
                                    itemBinding.iconView.setImageResource(R.mipmap.icon_collect_default)
                                }
                            }
                        }
                        EventReporter.report(
                            "page_vip_priority_today_collect_click",
                            ReportPage.currentPageOr(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putString("click", "action")
                            putString(vm.id, "theater_parent_id")
                            putString(if (vm.isVipTheater == true) "vip" else "free", "theater_identifier")
                            if (vm.showId != null) {
                                putString(vm.showId, "show_id")
                            }
                            addReportParams(this)
                        }
                    }
                    // The top card's show event is tied to the whole card root rather than to the
                    // cover image.
                    vm.expose.bind(itemBinding.root, viewLifecycleOwner) {
                        EventReporter.report(
                            "page_vip_priority_today_show",
                            ReportPage.currentPageOr(""),
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putString("show", "action")
                            putString(vm.id, "theater_parent_id")
                            putString(if (vm.isVipTheater == true) "vip" else "free", "theater_identifier")
                            if (vm.showId != null) {
                                putString(vm.showId, "show_id")
                            }
                            addReportParams(this)
                        }
                    }
                } else if (model is TabListTitleItemVM) {
                    // Exactly one of the text title and the title image is shown: without a
                    // titleUrl the text shows and the image is removed (GONE); with one, the text
                    // stays invisible but keeps its space.
                    val itemBinding = getBinding<ItemTheaterTablistTitleBinding>()
                    itemBinding.setViewModel(model)
                    //没有标题图时显示文字标题
                    itemBinding.titleView.visibility =
                        if (model.titleUrl.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                    itemBinding.imageView.visibleOrGone(!model.titleUrl.isNullOrEmpty())
                    model.titleUrl.loadImage(itemBinding.imageView)
                }
            }
        }
    }


    /**
     * Replaces the list with a single empty-state row whose action calls reload.
     */
    override fun showEmptyUi() {
        binding.recyclerView.models =
            mutableListOf(EmptyStateItem("数据列表为空") { this@TheaterSubListNormal3cWithTopFragment.viewModel.reload() })
    }

    /**
     * Replaces the list with a single error row; tapping it calls reload.
     */
    override fun showErrorUi(errMessage: String) {
        binding.recyclerView.models =
            mutableListOf(ErrorItem { this@TheaterSubListNormal3cWithTopFragment.viewModel.reload() })
    }

    /**
     * The loading row is shown only when the list is empty or already shows a state item, so
     * reloading over real content leaves that content on screen.
     */
    override fun showLoadingUi() {
        if (binding.recyclerView.models?.firstOrNull() == null || binding.recyclerView.models?.firstOrNull() is PlaceholderItem) {
            binding.recyclerView.models = mutableListOf(EmptyItem(-1))
        }
    }

    override fun showSuccessUi() {
    }

    /**
     * Returning true asks for EventBus registration, which handleFollowChangeEvent needs in order
     * to receive events.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    //订阅收藏变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logD("FollowChangeEvent target id:" + event.targetId, "handleFollowChangeEvent")
        if (event.source == 7) { //本页发起的收藏，列表已在点击时更新
            return
        }
        // With no models yet, the safe calls below make this a no-op.
        val models = binding.recyclerView.models
        // Any other source sets each top card whose vm.id matches event.targetId to
        // event.isFollow, then redraws each matching row by its index.
        models?.withIndex()?.forEach {
            if (it.value is TabListTopItemVM && (it.value as TabListTopItemVM).id == event.targetId) {
                (it.value as TabListTopItemVM).isCollected = event.isFollow
                // Notifying the single position makes the row bind again from the updated model
                // instead of redrawing the whole list.
                binding.recyclerView.bindingAdapter.notifyItemChanged(it.index)
            }
        }
    }
}
