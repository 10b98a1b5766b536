/*
 * Three alias extensions pass the action unchanged to StatusViewHelper.setOnRetry. Three setters
 * write straight into the view's mStatusConfig: setRetry stores a background resource, and
 * setupLoadingView and setupErrorView store -1 in their fields.
 */
package statusext

import com.lordarix.xingju.ui.view.statusview.StatusView
import helper.StatusViewHelper

// Retry and configuration calls on a StatusView, under the names some pages use for them.

fun StatusView.setOnRetryListener(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

fun StatusView.setClickRetryListener(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

fun StatusView.onRetry(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

/** The error state's retry button uses the [backgroundRes] background. */
fun StatusView.setRetry(backgroundRes: Int) {
    mStatusConfig.errorButtonBackgroundRes = backgroundRes
}

/** Loading shows the status view's own loading layout. */
fun StatusView.setupLoadingView() {
    mStatusConfig.loadingLayoutRes = -1
}

/** Errors show the status view's own error layout and texts. */
fun StatusView.setupErrorView() {
    // The message and button text fields are set together; the errorButtonBackgroundRes from
    // setRetry is left as it was.
    mStatusConfig.errorTextRes = -1
    mStatusConfig.errorButtonTextRes = -1
}
