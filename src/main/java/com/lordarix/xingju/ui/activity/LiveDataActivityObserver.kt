/*
 * Routes each LiveData emission to a screen-specific UI update, chosen by the integer kind fixed
 * at construction. onChanged casts the activity to the concrete screen for that kind and casts the
 * emitted value to the type that branch expects. A kind paired with the wrong activity or value
 * type therefore fails with a ClassCastException. The branches fill list adapters, finish refresh
 * and load-more states, complete a login, pick a default recharge product, show a VIP order and
 * show withdrawal binding status. Any kind outside 0 to 12 goes to the withdrawal branch, and the
 * observer keeps no state of its own beyond writing into fields of the activity.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import app.util.box.ValueBox
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.base_module.user.UserBean
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.WithDrawalBindInfo
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import com.lordarix.xingju.log.ActionType
import app.event.LiveEventHolder
import com.drake.brv.utils.bindingAdapter
import ext.loadImage
import ext.visible
import ext.visibleIf
import app.listeners.DelayedActionTask
import app.service.CoroutineUtils
import login.LoginState
import app.ellatia.VipOrderPayVO
import stat.EventLogger
import app.vip.VipUtils

/**
 * LiveData observer shared by several activities; [kind] selects which activity's update is run.
 */
class LiveDataActivityObserver(val activity: BaseViewModelActivity<*, *>, val kind : Int) :
    Observer<Any?> {
    /**
     * Runs on each emission of the observed LiveData, so every branch may run many times for one
     * activity and must leave the views consistent each time.
     */
    override fun onChanged(it: Any?) {
        when(kind){
            0->{
                (activity as AutoBuyRecordActivity).apply {
                    // A null or empty list leaves the status view, the root layout and the adapter
                    // untouched, so whatever state was shown before stays on screen.
                    val data = it as List<Any?>?
                    if (!data.isNullOrEmpty()){
                        binding.linearLayoutRoot.visible()
                        binding.statusView.showSuccess()
                        adapter?.models = data
                    }
                }
            }

            1-> {
                (activity as FreeKBRecordActivity).apply {
                    val pair=it as Pair<Boolean, Boolean>
                    // When pair.first is true, both pair values are passed to finish. Otherwise
                    // only the refresh is ended and hadData records that no data arrived.
                    if (pair.first) {
                        binding.refreshLayout.finish(pair.first, pair.second)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                        hadData = false
                    }
                }
            }

            2-> {
                (activity as KbConsumptionRecordActivityActivity).apply {
                    val data = it as List<Any?>?
                    if (!data.isNullOrEmpty()) {
                        binding.statusView.showSuccess()
                        adapter?.models = data
                    }
                }
            }

            3-> {
                (activity as LoginVerificationCodeActivity).apply {
                    // The cast only checks that the value is a UserBean. The steps below rely on
                    // login side effects, not on its fields.
                    val user = it as UserBean
                    EventLogger.log(
                        "login_success",
                        "page_phone_login_verify",
                        ActionType.EVENT_TYPE_ACTION
                    ) { }
                    // Order matters: login flags and the event are published first, then the
                    // one-shot callback runs with this activity. It is cleared right after, so a
                    // later login cannot run it again.
                    LoginState.loginResult.value = true
                    LiveEventHolder.events.value = true
                    CoroutineUtils.postEvent(ValueBox<Any>(1114))
                    LoginState.onLoginSuccess?.invoke(this)
                    LoginState.onLoginSuccess = null
                    // Closing is posted 200 ms later on the main looper, after the callback above
                    // has already run.
                    Handler(Looper.getMainLooper()).postDelayed({ finish() }, 200L)
                }
            }

            4-> {
                (activity as MessageCenterActivity).apply {
                    // The list is assigned as received, including null or empty, unlike the list
                    // branches that skip empty data.
                    val data = it as List<Any?>?
                    binding.recyclerView.bindingAdapter.models = data
                }
            }

            5-> {
                (activity as MineCollectActivity).apply {
                    val inDeleteModel = it as Boolean

                    // Only applies while the second page is current; on any other page the emitted
                    // flag is ignored.
                    if (binding.viewPager.currentItem == 1) {
                        // Swiping between pages is disabled while delete mode is on, and the label
                        // and button text switch with the same flag.
                        binding.viewPager.setUserInputEnabled(!inDeleteModel)
                        binding.textView.text = if (inDeleteModel) "取消" else  "编辑"
                        binding.labelView.text = "小说书架"
                        binding.labelView.visibleIf(inDeleteModel)
                    }

                }
            }

            6-> {
                (activity as MineHistoryActivity).apply {
                    val pair = it as Pair<Boolean, Boolean>
                    if (pair.first) {
                        binding.refreshLayout.setNoMoreData(false)
                        binding.refreshLayout.finish(true, pair.second)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                        hadData = false
                    }
                }
            }

            7-> {
                (activity as MineIncomeActivity).apply {
                    val user = it as UserBean
                    // Stores the user globally before the balance texts are read from the same
                    // object.
                    User.set(user)
                    binding.balanceText.text = user.species
                    this.binding.tipText.text = user.cash_remain
                }
            }

            8-> {
                (activity as NewKBRechargeActivity).apply {
                    val data = it as VipGoodsListBean
                    if (data.items.isNotEmpty()) {
                        val adapter = binding.payMethodList.bindingAdapter
                        adapter.models = data.items

                        // The default selection below only runs when both config flags are true;
                        // otherwise the list is shown with nothing checked here.
                        if (ConfigPresenter.isShowVip() && ConfigPresenter.isShowKb()){
                            run continuePay@{
                                // Holds the index of the first item with default_select; later
                                // default items do not replace it.
                                var lastData:Int = -1
                                val models = binding.payMethodList.bindingAdapter.models ?: return@continuePay
                                for ((index, item) in models.withIndex()) {
                                    if (item is VipGoodsBean) {
                                        // A product id match wins at once and ends the scan.
                                        // Example: item 0 has default_select and item 1 matches
                                        // defaultCheckedProductId. Index 0 sets defaultSelectIndex
                                        // to 0, then index 1 sets it to 1 and exits. Without the
                                        // match it stays 0. Items that are not VipGoodsBean are
                                        // skipped. If nothing matches and no item is default,
                                        // defaultSelectIndex keeps the value it had before.
                                        if (!defaultCheckedProductId.isNullOrEmpty() && item.product_id == defaultCheckedProductId) {
                                            defaultSelectIndex = index
                                            return@continuePay
                                        }

                                        if (item.default_select && (lastData == -1) ){
                                            lastData = index
                                        }

                                        if (lastData >= 0){
                                            defaultSelectIndex = lastData
                                        }
                                    }
                                }
                            }

                            //默认选中
                            if (defaultSelectIndex >= 0) {
                                adapter.setChecked(defaultSelectIndex, true)
                            } else {
                                // selectedPosition is used as a fallback index only when it addresses an
                                // existing item. For example, with 4 items the values 0 to 3 are
                                // accepted, and -1 or 4 fall through to index 0.
                                if (selectedPosition in 0..<data.items.size) {
                                    adapter.setChecked(selectedPosition, true)
                                } else {
                                    // 默认选中第一个
                                    adapter.setChecked(0, true)
                                }
                            }
                        }

                    } else {
                        // An empty product list hides both the product list and the Alipay layout.
                        this.binding.payMethodList.visibility = View.GONE
                        this.binding.alipayLayout.visibility = View.GONE
                    }
                }
            }

            9-> {
                (activity as NewVipPayContinueActivity).apply {
                    val res = it as Resource<*>

                    if (res.isSuccessful) {
                        // Runs only for a successful Resource, whose data must be a VipOrderPayVO.
                        var data = res.data as VipOrderPayVO
                        binding.ivTag.loadImage(data.goodTag, 2131689736, 4)

                        binding.setOrder(data)
                        // Assigning flags replaces every existing paint flag with strike-through
                        // only. The invalidate call redraws the view with the new paint.
                        binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

                        binding.tvOriginalPrice.invalidate()

                        VipUtils.setHighlightedText(
                            this.binding.tvSavePrice,
                            data.discountsPrice,
                            Color.parseColor("#FFD914"),
                            18,
                            false,
                            112
                        )

                        // Only payType 1 or 2 makes a layout visible; other values leave both
                        // layouts as they were, and neither is hidden here.
                        when (data.payType) {
                            1 -> {
                                binding.llAutoRenew.visibility = View.VISIBLE
                            }

                            2 -> {
                                binding.llManualRenew.visibility = View.VISIBLE
                            }
                        }

                        var user = User.get()
                        // vip_status 2 or 3 selects the renew text. Any other status, or no stored
                        // user, selects the open text.
                        if (user?.vip_status == 3 || user?.vip_status == 2) {
                            binding.tvPay.text = "立即续费"
                        } else {
                            binding.tvPay.text = "立即开通"
                        }

                        VipUtils.setDebouncedClickListener(binding.clPay) { }
                    }
                }
            }

            10-> {
                (activity as RechargeKbRecordActivity).apply {
                    val data = it as List<Any?>?
                    if (!data.isNullOrEmpty()) {
                        binding.statusView.showSuccess()
                        adapter?.models = data
                    }
                }
            }

            11-> {
                (activity as SimpleActivity).apply {
                    val canLoadMore = it as Boolean
                    // Load-more is re-enabled on every emission before its state is finished.
                    binding.refreshLayout.setEnableLoadMore(true)
                    if (canLoadMore){
                        binding.refreshLayout.finishLoadMore(true)
                        binding.refreshLayout.setNoMoreData(false)
                    }else{
                        binding.refreshLayout.finishLoadMore(true)
                        // When no more can be loaded, a DelayedActionTask with kind 1 runs on the
                        // refresh layout 300 ms after load-more finishes.
                        binding.refreshLayout.postDelayed(DelayedActionTask(activity,1), 300)
                    }
                }
            }

            12-> {
                (activity as TheaterDetailActivity).apply {
                    val result=it as Resource<*>
                    if (result.isSuccessful) {
                        // A failed Resource leaves the adapter's current models in place.
                        adapter.models = result.data as List<Any?>?
                    }
                }
            }

            else ->{
                (activity as WithDrawalActivity).apply {
                    val bindInfo = it as WithDrawalBindInfo
                    // The status view is switched to success before the bindings are read, even
                    // when the info list has no entries.
                    binding.statusView.showSuccess()
                    bindInfo.info.forEach {
                        // Only entries of type 2 update the views; all other types are ignored.
                        when(it.type){
                            2 -> {
                                isZfbBound = true
                                binding.textView3.text = "换绑"
                                canChangeBind = it.change_bind
                                binding.textView2.visible(true)

                                val payeeId = it.payee_id
                                // Text priority: nickname first, then payee name plus a masked
                                // payee id, then a plain bound label when neither is present.
                                binding.textView2.text = if (!it.nickname.isNullOrEmpty()) {
                                    StringBuilder().append("已绑定：")
                                        .append(it.nickname)
                                        .toString()
                                } else if (!payeeId.isNullOrEmpty() || !it.payee_name.isNullOrEmpty()) {
                                    StringBuilder().append(it.payee_name.orEmpty())
                                        .append(" ")
                                        .append(
                                            run {
                                                if (!payeeId.isNullOrEmpty()) {
                                                    if (payeeId.contains("@")) {
                                                        // 邮箱脱敏
                                                        val parts = payeeId.split("@")
                                                        // Keeps the first character, four asterisks and the
                                                        // text after the first @. Example: "ab@cd" becomes
                                                        // "a****@cd".
                                                        val maskedPrefix = "${payeeId.substring(0, 1)}****@${parts[1]}"
                                                        maskedPrefix
                                                    } else {
                                                        try {
                                                            //手机脱敏
                                                            val maskedPhone = payeeId.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
                                                            maskedPhone
                                                        }catch (e : Exception){
                                                            payeeId
                                                        }
                                                    }
                                                } else {
                                                    ""
                                                }
                                            }
                                        )
                                        .toString()
                                } else {
                                    "已绑定"
                                }
                            }
                        }
                    }

                    // This branch only ever sets isZfbBound to true, so the unbound texts apply
                    // only when no type-2 entry set it and it was not already true.
                    if (!isZfbBound) {
                        binding.textView3.text = "绑定"
                        binding.textView2.text = ""
                        binding.textView2.visible(false)
                    }
                }
            }


        }



    }
}
