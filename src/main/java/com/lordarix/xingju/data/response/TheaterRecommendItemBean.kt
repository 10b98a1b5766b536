/*
 * Describes one recommended theater entry with its display, count, tag and config fields.
 */
package com.lordarix.xingju.data.response

/**
 * Only views_number lacks a default, so every construction must pass it; score is a String
 * defaulting to "0".
 */
data class TheaterRecommendItemBean(
    val bg_color: String = "",
    val checkpoint: Int = 0,
    val collect_number: Int = 0,
    val cover_url: String = "",
    val current_num: Int = 0,
    val introduction: String = "",
    val is_collect: Int = 0,
    val mark_number: Int = 0,
    val score: String = "0",
    val tags: ArrayList<TagBean> = arrayListOf(),
    val theater_parent_id: Int = 0,
    val title: String = "",
    val total: Int = 0,
    val unlock_num: Int = 0,
    val up_config: ArrayList<UpConfig> = arrayListOf(),
    val views_number: Int
)
