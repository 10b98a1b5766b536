/*
 * Sets up a theater sub-tab list page. It reads a class id, class name and mode value from the
 * arguments into the view model, and can build a horizontal row of secondary categories plus a
 * filter dialog over all channel categories. Row clicks and dialog confirms change
 * viewModel.selectedCates and then call loadMore. Scroll listeners feed scrollDistance and the
 * parent view model's offset and state counters. Subclasses supply setupListView, which runs after
 * the binding receives pageModel.
 */
package com.lordarix.xingju.theatertab.view

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.vip.setDebouncedClickListener
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentTheaterSublistBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateBean
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateTitleVM
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateVM
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCatesVM
import com.lordarix.xingju.theatertab.model.TheaterSubTabChannelBean
import com.lordarix.xingju.theatertab.viewmodel.TheaterSubListBaseViewModel
import com.lordarix.xingju.ui.view.EdgeTransLayout
import ixvono.bindExposeEvent
import stat.EventLogger as EventReporter
import stat.PageSource
import util.dp
import viewext.reportScroll

/**
 * Subclasses only add the list setup; initView, data loading and tab hooks are final here.
 */
abstract class TheaterSubListBaseFragment<VM : TheaterSubListBaseViewModel> :
    TheaterSubBaseFragment<VM, FragmentTheaterSublistBinding>(R.layout.fragment_theater_sublist) {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Adds up dy from scroll events and resets to zero whenever the list is back at the top;
     * getTabType returns this value.
     */
    var scrollDistance = INITIAL_POSITION

    /**
     * True in any non-idle state, so dragging and settling both count.
     */
    var isScrolling = false

    override fun initObserver() {
        super.initObserver()
        // Only a finished refresh (false) is passed on, clearing the parent's loading flag; true
        // values are ignored.
        viewModel.isRefreshing.observe(viewLifecycleOwner) { loading ->
            if (!loading) {
                parentViewModel.loadingState.value = false
            }
        }
    }

    final override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        // Throws only when arguments is null; with a bundle but no key, getInt gives 0.
        val selectedCate = Pair(
            arguments?.getInt("arg_class_id") ?: throw IllegalStateException("error classId"),
            arguments?.getString("arg_class_name")
        )
        viewModel.selectedCate = selectedCate
        // A missing key also yields 0, which isSingleTypeMode treats as single-type.
        viewModel.lastPage = arguments?.getInt("arg_single_type") ?: INITIAL_POSITION
        // Single-type mode hides the filter entry and turns off the right edge of edgeTransLayout;
        // other modes show both.
        if (isSingleTypeMode()) {
            binding.emptyContainer.visibility = View.GONE
            EdgeTransLayout.setShowRight(binding.edgeTransLayout, false)
        } else {
            binding.emptyContainer.visibility = View.VISIBLE
            EdgeTransLayout.setShowRight(binding.edgeTransLayout, true)
        }
        // An empty list counts as absent, so the filter, header translation and category row are
        // all skipped.
        val topHorScrollCates =
            arguments?.getParcelableArrayList<TheaterSecondaryCateBean>("arg_top_hor_scroll_cates")
                ?.takeIf { it.isNotEmpty() }
        if (topHorScrollCates != null) {
            val classId = viewModel.getSelectedCateId()
            val className = viewModel.selectedCate.second
            // Flattens channels into one mixed list: a title VM, then one unselected VM per entry.
            // Channels with a null or empty list add nothing, not even a title. The list is built
            // once per initView, so every dialog opening reuses the same instances.
            val allSecondaryCateVMs = arguments?.getParcelableArrayList<TheaterSubTabChannelBean>("arg_all_channel_cates")?.flatMap { channel ->
                buildList<Any> {
                    channel.list?.takeIf {
                        it.isNotEmpty()
                    }?.let { cateList ->
                        add(TheaterSecondaryCateTitleVM(channel.title))
                        addAll(cateList.map { bean ->
                            TheaterSecondaryCateVM(
                                bean.id,
                                bean.class_name,
                                classId,
                                className,
                                MutableLiveData(false)
                            )
                        })
                    }
                }
            } ?: listOf()
            binding.emptyContainer.setDebouncedClickListener {
                if (!isSingleTypeMode()) {
                    EventReporter.report(
                        "page_theater_second_class_filter_click",
                        PageSource.currentPageOr(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putString("click", "action")
                        putString(PageSource.currentPageOr(""), "page")
                        putString(viewModel.getSelectedCateId(), "top_classification_id")
                        putString(viewModel.selectedCate.second ?: "", "top_classification_name")
                        putString("page_theater_second_class_filter_click", "element_type")
                    }
                    TheaterSubTabFilterDialog().apply {
                        // Before each show, every category's flag is resynced from
                        // viewModel.selectedCates, so earlier unconfirmed toggles do not carry
                        // over.
                        categories = allSecondaryCateVMs.onEach {
                            if (it is TheaterSecondaryCateVM) {
                                it.isSelected.value = viewModel.selectedCates.contains(it)
                            }
                        }
                        this@apply.onConfirm = block@{
                            // An unchanged selection returns without reloading. A null result
                            // clears the selection: with two categories selected, the list
                            // empties, the count becomes 0 and loadMore runs.
                            if (viewModel.selectedCates == it?.toList()) return@block
                            viewModel.selectedCates.clear()
                            if (it != null) {
                                viewModel.selectedCates.addAll(it)
                            }
                            // Keeps the horizontal row's highlight in step with the dialog's
                            // choice.
                            viewModel.pageModel.topHorScrollCatesVm?.cates?.forEach { vm ->
                                vm.isSelected.value = viewModel.selectedCates.contains(vm)
                            }
                            viewModel.pageModel.selectedSecondaryCateCount.value = viewModel.selectedCates.size
                            viewModel.loadMore()
                        }
                    }.show(childFragmentManager, "sub_tab_filter")
                }
            }
            // Replaces the list's top padding with 2dp and keeps the other sides.
            val extensionPadding = 2.dp
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                extensionPadding,
                binding.recyclerView.paddingRight,
                binding.recyclerView.paddingBottom
            )
            // Moves the header up by the list's full scroll offset, so it scrolls away with the
            // content; resetHeaderTranslation puts it back.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val offset = recyclerView.computeVerticalScrollOffset()
                    binding.containerLayout.translationY = -offset.toFloat()
                }
            })

            // Row items carry the parent class id and name from the arguments as their top
            // classification.
            viewModel.pageModel.topHorScrollCatesVm = TheaterSecondaryCatesVM(
                viewLifecycleOwner,
                topHorScrollCates.map {
                    TheaterSecondaryCateVM(
                        it.id,
                        it.class_name,
                        selectedCate.first,
                        selectedCate.second,
                        MutableLiveData(false)
                    )
                }
            ) { _, vm, _ ->
                if (isSingleTypeMode() && vm.isSelected.value == true) {
                    // 在单类型模式下，如果已经选中的分类再次点击，则不再重新加载
                } else {
                    // The item's selected state comes from selectCate's result, and the report
                    // below reads the joined ids after the change.
                    vm.isSelected.value = viewModel.selectCate(vm, isSingleTypeMode())
                    EventReporter.report(
                        "page_theater_second_classification_click",
                        PageSource.currentPageOr(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putString("click", "action")
                        putString(PageSource.currentPageOr(""), "page")
                        putString(vm.parentTabId, "top_classification_id")
                        putString(vm.parentTabClassName ?: "", "top_classification_name")
                        putString(viewModel.joinSelectedCateIds(), "classification_id")
                        putString("classification", "element_type")
                    }
                    viewModel.loadMore()
                }
            }.apply {
                // Each bound item gets an exposure hook with ratio 0 that reports that item's own
                // ids.
                onItemBindData = { view, bean, _ ->
                    view.bindExposeEvent(ExposeEventHelper(exposeRatio = 0f, useAppBarOffset = false, callback = {
                        EventReporter.report(
                            "page_theater_second_classification_show",
                            PageSource.currentPageOr(""),
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putString("show", "action")
                            putString(PageSource.currentPageOr(""), "page")
                            putString(bean.parentTabId, "top_classification_id")
                            putString(bean.parentTabClassName ?: "", "top_classification_name")
                            putString(bean.id, "classification_id")
                            putString(bean.className ?: "", "classification_name")
                            putString("classification", "element_type")
                        }
                    }))
                }
                // Single-type mode preselects the first category in the view model and marks it,
                // without reporting or loading; an empty row selects nothing.
                if (isSingleTypeMode()) {
                    cates.firstOrNull()?.let {
                        viewModel.selectCate(it, isSingleTypeMode())
                        it.isSelected.value = true
                    }
                }
            }
        }
        // Assigned after topHorScrollCatesVm is set, and before the subclass's setupListView runs.
        binding.setViewModel(viewModel.pageModel)
        setupListView()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, scrolls of dy 30 and 20 give 50; once the offset reads 0, it resets
                // so rounding drift cannot build up.
                scrollDistance += dy
                if (recyclerView.computeVerticalScrollOffset() == 0) scrollDistance = INITIAL_POSITION
                parentViewModel.scrollOffset.value = scrollDistance
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScrolling = if (newState == RecyclerView.SCROLL_STATE_IDLE) false else true
                // Counts every scroll state change; a null counter starts at 1.
                parentViewModel.scrollStateChangeCount.value = parentViewModel.scrollStateChangeCount.value?.plus(1) ?: 1
            }
        })

        // A load-more gesture calls viewModel.refresh.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.refresh() }

        // The first callback reports upward slides and the second downward ones, each with the
        // shared classification params.
        binding.recyclerView.reportScroll(
            {
                EventReporter.report(
                    "page_theater-slide_up",
                    PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    addReportParams(this)
                    putString("slide_up", "action")
                    putString(PageSource.currentPageOr(""), "page")
                }
            },
            {
                EventReporter.report(
                    "page_theater-slide_down",
                    PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    addReportParams(this)
                    putString("slide_down", "action")
                    putString(PageSource.currentPageOr(""), "page")
                }
            }
        )
    }

    abstract fun setupListView()

    final override fun getTabType(): Int = scrollDistance

    /**
     * Uses the same loadMore call as the first load in initDataOnViewCreated.
     */
    final override fun refreshData() {
        viewModel.loadMore()
    }

    final override fun isTabVisible(): Boolean {
        return true
    }

    final override fun initDataOnViewCreated() {
        viewModel.loadMore()
    }

    /**
     * classification_id is added only when the joined ids are not blank; the trailing Unit makes
     * the with block return Unit.
     */
    fun addReportParams(args: EventReporter.DefArgsMap) = with(args) {
        putString(viewModel.getSelectedCateId(), "top_classification_id")
        putString(viewModel.selectedCate.second ?: "", "top_classification_name")
        viewModel.joinSelectedCateIds().takeIf { it.isNotBlank() }?.let {
            putString(it, "classification_id")
        }
        Unit
    }

    /**
     * 如果是单类型，就只需要展示一个分类了
     */
    fun isSingleTypeMode(): Boolean {
        // Modes 0 and 1 show only one category at a time; any other value, such as 2, allows
        // several selections and the filter dialog.
        return viewModel.lastPage == 0 ||
                viewModel.lastPage == 1
    }

    final override fun onResume() {
        super.onResume()
        // Reported on every resume, not only the first display.
        EventReporter.report(
            "page_theater_classification_show",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString("page_view", "action")
            putString(PageSource.currentPageOr(""), "page")
            putString(viewModel.getSelectedCateId(), "top_classification_id")
            putString(viewModel.selectedCate.second ?: "", "top_classification_name")
        }
    }

    fun resetHeaderTranslation() {
        // Undoes the offset applied by the header scroll listener.
        binding.containerLayout.translationY = 0f
    }
}
