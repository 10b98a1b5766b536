/*
 * Reads and writes the search_history table through Room, running every operation inside its own
 * transaction on the database passed to the constructor. The constructor builds the insert and
 * update adapters and the two delete statements once, and every later call reuses them. Insert,
 * update, both deletes and the one-shot query hand a Callable and the caller's Continuation to
 * CoroutinesRoom.execute. The LiveData query re-runs when the invalidation tracker reports a
 * change to search_history. Both reads run the same query and turn each row into a SearchHistory
 * in the same way.
 */
package com.lordarix.xingju.search.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // The database that every adapter, statement and transaction below is bound to; all methods
  // share it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __updateAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchHistory;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 is
        // inserted with a NULL _id, while an id of 7 is written as 7. OR ABORT fails the statement
        // on a constraint conflict, and the exception then skips setTransactionSuccessful.
        return "INSERT OR ABORT INTO `search_history` (`search_content`,`_id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // bindString is only given non-null text; a null content is bound as SQL NULL instead.
        if (value.getSearchContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchContent());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on _id and _id is rewritten with the same value, so the key never
        // changes; an entity whose id is not in the table updates nothing.
        return "UPDATE OR ABORT `search_history` SET `search_content` = ?,`_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        if (value.getSearchContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchContent());
        }
        stmt.bindLong(2, value.getId());
        // The third placeholder is the WHERE _id value, bound from the same getter as the second.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose content equals the argument, so duplicate entries of one search
        // are all removed together.
        final String _query = "DELETE FROM search_history WHERE search_content=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  // The DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertSearchHistory(final SearchHistory searchHistory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchHistory.insert(searchHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSearchHistory(final SearchHistory searchHistory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is ignored, so updating a missing id
          // finishes without error.
          __updateAdapterOfSearchHistory.handle(searchHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSearchHistory(final String searchContent,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired here and released in the finally block, so it returns
        // to the pool even if the delete throws. The argument is bound before the transaction
        // opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistory.acquire();
        int _argIndex = 1;
        // A null argument binds NULL, and search_content=NULL is never true in SQL, so a null
        // delete removes no rows.
        if (searchContent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, searchContent);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSearchHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllSearchHistory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement takes no arguments and empties the whole table within one transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchHistory.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSearchHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<SearchHistory>> querySearchHistoryLD() {
    // Newest entries come first by _id, capped at 100 rows; with ids 1 to 150 the list runs from
    // 150 down to 51.
    final String _sql = "SELECT * FROM search_history order by _id desc LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable is re-run each time search_history is invalidated, and each run happens inside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_history"}, true, new Callable<List<SearchHistory>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchHistory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            // The list is sized from the cursor's row count so that adding the rows does not grow
            // it.
            final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchHistory _item;
              final String _tmpSearchContent;
              if (_cursor.isNull(_cursorIndexOfSearchContent)) {
                _tmpSearchContent = null;
              } else {
                _tmpSearchContent = _cursor.getString(_cursorIndexOfSearchContent);
              }
              // SearchHistory is built from its content alone; the id is set afterwards from the
              // _id column.
              _item = new SearchHistory(_tmpSearchContent);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object querySearchHistory(final Continuation<? super List<SearchHistory>> $completion) {
    final String _sql = "SELECT * FROM search_history order by _id desc LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal goes to CoroutinesRoom.execute together with the caller's
    // continuation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "search_content");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchHistory _item;
              final String _tmpSearchContent;
              if (_cursor.isNull(_cursorIndexOfSearchContent)) {
                _tmpSearchContent = null;
              } else {
                _tmpSearchContent = _cursor.getString(_cursorIndexOfSearchContent);
              }
              _item = new SearchHistory(_tmpSearchContent);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query here is used only once, so it is released as soon as the cursor closes,
            // unlike the LiveData version.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
