package com.lordarix.xingju.data.response

//会员剧场弹窗 ------------------------------------------------
data class VipTheaterDialogBean(
    var title: String = "",
    var desc: String = "",
    var theaters: List<VipTheaterItemBean>? = null,
)
