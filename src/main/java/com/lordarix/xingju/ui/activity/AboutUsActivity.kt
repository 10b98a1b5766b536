package com.lordarix.xingju.ui.activity

import activityhelper.AboutClickListener
import app.listeners.AboutUsDocListener
import app.listeners.DebugMenuClickListener
import app.listeners.AboutUsLinkListener
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import dialog.AppContextHolder
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.upgrade.IndexedClickListener
import com.lordarix.xingju.databinding.ActivityAboutUsBinding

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

    /** Taps left on the logo before the debug page opens (IndexedClickListener kind 5 counts it down). */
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
        // layout. Rows by id: about_us_2, about_us_3 (third-party sharing list), culture licence,
        // privacy, about_us_tv (user agreement), TV licence, business licence (yyzz).
        binding.firstSettingItem.setOnClickListener(AboutUsDocListener(0))
        binding.secondSettingItem.setOnClickListener(DebugMenuClickListener(0))
        binding.thirdSettingItem.setOnClickListener(AboutClickListener())
        binding.fourthSettingItem.setOnClickListener {
            RouterJump.toWeb(
                AppContextHolder.getContext(),
                ConstantChange.URL_PRIVACY_POLICY,
                false,
                "隐私政策",
                "about_us"
            )
        }
        binding.fifthSettingItem.setOnClickListener(AboutUsLinkListener(0))
        binding.sixthSettingItem.setOnClickListener(AboutUsDocListener(1))
        binding.seventhSettingItem.setOnClickListener(AboutUsLinkListener(1))
    }
}
