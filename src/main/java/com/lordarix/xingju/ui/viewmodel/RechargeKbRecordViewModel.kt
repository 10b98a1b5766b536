/*
 * Loads ticket recharge records page by page into LiveData for a list screen. ticketsRecharge
 * fetches page 1, replaces the list and resets the page cursor. loadMoreTicketsRecharge fetches
 * the page the cursor names, appends it to the list already published and advances the cursor, so
 * it must follow a first load. Both report success and whether a full page arrived.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.member.RechargeKbRecordListBean
import androidx.lifecycle.MutableLiveData
import app.viewmodel.RechargeConsumptionItemVM
import app.vip.VipUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.member.RechargeKbRecordBean

class RechargeKbRecordViewModel : BaseViewModel() {

    val listLiveData = MutableLiveData<MutableList<RechargeConsumptionItemVM>>()
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val emptyState = MutableLiveData<Any>()

    /**
     * Next page to fetch: set to 2 after a non-empty first page, then raised by one after each
     * non-empty load-more.
     */
    private var page = 1
    private var pageSize = 10

    fun ticketsRecharge() {
        rxHttpRequest {
            requestCode = "v1/spec/records"
            loadingType = 2
            onRequest = {
                val fetchVipTickets = VipUtils.fetchVipTickets(1).await() as RechargeKbRecordListBean
                if (fetchVipTickets.data.isEmpty()) {
                    page = 1
                    emptyState.value = true
                } else {
                    page = 2
                    listLiveData.value = fetchVipTickets.data.map { it.toItem() }.toMutableList()
                }
                refreshState.value = Pair(true, fetchVipTickets.data.size >= pageSize)
            }
            onError = {
                refreshState.value = Pair(false, false)
            }
        }
    }

    fun loadMoreTicketsRecharge() {
        rxHttpRequest {
            requestCode = "v1/spec/records"
            loadingType = 0
            onRequest = {
                val fetchVipTickets = VipUtils.fetchVipTickets(page).await() as RechargeKbRecordListBean
                if (!fetchVipTickets.data.isEmpty()) {
                    listLiveData.value?.let {
                        val list = fetchVipTickets.data.map { it.toItem() }.toMutableList()
                        it.addAll(list)
                    }
                    page++
                }
                listLiveData.value = listLiveData.value
                loadMoreState.value = Pair(true, fetchVipTickets.data.size >= pageSize)
            }
            onError = {
                loadMoreState.value = Pair(false, false)
            }
        }
    }

    /**
     * Null fields become empty strings so every item gets non-null text.
     */
    private fun RechargeKbRecordBean.toItem() =
        RechargeConsumptionItemVM(
            this.title ?: "",
            this.date ?: "",
            this.tickets ?: "",
            this.tickets_info ?: "",
            this.expiration_date ?: ""
        )

}
