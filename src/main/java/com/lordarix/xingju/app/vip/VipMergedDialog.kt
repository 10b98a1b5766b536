/*
 * Cancelable dialog telling the user their VIP was merged. It fills in the VIP expiry date as
 * yyyy.MM.dd and closes when the title or icon is tapped.
 */
package com.lordarix.xingju.app.vip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogVipMergedBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import util.Logger2

class VipMergedDialog : BaseDialogFragment() {
    companion object {
        const val defaultCount = 0
    }

    private var binding: DialogVipMergedBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both an outside tap and Back close it, unlike the gift dialogs.
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVipMergedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Logger2.setWidthRatio(this, 1f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // Without a current user, the content text and both click listeners are left unset.
        val user = User.get() ?: return
        binding.content.text = getString(R.string.vip_merged_dialog_content,
                TimeDateUtils.formatWithPattern(user.vip_expired_timestamp * 1000L, "yyyy.MM.dd"))
        binding.title.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        binding.icon.setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }
}
