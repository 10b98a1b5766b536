/*
 * Loads the daily sign-in detail through rxHttpRequest and turns it into task view models with the
 * inherited buildSignInData. The first load publishes to signInData and reloads publish to
 * signInListResult, with the header texts stored in inherited fields beforehand. checkSignInStatus
 * sorts those tasks into pending, ad-doubling and cached lists. It then picks one ClickStatus and
 * one SignInTipVM button state. The calendar helpers run CalendarHelper on the IO dispatcher after
 * a permission check and report through loading or removeCalendarResult. watchAdCoinDoubleBySignIn
 * wraps the callback-style claim request in a suspending Result.
 */
package com.lordarix.xingju.ui.dialog.signIn.daily

import app.service.AppApiHelper
import rxhttp.toAwait
import util.Logger2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.SignInDetailVM
import app.viewmodel.SignInTaskVM
import app.viewmodel.SignInTipVM
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.vm.SignInTaskState
import com.lordarix.xingju.data.response.member.SignInDetailBean
import com.lordarix.xingju.http.DefaultHttpClient
import com.lordarix.xingju.ui.dialog.permission.CalendarPermissionDialog
import com.lordarix.xingju.ui.dialog.signIn.BaseSignInViewModel
import com.lordarix.xingju.ui.dialog.signIn.ClickStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.lifecycle.CalendarHelper
import com.lib.base_module.api.ResponseWrapper
import app.net.RxHttpRequest
import com.lib.base_module.api.ResponseConverterAdapter

//每日签到ViewModel（管理每日签到逻辑和状态）
class DailySignInViewModel : BaseSignInViewModel() {
    /**
     * Starts as null; it becomes false when calendar permission is missing and true once
     * deleteEvent returns.
     */
    val removeCalendarResult = MutableLiveData<Boolean?>()

    //获取签到详情数据（bean）
    fun loadSignInBean() {
        // The title, subtitle and URL fields are assigned before signInData changes, so anything
        // reacting to that value already sees the new texts.
        rxHttpRequest {
            onRequest = {
                val bean = AppApiHelper.getDailySignInDetail(fromType).await()
                signInTitle = bean.top_title ?: ""
                signInSubtitle =bean.top_desc ?: ""
                signInUrl =bean.bottom_desc ?: ""
                val isShow = bean.is_show
                Logger2.log("loadSignInBean $bean", "zdg")
                val vmTaskList = buildSignInData(bean, isNewUser = false)
                signInData.value = isShow to vmTaskList
            }
            // On any request error, observers still receive a value: false paired with tasks built
            // from an empty SignInDetailBean.
            onError = {
                this@DailySignInViewModel.signInData.value =
                    false to buildSignInData(data = SignInDetailBean(), isNewUser = false)
            }
        }
    }

    //是否存在日历提醒事件
    suspend fun checkCalendarRemind(calendarTitle: String, dialog: DailySignInDialog): Boolean {
        // A dialog with no activity gives false and leaves loading unchanged.
        val activity = dialog.activity ?: return false
        val hasPermission = dialog.checkSelfPermissionResult(dialog.calendarPermissions)
        // Without calendar permission, loading is cleared and false is returned without querying
        // the calendar.
        if (hasPermission == false) {
            loading.value = false
            return false
        }
        // The calendar query runs on Dispatchers.IO, and the caller's context resumes for the
        // LiveData write below.
        val result = withContext(Dispatchers.IO) {
            return@withContext CalendarHelper.hasEventTomorrow(activity, calendarTitle)
        }
        // loading holds the lookup result itself, so it is true exactly when an event for tomorrow
        // with this title exists.
        loading.value = result
        Logger2.log("result:$result", "zdg")
        return result
    }

