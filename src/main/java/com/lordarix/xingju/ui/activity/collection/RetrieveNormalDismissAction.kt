/*
 * Clears the activity's retrieveDialog when the normal retrieve dialog closes, dropping the
 * reference set in onDialogPreCancel.
 */
package com.lordarix.xingju.ui.activity.collection

import android.content.DialogInterface

/**
 * 找回-普通弹窗-消失回调
 */
class RetrieveNormalDismissAction(
    private val activity: VideoCollectionDetailsActivity
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.retrieveDialog = null
    }
}
