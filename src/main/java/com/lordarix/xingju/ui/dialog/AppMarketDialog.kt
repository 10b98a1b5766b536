/*
 * Shows a centered, full-width rating prompt that cannot be closed by back or an outside touch.
 * Each of its three buttons calls an optional AppMarketListener and then dismisses the dialog.
 * Showing the dialog and the two rating choices are logged, each with a small bundle of action,
 * page and element-type strings. The close button is not logged. The binding is inflated at
 * construction, so callers can reach its views before show.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogAppMarketBinding
import com.lordarix.xingju.log.ActionType
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource

class AppMarketDialog(context: Activity) : Dialog(context, R.style.Dialog) {

    val binding = DataBindingUtil.inflate<DialogAppMarketBinding>(LayoutInflater.from(context), R.layout.dialog_app_market, null, false)

    /**
     * Optional; when it is null, the buttons still log and dismiss.
     */
    var listener: AppMarketListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.titleView.setDebouncedClickListener {
            EventLogger.log("pop_score_ridicule-click", PageSource.currentPage(""), ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString(PageSource.currentPage(""), "page")
                putString("pop_score_ridicule", "element_type")
            }
            // The listener runs before dismiss, while the dialog is still on screen.
            this.listener?.onFeedbackClick()
            dismiss()
        }

        binding.contentView.setDebouncedClickListener {
            EventLogger.log("pop_score_encourage-click", PageSource.currentPage(""), ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString(PageSource.currentPage(""), "page")
                putString("pop_score_encourage", "element_type")
            }
            this.listener?.onEncourageClick()
            dismiss()
        }

        // Close is the only button without a logged event.
        binding.iconView.setDebouncedClickListener {
            this.listener?.onCloseClick()
            dismiss()
        }

    }


    override fun show() {
        super.show()
        EventLogger.log("pop_score-show", PageSource.currentPage(""), ActionType.EVENT_TYPE_SHOW) {
            putString("show", "action")
            putString(PageSource.currentPage(""), "page")
            putString("pop_score", "element_type")
        }
    }


    /**
     * Holds one callback per button; each is invoked just before the dialog dismisses itself.
     */
    interface AppMarketListener {
        fun onFeedbackClick()
        fun onEncourageClick()
        fun onCloseClick()
    }


}
