/*
 * Forwards both bind and start intents to GTServiceManager.onServiceCreate. It returns no binder
 * and START_NOT_STICKY, so the system does not recreate it after killing it.
 */
package com.lordarix.xingju.app.push

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.igexin.sdk.GTServiceManager

/**
 * 自定义的PushService实现类
 */
class LinkAdjustmentService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        return START_NOT_STICKY
    }
}
