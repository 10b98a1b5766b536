/*
 * Device checks that choose layout tweaks. Both require an API level above R, that is 31 or
 * higher, plus either a vivo manufacturer or an EMUI device made by HUAWEI.
 */
package com.lordarix.xingju.app.player.lastplay.notify

import android.os.Build
import app.service.AppApiHelper

class PlayerNotificationCompat {

    // EMUI 设备且厂商为华为，Android 12 及以上
    fun isHighEMUIReal(): Boolean {
        return (AppApiHelper.isEmuiDevice()
                && "HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true)
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.R)
    }

    fun isHighVivo() : Boolean {
        return ("vivo".equals(Build.MANUFACTURER, ignoreCase = true)
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.R)
    }

}
