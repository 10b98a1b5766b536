/*
 * Base for bottom-sheet fragments that ignores repeated show calls, applies a theme that
 * subclasses can change, and forwards dismissal to one optional listener.
 */
package com.lordarix.xingju.ui.dialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lordarix.xingju.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var onDismiss: ((dialog: DialogInterface) -> Unit)? = null

    /**
     * Set in show before the transaction is committed and cleared in onAttach, so it covers the
     * window where isAdded is still false.
     */
    private var showPending = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        showPending = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to come before super.onCreateDialog, because the theme is read when the
        // dialog is built.
        setStyle(STYLE_NO_FRAME, style())
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only one listener is held, so a later setOnDismissListener replaces the earlier one.
        onDismiss?.invoke(dialog)
    }

    fun setOnDismissListener(dismiss: (dialog: DialogInterface) -> Unit) {
        onDismiss = dismiss
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An already added or pending fragment is not shown again, which would otherwise throw on the
        // second transaction.
        if (this.isAdded || showPending) return
        showPending = true
        super.show(manager, tag)
    }

    /**
     * Override this to give a subclass its own theme.
     */
    open fun style(): Int {
        return R.style.Dialog_Default_BottomSheet
    }
}
