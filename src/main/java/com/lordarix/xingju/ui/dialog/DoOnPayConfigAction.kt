/*
 * Fills the payment prompt's config with a title, the given spannable as its message with links
 * clickable, and a confirm button that passes the same dialog, goods and position to
 * DoOnPayConfirmAction.
 */
package com.lordarix.xingju.ui.dialog

import android.text.SpannableStringBuilder
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.ui.dialog.base.CommonDialogConfig

internal class DoOnPayConfigAction(
    private val ssb: SpannableStringBuilder,
    private val dialog: NewVipRechargeDialog,
    private val bean: VipGoodsBean,
    private val position: Int
) : (CommonDialogConfig) -> Unit {

    override fun invoke(config: CommonDialogConfig) {
        config.title = "支付提醒"
        config.message = ssb
        config.linkEnabled = true
        config.confirmButton = Pair("同意", DoOnPayConfirmAction(dialog, bean, position))
    }
}
