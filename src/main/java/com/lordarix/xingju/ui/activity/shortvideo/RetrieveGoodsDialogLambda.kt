/*
 * Callback that sets the activity's payDialog to null, whatever dialog it is called with.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.content.DialogInterface

class RetrieveGoodsDialogLambda(private val activity: ShortVideoActivity2) :
    (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        activity.payDialog = null
    }
}
