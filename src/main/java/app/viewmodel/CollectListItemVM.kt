/*
 * Each instance, copies included, gets its own exposeHelper, which equals and hashCode ignore.
 */
package app.viewmodel

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class CollectListItemVM(
    val id: Int,
    val cover: String,
    val title: String,
    val number: String,
    val tagUrl: Any?,
    val recommend: Boolean,
    val lookNum: String
){
    val exposeHelper = ExposeEventHelper()
}
