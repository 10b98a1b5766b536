/*
 * Pairs a total count, default 0, with a nullable LikeItTheaterBean list.
 */
package com.lordarix.xingju.data.response

data class TheaterLikeItBean(
    val total: Int = 0,
    var list: List<LikeItTheaterBean>? = null
)
