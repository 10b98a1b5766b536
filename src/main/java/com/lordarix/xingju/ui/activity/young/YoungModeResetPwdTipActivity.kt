/*
 * Shows the forgot-password tip page. Tapping the tip text opens the web page with
 * ConstantChange.URL_YOUNG_FORGET_PWD in its url extra and closes this page, so back from the web
 * page does not return here.
 */
package com.lordarix.xingju.ui.activity.young

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.api.ConstantChange
import com.lib.dsbridge.ui.WebActivity
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityYoungResetPwdTipBinding
import com.lordarix.xingju.ui.viewmodel.YoungModeViewModel
import app.vip.setDebouncedClickListener

@Route(path = "/app/young/resetPwdTip")
class YoungModeResetPwdTipActivity : BaseActivity<YoungModeViewModel, ActivityYoungResetPwdTipBinding>(R.layout.activity_young_reset_pwd_tip) {
    override fun initView() {
        // The base toolbar is hidden in favour of the layout's toolBar, which here only gets a
        // centre title.
        mToolbar.visibility = View.GONE


        binding.toolBar.setCenterTitle("忘记密码")
        binding.tipText.setDebouncedClickListener {
            val intent = Intent(this@YoungModeResetPwdTipActivity, WebActivity::class.java)
            intent.putExtra("url", ConstantChange.URL_YOUNG_FORGET_PWD)
            startActivity(intent)
            finish()
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }

}
