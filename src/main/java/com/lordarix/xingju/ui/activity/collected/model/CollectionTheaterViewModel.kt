/*
 * Loads and edits the user's follow state for one theater parent set. fetchCollected asks
 * v1/theater_parent_set/user_detail for the set and maps each item to a CollectionTheaterVm with
 * an episode label. It then posts a CollectionVm, or signals emptyState when there are no items.
 * cancleCollection and doCollection call TheaterRepository.queryParentSetDoingLook with false or
 * true and report through one-shot PublishLiveData. isCollected is shared by all three: the fetch
 * sets it from is_set_collect, and the toggles change it after their request returns.
 */
package com.lordarix.xingju.ui.activity.collected.model

import androidx.lifecycle.MutableLiveData
import app.model.collection.CollectionTheaterVm
import app.model.collection.CollectionVm
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.CollectionListBean
import com.lordarix.xingju.ui.utils.PublishLiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import util.Logger2
import com.lib.base_module.api.ResponseConverterAdapter
import app.net.RxHttpRequest
import com.lib.base_module.api.ResponseWrapper
import rxhttp.toAwait

class CollectionTheaterViewModel(
) : BaseViewModel() {

    var detailLiveData = MutableLiveData<CollectionVm?>()
    /**
     * The first value is true when the fetch succeeded and false when it failed; the second is
     * false in every shown case.
     */
    var collectedState = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Set to true when the fetched list is null or empty, in which case detailLiveData keeps its
     * previous value.
     */
    var emptyState = MutableLiveData<Any>()
    val cancelResult = PublishLiveData<Boolean>()
    val doResult = PublishLiveData<Boolean>()
    /**
     * Starts as true before any fetch has run.
     */
    var isCollected = true

    /**
     * 取消收藏
     */
    fun cancleCollection(collectionId: Int) {
        // A negative id returns at once, with no request and no result posted, so observers of
        // cancelResult hear nothing.
        if (collectionId < 0){
            return
        }
        rxHttpRequest {
            // cancelResult and isCollected change only after await returns; a failed request goes
            // to onError instead and leaves isCollected unchanged.
            onRequest = {
                TheaterRepository.queryParentSetDoingLook(collectionId, false).await()
                cancelResult.value = true
                isCollected = false
            }
            loadingType = 0
            onError = {
                cancelResult.value = false
            }
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }

    /**
     * 添加收藏
     */
    fun doCollection(collectionId: Int) {
        if (collectionId < 0){
            return
        }
        rxHttpRequest {
            // Passing true asks the server to collect the set, mirroring the false passed on
            // cancel.
            onRequest = {
                TheaterRepository.queryParentSetDoingLook(collectionId, true).await()
                doResult.value = true
                isCollected = true
            }
            loadingType = 0
            onError = {
                doResult.value = false
            }
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }

    fun fetchCollected(collectionId: Int) {
        Logger2.log("collectionId:${collectionId}", "dev")
        if (collectionId < 0){
            return
        }
        rxHttpRequest {
            // CollectionListBean is not a parameterized ResponseWrapper, so actualType equals type
            // and the plain ResParser is used; the adapter branch applies only to
            // ResponseWrapper<T> targets.
            onRequest = {
                val request = RxHttpRequest.get("v1/theater_parent_set/user_detail")
                    .add("id", collectionId, true)
                // 若为包装类型，则按其泛型参数解析
                val type: Type = typeOf<CollectionListBean>().javaType
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResponseWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<CollectionListBean>(actualType)
                val bean = request
                    .toAwait(if (actualType != type) ResponseConverterAdapter(parser) else parser)
                    .await() as CollectionListBean
                if (bean.list.isNullOrEmpty()) {
                    emptyState.value = true
                } else {
                    // Only is_set_collect equal to 1 counts as collected; any other value counts
                    // as not collected.
                    isCollected = bean.is_set_collect == 1
                    val list = ArrayList<CollectionTheaterVm>()
                    bean.list?.map {
                            // is_over equal to 2 gives the total followed by 集全, for example total
                            // 40 gives "40集全". Any other value gives an updated-to label, for
                            // example current_num 12 gives "更新至12集".
                            val currentNum = if (it.is_over == 2) "${it.total}集全" else buildString {
                                append("更新至")
                                append(it.current_num)
                                append('集')
                            }
                        CollectionTheaterVm(
                            theaterParentId = it.id,
                            imgUrl = it.cover_url,
                            title = it.title,
                            numLabel = currentNum,
                            introduction = it.introduction ?: ""
                        )
                    }?.let {
                        list.addAll(it)
                    }
                    // The list is copied into a fresh ArrayList before being wrapped here, and a
                    // null title becomes an empty string.
                    val collectionVm =CollectionVm(
                        isCollection = bean.is_set_collect == 1,
                        id = bean.id,
                        title = bean.title?:"",
                        list = list
                    )
                    detailLiveData.value = collectionVm
                }
                collectedState.value = Pair(true, false)
            }
            // A failed fetch posts Pair(false, false) and leaves detailLiveData, emptyState and
            // isCollected unchanged.
            onError = {
                collectedState.value = Pair(false, false)
            }
            loadingType = 2
            requestCode = "v1/theater_parent_set/user_detail"
        }
    }
}
