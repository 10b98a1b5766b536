package com.lordarix.xingju.data.repository

import com.lordarix.xingju.search.db.SearchHistoryDao
import com.lordarix.xingju.search.db.SearchHistoryDatabase

object SearchRepository {
    /**
     * Lazy, so the database is only opened on first access and then shared by all callers.
     */
    @JvmStatic
    val searchDB: SearchHistoryDao by lazy {
        SearchHistoryDatabase.getInstance().searchHistoryDao()
    }
}
