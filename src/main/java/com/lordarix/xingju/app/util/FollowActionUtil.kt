/*
 * Shows a centered toast confirming a follow or unfollow action, picking one of two string
 * resources that are each read once, on first use, from the app context.
 */
package com.lordarix.xingju.app.util

import android.view.Gravity
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import dialog.AppContextHolder

object FollowActionUtil {

    /**
     * Resolved on first access and then cached; NONE skips locking, so first access is assumed to
     * come from one thread.
     */
    private val followTip by lazy(LazyThreadSafetyMode.NONE) {
        AppContextHolder.context.getString(R.string.user_profile_follow_tip)
    }

    private val unfollowTip by lazy(LazyThreadSafetyMode.NONE) {
        AppContextHolder.context.getString(R.string.user_profile_unfollow_tip)
    }

    @JvmStatic
    fun showFollowTip(isFollow: Boolean) {
        if (isFollow) {
            Toaster.show(followTip, gravity = Gravity.CENTER)
        } else {
            Toaster.show(unfollowTip, gravity = Gravity.CENTER)
        }
    }
}
