/*
 * Shows the result of a VIP payment from an orderStatus object injected from the route extra
 * "orderStatus". is_success chooses the status text and whether the activation hint appears. The
 * auto-renewal group is shown only for agreement orders. The product, amount and next-charge
 * fields are copied as given. When orderStatus is null these views keep their layout values.
 * Finally it calls AppMarketPresenter.launchShouldShowAppMarket with 1.
 */
package com.lordarix.xingju.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.presenter.AppMarketPresenter
import com.lordarix.xingju.databinding.ActivityVipRechargeResultBinding
import com.lordarix.xingju.ui.viewmodel.VipRechargeResultViewModel
import bindingadapter.ViewBindingAdapter2
import app.vip.setDebouncedClickListener

@Route(path = "/app/vipRechargeResult")
class VipRechargeResultActivity : BaseActivity<VipRechargeResultViewModel, ActivityVipRechargeResultBinding>(R.layout.activity_vip_recharge_result) {
    /**
     * Assigned directly by the injector class from the intent's Parcelable extra. It stays null
     * when the extra is missing.
     */
    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "orderStatus")
    var orderStatus: com.lordarix.xingju.data.response.member.VipOrderStatus? = null

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        ViewBindingAdapter2.setVisible(mToolbar, false)
        binding.toolbarBack.setDebouncedClickListener { onBackPressed() }
        binding.tvCancel.setDebouncedClickListener { finish() }
        orderStatus?.apply {
            // A false is_success means the payment went through but membership activation is still
            // pending, which is why the hint is shown in that case.
            binding.tvStatus.text = if (is_success) "开通成功" else "支付成功，会员开通中..."
            ViewBindingAdapter2.setVisible(binding.tvStatusHint, !is_success)
            ViewBindingAdapter2.setVisible(binding.autoGroup, is_agreement_order)

            binding.tvProductName.text = product_name
            binding.tvAmount.text = amount
            binding.tvNextExecuteDate.text = next_execute_date
            binding.tvNextExecuteAmount.text = next_execute_amount
        }
        AppMarketPresenter.launchShouldShowAppMarket(1)
    }
}
