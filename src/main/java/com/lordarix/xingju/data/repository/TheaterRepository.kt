/*
 * Builds theater-related network requests for callers such as list, detail, follow, sign-in,
 * scoring, play-URL and watch-progress calls. Each function sets a path and parameters on an
 * RxHttpRequest builder and returns the resulting Await for the caller to await. followTheater is
 * the exception: it awaits inside itself and then shows a tip. The object keeps no state between
 * calls, so the functions can be called in any order. Boolean options become the integer codes the
 * server takes, such as category 1 or 2 and is_complete 1 or 0.
 */
package com.lordarix.xingju.data.repository

import android.view.Gravity
import com.lib.common.ext.toJson
import com.google.gson.JsonParser
import com.lib.common.util.Toaster
import com.lordarix.xingju.app.util.FollowActionUtil
import com.lordarix.xingju.data.response.DataBean
import com.lordarix.xingju.data.response.PlayListUrlBean
import com.lordarix.xingju.data.response.RecommendDataBean
import com.lordarix.xingju.data.response.RecommendVideoBigBean
import com.lordarix.xingju.data.response.ScoreBean
import com.lordarix.xingju.data.response.SignListBean
import com.lordarix.xingju.data.response.SimpleTheaterListBean
import com.lordarix.xingju.data.response.TheaterCollectFragmentBean
import com.lordarix.xingju.theatertab.model.HomeDataBean
import com.lordarix.xingju.theatertab.model.TheaterHotTabConfigBeans
import app.net.RxHttpRequest
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.coroutines.Await
import tabcollection.TabFindCollectionPageBean
import com.lordarix.xingju.R

/**
 * Singleton holder with no fields, so every call depends only on its own arguments.
 */
object TheaterRepository {

    /**
     * Posts with collect_source fixed to position9 to the same path that getCollectRecordPage
     * reads with GET. The reply is typed as a raw String.
     */
    fun getCollectSourceRecord()=
        RxHttpRequest
            .post("v2/theater/collect/record_pre")
            .add("collect_source","position9")
            .toAwaitResponse<String>()

    /**
     * pageNum and pageSize are added unchanged with no range check, so the first page is whatever
     * index the caller starts from.
     */
    fun getCollectRecordPage(pageNum:Int,pageSize:Int)=
        RxHttpRequest
            .get("v2/theater/collect/record_pre")
            .add("page_num", pageNum)
            .add("page_size",pageSize)
            .toAwaitResponse<TheaterCollectFragmentBean>()

    /**
     * 获取父剧集信息
     */
    fun getParentSetDetail(id:Int,subId:Int,):Await<RecommendVideoBigBean>{
      val data=  RxHttpRequest
          .get("v1/theater_parent_set/detail")
          .add("id",id)
            .apply {
                // theater_parent_id is added only for a positive subId. For example, (5, 0) sends
                // only id=5, and a negative subId is dropped the same way.
                if (subId>0){
                    add("theater_parent_id",subId)
                }
            }.toAwaitResponse<RecommendVideoBigBean>()
        return data
    }

    /**
     * Paging works the same as getCollectRecordPage, but the reply is parsed as
     * TabFindCollectionPageBean from the parent-set list path.
     */
    fun getParentSetList(pageNum: Int, pageSize: Int) =
        RxHttpRequest.get("v1/theater_parent_set/list")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwaitResponse<TabFindCollectionPageBean>()

    /**
     * 追剧
     */
    suspend fun followTheater(kind: Int = 2, targetId: Int, isCategoryOne: Boolean = true, isFollow: Boolean = true, isAutoCollect: Boolean = false) =
        RxHttpRequest.post("v1/theater/doing_look_v2")
            .add("kind", kind)
            .add("target_id", targetId)
            .add("category", if (isCategoryOne) 1 else 2)
            .add("is_auto_collect",isAutoCollect)
            .toAwaitResponse<String>().await().apply {
                // The branch reads inverted. With isFollow false the fixed star toast appears,
                // while the default true defers to FollowActionUtil.showFollowTip with the
                // category flag. Both run only after await() returns, so a failed request shows no
                // tip. Because the function suspends, it must be called from a coroutine.
                if (isFollow.not()) {
                    Toaster.show("追剧成功\n可在「追剧」页面查看", false, R.mipmap.ic_star_chase, Gravity.CENTER)
                } else {
                    FollowActionUtil.showFollowTip(isCategoryOne)
                }
            }

    /**
     * 获取签到数据
     */
    fun getSignInList() = RxHttpRequest.get("lordarix-activity/sign_in/list")
        .toAwaitResponse<SignListBean?>()

    /**
     * 更新签到数据
     */
    fun updateSignIn(type: Int) = RxHttpRequest.post("lordarix-activity/sign_in/update")
        .add("type", type)
        .toAwaitResponse<SignListBean?>()

    /**
     * 更新活跃度标签
     */
    fun updateActiveStatus() = RxHttpRequest.post("lordarix-activity/active/status_update")
        .toAwaitResponse<Any?>()

    /**
     * 预约剧集
     */
    fun appointTheater(theaterId: Int) = RxHttpRequest.post("v1/theater/appoint")
        .add("theater_parent_id", theaterId)
        .toAwaitResponse<Any>()

    /**
     * 追剧热门推
     */
    fun getHotTheaterConfig() = RxHttpRequest.get("lordarix-activity/theater/hot")
        .toAwaitResponse<TheaterHotTabConfigBeans>()

    /**
     * 获取打分
     */
    fun getTheaterMark(theaterId: Int) = RxHttpRequest.get("v1/theater/get_mark")
        .add("theater_parent_id", theaterId)
        .toAwaitResponse<ScoreBean>()

