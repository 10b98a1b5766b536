/*
 * Sets up a BRV BindingAdapter for VipGoodsBean items, wiring bind, check and click callbacks to
 * the owning NewKBRechargeActivity.
 */
package com.lordarix.xingju.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.member.VipGoodsBean

class NewKBRechargeActivityInitVIPGoodsAdapter2(
    private val activity: NewKBRechargeActivity,
    private val itemSpacing: Float
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(
        `$this$setup`: BindingAdapter,
        it: RecyclerView
    ) {
        `$this$setup`.addType<VipGoodsBean>(2131558787)
        `$this$setup`.onBind(NewKBRechargeActivityInitVIPGoodsAdapter21(activity, `$this$setup`, itemSpacing))
        // Only one item can be checked at a time.
        `$this$setup`.singleMode = true
        `$this$setup`.onChecked(NewKBRechargeActivityInitVIPGoodsAdapter22(`$this$setup`, activity))
        // Clicking cl_root clears selectedGoods, passes the clicked model to selectCheck, then
        // rebinds every item on the UI thread.
        `$this$setup`.onClick(R.id.cl_root) {
            activity.selectedGoods = null
            activity.selectCheck(getModel())
            runOnUI {
                notifyDataSetChanged()
            }

        }
    }
}
