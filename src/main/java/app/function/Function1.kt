/*
 * Callable with one argument, declared as a fun interface so that a lambda converts to it
 * directly.
 */
package app.function

fun interface Function1<P1, R> : Function<R> {

    operator fun invoke(p1: P1): R
}
