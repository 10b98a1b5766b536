package extensions

import com.lordarix.xingju.ui.view.statusview.StatusView
import helper.StatusViewHelper

/** Runs [action] when a retry button of this status view is tapped. */
fun StatusView.errorClickEvent(action: () -> Unit) = StatusViewHelper.setOnRetry(this, action)
