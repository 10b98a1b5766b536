/*
 * Gives an action that marks the dialog's corner badge selected; when the binding is null, the
 * action does nothing.
 */
package com.lordarix.xingju.ui.activity

import com.lordarix.xingju.app.vip.retrieve.VipFirstWelfareOpenDialog

val VipFirstWelfareOpenDialog.FirstWelfareSelectAction: () -> Unit
    get() = {
        binding?.cornerBadge?.isSelected = true
    }
