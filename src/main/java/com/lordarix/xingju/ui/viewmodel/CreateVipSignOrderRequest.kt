/*
 * Configures a request DSL that creates a VIP signing (subscription) order through VipUtils and
 * resumes the caller's suspended continuation with the resulting VipPayBean.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl
import com.lordarix.xingju.data.response.member.VipPayBean
import kotlinx.coroutines.CancellableContinuation
import app.vip.VipUtils
import kotlin.Result

/** 创建VIP签约订单 */
internal class CreateVipSignOrderRequest(
    private val payType: Int,
    private val payParam: String,
    private val continuation: CancellableContinuation<Any?>
) : (HttpRequestDsl) -> Unit {
    override fun invoke(dsl: HttpRequestDsl) {
        dsl.onRequest = {
            val result: VipPayBean = VipUtils.signPay(payType, payParam).await() as VipPayBean
            continuation.resumeWith(Result.success(result))
        }
        dsl.loadingType = 0
        dsl.requestCode = "v1/vip/sign_pay"
        // A failure resumes the continuation with Unit rather than an exception, so the awaiting
        // caller must check whether it received a VipPayBean.
        dsl.onError = { continuation.resumeWith(Result.success(Unit)) }
    }
}
