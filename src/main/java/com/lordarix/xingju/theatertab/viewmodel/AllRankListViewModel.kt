/*
 * Loads the first-level ranking tab configuration from the server and turns it into tab view
 * models for the ranking page, publishing them and the rule description through LiveData. loadTabs
 * runs the GET inside rxHttpRequest, sets ruleDesc, and then builds tabs from the returned list.
 * appBarCollapsed is a delegated property whose change callback copies the new value into
 * pageVM.appBarCollapsed, so the page model follows the AppBarLayout state.
 */
package com.lordarix.xingju.theatertab.viewmodel

import androidx.lifecycle.MutableLiveData
import app.vip.VipUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.theatertab.model.AllRankListPageVM
import com.lordarix.xingju.theatertab.model.AllRankListSubTabVM
import com.lordarix.xingju.theatertab.model.AllRankListTabVM
import com.lordarix.xingju.theatertab.model.AllRankListTabsConfigBean
import com.lordarix.xingju.theatertab.view.AllRankListActivity
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class AllRankListViewModel : BaseViewModel() {

    var tabIndex = 0

    //页面数据
    val pageVM = AllRankListPageVM()

    //一级Tab列表数据
    val tabs = MutableLiveData<List<AllRankListTabVM>>()
    val ruleDesc = MutableLiveData<String>()

    //页面AppBarLayout是否收起
    var appBarCollapsed by VipUtils.createObservableValue(false) {
        pageVM.appBarCollapsed.value = it
    }

    /**
     * 获取一级Tab列表
     */
    fun loadTabs() {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("cloud/v1/first_level_ranking/list").toAwaitResponse<AllRankListTabsConfigBean>().await().apply {
                    ruleDesc.value = this.rank_rule_desc
                    // mapNotNull drops any tab whose kind_type matches no RankListType. For
                    // example, three server tabs with one unknown kind_type yield two tab view
                    // models, in their original order.
                    tabs.value = list.mapNotNull { tab ->
                        //排行榜要显示使用
                        val rankListType = AllRankListActivity.RankListType.values()
                            .firstOrNull { it.type == tab.kind_type } ?: return@mapNotNull null
                        // A null general_class gives an empty sub-tab list. Null tab and sub-tab
                        // names become empty strings, so the view models never hold null names.
                        val subTabVMs = tab.general_class?.map { subTab ->
                            AllRankListSubTabVM(
                                subTab.second_id,
                                subTab.second_name ?: "",
                                subTab.is_default_selection
                            )
                        } ?: emptyList()
                        AllRankListTabVM(
                            tab.id,
                            tab.name ?: "",
                            tab.isHot(),
                            rankListType,
                            tab.is_default_selection,
                            tab.top_background_image ?: "",
                            subTabVMs,
                            tab.rule_detail_desc
                        )
                    }
                }
            }
            loadingType = 2
        }
    }
}
