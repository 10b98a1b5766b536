/*
 * Backs the daily task and welfare screen: it loads the welfare summary, turns it into a
 * TodayTaskBeanVM and publishes it through LiveData. loadTodayTask fills result, sets loginUser
 * and clears taskRefreshed. refreshTodayTask and refreshTodayTaskByLoginAfter fill refreshResult,
 * set refreshUser and set taskRefreshed. buildUiState reads loginUser, refreshUser and
 * taskRefreshed to pick the new-user button, so each caller updates them before building. Every
 * claim call posts to the server, publishes its own result LiveData, then calls refreshTodayTask,
 * and most also call it on error. ABTestPresenter.isV2Enabled() picks the V2 or V1 welfare
 * endpoint on each load.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.service.AppApiHelper
import com.lib.base_module.User
import com.lib.base_module.api.awaitResult
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.app.presenter.DeliveryUserPresent
import com.lordarix.xingju.data.response.PiggyBankResult
import com.lordarix.xingju.data.response.TodayTaskResult
import com.lordarix.xingju.data.response.TodayTaskWatchAdResult
import com.lordarix.xingju.data.response.TodayTaskWelfarePopBean
import com.lordarix.xingju.http.DefaultHttpClient
import com.lordarix.xingju.ui.view.todaytaskview.TodayTaskView
import device.UniqueIdHelper
import app.viewmodel.TodayTaskBeanVM
import app.net.RxHttpRequest
import util.Logger2
import java.text.DecimalFormat
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Every network call runs through BaseViewModel's rxHttpRequest, with a requestCode equal to the
 * endpoint it hits.
 */
class TodayTaskViewModel : BaseViewModel() {

    /**
     * Full screen state, set only by loadTodayTask; refreshes publish to refreshResult instead.
     */
    var result: MutableLiveData<TodayTaskBeanVM> = MutableLiveData()
    /**
     * Echoes the coin amount and cash flag that the caller passed to collectNewUserCoin, not
     * values read from the server.
     */
    val newUserCoinResult: MutableLiveData<Pair<Int,Boolean>> = MutableLiveData()
    /**
     * Pairs the server's claim result with the task items that were submitted, so the UI knows
     * which items were claimed.
     */
    val taskFinishedResult : MutableLiveData<Pair<TodayTaskResult,List<TodayTaskView.TaskItem>>> = MutableLiveData()
    val watchAdResult : MutableLiveData<TodayTaskWatchAdResult> = MutableLiveData()
    /**
     * The Boolean is true when refreshTodayTaskByLoginAfter produced the state and false when
     * refreshTodayTask did.
     */
    val refreshResult = MutableLiveData<Pair<Boolean, TodayTaskBeanVM>>()



    // 最近登录/刷新状态
    private var loginUser: UserBean? = null
    /**
     * Set on every refresh and compared with loginUser by user_id in buildUiState to detect a
     * different account after login.
     */
    private var refreshUser: UserBean? = null
    /**
     * False after a full load and true after any refresh; it selects which branch of the new-user
     * logic in buildUiState runs.
     */
    private var taskRefreshed = false
    // 新人福利状态是否已就绪
    private var newUserStateReady: Boolean = false


    // 猪猪银行领取结果：Pair(是否成功, 领取金额)
    val piggyBankResult: MutableLiveData<Pair<Boolean, Int>> = MutableLiveData()

    /**
     * Claims the piggy bank over the encrypted client and publishes true with the server's
     * coin_val. It refreshes the task state whether the claim succeeds or fails, and a failure
     * also shows the error as a toast.
     */
    fun collectPiggyBank() {
        rxHttpRequest {
            onRequest = {
                val resp = RxHttpRequest
                    .post("v3/save_pot/claim")
                    .setClient(DefaultHttpClient.getEncryptClient())
                    .setAssemblyEnabled()
                    .awaitResult<PiggyBankResult>()
                piggyBankResult.value = true to resp.coin_val
                refreshTodayTask(this@TodayTaskViewModel)
            }
            loadingType = 0
            onError = {
                // 出错后同样刷新今日任务
                refreshTodayTask(this@TodayTaskViewModel)
                Logger2.getErrorMessage(it).showToast()
            }
            requestCode = "v3/save_pot/claim"
        }
    }




