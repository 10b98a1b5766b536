/*
 * Fills a common dialog config that asks whether to follow the collection. Confirming goes through
 * RetainDialogAddAction. Cancelling stores the key, dismisses the dialog and finishes the
 * activity.
 */
package com.lordarix.xingju.ui.activity.collection

import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import com.lordarix.xingju.ui.dialog.base.CommonDialogConfig

class RetainDialogConfigurer(
    private val key: String,
    private val activity: VideoCollectionDetailsActivity
) : (CommonDialogConfig) -> Unit {
    override fun invoke(cfg: CommonDialogConfig) {
        cfg.apply {
            title = "是否追剧该剧单?"
            confirmButton = "加入追剧" to RetainDialogAddAction(key, activity)
            cancelButton = "下次再说" to { fragment: CommonDialog? ->
                // 记录并关闭弹窗
                ConfigPresenter.getKv().encode(key, key)
                fragment?.dismiss()
                activity.finish()
            }
            linkEnabled = false
            showClose = false
            showIcon = false
            preventDismiss = true
        }
    }
}
