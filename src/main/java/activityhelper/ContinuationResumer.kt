/*
 * Ad init callback that resumes a suspended coroutine with true once initialization completes. The
 * isActive check skips a continuation that is already cancelled or resumed, because a second
 * resume would throw.
 */
package activityhelper

import com.lordarix.xingju.config.AdInitCallBackHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation as ActiveContinuation
import kotlinx.coroutines.CancellableContinuation

internal class ContinuationResumer(continuation: ActiveContinuation<Boolean>) :
    AdInitCallBackHelper.InitCallback {
    val continuation: CancellableContinuation<Boolean> = continuation

    override fun onInitialized() {
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
