package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DbUtil;

import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper;
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper;
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem;
import com.minetra.faasos.library.productmgmt.model.collections.Collection;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.format.FormatHome;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine;
import com.minetra.faasos.library.productmgmt.typeconverters.BannerTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for brand-screen data. The LiveData methods re-query whenever one of their listed
 * tables changes. Each read runs inside its own transaction, which is marked successful only after
 * the cursor has been fully read.
 */
@SuppressWarnings("unchecked")
public final class BrandDao_Impl implements BrandDao {
  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  /**
   * One converter instance per DAO, shared by every query. Banners, icons and opening hours are
   * stored as strings and are turned back into lists only on read.
   */
  public final BannerTypeConverter __bannerTypeConverter = new BannerTypeConverter();

  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();

    @Override
  public LiveData<CollectionMenuItem> getCollectionMenuById(int collectionId) {
    final String _sql = "SELECT * FROM collection_menu where collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    // Only changes to collection_menu re-run this query. The true flag runs each re-query inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_menu"}, true, new Callable<CollectionMenuItem>() {
      @Override
      public CollectionMenuItem call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCollectionIndexDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionIndexDbId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfParentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryName");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final CollectionMenuItem _result;
            // Only the first matching row is used. With no row for this collectionId, the LiveData
            // emits null.
            if(_cursor.moveToFirst()) {
              _result = new CollectionMenuItem();
              _result.setCollectionIndexDbId(_cursor.getInt(_cursorIndexOfCollectionIndexDbId));
              _result.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
              _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
              _result.setParentCategoryName(_cursor.getString(_cursorIndexOfParentCategoryName));
              _result.setCollectionName(_cursor.getString(_cursorIndexOfCollectionName));
              _result.setProductCount(_cursor.getInt(_cursorIndexOfProductCount));
              _result.setIndex(_cursor.getInt(_cursorIndexOfIndex));
            } else {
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

      // The statement is reused every time the LiveData re-runs the query. It is given back only
      // when this callable itself is collected, so releasing it inside call() would break later
      // refreshes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

    @Override
  public LiveData<List<CollectionMapper>> getCollectionsForCategory(int parentCategoryId) {
    // The resulting list follows the order of the sequence column. Rows whose sequence is null
    // sort as SQLite orders nulls.
    final String _sql = "select * from collections WHERE parentCategoryId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCategoryId);
    // Changes to collection_product or combo re-run this query as well as changes to collections.
    // This is because each row's product and combo lists are rebuilt on every run, not only the
    // collection columns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_product","combo","collections"}, true, new Callable<List<CollectionMapper>>() {
      @Override
      public List<CollectionMapper> call() throws Exception {
        // The first pass, the relation fetches and the second pass all run in one transaction.
        // This keeps the ids gathered in the first pass consistent with the rows read in the
        // second.
        __db.beginTransaction();
        try {
          // Passing true lets the cursor be copied into memory when needed. This query walks its
          // rows twice, so it must be able to reposition. The single-pass queries in this class
          // pass false.
          final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
          try {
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
            // One list per distinct collectionId, keyed by that id. The lists are created before
            // the relation fetches below so those calls receive every id at once, and each row can
            // read its list back from the same map afterwards. Rows sharing a collectionId share
            // one list.
            final LongSparseArray<ArrayList<CollectionProduct>> _collectionProductsCollectionCollectionProductMap = new LongSparseArray<ArrayList<CollectionProduct>>();
            final LongSparseArray<ArrayList<CollectionCombo>> _collectionCombosCollectionComboMap = new LongSparseArray<ArrayList<CollectionCombo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<CollectionProduct> _tmpCollectionProductsCollection = _collectionProductsCollectionCollectionProductMap.get(_tmpKey);
                if (_tmpCollectionProductsCollection == null) {
                  _tmpCollectionProductsCollection = new ArrayList<CollectionProduct>();
                  _collectionProductsCollectionCollectionProductMap.put(_tmpKey, _tmpCollectionProductsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCollectionId);
                ArrayList<CollectionCombo> _tmpCollectionCombosCollection = _collectionCombosCollectionComboMap.get(_tmpKey_1);
                if (_tmpCollectionCombosCollection == null) {
                  _tmpCollectionCombosCollection = new ArrayList<CollectionCombo>();
                  _collectionCombosCollectionComboMap.put(_tmpKey_1, _tmpCollectionCombosCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass revisits every row from the
            // start. The first pass only gathered collection ids; without this rewind the second
            // loop would find the cursor already past the end and return an empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(_collectionProductsCollectionCollectionProductMap);
            __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_collectionCombosCollectionComboMap);
            // Sized to the row count, so there is one CollectionMapper per collections row.
            final List<CollectionMapper> _result = new ArrayList<CollectionMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Collection _tmpCollection;
              // The Collection is left null only when every one of its columns is null. A row with
              // any non-null column still yields a Collection, with the remaining fields read as
              // they come.
              if (! (_cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfCollectionName) && _cursor.isNull(_cursorIndexOfCollectionImageUrl) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfEliteCollection) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfParentSwitchedOff) && _cursor.isNull(_cursorIndexOfParentSwitchOffMsg))) {
                _tmpCollection = new Collection();
                _tmpCollection.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
                _tmpCollection.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
                _tmpCollection.setCollectionName(_cursor.getString(_cursorIndexOfCollectionName));
                _tmpCollection.setCollectionImageUrl(_cursor.getString(_cursorIndexOfCollectionImageUrl));
                // Sequence, eliteCollection, switchedOff and parentSwitchedOff are nullable. A
                // null column stays null here instead of becoming 0.
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpCollection.setSequence(null);
                } else {
                  _tmpCollection.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                }
                if (_cursor.isNull(_cursorIndexOfEliteCollection)) {
                  _tmpCollection.setEliteCollection(null);
                } else {
                  _tmpCollection.setEliteCollection(_cursor.getInt(_cursorIndexOfEliteCollection));
                }
                _tmpCollection.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
                _tmpCollection.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpCollection.setSwitchedOff(null);
                } else {
                  _tmpCollection.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
                }
                if (_cursor.isNull(_cursorIndexOfParentSwitchedOff)) {
                  _tmpCollection.setParentSwitchedOff(null);
                } else {
                  _tmpCollection.setParentSwitchedOff(_cursor.getInt(_cursorIndexOfParentSwitchedOff));
                }
                _tmpCollection.setParentSwitchOffMsg(_cursor.getString(_cursorIndexOfParentSwitchOffMsg));
              }  else  {
                _tmpCollection = null;
              }
              ArrayList<CollectionProduct> _tmpCollectionProductsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionProductsCollection_1 = _collectionProductsCollectionCollectionProductMap.get(_tmpKey_2);
              }
              // A null collectionId, or an id missing from the map, still yields an empty list.
              // Because of this, setCollectionProducts and setCollectionCombos are never handed
              // null.
              if (_tmpCollectionProductsCollection_1 == null) {
                _tmpCollectionProductsCollection_1 = new ArrayList<CollectionProduct>();
              }
              ArrayList<CollectionCombo> _tmpCollectionCombosCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionCombosCollection_1 = _collectionCombosCollectionComboMap.get(_tmpKey_3);
              }
              if (_tmpCollectionCombosCollection_1 == null) {
                _tmpCollectionCombosCollection_1 = new ArrayList<CollectionCombo>();
              }
              final CollectionMapper _item;
              _item = new CollectionMapper();
              // The collection may be null, per the all-null rule above, while its product and
              // combo lists are always non-null.
              _item.setCollection(_tmpCollection);
              _item.setCollectionProducts(_tmpCollectionProductsCollection_1);
              _item.setCollectionCombos(_tmpCollectionCombosCollection_1);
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

    @Override
  public LiveData<Cuisine> getCuisineByCuisineId(int cuisineId) {
    final String _sql = "SELECT * FROM eat_sure_cuisine WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cuisineId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_cuisine"}, true, new Callable<Cuisine>() {
      @Override
      public Cuisine call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfOpenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "openStatus");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "productCountToDisplay");
            final int _cursorIndexOfFeaturedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredStatus");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final Cuisine _result;
            // A missing cuisine id gives a null emission rather than an empty Cuisine.
            if(_cursor.moveToFirst()) {
              _result = new Cuisine();
              // Id, sequence, openStatus, the counts, featuredStatus and switchedOff keep SQL null
              // as null. ParentHomePosition has no such check and is read directly with getInt.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _result.setId(null);
              } else {
                _result.setId(_cursor.getInt(_cursorIndexOfId));
              }
              _result.setName(_cursor.getString(_cursorIndexOfName));
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _result.setSequence(null);
              } else {
                _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              }
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _result.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
              if (_cursor.isNull(_cursorIndexOfOpenStatus)) {
                _result.setOpenStatus(null);
              } else {
                _result.setOpenStatus(_cursor.getInt(_cursorIndexOfOpenStatus));
              }
              _result.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _result.setTotalProductCount(null);
              } else {
                _result.setTotalProductCount(_cursor.getInt(_cursorIndexOfTotalProductCount));
              }
              if (_cursor.isNull(_cursorIndexOfProductCountToDisplay)) {
                _result.setProductCountToDisplay(null);
              } else {
                _result.setProductCountToDisplay(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
              }
              if (_cursor.isNull(_cursorIndexOfFeaturedStatus)) {
                _result.setFeaturedStatus(null);
              } else {
                _result.setFeaturedStatus(_cursor.getInt(_cursorIndexOfFeaturedStatus));
              }
              _result.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
              _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _result.setSwitchedOff(null);
              } else {
                _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
              }
            } else {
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

    @Override
  public LiveData<CategoryProductsMapper> getExclusiveCategoryWithProducts() {
    // The query takes no bind arguments, hence an argument count of 0.
    final String _sql = "SELECT * FROM category WHERE featuredCategory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs when category_product or category_combo changes, not just category, because the
    // product and combo lists are rebuilt on each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_product","category_combo","category"}, true, new Callable<CategoryProductsMapper>() {
      @Override
      public CategoryProductsMapper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            // Keyed by category id. Each featured category gets one product list and one combo
            // list before the relation fetches run.
            final LongSparseArray<ArrayList<CategoryProduct>> _categoryProductsProductMap = new LongSparseArray<ArrayList<CategoryProduct>>();
            final LongSparseArray<ArrayList<CategoryCombo>> _categoryCombosComboMap = new LongSparseArray<ArrayList<CategoryCombo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryProduct> _tmpCategoryProductsProduct = _categoryProductsProductMap.get(_tmpKey);
                if (_tmpCategoryProductsProduct == null) {
                  _tmpCategoryProductsProduct = new ArrayList<CategoryProduct>();
                  _categoryProductsProductMap.put(_tmpKey, _tmpCategoryProductsProduct);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryCombo> _tmpCategoryCombosCombo = _categoryCombosComboMap.get(_tmpKey_1);
                if (_tmpCategoryCombosCombo == null) {
                  _tmpCategoryCombosCombo = new ArrayList<CategoryCombo>();
                  _categoryCombosComboMap.put(_tmpKey_1, _tmpCategoryCombosCombo);
                }
              }
            }
            // Rewind after the key-gathering pass so moveToFirst below reads the same first row
            // that contributed the first key.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_categoryProductsProductMap);
            __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_categoryCombosComboMap);
            final CategoryProductsMapper _result;
            // Only the first row becomes the result. If several categories have featuredCategory =
            // 1, every one of their ids is still passed to the relation fetches above, but only
            // the first row's lists are attached. With no matching row, the LiveData emits null.
            if(_cursor.moveToFirst()) {
              final Category _tmpCategory;
              // Same rule as for collections: the Category is null only when all fifteen of its
              // columns are null. If only some are null, a Category is still built.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOpenedCategory) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfFeaturedCategory) && _cursor.isNull(_cursorIndexOfProductCountToDisplay) && _cursor.isNull(_cursorIndexOfTotalProductCount) && _cursor.isNull(_cursorIndexOfParentHomePosition) && _cursor.isNull(_cursorIndexOfHeroImage) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff))) {
                _tmpCategory = new Category();
                _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId));
                _tmpCategory.setName(_cursor.getString(_cursorIndexOfName));
                _tmpCategory.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpCategory.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfIcons);
                _tmpCategory.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpCategory.setSequence(null);
                } else {
                  _tmpCategory.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                }
                // OpenedCategory, featuredCategory and product_count_to_display are read with
                // getInt, with no null check, unlike sequence and the other nullable counts.
                _tmpCategory.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
                _tmpCategory.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
                _tmpCategory.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
                _tmpCategory.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
                if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                  _tmpCategory.setTotalProductCount(null);
                } else {
                  _tmpCategory.setTotalProductCount(_cursor.getInt(_cursorIndexOfTotalProductCount));
                }
                if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                  _tmpCategory.setParentHomePosition(null);
                } else {
                  _tmpCategory.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
                }
                _tmpCategory.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
                _tmpCategory.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpCategory.setSwitchedOff(null);
                } else {
                  _tmpCategory.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
                }
              }  else  {
                _tmpCategory = null;
              }
              ArrayList<CategoryProduct> _tmpCategoryProductsProduct_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryProductsProduct_1 = _categoryProductsProductMap.get(_tmpKey_2);
              }
              // An id absent from the map, or a null id, still gives an empty product list and an
              // empty combo list rather than null.
              if (_tmpCategoryProductsProduct_1 == null) {
                _tmpCategoryProductsProduct_1 = new ArrayList<CategoryProduct>();
              }
              ArrayList<CategoryCombo> _tmpCategoryCombosCombo_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpCategoryCombosCombo_1 = _categoryCombosComboMap.get(_tmpKey_3);
              }
              if (_tmpCategoryCombosCombo_1 == null) {
                _tmpCategoryCombosCombo_1 = new ArrayList<CategoryCombo>();
              }
              _result = new CategoryProductsMapper();
              _result.setCategory(_tmpCategory);
              _result.setCategoryProducts(_tmpCategoryProductsProduct_1);
              _result.setCategoryCombo(_tmpCategoryCombosCombo_1);
            } else {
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

    @Override
  public LiveData<FormatHome> getFormatHome() {
    final String _sql = "select * from format_home";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"format_home"}, true, new Callable<FormatHome>() {
      @Override
      public FormatHome call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfFormatHomeDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "formatHomeDbId");
            final int _cursorIndexOfBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "banners");
            final int _cursorIndexOfCategoryItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryItemCount");
            final int _cursorIndexOfDynamicBannerItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicBannerItemCount");
            final FormatHome _result;
            // Only the first format_home row is read. An empty table emits null.
            if(_cursor.moveToFirst()) {
              _result = new FormatHome();
              // FormatHomeDbId is nullable. The two item counts are read directly with getInt.
              if (_cursor.isNull(_cursorIndexOfFormatHomeDbId)) {
                _result.setFormatHomeDbId(null);
              } else {
                _result.setFormatHomeDbId(_cursor.getInt(_cursorIndexOfFormatHomeDbId));
              }
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfBanners);
              _result.setBanners(__bannerTypeConverter.stringToObjectList(_tmp));
              _result.setCategoryItemCount(_cursor.getInt(_cursorIndexOfCategoryItemCount));
              _result.setDynamicBannerItemCount(_cursor.getInt(_cursorIndexOfDynamicBannerItemCount));
            } else {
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

    @Override
  public int getInclusiveMrpForBrand(long brandId) {
    final String _sql = "SELECT inclusiveMrp FROM collection_brand WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    // This is a blocking call. Room rejects it when it is made inside a suspending transaction, so
    // it must be called outside coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        if(_cursor.moveToFirst()) {
          // Column 0 is inclusiveMrp, the only column selected. If several rows share the brandId,
          // only the first row's value is returned.
          _result = _cursor.getInt(0);
        } else {
          // A brand with no row returns 0. Callers cannot tell this apart from a stored
          // inclusiveMrp of 0.
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData queries, this statement is used once, so it is released as soon as
        // the cursor closes.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

    @Override
  public void updateBrands(List<Brand> brands) {
    // Same rule as the single-row read: this call blocks and is not allowed inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All brands are updated inside one transaction. If any update throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every change back. An empty
      // list updates nothing and commits.
      __updateAdapterOfBrand.handleMultiple(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
