/*
 * Drives a three-column theater list: normal theater entries take one grid cell, while theme
 * blocks and placeholder items fill a whole row, and each theme block holds its own nested list of
 * theaters. Observers feed the adapter: listItems replaces all models after jumping to the top,
 * footerItems appends to them, the load-more flag turns further paging on or off, and the parent's
 * refresh signal reloads the list only while this fragment is resumed. Binding attaches exposure
 * logging and click listeners to each entry. The empty, error and loading states each replace the
 * models with a single status item.
 */
package com.lordarix.xingju.theatertab.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import status.EmptyItem
import status.EmptyStateItem
import status.ErrorItem
import status.PlaceholderItem
import recycler.bindPlaceholder
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import listener.PageTouchListener
import com.lib.common.ext.scrollToOffset
import status.PlaceholderItem as BaseItemVM
import com.blankj.utilcode.util.ScreenUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.ItemTheaterTablistNormalTheaterBinding
import com.lordarix.xingju.databinding.ItemTheaterTablistThemeBinding
import com.lordarix.xingju.databinding.ItemTheaterTablistThemeTheaterBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.theatertab.model.TabListNormalTheaterItemVM
import com.lordarix.xingju.theatertab.model.TabListThemeVM
import com.lordarix.xingju.theatertab.viewmodel.TheaterSubListNormal3cViewModel
import ixvono.ExposeBindings
import ext.listOfItems
import ext.s2px
import stat.EventLogger
import stat.PageSource

