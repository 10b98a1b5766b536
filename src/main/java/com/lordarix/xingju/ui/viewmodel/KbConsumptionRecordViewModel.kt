/*
 * Loads the KB balance and a paged list of ticket records into LiveData for a screen to observe.
 * refreshTickets requests page 1 and replaces the list, and loadMoreTickets requests the current
 * page and appends to that list, so refresh must run first. The two share the page counter. Each
 * record bean is turned into a display item by the companion extension.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.member.RechargeKbRecordListBean
import com.lordarix.xingju.data.response.BalanceBean
import androidx.lifecycle.MutableLiveData
import app.viewmodel.RechargeConsumptionItemVM
import app.vip.VipUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.member.RechargeKbRecordBean

class KbConsumptionRecordViewModel : BaseViewModel() {

    var records = MutableLiveData<MutableList<RechargeConsumptionItemVM>>()
    /**
     * First value is whether the request succeeded; second is whether a full page came back,
     * meaning more may exist.
     */
    var ticketsState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState =MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyState= MutableLiveData<Any>()
    var balance= MutableLiveData<Int>()
    /**
     * Next page loadMoreTickets will request: 2 after a non-empty refresh, 1 after an empty one.
     */
    private var page = 1
    /**
     * Used only to compare with the returned count; it is not passed to the fetch call.
     */
    private var pageSize = 10


    fun loadBalance() {
        rxHttpRequest {
            onRequest {
                val bean = VipUtils.fetchKbBalance().await() as BalanceBean
                balance.value=bean.balance
                // The balance is also stored in ConfigPresenter besides being posted.
                ConfigPresenter.setKbNum(bean.balance)
            }
            loadingType = 2
            onError {
                ticketsState.value = Pair(false, false)
            }
            requestCode = "lordarix-activity/kb/v1/account_kb/balance"
        }
    }

    fun loadMoreTickets() {
        rxHttpRequest {
            onRequest {
                val bean = VipUtils.fetchVipTicketRecords(page).await() as RechargeKbRecordListBean
                // page advances only on a non-empty result, so an empty page is requested again
                // next time.
                if(bean.data.isNotEmpty()){
                    records.value?.addAll(bean.data.map { it.toDisplayItem(this@KbConsumptionRecordViewModel) }.toMutableList())
                    page++
                }
                // Re-post the same list so observers see the appended items
                records.value = records.value
                // For example, 10 returned items give (true, true) and 4 give (true, false).
                loadMoreState.value = Pair(true, bean.data.size >= pageSize)
            }
            loadingType = 0
            onError {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v1/spec/records"
        }
    }

    fun refreshTickets() {
        rxHttpRequest {
            onRequest {
                val bean = VipUtils.fetchVipTicketRecords(1).await() as RechargeKbRecordListBean
                // An empty first page leaves the existing list unchanged and signals emptyState
                // instead.
                if (bean.data.isEmpty()) {
                    page = 1
                    emptyState.value = true
                } else {
                    page = 2
                    records.value = bean.data.map { it.toDisplayItem(this@KbConsumptionRecordViewModel) }.toMutableList()
                }
                ticketsState.value = Pair(true, bean.data.size >= pageSize)
            }
            loadingType = 2
            onError {
                ticketsState.value = Pair(false, false)
            }
            requestCode = "v1/spec/records"
        }
    }
    companion object {
        /**
         * Each null text field becomes an empty string.
         */
        fun RechargeKbRecordBean.toDisplayItem(model: KbConsumptionRecordViewModel) : RechargeConsumptionItemVM {
            return RechargeConsumptionItemVM(
                name = this.title ?: "",
                date = this.date ?: "",
                money = this.tickets ?: "",
                moneyInfo = this.tickets_info ?: "",
                expiryDate = this.expiration_date ?: "",

            )
        }
    }
}
