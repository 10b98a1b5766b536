package stat

import androidx.room.Entity

/**
 * Room stores rows of this entity in the stat_info table.
 */
@Entity(tableName = "stat_info")
class StatInfo
