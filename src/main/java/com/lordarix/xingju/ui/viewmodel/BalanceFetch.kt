/*
 * Fetches the balance through VipUtils, casts it to BalanceBean and stores its balance via
 * ConfigPresenter.setKbNum.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lordarix.xingju.data.response.BalanceBean
import app.vip.VipUtils
import com.lordarix.xingju.app.config.ConfigPresenter

internal suspend fun fetchBalance() {
    val response = VipUtils.fetchKbBalance().await() as BalanceBean
    ConfigPresenter.setKbNum(response.balance)

}
