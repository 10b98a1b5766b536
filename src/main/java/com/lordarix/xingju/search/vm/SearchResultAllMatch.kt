/*
 * Converts a SearchResultItem into the film row of the search "all" tab via from(), which replaces
 * missing text with empty strings, keeps two class labels and picks a VIP badge picture. Each
 * instance has its own ExposeEventHelper.
 */
package com.lordarix.xingju.search.vm

import com.lordarix.xingju.log.expose.ExposeEventHelper

/**
 * 搜索结果 - 全部页 - 影片
 */
data class SearchResultAllMatch(
    val id: String, // id
    val cover: String, // 封面
    val title: String, //标题
    val tags: ArrayList<String>, // 标签
    val intro: String, //描述
    val playNum: String, //热度
    val scoreNum: String,//评分
    var isCollected: Boolean,//是否已收藏
    val statPosition: Int, // 记录位置
    val vipTagUrl: String?,//VIP标签
    val highLight: List<String>?
) {
    // 曝光
    val expose = ExposeEventHelper()

    companion object {
        /**
         * 格式化数据
         */
        fun from(item: SearchResultItem, statPosition: Int): SearchResultAllMatch {
            val tags = arrayListOf<String>()
            item.classes?.apply {
                forEach {
                    // Only the first two classes are kept, in order, and a null entry still takes
                    // a slot, so [null, "a", "b"] gives ["", "a"].
                    if (tags.size < 2) {
                        tags.add(it ?: "")
                    }
                }
            }

            var vipTagUrl: String? = null
            // If several tags have a non-empty picture, the last one wins; with none, vipTagUrl
            // stays null.
            item.tags?.forEach {
                val vipTag = it
                if (!vipTag?.picture.isNullOrEmpty()) {
                    vipTagUrl = vipTag?.picture
                }
            }
            // statPosition is stored one-based, so list index 0 becomes 1.
            return SearchResultAllMatch(
                item.id ?: "",
                item.cover_url ?: "",
                item.title ?: "",
                tags,
                item.introduction ?: "",
                item.pv_str ?: "",
                item.score_str,
                item.is_collect,
                statPosition + 1,
                if (vipTagUrl.isNullOrEmpty()) {
                    null
                } else {
                    vipTagUrl
                },
                item.high_light
            )

        }
    }

}
