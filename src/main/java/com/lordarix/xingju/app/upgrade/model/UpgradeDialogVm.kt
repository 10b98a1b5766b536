/*
 * Holds the fixed title, content, force flag, version and click listeners for an upgrade dialog.
 * The confirm button's label and enabled state are observable and can change after construction.
 */
package com.lordarix.xingju.app.upgrade.model

import android.view.View
import androidx.lifecycle.MutableLiveData

data class UpgradeDialogVm(
    val title: String,
    val content: String,
    val force: Boolean = false,
    val version: String,
    val onCancelClick: View.OnClickListener,
    val onConfirmClick: View.OnClickListener,
) {
    /**
     * 按钮
     */
    val confirmText = MutableLiveData<String>()

    /**
     * 按钮
     */
    val confirmEnable = MutableLiveData<Boolean>()
}
