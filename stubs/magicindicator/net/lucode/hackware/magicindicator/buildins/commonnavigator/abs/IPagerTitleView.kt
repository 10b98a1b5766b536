// Stand-in for MagicIndicator's IPagerTitleView (served by no registry): a tab title that follows
// the selection, including the partial steps of a swipe. Written from this project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)

    /** The selection moves away from this title; [leavePercent] runs from 0 to 1. */
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)

    /** The selection moves onto this title; [enterPercent] runs from 0 to 1. */
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}
