/*
 * An AlertDialog subclass with a protected constructor; cancel() has an empty body, so a cancel
 * call, including one from a back press, leaves it showing.
 */
package com.lordarix.xingju.ui.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.lordarix.xingju.data.response.member.VipGoodsListBean

class KBChargeDialog protected constructor(context: Context) : AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }

    override fun cancel() {
        // 忽略取消
    }

    private fun update(bean: VipGoodsListBean) {
        throw NullPointerException()
    }

}
