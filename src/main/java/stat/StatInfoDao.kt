package stat

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface StatInfoDao {
    /**
     * Updates the given rows; a conflict replaces the existing row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(statInfos: List<StatInfo>)

}
