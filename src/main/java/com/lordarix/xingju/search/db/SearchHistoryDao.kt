/*
 * Room queries for the search history table: both reads return the newest 100 rows by descending
 * _id, one as LiveData that emits again when the table changes and one as a suspend call, and
 * writes are suspend functions.
 */
package com.lordarix.xingju.search.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface SearchHistoryDao {
    @Transaction
    @Query("SELECT * FROM search_history order by _id desc LIMIT 100")
    fun querySearchHistoryLD(): LiveData<List<SearchHistory>>

    @Transaction
    @Query("SELECT * FROM search_history order by _id desc LIMIT 100")
    suspend fun querySearchHistory(): List<SearchHistory>

    @Insert
    suspend fun insertSearchHistory(searchHistory: SearchHistory)

    @Update
    suspend fun updateSearchHistory(searchHistory: SearchHistory)

    /**
     * Removes every row with exactly this text, so duplicates of one query go together.
     */
    @Query("DELETE FROM search_history WHERE search_content=:searchContent")
    suspend fun deleteSearchHistory(searchContent: String)

    @Query("DELETE FROM search_history")
    suspend fun deleteAllSearchHistory()
}
