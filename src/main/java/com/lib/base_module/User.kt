/*
 * Keeps the signed-in account in memory and, as Gson JSON, in a private preferences file, and
 * loads it lazily on the first read. Every change goes through the synchronized set. That method
 * writes the file and then republishes the VIP LiveData and the login StateFlow, so observers and
 * the direct checks see the same account.
 */
package com.lib.base_module

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lib.base_module.user.UserBean
import dialog.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The current account. It holds what the server last sent ([set] by the login, account-detail
 * and VIP-status calls), keeps a copy on the device, and answers the login, VIP and ad-privilege
 * questions from it alone.
 */
object User {

    private const val PREFS = "user_info"
    private const val KEY_USER = "user"
    private const val KEY_VIP_MERGED = "vip_account_merged"

    private val gson = Gson()

    /**
     * current is meaningful only once loaded is true. That is why the observable getters call
     * get() before returning their stream.
     */
    private var current: UserBean? = null
    private var loaded = false

    private val vipLiveData = MutableLiveData<Boolean>()
    private val loginState = MutableStateFlow(false)

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The stored account, or null before the first login. */
    @JvmStatic
    @Synchronized
    fun get(): UserBean? {
        if (!loaded) {
            loaded = true
            current = prefs().getString(KEY_USER, null)?.let {
                try {
                    // Stored JSON that no longer parses gives null, so the device acts as logged
                    // out instead of crashing.
                    gson.fromJson(it, UserBean::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            // Publishing here seeds both observables with the stored state on the first read.
            publish()
        }
        return current
    }

    /** Stores [bean] as the current account (null clears it) and tells the observers. */
    @JvmStatic
    @Synchronized
    fun set(bean: UserBean?) {
        // Setting loaded stops a later get() from reading the file back over this value.
        loaded = true
        current = bean
        prefs().edit().apply {
            // apply() writes in the background, but current is already set, so reads in this
            // process see the new account at once.
            if (bean == null) remove(KEY_USER) else putString(KEY_USER, gson.toJson(bean))
        }.apply()
        publish()
    }

    /**
     * Stores [bean] as [set] does; when it is another account than the stored one, [opL] first
     * clears what the previous account left (its token, store, watch time and job timers).
     */
    @JvmStatic
    fun set(bean: UserBean?, opL: () -> Unit) {
        // The ids are compared with !=, so null and null count as the same. Logging in from no
        // account (null to 12) runs opL, refreshing account 12 does not, and clearing (12 to null)
        // does.
        if (bean?.user_id != get()?.user_id) opL()
        set(bean)
    }

    @JvmStatic
    fun clear() = set(null)

    private fun publish() {
        val vip = current?.isVip() == true
        // postValue delivers later on the main thread, and the check skips an unchanged state. The
        // first publish always posts, because the value starts as null.
        if (vipLiveData.value != vip) vipLiveData.postValue(vip)
        // StateFlow drops a value equal to the current one, so collectors see only real changes of
        // login state.
        loginState.value = current?.isLogin() == true
    }

    @JvmStatic
    fun isLogin(): Boolean = get()?.isLogin() == true

    val isLogin: Boolean
        @JvmName("getIsLogin") get() = isLogin()

    /** Changes of the login state; the current state comes first. */
    @JvmStatic
    fun getLoginStatusObserve(): StateFlow<Boolean> {
        get()
        return loginState
    }

    /** The VIP state to observe. */
    @JvmStatic
    fun isVip(): MutableLiveData<Boolean> {
        get()
        return vipLiveData
    }

    /** VIP now, as the server last reported it. */
    @JvmStatic
    fun isVip_2(): Boolean = get()?.isVip() == true

    @JvmStatic
    fun isVipActive(): Boolean = isVip_2()

    /** The server's VIP privileges are in use for this account (畅享全剧). */
    @JvmStatic
    fun isVipChannel(): Boolean = get()?.vip_privilege?.use_vip_privilege == 1

    private fun adPrivilege(flag: (com.lib.base_module.user.AdPrivilege) -> Int): Boolean {
        // A non-VIP account gets false even when its privilege flags are 1.
        if (!isVip_2()) return false
        val privilege = get()?.vip_privilege?.ad_privilege ?: return false
        return flag(privilege) == 1
    }

    @JvmStatic
    fun isPassDetailBottomAdPrivilege(): Boolean = adPrivilege { it.ad_bottomfeed_privilege }

    @JvmStatic
    fun isPassDetailDrawAdPrivilege(): Boolean = adPrivilege { it.ad_detailpgdraw_privilege }

    @JvmStatic
    fun isPassRecommendDrawAdPrivilege(): Boolean = adPrivilege { it.ad_homepgdraw_privilege }

    @JvmStatic
    fun isPassTheaterSetBottomAdPrivilege(): Boolean = adPrivilege { it.ad_collect_bottomfeed_privilege }

    /** Notes that a login merged a VIP device account into the phone account. */
    @JvmStatic
    fun vipAccountMerged() {
        prefs().edit().putBoolean(KEY_VIP_MERGED, true).apply()
    }

    /** True once after [vipAccountMerged], so the merge tip shows one time. */
    @JvmStatic
    fun shouldShowVipMergedTip(): Boolean {
        // The flag is read and then removed, so a second call returns false until vipAccountMerged
        // runs again.
        val show = prefs().getBoolean(KEY_VIP_MERGED, false)
        if (show) prefs().edit().remove(KEY_VIP_MERGED).apply()
        return show
    }
}
