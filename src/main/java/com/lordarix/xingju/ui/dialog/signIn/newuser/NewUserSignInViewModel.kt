/*
 * Loads the new user's sign-in details, keeps the title, subtitle and link text in inherited
 * fields, and publishes the built sign-in data for observers. The two loaders run the same request
 * and differ only in which holder they fill. checkSignInStatus sorts the given tasks into the
 * inherited lists, then picks a ClickStatus and a SignInTipVM. Each tip reads the stored text
 * fields, so a load should complete before a status check, or the tip shows whatever those fields
 * held before.
 */
package com.lordarix.xingju.ui.dialog.signIn.newuser

import app.service.AppApiHelper
import app.viewmodel.SignInDetailVM
import app.viewmodel.SignInTaskVM
import app.viewmodel.SignInTipVM
import androidx.lifecycle.viewModelScope
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.member.SignInDetailBean
import com.lordarix.xingju.data.vm.SignInTaskState
import com.lordarix.xingju.ui.dialog.signIn.BaseSignInViewModel
import com.lordarix.xingju.ui.dialog.signIn.ClickStatus
import kotlinx.coroutines.launch
import common.logd

class NewUserSignInViewModel : BaseSignInViewModel() {


    /**
     * Handles the first load; the result goes to signInData and the response is logged.
     */
    fun loadSignInBean() {
        rxHttpRequest {
            onRequest = {
                val signInDetailBean = AppApiHelper.getNewUserSignInDetail(fromType).await()
                signInTitle = signInDetailBean.top_title ?: ""
                signInSubtitle = signInDetailBean.top_desc ?: ""
                signInUrl = signInDetailBean.bottom_desc ?: ""
                logd("loadSignInBean $signInDetailBean", "zdg")
                signInData.value =
                    Pair(signInDetailBean.is_show, buildSignInData(signInDetailBean, true))
            }

            // On failure observers still get a value: false, with data built from an empty
            // SignInDetailBean.
            onError = {
                signInData.value =
                    Pair(false, buildSignInData(SignInDetailBean(), true))
            }
        }
    }


    /**
     * Same request and text updates as loadSignInBean, but the result goes to signInListResult, so
     * a refresh can be observed apart from the first load.
     */
    fun reloadSignInBean() {
        rxHttpRequest {
            onRequest = {
                val signInDetailBean = AppApiHelper.getNewUserSignInDetail(fromType).await()
                signInTitle = signInDetailBean.top_title ?: ""
                signInSubtitle = signInDetailBean.top_desc ?: ""
                signInUrl = signInDetailBean.bottom_desc ?: ""
                signInListResult.value =
                    Pair(signInDetailBean.is_show, buildSignInData(signInDetailBean, true))
            }

            onError = {
                signInListResult.value =
                    Pair(false, buildSignInData(SignInDetailBean(), true))
            }
        }
    }


    fun remindTomorrow(todayVM: SignInTaskVM) {
        // Only the given task is published with this status; the tip's final flag is false.
        clickStatusData.value = Pair(ClickStatus.Reminder_Tomorrow, arrayListOf(todayVM))

        uiState.value = SignInTipVM(
            signInTitle,
            signInSubtitle,
            signInUrl,
            "提醒明日来签到", false
        )
    }


    fun checkSignInStatus(detail: SignInDetailVM, callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            // Both lists are cleared first so repeated checks do not pile up tasks.
            cachedTasks.clear()
            tasks.clear()
            var lastTask: SignInTaskVM? = null
            detail.signInTasks?.forEach {
                //广告观看完成的任务
                if (it.adProgress?.finished == true) {
                    cachedTasks.add(it)
                }

                //签到需要自己判断是否完成
                if (it.finished) {
                    if (it.state == SignInTaskState.Not_CheckIN) {
                        tasks.add(it)
                    }
                    // After the loop, lastTask is the last finished task in list order, whatever
                    // its state.
                    lastTask = it
                }
            }
            // The callback runs after the lists are filled but before any status is published.
            callback?.invoke()
            if (tasks.size > 0) {
                //检查在签到列表中是否包含可以直接领取的任务
                logd("reachedSignInAtToday", "zdg")
                // Only Not_CheckIN tasks were added, so the refresh branch runs only if that state
                // changed after the scan.
                if (tasks[0].state == SignInTaskState.Not_CheckIN) {
                    clickStatusData.value = Pair(ClickStatus.No_Sign_In, tasks)
//                确认可以领取
                    uiState.value = SignInTipVM(
                        signInTitle,
                        signInSubtitle,
                        signInUrl,
                        "立即领取", false
                    )
                } else {
//                刷新签到状态
                    reloadSignInBean()
                }
            } else {
                //检查签到是否完成
                if (signInService.checkCalendarRemindOpenByTitle()) {
                    // When no task is finished, lastTask is null and nothing is published here or
                    // in the branch below.
                    lastTask?.let {
//完成签到
                        clickStatusData.value = Pair(ClickStatus.Sign_In_Finish, arrayListOf(it))
                        uiState.value = SignInTipVM(
                            signInTitle,
                            signInSubtitle,
                            signInUrl,
                            "明日再来", true
                        )
                    }
                } else {
//                提醒未来再来签到
                    lastTask?.let {
                        remindTomorrow(it)
                    }
                }
            }
        }
    }


}
