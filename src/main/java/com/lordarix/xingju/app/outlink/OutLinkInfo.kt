/*
 * Describes one outside link and turns it into the route the app opens: a given scheme wins,
 * otherwise a play-page route is built from the theater and episode ids.
 */
package com.lordarix.xingju.app.outlink

import com.lib.base_module.router.RouterJump

/**
 * An outside link (delivery link, channel name or login response) that opens a theater's play
 * page: theaterId is the theater (parent) id, setId the episode, openCount how often the link has
 * been opened, tabId the welfare page source and linkUrl a scheme to open as it is.
 */
data class OutLinkInfo(
    val theaterId: Int = 0,
    val setId: Int = 0,
    var openCount: Int = 0,
    val tabId: Int = 0,
    val linkUrl: String = "",
) {
    /**
     * Scheme-only form: theater, episode and count are 0, so validity rests on linkUrl alone.
     */
    constructor(linkUrl: String, tabId: Int) : this(0, 0, 0, tabId, linkUrl)

    val linkId: Int get() = theaterId

    /** A link names a theater or carries a scheme. */
    fun isValid(): Boolean = theaterId > 0 || linkUrl.isNotEmpty()

    fun isAvailable(): Boolean = isValid()

    /** The scheme when given, else the play page of the theater (and episode). */
    fun route(): String {
        if (linkUrl.isNotEmpty()) return linkUrl
        // For theaterId 12 and setId 3 the params are theater_id "12", from_type "99" and
        // theater_num "3"; with setId 0 theater_num is left out. An invalid link still builds a
        // route with theater_id "0", so check isValid first.
        val params = mutableMapOf("theater_id" to "$theaterId", "from_type" to "99")
        if (setId > 0) params["theater_num"] = "$setId"
        return RouterJump.getRouteURL("/home/playDetail", params)
    }
}

/** A link handed to the screens, with the kind of page it opens. */
data class OutLinkData<T>(val info: T, val type: OutLinkType)
