/*
 * Holds the signed-in account decoded from the server and adds checks on top of the raw nullable
 * fields, so callers get plain Ints and Booleans with defaults instead of nulls. Each yes-or-no
 * check comes both as a function and as a property giving the same answer. The task getters read
 * nested detail objects, and setNewTheaterTask can replace one of them locally.
 */
package com.lib.base_module.user

/**
 * The signed-in account as the server sends it (user/v1/account/detail, the login calls): ids,
 * profile, VIP state and balances, and the watch-task state.
 */
data class UserBean(
    var user_id: String? = null,
    var token: String? = null,
    var link_id: String? = null,
    // 外链承接：小程序弹窗配置（json）与投放落地的剧、集、链接、福利页来源
    var pop_config: String? = null,
    var theater_parent_id: Int? = null,
    var set_id: Int? = null,
    var scheme: String? = null,
    var welfare_page_source: Int? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var mobile: String? = null,
    // 1 非会员 2 会员中 3 过期
    var vip_status: Int = 1,
    var vip_expired_timestamp: Long = 0L,
    var current_timestamp: Long = 0L,
    var vip_privilege: VipPrivilege? = null,
    var free_kb: Int? = null,
    var charge_kb: Int? = null,
    // 金币余额与可提现金额（文本）
    var species: String? = null,
    var cash_remain: String? = null,
    // 每日看剧领金币任务
    var user_next_task_time: Int? = null,
    var user_daily_task_coin: Int? = null,
    var user_daily_is_receive: Boolean? = null,
    // 新手看剧任务需要的秒数，0 表示没有任务
    var perday_sign_view_time: Int = 0,
    var kb_daily_task_detail: KbDailyTaskDetail? = null,
    var kb_new_theater_task_detail: KbNewTheaterTaskDetail? = null,
    var is_active_report: Boolean? = null,
    var report_ad_rule: Int? = null,
    var report_ad_rule_num: Int? = null,
    var report_class: Int? = null,
    var report_theater_num: Int? = null,
    // 收益概况（分）
    var person_index: PersonIndex? = null,
) {

    /** Signed in with a phone number; a device account has none. */
    fun isLogin(): Boolean = !mobile.isNullOrEmpty()

    /**
     * Without the explicit JVM name, this property's getter would compile to isLogin() and clash
     * with the function above; isMobileBinding and isVip have the same clash.
     */
    val isLogin: Boolean
        @JvmName("getIsLogin") get() = isLogin()

    fun isMobileBinding(): Boolean = !mobile.isNullOrEmpty()

    val isMobileBinding: Boolean
        @JvmName("getIsMobileBinding") get() = isMobileBinding()

    /** VIP as the server last reported it (status 2, 会员中). */
    fun isVip(): Boolean = vip_status == 2

    val isVip: Boolean
        @JvmName("getIsVip") get() = isVip()

    /**
     * Null balances count as 0, so with charge_kb 30 and free_kb null, totalKB is 30.
     */
    val chargeKB: Int
        get() = charge_kb ?: 0

    val freeKB: Int
        get() = free_kb ?: 0

    val totalKB: Int
        get() = chargeKB + freeKB

    val newUserMaxProgress: Int
        get() = perday_sign_view_time

    /**
     * Zero or a negative number of required seconds counts as finished.
     */
    val isFinishNewUserJob: Boolean
        get() = perday_sign_view_time <= 0

    /**
     * A missing daily task detail gives 0, which isFinishKbDailyJob treats as finished.
     */
    val kbDailyMaxProgress: Int
        get() = kb_daily_task_detail?.user_next_task_time ?: 0

    val isFinishKbDailyJob: Boolean
        get() = kbDailyMaxProgress <= 0

    /**
     * Only the value 1 counts as finished; a null detail or any other value is unfinished.
     */
    val isFinishNewTheaterJob: Boolean
        get() = kb_new_theater_task_detail?.new_theater_task_finish == 1

    val newTheaterJobNeedWatchTime: Int?
        get() = kb_new_theater_task_detail?.new_theater_task_finish_time

    /**
     * Replaces the whole detail object, so the two getters above read the new values straight
     * away.
     */
    fun setNewTheaterTask(finish: Int, kb: Int, finishTime: Int) {
        kb_new_theater_task_detail = KbNewTheaterTaskDetail(finish, kb, finishTime)
    }
}
