/*
 * Four nullable string fields for one collected-book entry, each defaulting to null.
 */
package com.lordarix.xingju.data.response

data class BookCollectListItem(
    var c_title: String? = null,
    var c_bid: String? = null,
    var cover_url: String? = null,
    var latest_reading_chapter: String? = null
)
