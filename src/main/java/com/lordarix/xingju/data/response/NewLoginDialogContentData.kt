package com.lordarix.xingju.data.response

/**
 * 首页不登录开屏弹窗数据
 */
data class NewLoginDialogContentData(
    val sign: NewSignContentData? = null,
    val new_user: NewLoginContentData? = null,
    val pop_login_background:String? = null,
    val is_show_pop: Boolean
)
