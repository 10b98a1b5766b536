/*
 * Clears the activity's retrieveDialog when the retrieve goods dialog closes, so onPay stops
 * updating its icon.
 */
package com.lordarix.xingju.ui.activity.collection

import android.content.DialogInterface

/**
 * 找回-商品弹窗-消失回调
 */
class RetrieveGoodsDismissAction(
    private val activity: VideoCollectionDetailsActivity
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.retrieveDialog = null
    }
}
