/*
 * Holds a titled collection list response; nullable fields stay null when absent.
 */
package com.lordarix.xingju.data.response

data class CollectionListBean(
    val title: String = "",
    val id: Int = 0,
    val is_set_collect: Int = 0,
    var list: List<CollectionTheaterBean>? = null,
    var earliest_expiry_time: Long? = null,
    var bg_color: String? = null,
)
