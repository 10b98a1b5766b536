/*
 * Decides whether the recharge list has more pages: true only when the returned page is non-empty
 * and exactly pageSize long, for example 10 of 10.
 */
package com.lordarix.xingju.ui.activity

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipRechargeListBean

internal class VipRechargeListIsFull(private val bean: VipRechargeListBean, private val activity: VipRechargeListActivity) :
    Function1<BindingAdapter, Boolean> {
    override fun invoke(p1: BindingAdapter): Boolean {
        return bean.list.isNotEmpty() && bean.list.size == activity.pageSize
    }

}