    /**
     * The response body is ignored (typed as Any), so the success value is simply the caller's
     * arguments. A failure only triggers a refresh, with no toast.
     */
    fun collectNewUserCoin(coin: Int, isCash: Boolean) {
        rxHttpRequest {
            onRequest = {
                RxHttpRequest
                    .post("v1/newuser/prize")
                    .setAssemblyEnabled()
                    .add("device_id", UniqueIdHelper.deviceId(), true)
                    .awaitResult<Any>()
                newUserCoinResult.value = coin to isCash
                refreshTodayTask(this@TodayTaskViewModel)
            }
            loadingType = 0
            onError = {
                refreshTodayTask(this@TodayTaskViewModel)
            }
            requestCode = "v1/newuser/prize"
        }
    }

    /**
     * Submits the make of every given item in one request with fixed type 3 and cpm 0, and pairs
     * the result with the whole list.
     */
    fun collectCoinWithTodayTasks(list: ArrayList<TodayTaskView.TaskItem>) {
        rxHttpRequest {
            onRequest = {
                val makes = list.map { it.make }
                val result = RxHttpRequest
                    .post("v3/sign/sign_multi_stage")
                    .setClient(DefaultHttpClient.getEncryptClient())
                    .setAssemblyEnabled()
                    .add("device_id", UniqueIdHelper.deviceId(), true)
                    .add("makes",makes, true)
                    .add("type", 3, true)
                    .add("cpm", 0, true)
                    .awaitResult<TodayTaskResult>()
                taskFinishedResult.value = result to list
                refreshTodayTask(this@TodayTaskViewModel)
            }
            onError = {
                Logger2.log(it.message, "dev")
                refreshTodayTask(this@TodayTaskViewModel)
            }
            loadingType = 0
            requestCode = "v3/sign/sign_multi_stage"
        }
    }

    /**
     * Only the first item is submitted and reported, so the list must hold at least one item;
     * list[0] throws on an empty list.
     */
    fun collectCoinWithTodayTasksV2(list: ArrayList<TodayTaskView.TaskItem>) {
        rxHttpRequest {
            onRequest = {
                val makes = list[0].make
                val result = RxHttpRequest
                    .post("v3/sign/day_theater_task")
                    .setClient(DefaultHttpClient.getEncryptClient())
                    .setAssemblyEnabled()
                    .add("make", makes, true)
                    .add("cpm", 0, true)
                    .awaitResult<TodayTaskResult>()
                taskFinishedResult.value = result to list.subList(0,1)
                refreshTodayTask(this@TodayTaskViewModel)
            }
            onError = {
                Logger2.log(it.message, "dev")
                refreshTodayTask(this@TodayTaskViewModel)
            }
            loadingType = 0
            requestCode = "v3/sign/day_theater_task"
        }
    }


    /**
     * Reports an ad reward of coinVal with from_type native and publishes the server's response,
     * refreshing afterwards on both paths.
     */
    fun collectCoinWithWatchAd(coinVal: Int) {
        rxHttpRequest {
            onRequest = {
                val result = RxHttpRequest
                    .post("v3/sign/view_ad")
                    .setClient(DefaultHttpClient.getEncryptClient())
                    .setAssemblyEnabled()
                    .add("device_id", UniqueIdHelper.deviceId(), true)
                    .add("coin_val", coinVal, true)
                    .add("from_type", "native", true)
                    .awaitResult<TodayTaskWatchAdResult>()
                watchAdResult.value = result
                refreshTodayTask(this@TodayTaskViewModel)
            }
            onError = {
                refreshTodayTask(this@TodayTaskViewModel)
            }
            loadingType = 0
            requestCode = "v3/sign/view_ad"
        }
    }


