/*
 * Holds one tag record; every property has a default, so SimpleTags() needs no arguments.
 */
package com.lordarix.xingju.data.response

data class SimpleTags(
    var id: Int = 0,
    var tag_name: String = "",
    var sort: String = "",
    var picture: String = "",
    var status: Int = 0,
    var created_at: String = "",
    var updated_at: String = ""
) {

}
