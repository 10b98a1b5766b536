package com.lordarix.xingju.data.repository

import app.net.RxHttpRequest
import com.lordarix.xingju.search.db.SearchHistoryDao
import com.lordarix.xingju.search.db.SearchHistoryDatabase
import com.lordarix.xingju.search.vm.SearchForecastListBean
import com.lordarix.xingju.search.vm.SearchResultBean

object SearchRepository {
    /**
     * Lazy, so the database is only opened on first access and then shared by all callers.
     */
    @JvmStatic
    val searchHistoryDao: SearchHistoryDao by lazy {
        SearchHistoryDatabase.instance.searchHistoryDao()
    }

    fun getSearchDB(): SearchHistoryDao = searchHistoryDao

    /**
     * 搜索: the theaters (and books) matching [keywords]; [type] is the search mode sent with them.
     */
    suspend fun doSearch(keywords: String, type: String): SearchResultBean =
        RxHttpRequest.get("v3/search")
            .add("text", keywords, true)
            .add("type", type, true)
            .asResultClass<SearchResultBean>().await()

    /**
     * 搜索联想词: the suggestions for what has been typed so far.
     */
    suspend fun getSearchKeyWordData(keyWord: String): SearchForecastListBean =
        RxHttpRequest.get("v3/search/suggest")
            .add("text", keyWord, true)
            .asResultClass<SearchForecastListBean>().await()
}
