/*
 * Holds two page flags, both true unless a caller passes false.
 */
package com.lordarix.xingju.data.response.member

data class ShowPages(
    val page_video_detail: Boolean = true,
    val page_video_recommend: Boolean = true
)
