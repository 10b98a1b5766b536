/*
 * Awaits the KB balance, caches it via ConfigPresenter.setKbNum, then writes it to unlockCount or
 * watchCount depending on fromTaskName.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.BalanceBean
import androidx.lifecycle.viewModelScope
import app.vip.VipUtils
import com.lordarix.xingju.app.config.ConfigPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 同步 KB 余额并缓存
 *   fromTaskName=="player"：写 unlockCount，并在 IO 上报 "pay" 流水
 *   其他：写 watchCount
 */
suspend fun syncKbBalance(fromTaskName: String, vm: ShortVideoViewModel) {
    val result = VipUtils.fetchKbBalance().await() as BalanceBean
    val balance = result.balance
    ConfigPresenter.setKbNum(balance)
    // Only the exact string "player" takes this branch, and any other value, including empty,
    // updates watchCount.
    if (fromTaskName == "player") {
        vm.unlockCount.value = balance
        // num comes from the stored KB_NUM_E value, defaulting to 0, not from the fetched balance.
        val num = ConfigPresenter.mmkv().decodeInt("KB_NUM_E", 0).toString()
        val balanceText = balance.toString()
        // The pay report runs in viewModelScope on IO, so this function returns without waiting
        // for it.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.postKcoins(num, "pay", "", "", fromTaskName, balanceText)
        }
    } else {
        vm.watchCount.value = balance
    }
}
