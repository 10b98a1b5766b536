package com.lordarix.xingju.search.vm

import com.google.gson.annotations.SerializedName

/**
 * 搜索剧分类
 */
data class SearchTheaterClass(
    @SerializedName("class_name")
    val classNameStr: String?
)
