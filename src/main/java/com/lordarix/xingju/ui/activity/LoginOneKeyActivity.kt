/*
 * Hosts a phone-number one-key login flow built on UMVerify. The companion helpers route to this
 * page in one of two ways: with a jump callback stored in LoginState, or with a suspended caller
 * queued in pendingLoginWaiters. If User already reports a login, the page runs the jump and
 * closes. Otherwise it requests a token, and tokenResultListener then either exchanges the token
 * through the view model or falls back. In full-page mode (oneKeyIsLogin 0) the fallback is
 * LoginActivity; in dialog mode (1) it sets viewModel.loginResult, whose observer shows or
 * dismisses the tagged LoginDialog. Exit paths call resumeAllWaiters so suspended callers learn
 * whether User reports a login.
 */
package com.lordarix.xingju.ui.activity

import android.view.View
import android.app.Activity
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showLongToast
import com.lib.common.ext.showToast
import com.lib.common.ext.startActivityOf
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.widget.um.`Constant$UI_TYPE` as UI_TYPE
import com.lordarix.xingju.databinding.ActivityOneKeyLoginBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.LoginDialog
import com.lordarix.xingju.ui.viewmodel.LoginOneKeyViewModel
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import app.config2.PageTracker
import app.auth.BaseAuthPage
import app.auth.DialogAuthUi
import app.auth.OnePassAuthPage
import app.ad2.StatPageProvider
import app.service.CoroutineUtils
import app.util.box.ValueBox
import login.LoginState
import dialog.AppContextHolder
import util.Logger2
import event.FinishEvent
import stat.EventLogger
import stat.PageSource
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/onKeyLogin")
class LoginOneKeyActivity : BaseActivity<LoginOneKeyViewModel, ActivityOneKeyLoginBinding>(R.layout.activity_one_key_login) {

    companion object {
        // Callers suspended in awaitLogin until the login page closes
        val pendingLoginWaiters = mutableListOf<CancellableContinuation<Boolean>>()

        /**
         * Each waiter gets the same value, read once from User, and cancelled continuations are
         * skipped. The list is then emptied, so a repeated call resumes nothing already handled.
         */
        @Synchronized
        fun resumeAllWaiters() {
            val loggedIn = User.get()?.isLogin == true
            pendingLoginWaiters.forEach { continuation ->
                if (continuation.isActive) continuation.resume(loggedIn)
            }
            pendingLoginWaiters.clear()
        }

        /**
         * A logged-in user gets the jump at once on the current activity, or nothing if there is
         * none. Otherwise the jump replaces any earlier LoginState.pendingJump for the page to run
         * after success, and both ints travel as route parameters.
         */
        fun openLoginPage(loginFromPage: Int, oneKeyIsLogin: Int, jump: (Activity) -> Unit) {
            if (User.get()?.isLogin == true) {
                AppContextHolder.currentActivity()?.let(jump)
                return
            }
            LoginState.pendingJump = jump
            routerBy(
                RouterJump.getRouteURL(
                    "/app/onKeyLogin",
                    mapOf(
                        "one_key_is_login" to oneKeyIsLogin.toString(),
                        "login_from_page" to loginFromPage.toString(),
                    ),
                ),
            )
        }

        /**
         * Fixes oneKeyIsLogin to 0, so failures fall back to LoginActivity rather than the dialog.
         */
        fun openLoginPageWithDefault(
            loginFromPage: Int,
            jump: (Activity) -> Unit = {},
        ) {
            openLoginPage(loginFromPage = loginFromPage, oneKeyIsLogin = 0, jump = jump)
        }

        /**
         * Returns whether User reports a login when the page closes; a logged-in user resumes true
         * without routing. Unlike openLoginPage, no jump is stored, and the continuation waits in
         * pendingLoginWaiters until resumeAllWaiters runs.
         */
        suspend fun awaitLogin(loginFromPage: Int, oneKeyIsLogin: Int): Boolean =
            suspendCancellableCoroutine { continuation ->
                if (User.get()?.isLogin == true) {
                    continuation.resume(true)
                    return@suspendCancellableCoroutine
                }
                pendingLoginWaiters.add(continuation)
                routerBy(
                    RouterJump.getRouteURL(
                        "/app/onKeyLogin",
                        mapOf(
                            "one_key_is_login" to oneKeyIsLogin.toString(),
                            "login_from_page" to loginFromPage.toString(),
                        ),
                    ),
                )
            }
    }

