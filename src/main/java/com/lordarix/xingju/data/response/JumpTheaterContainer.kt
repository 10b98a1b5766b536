package com.lordarix.xingju.data.response

//剧单即播放完毕跳转数据源
data class JumpTheaterContainer(
    val jump_list: ArrayList<JumpTheaterItemBean>? = null,
)
