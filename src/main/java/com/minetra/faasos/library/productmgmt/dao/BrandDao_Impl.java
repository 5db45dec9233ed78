package com.minetra.faasos.library.productmgmt.dao;
import androidx.room.RoomDatabase;
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem;
import com.minetra.faasos.library.productmgmt.model.collections.Collection;
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner;
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.format.ExperimentMetaData;
import com.minetra.faasos.library.productmgmt.model.format.FormatHome;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.ZalriRexData;
import com.minetra.faasos.library.productmgmt.typeconverters.BannerTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.BrandDiscountInfoTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;
import f.v.b;
import f.v.c;
import f.v.p_2;
import f.y.a.f_2;

/**
 * Binds entity fields to positional SQL parameters for the format, collection, brand, tax,
 * experiment, category and banner tables, and holds fixed whole-table delete statements. Every
 * bind index is 1-based and must follow the column order in the matching createQuery text. Adding,
 * removing or reordering a column means changing both the SQL and the bind calls.
 */
public final class BrandDao_Impl implements BrandDao {
  public final RoomDatabase __db;

  /**
   * The converter fields are initialised before the constructor body runs, so they already exist
   * when the anonymous binders below read them through the outer instance.
   */
  public final BannerTypeConverter __bannerTypeConverter = new BannerTypeConverter();

  public final BrandDiscountInfoTypeConverter __brandDiscountInfoTypeConverter = new BrandDiscountInfoTypeConverter();

  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();

  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  public final c<FormatHome> __insertionAdapterOfFormatHome;

  public final c<Collection> __insertionAdapterOfCollection;

  public final c<CollectionMenuItem> __insertionAdapterOfCollectionMenuItem;

  public final c<Brand> __insertionAdapterOfBrand;

  public final c<BrandTaxValue> __insertionAdapterOfBrandTaxValue;

  public final c<ABTestDetails> __insertionAdapterOfABTestDetails;

  public final c<Category> __insertionAdapterOfCategory;

  public final c<CategoryProduct> __insertionAdapterOfCategoryProduct;

  public final c<CategoryFromId> __insertionAdapterOfCategoryFromId;

  public final c<BrandBanner> __insertionAdapterOfBrandBanner;

  public final b<Brand> __updateAdapterOfBrand;

  public final p_2 __preparedStmtOfDeleteFormat;

  public final p_2 __preparedStmtOfDeleteCollections;

  public final p_2 __preparedStmtOfDeleteCollectionMenus;

  public final p_2 __preparedStmtOfDeleteBrandTaxes;

  public final p_2 __preparedStmtOfDeleteABTestDetails;

  public final p_2 __preparedStmtOfDeleteBrands;

  public final p_2 __preparedStmtOfDeleteCategories;

  public final p_2 __preparedStmtOfDeleteCategoryProducts;

  public final p_2 __preparedStmtOfDeleteCategoryCombos;

