/*
 * A fragment that shows a two-column staggered list of theater cover items and operation items,
 * and swaps in placeholder rows for the loading, empty and error states. Each emission of
 * viewModel.listItems goes to bindListData, which installs a fresh staggered layout and adapter,
 * wires click and exposure logging per row, and assigns the models. The status methods instead
 * call setupStatusViewAdapter, which installs a linear layout with a placeholder adapter, so each
 * switch between content and status replaces both the layout manager and the adapter. The scroll
 * position is kept in savedLayoutState and restored when the RecyclerView is re-attached. Every
 * EventLogger call merges the fragment's addReportParams before adding its own entries.
 */
package com.lordarix.xingju.theatertab.view

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.ItemOperationTablistStaggeredBinding
import com.lordarix.xingju.databinding.ItemTheaterTablistStaggeredTheaterBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.theatertab.model.TabListOperationItemVM
import com.lordarix.xingju.theatertab.model.TabListStaggeredTheaterItemVM
import com.lordarix.xingju.theatertab.viewmodel.TheaterSubListStaggered2cViewModel
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import recycler.addPlaceholderTypes
import recycler.bindPlaceholder
import stat.EventLogger
import stat.PageSource
import status.EmptyItem
import status.EmptyStateItem
import status.ErrorItem
import status.PlaceholderItem
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.vip.VipUtils

