package com.lordarix.xingju.data.response

/**
 *
{
"theater_parent_id": "12",
"title": "续陪伴",
}
 */

 data class TheaterBasic (
    val theater_parent_id : String?,
    val title: String?,
    val cover_url: String?,
)
