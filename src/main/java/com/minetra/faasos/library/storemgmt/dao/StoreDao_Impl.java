/*
 * Stores and reads store-level data through Room: one store row with four nested groups of
 * columns, banners, cuisines, home format rows and delivery-mode settings for each child store.
 * Writes go through INSERT OR REPLACE adapters, and deletes through whole-table DELETE statements,
 * each wrapped in a transaction on the shared RoomDatabase. Reads either return an object directly
 * or return LiveData whose query runs again whenever one of its listed tables changes. The home
 * list query reads the format rows for one screen. It then attaches banners, brands, categories
 * with their products and combos, cuisines and a free section, matched on each row's position. The
 * constructor builds every adapter and statement up front, and every method relies on them.
 */
package com.minetra.faasos.library.storemgmt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData;
import com.minetra.faasos.library.ordermgmt.mapper.TrackingContentOptionMapper;
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper;
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper;
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.productmgmt.model.format.Category;
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo;
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct;
import com.minetra.faasos.library.productmgmt.model.format.FreeSection;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.HomeOptionsDalbeTor;
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.ZalriRexData;
import com.minetra.faasos.library.productmgmt.typeconverters.BrandDiscountInfoTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FeatureTagTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.FreeListingPositionTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IconsTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.IngredientTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.NutritionalInformationTypeConverter;
import com.minetra.faasos.library.productmgmt.typeconverters.OpeningHourTypeConverter;
import com.minetra.faasos.library.storemgmt.model.store.CountrySpecification;
import com.minetra.faasos.library.storemgmt.model.store.Store;
import com.minetra.faasos.library.storemgmt.model.store.StoreLocation;
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata;
import com.minetra.faasos.library.storemgmt.model.store.StoreStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StoreDao over one RoomDatabase. Apart from its reusable statements, adapters and
 * converters, an instance keeps no state between calls, so all methods share those objects. The
 * delete statements are handed out with acquire and given back with release around each use.
 */
public final class StoreDao_Impl implements StoreDao {
  /**
   * Every insert, delete, query and transaction in this class runs on this database. The adapters
   * and statements built in the constructor are bound to it, and the LiveData reads take their
   * invalidation tracker from it.
   */
  public final RoomDatabase __db;

  /**
   * Turns the stored discountInfo text back into a list when brands are loaded for the home list.
   * This class calls it only on the read side.
   */
  public final BrandDiscountInfoTypeConverter __brandDiscountInfoTypeConverter = new BrandDiscountInfoTypeConverter();

  /**
   * Read-side converter for the featureTags column. The category product loader and the category
   * combo loader share this one instance.
   */
  public final FeatureTagTypeConverter __featureTagTypeConverter = new FeatureTagTypeConverter();

  /**
   * Rebuilds the nutritional list of a combo's details from its stored text while combos are
   * attached to categories.
   */
  public final NutritionalInformationTypeConverter __nutritionalInformationTypeConverter = new NutritionalInformationTypeConverter();

  /**
   * Rebuilds the ingredientsList of a combo's details from its stored text, alongside the
   * nutritional converter in the same combo loader.
   */
  public final IngredientTypeConverter __ingredientTypeConverter = new IngredientTypeConverter();

  /**
   * Turns the category icons column into a list when categories are loaded for the home list.
   */
  public final IconsTypeConverter __iconsTypeConverter = new IconsTypeConverter();

  /**
   * Turns the category openingHours column into a list; only the category loader uses it.
   */
  public final OpeningHourTypeConverter __openingHourTypeConverter = new OpeningHourTypeConverter();

  /**
   * Used twice for each free section row, once for productListingPosition and once for
   * brandListingPosition, since both columns are stored as text.
   */
  public final FreeListingPositionTypeConverter __freeListingPositionTypeConverter = new FreeListingPositionTypeConverter();

  /**
   * Writes one Store across the 38 columns of the store table, spreading its four nested objects
   * over their own ranges of placeholders.
   */
  public final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  /**
   * Writes banners with INSERT OR REPLACE; addBanners passes whole lists through it.
   */
  public final EntityInsertionAdapter<BannerDalbeTor> __insertionAdapterOfBannerDalbeTor;

  /**
   * Shared by both addHomeOptionData overloads, so single and list inserts write the same five
   * columns in the same way.
   */
  public final EntityInsertionAdapter<HomeOptionsDalbeTor> __insertionAdapterOfHomeOptionsDalbeTor;

  /**
   * Writes cuisines for addCuisines; each row carries the parentHomePosition that later links it
   * to a format row.
   */
  public final EntityInsertionAdapter<Cuisine> __insertionAdapterOfCuisine;

  /**
   * Writes one delivery-mode row per call from addDeliveryModeData, with booleans stored as 1 or
   * 0.
   */
  public final EntityInsertionAdapter<DeliveryModeData> __insertionAdapterOfDeliveryModeData;

