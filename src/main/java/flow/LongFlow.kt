/*
 * Declares a flow type whose collectors receive Long values, one emission each.
 */
package flow

class LongFlow : Flow<Long>
