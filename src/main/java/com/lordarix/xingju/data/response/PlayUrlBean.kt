package com.lordarix.xingju.data.response

import app.ad.AdConfig
import com.ss.ttvideoengine.source.DirectUrlSource

class PlayUrlBean {
    var theater_id = 0
    var theater_parent_id = 0
    var theater_num = 0
    /**
     * A null URL is passed on as an empty string when the source is built.
     */
    var video_url: String? = ""
    var video_expiry_time: Long = 0
    /**
     * The theater ids, episode number, expiry time and URL all go to AdConfig.createSource, which
     * may return null.
     */
    fun generalSourceByBean(): DirectUrlSource? {
        return AdConfig.createSource(
            theater_parent_id, theater_id, theater_num, video_expiry_time
            , video_url ?: ""
        )
    }
}
