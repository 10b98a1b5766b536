/*
 * Second login step. It reads the phone from the "phone" extra, takes the SMS code and logs in
 * through LoginViewModel, and runs a 60-second resend countdown. The countdown's reference point
 * is countDownEndTime, an absolute wall-clock deadline: the timer is cancelled on pause and
 * rebuilt from the remaining time on resume, so time spent in the background still counts down. On
 * success it updates LoginState and posts login events, then runs and clears the one-shot
 * onLoginSuccess callback. After 200 ms it finishes, releases LoginOneKeyActivity's waiters and
 * posts FinishEvent so LoginActivity closes too.
 */
package com.lordarix.xingju.ui.activity

import android.os.Looper
import android.os.Handler
import app.util.box.ValueBox
import app.service.CoroutineUtils
import app.event.LiveEventHolder
import com.lib.common.ext.showLongToast
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityLoginVerificationCodeBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.LoginViewModel
import event.FinishEvent
import app.vip.setDebouncedClickListener
import login.LoginState
import org.greenrobot.eventbus.EventBus
import stat.EventLogger

class LoginVerificationCodeActivity :
    BaseActivity<LoginViewModel, ActivityLoginVerificationCodeBinding>(R.layout.activity_login_verification_code) {

    /**
     * Null if the extra is missing; goLogin and the resend click reject a null or empty phone, and
     * one whose trimmed length is not 11.
     */
    var phone: String? = null;
    /**
     * onResumeSafely runs on every resume, so this flag limits the view event to one report per
     * activity instance.
     */
    var viewReported = false
    /**
     * Holds the most recent timer from startCountDown; onPause and onDestroy cancel it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * An epoch-millisecond deadline; while it is 0 the remaining time is negative, so nothing
     * restarts on resume.
     */
    var countDownEndTime: Long = 0

    /**
     * This screen does not subscribe to events; it only posts FinishEvent through
     * EventBus.getDefault().
     */
    override fun registerEventBus(): Boolean {
        return false
    }

    override fun statPageName(): String {
        return "page_phone_login_verify"
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(true, null)
    }

    override fun finish() {
        super.finish()
    }

    companion object {
        /**
         * Finishes this screen, releases the waiters, then posts FinishEvent, which LoginActivity
         * handles by finishing too.
         */
        fun finishAndNotify(activity: LoginVerificationCodeActivity) {
            activity.finish()
            LoginOneKeyActivity.resumeAllWaiters()
            EventBus.getDefault().post(FinishEvent());
        }

        class ResendCountDownTimer(millisInFuture: Long, val activity: LoginVerificationCodeActivity) :
            CountDownTimer(millisInFuture, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // The seconds come from the deadline rather than millisUntilFinished, so a timer
                // rebuilt on resume shows the right figure. For example, 42,500 ms left becomes 42
                // by integer division; a negative result is skipped.
                val s = (activity.countDownEndTime - System.currentTimeMillis()) / 1000
                if (s >= 0) {
                    activity.binding.countdownText.setText("${s}s后重新获取");
                    activity.binding.countdownText.setEnabled(false)
                    activity.binding.countdownText.setTextColor(Color.parseColor("#999999"));
                }
            }

            /**
             * Re-enables the resend text and restores its dark colour so it can be tapped again.
             */
            override fun onFinish() {
                activity.binding.countdownText.setText("重新获取");
                activity.binding.countdownText.setEnabled(true)
                activity.binding.countdownText.setTextColor(Color.parseColor("#111214"));
            }
        }
    }

    override fun initView() {
        this.phone = intent.getStringExtra("phone")

        // Masks the middle digits: "12345678901" keeps "123", adds "****", then takes
        // substring(7), "8901", giving "123****8901".
        if (this.phone != null) {
            binding.loginText.text =
                "验证码已发送至 " + this.phone!!.substring(0, 3) + "****" + this.phone!!.substring(7);
        }

        mToolbar.setVisibility(View.GONE)
        binding.backImage.setDebouncedClickListener {
            EventLogger.report("page_phone_login_verify_close_click", "page_phone_login_verify", ActionType.EVENT_TYPE_CLICK, null)
            finish()
        }
        // The first countdown starts on entry because LoginActivity opens this page only after a
        // code was sent.
        startCountDown(60_000)

        // The login button is tv_login (the binding's sendCodeText); loginText (tv_phone) shows where the code went.
        binding.sendCodeText.setDebouncedClickListener {
            goLogin()
        }

        // The button is marked selected only at exactly 4 characters. This is visual only; goLogin
        // itself checks just that the code is not empty.
        binding.codeInput.setOnTextChangeListener {
            binding.sendCodeText.isSelected = it.length == 4
        }

        // Repeats the phone checks before resending, and restarts the 60-second countdown only
        // when the send LiveData emits.
        binding.countdownText.setDebouncedClickListener {
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空")
                return@setDebouncedClickListener
            }
            if (phone!!.trim().length != 11) {
                showToast("请先输入正确的手机号")
                return@setDebouncedClickListener
            }

            EventLogger.report("page_phone_login_verify_reget_click", "page_phone_login_verify", ActionType.EVENT_TYPE_CLICK, null)
            viewModel.getLoginCodeCallBack(phone!!).observe(this) {
                showLongToast("验证码发送成功")
                startCountDown(60000)
            }
        }

        binding.codeInput.requestFocus();
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        imm.showSoftInput(binding.codeInput, 0)
    }

    /**
     * Cancelling stops further ticks from writing to the binding after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The timer stops while hidden, but countDownEndTime is kept so the resume handlers can
     * rebuild it with the time still left.
     */
    override fun onPause() {
        super.onPause()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restart the resend countdown if time is left
        val leftTime = (this.countDownEndTime - System.currentTimeMillis()).toLong()
        if (leftTime > 0) {
            startCountDown(leftTime)
        }
    }

    /**
     * leftTime is in milliseconds; the deadline is set first because each tick reads it, and
     * start() returns the timer so it can be stored.
     */
    fun startCountDown(leftTime: Long) {
        countDownEndTime = System.currentTimeMillis().toLong() + leftTime
        countDownTimer = ResendCountDownTimer(
            leftTime,
            this
        ).start()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        val leftTime = (this.countDownEndTime - System.currentTimeMillis()).toLong()
        if (leftTime > 0) {
            startCountDown(leftTime)
        }

        // The view event carries LoginState.loginType as its source page.
        if (!viewReported) {
            EventLogger.report("page_phone_login_verify_view", "page_phone_login_verify", ActionType.EVENT_TYPE_SHOW) {
                putString(LoginState.loginType, "from_page")
            }
        }
        viewReported = true;
    }

    /**
     * Validates the phone, then checks that the code is not empty, reports the click, and calls
     * loginCallBack. The observer runs only when that LiveData emits; the safe call skips
     * everything if the view model returns null.
     */
    fun goLogin() {
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空")
            return;
        }
        if (phone!!.trim().length != 11) {
            showToast("请先输入正确的手机号")
            return
        }
        val smsCode = binding.codeInput.text.toString()
        if (smsCode.isNullOrEmpty()) {
            showToast("验证码不能为空")
            return
        }

        EventLogger.report("page_phone_login_click_login", "page_phone_login_verify", ActionType.EVENT_TYPE_CLICK) {
            putString("click", "action")
            putString(statPageName(), "page")
        }
        viewModel.loginCallBack(phone!!, smsCode)
            ?.observe(this) {
                EventLogger.log(
                    "login_success",
                    "page_phone_login_verify",
                    ActionType.EVENT_TYPE_ACTION
                ) { }
                // The success notifications go out in order: the LoginState result, the
                // LiveEventHolder flag, then a posted ValueBox event.
                LoginState.loginResult.value = true
                LiveEventHolder.events.setValue(true)
                CoroutineUtils.postEvent(ValueBox<Any>(1114))
                // The callback receives this activity and is cleared right after, so it runs once
                // per login.
                LoginState.onLoginSuccess?.invoke(this)
                LoginState.onLoginSuccess = null
                // Closing is delayed by 200 ms so the login events posted above are dispatched
                // before the activity goes away; the phone page and the login's waiters go with it.
                Handler(Looper.getMainLooper()).postDelayed({ finishAndNotify(this) }, 200L)
            }
    }
}
