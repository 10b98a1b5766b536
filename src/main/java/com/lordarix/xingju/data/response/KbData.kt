package com.lordarix.xingju.data.response

//金币数据类型
data class KbData(
    var kb_unlock_cost: Int? = 0,
    var autoConsume: Int? = 0,
)
