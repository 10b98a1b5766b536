/*
 * Shows the page reached once young mode has been switched on. Its quit button opens the
 * set-password page in mode 2, where the saved password is checked before the mode is turned off.
 * Back goes to the young mode main page. The view, the quit click and the back press are each
 * logged under this page's name.
 */
package com.lordarix.xingju.ui.activity.young

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityYoungOpenSuccessBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.YoungModeViewModel
import stat.EventLogger
import stat.PageSource
import app.vip.setDebouncedClickListener

@Route(path = "/app/young/openSuccess")
class YoungModeOpenSuccessActivity : BaseActivity<YoungModeViewModel, ActivityYoungOpenSuccessBinding>(R.layout.activity_young_open_success) {
    override fun statPageName(): String {
        return "page_adolescent_introduce"
    }

    companion object {
        const val DEFAULT_INT = 0
    }
    override fun initView() {
        mToolbar.visibility = View.GONE


        binding.toolBar.setCenterTitle("青少年模式")
        // The toolbar back goes through onBackPressed, so it gets the same logging and main-page
        // redirect as the system back.
        binding.toolBar.setBackClickListener {
            onBackPressed()
        }
        binding.messageText.setDebouncedClickListener {
            EventLogger.log("page_adolescent_quit_button_click","page_adolescent_introduce",ActionType.EVENT_TYPE_CLICK,null)

            // This page is not finished here. Backing out of verification (mode 2 only finishes)
            // therefore returns here.
            RouterJump.getRouteURL("/app/young/setPwd",
                mapOf(
                    "type_young_password" to "2"
                )
            ).routerBy()
        }


    }

    override fun initData() {}
    override fun initObserver() {}
    override fun registerEventBus(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The default back handling has already started ending this page. The main route below
        // then opens the young mode main page in its place.
        EventLogger.log("page_adolescent_return_click","page_adolescent_introduce",ActionType.EVENT_TYPE_CLICK,null)

        RouterJump.getRouteURL("/app/young/main").routerBy()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()

        EventLogger.log("page_adolescent_introduce_view","page_adolescent_introduce",ActionType.EVENT_TYPE_SHOW) {
            putString(PageSource.previousPage(), "from_page")
        }
    }
}
