/*
 * Non-cancelable dialog announcing a received VIP gift. It builds a styled title and a gift-times
 * line, then binds them through UpgradeTip to the data-bound layout together with a click listener
 * that dismisses the dialog. It also logs a show event against the hosting page. The binding
 * exists only between onCreateView and onDestroyView, so onViewCreated returns early if it is
 * missing.
 */
package com.lordarix.xingju.app.vip

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lib.base_module.BR
import com.lordarix.xingju.R
import com.lordarix.xingju.app.ext.findBaseFragment
import com.lordarix.xingju.databinding.FragmentVipGiftsSuccessBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import util.Logger2
import vip.model.UpgradeTip
import stat.EventLogger

class VipGiftsSuccessDialog : BaseDialogFragment() {
    companion object {
        const val defaultCount = 0
    }

    private var binding: FragmentVipGiftsSuccessBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Neither outside taps nor Back close the dialog; it is dismissed through the click
        // listener handed to UpgradeTip.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVipGiftsSuccessBinding.inflate(inflater, container, false)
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
        val title = SpannableStringBuilder().apply {
            append(getString(R.string.vip_gift_get_gift))
            // Characters 5 to 8 get the brown colour, since end index 9 is exclusive. The string
            // must have at least 9 characters, or setSpan throws.
            setSpan(ForegroundColorSpan(Color.parseColor("#864F2D")), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The size 18 is in dp because the second argument is true.
            setSpan(AbsoluteSizeSpan(18, true), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)
        val content = SpannableStringBuilder().apply {
            append(getString(R.string.vip_gift_times, defaultCount))
            // Grays the first five characters, indices 0 to 4.
            setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)
        binding.setVariable(
            BR.data,
            UpgradeTip(
                title, content,
                clickListener = View.OnClickListener {
                    dismiss()
                }
            )
        )

        // The event is logged only when a base fragment with a non-null page name is found.
        findBaseFragment()?.statPageName()?.let {
            EventLogger.logEvent("pop_get_vip_show", it, ActionType.EVENT_TYPE_SHOW, null)
        }
    }
}
