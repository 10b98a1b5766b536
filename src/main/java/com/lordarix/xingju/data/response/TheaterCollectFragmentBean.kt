/*
 * Wraps a nullable list of CollectTheaterBean items, which defaults to null.
 */
package com.lordarix.xingju.data.response

data class TheaterCollectFragmentBean(
    var list: List<CollectTheaterBean>? = null
)
