/*
 * Holds one collected theater entry: response fields in the constructor, plus body fields for
 * edit-mode selection and exposure tracking.
 */
package com.lordarix.xingju.data.response

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class CollectTheaterBean(
    var title: String = "",
    var total: Int = 0,
    var is_over: Int = 0,
    var image: String = "",
    var num: Int = 0,
    var theater_parent_id: Int = 0,
    var current_num: Int = 0,
    var descrip: String = "",
    var created_at: String = "",
    var tags: ArrayList<SimpleTags>? = null,
    var is_recommend: Int = 0,
    var type: Int = 1,
    var theater_parent_num: Int = 0,
    var theater_parent_set_id: Int = 0,
    var record_id: String = "",
) {
    /**
     * Body properties stay out of the generated equals, hashCode and copy.
     */
    var checked: Boolean = false
    var is_edit: Boolean = false

    /**
     * Marked JVM transient, so serializers skip it and each instance builds its own helper.
     */
    @Transient
    val expose = ExposeEventHelper()
}
