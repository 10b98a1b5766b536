/*
 * Describes one theater entry of a tab list; numLabel uses the two private checks on current_num
 * and total to choose an episode label or none at all.
 */
package com.lordarix.xingju.theatertab.model

import androidx.annotation.Keep as KeepModel
import com.lordarix.xingju.data.response.TagBean

@KeepModel
data class TabListTheaterBean(
    val id: Int,
    val title: String?,
    val descrip: String?,
    val cover_url: String?,
    val tags: List<TagBean>?,
    val total: Int,
    val current_num: Int,
    val play_amount_str: String?,
    val like_num_str: String?,
    val ranking_str: String?,
    val heat_value_str: String?,
    val score_str: String?,
    val wait_update_numstr: String?,
    val introduction: String?,
    val theme: String?,
    val tag_url: String?,
    val rank_sort: Long,
    val show_id: String?,
    val play_uv_7day_string: String?,
    val parent_id: Int,
    val labels: List<ClassListBean>, // 标签（分类）
    val pay_type: Int? = 0,
    val tab_name: String? = "", // 标签名称
    val tab_id: Int? = 0, // 标签id
    val hot: Int? = 0,
) {
    /**
     * True only when both counts are zero, in which case numLabel returns null.
     */
    private fun doNotShowNumLabel(): Boolean {
        return current_num == 0 && total == 0
    }

    private fun isUpdating(): Boolean {
        // A zero in either count means not updating, so 0 of 20 falls through to the full label.
        if (current_num == 0 || total == 0) {
            return false
        } else if (current_num == total) {
            return false
        }
        return true
    }

    fun numLabel(): String? {
        if (doNotShowNumLabel()) {
            return null
        }
        // For example, current_num 5 with total 20 gives "更新至5集", while 20 of 20 gives "20集全".
        return if (isUpdating()) {
            "更新至${current_num}集"
        } else {
            "${total}集全"
        }
    }
}
