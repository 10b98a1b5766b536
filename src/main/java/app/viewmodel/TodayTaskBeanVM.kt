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
    val isNewUser: Boolean,
    val newUserCoinLabel: String,
    val newUserCoin: Int,
    val newUserTaskStatus: NewUserTaskStatus,
    val todayTotalCoin: String,
    val todaySavedCoin: Int,
    val tasks: ArrayList<TodayTaskView.TaskItem>,
    val todayCurTaskStatus: TodayCurTaskStatus,
    val isCash: Boolean,
    val piggyBankShown: Boolean,
    val piggyBankCoinSaved: Int,
    val piggyBankCoinTarget: Int,
) {
    /** The new-user reward button: its label, and whether it can be tapped. */
    class NewUserTaskStatus {
        var canGet: Boolean = false
        var buttonText: String = ""
    }

    /** The current watch task: its button label, the coins it pays, whether it can be tapped and its action text. */
    class TodayCurTaskStatus {
        var buttonText: String = ""
        var money: String = ""
        var canGet: Boolean = false
        var coin: String = ""
    }
}
