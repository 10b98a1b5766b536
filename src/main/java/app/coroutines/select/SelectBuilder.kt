package app.coroutines.select

import app.coroutine.base.Continuation
import app.function.Function2

/**
 * Clause that hands a value of type [Q] to a block on behalf of a [SelectInstance].
 */
public interface SelectBuilder<in Q> {

    /**
     * Registers block for select. Per the clause contract, block receives the Q value and the
     * select's continuation.
     */
    public operator fun <R> invoke(select: SelectInstance<R>, block: Function2<Q, Continuation<R>, Any?>)
}
