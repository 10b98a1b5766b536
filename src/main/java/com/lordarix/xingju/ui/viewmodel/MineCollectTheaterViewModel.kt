/*
 * Loads the user's collected theaters page by page and cancels collections, publishing each result
 * through LiveData for the UI to observe. collectRefresh always fetches page 1 and resets the page
 * counter. collectLoadMore fetches the current page and moves the counter forward. Both post a
 * pair of flags: whether the request succeeded, and whether another page may follow.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import api.getCollectTheaterList
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.CollectTheaterBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MineCollectTheaterViewModel : BaseViewModel() {

    var isRefreshing: Boolean = false
    private var page = 1
    /**
     * A full page means more may exist: 18 rows sets the second flag true, 17 rows sets it false.
     */
    private val pageSize = 18

    val theaterList = MutableLiveData<List<CollectTheaterBean>>()
    val isEmpty = MutableLiveData<Boolean>(false)

    /**
     * Second flag is true only when the page came back full; on error both flags are false.
     */
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()

    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()

    fun collectLoadMore(){
        rxHttpRequest {
            onRequest = {
                isRefreshing = false
                val data = getCollectTheaterList(page, pageSize).await()
                val adapterList = data.list
                if (adapterList != null && adapterList.isNotEmpty()) {
                    // Holds only this page's rows, so an observer that shows the whole list must
                    // append them rather than replace.
                    theaterList.value = adapterList.toList()
                    // Advances only on a non-empty page, so an empty result requests the same page
                    // number next time.
                    page++
                }
                loadMoreState.value = Pair(true, (adapterList?.size ?: 0) >= pageSize)
            }
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            loadingType = 0
            requestCode = "v2/theater/collect/record_pre"
        }

    }

    val deleteResult = MutableLiveData<Any>()

    fun collectRefresh(){
        rxHttpRequest {
            onRequest = {
                isRefreshing = true
                // a refresh always starts again from the first page
                val data = getCollectTheaterList(1, pageSize).await()
                val adapterList = data.list
                if (adapterList != null && adapterList.isNotEmpty()) {
                    // The first page is already loaded, so the next load-more asks for page 2.
                    page = 2
                    isEmpty.value = false
                    theaterList.value = adapterList.toList()
                } else {
                    // An empty first page sends the next load-more back to page 1.
                    isEmpty.value = true
                    page = 1
                }
                refreshState.value = Pair(true, (adapterList?.size ?: 0) >= pageSize)
            }
            onError = {
                refreshState.value = Pair(false, false)
            }

            loadingType = 2
            requestCode = "v2/theater/collect/record_pre"
        }

    }

    /**
     * Posts the ids and the all flag as form fields, then sets deleteResult to the parsed response
     * once the call returns.
     */
    fun deleteCollect(idList: ArrayList<String>, isAll: Boolean){
        rxHttpRequest {
            onRequest = {
                 val data = RxHttp.postForm("v2/theater/collect/cancel")
                    .add("id_list", idList, true)
                    .add("is_all", isAll, true)
                    .toParser(ResParser<Any>(Any::class.java))
                    .await()
                deleteResult.value = data
            }
        }
    }

}
