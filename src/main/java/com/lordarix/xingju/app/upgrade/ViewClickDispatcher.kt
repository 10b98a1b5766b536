/*
 * Routes clicks for many screens through one OnClickListener class. The integer action set at
 * construction picks a branch in onClick, and target is cast to the type that branch expects. The
 * action and the target must therefore match, or the cast throws ClassCastException. Most branches
 * dismiss a dialog, log a click event, or hand off to a static handler on the target's class. Any
 * action value without its own branch falls through to the StatusView retry branch.
 */
package com.lordarix.xingju.app.upgrade

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lordarix.xingju.app.vip.VipMergedDialog
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.search.view.SearchHomeFragment
import com.lordarix.xingju.ui.activity.young.YoungModeSetPwdActivity
import com.lordarix.xingju.ui.dialog.MiniProgramHoldDialog
import com.lordarix.xingju.ui.dialog.RankRuleDialog
import com.lordarix.xingju.ui.dialog.ScoreDialogFragment
import com.lordarix.xingju.ui.dialog.WriteOffDialog
import com.lordarix.xingju.ui.dialog.base.CommonDialogConfig
import com.lordarix.xingju.ui.fragment.MineCollectTheaterFragment
import com.lordarix.xingju.ui.view.statusview.StatusView
import ext.baseActivityOf
import recycler.bindingAdapterOf
import stat.EventLogger
import status.StatusItem

/**
 * Click listener shared by several screens; [action] selects which handler runs on [target].
 */
class ViewClickDispatcher(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val dialog = target as UpgradeDialog
                // The ignore-click event is logged only when the dialog sits in an activity whose
                // stat page name is non-null; otherwise logging is skipped without error.
                val activity = baseActivityOf(dialog)
                if (activity != null) {
                    val pageName = activity.statPageName()
                    if (pageName != null) {
                        EventLogger.logEvent("pop_update_ignore_click", pageName, ActionType.EVENT_TYPE_CLICK, null)
                    }
                }
                // When skipRejectReport is false and upgrade info is present, a reject report is
                // sent for that info; in every case the dialog is dismissed afterwards.
                if (!dialog.skipRejectReport) {
                    val info = dialog.upgradeInfo
                    if (info == null) {
                        dialog.dismiss()
                    } else {
                        dialog.rejectReport(info)
                    }
                }
                dialog.dismiss()
            }
            1 -> (target as VipMergedDialog).dismiss()
            2 -> SearchHomeFragment.onClearHistoryClick(target as SearchHomeFragment, v)
            3 -> {
                val activity = target as YoungModeSetPwdActivity
                // mode decides the outcome: 1 steps back within the activity, 2 and any unlisted
                // value close it, and 0 opens the introduction route and then closes it.
                when (activity.mode) {
                    1 -> activity.onBackStep()
                    2 -> activity.finish()
                    0 -> {
                        RouterJump.getRouteURL("/app/young/introduce").routerBy()
                        activity.finish()
                    }
                    // In mode 3 the activity stays open and the toast is the only effect.
                    3 -> "\u9752\u5c11\u5e74\u6a21\u5f0f\u4e0b\u53ea\u6709\u8f93\u5165\u5bc6\u7801\u540e\u624d\u80fd\u7ee7\u7eed\u4f7f\u7528".showToast()
                    else -> activity.finish()
                }
            }
            4 -> MiniProgramHoldDialog.onCloseClick(target as MiniProgramHoldDialog)
            5 -> {
                val dialog = target as RankRuleDialog
                EventLogger.logEvent("pop_rank_list_rule_button_click", dialog.pageId, ActionType.EVENT_TYPE_CLICK, null)
                dialog.dismiss()
            }
            6 -> ScoreDialogFragment.submitScore(target as ScoreDialogFragment)
            7 -> (target as WriteOffDialog).dismiss()
            8 -> {
                val config = target as CommonDialogConfig
                // Both the negative button and its callback are nullable, so the click does
                // nothing when either is missing; the callback receives the dialog held by the
                // config.
                config.negativeButton?.second?.invoke(config.dialog)
            }
            9 -> {
                val fragment = target as MineCollectTheaterFragment
                // Switches edit mode so that the icon, the isEditing flag and the boolean passed
                // to the list's binding adapter all change together; each branch sets the opposite
                // state of the other.
                if (fragment.isEditing) {
                    fragment.binding.ivEdit.setImageResource(2131689591)
                    fragment.isEditing = false
                    bindingAdapterOf(fragment.binding.rvCollectList).b(false)
                } else {
                    fragment.binding.ivEdit.setImageResource(2131689567)
                    fragment.isEditing = true
                    bindingAdapterOf(fragment.binding.rvCollectList).b(true)
                }
            }
            10 -> {
                target as StatusItem
                throw NullPointerException()
            }
            else -> (target as StatusView).retryListener?.onRetry()
        }
    }
}
