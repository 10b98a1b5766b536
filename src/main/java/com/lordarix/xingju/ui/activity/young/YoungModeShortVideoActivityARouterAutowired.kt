/*
 * Fills the activity's route fields from its launch intent, one extra per field. Each field keeps
 * its current value when its extra is absent, and the String fields also keep it when the intent
 * has no extras bundle. o must be the activity, or the cast fails.
 */
package com.lordarix.xingju.ui.activity.young

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YoungModeShortVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val v = o as YoungModeShortVideoActivity
        v.theaterId =
            v.intent.getIntExtra("theater_id", v.theaterId)
        v.fromType =
            v.intent.getIntExtra("from_type", v.fromType)
        v.fromTypeId =
            v.intent.extras?.getString("from_type_id", v.fromTypeId) ?: v.fromTypeId
        // show_id is read as a String, while theater_id and the other numeric fields are read as
        // Int extras.
        v.showId =
            v.intent.extras?.getString("show_id", v.showId) ?: v.showId
        v.theaterNum =
            v.intent.getIntExtra("theater_num", v.theaterNum)
        v.duration =
            v.intent.getIntExtra("duration", v.duration)
        v.forceSwitch =
            v.intent.getBooleanExtra("forceSwitch", v.forceSwitch)
        v.extStatJson =
            v.intent.extras?.getString("ext_stat_json", v.extStatJson) ?: v.extStatJson
    }
}
