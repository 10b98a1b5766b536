/*
 * Describes one rank-list tab; isHot reports kind 1, and is_default_selection is false when not
 * passed.
 */
package com.lordarix.xingju.theatertab.model

data class AllRankListTabBean(
    val id: Int,
    val name: String?,
    val is_default_selection: Boolean = false,
    val kind: Int,
    val kind_type: Int,
    val top_background_image: String?,
    val general_class: List<AllRankListClassBean>?,
    val rule_detail_desc: String?
) {
    fun isHot() = kind == 1
}
