/*
 * Copies three int route extras from the activity's intent into TheaterDetailActivity's fields. A
 * missing extra leaves that field's current value, because each field is also the getIntExtra
 * default. It also fetches SerializationService through ARouter.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TheaterDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = target as TheaterDetailActivity
    activity.theaterId = activity.intent.getIntExtra("key_theater_id", activity.theaterId)
    activity.detailFrom = activity.intent.getIntExtra("key_detail_from", activity.detailFrom)
    activity.chapterIndex = activity.intent.getIntExtra("key_chapter_index", activity.chapterIndex)
  }
}
