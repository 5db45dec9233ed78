/*
 * Reads and writes customisation groups and their customisation rows for products and for sets,
 * through Room on four tables: product_customisation_group with product_customisation, and
 * set_product_customisation_group with set_product_customisation. Writes go through insertion and
 * update adapters or shared precompiled statements built once in the constructor. Each public
 * write acquires its statement, binds its arguments, runs inside its own transaction and hands the
 * statement back in a finally block. Group reads run the parent query and collect each groupId
 * into a LongSparseArray of empty lists. One of the two private relation fetchers then fills those
 * lists, and a second pass over the same cursor builds the mapper objects. LiveData readers put
 * that same work in a Callable that Room runs again whenever a listed table changes, and they
 * release their query only in finalize.
 */
package com.minetra.faasos.library.productmgmt.dao;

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

import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper;
import com.minetra.faasos.library.productmgmt.mappers.SetSelreTiaGroupMapper;
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia;
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup;
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia;
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CustomisationDao over the four customisation tables. Apart from the database
 * reference, every field is a final adapter or shared statement created in the constructor. The
 * public methods differ mainly in which statement or query they run and which key columns they
 * bind, so a new method should follow the same order: assert, acquire, bind, begin transaction,
 * execute, mark successful, end transaction, release.
 */
public final class CustomisationDao_Impl implements CustomisationDao {
  /**
   * Every adapter, shared statement and query below is bound to this database. Methods call
   * beginTransaction on it directly, so a call made while the caller already holds a transaction
   * nests inside it. A nested call that ends without setTransactionSuccessful makes the outer
   * transaction fail as well.
   */
  public final RoomDatabase __db;

  /**
   * Writes product_customisation_group rows with INSERT OR REPLACE. addSelreTiaGroup uses it for
   * whole lists.
   */
  public final EntityInsertionAdapter<ProductCustomisationsGroup> __insertionAdapterOfProductCustomisationsGroup;

  /**
   * Same for set_product_customisation_group, whose rows carry parentSetId as an extra leading
   * column. addSetSelreTiaGroup uses it.
   */
  public final EntityInsertionAdapter<SetSelreTiaGroup> __insertionAdapterOfSetSelreTiaGroup;

  /**
   * Writes product_customisation rows with INSERT OR REPLACE. addSelreTia uses it for lists and
   * setCustomisationSelection for a single object, so both replace a whole row on a key clash.
   */
  public final EntityInsertionAdapter<SelreTia> __insertionAdapterOfSelreTia;

  /**
   * Writes set_product_customisation rows with INSERT OR REPLACE. addSetSelreTia uses it.
   */
  public final EntityInsertionAdapter<SetSelreTia> __insertionAdapterOfSetSelreTia;

  /**
   * Rewrites every column of an existing product_customisation row, found by four key columns.
   * updateCustomisation uses it, and it never inserts a row.
   */
  public final EntityDeletionOrUpdateAdapter<SelreTia> __updateAdapterOfSelreTia;

  /**
   * Rewrites an existing set_product_customisation row, found by five key columns including
   * parentSetId. updateSetSelreTia uses it.
   */
  public final EntityDeletionOrUpdateAdapter<SetSelreTia> __updateAdapterOfSetSelreTia;

  /**
   * Deletes every product_customisation_group row. product_customisation rows stay until
   * clearProductCustomisations runs as well.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearCustomisationGroup;

  /**
   * Deletes every product_customisation row, whatever its product or group.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearProductCustomisations;

  /**
   * Deletes every set_product_customisation_group row. Their customisation rows are cleared
   * separately.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearSetSelreTiaGroup;

  /**
   * Deletes every set_product_customisation row, whatever its set, product or group.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearSetProductCustomisations;

  /**
   * Marks one customisation in a product group as selected and every other one in that group as
   * unselected, in a single UPDATE.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetSingleCustomisationSelected;

  /**
   * Set-table form of the single-selection update, also scoped by parentSetId.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetSingleSetSelreTiaSelected;

  /**
   * Copies selectedCustomisation into enabledCustomisation for one product group.
   */
  public final SharedSQLiteStatement __preparedStmtOfHandleCustomisationEnableState;

  /**
   * Set-table form of the enable copy. Both handleTempCustomisationEnableState and
   * handleSetSelreTiaEnableState acquire it.
   */
  public final SharedSQLiteStatement __preparedStmtOfHandleSetSelreTiaEnableState;

  /**
   * Sets enabledCustomisation to 1 for every customisation in one product group.
   */
  public final SharedSQLiteStatement __preparedStmtOfEnableAllCustomisations;

  /**
   * Set-table form of enable-all, also scoped by parentSetId.
   */
  public final SharedSQLiteStatement __preparedStmtOfEnableAllSetProductCustomisations;

