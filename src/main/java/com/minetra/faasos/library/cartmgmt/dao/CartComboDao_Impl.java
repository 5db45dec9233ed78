/*
 * Stores a food-ordering cart in three Room tables: cart_combo rows addressed by brand, combo and
 * cart group ids, cart_combo_set rows under a combo, and cart_set_product rows under a set. The
 * constructor builds every write helper once. Each write method binds its arguments to one of
 * those helpers and runs it inside its own transaction, which commits only if the statement
 * returns normally. Reads either query at once on the caller's thread or return LiveData that
 * queries again after the listed tables change. The mapper reads build a tree of combos, their
 * sets and each set's products, loaded by the two private batch helpers at the end of the class.
 * No query here has an ORDER BY, so list order is whatever SQLite returns.
 */
package com.minetra.faasos.library.cartmgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartCustomizationTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each public method implements one DAO call with a single SQL statement or query. The mapper
 * reads are the exception: they also call the relation helpers, which issue more SELECTs against
 * the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartComboDao_Impl implements CartComboDao {
  // Every adapter, shared statement and query in this class runs on this database. Each method
  // opens and ends its own transaction on it, so a call made inside a caller's open transaction
  // joins that transaction.
  public final RoomDatabase __db;

  // Binds every cart_combo column, in the order of the INSERT text built in the constructor. It is
  // used by all three add methods for combos.
  public final EntityInsertionAdapter<CartCombo> __insertionAdapterOfCartCombo;

  // Binds every cart_set_product column, including the customisation groups, which the shared
  // converter turns into a string.
  public final EntityInsertionAdapter<CartSetProduct> __insertionAdapterOfCartSetProduct;

  // Binds the nine cart_combo_set columns for addCartSets.
  public final EntityInsertionAdapter<CartComboSet> __insertionAdapterOfCartComboSet;

  // Locates a cart_combo row by the brand, combo and cart group ids read from the object passed
  // in. No other field is used.
  public final EntityDeletionOrUpdateAdapter<CartCombo> __deletionAdapterOfCartCombo;

  // Rewrites every column of the cart_combo row that has the object's three ids. Because of this,
  // it cannot change which row it targets.
  public final EntityDeletionOrUpdateAdapter<CartCombo> __updateAdapterOfCartCombo;

  // Rewrites a cart_combo_set row located by four ids: brand, combo, cart group and combo set.
  public final EntityDeletionOrUpdateAdapter<CartComboSet> __updateAdapterOfCartComboSet;

  // Each shared statement is compiled once and lent out by acquire(). It must be handed back with
  // release(), so the methods below call release in a finally block even when execution throws.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCartCombo;

  // Deletes all set products of one combo in one cart group, whatever set they belong to.
  public final SharedSQLiteStatement __preparedStmtOfDeleteCartComboSetProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCartComboSets;

  // The three reset statements renumber groups in their own table only. A full renumbering needs
  // all three, one per table.
  public final SharedSQLiteStatement __preparedStmtOfResetOthersComboCartGroupId;

  public final SharedSQLiteStatement __preparedStmtOfResetOthersSetCartGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDisplayPrice;

  public final SharedSQLiteStatement __preparedStmtOfResetOthersSetProductsCartGroupId;

  // The three move statements relabel one combo's rows in one table each. Moving a whole combo
  // group touches all three tables.
  public final SharedSQLiteStatement __preparedStmtOfMoveComboCartGroupId;

  public final SharedSQLiteStatement __preparedStmtOfMoveSetCartGroupId;

  public final SharedSQLiteStatement __preparedStmtOfMoveSetProductsCartGroupId;

  // Adds one to a combo row's quantity inside SQL, so the value is never read into Java first.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCartComboQuantity;

  // Deletes by brand. Its overload, the next field, deletes every combo.
  public final SharedSQLiteStatement __preparedStmtOfClearCartCombos;

  // The "_1" suffix only tells this statement apart from the one above, for the overload
  // clearCartCombos() with no brand argument.
  public final SharedSQLiteStatement __preparedStmtOfClearCartCombos_1;

  public final SharedSQLiteStatement __preparedStmtOfClearCartSets;

  public final SharedSQLiteStatement __preparedStmtOfClearCartComboSets;

  public final SharedSQLiteStatement __preparedStmtOfClearCartSetProducts;

  // One converter instance serves every write and read of the customisationsGroups column, so
  // stored strings and parsed lists always go through the same pair of methods.
  public final CartCustomizationTypeConverter __cartCustomizationTypeConverter = new CartCustomizationTypeConverter();

  // Only keeps the database and defines the helpers. No SQL runs in the constructor; each helper
  // compiles its statement when it is first used.
  public CartComboDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartCombo = new EntityInsertionAdapter<CartCombo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: if the new row clashes with an existing row on a unique key, SQLite
        // removes the old row and inserts this one. A re-added combo therefore takes every new
        // value, quantity included, instead of raising an error.
        return "INSERT OR REPLACE INTO `cart_combo` (`parentBrandId`,`parentBrandName`,`currencySymbol`,`currencyPrecision`,`comboId`,`cartGroupId`,`comboName`,`comboImageUrl`,`vegCombo`,`timestamp`,`price`,`offerPriceUsed`,`priceUpdated`,`quantity`,`displayPrice`,`displayOfferPrice`,`featuredProduct`,`availableCartCombo`,`isReorder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartCombo value) {
        // Bind positions 1 to 19 follow the column list one to one. Reordering either the SQL or
        // the binds without the other would put values into the wrong columns.
        stmt.bindLong(1, value.getParentBrandId());
        // The nullable fields are bound with bindNull when they are absent, so a missing name,
        // symbol, URL or price is stored as SQL NULL rather than as text or zero.
        if (value.getParentBrandName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrencySymbol());
        }
        // Primitive fields such as precision, ids, quantity and prices are bound directly. This
        // adapter can never store them as NULL.
        stmt.bindLong(4, value.getCurrencyPrecision());
        stmt.bindLong(5, value.getComboId());
        stmt.bindLong(6, value.getCartGroupId());
        if (value.getComboName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComboImageUrl());
        }
        stmt.bindLong(9, value.getVegCombo());
        stmt.bindLong(10, value.getTimestamp());
        // The Float price is widened to double for binding. It is read back with getFloat, so for
        // example 9.99f is stored as about 9.98999977 and comes back as 9.99f.
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPrice());
        }
        // The two Integer flags may be null. Their columns then hold NULL, and the reads below
        // turn that back into a null Integer.
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOfferPriceUsed());
        }
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPriceUpdated());
        }
        stmt.bindLong(14, value.getQuantity());
        stmt.bindDouble(15, value.getDisplayPrice());
        stmt.bindDouble(16, value.getDisplayOfferPrice());
        stmt.bindLong(17, value.getFeaturedProduct());
        stmt.bindLong(18, value.getAvailableCartCombo());
        final int _tmp;
        // The boolean is stored as 1 or 0. The reads treat any non-zero value as true, so a column
        // edited to 2 would still read as reordered.
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(19, _tmp);
      }
    };
    this.__insertionAdapterOfCartSetProduct = new EntityInsertionAdapter<CartSetProduct>(__db) {
      @Override
      public String createQuery() {
        // The same replace rule applies to set products: a clash on a unique key swaps the whole
        // row, including the serialized customisations.
        return "INSERT OR REPLACE INTO `cart_set_product` (`parentBrandId`,`parentComboId`,`cartGroupId`,`parentSetId`,`quantity`,`productImageUrl`,`customisableSetProduct`,`vegOrderProduct`,`productId`,`productName`,`preparationTime`,`customisationsGroups`,`taxCategory`,`backCalculatedTax`,`price`,`displayPrice`,`displayOfferPrice`,`offerPrice`,`availableCartSetProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartSetProduct value) {
        // All four ids of a set product are bound as longs. The reads take parentComboId back with
        // getLong and the others with getInt.
        stmt.bindLong(1, value.getParentBrandId());
        stmt.bindLong(2, value.getParentComboId());
        stmt.bindLong(3, value.getCartGroupId());
        stmt.bindLong(4, value.getParentSetId());
        stmt.bindLong(5, value.getQuantity());
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductImageUrl());
        }
        stmt.bindLong(7, value.getCustomisableSetProduct());
        stmt.bindLong(8, value.getVegOrderProduct());
        stmt.bindLong(9, value.getProductId());
        if (value.getProductName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProductName());
        }
        stmt.bindLong(11, value.getPreparationTime());
        final String _tmp;
        // The customisation list becomes one string through the shared converter. If the converter
        // returns null, the column holds NULL. Reads pass that stored string, null or not, to
        // stringToObjectList.
        _tmp = __cartCustomizationTypeConverter.objectListToString(value.getCustomisationsGroups());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        stmt.bindLong(13, value.getTaxCategory());
        stmt.bindLong(14, value.getBackCalculatedTax());
        stmt.bindDouble(15, value.getPrice());
        stmt.bindDouble(16, value.getDisplayPrice());
        stmt.bindDouble(17, value.getDisplayOfferPrice());
        stmt.bindDouble(18, value.getOfferPrice());
        stmt.bindLong(19, value.getAvailableCartSetProduct());
      }
    };
    this.__insertionAdapterOfCartComboSet = new EntityInsertionAdapter<CartComboSet>(__db) {
      @Override
      public String createQuery() {
        // Inserts or replaces one set row. The replace rule means re-adding a set for the same ids
        // overwrites its price, limit and tax fields.
        return "INSERT OR REPLACE INTO `cart_combo_set` (`parentBrandId`,`parentComboId`,`cartGroupId`,`comboSetId`,`setPrice`,`offerPrice`,`maxSelection`,`taxCategory`,`backCalculatedTax`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartComboSet value) {
        stmt.bindLong(1, value.getParentBrandId());
        stmt.bindLong(2, value.getParentComboId());
        stmt.bindLong(3, value.getCartGroupId());
        stmt.bindLong(4, value.getComboSetId());
        // setPrice is an integer column bound with bindLong, while offerPrice at position 6 is a
        // double. The two prices of a set therefore differ in type.
        stmt.bindLong(5, value.getSetPrice());
        stmt.bindDouble(6, value.getOfferPrice());
        stmt.bindLong(7, value.getMaxSelection());
        stmt.bindLong(8, value.getTaxCategory());
        stmt.bindLong(9, value.getBackCalculatedTax());
      }
    };
    this.__deletionAdapterOfCartCombo = new EntityDeletionOrUpdateAdapter<CartCombo>(__db) {
      @Override
      public String createQuery() {
        // Matches only the three ids, so a stale or partly filled CartCombo still deletes the
        // right row as long as its ids are set.
        return "DELETE FROM `cart_combo` WHERE `parentBrandId` = ? AND `comboId` = ? AND `cartGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartCombo value) {
        // The bind order must follow the WHERE clause: brand at 1, combo at 2, cart group at 3.
        stmt.bindLong(1, value.getParentBrandId());
        stmt.bindLong(2, value.getComboId());
        stmt.bindLong(3, value.getCartGroupId());
      }
    };
    this.__updateAdapterOfCartCombo = new EntityDeletionOrUpdateAdapter<CartCombo>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint failure backs out this statement and throws. The calling
        // method then skips setTransactionSuccessful, so the whole batch in its transaction is
        // rolled back.
        return "UPDATE OR ABORT `cart_combo` SET `parentBrandId` = ?,`parentBrandName` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`comboId` = ?,`cartGroupId` = ?,`comboName` = ?,`comboImageUrl` = ?,`vegCombo` = ?,`timestamp` = ?,`price` = ?,`offerPriceUsed` = ?,`priceUpdated` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`featuredProduct` = ?,`availableCartCombo` = ?,`isReorder` = ? WHERE `parentBrandId` = ? AND `comboId` = ? AND `cartGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartCombo value) {
        // Positions 1 to 19 fill the SET list in the same order as the insert adapter. Positions
        // 20 to 22 fill the WHERE clause.
        stmt.bindLong(1, value.getParentBrandId());
        if (value.getParentBrandName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrencySymbol());
        }
        stmt.bindLong(4, value.getCurrencyPrecision());
        stmt.bindLong(5, value.getComboId());
        stmt.bindLong(6, value.getCartGroupId());
        if (value.getComboName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComboImageUrl());
        }
        stmt.bindLong(9, value.getVegCombo());
        stmt.bindLong(10, value.getTimestamp());
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPrice());
        }
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOfferPriceUsed());
        }
        if (value.getPriceUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPriceUpdated());
        }
        stmt.bindLong(14, value.getQuantity());
        stmt.bindDouble(15, value.getDisplayPrice());
        stmt.bindDouble(16, value.getDisplayOfferPrice());
        stmt.bindLong(17, value.getFeaturedProduct());
        stmt.bindLong(18, value.getAvailableCartCombo());
        final int _tmp;
        _tmp = value.isReorder() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        // The WHERE ids come from the same object as the SET ids at positions 1, 5 and 6. The
        // update finds the row by the object's current ids and writes those same ids back.
        // Changing a group therefore needs moveComboCartGroupId, not this adapter.
        stmt.bindLong(20, value.getParentBrandId());
        stmt.bindLong(21, value.getComboId());
        stmt.bindLong(22, value.getCartGroupId());
      }
    };
    this.__updateAdapterOfCartComboSet = new EntityDeletionOrUpdateAdapter<CartComboSet>(__db) {
      @Override
      public String createQuery() {
        // Located by four ids, with combo set id as the fourth. Two sets of one combo group are
        // updated independently.
        return "UPDATE OR ABORT `cart_combo_set` SET `parentBrandId` = ?,`parentComboId` = ?,`cartGroupId` = ?,`comboSetId` = ?,`setPrice` = ?,`offerPrice` = ?,`maxSelection` = ?,`taxCategory` = ?,`backCalculatedTax` = ? WHERE `parentBrandId` = ? AND `parentComboId` = ? AND `cartGroupId` = ? AND `comboSetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartComboSet value) {
        stmt.bindLong(1, value.getParentBrandId());
        stmt.bindLong(2, value.getParentComboId());
        stmt.bindLong(3, value.getCartGroupId());
        stmt.bindLong(4, value.getComboSetId());
        stmt.bindLong(5, value.getSetPrice());
        stmt.bindDouble(6, value.getOfferPrice());
        stmt.bindLong(7, value.getMaxSelection());
        stmt.bindLong(8, value.getTaxCategory());
        stmt.bindLong(9, value.getBackCalculatedTax());
        // Positions 10 to 13 repeat positions 1 to 4 for the WHERE clause. As with combos, an
        // update cannot move a set to other ids.
        stmt.bindLong(10, value.getParentBrandId());
        stmt.bindLong(11, value.getParentComboId());
        stmt.bindLong(12, value.getCartGroupId());
        stmt.bindLong(13, value.getComboSetId());
      }
    };
    this.__preparedStmtOfDeleteCartCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes raw ids, so callers need no CartCombo
        // object.
        final String _query = "DELETE FROM cart_combo WHERE parentBrandId = ? AND comboId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartComboSetProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matched by brand, combo and group only. Every product of every set in that combo group
        // is removed together.
        final String _query = "DELETE FROM cart_set_product WHERE parentBrandId = ? AND parentComboId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCartComboSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every set of one combo in one cart group. clearCartSets below runs the same SQL
        // text.
        final String _query = "DELETE FROM cart_combo_set WHERE parentBrandId = ? AND parentComboId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetOthersComboCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowers every combo row above the given group number by one, across all brands and
        // combos. Example: rows in groups 1, 2 and 3 with argument 1 become 1, 1 and 2. The rows
        // of the group being closed must therefore be deleted first, or two groups end up sharing
        // a number.
        final String _query = "UPDATE cart_combo SET cartGroupId = cartGroupId - 1 WHERE cartGroupId > ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetOthersSetCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same renumbering for set rows. It must run with the same argument as the combo reset so
        // that sets keep pointing at their combo's new group number.
        final String _query = "UPDATE cart_combo_set SET cartGroupId = cartGroupId - 1 WHERE cartGroupId > ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only displayPrice of one combo row. Other price fields, such as
        // displayOfferPrice, keep their values.
        final String _query = "UPDATE cart_combo SET displayPrice = ? WHERE parentBrandId = ? AND comboId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetOthersSetProductsCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same renumbering for set product rows. Together with the two resets above it keeps all
        // three tables numbered alike after a group is removed.
        final String _query = "UPDATE cart_set_product SET cartGroupId = cartGroupId - 1 WHERE cartGroupId > ?";
        return _query;
      }
    };
    // Unlike the resets above, the moves are limited to one brand, combo and group.
    this.__preparedStmtOfMoveComboCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new group id is the first placeholder and the old one the last, which is the reverse
        // of the Java argument order. The bind code in the move methods depends on this.
        final String _query = "UPDATE cart_combo SET cartGroupId = ? WHERE parentBrandId = ? AND comboId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMoveSetCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every set of one combo in one group. Products are moved separately by
        // moveSetProductsCartGroupId.
        final String _query = "UPDATE cart_combo_set SET cartGroupId = ? WHERE parentBrandId = ? AND parentComboId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMoveSetProductsCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every set product of one combo in one group, whatever their parentSetId is.
        final String _query = "UPDATE cart_set_product SET cartGroupId = ? WHERE parentBrandId = ? AND parentComboId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCartComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each execution adds exactly one. If no row matches the three ids, nothing changes and no
        // error is raised.
        final String _query = "UPDATE cart_combo SET quantity = quantity + 1 WHERE parentBrandId = ? AND comboId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartCombos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every combo of one brand. Set and set product rows of those combos are not
        // touched here.
        final String _query = "DELETE FROM cart_combo WHERE parentBrandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartCombos_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties cart_combo for all brands. The other two tables have their own clear calls.
        final String _query = "DELETE FROM cart_combo";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL text as the delete-sets statement. It is a separate compiled statement only
        // because it backs a different DAO method.
        final String _query = "DELETE FROM cart_combo_set WHERE parentBrandId = ? AND parentComboId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartComboSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties cart_combo_set for every brand and combo.
        final String _query = "DELETE FROM cart_combo_set";
        return _query;
      }
    };
    this.__preparedStmtOfClearCartSetProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrower than the set-product delete above: parentSetId limits it to one set's products
        // inside the combo group.
        final String _query = "DELETE FROM cart_set_product WHERE parentBrandId = ? AND parentComboId = ? AND parentSetId = ? AND cartGroupId = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written, so the list is stored entirely
  // or not at all.
  @Override
  public void addCartCombo(final List<CartCombo> cartCombos) {
    // Fails fast if the calling thread is inside a suspending, coroutine-based transaction, where
    // this blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the replace rule, so two list entries with the same ids leave
      // only the later one stored.
      __insertionAdapterOfCartCombo.insert(cartCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row form of the list insert. The replace rule and rollback-on-failure behave the same.
  @Override
  public void addCartCombo(final CartCombo cartCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartCombo.insert(cartCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs exactly the same insert as addCartCombo(CartCombo). The two methods differ only in name.
  @Override
  public void addCartComboProduct(final CartCombo cartCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartCombo.insert(cartCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All products in the list are written or none are. Each one serializes its customisations
  // through the shared converter while binding.
  @Override
  public void addCartSetProducts(final List<CartSetProduct> listProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartSetProduct.insert(listProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the sets of possibly several combos in one transaction. Duplicate ids in the list
  // collapse to the last entry.
  @Override
  public void addCartSets(final List<CartComboSet> comboSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartComboSet.insert(comboSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes only the combo row. Its sets and set products stay in their tables until the matching
  // delete or clear calls run.
  @Override
  public void deleteCartCombo(final CartCombo cartCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound DELETE once. Deleting a row that does not exist is not an error.
      __deletionAdapterOfCartCombo.handle(cartCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every set of one combo in one cart group. Their products are left for
  // deleteCartComboSetProducts.
  @Override
  public void deleteCartComboSets(final int parentBrandId, final int parentComboId,
      final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared compiled statement. The release in finally returns it even if
    // the delete throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartComboSets.acquire();
    // Binding happens before the transaction starts. It touches only the statement, not the stored
    // data.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartComboSets.release(_stmt);
    }
  }

  // Removes set products by brand, combo and group. Every set of that combo group loses its
  // products in one statement.
  @Override
  public void deleteCartComboSetProducts(final int parentBrandId, final int parentComboId,
      final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartComboSetProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartComboSetProducts.release(_stmt);
    }
  }

  // Same effect as deleteCartCombo(CartCombo) for callers that hold only the ids. Child rows in
  // the other tables stay.
  @Override
  public void deleteCartCombo(int parentBrandId, int comboId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartCombo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCartCombo.release(_stmt);
    }
  }

  // Meant to run after a group's combo rows are gone. It closes the gap by lowering every higher
  // group number by one; the constructor's statement shows a worked example.
  @Override
  public void resetOthersComboCartGroupId(final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetOthersComboCartGroupId.acquire();
    int _argIndex = 1;
    // The argument is the removed group number itself. Rows equal to it are not lowered, which is
    // why they must be gone already.
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetOthersComboCartGroupId.release(_stmt);
    }
  }

  // Same renumbering on cart_combo_set. Passing a different number here than to the combo reset
  // would misalign sets with their combos.
  @Override
  public void resetOthersSetCartGroupId(final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetOthersSetCartGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetOthersSetCartGroupId.release(_stmt);
    }
  }

  // Same renumbering on cart_set_product, the third table of the set.
  @Override
  public void resetOthersSetProductsCartGroupId(final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetOthersSetProductsCartGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetOthersSetProductsCartGroupId.release(_stmt);
    }
  }

  // Relabels the one combo row in group cartGroupId to newCartGroupId. Its sets and products carry
  // their own group column and follow only when the two other move methods are called with the
  // same arguments.
  @Override
  public void moveComboCartGroupId(final int parentBrandId, final int parentComboId, final int cartGroupId,
      final int newCartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveComboCartGroupId.acquire();
    int _argIndex = 1;
    // The new id goes to placeholder 1 and the old id to placeholder 4, matching the
    // SET-then-WHERE order of the statement text.
    _stmt.bindLong(_argIndex, newCartGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveComboCartGroupId.release(_stmt);
    }
  }

  // Moves all sets of one combo from one group to another. Products under those sets keep the old
  // group until moveSetProductsCartGroupId runs.
  @Override
  public void moveSetCartGroupId(final int parentBrandId, final int parentComboId, final int cartGroupId,
      final int newCartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveSetCartGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newCartGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveSetCartGroupId.release(_stmt);
    }
  }

  // Moves all set products of one combo group. With the two methods above it completes a move
  // across all three tables.
  @Override
  public void moveSetProductsCartGroupId(final int parentBrandId, final int parentComboId, final int cartGroupId,
      final int newCartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveSetProductsCartGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newCartGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveSetProductsCartGroupId.release(_stmt);
    }
  }

  // Rewrites every column of the row that has the object's three ids. If no such row exists,
  // nothing is written and no exception is raised.
  @Override
  public void updateCartCombo(final CartCombo cartCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartCombo.handle(cartCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets one combo row's display price without loading the row. The other price fields are
  // unchanged.
  @Override
  public void updateDisplayPrice(float displayPrice, int parentBrandId, int comboId,
      int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayPrice.acquire();
    int _argIndex = 1;
    // The float is widened to double. For example 12.5f is exact in both types, while 9.99f is
    // stored as about 9.98999977 and reads back through getFloat as 9.99f.
    _stmt.bindDouble(_argIndex, displayPrice);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDisplayPrice.release(_stmt);
    }
  }

  // Updates each set by its four ids in one transaction. A constraint failure on any of them
  // aborts and rolls back all the updates made so far.
  @Override
  public void updateCartComboSets(final List<CartComboSet> comboSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the bound UPDATE once per element. Elements with no matching row are
      // skipped without error.
      __updateAdapterOfCartComboSet.handleMultiple(comboSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of updateCartCombo: all rows are rewritten or none, and rows that are not found are
  // simply not written.
  @Override
  public void updateCartCombos(final List<CartCombo> cartCombos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartCombo.handleMultiple(cartCombos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // comboId arrives as a long while the other ids are ints. It is bound with bindLong either way,
  // so it matches the stored integer directly.
  @Override
  public void updateCartComboQuantity(int parentBrandId, long comboId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCartComboQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      // The increment runs in SQL, so two calls add two even if no one reads the quantity in
      // between.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCartComboQuantity.release(_stmt);
    }
  }

  // Deletes one brand's combo rows only. The other brands' rows and all set tables remain.
  @Override
  public void clearCartCombos(final int parentBrandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartCombos.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartCombos.release(_stmt);
    }
  }

  // Deletes every combo row for all brands in one statement. No argument is bound because the
  // statement has no placeholders.
  @Override
  public void clearCartCombos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartCombos_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartCombos_1.release(_stmt);
    }
  }

  // Runs the same SQL as deleteCartComboSets through a separately cached statement.
  @Override
  public void clearCartSets(final int parentBrandId, final int parentComboId,
      final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartSets.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartSets.release(_stmt);
    }
  }

  // Empties the set table for every brand. Products under those sets remain until their own clear
  // or delete runs.
  @Override
  public void clearCartComboSets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartComboSets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartComboSets.release(_stmt);
    }
  }

  // Removes the products of a single set within one combo group. Other sets of that combo keep
  // their products.
  @Override
  public void clearCartSetProducts(final int parentBrandId, final int parentComboId,
      final int parentSetId, final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartSetProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentSetId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartSetProducts.release(_stmt);
    }
  }

  // Returns LiveData of every cart group of one combo, each wrapped with its sets and their
  // products. Because the nested lists come from all three tables, the query runs again after a
  // write to any of them.
  @Override
  public LiveData<List<CartComboMapper>> getAllCartComboGroupsLiveData(int parentBrandId,
      int comboId) {
    final String _sql = "SELECT * FROM cart_combo WHERE parentBrandId = ? AND comboId = ?";
    // The query object is taken from a pool and kept for the LiveData's whole life, since every
    // rerun uses the same bound values. It goes back to the pool in finalize, not after a single
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    // The true flag makes Room run the callable inside a transaction. The table names decide which
    // writes cause a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_set_product","cart_combo_set","cart_combo"}, true, new Callable<List<CartComboMapper>>() {
      @Override
      public List<CartComboMapper> call() throws Exception {
        // One transaction covers the combo query and the nested set and product queries, so all
        // three read the same state of the data.
        __db.beginTransaction();
        try {
          // The true argument lets the helper copy the rows into memory when needed, because this
          // cursor is walked twice, once to collect keys and once to build results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each index lookup throws if its column is missing, so a table lacking any expected
            // column fails here instead of reading wrong data.
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
            final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            // First pass: one empty list for each distinct comboId. All rows of one combo id, for
            // example several cart groups, map to the same list object.
            final LongSparseArray<ArrayList<CartSetMapper>> _collectionCartComboSets = new LongSparseArray<ArrayList<CartSetMapper>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfComboId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfComboId);
                ArrayList<CartSetMapper> _tmpRelation = _collectionCartComboSets.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<CartSetMapper>();
                  _collectionCartComboSets.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts again at
            // row 0.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place with the sets of that combo id and their
            // products. An empty map runs no query.
            __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_collectionCartComboSets);
            // Capacity is the row count, so the list grows at most once while the rows are added.
            final List<CartComboMapper> _result = new ArrayList<CartComboMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartComboMapper _item;
              final CartCombo _tmpCartCombo;
              // The combo counts as absent only when every column is NULL. The mapper is then
              // still added, holding a null combo beside its list.
              final boolean _tmpCartCombo_isNull = _cursor.isNull(_cursorIndexOfParentBrandId) && _cursor.isNull(_cursorIndexOfParentBrandName) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfComboId) && _cursor.isNull(_cursorIndexOfCartGroupId) && _cursor.isNull(_cursorIndexOfComboName) && _cursor.isNull(_cursorIndexOfComboImageUrl) && _cursor.isNull(_cursorIndexOfVegCombo) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfOfferPriceUsed) && _cursor.isNull(_cursorIndexOfPriceUpdated) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDisplayPrice) && _cursor.isNull(_cursorIndexOfDisplayOfferPrice) && _cursor.isNull(_cursorIndexOfFeaturedProduct) && _cursor.isNull(_cursorIndexOfAvailableCartCombo) && _cursor.isNull(_cursorIndexOfIsReorder);
              if (_tmpCartCombo_isNull) {
                _tmpCartCombo = null;
              } else {
                _tmpCartCombo = new CartCombo();
                _tmpCartCombo.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
                _tmpCartCombo.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
                _tmpCartCombo.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
                _tmpCartCombo.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
                _tmpCartCombo.setComboId(_cursor.getInt(_cursorIndexOfComboId));
                _tmpCartCombo.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
                _tmpCartCombo.setComboName(_cursor.getString(_cursorIndexOfComboName));
                _tmpCartCombo.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
                _tmpCartCombo.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
                _tmpCartCombo.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                // price may hold NULL, and a boxed null is kept instead of the 0 that getFloat
                // would return.
                final Float _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                }
                _tmpCartCombo.setPrice(_tmpPrice);
                final Integer _tmpOfferPriceUsed;
                if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                  _tmpOfferPriceUsed = null;
                } else {
                  _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
                }
                _tmpCartCombo.setOfferPriceUsed(_tmpOfferPriceUsed);
                final Integer _tmpPriceUpdated;
                if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                  _tmpPriceUpdated = null;
                } else {
                  _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
                }
                _tmpCartCombo.setPriceUpdated(_tmpPriceUpdated);
                _tmpCartCombo.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
                _tmpCartCombo.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
                _tmpCartCombo.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
                _tmpCartCombo.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
                _tmpCartCombo.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
                final boolean _tmp;
                // Any non-zero stored value reads as true. The insert adapters only ever write 1
                // or 0.
                _tmp = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
                _tmpCartCombo.setReorder(_tmp);
              }
              final ArrayList<CartSetMapper> _tmpCartSetMappersCollection;
              // The lookup finds nothing only when comboId is NULL, because the first pass created
              // a list for every non-null id.
              if (!_cursor.isNull(_cursorIndexOfComboId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfComboId);
                _tmpCartSetMappersCollection = _collectionCartComboSets.get(_tmpKey_1);
              } else {
                _tmpCartSetMappersCollection = null;
              }
              // Both branches build a mapper, so every row yields one mapper and its set list is
              // never null, at worst empty.
              if (_tmpCartSetMappersCollection == null) {
                _item = new CartComboMapper();
                _item.setCartCombo(_tmpCartCombo);
                _item.setCartSetMappers(new ArrayList<CartSetMapper>());
                _result.add(_item);
              } else {
                _item = new CartComboMapper();
                _item.setCartCombo(_tmpCartCombo);
                // The list is shared: combo rows with the same comboId, such as two cart groups,
                // receive the very same list instance holding all that combo id's sets.
                _item.setCartSetMappers(_tmpCartSetMappersCollection);
                _result.add(_item);
              }
            }
            // Marks the read transaction successful so endTransaction commits instead of rolling
            // back. Nothing was written either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the callable is garbage-collected and returns the pooled query that every rerun
      // above used.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same tree as getAllCartComboGroupsLiveData, but for every combo of one brand. Each combo's
  // sets are fetched by combo id alone.
  @Override
  public LiveData<List<CartComboMapper>> getAllComboMappers(int parentBrandId) {
    // Only the brand is bound. The nested set query then takes every distinct comboId found in
    // these rows as its keys.
    final String _sql = "SELECT * FROM cart_combo WHERE parentBrandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_set_product","cart_combo_set","cart_combo"}, true, new Callable<List<CartComboMapper>>() {
      @Override
      public List<CartComboMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
            final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            // One list per distinct comboId. Two cart groups of one combo share a list, while
            // different combo ids get separate lists.
            final LongSparseArray<ArrayList<CartSetMapper>> _collectionCartComboSets = new LongSparseArray<ArrayList<CartSetMapper>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfComboId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfComboId);
                ArrayList<CartSetMapper> _tmpRelation = _collectionCartComboSets.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<CartSetMapper>();
                  _collectionCartComboSets.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // The rewind makes the second pass see every row again after the key pass consumed
            // them.
            _cursor.moveToPosition(-1);
            // Loads sets matched only on parentComboId, ignoring brand and cart group, each set
            // carrying the products of its set id.
            __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_collectionCartComboSets);
            final List<CartComboMapper> _result = new ArrayList<CartComboMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartComboMapper _item;
              final CartCombo _tmpCartCombo;
              // Rows are treated as absent only when all nineteen columns are NULL. A row with
              // just some NULLs still becomes a combo.
              final boolean _tmpCartCombo_isNull = _cursor.isNull(_cursorIndexOfParentBrandId) && _cursor.isNull(_cursorIndexOfParentBrandName) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfComboId) && _cursor.isNull(_cursorIndexOfCartGroupId) && _cursor.isNull(_cursorIndexOfComboName) && _cursor.isNull(_cursorIndexOfComboImageUrl) && _cursor.isNull(_cursorIndexOfVegCombo) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfOfferPriceUsed) && _cursor.isNull(_cursorIndexOfPriceUpdated) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDisplayPrice) && _cursor.isNull(_cursorIndexOfDisplayOfferPrice) && _cursor.isNull(_cursorIndexOfFeaturedProduct) && _cursor.isNull(_cursorIndexOfAvailableCartCombo) && _cursor.isNull(_cursorIndexOfIsReorder);
              if (_tmpCartCombo_isNull) {
                _tmpCartCombo = null;
              } else {
                _tmpCartCombo = new CartCombo();
                _tmpCartCombo.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
                _tmpCartCombo.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
                _tmpCartCombo.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
                _tmpCartCombo.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
                _tmpCartCombo.setComboId(_cursor.getInt(_cursorIndexOfComboId));
                _tmpCartCombo.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
                _tmpCartCombo.setComboName(_cursor.getString(_cursorIndexOfComboName));
                _tmpCartCombo.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
                _tmpCartCombo.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
                _tmpCartCombo.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                final Float _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  // The stored double is narrowed back to float here, the reverse of the widening
                  // done in the insert adapter.
                  _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                }
                _tmpCartCombo.setPrice(_tmpPrice);
                final Integer _tmpOfferPriceUsed;
                if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                  _tmpOfferPriceUsed = null;
                } else {
                  _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
                }
                _tmpCartCombo.setOfferPriceUsed(_tmpOfferPriceUsed);
                final Integer _tmpPriceUpdated;
                if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                  _tmpPriceUpdated = null;
                } else {
                  _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
                }
                _tmpCartCombo.setPriceUpdated(_tmpPriceUpdated);
                _tmpCartCombo.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
                _tmpCartCombo.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
                _tmpCartCombo.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
                _tmpCartCombo.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
                _tmpCartCombo.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
                final boolean _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
                _tmpCartCombo.setReorder(_tmp);
              }
              final ArrayList<CartSetMapper> _tmpCartSetMappersCollection;
              if (!_cursor.isNull(_cursorIndexOfComboId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfComboId);
                _tmpCartSetMappersCollection = _collectionCartComboSets.get(_tmpKey_1);
              } else {
                _tmpCartSetMappersCollection = null;
              }
              // A null list is replaced by a new empty one, so callers can iterate set mappers
              // without a null check.
              if (_tmpCartSetMappersCollection == null) {
                _item = new CartComboMapper();
                _item.setCartCombo(_tmpCartCombo);
                _item.setCartSetMappers(new ArrayList<CartSetMapper>());
                _result.add(_item);
              } else {
                _item = new CartComboMapper();
                _item.setCartCombo(_tmpCartCombo);
                _item.setCartSetMappers(_tmpCartSetMappersCollection);
                _result.add(_item);
              }
            }
            // Commits the read-only transaction. If the code throws before this point, the
            // transaction is rolled back and the exception reaches the LiveData machinery.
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

  // Live list of the products under one set. A null parentSetId binds SQL NULL, and because "=
  // NULL" matches nothing in SQL, the LiveData then always emits an empty list.
  @Override
  public LiveData<List<CartSetProduct>> getCartComboSetProducts(final Long parentSetId) {
    final String _sql = "SELECT * FROM cart_set_product WHERE parentSetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentSetId);
    }
    // Only cart_set_product changes cause a rerun, since the result reads no other table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_set_product"}, true, new Callable<List<CartSetProduct>>() {
      @Override
      public List<CartSetProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          // False here because the cursor is read in one pass with no relations to load.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfCustomisableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableSetProduct");
            final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegOrderProduct");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfCustomisationsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "customisationsGroups");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfAvailableCartSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartSetProduct");
            final List<CartSetProduct> _result = new ArrayList<CartSetProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartSetProduct _item;
              _item = new CartSetProduct();
              _item.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
              // parentComboId is read as a long, while the brand, group and set ids are read as
              // ints.
              _item.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
              _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
              _item.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
              _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
              _item.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
              _item.setCustomisableSetProduct(_cursor.getInt(_cursorIndexOfCustomisableSetProduct));
              _item.setVegOrderProduct(_cursor.getInt(_cursorIndexOfVegOrderProduct));
              _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
              _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
              _item.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCustomisationsGroups);
              // The stored string goes back through the shared converter. A NULL column passes
              // null to stringToObjectList, and what that yields depends on the converter.
              _item.setCustomisationsGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp));
              _item.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
              _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
              _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
              _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
              _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
              _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
              _item.setAvailableCartSetProduct(_cursor.getInt(_cursorIndexOfAvailableCartSetProduct));
              _result.add(_item);
            }
            // Commits the read transaction. The cursor is closed in the finally block either way.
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

  // Live list of the sets of one combo id across every brand and cart group, since only
  // parentComboId is filtered. A null id yields an empty list, as with set products above.
  @Override
  public LiveData<List<CartComboSet>> getCartComboSets(final Long parentComboId) {
    final String _sql = "SELECT * FROM cart_combo_set WHERE parentComboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentComboId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentComboId);
    }
    // Reruns only on cart_combo_set changes. Products are not part of this result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_combo_set"}, true, new Callable<List<CartComboSet>>() {
      @Override
      public List<CartComboSet> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfComboSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSetId");
            final int _cursorIndexOfSetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "setPrice");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final List<CartComboSet> _result = new ArrayList<CartComboSet>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartComboSet _item;
              _item = new CartComboSet();
              _item.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
              _item.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
              _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
              _item.setComboSetId(_cursor.getInt(_cursorIndexOfComboSetId));
              // setPrice is read back as an int, matching its bindLong on insert, while offerPrice
              // is read as a float.
              _item.setSetPrice(_cursor.getInt(_cursorIndexOfSetPrice));
              _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
              _item.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
              _item.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
              _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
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

  // Live list of one brand's plain combo rows without their sets. A null brand id binds NULL and
  // so always emits an empty list.
  @Override
  public LiveData<List<CartCombo>> getCartCombos(final Long parentBrandId) {
    final String _sql = "SELECT * FROM cart_combo WHERE parentBrandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentBrandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentBrandId);
    }
    // Watches only cart_combo, so product or set edits do not cause a rerun of this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_combo"}, true, new Callable<List<CartCombo>>() {
      @Override
      public List<CartCombo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
            final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final List<CartCombo> _result = new ArrayList<CartCombo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartCombo _item;
              _item = new CartCombo();
              _item.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
              _item.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
              _item.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
              _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
              _item.setComboId(_cursor.getInt(_cursorIndexOfComboId));
              _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
              _item.setComboName(_cursor.getString(_cursorIndexOfComboName));
              _item.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
              _item.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
              _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
              final Float _tmpPrice;
              // A NULL price becomes a null Float rather than 0, so callers can tell a missing
              // price from zero.
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              }
              _item.setPrice(_tmpPrice);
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
              _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
              _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
              _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
              _item.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
              _item.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
              final boolean _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
              _item.setReorder(_tmp);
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

  // One-shot read on the caller's thread: every product of every set in one combo group. An empty
  // result is an empty list, never null.
  @Override
  public List<CartSetProduct> getCartComboSetProducts(int parentBrandId, int parentComboId,
      int cartGroupId) {
    final String _sql = "SELECT * FROM cart_set_product WHERE parentBrandId = ? AND parentComboId = ? AND cartGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    // Unlike the LiveData reads, this check runs on the caller's thread, because the query does
    // too.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single pass, so the cursor is not copied into memory.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfCustomisableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableSetProduct");
        final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegOrderProduct");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfCustomisationsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "customisationsGroups");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfAvailableCartSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartSetProduct");
        final List<CartSetProduct> _result = new ArrayList<CartSetProduct>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CartSetProduct _item;
          _item = new CartSetProduct();
          _item.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
          _item.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
          _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
          _item.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
          _item.setCustomisableSetProduct(_cursor.getInt(_cursorIndexOfCustomisableSetProduct));
          _item.setVegOrderProduct(_cursor.getInt(_cursorIndexOfVegOrderProduct));
          _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
          _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _item.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfCustomisationsGroups);
          _item.setCustomisationsGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp));
          _item.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
          _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _item.setAvailableCartSetProduct(_cursor.getInt(_cursorIndexOfAvailableCartSetProduct));
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The pooled query is released right after this one run, unlike the LiveData reads, which
        // keep theirs until finalize.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a list even though it is looked up by four ids. The list holds every row that matches,
  // and is empty when none does.
  @Override
  public List<CartSetProduct> getCartComboSetProduct(int parentBrandId, int parentSetId,
      int productId, int cartGroupId) {
    // Filters by set and product but not by combo. Two combos in one group sharing a set id and
    // product id would both be returned.
    final String _sql = "SELECT * FROM cart_set_product WHERE parentBrandId = ? AND parentSetId = ? AND productId = ? AND cartGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentSetId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, cartGroupId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfCustomisableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableSetProduct");
        final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegOrderProduct");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfCustomisationsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "customisationsGroups");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfAvailableCartSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartSetProduct");
        final List<CartSetProduct> _result = new ArrayList<CartSetProduct>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CartSetProduct _item;
          _item = new CartSetProduct();
          _item.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
          _item.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
          _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
          _item.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
          _item.setCustomisableSetProduct(_cursor.getInt(_cursorIndexOfCustomisableSetProduct));
          _item.setVegOrderProduct(_cursor.getInt(_cursorIndexOfVegOrderProduct));
          _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
          _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _item.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfCustomisationsGroups);
          _item.setCustomisationsGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp));
          _item.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
          _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _item.setAvailableCartSetProduct(_cursor.getInt(_cursorIndexOfAvailableCartSetProduct));
          _result.add(_item);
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

  // Live single combo row. It emits null when no row has these three ids, for example right after
  // a delete.
  @Override
  public LiveData<CartCombo> getCartComboLiveData(int parentBrandId, int comboId, int cartGroupId) {
    final String _sql = "SELECT * FROM cart_combo WHERE parentBrandId = ? AND comboId = ? AND cartGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    // Watches cart_combo alone, so the row is queried again after any write to that table, even
    // one touching other rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_combo"}, true, new Callable<CartCombo>() {
      @Override
      public CartCombo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
            final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
            final CartCombo _result;
            // Only the first row is read. If no row matches, the result is null rather than an
            // empty combo.
            if(_cursor.moveToFirst()) {
              _result = new CartCombo();
              _result.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
              _result.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
              _result.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
              _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
              _result.setComboId(_cursor.getInt(_cursorIndexOfComboId));
              _result.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
              _result.setComboName(_cursor.getString(_cursorIndexOfComboName));
              _result.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
              _result.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
              _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
              final Float _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              }
              _result.setPrice(_tmpPrice);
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
              _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
              _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
              _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
              _result.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
              _result.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
              final boolean _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
              _result.setReorder(_tmp);
            } else {
              _result = null;
            }
            // Commits even when the result is null; an empty match is not an error.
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

  // Blocking form of getCartComboLiveData. It returns null when nothing matches.
  @Override
  public CartCombo getCartCombo(int parentBrandId, int comboId, int cartGroupId) {
    final String _sql = "SELECT * FROM cart_combo WHERE parentBrandId = ? AND comboId = ? AND cartGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
        final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final CartCombo _result;
        // moveToFirst is false on an empty cursor, which makes the method return null.
        if(_cursor.moveToFirst()) {
          _result = new CartCombo();
          _result.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
          _result.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
          _result.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _result.setComboId(_cursor.getInt(_cursorIndexOfComboId));
          _result.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
          _result.setComboName(_cursor.getString(_cursorIndexOfComboName));
          _result.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
          _result.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
          _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
          final Float _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          }
          _result.setPrice(_tmpPrice);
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
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _result.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
          _result.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
          final boolean _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
          _result.setReorder(_tmp);
        } else {
          _result = null;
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

  // All cart groups of one combo as plain rows, without their sets. The empty case is an empty
  // list.
  @Override
  public List<CartCombo> getCartComboGroups(int parentBrandId, int comboId) {
    final String _sql = "SELECT * FROM cart_combo WHERE parentBrandId = ? AND comboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
        final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        final List<CartCombo> _result = new ArrayList<CartCombo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CartCombo _item;
          _item = new CartCombo();
          _item.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
          _item.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
          _item.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _item.setComboId(_cursor.getInt(_cursorIndexOfComboId));
          _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
          _item.setComboName(_cursor.getString(_cursorIndexOfComboName));
          _item.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
          _item.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
          _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
          final Float _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          }
          _item.setPrice(_tmpPrice);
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
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _item.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
          _item.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
          final boolean _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
          _item.setReorder(_tmp);
          _result.add(_item);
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

  // One combo group with its sets and products, or null if no combo row has these ids.
  @Override
  public CartComboMapper getCartComboMapper(int parentBrandId, int comboId, int cartGroupId) {
    final String _sql = "SELECT * FROM cart_combo WHERE parentBrandId = ? AND comboId = ? AND cartGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Copying is allowed because the key pass and the build step walk the cursor twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
        final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        // Keys are collected from every returned row, although only the first row below becomes
        // the result.
        final LongSparseArray<ArrayList<CartSetMapper>> _collectionCartComboSets = new LongSparseArray<ArrayList<CartSetMapper>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfComboId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfComboId);
            ArrayList<CartSetMapper> _tmpRelation = _collectionCartComboSets.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<CartSetMapper>();
              _collectionCartComboSets.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // The rewind is needed even though moveToFirst follows, because the key loop left the
        // cursor after the last row.
        _cursor.moveToPosition(-1);
        // Sets are matched by combo id only, so the list holds the sets of every cart group of
        // this combo, not just the group asked for.
        __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_collectionCartComboSets);
        final CartComboMapper _result;
        // Only the first row is mapped. If the query matched nothing, the result is null and no
        // empty mapper is built.
        if (_cursor.moveToFirst()) {
          final CartCombo _tmpCartCombo;
          final boolean _tmpCartCombo_isNull = _cursor.isNull(_cursorIndexOfParentBrandId) && _cursor.isNull(_cursorIndexOfParentBrandName) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfComboId) && _cursor.isNull(_cursorIndexOfCartGroupId) && _cursor.isNull(_cursorIndexOfComboName) && _cursor.isNull(_cursorIndexOfComboImageUrl) && _cursor.isNull(_cursorIndexOfVegCombo) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfOfferPriceUsed) && _cursor.isNull(_cursorIndexOfPriceUpdated) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDisplayPrice) && _cursor.isNull(_cursorIndexOfDisplayOfferPrice) && _cursor.isNull(_cursorIndexOfFeaturedProduct) && _cursor.isNull(_cursorIndexOfAvailableCartCombo) && _cursor.isNull(_cursorIndexOfIsReorder);
          if (_tmpCartCombo_isNull) {
            _tmpCartCombo = null;
          } else {
            _tmpCartCombo = new CartCombo();
            _tmpCartCombo.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
            _tmpCartCombo.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
            _tmpCartCombo.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            _tmpCartCombo.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            _tmpCartCombo.setComboId(_cursor.getInt(_cursorIndexOfComboId));
            _tmpCartCombo.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            _tmpCartCombo.setComboName(_cursor.getString(_cursorIndexOfComboName));
            _tmpCartCombo.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
            _tmpCartCombo.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
            _tmpCartCombo.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            _tmpCartCombo.setPrice(_tmpPrice);
            final Integer _tmpOfferPriceUsed;
            if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
              _tmpOfferPriceUsed = null;
            } else {
              _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
            }
            _tmpCartCombo.setOfferPriceUsed(_tmpOfferPriceUsed);
            final Integer _tmpPriceUpdated;
            if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
              _tmpPriceUpdated = null;
            } else {
              _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
            }
            _tmpCartCombo.setPriceUpdated(_tmpPriceUpdated);
            _tmpCartCombo.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _tmpCartCombo.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            _tmpCartCombo.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            _tmpCartCombo.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            _tmpCartCombo.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
            _tmpCartCombo.setReorder(_tmp);
          }
          ArrayList<CartSetMapper> _tmpCartSetMappersCollection;
          if (!_cursor.isNull(_cursorIndexOfComboId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfComboId);
            _tmpCartSetMappersCollection = _collectionCartComboSets.get(_tmpKey_1);
          } else {
            _tmpCartSetMappersCollection = null;
          }
          // A missing list is replaced by an empty one, so a found combo never carries a null set
          // list.
          if (_tmpCartSetMappersCollection == null) {
            _tmpCartSetMappersCollection = new ArrayList<CartSetMapper>();
          }
          _result = new CartComboMapper();
          _result.setCartCombo(_tmpCartCombo);
          _result.setCartSetMappers(_tmpCartSetMappersCollection);
        } else {
          _result = null;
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

  // Blocking form of the per-combo mapper list. Every cart group of the combo becomes one mapper,
  // and all of them share one set list.
  @Override
  public List<CartComboMapper> getCartComboMappers(int parentBrandId, long comboId) {
    final String _sql = "SELECT * FROM cart_combo WHERE parentBrandId = ? AND comboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    // comboId is a long here. bindLong compares it directly against the stored integer.
    _statement.bindLong(_argIndex, comboId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandName");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPriceUsed");
        final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUpdated");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReorder");
        // Distinct combo ids become the keys. With a single comboId bound, the map has at most one
        // entry.
        final LongSparseArray<ArrayList<CartSetMapper>> _collectionCartComboSets = new LongSparseArray<ArrayList<CartSetMapper>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfComboId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfComboId);
            ArrayList<CartSetMapper> _tmpRelation = _collectionCartComboSets.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<CartSetMapper>();
              _collectionCartComboSets.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds the cursor before the relation load and the second pass.
        _cursor.moveToPosition(-1);
        // Fills the shared list with every set of this combo id, each with its products, in a
        // single IN query.
        __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_collectionCartComboSets);
        final List<CartComboMapper> _result = new ArrayList<CartComboMapper>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CartComboMapper _item;
          final CartCombo _tmpCartCombo;
          // The all-NULL test decides between a null combo and a filled one. Both still yield a
          // mapper in the result.
          final boolean _tmpCartCombo_isNull = _cursor.isNull(_cursorIndexOfParentBrandId) && _cursor.isNull(_cursorIndexOfParentBrandName) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfComboId) && _cursor.isNull(_cursorIndexOfCartGroupId) && _cursor.isNull(_cursorIndexOfComboName) && _cursor.isNull(_cursorIndexOfComboImageUrl) && _cursor.isNull(_cursorIndexOfVegCombo) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfOfferPriceUsed) && _cursor.isNull(_cursorIndexOfPriceUpdated) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDisplayPrice) && _cursor.isNull(_cursorIndexOfDisplayOfferPrice) && _cursor.isNull(_cursorIndexOfFeaturedProduct) && _cursor.isNull(_cursorIndexOfAvailableCartCombo) && _cursor.isNull(_cursorIndexOfIsReorder);
          if (_tmpCartCombo_isNull) {
            _tmpCartCombo = null;
          } else {
            _tmpCartCombo = new CartCombo();
            _tmpCartCombo.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
            _tmpCartCombo.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
            _tmpCartCombo.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            _tmpCartCombo.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            _tmpCartCombo.setComboId(_cursor.getInt(_cursorIndexOfComboId));
            _tmpCartCombo.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            _tmpCartCombo.setComboName(_cursor.getString(_cursorIndexOfComboName));
            _tmpCartCombo.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
            _tmpCartCombo.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
            _tmpCartCombo.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
            final Float _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            _tmpCartCombo.setPrice(_tmpPrice);
            final Integer _tmpOfferPriceUsed;
            if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
              _tmpOfferPriceUsed = null;
            } else {
              _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
            }
            _tmpCartCombo.setOfferPriceUsed(_tmpOfferPriceUsed);
            final Integer _tmpPriceUpdated;
            if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
              _tmpPriceUpdated = null;
            } else {
              _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
            }
            _tmpCartCombo.setPriceUpdated(_tmpPriceUpdated);
            _tmpCartCombo.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _tmpCartCombo.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            _tmpCartCombo.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            _tmpCartCombo.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            _tmpCartCombo.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReorder) != 0;
            _tmpCartCombo.setReorder(_tmp);
          }
          final ArrayList<CartSetMapper> _tmpCartSetMappersCollection;
          if (!_cursor.isNull(_cursorIndexOfComboId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfComboId);
            _tmpCartSetMappersCollection = _collectionCartComboSets.get(_tmpKey_1);
          } else {
            _tmpCartSetMappersCollection = null;
          }
          // Both branches add exactly one mapper per row. The empty list only covers a NULL
          // comboId.
          if (_tmpCartSetMappersCollection == null) {
            _item = new CartComboMapper();
            _item.setCartCombo(_tmpCartCombo);
            _item.setCartSetMappers(new ArrayList<CartSetMapper>());
            _result.add(_item);
          } else {
            _item = new CartComboMapper();
            _item.setCartCombo(_tmpCartCombo);
            _item.setCartSetMappers(_tmpCartSetMappersCollection);
            _result.add(_item);
          }
        }
        // Commits the read transaction before the result goes back to the caller.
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

  // Total quantity of one combo over all its cart groups. For example, groups holding 2 and 3 give
  // 5.
  @Override
  public int getTotalCartComboQuantity(int comboId, int parentBrandId) {
    // SUM always returns one row. When nothing matches, that row holds NULL instead of 0.
    final String _sql = "SELECT SUM(quantity) FROM cart_combo WHERE comboId = ? AND parentBrandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentBrandId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        if(_cursor.moveToFirst()) {
          // Column 0 is the only column, the SUM.
          _result = _cursor.getInt(0);
        } else {
          // Reached only if the cursor has no rows at all, which an aggregate without GROUP BY
          // does not produce.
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

  // Every set product of every brand, combo and group. It takes no filter and is not live.
  @Override
  public List<CartSetProduct> getAllSetProducts() {
    final String _sql = "SELECT * FROM cart_set_product";
    // Zero arguments: the statement has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfCustomisableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableSetProduct");
        final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegOrderProduct");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfCustomisationsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "customisationsGroups");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfAvailableCartSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartSetProduct");
        final List<CartSetProduct> _result = new ArrayList<CartSetProduct>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CartSetProduct _item;
          _item = new CartSetProduct();
          _item.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
          _item.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
          _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
          _item.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
          _item.setCustomisableSetProduct(_cursor.getInt(_cursorIndexOfCustomisableSetProduct));
          _item.setVegOrderProduct(_cursor.getInt(_cursorIndexOfVegOrderProduct));
          _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
          _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _item.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfCustomisationsGroups);
          // Each row's customisation string is parsed by the shared converter, so large tables pay
          // one parse per row.
          _item.setCustomisationsGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp));
          _item.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
          _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _item.setAvailableCartSetProduct(_cursor.getInt(_cursorIndexOfAvailableCartSetProduct));
          _result.add(_item);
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

  // Sets of one combo group, each wrapped with its products. Products are matched by set id alone,
  // ignoring brand, combo and group.
  @Override
  public List<CartSetMapper> getCartSetMapper(int parentBrandId, long parentComboId,
      int cartGroupId) {
    final String _sql = "SELECT * FROM cart_combo_set WHERE parentBrandId = ? AND parentComboId = ? AND cartGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Copy allowed because the cursor is read twice: once for set ids, once to build results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfComboSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboSetId");
        final int _cursorIndexOfSetPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "setPrice");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        // Keyed by comboSetId, which is matched against the products' parentSetId.
        final LongSparseArray<ArrayList<CartSetProduct>> _collectionCartSetProducts = new LongSparseArray<ArrayList<CartSetProduct>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfComboSetId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfComboSetId);
            ArrayList<CartSetProduct> _tmpRelation = _collectionCartSetProducts.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<CartSetProduct>();
              _collectionCartSetProducts.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds the cursor after the key pass so that result building starts at row 0.
        _cursor.moveToPosition(-1);
        // One IN query fills every set's product list. It is split into batches if there are more
        // set ids than one statement can bind.
        __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(_collectionCartSetProducts);
        final List<CartSetMapper> _result = new ArrayList<CartSetMapper>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CartSetMapper _item;
          final CartComboSet _tmpCartComboSet;
          // A set counts as absent only when all nine columns are NULL. Its mapper then holds a
          // null set beside its products.
          final boolean _tmpCartComboSet_isNull = _cursor.isNull(_cursorIndexOfParentBrandId) && _cursor.isNull(_cursorIndexOfParentComboId) && _cursor.isNull(_cursorIndexOfCartGroupId) && _cursor.isNull(_cursorIndexOfComboSetId) && _cursor.isNull(_cursorIndexOfSetPrice) && _cursor.isNull(_cursorIndexOfOfferPrice) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfTaxCategory) && _cursor.isNull(_cursorIndexOfBackCalculatedTax);
          if (_tmpCartComboSet_isNull) {
            _tmpCartComboSet = null;
          } else {
            _tmpCartComboSet = new CartComboSet();
            _tmpCartComboSet.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
            _tmpCartComboSet.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
            _tmpCartComboSet.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            _tmpCartComboSet.setComboSetId(_cursor.getInt(_cursorIndexOfComboSetId));
            _tmpCartComboSet.setSetPrice(_cursor.getInt(_cursorIndexOfSetPrice));
            _tmpCartComboSet.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            _tmpCartComboSet.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
            _tmpCartComboSet.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
            _tmpCartComboSet.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          }
          final ArrayList<CartSetProduct> _tmpCartSetProductsCollection;
          if (!_cursor.isNull(_cursorIndexOfComboSetId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfComboSetId);
            _tmpCartSetProductsCollection = _collectionCartSetProducts.get(_tmpKey_1);
          } else {
            _tmpCartSetProductsCollection = null;
          }
          // A missing product list, which happens only for a NULL comboSetId, becomes an empty
          // list.
          if (_tmpCartSetProductsCollection == null) {
            _item = new CartSetMapper();
            _item.setCartComboSet(_tmpCartComboSet);
            _item.setCartSetProducts(new ArrayList<CartSetProduct>());
            _result.add(_item);
          } else {
            _item = new CartSetMapper();
            _item.setCartComboSet(_tmpCartComboSet);
            _item.setCartSetProducts(_tmpCartSetProductsCollection);
            _result.add(_item);
          }
        }
        // Commits the read transaction. The cursor and pooled query are released in the finally
        // blocks.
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

  // Live view of one set product picked by brand, combo, group and set. Only the first matching
  // row is emitted, and null when none matches.
  @Override
  public LiveData<CartSetProduct> getCartSetProductLiveData(final int parentBrandId,
      final int parentComboId, final int cartGroupId, final int parentSetId) {
    // productId is not part of the filter, so with several products in one set, the row emitted is
    // whichever SQLite returns first.
    final String _sql = "SELECT * FROM cart_set_product WHERE parentBrandId = ? AND parentComboId = ? AND cartGroupId = ? AND parentSetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentBrandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentComboId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cartGroupId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, parentSetId);
    // Watches only cart_set_product, so edits to sets or combos do not cause a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_set_product"}, true, new Callable<CartSetProduct>() {
      @Override
      public CartSetProduct call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentBrandId");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfCustomisableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableSetProduct");
            final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegOrderProduct");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfCustomisationsGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "customisationsGroups");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfAvailableCartSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartSetProduct");
            final CartSetProduct _result;
            // Only the first row is used, and the rest of the cursor is ignored.
            if(_cursor.moveToFirst()) {
              _result = new CartSetProduct();
              _result.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
              _result.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
              _result.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
              _result.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
              _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
              _result.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
              _result.setCustomisableSetProduct(_cursor.getInt(_cursorIndexOfCustomisableSetProduct));
              _result.setVegOrderProduct(_cursor.getInt(_cursorIndexOfVegOrderProduct));
              _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
              _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
              _result.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCustomisationsGroups);
              _result.setCustomisationsGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp));
              _result.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
              _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
              _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
              _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
              _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
              _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
              _result.setAvailableCartSetProduct(_cursor.getInt(_cursorIndexOfAvailableCartSetProduct));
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

  // Fills each list in _map, keyed by combo id, with one mapper per cart_combo_set row whose
  // parentComboId equals that key. Each set's products are loaded by the second helper. It opens
  // no transaction of its own and relies on the caller's.
  private void __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(
      final LongSparseArray<ArrayList<CartSetMapper>> _map) {
    // With no keys there is nothing to load, so no query runs and the lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example with a limit of 999 and 2,100 keys: batches of 999, 999 and 102 keys, each a
      // recursive call that takes the single-query path.
      LongSparseArray<ArrayList<CartSetMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<CartSetMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so results written through a batch
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is flushed at once, and a fresh map starts the next one.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartSetMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. It is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_tmpInnerMap);
      }
      // Returns so that the oversized key set is never put into a single statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed by name so the indexes below do not depend on the table's column
    // order.
    _stringBuilder.append("SELECT `parentBrandId`,`parentComboId`,`cartGroupId`,`comboSetId`,`setPrice`,`offerPrice`,`maxSelection`,`taxCategory`,`backCalculatedTax` FROM `cart_combo_set` WHERE `parentComboId` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key, comma-separated; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one bound argument per key. The query takes no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Sparse-array keys come out in ascending order. The order does not affect an IN match.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copying is allowed because this cursor is walked twice, for product keys and then for
    // mappers.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // This lookup returns -1 instead of throwing. Without the key column, the method returns and
      // leaves every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentComboId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Missing columns give -1 here, and every read below is guarded against that case.
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndex(_cursor, "parentComboId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfComboSetId = CursorUtil.getColumnIndex(_cursor, "comboSetId");
      final int _cursorIndexOfSetPrice = CursorUtil.getColumnIndex(_cursor, "setPrice");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndex(_cursor, "maxSelection");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      // Second-level keys: one empty product list per distinct comboSetId found in this batch of
      // sets.
      final LongSparseArray<ArrayList<CartSetProduct>> _collectionCartSetProducts = new LongSparseArray<ArrayList<CartSetProduct>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfComboSetId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfComboSetId);
          ArrayList<CartSetProduct> _tmpRelation = _collectionCartSetProducts.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<CartSetProduct>();
            _collectionCartSetProducts.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds the cursor so the mapper pass reads every set row again.
      _cursor.moveToPosition(-1);
      // Loads the products of all these sets in one go. It runs once per batch of combo keys.
      __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(_collectionCartSetProducts);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Finds the caller's list for this row's combo id. Every combo row with that id receives
          // the mapper through that shared list.
          final ArrayList<CartSetMapper> _tmpRelation_1 = _map.get(_tmpKey_1);
          // Rows whose key is not in the map are skipped. With an IN query built from the map's
          // keys this is only a guard.
          if (_tmpRelation_1 != null) {
            final CartComboSet _item_1;
            // The set counts as absent only when every column is either missing from the cursor or
            // NULL.
            final boolean _cursorIndexOfParentBrandIdIsNull = (_cursorIndexOfParentBrandId == -1 || _cursor.isNull(_cursorIndexOfParentBrandId)) && (_cursorIndexOfParentComboId == -1 || _cursor.isNull(_cursorIndexOfParentComboId)) && (_cursorIndexOfCartGroupId == -1 || _cursor.isNull(_cursorIndexOfCartGroupId)) && (_cursorIndexOfComboSetId == -1 || _cursor.isNull(_cursorIndexOfComboSetId)) && (_cursorIndexOfSetPrice == -1 || _cursor.isNull(_cursorIndexOfSetPrice)) && (_cursorIndexOfOfferPrice == -1 || _cursor.isNull(_cursorIndexOfOfferPrice)) && (_cursorIndexOfMaxSelection == -1 || _cursor.isNull(_cursorIndexOfMaxSelection)) && (_cursorIndexOfTaxCategory == -1 || _cursor.isNull(_cursorIndexOfTaxCategory)) && (_cursorIndexOfBackCalculatedTax == -1 || _cursor.isNull(_cursorIndexOfBackCalculatedTax));
            if (_cursorIndexOfParentBrandIdIsNull) {
              _item_1 = null;
            } else {
              _item_1 = new CartComboSet();
              // Each setter runs only if its column exists, so a missing column leaves that field
              // at the model's default.
              if (_cursorIndexOfParentBrandId != -1) {
                _item_1.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
              }
              if (_cursorIndexOfParentComboId != -1) {
                _item_1.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
              }
              if (_cursorIndexOfCartGroupId != -1) {
                _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
              }
              if (_cursorIndexOfComboSetId != -1) {
                _item_1.setComboSetId(_cursor.getInt(_cursorIndexOfComboSetId));
              }
              if (_cursorIndexOfSetPrice != -1) {
                _item_1.setSetPrice(_cursor.getInt(_cursorIndexOfSetPrice));
              }
              if (_cursorIndexOfOfferPrice != -1) {
                _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
              }
              if (_cursorIndexOfMaxSelection != -1) {
                _item_1.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
              }
              if (_cursorIndexOfTaxCategory != -1) {
                _item_1.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
              }
              if (_cursorIndexOfBackCalculatedTax != -1) {
                _item_1.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
              }
            }
            final ArrayList<CartSetProduct> _tmpCartSetProductsCollection;
            if (!_cursor.isNull(_cursorIndexOfComboSetId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfComboSetId);
              _tmpCartSetProductsCollection = _collectionCartSetProducts.get(_tmpKey_2);
            } else {
              _tmpCartSetProductsCollection = null;
            }
            // A NULL comboSetId or a set without products gets an empty list, never null.
            ArrayList<CartSetProduct> _tmpInnerList = _tmpCartSetProductsCollection;
            if (_tmpInnerList == null) {
              _tmpInnerList = new ArrayList<CartSetProduct>();
            }
            final CartSetMapper _item_2 = new CartSetMapper();
            _item_2.setCartComboSet(_item_1);
            _item_2.setCartSetProducts(_tmpInnerList);
            // Mappers are appended in cursor order. With no ORDER BY, that order is not defined by
            // SQL.
            _tmpRelation_1.add(_item_2);
          }
        }
      }
    } finally {
      // Only the cursor is closed here. The caller's transaction is left open for the caller to
      // end.
      _cursor.close();
    }
  }

  // Fills each list in _map, keyed by set id, with the cart_set_product rows whose parentSetId
  // equals that key. It follows the same batching and empty rules as the set helper above.
  private void __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(
      final LongSparseArray<ArrayList<CartSetProduct>> _map) {
    // With no set ids, no query runs and the product lists stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching as the set helper, and the batch maps share their list objects with _map.
      LongSparseArray<ArrayList<CartSetProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CartSetProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartSetProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys that did not fill a whole batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every product column is listed by name, and the keys go into the parentSetId IN list.
    _stringBuilder.append("SELECT `parentBrandId`,`parentComboId`,`cartGroupId`,`parentSetId`,`quantity`,`productImageUrl`,`customisableSetProduct`,`vegOrderProduct`,`productId`,`productName`,`preparationTime`,`customisationsGroups`,`taxCategory`,`backCalculatedTax`,`price`,`displayPrice`,`displayOfferPrice`,`offerPrice`,`availableCartSetProduct` FROM `cart_set_product` WHERE `parentSetId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per set id, and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No copy is needed: this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a parentSetId column there is no way to place rows, so the method returns and
      // leaves the lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSetId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndex(_cursor, "parentComboId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndex(_cursor, "parentSetId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfCustomisableSetProduct = CursorUtil.getColumnIndex(_cursor, "customisableSetProduct");
      final int _cursorIndexOfVegOrderProduct = CursorUtil.getColumnIndex(_cursor, "vegOrderProduct");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfCustomisationsGroups = CursorUtil.getColumnIndex(_cursor, "customisationsGroups");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfAvailableCartSetProduct = CursorUtil.getColumnIndex(_cursor, "availableCartSetProduct");
      // One pass: each row becomes a product and is appended to the list of its set id.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Looks up by the row's set id. Products sharing a parentSetId across combos or groups
          // all go to that one list.
          final ArrayList<CartSetProduct> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CartSetProduct _item_1;
            // A product object is always built, even for a row whose other columns are NULL.
            // Unlike sets, there is no all-NULL test here.
            _item_1 = new CartSetProduct();
            if (_cursorIndexOfParentBrandId != -1) {
              _item_1.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
            }
            if (_cursorIndexOfParentComboId != -1) {
              _item_1.setParentComboId(_cursor.getLong(_cursorIndexOfParentComboId));
            }
            if (_cursorIndexOfCartGroupId != -1) {
              _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            }
            if (_cursorIndexOfParentSetId != -1) {
              _item_1.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              _item_1.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            }
            if (_cursorIndexOfCustomisableSetProduct != -1) {
              _item_1.setCustomisableSetProduct(_cursor.getInt(_cursorIndexOfCustomisableSetProduct));
            }
            if (_cursorIndexOfVegOrderProduct != -1) {
              _item_1.setVegOrderProduct(_cursor.getInt(_cursorIndexOfVegOrderProduct));
            }
            if (_cursorIndexOfProductId != -1) {
              _item_1.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            }
            if (_cursorIndexOfProductName != -1) {
              _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursorIndexOfPreparationTime != -1) {
              _item_1.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            }
            if (_cursorIndexOfCustomisationsGroups != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCustomisationsGroups);
              // Customisations are parsed only when the column exists, through the same converter
              // that wrote them.
              _item_1.setCustomisationsGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfTaxCategory != -1) {
              _item_1.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              _item_1.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfAvailableCartSetProduct != -1) {
              _item_1.setAvailableCartSetProduct(_cursor.getInt(_cursorIndexOfAvailableCartSetProduct));
            }
            // Appended in cursor order. Every set mapper that holds this list sees the added
            // product.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even if mapping throws. The transaction belongs to the caller.
      _cursor.close();
    }
  }
}
