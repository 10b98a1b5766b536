/*
 * Loads a paged record list through two loaders that both call fetchKbRecordList with a page size
 * of 10 and post the items to kbListLiveData. The history loader steps through pages using
 * pageIndex, while the short-video loader always reloads the first page and then sets pageIndex to
 * 2. Each loader reports a (request succeeded, more pages may exist) pair on its own state
 * LiveData.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.member.PlayDetailRedPackageBean
import androidx.lifecycle.MutableLiveData
import app.vip.VipUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.member.KbListBean

class KbGetFragmentViewModel: BaseViewModel() {

    val kbListLiveData = MutableLiveData<List<KbListBean>>()

    /**
     * The pair is (false, false) after a failed request.
     */
    val shortVideoState = MutableLiveData<Pair<Boolean, Boolean>>()
    val historyState = MutableLiveData<Pair<Boolean, Boolean>>()

    val emptyState = MutableLiveData(false)


    private val pageSize = 10

    /**
     * The next page historyLoadMore asks for, counting from 1.
     */
    private var pageIndex = 1

    var shortVideoMode = false

    /**
     * A full page means more may follow: 10 items gives hasMore true, while 7 or a null list gives
     * false.
     */
    fun historyLoadMore() {
        rxHttpRequest {
            onRequest = {
                shortVideoMode = false
                val data = VipUtils.fetchKbRecordList(1, pageIndex, pageSize).await() as PlayDetailRedPackageBean
                data.items?.run {
                    // An empty page leaves both the list and pageIndex unchanged, so the next call
                    // asks for the same page again.
                    if(isNotEmpty()) {
                        // Each page replaces the list rather than being added to it.
                        kbListLiveData.value = toMutableList()
                        pageIndex++
                    }
                }

                val hasMore = (data.items?.size ?: 0) >= pageSize
                historyState.value = Pair(true, hasMore)
            }
            loadingType = 0
            onError = { historyState.value = Pair(false, false)  }
            requestCode = "v2/like/recent_look_list"
        }
    }

    fun shortVideoPlayRedPackage() {
        rxHttpRequest {
            onRequest = {
                shortVideoMode = true
                // Always requests the first page
                val data = VipUtils.fetchKbRecordList(1, 1, pageSize).await() as PlayDetailRedPackageBean
                if(data.items.isNullOrEmpty()) {
                    // The list and pageIndex keep their earlier values in this case.
                    emptyState.value = true
                } else {
                    emptyState.value = false
                    data.items?.run {
                        kbListLiveData.value = toMutableList()
                        // This loader shares pageIndex with historyLoadMore, so that loader's next
                        // call requests page 2.
                        pageIndex = 2
                    }
                }
                val hasMore = (data.items?.size ?: 0) >= pageSize
                shortVideoState.value = Pair(true, hasMore)
            }
            loadingType = 2
            onError = { shortVideoState.value = Pair(false, false) }
            requestCode = "lordarix-activity/task/list"
        }
    }
}
