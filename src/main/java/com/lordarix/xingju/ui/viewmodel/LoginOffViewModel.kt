/*
 * Requests removal of the current account. logoffCallBack configures an rxHttpRequestCallBack with
 * a loading message and request code, then hands back its LiveData. The POST reply to
 * user/v1/account/remove is written into that LiveData once awaited.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.toAwait
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lib.base_module.api.ResponseWrapper
import app.net.RxHttpRequest
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.lib.base_module.api.ResponseConverterAdapter

class LoginOffViewModel : BaseViewModel(){

    @OptIn(ExperimentalStdlibApi::class)
    fun logoffCallBack():MutableLiveData<Any?> {
        return rxHttpRequestCallBack {
            onRequest = {
                val liveData = iAwaitLiveData
                if (liveData != null) {
                    val request = RxHttpRequest.post("user/v1/account/remove")
                    request.applyDefaults()
                    val param = request.add("non", "0", true)
                    // With typeOf<Any>() the Java type is the plain Object class, not a
                    // ParameterizedType. The unwrap below therefore yields the same type, and the
                    // bare ResParser is passed instead of ResponseConverterAdapter.
                    val type: Type = typeOf<Any>().javaType
                    // Unwrap the wrapper type so the parser works on the payload type
                    val actualType: Type = (type as? ParameterizedType)
                        ?.takeIf { it.rawType == ResponseWrapper::class.java }
                        ?.actualTypeArguments?.get(0) ?: type
                    val parser = ResParser<Any>(actualType)
                    liveData.value = param.toAwait(
                        if (actualType != type) ResponseConverterAdapter(parser) else parser
                    ).await()
                }

            }
            //重置NewLogin限制日期
            ConfigPresenter.setNewLoginDialogDay("")
            loadingType = 1
            loadingMessage = "正在注销中....."
            // requestCode is the same string as the endpoint path posted above.
            requestCode = "user/v1/account/remove"
        }

    }
}
