/*
 * Declares a flow type emitting values of any type, null included, to collectors.
 */
package flow

class ObjectFlowQ0 : Flow<Any?>
