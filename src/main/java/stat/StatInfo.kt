package stat

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores rows of this entity in the stat_info table.
 */
@Entity(tableName = "stat_info")
class StatInfo(
    /** The event report's content (JSON text), as it goes to the server. */
    var content: String = "",
    /** When the event happened, in milliseconds. */
    var created_at: Long = 0L,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
)
