/*
 * Shows a full-width, centred success dialog over WithDrawalActivity that the back key and outside
 * taps cannot close. A tap on either iconImage or messageText dismisses it. The binding is created
 * in onCreate rather than at construction.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.vip.VipUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogWithDrawalSuccessedBinding
import com.lordarix.xingju.ui.activity.WithDrawalActivity

class WithDrawalSuccessedDialog(activity: WithDrawalActivity):
    Dialog(activity, R.style.NormalDialogTheme) {

    /**
     * Assigned only in onCreate, so reading it before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : DialogWithDrawalSuccessedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate<DialogWithDrawalSuccessedBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_with_drawal_successed,
            null,
            false
        )
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // window!! throws if the dialog has no window; the width is changed on the attributes and
        // then written back so that it takes effect.
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        VipUtils.setDebouncedClickListener(binding.iconImage){
            dismiss()
        }
        VipUtils.setDebouncedClickListener(binding.messageText){
            dismiss()
        }
    }


}
