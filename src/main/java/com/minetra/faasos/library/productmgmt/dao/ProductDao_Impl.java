package com.minetra.faasos.library.productmgmt.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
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
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCategory;
import com.minetra.faasos.library.searchmgmt.model.SearchCollection;
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;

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
}
