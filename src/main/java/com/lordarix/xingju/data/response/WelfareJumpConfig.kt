/*
 * Mutable holder for a bottom image URL and bottom and top route URLs.
 */
package com.lordarix.xingju.data.response

data class WelfareJumpConfig(
    var bottom_img_url: String?,
    var bottom_route_url: String?,
    var top_route_url: String?
)
