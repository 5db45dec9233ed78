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
import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper;
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper;
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct;
import com.minetra.faasos.library.productmgmt.model.collections.Content;
import com.minetra.faasos.library.productmgmt.model.collections.DetailContent;
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage;
import com.minetra.faasos.library.productmgmt.model.collections.SafetyMessage;
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection;
import com.minetra.faasos.library.productmgmt.model.collections.Share;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.format.FreeSection;
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory;
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct;
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails;
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct;
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FreeListingPositionTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.SafetySectionTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.TagsTypeConverter;
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper;
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCategory;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation for the product, search, upsell, similar-product, share, safety
 * and free-item tables. Every adapter and statement is built once in the constructor against one
 * database and then reused for the life of this object. The SQL strings and bind orders below are
 * therefore the whole contract with the table schemas. A column added to an entity needs its name
 * in the query, a matching placeholder and a bind at the same 1-based position.
 */
public final class ProductDao_Impl implements ProductDao {
  /**
   * The converters are instance fields shared by every adapter below. Each turns a list or object
   * field into a single text column. A null result from a converter is written as SQL NULL, not as
   * an empty string.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  public final SafetySectionTypeConverter __safetySectionTypeConverter = new SafetySectionTypeConverter();

  public final TagsTypeConverter __tagsTypeConverter = new TagsTypeConverter();

  /**
   * This converter's objectToString handles one object per column, unlike the list converters
   * above; free_section uses it for two separate columns.
   */
  public final FreeListingPositionTypeConverter __freeListingPositionTypeConverter = new FreeListingPositionTypeConverter();

  /**
   * Every adapter and prepared statement is tied to this one database. The compiled statements are
   * only valid against it.
   */
  public final RoomDatabase __db;

  /**
   * Insertion adapters write a whole entity per call. Each adapter's bind() must fill every
   * placeholder in its own createQuery(), or the row is stored with columns shifted.
   */
  public final EntityInsertionAdapter<CollectionProduct> __insertionAdapterOfCollectionProduct;

  public final EntityInsertionAdapter<SearchMetaData> __insertionAdapterOfSearchMetaData;

  public final EntityInsertionAdapter<ProductDetails> __insertionAdapterOfProductDetails;

  public final EntityInsertionAdapter<DetailShareMessage> __insertionAdapterOfDetailShareMessage;

  public final EntityInsertionAdapter<SearchProduct> __insertionAdapterOfSearchProduct;

  public final EntityInsertionAdapter<SearchBrand> __insertionAdapterOfSearchBrand;

  public final EntityInsertionAdapter<UpsellProduct> __insertionAdapterOfUpsellProduct;

  public final EntityInsertionAdapter<SimilarProduct> __insertionAdapterOfSimilarProduct;

  public final EntityInsertionAdapter<SearchCollection> __insertionAdapterOfSearchCollection;

  public final EntityInsertionAdapter<SearchCategory> __insertionAdapterOfSearchCategory;

  public final EntityInsertionAdapter<SafetySection> __insertionAdapterOfSafetySection;

  public final EntityInsertionAdapter<Share> __insertionAdapterOfShare;

  public final EntityInsertionAdapter<FreeProduct> __insertionAdapterOfFreeProduct;

  /**
   * This is a second adapter for the same free_product table with the same binding. It differs
   * only in conflict handling: it aborts on a key clash instead of replacing the existing row.
   */
  public final EntityInsertionAdapter<FreeProduct> __insertionAdapterOfFreeProduct_1;

  public final EntityInsertionAdapter<FreeSection> __insertionAdapterOfFreeSection;

  public final EntityInsertionAdapter<FreeCategory> __insertionAdapterOfFreeCategory;

  /**
   * Update adapters bind the SET values first and the WHERE key columns after them. They only
   * change rows that already exist; a value whose key matches no row writes nothing and inserts
   * nothing.
   */
  public final EntityDeletionOrUpdateAdapter<CollectionProduct> __updateAdapterOfCollectionProduct;

  public final EntityDeletionOrUpdateAdapter<CategoryProduct> __updateAdapterOfCategoryProduct;

  public final EntityDeletionOrUpdateAdapter<SearchProduct> __updateAdapterOfSearchProduct;

