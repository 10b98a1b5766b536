/*
 * Any two TheaterOperateItem instances compare equal, and toString prints fixed text with every
 * field shown as null.
 */
package theater.data

class TheaterOperateItem {
    override fun equals(other: Any?): Boolean =
        if (this === other) true else other is TheaterOperateItem && (!(null != null && null != null && null != null && null != null && null != null && null != null))

    override fun hashCode(): Int = throw null!!

    override fun toString(): String =
        "TheaterOperateItemData(sub_type=${null}, id=${null}, title=${null}, image=${null}, jump_links=${null}, show_page=${null})"
}
