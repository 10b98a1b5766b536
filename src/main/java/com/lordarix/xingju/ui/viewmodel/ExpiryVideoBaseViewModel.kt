/*
 * Keeps the play URLs of the drama in theaterDetail from expiring. A coroutine from init calls
 * checkExpiry each minute. When under six minutes are left by server time, or when forced,
 * fetchPlayUrl writes new URLs into the episodes, stores them in playUrlList and raises
 * hasPlayUrls until replacePlayUrls applies them.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ad.AdConfig
import app.ad.PlayItem
import app.service.CoroutineUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.PlayUrlBean
import com.lordarix.xingju.data.response.TheaterDetailBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * 防盗链 ViewModel 基类
 *
 * 每分钟检查一次防盗链过期时间，即将过期时重新获取当前剧的播放地址；
 * [replacePlayUrls] 用新的防盗链地址替换播放列表中的地址。
 */
open class ExpiryVideoBaseViewModel : BaseViewModel() {
    //最新的防盗链地址列表
    val playUrlList = ArrayList<PlayUrlBean>()
    val hasPlayUrls = MutableLiveData(false)

    @JvmField
    val theaterDetail = MutableLiveData<TheaterDetailBean>()
    /**
     * Job of the running refresh, used so only one fetch runs at a time.
     */
    var fetchJob: Job? = null

    init {
        //每分钟检查一次防盗链是否即将过期
        viewModelScope.launch {
            while (true) {
                CoroutineUtils.delay( 60 * 1000L)
                if (theaterDetail.value!=null) {
                    AdConfig.defaultIndex
                    checkExpiry(false)
                }
            }
        }
    }

    /** 判断防盗链是否即将过期，即将过期或强制时就刷新 */
    fun checkExpiry(force: Boolean) {
        val detail = theaterDetail.value?:return
        val serviceTime = ServerTimePresent.getServiceTime()
        // A missing expiry time becomes 0, which ends the check after logging, even when forced.
        val earliestExpiryTime : Long = detail.earliest_expiry_time?:0

        val cruxTime = 60 * 1000 * 6L
        // E.g. an expiry 5 minutes ahead gives 300000 ms, under the 360000 ms threshold, so it
        // refreshes; an expiry already past gives a negative value and refreshes too.
        val duration = (earliestExpiryTime) - (ServerTimePresent.getServiceTime())
        AdConfig.log("播放详情：服务器时间:" + AdConfig.formatTime(serviceTime))
        AdConfig.log("播放详情：检查防盗链过期时间:" + AdConfig.formatTime(earliestExpiryTime))
        AdConfig.log("播放详情：检查防盗链剩余过期时间:" + "%.2f".format(duration / 1000.0f) +"秒")
        if (earliestExpiryTime == 0L){
            return
        }
        if (force) {
            //强制刷新
            fetchPlayUrl()
        }else{
            //小于6分钟，则刷新
            if (duration < cruxTime) {
                fetchPlayUrl()
            }
        }
    }

    /**
     * 重新获取最新的播放地址列表
     *
     */
    private fun fetchPlayUrl() {
        if (this.fetchJob?.isActive==true) {
            return
        }
        this.fetchJob = viewModelScope.launch {
            val detail = theaterDetail.value?:return@launch
            try {
                val await = TheaterRepository.getPlayUrl(detail.id).await()
                // An empty result leaves URLs, list and expiry time unchanged, so the next
                // minute's check tries again.
                if (await.list.isNullOrEmpty()){
                    AdConfig.defaultIndex
                    return@launch
                }
                //更新地址
                for (item in detail.theaters) {
                    // Matches an episode by parent drama id, episode id and episode number; a
                    // match with no video_url keeps the old URL.
                    val find = await.list!!.find {
                        detail.id == it.theater_parent_id
                                && item.id == it.theater_id
                                && item.num == it.theater_num
                    }
                    if (find!=null){
                        item.son_video_url = find.video_url?:item.son_video_url
                    }
                }

                // playUrlList is replaced, not merged; the new expiry time saved below keeps the
                // next check from refetching right away.
                playUrlList.clear()
                playUrlList.addAll(await.list!!)
                hasPlayUrls.value = true
                //更新最新防盗链过期时间
                detail.earliest_expiry_time = await.earliest_expiry_time
                AdConfig.log("播放详情：刷新防盗链行为完成，数量：" + await.list!!.size+" 过期时间: "+AdConfig.formatTime(detail.earliest_expiry_time?:0))
            }catch (e: Exception){
                // A failed request is only printed; state stays as before and the next check
                // retries.
                e.printStackTrace()
            }
        }
    }

    /** 如果有新的播放地址列表则进行替换 */
    fun replacePlayUrls(it: ArrayList<PlayItem>): Boolean {
        //地址有发生改变，则要更新列表
        val urlChanged = AdConfig.replaceUrls(it, playUrlList, 0)
        // Clearing after a change keeps the same URLs from being applied again by a later call.
        if (urlChanged) {
            //清空已使用的地址列表
            playUrlList.clear()
            hasPlayUrls.value = false
        }
        AdConfig.log("播放详情：替换列表中的播放地址:" + urlChanged)
        return urlChanged
    }

}
