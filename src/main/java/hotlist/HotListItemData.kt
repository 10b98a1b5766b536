/*
 * Apart from the constructor values, every property is another name for one of them, read by the
 * row layout. As a data class it compares all constructor values, playEvent included, and lambdas
 * compare by identity, so equal-looking rows with separate lambdas differ.
 */
package hotlist

/**
 * A row of a hot-rank list: the theater, its rank (1-based, as text), its hot-tag line, its tags
 * and its heat; [playEvent] runs when the row's cover is played. The row's layout shows the name,
 * the rank badge, the hot-tag line and the heat as its primary to quaternary texts.
 */
data class HotListItemData(
    val theaterId: Int,
    val theatreName: String?,
    val theatreUrl: String?,
    val hotTagContent: String,
    val orderNumber: String,
    @JvmField val tags: List<String>,
    val heatValue: String,
    val playEvent: () -> Unit
) {
    val id: Int get() = theaterId
    val title: String? get() = theatreName
    @JvmField val coverUrl: String? = theatreUrl
    @JvmField val primaryText: String? = theatreName
    @JvmField val secondaryText: String = orderNumber
    @JvmField val tertiaryText: String = hotTagContent
    @JvmField val quaternaryText: String = heatValue
}
