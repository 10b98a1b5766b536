/*
 * Two more aliases for StatusViewHelper.setOnRetry, plus initStyle and attachTo. initStyle stores
 * -1 in the loading layout field only, leaving the empty and error fields unchanged, and attachTo
 * only calls showLoading.
 */
package statusview

import com.lordarix.xingju.ui.view.statusview.StatusView
import helper.StatusViewHelper

// Retry and configuration calls on a StatusView, under the names some pages use for them.

fun StatusView.setRetryAction(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

fun StatusView.setRetryListener(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)

/** The status view keeps its own loading, empty and error layouts. */
fun StatusView.initStyle() {
    mStatusConfig.loadingLayoutRes = -1
}

/** The status view starts in the loading state over the page. */
fun StatusView.attachTo() = showLoading()
