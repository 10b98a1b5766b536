/*
 * A snapshot of the today-task dialog whose top-level values are fixed, while its two nested
 * status holders stay mutable; a data-class copy shares those holders by reference. The @JvmField
 * members are plain Java fields.
 */
package app.viewmodel

import com.lordarix.xingju.ui.view.todaytaskview.TodayTaskView

/**
 * The today-task dialog's state, built by TodayTaskViewModel.buildUiState from the welfare pop:
 * the coin and cash balances, the new-user reward and its button, today's watch tasks and the
 * current task's button, and the piggy bank.
 */
data class TodayTaskBeanVM(
    val coinInt: Int,
    val coin: String,
    val money: String,
    val moneyDouble: Double,
    /** Whether the new-user reward section shows. */
    @JvmField val newUserTask: Boolean,
    /** The new-user reward's label ("50金币" or "1.5元现金"). */
    @JvmField val taskRewardCoin: String,
    val newUserCoin: Int,
    @JvmField val newUserTaskStatus: NewUserTaskStatus,
    /** Today's watch tasks' coins in all ("N金币"). */
    @JvmField val totalCoin: String,
    val todaySavedCoin: Int,
    val tasks: ArrayList<TodayTaskView.TaskItem>,
    @JvmField val curTaskStatus: TodayCurTaskStatus,
    val isCash: Boolean,
    val piggyBankShown: Boolean,
    val piggyBankCoinSaved: Int,
    val piggyBankCoinTarget: Int,
) {
    /** The binding's task description and current-task reward texts; buildUiState sets neither, so they show empty. */
    @JvmField val taskDesc: String = ""
    @JvmField val curTaskRewardCoin: String = ""

    /** The new-user reward button: its label, and whether it can be tapped. */
    class NewUserTaskStatus {
        @JvmField var btnAvailable: Boolean = false
        @JvmField var newUserBtnText: String = ""
        /**
         * canGet and buttonText are delegated properties: reading or writing them goes straight to
         * btnAvailable and newUserBtnText, so each pair holds one value.
         */
        var canGet by this::btnAvailable
        var buttonText by this::newUserBtnText
    }

    /**
     * The current watch task: its name ("再看5分钟，可领"), the coins it pays, whether its button can
     * be tapped and the button's label ("去看剧"); buildUiState sets them under the names after "by".
     */
    class TodayCurTaskStatus {
        @JvmField var curTaskName: String = ""
        @JvmField var curTaskCoin: String = ""
        @JvmField var curTaskAvailable: Boolean = false
        @JvmField var curBtnText: String = ""
        /**
         * Each alias reads and writes the field after "by": buttonText is curTaskName, money is
         * curTaskCoin, canGet is curTaskAvailable and coin is curBtnText, so setting buttonText
         * changes curTaskName.
         */
        var buttonText by this::curTaskName
        var money by this::curTaskCoin
        var canGet by this::curTaskAvailable
        var coin by this::curBtnText
    }
}
