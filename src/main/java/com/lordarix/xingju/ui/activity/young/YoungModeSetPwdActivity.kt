/*
 * Runs the young mode password steps on one page, driven by passwordMode. Mode 0 takes a new
 * password, 1 confirms it, 2 checks the saved one to turn the mode off, and 3 asks for it before
 * use continues. initView picks the starting screen from the routed mode. The submit click sends
 * modes 1 to 3 to the view model, and initObserver ends the step when statusData changes.
 * showSetPassword and showConfirmPassword move between modes 0 and 1, with firstPassword holding
 * the first entry for the comparison.
 */
package com.lordarix.xingju.ui.activity.young

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityYoungSetPasswordBinding
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.utils.YoungModeHelper
import com.lordarix.xingju.ui.viewmodel.YoungModeViewModel
import app.lifecycle.YoungModeTipSpan
import app.vip.VipUtils
import app.vip.setDebouncedClickListener
import app.config2.ActivityStack

@Route(path = "/app/young/setPwd")
class YoungModeSetPwdActivity : BaseActivity<YoungModeViewModel, ActivityYoungSetPasswordBinding>(R.layout.activity_young_set_password) {

    /**
     * This is the required entry length. The submit button is enabled, and the submit click acts,
     * only when the trimmed text has exactly this many characters.
     */
    val passwordLength = 4

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Filled from the type_young_password route parameter. The open-success page passes 2, and the
     * introduce page passes none. showSetPassword and showConfirmPassword change it while the page
     * is open.
     */
    @JvmField
    @Autowired(name = "type_young_password")
    var passwordMode: Int = DEFAULT_INT // 0 - 设置密码 1 - 确认密码 2 - 验证已设置的密码 3 - 青少年模式下输入密码

    /**
     * Holds the untrimmed mode 0 entry for the confirm comparison. It is cleared by
     * showSetPassword and by the mode 2 and mode 3 start screens.
     */
    var firstPassword: String? = null


    override fun statPageName(): String {
        return "page_young_set_pwd"
    }



    override fun initObserver() {
        // A status result ends the step by passwordMode; any mode other than 1, 2 or 3 does
        // nothing.
        viewModel.statusData.observe(this) {
            when (passwordMode) {
                1 -> {
                    // A result in mode 1 means the confirmed password was accepted. The mode is
                    // marked on, and the success page replaces this one.
                    YoungModeHelper.setYoungModeStatus(true)
                    RouterJump.getRouteURL("/app/young/openSuccess").routerBy()
                    finish()
                }

                2 -> {
                    YoungModeHelper.setYoungModeStatus(false)
                    // (The closed-by-user mark, YoungModeHelper.setClosedByUser(true), is named
                    // nowhere else and is left out.)
                    // The main tab is opened before the young mode pages are closed, so a page
                    // remains open after they are gone.
                    RouterJump.toMainTab(this, MainActivity.MainTab.PAGE_THEATER.type, null, null)
                    // Close every open page that belongs to the young mode flow, matched by simple
                    // class name.
                    for (opened in ActivityStack.activities) {
                        if (YoungModeHelper.youngActivities.contains(opened?.javaClass?.simpleName)) {
                            opened?.finish()
                        }
                    }
                }

                3 -> {
                    // The active time is reset to 0 (in the global store YoungModeHelper's reporter
                    // counts it in) before the mode is reopened. (The reporter's unlock,
                    // YoungModeHelper.isLocked.set(false), stands for its private reporting flag and
                    // is left out.)
                    SPUtils.putGlobalValue(0L, "young_mode_active_time")
                    YoungModeHelper.setYoungModeStatus(true)
                    finish()
                }
            }
        }
    }


    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolBar.setBackClickListener {
            onBackPressed()
        }


