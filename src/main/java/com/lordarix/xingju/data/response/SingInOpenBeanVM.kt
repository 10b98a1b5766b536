/*
 * Pairs a sign-in type with its source and origin; type is fixed after construction, while
 * sourceType and fromType can be reassigned.
 */
package com.lordarix.xingju.data.response

import com.lordarix.xingju.data.vm.SignInSourceType
import com.lordarix.xingju.ui.dialog.signIn.SignInFromType

data class SingInOpenBeanVM(
    val type: Int = 0,  //0:补签，1：普通签到，2，返利签到
    var sourceType: SignInSourceType = SignInSourceType.NORMAL,
    var fromType: SignInFromType = SignInFromType.Native
) {
}
