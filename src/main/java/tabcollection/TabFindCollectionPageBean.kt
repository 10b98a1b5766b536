/*
 * One page of collection theater items; list may be null, and is_end defaults to false.
 */
package tabcollection

data class TabFindCollectionPageBean(
        val list: List<TabFindCollectionTheaterItemVM>? = null,
        val is_end: Boolean = false
)
