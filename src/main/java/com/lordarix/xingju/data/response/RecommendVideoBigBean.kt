/*
 * Carries two nullable video lists, a nullable expiry time and a nullable total. total has no
 * default, so every caller must pass it, while all other fields default.
 */
package com.lordarix.xingju.data.response

data class RecommendVideoBigBean(
    val list: ArrayList<RecommendVideoBean>? = null,
    val feed_list: ArrayList<RecommendVideoBean>? = null,
    var earliest_expiry_time: Long? = null,
    val total: Int?,
    val title: String = "",
    val id: Int = 0,
    val is_set_collect: Int = 0,
    val next_id: Int = 0,
    val bg_color: String? = null,
    val is_end: Boolean = false,
)
