/*
 * Display fields for one staggered theater card, including rank, heat, score and pending-update
 * strings, plus exposure state.
 */
package com.lordarix.xingju.theatertab.model

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class TabListStaggeredTheaterItemVM(
    val id:Int,
    val imgUrl:String?,
    val title :String?,
    val desc:String?,// 卡片介绍
    val numLabel:String?,
    val tagUrl:String?,
    val playNum:String?,
    val collectNum:String?,
    val ranklistStr:String?,
    val heatValueStr:String?,
    val scoreStr:String?,
    val waitUpdateNumStr:String?,
    val showId: String?
) {
    val expose = ExposeEventHelper()

    // 事件 精简字段
    var eventIndex: Int = -1
}
