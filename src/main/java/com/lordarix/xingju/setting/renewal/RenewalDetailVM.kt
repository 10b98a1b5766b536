/*
 * Fetches the renewal detail and cancels a renewal, publishing each outcome through two live data
 * fields that observers read. Each public method builds a function object that configures an
 * HttpRequestDsl with a request block and an error handler, then hands it to rxHttpRequest. The
 * detail load stores the parsed result, or null on error. The cancel posts a success resource, or
 * a fail resource carrying -1 and the error's message.
 */
package com.lordarix.xingju.setting.renewal

import com.lib.base_module.api.ResponseConverterAdapter
import com.lib.base_module.api.ResponseWrapper
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.HttpRequestDsl
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.ui.utils.PublishLiveData
import rxhttp.toAwait
import rxhttp.wrapper.parse.Parser
import util.Logger2
import vip.model.RenewDetailResult
import app.net.RxHttpRequest
import java.lang.reflect.ParameterizedType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class RenewalDetailVM: BaseViewModel() {

    /**
     * Receives the parsed renewal detail, or null when the load's error handler runs, so observers
     * must handle null.
     */
    val detail = PublishLiveData<RenewDetailResult?>()
    /**
     * Receives Resource.success with an empty string once the cancel call completes, or
     * Resource.fail with code -1 from CancelRenewError.
     */
    val cancelResult = PublishLiveData<Resource<Any>>()

    fun loadRenewalDetail() {

        // Passes this view model and the detail field separately: the request block writes to the
        // field it was given, while its error handler clears detail through the view model.
        val request: HttpRequestDsl.() -> Unit = LoadRenewalDetailRequest(
            scope = this,
            detail = detail,
        )

        rxHttpRequest(request)
    }

    fun cancelRenew() {
        val request: HttpRequestDsl.() -> Unit = CancelRenewRequest(
            vm = this
        )

        rxHttpRequest(request)
    }

    /**
     * The DSL block is a class so it can hold the view model; invoke only assigns the request
     * block and error handler and sends nothing itself.
     */
    private class CancelRenewRequest(private val vm: RenewalDetailVM) : Function1<HttpRequestDsl, Unit> {
        override fun invoke(p1: HttpRequestDsl) {
            // The response is parsed as Any and then dropped; only an await that completes without
            // throwing reaches the success post.
            p1.onRequest = {
                val request = RxHttpRequest.post("v1/vip/renew_cancel")
                request.setNoCache()
                // A wrapped response type is parsed by its inner type and wrapped again afterwards
                val type = typeOf<Any>().javaType
                val wrapped = (type as? ParameterizedType)?.takeIf { it.rawType == ResponseWrapper::class.java }
                val actualType = wrapped?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                val actualParser = if (actualType != type) ResponseConverterAdapter(parser) as Parser<Any> else parser
                request.toAwait(actualParser).await()
                vm.cancelResult.value = Resource.success("")
            }
            p1.onError = CancelRenewError(vm = vm)
        }
    }

    private class CancelRenewError(private val vm: RenewalDetailVM) : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            // Logger2.errorMessage supplies the text, and -1 is the fixed code for this, the only
            // fail path of the cancel.
            vm.cancelResult.setValue(Resource.fail(-1, Logger2.errorMessage(p1)))
        }
    }

    private class LoadRenewalDetailRequest(
        private val scope: RenewalDetailVM,
        private val detail: PublishLiveData<RenewDetailResult?>,
    ) : Function1<HttpRequestDsl, Unit> {
        override fun invoke(p1: HttpRequestDsl) {
            // Only the detail load sets loadingType; the cancel request leaves the DSL's default.
            p1.loadingType = 2
            // RenewDetailResult is a plain class, so typeOf gives a Class rather than a
            // ParameterizedType. As a result wrapped is null, actualType equals type, and the
            // ResParser is used without ResponseConverterAdapter.
            p1.onRequest = {
                val request = RxHttpRequest.get("v1/vip/renew_detail")
                request.setNoCache()
                // A wrapped response type is parsed by its inner type and wrapped again afterwards
                val type = typeOf<RenewDetailResult>().javaType
                val wrapped = (type as? ParameterizedType)?.takeIf { it.rawType == ResponseWrapper::class.java }
                val actualType = wrapped?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<RenewDetailResult>(actualType)
                @Suppress("UNCHECKED_CAST")
                val actualParser = if (actualType != type) ResponseConverterAdapter(parser) as Parser<RenewDetailResult> else parser
                detail.value = request.toAwait(actualParser).await()
            }
            p1.onError = LoadRenewalDetailError(vm = scope)
        }
    }

    private class LoadRenewalDetailError(private val vm: RenewalDetailVM) :
        Function1<Throwable, Unit> {

        override fun invoke(p1: Throwable) {
            // A failure publishes null rather than leaving the previous value in place.
            vm.detail.value = null
        }
    }
}
