/*
 * Handles a tap on the double-reward button. The argument is the shown Dialog, while the
 * TodayTaskDialog supplies the source page id and the view model. When a page id is present, a
 * click event is logged that describes the reward pair's task items. The passed dialog is then
 * dismissed.
 */
package com.lordarix.xingju.ui.dialog.todaytask

import android.app.Dialog
import android.content.Context
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.TodayTaskResult
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.view.todaytaskview.TodayTaskView
import stat.EventLogger

// 翻倍按钮点击
private class CoinRewardDoubleClick(
    private val dialog: TodayTaskDialog,
    private val rewardPair: Pair<TodayTaskResult, List<TodayTaskView.TaskItem>>,
    private val context: Context,
    private val result: TodayTaskResult
) : (Any) -> Unit {
    /**
     * The argument must be an android Dialog; any other type makes the cast throw before anything
     * is logged.
     */
    override fun invoke(args: Any) {
        (args as Dialog).run {
            // No event is sent when the arguments bundle or the page id is missing, but the dialog
            // is still dismissed.
            dialog.arguments?.getString(TodayTaskDialog.KEY_FROM_PAGE_ID)?.let {
                // gold_num and task_num are joined with the default ", " separator, so items with
                // gold 10 and 20 give "10, 20"; an empty task list gives "".
                EventLogger.log(
                    "pop_daily_watch_drama_double_get_click", pageId = it,
                    eventType = ActionType.EVENT_TYPE_CLICK,
                    func = {
                        putString("click", "action")
                        putString(it, "page")
                        putString("pendant_welfare_pendant", "block")
                        putString("daily_task_get_coin", "element_type")
                        putString("点击翻倍按钮", "element_id")
                        putString(
                            rewardPair.second.map { task -> task.goldNum }.joinToString(),
                            "gold_num"
                        )
                        putString(
                            rewardPair.second.map { task -> task.taskNum }.joinToString(),
                            "task_num"
                        )
                    }
                )
            }

            // Inside run the receiver is the passed Dialog, so this dismisses that dialog, not the
            // TodayTaskDialog fragment.
            dismiss()

            ConfigPresenter.getAdConfigBigBean()?.getAdConfigBeanByTrigger(22)
            CoinRewardCloseAction(this@CoinRewardDoubleClick.dialog, result)
            CoinRewardRefreshAction(this@CoinRewardDoubleClick.dialog)
        }
    }
}
