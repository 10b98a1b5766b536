/*
 * Reads one int extra from the activity's intent into passwordMode, falling back to the value the
 * field already holds.
 */
package com.lordarix.xingju.ui.activity.young

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector for YoungModeSetPwdActivity's @Autowired field (what its annotation processor
 * makes): the route's "type_young_password" (an int by the route table) sets passwordMode.
 */
class `YoungModeSetPwdActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * o must be a YoungModeSetPwdActivity; a null or any other object makes the cast throw.
     */
    override fun inject(o: Any?) {
        // A missing key keeps the activity's default (0, setting a new password).
        val v = o as YoungModeSetPwdActivity
        v.passwordMode =
            v.intent.getIntExtra("type_young_password", v.passwordMode)
    }
}
