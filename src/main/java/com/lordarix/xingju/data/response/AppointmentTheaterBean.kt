package com.lordarix.xingju.data.response

/*
* 预约剧集列表
* */
data class AppointmentTheaterBean(
    var id: Int = 0,
    var title: String? = "",
    var total: Int = 0,
    var is_over: Int = 0,
    var cover_url: String? = "",
    var num: Int = 0,
    var current_num: Int = 0,
    var introduction: String? = "",
    var class_two: ArrayList<LabelBean>?
)
