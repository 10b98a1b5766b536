/*
 * Holds a mutable list of auto-buy records and a total count, both empty or zero by default.
 */
package com.lordarix.xingju.data.response

data class AutoBuyRecordListBean(val records:MutableList<AutoBuyRecordBean> = mutableListOf(), val total_num:Int=0)
