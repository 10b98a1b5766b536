package app.viewmodel

import com.lordarix.xingju.data.vm.SignInSourceType

/** The sign-in panel: its days, and whether it is the new-user or the daily panel. */
data class SignInDetailVM(
    val signInTasks: ArrayList<SignInTaskVM>?,
    val sourceType: SignInSourceType,
)
