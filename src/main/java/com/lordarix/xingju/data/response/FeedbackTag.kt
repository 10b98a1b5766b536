/*
 * Pairs a feedback tag id with its name; both may be null.
 */
package com.lordarix.xingju.data.response

data class FeedbackTag(
    val id: Int?,
    val name: String?
)
