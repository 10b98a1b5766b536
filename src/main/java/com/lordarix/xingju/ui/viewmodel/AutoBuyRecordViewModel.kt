/*
 * Loads a paged list of auto-buy records into LiveData and toggles auto-consume per theater
 * parent. fetchAutoBuyRecords always requests page 1, replaces records when that page is non-empty
 * and sets page for later calls. loadMoreAutoBuyRecords then appends from page, so it depends on
 * the first call having run. Both publish a (success, hasMore) pair, where hasMore is true when a
 * page returns at least pageSize items. switchAutoConfig is independent and returns the server's
 * string response as LiveData.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.RxHttpRequest
import app.service.AppApiHelper
import app.service.CoroutineUtils
import app.viewmodel.AutoBuyRecordItemVM
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lordarix.xingju.data.response.AutoBuyRecordBean

class AutoBuyRecordViewModel : BaseViewModel() {
    val records = MutableLiveData<MutableList<AutoBuyRecordItemVM>>()
    /**
     * Pair of (request succeeded, more pages likely): with pageSize 20, 20 returned records give
     * (true, true), 7 give (true, false), and a failure gives (false, false).
     */
    val firstPageState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val emptyState = MutableLiveData<Any>()
    /**
     * Next page for loadMoreAutoBuyRecords; set to 2 after a non-empty first page, and advanced by
     * one only when a load-more page returns items.
     */
    var page = 1
    var pageSize = 20

    /**
     * Status 1 becomes the enabled flag, and any other status maps to false.
     */
    private fun toRecordItem(bean: AutoBuyRecordBean): AutoBuyRecordItemVM {
        return AutoBuyRecordItemVM(
            bean.theater_parent_id,
            bean.theater_parent.title,
            bean.status == 1
        )
    }

    fun fetchAutoBuyRecords() {
        rxHttpRequest {
            requestCode = "v1/spec/records"
            loadingType = 2
            onRequest = {
                val response = AppApiHelper.getKbRecords(1).await()
                if (response.records.isEmpty()) {
                    page = 1
                    emptyState.value = true
                } else {
                    // the next load-more request fetches page 2
                    page = 2
                    val records = response.records
                        .map { toRecordItem(it) }.toMutableList()
                    this@AutoBuyRecordViewModel.records.value = records
                }
                firstPageState.value = Pair(true, response.records.size >= pageSize)
            }
            onError = {
                firstPageState.value = Pair(false, false)
            }
        }
    }

    fun loadMoreAutoBuyRecords() {
        rxHttpRequest {
            requestCode = "v1/spec/records"
            loadingType = 0
            onRequest = {
                val response = AppApiHelper.getKbRecords(page).await()
                if (!response.records.isEmpty()) {
                    records.value?.addAll(response.records.map { toRecordItem(it) })
                    page += 1
                }
                // re-emit the same list so observers see the appended items
                this@AutoBuyRecordViewModel.records.value = this@AutoBuyRecordViewModel.records.value
                loadMoreState.value = Pair(true, response.records.size >= pageSize)
            }
            onError = {
                loadMoreState.value = Pair(false, false)
            }
        }
    }

    /**
     * Posts the form with auto_consume 1 when enabled and 2 when disabled.
     */
    fun switchAutoConfig(
        theaterParentId: Int,
        autoConsume: Boolean
    ): MutableLiveData<String> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value =
                    CoroutineUtils.toAwait(
                        RxHttpRequest.postForm("cloud/v1/kb/record")
                            .add("theater_parent_id", theaterParentId, true)
                            .add("auto_consume", if (autoConsume) 1 else 2, true),
                        ResParser<String>(String::class.java)
                    ).await()
            }
        }
    }
}