    /**
     * 打分
     */
    fun markTheater(theaterId: Int, score: Int) = RxHttpRequest.post("v1/theater/mark")
        .add("theater_parent_id", theaterId)
        .add("score", score)
        .toAwaitResponse<String>()

    /**
     * 获取播放链接
     * @param theaterIds 剧集id数组
     */
    fun getPlayUrl(theaterParentId:Int=0,theaterIds:List<Int> = listOf()): Await<PlayListUrlBean> =
        getPlayUrl(theaterParentId, theaterIds, if (theaterParentId==0) 0 else 1)

    /** As above, with the theater_type the caller names (a null id list goes out empty). */
    fun getPlayUrl(theaterParentId: Int, theaterIds: List<Int>?, theaterType: Int): Await<PlayListUrlBean> {
        // Rejects a call with no target before any request is built. The default two-argument call
        // getPlayUrl() passes (0, empty), so it throws IllegalArgumentException with "param can
        // not empty". (0, listOf(4)) passes the check.
        require(theaterParentId > 0 || !theaterIds.isNullOrEmpty()) { "param can not empty" }
        // In the two-argument form the type flag follows only the parent id: 0 means the request
        // is keyed by theaterIds, any non-zero parent id gives 1. A negative parent id with a
        // non-empty list still yields 1.
        // The id list is serialized to JSON and sent as a JSON element, so an empty list goes out
        // as an empty array, not an omitted field. For example, listOf(3, 7) is sent as [3,7].
        val byte = theaterIds.orEmpty().toJson()
        // theater_parent_id is always added, so a request keyed by ids carries theater_parent_id=0
        // next to theater_type and the JSON array.
        val data=  RxHttpRequest
            .post("v1/video/play_url")
            .add("theater_type", theaterType)
            .add(
                "theater_ids",
                JsonParser.parseString(byte)
            )
            .add("theater_parent_id", theaterParentId)
            .toAwaitResponse<PlayListUrlBean>()
        return data
    }

    /**
     * 剧集点赞
     */
    fun likeTheater(targetId: Int?, kind: Int) =
        RxHttpRequest.postForm("v1/theater/like")
            .add("kind", kind)
            .add("target_id", targetId)
            .toAwaitResponse<String>()

    /**
     * 剧集分享
     */
    fun shareTheater(targetId: Int?, kind: Int) =
        RxHttpRequest.postForm("v1/theater/share")
            .add("kind", kind)
            .add("target_id", targetId)
            .toAwaitResponse<String>()

    /**
     * 获取剧集父节点列表
     */
    fun getTheaterParentList(
        pageNum: Int,
        pageSize: Int): Await<SimpleTheaterListBean>{
        // The page parameters are added in the opposite order to the other list calls, which has
        // no effect because they are named.
        val data=RxHttpRequest.get("v1/basic_mode/theater_parent/list")
            .add("page_size", pageSize)
            .add("page_num", pageNum)
            .toAwaitResponse<SimpleTheaterListBean>()
        return data
    }

    /**
     * 获取父信息
     */
     fun getTheaterParentDetail(theaterParentId: Int): Await<DataBean> {
        // This detail call uses the lordarix-theater v2 prefix, unlike the v1 paths used elsewhere.
        val data=RxHttpRequest
            .get("lordarix-theater/v2/theater_parent/detail")
            .add("theater_parent_id",theaterParentId)
            .toAwaitResponse<DataBean>()
        return data
    }



    /**
     * 获取首页数据
     */
    fun getHomePage(
        theaterClassId: Int,
        pageNum: Int,
        pageSize: Int,
        type: Int,
        class2Ids: String?=null
    ): Await<HomeDataBean> {
        // The path nests a second cloud/v2 segment under the lordarix-theater prefix. It stays a
        // GET with the class id and type always present.
        val data=RxHttpRequest
            .get("lordarix-theater/v2/theater_parent/cloud/v2/theater/home_page")
            .add("theater_class_id", theaterClassId)
            .add("type", type)
            .also {
                // class2Ids is added only when it is neither null nor blank, so "" or "  " sends
                // no class2_ids filter. also returns the same builder, so the page parameters
                // chain on after it.
                if (!class2Ids.isNullOrBlank()) it.add("class2_ids", class2Ids)
            }
            .add("page_num",pageNum)
            .add("page_size",pageSize)
            .toAwaitResponse<HomeDataBean>()
        return data
    }

    /**
     * Uses the same page_num/page_size pair as the other list calls, under the lordarix-theater
     * prefix, and returns the unawaited request for the caller to await.
     */
    fun getRecommendList(pageNum: Int, pageSize: Int): Await<RecommendDataBean>{
        // The recommend path sits under theater_parent/v2 in the same way as the home-page path
        // above.
        val data=RxHttpRequest.get("lordarix-theater/v2/theater_parent/v2/theater/recommend")
            .add("page_num",pageNum)
            .add("page_size",pageSize)
            .toAwaitResponse<RecommendDataBean>()
        return data
    }

    /**
     * 保存播放进度
     */
    fun saveWatchProgress(theaterParentId: Int, theaterId: Int, second: Int, isComplete: Boolean) =
        RxHttpRequest
            .post("v1/theater/watch/save")
            .add("theater_parent_id", theaterParentId)
            .add("theater_id", theaterId)
            .add("second", second)
            .add("is_complete", if (isComplete) 1 else 0)
            .toAwaitResponse<String>()

    /**
     * 提交父剧集追剧状态
     */
     fun queryParentSetDoingLook(targetId: Int, isCategoryOne: Boolean)=
        RxHttpRequest
            .post("v1/theater_parent_set/doing_look")
            .add("target_id", targetId)
            .add("category", if (isCategoryOne) 1 else 2)
            .toAwaitResponse<Any>()
}