  /**
   * Each SharedSQLiteStatement field from here on holds one DELETE with no parameters that empties
   * a whole table. Its delete method acquires it, runs it inside a transaction and releases it, so
   * the next call can reuse the same statement object.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteDeliveryModeData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllStore;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollections;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSearchCollections;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFormatHome;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollectionProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSearchProduct;

  public final SharedSQLiteStatement __preparedStmtOfDeleteUpsellProduct;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategoryProduct;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategoryCombo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSearchCategory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollectionProductDetails;

  public final SharedSQLiteStatement __preparedStmtOfDeleteProductDetailsShareMessage;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCombo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSearchCombo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteComboSets;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSelreTiaGroup;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSetSelreTiaGroup;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSelreTia;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSetSelreTia;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSimilarProduct;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollectionBrand;

  public final SharedSQLiteStatement __preparedStmtOfDeleteComboSetProduct;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFeatureTag;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCollectionMenu;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSearchBrand;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCategoryFromId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBannerDalbetor;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCuisineDalbetor;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFormatDalbetor;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSafetySectionDalbetor;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBrandBannerDalbetor;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBrandTax;

  public final SharedSQLiteStatement __preparedStmtOfDeleteShareMessageDalbetor;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFreeSection;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFreeCategory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFreeProduct;

  /**
   * Builds every insertion adapter and delete statement against the given database before any
   * method runs. The anonymous classes supply only SQL text and, for inserts, the mapping from
   * model getters to numbered placeholders. The placeholder numbers in each bind method must match
   * the column order in that adapter's createQuery string, or values land in the wrong columns.
   */
  public StoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // Thirty-eight columns in a fixed order, which bind below mirrors index by index.
        // nullif(?, 0) turns a storeDbId of 0 into NULL, so a Store whose id is 0 is not written
        // with the key 0. With OR REPLACE, an existing row that clashes on a key or unique column
        // is removed and the new row takes its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `store` (`storeDbId`,`storeId`,`name`,`deliveryLocalityId`,`creditsApplicable`,`phoneNumber`,`fssaiNo`,`disclaimer`,`rebelPlus`,`latitude`,`longitude`,`landmark`,`societyName`,`street`,`flatNumber`,`cityId`,`cityName`,`localityName`,`currencySymbol`,`timeZone`,`dialingCode`,`isoCountryCode`,`currencyUnicode`,`decimalPrecision`,`mobileNumberLength`,`timeDiff`,`openedStore`,`status`,`ontime`,`offtime`,`storeTempPaused`,`reopenTime`,`pickUpStatus`,`deliveryStatus`,`defaultStore`,`titleMsg`,`titleSubMsg`,`iconUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // Placeholder 1 feeds the nullif in the SQL. Binding 0 here stores NULL, while any other
        // value, say 7, is stored as 7.
        stmt.bindLong(1, value.getStoreDbId());
        stmt.bindLong(2, value.getStoreId());
        // Nullable fields follow one pattern throughout: bindNull when the getter returns null,
        // otherwise the typed bind. Primitive getters, such as those at placeholders 2, 4, 5 and
        // 9, are bound with no null check, so those columns are never NULL in a row written here.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getDeliveryLocalityId());
        stmt.bindLong(5, value.getCreditsApplicable());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        if (value.getFssaiNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFssaiNo());
        }
        if (value.getDisclaimer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisclaimer());
        }
        stmt.bindLong(9, value.getRebelPlus());
        // The location owns placeholders 10 to 18. The getter is read once into a local, so the
        // same object supplies all nine binds.
        final StoreLocation _tmpStoreLocation = value.getStoreLocation();
        if (_tmpStoreLocation != null) {
          if (_tmpStoreLocation.getLatitude() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindDouble(10, _tmpStoreLocation.getLatitude());
          }
          if (_tmpStoreLocation.getLongitude() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindDouble(11, _tmpStoreLocation.getLongitude());
          }
          if (_tmpStoreLocation.getLandmark() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpStoreLocation.getLandmark());
          }
          if (_tmpStoreLocation.getSocietyName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpStoreLocation.getSocietyName());
          }
          if (_tmpStoreLocation.getStreet() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpStoreLocation.getStreet());
          }
          if (_tmpStoreLocation.getFlatNumber() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpStoreLocation.getFlatNumber());
          }
          if (_tmpStoreLocation.getCityId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpStoreLocation.getCityId());
          }
          if (_tmpStoreLocation.getCityName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpStoreLocation.getCityName());
          }
          if (_tmpStoreLocation.getLocalityName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpStoreLocation.getLocalityName());
          }
        } else {
          // A null location writes NULL into all nine columns, and a read then gives back a null
          // StoreLocation. The readers rebuild it only when at least one of these columns is
          // non-null, so a location whose nine fields are all null also comes back as null.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Country data owns placeholders 19 to 25. decimalPrecision and mobileNumberLength are
        // boxed, so either can be NULL on its own while the other fields are set.
        final CountrySpecification _tmpCountrySpecification = value.getCountrySpecification();
        if (_tmpCountrySpecification != null) {
          if (_tmpCountrySpecification.getCurrencySymbol() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCountrySpecification.getCurrencySymbol());
          }
          if (_tmpCountrySpecification.getTimeZone() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCountrySpecification.getTimeZone());
          }
          if (_tmpCountrySpecification.getDialingCode() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCountrySpecification.getDialingCode());
          }
          if (_tmpCountrySpecification.getIsoCountryCode() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpCountrySpecification.getIsoCountryCode());
          }
          if (_tmpCountrySpecification.getCurrencyUnicode() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCountrySpecification.getCurrencyUnicode());
          }
          if (_tmpCountrySpecification.getDecimalPrecision() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpCountrySpecification.getDecimalPrecision());
          }
          if (_tmpCountrySpecification.getMobileNumberLength() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpCountrySpecification.getMobileNumberLength());
          }
        } else {
          // Same rule as the location: all seven columns become NULL, and a later read sets the
          // CountrySpecification to null.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Status owns placeholders 26 to 35. Four of its fields, storeTempPaused, pickUpStatus,
        // deliveryStatus and defaultStore, are primitives bound without a null check. So whenever
        // the status object is present those columns are filled, and the status reads back as
        // non-null.
        final StoreStatus _tmpStoreStatus = value.getStoreStatus();
        if (_tmpStoreStatus != null) {
          if (_tmpStoreStatus.getTimeDiff() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpStoreStatus.getTimeDiff());
          }
          if (_tmpStoreStatus.getOpenedStore() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpStoreStatus.getOpenedStore());
          }
          if (_tmpStoreStatus.getStatus() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpStoreStatus.getStatus());
          }
          if (_tmpStoreStatus.getOntime() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpStoreStatus.getOntime());
          }
          if (_tmpStoreStatus.getOfftime() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpStoreStatus.getOfftime());
          }
          // A primitive field, bound as a number even when it is 0. That value is what keeps a
          // present status from looking absent on read.
          stmt.bindLong(31, _tmpStoreStatus.getStoreTempPaused());
          if (_tmpStoreStatus.getReopenTime() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpStoreStatus.getReopenTime());
          }
          stmt.bindLong(33, _tmpStoreStatus.getPickUpStatus());
          stmt.bindLong(34, _tmpStoreStatus.getDeliveryStatus());
          stmt.bindLong(35, _tmpStoreStatus.getDefaultStore());
        } else {
          // Only a missing status object leaves placeholders 31, 33, 34 and 35 NULL. Then all ten
          // status columns are NULL, and getStore and getParentStore set the status to null.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Metadata owns the last three placeholders, 36 to 38, all nullable strings. Metadata
        // whose three fields are null cannot be told apart on read from no metadata, and comes
        // back as null.
        final StoreMetadata _tmpStoreMetadata = value.getStoreMetadata();
        if (_tmpStoreMetadata != null) {
          if (_tmpStoreMetadata.getTitleMsg() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpStoreMetadata.getTitleMsg());
          }
          if (_tmpStoreMetadata.getTitleSubMsg() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpStoreMetadata.getTitleSubMsg());
          }
          if (_tmpStoreMetadata.getIconUrl() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpStoreMetadata.getIconUrl());
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    this.__insertionAdapterOfBannerDalbeTor = new EntityInsertionAdapter<BannerDalbeTor>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns. parentHomePosition comes last, and it is the link the home list uses
        // to place each banner under a format row.
        return "INSERT OR REPLACE INTO `eat_sure_banner` (`id`,`title`,`description`,`deeplink`,`productId`,`categoryId`,`collectionId`,`offerId`,`purchasableStatus`,`backgroundImage`,`bannerType`,`sequence`,`parentHomePosition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerDalbeTor value) {
        // id is boxed and may be bound as NULL; the id column is also what getBannerById filters
        // on.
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
        if (value.getPurchasableStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPurchasableStatus());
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
        if (value.getSequence() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSequence());
        }
        // parentHomePosition is a primitive and is always bound. A banner with parentHomePosition
        // 3 is attached by the home list query to the format row whose position is 3, and to no
        // other row.
        stmt.bindLong(13, value.getParentHomePosition());
      }
    };
    this.__insertionAdapterOfHomeOptionsDalbeTor = new EntityInsertionAdapter<HomeOptionsDalbeTor>(__db) {
      @Override
      public String createQuery() {
        // Five columns. position is both the sort order of the home and tracking lists and the key
        // that banners, cuisines, brands, categories and free sections point to through
        // parentHomePosition. forScreen picks the list: 0 for getHomeOptionForDalbeTorMapper, 1 for
        // getContentOptionsForTracking. Other values are stored but read by neither query in this
        // class.
        return "INSERT OR REPLACE INTO `eat_sure_format` (`position`,`type`,`title`,`smallDescription`,`forScreen`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeOptionsDalbeTor value) {
        // position is always bound. So a row written here never has all five columns NULL, and it
        // always reads back as a non-null HomeOptionsDalbeTor.
        stmt.bindLong(1, value.getPosition());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSmallDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSmallDescription());
        }
        stmt.bindLong(5, value.getForScreen());
      }
    };
    this.__insertionAdapterOfCuisine = new EntityInsertionAdapter<Cuisine>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns written in the order bind uses them; parentHomePosition at placeholder
        // 11 ties each cuisine to a format row's position.
        return "INSERT OR REPLACE INTO `eat_sure_cuisine` (`id`,`name`,`sequence`,`description`,`backgroundImage`,`openStatus`,`heroImage`,`totalProductCount`,`productCountToDisplay`,`featuredStatus`,`parentHomePosition`,`switchOffMsg`,`switchedOff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cuisine value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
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
        if (value.getOpenStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOpenStatus());
        }
        if (value.getHeroImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeroImage());
        }
        if (value.getTotalProductCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTotalProductCount());
        }
        if (value.getProductCountToDisplay() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProductCountToDisplay());
        }
        if (value.getFeaturedStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFeaturedStatus());
        }
        // A primitive, so it is always written. The cuisine loader keys on this value when it
        // fills each format row's cuisine list.
        stmt.bindLong(11, value.getParentHomePosition());
        if (value.getSwitchOffMsg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSwitchOffMsg());
        }
        // switchedOff is boxed here, and the cuisine loader reads it back with an isNull check, so
        // a NULL stays null on the model.
        if (value.getSwitchedOff() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSwitchedOff());
        }
      }
    };
    this.__insertionAdapterOfDeliveryModeData = new EntityInsertionAdapter<DeliveryModeData>(__db) {
      @Override
      public String createQuery() {
        // Seven columns; childStoreId is the value that both delivery-mode reads filter on.
        return "INSERT OR REPLACE INTO `eat_sure_delivery_mode_data` (`childStoreId`,`pickUpAllowed`,`deliverNowAllowed`,`deliverLaterAllowed`,`currentOrderType`,`choosenDeliverySlot`,`chosenDeliveryMode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryModeData value) {
        // childStoreId is a primitive and always bound, so getDelModeData or getDeliveryModeData
        // can find every row written here by that same id.
        stmt.bindLong(1, value.getChildStoreId());
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. The readers turn any nonzero
        // value back into true.
        _tmp = value.getPickUpAllowed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeliverNowAllowed() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDeliverLaterAllowed() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // Nullable text fields: a null order type or slot is stored as NULL and read back as null.
        if (value.getCurrentOrderType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrentOrderType());
        }
        if (value.getChoosenDeliverySlot() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChoosenDeliverySlot());
        }
        // A primitive mode value, always bound and read back with getInt.
        stmt.bindLong(7, value.getChosenDeliveryMode());
      }
    };
    this.__preparedStmtOfDeleteDeliveryModeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This one statement serves both deleteDeliveryModeData and deleteDeliveryModeDataDalbetor.
        final String _query = "DELETE FROM eat_sure_delivery_mode_data";
        return _query;
      }
    };
    // Used by deleteAllStore. Emptying the store table is what makes getStore return null and
    // getParentStore emit null.
    this.__preparedStmtOfDeleteAllStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store";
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
    this.__preparedStmtOfDeleteSearchCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_collection";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFormatHome = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM format_home";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollectionProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUpsellProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM upsell_product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_combo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollectionProductDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_product_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductDetailsShareMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_detail_share_message_eat_sure";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM combo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchCombo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_combo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComboSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM combo_set";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelreTiaGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_customisation_group";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSetSelreTiaGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM set_product_customisation_group";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelreTia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_customisation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSetSelreTia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM set_product_customisation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSimilarProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM similar_product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollectionBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_brand";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComboSetProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM combo_set_product";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeatureTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feature_tag";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCollectionMenu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_menu";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_brand";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryFromId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_from_id";
        return _query;
      }
    };
    // Emptying the banner table clears every getBannerById result and every banner list in the
    // home query.
    this.__preparedStmtOfDeleteBannerDalbetor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eat_sure_banner";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCuisineDalbetor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eat_sure_cuisine";
        return _query;
      }
    };
    // The DELETE has no WHERE, so it removes the format rows of both screens, forScreen 0 and 1
    // alike.
    this.__preparedStmtOfDeleteFormatDalbetor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eat_sure_format";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSafetySectionDalbetor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eat_sure_safety_section";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrandBannerDalbetor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM eat_sure_brand_banner";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBrandTax = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand_tax";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShareMessageDalbetor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM share_message_eat_sure";
        return _query;
      }
    };
    // After this statement runs, each home mapper's free section is null on the next run of the
    // home query.
    this.__preparedStmtOfDeleteFreeSection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM free_section";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFreeCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM free_category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFreeProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM free_product";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the single Store in its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
   * back. Once the write is committed, the change to the store table makes getParentStore's
   * LiveData run its query again.
   */
  @Override
  public void addStore(final Store store) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStore.insert(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so if the third of five banners fails, the first two
   * are rolled back too. A banner that clashes with an existing key replaces that row rather than
   * failing the batch.
   */
  @Override
  public void addBanners(final List<BannerDalbeTor> bannerDalbeTorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerDalbeTor.insert(bannerDalbeTorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row overload sharing the adapter of the list overload. After the commit, both the home
   * list and the tracking list run again, because both watch the format table.
   */
  @Override
  public void addHomeOptionData(final HomeOptionsDalbeTor homeOptionsDalbeTor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeOptionsDalbeTor.insert(homeOptionsDalbeTor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all cuisines in one transaction, all or none. Cuisines reach the home list only
   * through a format row whose position equals their parentHomePosition. So cuisines stored for a
   * position that has no format row stay in the table but never appear in that list.
   */
  @Override
  public void addCuisines(final List<Cuisine> cuisineList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCuisine.insert(cuisineList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List overload: every row is written inside one transaction, so a failure part way through
   * leaves none of them stored. Entries are written in list order.
   */
  @Override
  public void addHomeOptionData(final List<HomeOptionsDalbeTor> homeOptionsDalbeTorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeOptionsDalbeTor.insert(homeOptionsDalbeTorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores the delivery-mode settings for one child store. After the commit, getDeliveryModeData
   * LiveData re-runs, because it watches this table.
   */
  @Override
  public void addDeliveryModeData(final DeliveryModeData deliveryModeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeliveryModeData.insert(deliveryModeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default body inside one transaction opened here. Database work done
   * through __db in that body joins this transaction. It commits together at the end or, if
   * anything throws, is rolled back together.
   */
  @Override
  public void deleteStoreTablesExceptCart() {
    __db.beginTransaction();
    try {
      StoreDao.super.deleteStoreTablesExceptCart();
      // Reached only when the default body returns normally. An exception skips this line, and
      // endTransaction then rolls back everything done inside.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the delivery-mode table with one statement. Afterwards getDelModeData returns null and
   * getDeliveryModeData emits null for every child store id.
   */
  @Override
  public void deleteDeliveryModeData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after the
    // transaction ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeliveryModeData.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is dropped, so a caller cannot tell an empty
      // table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeliveryModeData.release(_stmt);
    }
  }

  /**
   * After this commits, getStore returns null and getParentStore emits null, since both read the
   * lowest-id row of what is now an empty table.
   */
  @Override
  public void deleteAllStore() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStore.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStore.release(_stmt);
    }
  }

  /**
   * No query in this class watches the collections table, so this delete makes none of its
   * LiveData run again.
   */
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

  /**
   * Not watched by any read in this class; the delete commits on its own and triggers nothing
   * here.
   */
  @Override
  public void deleteSearchCollections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchCollections.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchCollections.release(_stmt);
    }
  }

  /**
   * format_home is a different table from the one the home list query reads, so emptying it leaves
   * that list unchanged.
   */
  @Override
  public void deleteFormatHome() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormatHome.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFormatHome.release(_stmt);
    }
  }

  /**
   * collection_product is separate from category_product, which the home list reads; only the
   * table named here is emptied.
   */
  @Override
  public void deleteCollectionProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectionProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollectionProducts.release(_stmt);
    }
  }

  /**
   * A whole-table delete with no filter; no LiveData in this class depends on search_product.
   */
  @Override
  public void deleteSearchProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchProduct.release(_stmt);
    }
  }

  /**
   * Empties upsell_product in its own transaction; none of the reads here use this table.
   */
  @Override
  public void deleteUpsellProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpsellProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUpsellProduct.release(_stmt);
    }
  }

  /**
   * Emptying category re-runs getHomeOptionForDalbeTorMapper, whose mappers then carry empty
   * category lists. category_product and category_combo rows stay in place. This class reaches
   * them only through a category, so they also stop appearing in the home list.
   */
  @Override
  public void deleteCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }

  /**
   * Removes every category product. Categories stay, so the home list still returns their
   * CategoryProductsMapper entries, each with an empty product list. The change re-runs the home
   * list, because that query watches category_product.
   */
  @Override
  public void deleteCategoryProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryProduct.release(_stmt);
    }
  }

  /**
   * Same effect for combos: each CategoryProductsMapper keeps its category and products but gets
   * an empty combo list on the next run of the home list.
   */
  @Override
  public void deleteCategoryCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryCombo.release(_stmt);
    }
  }

  /**
   * search_category is not read anywhere in this class, so only callers outside it see the effect.
   */
  @Override
  public void deleteSearchCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchCategory.release(_stmt);
    }
  }

  /**
   * Empties collection_product_details; no query here reads that table.
   */
  @Override
  public void deleteCollectionProductDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectionProductDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollectionProductDetails.release(_stmt);
    }
  }

  /**
   * Clears the product-detail share message table, which no query in this class watches.
   */
  @Override
  public void deleteProductDetailsShareMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductDetailsShareMessage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductDetailsShareMessage.release(_stmt);
    }
  }

  /**
   * Removes rows from combo only. category_combo, which the home list reads, is not touched by
   * this call.
   */
  @Override
  public void deleteCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCombo.release(_stmt);
    }
  }

  /**
   * Empties search_combo; unrelated to the combo lists attached to categories.
   */
  @Override
  public void deleteSearchCombo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchCombo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchCombo.release(_stmt);
    }
  }

  /**
   * Empties combo_set in its own transaction; nothing read here depends on it.
   */
  @Override
  public void deleteComboSets() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComboSets.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteComboSets.release(_stmt);
    }
  }

  /**
   * Empties product_customisation_group. It is independent of the set variant, which has its own
   * method.
   */
  @Override
  public void deleteSelreTiaGroup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelreTiaGroup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSelreTiaGroup.release(_stmt);
    }
  }

  /**
   * Empties set_product_customisation_group. It is separate from the group table cleared by
   * deleteSelreTiaGroup, so callers that want both must call both.
   */
  @Override
  public void deleteSetSelreTiaGroup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetSelreTiaGroup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSetSelreTiaGroup.release(_stmt);
    }
  }

  /**
   * Empties product_customisation; not watched by any LiveData here.
   */
  @Override
  public void deleteSelreTia() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelreTia.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSelreTia.release(_stmt);
    }
  }

  /**
   * Empties set_product_customisation, the counterpart of the table cleared by deleteSelreTia.
   */
  @Override
  public void deleteSetSelreTia() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetSelreTia.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSetSelreTia.release(_stmt);
    }
  }

  /**
   * Empties similar_product; no read in this class uses it.
   */
  @Override
  public void deleteSimilarProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSimilarProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSimilarProduct.release(_stmt);
    }
  }

  /**
   * Brands attached to home rows come from collection_brand, so after this every home mapper's
   * brand list is empty on the next emission.
   */
  @Override
  public void deleteCollectionBrand() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectionBrand.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollectionBrand.release(_stmt);
    }
  }

  /**
   * Empties combo_set_product; independent of combo_set, which has its own delete.
   */
  @Override
  public void deleteComboSetProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComboSetProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteComboSetProduct.release(_stmt);
    }
  }

  /**
   * Clears the feature_tag table only. The featureTags stored as text inside product and combo
   * rows are not affected.
   */
  @Override
  public void deleteFeatureTag() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeatureTag.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeatureTag.release(_stmt);
    }
  }

  /**
   * Empties collection_menu; no query here reads it.
   */
  @Override
  public void deleteCollectionMenu() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollectionMenu.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCollectionMenu.release(_stmt);
    }
  }

  /**
   * Empties search_brand. It is separate from collection_brand, which feeds the home brand lists.
   */
  @Override
  public void deleteSearchBrand() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchBrand.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchBrand.release(_stmt);
    }
  }

  /**
   * Empties category_from_id. The category table used by the home list is cleared by
   * deleteCategory instead.
   */
  @Override
  public void deleteCategoryFromId() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryFromId.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryFromId.release(_stmt);
    }
  }

  /**
   * Empties the banner table. getBannerById then emits null for any id, and every home mapper's
   * banner list becomes empty.
   */
  @Override
  public void deleteBannerDalbetor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBannerDalbetor.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBannerDalbetor.release(_stmt);
    }
  }

  /**
   * Every home mapper's cuisine list becomes empty on the next run; no other read in this class
   * uses cuisines.
   */
  @Override
  public void deleteCuisineDalbetor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCuisineDalbetor.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCuisineDalbetor.release(_stmt);
    }
  }

  /**
   * With no format rows, both the home list and the tracking list emit empty lists. Banners,
   * cuisines, categories and the other child rows stay stored, but the home list reaches them only
   * through a format position, so none appear. getBannerById still finds banners by id.
   */
  @Override
  public void deleteFormatDalbetor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormatDalbetor.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFormatDalbetor.release(_stmt);
    }
  }

  /**
   * Clears the safety section table, which no LiveData in this class watches.
   */
  @Override
  public void deleteSafetySectionDalbetor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSafetySectionDalbetor.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSafetySectionDalbetor.release(_stmt);
    }
  }

  /**
   * Clears the brand banner table. It is separate from the banner table that getBannerById and the
   * home list read.
   */
  @Override
  public void deleteBrandBannerDalbetor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrandBannerDalbetor.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrandBannerDalbetor.release(_stmt);
    }
  }

  /**
   * Empties brand_tax; nothing read here depends on it.
   */
  @Override
  public void deleteBrandTax() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrandTax.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrandTax.release(_stmt);
    }
  }

  /**
   * Clears the share message table; none of this class's queries read it.
   */
  @Override
  public void deleteShareMessageDalbetor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShareMessageDalbetor.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteShareMessageDalbetor.release(_stmt);
    }
  }

  /**
   * Runs the same shared statement as deleteDeliveryModeData, so calling one after the other
   * deletes nothing the second time.
   */
  @Override
  public void deleteDeliveryModeDataDalbetor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeliveryModeData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDeliveryModeData.release(_stmt);
    }
  }

  /**
   * Clears free_section, leaving each home mapper's free section null on the next run.
   */
  @Override
  public void deleteFreeSection() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFreeSection.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFreeSection.release(_stmt);
    }
  }

  /**
   * Empties free_category. Free sections themselves, which the home list reads, stay in place.
   */
  @Override
  public void deleteFreeCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFreeCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFreeCategory.release(_stmt);
    }
  }

  /**
   * Empties free_product; not watched by any read in this class.
   */
  @Override
  public void deleteFreeProduct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFreeProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFreeProduct.release(_stmt);
    }
  }

  /**
   * LiveData of the store row with the lowest storeDbId, or null when the table is empty. The
   * query and column mapping match getStore. The difference is that this one re-runs whenever the
   * store table changes and keeps its query object until the Callable is discarded.
   */
  @Override
  public LiveData<Store> getParentStore() {
    // ORDER BY with LIMIT 1 picks the lowest id: with rows 4 and 9, row 4 is returned even if row
    // 9 was written last.
    final String _sql = "SELECT * FROM store ORDER BY storeDbId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the store table is watched. The true argument is the in-transaction flag, and call()
    // itself also opens and closes a transaction around the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, true, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        // Each run reads and maps the row inside one transaction, committed only after the Store
        // is built. If mapping throws, endTransaction rolls back and the exception leaves call().
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // getColumnIndexOrThrow throws when a column is missing, so a table lacking any of
            // these 38 names fails here instead of leaving fields unset.
            final int _cursorIndexOfStoreDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeDbId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfCreditsApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsApplicable");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfFssaiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fssaiNo");
            final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
            final int _cursorIndexOfRebelPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "rebelPlus");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfDialingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dialingCode");
            final int _cursorIndexOfIsoCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCountryCode");
            final int _cursorIndexOfCurrencyUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyUnicode");
            final int _cursorIndexOfDecimalPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPrecision");
            final int _cursorIndexOfMobileNumberLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumberLength");
            final int _cursorIndexOfTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDiff");
            final int _cursorIndexOfOpenedStore = CursorUtil.getColumnIndexOrThrow(_cursor, "openedStore");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOntime = CursorUtil.getColumnIndexOrThrow(_cursor, "ontime");
            final int _cursorIndexOfOfftime = CursorUtil.getColumnIndexOrThrow(_cursor, "offtime");
            final int _cursorIndexOfStoreTempPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "storeTempPaused");
            final int _cursorIndexOfReopenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reopenTime");
            final int _cursorIndexOfPickUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpStatus");
            final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            final int _cursorIndexOfDefaultStore = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultStore");
            final int _cursorIndexOfTitleMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "titleMsg");
            final int _cursorIndexOfTitleSubMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSubMsg");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final Store _result;
            // An empty table makes moveToFirst return false, and the LiveData value becomes null.
            if(_cursor.moveToFirst()) {
              _result = new Store();
              // Primitive fields are read directly with getInt or getLong, with no null check.
              _result.setStoreDbId(_cursor.getInt(_cursorIndexOfStoreDbId));
              _result.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
              _result.setName(_cursor.getString(_cursorIndexOfName));
              _result.setDeliveryLocalityId(_cursor.getLong(_cursorIndexOfDeliveryLocalityId));
              _result.setCreditsApplicable(_cursor.getInt(_cursorIndexOfCreditsApplicable));
              _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
              _result.setFssaiNo(_cursor.getString(_cursorIndexOfFssaiNo));
              _result.setDisclaimer(_cursor.getString(_cursorIndexOfDisclaimer));
              _result.setRebelPlus(_cursor.getInt(_cursorIndexOfRebelPlus));
              final StoreLocation _tmpStoreLocation;
              // A StoreLocation is built only if at least one of its nine columns is non-null;
              // otherwise the store gets a null location.
              if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName))) {
                _tmpStoreLocation = new StoreLocation();
                // Latitude, longitude and cityId are boxed: a NULL column gives null rather than a
                // number.
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                  _tmpStoreLocation.setLatitude(null);
                } else {
                  _tmpStoreLocation.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                }
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                  _tmpStoreLocation.setLongitude(null);
                } else {
                  _tmpStoreLocation.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                }
                _tmpStoreLocation.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
                _tmpStoreLocation.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
                _tmpStoreLocation.setStreet(_cursor.getString(_cursorIndexOfStreet));
                _tmpStoreLocation.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                  _tmpStoreLocation.setCityId(null);
                } else {
                  _tmpStoreLocation.setCityId(_cursor.getLong(_cursorIndexOfCityId));
                }
                _tmpStoreLocation.setCityName(_cursor.getString(_cursorIndexOfCityName));
                _tmpStoreLocation.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
              }  else  {
                _tmpStoreLocation = null;
              }
              _result.setStoreLocation(_tmpStoreLocation);
              final CountrySpecification _tmpCountrySpecification;
              // Same rule for CountrySpecification over its seven columns.
              if (! (_cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfDialingCode) && _cursor.isNull(_cursorIndexOfIsoCountryCode) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfDecimalPrecision) && _cursor.isNull(_cursorIndexOfMobileNumberLength))) {
                _tmpCountrySpecification = new CountrySpecification();
                _tmpCountrySpecification.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
                _tmpCountrySpecification.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
                _tmpCountrySpecification.setDialingCode(_cursor.getString(_cursorIndexOfDialingCode));
                _tmpCountrySpecification.setIsoCountryCode(_cursor.getString(_cursorIndexOfIsoCountryCode));
                _tmpCountrySpecification.setCurrencyUnicode(_cursor.getString(_cursorIndexOfCurrencyUnicode));
                if (_cursor.isNull(_cursorIndexOfDecimalPrecision)) {
                  _tmpCountrySpecification.setDecimalPrecision(null);
                } else {
                  _tmpCountrySpecification.setDecimalPrecision(_cursor.getInt(_cursorIndexOfDecimalPrecision));
                }
                if (_cursor.isNull(_cursorIndexOfMobileNumberLength)) {
                  _tmpCountrySpecification.setMobileNumberLength(null);
                } else {
                  _tmpCountrySpecification.setMobileNumberLength(_cursor.getInt(_cursorIndexOfMobileNumberLength));
                }
              }  else  {
                _tmpCountrySpecification = null;
              }
              _result.setCountrySpecification(_tmpCountrySpecification);
              final StoreStatus _tmpStoreStatus;
              // Same rule over the ten status columns. Rows written by addStore with a status have
              // the four primitive columns filled, so they always produce a StoreStatus here.
              if (! (_cursor.isNull(_cursorIndexOfTimeDiff) && _cursor.isNull(_cursorIndexOfOpenedStore) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOntime) && _cursor.isNull(_cursorIndexOfOfftime) && _cursor.isNull(_cursorIndexOfStoreTempPaused) && _cursor.isNull(_cursorIndexOfReopenTime) && _cursor.isNull(_cursorIndexOfPickUpStatus) && _cursor.isNull(_cursorIndexOfDeliveryStatus) && _cursor.isNull(_cursorIndexOfDefaultStore))) {
                _tmpStoreStatus = new StoreStatus();
                _tmpStoreStatus.setTimeDiff(_cursor.getString(_cursorIndexOfTimeDiff));
                if (_cursor.isNull(_cursorIndexOfOpenedStore)) {
                  _tmpStoreStatus.setOpenedStore(null);
                } else {
                  _tmpStoreStatus.setOpenedStore(_cursor.getInt(_cursorIndexOfOpenedStore));
                }
                _tmpStoreStatus.setStatus(_cursor.getString(_cursorIndexOfStatus));
                _tmpStoreStatus.setOntime(_cursor.getString(_cursorIndexOfOntime));
                _tmpStoreStatus.setOfftime(_cursor.getString(_cursorIndexOfOfftime));
                // storeTempPaused, pickUpStatus, deliveryStatus and defaultStore are read with
                // getInt and no isNull check, matching the primitive binds in the Store adapter.
                _tmpStoreStatus.setStoreTempPaused(_cursor.getInt(_cursorIndexOfStoreTempPaused));
                _tmpStoreStatus.setReopenTime(_cursor.getString(_cursorIndexOfReopenTime));
                _tmpStoreStatus.setPickUpStatus(_cursor.getInt(_cursorIndexOfPickUpStatus));
                _tmpStoreStatus.setDeliveryStatus(_cursor.getInt(_cursorIndexOfDeliveryStatus));
                _tmpStoreStatus.setDefaultStore(_cursor.getInt(_cursorIndexOfDefaultStore));
              }  else  {
                _tmpStoreStatus = null;
              }
              _result.setStoreStatus(_tmpStoreStatus);
              final StoreMetadata _tmpStoreMetadata;
              // Metadata comes back only when at least one of its three strings is non-null.
              if (! (_cursor.isNull(_cursorIndexOfTitleMsg) && _cursor.isNull(_cursorIndexOfTitleSubMsg) && _cursor.isNull(_cursorIndexOfIconUrl))) {
                _tmpStoreMetadata = new StoreMetadata();
                _tmpStoreMetadata.setTitleMsg(_cursor.getString(_cursorIndexOfTitleMsg));
                _tmpStoreMetadata.setTitleSubMsg(_cursor.getString(_cursorIndexOfTitleSubMsg));
                _tmpStoreMetadata.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
              }  else  {
                _tmpStoreMetadata = null;
              }
              _result.setStoreMetadata(_tmpStoreMetadata);
            } else {
              _result = null;
            }
            // The transaction is marked successful for a null result too, so an empty table is not
            // treated as an error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object lives as long as the Callable, because each re-run executes it again with
      // the same bindings. It is released only when the Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read of the same lowest-id store row, returning null when the table is empty. It runs
   * the query on the calling thread and returns only when mapping is done.
   */
  @Override
  public Store getStore() {
    final String _sql = "SELECT * FROM store ORDER BY storeDbId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfStoreDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeDbId");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
        final int _cursorIndexOfCreditsApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsApplicable");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfFssaiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fssaiNo");
        final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
        final int _cursorIndexOfRebelPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "rebelPlus");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
        final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
        final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
        final int _cursorIndexOfDialingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dialingCode");
        final int _cursorIndexOfIsoCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCountryCode");
        final int _cursorIndexOfCurrencyUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyUnicode");
        final int _cursorIndexOfDecimalPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "decimalPrecision");
        final int _cursorIndexOfMobileNumberLength = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumberLength");
        final int _cursorIndexOfTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDiff");
        final int _cursorIndexOfOpenedStore = CursorUtil.getColumnIndexOrThrow(_cursor, "openedStore");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfOntime = CursorUtil.getColumnIndexOrThrow(_cursor, "ontime");
        final int _cursorIndexOfOfftime = CursorUtil.getColumnIndexOrThrow(_cursor, "offtime");
        final int _cursorIndexOfStoreTempPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "storeTempPaused");
        final int _cursorIndexOfReopenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reopenTime");
        final int _cursorIndexOfPickUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpStatus");
        final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
        final int _cursorIndexOfDefaultStore = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultStore");
        final int _cursorIndexOfTitleMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "titleMsg");
        final int _cursorIndexOfTitleSubMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "titleSubMsg");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
        final Store _result;
        if(_cursor.moveToFirst()) {
          _result = new Store();
          _result.setStoreDbId(_cursor.getInt(_cursorIndexOfStoreDbId));
          _result.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
          _result.setName(_cursor.getString(_cursorIndexOfName));
          _result.setDeliveryLocalityId(_cursor.getLong(_cursorIndexOfDeliveryLocalityId));
          _result.setCreditsApplicable(_cursor.getInt(_cursorIndexOfCreditsApplicable));
          _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
          _result.setFssaiNo(_cursor.getString(_cursorIndexOfFssaiNo));
          _result.setDisclaimer(_cursor.getString(_cursorIndexOfDisclaimer));
          _result.setRebelPlus(_cursor.getInt(_cursorIndexOfRebelPlus));
          final StoreLocation _tmpStoreLocation;
          if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLandmark) && _cursor.isNull(_cursorIndexOfSocietyName) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfFlatNumber) && _cursor.isNull(_cursorIndexOfCityId) && _cursor.isNull(_cursorIndexOfCityName) && _cursor.isNull(_cursorIndexOfLocalityName))) {
            _tmpStoreLocation = new StoreLocation();
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpStoreLocation.setLatitude(null);
            } else {
              _tmpStoreLocation.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpStoreLocation.setLongitude(null);
            } else {
              _tmpStoreLocation.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            }
            _tmpStoreLocation.setLandmark(_cursor.getString(_cursorIndexOfLandmark));
            _tmpStoreLocation.setSocietyName(_cursor.getString(_cursorIndexOfSocietyName));
            _tmpStoreLocation.setStreet(_cursor.getString(_cursorIndexOfStreet));
            _tmpStoreLocation.setFlatNumber(_cursor.getString(_cursorIndexOfFlatNumber));
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpStoreLocation.setCityId(null);
            } else {
              _tmpStoreLocation.setCityId(_cursor.getLong(_cursorIndexOfCityId));
            }
            _tmpStoreLocation.setCityName(_cursor.getString(_cursorIndexOfCityName));
            _tmpStoreLocation.setLocalityName(_cursor.getString(_cursorIndexOfLocalityName));
          }  else  {
            _tmpStoreLocation = null;
          }
          _result.setStoreLocation(_tmpStoreLocation);
          final CountrySpecification _tmpCountrySpecification;
          if (! (_cursor.isNull(_cursorIndexOfCurrencySymbol) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfDialingCode) && _cursor.isNull(_cursorIndexOfIsoCountryCode) && _cursor.isNull(_cursorIndexOfCurrencyUnicode) && _cursor.isNull(_cursorIndexOfDecimalPrecision) && _cursor.isNull(_cursorIndexOfMobileNumberLength))) {
            _tmpCountrySpecification = new CountrySpecification();
            _tmpCountrySpecification.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            _tmpCountrySpecification.setTimeZone(_cursor.getString(_cursorIndexOfTimeZone));
            _tmpCountrySpecification.setDialingCode(_cursor.getString(_cursorIndexOfDialingCode));
            _tmpCountrySpecification.setIsoCountryCode(_cursor.getString(_cursorIndexOfIsoCountryCode));
            _tmpCountrySpecification.setCurrencyUnicode(_cursor.getString(_cursorIndexOfCurrencyUnicode));
            if (_cursor.isNull(_cursorIndexOfDecimalPrecision)) {
              _tmpCountrySpecification.setDecimalPrecision(null);
            } else {
              _tmpCountrySpecification.setDecimalPrecision(_cursor.getInt(_cursorIndexOfDecimalPrecision));
            }
            if (_cursor.isNull(_cursorIndexOfMobileNumberLength)) {
              _tmpCountrySpecification.setMobileNumberLength(null);
            } else {
              _tmpCountrySpecification.setMobileNumberLength(_cursor.getInt(_cursorIndexOfMobileNumberLength));
            }
          }  else  {
            _tmpCountrySpecification = null;
          }
          _result.setCountrySpecification(_tmpCountrySpecification);
          final StoreStatus _tmpStoreStatus;
          if (! (_cursor.isNull(_cursorIndexOfTimeDiff) && _cursor.isNull(_cursorIndexOfOpenedStore) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfOntime) && _cursor.isNull(_cursorIndexOfOfftime) && _cursor.isNull(_cursorIndexOfStoreTempPaused) && _cursor.isNull(_cursorIndexOfReopenTime) && _cursor.isNull(_cursorIndexOfPickUpStatus) && _cursor.isNull(_cursorIndexOfDeliveryStatus) && _cursor.isNull(_cursorIndexOfDefaultStore))) {
            _tmpStoreStatus = new StoreStatus();
            _tmpStoreStatus.setTimeDiff(_cursor.getString(_cursorIndexOfTimeDiff));
            if (_cursor.isNull(_cursorIndexOfOpenedStore)) {
              _tmpStoreStatus.setOpenedStore(null);
            } else {
              _tmpStoreStatus.setOpenedStore(_cursor.getInt(_cursorIndexOfOpenedStore));
            }
            _tmpStoreStatus.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _tmpStoreStatus.setOntime(_cursor.getString(_cursorIndexOfOntime));
            _tmpStoreStatus.setOfftime(_cursor.getString(_cursorIndexOfOfftime));
            _tmpStoreStatus.setStoreTempPaused(_cursor.getInt(_cursorIndexOfStoreTempPaused));
            _tmpStoreStatus.setReopenTime(_cursor.getString(_cursorIndexOfReopenTime));
            _tmpStoreStatus.setPickUpStatus(_cursor.getInt(_cursorIndexOfPickUpStatus));
            _tmpStoreStatus.setDeliveryStatus(_cursor.getInt(_cursorIndexOfDeliveryStatus));
            _tmpStoreStatus.setDefaultStore(_cursor.getInt(_cursorIndexOfDefaultStore));
          }  else  {
            _tmpStoreStatus = null;
          }
          _result.setStoreStatus(_tmpStoreStatus);
          final StoreMetadata _tmpStoreMetadata;
          if (! (_cursor.isNull(_cursorIndexOfTitleMsg) && _cursor.isNull(_cursorIndexOfTitleSubMsg) && _cursor.isNull(_cursorIndexOfIconUrl))) {
            _tmpStoreMetadata = new StoreMetadata();
            _tmpStoreMetadata.setTitleMsg(_cursor.getString(_cursorIndexOfTitleMsg));
            _tmpStoreMetadata.setTitleSubMsg(_cursor.getString(_cursorIndexOfTitleSubMsg));
            _tmpStoreMetadata.setIconUrl(_cursor.getString(_cursorIndexOfIconUrl));
          }  else  {
            _tmpStoreMetadata = null;
          }
          _result.setStoreMetadata(_tmpStoreMetadata);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after its single use, since nothing will run this query object again.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first delivery-mode row whose childStoreId equals the argument, or null if there
   * is none. If several rows match, LIMIT 1 without ORDER BY returns whichever SQLite reads first.
   */
  @Override
  public DeliveryModeData getDelModeData(final int childStoreId) {
    final String _sql = "SELECT * FROM eat_sure_delivery_mode_data WHERE childStoreId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument, the child store id, is bound to placeholder 1.
    _statement.bindLong(_argIndex, childStoreId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfChildStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "childStoreId");
        final int _cursorIndexOfPickUpAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpAllowed");
        final int _cursorIndexOfDeliverNowAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverNowAllowed");
        final int _cursorIndexOfDeliverLaterAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverLaterAllowed");
        final int _cursorIndexOfCurrentOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderType");
        final int _cursorIndexOfChoosenDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "choosenDeliverySlot");
        final int _cursorIndexOfChosenDeliveryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "chosenDeliveryMode");
        final DeliveryModeData _result;
        if(_cursor.moveToFirst()) {
          _result = new DeliveryModeData();
          _result.setChildStoreId(_cursor.getInt(_cursorIndexOfChildStoreId));
          final boolean _tmpPickUpAllowed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPickUpAllowed);
          // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
          _tmpPickUpAllowed = _tmp != 0;
          _result.setPickUpAllowed(_tmpPickUpAllowed);
          final boolean _tmpDeliverNowAllowed;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeliverNowAllowed);
          _tmpDeliverNowAllowed = _tmp_1 != 0;
          _result.setDeliverNowAllowed(_tmpDeliverNowAllowed);
          final boolean _tmpDeliverLaterAllowed;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeliverLaterAllowed);
          _tmpDeliverLaterAllowed = _tmp_2 != 0;
          _result.setDeliverLaterAllowed(_tmpDeliverLaterAllowed);
          _result.setCurrentOrderType(_cursor.getString(_cursorIndexOfCurrentOrderType));
          _result.setChoosenDeliverySlot(_cursor.getString(_cursorIndexOfChoosenDeliverySlot));
          _result.setChosenDeliveryMode(_cursor.getInt(_cursorIndexOfChosenDeliveryMode));
        } else {
          // No match gives null, still inside a successful transaction.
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
   * LiveData of the banner whose id matches, or null when none does. Only the banner table is
   * watched, so a change to any banner, not only this one, re-runs the query.
   */
  @Override
  public LiveData<BannerDalbeTor> getBannerById(final int id) {
    final String _sql = "SELECT * FROM eat_sure_banner WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, and every re-run reuses the same bound value.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_banner"}, true, new Callable<BannerDalbeTor>() {
      @Override
      public BannerDalbeTor call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
            final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
            final int _cursorIndexOfPurchasableStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasableStatus");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "parentHomePosition");
            final BannerDalbeTor _result;
            if(_cursor.moveToFirst()) {
              _result = new BannerDalbeTor();
              final Integer _tmpId;
              // Boxed columns go through isNull, so NULL becomes null rather than a number.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              _result.setId(_tmpId);
              _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
              _result.setDeeplink(_cursor.getString(_cursorIndexOfDeeplink));
              final Integer _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
              }
              _result.setProductId(_tmpProductId);
              final Integer _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
              }
              _result.setCategoryId(_tmpCategoryId);
              final Integer _tmpCollectionId;
              if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                _tmpCollectionId = null;
              } else {
                _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
              }
              _result.setCollectionId(_tmpCollectionId);
              final Integer _tmpOfferId;
              if (_cursor.isNull(_cursorIndexOfOfferId)) {
                _tmpOfferId = null;
              } else {
                _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
              }
              _result.setOfferId(_tmpOfferId);
              final Integer _tmpPurchasableStatus;
              if (_cursor.isNull(_cursorIndexOfPurchasableStatus)) {
                _tmpPurchasableStatus = null;
              } else {
                _tmpPurchasableStatus = _cursor.getInt(_cursorIndexOfPurchasableStatus);
              }
              _result.setPurchasableStatus(_tmpPurchasableStatus);
              _result.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
              final Integer _tmpBannerType;
              if (_cursor.isNull(_cursorIndexOfBannerType)) {
                _tmpBannerType = null;
              } else {
                _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
              }
              _result.setBannerType(_tmpBannerType);
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _result.setSequence(_tmpSequence);
              // parentHomePosition is a primitive on the model and is read without a null check.
              _result.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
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
   * LiveData of the home list: one HomeOptionsForDalbeTorMapper per format row with forScreen 0,
   * ordered by position. Each mapper carries the format row plus the banners, brands, categories
   * with their products and combos, cuisines and free section whose parentHomePosition equals that
   * row's position. Each child table is read with one query per batch of positions, not one query
   * per format row.
   */
  @Override
  public LiveData<List<HomeOptionsForDalbeTorMapper>> getHomeOptionForDalbeTorMapper() {
    final String _sql = "SELECT * FROM eat_sure_format WHERE forScreen=0 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every table that the query or its child loaders read is listed here. A committed change to
    // any of the eight, including the product and combo tables under categories, re-runs the whole
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_banner","collection_brand","category_product","category_combo","category","eat_sure_cuisine","free_section","eat_sure_format"}, true, new Callable<List<HomeOptionsForDalbeTorMapper>>() {
      @Override
      public List<HomeOptionsForDalbeTorMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is walked twice, once to collect positions and once to build mappers, with
          // a rewind in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfForScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "forScreen");
            // Five maps keyed by position. The list maps hold the very lists that end up in the
            // mappers, so the child loaders fill them in place.
            final LongSparseArray<ArrayList<BannerDalbeTor>> _collectionBannerDalbeTor = new LongSparseArray<ArrayList<BannerDalbeTor>>();
            final LongSparseArray<ArrayList<Brand>> _collectionBrandList = new LongSparseArray<ArrayList<Brand>>();
            final LongSparseArray<ArrayList<CategoryProductsMapper>> _collectionCategoryList = new LongSparseArray<ArrayList<CategoryProductsMapper>>();
            final LongSparseArray<ArrayList<Cuisine>> _collectionCuisineList = new LongSparseArray<ArrayList<Cuisine>>();
            final LongSparseArray<FreeSection> _collectionFreeSection = new LongSparseArray<FreeSection>();
            // First pass: every position gets an empty list in each list map. Format rows that
            // share a position would share the same lists.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfPosition);
              // Checking before put keeps an existing list instead of replacing it, which matters
              // when a position appears twice.
              if (_collectionBannerDalbeTor.get(_tmpKey) == null) {
                _collectionBannerDalbeTor.put(_tmpKey, new ArrayList<BannerDalbeTor>());
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPosition);
              if (_collectionBrandList.get(_tmpKey_1) == null) {
                _collectionBrandList.put(_tmpKey_1, new ArrayList<Brand>());
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPosition);
              if (_collectionCategoryList.get(_tmpKey_2) == null) {
                _collectionCategoryList.put(_tmpKey_2, new ArrayList<CategoryProductsMapper>());
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPosition);
              if (_collectionCuisineList.get(_tmpKey_3) == null) {
                _collectionCuisineList.put(_tmpKey_3, new ArrayList<Cuisine>());
              }
              // A free section is a single object, so each position starts with a null
              // placeholder. The loader finds these keys with containsKey and overwrites the null
              // with the section it reads.
              _collectionFreeSection.put(_cursor.getLong(_cursorIndexOfPosition), null);
            }
            // Rewinds to before the first row, so the second pass starts again at row one.
            _cursor.moveToPosition(-1);
            // The five loaders do not depend on one another; each queries its table for these
            // positions and files the results under the matching key. Example: with format
            // positions 1 and 4 and two banners whose parentHomePosition is 4, position 1's banner
            // list stays empty and position 4's holds both banners.
            __fetchRelationshipeatSureBannerAscomDoneFaasosLibraryProductmgmtModelFormatDalbetorBannerDalbeTor(_collectionBannerDalbeTor);
            __fetchRelationshipcollectionBrandAscomDoneFaasosLibraryProductmgmtModelFormatBrand(_collectionBrandList);
            __fetchRelationshipcategoryAscomDoneFaasosLibraryProductmgmtMappersCategoryProductsMapper(_collectionCategoryList);
            __fetchRelationshipeatSureCuisineAscomDoneFaasosLibraryProductmgmtModelFormatDalbetorCuisine(_collectionCuisineList);
            __fetchRelationshipfreeSectionAscomDoneFaasosLibraryProductmgmtModelFormatFreeSection(_collectionFreeSection);
            // Sized to the row count, because exactly one mapper is added per format row.
            final List<HomeOptionsForDalbeTorMapper> _result = new ArrayList<HomeOptionsForDalbeTorMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HomeOptionsForDalbeTorMapper _item;
              final HomeOptionsDalbeTor _tmpHomeOptionsDalbeTor;
              // A format row with all five columns NULL yields a mapper whose HomeOptionsDalbeTor
              // is null. Rows written through this DAO always have position and forScreen set, so
              // they never take that branch.
              if (! (_cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfForScreen))) {
                // Format fields are copied straight across; type is boxed and stays null for a
                // NULL column.
                _tmpHomeOptionsDalbeTor = new HomeOptionsDalbeTor();
                _tmpHomeOptionsDalbeTor.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                _tmpHomeOptionsDalbeTor.setType(_tmpType);
                _tmpHomeOptionsDalbeTor.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _tmpHomeOptionsDalbeTor.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
                _tmpHomeOptionsDalbeTor.setForScreen(_cursor.getInt(_cursorIndexOfForScreen));
              }  else  {
                _tmpHomeOptionsDalbeTor = null;
              }
              // Looks up by the same position key. The first pass put a list under every position,
              // so the empty-list fallback applies only if that lookup finds nothing.
              ArrayList<BannerDalbeTor> _tmpBannerDalbeTorCollection = _collectionBannerDalbeTor.get(_cursor.getLong(_cursorIndexOfPosition));
              if (_tmpBannerDalbeTorCollection == null) {
                _tmpBannerDalbeTorCollection = new ArrayList<BannerDalbeTor>();
              }
              ArrayList<Brand> _tmpBrandListCollection = _collectionBrandList.get(_cursor.getLong(_cursorIndexOfPosition));
              if (_tmpBrandListCollection == null) {
                _tmpBrandListCollection = new ArrayList<Brand>();
              }
              ArrayList<CategoryProductsMapper> _tmpCategoryListCollection = _collectionCategoryList.get(_cursor.getLong(_cursorIndexOfPosition));
              if (_tmpCategoryListCollection == null) {
                _tmpCategoryListCollection = new ArrayList<CategoryProductsMapper>();
              }
              ArrayList<Cuisine> _tmpCuisineListCollection = _collectionCuisineList.get(_cursor.getLong(_cursorIndexOfPosition));
              if (_tmpCuisineListCollection == null) {
                _tmpCuisineListCollection = new ArrayList<Cuisine>();
              }
              // May be null: a position with no free_section row keeps its null placeholder.
              final FreeSection _tmpFreeSection = _collectionFreeSection.get(_cursor.getLong(_cursorIndexOfPosition));
              _item = new HomeOptionsForDalbeTorMapper();
              _item.setHomeOptionsDalbeTor(_tmpHomeOptionsDalbeTor);
              _item.setBannerDalbeTorList(_tmpBannerDalbeTorCollection);
              _item.setBrandList(_tmpBrandListCollection);
              _item.setCategoryList(_tmpCategoryListCollection);
              _item.setCuisineList(_tmpCuisineListCollection);
              _item.setFreeSection(_tmpFreeSection);
              // Mappers are added in cursor order, so the result keeps the query's ascending
              // position order.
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
   * LiveData form of getDelModeData: the same single-row query and mapping, re-run whenever the
   * delivery-mode table changes, and emitting null when no row has this child store id.
   */
  @Override
  public LiveData<DeliveryModeData> getDeliveryModeData(final int childSoreId) {
    final String _sql = "SELECT * FROM eat_sure_delivery_mode_data WHERE childStoreId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childSoreId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_delivery_mode_data"}, true, new Callable<DeliveryModeData>() {
      @Override
      public DeliveryModeData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfChildStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "childStoreId");
            final int _cursorIndexOfPickUpAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpAllowed");
            final int _cursorIndexOfDeliverNowAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverNowAllowed");
            final int _cursorIndexOfDeliverLaterAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverLaterAllowed");
            final int _cursorIndexOfCurrentOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderType");
            final int _cursorIndexOfChoosenDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "choosenDeliverySlot");
            final int _cursorIndexOfChosenDeliveryMode = CursorUtil.getColumnIndexOrThrow(_cursor, "chosenDeliveryMode");
            final DeliveryModeData _result;
            // An absent row makes the LiveData emit null instead of throwing.
            if(_cursor.moveToFirst()) {
              _result = new DeliveryModeData();
              _result.setChildStoreId(_cursor.getInt(_cursorIndexOfChildStoreId));
              final boolean _tmpPickUpAllowed;
              final int _tmp;
              // Same 1-or-0 decoding as getDelModeData: any nonzero value becomes true.
              _tmp = _cursor.getInt(_cursorIndexOfPickUpAllowed);
              _tmpPickUpAllowed = _tmp != 0;
              _result.setPickUpAllowed(_tmpPickUpAllowed);
              final boolean _tmpDeliverNowAllowed;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDeliverNowAllowed);
              _tmpDeliverNowAllowed = _tmp_1 != 0;
              _result.setDeliverNowAllowed(_tmpDeliverNowAllowed);
              final boolean _tmpDeliverLaterAllowed;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfDeliverLaterAllowed);
              _tmpDeliverLaterAllowed = _tmp_2 != 0;
              _result.setDeliverLaterAllowed(_tmpDeliverLaterAllowed);
              _result.setCurrentOrderType(_cursor.getString(_cursorIndexOfCurrentOrderType));
              _result.setChoosenDeliverySlot(_cursor.getString(_cursorIndexOfChoosenDeliverySlot));
              _result.setChosenDeliveryMode(_cursor.getInt(_cursorIndexOfChosenDeliveryMode));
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
   * LiveData of the format rows with forScreen 1, in position order, each wrapped on its own in a
   * TrackingContentOptionMapper. No child tables are loaded, so only the format table is watched,
   * and changes to banners or cuisines do not re-run it.
   */
  @Override
  public LiveData<List<TrackingContentOptionMapper>> getContentOptionsForTracking() {
    final String _sql = "SELECT * FROM eat_sure_format WHERE forScreen=1 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"eat_sure_format"}, true, new Callable<List<TrackingContentOptionMapper>>() {
      @Override
      public List<TrackingContentOptionMapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSmallDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "smallDescription");
            final int _cursorIndexOfForScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "forScreen");
            // Capacity equals the row count, with one wrapper added per row.
            final List<TrackingContentOptionMapper> _result = new ArrayList<TrackingContentOptionMapper>(_cursor.getCount());
            // Unlike the home list, this is a single pass, because there are no related rows to
            // collect first.
            while(_cursor.moveToNext()) {
              final TrackingContentOptionMapper _item;
              final HomeOptionsDalbeTor _tmpContentOption;
              // The content option is null only if all five format columns are NULL.
              if (! (_cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSmallDescription) && _cursor.isNull(_cursorIndexOfForScreen))) {
                _tmpContentOption = new HomeOptionsDalbeTor();
                _tmpContentOption.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                _tmpContentOption.setType(_tmpType);
                _tmpContentOption.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _tmpContentOption.setSmallDescription(_cursor.getString(_cursorIndexOfSmallDescription));
                _tmpContentOption.setForScreen(_cursor.getInt(_cursorIndexOfForScreen));
              }  else  {
                _tmpContentOption = null;
              }
              _item = new TrackingContentOptionMapper();
              _item.setContentOption(_tmpContentOption);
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
   * Fills each list in _map with the collection_brand rows whose parentHomePosition equals that
   * list's key. Lists are only appended to, never replaced, and keys with no brand rows keep their
   * empty list.
   */
  private void __fetchRelationshipcollectionBrandAscomDoneFaasosLibraryProductmgmtModelFormatBrand(
      final LongSparseArray<ArrayList<Brand>> _map) {
    // No keys means no query at all, and the caller's lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys to stay under SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Each sub-map holds the caller's own list objects, so brands added during the recursive
      // calls land in the lists the caller built. With 2500 keys the calls cover 999, then 999,
      // then the remaining 502.
      LongSparseArray<ArrayList<Brand>> _tmpInnerMap = new LongSparseArray<ArrayList<Brand>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcollectionBrandAscomDoneFaasosLibraryProductmgmtModelFormatBrand(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Brand>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch, such as the 502 keys left after two full batches of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipcollectionBrandAscomDoneFaasosLibraryProductmgmtModelFormatBrand(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are fetched by name, and the getColumnIndex lookups below find them by name, so
    // their order in the table does not matter.
    _stringBuilder.append("SELECT `brandId`,`clientSourceId`,`parentStoreId`,`sequence`,`brandName`,`inclusiveMrp`,`brandOpened`,`description`,`backgroundUrl`,`logo`,`rectangleLogo`,`backgroundUrlLarge`,`discountInfo`,`parentHomePosition`,`switchOffMsg`,`switchedOff`,`forwardMultiplier`,`minimumZalriRexForBrand`,`reverseMultiplier`,`shouldShowZalriRex`,`haveEnoughZalriRex`,`zalriRexDiscount`,`customerZalriRex`,`zalriRexEnabledForBrand` FROM `collection_brand` WHERE `parentHomePosition` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, comma-separated: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of arguments, so the argument count is just the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so placeholders are bound in ascending key order; the
    // order does not change which rows match.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside whatever transaction the home query's call() has open, so brands are read in the
    // same transaction as the format rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column no row can be matched, so the method returns early; the finally
      // block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentHomePosition");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for a missing column. Each setter below is skipped for a -1
      // index, leaving that field as the new Brand sets it.
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndex(_cursor, "clientSourceId");
      final int _cursorIndexOfParentStoreId = CursorUtil.getColumnIndex(_cursor, "parentStoreId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brandName");
      final int _cursorIndexOfInclusiveMrp = CursorUtil.getColumnIndex(_cursor, "inclusiveMrp");
      final int _cursorIndexOfBrandOpened = CursorUtil.getColumnIndex(_cursor, "brandOpened");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndex(_cursor, "backgroundUrl");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfRectangleLogo = CursorUtil.getColumnIndex(_cursor, "rectangleLogo");
      final int _cursorIndexOfBackgroundUrlLarge = CursorUtil.getColumnIndex(_cursor, "backgroundUrlLarge");
      final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndex(_cursor, "discountInfo");
      final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndex(_cursor, "parentHomePosition");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      final int _cursorIndexOfForwardMultiplier = CursorUtil.getColumnIndex(_cursor, "forwardMultiplier");
      final int _cursorIndexOfMinimumZalriRexForBrand = CursorUtil.getColumnIndex(_cursor, "minimumZalriRexForBrand");
      final int _cursorIndexOfReverseMultiplier = CursorUtil.getColumnIndex(_cursor, "reverseMultiplier");
      final int _cursorIndexOfShouldShowZalriRex = CursorUtil.getColumnIndex(_cursor, "shouldShowZalriRex");
      final int _cursorIndexOfHaveEnoughZalriRex = CursorUtil.getColumnIndex(_cursor, "haveEnoughZalriRex");
      final int _cursorIndexOfZalriRexDiscount = CursorUtil.getColumnIndex(_cursor, "zalriRexDiscount");
      final int _cursorIndexOfCustomerZalriRex = CursorUtil.getColumnIndex(_cursor, "customerZalriRex");
      final int _cursorIndexOfZalriRexEnabledForBrand = CursorUtil.getColumnIndex(_cursor, "zalriRexEnabledForBrand");
      while(_cursor.moveToNext()) {
        // The IN filter means each row's key is one of the map's keys; the null check covers a
        // lookup that finds nothing.
        final ArrayList<Brand> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Brand _item_1;
          final ZalriRexData _tmpZalriRexData;
          // ZalriRexData is null only when every one of its eight columns is NULL or absent. One
          // non-NULL value among them is enough to build it.
          if (! ((_cursorIndexOfForwardMultiplier == -1 || _cursor.isNull(_cursorIndexOfForwardMultiplier)) && (_cursorIndexOfMinimumZalriRexForBrand == -1 || _cursor.isNull(_cursorIndexOfMinimumZalriRexForBrand)) && (_cursorIndexOfReverseMultiplier == -1 || _cursor.isNull(_cursorIndexOfReverseMultiplier)) && (_cursorIndexOfShouldShowZalriRex == -1 || _cursor.isNull(_cursorIndexOfShouldShowZalriRex)) && (_cursorIndexOfHaveEnoughZalriRex == -1 || _cursor.isNull(_cursorIndexOfHaveEnoughZalriRex)) && (_cursorIndexOfZalriRexDiscount == -1 || _cursor.isNull(_cursorIndexOfZalriRexDiscount)) && (_cursorIndexOfCustomerZalriRex == -1 || _cursor.isNull(_cursorIndexOfCustomerZalriRex)) && (_cursorIndexOfZalriRexEnabledForBrand == -1 || _cursor.isNull(_cursorIndexOfZalriRexEnabledForBrand)))) {
            _tmpZalriRexData = new ZalriRexData();
            if (_cursorIndexOfForwardMultiplier != -1) {
              _tmpZalriRexData.setForwardMultiplier(_cursor.getFloat(_cursorIndexOfForwardMultiplier));
            }
            if (_cursorIndexOfMinimumZalriRexForBrand != -1) {
              _tmpZalriRexData.setMinimumZalriRexForBrand(_cursor.getInt(_cursorIndexOfMinimumZalriRexForBrand));
            }
            if (_cursorIndexOfReverseMultiplier != -1) {
              _tmpZalriRexData.setReverseMultiplier(_cursor.getFloat(_cursorIndexOfReverseMultiplier));
            }
            if (_cursorIndexOfShouldShowZalriRex != -1) {
              final boolean _tmpShouldShowZalriRex;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfShouldShowZalriRex);
              _tmpShouldShowZalriRex = _tmp != 0;
              _tmpZalriRexData.setShouldShowZalriRex(_tmpShouldShowZalriRex);
            }
            if (_cursorIndexOfHaveEnoughZalriRex != -1) {
              final boolean _tmpHaveEnoughZalriRex;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHaveEnoughZalriRex);
              _tmpHaveEnoughZalriRex = _tmp_1 != 0;
              _tmpZalriRexData.setHaveEnoughZalriRex(_tmpHaveEnoughZalriRex);
            }
            if (_cursorIndexOfZalriRexDiscount != -1) {
              _tmpZalriRexData.setZalriRexDiscount(_cursor.getInt(_cursorIndexOfZalriRexDiscount));
            }
            if (_cursorIndexOfCustomerZalriRex != -1) {
              _tmpZalriRexData.setCustomerZalriRex(_cursor.getInt(_cursorIndexOfCustomerZalriRex));
            }
            if (_cursorIndexOfZalriRexEnabledForBrand != -1) {
              final boolean _tmpZalriRexEnabledForBrand;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfZalriRexEnabledForBrand);
              _tmpZalriRexEnabledForBrand = _tmp_2 != 0;
              _tmpZalriRexData.setZalriRexEnabledForBrand(_tmpZalriRexEnabledForBrand);
            }
          }  else  {
            _tmpZalriRexData = null;
          }
          // Fields are copied one by one, and boxed fields such as sequence, inclusiveMrp,
          // brandOpened and switchedOff keep NULL as null.
          _item_1 = new Brand();
          if (_cursorIndexOfBrandId != -1) {
            _item_1.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
          }
          if (_cursorIndexOfClientSourceId != -1) {
            _item_1.setClientSourceId(_cursor.getInt(_cursorIndexOfClientSourceId));
          }
          if (_cursorIndexOfParentStoreId != -1) {
            _item_1.setParentStoreId(_cursor.getInt(_cursorIndexOfParentStoreId));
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
          if (_cursorIndexOfBrandName != -1) {
            _item_1.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
          }
          if (_cursorIndexOfInclusiveMrp != -1) {
            final Integer _tmpInclusiveMrp;
            if (_cursor.isNull(_cursorIndexOfInclusiveMrp)) {
              _tmpInclusiveMrp = null;
            } else {
              _tmpInclusiveMrp = _cursor.getInt(_cursorIndexOfInclusiveMrp);
            }
            _item_1.setInclusiveMrp(_tmpInclusiveMrp);
          }
          if (_cursorIndexOfBrandOpened != -1) {
            final Integer _tmpBrandOpened;
            if (_cursor.isNull(_cursorIndexOfBrandOpened)) {
              _tmpBrandOpened = null;
            } else {
              _tmpBrandOpened = _cursor.getInt(_cursorIndexOfBrandOpened);
            }
            _item_1.setBrandOpened(_tmpBrandOpened);
          }
          if (_cursorIndexOfDescription != -1) {
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
          }
          if (_cursorIndexOfBackgroundUrl != -1) {
            _item_1.setBackgroundUrl(_cursor.getString(_cursorIndexOfBackgroundUrl));
          }
          if (_cursorIndexOfLogo != -1) {
            _item_1.setLogo(_cursor.getString(_cursorIndexOfLogo));
          }
          if (_cursorIndexOfRectangleLogo != -1) {
            _item_1.setRectangleLogo(_cursor.getString(_cursorIndexOfRectangleLogo));
          }
          if (_cursorIndexOfBackgroundUrlLarge != -1) {
            _item_1.setBackgroundUrlLarge(_cursor.getString(_cursorIndexOfBackgroundUrlLarge));
          }
          if (_cursorIndexOfDiscountInfo != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDiscountInfo);
            // discountInfo is stored as text and turned into a list by the converter; a NULL
            // column passes null to the converter.
            _item_1.setDiscountInfo(__brandDiscountInfoTypeConverter.stringToObjectList(_tmp_3));
          }
          if (_cursorIndexOfParentHomePosition != -1) {
            _item_1.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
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
          // Set even when null, so a brand whose eight ZalriRex columns are all NULL carries a
          // null ZalriRexData.
          _item_1.setZalriRexData(_tmpZalriRexData);
          // Appended in the order SQLite returns rows. The query has no ORDER BY, so sequence is
          // read but does not decide the order here.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills lists keyed by category id with the category_combo rows whose parentCategoryId matches.
   * The category loader is the only caller, and it passes the ids of the categories it has just
   * read.
   */
  private void __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(
      final LongSparseArray<ArrayList<CategoryCombo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys to stay under SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // As in the brand loader, the sub-maps reuse the caller's list objects, so combos found in
      // any batch show up in the full map.
      LongSparseArray<ArrayList<CategoryCombo>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryCombo>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryCombo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No ORDER BY, so combos arrive in whatever order SQLite returns them.
    _stringBuilder.append("SELECT `parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`spiceLevel`,`displayBoughtCount`,`displayRating`,`brandRectLogo`,`brandName`,`brandLogo`,`currencySymbol`,`currencyPrecision`,`offerPrice`,`comboId`,`brandId`,`price`,`featuredCombo`,`backCalculatedTax`,`availableCartCombo`,`boughtCount`,`rating`,`sequence`,`comboName`,`comboImageUrl`,`smallDescription`,`vegCombo`,`featureTags`,`zalriRex`,`taxCategory`,`switchOffMsg`,`switchedOff`,`switchOffReason`,`bigDescription`,`nutritional`,`ingredientsList`,`facts` FROM `category_combo` WHERE `parentCategoryId` IN (");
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
      while(_cursor.moveToNext()) {
        // NULL keys are skipped before the lookup. A NULL parentCategoryId cannot pass the IN test
        // anyway, since NULL IN (...) is never true in SQL.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final ArrayList<CategoryCombo> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
          if (_tmpRelation != null) {
            final CategoryCombo _item_1;
            final ComboDetails _tmpComboDetails;
            // ComboDetails is built when at least one of bigDescription, nutritional,
            // ingredientsList and facts is non-null, and left null when all four are NULL or
            // absent.
            if (! ((_cursorIndexOfBigDescription == -1 || _cursor.isNull(_cursorIndexOfBigDescription)) && (_cursorIndexOfNutritional == -1 || _cursor.isNull(_cursorIndexOfNutritional)) && (_cursorIndexOfIngredientsList == -1 || _cursor.isNull(_cursorIndexOfIngredientsList)) && (_cursorIndexOfFacts == -1 || _cursor.isNull(_cursorIndexOfFacts)))) {
              _tmpComboDetails = new ComboDetails();
              if (_cursorIndexOfBigDescription != -1) {
                _tmpComboDetails.setBigDescription(_cursor.getString(_cursorIndexOfBigDescription));
              }
              if (_cursorIndexOfNutritional != -1) {
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfNutritional);
                // nutritional and ingredientsList are stored as text and become lists through
                // their own converters.
                _tmpComboDetails.setNutritional(__nutritionalInformationTypeConverter.stringToObjectList(_tmp_1));
              }
              if (_cursorIndexOfIngredientsList != -1) {
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfIngredientsList);
                _tmpComboDetails.setIngredientsList(__ingredientTypeConverter.stringToObjectList(_tmp_2));
              }
              if (_cursorIndexOfFacts != -1) {
                _tmpComboDetails.setFacts(_cursor.getString(_cursorIndexOfFacts));
              }
            }  else  {
              _tmpComboDetails = null;
            }
            // The CategoryCombo itself is created for every matching row, even when its details
            // are null.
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
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfFeatureTags);
              // featureTags uses the same converter instance as the product loader.
              _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp_3));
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
            _item_1.setComboDetails(_tmpComboDetails);
            // Appended in cursor order, with no sorting by sequence.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same shape as the combo loader but for category_product: each category id's list receives the
   * products whose parentCategoryId equals it, in cursor order.
   */
  private void __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(
      final LongSparseArray<ArrayList<CategoryProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys to stay under SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Sub-maps share the caller's lists, so products found in any batch reach the full map.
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
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No ORDER BY here either; the sequence column is read onto each product but not used to sort.
    _stringBuilder.append("SELECT `parentCategoryId`,`orderOpeningStatus`,`quantity`,`displayPrice`,`displayOfferPrice`,`shouldUseOfferPrice`,`brandRectLogo`,`brandLogo`,`brandName`,`currencySymbol`,`currencyPrecision`,`displayBoughtCount`,`displayRating`,`price`,`offerPrice`,`productId`,`brandId`,`productName`,`productImageUrl`,`smallDescription`,`vegProduct`,`featuredProduct`,`customisableProduct`,`backCalculatedTax`,`spiceLevel`,`availableProduct`,`featureTags`,`boughtCount`,`rating`,`sequence`,`preparationTime`,`zalriRex`,`benefits`,`taxCategory`,`cartGroupId`,`switchOffMsg`,`switchedOff`,`switchOffReason` FROM `category_product` WHERE `parentCategoryId` IN (");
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
      while(_cursor.moveToNext()) {
        // Skips NULL keys before the map lookup, as the combo loader does.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final ArrayList<CategoryProduct> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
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
              // featureTags text goes through the shared converter and becomes a list.
              _item_1.setFeatureTags(__featureTagTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfBoughtCount != -1) {
              _item_1.setBoughtCount(_cursor.getLong(_cursorIndexOfBoughtCount));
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
            // Only products whose category id was requested get here, and they are appended in
            // cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Looks up free_section rows for the given positions and stores each one in _map under its
   * parentHomePosition, replacing the null placeholder. A position with no free_section row keeps
   * null.
   */
  private void __fetchRelationshipfreeSectionAscomDoneFaasosLibraryProductmgmtModelFormatFreeSection(
      final LongSparseArray<FreeSection> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys to stay under SQLite's bind-argument limit.
    if (_map.size() > 999) {
      LongSparseArray<FreeSection> _tmpInnerMap = new LongSparseArray<FreeSection>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipfreeSectionAscomDoneFaasosLibraryProductmgmtModelFormatFreeSection(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FreeSection>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfreeSectionAscomDoneFaasosLibraryProductmgmtModelFormatFreeSection(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `sectionTitle`,`sectionSubTitle`,`id`,`parentHomePosition`,`maxSelection`,`unlockedTitle`,`lockedTitle`,`orderPlaceTitle`,`orderPlaceSubtitle`,`unlockedDescription`,`lockedDescription`,`secondaryDescription`,`productListingPosition`,`brandListingPosition`,`tooltip`,`nudge` FROM `free_section` WHERE `parentHomePosition` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentHomePosition");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndex(_cursor, "sectionTitle");
      final int _cursorIndexOfSectionSubTitle = CursorUtil.getColumnIndex(_cursor, "sectionSubTitle");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndex(_cursor, "parentHomePosition");
      final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndex(_cursor, "maxSelection");
      final int _cursorIndexOfUnlockedTitle = CursorUtil.getColumnIndex(_cursor, "unlockedTitle");
      final int _cursorIndexOfLockedTitle = CursorUtil.getColumnIndex(_cursor, "lockedTitle");
      final int _cursorIndexOfOrderPlaceTitle = CursorUtil.getColumnIndex(_cursor, "orderPlaceTitle");
      final int _cursorIndexOfOrderPlaceSubtitle = CursorUtil.getColumnIndex(_cursor, "orderPlaceSubtitle");
      final int _cursorIndexOfUnlockedDescription = CursorUtil.getColumnIndex(_cursor, "unlockedDescription");
      final int _cursorIndexOfLockedDescription = CursorUtil.getColumnIndex(_cursor, "lockedDescription");
      final int _cursorIndexOfSecondaryDescription = CursorUtil.getColumnIndex(_cursor, "secondaryDescription");
      final int _cursorIndexOfProductListingPosition = CursorUtil.getColumnIndex(_cursor, "productListingPosition");
      final int _cursorIndexOfBrandListingPosition = CursorUtil.getColumnIndex(_cursor, "brandListingPosition");
      final int _cursorIndexOfToolTip = CursorUtil.getColumnIndex(_cursor, "tooltip");
      final int _cursorIndexOfNudge = CursorUtil.getColumnIndex(_cursor, "nudge");
      while(_cursor.moveToNext()) {
        // The test is containsKey, not get: every value starts as null, so get would report every
        // key as missing.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final FreeSection _item_1;
          _item_1 = new FreeSection();
          if (_cursorIndexOfSectionTitle != -1) {
            _item_1.setSectionTitle(_cursor.getString(_cursorIndexOfSectionTitle));
          }
          if (_cursorIndexOfSectionSubTitle != -1) {
            _item_1.setSectionSubTitle(_cursor.getString(_cursorIndexOfSectionSubTitle));
          }
          if (_cursorIndexOfId != -1) {
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
          }
          if (_cursorIndexOfParentHomePosition != -1) {
            _item_1.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
          }
          if (_cursorIndexOfMaxSelection != -1) {
            final Integer _tmpMaxSelection;
            if (_cursor.isNull(_cursorIndexOfMaxSelection)) {
              _tmpMaxSelection = null;
            } else {
              _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
            }
            _item_1.setMaxSelection(_tmpMaxSelection);
          }
          if (_cursorIndexOfUnlockedTitle != -1) {
            _item_1.setUnlockedTitle(_cursor.getString(_cursorIndexOfUnlockedTitle));
          }
          if (_cursorIndexOfLockedTitle != -1) {
            _item_1.setLockedTitle(_cursor.getString(_cursorIndexOfLockedTitle));
          }
          if (_cursorIndexOfOrderPlaceTitle != -1) {
            _item_1.setOrderPlaceTitle(_cursor.getString(_cursorIndexOfOrderPlaceTitle));
          }
          if (_cursorIndexOfOrderPlaceSubtitle != -1) {
            _item_1.setOrderPlaceSubtitle(_cursor.getString(_cursorIndexOfOrderPlaceSubtitle));
          }
          if (_cursorIndexOfUnlockedDescription != -1) {
            _item_1.setUnlockedDescription(_cursor.getString(_cursorIndexOfUnlockedDescription));
          }
          if (_cursorIndexOfLockedDescription != -1) {
            _item_1.setLockedDescription(_cursor.getString(_cursorIndexOfLockedDescription));
          }
          if (_cursorIndexOfSecondaryDescription != -1) {
            _item_1.setSecondaryDescription(_cursor.getString(_cursorIndexOfSecondaryDescription));
          }
          if (_cursorIndexOfProductListingPosition != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfProductListingPosition);
            // Both listing-position columns are stored as text and become lists through the same
            // converter.
            _item_1.setProductListingPosition(__freeListingPositionTypeConverter.stringToObjectList(_tmp));
          }
          if (_cursorIndexOfBrandListingPosition != -1) {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfBrandListingPosition);
            _item_1.setBrandListingPosition(__freeListingPositionTypeConverter.stringToObjectList(_tmp_1));
          }
          if (_cursorIndexOfToolTip != -1) {
            _item_1.setTooltip(_cursor.getString(_cursorIndexOfToolTip));
          }
          if (_cursorIndexOfNudge != -1) {
            _item_1.setNudge(_cursor.getString(_cursorIndexOfNudge));
          }
          // put overwrites, so if two free_section rows share a position, the one read last stays.
          // Rows A then B for position 2 leave B in that position's mapper.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each position's list with one CategoryProductsMapper per category whose
   * parentHomePosition matches, and gives each mapper that category's products and combos. It runs
   * its own two child loaders, keyed by category id, before building the mappers, so each batch of
   * positions costs three queries.
   */
  private void __fetchRelationshipcategoryAscomDoneFaasosLibraryProductmgmtMappersCategoryProductsMapper(
      final LongSparseArray<ArrayList<CategoryProductsMapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys to stay under SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Sub-maps reuse the caller's lists, so mappers built in any batch end up in the lists the
      // home query holds.
      LongSparseArray<ArrayList<CategoryProductsMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<CategoryProductsMapper>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcategoryAscomDoneFaasosLibraryProductmgmtMappersCategoryProductsMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CategoryProductsMapper>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcategoryAscomDoneFaasosLibraryProductmgmtMappersCategoryProductsMapper(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // product_count_to_display is the one snake-case column here, and the lookup below has to use
    // exactly that name.
    _stringBuilder.append("SELECT `id`,`name`,`description`,`backgroundImage`,`icons`,`sequence`,`openedCategory`,`openingHours`,`featuredCategory`,`product_count_to_display`,`totalProductCount`,`parentHomePosition`,`heroImage`,`switchOffMsg`,`switchedOff` FROM `category` WHERE `parentHomePosition` IN (");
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
    // This cursor is also walked twice, once to gather category ids and once to build mappers.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentHomePosition");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndex(_cursor, "backgroundImage");
      final int _cursorIndexOfIcons = CursorUtil.getColumnIndex(_cursor, "icons");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfOpenedCategory = CursorUtil.getColumnIndex(_cursor, "openedCategory");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndex(_cursor, "openingHours");
      final int _cursorIndexOfFeaturedCategory = CursorUtil.getColumnIndex(_cursor, "featuredCategory");
      final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndex(_cursor, "product_count_to_display");
      final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndex(_cursor, "totalProductCount");
      final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndex(_cursor, "parentHomePosition");
      final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndex(_cursor, "heroImage");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      // These maps are keyed by category id, not by position, and the product and combo loaders
      // fill them in place.
      final LongSparseArray<ArrayList<CategoryProduct>> _collectionCategoryProduct = new LongSparseArray<ArrayList<CategoryProduct>>();
      final LongSparseArray<ArrayList<CategoryCombo>> _collectionCategoryCombo = new LongSparseArray<ArrayList<CategoryCombo>>();
      while (_cursor.moveToNext()) {
        // A category with a NULL id gets no entry, so it later receives empty lists.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionCategoryProduct.get(_tmpKey) == null) {
            _collectionCategoryProduct.put(_tmpKey, new ArrayList<CategoryProduct>());
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionCategoryCombo.get(_tmpKey) == null) {
            _collectionCategoryCombo.put(_tmpKey, new ArrayList<CategoryCombo>());
          }
        }
      }
      // Rewinds so the second pass starts again at the first category row.
      _cursor.moveToPosition(-1);
      // Example: categories 10 and 12 under position 2 and category 11 under position 5 lead to
      // one product query and one combo query over ids 10, 11 and 12.
      __fetchRelationshipcategoryProductAscomDoneFaasosLibraryProductmgmtModelFormatCategoryProduct(_collectionCategoryProduct);
      __fetchRelationshipcategoryComboAscomDoneFaasosLibraryProductmgmtModelFormatCategoryCombo(_collectionCategoryCombo);
      while (_cursor.moveToNext()) {
        // The lookup by position picks the list this category belongs to. In the example above,
        // position 2's list gets mappers for 10 and 12 in cursor order, and position 5's gets 11.
        final ArrayList<CategoryProductsMapper> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final CategoryProductsMapper _item_1;
          final Category _tmpCategory;
          // The Category is null only when every one of its fifteen columns is NULL or absent; a
          // single non-null value is enough to build it.
          if (! ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfBackgroundImage == -1 || _cursor.isNull(_cursorIndexOfBackgroundImage)) && (_cursorIndexOfIcons == -1 || _cursor.isNull(_cursorIndexOfIcons)) && (_cursorIndexOfSequence == -1 || _cursor.isNull(_cursorIndexOfSequence)) && (_cursorIndexOfOpenedCategory == -1 || _cursor.isNull(_cursorIndexOfOpenedCategory)) && (_cursorIndexOfOpeningHours == -1 || _cursor.isNull(_cursorIndexOfOpeningHours)) && (_cursorIndexOfFeaturedCategory == -1 || _cursor.isNull(_cursorIndexOfFeaturedCategory)) && (_cursorIndexOfProductCountToDisplay == -1 || _cursor.isNull(_cursorIndexOfProductCountToDisplay)) && (_cursorIndexOfTotalProductCount == -1 || _cursor.isNull(_cursorIndexOfTotalProductCount)) && (_cursorIndexOfParentHomePosition == -1 || _cursor.isNull(_cursorIndexOfParentHomePosition)) && (_cursorIndexOfHeroImage == -1 || _cursor.isNull(_cursorIndexOfHeroImage)) && (_cursorIndexOfSwitchOffMsg == -1 || _cursor.isNull(_cursorIndexOfSwitchOffMsg)) && (_cursorIndexOfSwitchedOff == -1 || _cursor.isNull(_cursorIndexOfSwitchedOff)))) {
            _tmpCategory = new Category();
            if (_cursorIndexOfId != -1) {
              _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursorIndexOfName != -1) {
              _tmpCategory.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursorIndexOfDescription != -1) {
              _tmpCategory.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            if (_cursorIndexOfBackgroundImage != -1) {
              _tmpCategory.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
            }
            if (_cursorIndexOfIcons != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfIcons);
              // icons and openingHours are stored as text and become lists through their
              // converters.
              _tmpCategory.setIcons(__iconsTypeConverter.stringToObjectList(_tmp));
            }
            if (_cursorIndexOfSequence != -1) {
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              _tmpCategory.setSequence(_tmpSequence);
            }
            if (_cursorIndexOfOpenedCategory != -1) {
              _tmpCategory.setOpenedCategory(_cursor.getInt(_cursorIndexOfOpenedCategory));
            }
            if (_cursorIndexOfOpeningHours != -1) {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfOpeningHours);
              _tmpCategory.setOpeningHours(__openingHourTypeConverter.stringToObjectList(_tmp_1));
            }
            if (_cursorIndexOfFeaturedCategory != -1) {
              _tmpCategory.setFeaturedCategory(_cursor.getInt(_cursorIndexOfFeaturedCategory));
            }
            if (_cursorIndexOfProductCountToDisplay != -1) {
              _tmpCategory.setProduct_count_to_display(_cursor.getInt(_cursorIndexOfProductCountToDisplay));
            }
            if (_cursorIndexOfTotalProductCount != -1) {
              final Integer _tmpTotalProductCount;
              if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
                _tmpTotalProductCount = null;
              } else {
                _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
              }
              _tmpCategory.setTotalProductCount(_tmpTotalProductCount);
            }
            if (_cursorIndexOfParentHomePosition != -1) {
              // parentHomePosition is boxed on Category, unlike on banners and cuisines, so NULL
              // stays null here.
              final Integer _tmpParentHomePosition;
              if (_cursor.isNull(_cursorIndexOfParentHomePosition)) {
                _tmpParentHomePosition = null;
              } else {
                _tmpParentHomePosition = _cursor.getInt(_cursorIndexOfParentHomePosition);
              }
              _tmpCategory.setParentHomePosition(_tmpParentHomePosition);
            }
            if (_cursorIndexOfHeroImage != -1) {
              _tmpCategory.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
            }
            if (_cursorIndexOfSwitchOffMsg != -1) {
              _tmpCategory.setSwitchOffMsg(_cursor.getString(_cursorIndexOfSwitchOffMsg));
            }
            if (_cursorIndexOfSwitchedOff != -1) {
              final Integer _tmpSwitchedOff;
              if (_cursor.isNull(_cursorIndexOfSwitchedOff)) {
                _tmpSwitchedOff = null;
              } else {
                _tmpSwitchedOff = _cursor.getInt(_cursorIndexOfSwitchedOff);
              }
              _tmpCategory.setSwitchedOff(_tmpSwitchedOff);
            }
          }  else  {
            _tmpCategory = null;
          }
          ArrayList<CategoryProduct> _tmpCategoryListProductsCollection;
          // Products and combos are looked up by the category id; a NULL id means an empty list
          // for both.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpCategoryListProductsCollection = _collectionCategoryProduct.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpCategoryListProductsCollection = null;
          }
          // The empty-list fallback means a mapper never carries a null product or combo list.
          if (_tmpCategoryListProductsCollection == null) {
            _tmpCategoryListProductsCollection = new ArrayList<CategoryProduct>();
          }
          ArrayList<CategoryCombo> _tmpCategoryListCombosCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpCategoryListCombosCollection = _collectionCategoryCombo.get(_cursor.getLong(_cursorIndexOfId));
          } else {
            _tmpCategoryListCombosCollection = null;
          }
          if (_tmpCategoryListCombosCollection == null) {
            _tmpCategoryListCombosCollection = new ArrayList<CategoryCombo>();
          }
          _item_1 = new CategoryProductsMapper();
          _item_1.setCategory(_tmpCategory);
          _item_1.setCategoryProducts(_tmpCategoryListProductsCollection);
          _item_1.setCategoryCombo(_tmpCategoryListCombosCollection);
          // One mapper per category row; categories under the same position keep their cursor
          // order.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each position's list with the cuisines whose parentHomePosition matches, in cursor
   * order. Boxed fields keep NULL as null.
   */
  private void __fetchRelationshipeatSureCuisineAscomDoneFaasosLibraryProductmgmtModelFormatDalbetorCuisine(
      final LongSparseArray<ArrayList<Cuisine>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys to stay under SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Sub-maps share the caller's lists, so cuisines from every batch are visible to the home
      // query.
      LongSparseArray<ArrayList<Cuisine>> _tmpInnerMap = new LongSparseArray<ArrayList<Cuisine>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipeatSureCuisineAscomDoneFaasosLibraryProductmgmtModelFormatDalbetorCuisine(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Cuisine>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipeatSureCuisineAscomDoneFaasosLibraryProductmgmtModelFormatDalbetorCuisine(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the same thirteen columns the cuisine adapter writes, limited to the requested
    // positions.
    _stringBuilder.append("SELECT `id`,`name`,`sequence`,`description`,`backgroundImage`,`openStatus`,`heroImage`,`totalProductCount`,`productCountToDisplay`,`featuredStatus`,`parentHomePosition`,`switchOffMsg`,`switchedOff` FROM `eat_sure_cuisine` WHERE `parentHomePosition` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentHomePosition");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndex(_cursor, "backgroundImage");
      final int _cursorIndexOfOpenStatus = CursorUtil.getColumnIndex(_cursor, "openStatus");
      final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndex(_cursor, "heroImage");
      final int _cursorIndexOfTotalProductCount = CursorUtil.getColumnIndex(_cursor, "totalProductCount");
      final int _cursorIndexOfProductCountToDisplay = CursorUtil.getColumnIndex(_cursor, "productCountToDisplay");
      final int _cursorIndexOfFeaturedStatus = CursorUtil.getColumnIndex(_cursor, "featuredStatus");
      final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndex(_cursor, "parentHomePosition");
      final int _cursorIndexOfSwitchOffMsg = CursorUtil.getColumnIndex(_cursor, "switchOffMsg");
      final int _cursorIndexOfSwitchedOff = CursorUtil.getColumnIndex(_cursor, "switchedOff");
      while(_cursor.moveToNext()) {
        // Rows come back only for keys in the IN list, so the lookup finds the caller's list.
        final ArrayList<Cuisine> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Cuisine _item_1;
          _item_1 = new Cuisine();
          if (_cursorIndexOfId != -1) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
          }
          if (_cursorIndexOfName != -1) {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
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
          if (_cursorIndexOfDescription != -1) {
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
          }
          if (_cursorIndexOfBackgroundImage != -1) {
            _item_1.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
          }
          if (_cursorIndexOfOpenStatus != -1) {
            final Integer _tmpOpenStatus;
            if (_cursor.isNull(_cursorIndexOfOpenStatus)) {
              _tmpOpenStatus = null;
            } else {
              _tmpOpenStatus = _cursor.getInt(_cursorIndexOfOpenStatus);
            }
            _item_1.setOpenStatus(_tmpOpenStatus);
          }
          if (_cursorIndexOfHeroImage != -1) {
            _item_1.setHeroImage(_cursor.getString(_cursorIndexOfHeroImage));
          }
          if (_cursorIndexOfTotalProductCount != -1) {
            final Integer _tmpTotalProductCount;
            if (_cursor.isNull(_cursorIndexOfTotalProductCount)) {
              _tmpTotalProductCount = null;
            } else {
              _tmpTotalProductCount = _cursor.getInt(_cursorIndexOfTotalProductCount);
            }
            _item_1.setTotalProductCount(_tmpTotalProductCount);
          }
          if (_cursorIndexOfProductCountToDisplay != -1) {
            final Integer _tmpProductCountToDisplay;
            if (_cursor.isNull(_cursorIndexOfProductCountToDisplay)) {
              _tmpProductCountToDisplay = null;
            } else {
              _tmpProductCountToDisplay = _cursor.getInt(_cursorIndexOfProductCountToDisplay);
            }
            _item_1.setProductCountToDisplay(_tmpProductCountToDisplay);
          }
          if (_cursorIndexOfFeaturedStatus != -1) {
            final Integer _tmpFeaturedStatus;
            if (_cursor.isNull(_cursorIndexOfFeaturedStatus)) {
              _tmpFeaturedStatus = null;
            } else {
              _tmpFeaturedStatus = _cursor.getInt(_cursorIndexOfFeaturedStatus);
            }
            _item_1.setFeaturedStatus(_tmpFeaturedStatus);
          }
          if (_cursorIndexOfParentHomePosition != -1) {
            _item_1.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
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
          // Appended in cursor order; sequence is stored on each cuisine but not used to sort
          // here.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each position's list with the banners whose parentHomePosition matches. The fields are
   * read as in getBannerById, except that each setter is skipped if its column is absent.
   */
  private void __fetchRelationshipeatSureBannerAscomDoneFaasosLibraryProductmgmtModelFormatDalbetorBannerDalbeTor(
      final LongSparseArray<ArrayList<BannerDalbeTor>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches of 999 keys to stay under SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Sub-maps share the caller's lists, so banners from every batch land in the home query's
      // lists.
      LongSparseArray<ArrayList<BannerDalbeTor>> _tmpInnerMap = new LongSparseArray<ArrayList<BannerDalbeTor>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipeatSureBannerAscomDoneFaasosLibraryProductmgmtModelFormatDalbetorBannerDalbeTor(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BannerDalbeTor>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipeatSureBannerAscomDoneFaasosLibraryProductmgmtModelFormatDalbetorBannerDalbeTor(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the same thirteen columns the banner adapter writes, limited to the requested
    // positions.
    _stringBuilder.append("SELECT `id`,`title`,`description`,`deeplink`,`productId`,`categoryId`,`collectionId`,`offerId`,`purchasableStatus`,`backgroundImage`,`bannerType`,`sequence`,`parentHomePosition` FROM `eat_sure_banner` WHERE `parentHomePosition` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentHomePosition");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndex(_cursor, "deeplink");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndex(_cursor, "collectionId");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndex(_cursor, "offerId");
      final int _cursorIndexOfPurchasableStatus = CursorUtil.getColumnIndex(_cursor, "purchasableStatus");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndex(_cursor, "backgroundImage");
      final int _cursorIndexOfBannerType = CursorUtil.getColumnIndex(_cursor, "bannerType");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfParentHomePosition = CursorUtil.getColumnIndex(_cursor, "parentHomePosition");
      while(_cursor.moveToNext()) {
        // Rows with a NULL parentHomePosition cannot match the IN list, so every row read here has
        // a key taken from the map.
        final ArrayList<BannerDalbeTor> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final BannerDalbeTor _item_1;
          _item_1 = new BannerDalbeTor();
          if (_cursorIndexOfId != -1) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
          }
          if (_cursorIndexOfTitle != -1) {
            _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
          }
          if (_cursorIndexOfDescription != -1) {
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
          }
          if (_cursorIndexOfDeeplink != -1) {
            _item_1.setDeeplink(_cursor.getString(_cursorIndexOfDeeplink));
          }
          if (_cursorIndexOfProductId != -1) {
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
          }
          if (_cursorIndexOfCategoryId != -1) {
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
          }
          if (_cursorIndexOfCollectionId != -1) {
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
          }
          if (_cursorIndexOfOfferId != -1) {
            final Integer _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
            }
            _item_1.setOfferId(_tmpOfferId);
          }
          if (_cursorIndexOfPurchasableStatus != -1) {
            final Integer _tmpPurchasableStatus;
            if (_cursor.isNull(_cursorIndexOfPurchasableStatus)) {
              _tmpPurchasableStatus = null;
            } else {
              _tmpPurchasableStatus = _cursor.getInt(_cursorIndexOfPurchasableStatus);
            }
            _item_1.setPurchasableStatus(_tmpPurchasableStatus);
          }
          if (_cursorIndexOfBackgroundImage != -1) {
            _item_1.setBackgroundImage(_cursor.getString(_cursorIndexOfBackgroundImage));
          }
          if (_cursorIndexOfBannerType != -1) {
            final Integer _tmpBannerType;
            if (_cursor.isNull(_cursorIndexOfBannerType)) {
              _tmpBannerType = null;
            } else {
              _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
            }
            _item_1.setBannerType(_tmpBannerType);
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
          if (_cursorIndexOfParentHomePosition != -1) {
            _item_1.setParentHomePosition(_cursor.getInt(_cursorIndexOfParentHomePosition));
          }
          // Appended in cursor order; sequence is stored on each banner but not used to sort.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
