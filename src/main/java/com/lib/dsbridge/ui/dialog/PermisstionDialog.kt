/*
 * Shows a centered, full-width confirmation dialog that the back key and outside touches cannot
 * dismiss. Callers set title, message and onConfirm before showing it, because onCreate copies
 * them into the binding only once. The confirm button runs onConfirm and then dismisses; the
 * cancel button only dismisses.
 */
package com.lib.dsbridge.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lib.dsbridge.R
import com.lib.dsbridge.databinding.DialogPermisstionBinding
import app.vip.setDebouncedClickListener

class PermisstionDialog(context: AppCompatActivity) : Dialog(context, R.style.MyPermisstionDialog) {
    var binding: DialogPermisstionBinding
    var title: String? = null
    var message: String? = null
    var onConfirm: (() -> Unit)? = null


    val type: Int
    get() = 0

    /**
     * The binding is inflated in the constructor so that it exists before show() triggers
     * onCreate, which makes its root the content view.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_permisstion, null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(layoutParams)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvTip.text = title ?: ""
        binding.tvTitle.text = message ?: ""
        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        binding.tvOk.setDebouncedClickListener {
            // A null onConfirm still dismisses. The callback runs before dismiss, so it sees the
            // dialog still showing.
            onConfirm?.invoke()
            dismiss()
        }
    }
}
