/*
 * Declares a non-generic collector type for values of any type, including null.
 */
package flow

class ObjectCollectorZ : FlowCollector<Any?>
