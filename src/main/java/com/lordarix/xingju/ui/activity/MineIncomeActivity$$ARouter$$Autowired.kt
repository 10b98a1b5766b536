/*
 * Copies the int extra "index" into MineIncomeActivity.pageIndex during injection. Without the
 * extra, the field keeps its current value.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector for MineIncomeActivity's @Autowired field, as arouter-compiler generates it
 * (ARouter.inject looks it up by this name): the route's "index" picks the tab (1: cash records).
 */
class `MineIncomeActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val activity = target as MineIncomeActivity
    activity.pageIndex = activity.intent.getIntExtra("index", activity.pageIndex)
  }
}
