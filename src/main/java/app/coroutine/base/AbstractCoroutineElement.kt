/*
 * Base context element bound to the key it is built with; folding visits only this one element.
 */
package app.coroutine.base

import kotlin.coroutines.CoroutineContext

abstract class AbstractCoroutineElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)
}
