package com.lordarix.xingju.data.response

//用户通币 ------------------------------------------------
data class UserKbInfo(
    val user_id: String = "",
    val chargeKb: Int? = 0,//通行币
    var freeKb: Int? = 0//免费通行币
)
