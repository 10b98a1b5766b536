/*
 * Claims the new-user prize through AppApiHelper, then resumes the caller's continuation with a
 * successful Resource wrapping the response.
 */
package com.lordarix.xingju.ui.viewmodel

import app.service.AppApiHelper
import com.lordarix.xingju.data.response.DeliveryUserSignInData
import com.lordarix.xingju.data.response.Resource
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun receiveNewWelfare(
    cont: CancellableContinuation<Resource<DeliveryUserSignInData?>>
) {
    val response = AppApiHelper.receiveNewUserPrize(1).await()
    cont.resume(Resource.success(response))
}
