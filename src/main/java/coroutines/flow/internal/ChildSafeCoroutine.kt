/*
 * A coroutine that a cancelled child does not take down. A child failing with
 * ChildCancelledException is reported as handled, while any other failure goes to cancelImpl,
 * whose answer is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.flow.internal

import coroutines.internal.AbstractCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException

class ChildSafeCoroutine<T>(
    continuation: Continuation<T>, context: CoroutineContext
): AbstractCoroutine<T>(continuation, context) {
    override fun cancelOnChildFailure(e: Throwable): Boolean {
        if(e is ChildCancelledException){
            return true
        }
        return cancelImpl(e)
    }
}
