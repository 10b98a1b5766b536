/*
 * On delete confirmation, asks the collected-books view model to delete entries. It deletes all
 * entries, signalled by true with an empty list, or only the ids the fragment reports as selected,
 * signalled by false.
 */
package app.observers

import com.lordarix.xingju.ui.dialog.DeleteDialog
import com.lordarix.xingju.ui.fragment.MineCollectBookFragment
import com.lordarix.xingju.ui.viewmodel.MineCollectBookViewModel

class MineCollectDeleteListener(private val fragment: MineCollectBookFragment):DeleteDialog.ConfirmCallback {
    override fun onConfirm() {
        if (fragment.allSelected) {
            (fragment.viewModel as MineCollectBookViewModel).deleteCollect(
                ArrayList(),
                true
            )
        } else {
            (fragment.viewModel as MineCollectBookViewModel).deleteCollect(
                ArrayList<Long>().apply {
                    // Each selected id is converted with toLong into the ArrayList<Long> that
                    // deleteCollect receives.
                    addAll(fragment.getSelectedIds().map {
                        it.toLong()
                    })
                },
                false
            )
        }
    }
}
