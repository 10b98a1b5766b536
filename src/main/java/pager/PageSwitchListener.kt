package pager

/**
 * A [PageScrollListener] that also hears each scroll step before a page settles.
 */
interface PageSwitchListener : PageScrollListener {
    /** The list scrolls by [dy] away from the page at [position]; [isRelease] when not dragged. */
    fun onPageWillSelected(position: Int, dy: Int, isRelease: Boolean)
}
