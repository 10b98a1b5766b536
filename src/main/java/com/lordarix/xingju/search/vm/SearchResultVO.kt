/*
 * Turns a SearchResultItem into the row model for the 「找剧」 list, defaulting null text to empty
 * strings and converting the zero-based position to one-based.
 */
package com.lordarix.xingju.search.vm

import com.lordarix.xingju.log.expose.ExposeEventHelper

/**
 * 搜索结果页列表 「找剧」渲染
 */
data class SearchResultVO(
    val id: String,
    val cover: String,
    val title: String,
    val tags: ArrayList<String>,
    val intro: String,
    val playNum: String,
    val scoreNum: String,
    val statPosition: Int,
    val vipTagUrl: String? = null,
    val highLight: List<String>?,
) {

    /**
     * Not a constructor property, so each instance, copies included, gets a fresh exposure helper
     * that equals and hashCode ignore.
     */
    val expose = ExposeEventHelper()


    companion object {
        /**
         * [data] 数据源
         * [position] 埋点位置
         */
        fun from(data: SearchResultItem, position: Int): SearchResultVO {

            val tags = ArrayList<String>()
            data.classes?.forEach {
                // Null class names become empty strings yet still count toward the two, e.g.
                // [null, "A", "B"] gives ["", "A"].
                if (tags.size < 2) {//取前两个
                    tags.add(it ?: "")
                }
            }
            var vipTagUrl: String? = null
            // The last non-empty picture wins, e.g. pictures "a", "", "b" yield "b".
            data.tags?.forEach { vipTag ->
                vipTag?.picture?.let {
                    if (it.isNotEmpty()) {
                        vipTagUrl = it
                    }
                }
            }

            // Position 0 is stored as statPosition 1.
            return SearchResultVO(
                id = data.id ?: "",
                cover = data.cover_url ?: "",
                title = data.title ?: "",
                tags = tags,
                intro = data.introduction ?: "",
                playNum = data.pv_str ?: "",
                scoreNum = data.score_str,
                statPosition = position + 1,
                vipTagUrl = if (vipTagUrl.isNullOrEmpty()) {
                    null
                } else {
                    vipTagUrl
                },
                highLight = data.high_light
            )
        }

    }

}
