/*
 * Loads a paged list of KbListBean records for the collect page and publishes it through LiveData.
 * shortVideoPlayRedPackage fetches page 1 and moves paging to page 2 when it finds data;
 * historyLoadMore fetches pageIndex and advances it. Each call posts success and a has-more flag
 * to its own state LiveData.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.member.PlayDetailRedPackageBean
import androidx.lifecycle.MutableLiveData
import app.vip.VipUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.member.KbListBean

/**
 * 收藏页 ViewModel
 *
 * 分页加载列表数据：[shortVideoPlayRedPackage] 加载第 1 页，[historyLoadMore] 加载后续页。
 */
class CollectFragmentViewModel : BaseViewModel() {

    /** 当前加载的列表数据 */
    val items = MutableLiveData<List<KbListBean>>()

    /** 第 1 页加载状态，first=是否请求成功，second=是否还有更多 */
    val shortVideoLoadState = MutableLiveData<Pair<Boolean, Boolean>>()

    /** 加载更多的状态（含义同 shortVideoLoadState） */
    val historyLoadState = MutableLiveData<Pair<Boolean, Boolean>>()

    /** 第 1 页是否没有数据 */
    val isEmpty = MutableLiveData<Boolean>(false)

    /**
     * Next page that historyLoadMore asks for; it only advances after a non-empty page, so an
     * empty or failed load retries the same page.
     */
    private var pageIndex = 1
    private val pageSize = 10

    /** 最近一次请求是否为第 1 页加载，由 [shortVideoPlayRedPackage] 或 [historyLoadMore] 设置 */
    var isShortVideoRequest = false

    /** 加载下一页数据并更新 [items] */
    fun historyLoadMore() {
        rxHttpRequest {
            loadingType = 0
            requestCode = "v2/like/recent_look_list"
            // Has-more below is list.size >= pageSize, e.g. 10 records gives true and 7 gives
            // false, so a full last page still reports more.
            onRequest = {
                isShortVideoRequest = false
                val list = (VipUtils.fetchKbRecordList(2, pageIndex, pageSize).await() as PlayDetailRedPackageBean)
                    .items.orEmpty()
                if (list.isNotEmpty()) {
                    // items gets only this page, not the pages loaded so far.
                    items.value = list.toMutableList()
                    pageIndex++
                }
                historyLoadState.value = Pair(true, list.size >= pageSize)
            }
            onError = { historyLoadState.value = Pair(false, false) }
        }
    }

    /** 加载第 1 页数据并更新 [isEmpty] */
    fun shortVideoPlayRedPackage() {
        rxHttpRequest {
            loadingType = 2
            requestCode = "lordarix-activity/task/list"
            onRequest = {
                isShortVideoRequest = true
                val list = (VipUtils.fetchKbRecordList(2, 1, pageSize).await() as PlayDetailRedPackageBean)
                    .items.orEmpty()
                if (list.isNullOrEmpty()) {
                    // An empty first page leaves items and pageIndex untouched.
                    isEmpty.value = true
                } else {
                    isEmpty.value = false
                    items.value = list.toMutableList()
                    // This makes the next historyLoadMore call request page 2.
                    pageIndex = 2
                }
                shortVideoLoadState.value = Pair(true, list.size >= pageSize)
            }
            // A failure reports no success and no more pages; isEmpty and items keep their old
            // values.
            onError = { shortVideoLoadState.value = Pair(false, false) }
        }
    }
}
