/*
 * Stores and reads two kinds of search history: geo places in search_places and product keywords
 * in search_product_result. The constructor prepares two insert-or-replace adapters and a delete
 * adapter keyed on keyword plus searchType. Write methods ignore null arguments and otherwise run
 * each adapter call in its own transaction. Product reads share one statement-to-LiveData helper
 * and one row mapper, __productResults. Place reads map rows inline and turn NULL in four address
 * columns into empty strings.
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

import com.minetra.faasos.library.location.model.places.search.SearchResult;
import com.minetra.faasos.library.searchmgmt.model.SearchProductResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SearchResultDao over the search_places and search_product_result tables
 * of AppDatabase. Search history is ordered by rowid: INSERT OR REPLACE gives a repeated keyword a
 * new rowid, so it counts as the newest search.
 */
@SuppressWarnings("unchecked")
public final class SearchResultDao_Impl implements SearchResultDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchResult> __insertionAdapterOfSearchResult;

  public final EntityInsertionAdapter<SearchProductResult> __insertionAdapterOfSearchProductResult;

  public final EntityDeletionOrUpdateAdapter<SearchProductResult> __deletionAdapterOfSearchProductResult;

  public SearchResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchResult = new EntityInsertionAdapter<SearchResult>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_places` (`id`,`latitude`,`longitude`,`place_id`,`placeName`,`description`,`pincode`,`state`,`city`,`locality`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchResult value) {
        // Values bind in the same order as the column list in createQuery; the three optional text
        // fields are bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        if (value.getPlaceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlaceId());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlaceName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // Pincode, state, city and locality go through bindString directly, with no null branch.
        stmt.bindString(7, value.getPincode());
        stmt.bindString(8, value.getState());
        stmt.bindString(9, value.getCity());
        stmt.bindString(10, value.getLocality());
      }
    };
    this.__insertionAdapterOfSearchProductResult = new EntityInsertionAdapter<SearchProductResult>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_product_result` (`keyword`,`searchType`,`brandId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchProductResult value) {
        // There is no id column, so this insert only has the key fields and brandId to bind;
        // replacing a row also gives it a new rowid.
        stmt.bindString(1, value.getKeyword());
        stmt.bindString(2, value.getSearchType());
        stmt.bindLong(3, value.getBrandId());
      }
    };
    this.__deletionAdapterOfSearchProductResult = new EntityDeletionOrUpdateAdapter<SearchProductResult>(__db) {
      @Override
      public String createQuery() {
        // The match is on keyword and searchType only, so a matching row is removed whatever its
        // brandId.
        return "DELETE FROM `search_product_result` WHERE `keyword` = ? AND `searchType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchProductResult value) {
        stmt.bindString(1, value.getKeyword());
        stmt.bindString(2, value.getSearchType());
      }
    };
  }

  /**
   * A null result inserts nothing and returns -1.
   */
  @Override
  public long addGeoSearchPlaces(final SearchResult searchResult) {
    if (searchResult == null) {
      return -1;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the rowid that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfSearchResult.insertAndReturnId(searchResult);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSearchProductResult(final SearchProductResult searchProductResult) {
    // A null argument returns silently, so a caller cannot tell whether anything was written.
    if (searchProductResult == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchProductResult.insert(searchProductResult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFirstRecentSearch(final SearchProductResult searchProductResult) {
    if (searchProductResult == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Despite the method name, this removes whichever rows match the entity's keyword and
      // searchType, not a row chosen by age; no match deletes nothing.
      __deletionAdapterOfSearchProductResult.handle(searchProductResult);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Newest place first.
   */
  @Override
  public LiveData<List<SearchResult>> getAllSearchPlacesData() {
    // A place saved again with its stored id keeps that id, so it stays where it was in this order
    // instead of moving to the top.
    final String _sql = "SELECT * FROM search_places ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_places"}, false, new Callable<List<SearchResult>>() {
      @Override
      public List<SearchResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per run, before the loop, rather than per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
          final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchResult _item = new SearchResult();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _item.setPlaceId(_cursor.getString(_cursorIndexOfPlaceId));
            _item.setPlaceName(_cursor.getString(_cursorIndexOfPlaceName));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            // These four columns pass through __orEmpty, so their setters receive "" instead of
            // null; placeId, placeName and description keep NULL as null.
            _item.setPincode(__orEmpty(_cursor.getString(_cursorIndexOfPincode)));
            _item.setState(__orEmpty(_cursor.getString(_cursorIndexOfState)));
            _item.setCity(__orEmpty(_cursor.getString(_cursorIndexOfCity)));
            _item.setLocality(__orEmpty(_cursor.getString(_cursorIndexOfLocality)));
            _result.add(_item);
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
  public LiveData<List<SearchProductResult>> getSearchedProductResultsLiveData(final String searchType, final int brandId) {
    // For example, with brandId 7 only rows holding that brandId and the given searchType are
    // returned, the most recently inserted first.
    final String _sql = "SELECT * FROM search_product_result WHERE searchType = ? AND brandId = ? ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, searchType);
    _statement.bindLong(2, brandId);
    return __productResultsLiveData(_statement);
  }

  /**
   * The GLOBAL history, whatever the brand.
   */
  @Override
  public LiveData<List<SearchProductResult>> getGlobalSearchResultsLiveData() {
    final String _sql = "SELECT * FROM search_product_result WHERE searchType = ? ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The type is a fixed bound parameter, and this query never filters on brandId.
    _statement.bindString(1, "GLOBAL");
    return __productResultsLiveData(_statement);
  }

  /**
   * Every stored search, newest first, read on the calling thread.
   */
  @Override
  public List<SearchProductResult> getSearchedProductResults() {
    final String _sql = "SELECT * FROM search_product_result ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData reads, this runs synchronously; Room rejects it on the main thread
    // unless main-thread queries are allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __productResults(_cursor);
    } finally {
      _cursor.close();
      // No LiveData owns this statement, so it is released here together with the cursor.
      _statement.release();
    }
  }

  /**
   * The statement becomes owned by the returned LiveData: it is re-run after each change to
   * search_product_result and released only in finalize, so callers must not release it.
   */
  private LiveData<List<SearchProductResult>> __productResultsLiveData(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_product_result"}, false, new Callable<List<SearchProductResult>>() {
      @Override
      public List<SearchProductResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __productResults(_cursor);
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
   * The cursor must still be before its first row; it is read to the end but not closed, which
   * stays the caller's job. Three rows give a list of three in cursor order.
   */
  private List<SearchProductResult> __productResults(final Cursor _cursor) {
    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
    final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
    final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
    final List<SearchProductResult> _result = new ArrayList<SearchProductResult>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SearchProductResult _item = new SearchProductResult();
      _item.setKeyword(_cursor.getString(_cursorIndexOfKeyword));
      _item.setSearchType(_cursor.getString(_cursorIndexOfSearchType));
      _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
      _result.add(_item);
    }
    return _result;
  }

  /**
   * For example, null becomes "" and "Pune" is returned unchanged.
   */
  private static String __orEmpty(final String value) {
    return value == null ? "" : value;
  }
}
