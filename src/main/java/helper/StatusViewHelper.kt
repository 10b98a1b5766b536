/*
 * All retry setters replace the view's single mRetryListener, so the last call wins; the other two
 * calls set up the view's starting state and retry button.
 */
package helper

import com.lordarix.xingju.ui.view.statusview.StatusView
import statusconfig.StatusRetryListener

/** Sets what a status view's retry buttons do. */
object StatusViewHelper {

    /** Runs [action] when any retry button of [view] is tapped. */
    @JvmStatic
    fun setOnRetry(view: StatusView, action: () -> Unit) {
        // Wraps action in the StatusRetryListener interface the view expects.
        view.mRetryListener = object : StatusRetryListener {
            override fun onRetry() = action()
        }
    }

    /**
     * The five names below all call setOnRetry and behave alike.
     */
    @JvmStatic
    fun setRetryAction(view: StatusView, action: () -> Unit) = setOnRetry(view, action)

    @JvmStatic
    fun setRetryListener(view: StatusView, action: () -> Unit) = setOnRetry(view, action)

    @JvmStatic
    fun onRetry(view: StatusView, action: () -> Unit) = setOnRetry(view, action)

    @JvmStatic
    fun setOnRetryClick(view: StatusView, action: () -> Unit) = setOnRetry(view, action)

    @JvmStatic
    fun setRetry(view: StatusView, action: () -> Unit) = setOnRetry(view, action)

    /** Starts [view] showing the content, with no overlay (the overlays read their config when shown). */
    @JvmStatic
    fun prepare(view: StatusView) = view.showSuccess()

    /** Shows the retry button on the empty and error overlays. */
    @JvmStatic
    fun enableRetry(view: StatusView) {
        // Changes the shared config only; overlays already on screen keep their buttons until
        // shown again.
        view.mStatusConfig.buttonVisibility = android.view.View.VISIBLE
    }
}
