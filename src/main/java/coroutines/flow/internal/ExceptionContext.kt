/*
 * Acts as the wrapped context for every lookup while also carrying an exception.
 */
package coroutines.flow.internal

import kotlin.coroutines.CoroutineContext

class ExceptionContext(val context: CoroutineContext, val exception: Throwable): CoroutineContext by context
