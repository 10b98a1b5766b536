/*
 * A shared continuation with an empty context that discards every result, success and exception
 * alike, for places that require a Continuation but do not use its result.
 */
package coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContinuation : Continuation<Any?> {
    override val context: CoroutineContext
        get() = EMPTY_CONTEXT
    val EMPTY_CONTEXT: EmptyCoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // nothing
    }
}
