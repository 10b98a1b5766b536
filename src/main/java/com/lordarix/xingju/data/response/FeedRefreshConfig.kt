/*
 * Wraps the FeedConfig entry list, which defaults to null rather than an empty list.
 */
package com.lordarix.xingju.data.response

data class FeedRefreshConfig(
    val ecpm_list: ArrayList<FeedConfig>? = null
)
