/*
 * Carries one episode's detail, including its like count and liked flag; syncBindingLikeInfo
 * copies those two values into an observable PraiseVO for data binding.
 */
package com.lordarix.xingju.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

data class TheaterDetailItemBean(
    val created_at: String,
    val id: Int,
    val num: Int = 0,
    val parent_id: Int,
    val son_cover_url: String,
    val son_title: String,
    var son_video_url: String,
    val tx_id: String,
    val updated_at: String,
    var like_num: Int = 0,
    var is_like: Boolean,
    var vframe0_image_url: String = ""
) {

    // 点赞信息
    var likeVO: PraiseVO? = null

    // 视频到期时间戳
    var video_expiry_time: Long? = null

    // 简介是否展开（播放页的展开/收起写入）
    var isExpanded = false


    /**
     * 同步点赞数据到绑定对象
     */
    fun syncBindingLikeInfo() {
        // Creates the PraiseVO only on the first sync, so later calls update the same observable
        // fields that bound views already hold.
        if (likeVO == null) {
            likeVO = PraiseVO(ObservableInt(0), ObservableInt(1), ObservableBoolean(true))
        }

        likeVO?.action?.set(1)
        likeVO?.sync(is_like, like_num)

    }
}
