/*
 * Routed screen at /app/welfare with two route arguments, page_source and go_tool_task, which the
 * matching ARouter injector fills from intent extras. Each defaults to "0" when the extra is not
 * supplied.
 */
package com.lordarix.xingju.ui.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseFloatViewActivity
import com.lordarix.xingju.databinding.ActivityWelfareWebBinding
import com.lordarix.xingju.ui.viewmodel.WelfareWebViewModel

@Route(path = "/app/welfare")
class WelfareWebActivity :
    BaseFloatViewActivity<WelfareWebViewModel, ActivityWelfareWebBinding>(R.layout.activity_welfare_web) {

    @Autowired(name = "page_source")
    @JvmField
    var pageSource: String = "0"

    @Autowired(name = "go_tool_task")
    @JvmField
    var goToolTask: String = "0"

    /**
     * A new intent reaching an existing instance replaces the stored one first, so code that reads
     * intent afterwards sees the new extras rather than the launch extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
    }

    override fun showToolBar(): Boolean = false

    override fun registerEventBus(): Boolean = false
}
