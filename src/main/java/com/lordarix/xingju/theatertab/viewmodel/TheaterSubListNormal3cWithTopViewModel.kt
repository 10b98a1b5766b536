/*
 * Loads a paged theater list for the selected categories, turns each response into the row view
 * models a list screen shows, and reports follow changes and cover clicks or impressions.
 * refreshData fetches page 1, stores it in dataBean and starts a nested request for one
 * recommended theater, whose result goes into dataBean.list2 before the list is rebuilt.
 * loadMoreData fetches currentPage + 1 and writes only to footerItems. Both paths pass the
 * decrypted JSON page through buildItemList, which numbers theater rows with pageStatus, so
 * pageStatus and currentPage are shared state that refresh resets. followOrUnfollowTheater turns
 * the callback-style request helper into a suspend call.
 */
package com.lordarix.xingju.theatertab.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.theatertab.model.TabListJXPageBean
import com.lordarix.xingju.theatertab.model.TabListNormal3cWithTopItemVM
import com.lordarix.xingju.theatertab.model.TabListTheaterBean
import com.lordarix.xingju.theatertab.model.TabListTheatersPageBean
import com.lordarix.xingju.theatertab.model.TabListTitleItemVM
import com.lordarix.xingju.theatertab.model.TabListTopItemVM
import com.lordarix.xingju.theatertab.model.TabListTypeDataBean
import crypto.DataDecryptor
import dialog.AppContextHolder
import event.FollowChangeEvent
import ext.errorMessage
import item.FooterItem as FooterItemVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TheaterSubListNormal3cWithTopViewModel : TheaterSubListBaseViewModel() {
    /**
     * Read by the nested recommendation request in refreshData; as a lateinit property it throws
     * if read before a refresh has assigned it.
     */
    internal lateinit var dataBean: TabListTheatersPageBean

    /**
     * Requests the page after currentPage with the same category filters as refresh; currentPage
     * advances only after the response parses, so a failed call leaves it unchanged and the same
     * page is requested next time.
     */
    override fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = currentPage + 1
                val homeData =
                    TheaterRepository.getHomePage(getSelectedCateId(), nextPage, pageSize, lastPage, joinSelectedCateIds()).await()
                val tabListJXPageBean = Gson().fromJson<TabListTheatersPageBean>(
                    DataDecryptor.decrypt(homeData.data, homeData.nonce),
                    TabListTheatersPageBean::class.java
                )
                isLoadingMore.value = !tabListJXPageBean.is_end
                currentPage = nextPage
                footerItems.value = buildItemList(tabListJXPageBean, true)
            }

            // On failure load-more stays enabled, so the next trigger retries the same page.
            onError = {
                isLoadingMore.value = true
            }
        }
    }

    /**
     * The opt-in is required for typeOf(...).javaType, which the nested request uses to build its
     * parser.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun refreshData() {
        rxHttpRequest {
            // Page 1 is requested with pageSize, lastPage and the joined category ids, and the
            // decrypted payload is parsed as TabListTheatersPageBean.
            onRequest = {
                val homeData =
                    TheaterRepository.getHomePage(getSelectedCateId(), 1, pageSize, lastPage, joinSelectedCateIds()).await()
                val tabListJXPageBean: TabListTheatersPageBean = Gson().fromJson(
                    DataDecryptor.decrypt(homeData.data, homeData.nonce), TabListTheatersPageBean::class.java
                )
                rxHttpRequest {
                    // Fetches one recommended theater for the selected categories (page_num 1,
                    // page_size 1). TabListJXPageBean is not a ParameterizedType, so actualType
                    // equals type and the plain ResParser is used, not OkResponseParser.
                    onRequest = {
                        val sb: String = joinSelectedCateIds()
                        val flowGet = RxHttp.get("v1/theater/classes/recommend")
                        if (!sb.isBlank()) {
                            // class_id is omitted when no category is selected, so the request
                            // carries no class filter.
                            flowGet.add("class_id", sb)
                        }
                        // When the requested type is an OkResponse wrapper, ResParser parses its inner type
                        val type: Type = typeOf<TabListJXPageBean>().javaType
                        val actualType: Type =
                            (if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null)
                                ?: type
                        val parser = ResParser<Any>(actualType)
                        @Suppress("UNCHECKED_CAST")
                        val actualParser =
                            (if (actualType != type) OkResponseParser(parser) else parser) as Parser<TabListJXPageBean>
                        flowGet.add("page_num", 1)
                            .add("page_size", 1)
                            .toAwait(actualParser)
                            .await().let {
                                // A null or empty recommendation list leaves the list unchanged;
                                // otherwise the first element is cast to TabListTheaterBean, which
                                // throws ClassCastException if it holds another type.
                                if (null != it.list && it.list.isNotEmpty() == true) {
                                    val tabListTheaterBean: TabListTheaterBean =
                                        it.list.get(0) as TabListTheaterBean

                                    val tabListTopItemVM2: TabListTopItemVM =
                                        toTopItem(tabListTheaterBean)

                                    // Storing the list in dataBean.list2 makes buildItemList add
                                    // list2[0] as a top row after the VIP title and top row.
                                    dataBean.list2 = it.list
                                    val buildItemList = buildItemList(dataBean, false)

                                    // Same empty handling as the outer path: an empty build sets
                                    // requestDataEmpty and keeps the previous listItems.
                                    if (buildItemList.isEmpty()) {
                                        requestDataEmpty = true
                                    } else {
                                        listItems.value = buildItemList
                                    }
                                }
                            }
                    }
                    // Failure of the recommendation request only clears the refresh and load-more
                    // flags; rows already shown from page 1 stay.
                    onError = {
                        isRefreshing.value = false
                        isLoadingMore.value = false
                    }
                }
                isRefreshing.value = false
                isLoadingMore.value = !tabListJXPageBean.is_end
                currentPage = 1
                pageStatus = 0;
                dataBean = tabListJXPageBean
                val buildItemList = buildItemList(tabListJXPageBean, false)
                if (buildItemList.isEmpty()) {
                    // pageStatus was reset just above, so theater rows here are numbered from 1.
                    // An empty page sets requestDataEmpty without overwriting listItems, e.g. no
                    // items, no vip_exclusive, no list2 and is_end true build an empty list.
                    requestDataEmpty = true
                } else {
                    listItems.value = buildItemList
                }
            }
            loadingType = 2
            // Failure of page 1 clears both flags, so neither the refresh indicator nor load-more
            // stays active.
            onError = {
                isRefreshing.value = false
                isLoadingMore.value = false
            }
        }
    }

    /**
     * 关注/取消关注 *
     *
     * @param isUnfavorite 是否取消关注
     * @param theaterId 剧id
     */
    suspend fun followOrUnfollowTheater(
        theaterId: Int,
        theaterChild: Int,
        isUnfavorite: Boolean,
        source: Boolean,
        onlyServer: Boolean
    ): Resource<String> {
        // Suspends until the request helper calls one of its callbacks; each callback resumes
        // once, either with success wrapping the server result or with fail(-1, message).
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {
                // After the server call returns, a FollowChangeEvent with source 7 is posted on
                // the default EventBus so subscribers can refresh, and only then is the caller
                // resumed.
                onRequest = {
                    val followResource: Resource<String> = TheaterRepository.followTheater(
                        2,
                        theaterId,
                        isUnfavorite,
                        true,
                        false
                    ).run {
                        Resource.success(this)
                    }
                    val followChangeEvent = FollowChangeEvent(theaterId, isUnfavorite)
                    //追剧、取消追剧后，刷新数据源
                    followChangeEvent.source = 7
                    EventBus.getDefault().post(followChangeEvent)
                    continuation.resume(followResource)
                }
                requestCode = "v1/theater/doing_look_v2"
                onError = {
                    val error: Resource<String> = Resource.fail(-1, it.errorMessage())
                    continuation.resume(error)
                }
            }
        }
    }

    /**
     * Receives the report JSON built by postClickCover and postShowCover.
     */
    private val logSender: DefaultLogSender = DefaultLogSender()

    /**
     * Reports a cover click (event_id 5) on the IO dispatcher; vid_is_pay is always "1" whatever
     * the theater.
     */
    fun postClickCover(
        entrance: String?,
        vid: String,
        rank: String,
        categoryName: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val json: Map<String, String?> = mapOf(
                "event_id" to "5",
                "event_name" to "click_cover",
                "entrance" to entrance,
                "vid" to vid,
                "vid_is_pay" to "1",
                "rank" to rank,
                "category_name" to categoryName,
            )
            // The event map and the application are passed to ReportUtils.buildContent, and its
            // result is serialized with Gson before going to logSender.verify.
            logSender.verify(Gson().toJson(ReportUtils.buildContent(AppContextHolder.application, json)))
        }
    }

    /**
     * Reports a cover impression (event_id 4); unlike clicks, ranking_list_entry is nested in
     * ext_body as a JSON string, and a null entry gives "{}" because Gson drops null map values by
     * default.
     */
    fun postShowCover(
        entrance: String?,
        vid: String,
        rank: String,
        categoryName: String?,
        rankingListEntry: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = HashMap<String, String?>()
            map.put("ranking_list_entry", rankingListEntry)
            val json: Map<String, String?> =
                mapOf(
                    "event_id" to "4",// 事件
                    "event_name" to "show_cover",// 事件名称
                    "entrance" to entrance,// 事件来源
                    "vid" to "$vid",
                    "vid_is_pay" to "1",
                    "rank" to "$rank",// 剧位
                    "category_name" to categoryName,// 分类
                    "ext_body" to Gson().toJson(map)// 扩展字段
                )
            logSender.verify(Gson().toJson(ReportUtils.buildContent(AppContextHolder.application, json)))
        }
    }

    /**
     * Builds rows in a fixed order: on refresh only, the VIP star title and top row when
     * vip_exclusive.theater is set, then a top row from list2[0]; then, if items is non-empty, the
     * hot title (refresh with a VIP theater only) and one row per "Theater" item; a footer may
     * follow.
     */
    fun buildItemList(
        tabListTheatersPageBean: TabListTheatersPageBean,
        isFromLoadMore: Boolean
    ): MutableList<Any> {
        val homeSubItemList: MutableList<Any> = ArrayList()
        if (!isFromLoadMore) {
            val vipExclusive = tabListTheatersPageBean.vip_exclusive
            if (null != vipExclusive) {
                val theaterBean1 = vipExclusive.theater
                if (null != theaterBean1) {
                    val titleStar = vipExclusive.title_star
                    val titleStarIcon = vipExclusive.title_star_icon
                    homeSubItemList.add(TabListTitleItemVM(titleStar, titleStarIcon))

                    val tabListTopItemVM1 = toTopItem(theaterBean1)
                    homeSubItemList.add(tabListTopItemVM1)
                }
            }

            val list2 = tabListTheatersPageBean.list2
            if (null != list2) {
                // Requires list2 to have at least one element when it is non-null; a null first
                // element adds nothing.
                list2[0]?.let {
                    val tabListTopItemVM1: TabListTopItemVM = toTopItem(it)
                    homeSubItemList.add(tabListTopItemVM1)
                }
            }
        }
        val list = tabListTheatersPageBean.items
        // Null or empty items add no hot title and no theater rows, even if a VIP top row was
        // added.
        if (!list.isNullOrEmpty()) {
            if (!isFromLoadMore) {
                val vipExclusive = tabListTheatersPageBean.vip_exclusive
                if (null != vipExclusive) {
                    if (vipExclusive.theater != null) {
                        val titleHot = vipExclusive.title_hot
                        val titleHotIcon = vipExclusive.title_hot_icon
                        homeSubItemList.add(TabListTitleItemVM(titleHot, titleHotIcon))
                    }
                }
            }
            val arrayList =
                list.map { item: TabListTypeDataBean ->
                    return@map if ("Theater" == item.type) {
                        // Items whose type is not exactly "Theater", or whose theater is null, map
                        // to null and are dropped by filterNotNull.
                        val theater = item.theater
                        theater?.let {
                            it.let {
                                // pageStatus increments for each kept theater and is reset only by
                                // refresh, so numbering continues across pages: three theaters on
                                // page 1 get 1, 2, 3 and two on page 2 get 4 and 5. Dropped items
                                // use no index.
                                val eventIndex = ++pageStatus
                                // The Boolean argument taken from pay_type is true only when
                                // pay_type is 1; null or any other value gives false.
                                TabListNormal3cWithTopItemVM(
                                    it.id,
                                    it.cover_url,
                                    it.title,
                                    it.descrip,
                                    it.tags?.firstOrNull()?.picture,
                                    it.numLabel(),
                                    it.tags,
                                    it.show_id,
                                    it.pay_type?.let { it == 1 } ?: false,
                                    it.tab_name,
                                    it.tab_id,
                                    rank_sort = it.rank_sort,
                                    hot = it.hot,
                                    tag_url = it.tag_url
                                ).apply {
                                    this.eventIndex = eventIndex
                                }
                            }
                        }

                    } else {
                        null
                    }
                }.filterNotNull()
            homeSubItemList.addAll(arrayList)

        }
        //拷贝一份
        val homeSubItemRList = homeSubItemList.toMutableList()
        // On refresh the footer is added only when there are rows, so an empty page stays empty
        // and can set requestDataEmpty; on load more it is added even when the page had no rows.
        if (tabListTheatersPageBean.is_end
        ) {
            if (homeSubItemRList.isNotEmpty() || isFromLoadMore) {
                homeSubItemRList.add(FooterItemVM())
            }
        }
        return homeSubItemRList
    }

    companion object {

        /**
         * Builds a top row from a theater, passing parent_id rather than id, and theme and
         * introduction, which the grid rows don't use.
         */
        private fun toTopItem(theater: TabListTheaterBean): TabListTopItemVM {
            return TabListTopItemVM(
                theater.parent_id,
                theater.cover_url,
                theater.title,
                theater.descrip,
                theater.tags?.firstOrNull()?.picture,
                theater.numLabel(),
                theater.theme,
                theater.show_id,
                theater.introduction,
                true,
                theater.pay_type?.let { it == 1 } ?: false,
                theater.tab_name,
            )
        }
    }
}
