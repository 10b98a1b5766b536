/*
 * Loads one page of the VIP order buy list from v1/vip/order/buylist, paged by last_id, page and
 * limit, with caching turned off. The response type is resolved at runtime and parsed with
 * ResParser, unwrapping ResponseWrapper types first. The awaited result is written into the
 * LiveData that rxHttpRequestCallBack supplies.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lordarix.xingju.data.response.member.VipRechargeListBean
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.parse.Parser
import com.lib.base_module.api.ResponseWrapper
import app.net.RxHttpRequest
import com.lib.base_module.api.ResponseConverterAdapter

class VipRechargeListViewModel : BaseViewModel() {

    @OptIn(ExperimentalStdlibApi::class)
    fun getVipOrderList(lastId: Int, page: Int, limit: Int): MutableLiveData<VipRechargeListBean?> {
        return rxHttpRequestCallBack(this) {
            onRequest {
                // With no awaiting LiveData there is nowhere to deliver the result, so the request
                // is never sent.
                val rst = iAwaitLiveData ?: return@onRequest
                val request = RxHttpRequest.get("v1/vip/order/buylist")
                request.setNoCache()
                val call = request.add("last_id", lastId, true)
                    .add("page", page, true)
                    .add("limit", limit, true)
                val type: Type = typeOf<VipRechargeListBean>().javaType
                // Use the wrapped element type when the requested type is a response wrapper
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResponseWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                // For a ResponseWrapper<X>, the parser is built for X and needs
                // ResponseConverterAdapter around it; a plain type uses ResParser directly.
                val actualParser = if (actualType != type) ResponseConverterAdapter(parser) else parser
                rst.value = call.toAwait(actualParser as Parser<VipRechargeListBean?>).await()
            }
            requestCode = "v1/vip/order/buylist"
            loadingType = 2
        }
    }
}
