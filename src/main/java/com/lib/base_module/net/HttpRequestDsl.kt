/*
 * Collects one request's settings through setter lambdas before a view model runs it.
 */
package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * What a view model request does (onRequest), how a failure is handled (onError; when it is not
 * set the failure goes to the page's error handling), which loading UI shows meanwhile
 * (loadingType 0 none, 1 dialog, 2 loading layout, 3 custom dialog, with loadingMessage) and the
 * code the request is known by (requestCode).
 */
open class HttpRequestDsl {

    var onRequest: suspend CoroutineScope.() -> Unit = {}

    var onError: ((Throwable) -> Unit)? = null

    var loadingMessage: String = "请求网络中..."

    var loadingType: Int = 0

    /**
     * This default is shared by every request that does not set its own code, so such requests
     * cannot be told apart by code.
     */
    var requestCode: String = "mmp"

    /** Set by onRequest when the page's list came back empty: the loading layout then shows its empty state. */
    var requestDataEmpty: Boolean = false

    /**
     * Replaces any earlier block instead of adding to it, so the last call wins; onError below
     * works the same way.
     */
    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    fun onError(block: (Throwable) -> Unit) {
        onError = block
    }
}

/** A request whose result the view model hands back as LiveData: onRequest writes it to iAwaitLiveData. */
open class HttpRequestCallBackDsl<T> : HttpRequestDsl() {

    /**
     * Stays null until the view model assigns it, so an onRequest that writes a result has to
     * check it first.
     */
    var iAwaitLiveData: MutableLiveData<T>? = null
}
