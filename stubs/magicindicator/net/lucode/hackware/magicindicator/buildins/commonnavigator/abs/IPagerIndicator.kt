// Stand-in for MagicIndicator's IPagerIndicator (served by no registry): the view drawn under the
// titles, told where the titles are and how far the pager has scrolled. Written from this project's
// callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    /** The title bounds, one per tab, in the navigator's coordinates. */
    fun onPositionDataProvide(dataList: List<PositionData>)
}
