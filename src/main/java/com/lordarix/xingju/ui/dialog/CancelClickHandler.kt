/*
 * Click handler that notifies the dialog's listener of cancellation, then dismisses the dialog.
 */
package com.lordarix.xingju.ui.dialog

import android.view.View

internal class CancelClickHandler(
    private val dialog: NewVipOrderDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
