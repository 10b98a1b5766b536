/*
 * A total count paired with a list of gold income entries.
 */
package com.lordarix.xingju.data.response

data class MineIncomeGoldListBean(
    val total: Int,
    val list: List<MineIncomeGoldBean>

)
