/*
 * Holds one hot-list video item. Its kind and target ids come from whichever of material_id,
 * theater_id or parent_id is nonzero. The follow and like sync view models are created on first
 * use and refreshed from the item's current flags and counts.
 */
package com.lordarix.xingju.data.response

data class HotListVideoBean(
    val parent_id: Int = 0,
    val title: String,
    var video_url: String,

    var theater_parent_total:Int = 0,
    var num: Int = 0,

    val is_over: Int?,
    val cover_url: String ?,
    val material_id: Int =0,
    val theater_id: Int = 0,

    var is_collect: Int = 0,

    var share_url: String? ="",
    var share_title: String? = "",
    var share_cover: String? = "",
    var share_introduction: String? = "",

    var like_num :Int?,
    var share_num :Int?,
    var collect_number: Int = 0,

    var is_like: Boolean = false,
    var introduction: String? = "",
    var class_name: String = "",

    var vframe0_image_url: String = "",
) {
    /**
     * 目标Type， 用于区分不同作品关注目标
     */
    fun getKind(): Int {
        // material_id takes priority over theater_id: material_id=5 with theater_id=9 gives 3, and
        // both zero gives 0.
        return if (material_id != 0){
            3
        }else if(theater_id != 0){
            2
        }else {
            0
        }
    }

    /**
     * 获取作品收藏目标id，用于区分作品收藏目标
     */
    fun getCollectTargetId(): Int {
        // Unlike getTargetId, this falls back to parent_id instead of theater_id, so material_id=0
        // with parent_id=7 gives 7.
        return material_id.takeIf { it != 0 } ?: parent_id.takeIf { it != 0 } ?: 0
    }

    /**
     * 获取作品目标id， 用于区分作品目标
     */
    fun getTargetId(): Int {
        return material_id.takeIf { it != 0 } ?: theater_id.takeIf { it != 0 } ?: 0
    }

    var followVM: FollowInfoSyncVM? = null

    var likeVM: LikeInfoSyncVM? = null

    fun syncBindingFollowInfo(){
        if (followVM == null){
            followVM = FollowInfoSyncVM()
        }
        // Counts as collected only when is_collect is exactly 1.
        followVM?.syncBindingFollowInfo(is_collect == 1, collect_number)
    }

    fun syncBindingLikeInfo(){
        if (likeVM == null){
            likeVM = LikeInfoSyncVM()
        }
        // A null like_num is passed as 0.
        likeVM?.syncBindingLikeInfo(is_like, like_num ?: 0)
    }

}
