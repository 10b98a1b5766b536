// Stand-in for MagicIndicator's IPagerNavigator (hackware1993 MagicIndicator, served by no
// registry): what a MagicIndicator shows and forwards its pager events to. Written from this
// project's callers.
package net.lucode.hackware.magicindicator.abs

interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    fun onAttachToMagicIndicator()

    fun onDetachFromMagicIndicator()

    /** Rebuilds the tabs from the adapter. */
    fun notifyDataSetChanged()
}
