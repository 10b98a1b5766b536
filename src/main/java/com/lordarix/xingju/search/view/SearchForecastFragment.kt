/*
 * Shows suggested search words for the keyword held in the shared activity-level search view
 * model, and turns a tapped suggestion into a search. The parent's forecastKeyWord feeds this
 * fragment's view model, whose forecastWords list fills the recycler. Tapping an item logs a click
 * event, records the pending search source, pushes the word into the parent's edit text and search
 * keyword, then switches the page to results.
 */
package com.lordarix.xingju.search.view

import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentSearchForecastBinding
import com.lordarix.xingju.databinding.ItemSearchForecastWordBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.search.viewmodel.SearchForecastViewModel
import com.lordarix.xingju.search.viewmodel.SearchViewModel
import com.lordarix.xingju.search.vm.SearchForecastVM
import com.lordarix.xingju.ui.fragment.BaseFragment
import stat.EventLogger as EventReporter
import stat.PageSource as PageTracker

class SearchForecastFragment : BaseFragment<SearchForecastViewModel, FragmentSearchForecastBinding>(R.layout.fragment_search_forecast) {

	/**
	 * Scoped to the activity, so this fragment reads and writes the same search state as the
	 * activity.
	 */
	private val parentViewModel by activityViewModels<SearchViewModel>()

	override fun initObserver() {
		parentViewModel.forecastKeyWord.observe(viewLifecycleOwner) {
			viewModel.forecastByWord(it)
		}
		viewModel.forecastWords.observe(viewLifecycleOwner) {
			// Assigning models replaces the whole list on each emission.
			binding.recyclerView.bindingAdapter.models = it
		}
	}

	override fun initView() {
		binding.recyclerView.linear().setup {
			addType<SearchForecastVM>(R.layout.item_search_forecast_word)
			onBind {
				getBinding<ItemSearchForecastWordBinding>().apply {
					val forecastWord = getModel<SearchForecastVM>()
					setForecastVM(forecastWord)
					root.setOnClickListener {
						val keyWord = forecastWord.content.toString()
						// each entry is given as value first, then key
						EventReporter.reportClick("pub_search_key_click", PageTracker.currentPage(""), ActionType.EVENT_TYPE_CLICK) {
							putString("click", "action")
							putString(PageTracker.currentPage(""), "page")
							putString(keyWord, "page_args_word")
							putString("forecast_search", "search_source")
						}
						// Stored before searchKeyWord changes, so the source is already in place
						// when that value updates.
						SearchActivity.searchEventPendingSource = "forecast_search"
						parentViewModel.updateEtText.value = keyWord
						parentViewModel.searchKeyWord.value = keyWord
						parentViewModel.changePageState(PageState.PageStateResult)
					}
				}
			}
		}
	}

	companion object {
		fun newInstance(): SearchForecastFragment {
			return SearchForecastFragment()
		}
	}
}
