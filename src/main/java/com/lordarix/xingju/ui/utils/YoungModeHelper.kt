/*
 * Enforces teenager-mode time limits by counting minutes of foreground use and sending the user to
 * the password screen when a limit is hit. `startMonitorTime` launches a one-minute loop on
 * `youngScope` and subscribes to `ActivityStack.foregroundState`. Going to background cancels the
 * loop through `cancelLoop`, and returning to foreground relaunches it through `loopRestart`. Each
 * tick calls `YoungModeReporter.report`, which keeps the counters in `SPUtils` and routes to
 * "/app/young/setPwd". The `loopStarted` and `reporting` flags are shared by all paths, so at most
 * one loop runs and reports do not overlap.
 */
package com.lordarix.xingju.ui.utils

import app.config2.ActivityStack
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils
import com.lordarix.xingju.data.response.YoungModeStatusBean
import com.lordarix.xingju.http.getAutoCatchMainScope
import app.net.RxHttpRequest
import com.lib.base_module.api.ResponseConverterAdapter
import com.lib.base_module.api.ResponseWrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import util.Logger2
import rxhttp.toAwait

object YoungModeHelper {

    /**
     * Set while a report is in progress so later ticks return early. It is cleared by
     * `loopRestart`, `cancelLoop` and every `report` exit that does not navigate.
     */
    private val reporting = AtomicBoolean(false)
    /**
     * True while a loop is considered running. Every launch is gated by `compareAndSet(false,
     * true)`, so concurrent callers start at most one loop.
     */
    private val loopStarted = AtomicBoolean(false)
    /**
     * Runs on IO under a fixed name. This object never cancels the scope itself, only `loopJob`.
     */
    private val youngScope = CoroutineScope(CoroutineName("young-active") + Dispatchers.IO)
    val youngActivities = listOf(
        "YoungModeActivity",
        "YoungModeIntroduceActivity",
        "YoungModeSetPwdActivity",
        "YoungModeShortVideoActivity",
        "YoungModeOpenSuccessActivity",
        "YoungModeResetPwdTipActivity"
    )
    private val reporter = YoungModeReporter()

    /**
     * Cache of the persisted status. It stays null until `isYoungModeOn` reads `SPUtils` or
     * `setYoungModeStatus` writes it.
     */
    private var youngModeEnabled: Boolean? = null

    private var loopJob: Job? = null

    /**
     * The first successful call starts both the loop and the foreground subscription. Later calls
     * do nothing while `loopStarted` is still true.
     */
    fun startMonitorTime() {
        Logger2.log("startMonitorTime准备调用", "青少年模式")
        if (loopStarted.compareAndSet(false, true)) {
            loopJob = youngScope.launch {
                try {
                    // The condition is checked before each wait, so logging out or turning the
                    // mode off stops the loop after at most one more minute.
                    while (isActive && isYoungModeOn()) {
                        delay(60000)// 1分钟检测一次活跃时间
                        Logger2.log("loopStart执行", "青少年模式")
                        reporter.report(false)
                    }
                } catch (e: CancellationException) {
                    if (ActivityStack.isForeground) {
                        if (loopStarted.compareAndSet(true, false)) {//尝试将默认true改为false
                            //通知young线程再次执行，注意锁状态
                            loopRestart()
                            Logger2.log("loopStart异常，调用loopRestart", "青少年模式")
                        } else {
                            Logger2.log("loopStart异常，不调用loopRestart", "青少年模式")
                        }
                    } else {
                        Logger2.log("loopStart异常，不调用loopRestart", "青少年模式")
                    }
                }
            }
            Logger2.log("monitorAppForeground调用", "青少年模式")
            // A foreground value of true calls `loopRestart`, which does nothing if a loop already
            // holds the flag. A value of false cancels the loop.
            ActivityStack.foregroundState.onEach {
                if (it) {
                    loopRestart()
                } else {
                    cancelLoop(false)
                }
            }.launchIn(youngScope)
        }
    }

