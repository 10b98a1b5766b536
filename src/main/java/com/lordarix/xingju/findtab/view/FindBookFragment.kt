/*
 * Shows a fragment screen with no title bar and reports a page view to EventLogger each time it
 * resumes; initView sets nothing up.
 */
package com.lordarix.xingju.findtab.view

import activityhelper.Checkable
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentFindBookBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.fragment.BaseFragment
import page.PageVisibilityListener
import stat.EventLogger

class FindBookFragment : BaseFragment<BaseViewModel, FragmentFindBookBinding>(R.layout.fragment_find_book), Checkable, PageVisibilityListener {


    companion object {
        @JvmField
        val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()

        setStatusBarNavColorMode(true)
        // Logged on every resume, so returning to the page counts again; the block adds two
        // strings, one taken from statPageName(), so the logged page name follows that override.
        EventLogger.log(
            "page_discovery_book-page_view",
            "page_discovery_book",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString("page_view", "action")
            putString(this@FindBookFragment.statPageName(), "page")
        }
    }

    override fun isPageLevel() = true

    override fun statPageName() = "page_discovery_book"


    override fun initView() {

    }

    override fun isTitleBarVisible(): Boolean = false

    /**
     * Always reports false.
     */
    override fun isChecked(): Boolean {
        return false
    }
}
