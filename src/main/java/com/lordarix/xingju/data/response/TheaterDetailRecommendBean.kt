/*
 * Wraps recommended TheaterDetailBean items in a nullable list that defaults to empty.
 */
package com.lordarix.xingju.data.response

import java.util.ArrayList

data class TheaterDetailRecommendBean(
    val list: List<TheaterDetailBean>? = ArrayList()
)
