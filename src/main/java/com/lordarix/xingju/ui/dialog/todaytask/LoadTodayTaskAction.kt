/*
 * Asks the dialog's view model to load today's tasks when invoked.
 */
package com.lordarix.xingju.ui.dialog.todaytask

class LoadTodayTaskAction(private val dialog: TodayTaskDialog) : () -> Unit {
    override fun invoke() {
        dialog.viewModel.loadTodayTask()
    }
}
