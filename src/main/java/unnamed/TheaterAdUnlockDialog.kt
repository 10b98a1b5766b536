/*
 * Shows the theater ad-unlock retention dialog from dialog_theater_ad_unlock and reports each tap
 * as a click event before dismissing. onCreateDialog stops outside touches from cancelling it and
 * attaches a show listener. onCreateView inflates the binding, wires a close handler on the cover
 * image and an ad handler on the whole root, and keeps the binding in a field. onStart runs after
 * the view exists; it clears the unlock text on every start and logs the start.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogTheaterAdUnlockBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource
import util.Logger2

class TheaterAdUnlockDialog : BaseDialogFragment() {

    /**
     * Null until onCreateView runs; it is kept so that onStart can reach unlockText.
     */
    private var binding: DialogTheaterAdUnlockBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(DialogShowListener(this, 0))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogTheaterAdUnlockBinding>(
            inflater,
            R.layout.dialog_theater_ad_unlock,
            container,
            false,
        )

        // The cover image logs the retention close event and dismisses.
        binding.coverImage.setDebouncedClickListener {
            EventLogger.log(
                eventId = "pop_unlock_theater_retention_close_click",
                pageId = PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK,
            ) {
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
                putString(0, "theater_id")
                putString(0, "theater_num")
            }
            dismiss()
        }

        val adUnlockLayout = binding.root
        // The root holds the cover image, but a tap on the image goes to the image's own listener,
        // so only taps elsewhere in the layout log the ad click.
        adUnlockLayout.setDebouncedClickListener {
            EventLogger.log(
                eventId = "pop_unlock_theater_retention_ad_click",
                pageId = PageSource.currentPageOr(""),
                eventType = ActionType.EVENT_TYPE_CLICK,
            ) {
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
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
        // Runs on every start, including a return from the background, so any text set in the
        // meantime is cleared again.
        binding?.unlockText?.text = null
        Logger2.logFragmentStart(this@TheaterAdUnlockDialog)
    }
}
