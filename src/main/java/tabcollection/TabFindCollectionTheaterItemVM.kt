/*
 * Immutable data for one theater in a collection, with trace indexes, ids and display strings;
 * every field has a default.
 */
package tabcollection

data class TabFindCollectionTheaterItemVM(
        val traceCollectionIndex:Int=0,
        val collectionId: Int = 0,//合集id
        val traceIndex: Int = 0,
        val id: Int = 0,
        val imgUrl: String? = null,
        val title: String? = null,
        val numLabel: String? = null,
        val tagUrl: String? = null
)
