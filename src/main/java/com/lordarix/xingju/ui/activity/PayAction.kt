/*
 * Starts payment for the selected goods with the chosen pay way, first recording "me_vip" as the
 * VIP entrance. With no selection, nothing happens.
 */
package com.lordarix.xingju.ui.activity

import com.lordarix.xingju.app.config.ConfigPresenter

val NewVipRechargeActivity.PayAction: () -> Unit
    get() = {
        selectedGoods?.let {
            ConfigPresenter.setVipEntrance("me_vip")
            doOnPay(it, selectedPayWay) { }
        }
    }
