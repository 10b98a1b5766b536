/*
 * Six retry names all pass the action to StatusViewHelper.setOnRetry; the last two functions write
 * the view's mStatusConfig directly.
 */
package status

import com.lordarix.xingju.ui.view.statusview.StatusView
import helper.StatusViewHelper

// Retry and configuration calls on a StatusView, under the names the list pages use for them.

/** Runs [action] when a retry button of this status view is tapped. */
fun StatusView.setRetryListener(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

fun StatusView.onRetryClick(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

fun StatusView.onRetry(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

fun StatusView.onClick(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

fun StatusView.errorButton(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

fun StatusView.emptyBtnClickListener(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

/** The error state shows [imageRes]. */
fun StatusView.errorImg(imageRes: Int) {
    // Changes the config only; nothing here redraws the view.
    mStatusConfig.errorImageRes = imageRes
}

/** The failure state keeps the status view's own error layout and texts. */
fun StatusView.statusFailView() {
    // Both are set to -1, StatusConfig's default marker; errorImageRes is left as it was.
    mStatusConfig.errorTextRes = -1
    mStatusConfig.errorButtonTextRes = -1
}
