/*
 * Fetches paged records through VipUtils and publishes them as LiveData for the UI. reloadTickets
 * requests with argument 1 and replaces the list, while loadMoreTickets passes page and appends,
 * so a reload is needed first for more pages to extend a list.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.member.RechargeKbRecordListBean
import androidx.lifecycle.MutableLiveData
import app.vip.VipUtils
import app.viewmodel.RechargeConsumptionItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.member.RechargeKbRecordBean

/**
 * 分页加载的记录列表
 */
class FreeKbRecordModel : BaseViewModel() {

    val records = MutableLiveData<MutableList<RechargeConsumptionItemVM>>()
    /**
     * Holds (request succeeded, more likely), where more means the page was full: 10 items with
     * pageSize 10 gives true, 7 gives false. An error posts false to false.
     */
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val emptyState = MutableLiveData<Any>()

    /**
     * Next page to request, shared by both loaders.
     */
    var page = 1
    var pageSize = 10


    fun reloadTickets() {
        rxHttpRequest {
            onRequest = {
                val data = VipUtils.fetchVipTicketsByType(1).await() as RechargeKbRecordListBean
                if(data.data.isEmpty()){
                    page = 1
                    emptyState.value = true
                }else{
                    // 2 because this call fetched page 1.
                    page = 2
                    records.value = data.data.map {
                        toRecordItem(it)
                    }.toMutableList()
                }
                val more = (data.data.size >= pageSize)
                refreshState.value = true to more
            }
            onError = {
                refreshState.value = false to false
            }
            loadingType = 2
            requestCode = "v1/spec/records"
        }
    }

    fun loadMoreTickets() {
        rxHttpRequest {
            // addAll changes the list in place, so records is then assigned to itself to notify
            // observers.
            onRequest = {
                val data = VipUtils.fetchVipTicketsByType(page).await() as RechargeKbRecordListBean
                if (data.data.isNotEmpty()) {
                    // 仅在已有列表时追加
                    records.value?.addAll(data.data.map { toRecordItem(it) }.toMutableList())
                    // Advances only on a non-empty reply, so an empty page is asked for again next
                    // time.
                    page++
                }
                records.value = records.value
                val more = (data.data.size >= pageSize)
                loadMoreState.value = true to more
            }
            onError = {
                loadMoreState.value = false to false
            }
            loadingType = 0
            requestCode = "v1/spec/records"
        }
    }


    /**
     * Replaces each null field with an empty string.
     */
    private fun toRecordItem(bean: RechargeKbRecordBean): RechargeConsumptionItemVM {
        return RechargeConsumptionItemVM(
            name = bean.title ?: "",
            date = bean.date ?: "",
            money = bean.tickets ?: "",
            moneyInfo = bean.tickets_info ?: "",
            expiryDate = bean.expiration_date ?: ""
        )
    }

}
