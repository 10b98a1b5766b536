/*
 * Wraps a nullable, mutable list of collected-book items that is null by default.
 */
package com.lordarix.xingju.data.response

data class BookCollectListBean(
    var list: MutableList<BookCollectListItem>? = null
)
