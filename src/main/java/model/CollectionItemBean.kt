package model

/**
 * One theater in the top strip of a drama collection (item_collection_top_videos), built by
 * CollectionUpdateObserver from the collection's list; [isPlaying] marks the one playing now.
 */
class CollectionItemBean(
    @JvmField val position: Int,
    @JvmField val cover: String,
    @JvmField val title: String?,
    @JvmField val numDesc: String,
    @JvmField val parentId: Int,
    @JvmField val theaterId: Int,
    @JvmField val num: Int,
    @JvmField val materialId: Int,
    @JvmField val totalDesc: String,
) {
    @JvmField
    var isPlaying: Boolean = false
}
