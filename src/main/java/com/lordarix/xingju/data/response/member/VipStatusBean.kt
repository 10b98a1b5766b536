/*
 * Carries a member's VIP status code, current and expiry timestamps, renew-button flag, privilege
 * text and two balances.
 */
package com.lordarix.xingju.data.response.member

import com.lib.base_module.user.VipPrivilege

data class VipStatusBean(
    var status: Int = NO_VIP,//1 非会员 2 会员中 3 过期
    var current_timestamp: Long = 0L,// 当前时间戳
    var expired_timestamp: Long = 0L,// 会员到期时间戳
    var is_show_renew: Boolean = false,//是否显示续费按钮
    var vip_privilege: VipPrivilege?,//会员权益文案
    var charge_kb: Int?,//会员剩余余额
    var free_kb: Int?,//会员剩余钻石数
){
    companion object{
        /**
         * Default for status, so an unset status means non-member.
         */
        const val NO_VIP = 1
        const val IS_VIP = 2
        const val VIP_OUT_TIME = 3
    }
}
