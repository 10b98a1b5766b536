/*
 * Copies the two int route extras into LoginOneKeyActivity's Autowired fields when ARouter injects
 * it.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginOneKeyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginOneKeyActivity
        // The field's current value is the fallback, so a missing extra leaves 0.
        substitute.oneKeyIsLogin = substitute.intent.getIntExtra("one_key_is_login", substitute.oneKeyIsLogin)
        substitute.loginFromPage = substitute.intent.getIntExtra("login_from_page", substitute.loginFromPage)
    }
}
