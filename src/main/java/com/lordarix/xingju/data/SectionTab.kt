package com.lordarix.xingju.data

import app.label.LabelProvider
import java.io.Serializable

data class SectionTab(
    val start: Int, val end: Int
) : Serializable, LabelProvider {

    // start and end are zero-based; the label shows them one-based.
    override fun label(): String {
        // Example: start 0, end 0 gives "1"; start 0, end 9 gives "1-10".
        return if (start == end) {
            (end + 1).toString()
        } else {
            ((start + 1).toString() + "-" + (end + 1).toString())
        }
    }

    /**
     * Both ends are inclusive, so end itself counts as inside the tab.
     */
    fun `in`(sectionNumber: Int): Boolean {
        return sectionNumber in start..end
    }
}