class TheaterSubListStaggered2cFragment :
    TheaterSubListBaseFragment<TheaterSubListStaggered2cViewModel>() {

    /**
     * Runs on every list emission and rebuilds the setup each time, which undoes any linear
     * placeholder adapter left by setupStatusViewAdapter. Rows are matched by runtime class in
     * onBind, and only the two registered model classes get a binding.
     */
    fun bindListData(fragment: TheaterSubListStaggered2cFragment, list: List<Any?>) {
        val recyclerView = fragment.binding.recyclerView
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setup {
            val adapter = this
            // With PREVENT, RecyclerView keeps any pending saved layout state instead of applying
            // it to this adapter; position restore is left to the listeners in setupListView.
            adapter.setStateRestorationPolicy(
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            )

            // 添加多类型布局支持
            addType<TabListStaggeredTheaterItemVM>(R.layout.item_theater_tablist_staggered_theater)
            addType<TabListOperationItemVM>(R.layout.item_operation_tablist_staggered)

            this.onBind {
                when (val model = getModel<Any>()) {
                    // 主要数据项
                    is TabListStaggeredTheaterItemVM -> {
                        val binding = getBinding<ItemTheaterTablistStaggeredTheaterBinding>()
                        binding.setStaggeredTheaterItemVm(model)
                        binding.setupClickListeners(fragment, model)

                        // 设置曝光埋点
                        model.expose.bind(
                            binding.ivCover,
                            fragment.viewLifecycleOwner
                        ) {
                            logExpose(fragment, model)
                        }
                    }

                    // 运营数据项
                    is TabListOperationItemVM -> {
                        val binding = getBinding<ItemOperationTablistStaggeredBinding>()
                        binding.setItem(model)
                        binding.root.setOnClickListener(
                            OperationItemClickListener(
                                fragment,
                                model
                            )
                        )

                        // 设置运营曝光埋点
                        model.expose.bind(
                            binding.image,
                            fragment.viewLifecycleOwner
                        ) {
                            logOperationExpose(fragment, model)
                        }
                    }
                }
            }
        }
        fragment.resetHeaderTranslation()
        // Assigning models replaces the whole list. Here bindingAdapter is the adapter that setup
        // just created.
        recyclerView.bindingAdapter?.models = list
        // Posting defers the call until after the current message, once the new models are queued
        // for layout. The safe cast makes it a no-op if a linear layout from
        // setupStatusViewAdapter has replaced the staggered one by then.
        fragment.binding.recyclerView.post {
            // The staggered columns are re-balanced once the new models are laid out.
            (fragment.binding.recyclerView.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
        }
    }

    /**
     * The item id is written under both operator_id and element_id; the shared report params come
     * first, so an entry added here with the same key would overwrite theirs.
     */
    fun logOperationExpose(
        fragment: TheaterSubListStaggered2cFragment,
        item: TabListOperationItemVM
    ) {
        EventLogger.log(
            "page_theater_update_drama_operator_show",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            fragment.addReportParams(this)
            this.putString(item.id, "operator_id") // operator_id 运营入口ID
            this.putString("show", "action")
            this.putString(PageSource.currentPageOr(""), "page")
            this.putString("operator", "element_type")
            this.putString(item.id, "element_id")
        }
    }

    /**
     * position comes from the model's eventIndex. show_id is added only when it is non-null, so
     * for items without one the key is absent rather than set to null.
     */
    private fun logExpose(
        fragment: TheaterSubListStaggered2cFragment,
        item: TabListStaggeredTheaterItemVM
    ) {
        EventLogger.log(
            "page_theater_cover_show",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            fragment.addReportParams(this)
            this.putString("show", "action")
            this.putString(PageSource.currentPageOr(""), "page")
            this.putString(item.id, "theater_id") // theater_id 剧ID
            this.putString("theater", "element_type")
            this.putString(item.id, "element_id")
            this.putString(item.eventIndex, "position")
            if (item.showId != null) {
                this.putString(item.showId, "show_id") // show id
            }
        }
    }

    /**
     * Both handlers are debounced through VipUtils. The rank-list link ignores the item and always
     * routes with isNeedToHot=1 and entrance=2, while a tap on the row logs a click and then opens
     * the player.
     */
    private fun ItemTheaterTablistStaggeredTheaterBinding.setupClickListeners(
        fragment: TheaterSubListStaggered2cFragment,
        item: TabListStaggeredTheaterItemVM
    ) {
        VipUtils.setDebouncedClickListener(tvRanklist) {
            RouterJump.getRouteURL(
                "/app/theater/allRankList", mapOf("isNeedToHot" to "1","entrance" to "2")
            ).routerBy()
        }

        VipUtils.setDebouncedClickListener(root) {

            EventLogger.log(
                "page_theater_cover_title_click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {

                fragment.addReportParams(this)
                this.putString(item.id, "theater_id") // theater_id 剧ID
                this.putString(item.eventIndex, "position")
                this.putString("click", "action")
                this.putString(PageSource.currentPageOr(""), "page")
                this.putString("theater", "element_type")
                this.putString(item.id, "element_id")
                if (item.showId != null) {
                    this.putString(item.showId, "show_id")
                }
            }

            // The player receives its own stat map, holding the report params plus position. The
            // string template turns eventIndex into text whatever its type, so a null becomes the
            // text "null".
            ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                theaterId = item.id,
                fromType = 5, //视频进入类型
                extStatMap = EventLogger.DefArgsMap().apply {
                    fragment.addReportParams(this)
                    this.putString("${item.eventIndex}", "position")
                }, showId = item.showId
            )
        }
    }

    companion object {
        const val initialPosition = 0

    }

    /**
     * Written each time scrolling settles and read on re-attach; it stays null until the first
     * idle scroll, so no restore happens before the user has scrolled.
     */
    var savedLayoutState: android.os.Parcelable? = null

    /**
     * Only the listItems observer does work: it casts the emission to List<Any?> without a check
     * and hands it to bindListData.
     */
    override fun initObserver() {
        super.initObserver()

        parentViewModel.dismissEvent.observe(viewLifecycleOwner) { }

        // 观察上拉加载状态
        viewModel.isLoadingMore.observe(viewLifecycleOwner) { }

        // 观察数据变化
        viewModel.listItems.observe(viewLifecycleOwner) { list ->
            bindListData(this, list as List<Any?>)
        }

        // 观察影片数据变化
        viewModel.footerItems.observe(viewLifecycleOwner) { }
    }


    /**
     * Sets up position keeping on the RecyclerView itself; it does not depend on which adapter is
     * installed.
     */
    override fun setupListView() {
        // 添加滚动监听保持位置
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // The state is saved only on idle, so a position reached mid-fling is not recorded
                // until the scroll stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        binding.recyclerView.layoutManager
                    savedLayoutState =
                        layoutManager?.onSaveInstanceState()
                }
            }
        })

        // 添加位置恢复逻辑
        binding.recyclerView.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            // Restores the last idle snapshot into whichever layout manager is current at attach
            // time; if a status adapter has installed the linear layout, the staggered snapshot is
            // handed to that manager.
            override fun onViewAttachedToWindow(v: View) {
                savedLayoutState?.let {
                    binding.recyclerView.layoutManager?.onRestoreInstanceState(
                        it
                    )
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })

        // 添加固定大小优化
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Replaces the staggered layout with a linear one and a placeholder-only adapter; onBind binds
     * only PlaceholderItem models.
     */
    fun setupStatusViewAdapter() {
        val recyclerView = binding.recyclerView
        recyclerView.linear()
        recyclerView.setup {
            addPlaceholderTypes()
            onBind {
                val model = getModel<Any>()
                if (model is PlaceholderItem) {
                    bindPlaceholder(model)
                }
            }
        }
    }

    /**
     * The retry action on the empty row calls loadMore.
     */
    override fun showEmptyUi() {
        setupStatusViewAdapter()
        binding.recyclerView.bindingAdapter?.models =
            listOf(
                EmptyStateItem(error = "数据列表为空") {
                    viewModel.loadMore()
                }
            )
    }

    /**
     * Shows a single ErrorItem whose retry calls loadMore; errMessage is not shown.
     */
    override fun showErrorUi(errMessage: String) {
        setupStatusViewAdapter()
        binding.recyclerView.bindingAdapter?.models =
            listOf(
                ErrorItem {
                    viewModel.loadMore()
                }
            )
    }

    override fun showLoadingUi() {
        val adapter = binding.recyclerView.bindingAdapter
        val firstItem = adapter?.models?.firstOrNull()
        // The placeholder replaces the list only when nothing is shown or a placeholder already
        // is. For example, if the first model is a TabListStaggeredTheaterItemVM, the existing
        // content stays during loading.
        if (firstItem == null || firstItem is PlaceholderItem) {
            setupStatusViewAdapter()
            binding.recyclerView.bindingAdapter?.models =
                listOf(
                    EmptyItem(-1),
                )
        }
    }

    /**
     * Nothing is done here; content rows arrive through the listItems observer and bindListData.
     */
    override fun showSuccessUi() {
    }
}
