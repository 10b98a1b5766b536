/*
 * Shows the home-page interest pop-up only while the global flag reads false, and keeps the caller
 * suspended until handlerPopInterest has run inside the activity's lifecycle scope.
 */
package com.lordarix.xingju.setting.interest

import androidx.lifecycle.lifecycleScope
import com.lib.common.util.SPUtils
import com.lordarix.xingju.ui.activity.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** 管理首页兴趣弹窗展示时机 */
object InterestSettingDialogUseCase {

    suspend fun showInterestPopIfNeeded(activity: MainActivity) {
        // 已展示过则不再弹出
        val isShow = SPUtils.getGlobalValue(false, "key_interest_setting_is_show") as Boolean
        if (isShow) return
        // The caller resumes only when the launched coroutine reaches resume, after
        // handlerPopInterest returns.
        suspendCancellableCoroutine<Unit> {
            activity.lifecycleScope.launch {
                handlerPopInterest(activity)
                it.resume(Unit)
            }
        }
    }
}
