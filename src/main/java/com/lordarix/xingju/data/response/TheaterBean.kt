/*
 * Models one theater from a response, keeping snake_case field names, plus client helpers. The
 * unlock check combines the checkpoint threshold with the unlock list. The follow sync lazily
 * builds a view model and passes it the current collect flag.
 */
package com.lordarix.xingju.data.response

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class TheaterBean(
    val id: Int = 0,
    val theater_parent_id: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
    val total: Int = 0,
    val score: String? = null,
    val views_number: Int = 0,
    val mark_number: Int = 0,
    var is_collect: Int = 0,  // 0表示未收藏 1表示收藏
    var checkpoint: Int = 0,
    val abtest_checkpoint: Int = 0,
    val abtest_ad_unlock_number: Int = 0,
    val introduction: String? = null,
    val desc_tags: ArrayList<String>? = null,
    val class_two: ArrayList<TheaterClazz>? = null,
    val current_num: Int = 0,
    val up_config: ArrayList<UpConfig>? = null,
    val tags: ArrayList<TagBean>? = null,
    val bg_color: String? = null,
    val theater_parent_update_daily_status: Int = 0,
    val theme: ArrayList<String>? = null,
    val c_title: String? = null,
    val c_bid: Long? = null,
    val pv_hour_all_desc: String? = null,
    val unlock_theaters: ArrayList<TheaterUnlockBean>? = null,
    val kb_data: KbDataBean? = null
) {
    fun checkpoint() = checkpoint

    fun isCollect() = is_collect == 1

    /**
     * Unlocked when num is below checkpoint, otherwise when unlock_theaters holds an entry with
     * that num; e.g. with checkpoint 5, num 3 passes, num 7 needs a num-7 entry, and a null list
     * gives false.
     */
    fun isUserUnlockTheaterByNum(num: Int): Boolean {
        val pass = num < checkpoint
        if (pass) {
            return true
        }
        var unlock: TheaterUnlockBean? = null
        unlock_theaters?.forEach {
            if (it.num == num) {
                unlock = it
                return@forEach
            }
        }
        return if (unlock == null) false else true
    }

    var followVM: FollowInfoSyncVM? = null

    @Transient
    val expose = ExposeEventHelper()

    fun syncBindingFollowInfo() {
        if (followVM == null) {
            followVM = FollowInfoSyncVM()
        }
        followVM?.syncBindingFollowInfo(isCollect())
    }
}
