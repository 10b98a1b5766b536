/*
 * Declares a class that accepts a Float defaulting to 0f but keeps no property from it.
 */
package app.util.holder

class FloatHolder(value: Float = 0f)
