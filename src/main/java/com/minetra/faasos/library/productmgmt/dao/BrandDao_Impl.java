/*
 * Stores and reads a menu catalogue in a Room database: home layout, collections, brands with an
 * embedded points object, tax values, experiment details, categories, products, combos, banners
 * and cuisines. The constructor builds an insertion adapter per entity, an update adapter for
 * brands and a shared DELETE statement per table, and the add, update and delete methods run these
 * inside transactions. Reads either run once on the caller's thread or return LiveData that
 * re-queries whenever a listed table changes. Category and collection reads fill child products
 * and combos in bulk through private fetch helpers keyed by parent id.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper;
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper;
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem;
import com.minetra.faasos.library.productmgmt.model.collections.Collection;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner;
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.format.ExperimentMetaData;
import com.minetra.faasos.library.productmgmt.model.format.FormatHome;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.ZalriRexData;
import com.minetra.faasos.library.productmgmt.typeconverters.BannerTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.BrandDiscountInfoTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BrandDao by pairing each DAO method with fixed SQL. Every field is final and set once
 * in the constructor, so each adapter and shared statement is built once per instance and then
 * reused by every call that needs it, instead of being rebuilt per call.
 */
public final class BrandDao_Impl implements BrandDao {
  /**
   * Database that every adapter, shared statement, query and transaction in this class goes
   * through. The constructor passes the same instance to each adapter, so writes and reads all
   * target one database.
   */
  public final RoomDatabase __db;

  /**
   * One converter instance per list-valued column type. The insert adapters call
   * objectListToString on them to flatten a list into one string column, and the readers call
   * stringToObjectList on the same instance to rebuild the list. When a converter returns null on
   * write, the column is bound as SQL NULL.
   */
  public final BannerTypeConverter __bannerTypeConverter = new BannerTypeConverter();

  public final BrandDiscountInfoTypeConverter __brandDiscountInfoTypeConverter = new BrandDiscountInfoTypeConverter();

  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();

  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  /**
   * Insertion adapters, one per entity table. Each pairs an INSERT OR REPLACE statement with a
   * bind method that copies the entity's getters into numbered parameters; those numbers must
   * follow the column order in the SQL text, so adding a column means editing both the text and
   * the bind method at the same position.
   */
  public final EntityInsertionAdapter<FormatHome> __insertionAdapterOfFormatHome;

  public final EntityInsertionAdapter<Collection> __insertionAdapterOfCollection;

  public final EntityInsertionAdapter<CollectionMenuItem> __insertionAdapterOfCollectionMenuItem;

  public final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  public final EntityInsertionAdapter<BrandTaxValue> __insertionAdapterOfBrandTaxValue;

  public final EntityInsertionAdapter<ABTestDetails> __insertionAdapterOfABTestDetails;

  public final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  public final EntityInsertionAdapter<CategoryProduct> __insertionAdapterOfCategoryProduct;

  public final EntityInsertionAdapter<CategoryFromId> __insertionAdapterOfCategoryFromId;

  public final EntityInsertionAdapter<BrandBanner> __insertionAdapterOfBrandBanner;

  /**
   * Update adapter for brands; its statement rewrites all 24 brand columns on the rows that match
   * the brand's parentStoreId, brandId and clientSourceId.
   */
  public final EntityDeletionOrUpdateAdapter<Brand> __updateAdapterOfBrand;