  /**
   * Clears selectedCustomisation in the set table across every group of one set, product and
   * product group.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetTempSelection;

  /**
   * Writes shouldUseOfferPrice on every product_customisation row at once.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomisationOfferPrice;

  /**
   * Moves set group rows from one parentSetId to another for a given product and product group.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomisationGroupParentSetId;

  /**
   * Moves set customisation rows from one parentSetId to another, the partner of the group move
   * above.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomisationParentSetId;

  /**
   * Sets the three more-item flags of one product group to click on, view off and empty view off.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomisationMoreItemView;

  /**
   * Set-table form of the more-item flag update.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSetCustomisationMoreItemView;

  /**
   * Only builds the adapters and shared statements; no SQL runs here. A SharedSQLiteStatement
   * compiles its createQuery text when it is first acquired, and the insertion and update adapters
   * compile theirs on first use. An error in any SQL string therefore shows up at the first call
   * that uses it, not at construction.
   */
  public CustomisationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind indexes below follow the column order of this INSERT. Adding or moving a column
    // means renumbering every bind call after it.
    this.__insertionAdapterOfProductCustomisationsGroup = new EntityInsertionAdapter<ProductCustomisationsGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that clashes on a unique or primary key and writes the new one,
        // so adding a group again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `product_customisation_group` (`parentProductId`,`productGroupId`,`errorStateOccurred`,`groupId`,`name`,`minSelection`,`maxSelection`,`sequence`,`productCategoryId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCustomisationsGroup value) {
        stmt.bindLong(1, value.getParentProductId());
        stmt.bindLong(2, value.getProductGroupId());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false. Readers turn any nonzero value back
        // into true.
        _tmp = value.getErrorStateOccurred() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getGroupId());
        // A null name is written as SQL NULL. The branch is needed because bindString rejects a
        // null argument.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getMinSelection());
        stmt.bindLong(7, value.getMaxSelection());
        stmt.bindLong(8, value.getSequence());
        stmt.bindLong(9, value.getProductCategoryId());
      }
    };
    // Same layout as the product group adapter with parentSetId in front, so every later index is
    // one higher: name is 6 here and 5 there.
    this.__insertionAdapterOfSetSelreTiaGroup = new EntityInsertionAdapter<SetSelreTiaGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `set_product_customisation_group` (`parentSetId`,`parentProductId`,`productGroupId`,`errorStateOccurred`,`groupId`,`name`,`minSelection`,`maxSelection`,`sequence`,`productCategoryId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetSelreTiaGroup value) {
        // parentSetId takes index 1. It is the only column this table has that the product group
        // table lacks.
        stmt.bindLong(1, value.getParentSetId());
        stmt.bindLong(2, value.getParentProductId());
        stmt.bindLong(3, value.getProductGroupId());
        final int _tmp;
        _tmp = value.getErrorStateOccurred() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getGroupId());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getMinSelection());
        stmt.bindLong(8, value.getMaxSelection());
        stmt.bindLong(9, value.getSequence());
        stmt.bindLong(10, value.getProductCategoryId());
      }
    };
    // There are thirty placeholders, one per column of the INSERT. Index 1 is
    // parentCustomisationGroupId, which the relation fetch groups by. Index 17 is customisationId,
    // which the single-selection CASE compares against.
    this.__insertionAdapterOfSelreTia = new EntityInsertionAdapter<SelreTia>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `product_customisation` (`parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelreTia value) {
        stmt.bindLong(1, value.getParentCustomisationGroupId());
        // Prices are bound as doubles but read back with getFloat, so a stored value returns at
        // float precision.
        stmt.bindDouble(2, value.getDisplayPrice());
        stmt.bindDouble(3, value.getDisplayOfferPrice());
        stmt.bindLong(4, value.getShouldUseOfferPrice());
        stmt.bindLong(5, value.getSelectedCustomisation());
        stmt.bindLong(6, value.getEnabledCustomisation());
        stmt.bindLong(7, value.getParentProductId());
        stmt.bindLong(8, value.getProductGroupId());
        stmt.bindLong(9, value.getCheckCount());
        stmt.bindLong(10, value.getProductSize());
        // The three view flags go in as 1 or 0 at indexes 11, 12 and 13, the same convention as
        // errorStateOccurred in the group tables.
        final int _tmp;
        _tmp = value.getMoreItemEmptyView() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMoreItemViewClick() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMoreItemView() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getSelectionType());
        // Each text column here (currency symbol, name, image URL, description, switch-off
        // message) gets its own NULL branch. The int and double columns bound around them have no
        // null branch.
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCurrencySymbol());
        }
        stmt.bindLong(16, value.getCurrencyPrecision());
        stmt.bindLong(17, value.getCustomisationId());
        if (value.getName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getName());
        }
        stmt.bindDouble(19, value.getPrice());
        stmt.bindDouble(20, value.getOfferPrice());
        if (value.getCustomisationImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustomisationImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSmallDescription());
        }
        stmt.bindLong(23, value.getVegCustomisation());
        stmt.bindLong(24, value.getDefaultCustomisation());
        stmt.bindLong(25, value.getSpiceLevel());
        stmt.bindLong(26, value.getBackCalculatedCustomisation());
        // taxCategory is nullable. It is unboxed for bindLong only after the null test, so a null
        // value becomes NULL instead of throwing.
        if (value.getTaxCategory() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTaxCategory());
        }
        stmt.bindLong(28, value.getSequence());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSwitchOffMsg());
        }
        // switchedOff follows the same nullable pattern as taxCategory, at the last index, 30.
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getSwitchedOff());
        }
      }
    };
    // Set-table counterpart of the customisation adapter. parentSetId takes index 1 and every
    // other column moves up by one, giving 31 placeholders.
    this.__insertionAdapterOfSetSelreTia = new EntityInsertionAdapter<SetSelreTia>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `set_product_customisation` (`parentSetId`,`parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetSelreTia value) {
        stmt.bindLong(1, value.getParentSetId());
        stmt.bindLong(2, value.getParentCustomisationGroupId());
        stmt.bindDouble(3, value.getDisplayPrice());
        stmt.bindDouble(4, value.getDisplayOfferPrice());
        stmt.bindLong(5, value.getShouldUseOfferPrice());
        stmt.bindLong(6, value.getSelectedCustomisation());
        stmt.bindLong(7, value.getEnabledCustomisation());
        stmt.bindLong(8, value.getParentProductId());
        stmt.bindLong(9, value.getProductGroupId());
        stmt.bindLong(10, value.getCheckCount());
        stmt.bindLong(11, value.getProductSize());
        final int _tmp;
        _tmp = value.getMoreItemEmptyView() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMoreItemViewClick() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMoreItemView() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getSelectionType());
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrencySymbol());
        }
        stmt.bindLong(17, value.getCurrencyPrecision());
        stmt.bindLong(18, value.getCustomisationId());
        if (value.getName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getName());
        }
        stmt.bindDouble(20, value.getPrice());
        stmt.bindDouble(21, value.getOfferPrice());
        if (value.getCustomisationImageUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCustomisationImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSmallDescription());
        }
        stmt.bindLong(24, value.getVegCustomisation());
        stmt.bindLong(25, value.getDefaultCustomisation());
        stmt.bindLong(26, value.getSpiceLevel());
        stmt.bindLong(27, value.getBackCalculatedCustomisation());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getTaxCategory());
        }
        stmt.bindLong(29, value.getSequence());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSwitchOffMsg());
        }
        // switchedOff lands at 31, the final placeholder, one past its index in the product
        // adapter.
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSwitchedOff());
        }
      }
    };
    // Update adapter for product_customisation. Its handle method binds the entity, runs the
    // statement and returns how many rows matched.
    this.__updateAdapterOfSelreTia = new EntityDeletionOrUpdateAdapter<SelreTia>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's change and raise an error.
        // The WHERE clause keys on customisationId, parentCustomisationGroupId, parentProductId
        // and productGroupId. The SET list writes those same four columns from the same object, so
        // they keep their values.
        return "UPDATE OR ABORT `product_customisation` SET `parentCustomisationGroupId` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`selectedCustomisation` = ?,`enabledCustomisation` = ?,`parentProductId` = ?,`productGroupId` = ?,`checkCount` = ?,`productSize` = ?,`moreItemEmptyView` = ?,`moreItemViewClick` = ?,`moreItemView` = ?,`selectionType` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`customisationId` = ?,`name` = ?,`price` = ?,`offerPrice` = ?,`customisationImageUrl` = ?,`smallDescription` = ?,`vegCustomisation` = ?,`defaultCustomisation` = ?,`spiceLevel` = ?,`backCalculatedCustomisation` = ?,`taxCategory` = ?,`sequence` = ?,`switchOffMsg` = ?,`switchedOff` = ? WHERE `customisationId` = ? AND `parentCustomisationGroupId` = ? AND `parentProductId` = ? AND `productGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelreTia value) {
        // Indexes 1 to 30 fill the SET list in the same order as the insertion adapter's columns.
        stmt.bindLong(1, value.getParentCustomisationGroupId());
        stmt.bindDouble(2, value.getDisplayPrice());
        stmt.bindDouble(3, value.getDisplayOfferPrice());
        stmt.bindLong(4, value.getShouldUseOfferPrice());
        stmt.bindLong(5, value.getSelectedCustomisation());
        stmt.bindLong(6, value.getEnabledCustomisation());
        stmt.bindLong(7, value.getParentProductId());
        stmt.bindLong(8, value.getProductGroupId());
        stmt.bindLong(9, value.getCheckCount());
        stmt.bindLong(10, value.getProductSize());
        final int _tmp;
        _tmp = value.getMoreItemEmptyView() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMoreItemViewClick() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMoreItemView() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getSelectionType());
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCurrencySymbol());
        }
        stmt.bindLong(16, value.getCurrencyPrecision());
        stmt.bindLong(17, value.getCustomisationId());
        if (value.getName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getName());
        }
        stmt.bindDouble(19, value.getPrice());
        stmt.bindDouble(20, value.getOfferPrice());
        if (value.getCustomisationImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustomisationImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSmallDescription());
        }
        stmt.bindLong(23, value.getVegCustomisation());
        stmt.bindLong(24, value.getDefaultCustomisation());
        stmt.bindLong(25, value.getSpiceLevel());
        stmt.bindLong(26, value.getBackCalculatedCustomisation());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTaxCategory());
        }
        stmt.bindLong(28, value.getSequence());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getSwitchedOff());
        }
        // Indexes 31 to 34 fill the WHERE clause from the object's current values. An object whose
        // key fields were changed in memory therefore matches no row, and the update changes
        // nothing.
        stmt.bindLong(31, value.getCustomisationId());
        stmt.bindLong(32, value.getParentCustomisationGroupId());
        stmt.bindLong(33, value.getParentProductId());
        stmt.bindLong(34, value.getProductGroupId());
      }
    };
    // Set-table update adapter. It matches on five columns, parentSetId plus the four used for
    // product_customisation.
    this.__updateAdapterOfSetSelreTia = new EntityDeletionOrUpdateAdapter<SetSelreTia>(__db) {
      @Override
      public String createQuery() {
        // Thirty-one SET placeholders are followed by five WHERE placeholders, 36 in total, which
        // the bind method fills in that order.
        return "UPDATE OR ABORT `set_product_customisation` SET `parentSetId` = ?,`parentCustomisationGroupId` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`selectedCustomisation` = ?,`enabledCustomisation` = ?,`parentProductId` = ?,`productGroupId` = ?,`checkCount` = ?,`productSize` = ?,`moreItemEmptyView` = ?,`moreItemViewClick` = ?,`moreItemView` = ?,`selectionType` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`customisationId` = ?,`name` = ?,`price` = ?,`offerPrice` = ?,`customisationImageUrl` = ?,`smallDescription` = ?,`vegCustomisation` = ?,`defaultCustomisation` = ?,`spiceLevel` = ?,`backCalculatedCustomisation` = ?,`taxCategory` = ?,`sequence` = ?,`switchOffMsg` = ?,`switchedOff` = ? WHERE `customisationId` = ? AND `parentCustomisationGroupId` = ? AND `parentSetId` = ? AND `parentProductId` = ? AND `productGroupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetSelreTia value) {
        stmt.bindLong(1, value.getParentSetId());
        stmt.bindLong(2, value.getParentCustomisationGroupId());
        stmt.bindDouble(3, value.getDisplayPrice());
        stmt.bindDouble(4, value.getDisplayOfferPrice());
        stmt.bindLong(5, value.getShouldUseOfferPrice());
        stmt.bindLong(6, value.getSelectedCustomisation());
        stmt.bindLong(7, value.getEnabledCustomisation());
        stmt.bindLong(8, value.getParentProductId());
        stmt.bindLong(9, value.getProductGroupId());
        stmt.bindLong(10, value.getCheckCount());
        stmt.bindLong(11, value.getProductSize());
        final int _tmp;
        _tmp = value.getMoreItemEmptyView() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getMoreItemViewClick() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMoreItemView() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        stmt.bindLong(15, value.getSelectionType());
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrencySymbol());
        }
        stmt.bindLong(17, value.getCurrencyPrecision());
        stmt.bindLong(18, value.getCustomisationId());
        if (value.getName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getName());
        }
        stmt.bindDouble(20, value.getPrice());
        stmt.bindDouble(21, value.getOfferPrice());
        if (value.getCustomisationImageUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCustomisationImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSmallDescription());
        }
        stmt.bindLong(24, value.getVegCustomisation());
        stmt.bindLong(25, value.getDefaultCustomisation());
        stmt.bindLong(26, value.getSpiceLevel());
        stmt.bindLong(27, value.getBackCalculatedCustomisation());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getTaxCategory());
        }
        stmt.bindLong(29, value.getSequence());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getSwitchedOff());
        }
        // The WHERE values at 32 to 36 are customisationId, parentCustomisationGroupId,
        // parentSetId, parentProductId and productGroupId, in the same order as the conditions in
        // the query.
        stmt.bindLong(32, value.getCustomisationId());
        stmt.bindLong(33, value.getParentCustomisationGroupId());
        stmt.bindLong(34, value.getParentSetId());
        stmt.bindLong(35, value.getParentProductId());
        stmt.bindLong(36, value.getProductGroupId());
      }
    };
    // None of the four clear statements has a WHERE clause or parameters, so each one empties its
    // whole table.
    this.__preparedStmtOfClearCustomisationGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_customisation_group";
        return _query;
      }
    };
    this.__preparedStmtOfClearProductCustomisations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_customisation";
        return _query;
      }
    };
    this.__preparedStmtOfClearSetSelreTiaGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM set_product_customisation_group";
        return _query;
      }
    };
    this.__preparedStmtOfClearSetProductCustomisations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM set_product_customisation";
        return _query;
      }
    };
    this.__preparedStmtOfSetSingleCustomisationSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // CASE gives 1 to the row whose customisationId equals the first argument and 0 to every
        // other row the WHERE matches. Example: group 7 of product 3 and product group 1 holds
        // customisations 10, 11 and 12. Passing 11 leaves their selections at 0, 1, 0. Passing an
        // id that is not in the group leaves all three at 0.
        final String _query = "UPDATE product_customisation SET selectedCustomisation = CASE customisationId WHEN ? THEN 1 ELSE 0 END WHERE parentCustomisationGroupId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSingleSetSelreTiaSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same CASE logic on the set table. The first placeholder is still the customisation id,
        // followed by group, set, product and product group.
        final String _query = "UPDATE set_product_customisation SET selectedCustomisation = CASE customisationId WHEN ? THEN 1 ELSE 0 END WHERE parentCustomisationGroupId = ? AND parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfHandleCustomisationEnableState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The copy reads each row's own selectedCustomisation, so selections 1, 0, 0 become
        // enabled values 1, 0, 0. The result reflects the selection as stored when the statement
        // runs.
        final String _query = "UPDATE product_customisation SET enabledCustomisation = selectedCustomisation WHERE parentCustomisationGroupId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfHandleSetSelreTiaEnableState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE set_product_customisation SET enabledCustomisation = selectedCustomisation WHERE parentCustomisationGroupId = ? AND parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEnableAllCustomisations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the copy above, this ignores selection and turns every row of the group on.
        final String _query = "UPDATE product_customisation SET enabledCustomisation = 1 WHERE parentCustomisationGroupId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEnableAllSetProductCustomisations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE set_product_customisation SET enabledCustomisation = 1 WHERE parentCustomisationGroupId = ? AND parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetTempSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no parentCustomisationGroupId condition, so every group under the set, product
        // and product group loses its selection, not just one group.
        final String _query = "UPDATE set_product_customisation SET selectedCustomisation = 0 WHERE parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomisationOfferPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, the single argument is written to shouldUseOfferPrice on every
        // product_customisation row of every product. The set table is not touched.
        final String _query = "UPDATE product_customisation SET shouldUseOfferPrice = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomisationGroupParentSetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new set id. The next three pick the rows by old set id,
        // product and product group.
        final String _query = "UPDATE set_product_customisation_group SET parentSetId = ? WHERE parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomisationParentSetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same move on the customisation table. It runs in its own call and transaction, so group
        // rows and customisation rows point at different set ids until both methods have run.
        final String _query = "UPDATE set_product_customisation SET parentSetId = ? WHERE parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomisationMoreItemView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three flags are set by constants. Only the group, product and product group come
        // from arguments.
        final String _query = "UPDATE product_customisation SET moreItemViewClick = 1 ,moreItemView = 0 ,moreItemEmptyView = 0 WHERE parentCustomisationGroupId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetCustomisationMoreItemView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same constant flag values, with parentSetId as the second placeholder.
        final String _query = "UPDATE set_product_customisation SET moreItemViewClick = 1 ,moreItemView = 0 ,moreItemEmptyView = 0 WHERE parentCustomisationGroupId = ? AND parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, so either every row is written or, if any
   * insert throws, none is. An empty list commits an empty transaction.
   */
  @Override
  public void addSelreTiaGroup(
      final List<? extends ProductCustomisationsGroup> selreTiaDto) {
    // Room's check that this blocking call is not made from inside a suspending transaction on
    // another thread. It throws before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCustomisationsGroup.insert(selreTiaDto);
      // Reached only after the insert loop finishes. If an insert throws, endTransaction in the
      // finally block rolls every row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Set-group form of addSelreTiaGroup, with the same all-or-nothing transaction.
   */
  @Override
  public void addSetSelreTiaGroup(
      final List<SetSelreTiaGroup> selreTiaDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetSelreTiaGroup.insert(selreTiaDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts customisation rows in one transaction. A row that matches an existing key replaces it
   * whole, including its selection and enable values.
   */
  @Override
  public void addSelreTia(
      final List<? extends SelreTia> selreTiaDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelreTia.insert(selreTiaDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Set-table form of addSelreTia, with the same replace-on-clash rule.
   */
  @Override
  public void addSetSelreTia(final List<SetSelreTia> customisation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetSelreTia.insert(customisation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the existing row identified by the object's four key fields. It never inserts, so a
   * customisation that is not yet stored leaves the table unchanged.
   */
  @Override
  public void updateCustomisation(final SelreTia customisation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The matched-row count that handle returns is dropped, so callers cannot tell whether
      // anything changed.
      __updateAdapterOfSelreTia.handle(customisation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as updateCustomisation on the set table, matched by five fields.
   */
  @Override
  public void updateSetSelreTia(final SetSelreTia customisation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSetSelreTia.handle(customisation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the object through the insertion adapter. A missing row is created, and an existing one
   * has every column replaced, not only selectedCustomisation, so the object passed must carry
   * correct values in all of its fields.
   */
  @Override
  public void setCustomisationSelection(final SelreTia customisation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single-object insert. The transaction only matters when this call nests inside a
      // caller's transaction.
      __insertionAdapterOfSelreTia.insert(customisation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties product_customisation_group in one transaction. Customisation rows that referred to
   * those groups remain.
   */
  @Override
  public void clearCustomisationGroup() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCustomisationGroup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCustomisationGroup.release(_stmt);
    }
  }

  /**
   * Empties product_customisation for every product.
   */
  @Override
  public void clearProductCustomisations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearProductCustomisations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearProductCustomisations.release(_stmt);
    }
  }

  /**
   * Empties set_product_customisation_group for every set.
   */
  @Override
  public void clearSetSelreTiaGroup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSetSelreTiaGroup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSetSelreTiaGroup.release(_stmt);
    }
  }

  /**
   * Empties set_product_customisation for every set.
   */
  @Override
  public void clearSetProductCustomisations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSetProductCustomisations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSetProductCustomisations.release(_stmt);
    }
  }

  /**
   * Selects exactly one customisation in a product group and clears the rest in one statement, so
   * no reader ever sees two selected. Arguments bind to the placeholders in the order of the SQL,
   * customisation id first.
   */
  @Override
  public void setSingleCustomisationSelected(final int customisationId,
      final int selreTiaGroupId, final int parentProductId,
      final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSingleCustomisationSelected.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, customisationId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, selreTiaGroupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, productGroupId);
    // executeUpdateDelete returns the number of rows changed, and the method discards it. A group
    // with no rows is a silent no-op.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSingleCustomisationSelected.release(_stmt);
    }
  }

  /**
   * Makes enabled equal to selected for every row of one product group. It reads the selection as
   * stored at the moment it runs. After a selection change it reflects that change; before one it
   * does not.
   */
  @Override
  public void handleCustomisationEnableState(final int groupId, final int parentProductId,
      final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfHandleCustomisationEnableState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfHandleCustomisationEnableState.release(_stmt);
    }
  }

  /**
   * Set-table single selection, also scoped by set id. The five arguments bind in SQL order:
   * customisation, group, set, product, product group.
   */
  @Override
  public void setSingleSetSelreTiaSelected(final int customisationId,
      final int selreTiaGroupId, final int setId, final int parentProductId,
      final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSingleSetSelreTiaSelected.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, customisationId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, selreTiaGroupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSingleSetSelreTiaSelected.release(_stmt);
    }
  }

  /**
   * Uses the HandleSetSelreTiaEnableState statement, so it behaves exactly like
   * handleSetSelreTiaEnableState given the same arguments.
   */
  @Override
  public void handleTempCustomisationEnableState(final int groupId, final int setId,
      final int parentProductId, final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    // Acquires the same shared statement as handleSetSelreTiaEnableState. If the cached statement
    // is already in use, the library compiles a separate one for the second caller, so each
    // concurrent call still runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfHandleSetSelreTiaEnableState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfHandleSetSelreTiaEnableState.release(_stmt);
    }
  }

  /**
   * Copies selected into enabled for one group of one set, product and product group in the set
   * table.
   */
  @Override
  public void handleSetSelreTiaEnableState(final int groupId, final int setId,
      final int parentProductId, final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfHandleSetSelreTiaEnableState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfHandleSetSelreTiaEnableState.release(_stmt);
    }
  }

  /**
   * The opposite state to handleCustomisationEnableState. After this call every row of the group
   * is enabled; after that one only the selected rows are.
   */
  @Override
  public void enableAllCustomisations(final int groupId, final int parentProductId,
      final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnableAllCustomisations.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEnableAllCustomisations.release(_stmt);
    }
  }

  /**
   * Set-table form of enableAllCustomisations, with the set id as the second argument.
   */
  @Override
  public void enableAllSetProductCustomisations(final int groupId, final int setId,
      final int parentProductId, final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnableAllSetProductCustomisations.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEnableAllSetProductCustomisations.release(_stmt);
    }
  }

  /**
   * Clears selection on every set_product_customisation row of one set, product and product group,
   * across all its groups. A set id with no rows changes nothing.
   */
  @Override
  public void resetTempSelection(final int setId, final int parentProductId,
      final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetTempSelection.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, setId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetTempSelection.release(_stmt);
    }
  }

  /**
   * Writes isActive into shouldUseOfferPrice for every product customisation. The value is stored
   * as given, so any int is accepted, not only 0 or 1.
   */
  @Override
  public void updateCustomisationOfferPrice(final int isActive) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomisationOfferPrice.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isActive);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomisationOfferPrice.release(_stmt);
    }
  }

  /**
   * Re-keys set group rows from parentSetId to newParentSetId for one product and product group.
   * It does not touch customisation rows, which need updateCustomisationParentSetId.
   */
  @Override
  public void updateCustomisationGroupParentSetId(final int newParentSetId, final int parentSetId,
      final int parentProductId, final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomisationGroupParentSetId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newParentSetId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentSetId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomisationGroupParentSetId.release(_stmt);
    }
  }

  /**
   * Re-keys set customisation rows the same way. Group rows are left to
   * updateCustomisationGroupParentSetId.
   */
  @Override
  public void updateCustomisationParentSetId(final int newParentSetId, final int parentSetId,
      final int parentProductId, final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomisationParentSetId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newParentSetId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentSetId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomisationParentSetId.release(_stmt);
    }
  }

  /**
   * Applies the fixed flags (click 1, view 0, empty view 0) to every customisation of one product
   * group.
   */
  @Override
  public void updateCustomisationMoreItemView(final int parentCustomisationGroupId,
      final int parentProductId, final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomisationMoreItemView.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentCustomisationGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomisationMoreItemView.release(_stmt);
    }
  }

  /**
   * Set-table form, also filtered by parentSetId.
   */
  @Override
  public void updateSetCustomisationMoreItemView(final int parentCustomisationGroupId,
      final int parentSetId, final int parentProductId, final int productGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetCustomisationMoreItemView.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentCustomisationGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentSetId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentProductId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, productGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetCustomisationMoreItemView.release(_stmt);
    }
  }

  /**
   * Loads one product group with its customisations, or null when no group row matches. Parent and
   * child rows are read in one transaction, so both queries see the same data.
   */
  @Override
  public CustomisationGroupMapper getCustomisationGroup(final int groupId,
      final int parentProductId, final int productGroupId) {
    final String _sql = "SELECT * FROM product_customisation_group WHERE groupId = ? AND parentProductId = ? AND productGroupId = ?";
    // Pooled query object for three arguments. The release in the inner finally returns it to the
    // pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentProductId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productGroupId);
    __db.assertNotSuspendingTransaction();
    // The transaction only reads. Its purpose is to keep the group query and the relation query
    // consistent with each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The OrThrow lookups fail at once if the table lacks a column this mapping needs. The
        // relation fetcher, by contrast, tolerates missing columns.
        final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
        final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
        final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
        // Keyed by groupId. Each distinct id gets one empty list, which the relation fetch fills
        // and the mapping below reads back.
        final LongSparseArray<ArrayList<SelreTia>> _collectionSelreTia = new LongSparseArray<ArrayList<SelreTia>>();
        while(_cursor.moveToNext()) {
          // A NULL groupId gets no entry, so that group ends up with an empty customisation list.
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            ArrayList<SelreTia> _tmpProductCustomisationsCollection = _collectionSelreTia.get(_tmpKey);
            if (_tmpProductCustomisationsCollection == null) {
              _tmpProductCustomisationsCollection = new ArrayList<SelreTia>();
              _collectionSelreTia.put(_tmpKey, _tmpProductCustomisationsCollection);
            }
          }
        }
        // Rewinds to before the first row so the second pass can walk the cursor again.
        _cursor.moveToPosition(-1);
        // Runs the child query for every collected group id and appends the matching
        // product_customisation rows to the lists in the map.
        __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSelreTia(_collectionSelreTia);
        final CustomisationGroupMapper _result;
        // Only the first matching row is mapped. Any further rows with the same keys are ignored.
        if (_cursor.moveToFirst()) {
          final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
          // The group object is left null only when all nine of its columns are NULL. A single
          // non-null column is enough to build it.
          if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
            _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
            _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
            _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
            final boolean _tmpErrorStateOccurred;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
            // Any nonzero stored value becomes true, matching the 1 or 0 the adapters write.
            _tmpErrorStateOccurred = _tmp != 0;
            _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
            _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
            _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
            _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
            _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
          }  else  {
            _tmpProductCustomisationsGroup = null;
          }
          // The list comes from the map by groupId. When groupId is NULL or no list exists, a new
          // empty list takes its place, so the mapper never holds a null list.
          ArrayList<SelreTia> _tmpProductCustomisationsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
            _tmpProductCustomisationsCollection_1 = _collectionSelreTia.get(_tmpKey_1);
          }
          if (_tmpProductCustomisationsCollection_1 == null) {
            _tmpProductCustomisationsCollection_1 = new ArrayList<SelreTia>();
          }
          _result = new CustomisationGroupMapper();
          _result.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
          _result.setProductCustomisations(_tmpProductCustomisationsCollection_1);
        } else {
          // No rows matched the three ids, so the caller receives null rather than an empty
          // mapper.
          _result = null;
        }
        // Marks the read transaction successful; endTransaction in the outer finally then commits
        // it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and releases the query even when mapping throws. The transaction ends
        // afterwards in the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Set-table counterpart of getCustomisationGroup. The WHERE clause has no parentSetId. When
   * several sets hold a group with these ids, the row SQLite returns first decides which set's
   * group is mapped.
   */
  @Override
  public SetSelreTiaGroupMapper getSetSelreTiaGroup(final int groupId,
      final int parentProductId, final int productGroupId) {
    final String _sql = "SELECT * FROM set_product_customisation_group WHERE groupId = ? AND parentProductId = ? AND productGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentProductId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productGroupId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction-wrapped two-query read as getCustomisationGroup, on the set tables.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
        final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
        final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
        final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
        // Map from groupId to set customisation lists, filled by the set relation fetcher.
        final LongSparseArray<ArrayList<SetSelreTia>> _collectionProductCustomisations = new LongSparseArray<ArrayList<SetSelreTia>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            ArrayList<SetSelreTia> _tmpProductCustomisationsCollection = _collectionProductCustomisations.get(_tmpKey);
            if (_tmpProductCustomisationsCollection == null) {
              _tmpProductCustomisationsCollection = new ArrayList<SetSelreTia>();
              _collectionProductCustomisations.put(_tmpKey, _tmpProductCustomisationsCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // The set relation fetch filters only by parentCustomisationGroupId, so each list collects
        // that group's rows from every set and product stored.
        __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(_collectionProductCustomisations);
        final SetSelreTiaGroupMapper _result;
        if (_cursor.moveToFirst()) {
          final SetSelreTiaGroup _tmpProductCustomisationsGroup;
          // Ten columns here, parentSetId included. The group is null only when all ten are NULL.
          if (!(_cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
            _tmpProductCustomisationsGroup = new SetSelreTiaGroup();
            _tmpProductCustomisationsGroup.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
            _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
            _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
            final boolean _tmpErrorStateOccurred;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
            _tmpErrorStateOccurred = _tmp != 0;
            _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
            _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
            _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
            _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
            _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
          }  else  {
            _tmpProductCustomisationsGroup = null;
          }
          ArrayList<SetSelreTia> _tmpProductCustomisationsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
            _tmpProductCustomisationsCollection_1 = _collectionProductCustomisations.get(_tmpKey_1);
          }
          if (_tmpProductCustomisationsCollection_1 == null) {
            _tmpProductCustomisationsCollection_1 = new ArrayList<SetSelreTia>();
          }
          _result = new SetSelreTiaGroupMapper();
          _result.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
          _result.setProductCustomisations(_tmpProductCustomisationsCollection_1);
        } else {
          // Null when no set group row matches the three ids.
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

  /**
   * Returns LiveData that runs the query again on Room's executor whenever product_customisation
   * or product_customisation_group changes while it is observed. Each run yields the groups of one
   * product and product group in sequence order, each with its customisation list.
   */
  @Override
  public LiveData<List<CustomisationGroupMapper>> getSelreTiaGroups(final int productId,
      final int productGroupId) {
    // ORDER BY sequence fixes the order of the groups. The customisations inside each group are
    // not ordered.
    final String _sql = "SELECT * FROM product_customisation_group WHERE parentProductId = ? AND productGroupId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productGroupId);
    // Both tables are watched, so a change to a single customisation row emits the whole group
    // list again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_customisation","product_customisation_group"}, true, new Callable<List<CustomisationGroupMapper>>() {
      @Override
      public List<CustomisationGroupMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
            final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
            final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
            // The map is built fresh on every run, so lists from an earlier emission are never
            // reused.
            final LongSparseArray<ArrayList<SelreTia>> _collectionSelreTia = new LongSparseArray<ArrayList<SelreTia>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<SelreTia> _tmpProductCustomisationsCollection = _collectionSelreTia.get(_tmpKey);
                if (_tmpProductCustomisationsCollection == null) {
                  _tmpProductCustomisationsCollection = new ArrayList<SelreTia>();
                  _collectionSelreTia.put(_tmpKey, _tmpProductCustomisationsCollection);
                }
              }
            }
            // Rewinds so the mapping loop below starts from the first row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSelreTia(_collectionSelreTia);
            // Sized from the cursor's row count; each group row yields one mapper.
            final List<CustomisationGroupMapper> _result = new ArrayList<CustomisationGroupMapper>(_cursor.getCount());
            // Second pass from the rewound position.
            while(_cursor.moveToNext()) {
              final CustomisationGroupMapper _item;
              final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
              // The group object is null only when every one of the nine columns is NULL.
              if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
                _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
                _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                final boolean _tmpErrorStateOccurred;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                _tmpErrorStateOccurred = _tmp != 0;
                _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
                _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
                _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
              }  else  {
                // A mapper can therefore hold a null group next to a non-null, possibly empty,
                // list.
                _tmpProductCustomisationsGroup = null;
              }
              ArrayList<SelreTia> _tmpProductCustomisationsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpProductCustomisationsCollection_1 = _collectionSelreTia.get(_tmpKey_1);
              }
              if (_tmpProductCustomisationsCollection_1 == null) {
                _tmpProductCustomisationsCollection_1 = new ArrayList<SelreTia>();
              }
              _item = new CustomisationGroupMapper();
              _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
              _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
              _result.add(_item);
            }
            // Committing writes nothing; the transaction only keeps the parent and child reads
            // consistent.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object lives as long as this callable, because every new run needs its bindings.
      // It returns to the pool only when the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of set groups in sequence order, emitted again on changes to either set table.
   */
  @Override
  public LiveData<List<SetSelreTiaGroupMapper>> getSetSelreTiaGroups(
      final int productId, final int setId, final int productGroupId) {
    final String _sql = "SELECT * FROM set_product_customisation_group WHERE parentSetId = ? AND parentProductId = ? AND productGroupId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, setId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productGroupId);
    // Only the two set tables are watched, so changes to the product tables do not trigger a new
    // emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"set_product_customisation","set_product_customisation_group"}, true, new Callable<List<SetSelreTiaGroupMapper>>() {
      @Override
      public List<SetSelreTiaGroupMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
            final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
            final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
            // Same groupId map as the synchronous set reads, rebuilt on every run.
            final LongSparseArray<ArrayList<SetSelreTia>> _collectionProductCustomisations = new LongSparseArray<ArrayList<SetSelreTia>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<SetSelreTia> _tmpProductCustomisationsCollection = _collectionProductCustomisations.get(_tmpKey);
                if (_tmpProductCustomisationsCollection == null) {
                  _tmpProductCustomisationsCollection = new ArrayList<SetSelreTia>();
                  _collectionProductCustomisations.put(_tmpKey, _tmpProductCustomisationsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Fills the lists from set_product_customisation before the mapping pass reads them.
            __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(_collectionProductCustomisations);
            final List<SetSelreTiaGroupMapper> _result = new ArrayList<SetSelreTiaGroupMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetSelreTiaGroupMapper _item;
              final SetSelreTiaGroup _tmpProductCustomisationsGroup;
              // The set group is null only when all ten columns, parentSetId included, are NULL.
              if (!(_cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
                _tmpProductCustomisationsGroup = new SetSelreTiaGroup();
                _tmpProductCustomisationsGroup.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
                _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                final boolean _tmpErrorStateOccurred;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                _tmpErrorStateOccurred = _tmp != 0;
                _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
                _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
                _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
              }  else  {
                _tmpProductCustomisationsGroup = null;
              }
              ArrayList<SetSelreTia> _tmpProductCustomisationsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpProductCustomisationsCollection_1 = _collectionProductCustomisations.get(_tmpKey_1);
              }
              if (_tmpProductCustomisationsCollection_1 == null) {
                _tmpProductCustomisationsCollection_1 = new ArrayList<SetSelreTia>();
              }
              _item = new SetSelreTiaGroupMapper();
              _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
              _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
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

      // Returns the pooled query once the LiveData no longer references this callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters by parentProductId alone, so groups from every product group of the product come back
   * in one list, in sequence order.
   */
  @Override
  public LiveData<List<CustomisationGroupMapper>> getCustomisationMappers(final int parentProductId) {
    final String _sql = "SELECT * FROM product_customisation_group WHERE parentProductId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentProductId);
    // Watches the same two product tables as the other product group LiveData readers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_customisation","product_customisation_group"}, true, new Callable<List<CustomisationGroupMapper>>() {
      @Override
      public List<CustomisationGroupMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
            final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
            final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
            final LongSparseArray<ArrayList<SelreTia>> _collectionSelreTia = new LongSparseArray<ArrayList<SelreTia>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<SelreTia> _tmpProductCustomisationsCollection = _collectionSelreTia.get(_tmpKey);
                if (_tmpProductCustomisationsCollection == null) {
                  _tmpProductCustomisationsCollection = new ArrayList<SelreTia>();
                  _collectionSelreTia.put(_tmpKey, _tmpProductCustomisationsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSelreTia(_collectionSelreTia);
            final List<CustomisationGroupMapper> _result = new ArrayList<CustomisationGroupMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CustomisationGroupMapper _item;
              final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
              if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
                _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
                _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                final boolean _tmpErrorStateOccurred;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                _tmpErrorStateOccurred = _tmp != 0;
                _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
                _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
                _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
              }  else  {
                _tmpProductCustomisationsGroup = null;
              }
              ArrayList<SelreTia> _tmpProductCustomisationsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpProductCustomisationsCollection_1 = _collectionSelreTia.get(_tmpKey_1);
              }
              if (_tmpProductCustomisationsCollection_1 == null) {
                _tmpProductCustomisationsCollection_1 = new ArrayList<SelreTia>();
              }
              _item = new CustomisationGroupMapper();
              _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
              _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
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

      // Released at collection time, like the other LiveData readers.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every product group row in the table in sequence order, each with its customisations,
   * synchronously and in one transaction.
   */
  @Override
  public List<CustomisationGroupMapper> getCustomisationMappersList() {
    final String _sql = "SELECT * FROM product_customisation_group ORDER BY sequence";
    // The SQL has no placeholders, so the query takes zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the parent query and every chunk of the relation fetch.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
        final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
        final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
        final LongSparseArray<ArrayList<SelreTia>> _collectionSelreTia = new LongSparseArray<ArrayList<SelreTia>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            ArrayList<SelreTia> _tmpProductCustomisationsCollection = _collectionSelreTia.get(_tmpKey);
            if (_tmpProductCustomisationsCollection == null) {
              _tmpProductCustomisationsCollection = new ArrayList<SelreTia>();
              _collectionSelreTia.put(_tmpKey, _tmpProductCustomisationsCollection);
            }
          }
        }
        // Rewinds after the key-collecting pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSelreTia(_collectionSelreTia);
        final List<CustomisationGroupMapper> _result = new ArrayList<CustomisationGroupMapper>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CustomisationGroupMapper _item;
          final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
          if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
            _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
            _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
            _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
            final boolean _tmpErrorStateOccurred;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
            _tmpErrorStateOccurred = _tmp != 0;
            _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
            _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
            _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
            _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
            _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
          }  else  {
            _tmpProductCustomisationsGroup = null;
          }
          ArrayList<SelreTia> _tmpProductCustomisationsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
            _tmpProductCustomisationsCollection_1 = _collectionSelreTia.get(_tmpKey_1);
          }
          if (_tmpProductCustomisationsCollection_1 == null) {
            _tmpProductCustomisationsCollection_1 = new ArrayList<SelreTia>();
          }
          _item = new CustomisationGroupMapper();
          _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
          _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
          _result.add(_item);
        }
        // Commits the read-only transaction before returning the list.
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

  /**
   * Synchronous read for one product and product group. With no ORDER BY, the list is in whatever
   * order SQLite returns, not sequence order.
   */
  @Override
  public List<CustomisationGroupMapper> getCustomisationMappersListForProduct(
      final int parentProductId, final int productGroupId) {
    // Same filter as getSelreTiaGroups, without the ORDER BY clause.
    final String _sql = "SELECT * FROM product_customisation_group WHERE parentProductId = ? AND productGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentProductId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productGroupId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
        final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
        final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
        final LongSparseArray<ArrayList<SelreTia>> _collectionSelreTia = new LongSparseArray<ArrayList<SelreTia>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            ArrayList<SelreTia> _tmpProductCustomisationsCollection = _collectionSelreTia.get(_tmpKey);
            if (_tmpProductCustomisationsCollection == null) {
              _tmpProductCustomisationsCollection = new ArrayList<SelreTia>();
              _collectionSelreTia.put(_tmpKey, _tmpProductCustomisationsCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSelreTia(_collectionSelreTia);
        // Capacity comes from the row count; an empty result gives an empty list, never null.
        final List<CustomisationGroupMapper> _result = new ArrayList<CustomisationGroupMapper>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CustomisationGroupMapper _item;
          final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
          if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
            _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
            _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
            _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
            final boolean _tmpErrorStateOccurred;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
            _tmpErrorStateOccurred = _tmp != 0;
            _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
            _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
            _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
            _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
            _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
          }  else  {
            _tmpProductCustomisationsGroup = null;
          }
          ArrayList<SelreTia> _tmpProductCustomisationsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
            _tmpProductCustomisationsCollection_1 = _collectionSelreTia.get(_tmpKey_1);
          }
          if (_tmpProductCustomisationsCollection_1 == null) {
            _tmpProductCustomisationsCollection_1 = new ArrayList<SelreTia>();
          }
          _item = new CustomisationGroupMapper();
          _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
          _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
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

  /**
   * LiveData over the same query as getCustomisationMappersListForProduct, also without ORDER BY.
   */
  @Override
  public LiveData<List<CustomisationGroupMapper>> getCustomisationMappersListForProductLiveData(
      final int parentProductId, final int productGroupId) {
    final String _sql = "SELECT * FROM product_customisation_group WHERE parentProductId = ? AND productGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentProductId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productGroupId);
    // Watches both product tables, like the sequence-ordered LiveData variant.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_customisation","product_customisation_group"}, true, new Callable<List<CustomisationGroupMapper>>() {
      @Override
      public List<CustomisationGroupMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
            final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
            final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
            final LongSparseArray<ArrayList<SelreTia>> _collectionSelreTia = new LongSparseArray<ArrayList<SelreTia>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<SelreTia> _tmpProductCustomisationsCollection = _collectionSelreTia.get(_tmpKey);
                if (_tmpProductCustomisationsCollection == null) {
                  _tmpProductCustomisationsCollection = new ArrayList<SelreTia>();
                  _collectionSelreTia.put(_tmpKey, _tmpProductCustomisationsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSelreTia(_collectionSelreTia);
            final List<CustomisationGroupMapper> _result = new ArrayList<CustomisationGroupMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CustomisationGroupMapper _item;
              final ProductCustomisationsGroup _tmpProductCustomisationsGroup;
              if (!(_cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
                _tmpProductCustomisationsGroup = new ProductCustomisationsGroup();
                _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                final boolean _tmpErrorStateOccurred;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                _tmpErrorStateOccurred = _tmp != 0;
                _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
                _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
                _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
              }  else  {
                _tmpProductCustomisationsGroup = null;
              }
              ArrayList<SelreTia> _tmpProductCustomisationsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpProductCustomisationsCollection_1 = _collectionSelreTia.get(_tmpKey_1);
              }
              if (_tmpProductCustomisationsCollection_1 == null) {
                _tmpProductCustomisationsCollection_1 = new ArrayList<SelreTia>();
              }
              _item = new CustomisationGroupMapper();
              _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
              _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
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

      // Returns the pooled query when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the groups of one set, product and product group in sequence order. Arguments bind
   * in SQL order: set, product, product group.
   */
  @Override
  public LiveData<List<SetSelreTiaGroupMapper>> getSetCustomisationMapperLiveData(
      final int parentSetId, final int parentProductId, final int productGroupId) {
    final String _sql = "SELECT * FROM set_product_customisation_group WHERE parentSetId = ? AND parentProductId = ? AND productGroupId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentSetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentProductId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productGroupId);
    // Either set table changing causes a new emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"set_product_customisation","set_product_customisation_group"}, true, new Callable<List<SetSelreTiaGroupMapper>>() {
      @Override
      public List<SetSelreTiaGroupMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
            final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
            final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
            final LongSparseArray<ArrayList<SetSelreTia>> _collectionProductCustomisations = new LongSparseArray<ArrayList<SetSelreTia>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<SetSelreTia> _tmpProductCustomisationsCollection = _collectionProductCustomisations.get(_tmpKey);
                if (_tmpProductCustomisationsCollection == null) {
                  _tmpProductCustomisationsCollection = new ArrayList<SetSelreTia>();
                  _collectionProductCustomisations.put(_tmpKey, _tmpProductCustomisationsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // The child lists come from the set relation fetcher, keyed by groupId.
            __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(_collectionProductCustomisations);
            final List<SetSelreTiaGroupMapper> _result = new ArrayList<SetSelreTiaGroupMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetSelreTiaGroupMapper _item;
              final SetSelreTiaGroup _tmpProductCustomisationsGroup;
              if (!(_cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
                _tmpProductCustomisationsGroup = new SetSelreTiaGroup();
                _tmpProductCustomisationsGroup.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
                _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                final boolean _tmpErrorStateOccurred;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                _tmpErrorStateOccurred = _tmp != 0;
                _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
                _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
                _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
              }  else  {
                _tmpProductCustomisationsGroup = null;
              }
              ArrayList<SetSelreTia> _tmpProductCustomisationsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpProductCustomisationsCollection_1 = _collectionProductCustomisations.get(_tmpKey_1);
              }
              if (_tmpProductCustomisationsCollection_1 == null) {
                _tmpProductCustomisationsCollection_1 = new ArrayList<SetSelreTia>();
              }
              _item = new SetSelreTiaGroupMapper();
              _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
              _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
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

      // Returns the pooled query when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Overload without productGroupId, so groups from every product group of the set and product are
   * returned.
   */
  @Override
  public LiveData<List<SetSelreTiaGroupMapper>> getSetCustomisationMapperLiveData(
      final int parentSetId, final int parentProductId) {
    final String _sql = "SELECT * FROM set_product_customisation_group WHERE parentSetId = ? AND parentProductId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentSetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentProductId);
    // Watches the same two set tables as the three-argument overload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"set_product_customisation","set_product_customisation_group"}, true, new Callable<List<SetSelreTiaGroupMapper>>() {
      @Override
      public List<SetSelreTiaGroupMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
            final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
            final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
            final LongSparseArray<ArrayList<SetSelreTia>> _collectionProductCustomisations = new LongSparseArray<ArrayList<SetSelreTia>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<SetSelreTia> _tmpProductCustomisationsCollection = _collectionProductCustomisations.get(_tmpKey);
                if (_tmpProductCustomisationsCollection == null) {
                  _tmpProductCustomisationsCollection = new ArrayList<SetSelreTia>();
                  _collectionProductCustomisations.put(_tmpKey, _tmpProductCustomisationsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(_collectionProductCustomisations);
            final List<SetSelreTiaGroupMapper> _result = new ArrayList<SetSelreTiaGroupMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetSelreTiaGroupMapper _item;
              final SetSelreTiaGroup _tmpProductCustomisationsGroup;
              if (!(_cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
                _tmpProductCustomisationsGroup = new SetSelreTiaGroup();
                _tmpProductCustomisationsGroup.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
                _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
                _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
                final boolean _tmpErrorStateOccurred;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
                _tmpErrorStateOccurred = _tmp != 0;
                _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
                _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
                _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
                _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
                _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
              }  else  {
                _tmpProductCustomisationsGroup = null;
              }
              ArrayList<SetSelreTia> _tmpProductCustomisationsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpProductCustomisationsCollection_1 = _collectionProductCustomisations.get(_tmpKey_1);
              }
              if (_tmpProductCustomisationsCollection_1 == null) {
                _tmpProductCustomisationsCollection_1 = new ArrayList<SetSelreTia>();
              }
              _item = new SetSelreTiaGroupMapper();
              _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
              _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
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

      // Returns the pooled query when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous read of one set's groups for a product and product group in sequence order, with
   * every customisation list filled.
   */
  @Override
  public List<SetSelreTiaGroupMapper> getSetCustomisationMappers(final int setIdInCart,
      final int parentProductId, final int productGroupId) {
    final String _sql = "SELECT * FROM set_product_customisation_group WHERE parentSetId = ? AND parentProductId = ? AND productGroupId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setIdInCart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentProductId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productGroupId);
    __db.assertNotSuspendingTransaction();
    // One transaction covers the parent query and every chunk of the relation fetch.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
        final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
        final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
        final int _cursorIndexOfErrorStateOccurred = CursorUtil.getColumnIndexOrThrow(_cursor, "errorStateOccurred");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
        final LongSparseArray<ArrayList<SetSelreTia>> _collectionProductCustomisations = new LongSparseArray<ArrayList<SetSelreTia>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
            ArrayList<SetSelreTia> _tmpProductCustomisationsCollection = _collectionProductCustomisations.get(_tmpKey);
            if (_tmpProductCustomisationsCollection == null) {
              _tmpProductCustomisationsCollection = new ArrayList<SetSelreTia>();
              _collectionProductCustomisations.put(_tmpKey, _tmpProductCustomisationsCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Fills the lists before the mapping pass below reads them.
        __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(_collectionProductCustomisations);
        final List<SetSelreTiaGroupMapper> _result = new ArrayList<SetSelreTiaGroupMapper>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SetSelreTiaGroupMapper _item;
          final SetSelreTiaGroup _tmpProductCustomisationsGroup;
          if (!(_cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfParentProductId) && _cursor.isNull(_cursorIndexOfProductGroupId) && _cursor.isNull(_cursorIndexOfErrorStateOccurred) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMinSelection) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfProductCategoryId))) {
            _tmpProductCustomisationsGroup = new SetSelreTiaGroup();
            _tmpProductCustomisationsGroup.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
            _tmpProductCustomisationsGroup.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
            _tmpProductCustomisationsGroup.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
            final boolean _tmpErrorStateOccurred;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfErrorStateOccurred);
            _tmpErrorStateOccurred = _tmp != 0;
            _tmpProductCustomisationsGroup.setErrorStateOccurred(_tmpErrorStateOccurred);
            _tmpProductCustomisationsGroup.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            _tmpProductCustomisationsGroup.setName(_cursor.getString(_cursorIndexOfName));
            _tmpProductCustomisationsGroup.setMinSelection(_cursor.getInt(_cursorIndexOfMinSelection));
            _tmpProductCustomisationsGroup.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
            _tmpProductCustomisationsGroup.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            _tmpProductCustomisationsGroup.setProductCategoryId(_cursor.getInt(_cursorIndexOfProductCategoryId));
          }  else  {
            _tmpProductCustomisationsGroup = null;
          }
          ArrayList<SetSelreTia> _tmpProductCustomisationsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfGroupId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGroupId);
            _tmpProductCustomisationsCollection_1 = _collectionProductCustomisations.get(_tmpKey_1);
          }
          if (_tmpProductCustomisationsCollection_1 == null) {
            _tmpProductCustomisationsCollection_1 = new ArrayList<SetSelreTia>();
          }
          _item = new SetSelreTiaGroupMapper();
          _item.setProductCustomisationsGroup(_tmpProductCustomisationsGroup);
          _item.setProductCustomisations(_tmpProductCustomisationsCollection_1);
          _result.add(_item);
        }
        // Commits the read transaction; nothing was written.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the query object to the pool after the cursor closes.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LiveData of the selected customisations for one product across all its groups and product
   * groups, built from product_customisation alone.
   */
  @Override
  public LiveData<List<SelreTia>> getProductCustomisationsForIndividualProduct(
      final int parentProductIdInCart) {
    // Only rows with selectedCustomisation exactly 1 pass; other nonzero values are left out.
    final String _sql = "SELECT * FROM product_customisation WHERE selectedCustomisation = 1 AND parentProductId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentProductIdInCart);
    // Watches only product_customisation. The false flag matches a callable that opens no
    // transaction, since it runs a single query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_customisation"}, false, new Callable<List<SelreTia>>() {
      @Override
      public List<SelreTia> call() throws Exception {
        // Flat rows are mapped directly, with no relation step.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentCustomisationGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCustomisationGroupId");
          final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
          final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
          final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
          final int _cursorIndexOfSelectedCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCustomisation");
          final int _cursorIndexOfEnabledCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledCustomisation");
          final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
          final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
          final int _cursorIndexOfCheckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checkCount");
          final int _cursorIndexOfProductSize = CursorUtil.getColumnIndexOrThrow(_cursor, "productSize");
          final int _cursorIndexOfMoreItemEmptyView = CursorUtil.getColumnIndexOrThrow(_cursor, "moreItemEmptyView");
          final int _cursorIndexOfMoreItemViewClick = CursorUtil.getColumnIndexOrThrow(_cursor, "moreItemViewClick");
          final int _cursorIndexOfMoreItemView = CursorUtil.getColumnIndexOrThrow(_cursor, "moreItemView");
          final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionType");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
          final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndexOrThrow(_cursor, "customisationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfCustomisationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customisationImageUrl");
          final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
          final int _cursorIndexOfVegCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCustomisation");
          final int _cursorIndexOfDefaultCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCustomisation");
          final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
          final int _cursorIndexOfBackCalculatedCustomisation = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedCustomisation");
          final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
          final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
          // An empty list, never null, when no selected rows match.
          final List<SelreTia> _result = new ArrayList<SelreTia>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelreTia _item;
            _item = new SelreTia();
            _item.setParentCustomisationGroupId(_cursor.getInt(_cursorIndexOfParentCustomisationGroupId));
            // Prices were bound as doubles but come back as floats.
            _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
            _item.setSelectedCustomisation(_cursor.getInt(_cursorIndexOfSelectedCustomisation));
            _item.setEnabledCustomisation(_cursor.getInt(_cursorIndexOfEnabledCustomisation));
            _item.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
            _item.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
            _item.setCheckCount(_cursor.getInt(_cursorIndexOfCheckCount));
            _item.setProductSize(_cursor.getInt(_cursorIndexOfProductSize));
            final boolean _tmpMoreItemEmptyView;
            final int _tmp;
            // The adapters store 1 or 0; any nonzero value reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfMoreItemEmptyView);
            _tmpMoreItemEmptyView = _tmp != 0;
            _item.setMoreItemEmptyView(_tmpMoreItemEmptyView);
            final boolean _tmpMoreItemViewClick;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMoreItemViewClick);
            _tmpMoreItemViewClick = _tmp_1 != 0;
            _item.setMoreItemViewClick(_tmpMoreItemViewClick);
            final boolean _tmpMoreItemView;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMoreItemView);
            _tmpMoreItemView = _tmp_2 != 0;
            _item.setMoreItemView(_tmpMoreItemView);
            _item.setSelectionType(_cursor.getInt(_cursorIndexOfSelectionType));
            _item.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            _item.setCustomisationId(_cursor.getInt(_cursorIndexOfCustomisationId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            _item.setCustomisationImageUrl(_cursor.getString(_cursorIndexOfCustomisationImageUrl));
            _item.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
            _item.setVegCustomisation(_cursor.getInt(_cursorIndexOfVegCustomisation));
            _item.setDefaultCustomisation(_cursor.getInt(_cursorIndexOfDefaultCustomisation));
            _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            _item.setBackCalculatedCustomisation(_cursor.getInt(_cursorIndexOfBackCalculatedCustomisation));
            // Nullable columns are read into an Integer, so NULL stays null instead of becoming 0.
            final Integer _tmpTaxCategory;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmpTaxCategory = null;
            } else {
              _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item.setTaxCategory(_tmpTaxCategory);
            _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            _item.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            final Integer _tmpSwitchedOff;
            if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
              _tmpSwitchedOff = null;
            } else {
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
            }
            _item.setSwitchedOff(_tmpSwitchedOff);
            _result.add(_item);
          }
          // Returned without a transaction; closing the cursor happens in the finally block.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the LiveData no longer holds this callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Counts the selected customisations in one product group. Like the other synchronous reads, the
   * count runs inside a transaction.
   */
  @Override
  public int getSelectedCustomisationCount(final int selreTiaGroupId,
      final int parentProductId, final int productGroupId) {
    // COUNT(customisationId) counts non-NULL ids among the selected rows. Example: selections 1,
    // 0, 1 in the group give 2.
    final String _sql = "SELECT COUNT(customisationId) FROM product_customisation WHERE selectedCustomisation = 1 AND parentCustomisationGroupId = ? AND parentProductId = ? AND productGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selreTiaGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentProductId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productGroupId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The aggregate has one column, read by index 0.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // An aggregate query always returns one row, so the else branch serves only as a fallback.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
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

  /**
   * Set-table count, also scoped by set id.
   */
  @Override
  public int getSelectedSetSelreTiaCount(final int selreTiaGroupId,
      final int setId, final int parentProductId, final int productGroupId) {
    // Four placeholders, bound in the order group, set, product, product group.
    final String _sql = "SELECT COUNT(customisationId) FROM set_product_customisation WHERE selectedCustomisation = 1 AND parentCustomisationGroupId = ? AND parentSetId = ? AND parentProductId = ? AND productGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, selreTiaGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, setId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentProductId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, productGroupId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single aggregate read, wrapped in a transaction like the other synchronous reads.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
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

  /**
   * Reads taxCategory from the first set_product_customisation row whose customisationId equals
   * the argument. It runs without a transaction and returns 0 when no row matches.
   */
  @Override
  public int getTaxCategoryFromGrpID(int grpId) {
    final String _sql = "SELECT taxCategory FROM set_product_customisation WHERE customisationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, grpId);
    __db.assertNotSuspendingTransaction();
    // A plain read with no beginTransaction around it, unlike the other synchronous queries here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // When several rows share the id, only the first one returned is read. For a NULL
      // taxCategory, what getInt returns is left to the Cursor implementation.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills the lists in the map with product_customisation rows whose parentCustomisationGroupId is
   * a key of the map. Its query runs inside whatever transaction the caller holds, and it changes
   * only the lists, never the map's keys.
   */
  private void __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSelreTia(
      final LongSparseArray<ArrayList<SelreTia>> _map) {
    // Nothing to fetch. Returning here avoids building a query with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so a larger map is split into chunks of
    // MAX_BIND_PARAMETER_CNT keys, each fetched by a recursive call. With a limit of 999 and 2,100
    // keys, the calls receive 999, 999 and 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SelreTia>> _tmpInnerMap = new LongSparseArray<ArrayList<SelreTia>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is read once; chunking never modifies the outer map.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the outer map, so rows added by the
        // recursive call reach the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and replaced by a fresh map.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSelreTia(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SelreTia>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk. It is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipproductCustomisationAscomDoneFaasosLibraryProductmgmtModelCustomisationSelreTia(_tmpInnerMap);
      }
      // All chunks are done. The single-query path below handles only maps within the limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The child query filters on parentCustomisationGroupId only. For a given group id, the list
    // receives that group's rows from every product and product group in the table.
    _stringBuilder.append("SELECT `parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff` FROM `product_customisation` WHERE `parentCustomisationGroupId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, separated by commas: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys in ascending order, so placeholders are bound from the
    // smallest group id upward.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here; consistency with the parent rows comes from the caller's
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column no row can be matched to its group.
      final int _cursorIndexOfParentCustomisationGroupId_1 = CursorUtil.getColumnIndex(_cursor, "parentCustomisationGroupId");
      if (_cursorIndexOfParentCustomisationGroupId_1 == -1) {
        return;
      }
      // Lenient lookups: a missing column gives -1, and its setter is skipped below, leaving the
      // object's default.
      final int _cursorIndexOfParentCustomisationGroupId = CursorUtil.getColumnIndex(_cursor, "parentCustomisationGroupId");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndex(_cursor, "shouldUseOfferPrice");
      final int _cursorIndexOfSelectedCustomisation = CursorUtil.getColumnIndex(_cursor, "selectedCustomisation");
      final int _cursorIndexOfEnabledCustomisation = CursorUtil.getColumnIndex(_cursor, "enabledCustomisation");
      final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndex(_cursor, "parentProductId");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndex(_cursor, "productGroupId");
      final int _cursorIndexOfCheckCount = CursorUtil.getColumnIndex(_cursor, "checkCount");
      final int _cursorIndexOfProductSize = CursorUtil.getColumnIndex(_cursor, "productSize");
      final int _cursorIndexOfMoreItemEmptyView = CursorUtil.getColumnIndex(_cursor, "moreItemEmptyView");
      final int _cursorIndexOfMoreItemViewClick = CursorUtil.getColumnIndex(_cursor, "moreItemViewClick");
      final int _cursorIndexOfMoreItemView = CursorUtil.getColumnIndex(_cursor, "moreItemView");
      final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndex(_cursor, "selectionType");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndex(_cursor, "customisationId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfCustomisationImageUrl = CursorUtil.getColumnIndex(_cursor, "customisationImageUrl");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndex(_cursor, "smallDescription");
      final int _cursorIndexOfVegCustomisation = CursorUtil.getColumnIndex(_cursor, "vegCustomisation");
      final int _cursorIndexOfDefaultCustomisation = CursorUtil.getColumnIndex(_cursor, "defaultCustomisation");
      final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndex(_cursor, "spiceLevel");
      final int _cursorIndexOfBackCalculatedCustomisation = CursorUtil.getColumnIndex(_cursor, "backCalculatedCustomisation");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      // Rows are appended in the order the cursor returns them. The query has no ORDER BY, so the
      // lists are not sorted by sequence.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfParentCustomisationGroupId_1)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfParentCustomisationGroupId_1);
          // A key that is not in the map yields null, and the row is skipped.
          final ArrayList<SelreTia> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SelreTia _item_1;
            _item_1 = new SelreTia();
            // Each field is set only if its column was found.
            if (_cursorIndexOfParentCustomisationGroupId != -1) {
              _item_1.setParentCustomisationGroupId(_cursor.getInt(_cursorIndexOfParentCustomisationGroupId));
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            }
            if (_cursorIndexOfShouldUseOfferPrice != -1) {
              _item_1.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
            }
            if (_cursorIndexOfSelectedCustomisation != -1) {
              _item_1.setSelectedCustomisation(_cursor.getInt(_cursorIndexOfSelectedCustomisation));
            }
            if (_cursorIndexOfEnabledCustomisation != -1) {
              _item_1.setEnabledCustomisation(_cursor.getInt(_cursorIndexOfEnabledCustomisation));
            }
            if (_cursorIndexOfParentProductId != -1) {
              _item_1.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
            }
            if (_cursorIndexOfProductGroupId != -1) {
              _item_1.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
            }
            if (_cursorIndexOfCheckCount != -1) {
              _item_1.setCheckCount(_cursor.getInt(_cursorIndexOfCheckCount));
            }
            if (_cursorIndexOfProductSize != -1) {
              _item_1.setProductSize(_cursor.getInt(_cursorIndexOfProductSize));
            }
            // Flags stored as 1 or 0 turn into booleans; any nonzero value means true.
            if (_cursorIndexOfMoreItemEmptyView != -1) {
              final boolean _tmpMoreItemEmptyView;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMoreItemEmptyView);
              _tmpMoreItemEmptyView = _tmp != 0;
              _item_1.setMoreItemEmptyView(_tmpMoreItemEmptyView);
            }
            if (_cursorIndexOfMoreItemViewClick != -1) {
              final boolean _tmpMoreItemViewClick;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMoreItemViewClick);
              _tmpMoreItemViewClick = _tmp_1 != 0;
              _item_1.setMoreItemViewClick(_tmpMoreItemViewClick);
            }
            if (_cursorIndexOfMoreItemView != -1) {
              final boolean _tmpMoreItemView;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMoreItemView);
              _tmpMoreItemView = _tmp_2 != 0;
              _item_1.setMoreItemView(_tmpMoreItemView);
            }
            if (_cursorIndexOfSelectionType != -1) {
              _item_1.setSelectionType(_cursor.getInt(_cursorIndexOfSelectionType));
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              _item_1.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfCustomisationId != -1) {
              _item_1.setCustomisationId(_cursor.getInt(_cursorIndexOfCustomisationId));
            }
            if (_cursorIndexOfName != -1) {
              _item_1.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfCustomisationImageUrl != -1) {
              _item_1.setCustomisationImageUrl(_cursor.getString(_cursorIndexOfCustomisationImageUrl));
            }
            if (_cursorIndexOfSmallDescription != -1) {
              _item_1.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
            }
            if (_cursorIndexOfVegCustomisation != -1) {
              _item_1.setVegCustomisation(_cursor.getInt(_cursorIndexOfVegCustomisation));
            }
            if (_cursorIndexOfDefaultCustomisation != -1) {
              _item_1.setDefaultCustomisation(_cursor.getInt(_cursorIndexOfDefaultCustomisation));
            }
            if (_cursorIndexOfSpiceLevel != -1) {
              _item_1.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            }
            if (_cursorIndexOfBackCalculatedCustomisation != -1) {
              _item_1.setBackCalculatedCustomisation(_cursor.getInt(_cursorIndexOfBackCalculatedCustomisation));
            }
            // taxCategory and switchedOff keep NULL as null. The other int columns are read with
            // getInt.
            if (_cursorIndexOfTaxCategory != -1) {
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item_1.setTaxCategory(_tmpTaxCategory);
            }
            if (_cursorIndexOfSequence != -1) {
              _item_1.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              _item_1.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _item_1.setSwitchedOff(_tmpSwitchedOff);
            }
            // Appended to the list shared with the caller's map; this is how the results reach the
            // mapping pass.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Set-table counterpart of the product relation fetcher, with the same empty check, chunking and
   * lenient column handling.
   */
  private void __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(
      final LongSparseArray<ArrayList<SetSelreTia>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same chunking rule: maps larger than MAX_BIND_PARAMETER_CNT are fetched in pieces by
    // recursion.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SetSelreTia>> _tmpInnerMap = new LongSparseArray<ArrayList<SetSelreTia>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk entries share their list objects with the outer map, so recursive results land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SetSelreTia>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the remaining partial chunk, if any.
      if(_tmpIndex > 0) {
        __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on parentCustomisationGroupId only. parentSetId and the product columns are read but
    // not matched, so rows from every set that shares a group id land in one list.
    _stringBuilder.append("SELECT `parentSetId`,`parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff` FROM `set_product_customisation` WHERE `parentCustomisationGroupId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per map key, matching the argument count used to acquire the query.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside the caller's transaction; no transaction is opened here.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column no row can be matched to its group.
      final int _cursorIndexOfParentCustomisationGroupId_1 = CursorUtil.getColumnIndex(_cursor, "parentCustomisationGroupId");
      if (_cursorIndexOfParentCustomisationGroupId_1 == -1) {
        return;
      }
      // parentSetId is the one column this fetcher reads that the product fetcher lacks.
      final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndex(_cursor, "parentSetId");
      final int _cursorIndexOfParentCustomisationGroupId = CursorUtil.getColumnIndex(_cursor, "parentCustomisationGroupId");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndex(_cursor, "shouldUseOfferPrice");
      final int _cursorIndexOfSelectedCustomisation = CursorUtil.getColumnIndex(_cursor, "selectedCustomisation");
      final int _cursorIndexOfEnabledCustomisation = CursorUtil.getColumnIndex(_cursor, "enabledCustomisation");
      final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndex(_cursor, "parentProductId");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndex(_cursor, "productGroupId");
      final int _cursorIndexOfCheckCount = CursorUtil.getColumnIndex(_cursor, "checkCount");
      final int _cursorIndexOfProductSize = CursorUtil.getColumnIndex(_cursor, "productSize");
      final int _cursorIndexOfMoreItemEmptyView = CursorUtil.getColumnIndex(_cursor, "moreItemEmptyView");
      final int _cursorIndexOfMoreItemViewClick = CursorUtil.getColumnIndex(_cursor, "moreItemViewClick");
      final int _cursorIndexOfMoreItemView = CursorUtil.getColumnIndex(_cursor, "moreItemView");
      final int _cursorIndexOfSelectionType = CursorUtil.getColumnIndex(_cursor, "selectionType");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfCustomisationId = CursorUtil.getColumnIndex(_cursor, "customisationId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfCustomisationImageUrl = CursorUtil.getColumnIndex(_cursor, "customisationImageUrl");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndex(_cursor, "smallDescription");
      final int _cursorIndexOfVegCustomisation = CursorUtil.getColumnIndex(_cursor, "vegCustomisation");
      final int _cursorIndexOfDefaultCustomisation = CursorUtil.getColumnIndex(_cursor, "defaultCustomisation");
      final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndex(_cursor, "spiceLevel");
      final int _cursorIndexOfBackCalculatedCustomisation = CursorUtil.getColumnIndex(_cursor, "backCalculatedCustomisation");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      // Same append loop as the product fetcher, in unsorted cursor order.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfParentCustomisationGroupId_1)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfParentCustomisationGroupId_1);
          // Rows whose group id is not a key are skipped.
          final ArrayList<SetSelreTia> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SetSelreTia _item_1;
            _item_1 = new SetSelreTia();
            if (_cursorIndexOfParentSetId != -1) {
              _item_1.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
            }
            if (_cursorIndexOfParentCustomisationGroupId != -1) {
              _item_1.setParentCustomisationGroupId(_cursor.getInt(_cursorIndexOfParentCustomisationGroupId));
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            }
            if (_cursorIndexOfShouldUseOfferPrice != -1) {
              _item_1.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
            }
            if (_cursorIndexOfSelectedCustomisation != -1) {
              _item_1.setSelectedCustomisation(_cursor.getInt(_cursorIndexOfSelectedCustomisation));
            }
            if (_cursorIndexOfEnabledCustomisation != -1) {
              _item_1.setEnabledCustomisation(_cursor.getInt(_cursorIndexOfEnabledCustomisation));
            }
            if (_cursorIndexOfParentProductId != -1) {
              _item_1.setParentProductId(_cursor.getInt(_cursorIndexOfParentProductId));
            }
            if (_cursorIndexOfProductGroupId != -1) {
              _item_1.setProductGroupId(_cursor.getInt(_cursorIndexOfProductGroupId));
            }
            if (_cursorIndexOfCheckCount != -1) {
              _item_1.setCheckCount(_cursor.getInt(_cursorIndexOfCheckCount));
            }
            if (_cursorIndexOfProductSize != -1) {
              _item_1.setProductSize(_cursor.getInt(_cursorIndexOfProductSize));
            }
            if (_cursorIndexOfMoreItemEmptyView != -1) {
              final boolean _tmpMoreItemEmptyView;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMoreItemEmptyView);
              _tmpMoreItemEmptyView = _tmp != 0;
              _item_1.setMoreItemEmptyView(_tmpMoreItemEmptyView);
            }
            if (_cursorIndexOfMoreItemViewClick != -1) {
              final boolean _tmpMoreItemViewClick;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMoreItemViewClick);
              _tmpMoreItemViewClick = _tmp_1 != 0;
              _item_1.setMoreItemViewClick(_tmpMoreItemViewClick);
            }
            if (_cursorIndexOfMoreItemView != -1) {
              final boolean _tmpMoreItemView;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMoreItemView);
              _tmpMoreItemView = _tmp_2 != 0;
              _item_1.setMoreItemView(_tmpMoreItemView);
            }
            if (_cursorIndexOfSelectionType != -1) {
              _item_1.setSelectionType(_cursor.getInt(_cursorIndexOfSelectionType));
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              _item_1.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfCustomisationId != -1) {
              _item_1.setCustomisationId(_cursor.getInt(_cursorIndexOfCustomisationId));
            }
            if (_cursorIndexOfName != -1) {
              _item_1.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfCustomisationImageUrl != -1) {
              _item_1.setCustomisationImageUrl(_cursor.getString(_cursorIndexOfCustomisationImageUrl));
            }
            if (_cursorIndexOfSmallDescription != -1) {
              _item_1.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
            }
            if (_cursorIndexOfVegCustomisation != -1) {
              _item_1.setVegCustomisation(_cursor.getInt(_cursorIndexOfVegCustomisation));
            }
            if (_cursorIndexOfDefaultCustomisation != -1) {
              _item_1.setDefaultCustomisation(_cursor.getInt(_cursorIndexOfDefaultCustomisation));
            }
            if (_cursorIndexOfSpiceLevel != -1) {
              _item_1.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            }
            if (_cursorIndexOfBackCalculatedCustomisation != -1) {
              _item_1.setBackCalculatedCustomisation(_cursor.getInt(_cursorIndexOfBackCalculatedCustomisation));
            }
            if (_cursorIndexOfTaxCategory != -1) {
              final Integer _tmpTaxCategory;
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _tmpTaxCategory = null;
              } else {
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
              }
              _item_1.setTaxCategory(_tmpTaxCategory);
            }
            if (_cursorIndexOfSequence != -1) {
              _item_1.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              _item_1.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _item_1.setSwitchedOff(_tmpSwitchedOff);
            }
            // Added to the list the caller's map shares, as in the product fetcher.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, as in the product fetcher.
      _cursor.close();
    }
  }
}
