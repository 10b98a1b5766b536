/*
 * Carries one ranked collection's id, title, cover and two side descriptions.
 */
package com.lordarix.xingju.theatertab.model

data class AllRankListCollectionBean(
    val set_id: Int,
    val title: String?,
    val cover_url: String?,
    val left_desc: String?,
    val right_desc: String?
)
