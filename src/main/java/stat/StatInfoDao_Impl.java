// Stand-in for the code Room's annotation processor generates for StatInfoDao (no annotation
// processor runs in this build).
package stat;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements StatInfoDao over a RoomDatabase: every write runs in its own transaction through
 * Room's coroutine helpers, and pending reads rows in id order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatInfoDao_Impl implements StatInfoDao {
  private final RoomDatabase __db;

  // The three adapters are made once here and reuse their compiled statements across calls.
  private final EntityInsertionAdapter<StatInfo> __insertionAdapterOfStatInfo;

  private final EntityDeletionOrUpdateAdapter<StatInfo> __deletionAdapterOfStatInfo;

  private final EntityDeletionOrUpdateAdapter<StatInfo> __updateAdapterOfStatInfo;

  public StatInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatInfo = new EntityInsertionAdapter<StatInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `stat_info` (`content`,`created_at`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final StatInfo entity) {
        statement.bindString(1, entity.getContent());
        statement.bindLong(2, entity.getCreated_at());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__deletionAdapterOfStatInfo = new EntityDeletionOrUpdateAdapter<StatInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone; an id not in the table deletes nothing and raises no error.
        return "DELETE FROM `stat_info` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final StatInfo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfStatInfo = new EntityDeletionOrUpdateAdapter<StatInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: if the row's new values collide with another row's unique key, that row is
        // removed instead of the update failing.
        return "UPDATE OR REPLACE `stat_info` SET `content` = ?,`created_at` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final StatInfo entity) {
        statement.bindString(1, entity.getContent());
        statement.bindLong(2, entity.getCreated_at());
        statement.bindLong(3, entity.getId());
        // Parameter 4 selects the row; 3 sets its id to the same value, so an update never moves a
        // row to a new id.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final StatInfo statInfo, final Continuation<? super Long> $completion) {
    // true sends the block to Room's transaction executor; begin and end still wrap the adapter
    // call.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns the inserted rowid, so an entity with id 0 learns the id it was given.
        final Long _result = __insertionAdapterOfStatInfo.insertAndReturnId(statInfo);
        // Reached only if nothing threw; endTransaction then commits, and on an exception it rolls
        // back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final StatInfo statInfo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfStatInfo.handle(statInfo);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final List<StatInfo> statInfos, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // One transaction for the whole list: if one update throws, none are kept. An empty list
        // runs no statement.
        __updateAdapterOfStatInfo.handleMultiple(statInfos);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object pending(final int limit, final Continuation<? super List<StatInfo>> $completion) {
    // Lowest ids first, at most limit rows: limit 50 over 120 rows gives the 50 lowest ids; a
    // negative limit means no cap in SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stat_info ORDER BY id LIMIT ?", 1);
    _statement.bindLong(1, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read outside a transaction; the cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final List<StatInfo> _result = new ArrayList<StatInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Column positions are looked up by name before the loop, so the column order of SELECT
          // * does not matter.
          _result.add(new StatInfo(_cursor.getString(_cursorIndexOfContent), _cursor.getLong(_cursorIndexOfCreatedAt), _cursor.getLong(_cursorIndexOfId)));
        }
        return _result;
      } finally {
        // Runs even when reading a row fails, so the cursor closes and the pooled query goes back
        // to its pool.
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // StatInfo needs no type converters.
    return Collections.emptyList();
  }
}
