/*
 * One entry of JumpTheaterContainer's jump_list, carrying a theater's cover, counts, flags and
 * parent id; every constructor field has a default, so absent values still yield an item.
 */
package com.lordarix.xingju.data.response

import com.lordarix.xingju.log.expose.ExposeEventHelper

/**
 * The expose helper sits outside the constructor and is marked transient, so equals, hashCode and
 * copy ignore it and serializers honoring transient skip it.
 */
data class JumpTheaterItemBean(
    val bg_color: String = "",
    val checkpoint: Int = 0,
    val collect_number: Int = 0,
    val cover_url: String = "",
    val current_num: Int = 0,//更新集数、
    val introduction: String = "",
    val is_collect: Int = 0,
    val is_over: Int = 0,
    val mark_number: Int = 0,
    val score: String = "",
    val theater_parent_id: Int = 0,//剧集id
    val title: String = "",
    val total: Int = 0,
    val unlock_num: Int = 0,
    val views_number: Int = 0,
) {
    //曝光相关
    @Transient
    val expose: ExposeEventHelper = ExposeEventHelper()
}
