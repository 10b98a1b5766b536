package helper

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.lang.ref.WeakReference

/** The loading dialog on screen, if any; only one is shown at a time. */
private var loadingDialog: WeakReference<Dialog>? = null

/**
 * Shows a modal loading dialog with [message] over [activity], replacing the one already shown.
 * Cancelling it with the back key cancels [scope], so the request it waits for stops too.
 */
fun showLoadingExt(activity: Activity?, message: String?, scope: CoroutineScope?) {
    if (activity == null || activity.isFinishing || activity.isDestroyed) return
    dismissLoadingExt()
    val density = activity.resources.displayMetrics.density
    val content = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        val pad = (20 * density).toInt()
        setPadding(pad, pad, pad, pad)
        background = ColorDrawable(0xCC000000.toInt())
        addView(ProgressBar(activity))
        if (!message.isNullOrEmpty()) {
            addView(TextView(activity).apply {
                text = message
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                setPadding(0, (10 * density).toInt(), 0, 0)
            })
        }
    }
    val dialog = Dialog(activity).apply {
        setContentView(content)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0f)
        setOnCancelListener { scope?.cancel() }
    }
    loadingDialog = WeakReference(dialog)
    dialog.show()
}

/** Dismisses the loading dialog shown by [showLoadingExt], if it is still on screen. */
fun dismissLoadingExt() {
    val dialog = loadingDialog?.get()
    loadingDialog = null
    if (dialog != null && dialog.isShowing) {
        dialog.dismiss()
    }
}
