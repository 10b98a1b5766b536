/*
 * Keeps the expiring play links of a recommended video list fresh. A coroutine started in init
 * checks once a minute, but only after recommendBean holds data, whether the earliest link expiry
 * is near. fetchPlayUrl requests new links for the distinct theater ids, writes the matching urls
 * back into the recommend items, and fills playList, expiryTime and hasPlayList. replacePlayList
 * passes playList to AdConfig.replaceUrls and empties it when that returns true. restAll cancels a
 * pending refresh and clears all of this state.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ad.AdConfig
import app.ad.PlayItem
import com.lib.common.ext.toJson
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.PlayUrlBean
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.data.response.RecommendVideoBigBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  过期类型推荐的基类
 */
open class ExpiryVideoRecommendViewModel : VideoViewModel() {

    /**
     * This is the earliest link expiry from the last successful refresh, compared against server
     * time. While it is 0, checkExpiry returns without refreshing.
     */
    protected var expiryTime = 0L
    /**
     * This holds the running refresh so that fetchPlayUrl never starts a second request while one
     * is still active.
     */
    private var playUrlJob: Job? = null
    private var recommendType = getRecommendType()

    val playList = ArrayList<PlayUrlBean>() // 存储分集的播放链接，为了自动续期
    val hasPlayList = MutableLiveData(false)

    val recommendBean = MutableLiveData<RecommendVideoBigBean>() // 热门推荐

    init {
        // The loop lasts for the lifetime of viewModelScope. It runs the timed check, with
        // isSlideUp false, only while recommendBean has a value.
        viewModelScope.launch {
            delay(60 * 1000) // 第一次一分钟后自动执行
            while (true) {
                if (recommendBean.value != null) {
                    checkExpiry(false)
                }
                delay(60 * 1000)
            }
        }
    }

    open fun getRecommendType(): RecommendEnum = RecommendEnum.CONLLECTIONDETAILS

    fun restAll(){
        expiryTime = 0L
        playUrlJob?.cancel()
        playList.clear() // 清空请求的bean的集合
        hasPlayList.value = false
    }

    /**
     * With isSlideUp true the links are refreshed at once. Otherwise they are refreshed only when
     * less than six minutes remain. For example, an expiry 5 minutes ahead gives a deadline of
     * 300000, which is below 360000, so a refresh starts; an expiry 10 minutes ahead waits for a
     * later tick.
     */
    fun checkExpiry(isSlideUp: Boolean) {
        val expiryTime = expiryTime
        val serviceTime = ServerTimePresent.getServiceTime()
        val deadline = expiryTime - ServerTimePresent.getServiceTime()
        AdConfig.log("榜单合集：当前服务器时间:" + AdConfig.formatTime(serviceTime))
        AdConfig.log("榜单合集：检查防盗链的过期时间:" + AdConfig.formatTime(expiryTime))
        AdConfig.log("榜单合集：检查防盗链的剩余过期时间:$deadline")
        if (expiryTime == 0L) return
        if (isSlideUp) { // 滑动上下集，立即刷新
            fetchPlayUrl()
        }else{ // 间隔执行，需要合理的校验判断剩余过期时间
            if (deadline < 6*60*1000){
                fetchPlayUrl()
            }
        }
    }

    fun fetchPlayUrl() {
        if (playUrlJob?.isActive == true) return
        playUrlJob = viewModelScope.launch {
            try {
                val recommendVideoBigBean = recommendBean.value ?: return@launch // 推荐的合集的json

                // HOTVIDEO reads feed_list and the other types read list. A null list becomes
                // empty, so no request is sent.
                val recommendBeans: MutableList<RecommendVideoBean> = when(recommendType){
                    RecommendEnum.HOTVIDEO->{
                        recommendVideoBigBean.feed_list ?: arrayListOf()
                    }
                    RecommendEnum.CONLLECTIONDETAILS->{
                        recommendVideoBigBean.list ?: arrayListOf()
                    }
                    else -> recommendVideoBigBean.list ?: arrayListOf()
                }?: arrayListOf()

                val ids = ArrayList<Int>()
                recommendBeans.forEach {
                    ids.add(it.theater_id)
                }
                // Ids [7, 7, 9] are sent as [7, 9].
                val finalAllIds = ids.distinct()
                if (finalAllIds.isEmpty()) return@launch
                // 播放id列表接口
                val response = TheaterRepository.getPlayUrl(
                    0,
                    finalAllIds
                ).await()
                val listUrlsBean = response.list // 请求返回的播放列表
                if (listUrlsBean.isNullOrEmpty()){
                    return@launch
                }
                // 更新横向滑动的预览页面播放列表
                // 更新播放集合id
                recommendBeans.forEach {
                    // 找到对应的
                    val find = listUrlsBean.find {pair->
                        it.theater_id == pair.theater_parent_id && // 父集的id
                                it.parent_id == pair.theater_id && // 分集的id
                                it.num == pair.theater_num // 集数num
                    }
                    // An item is updated only when theater id, parent id and episode number all
                    // match.
                    if (find != null){
                        // If the returned url is null, the item keeps its previous url.
                        it.video_url = find.video_url ?: it.video_url // 理论上不为空
                    }
                }

                // 同步两边的列表
                playList.clear()
                playList.addAll(listUrlsBean)
                // 更新播放 连接有更新
                hasPlayList.value = true

                // This is set only after a non-empty response. A null expiry stores 0, which stops
                // the timed checks until a later fetch succeeds.
                this@ExpiryVideoRecommendViewModel.expiryTime = response.earliest_expiry_time ?: 0L
                AdConfig.log("榜单合集：刷新防盗链成功 请求数量为${finalAllIds.size} 返回${listUrlsBean.size}:到期时间为 ${AdConfig.formatTime(expiryTime)}")

                if(listUrlsBean.size<finalAllIds.size){
                    Throwable("榜单合集：防盗链刷新结果异常，请求数量为${finalAllIds.size} 返回${listUrlsBean.size},ids:${finalAllIds.toJson()}")
                }
            } catch (e: Exception) {
                // A failed request is only printed, and the previous links and expiry remain in
                // place.
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the result of AdConfig.replaceUrls. When it is true, playList is emptied and
     * hasPlayList reset so that the next refresh fills it again.
     */
    fun replacePlayList(videoList: ArrayList<PlayItem>):Boolean{
        val i = AdConfig.replaceUrls(videoList, playList, 1)
        if (i){ // 需要重新定时刷新防盗链
            playList.clear()
            hasPlayList.value = false
        }
        AdConfig.log("榜单合集：替换播放列表的链接：$i")
        return i
    }

    enum class RecommendEnum { // 首页热门推荐、合集详情页，热门推荐和合集都属于其中一种
        HOTVIDEO, CONLLECTIONDETAILS
    }
}
