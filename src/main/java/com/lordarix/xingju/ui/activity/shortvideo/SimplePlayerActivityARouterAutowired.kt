/*
 * ARouter injector that fills SimplePlayerActivity's theaterId from its launch intent.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SimplePlayerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject gets any other type of object.
        val target = `object` as SimplePlayerActivity
        // A missing theater_id extra keeps theaterId's current value.
        target.theaterId = target.intent.getIntExtra("theater_id", target.theaterId)
    }
}