    /** 加载今日任务（会刷新 loginUser，并重置 taskRefreshed=false） */
    fun loadTodayTask() {
        // Both branches are identical except for the welfare endpoint and the requestCode.
        if(ABTestPresenter.isV2Enabled()){
            rxHttpRequest {
                // loginUser and taskRefreshed are set before buildUiState because it reads them;
                // setting them afterwards would build with the previous load's values.
                onRequest = {
                    val result = AppApiHelper.getWelfarePopV2()
                        .await()

                    // 只在这里刷新 loginUser
                    loginUser = User.get()
                    // 重置刷新标记：代表这是一次新的加载
                    taskRefreshed = false
                    //是否展示登录推送
                    DeliveryUserPresent.tag = result.pop_login_background ?: ""
                    this@TodayTaskViewModel.result.value = buildUiState(result)
                }
                // A failed load only shows a toast, so result keeps whatever it last held.
                onError = { e -> Logger2.getErrorMessage(e).showToast() }
                loadingType = 2
                requestCode = "v1/welfare/pop_v2"
            }
        }else{
            rxHttpRequest {
                onRequest = {
                    val result = AppApiHelper.getWelfarePop()
                        .await()

                    // 只在这里刷新 loginUser
                    loginUser = User.get()
                    // 重置刷新标记：代表这是一次新的加载
                    taskRefreshed = false
                    //是否展示登录推送
                    DeliveryUserPresent.tag = result.pop_login_background ?: ""
                    this@TodayTaskViewModel.result.value = buildUiState(result)
                }
                onError = { e -> Logger2.getErrorMessage(e).showToast() }
                loadingType = 2
                requestCode = "v1/welfare/pop"
            }
        }
    }

    /**
     * 登录成功后仅刷新今日任务：
     * - 用最新 User.get() 赋给 refreshUser
     * - 标记 taskRefreshed=true（这是“刷新后”的状态）
     * - 只更新 refreshResult，不碰 result / loginUser
     */
    fun refreshTodayTaskByLoginAfter() {
        if(ABTestPresenter.isV2Enabled()){
            rxHttpRequest {
                // Same ordering as refreshTodayTask: refreshUser and taskRefreshed are set before
                // buildUiState runs. No onError is set in either branch.
                onRequest = {
                    val result = AppApiHelper.getWelfarePopV2()
                        .await()

                    refreshUser = User.get()
                    DeliveryUserPresent.tag = result.pop_login_background ?: ""

                    taskRefreshed = true
                    refreshResult.value = true to buildUiState(result)
                }
                loadingType = 0
                requestCode = "v1/welfare/pop_v2"
            }
        }else{
            rxHttpRequest {
                onRequest = {
                    val result = AppApiHelper.getWelfarePop()
                        .await()

                    refreshUser = User.get()
                    DeliveryUserPresent.tag = result.pop_login_background ?: ""

                    taskRefreshed = true
                    refreshResult.value = true to buildUiState(result)
                }
                loadingType = 0
                requestCode = "v1/welfare/pop"
            }
        }

    }


