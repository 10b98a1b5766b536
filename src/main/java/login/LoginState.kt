/*
 * A Kotlin object, so every login page and dialog shares one copy of these fields for the whole
 * process; nothing here clears them, so a value from one login stays until the next login writes
 * it.
 */
package login

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener

/**
 * What the login pages share while a login runs: where it came from, what runs after it, the
 * one-key SDK helper and the results the pages and dialogs observe.
 */
object LoginState {

    /** The page number of the login's source, reported as from_page. */
    var loginType: Int = 0

    /** The text the login page shows instead of the phone form for loginType 33. */
    var loginHint: String = ""

    var fromPage: Int = 0

    /** Runs on the current activity once the login succeeded (LoginOneKeyActivity.openLoginPage). */
    var pendingJump: ((Activity) -> Unit)? = null

    /** Runs once after a login from the SMS pages or the login dialog: the jump openLoginPage keeps. */
    var onLoginSuccess: ((Activity) -> Unit)?
        get() = pendingJump
        set(value) { pendingJump = value }

    var cachedLoginData: Any? = null

    /**
     * Created without a value: observers are not called until something sets one.
     */
    val loginStatus = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Boolean>()
    val loginDone = MutableLiveData<Boolean>()

    /** True while the one-key login page is open. */
    val activityAlive = MutableLiveData<Boolean>()

    /** The token listener the one-key helper is created with; the page sets its own later. */
    var sdkSecret: UMTokenResultListener? = null

    /** The one-key SDK helper, created once (LoginOneKeyActivity). */
    var cachedVerifyHelper: UMVerifyHelper? = null

    /**
     * Read-only view of cachedVerifyHelper, null until that is assigned.
     */
    val umVerifyHelper: UMVerifyHelper?
        get() = cachedVerifyHelper

    /** Whether the one-key SDK can be tried; its token answer decides the rest. */
    var verifyAvailable: Boolean = false
        /**
         * Only prepare() changes it; false until prepare() has run.
         */
        private set

    /** Checks, before a one-key login, that the SDK is there to ask. */
    fun prepare() {
        // Class.forName throws when the SDK class is absent, which runCatching turns into false;
        // it tests presence only, not that a helper exists.
        verifyAvailable = runCatching { Class.forName("com.umeng.umverify.UMVerifyHelper") }.isSuccess
    }
}
