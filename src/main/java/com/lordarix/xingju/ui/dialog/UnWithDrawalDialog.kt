/*
 * Shows a full-width, centred notice over WithDrawalActivity that neither the back key nor an
 * outside tap can close. Tapping firstText is its only way to dismiss. A message set before the
 * first show replaces the text of secondText.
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
import com.lordarix.xingju.databinding.DialogUnWithDrawalBinding
import com.lordarix.xingju.ui.activity.WithDrawalActivity

class UnWithDrawalDialog(context: WithDrawalActivity) : Dialog(context, R.style.CommonTipDialog) {

    private val binding = DataBindingUtil.inflate<DialogUnWithDrawalBinding>(
        LayoutInflater.from(context),
        R.layout.dialog_un_with_drawal,
        null,
        false
    )

    var message:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Read only in onCreate, so a message set after the first show is not applied, and a null
        // one keeps the layout's text.
        message?.also {
            binding.secondText.text = it
        }

        VipUtils.setDebouncedClickListener(binding.firstText){
            this.dismiss()
        }
    }
}
