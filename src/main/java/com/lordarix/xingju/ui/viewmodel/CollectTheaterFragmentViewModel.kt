/*
 * Drives a paged list of a user's collected theater items. collectRefresh loads page 1 and
 * rebuilds the display list, collectLoadMore appends later pages, and both publish through
 * LiveData. Server records become row view models in toCollectItem; when personalized content is
 * off, records with is_recommend == 0 are the only ones kept. theaterItems holds the page just
 * fetched, displayItems the list shown, and pageNum the next page to request; a non-empty refresh
 * sets pageNum to 2, so the next load-more continues from there. Deleting an entry and reporting a
 * cover click do not touch the list state.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.CollectTheaterBean
import com.lordarix.xingju.data.response.TheaterCollectFragmentBean
import com.lordarix.xingju.log.impl.DefaultLogSender
import app.viewmodel.CollectEmptyItemVM
import app.viewmodel.CollectListItemVM
import app.viewmodel.CollectMoreItemVM
import app.viewmodel.CollectionListItemVM
import app.viewmodel.RecommendForYouTitleVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rxhttp.async
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import dialog.AppContextHolder

class CollectTheaterFragmentViewModel : BaseViewModel(){
    /**
     * Rows built from the most recent page only; each refresh or load-more replaces this list.
     */
    var theaterItems : MutableList<Any>? = mutableListOf()
    var recommendItems : MutableList<Any>? = mutableListOf()
    /**
     * The list posted to listData; load-more appends to it, refresh replaces it.
     */
    var displayItems :MutableList<Any>? = mutableListOf()

    val deleteResult = MutableLiveData<Any>()
    val listData = MutableLiveData<List<Any>?>()
    val emptyState = MutableLiveData<Boolean>()
    /**
     * First value is request success, second is whether another page may exist.
     */
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    private val logSender = DefaultLogSender()

    /**
     * A page is treated as the last one when fewer than this many rows remain after filtering. For
     * example, 18 records with 2 recommended and personalization off leave 16 rows, so hasMore is
     * false.
     */
    private val pageSize = 18
    private var pageNum = 1

    fun collectLoadMore() {
        rxHttpRequest {
            onRequest = {
                val beans = TheaterRepository.getCollectRecordPage(pageNum, pageSize).await()
                theaterItems = (if (ConfigPresenter.isPersonalizeContentOn()) {
                    beans.list?.map { toCollectItem(it) }
                } else {
                    beans.list
                        ?.filter { it.is_recommend == 0 }
                        ?.map { toCollectItem(it) }
                })?.toMutableList()
                val hasMore = (theaterItems?.size ?: 0) >= pageSize
                if (!theaterItems.isNullOrEmpty()) pageNum++
                if(!hasMore){
                    // Drops any earlier footer so that only one "collect more" row ever sits at
                    // the end of the list.
                    displayItems?.removeAll { item->
                        item is CollectMoreItemVM
                    }
                    // On the last page the footer goes onto theaterItems, so it is appended after
                    // that page's rows.
                    theaterItems?.add(CollectMoreItemVM(text = "收藏更多喜爱的短剧"))
                }
                if (!theaterItems.isNullOrEmpty()) displayItems?.addAll(theaterItems!!)
                listData.value = displayItems
                loadMoreState.value = Pair(true, hasMore)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v2/theater/collect/record_pre"
        }
    }

    fun collectRefresh() {
        rxHttpRequest {
            onRequest = {
                val beans = TheaterRepository.getCollectRecordPage(1, pageSize).async(this).await()
                theaterItems = (if (ConfigPresenter.isPersonalizeContentOn()) {
                    beans.list?.map { toCollectItem(it) }
                } else {
                    beans.list
                        ?.filter { it.is_recommend == 0 }
                        ?.map { toCollectItem(it) }
                })?.toMutableList()
                displayItems =  mutableListOf()
                val hasMore = (theaterItems?.size ?: 0) >= pageSize
                val recommendSize = theaterItems?.count { it is CollectListItemVM && it.recommend } ?: 0
                if (theaterItems.isNullOrEmpty()) {
                    // No rows at all, so the list shows a single empty-state item in place of
                    // content.
                    emptyState.value = true
                    pageNum = 1
                    theaterItems = mutableListOf()
                    theaterItems?.add(0, CollectEmptyItemVM())
                    displayItems = theaterItems
                    recommendItems = mutableListOf()
                    if (recommendItems?.isNotEmpty() == true) {
                        recommendItems?.add(0, RecommendForYouTitleVM())
                        displayItems?.addAll(recommendItems!!)
                    }
                }else{
                    val size = (theaterItems?.size ?: 0)
                    // Also true when every row is a recommended item. For example, 5 rows with 5
                    // recommended gives 5 - 5 = 0, so emptyState is true.
                    emptyState.value = (size - recommendSize)<=0
                    // Page 1 has just been loaded, so the next load-more asks for page 2.
                    pageNum = 2
                    if(!hasMore){
                        displayItems?.removeAll { item->
                            item is CollectMoreItemVM
                        }
                        theaterItems?.add(CollectMoreItemVM(text = "收藏更多喜爱的短剧"))
                    }
                    // displayItems becomes the same list object as theaterItems, including any
                    // footer.
                    displayItems = theaterItems
                    // Counts rows the user actually collected: non-recommended single items plus
                    // collection rows; the footer is excluded.
                    val realCollect = theaterItems?.filter { it is CollectListItemVM && !it.recommend || it is CollectionListItemVM }?.toMutableList()
                    if((realCollect?.size?:0)<9){
                        recommendItems = mutableListOf()
                        if (recommendItems?.isNotEmpty() == true) {
                            recommendItems?.add(0, RecommendForYouTitleVM())
                            displayItems?.addAll(recommendItems!!)
                        }
                    }
                }
                listData.value = displayItems
                refreshState.value = Pair(true, hasMore)
            }
            onError = {
                refreshState.value = Pair(false, false)
            }
            // Chosen from the current lists: 2 when both are null or empty, otherwise 0.
            loadingType = if(theaterItems.isNullOrEmpty() && recommendItems.isNullOrEmpty()) 2 else 0
            requestCode = "v2/theater/collect/record_pre"
        }
    }

    fun deletePreCollect(id:Int){
        rxHttpRequest {
            onRequest = {
                deleteResult.value = RxHttp.get("/v1/theater/collect/delete_pre")
                    .add("id", id, true)
                    .toAwaitResponse<TheaterCollectFragmentBean>()
                    .await()
            }
            loadingType = 2
            requestCode = "/v1/theater/collect/delete_pre"
        }
    }

    /**
     * Builds either a collection row (type 2) or a single-theater row from one server record.
     */
    private fun toCollectItem(it: CollectTheaterBean): Any {
        // is_over == 2 gives "N 集全"; any other value gives "更新至 N 集". For example, current_num 30
        // with is_over 1 gives "更新至 30 集".
        val update = if (it.is_over == 2) "${it.current_num} 集全" else "更新至 ${it.current_num} 集"
        // A positive episode number gives "观看至第 n 集"; zero or below gives "未观看".
        val readTo = it.num.takeIf { n -> n.toInt() > 0 }?.let { n -> "观看至第 ${n.toInt()} 集" } ?: "未观看"
        return if (it.type == 2) {
            CollectionListItemVM(it.theater_parent_set_id, it.image, it.title, "共 ${it.theater_parent_num} 部",R.drawable.ssj_list_date)
        } else {
            // Recommended rows use the recommend drawable; other rows use the first tag's picture,
            // or null when there are no tags.
            val tagIcon = if(it.is_recommend == 1)  R.drawable.ssj_new_recommend  else it.tags?.firstOrNull()?.picture
            CollectListItemVM(it.theater_parent_id, it.image, it.title, update, tagIcon, it.is_recommend == 1, readTo)
        }
    }

    fun postClickCover(entrance: String?, vid: String, vidIsPay: String?, rank:String ) {
        // The report is built and sent on Dispatchers.Default, away from the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            val map = mapOf<String, String>(
                "event_id" to "5",
                "event_name" to "click_cover",
                "entrance" to "favorite_my_favorite",
                "vid" to vid,
                "vid_is_pay" to "1",
                "rank" to rank
            )
            // The event map is wrapped with application-level content before being serialized to
            // JSON and handed to logSender.verify.
            val build = ReportUtils.buildContent(AppContextHolder.getApplication(), map)
            val json = Gson().toJson(build)
            logSender.verify(json)
        }
    }
}
