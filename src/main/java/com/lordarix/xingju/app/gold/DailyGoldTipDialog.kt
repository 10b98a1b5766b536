/*
 * Shows a reward reminder dialog that can't be cancelled, filled from a DialogInfo that the caller
 * must assign before the fragment builds its views, plus an optional onResult callback. Each of
 * the three buttons logs a click event tagged with the current page and then dismisses. Only the
 * "don't remind" and close buttons report back through onResult. A page-view event is logged every
 * time the fragment resumes.
 */
package com.lordarix.xingju.app.gold

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.databinding.DialogDailyGoldTipBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import stat.EventLogger
import stat.PageSource
import util.Logger2
import app.vip.setDebouncedClickListener

class DailyGoldTipDialog : BaseDialogFragment() {
    /**
     * Receives 1 when the user picks "don't remind" and 2 on close; the get-coin button dismisses
     * without calling it.
     */
    var onResult: ((Int) -> Unit)? = null
    var dialogInfo: DialogInfo? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without DialogInfo the fragment requests dismissal, though a dialog is still built and
        // returned below.
        if (dialogInfo == null) {
            dismissAllowingStateLoss()
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with isCancelable = false, outside touches and back presses leave the dialog
        // open, so only the buttons close it.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogDailyGoldTipBinding.inflate(inflater, container, false)
        binding.tvTitle.text = dialogInfo?.title
        binding.tvSubTitle.text = dialogInfo?.subTitle
        binding.tvPrefix.text = dialogInfo?.prefix
        // For coin = 50 the label reads "50金币".
        binding.tvCoin.text = "${dialogInfo?.coin}金币"

        binding.tvGetCoin.setDebouncedClickListener {
            EventLogger.log(
                "pop_daily_task_remind_get_click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
            }
            dismiss()
        }
        binding.tvDontRemind.setDebouncedClickListener {
            EventLogger.log(
                "pop_daily_task_remind_no_longer_click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
            }
            onResult?.invoke(1)
            dismiss()
        }
        binding.ivClose.setDebouncedClickListener {
            EventLogger.log(
                "pop_daily_task_remind_close_click",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
            }
            onResult?.invoke(2)
            dismiss()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog from the background logs another page
        // view.
        EventLogger.log(
            "pop_daily_task_remind_pv",
            PageSource.currentPageOr(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString("page_view", "action")
            putString(PageSource.currentPageOr(""), "page")
        }

    }

    override fun onStart() {
        super.onStart()
        // Dialog takes 81% of the screen width
        Logger2.setWidthRatio(this, 0.81f)
    }

    /**
     * The nullable text fields are assigned to their views as given.
     */
    data class DialogInfo(
        val title: String?,
        val subTitle: String?,
        val prefix: String?,
        val coin: Int
    )
}
