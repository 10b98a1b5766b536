/*
 * Holds display data for one theater card, plus exposure-tracking state declared outside the
 * constructor.
 */
package com.lordarix.xingju.theatertab.model

import com.lordarix.xingju.data.response.TagBean
import com.lordarix.xingju.log.expose.ExposeEventHelper

data class TabListNormal3cWithTopItemVM (
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val descrip: String?,
    val tagUrl: String?,
    val watchNum: String?,
    val themeStr: List<TagBean>?,
    val showId: String?,
    val isVipTheater: Boolean?,//是否vip剧
    val tab_name: String?,
    val tab_id: Int?,
    val hot:Int?,
    val tag_url: String?,
    val rank_sort: Long,

    ) {
    /**
     * Because it is declared in the body, equals, hashCode and copy ignore it, and each copy gets
     * a fresh helper.
     */
    val expose: ExposeEventHelper = ExposeEventHelper()

    // 曝光页面统计卡片索引
    var eventIndex: Int = -1

}
