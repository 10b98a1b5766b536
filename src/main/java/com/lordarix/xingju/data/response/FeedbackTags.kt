/*
 * Wraps a nullable list of FeedbackTag entries that defaults to null rather than empty.
 */
package com.lordarix.xingju.data.response

data class FeedbackTags(
    val list: List<FeedbackTag>? = null
)
