/*
 * Shows the user's collected books in a three-column list with pull-to-refresh and load-more,
 * driven by LiveData from CollectBookFragmentViewModel. The empty flag and the book count go up to
 * the CollectTabFragmentViewModel of the grandparent fragment. Each resume calls refreshData. That
 * sets refreshing, which stays true until refreshState emits, and while it is true the error and
 * loading status views are not shown. The list holds two item types: book cards, which report show
 * and click events, and a "more" card that navigates to other main tabs. Book show events are
 * gated by exposeEnabled, which is false between onPause and onResume.
 */
package com.lordarix.xingju.ui.fragment

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BookCollectListItemVM
import app.viewmodel.CollectMoreItemVM
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentCollectBookBinding
import com.lordarix.xingju.databinding.LayoutFragmentBookCollectItemBinding
import com.lordarix.xingju.databinding.LayoutFragmentCollectBookMoreItemBinding
import com.lordarix.xingju.findtab.view.FindFragment
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.srl.CommonLoadMoreFooter
import com.lordarix.xingju.ui.viewmodel.CollectBookFragmentViewModel
import com.lordarix.xingju.ui.viewmodel.CollectTabFragmentViewModel
import ext.clickDebounce
import stat.EventLogger
import stat.PageSource
import status.onClick

class CollectBookFragment : BaseFragment<CollectBookFragmentViewModel,
        FragmentCollectBookBinding>(R.layout.fragment_collect_book) {

    /**
     * True from refreshData until the next refreshState emission, whether that refresh succeeded
     * or failed. While it is true, showErrorUi and showLoadingUi do nothing, so a refresh does not
     * swap the status view to loading or error.
     */
    private var refreshing: Boolean = false

    // Shared with the enclosing CollectTabFragment (grandparent of this fragment)
    private val parentViewModel: CollectTabFragmentViewModel by lazy {
        // The cast throws if either parent is null or the grandparent is not a CollectTabFragment.
        // Because of lazy, that happens on first use, which is inside an observer callback.
        ViewModelProvider(parentFragment?.parentFragment as CollectTabFragment)
            .get(CollectTabFragmentViewModel::class.java)
    }
    private var exposeEnabled: Boolean = true

    override fun initObserver() {
        super.initObserver()
        // Every emission, true or false, is copied to bookFlag. Only true changes the status view.
        // Its tap then routes to the book tab of the Find page rather than refreshing, which
        // differs from showEmptyUi.
        viewModel.loadingState.observe(viewLifecycleOwner) { isEmpty ->
            parentViewModel.bookFlag.value = isEmpty
            if (isEmpty) {
                binding.statusView.apply {
                    showEmpty("暂无记录")
                    onClick {
                        RouterJump.toMainTab(
                            requireContext(),
                            MainActivity.MainTab.PAGE_FIND.type,
                            FindFragment.FindTab.TAB_BOOK.type
                        )
                    }
                }
            }
        }
        // The view model sends (success, has more) pairs: a success finishes the footer with
        // both values, a failure ends the load-more.
        viewModel.loadMoreState.observe(viewLifecycleOwner) { loadMore ->
            if (loadMore.first) {
                binding.refreshLayout.finish(
                    loadMore.first, loadMore.second
                )
            } else {
                binding.refreshLayout.finishLoadMore(true)
            }
        }
        // refreshing is cleared on both outcomes. On failure, showSuccessUi is skipped and the
        // status view keeps its current state.
        viewModel.refreshState
            .observe(viewLifecycleOwner) { success ->
                if (success.first) {
                    showSuccessUi()
                }
                refreshing = false
            }
        // The count is the size of the whole list as emitted, for example 7 collected books sets
        // 7.
        viewModel.booksLiveData.observe(viewLifecycleOwner) { books ->
            parentViewModel.totalNumCount.set(books.size)
        }
    }

    override fun initView() {
        super.initView()
        binding.statusView.apply {
            mStatusConfig.apply {
                setBackgroundColor(Color.WHITE)
                errorTextRes = R.string.load_failed
                errorImageRes = R.mipmap.ic_local_empty
            }
        }
        binding.refreshLayout.apply {
            setRefreshFooter(
                CommonLoadMoreFooter(requireContext(), false)
            )
            onLoadMore { viewModel.loadMore() }
            onRefresh { refreshData() }
            // BRV's preload setting: loadMore fires before the user reaches the last item, once
            // three or fewer items remain below.
            preloadIndex = 3
        }
        binding.recyclerView.run {
            // Three columns, so for example 7 items fill rows of 3, 3 and 1.
            grid(3)
            setup {
                addType<BookCollectListItemVM>(R.layout.layout_fragment_book_collect_item)
                addType<CollectMoreItemVM>(R.layout.layout_fragment_collect_book_more_item)

                // Both layouts share one bind callback, so the model is fetched as Any and the
                // branch is chosen by its class. The binding type must match the layout registered
                // for that class above.
                onBind {
                    val model = getModel<Any>()
                    if (model is CollectMoreItemVM) {
                        val itemBinding = getBinding<LayoutFragmentCollectBookMoreItemBinding>()
                        itemBinding.item = model
                        itemBinding.root.clickDebounce {
                            RouterJump.toMainTab(
                                requireContext(),
                                MainActivity.MainTab.PAGE_THEATER.type
                            )
                            EventLogger.report(
                                "page_my_collect-book_list-collect_more_book-click",
                                PageSource.currentPageOr(""),
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putString("click", "action")
                                putString(PageSource.currentPageOr(""), "page"); putString("book_list", "block")
                                putString("collect_more_book", "element_type")
                            }
                            RouterJump.toMainTab(
                                requireContext(),
                                MainActivity.MainTab.PAGE_FIND.type,
                                FindFragment.FindTab.TAB_BOOK.type
                            )
                        }
                    } else if (model is BookCollectListItemVM) {
                        val itemBinding = getBinding<LayoutFragmentBookCollectItemBinding>()
                        itemBinding.item = model
                        // The callback reads exposeEnabled when it fires, not when the item is
                        // bound. So items bound before a pause still report nothing while paused.
                        model.exposeHelper.bind(itemBinding.root, viewLifecycleOwner) {
                            if (exposeEnabled) {
                                EventLogger.report(
                                    "page_my_collect-book_list-book-show",
                                    PageSource.currentPageOr(""),
                                    ActionType.EVENT_TYPE_SHOW
                                ) {
                                    putString("show", "action")
                                    putString(PageSource.currentPageOr(""), "page"); putString("book_list", "block")
                                    putString("book", "element_type")
                                    putString(model.id, "element_id")
                                    // modelPosition is zero-based and the report is one-based: the
                                    // item at adapter position 0 is sent as 1.
                                    putString(this@onBind.modelPosition + 1, "element_args-position")
                                }
                            }
                        }
                        itemBinding.root.clickDebounce {
                            EventLogger.report(
                                "page_my_collect-book_list-book-click",
                                PageSource.currentPageOr(""),
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putString("click", "action")
                                putString(PageSource.currentPageOr(""), "page"); putString("book_list", "block")
                                putString("book", "element_type")
                                putString(model.id, "element_id")
                                putString(this@onBind.modelPosition + 1, "element_args-position")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by pull-to-refresh, onResume and both status-view retry taps. The flag is set before
     * the request starts, so a loading or error callback triggered by it is already suppressed.
     */
    private fun refreshData() {
        refreshing = true
        viewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        // The flag is set back to true in onResume, so book-show exposure is only suppressed
        // while this fragment is paused.
        exposeEnabled = false
    }

    override fun onResume() {
        super.onResume()
        exposeEnabled = true
        // Runs on every resume, including the first. The list reloads each time the fragment
        // returns to the foreground, and because refreshing is set, the loading view is never
        // shown for these reloads.
        refreshData()
    }

    /**
     * An error arriving during a refresh is dropped here. The refreshState observer still clears
     * the flag afterwards.
     */
    override fun showErrorUi(errMessage: String) {
        if (!refreshing) {
            binding.statusView.apply {
                showError(errMessage)
                onClick {
                    refreshData()
                }
            }
        }
    }

    /**
     * Unlike the error and loading views, this is not gated by refreshing. Tapping it retries the
     * load in place.
     */
    override fun showEmptyUi() {
        binding.statusView.apply {
            showEmpty("暂无记录")
            onClick {
                refreshData()
            }
        }
    }

    override fun showLoadingUi() {
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

}
