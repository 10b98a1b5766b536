/*
 * Runs the Alipay app authorization flow. auth switches to the IO dispatcher, requests the auth
 * parameter string from the server, and passes it to the Alipay SDK's AuthTask. It then parses the
 * returned result into key/value pairs to pull out auth_code. Every failure path, including a
 * failed request, an empty result, another status or another result_code, ends in an empty string.
 * The listener and callback interfaces declare auth and payment event hooks that auth itself does
 * not call.
 */
package com.lordarix.xingju.pay.alipay

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.RxHttpRequest

/**
 * 调用[auth]会在后台获取[AlipayAuthInfo]并发起支付宝授权，成功时返回auth_code，否则返回空字符串
 */
object AlipayUtil {

    interface AuthStateListener{
        fun onStart()
        fun onComplete()
        fun onCancel()
        fun onError(code:String, msg:String)
    }

    interface AuthResultCallback{
        fun onResult(result:Map<String,String>)
    }

    /** Receives the raw result map of an Alipay payment. */
    interface PayResultListener {
        fun onPayResult(result: MutableMap<String, String>)
    }

    /** The outcome of an Alipay payment, by its resultStatus. */
    interface Callback {
        fun onPending()
        fun onSuccess()
        fun onError(resultStatus: String, memo: String)
        fun onCancel()
    }

    suspend fun auth(activity: Activity): String{
        return withContext(Dispatchers.IO){
            // Any exception from the request becomes null, which skips the SDK call and returns an
            // empty string.
            val response = runCatching {
                RxHttpRequest.get("v1/cash/alipay/app/authparam")
                    .await<AlipayAuthInfo>()
            }.getOrNull()
            response?.let {
                val authResult = AuthTask(activity).authV2(it.param,true)
                val resultStatus = authResult["resultStatus"]
                val resultData = authResult["result"]?:""
                if (resultData.isEmpty()){
                            return@withContext ""
                }
                if (!"9000".equals(resultStatus)) {
                } else {
                    val result = HashMap<String, String>()
                    // The result is an &-joined list of key=value pairs; for example
                    // "result_code=200&auth_code=X" yields result_code 200 and auth_code X.
                    resultData?.split("&")?.forEach {
                        val kv = it.split("=")
                        result[kv[0]] = kv[1]
                    }
                    // A code is returned only when resultStatus is "9000" and result_code is
                    // "200"; a missing auth_code still yields an empty string.
                    if ("200".equals(result["result_code"])) {
                        return@withContext result["auth_code"]?: ""
                    }
                }
            }
            return@withContext ""
        }
    }
}
