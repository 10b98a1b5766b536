/*
 * Opens the find page's book tab from the fragment's context. The fragment installs it as the
 * retry action once removing items empties the list, and requireContext throws if the fragment is
 * detached.
 */
package com.lordarix.xingju.ui.fragment

import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.findtab.view.FindFragment
import com.lordarix.xingju.ui.activity.MainActivity

class MineCollectBookFragmentRemoveListAction(
    private val fragment: MineCollectBookFragment,
) : () -> Unit {

    override fun invoke() {
        RouterJump.toMainTab(
            fragment.requireContext(),
            MainActivity.MainTab.PAGE_FIND.type,
            FindFragment.FindTab.TAB_BOOK.type
        )
    }
}