    //移除签到提醒
    suspend fun removeCalendarRemind(
        dialog: CalendarPermissionDialog,
        activity: BaseActivity<*, *>,
        calendarTitle: String
    ) {
        // Permission denied gives false, and no deletion is attempted.
        if (!dialog.checkSelfPermissionResult(dialog.calendarPermissions)) {
            removeCalendarResult.value = false
            return
        }

        // The value is true whenever deleteEvent returns without throwing; its own return value is
        // not inspected.
        removeCalendarResult.value = withContext(Dispatchers.IO) {
            CalendarHelper.deleteEvent(activity, calendarTitle)
            true
        }
    }

    /**
     * checkSignInStatus clears this list together with tasks and cachedTasks on each call.
     */
    var watchAdTasks = arrayListOf<SignInTaskVM>()//已签到并可以看视频的任务
    /**
     * This works like loadSignInBean but targets signInListResult. checkSignInStatus calls it when
     * the first listed task is in an unexpected state.
     */
    fun reloadSignInBean() {
        rxHttpRequest {
            onRequest = {
                val bean = AppApiHelper.getDailySignInDetail(fromType).await()
                signInTitle = bean.top_title ?: ""
                signInSubtitle =bean.top_desc ?: ""
                signInUrl =bean.bottom_desc ?: ""
                val isShow = bean.is_show
                val vmTaskList = buildSignInData(bean, isNewUser = false)
                signInListResult.value = isShow to vmTaskList
            }
            onError = {
                signInListResult.value = false to buildSignInData(
                    data = SignInDetailBean(),
                    isNewUser = false
                )
            }
        }
    }

