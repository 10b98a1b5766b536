/*
 * Declares a contravariant generic collector type that accepts any nullable value.
 */
package flow

class GenericCollector<in T> : FlowCollector<Any?>
