/*
 * Row model with index, id and tag, plus a mutable check flag defaulting to false.
 */
package app.viewmodel

data class BarrageReportBeanVM(val index: Int, val id: Int, val tag: String, var isCheck: Boolean = false)
