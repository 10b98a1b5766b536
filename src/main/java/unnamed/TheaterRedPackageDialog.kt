/*
 * Shows the red-packet dialog from dialog_theater_vip_back and reports taps as click events before
 * dismissing. onCreateDialog stops outside touches from cancelling it and attaches a show
 * listener. onCreateView inflates the binding, wires a close handler on imageView and a main
 * handler on rootLayout, and keeps the binding in a field. onStart runs after the view exists; it
 * clears textView on every start and logs the start. Both click events fill their arguments
 * through DialogHelper.addEntriesWithKey, the same call the show report uses.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogTheaterVipBackBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource
import util.Logger2

class TheaterRedPackageDialog : BaseDialogFragment() {

    /**
     * Null until onCreateView runs; it is kept so that onStart can reach textView.
     */
    private var binding: DialogTheaterVipBackBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(TheaterRedPackageShowListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogTheaterVipBackBinding>(
            inflater,
            R.layout.dialog_theater_vip_back,
            container,
            false,
        )

        // The image view logs the red-packet close event, then dismisses.
        binding.imageView.setDebouncedClickListener {
            EventLogger.log(
                eventId = "pop_operate_discount_red_packets_close_click",
                pageId = PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK,
            ) {
                putString("click", "action")
                // DialogHelper writes into this same argument map, using the page and operate_id
                // keys.
                DialogHelper.addEntriesWithKey("", this, "page", "2", "operate_id")
                putString(0, "theater_id")
                putString(0, "theater_num")
            }
            dismiss()
        }
        // Taps on rootLayout that its child handlers do not take log the main red-packet event as
        // a click, then dismiss.
        binding.rootLayout.setDebouncedClickListener {
            EventLogger.log(
                eventId = "pop_operate_discount_red_packets",
                pageId = PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK,
            ) {
                putString("click", "action")
                DialogHelper.addEntriesWithKey("", this, "page", "2", "operate_id")
                putString(0, "theater_id")
                putString(0, "theater_num")
            }
            dismiss()
        }

        // Stored only after both listeners are wired, so onStart sees a fully set-up binding.
        this.binding = binding

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Cleared on every start, so text set before a trip to the background does not survive the
        // return.
        binding?.textView?.text = null
        Logger2.logFragmentStart(this@TheaterRedPackageDialog)
    }
}
