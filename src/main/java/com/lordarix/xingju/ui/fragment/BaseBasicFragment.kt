/*
 * Base fragment that records page visits for statistics. onResume registers the page with
 * PageSource and stamps a start time in whole seconds. onPause turns the elapsed seconds into an
 * action_page_duration event, but only when the fragment reports a real page name. When
 * isPageLevel() is true, it also keeps PageStackManager in step. Inside MainActivity, it applies
 * the dark background chosen by fragments that implement PageVisibilityListener.
 */
package com.lordarix.xingju.ui.fragment

import android.os.SystemClock
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lordarix.xingju.app.PageStackManager
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.MainActivity
import app.ad2.StatPageProvider
import page.PageVisibilityListener
import stat.EventLogger
import stat.PageSource

abstract class BaseBasicFragment<VM : BaseViewModel, VB : ViewDataBinding>(private val layoutId: Int) :
    BaseViewModelFragment<VM, VB>(layoutId),StatPageProvider {
    override fun statPageName(): String {
        return "not set"
    }

    fun isPageLevel(): Boolean = false
    var durationTime = 0L
    override fun onDestroy() {
        super.onDestroy()
        if (isPageLevel()) {
            PageStackManager.removePage(this)
        }
    }

    override fun onPause() {
        super.onPause()

        if (isPageLevel()) {
            if(PageStackManager.pageStack.contains(this)) {
                PageStackManager.currentPage = this
            }
        }
        // Subclasses that keep the default "not set" name, or return an empty one, send no
        // duration event.
        if (!TextUtils.isEmpty(statPageName())) {
            if (!"not set".equals(statPageName())) {
                val dt = (SystemClock.elapsedRealtime() / 1000 - durationTime).toInt()
                // Only stays from one second up to just under a day are logged. Resumed at 1000 s
                // and paused at 1125 s gives 125, which is logged. A pause in the same second
                // gives 0 and is dropped.
                if (dt in 1..86399) {
                    val cate = PageSource.currentPageOr("")
                    EventLogger.log("action_page_duration",cate,ActionType.EVENT_TYPE_ACTION){
                        putString("page_leave","action")
                        putString(statPageName(),"page")
                        putString(dt,"page_duration")
                        putString(dt,"action_args-duration")
                    }
                }
            }
        }
    }

    override fun setViewModelID(): Int {
        return 14
    }

    override fun onResume() {
        PageSource.addPage(this)
        durationTime = SystemClock.elapsedRealtime() / 1000
        super.onResume()
        if (isPageLevel()) {
            PageStackManager.pushPage(this)
        }
        // 在MainActivity中时，按页面设置深色背景
        if (this is PageVisibilityListener) {
            (activity as? MainActivity)?.setDarkBg(this.isDarkBg())

        }

    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
