package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.model.collections.Collection;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.ZalriRexData;
import com.minetra.faasos.library.productmgmt.typeconverters.BrandDiscountInfoTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for brands, brand collections and brand tax rows. Each read maps cursor columns
 * by name into model objects. The LiveData reads re-run whenever their observed table changes.
 */
public final class BrandDao_Impl implements BrandDao {
  /**
   * Every query and transaction runs against this database. The LiveData reads also take their
   * invalidation tracker from it.
   */
  public final RoomDatabase __db;
  /**
   * One converter instance is shared by all calls. It turns the stored discountInfo text into the
   * Brand's discount list.
   */
  public final BrandDiscountInfoTypeConverter __brandDiscountInfoTypeConverter = new BrandDiscountInfoTypeConverter();
  /**
   * Emits the collections under one parent category, ordered by sequence, and re-emits when the
   * collections table changes.
   */
  @Override
  public LiveData<List<Collection>> getBrandCollections(int parentCategoryId) {
    // SQLite sorts NULLs first in ascending order, so collections with no sequence come before
    // numbered ones.
    final String _sql = "select * from collections WHERE parentCategoryId = ? ORDER BY sequence";
    // The statement has one argument slot, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound once here. Every later re-run of this LiveData query reuses the same
    // bound id.
    _statement.bindLong(_argIndex, parentCategoryId);
    // Only the collections table is observed, so edits to other tables never trigger a re-query.
    // The true flag makes the callable run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collections"}, true, new Callable<List<Collection>>() {
      @Override
      public List<Collection> call() throws Exception {
        // The read is wrapped in a transaction so the whole cursor is mapped from one consistent
        // state of the table.
        __db.beginTransaction();
        try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once, before the loop, rather than per row. A missing
            // column makes this throw before any row is read.
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfCollectionImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionImageUrl");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfEliteCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteCollection");
          final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
          final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
          final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
          final int _cursorIndexOfParentSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSwitchedOff");
          final int _cursorIndexOfParentSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSwitchOffMsg");
          // The list is sized from the row count. With no matching rows the caller gets an empty
          // list, never null.
          final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Collection _item;
            _item = new Collection();
            final int _tmpParentCategoryId;
            // Primitive int fields are read without a null check, so a NULL in these columns
            // cannot come through as null.
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item.setParentCategoryId(_tmpParentCategoryId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpCollectionImageUrl;
            _tmpCollectionImageUrl = _cursor.getString(_cursorIndexOfCollectionImageUrl);
            _item.setCollectionImageUrl(_tmpCollectionImageUrl);
            final Integer _tmpSequence;
            // Nullable Integer fields are checked first, so a NULL column stays null instead of
            // being read as a number.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final Integer _tmpEliteCollection;
            if (_cursor.isNull(_cursorIndexOfEliteCollection)) {
              _tmpEliteCollection = null;
            } else {
              _tmpEliteCollection = _cursor.getInt(_cursorIndexOfEliteCollection);
            }
            _item.setEliteCollection(_tmpEliteCollection);
            final String _tmpSmallDescription;
            _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
            _item.setSmallDescription(_tmpSmallDescription);
            final String _tmpSwitchOffMsg;
            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
            _item.setSwitchOffMsg(_tmpSwitchOffMsg);
            final Integer _tmpSwitchedOff;
            if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
              _tmpSwitchedOff = null;
            } else {
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
            }
            _item.setSwitchedOff(_tmpSwitchedOff);
            final Integer _tmpParentSwitchedOff;
            if (_cursor.isNull(_cursorIndexOfParentSwitchedOff)) {
              _tmpParentSwitchedOff = null;
            } else {
              _tmpParentSwitchedOff = _cursor.getInt(_cursorIndexOfParentSwitchedOff);
            }
            _item.setParentSwitchedOff(_tmpParentSwitchedOff);
            final String _tmpParentSwitchOffMsg;
            _tmpParentSwitchOffMsg = _cursor.getString(_cursorIndexOfParentSwitchOffMsg);
            _item.setParentSwitchOffMsg(_tmpParentSwitchOffMsg);
            _result.add(_item);
          }
          // Success is marked only after every row is mapped. An exception while mapping skips
          // this line.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The cursor is closed in the inner finally, before the transaction ends in the outer
          // one. This order follows from the nesting.
          _cursor.close();
        }
        } finally {
          // Runs on both success and failure, so the transaction is never left open.
          __db.endTransaction();
        }
      }

      // The same statement serves every re-run of the LiveData. It is released only when this
      // callable is finalized, not after a single run.
      @Override
      public void finalize() {
          _statement.release();
      }
    });
  }

  /**
   * Emits the brand with the given id, or null when no row matches. Re-emits on any change to
   * collection_brand.
   */
  @Override
  public  LiveData<Brand> getBrandLDByBrandId(int brandId) {
    final String _sql = "SELECT * FROM collection_brand WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);

    // Only collection_brand is observed. Changes to other tables do not refresh this brand.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_brand"}, true, new Callable<Brand>() {
      @Override
      public Brand call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
            final int _cursorIndexOfParentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStoreId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfInclusiveMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusiveMrp");
            final int _cursorIndexOfBrandOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOpened");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfRectangleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "rectangleLogo");
            final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrlLarge");
            final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "discountInfo");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfForwardMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardMultiplier");
            final int _cursorIndexOfMinimumZalriRexForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumZalriRexForBrand");
            final int _cursorIndexOfReverseMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseMultiplier");
            final int _cursorIndexOfShouldShowZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowZalriRex");
            final int _cursorIndexOfHaveEnoughZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "haveEnoughZalriRex");
            final int _cursorIndexOfZalriRexDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexDiscount");
            final int _cursorIndexOfCustomerZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "customerZalriRex");
            final int _cursorIndexOfZalriRexEnabledForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexEnabledForBrand");

            final Brand _result;
            // Only the first row is mapped. Any further rows with the same brandId are ignored.
            if(_cursor.moveToFirst()) {

              final ZalriRexData _tmpZalriRexData;
              // ZalriRexData stays null only when all eight of its columns are NULL. A single
              // non-NULL column among them is enough to create the object.
              if(_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumZalriRexForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowZalriRex) && _cursor.isNull(_cursorIndexOfHaveEnoughZalriRex) && _cursor.isNull(_cursorIndexOfZalriRexDiscount) && _cursor.isNull(_cursorIndexOfCustomerZalriRex) && _cursor.isNull(_cursorIndexOfZalriRexEnabledForBrand)) {
                _tmpZalriRexData = null;
              } else {
                // Every field of ZalriRexData is primitive. Once the object exists, a NULL in
                // one of its columns cannot be kept as null.
                _tmpZalriRexData = new ZalriRexData();
                final float _tmpForwardMultiplier;
                _tmpForwardMultiplier = _cursor.getFloat(_cursorIndexOfForwardMultiplier);
                _tmpZalriRexData.setForwardMultiplier(_tmpForwardMultiplier);
                final int _tmpMinimumZalriRexForBrand;
                _tmpMinimumZalriRexForBrand = _cursor.getInt(_cursorIndexOfMinimumZalriRexForBrand);
                _tmpZalriRexData.setMinimumZalriRexForBrand(_tmpMinimumZalriRexForBrand);
                final float _tmpReverseMultiplier;
                _tmpReverseMultiplier = _cursor.getFloat(_cursorIndexOfReverseMultiplier);
                _tmpZalriRexData.setReverseMultiplier(_tmpReverseMultiplier);
                final boolean _tmpShouldShowZalriRex;
                // The flag is stored as an integer, and any non-zero value counts as true: 1 or 2
                // give true, only 0 gives false.
                _tmpShouldShowZalriRex = _cursor.getInt(_cursorIndexOfShouldShowZalriRex) != 0;
                _tmpZalriRexData.setShouldShowZalriRex(_tmpShouldShowZalriRex);
                final boolean _tmpHaveEnoughZalriRex;
                _tmpHaveEnoughZalriRex = _cursor.getInt(_cursorIndexOfHaveEnoughZalriRex) != 0;
                _tmpZalriRexData.setHaveEnoughZalriRex(_tmpHaveEnoughZalriRex);
                final int _tmpZalriRexDiscount;
                _tmpZalriRexDiscount = _cursor.getInt(_cursorIndexOfZalriRexDiscount);
                _tmpZalriRexData.setZalriRexDiscount(_tmpZalriRexDiscount);
                final int _tmpCustomerZalriRex;
                _tmpCustomerZalriRex = _cursor.getInt(_cursorIndexOfCustomerZalriRex);
                _tmpZalriRexData.setCustomerZalriRex(_tmpCustomerZalriRex);
                final boolean _tmpZalriRexEnabledForBrand;
                _tmpZalriRexEnabledForBrand = _cursor.getInt(_cursorIndexOfZalriRexEnabledForBrand) != 0;
                _tmpZalriRexData.setZalriRexEnabledForBrand(_tmpZalriRexEnabledForBrand);
              }
              // The embedded ZalriRexData is built first and attached last. The cursor allows
              // columns to be read in any order.
              _result = new Brand();
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _result.setBrandId(_tmpBrandId);
              final int _tmpClientSourceId;
              _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
              _result.setClientSourceId(_tmpClientSourceId);
              final int _tmpParentStoreId;
              _tmpParentStoreId = _cursor.getInt(_cursorIndexOfParentStoreId);
              _result.setParentStoreId(_tmpParentStoreId);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              _result.setBrandName(_tmpBrandName);
              final Integer _tmpInclusiveMrp;
              if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
                _tmpInclusiveMrp = null;
              } else {
                _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
              }
              _result.setInclusiveMrp(_tmpInclusiveMrp);
              final Integer _tmpBrandOpened;
              if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
                _tmpBrandOpened = null;
              } else {
                _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
              }
              _result.setBrandOpened(_tmpBrandOpened);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _result.setDescription(_tmpDescription);
              final String _tmpBackgroundUrl;
              _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
              _result.setBackgroundUrl(_tmpBackgroundUrl);
              final String _tmpLogo;
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              _result.setLogo(_tmpLogo);
              final String _tmpRectangleLogo;
              _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
              _result.setRectangleLogo(_tmpRectangleLogo);
              final String _tmpBackgroundUrlLarge;
              _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
              _result.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);

              final String _tmpDiscountInfo;
              _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
              // discountInfo is kept as one text column. The shared converter rebuilds the list
              // from it on every read.
              _result.setDiscountInfo(__brandDiscountInfoTypeConverter.stringToObjectList(_tmpDiscountInfo));

              final int _tmpParentHomePosition;
              _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              _result.setParentHomePosition(_tmpParentHomePosition);
              final String _tmpSwitchOffMsg;
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              _result.setSwitchOffMsg(_tmpSwitchOffMsg);
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _result.setSwitchedOff(_tmpSwitchedOff);
              // May set null here, when every ZalriRexData column of the row was NULL.
              _result.setZalriRexData(_tmpZalriRexData);
            } else {
              // With no matching row the LiveData emits null, so observers must handle a missing
              // brand.
              _result = null;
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

      @Override
      public void finalize() {
          _statement.release();
      }
    });
  }

  /**
   * Returns all brands ordered by sequence. Runs on the calling thread and blocks it until every
   * row is mapped.
   */
  @Override
  public List<Brand> getBrandList() {
    final String _sql = "SELECT * FROM collection_brand ORDER BY sequence";
    // The query takes no arguments, so no slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Same transaction pattern as the LiveData reads, but committed and ended before this method
    // returns.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
            final int _cursorIndexOfParentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStoreId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfInclusiveMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusiveMrp");
        final int _cursorIndexOfBrandOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOpened");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfRectangleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "rectangleLogo");
            final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrlLarge");
            final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "discountInfo");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfForwardMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardMultiplier");
        final int _cursorIndexOfMinimumZalriRexForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumZalriRexForBrand");
        final int _cursorIndexOfReverseMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseMultiplier");
        final int _cursorIndexOfShouldShowZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowZalriRex");
        final int _cursorIndexOfHaveEnoughZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "haveEnoughZalriRex");
        final int _cursorIndexOfZalriRexDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexDiscount");
        final int _cursorIndexOfCustomerZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "customerZalriRex");
        final int _cursorIndexOfZalriRexEnabledForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexEnabledForBrand");
            // An empty brand table gives an empty list, not null.
            final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
            while(_cursor.moveToNext()) {

                final ZalriRexData _tmpZalriRexData;
                // Same all-NULL rule as for a single brand: ZalriRexData is null only if all
                // eight columns are NULL.
                if(_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumZalriRexForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowZalriRex) && _cursor.isNull(_cursorIndexOfHaveEnoughZalriRex) && _cursor.isNull(_cursorIndexOfZalriRexDiscount) && _cursor.isNull(_cursorIndexOfCustomerZalriRex) && _cursor.isNull(_cursorIndexOfZalriRexEnabledForBrand)) {
                    _tmpZalriRexData = null;
                } else {
                    _tmpZalriRexData = new ZalriRexData();
                    final float _tmpForwardMultiplier;
                    _tmpForwardMultiplier = _cursor.getFloat(_cursorIndexOfForwardMultiplier);
                    _tmpZalriRexData.setForwardMultiplier(_tmpForwardMultiplier);
                    final int _tmpMinimumZalriRexForBrand;
                    _tmpMinimumZalriRexForBrand = _cursor.getInt(_cursorIndexOfMinimumZalriRexForBrand);
                    _tmpZalriRexData.setMinimumZalriRexForBrand(_tmpMinimumZalriRexForBrand);
                    final float _tmpReverseMultiplier;
                    _tmpReverseMultiplier = _cursor.getFloat(_cursorIndexOfReverseMultiplier);
                    _tmpZalriRexData.setReverseMultiplier(_tmpReverseMultiplier);
                    final boolean _tmpShouldShowZalriRex;
                    _tmpShouldShowZalriRex = _cursor.getInt(_cursorIndexOfShouldShowZalriRex) != 0;
                    _tmpZalriRexData.setShouldShowZalriRex(_tmpShouldShowZalriRex);
                    final boolean _tmpHaveEnoughZalriRex;
                    _tmpHaveEnoughZalriRex = _cursor.getInt(_cursorIndexOfHaveEnoughZalriRex) != 0;
                    _tmpZalriRexData.setHaveEnoughZalriRex(_tmpHaveEnoughZalriRex);
                    final int _tmpZalriRexDiscount;
                    _tmpZalriRexDiscount = _cursor.getInt(_cursorIndexOfZalriRexDiscount);
                    _tmpZalriRexData.setZalriRexDiscount(_tmpZalriRexDiscount);
                    final int _tmpCustomerZalriRex;
                    _tmpCustomerZalriRex = _cursor.getInt(_cursorIndexOfCustomerZalriRex);
                    _tmpZalriRexData.setCustomerZalriRex(_tmpCustomerZalriRex);
                    final boolean _tmpZalriRexEnabledForBrand;
                    _tmpZalriRexEnabledForBrand = _cursor.getInt(_cursorIndexOfZalriRexEnabledForBrand) != 0;
                    _tmpZalriRexData.setZalriRexEnabledForBrand(_tmpZalriRexEnabledForBrand);
                }
              final Brand _tmpItem;
              _tmpItem = new Brand();
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _tmpItem.setBrandId(_tmpBrandId);
              final int _tmpClientSourceId;
              _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
              _tmpItem.setClientSourceId(_tmpClientSourceId);
              final int _tmpParentStoreId;
              _tmpParentStoreId = _cursor.getInt(_cursorIndexOfParentStoreId);
              _tmpItem.setParentStoreId(_tmpParentStoreId);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _tmpItem.setSequence(_tmpSequence);
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              _tmpItem.setBrandName(_tmpBrandName);
              final Integer _tmpInclusiveMrp;
              if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
                _tmpInclusiveMrp = null;
              } else {
                _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
              }
              _tmpItem.setInclusiveMrp(_tmpInclusiveMrp);
              final Integer _tmpBrandOpened;
              if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
                _tmpBrandOpened = null;
              } else {
                _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
              }
              _tmpItem.setBrandOpened(_tmpBrandOpened);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _tmpItem.setDescription(_tmpDescription);
                final String _tmpBackgroundUrl;
                _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
                _tmpItem.setBackgroundUrl(_tmpBackgroundUrl);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                _tmpItem.setLogo(_tmpLogo);
                final String _tmpRectangleLogo;
                _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
                _tmpItem.setRectangleLogo(_tmpRectangleLogo);
                final String _tmpBackgroundUrlLarge;
                _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
                _tmpItem.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);
                final String _tmpDiscountInfo;
                _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
                // Each row gets its own list from the converter. Rows never share a discount list.
                _tmpItem.setDiscountInfo(__brandDiscountInfoTypeConverter.stringToObjectList(_tmpDiscountInfo));
                final int _tmpParentHomePosition;
                _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
                _tmpItem.setParentHomePosition(_tmpParentHomePosition);
                final String _tmpSwitchOffMsg;
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                _tmpItem.setSwitchOffMsg(_tmpSwitchOffMsg);
                final Integer _tmpSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                    _tmpSwitchedOff = null;
                } else {
                    _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                }
                _tmpItem.setSwitchedOff(_tmpSwitchedOff);
                // Attached last. This may be null for brands with no sure-points data at all.
                _tmpItem.setZalriRexData(_tmpZalriRexData);

              _result.add(_tmpItem);
            }
            // Reached only when every row was mapped without an exception.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // This statement serves one call only, so it is released together with the cursor. It
            // must not be used after this point.
            _statement.release();
          }
        } finally {
          // Ends the transaction on every path, including when mapping throws.
          __db.endTransaction();
        }
  }

    /**
     * Same query and mapping as getBrandList, but observable. The list is rebuilt and re-emitted
     * whenever collection_brand changes.
     */
    @Override
    public LiveData<List<Brand>> getBrandListLiveData() {
        final String _sql = "SELECT * FROM collection_brand ORDER BY sequence";
        // The statement is created once and reused for every re-run. It is released only in
        // finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only collection_brand is observed. The true flag runs each re-query inside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"collection_brand"}, true, new Callable<List<Brand>>() {
            @Override
            public List<Brand> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
                        final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
                        final int _cursorIndexOfParentStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStoreId");
                        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
                        final int _cursorIndexOfInclusiveMrp = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusiveMrp");
                        final int _cursorIndexOfBrandOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "brandOpened");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
                        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                        final int _cursorIndexOfRectangleLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "rectangleLogo");
                        final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrlLarge");
                        final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "discountInfo");
                        final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
                        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
                        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
                        final int _cursorIndexOfForwardMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardMultiplier");
                        final int _cursorIndexOfMinimumZalriRexForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumZalriRexForBrand");
                        final int _cursorIndexOfReverseMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseMultiplier");
                        final int _cursorIndexOfShouldShowZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldShowZalriRex");
                        final int _cursorIndexOfHaveEnoughZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "haveEnoughZalriRex");
                        final int _cursorIndexOfZalriRexDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexDiscount");
                        final int _cursorIndexOfCustomerZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "customerZalriRex");
                        final int _cursorIndexOfZalriRexEnabledForBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexEnabledForBrand");
                        // An empty table emits an empty list, not null.
                        final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
                        while (_cursor.moveToNext()) {

                            final ZalriRexData _tmpZalriRexData;
                            // ZalriRexData is null only when all eight of its columns are NULL
                            // in this row.
                            if (_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumZalriRexForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowZalriRex) && _cursor.isNull(_cursorIndexOfHaveEnoughZalriRex) && _cursor.isNull(_cursorIndexOfZalriRexDiscount) && _cursor.isNull(_cursorIndexOfCustomerZalriRex) && _cursor.isNull(_cursorIndexOfZalriRexEnabledForBrand)) {
                                _tmpZalriRexData = null;
                            } else {
                                _tmpZalriRexData = new ZalriRexData();
                                final float _tmpForwardMultiplier;
                                _tmpForwardMultiplier = _cursor.getFloat(_cursorIndexOfForwardMultiplier);
                                _tmpZalriRexData.setForwardMultiplier(_tmpForwardMultiplier);
                                final int _tmpMinimumZalriRexForBrand;
                                _tmpMinimumZalriRexForBrand = _cursor.getInt(_cursorIndexOfMinimumZalriRexForBrand);
                                _tmpZalriRexData.setMinimumZalriRexForBrand(_tmpMinimumZalriRexForBrand);
                                final float _tmpReverseMultiplier;
                                _tmpReverseMultiplier = _cursor.getFloat(_cursorIndexOfReverseMultiplier);
                                _tmpZalriRexData.setReverseMultiplier(_tmpReverseMultiplier);
                                final boolean _tmpShouldShowZalriRex;
                                _tmpShouldShowZalriRex = _cursor.getInt(_cursorIndexOfShouldShowZalriRex) != 0;
                                _tmpZalriRexData.setShouldShowZalriRex(_tmpShouldShowZalriRex);
                                final boolean _tmpHaveEnoughZalriRex;
                                _tmpHaveEnoughZalriRex = _cursor.getInt(_cursorIndexOfHaveEnoughZalriRex) != 0;
                                _tmpZalriRexData.setHaveEnoughZalriRex(_tmpHaveEnoughZalriRex);
                                final int _tmpZalriRexDiscount;
                                _tmpZalriRexDiscount = _cursor.getInt(_cursorIndexOfZalriRexDiscount);
                                _tmpZalriRexData.setZalriRexDiscount(_tmpZalriRexDiscount);
                                final int _tmpCustomerZalriRex;
                                _tmpCustomerZalriRex = _cursor.getInt(_cursorIndexOfCustomerZalriRex);
                                _tmpZalriRexData.setCustomerZalriRex(_tmpCustomerZalriRex);
                                final boolean _tmpZalriRexEnabledForBrand;
                                _tmpZalriRexEnabledForBrand = _cursor.getInt(_cursorIndexOfZalriRexEnabledForBrand) != 0;
                                _tmpZalriRexData.setZalriRexEnabledForBrand(_tmpZalriRexEnabledForBrand);

                            }

                            final Brand _tmpItem;
                            _tmpItem = new Brand();
                            final int _tmpBrandId;
                            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                            _tmpItem.setBrandId(_tmpBrandId);
                            final int _tmpClientSourceId;
                            _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
                            _tmpItem.setClientSourceId(_tmpClientSourceId);
                            final int _tmpParentStoreId;
                            _tmpParentStoreId = _cursor.getInt(_cursorIndexOfParentStoreId);
                            _tmpItem.setParentStoreId(_tmpParentStoreId);
                            final Integer _tmpSequence;
                            if (_cursor.isNull(_cursorIndexOfSequence)) {
                                _tmpSequence = null;
                            } else {
                                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                            }
                            _tmpItem.setSequence(_tmpSequence);
                            final String _tmpBrandName;
                            _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                            _tmpItem.setBrandName(_tmpBrandName);
                            final Integer _tmpInclusiveMrp;
                            if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
                                _tmpInclusiveMrp = null;
                            } else {
                                _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
                            }
                            _tmpItem.setInclusiveMrp(_tmpInclusiveMrp);
                            final Integer _tmpBrandOpened;
                            if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
                                _tmpBrandOpened = null;
                            } else {
                                _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
                            }
                            _tmpItem.setBrandOpened(_tmpBrandOpened);
                            final String _tmpDescription;
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            _tmpItem.setDescription(_tmpDescription);
                            final String _tmpBackgroundUrl;
                            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
                            _tmpItem.setBackgroundUrl(_tmpBackgroundUrl);
                            final String _tmpLogo;
                            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                            _tmpItem.setLogo(_tmpLogo);
                            final String _tmpRectangleLogo;
                            _tmpRectangleLogo = _cursor.getString(_cursorIndexOfRectangleLogo);
                            _tmpItem.setRectangleLogo(_tmpRectangleLogo);
                            final String _tmpBackgroundUrlLarge;
                            _tmpBackgroundUrlLarge = _cursor.getString(_cursorIndexOfBackgroundUrlLarge);
                            _tmpItem.setBackgroundUrlLarge(_tmpBackgroundUrlLarge);
                            final String _tmpDiscountInfo;
                            _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
                            _tmpItem.setDiscountInfo(__brandDiscountInfoTypeConverter.stringToObjectList(_tmpDiscountInfo));
                            final int _tmpParentHomePosition;
                            _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
                            _tmpItem.setParentHomePosition(_tmpParentHomePosition);
                            final String _tmpSwitchOffMsg;
                            _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                            _tmpItem.setSwitchOffMsg(_tmpSwitchOffMsg);
                            final Integer _tmpSwitchedOff;
                            if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                                _tmpSwitchedOff = null;
                            } else {
                                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                            }
                            _tmpItem.setSwitchedOff(_tmpSwitchedOff);
                            _tmpItem.setZalriRexData(_tmpZalriRexData);
                            _result.add(_tmpItem);
                        }
                        // Success is marked only after the whole list is built.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Releasing here rather than after call keeps the statement usable for later
            // re-queries.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }


    /**
     * Returns the brand tax rows whose tax_category equals the given id. Blocks the calling
     * thread.
     */
    @Override
    public List<BrandTaxValue> getBrandTaxValueList(int category_id) {
        // A row with a NULL tax_category never equals the bound value, so every returned row has a
        // non-NULL category.
        final String _sql = "SELECT * FROM brand_tax WHERE tax_category = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final int _argIndex = 1;
        // The int id is widened to long for binding. Any int value is preserved exactly.
        _statement.bindLong(_argIndex, category_id);
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");

                // The lookup throws if brand_tax lacks this column, before any row is read.
                final int _cursorIndexOfTax_category = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_category");

                // No matching rows gives an empty list, not null.
                final List<BrandTaxValue> _result = new ArrayList<BrandTaxValue>(_cursor.getCount());

                while(_cursor.moveToNext()) {
                    final BrandTaxValue _item;
                    _item = new BrandTaxValue();
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    final float _tmpValue;
                    // The value is read at float precision, even if the stored number holds more
                    // digits.
                    _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                    _item.setValue(_tmpValue);
                    final Integer _tmpTax_category;
                    // Kept nullable to match the model. Given the WHERE clause, this branch does
                    // not yield null for these rows.
                    if (_cursor.isNull(_cursorIndexOfTax_category)) {
                        _tmpTax_category = null;
                    } else {
                        _tmpTax_category = _cursor.getInt(_cursorIndexOfTax_category);
                    }
                    _item.setTax_category(_tmpTax_category);

                    _result.add(_item);
                }
                // Reached only when all rows were mapped. An exception leaves the transaction
                // unmarked.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // This statement is used once, so it is released along with the cursor.
                _statement.release();
            }
        } finally {
            // Runs on every path, so the transaction never stays open after this method.
            __db.endTransaction();
        }
    }

}