    /**
     * Registered in PageTracker under the SDK's LoginAuthActivity, so resuming that screen pushes
     * the stat page name onto PageSource.
     */
    class OneKeyStatListener : PageTracker.PageListener {
        override fun onPageResumed(activityName: String, page: String) {
            PageSource.addPage(OneKeyPageName())
        }

        override fun onPageFinished(activityName: String, duration: Long, page: String) {}
    }

    private class OneKeyPageName : StatPageProvider {
        override fun statPageName(): String = "page_one_key_login"
    }

    private var verifyHelper: UMVerifyHelper? = null
    private var uiConfigurator: BaseAuthPage? = null

    @JvmField
    @Autowired(name = "one_key_is_login")
    var oneKeyIsLogin = 0

    @JvmField
    @Autowired(name = "login_from_page")
    var loginFromPage = 0

    /**
     * Each code is tested by its own if, so only the branch whose code matches runs.
     */
    private val tokenResultListener: UMTokenResultListener = object : UMTokenResultListener {
        override fun onTokenSuccess(s: String) {
            try {
                val umTokenRet = UMTokenRet.fromJson(s)
                Log.i("LoginOneKeyUtils", "mTokenResultListener onTokenSuccess：${umTokenRet.code}")
                // Per the log text, this code means the authorization page came up; dialog mode
                // sets loginResult true so any LoginDialog is dismissed, then view and open events
                // are logged.
                if ("600001" == umTokenRet.code) {
                    Log.i("LoginOneKeyUtils", "mTokenResultListener 唤起授权页成功：$s")
                    if (oneKeyIsLogin == 1) viewModel.loginResult.value = true

                    EventLogger.log("page_one_key_login_view", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_SHOW) {
                        putString(PageSource.currentPageOr(""), "page")
                        putString(PageSource.previousPage(), "from_page")
                    }
                    EventLogger.log("page_one_key_login_open", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_ACTION) {
                        putString("page_view", "action")
                        putString(PageSource.currentPageOr(""), "page")
                        putString(LoginState.fromPage, "from_page")
                    }
                }
                // The token exchange is launched asynchronously, and the configurator's helper
                // listeners and registered views are released right after the launch.
                if ("600000" == umTokenRet.code) {
                    Log.i("LoginOneKeyUtils", "mTokenResultListener 获取token成功")
                    this@LoginOneKeyActivity.getResultWithToken(umTokenRet.token)
                    uiConfigurator?.apply {
                        verifyHelper.releasePreLoginResultListener()
                        verifyHelper.setAuthListener(null)
                        verifyHelper.setUIClickListener(null)
                        verifyHelper.removeAuthRegisterViewConfig()
                        verifyHelper.removeAuthRegisterXmlConfig()
                    }
                }
                // Dialog mode quits the SDK page and sets loginResult false so the observer shows
                // LoginDialog; full-page mode opens LoginActivity and finishes this page.
                if ("600002" == umTokenRet.code) {
                    if (oneKeyIsLogin == 1) {
                        viewModel.loginResult.value = false
                        verifyHelper?.hideLoginLoading()
                        verifyHelper?.quitLoginPage()
                    } else {
                        startActivityOf(LoginActivity::class.java)
                        verifyHelper?.hideLoginLoading()
                        verifyHelper?.quitLoginPage()
                        finish()
                    }
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String) {
            val umTokenRet = UMTokenRet.fromJson(s)
            Logger2.dismissLoading()
            // Every code except 700000 falls back the same way as 600002; 700000 only finishes and
            // resumes waiters with the current login state.
            if ("700000" != umTokenRet.code) {
                if (oneKeyIsLogin == 1) {
                    viewModel.loginResult.value = false
                    verifyHelper?.hideLoginLoading()
                    verifyHelper?.quitLoginPage()
                } else {
                    startActivityOf(LoginActivity::class.java)
                    verifyHelper?.hideLoginLoading()
                    verifyHelper?.quitLoginPage()
                    finish()
                }
            } else {
                finish()
                resumeAllWaiters()
            }
            Log.e("LoginOneKeyUtils", "onTokenFailed：$s")
        }
    }

    /**
     * Closes both the SDK page and this activity on any FinishEvent; delivery relies on
     * registerEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivity(finishEvent: FinishEvent) {
        verifyHelper?.quitLoginPage()
        finish()
    }

    override fun initData() {
        // Stores the source for later stat events, then shows a source-specific toast; unlisted
        // values show none, e.g. 12 shows the rating prompt.
        LoginState.fromPage = loginFromPage
        when (loginFromPage) {
            1, 2, 14, 32, 36, 37, 38, 39, 40 ->
                showToast("为保证您的账号安全，请完成登录后再进行支付", R.mipmap.ic_toast_smile)

            11, 16, 20, 25, 26, 27 ->
                showToast("请先登录", R.mipmap.ic_toast_smile)

            12, 13 ->
                showToast("登录后可提交评分哦", R.mipmap.ic_toast_smile)
        }
        // A null User makes this check false, so that case goes to the else branch just like a
        // logged-in user.
        if (User.get()?.isLogin == false) {
            // LoginState.activityAlive mirrors whether this page exists, from create to destroy.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    LoginState.activityAlive.value = true
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    LoginState.activityAlive.value = false
                }
            })
            startOneKeyLogin()
        } else {
            // Already logged in: runs and clears the pending jump, then after 200 ms finishes and
            // resumes waiters, which read true.
            LoginState.pendingJump?.invoke(this)
            LoginState.pendingJump = null
            lifecycleScope.launch {
                delay(200)
                finish()
                resumeAllWaiters()
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // True dismisses the tagged dialog if present; false shows it or refreshes the existing
        // one.
        viewModel.loginResult.observe(this) { value ->
            if (value) {
                (supportFragmentManager.findFragmentByTag("loginDialog") as? LoginDialog)?.dismiss()
            } else {
                showLoginDialog()
            }
        }
    }

    override fun initView() {
        val className = LoginAuthActivity::class.java.name
        // Only full-page mode tracks the SDK screen; dialog mode removes the entries so it is not
        // recorded as a stat page.
        if (oneKeyIsLogin == 0) {
            PageTracker.pageNames[className] = ""
            PageTracker.listeners[className] = OneKeyStatListener()
        } else {
            PageTracker.pageNames.remove(className)
            PageTracker.listeners.remove(className)
        }
        // This page shows no toolbar or background of its own; the visible UI comes from the SDK
        // page or LoginDialog.
        CoroutineUtils.setToolbarVisible(mToolbar, false)
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun needRemoveWindowBg(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.dismissLoading()
        // In dialog mode waiters are resumed when the page goes away; since the list is cleared,
        // the later call finds nothing to resume.
        if (oneKeyIsLogin == 1) resumeAllWaiters()
    }

    override fun onPause() {
        super.onPause()
        // Resumes waiters already at pause when finishing, instead of waiting for onDestroy.
        if (oneKeyIsLogin == 1 && isFinishing) resumeAllWaiters()
    }

    // Exchanges the one-key token for a login and closes the page afterwards
    private fun getResultWithToken(token: String?) {
        Logger2.log("getResultWithToken", "UM_SAVE_LOGIN")
        // A null token launches nothing, leaving this page open.
        if (token != null) {
            lifecycleScope.launch {
                val success = viewModel.loginWithUmToken(token)
                // Failure clears the pending jump so a later login cannot run it, then quits the
                // SDK page; waiters resume with User's state.
                if (!success) {
                    LoginState.loginDone.value = false
                    LoginState.pendingJump = null
                    showLongToast("登录失败")
                    verifyHelper?.quitLoginPage()
                    resumeAllWaiters()
                    finish()
                } else {
                    EventLogger.log("login_success", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_ACTION) {
                        putString(PageSource.currentPageOr(""), "page")
                        putString(1, "success_source")
                    }
                    // The jump runs before finish so it starts from this activity, and the 200 ms
                    // delay precedes finishing.
                    CoroutineUtils.postEvent(ValueBox<Any?>(1114))
                    LoginState.loginDone.value = true
                    verifyHelper?.quitLoginPage()
                    LoginState.pendingJump?.invoke(this@LoginOneKeyActivity)
                    LoginState.pendingJump = null
                    delay(200)
                    finish()
                    resumeAllWaiters()
                }
            }
        }
    }

    private fun startOneKeyLogin() {
        // The loading indicator stays up until a token callback or the unavailable branch below
        // dismisses it.
        Logger2.showLoading(this, "", null)
        LoginState.prepare()
        if (LoginState.verifyAvailable) {
            // Double-checked creation under LoginState's lock stores the helper in
            // LoginState.cachedVerifyHelper, and later pages reuse it from there.
            val helper = LoginState.cachedVerifyHelper ?: synchronized(LoginState) {
                LoginState.cachedVerifyHelper ?: UMVerifyHelper.getInstance(AppContextHolder.appContext(), LoginState.sdkSecret).also {
                    LoginState.cachedVerifyHelper = it
                }
            }
            verifyHelper = helper
            // Dialog mode builds DialogAuthUi; full-page mode builds OnePassAuthPage.
            uiConfigurator = if (oneKeyIsLogin == 1) {
                when (UI_TYPE.DIALOG_PORT) {
                    UI_TYPE.CUSTOM_XML -> OnePassAuthPage(this, helper)
                    UI_TYPE.DIALOG_PORT -> DialogAuthUi(this, helper)
                    else -> null
                }
            } else {
                when (UI_TYPE.CUSTOM_XML) {
                    UI_TYPE.CUSTOM_XML -> OnePassAuthPage(this, helper)
                    UI_TYPE.DIALOG_PORT -> DialogAuthUi(this, helper)
                    else -> null
                }
            }
            uiConfigurator?.start()
            verifyHelper?.setAuthListener(tokenResultListener)
            // Token request with a 5000 ms timeout; results arrive in tokenResultListener.
            verifyHelper?.getLoginToken(this, 5000)
        } else {
            // When one-key is unavailable, dialog mode shows LoginDialog through loginResult
            // false; full-page mode falls back to LoginActivity.
            Logger2.dismissLoading()
            if (oneKeyIsLogin == 1) {
                viewModel.loginResult.value = false
            } else {
                startActivityOf(LoginActivity::class.java)
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(valueBox: ValueBox<Any?>) {
        // Only events coded 1121 open the dialog, and only while onEventLife holds.
        if (onEventLife() && valueBox.code == 1121) showLoginDialog()
    }

    fun showLoginDialog() {
        // An existing dialog under the tag is reused; its one-key button is rewired to retry
        // startOneKeyLogin and shown only when verify is available.
        val existing = supportFragmentManager.findFragmentByTag("loginDialog") as? LoginDialog
        if (existing != null) {
            existing.oneKeyClickListener = View.OnClickListener { startOneKeyLogin() }
            existing.oneKeyVisible = LoginState.verifyAvailable
            return
        }
        val dialog = LoginDialog()
        dialog.oneKeyClickListener = View.OnClickListener { startOneKeyLogin() }
        dialog.oneKeyVisible = LoginState.verifyAvailable
        dialog.show(supportFragmentManager, "loginDialog")
    }
}
