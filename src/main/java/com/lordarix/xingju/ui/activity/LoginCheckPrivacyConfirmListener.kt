/*
 * Confirm action of the privacy dialog: it ticks LoginActivity's agreement box, then requests the
 * SMS code if the send button is enabled.
 */
package com.lordarix.xingju.ui.activity

import com.lordarix.xingju.ui.dialog.LoginCheckPrivacyDialog

class LoginCheckPrivacyConfirmListener(val activity: LoginActivity) :
    Function1<LoginCheckPrivacyDialog, Unit> {

    override fun invoke(dialog: LoginCheckPrivacyDialog) {
        activity.binding.topImage.isSelected = true
        if (activity.binding.registerText.isEnabled) {
            activity.requestVerificationCode()
        }
    }
}
