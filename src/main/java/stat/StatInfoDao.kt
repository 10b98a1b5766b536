/*
 * Room data access for stat_info rows. insert returns the new row id, and pending reads rows by
 * ascending id. update writes rows back matched by primary key, and delete removes one row matched
 * by its id.
 */
package stat

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface StatInfoDao {
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(statInfos: List<StatInfo>)

    @Insert
    suspend fun insert(statInfo: StatInfo): Long

    /** The oldest rows not yet sent, at most limit of them. */
    @Query("SELECT * FROM stat_info ORDER BY id LIMIT :limit")
    suspend fun pending(limit: Int): List<StatInfo>

    @Delete
    suspend fun delete(statInfo: StatInfo)
}
