/*
 * Backs a screen of tasks, sign-ins, a coin balance and reward claims. Each fetch method hands
 * rxHttpRequest a block that awaits a call and posts the result to one of the MutableLiveData
 * fields the screen observes. Most fetches also post Pair(false, false) to loadState when the
 * request fails. The task-list and reward-claim methods build their own RxHttpRequest and pick a
 * parser from the reflected target type before awaiting it. The post* report methods build an
 * event map on the IO dispatcher, turn it into JSON with Gson and pass it to logSender, while
 * postReport waits for its call to finish and then starts getTaskList.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.BalanceBean
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.ConfigsBean
import com.lordarix.xingju.data.response.SignListBean
import com.lordarix.xingju.data.response.member.RewardBean
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.theatertab.model.TaskBean
import com.lordarix.xingju.theatertab.model.TaskListBean
import app.service.CoroutineUtils
import dialog.AppContextHolder
import com.lib.base_module.api.ResponseWrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lib.base_module.api.ResponseConverterAdapter
import app.net.RxHttpRequest
import app.vip.VipUtils

class WelfareWebViewModel : BaseViewModel() {
    /**
     * One sender shared by every analytics report below; each report passes it a single Gson JSON
     * string through verify.
     */
    val logSender = DefaultLogSender()
    var taskList = MutableLiveData<List<TaskListBean>>()
    var signList = MutableLiveData<SignListBean>()
    var signUpFirst = MutableLiveData<SignListBean>()
    var signUpSecond = MutableLiveData<SignListBean>()
    val configs = MutableLiveData<ConfigsBean>()
    var balance = MutableLiveData<Int>()
    var reward = MutableLiveData<RewardBean>()
    /**
     * Only getTaskList posts a first value of true; every onError that sets this field posts
     * Pair(false, false).
     */
    var loadState = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Starts at false, so observers show no empty state until getTaskList has an answer.
     */
    var isEmpty=MutableLiveData<Boolean>(false)
    /**
     * Casts the awaited result to BalanceBean and turns a null balance into 0. It then copies that
     * same value into ConfigPresenter, so the LiveData and the stored count stay equal after each
     * success.
     */
    fun getBalance() {
        rxHttpRequest {
            onRequest = {
                var mBalance = VipUtils.fetchKbBalance().await() as BalanceBean
                balance.value = mBalance.balance?:0
                ConfigPresenter.setKbNum(balance.value ?: 0)
            }
            onError = {
                loadState.value = Pair(false, false)
            }
            requestCode = "lordarix-activity/kb/v1/account_kb/balance"
            loadingType = 2
        }
    }
    /**
     * Its onError is empty, so a failure leaves configs as it was and does not touch loadState.
     */
    fun getShowKb() {
        rxHttpRequest {
            onRequest = {
                configs.value = CoroutineUtils.getConfigs().await()
            }
            onError = {}
            loadingType = 1
        }
    }

    /**
     * Posts the whole awaited sign-in list to signList; on failure signList keeps its previous
     * value.
     */
    fun getSignInList() {
        rxHttpRequest {
            onRequest = {
                var signIntList = TheaterRepository.getSignInList().await()
                signList.value = signIntList
            }
            onError = {
                loadState.value = Pair(false, false)
            }
            requestCode = "lordarix-activity/task/report"
            loadingType = 2
        }
    }

    /**
     * A signUpType of 1 writes signUpFirst, and any other value, such as 0 or 2, writes
     * signUpSecond. Observers can therefore tell which of the two requests answered.
     */
    fun getSignUp(signUpType: Int) {
        rxHttpRequest {
            onRequest = {
                var signIntList = TheaterRepository.updateSignIn(signUpType).await()
                if (signUpType == 1) {
                    signUpFirst.value = signIntList
                } else {
                    signUpSecond.value = signIntList
                }
            }
            onError = {
                loadState.value = Pair(false, false)
            }
            requestCode = "lordarix-activity/sign_in/update"
            loadingType = 1
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getTaskList() {
        rxHttpRequest {
            // typeOf<TaskBean>().javaType is a plain class, not a ParameterizedType, so actualType
            // equals type here and the bare ResParser is passed. The adapter branch is taken only
            // when the reified type is ResponseWrapper<X>, for example ResponseWrapper<TaskBean>.
            // In that case X is parsed and ResponseConverterAdapter wraps it again.
            onRequest = {
                val request = RxHttpRequest.get("lordarix-activity/task/list")
                val type: Type = typeOf<TaskBean>().javaType
                // a ResponseWrapper<T> is parsed as T and wrapped again by the adapter
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResponseWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                var taskBean = CoroutineUtils.toAwait(
                    request,
                    if (actualType != type) ResponseConverterAdapter(parser) else parser
                ).await() as TaskBean
                if (taskBean.items.isNullOrEmpty()) {
                    // A null list and an empty list both land here, and taskList keeps whatever it
                    // held before.
                    isEmpty.value = true
                } else {
                    isEmpty.value = false
                    // Because items is known to be non-empty here, the !! cannot throw; toList
                    // builds a new List from the items.
                    taskList.value = taskBean.items!!.toList()
                }
                loadState.value = Pair(true, (taskBean.items?.size?:0) >= 0)
            }
            // On failure isEmpty and taskList keep their previous values, so only loadState
            // changes.
            onError = {
                loadState.value = Pair(false, false)
            }
            requestCode = "lordarix-activity/task/list"
            loadingType = 2
        }
    }

    /**
     * Sends id as the form field "id" and resolves RewardBean the same way getTaskList resolves
     * TaskBean, which means the bare ResParser is used. No onError is set, so a failure changes
     * neither reward nor loadState.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun kbReceiveADReward(id: Int) {
        rxHttpRequest {
            onRequest = {
                val request = RxHttpRequest.postForm("lordarix-activity/task/receive_ad_reward")
                    .add("id", id, true)
                val type: Type = typeOf<RewardBean>().javaType
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResponseWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                var taskBean = CoroutineUtils.toAwait(
                    request,
                    if (actualType != type) ResponseConverterAdapter(parser) else parser
                ).await() as RewardBean
                reward.value = taskBean
            }
            requestCode = "lordarix-activity/task/receive_ad_reward"
        }
    }

    /**
     * Same flow as kbReceiveADReward but against a different path. Both methods post to the one
     * reward LiveData, so the value alone does not show which claim answered.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun kbReceiveReward(id: Int) {
        rxHttpRequest {
            onRequest = {
                val request = RxHttpRequest.postForm("lordarix-activity/task/receive_reward")
                    .add("id", id, true)
                val type: Type = typeOf<RewardBean>().javaType
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResponseWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                var taskBean = CoroutineUtils.toAwait(
                    request,
                    if (actualType != type) ResponseConverterAdapter(parser) else parser
                ).await() as RewardBean
                reward.value = taskBean
            }
            requestCode = "lordarix-activity/task/receive_reward"
        }
    }

    /**
     * 福利中心广告位曝光上报
     */
    fun postAdShow() {
        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the ViewModel
        // is cleared. ad_id is read from the key-value store with a fallback default. created_at
        // is whole seconds from its own clock read, for example 12345678 ms gives "12345".
        viewModelScope.launch(Dispatchers.IO) {
            var json = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf<String?, String?>(
                "event_id" to "19",
                "event_name" to "ad_show",
                "vid" to ConfigPresenter.getVid(),
                "eid" to ConfigPresenter.getEid(),
                "sort" to ConfigPresenter.getSort(),
                "ad_channel" to ConfigPresenter.getAdChannel(),
                "account_id" to ConfigPresenter.getApplicationId(),
                "ad_id" to (ConfigPresenter.getKv().decodeString("FLAD_ID", "103240604") ?: ""),
                "created_date" to TimeDateUtils.formatDate(System.currentTimeMillis()),
                "created_at" to (System.currentTimeMillis()/1000).toString(),
                "source" to "task",
                "rank" to ""
            ) as Map<String, String>)
            // Reads the ad id from the store a second time rather than reusing the value put in
            // the map.
            Log.d("ad_show",ConfigPresenter.getKv().decodeString("FLAD_ID", "103240604")?:"")
            logSender.verify(  Gson().toJson(json))
        }

    }

    /**
     * 福利中心-加码弹窗
     * num 金额数
     */
    fun postBonusPopup(action: String?, clickContent: String?, source: String?, num: String) {
        // action, clickContent and source are nullable and go into the map exactly as passed, null
        // included.
        viewModelScope.launch(Dispatchers.IO) {
            var json = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf<String?, String?>(
                "event_id" to "22",
                "event_name" to "extra_bonus_popup",
                "action" to action,
                "click_content" to clickContent,
                "source" to source,
                "num" to num,
                "rank" to "",
                "entrance" to "",
                "entrance" to "",
            ) as Map<String, String>)
            logSender.verify(  Gson().toJson(json))
        }

    }

    /**
     * 福利中心-赚取K币上报
     * @param num:  金额
     * @param taskId: 任务Id
     */
    fun postKcoins(num: String, source: String, taskId: String, taskType: String, balance: String) {
        // The balance parameter shadows the balance LiveData field, so the "balance" entry carries
        // this string argument, not the fetched value.
        viewModelScope.launch(Dispatchers.IO) {
            var json = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf<String?, String?>(
                "event_id" to "23",
                "event_name" to "earn_kcoins",
                "num" to num,
                "source" to source,
                "task_id" to taskId,
                "task_type" to taskType,
                "tab_name" to "bonus",
                "balance" to balance,
                "rank" to "",
                "entrance" to "",
            ) as Map<String, String>)
            logSender.verify(  Gson().toJson(json))
        }

    }

    /**
     * 福利中心页面 点击事件上报
     * @param signinDays 签到第几天。
     * @param taskId 任务ID
     * @param taskType 任务类型
     */
    fun postPageCilck(clickContent: String?, taskId: String, taskType: String, skipTo: String?, signinDays: String) {
        // signinDays and taskType go into the map as the caller formats them; this method does no
        // conversion.
        viewModelScope.launch(Dispatchers.IO) {
            var json = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf<String?, String?>(
                "event_id" to "20",
                "event_name" to "bonus_page_click",
                "click_content" to clickContent,
                "task_id" to taskId,
                "skip_to" to skipTo,
                "signin_days" to signinDays,
                "task_type" to taskType,
                "rank" to "",
                "entrance" to "",
            ) as Map<String, String>)
            logSender.verify(  Gson().toJson(json))
        }

    }

    /**
     * 上报任务状态后刷新任务列表
     */
    fun postReport(taskType: Int, status: Int) {
        // Awaits VipUtils.reportTask(2, 1) before calling getTaskList, so the refresh starts only
        // after that call returns. getTaskList then runs as its own request with its own error
        // handling. This block sets no onError.
        rxHttpRequest {
            onRequest = {
                VipUtils.reportTask(2,1).await()
                getTaskList()
            }
        }
    }

    /**
     * 页面任务模块曝光上报
     */
    fun postTaskShow(taskId: String,  taskType: String,  rank: String) {
        // Unlike the other reports, which send an empty rank, this one sends the caller's rank;
        // entrance is always empty.
        viewModelScope.launch(Dispatchers.IO) {
            var json = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf<String?, String?>(
                "event_id" to "21",
                "event_name" to "task_show",
                "task_id" to taskId,
                "task_type" to taskType,
                "rank" to rank,
                "entrance" to "",
            ) as Map<String, String>)
            logSender.verify( Gson().toJson(json))
        }


    }
}
