/*
 * Observes order-status and pay-info results for NewVipRechargeActivity. dispatchType 0 handles
 * status, and any other value handles pay info. A failed status re-requests itself after one
 * second while countdownSeconds is non-negative, so each reply re-enters this observer and forms a
 * polling loop. The loop ends when the status succeeds or the countdown goes negative, and both
 * cases route to the result page with the status attached. A failed pay-info result likewise
 * re-fetches after one second, while a successful one opens the order dialog.
 */
package com.lordarix.xingju.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lordarix.xingju.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.member.VipOrderPayInfoBean
import com.lordarix.xingju.data.response.member.VipOrderStatus
import com.lordarix.xingju.ui.dialog.NewVipOrderDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.dismissLoading

class VipRechargeObserver(val activity: NewVipRechargeActivity, val dispatchType: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (dispatchType) {
            0 -> {
                val that = activity
                value as VipOrderStatus
                if (value.is_success) {
                    dismissLoading()
                    // The pending product id is cleared only on success. Later retries that read
                    // it would then send an empty id.
                    that.pendingProductId = ""
                    val bundle = Bundle().apply {
                        putParcelable("orderStatus", value)
                    }
                    // The result page receives the status as a Parcelable under the "orderStatus"
                    // key, on both the success and timeout paths.
                    RouterJump.getRouteURL("/app/vipRechargeResult").let { routerBy(it, that, bundle) }
                } else {
                    if (that.countdownSeconds >= 0) {
                        that.lifecycleScope.launch {
                            delay(1000)
                            // The request reuses pendingProductId, so that field must still hold
                            // the polled order's id while polling continues.
                            that.viewModel.getVipOrderStatus(that.pendingProductId)
                        }
                    } else {
                        dismissLoading()
                        val bundle = Bundle().apply {
                            putParcelable("orderStatus", value)
                        }
                        RouterJump.getRouteURL("/app/vipRechargeResult").let { routerBy(it, that, bundle) }
                    }
                }

            }
            else -> {
                val that = activity
                value as Resource<VipOrderPayInfoBean>
                // Nothing to do while the welfare dialog is on screen
                if ((that.loadingDialog as? VipFirstWelfareOpenDialog)?.dialog?.isShowing == true) return
                if (value.isSuccessful()) {
                    // A successful resource must carry data; null data throws NullPointerException
                    // here.
                    val orderInfo = value.data!!

                    val newVipOrderDialog = NewVipOrderDialog(
                        that,
                    ).apply {
                        listener = NewVipOrderConfirmListener(that, orderInfo)
                        orderDialog = orderInfo
                    }
                    newVipOrderDialog.show()
                } else {

                    // Loading is dismissed before the wait. This observer sets no retry limit, so
                    // each failed reply schedules another fetch one second later.
                    that.lifecycleScope.launch {
                        dismissLoading()
                        delay(1000)
                        that.viewModel.fetchOrderPayInfo(that.pendingProductId)
                    }
                }
            }
        }
    }
}
