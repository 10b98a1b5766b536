/*
 * Coroutine exception handler that turns an uncaught failure into a resumed result instead of
 * letting it propagate. It serves as its own context element under the CoroutineExceptionHandler
 * key.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class ExceptionResumeHandler(
    private val continuation: CancellableContinuation<Pair<Boolean, Any?>>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * This must not fire after the continuation already has a result, because a second resume
     * throws.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Return (false, null) on failure
        continuation.resume(Pair(false, null))
    }
}
