/*
 * Lets a suspended coroutine wait on an HttpRequestDsl request: the request step resumes it with a
 * success wrapping the bean that VipUtils.fetchVipRecommendPop(1) returns, cast to
 * MemberActivitiesBean.
 */
package com.lordarix.xingju.ui.viewmodel

import app.vip.VipUtils
import com.lib.base_module.net.HttpRequestDsl
import com.lordarix.xingju.data.response.member.MemberActivitiesBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MemberActivitiesRequestBlock(private val continuation: CancellableContinuation<Result<MemberActivitiesBean>>) :
    (HttpRequestDsl) -> Unit {
    override fun invoke(dsl: HttpRequestDsl) {
        dsl.onRequest = {
            continuation.resume(Result.success(VipUtils.fetchVipRecommendPop(1).await() as MemberActivitiesBean))
        }
        // Failures are handed back as a value rather than thrown into the waiting coroutine
        dsl.onError = { continuation.resume(Result.failure(it)) }
    }

}
