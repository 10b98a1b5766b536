/*
 * A fragment dialog that congratulates the user on a new-user reward, shown either as a cash
 * amount or as a coin count taken from the bean passed at construction. onCreateDialog turns off
 * cancelling and onCreateView inflates and keeps the binding. onViewCreated then builds the title,
 * wires the two dismiss taps and logs a show event, and onDestroyView clears the binding.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.data.response.CoinNewUserSucceedBean
import com.lordarix.xingju.databinding.DialogCoinNewUserSucceedBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import app.vip.VipUtils
import app.vip.setDebouncedClickListener
import util.Logger2
import java.text.DecimalFormat
import stat.EventLogger

class CoinNewUserSucceedDialog(private val bean: CoinNewUserSucceedBean) : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated returns early when it is
     * null.
     */
    private var binding: DialogCoinNewUserSucceedBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside taps and the back key do not close the dialog; only the content text and the
        // success icon dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val currentBinding =
            DialogCoinNewUserSucceedBinding.inflate(inflater, container, false).also {
                binding = it
            }

        return currentBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing the views once they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        Logger2.setupDialog(this@CoinNewUserSucceedDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val currentBinding = binding ?: return

        val title = buildString {
            // Both branches place the amount between the same prefix and a unit suffix, with a
            // space on each side of the number.
            if (bean.is_cash) {
                append("恭喜领取 ")
                // the cash amount is given in hundredths
                val price = bean.title.let { value ->
                    if (value == 0) {
                        "0"
                    } else {
                        // A value of 150 gives 1.5f and "1.5", 199 gives "1.99", and 100 gives
                        // "1", because "#.##" keeps at most two decimals and drops trailing zeros.
                        val price = value.toFloat() / 100
                        val formatter = DecimalFormat("#.##")
                        formatter.format(price.toDouble())
                    }
                }
                append(price)
                append(" 元现金")
            } else {
                append("恭喜领取 ")
                append(bean.title)
                append(" 金币")
            }
        }

        // setHighlightedText gets the whole title and styles its highlighted part in pink, 24dp,
        // bold; the mask 96 (0x20 | 0x40) keeps the default size unit and scale.
        VipUtils.setHighlightedText(
            currentBinding.tvTitle,
            title,
            Color.parseColor("#FF0055"),
            24,
            true,
            96
        )

        currentBinding.tvContent.setDebouncedClickListener {
            this@CoinNewUserSucceedDialog.dismiss()
        }

        currentBinding.iconSucceed.setDebouncedClickListener {
            this@CoinNewUserSucceedDialog.dismiss()
        }

        // The show event is logged only when the bean has a page_id, which becomes the event's
        // page.
        bean.page_id?.let { page_id ->
            EventLogger.log(
                eventId = "pop_welfare_new_user_get_show",
                pageId = page_id,
                eventType = ActionType.EVENT_TYPE_SHOW,
            ) {
                put(1, "source")
            }
        }
    }
}
