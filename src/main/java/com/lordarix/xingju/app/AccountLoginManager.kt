/*
 * Decides whether the mini-program account hand-off applies (the hold state), performs the device
 * login, and runs the work that follows a login. checkClipboard sets the hold state from the
 * clipboard and the channel name and persists it. accountLogin sends the saved clipboard text with
 * the device id, feeds the returned pop config to applyConfig, stores the user, loads the coin
 * balance and switch flags, and then launches the out-link, ad and AB-test setup on the main
 * scope. awaitAccountLogin is the entry point that lets concurrent callers share one running
 * login.
 */
package com.lordarix.xingju.app

import util.Logger2
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import app.service.AppApiHelper
import app.service.CoroutineUtils
import app.net.RxHttpRequest
import com.lordarix.xingju.data.response.BalanceBean
import com.lordarix.xingju.data.response.ConfigsBean
import com.lordarix.xingju.http.DefaultHttpClient
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.NetUrl
import com.lib.base_module.user.UserBean
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.outlink.defaultLinkInfo
import com.lordarix.xingju.app.outlink.saveLinkInfo
import com.lordarix.xingju.app.presenter.NewABTestRequester
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.response.MiniProgramConfig
import com.lordarix.xingju.findtab.model.FindTabsConfigBean
import com.lordarix.xingju.http.autoCatchMainScope
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.SplashActivity
import com.lordarix.xingju.ui.utils.YoungModeHelper
import dialog.AppContextHolder
import device.UniqueIdHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lordarix.xingju.app.outlink.OutLinkInfo
import kotlinx.coroutines.Dispatchers

object AccountLoginManager {
    /**
     * Persisted tri-state: -1 means not decided yet, 0 means hold (keep the account hand-off), and
     * 1 means do not hold. checkClipboard only decides while it is still negative.
     */
    var holdState = SPUtils.getGlobalValue(-1, LOGIN_HOLD_KEY) as Int

    private val channelKey = "mini_program"
    private val channelMarker = "MiniProgram"

    private const val LOGIN_HOLD_KEY = "mini_program_hold"
    private val LOGIN_HOLD_TEXT = "mini_program_hold_text"
    /**
     * Clipboard text that contained the channel marker. It is sent to loginByDevice and restored
     * from storage on the next start.
     */
    var clipText = SPUtils.getGlobalValue("", LOGIN_HOLD_TEXT) as String
    /**
     * Shared between callers of awaitAccountLogin, so a second caller awaits the running login
     * instead of starting another one.
     */
    @Volatile
    private var loginDeferred: Deferred<UserBean ?>? = null

    private val logSender = DefaultLogSender()
    /**
     * Resets the hold to 1 in memory and in storage, and drops any parsed config. After this,
     * checkClipboard does nothing because holdState is no longer negative.
     */
    fun clearHold() {
        holdState = 1 // 不保留账号
        clipText = ""
        _miniProgramConfig = null
        SPUtils.putGlobalValue(holdState, LOGIN_HOLD_KEY)
        SPUtils.putGlobalValue(clipText, LOGIN_HOLD_TEXT)
    }

