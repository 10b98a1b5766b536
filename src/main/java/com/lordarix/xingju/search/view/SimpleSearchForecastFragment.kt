/*
 * Shows keyword suggestions for the search activity. It watches the activity-scoped
 * SimpleSearchViewModel's forecastKeyWord, asks its own view model for matching words, and lists
 * forecastWords in a linear recycler view. Tapping a suggestion writes the word back into the
 * shared view model as both the edit-text value and the search keyword, then switches the page to
 * results.
 */
package com.lordarix.xingju.search.view

import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentSimpleSearchForecastBinding
import com.lordarix.xingju.databinding.ItemSearchForecastWordBinding
import com.lordarix.xingju.search.viewmodel.SimpleSearchForecastViewModel
import com.lordarix.xingju.search.viewmodel.SimpleSearchViewModel
import com.lordarix.xingju.search.vm.SearchForecastVM
import com.lordarix.xingju.ui.fragment.BaseBasicFragment

class SimpleSearchForecastFragment : BaseBasicFragment<SimpleSearchForecastViewModel, FragmentSimpleSearchForecastBinding>(
    R.layout.fragment_simple_search_forecast
) {

    companion object {
        fun newInstance(): SimpleSearchForecastFragment {
            return SimpleSearchForecastFragment()
        }
    }

    /**
     * Scoped to the host activity, so this is the same instance that the activity and its other
     * fragments read and write.
     */
    private val parentViewModel by activityViewModels<SimpleSearchViewModel>()

    private fun onForecastKeyWordChanged(keyWord: String) {
        viewModel.forecastByWord(keyWord)
    }

    private fun onForecastWordsChanged(forecastWords: List<SearchForecastVM>) {
        binding.recyclerView.bindingAdapter.models = forecastWords
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
     * added a second time if the view is recreated.
     */
    override fun initObserver() {
        parentViewModel.forecastKeyWord.observe(viewLifecycleOwner) {
            onForecastKeyWordChanged(it)
        }
        viewModel.forecastWords.observe(viewLifecycleOwner) {
            onForecastWordsChanged(it)
        }
    }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<SearchForecastVM>(R.layout.item_search_forecast_word)
            onBind {
                val binding = getBinding<ItemSearchForecastWordBinding>()
                val forecastVM = getModel<SearchForecastVM>()
                binding.setForecastVM(forecastVM)
                binding.root.setOnClickListener {
                    val keyWord = forecastVM.content.toString()
                    // Set before searchKeyWord is published, so an observer that reacts to the new
                    // keyword right away already sees this pending source.
                    SimpleSearchActivity.setSearchEventPendingSource("forecast_search")
                    parentViewModel.updateEtText.value = keyWord
                    parentViewModel.searchKeyWord.value = keyWord
                    parentViewModel.changePageState(SimplePageState.PageStateResult)
                }
            }
        }
    }

}
