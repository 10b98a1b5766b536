/*
 * Contract a select operation offers its clauses: selection state and attempts, its continuation
 * and result, resuming with an error, and handles to dispose once selected.
 */
package app.coroutines.select

import app.coroutine.base.Continuation
import core.CompletionHandle
import kotlinx.coroutines.channels.AbstractChannel

public interface SelectInstance<in R> {

    public val isSelected: Boolean

    public fun trySelect(): Boolean

    public fun performAtomicTrySelect(desc: AbstractChannel.g_2?): Any?

    public val continuation: Continuation<R>

    public val result: Any?

    public fun resumeSelectWithException(exception: Throwable)

    public fun disposeOnSelect(handle: CompletionHandle)
}
