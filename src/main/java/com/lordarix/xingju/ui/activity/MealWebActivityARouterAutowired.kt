/*
 * ARouter injector that copies the "auto_sign" and "source" string extras from MealWebActivity's
 * intent into its fields.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MealWebActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target.
        val substitute = target as MealWebActivity

        // When extras exist but the key is missing, getString returns the field's current default.
        substitute.autoSign = if (substitute.intent.extras == null) substitute.autoSign else
                substitute.intent.extras!!.getString("auto_sign", substitute.autoSign)
        substitute.source = if (substitute.intent.extras == null) substitute.source else
                substitute.intent.extras!!.getString("source", substitute.source)
    }

}
