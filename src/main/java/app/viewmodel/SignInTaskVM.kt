/*
 * A mutable holder for one day of the panel; every flag starts false and every count at 0 until
 * the builder fills it.
 */
package app.viewmodel

import com.lordarix.xingju.data.response.AdInfo
import com.lordarix.xingju.data.vm.SignInTaskState

/** One day of the sign-in panel, built by BaseSignInViewModel.buildSignInData from a SignInTaskBean. */
class SignInTaskVM {
    var progressCount: Int = 0
    /** The day's coins (prize_val). */
    var taskId: Int = 0
    var enabled: Boolean = false
    var finished: Boolean = false
    var hasReward: Boolean = false
    var adProgress: SignInAdProgress? = null
    var adShown: Boolean = false
    var buttonText: String = ""
    var adInfo: AdInfo? = null
    var locked: Boolean = false

    /**
     * Starts at Not_CheckIN; it stays private so setState is its only writer, while state exposes
     * it read-only.
     */
    private var taskState: SignInTaskState = SignInTaskState.Not_CheckIN
    val state: SignInTaskState get() = taskState

    fun setState(state: SignInTaskState) {
        taskState = state
    }
}
