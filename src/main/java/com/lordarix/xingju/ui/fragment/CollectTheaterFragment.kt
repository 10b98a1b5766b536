/*
 * Shows the user's collected theaters in a six-column grid that mixes collected covers, theater
 * collections, a "view all" entry, an empty placeholder, a "for you" title and recommended
 * theaters. LiveData from the fragment's view model drives the list contents and the
 * pull-to-refresh and load-more state, and the empty state is pushed into the enclosing tab
 * fragment's view model. initView maps each model class to its layout and wires show logging,
 * click logging and navigation per item type. Tapping a cover image stores the item in
 * selectedItem before asking the view model to delete it, and the deleteResult observer then drops
 * that stored item from the list. onResume re-enables show reporting and refreshes, and onPause
 * disables show reporting.
 */
package com.lordarix.xingju.ui.fragment

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.databinding.FragmentCollectTheaterBinding
import com.lordarix.xingju.databinding.LayoutFragmentCollectEmptyItemBinding
import com.lordarix.xingju.databinding.LayoutFragmentCollectItemBinding
import com.lordarix.xingju.databinding.LayoutFragmentCollectMoreItemBinding
import com.lordarix.xingju.databinding.LayoutFragmentCollectionItemBinding
import com.lordarix.xingju.databinding.LayoutFragmentRecommendItemBinding
import com.lordarix.xingju.databinding.LayoutFragmentRecommendTitleItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.srl.CommonLoadMoreFooter
import com.lordarix.xingju.ui.viewmodel.CollectTabFragmentViewModel
import com.lordarix.xingju.ui.viewmodel.CollectTheaterFragmentViewModel
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import extensions.errorClickEvent
import app.observers.TheaterTabClickListener
import stat.EventLogger
import stat.PageSource
import app.viewmodel.CollectEmptyItemVM
import app.viewmodel.CollectListItemVM
import app.viewmodel.CollectMoreItemVM
import app.viewmodel.CollectionListItemVM
import app.viewmodel.RecommendForYouTitleVM
import app.viewmodel.RecommendListItemVM
import app.vip.VipUtils

/**
 * Binds to FragmentCollectTheaterBinding, whose refreshLayout, statusView and recyclerView are the
 * only views this class drives directly.
 */
