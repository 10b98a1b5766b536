/*
 * Copies launch extras from the activity's intent into ShortVideoActivity2 fields when ARouter
 * calls inject. Each field passes its current value as the default, so an absent extra leaves the
 * field unchanged.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoActivity2$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // inject throws ClassCastException when it is given any object other than ShortVideoActivity2.
    val substitute: ShortVideoActivity2 = `object` as ShortVideoActivity2
    // String extras are read from intent.extras only when it is non-null. getIntExtra and
    // getBooleanExtra need no such check.
    substitute.pushId=if (substitute.intent.extras==null) substitute.pushId else substitute.intent.extras!!.getString("push_id",substitute.pushId)
    substitute.theaterId=substitute.intent.getIntExtra("theater_id",substitute.theaterId)
    substitute.fromType=substitute.intent.getIntExtra("from_type",substitute.fromType)
    substitute.fromTypeId=if (substitute.intent.extras==null) substitute.fromTypeId else substitute.intent.extras!!.getString("from_type_id",substitute.fromTypeId)
    // dramaTagId is filled from the extra keyed show_id, not from a key matching its own name.
    substitute.dramaTagId=if (substitute.intent.extras==null) substitute.dramaTagId else substitute.intent.extras!!.getString("show_id",substitute.dramaTagId)
    substitute.theaterNum=substitute.intent.getIntExtra("theater_num",substitute.theaterNum)
    substitute.duration=substitute.intent.getIntExtra("duration",substitute.duration)
    substitute.forceSwitch=substitute.intent.getBooleanExtra("forceSwitch",substitute.forceSwitch)
    substitute.extStatJson=if (substitute.intent.extras==null) substitute.extStatJson else substitute.intent.extras!!.getString("ext_stat_json",substitute.extStatJson)
    substitute.entranceScene=substitute.intent.getIntExtra("entrance_scene",substitute.entranceScene)
  }
}
