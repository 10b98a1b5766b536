/*
 * Fetches the jump list for theater_parent_id set to vm.currentIndex and publishes it to
 * vm.jumpTheaterList.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.api.ResParser
import com.lordarix.xingju.data.response.JumpTheaterContainer
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait

/**
 * 加载可跳转剧集列表（v1/theater/jump_list）
 *   列表非空时写入 jumpTheaterList
 */
suspend fun loadJumpList(vm: ShortVideoViewModel) {
    val container = RxHttp.get("v1/theater/jump_list")
        .add("theater_parent_id", vm.currentIndex)
        .toAwait(ResParser<JumpTheaterContainer>(JumpTheaterContainer::class.java))
        .await()
    val list = container.jump_list
    // A null list leaves the previous value in place, while an empty list is still written.
    if (list != null) vm.jumpTheaterList.value = list
}
