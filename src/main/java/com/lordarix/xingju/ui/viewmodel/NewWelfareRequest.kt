/*
 * Pairs receiveNewWelfare as the request step with newWelfareErrorHandler as the error step, both
 * resuming the same continuation with a Resource.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl
import com.lordarix.xingju.data.response.DeliveryUserSignInData
import com.lordarix.xingju.data.response.Resource
import kotlinx.coroutines.CancellableContinuation

internal fun newWelfareRequest(
    cont: CancellableContinuation<Resource<DeliveryUserSignInData?>>
): HttpRequestDsl.() -> Unit = {
    onRequest = { receiveNewWelfare(cont) }
    onError = newWelfareErrorHandler(cont)
}
