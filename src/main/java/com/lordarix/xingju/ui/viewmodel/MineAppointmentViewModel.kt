/*
 * Loads the user's appointment records page by page into a LiveData list of item view models, and
 * cancels single appointments. fetchAppointment requests page 1 and replaces the list, then
 * loadMoreAppointment continues from the stored page and appends to that same list, so it must run
 * after a successful fetch. Each load reports a (success, hasMore) pair, where hasMore means a
 * full page came back.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.service.CoroutineUtils
import app.viewmodel.MineAppointmentItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.AppointmentTheaterBean
import com.lordarix.xingju.ui.utils.PublishLiveData

class MineAppointmentViewModel : BaseViewModel() {

    val items = MutableLiveData<MutableList<MineAppointmentItemVM>>()
    /**
     * Example: 18 records returned gives (true, true); 7 records gives (true, false); a failed
     * request gives (false, false).
     */
    val fetchState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val emptyState = MutableLiveData<Any?>()

    /** 取消预约结果：first=index，second=item，error=(-1, null) */
    val unAppointResult = PublishLiveData<Pair<Int, MineAppointmentItemVM?>>()

    /**
     * Next page for loadMoreAppointment to request: fetch sets it to 2 after a non-empty first
     * page and advances it after each non-empty appended page.
     */
    private var page = 1
    private val pageSize = 18

    fun fetchAppointment() {
        rxHttpRequest {
            onRequest = {
                val result = CoroutineUtils.fetchAppointRecord(1, pageSize).await()
                if (result.list.isNullOrEmpty()) {
                    // With no records, page stays 1, so a later load-more asks for the first page
                    // again.
                    page = 1
                    emptyState.value = true
                } else {
                    page = 2
                    items.value = result.list!!.map { it.toItem() }.toMutableList()
                }
                fetchState.value = Pair(true, (result.list?.size ?: 0) >= pageSize)
            }
            loadingType = 2
            onError = {
                fetchState.value = Pair(false, false)
            }
            requestCode = "v1/appoint/record"
        }
    }

    fun loadMoreAppointment() {
        rxHttpRequest {
            onRequest = {
                val result = CoroutineUtils.fetchAppointRecord(page, pageSize).await()
                if (!result.list.isNullOrEmpty()) {
                    items.value?.addAll(result.list!!.map { it.toItem() }.toMutableList())
                    page++
                }
                items.value = items.value
                loadMoreState.value = Pair(true, (result.list?.size ?: 0) >= pageSize)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v1/appoint/record"
        }
    }

    fun unAppointment(item: MineAppointmentItemVM, index: Int) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.appointTheater(item.id).await()
                unAppointResult.value = Pair(index, item)
            }
            onError = {
                unAppointResult.value = Pair(-1, null)
            }
        }
    }

    /**
     * numLabel shows the total episode count when is_over equals 2, otherwise the current episode;
     * label1 and label2 take the first two class_two names, or blank when absent.
     */
    private fun com.lordarix.xingju.data.response.AppointmentTheaterBean.toItem(): MineAppointmentItemVM {
        return MineAppointmentItemVM(
            id = this.id,
            imgUrl = this.cover_url,
            title = this.title,
            numLabel = if (this.is_over == 2) "${this.total}集全" else "更新至${this.current_num}集",
            theater_parent_id = this.id,
            introduction = if (this.introduction.isNullOrEmpty()) "" else "简介：${this.introduction}",
            label1 = this.class_two?.getOrNull(0)?.class_name ?: "",
            label2 = this.class_two?.getOrNull(1)?.class_name ?: ""
        )
    }
}
