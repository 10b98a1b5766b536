/*
 * Serves three calls from the web page's JS bridge, and each answers with JSBean JSON through the
 * CompletionHandler when one is given. The two calendar tasks first need a BaseActivity from
 * helper.findActivity. They then validate the bean, check calendar permissions on the caller's
 * context and move the calendar work to Dispatchers.IO. The add task may send the user to the
 * settings page and suspend until the app returns, while the check task never prompts. The
 * status-bar task needs no activity and applies the style to whichever Fragment or Activity owns
 * the bridge.
 */
package com.lordarix.xingju.ui.activity

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.gson.JsonParseException
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import com.lib.common.ext.toJson
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.ext.setStatusBarNavColorMode
import com.lordarix.xingju.data.response.JSAddCalendarEventConfigBean
import com.lordarix.xingju.data.response.JSBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import util.Logger2
import app.lifecycle.CalendarHelper

/**
 * 基于 [DWebView] 封装: the calendar and status-bar calls of WebviewJSBindHelper.JSApi
 * (addCalendarRemind, checkCalendarRemindOpenByTitle, changeStatusBarStyle).
 */
private const val TAG = "JSApi"

        /**
         * Example: state true sends code 200 with message "1". With a null callback the work still
         * happens, but no reply is sent.
         */
        private fun reportResult(callback: CompletionHandler<String>?, state:Boolean) {
            val result:JSBean = JSBean(200,if(state) "1" else "0")
            callback?.complete(result.toJson())
        }

        internal suspend fun addCalendarRemindTask(helper: WebviewJSBindHelper, bean:Any?, callback: CompletionHandler<String>?){
            // Code 300 with "0" means no usable activity. Every other outcome replies with code
            // 200, and the message "1" or "0" carries success.
            val act = helper.findActivity() as? BaseActivity<*, *> ?: run {
                callback?.complete(JSBean(300,"0").toJson())
                return
            }
            if(bean == null){
                reportResult(callback,false)
                showToast("开启日历提醒配置错误")
                return
            }
            // The bean's toString must itself be the JSON text of the config.
            val beanD = try {
                // Only JsonParseException is caught. A parse that yields null is treated the same
                // way as bad JSON.
                gson.fromJson(bean.toString(), JSAddCalendarEventConfigBean::class.java)
            } catch (e: JsonParseException) {
                null
            }
            if(beanD == null){
                reportResult(callback,false)
                showToast("开启日历提醒配置错误")
                return
            }
            val permissions = arrayOf(
                "android.permission.READ_CALENDAR",
                "android.permission.WRITE_CALENDAR"
            )
            val time = System.currentTimeMillis()
            var granted =  act.checkPermissions(permissions)
            // Example: a denial that comes back after 300 ms opens the settings page. One that
            // took 4000 ms skips settings and replies "0" with a toast.
            val dt = System.currentTimeMillis() - time
            // The settings page is opened only when the permission check returned in under 1000
            // ms. A fast denial suggests no dialog was shown, while a slow one means the user
            // answered a dialog.
            if(!granted && dt < 1000){
                // 小于1000ms 才跳转设置页面
                PermissionHelper.goSysPermissionSettingCompat(act)
                // This waits for the app to leave and then return to the foreground before
                // checking again. The second check passes false, so it does not prompt a second
                // time.
                awaitBackgroundWithTimeout()
                awaitFront()
                // 再次检测
                granted = act.checkPermissions(permissions,false)
            }
            if(!granted){
                // 当前没有日历权限
                reportResult(callback,false)
                showToast("请授权日历权限")
                return
            }

            // The boolean returned by the block below becomes result, and the calendar work stays
            // off the calling thread.
            val result = withContext(Dispatchers.IO){
                // 先删除该标题的日历提醒
                CalendarHelper.deleteEvent(act, beanD.title)
                // 重新添加
                val todayTime = TimeDateUtils.getTodayStartMillis()
                // Each day's triggers are offsets from local midnight: trigger = today start + day
                // × 86,400,000 ms + entry. An entry of 3,600,000 with days = 2 gives 01:00 today
                // and 01:00 tomorrow. Entries are added as milliseconds, so they are not hour
                // numbers.
                for(day in 0 until beanD.days){
                    // Each day gets a fresh list, so every addEvents call carries only that day's
                    // triggers. With days 0 the loop never runs, and the reply is "1" after only
                    // the delete.
                    val triggerList = mutableListOf<Long>()
                    for(i in beanD.hoursOfDay){
                        triggerList += todayTime + day * 24 * 3600_000L + i
                    }

                    // 添加日历
                    val result = CalendarHelper.addEvents(act, beanD.title, ArrayList(triggerList))
                    // The first failed day stops the loop and the result is false. Days already
                    // added stay in the calendar.
                    if(!result){
                        return@withContext false
                    }
                }
                return@withContext true
            }
            // The reply is sent after the IO work returns, back on the caller's context.
            reportResult(callback,result)
        }

        /**
         * Unlike the add task, this one shows no toasts and never opens settings.
         */
        internal suspend fun checkCalendarRemindOpenByTitleTask(helper: WebviewJSBindHelper, bean:Any?, callback: CompletionHandler<String>?){
            val act = helper.findActivity() as? BaseActivity<*, *> ?: run {
                callback?.complete(JSBean(300,"0").toJson())
                return
            }
            if(bean == null){
                reportResult(callback,false)
                return
            }
            // Works as a return because reportResult returns Unit.
            val jsonObject = runCatching { JSONObject(bean.toString()) }.getOrNull() ?: return reportResult(callback,false)
            // Malformed JSON, a missing "title" key or a blank title is reported as false.
            val eventTitle = jsonObject.optString("title").takeIf { it.isNotBlank() }
            if(eventTitle == null){
                reportResult(callback,false)
                return
            }

            val permissions = arrayOf(
                "android.permission.READ_CALENDAR",
                "android.permission.WRITE_CALENDAR"
            )
            // The check passes false, so no prompt or settings page is shown. A missing permission
            // simply reports false.
            val granted =  act.checkPermissions(permissions,false)
            if(!granted){
                // 当前没有日历权限
                reportResult(callback,false)
                return
            }
            // The reply is sent from inside the IO block, so here the callback runs on an IO
            // thread, unlike in the add task.
            withContext(Dispatchers.IO) {
                val result = CalendarHelper.hasEvent(act, eventTitle)
                reportResult(callback,result)
            }
        }


        /**
         * Not suspend and needs no activity; the style goes to the bridge's lifecycle owner.
         */
        internal fun changeStatusBarStyleTask(
            bean:Any?,
            callback: CompletionHandler<String>?,
            helper: WebviewJSBindHelper
        ) {
            Logger2.info("js_bridge changeStatusBarStyle $bean, $callback" ,TAG)
            if(bean != null){
                val jsonObject = JSONObject(bean.toString())
                // 0 表示 黑色 1 表示 白色
                val dark = jsonObject.getString("msg") != "1"
                // A Fragment owner is matched before Activity, and other owner types are left
                // unchanged.
                when(val lifecycle = helper.getLifecycleOwner()){
                    is Fragment -> {
                        lifecycle.setStatusBarNavColorMode(dark)
                    }
                    is Activity -> {
                        lifecycle.setStatusBarNavColorMode(dark)
                    }
                }
            }

            // The reply is always success, even when bean is null or the owner is neither a
            // Fragment nor an Activity.
            val result:JSBean = JSBean(200,"success")
            callback?.complete(result.toJson())
        }
