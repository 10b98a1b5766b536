/*
 * Copies route extras from the activity's Intent into five of its fields. Each read passes the
 * field's current value as the default, so a missing extra leaves that field as it was. inject
 * must run before the activity reads these fields.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 自动注入：从 Intent 中读取路由参数并赋值给 NewVipRechargeActivity 的字段，
 * 从而避免手动编写 getIntent().getXxxExtra(...) 的繁琐代码。
 */
class `NewVipRechargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is given any object other than a
        // NewVipRechargeActivity.
        val substitute = target as NewVipRechargeActivity
        substitute.fromPage = substitute.intent.getIntExtra(
            "fromPage",
            substitute.fromPage
        )

        substitute.userGroup = substitute.intent.getIntExtra(
            "key_user_group",
            substitute.userGroup
        )

        // String extras are read through intent.extras, which is null when the Intent carries no
        // bundle; the elvis operator then keeps the current value.
        substitute.darpuRange =
            substitute.intent.extras?.getString(
                "key_darpu_range",
                substitute.darpuRange
            ) ?: substitute.darpuRange

        substitute.defaultCheckedProductId =
            substitute.intent.extras?.getString(
                "key_default_checked_productId",
                substitute.defaultCheckedProductId
            ) ?: substitute.defaultCheckedProductId

        // showVipDialog is read as an Int, so a value stored under this key with another type
        // falls back to the default.
        substitute.showVipDialog = substitute.intent.getIntExtra(
            "showVipDialog",
            substitute.showVipDialog
        )
    }
}
