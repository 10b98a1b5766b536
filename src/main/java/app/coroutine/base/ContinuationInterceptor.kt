package app.coroutine.base

import kotlin.coroutines.CoroutineContext

/**
 * An interceptor for continuations passing through the execution of a coroutine.
 */
interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * Returns the continuation that wraps the original [continuation], thereby intercepting
     * all continuation resumptions.
     */
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases an interceptor-wrapped [continuation].
     *
     * The default implementation does nothing.
     */
    public fun releaseInterceptedContinuation(continuation: Continuation<*>) {}

}
