/*
 * Holds the auto-buy query result; theater_parent defaults to a new TheaterParent, so it is never
 * null.
 */
package com.lordarix.xingju.data.response

/**
 * 全剧自动购买查询接口返回
 * @param status 0:未开启全剧自动购买，1:已经开启自动全剧购买
 */
data class AutoBuyRecordBean(
    val status: Int = 0,
    val theater_parent: TheaterParent = TheaterParent(),
    val theater_parent_id: Int = 0
) {
    data class TheaterParent(
        val title: String = ""
    )
}
