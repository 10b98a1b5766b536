/*
 * Confirm-before-delete dialog. The caller sets content and subContent, then show copies them into
 * the already-inflated views, and only the confirming button reaches the ConfirmCallback.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogDeleteBinding
import views.setViewVisible
import app.vip.setDebouncedClickListener

class DeleteDialog(context: Context, private var listener: ConfirmCallback?) :
    Dialog(context, R.style.WhiteDesignDialog) {
    var content: String = ""
    var subContent: String = ""
    /**
     * Inflated at construction instead of in onCreate, because show fills these views before
     * super.show, and super.show is what triggers onCreate on the first display.
     */
    private var binding: DialogDeleteBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.dialog_delete,
            null,
            false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        // positiveText only closes the dialog; the listener is never told.
        binding.positiveText.setOnClickListener { dismiss() }
        binding.negativeText.setDebouncedClickListener {
            // Dismisses first and then notifies, so the callback runs with the dialog already
            // closed; with a null listener the dialog simply closes.
            this@DeleteDialog.dismiss()
            listener?.onConfirm()
        }
    }

    override fun show() {
        binding.titleText.text = this.content
        // An empty subContent hides the message line instead of showing a blank one.
        if (TextUtils.isEmpty(this.subContent)) {
            binding.messageText.setViewVisible(false)
        } else {
            binding.messageText.setViewVisible(true)
            binding.messageText.text = this.subContent
        }
        super.show()
    }

    fun interface ConfirmCallback {
        fun onConfirm()
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
