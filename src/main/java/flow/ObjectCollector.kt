/*
 * Declares a contravariant generic collector type that accepts any nullable value.
 */
package flow

class ObjectCollector<in T> : FlowCollector<Any?>
