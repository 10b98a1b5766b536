/*
 * Shows the plaza feed of theater collections: each row is a titled list of theater cards held in
 * a nested RecyclerView, and the feed can also hold footer items. SquareViewModel drives the feed
 * through LiveData. refreshData replaces the whole list and scrolls to the top, while loadMoreData
 * appends. Pull-to-refresh, load-more and the status view's retry all call back into those same
 * two methods. Loading and error screens appear only while the feed is empty, so a failed refresh
 * leaves loaded content in place.
 */
package com.lordarix.xingju.findtab.view

import activityhelper.Checkable
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ScreenUtils
import com.lib.common.ext.scrollToOffset
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentSquareBinding
import com.lordarix.xingju.databinding.ItemCollectionFindTabBinding
import com.lordarix.xingju.databinding.ItemTheaterTabFindCollectionBinding
import com.lordarix.xingju.findtab.viewmodel.SquareViewModel
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.fragment.BaseFragment
import com.lordarix.xingju.ui.srl.HomeFeedRefreshHeader
import listener.PageTouchListener
import page.PageVisibilityListener
import statusview.initStyle
import h9.setDefaultConfig
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import stat.EventLogger
import app.statusbar.StatusBarUtil
import helper.StatusViewHelper
import tabcollection.TabFindCollectionVM
import tabcollection.TabFindCollectionTheaterItemVM
import util.Logger2
import item.FooterItem as ListItemViewModel
import app.vip.VipUtils

