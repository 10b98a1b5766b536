/*
 * Hosts the search results screen. Each keyword emitted by the activity-wide SearchViewModel is
 * passed to this fragment's SearchResultViewModel to load. The show*Ui overrides switch between
 * the content layout and the StatusView's loading and error states. Result pages sit in a
 * ViewPager2 built from tabList, with one custom tab view per page. Selecting a tab restyles it
 * and stores its index in SearchViewModel, so the same page reopens the next time the view is
 * built.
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
import com.lordarix.xingju.databinding.FragmentSearchResultBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.search.viewmodel.SearchResultViewModel
import com.lordarix.xingju.search.viewmodel.SearchViewModel
import com.lordarix.xingju.ui.fragment.BaseFragment
import com.lordarix.xingju.ui.view.statusview.StatusView
import stat.EventLogger
import stat.PageSource
import status.errorButton
import status.errorImg
import status.statusFailView
import ext.hide
import views.showView

class SearchResultFragment :
        BaseFragment<SearchResultViewModel, FragmentSearchResultBinding>(R.layout.fragment_search_result) {

    private val parentViewModel by activityViewModels<SearchViewModel>()
    /**
     * Sets the page count, the fragment for each page and each tab's title. The tab strip is shown
     * only when this list holds more than one entry.
     */
    private val tabList = listOf(ResultTab.THEATER)

    companion object {
        fun newInstance() = SearchResultFragment()
    }

    override fun showSuccessUi() {
        showView(binding.constraintLayout)
        binding.statusView.showSuccess()
    }

    /**
     * The content is hidden while loading or failing, so only the status view shows.
     */
    override fun showLoadingUi() {
        binding.constraintLayout.hide()
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.constraintLayout.hide()
        binding.statusView.showError(errMessage)
    }

    override fun statPageName(): String {
        return "page_search_result"
    }

    /**
     * Sets up the failure state; its button calls retry on this fragment's view model.
     */
    private fun StatusView.initial() {
        statusFailView()
        // error image resource
        errorImg(R.mipmap.ic_search_result_frame)
        errorButton { viewModel.retry() }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including a return to this screen, with the keyword and the
        // previous page.
        EventLogger.report("page_search_result_view", statPageName(), ActionType.EVENT_TYPE_SHOW) {
            putString(PageSource.previousPage(), "from_page")
            putString("page_view", "action")
            putString(statPageName(), "page")
            putString(parentViewModel.searchKeyWord.value.orEmpty(), "page_args-word")
            putString(PageSource.previousPage(), "page_args-from_page")
        }
    }

    override fun initObserver() {
        // LiveData also delivers the current keyword when observation starts, so a keyword set
        // before this view existed is loaded straight away.
        parentViewModel.searchKeyWord.observe(viewLifecycleOwner) {
            viewModel.loadByKeywords(it);
        }
    }

    override fun initView() {
        binding.statusView.initial()
        initSearchResultTabLayout()
    }

    private fun initSearchResultTabLayout() {
        // Read before the selection listener is added and the mediator attached. Attaching selects
        // a tab, and the listener would then overwrite the stored index.
        val selectTabIndex = parentViewModel.selectedResultTabIndex
        binding.viewPager.run {
            // Pages are child fragments, so each page's parentFragment is this fragment.
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount() = tabList.size

                override fun createFragment(position: Int): Fragment {
                    // The when covers every ResultTab, so a new entry needs a branch here.
                    return when (tabList[position]) {
                        ResultTab.THEATER -> SearchResultTheaterFragment.newInstance()
                    }
                }
            }
        }

        // 监听 tab 被选中时，设置选中 tab 的状态；未被选中 tab 取消选中状态
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 更新选中 tab 状态
                parentViewModel.selectedResultTabIndex = tab.position
                // tv_text and view_selected come from the layout inflated in setupTabView.
                // Selection shows the indicator and gives the title the selected colour.
                val selectedTab = tab.customView?.findViewById<TextView>(R.id.tv_text) as TextView
                val selectedViews = tab.customView?.findViewById<View>(R.id.view_selected)
                selectedViews?.visibility = View.VISIBLE
                selectedTab.setTextColor(Color.parseColor("#131216"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 更新未被选中 tab 状态
                val selectedTab = tab?.customView?.findViewById<TextView>(R.id.tv_text) as TextView
                val selectedViews = tab!!.customView?.findViewById<View>(R.id.view_selected)

                // Reverses the selected styling: the indicator keeps its space but is invisible,
                // and the title takes the unselected colour.
                selectedViews?.visibility = View.INVISIBLE
                selectedTab.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 关联 tab 和 viewpager 的滑动
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // 设置布局
            tab.setupTabView(position)
        }.attach()

        // 设置上次选中
        binding.viewPager.setCurrentItem(selectTabIndex, false)
        // With only the THEATER entry this branch does not run, and the tab strip keeps its layout
        // visibility.
        if (tabList.size > 1) {
            showView(binding.tabLayout)
        }

    }

    /**
     * typeTitle is the text that setupTabView puts on each tab.
     */
    enum class ResultTab(val typeTitle: String) {
        THEATER("\u77ed\u5267")
    }

    /**
     * 设置 tab 布局（如名字）
     */
    private fun TabLayout.Tab.setupTabView(index: Int) {
        // Inflated without attaching, because the tab takes it as its customView below. The title
        // comes from tabList at the page's index.
        val view = layoutInflater.inflate(R.layout.tab_layout_search_result, binding.tabLayout, false)
        val selectedTab = view.findViewById<TextView>(R.id.tv_text)!!
        view.tag = "tabLayout"
        selectedTab.text = tabList[index].typeTitle
        selectedTab.maxLines = 1
        customView = view

    }

}
