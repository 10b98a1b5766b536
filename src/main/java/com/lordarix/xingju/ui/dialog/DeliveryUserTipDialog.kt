/*
 * Bottom-sheet prompt offering coins to a user, with its highlighted message taken from the shared
 * DeliveryUserPresent.dialogBean at creation time. The caller assigns onCommitClick and
 * onCloseClick before showing. The close icon runs its listener and then dismisses. The action
 * button logs a click event and runs its listener without dismissing. show logs a view event on
 * every call, using the current page name.
 */
package com.lordarix.xingju.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordarix.xingju.R
import com.lordarix.xingju.app.presenter.DeliveryUserPresent
import com.lordarix.xingju.databinding.DialogDeliveryUserTipBinding
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource
import app.vip.VipUtils
import app.vip.setDebouncedClickListener

class DeliveryUserTipDialog(context: FragmentActivity) :
    BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {
    var binding: DialogDeliveryUserTipBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_delivery_user_tip,
        null,
        false
    )

    var onCommitClick:View.OnClickListener? = null
    var onCloseClick:View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Read when onCreate runs, so the bean must be set before the first show; a null bean or
        // an empty title leaves messageText as the layout defines it.
        val presentationBean = DeliveryUserPresent.dialogBean
        val highlightText = presentationBean?.coins_claiming_title
        if (!highlightText.isNullOrEmpty()) {
            val highlightColor = Color.parseColor("#FF0055")
            VipUtils.setHighlightedText(
                binding.messageText,
                highlightText,
                highlightColor,
                24,
                true,
                96
            )
        }


        binding.iconImage.setDebouncedClickListener {
            onCloseClick?.onClick(it)
            dismiss()
        }

        binding.actionText.setDebouncedClickListener {
            PageSource.currentPageOr("").let {
                EventLogger.log(
                    "pop_for_pay_user_get_coin_click",
                    it,
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    put("click", "action")
                    put(PageSource.currentPageOr(""), "page")
                    put("put_user_give_coin", "block")
                    put("get_coin", "element_type")
                }
            }
            // Nothing dismisses the sheet here, so it stays open unless onCommitClick closes it.
            onCommitClick?.onClick(it)
        }

        // Makes the sheet container transparent, so it adds no background of its own behind the
        // layout.
        this.window!!.findViewById<View>(com.lib.base_module.R.id.design_bottom_sheet)!!
            .setBackgroundResource(android.R.color.transparent)

        super.onCreate(savedInstanceState)
    }

    override fun show() {
        // Logged before super.show, so every call records a view event, even a call on a sheet
        // that is already visible.
        PageSource.currentPageOr("").let {
            EventLogger.log(
                "pop_for_pay_user_get_coin_view",
                it,
                ActionType.EVENT_TYPE_SHOW
            ) {
                put("show", "action")
                put(PageSource.currentPageOr(""), "page")
                put("put_user_give_coin", "element_type")
            }
        }
        super.show()

    }
}
