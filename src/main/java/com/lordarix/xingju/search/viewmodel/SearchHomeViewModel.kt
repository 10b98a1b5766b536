/*
 * Loads the search home screen's data into LiveData: getHotSearchKeyWords maps hot keywords to
 * SearchHotWordVM items with parsed colors, and getRankLists posts the hot_rank list. Private
 * helpers build rank list view models with default hex colors, rank badges and class labels.
 */
package com.lordarix.xingju.search.viewmodel

import android.graphics.Color.parseColor
import androidx.lifecycle.MutableLiveData
import app.net.RxHttpRequest
import com.lib.base_module.api.NetUrl
import com.lordarix.xingju.search.vm.SearchHotWordBean
import rxhttp.wrapper.param.toAwaitResponse
import com.blankj.utilcode.util.ScreenUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.search.vm.SearchHotWordVM
import com.lordarix.xingju.search.vm.SearchRankListBean
import com.lordarix.xingju.search.vm.SearchRankListTheaterItemVM
import com.lordarix.xingju.search.vm.SearchRankListVM
import com.lordarix.xingju.search.vm.SearchRankListsBean
import com.lordarix.xingju.search.vm.SearchTheaterClass
import com.lordarix.xingju.theatertab.model.HotTheaterBean
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import stat.EventLogger
import com.lordarix.xingju.R

class SearchHomeViewModel : BaseViewModel() {

    val rankLists = MutableLiveData<List<HotTheaterBean>>()
    val hotWords = MutableLiveData<List<SearchHotWordVM>>()
    /**
     * Numbers theaters from 1 in list order, so index 0 becomes rank 1 with the first-place badge.
     * The hex defaults apply when a color is null, and a null theater list gives an empty list.
     */
    private fun generateItemVMs(rankListBean: SearchRankListBean, maxWidth: Int) = rankListBean.theater_parent_info?.mapIndexed { index, theaterParentBean ->
        val number = index + 1
        SearchRankListTheaterItemVM(
            maxWidth, rankListBean.name ?: "", number, getRankNumBgRes(number), theaterParentBean.theater_parent_id, theaterParentBean.title,
            theaterParentBean.cover_url, theaterParentBean.num_desc, getClassesLabel(theaterParentBean.class_two), parseColor(rankListBean.desc_color ?: "#FF6A27"),
            parseColor(rankListBean.desc_background_color ?: "#FFF5F5"), rankListBean.desc_icon, rankListBean.id
        )
    } ?: emptyList()

    private fun generateRankListVMs(rankListsBean: SearchRankListsBean): List<SearchRankListVM> {
        // Item width is two thirds of the value from ScreenUtils.getScreenWidth(); for 1080 that gives 720.
        val maxWidth = (ScreenUtils.getScreenWidth() * 0.667).toInt()
        return rankListsBean.list?.map {
            // The click callback ignores its first and third arguments and opens the clicked
            // theater's play detail, putting this rank list's name into the stat map.
            SearchRankListVM(
                it.top_background_image, it.title_image, parseColor(it.border_color ?: "#FFF9F9"), parseColor(it.background_color ?: "#FFFEFD"), generateItemVMs(it, maxWidth).toMutableList()
            ) { _, theaterBean, indexOfThis ->
                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                    theaterBean.id, 13,
                    extStatMap = EventLogger.DefArgsMap().apply { putString(it.name ?: "", "clasification_name") }
                )
            }
        } ?: emptyList()
    }

    private fun getClassesLabel(classes: List<SearchTheaterClass>?): String {
        // One class gives its name, and two or more give the first two names joined by a slash (A,
        // B, C gives A/B). Null or an empty list gives an empty string; the !! only runs where
        // size was non-null.
        return when (classes?.size) {
            1 -> classes!!.first().classNameStr ?: ""
            in 2..Int.MAX_VALUE -> classes!!.take(2).map { it.classNameStr }.joinToString("/")
            else -> ""
        }
    }

    /**
     * Ranks 1 to 3 each get their own badge, and every other rank shares icon_linear_num.
     */
    private fun getRankNumBgRes(rankNum: Int) = when (rankNum) {
        1 -> R.mipmap.icon_hot_grid_first
        2 -> R.mipmap.icon_hot_grid_second
        3 -> R.mipmap.icon_hot_grid_third
        else -> R.mipmap.icon_linear_num
    }

    private val defTagLabelColor: Int by lazy {
        parseColor("#666666")
    }

    fun getHotSearchKeyWords() {
        rxHttpRequest {
            onRequest {
                val words = RxHttpRequest.get(NetUrl.SEARCH_HOT_KEYWORD).toAwaitResponse<List<SearchHotWordBean>>().await()
                // A missing font or background color becomes 0 instead of being parsed.
                hotWords.value = words.map { SearchHotWordVM(it.title, it.image, it.font_color?.let(::parseColor) ?: 0, it.bg_color?.let(::parseColor) ?: 0) }
            }
            loadingType = 2
        }
    }

    fun getRankLists() {
        rxHttpRequest {
            onRequest {
                val rankListsBean = TheaterRepository.getHotTheaterConfig().await()
                // Only hot_rank from the config is published.
                rankLists.value = rankListsBean.hot_rank
            }
            loadingType = 2
        }
    }
}
