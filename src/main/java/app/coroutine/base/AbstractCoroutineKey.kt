package app.coroutine.base

import kotlin.coroutines.CoroutineContext

/**
 * Base class for  [CoroutineContext.Key] implementations that establish the relationship with their
 * base [CoroutineContext.Element] key, so that when the a context [Element] type extends another context [Element] type all
 * the necessary interactions remain correct.
 */
abstract class AbstractCoroutineKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    @JvmField val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    /**
     * Follows the chain of base keys to the outermost one, so nested keys share one top key.
     */
    private val topKey: CoroutineContext.Key<*> = if (baseKey is AbstractCoroutineKey<*, *>) baseKey.topKey else baseKey

}
