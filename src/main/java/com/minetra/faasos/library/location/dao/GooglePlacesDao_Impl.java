/*
 * Maps GooglePlacesEntity objects to and from rows of google_places. The constructor builds two
 * statement adapters: an insert-or-replace that binds every field, and a delete that matches on
 * id. The write methods drive these adapters. The read methods bind their arguments into a
 * RoomSQLiteQuery once and wrap it in LiveData from the invalidation tracker, so the same
 * statement is re-run after each change. Every read converts rows through
 * __entityOfGooglePlacesEntity.
 */
package com.minetra.faasos.library.location.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.location.entity.GooglePlacesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of GooglePlacesDao over the google_places table of AppDatabase. Each write
 * runs in its own transaction; LiveData reads re-run when google_places changes.
 */
@SuppressWarnings("unchecked")
public final class GooglePlacesDao_Impl implements GooglePlacesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GooglePlacesEntity> __insertionAdapterOfGooglePlacesEntity;

  public final EntityDeletionOrUpdateAdapter<GooglePlacesEntity> __deletionAdapterOfGooglePlacesEntity;

  public GooglePlacesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGooglePlacesEntity = new EntityInsertionAdapter<GooglePlacesEntity>(__db) {
      @Override
      public String createQuery() {
        // id 0 is bound as NULL, so a new place gets the next autoincrement id; a stored id
        // replaces its row.
        return "INSERT OR REPLACE INTO `google_places` (`id`,`google_place_description`,`google_place_id`,`current_time_stamp`,`locality`,`lattitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GooglePlacesEntity value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL; the timestamp and both coordinates are bound
        // directly with no null check, and positions 1 to 7 follow the column order in
        // createQuery.
        if (value.getGooglePlaceDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGooglePlaceDescription());
        }
        if (value.getGooglePlaceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGooglePlaceId());
        }
        stmt.bindLong(4, value.getCurrentDateTime());
        if (value.getLocality() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocality());
        }
        stmt.bindDouble(6, value.getLattitude());
        stmt.bindDouble(7, value.getLongitude());
      }
    };
    // Deletion matches on id alone, so the other fields of the passed entity are ignored.
    this.__deletionAdapterOfGooglePlacesEntity = new EntityDeletionOrUpdateAdapter<GooglePlacesEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `google_places` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GooglePlacesEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long addGooglePlaces(final GooglePlacesEntity googlePlacesEntity) {
    // The insert gets its own transaction and returns the rowid that SQLite reports for it; this
    // throws if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGooglePlacesEntity.insertAndReturnId(googlePlacesEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGooglePlace(final GooglePlacesEntity googlePlacesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A place whose id has no stored row deletes nothing and raises no error.
      __deletionAdapterOfGooglePlacesEntity.handle(googlePlacesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The most recently saved places first, at most maxCountLimit of them.
   */
  @Override
  public LiveData<List<GooglePlacesEntity>> getAllGooglePlacesData(final int maxCountLimit) {
    // With 8 stored rows and maxCountLimit 5, the 5 largest current_time_stamp values come back; a
    // limit of 0 gives an empty list, and SQLite treats a negative LIMIT as no limit.
    final String _sql = "SELECT * FROM google_places ORDER BY current_time_stamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The statement is bound once here and reused each time the LiveData re-queries; finalize
    // releases it back to Room when the callable is collected.
    _statement.bindLong(1, maxCountLimit);
    // The callable runs on Room's query executor whenever the LiveData is active and google_places
    // has been invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"google_places"}, false, new Callable<List<GooglePlacesEntity>>() {
      @Override
      public List<GooglePlacesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count sizes the list up front.
          final List<GooglePlacesEntity> _result = new ArrayList<GooglePlacesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityOfGooglePlacesEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<GooglePlacesEntity> getGooglePlacesByPlaceId(final String placeId) {
    final String _sql = "SELECT * FROM google_places WHERE google_place_id = ?";
    // Both single-row lookups share __singlePlace and differ only in the column they filter on.
    return __singlePlace(_sql, placeId);
  }

  @Override
  public LiveData<GooglePlacesEntity> getGooglePlacesById(final String id) {
    final String _sql = "SELECT * FROM google_places WHERE id = ?";
    return __singlePlace(_sql, id);
  }

  /**
   * Emits the first row the query finds, or null when none matches.
   */
  private LiveData<GooglePlacesEntity> __singlePlace(final String _sql, final String _arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument is bound as NULL; since `= NULL` never matches in SQL, the LiveData then
    // emits null.
    if (_arg == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _arg);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"google_places"}, false, new Callable<GooglePlacesEntity>() {
      @Override
      public GooglePlacesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Without an ORDER BY, when several rows match, which row is returned is not fixed.
          if(_cursor.moveToFirst()) {
            return __entityOfGooglePlacesEntity(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Column indexes are looked up by name for each row, and a missing column throws
   * IllegalArgumentException from CursorUtil.
   */
  private GooglePlacesEntity __entityOfGooglePlacesEntity(final Cursor _cursor) {
    final GooglePlacesEntity _entity = new GooglePlacesEntity();
    _entity.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _entity.setGooglePlaceDescription(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "google_place_description")));
    _entity.setGooglePlaceId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "google_place_id")));
    _entity.setCurrentDateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "current_time_stamp")));
    _entity.setLocality(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "locality")));
    _entity.setLattitude(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "lattitude")));
    _entity.setLongitude(_cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")));
    return _entity;
  }
}