    /**
     * Same loop as `startMonitorTime`, but it also clears `reporting` so that a report which
     * navigated and returned without clearing it can run again.
     */
    private fun loopRestart() {
        Logger2.log("loopRestart准备调用", "青少年模式")
        if (loopStarted.compareAndSet(false, true)) {
            reporting.set(false)
            loopJob = youngScope.launch {
                try {
                    while (isActive && isYoungModeOn()) {
                        delay(60000)// 1分钟检测一次活跃时间
                        Logger2.log("loopStart执行", "青少年模式")
                        reporter.report(false)
                    }
                } catch (e: CancellationException) {
                    if (ActivityStack.isForeground) {
                        if (loopStarted.compareAndSet(true, false)) {//尝试将默认true改为false
                            //通知young线程再次执行，注意锁状态
                            loopRestart()
                            Logger2.log("loopStart异常，调用loopRestart", "青少年模式")
                        } else {
                            Logger2.log("loopStart异常，不调用loopRestart", "青少年模式")
                        }
                    } else {
                        Logger2.log("loopStart异常，不调用loopRestart", "青少年模式")
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun requestYoungModeStatus() {
        getAutoCatchMainScope().launch {
            val request = RxHttpRequest.get("v1/teenager_mode/status")
            // `YoungModeStatusBean` is not a parameterized `ResponseWrapper`, so `actualType`
            // falls back to `type` and the plain parser is used without the adapter.
            val type: Type = typeOf<YoungModeStatusBean>().javaType
            // 外层为ResponseWrapper时取其泛型参数作为实际解析类型
            var actualType: Type? =
                if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
                    type.actualTypeArguments[0]
                } else {
                    null
                }
            if (actualType == null) {
                actualType = type
            }
            val parser = ResParser<YoungModeStatusBean>(actualType)
            val bean = request.toAwait(
                if (actualType != type) ResponseConverterAdapter(parser) else parser
            ).await() as YoungModeStatusBean
            // A status of 1 means on. Any other value, including 0, is stored as off.
            setYoungModeStatus(bean.status == 1)
        }
    }

    /**
     * Persists 1 for on and 2 for off, matching the default of 2 read in `isYoungModeOn`.
     */
    fun setYoungModeStatus(boolean: Boolean) {
        youngModeEnabled = boolean
        SPUtils.putGlobalValue(
            if (boolean) 1 else 2,
            "user_young_mode_status"
        )
    }

    fun isYoungModeOn(): Boolean {
        if (youngModeEnabled == null) {
            youngModeEnabled =
                (SPUtils.getGlobalValue(2, "user_young_mode_status") as Number).toInt() == 1
        }
        // A logged-out user is treated as off even if the stored status is on.
        return User.isLogin() && (youngModeEnabled ?: false)
    }

    /**
     * The flag ends up false on both branches. It is cleared before `cancel` so the loop's catch
     * block sees false and does not relaunch.
     */
    fun cancelLoop(fromLogin: Boolean) {
        if (fromLogin) {
            loopStarted.set(false)
        } else {
            loopStarted.compareAndSet(true, false)
        }
        reporting.set(false)
        loopJob?.cancel()
    }

    /**
     * A one-off check on the main scope. `fromActive` is passed as true, but `report` does not
     * read it.
     */
    internal fun checkActiveVerifyInternal() {
        getAutoCatchMainScope().launch {
            reporter.report(true)
        }
    }

    class YoungModeReporter() {
        /**
         * Each call counts one minute of activity and then decides whether to show the password
         * screen.
         */
        suspend fun report(fromActive: Boolean) {
            Logger2.log("reportInternal", "青少年模式")
            //只有应用在前台才进行该操作
            if (!ActivityStack.isForeground) {
                Logger2.log("reportInternal不再前台，不执行", "青少年模式")
                return
            }
            //该方法不阻塞
            if (reporting.get()) {
                Logger2.log("reportInternal正在执行，不执行", "青少年模式")
                return
            }
            reporting.set(true)
            try {
                // A stored value of 5 becomes 6, and a negative value restarts the count at 1.
                var activeTime: Long =
                    (SPUtils.getGlobalValue(0L, "young_mode_active_time") as Number).toLong()
                Logger2.log("青少年模式已经活跃时间:$activeTime", "青少年模式")
                if (activeTime >= 0) {
                    activeTime += 1L
                } else {
                    activeTime = 1L
                }
                //修改活跃时间
                SPUtils.putGlobalValue(activeTime, "young_mode_active_time")
                val newActiveTime: Long =
                    (SPUtils.getGlobalValue(0L, "young_mode_active_time") as Number).toLong()
                val lastYoungModeCertainlyTime: Long = (SPUtils.getGlobalValue(
                    0L,
                    "last_young_mode_certainly_time"
                ) as Number).toLong()

                Logger2.log(
                    "青少年模式上次输入密码时间:$lastYoungModeCertainlyTime",
                    "青少年模式"
                )
                // Captures the current hour before `calendar` is reused to read the hour of the
                // last prompt.
                val calendar = Calendar.getInstance()
                //现在的小时
                val now = calendar[Calendar.HOUR_OF_DAY]
                //上次输入密码时间不为0
                if (lastYoungModeCertainlyTime > 0) {
                    calendar.timeInMillis = lastYoungModeCertainlyTime
                    //获取上次输入密码时间的小时
                    val hour = calendar[Calendar.HOUR_OF_DAY]
                    //当前活跃时间小于60，且上次输入密码时间在晚上22点至次日6点之间
                    if (newActiveTime < 60 && (hour < 6 || hour >= 22)) {
                        Logger2.log(
                            "时间在晚上22时至次日6时，已在$hour 展示输入密码页面,当前距离上次展示不足1小时",
                            "青少年模式"
                        )
                        reporting.set(false)
                        return
                    }
                }
                // Every report from 22:00 to 05:59 that passes the check above stores a new prompt
                // time and navigates.
                if (now < 6 || now >= 22) {//当前时间在晚上22点至次日6点之间
                    val lastYoungModeCertainlyTime: Long = System.currentTimeMillis()
                    SPUtils.putGlobalValue(lastYoungModeCertainlyTime, "last_young_mode_certainly_time")
                    //跳转密码界面
                    Logger2.log(
                        "时间在晚上22时至次日6时，展示输入密码页面",
                        "青少年模式"
                    )
                    RouterJump.getRouteURL(
                        "/app/young/setPwd",
                        mapOf("type_young_password" to "3")
                    ).let { routerBy(it) }
                    // Returns with `reporting` still true, which blocks further reports until
                    // `loopRestart` or `cancelLoop` clears it.
                    return
                }
                //上次输入密码后活跃时间不足1小时
                if (lastYoungModeCertainlyTime > 0 && newActiveTime < 60) {
                    Logger2.log(
                        "青少年模式距离上次输入密码时间小于1小时",
                        "青少年模式"
                    )
                    reporting.set(false)
                    return
                }
                //已经超过1个小时
                if (newActiveTime >= 60) {
                    val lastYoungModeCertainlyTime: Long = System.currentTimeMillis()
                    SPUtils.putGlobalValue(lastYoungModeCertainlyTime, "last_young_mode_certainly_time")
                    //跳转密码界面
                    Logger2.log(
                        "时间不在晚上22时至次日6时，且上次展示输入密码页面时间大于1小时，活跃时间超过1小时",
                        "青少年模式"
                    )
                    RouterJump.getRouteURL(
                        "/app/young/setPwd",
                        mapOf("type_young_password" to "3")
                    ).let { routerBy(it) }
                    return
                }
                reporting.set(false)
            } catch (e: Throwable) {
                reporting.set(false)
                Logger2.log("reportInternal异常，running设置为false", "青少年模式")
            }
        }
    }
}
