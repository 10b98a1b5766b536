/*
 * Opens the book tab of the main activity's find page using the fragment's context. The fragment
 * sets it as the empty-list retry action, and it needs the fragment attached, since requireContext
 * throws otherwise.
 */
package com.lordarix.xingju.ui.fragment

import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.findtab.view.FindFragment
import com.lordarix.xingju.ui.activity.MainActivity

class MineCollectBookFragmentInitObserverAction(private val fragment: MineCollectBookFragment) : kotlin.Function0<kotlin.Unit> {

    override fun invoke() {
        RouterJump.toMainTab(
            fragment.requireContext(),
            MainActivity.MainTab.PAGE_FIND.type,
            FindFragment.FindTab.TAB_BOOK.type
        )
    }
}
