/*
 * Declares a generic collector type that accepts values of any type, nullable included.
 */
package flow

class LoggingCollector<T> : FlowCollector<Any?>