class TheaterSubListNormal3cFragment :
    TheaterSubListBaseFragment<TheaterSubListNormal3cViewModel>() {
    companion object {
        const val layoutFlag: Int = 0
    }

    override fun initObserver() {
        // The base class's observers are registered before these list-specific ones.
        super.initObserver()
        parentViewModel.refreshPageData.observe(this.viewLifecycleOwner) {
            // A refresh signal reaching a fragment that is not resumed is dropped, so background
            // tabs keep their scroll position and data.
            if (isResumed) {
                // Stopping any fling first keeps an ongoing scroll from moving the list away from
                // the top after the jump below.
                binding.recyclerView.stopScroll()
                // Ends a pull-to-refresh animation that may be running, because the reload here
                // comes from the parent's signal rather than from this layout.
                binding.refreshLayout.finishRefresh(true)
                binding.recyclerView.scrollToOffset(0, 0)
                refreshData()
            }
        }
        // The current load-more animation always ends first; a false value then disables further
        // load-more requests until a later true value turns them back on.
        this.viewModel.isLoadingMore.observe(this.viewLifecycleOwner) { canLoadMore ->
            binding.refreshLayout.finishLoadMore(true)
            binding.refreshLayout.setEnableLoadMore(canLoadMore)
        }
        viewModel.listItems.observe(this.viewLifecycleOwner) { items ->
            binding.recyclerView.scrollToOffset(0, 0)
            resetHeaderTranslation()
            binding.recyclerView.bindingAdapter.models = items
        }
        this.viewModel.footerItems.observe(this.viewLifecycleOwner) { items ->
            binding.recyclerView.bindingAdapter.addModels(items)
        }
    }

    override fun setupListView() {
        binding.recyclerView.setHasFixedSize(true)
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.grid(3)
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        val spanCount: GridLayoutManager = layoutManager as GridLayoutManager
        // Example: models [theme, theater, theater, theater, theater] give spans 3,1,1,1,1, so the
        // theme fills one row, three theaters share the next row and the fourth starts a new row.
        // A null model list also yields 3.
        spanCount.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val mRecyclerView = this@TheaterSubListNormal3cFragment.binding.recyclerView
                val models: List<*>? = mRecyclerView.bindingAdapter.models
                return if (models?.get(position) is TabListNormalTheaterItemVM) 1 else 3
            }
        })
        recyclerView.setup {
            addType<TabListNormalTheaterItemVM>(R.layout.item_theater_tablist_normal_theater)
            addType<TabListThemeVM>(R.layout.item_theater_tablist_theme)
            // BaseItemVM is an import alias of PlaceholderItem, so placeholder models use the
            // placeholder layout.
            addType<BaseItemVM>(R.layout.item_theater_tablist_placeholder)
            onBind {
                val item: Any? = getModel()
                if (item is PlaceholderItem) {
                    bindPlaceholder(item)
                } else if (item is TabListNormalTheaterItemVM) {
                    val itemBinding = getBinding<ItemTheaterTablistNormalTheaterBinding>()
                    itemBinding.setNormalTheaterItemVm(item)
                    // The exposure report uses a 1-based position string, so modelPosition 0 is
                    // sent as "1".
                    ExposeBindings.bindExposeEvent(itemBinding.root, ExposeEventHelper {
                        viewModel.postShowCover(
                            "home_selected_feed",
                            item.id.toString(),
                            "1",
                            (modelPosition + 1).toString()
                        )
                    })
                    itemBinding.root.setOnClickListener(NormalTheaterTitleClickListener(this@TheaterSubListNormal3cFragment, item, this))
                    // The cover-show event is tied to the cover image and the view lifecycle, and
                    // it carries the same shared parameters as clicks, plus the show id only when
                    // it is present.
                    item.expose.bind(itemBinding.coverImage, viewLifecycleOwner) {
                        EventLogger.log("page_theater_cover_show", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_SHOW) {
                            addReportParams(this)
                            putString("show", "action")
                            putString(PageSource.currentPageOr(""), "page")
                            putString(item.id, "theater_id")
                            putString("theater", "element_type")
                            putString(item.id, "element_id")
                            putString(item.eventIndex, "position")
                            if (item.showId != null) {
                                putString(item.showId, "show_id")
                            }
                        }
                    }
                } else if (item is TabListThemeVM) {
                    val itemBinding = getBinding<ItemTheaterTablistThemeBinding>()
                    itemBinding.setViewModel(item)
                    // With nested scrolling off, the inner list does not take the outer list's
                    // nested scroll, and its touches go to PageTouchListener with this fragment.
                    itemBinding.recyclerView.isNestedScrollingEnabled = false
                    itemBinding.recyclerView.setOnTouchListener(PageTouchListener(this@TheaterSubListNormal3cFragment))

                    // 复用已创建的适配器，否则为主题内剧场列表新建
                    if (item.adapter != null) {
                        itemBinding.recyclerView.adapter = item.adapter
                    } else {
                        // The new adapter is kept on the theme item, so its onBind closure uses
                        // this same item's themeId when the item is bound again later.
                        item.adapter = itemBinding.recyclerView.setup {
                            addType<TabListNormalTheaterItemVM>(R.layout.item_theater_tablist_theme_theater)
                            onBind {
                                // When the fragment's view is gone, the owner is null and the row
                                // is left unbound instead of binding exposure to a dead lifecycle.
                                val owner = viewLifecycleOwnerLiveData.value
                                if (owner != null) {
                                    val theaterBinding = getBinding<ItemTheaterTablistThemeTheaterBinding>()
                                    val root = theaterBinding.root
                                    val layoutParams: ViewGroup.LayoutParams? = root.layoutParams
                                    // The inflated root must carry layout params, because the
                                    // width is written into them.
                                    if (layoutParams == null) {
                                        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                    }
                                    // Three theaters fill the screen width less the 24f margin.
                                    // For example, a width of 1080 with 24f.s2px() equal to 72
                                    // gives (1080 - 72) / 3 = 336 px per item.
                                    layoutParams.width = ((ScreenUtils.getScreenWidth() - 24f.s2px()) / 3).toInt()
                                    root.layoutParams = layoutParams
                                    val theaterVm: TabListNormalTheaterItemVM = getModel()
                                    theaterBinding.setViewModel(theaterVm)
                                    theaterVm.expose.bind(theaterBinding.tagImageView, owner) {
                                        EventLogger.log("page_theater_theme_theater_show", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_SHOW) {
                                            addReportParams(this)
                                            putString(item.themeId, "theme_id")
                                            putString(theaterVm.id, "theater_id")
                                            // The position is read from the holder when the event
                                            // fires and is 1-based, so modelPosition 2 is logged
                                            // as 3.
                                            putString(this@onBind.modelPosition + 1, "position")
                                            putString("show", "action")
                                            putString("theme", "block")
                                            putString("theater", "element_type")
                                            putString(theaterVm.id, "element_id")
                                        }
                                    }
                                    theaterBinding.root.setOnClickListener(ThemeCoverClickListener(this, theaterVm, item, this@TheaterSubListNormal3cFragment))
                                    theaterBinding.root.setOnTouchListener(PageTouchListener(this@TheaterSubListNormal3cFragment))
                                }
                            }
                        }
                    }
                    // The models are set on every bind, including when the adapter is reused, so
                    // the inner list always shows this theme's theaters.
                    itemBinding.recyclerView.bindingAdapter.models = (item.theaters)
                    // The theme-show event is bound to the whole block, separately from the
                    // per-theater events inside it.
                    item.expose.bind(itemBinding.root, viewLifecycleOwner) {
                        EventLogger.log("page_theater_theme_show", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_SHOW) {
                            addReportParams(this)
                            putString(item.themeId, "theme_id")
                            putString("show", "action")
                            putString(PageSource.currentPageOr(""), "page")
                            putString("theme", "element_type")
                            putString(item.themeId, "element_id")
                        }
                    }
                }
            }
        }
    }

    override fun showEmptyUi() {
        val recyclerView = binding.recyclerView
        // All models are replaced by one empty-state item whose retry asks the view model to load
        // more.
        recyclerView.bindingAdapter.models = (
            listOfItems(EmptyStateItem("数据列表为空", onRetry = { viewModel.loadMore() }))
        )
    }

    override fun showErrorUi(errMessage: String) {
        val recyclerView = binding.recyclerView
        // All models are replaced by one error item whose retry also asks the view model to load
        // more.
        recyclerView.bindingAdapter.models = (
            listOfItems(ErrorItem(onRetry = { viewModel.loadMore() }))
        )
    }

    override fun showLoadingUi() {
        val recyclerView = binding.recyclerView
        val lastOrNull: Any? = recyclerView.bindingAdapter.models?.lastOrNull()
        // 列表为空或末项为占位项时，显示加载项
        if (lastOrNull == null || lastOrNull is PlaceholderItem) {
            val recyclerView2 = binding.recyclerView
            recyclerView2.bindingAdapter.models = (listOfItems(EmptyItem(-1)))
        }
    }

    /**
     * Nothing is done here because successful data reaches the list through the listItems and
     * footerItems observers.
     */
    override fun showSuccessUi() {
    }
}
