/*
 * Callable with no arguments that returns R; operator invoke allows plain call syntax.
 */
package app.function

interface Function0<R> : Function<R> {

    operator fun invoke(): R
}
