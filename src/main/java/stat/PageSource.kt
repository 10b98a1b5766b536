/*
 * Keeps a short history of page names, newest at index 0, for event logging. addPage pushes a
 * page's statPageName, currentPageOr reads the newest entry, and previousPage reads the one before
 * it. The other getters forward to these two, and trackEvent adapts an it-style block to
 * EventLogger.log.
 */
package stat

import android.text.TextUtils
import app.ad2.StatPageProvider
import com.lordarix.xingju.log.ActionType
import util.Logger2

object PageSource {
    /**
     * Index 0 is the current page and index 1 the previous one; it holds at most 9 entries.
     */
    private val pageSource = arrayListOf<String>()

    fun currentPageOr(default: String): String = pageSource.firstOrNull() ?: default

    /**
     * Reads index 1; with fewer than two entries it returns "".
     */
    fun previousPage(): String = pageSource.getOrElse(1) { "" }

    // The current page under the names callers use, falling back to the default
    fun currentPage(default: String): String = currentPageOr(default)
    fun getCurrentPage(default: String): String = currentPageOr(default)
    fun getPage(default: String): String = currentPageOr(default)
    fun getPageName(default: String): String = currentPageOr(default)
    fun getSource(default: String): String = currentPageOr(default)
    fun pageCode(default: String): String = currentPageOr(default)
    fun currentPageId(default: String): String = currentPageOr(default)
    fun resolve(default: String): String = currentPageOr(default)
    fun get(default: String): String = currentPageOr(default)

    fun topPageSource(default: String): String = currentPageOr(default)

    /** [EventLogger.log] for callers whose block takes the argument map as `it`. */
    fun trackEvent(eventId: String, pageId: String, eventType: ActionType, func: (EventLogger.DefArgsMap) -> Unit) =
        EventLogger.log(eventId, pageId, eventType) { func(this) }

    /** The page before the current one, "" when there is none. */
    fun fromPage(): String = previousPage()
    fun lastPage(): String = previousPage()

    fun addPage(page: StatPageProvider) {
        val p = page.statPageName()
        if (TextUtils.isEmpty(p)) {
            return
        }
        if ("not set" == p) {
            return
        }
        // Re-entering the current page adds nothing, so the same name never sits twice at the top.
        if (currentPageOr("") == p) {
            return
        }
        Logger2.d("add page source page:$p", "PageSourcePresent")
        pageSource.add(0, p)
        //最多保留9个
        if (pageSource.size >= 10) {
            pageSource.removeAt(pageSource.lastIndex)
        }
    }
}
