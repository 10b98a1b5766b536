/*
 * One page of KbListBean records; paging counters default to zero.
 */
package com.lordarix.xingju.data.response.member

data class PlayDetailRedPackageBean(
    val page: Int = 0,
    val page_size: Int = 0,
    val total: Int = 0,
    val total_pages: Int = 0,
    val items: List<KbListBean>?
)
