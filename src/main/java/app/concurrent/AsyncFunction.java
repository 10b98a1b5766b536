/*
 * Generic interface with input and output type parameters and no methods.
 */
package app.concurrent;

public interface AsyncFunction<I, O> {
}
