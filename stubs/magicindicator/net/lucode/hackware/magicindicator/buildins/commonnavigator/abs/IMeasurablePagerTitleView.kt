// Stand-in for MagicIndicator's IMeasurablePagerTitleView (served by no registry): a tab title that
// also reports the bounds of its text, so an indicator can be sized to the text. Written from this
// project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IMeasurablePagerTitleView : IPagerTitleView {
    fun getContentLeft(): Int

    fun getContentTop(): Int

    fun getContentRight(): Int

    fun getContentBottom(): Int
}
