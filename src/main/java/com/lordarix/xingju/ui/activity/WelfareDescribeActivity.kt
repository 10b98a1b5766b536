/*
 * Routed screen at /app/welfaredescribe that hides the base toolbar and skips event bus
 * registration. Its only behavior is sending a debounced tap on the image view to back navigation.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityWelfareDescribeBinding
import app.vip.setDebouncedClickListener

@Route(path = "/app/welfaredescribe")
class WelfareDescribeActivity :
    com.lordarix.xingju.app.BaseActivity<BaseViewModel, ActivityWelfareDescribeBinding>(
        R.layout.activity_welfare_describe
    ) {

    override fun showToolBar(): Boolean = false

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        val binding = this.binding
        binding.imageView.setDebouncedClickListener {
            onBackPressed()
        }
    }
}
