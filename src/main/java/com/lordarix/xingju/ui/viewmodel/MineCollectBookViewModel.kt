/*
 * Loads the user's collected books page by page, converts each server item into a display item,
 * and publishes the results through LiveData for observers. collectRefresh always fetches page 1
 * and sets the page counter for collectLoadMore, which requests the current page and advances it
 * only when items arrive. Both publish a pair of success and whether a full page of 18 came back.
 * deleteCollect posts ids for removal and stores the parsed response in deleteResult.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import api.getCollectBookList
import rxhttp.toAwait
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.BookCollectListItem
import com.lib.base_module.api.ResponseConverterAdapter
import com.lib.base_module.api.ResponseWrapper
import app.net.RxHttpRequest
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.viewmodel.BookCollectListItemVM

class MineCollectBookViewModel : BaseViewModel() {

    val deleteResult = MutableLiveData<Any>()
    val collectList = MutableLiveData<List<BookCollectListItemVM>>()
    /**
     * The first value is whether the request succeeded; the second is true when a full page
     * arrived, so more items may exist.
     */
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val isEmpty = MutableLiveData(false)
    /**
     * True when the latest request came from collectRefresh and false when it came from
     * collectLoadMore.
     */
    var isRefresh = false
        private set
    private val pageSize = 18
    /**
     * Next page for collectLoadMore to request; a refresh that returns items sets it to 2.
     */
    private var page = 1

    /**
     * Null fields become "0" or an empty string, so the display item never holds null.
     */
    private fun toItemVM(item: BookCollectListItem): BookCollectListItemVM {
        return BookCollectListItemVM(
            id = item.c_bid ?: "0",
            cover = item.cover_url ?: "",
            title = item.c_title ?: "",
            lookNum = item.latest_reading_chapter ?: ""
        )
    }

    fun collectLoadMore() {
        rxHttpRequest {
            onRequest = {
                isRefresh = false
                val bean = getCollectBookList(page, pageSize).await()
                val list = bean.list?.map { toItemVM(it) }?.toMutableList()
                if (!list.isNullOrEmpty()) {
                    // Only this page's items are posted, not the accumulated list.
                    collectList.value = list
                    page += 1
                }
                loadMoreState.value = Pair(true, (bean.list?.size ?: 0) >= pageSize)
            }
            requestCode = "v2/theater/collect/record_pre"
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false, false)
            }
        }
    }

    fun collectRefresh() {
        rxHttpRequest {
            onRequest = {
                isRefresh = true
                val bean = getCollectBookList(1, pageSize).await()
                val list = bean.list?.map { toItemVM(it) }?.toMutableList()
                if (list.isNullOrEmpty()) {
                    // An empty result does not update collectList, so the previously posted list
                    // stays in place.
                    page = 1
                    isEmpty.value = true
                } else {
                    page = 2
                    isEmpty.value = false
                    collectList.value = list
                }
                refreshState.value = Pair(true, (bean.list?.size ?: 0) >= pageSize)
            }
            requestCode = "v2/theater/collect/record_pre"
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun deleteCollect(idList: ArrayList<Long>, isAll: Boolean) {
        rxHttpRequest {
            onRequest = {
                deleteResult.value = run {
                    val request = RxHttpRequest.postForm("cloud/v1/theater/collect/book_del")
                        .add("id_list", idList, true)
                        .add("is_all", isAll, true)
                    // Any is not a parameterized type, so wrappedType is null and the plain parser
                    // is used.
                    val type: Type = typeOf<Any>().javaType
                    // A ResponseWrapper<T> type is parsed as its inner T and converted back by the adapter
                    val wrappedType: Type? =
                        if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
                            type.actualTypeArguments[0]
                        } else {
                            null
                        }
                    val actualType: Type = wrappedType ?: type
                    val parser = ResParser<Any>(actualType)
                    request.toAwait(if (actualType != type) ResponseConverterAdapter(parser) else parser)
                        .await()
                }
            }
        }
    }
}
