/*
 * Fills the arguments of a payment event from a VIP goods item, a pay result and the collection
 * details activity, which supplies the current video and the page source.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.data.response.member.VipPayBean
import stat.EventLogger

internal class OpenPayReport(
    // 使用外部传入参数
    private val goods: VipGoodsBean, private val pay: VipPayBean, private val activity: VideoCollectionDetailsActivity
) :
    Function1<EventLogger.DefArgsMap, Unit> {
    override fun invoke(args: EventLogger.DefArgsMap) {
        args.apply {
            // 添加动态参数
            putString("${goods.price} + ${goods.product_name}", "amount")
            // With no current video, theater_id is logged as 0.
            putInt(activity.currentVideo?.parent_id ?: 0, "theater_id")
            putString(pay.order_id, "order_id")
            putString(activity.pageSource, "page_source")
        }
    }
}
