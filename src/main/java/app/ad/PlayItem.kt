package app.ad

import com.lordarix.xingju.app.presenter.ServerTimePresent
import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.ss.ttvideoengine.source.DirectUrlSource

/**
 * One page of a vertical player list: an episode to play ([source], [url] its cover) or a
 * placeholder page of another [type] (1 and 2 draw ads, scrollable or not; 100 the recommended
 * theater at the end of a series). An episode page carries its bean: [detailItem] on the detail
 * pages, [bean] on the recommend lists.
 */
class PlayItem(var source: DirectUrlSource?, val url: String?, @JvmField val type: Int) {
    @JvmField
    var detailItem: TheaterDetailItemBean? = null

    var bean: RecommendVideoBean? = null

    var theaterItem: TheaterDetailItemBean?
        get() = detailItem
        set(value) {
            detailItem = value
        }

    val episode: TheaterDetailItemBean?
        get() = detailItem

    val detail: TheaterDetailItemBean?
        get() = detailItem

    var recommendBean: RecommendVideoBean?
        get() = bean
        set(value) {
            bean = value
        }

    val recommendVideo: RecommendVideoBean?
        get() = bean

    val urlSource: DirectUrlSource?
        get() = source

    val viewType: Int
        get() = type

    @JvmField
    val itemType: Int = type

    /** A draw ad page (type 2) whose countdown ran out may be swiped past; the play page sets it. */
    var swipeAllowed = false

    /** A draw ad page still loading its ad; cleared when the page is left. */
    var isLoading = false

    /** A draw ad page whose ad was put on screen once (ShortVideoActivity2OnAdItemAttached1). */
    var isShown = false

    /** Whether this is a draw-ad page (1 scrollable, 2 not). */
    fun isAdItem(): Boolean = type == 1 || type == 2

    /**
     * Whether the source's URL is past its expiry time (the source's tag), by server time; a
     * source without expiry never expires.
     */
    fun isExpired(): Boolean {
        val expireTime = AdConfig.getExpireTime(source)
        return expireTime > 0L && expireTime <= ServerTimePresent.getServiceTime()
    }


    companion object {
        const val VideoItem = 0
        const val DrawItem = 100
    }
}
