/*
 * When the fragment is still attached to an activity, this callback routes that activity to the
 * theater main tab.
 */
package com.lordarix.xingju.ui.fragment

import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.ui.activity.MainActivity

private class TheaterTabJump(
    private val fragment: VideoFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.activity?.let { RouterJump.toMainTab(it, MainActivity.MainTab.PAGE_THEATER.type) }
    }
}
