/*
 * Shows search results for the keyword held in the activity-scoped SimpleSearchViewModel. Each new
 * searchKeyWord goes to this fragment's loadByKeywords, and a retry from the status view calls
 * retry. Results are laid out as tabs over a ViewPager2 whose pages come from tabList. The chosen
 * tab index is stored in the shared view model, so it can be restored when the view is rebuilt.
 * While loading or on error the tab container is hidden and the StatusView shows the state; on
 * success both are shown.
 */
package com.lordarix.xingju.search.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentSimpleSearchResultBinding
import com.lordarix.xingju.search.viewmodel.SimpleSearchResultViewModel
import com.lordarix.xingju.search.viewmodel.SimpleSearchViewModel
import com.lordarix.xingju.ui.fragment.BaseBasicFragment
import com.lordarix.xingju.ui.view.statusview.StatusView
import ext.hide
import ext.show
import h9.onRetryListener
import h9.setDefaultConfig
import h9.setLayoutRes

class SimpleSearchResultFragment : BaseBasicFragment<SimpleSearchResultViewModel, FragmentSimpleSearchResultBinding>(
    R.layout.fragment_simple_search_result
) {

    companion object {
        fun newInstance(): SimpleSearchResultFragment {
            return SimpleSearchResultFragment()
        }
    }

    enum class ResultTab(val typeTitle: String) {
        THEATER("短剧")
    }

    private val parentViewModel by activityViewModels<SimpleSearchViewModel>()

    /**
     * Sets the page order for the pager: the adapter, the tab titles and the saved
     * selectedResultTabIndex all index into this list.
     */
    private val tabList = listOf(
        ResultTab.THEATER
    )

    private fun onSearchKeywordChanged(keyWord: String) {
        viewModel.loadByKeywords(keyWord)
    }

    override fun initObserver() {
        parentViewModel.searchKeyWord.observe(viewLifecycleOwner) {
            onSearchKeywordChanged(it)
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated with attachToRoot false, because TabLayout adds the view itself once it is set
        // as the tab's customView.
        val view = layoutInflater.inflate(R.layout.tab_recast_tab_layout, binding.tabLayout, false)
        val tvTabName = view.findViewById<TextView>(R.id.tv_tab_name)
        view.tag = "tabLayout"
        tvTabName!!.text = tabList[position].typeTitle
        tvTabName!!.maxLines = 1
        tab.customView = view
    }

    private fun initial(view: StatusView) {
        view.setDefaultConfig()
        view.setLayoutRes(R.mipmap.ic_search_result_frame)
        view.onRetryListener {
            viewModel.retry()
        }
    }

    override fun initView() {
        initial(binding.statusView)

        // Read before the mediator attaches. Adding the first tab selects it and fires
        // onTabSelected, which would overwrite the saved index with 0 before it could be restored
        // below.
        val preSelectedTabIndex = parentViewModel.selectedResultTabIndex
        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {

                override fun getItemCount(): Int {
                    return tabList.size
                }

                // The when covers every ResultTab, so a new tab value will not compile until a
                // page is given for it.
                override fun createFragment(position: Int): Fragment {
                    return when (tabList[position]) {
                        ResultTab.THEATER -> {
                            SimpleSearchResultTheaterFragment.newInstance()
                        }
                    }
                }

            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                parentViewModel.selectedResultTabIndex = tab.position
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tv_tab_name) as TextView
                val tabSelectIcon = tab.customView?.findViewById<View>(R.id.tab_select_icon)
                tabSelectIcon?.visibility = View.VISIBLE
                tvTabName.setTextColor(Color.parseColor("#131216"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvTabName = tab?.customView?.findViewById<TextView>(R.id.tv_tab_name) as TextView
                val tabSelectIcon = tab?.customView?.findViewById<View>(R.id.tab_select_icon)
                tabSelectIcon?.visibility = View.INVISIBLE
                tvTabName.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Attached after the adapter is set, because attach needs one. It builds one tab per
        // adapter item and styles each one through configureTab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // Passing false jumps straight to the saved page without a scroll animation.
        binding.viewPager.setCurrentItem(preSelectedTabIndex, false)
    }

    override fun showErrorUi(errMessage: String) {
        binding.constraintLayout.hide()
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.constraintLayout.hide()
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.constraintLayout.show()
        binding.statusView.showSuccess()
    }

}