  /**
   * Prepared statements are reused across calls instead of being recompiled. Each one binds only
   * the placeholders in its own query, in the order they appear there.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProductOfferPrice;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchProducts;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchMetaData;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchBrands;

  public final SharedSQLiteStatement __preparedStmtOfAddUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearUpsellProducts;

  public final SharedSQLiteStatement __preparedStmtOfAddSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfAddCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearSimilarProducts;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfRemoveUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchCollection;

  public final SharedSQLiteStatement __preparedStmtOfClearSearchCategories;

  public final SharedSQLiteStatement __preparedStmtOfClearSimilarProductsForProductId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProductCartGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCategoryProductGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSimilarProductGroupId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSimilarProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetCollectionProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetCategoryProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSearchBrandQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSearchProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetUpsellProductQuantity;

  public final SharedSQLiteStatement __preparedStmtOfResetSimilarProductQuantity;

  /**
   * All adapters share the database passed in here. Their SQL is fixed at construction, so a
   * schema change means editing the matching query string and bind() together.
   */
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionProduct = new EntityInsertionAdapter<CollectionProduct>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a clash on the table's key makes SQLite delete the old row and
        // insert this one. Every column, quantity and cartGroupId included, then takes its value
        // from the object passed in, so a stale object overwrites a newer quantity. The 40 listed
        // columns must match 40 placeholders.
        return "INSERT OR REPLACE INTO `collection_product` (`parentCollectionId`,`parentCollectionName`,`parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionProduct value) {
        // Bind positions are 1-based and follow the column list in createQuery(). Swapping two
        // binds of the same type does not fail; it silently stores each value in the other's
        // column.
        stmt.bindLong(1, value.getParentCollectionId());
        // bindString does not accept null, so each nullable text column is split into bindNull and
        // bindString. A null name is stored as NULL, not as an empty string.
        if (value.getParentCollectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentCollectionName());
        }
        stmt.bindLong(3, value.getParentCategoryId());
        stmt.bindLong(4, value.getOrderOpeningStatus());
        stmt.bindLong(5, value.getQuantity());
        stmt.bindDouble(6, value.getDisplayPrice());
        stmt.bindDouble(7, value.getDisplayOfferPrice());
        stmt.bindLong(8, value.getShouldUseOfferPrice());
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandRectLogo());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrencySymbol());
        }
        stmt.bindLong(13, value.getCurrencyPrecision());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayRating());
        }
        stmt.bindDouble(16, value.getPrice());
        stmt.bindDouble(17, value.getOfferPrice());
        stmt.bindLong(18, value.getProductId());
        stmt.bindLong(19, value.getBrandId());
        if (value.getProductName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSmallDescription());
        }
        stmt.bindLong(23, value.getVegProduct());
        stmt.bindLong(24, value.getFeaturedProduct());
        stmt.bindLong(25, value.getCustomisableProduct());
        stmt.bindLong(26, value.getBackCalculatedTax());
        stmt.bindLong(27, value.getSpiceLevel());
        stmt.bindLong(28, value.getAvailableProduct());
        // The feature tag list is packed into one text column by the converter. When the converter
        // yields null, the column is NULL rather than an encoded empty list.
        final String _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp);
        }
        stmt.bindLong(30, value.getBoughtCount());
        stmt.bindDouble(31, value.getRating());
        // sequence is a nullable number. The check keeps a missing value from being unboxed, which
        // would throw NullPointerException, and stores NULL instead of 0.
        if (value.getSequence() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getSequence());
        }
        stmt.bindLong(33, value.getPreparationTime());
        stmt.bindLong(34, value.getZalriRex());
        if (value.getBenefits() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBenefits());
        }
        // taxCategory is nullable for the same reason as sequence. A missing category stays NULL
        // and is not stored as category 0.
        if (value.getTaxCategory() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getTaxCategory());
        }
        // cartGroupId is bound without a null check, so whatever value the object holds replaces
        // the stored group on every insert.
        stmt.bindLong(37, value.getCartGroupId());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSwitchOffMsg());
        }
        stmt.bindLong(39, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSwitchOffReason());
        }
      }
    };
    this.__insertionAdapterOfSearchMetaData = new EntityInsertionAdapter<SearchMetaData>(__db) {
      @Override
      public String createQuery() {
        // All three search metadata columns are nullable. A missing page or record total is stored
        // as NULL, not 0, so a reader can tell "unknown" from "none".
        return "INSERT OR REPLACE INTO `search_meta_data` (`totalPages`,`totalRecords`,`productsQueryId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchMetaData value) {
        if (value.getTotalPages() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTotalPages());
        }
        if (value.getTotalRecords() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTotalRecords());
        }
        if (value.getProductsQueryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductsQueryId());
        }
      }
    };
    this.__insertionAdapterOfProductDetails = new EntityInsertionAdapter<ProductDetails>(__db) {
      @Override
      public String createQuery() {
        // A product details row overwrites any clashing row completely. The nutrition and
        // ingredient lists become text through their own converters at positions 3 and 4.
        return "INSERT OR REPLACE INTO `collection_product_details` (`parentProductId`,`bigDescription`,`nutritionalInformationList`,`ingredientsList`,`facts`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductDetails value) {
        // parentProductId ties these details to a product and is always bound, never NULL.
        stmt.bindLong(1, value.getParentProductId());
        if (value.getBigDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBigDescription());
        }
        final String _tmp = __nutritionalInformationTypeConverter.objectListToString(value.getNutritionalInformationList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __ingredientTypeConverter.objectListToString(value.getIngredientsList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getFacts() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFacts());
        }
      }
    };
    this.__insertionAdapterOfDetailShareMessage = new EntityInsertionAdapter<DetailShareMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before the insert. For an integer primary key,
        // SQLite then assigns the next row id. An object still holding id 0 therefore gets a new
        // row, while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `product_detail_share_message_eat_sure` (`id`,`shareMessage`,`type`,`shareContent`,`deeplink`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailShareMessage value) {
        // The raw id is bound even when it is 0. The nullif in the query, not this line, decides
        // whether a fresh key is used.
        stmt.bindLong(1, value.getId());
        if (value.getShareMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShareMessage());
        }
        // The embedded content object is spread over columns 3 to 5 of the same row. There is no
        // separate table for it.
        final DetailContent _tmpContent = value.getContent();
        if (_tmpContent != null) {
          // In this table the content type is bound directly, without a null check, unlike the
          // nullable type in share_message_eat_sure.
          stmt.bindLong(3, _tmpContent.getType());
          if (_tmpContent.getShareContent() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpContent.getShareContent());
          }
          if (_tmpContent.getDeeplink() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpContent.getDeeplink());
          }
        } else {
          // With no content object, all three content columns are written as NULL. Because the
          // insert replaces the whole row, content from an earlier row with the same id does not
          // survive.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__insertionAdapterOfSearchProduct = new EntityInsertionAdapter<SearchProduct>(__db) {
      @Override
      public String createQuery() {
        // This uses the same 40-column product layout as collection_product, but objectID,
        // totalPage and totalRecords take positions 1 to 3. The shared product block runs from
        // orderOpeningStatus at 4 to switchOffReason at 40.
        return "INSERT OR REPLACE INTO `search_product` (`objectID`,`totalPage`,`totalRecords`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchProduct value) {
        // objectID is the only nullable column ahead of the shared block. When it is missing, the
        // stored value is NULL.
        if (value.getObjectID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectID());
        }
        // The paging totals are copied onto every search_product row, next to the separate
        // search_meta_data table.
        stmt.bindLong(2, value.getTotalPage());
        stmt.bindLong(3, value.getTotalRecords());
        stmt.bindLong(4, value.getOrderOpeningStatus());
        stmt.bindLong(5, value.getQuantity());
        stmt.bindDouble(6, value.getDisplayPrice());
        stmt.bindDouble(7, value.getDisplayOfferPrice());
        stmt.bindLong(8, value.getShouldUseOfferPrice());
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandRectLogo());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrencySymbol());
        }
        stmt.bindLong(13, value.getCurrencyPrecision());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayRating());
        }
        stmt.bindDouble(16, value.getPrice());
        stmt.bindDouble(17, value.getOfferPrice());
        stmt.bindLong(18, value.getProductId());
        stmt.bindLong(19, value.getBrandId());
        if (value.getProductName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSmallDescription());
        }
        stmt.bindLong(23, value.getVegProduct());
        stmt.bindLong(24, value.getFeaturedProduct());
        stmt.bindLong(25, value.getCustomisableProduct());
        stmt.bindLong(26, value.getBackCalculatedTax());
        stmt.bindLong(27, value.getSpiceLevel());
        stmt.bindLong(28, value.getAvailableProduct());
        final String _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp);
        }
        stmt.bindLong(30, value.getBoughtCount());
        stmt.bindDouble(31, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getSequence());
        }
        stmt.bindLong(33, value.getPreparationTime());
        stmt.bindLong(34, value.getZalriRex());
        if (value.getBenefits() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBenefits());
        }
        if (value.getTaxCategory() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getTaxCategory());
        }
        stmt.bindLong(37, value.getCartGroupId());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSwitchOffMsg());
        }
        stmt.bindLong(39, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSwitchOffReason());
        }
      }
    };
    this.__insertionAdapterOfSearchBrand = new EntityInsertionAdapter<SearchBrand>(__db) {
      @Override
      public String createQuery() {
        // search_brand has one leading column (objectID), so the shared product block sits at
        // positions 2 to 38. That is two below search_product. A bind line copied between these
        // adapters needs its index shifted by the difference.
        return "INSERT OR REPLACE INTO `search_brand` (`objectID`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchBrand value) {
        // objectID is nullable here too and is bound as NULL when absent.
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
        final String _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp);
        }
        stmt.bindLong(28, value.getBoughtCount());
        stmt.bindDouble(29, value.getRating());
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
        if (value.getTaxCategory() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getTaxCategory());
        }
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
    this.__insertionAdapterOfUpsellProduct = new EntityInsertionAdapter<UpsellProduct>(__db) {
      @Override
      public String createQuery() {
        // upsell_product has no leading columns, so the shared block fills positions 1 to 37.
        // productId lands at 15 and brandId at 16. There are 37 placeholders.
        return "INSERT OR REPLACE INTO `upsell_product` (`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpsellProduct value) {
        // In this adapter, binding starts straight at the shared block. Every index is 1 less than
        // in search_brand and 3 less than in search_product.
        stmt.bindLong(1, value.getOrderOpeningStatus());
        stmt.bindLong(2, value.getQuantity());
        stmt.bindDouble(3, value.getDisplayPrice());
        stmt.bindDouble(4, value.getDisplayOfferPrice());
        stmt.bindLong(5, value.getShouldUseOfferPrice());
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrandRectLogo());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrencySymbol());
        }
        stmt.bindLong(10, value.getCurrencyPrecision());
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
        stmt.bindDouble(13, value.getPrice());
        stmt.bindDouble(14, value.getOfferPrice());
        stmt.bindLong(15, value.getProductId());
        stmt.bindLong(16, value.getBrandId());
        if (value.getProductName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProductImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSmallDescription());
        }
        stmt.bindLong(20, value.getVegProduct());
        stmt.bindLong(21, value.getFeaturedProduct());
        stmt.bindLong(22, value.getCustomisableProduct());
        stmt.bindLong(23, value.getBackCalculatedTax());
        stmt.bindLong(24, value.getSpiceLevel());
        stmt.bindLong(25, value.getAvailableProduct());
        final String _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp);
        }
        stmt.bindLong(27, value.getBoughtCount());
        stmt.bindDouble(28, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getSequence());
        }
        stmt.bindLong(30, value.getPreparationTime());
        stmt.bindLong(31, value.getZalriRex());
        if (value.getBenefits() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBenefits());
        }
        if (value.getTaxCategory() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getTaxCategory());
        }
        stmt.bindLong(34, value.getCartGroupId());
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
      }
    };
    this.__insertionAdapterOfSimilarProduct = new EntityInsertionAdapter<SimilarProduct>(__db) {
      @Override
      public String createQuery() {
        // similar_product puts parentProductId first and the shared block at 2 to 38. The
        // per-parent delete further down filters on this first column.
        return "INSERT OR REPLACE INTO `similar_product` (`parentProductId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimilarProduct value) {
        // The parent product id is always bound, so every similar product row belongs to exactly
        // one parent.
        stmt.bindLong(1, value.getParentProductId());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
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
        final String _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp);
        }
        stmt.bindLong(28, value.getBoughtCount());
        stmt.bindDouble(29, value.getRating());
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
        if (value.getTaxCategory() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getTaxCategory());
        }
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
    this.__insertionAdapterOfSearchCollection = new EntityInsertionAdapter<SearchCollection>(__db) {
      @Override
      public String createQuery() {
        // search_collection has 12 columns. Unlike the product tables, it stores switchedOff as a
        // nullable value alongside a non-null parentSwitchedOff.
        return "INSERT OR REPLACE INTO `search_collection` (`parentCategoryId`,`collectionId`,`collectionDescription`,`collectionName`,`collectionImage`,`collectionDisplayLogo`,`esScore`,`showCollectionDivider`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`parentSwitchedOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchCollection value) {
        stmt.bindLong(1, value.getParentCategoryId());
        stmt.bindLong(2, value.getCollectionId());
        if (value.getCollectionDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionDescription());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionName());
        }
        if (value.getCollectionImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionImage());
        }
        if (value.getCollectionDisplayLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCollectionDisplayLogo());
        }
        if (value.getEsScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getEsScore());
        }
        // showCollectionDivider is bound directly, without a null check.
        stmt.bindLong(8, value.getShowCollectionDivider());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSwitchOffMsg());
        }
        // switchedOff is nullable in this table. A missing value is stored as NULL rather than as
        // "not switched off".
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSwitchedOff());
        }
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSwitchOffReason());
        }
        // parentSwitchedOff is always bound. It is the last of the 12 placeholders.
        stmt.bindLong(12, value.getParentSwitchedOff());
      }
    };
    this.__insertionAdapterOfSearchCategory = new EntityInsertionAdapter<SearchCategory>(__db) {
      @Override
      public String createQuery() {
        // search_category binds id directly, with no nullif. An id of 0 is stored as 0 and is not
        // swapped for a fresh key the way the share and safety tables do.
        return "INSERT OR REPLACE INTO `search_category` (`id`,`name`,`description`,`backgroundImage`,`icons`,`sequence`,`storeId`,`esScore`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchCategory value) {
        // The category id is written exactly as given. On a clash with an existing id, the whole
        // row is replaced.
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
        if (value.getIcons() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcons());
        }
        stmt.bindLong(6, value.getSequence());
        stmt.bindLong(7, value.getStoreId());
        // esScore is a nullable double. A missing score stays NULL instead of becoming 0.0.
        if (value.getEsScore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getEsScore());
        }
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSwitchOffMsg());
        }
        stmt.bindLong(10, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSwitchOffReason());
        }
      }
    };
    this.__insertionAdapterOfSafetySection = new EntityInsertionAdapter<SafetySection>(__db) {
      @Override
      public String createQuery() {
        // The same nullif(?, 0) rule applies as for the detail share message. An id of 0 inserts a
        // new row, and a non-zero id replaces the row with that id.
        return "INSERT OR REPLACE INTO `eat_sure_safety_section` (`id`,`safetyContent`,`message`,`title`,`redirect`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SafetySection value) {
        stmt.bindLong(1, value.getId());
        // The safety content list is packed into one text column by its converter.
        final String _tmp = __safetySectionTypeConverter.objectListToString(value.getSafetyContent());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The embedded safety message occupies columns 3 to 5. A present object with null fields
        // writes NULL only for those fields.
        final SafetyMessage _tmpSafetyMessage = value.getSafetyMessage();
        if (_tmpSafetyMessage != null) {
          if (_tmpSafetyMessage.getMessage() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpSafetyMessage.getMessage());
          }
          if (_tmpSafetyMessage.getTitle() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSafetyMessage.getTitle());
          }
          if (_tmpSafetyMessage.getRedirect() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpSafetyMessage.getRedirect());
          }
        } else {
          // With no safety message, message, title and redirect are all written as NULL together.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__insertionAdapterOfShare = new EntityInsertionAdapter<Share>(__db) {
      @Override
      public String createQuery() {
        // Here the content columns are named share_content and deep_link. The product detail share
        // table names them shareContent and deeplink instead. The names in this query must match
        // this table, not the getter names.
        return "INSERT OR REPLACE INTO `share_message_eat_sure` (`id`,`shareMessage`,`type`,`share_content`,`deep_link`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Share value) {
        stmt.bindLong(1, value.getId());
        if (value.getShareMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShareMessage());
        }
        // The embedded content spreads over columns 3 to 5. Each of its fields is null-checked
        // separately.
        final Content _tmpContent = value.getContent();
        if (_tmpContent != null) {
          // In this table the content type is nullable and is stored as NULL when absent.
          if (_tmpContent.getType() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmpContent.getType());
          }
          if (_tmpContent.getShare_content() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpContent.getShare_content());
          }
          if (_tmpContent.getDeep_link() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpContent.getDeep_link());
          }
        } else {
          // With no content object, type, share_content and deep_link are all cleared to NULL in
          // the replaced row.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__insertionAdapterOfFreeProduct = new EntityInsertionAdapter<FreeProduct>(__db) {
      @Override
      public String createQuery() {
        // free_product has 42 columns. Five free-item columns come first, then the shared product
        // block at positions 6 to 42.
        return "INSERT OR REPLACE INTO `free_product` (`parentCategoryId`,`singleSelection`,`defaultProduct`,`productLocked`,`productTags`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreeProduct value) {
        // parentCategoryId is always bound and ties the free product to its category.
        stmt.bindLong(1, value.getParentCategoryId());
        // The nullable Boolean is stored as an integer. True becomes 1, false becomes 0, and null
        // stays NULL, so "unset" remains distinct from "false".
        final Integer _tmp;
        if (value.getSingleSelection() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSingleSelection() ? 1 : 0;
        }
        // Only a non-null converted value reaches bindLong. A null goes through bindNull, so the
        // Integer is never unboxed.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getDefaultProduct() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDefaultProduct());
        }
        if (value.getProductLocked() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductLocked());
        }
        // The product tags use the tags converter, while the feature tags at position 31 use the
        // feature tag converter. The two list columns are encoded separately.
        final String _tmp_1 = __tagsTypeConverter.objectListToString(value.getProductTags());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getOrderOpeningStatus());
        stmt.bindLong(7, value.getQuantity());
        stmt.bindDouble(8, value.getDisplayPrice());
        stmt.bindDouble(9, value.getDisplayOfferPrice());
        stmt.bindLong(10, value.getShouldUseOfferPrice());
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandRectLogo());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrencySymbol());
        }
        stmt.bindLong(15, value.getCurrencyPrecision());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDisplayRating());
        }
        stmt.bindDouble(18, value.getPrice());
        stmt.bindDouble(19, value.getOfferPrice());
        stmt.bindLong(20, value.getProductId());
        stmt.bindLong(21, value.getBrandId());
        if (value.getProductName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProductImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSmallDescription());
        }
        stmt.bindLong(25, value.getVegProduct());
        stmt.bindLong(26, value.getFeaturedProduct());
        stmt.bindLong(27, value.getCustomisableProduct());
        stmt.bindLong(28, value.getBackCalculatedTax());
        stmt.bindLong(29, value.getSpiceLevel());
        stmt.bindLong(30, value.getAvailableProduct());
        // These are the feature tags for the free product, in the same shared-block slot as in the
        // other product tables, shifted to position 31 by the five leading columns.
        final String _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        stmt.bindLong(32, value.getBoughtCount());
        stmt.bindDouble(33, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getSequence());
        }
        stmt.bindLong(35, value.getPreparationTime());
        stmt.bindLong(36, value.getZalriRex());
        if (value.getBenefits() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBenefits());
        }
        if (value.getTaxCategory() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getTaxCategory());
        }
        stmt.bindLong(39, value.getCartGroupId());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSwitchOffMsg());
        }
        stmt.bindLong(41, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSwitchOffReason());
        }
      }
    };
    // This adapter has the same column list and binding as the REPLACE adapter above. Any change
    // to free_product has to be made in both.
    this.__insertionAdapterOfFreeProduct_1 = new EntityInsertionAdapter<FreeProduct>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a key or unique clash makes the statement fail with a constraint
        // exception. The existing row stays unchanged, and the failing statement's own change is
        // undone.
        return "INSERT OR ABORT INTO `free_product` (`parentCategoryId`,`singleSelection`,`defaultProduct`,`productLocked`,`productTags`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreeProduct value) {
        // The bind order here must stay identical to the REPLACE adapter, because both target the
        // same 42 placeholders.
        stmt.bindLong(1, value.getParentCategoryId());
        final Integer _tmp;
        if (value.getSingleSelection() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSingleSelection() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getDefaultProduct() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDefaultProduct());
        }
        if (value.getProductLocked() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProductLocked());
        }
        final String _tmp_1 = __tagsTypeConverter.objectListToString(value.getProductTags());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getOrderOpeningStatus());
        stmt.bindLong(7, value.getQuantity());
        stmt.bindDouble(8, value.getDisplayPrice());
        stmt.bindDouble(9, value.getDisplayOfferPrice());
        stmt.bindLong(10, value.getShouldUseOfferPrice());
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandRectLogo());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBrandLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrencySymbol());
        }
        stmt.bindLong(15, value.getCurrencyPrecision());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDisplayRating());
        }
        stmt.bindDouble(18, value.getPrice());
        stmt.bindDouble(19, value.getOfferPrice());
        stmt.bindLong(20, value.getProductId());
        stmt.bindLong(21, value.getBrandId());
        if (value.getProductName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProductImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSmallDescription());
        }
        stmt.bindLong(25, value.getVegProduct());
        stmt.bindLong(26, value.getFeaturedProduct());
        stmt.bindLong(27, value.getCustomisableProduct());
        stmt.bindLong(28, value.getBackCalculatedTax());
        stmt.bindLong(29, value.getSpiceLevel());
        stmt.bindLong(30, value.getAvailableProduct());
        final String _tmp_2 = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        stmt.bindLong(32, value.getBoughtCount());
        stmt.bindDouble(33, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getSequence());
        }
        stmt.bindLong(35, value.getPreparationTime());
        stmt.bindLong(36, value.getZalriRex());
        if (value.getBenefits() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBenefits());
        }
        if (value.getTaxCategory() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getTaxCategory());
        }
        stmt.bindLong(39, value.getCartGroupId());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSwitchOffMsg());
        }
        stmt.bindLong(41, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSwitchOffReason());
        }
      }
    };
    this.__insertionAdapterOfFreeSection = new EntityInsertionAdapter<FreeSection>(__db) {
      @Override
      public String createQuery() {
        // free_section has 16 columns. The two listing positions are stored as converted text at
        // 13 and 14.
        return "INSERT OR REPLACE INTO `free_section` (`sectionTitle`,`sectionSubTitle`,`id`,`parentHomePosition`,`maxSelection`,`unlockedTitle`,`lockedTitle`,`orderPlaceTitle`,`orderPlaceSubtitle`,`unlockedDescription`,`lockedDescription`,`secondaryDescription`,`productListingPosition`,`brandListingPosition`,`tooltip`,`nudge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreeSection value) {
        if (value.getSectionTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSectionTitle());
        }
        if (value.getSectionSubTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionSubTitle());
        }
        // The id is bound directly, with no nullif. An id of 0 is stored as 0.
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getParentHomePosition());
        // maxSelection is nullable. Storing NULL rather than 0 keeps "no limit given" apart from
        // "zero allowed".
        if (value.getMaxSelection() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMaxSelection());
        }
        if (value.getUnlockedTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnlockedTitle());
        }
        if (value.getLockedTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLockedTitle());
        }
        if (value.getOrderPlaceTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderPlaceTitle());
        }
        if (value.getOrderPlaceSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderPlaceSubtitle());
        }
        if (value.getUnlockedDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnlockedDescription());
        }
        if (value.getLockedDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLockedDescription());
        }
        if (value.getSecondaryDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSecondaryDescription());
        }
        // Each listing position is a single object turned into text. A null object or a null
        // conversion is stored as NULL.
        final String _tmp = __freeListingPositionTypeConverter.objectToString(value.getProductListingPosition());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1 = __freeListingPositionTypeConverter.objectToString(value.getBrandListingPosition());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        if (value.getTooltip() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTooltip());
        }
        if (value.getNudge() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNudge());
        }
      }
    };
    this.__insertionAdapterOfFreeCategory = new EntityInsertionAdapter<FreeCategory>(__db) {
      @Override
      public String createQuery() {
        // free_category has 12 columns. The thresholds are doubles and the selection limits are
        // integers, all nullable.
        return "INSERT OR REPLACE INTO `free_category` (`currencySymbol`,`headerTitle`,`headerSubTitle`,`categoryId`,`minThreshold`,`maxThreshold`,`userCategoryType`,`position`,`minSelection`,`maxSelection`,`title`,`categoryTags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreeCategory value) {
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrencySymbol());
        }
        if (value.getHeaderTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeaderTitle());
        }
        if (value.getHeaderSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeaderSubTitle());
        }
        // categoryId is the only numeric column here that is always bound.
        stmt.bindLong(4, value.getCategoryId());
        // A missing threshold stays NULL instead of 0.0. A threshold of 0.0 and "no threshold" are
        // stored differently.
        if (value.getMinThreshold() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getMinThreshold());
        }
        if (value.getMaxThreshold() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getMaxThreshold());
        }
        if (value.getUserCategoryType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUserCategoryType());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPosition());
        }
        if (value.getMinSelection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMinSelection());
        }
        if (value.getMaxSelection() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMaxSelection());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        // The category tags share the tags converter with free_product's productTags.
        final String _tmp = __tagsTypeConverter.objectListToString(value.getCategoryTags());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
      }
    };
    // Update adapter for collection_product. It rewrites every column of one existing row and
    // never inserts.
    this.__updateAdapterOfCollectionProduct = new EntityDeletionOrUpdateAdapter<CollectionProduct>(__db) {
      @Override
      public String createQuery() {
        // The four WHERE columns are bound at 41 to 44, after the 40 SET values, for 44
        // placeholders in all. SET and WHERE both read from the same object, so the key columns
        // are rewritten with their own values. Changing productId in the object does not move a
        // row; it targets a different row or none. OR REPLACE means that if the new values clash
        // with a unique constraint on another row, that other row is deleted.
        return "UPDATE OR REPLACE `collection_product` SET `parentCollectionId` = ?,`parentCollectionName` = ?,`parentCategoryId` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`brandRectLogo` = ?,`brandLogo` = ?,`brandName` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`price` = ?,`offerPrice` = ?,`productId` = ?,`brandId` = ?,`productName` = ?,`productImageUrl` = ?,`smallDescription` = ?,`vegProduct` = ?,`featuredProduct` = ?,`customisableProduct` = ?,`backCalculatedTax` = ?,`spiceLevel` = ?,`availableProduct` = ?,`featureTags` = ?,`boughtCount` = ?,`rating` = ?,`sequence` = ?,`preparationTime` = ?,`zalriRex` = ?,`benefits` = ?,`taxCategory` = ?,`cartGroupId` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ? WHERE `brandId` = ? AND `parentCategoryId` = ? AND `parentCollectionId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionProduct value) {
        // The SET part uses the same order as the insert adapter, positions 1 to 40.
        stmt.bindLong(1, value.getParentCollectionId());
        if (value.getParentCollectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentCollectionName());
        }
        stmt.bindLong(3, value.getParentCategoryId());
        stmt.bindLong(4, value.getOrderOpeningStatus());
        stmt.bindLong(5, value.getQuantity());
        stmt.bindDouble(6, value.getDisplayPrice());
        stmt.bindDouble(7, value.getDisplayOfferPrice());
        stmt.bindLong(8, value.getShouldUseOfferPrice());
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandRectLogo());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrencySymbol());
        }
        stmt.bindLong(13, value.getCurrencyPrecision());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayRating());
        }
        stmt.bindDouble(16, value.getPrice());
        stmt.bindDouble(17, value.getOfferPrice());
        stmt.bindLong(18, value.getProductId());
        stmt.bindLong(19, value.getBrandId());
        if (value.getProductName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSmallDescription());
        }
        stmt.bindLong(23, value.getVegProduct());
        stmt.bindLong(24, value.getFeaturedProduct());
        stmt.bindLong(25, value.getCustomisableProduct());
        stmt.bindLong(26, value.getBackCalculatedTax());
        stmt.bindLong(27, value.getSpiceLevel());
        stmt.bindLong(28, value.getAvailableProduct());
        final String _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp);
        }
        stmt.bindLong(30, value.getBoughtCount());
        stmt.bindDouble(31, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getSequence());
        }
        stmt.bindLong(33, value.getPreparationTime());
        stmt.bindLong(34, value.getZalriRex());
        if (value.getBenefits() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBenefits());
        }
        if (value.getTaxCategory() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getTaxCategory());
        }
        stmt.bindLong(37, value.getCartGroupId());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSwitchOffMsg());
        }
        stmt.bindLong(39, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSwitchOffReason());
        }
        // WHERE binds follow the order of the WHERE clause (brandId, parentCategoryId,
        // parentCollectionId, productId), not the column list. Reordering them matches the wrong
        // row or none.
        stmt.bindLong(41, value.getBrandId());
        stmt.bindLong(42, value.getParentCategoryId());
        stmt.bindLong(43, value.getParentCollectionId());
        stmt.bindLong(44, value.getProductId());
      }
    };
    this.__updateAdapterOfCategoryProduct = new EntityDeletionOrUpdateAdapter<CategoryProduct>(__db) {
      @Override
      public String createQuery() {
        // category_product has 38 SET values plus 3 WHERE keys, for 41 placeholders. The row is
        // matched by parentCategoryId, brandId and productId.
        return "UPDATE OR REPLACE `category_product` SET `parentCategoryId` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`brandRectLogo` = ?,`brandLogo` = ?,`brandName` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`price` = ?,`offerPrice` = ?,`productId` = ?,`brandId` = ?,`productName` = ?,`productImageUrl` = ?,`smallDescription` = ?,`vegProduct` = ?,`featuredProduct` = ?,`customisableProduct` = ?,`backCalculatedTax` = ?,`spiceLevel` = ?,`availableProduct` = ?,`featureTags` = ?,`boughtCount` = ?,`rating` = ?,`sequence` = ?,`preparationTime` = ?,`zalriRex` = ?,`benefits` = ?,`taxCategory` = ?,`cartGroupId` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ? WHERE `parentCategoryId` = ? AND `brandId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryProduct value) {
        stmt.bindLong(1, value.getParentCategoryId());
        stmt.bindLong(2, value.getOrderOpeningStatus());
        stmt.bindLong(3, value.getQuantity());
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
        final String _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp);
        }
        stmt.bindLong(28, value.getBoughtCount());
        stmt.bindDouble(29, value.getRating());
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
        if (value.getTaxCategory() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getTaxCategory());
        }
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
        // The key binds at 39 to 41 follow the WHERE order: parentCategoryId, then brandId, then
        // productId.
        stmt.bindLong(39, value.getParentCategoryId());
        stmt.bindLong(40, value.getBrandId());
        stmt.bindLong(41, value.getProductId());
      }
    };
    this.__updateAdapterOfSearchProduct = new EntityDeletionOrUpdateAdapter<SearchProduct>(__db) {
      @Override
      public String createQuery() {
        // The search_product update uses OR ABORT, not REPLACE. A unique clash raises a constraint
        // exception instead of deleting the other row. Rows are matched on brandId and productId
        // only, with 40 SET values and 2 WHERE keys, 42 in all.
        return "UPDATE OR ABORT `search_product` SET `objectID` = ?,`totalPage` = ?,`totalRecords` = ?,`orderOpeningStatus` = ?,`quantity` = ?,`displayPrice` = ?,`displayOfferPrice` = ?,`shouldUseOfferPrice` = ?,`brandRectLogo` = ?,`brandLogo` = ?,`brandName` = ?,`currencySymbol` = ?,`currencyPrecision` = ?,`displayBoughtCount` = ?,`displayRating` = ?,`price` = ?,`offerPrice` = ?,`productId` = ?,`brandId` = ?,`productName` = ?,`productImageUrl` = ?,`smallDescription` = ?,`vegProduct` = ?,`featuredProduct` = ?,`customisableProduct` = ?,`backCalculatedTax` = ?,`spiceLevel` = ?,`availableProduct` = ?,`featureTags` = ?,`boughtCount` = ?,`rating` = ?,`sequence` = ?,`preparationTime` = ?,`zalriRex` = ?,`benefits` = ?,`taxCategory` = ?,`cartGroupId` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`switchOffReason` = ? WHERE `brandId` = ? AND `productId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchProduct value) {
        // objectID is rewritten on update as well, and a null clears the stored value.
        if (value.getObjectID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectID());
        }
        stmt.bindLong(2, value.getTotalPage());
        stmt.bindLong(3, value.getTotalRecords());
        stmt.bindLong(4, value.getOrderOpeningStatus());
        stmt.bindLong(5, value.getQuantity());
        stmt.bindDouble(6, value.getDisplayPrice());
        stmt.bindDouble(7, value.getDisplayOfferPrice());
        stmt.bindLong(8, value.getShouldUseOfferPrice());
        if (value.getBrandRectLogo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandRectLogo());
        }
        if (value.getBrandLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandLogo());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandName());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrencySymbol());
        }
        stmt.bindLong(13, value.getCurrencyPrecision());
        if (value.getDisplayBoughtCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayBoughtCount());
        }
        if (value.getDisplayRating() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayRating());
        }
        stmt.bindDouble(16, value.getPrice());
        stmt.bindDouble(17, value.getOfferPrice());
        stmt.bindLong(18, value.getProductId());
        stmt.bindLong(19, value.getBrandId());
        if (value.getProductName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getProductName());
        }
        if (value.getProductImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProductImageUrl());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSmallDescription());
        }
        stmt.bindLong(23, value.getVegProduct());
        stmt.bindLong(24, value.getFeaturedProduct());
        stmt.bindLong(25, value.getCustomisableProduct());
        stmt.bindLong(26, value.getBackCalculatedTax());
        stmt.bindLong(27, value.getSpiceLevel());
        stmt.bindLong(28, value.getAvailableProduct());
        final String _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp);
        }
        stmt.bindLong(30, value.getBoughtCount());
        stmt.bindDouble(31, value.getRating());
        if (value.getSequence() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getSequence());
        }
        stmt.bindLong(33, value.getPreparationTime());
        stmt.bindLong(34, value.getZalriRex());
        if (value.getBenefits() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBenefits());
        }
        if (value.getTaxCategory() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getTaxCategory());
        }
        stmt.bindLong(37, value.getCartGroupId());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSwitchOffMsg());
        }
        stmt.bindLong(39, value.getSwitchedOff());
        if (value.getSwitchOffReason() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSwitchOffReason());
        }
        // brandId binds before productId because that is their order in the WHERE clause.
        stmt.bindLong(41, value.getBrandId());
        stmt.bindLong(42, value.getProductId());
      }
    };
    this.__preparedStmtOfDeleteProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every collection_product row is removed, cart quantities
        // included.
        return "DELETE FROM collection_product";
      }
    };
    this.__preparedStmtOfDeleteTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The feature_tag table is only cleared here. No adapter in this class writes to it.
        return "DELETE FROM feature_tag";
      }
    };
    this.__preparedStmtOfRemoveCollectionProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The decrement has no lower bound, so a row at quantity 0 becomes -1. It matches only
        // productId and brandId. A product listed in two collections at quantity 2 each drops to 1
        // in both.
        return "UPDATE collection_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddCollectionProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment uses the same two-column match. Product 7 of brand 3 in collections 10 and
        // 11, at quantity 1 in each, ends at 2 in both. A NULL quantity stays NULL, since NULL + 1
        // is NULL. The placeholder order is productId, then brandId.
        return "UPDATE collection_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddSearchProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The search product increment changes every search_product row with this productId and
        // brandId.
        return "UPDATE search_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddSearchBrandQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // search_brand is matched by productId and brandId, like the product tables, not by
        // objectID.
        return "UPDATE search_brand SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateProductOfferPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so shouldUseOfferPrice is set to the same value on every
        // collection_product row at once.
        return "UPDATE collection_product SET shouldUseOfferPrice = ?";
      }
    };
    this.__preparedStmtOfClearSearchProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All search result rows are dropped, with their quantities. search_meta_data is cleared
        // by a separate statement.
        return "DELETE FROM search_product";
      }
    };
    this.__preparedStmtOfClearSearchMetaData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The metadata is cleared on its own, so clearing search products alone leaves the old
        // totals in place.
        return "DELETE FROM search_meta_data";
      }
    };
    this.__preparedStmtOfClearSearchBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM search_brand";
      }
    };
    this.__preparedStmtOfAddUpsellProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The upsell quantity follows the same productId and brandId match as the other increment
        // statements.
        return "UPDATE upsell_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfClearUpsellProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM upsell_product";
      }
    };
    this.__preparedStmtOfAddSimilarProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE similar_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfAddCategoryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE category_product SET quantity = (quantity + 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfClearSimilarProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM similar_product";
      }
    };
    this.__preparedStmtOfRemoveSimilarProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This decrement has no floor either, and a similar product at 0 goes to -1. It matches
        // across all parent products that list the same productId and brandId.
        return "UPDATE similar_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveCategoryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE category_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveSearchProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE search_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveSearchBrandQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE search_brand SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfRemoveUpsellProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE upsell_product SET quantity = (quantity - 1) WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfClearSearchCollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM search_collection";
      }
    };
    this.__preparedStmtOfClearSearchCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM search_category";
      }
    };
    this.__preparedStmtOfClearSimilarProductsForProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the similar products of one parent are removed. The lists of other parent products
        // stay intact.
        return "DELETE FROM similar_product WHERE parentProductId = ?";
      }
    };
    this.__preparedStmtOfUpdateProductCartGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are cartGroupId, then productId, then brandId. Every row sharing the
        // product and brand receives the same group id.
        return "UPDATE collection_product SET cartGroupId = ? WHERE productId = ? AND brandId = ? ";
      }
    };
    this.__preparedStmtOfUpdateCategoryProductGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE category_product SET cartGroupId = ? WHERE productId = ? AND brandId = ? ";
      }
    };
    this.__preparedStmtOfUpdateSimilarProductGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE similar_product SET cartGroupId = ? WHERE productId = ? AND brandId = ? ";
      }
    };
    this.__preparedStmtOfUpdateCollectionProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This sets an absolute quantity rather than adding or subtracting. All collection rows
        // with this productId and brandId get the same value, so there is no per-collection count.
        return "UPDATE collection_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateSearchProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE search_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateSearchBrandQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE search_brand SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateUpsellProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE upsell_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateSimilarProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE similar_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfUpdateCategoryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE category_product SET quantity = ? WHERE productId = ? AND brandId = ?";
      }
    };
    this.__preparedStmtOfResetCollectionProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // WHERE quantity != 0 skips rows already at 0, and also rows whose quantity is NULL, since
        // NULL != 0 is not true. The changed-row count therefore covers only rows that actually
        // held a non-zero quantity.
        return "UPDATE collection_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetCategoryProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE category_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetSearchBrandQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE search_brand SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetSearchProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resetting search_product quantities keeps the rows themselves. Only the cart counts go
        // back to 0.
        return "UPDATE search_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetUpsellProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE upsell_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfResetSimilarProductQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE similar_product SET quantity = 0 WHERE quantity != 0";
      }
    };
    this.__preparedStmtOfDeleteFreeProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM free_product";
      }
    };
  }

  /**
   * Appends the matching free_product rows to the list stored under each key of _map. Keys with no
   * rows keep whatever list they had, and the map's size and keys are never changed.
   */
  private void __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(
      final LongSparseArray<ArrayList<FreeProduct>> _map) {
    // An empty map would build "IN ()", so it returns without querying.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so larger key sets are split into batches of at
    // most MAX_BIND_PARAMETER_CNT. With Room's 999, 2,100 keys run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FreeProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<FreeProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch holds the same ArrayList instances as _map, so rows found per batch land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A batch is exactly at the cap here, so the recursive call takes the single-query path
          // below.
          __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FreeProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the final partial batch. It is skipped when the key count is an exact
      // multiple of the cap, since that batch was already sent inside the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipfreeProductAscomDoneFaasosLibraryProductmgmtModelFreeFreeProduct(_tmpInnerMap);
      }
      // Every key was handled by the batches, so running the single query as well would add every
      // row twice.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentCategoryId`,`singleSelection`,`defaultProduct`,`productLocked`,`productTags`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason` FROM `free_product` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bound argument per key and no others, so the placeholder count and the bind
    // loop must stay in step.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      // Without the key column no row can be matched, so the lists stay as the caller passed them.
      // The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // This is the same column as the key, looked up again so that it is also copied onto each
      // FreeProduct.
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      final int _cursorIndexOfSingleSelection = CursorUtil.getColumnIndex(_cursor, "singleSelection");
      final int _cursorIndexOfDefaultProduct = CursorUtil.getColumnIndex(_cursor, "defaultProduct");
      final int _cursorIndexOfProductLocked = CursorUtil.getColumnIndex(_cursor, "productLocked");
      final int _cursorIndexOfProductTags = CursorUtil.getColumnIndex(_cursor, "productTags");
      final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndex(_cursor, "orderOpeningStatus");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfshouldUseOfferPrice = CursorUtil.getColumnIndex(_cursor, "shouldUseOfferPrice");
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
      while(_cursor.moveToNext()) {
        // A NULL parent id cannot match any key, so the row is dropped rather than read as 0.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        // The key is read as a long to match the LongSparseArray, while the setter at the top of
        // the mapping takes it as an int.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FreeProduct> _tmpRelation = _map.get(_tmpKey);
        // A row whose parent id is not in the map is ignored.
        if (_tmpRelation != null) {
          final FreeProduct _item_1;
          _item_1 = new FreeProduct();
          // Each column is copied only if the cursor has it. An absent column leaves the
          // FreeProduct's own default in place.
          if (_cursorIndexOfParentCategoryId != -1) {
            _item_1.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          }
          if (_cursorIndexOfSingleSelection != -1) {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSingleSelection)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSingleSelection);
            }
            // NULL stays null, and any non-zero value becomes true, so 2 maps to true and 0 to
            // false.
            _item_1.setSingleSelection(_tmp == null ? null : _tmp != 0);
          }
          if (_cursorIndexOfDefaultProduct != -1) {
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDefaultProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDefaultProduct);
            }
            // This is kept as a nullable Integer rather than a boolean, so NULL, 0 and 1 stay
            // distinct.
            _item_1.setDefaultProduct(_tmp_1);
          }
          if (_cursorIndexOfProductLocked != -1) {
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductLocked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfProductLocked);
            }
            _item_1.setProductLocked(_tmp_2);
          }
          if (_cursorIndexOfProductTags != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfProductTags);
            // Tags are stored as one string and turned into a list by TagsTypeConverter. Any null
            // handling belongs to that converter.
            _item_1.setProductTags(__tagsTypeConverter.stringToObjectList(_tmp_3));
          }
          if (_cursorIndexOfOrderOpeningStatus != -1) {
            _item_1.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          }
          if (_cursorIndexOfQuantity != -1) {
            // Columns like this are read without an isNull check, so a NULL is not passed on as
            // null, unlike the Integer-backed columns.
            _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          }
          if (_cursorIndexOfDisplayPrice != -1) {
            _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          }
          if (_cursorIndexOfDisplayOfferPrice != -1) {
            _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          }
          if (_cursorIndexOfshouldUseOfferPrice != -1) {
            _item_1.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfshouldUseOfferPrice));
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
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFeatureTags);
            // Feature tags use a separate converter from productTags, so changing the stored
            // format of one does not affect the other.
            _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_4));
          }
          if (_cursorIndexOfBoughtCount != -1) {
            // Bought count and preparation time are read as long, and rating as double, so large
            // counts and fractional ratings are not cut to int or float.
            _item_1.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
          }
          if (_cursorIndexOfRating != -1) {
            _item_1.setRating(_cursor.getDouble(_cursorIndexOfRating));
          }
          if (_cursorIndexOfSequence != -1) {
            final Integer _tmp_5;
            // Sequence keeps NULL as null so that "no sequence" is not confused with sequence 0.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmp_5);
          }
          if (_cursorIndexOfPreparationTime != -1) {
            _item_1.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
          }
          if (_cursorIndexOfZalriRex != -1) {
            _item_1.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
          }
          if (_cursorIndexOfBenefits != -1) {
            _item_1.setBenefits(_cursor.getString(_cursorIndexOfBenefits));
          }
          if (_cursorIndexOfTaxCategory != -1) {
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item_1.setTaxCategory(_tmp_6);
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
          // Rows are appended in cursor order. Nothing here sorts them or removes duplicates.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  /**
   * Same batching and matching rules as the free_product loader, but for search_collection rows
   * grouped by parentCategoryId.
   */
  private void __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(
      final LongSparseArray<ArrayList<SearchCollection>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SearchCollection>> _tmpInnerMap = new LongSparseArray<ArrayList<SearchCollection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SearchCollection>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list must match the setters below. A column dropped from this SELECT silently
    // leaves its field at the default.
    _stringBuilder.append("SELECT `parentCategoryId`,`collectionId`,`collectionDescription`,`collectionName`,`collectionImage`,`collectionDisplayLogo`,`esScore`,`showCollectionDivider`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`parentSwitchedOff` FROM `search_collection` WHERE `parentCategoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndex(_cursor, "parentCategoryId");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndex(_cursor, "collectionId");
      final int _cursorIndexOfCollectionDescription = CursorUtil.getColumnIndex(_cursor, "collectionDescription");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndex(_cursor, "collectionName");
      final int _cursorIndexOfCollectionImage = CursorUtil.getColumnIndex(_cursor, "collectionImage");
      final int _cursorIndexOfCollectionDisplayLogo = CursorUtil.getColumnIndex(_cursor, "collectionDisplayLogo");
      final int _cursorIndexOfEsScore = CursorUtil.getColumnIndex(_cursor, "esScore");
      final int _cursorIndexOfShowCollectionDivider = CursorUtil.getColumnIndex(_cursor, "showCollectionDivider");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndex(_cursor, "switchOffReason");
      final int _cursorIndexOfParentSwitchedOff = CursorUtil.getColumnIndex(_cursor, "parentSwitchedOff");
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SearchCollection> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SearchCollection _item_1;
          _item_1 = new SearchCollection();
          if (_cursorIndexOfParentCategoryId != -1) {
            _item_1.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          }
          if (_cursorIndexOfCollectionId != -1) {
            _item_1.setCollectionId(_cursor.getInt(_cursorIndexOfCollectionId));
          }
          if (_cursorIndexOfCollectionDescription != -1) {
            _item_1.setCollectionDescription(_cursor.getString(_cursorIndexOfCollectionDescription));
          }
          if (_cursorIndexOfCollectionName != -1) {
            _item_1.setCollectionName(_cursor.getString(_cursorIndexOfCollectionName));
          }
          if (_cursorIndexOfCollectionImage != -1) {
            _item_1.setCollectionImage(_cursor.getString(_cursorIndexOfCollectionImage));
          }
          if (_cursorIndexOfCollectionDisplayLogo != -1) {
            _item_1.setCollectionDisplayLogo(_cursor.getString(_cursorIndexOfCollectionDisplayLogo));
          }
          if (_cursorIndexOfEsScore != -1) {
            // NULL esScore stays null rather than becoming 0.0.
            final Float _tmp;
            if (_cursor.isNull(_cursorIndexOfEsScore)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getFloat(_cursorIndexOfEsScore);
            }
            _item_1.setEsScore(_tmp);
          }
          if (_cursorIndexOfShowCollectionDivider != -1) {
            _item_1.setShowCollectionDivider(_cursor.getInt(_cursorIndexOfShowCollectionDivider));
          }
          if (_cursorIndexOfSwitchOffMsg != -1) {
            _item_1.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          }
          if (_cursorIndexOfSwitchedOff != -1) {
            // Unlike FreeProduct, a collection's switchedOff keeps NULL as null.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSwitchedOff);
            }
            _item_1.setSwitchedOff(_tmp_1);
          }
          if (_cursorIndexOfSwitchOffReason != -1) {
            _item_1.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
          }
          if (_cursorIndexOfParentSwitchedOff != -1) {
            _item_1.setParentSwitchedOff(_cursor.getInt(_cursorIndexOfParentSwitchedOff));
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void addCategoryProductQuantity(int productId, int quantity) {
    // This throws if called on a thread that is suspending a coroutine transaction, where a
    // blocking transaction here would conflict with it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCategoryProductQuantity.acquire();
    int _argIndex = 1;
    // The binding order must match the placeholders of the shared statement: productId first,
    // quantity second.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    // The update runs in its own transaction, so it either commits whole or is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the update
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released even when the update fails, so the shared statement stays
      // usable.
      __preparedStmtOfAddCategoryProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addCollectionProduct(CollectionProduct collectionProduct) {
    // The insert is wrapped in a transaction that commits only if the adapter returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionProduct.insert(collectionProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCollectionProductQuantity(int productId, int quantity) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as addCategoryProductQuantity, using its own shared statement. Productid goes
    // to parameter 1 and quantity to parameter 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCollectionProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddCollectionProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addCollectionProductShareMessage(DetailShareMessage detailShareMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDetailShareMessage.insert(detailShareMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeCategories(List<FreeCategory> freeCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If one row fails, none of the list is
      // committed.
      __insertionAdapterOfFreeCategory.insert(freeCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeProduct(FreeProduct freeProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the _1 adapter, unlike addFreeProducts. Keep the two apart if their insert
      // statements differ.
      __insertionAdapterOfFreeProduct_1.insert(freeProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeProducts(List<FreeProduct> freeProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted through the plain FreeProduct adapter inside a single transaction.
      __insertionAdapterOfFreeProduct.insert(freeProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addFreeSection(FreeSection categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFreeSection.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProductDetails(ProductDetails productDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductDetails.insert(productDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProductList(List<CollectionProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same body as addProducts. Both insert the list through the CollectionProduct adapter in
      // one transaction.
      __insertionAdapterOfCollectionProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProducts(List<CollectionProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollectionProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSafetyData(SafetySection safetySection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSafetySection.insert(safetySection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSearchBrandQuantity(int productId, int quantity) {
    __db.assertNotSuspendingTransaction();
    // Same pattern as the other quantity updates, with productId bound first and quantity second.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSearchBrandQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void addSearchBrands(List<SearchBrand> searchBrands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All brands go in under one transaction, so a failing row discards the whole batch.
      __insertionAdapterOfSearchBrand.insert(searchBrands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSearchMetaData(SearchMetaData searchMetaData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchMetaData.insert(searchMetaData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public final SharedSQLiteStatement __preparedStmtOfDeleteFreeProducts;

  @Override
  public void addSearchProductQuantity(int productId, int quantity) {
    // Room throws here if this blocking call is made inside a suspending transaction from another
    // thread. Keep calls to this DAO out of coroutine transactions, or run them on the
    // transaction's own thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSearchProductQuantity.acquire();
    // SQLite bind indexes start at 1. productId goes to the first placeholder of the statement's
    // SQL and quantity to the second. Swapping them would update a different row, or none, with no
    // error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    // Binding needs no database access, so it happens before the transaction opens. Only the
    // execute runs inside it.
    __db.beginTransaction();
    try {
      // The affected-row count is ignored. A productId with no matching row changes nothing and
      // does not fail.
      _stmt.executeUpdateDelete();
      // This must run before endTransaction, otherwise endTransaction rolls the update back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally so the cached statement is returned even when the execute
      // throws.
      __preparedStmtOfAddSearchProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addSearchProducts(final List<SearchProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any row fails, none of the list is
      // kept. An empty list inserts nothing and the transaction still commits.
      __insertionAdapterOfSearchProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addShareMessage(final Share share) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single Share row gets the same all-or-nothing handling as the list inserts.
      __insertionAdapterOfShare.insert(share);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addSimilarProductQuantity(int productId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSimilarProductQuantity.acquire();
    int _argIndex = 1;
    // Same order as addSearchProductQuantity: productId at index 1, quantity at index 2.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    __db.beginTransaction();
    try {
      // No matching row means no change and no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addSimilarProducts(final List<SimilarProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All similar products in the list commit together or not at all.
      __insertionAdapterOfSimilarProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addUpsellProductQuantity(int productId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddUpsellProductQuantity.acquire();
    int _argIndex = 1;
    // productId at index 1, quantity at index 2. The order must match the placeholders of the
    // upsell statement.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quantity);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddUpsellProductQuantity.release(_stmt);
    }
  }

  @Override
  public void addUpsellProducts(final List<UpsellProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All upsell products in the list commit together or not at all.
      __insertionAdapterOfUpsellProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSearchBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchBrands.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound, so this clear runs unconditionally. Clearing an already empty table is a
      // no-op, since the row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchBrands.release(_stmt);
    }
  }

  @Override
  public void clearSearchCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchCategories.release(_stmt);
    }
  }

  @Override
  public void clearSearchCollection() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchCollection.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchCollection.release(_stmt);
    }
  }

  @Override
  public void clearSearchMetaData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchMetaData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchMetaData.release(_stmt);
    }
  }

  @Override
  public void clearSearchProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSearchProducts.release(_stmt);
    }
  }

  @Override
  public void clearSimilarProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSimilarProducts.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound, so this clear is not limited to one product.
      // clearSimilarProductsForProductId is the variant that takes a productId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSimilarProducts.release(_stmt);
    }
  }

  @Override
  public void clearSimilarProductsForProductId(int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSimilarProductsForProductId.acquire();
    int _argIndex = 1;
    // Only one placeholder is bound here. Its index must stay 1, matching the statement's single
    // productId parameter.
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSimilarProductsForProductId.release(_stmt);
    }
  }

  @Override
  public void clearUpsellProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUpsellProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUpsellProducts.release(_stmt);
    }
  }

  @Override
  public void deleteFreeProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFreeProducts.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound, so the statement's own SQL decides which rows count as free.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFreeProducts.release(_stmt);
    }
  }

  @Override
  public void deleteProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProducts.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound, so every row the statement's SQL matches is deleted in one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProducts.release(_stmt);
    }
  }

  @Override
  public void deleteTags() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTags.release(_stmt);
    }
  }

  @Override
  public CollectionProduct getCategoryCollectionProduct(int productId, int brandId,
      int categoryId) {
    // categoryId is matched against parentCategoryId. The table has no column by the caller's
    // name.
    final String _sql = "SELECT * FROM collection_product WHERE productId = ? AND brandId = ? AND parentCategoryId = ?";
    // The 3 is the number of placeholders in _sql. It must match the three binds below, or binding
    // index 3 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, brandId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, categoryId);
    // Here the assert follows the binds, unlike in the write methods. Binding touches no database,
    // so either order works.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The null signal means this query cannot be cancelled once started.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // All column indexes are resolved by name once, before any row is read. A column missing
        // from collection_product throws here rather than filling a field with the wrong data.
        final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
        final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
        final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
        final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final CollectionProduct _result;
        // Only the first row is read. If several rows match, which one comes back depends on
        // SQLite's row order, because the SQL has no ORDER BY. With no match, the result is null.
        if(_cursor.moveToFirst()) {
          _result = new CollectionProduct();
          // For SQLite-backed cursors, getInt, getLong and getFloat read a NULL column as 0. So in
          // these fields NULL and 0 look the same, while getString keeps NULL as null.
          _result.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
          _result.setParentCollectionName(_cursor.getString(_cursorIndexOfParentCollectionName));
          _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          _result.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          // Prices are read as float, so they carry only float precision.
          _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _result.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _result.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
          _result.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
          _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
          _result.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _result.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
          _result.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
          _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
          _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _result.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
          _result.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
          _result.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
          _result.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
          _result.setCustomisableProduct(_cursor.getInt(_cursorIndexOfCustomisableProduct));
          _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          _result.setAvailableProduct(_cursor.getInt(_cursorIndexOfAvailableProduct));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
          _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
          // boughtCount and preparationTime are read as long, not int, so values beyond the int
          // range survive.
          _result.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
          _result.setRating(_cursor.getDouble(_cursorIndexOfRating));
          final Integer _tmpSequence;
          // sequence is nullable. Checking isNull first keeps a NULL as null instead of letting
          // getInt turn it into 0.
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          _result.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
          _result.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
          _result.setBenefits(_cursor.getString(_cursorIndexOfBenefits));
          final Integer _tmpTaxCategory;
          // taxCategory follows the same rule: a NULL stays null rather than becoming 0.
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _result.setTaxCategory(_tmpTaxCategory);
          _result.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
          _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          _result.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
        } else {
          _result = null;
        }
        // The transaction is marked successful even though this is a read, so endTransaction
        // commits rather than rolls back. With no writes here, both leave the data unchanged.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the transaction ends. After
        // release, _statement goes back to Room's pool and must not be used again.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs last, also when reading throws, so the transaction is never left open on this
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public CollectionProduct getCollectionProduct(int productId) {
    // Unlike getCategoryCollectionProduct, neither brand nor parent category is filtered. Any row
    // with this productId may be returned.
    final String _sql = "SELECT * FROM collection_product WHERE productId = ? ";
    // The 1 is the number of placeholders in _sql. It must match the single bind below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The null signal means this query cannot be cancelled once started.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // A column missing from collection_product throws while the indexes are resolved, before
        // any field is set.
        final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
        final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
        final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
        final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
        final CollectionProduct _result;
        // Only the first row is read. Where one productId has several rows, the one returned
        // depends on SQLite's row order. With no match, the result is null.
        if(_cursor.moveToFirst()) {
          _result = new CollectionProduct();
          // NULL in the plain int, long and float columns reads as 0, while NULL strings stay
          // null.
          _result.setParentCollectionId(_cursor.getInt(_cursorIndexOfParentCollectionId));
          _result.setParentCollectionName(_cursor.getString(_cursorIndexOfParentCollectionName));
          _result.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
          _result.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _result.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
          _result.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
          _result.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
          _result.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
          _result.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
          _result.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
          _result.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
          _result.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
          _result.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
          _result.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
          _result.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
          _result.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
          _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
          _result.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _result.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
          _result.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
          _result.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
          _result.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
          _result.setCustomisableProduct(_cursor.getInt(_cursorIndexOfCustomisableProduct));
          _result.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
          _result.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
          _result.setAvailableProduct(_cursor.getInt(_cursorIndexOfAvailableProduct));
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
          _result.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
          _result.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
          _result.setRating(_cursor.getDouble(_cursorIndexOfRating));
          final Integer _tmpSequence;
          // sequence is nullable. The isNull check keeps NULL distinct from 0.
          if (_cursor.isNull(_cursorIndexOfSequence)) {
            _tmpSequence = null;
          } else {
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          }
          _result.setSequence(_tmpSequence);
          _result.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
          _result.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
          _result.setBenefits(_cursor.getString(_cursorIndexOfBenefits));
          final Integer _tmpTaxCategory;
          // taxCategory is nullable, checked the same way.
          if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
            _tmpTaxCategory = null;
          } else {
            _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
          }
          _result.setTaxCategory(_tmpTaxCategory);
          _result.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
          _result.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
          _result.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
          _result.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
        } else {
          _result = null;
        }
        // The read-only transaction commits here. Without this call, endTransaction would roll
        // back, which for a read has no effect on data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before endTransaction, also when reading
        // throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shareMessage");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "shareContent");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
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
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headerTitle");
          final int _cursorIndexOfHeaderSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headerSubTitle");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfMinThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "minThreshold");
          final int _cursorIndexOfMaxThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "maxThreshold");
          final int _cursorIndexOfUserCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategoryType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
          final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategoryTags = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTags");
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
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headerTitle");
            final int _cursorIndexOfHeaderSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headerSubTitle");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfMinThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "minThreshold");
            final int _cursorIndexOfMaxThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "maxThreshold");
            final int _cursorIndexOfUserCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategoryType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategoryTags = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTags");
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
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headerTitle");
        final int _cursorIndexOfHeaderSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headerSubTitle");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfMinThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "minThreshold");
        final int _cursorIndexOfMaxThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "maxThreshold");
        final int _cursorIndexOfUserCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategoryType");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
        final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfCategoryTags = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTags");
        // Holds one entry per distinct non-null categoryId found in the first pass. Rows that
        // repeat an id share a single list, and rows with a null id get no entry.
        final LongSparseArray<ArrayList<FreeProduct>> _collectionFreeProducts = new LongSparseArray<ArrayList<FreeProduct>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
            if (_collectionFreeProducts.get(_tmpKey) == null) {
              _collectionFreeProducts.put(_tmpKey, new ArrayList<FreeProduct>());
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
            _tmpFreeProductsCollection = _collectionFreeProducts.get(_tmpKey_1);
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
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headerTitle");
            final int _cursorIndexOfHeaderSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "headerSubTitle");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfMinThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "minThreshold");
            final int _cursorIndexOfMaxThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "maxThreshold");
            final int _cursorIndexOfUserCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategoryType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfMinSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "minSelection");
            final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategoryTags = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTags");
            // One entry per distinct non-null categoryId. Duplicate ids share a list, and a null
            // id adds nothing.
            final LongSparseArray<ArrayList<FreeProduct>> _collectionFreeProducts = new LongSparseArray<ArrayList<FreeProduct>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
                if (_collectionFreeProducts.get(_tmpKey) == null) {
                  _collectionFreeProducts.put(_tmpKey, new ArrayList<FreeProduct>());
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
                _tmpFreeProductsCollection = _collectionFreeProducts.get(_tmpKey_1);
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
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSectionSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionSubTitle");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
      final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
      final int _cursorIndexOfUnlockedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedTitle");
      final int _cursorIndexOfLockedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedTitle");
      final int _cursorIndexOfOrderPlaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPlaceTitle");
      final int _cursorIndexOfOrderPlaceSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPlaceSubtitle");
      final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedDescription");
      final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedDescription");
      final int _cursorIndexOfSecondaryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryDescription");
      final int _cursorIndexOfProductListingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "productListingPosition");
      final int _cursorIndexOfBrandListingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "brandListingPosition");
      final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
      final int _cursorIndexOfNudge = CursorUtil.getColumnIndexOrThrow(_cursor, "nudge");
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

  /**
   * Returns the single free_section row as LiveData, or null while the table is empty.
   */
  @Override
  public LiveData<FreeSection> getFreeSectionLiveData() {
    // Only one row is read. With no ORDER BY, which row that is depends on SQLite's scan order. An
    // empty table makes the LiveData value null.
    final String _sql = "SELECT * FROM free_section LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is re-run whenever free_section changes. False means no transaction is opened
    // around the read, unlike the two methods below.
    return __db.getInvalidationTracker().createLiveData(new String[]{"free_section"}, false, new Callable<FreeSection>() {
      @Override
      public FreeSection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are taken once per run, before the row is read. The SELECT * column order
          // therefore need not match the order of the fields.
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSectionSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionSubTitle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
          final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSelection");
          final int _cursorIndexOfUnlockedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedTitle");
          final int _cursorIndexOfLockedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedTitle");
          final int _cursorIndexOfOrderPlaceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPlaceTitle");
          final int _cursorIndexOfOrderPlaceSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPlaceSubtitle");
          final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedDescription");
          final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedDescription");
          final int _cursorIndexOfSecondaryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryDescription");
          final int _cursorIndexOfProductListingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "productListingPosition");
          final int _cursorIndexOfBrandListingPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "brandListingPosition");
          final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
          final int _cursorIndexOfNudge = CursorUtil.getColumnIndexOrThrow(_cursor, "nudge");
          final FreeSection _result;
          // moveToFirst is false on an empty result, which yields null rather than an empty
          // FreeSection.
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
            _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
            _result.setParentHomePosition(_tmpParentHomePosition);
            final Integer _tmpMaxSelection;
            // getInt cannot return null, so the isNull test is what lets a NULL maxSelection reach
            // the setter as null instead of as a number.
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
            // Both listing position columns hold text that the converter turns into a list. They
            // share one converter instance.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProductListingPosition);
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
          // Closing in finally frees the cursor even when a getter or converter throws. The
          // statement is not released here, since later runs still need it.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected. It cannot be
      // released at the end of call(), because the same statement, with any bound argument, is run
      // again on every invalidation.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every search_product row as LiveData, as an empty list while the table has no rows.
   */
  @Override
  public LiveData<List<SearchProduct>> getNewSearchProducts() {
    // Rows are ordered by SQLite's rowid, so the list follows rowid order rather than any product
    // field such as sequence.
    final String _sql = "SELECT * FROM search_product ORDER BY rowId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // True makes the query run inside its own transaction. The LiveData re-runs whenever
    // search_product changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_product"}, true, new Callable<List<SearchProduct>>() {
      @Override
      public List<SearchProduct> call() throws Exception {
        // The read is wrapped in a transaction because this LiveData was created with
        // inTransaction set to true.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Positions are taken once, before the loop, and reused for every row instead of being
            // looked up again per row.
            final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
            final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
            final int _cursorIndexOfTotalRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecords");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
            final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            // The list is sized to the row count, so it never regrows while filling. An empty
            // table gives an empty list, never null.
            final List<SearchProduct> _result = new ArrayList<SearchProduct>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext alone visits every row,
            // including the first.
            while(_cursor.moveToNext()) {
              final SearchProduct _item;
              _item = new SearchProduct();
              final String _tmpObjectID;
              _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
              _item.setObjectID(_tmpObjectID);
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
              // Prices are read as float. A stored 199.99 comes back as about 199.99000549, the
              // nearest float, so comparisons against decimal literals can fail.
              _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
              _item.setDisplayPrice(_tmpDisplayPrice);
              final float _tmpDisplayOfferPrice;
              _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
              _item.setDisplayOfferPrice(_tmpDisplayOfferPrice);
              // Flag-like fields such as this one stay int, so values other than 0 and 1 pass
              // through unchanged.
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
              final String _tmp;
              // Feature tags are kept as text in one column and expanded to a list by the shared
              // converter.
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
              // boughtCount and preparationTime are read as long, so values above 2147483647 are
              // not cut down here.
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              // sequence is a nullable Integer; the isNull test keeps NULL distinct from 0.
              final Integer _tmpSequence;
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
              // taxCategory is nullable for the same reason: NULL stays null rather than becoming
              // a number.
              final Integer _tmpTaxCategory;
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
            // This is marked successful only after every row has been read. An exception skips
            // this line, and endTransaction then rolls back, which changes nothing for a read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // The outer finally ends the transaction after the inner finally has closed the cursor,
          // so the cursor never outlives its transaction.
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
   * Returns the product joined with its details as LiveData, or null when the join finds no row
   * for productId.
   */
  @Override
  public LiveData<ProductDetailsMapper> getProductDetails(final int productId) {
    // This is an inner join. A product with no collection_product_details row, or an id with no
    // product, yields no row, and the LiveData value becomes null. Only the first joined row is
    // read below; any further rows for the same id are ignored.
    final String _sql = "SELECT * FROM collection_product , collection_product_details WHERE collection_product.productId = collection_product_details.parentProductId AND productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, matching the single ? in the query.
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created. Every re-run after an invalidation
    // queries this same productId, so observing another product needs another call.
    _statement.bindLong(_argIndex, productId);
    // Both joined tables are observed, so a change to either one re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_product","collection_product_details"}, true, new Callable<ProductDetailsMapper>() {
      @Override
      public ProductDetailsMapper call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column position is taken once, before any row is read, and reused for every
            // field below.
            final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
            final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
            final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            // This is the parentProductId column of collection_product_details, read into
            // ProductDetails further down.
            final int _cursorIndexOfParentProductId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
            final int _cursorIndexOfBigDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDescription");
            final int _cursorIndexOfNutritionalInformationList = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionalInformationList");
            final int _cursorIndexOfIngredientsList = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsList");
            final int _cursorIndexOfFacts = CursorUtil.getColumnIndexOrThrow(_cursor, "facts");
            final ProductDetailsMapper _result;
            if(_cursor.moveToFirst()) {
              final CollectionProduct _tmp;
              // The CollectionProduct is built only when at least one of its forty columns is
              // non-null. If every one of them is NULL, the field stays null instead of holding an
              // object full of zeros and nulls. A column added to CollectionProduct has to be
              // added both to this test and to the reads below, or a row holding only that column
              // would come back as null.
              if (! (_cursor.isNull(_cursorIndexOfParentCollectionId) && _cursor.isNull(_cursorIndexOfParentCollectionName) && _cursor.isNull(_cursorIndexOfParentCategoryId) && _cursor.isNull(_cursorIndexOfOrderOpeningStatus) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDisplayPrice) && _cursor.isNull(_cursorIndexOfDisplayOfferPrice) && _cursor.isNull(_cursorIndexOfShouldUseOfferPrice) && _cursor.isNull(_cursorIndexOfBrandRectLogo) && _cursor.isNull(_cursorIndexOfBrandLogo) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfCurrencyPrecision) && _cursor.isNull(_cursorIndexOfDisplayBoughtCount) && _cursor.isNull(_cursorIndexOfDisplayRating) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfOfferPrice) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductImageUrl) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfVegProduct) && _cursor.isNull(_cursorIndexOfFeaturedProduct) && _cursor.isNull(_cursorIndexOfCustomisableProduct) && _cursor.isNull(_cursorIndexOfBackCalculatedTax) && _cursor.isNull(_cursorIndexOfSpiceLevel) && _cursor.isNull(_cursorIndexOfAvailableProduct) && _cursor.isNull(_cursorIndexOfFeatureTags) && _cursor.isNull(_cursorIndexOfBoughtCount) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfPreparationTime) && _cursor.isNull(_cursorIndexOfZalriRex) && _cursor.isNull(_cursorIndexOfBenefits) && _cursor.isNull(_cursorIndexOfTaxCategory) && _cursor.isNull(_cursorIndexOfCartGroupId) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffReason))) {
                _tmp = new CollectionProduct();
                final int _tmpParentCollectionId;
                _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
                _tmp.setParentCollectionId(_tmpParentCollectionId);
                final String _tmpParentCollectionName;
                _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
                _tmp.setParentCollectionName(_tmpParentCollectionName);
                final int _tmpParentCategoryId;
                _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
                _tmp.setParentCategoryId(_tmpParentCategoryId);
                final int _tmpOrderOpeningStatus;
                _tmpOrderOpeningStatus = _cursor.getInt(_cursorIndexOfOrderOpeningStatus);
                _tmp.setOrderOpeningStatus(_tmpOrderOpeningStatus);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _tmp.setQuantity(_tmpQuantity);
                final float _tmpDisplayPrice;
                // The same float reading applies here: 199.99 comes back as about 199.99000549.
                _tmpDisplayPrice = _cursor.getFloat(_cursorIndexOfDisplayPrice);
                _tmp.setDisplayPrice(_tmpDisplayPrice);
                final float _tmpDisplayOfferPrice;
                _tmpDisplayOfferPrice = _cursor.getFloat(_cursorIndexOfDisplayOfferPrice);
                _tmp.setDisplayOfferPrice(_tmpDisplayOfferPrice);
                final int _tmpShouldUseOfferPrice;
                _tmpShouldUseOfferPrice = _cursor.getInt(_cursorIndexOfShouldUseOfferPrice);
                _tmp.setShouldUseOfferPrice(_tmpShouldUseOfferPrice);
                final String _tmpBrandRectLogo;
                _tmpBrandRectLogo = _cursor.getString(_cursorIndexOfBrandRectLogo);
                _tmp.setBrandRectLogo(_tmpBrandRectLogo);
                final String _tmpBrandLogo;
                _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
                _tmp.setBrandLogo(_tmpBrandLogo);
                final String _tmpBrandName;
                _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                _tmp.setBrandName(_tmpBrandName);
                final String _tmpCurrencySymbol;
                _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
                _tmp.setCurrencySymbol(_tmpCurrencySymbol);
                final int _tmpCurrencyPrecision;
                _tmpCurrencyPrecision = _cursor.getInt(_cursorIndexOfCurrencyPrecision);
                _tmp.setCurrencyPrecision(_tmpCurrencyPrecision);
                final String _tmpDisplayBoughtCount;
                _tmpDisplayBoughtCount = _cursor.getString(_cursorIndexOfDisplayBoughtCount);
                _tmp.setDisplayBoughtCount(_tmpDisplayBoughtCount);
                final String _tmpDisplayRating;
                _tmpDisplayRating = _cursor.getString(_cursorIndexOfDisplayRating);
                _tmp.setDisplayRating(_tmpDisplayRating);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                _tmp.setPrice(_tmpPrice);
                final float _tmpOfferPrice;
                _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
                _tmp.setOfferPrice(_tmpOfferPrice);
                final int _tmpProductId;
                _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
                _tmp.setProductId(_tmpProductId);
                final int _tmpBrandId;
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                _tmp.setBrandId(_tmpBrandId);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _tmp.setProductName(_tmpProductName);
                final String _tmpProductImageUrl;
                _tmpProductImageUrl = _cursor.getString(_cursorIndexOfProductImageUrl);
                _tmp.setProductImageUrl(_tmpProductImageUrl);
                final String _tmpSmallDescription;
                _tmpSmallDescription = _cursor.getString(_cursorIndexOfSmallDescription);
                _tmp.setSmallDescription(_tmpSmallDescription);
                final int _tmpVegProduct;
                _tmpVegProduct = _cursor.getInt(_cursorIndexOfVegProduct);
                _tmp.setVegProduct(_tmpVegProduct);
                final int _tmpFeaturedProduct;
                _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                _tmp.setFeaturedProduct(_tmpFeaturedProduct);
                final int _tmpCustomisableProduct;
                _tmpCustomisableProduct = _cursor.getInt(_cursorIndexOfCustomisableProduct);
                _tmp.setCustomisableProduct(_tmpCustomisableProduct);
                final int _tmpBackCalculatedTax;
                _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
                _tmp.setBackCalculatedTax(_tmpBackCalculatedTax);
                final int _tmpSpiceLevel;
                _tmpSpiceLevel = _cursor.getInt(_cursorIndexOfSpiceLevel);
                _tmp.setSpiceLevel(_tmpSpiceLevel);
                final int _tmpAvailableProduct;
                _tmpAvailableProduct = _cursor.getInt(_cursorIndexOfAvailableProduct);
                _tmp.setAvailableProduct(_tmpAvailableProduct);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfFeatureTags);
                _tmp.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_1));
                final long _tmpBoughtCount;
                _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
                _tmp.setBoughtCount(_tmpBoughtCount);
                final double _tmpRating;
                _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                _tmp.setRating(_tmpRating);
                final Integer _tmpSequence;
                // sequence and taxCategory stay nullable inside the object. The other primitive
                // fields have no such check.
                if (_cursor.isNull(_cursorIndexOfSequence)) {
                  _tmpSequence = null;
                } else {
                  _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                }
                _tmp.setSequence(_tmpSequence);
                final long _tmpPreparationTime;
                _tmpPreparationTime = _cursor.getLong(_cursorIndexOfPreparationTime);
                _tmp.setPreparationTime(_tmpPreparationTime);
                final int _tmpZalriRex;
                _tmpZalriRex = _cursor.getInt(_cursorIndexOfZalriRex);
                _tmp.setZalriRex(_tmpZalriRex);
                final String _tmpBenefits;
                _tmpBenefits = _cursor.getString(_cursorIndexOfBenefits);
                _tmp.setBenefits(_tmpBenefits);
                final Integer _tmpTaxCategory;
                if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
                  _tmpTaxCategory = null;
                } else {
                  _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                }
                _tmp.setTaxCategory(_tmpTaxCategory);
                final int _tmpCartGroupId;
                _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
                _tmp.setCartGroupId(_tmpCartGroupId);
                final String _tmpSwitchOffMsg;
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                _tmp.setSwitchOffMsg(_tmpSwitchOffMsg);
                final int _tmpSwitchedOff;
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                _tmp.setSwitchedOff(_tmpSwitchedOff);
                final String _tmpSwitchOffReason;
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
                _tmp.setSwitchOffReason(_tmpSwitchOffReason);
              }  else  {
                _tmp = null;
              }
              final ProductDetails _tmp_2;
              // Same rule for ProductDetails over its five columns. All of them NULL gives null;
              // any one value present gives an object.
              if (! (_cursor.isNull(_cursorIndexOfParentProductId_1) && _cursor.isNull(_cursorIndexOfBigDescription) && _cursor.isNull(_cursorIndexOfNutritionalInformationList) && _cursor.isNull(_cursorIndexOfIngredientsList) && _cursor.isNull(_cursorIndexOfFacts))) {
                _tmp_2 = new ProductDetails();
                final int _tmpParentProductId;
                _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId_1);
                _tmp_2.setParentProductId(_tmpParentProductId);
                final String _tmpBigDescription;
                _tmpBigDescription = _cursor.getString(_cursorIndexOfBigDescription);
                _tmp_2.setBigDescription(_tmpBigDescription);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfNutritionalInformationList);
                // The nutritional and ingredient columns are text that the converters turn into
                // lists. Facts is kept as a plain string.
                _tmp_2.setNutritionalInformationList(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_3));
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfIngredientsList);
                _tmp_2.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_4));
                final String _tmpFacts;
                _tmpFacts = _cursor.getString(_cursorIndexOfFacts);
                _tmp_2.setFacts(_tmpFacts);
              }  else  {
                _tmp_2 = null;
              }
              // A mapper is created whenever a row exists, even if both parts came out null. So
              // callers see a null LiveData value only when the join matched no row at all.
              _result = new ProductDetailsMapper();
              _result.setCollectionProduct(_tmp);
              _result.setProductDetails(_tmp_2);
            } else {
              _result = null;
            }
            // As above, success is marked only after the row is mapped, and the transaction ends
            // after the cursor is closed.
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
  public LiveData<List<CollectionProduct>> getProductList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM collection_product", 0);
    // The second argument is false, so this query runs without a transaction, unlike the search
    // queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"collection_product"}, false, new Callable<List<CollectionProduct>>() {
      // The statement is released back to Room's pool only when this Callable is finalized. It is
      // reused for every re-run of call() while the LiveData lives, so it must not be released
      // inside call().
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CollectionProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. If a column is missing
          // from the table, the query fails here with an exception rather than producing partly
          // filled rows.
          final int _cursorIndexOfParentCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionId");
          final int _cursorIndexOfParentCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCollectionName");
          final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
          final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
          final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
          final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
          final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
          final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
          final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
          final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
          final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
          final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
          final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
          final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
          final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
          final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
          final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
          final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
          final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
          final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
          final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
          final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
          final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
          final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
          final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
          final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
          // Sized to the row count. An empty table gives an empty list, never null.
          final List<CollectionProduct> _result = new ArrayList<CollectionProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CollectionProduct _item;
            _item = new CollectionProduct();
            final int _tmpParentCollectionId;
            _tmpParentCollectionId = _cursor.getInt(_cursorIndexOfParentCollectionId);
            _item.setParentCollectionId(_tmpParentCollectionId);
            final String _tmpParentCollectionName;
            _tmpParentCollectionName = _cursor.getString(_cursorIndexOfParentCollectionName);
            _item.setParentCollectionName(_tmpParentCollectionName);
            final int _tmpParentCategoryId;
            _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
            _item.setParentCategoryId(_tmpParentCategoryId);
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
            // featureTags is stored as a single string column. The converter turns it into the
            // list type the setter takes.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
            _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            // boughtCount and preparationTime are read as long and rating as double. Prices are
            // read as float, so money values carry float precision.
            final long _tmpBoughtCount;
            _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
            _item.setBoughtCount(_tmpBoughtCount);
            final double _tmpRating;
            _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            // sequence and taxCategory are the only fields in this mapping that keep SQL NULL as
            // Java null. Every other numeric column goes through a primitive getter.
            final Integer _tmpSequence;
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
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a column lookup or a setter
          // throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<SafetySection> getSafetyData(final int id) {
    // The single placeholder is bound at index 1, because SQLite argument indexes start at 1. The
    // count passed to acquire must match the number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM eat_sure_safety_section WHERE id=? ", 1);
    int _argIndex = 1;
    // id is bound once, when the LiveData is created. Every re-run of call() queries this same id.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_safety_section"}, false, new Callable<SafetySection>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public SafetySection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSafetyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "safetyContent");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect");
          final SafetySection _result;
          // Only the first matching row is read. When no row has this id, observers receive null
          // rather than an empty section.
          if(_cursor.moveToFirst()) {
            final SafetyMessage _tmpSafetyMessage;
            // The embedded message is null only when message, title and redirect are all null. If
            // any one is set, a SafetyMessage is built and the other two stay null.
            if (! (_cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfRedirect))) {
              _tmpSafetyMessage = new SafetyMessage();
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              _tmpSafetyMessage.setMessage(_tmpMessage);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpSafetyMessage.setTitle(_tmpTitle);
              final String _tmpRedirect;
              _tmpRedirect = _cursor.getString(_cursorIndexOfRedirect);
              _tmpSafetyMessage.setRedirect(_tmpRedirect);
            }  else  {
              _tmpSafetyMessage = null;
            }
            _result = new SafetySection();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            // safetyContent is stored as one string and expanded into a list by the converter.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSafetyContent);
            _result.setSafetyContent(__safetySectionTypeConverter.stringToObjectList(_tmp));
            _result.setSafetyMessage(_tmpSafetyMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when no row matched.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<SearchBrand>> getSearchBrands() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_brand", 0);
    // The second argument is true, so call() opens its own transaction below. All rows are then
    // read as one snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_brand"}, true, new Callable<List<SearchBrand>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchBrand> call() throws Exception {
        // Marked successful only after every row has been mapped. An exception anywhere before 466
        // skips the mark, and endTransaction then closes the transaction without committing.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Brands are read from the same product columns as collection_product, plus objectID,
            // which is kept as a string.
            final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
            final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            // Sized to the row count. An empty search_brand table gives an empty list.
            final List<SearchBrand> _result = new ArrayList<SearchBrand>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchBrand _item;
              _item = new SearchBrand();
              final String _tmpObjectID;
              _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
              _item.setObjectID(_tmpObjectID);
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
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              final Integer _tmpSequence;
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
            // This must come before the return and inside the try. Once the value is returned
            // there is no later point at which to mark the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs in the outer finally.
            _cursor.close();
          }
        } finally {
          // Runs on every path, including exceptions from the query or the mapping. Each
          // beginTransaction must be matched by exactly one endTransaction.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<SearchCategoryMapper>> getSearchCategories() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_category", 0);
    // search_collection is watched along with search_category because each mapper carries that
    // table's rows. A change to either table makes the LiveData run call() again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_collection","search_category"}, true, new Callable<List<SearchCategoryMapper>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchCategoryMapper> call() throws Exception {
        // This read-only transaction covers both passes and the relation fetch. Writes to either
        // table cannot land between reading categories and reading their collections.
        __db.beginTransaction();
        try {
          // The third argument is true only here. This is the one query in this class whose rows
          // are walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfEsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "esScore");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            // Keyed by category id widened to long. An id missing from the map later yields an
            // empty list, not null.
            final LongSparseArray<ArrayList<SearchCollection>> _collectionSearchCollection = new LongSparseArray<ArrayList<SearchCollection>>();
            while(_cursor.moveToNext()) {
              // Only rows with a non-null id get a map entry. Two rows with the same id share one
              // list, because a new list is made only when the key is absent.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<SearchCollection> _tmpSearchCollectionsCollection = _collectionSearchCollection.get(_tmpKey);
                if (_tmpSearchCollectionsCollection == null) {
                  _tmpSearchCollectionsCollection = new ArrayList<SearchCollection>();
                  _collectionSearchCollection.put(_tmpKey, _tmpSearchCollectionsCollection);
                }
              }
            }
            // Rewind to before the first row so the second loop's moveToNext starts at row one.
            // Without it the cursor stays past the last row, the second loop never runs and the
            // result is always empty.
            _cursor.moveToPosition(-1);
            // The map holds one list per category id found in the first pass. The second pass
            // reads from the map as it stands after this call, so this call must stay between the
            // two passes.
            __fetchRelationshipsearchCollectionAscomDoneFaasosLibrarySearchmgmtModelSearchCollection(_collectionSearchCollection);
            // Sized to the total row count. Every row produces one mapper, including rows whose
            // category is null.
            final List<SearchCategoryMapper> _result = new ArrayList<SearchCategoryMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchCategory _tmpSearchCategory;
              // The category is left null only when all eleven columns are null. If even one is
              // non-null, an object is built and the remaining nulls go through the getters below.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfIcons) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfEsScore) && _cursor.isNull(_cursorIndexOfSwitchOffMsg) && _cursor.isNull(_cursorIndexOfSwitchedOff) && _cursor.isNull(_cursorIndexOfSwitchOffReason))) {
                _tmpSearchCategory = new SearchCategory();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpSearchCategory.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpSearchCategory.setName(_tmpName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _tmpSearchCategory.setDescription(_tmpDescription);
                final String _tmpBackgroundImage;
                _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                _tmpSearchCategory.setBackgroundImage(_tmpBackgroundImage);
                final String _tmpIcons;
                _tmpIcons = _cursor.getString(_cursorIndexOfIcons);
                _tmpSearchCategory.setIcons(_tmpIcons);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                _tmpSearchCategory.setSequence(_tmpSequence);
                final int _tmpStoreId;
                _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                _tmpSearchCategory.setStoreId(_tmpStoreId);
                // esScore keeps SQL NULL as a null Float. sequence and storeId above are read as
                // plain ints, so a null there cannot be told apart from a number.
                final Float _tmpEsScore;
                if (_cursor.isNull(_cursorIndexOfEsScore)) {
                  _tmpEsScore = null;
                } else {
                  _tmpEsScore = _cursor.getFloat(_cursorIndexOfEsScore);
                }
                _tmpSearchCategory.setEsScore(_tmpEsScore);
                final String _tmpSwitchOffMsg;
                _tmpSwitchOffMsg = _cursor.getString(_cursorIndexOfSwitchOffMsg);
                _tmpSearchCategory.setSwitchOffMsg(_tmpSwitchOffMsg);
                final int _tmpSwitchedOff;
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
                _tmpSearchCategory.setSwitchedOff(_tmpSwitchedOff);
                final String _tmpSwitchOffReason;
                _tmpSwitchOffReason = _cursor.getString(_cursorIndexOfSwitchOffReason);
                _tmpSearchCategory.setSwitchOffReason(_tmpSwitchOffReason);
              }  else  {
                _tmpSearchCategory = null;
              }
              // Stays null when the row's id is null. The check below replaces it with an empty
              // list.
              ArrayList<SearchCollection> _tmpSearchCollectionsCollection_1 = null;
              // Repeats the null-id check from the first pass. A null key was never inserted, so a
              // lookup here would find nothing.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpSearchCollectionsCollection_1 = _collectionSearchCollection.get(_tmpKey_1);
              }
              final ArrayList<SearchCollection> _tmpSearchCollections;
              // A row whose id is null, or whose id has no entry, gets a fresh empty list.
              // searchCollections on the mapper is therefore never null.
              if (_tmpSearchCollectionsCollection_1 == null) {
                _tmpSearchCollections = new ArrayList<SearchCollection>();
              } else {
                _tmpSearchCollections = _tmpSearchCollectionsCollection_1;
              }
              final SearchCategoryMapper _item;
              _item = new SearchCategoryMapper();
              // May be null per the all-null rule at 521. The mapper is still added, so the result
              // has exactly one entry per row.
              _item.setSearchCategory(_tmpSearchCategory);
              _item.setSearchCollections(_tmpSearchCollections);
              _result.add(_item);
            }
            // Same ordering as in getSearchBrands. Mark success only after the whole list is
            // built, then return.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Always ends the transaction opened at 489, even when mapping throws.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits every search_category row in the order SQLite returns them; there is no ORDER BY. An
   * empty table yields an empty list, never null.
   */
  @Override
  public LiveData<List<SearchCategory>> getSearchCategory() {
    final String _sql = "SELECT * FROM search_category";
    // The 0 passed here is the number of bind arguments. It must equal the count of ? placeholders
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what the observer watches, so it must name every table the SQL reads,
    // or changes to a missing table will never refresh the LiveData. The true flag says call()
    // opens its own transaction, and it must match the beginTransaction inside call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_category"}, true, new Callable<List<SearchCategory>>() {
      // The same statement is reused on every re-run of call(). It goes back to the
      // RoomSQLiteQuery pool only when this callable is collected, so it must never be released
      // inside call().
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchCategory> call() throws Exception {
        // The read runs inside a transaction so that all rows come from one consistent snapshot.
        __db.beginTransaction();
        try {
          // The cursor is used directly instead of being copied first, so it must stay open until
          // the last row has been mapped.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are resolved once per run, not once per row. getColumnIndexOrThrow
            // fails at the first query if the table has no column of that name, instead of quietly
            // reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfEsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "esScore");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            // getCount() only presizes the list. Rows are still added one at a time as the cursor
            // advances.
            final List<SearchCategory> _result = new ArrayList<SearchCategory>(_cursor.getCount());
            // moveToNext() starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while(_cursor.moveToNext()) {
              final SearchCategory _item;
              _item = new SearchCategory();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmpBackgroundImage;
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
              _item.setBackgroundImage(_tmpBackgroundImage);
              final String _tmpIcons;
              _tmpIcons = _cursor.getString(_cursorIndexOfIcons);
              _item.setIcons(_tmpIcons);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.setSequence(_tmpSequence);
              final int _tmpStoreId;
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              _item.setStoreId(_tmpStoreId);
              // esScore is a boxed Float. Checking isNull keeps a NULL column as null instead of
              // reading it as 0.
              final Float _tmpEsScore;
              if (_cursor.isNull(_cursorIndexOfEsScore)) {
                _tmpEsScore = null;
              } else {
                _tmpEsScore = _cursor.getFloat(_cursorIndexOfEsScore);
              }
              _item.setEsScore(_tmpEsScore);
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
            // The transaction is marked successful only after every row has been mapped. If any
            // getter throws, endTransaction ends it as failed and the exception reaches the
            // LiveData computation.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, so it is always closed before the
            // transaction ends, on both the normal and the exception path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits all search_meta_data rows with no ordering. Callers that expect a single row must pick
   * one themselves.
   */
  @Override
  public LiveData<List<SearchMetaData>> getSearchMetaData() {
    final String _sql = "SELECT * FROM search_meta_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_meta_data"}, true, new Callable<List<SearchMetaData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchMetaData> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
            final int _cursorIndexOfTotalRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecords");
            final int _cursorIndexOfProductsQueryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productsQueryId");
            final List<SearchMetaData> _result = new ArrayList<SearchMetaData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchMetaData _item;
              _item = new SearchMetaData();
              // totalPages and totalRecords are boxed Integers here, so a NULL column stays null.
              // In the search_product query the same kind of values use primitive ints and read
              // NULL as the cursor's default.
              final Integer _tmpTotalPages;
              if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                _tmpTotalPages = null;
              } else {
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
              }
              _item.setTotalPages(_tmpTotalPages);
              final Integer _tmpTotalRecords;
              if (_cursor.isNull(_cursorIndexOfTotalRecords)) {
                _tmpTotalRecords = null;
              } else {
                _tmpTotalRecords = _cursor.getInt(_cursorIndexOfTotalRecords);
              }
              _item.setTotalRecords(_tmpTotalRecords);
              final String _tmpProductsQueryId;
              _tmpProductsQueryId = _cursor.getString(_cursorIndexOfProductsQueryId);
              _item.setProductsQueryId(_tmpProductsQueryId);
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
   * Emits search_product rows sorted by sequence ascending. sequence is nullable, and SQLite sorts
   * NULL before any number, so rows with sequence NULL, 1 and 5 come back as NULL, 1, 5.
   */
  @Override
  public LiveData<List<SearchProduct>> getSearchProducts() {
    // Changing this ORDER BY changes the display order for every observer of this LiveData.
    final String _sql = "SELECT * FROM search_product ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_product"}, true, new Callable<List<SearchProduct>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SearchProduct> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
            final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
            final int _cursorIndexOfTotalRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecords");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
            final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final List<SearchProduct> _result = new ArrayList<SearchProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SearchProduct _item;
              _item = new SearchProduct();
              final String _tmpObjectID;
              _tmpObjectID = _cursor.getString(_cursorIndexOfObjectID);
              _item.setObjectID(_tmpObjectID);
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
              // Price columns are read with getFloat, so the stored value is narrowed to float
              // precision before it reaches the model.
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
              // Flags such as vegProduct, featuredProduct and switchedOff are stored as ints. A
              // NULL in any of these primitive columns reads as the cursor's default, not null.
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
              // featureTags is stored as one text column. The converter rebuilds the list, and
              // whatever it returns for a NULL or empty string is what the model receives.
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
              // boughtCount and preparationTime are read as long and rating as double, so these
              // keep more range and precision than the int and float fields around them.
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              // sequence and taxCategory are the only nullable numbers in this row. Checking
              // isNull keeps "not set" distinct from 0.
              final Integer _tmpSequence;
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
   * Emits the share_message_eat_sure row with the given id, or null when there is no such row.
   */
  @Override
  public LiveData<Share> getShareMessage(final int id) {
    // The single ? is filled by bindLong below. Placeholder positions start at 1, not 0.
    final String _sql = "SELECT * FROM share_message_eat_sure WHERE id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when this method is called. Every re-run of the LiveData queries the
    // same id, so a different id needs a new call.
    _statement.bindLong(_argIndex, id);
    // false means call() runs without its own transaction. The single-row read below matches that,
    // with no beginTransaction or setTransactionSuccessful.
    return __db.getInvalidationTracker().createLiveData(new String[]{"share_message_eat_sure"}, false, new Callable<Share>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Share call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shareMessage");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "share_content");
          final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_link");
          final Share _result;
          // Only the first row is read. If several rows ever matched the id, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final Content _tmpContent;
            // The nested Content is null only when all three of its columns are NULL. If any one
            // of them has a value, a Content is built, and the remaining fields may still be null.
            if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfShareContent) && _cursor.isNull(_cursorIndexOfDeepLink)) {
              _tmpContent = null;
            } else {
              _tmpContent = new Content();
              // type is a boxed Integer, so a NULL column stays null inside a non-null Content.
              final Integer _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
              _tmpContent.setType(_tmpType);
              final String _tmpShare_content;
              _tmpShare_content = _cursor.getString(_cursorIndexOfShareContent);
              _tmpContent.setShare_content(_tmpShare_content);
              final String _tmpDeep_link;
              _tmpDeep_link = _cursor.getString(_cursorIndexOfDeepLink);
              _tmpContent.setDeep_link(_tmpDeep_link);
            }
            // The Share is created only after its Content has been resolved. Its id and message
            // come from the same row.
            _result = new Share();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpShareMessage;
            _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
            _result.setShareMessage(_tmpShareMessage);
            _result.setContent(_tmpContent);
          } else {
            // No matching row gives null, not an empty Share, so observers must handle a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the similar_product rows for one parent product, with the highest productId first. A
   * parent with no rows yields an empty list.
   */
  @Override
  public LiveData<List<SimilarProduct>> getSimilarProducts(final int parentProductId) {
    // productId DESC orders the list. For example, rows with productId 12, 7 and 30 come back as
    // 30, 12, 7. Rows that share a productId have no defined order between them.
    final String _sql = "SELECT * FROM similar_product WHERE parentProductId = ? ORDER BY productId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parentProductId is widened to a long for binding. It is fixed for the lifetime of
    // the returned LiveData.
    _statement.bindLong(_argIndex, parentProductId);
    // Only similar_product is watched. Changes to other tables do not re-run this query, even if
    // the stored rows were copied from them.
    return __db.getInvalidationTracker().createLiveData(new String[]{"similar_product"}, true, new Callable<List<SimilarProduct>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<SimilarProduct> call() throws Exception {
        // As in the other list queries, the transaction gives one consistent snapshot of the
        // parent's rows while they are read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProductId");
            final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
            final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
            final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
            final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
            final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
            final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
            final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
            final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
            final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
            final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
            final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
            final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
            final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
            final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
            final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
            final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
            final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
            final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
            final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
            final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
            final List<SimilarProduct> _result = new ArrayList<SimilarProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SimilarProduct _item;
              _item = new SimilarProduct();
              // parentProductId is read back from each row, so every item carries the id it was
              // filtered by.
              final int _tmpParentProductId;
              _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
              _item.setParentProductId(_tmpParentProductId);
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
              // The same converter as the search query parses featureTags here, so both lists hold
              // feature tags in the same form.
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
              _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
              final long _tmpBoughtCount;
              _tmpBoughtCount = _cursor.getLong(_cursorIndexOfBoughtCount);
              _item.setBoughtCount(_tmpBoughtCount);
              final double _tmpRating;
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
              _item.setRating(_tmpRating);
              // A NULL sequence stays null. Ordering here uses productId, not sequence.
              final Integer _tmpSequence;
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
            // This is reached only after the whole cursor has been read. An exception while
            // mapping any row leaves the transaction unmarked, so it ends as failed.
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

  @Override
  public LiveData<List<UpsellProduct>> getUpsellProducts() {
    final String _sql = "SELECT * FROM upsell_product";
    // The query has no bind arguments, which is why the count is 0. It is reused for every rerun
    // during the LiveData's lifetime, so it is not released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the upsell_product table. Any write to that table reruns call()
    // and emits a freshly built list. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"upsell_product"}, false, new Callable<List<UpsellProduct>>() {
      @Override
      public List<UpsellProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop, so the
          // physical column order behind SELECT * does not affect the mapping.
          final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
          final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
          final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
          final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
          final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
          final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
          final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
          final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
          final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
          final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
          final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
          final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
          final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
          final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
          final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
          final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
          final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
          final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
          final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
          final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
          final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
          final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
          final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<UpsellProduct> _result = new ArrayList<UpsellProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UpsellProduct _item;
            _item = new UpsellProduct();
            _item.setOrderOpeningStatus(_cursor.getInt(_cursorIndexOfOrderOpeningStatus));
            _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _item.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            _item.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            _item.setShouldUseOfferPrice(_cursor.getInt(_cursorIndexOfShouldUseOfferPrice));
            _item.setBrandRectLogo(_cursor.getString(_cursorIndexOfBrandRectLogo));
            _item.setBrandLogo(_cursor.getString(_cursorIndexOfBrandLogo));
            _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
            _item.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            _item.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            _item.setDisplayBoughtCount(_cursor.getString(_cursorIndexOfDisplayBoughtCount));
            _item.setDisplayRating(_cursor.getString(_cursorIndexOfDisplayRating));
            _item.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            _item.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
            _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
            _item.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            _item.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
            _item.setVegProduct(_cursor.getInt(_cursorIndexOfVegProduct));
            _item.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            _item.setCustomisableProduct(_cursor.getInt(_cursorIndexOfCustomisableProduct));
            _item.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            _item.setSpiceLevel(_cursor.getInt(_cursorIndexOfSpiceLevel));
            _item.setAvailableProduct(_cursor.getInt(_cursorIndexOfAvailableProduct));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfFeatureTags);
            // featureTags is stored as one string column and turned into a list by the converter
            // instance this DAO holds.
            _item.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            _item.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
            _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
            final Integer _tmp_1;
            // sequence is nullable. A SQL NULL stays null here rather than being read as a number.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmp_1);
            _item.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            _item.setZalriRex(_cursor.getInt(_cursorIndexOfZalriRex));
            _item.setBenefits(_cursor.getString(_cursorIndexOfBenefits));
            final Integer _tmp_2;
            // taxCategory is nullable in the same way as sequence and keeps NULL as null.
            if (_cursor.isNull(_cursorIndexOfTaxCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTaxCategory);
            }
            _item.setTaxCategory(_tmp_2);
            _item.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            _item.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            _item.setSwitchedOff(_cursor.getInt(_cursorIndexOfSwitchedOff));
            _item.setSwitchOffReason(_cursor.getString(_cursorIndexOfSwitchOffReason));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in the finally, so a setter or the converter throwing mid-row
          // does not leave it open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is returned to Room only when this Callable is finalized, because every
        // invalidation reruns call() against the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public void removeCategoryProductQuantity(int productId, int cartGroupId) {
    // This is Room's check that the blocking call is not made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCategoryProductQuantity.acquire();
    int _argIndex = 1;
    // productId fills placeholder 1 and cartGroupId fills 2. Each int widens to long without loss.
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    // The arguments are bound before the transaction opens. The write is kept only if
    // setTransactionSuccessful is reached; if the update throws, endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded. When no row matches productId and cartGroupId,
      // nothing changes and the caller is not told.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released inside the finally, after endTransaction, so the shared
      // statement is returned even when the update throws. If the release were skipped, the
      // statement would stay held and later acquire calls would compile a fresh one each time.
      __preparedStmtOfRemoveCategoryProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeCollectionProductQuantity(int productId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCollectionProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCollectionProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeSearchBrandQuantity(int brandId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSearchBrandQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, brandId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void removeSearchProductQuantity(int productId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSearchProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSearchProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeSimilarProductQuantity(int productId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSimilarProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void removeUpsellProductQuantity(int productId, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUpsellProductQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveUpsellProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetCategoryProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCategoryProductQuantity.acquire();
    // Nothing is bound here, so the reset touches whichever rows the prepared SQL selects,
    // independent of any product or cart group.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCategoryProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetCollectionProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCollectionProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCollectionProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSearchBrandQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSearchBrandQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSearchProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSearchProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSearchProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetSimilarProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSimilarProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void resetUpsellProductQuantity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetUpsellProductQuantity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetUpsellProductQuantity.release(_stmt);
    }
  }

  @Override
  public void saveSearchCategories(List<SearchCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All categories are inserted inside one transaction, so a failed insert discards the whole
      // batch. An empty list commits nothing.
      __insertionAdapterOfSearchCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSearchCollections(List<SearchCollection> collections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The collections are inserted all-or-nothing in the same way as saveSearchCategories.
      __insertionAdapterOfSearchCollection.insert(collections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategoryProductGroupId(int groupId, int id, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryProductGroupId.acquire();
    int _argIndex = 1;
    // Values are bound in the placeholder order of the prepared SQL, not the parameter order:
    // cartGroupId fills placeholder 1, groupId fills 2 and id fills 3. If either side is
    // reordered, the statement silently targets other rows or writes the wrong value, and no error
    // is raised.
    _stmt.bindLong(_argIndex, cartGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategoryProductGroupId.release(_stmt);
    }
  }

  @Override
  public void updateCategoryProductQuantity(int productId, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategoryProductQuantity.acquire();
    int _argIndex = 1;
    // quantity is the last parameter but fills placeholder 1, ahead of productId (2) and
    // cartGroupId (3). For example, updateCategoryProductQuantity(12, 3, 2) binds 2, 12, 3 in that
    // order. The prepared SQL dictates this order.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategoryProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateCategoryProducts(List<CategoryProduct> categoryProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each entity in the list by its primary key inside this single
      // transaction. A failure rolls back the whole batch, and an entity with no matching row
      // changes nothing.
      __updateAdapterOfCategoryProduct.handleMultiple(categoryProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCollectionProductQuantity(int productId, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCollectionProductQuantity.acquire();
    int _argIndex = 1;
    // quantity is bound first, then productId and cartGroupId, following the placeholder order of
    // the prepared SQL.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCollectionProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateCollectionProducts(List<CollectionProduct> collectionProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update is all-or-nothing and matched by primary key, as in updateCategoryProducts.
      __updateAdapterOfCollectionProduct.handleMultiple(collectionProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProductCartGroupId(int groupId, int id, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductCartGroupId.acquire();
    int _argIndex = 1;
    // The binding order matches updateCategoryProductGroupId: cartGroupId first, then groupId,
    // then id.
    _stmt.bindLong(_argIndex, cartGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProductCartGroupId.release(_stmt);
    }
  }

  @Override
  public void updateProductOfferPrice(int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductOfferPrice.acquire();
    int _argIndex = 1;
    // Only cartGroupId is bound. Which rows change, and how their offer price is set, is decided
    // entirely by the prepared SQL.
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProductOfferPrice.release(_stmt);
    }
  }

  @Override
  public void updateSearchBrandQuantity(int id, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchBrandQuantity.acquire();
    int _argIndex = 1;
    // quantity is bound first; the brand id, not a product id, fills placeholder 2 and cartGroupId
    // fills placeholder 3.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSearchBrandQuantity.release(_stmt);
    }
  }

  @Override
  public void updateSearchProductQuantity(int productId, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSearchProductQuantity.acquire();
    int _argIndex = 1;
    // quantity is bound first, then productId and cartGroupId, following the placeholder order of
    // the prepared SQL.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSearchProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateSearchProducts(List<SearchProduct> searchProductList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update is all-or-nothing and matched by primary key, as in updateCategoryProducts.
      __updateAdapterOfSearchProduct.handleMultiple(searchProductList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSimilarProductGroupId(int groupId, int id, int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSimilarProductGroupId.acquire();
    int _argIndex = 1;
    // The binding order matches updateCategoryProductGroupId: cartGroupId first, then groupId,
    // then id.
    _stmt.bindLong(_argIndex, cartGroupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSimilarProductGroupId.release(_stmt);
    }
  }

  @Override
  public void updateSimilarProductQuantity(int productId, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSimilarProductQuantity.acquire();
    int _argIndex = 1;
    // quantity is bound first, then productId and cartGroupId, following the placeholder order of
    // the prepared SQL.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSimilarProductQuantity.release(_stmt);
    }
  }

  @Override
  public void updateUpsellProductQuantity(int productId, int cartGroupId, int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpsellProductQuantity.acquire();
    int _argIndex = 1;
    // quantity is bound first, then productId and cartGroupId, following the placeholder order of
    // the prepared SQL.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUpsellProductQuantity.release(_stmt);
    }
  }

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
        final int _cursorIndexOfObjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "objectID");
        final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
        final int _cursorIndexOfTotalRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRecords");
        final int _cursorIndexOfOrderOpeningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOpeningStatus");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrice");
        final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOfferPrice");
        final int _cursorIndexOfShouldUseOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUseOfferPrice");
        final int _cursorIndexOfBrandRectLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandRectLogo");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyPrecision");
        final int _cursorIndexOfDisplayBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displayBoughtCount");
        final int _cursorIndexOfDisplayRating = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRating");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "offerPrice");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "productImageUrl");
        final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
        final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "vegProduct");
        final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "featuredProduct");
        final int _cursorIndexOfCustomisableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "customisableProduct");
        final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndexOrThrow(_cursor, "backCalculatedTax");
        final int _cursorIndexOfSpiceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "spiceLevel");
        final int _cursorIndexOfAvailableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "availableProduct");
        final int _cursorIndexOfFeatureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTags");
        final int _cursorIndexOfBoughtCount = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtCount");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "preparationTime");
        final int _cursorIndexOfZalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRex");
        final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
        final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taxCategory");
        final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartGroupId");
        final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffMsg");
        final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndexOrThrow(_cursor, "switchedOff");
        final int _cursorIndexOfSwitchOffReason = CursorUtil.getColumnIndexOrThrow(_cursor, "switchOffReason");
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
  }}
