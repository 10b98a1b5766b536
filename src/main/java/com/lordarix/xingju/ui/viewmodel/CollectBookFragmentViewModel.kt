/*
 * Loads the recent-reading list in pages of 18 and publishes it through LiveData. refresh fetches
 * page 1 and replaces the whole list. loadMore fetches the current page and appends it to the list
 * refresh published, so refresh must run first for loadMore to have a list to extend. Both treat a
 * page shorter than 18 as the last and put a footer item at the end.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.service.CoroutineUtils
import app.viewmodel.BookCollectListItemVM
import app.viewmodel.CollectMoreItemVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.BookCollectListItem

class CollectBookFragmentViewModel : BaseViewModel() {
    var books :  MutableList<Any>? = mutableListOf()
    val booksLiveData = MutableLiveData<MutableList<Any>>()
    /**
     * Pair of (request succeeded, more pages remain); both values are false on error.
     */
    val refreshState = MutableLiveData<Pair<Boolean,Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean,Boolean>>()
    val loadingState  = MutableLiveData(false)


    private val pageSize = 18
    var page = 1

    /**
     * Null fields fall back to id "0" and empty strings, so the item view model never receives
     * null.
     */
    private fun toCollectItem(item: BookCollectListItem) : BookCollectListItemVM {
       return BookCollectListItemVM(
            id = item.c_bid?:"0",
            cover = item.cover_url?:"",
            title = item.c_title?:"",
            lookNum = item.latest_reading_chapter?:""
        )
    }

    fun loadMore(){
        rxHttpRequest(this) {
            onRequest = {
                val temp = CoroutineUtils.recentLookList(
                    _page = page,
                    _pageSize = 18,
                ).await()
                books = temp.list?.map { toCollectItem(it) }?.toMutableList()
                val hasMore = (books?.size ?: 0) >= pageSize
                if(books.isNullOrEmpty().not()){
                    // The page advances only when items came back, so an empty page is requested
                    // again next time.
                    page++
                }
                // Last page reached: move the footer item to the end of the list
                if(!hasMore){
                    val cover = CollectMoreItemVM(text = "追剧更多喜爱的小说" )
                    // Removes the footer already in the shown list, so only one footer remains, at
                    // the new end.
                    booksLiveData.value?.removeAll { it is CollectMoreItemVM }
                    books?.add(cover)
                }
                if(!books.isNullOrEmpty()){
                    booksLiveData.value?.addAll(books ?: mutableListOf())
                    // The list was changed in place, so reassigning it is what notifies observers.
                    booksLiveData.value = booksLiveData.value
                }
                loadMoreState.value = Pair(true,hasMore)
            }
            requestCode = "v2/like/recent_look_list"
            onError = {
                loadMoreState.value = Pair(false,false)
            }
            loadingType = 0
        }
    }
    fun refresh(){
        rxHttpRequest(this) {
            onRequest = {
                val temp = CoroutineUtils.recentLookList(
                    _page = 1,
                    _pageSize = pageSize,
                ).await()
                books = temp.list?.map { toCollectItem(it) }?.toMutableList()
                val hasMore = (books?.size ?: 0) >= pageSize
                if( books.isNullOrEmpty()){
                    // With no results, the next loadMore starts again from page 1 and loadingState
                    // is set to true.
                    page = 1
                    loadingState.value = true
                }else{
                    // Page 1 is now shown, so loadMore continues from page 2. For example, 7 items
                    // give hasMore false and a footer after them.
                    page = 2
                    if(!hasMore){
                        val cover = CollectMoreItemVM(text = "追剧更多喜爱的小说" )
                        books?.add(cover)
                    }
                    loadingState.value = false
                    booksLiveData.value = books
                }
                refreshState.value = Pair(true,hasMore)
            }
            requestCode = "v2/like/recent_look_list"
            onError = {
                refreshState.value = Pair(false,false)
            }
            loadingType = 2
        }
    }

}
