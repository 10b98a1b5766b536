/*
 * Declares a generic collector type whose emit accepts any nullable value.
 */
package flow

class DropCollector<T> : FlowCollector<Any?>
