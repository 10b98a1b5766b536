/*
 * Awaits the VIP info request and stores it, cast to VipStatusBean, in vm.vipStatus.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.member.VipStatusBean
import app.vip.VipUtils

/**
 * 查询 VIP 状态，结果写入 vipStatus
 */
suspend fun fetchVipStatus(vm: ShortVideoViewModel) {
    vm.vipStatus.value = VipUtils.fetchVipInfo().await() as VipStatusBean
}