    /**
     * 根据接口数据构建页面状态：
     * - 如果 taskRefreshed == false：只按新人福利的 status 判断
     * - 如果 taskRefreshed == true：比较 loginUser 和 refreshUser 后再判断
     */
    fun buildUiState(data: TodayTaskWelfarePopBean): TodayTaskBeanVM {
        // Both todayTotalCoin and leftCash count coins. Despite its name, todayCashTotal adds up
        // seconds.
        var todayTotalCoin = 0
        var todayCashTotal = 0
        var leftCash = 0
        val tasks = ArrayList<TodayTaskView.TaskItem>()
        // Each item's elapsedSeconds is the running total of seconds up to and including that
        // task. For example, tasks of 300 and 600 seconds get 300 and 900.
        for (i in data.video_task) {
            todayTotalCoin += i.coin_val
            todayCashTotal += i.seconds
            // leftCash adds the coins of every task whose status is not 1 and becomes
            // todaySavedCoin.
            if (i.status != 1) {
                leftCash += i.coin_val
            }
            val item = TodayTaskView.TaskItem().apply {
                this.make = i.make
                this.elapsedSeconds = todayCashTotal
                this.coin = i.coin_val
                this.status = i.status
                this.coinText = "${i.coin_val}金币"
                this.seconds = i.seconds
            }
            tasks.add(item)
        }

        val todayTaskCurStatus = TodayTaskBeanVM.TodayCurTaskStatus()
        var countWarch = 0
        var countFinished = 0
        var countGetted = 0
        var countGettableMoney = 0
        // Statuses 1, 3 and 2 are tallied separately, and only status 2 coins count as claimable
        // money. Any other status is not counted.
        for (i in tasks) {
            if(i.status == 1){
                countWarch ++
            }else if(i.status == 3){
                countFinished ++
            }else if(i.status == 2){
                countGetted ++
                countGettableMoney += i.coin
            }
        }
        var todayMoney = 0
        // 到下一个待观看任务为止的累计秒数
        var targetSeconds = 0
        //确定今日目标金币数量
        for (i in tasks) {
            // Stops at the first status-1 task. With seconds 300 (status 2) and 600 (status 1),
            // targetSeconds is 900 and todayMoney is the second task's coin. With no status-1
            // task, targetSeconds is the full total and todayMoney stays 0.
            targetSeconds += i.seconds
            if(i.status == 1){
                todayMoney = i.coin
                break
            }
        }
        // Branches are checked in order: all status 1, all status 3, any status 2, then any status
        // 1. An empty task list matches the first, because 0 equals 0, and shows 0 coins. If none
        // match, todayTaskCurStatus keeps its defaults.
        if(countWarch == tasks.size){
            // The minutes left are rounded up. With target 900 s and 610 s elapsed, ceil(15 −
            // 10.17) gives 5. If elapsed passes the target, the result can be zero or negative.
            val countdownMinutes = ceil(targetSeconds / 60.0 - computeElapsedSeconds(tasks) / 60.0).toInt()
            todayTaskCurStatus.apply {
                buttonText = "再看${countdownMinutes}分钟，可领"
                money = "${todayMoney}金币"
                canGet = true
                coin = "去看剧"
            }

        }else if(countFinished == tasks.size){
            todayTaskCurStatus.apply {
                buttonText = "今日看剧已获得"
                money = "${todayTotalCoin}金币"
                canGet = false
                coin = "已完成"
            }
        }else if(countGetted > 0 ){
            todayTaskCurStatus.apply {
                // When every task is status 2 the button offers an immediate claim. Otherwise it
                // shows whole minutes watched, rounded down: 610 s gives 10.
                buttonText = if(countGetted == tasks.size){
                    "任务完成，立即领取"
                }else{
                    val percent = floor(computeElapsedSeconds(tasks) / 60.0).toInt()
                    "已看${percent}分钟，可领"
                }
                money = "${countGettableMoney}金币"
                canGet = true
                coin = "领取"
            }
        }else if(countWarch > 0){
            val countdownMinutes = ceil(targetSeconds / 60.0 - computeElapsedSeconds(tasks) / 60.0).toInt()
            todayTaskCurStatus.apply {
                buttonText = "再看${countdownMinutes}分钟，可领"
                money = "${todayMoney}金币"
                canGet = true
                coin = "去看剧"
            }

        }


        // ===== 新人任务按钮状态 =====
        val newTaskStatus = TodayTaskBeanVM.NewUserTaskStatus()
        // This uses the user captured at the last loadTodayTask, not the current User.get(), so it
        // reflects the login state when the screen was loaded.
        val loginNow = loginUser?.isLogin() == true
        val newuserTask =  data.newuser_welfare
        if(!loginNow){
            if(taskRefreshed){
                // After a refresh that found a logged-in user, a matching user_id (including both
                // null) keeps the normal claimable or claimed mapping. A different id makes every
                // status other than 1 show as expired.
                if (refreshUser?.isLogin() == true) {
                    if (loginUser?.user_id == refreshUser?.user_id) {
                        // For statuses other than 1 and 3, newTaskStatus keeps its defaults and
                        // newUserStateReady keeps its value from the previous build.
                        if (newuserTask.status == 3) {
                            newTaskStatus.apply {
                                canGet = false
                                buttonText = "已领取"
                            }
                            newUserStateReady = true
                        }else if(newuserTask.status == 1){
                            newTaskStatus.apply {
                                canGet = true
                                buttonText = "领取"
                            }
                            newUserStateReady = true
                        }
                    } else {
                        if(newuserTask.status == 1){
                            newTaskStatus.apply {
                                canGet = true
                                buttonText = "领取"
                            }
                            newUserStateReady = true
                        }else{
                            newTaskStatus.apply {
                                canGet = false
                                buttonText = "任务失效"
                            }
                            newUserStateReady = true
                        }

                    }
                }else{
                    // The refreshed user is still logged out, so the same-user mapping applies,
                    // including leaving newUserStateReady unchanged for other statuses.
                    if (newuserTask.status == 3) {
                        newTaskStatus.apply {
                            canGet = false
                            buttonText = "已领取"
                        }
                        newUserStateReady = true
                    } else if(newuserTask.status == 1){
                        newTaskStatus.apply {
                            canGet = true
                            buttonText = "领取"
                        }
                        newUserStateReady = true
                    }

                }
            }else{
                // On a fresh load while logged out, only status 1 counts as ready. Every other
                // status shows as claimed but is marked not ready.
                if(newuserTask.status == 1){
                    newTaskStatus.apply {
                        canGet = true
                        buttonText = "领取"
                    }
                    newUserStateReady = true
                }else{
                    // 状态未就绪
                    newUserStateReady = false
                    newTaskStatus.apply {
                        canGet = false
                        buttonText = "已领取"
                    }
                }

            }
        }else{
            // When logged in at load, status 1 is always claimable and ready. After a refresh,
            // status 3 is also ready, while other statuses show as claimed and not ready.
            if(taskRefreshed){
               //加载时已登录
                if(newuserTask.status == 1){
                    newTaskStatus.apply {
                        canGet = true
                        buttonText = "领取"
                    }
                    newUserStateReady = true
                }else if(newuserTask.status == 3){
                    newTaskStatus.apply {
                        canGet = false
                        buttonText = "已领取"
                    }
                    newUserStateReady = true
                }else{
                    newTaskStatus.apply {
                        canGet = false
                        buttonText = "已领取"
                    }
                    newUserStateReady = false
                }
            }else{
                if(newuserTask.status == 1){
                    newTaskStatus.apply {
                        canGet = true
                        buttonText = "领取"
                    }
                    newUserStateReady = true
                }else{
                    newTaskStatus.apply {
                        canGet = false
                        buttonText = "已领取"
                    }
                    newUserStateReady = false
                }

            }
        }
        // cash_val is converted from fen (hundredths) with at most two decimals: 150 gives
        // "1.5元现金", 5 gives "0.05元现金", and 0 is written as "0" directly.
        val newCoinShow = if(newuserTask.is_cash) {
                        // 分转元
                        val cashVal = newuserTask.cash_val
                        val cashText = if (cashVal == 0) {
                            "0"
                        } else {
                            DecimalFormat("#.##").format((cashVal.toFloat() / 100).toDouble())
                        }
                        "${cashText}元现金"
                    } else {
                        val coinVal: Int = newuserTask.coin_val
                        "${coinVal}金币"
                    }
        // Unlike newCoinShow, this stays raw: fen when is_cash is true, coins otherwise.
        val newCoin =   if(newuserTask.is_cash) {
            newuserTask.cash_val
        } else {
           newuserTask.coin_val
        }
        val coinInt  = data.coin_remain
        // cash_remain is also in hundredths, so 1234 becomes 12.34.
        val money = data.cash_remain.toDouble() / 100
        val coinStr = Logger2.formatCoinRemain(data.coin_remain)
        val moneyStr = Logger2.formatCashRemain(data.cash_remain)
        // Because some branches above leave newUserStateReady unchanged, this value can come from
        // an earlier build.
        val isNewerUser = newUserStateReady
        val todayTotal = "${todayTotalCoin}金币"
        val todaySaved = leftCash
        val isCashNewuser = data.newuser_welfare.is_cash
        // When save_pot is missing, the piggy bank is hidden with 0 saved and a target of 1.
        val piggyBankShown = data.save_pot?.is_show ?: false
        val piggyBankCoinSaved = data.save_pot?.coin_saved ?: 0
        val piggyBankCoinTarget = data.save_pot?.coin_target ?: 1
        return TodayTaskBeanVM(
            coinInt = coinInt,
            coin = coinStr,
            money = moneyStr,
            moneyDouble = money,
            newUserTask = isNewerUser,
            taskRewardCoin = newCoinShow,
            newUserCoin = newCoin,
            newUserTaskStatus = newTaskStatus,
            totalCoin = todayTotal,
            todaySavedCoin = todaySaved,
            tasks = tasks,
            curTaskStatus = todayTaskCurStatus,
            isCash = isCashNewuser,
            piggyBankShown = piggyBankShown,
            piggyBankCoinSaved = piggyBankCoinSaved,
            piggyBankCoinTarget = piggyBankCoinTarget
        )
    }

