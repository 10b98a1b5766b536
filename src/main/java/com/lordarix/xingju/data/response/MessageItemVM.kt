/*
 * Message list item model; isRead and eventIndex can change after creation.
 */
package com.lordarix.xingju.data.response

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class MessageItemVM(
    val id: String = "",
    val title: String? = "",
    val content: String? = "",
    val createdAt:String?="",
    var isRead:Boolean = false,
    val type:Int = 0,
    val url:String? = ""

){

    /**
     * These are declared in the body, so equals, hashCode and copy ignore them.
     */
    val expose:ExposeEventHelper = ExposeEventHelper(0.95f)

    var eventIndex = -1
}
