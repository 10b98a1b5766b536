package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ad.AdConfig
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.showToast
import com.lordarix.xingju.app.player.barrage.BarragePlayController
import com.lordarix.xingju.app.player.barrage.model.BarrageModel
import com.lordarix.xingju.app.player.barrage.cache.BarrageMemoryCache
import com.lordarix.xingju.data.response.RecommendVideoBigBean
import rxhttp.toAwait
import com.lib.base_module.api.ResponseWrapper
import ext.errorMsg
import app.net.RxHttpRequest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import com.lib.base_module.api.ResponseConverterAdapter

class HotVideoListViewModel : ExpiryVideoRecommendViewModel() {
    var pendingMessage = ""

    override fun getRecommendType() = RecommendEnum.HOTVIDEO
    /**
     * 获取并清空消息
     */
    fun takePendingMessage():String{
        if (pendingMessage.isEmpty()){
            return pendingMessage
        }
        // The value is taken before clearing, so each message reaches one caller only; later calls
        // return empty until a new message is set.
        val copy = pendingMessage.repeat(1)
        pendingMessage = ""
        return copy
    }
    // 加载状态
    var loadingState = MutableLiveData<Pair<Boolean, Boolean>>()
    // 空状态
    var emptyState = MutableLiveData<Any>()
    // 刷新事件
    val refreshEvent = MutableLiveData<Boolean>()
    // 弹幕状态开启时发送
    val expiredEvent = MutableLiveData<Unit>()

    private val barrageModel = BarrageModel()

    /** Barrages hidden while the list is expanded or the seek bar dragged (the item binding reads it). */
    val barrageHidden = MutableLiveData<Boolean>()

    /** Hot list refetched after its play links expired (HotVideoListFragment rebuilds its items). */
    val expiryVideoData = MutableLiveData<RecommendVideoBigBean>()

    /** Whether the hot list's top area is folded away. */
    val hotTopHidden = MutableLiveData<Boolean>()

    /** One episode's barrages, from the memory cache or the server. */
    suspend fun getBarrageList(theaterId: Int) = barrageModel.load(theaterId)

    /** Drops the cached barrages before a new barrage is set up. */
    fun clearBarrage() = BarrageMemoryCache.clearAll()

    /** Called when the page pauses; nothing the view model holds changes on pause. */
    fun onPagePause() {}

    /** The barrage text typed but not sent, kept between openings of the input. */
    var draft = ""

    fun clearDrafts() {
        draft = ""
    }

    init {
        BarragePlayController.BarragePlayer.barrageStatusAsFlow()
            .onEach {
                // Only a switch to on emits; turning barrages off sends nothing.
                if(it) {
                    expiredEvent.value = Unit
                }
            }
            .launchIn(viewModelScope)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadHotList() {
        rxHttpRequest {
            loadingType = 2
            requestCode = "v1/theater/real_time_hot_list"
            loadingMessage = "加载中....."
            onRequest = {
                val request = RxHttpRequest.get("v1/theater/real_time_hot_list")
                val type: Type = typeOf<RecommendVideoBigBean>().javaType
                // 响应类型为包装类型时取其泛型参数
                val actualType: Type = (if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null) ?: type
                val parser = ResParser<RecommendVideoBigBean>(actualType)
                (request.toAwait(if (actualType != type) ResponseConverterAdapter(parser) else parser)
                    .await() as RecommendVideoBigBean).run {
                        // A null or empty list only raises the empty state; the previous
                        // recommendBean value is kept.
                        if(list.isNullOrEmpty()){
                            /*空状态处理*/
                            emptyState.value = true
                        }else {
                            restAll()
                            // A missing earliest_expiry_time becomes 0.
                            expiryTime = earliest_expiry_time ?: 0
                            AdConfig.log("data load init expiryTime: ${AdConfig.formatTime(earliest_expiry_time?:0)}")
                            recommendBean.value = this
                        }
                        // This runs for both empty and filled results, so the first flag marks
                        // that a response arrived, not that data exists.
                        loadingState.value = Pair(true,false)
                    }
            }
            onError = {
                showToast(it.errorMsg())
                loadingState.value = Pair(false, false)
            }
        }
    }


}
