package com.lordarix.xingju.theatertab.view

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector for AllRankListActivity's @Autowired fields, as arouter-compiler generates it
 * (ARouter.inject looks it up by this name): "isNeedToHot" 1 opens the hot tab, "entrance" is the
 * entry's number.
 */
class `AllRankListActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val activity = target as AllRankListActivity
    activity.needToHot = activity.intent.getIntExtra("isNeedToHot", activity.needToHot)
    activity.entrance = activity.intent.getIntExtra("entrance", activity.entrance)
  }
}
