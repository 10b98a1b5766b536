package pager

/**
 * Page callbacks of the vertical pager layout managers (ViewPagerLayoutManager,
 * StopDownAbleViewPagerLayoutManager), written from the screens that implement them.
 */
interface PageScrollListener {
    /** The first page is laid out. */
    fun onInitComplete()

    /** The page at [position] left the screen; [isNext] when the list moved forward. */
    fun onPageRelease(position: Int, isNext: Boolean)

    /** The pager settled on [position]; [isBottom] when it is the last page. */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
