/*
 * Builds the error callback for the new-user prize request, turning any throwable into
 * Resource.fail(-1, message) so the waiting continuation resumes with a value rather than an
 * exception.
 */
package com.lordarix.xingju.ui.viewmodel

import ext.errorMessage
import com.lordarix.xingju.data.response.DeliveryUserSignInData
import com.lordarix.xingju.data.response.Resource
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun newWelfareErrorHandler(
    cont: CancellableContinuation<Resource<DeliveryUserSignInData?>>
): (Throwable) -> Unit = { throwable ->
    cont.resume(Resource.fail(-1, throwable.errorMessage()))

}
