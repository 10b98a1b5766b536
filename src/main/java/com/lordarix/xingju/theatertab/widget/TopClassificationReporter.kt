/*
 * Fills a click report for a top tab with a fixed action and element type, followed by the tab's
 * id and its label, where a missing label is sent as an empty value.
 */
package com.lordarix.xingju.theatertab.widget

import stat.EventLogger
import app.theatertab.TabData

internal class TopClassificationReporter(private val tabData: TabData) :
    (EventLogger.DefArgsMap) -> Unit {
    /**
     * Each putString call passes the value first and the field name second.
     */
    override fun invoke(reportClick: EventLogger.DefArgsMap) {
        reportClick.putString("click", "action")
        reportClick.putString("", "page")
        reportClick.putString("top_classification", "element_type")
        reportClick.putString(tabData.tabId, "top_classification_id")
        reportClick.putString(tabData.label ?: "", "top_classification_name")
    }
}
