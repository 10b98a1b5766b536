package com.lordarix.xingju.search.vm

import n2.b_2

/**
 * 搜索剧分类
 */
data class SearchTheaterClass(
    @b_2("class_name")
    val classNameStr: String?
)
