/*
 * Lets the user finish paying an existing order: the intent's orderId feeds loadOrder, and a
 * successful payStatusLiveData closes the page. Payment results arrive on the main thread as
 * EventBus ValueBox events; accepted ones clear waitingWxPay and, depending on the code, either
 * cancel and close or save the pay method and start a result query. On resume, a still-set
 * waitingWxPay shows WxNotPayDialog built from the latest prepay data.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.util.SPUtils
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.member.PayMethod
import com.lordarix.xingju.databinding.ActivityNewVipPayContinueBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.pay.PaymentBean
import com.lordarix.xingju.ui.dialog.WxNotPayDialog
import com.lordarix.xingju.ui.viewmodel.NewVipPayContinueViewModel
import app.listeners.VipContinueWxPayCallback
import util.Logger2
import app.util.box.ValueBox
import app.vip.setDebouncedClickListener
import stat.EventLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lordarix.xingju.R

@Route(path = "/app/newVipPayContinue")
class NewVipPayContinueActivity : BaseActivity<NewVipPayContinueViewModel, ActivityNewVipPayContinueBinding>(R.layout.activity_new_vip_pay_continue) {

    /**
     * 等待微信支付结果,回到页面时仍在等待则弹出未支付弹窗
     */
    var waitingWxPay = false
    override fun initData() {
        // A missing extra becomes an empty string, so loadOrder always runs with a non-null
        // orderId.
        viewModel.orderId = intent.getStringExtra("orderId").orEmpty()
        viewModel.loadOrder()
    }

    override fun initObserver() {
        // A null data or is_success leaves the page open; only true finishes it.
        viewModel.payStatusLiveData.observe(this) { statusData ->
            statusData.data?.is_success?.let { paid ->
                if (paid) {
                    //支付成功
                    finish()
                }
            }
        }
        viewModel.orderDetailLiveData.observe(this) { orResult ->
            orResult.data?.let { orderDetail ->

            }
        }
        viewModel.prePayLiveData.observe(this) { prePayResult ->
            prePayResult.data?.wx_pay_param?.let { wxPay ->

            }
        }
    }

    override fun initView() {
        val bar = getImmersionBar()
        bar.barParams.statusBarColor = 0
        bar.barParams.fullScreen = true
        bar.init()
        val navBarHeight = Logger2.navBarHeight(this)
        binding.rootLayout.setPadding(
            binding.rootLayout.paddingLeft,
            binding.rootLayout.paddingTop,
            binding.rootLayout.paddingRight,
            binding.rootLayout.paddingBottom + navBarHeight
        );
        binding.ivClose.setDebouncedClickListener {
            viewModel.cancel()
            EventLogger.log(
                "page_continue_pay_close_button_click",
                "page_continue_pay",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString(viewModel.orderId, "order_id")
            }
            finish()
        }
    }


    override fun registerEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenerWxPayResult(event: ValueBox<Any>) {
        // Loading is dismissed for every event, even ones ignored below.
        Logger2.dismissLoading()
        // A PaymentBean counts only if its prepayId equals the loaded prepay's prepayid; with no
        // prepay loaded wxPrepayId is null, so any non-null prepayId is dropped. Other value types
        // skip this check.
        if (event.value is PaymentBean){
            val wxPrepayId = viewModel.prePayLiveData.value?.data?.wx_pay_param?.prepayid
            val payId = (event.value as PaymentBean).prepayId
            if (wxPrepayId != payId) {
                return
            }
        }
        // From here the event is taken as this page's result, so a later onResume will not show
        // WxNotPayDialog.
        waitingWxPay = false
        // Codes other than 1107 and 1112 only clear the wait flag.
        when (event.code) {
            1107 -> {
                viewModel.cancel()
                this.finish()
                return
            }

            1112 -> {
                //记录支付方式并刷新结果
                (event.value as? PaymentBean)?.payType?.let {
                    SPUtils.putValue(
                        "last_pay_way_select",
                        if (it == 2) PayMethod.WECHAT.value else PayMethod.ALIPAY.value,
                        false
                    )
                }
                reloadPayInfo()
            }
        }
    }

    override fun showToolBar(): Boolean = false

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = Pair(false, null)

    override fun statPageName(): String = "page_continue_pay"

    /**
     * 刷新支付信息
     */
    fun reloadPayInfo() {
        // Skips the query once the activity is finishing or destroyed, so no task starts for a
        // closing page.
        if (!isFinishing && !isDestroyed) {
            viewModel.startQueryPayResultTask()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pay-result query job with the page; a null queryJob is skipped.
        viewModel.queryJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        EventLogger.log(
            "page_continue_pay_show",
            "page_continue_pay",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString(viewModel.orderId, "order_id")
        }
        if (waitingWxPay) {
            waitingWxPay = false
            Logger2.dismissLoading()
            // Without prepay data nothing is shown; with it, the dialog gets order details only
            // when those are loaded.
            viewModel.prePayLiveData.value?.data?.let {
                val dialog = WxNotPayDialog(it, VipContinueWxPayCallback(this,it))
                viewModel.orderDetailLiveData.value?.data?.let { ol ->
                    dialog.setPayArgs(
                        -1,
                        ol.goodPrice + ol.goodName,
                        it.order_id,
                        -1
                    )
                }
                dialog.show(supportFragmentManager, "WxNotPayDialog")
            }
        }
    }
}
