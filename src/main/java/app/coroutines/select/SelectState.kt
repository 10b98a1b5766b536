package app.coroutines.select

import internals.Symbol

// Marker symbols for the state of a select
internal object SelectState {
    @JvmField
    val NOT_SELECTED = Symbol("NOT_SELECTED")
    @JvmField
    val ALREADY_SELECTED = Symbol("ALREADY_SELECTED")
    @JvmField
    val UNDECIDED = Symbol("UNDECIDED")
    @JvmField
    val RESUMED = Symbol("RESUMED")
    /**
     * There is a single holder shared by every user, because SelectState is an object.
     */
    @JvmField
    val numberHolder = SelectNumberHolder()
}
