/*
 * Room database holding StatInfo rows, opened as one lazy process-wide instance stored in the file
 * stat_db.
 */
package com.lordarix.xingju.log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.service.CoroutineUtils
import dialog.AppContextHolder
import stat.StatInfo
import stat.StatInfoDao

@Database(entities = [StatInfo::class], version = 1)
@TypeConverters(CoroutineUtils::class)
abstract class StatDatabase : RoomDatabase() {

    abstract fun statInfoDao(): StatInfoDao

    companion object {
        /**
         * Built under a lock on first access. With destructive migration enabled, a version change
         * with no migration rebuilds the tables and drops stored rows instead of failing.
         */
        val instance: StatDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(AppContextHolder.appContext(), StatDatabase::class.java, "stat_db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
