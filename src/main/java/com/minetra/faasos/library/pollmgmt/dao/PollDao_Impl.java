/*
 * Implements PollDao against a RoomDatabase. Each write runs in its own transaction, through an
 * insertion adapter, an update adapter or a shared delete statement. Both readers bind forScreen
 * into the same ordered SELECT and map the rows through readPollEntities. ParsingUtils converts
 * each row's GenericContent to text and back. A failed conversion is printed; on write the column
 * becomes NULL, and on read the row gets an empty GenericContent. The LiveData reader reruns its
 * query whenever the invalidation tracker reports a change to poll_generic_content.
 */
package com.minetra.faasos.library.pollmgmt.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.pollmgmt.model.PollEntity;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.GenericContent;
import com.minetra.faasos.library.utils.ParsingUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PollDao; the generic content is kept as JSON text.
 */
public final class PollDao_Impl implements PollDao {
  /**
   * The database that the adapters and statements are bound to; it also supplies the transactions
   * and the invalidation tracker.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PollEntity> __insertionAdapterOfPollEntity;

  public final EntityDeletionOrUpdateAdapter<PollEntity> __updateAdapterOfPollEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllPollEntities;

  /**
   * Builds the two adapters and the delete statement once, so every later call reuses them.
   */
  public PollDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPollEntity = new EntityInsertionAdapter<PollEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL. A PollEntity left at its default id is therefore
        // inserted without an id of its own. A nonzero id is kept, and OR REPLACE then swaps out
        // any conflicting row.
        return "INSERT OR REPLACE INTO `poll_generic_content` (`id`,`position`,`forScreen`,`genericContent`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollEntity value) {
        // Parameters are bound in the order of the column list: id, position, forScreen,
        // genericContent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosition());
        stmt.bindLong(3, value.getForScreen());
        final String _tmp = contentToString(value.getGenericContent());
        // contentToString gives null only when conversion fails. The column is then stored as
        // NULL, and reading it back yields an empty GenericContent.
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfPollEntity = new EntityDeletionOrUpdateAdapter<PollEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id, so an entity whose id is not in the table changes nothing. OR
        // ABORT stops the statement on a constraint failure.
        return "UPDATE OR ABORT `poll_generic_content` SET `id` = ?,`position` = ?,`forScreen` = ?,`genericContent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosition());
        stmt.bindLong(3, value.getForScreen());
        final String _tmp = contentToString(value.getGenericContent());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Binds the WHERE id; because SET writes the same value, the row keeps its id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllPollEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM poll_generic_content";
      }
    };
  }

  @Override
  public void addPollEntity(final PollEntity pollEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPollEntity.insert(pollEntity);
      // Only after setTransactionSuccessful does endTransaction commit. If insert throws, the
      // endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePollEntities(final List<PollEntity> pollEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity inside this one transaction. Either all updates commit or,
      // on an exception, none do.
      __updateAdapterOfPollEntity.handleMultiple(pollEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPollEntities() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement. The release in finally returns it for the next call,
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPollEntities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPollEntities.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PollEntity>> getPollEntitiesLiveData(final int forScreen) {
    final String _sql = "SELECT * FROM poll_generic_content WHERE forScreen = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, forScreen);
    // Observes poll_generic_content. Each invalidation of that table reruns call() on Room's query
    // executor, and the LiveData then delivers the new list. false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"poll_generic_content"}, false, new Callable<List<PollEntity>>() {
      @Override
      public List<PollEntity> call() throws Exception {
        // The same bound statement serves every rerun, so it is released only in finalize.
        return readPollEntities(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PollEntity> getPollEntities(final int forScreen) {
    final String _sql = "SELECT * FROM poll_generic_content WHERE forScreen = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, forScreen);
    // Unlike the LiveData variant, this runs on the calling thread; PollManager calls it from its
    // disk executor.
    __db.assertNotSuspendingTransaction();
    try {
      return readPollEntities(_statement);
    } finally {
      _statement.release();
    }
  }

  private List<PollEntity> readPollEntities(RoomSQLiteQuery _statement) {
    // The cursor is read directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfForScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "forScreen");
      final int _cursorIndexOfGenericContent = CursorUtil.getColumnIndexOrThrow(_cursor, "genericContent");
      // Sized from the row count; no rows gives an empty list, not null.
      final List<PollEntity> _result = new ArrayList<PollEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PollEntity _item = new PollEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        _item.setForScreen(_cursor.getInt(_cursorIndexOfForScreen));
        // A NULL or unreadable genericContent column still yields a GenericContent, so callers can
        // use entity.genericContent directly.
        _item.setGenericContent(stringToContent(_cursor.getString(_cursorIndexOfGenericContent)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private static String contentToString(GenericContent content) {
    try {
      return ParsingUtils.INSTANCE.writeValueAsString(content);
    } catch (RuntimeException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Null input and parse failures both return a new empty GenericContent, so the result is never
   * null.
   */
  private static GenericContent stringToContent(String data) {
    if (data == null) {
      return new GenericContent();
    }
    try {
      return ParsingUtils.INSTANCE.readValue(data, GenericContent.class);
    } catch (RuntimeException e) {
      e.printStackTrace();
      return new GenericContent();
    }
  }
}
