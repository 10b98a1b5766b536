/*
 * Shows the account and security screen. initView styles the toolbar, loads the stored user's
 * avatar and makes the title text log a click and then route to the log-off page. initData
 * observes the view model's user info, stores it through User.set and fills the user-id row and
 * the masked-phone row. Each onResumeSafely logs a page-view event that carries the previous page.
 */
package com.lordarix.xingju.ui.activity

import app.lifecycle.AgreementTextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityAccountSafeBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.AccountSafeViewmodel
import app.vip.setDebouncedClickListener
import app.service.CoroutineUtils
import stat.EventLogger
import stat.PageSource

/**
 * Registering this path lets the router open the screen by path.
 */
@Route(
    path = "/app/user/accountInfo"
)
class AccountSafeActivity : BaseActivity<AccountSafeViewmodel, ActivityAccountSafeBinding>(
    R.layout.activity_account_safe
) {

    override fun registerEventBus(): Boolean {
         return false
    }

    override fun statPageName(): String {
        return "page_account_security";
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolBar.setCenterTitle("账号与安全")
        binding.toolBar.setCenterTitleColor(ColorUtils.getColor(com.lib.base_module.R.color.black))
        binding.toolBar.setBackTintColor(ColorUtils.getColor(com.lib.base_module.R.color.black))
        // The avatar comes from the locally stored user before initData's data arrives. With no
        // user or no avatar, an empty string is passed along with the mipmap placeholder, and
        // corners are rounded by 4 dp.
        CoroutineUtils.loadImage(
            binding.avatarImage,
            User.get()?.avatar ?: "",
            placeholder = R.mipmap.icon_avatar, radiusDp = 4
        )
        binding.titleText.setDebouncedClickListener {
            EventLogger.log(
                "page_account_security_click_write_off",
                "page_account_security",
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            // The click event is logged first, then the log-off route URL is built and opened.
            RouterJump.getRouteURL("/app/user/logOff").let { routerBy(it) }
        }
    }

    override fun initData() {
        // fetchUserInfo may return null, in which case nothing is observed.
        viewModel.userInfoCallBack().observe(this) { bean ->
            User.set(bean)
            // A null user_id leaves the hint empty.
            binding.firstSettingItem.hint = bean.user_id ?: ""
            // The phone number is shown only after AgreementTextUtils.maskPhone has processed it.
            binding.secondSettingItem.hint = AgreementTextUtils.maskPhone(bean.mobile)
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Logged on every resume, not only on first open, so returning to this screen counts as
        // another view.
        EventLogger.log(
            "page_account_security_view",
            "page_account_security",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString(PageSource.previousPage(),"from_page")
        }
    }
}
