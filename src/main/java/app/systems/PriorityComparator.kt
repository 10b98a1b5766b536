/*
 * Orders barrage items by ascending text priority, converting the priority difference with
 * toInt().
 */
package app.systems

import barrage.BarrageItem2
import barrage.BarrageText

class PriorityComparator : Comparator<BarrageItem2> {
    override fun compare(o1: BarrageItem2, o2: BarrageItem2): Int {
        var text: BarrageText = o1.text
        return (text.priority - o2.text.priority).toInt()
    }
}
