/*
 * Both functions size the window the same way.
 */
package dialogext

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Sizes the shown dialog's window to ratio of the screen width; the height wraps its content. */
fun DialogFragment.setWidthRatio(ratio: Float) {
    // Does nothing until the dialog and its window exist, so call it after the dialog is created.
    val window = dialog?.window ?: return
    // Example: 1080 px wide at ratio 0.744 gives 803 px.
    val width = (resources.displayMetrics.widthPixels * ratio).toInt()
    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/** As setWidthRatio: percent is the share of the screen width, e.g. 0.744f. */
fun DialogFragment.setDialogWidthPercent(percent: Float) = setWidthRatio(percent)
