/*
 * Shows book search results as a list, or a placeholder layout when there are none. The list comes
 * from the SearchResultViewModel held by the enclosing SearchResultFragment. initObserver passes
 * each emitted list to updateBookList, which fills the adapter that initView set up. Tapping a
 * book reports a click event with its id, its position and the keyword from the activity-wide
 * SearchViewModel.
 */
package com.lordarix.xingju.search.view

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.vip.setDebouncedClickListener
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentSearchResultBookBinding
import com.lordarix.xingju.databinding.ItemSearchResultBookBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.search.viewmodel.SearchResultViewModel
import com.lordarix.xingju.search.viewmodel.SearchViewModel
import com.lordarix.xingju.search.vm.SearchResultBookVM
import com.lordarix.xingju.ui.fragment.BaseFragment
import stat.EventLogger
import stat.PageSource
import ext.gone
import views.showView

class SearchResultBookFragment :
        BaseFragment<BaseViewModel, FragmentSearchResultBookBinding>(R.layout.fragment_search_result_book) {

    private val parentViewModel by activityViewModels<SearchViewModel>()
    /**
     * Scoped to the parent fragment rather than to this one, so this page reads the results the
     * parent loads. It is created on first use and requires the parent to be a
     * SearchResultFragment, because the cast throws otherwise.
     */
    private val resultViewModel by lazy {
        ViewModelProvider(parentFragment as SearchResultFragment)[SearchResultViewModel::class.java]
    }

    companion object {
        fun newInstance() = SearchResultBookFragment()
    }

    override fun initObserver() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed and never reach a
        // stale binding.
        resultViewModel.bookResults.observe(viewLifecycleOwner) { vms ->
            updateBookList(vms)
        }
    }

    override fun initView() {
        binding.recyclerView.linear()
                .setup {
                    addType<SearchResultBookVM>(R.layout.item_search_result_book)
                    onBind {
                        val vm = getModel<SearchResultBookVM>()
                        val itemBinding = getBinding<ItemSearchResultBookBinding>()
                        itemBinding.setViewModel(vm)
                        // vm is captured at each bind, so the listener reports the book currently
                        // shown in this row.
                        itemBinding.root.setDebouncedClickListener {
                            EventLogger.report("page_search_result-book_list-book-click", PageSource.currentPageOr(""),
                                    ActionType.EVENT_TYPE_CLICK) {
                                putString(PageSource.currentPageOr(""), "page")
                                putString("click", "action")
                                putString("book_list", "block")
                                putString("book", "element_type")
                                putString(vm.id, "element_id")
                                putString(vm.traceIndex, "element_args-position")
                                // The keyword is read when the row is tapped, not when it is
                                // bound, so it matches the current search.
                                putString(parentViewModel.searchKeyWord.value.orEmpty(), "page_args-word")
                            }
                        }
                    }
                }
    }

    private fun updateBookList(vms: List<SearchResultBookVM>) {
        // Models are replaced as a whole, then exactly one of the list and the placeholder is made
        // visible. For example, an empty list shows linearLayout and hides recyclerView.
        binding.recyclerView.bindingAdapter.models = vms
        if (vms.isEmpty()) {
            showView(binding.linearLayout)
            binding.recyclerView.gone()
        } else {
            binding.linearLayout.gone()
            showView(binding.recyclerView)
        }
    }
}
