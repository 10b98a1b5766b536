/*
 * A view model for a cash withdrawal screen. Each public method starts a request through
 * rxHttpRequest, awaits the server reply inside onRequest, and posts the result to its own
 * MutableLiveData for the UI to observe. Bind info reaches one shared LiveData from two paths.
 * Withdrawal errors go back through a callback, and authBind wraps the callback-style request in a
 * suspend function that returns a Resource.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.service.AppApiHelper
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lordarix.xingju.app.presenter.ABTestPresenter
import com.lordarix.xingju.data.response.AuthBindData
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.WithDrawOrderBean
import com.lordarix.xingju.data.response.WithDrawalBindInfo
import com.lordarix.xingju.data.response.WithDrawalMoneyInfo
import com.lordarix.xingju.data.response.WithDrawalMoneyInfoBean
import com.lordarix.xingju.http.DefaultHttpClient
import device.UniqueIdHelper
import ext.errorMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.net.RxHttpRequest
import rxhttp.async

class WithDrawalViewModel : BaseViewModel() {

    var withDrawalMoneyInfo: WithDrawalMoneyInfo? = null
    var userInfoLiveData = MutableLiveData<UserBean>()
    var bindInfoLiveData = MutableLiveData<WithDrawalBindInfo>()

    var withDrawalInfoLiveData = MutableLiveData<WithDrawalMoneyInfoBean>()

    var withDrawOrderLiveData = MutableLiveData<WithDrawOrderBean>()

    var redCircleLiveData = MutableLiveData<Any>()


    /**
     * Both requests start with async before either is awaited, so they run at the same time. Their
     * results are posted in a fixed order: user info first, then bind info.
     */
    fun loadInitialData(){
        rxHttpRequest {
            loadingType = 2
            onRequest = {


                val userDetailRequest = AppApiHelper.getAccountDetail().async(this)
                val bindInfoRequest = AppApiHelper.getCashBindInfo().async(this)

                val accountDetailResponse = userDetailRequest.await()
                userInfoLiveData.value = accountDetailResponse
                val bindInfoResponse = bindInfoRequest.await()
                bindInfoLiveData.value = bindInfoResponse
            }
        }
    }



    //取消红点显示
    fun cancelRedCircle(){
        // The reply is read as Any and posted as is, so observers of redCircleLiveData learn only
        // that the call returned, not any typed content.
        rxHttpRequest {
            onRequest = {
                val rxhttpApi = RxHttpRequest.post("v1/red_dot")
                    .addAuth()
                redCircleLiveData.value = rxhttpApi.awaitResp<Any>()
            }
            requestCode = "v1/red_dot"
        }
    }



    /**
     * Reloads only the bind info. It posts to the same bindInfoLiveData as loadInitialData, so
     * observers cannot tell which path sent the value.
     */
    fun bindInfo(){
        rxHttpRequest {
            loadingType = 2
            onRequest = {
                val bindInfo = AppApiHelper.getCashBindInfo().await()
                bindInfoLiveData.value = bindInfo
            }
            requestCode = "v1/cash/bindInfo"
        }
    }






    //获取提现配置信息
    fun getWithDrawalInfo(amount: Int) {
        rxHttpRequest {
            loadingType = 2
            // The two A/B group values are sent as query parameters with the device id and the
            // requested amount. The weixin list is replaced with an empty list before the result
            // is posted, so observers never see weixin options.
            onRequest = {
                val test_group =
                    ABTestPresenter.getGroup("newuser_checkin_7days", "A")
                val hg_benchmark_group =
                    ABTestPresenter.getGroup("hg_benchmark", "M")
                val rxhttpApi = RxHttpRequest.get("v2/cash/config/info")
                    .addAuth()
                    .addHeader("X-Xingju-Service", "SpeciesBackAdmin")
                    .add("device_id", UniqueIdHelper.instance.getUniqueId())
                    .add("test_group", test_group)
                    .add("hg_benchmark_group", hg_benchmark_group)
                    .add("cash_amount", amount)

                val response = rxhttpApi.awaitResp<WithDrawalMoneyInfoBean>()
                response.weixin = arrayListOf()

                //只保留第一个可选且已选中的项为选中状态
                var hasFind = false
                response.alipay?.let {
                    // The loop leaves at most one item that is both selectable and checked. Items
                    // before the first such item keep their flags, and every item after it is
                    // unchecked. Example: [checked but not selectable, checked and selectable,
                    // checked and selectable] gives [checked, checked, unchecked].
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            if (hasFind) {
                                item.checked = false
                            } else if (item.can_select && item.checked) {
                                hasFind = true
                            }
                        }
                    }
                }

                withDrawalInfoLiveData.value = response
            }
            requestCode = "v2/cash/config/info"
        }
    }


    /**
     * The reply is awaited and discarded. When no user is stored, the user id is sent as "0" and
     * link_id is sent as null.
     */
    fun report() {
        rxHttpRequest {
            onRequest = {
                AppApiHelper.reportGameAddiction(
                    UniqueIdHelper.instance.getUniqueId(),
                    User.get()?.link_id,
                    User.get()?.user_id ?: "0"
                ).await()
            }
        }
    }


    /**
     * Parameter mapping: cashAmount goes to amount, showNum to stage, subType to sub_stage, and
     * amount to sub_stage_amount. The request uses the encrypted client. onFail is called only on
     * error; a successful order goes only to withDrawOrderLiveData.
     */
    fun withDrawal(
        cashAmount: Int, showNum: Int, amount: Int, subType: Int, onFail: ((errMsg: String) -> Unit)?
    ) {
        rxHttpRequest {
            onRequest = {
                val test_group =
                    ABTestPresenter.getGroup("newuser_checkin_7days", "A")
                val hg_benchmark_group =
                    ABTestPresenter.getGroup("hg_benchmark", "M")
                val rxhttpApi = RxHttpRequest.post("v3/cash/withdrawal")
                    .setClient(DefaultHttpClient.getEncryptClient())
                    .addAuth()
                    .addHeader("X-Xingju-Service", "SpeciesBackAdmin")
                    .add("type", 2)
                    .add("amount", cashAmount)
                    .add("stage", showNum)
                    .add("test_group", test_group)
                    .add("hg_benchmark_group", hg_benchmark_group)
                    .add("sub_stage", subType)
                    .add("sub_stage_amount", amount)

                val response = rxhttpApi.awaitResp<WithDrawOrderBean>()
                withDrawOrderLiveData.value = response
            }
            onError = { e: Throwable ->
                onFail?.invoke(e.errorMessage())
            }
            requestCode = "v3/cash/withdrawal"
        }
    }


    //授权绑定
    suspend fun authBind(code: String?) = suspendCancellableCoroutine<Resource<AuthBindData>> {
        // The continuation resumes with Resource.success when the request succeeds. On any error
        // it resumes with Resource.fail(-1, message), so the caller gets a Resource back instead
        // of a thrown exception.
        rxHttpRequest {
            onRequest = {
                val params = RxHttpRequest.post("v1/cash/oauth_bind")
                    .addAuth()
                    .add("type", 2)
                    .add("auth_code", code).awaitResp<AuthBindData>()
                it.resume(Resource.success(params))
            }
            onError = { e: Throwable ->
                it.resume(Resource.fail(-1, e.errorMessage()))
            }
        }
    }

}
