package app.viewmodel

import com.lordarix.xingju.log.expose.ExposeEventHelper

/** A recommended drama under the collected theaters (CollectTheaterFragment's "design for you" block). */
data class RecommendListItemVM(val id: Int) {
    /**
     * Kept out of equals and copy, so each copy starts a new helper.
     */
    val exposeHelper = ExposeEventHelper()
}
