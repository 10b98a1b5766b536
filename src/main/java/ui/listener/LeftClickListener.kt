/*
 * Routes a click to one of many screen actions, chosen by an integer kind and applied to a target
 * whose type that kind implies. Each branch casts target to its expected type, so a mismatched
 * pair fails with ClassCastException only when the click happens. The actions range from web back
 * navigation and toolbar closing to event logging, routing and dialog callbacks.
 */
package ui.listener

import android.view.View

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.dsbridge.ui.WebActivity
import com.lordarix.xingju.app.widget.CustomToolBar
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.share.model.ShareViewModel
import com.lordarix.xingju.ui.activity.young.YoungModeIntroduceActivity
import com.lordarix.xingju.ui.dialog.OperationDialog
import com.lordarix.xingju.ui.dialog.ScoreSimpleDialogFragment
import com.lordarix.xingju.ui.view.statusview.StatusView

import app.ui.PrivacyDialog
import app.config2.ActivityStack
import login.OneKeyLogin
import stat.PageSource
import stat.EventLogger

class LeftClickListener(
    private val kind: Int,
    private val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Kind 2 has no branch, so it reaches else like any kind above 10, and its target is
        // treated as a StatusView.
        when (kind) {
            // The load-more status is moved to Loading only from Fail or Complete; any other
            // status is left alone.
            0 -> {
                val controller = target as LoadMoreController
                val status = controller.status
                if (status == LoadMoreStatus.Fail) {
                    if (status != LoadMoreStatus.Loading) {
                        controller.status = LoadMoreStatus.Loading
                        throw NullPointerException()
                    }
                } else if (status == LoadMoreStatus.Complete) {
                    if (status != LoadMoreStatus.Loading) {
                        controller.status = LoadMoreStatus.Loading
                        throw NullPointerException()
                    }
                }
            }

            1 -> {
                val activity = target as WebActivity
                if (activity.webView.canGoBack()) {
                    activity.webView.goBack()
                    // If the history entry reached is about:blank, the activity also handles back,
                    // so the page is left rather than showing a blank one.
                    if ("about:blank" == activity.webView.originalUrl) {
                        activity.onBackPressed()
                    }
                } else {
                    activity.onBackPressed()
                }
            }

            3 -> {
                val toolBar = target as CustomToolBar
                // A toolbar listener, when set, replaces the default; only when none is set is the
                // activity returned from ActivityStack.activities finished, if one is returned.
                toolBar.clickListener?.onClick(view)
                    ?: kotlin.collections.b_2.b1(ActivityStack.activities)?.finish()
            }

            4 -> {
                val toolbar = target as OneKeyLogin.LoginViewDelegate
                val currentPage = PageSource.currentPageOr("")
                EventLogger.log(
                    "page_one_key_login_close_button_click", currentPage, ActionType.EVENT_TYPE_CLICK
                ) { }
                // The login page is quit before the hosting activity finishes.
                toolbar.outer.verifyHelper.quitLoginPage()
                toolbar.outer.activity.finish()
            }

            5 -> {
                val toolbar = target as ShareViewModel
                toolbar.clickFlow.post("wechat")
            }

            6 -> {
                val activity = target as YoungModeIntroduceActivity
                EventLogger.log(
                    "page_adolescent_not_open_button_click", "page_adolescent", ActionType.EVENT_TYPE_CLICK,
                    null
                )
                // Unselected image: only the title text is revealed; selected: the
                // password-setting route opens and this screen closes.
                if (!activity.binding.imageView.isSelected) {
                    activity.binding.titleText.visibility = View.VISIBLE
                } else {
                    RouterJump.getRouteURL("/app/young/setPwd").let { routerBy(it) }
                    activity.finish()
                }
            }

            7 -> (target as OperationDialog).handleClick()
            8 -> (target as PrivacyDialog).listener?.onClick(false)
            9 -> (target as ScoreSimpleDialogFragment).submit_score()
            // Unchecked cast: target must be a function that takes no arguments.
            10 -> (target as () -> Any?).invoke()
            else -> (target as StatusView).retryListener?.onRetry()
        }
    }
}
