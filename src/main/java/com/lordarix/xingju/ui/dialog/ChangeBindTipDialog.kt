/*
 * Shows a centered, full-width confirmation popup over the withdrawal screen that only its own
 * views can close. The binding is inflated when the dialog is constructed, then attached and wired
 * in onCreate. Tapping the title view only dismisses, while tapping the content view logs a click
 * event, runs confirmCallback and then dismisses.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogChangeBindTipBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.WithDrawalActivity
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource

class ChangeBindTipDialog(context: WithDrawalActivity) :
    Dialog(context, R.style.Theme_Xingju_Dialog) {

    /**
     * Set by the caller before the content view is tapped; if it is still null, that tap only logs
     * and dismisses.
     */
    var confirmCallback: (() -> Unit)? = null
    private val binding: DialogChangeBindTipBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_change_bind_tip, null, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(layoutParams)

        // With both turned off, neither an outside tap nor the back key closes the dialog, so the
        // two click listeners below are the only ways out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.titleView.setDebouncedClickListener { dismiss() }
        binding.contentView.setDebouncedClickListener {
            EventLogger.log(
                "page_exchange-change_account_pop_confim-click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                put("click", "action")
                put(PageSource.currentPageOr(""), "page")
                put("change_account_pop_confim", "element_type")
            }

            // The callback runs before dismiss, while the dialog is still showing, and it runs
            // only from the content view, never from the title view.
            confirmCallback?.invoke()
            dismiss()
        }
    }
}
