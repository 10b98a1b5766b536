/*
 * Theater sub-tab fragment that has no view setup of its own. A refresh request only clears the
 * parent's refreshing flag, so no loading state is left showing. The tab reports itself as not
 * visible, with tab type 0. Each resume logs a page-view event under the current page source,
 * falling back to an empty name when none is set.
 */
package com.lordarix.xingju.theatertab.view

import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentTheaterBookBinding
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource

class TheaterBookFragment : TheaterSubBaseFragment<BaseViewModel, FragmentTheaterBookBinding>(R.layout.fragment_theater_book) {

    override fun refreshData() {
        parentViewModel.refreshingState.value = false
    }

    override fun isTabVisible(): Boolean {
        return false
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        val pageName = PageSource.currentPageOr("")
        EventLogger.log(
            "page_theater_book-page_view",
            pageName,
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString("page_view", "action")
            putString(PageSource.currentPageOr(""), "page")
        }
    }

    override fun getTabType(): Int {
        return 0
    }
}
