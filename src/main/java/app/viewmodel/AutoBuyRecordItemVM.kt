/*
 * Immutable id and title paired with a mutable isAuto flag changed in place.
 */
package app.viewmodel

data class AutoBuyRecordItemVM(val theaterId: Int, val title: String, var isAuto: Boolean)
