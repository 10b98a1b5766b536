/*
 * Copies three int extras into MineCollectActivity during ARouter injection. Each getIntExtra
 * falls back to the field's current value, so a route that omits a key leaves that field's default
 * in place.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector for MineCollectActivity's @Autowired fields, as arouter-compiler generates it
 * (ARouter.inject looks it up by this name): "isEdit" 1 opens in edit mode, "fromType" 1 (the
 * 追剧 tab's edit entry) closes the page after a delete, "currentTab" names the tab.
 */
class `MineCollectActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val activity = target as MineCollectActivity
    activity.isEdit = activity.intent.getIntExtra("isEdit", activity.isEdit)
    activity.fromType = activity.intent.getIntExtra("fromType", activity.fromType)
    activity.currentTab = activity.intent.getIntExtra("currentTab", activity.currentTab)
  }
}
