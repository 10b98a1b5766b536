// Stand-in for MagicIndicator's PositionData (served by no registry): the bounds of one tab title.
// Written from this project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0

    fun width(): Int = right - left

    fun height(): Int = bottom - top

    fun horizontalCenter(): Int = left + width() / 2
}
