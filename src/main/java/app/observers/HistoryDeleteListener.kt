/*
 * When the delete dialog is confirmed, asks the history view model to delete entries. It deletes
 * everything, signalled by true with an empty id list, or only the theater ids the fragment
 * reports as checked, signalled by false.
 */
package app.observers

import com.lordarix.xingju.ui.dialog.DeleteDialog
import com.lordarix.xingju.ui.fragment.HomeVideoHistoryFragment
import com.lordarix.xingju.ui.viewmodel.HomeVideoHistoryViewModel

class HistoryDeleteListener(private val fragment: HomeVideoHistoryFragment):DeleteDialog.ConfirmCallback {
    override fun onConfirm() {
        if (fragment.isAllSelected) {
            (fragment.viewModel as HomeVideoHistoryViewModel).deleteCollect(
                ArrayList(),
                true
            )
        } else {
            (fragment.viewModel as HomeVideoHistoryViewModel).deleteCollect(
                fragment.getCheckedTheaterIds(),
                false
            )
        }
    }
}
