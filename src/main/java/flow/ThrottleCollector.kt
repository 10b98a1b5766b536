/*
 * Declares a generic collector type that accepts values of any type, including null.
 */
package flow

class ThrottleCollector<T> : FlowCollector<Any?>
