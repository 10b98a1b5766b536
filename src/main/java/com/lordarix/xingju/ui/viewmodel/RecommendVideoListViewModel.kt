/*
 * Drives the recommend feed page. It fetches paged recommendation lists from TheaterRepository,
 * decodes each response with ResponseDecoder and Gson, and publishes the rows, load results and
 * empty state through LiveData. A refresh through theaterRecommend sets the pageIndex that
 * loadMoreRecommend reads next. Before appending, both paths stop the base model's pending link
 * refresh and record the batch's earliest expiry. The view model also passes barrage on-switches
 * to the page, loads barrages, and sends player analytics events on the IO dispatcher.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import crypto.ResponseDecoder
import app.vip.VipUtils
import com.google.gson.Gson
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.showToast
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.player.barrage.BarragePlayController
import com.lordarix.xingju.app.player.barrage.model.BarrageModel
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.data.response.RecommendVideoBigBean
import com.lordarix.xingju.log.impl.DefaultLogSender
import dialog.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import util.Logger2
import app.ad.AdConfig.formatTime
import app.ad.AdConfig.log

/**
 * Shares recommendVideos, playJob, playList and playListUpdated with
 * ExpiryVideoRecommendPageViewModel, and each load hands videoList that same recommendVideos list
 * object.
 */
class RecommendVideoListViewModel : ExpiryVideoRecommendPageViewModel() {

    /**
     * Emits Unit each time the barrage player reports its status as on. False emissions are
     * ignored.
     */
    val barrageRefresh = MutableLiveData<Unit>()

    /** Whether the seek bar is being dragged (VideoSeekBarListener sets it). */
    val isSeeking = MutableLiveData<Boolean>()

    private val barrageModel = BarrageModel()

    init {
        val barrageFlow = BarragePlayController.BarragePlayer.barrageStatusAsFlow()
        // onEach runs in viewModelScope's main-thread context, so setValue is allowed here. The
        // collection ends when the view model is cleared.
        barrageFlow.onEach {
            if (it) {
                barrageRefresh.value=Unit
            }
        }.launchIn(viewModelScope)
    }

    /** An episode's barrages (the server's list, cached for a while). */
    suspend fun loadBarrage(theaterId: Int) = barrageModel.load(theaterId)


    /**
     * First is whether the request succeeded, second is whether more pages remain (!is_end). An
     * error posts (false, false).
     */
    val theaterLoadState = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Same pair shape as theaterLoadState, posted after every load-more response, including one
     * with an empty list.
     */
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Only ever set to true, when a refresh returns no rows.
     */
    val emptyState = MutableLiveData<Boolean>()
    val videoList = MutableLiveData<ArrayList<RecommendVideoBean>>(arrayListOf())

    val pageSize = 20
    /**
     * The next page loadMoreRecommend asks for. A non-empty refresh sets it to 2 and an empty one
     * to 1. Each non-empty load-more adds 1, so pages 2 and then 3 follow a refresh.
     */
    var pageIndex = 1
    var keyword = ""

    /** Earliest link expiry of the loaded recommendations (0 while none is known). */
    var earliestExpiryTime = 0L

    /**
     * Ends the old links' refresh before new data goes in: the running fetch is cancelled and the
     * fetched links waiting to replace the player's are dropped.
     */
    fun endOldVideoAndPlayNew() {
        playJob?.cancel()
        playList.clear()
        playListUpdated.value = false
    }

    fun updateEarliestExpiryTime(time: Long?) {
        // A null expiry in the response becomes 0, the value meaning none is known, and the log
        // prints it through formatTime.
        earliestExpiryTime = time ?: 0L
        log("推荐：数据加载 到期时间为 ${formatTime(earliestExpiryTime)}")
    }

