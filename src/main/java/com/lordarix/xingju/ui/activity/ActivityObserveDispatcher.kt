/*
 * Routes LiveData emissions to one of several activities, chosen by the dispatchType fixed at
 * construction. Each branch casts the host activity and the emitted value to the types that branch
 * expects, then updates that activity's views, adapter or view model. The caller must pair each
 * dispatchType with the matching activity and a LiveData of the matching value type, because a
 * mismatch throws ClassCastException on the first emission. Any dispatchType other than 0 to 11
 * falls through to the WithDrawalActivity branch.
 */
package com.lordarix.xingju.ui.activity

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.media3.exoplayer.drm.s_2
import androidx.recyclerview.widget.LinearLayoutManager
import bus.EventHub
import app.vip.setDebouncedClickListener
import com.drake.brv.BindingAdapter
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToastWithIcons
import com.lib.common.util.Toaster
import com.lordarix.xingju.data.response.AppointmentBean
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.SimpleTheaterListBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.theatertab.model.HotTheaterBean
import com.lordarix.xingju.theatertab.model.TheaterHotTabConfigBeans
import com.lordarix.xingju.ui.adapter.HotRankGoldAdapter
import events.DeleteHistoryEvent
import handlers.PayResultHandler
import hotrank.HotListItemData
import java.math.BigDecimal
import java.math.RoundingMode
import app.listeners.AlipayResultCallback
import payment.PayModule
import utils.dismissLoading
import dimen.dpToPx
import utils.findBindingAdapter
import helper.showLoading
import utils.toDisplayText
import views.requireBindingAdapter
import views.setVisible

