/*
 * Plain holder for one positioned item; every field is optional, and id defaults to 0.
 */
package com.lordarix.xingju.data.response.member

data class RedPackageOperaBeanPosition(
    var sub_type: String? = null,
    var id: Int? = 0,
    var image: String? = null,
    var jump_links: String? = null,
    var show_page_v2: String? = null
)
