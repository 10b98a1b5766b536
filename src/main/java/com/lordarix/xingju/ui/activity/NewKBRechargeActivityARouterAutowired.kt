/*
 * Copies launch extras from the activity's intent into four NewKBRechargeActivity fields when
 * ARouter injects the target. Each field's current value serves as the default, so a missing key
 * or a null extras bundle leaves that field as it was.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewKBRechargeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as NewKBRechargeActivity
    // The getInt default covers an absent key, and the elvis fallback covers a null extras bundle.
    substitute.fromSource = substitute.getIntent().extras?.getInt("fromSource", substitute.fromSource) ?: substitute.fromSource
    substitute.userGroup = substitute.getIntent().extras?.getInt("key_user_group", substitute.userGroup) ?: substitute.userGroup
    substitute.darpuRange = substitute.getIntent().extras?.getString("key_darpu_range", substitute.darpuRange) ?: substitute.darpuRange
    substitute.defaultCheckedProductId = substitute.getIntent().extras?.getString("key_default_checked_productId", substitute.defaultCheckedProductId) ?: substitute.defaultCheckedProductId
  }
}