    /**
     * Fire-and-forget report: no onError is set and no LiveData is updated.
     */
    fun reportGameAddiction(
        deviceId: String,
        isAddiction: String?,
        negativeFeedback: String?
    ) {
        rxHttpRequest {
            onRequest = {
                AppApiHelper.reportGameAddiction(deviceId, isAddiction, negativeFeedback)
                    .await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }

    companion object {
        /** 计算已观看秒数：金币周期已走时长 + 最后一个已完成任务的累计时长。 */
        fun computeElapsedSeconds(tasks: List<TodayTaskView.TaskItem>): Double {
            // user_next_task_time is converted from seconds to milliseconds before being compared
            // with the gold cycle.
            val currentCoin = (User.get()?.user_next_task_time ?: 0) * 1000
            val goldCycle = ConfigPresenter.getGoldCycleMillis()
            // 向上取整到金币周期的整数倍
            val cycle2 = if (currentCoin % goldCycle != 0) {
                (currentCoin / goldCycle + 1) * goldCycle
            } else {
                currentCoin
            }
            // The recorded watch seconds are scaled by currentCoin / cycle2. For example, 45 s on
            // a 60 s cycle gives 0.75, and 120 recorded seconds become 90. When currentCoin is 0,
            // the ratio is 0f/0 (NaN) and toInt() turns it into 0.
            val ms = (currentCoin.toFloat() / cycle2 * ((SPUtils.getUserValue(0, "record_watch_time") as Int) * 1000) / 1000F).toInt()
            var taskProgress = 0

            // The last status 2 or 3 task wins. Since elapsedSeconds is cumulative, this gives the
            // seconds through the last completed or claimable task: for [300 status 2, 600 status
            // 1] it is 300.
            for (i in tasks) {
                if (i.status == 2 || i.status == 3) {
                    taskProgress = i.elapsedSeconds
                }
            }
            return (ms+taskProgress).toDouble()
        }


        /**
         * Runs on the given model's request scope, so a companion caller can refresh any instance.
         * It publishes false with the new state and leaves result and loginUser untouched.
         */
        fun refreshTodayTask(model: TodayTaskViewModel) {
            if(ABTestPresenter.isV2Enabled()){
                model.rxHttpRequest {
                    onRequest = {
                        val result = AppApiHelper.getWelfarePopV2()
                            .await()
                        // 记录这次请求时的“最新用户”
                        model.refreshUser = User.get()
                        //是否展示登录推送
                        DeliveryUserPresent.tag = result.pop_login_background ?: ""

                        // 标记“这是刷新后的数据”
                        model.taskRefreshed = true
                        // 只发今日任务刷新结果，不动 result
                        model.refreshResult.value = false to model.buildUiState(result)
                    }
                    loadingType = 0
                    requestCode = "v1/welfare/pop_v2"
                }
            }else{
                model.rxHttpRequest {
                    onRequest = {
                        val result = AppApiHelper.getWelfarePop()
                            .await()
                        // 记录这次请求时的“最新用户”
                        model.refreshUser = User.get()
                        //是否展示登录推送
                        DeliveryUserPresent.tag = result.pop_login_background ?: ""

                        // 标记“这是刷新后的数据”
                        model.taskRefreshed = true
                        // 只发今日任务刷新结果，不动 result
                        model.refreshResult.value = false to model.buildUiState(result)
                    }
                    loadingType = 0
                    requestCode = "v1/welfare/pop"
                }
            }

        }
    }

}
