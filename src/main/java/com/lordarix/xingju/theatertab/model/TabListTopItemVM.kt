/*
 * Theater item model with mostly nullable display fields and a mutable collected flag that
 * defaults to false.
 */
package com.lordarix.xingju.theatertab.model

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class TabListTopItemVM constructor(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val descrip: String?,
    val tagUrl: String?,
    val watchNum: String?,
    val themeStr:String?,
    val showId:String?,
    val introduction: String?,
    var isCollected: Boolean = false,
    val isVipTheater:Boolean?,
    val tab_name:String?
) {
    /**
     * Declared in the body, so each copy gets a new helper and equality ignores it.
     */
    val expose: ExposeEventHelper = ExposeEventHelper()
}
