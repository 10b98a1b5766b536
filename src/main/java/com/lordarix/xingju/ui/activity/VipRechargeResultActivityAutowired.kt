/*
 * Implements ARouter's ISyringe for VipRechargeResultActivity. inject fetches the
 * SerializationService, casts the target (throwing for any other type), and reads the Parcelable
 * extra "orderStatus" into its field, which becomes null if absent.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `VipRechargeResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VipRechargeResultActivity
    substitute.orderStatus = substitute.intent.getParcelableExtra("orderStatus")
  }
}
