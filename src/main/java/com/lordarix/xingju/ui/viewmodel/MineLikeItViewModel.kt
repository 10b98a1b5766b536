/*
 * Loads the user's liked-theater records page by page and exposes them to the UI through LiveData.
 * fetchLikeIt restarts from page 1 and replaces the list, while loadMoreLikeIt requests the page
 * held in page and appends to the same list. Both map each bean through toTheaterItem and report
 * success plus a has-more flag, which is true when the returned list reached pageSize. The page
 * counter is shared state, so loadMoreLikeIt relies on fetchLikeIt having filled items first.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.service.CoroutineUtils
import app.viewmodel.MineLikeitItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.LikeItTheaterBean
import com.lordarix.xingju.data.response.TheaterLikeItBean

class MineLikeItViewModel : BaseViewModel() {

    var items = MutableLiveData<MutableList<MineLikeitItemVM>>()
    /**
     * Pair of (request succeeded, more pages likely); errors post false to false.
     */
    var fetchState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyState = MutableLiveData<Any>()

    /**
     * Next page for loadMoreLikeIt; fetchLikeIt resets it to 1 or 2.
     */
    private var page = 1
    /**
     * With 18 here, a reply of 18 rows reports has-more true, and a reply of 5 rows reports false.
     */
    private val pageSize = 18

    /**
     * numLabel shows the total episode count when is_over is 2 and the current_num progress
     * otherwise; descrip repeats num.
     */
    private fun toTheaterItem(model: MineLikeItViewModel, bean: LikeItTheaterBean): MineLikeitItemVM {
        return MineLikeitItemVM(
            theater_parent_id = bean.theater_parent_id,
            likeit_num = bean.num,
            imgUrl = bean.image,
            title = bean.title,
            numLabel = if (bean.is_over == 2) {
                "${bean.total}集全"
            } else {
                StringBuilder("更新至").append(bean.current_num).append('集').toString()
            },
            descrip =  StringBuilder("第 ").append(bean.num).append(" 集").toString()

        )
    }

    fun fetchLikeIt() {
        rxHttpRequest {
            onRequest = {
                val bean = CoroutineUtils.requestLikeRecord(
                    1,
                    pageSize
                ).await() as TheaterLikeItBean

                bean.list.let {
                    if (it.isNullOrEmpty()) {
                        page = 1
                        emptyState.value = true
                    } else {
                        // Page 1 is now loaded, so the next load-more asks for page 2.
                        page = 2
                        items.value = it.map { toTheaterItem(this@MineLikeItViewModel,it) }.toMutableList()
                    }
                }
                fetchState.value = true to ((bean.list?.size ?: 0) >= pageSize)
            }
            loadingType = 2
            onError = { fetchState.value = false to false}
            requestCode = "v2/like/record"
        }
    }

    fun loadMoreLikeIt() {
        rxHttpRequest {
            onRequest = {
                val bean = CoroutineUtils.requestLikeRecord(
                    page,
                    pageSize
                ).await() as TheaterLikeItBean

                bean.list?.let {
                    // page only advances when rows arrive, so an empty page is requested again
                    // next time.
                    if (!it.isNullOrEmpty()) {
                        items.value?.addAll(it.map { toTheaterItem(this@MineLikeItViewModel,it) }.toMutableList())
                        page++
                    }
                }
                // Re-emit the same list so observers refresh
                items.value = items.value
                loadMoreState.value = true to ((bean.list?.size ?: 0) >= pageSize)
            }
            loadingType = 0
            onError = { loadMoreState.value = false to false }
            requestCode = "v2/like/record"
        }
    }

}
