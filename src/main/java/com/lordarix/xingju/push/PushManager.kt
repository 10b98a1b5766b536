/*
 * Reports push-related events: clicks on a push go to EventLogger, and changes of the system
 * notification setting go through reportPushSwitch. updatePushSwitchState compares the current
 * setting with the last one it saw, which is held in memory only, and reports only the off-to-on
 * and on-to-off transitions. The first call only records the state. Reports are skipped while
 * ConfigPresenter.isUmInitialized returns false.
 */
package com.lordarix.xingju.push

import com.blankj.utilcode.util.NotificationUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.log.ActionType
import common.reportPushSwitch
import kotlinx.coroutines.launch
import stat.EventLogger

object PushManager {
    fun reportClickPush(scheme: String?, extra: String?) {
        EventLogger.reportClick("push_click","", ActionType.EVENT_TYPE_CLICK) {
            this["click"] = "action"
            this[scheme ?: ""] = "scheme"
            this[extra ?: ""] = "extra"
        }
    }

    /**
     * 记录上次开启通知的状态
     */
    private var pushSwitchState: Boolean? = null

    /**
     * 更新开关状态
     */
    fun updatePushSwitchState() {
        val currentEnabled = NotificationUtils.areNotificationsEnabled()
        when {
            // 从关到开
            currentEnabled == true && pushSwitchState == false -> {
                // The new state is recorded before the launch, so a failed or skipped report is
                // not retried on a later call.
                pushSwitchState = currentEnabled
                getAutoCatchMainScope().launch {
                    try {
                        // Returns without reporting when not initialized, while the transition
                        // above stays recorded.
                        if (!ConfigPresenter.isUmInitialized()) return@launch
                        reportPushSwitch(true).await()
                    } catch (e: Exception) {
                        // 上报失败时忽略
                    }
                }
            }

            // 从开到关
            currentEnabled == false && pushSwitchState == true -> {
                pushSwitchState = currentEnabled
                getAutoCatchMainScope().launch {
                    try {
                        if (!ConfigPresenter.isUmInitialized()) return@launch
                        reportPushSwitch(false).await()
                    } catch (e: Exception) {
                        // 上报失败时忽略
                    }
                }
            }

            else -> pushSwitchState = currentEnabled
        }
    }
}
