/*
 * Runs network requests built with a small DSL inside a BaseViewModel's coroutine scope and
 * reports their progress to the page through the loadingChange LiveData. Each public entry point
 * builds the DSL object, lets the caller's block fill it, then hands it to launchRequest.
 * launchRequest handles showing and hiding the loading display, the empty or success signal, and
 * where errors go. The callback variant also creates the LiveData that onRequest fills, and
 * returns it before the request has run.
 */
package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.entity.LoadStatusEntity
import app.entity.LoadingDialogEntity
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * Runs the request in the view model's scope: shows the loading UI of its loadingType, runs
 * onRequest, then hides the loading UI; a failure goes to onError, or to the page's error handling
 * (loadingChange.showError) when no onError is set. A cancelled request reports nothing.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl()
    dsl.requestDslClass()
    launchRequest(this, dsl)
}

/**
 * A separate JVM name is needed because the extension above also compiles to a static method
 * taking (BaseViewModel, function), which is the same signature as this one.
 */
@JvmName("rxHttpRequestOf")
fun rxHttpRequest(viewModel: BaseViewModel, requestDslClass: HttpRequestDsl.() -> Unit) =
    viewModel.rxHttpRequest(requestDslClass)

/** As rxHttpRequest; onRequest writes its result to iAwaitLiveData, the LiveData returned here. */
fun <T> BaseViewModel.rxHttpRequestCallBack(requestDslClass: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    val dsl = HttpRequestCallBackDsl<T>()
    // Set before the caller's block runs, so the onRequest it configures can already reach the
    // LiveData that is returned.
    dsl.iAwaitLiveData = liveData
    dsl.requestDslClass()
    launchRequest(this, dsl)
    return liveData
}

@JvmName("rxHttpRequestCallBackOf")
fun <T> rxHttpRequestCallBack(
    viewModel: BaseViewModel,
    requestDslClass: HttpRequestCallBackDsl<T>.() -> Unit,
): MutableLiveData<T> = viewModel.rxHttpRequestCallBack(requestDslClass)

private fun launchRequest(viewModel: BaseViewModel, dsl: HttpRequestDsl) {
    viewModel.viewModelScope.launch {
        // Type 0 means no loading display. The same flag decides in the finally block whether to
        // hide it, so every loading that was shown is hidden once.
        val showsLoading = dsl.loadingType != 0
        if (showsLoading) {
            viewModel.loadingChange.loading.value =
                LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode, this)
        }
        try {
            dsl.onRequest.invoke(this)
            // An empty result is reported whatever the loading display (the message center asks with none).
            if (dsl.requestDataEmpty) viewModel.loadingChange.showEmpty.value = true
            else if (dsl.loadingType == 2) viewModel.loadingChange.showSuccess.value = true
        } catch (e: CancellationException) {
            // Rethrown so a cancelled scope ends quietly: neither onError nor showError fires, but
            // the finally block still hides the loading.
            throw e
        } catch (e: Throwable) {
            val onError = dsl.onError
            if (onError != null) {
                onError(e)
            } else {
                // Picks the error code for the page: a ParseException keeps its own errorCode, an
                // HTTP failure with status 404 gives "404", and anything else gives "-1".
                val code = when (e) {
                    is ParseException -> e.errorCode
                    is HttpStatusCodeException -> e.statusCode.toString()
                    else -> "-1"
                }
                viewModel.loadingChange.showError.value =
                    LoadStatusEntity(dsl.requestCode, e, code, e.message ?: "", false, dsl.loadingType, null)
            }
        } finally {
            if (showsLoading) {
                viewModel.loadingChange.loading.value =
                    LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode, this)
            }
        }
    }
}