    /**
     * Refresh always asks for page 1. It clears recommendVideos before looking at the result and
     * posts theaterLoadState before choosing the filled or the empty branch.
     */
    fun theaterRecommend() {
        rxHttpRequest({
            onRequest = {
                val value = TheaterRepository.getRecommendList(
                    pageNum = 1,
                    pageSize = pageSize
                ).await()
                val string = ResponseDecoder.decode(value.data, value.nonce)
                val bigBean = Gson().fromJson(string, RecommendVideoBigBean::class.java)
                recommendVideos.clear()
                val recommendVideoBeans = bigBean.list
                theaterLoadState.setValue(Pair(true, !bigBean.is_end))
                if (!recommendVideoBeans.isNullOrEmpty()) {
                    // 清理因主动刷新而开启的新旧数据切换标识，避免异常
                    endOldVideoAndPlayNew()
                    // 记录此次最早的过期时间
                    updateEarliestExpiryTime(bigBean.earliest_expiry_time)
                    recommendVideos.addAll(recommendVideoBeans)
                    // The list is passed as is rather than copied, so later appends to
                    // recommendVideos change what observers hold, and they are told on the next
                    // setValue.
                    videoList.setValue(recommendVideos)
                    pageIndex = 2
                } else {
                    // An empty first page leaves pageIndex at 1, so a following load-more asks for
                    // page 1 again.
                    emptyState.setValue(true)
                    pageIndex = 1
                }
            }
            // Shows Logger2's message as a toast and reports failure with no further pages.
            onError = {
                showToast(Logger2.getErrorMessage(it))
                theaterLoadState.setValue(Pair(false, false))
            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "lordarix-theater/v2/theater_parent/v2/theater/recommend"
        })
    }

    /**
     * Appends the page at pageIndex. An empty result leaves the rows and pageIndex unchanged,
     * while loadMoreState is posted in both cases.
     */
    fun loadMoreRecommend() {
        rxHttpRequest({
            onRequest = {
                val value = TheaterRepository.getRecommendList(
                    pageNum = pageIndex,
                    pageSize = pageSize
                ).await()
                val string = ResponseDecoder.decode(value.data, value.nonce)
                val bigBean = Gson().fromJson(string, RecommendVideoBigBean::class.java)
                val recommendVideoBeans = bigBean.list
                if (!recommendVideoBeans.isNullOrEmpty()) {
                    // 清理因主动刷新而开启的新旧数据切换标识，避免异常
                    endOldVideoAndPlayNew()
                    // 记录此次最早的过期时间
                    updateEarliestExpiryTime(bigBean.earliest_expiry_time)
                    recommendVideos.addAll(recommendVideoBeans)
                    videoList.setValue(recommendVideos)
                    pageIndex++
                }
                loadMoreState.setValue(Pair(true, !bigBean.is_end))
            }
            onError = {
                showToast(Logger2.getErrorMessage(it))
                loadMoreState.setValue(Pair(false, false))
            }
            loadingType = 2
            loadingMessage = "加载中....."
            requestCode = "lordarix-theater/v2/theater_parent/v2/theater/recommend"
        })
    }

    /**
     * One sender is reused by every post method. Each event is the buildContent result, serialized
     * to JSON and passed to verify.
     */
    private val logSender = DefaultLogSender()

    /**
     * 上报进入播放器事件
     *
     */
    fun postEnterPlayer(
        eid: String?,
        vid: String,
    ) {
        // Entrance is fixed to recommend, vid_is_pay to 1, and rank is sent empty for this event.
        viewModelScope.launch(Dispatchers.IO) {
            val content = ReportUtils.buildContent(
                AppContextHolder.getApplication(), mapOf(
                    "event_id" to "6",
                    "event_name" to "enter_player",
                    "entrance" to "recommend",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "rank" to "",
                )
            )
            val event = Gson().toJson(content)
            logSender.verify(event)
        }
    }


    /**播放剧集
     *
     */
    fun postPlayDrama(
        vid: String,
        eid: String,
        sort: String,
    ) {
        // play_speed is read from the KV store under PLAY_SPEED, defaulting to 0 when unset, and
        // sent as text, so 1.5f becomes "1.5". Rank comes from ConfigPresenter.
        viewModelScope.launch(Dispatchers.IO) {
            val content = ReportUtils.buildContent(
                AppContextHolder.getApplication(), mapOf(
                    "event_id" to "7",
                    "event_name" to "play_drama",
                    "entrance" to "recommend",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "eid" to (eid ?: ""),
                    "sort" to sort,
                    "eid_is_pay" to "0",
                    "unlock_type" to "free",
                    "k_money" to "0",
                    "rank" to ConfigPresenter.getRank(),
                    "play_speed" to ConfigPresenter.getKv()
                        .decodeFloat("PLAY_SPEED", 0f).toString(),
                    "is_auto_unlock" to "1"
                )
            )
            val event = Gson().toJson(content)
            logSender.verify(event)
        }
    }


    /**停留剧集
     *
     */
    fun postStayDrama(
        vid: String,
        eid: String,
        sort: String,
        percent: String,
        stop_type: String?,
        time: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // stop_type is wrapped in its own JSON object and sent as the ext_body string. Under
            // Gson's default null handling, a null stop_type gives an empty object.
            val externMap = HashMap<String, String?>()
            externMap["stop_type"] = stop_type
            val content = ReportUtils.buildContent(
                AppContextHolder.getApplication(), mapOf(
                    "event_id" to "8",
                    "event_name" to "stay_drama",
                    "entrance" to "recommend",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "eid" to (eid ?: ""),
                    "sort" to sort,
                    "eid_is_pay" to "0",
                    "unlock_type" to "free",
                    "k_money" to "0",
                    "time" to time,
                    "percent" to percent,
                    "ext_body" to Gson().toJson(externMap)
                )
            )
            val event = Gson().toJson(content)
            logSender.verify(event)
        }
    }

