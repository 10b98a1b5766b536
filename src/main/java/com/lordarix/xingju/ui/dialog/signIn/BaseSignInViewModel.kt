/*
 * Backs the sign-in dialog. It turns a sign-in detail response into a list of per-day task models
 * with enabled, locked and state flags, sends the sign-in request and updates the tapped task's
 * state, schedules a calendar reminder, and reports a device and user id. Results reach the UI
 * only through the MutableLiveData fields, so observers must be attached to see outcomes.
 * signInService is lateinit and must be assigned before any code reads it. buildSignInData is
 * static and needs no instance, while the other methods post to this instance's LiveData.
 */
package com.lordarix.xingju.ui.dialog.signIn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.service.AppApiHelper
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.data.response.member.SignInDetailBean
import com.lordarix.xingju.data.response.member.SignInResultBean
import com.lordarix.xingju.data.vm.SignInSourceType
import com.lordarix.xingju.data.vm.SignInTaskState
import com.lordarix.xingju.http.DefaultHttpClient
import com.lordarix.xingju.ui.dialog.permission.CalendarPermissionDialog
import device.UniqueIdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import app.lifecycle.CalendarHelper
import app.net.RxHttpRequest
import com.lordarix.xingju.app.BaseActivity
import util.Logger2
import app.viewmodel.SignInAdProgress
import app.viewmodel.SignInDetailVM
import app.viewmodel.SignInTaskVM
import app.viewmodel.SignInTipVM

open class BaseSignInViewModel : BaseViewModel() {
    var signInData = MutableLiveData<Pair<Boolean, SignInDetailVM>>()
    val clickStatusData = MutableLiveData<Pair<ClickStatus, ArrayList<SignInTaskVM>>>()
    var tasks = arrayListOf<SignInTaskVM>()
    var cachedTasks = arrayListOf<SignInTaskVM>()
    val uiState = MutableLiveData<SignInTipVM>()
    val taskSignInResult = MutableLiveData<Pair<Boolean, SignInTaskVM>>()
    val signInListResult =
        MutableLiveData<Pair<Boolean, SignInDetailVM>>()

    val calendarRemindResult = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>(false)

    var signInTitle = ""
    var signInSubtitle = ""
    var signInUrl = ""

    var fromType = SignInFromType.Native
    /**
     * Runs only when the fragment's activity is a BaseActivity; otherwise nothing is posted.
     * Without calendar permission it posts false to calendarRemindResult and resets loading. With
     * permission the calendar work runs on the IO dispatcher, and the result is posted back on the
     * activity's lifecycle scope.
     */
    fun addCalendarRemind(title: String, fragment: CalendarPermissionDialog) {
        Logger2.log("addCalendarRemind", "zdg")
        (fragment.activity as? BaseActivity<*, *>)?.let {
            it.lifecycleScope.launch {
                if (!fragment.checkSelfPermissionResult(fragment.calendarPermissions)) {
                    this@BaseSignInViewModel.calendarRemindResult.value = false
                    this@BaseSignInViewModel.loading.value = false
                    return@launch
                }
                val suc = withContext(Dispatchers.IO) {
                    //delete old event
                    CalendarHelper.deleteEvent(it, title)
                    // Today's midnight plus 9 hours gives 9:00 today, and adding 24 hours below
                    // places the event at 9:00 tomorrow; for a midnight of T ms the event time is
                    // T + 32,400,000 + 86,400,000.
                    val startTime = 9 * 60 * 60 * 1000L + TimeDateUtils.getTodayStartMillis()
                    CalendarHelper.addEvent(it, title, 0, startTime + 24 * 60 * 60 * 1000L)
                    return@withContext true
                }
                this@BaseSignInViewModel.calendarRemindResult.value = suc
            }
        }
    }

    lateinit var signInService: SignInChecker

