/*
 * Builds the request that loads the preference options and turns them into screen rows. Valid
 * entries become InterestItem rows. An AllOptionItem goes before them, and when a gender list is
 * present, a title row and gender rows go before that. The list is then published to items, and
 * saved and selected values are seeded from the checked states.
 */
package com.lordarix.xingju.setting.interest

import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import com.lordarix.xingju.data.response.InterestPopContainerBean
import app.net.RxHttpRequest
import interest.AllOptionItem
import interest.InterestGenderItem
import interest.InterestGenderTitle
import interest.InterestItem

internal class MineInterestSettingVMLoadData(private val viewModel: MineInterestSettingVM): (HttpRequestDsl)-> Unit {
    override fun invoke(dsl: HttpRequestDsl) {
                dsl.loadingType = 2
                dsl.onRequest = {
                    val data=RxHttpRequest.get("v1/user_perference/list")
                        .asParser(ResParser<InterestPopContainerBean>( InterestPopContainerBean::class.java)).await()
                    val interests = data.list?.mapIndexedNotNull { index, bean ->
                        val id = bean.id
                        val name = bean.name
                        // Entries with a blank id or name are dropped but still use up an index.
                        // If the middle one of three is blank, the rows get indices 0 and 2.
                        if (id.isNullOrBlank() || name.isNullOrBlank()) null
                        else InterestItem(index, bean.checked, id, name)
                    }?.toMutableList<Any>()

                    if (interests.isNullOrEmpty()) {
                        // With no valid interests, no gender rows or all-option are added, and
                        // items gets null or an empty list, so the later updates return early.
                        dsl.requestDataEmpty = true
                    } else {
                        // 在列表头部插入"全部"选项
                        interests.add(0, AllOptionItem())
                        // 在最前面插入性别列表(包含标题)
                        data.sex_channel_setting?.sex_channel_list?.let { genderList ->
                            if (genderList.isNotEmpty()) {
                                val genderItems = mutableListOf<Any>()
                                // 添加性别标题,使用 channel_title 作为标题文字
                                val channelTitle = data.sex_channel_setting?.channel_title ?: "频道"
                                genderItems.add(InterestGenderTitle(channelTitle))
                                genderItems.addAll(genderList.map { bean ->
                                    InterestGenderItem(
                                        id = bean.id ?: "",
                                        name = bean.name ?: "",
                                        sex = bean.sex,
                                        checked = bean.checked
                                    )
                                })
                                // The final order is title, genders, all-option, interests. Two
                                // genders and three interests give seven rows.
                                interests.addAll(0, genderItems)
                            }
                        }
                    }
                    viewModel.items.value = interests
                   // 加载完成后更新已选择性别和兴趣
                    viewModel.updateGenderSelection(fromSave = true)
                    viewModel.updateInterestSelection(fromSave = true)
            }
        }
}