  /**
   * Shared DELETE statements, one per table, each clearing every row of its table because none has
   * a WHERE clause. A delete method acquires its statement, runs it inside a transaction and
   * releases it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFormat;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollections;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollectionMenus;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBrandTaxes;

  public final SharedSQLiteStatement __preparedStmtOfDeleteABTestDetails;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBrands;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategoryProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategoryCombos;

  /**
   * Builds every adapter and shared statement against the given database. Nothing runs here: each
   * anonymous class only supplies SQL text and, for adapters, how to bind an entity's values, and
   * the SQL executes only when a DAO method later uses it.
   */
  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes the home layout row: a nullable database id, the banner list flattened to a string,
    // and two item counts.
    this.__insertionAdapterOfFormatHome = new EntityInsertionAdapter<FormatHome>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that collides with an existing row on a primary key or unique
        // constraint removes the old row first, so saving the same layout again overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `format_home` (`formatHomeDbId`,`banners`,`categoryItemCount`,`dynamicBannerItemCount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatHome value) {
        // A null database id is bound as NULL instead of a number, so the insert does not supply a
        // value of its own for that column.
        if (value.getFormatHomeDbId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFormatHomeDbId());
        }
        final String _tmp;
        // The banner list is turned into a single string by the banner converter; if the converter
        // returns null, parameter 2 gets NULL instead of a string.
        _tmp = __bannerTypeConverter.objectListToString(value.getBanners());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Both counts are bound with no null branch, unlike the id above, so rows written here
        // always hold numbers in these two columns.
        stmt.bindLong(3, value.getCategoryItemCount());
        stmt.bindLong(4, value.getDynamicBannerItemCount());
      }
    };
    // Writes collection rows with eleven columns. The parent category id and collection id are
    // bound unconditionally; every other column has its own null branch, so an absent value is
    // stored as NULL rather than as 0 or an empty string.
    this.__insertionAdapterOfCollection = new EntityInsertionAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `collections` (`parentCategoryId`,`collectionId`,`collectionName`,`collectionImageUrl`,`sequence`,`eliteCollection`,`smallDescription`,`switchOffMsg`,`switchedOff`,`parentSwitchedOff`,`parentSwitchOffMsg`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        // parentCategoryId is the column getBrandCollections and getCollectionsForCategory filter
        // on, so a collection is found only under the category id written here.
        stmt.bindLong(1, value.getParentCategoryId());
        stmt.bindLong(2, value.getCollectionId());
        if (value.getCollectionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionName());
        }
        if (value.getCollectionImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionImageUrl());
        }
        // sequence, eliteCollection, switchedOff and parentSwitchedOff are nullable integers; a
        // null stays NULL in the column. This matters for the readers that order by sequence,
        // because SQLite sorts NULL before every number in ascending order, so a collection with
        // no sequence is listed first.
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        if (value.getEliteCollection() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEliteCollection());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSmallDescription());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSwitchedOff());
        }
        if (value.getParentSwitchedOff() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentSwitchedOff());
        }
        if (value.getParentSwitchOffMsg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentSwitchOffMsg());
        }
      }
    };
    // Writes collection menu entries. The database id, collection id, parent category id, product
    // count and index are bound directly as numbers, while the two names may be NULL.
    this.__insertionAdapterOfCollectionMenuItem = new EntityInsertionAdapter<CollectionMenuItem>(__db) {
      @Override
      public String createQuery() {
        // The column named index is an SQL keyword, so it stays inside backquotes here; any
        // hand-written query touching that column needs the same quoting.
        return "INSERT OR REPLACE INTO `collection_menu` (`collectionIndexDbId`,`collectionId`,`parentCategoryId`,`parentCategoryName`,`collectionName`,`productCount`,`index`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionMenuItem value) {
        // The entry's own database id is bound as given, so two entries with the same id collide
        // and the later one replaces the earlier under OR REPLACE.
        stmt.bindLong(1, value.getCollectionIndexDbId());
        stmt.bindLong(2, value.getCollectionId());
        stmt.bindLong(3, value.getParentCategoryId());
        if (value.getParentCategoryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentCategoryName());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionName());
        }
        stmt.bindLong(6, value.getProductCount());
        stmt.bindLong(7, value.getIndex());
      }
    };
    // Writes a brand row. Parameters 1 to 3 carry the values the update adapter later matches on,
    // nullable boxed fields get NULL, the discount list passes through its converter, and the
    // embedded points object fills parameters 17 to 24.
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // The 24 columns split into 16 brand columns and 8 columns that come from the nested
        // ZalriRexData object. The update statement below lists the same 24 columns in the same
        // order.
        return "INSERT OR REPLACE INTO `collection_brand` (`brandId`,`clientSourceId`,`parentStoreId`,`sequence`,`brandName`,`inclusiveMrp`,`brandOpened`,`description`,`backgroundUrl`,`logo`,`rectangleLogo`,`backgroundUrlLarge`,`discountInfo`,`parentHomePosition`,`switchOffMsg`,`switchedOff`,`forwardMultiplier`,`minimumZalriRexForBrand`,`reverseMultiplier`,`shouldShowZalriRex`,`haveEnoughZalriRex`,`zalriRexDiscount`,`customerZalriRex`,`zalriRexEnabledForBrand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // brandId, clientSourceId and parentStoreId are bound with no null check. Together they
        // make up the WHERE clause of the brand update, so a row written here is only reachable by
        // an update whose Brand carries the same three values.
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getClientSourceId());
        stmt.bindLong(3, value.getParentStoreId());
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandName());
        }
        // inclusiveMrp and brandOpened are nullable; a null stays NULL, which
        // getInclusiveMrpForBrand later reads back as 0.
        if (value.getInclusiveMrp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInclusiveMrp());
        }
        if (value.getBrandOpened() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBrandOpened());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBackgroundUrl());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getRectangleLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRectangleLogo());
        }
        if (value.getBackgroundUrlLarge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundUrlLarge());
        }
        final String _tmp;
        // The discount info list is flattened into one string by the brand discount converter; a
        // null result stores NULL, and the readers then hand that null string back to
        // stringToObjectList when rebuilding the brand.
        _tmp = __brandDiscountInfoTypeConverter.objectListToString(value.getDiscountInfo());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // parentHomePosition has no null branch, unlike sequence and switchedOff around it, so
        // rows written here always hold a number in that column.
        stmt.bindLong(14, value.getParentHomePosition());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSwitchedOff());
        }
        final ZalriRexData _tmpZalriRexData;
        _tmpZalriRexData = value.getZalriRexData();
        // When the brand carries no points object, all eight points columns are bound to NULL. The
        // brand readers rely on that all-NULL pattern to hand back a null object instead of one
        // filled with zeros and false values.
        if (_tmpZalriRexData != null) {
          // The two multipliers are floats widened to double for binding; for example 1.5f is
          // stored as 1.5, and the readers narrow it back with getFloat, so no precision beyond a
          // float is ever kept.
          stmt.bindDouble(17, _tmpZalriRexData.getForwardMultiplier());
          stmt.bindLong(18, _tmpZalriRexData.getMinimumZalriRexForBrand());
          stmt.bindDouble(19, _tmpZalriRexData.getReverseMultiplier());
          final int _tmp_1;
          // Booleans are stored as integers: true becomes 1 and false becomes 0. For example,
          // shouldShowZalriRex = true is written to column 20 as 1.
          _tmp_1 = _tmpZalriRexData.getShouldShowZalriRex() ? 1 : 0;
          stmt.bindLong(20, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpZalriRexData.getHaveEnoughZalriRex() ? 1 : 0;
          stmt.bindLong(21, _tmp_2);
          // The discount and customer amounts are bound as whole numbers; there is no rounding
          // step here, so the getters already return integers.
          stmt.bindLong(22, _tmpZalriRexData.getZalriRexDiscount());
          stmt.bindLong(23, _tmpZalriRexData.getCustomerZalriRex());
          final int _tmp_3;
          _tmp_3 = _tmpZalriRexData.getZalriRexEnabledForBrand() ? 1 : 0;
          stmt.bindLong(24, _tmp_3);
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Writes tax rows of three columns: an id passed through nullif, a value bound as a double,
    // and a nullable tax category.
    this.__insertionAdapterOfBrandTaxValue = new EntityInsertionAdapter<BrandTaxValue>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the column, so an entity whose
        // id was left at 0 is inserted with a NULL id; any other id, such as 7, is written as 7
        // and, under OR REPLACE, replaces a row it conflicts with.
        return "INSERT OR REPLACE INTO `brand_tax` (`id`,`value`,`tax_category`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandTaxValue value) {
        // The id is always bound as a number; the conversion of 0 to NULL happens inside the SQL,
        // not here.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getValue());
        if (value.getTax_category() == null) {
          stmt.bindNull(3);
        } else {
          // tax_category is nullable on write, but getBrandTaxValueList filters on it with an
          // equality test, so rows stored with NULL here can never be fetched through that method.
          stmt.bindLong(3, value.getTax_category());
        }
      }
    };
    // Writes experiment rows. The nested metadata object contributes a single string column,
    // parameter 5; the experiment and variant ids are always numbers and the two names may be
    // NULL.
    this.__insertionAdapterOfABTestDetails = new EntityInsertionAdapter<ABTestDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ab_test_details` (`experimentId`,`experimentName`,`variantId`,`variantName`,`searchAlgoliaVariant`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ABTestDetails value) {
        stmt.bindLong(1, value.getExperimentId());
        if (value.getExperimentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExperimentName());
        }
        stmt.bindLong(3, value.getVariantId());
        if (value.getVariantName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVariantName());
        }
        // Parameter 5 is NULL in two cases: the metadata object is null, or it exists but its
        // variant string is null. On read, a NULL column leaves the metadata unset, so these two
        // cases cannot be told apart once stored.
        final ExperimentMetaData _tmp = value.getExperimentMetaData();
        if (_tmp != null) {
          if (_tmp.getSearchAlgoliaVariant() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp.getSearchAlgoliaVariant());
          }
        } else {
          stmt.bindNull(5);
        }
      }
    };
    // Writes category rows. Icons and opening hours are lists stored as strings through their
    // converters; openedCategory, featuredCategory and product_count_to_display are bound as plain
    // numbers, and the remaining fields have null branches.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category` (`id`,`name`,`description`,`backgroundImage`,`icons`,`sequence`,`openedCategory`,`openingHours`,`featuredCategory`,`product_count_to_display`,`totalProductCount`,`parentHomePosition`,`heroImage`,`switchOffMsg`,`switchedOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImage());
        }
        final String _tmp;
        // Icons are flattened by the icons converter; a null string is stored as NULL and later
        // turned back into a list by the same converter on read.
        _tmp = __iconsTypeConverter.objectListToString(value.getIcons());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getSequence() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSequence());
        }
        // openedCategory is bound without a null branch. getCategoriesWithProducts sorts on it
        // first and getCategoryList uses it as a tie-breaker, so rows written here always carry a
        // number there.
        stmt.bindLong(7, value.getOpenedCategory());
        final String _tmp_1;
        // Opening hours use their own converter; the readers call stringToObjectList on the same
        // converter to rebuild the list.
        _tmp_1 = __openingHourTypeConverter.objectListToString(value.getOpeningHours());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getFeaturedCategory());
        stmt.bindLong(10, value.getProduct_count_to_display());
        if (value.getTotalProductCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTotalProductCount());
        }
        if (value.getParentHomePosition() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getParentHomePosition());
        }
        if (value.getHeroImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeroImage());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSwitchedOff());
        }
      }
    };
    // Writes category product rows, 38 columns in one statement. Prices and rating are bound as
    // doubles, flags, counts and ids as longs, and brand, name, image, description and switch-off
    // strings may be NULL.
    this.__insertionAdapterOfCategoryProduct = new EntityInsertionAdapter<CategoryProduct>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category_product` (`parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryProduct value) {
        stmt.bindLong(1, value.getParentCategoryId());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
        // Both display prices and, further down, price and offerPrice are floats widened to
        // double; the product fetch helper reads them back with getFloat, so a price is kept only
        // to float precision.
        stmt.bindDouble(4, value.getDisplayPrice());
        stmt.bindDouble(5, value.getDisplayOfferPrice());
        stmt.bindLong(6, value.getShouldUseOfferPrice());
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandRectLogo());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrandLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrencySymbol());
        }
        stmt.bindLong(11, value.getCurrencyPrecision());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayRating());
        }
        stmt.bindDouble(14, value.getPrice());
        stmt.bindDouble(15, value.getOfferPrice());
        stmt.bindLong(16, value.getProductId());
        stmt.bindLong(17, value.getBrandId());
        if (value.getProductName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProductImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSmallDescription());
        }
        stmt.bindLong(21, value.getVegProduct());
        stmt.bindLong(22, value.getFeaturedProduct());
        stmt.bindLong(23, value.getCustomisableProduct());
        stmt.bindLong(24, value.getBackCalculatedTax());
        stmt.bindLong(25, value.getSpiceLevel());
        stmt.bindLong(26, value.getAvailableProduct());
        final String _tmp;
        // Feature tags become one string through the feature tag converter; each of the four
        // product and combo fetch helpers uses the same converter to turn that string back into a
        // list.
        _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp);
        }
        stmt.bindLong(28, value.getBoughtCount());
        stmt.bindDouble(29, value.getRating());
        // sequence is nullable; a null stays NULL, so the product's position is unknown rather
        // than 0 when read back.
        if (value.getSequence() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getSequence());
        }
        stmt.bindLong(31, value.getPreparationTime());
        stmt.bindLong(32, value.getZalriRex());
        if (value.getBenefits() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBenefits());
        }
        // taxCategory is nullable here, matching the Integer read in the product fetch helpers,
        // where a NULL comes back as null instead of 0.
        if (value.getTaxCategory() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getTaxCategory());
        }
        // cartGroupId and switchedOff are bound with no null branch, while switchOffMsg and
        // switchOffReason have one, so a product with no switch-off data stores numbers beside
        // NULL strings.
        stmt.bindLong(35, value.getCartGroupId());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSwitchOffMsg());
        }
        stmt.bindLong(37, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSwitchOffReason());
        }
      }
    };
    // Writes the single-category lookup row later read by getCategoryFromCategoryId. id and
    // openedCategory are always numbers; name, sequence, description and background image may be
    // NULL.
    this.__insertionAdapterOfCategoryFromId = new EntityInsertionAdapter<CategoryFromId>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `category_from_id` (`id`,`name`,`sequence`,`description`,`backgroundImage`,`openedCategory`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryFromId value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSequence());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundImage());
        }
        stmt.bindLong(6, value.getOpenedCategory());
      }
    };
    // Writes banner rows. Every field, including the id, has its own null branch, so a banner with
    // only a title set is bound with NULL in the other fourteen columns.
    this.__insertionAdapterOfBrandBanner = new EntityInsertionAdapter<BrandBanner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `eat_sure_brand_banner` (`id`,`title`,`description`,`deeplink`,`productId`,`categoryId`,`collectionId`,`offerId`,`purchasable`,`backgroundImage`,`bannerType`,`source`,`screen`,`resolution`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandBanner value) {
        // A null id is bound as NULL, and the banner reader keeps that null through its
        // nullable-int helper instead of turning it into 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getDeeplink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeeplink());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProductId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategoryId());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCollectionId());
        }
        if (value.getOfferId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOfferId());
        }
        if (value.getPurchasable() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPurchasable());
        }
        if (value.getBackgroundImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackgroundImage());
        }
        if (value.getBannerType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getBannerType());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
        if (value.getScreen() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScreen());
        }
        if (value.getResolution() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResolution());
        }
        if (value.getSequence() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSequence());
        }
      }
    };
    // Updates brands in place. The statement uses OR REPLACE, so if the rewritten values collide
    // with another row on a unique constraint, SQLite removes that other row instead of failing
    // the update.
    this.__updateAdapterOfBrand = new EntityDeletionOrUpdateAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses parameters 1 to 24 and the WHERE clause uses parameters 25 to 27,
        // matched to parentStoreId, brandId and clientSourceId in that order.
        return "UPDATE OR REPLACE `collection_brand` SET `brandId` = ?,`clientSourceId` = ?,`parentStoreId` = ?,`sequence` = ?,`brandName` = ?,`inclusiveMrp` = ?,`brandOpened` = ?,`description` = ?,`backgroundUrl` = ?,`logo` = ?,`rectangleLogo` = ?,`backgroundUrlLarge` = ?,`discountInfo` = ?,`parentHomePosition` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`forwardMultiplier` = ?,`minimumZalriRexForBrand` = ?,`reverseMultiplier` = ?,`shouldShowZalriRex` = ?,`haveEnoughZalriRex` = ?,`zalriRexDiscount` = ?,`customerZalriRex` = ?,`zalriRexEnabledForBrand` = ? WHERE `parentStoreId` = ? AND `brandId` = ? AND `clientSourceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // Parameters 1 to 24 repeat the insert adapter's binding exactly; a column added to the
        // brand table must be added to both bind methods at the same position.
        stmt.bindLong(1, value.getBrandId());
        stmt.bindLong(2, value.getClientSourceId());
        stmt.bindLong(3, value.getParentStoreId());
        if (value.getSequence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequence());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrandName());
        }
        if (value.getInclusiveMrp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInclusiveMrp());
        }
        if (value.getBrandOpened() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBrandOpened());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBackgroundUrl());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getRectangleLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRectangleLogo());
        }
        if (value.getBackgroundUrlLarge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackgroundUrlLarge());
        }
        final String _tmp;
        // The discount list is flattened again on every update, so an update always rewrites the
        // stored string, even when the list did not change.
        _tmp = __brandDiscountInfoTypeConverter.objectListToString(value.getDiscountInfo());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        stmt.bindLong(14, value.getParentHomePosition());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSwitchOffMsg());
        }
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSwitchedOff());
        }
        // Same ZalriRexData rules as the insert: a null object sets all eight columns to NULL,
        // and booleans are written as 1 or 0.
        final ZalriRexData _tmpZalriRexData;
        _tmpZalriRexData = value.getZalriRexData();
        if (_tmpZalriRexData != null) {
          stmt.bindDouble(17, _tmpZalriRexData.getForwardMultiplier());
          stmt.bindLong(18, _tmpZalriRexData.getMinimumZalriRexForBrand());
          stmt.bindDouble(19, _tmpZalriRexData.getReverseMultiplier());
          final int _tmp_1;
          _tmp_1 = _tmpZalriRexData.getShouldShowZalriRex() ? 1 : 0;
          stmt.bindLong(20, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpZalriRexData.getHaveEnoughZalriRex() ? 1 : 0;
          stmt.bindLong(21, _tmp_2);
          stmt.bindLong(22, _tmpZalriRexData.getZalriRexDiscount());
          stmt.bindLong(23, _tmpZalriRexData.getCustomerZalriRex());
          final int _tmp_3;
          _tmp_3 = _tmpZalriRexData.getZalriRexEnabledForBrand() ? 1 : 0;
          stmt.bindLong(24, _tmp_3);
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The WHERE values come from the same Brand as the SET values, so the three key columns
        // are rewritten with the values they already had. A brand whose three values match no row
        // updates nothing and raises no error.
        stmt.bindLong(25, value.getParentStoreId());
        stmt.bindLong(26, value.getBrandId());
        stmt.bindLong(27, value.getClientSourceId());
      }
    };
    // Each shared statement below deletes all rows from one table. They are separate objects, so
    // each delete method acquires and releases only its own statement.
    this.__preparedStmtOfDeleteFormat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every home layout row goes; this method does not touch any other
        // table.
        final String _query = "DELETE FROM format_home";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collections";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollectionMenus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_menu";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrandTaxes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand_tax";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteABTestDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ab_test_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_brand";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryCombos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_combo";
        return _query;
      }
    };
  }

  /**
   * Fills a map of category id to empty combo list with rows from the category combo table whose
   * parentCategoryId is one of the map's keys. The caller owns the lists and reads them
   * afterwards, so results come back by adding to those lists, not through a return value.
   */
  private void __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(
      final LongSparseArray<ArrayList<CategoryCombo>> _map) {
    // With no keys there is nothing to look up, so the method returns before building any SQL or
    // opening a cursor.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys.
    if (_map.size() > 999) {
      // Splits more than 999 keys into chunks and recurses on each chunk. The chunks hold the
      // caller's own list objects, so rows still land in the caller's lists; for 2500 keys the
      // calls receive 999, 999 and 502 keys.
      LongSparseArray<ArrayList<CategoryCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryCombo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // After each full chunk the counter resets and a fresh inner map is created, rather than
        // the old one being cleared, before the next key is copied.
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryCombo>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the key count is an exact multiple of 999, such as
      // 1998, the counter is already 0 and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_tmpInnerMap);
      }
      return;
    }
    // Builds the SELECT with an IN list holding one placeholder per key; for three keys the text
    // ends in IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`sequence`,`comboName`,`comboImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`zalriRex`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `category_combo` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key; the leading 0 stands for the absence of any other parameter in
    // this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, starting at parameter 1; LongSparseArray keeps its
    // keys sorted, so parameter 1 receives the smallest id.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The query opens no transaction of its own. Its callers run it inside the transaction their
    // LiveData callable has already begun, so parent and child rows are read together.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column by name; if it is absent the method returns with every list left
      // empty, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other index may be -1. Each setter below is skipped for a missing column, which
      // leaves that field at whatever value new CategoryCombo() gives it.
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndex(_cursor, "orderOpeningStatus");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndex(_cursor, "shouldUseOfferPrice");
      final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndex(_cursor, "spiceLevel");
      final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndex(_cursor, "displayBoughtCount");
      final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndex(_cursor, "displayRating");
      final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndex(_cursor, "brandRectLogo");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brandName");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndex(_cursor, "brandLogo");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfComboId = CursorUtil.getColumnIndex(_cursor, "comboId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndex(_cursor, "featuredCombo");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndex(_cursor, "availableCartCombo");
      final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndex(_cursor, "boughtCount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfComboName = CursorUtil.getColumnIndex(_cursor, "comboName");
      final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndex(_cursor, "comboImageUrl");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndex(_cursor, "smallDescription");
      final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndex(_cursor, "vegCombo");
      final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndex(_cursor, "featureTags");
      final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndex(_cursor, "zalriRex");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndex(_cursor, "switchOffReason");
      final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndex(_cursor, "bigDescription");
      final int _cursorIndexOfNutritional = CursorUtil.getColumnIndex(_cursor, "nutritional");
      final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndex(_cursor, "ingredientsList");
      final int _cursorIndexOfFacts = CursorUtil.getColumnIndex(_cursor, "facts");
      // Each row becomes one CategoryCombo appended to its category's list, in cursor order; the
      // SQL has no ORDER BY, so that order is whatever the database returns.
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent id cannot be matched to any key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose key is not found in this map is ignored, so only the lists the caller
          // created ever receive combos.
          ArrayList<CategoryCombo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ComboDetails _tmpComboDetails;
            // ComboDetails is created only when at least one of the four detail columns exists and
            // is non-NULL. A combo with all four NULL gets null details, while one with only facts
            // set still gets an object whose other fields are read as null or converted from null.
            if ((_cursorIndexOfBigDescription != -1 && !_cursor.isNull(_cursorIndexOfBigDescription)) || (_cursorIndexOfNutritional != -1 && !_cursor.isNull(_cursorIndexOfNutritional)) || (_cursorIndexOfIngredientsList != -1 && !_cursor.isNull(_cursorIndexOfIngredientsList)) || (_cursorIndexOfFacts != -1 && !_cursor.isNull(_cursorIndexOfFacts))) {
              _tmpComboDetails = new ComboDetails();
              if (_cursorIndexOfBigDescription != -1) {
                _tmpComboDetails.setBigDescription(_cursor.getString(_cursorIndexOfBigDescription));
              }
              if (_cursorIndexOfNutritional != -1) {
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfNutritional);
                // Nutritional data and the ingredient list are stored as strings and rebuilt into
                // lists by their converters; a NULL column hands null to the converter.
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp));
              }
              if (_cursorIndexOfIngredientsList != -1) {
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfIngredientsList);
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_1));
              }
              if (_cursorIndexOfFacts != -1) {
                _tmpComboDetails.setFacts(_cursor.getString(_cursorIndexOfFacts));
              }
            } else {
              _tmpComboDetails = null;
            }
            // Scalars are read with getInt, getFloat or getDouble, so a NULL in one of those
            // columns reads as 0; only sequence and taxCategory test isNull first and keep null.
            final CategoryCombo _item_1;
            _item_1 = new CategoryCombo();
            if (_cursorIndexOfParentCategoryId != -1) {
              _item_1.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
            }
            if (_cursorIndexOfOrderOpeningStatus != -1) {
              _item_1.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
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
            if (_cursorIndexOfSpiceLevel != -1) {
              _item_1.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            }
            if (_cursorIndexOfDisplayBoughtCount != -1) {
              _item_1.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
            }
            if (_cursorIndexOfDisplayRating != -1) {
              _item_1.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
            }
            if (_cursorIndexOfBrandRectLogo != -1) {
              _item_1.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
            }
            if (_cursorIndexOfBrandName != -1) {
              _item_1.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
            }
            if (_cursorIndexOfBrandLogo != -1) {
              _item_1.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              _item_1.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfComboId != -1) {
              _item_1.setComboId(_cursor.getInt(_cursorIndexOfComboId));
            }
            if (_cursorIndexOfBrandId != -1) {
              _item_1.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfFeaturedCombo != -1) {
              _item_1.setFeaturedCombo(_cursor.getInt(_cursorIndexOfFeaturedCombo));
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              _item_1.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            }
            if (_cursorIndexOfAvailableCartCombo != -1) {
              _item_1.setAvailableCartCombo(_cursor.getInt(_cursorIndexOfAvailableCartCombo));
            }
            if (_cursorIndexOfBoughtCount != -1) {
              _item_1.setBoughtCount(_cursor.getInt(_cursorIndexOfBoughtCount));
            }
            if (_cursorIndexOfRating != -1) {
              _item_1.setRating(_cursor.getDouble(_cursorIndexOfRating));
            }
            if (_cursorIndexOfSequence != -1) {
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item_1.setSequence(_tmpSequence);
            }
            if (_cursorIndexOfComboName != -1) {
              _item_1.setComboName(_cursor.getString(_cursorIndexOfComboName));
            }
            if (_cursorIndexOfComboImageUrl != -1) {
              _item_1.setComboImageUrl(_cursor.getString(_cursorIndexOfComboImageUrl));
            }
            if (_cursorIndexOfSmallDescription != -1) {
              _item_1.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
            }
            if (_cursorIndexOfVegCombo != -1) {
              _item_1.setVegCombo(_cursor.getInt(_cursorIndexOfVegCombo));
            }
            if (_cursorIndexOfFeatureTags != -1) {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfFeatureTags);
              _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_2));
            }
            if (_cursorIndexOfZalriRex != -1) {
              _item_1.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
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
            if (_cursorIndexOfSwitchOffMsg != -1) {
              _item_1.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              _item_1.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            }
            if (_cursorIndexOfSwitchOffReason != -1) {
              _item_1.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
            }
            // Details are attached last, after every scalar field, and then the combo joins its
            // parent's list.
            _item_1.setComboDetails(_tmpComboDetails);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the cursor even if a converter throws partway through a row.
      _cursor.close();
    }
  }

  /**
   * Same approach as the combo helper, for the category product table. Each product is attached to
   * the list for its parentCategoryId; there is no details object, and boughtCount and
   * preparationTime are read as longs.
   */
  private void __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(
      final LongSparseArray<ArrayList<CategoryProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of at most 999 keys.
    if (_map.size() > 999) {
      // Splits more than 999 keys into recursive calls of at most 999 keys each, all sharing the
      // caller's lists; for 1000 keys the calls receive 999 keys and then 1.
      LongSparseArray<ArrayList<CategoryProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the keys left over after the last full chunk, if any.
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list mirrors the product insert adapter's 38 columns, but the code below finds
    // each column by name, so the order in this text does not decide which setter a value reaches.
    _stringBuilder.append("SELECT `parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason` FROM `category_product` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a parentCategoryId column no row can be attached, so the method returns with the
      // lists untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndex(_cursor, "orderOpeningStatus");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndex(_cursor, "shouldUseOfferPrice");
      final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndex(_cursor, "brandRectLogo");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndex(_cursor, "brandLogo");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brandName");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndex(_cursor, "displayBoughtCount");
      final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndex(_cursor, "displayRating");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndex(_cursor, "smallDescription");
      final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndex(_cursor, "vegProduct");
      final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndex(_cursor, "featuredProduct");
      final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndex(_cursor, "customisableProduct");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndex(_cursor, "spiceLevel");
      final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndex(_cursor, "availableProduct");
      final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndex(_cursor, "featureTags");
      final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndex(_cursor, "boughtCount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndex(_cursor, "zalriRex");
      final int _cursorIndexOfBenefits = CursorUtil.getColumnIndex(_cursor, "benefits");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndex(_cursor, "switchOffReason");
      // Rows are appended in cursor order. A list is never cleared first, so calling this twice on
      // the same map would add each product twice.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<CategoryProduct> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CategoryProduct _item_1;
            _item_1 = new CategoryProduct();
            if (_cursorIndexOfParentCategoryId != -1) {
              _item_1.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
            }
            if (_cursorIndexOfOrderOpeningStatus != -1) {
              _item_1.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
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
            if (_cursorIndexOfBrandRectLogo != -1) {
              _item_1.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
            }
            if (_cursorIndexOfBrandLogo != -1) {
              _item_1.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
            }
            if (_cursorIndexOfBrandName != -1) {
              _item_1.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              _item_1.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfDisplayBoughtCount != -1) {
              _item_1.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
            }
            if (_cursorIndexOfDisplayRating != -1) {
              _item_1.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfProductId != -1) {
              _item_1.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            }
            if (_cursorIndexOfBrandId != -1) {
              _item_1.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
            }
            if (_cursorIndexOfProductName != -1) {
              _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              _item_1.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            }
            if (_cursorIndexOfSmallDescription != -1) {
              _item_1.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
            }
            if (_cursorIndexOfVegProduct != -1) {
              _item_1.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
            }
            if (_cursorIndexOfFeaturedProduct != -1) {
              _item_1.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            }
            if (_cursorIndexOfCustomisableProduct != -1) {
              _item_1.setCustomisableProduct(_cursor.getInt(_cursorIndexOfCustomisableProduct));
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              _item_1.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            }
            if (_cursorIndexOfSpiceLevel != -1) {
              _item_1.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            }
            if (_cursorIndexOfAvailableProduct != -1) {
              _item_1.setAvailableProduct(_cursor.getInt(_cursorIndexOfAvailableProduct));
            }
            if (_cursorIndexOfFeatureTags != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfBoughtCount != -1) {
              // boughtCount is read with getLong here, while the combo helpers read it with
              // getInt, so product counts keep the full long range.
              _item_1.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
            }
            if (_cursorIndexOfRating != -1) {
              _item_1.setRating(_cursor.getDouble(_cursorIndexOfRating));
            }
            // sequence keeps null for a NULL column; any other numeric field here reads NULL as 0.
            if (_cursorIndexOfSequence != -1) {
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item_1.setSequence(_tmpSequence);
            }
            if (_cursorIndexOfPreparationTime != -1) {
              // preparationTime is read as a long as well; the unit of the stored number is not
              // fixed by this code.
              _item_1.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            }
            if (_cursorIndexOfZalriRex != -1) {
              _item_1.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
            }
            if (_cursorIndexOfBenefits != -1) {
              _item_1.setBenefits(_cursor.getString(_cursorIndexOfBenefits));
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
            if (_cursorIndexOfCartGroupId != -1) {
              _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              _item_1.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              _item_1.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            }
            if (_cursorIndexOfSwitchOffReason != -1) {
              _item_1.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
            }
            // Appends to the caller's list, which the caller later attaches to its mapper object.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Inserts every experiment row in one transaction. If any insert throws,
   * setTransactionSuccessful is never reached and endTransaction rolls all of them back, so the
   * list is stored whole or not at all.
   */
  @Override
  public void addABTestDetails(List<ABTestDetails> abTestDetails) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfABTestDetails.insert(abTestDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills lists keyed by collection id from the collection product table, matching on
   * parentCollectionId instead of parentCategoryId. Apart from that it follows the category
   * product helper, including the 999-key chunking and the skipping of missing columns.
   */
  private void __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(
      final LongSparseArray<ArrayList<CollectionProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<CollectionProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CollectionProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The counter is incremented inside the if test, which has the same effect as the separate
      // counter in the category helpers: the 999th key in a chunk triggers the recursive call.
      for (int _limit = _map.size(); _mapIndex < _limit; _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        if(++_tmpIndex == 999) {
          __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CollectionProduct>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 40 columns; parentCollectionId and parentCollectionName lead the list and are what
    // set a collection product apart from a category product.
    _stringBuilder.append("SELECT `parentCollectionId`,`parentCollectionName`,`parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason` FROM `collection_product` WHERE `parentCollectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The lookup key is parentCollectionId; if the column is missing, no product can be matched
      // and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndex(_cursor, "parentCollectionName");
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndex(_cursor, "orderOpeningStatus");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndex(_cursor, "shouldUseOfferPrice");
      final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndex(_cursor, "brandRectLogo");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndex(_cursor, "brandLogo");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brandName");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndex(_cursor, "displayBoughtCount");
      final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndex(_cursor, "displayRating");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndex(_cursor, "smallDescription");
      final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndex(_cursor, "vegProduct");
      final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndex(_cursor, "featuredProduct");
      final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndex(_cursor, "customisableProduct");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndex(_cursor, "spiceLevel");
      final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndex(_cursor, "availableProduct");
      final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndex(_cursor, "featureTags");
      final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndex(_cursor, "boughtCount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndex(_cursor, "zalriRex");
      final int _cursorIndexOfBenefits = CursorUtil.getColumnIndex(_cursor, "benefits");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndex(_cursor, "switchOffReason");
      // Each row with a non-NULL parentCollectionId found in the map becomes one CollectionProduct
      // appended to that collection's list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CollectionProduct> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CollectionProduct _item_1;
            _item_1 = new CollectionProduct();
            // Each field is copied through a temporary before its setter; a -1 index skips the
            // field entirely.
            if (_cursorIndexOfParentCollectionId != -1) {
              final int _tmpParentCollectionId;
              _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
              _item_1.setParentCollectionId(_tmpParentCollectionId);
            }
            if (_cursorIndexOfParentCollectionName != -1) {
              final String _tmpParentCollectionName;
              _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
              _item_1.setParentCollectionName(_tmpParentCollectionName);
            }
            if (_cursorIndexOfParentCategoryId != -1) {
              final int _tmpParentCategoryId;
              _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
              _item_1.setParentCategoryId(_tmpParentCategoryId);
            }
            if (_cursorIndexOfOrderOpeningStatus != -1) {
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            }
            if (_cursorIndexOfQuantity != -1) {
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item_1.setQuantity(_tmpQuantity);
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item_1.setDisplayPrice(_tmpDisplayPrice);
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            }
            if (_cursorIndexOfShouldUseOfferPrice != -1) {
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            }
            if (_cursorIndexOfBrandRectLogo != -1) {
              final String _tmpBrandRectLogo;
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            }
            if (_cursorIndexOfBrandLogo != -1) {
              final String _tmpBrandLogo;
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              _item_1.setBrandLogo(_tmpBrandLogo);
            }
            if (_cursorIndexOfBrandName != -1) {
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              _item_1.setBrandName(_tmpBrandName);
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            }
            if (_cursorIndexOfDisplayBoughtCount != -1) {
              final String _tmpDisplayBoughtCount;
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            }
            if (_cursorIndexOfDisplayRating != -1) {
              final String _tmpDisplayRating;
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              _item_1.setDisplayRating(_tmpDisplayRating);
            }
            if (_cursorIndexOfPrice != -1) {
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item_1.setPrice(_tmpPrice);
            }
            if (_cursorIndexOfOfferPrice != -1) {
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item_1.setOfferPrice(_tmpOfferPrice);
            }
            if (_cursorIndexOfProductId != -1) {
              final int _tmpProductId;
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              _item_1.setProductId(_tmpProductId);
            }
            if (_cursorIndexOfBrandId != -1) {
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item_1.setBrandId(_tmpBrandId);
            }
            if (_cursorIndexOfProductName != -1) {
              final String _tmpProductName;
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
              _item_1.setProductName(_tmpProductName);
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              final String _tmpProductImageUrl;
              _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
              _item_1.setProductImageUrl(_tmpProductImageUrl);
            }
            if (_cursorIndexOfSmallDescription != -1) {
              final String _tmpSmallDescription;
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              _item_1.setSmallDescription(_tmpSmallDescription);
            }
            if (_cursorIndexOfVegProduct != -1) {
              final int _tmpVegProduct;
              _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
              _item_1.setVegProduct(_tmpVegProduct);
            }
            if (_cursorIndexOfFeaturedProduct != -1) {
              final int _tmpFeaturedProduct;
              _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
              _item_1.setFeaturedProduct(_tmpFeaturedProduct);
            }
            if (_cursorIndexOfCustomisableProduct != -1) {
              final int _tmpCustomisableProduct;
              _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
              _item_1.setCustomisableProduct(_tmpCustomisableProduct);
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            }
            if (_cursorIndexOfSpiceLevel != -1) {
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item_1.setSpiceLevel(_tmpSpiceLevel);
            }
            if (_cursorIndexOfAvailableProduct != -1) {
              final int _tmpAvailableProduct;
              _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
              _item_1.setAvailableProduct(_tmpAvailableProduct);
            }
            if (_cursorIndexOfFeatureTags != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              // Feature tags are rebuilt from their stored string by the same converter the
              // product insert adapter uses on write.
              _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfBoughtCount != -1) {
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item_1.setBoughtCount(_tmpBoughtCount);
            }
            if (_cursorIndexOfRating != -1) {
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item_1.setRating(_tmpRating);
            }
            // sequence and taxCategory are the only nullable integers in this mapping; a NULL
            // there stays null instead of becoming 0.
            if (_cursorIndexOfSequence != -1) {
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item_1.setSequence(_tmpSequence);
            }
            if (_cursorIndexOfPreparationTime != -1) {
              final long _tmpPreparationTime;
              _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
              _item_1.setPreparationTime(_tmpPreparationTime);
            }
            if (_cursorIndexOfZalriRex != -1) {
              final int _tmpZalriRex;
              _tmpZalriRex = _cursor.getInt(_cursorIndexOfZalriRex);
              _item_1.setZalriRex(_tmpZalriRex);
            }
            if (_cursorIndexOfBenefits != -1) {
              final String _tmpBenefits;
              _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
              _item_1.setBenefits(_tmpBenefits);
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
            if (_cursorIndexOfCartGroupId != -1) {
              final int _tmpCartGroupId;
              _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
              _item_1.setCartGroupId(_tmpCartGroupId);
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              final String _tmpSwitchOffMsg;
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item_1.setSwitchedOff(_tmpSwitchedOff);
            }
            if (_cursorIndexOfSwitchOffReason != -1) {
              final String _tmpSwitchOffReason;
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills lists keyed by collection id from the combo table, again matching on parentCollectionId.
   * It reads the same combo fields as the category combo helper, plus parentCollectionName and
   * searchCombo.
   */
  private void __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(
      final LongSparseArray<ArrayList<CollectionCombo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > 999) {
      LongSparseArray<ArrayList<CollectionCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      for (int _limit = _map.size(); _mapIndex < _limit; _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        if(++_tmpIndex == 999) {
          __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CollectionCombo>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the trailing chunk; for 1000 keys this call receives the single key left after the
      // first 999.
      if(_tmpIndex > 0) {
        __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Of the 41 selected columns, the last four feed the optional ComboDetails object rather than
    // the combo itself.
    _stringBuilder.append("SELECT `parentCollectionId`,`parentCollectionName`,`parentCategoryId`,`searchCombo`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`sequence`,`comboName`,`comboImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`zalriRex`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `combo` WHERE `parentCollectionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without parentCollectionId the rows cannot be grouped, so the method returns and the
      // caller's lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndex(_cursor, "parentCollectionId");
      final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndex(_cursor, "parentCollectionName");
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      final int _cursorIndexOfSearchCombo = CursorUtil.getColumnIndex(_cursor, "searchCombo");
      final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndex(_cursor, "orderOpeningStatus");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndex(_cursor, "shouldUseOfferPrice");
      final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndex(_cursor, "spiceLevel");
      final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndex(_cursor, "displayBoughtCount");
      final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndex(_cursor, "displayRating");
      final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndex(_cursor, "brandRectLogo");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brandName");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndex(_cursor, "brandLogo");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfComboId = CursorUtil.getColumnIndex(_cursor, "comboId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfFeaturedCombo = CursorUtil.getColumnIndex(_cursor, "featuredCombo");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndex(_cursor, "availableCartCombo");
      final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndex(_cursor, "boughtCount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfComboName = CursorUtil.getColumnIndex(_cursor, "comboName");
      final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndex(_cursor, "comboImageUrl");
      final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndex(_cursor, "smallDescription");
      final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndex(_cursor, "vegCombo");
      final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndex(_cursor, "featureTags");
      final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndex(_cursor, "zalriRex");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndex(_cursor, "switchOffReason");
      final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndex(_cursor, "bigDescription");
      final int _cursorIndexOfNutritional = CursorUtil.getColumnIndex(_cursor, "nutritional");
      final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndex(_cursor, "ingredientsList");
      final int _cursorIndexOfFacts = CursorUtil.getColumnIndex(_cursor, "facts");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CollectionCombo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ComboDetails _tmpComboDetails;
            // Same rule as the category combos: any one present, non-NULL detail column creates
            // ComboDetails, and four NULLs leave the combo's details null.
            if ((_cursorIndexOfBigDescription != -1 && !_cursor.isNull(_cursorIndexOfBigDescription)) || (_cursorIndexOfNutritional != -1 && !_cursor.isNull(_cursorIndexOfNutritional)) || (_cursorIndexOfIngredientsList != -1 && !_cursor.isNull(_cursorIndexOfIngredientsList)) || (_cursorIndexOfFacts != -1 && !_cursor.isNull(_cursorIndexOfFacts))) {
              _tmpComboDetails = new ComboDetails();
              if (_cursorIndexOfBigDescription != -1) {
                final String _tmpBigDescription;
                _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                _tmpComboDetails.setBigDescription(_tmpBigDescription);
              }
              if (_cursorIndexOfNutritional != -1) {
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfNutritional);
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_1));
              }
              if (_cursorIndexOfIngredientsList != -1) {
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfIngredientsList);
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_2));
              }
              if (_cursorIndexOfFacts != -1) {
                final String _tmpFacts;
                _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                _tmpComboDetails.setFacts(_tmpFacts);
              }
            } else {
              _tmpComboDetails = null;
            }
            final CollectionCombo _item_1;
            _item_1 = new CollectionCombo();
            if (_cursorIndexOfParentCollectionId != -1) {
              final int _tmpParentCollectionId;
              _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
              _item_1.setParentCollectionId(_tmpParentCollectionId);
            }
            if (_cursorIndexOfParentCollectionName != -1) {
              final String _tmpParentCollectionName;
              _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
              _item_1.setParentCollectionName(_tmpParentCollectionName);
            }
            if (_cursorIndexOfParentCategoryId != -1) {
              final int _tmpParentCategoryId;
              _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
              _item_1.setParentCategoryId(_tmpParentCategoryId);
            }
            // searchCombo exists only on collection combos; a NULL there reads as 0.
            if (_cursorIndexOfSearchCombo != -1) {
              final int _tmpSearchCombo;
              _tmpSearchCombo = _cursor.getInt(_cursorIndexOfSearchCombo);
              _item_1.setSearchCombo(_tmpSearchCombo);
            }
            if (_cursorIndexOfOrderOpeningStatus != -1) {
              final int _tmpOrderOpeningStatus;
              _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
              _item_1.setOrderOpeningStatus(_tmpOrderOpeningStatus);
            }
            if (_cursorIndexOfQuantity != -1) {
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item_1.setQuantity(_tmpQuantity);
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              final float _tmpDisplayPrice;
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item_1.setDisplayPrice(_tmpDisplayPrice);
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item_1.setDisplayOfferPrice(_tmpDisplayOfferPrice);
            }
            if (_cursorIndexOfShouldUseOfferPrice != -1) {
              final int _tmpShouldUseOfferPrice;
              _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
              _item_1.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
            }
            if (_cursorIndexOfSpiceLevel != -1) {
              final int _tmpSpiceLevel;
              _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
              _item_1.setSpiceLevel(_tmpSpiceLevel);
            }
            if (_cursorIndexOfDisplayBoughtCount != -1) {
              final String _tmpDisplayBoughtCount;
              _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
              _item_1.setDisplayBoughtCount(_tmpDisplayBoughtCount);
            }
            if (_cursorIndexOfDisplayRating != -1) {
              final String _tmpDisplayRating;
              _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
              _item_1.setDisplayRating(_tmpDisplayRating);
            }
            if (_cursorIndexOfBrandRectLogo != -1) {
              final String _tmpBrandRectLogo;
              _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
              _item_1.setBrandRectLogo(_tmpBrandRectLogo);
            }
            if (_cursorIndexOfBrandName != -1) {
              final String _tmpBrandName;
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
              _item_1.setBrandName(_tmpBrandName);
            }
            if (_cursorIndexOfBrandLogo != -1) {
              final String _tmpBrandLogo;
              _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
              _item_1.setBrandLogo(_tmpBrandLogo);
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _item_1.setCurrencySymbol(_tmpCurrencySymbol);
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              final int _tmpCurrencyPrecision;
              _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
              _item_1.setCurrencyPrecision(_tmpCurrencyPrecision);
            }
            if (_cursorIndexOfOfferPrice != -1) {
              final float _tmpOfferPrice;
              _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
              _item_1.setOfferPrice(_tmpOfferPrice);
            }
            if (_cursorIndexOfComboId != -1) {
              final int _tmpComboId;
              _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
              _item_1.setComboId(_tmpComboId);
            }
            if (_cursorIndexOfBrandId != -1) {
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item_1.setBrandId(_tmpBrandId);
            }
            if (_cursorIndexOfPrice != -1) {
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              _item_1.setPrice(_tmpPrice);
            }
            if (_cursorIndexOfFeaturedCombo != -1) {
              final int _tmpFeaturedCombo;
              _tmpFeaturedCombo = _cursor.getInt(_cursorIndexOfFeaturedCombo);
              _item_1.setFeaturedCombo(_tmpFeaturedCombo);
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              final int _tmpBackCalculatedTax;
              _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
              _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
            }
            if (_cursorIndexOfAvailableCartCombo != -1) {
              final int _tmpAvailableCartCombo;
              _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
              _item_1.setAvailableCartCombo(_tmpAvailableCartCombo);
            }
            // boughtCount is read with getInt for combos, unlike products, which use getLong.
            if (_cursorIndexOfBoughtCount != -1) {
              final int _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getInt(_cursorIndexOfBoughtCount);
              _item_1.setBoughtCount(_tmpBoughtCount);
            }
            if (_cursorIndexOfRating != -1) {
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item_1.setRating(_tmpRating);
            }
            if (_cursorIndexOfSequence != -1) {
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _item_1.setSequence(_tmpSequence);
            }
            if (_cursorIndexOfComboName != -1) {
              final String _tmpComboName;
              _tmpComboName = _cursor.getString(_cursorIndexOfComboName);
              _item_1.setComboName(_tmpComboName);
            }
            if (_cursorIndexOfComboImageUrl != -1) {
              final String _tmpComboImageUrl;
              _tmpComboImageUrl = _cursor.getString(_cursorIndexOfComboImageUrl);
              _item_1.setComboImageUrl(_tmpComboImageUrl);
            }
            if (_cursorIndexOfSmallDescription != -1) {
              final String _tmpSmallDescription;
              _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
              _item_1.setSmallDescription(_tmpSmallDescription);
            }
            if (_cursorIndexOfVegCombo != -1) {
              final int _tmpVegCombo;
              _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
              _item_1.setVegCombo(_tmpVegCombo);
            }
            if (_cursorIndexOfFeatureTags != -1) {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfFeatureTags);
              _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_3));
            }
            if (_cursorIndexOfZalriRex != -1) {
              final int _tmpZalriRex;
              _tmpZalriRex = _cursor.getInt(_cursorIndexOfZalriRex);
              _item_1.setZalriRex(_tmpZalriRex);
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
            if (_cursorIndexOfSwitchOffMsg != -1) {
              final String _tmpSwitchOffMsg;
              _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
              _item_1.setSwitchOffMsg(_tmpSwitchOffMsg);
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              final int _tmpSwitchedOff;
              _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              _item_1.setSwitchedOff(_tmpSwitchedOff);
            }
            if (_cursorIndexOfSwitchOffReason != -1) {
              final String _tmpSwitchOffReason;
              _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
              _item_1.setSwitchOffReason(_tmpSwitchOffReason);
            }
            // Details go on last; a combo whose four detail columns were NULL keeps null details.
            _item_1.setComboDetails(_tmpComboDetails);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
  /**
   * Returns LiveData of all collections under one category, sorted by sequence. The callable
   * rebuilds the whole list whenever the collections table changes, reusing the statement bound
   * here.
   */
  @Override
  public LiveData<List<Collection>> getBrandCollections(int parentCategoryId) {
    final String _sql = "select * from collections WHERE parentCategoryId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, outside the callable, so every rerun of the query uses the same
    // parentCategoryId.
    _statement.bindLong(_argIndex, parentCategoryId);
    // The array lists the tables whose changes trigger a rerun; true marks the query as
    // transactional, matching the transaction begun inside call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collections"}, true, new Callable<List<Collection>>() {
      @Override
      public List<Collection> call() throws Exception {
        // The callable commits only after the whole list is built. If reading throws, the inner
        // finally closes the cursor and the outer finally ends the transaction without success.
        __db.beginTransaction();
        try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails at once if a column is missing, unlike the fetch
            // helpers, which skip absent columns.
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
          // The list is sized to the row count; with no matching rows it is empty, never null.
          final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Collection _item;
            _item = new Collection();
            final int _tmpParentCategoryId;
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
            // sequence is checked with isNull so a NULL stays null; for example a collection
            // stored without a sequence comes back with null rather than 0. eliteCollection,
            // switchedOff and parentSwitchedOff follow the same pattern.
            final Integer _tmpSequence;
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
          // Committing here, after the loop, means a partially read list is never returned.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
        }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement outlives each call because the LiveData reruns it on every change, so it is
      // released only when the callable object is finalized.
      @Override
      public void finalize() {
          _statement.release();
      }
    });
  }

  /**
   * LiveData of one brand by brandId, re-read on every change to the brand table. Rows are keyed
   * by three values, so if several rows share this brandId only the first row the cursor returns
   * is used, and with no ORDER BY that row is not fixed.
   */
  @Override
  public  LiveData<Brand> getBrandLDByBrandId(int brandId) {
    final String _sql = "SELECT * FROM collection_brand WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);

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

            // Null when no row matches; otherwise a Brand whose points object follows the all-NULL
            // rule described below.
            final Brand _result;
            if(_cursor.moveToFirst()) {

              final ZalriRexData _tmpZalriRexData;
              // ZalriRexData stays null only when all eight of its columns are NULL. A single
              // non-NULL column among them is enough to create the object.
              if(_cursor.isNull(_cursorIndexOfForwardMultiplier) && _cursor.isNull(_cursorIndexOfMinimumZalriRexForBrand) && _cursor.isNull(_cursorIndexOfReverseMultiplier) && _cursor.isNull(_cursorIndexOfShouldShowZalriRex) && _cursor.isNull(_cursorIndexOfHaveEnoughZalriRex) && _cursor.isNull(_cursorIndexOfZalriRexDiscount) && _cursor.isNull(_cursorIndexOfCustomerZalriRex) && _cursor.isNull(_cursorIndexOfZalriRexEnabledForBrand)) {
                // The all-NULL case is exactly what the brand insert adapter writes for a brand
                // without a points object, so such a brand reads back with null points.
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
              // brandId, clientSourceId and parentStoreId are read with getInt with no null check,
              // so a NULL there would come back as 0.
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
              // The discount list is rebuilt from its stored string by the same converter the
              // adapters use on write.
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
              // No matching brand gives null, which the LiveData delivers to its observers as the
              // new value.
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
   * Reads every brand at once on the calling thread, ordered by sequence with NULL sequences
   * first. Unlike the LiveData version, the statement is released in finally because nothing
   * reuses it.
   */
  @Override
  public List<Brand> getBrandList() {
    final String _sql = "SELECT * FROM collection_brand ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
            // Builds one Brand per row with the same mapping as the single-brand read; an empty
            // table gives an empty list.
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
                // Each row's discount string goes through the converter separately, so one brand's
                // list never shares objects with another's.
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
            // Commits only after every row has been mapped, so a failure midway returns nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement belongs to this call alone, so it is released right after the cursor
            // closes.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
  }

    /**
     * LiveData version of getBrandList: the same SQL and row mapping, rerun whenever the brand
     * table changes; the statement is kept until finalize because each rerun uses it again.
     */
    @Override
    public LiveData<List<Brand>> getBrandListLiveData() {
        final String _sql = "SELECT * FROM collection_brand ORDER BY sequence";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
                        // Each rerun builds a fresh list, so an observer never sees a list that
                        // changes under it.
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
     * Reads tax values for one category on the caller's thread. Rows whose tax_category is NULL
     * never match, because a comparison with NULL is never true in SQL.
     */
    @Override
    public List<BrandTaxValue> getBrandTaxValueList(int category_id) {
        final String _sql = "SELECT * FROM brand_tax WHERE tax_category = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        final int _argIndex = 1;
        // The category id is bound as a long; for category_id 3 the query returns every row stored
        // with tax_category 3, in no fixed order.
        _statement.bindLong(_argIndex, category_id);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");

                final int _cursorIndexOfTax_category = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_category");

                final List<BrandTaxValue> _result = new ArrayList<BrandTaxValue>(_cursor.getCount());

                while(_cursor.moveToNext()) {
                    final BrandTaxValue _item;
                    _item = new BrandTaxValue();
                    final int _tmpId;
                    // id is read with getInt, so a row whose id column holds NULL comes back with
                    // id 0.
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    final float _tmpValue;
                    // value is read back with getFloat, so a tax value keeps float precision only.
                    _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                    _item.setValue(_tmpValue);
                    final Integer _tmpTax_category;
                    // The isNull branch cannot fire for rows returned here, because the WHERE
                    // clause only matches non-NULL tax categories.
                    if (_cursor.isNull(_cursorIndexOfTax_category)) {
                        _tmpTax_category = null;
                    } else {
                        _tmpTax_category = _cursor.getInt(_cursorIndexOfTax_category);
                    }
                    _item.setTax_category(_tmpTax_category);

                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The statement is released with the cursor, since this method does not keep it.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

  /**
   * Returns LiveData listing each category with its products and combos, opened categories first,
   * then by sequence. It watches the category, product and combo tables, so a change to any of
   * them rebuilds the whole list.
   */
  @Override
  public LiveData<List<CategoryProductsMapper>> getCategoriesWithProducts() {
    // For example, a category with openedCategory 1 and sequence 9 comes before one with
    // openedCategory 0 and sequence 1; within one openedCategory value, NULL sequences come first.
    final String _sql = "SELECT * FROM category ORDER BY openedCategory DESC, sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_product","category_combo","category"}, true, new Callable<List<CategoryProductsMapper>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CategoryProductsMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag lets DBUtil copy the cursor into memory when needed; the cursor is
          // walked twice here, once to collect ids and once to build the results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            final int _cursorIndexOfIsSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            // One map per relation, keyed by category id; each value starts as an empty list that
            // the fetch helpers then fill.
            final LongSparseArray<ArrayList<CategoryProduct>> _collectionCategoryProducts = new LongSparseArray<ArrayList<CategoryProduct>>();
            final LongSparseArray<ArrayList<CategoryCombo>> _collectionCategoryCombo = new LongSparseArray<ArrayList<CategoryCombo>>();
            // First pass: collect category ids so their products and combos can be loaded in bulk
            while(_cursor.moveToNext()) {
              // A row with a NULL id has no key, so it gets no entry here and later receives a
              // fresh empty list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryProduct> _tmpRelation = _collectionCategoryProducts.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<CategoryProduct>();
                  _collectionCategoryProducts.put(_tmpKey, _tmpRelation);
                }
              }
              // The combo map is filled from the same id, so both maps end with identical key
              // sets.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<CategoryCombo> _tmpRelation_1 = _collectionCategoryCombo.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<CategoryCombo>();
                  _collectionCategoryCombo.put(_tmpKey_1, _tmpRelation_1);
                }
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts from the
            // first row again.
            _cursor.moveToPosition(-1);
            // Products and combos are loaded in bulk, one query each per 999 categories, instead
            // of one query per category; for 10 categories that makes two queries in total.
            __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_collectionCategoryProducts);
            __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_collectionCategoryCombo);
            // The result has one mapper per category row, including rows whose category object
            // turns out null.
            final List<CategoryProductsMapper> _result = new ArrayList<CategoryProductsMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Category _tmpCategory;
              // A Category is built unless all 15 columns of the row are NULL. Because id is read
              // with getInt, a NULL id inside an otherwise filled row becomes 0.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOpenedCategory) && _cursor.isNull(_cursorIndexOfOpeningHours) && _cursor.isNull(_cursorIndexOfFeaturedCategory) && _cursor.isNull(_cursorIndexOfProductCountToDisplay) && _cursor.isNull(_cursorIndexOfTotalProductCount) && _cursor.isNull(_cursorIndexOfParentHomePosition) && _cursor.isNull(_cursorIndexOfHeroImage) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfIsSwitchedOff))) {
                _tmpCategory = new Category();
                _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId));
                _tmpCategory.setName(_cursor.getString(_cursorIndexOfName));
                _tmpCategory.setDescription(_cursor.getString(_cursorIndexOfDescription));
                _tmpCategory.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfIcons);
                _tmpCategory.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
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
              // Looks up the filled list by the row's id; the fallback to a new empty list covers
              // a NULL id, so every mapper gets non-null product and combo lists.
              ArrayList<CategoryProduct> _tmpCollectionCategoryProductsList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _tmpCollectionCategoryProductsList = _collectionCategoryProducts.get(_tmpKey_2);
              }
              if (_tmpCollectionCategoryProductsList == null) {
                _tmpCollectionCategoryProductsList = new ArrayList<CategoryProduct>();
              }
              ArrayList<CategoryCombo> _tmpCollectionCategoryComboList = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                _tmpCollectionCategoryComboList = _collectionCategoryCombo.get(_tmpKey_3);
              }
              if (_tmpCollectionCategoryComboList == null) {
                _tmpCollectionCategoryComboList = new ArrayList<CategoryCombo>();
              }
              // The mapper holds the category, which may be null, and the same list objects the
              // helpers filled; two rows with one id would share those lists.
              final CategoryProductsMapper _item;
              _item = new CategoryProductsMapper();
              _item.setCategory(_tmpCategory);
              _item.setCategoryProducts(_tmpCollectionCategoryProductsList);
              _item.setCategoryCombo(_tmpCollectionCategoryComboList);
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
   * Reads one category by id on the caller's thread, or null when no row matches. Unlike the
   * LiveData version, the statement is released as soon as the read finishes.
   */
  @Override
  public Category getCategory(int categoryId) {
    final String _sql = "SELECT * FROM category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        final int _cursorIndexOfIsSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final Category _result;
        // Only the first row is used; its columns map one to one onto Category setters, with
        // converters for icons and opening hours.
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
          // openedCategory, featuredCategory and product_count_to_display are read with getInt, so
          // NULL becomes 0, while sequence, totalProductCount, parentHomePosition and switchedOff
          // keep null.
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
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LiveData version of getCategory; it re-reads when the category table changes and emits null
   * once the category is gone.
   */
  @Override
  public LiveData<Category> getCategoryByCategoryId(int id) {
    final String _sql = "SELECT * FROM category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the category table is watched, so changes to products or combos do not trigger a rerun
    // of this query.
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
            final int _cursorIndexOfIsSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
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
   * LiveData of one category lookup row, re-read when its table changes and null when no row with
   * that id exists.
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
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openedCategory");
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
              // openedCategory is read with getInt, so a NULL there would come back as 0; sequence
              // alone keeps null.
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
   * LiveData of all categories as plain rows, with no products or combos attached.
   */
  @Override
  public LiveData<List<Category>> getCategoryList() {
    // The sort keys run in the opposite order to getCategoriesWithProducts: sequence decides
    // first, so sequence 1 with openedCategory 0 comes before sequence 2 with openedCategory 1,
    // and openedCategory only breaks ties.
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
            final int _cursorIndexOfIsSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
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
   * LiveData of all menu entries in whatever order the table returns; there is no ORDER BY, so a
   * caller that needs index order has to sort by index itself.
   */
  @Override
  public LiveData<List<CollectionMenuItem>> getCollectionIndexList() {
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
            final int _cursorIndexOfCollectionIndexDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionIndexDbId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfParentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryName");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final List<CollectionMenuItem> _result = new ArrayList<CollectionMenuItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CollectionMenuItem _item;
              _item = new CollectionMenuItem();
              // Every numeric column is read with getInt, so a NULL there becomes 0; only the two
              // names can come back null.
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

    /**
     * LiveData of the menu entry for one collection id; if several entries share that
     * collectionId, only the first the cursor returns is used.
     */
    @Override
  public LiveData<CollectionMenuItem> getCollectionMenuById(int collectionId) {
    final String _sql = "SELECT * FROM collection_menu where collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, collectionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_menu"}, true, new Callable<CollectionMenuItem>() {
      @Override
      public CollectionMenuItem call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCollectionIndexDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionIndexDbId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfParentCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryName");
            final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
            final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final CollectionMenuItem _result;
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

    /**
     * Returns LiveData of collections under one category, each with its products and combos,
     * ordered by sequence. It watches the collection product, combo and collections tables; child
     * rows are matched on collection id, not on the category id bound here.
     */
    @Override
  public LiveData<List<CollectionMapper>> getCollectionsForCategory(int parentCategoryId) {
    final String _sql = "select * from collections WHERE parentCategoryId = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCategoryId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_product","combo","collections"}, true, new Callable<List<CollectionMapper>>() {
      @Override
      public List<CollectionMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor may be copied into memory and is walked twice, first to collect collection
          // ids and then to build the mappers.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            final LongSparseArray<ArrayList<CollectionProduct>> _collectionProductsCollectionCollectionProductMap = new LongSparseArray<ArrayList<CollectionProduct>>();
            final LongSparseArray<ArrayList<CollectionCombo>> _collectionCombosCollectionComboMap = new LongSparseArray<ArrayList<CollectionCombo>>();
            // First pass: each non-NULL collectionId gets an empty list in both maps; rows with a
            // NULL collectionId are left out.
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
            // Rewinds so the second pass starts again from the first row.
            _cursor.moveToPosition(-1);
            // One bulk query for products and one for combos per 999 collections; each fills the
            // lists in place.
            __fetchRelationshipcollectionProductAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionProduct(_collectionProductsCollectionCollectionProductMap);
            __fetchRelationshipcomboAscomDoneFaasosLibraryProductmgmtModelCollectionsCollectionCombo(_collectionCombosCollectionComboMap);
            final List<CollectionMapper> _result = new ArrayList<CollectionMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Collection _tmpCollection;
              // A Collection is built unless all eleven columns are NULL; parentCategoryId and
              // collectionId are read with getInt, so a NULL there becomes 0.
              if (! (_cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfCollectionId) && _cursor.isNull(_cursorIndexOfCollectionName) && _cursor.isNull(_cursorIndexOfCollectionImageUrl) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfEliteCollection) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfParentSwitchedOff) && _cursor.isNull(_cursorIndexOfParentSwitchOffMsg))) {
                _tmpCollection = new Collection();
                _tmpCollection.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
                _tmpCollection.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
                _tmpCollection.setCollectionName(_cursor.getString(_cursorIndexOfCollectionName));
                _tmpCollection.setCollectionImageUrl(_cursor.getString(_cursorIndexOfCollectionImageUrl));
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
              // Looks up the lists by collection id, falling back to new empty lists, so each
              // mapper always has non-null product and combo lists.
              ArrayList<CollectionProduct> _tmpCollectionProductsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfCollectionId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCollectionId);
                _tmpCollectionProductsCollection_1 = _collectionProductsCollectionCollectionProductMap.get(_tmpKey_2);
              }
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

    /**
     * LiveData of one cuisine by id. Unlike most readers here, nearly every numeric column, the id
     * included, keeps null through an isNull check; parentHomePosition is the exception and reads
     * NULL as 0.
     */
    @Override
  public LiveData<Cuisine> getCuisineByCuisineId(int cuisineId) {
    final String _sql = "SELECT * FROM eat_sure_cuisine WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cuisineId);
    // Only the cuisine table is watched; nothing in this class writes to it, so reruns come from
    // writes made elsewhere.
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_cuisine"}, true, new Callable<Cuisine>() {
      @Override
      public Cuisine call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            if(_cursor.moveToFirst()) {
              _result = new Cuisine();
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

    /**
     * LiveData for featured categories: it loads products and combos for every category with
     * featuredCategory = 1, but returns a mapper for the first such row only, or null when no
     * category is featured.
     */
    @Override
  public LiveData<CategoryProductsMapper> getExclusiveCategoryWithProducts() {
    final String _sql = "SELECT * FROM category WHERE featuredCategory = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"category_product","category_combo","category"}, true, new Callable<CategoryProductsMapper>() {
      @Override
      public CategoryProductsMapper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            // Rewinds, then fills the relation lists for every featured category, even though only
            // one row becomes the result.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_categoryProductsProductMap);
            __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_categoryCombosComboMap);
            final CategoryProductsMapper _result;
            // With no ORDER BY in the SQL, which featured category comes first is whatever the
            // cursor returns.
            if(_cursor.moveToFirst()) {
              final Category _tmpCategory;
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
              // A NULL id falls back to empty lists, as in the list version of this query.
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

    /**
     * LiveData of the home layout. Only the first row is read, so extra rows in the table are
     * ignored; null when the table is empty.
     */
    @Override
  public LiveData<FormatHome> getFormatHome() {
    final String _sql = "select * from format_home";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"format_home"}, true, new Callable<FormatHome>() {
      @Override
      public FormatHome call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfFormatHomeDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "formatHomeDbId");
            final int _cursorIndexOfBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "banners");
            final int _cursorIndexOfCategoryItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryItemCount");
            final int _cursorIndexOfDynamicBannerItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicBannerItemCount");
            final FormatHome _result;
            if(_cursor.moveToFirst()) {
              _result = new FormatHome();
              // The database id keeps null for a NULL column, matching the nullable id the insert
              // adapter may write.
              if (_cursor.isNull(_cursorIndexOfFormatHomeDbId)) {
                _result.setFormatHomeDbId(null);
              } else {
                _result.setFormatHomeDbId(_cursor.getInt(_cursorIndexOfFormatHomeDbId));
              }
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfBanners);
              // The banner list is rebuilt from its stored string by the same converter used on
              // insert.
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

    /**
     * Reads one brand's inclusiveMrp on the caller's thread. It returns 0 both when no brand has
     * this id and when the column is NULL, so the two cases look the same; a brand with
     * inclusiveMrp 1 returns 1.
     */
    @Override
  public int getInclusiveMrpForBrand(long brandId) {
    final String _sql = "SELECT inclusiveMrp FROM collection_brand WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        if(_cursor.moveToFirst()) {
          // Index 0 because the SELECT names a single column; getInt turns a NULL there into 0.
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
     * Updates every brand in the list in one transaction; a brand matching no row is skipped
     * without error, and the changed-row count from handleMultiple is not used.
     */
    @Override
  public void updateBrands(List<Brand> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any single update throws, the transaction is never marked successful and every update
      // in the list is rolled back.
      __updateAdapterOfBrand.handleMultiple(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The methods below complete the DAO: inserts through the adapters built in the constructor,
   * whole-table deletes through its prepared statements, and the remaining reads.
   */
  @Override
  public long addFormatHome(final FormatHome formatHome) {
    // Inserts or replaces the home layout row in a transaction and returns the row id that the
    // insert reports.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id comes back before the commit, but it is returned only after
      // setTransactionSuccessful, so a failed commit does not hand out an id.
      long _result = __insertionAdapterOfFormatHome.insertAndReturnId(formatHome);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCollectionIndexList(final List<CollectionMenuItem> collectionIndexList) {
    // Inserts the whole menu list in one transaction, so either every entry is written or none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionMenuItem.insert(collectionIndexList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCollectionResponse(final List<Collection> collections) {
    // Each collection overwrites any row it conflicts with under OR REPLACE; the list is committed
    // as one unit.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollection.insert(collections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrandBanners(final List<BrandBanner> brandBannerList) {
    // All banners are written in one transaction; a failure on any banner rolls back the ones
    // before it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandBanner.insert(brandBannerList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCategoryFromCategoryId(final CategoryFromId categoryFromId) {
    // Inserts a single lookup row; the insert call differs from the list methods only in taking
    // one object.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryFromId.insert(categoryFromId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrands(final List<Brand> brands) {
    // Each brand in the list overwrites any row it conflicts with; the list is committed as one
    // unit.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrand.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrand(final Brand brand) {
    // Same insert as addBrands for a single brand, with its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrand.insert(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBrandTaxValue(final List<BrandTaxValue> brandTaxList) {
    // Ids of 0 in this list are stored as NULL through the adapter's nullif; all rows commit
    // together.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandTaxValue.insert(brandTaxList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCategories(final List<Category> categories) {
    // Inserts all categories in one transaction; the icon and opening-hour lists are converted per
    // row by the adapter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCategoryProducts(final ArrayList<CategoryProduct> categoryProductList) {
    // Takes an ArrayList rather than a List, but the insert treats it as any iterable of products.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryProduct.insert(categoryProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFormat() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormat.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is handed back only once the delete
      // has been committed or rolled back.
      __preparedStmtOfDeleteFormat.release(_stmt);
    }
  }

  @Override
  public void deleteCollections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollections.release(_stmt);
    }
  }

  @Override
  public void deleteCollectionMenus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectionMenus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollectionMenus.release(_stmt);
    }
  }

  @Override
  public void deleteBrandTaxes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrandTaxes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrandTaxes.release(_stmt);
    }
  }

  @Override
  public void deleteABTestDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteABTestDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteABTestDetails.release(_stmt);
    }
  }

  @Override
  public void deleteBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrands.release(_stmt);
    }
  }

  @Override
  public void deleteCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategories.release(_stmt);
    }
  }

  @Override
  public void deleteCategoryProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryProducts.release(_stmt);
    }
  }

  @Override
  public void deleteCategoryCombos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryCombos.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryCombos.release(_stmt);
    }
  }

  /**
   * Reads one brand by id on the caller's thread, with no transaction around the query, and
   * returns null when no row matches.
   */
  @Override
  public Brand getBrandByBrandId(final int brandId) {
    final String _sql = "SELECT * FROM collection_brand WHERE brandId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, brandId);
    __db.assertNotSuspendingTransaction();
    // Only the first matching row is mapped; if several rows share the brandId, which one comes
    // first is not fixed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row is mapped by the brand cursor converter, which finds each column by name.
      return _cursor.moveToFirst() ? __entityCursorConverter_Brand(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of the experiment with the given name, re-read when the experiment table changes.
   */
  @Override
  public LiveData<ABTestDetails> getABTestDetails(final String experimentName) {
    final String _sql = "SELECT * FROM ab_test_details WHERE experimentName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, and experimentName = NULL is never true in SQL, so the LiveData then
    // emits null whatever the table holds.
    if (experimentName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, experimentName);
    }
    // false means the callable runs without a transaction; it issues a single query, so there are
    // no child rows to keep consistent with it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ab_test_details"}, false, new Callable<ABTestDetails>() {
      @Override
      public ABTestDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_ABTestDetails(_cursor) : null;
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
   * LiveData of every experiment row, rebuilt on each change to the experiment table; empty when
   * the table is empty.
   */
  @Override
  public LiveData<List<ABTestDetails>> getABTestDetailsList() {
    final String _sql = "SELECT * FROM ab_test_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ab_test_details"}, false, new Callable<List<ABTestDetails>>() {
      @Override
      public List<ABTestDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ABTestDetails> _result = new ArrayList<ABTestDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ABTestDetails(_cursor));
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

  /**
   * LiveData of every banner row in table order, rebuilt on each change to the banner table.
   */
  @Override
  public LiveData<List<BrandBanner>> getBrandBannerList() {
    final String _sql = "SELECT * FROM eat_sure_brand_banner";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_brand_banner"}, false, new Callable<List<BrandBanner>>() {
      @Override
      public List<BrandBanner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BrandBanner> _result = new ArrayList<BrandBanner>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BrandBanner(_cursor));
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

  /**
   * Reads a nullable integer by column name; a NULL comes back as null rather than 0, and a
   * missing column throws.
   */
  private static Integer __getNullableInt(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  /**
   * Reads a string by column name; a NULL comes back as null and a missing column throws.
   */
  private static String __getString(Cursor cursor, String column) {
    return cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  /**
   * Maps the current cursor row to a Brand by column name. Nullable integers keep null, the
   * discount string goes through its converter, and the points object is decided from
   * forwardMultiplier alone.
   */
  private Brand __entityCursorConverter_Brand(Cursor cursor) {
    final Brand _entity = new Brand();
    _entity.setBrandId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "brandId")));
    _entity.setClientSourceId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "clientSourceId")));
    _entity.setParentStoreId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "parentStoreId")));
    _entity.setSequence(__getNullableInt(cursor, "sequence"));
    _entity.setBrandName(__getString(cursor, "brandName"));
    _entity.setInclusiveMrp(__getNullableInt(cursor, "inclusiveMrp"));
    _entity.setBrandOpened(__getNullableInt(cursor, "brandOpened"));
    _entity.setDescription(__getString(cursor, "description"));
    _entity.setBackgroundUrl(__getString(cursor, "backgroundUrl"));
    _entity.setLogo(__getString(cursor, "logo"));
    _entity.setRectangleLogo(__getString(cursor, "rectangleLogo"));
    _entity.setBackgroundUrlLarge(__getString(cursor, "backgroundUrlLarge"));
    _entity.setDiscountInfo(__brandDiscountInfoTypeConverter.stringToObjectList(__getString(cursor, "discountInfo")));
    _entity.setParentHomePosition(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "parentHomePosition")));
    _entity.setSwitchOffMsg(__getString(cursor, "switchOffMsg"));
    _entity.setSwitchedOff(__getNullableInt(cursor, "switchedOff"));
    // The sure points columns are all NULL when the brand was stored without sure points data.
    final int _forwardMultiplier = CursorUtil.getColumnIndexOrThrow(cursor, "forwardMultiplier");
    // When forwardMultiplier is NULL, setZalriRexData is never called and the brand keeps whatever
    // points value new Brand() gives it; otherwise all eight columns are read, with NULL numbers
    // becoming 0 and NULL flags false.
    if (!cursor.isNull(_forwardMultiplier)) {
      final ZalriRexData _zalriRexData = new ZalriRexData();
      _zalriRexData.setForwardMultiplier(cursor.getFloat(_forwardMultiplier));
      _zalriRexData.setMinimumZalriRexForBrand(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "minimumZalriRexForBrand")));
      _zalriRexData.setReverseMultiplier(cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "reverseMultiplier")));
      _zalriRexData.setShouldShowZalriRex(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "shouldShowZalriRex")) != 0);
      _zalriRexData.setHaveEnoughZalriRex(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "haveEnoughZalriRex")) != 0);
      _zalriRexData.setZalriRexDiscount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "zalriRexDiscount")));
      _zalriRexData.setCustomerZalriRex(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "customerZalriRex")));
      _zalriRexData.setZalriRexEnabledForBrand(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "zalriRexEnabledForBrand")) != 0);
      _entity.setZalriRexData(_zalriRexData);
    }
    return _entity;
  }

  /**
   * Maps the current row to ABTestDetails; the ids are read with getInt and the names may be null.
   */
  private ABTestDetails __entityCursorConverter_ABTestDetails(Cursor cursor) {
    final ABTestDetails _entity = new ABTestDetails();
    _entity.setExperimentId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "experimentId")));
    _entity.setExperimentName(__getString(cursor, "experimentName"));
    _entity.setVariantId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "variantId")));
    _entity.setVariantName(__getString(cursor, "variantName"));
    // The metadata object is created only when the variant column is non-NULL, which undoes the
    // insert adapter's flattening of the nested object into one column.
    final String _searchAlgoliaVariant = __getString(cursor, "searchAlgoliaVariant");
    if (_searchAlgoliaVariant != null) {
      final ExperimentMetaData _metaData = new ExperimentMetaData();
      _metaData.setSearchAlgoliaVariant(_searchAlgoliaVariant);
      _entity.setExperimentMetaData(_metaData);
    }
    return _entity;
  }

  /**
   * Maps the current row to a BrandBanner; every integer goes through the nullable helper, so NULL
   * ids, flags and sequence keep null.
   */
  private BrandBanner __entityCursorConverter_BrandBanner(Cursor cursor) {
    final BrandBanner _entity = new BrandBanner();
    _entity.setId(__getNullableInt(cursor, "id"));
    _entity.setTitle(__getString(cursor, "title"));
    _entity.setDescription(__getString(cursor, "description"));
    _entity.setDeeplink(__getString(cursor, "deeplink"));
    _entity.setProductId(__getNullableInt(cursor, "productId"));
    _entity.setCategoryId(__getNullableInt(cursor, "categoryId"));
    _entity.setCollectionId(__getNullableInt(cursor, "collectionId"));
    _entity.setOfferId(__getNullableInt(cursor, "offerId"));
    _entity.setPurchasable(__getNullableInt(cursor, "purchasable"));
    _entity.setBackgroundImage(__getString(cursor, "backgroundImage"));
    _entity.setBannerType(__getNullableInt(cursor, "bannerType"));
    _entity.setSource(__getString(cursor, "source"));
    _entity.setScreen(__getString(cursor, "screen"));
    _entity.setResolution(__getString(cursor, "resolution"));
    _entity.setSequence(__getNullableInt(cursor, "sequence"));
    return _entity;
  }
}
