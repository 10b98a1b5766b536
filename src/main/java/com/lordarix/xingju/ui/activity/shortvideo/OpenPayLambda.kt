/*
 * Fills the click-report argument map when a VIP goods item is paid for. It records the amount,
 * the theater id, the order id and the page source, then user-group fields, then a fixed cut-price
 * flag. The user group comes from the view model's member activity when that activity carries an
 * origin product, otherwise from the constructor's userGroup.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel
import stat.EventLogger

class OpenPayLambda(
    private val goodsBean: VipGoodsBean,
    private val payBean: VipPayBean,
    private val activity: ShortVideoActivity2,
    private val userGroup: Int?
) : (EventLogger.DefArgsMap) -> Unit {

    override fun invoke(reportClick: EventLogger.DefArgsMap) {
        // amount joins price and product name with " + ", so a price of 9.9 and the name VIP give
        // "9.9 + VIP".
        reportClick.putString("${goodsBean.price} + ${goodsBean.product_name}", "amount")
        // theater_id falls back to 0 while the activity has no theater detail.
        reportClick.putString(activity.theaterDetail?.id ?: 0, "theater_id")
        reportClick.putString(payBean.order_id, "order_id")
        reportClick.putString(activity.openVipDialogFrom, "page_source")
        // activity.viewModel must be a ShortVideoViewModel or each cast throws; only this branch
        // writes darpu_range, and a null user_group or darpu_range is reported as "".
        if ((activity.viewModel as ShortVideoViewModel).memberActivities.value?.goods_item?.origin_product != null) {
            reportClick.putString(
                (activity.viewModel as ShortVideoViewModel).memberActivities.value?.user_group
                    ?: "", "user_group"
            )
            reportClick.putString(
                (activity.viewModel as ShortVideoViewModel).memberActivities.value?.darpu_range
                    ?: "", "darpu_range"
            )
        } else {
            // The constructor's userGroup is used only when the member activity has no origin
            // product; a null userGroup becomes "".
            reportClick.putString(userGroup ?: "", "user_group")
        }
        // is_cut_price is always reported as 0.
        reportClick.putString(
            0,
            "is_cut_price"
        )
    }
}
