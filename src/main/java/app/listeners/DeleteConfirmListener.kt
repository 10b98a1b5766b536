/*
 * Confirms deletion on the history screen by handing the activity's selection to its view model.
 */
package app.listeners

import com.lordarix.xingju.ui.activity.MineHistoryActivity
import com.lordarix.xingju.ui.dialog.DeleteDialog

/**
 * 删除确认
 */
class DeleteConfirmListener(val activity: MineHistoryActivity) :
    DeleteDialog.ConfirmCallback {
    override fun onConfirm() {
        if (activity.allSelected) { //选择全部
            // In select-all mode an empty id list is passed, with true as the delete-all flag.
            activity.viewModel.deleteCollect(ArrayList(), true)
        } else {
            activity.viewModel.deleteCollect(activity.getCheckedTheaterIds(), false)
        }
    }
}
