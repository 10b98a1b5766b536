/*
 * Loads the user's cash-flow records as a cursor-paged list and exposes them through LiveData.
 * fetchMoneyRecord requests the first page with cursor 0 and replaces items. loadMoreMoneyRecord
 * continues from the last_id that the previous page returned and appends to that same list, so it
 * relies on a fetch having run first. toItemVM maps each bean to a row view model.
 */
package com.lordarix.xingju.ui.viewmodel

import util.Logger2
import androidx.lifecycle.MutableLiveData
import app.service.AppApiHelper
import app.viewmodel.MineIncomeCashItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.data.response.MineIncomeMoneyBean

class MineIncomeMoneyViewModel: BaseViewModel() {
    val items = MutableLiveData<MutableList<MineIncomeCashItemVM>>()
    val fetchResult = MutableLiveData<Pair<Boolean, Boolean>>() // result, has more
    val loadMoreResult = MutableLiveData<Pair<Boolean, Boolean>>() // result, has more
    val emptyFlag = MutableLiveData<Any>()
    val tags = MutableLiveData<List<String>>()
    private var lastId = 1
    private val pageSize = 10

    /**
     * Multiplies bean.time by 1000 before formatting, treating it as seconds. Type 1 gives a "+"
     * amount and any other type gives a "-" amount.
     */
    private fun toItemVM(bean: MineIncomeMoneyBean): MineIncomeCashItemVM {
        val timeText = TimeDateUtils.formatDate(bean.time * 1000)
        val cash = if (bean.type == 1) {
            "+${Logger2.formatAmount(bean.amount)}"
        } else {
            "-${Logger2.formatAmount(bean.amount)}"
        }
        return MineIncomeCashItemVM(bean.source_type, timeText, cash, bean.withdrawal_fail_reasons,
            onClickFailReason = { item ->
                item.failReasons?.takeIf { it.isNotEmpty() }?.let {
                    tags.value = it
                }
            }
        )
    }

    fun fetchMoneyRecord() {
        rxHttpRequest {
            onRequest = {
                val res = AppApiHelper.getCashFlow(0, pageSize).await()
                if (res.list.isEmpty()) {
                    // An empty first page resets the cursor to 0 and raises emptyFlag instead of
                    // touching items.
                    lastId = 0
                    emptyFlag.value = true
                } else {
                    // Only a full page counts as possibly having more: 10 rows give hasMore true,
                    // while 7 rows give false.
                    lastId= res.last_id
                    items.value = res.list.map { toItemVM(it) }.toMutableList()
                }
                val hasMore = res.list.size >= pageSize
                fetchResult.value = Pair(true, hasMore)
            }
            onError = {
                fetchResult.value = Pair(false, false)

            }
            // Both paging calls share this request code.
            requestCode = "v1/cash/flow"
            // loading indicator style used for the first page
            loadingType = 2
        }
    }

    fun loadMoreMoneyRecord() {
        rxHttpRequest {
            onRequest = {
                val res = AppApiHelper.getCashFlow(lastId, pageSize).await()
                if (res.list.isNotEmpty()) {
                    // If items was never set, for example because the first page was empty, the
                    // safe call makes addAll do nothing.
                    items.value?.addAll(res.list.map { toItemVM(it) })
                    // The cursor advances only when rows arrived. Reassigning items afterwards
                    // notifies observers, since the in-place addAll does not.
                    lastId= res.last_id
                }
                items.value = items.value
                val hasMore = res.list.size >= pageSize
                loadMoreResult.value = Pair(true, hasMore)
            }
            onError = {
                loadMoreResult.value = Pair(false, false)

            }
            requestCode = "v1/cash/flow"
            // no loading indicator while paging
            loadingType = 0
        }
    }
}
