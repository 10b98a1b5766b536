/*
 * Callable with two arguments that returns R; operator invoke allows plain call syntax.
 */
package app.function

interface Function2<P1, P2, R> : Function<R> {

    operator fun invoke(p1: P1, p2: P2): R
}
