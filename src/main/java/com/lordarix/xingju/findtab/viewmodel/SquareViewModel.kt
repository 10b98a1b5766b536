/*
 * Loads the square list page by page from TheaterRepository and reports results through LiveData.
 * refreshData restarts at page 1 and loadMoreData asks for the page after pageIndex. pageIndex
 * moves only when a request succeeds, and both paths set finish flags for observers.
 */
package com.lordarix.xingju.findtab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.repository.TheaterRepository

class SquareViewModel : BaseViewModel() {
    val refreshFinished = MutableLiveData<Boolean>()
    val loadMoreFinished = MutableLiveData<Boolean>()
    val listData = MutableLiveData<List<Any>>()
    val moreListData = MutableLiveData<List<Any>>()

    private var pageIndex = 1
    private val pageSize = 24

    /**
     * With pageIndex 1 this requests page 2 and sets pageIndex to 2 only after await returns, so a
     * failed call keeps 1 and the next call asks for page 2 again.
     */
    fun loadMoreData() {
        rxHttpRequest {
            onRequest = {

                val nextPage = pageIndex + 1

// 加载数据
                TheaterRepository.getParentSetList(nextPage,pageSize).await()

                loadMoreFinished.value = true
                pageIndex = nextPage

                val resultList = arrayListOf<Any>()

                moreListData.value = resultList

            }
            onError = {
                loadMoreFinished.value = true
            }
        }
    }


    /**
     *  下拉刷新
     */
    fun refreshData() {
        rxHttpRequest {

            onRequest = {

                TheaterRepository.getParentSetList(1,pageSize).await()

                refreshFinished.value = true
                loadMoreFinished.value = true
                pageIndex = 1

                val list = arrayListOf<Any>()

                requestDataEmpty = list.isEmpty()

                listData.value = list
            }

            loadingType = 2

            // Sets null rather than true, so observers can tell a failed refresh from a completed
            // one.
            onError = { // 数据请求失败下拉加载完成
                refreshFinished.value = null
            }
        }

    }
}
