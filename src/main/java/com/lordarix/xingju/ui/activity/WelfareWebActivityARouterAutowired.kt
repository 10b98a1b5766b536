/*
 * Copies WelfareWebActivity's two route arguments out of its intent extras. Each field keeps its
 * current value when the extras bundle is null or the key is absent.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WelfareWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any object other than a
        // WelfareWebActivity.
        val substitute = `object` as WelfareWebActivity
        // With extras holding only page_source "3", pageSource becomes "3" and goToolTask keeps
        // "0". The elvis covers the case where the extras bundle itself is null.
        substitute.pageSource = substitute.intent.extras?.getString(
            "page_source",
            substitute.pageSource
        ) ?: substitute.pageSource
        substitute.goToolTask = substitute.intent.extras?.getString(
            "go_tool_task",
            substitute.goToolTask
        ) ?: substitute.goToolTask
    }
}
