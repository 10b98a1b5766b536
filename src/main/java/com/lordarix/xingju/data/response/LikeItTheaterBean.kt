/*
 * Holds a theater title, image, description and integer counts, all defaulting to empty or zero.
 */
package com.lordarix.xingju.data.response

data class LikeItTheaterBean (
        var title: String="",
        var total: Int =0,
        var is_over: Int = 0,
        var image: String="",
        var num: Int = 0,
        var theater_parent_id: Int = 0,
        var current_num: Int = 0,
        var descrip: String = ""
)
