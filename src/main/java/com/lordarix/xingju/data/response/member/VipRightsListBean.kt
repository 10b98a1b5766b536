/*
 * Holds two VipRightsBean lists, info and detail_info, each null when omitted.
 */
package com.lordarix.xingju.data.response.member

import bean.ResponseBean

@ResponseBean
data class VipRightsListBean(
    val info: List<VipRightsBean>? = null,
    val detail_info: List<VipRightsBean>? = null
)
