package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper;
import com.minetra.faasos.library.productmgmt.model.collections.DetailContent;
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage;
import com.minetra.faasos.library.productmgmt.model.format.FreeSection;
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory;
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FreeListingPositionTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ProductDao. Methods returning LiveData re-run their query whenever an
 * observed table changes. The other methods run once, on the caller's thread.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * A single converter instance is shared by every query here that maps categoryTags.
   */
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  /**
   * Shared by the productListingPosition and brandListingPosition columns of free_section.
   */
  public final FreeListingPositionTypeConverter __freeListingPositionTypeConverter = new FreeListingPositionTypeConverter();

  public final RoomDatabase __db;

  @Override
  public LiveData<DetailShareMessage> getCollectionProductShareMessage(final int productId) {
    // Only the first matching row is mapped, even if several rows share the id.
    final String _sql = "SELECT * FROM product_detail_share_message_eat_sure WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1 and match the single placeholder in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    // Only the share-message table is observed, so the query re-runs only when that table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_detail_share_message_eat_sure"}, false, new Callable<DetailShareMessage>() {
      @Override
      public DetailShareMessage call() throws Exception {
        // The cursor is closed in finally on every run, including when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.c(_cursor, "id");
          final int _cursorIndexOfShareMessage = CursorUtil.c(_cursor, "shareMessage");
          final int _cursorIndexOfType = CursorUtil.c(_cursor, "type");
          final int _cursorIndexOfShareContent = CursorUtil.c(_cursor, "shareContent");
          final int _cursorIndexOfDeeplink = CursorUtil.c(_cursor, "deeplink");
          final DetailShareMessage _result;
          if(_cursor.moveToFirst()) {
            final DetailContent _tmpContent;
            // Content is null only when type, shareContent and deeplink are all null. If any one
            // of them is present, a DetailContent is built and the other two are read as stored.
            if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfShareContent) && _cursor.isNull(_cursorIndexOfDeeplink))) {
              _tmpContent = new DetailContent();
              _tmpContent.setType(_cursor.getInt(_cursorIndexOfType));
              _tmpContent.setShareContent(_cursor.getString(_cursorIndexOfShareContent));
              _tmpContent.setDeeplink(_cursor.getString(_cursorIndexOfDeeplink));
            }  else  {
              _tmpContent = null;
            }
            _result = new DetailShareMessage();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setShareMessage(_cursor.getString(_cursorIndexOfShareMessage));
            _result.setContent(_tmpContent);
          } else {
            // With no row for this id, the LiveData holds null rather than an empty message.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused each time call() re-runs on a table change. So it is released only
      // when this callable is finalized, never in call()'s finally.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FreeCategory>> getFreeCategories() {
    // Sorted ascending by position. SQLite sorts NULL before any number, so categories without a
    // position come first.
    final String _sql = "SELECT * FROM free_category ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_category"}, false, new Callable<List<FreeCategory>>() {
      @Override
      public List<FreeCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCurrencySymbol = CursorUtil.c(_cursor, "currencySymbol");
          final int _cursorIndexOfHeaderTitle = CursorUtil.c(_cursor, "headerTitle");
          final int _cursorIndexOfHeaderSubTitle = CursorUtil.c(_cursor, "headerSubTitle");
          final int _cursorIndexOfCategoryId = CursorUtil.c(_cursor, "categoryId");
          final int _cursorIndexOfMinThreshold = CursorUtil.c(_cursor, "minThreshold");
          final int _cursorIndexOfMaxThreshold = CursorUtil.c(_cursor, "maxThreshold");
          final int _cursorIndexOfUserCategoryType = CursorUtil.c(_cursor, "userCategoryType");
          final int _cursorIndexOfPosition = CursorUtil.c(_cursor, "position");
          final int _cursorIndexOfMinSelection = CursorUtil.c(_cursor, "minSelection");
          final int _cursorIndexOfMaxSelection = CursorUtil.c(_cursor, "maxSelection");
          final int _cursorIndexOfTitle = CursorUtil.c(_cursor, "title");
          final int _cursorIndexOfCategoryTags = CursorUtil.c(_cursor, "categoryTags");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<FreeCategory> _result = new ArrayList<FreeCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FreeCategory _item;
            _item = new FreeCategory();
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _item.setCurrencySymbol(_tmpCurrencySymbol);
            final String _tmpHeaderTitle;
            _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
            _item.setHeaderTitle(_tmpHeaderTitle);
            final String _tmpHeaderSubTitle;
            _tmpHeaderSubTitle = _cursor.getString(_cursorIndexOfHeaderSubTitle);
            _item.setHeaderSubTitle(_tmpHeaderSubTitle);
            final int _tmpCategoryId;
            // categoryId is read as a primitive int with no null check, unlike the nullable
            // numeric columns.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final Float _tmpMinThreshold;
            // Nullable numeric columns are checked before reading, so a SQL NULL stays null in the
            // model instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfMinThreshold)) {
              _tmpMinThreshold = null;
            } else {
              _tmpMinThreshold = _cursor.getFloat(_cursorIndexOfMinThreshold);
            }
            _item.setMinThreshold(_tmpMinThreshold);
            final Float _tmpMaxThreshold;
            if (_cursor.isNull(_cursorIndexOfMaxThreshold)) {
              _tmpMaxThreshold = null;
            } else {
              _tmpMaxThreshold = _cursor.getFloat(_cursorIndexOfMaxThreshold);
            }
            _item.setMaxThreshold(_tmpMaxThreshold);
            final Integer _tmpUserCategoryType;
            if (_cursor.isNull(_cursorIndexOfUserCategoryType)) {
              _tmpUserCategoryType = null;
            } else {
              _tmpUserCategoryType = _cursor.getInt(_cursorIndexOfUserCategoryType);
            }
            _item.setUserCategoryType(_tmpUserCategoryType);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final Integer _tmpMinSelection;
            if (_cursor.isNull(_cursorIndexOfMinSelection)) {
              _tmpMinSelection = null;
            } else {
              _tmpMinSelection = _cursor.getInt(_cursorIndexOfMinSelection);
            }
            _item.setMinSelection(_tmpMinSelection);
            final Integer _tmpMaxSelection;
            if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
              _tmpMaxSelection = null;
            } else {
              _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
            }
            _item.setMaxSelection(_tmpMaxSelection);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategoryTags);
            // categoryTags is stored as one string and turned into a list by the shared converter.
            // A null column is passed to the converter unchanged.
            _item.setCategoryTags(__tagsTypeConverter.stringToObjectList(_tmp));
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
  public LiveData<FreeCategory> getFreeCategoryById(final Integer categoryId) {
    final String _sql = "select * from free_category WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since "categoryId = NULL" is never true in SQL, no row matches and
    // the LiveData holds null.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // Only free_category is observed. The single read runs inside a transaction begun in call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_category"}, true, new Callable<FreeCategory>() {
      @Override
      public FreeCategory call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCurrencySymbol = CursorUtil.c(_cursor, "currencySymbol");
            final int _cursorIndexOfHeaderTitle = CursorUtil.c(_cursor, "headerTitle");
            final int _cursorIndexOfHeaderSubTitle = CursorUtil.c(_cursor, "headerSubTitle");
            final int _cursorIndexOfCategoryId = CursorUtil.c(_cursor, "categoryId");
            final int _cursorIndexOfMinThreshold = CursorUtil.c(_cursor, "minThreshold");
            final int _cursorIndexOfMaxThreshold = CursorUtil.c(_cursor, "maxThreshold");
            final int _cursorIndexOfUserCategoryType = CursorUtil.c(_cursor, "userCategoryType");
            final int _cursorIndexOfPosition = CursorUtil.c(_cursor, "position");
            final int _cursorIndexOfMinSelection = CursorUtil.c(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.c(_cursor, "maxSelection");
            final int _cursorIndexOfTitle = CursorUtil.c(_cursor, "title");
            final int _cursorIndexOfCategoryTags = CursorUtil.c(_cursor, "categoryTags");
            final FreeCategory _result;
            if(_cursor.moveToFirst()) {
              _result = new FreeCategory();
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _result.setCurrencySymbol(_tmpCurrencySymbol);
              final String _tmpHeaderTitle;
              _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
              _result.setHeaderTitle(_tmpHeaderTitle);
              final String _tmpHeaderSubTitle;
              _tmpHeaderSubTitle = _cursor.getString(_cursorIndexOfHeaderSubTitle);
              _result.setHeaderSubTitle(_tmpHeaderSubTitle);
              final int _tmpCategoryId;
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              _result.setCategoryId(_tmpCategoryId);
              final Float _tmpMinThreshold;
              if (_cursor.isNull(_cursorIndexOfMinThreshold)) {
                _tmpMinThreshold = null;
              } else {
                _tmpMinThreshold = _cursor.getFloat(_cursorIndexOfMinThreshold);
              }
              _result.setMinThreshold(_tmpMinThreshold);
              final Float _tmpMaxThreshold;
              if (_cursor.isNull(_cursorIndexOfMaxThreshold)) {
                _tmpMaxThreshold = null;
              } else {
                _tmpMaxThreshold = _cursor.getFloat(_cursorIndexOfMaxThreshold);
              }
              _result.setMaxThreshold(_tmpMaxThreshold);
              final Integer _tmpUserCategoryType;
              if (_cursor.isNull(_cursorIndexOfUserCategoryType)) {
                _tmpUserCategoryType = null;
              } else {
                _tmpUserCategoryType = _cursor.getInt(_cursorIndexOfUserCategoryType);
              }
              _result.setUserCategoryType(_tmpUserCategoryType);
              final Integer _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              }
              _result.setPosition(_tmpPosition);
              final Integer _tmpMinSelection;
              if (_cursor.isNull(_cursorIndexOfMinSelection)) {
                _tmpMinSelection = null;
              } else {
                _tmpMinSelection = _cursor.getInt(_cursorIndexOfMinSelection);
              }
              _result.setMinSelection(_tmpMinSelection);
              final Integer _tmpMaxSelection;
              if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
                _tmpMaxSelection = null;
              } else {
                _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
              }
              _result.setMaxSelection(_tmpMaxSelection);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _result.setTitle(_tmpTitle);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCategoryTags);
              _result.setCategoryTags(__tagsTypeConverter.stringToObjectList(_tmp));
            } else {
              _result = null;
            }
            // Marked successful before returning. Otherwise endTransaction rolls the transaction
            // back, and if it is nested, the enclosing transaction cannot commit either.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FreeCategoryMapper> getFreeCategoryProducts() {
    // Ascending by position, with NULL positions first in SQLite ordering.
    final String _sql = "select * from free_category ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This method blocks the calling thread, so it is rejected when called while a suspending
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The third argument is true here, while the single-table reads pass false. This cursor is
      // traversed twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCurrencySymbol = CursorUtil.c(_cursor, "currencySymbol");
        final int _cursorIndexOfHeaderTitle = CursorUtil.c(_cursor, "headerTitle");
        final int _cursorIndexOfHeaderSubTitle = CursorUtil.c(_cursor, "headerSubTitle");
        final int _cursorIndexOfCategoryId = CursorUtil.c(_cursor, "categoryId");
        final int _cursorIndexOfMinThreshold = CursorUtil.c(_cursor, "minThreshold");
        final int _cursorIndexOfMaxThreshold = CursorUtil.c(_cursor, "maxThreshold");
        final int _cursorIndexOfUserCategoryType = CursorUtil.c(_cursor, "userCategoryType");
        final int _cursorIndexOfPosition = CursorUtil.c(_cursor, "position");
        final int _cursorIndexOfMinSelection = CursorUtil.c(_cursor, "minSelection");
        final int _cursorIndexOfMaxSelection = CursorUtil.c(_cursor, "maxSelection");
        final int _cursorIndexOfTitle = CursorUtil.c(_cursor, "title");
        final int _cursorIndexOfCategoryTags = CursorUtil.c(_cursor, "categoryTags");
        // Holds one entry per distinct non-null categoryId found in the first pass. Rows that
        // repeat an id share a single list, and rows with a null id get no entry.
        final LongSparseArray<ArrayList<FreeProduct>> _collectionFreeProducts = new LongSparseArray<ArrayList<FreeProduct>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
            if (_collectionFreeProducts.g(_tmpKey) == null) {
              _collectionFreeProducts.l(_tmpKey, new ArrayList<FreeProduct>());
            }
          }
        }
        // Rewinds the cursor to before the first row so the second loop walks every row again.
        // Without this, the cursor is already past the end after the first loop, and the result
        // would always be empty.
        _cursor.moveToPosition(-1);
        // Called after all keys are collected and before any mapper is built. The second pass
        // reads each category's list from the map only after this call returns.
        __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(_collectionFreeProducts);
        // Presized to the row count, since the second pass adds exactly one mapper per row.
        final List<FreeCategoryMapper> _result = new ArrayList<FreeCategoryMapper>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FreeCategory _tmpFreeCategory;
          // If all twelve columns are null, the mapper gets a null category but is still added. So
          // the result always has one mapper per row.
          if (_cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderSubTitle) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfMinThreshold) && _cursor.isNull(_cursorIndexOfMaxThreshold) && _cursor.isNull(_cursorIndexOfUserCategoryType) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCategoryTags)) {
            _tmpFreeCategory = null;
          } else {
            _tmpFreeCategory = new FreeCategory();
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _tmpFreeCategory.setCurrencySymbol(_tmpCurrencySymbol);
            final String _tmpHeaderTitle;
            _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
            _tmpFreeCategory.setHeaderTitle(_tmpHeaderTitle);
            final String _tmpHeaderSubTitle;
            _tmpHeaderSubTitle = _cursor.getString(_cursorIndexOfHeaderSubTitle);
            _tmpFreeCategory.setHeaderSubTitle(_tmpHeaderSubTitle);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _tmpFreeCategory.setCategoryId(_tmpCategoryId);
            final Float _tmpMinThreshold;
            if (_cursor.isNull(_cursorIndexOfMinThreshold)) {
              _tmpMinThreshold = null;
            } else {
              _tmpMinThreshold = _cursor.getFloat(_cursorIndexOfMinThreshold);
            }
            _tmpFreeCategory.setMinThreshold(_tmpMinThreshold);
            final Float _tmpMaxThreshold;
            if (_cursor.isNull(_cursorIndexOfMaxThreshold)) {
              _tmpMaxThreshold = null;
            } else {
              _tmpMaxThreshold = _cursor.getFloat(_cursorIndexOfMaxThreshold);
            }
            _tmpFreeCategory.setMaxThreshold(_tmpMaxThreshold);
            final Integer _tmpUserCategoryType;
            if (_cursor.isNull(_cursorIndexOfUserCategoryType)) {
              _tmpUserCategoryType = null;
            } else {
              _tmpUserCategoryType = _cursor.getInt(_cursorIndexOfUserCategoryType);
            }
            _tmpFreeCategory.setUserCategoryType(_tmpUserCategoryType);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _tmpFreeCategory.setPosition(_tmpPosition);
            final Integer _tmpMinSelection;
            if (_cursor.isNull(_cursorIndexOfMinSelection)) {
              _tmpMinSelection = null;
            } else {
              _tmpMinSelection = _cursor.getInt(_cursorIndexOfMinSelection);
            }
            _tmpFreeCategory.setMinSelection(_tmpMinSelection);
            final Integer _tmpMaxSelection;
            if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
              _tmpMaxSelection = null;
            } else {
              _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
            }
            _tmpFreeCategory.setMaxSelection(_tmpMaxSelection);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _tmpFreeCategory.setTitle(_tmpTitle);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategoryTags);
            _tmpFreeCategory.setCategoryTags(__tagsTypeConverter.stringToObjectList(_tmp));
          }
          final ArrayList<FreeProduct> _tmpFreeProductsCollection;
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpFreeProductsCollection = _collectionFreeProducts.g(_tmpKey_1);
          }  else  {
            _tmpFreeProductsCollection = null;
          }
          ArrayList<FreeProduct> _tmpFreeProductsCollection_1 = _tmpFreeProductsCollection;
          // A category with no map entry, including one whose id is null, gets a fresh empty list.
          // So freeProducts is never null in a returned mapper.
          if (_tmpFreeProductsCollection_1 == null) {
            _tmpFreeProductsCollection_1 = new ArrayList<FreeProduct>();
          }
          final FreeCategoryMapper _item;
          _item = new FreeCategoryMapper();
          _item.setFreeCategory(_tmpFreeCategory);
          _item.setFreeProducts(_tmpFreeProductsCollection_1);
          _result.add(_item);
        }
        // Must be set before the return. An unmarked transaction is rolled back at endTransaction
        // and would also fail any enclosing transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This statement is used once, so it is released as soon as the cursor is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FreeCategoryMapper>> getFreeCategoryWithProducts() {
    final String _sql = "select * from free_category ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes free_product as well as free_category, so a change to products alone also re-runs
    // this query. The category read and the relation fetch run inside one transaction, so both
    // come from the same database state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_product","free_category"}, true, new Callable<List<FreeCategoryMapper>>() {
      @Override
      public List<FreeCategoryMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          // The third argument is true because the cursor is traversed twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCurrencySymbol = CursorUtil.c(_cursor, "currencySymbol");
            final int _cursorIndexOfHeaderTitle = CursorUtil.c(_cursor, "headerTitle");
            final int _cursorIndexOfHeaderSubTitle = CursorUtil.c(_cursor, "headerSubTitle");
            final int _cursorIndexOfCategoryId = CursorUtil.c(_cursor, "categoryId");
            final int _cursorIndexOfMinThreshold = CursorUtil.c(_cursor, "minThreshold");
            final int _cursorIndexOfMaxThreshold = CursorUtil.c(_cursor, "maxThreshold");
            final int _cursorIndexOfUserCategoryType = CursorUtil.c(_cursor, "userCategoryType");
            final int _cursorIndexOfPosition = CursorUtil.c(_cursor, "position");
            final int _cursorIndexOfMinSelection = CursorUtil.c(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.c(_cursor, "maxSelection");
            final int _cursorIndexOfTitle = CursorUtil.c(_cursor, "title");
            final int _cursorIndexOfCategoryTags = CursorUtil.c(_cursor, "categoryTags");
            // One entry per distinct non-null categoryId. Duplicate ids share a list, and a null
            // id adds nothing.
            final LongSparseArray<ArrayList<FreeProduct>> _collectionFreeProducts = new LongSparseArray<ArrayList<FreeProduct>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                if (_collectionFreeProducts.g(_tmpKey) == null) {
                  _collectionFreeProducts.l(_tmpKey, new ArrayList<FreeProduct>());
                }
              }
            }
            // Rewinds to before the first row so the mapping loop below sees every row again.
            // Without it the returned list would be empty.
            _cursor.moveToPosition(-1);
            // Must stay between the key-collecting pass and the mapping pass, since the mapping
            // pass reads lists from the map after this call.
            __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(_collectionFreeProducts);
            final List<FreeCategoryMapper> _result = new ArrayList<FreeCategoryMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FreeCategory _tmpFreeCategory;
              // A row with every column null still produces a mapper, with a null category, so the
              // list size equals the row count.
              if (_cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfHeaderTitle) && _cursor.isNull(_cursorIndexOfHeaderSubTitle) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfMinThreshold) && _cursor.isNull(_cursorIndexOfMaxThreshold) && _cursor.isNull(_cursorIndexOfUserCategoryType) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCategoryTags)) {
                _tmpFreeCategory = null;
              } else {
                _tmpFreeCategory = new FreeCategory();
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                _tmpFreeCategory.setCurrencySymbol(_tmpCurrencySymbol);
                final String _tmpHeaderTitle;
                _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
                _tmpFreeCategory.setHeaderTitle(_tmpHeaderTitle);
                final String _tmpHeaderSubTitle;
                _tmpHeaderSubTitle = _cursor.getString(_cursorIndexOfHeaderSubTitle);
                _tmpFreeCategory.setHeaderSubTitle(_tmpHeaderSubTitle);
                final int _tmpCategoryId;
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                _tmpFreeCategory.setCategoryId(_tmpCategoryId);
                final Float _tmpMinThreshold;
                if (_cursor.isNull(_cursorIndexOfMinThreshold)) {
                  _tmpMinThreshold = null;
                } else {
                  _tmpMinThreshold = _cursor.getFloat(_cursorIndexOfMinThreshold);
                }
                _tmpFreeCategory.setMinThreshold(_tmpMinThreshold);
                final Float _tmpMaxThreshold;
                if (_cursor.isNull(_cursorIndexOfMaxThreshold)) {
                  _tmpMaxThreshold = null;
                } else {
                  _tmpMaxThreshold = _cursor.getFloat(_cursorIndexOfMaxThreshold);
                }
                _tmpFreeCategory.setMaxThreshold(_tmpMaxThreshold);
                final Integer _tmpUserCategoryType;
                if (_cursor.isNull(_cursorIndexOfUserCategoryType)) {
                  _tmpUserCategoryType = null;
                } else {
                  _tmpUserCategoryType = _cursor.getInt(_cursorIndexOfUserCategoryType);
                }
                _tmpFreeCategory.setUserCategoryType(_tmpUserCategoryType);
                final Integer _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                  _tmpPosition = null;
                } else {
                  _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                }
                _tmpFreeCategory.setPosition(_tmpPosition);
                final Integer _tmpMinSelection;
                if (_cursor.isNull(_cursorIndexOfMinSelection)) {
                  _tmpMinSelection = null;
                } else {
                  _tmpMinSelection = _cursor.getInt(_cursorIndexOfMinSelection);
                }
                _tmpFreeCategory.setMinSelection(_tmpMinSelection);
                final Integer _tmpMaxSelection;
                if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
                  _tmpMaxSelection = null;
                } else {
                  _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
                }
                _tmpFreeCategory.setMaxSelection(_tmpMaxSelection);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _tmpFreeCategory.setTitle(_tmpTitle);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCategoryTags);
                _tmpFreeCategory.setCategoryTags(__tagsTypeConverter.stringToObjectList(_tmp));
              }
              final ArrayList<FreeProduct> _tmpFreeProductsCollection;
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
                _tmpFreeProductsCollection = _collectionFreeProducts.g(_tmpKey_1);
              }  else  {
                _tmpFreeProductsCollection = null;
              }
              ArrayList<FreeProduct> _tmpFreeProductsCollection_1 = _tmpFreeProductsCollection;
              // Falls back to an empty list so freeProducts is never null, even when the id is
              // null or has no map entry.
              if (_tmpFreeProductsCollection_1 == null) {
                _tmpFreeProductsCollection_1 = new ArrayList<FreeProduct>();
              }
              final FreeCategoryMapper _item;
              _item = new FreeCategoryMapper();
              _item.setFreeCategory(_tmpFreeCategory);
              _item.setFreeProducts(_tmpFreeProductsCollection_1);
              _result.add(_item);
            }
            // Marked successful so endTransaction commits instead of rolling back, including when
            // nested inside another transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Always ends the transaction, even if the query or the relation fetch throws.
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FreeSection getFreeSection() {
    // Reads only the first row. An empty table returns null.
    final String _sql = "SELECT * FROM free_section LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read; rejected while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionTitle = CursorUtil.c(_cursor, "sectionTitle");
      final int _cursorIndexOfSectionSubTitle = CursorUtil.c(_cursor, "sectionSubTitle");
      final int _cursorIndexOfId = CursorUtil.c(_cursor, "id");
      final int _cursorIndexOfParentHomePosition = CursorUtil.c(_cursor, "parentHomePosition");
      final int _cursorIndexOfMaxSelection = CursorUtil.c(_cursor, "maxSelection");
      final int _cursorIndexOfUnlockedTitle = CursorUtil.c(_cursor, "unlockedTitle");
      final int _cursorIndexOfLockedTitle = CursorUtil.c(_cursor, "lockedTitle");
      final int _cursorIndexOfOrderPlaceTitle = CursorUtil.c(_cursor, "orderPlaceTitle");
      final int _cursorIndexOfOrderPlaceSubtitle = CursorUtil.c(_cursor, "orderPlaceSubtitle");
      final int _cursorIndexOfUnlockedDescription = CursorUtil.c(_cursor, "unlockedDescription");
      final int _cursorIndexOfLockedDescription = CursorUtil.c(_cursor, "lockedDescription");
      final int _cursorIndexOfSecondaryDescription = CursorUtil.c(_cursor, "secondaryDescription");
      final int _cursorIndexOfProductListingPosition = CursorUtil.c(_cursor, "productListingPosition");
      final int _cursorIndexOfBrandListingPosition = CursorUtil.c(_cursor, "brandListingPosition");
      final int _cursorIndexOfTooltip = CursorUtil.c(_cursor, "tooltip");
      final int _cursorIndexOfNudge = CursorUtil.c(_cursor, "nudge");
      final FreeSection _result;
      // If there is no row, the method returns null instead of an empty section.
      if(_cursor.moveToFirst()) {
        _result = new FreeSection();
        final String _tmpSectionTitle;
        _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        _result.setSectionTitle(_tmpSectionTitle);
        final String _tmpSectionSubTitle;
        _tmpSectionSubTitle = _cursor.getString(_cursorIndexOfSectionSubTitle);
        _result.setSectionSubTitle(_tmpSectionSubTitle);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpParentHomePosition;
        // parentHomePosition is read as a primitive int with no null check, while maxSelection
        // below keeps NULL as null.
        _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
        _result.setParentHomePosition(_tmpParentHomePosition);
        final Integer _tmpMaxSelection;
        if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
          _tmpMaxSelection = null;
        } else {
          _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
        }
        _result.setMaxSelection(_tmpMaxSelection);
        final String _tmpUnlockedTitle;
        _tmpUnlockedTitle = _cursor.getString(_cursorIndexOfUnlockedTitle);
        _result.setUnlockedTitle(_tmpUnlockedTitle);
        final String _tmpLockedTitle;
        _tmpLockedTitle = _cursor.getString(_cursorIndexOfLockedTitle);
        _result.setLockedTitle(_tmpLockedTitle);
        final String _tmpOrderPlaceTitle;
        _tmpOrderPlaceTitle = _cursor.getString(_cursorIndexOfOrderPlaceTitle);
        _result.setOrderPlaceTitle(_tmpOrderPlaceTitle);
        final String _tmpOrderPlaceSubtitle;
        _tmpOrderPlaceSubtitle = _cursor.getString(_cursorIndexOfOrderPlaceSubtitle);
        _result.setOrderPlaceSubtitle(_tmpOrderPlaceSubtitle);
        final String _tmpUnlockedDescription;
        _tmpUnlockedDescription = _cursor.getString(_cursorIndexOfUnlockedDescription);
        _result.setUnlockedDescription(_tmpUnlockedDescription);
        final String _tmpLockedDescription;
        _tmpLockedDescription = _cursor.getString(_cursorIndexOfLockedDescription);
        _result.setLockedDescription(_tmpLockedDescription);
        final String _tmpSecondaryDescription;
        _tmpSecondaryDescription = _cursor.getString(_cursorIndexOfSecondaryDescription);
        _result.setSecondaryDescription(_tmpSecondaryDescription);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProductListingPosition);
        // Both listing-position columns are stored as strings and parsed by the same converter
        // instance.
        _result.setProductListingPosition(__freeListingPositionTypeConverter.stringToObjectList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBrandListingPosition);
        _result.setBrandListingPosition(__freeListingPositionTypeConverter.stringToObjectList(_tmp_1));
        final String _tmpTooltip;
        _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
        _result.setTooltip(_tmpTooltip);
        final String _tmpNudge;
        _tmpNudge = _cursor.getString(_cursorIndexOfNudge);
        _result.setNudge(_tmpNudge);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released together with the cursor, because a synchronous read uses the statement only
      // once.
      _statement.release();
    }
  }
}
