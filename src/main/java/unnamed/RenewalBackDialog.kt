/*
 * Shows the renewal-back dialog from dialog_renewal_back and reports taps as click events.
 * onCreateDialog builds the window, stops outside touches from cancelling it and attaches a show
 * listener. onCreateView inflates the binding and wires three debounced handlers: close and price
 * each log their own event and then dismiss, while the action text logs a keep event at most once
 * and leaves the dialog open. onStart records the start through Logger2.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogRenewalBackBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource
import util.Logger2

class RenewalBackDialog : BaseDialogFragment() {

    // The keep click is reported only once per dialog
    private var keepClicked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the views' own handlers close the dialog; a tap outside the window is ignored.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(RenewalBackShowListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogRenewalBackBinding>(
            inflater,
            R.layout.dialog_renewal_back,
            container,
            false,
        )

        // The close image logs the close event, then dismisses.
        binding.closeImage.setDebouncedClickListener {
            EventLogger.log(
                eventId = "pop_auto_renew_manage_discount_close_click",
                pageId = PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK,
            ) {
                putString("click", "action")
                putString("", "goods_id")
                putString("", "goods_price")
            }
            // dismissAllowingStateLoss does not throw if the host has already saved its state, so
            // a late tap still closes the dialog.
            dismissAllowingStateLoss()
        }

        // The price text logs the cancel event rather than a price event, then dismisses the same
        // way as the close image.
        binding.priceText.setDebouncedClickListener {
            EventLogger.log(
                eventId = "pop_auto_renew_manage_discount_cancel_click",
                pageId = PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK,
            ) {
                putString("click", "action")
                putString("", "goods_id")
                putString("", "goods_price")
            }
            dismissAllowingStateLoss()
        }
        binding.actionText.setDebouncedClickListener {
            // The flag lives only in this instance and is not saved in the Bundle, so a recreated
            // dialog can report the keep click again.
            if (!keepClicked) {
                keepClicked = true
                EventLogger.log(
                    eventId = "pop_auto_renew_manage_discount_keep_click",
                    pageId = PageSource.currentPageOr(""),
                    eventType = ActionType.EVENT_TYPE_CLICK,
                ) {
                    putString("click", "action")
                    putString("", "goods_id")
                    putString("", "goods_price")
                }
            }
        }

        // The binding is not stored, because no later callback needs its views.
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Logger2.logFragmentStart(this@RenewalBackDialog)
    }

}
