/*
 * Copies the route's int extra "extras_intent_type" into LikeItAppointmentActivity.intentType
 * during ARouter injection. When the extra is absent, getIntExtra returns the field's current
 * value, so its default stays.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector for LikeItAppointmentActivity's @Autowired field, as arouter-compiler generates
 * it (ARouter.inject looks it up by this name): "extras_intent_type" picks the tab (1: bookings).
 */
class `LikeItAppointmentActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val activity = target as LikeItAppointmentActivity
    activity.intentType = activity.intent.getIntExtra("extras_intent_type", activity.intentType)
  }
}