class ActivityObserveDispatcher(val activity: BaseViewModelActivity<*, *>, val dispatchType: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (dispatchType) {
            0 -> {
                val that = activity as AutoBuyRecordActivity
                value as Pair<Boolean, Boolean>
                // When the Pair's first flag is true, the layout's finish is called with that flag
                // and the second flag. When the first flag is false, only load-more is ended, and
                // it is ended as successful.
                if (value.first) that.binding.refreshLayout.finish(value.first, value.second) else that.binding.refreshLayout.finishLoadMore(true)
            }
            1 -> {
                val that = activity as FreeKBRecordActivity
                that.binding.statusView.showEmpty("暂无记录")
            }
            2 -> {
                val that = activity as KbConsumptionRecordActivityActivity
                value as Pair<Boolean, Boolean>
                if (value.first) that.binding.refreshLayout.finish(value.first, value.second) else that.binding.refreshLayout.finishLoadMore(true)
            }
            3 -> {
                val that = activity as MessageCenterActivity
                value as List<Any?>
                that.binding.recyclerView.requireBindingAdapter().addModels(value)
            }
            4 -> {
                val that = activity as MineCollectActivity
                value as Boolean
                // Only page 0 of the pager drives this view: it is shown when the emitted flag is
                // false and hidden when it is true.
                if (that.binding.viewPager.currentItem == 0) {
                    that.binding.textView.setVisible(!value)
                }
            }
            5 -> {
                val that = activity as MineHistoryActivity
                showToastWithIcons("删除成功", 2131689891, 16, dpToPx(54))
                // With everything selected, the history is reloaded from the view model and the
                // root layout is hidden. Otherwise the adapter's data is cleared locally, and each
                // checked id is converted with toInt and posted as its own DeleteHistoryEvent.
                if (that.allSelected) {
                    that.viewModel.refreshHistory()
                    that.binding.rootLayout.visibility = View.GONE
                } else {
                    that.binding.recyclerView.requireBindingAdapter().v.clear()
                    that.binding.recyclerView.requireBindingAdapter().o()
                    that.checkedTheaterIds.forEach { EventHub.getDefault().post(DeleteHistoryEvent(it.toInt())) }
                }
            }
            6 -> {
                val that = activity as NewVipPayContinueActivity
                value as Resource<VipPayBean>
                when {
                    value.isLoading() -> that.showLoading("支付中...", null)
                    // pay_way picks the payment route. Any other value, or null data, only reaches
                    // the dismissLoading below.
                    value.isSuccessful() -> {
                        value.data?.apply {
                            // 1: WeChat Pay, 2: Alipay
                            when (pay_way) {
                                1 -> wx_pay_param?.let {
                                    that.showLoading("支付中...", null)
                                    // The flag is set before the WeChat request starts, so the
                                    // activity already reads it as true when control returns from
                                    // the payment app.
                                    that.waitingWxPay = true
                                    PayModule.PayManager.instance.startWxPay(it)
                                }
                                2 -> ali_pay_param.let {
                                    that.showLoading("支付中...", null)
                                    val resultCallback = AlipayResultCallback(that)
                                    // The Alipay call runs on a new thread. The handler is bound
                                    // to the main looper, so results posted to it are handled on
                                    // the UI thread.
                                    val handler = Handler(Looper.getMainLooper())
                                    Thread(s_2(that, it, 1, PayResultHandler(handler, resultCallback))).start()
                                }
                            }
                        }
                        // Runs on every successful result right after a payment is started, so the
                        // loading dialog shown above does not stay open while waiting for the
                        // payment result.
                        dismissLoading()
                    }
                    value.isFail() -> {
                        Toaster.showMessageDefaults(value.msg)
                        dismissLoading()
                    }
                }
            }
            7 -> {
                val that = activity as RechargeConsumptionRecordActivity
                value as UserBean
                // The global user is updated before the balances are shown, so other screens
                // reading User see the same values.
                User.set(value)
                that.binding.tvRechargeRecordAction.text = value.chargeKB.toDisplayText()
                that.binding.tvReceiver.text = value.freeKB.toDisplayText()
            }
            8 -> {
                val that = activity as RechargeKbRecordActivity
                value as Pair<Boolean, Boolean>
                if (value.first) that.binding.prlKbRecords.finish(value.first, value.second) else that.binding.prlKbRecords.finishLoadMore(true)
            }
            9 -> {
                val that = activity as SimpleActivity
                value as SimpleTheaterListBean
                // If the RecyclerView has no binding adapter, the list is dropped and nothing is
                // added.
                that.binding.recyclerView.findBindingAdapter()?.let { it.addModels(value.list) }
            }
            10 -> {
                val that = activity as TheaterDetailActivity
                value as AppointmentBean
                that.updateAppointment(value)
            }
            11 -> {
                val that = activity as TheaterHotActivity
                value as TheaterHotTabConfigBeans?
                Log.i("lordaRixLog", "hotTabsConfig observe")
                // The refresh state is reset on every emission, even when the value or its
                // hot_rank list is null.
                that.binding.refreshLayout.setNoMoreData(false)
                that.binding.refreshLayout.finish(true, false)
                value?.hot_rank?.let {
                    // Ranks are 1-based from list position. Null labels give an empty list, and
                    // null label titles and introductions become empty strings.
                    val list = it.mapIndexed { index, _item ->
                        val item = _item as HotTheaterBean
                        val labels = item.labels?.map { it.label_title ?: "" }.orEmpty()
                        val rankNum = (index + 1).toString()
                        // Counts are truncated to one decimal, never rounded up. For example, 999
                        // gives "999", 5678 gives "5.6k", 12345 gives "1.2w" and 250000000 gives
                        // "2.5亿".
                        val hotString = when {
                            item.hot < 1000 -> "${item.hot}"
                            item.hot < 10000 -> "${BigDecimal(item.hot).divide(BigDecimal(1000), 1, RoundingMode.DOWN)}k"
                            item.hot < 100000000 -> "${BigDecimal(item.hot).divide(BigDecimal(10000), 1, RoundingMode.DOWN)}w"
                            else -> "${BigDecimal(item.hot).divide(BigDecimal(100000000), 1, RoundingMode.DOWN)}亿"
                        }
                        HotListItemData(
                            item.id,
                            item.title,
                            item.cover_url,
                            item.introduction ?: "",
                            rankNum,
                            labels,
                            hotString,
                        ) { that.onTheaterItemClick(item) }
                    }
                    // A new layout manager and a new adapter are set on each emission, so the list
                    // is replaced rather than appended to.
                    that.binding.recyclerView.layoutManager = LinearLayoutManager(that)
                    that.binding.recyclerView.adapter = HotRankGoldAdapter(that.viewModel).apply {
                        Log.i("lordaRixLog", "binding.rlHot.adapter theaterListSize ${list.size}")
                        submitList(list)
                    }
                    that.binding.imageView.setDebouncedClickListener { that.finish() }
                }
            }
            else -> {
                val that = activity as WithDrawalActivity
                value as UserBean
                that.binding.textView4.text = value.cash_remain
                // remaining cash converted to cents
                that.viewModel.updateCashRemain(if (value.cash_remain.isNullOrBlank()) 0 else BigDecimal.valueOf(value.cash_remain!!.toDouble()).movePointRight(2).setScale(0, RoundingMode.DOWN).toInt())
            }
        }
    }
}
