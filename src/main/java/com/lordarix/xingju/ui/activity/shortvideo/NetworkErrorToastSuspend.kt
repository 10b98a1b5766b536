/*
 * A suspending callback that shows the network-error toast when the result it was built with
 * failed.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lib.base_module.R
import com.lib.common.ext.showToast
import kotlinx.coroutines.CoroutineScope

internal class NetworkErrorToastSuspend(private val isSuccess: Boolean, private val activity: ShortVideoActivity2): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isSuccess is fixed at construction, so a given instance either always shows the toast or
        // never does.
        if (!isSuccess) {
            showToast(activity.getString(R.string.network_error_toast))
        }
    }
}
