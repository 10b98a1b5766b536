/*
 * Tracks one index range as a list of segments plus an entries map; update stores a new range,
 * then reset replaces the list with a single segment spanning it and empties the map.
 */
package segments

import androidx.core.util.Pools

internal class SegmentTracker<T> {

    class Segment<T> (
        var startIndex: Int = -1,
        var endIndex: Int = -1,
        var data: T? = null
    ) {
        override fun toString(): String {
            return "[$startIndex..$endIndex]${data?.let { "-Data" } ?: ""}"
        }
    }

    private var startIndex: Int = 0
    private var endIndex: Int = 0

    private val segmentPool = Pools.SimplePool<Segment<T>>(100).also { pool ->
        for(i in 0 until 100) {
            pool.release(Segment())
        }
    }

    /**
     * Built after startIndex and endIndex are set to 0, so the first segment is [0..0].
     */
    private val segments = ArrayList<Segment<T>>().also {
        it.add(Segment(startIndex, endIndex))
    }

    private val entries = LinkedHashMap<Any, Any>()

    fun reset() {
        segments.clear()
        segments.add(Segment(startIndex, endIndex))
        entries.clear()
    }

    fun update(startIndex: Int, endIndex: Int) {
        this.startIndex = startIndex
        this.endIndex = endIndex
        reset()
    }
}
