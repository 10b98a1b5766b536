/*
 * Operation list entry holding title, type, an Int cover and a link URL.
 */
package app.viewmodel

data class MeOperationListItemVM(val title: String, val type: String,val cover:Int,val linkUrl: String)
