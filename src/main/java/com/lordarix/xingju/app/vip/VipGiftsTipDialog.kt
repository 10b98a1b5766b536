/*
 * Non-cancelable dialog that shows the title and gift count from a VipGiftsTip passed at
 * construction. It highlights the count's digits inside the formatted summary and dismisses on the
 * bound click listener.
 */
package com.lordarix.xingju.app.vip

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lib.base_module.BR
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentVipGiftsTipBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import util.Logger2
import vip.model.UpgradeTip
import vip.model.VipGiftsTip

class VipGiftsTipDialog(private val tipData: VipGiftsTip) :
    BaseDialogFragment() {
    var summaryProvider: (() -> Unit)? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is gone.
     */
    private var binding: FragmentVipGiftsTipBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVipGiftsTipBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Logger2.setWidthRatio(this, 1f)
    }
    

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // The count is turned into text once, so the same string both fills the format and is
        // searched for.
        val count = tipData.giftsCount.toString()
        binding.setVariable(BR.data, UpgradeTip(
            title = tipData.title,
            description = getString(R.string.vip_gifts_summary_format, count).let {
                SpannableString.valueOf(it).apply {
                    // Finds the first occurrence of the count. For giftsCount 12 found at index 6,
                    // the span covers 6 until 8 and colours both digits.
                    val index = it.indexOf(count)
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#EECC9A")),
                        index, count.length + index,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            },
            clickListener = View.OnClickListener {
                dismiss()
            }
        ))
    }
}
