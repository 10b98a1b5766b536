/*
 * Holds one recommended video item whose JSON fields map onto the constructor, with `desc_tags`
 * renamed through Gson's `@SerializedName`. Derived getters pick which id identifies the item,
 * preferring the material id. The sync methods lazily build follow and like binding objects and
 * refresh them from the current field values.
 */
package com.lordarix.xingju.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.google.gson.annotations.SerializedName

//视频
data class RecommendVideoBean(
    val parent_id: Int = 0,
    val title: String, //标题
    var video_url: String, //视频地址
    var theater_parent_total: Int = 0,
    var num: Int = 0,
    val is_over: Int?, //0 1
    val cover_url: String?, //视频封面
    val material_id: Int = 0,  // 素材ID
    val theater_id: Int = 0, // 短剧id  != 0 短剧
    var is_collect: Int = 0,
    var share_url: String? = "", // 分享链接
    var share_title: String? = "", // 分享标题
    var share_cover: String? = "", // 分享封面
    var share_introduction: String? = "", // 分享简介

    /***点赞***/
    var like_num: Int?,// 喜欢数
    var share_num: Int?, // 分享数
    var collect_number: Int = 0, // 收藏数

    var is_like: Boolean = false,
    var introduction: String? = "", // 短剧说明
    var class_name: String = "", // 频道名称
    var vframe0_image_url: String = "", // 视频 封面
    var top: Int = -1, // 置顶
    var top_desc: String? = "", // 置顶文案
    var num7uv_desc: String? = "", // 7日播放量
    var num7uv_person_desc: String? = "", // 7日播放观看量
    var num_desc: String? = "", // 播放量描述
    var is_position: Int?, // 是否投放
    var id: Int = 0,
    var show_first: Int = 0,
    var c_bid: String? = "",
    var c_title: String? = "",
    @SerializedName(value = "desc_tags")
    val descTags: List<String>?, // 描述标签
    val filing : String?, // 视频备案号
    val is_vip_theater : Boolean = false, // 是否为VIP短剧
) {

    //可变
    var followVO: FollowVO? = null
    //可变
    var likeVO: PraiseVO? = null
    /**
     * Declared in the class body, so this field is left out of the data class's `equals`,
     * `hashCode`, `copy` and `toString`.
     */
    var video_expiry_time: Long? = null

    /**
     * Unlike `targetId`, this falls back to `parent_id`, not `theater_id`. For example,
     * `material_id` = 0 and `parent_id` = 12 give 12.
     */
    fun getCollectTargetId(): Int {
        val id = if (material_id != 0) {
            material_id
        } else if (parent_id != 0) {
            parent_id
        } else {
            0
        }
        return id
    }

    /**
     * A non-zero `material_id` yields 3 even when `theater_id` is also set.
     */
    val kind: Int get() = if (material_id != 0) {
        3
    } else {
        if (theater_id != 0) {
            2
        } else {
            0
        }
    }

    /**
     * Uses the same priority as `kind`, so kind 3 pairs with `material_id`, 2 with `theater_id`,
     * and 0 with 0.
     */
    val targetId: Int get() = if (material_id != 0) {
        material_id
    } else if (theater_id != 0) {
        theater_id
    } else {
        0
    }

    /**
     * The object is created only on the first call, so views bound to it keep the same instance
     * across later syncs.
     */
    fun syncBindingFollowInfo() {
        if (followVO == null) {
            followVO = FollowVO(
                ObservableInt(0),
                ObservableInt(1),
                ObservableBoolean(true)
            )
        }
        followVO?.action?.set(1)
        followVO?.sync(is_collect == 1, collect_number)
    }

    /**
     * A null `like_num` is passed as 0.
     */
    fun syncBindingLikeInfo() {
        if (likeVO == null) {
            likeVO = PraiseVO(
                ObservableInt(0),
                ObservableInt(1),
                ObservableBoolean(true)
            )
        }
        likeVO?.action?.set(1)
        likeVO?.sync(is_like, like_num ?: 0)
    }

}
