/*
 * Wraps a nullable, mutable list of CollectForYouItem entries that is null by default.
 */
package com.lordarix.xingju.data.response

data class CollectForYouBean(
    var list: MutableList<CollectForYouItem>? = null
)
