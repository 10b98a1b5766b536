/*
 * Holds one pop-up's configuration and checks its active window against server time.
 */
package com.lordarix.xingju.data.response

import com.lordarix.xingju.app.presenter.ServerTimePresent

/**
 * 弹窗配置
 */
data class OperationConfigBean(
    var id: Int = 0,
    var type: Int = 0,
    var title: String? = null,
    var picture: String? = null,
    var desc: String? = null,
    var button_picture: String? = null,
    var jump_url: String? = null,
    var effective_start_time: Long = 0,
    var effective_end_time: Long = 0,
    var expired_desc: String? = null,
    val user_group: Int? = 0, // 用户组
    val expr_group: String? = null, //实验结果信息
) {
    /**
     * Server time is integer-divided by 1000 before comparing, so 12345999 becomes 12345; the
     * start is inclusive, so the pop-up counts as begun at exactly the start value.
     */
    fun isBegin() = ServerTimePresent.getServiceTime() / 1000 >= effective_start_time
    /**
     * Strict greater-than, so the end value itself still counts as not ended.
     */
    fun isEnd() = ServerTimePresent.getServiceTime() / 1000 > effective_end_time
}
