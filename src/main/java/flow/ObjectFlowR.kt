/*
 * Declares a flow type delivering nullable values of any type to its collectors.
 */
package flow

class ObjectFlowR : Flow<Any?>
