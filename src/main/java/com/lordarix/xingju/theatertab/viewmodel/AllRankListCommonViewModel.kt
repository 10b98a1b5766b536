/*
 * Loads one ranking page and publishes its items through listData, choosing theater or collection
 * parsing by the parent tab's type. refreshData starts the request. The matching loader reads
 * pageVm, calls the ranking detail endpoint and parses the response. It resolves the left and
 * right label colors once per response, then maps each entry to an item model. Each item gets a
 * 1-based rank, a rank badge and up to two count labels. pageVm must be assigned before
 * refreshData runs.
 */
package com.lordarix.xingju.theatertab.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import rxhttp.toAwait
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.HttpRequestDsl
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.R
import com.lordarix.xingju.theatertab.model.AllRankListCollectionItemVM
import com.lordarix.xingju.theatertab.model.AllRankListCountDescVM
import com.lordarix.xingju.theatertab.model.AllRankListSubListCollectionBean
import com.lordarix.xingju.theatertab.model.AllRankListSubListPageVM
import com.lordarix.xingju.theatertab.model.AllRankListSubListTheaterBean
import com.lordarix.xingju.theatertab.model.AllRankListTheaterItemVM
import com.lordarix.xingju.theatertab.view.AllRankListActivity
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.lib.base_module.api.ResponseConverterAdapter
import app.net.RxHttpRequest
import com.lib.base_module.api.ResponseWrapper

class AllRankListCommonViewModel : BaseViewModel() {

    /**
     * Set only for non-empty results; an empty response leaves the previous list in place and
     * raises requestDataEmpty instead.
     */
    val listData = MutableLiveData<List<Any>>()

