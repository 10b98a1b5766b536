/*
 * Declares another flow type delivering Long values to its collectors when collected.
 */
package flow

class LongSourceFlow : Flow<Long>