class CollectTheaterFragment :
    BaseFragment<CollectTheaterFragmentViewModel, FragmentCollectTheaterBinding>(R.layout.fragment_collect_theater) {

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Resolves the view model owned by the grandparent CollectTabFragment, so both fragments see
     * the same CollectTabFragmentViewModel instance. The cast is to a non-null type, so first
     * access throws unless this fragment sits exactly two levels under a CollectTabFragment. Being
     * lazy, it is only resolved when an observer first touches it.
     */
    private val parentViewModel by lazy {
        (parentFragment?.parentFragment as CollectTabFragment).run {
            ViewModelProvider(
                this
            )[CollectTabFragmentViewModel::class.java]
        }
    }

    /**
     * Gates the show events for collection, "view all" and collected-cover items; recommend items
     * log regardless. It is cleared in onPause and set back to true in onResume.
     */
    var reportShowEnabled = true

    /** Set once the first list has arrived from the view model. */
    var dataLoaded = false
    override fun initObserver() {
        super.initObserver()
        // Mirrors this page's empty flag into the tab container's theaterFlag.
        viewModel.emptyState.observe(viewLifecycleOwner) {
            parentViewModel.theaterFlag.value = it
        }
        // The first flag picks the path: when true, the layout finishes with both values, so the
        // second decides whether more pages remain; when false, only the load-more animation is
        // closed as successful.
        viewModel.loadMoreState.observe(viewLifecycleOwner) { hashNextPageAndAddData ->
            if (hashNextPageAndAddData.first) {
                binding.refreshLayout.finish(
                    hashNextPageAndAddData.first,
                    hashNextPageAndAddData.second
                )
            } else {
                binding.refreshLayout.finishLoadMore(true)
            }
        }
        // On success the no-more-data flag is cleared first, so a refresh after the last page was
        // reached lets load-more fire again; on failure the layout shows its error state.
        viewModel.refreshState.observe(viewLifecycleOwner) { pair ->
            if (pair.first) {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finish(pair.first, pair.second)
            } else {
                binding.refreshLayout.showError(true)
            }
        }
        // Each emission replaces the whole model list rather than appending to it.
        viewModel.listData.observe(viewLifecycleOwner) {
            dataLoaded = true
            binding.recyclerView.models = it
        }
        // The observed value is not read; the row to drop comes from selectedItem, set by the
        // cover-image click just before deletePreCollect was called.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            val collectListItemVM = selectedItem
            // A null selectedItem means nothing was deleted, so the list is left untouched.
            if (collectListItemVM != null) {
                binding.recyclerView.mutable.remove(collectListItemVM)
                // Only collected covers and collections count as real entries here; the "view all"
                // item and the recommendations do not.
                val entries = binding.recyclerView.mutable.filter { next -> next is CollectListItemVM || next is CollectionListItemVM }
                // Example: the list [cover A, view all, title, rec 1, rec 2] minus A has no
                // entries left, so it becomes [empty placeholder, title, rec 1, rec 2] and the tab
                // container is told the theater list is empty.
                if (entries.isEmpty()) {
                    parentViewModel.theaterFlag.value = true
                    val moreItems = binding.recyclerView.mutable.filter { item -> item is CollectMoreItemVM }
                    binding.recyclerView.mutable.removeAll(moreItems)
                    binding.recyclerView.mutable.add(0, CollectEmptyItemVM())
                }
                // The edits above change only the backing list, so the whole adapter is refreshed
                // afterwards to show the removal and the inserted placeholder.
                binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.refreshLayout.apply {
            setRefreshFooter(CommonLoadMoreFooter(requireContext(), false))
            // Paging is delegated to the view model; results come back through loadMoreState and
            // refreshState above.
            onLoadMore {
                viewModel.collectLoadMore()
            }
            onRefresh {
                viewModel.collectRefresh()
            }
            // Load-more is triggered while the last three items are still ahead, not only once the
            // very end of the list is reached.
            preloadIndex = 3
        }

        // The error layout set here is the one showErrorUi fills in.
        binding.statusView.mStatusConfig.apply {
            setBackgroundColor(Color.WHITE)
            errorLayoutId = R.layout.state_layout_error
        }

        // The grid has six spans per row, so the lookup below fits three collected items or two
        // recommendations in a row.
        val layoutManager = GridLayoutManager(requireContext(), 6)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The view type is the layout id registered through addType below, which is why
                // the branches compare against R.layout ids.
                val viewType = binding.recyclerView.bindingAdapter.getItemViewType(position)
                return when (viewType) {
                    // The empty placeholder and the title take a full row (6 of 6), a
                    // recommendation takes half (3), and covers, collections and "view all" each
                    // take a third (2).
                    R.layout.layout_fragment_collect_empty_item,
                    R.layout.layout_fragment_recommend_title_item -> 6

                    R.layout.layout_fragment_recommend_item -> 3
                    else -> 2
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setup { // 设置数据
            addType<CollectListItemVM>(R.layout.layout_fragment_collect_item)
            addType<CollectMoreItemVM>(R.layout.layout_fragment_collect_more_item)
            addType<CollectionListItemVM>(R.layout.layout_fragment_collection_item)
            addType<RecommendListItemVM>(R.layout.layout_fragment_recommend_item)
            addType<RecommendForYouTitleVM>(R.layout.layout_fragment_recommend_title_item)
            addType<CollectEmptyItemVM>(R.layout.layout_fragment_collect_empty_item)
            // _data is the model bound to the row and modelPosition is its index in the model
            // list; logged positions add one to make them one-based.
            onBind { // 监听 holder 的绑定回调
                when (val item = _data) {
                    is CollectEmptyItemVM -> {
                        getBinding<LayoutFragmentCollectEmptyItemBinding>().run {
                            setItem(item)
                            // The click handling for the empty placeholder is delegated to
                            // TheaterTabClickListener, which is given this fragment.
                            root.setOnClickListener(TheaterTabClickListener(this@CollectTheaterFragment))
                        }
                    }

                    is RecommendForYouTitleVM -> getBinding<LayoutFragmentRecommendTitleItemBinding>().run {
                        setItem(item)
                        executePendingBindings()
                    }

                    is RecommendListItemVM -> getBinding<LayoutFragmentRecommendItemBinding>().run {
                        setItem(item)
                        // Unlike the other show events, this one is not gated by
                        // reportShowEnabled, so recommendations log even while the page is paused.
                        item.exposeHelper.bind(root, viewLifecycleOwner) {
                            EventLogger.log(
                                "page_my_collect_guess_you_like_theater_show",
                                PageSource.currentPageOr(""),
                                ActionType.EVENT_TYPE_SHOW
                            ) {
                                putString(item.id, "theater_id")
                                putString("action", "show")
                                putString("element_type", "theater")
                                putString(item.id, "element_id")
                                putString("block", "design_for_you")
                                put("page", PageSource.currentPageOr(""))
                                putString(modelPosition + 1, "position")
                            }
                        }
                    }

                    is CollectionListItemVM -> getBinding<LayoutFragmentCollectionItemBinding>().run {
                        setItem(item)
                        // The exposure callback is tied to the view lifecycle owner, and the flag
                        // is checked when the callback runs rather than when the row is bound.
                        item.exposeHelper.bind(root, viewLifecycleOwner) {
                            // Suppressed while the page is paused.
                            if (!reportShowEnabled) {
                                return@bind
                            }
                            EventLogger.log(
                                "page_my_collect-theater_collection-show",
                                PageSource.currentPageOr(""),
                                ActionType.EVENT_TYPE_SHOW
                            ) {
                                putString("action", "show")
                                put("page", PageSource.currentPageOr(""))
                                putString("element_type", "theater_collection")
                                putString(item.id, "element_id")
                                putString(modelPosition + 1, "element_args-position")
                            }
                        }
                        // The debounced click logs first and then opens the collection page,
                        // passing the collection id as a string query value.
                        VipUtils.setDebouncedClickListener(root) {
                            EventLogger.log(
                                "page_my_collect-theater_collection-click",
                                PageSource.currentPageOr(""),
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putString("action", "click")
                                put("page", PageSource.currentPageOr(""))
                                putString("element_type", "theater_collection")
                                putString(item.id, "element_id")
                                putString(modelPosition + 1, "element_args-position")
                            }
                            RouterJump.getRouteURL(
                                "/app/collected/collection",
                                mapOf("collected_collection_id" to item.id.toString())
                            ).routerBy()
                        }
                        executePendingBindings()
                    }

                    is CollectMoreItemVM -> {
                        getBinding<LayoutFragmentCollectMoreItemBinding>().run {
                            setItem(item)
                            VipUtils.setDebouncedClickListener(root) {
                                EventLogger.log(
                                    "page_my_collect_watch_all_click",
                                    PageSource.currentPageOr(""),
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putString("action", "click")
                                    put("page", PageSource.currentPageOr(""))
                                    putString("element_id", "view_all_theater")
                                }
                                // Switches MainActivity to its theater tab instead of opening a
                                // new page.
                                RouterJump.toMainTab(
                                    requireContext(),
                                    MainActivity.MainTab.PAGE_THEATER.type
                                )
                            }

                            item.exposeHelper.bind(root, viewLifecycleOwner) {
                                if (!reportShowEnabled) {
                                    return@bind
                                }
                                EventLogger.log(
                                    "page_my_collect_watch_all_show",
                                    PageSource.currentPageOr(""),
                                    ActionType.EVENT_TYPE_SHOW
                                ) {
                                    put("page", PageSource.currentPageOr(""))
                                    putString("action", "show")
                                    putString("element_id", "view_all_theater")
                                }
                            }
                            executePendingBindings()
                        }
                    }

                    is CollectListItemVM -> {
                        getBinding<LayoutFragmentCollectItemBinding>().run {
                            setItem(item)
                            // The cover show event carries the theater id under both theater_id
                            // and element_id, along with the one-based position.
                            item.exposeHelper.bind(root, viewLifecycleOwner) {
                                if (!reportShowEnabled) {
                                    return@bind
                                }
                                EventLogger.log(
                                    "page_my_collect_theater_cover_show",
                                    PageSource.currentPageOr(""),
                                    ActionType.EVENT_TYPE_SHOW
                                ) {
                                    putString(item.id, "theater_id")
                                    putString("action", "show")
                                    putString("element_type", "theater")
                                    putString(item.id, "element_id")
                                    put("page", PageSource.currentPageOr(""))
                                    putString(modelPosition + 1, "position")
                                }
                            }
                            // Tapping the row logs the click, records the entrance, reports the
                            // cover click to the view model and then opens the player for this
                            // theater with the one-based position in its extra stat map.
                            VipUtils.setDebouncedClickListener(root) {
                                EventLogger.log(
                                    "page_my_collect_theater_cover_click",
                                    PageSource.currentPageOr(""),
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putString(item.id, "theater_id")
                                    putString("action", "click")
                                    put("page", PageSource.currentPageOr(""))
                                    putString("element_type", "theater")
                                    putString(item.id, "element_id")
                                    putString(modelPosition + 1, "position")
                                }

                                // The same entrance string is passed to postClickCover just below.
                                ConfigPresenter.setEntrance("favorite_my_favorite")
                                viewModel.postClickCover(
                                    "favorite_my_favorite",
                                    item.id.toString(),
                                    "1",
                                    (modelPosition + 1).toString()
                                )
                                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                                    item.id, 37,
                                    item.title,
                                    extStatMap = EventLogger.DefArgsMap().apply {
                                        putString(modelPosition + 1, "position")
                                    },
                                )
                            }

                            // This listener sits on the cover image, apart from the row's own
                            // click listener. selectedItem must be set before deletePreCollect,
                            // because the deleteResult observer reads it to know which row to
                            // remove.
                            VipUtils.setDebouncedClickListener(coverImage) {
                                selectedItem = item
                                viewModel.deletePreCollect(item.id)
                            }

                            executePendingBindings()
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns off show reporting while the page is not visible; onResume turns it back on.
     */
    override fun onPause() {
        super.onPause()
        // Stops the gated show events (collections, "view all", covers) from logging while the
        // page is hidden.
        reportShowEnabled = false

    }

    override fun onResume() {
        super.onResume()
        reportShowEnabled = true
        // Reloads from the first page on every resume, including the first one, so the list
        // reflects collection changes made on other screens.
        viewModel.collectRefresh()

    }

    /**
     * Tapping the error view retries by refreshing from the first page.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
        binding.statusView.errorClickEvent {
            viewModel.collectRefresh()
        }
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    /**
     * Written by the cover-image click and read by the deleteResult observer; it is not reset
     * after the row is removed.
     */
    var selectedItem: CollectListItemVM? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
