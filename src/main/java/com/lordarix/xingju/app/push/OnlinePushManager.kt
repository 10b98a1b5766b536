/*
 * Starts GeTui push at most once per process. initPush launches a coroutine on the auto-catch main
 * scope that uses reflection to register LinkAdjustmentActivity and LinkAdjustmentService with
 * PushManager. It then, on the calling thread, turns off IMEI and IMSI collection, calls preInit
 * and logs all three results. The coroutine is launched and not awaited, so registration may
 * finish after preInit returns.
 */
package com.lordarix.xingju.app.push

import util.Logger2
import android.content.Context
import com.igexin.sdk.PushManager
import com.lordarix.xingju.http.getAutoCatchMainScope
import dialog.AppContextHolder
import kotlinx.coroutines.launch
import java.lang.reflect.Method

object OnlinePushManager {

    //防避初始化被调多次，导致所有操作执行多次
    private var initialized: Boolean = false

    // ========================================
    // 在线推送初始化
    // ========================================

    /**
     * 初始化推送：
     * 1. 注册推送 Activity
     * 2. 注册推送 Service
     * 3. 初始化预加载
     */
    fun initPush() {
        if (initialized) {
            return  // 已经初始化过了，直接返回（防止重复初始化）
        }

        // Set before any work, so a failure later in this call still blocks every later retry.
        initialized = true // 标记为已初始化

        // 异步启动协程注册推送组件
        getAutoCatchMainScope().launch {
            // 1. 注册推送 Activity（LinkAdjustmentActivity）
            val registerPushActivitys: Method = PushManager::class.java.getDeclaredMethod(
                "registerPushActivity",
                Context::class.java,
                Class::class.java
            )
            // getDeclaredMethod also finds non-public methods; setAccessible lets invoke call
            // them. Each lookup throws NoSuchMethodException if the SDK lacks that signature.
            registerPushActivitys.setAccessible(true)
            registerPushActivitys.invoke(
                PushManager.getInstance(),
                AppContextHolder.appContext(),
                LinkAdjustmentActivity::class.java
            )

            // 2. 注册推送 Service（LinkAdjustmentService）
            val registerUserService: Method =
                PushManager::class.java.getDeclaredMethod(
                    "registerUserService",
                    Context::class.java,
                    Class::class.java
                )
            registerUserService.setAccessible(true)
            registerUserService.invoke(
                PushManager.getInstance(),
                AppContextHolder.appContext(),
                LinkAdjustmentService::class.java
            )
        }

        val manager = PushManager.getInstance()

        // 关闭 IMEI / IMSI 获取
        val imeiSuccess = manager.setImeiEnable(AppContextHolder.appContext(), false)
        // Both results are only logged; a false result does not stop preInit.
        val imsiSuccess = manager.setImsiEnable(AppContextHolder.appContext(), false)

        // 3. 执行 SDK 预初始化
        val success = manager.preInit(AppContextHolder.appContext())

        // 打印结果日志，方便调试
        Logger2.logDebug(
            "推送preInit结果: $success, imsi: $imsiSuccess, imei: $imeiSuccess",
            "gt_log"
        )
    }

}
