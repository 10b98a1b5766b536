/*
 * Holds a theater detail payload read through Gson names, plus helpers that work out per-episode
 * unlock state from checkpoint, unlock_num and the unlock_theaters list. They also push follow and
 * share state into observable holders for data binding. The sync methods create their holders on
 * first use before writing, so they can be called repeatedly. addUnlockTheater grows the same list
 * that the unlock checks read.
 */
package com.lordarix.xingju.data.response

import util.formatCount
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.annotation.Keep
import com.lib.base_module.User
import com.lordarix.xingju.R
import com.google.gson.annotations.SerializedName as JsonName

data class TheaterDetailBean(
    val cover_url: String,
    val id: Int,
    val is_copy: Int?,
    val is_over: Int = 0,
    val status: Int,
    val title: String,
    val total: Int = 0,
    var ad_unlock_number: Int = 0,
    var checkpoint: Int = 0,
    var unlock_num: Int = 0,
    var currentPlayVideo:Int? = 0,  // 播放到的集数
    var currentPlayVideoUrl: String? = "",  // 播放到的集数Url
    var kb: Int?,
    var is_share: String?,
    var share_url: String?,
    var introduction: String?,
    var share_num: Int?,
    var share_title: String?,
    var share_cover: String?,
    var share_introduction: String?,
    var latest_watch_second: Int = 0,
    var latest_watch_theater_id: Int = 0,
    var latest_watch_is_complete: Int = 0,
    var like_num: Int? = 0,
    var collect_number: Int? = 0,
    var is_collect: Int = 0,
    var is_mark: Int = 0,
    val mark_number: Int = 0,
    var score: String = "0.0",
    val class_two: List<TheaterDetailTag> = mutableListOf(),
    val current_num: Int = 0,
    val vip_checkpoint: Int = 0,
    val is_vip_theater: Boolean = false,
    val pay_type: Int? = 0,
    @JsonName(value = "jump_ids")
    val jumpIds: String? = null,
    val theater_parent_update_daily_status: Int  = 0,  //合集小剧更新日历
    @JsonName(value = "desc_tags")
    val descTags: List<String>?,
    val filing: String?,
    @JsonName(value = "dot_args")
    val defineArgs: String?,
    @JsonName(value = "quality_grade")
    val quality: String?,
    val theater_auth: TheaterAuth?,
    var unlock_theaters: MutableList<TheaterUnlockInfo>?,
    val kb_data: KbData?
) {
    var earliest_expiry_time:Long? = null

    var followVO: FollowVO? = null
    var shareIconIsNew = false
    var currentPlayIndex: Int? = 0

    //是否成功观看动态更新前最后一集  true:已观看 false:未观看 null:未知
    var isCompleteWatchLastDrama: Boolean? = false

    // A zero or negative ad_unlock_number falls back to 1, so 0 gives 1 and 3 stays 3.
    val adUnlockNum: Int
        get() = ad_unlock_number.takeIf { it > 0 } ?: 1
    val ABUnlockNum: Int
        get() = adUnlockNum
    val ABCheckPoint: Int
        get() = checkpoint

    fun isFollow() = is_collect == 1

    fun isNewTheater(): Boolean {
        // A tag with id 2 marks the theater as new.
        return tags.firstOrNull { it.id == 2 } != null //是否是新剧
    }

    // Only an is_over value of 2 counts as finished.
    fun isOver() = is_over == 2

    // The first call creates a FollowVO with starting values 0, 1 and true. Each call then sets
    // action to 1 and syncs the collect flag and count, with a null collect_number sent as 0.
    fun syncBindingFollowInfo() {
        if (followVO == null) {
            followVO = FollowVO(
                ObservableInt(0),
                ObservableInt(1),
                ObservableBoolean(true)
            )
        }
        followVO?.action?.set(1)
        followVO?.sync(is_collect == 1, collect_number ?: 0)
    }

    //获取用户已解锁的剧集数
    fun getUserCheckPointNum(): Int {
        // Walks upward from unlock_num while an entry exists for the next episode number. For
        // example, unlock_num 5 with entries for 6 and 7 but not 8 returns 7. A gap stops the
        // walk, and a null list returns unlock_num unchanged.
        var num = unlock_num
        //判断用户是否有超剧集解锁
        while(true) {
            unlock_theaters?.firstOrNull { it.num == num + 1 } ?: return num
            num++
        }
    }

    // Returns 1 or 0. It returns 0 only for a non-VIP user at or past checkpoint whose entry for
    // num has unlock_type 2 and is_auto_consume other than 1. Episodes with no entry return 1.
    fun isUserUnlockTypeByNum(num: Int): Int {
        if (User.isVip_2()) {
            return 1
        }

        // The comparison is strict, so the checkpoint episode itself is not covered here.
        if (num < checkpoint) {
            return 1
        }

        var unlockType = 1
        val unlockInfo = unlock_theaters?.firstOrNull { it.num == num }
        if (unlockInfo != null) {
            unlockType = if (unlockInfo.unlock_type == 2 && unlockInfo.is_auto_consume != 1) 0 else 1
        }
        return unlockType
    }

    // 该集是否以kb解锁
    fun isUserKb(num: Int): Boolean {
        if (unlock_theaters != null) {
            // True if any entry for num has unlock_type 2.
            for (info in unlock_theaters!!) {
                if (info.num == num && info.unlock_type == 2) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 用户是否解锁该集剧
     */
    fun isUserUnlockTheaterByNum(num: Int): Boolean {
        // Episodes below checkpoint count as unlocked without checking the list.
        if (num < checkpoint) {
            return true
        }
        return unlock_theaters?.firstOrNull { it.num == num} != null
    }

    /**
     * 用户是否解锁该集剧
     */
    fun isUserUnlockTheaterById(theater_id: Int): Boolean {
        // Maps the id to an episode number through theaters. Ids missing from theaters fall back
        // to matching theater_id in unlock_theaters.
        val num = theaters.firstOrNull { it.id == theater_id }?.num
        if (num != null) {
            return isUserUnlockTheaterByNum(num)
        }
        return unlock_theaters?.firstOrNull { it.theater_id == theater_id } != null
    }

    fun syncShare() {
        if (shareNum == null) {
            shareNum = MutableLiveData<String>()
        }
        // A null share_num is shown as a formatted count of 0.
        shareNum?.value = (share_num ?: 0).formatCount()
    }

    fun syncShareIcon() {
        if (showNewShareIcon == null) {
            showNewShareIcon = MutableLiveData()
        }
        showNewShareIcon?.value = if (shareIconIsNew) R.drawable.theater_share_new else R.drawable.theater_share
    }

    fun addUnlockTheater(list: List<TheaterUnlockInfo>) {//添加已解锁的剧
        if (unlock_theaters == null) {
            unlock_theaters = mutableListOf()
        }
        // Entries are appended without removing duplicates. Lookups that use firstOrNull see the
        // earliest matching entry.
        unlock_theaters?.addAll(list)
    }

    var showNewShareIcon: MutableLiveData<Int>? = MutableLiveData()

    // An empty or null backing field yields a new empty list, so callers never receive null.
    val up_config: ArrayList<UpConfig> = arrayListOf()
        get() = if (field.isNullOrEmpty()) arrayListOf() else field


    fun isAutoBuy():Boolean {
        // True only when kb_data is present and its autoConsume is 1.
        return kb_data?.autoConsume == 1
    }

    @Keep
    data class TheaterAuth(
        val show_vip_tip: Int
    )

    // Same empty-or-null fallback as up_config. isUserUnlockTheaterById depends on this for its id
    // lookup.
    val theaters: List<TheaterDetailItemBean> = mutableListOf()
        get() = if (field.isNullOrEmpty()) arrayListOf() else field

    val tags: ArrayList<TagBean> = arrayListOf()
        get() = if (field.isNullOrEmpty()) arrayListOf() else field

    var shareNum: MutableLiveData<String>? = MutableLiveData()

}
