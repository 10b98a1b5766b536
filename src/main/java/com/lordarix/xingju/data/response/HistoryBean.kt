/*
 * Holds one history entry's fields, plus local selection and edit flags and a transient exposure
 * helper.
 */
package com.lordarix.xingju.data.response

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class HistoryBean(
    var title: String? = "",
    var total: Int = 0,
    var is_over: Int = 0,
    var image: String? = "",
    var num: Int = 0,
    var theater_parent_id: Int = 0,
    var current_num: Int = 0,
    var descrip: String? = "",
    var created_at: String? = "",
    var last_three_day: Boolean = false,
    var tags: ArrayList<SimpleTags>? = null,

    ) {
    /**
     * These flags sit outside the constructor, so data class equals, hashCode and copy ignore
     * them.
     */
    var checked = false

    var isEdit = false

    @Transient
    val expose =
        ExposeEventHelper()
}