    //通过今日签到看视频多倍金币
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun watchAdCoinDoubleBySignIn(): Result<Int> {
        // Suspends until exactly one of the two callbacks resumes the continuation. On success the
        // Result carries 0, not any server value.
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                onRequest = {
                    val param = RxHttpRequest.post("v3/sign/claim")
                        .setOkClient(DefaultHttpClient.getEncryptClient())
                        .prepare()
                        .add("ad_type", 5, true)
                    val type = typeOf<Any>().javaType
                    // 响应类型被包装时取其实际数据类型
                    val wrappedType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
                        type.actualTypeArguments[0]
                    } else null
                    val actualType = wrappedType ?: type
                    val parser = ResParser<Any>(actualType)
                    param.toAwait(if (actualType != type) ResponseConverterAdapter(parser) else parser)
                        .await()
                    continuation.resume(Result.success(0))
                }
                // The request error is passed back unchanged inside Result.failure.
                onError = {
                    continuation.resume(Result.failure(it))
                }
            }
        }
    }

    //加载签到详情数据（VM）
    fun checkSignInStatus(signInDetailBean: SignInDetailVM, usefateTipText: (() -> Unit)? = null) {
        // Runs on viewModelScope, so LiveData values are assigned on the main thread.
        viewModelScope.launch {
            // All three lists are emptied first, so each call rebuilds them only from the given
            // detail and no task is carried over from an earlier call.
            cachedTasks.clear()
            tasks.clear()
            watchAdTasks.clear()
            var lastTask: SignInTaskVM? = null
            val signInTasks = signInDetailBean.signInTasks
            // A task with finished ad progress goes to cachedTasks whatever its state. A finished
            // task goes to tasks when Not_CheckIN, or to watchAdTasks when WatchAd_Double and its
            // ad is shown.
            signInTasks?.forEach { task ->
                if (task.adProgress?.finished == true) {//已达时长
                    cachedTasks.add(task)
                }
                val state = if (task.finished) {//有签到的任务
                    val state = task.state
                    when (state) {
                        SignInTaskState.Not_CheckIN -> {
                            tasks.add(task)
                        }

                        SignInTaskState.WatchAd_Double -> {
                            task.adInfo?.let {
                                if (it.is_show_ad) {
                                    watchAdTasks.add(task)
                                }
                            }

                        }

                        else -> Unit
                    }
                    // After the loop, lastTask is the last finished task in list order, or null if
                    // none finished.
                    lastTask = task
                    state
                } else SignInTaskState.Not_CheckIN
            }
            // The optional callback runs after sorting but before any UI state is chosen.
            usefateTipText?.invoke()
            // Branches are checked in order: a pending sign-in wins over ad doubling, which wins
            // over the reminder states.
            when {
                tasks.size > 0 -> {//有未签到的
                    Logger2.log("reachedSignInAtToday", "zdg")
                    // The button amount is the first task's taskId, e.g. taskId 20 gives "立即签到
                    // +20金币".
                    val confirmText = tasks[0].let { task ->
                        if (task.state == SignInTaskState.Not_CheckIN) {

                            "立即签到 +${task.taskId}金币"
                        } else {
                            // On mismatch the list is reloaded and this update is abandoned
                            // without touching clickStatusData or uiState.
                            reloadSignInBean()
                            return@launch
                        }
                    }
                    clickStatusData.value = ClickStatus.No_Sign_In to tasks
                    uiState.value = SignInTipVM(
                        title = signInTitle,
                        subtitle = signInSubtitle,
                        btnTitle = confirmText,
                        joinNotification = signInUrl,
                        isFinish = false
                    )
                }

                watchAdTasks.size > 0 -> {//看视频双倍金币
                    val gotoWatchAd = watchAdTasks[0].let { task ->
                        if (task.state == SignInTaskState.WatchAd_Double) {
                            task.adInfo?.let {
                                val coin = task.taskId
                                // Button text by ad type, with coin 10. Type 1 with fix_val 50
                                // shows 60. Type 3 with multi_val 3 shows multiple "3" and total
                                // 40. Type 3 with multi_val 1 shows total 20 and an empty
                                // multiple. Any other type uses max + coin.
                                when (it.type) {
                                    1 -> "看视频必赚 ${it.fix_val + coin} 金币"
                                    2 -> "看视频最高再领 ${it.max + coin} 金币"
                                    3 -> {
                                        val multiple: String
                                        val total: Int
                                        if (it.multi_val > 1) {
                                            multiple = it.multi_val.toString()
                                            total = (it.multi_val + 1) * coin
                                        } else {
                                            total = coin * 2
                                            multiple = ""
                                        }
                                        "看视频翻${multiple}倍 +$total 金币"
                                    }

                                    else -> "看视频最高再领 ${it.max + coin} 金币"
                                }
                            } ?: return@launch reloadSignInBean()
                        } else {
                            reloadSignInBean()
                            return@launch
                        }
                    }
                    // The whole watchAdTasks list is handed on, though only the first task's data
                    // built the button text.
                    clickStatusData.value = ClickStatus.WatchAd_Double to watchAdTasks
                    uiState.value = SignInTipVM(
                        title = signInTitle,
                        subtitle = signInSubtitle,
                        btnTitle = gotoWatchAd,
                        joinNotification = signInUrl,
                        isFinish = false,
                        isShowWatchVideo = true
                    )
                }

                // If a reminder is already set, only lastTask is reported as Sign_In_Finish. When
                // lastTask is null, nothing is published.
                signInService.checkCalendarRemindOpenByTitle() -> {
                    lastTask?.let {
                        val listTask = arrayListOf(it)
                        clickStatusData.value = ClickStatus.Sign_In_Finish to listTask
                        uiState.value = SignInTipVM(
                            title = signInTitle,
                            subtitle = signInSubtitle,
                            btnTitle = "明日再来",
                            joinNotification = signInUrl,
                            isFinish = true
                        )
                    }
                }

                else -> {
                    // With no reminder set, lastTask backs a Reminder_Tomorrow prompt. As above, a
                    // null lastTask publishes nothing.
                    lastTask?.let {
                        val listTask = arrayListOf(it)
                        clickStatusData.value = ClickStatus.Reminder_Tomorrow to listTask
                        uiState.value = SignInTipVM(
                            title = signInTitle,
                            subtitle = signInSubtitle,
                            btnTitle = "提醒明日来签到",
                            joinNotification = signInUrl,
                            isFinish = false
                        )
                    }
                }
            }
        }
    }

}
