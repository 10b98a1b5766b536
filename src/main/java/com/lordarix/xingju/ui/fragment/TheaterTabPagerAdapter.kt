/*
 * Supplies the theater tab's pager pages: position 0 gets a TheaterFragment and every other
 * position gets a TheaterHotFragment built with argument 1.
 */
package com.lordarix.xingju.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lordarix.xingju.theatertab.view.TheaterFragment
import com.lordarix.xingju.theatertab.view.TheaterHotFragment

class TheaterTabPagerAdapter protected constructor() : FragmentStateAdapter(null as Fragment) {

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    /**
     * Every index above 0 maps to the same kind of page; positions 1 and 2 both yield
     * newInstance(1).
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            TheaterFragment()
        } else {
            TheaterHotFragment.newInstance(1)
        }
    }
}