    companion object {
        /**
         * Builds one task per list entry, using the entry's position for progressCount and the
         * index of the entry flagged is_currentday to pick the enabled day. For example, with
         * seven entries and the current day at index 2, only index 3 ends up enabled, and it is
         * also locked when data.is_signed is true. With no current-day entry every task is
         * disabled.
         */
        @JvmStatic
        fun buildSignInData(data: SignInDetailBean, isNewUser: Boolean): SignInDetailVM {

            var list = arrayListOf<SignInTaskVM>()

            val data_list = data.list
            var new_user_sign = -1
            data_list?.forEachIndexed { newIndex, item ->
                SignInTaskVM().apply {
                    this.progressCount = newIndex + 1
                    if (item.prize_type != 2) {
                        this.taskId = item.prize_val
                    }
                    if (item.is_currentday) {
                        new_user_sign = newIndex
                    }
                    // This is a provisional value based on the current day seen so far; the loop
                    // after this one recomputes enabled for every task.
                    this.enabled = new_user_sign + 1 == newIndex
                    this.finished = item.is_currentday
                    this.hasReward = isNewUser

                    // A zero privilege_cash_val means no ad progress; otherwise the value is
                    // divided by 100, so 150 becomes 1.5.
                    this.adProgress = if (item.privilege_cash_val == 0) {
                        SignInAdProgress(false, 0f)
                    } else {
                        SignInAdProgress(true, item.privilege_cash_val / 100f)
                    }
                    this.adShown = newIndex == data_list.size - 1

                    this.buttonText = if (item.is_currentday) {
                        "今日可领"
                    } else {
                        "${newIndex + 1}天"
                    }
                    val adData = data.ad_config
                    // New users never get the ad-double state. For other users, a signed current
                    // day becomes WatchAd_Double, with adInfo attached, only when ad_config exists
                    // and is_show_ad is true.
                    if (isNewUser) {
                        if (item.is_sign) {
                            if (item.is_currentday) {
                                this.setState(SignInTaskState.Not_WatchAd_Double)
                            } else {
                                this.setState(SignInTaskState.CheckIN_At_Before)
                            }
                        } else {
                            this.setState(SignInTaskState.Not_CheckIN)
                        }

                    } else {
                        if (item.is_sign) {
                            if (item.is_currentday) {
                                if (null != adData) {
                                    if (adData.is_show_ad) {
                                        this.setState(SignInTaskState.WatchAd_Double)
                                        this.adInfo = adData
                                    } else {
                                        this.setState(SignInTaskState.Not_WatchAd_Double)
                                    }

                                } else {
                                    this.setState(SignInTaskState.Not_WatchAd_Double)
                                }

                            } else {
                                this.setState(SignInTaskState.CheckIN_At_Before)
                            }
                        } else {
                            this.setState(SignInTaskState.Not_CheckIN)
                        }
                    }
                    list.add(this)
                }
            }
            // only the day right after the current day is enabled
            list.forEachIndexed { index, it ->
                if (new_user_sign == -1) {
                    it.enabled = false
                } else if (new_user_sign + 1 == index) {
                    it.enabled = true
                } else {
                    it.enabled = false
                }
                it.locked = it.enabled && data.is_signed
            }

            val type =
                if (isNewUser) SignInSourceType.NEWUSER else SignInSourceType.NORMAL
            return SignInDetailVM(list, type)
        }
    }


    /**
     * Sends sign_type 1 for tasks with hasReward and 5 otherwise. On success, reward tasks move to
     * Not_WatchAd_Double and others to WatchAd_Double before Pair(true, task) is posted. A failure
     * posts Pair(false, task) and leaves the state unchanged.
     */
    fun doSignIn(task: SignInTaskVM) {
        rxHttpRequest {
            onRequest = {
                var type = if (task.hasReward) 1 else 5
                val data = RxHttpRequest.post("v3/sign/do").apply {
                    client(DefaultHttpClient.getEncryptClient())
                    prepare()
                    add("sign_type", type)

                }.await<SignInResultBean>()
                Logger2.log("doSignIn :$data", "zdg")
                if (task.hasReward) {
                    task.setState(SignInTaskState.Not_WatchAd_Double)
                } else {
                    task.setState(SignInTaskState.WatchAd_Double)
                }
                taskSignInResult.value = Pair(true, task)
            }
            onError = {
                taskSignInResult.value = Pair(false, task)
            }
        }
    }

    /**
     * Reports the device id with the user's link_id and user_id, using "0" when there is no user;
     * no error handler is set and the response is not used.
     */
    fun report() {
        rxHttpRequest {
            onRequest = {
                val gameId = UniqueIdHelper.id()
                AppApiHelper.reportGameAddiction(
                    gameId,
                    User.get()?.link_id,
                    User.get()?.user_id ?: "0"
                ).await()
            }
        }
    }

}
