/*
 * Declares a generic collector type whose emit accepts any nullable value.
 */
package flow

class NullSinkCollector<T> : FlowCollector<Any?>
