/*
 * Shows the young mode introduction page, where the user must tick the agreement box before the
 * open button moves on to the set-password page. The open button is routed there without a
 * type_young_password value. The open click and the back press are logged, and each resume logs a
 * page view, all under this page's name.
 */
package com.lordarix.xingju.ui.activity.young

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityYoungIntroduceBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.YoungModeViewModel
import dialog.AppContextHolder
import stat.EventLogger
import stat.PageSource
import app.vip.setDebouncedClickListener

@Route(path = "/app/young/introduce")
class YoungModeIntroduceActivity : BaseActivity<YoungModeViewModel, ActivityYoungIntroduceBinding>(R.layout.activity_young_introduce) {
    override fun statPageName(): String {
        return "page_adolescent"
    }

    companion object {
        const val DEFAULT_INT = 0
    }
    override fun initView() {
        mToolbar.visibility = View.GONE
        // The layout's own toolBar replaces the hidden base toolbar. Its back click calls finish()
        // directly rather than onBackPressed, so this path logs no close event.
        binding.toolBar.setBackClickListener { finish() }
        // The agreement tick: toggles the selected state on each debounced click; the open button
        // reads it.
        binding.imageView.setDebouncedClickListener {
            it.isSelected = !it.isSelected
        }

        // The open button (the merged click class's kind 6, ui.listener.LeftClickListener): with
        // the agreement ticked it opens the set-password page and closes this one, otherwise it
        // shows the agreement warning.
        binding.subtitleText.setOnClickListener {
            EventLogger.log("page_adolescent_not_open_button_click", "page_adolescent", ActionType.EVENT_TYPE_CLICK, null)
            if (!binding.imageView.isSelected) {
                binding.titleText.visibility = View.VISIBLE
            } else {
                // The page is finished after routing, so back from the set-password screen in mode
                // 0 reopens this page through its route rather than returning to an old copy.
                RouterJump.getRouteURL("/app/young/setPwd").routerBy()
                finish()
            }
        }


        binding.contentText.setDebouncedClickListener {
            // Opens the children's personal information protection guide in a web page. It is
            // started from the application context held by AppContextHolder, not from this
            // activity.
            RouterJump.toWeb(
                AppContextHolder.getContext(),
                "https://admin.free.app.example/h5/pages/protectionProtocols/index.html",
                false,
                "儿童个人信息保护指引"
            )
        }

    }

    override fun initData() {}
    override fun initObserver() {}
    override fun registerEventBus(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The close event is logged only for the system back. It is logged after the default back
        // handling has begun ending this page.
        EventLogger.log("page_adolescent_not_open_close_click","page_adolescent",ActionType.EVENT_TYPE_CLICK,null)

    }

    override fun onResumeSafely() {
        super.onResumeSafely()


        // Logged on every resume, not just the first. PageSource.previousPage() is attached with
        // the from_page label, so returning from another page records that page as the source.
        EventLogger.log("page_adolescent_view","page_adolescent",ActionType.EVENT_TYPE_SHOW) {
            putString(PageSource.previousPage(), "from_page")
        }

    }
}
