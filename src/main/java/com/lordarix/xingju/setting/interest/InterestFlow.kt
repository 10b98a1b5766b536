/*
 * Runs one request as a coroutine flow launched in the given scope. The caller's block fills a
 * FlowHttpRequest with a suspend fetch, a converter and a result callback, and all three must be
 * set before the flow runs. The fetched value is converted, wrapped as Resource success or
 * failure, then handed to the callback.
 */
package com.lordarix.xingju.setting.interest

import androidx.annotation.Keep
import ext.errorMessage
import com.lordarix.xingju.data.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class InterestFlow {

    @Keep
    fun <O, I> execute(scope: CoroutineScope, req: FlowHttpRequest<O, I>.() -> Unit) {
        // flowOn(Dispatchers.IO) moves only the api call and the converter to IO. catch turns any
        // exception they throw, including from an unset api or converter, into fail(-1, message).
        FlowHttpRequest<O, I>().apply(req).let { request ->
            flow { emit(request.api()) }
                .map { request.converter(it) }
                .flowOn(Dispatchers.IO)
                .map { Resource.success(it) }
                .catch { e ->
                    emit(Resource.fail(-1, e.errorMessage()))
                }
                .onEach {
                    // This runs in the scope's own context and sits below catch, so an exception
                    // here, or an unset callback, is not turned into a failure Resource.
                    request.onResponse(it)
                }
                .launchIn(scope)
        }
    }

    @Keep
    class FlowHttpRequest<O, I> {
        internal lateinit var api: suspend () -> I
        internal lateinit var converter: (I) -> O
        internal lateinit var onResponse: (Resource<O>) -> Unit

        fun api(api: suspend () -> I) {
            this.api = api
        }

        fun converter(converter: (I) -> O) {
            this.converter = converter
        }

        fun response(response: (Resource<O>) -> Unit) {
            onResponse = response
        }
    }


}
