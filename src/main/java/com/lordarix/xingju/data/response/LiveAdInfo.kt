/*
 * Holds four mutable integer live-ad values, each defaulting to zero.
 */
package com.lordarix.xingju.data.response

data class LiveAdInfo(
    var live_author_follower_count: Int = 0,
    var pro_type: Int = 0,
    var live_watch_count: Int = 0,
    var sdk_bidding_type: Int = 0
)
