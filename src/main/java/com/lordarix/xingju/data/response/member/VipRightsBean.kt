/*
 * Holds one VIP right's image, title and desc, each null when omitted.
 */
package com.lordarix.xingju.data.response.member

import bean.ResponseBean

@ResponseBean
data class VipRightsBean(
    val image: String? = null,
    val title: String? = null,
    val desc: String? = null
)
