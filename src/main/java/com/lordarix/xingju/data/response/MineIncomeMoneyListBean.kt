/*
 * Money income entries with last_id; defaults are zero and an empty list.
 */
package com.lordarix.xingju.data.response

data class MineIncomeMoneyListBean(
    var last_id: Int = 0,
    val list: List<MineIncomeMoneyBean> = arrayListOf()

)
