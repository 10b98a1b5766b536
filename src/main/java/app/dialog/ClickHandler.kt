/*
 * Routes clicks from many screens through one View.OnClickListener: kind picks a branch in
 * onClick, and target is cast to the object that branch acts on, such as an activity, dialog, view
 * model or adapter. Each branch closes, dismisses, logs an event, sends a value or toggles text on
 * that object. The kind and target passed together must match, since a mismatched pair fails at
 * the cast with ClassCastException.
 */
package app.dialog

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.auth.ClickActionAlt
import app.auth.OneKeyLoginHelper
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.dsbridge.ui.WebActivity
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.search.view.SearchHomeFragment
import com.lordarix.xingju.share.model.ShareViewModel
import com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel
import com.lordarix.xingju.ui.activity.rank.RankRuleDialogFragment
import com.lordarix.xingju.ui.activity.shortvideo.VideoRecommendAdapter
import com.lordarix.xingju.ui.activity.young.YoungModeOpenSuccessActivity
import com.lordarix.xingju.ui.dialog.DeleteDialog
import com.lordarix.xingju.ui.dialog.OperationDialog
import com.lordarix.xingju.ui.dialog.RankRuleDialog
import com.lordarix.xingju.ui.dialog.ScoreDialogFragment
import com.lordarix.xingju.ui.dialog.ScoreSimpleDialogFragment
import com.lordarix.xingju.ui.dialog.base.CommonDialogConfig
import com.lordarix.xingju.ui.view.statusview.StatusView
import stat.EventLogger
import stat.PageSource
import status.ErrorItem

/**
 * Both values are fixed at construction, so each listener instance repeats one action; for example
 * kind 6 with a RankRuleDialogFragment dismisses that fragment on every click.
 */
class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 1 has no branch, so it and any unlisted value fall through to the final StatusView
        // retry branch.
        when (kind) {
            0 -> (target as WebActivity).onBackPressed()
            // The close click is logged first, then the login page is quit through outer's auth
            // helper and outer's activity is finished.
            2 -> with(target as OneKeyLoginHelper.LoginPageDelegate) {
                EventLogger.log(
                    "page_one_key_login_close_button_click",
                    PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_CLICK,
                    ClickActionAlt(1)
                )
                outer.authHelper.quitLoginPage()
                outer.activity.finish()
            }

            3 -> SearchHomeFragment.onChangeHotWordsClick(target as SearchHomeFragment, v)
            4 -> (target as ShareViewModel).clickFlow.send("pyq")
            5 -> (target as TheaterViewModel).pairEvent.setValue(Pair("close", false))
            6 -> (target as RankRuleDialogFragment).dismiss()
            7 -> (target as VideoRecommendAdapter).run {
                itemActionListener?.onDismiss()
                clearCountdown()
            }

            // Logs the return click, opens the young-mode main route through the router, then
            // finishes this activity.
            8 -> (target as YoungModeOpenSuccessActivity).run {
                EventLogger.log(
                    "page_adolescent_return_click",
                    "page_adolescent_introduce",
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )
                RouterJump.getRouteURL("/app/young/main").let { routerBy(it) }
                finish()
            }

            9 -> (target as DeleteDialog).dismiss()
            10 -> OperationDialog.handleClick(target as OperationDialog)
            11 -> (target as RankRuleDialog).run {
                EventLogger.log("pop_rank_list_rule_close_click", pageId, ActionType.EVENT_TYPE_CLICK, null)
                dismiss()
            }

            12 -> (target as ScoreDialogFragment).run {
                // maxLines stores the expanded state: exactly 2 means collapsed, so it expands to
                // Int.MAX_VALUE with the collapse label and icon; any other value collapses back
                // to 2 lines with the expand label.
                if (binding.tvContent.maxLines == 2) {
                    binding.tvContent.maxLines = Int.MAX_VALUE
                    binding.tvExpand.text = "收起"
                    binding.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(requireContext(), 2131689532),
                        null
                    )
                } else {
                    binding.tvContent.maxLines = 2
                    binding.tvExpand.text = "展开"
                    binding.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null,
                        AppCompatResources.getDrawable(requireContext(), 2131689531),
                        null
                    )
                }
            }

            13 -> (target as ScoreSimpleDialogFragment).dismissAllowingStateLoss()
            14 -> (target as CommonDialogConfig).run {
                // Calls the second element of the confirmButton pair with the dialog; a null
                // confirmButton or callback does nothing.
                confirmButton?.second?.invoke(dialog)
            }

            15 -> (target as ErrorItem).run { action() }
            else -> (target as StatusView).retryListener?.onRetry()
        }
    }
}
