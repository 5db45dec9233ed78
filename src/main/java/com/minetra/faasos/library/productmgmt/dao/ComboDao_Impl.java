/*
 * Persists and reads combo data in a Room database. Whole-row writes to the combo, search_combo,
 * category_combo, combo_set and combo_set_product tables go through insertion and update adapters
 * built once in the constructor. Targeted edits such as quantity counters, selection flags, offer
 * toggles and table wipes go through shared prepared statements. Every public method opens a
 * transaction on the database, marks it successful only after its work finishes, and ends it in a
 * finally block, so an exception rolls the work back. Reads come in two forms: LiveData methods
 * re-run a Callable whenever Room reports a change in the listed tables, and plain methods run
 * once on the calling thread. Grouped reads attach child rows through two private loaders that
 * batch parent keys into IN queries.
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

import com.minetra.faasos.library.productmgmt.mappers.ChosenSetSelreTiaMapper;
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet;
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct;
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.typeconverters.CollectionComboSetTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.SimilarSetIdsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ComboDao_Impl implements ComboDao {
  /**
   * The single database that every adapter, shared statement and query in this class is bound to.
   * Transactions begin and end on it, and its invalidation tracker decides when the LiveData
   * queries re-run, so all writes here must go through it for observers to see them.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole CollectionCombo rows into the combo table with INSERT OR REPLACE. A row that
   * conflicts with an existing row on a unique key replaces that row instead of failing, so
   * re-adding a combo overwrites every column, quantity included. Used by addCollectionCombos for
   * lists and by addComboDetails for one row.
   */
  public final EntityInsertionAdapter<CollectionCombo> __insertionAdapterOfCollectionCombo;

  /**
   * Writes whole SearchCombo rows into search_combo with INSERT OR REPLACE. It shares the price,
   * brand, details and switch-off layout of the combo table but has no parent collection or
   * category columns, and it starts with objectID. Only addSearchCombos uses it.
   */
  public final EntityInsertionAdapter<SearchCombo> __insertionAdapterOfSearchCombo;

  /**
   * Writes CollectionComboSet rows into combo_set. Its SQL wraps the setDbId placeholder in
   * nullif(?, 0), so an object whose setDbId is still 0 writes NULL to that column instead of the
   * literal 0.
   */
  public final EntityInsertionAdapter<CollectionComboSet> __insertionAdapterOfCollectionComboSet;

  /**
   * Writes SetProduct rows into combo_set_product. As with combo sets, the setProductDbId
   * placeholder is wrapped in nullif(?, 0), so a zero id reaches the table as NULL. Only
   * addComboSetProducts uses it.
   */
  public final EntityInsertionAdapter<SetProduct> __insertionAdapterOfSetProduct;

  /**
   * Writes CategoryCombo rows into category_combo with INSERT OR REPLACE. The column layout is
   * that of search_combo with parentCategoryId in place of objectID. Only addCategoryCombo uses
   * it.
   */
  public final EntityInsertionAdapter<CategoryCombo> __insertionAdapterOfCategoryCombo;

  /**
   * Rewrites an existing combo_set row located by setDbId. It never inserts, so an object whose
   * setDbId matches no row changes nothing. Used by updateCollectionComboSet.
   */
  public final EntityDeletionOrUpdateAdapter<CollectionComboSet> __updateAdapterOfCollectionComboSet;

  /**
   * Rewrites existing combo rows located by the four columns brandId, parentCollectionId, comboId
   * and parentCategoryId. Objects that match no row are passed over without error. Used by
   * updateComboProductDetails and updateComboProducts.
   */
  public final EntityDeletionOrUpdateAdapter<CollectionCombo> __updateAdapterOfCollectionCombo;

  /**
   * Rewrites existing search_combo rows located by brandId and comboId together. Every row sharing
   * that pair receives the same values. Used by updateSearchCombos.
   */
  public final EntityDeletionOrUpdateAdapter<SearchCombo> __updateAdapterOfSearchCombo;

  /**
   * Shared statement that zeroes every positive quantity in the combo table at once; no brand or
   * combo filter applies.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetComboQuantity;

  /**
   * Shared statement that empties combo_set. Both clearComboSets and deleteComboSets acquire this
   * one statement, so the two methods have the same effect.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearComboSets;

  /**
   * Shared statement that empties combo_set_product. Both clearComboSetProducts and
   * deleteComboSetProducts acquire it.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearComboSetProducts;

  /**
   * Shared statement that sets one product's quantity, located by productId and parentSetId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSetProduct;

  /**
   * Shared statement that makes one product the only enabled product of its set. In a single
   * UPDATE it also gives that product a quantity and zeroes the others.
   */
  public final SharedSQLiteStatement __preparedStmtOfSelectSetProduct;

  /**
   * Shared statement that clears the enabled flag of every product in one set and leaves their
   * quantities alone.
   */
  public final SharedSQLiteStatement __preparedStmtOfUnSelectAllSetProducts;

  /**
   * Shared statement that writes a caller-chosen value into the enabled flag of every product in
   * one set.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSetProducts;

  /**
   * Shared statement that subtracts one from the quantity of every combo row with a given brand
   * and combo id.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveComboProductQuantity;

  /**
   * Shared statement that adds one to the quantity of every combo row with a given brand and combo
   * id.
   */
  public final SharedSQLiteStatement __preparedStmtOfAddComboProductQuantity;

  /**
   * Shared statement that deletes every row of the combo table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteCombos;

  /**
   * Shared statement that writes one shouldUseOfferPrice value to every combo row, since its SQL
   * has no WHERE clause.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateComboOfferPrice;

  /**
   * Shared statement that deletes every row of search_combo.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearSearchCombo;

  /**
   * Shared statement that zeroes every positive quantity in search_combo.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetSearchComboQuantity;

  /**
   * Shared statement that adds one to a category_combo quantity. Its placeholders take comboId
   * first and brandId second.
   */
  public final SharedSQLiteStatement __preparedStmtOfAddCategoryComboQuantity;

  /**
   * Shared statement that subtracts one from a category_combo quantity. Its placeholders take
   * comboId first, then brandId.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveCategoryComboQuantity;

  /**
   * Shared statement that adds one to a search_combo quantity, with comboId bound before brandId.
   */
  public final SharedSQLiteStatement __preparedStmtOfAddSearchComboQuantity;

  /**
   * Shared statement that subtracts one from a search_combo quantity, with comboId bound before
   * brandId.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveSearchComboQuantity;

  /**
   * Turns the featureTags list into the text column of the same name and back. It is used on
   * writes and reads of combo, search_combo and category_combo.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  /**
   * Turns the nutritional list of a ComboDetails into its text column and back. Every table that
   * embeds ComboDetails uses it.
   */
  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  /**
   * Turns the ingredients list of a ComboDetails into the ingredientsList text column and back.
   */
  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  /**
   * Turns a combo set's similarSets list into text for combo_set and back. It is used only on
   * combo_set writes and reads.
   */
  public final CollectionComboSetTypeConverter __collectionComboSetTypeConverter = new CollectionComboSetTypeConverter();

  /**
   * Turns a combo set's brandList into text and back. Despite the converter's name, the only field
   * it serves here is brandList on combo_set rows.
   */
  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  /**
   * Turns a set product's similarSetIds list into text and back. It is used on writes to
   * combo_set_product and in every read that builds a SetProduct.
   */
  public final SimilarSetIdsTypeConverter __similarSetIdsTypeConverter = new SimilarSetIdsTypeConverter();

  /**
   * Wires every adapter and shared statement to the given database. Nothing runs against the
   * database here: each anonymous subclass only supplies its SQL through createQuery and, for
   * adapters, its per-object binding through bind. Because the fields are final and set only here,
   * an instance can serve callers for the whole life of the database object.
   */
  public ComboDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionCombo = new EntityInsertionAdapter<CollectionCombo>(__db) {
      @Override
      public String createQuery() {
        // The 41 column names and the 41 placeholders are positional. The bind method below must
        // fill index n with the value for the nth column named here. Adding a column therefore
        // means adding a name, a placeholder and a bind call at the same position, or every later
        // value lands in the wrong column.
        return "INSERT OR REPLACE INTO `combo` (`parentCollectionId`,`parentCollectionName`,`parentCategoryId`,`searchCombo`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`sequence`,`comboName`,`comboImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`zalriRex`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`bigDescription`,`nutritional`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one CollectionCombo into the 41 placeholders. Primitive getters are bound directly.
      // Reference-typed getters are checked first, because bindString cannot take null, and a null
      // field becomes SQL NULL instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionCombo value) {
        // Placeholder 1 receives parentCollectionId. It is one of the four columns the update
        // adapter later uses to find the row, so the same value has to be written consistently for
        // updates to match.
        stmt.bindLong(1, value.getParentCollectionId());
        if (value.getParentCollectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentCollectionName());
        }
        stmt.bindLong(3, value.getParentCategoryId());
        stmt.bindLong(4, value.getSearchCombo());
        stmt.bindLong(5, value.getOrderOpeningStatus());
        stmt.bindLong(6, value.getQuantity());
        // Prices are bound as doubles here, but the read paths below fetch displayPrice,
        // displayOfferPrice, offerPrice and price with getFloat. A stored value therefore comes
        // back narrowed to float precision.
        stmt.bindDouble(7, value.getDisplayPrice());
        stmt.bindDouble(8, value.getDisplayOfferPrice());
        stmt.bindLong(9, value.getShouldUseOfferPrice());
        stmt.bindLong(10, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBrandLogo());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrencySymbol());
        }
        // currencyPrecision is stored as an integer. It is read back with getInt and no
        // conversion.
        stmt.bindLong(17, value.getCurrencyPrecision());
        stmt.bindDouble(18, value.getOfferPrice());
        // comboId and brandId sit at placeholders 19 and 20. The quantity statements and the
        // lookups match rows on these two columns.
        stmt.bindLong(19, value.getComboId());
        stmt.bindLong(20, value.getBrandId());
        stmt.bindDouble(21, value.getPrice());
        stmt.bindLong(22, value.getFeaturedCombo());
        stmt.bindLong(23, value.getBackCalculatedTax());
        stmt.bindLong(24, value.getAvailableCartCombo());
        stmt.bindLong(25, value.getBoughtCount());
        // rating is stored as a double and read back with getDouble. It is the one fractional
        // field in this row that keeps full double precision on the round trip.
        stmt.bindDouble(26, value.getRating());
        // sequence is a nullable object here. A null is stored as NULL, and the read paths restore
        // null through an isNull check rather than reading 0.
        if (value.getSequence() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getComboImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSmallDescription());
        }
        stmt.bindLong(31, value.getVegCombo());
        final String _tmp;
        // The converter turns the feature tag list into one string. Whenever it returns null, NULL
        // is stored in the featureTags column, and on read the same converter turns the stored
        // string back into a list.
        _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp);
        }
        stmt.bindLong(33, value.getZalriRex());
        // taxCategory is nullable on combos, unlike on combo sets where it is bound as a plain
        // long. A null taxCategory here is stored as NULL and read back as null.
        if (value.getTaxCategory() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSwitchOffMsg());
        }
        stmt.bindLong(36, value.getSwitchedOff());
        // switchOffReason is stored as optional text. On read it is fetched with getString, which
        // yields null for a NULL column.
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSwitchOffReason());
        }
        // ComboDetails is flattened into columns 38 to 41 rather than stored in another table.
        // When the object is null, all four are written as NULL. The read paths treat a row whose
        // four columns are all NULL as a null ComboDetails, so an object with all four fields null
        // also comes back as null.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_1;
          // Nutritional information goes through its converter to a string. When the converter
          // yields null, NULL is bound at placeholder 39 so the column stays empty.
          _tmp_1 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_1 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_1);
          }
          final String _tmp_2;
          // The ingredients list is converted the same way and bound at placeholder 40.
          _tmp_2 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_2 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_2);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpComboDetails.getFacts());
          }
        } else {
          // The branch for a null ComboDetails. All four placeholders are still bound explicitly,
          // because a statement is reused across rows and an unbound index would otherwise carry
          // over a value from the previous object.
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    this.__insertionAdapterOfSearchCombo = new EntityInsertionAdapter<SearchCombo>(__db) {
      @Override
      public String createQuery() {
        // search_combo takes 38 columns: objectID first, then the same sequence as the combo table
        // from orderOpeningStatus onward. There are no parent collection or category columns, so
        // indexes sit three lower than in the combo adapter.
        return "INSERT OR REPLACE INTO `search_combo` (`objectID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`sequence`,`comboName`,`comboImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`zalriRex`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`bigDescription`,`nutritional`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 38 placeholders from a SearchCombo. The null rules match the combo adapter:
      // reference-typed fields become NULL when null, and primitive fields are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, SearchCombo value) {
        // objectID is the first column and may be null. It is read back as text with getString.
        if (value.getObjectID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectID());
        }
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrencySymbol());
        }
        stmt.bindLong(14, value.getCurrencyPrecision());
        stmt.bindDouble(15, value.getOfferPrice());
        // comboId and brandId are at placeholders 16 and 17 in this table. The update adapter for
        // search_combo repeats them at the end as its WHERE values.
        stmt.bindLong(16, value.getComboId());
        stmt.bindLong(17, value.getBrandId());
        stmt.bindDouble(18, value.getPrice());
        stmt.bindLong(19, value.getFeaturedCombo());
        stmt.bindLong(20, value.getBackCalculatedTax());
        stmt.bindLong(21, value.getAvailableCartCombo());
        stmt.bindLong(22, value.getBoughtCount());
        stmt.bindDouble(23, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getComboImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSmallDescription());
        }
        stmt.bindLong(28, value.getVegCombo());
        final String _tmp;
        // Feature tags are converted to one string. A null result becomes NULL at placeholder 29.
        _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp);
        }
        stmt.bindLong(30, value.getZalriRex());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSwitchOffMsg());
        }
        stmt.bindLong(33, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSwitchOffReason());
        }
        // The embedded ComboDetails occupies placeholders 35 to 38 here. When it is null, all four
        // are NULL.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_1;
          _tmp_1 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_1 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_1);
          }
          final String _tmp_2;
          _tmp_2 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_2 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_2);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpComboDetails.getFacts());
          }
        } else {
          // A null ComboDetails still binds all four detail placeholders, so values from a
          // previous row bound through the same reused statement cannot remain.
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    this.__insertionAdapterOfCollectionComboSet = new EntityInsertionAdapter<CollectionComboSet>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) around the first placeholder turns a setDbId of 0 into NULL before it
        // reaches combo_set. For example, a fresh set whose id field is still 0 writes NULL, while
        // a set with setDbId 12 writes 12. The other 18 placeholders are taken verbatim.
        return "INSERT OR REPLACE INTO `combo_set` (`setDbId`,`parentComboId`,`selectionCount`,`combinedMaxSelection`,`similarSets`,`setId`,`price`,`name`,`maxSelection`,`backCalulatedTax`,`taxCategory`,`setImageUrl`,`setProductDescription`,`iconUrl`,`setTitle`,`brandList`,`savingsAmount`,`switchedOff`,`switchOffMsg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one CollectionComboSet into 19 placeholders. The raw setDbId goes in at index 1,
      // where the SQL decides whether it becomes NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionComboSet value) {
        // Bound as the plain long, 0 included. The SQL's nullif handles the zero case, so callers
        // need not special-case it.
        stmt.bindLong(1, value.getSetDbId());
        stmt.bindLong(2, value.getParentComboId());
        stmt.bindLong(3, value.getSelectionCount());
        stmt.bindLong(4, value.getCombinedMaxSelection());
        final String _tmp;
        // similarSets is converted to text. A null result from the converter is stored as NULL.
        _tmp = __collectionComboSetTypeConverter.objectListToString(value.getSimilarSets());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // setId is the value the grouped set reads use as the key when they fetch products by
        // parentSetId, so products are joined to a set through this column rather than through
        // setDbId.
        stmt.bindLong(6, value.getSetId());
        stmt.bindDouble(7, value.getPrice());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getMaxSelection());
        // The column is spelt backCalulatedTax, and the SQL and every read use the same spelling,
        // so any rename has to change all of them together.
        stmt.bindLong(10, value.getBackCalulatedTax());
        // taxCategory is bound as a plain long here, so on combo sets it is never NULL.
        stmt.bindLong(11, value.getTaxCategory());
        if (value.getSetImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSetImageUrl());
        }
        if (value.getSetProductDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSetProductDescription());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconUrl());
        }
        if (value.getSetTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSetTitle());
        }
        final String _tmp_1;
        // brandList goes through the tags converter. A null result is stored as NULL.
        _tmp_1 = __tagsTypeConverter.objectListToString(value.getBrandList());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // savingsAmount is nullable. A null becomes NULL, and the reads restore it as null through
        // an isNull check instead of reading 0.
        if (value.getSavingsAmount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSavingsAmount());
        }
        // switchedOff is a plain integer on combo sets. It is nullable only on set products, and
        // on set products the reads check isNull before converting.
        stmt.bindLong(18, value.getSwitchedOff());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSwitchOffMsg());
        }
      }
    };
    this.__insertionAdapterOfSetProduct = new EntityInsertionAdapter<SetProduct>(__db) {
      @Override
      public String createQuery() {
        // 22 columns: productId first, then setProductDbId wrapped in nullif(?, 0). A product
        // whose database id is still 0 therefore inserts NULL there, while productId is always
        // written as given.
        return "INSERT OR REPLACE INTO `combo_set_product` (`productId`,`setProductDbId`,`parentSetId`,`enabledSetProduct`,`quantity`,`productName`,`vegProduct`,`customizableSetProduct`,`defaultSelected`,`backCaluclatedTax`,`spiceLevel`,`productImageUrl`,`smallDescription`,`featuredProduct`,`preparationTime`,`similarSetIds`,`parentComboId`,`sequence`,`isExpanded`,`isChecked`,`switchOffMsg`,`switchedOff`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one SetProduct into 22 placeholders. productId, parentSetId and parentComboId are
      // bound as plain longs, and these three are the columns the set product queries below filter
      // on.
      @Override
      public void bind(SupportSQLiteStatement stmt, SetProduct value) {
        stmt.bindLong(1, value.getProductId());
        // The raw setProductDbId goes in at index 2. The nullif in the SQL turns a 0 into NULL, so
        // the bind code needs no branch for it.
        stmt.bindLong(2, value.getSetProductDbId());
        stmt.bindLong(3, value.getParentSetId());
        // enabledSetProduct is the flag that selectSetProduct, unSelectAllSetProducts and
        // updateSetProducts rewrite. getChosenSetProducts returns only rows where it equals 1.
        stmt.bindLong(4, value.getEnabledSetProduct());
        stmt.bindLong(5, value.getQuantity());
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        stmt.bindLong(7, value.getVegProduct());
        stmt.bindLong(8, value.getCustomizableSetProduct());
        stmt.bindLong(9, value.getDefaultSelected());
        stmt.bindLong(10, value.getBackCaluclatedTax());
        stmt.bindLong(11, value.getSpiceLevel());
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSmallDescription());
        }
        stmt.bindLong(14, value.getFeaturedProduct());
        // preparationTime is bound as a long, and every read fetches it with getLong, so it is the
        // one set product number kept at full 64-bit width.
        stmt.bindLong(15, value.getPreparationTime());
        final String _tmp;
        // similarSetIds is converted to text. A null result from the converter is stored as NULL.
        _tmp = __similarSetIdsTypeConverter.objectListToString(value.getSimilarSetIds());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        stmt.bindLong(17, value.getParentComboId());
        // sequence is bound as a plain long for set products, unlike the nullable sequence on
        // combos, so a set product row always carries a number here.
        stmt.bindLong(18, value.getSequence());
        final int _tmp_1;
        // Booleans are stored as 1 or 0. The reads convert back with value != 0, so only 0 reads
        // as false.
        _tmp_1 = value.isExpanded() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        // isChecked follows the same rule: true is stored as 1 and false as 0.
        _tmp_2 = value.isChecked() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSwitchOffMsg());
        }
        // switchedOff is nullable on set products. Null becomes NULL, and every read path checks
        // isNull before calling getInt so the null survives the round trip.
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSwitchedOff());
        }
      }
    };
    this.__insertionAdapterOfCategoryCombo = new EntityInsertionAdapter<CategoryCombo>(__db) {
      @Override
      public String createQuery() {
        // category_combo takes 38 columns with parentCategoryId first and then the same order as
        // search_combo from orderOpeningStatus onward. The indexes in bind below line up with
        // search_combo's apart from the first column.
        return "INSERT OR REPLACE INTO `category_combo` (`parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`sequence`,`comboName`,`comboImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`zalriRex`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`bigDescription`,`nutritional`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills 38 placeholders from a CategoryCombo. The null handling and the ComboDetails
      // flattening are the same as in the other combo-shaped adapters.
      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryCombo value) {
        // parentCategoryId is bound as a plain long at index 1.
        stmt.bindLong(1, value.getParentCategoryId());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrencySymbol());
        }
        stmt.bindLong(14, value.getCurrencyPrecision());
        stmt.bindDouble(15, value.getOfferPrice());
        // comboId and brandId land at placeholders 16 and 17. addCategoryComboQuantity and
        // removeCategoryComboQuantity match rows on these two columns.
        stmt.bindLong(16, value.getComboId());
        stmt.bindLong(17, value.getBrandId());
        stmt.bindDouble(18, value.getPrice());
        stmt.bindLong(19, value.getFeaturedCombo());
        stmt.bindLong(20, value.getBackCalculatedTax());
        stmt.bindLong(21, value.getAvailableCartCombo());
        stmt.bindLong(22, value.getBoughtCount());
        stmt.bindDouble(23, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getComboImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSmallDescription());
        }
        stmt.bindLong(28, value.getVegCombo());
        final String _tmp;
        // Feature tags are converted to a string. A null result becomes NULL at placeholder 29.
        _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp);
        }
        stmt.bindLong(30, value.getZalriRex());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSwitchOffMsg());
        }
        stmt.bindLong(33, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSwitchOffReason());
        }
        // ComboDetails fills placeholders 35 to 38, or four NULLs when it is absent.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_1;
          _tmp_1 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_1 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_1);
          }
          final String _tmp_2;
          _tmp_2 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_2 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_2);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpComboDetails.getFacts());
          }
        } else {
          // The null-details branch binds each detail placeholder explicitly so a reused statement
          // never carries over the previous row's values.
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    this.__updateAdapterOfCollectionComboSet = new EntityDeletionOrUpdateAdapter<CollectionComboSet>(__db) {
      @Override
      public String createQuery() {
        // The SET list names all 19 combo_set columns, and the WHERE clause adds a 20th
        // placeholder for setDbId. The object's setDbId is therefore bound twice, at 1 and at 20.
        // Because both get the same value, the update rewrites every other column while the row
        // keeps its id.
        return "UPDATE OR ABORT `combo_set` SET `setDbId` = ?,`parentComboId` = ?,`selectionCount` = ?,`combinedMaxSelection` = ?,`similarSets` = ?,`setId` = ?,`price` = ?,`name` = ?,`maxSelection` = ?,`backCalulatedTax` = ?,`taxCategory` = ?,`setImageUrl` = ?,`setProductDescription` = ?,`iconUrl` = ?,`setTitle` = ?,`brandList` = ?,`savingsAmount` = ?,`switchedOff` = ?,`switchOffMsg` = ? WHERE `setDbId` = ?";
      }

      // Binds the SET values at indexes 1 to 19 in the same order as the insert adapter, then the
      // key at 20. The first 19 bind calls are the insert adapter's calls in the same order, so a
      // change to the column list has to be made in both places.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionComboSet value) {
        // Unlike the insert, this SQL has no nullif. A setDbId of 0 is written and matched as 0,
        // so a set not yet read back from the table, still holding id 0, updates only a row whose
        // setDbId is literally 0.
        stmt.bindLong(1, value.getSetDbId());
        stmt.bindLong(2, value.getParentComboId());
        stmt.bindLong(3, value.getSelectionCount());
        stmt.bindLong(4, value.getCombinedMaxSelection());
        final String _tmp;
        _tmp = __collectionComboSetTypeConverter.objectListToString(value.getSimilarSets());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getSetId());
        stmt.bindDouble(7, value.getPrice());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getMaxSelection());
        stmt.bindLong(10, value.getBackCalulatedTax());
        stmt.bindLong(11, value.getTaxCategory());
        if (value.getSetImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSetImageUrl());
        }
        if (value.getSetProductDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSetProductDescription());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIconUrl());
        }
        if (value.getSetTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSetTitle());
        }
        final String _tmp_1;
        _tmp_1 = __tagsTypeConverter.objectListToString(value.getBrandList());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        if (value.getSavingsAmount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSavingsAmount());
        }
        stmt.bindLong(18, value.getSwitchedOff());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSwitchOffMsg());
        }
        // The WHERE value. It locates the row to rewrite and must equal the id the row was stored
        // under.
        stmt.bindLong(20, value.getSetDbId());
      }
    };
    this.__updateAdapterOfCollectionCombo = new EntityDeletionOrUpdateAdapter<CollectionCombo>(__db) {
      @Override
      public String createQuery() {
        // 41 SET placeholders are followed by four WHERE placeholders, 45 in total. The four key
        // columns also appear in the SET list, and both times they are bound from the same
        // getters. The update can therefore never move a row to a different key; it only rewrites
        // the remaining columns of rows that match all four.
        return "UPDATE OR ABORT `combo` SET `parentCollectionId` = ?,`parentCollectionName` = ?,`parentCategoryId` = ?,`searchCombo` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`spiceLevel` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`brandRectLogo` = ?,`brandName` = ?,`brandLogo` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`offerPrice` = ?,`comboId` = ?,`brandId` = ?,`price` = ?,`featuredCombo` = ?,`backCalculatedTax` = ?,`availableCartCombo` = ?,`boughtCount` = ?,`rating` = ?,`sequence` = ?,`comboName` = ?,`comboImageUrl` = ?,`smallDescription` = ?,`vegCombo` = ?,`featureTags` = ?,`zalriRex` = ?,`taxCategory` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`bigDescription` = ?,`nutritional` = ?,`ingredientsList` = ?,`facts` = ? WHERE `brandId` = ? AND `parentCollectionId` = ? AND `comboId` = ? AND `parentCategoryId` = ?";
      }

      // Binds indexes 1 to 41 exactly as the insert adapter does, then the four key values from 42
      // to 45.
      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionCombo value) {
        // Index 1 sets parentCollectionId to the value it already has in any matched row, since
        // the same value is also bound at index 43 in the WHERE clause.
        stmt.bindLong(1, value.getParentCollectionId());
        if (value.getParentCollectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentCollectionName());
        }
        stmt.bindLong(3, value.getParentCategoryId());
        stmt.bindLong(4, value.getSearchCombo());
        stmt.bindLong(5, value.getOrderOpeningStatus());
        stmt.bindLong(6, value.getQuantity());
        stmt.bindDouble(7, value.getDisplayPrice());
        stmt.bindDouble(8, value.getDisplayOfferPrice());
        stmt.bindLong(9, value.getShouldUseOfferPrice());
        stmt.bindLong(10, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBrandLogo());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrencySymbol());
        }
        stmt.bindLong(17, value.getCurrencyPrecision());
        stmt.bindDouble(18, value.getOfferPrice());
        stmt.bindLong(19, value.getComboId());
        stmt.bindLong(20, value.getBrandId());
        stmt.bindDouble(21, value.getPrice());
        stmt.bindLong(22, value.getFeaturedCombo());
        stmt.bindLong(23, value.getBackCalculatedTax());
        stmt.bindLong(24, value.getAvailableCartCombo());
        stmt.bindLong(25, value.getBoughtCount());
        stmt.bindDouble(26, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getComboImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSmallDescription());
        }
        stmt.bindLong(31, value.getVegCombo());
        final String _tmp;
        _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp);
        }
        stmt.bindLong(33, value.getZalriRex());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSwitchOffMsg());
        }
        stmt.bindLong(36, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSwitchOffReason());
        }
        // The embedded ComboDetails is flattened the same way as on insert. A null object blanks
        // columns 38 to 41 of the matched row.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_1;
          _tmp_1 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_1 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_1);
          }
          final String _tmp_2;
          _tmp_2 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_2 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_2);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpComboDetails.getFacts());
          }
        } else {
          // A null ComboDetails clears all four detail columns of the matched row, so updating
          // with an object that has no details erases previously stored details.
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // The WHERE values are bound in the SQL's order: brandId, parentCollectionId, comboId,
        // parentCategoryId. For example, a combo with brand 5, collection 3, combo 77 and category
        // 9 updates only the row holding exactly those four values.
        stmt.bindLong(42, value.getBrandId());
        stmt.bindLong(43, value.getParentCollectionId());
        stmt.bindLong(44, value.getComboId());
        stmt.bindLong(45, value.getParentCategoryId());
      }
    };
    this.__updateAdapterOfSearchCombo = new EntityDeletionOrUpdateAdapter<SearchCombo>(__db) {
      @Override
      public String createQuery() {
        // 38 SET placeholders plus two WHERE placeholders, brandId and comboId, 40 in all. brandId
        // and comboId also appear in the SET list with the same values, so the matched rows keep
        // their pair.
        return "UPDATE OR ABORT `search_combo` SET `objectID` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`spiceLevel` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`brandRectLogo` = ?,`brandName` = ?,`brandLogo` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`offerPrice` = ?,`comboId` = ?,`brandId` = ?,`price` = ?,`featuredCombo` = ?,`backCalculatedTax` = ?,`availableCartCombo` = ?,`boughtCount` = ?,`rating` = ?,`sequence` = ?,`comboName` = ?,`comboImageUrl` = ?,`smallDescription` = ?,`vegCombo` = ?,`featureTags` = ?,`zalriRex` = ?,`taxCategory` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ?,`bigDescription` = ?,`nutritional` = ?,`ingredientsList` = ?,`facts` = ? WHERE `brandId` = ? AND `comboId` = ?";
      }

      // Binds indexes 1 to 38 exactly as the search_combo insert adapter does, then the two key
      // values at 39 and 40.
      @Override
      public void bind(SupportSQLiteStatement stmt, SearchCombo value) {
        if (value.getObjectID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectID());
        }
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        stmt.bindLong(7, value.getSpiceLevel());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDisplayRating());
        }
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandRectLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrencySymbol());
        }
        stmt.bindLong(14, value.getCurrencyPrecision());
        stmt.bindDouble(15, value.getOfferPrice());
        stmt.bindLong(16, value.getComboId());
        stmt.bindLong(17, value.getBrandId());
        stmt.bindDouble(18, value.getPrice());
        stmt.bindLong(19, value.getFeaturedCombo());
        stmt.bindLong(20, value.getBackCalculatedTax());
        stmt.bindLong(21, value.getAvailableCartCombo());
        stmt.bindLong(22, value.getBoughtCount());
        stmt.bindDouble(23, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getSequence());
        }
        if (value.getComboName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getComboName());
        }
        if (value.getComboImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getComboImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSmallDescription());
        }
        stmt.bindLong(28, value.getVegCombo());
        final String _tmp;
        _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp);
        }
        stmt.bindLong(30, value.getZalriRex());
        if (value.getTaxCategory() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getTaxCategory());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSwitchOffMsg());
        }
        stmt.bindLong(33, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSwitchOffReason());
        }
        // The embedded ComboDetails is written into columns 35 to 38 of the matched row, or nulled
        // there when absent.
        final ComboDetails _tmpComboDetails = value.getComboDetails();
        if (_tmpComboDetails != null) {
          if (_tmpComboDetails.getBigDescription() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpComboDetails.getBigDescription());
          }
          final String _tmp_1;
          _tmp_1 = __nutritionalInformationTypeConverter.objectListToString(_tmpComboDetails.getNutritional());
          if (_tmp_1 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_1);
          }
          final String _tmp_2;
          _tmp_2 = __ingredientTypeConverter.objectListToString(_tmpComboDetails.getIngredientsList());
          if (_tmp_2 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_2);
          }
          if (_tmpComboDetails.getFacts() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpComboDetails.getFacts());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // WHERE values, brandId then comboId, matching the SQL text. Every search_combo row with
        // that pair is rewritten, not just one.
        stmt.bindLong(39, value.getBrandId());
        stmt.bindLong(40, value.getComboId());
      }
    };
    this.__preparedStmtOfResetComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The quantity > 0 filter limits the update to rows that actually hold a count. Rows
        // already at 0 are not rewritten, and no brand or combo filter is applied, so all positive
        // counts in the table drop to 0 together.
        final String _query = "UPDATE combo SET quantity = 0 WHERE quantity > 0";
        return _query;
      }
    };
    this.__preparedStmtOfClearComboSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every combo_set row. No parent combo filter exists, so sets of all combos go at
        // once.
        final String _query = "DELETE FROM combo_set";
        return _query;
      }
    };
    this.__preparedStmtOfClearComboSetProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every combo_set_product row across all sets and combos.
        final String _query = "DELETE FROM combo_set_product";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are quantity, productId and parentSetId, in that order. Callers bind in
        // this order whatever order their own parameters take.
        final String _query = "UPDATE combo_set_product SET quantity = ? WHERE productId = ? AND parentSetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSelectSetProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One UPDATE selects a single product within a set. For parentSetId 7, productId 42 and
        // quantity 2, product 42 in set 7 gets quantity 2 and enabledSetProduct 1, and every other
        // product in set 7 gets quantity 0 and enabledSetProduct 0. Rows of other sets are
        // untouched because of the WHERE clause.
        final String _query = "UPDATE combo_set_product SET quantity = CASE productId  WHEN ? THEN ? ELSE 0 END ,enabledSetProduct = CASE productId  WHEN ? THEN 1 ELSE 0 END WHERE parentSetId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUnSelectAllSetProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the enabled flag of every product in one set but leaves quantity as it is, unlike
        // the select statement, which also zeroes the quantity of products it does not pick.
        final String _query = "UPDATE combo_set_product SET enabledSetProduct = 0 WHERE parentSetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the statement above, the flag value is bound by the caller, so one call can
        // enable or disable a whole set at once.
        final String _query = "UPDATE combo_set_product SET enabledSetProduct = ? WHERE parentSetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Subtracts one with no lower bound in the SQL. A row at 2 goes to 1, and a row at 0 goes
        // to -1, so callers decide whether a decrement is allowed.
        final String _query = "UPDATE combo SET quantity = (quantity - 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddComboProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to every combo row with the given brandId and comboId. The same combo stored
        // under several parent collections or categories has each copy's count raised.
        final String _query = "UPDATE combo SET quantity = (quantity + 1) WHERE brandId = ? AND comboId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCombos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every combo row. Sets and set products live in their own tables and are not
        // removed by this statement.
        final String _query = "DELETE FROM combo";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComboOfferPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the value bound here reaches every combo row at once.
        final String _query = "UPDATE combo SET shouldUseOfferPrice = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSearchCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every search_combo row.
        final String _query = "DELETE FROM search_combo";
        return _query;
      }
    };
    this.__preparedStmtOfResetSearchComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes positive quantities in search_combo, the same as the combo reset but for the
        // search table.
        final String _query = "UPDATE search_combo SET quantity = 0 WHERE quantity > 0";
        return _query;
      }
    };
    this.__preparedStmtOfAddCategoryComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In this statement comboId is bound first and brandId second, the reverse of the combo
        // table's quantity statements. The calling method binds accordingly.
        final String _query = "UPDATE category_combo SET quantity = (quantity + 1) WHERE comboId = ? AND brandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCategoryComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Subtracts one with no lower bound. A category combo at 0 goes to -1.
        final String _query = "UPDATE category_combo SET quantity = (quantity - 1) WHERE comboId = ? AND brandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddSearchComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds one to every search_combo row with the given combo and brand.
        final String _query = "UPDATE search_combo SET quantity = (quantity + 1) WHERE comboId = ? AND brandId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSearchComboQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Subtracts one from every search_combo row with the given combo and brand. There is no
        // lower bound, so 0 becomes -1.
        final String _query = "UPDATE search_combo SET quantity = (quantity - 1) WHERE comboId = ? AND brandId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every combo in the list within one transaction. If any row throws, none of
   * the list is kept. An empty list inserts nothing, and the transaction still commits.
   */
  @Override
  public void addCollectionCombos(List<CollectionCombo> combos) {
    // Room's guard against being called from inside a coroutine-based transaction on a thread that
    // does not own it. Each public method here checks it before touching the database, except the
    // LiveData methods, whose queries run later on Room's executor.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its one INSERT OR REPLACE statement once per list element,
      // all inside the transaction opened above.
      __insertionAdapterOfCollectionCombo.insert(combos);
      // Marks the work as committed. Reaching this line only after the insert returns is what lets
      // endTransaction commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. An exception thrown by the
      // insert skips that call, so the whole batch is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a single combo. Because the statement is INSERT OR REPLACE, writing an
   * object that conflicts with a stored row on a unique key replaces that whole row, quantity
   * included. A fresh object with quantity 0 therefore resets the stored count.
   */
  @Override
  public void addComboDetails(CollectionCombo comboDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionCombo.insert(comboDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces search results in one transaction. Pair with clearSearchCombo first if
   * rows left over from an earlier search must not remain.
   */
  @Override
  public void addSearchCombos(List<SearchCombo> combos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchCombo.insert(combos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts combo sets in one transaction. Sets with setDbId 0 store NULL in that column through
   * the nullif in the adapter's SQL.
   */
  @Override
  public void addComboSets(List<CollectionComboSet> comboSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionComboSet.insert(comboSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts set products in one transaction. Products with setProductDbId 0 store NULL in that
   * column.
   */
  @Override
  public void addComboSetProducts(List<SetProduct> comboSetProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetProduct.insert(comboSetProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces category combos in one transaction, all rows or none.
   */
  @Override
  public void addCategoryCombo(List<CategoryCombo> comboSetProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryCombo.insert(comboSetProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets one product's quantity. The parameters arrive as (quantity, parentSetId, productId), but
   * the SQL wants productId before parentSetId, so they are bound as 1 = quantity, 2 = productId,
   * 3 = parentSetId. For example, updateSetProduct(3, 7, 42) sets quantity 3 on product 42 of set
   * 7.
   */
  @Override
  public void updateSetProduct(int quantity, int parentSetId, int productId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be handed back with release in the finally
    // block below, or later calls will compile a fresh copy instead of reusing it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, parentSetId);
    __db.beginTransaction();
    try {
      // The affected row count is discarded. If no row matches, the call changes nothing and
      // reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its holder only after the transaction ends, whether or not the
      // update threw.
      __preparedStmtOfUpdateSetProduct.release(_stmt);
    }
  }

  /**
   * Makes one product the only enabled product in its set and gives it the quantity. All other
   * products in the set are disabled and zeroed. A productId not present in the set disables and
   * zeroes every product there without enabling any.
   */
  @Override
  public void selectSetProduct(int parentSetId, int productId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectSetProduct.acquire();
    int _argIndex = 1;
    // Index 1 is the productId tested by the quantity CASE.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    // Index 2 is the quantity the chosen product receives. Every other product of the set gets 0.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 3;
    // productId is bound a second time because the enabledSetProduct CASE has its own placeholder.
    // Both must carry the same id, or one product could be enabled while another gets the
    // quantity.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 4;
    // parentSetId limits both CASE rewrites to one set.
    _stmt.bindLong(_argIndex, parentSetId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSelectSetProduct.release(_stmt);
    }
  }

  /**
   * Disables every product of the set whose id is passed, keeping quantities. getChosenSetProducts
   * stops returning those products because it filters on the flag.
   */
  @Override
  public void unSelectAllSetProducts(int setId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnSelectAllSetProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, setId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnSelectAllSetProducts.release(_stmt);
    }
  }

  /**
   * Zeroes every positive combo quantity in one statement and one transaction.
   */
  @Override
  public void resetComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetComboQuantity.release(_stmt);
    }
  }

  /**
   * Writes isEnabled into every product of the set. The flag is bound first and the set second,
   * matching the SQL. For example, updateSetProducts(7, 1) enables every product of set 7.
   */
  @Override
  public void updateSetProducts(int parentSetId, int isEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetProducts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isEnabled);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parentSetId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetProducts.release(_stmt);
    }
  }

  /**
   * Subtracts one from the combo's quantity. The parameters are (comboId, brandId), but the SQL
   * wants brandId first, so they are bound in reverse. A count of 1 becomes 0, and a count of 0
   * becomes -1, because the SQL does not check.
   */
  @Override
  public void removeComboProductQuantity(int comboId, int brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveComboProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveComboProductQuantity.release(_stmt);
    }
  }

  /**
   * Adds one to the quantity of every combo row with this brand and combo. Parameter and bind
   * order are reversed as in the remove method.
   */
  @Override
  public void addComboProductQuantity(int comboId, int brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddComboProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, comboId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddComboProductQuantity.release(_stmt);
    }
  }

  /**
   * Empties combo_set inside a transaction. Products of those sets stay until
   * clearComboSetProducts runs.
   */
  @Override
  public void clearComboSets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSets.release(_stmt);
    }
  }

  /**
   * Empties combo_set_product inside a transaction. Observers of getComboSetProductList and the
   * grouped set reads are told to re-run.
   */
  @Override
  public void clearComboSetProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSetProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSetProducts.release(_stmt);
    }
  }

  /**
   * Runs the same shared statement as clearComboSets, so calling either method has the same
   * result.
   */
  @Override
  public void deleteComboSets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSets.release(_stmt);
    }
  }

  /**
   * Runs the same shared statement as clearComboSetProducts.
   */
  @Override
  public void deleteComboSetProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComboSetProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearComboSetProducts.release(_stmt);
    }
  }

  /**
   * Empties the combo table in one statement. Observers of getComboDetails re-run and receive
   * null.
   */
  @Override
  public void deleteCombos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCombos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCombos.release(_stmt);
    }
  }

  /**
   * Writes the flag to every combo row. No per-combo form of this update exists in this class.
   */
  @Override
  public void updateComboOfferPrice(int useComboOffer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComboOfferPrice.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, useComboOffer);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateComboOfferPrice.release(_stmt);
    }
  }

  /**
   * Empties search_combo. Observers of getSearchCombo re-run and receive an empty list.
   */
  @Override
  public void clearSearchCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchCombo.release(_stmt);
    }
  }

  /**
   * Zeroes positive quantities in search_combo within one transaction.
   */
  @Override
  public void resetSearchComboQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSearchComboQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSearchComboQuantity.release(_stmt);
    }
  }

  /**
   * Adds one to a category combo's quantity. Here comboId is bound first, since this statement's
   * WHERE names comboId before brandId, unlike the combo table's quantity statements.
   */
  @Override
  public void addCategoryComboQuantity(int comboId, int brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCategoryComboQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, brandId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddCategoryComboQuantity.release(_stmt);
    }
  }

  /**
   * Subtracts one from a category combo's quantity. The bind order follows this statement's SQL:
   * comboId, then brandId.
   */
  @Override
  public void removeCategoryComboQuantity(int comboId, int brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCategoryComboQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, brandId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCategoryComboQuantity.release(_stmt);
    }
  }

  /**
   * Adds one to a search combo's quantity, binding comboId then brandId.
   */
  @Override
  public void addSearchComboQuantity(int comboId, int brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSearchComboQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, brandId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSearchComboQuantity.release(_stmt);
    }
  }

  /**
   * Subtracts one from a search combo's quantity, binding comboId then brandId. A 0 becomes -1.
   */
  @Override
  public void removeSearchComboQuantity(int comboId, int brandId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSearchComboQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, brandId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSearchComboQuantity.release(_stmt);
    }
  }

  /**
   * Rewrites the combo_set row whose setDbId equals the object's. The count returned by handle is
   * discarded, so a set that matches no row is silently not written and no insert happens.
   */
  @Override
  public void updateCollectionComboSet(CollectionComboSet collectionComboSet) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollectionComboSet.handle(collectionComboSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every combo row matching the object's brand, collection, combo and category.
   * Unmatched objects change nothing.
   */
  @Override
  public void updateComboProductDetails(CollectionCombo collectionCombo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollectionCombo.handle(collectionCombo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each combo in the list inside one transaction, so a failure partway through leaves
   * none of the list applied.
   */
  @Override
  public void updateComboProducts(ArrayList<CollectionCombo> comboArrayList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollectionCombo.handleMultiple(comboArrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each search combo in one transaction. Rows are matched on brandId and comboId, so two
   * list entries with the same pair both hit the same rows, and the later one wins.
   */
  @Override
  public void updateSearchCombos(ArrayList<SearchCombo> comboArrayList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchCombo.handleMultiple(comboArrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns, for one combo, the enabled set products each paired with their customisation rows.
   * The query reads the matching combo_set_product rows, gathers their productIds, loads all
   * set_product_customisation rows whose parentProductId is one of them, and builds one mapper per
   * product row. The LiveData re-runs when either table changes.
   */
  @Override
  public LiveData<List<ChosenSetSelreTiaMapper>> getChosenSetProducts(final int parentComboId) {
    // Only rows whose enabled flag is exactly 1 are returned, so products switched off by
    // unSelectAllSetProducts or by a selectSetProduct call for another product drop out.
    final String _sql = " SELECT * FROM combo_set_product WHERE enabledSetProduct = 1 AND parentComboId=?";
    // The query object is bound once here and reused by every re-run of the Callable. It is
    // released only when the Callable is finalized, below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentComboId);
    // Both the product table and the customisation table are watched, because the result embeds
    // customisation rows. A change to either triggers a re-run. The true argument asks Room to run
    // the Callable on its transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"set_product_customisation","combo_set_product"}, true, new Callable<List<ChosenSetSelreTiaMapper>>() {
      @Override
      public List<ChosenSetSelreTiaMapper> call() throws Exception {
        // Wraps both the product query and the customisation query in one transaction, so the
        // customisations attached match the products read in the same pass.
        __db.beginTransaction();
        try {
          // The third argument asks DBUtil to copy the cursor if needed. The cursor is walked
          // twice below, first for keys and then for rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails at once if SELECT * lacks a column. The relationship
            // loaders, by contrast, use getColumnIndex and skip columns that are absent.
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfSetProductDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDbId");
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfEnabledSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSetProduct");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfCustomizableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customizableSetProduct");
            final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelected");
            final int _cursorIndexOfBackCaluclatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaluclatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfSimilarSetIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSetIds");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            // Keys are productIds, and each maps to an empty list the loader will fill. Two rows
            // with the same productId share one list instance, so both receive the same
            // customisations.
            LongSparseArray<ArrayList<SetSelreTia>> _collectionCustomisationList = new LongSparseArray<ArrayList<SetSelreTia>>();
            while (_cursor.moveToNext()) {
              // A NULL productId gets no entry, so such a row later gets an empty customisation
              // list.
              if (!_cursor.isNull(_cursorIndexOfProductId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfProductId);
                ArrayList<SetSelreTia> _tmpCollectionCustomisationList = _collectionCustomisationList.get(_tmpKey);
                if (_tmpCollectionCustomisationList == null) {
                  _tmpCollectionCustomisationList = new ArrayList<SetSelreTia>();
                  _collectionCustomisationList.put(_tmpKey, _tmpCollectionCustomisationList);
                }
              }
            }
            // Rewinds to before the first row so the second loop starts from the top again.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. The map holds the very lists that the loop below attaches
            // to each mapper, so nothing is copied back.
            __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(_collectionCustomisationList);
            // The row count sizes the list up front. The loop adds exactly one mapper per cursor
            // row, so the capacity fits the final size exactly.
            final List<ChosenSetSelreTiaMapper> _result = new ArrayList<ChosenSetSelreTiaMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ChosenSetSelreTiaMapper _item;
              final SetProduct _tmpChosenSetProduct;
              // Only when every column of the row is NULL does the mapper get a null product. Any
              // non-null column produces a SetProduct.
              if (! (_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfSetProductDbId) && _cursor.isNull(_cursorIndexOfParentSetId) && _cursor.isNull(_cursorIndexOfEnabledSetProduct) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfVegProduct) && _cursor.isNull(_cursorIndexOfCustomizableSetProduct) && _cursor.isNull(_cursorIndexOfDefaultSelected) && _cursor.isNull(_cursorIndexOfBackCaluclatedTax) && _cursor.isNull(_cursorIndexOfSpiceLevel) && _cursor.isNull(_cursorIndexOfProductImageUrl) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfFeaturedProduct) && _cursor.isNull(_cursorIndexOfPreparationTime) && _cursor.isNull(_cursorIndexOfSimilarSetIds) && _cursor.isNull(_cursorIndexOfParentComboId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfIsExpanded) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff))) {
                _tmpChosenSetProduct = new SetProduct();
                // getInt is used for the integer columns, including productId, even though
                // productId was read with getLong for the map key.
                _tmpChosenSetProduct.setProductId(_cursor.getInt(_cursorIndexOfProductId));
                _tmpChosenSetProduct.setSetProductDbId(_cursor.getInt(_cursorIndexOfSetProductDbId));
                _tmpChosenSetProduct.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
                _tmpChosenSetProduct.setEnabledSetProduct(_cursor.getInt(_cursorIndexOfEnabledSetProduct));
                _tmpChosenSetProduct.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
                _tmpChosenSetProduct.setProductName(_cursor.getString(_cursorIndexOfProductName));
                _tmpChosenSetProduct.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
                _tmpChosenSetProduct.setCustomizableSetProduct(_cursor.getInt(_cursorIndexOfCustomizableSetProduct));
                _tmpChosenSetProduct.setDefaultSelected(_cursor.getInt(_cursorIndexOfDefaultSelected));
                _tmpChosenSetProduct.setBackCaluclatedTax(_cursor.getInt(_cursorIndexOfBackCaluclatedTax));
                _tmpChosenSetProduct.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
                _tmpChosenSetProduct.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
                _tmpChosenSetProduct.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
                _tmpChosenSetProduct.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
                _tmpChosenSetProduct.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfSimilarSetIds);
                // similarSetIds text is turned back into a list by the same converter that wrote
                // it.
                _tmpChosenSetProduct.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmp));
                _tmpChosenSetProduct.setParentComboId(_cursor.getInt(_cursorIndexOfParentComboId));
                _tmpChosenSetProduct.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
                // A stored 1 becomes true. Any nonzero value reads as true.
                _tmpChosenSetProduct.setExpanded(_tmp_1 != 0);
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
                _tmpChosenSetProduct.setChecked(_tmp_2 != 0);
                _tmpChosenSetProduct.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
                // switchedOff is restored as null when the column is NULL, rather than 0.
                if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                  _tmpChosenSetProduct.setSwitchedOff(null);
                } else {
                  _tmpChosenSetProduct.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
                }
              } else  {
                _tmpChosenSetProduct = null;
              }
              final ArrayList<SetSelreTia> _tmpCustomisationList;
              // Looks up the list filled for this row's productId. A NULL productId skips the
              // lookup.
              if (!_cursor.isNull(_cursorIndexOfProductId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfProductId);
                _tmpCustomisationList = _collectionCustomisationList.get(_tmpKey_1);
              } else  {
                _tmpCustomisationList = null;
              }
              final ArrayList<SetSelreTia> _tmpCustomisationList_1;
              // A product with no key entry gets a new empty list rather than null, so callers can
              // iterate without a null check.
              if (_tmpCustomisationList != null) {
                _tmpCustomisationList_1 = _tmpCustomisationList;
              } else {
                _tmpCustomisationList_1 = new ArrayList<SetSelreTia>();
              }
              _item = new ChosenSetSelreTiaMapper();
              _item.setChosenSetProduct(_tmpChosenSetProduct);
              _item.setCustomisationList(_tmpCustomisationList_1);
              _result.add(_item);
            }
            // Marks the read-only transaction successful so endTransaction ends it cleanly instead
            // of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the bound query object when the Callable is garbage collected. While the LiveData
      // can still re-run, the Callable is reachable and the query stays bound.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches one product of one set and emits the first matching row, or null when none exists.
   * Unlike the grouped reads, no customisations are attached.
   */
  @Override
  public LiveData<SetProduct> getSetProduct(int productId, int parentSetId) {
    final String _sql = "SELECT * FROM combo_set_product WHERE productId = ? AND parentSetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // productId is bound first and parentSetId second, in the order the SQL names them.
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, parentSetId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"combo_set_product"}, true, new Callable<SetProduct>() {
      @Override
      public SetProduct call() throws Exception {
        __db.beginTransaction();
        try {
          // false because the cursor is walked only once and no related rows are loaded.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfSetProductDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDbId");
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfEnabledSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSetProduct");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfCustomizableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customizableSetProduct");
            final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelected");
            final int _cursorIndexOfBackCaluclatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaluclatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfSimilarSetIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSetIds");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final SetProduct _result;
            // Only the first matching row is used. If several rows share productId and
            // parentSetId, the rest are ignored.
            if(_cursor.moveToFirst()) {
              _result = new SetProduct();
              _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
              _result.setSetProductDbId(_cursor.getInt(_cursorIndexOfSetProductDbId));
              _result.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
              _result.setEnabledSetProduct(_cursor.getInt(_cursorIndexOfEnabledSetProduct));
              _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
              _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
              _result.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
              _result.setCustomizableSetProduct(_cursor.getInt(_cursorIndexOfCustomizableSetProduct));
              _result.setDefaultSelected(_cursor.getInt(_cursorIndexOfDefaultSelected));
              _result.setBackCaluclatedTax(_cursor.getInt(_cursorIndexOfBackCaluclatedTax));
              _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
              _result.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
              _result.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
              _result.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
              _result.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfSimilarSetIds);
              _result.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmp));
              _result.setParentComboId(_cursor.getInt(_cursorIndexOfParentComboId));
              _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
              _result.setExpanded(_tmp_1 != 0);
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
              _result.setChecked(_tmp_2 != 0);
              _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _result.setSwitchedOff(null);
              } else {
                _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
              }
            } else {
              // No match gives null, which the LiveData emits as its value.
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
   * Watches all products of one set within one combo and emits them as a list. An empty list is
   * emitted when none match, never null.
   */
  @Override
  public LiveData<List<SetProduct>> getComboSetProductList(int setId, int comboId) {
    final String _sql = "SELECT * FROM combo_set_product WHERE parentSetId = ? AND parentComboId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // setId is bound against parentSetId and comboId against parentComboId, so products with the
    // same set id under another combo are excluded.
    _statement.bindLong(_argIndex, setId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"combo_set_product"}, true, new Callable<List<SetProduct>>() {
      @Override
      public List<SetProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfSetProductDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDbId");
            final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
            final int _cursorIndexOfEnabledSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSetProduct");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfCustomizableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customizableSetProduct");
            final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelected");
            final int _cursorIndexOfBackCaluclatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaluclatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfSimilarSetIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSetIds");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            // Sized from the row count so the list never grows while filling.
            final List<SetProduct> _result = new ArrayList<SetProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SetProduct _item;
              _item = new SetProduct();
              _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
              _item.setSetProductDbId(_cursor.getInt(_cursorIndexOfSetProductDbId));
              _item.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
              _item.setEnabledSetProduct(_cursor.getInt(_cursorIndexOfEnabledSetProduct));
              _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
              _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
              _item.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
              _item.setCustomizableSetProduct(_cursor.getInt(_cursorIndexOfCustomizableSetProduct));
              _item.setDefaultSelected(_cursor.getInt(_cursorIndexOfDefaultSelected));
              _item.setBackCaluclatedTax(_cursor.getInt(_cursorIndexOfBackCaluclatedTax));
              _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
              _item.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
              _item.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
              _item.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
              _item.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfSimilarSetIds);
              _item.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmp));
              _item.setParentComboId(_cursor.getInt(_cursorIndexOfParentComboId));
              _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
              _item.setExpanded(_tmp_1 != 0);
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
              _item.setChecked(_tmp_2 != 0);
              _item.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _item.setSwitchedOff(null);
              } else {
                _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
              }
              _result.add(_item);
            }
            // Ends the read transaction as successful so it is not rolled back.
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
   * Watches all sets of one combo, each paired with its products. Products are joined through the
   * set's setId against combo_set_product.parentSetId, not through setDbId. Two set rows with the
   * same setId share one product list.
   */
  @Override
  public LiveData<List<CollectionComboSetMapper>> getCombinedComboSets(final long comboId) {
    final String _sql = "SELECT * FROM combo_set WHERE parentComboId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comboId);
    // Both combo_set and combo_set_product are watched, so a change to a set or to any of its
    // products re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"combo_set_product","combo_set"}, true, new Callable<List<CollectionComboSetMapper>>() {
      @Override
      public List<CollectionComboSetMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor may be copied because it is walked twice, once to gather setIds and once to
          // build the mappers.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSetDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setDbId");
            final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
            final int _cursorIndexOfSelectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCount");
            final int _cursorIndexOfCombinedMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedMaxSelection");
            final int _cursorIndexOfSimilarSets = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSets");
            final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfBackCalulatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalulatedTax");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfSetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "setImageUrl");
            final int _cursorIndexOfSetProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDescription");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "setTitle");
            final int _cursorIndexOfBrandList = CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
            final int _cursorIndexOfSavingsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsAmount");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            // Keys are setIds. Each gets an empty list for the loader to fill.
            LongSparseArray<ArrayList<SetProduct>> _collectionSetProducts = new LongSparseArray<ArrayList<SetProduct>>();
            while (_cursor.moveToNext()) {
              // A NULL setId gets no entry, so its set ends up with an empty product list.
              if (!_cursor.isNull(_cursorIndexOfSetId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfSetId);
                ArrayList<SetProduct> _tmpCollectionSetProducts = _collectionSetProducts.get(_tmpKey);
                if (_tmpCollectionSetProducts == null) {
                  _tmpCollectionSetProducts = new ArrayList<SetProduct>();
                  _collectionSetProducts.put(_tmpKey, _tmpCollectionSetProducts);
                }
              }
            }
            // Rewinds before the second pass.
            _cursor.moveToPosition(-1);
            // Fills each list with all combo_set_product rows whose parentSetId equals the key,
            // whatever their parentComboId.
            __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_collectionSetProducts);
            final List<CollectionComboSetMapper> _result = new ArrayList<CollectionComboSetMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CollectionComboSetMapper _item;
              final CollectionComboSet _tmpCollectionComboSet;
              // A set row whose every column is NULL yields a null CollectionComboSet in the
              // mapper. Otherwise one is built.
              if (! (_cursor.isNull(_cursorIndexOfSetDbId) && _cursor.isNull(_cursorIndexOfParentComboId) && _cursor.isNull(_cursorIndexOfSelectionCount) && _cursor.isNull(_cursorIndexOfCombinedMaxSelection) && _cursor.isNull(_cursorIndexOfSimilarSets) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfBackCalulatedTax) && _cursor.isNull(_cursorIndexOfTaxCategory) && _cursor.isNull(_cursorIndexOfSetImageUrl) && _cursor.isNull(_cursorIndexOfSetProductDescription) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSetTitle) && _cursor.isNull(_cursorIndexOfBrandList) && _cursor.isNull(_cursorIndexOfSavingsAmount) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffMsg))) {
                _tmpCollectionComboSet = new CollectionComboSet();
                _tmpCollectionComboSet.setSetDbId(_cursor.getInt(_cursorIndexOfSetDbId));
                _tmpCollectionComboSet.setParentComboId(_cursor.getInt(_cursorIndexOfParentComboId));
                _tmpCollectionComboSet.setSelectionCount(_cursor.getInt(_cursorIndexOfSelectionCount));
                _tmpCollectionComboSet.setCombinedMaxSelection(_cursor.getInt(_cursorIndexOfCombinedMaxSelection));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfSimilarSets);
                // similarSets text is turned back into a list.
                _tmpCollectionComboSet.setSimilarSets(__collectionComboSetTypeConverter.stringToObjectList(_tmp));
                _tmpCollectionComboSet.setSetId(_cursor.getInt(_cursorIndexOfSetId));
                // price is read as a float, though the adapters bind it as a double.
                _tmpCollectionComboSet.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
                _tmpCollectionComboSet.setName(_cursor.getString(_cursorIndexOfName));
                _tmpCollectionComboSet.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
                _tmpCollectionComboSet.setBackCalulatedTax(_cursor.getInt(_cursorIndexOfBackCalulatedTax));
                _tmpCollectionComboSet.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
                _tmpCollectionComboSet.setSetImageUrl(_cursor.getString(_cursorIndexOfSetImageUrl));
                _tmpCollectionComboSet.setSetProductDescription(_cursor.getString(_cursorIndexOfSetProductDescription));
                _tmpCollectionComboSet.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
                _tmpCollectionComboSet.setSetTitle(_cursor.getString(_cursorIndexOfSetTitle));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfBrandList);
                // brandList text goes back through the tags converter.
                _tmpCollectionComboSet.setBrandList(__tagsTypeConverter.stringToObjectList(_tmp_1));
                // savingsAmount stays null when the column is NULL, rather than becoming 0.
                if (_cursor.isNull(_cursorIndexOfSavingsAmount)) {
                  _tmpCollectionComboSet.setSavingsAmount(null);
                } else {
                  _tmpCollectionComboSet.setSavingsAmount(_cursor.getInt(_cursorIndexOfSavingsAmount));
                }
                _tmpCollectionComboSet.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
                _tmpCollectionComboSet.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              } else  {
                _tmpCollectionComboSet = null;
              }
              final ArrayList<SetProduct> _tmpSetProducts;
              // Looks up the filled product list for this set. A NULL setId skips the lookup.
              if (!_cursor.isNull(_cursorIndexOfSetId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSetId);
                _tmpSetProducts = _collectionSetProducts.get(_tmpKey_1);
              } else  {
                _tmpSetProducts = null;
              }
              final ArrayList<SetProduct> _tmpSetProducts_1;
              // An absent list is replaced with a new empty one, so setProducts is never null.
              if (_tmpSetProducts != null) {
                _tmpSetProducts_1 = _tmpSetProducts;
              } else {
                _tmpSetProducts_1 = new ArrayList<SetProduct>();
              }
              _item = new CollectionComboSetMapper();
              _item.setCollectionComboSet(_tmpCollectionComboSet);
              _item.setSetProducts(_tmpSetProducts_1);
              _result.add(_item);
            }
            // Marks the read transaction successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the query object once the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches the whole search_combo table and emits every row in table order, with no filtering.
   */
  @Override
  public LiveData<List<SearchCombo>> getSearchCombo() {
    final String _sql = "SELECT * FROM search_combo";
    // No arguments, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_combo"}, true, new Callable<List<SearchCombo>>() {
      @Override
      public List<SearchCombo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
            final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
            final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
            final List<SearchCombo> _result = new ArrayList<SearchCombo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchCombo _item;
              final ComboDetails _tmpComboDetails;
              // ComboDetails is rebuilt only when at least one of its four columns holds a value.
              // A row whose four detail columns are all NULL yields null.
              if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
                _tmpComboDetails = new ComboDetails();
                _tmpComboDetails.setBigDescription(_cursor.getString(_cursorIndexOfBigDescription));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfNutritional);
                // Nutritional text is turned back into a list.
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                _tmpComboDetails.setFacts(_cursor.getString(_cursorIndexOfFacts));
              } else  {
                _tmpComboDetails = null;
              }
              _item = new SearchCombo();
              _item.setObjectID(_cursor.getString(_cursorIndexOfObjectID));
              _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
              _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
              // Display and offer prices come back as floats.
              _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
              _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
              _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
              _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
              _item.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
              _item.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
              _item.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
              _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
              _item.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
              _item.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
              _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
              _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
              _item.setComboId(_cursor.getInt(_cursorIndexOfComboId));
              _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
              _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
              _item.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
              _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
              _item.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
              _item.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
              // rating is read with getDouble, unlike the prices.
              _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
              // sequence stays null when stored as NULL.
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _item.setSequence(null);
              } else {
                _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              }
              _item.setComboName(_cursor.getString(_cursorIndexOfComboName));
              _item.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
              _item.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
              _item.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfFeatureTags);
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
              _item.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
              // taxCategory stays null when stored as NULL.
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _item.setTaxCategory(null);
              } else {
                _item.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
              }
              _item.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
              _item.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
              // The rebuilt or null ComboDetails is attached last, after all flat columns are set.
              _item.setComboDetails(_tmpComboDetails);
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

  /**
   * Runs on the caller's thread and returns every search_combo row for the combo and brand. The
   * list is empty when none match.
   */
  @Override
  public List<SearchCombo> getSearchComboProducts(int comboId, int brandId) {
    final String _sql = "SELECT * FROM search_combo WHERE comboId = ? AND brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // comboId goes in first and brandId second, matching the SQL.
    _statement.bindLong(_argIndex, comboId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    // The guard runs after binding. Binding only fills the query object and does not touch the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
        final List<SearchCombo> _result = new ArrayList<SearchCombo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SearchCombo _item;
          final ComboDetails _tmpComboDetails;
          // Rebuilds the embedded ComboDetails unless all four of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
            _tmpComboDetails = new ComboDetails();
            _tmpComboDetails.setBigDescription(_cursor.getString(_cursorIndexOfBigDescription));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNutritional);
            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
            _tmpComboDetails.setFacts(_cursor.getString(_cursorIndexOfFacts));
          } else  {
            _tmpComboDetails = null;
          }
          _item = new SearchCombo();
          _item.setObjectID(_cursor.getString(_cursorIndexOfObjectID));
          _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          _item.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
          _item.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
          _item.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
          _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
          _item.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
          _item.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _item.setComboId(_cursor.getInt(_cursorIndexOfComboId));
          _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _item.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
          _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _item.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
          _item.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
          _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _item.setSequence(null);
          } else {
            _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
          }
          _item.setComboName(_cursor.getString(_cursorIndexOfComboName));
          _item.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
          _item.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
          _item.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfFeatureTags);
          _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
          _item.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _item.setTaxCategory(null);
          } else {
            _item.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
          }
          _item.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          _item.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
          _item.setComboDetails(_tmpComboDetails);
          _result.add(_item);
        }
        // Marks the read successful before the cursor and transaction close.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query object is released right after the cursor closes. Unlike the LiveData forms,
        // nothing reuses it after this call.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Watches the combo table for one brand and combo and emits the first matching row, or null.
   * When the same pair exists under several collections or categories, only the first row is
   * emitted.
   */
  @Override
  public LiveData<CollectionCombo> getComboDetails(int brandId, int comboId) {
    final String _sql = "SELECT * FROM combo WHERE brandId = ? AND comboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // brandId is bound first because the SQL names it first, even though the parameters list
    // comboId second.
    _statement.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"combo"}, true, new Callable<CollectionCombo>() {
      @Override
      public CollectionCombo call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
            final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfSearchCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCombo");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
            final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
            final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
            final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
            final CollectionCombo _result;
            // Only the first row is used. Later rows with the same brand and combo are ignored.
            if(_cursor.moveToFirst()) {
              final ComboDetails _tmpComboDetails;
              // ComboDetails is rebuilt only if at least one detail column holds a value.
              if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
                _tmpComboDetails = new ComboDetails();
                _tmpComboDetails.setBigDescription(_cursor.getString(_cursorIndexOfBigDescription));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfNutritional);
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
                _tmpComboDetails.setFacts(_cursor.getString(_cursorIndexOfFacts));
              } else  {
                _tmpComboDetails = null;
              }
              // The flat columns are copied one by one. The rebuilt ComboDetails is attached at
              // the end.
              _result = new CollectionCombo();
              _result.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
              _result.setParentCollectionName(_cursor.getString(_cursorIndexOfParentCollectionName));
              _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
              _result.setSearchCombo(_cursor.getInt(_cursorIndexOfSearchCombo));
              _result.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
              _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
              _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
              _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
              _result.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
              _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
              _result.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
              _result.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
              _result.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
              _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
              _result.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
              _result.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
              _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
              _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
              _result.setComboId(_cursor.getInt(_cursorIndexOfComboId));
              _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
              _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
              _result.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
              _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
              _result.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
              _result.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
              _result.setRating(_cursor.getDouble(_cursorIndexOfRating));
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _result.setSequence(null);
              } else {
                _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              }
              _result.setComboName(_cursor.getString(_cursorIndexOfComboName));
              _result.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
              _result.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
              _result.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfFeatureTags);
              _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
              _result.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _result.setTaxCategory(null);
              } else {
                _result.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
              }
              _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
              _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
              _result.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
              _result.setComboDetails(_tmpComboDetails);
            } else {
              // No matching row yields null.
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
   * Returns, on the caller's thread, the first combo row for the brand and combo, or null. The
   * parameters arrive as (comboId, brandId), but brandId is bound first to match the SQL.
   */
  @Override
  public CollectionCombo getComboProduct(int comboId, int brandId) {
    final String _sql = "SELECT * FROM combo WHERE brandId = ? AND comboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
        final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
        final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
        final int _cursorIndexOfSearchCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCombo");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
        final CollectionCombo _result;
        if(_cursor.moveToFirst()) {
          final ComboDetails _tmpComboDetails;
          // Rebuilds ComboDetails unless all four of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
            _tmpComboDetails = new ComboDetails();
            _tmpComboDetails.setBigDescription(_cursor.getString(_cursorIndexOfBigDescription));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNutritional);
            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
            _tmpComboDetails.setFacts(_cursor.getString(_cursorIndexOfFacts));
          } else  {
            _tmpComboDetails = null;
          }
          _result = new CollectionCombo();
          _result.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
          _result.setParentCollectionName(_cursor.getString(_cursorIndexOfParentCollectionName));
          _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          _result.setSearchCombo(_cursor.getInt(_cursorIndexOfSearchCombo));
          _result.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _result.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          _result.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
          _result.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
          _result.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
          _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
          _result.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
          _result.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _result.setComboId(_cursor.getInt(_cursorIndexOfComboId));
          _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _result.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
          _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _result.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
          _result.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
          _result.setRating(_cursor.getDouble(_cursorIndexOfRating));
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _result.setSequence(null);
          } else {
            _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
          }
          _result.setComboName(_cursor.getString(_cursorIndexOfComboName));
          _result.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
          _result.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
          _result.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfFeatureTags);
          _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
          _result.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _result.setTaxCategory(null);
          } else {
            _result.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
          }
          _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          _result.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
          _result.setComboDetails(_tmpComboDetails);
        } else {
          // No row gives null rather than an empty object.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query object is released in the same finally block that closes the cursor.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every combo row for the brand and combo on the caller's thread. Copies under several
   * parent collections or categories each appear as a separate element, and none match gives an
   * empty list.
   */
  @Override
  public List<CollectionCombo> getComboProducts(int comboId, int brandId) {
    final String _sql = "SELECT * FROM combo WHERE brandId = ? AND comboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // brandId is bound at index 1 as the SQL orders, though it is the second parameter.
    _statement.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, comboId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
        final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
        final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
        final int _cursorIndexOfSearchCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCombo");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "comboId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredCombo");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableCartCombo");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfComboName = CursorUtil.getColumnIndexOrThrow(_cursor, "comboName");
        final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "comboImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "vegCombo");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
        final int _cursorIndexOfNutritional = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritional");
        final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
        final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
        final List<CollectionCombo> _result = new ArrayList<CollectionCombo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CollectionCombo _item;
          final ComboDetails _tmpComboDetails;
          // Each row gets its own ComboDetails, or null when all four detail columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritional) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
            _tmpComboDetails = new ComboDetails();
            _tmpComboDetails.setBigDescription(_cursor.getString(_cursorIndexOfBigDescription));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNutritional);
            _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
            _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
            _tmpComboDetails.setFacts(_cursor.getString(_cursorIndexOfFacts));
          } else  {
            _tmpComboDetails = null;
          }
          _item = new CollectionCombo();
          _item.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
          _item.setParentCollectionName(_cursor.getString(_cursorIndexOfParentCollectionName));
          _item.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          _item.setSearchCombo(_cursor.getInt(_cursorIndexOfSearchCombo));
          _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          _item.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
          _item.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
          _item.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
          _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
          _item.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
          _item.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _item.setComboId(_cursor.getInt(_cursorIndexOfComboId));
          _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _item.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
          _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _item.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
          _item.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
          _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _item.setSequence(null);
          } else {
            _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
          }
          _item.setComboName(_cursor.getString(_cursorIndexOfComboName));
          _item.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
          _item.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
          _item.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfFeatureTags);
          _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
          _item.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _item.setTaxCategory(null);
          } else {
            _item.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
          }
          _item.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          _item.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
          _item.setComboDetails(_tmpComboDetails);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        // Marks the read successful so endTransaction does not roll it back.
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
   * Returns the first combo_set row with the given setId on the caller's thread, or null. It
   * matches on setId alone, so a set id shared by several combos returns whichever row the cursor
   * yields first.
   */
  @Override
  public CollectionComboSet getCollectionComboSet(int setId) {
    final String _sql = "SELECT * FROM combo_set WHERE setId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, setId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSetDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setDbId");
        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
        final int _cursorIndexOfSelectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCount");
        final int _cursorIndexOfCombinedMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedMaxSelection");
        final int _cursorIndexOfSimilarSets = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSets");
        final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfBackCalulatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalulatedTax");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "setImageUrl");
        final int _cursorIndexOfSetProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDescription");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
        final int _cursorIndexOfSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "setTitle");
        final int _cursorIndexOfBrandList = CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
        final int _cursorIndexOfSavingsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsAmount");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final CollectionComboSet _result;
        // Only the first row is read.
        if(_cursor.moveToFirst()) {
          _result = new CollectionComboSet();
          _result.setSetDbId(_cursor.getInt(_cursorIndexOfSetDbId));
          _result.setParentComboId(_cursor.getInt(_cursorIndexOfParentComboId));
          _result.setSelectionCount(_cursor.getInt(_cursorIndexOfSelectionCount));
          _result.setCombinedMaxSelection(_cursor.getInt(_cursorIndexOfCombinedMaxSelection));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSimilarSets);
          _result.setSimilarSets(__collectionComboSetTypeConverter.stringToObjectList(_tmp));
          _result.setSetId(_cursor.getInt(_cursorIndexOfSetId));
          _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _result.setName(_cursor.getString(_cursorIndexOfName));
          _result.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
          _result.setBackCalulatedTax(_cursor.getInt(_cursorIndexOfBackCalulatedTax));
          _result.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
          _result.setSetImageUrl(_cursor.getString(_cursorIndexOfSetImageUrl));
          _result.setSetProductDescription(_cursor.getString(_cursorIndexOfSetProductDescription));
          _result.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
          _result.setSetTitle(_cursor.getString(_cursorIndexOfSetTitle));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfBrandList);
          _result.setBrandList(__tagsTypeConverter.stringToObjectList(_tmp_1));
          // savingsAmount is restored as null when the column is NULL.
          if (_cursor.isNull(_cursorIndexOfSavingsAmount)) {
            _result.setSavingsAmount(null);
          } else {
            _result.setSavingsAmount(_cursor.getInt(_cursorIndexOfSavingsAmount));
          }
          _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
        } else {
          // No row gives null.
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
   * The one-shot form of getCombinedComboSets. It returns each set of the combo with its products
   * attached, computed once on the caller's thread with no observation.
   */
  @Override
  public List<CollectionComboSetMapper> getComboSets(int parentComboId) {
    final String _sql = "SELECT * FROM combo_set WHERE parentComboId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentComboId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice, so the copy flag is set as in the LiveData form.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfSetDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setDbId");
        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
        final int _cursorIndexOfSelectionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionCount");
        final int _cursorIndexOfCombinedMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedMaxSelection");
        final int _cursorIndexOfSimilarSets = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSets");
        final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "setId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfBackCalulatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalulatedTax");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfSetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "setImageUrl");
        final int _cursorIndexOfSetProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDescription");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
        final int _cursorIndexOfSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "setTitle");
        final int _cursorIndexOfBrandList = CursorUtil.getColumnIndexOrThrow(_cursor, "brandList");
        final int _cursorIndexOfSavingsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsAmount");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        // Keys are setIds, each with an empty list for the loader to fill.
        LongSparseArray<ArrayList<SetProduct>> _collectionSetProducts = new LongSparseArray<ArrayList<SetProduct>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfSetId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfSetId);
            ArrayList<SetProduct> _tmpCollectionSetProducts = _collectionSetProducts.get(_tmpKey);
            if (_tmpCollectionSetProducts == null) {
              _tmpCollectionSetProducts = new ArrayList<SetProduct>();
              _collectionSetProducts.put(_tmpKey, _tmpCollectionSetProducts);
            }
          }
        }
        // Rewinds so the second loop sees every row again.
        _cursor.moveToPosition(-1);
        // Runs the product query inside this method's transaction, so sets and products come from
        // the same state.
        __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_collectionSetProducts);
        final List<CollectionComboSetMapper> _result = new ArrayList<CollectionComboSetMapper>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CollectionComboSetMapper _item;
          final CollectionComboSet _tmpCollectionComboSet;
          // A set row with every column NULL produces a null CollectionComboSet.
          if (! (_cursor.isNull(_cursorIndexOfSetDbId) && _cursor.isNull(_cursorIndexOfParentComboId) && _cursor.isNull(_cursorIndexOfSelectionCount) && _cursor.isNull(_cursorIndexOfCombinedMaxSelection) && _cursor.isNull(_cursorIndexOfSimilarSets) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMaxSelection) && _cursor.isNull(_cursorIndexOfBackCalulatedTax) && _cursor.isNull(_cursorIndexOfTaxCategory) && _cursor.isNull(_cursorIndexOfSetImageUrl) && _cursor.isNull(_cursorIndexOfSetProductDescription) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfSetTitle) && _cursor.isNull(_cursorIndexOfBrandList) && _cursor.isNull(_cursorIndexOfSavingsAmount) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffMsg))) {
            _tmpCollectionComboSet = new CollectionComboSet();
            _tmpCollectionComboSet.setSetDbId(_cursor.getInt(_cursorIndexOfSetDbId));
            _tmpCollectionComboSet.setParentComboId(_cursor.getInt(_cursorIndexOfParentComboId));
            _tmpCollectionComboSet.setSelectionCount(_cursor.getInt(_cursorIndexOfSelectionCount));
            _tmpCollectionComboSet.setCombinedMaxSelection(_cursor.getInt(_cursorIndexOfCombinedMaxSelection));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSimilarSets);
            _tmpCollectionComboSet.setSimilarSets(__collectionComboSetTypeConverter.stringToObjectList(_tmp));
            _tmpCollectionComboSet.setSetId(_cursor.getInt(_cursorIndexOfSetId));
            _tmpCollectionComboSet.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            _tmpCollectionComboSet.setName(_cursor.getString(_cursorIndexOfName));
            _tmpCollectionComboSet.setMaxSelection(_cursor.getInt(_cursorIndexOfMaxSelection));
            _tmpCollectionComboSet.setBackCalulatedTax(_cursor.getInt(_cursorIndexOfBackCalulatedTax));
            _tmpCollectionComboSet.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
            _tmpCollectionComboSet.setSetImageUrl(_cursor.getString(_cursorIndexOfSetImageUrl));
            _tmpCollectionComboSet.setSetProductDescription(_cursor.getString(_cursorIndexOfSetProductDescription));
            _tmpCollectionComboSet.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
            _tmpCollectionComboSet.setSetTitle(_cursor.getString(_cursorIndexOfSetTitle));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfBrandList);
            _tmpCollectionComboSet.setBrandList(__tagsTypeConverter.stringToObjectList(_tmp_1));
            if (_cursor.isNull(_cursorIndexOfSavingsAmount)) {
              _tmpCollectionComboSet.setSavingsAmount(null);
            } else {
              _tmpCollectionComboSet.setSavingsAmount(_cursor.getInt(_cursorIndexOfSavingsAmount));
            }
            _tmpCollectionComboSet.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            _tmpCollectionComboSet.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          } else  {
            _tmpCollectionComboSet = null;
          }
          final ArrayList<SetProduct> _tmpSetProducts;
          if (!_cursor.isNull(_cursorIndexOfSetId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSetId);
            _tmpSetProducts = _collectionSetProducts.get(_tmpKey_1);
          } else  {
            _tmpSetProducts = null;
          }
          final ArrayList<SetProduct> _tmpSetProducts_1;
          // An absent list becomes a new empty list.
          if (_tmpSetProducts != null) {
            _tmpSetProducts_1 = _tmpSetProducts;
          } else {
            _tmpSetProducts_1 = new ArrayList<SetProduct>();
          }
          _item = new CollectionComboSetMapper();
          _item.setCollectionComboSet(_tmpCollectionComboSet);
          _item.setSetProducts(_tmpSetProducts_1);
          _result.add(_item);
        }
        // Marks the read successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Releases the query object after the cursor closes.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first product with the given set and product id on the caller's thread, or null.
   * This parameter order matches the SQL, so no reordering is needed when binding.
   */
  @Override
  public SetProduct getSetProductById(int parentSetId, int productId) {
    final String _sql = "SELECT * FROM combo_set_product WHERE parentSetId = ? AND productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentSetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfSetProductDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "setProductDbId");
        final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSetId");
        final int _cursorIndexOfEnabledSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSetProduct");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
        final int _cursorIndexOfCustomizableSetProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customizableSetProduct");
        final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelected");
        final int _cursorIndexOfBackCaluclatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCaluclatedTax");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfSimilarSetIds = CursorUtil.getColumnIndexOrThrow(_cursor, "similarSetIds");
        final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentComboId");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
        final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final SetProduct _result;
        // Only the first row is used.
        if(_cursor.moveToFirst()) {
          _result = new SetProduct();
          _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
          _result.setSetProductDbId(_cursor.getInt(_cursorIndexOfSetProductDbId));
          _result.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
          _result.setEnabledSetProduct(_cursor.getInt(_cursorIndexOfEnabledSetProduct));
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _result.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
          _result.setCustomizableSetProduct(_cursor.getInt(_cursorIndexOfCustomizableSetProduct));
          _result.setDefaultSelected(_cursor.getInt(_cursorIndexOfDefaultSelected));
          _result.setBackCaluclatedTax(_cursor.getInt(_cursorIndexOfBackCaluclatedTax));
          _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          _result.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
          _result.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
          _result.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
          _result.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSimilarSetIds);
          _result.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmp));
          _result.setParentComboId(_cursor.getInt(_cursorIndexOfParentComboId));
          _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
          _result.setExpanded(_tmp_1 != 0);
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
          _result.setChecked(_tmp_2 != 0);
          _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          // switchedOff stays null for a NULL column.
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
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in the map with the combo_set_product rows whose parentSetId equals that
   * list's key. It returns nothing: the callers hold the same lists and read them after this
   * returns. It runs inside the caller's transaction and opens none of its own.
   */
  private void __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(
      LongSparseArray<ArrayList<SetProduct>> _map) {
    // An empty map returns at once. Otherwise the SQL would end in IN (), and no lists need
    // filling anyway.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds at most MAX_BIND_PARAMETER_CNT keys. With a cap of 999, 2100 keys are
      // queried as 999, 999 and then 102.
      LongSparseArray<ArrayList<SetProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<SetProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map stores the same list objects as the outer map, so rows the recursive call
        // adds land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full it is queried and replaced with a fresh map, resetting the count.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SetProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the leftover keys after the last full chunk. In the 2100-key case these are the
      // final 102.
      if (_tmpIndex > 0) {
        __fetchRelationshipcomboSetProductAscomDoneFaasosLibraryProductmgmtModelCombosetsSetProduct(_tmpInnerMap);
      }
      // Returns here so the chunked keys are not queried again below as one oversized statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed by name rather than with SELECT *, so the index lookups below find every
    // field by its name.
    _stringBuilder.append("SELECT `productId`,`setProductDbId`,`parentSetId`,`enabledSetProduct`,`quantity`,`productName`,`vegProduct`,`customizableSetProduct`,`defaultSelected`,`backCaluclatedTax`,`spiceLevel`,`productImageUrl`,`smallDescription`,`featuredProduct`,`preparationTime`,`similarSetIds`,`parentComboId`,`sequence`,`isExpanded`,`isChecked`,`switchOffMsg`,`switchedOff` FROM `combo_set_product` WHERE `parentSetId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas. Three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound. No other arguments precede them in this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key order, one per placeholder, starting at index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs without a transaction of its own. Consistency with the parent rows comes from the
    // caller's open transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up without throwing. If it is missing, the method returns and
      // every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSetId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each index may be -1 when a column is absent. Every setter below is guarded, so an absent
      // column leaves that field at the object's default.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfSetProductDbId = CursorUtil.getColumnIndex(_cursor, "setProductDbId");
      final int _cursorIndexOfParentSetId = CursorUtil.getColumnIndex(_cursor, "parentSetId");
      final int _cursorIndexOfEnabledSetProduct = CursorUtil.getColumnIndex(_cursor, "enabledSetProduct");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndex(_cursor, "vegProduct");
      final int _cursorIndexOfCustomizableSetProduct = CursorUtil.getColumnIndex(_cursor, "customizableSetProduct");
      final int _cursorIndexOfDefaultSelected = CursorUtil.getColumnIndex(_cursor, "defaultSelected");
      final int _cursorIndexOfBackCaluclatedTax = CursorUtil.getColumnIndex(_cursor, "backCaluclatedTax");
      final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndex(_cursor, "spiceLevel");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndex(_cursor, "smallDescription");
      final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndex(_cursor, "featuredProduct");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfSimilarSetIds = CursorUtil.getColumnIndex(_cursor, "similarSetIds");
      final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndex(_cursor, "parentComboId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndex(_cursor, "isExpanded");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndex(_cursor, "isChecked");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      while(_cursor.moveToNext()) {
        // Rows whose parentSetId is NULL cannot match a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<SetProduct> _tmpRelation = _map.get(_tmpKey);
          // A row whose key was not asked for has no list and is skipped. With the IN filter, this
          // case only guards the lookup.
          if (_tmpRelation != null) {
            final SetProduct _item_1;
            _item_1 = new SetProduct();
            if (_cursorIndexOfProductId != -1) {
              _item_1.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            }
            if (_cursorIndexOfSetProductDbId != -1) {
              _item_1.setSetProductDbId(_cursor.getInt(_cursorIndexOfSetProductDbId));
            }
            if (_cursorIndexOfParentSetId != -1) {
              _item_1.setParentSetId(_cursor.getInt(_cursorIndexOfParentSetId));
            }
            if (_cursorIndexOfEnabledSetProduct != -1) {
              _item_1.setEnabledSetProduct(_cursor.getInt(_cursorIndexOfEnabledSetProduct));
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfProductName != -1) {
              _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursorIndexOfVegProduct != -1) {
              _item_1.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
            }
            if (_cursorIndexOfCustomizableSetProduct != -1) {
              _item_1.setCustomizableSetProduct(_cursor.getInt(_cursorIndexOfCustomizableSetProduct));
            }
            if (_cursorIndexOfDefaultSelected != -1) {
              _item_1.setDefaultSelected(_cursor.getInt(_cursorIndexOfDefaultSelected));
            }
            if (_cursorIndexOfBackCaluclatedTax != -1) {
              _item_1.setBackCaluclatedTax(_cursor.getInt(_cursorIndexOfBackCaluclatedTax));
            }
            if (_cursorIndexOfSpiceLevel != -1) {
              _item_1.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              _item_1.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            }
            if (_cursorIndexOfSmallDescription != -1) {
              _item_1.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
            }
            if (_cursorIndexOfFeaturedProduct != -1) {
              _item_1.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            }
            if (_cursorIndexOfPreparationTime != -1) {
              _item_1.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            }
            if (_cursorIndexOfSimilarSetIds != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfSimilarSetIds);
              _item_1.setSimilarSetIds(__similarSetIdsTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfParentComboId != -1) {
              _item_1.setParentComboId(_cursor.getInt(_cursorIndexOfParentComboId));
            }
            if (_cursorIndexOfSequence != -1) {
              _item_1.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursorIndexOfIsExpanded != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsExpanded);
              // Any nonzero stored value reads as true.
              _item_1.setExpanded(_tmp_1 != 0);
            }
            if (_cursorIndexOfIsChecked != -1) {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
              _item_1.setChecked(_tmp_2 != 0);
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              _item_1.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              // switchedOff keeps null for a NULL column rather than becoming 0.
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _item_1.setSwitchedOff(null);
              } else {
                _item_1.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
              }
            }
            // Appends to the caller's list in cursor order. The SQL has no ORDER BY, so products
            // come in whatever order SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when a setter or converter throws, and the exception then
      // reaches the caller, whose transaction rolls back.
      _cursor.close();
    }
  }

  /**
   * Fills each list in the map with the set_product_customisation rows whose parentProductId
   * equals the key. The keys are productIds gathered by getChosenSetProducts, and the rows are
   * added to that method's lists in place.
   */
  private void __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(
      LongSparseArray<ArrayList<SetSelreTia>> _map) {
    // An empty map returns at once rather than running a query with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound arguments, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys above the cap are split into chunks of at most MAX_BIND_PARAMETER_CNT. The chunk maps
      // hold the caller's own lists, so the recursive calls fill them.
      LongSparseArray<ArrayList<SetSelreTia>> _tmpInnerMap = new LongSparseArray<ArrayList<SetSelreTia>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and then replaced with a new map.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SetSelreTia>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Any keys left after the last full chunk are queried here.
      if (_tmpIndex > 0) {
        __fetchRelationshipsetSelreTiaAscomDoneFaasosLibraryProductmgmtModelCustomisationSetSelreTia(_tmpInnerMap);
      }
      // Returns so the full key set is never bound as a single statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names every customisation column explicitly, matching the index lookups below by name.
    _stringBuilder.append("SELECT `parentSetId`,`parentCustomisationGroupId`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`selectedCustomisation`,`enabledCustomisation`,`parentProductId`,`productGroupId`,`checkCount`,`productSize`,`moreItemEmptyView`,`moreItemViewClick`,`moreItemView`,`selectionType`,`currencySymbol`,`currencyPrecision`,`customisationId`,`name`,`price`,`offerPrice`,`customisationImageUrl`,`smallDescription`,`vegCustomisation`,`defaultCustomisation`,`spiceLevel`,`backCalculatedCustomisation`,`taxCategory`,`sequence`,`switchOffMsg`,`switchedOff` FROM `set_product_customisation` WHERE `parentProductId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per productId key.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key in map order, starting at index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside the transaction opened by getChosenSetProducts.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If parentProductId is absent from the result, no row can be matched, so the method returns
      // with the lists left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentProductId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every index may be -1. Each guarded setter below skips an absent column.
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
      while(_cursor.moveToNext()) {
        // Rows with a NULL parentProductId are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<SetSelreTia> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose productId was requested have a list. Any other row is passed over.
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
              // Display prices, price and offerPrice are read as floats.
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMoreItemEmptyView);
              // These three view flags are stored as integers. Any nonzero value becomes true.
              _item_1.setMoreItemEmptyView(_tmp != 0);
            }
            if (_cursorIndexOfMoreItemViewClick != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMoreItemViewClick);
              _item_1.setMoreItemViewClick(_tmp_1 != 0);
            }
            if (_cursorIndexOfMoreItemView != -1) {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfMoreItemView);
              _item_1.setMoreItemView(_tmp_2 != 0);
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
              // taxCategory stays null for a NULL column.
              if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                _item_1.setTaxCategory(null);
              } else {
                _item_1.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
              }
            }
            if (_cursorIndexOfSequence != -1) {
              _item_1.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              _item_1.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              // switchedOff stays null for a NULL column.
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _item_1.setSwitchedOff(null);
              } else {
                _item_1.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
              }
            }
            // Adds the customisation to the list for its product. Products sharing a productId
            // share this list, so each sees it.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor whether or not reading succeeded. An exception still propagates to the
      // caller's transaction, which then rolls back.
      _cursor.close();
    }
  }
}
