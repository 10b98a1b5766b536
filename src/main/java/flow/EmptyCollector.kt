/*
 * Declares a generic collector type typed to receive values of any kind.
 */
package flow

class EmptyCollector<T> : FlowCollector<Any?>
