/*
 * Declares a non-generic collector type whose emit accepts any nullable value.
 */
package flow

class ObjectCollectorV : FlowCollector<Any?>
