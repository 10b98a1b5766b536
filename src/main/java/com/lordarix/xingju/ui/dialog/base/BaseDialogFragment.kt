/*
 * Base for centred dialog fragments that ignores repeated show calls and exposes callbacks for
 * dialog creation and dismissal. onAttach clears the pending flag that show sets.
 */
package com.lordarix.xingju.ui.dialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.lordarix.xingju.R

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Both callbacks are plain fields, so assigning one replaces any earlier value.
     */
    var dismissCallback: ((dialog: DialogInterface) -> Unit)? = null
    var createCallback: (() -> Unit)? = null

    private var showPending = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        showPending = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_FRAME, R.style.Dialog_Default)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs on every dialog creation, including a rebuilt one, and does so before the dialog is
        // returned.
        createCallback?.invoke()
        return dialog
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Repeated show calls while added or pending are ignored, so a double tap opens only one dialog.
        if (this.isAdded || showPending) return
        showPending = true
        super.show(manager, tag)
    }
}
