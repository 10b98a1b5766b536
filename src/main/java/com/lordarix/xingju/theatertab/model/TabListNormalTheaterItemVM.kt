/*
 * Display fields for one normal theater card, plus exposure tracking state.
 */
package com.lordarix.xingju.theatertab.model

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class TabListNormalTheaterItemVM(
    val id:Int,
    val imgUrl:String?,
    val title :String?,
    val numLabel:String?,
    val tagUrl:String?,
    val playNum:String?,
    val themeStr:String?,
    val showId: String?
) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    val expose = ExposeEventHelper()

    // 事件 精简字段
    var eventIndex: Int = -1
}
