/*
 * A phone-number login screen. It checks that the number has 11 characters and that the privacy
 * box (the selected state of topImage) is ticked, then asks the view model to send an SMS code.
 * When the code is sent, it opens LoginVerificationCodeActivity with the number as the "phone"
 * extra. It subscribes to FinishEvent, so the verification screen can close it after a successful
 * login. A LoginState.loginType of 33 swaps the phone form for a hint panel. When the page closes,
 * it clears LoginState.cachedLoginData and calls LoginOneKeyActivity.resumeAllWaiters.
 */
package com.lordarix.xingju.ui.activity

import android.content.Intent
import com.lib.common.ext.showLongToast
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.entity.LoadStatusEntity
import app.lifecycle.AgreementTextUtils
import app.service.CoroutineUtils
import com.blankj.utilcode.util.ColorUtils
import com.lib.common.ext.getAppColor
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityLoginBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.LoginViewModel
import event.FinishEvent
import app.vip.setDebouncedClickListener
import app.vip.VipUtils
import com.lordarix.xingju.ui.dialog.LoginCheckPrivacyDialog
import login.LoginState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stat.EventLogger
import stat.PageSource

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * Returning true asks BaseActivity to register this screen with EventBus; finishActivity below
     * can only receive FinishEvent while it is registered.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * FinishEvent is posted by LoginVerificationCodeActivity.finishAndNotify after login succeeds,
     * so this first step closes along with the second; the MAIN thread mode keeps finish() on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivity(event: FinishEvent) {
        finish()
    }

    override fun statPageName(): String {
        return "page_phone_login"
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(true, null)
    }

    override fun initView() {
        // The open event is tagged with the page name and with LoginState.loginType, so reports
        // can tell which login entry led here.
        EventLogger.report("page_phone_login_open", "page_phone_login", ActionType.EVENT_TYPE_ACTION) {
            putString(statPageName(), "page")
            putString(LoginState.loginType, "from_page")
            putString("page_view", "action")
        }

        mToolbar.setVisibility(View.GONE)
        binding.closeImage.setDebouncedClickListener {
            EventLogger.report("page_phone_login_close_button_click", "page_phone_login", ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString(statPageName(), "page")
            }
            finish()
        }

        // The selected state of topImage is the only record of agreement to the privacy terms:
        // each tap flips it, the registerText click reads it, and LoginCheckPrivacyConfirmListener
        // sets it.
        binding.topImage.setDebouncedClickListener {
            it.isSelected = !it.isSelected
        }

        // Runs once before the watcher is attached, so the button colour matches any text already
        // in the field; after that, every edit recolours it.
        updateLoginButtonState()

        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState()
            }
        })

        // The login case of the R8-merged ActivityClickListener: the phone is checked, then the
        // privacy box; an unticked box asks first (confirming ticks it and sends the code).
        binding.registerText.setOnClickListener {
            // The checks run in order: an empty field, then a trimmed length that is not 11, then
            // an unticked box. For example, a 10-digit entry gets the second toast, and a valid
            // 11-digit entry with the box unticked opens the dialog instead of sending.
            if (VipUtils.isEmptyText(binding.inputEdit)) {
                showToast("手机号不能为空")
            } else if (binding.inputEdit.text.toString().trim().length != 11) {
                showToast("请先输入正确的手机号")
            } else if (!binding.topImage.isSelected) {
                // The dialog shows the same agreement text as titleText; confirming goes through
                // LoginCheckPrivacyConfirmListener, which ticks the box and then requests the
                // code.
                val dialog = LoginCheckPrivacyDialog(this)
                dialog.content = binding.titleText.text
                dialog.onConfirm = LoginCheckPrivacyConfirmListener(this)
                dialog.show()
            } else {
                requestVerificationCode()
            }
        }
        // LinkMovementMethod makes the link spans set by AgreementTextUtils clickable; the
        // highlight colour is what a link shows while pressed.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.titleText.setHighlightColor(ColorUtils.getColor(R.color.color_D9111214))
        AgreementTextUtils.setAgreementText("我已阅读并同意示例影视", binding.titleText, true)

        // With login type 33 only the container with LoginState.loginHint is shown; any other type
        // shows the phone form.
        if (LoginState.loginType == 33) {
            CoroutineUtils.setVisible(binding.container, true)
            CoroutineUtils.setGone(binding.formLayout)
            binding.loginText.text = LoginState.loginHint
        } else {
            CoroutineUtils.setGone(binding.container)
            CoroutineUtils.setVisible(binding.formLayout, true)
        }

        // The field takes focus before showSoftInput is called, because the keyboard is shown for
        // the focused view.
        binding.inputEdit.requestFocus();
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        imm.showSoftInput(binding.inputEdit, 0)
    }

    /**
     * Only changes the text colour of the button and does not disable it, so the click handler
     * repeats the length check itself. For example, "12345678901" gets color_111214, while ten
     * characters get the dimmed color_66111214.
     */
    fun updateLoginButtonState() {
        val text = binding.inputEdit.text
        if (text != null) {
            // An 11-digit phone number highlights the button text
            if (text.isNotEmpty() && text.toString().trim().length == 11) {
                binding.registerText.setTextColor(getAppColor(R.color.color_111214))
            } else {
                binding.registerText.setTextColor(getAppColor(R.color.color_66111214))
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventLogger.report("page_phone_login_view", "page_phone_login", ActionType.EVENT_TYPE_SHOW) {
            putString(statPageName(), "page")
            putString(PageSource.previousPage(), "from_page")
        }
    }

    /**
     * Clears the cached login data and releases LoginOneKeyActivity's waiters, whether or not the
     * user logged in.
     */
    override fun onDestroy() {
        super.onDestroy()
        LoginState.cachedLoginData = null;
        LoginOneKeyActivity.resumeAllWaiters()
    }

    /**
     * While the activity is finishing, waiters are released at pause rather than at the later
     * onDestroy, which calls resumeAllWaiters again.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            LoginOneKeyActivity.resumeAllWaiters()
        }
    }

    /**
     * Only the SMS login and SMS code endpoints show their error message; failures from any other
     * request code are silent on this screen.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "user/v1/account/sms/login") {
            showToast(loadStatus.errorMessage)
        } else if (loadStatus.requestCode == "user/v1/sms/code") {
            showToast(loadStatus.errorMessage)
        }
    }

    /**
     * Sends the untrimmed field text. The observer runs when the view model's LiveData emits, so
     * the verification page opens only after a send result arrives. If getLoginCodeCallBack
     * returns null, the safe call skips observing and nothing happens.
     */
    fun requestVerificationCode() {
        EventLogger.report("page_phone_login_verify_get_click", "page_phone_login", ActionType.EVENT_TYPE_CLICK, null)
        viewModel.getLoginCodeCallBack(binding.inputEdit.text.toString())
            ?.observe(this) {
                showLongToast("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f")
                val phone = binding.inputEdit.text.toString()
                val intent = Intent(this, LoginVerificationCodeActivity::class.java)
                intent.putExtra("phone", phone)
                startActivity(intent)
            }
    }
}
