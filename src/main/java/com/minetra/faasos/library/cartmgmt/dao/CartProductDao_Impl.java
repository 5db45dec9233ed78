/*
 * Implements the cart data-access interface on a Room database, moving cart products, elite
 * products, free products and information-bar rows between model objects and SQLite tables. Writes
 * go through insertion or update adapters that bind each model field to a numbered placeholder, or
 * through shared prepared statements for deletes and the quantity decrement. Every write wraps its
 * statement in a transaction that commits only when the statement returns normally. Reads bind a
 * pooled query, walk a cursor and copy each column into a new model object, turning 1/0 integers
 * into booleans, SQL NULL into null boxed values and stored strings back into lists through the
 * two type converters. LiveData reads register a callable with the invalidation tracker, which
 * re-runs it when a named table changes, and release their query only when that callable is
 * finalized.
 */
package com.minetra.faasos.library.cartmgmt.dao;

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

import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct;
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInformationBar;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartCustomizationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for cart_product, cart_elite_product, cart_free_product and cart_information_bar,
 * plus delete-only access to four information-bar detail tables and one read of the cart table.
 * All helpers are final fields built once in the constructor and reused on every call, so one
 * instance is meant to live as long as its database.
 */
public final class CartProductDao_Impl implements CartProductDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; also
   * supplies the transaction calls and the invalidation tracker behind the LiveData methods.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole CartProduct rows with INSERT OR REPLACE, so a new row that clashes with an
   * existing key replaces that row instead of failing the call.
   */
  public final EntityInsertionAdapter<CartProduct> __insertionAdapterOfCartProduct;

  /**
   * Converts the customisation-group list to and from one string column; shared by the
   * cart_product and cart_elite_product binders and by every reader of those tables, so a change
   * to its format affects all of them at once.
   */
  public final CartCustomizationTypeConverter __cartCustomizationTypeConverter = new CartCustomizationTypeConverter();

  /**
   * Converts the free-product tag list to and from the productTags string column; only the
   * cart_free_product insert and the three free-product readers use it.
   */
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  /**
   * Writes CartEliteProduct rows with INSERT OR REPLACE into cart_elite_product.
   */
  public final EntityInsertionAdapter<CartEliteProduct> __insertionAdapterOfCartEliteProduct;

  /**
   * Writes CartFreeProduct rows with INSERT OR REPLACE into cart_free_product.
   */
  public final EntityInsertionAdapter<CartFreeProduct> __insertionAdapterOfCartFreeProduct;

  /**
   * Writes CartInformationBar rows, which carry only an id, with INSERT OR REPLACE.
   */
  public final EntityInsertionAdapter<CartInformationBar> __insertionAdapterOfCartInformationBar;

  /**
   * Rewrites every column of an existing cart_product row, finding the row by parentBrandId,
   * productId and cartGroupId taken from the same object.
   */
  public final EntityDeletionOrUpdateAdapter<CartProduct> __updateAdapterOfCartProduct;

  /**
   * Deletes the single cart_product row for one product, brand and cart group.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveCartProduct;

  /**
   * Deletes every cart_elite_product row; both removeCartEliteProduct and clearCartEliteProduct
   * acquire this same statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveCartEliteProduct;

  /**
   * Deletes every cart_product row for one product and brand, whatever its cart group.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveAllProducts;

  /**
   * Lowers the stored quantity of one cart_product row by one.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveCartProductQuantity;

  /**
   * Deletes every cart_product row of one parent brand; backs the one-argument clearCartProducts.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearCartProducts;

  /**
   * Deletes every cart_product row; backs the no-argument clearCartProducts, hence the suffix that
   * tells it apart from the brand-filtered statement above.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearCartProducts_1;

  /**
   * Deletes every cart_free_product row, eligible or not.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearCartFreeProducts;

  /**
   * Empties cart_information_bar_notifications; no other method in this class reads or writes that
   * table.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearCartInformationBarNotifications;

  /**
   * Empties cart_information_bar_discount; no other method in this class touches that table.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearCartInformationBarDiscountDetails;

  /**
   * Empties cart_information_bar_discount_breakup; no other method in this class touches that
   * table.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearCartInformationBarDiscountBreakup;

  /**
   * Empties cart_information_bar_app_benefits; no other method in this class touches that table.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearCartInformationBarAppBenefits;

  /**
   * Deletes only the free-product rows whose ineligibleProduct flag equals 1.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearCartIneligibleFreeProducts;

  /**
   * Builds every adapter and shared statement against the given database; each one only supplies
   * SQL text here and binds values later, so construction itself runs no query.
   */
  public CartProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indexes below must stay in the same order:
    // placeholder n receives whatever bind call uses index n, so moving one column without
    // renumbering the binds writes values into the wrong columns.
    this.__insertionAdapterOfCartProduct = new EntityInsertionAdapter<CartProduct>(__db) {
      @Override
      public String createQuery() {
        // Thirty-three columns and thirty-three placeholders; adding a field to CartProduct means
        // adding a column here, a placeholder and a bind call with the next index.
        return "INSERT OR REPLACE INTO `cart_product` (`productCustomised`,`cartGroupId`,`totalDisplayPrice`,`viewCartPrice`,`totalPrice`,`totalDisplayOfferPrice`,`currencySymbol`,`currencyPrecision`,`parentBrandId`,`parentBrandName`,`productId`,`productName`,`productImageUrl`,`vegCartProduct`,`offerPrice`,`offerPriceUsed`,`price`,`displayPrice`,`displayOfferPrice`,`availableCartProduct`,`priceUpdated`,`quantity`,`productTimeStamp`,`preparationTime`,`customisableCartProduct`,`featuredProduct`,`taxCategory`,`backCalculatedTax`,`sureOfferPrice`,`cartCustomisationGroups`,`couponDiscountAmount`,`couponOfferPrice`,`isReorder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartProduct value) {
        final int _tmp;
        // SQLite has no boolean type, so productCustomised is stored as 1 for true and 0 for
        // false; the readers turn any non-zero value back into true.
        _tmp = value.getProductCustomised() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // Primitive getters such as cartGroupId can never be null, so they are bound directly
        // without a null branch.
        stmt.bindLong(2, value.getCartGroupId());
        // Price fields are bound as doubles; the readers later take them back with getFloat.
        stmt.bindDouble(3, value.getTotalDisplayPrice());
        stmt.bindDouble(4, value.getViewCartPrice());
        stmt.bindDouble(5, value.getTotalPrice());
        stmt.bindDouble(6, value.getTotalDisplayOfferPrice());
        // Strings go through bindNull when absent, since a null value cannot be passed through
        // bindString; the column then holds SQL NULL and reads back as null.
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrencySymbol());
        }
        stmt.bindLong(8, value.getCurrencyPrecision());
        stmt.bindLong(9, value.getParentBrandId());
        if (value.getParentBrandName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentBrandName());
        }
        // productId goes to placeholder 11, while the WHERE clauses of the shared statements put
        // productId first; each statement has its own numbering.
        stmt.bindLong(11, value.getProductId());
        if (value.getProductName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductImageUrl());
        }
        stmt.bindLong(14, value.getVegCartProduct());
        stmt.bindDouble(15, value.getOfferPrice());
        // offerPriceUsed is a boxed Integer, so null is kept as SQL NULL rather than turned into
        // 0; readers check isNull before getInt to keep that distinction.
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOfferPriceUsed());
        }
        stmt.bindDouble(17, value.getPrice());
        stmt.bindDouble(18, value.getDisplayPrice());
        stmt.bindDouble(19, value.getDisplayOfferPrice());
        stmt.bindLong(20, value.getAvailableCartProduct());
        // priceUpdated, like offerPriceUsed, is nullable and is stored as NULL instead of a
        // default number.
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPriceUpdated());
        }
        // quantity is stored exactly as given; removeCartProductQuantity later changes it in place
        // with quantity - 1.
        stmt.bindLong(22, value.getQuantity());
        stmt.bindLong(23, value.getProductTimeStamp());
        stmt.bindLong(24, value.getPreparationTime());
        stmt.bindLong(25, value.getCustomisableCartProduct());
        stmt.bindLong(26, value.getFeaturedProduct());
        stmt.bindLong(27, value.getTaxCategory());
        stmt.bindLong(28, value.getBackCalculatedTax());
        // sureOfferPrice is a nullable Float, so an absent offer price stays NULL and is read back
        // as null, not 0.0.
        if (value.getSureOfferPrice() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getSureOfferPrice());
        }
        // The customisation groups are flattened to one string by the shared converter; when the
        // converter returns null the column is set to NULL instead.
        final String _tmp_1 = __cartCustomizationTypeConverter.objectListToString(value.getCartCustomisationGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        // couponDiscountAmount may be null, while couponOfferPrice at placeholder 32 is a
        // primitive and always gets a number.
        if (value.getCouponDiscountAmount() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getCouponDiscountAmount());
        }
        stmt.bindDouble(32, value.getCouponOfferPrice());
        final int _tmp_2;
        // isReorder is stored as 1 or 0 in the last column, placeholder 33.
        _tmp_2 = value.isReorder() ? 1 : 0;
        stmt.bindLong(33, _tmp_2);
      }
    };
    // Binder for elite products; it reuses the customisation converter but has no brand name,
    // currency symbol, totals, tax or coupon columns.
    this.__insertionAdapterOfCartEliteProduct = new EntityInsertionAdapter<CartEliteProduct>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns with currencyPrecision first; the bind indexes below follow this list,
        // not the column order of cart_product.
        return "INSERT OR REPLACE INTO `cart_elite_product` (`currencyPrecision`,`productId`,`cartGroupId`,`parentBrandId`,`productName`,`productImageUrl`,`vegCartProduct`,`price`,`offerPrice`,`offerPriceUsed`,`displayPrice`,`displayOfferPrice`,`availableCartProduct`,`priceUpdated`,`quantity`,`productTimeStamp`,`preparationTime`,`cartCustomisationGroups`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartEliteProduct value) {
        stmt.bindLong(1, value.getCurrencyPrecision());
        stmt.bindLong(2, value.getProductId());
        stmt.bindLong(3, value.getCartGroupId());
        stmt.bindLong(4, value.getParentBrandId());
        if (value.getProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductImageUrl());
        }
        stmt.bindLong(7, value.getVegCartProduct());
        stmt.bindDouble(8, value.getPrice());
        stmt.bindDouble(9, value.getOfferPrice());
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOfferPriceUsed());
        }
        stmt.bindDouble(11, value.getDisplayPrice());
        stmt.bindDouble(12, value.getDisplayOfferPrice());
        stmt.bindLong(13, value.getAvailableCartProduct());
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPriceUpdated());
        }
        stmt.bindLong(15, value.getQuantity());
        stmt.bindLong(16, value.getProductTimeStamp());
        stmt.bindLong(17, value.getPreparationTime());
        // Same converter as cart_product, so elite and regular rows store customisation groups in
        // one shared string format.
        final String _tmp = __cartCustomizationTypeConverter.objectListToString(value.getCartCustomisationGroups());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
      }
    };
    // Binder for free products; many fields that are primitives on cart products are nullable
    // here.
    this.__insertionAdapterOfCartFreeProduct = new EntityInsertionAdapter<CartFreeProduct>(__db) {
      @Override
      public String createQuery() {
        // Twenty-six columns; note the column named imageDalbetor at position 12, kept exactly as
        // named in the schema.
        return "INSERT OR REPLACE INTO `cart_free_product` (`ineligibleProduct`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`productLocked`,`freeProductId`,`categoryId`,`vegFreeProduct`,`parentBrandId`,`quantity`,`productImageUrl`,`imageDalbetor`,`offerPriceUsed`,`priceUpdated`,`productName`,`available`,`productTimeStamp`,`preparationTime`,`customisableCartProduct`,`featuredProduct`,`displayPrice`,`displayOfferPrice`,`taxCategory`,`defaultProduct`,`productTags`,`infoMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartFreeProduct value) {
        // ineligibleProduct is a plain int; the eligible readers select rows where it is 0 and
        // clearCartIneligibleFreeProducts deletes rows where it is 1, so any other value is
        // matched by neither.
        stmt.bindLong(1, value.getIneligibleProduct());
        if (value.getBrandLogo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandLogo());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrencySymbol());
        }
        stmt.bindLong(4, value.getCurrencyPrecision());
        // productLocked may be NULL; the locked and unlocked readers compare it with = 1 and = 0,
        // and in SQL a NULL matches neither comparison, so such a row shows up only in the
        // all-rows reader.
        if (value.getProductLocked() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProductLocked());
        }
        // freeProductId and categoryId are primitives and always get a number.
        stmt.bindLong(6, value.getFreeProductId());
        stmt.bindLong(7, value.getCategoryId());
        stmt.bindLong(8, value.getVegFreeProduct());
        stmt.bindLong(9, value.getParentBrandId());
        // Unlike cart_product, a free product's quantity may be absent and is stored as NULL.
        if (value.getQuantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getQuantity());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductImageUrl());
        }
        if (value.getImageDalbetor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageDalbetor());
        }
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOfferPriceUsed());
        }
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPriceUpdated());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProductName());
        }
        if (value.getAvailable() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getAvailable());
        }
        stmt.bindLong(17, value.getProductTimeStamp());
        stmt.bindLong(18, value.getPreparationTime());
        stmt.bindLong(19, value.getCustomisableCartProduct());
        stmt.bindLong(20, value.getFeaturedProduct());
        stmt.bindDouble(21, value.getDisplayPrice());
        stmt.bindDouble(22, value.getDisplayOfferPrice());
        // taxCategory and defaultProduct are nullable on free products, while cart_product stores
        // taxCategory as a primitive.
        if (value.getTaxCategory() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getTaxCategory());
        }
        if (value.getDefaultProduct() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getDefaultProduct());
        }
        // Tags are flattened through the tags converter, not the customisation converter; a null
        // result is stored as NULL.
        final String _tmp = __tagsTypeConverter.objectListToString(value.getProductTags());
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp);
        }
        // infoMessage is the last placeholder, index 26.
        if (value.getInfoMessage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInfoMessage());
        }
      }
    };
    // Binder for the information bar, which stores nothing but its id.
    this.__insertionAdapterOfCartInformationBar = new EntityInsertionAdapter<CartInformationBar>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, writing a bar whose id already exists replaces that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `cart_information_bar` (`informationBarId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartInformationBar value) {
        // The id is a primitive, so no null branch is needed.
        stmt.bindLong(1, value.getInformationBarId());
      }
    };
    // Binder for updates of cart_product: the same 33 SET values as the insert, followed by the
    // three WHERE values.
    this.__updateAdapterOfCartProduct = new EntityDeletionOrUpdateAdapter<CartProduct>(__db) {
      @Override
      public String createQuery() {
        // Thirty-six placeholders: 1 to 33 for SET in the insert's column order, then 34
        // parentBrandId, 35 productId and 36 cartGroupId for WHERE. UPDATE OR REPLACE means that
        // if the new values clash with another row's unique key, that other row is removed so this
        // update can go through.
        return "UPDATE OR REPLACE `cart_product` SET `productCustomised` = ?,`cartGroupId` = ?,`totalDisplayPrice` = ?,`viewCartPrice` = ?,`totalPrice` = ?,`totalDisplayOfferPrice` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`parentBrandId` = ?,`parentBrandName` = ?,`productId` = ?,`productName` = ?,`productImageUrl` = ?,`vegCartProduct` = ?,`offerPrice` = ?,`offerPriceUsed` = ?,`price` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`availableCartProduct` = ?,`priceUpdated` = ?,`quantity` = ?,`productTimeStamp` = ?,`preparationTime` = ?,`customisableCartProduct` = ?,`featuredProduct` = ?,`taxCategory` = ?,`backCalculatedTax` = ?,`sureOfferPrice` = ?,`cartCustomisationGroups` = ?,`couponDiscountAmount` = ?,`couponOfferPrice` = ?,`isReorder` = ? WHERE `parentBrandId` = ? AND `productId` = ? AND `cartGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartProduct value) {
        final int _tmp;
        _tmp = value.getProductCustomised() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        stmt.bindLong(2, value.getCartGroupId());
        stmt.bindDouble(3, value.getTotalDisplayPrice());
        stmt.bindDouble(4, value.getViewCartPrice());
        stmt.bindDouble(5, value.getTotalPrice());
        stmt.bindDouble(6, value.getTotalDisplayOfferPrice());
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrencySymbol());
        }
        stmt.bindLong(8, value.getCurrencyPrecision());
        stmt.bindLong(9, value.getParentBrandId());
        if (value.getParentBrandName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentBrandName());
        }
        stmt.bindLong(11, value.getProductId());
        if (value.getProductName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductImageUrl());
        }
        stmt.bindLong(14, value.getVegCartProduct());
        stmt.bindDouble(15, value.getOfferPrice());
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOfferPriceUsed());
        }
        stmt.bindDouble(17, value.getPrice());
        stmt.bindDouble(18, value.getDisplayPrice());
        stmt.bindDouble(19, value.getDisplayOfferPrice());
        stmt.bindLong(20, value.getAvailableCartProduct());
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPriceUpdated());
        }
        stmt.bindLong(22, value.getQuantity());
        stmt.bindLong(23, value.getProductTimeStamp());
        stmt.bindLong(24, value.getPreparationTime());
        stmt.bindLong(25, value.getCustomisableCartProduct());
        stmt.bindLong(26, value.getFeaturedProduct());
        stmt.bindLong(27, value.getTaxCategory());
        stmt.bindLong(28, value.getBackCalculatedTax());
        if (value.getSureOfferPrice() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getSureOfferPrice());
        }
        final String _tmp_1 = __cartCustomizationTypeConverter.objectListToString(value.getCartCustomisationGroups());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        if (value.getCouponDiscountAmount() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getCouponDiscountAmount());
        }
        stmt.bindDouble(32, value.getCouponOfferPrice());
        final int _tmp_2;
        _tmp_2 = value.isReorder() ? 1 : 0;
        stmt.bindLong(33, _tmp_2);
        // The WHERE values come from the same object as the SET values, so a row can only be found
        // by the key it already has; an object whose cartGroupId was changed, say from 1 to 2,
        // finds the row with group 2, not the old row with group 1.
        stmt.bindLong(34, value.getParentBrandId());
        stmt.bindLong(35, value.getProductId());
        stmt.bindLong(36, value.getCartGroupId());
      }
    };
    // The placeholders run productId, parentBrandId, cartGroupId, and removeCartProduct binds them
    // in that order even though its parameters list parentBrandId first.
    this.__preparedStmtOfRemoveCartProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching all three values removes one customised variant; other cart groups of the same
        // product stay.
        final String _query = "DELETE FROM cart_product WHERE productId = ? AND parentBrandId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCartEliteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every elite product row is removed.
        final String _query = "DELETE FROM cart_elite_product";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without cartGroupId this removes every variant of the product in the brand, for example
        // groups 1, 2 and 3 together.
        final String _query = "DELETE FROM cart_product WHERE productId = ? AND parentBrandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCartProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Subtracts exactly one per call: a quantity of 3 becomes 2, and a quantity of 1 becomes 0
        // with the row still present; deleting the row is left to removeCartProduct or
        // removeAllProducts.
        final String _query = "UPDATE cart_product SET quantity = (quantity - 1) WHERE productId = ? AND parentBrandId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the given brand's rows; products of other brands stay in the cart.
        final String _query = "DELETE FROM cart_product WHERE parentBrandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartProducts_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every cart product of every brand and cart group.
        final String _query = "DELETE FROM cart_product";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartFreeProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes eligible and ineligible free products alike.
        final String _query = "DELETE FROM cart_free_product";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartInformationBarNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered delete on the notifications table.
        final String _query = "DELETE FROM cart_information_bar_notifications";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartInformationBarDiscountDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered delete on cart_information_bar_discount, the table behind
        // clearCartInformationBarDiscountDetails.
        final String _query = "DELETE FROM cart_information_bar_discount";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartInformationBarDiscountBreakup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered delete on the discount breakup table.
        final String _query = "DELETE FROM cart_information_bar_discount_breakup";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartInformationBarAppBenefits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered delete on the app benefits table.
        final String _query = "DELETE FROM cart_information_bar_app_benefits";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartIneligibleFreeProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows flagged 1 go; rows with 0 stay and remain visible to the eligible-product
        // readers.
        final String _query = "DELETE FROM cart_free_product WHERE ineligibleProduct = 1";
        return _query;
      }
    };
  }

  @Override
  public void addCartProduct(final CartProduct cartProduct) {
    // Throws when the calling thread is inside a coroutine transaction that Room does not let
    // blocking DAO calls join, so this blocking write runs only where it is allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles its insert once, binds the entity and executes it; a failure here
      // skips setTransactionSuccessful below.
      __insertionAdapterOfCartProduct.insert(cartProduct);
      // Marks the transaction for commit; without this call endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed; it commits only if the line above was
      // reached, otherwise everything written since beginTransaction is undone.
      __db.endTransaction();
    }
  }

  @Override
  public void addCartProducts(final List<CartProduct> cartProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartProduct.insert(cartProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartEliteProduct(final CartEliteProduct cartEliteProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEliteProduct.insert(cartEliteProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartFreeProduct(final CartFreeProduct cartFreeProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartFreeProduct.insert(cartFreeProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartFreeProducts(final List<CartFreeProduct> cartFreeProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartFreeProduct.insert(cartFreeProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartInformationBar(final CartInformationBar cartInformationBar) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInformationBar.insert(cartInformationBar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCartProduct(final CartProduct cartProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; the number of changed rows it reports is not
      // passed back to the caller.
      __updateAdapterOfCartProduct.handle(cartProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCartProducts(final List<CartProduct> cartProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartProduct.handleMultiple(cartProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeCartProduct(final int parentBrandId, final int productId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be handed back with release, which the
    // finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCartProduct.acquire();
    int _argIndex = 1;
    // Placeholder 1 is productId in this statement, so the second parameter is bound first.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    // The values are bound before the transaction starts; binding runs no SQL, so only the delete
    // itself is covered by the commit or rollback.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the deleted row count, which is not used; deleting a missing
      // row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back to the shared slot in every case,
      // including when the delete throws.
      __preparedStmtOfRemoveCartProduct.release(_stmt);
    }
  }

  @Override
  public void removeCartEliteProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCartEliteProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCartEliteProduct.release(_stmt);
    }
  }

  @Override
  public void clearCartEliteProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCartEliteProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCartEliteProduct.release(_stmt);
    }
  }

  @Override
  public void removeAllProducts(final int id, final int parentBrandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentBrandId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllProducts.release(_stmt);
    }
  }

  @Override
  public void removeCartProductQuantity(final int parentBrandId, final int productId,
      final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCartProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      // When no row matches, the UPDATE changes nothing and the call still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCartProductQuantity.release(_stmt);
    }
  }

  @Override
  public void clearCartProducts(final int parentBrandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartProducts.release(_stmt);
    }
  }

  @Override
  public void clearCartProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartProducts_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartProducts_1.release(_stmt);
    }
  }

  @Override
  public void clearCartFreeProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartFreeProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartFreeProducts.release(_stmt);
    }
  }

  @Override
  public void clearCartInformationBarNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartInformationBarNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartInformationBarNotifications.release(_stmt);
    }
  }

  @Override
  public void clearCartInformationBarDiscountDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartInformationBarDiscountDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartInformationBarDiscountDetails.release(_stmt);
    }
  }

  @Override
  public void clearCartInformationBarDiscountBreakup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartInformationBarDiscountBreakup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartInformationBarDiscountBreakup.release(_stmt);
    }
  }

  @Override
  public void clearCartInformationBarAppBenefits() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartInformationBarAppBenefits.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartInformationBarAppBenefits.release(_stmt);
    }
  }

  @Override
  public void clearCartIneligibleFreeProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartIneligibleFreeProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartIneligibleFreeProducts.release(_stmt);
    }
  }

  @Override
  public LiveData<CartEliteProduct> getCartEliteProduct() {
    final String _sql = "SELECT * FROM cart_elite_product";
    // Takes a pooled query object sized for zero arguments; it is kept for the life of the
    // LiveData and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker re-runs the callable whenever cart_elite_product changes while the LiveData is
    // active; true makes Room run it on its transaction executor, matching the transaction the
    // callable opens.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_elite_product"}, true, new Callable<CartEliteProduct>() {
      @Override
      public CartEliteProduct call() throws Exception {
        // The read runs inside a transaction so all columns come from one consistent state of the
        // table.
        __db.beginTransaction();
        try {
          // Runs the query with no cancellation signal; the cursor is closed in the finally block
          // below whatever happens.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per run; a missing column throws here
            // instead of reading the wrong data later.
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCartProduct");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartProduct");
            final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCustomisationGroups");
            final CartEliteProduct _result;
            // moveToFirst is false on an empty result, which leads to the null branch; any rows
            // after the first are ignored.
            if(_cursor.moveToFirst()) {
              _result = new CartEliteProduct();
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _result.setCurrencyPrecision(_tmpCurrencyPrecision);
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              _result.setProductId(_tmpProductId);
              final int _tmpCartGroupId;
              _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
              _result.setCartGroupId(_tmpCartGroupId);
              final int _tmpParentBrandId;
              _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
              _result.setParentBrandId(_tmpParentBrandId);
              final String _tmpProductName;
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              _result.setProductName(_tmpProductName);
              final String _tmpProductImageUrl;
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              _result.setProductImageUrl(_tmpProductImageUrl);
              final int _tmpVegCartProduct;
              _tmpVegCartProduct = _cursor.getInt(_cursorIndexOfVegCartProduct);
              _result.setVegCartProduct(_tmpVegCartProduct);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _result.setPrice(_tmpPrice);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _result.setOfferPrice(_tmpOfferPrice);
              final Integer _tmpOfferPriceUsed;
              // A NULL column becomes a null Integer instead of the 0 a plain getInt would hand
              // back, keeping the absent case visible to callers.
              if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                _tmpOfferPriceUsed = null;
              } else {
                _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
              }
              _result.setOfferPriceUsed(_tmpOfferPriceUsed);
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _result.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _result.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpAvailableCartProduct;
              _tmpAvailableCartProduct = _cursor.getInt(_cursorIndexOfAvailableCartProduct);
              _result.setAvailableCartProduct(_tmpAvailableCartProduct);
              final Integer _tmpPriceUpdated;
              if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                _tmpPriceUpdated = null;
              } else {
                _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
              }
              _result.setPriceUpdated(_tmpPriceUpdated);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _result.setQuantity(_tmpQuantity);
              final long _tmpProductTimeStamp;
              _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
              _result.setProductTimeStamp(_tmpProductTimeStamp);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _result.setPreparationTime(_tmpPreparationTime);
              final String _tmp;
              // The raw string is handed to the shared converter, which rebuilds the customisation
              // group list; what a NULL column becomes is up to the converter.
              _tmp = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
              _result.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp));
            } else {
              // No elite product stored: observers receive null, so they must handle a null value.
              _result = null;
            }
            // A read changes nothing, but marking success lets endTransaction finish normally
            // instead of rolling back.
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
  public LiveData<List<CartProduct>> getCartProductsByProductIdLiveData(final int productId,
      final int parentBrandId) {
    final String _sql = "SELECT * FROM cart_product WHERE productId = ? AND parentBrandId = ?";
    // Two arguments are bound once here, so the LiveData stays tied to this product and brand for
    // its whole life; a different product needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    // Only cart_product is tracked, so changes to other cart tables do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_product"}, true, new Callable<List<CartProduct>>() {
      @Override
      public List<CartProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfProductCustomised = CursorUtil.getColumnIndexOrThrow(_cursor, "productCustomised");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfTotalDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayPrice");
            final int _cursorIndexOfViewCartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCartPrice");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfTotalDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayOfferPrice");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCartProduct");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartProduct");
            final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sureOfferPrice");
            final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCustomisationGroups");
            final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
            final int _cursorIndexOfCouponOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferPrice");
            final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            // The list is sized to the cursor's row count so it does not grow while filling.
            final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
            // moveToNext starts before the first row, so each row, including the first, is read
            // exactly once and an empty cursor gives an empty list.
            while(_cursor.moveToNext()) {
              final CartProduct _item;
              _item = new CartProduct();
              final boolean _tmpProductCustomised;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfProductCustomised);
              // Any non-zero stored value counts as true, so a stored 1 reads back as true and 0
              // as false.
              _tmpProductCustomised = _tmp != 0;
              _item.setProductCustomised(_tmpProductCustomised);
              final int _tmpCartGroupId;
              _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
              _item.setCartGroupId(_tmpCartGroupId);
              final float _tmpTotalDisplayPrice;
              _tmpTotalDisplayPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayPrice);
              _item.setTotalDisplayPrice(_tmpTotalDisplayPrice);
              final float _tmpViewCartPrice;
              _tmpViewCartPrice = _cursor.getFloat(_cursorIndexOfViewCartPrice);
              _item.setViewCartPrice(_tmpViewCartPrice);
              final float _tmpTotalPrice;
              _tmpTotalPrice = _cursor.getFloat(_cursorIndexOfTotalPrice);
              _item.setTotalPrice(_tmpTotalPrice);
              final float _tmpTotalDisplayOfferPrice;
              _tmpTotalDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayOfferPrice);
              _item.setTotalDisplayOfferPrice(_tmpTotalDisplayOfferPrice);
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item.setCurrencyPrecision(_tmpCurrencyPrecision);
              final int _tmpParentBrandId;
              _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
              _item.setParentBrandId(_tmpParentBrandId);
              final String _tmpParentBrandName;
              _tmpParentBrandName = _cursor.getString(_cursorIndexOfParentBrandName);
              _item.setParentBrandName(_tmpParentBrandName);
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              _item.setProductId(_tmpProductId);
              final String _tmpProductName;
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              _item.setProductName(_tmpProductName);
              final String _tmpProductImageUrl;
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              _item.setProductImageUrl(_tmpProductImageUrl);
              final int _tmpVegCartProduct;
              _tmpVegCartProduct = _cursor.getInt(_cursorIndexOfVegCartProduct);
              _item.setVegCartProduct(_tmpVegCartProduct);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final Integer _tmpOfferPriceUsed;
              if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                _tmpOfferPriceUsed = null;
              } else {
                _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
              }
              _item.setOfferPriceUsed(_tmpOfferPriceUsed);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpAvailableCartProduct;
              _tmpAvailableCartProduct = _cursor.getInt(_cursorIndexOfAvailableCartProduct);
              _item.setAvailableCartProduct(_tmpAvailableCartProduct);
              final Integer _tmpPriceUpdated;
              if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                _tmpPriceUpdated = null;
              } else {
                _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
              }
              _item.setPriceUpdated(_tmpPriceUpdated);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final long _tmpProductTimeStamp;
              _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
              _item.setProductTimeStamp(_tmpProductTimeStamp);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _item.setPreparationTime(_tmpPreparationTime);
              final int _tmpCustomisableCartProduct;
              _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
              _item.setCustomisableCartProduct(_tmpCustomisableCartProduct);
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _item.setFeaturedProduct(_tmpFeaturedProduct);
              final int _tmpTaxCategory;
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              _item.setTaxCategory(_tmpTaxCategory);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBackCalculatedTax);
              // sureOfferPrice returns as a nullable Float; a NULL column stays null instead of
              // becoming 0.0.
              final Float _tmpSureOfferPrice;
              if (_cursor.isNull(_cursorIndexOfSureOfferPrice)) {
                _tmpSureOfferPrice = null;
              } else {
                _tmpSureOfferPrice = _cursor.getFloat(_cursorIndexOfSureOfferPrice);
              }
              _item.setSureOfferPrice(_tmpSureOfferPrice);
              final String _tmp_1;
              // The customisation string is rebuilt into a list for each row separately, so no two
              // products share a list instance created here.
              _tmp_1 = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
              _item.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_1));
              // couponDiscountAmount keeps NULL as null, while couponOfferPrice below is always a
              // number.
              final Float _tmpCouponDiscountAmount;
              if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
                _tmpCouponDiscountAmount = null;
              } else {
                _tmpCouponDiscountAmount = _cursor.getFloat(_cursorIndexOfCouponDiscountAmount);
              }
              _item.setCouponDiscountAmount(_tmpCouponDiscountAmount);
              final float _tmpCouponOfferPrice;
              _tmpCouponOfferPrice = _cursor.getFloat(_cursorIndexOfCouponOfferPrice);
              _item.setCouponOfferPrice(_tmpCouponOfferPrice);
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
              // isReorder is the last column read; it follows the same non-zero-is-true rule as
              // productCustomised.
              _tmpIsReorder = _tmp_2 != 0;
              _item.setReorder(_tmpIsReorder);
              _result.add(_item);
            }
            // Commits the read-only transaction so endTransaction closes it normally.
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
  public List<CartProduct> getCartProductsByProductId(final int productId, final int parentBrandId) {
    final String _sql = "SELECT * FROM cart_product WHERE productId = ? AND parentBrandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    // The assertion runs after binding because binding only fills the pooled query object and
    // touches no database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reads within a transaction so all rows reflect one state of the table.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfProductCustomised = CursorUtil.getColumnIndexOrThrow(_cursor, "productCustomised");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfTotalDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayPrice");
        final int _cursorIndexOfViewCartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCartPrice");
        final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
        final int _cursorIndexOfTotalDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayOfferPrice");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCartProduct");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartProduct");
        final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sureOfferPrice");
        final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCustomisationGroups");
        final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
        final int _cursorIndexOfCouponOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferPrice");
        final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CartProduct _item;
          _item = new CartProduct();
          final boolean _tmpProductCustomised;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfProductCustomised);
          _tmpProductCustomised = _tmp != 0;
          _item.setProductCustomised(_tmpProductCustomised);
          final int _tmpCartGroupId;
          _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
          _item.setCartGroupId(_tmpCartGroupId);
          final float _tmpTotalDisplayPrice;
          _tmpTotalDisplayPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayPrice);
          _item.setTotalDisplayPrice(_tmpTotalDisplayPrice);
          final float _tmpViewCartPrice;
          _tmpViewCartPrice = _cursor.getFloat(_cursorIndexOfViewCartPrice);
          _item.setViewCartPrice(_tmpViewCartPrice);
          final float _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getFloat(_cursorIndexOfTotalPrice);
          _item.setTotalPrice(_tmpTotalPrice);
          final float _tmpTotalDisplayOfferPrice;
          _tmpTotalDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayOfferPrice);
          _item.setTotalDisplayOfferPrice(_tmpTotalDisplayOfferPrice);
          final String _tmpCurrencySymbol;
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          _item.setCurrencySymbol(_tmpCurrencySymbol);
          final int _tmpCurrencyPrecision;
          _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
          _item.setCurrencyPrecision(_tmpCurrencyPrecision);
          final int _tmpParentBrandId;
          _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
          _item.setParentBrandId(_tmpParentBrandId);
          final String _tmpParentBrandName;
          _tmpParentBrandName = _cursor.getString(_cursorIndexOfParentBrandName);
          _item.setParentBrandName(_tmpParentBrandName);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          _item.setProductId(_tmpProductId);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _item.setProductName(_tmpProductName);
          final String _tmpProductImageUrl;
          _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
          _item.setProductImageUrl(_tmpProductImageUrl);
          final int _tmpVegCartProduct;
          _tmpVegCartProduct = _cursor.getInt(_cursorIndexOfVegCartProduct);
          _item.setVegCartProduct(_tmpVegCartProduct);
          final float _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
          _item.setOfferPrice(_tmpOfferPrice);
          final Integer _tmpOfferPriceUsed;
          if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
            _tmpOfferPriceUsed = null;
          } else {
            _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
          }
          _item.setOfferPriceUsed(_tmpOfferPriceUsed);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final float _tmpDisplayPrice;
          _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
          _item.setDisplayPrice(_tmpDisplayPrice);
          final float _tmpDisplayOfferPrice;
          _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
          _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          final int _tmpAvailableCartProduct;
          _tmpAvailableCartProduct = _cursor.getInt(_cursorIndexOfAvailableCartProduct);
          _item.setAvailableCartProduct(_tmpAvailableCartProduct);
          final Integer _tmpPriceUpdated;
          if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
            _tmpPriceUpdated = null;
          } else {
            _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
          }
          _item.setPriceUpdated(_tmpPriceUpdated);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final long _tmpProductTimeStamp;
          _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
          _item.setProductTimeStamp(_tmpProductTimeStamp);
          final long _tmpPreparationTime;
          _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
          _item.setPreparationTime(_tmpPreparationTime);
          final int _tmpCustomisableCartProduct;
          _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
          _item.setCustomisableCartProduct(_tmpCustomisableCartProduct);
          final int _tmpFeaturedProduct;
          _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
          _item.setFeaturedProduct(_tmpFeaturedProduct);
          final int _tmpTaxCategory;
          _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          _item.setTaxCategory(_tmpTaxCategory);
          final int _tmpBackCalculatedTax;
          _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
          _item.setBackCalculatedTax(_tmpBackCalculatedTax);
          final Float _tmpSureOfferPrice;
          if (_cursor.isNull(_cursorIndexOfSureOfferPrice)) {
            _tmpSureOfferPrice = null;
          } else {
            _tmpSureOfferPrice = _cursor.getFloat(_cursorIndexOfSureOfferPrice);
          }
          _item.setSureOfferPrice(_tmpSureOfferPrice);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
          _item.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_1));
          final Float _tmpCouponDiscountAmount;
          if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
            _tmpCouponDiscountAmount = null;
          } else {
            _tmpCouponDiscountAmount = _cursor.getFloat(_cursorIndexOfCouponDiscountAmount);
          }
          _item.setCouponDiscountAmount(_tmpCouponDiscountAmount);
          final float _tmpCouponOfferPrice;
          _tmpCouponOfferPrice = _cursor.getFloat(_cursorIndexOfCouponOfferPrice);
          _item.setCouponOfferPrice(_tmpCouponOfferPrice);
          final boolean _tmpIsReorder;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
          _tmpIsReorder = _tmp_2 != 0;
          _item.setReorder(_tmpIsReorder);
          _result.add(_item);
        }
        // Marks the read transaction successful before returning so endTransaction commits it
        // rather than rolling it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData versions, this one-shot query is released right after the cursor
        // closes, since it will not be run again.
        _statement.release();
      }
    } finally {
      // Closes the transaction last, after the cursor and query are already cleaned up by the
      // inner finally.
      __db.endTransaction();
    }
  }

  @Override
  public List<CartProduct> getAllCartProductList() {
    // No filter and no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM cart_product";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfProductCustomised = CursorUtil.getColumnIndexOrThrow(_cursor, "productCustomised");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfTotalDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayPrice");
        final int _cursorIndexOfViewCartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCartPrice");
        final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
        final int _cursorIndexOfTotalDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayOfferPrice");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCartProduct");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartProduct");
        final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sureOfferPrice");
        final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCustomisationGroups");
        final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
        final int _cursorIndexOfCouponOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferPrice");
        final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        // Pre-sized from the cursor count so all cart rows fit without resizing.
        final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CartProduct _item;
          _item = new CartProduct();
          final boolean _tmpProductCustomised;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfProductCustomised);
          _tmpProductCustomised = _tmp != 0;
          _item.setProductCustomised(_tmpProductCustomised);
          final int _tmpCartGroupId;
          _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
          _item.setCartGroupId(_tmpCartGroupId);
          final float _tmpTotalDisplayPrice;
          _tmpTotalDisplayPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayPrice);
          _item.setTotalDisplayPrice(_tmpTotalDisplayPrice);
          final float _tmpViewCartPrice;
          _tmpViewCartPrice = _cursor.getFloat(_cursorIndexOfViewCartPrice);
          _item.setViewCartPrice(_tmpViewCartPrice);
          final float _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getFloat(_cursorIndexOfTotalPrice);
          _item.setTotalPrice(_tmpTotalPrice);
          final float _tmpTotalDisplayOfferPrice;
          _tmpTotalDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayOfferPrice);
          _item.setTotalDisplayOfferPrice(_tmpTotalDisplayOfferPrice);
          final String _tmpCurrencySymbol;
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          _item.setCurrencySymbol(_tmpCurrencySymbol);
          final int _tmpCurrencyPrecision;
          _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
          _item.setCurrencyPrecision(_tmpCurrencyPrecision);
          final int _tmpParentBrandId;
          _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
          _item.setParentBrandId(_tmpParentBrandId);
          final String _tmpParentBrandName;
          _tmpParentBrandName = _cursor.getString(_cursorIndexOfParentBrandName);
          _item.setParentBrandName(_tmpParentBrandName);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          _item.setProductId(_tmpProductId);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _item.setProductName(_tmpProductName);
          final String _tmpProductImageUrl;
          _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
          _item.setProductImageUrl(_tmpProductImageUrl);
          final int _tmpVegCartProduct;
          _tmpVegCartProduct = _cursor.getInt(_cursorIndexOfVegCartProduct);
          _item.setVegCartProduct(_tmpVegCartProduct);
          final float _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
          _item.setOfferPrice(_tmpOfferPrice);
          final Integer _tmpOfferPriceUsed;
          if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
            _tmpOfferPriceUsed = null;
          } else {
            _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
          }
          _item.setOfferPriceUsed(_tmpOfferPriceUsed);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final float _tmpDisplayPrice;
          _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
          _item.setDisplayPrice(_tmpDisplayPrice);
          final float _tmpDisplayOfferPrice;
          _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
          _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          final int _tmpAvailableCartProduct;
          _tmpAvailableCartProduct = _cursor.getInt(_cursorIndexOfAvailableCartProduct);
          _item.setAvailableCartProduct(_tmpAvailableCartProduct);
          final Integer _tmpPriceUpdated;
          if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
            _tmpPriceUpdated = null;
          } else {
            _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
          }
          _item.setPriceUpdated(_tmpPriceUpdated);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final long _tmpProductTimeStamp;
          _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
          _item.setProductTimeStamp(_tmpProductTimeStamp);
          final long _tmpPreparationTime;
          _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
          _item.setPreparationTime(_tmpPreparationTime);
          final int _tmpCustomisableCartProduct;
          _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
          _item.setCustomisableCartProduct(_tmpCustomisableCartProduct);
          final int _tmpFeaturedProduct;
          _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
          _item.setFeaturedProduct(_tmpFeaturedProduct);
          final int _tmpTaxCategory;
          _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          _item.setTaxCategory(_tmpTaxCategory);
          final int _tmpBackCalculatedTax;
          _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
          _item.setBackCalculatedTax(_tmpBackCalculatedTax);
          final Float _tmpSureOfferPrice;
          if (_cursor.isNull(_cursorIndexOfSureOfferPrice)) {
            _tmpSureOfferPrice = null;
          } else {
            _tmpSureOfferPrice = _cursor.getFloat(_cursorIndexOfSureOfferPrice);
          }
          _item.setSureOfferPrice(_tmpSureOfferPrice);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
          _item.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_1));
          final Float _tmpCouponDiscountAmount;
          if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
            _tmpCouponDiscountAmount = null;
          } else {
            _tmpCouponDiscountAmount = _cursor.getFloat(_cursorIndexOfCouponDiscountAmount);
          }
          _item.setCouponDiscountAmount(_tmpCouponDiscountAmount);
          final float _tmpCouponOfferPrice;
          _tmpCouponOfferPrice = _cursor.getFloat(_cursorIndexOfCouponOfferPrice);
          _item.setCouponOfferPrice(_tmpCouponOfferPrice);
          final boolean _tmpIsReorder;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
          _tmpIsReorder = _tmp_2 != 0;
          _item.setReorder(_tmpIsReorder);
          _result.add(_item);
        }
        // The transaction was only for a consistent read; committing it changes nothing in the
        // tables.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled query goes back right after use because this method does not keep it.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CartProduct getCartProductWithCustomisation(final int parentBrandId, final int productId,
      final int cartGroupId) {
    // All three key values are matched, so at most the one row for that variant is expected.
    final String _sql = "SELECT * FROM cart_product WHERE productId = ? AND parentBrandId = ? AND cartGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Index 1 is productId even though productId is the second parameter.
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfProductCustomised = CursorUtil.getColumnIndexOrThrow(_cursor, "productCustomised");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfTotalDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayPrice");
        final int _cursorIndexOfViewCartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCartPrice");
        final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
        final int _cursorIndexOfTotalDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayOfferPrice");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCartProduct");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartProduct");
        final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sureOfferPrice");
        final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCustomisationGroups");
        final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
        final int _cursorIndexOfCouponOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferPrice");
        final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final CartProduct _result;
        // Only the first row is mapped; if more than one row somehow matched, the rest would be
        // ignored.
        if(_cursor.moveToFirst()) {
          _result = new CartProduct();
          final boolean _tmpProductCustomised;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfProductCustomised);
          _tmpProductCustomised = _tmp != 0;
          _result.setProductCustomised(_tmpProductCustomised);
          final int _tmpCartGroupId;
          _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
          _result.setCartGroupId(_tmpCartGroupId);
          final float _tmpTotalDisplayPrice;
          _tmpTotalDisplayPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayPrice);
          _result.setTotalDisplayPrice(_tmpTotalDisplayPrice);
          final float _tmpViewCartPrice;
          _tmpViewCartPrice = _cursor.getFloat(_cursorIndexOfViewCartPrice);
          _result.setViewCartPrice(_tmpViewCartPrice);
          final float _tmpTotalPrice;
          _tmpTotalPrice = _cursor.getFloat(_cursorIndexOfTotalPrice);
          _result.setTotalPrice(_tmpTotalPrice);
          final float _tmpTotalDisplayOfferPrice;
          _tmpTotalDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayOfferPrice);
          _result.setTotalDisplayOfferPrice(_tmpTotalDisplayOfferPrice);
          final String _tmpCurrencySymbol;
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
          _result.setCurrencySymbol(_tmpCurrencySymbol);
          final int _tmpCurrencyPrecision;
          _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
          _result.setCurrencyPrecision(_tmpCurrencyPrecision);
          final int _tmpParentBrandId;
          _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
          _result.setParentBrandId(_tmpParentBrandId);
          final String _tmpParentBrandName;
          _tmpParentBrandName = _cursor.getString(_cursorIndexOfParentBrandName);
          _result.setParentBrandName(_tmpParentBrandName);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          _result.setProductId(_tmpProductId);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _result.setProductName(_tmpProductName);
          final String _tmpProductImageUrl;
          _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
          _result.setProductImageUrl(_tmpProductImageUrl);
          final int _tmpVegCartProduct;
          _tmpVegCartProduct = _cursor.getInt(_cursorIndexOfVegCartProduct);
          _result.setVegCartProduct(_tmpVegCartProduct);
          final float _tmpOfferPrice;
          _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
          _result.setOfferPrice(_tmpOfferPrice);
          final Integer _tmpOfferPriceUsed;
          if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
            _tmpOfferPriceUsed = null;
          } else {
            _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
          }
          _result.setOfferPriceUsed(_tmpOfferPriceUsed);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _result.setPrice(_tmpPrice);
          final float _tmpDisplayPrice;
          _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
          _result.setDisplayPrice(_tmpDisplayPrice);
          final float _tmpDisplayOfferPrice;
          _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
          _result.setDisplayOfferPrice(_tmpDisplayOfferPrice);
          final int _tmpAvailableCartProduct;
          _tmpAvailableCartProduct = _cursor.getInt(_cursorIndexOfAvailableCartProduct);
          _result.setAvailableCartProduct(_tmpAvailableCartProduct);
          final Integer _tmpPriceUpdated;
          if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
            _tmpPriceUpdated = null;
          } else {
            _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
          }
          _result.setPriceUpdated(_tmpPriceUpdated);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _result.setQuantity(_tmpQuantity);
          final long _tmpProductTimeStamp;
          _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
          _result.setProductTimeStamp(_tmpProductTimeStamp);
          final long _tmpPreparationTime;
          _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
          _result.setPreparationTime(_tmpPreparationTime);
          final int _tmpCustomisableCartProduct;
          _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
          _result.setCustomisableCartProduct(_tmpCustomisableCartProduct);
          final int _tmpFeaturedProduct;
          _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
          _result.setFeaturedProduct(_tmpFeaturedProduct);
          final int _tmpTaxCategory;
          _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          _result.setTaxCategory(_tmpTaxCategory);
          final int _tmpBackCalculatedTax;
          _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
          _result.setBackCalculatedTax(_tmpBackCalculatedTax);
          final Float _tmpSureOfferPrice;
          if (_cursor.isNull(_cursorIndexOfSureOfferPrice)) {
            _tmpSureOfferPrice = null;
          } else {
            _tmpSureOfferPrice = _cursor.getFloat(_cursorIndexOfSureOfferPrice);
          }
          _result.setSureOfferPrice(_tmpSureOfferPrice);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
          _result.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_1));
          final Float _tmpCouponDiscountAmount;
          if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
            _tmpCouponDiscountAmount = null;
          } else {
            _tmpCouponDiscountAmount = _cursor.getFloat(_cursorIndexOfCouponDiscountAmount);
          }
          _result.setCouponDiscountAmount(_tmpCouponDiscountAmount);
          final float _tmpCouponOfferPrice;
          _tmpCouponOfferPrice = _cursor.getFloat(_cursorIndexOfCouponOfferPrice);
          _result.setCouponOfferPrice(_tmpCouponOfferPrice);
          final boolean _tmpIsReorder;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
          _tmpIsReorder = _tmp_2 != 0;
          _result.setReorder(_tmpIsReorder);
        } else {
          // null means no such variant is in the cart; callers must check for it before using the
          // result.
          _result = null;
        }
        __db.setTransactionSuccessful();
        // Returning inside the try still runs both finally blocks: cursor closed and query
        // released, then the transaction ended.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<CartProduct> getCartProductWithCustomisationLiveData(final int parentBrandId,
      final int productId, final int cartGroupId) {
    final String _sql = "SELECT * FROM cart_product WHERE productId = ? AND parentBrandId = ? AND cartGroupId = ?";
    // Three arguments bound once for the life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    // The tracker re-runs the callable after any write to cart_product, even writes to other
    // products, and emits the result each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_product"}, true, new Callable<CartProduct>() {
      @Override
      public CartProduct call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfProductCustomised = CursorUtil.getColumnIndexOrThrow(_cursor, "productCustomised");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfTotalDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayPrice");
            final int _cursorIndexOfViewCartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCartPrice");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfTotalDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayOfferPrice");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCartProduct");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartProduct");
            final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sureOfferPrice");
            final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCustomisationGroups");
            final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
            final int _cursorIndexOfCouponOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferPrice");
            final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final CartProduct _result;
            if(_cursor.moveToFirst()) {
              _result = new CartProduct();
              final boolean _tmpProductCustomised;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfProductCustomised);
              _tmpProductCustomised = _tmp != 0;
              _result.setProductCustomised(_tmpProductCustomised);
              final int _tmpCartGroupId;
              _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
              _result.setCartGroupId(_tmpCartGroupId);
              final float _tmpTotalDisplayPrice;
              _tmpTotalDisplayPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayPrice);
              _result.setTotalDisplayPrice(_tmpTotalDisplayPrice);
              final float _tmpViewCartPrice;
              _tmpViewCartPrice = _cursor.getFloat(_cursorIndexOfViewCartPrice);
              _result.setViewCartPrice(_tmpViewCartPrice);
              final float _tmpTotalPrice;
              _tmpTotalPrice = _cursor.getFloat(_cursorIndexOfTotalPrice);
              _result.setTotalPrice(_tmpTotalPrice);
              final float _tmpTotalDisplayOfferPrice;
              _tmpTotalDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayOfferPrice);
              _result.setTotalDisplayOfferPrice(_tmpTotalDisplayOfferPrice);
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _result.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _result.setCurrencyPrecision(_tmpCurrencyPrecision);
              final int _tmpParentBrandId;
              _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
              _result.setParentBrandId(_tmpParentBrandId);
              final String _tmpParentBrandName;
              _tmpParentBrandName = _cursor.getString(_cursorIndexOfParentBrandName);
              _result.setParentBrandName(_tmpParentBrandName);
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              _result.setProductId(_tmpProductId);
              final String _tmpProductName;
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              _result.setProductName(_tmpProductName);
              final String _tmpProductImageUrl;
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              _result.setProductImageUrl(_tmpProductImageUrl);
              final int _tmpVegCartProduct;
              _tmpVegCartProduct = _cursor.getInt(_cursorIndexOfVegCartProduct);
              _result.setVegCartProduct(_tmpVegCartProduct);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _result.setOfferPrice(_tmpOfferPrice);
              final Integer _tmpOfferPriceUsed;
              if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                _tmpOfferPriceUsed = null;
              } else {
                _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
              }
              _result.setOfferPriceUsed(_tmpOfferPriceUsed);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _result.setPrice(_tmpPrice);
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _result.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _result.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpAvailableCartProduct;
              _tmpAvailableCartProduct = _cursor.getInt(_cursorIndexOfAvailableCartProduct);
              _result.setAvailableCartProduct(_tmpAvailableCartProduct);
              final Integer _tmpPriceUpdated;
              if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                _tmpPriceUpdated = null;
              } else {
                _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
              }
              _result.setPriceUpdated(_tmpPriceUpdated);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _result.setQuantity(_tmpQuantity);
              final long _tmpProductTimeStamp;
              _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
              _result.setProductTimeStamp(_tmpProductTimeStamp);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _result.setPreparationTime(_tmpPreparationTime);
              final int _tmpCustomisableCartProduct;
              _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
              _result.setCustomisableCartProduct(_tmpCustomisableCartProduct);
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _result.setFeaturedProduct(_tmpFeaturedProduct);
              final int _tmpTaxCategory;
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              _result.setTaxCategory(_tmpTaxCategory);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _result.setBackCalculatedTax(_tmpBackCalculatedTax);
              final Float _tmpSureOfferPrice;
              if (_cursor.isNull(_cursorIndexOfSureOfferPrice)) {
                _tmpSureOfferPrice = null;
              } else {
                _tmpSureOfferPrice = _cursor.getFloat(_cursorIndexOfSureOfferPrice);
              }
              _result.setSureOfferPrice(_tmpSureOfferPrice);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
              _result.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_1));
              final Float _tmpCouponDiscountAmount;
              if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
                _tmpCouponDiscountAmount = null;
              } else {
                _tmpCouponDiscountAmount = _cursor.getFloat(_cursorIndexOfCouponDiscountAmount);
              }
              _result.setCouponDiscountAmount(_tmpCouponDiscountAmount);
              final float _tmpCouponOfferPrice;
              _tmpCouponOfferPrice = _cursor.getFloat(_cursorIndexOfCouponOfferPrice);
              _result.setCouponOfferPrice(_tmpCouponOfferPrice);
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
              _tmpIsReorder = _tmp_2 != 0;
              _result.setReorder(_tmpIsReorder);
            } else {
              // Emitting null tells observers the variant is no longer in the cart, for example
              // after removeCartProduct.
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
  public LiveData<List<CartProduct>> getAllCartProducts() {
    final String _sql = "SELECT * FROM cart_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracking cart_product alone means deleting free products or elite products does not re-run
    // this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_product"}, true, new Callable<List<CartProduct>>() {
      @Override
      public List<CartProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfProductCustomised = CursorUtil.getColumnIndexOrThrow(_cursor, "productCustomised");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfTotalDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayPrice");
            final int _cursorIndexOfViewCartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCartPrice");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfTotalDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayOfferPrice");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCartProduct");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartProduct");
            final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sureOfferPrice");
            final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCustomisationGroups");
            final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
            final int _cursorIndexOfCouponOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferPrice");
            final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            // Rebuilt from scratch on each run, so every emission is a new list with new objects.
            final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartProduct _item;
              _item = new CartProduct();
              final boolean _tmpProductCustomised;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfProductCustomised);
              _tmpProductCustomised = _tmp != 0;
              _item.setProductCustomised(_tmpProductCustomised);
              final int _tmpCartGroupId;
              _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
              _item.setCartGroupId(_tmpCartGroupId);
              final float _tmpTotalDisplayPrice;
              _tmpTotalDisplayPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayPrice);
              _item.setTotalDisplayPrice(_tmpTotalDisplayPrice);
              final float _tmpViewCartPrice;
              _tmpViewCartPrice = _cursor.getFloat(_cursorIndexOfViewCartPrice);
              _item.setViewCartPrice(_tmpViewCartPrice);
              final float _tmpTotalPrice;
              _tmpTotalPrice = _cursor.getFloat(_cursorIndexOfTotalPrice);
              _item.setTotalPrice(_tmpTotalPrice);
              final float _tmpTotalDisplayOfferPrice;
              _tmpTotalDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayOfferPrice);
              _item.setTotalDisplayOfferPrice(_tmpTotalDisplayOfferPrice);
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item.setCurrencyPrecision(_tmpCurrencyPrecision);
              final int _tmpParentBrandId;
              _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
              _item.setParentBrandId(_tmpParentBrandId);
              final String _tmpParentBrandName;
              _tmpParentBrandName = _cursor.getString(_cursorIndexOfParentBrandName);
              _item.setParentBrandName(_tmpParentBrandName);
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              _item.setProductId(_tmpProductId);
              final String _tmpProductName;
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              _item.setProductName(_tmpProductName);
              final String _tmpProductImageUrl;
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              _item.setProductImageUrl(_tmpProductImageUrl);
              final int _tmpVegCartProduct;
              _tmpVegCartProduct = _cursor.getInt(_cursorIndexOfVegCartProduct);
              _item.setVegCartProduct(_tmpVegCartProduct);
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item.setOfferPrice(_tmpOfferPrice);
              final Integer _tmpOfferPriceUsed;
              if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                _tmpOfferPriceUsed = null;
              } else {
                _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
              }
              _item.setOfferPriceUsed(_tmpOfferPriceUsed);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              final int _tmpAvailableCartProduct;
              _tmpAvailableCartProduct = _cursor.getInt(_cursorIndexOfAvailableCartProduct);
              _item.setAvailableCartProduct(_tmpAvailableCartProduct);
              final Integer _tmpPriceUpdated;
              if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                _tmpPriceUpdated = null;
              } else {
                _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
              }
              _item.setPriceUpdated(_tmpPriceUpdated);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final long _tmpProductTimeStamp;
              _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
              _item.setProductTimeStamp(_tmpProductTimeStamp);
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _item.setPreparationTime(_tmpPreparationTime);
              final int _tmpCustomisableCartProduct;
              _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
              _item.setCustomisableCartProduct(_tmpCustomisableCartProduct);
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _item.setFeaturedProduct(_tmpFeaturedProduct);
              final int _tmpTaxCategory;
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              _item.setTaxCategory(_tmpTaxCategory);
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item.setBackCalculatedTax(_tmpBackCalculatedTax);
              final Float _tmpSureOfferPrice;
              if (_cursor.isNull(_cursorIndexOfSureOfferPrice)) {
                _tmpSureOfferPrice = null;
              } else {
                _tmpSureOfferPrice = _cursor.getFloat(_cursorIndexOfSureOfferPrice);
              }
              _item.setSureOfferPrice(_tmpSureOfferPrice);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
              _item.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_1));
              final Float _tmpCouponDiscountAmount;
              if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
                _tmpCouponDiscountAmount = null;
              } else {
                _tmpCouponDiscountAmount = _cursor.getFloat(_cursorIndexOfCouponDiscountAmount);
              }
              _item.setCouponDiscountAmount(_tmpCouponDiscountAmount);
              final float _tmpCouponOfferPrice;
              _tmpCouponOfferPrice = _cursor.getFloat(_cursorIndexOfCouponOfferPrice);
              _item.setCouponOfferPrice(_tmpCouponOfferPrice);
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
              _tmpIsReorder = _tmp_2 != 0;
              _item.setReorder(_tmpIsReorder);
              _result.add(_item);
            }
            // Success marker for the read transaction wrapping the whole-table scan.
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
  public List<CartProduct> getCartProducts(final int parentBrandId) {
    final String _sql = "SELECT * FROM cart_product WHERE parentBrandId = ?";
    // One argument: the parent brand id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    __db.assertNotSuspendingTransaction();
    // Runs straight on the database without beginTransaction, so each step of the cursor reads the
    // table as it is at that moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductCustomised = CursorUtil.getColumnIndexOrThrow(_cursor, "productCustomised");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
      final int _cursorIndexOfTotalDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayPrice");
      final int _cursorIndexOfViewCartPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCartPrice");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfTotalDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDisplayOfferPrice");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
      final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
      final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCartProduct");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
      final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
      final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartProduct");
      final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
      final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
      final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
      final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sureOfferPrice");
      final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "cartCustomisationGroups");
      final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscountAmount");
      final int _cursorIndexOfCouponOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferPrice");
      final int _cursorIndexOfReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
      // An empty list, not null, is returned when the brand has no products.
      final List<CartProduct> _result = new ArrayList<CartProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartProduct _item;
        _item = new CartProduct();
        final boolean _tmpProductCustomised;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductCustomised);
        _tmpProductCustomised = _tmp != 0;
        _item.setProductCustomised(_tmpProductCustomised);
        final int _tmpCartGroupId;
        _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
        _item.setCartGroupId(_tmpCartGroupId);
        final float _tmpTotalDisplayPrice;
        _tmpTotalDisplayPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayPrice);
        _item.setTotalDisplayPrice(_tmpTotalDisplayPrice);
        final float _tmpViewCartPrice;
        _tmpViewCartPrice = _cursor.getFloat(_cursorIndexOfViewCartPrice);
        _item.setViewCartPrice(_tmpViewCartPrice);
        final float _tmpTotalPrice;
        _tmpTotalPrice = _cursor.getFloat(_cursorIndexOfTotalPrice);
        _item.setTotalPrice(_tmpTotalPrice);
        final float _tmpTotalDisplayOfferPrice;
        _tmpTotalDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfTotalDisplayOfferPrice);
        _item.setTotalDisplayOfferPrice(_tmpTotalDisplayOfferPrice);
        final String _tmpCurrencySymbol;
        _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        _item.setCurrencySymbol(_tmpCurrencySymbol);
        final int _tmpCurrencyPrecision;
        _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
        _item.setCurrencyPrecision(_tmpCurrencyPrecision);
        final int _tmpParentBrandId;
        _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
        _item.setParentBrandId(_tmpParentBrandId);
        final String _tmpParentBrandName;
        _tmpParentBrandName = _cursor.getString(_cursorIndexOfParentBrandName);
        _item.setParentBrandName(_tmpParentBrandName);
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final String _tmpProductImageUrl;
        _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
        _item.setProductImageUrl(_tmpProductImageUrl);
        final int _tmpVegCartProduct;
        _tmpVegCartProduct = _cursor.getInt(_cursorIndexOfVegCartProduct);
        _item.setVegCartProduct(_tmpVegCartProduct);
        final float _tmpOfferPrice;
        _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
        _item.setOfferPrice(_tmpOfferPrice);
        final Integer _tmpOfferPriceUsed;
        if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
          _tmpOfferPriceUsed = null;
        } else {
          _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
        }
        _item.setOfferPriceUsed(_tmpOfferPriceUsed);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpDisplayPrice;
        _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
        _item.setDisplayPrice(_tmpDisplayPrice);
        final float _tmpDisplayOfferPrice;
        _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
        _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
        final int _tmpAvailableCartProduct;
        _tmpAvailableCartProduct = _cursor.getInt(_cursorIndexOfAvailableCartProduct);
        _item.setAvailableCartProduct(_tmpAvailableCartProduct);
        final Integer _tmpPriceUpdated;
        if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
          _tmpPriceUpdated = null;
        } else {
          _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
        }
        _item.setPriceUpdated(_tmpPriceUpdated);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final long _tmpProductTimeStamp;
        _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
        _item.setProductTimeStamp(_tmpProductTimeStamp);
        final long _tmpPreparationTime;
        _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
        _item.setPreparationTime(_tmpPreparationTime);
        final int _tmpCustomisableCartProduct;
        _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
        _item.setCustomisableCartProduct(_tmpCustomisableCartProduct);
        final int _tmpFeaturedProduct;
        _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
        _item.setFeaturedProduct(_tmpFeaturedProduct);
        final int _tmpTaxCategory;
        _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
        _item.setTaxCategory(_tmpTaxCategory);
        final int _tmpBackCalculatedTax;
        _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
        _item.setBackCalculatedTax(_tmpBackCalculatedTax);
        final Float _tmpSureOfferPrice;
        if (_cursor.isNull(_cursorIndexOfSureOfferPrice)) {
          _tmpSureOfferPrice = null;
        } else {
          _tmpSureOfferPrice = _cursor.getFloat(_cursorIndexOfSureOfferPrice);
        }
        _item.setSureOfferPrice(_tmpSureOfferPrice);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
        _item.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_1));
        final Float _tmpCouponDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
          _tmpCouponDiscountAmount = null;
        } else {
          _tmpCouponDiscountAmount = _cursor.getFloat(_cursorIndexOfCouponDiscountAmount);
        }
        _item.setCouponDiscountAmount(_tmpCouponDiscountAmount);
        final float _tmpCouponOfferPrice;
        _tmpCouponOfferPrice = _cursor.getFloat(_cursorIndexOfCouponOfferPrice);
        _item.setCouponOfferPrice(_tmpCouponOfferPrice);
        final boolean _tmpIsReorder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfReorder);
        _tmpIsReorder = _tmp_2 != 0;
        _item.setReorder(_tmpIsReorder);
        _result.add(_item);
      }
      // No transaction to commit here, so the result is returned directly and the finally block
      // only closes the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getElitePurchaseValue() {
    // No WHERE clause: when cart holds several rows, only the first one the cursor returns is
    // used.
    final String _sql = "SELECT eliteProductPurchased FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // Column index 0 is used directly because the query selects a single column.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          // An empty cart table yields 0 rather than an error.
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CartFreeProduct>> getCartAllFreeProduct() {
    final String _sql = "SELECT * FROM cart_free_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the callable on the ordinary query executor, and the callable itself opens no
    // transaction, unlike the cart_product LiveData readers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_free_product"}, false, new Callable<List<CartFreeProduct>>() {
      @Override
      public List<CartFreeProduct> call() throws Exception {
        // Without a surrounding transaction the cursor reads the table directly; only the cursor
        // needs closing afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIneligibleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "ineligibleProduct");
          final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
          final int _cursorIndexOfProductLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocked");
          final int _cursorIndexOfFreeProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfVegFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegFreeProduct");
          final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
          final int _cursorIndexOfImageDalbetor = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDalbetor");
          final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
          final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
          final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
          final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
          final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
          final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
          final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
          final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
          final int _cursorIndexOfDefaultProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultProduct");
          final int _cursorIndexOfProductTags = CursorUtil.getColumnIndexOrThrow(_cursor, "productTags");
          final int _cursorIndexOfInfoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "infoMessage");
          // Sized from the row count; an empty table yields an empty list.
          final List<CartFreeProduct> _result = new ArrayList<CartFreeProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartFreeProduct _item;
            _item = new CartFreeProduct();
            final int _tmpIneligibleProduct;
            // ineligibleProduct is copied as a raw int, so callers see 0, 1 or whatever else was
            // stored.
            _tmpIneligibleProduct = _cursor.getInt(_cursorIndexOfIneligibleProduct);
            _item.setIneligibleProduct(_tmpIneligibleProduct);
            final String _tmpBrandLogo;
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            _item.setBrandLogo(_tmpBrandLogo);
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _item.setCurrencySymbol(_tmpCurrencySymbol);
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            _item.setCurrencyPrecision(_tmpCurrencyPrecision);
            final Integer _tmpProductLocked;
            // productLocked keeps NULL as null, letting callers tell an unknown lock state from 0.
            if (_cursor.isNull(_cursorIndexOfProductLocked)) {
              _tmpProductLocked = null;
            } else {
              _tmpProductLocked = _cursor.getInt(_cursorIndexOfProductLocked);
            }
            _item.setProductLocked(_tmpProductLocked);
            final int _tmpFreeProductId;
            _tmpFreeProductId = _cursor.getInt(_cursorIndexOfFreeProductId);
            _item.setFreeProductId(_tmpFreeProductId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpVegFreeProduct;
            _tmpVegFreeProduct = _cursor.getInt(_cursorIndexOfVegFreeProduct);
            _item.setVegFreeProduct(_tmpVegFreeProduct);
            final int _tmpParentBrandId;
            _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
            _item.setParentBrandId(_tmpParentBrandId);
            final Integer _tmpQuantity;
            // Free-product quantity is nullable here, unlike cart_product where it is always a
            // number.
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
            final String _tmpProductImageUrl;
            _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            _item.setProductImageUrl(_tmpProductImageUrl);
            final String _tmpImageDalbetor;
            // imageDalbetor is copied as stored; NULL becomes a null String.
            _tmpImageDalbetor = _cursor.getString(_cursorIndexOfImageDalbetor);
            _item.setImageDalbetor(_tmpImageDalbetor);
            final Integer _tmpOfferPriceUsed;
            if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
              _tmpOfferPriceUsed = null;
            } else {
              _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
            }
            _item.setOfferPriceUsed(_tmpOfferPriceUsed);
            final Integer _tmpPriceUpdated;
            if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
              _tmpPriceUpdated = null;
            } else {
              _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
            }
            _item.setPriceUpdated(_tmpPriceUpdated);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.setProductName(_tmpProductName);
            final Integer _tmpAvailable;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmpAvailable = null;
            } else {
              _tmpAvailable = _cursor.getInt(_cursorIndexOfAvailable);
            }
            _item.setAvailable(_tmpAvailable);
            final long _tmpProductTimeStamp;
            _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
            _item.setProductTimeStamp(_tmpProductTimeStamp);
            final long _tmpPreparationTime;
            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
            _item.setPreparationTime(_tmpPreparationTime);
            final int _tmpCustomisableCartProduct;
            _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
            _item.setCustomisableCartProduct(_tmpCustomisableCartProduct);
            final int _tmpFeaturedProduct;
            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
            _item.setFeaturedProduct(_tmpFeaturedProduct);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
            _item.setDisplayPrice(_tmpDisplayPrice);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
            _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            final Integer _tmpTaxCategory;
            // taxCategory and defaultProduct follow the same NULL-to-null rule as the other boxed
            // fields.
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item.setTaxCategory(_tmpTaxCategory);
            final Integer _tmpDefaultProduct;
            if (_cursor.isNull(_cursorIndexOfDefaultProduct)) {
              _tmpDefaultProduct = null;
            } else {
              _tmpDefaultProduct = _cursor.getInt(_cursorIndexOfDefaultProduct);
            }
            _item.setDefaultProduct(_tmpDefaultProduct);
            final String _tmp;
            // The raw productTags string is handed to the tags converter to rebuild the list.
            _tmp = _cursor.getString(_cursorIndexOfProductTags);
            _item.setProductTags(__tagsTypeConverter.stringToObjectList(_tmp));
            final String _tmpInfoMessage;
            _tmpInfoMessage = _cursor.getString(_cursorIndexOfInfoMessage);
            _item.setInfoMessage(_tmpInfoMessage);
            _result.add(_item);
          }
          // Returned without a transaction commit, since none was opened.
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
  public List<CartFreeProduct> getEligibleFreeProduct() {
    // Selects ineligibleProduct = 0 only; rows flagged 1 are the ones
    // clearCartIneligibleFreeProducts deletes.
    final String _sql = "SELECT * FROM cart_free_product WHERE ineligibleProduct = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIneligibleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "ineligibleProduct");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
      final int _cursorIndexOfProductLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocked");
      final int _cursorIndexOfFreeProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfVegFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegFreeProduct");
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
      final int _cursorIndexOfImageDalbetor = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDalbetor");
      final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
      final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
      final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
      final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
      final int _cursorIndexOfDefaultProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultProduct");
      final int _cursorIndexOfProductTags = CursorUtil.getColumnIndexOrThrow(_cursor, "productTags");
      final int _cursorIndexOfInfoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "infoMessage");
      // No eligible rows gives an empty list.
      final List<CartFreeProduct> _result = new ArrayList<CartFreeProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartFreeProduct _item;
        _item = new CartFreeProduct();
        final int _tmpIneligibleProduct;
        _tmpIneligibleProduct = _cursor.getInt(_cursorIndexOfIneligibleProduct);
        _item.setIneligibleProduct(_tmpIneligibleProduct);
        final String _tmpBrandLogo;
        _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
        _item.setBrandLogo(_tmpBrandLogo);
        final String _tmpCurrencySymbol;
        _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        _item.setCurrencySymbol(_tmpCurrencySymbol);
        final int _tmpCurrencyPrecision;
        _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
        _item.setCurrencyPrecision(_tmpCurrencyPrecision);
        final Integer _tmpProductLocked;
        if (_cursor.isNull(_cursorIndexOfProductLocked)) {
          _tmpProductLocked = null;
        } else {
          _tmpProductLocked = _cursor.getInt(_cursorIndexOfProductLocked);
        }
        _item.setProductLocked(_tmpProductLocked);
        final int _tmpFreeProductId;
        _tmpFreeProductId = _cursor.getInt(_cursorIndexOfFreeProductId);
        _item.setFreeProductId(_tmpFreeProductId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpVegFreeProduct;
        _tmpVegFreeProduct = _cursor.getInt(_cursorIndexOfVegFreeProduct);
        _item.setVegFreeProduct(_tmpVegFreeProduct);
        final int _tmpParentBrandId;
        _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
        _item.setParentBrandId(_tmpParentBrandId);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        _item.setQuantity(_tmpQuantity);
        final String _tmpProductImageUrl;
        _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
        _item.setProductImageUrl(_tmpProductImageUrl);
        final String _tmpImageDalbetor;
        _tmpImageDalbetor = _cursor.getString(_cursorIndexOfImageDalbetor);
        _item.setImageDalbetor(_tmpImageDalbetor);
        final Integer _tmpOfferPriceUsed;
        if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
          _tmpOfferPriceUsed = null;
        } else {
          _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
        }
        _item.setOfferPriceUsed(_tmpOfferPriceUsed);
        final Integer _tmpPriceUpdated;
        if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
          _tmpPriceUpdated = null;
        } else {
          _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
        }
        _item.setPriceUpdated(_tmpPriceUpdated);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final Integer _tmpAvailable;
        if (_cursor.isNull(_cursorIndexOfAvailable)) {
          _tmpAvailable = null;
        } else {
          _tmpAvailable = _cursor.getInt(_cursorIndexOfAvailable);
        }
        _item.setAvailable(_tmpAvailable);
        final long _tmpProductTimeStamp;
        _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
        _item.setProductTimeStamp(_tmpProductTimeStamp);
        final long _tmpPreparationTime;
        _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
        _item.setPreparationTime(_tmpPreparationTime);
        final int _tmpCustomisableCartProduct;
        _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
        _item.setCustomisableCartProduct(_tmpCustomisableCartProduct);
        final int _tmpFeaturedProduct;
        _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
        _item.setFeaturedProduct(_tmpFeaturedProduct);
        final float _tmpDisplayPrice;
        _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
        _item.setDisplayPrice(_tmpDisplayPrice);
        final float _tmpDisplayOfferPrice;
        _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
        _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
        final Integer _tmpTaxCategory;
        if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
          _tmpTaxCategory = null;
        } else {
          _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
        }
        _item.setTaxCategory(_tmpTaxCategory);
        final Integer _tmpDefaultProduct;
        if (_cursor.isNull(_cursorIndexOfDefaultProduct)) {
          _tmpDefaultProduct = null;
        } else {
          _tmpDefaultProduct = _cursor.getInt(_cursorIndexOfDefaultProduct);
        }
        _item.setDefaultProduct(_tmpDefaultProduct);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfProductTags);
        _item.setProductTags(__tagsTypeConverter.stringToObjectList(_tmp));
        final String _tmpInfoMessage;
        _tmpInfoMessage = _cursor.getString(_cursorIndexOfInfoMessage);
        _item.setInfoMessage(_tmpInfoMessage);
        _result.add(_item);
      }
      // The snapshot is detached from the database; later writes do not change it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CartFreeProduct> getEligibleLockedFreeProduct() {
    // LIMIT 1 keeps at most one row; with several locked eligible rows, which one comes back is
    // not fixed, since there is no ORDER BY.
    final String _sql = "SELECT * FROM cart_free_product WHERE ineligibleProduct = 0 AND productLocked = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-run after any change to cart_free_product, for example when a lock flag changes through
    // an insert-or-replace.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_free_product"}, false, new Callable<CartFreeProduct>() {
      @Override
      public CartFreeProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIneligibleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "ineligibleProduct");
          final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
          final int _cursorIndexOfProductLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocked");
          final int _cursorIndexOfFreeProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfVegFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegFreeProduct");
          final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
          final int _cursorIndexOfImageDalbetor = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDalbetor");
          final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
          final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
          final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
          final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
          final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
          final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
          final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
          final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
          final int _cursorIndexOfDefaultProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultProduct");
          final int _cursorIndexOfProductTags = CursorUtil.getColumnIndexOrThrow(_cursor, "productTags");
          final int _cursorIndexOfInfoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "infoMessage");
          final CartFreeProduct _result;
          // With LIMIT 1 the cursor holds at most one row, so moveToFirst is the only read needed.
          if(_cursor.moveToFirst()) {
            _result = new CartFreeProduct();
            final int _tmpIneligibleProduct;
            _tmpIneligibleProduct = _cursor.getInt(_cursorIndexOfIneligibleProduct);
            _result.setIneligibleProduct(_tmpIneligibleProduct);
            final String _tmpBrandLogo;
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            _result.setBrandLogo(_tmpBrandLogo);
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _result.setCurrencySymbol(_tmpCurrencySymbol);
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            _result.setCurrencyPrecision(_tmpCurrencyPrecision);
            final Integer _tmpProductLocked;
            if (_cursor.isNull(_cursorIndexOfProductLocked)) {
              _tmpProductLocked = null;
            } else {
              _tmpProductLocked = _cursor.getInt(_cursorIndexOfProductLocked);
            }
            _result.setProductLocked(_tmpProductLocked);
            final int _tmpFreeProductId;
            _tmpFreeProductId = _cursor.getInt(_cursorIndexOfFreeProductId);
            _result.setFreeProductId(_tmpFreeProductId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _result.setCategoryId(_tmpCategoryId);
            final int _tmpVegFreeProduct;
            _tmpVegFreeProduct = _cursor.getInt(_cursorIndexOfVegFreeProduct);
            _result.setVegFreeProduct(_tmpVegFreeProduct);
            final int _tmpParentBrandId;
            _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
            _result.setParentBrandId(_tmpParentBrandId);
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            _result.setQuantity(_tmpQuantity);
            final String _tmpProductImageUrl;
            _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            _result.setProductImageUrl(_tmpProductImageUrl);
            final String _tmpImageDalbetor;
            _tmpImageDalbetor = _cursor.getString(_cursorIndexOfImageDalbetor);
            _result.setImageDalbetor(_tmpImageDalbetor);
            final Integer _tmpOfferPriceUsed;
            if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
              _tmpOfferPriceUsed = null;
            } else {
              _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
            }
            _result.setOfferPriceUsed(_tmpOfferPriceUsed);
            final Integer _tmpPriceUpdated;
            if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
              _tmpPriceUpdated = null;
            } else {
              _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
            }
            _result.setPriceUpdated(_tmpPriceUpdated);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _result.setProductName(_tmpProductName);
            final Integer _tmpAvailable;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmpAvailable = null;
            } else {
              _tmpAvailable = _cursor.getInt(_cursorIndexOfAvailable);
            }
            _result.setAvailable(_tmpAvailable);
            final long _tmpProductTimeStamp;
            _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
            _result.setProductTimeStamp(_tmpProductTimeStamp);
            final long _tmpPreparationTime;
            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
            _result.setPreparationTime(_tmpPreparationTime);
            final int _tmpCustomisableCartProduct;
            _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
            _result.setCustomisableCartProduct(_tmpCustomisableCartProduct);
            final int _tmpFeaturedProduct;
            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
            _result.setFeaturedProduct(_tmpFeaturedProduct);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
            _result.setDisplayPrice(_tmpDisplayPrice);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
            _result.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _result.setTaxCategory(_tmpTaxCategory);
            final Integer _tmpDefaultProduct;
            if (_cursor.isNull(_cursorIndexOfDefaultProduct)) {
              _tmpDefaultProduct = null;
            } else {
              _tmpDefaultProduct = _cursor.getInt(_cursorIndexOfDefaultProduct);
            }
            _result.setDefaultProduct(_tmpDefaultProduct);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProductTags);
            _result.setProductTags(__tagsTypeConverter.stringToObjectList(_tmp));
            final String _tmpInfoMessage;
            _tmpInfoMessage = _cursor.getString(_cursorIndexOfInfoMessage);
            _result.setInfoMessage(_tmpInfoMessage);
          } else {
            // null means no eligible product is currently locked.
            _result = null;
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
  public LiveData<List<CartFreeProduct>> getEligibleUnlockedFreeProduct() {
    // Both conditions must hold: ineligibleProduct equal to 0 and productLocked equal to 0.
    final String _sql = "SELECT * FROM cart_free_product WHERE ineligibleProduct = 0 AND productLocked = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_free_product"}, false, new Callable<List<CartFreeProduct>>() {
      @Override
      public List<CartFreeProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIneligibleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "ineligibleProduct");
          final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
          final int _cursorIndexOfProductLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "productLocked");
          final int _cursorIndexOfFreeProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "freeProductId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfVegFreeProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegFreeProduct");
          final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
          final int _cursorIndexOfImageDalbetor = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDalbetor");
          final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
          final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
          final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "productTimeStamp");
          final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
          final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableCartProduct");
          final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
          final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
          final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
          final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
          final int _cursorIndexOfDefaultProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultProduct");
          final int _cursorIndexOfProductTags = CursorUtil.getColumnIndexOrThrow(_cursor, "productTags");
          final int _cursorIndexOfInfoMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "infoMessage");
          // An empty list, not null, when nothing is unlocked.
          final List<CartFreeProduct> _result = new ArrayList<CartFreeProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CartFreeProduct _item;
            _item = new CartFreeProduct();
            final int _tmpIneligibleProduct;
            _tmpIneligibleProduct = _cursor.getInt(_cursorIndexOfIneligibleProduct);
            _item.setIneligibleProduct(_tmpIneligibleProduct);
            final String _tmpBrandLogo;
            _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            _item.setBrandLogo(_tmpBrandLogo);
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _item.setCurrencySymbol(_tmpCurrencySymbol);
            final int _tmpCurrencyPrecision;
            _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
            _item.setCurrencyPrecision(_tmpCurrencyPrecision);
            final Integer _tmpProductLocked;
            if (_cursor.isNull(_cursorIndexOfProductLocked)) {
              _tmpProductLocked = null;
            } else {
              _tmpProductLocked = _cursor.getInt(_cursorIndexOfProductLocked);
            }
            _item.setProductLocked(_tmpProductLocked);
            final int _tmpFreeProductId;
            _tmpFreeProductId = _cursor.getInt(_cursorIndexOfFreeProductId);
            _item.setFreeProductId(_tmpFreeProductId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpVegFreeProduct;
            _tmpVegFreeProduct = _cursor.getInt(_cursorIndexOfVegFreeProduct);
            _item.setVegFreeProduct(_tmpVegFreeProduct);
            final int _tmpParentBrandId;
            _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
            _item.setParentBrandId(_tmpParentBrandId);
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            _item.setQuantity(_tmpQuantity);
            final String _tmpProductImageUrl;
            _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
            _item.setProductImageUrl(_tmpProductImageUrl);
            final String _tmpImageDalbetor;
            _tmpImageDalbetor = _cursor.getString(_cursorIndexOfImageDalbetor);
            _item.setImageDalbetor(_tmpImageDalbetor);
            final Integer _tmpOfferPriceUsed;
            if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
              _tmpOfferPriceUsed = null;
            } else {
              _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
            }
            _item.setOfferPriceUsed(_tmpOfferPriceUsed);
            final Integer _tmpPriceUpdated;
            if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
              _tmpPriceUpdated = null;
            } else {
              _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
            }
            _item.setPriceUpdated(_tmpPriceUpdated);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.setProductName(_tmpProductName);
            final Integer _tmpAvailable;
            if (_cursor.isNull(_cursorIndexOfAvailable)) {
              _tmpAvailable = null;
            } else {
              _tmpAvailable = _cursor.getInt(_cursorIndexOfAvailable);
            }
            _item.setAvailable(_tmpAvailable);
            final long _tmpProductTimeStamp;
            _tmpProductTimeStamp = _cursor.getLong(_cursorIndexOfProductTimeStamp);
            _item.setProductTimeStamp(_tmpProductTimeStamp);
            final long _tmpPreparationTime;
            _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
            _item.setPreparationTime(_tmpPreparationTime);
            final int _tmpCustomisableCartProduct;
            _tmpCustomisableCartProduct = _cursor.getInt(_cursorIndexOfCustomisableCartProduct);
            _item.setCustomisableCartProduct(_tmpCustomisableCartProduct);
            final int _tmpFeaturedProduct;
            _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
            _item.setFeaturedProduct(_tmpFeaturedProduct);
            final float _tmpDisplayPrice;
            _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
            _item.setDisplayPrice(_tmpDisplayPrice);
            final float _tmpDisplayOfferPrice;
            _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
            _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item.setTaxCategory(_tmpTaxCategory);
            final Integer _tmpDefaultProduct;
            if (_cursor.isNull(_cursorIndexOfDefaultProduct)) {
              _tmpDefaultProduct = null;
            } else {
              _tmpDefaultProduct = _cursor.getInt(_cursorIndexOfDefaultProduct);
            }
            _item.setDefaultProduct(_tmpDefaultProduct);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProductTags);
            _item.setProductTags(__tagsTypeConverter.stringToObjectList(_tmp));
            final String _tmpInfoMessage;
            _tmpInfoMessage = _cursor.getString(_cursorIndexOfInfoMessage);
            _item.setInfoMessage(_tmpInfoMessage);
            _result.add(_item);
          }
          // Each run returns a new list that the tracker passes on to observers.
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
  public LiveData<CartInformationBar> getInformationBarData() {
    final String _sql = "SELECT * FROM cart_information_bar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks cart_information_bar alone; clearing the detail tables such as the notifications
    // table does not trigger it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_information_bar"}, false, new Callable<CartInformationBar>() {
      @Override
      public CartInformationBar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInformationBarId = CursorUtil.getColumnIndexOrThrow(_cursor, "informationBarId");
          final CartInformationBar _result;
          // An empty table gives null, so observers must accept a missing bar.
          if(_cursor.moveToFirst()) {
            _result = new CartInformationBar();
            final int _tmpInformationBarId;
            _tmpInformationBarId = _cursor.getInt(_cursorIndexOfInformationBarId);
            _result.setInformationBarId(_tmpInformationBarId);
          } else {
            _result = null;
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
  public LiveData<Integer> getCartProductsCount(final int productId, final int parentBrandId) {
    // COUNT(*) returns a single row even when nothing matches, in which case its value is 0.
    final String _sql = "SELECT COUNT(*) FROM cart_product WHERE productId = ? AND parentBrandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    // Re-counted after any change to cart_product, inside a transaction on Room's transaction
    // executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_product"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
              final Integer _tmp;
              // The null check covers a NULL in column 0; a count read this way is otherwise
              // copied as a number.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              // Reached only when the cursor has no row at all; observers then receive null rather
              // than 0.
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
  public int getTotalCartProductQuantity(final int productId, final int parentBrandId) {
    // SUM works across all matching rows, so the total covers every customised variant of the
    // product, not just one.
    final String _sql = "SELECT SUM(quantity) FROM cart_product WHERE productId = ? AND parentBrandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // The aggregate always returns one row, so the 0 in the else branch is a fallback for a
        // cursor with no rows.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        // Committing the read transaction before returning; both finally blocks still run after
        // this.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
