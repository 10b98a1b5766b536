/*
 * Groups ad timing settings as integers, each with a default value.
 */
package com.lordarix.xingju.data.response

/**
 * Defaults apply only when an argument is omitted; a passed value replaces them.
 */
data class AdTimeConfig(
    val disable_slide_time:Int = 5,
    val look_video_exempt_ad_time:Int = 30,
    val disable_slide_ad_point:Int = 11,
    val warm_start_trigger_interval:Int = 60,
    val theater_detail_page_vip_show_interval:Int = 5,
    val theater_detail_page_bottom_feeds_refresh_interval_v1:Int = 600,
    val theater_detail_page_bottom_feeds_refresh_interval_v2:Int = 30,
)
