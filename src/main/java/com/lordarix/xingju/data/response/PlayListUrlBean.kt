/*
 * Wraps a nullable list of play URL beans; earliest_expiry_time reads as 0 whenever it is unset.
 */
package com.lordarix.xingju.data.response

class PlayListUrlBean {
    var earliest_expiry_time: Long? = null
        get() = field ?: 0
    var list: List<PlayUrlBean>? = null
}
