/*
 * Room entity for one past search query in the search_history table; its _id stays 0 until Room
 * assigns a generated key on insert.
 */
package com.lordarix.xingju.search.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history")
class SearchHistory(
    @ColumnInfo(name = "search_content")
    var searchContent: String
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Int = 0

    /**
     * Compares only the text, so two rows with equal text but different ids are equal, and
     * hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is SearchHistory && other.searchContent == this.searchContent
    }

    override fun hashCode(): Int {
        var result = searchContent.hashCode()
        return result
    }

    override fun toString(): String {
        return searchContent
    }
}
