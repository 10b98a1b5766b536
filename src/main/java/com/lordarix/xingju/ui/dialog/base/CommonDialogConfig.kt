/*
 * Holds the mutable settings read by CommonDialog and its binding. With the defaults, the dialog
 * can be dismissed and both buttons only close it.
 */
package com.lordarix.xingju.ui.dialog.base

class CommonDialogConfig {
    var dialog: CommonDialog? = null
    var title: CharSequence? = null
    var message: CharSequence? = null
    var linkEnabled: Boolean = false
    var showClose: Boolean = false
    var showIcon: Boolean = false
    var preventDismiss: Boolean = false
    var fullWidth: Boolean = false
    var hideDivider: Boolean = false
    /**
     * Each button pairs a label with an action. The action gets the owning dialog, which stays
     * null until CommonDialog.onCreateView sets it.
     */
    var cancelButton: Pair<String, (dialog: CommonDialog?) -> Unit> = "取消" to {
        it?.dismiss()
    }
    var confirmButton: Pair<String, (dialog: CommonDialog?) -> Unit> = "确定" to {
        it?.dismiss()
    }
}
