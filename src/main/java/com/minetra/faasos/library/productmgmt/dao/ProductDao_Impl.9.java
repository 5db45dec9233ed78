package com.minetra.faasos.library.productmgmt.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;

import java.util.ArrayList;
import java.util.List;

// Room-generated DAO implementation. This query reads the search product rows for a product
// and brand and maps each column to a SearchProduct.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // One converter instance serves every row and every call on this DAO.
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();
  public final RoomDatabase __db;

  @Override
  public List<SearchProduct> getSearchProducts(int productId, int brandId) {
    // SELECT * is read by column name below, not by position, so the table's column order does not
    // matter here.
    final String _sql = "SELECT * FROM search_product WHERE productId = ? AND brandId = ?";
    // The argument count, 2, must match the number of placeholders in _sql. The statement is
    // pooled and handed back in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind positions start at 1, so productId fills the first placeholder and brandId the
    // second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    // Room checks that no suspending transaction is open on this thread before a blocking query
    // runs; keep this ahead of beginTransaction.
    __db.assertNotSuspendingTransaction();
    // All rows are read inside one transaction. If mapping throws before setTransactionSuccessful,
    // endTransaction rolls it back, though a read has nothing to undo.
    __db.beginTransaction();
    try {
      // false asks DBUtil not to copy the cursor into memory, and null means the query has no
      // cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each column position is looked up once here, before the loop, and reused for every row.
        final int _cursorIndexOfObjectID = f.v.s.b.c(_cursor, "objectID");
        final int _cursorIndexOfTotalPage = f.v.s.b.c(_cursor, "totalPage");
        final int _cursorIndexOfTotalRecords = f.v.s.b.c(_cursor, "totalRecords");
        final int _cursorIndexOfOrderOpeningStatus = f.v.s.b.c(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = f.v.s.b.c(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = f.v.s.b.c(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = f.v.s.b.c(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = f.v.s.b.c(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfBrandRectLogo = f.v.s.b.c(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandLogo = f.v.s.b.c(_cursor, "brandLogo");
        final int _cursorIndexOfBrandName = f.v.s.b.c(_cursor, "brandName");
        final int _cursorIndexOfCurrencySymbol = f.v.s.b.c(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = f.v.s.b.c(_cursor, "currencyPrecision");
        final int _cursorIndexOfDisplayBoughtCount = f.v.s.b.c(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = f.v.s.b.c(_cursor, "displayRating");
        final int _cursorIndexOfPrice = f.v.s.b.c(_cursor, "price");
        final int _cursorIndexOfOfferPrice = f.v.s.b.c(_cursor, "offerPrice");
        final int _cursorIndexOfProductId = f.v.s.b.c(_cursor, "productId");
        final int _cursorIndexOfBrandId = f.v.s.b.c(_cursor, "brandId");
        final int _cursorIndexOfProductName = f.v.s.b.c(_cursor, "productName");
        final int _cursorIndexOfProductImageUrl = f.v.s.b.c(_cursor, "productImageUrl");
        final int _cursorIndexOfSmallDescription = f.v.s.b.c(_cursor, "smallDescription");
        final int _cursorIndexOfVegProduct = f.v.s.b.c(_cursor, "vegProduct");
        final int _cursorIndexOfFeaturedProduct = f.v.s.b.c(_cursor, "featuredProduct");
        final int _cursorIndexOfCustomisableProduct = f.v.s.b.c(_cursor, "customisableProduct");
        final int _cursorIndexOfBackCalculatedTax = f.v.s.b.c(_cursor, "backCalculatedTax");
        final int _cursorIndexOfSpiceLevel = f.v.s.b.c(_cursor, "spiceLevel");
        final int _cursorIndexOfAvailableProduct = f.v.s.b.c(_cursor, "availableProduct");
        final int _cursorIndexOfFeatureTags = f.v.s.b.c(_cursor, "featureTags");
        final int _cursorIndexOfBoughtCount = f.v.s.b.c(_cursor, "boughtCount");
        final int _cursorIndexOfRating = f.v.s.b.c(_cursor, "rating");
        final int _cursorIndexOfSequence = f.v.s.b.c(_cursor, "sequence");
        final int _cursorIndexOfPreparationTime = f.v.s.b.c(_cursor, "preparationTime");
        final int _cursorIndexOfZalriRex = f.v.s.b.c(_cursor, "zalriRex");
        final int _cursorIndexOfBenefits = f.v.s.b.c(_cursor, "benefits");
        final int _cursorIndexOfTaxCategory = f.v.s.b.c(_cursor, "taxCategory");
        final int _cursorIndexOfCartGroupId = f.v.s.b.c(_cursor, "cartGroupId");
        final int _cursorIndexOfSwitchOffMsg = f.v.s.b.c(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = f.v.s.b.c(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = f.v.s.b.c(_cursor, "switchOffReason");
        // The list is sized from the row count. No match gives an empty list, never null.
        final List<SearchProduct> _result = new ArrayList<SearchProduct>(_cursor.getCount());
        // The cursor starts before the first row, so the first moveToNext lands on row one.
        while(_cursor.moveToNext()) {
          final SearchProduct _item;
          _item = new SearchProduct();
          final String _tmpObjectID;
          // getString returns null for a NULL column, so string fields may be null.
          _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
          _item.setObjectID(_tmpObjectID);
          // Primitive columns such as this one read a SQL NULL as 0 or 0.0, so a missing value
          // cannot be told apart from a stored zero.
          final int _tmpTotalPage;
          _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
          _item.setTotalPage(_tmpTotalPage);
          final int _tmpTotalRecords;
          _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
          _item.setTotalRecords(_tmpTotalRecords);
          final int _tmpOrderOpeningStatus;
          _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
          _item.setOrderOpeningStatus(_tmpOrderOpeningStatus);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final float _tmpDisplayPrice;
          _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
          _item.setDisplayPrice(_tmpDisplayPrice);
          final float _tmpDisplayOfferPrice;
          _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
          _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          final int _tmpShouldUseOfferPrice;
          _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
          _item.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
          final String _tmpBrandRectLogo;
          _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
          _item.setBrandRectLogo(_tmpBrandRectLogo);
          final String _tmpBrandLogo;
          _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
          _item.setBrandLogo(_tmpBrandLogo);
          final String _tmpBrandName;
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
          _item.setBrandName(_tmpBrandName);
          final String _tmpCurrencySymbol;
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          _item.setCurrencySymbol(_tmpCurrencySymbol);
          final int _tmpCurrencyPrecision;
          _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
          _item.setCurrencyPrecision(_tmpCurrencyPrecision);
          final String _tmpDisplayBoughtCount;
          _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
          _item.setDisplayBoughtCount(_tmpDisplayBoughtCount);
          final String _tmpDisplayRating;
          _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
          _item.setDisplayRating(_tmpDisplayRating);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final float _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
          _item.setOfferPrice(_tmpOfferPrice);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          _item.setProductId(_tmpProductId);
          final int _tmpBrandId;
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
          _item.setBrandId(_tmpBrandId);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _item.setProductName(_tmpProductName);
          final String _tmpProductImageUrl;
          _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
          _item.setProductImageUrl(_tmpProductImageUrl);
          final String _tmpSmallDescription;
          _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
          _item.setSmallDescription(_tmpSmallDescription);
          final int _tmpVegProduct;
          _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
          _item.setVegProduct(_tmpVegProduct);
          final int _tmpFeaturedProduct;
          _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
          _item.setFeaturedProduct(_tmpFeaturedProduct);
          final int _tmpCustomisableProduct;
          _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
          _item.setCustomisableProduct(_tmpCustomisableProduct);
          final int _tmpBackCalculatedTax;
          _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
          _item.setBackCalculatedTax(_tmpBackCalculatedTax);
          final int _tmpSpiceLevel;
          _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
          _item.setSpiceLevel(_tmpSpiceLevel);
          final int _tmpAvailableProduct;
          _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
          _item.setAvailableProduct(_tmpAvailableProduct);
          // featureTags is stored as a single string and turned back into a list by the shared
          // converter.
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
          _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
          // boughtCount is read as a long, not an int, so large counts keep their full range.
          final long _tmpBoughtCount;
          _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
          _item.setBoughtCount(_tmpBoughtCount);
          final double _tmpRating;
          _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
          _item.setRating(_tmpRating);
          final Integer _tmpSequence;
          // sequence is nullable, so NULL is checked first. Otherwise getInt would turn it into 0
          // and the two could not be told apart.
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _item.setSequence(_tmpSequence);
          final long _tmpPreparationTime;
          _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
          _item.setPreparationTime(_tmpPreparationTime);
          final int _tmpZalriRex;
          _tmpZalriRex = _cursor.getInt(_cursorIndexOfZalriRex);
          _item.setZalriRex(_tmpZalriRex);
          final String _tmpBenefits;
          _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
          _item.setBenefits(_tmpBenefits);
          final Integer _tmpTaxCategory;
          // taxCategory keeps NULL as null in the same way, rather than letting it become 0.
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _item.setTaxCategory(_tmpTaxCategory);
          final int _tmpCartGroupId;
          _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
          _item.setCartGroupId(_tmpCartGroupId);
          final String _tmpSwitchOffMsg;
          _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
          _item.setSwitchOffMsg(_tmpSwitchOffMsg);
          final int _tmpSwitchedOff;
          _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
          _item.setSwitchedOff(_tmpSwitchedOff);
          final String _tmpSwitchOffReason;
          _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
          _item.setSwitchOffReason(_tmpSwitchOffReason);
          _result.add(_item);
        }
        // This is marked successful only after every row has been mapped, so a failure part way
        // through never commits.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Close the cursor before releasing the statement. After release the statement goes back
        // to a shared pool and must not be touched again.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs even when the query or the mapping throws, so the transaction is never left
      // open.
      __db.endTransaction();
    }
  }
}