        binding.titleText.setDebouncedClickListener {
            // Empty input is ignored without any message.
            if (VipUtils.isEmptyText(binding.passwordEditText)) {
                return@setDebouncedClickListener
            }
            val value = binding.passwordEditText.text?.toString()?.trim()
            // The trimmed value decides whether to go on. The calls below read the field again
            // without trimming.
            if (value?.length == passwordLength) {
                value.let {
                    if (passwordMode == 1) {
                        // For example, a first entry of 1234 and a confirm entry of 1243 differ,
                        // so a toast is shown and nothing is sent. Entering 1234 again sends mode
                        // 1 with that password, and the observer turns the mode on.
                        if (firstPassword != binding.passwordEditText.text?.toString()) {
                            showToast("两次输入密码不一致")
                            return@setDebouncedClickListener
                        }
                        viewModel.setYoungModeStatus(1,binding.passwordEditText.text.toString())

                    } else {
                        if (passwordMode == 2) {
                            viewModel.setYoungModeStatus(2,binding.passwordEditText.text.toString())
                        } else if (passwordMode == 3) {
                            viewModel.setYoungModeStatus(3,binding.passwordEditText.text.toString())
                        } else {
                            // Mode 0, or any mode not listed, keeps the first entry locally
                            // without a request and switches to the confirm screen.
                            firstPassword = binding.passwordEditText.text?.toString()
                            showConfirmPassword()
                        }
                    }
                }
            }
        }
        // The button is enabled and fully opaque only at exactly four trimmed characters. For
        // example, 12 or 12345 leave it disabled at half alpha.
        binding.passwordEditText.setOnTextChangeListener {
            if (TextUtils.isEmpty(it)) {
                binding.titleText.isEnabled = false
                binding.titleText.alpha = 0.5f
            } else {
                if (it.trim().length == passwordLength) {
                    binding.titleText.isEnabled = true
                    binding.titleText.alpha = 1f
                } else {
                    binding.titleText.isEnabled = false
                    binding.titleText.alpha = 0.5f
                }
            }
        }

        binding.confirmText.movementMethod = LinkMovementMethod.getInstance()
        binding.confirmText.highlightColor = ColorUtils.getColor(R.color.transparent)
        val spanString = SpannableStringBuilder("忘记密码？点击申诉")
        val clickableSpan = YoungModeTipSpan()
        // Indices 5 to 9 cover the last four of the nine characters, the part after the full-width
        // question mark. That part gets the click span and the blue colour, and the
        // LinkMovementMethod set above lets the span receive taps.
        spanString.setSpan(clickableSpan, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#3183ff")), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.confirmText.text = spanString


        // The starting screen follows the routed mode. Modes 2 and 3 set their texts inline and
        // show the forgot-password link, while mode 1 and the rest use the helpers, which hide it.
        // Any value other than 1, 2 or 3 ends on the set screen with the mode reset to 0.
        when (passwordMode) {
            2 -> {
                firstPassword = null
                passwordMode =2
                binding.hintText.text = "确认密码"
                binding.errorText.text = "请输入您设置的青少年密码"
                binding.passwordEditText.setText("")
                binding.titleText.isEnabled = false
                binding.titleText.alpha = 0.5f
                binding.confirmText.visibility = View.VISIBLE
            }
            1 -> {
                showConfirmPassword()
            }
            3 -> {
                firstPassword = null
                passwordMode = 3
                binding.hintText.text = "输入密码"
                binding.errorText.text = "青少年模式下输入密码后才能继续使用"
                binding.passwordEditText.setText("")
                binding.titleText.isEnabled = false
                binding.titleText.alpha = 0.5f
                binding.confirmText.visibility = View.VISIBLE
            }
            else -> {
                showSetPassword()
            }
        }
        // Focus is requested first so the keyboard request has a focused view to attach to.
        binding.passwordEditText.requestFocus()
        //显示软键盘
        val m = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        m.showSoftInput(binding.passwordEditText, 0)

    }

    override fun onBackPressed() {
        // Back steps through the flow. From confirm it returns to the set screen and keeps this
        // page, and from set it reopens the introduce page. From verify it just closes, and in
        // mode 3 it is blocked with a toast.
        if (passwordMode == 1) {
            // 第二次输入密码，返回到 设置密码
            showSetPassword()
        } else if (passwordMode == 2) {
            finish()
        } else if (passwordMode == 0) {
            RouterJump.getRouteURL("/app/young/introduce").routerBy()
            finish()
        } else if (passwordMode == 3) {
            showToast("青少年模式下只有输入密码后才能继续使用")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The screen switches without clearing firstPassword, so the next submit compares against it.
     * When the page opens directly in mode 1, firstPassword is null, so every entry fails the
     * comparison and shows the mismatch toast.
     */
    fun showConfirmPassword() {
        passwordMode = 1

        binding.hintText.text = "确认密码"
        binding.errorText.text = "确认密码后即可开启青少年模式"
        binding.passwordEditText.setText("")
        binding.titleText.isEnabled = false
        binding.titleText.alpha = 0.5f
        binding.confirmText.visibility = View.GONE
    }

    /**
     * Returns to a fresh set screen and drops the first entry, so the confirm step must be
     * repeated against a new one.
     */
    fun showSetPassword() {
        firstPassword = null
        passwordMode = 0

        binding.hintText.text = "设置密码"
        binding.errorText.text = "开启青少年模式，需要先设置独立密码"
        binding.passwordEditText.setText("")
        binding.titleText.isEnabled = false
        binding.titleText.alpha = 0.5f
        binding.confirmText.visibility = View.GONE
    }

    override fun registerEventBus(): Boolean {
        return false
    }

}
