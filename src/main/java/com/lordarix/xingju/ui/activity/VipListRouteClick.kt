package com.lordarix.xingju.ui.activity

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

// 页面跳转
val VipListRouteClick: (View) -> Unit = {
    // 会员购买列表
    RouterJump.getRouteURL("/app/vipRechargeList").let { routerBy(it) }
}
