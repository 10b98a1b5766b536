/*
 * The body properties checked, loaded, editMode and exposeHelper sit outside the constructor, so
 * equals, hashCode and copy ignore them.
 */
package app.viewmodel

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class BookCollectListItemVM(val id: String, val cover: String, val title: String, val lookNum: String) {
    var checked: Boolean = false
    var loaded: Boolean = false
    var editMode: Boolean = false
    val exposeHelper = ExposeEventHelper()
}
