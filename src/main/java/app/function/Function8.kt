/*
 * Declares eight type parameters but, unlike Function0 through Function7, has no invoke method.
 */
package app.function

interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> : Function<R>