    /**
     * Read on every load and again while mapping each item, so accessing it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pageVm: AllRankListSubListPageVM

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun loadCollectionData(requestDsl: HttpRequestDsl): List<AllRankListCollectionItemVM> {
        val tabVm = pageVm.parentTabVm
        val subTabVm = pageVm.selectedSubTab
        val request = RxHttpRequest.get("cloud/v1/first_level_ranking/detail").apply {
            // "id" is always sent; "second_id" is added only when a sub-tab is selected and its id
            // is non-null.
            add("id", tabVm.id, true)
            subTabVm?.id?.let { add("second_id", it, true) }
        }
        // 若目标类型为 ResponseWrapper<T>，则按内部类型 T 解析
        val type = typeOf<AllRankListSubListCollectionBean>().javaType
        // If the target type is a parameterized ResponseWrapper, the parser targets its first type
        // argument. Otherwise actualType falls back to type itself.
        val actualType = (if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }) ?: type
        val parser = ResParser<Any>(actualType)
        // The adapter is added only when unwrapping changed the type; the awaited result is then
        // cast to the bean.
        return (request.toAwait(
            if (actualType != type) ResponseConverterAdapter(parser) else parser
        ).await() as AllRankListSubListCollectionBean).let { sourceBean ->
            val defaultColor = Color.parseColor("#FF6444")
            // Any exception from parsing, such as a missing or malformed color, falls back to the
            // default, so one bad value never fails the whole list.
            val parsedLeftColor = (runCatching { Color.parseColor(sourceBean.left_color) }.getOrNull() ?: defaultColor)
            val leftColor = parsedLeftColor
            // The translucent variants share the base RGB. For the default #FF6444 they are
            // 0x0CFF6444 for the background and 0x19FF6444 for the stroke.
            val leftColor12 = translucentColor12(parsedLeftColor)
            val leftColor25 = translucentColor25(parsedLeftColor)
            val parsedRightColor = (runCatching { Color.parseColor(sourceBean.right_color) }.getOrNull() ?: defaultColor)
            val rightColor = parsedRightColor
            val rightColor12 = translucentColor12(parsedRightColor)
            val rightColor25 = translucentColor25(parsedRightColor)
            // An empty source list yields an empty result, which refreshData turns into the empty
            // state.
            sourceBean.list.mapIndexed { index, itemBean ->
                val position = index + 1
                val leftDesc = itemBean.left_desc
                val rightDesc = itemBean.right_desc
                AllRankListCollectionItemVM(
                    rankId = pageVm.parentTabVm.id,
                    rankName = pageVm.parentTabVm.title,
                    subTabId = pageVm.selectedSubTab?.id,
                    subTabName = pageVm.selectedSubTab?.title,
                    rankNum = position,
                    rankNumBg = when (position) {
                        // Positions 1 to 3 get their own badge and black text. Index 4, for
                        // example, becomes position 5 and gets the shared badge with #666666 text.
                        1 -> R.drawable.ui_ic_rank_item_1
                        2 -> R.drawable.ui_ic_rank_item_2
                        3 -> R.drawable.ui_ic_rank_item_3
                        else -> R.drawable.ui_ic_rank_item_other
                    },
                    rankNumColor = when (position) {
                        1, 2, 3 -> Color.BLACK
                        else -> Color.parseColor("#666666")
                    },
                    id = itemBean.set_id,
                    title = itemBean.title,
                    coverUrl = itemBean.cover_url,
                    countDescVms = ArrayList<AllRankListCountDescVM>().apply {
                        // Left label first, then right; a null or blank description is skipped, so
                        // an item has zero, one or two labels.
                        if (!leftDesc.isNullOrBlank()) {
                            add(
                                AllRankListCountDescVM(
                                    countDesc = leftDesc,
                                    countDescLabelColor = leftColor,
                                    countDescBgColor = leftColor12,
                                    countDescStrokeColor = leftColor25,
                                    countDescIconUrl = sourceBean.left_icon,
                                )
                            )
                        }
                        if (!rightDesc.isNullOrBlank()) {
                            add(
                                AllRankListCountDescVM(
                                    countDesc = rightDesc,
                                    countDescLabelColor = rightColor,
                                    countDescBgColor = rightColor12,
                                    countDescStrokeColor = rightColor25,
                                    countDescIconUrl = sourceBean.right_icon,
                                )
                            )
                        }
                    },
                )
            }
        }
    }

    /**
     * Same request, type resolution and color handling as loadCollectionData. The differences are
     * that the item id comes from itemBean.id, descrip becomes desc, and a null theme becomes an
     * empty tag list.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun loadTheaterData(requestDsl: HttpRequestDsl): List<AllRankListTheaterItemVM> {
        val tabVm = pageVm.parentTabVm
        val subTabVm = pageVm.selectedSubTab
        val request = RxHttpRequest.get("cloud/v1/first_level_ranking/detail").apply {
            add("id", tabVm.id, true)
            subTabVm?.id?.let { add("second_id", it, true) }
        }
        // 若目标类型为 ResponseWrapper<T>，则按内部类型 T 解析
        val type = typeOf<AllRankListSubListTheaterBean>().javaType
        val actualType = (if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }) ?: type
        val parser = ResParser<Any>(actualType)
        return (request.toAwait(
            if (actualType != type) ResponseConverterAdapter(parser) else parser
        ).await() as AllRankListSubListTheaterBean).let { sourceBean ->
            val defaultColor = Color.parseColor("#FF6444")
            val parsedLeftColor = (runCatching { Color.parseColor(sourceBean.left_color) }.getOrNull() ?: defaultColor)
            val leftColor = parsedLeftColor
            val leftColor12 = translucentColor12(parsedLeftColor)
            val leftColor25 = translucentColor25(parsedLeftColor)
            val parsedRightColor = (runCatching { Color.parseColor(sourceBean.right_color) }.getOrNull() ?: defaultColor)
            val rightColor = parsedRightColor
            val rightColor12 = translucentColor12(parsedRightColor)
            val rightColor25 = translucentColor25(parsedRightColor)
            sourceBean.list.mapIndexed { index, itemBean ->
                val position = index + 1
                val leftDesc = itemBean.left_desc
                val rightDesc = itemBean.right_desc
                AllRankListTheaterItemVM(
                    rankId = pageVm.parentTabVm.id,
                    rankName = pageVm.parentTabVm.title,
                    subTabId = pageVm.selectedSubTab?.id,
                    subTabName = pageVm.selectedSubTab?.title,
                    rankNum = position,
                    rankNumBg = when (position) {
                        1 -> R.drawable.ui_ic_rank_item_1
                        2 -> R.drawable.ui_ic_rank_item_2
                        3 -> R.drawable.ui_ic_rank_item_3
                        else -> R.drawable.ui_ic_rank_item_other
                    },
                    rankNumColor = when (position) {
                        1, 2, 3 -> Color.BLACK
                        else -> Color.parseColor("#666666")
                    },
                    id = itemBean.id,
                    title = itemBean.title,
                    coverUrl = itemBean.cover_url,
                    desc = itemBean.descrip,
                    tags = itemBean.theme ?: emptyList(),
                    countDescVms = ArrayList<AllRankListCountDescVM>().apply {
                        if (!leftDesc.isNullOrBlank()) {
                            add(
                                AllRankListCountDescVM(
                                    countDesc = leftDesc,
                                    countDescLabelColor = leftColor,
                                    countDescBgColor = leftColor12,
                                    countDescStrokeColor = leftColor25,
                                    countDescIconUrl = sourceBean.left_icon,
                                )
                            )
                        }
                        if (!rightDesc.isNullOrBlank()) {
                            add(
                                AllRankListCountDescVM(
                                    countDesc = rightDesc,
                                    countDescLabelColor = rightColor,
                                    countDescBgColor = rightColor12,
                                    countDescStrokeColor = rightColor25,
                                    countDescIconUrl = sourceBean.right_icon,
                                )
                            )
                        }
                    },
                )
            }
        }
    }

    /**
     * 获取 alpha 为 12 的同色值
     */
    private fun translucentColor12(baseColor: Int): Int {
        val red = Color.red(baseColor)
        val green = Color.green(baseColor)
        val blue = Color.blue(baseColor)
        // 0x0C is alpha 12 of 255, about 5% opacity. It is used for the label background.
        return Color.argb(0x0C, red, green, blue)
    }

    /**
     * 获取 alpha 为 25 的同色值
     */
    private fun translucentColor25(baseColor: Int): Int {
        val red = Color.red(baseColor)
        val green = Color.green(baseColor)
        val blue = Color.blue(baseColor)
        // 0x19 is alpha 25 of 255, about 10% opacity. It is used for the label stroke.
        return Color.argb(0x19, red, green, blue)
    }

    fun refreshData() {
        // The when is used as an expression, so it must cover every tabType value; a new type
        // needs its own branch and loader.
        rxHttpRequest {
            onRequest = {
                when (pageVm.parentTabVm.tabType) {
                    AllRankListActivity.RankListType.THEATER -> {
                        loadTheaterData(this@rxHttpRequest)
                    }

                    AllRankListActivity.RankListType.COLLECTION -> {
                        loadCollectionData(this@rxHttpRequest)
                    }
                }.let { vmList ->
                    if (vmList.isEmpty()) {
                        // Nothing is posted to listData here, so observers keep the earlier list.
                        requestDataEmpty = true
                    } else {
                        listData.value = vmList
                    }
                }
            }
            loadingType = 2
        }
    }

}
