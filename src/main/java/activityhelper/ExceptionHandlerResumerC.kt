/*
 * Coroutine exception handler that resumes the waiting continuation with false as soon as an
 * uncaught exception reaches it.
 */
package activityhelper

import app.coroutine.base.AbstractCoroutineElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation as ActiveContinuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler as ExceptionHandler

internal class ExceptionHandlerResumerC(continuation: ActiveContinuation<Boolean>) :
AbstractCoroutineElement(ExceptionHandler.Key),
ExceptionHandler {
    val continuation: CancellableContinuation<Boolean> = continuation

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A continuation that is inactive is left alone. Exceptions raised by resume are caught
        // and ignored, so handling the failure cannot fail again.
        try {
            if (continuation.isActive) {
                continuation.resume(false)
            }
        } catch (ignored: Exception) {

        }
    }
}
