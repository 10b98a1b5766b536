/*
 * Room database with the search history table as its only entity, built once per process from the
 * application context supplied by AppContextHolder.
 */
package com.lordarix.xingju.search.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dialog.AppContextHolder

@Database(entities = [SearchHistory::class], version = 1, exportSchema = false)
abstract class SearchHistoryDatabase : RoomDatabase() {
    companion object {
        private const val DATABASE_NAME = "search_history_db"

        /**
         * Synchronized lazy initialization means concurrent first callers still build the database
         * only once.
         */
        val instance: SearchHistoryDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ensureDB(AppContextHolder.context())
        }

        private fun ensureDB(context: Context): SearchHistoryDatabase {
            val db = Room.databaseBuilder(
                context,
                SearchHistoryDatabase::class.java,
                DATABASE_NAME
            )
                .fallbackToDestructiveMigration()
                .build()
            return db
        }
    }

    abstract fun searchHistoryDao(): SearchHistoryDao
}
