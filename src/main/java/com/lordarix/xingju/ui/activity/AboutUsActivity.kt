package com.lordarix.xingju.ui.activity

import activityhelper.AboutClickListener
import app.listeners.AboutUsDocListener
import app.listeners.DebugMenuClickListener
import app.listeners.NavClickListener
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.upgrade.IndexedClickListener
import com.lordarix.xingju.databinding.ActivityAboutUsBinding
import listeners.AboutUsItemClickListener

class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>(
    R.layout.activity_about_us
)
{
    override fun registerEventBus(): Boolean {
       return false
    }

    override fun statPageName(): String {
        return "about_us"
    }

    /**
     * counter is never read in this class.
     */
    var counter : Int = 5

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolBar.setCenterTitle("关于我们")
        binding.toolBar.setCenterTitleColor(ColorUtils.getColor(com.lib.base_module.R.color.black))
        binding.toolBar.setBackTintColor(ColorUtils.getColor(com.lib.base_module.R.color.black))
        // The version text is "V" followed by AppUtils.getAppVersionName().
        binding.versionText.text = "V" + AppUtils.getAppVersionName()

        // The logo listener gets 5 and this activity, the same number counter starts at.
        binding.logoImage.setOnClickListener(IndexedClickListener(5, this))

        // The index passed to each listener picks which entry it handles, so AboutUsDocListener 0
        // and 1 lead to different targets. Keep these numbers matched to the row order in the
        // layout.
        binding.firstSettingItem.setOnClickListener(AboutUsDocListener(0))
        binding.secondSettingItem.setOnClickListener(DebugMenuClickListener(this, 1))
        binding.thirdSettingItem.setOnClickListener(AboutClickListener(0))
        binding.fourthSettingItem.setOnClickListener(NavClickListener(0))
        binding.fifthSettingItem.setOnClickListener(AboutUsDocListener(1))
        binding.sixthSettingItem.setOnClickListener(AboutUsItemClickListener())
        binding.seventhSettingItem.setOnClickListener(AboutClickListener(1))
    }
}
