package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper;
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;

import f.f.d;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the category, category_from_id and collection_menu tables. Every read runs inside a
 * transaction on __db. LiveData queries hold their bound statement until the callable is
 * finalized, and the blocking query releases its statement before returning.
 */
public final class BrandDao_Impl implements BrandDao {

  /**
   * One converter instance per DAO is shared by every query. It turns the stored icons text back
   * into a list on each row read.
   */
  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();

  public final RoomDatabase __db;

  /**
   * Emits every category, each paired with its products and combos. The query re-runs when any of
   * category, category_product or category_combo changes, so edits to the child tables alone also
   * refresh observers.
   */
  @Override
  public LiveData<List<CategoryProductsMapper>> getCategoriesWithProducts() {
    // Categories with a higher openedCategory come first, and ties follow sequence.
    // getCategoryList applies these two keys in the opposite priority, so the two lists can
    // disagree on order.
    final String _sql = "SELECT * FROM category ORDER BY openedCategory DESC, sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The third argument makes each re-run execute in a transaction. That way the category rows
    // and the child rows fetched later in call() come from the same database state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_product","category_combo","category"}, true, new Callable<List<CategoryProductsMapper>>() {
      // The statement is acquired once and bound outside call(), then reused on every re-run. It
      // can only be released once the callable itself is dropped, not at the end of each call().
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CategoryProductsMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the only query here that reads its cursor twice, and it is the only one
          // passing true as the third argument.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = f.v.s.b.c(_cursor, "id");
            final int _cursorIndexOfName = f.v.s.b.c(_cursor, "name");
            final int _cursorIndexOfDescription = f.v.s.b.c(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = f.v.s.b.c(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = f.v.s.b.c(_cursor, "icons");
            final int _cursorIndexOfSequence = f.v.s.b.c(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = f.v.s.b.c(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = f.v.s.b.c(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = f.v.s.b.c(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = f.v.s.b.c(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = f.v.s.b.c(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = f.v.s.b.c(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = f.v.s.b.c(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = f.v.s.b.c(_cursor, "switchOffMsg");
            final int _cursorIndexOfIsSwitchedOff = f.v.s.b.c(_cursor, "switchedOff");
            // Both collections are keyed by the category id read as a long. The second pass looks
            // rows up with the same long key, so the two passes must keep reading the id the same
            // way.
            final d<ArrayList<CategoryProduct>> _collectionCategoryProducts = new d<ArrayList<CategoryProduct>>();
            final d<ArrayList<CategoryCombo>> _collectionCategoryCombo = new d<ArrayList<CategoryCombo>>();
            // First pass: collect category ids so their products and combos can be loaded in bulk
            while(_cursor.moveToNext()) {
              // Rows with a null id register no key. They still produce a result item later, with
              // empty child lists.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryProduct> _tmpRelation = _collectionCategoryProducts.g(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<CategoryProduct>();
                  _collectionCategoryProducts.l(_tmpKey, _tmpRelation);
                }
              }
              // The id is registered separately for combos. The lookup-before-insert keeps one
              // list per id, even when the same id appears on more than one row.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryCombo> _tmpRelation_1 = _collectionCategoryCombo.g(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<CategoryCombo>();
                  _collectionCategoryCombo.l(_tmpKey_1, _tmpRelation_1);
                }
              }
            }
            // This rewinds to before the first row so the second loop's moveToNext starts at row
            // 0. Without it the second loop sees no rows and the result is always empty.
            _cursor.moveToPosition(-1);
            // Both relation fetches must run after the first pass has gathered every id and before
            // the second pass reads the lists back out.
            __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_collectionCategoryProducts);
            __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_collectionCategoryCombo);
            // Capacity matches the row count, since each row adds exactly one mapper.
            final List<CategoryProductsMapper> _result = new ArrayList<CategoryProductsMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Category _tmpCategory;
              // The category is left null only when all fifteen columns are null. Any row with at
              // least one value builds a Category, and its null non-boxed columns go through
              // getInt/getString unchecked.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOpenedCategory) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfFeaturedCategory) && _cursor.isNull(_cursorIndexOfProductCountToDisplay) && _cursor.isNull(_cursorIndexOfTotalProductCount) && _cursor.isNull(_cursorIndexOfParentHomePosition) && _cursor.isNull(_cursorIndexOfHeroImage) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfIsSwitchedOff))) {
                _tmpCategory = new Category();
                _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId));
                _tmpCategory.setName(_cursor.getString(_cursorIndexOfName));
                _tmpCategory.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpCategory.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfIcons);
                _tmpCategory.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
                // Sequence, totalProductCount, parentHomePosition and switchedOff are boxed, and
                // they are checked with isNull first. A stored NULL therefore stays null instead
                // of being read through getInt.
                final Integer _tmpSequence;
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmpCategory.setSequence(_tmpSequence);
                _tmpCategory.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
                _tmpCategory.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
                _tmpCategory.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
                _tmpCategory.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
                final Integer _tmpTotalProductCount;
                if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                  _tmpTotalProductCount = null;
                } else {
                  _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
                }
                _tmpCategory.setTotalProductCount(_tmpTotalProductCount);
                final Integer _tmpParentHomePosition;
                if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                  _tmpParentHomePosition = null;
                } else {
                  _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
                }
                _tmpCategory.setParentHomePosition(_tmpParentHomePosition);
                _tmpCategory.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
                _tmpCategory.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
                final Integer _tmpIsSwitchedOff;
                if (_cursor.isNull(_cursorIndexOfIsSwitchedOff)) {
                  _tmpIsSwitchedOff = null;
                } else {
                  _tmpIsSwitchedOff = _cursor.getInt(_cursorIndexOfIsSwitchedOff);
                }
                _tmpCategory.setSwitchedOff(_tmpIsSwitchedOff);
              }  else  {
                _tmpCategory = null;
              }
              // Each mapper always gets a non-null product list. A null id or an id without an
              // entry falls back to a new empty list.
              ArrayList<CategoryProduct> _tmpCollectionCategoryProductsList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpCollectionCategoryProductsList = _collectionCategoryProducts.g(_tmpKey_2);
              }
              if (_tmpCollectionCategoryProductsList == null) {
                _tmpCollectionCategoryProductsList = new ArrayList<CategoryProduct>();
              }
              // The same rule applies to combos: the list is never null, only possibly empty.
              ArrayList<CategoryCombo> _tmpCollectionCategoryComboList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpCollectionCategoryComboList = _collectionCategoryCombo.g(_tmpKey_3);
              }
              if (_tmpCollectionCategoryComboList == null) {
                _tmpCollectionCategoryComboList = new ArrayList<CategoryCombo>();
              }
              final CategoryProductsMapper _item;
              _item = new CategoryProductsMapper();
              _item.setCategory(_tmpCategory);
              _item.setCategoryProducts(_tmpCollectionCategoryProductsList);
              _item.setCategoryCombo(_tmpCollectionCategoryComboList);
              _result.add(_item);
            }
            // This is reached only after every row is mapped. If mapping throws, endTransaction
            // runs without this mark and the exception reaches the caller.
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

  /**
   * Blocking single-row read by id that returns null when no row matches. The statement is
   * released in the same finally as the cursor, because it is not reused.
   */
  @Override
  public Category getCategory(int categoryId) {
    final String _sql = "SELECT * FROM category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // This is a synchronous call, so it is checked against being issued inside a suspending
    // transaction before opening its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If id is the primary key, moveToFirst sees at most one row. Otherwise any extra matching
      // rows are ignored.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = f.v.s.b.c(_cursor, "id");
        final int _cursorIndexOfName = f.v.s.b.c(_cursor, "name");
        final int _cursorIndexOfDescription = f.v.s.b.c(_cursor, "description");
        final int _cursorIndexOfBackgroundImage = f.v.s.b.c(_cursor, "backgroundImage");
        final int _cursorIndexOfIcons = f.v.s.b.c(_cursor, "icons");
        final int _cursorIndexOfSequence = f.v.s.b.c(_cursor, "sequence");
        final int _cursorIndexOfOpenedCategory = f.v.s.b.c(_cursor, "openedCategory");
        final int _cursorIndexOfOpeningHours = f.v.s.b.c(_cursor, "openingHours");
        final int _cursorIndexOfFeaturedCategory = f.v.s.b.c(_cursor, "featuredCategory");
        final int _cursorIndexOfProductCountToDisplay = f.v.s.b.c(_cursor, "product_count_to_display");
        final int _cursorIndexOfTotalProductCount = f.v.s.b.c(_cursor, "totalProductCount");
        final int _cursorIndexOfParentHomePosition = f.v.s.b.c(_cursor, "parentHomePosition");
        final int _cursorIndexOfHeroImage = f.v.s.b.c(_cursor, "heroImage");
        final int _cursorIndexOfSwitchOffMsg = f.v.s.b.c(_cursor, "switchOffMsg");
        final int _cursorIndexOfIsSwitchedOff = f.v.s.b.c(_cursor, "switchedOff");
        final Category _result;
        // Only the first row is mapped. The all-columns-null check used in
        // getCategoriesWithProducts is not applied here, so any matching row produces a Category.
        if(_cursor.moveToFirst()) {
          _result = new Category();
          _result.setId(_cursor.getInt(_cursorIndexOfId));
          _result.setName(_cursor.getString(_cursorIndexOfName));
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _result.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfIcons);
          _result.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
          final Integer _tmpSequence;
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          _result.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
          _result.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
          _result.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
          _result.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
          final Integer _tmpTotalProductCount;
          if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
            _tmpTotalProductCount = null;
          } else {
            _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
          }
          _result.setTotalProductCount(_tmpTotalProductCount);
          final Integer _tmpParentHomePosition;
          if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
            _tmpParentHomePosition = null;
          } else {
            _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
          }
          _result.setParentHomePosition(_tmpParentHomePosition);
          _result.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
          _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          final Integer _tmpIsSwitchedOff;
          if (_cursor.isNull(_cursorIndexOfIsSwitchedOff)) {
            _tmpIsSwitchedOff = null;
          } else {
            _tmpIsSwitchedOff = _cursor.getInt(_cursorIndexOfIsSwitchedOff);
          }
          _result.setSwitchedOff(_tmpIsSwitchedOff);
        }  else  {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor comes before releasing the statement, and both happen before
        // endTransaction in the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observable form of getCategory. It emits null while no category has this id and re-emits on
   * any change to the category table, not only to this row.
   */
  @Override
  public LiveData<Category> getCategoryByCategoryId(int id) {
    final String _sql = "SELECT * FROM category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the category table is watched. Changes to category_product or category_combo do not
    // trigger a new value here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, true, new Callable<Category>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Category call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = f.v.s.b.c(_cursor, "id");
            final int _cursorIndexOfName = f.v.s.b.c(_cursor, "name");
            final int _cursorIndexOfDescription = f.v.s.b.c(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = f.v.s.b.c(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = f.v.s.b.c(_cursor, "icons");
            final int _cursorIndexOfSequence = f.v.s.b.c(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = f.v.s.b.c(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = f.v.s.b.c(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = f.v.s.b.c(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = f.v.s.b.c(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = f.v.s.b.c(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = f.v.s.b.c(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = f.v.s.b.c(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = f.v.s.b.c(_cursor, "switchOffMsg");
            final int _cursorIndexOfIsSwitchedOff = f.v.s.b.c(_cursor, "switchedOff");
            final Category _result;
            if(_cursor.moveToFirst()) {
              _result = new Category();
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              _result.setName(_cursor.getString(_cursorIndexOfName));
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _result.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfIcons);
              _result.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              _result.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
              _result.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
              _result.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
              _result.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
              final Integer _tmpTotalProductCount;
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _tmpTotalProductCount = null;
              } else {
                _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
              }
              _result.setTotalProductCount(_tmpTotalProductCount);
              final Integer _tmpParentHomePosition;
              if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                _tmpParentHomePosition = null;
              } else {
                _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              }
              _result.setParentHomePosition(_tmpParentHomePosition);
              _result.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
              _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              final Integer _tmpIsSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfIsSwitchedOff)) {
                _tmpIsSwitchedOff = null;
              } else {
                _tmpIsSwitchedOff = _cursor.getInt(_cursorIndexOfIsSwitchedOff);
              }
              _result.setSwitchedOff(_tmpIsSwitchedOff);
            }  else  {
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
    });
  }

  /**
   * This reads the separate category_from_id table, which carries only six columns. Because it is
   * watched alone, updates to the category table never reach these observers.
   */
  @Override
  public LiveData<CategoryFromId> getCategoryFromCategoryId(int id) {
    final String _sql = "SELECT * FROM category_from_id WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_from_id"}, true, new Callable<CategoryFromId>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CategoryFromId call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = f.v.s.b.c(_cursor, "id");
            final int _cursorIndexOfName = f.v.s.b.c(_cursor, "name");
            final int _cursorIndexOfSequence = f.v.s.b.c(_cursor, "sequence");
            final int _cursorIndexOfDescription = f.v.s.b.c(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = f.v.s.b.c(_cursor, "backgroundImage");
            final int _cursorIndexOfOpenedCategory = f.v.s.b.c(_cursor, "openedCategory");
            // The result is null when no row has this id. Sequence stays null when stored as NULL,
            // while the other numeric columns are read without a null check.
            final CategoryFromId _result;
            if(_cursor.moveToFirst()) {
              _result = new CategoryFromId();
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              _result.setName(_cursor.getString(_cursorIndexOfName));
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _result.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
              _result.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
            }  else  {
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
    });
  }

  /**
   * Emits every category without children, ordered by sequence first. Under SQLite's ordering,
   * rows with a NULL sequence sort ahead of all numbered ones.
   */
  @Override
  public LiveData<List<Category>> getCategoryList() {
    final String _sql = "SELECT * FROM category ORDER BY sequence ASC, openedCategory DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category"}, true, new Callable<List<Category>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Category> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = f.v.s.b.c(_cursor, "id");
            final int _cursorIndexOfName = f.v.s.b.c(_cursor, "name");
            final int _cursorIndexOfDescription = f.v.s.b.c(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = f.v.s.b.c(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = f.v.s.b.c(_cursor, "icons");
            final int _cursorIndexOfSequence = f.v.s.b.c(_cursor, "sequence");
            final int _cursorIndexOfOpenedCategory = f.v.s.b.c(_cursor, "openedCategory");
            final int _cursorIndexOfOpeningHours = f.v.s.b.c(_cursor, "openingHours");
            final int _cursorIndexOfFeaturedCategory = f.v.s.b.c(_cursor, "featuredCategory");
            final int _cursorIndexOfProductCountToDisplay = f.v.s.b.c(_cursor, "product_count_to_display");
            final int _cursorIndexOfTotalProductCount = f.v.s.b.c(_cursor, "totalProductCount");
            final int _cursorIndexOfParentHomePosition = f.v.s.b.c(_cursor, "parentHomePosition");
            final int _cursorIndexOfHeroImage = f.v.s.b.c(_cursor, "heroImage");
            final int _cursorIndexOfSwitchOffMsg = f.v.s.b.c(_cursor, "switchOffMsg");
            final int _cursorIndexOfIsSwitchedOff = f.v.s.b.c(_cursor, "switchedOff");
            // Unlike the relation query, every row builds a Category here, even one whose columns
            // are all null.
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Category _item;
              _item = new Category();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              _item.setName(_cursor.getString(_cursorIndexOfName));
              _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _item.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfIcons);
              _item.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item.setSequence(_tmpSequence);
              _item.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
              _item.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
              _item.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
              _item.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
              final Integer _tmpTotalProductCount;
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _tmpTotalProductCount = null;
              } else {
                _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
              }
              _item.setTotalProductCount(_tmpTotalProductCount);
              final Integer _tmpParentHomePosition;
              if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                _tmpParentHomePosition = null;
              } else {
                _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              }
              _item.setParentHomePosition(_tmpParentHomePosition);
              _item.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
              _item.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              final Integer _tmpIsSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfIsSwitchedOff)) {
                _tmpIsSwitchedOff = null;
              } else {
                _tmpIsSwitchedOff = _cursor.getInt(_cursorIndexOfIsSwitchedOff);
              }
              _item.setSwitchedOff(_tmpIsSwitchedOff);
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

  /**
   * Emits every collection_menu row and re-runs on any change to that table.
   */
  @Override
  public LiveData<List<CollectionMenuItem>> getCollectionIndexList() {
    // With no ORDER BY, the row order is whatever SQLite returns. Callers needing a stable order
    // must sort, for example by the index column.
    final String _sql = "SELECT * FROM collection_menu";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_menu"}, true, new Callable<List<CollectionMenuItem>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CollectionMenuItem> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCollectionIndexDbId = f.v.s.b.c(_cursor, "collectionIndexDbId");
            final int _cursorIndexOfCollectionId = f.v.s.b.c(_cursor, "collectionId");
            final int _cursorIndexOfParentCategoryId = f.v.s.b.c(_cursor, "parentCategoryId");
            final int _cursorIndexOfParentCategoryName = f.v.s.b.c(_cursor, "parentCategoryName");
            final int _cursorIndexOfCollectionName = f.v.s.b.c(_cursor, "collectionName");
            final int _cursorIndexOfProductCount = f.v.s.b.c(_cursor, "productCount");
            // The column is named index, which is an SQL keyword. Any hand-written query on this
            // table must quote it.
            final int _cursorIndexOfIndex = f.v.s.b.c(_cursor, "index");
            final List<CollectionMenuItem> _result = new ArrayList<CollectionMenuItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CollectionMenuItem _item;
              _item = new CollectionMenuItem();
              // Every column here is read with getInt or getString and no null check, so a stored
              // NULL is not carried through as null to the numeric setters.
              _item.setCollectionIndexDbId(_cursor.getInt(_cursorIndexOfCollectionIndexDbId));
              _item.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
              _item.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
              _item.setParentCategoryName(_cursor.getString(_cursorIndexOfParentCategoryName));
              _item.setCollectionName(_cursor.getString(_cursorIndexOfCollectionName));
              _item.setProductCount(_cursor.getInt(_cursorIndexOfProductCount));
              _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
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

}
