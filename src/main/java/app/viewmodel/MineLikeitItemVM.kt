/*
 * Liked-item row; likeit_num is a raw Int while numLabel is preformatted text.
 */
package app.viewmodel

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class MineLikeitItemVM(val imgUrl: String, val title: String, val numLabel: String, val theater_parent_id: Int, val descrip: String?, val likeit_num: Int) {
    /**
     * Transient field, created per instance and left out of equality.
     */
    @Transient
    val exposeHelper = ExposeEventHelper()
}
