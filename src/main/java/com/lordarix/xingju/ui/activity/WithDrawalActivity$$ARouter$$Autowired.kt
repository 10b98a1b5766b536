/*
 * Copies the int extra "fromPage" into WithDrawalActivity.fromPage during injection. A route
 * without it leaves the field's current value.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector for WithDrawalActivity's @Autowired field, as arouter-compiler generates it
 * (ARouter.inject looks it up by this name): "fromPage" names the entry the page's view report
 * gives as from_page.
 */
class `WithDrawalActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val activity = target as WithDrawalActivity
    activity.fromPage = activity.intent.getIntExtra("fromPage", activity.fromPage)
  }
}
