/*
 * Holds one page of VIP recharge records alongside last_id and page.
 */
package com.lordarix.xingju.data.response.member

import bean.ResponseBean

@ResponseBean
data class VipRechargeListBean(
    var last_id:Int,
    var page:Int,
    var list:MutableList<VipRechargeListItem> = mutableListOf()
)
