/*
 * These calls write the view's mStatusConfig or retry listener; config writes show when an overlay
 * is next shown.
 */
package h9

import com.lordarix.xingju.ui.view.statusview.StatusView
import helper.StatusViewHelper

// Configuration calls on a StatusView, under the names the simple search pages use for them.

/** The empty and error states show [imageRes]. */
fun StatusView.setLayoutRes(imageRes: Int) {
    // One image serves both states; call before the state is shown.
    mStatusConfig.emptyImageRes = imageRes
    mStatusConfig.errorImageRes = imageRes
}

/** The status view keeps its own loading layout and texts. */
fun StatusView.setDefaultConfig() {
    mStatusConfig.loadingLayoutRes = -1
}

fun StatusView.onRetryListener(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)
