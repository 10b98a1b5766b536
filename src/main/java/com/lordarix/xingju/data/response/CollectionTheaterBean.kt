/*
 * Holds one theater record; class_two has no default, so every construction must pass it, even as
 * null.
 */
package com.lordarix.xingju.data.response

data class CollectionTheaterBean(
    var id: Int = 0,
    var title: String? = "",
    var total: Int = 0,
    var is_over: Int = 0,
    var cover_url: String? = "",
    var num: Int = 0,
    var current_num: Int = 0,
    var introduction: String? = "",
    var class_two: ArrayList<LabelBean>?,
)
