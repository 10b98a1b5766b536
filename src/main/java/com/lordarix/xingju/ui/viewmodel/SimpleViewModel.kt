/*
 * Backs a paged theater list screen and a one-time push token deletion. theaterSimpleList loads
 * page 1 into theaterList, and loadMoreSimpleList fetches the next page into moreList. Both share
 * the page counter. Both set hasMore true when a page returns at least pageSize items.
 */
package com.lordarix.xingju.ui.viewmodel

import util.Logger2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.SimpleTheaterListBean
import kotlinx.coroutines.launch

class SimpleViewModel : BaseViewModel() {
    private var pushTokenDeletedFlag = false
    /**
     * Once true, deletePushToken returns at once. It becomes true after a successful deletion or
     * when there is no token.
     */
    private var pushTokenDeleted = false
    /** Set by SimpleActivity on its first resume; stays true afterwards. */
    var hasResumed = false
    /**
     * Last page loaded. theaterSimpleList resets it to 1, and a load-more advances it only when
     * its request succeeds.
     */
    private var page = 1
    private val pageSize = 18
    val theaterList: MutableLiveData<SimpleTheaterListBean> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val hasMore: MutableLiveData<Boolean> = MutableLiveData()
    val moreList: MutableLiveData<SimpleTheaterListBean> = MutableLiveData()

    fun deletePushToken() {
        if(pushTokenDeleted) return
        val userDTO = User.get()
        val token = userDTO?.token ?: ""
        // A missing user and a null token both become an empty string here, so nothing is
        // requested.
        if (token.isEmpty()) {
            pushTokenDeleted = true
            Logger2.log("user do not has token", "deletePushToken")
            return
        }
        viewModelScope.launch {
            try {
                val result = Logger2.deletePushToken().await()
                Logger2.log("delete push token success:$result", "deletePushToken")
                pushTokenDeleted = true
            } catch (e:Exception) {
                Logger2.log("delete push token failed:$e", "deletePushToken")
                e.printStackTrace()
            }
        }
    }


    fun loadMoreSimpleList() {
        rxHttpRequest {
            onRequest = {
                val loadPage = page + 1
                val bean = TheaterRepository.getTheaterParentList(loadPage,pageSize).await()
                page = loadPage
                hasMore.value = bean.list.size >= pageSize
                moreList.value = bean
            }
            onError = {
                hasMore.value = false
            }
        }
    }

    fun reportModel(model:String) {
        rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value = Logger2.report(1,model).await()
            }
        }
    }
    //加载短剧分据列表
    fun theaterSimpleList() {
        rxHttpRequest {
            onRequest = {
                val bean = TheaterRepository.getTheaterParentList(1,pageSize).await()
                loading.value = false
                page = 1
                hasMore.value = bean.list.size >= pageSize
                theaterList.value = bean
            }
            onError = {
                loading.value = false
                hasMore.value = false
            }
        }
    }
}
