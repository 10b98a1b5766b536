/*
 * Loads paged gold income records from the API and exposes them as list items through LiveData.
 * The first fetch always asks for page 1 and replaces the list, while load-more asks for the
 * current page and appends to it. Both share the page counter, so the fetch must run before
 * load-more.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.service.AppApiHelper
import app.viewmodel.MineIncomeGoldItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.MineIncomeGoldBean
import util.formatGoldAmount

class MineIncomeGoldViewModel : BaseViewModel() {

    val records = MutableLiveData<MutableList<MineIncomeGoldItemVM>>()

    /**
     * The first value is success. The second is true when a full page of at least pageSize items
     * arrived, so more may exist; 10 items with pageSize 10 gives true to true.
     */
    val fetchState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()

    val emptyEvent = MutableLiveData<Any>()

    var page = 1
    var pageSize = 10

    private fun MineIncomeGoldBean.toRecordItem(): MineIncomeGoldItemVM {
        val name = this.name
        val time = this.created_time
        // A use_type of 1 gets a plus sign; any other value gets a minus sign before the formatted
        // amount.
        val species = if (use_type == 1) {
            buildString { append('+'); append(this@toRecordItem.species.formatGoldAmount()) }
        } else {
            buildString { append('-'); append(this@toRecordItem.species.formatGoldAmount()) }
        }
        return MineIncomeGoldItemVM(name, time, species)
    }

    fun fetchGoldRecord() {
        rxHttpRequest {
            onRequest = {

                val data = AppApiHelper.getGoldRecords(1).await()
                if (data.list.isEmpty()) {
                    page = 1
                    emptyEvent.value = true
                } else {
                    // Page 1 is now loaded, so the next load-more asks for page 2.
                    page = 2
                    records.value = data.list.map { it.toRecordItem() }.toMutableList()
                }
                fetchState.value = true to (data.list.size >= pageSize)

            }
            loadingType = 2
            onError = {
                fetchState.value = false to false
            }
            requestCode = "v1/spec/records"
        }
    }

    fun loadMoreGoldRecord() {
        rxHttpRequest {
            onRequest = {
                val data = AppApiHelper.getGoldRecords(page).await()
                if (data.list.isNotEmpty()) {
                    // The list is changed in place, and reassigning records.value afterward is
                    // what notifies observers. If no list exists yet, nothing is added.
                    records.value?.addAll(data.list.map { it.toRecordItem() }.toMutableList())
                    // The page only advances when items came back, so an empty page is asked for
                    // again next time.
                    page += 1
                }
                records.value = records.value
                loadMoreState.value = true to (data.list.size >= pageSize)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = false to false
            }
            requestCode = "v1/spec/records"
        }
    }

}
