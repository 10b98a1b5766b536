/*
 * Pages override isDarkBg only when their background is dark; light is the default.
 */
package page

/**
 * A main-tab page; when it shows, the main activity sets its background dark or light as
 * [isDarkBg] says.
 */
interface PageVisibilityListener {

    fun isDarkBg(): Boolean = false
}
