/*
 * Held in memory for the life of the process; nothing here loads or saves it.
 */
package expose

import com.lordarix.xingju.data.response.PageExposeBean

/**
 * The day's exposure record of each page, by page name; TheaterFragment's pause handler updates
 * its page's entry and saves the whole map.
 */
object PageDayExposureMaxHelper {

    val pageMap: MutableMap<String, PageExposeBean> = mutableMapOf()
}
