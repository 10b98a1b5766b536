/*
 * Click handler that, when invoked, logs an adolescent-mode click with the uuid and starts a
 * background mode report. It then dismisses the given WriteOffDialog and routes the user.
 * Logged-in users go straight to the introduce route, while others are sent to the one-key login
 * page, whose post-login jump picks a route by young-mode state.
 */
package com.lordarix.xingju.ui.dialog

import android.view.View
import util.Logger2
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.utils.YoungModeHelper
import kotlinx.coroutines.launch
import stat.EventLogger
import stat.PageSource

/**
 * Implementing Function1 lets an instance be passed wherever a (View) -> Unit click callback is
 * taken; the clicked view itself is never read.
 */
class TeenagerDialogInitView2(val dialog: WriteOffDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {

        EventLogger.log(
            "pop_open_adolescent_mode_click",
            PageSource.getPageName(""),
            ActionType.EVENT_TYPE_CLICK
        ) {
            putString(ConfigPresenter.getUuid(),"uuid")
        }

        // The mode report (type 2, as SimpleViewModel reports type 1) runs in a coroutine on the
        // main scope, so it does not hold up the dismiss and navigation below.
        getAutoCatchMainScope().launch {
            Logger2.report(2, ConfigPresenter.getUuid()).await()
        }
        dialog.dismiss()

        // Logged-in users always get the introduce route, with no young-mode check; that check
        // happens only in the post-login jump.
        if (User.isLogin()) {
            RouterJump.getRouteURL("/app/young/introduce").let { routerBy(it) }
        } else {
            LoginOneKeyActivity.openLoginPageWithDefault(
                loginFromPage = 34,
                jump = { activity ->
                    // 已开启 → 跳转到少年模式主页，未开启 → 跳转到引导页
                    val url =
                        if (YoungModeHelper.isYoungModeOn()) "/app/young/main"
                        else "/app/young/introduce"
                    RouterJump.getRouteURL(url).let { routerBy(it) }
                }
            )
        }
    }

}