class SquareFragment : BaseFragment<SquareViewModel, FragmentSquareBinding>(R.layout.fragment_square),
    Checkable, PageVisibilityListener {

    /**
     * Never reassigned, so isLazyLoadEnabled always returns true.
     */
    private val lazyLoadEnabled: Boolean = true

    fun isLazyLoadEnabled(): Boolean = lazyLoadEnabled

    /**
     * The first load uses the same refresh path as pull-to-refresh and retry, so the first page
     * arrives through listData.
     */
    override fun initDataOnViewCreated() {
        viewModel.refreshData()
    }

    override fun initObserver() {
        // Only a true value finishes the refresh as successful; false and null both finish it as
        // failed.
        viewModel.refreshFinished.observe(viewLifecycleOwner) { binding.refreshLayout.finishRefresh(it == true) }
        viewModel.loadMoreFinished.observe(viewLifecycleOwner) { canLoadMore ->
            binding.refreshLayout.finishLoadMore(true)
            // Load-more is always finished as successful; the flag only decides whether further
            // load-more gestures stay enabled, so false stops paging.
            binding.refreshLayout.setEnableLoadMore(canLoadMore)
        }
        viewModel.listData.observe(viewLifecycleOwner) { list ->
            binding.feedRecyclerView.scrollToOffset(0, 0)
            binding.feedRecyclerView.bindingAdapter.models = list
        }
        viewModel.moreListData.observe(viewLifecycleOwner) { list ->
            binding.feedRecyclerView.bindingAdapter.addModels(list)
        }
    }

    override fun initView() {
        val statusBarHeight = Logger2.statusBarHeight()
        val titleBarHeight = resources.getDimensionPixelSize(R.dimen.title_bar_height)
        // Example: a 72px status bar, a 132px title bar and 2dp at density 3 give 72+132+6 =
        // 210px. That height sizes the header area and is also the feed's top margin, so the list
        // starts below the header.
        val topContentHeight = statusBarHeight + titleBarHeight + Logger2.dpToPx(2)

        binding.contentView.updateLayoutParams {
            this.height = topContentHeight
        }

        binding.feedRecyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.topMargin = topContentHeight
        }

        // Places the refresh header below the status bar plus 12dp.
        binding.refreshLayout.setHeaderInsetStartPx(StatusBarUtil.getStatusBarHeight(context) + Logger2.dpToPx(12))
        binding.refreshHeader.dragListener = (object : HomeFeedRefreshHeader.DragListener {
            override fun onDragProgress(offset: Float, isDragging: Boolean) {
                // The first 30% of the drag is stretched onto the full 0..1 range
                (parentFragment as? FindFragment)?.run {
                    if (offset in 0f..0.3f) {
                        // For example, a drag offset of 0.15 becomes 0.5 and 0.3 becomes about
                        // 1.0; any offset outside 0..0.3 is sent as 1.
                        onScrollOffset(offset * 3.3333333f)
                    } else {
                        onScrollOffset(1.0F)
                    }
                }
            }
        })

        binding.feedRecyclerView.setHasFixedSize(true)
        binding.feedRecyclerView.linear().setup {
            // onBind only handles collection rows, so footer items bind with no extra work.
            addType<TabFindCollectionVM>(R.layout.item_collection_find_tab)
            addType<ListItemViewModel>(R.layout.recyclerview_footer_layout)
            onBind {
                val model = getModel<Any>()
                if (model is TabFindCollectionVM) {
                    val itemBinding = getBinding<ItemCollectionFindTabBinding>()
                    itemBinding.setItem(model)
                    itemBinding.recyclerView.apply {
                        isNestedScrollingEnabled = false
                        setOnTouchListener(PageTouchListener(this@SquareFragment))
                        // The inner adapter is stored on the model and reused when the row binds
                        // again. Only the first bind builds it with setup, which also attaches it
                        // to the nested RecyclerView.
                        model.adapter?.run { this@apply.adapter = this } ?: kotlin.run {
                            model.adapter = itemBinding.recyclerView.setup {
                                addType<TabFindCollectionTheaterItemVM>(R.layout.item_theater_tab_find_collection)
                                onBind {
                                    val theaterBinding = getBinding<ItemTheaterTabFindCollectionBinding>()
                                    theaterBinding.root.updateLayoutParams {
                                        // The width is the screen minus 32dp, split into 3.5
                                        // parts. On a 1080px screen at density 3 that is
                                        // (1080-96)/3.5 = 281px, so three and a half cards fit
                                        // across.
                                        width = ((ScreenUtils.getScreenWidth() - Logger2.dpToPxF(32F)) / 3.5).toInt()
                                    }
                                    val item = getModel<TabFindCollectionTheaterItemVM>()
                                    theaterBinding.setItem(item)
                                    theaterBinding.root.setOnClickListener(CollectionClickListener(this@SquareFragment, item, this))
                                    theaterBinding.root.setOnTouchListener(PageTouchListener(this@SquareFragment))
                                }
                            }
                        }
                    }
                    // Models are set on every bind, even when the adapter is reused, because a
                    // recycled row may now show a different collection.
                    itemBinding.recyclerView.bindingAdapter.models = model.theaters
                    VipUtils.setDebouncedClickListener(itemBinding.titleText) {
                        // Each putString call passes the value first and the key second; the event
                        // records the collection's id and position before navigation.
                        EventLogger.report(
                            "page_plaza-theater_collection-click",
                            "page_plaza",
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putString("click", "action")
                            putString("theater_collection", "element_type")
                            putString(model.id, "element_id")
                            putString(model.traceIndex, "element_args-position")
                        }
                        // The details route gets the collection id, a parent id of 0 and a
                        // from-type of 1, all passed as strings.
                        RouterJump.getRouteURL(
                            "/app/collectionDetails",
                            mapOf(
                                "collection_id" to model.id.toString(),
                                "collected_parent_id" to 0.toString(),
                                "collection_from_type" to 1.toString()
                            )
                        ).routerBy()
                    }
                }
            }
        }

        binding.refreshLayout.run {
            // Both gestures only call the view model; the refresh layout is finished later through
            // refreshFinished and loadMoreFinished.
            setOnRefreshListener { viewModel.refreshData() }
            setOnLoadMoreListener { viewModel.loadMoreData() }
        }

        val statusView = binding.statusView
        statusView.initStyle()
        statusView.setDefaultConfig()
        statusView.mStatusConfig.apply {
            viewVisibility = 8
            errorLayoutId = R.layout.include_layout_error
        }
        // Retry reruns the full refresh, the same as a pull.
        StatusViewHelper.setRetryAction(statusView) {
            viewModel.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(false)
        // A page-view event is reported on every resume, not only on the first display.
        EventLogger.report("page_plaza-page_view", "page_plaza", ActionType.EVENT_TYPE_SHOW) {
            putString("page_view", "action")
            putString("page_plaza", "page")
        }
    }

    override fun statPageName() = "page_plaza"

    override fun isPageLevel() = true

    override fun showEmptyUi() {
        binding.statusView.showEmpty("暂无数据")
    }

    override fun showErrorUi(errMessage: String) {
        // The error screen replaces the feed only when the feed has no models.
        if (Logger2.findBindingAdapter<BindingAdapter>(binding.feedRecyclerView)?.models.isNullOrEmpty()) {
            binding.statusView.showError(errMessage)
        }
    }

    override fun showLoadingUi() {
        // The same empty check applies here, so a refresh over existing content keeps the list
        // visible instead of a loading screen.
        if (Logger2.findBindingAdapter<BindingAdapter>(binding.feedRecyclerView)?.models.isNullOrEmpty()) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    /**
     * Always reports unchecked.
     */
    override fun isChecked(): Boolean = false

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