  /**
   * All statement holders are created here against the one database passed in and kept for the
   * life of this object. Nothing here checks for a null database.
   */
  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormatHome = new c<FormatHome>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose key or unique column clashes with an existing row
        // replaces that row entirely. Columns not listed here do not keep their old values.
        return "INSERT OR REPLACE INTO `format_home` (`formatHomeDbId`,`banners`,`categoryItemCount`,`dynamicBannerItemCount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, FormatHome value) {
        // A null formatHomeDbId goes in as SQL NULL rather than failing. What the table then does
        // with a NULL key depends on its schema.
        if (value.getFormatHomeDbId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFormatHomeDbId());
        }
        final String _tmp;
        // The banner list is stored as one text column. If the converter returns null, the column
        // is bound NULL instead of calling bindString with null.
        _tmp = __bannerTypeConverter.objectListToString(value.getBanners());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCategoryItemCount());
        stmt.bindLong(4, value.getDynamicBannerItemCount());
      }
    };
    this.__insertionAdapterOfCollection = new c<Collection>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns need eleven placeholders. The boxed fields below are each bound NULL when
        // null, while parentCategoryId and collectionId are always bound as numbers.
        return "INSERT OR REPLACE INTO `collections` (`parentCategoryId`,`collectionId`,`collectionName`,`collectionImageUrl`,`sequence`,`eliteCollection`,`smallDescription`,`switchOffMsg`,`switchedOff`,`parentSwitchedOff`,`parentSwitchOffMsg`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, Collection value) {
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
    this.__insertionAdapterOfCollectionMenuItem = new c<CollectionMenuItem>(__db) {
      @Override
      public String createQuery() {
        // The column `index` is backtick-quoted because INDEX is an SQL keyword. Removing the
        // quotes would make the statement fail to prepare.
        return "INSERT OR REPLACE INTO `collection_menu` (`collectionIndexDbId`,`collectionId`,`parentCategoryId`,`parentCategoryName`,`collectionName`,`productCount`,`index`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, CollectionMenuItem value) {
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
    this.__insertionAdapterOfBrand = new c<Brand>(__db) {
      @Override
      public String createQuery() {
        // The 24 columns split into 16 brand columns and 8 columns that come from the nested
        // ZalriRexData object. The update statement below lists the same 24 columns in the same
        // order.
        return "INSERT OR REPLACE INTO `collection_brand` (`brandId`,`clientSourceId`,`parentStoreId`,`sequence`,`brandName`,`inclusiveMrp`,`brandOpened`,`description`,`backgroundUrl`,`logo`,`rectangleLogo`,`backgroundUrlLarge`,`discountInfo`,`parentHomePosition`,`switchOffMsg`,`switchedOff`,`forwardMultiplier`,`minimumZalriRexForBrand`,`reverseMultiplier`,`shouldShowZalriRex`,`haveEnoughZalriRex`,`zalriRexDiscount`,`customerZalriRex`,`zalriRexEnabledForBrand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, Brand value) {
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
        // Discount info is stored as converter-produced text. A null result leaves column 13 NULL.
        _tmp = __brandDiscountInfoTypeConverter.objectListToString(value.getDiscountInfo());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // parentHomePosition is bound with bindLong and no null check, unlike the boxed fields
        // around it.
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
        // The getter is read once into a local, so the null check and all eight reads use the same
        // object.
        final ZalriRexData _tmpZalriRexData;
        _tmpZalriRexData = value.getZalriRexData();
        if (_tmpZalriRexData != null) {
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
    this.__insertionAdapterOfBrandTaxValue = new c<BrandTaxValue>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before insert, so 0 never reaches the id column
        // as a literal. Any other id, such as 7, is inserted as 7 and replaces an existing row
        // with that key.
        return "INSERT OR REPLACE INTO `brand_tax` (`id`,`value`,`tax_category`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(f_2 stmt, BrandTaxValue value) {
        // The raw id is bound here even when it is 0; the SQL text does the 0-to-NULL step.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getValue());
        if (value.getTax_category() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTax_category());
        }
      }
    };
    this.__insertionAdapterOfABTestDetails = new c<ABTestDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ab_test_details` (`experimentId`,`experimentName`,`variantId`,`variantName`,`searchAlgoliaVariant`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, ABTestDetails value) {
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
        // Column 5 is NULL in two cases: when there is no ExperimentMetaData, and when its
        // searchAlgoliaVariant is null. Both cases look the same in the table.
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
    this.__insertionAdapterOfCategory = new c<Category>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns, three of them lists turned into text by converters: icons, openingHours
        // and others bound plainly. product_count_to_display keeps its underscored name in both
        // the column and the getter.
        return "INSERT OR REPLACE INTO `category` (`id`,`name`,`description`,`backgroundImage`,`icons`,`sequence`,`openedCategory`,`openingHours`,`featuredCategory`,`product_count_to_display`,`totalProductCount`,`parentHomePosition`,`heroImage`,`switchOffMsg`,`switchedOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, Category value) {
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
        // The icon list and the opening-hours list each go through their own converter. A null
        // result from either one becomes a NULL column.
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
        // openedCategory and featuredCategory are bound with bindLong and no null check, unlike
        // the boxed sequence and count fields.
        stmt.bindLong(7, value.getOpenedCategory());
        final String _tmp_1;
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
    this.__insertionAdapterOfCategoryProduct = new c<CategoryProduct>(__db) {
      @Override
      public String createQuery() {
        // 38 columns with 38 placeholders. Prices, ratings and display prices use bindDouble, and
        // the remaining numeric fields use bindLong. A miscount between the lists shifts every
        // later value into the wrong column.
        return "INSERT OR REPLACE INTO `category_product` (`parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, CategoryProduct value) {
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
        // Feature tags are stored as converter text in column 27. A null result binds NULL.
        final String _tmp;
        _tmp = __featureTagTypeConverter.objectListToString(value.getFeatureTags());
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
        // cartGroupId and switchedOff are bound with no null check here, while switchOffMsg and
        // switchOffReason may be NULL.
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
    this.__insertionAdapterOfCategoryFromId = new c<CategoryFromId>(__db) {
      @Override
      public String createQuery() {
        // The table gets its own six-column copy of category rows, keyed the same way by id.
        return "INSERT OR REPLACE INTO `category_from_id` (`id`,`name`,`sequence`,`description`,`backgroundImage`,`openedCategory`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, CategoryFromId value) {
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
    // Every banner field, including id, may be bound NULL, so a banner with no id still produces
    // an insert statement.
    this.__insertionAdapterOfBrandBanner = new c<BrandBanner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `eat_sure_brand_banner` (`id`,`title`,`description`,`deeplink`,`productId`,`categoryId`,`collectionId`,`offerId`,`purchasable`,`backgroundImage`,`bannerType`,`source`,`screen`,`resolution`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, BrandBanner value) {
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
    this.__updateAdapterOfBrand = new b<Brand>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the updated row would clash with another row's unique key, SQLite
        // removes the other row instead of failing. The WHERE clause selects the row by
        // parentStoreId, brandId and clientSourceId.
        return "UPDATE OR REPLACE `collection_brand` SET `brandId` = ?,`clientSourceId` = ?,`parentStoreId` = ?,`sequence` = ?,`brandName` = ?,`inclusiveMrp` = ?,`brandOpened` = ?,`description` = ?,`backgroundUrl` = ?,`logo` = ?,`rectangleLogo` = ?,`backgroundUrlLarge` = ?,`discountInfo` = ?,`parentHomePosition` = ?,`switchOffMsg` = ?,`switchedOff` = ?,`forwardMultiplier` = ?,`minimumZalriRexForBrand` = ?,`reverseMultiplier` = ?,`shouldShowZalriRex` = ?,`haveEnoughZalriRex` = ?,`zalriRexDiscount` = ?,`customerZalriRex` = ?,`zalriRexEnabledForBrand` = ? WHERE `parentStoreId` = ? AND `brandId` = ? AND `clientSourceId` = ?";
      }

      @Override
      public void bind(f_2 stmt, Brand value) {
        // The parameters for columns 1 to 3 hold the same values as the WHERE keys in 25 to 27, so
        // an update never moves a row to a different key.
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
        // WHERE keys follow the clause order (parentStoreId, brandId, clientSourceId), not the SET
        // order (brandId, clientSourceId, parentStoreId). Swapping them would match the wrong row
        // or none.
        stmt.bindLong(25, value.getParentStoreId());
        stmt.bindLong(26, value.getBrandId());
        stmt.bindLong(27, value.getClientSourceId());
      }
    };
    // These delete statements have no WHERE clause and empty the whole table. They take no
    // parameters, so there is nothing to bind before running them.
    this.__preparedStmtOfDeleteFormat = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM format_home";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollections = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collections";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollectionMenus = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_menu";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrandTaxes = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand_tax";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteABTestDetails = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ab_test_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrands = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_brand";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategories = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryProducts = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_product";
        return _query;
      }
    };
    // category_combo is cleared here even though this class has no insert binding for that table.
    this.__preparedStmtOfDeleteCategoryCombos = new p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_combo";
        return _query;
      }
    };
  }

}
