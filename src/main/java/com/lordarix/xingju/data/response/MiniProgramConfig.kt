/*
 * Picture paths and a new-type flag, each nullable and null by default.
 */
package com.lordarix.xingju.data.response

data class MiniProgramConfig(
    var picture: String? = null,//图片路径
    var button_picture: String? = null,//按钮图片
    var is_new_type: Boolean? = null
)
