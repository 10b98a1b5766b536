/*
 * Registers the tips item layout for tip beans and binds each row with the activity's tip binder.
 */
package com.lordarix.xingju.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipTipsBean

// 提示列表setup
val NewVipRechargeActivity.TipsAdapterSetup: BindingAdapter.(RecyclerView) -> Unit
    get() {
        // The activity is captured here because inside the returned lambda `this` is the adapter.
        val activity = this
        return {
            addType<VipTipsBean>(R.layout.layout_vip_tips_item)
            onBind(activity.TipsItemBind)
        }
    }