    /**分享剧集
     *
     */
    fun postDramaShare(
        vid: String,
        eid: String?,
        sort: String
    ) {
        // Carries the same fixed payment fields as play_drama but no unlock, speed or rank fields.
        // A null eid is sent as an empty string.
        viewModelScope.launch(Dispatchers.IO) {
            val content = ReportUtils.buildContent(
                AppContextHolder.getApplication(), mapOf(
                    "event_id" to "14",
                    "event_name" to "drama_share",
                    "entrance" to "recommend",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "eid" to (eid ?: ""),
                    "sort" to sort,
                    "eid_is_pay" to "0",
                )
            )
            val event = Gson().toJson(content)
            logSender.verify(event)
        }
    }

    /**收藏剧集
     *
     */
    fun postDramaFavorite(
        contentId: String?,
        vid: String,
        eid: String?,
        sort: String,
        isPay: String?
    ) {
        // Favorite event uses event id 13 with the same field set as the share event.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                val content = ReportUtils.buildContent(
                    AppContextHolder.getApplication(), mapOf(
                        "event_id" to "13",
                        "event_name" to "drama_favorite",
                        "entrance" to "recommend",
                        "vid" to vid,
                        "vid_is_pay" to "1",
                        "eid" to (eid ?: ""),
                        "sort" to sort,
                        "eid_is_pay" to "0",
                    )
                )
                val event = Gson().toJson(content)
                logSender.verify(event)
            }
        }
    }

    fun postReport(
        actionType: Int,
        viewTime: Int
    ) {
        // Hands actionType and viewTime to VipUtils.reportTask and waits for it. No onError or
        // loading options are given here, and the result is not used.
        rxHttpRequest({
            onRequest = {
                VipUtils.reportTask(
                    actionType,
                    viewTime,
                ).await()
            }
        })
    }

    /** Tells the page its recommend rows changed (VideoFragment redraws the list). */
    val recommendUpdated = MutableLiveData<Unit>()

    /** Tells the page a theater's data changed (VideoFragment plays the current page if needed). */
    val theaterUpdated = MutableLiveData<Unit>()
}