    /**
     * Runs once per install at most: after it persists 0 or 1, later calls return at the holdState
     * check.
     */
    fun checkClipboard() {
        if (ConstantChange.isNotXyApp()) {
            //非主应用不进行读取剪切板业务
            return
        }
        if (holdState >= 0) {
            return// 不应该再变了
        }// 读取剪切板 提前进行备份
        var content = ""
        try {
            val clipboardManager =
                Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.primaryClip?.let {
                if (it.itemCount > 0) {
                    // Only the first clip item is read. A null coercion becomes an empty string,
                    // so content stays non-null.
                    content = it.getItemAt(0).coerceToText(Utils.getApp()).let { it ?: "" }.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Logger2.logInfo("小程序承接剪切板内容：$content", "AccountLoginManager")
        if (content.contains(channelMarker)) {
            // 符合渠道
            clipText = content
        } else {
            clipText = ""
        }
        val channel = ConfigPresenter.getChannelName()
        Logger2.logInfo("读取到的渠道名称${channel}:${channel.contains(channelKey)} ", "AccountLoginManager")
        // Example: with channel "mini_program_x" and an empty clipboard, holdState becomes 0. With
        // channel "store" and no marker in the clipboard, it becomes 1.
        if (channel.contains(channelKey) || clipText.isNotEmpty()) {
            Logger2.logInfo("符合渠道要求或者剪切板有识别内容：" + " channel:$channel clip:$clipText", "AccountLoginManager")
            holdState = 0//保留
        } else {
            //不保留
            holdState = 1
        }
        // Both values are persisted so the decision and the clipboard text survive a restart
        // without reading the clipboard again.
        SPUtils.putGlobalValue(holdState, LOGIN_HOLD_KEY)
        SPUtils.putGlobalValue(clipText, LOGIN_HOLD_TEXT)
    }

    /**
     * Parsed only while holdState is 0, and cleared by clearHold.
     */
    private var _miniProgramConfig: MiniProgramConfig? = null
    val miniProgramConfig: MiniProgramConfig? get() = _miniProgramConfig

    /**
     * 收取config数据
     */
    fun applyConfig(json: String?) {
        // With holdState -1 or 1, the config is ignored. With 0, an empty or unparsable config
        // turns the hold off permanently. Only the first successful parse is kept, so later
        // configs are ignored until clearHold runs.
        if (holdState == 0) {
            Logger2.logInfo("小程序承接弹窗配置获取$json", "AccountLoginManager")
            if (json.isNullOrEmpty()) {
                clearHold()
            } else {
                if (_miniProgramConfig == null) {
                    try {
                        _miniProgramConfig = gson.fromJson(json, MiniProgramConfig::class.java)
                        Logger2.logInfo("config json:$_miniProgramConfig", "AccountLoginManager")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        clearHold()//如果解析异常也不保存
                    }
                }
            }
        }
    }

    /**
     * isFirst allows exactly one retry: the first call passes true, and the retry passes false, so
     * a second failure returns null.
     */
    suspend fun accountLogin(isFirst: Boolean) : UserBean? {
        try {
            YoungModeHelper.requestYoungModeStatus()
            val userBean = AppApiHelper.loginByDevice(
                UniqueIdHelper.uniqueId(),
                clipText
            ).await()
            // The start_app report runs on the IO dispatcher and is not awaited, so its outcome
            // does not affect the login result.
            userBean.user_id?.let {
                ConfigPresenter.getKv().encode("user_id", it)
                GlobalScope.launch(Dispatchers.IO) {
                    val reportParams = Pair("event_id", "1")
                    val pair = Pair("event_name", "start_app")
                    val pair2 = Pair("rank", "")
                    var reportKeyValue = mapOf(reportParams, pair,pair2)

                    val requestBean = ReportUtils.buildContent(
                        AppContextHolder.getApplication(),reportKeyValue
                    )

                    logSender.verify(Gson().toJson(requestBean))
                }
            }

            // This runs before User.set, so the hold state has already been updated from this
            // login's pop_config when the user is stored.
            applyConfig(userBean.pop_config)
            if (userBean.link_id != null) {
                ConfigPresenter.setEntrance("delivery_first_signin")
            }
            //保存用户信息，登陆接口的返回的原始数据信息
            User.set(userBean)

            // getBalance runs first, so a failure there skips getShowKb. Failures are only
            // printed, while cancellation is rethrown so the surrounding coroutine can stop.
            try {
                getBalance()
                getShowKb()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.printStackTrace()
            }
            val bean = userBean
            // This runs after accountLogin has returned its result, so callers of
            // awaitAccountLogin do not wait for the out-link, ad or AB-test work.
            autoCatchMainScope.launch {
                SPUtils.putGlobalValue(false, "INSTALL_FIRST_OPEN")
                val linkInfo: OutLinkInfo = if (bean == null) {
                    defaultLinkInfo
                } else {
                    val temp_id = bean.theater_parent_id ?: 0
                    val element_id = bean.set_id ?: 0
                    var scheme = bean.scheme ?: ""
                    var tab_id = bean.welfare_page_source ?: 0
                    // A missing field becomes 0 or an empty scheme. isValid decides whether this
                    // server-supplied link is used instead of parsing the channel.
                    val linkInfo = OutLinkInfo(temp_id, element_id, 0, tab_id, scheme)

                    linkInfo
                }
                // The delivery_teenager_dialog flag marks out-link handling as done. Once it is
                // true, later logins skip channel parsing.
                if (linkInfo.isValid()) {//外链信息有效时直接保存
                    ConfigPresenter.getKv().encode("delivery_teenager_dialog", true)
                    saveLinkInfo(linkInfo)

                } else {//从渠道名解析外链
                    if (!ConfigPresenter.getKv().decodeBool("delivery_teenager_dialog", false)) {// 必须为false的的时候才可以保存。如果为true直接无视。
                        run parseChannel@{
                            try {
                                val channel = ConfigPresenter.getChannelName()
                                if (channel.contains("id") && channel.contains("type")) {
                                    // 查找渠道名指定的
                                    val findLink = Regex("type(\\d+)_id(\\d+)(?:_tid(\\d+))?").find(channel)
                                    if (findLink != null) {
                                        val (typeID, dramaID, typeID2) = findLink.destructured//一级id、二级ID、三级id
                                        // "type1_id77" saves OutLinkInfo(77, 0, 0, 0, ""), placing
                                        // the id in the first slot. Type 11 puts the id in the
                                        // second slot and the tid, if present, in the first.
                                        if (typeID == "1") {//剧单
                                            if (dramaID.isNotEmpty()) {
                                                saveLinkInfo(
                                                    OutLinkInfo(dramaID.toInt(), 0, 0, 0, "")
                                                )
                                                // Returning here skips setting the flag below, so a
                                                // link saved from the channel leaves the flag false.
                                                return@parseChannel
                                            }
                                        } else if (typeID == "11") {//短剧
                                            if (dramaID.isNotEmpty()) {
                                                if (typeID2.isNotEmpty()) {
                                                    saveLinkInfo(
                                                        OutLinkInfo(
                                                            typeID2.toInt(),
                                                            dramaID.toInt(),
                                                            0,
                                                            0,
                                                            ""
                                                        )
                                                    )
                                                } else {
                                                    saveLinkInfo(
                                                        OutLinkInfo(
                                                            0,
                                                            dramaID.toInt(),
                                                            0,
                                                            0,
                                                            ""
                                                        )
                                                    )
                                                }
                                                return@parseChannel
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // 渠道名未保存外链时标记为已处理
                            ConfigPresenter.getKv().encode("delivery_teenager_dialog", true)
                        }
                    }
                }
                AppInitHelper.initAdConfig();
                // When MainActivity is not active, the AB config is refreshed only if the splash
                // screen left a request pending. When it is active, the refresh always runs.
                if (!MainActivity.isActive
                ) {

                        if (SplashActivity.abTestPending) {
                            Logger2.logInfoWithTag("doOnUserInit:尝试更新abtest", "ab_test")
                            NewABTestRequester.updateNewABConfig()
                        }
                } else{
                    Logger2.logInfoWithTag("doOnUserInit:尝试更新abtest", "ab_test")
                    NewABTestRequester.updateNewABConfig()
                }
            }
            return userBean
        }
        catch (e:Exception){
            // Any exception in the login chain, other than from getBalance or getShowKb, lands here
            // and discards the whole result.
            Log.d("asdfqwfqException",e.toString())
            // Any failure in the login chain, including a failed login request, waits 500 ms
            // before the single retry.
            delay(500)//500毫秒后重试
            if(isFirst){
                return accountLogin(false)
            }
            return null
        }

    }

    suspend fun awaitAccountLogin(): UserBean? {
        // The check and assignment run on the main thread inside the object lock, so two callers
        // cannot both see an inactive deferred and each start a login.
        return withContext(Dispatchers.Main) {
            synchronized(this@AccountLoginManager) {
                if (loginDeferred == null || !loginDeferred!!.isActive) {
                    // GlobalScope keeps the login running even if the first caller is cancelled. A
                    // finished or failed deferred is replaced on the next call, so each later call
                    // performs a fresh login.
                    loginDeferred = GlobalScope.async(Dispatchers.Main) {
                        accountLogin(true)
                    }
                }
            }
            // Every caller receives the same UserBean, or null if both attempts failed.
            loginDeferred?.await()//不需要主动取消
        }
    }

    //流量主金币余额
    // This and getShowKb are the login's own requests: they go through the login client, as the login does,
    // since the requests that got a 401 hold the default client's places for the host while they wait for it.
    suspend fun getBalance() {

        val balanceData = RxHttpRequest.post("lordarix-activity/kb/v1/account_kb/balance")
            .setClient(DefaultHttpClient.loginClient.value).await<BalanceBean>()

        // The balance is stored through ConfigPresenter. An error from the request propagates to
        // the caller rather than being caught here.
        ConfigPresenter.setKbNum(balanceData.balance)

    }

    //流量主 vip和金币充值开关
    suspend fun getShowKb() {

        val config = RxHttpRequest.get(NetUrl.CONFIGS_V1).setNoCache().setClient(DefaultHttpClient.loginClient.value).await<ConfigsBean>()

        val vip_recharge = config.vip_recharge

        // The two recharge switches are stored under SHOW_VIP and SHOW_KB.
        ConfigPresenter.getKv().encode("SHOW_VIP", vip_recharge)

        val vip_coin_recharge = config.vip_coin_recharge

        ConfigPresenter.getKv().encode("SHOW_KB", vip_coin_recharge)

        // 发现页的tab配置：MainViewModel 从 "find_tabs_config" 读取
        SPUtils.put(RxHttpRequest.get(NetUrl.FIND_TABS_CONFIG).setClient(DefaultHttpClient.loginClient.value).await<FindTabsConfigBean>(), "find_tabs_config")

    }

}
