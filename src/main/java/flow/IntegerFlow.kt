/*
 * Declares another flow type delivering Int values to its collectors when collected.
 */
package flow

class IntegerFlow : Flow<Int>
