/*
 * All fields are JvmField, so Java reads them as plain fields; everything is fixed at construction
 * except the playing badge.
 */
package model

/**
 * One theater in the top strip of a drama collection (item_collection_top_videos), built by
 * CollectionUpdateObserver from the collection's list; [isPlaying] marks the one playing now.
 */
class CollectionItemBean(
    @JvmField val position: Int,
    @JvmField val cover: String,
    @JvmField val title: String?,
    /** The play count ("113万播放"), under the title. */
    @JvmField val subTitle: String,
    @JvmField val parentId: Int,
    @JvmField val theaterId: Int,
    @JvmField val num: Int,
    @JvmField val materialId: Int,
    /** The episode label ("80集全" or "更新至 N 集"). */
    @JvmField val name: String,
) {
    /** Shows the row's badge; set as isPlaying. */
    @JvmField
    var flagName: Boolean = false
    /**
     * isPlaying delegates to the flagName property reference, so both names read and write one
     * stored value.
     */
    var isPlaying by this::flagName
}
