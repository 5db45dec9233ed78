/*
 * Stores and reads one customer record, delivery addresses, a selected-address row, a country list
 * and a UVSure settings row in a Room SQLite database, implementing UserDao. The constructor
 * builds a statement holder for each write shape, and every holder shares the one RoomDatabase
 * handle. Write methods borrow a holder, run it inside their own transaction and give it back.
 * Reads either query at once inside a transaction and map the first row or all rows into entity
 * objects, or hand a Callable to the invalidation tracker, which re-runs it for a LiveData
 * whenever a named table changes. Blocking calls, apart from performUserSelectAddress, first
 * assert that they are not inside a suspending transaction.
 */
package com.minetra.faasos.library.usermgmt.dao;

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

import com.minetra.faasos.library.usermgmt.entity.CountryEntity;
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity;
import com.minetra.faasos.library.usermgmt.entity.LastPaymentMode;
import com.minetra.faasos.library.usermgmt.entity.Splash;
import com.minetra.faasos.library.usermgmt.entity.UserLocation;
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress;
import com.minetra.faasos.library.usermgmt.model.user.Wallet;
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure;
import com.minetra.faasos.library.usermgmt.typeconverter.PackingChargerTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked warnings are suppressed for the whole class. Every adapter, shared statement and query
 * below is tied to the single RoomDatabase given to the constructor, so they all share its
 * connections, its transactions and its invalidation tracker.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database handle used for transactions, cursor queries and LiveData invalidation. It is
   * assigned once in the constructor, and every other member is built from it.
   */
  public final RoomDatabase __db;

  /**
   * Insertion adapters pair an INSERT OR REPLACE statement with a bind method that writes entity
   * getters into numbered placeholders. A row that collides on a unique or primary key is deleted
   * and the new row is written in its place, so re-adding an entity with an existing id overwrites
   * it instead of failing.
   */
  public final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

  public final EntityInsertionAdapter<UserLocation> __insertionAdapterOfUserLocation;

  public final EntityInsertionAdapter<UserSelectedAddress> __insertionAdapterOfUserSelectedAddress;

  public final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;

  public final EntityInsertionAdapter<UVSure> __insertionAdapterOfUVSure;

  /**
   * One converter instance serves both directions for UVSure. The insert binding turns
   * packagingCharge into a string with objectToString, and getUVSure turns the stored string back
   * with stringToObject, so any change to one side's format must be matched on the other.
   */
  public final PackingChargerTypeConverter __packingChargerTypeConverter = new PackingChargerTypeConverter();

  /**
   * The deletion adapters match rows by the id column only. Every other field of the passed entity
   * is ignored, so a stale or partly filled object still deletes the row that has its id.
   */
  public final EntityDeletionOrUpdateAdapter<CustomerEntity> __deletionAdapterOfCustomerEntity;

  public final EntityDeletionOrUpdateAdapter<UserLocation> __deletionAdapterOfUserLocation;

  /**
   * The update adapters rewrite every column of the row whose id matches the entity. Unlike the
   * insert adapters, they never add a row when nothing matches.
   */
  public final EntityDeletionOrUpdateAdapter<CustomerEntity> __updateAdapterOfCustomerEntity;

  public final EntityDeletionOrUpdateAdapter<UserSelectedAddress> __updateAdapterOfUserSelectedAddress;

  /**
   * Each SharedSQLiteStatement holds one fixed SQL text. Every method that uses it borrows the
   * compiled statement with acquire and must hand it back with release, otherwise other callers of
   * the same holder cannot get the shared statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearUser;

  public final SharedSQLiteStatement __preparedStmtOfClearUserSelectedAddress;

  public final SharedSQLiteStatement __preparedStmtOfSetUserSelectedAddressStatus;

  public final SharedSQLiteStatement __preparedStmtOfResetUserSelectedAddressStatus;

  /**
   * The email, profile-completed and credits statements have no WHERE clause, so each one changes
   * the named column on every row of the customer table, not on one chosen customer.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateEmailStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateEmail;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUserProfileCompleted;

  public final SharedSQLiteStatement __preparedStmtOfClearCountriesData;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomerCredits;

  /**
   * Builds all adapters and shared statements up front. None of them touches the database until a
   * DAO method calls it, so construction itself does no I/O.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The customer insert lists 38 columns and 38 placeholders. bind must fill positions 1 to 38
    // in exactly the column order of createQuery, so adding or moving a column means changing both
    // the SQL text and every index after the change.
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customer` (`id`,`phoneNumber`,`customerId`,`customerCode`,`name`,`mailingAddress`,`status`,`gender`,`dateOfBirth`,`createdAt`,`updatedAt`,`orderCount`,`totalOrderAmount`,`lastOrderDate`,`profession`,`referralCode`,`deviceCode`,`photo`,`emailVerified`,`access_token`,`expiry`,`migratedUser`,`eliteUser`,`eliteDate`,`profileCompleted`,`verifiedUser`,`gcmId`,`profileCompletionCredit`,`rfmSegmentCode`,`diallingCode`,`brandId`,`paymentTypeId`,`paymentName`,`offerDescription`,`url`,`toDate`,`fileType`,`balance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        // Boxed getters such as getId are checked for null and written as SQL NULL. Passing a null
        // Integer straight to bindLong would unbox it and throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerId());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMailingAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMailingAddress());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateOfBirth());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        if (value.getOrderCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrderCount());
        }
        if (value.getTotalOrderAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTotalOrderAmount());
        }
        if (value.getLastOrderDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastOrderDate());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProfession());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReferralCode());
        }
        if (value.getDeviceCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeviceCode());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoto());
        }
        // emailVerified is read without a null check, so its getter is bound directly. The same
        // holds for expiry, migratedUser, eliteUser, verifiedUser and profileCompletionCredit
        // below, and every customer row therefore gets a value in these columns.
        stmt.bindLong(19, value.getEmailVerified());
        if (value.getAccess_token() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccess_token());
        }
        stmt.bindLong(21, value.getExpiry());
        stmt.bindLong(22, value.getMigratedUser());
        stmt.bindLong(23, value.getEliteUser());
        if (value.getEliteDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEliteDate());
        }
        // profileCompleted is cast to long before binding. The read path gets it back with getInt,
        // and updateUserProfileCompleted writes only 1 or 0 into the same column.
        stmt.bindLong(25, (long) value.getProfileCompleted());
        stmt.bindLong(26, value.getVerifiedUser());
        if (value.getGcmId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGcmId());
        }
        stmt.bindLong(28, value.getProfileCompletionCredit());
        if (value.getRfmSegmentCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRfmSegmentCode());
        }
        if (value.getDiallingCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDiallingCode());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBrandId());
        }
        // LastPaymentMode is flattened into columns 32 to 34. A present object always writes
        // paymentTypeId as a number, so it reads back as a non-null object even if its name and
        // description are null. For example, type 4 with no name stores (4, NULL, NULL) and reads
        // back as LastPaymentMode(4, null, null).
        final LastPaymentMode _tmpLastPaymentMode = value.getLastPaymentMode();
        if (_tmpLastPaymentMode != null) {
          stmt.bindLong(32, _tmpLastPaymentMode.getPaymentTypeId());
          if (_tmpLastPaymentMode.getPaymentName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpLastPaymentMode.getPaymentName());
          }
          if (_tmpLastPaymentMode.getOfferDescription() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpLastPaymentMode.getOfferDescription());
          }
        } else {
          // With no LastPaymentMode, all three of its columns are set to NULL. The read side sees
          // three NULL columns and leaves lastPaymentMode null, so the absence survives a round
          // trip.
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Splash fills columns 35 to 37 with three nullable strings. A Splash whose url, toDate
        // and fileType are all null stores the same three NULLs as a missing Splash, and both read
        // back as a null Splash.
        final Splash _tmpSplash = value.getSplash();
        if (_tmpSplash != null) {
          if (_tmpSplash.getUrl() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpSplash.getUrl());
          }
          if (_tmpSplash.getToDate() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpSplash.getToDate());
          }
          if (_tmpSplash.getFileType() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpSplash.getFileType());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // Wallet has one stored column, balance. A Wallet with a null balance and a missing Wallet
        // both store NULL in column 38, and both read back as a null wallet. Only a non-null
        // balance brings back a Wallet object.
        final Wallet _tmpWallet = value.getWallet();
        if (_tmpWallet != null) {
          if (_tmpWallet.getBalance() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindDouble(38, _tmpWallet.getBalance());
          }
        } else {
          stmt.bindNull(38);
        }
      }
    };
    // Insert shape for the address table. It lists 19 columns, starting with the selected flag, so
    // placeholder 1 is selected and placeholder 2 is id. The order differs from
    // user_selected_address, which has no selected column.
    this.__insertionAdapterOfUserLocation = new EntityInsertionAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `address` (`selected`,`id`,`customerId`,`type`,`societyName`,`street`,`flatNumber`,`landmark`,`deliveryInstruction`,`nickName`,`latitude`,`longitude`,`deliveryLocalityId`,`storeId`,`localityName`,`cityId`,`cityName`,`source`,`placeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLocation value) {
        // selected, id and customerId come from primitive getters and are always bound as numbers.
        // An address built without setting its id is therefore stored with id 0 rather than NULL,
        // and a second such address replaces the first.
        stmt.bindLong(1, value.getSelected());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getCustomerId());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSocietyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSocietyName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlatNumber());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLandmark());
        }
        if (value.getDeliveryInstruction() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeliveryInstruction());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNickName());
        }
        // Latitude and longitude are doubles and are always bound. The same holds for
        // deliveryLocalityId, storeId and cityId, so an unset value is stored as 0, not NULL.
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindLong(13, value.getDeliveryLocalityId());
        stmt.bindLong(14, value.getStoreId());
        if (value.getLocalityName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocalityName());
        }
        stmt.bindLong(16, value.getCityId());
        if (value.getCityName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCityName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlaceName());
        }
      }
    };
    // Insert shape for user_selected_address, with 20 columns. It adds location_provider and
    // addr_completed_status and drops selected. Bind indices 1 to 20 follow this list, not the
    // address table's list.
    this.__insertionAdapterOfUserSelectedAddress = new EntityInsertionAdapter<UserSelectedAddress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_selected_address` (`id`,`customerId`,`type`,`societyName`,`street`,`flatNumber`,`landmark`,`deliveryInstruction`,`nickName`,`latitude`,`longitude`,`deliveryLocalityId`,`storeId`,`localityName`,`cityId`,`cityName`,`source`,`location_provider`,`placeName`,`addr_completed_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSelectedAddress value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCustomerId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSocietyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSocietyName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlatNumber());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLandmark());
        }
        if (value.getDeliveryInstruction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliveryInstruction());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickName());
        }
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        stmt.bindLong(12, value.getDeliveryLocalityId());
        stmt.bindLong(13, value.getStoreId());
        if (value.getLocalityName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalityName());
        }
        // Here cityId is a nullable boxed value and may be stored as NULL. The read paths for this
        // table use isNull to restore it as a null Long, whereas UserLocation stores and reads
        // cityId as a primitive.
        if (value.getCityId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCityName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSource());
        }
        if (value.getLocation_provider() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocation_provider());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlaceName());
        }
        if (value.getAddrCompletedStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAddrCompletedStatus());
        }
      }
    };
    // Country insert shape. Rows are replaced on key conflict, so re-sending a country that has an
    // existing id overwrites that row.
    this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0). An id of 0 is therefore stored as NULL,
        // and SQLite assigns a fresh rowid when id is the integer primary key. Any other id, such
        // as 7, is kept and replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `country` (`id`,`countryCode`,`countryName`,`dialingCode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getCountryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryName());
        }
        if (value.getDialingCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDialingCode());
        }
      }
    };
    // Insert shape for the uv_sure table, with five columns. The last column stores
    // packagingCharge as the converter's string form, not as separate columns.
    this.__insertionAdapterOfUVSure = new EntityInsertionAdapter<UVSure>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `uv_sure` (`id`,`applicable`,`videoLink`,`videoViewLimit`,`packagingCharge`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UVSure value) {
        stmt.bindLong(1, value.getId());
        // applicable and videoViewLimit are boxed, so null values reach the table as NULL.
        // getUVSure restores them as null through isNull checks.
        if (value.getApplicable() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getApplicable());
        }
        if (value.getVideoLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoLink());
        }
        if (value.getVideoViewLimit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVideoViewLimit());
        }
        // The converter result is checked, not the object. Whenever objectToString yields null,
        // the column gets SQL NULL; otherwise the string it builds is stored as is.
        final String _tmp = __packingChargerTypeConverter.objectToString(value.getPackagingCharge());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    // Customer deletion binds only the id. A null id binds NULL, and since `id = NULL` is never
    // true in SQL, such an entity deletes nothing.
    this.__deletionAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `customer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Address deletion binds the primitive id, so an address with id 0 deletes the row stored with
    // id 0.
    this.__deletionAdapterOfUserLocation = new EntityDeletionOrUpdateAdapter<UserLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `address` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLocation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The customer update uses UPDATE OR ABORT. A constraint conflict during the update aborts the
    // statement and raises an exception, so updateCustomer's transaction rolls back instead of
    // changing any row.
    this.__updateAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `customer` SET `id` = ?,`phoneNumber` = ?,`customerId` = ?,`customerCode` = ?,`name` = ?,`mailingAddress` = ?,`status` = ?,`gender` = ?,`dateOfBirth` = ?,`createdAt` = ?,`updatedAt` = ?,`orderCount` = ?,`totalOrderAmount` = ?,`lastOrderDate` = ?,`profession` = ?,`referralCode` = ?,`deviceCode` = ?,`photo` = ?,`emailVerified` = ?,`access_token` = ?,`expiry` = ?,`migratedUser` = ?,`eliteUser` = ?,`eliteDate` = ?,`profileCompleted` = ?,`verifiedUser` = ?,`gcmId` = ?,`profileCompletionCredit` = ?,`rfmSegmentCode` = ?,`diallingCode` = ?,`brandId` = ?,`paymentTypeId` = ?,`paymentName` = ?,`offerDescription` = ?,`url` = ?,`toDate` = ?,`fileType` = ?,`balance` = ? WHERE `id` = ?";
      }

      // The update binding repeats the insert's 38 bindings for the SET list, in the same order,
      // and then adds one more for the WHERE clause. The embedded null rules (all-NULL columns for
      // a missing LastPaymentMode, Splash or Wallet) apply exactly as on insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerId());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getMailingAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMailingAddress());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateOfBirth());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdatedAt());
        }
        if (value.getOrderCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrderCount());
        }
        if (value.getTotalOrderAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTotalOrderAmount());
        }
        if (value.getLastOrderDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastOrderDate());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProfession());
        }
        if (value.getReferralCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReferralCode());
        }
        if (value.getDeviceCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeviceCode());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoto());
        }
        stmt.bindLong(19, value.getEmailVerified());
        if (value.getAccess_token() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccess_token());
        }
        stmt.bindLong(21, value.getExpiry());
        stmt.bindLong(22, value.getMigratedUser());
        stmt.bindLong(23, value.getEliteUser());
        if (value.getEliteDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEliteDate());
        }
        stmt.bindLong(25, (long) value.getProfileCompleted());
        stmt.bindLong(26, value.getVerifiedUser());
        if (value.getGcmId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGcmId());
        }
        stmt.bindLong(28, value.getProfileCompletionCredit());
        if (value.getRfmSegmentCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRfmSegmentCode());
        }
        if (value.getDiallingCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDiallingCode());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBrandId());
        }
        final LastPaymentMode _tmpLastPaymentMode = value.getLastPaymentMode();
        if (_tmpLastPaymentMode != null) {
          stmt.bindLong(32, _tmpLastPaymentMode.getPaymentTypeId());
          if (_tmpLastPaymentMode.getPaymentName() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpLastPaymentMode.getPaymentName());
          }
          if (_tmpLastPaymentMode.getOfferDescription() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpLastPaymentMode.getOfferDescription());
          }
        } else {
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        final Splash _tmpSplash = value.getSplash();
        if (_tmpSplash != null) {
          if (_tmpSplash.getUrl() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpSplash.getUrl());
          }
          if (_tmpSplash.getToDate() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpSplash.getToDate());
          }
          if (_tmpSplash.getFileType() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpSplash.getFileType());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        final Wallet _tmpWallet = value.getWallet();
        if (_tmpWallet != null) {
          if (_tmpWallet.getBalance() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindDouble(38, _tmpWallet.getBalance());
          }
        } else {
          stmt.bindNull(38);
        }
        // Placeholder 39 is the WHERE id. It reuses the entity's id, so SET id writes the same key
        // back and the row keeps its identity. With a null id, the WHERE matches no row and
        // nothing changes.
        if (value.getId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getId());
        }
      }
    };
    // This update uses UPDATE OR REPLACE. If a written value collides with a unique key of another
    // user_selected_address row, that other row is deleted so the update can go ahead.
    this.__updateAdapterOfUserSelectedAddress = new EntityDeletionOrUpdateAdapter<UserSelectedAddress>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `user_selected_address` SET `id` = ?,`customerId` = ?,`type` = ?,`societyName` = ?,`street` = ?,`flatNumber` = ?,`landmark` = ?,`deliveryInstruction` = ?,`nickName` = ?,`latitude` = ?,`longitude` = ?,`deliveryLocalityId` = ?,`storeId` = ?,`localityName` = ?,`cityId` = ?,`cityName` = ?,`source` = ?,`location_provider` = ?,`placeName` = ?,`addr_completed_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSelectedAddress value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCustomerId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getSocietyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSocietyName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFlatNumber());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLandmark());
        }
        if (value.getDeliveryInstruction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliveryInstruction());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNickName());
        }
        stmt.bindDouble(10, value.getLatitude());
        stmt.bindDouble(11, value.getLongitude());
        stmt.bindLong(12, value.getDeliveryLocalityId());
        stmt.bindLong(13, value.getStoreId());
        if (value.getLocalityName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalityName());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCityName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSource());
        }
        if (value.getLocation_provider() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLocation_provider());
        }
        if (value.getPlaceName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPlaceName());
        }
        if (value.getAddrCompletedStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAddrCompletedStatus());
        }
        // Placeholder 21 binds the same id as placeholder 1 for the WHERE clause. Changing the id
        // requires deleting and re-inserting the row, since both positions always carry one value.
        stmt.bindLong(21, value.getId());
      }
    };
    // Deletes every customer row. It takes no arguments, so the statement is bound once and can be
    // reused as is.
    this.__preparedStmtOfClearUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer";
        return _query;
      }
    };
    // Deletes every row of user_selected_address. The address table is not touched.
    this.__preparedStmtOfClearUserSelectedAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_selected_address";
        return _query;
      }
    };
    // Marks one address as selected by id. It does not clear other rows, so calling it alone can
    // leave several rows with selected = 1.
    this.__preparedStmtOfSetUserSelectedAddressStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE address SET selected = 1 WHERE id = ?";
        return _query;
      }
    };
    // Clears the selected flag on every address. Calling this before
    // setUserSelectedAddressStatus(id) leaves exactly one selected row when that id exists, and
    // none when it does not.
    this.__preparedStmtOfResetUserSelectedAddressStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE address SET selected = 0";
        return _query;
      }
    };
    // The single placeholder is the new emailVerified value. With no WHERE clause, it is applied
    // to every customer row.
    this.__preparedStmtOfUpdateEmailStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer set emailVerified = ?";
        return _query;
      }
    };
    // Overwrites mailingAddress on every customer row with the bound string, or with NULL when the
    // string is null.
    this.__preparedStmtOfUpdateEmail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer set mailingAddress = ?";
        return _query;
      }
    };
    // Writes profileCompleted on every customer row. The caller's boolean is turned into 1 or 0
    // before binding.
    this.__preparedStmtOfUpdateUserProfileCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer set profileCompleted = ?";
        return _query;
      }
    };
    // Deletes every row of the country table. Calling it before addCountries gives a full
    // replacement rather than a merge.
    this.__preparedStmtOfClearCountriesData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM country";
        return _query;
      }
    };
    // Writes balance on every customer row. The read path wraps a non-null balance into a Wallet,
    // so this also makes Wallet non-null on the next read.
    this.__preparedStmtOfUpdateCustomerCredits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer set balance = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the customer and returns the rowid from insertAndReturnId. The write is
   * committed only when setTransactionSuccessful runs; if binding or the insert throws,
   * endTransaction rolls it back.
   */
  @Override
  public long addCustomer(final CustomerEntity customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCustomerEntity.insertAndReturnId(customer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-address insert that returns the new rowid. When an existing id is replaced, the
   * returned rowid is that of the freshly written row.
   */
  @Override
  public long addUserAddress(final UserLocation userLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserLocation.insertAndReturnId(userLocation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All addresses in the list are written inside one transaction. An exception on any element
   * rolls back the whole batch, and an empty list commits with no change.
   */
  @Override
  public void addUserAddresses(final List<UserLocation> userLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserLocation.insert(userLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces the selected-address row. The method returns nothing, so callers that need
   * the stored id must read it back.
   */
  @Override
  public void addUserSelectedAddress(final UserSelectedAddress address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserSelectedAddress.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all countries in one transaction. Ids of 0 become NULL through nullif and are assigned
   * by SQLite, while other ids overwrite matching rows.
   */
  @Override
  public void addCountries(final List<CountryEntity> countryEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryEntity.insert(countryEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the UVSure row with replace-on-conflict. Because getUVSure maps only the first row, an
   * id that differs from the stored one adds a second row that the reader may not return.
   */
  @Override
  public void addUVSure(final UVSure uvSure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUVSure.insert(uvSure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle deletes the customer row with the entity's id inside this transaction. A customer whose
   * id matches nothing leaves the table unchanged and still commits.
   */
  @Override
  public void deleteCustomer(final CustomerEntity customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomerEntity.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the address row with the entity's id and leaves every other address as it was.
   */
  @Override
  public void deleteUserAddress(final UserLocation address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserLocation.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the OR ABORT update. A missing row is not an error: the update touches zero rows and the
   * transaction commits.
   */
  @Override
  public void updateCustomer(final CustomerEntity customer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomerEntity.handle(customer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the OR REPLACE update for the selected address. A row whose id is absent is not created
   * here; use addUserSelectedAddress for that.
   */
  @Override
  public void updateUserSelectedAddress(final UserSelectedAddress userSelectedAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSelectedAddress.handle(userSelectedAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released after endTransaction, in
   * finally. It returns to the holder even if executeUpdateDelete throws.
   */
  @Override
  public void clearUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUser.release(_stmt);
    }
  }

  /**
   * Same acquire, execute and release order as clearUser, applied to the selected-address table.
   */
  @Override
  public void clearUserSelectedAddress() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserSelectedAddress.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserSelectedAddress.release(_stmt);
    }
  }

  /**
   * A null id binds NULL, and `id = NULL` matches no row, so a null argument marks nothing as
   * selected.
   */
  @Override
  public void setUserSelectedAddressStatus(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserSelectedAddressStatus.acquire();
    // Argument positions are 1-based, matching the single `?` in the shared statement.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUserSelectedAddressStatus.release(_stmt);
    }
  }

  /**
   * Resets selected to 0 for every address, whichever customer it belongs to.
   */
  @Override
  public void resetUserSelectedAddressStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetUserSelectedAddressStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetUserSelectedAddressStatus.release(_stmt);
    }
  }

  /**
   * A null isVerified writes NULL into emailVerified. Read paths load that column with getInt into
   * a primitive int field, not into a nullable field.
   */
  @Override
  public void updateEmailStatus(final Integer isVerified) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmailStatus.acquire();
    int _argIndex = 1;
    if (isVerified == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, isVerified);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEmailStatus.release(_stmt);
    }
  }

  /**
   * The email argument may be null, which clears mailingAddress on every customer row.
   */
  @Override
  public void updateEmail(final String email) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmail.acquire();
    int _argIndex = 1;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEmail.release(_stmt);
    }
  }

  /**
   * true is written as 1 and false as 0. For example, updateUserProfileCompleted(true) makes
   * getProfileCompleted() return 1 on the next read.
   */
  @Override
  public void updateUserProfileCompleted(final boolean isProfileCompleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProfileCompleted.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, (long) ((isProfileCompleted)?1:0));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserProfileCompleted.release(_stmt);
    }
  }

  @Override
  public void clearCountriesData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCountriesData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCountriesData.release(_stmt);
    }
  }

  /**
   * The float is widened to double for bindDouble. Reads use getFloat, so a value like 12.5f
   * survives unchanged, while values with more precision than a float are rounded back on read.
   */
  @Override
  public void updateCustomerCredits(final float crValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerCredits.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, crValue);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomerCredits.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that re-runs the customer query whenever the customer table changes. It
   * yields the first customer row, or null when the table is empty.
   */
  @Override
  public LiveData<CustomerEntity> getCustomer() {
    final String _sql = "select * from customer";
    // The query holder is acquired once and captured by the Callable. It has no arguments and is
    // reused for each re-run until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the customer table is observed, so writes to other tables never refresh this LiveData.
    // The true flag makes each run happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer"}, true, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        // The query runs in a transaction so that every column of the row comes from one
        // consistent snapshot of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name each run. A missing column makes
            // getColumnIndexOrThrow throw, which surfaces a schema mismatch instead of returning
            // misplaced values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMailingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailingAddress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
            final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOrderAmount");
            final int _cursorIndexOfLastOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrderDate");
            final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
            final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
            final int _cursorIndexOfMigratedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "migratedUser");
            final int _cursorIndexOfEliteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteUser");
            final int _cursorIndexOfEliteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteDate");
            final int _cursorIndexOfProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompleted");
            final int _cursorIndexOfVerifiedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedUser");
            final int _cursorIndexOfGcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "gcmId");
            final int _cursorIndexOfProfileCompletionCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompletionCredit");
            final int _cursorIndexOfRfmSegmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rfmSegmentCode");
            final int _cursorIndexOfDiallingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diallingCode");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentName");
            final int _cursorIndexOfOfferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDescription");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final CustomerEntity _result;
            // Only the first row is mapped. The SQL has no ORDER BY, so with more than one
            // customer row, which one comes back is up to SQLite.
            if(_cursor.moveToFirst()) {
              final LastPaymentMode _tmpLastPaymentMode;
              // LastPaymentMode is built unless all three of its columns are NULL. A row holding
              // only a paymentName still gets an object, and its paymentTypeId is then read with
              // getInt from a NULL column.
              if (! (_cursor.isNull(_cursorIndexOfPaymentTypeId) && _cursor.isNull(_cursorIndexOfPaymentName) && _cursor.isNull(_cursorIndexOfOfferDescription))) {
                _tmpLastPaymentMode = new LastPaymentMode();
                _tmpLastPaymentMode.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
                _tmpLastPaymentMode.setPaymentName(_cursor.getString(_cursorIndexOfPaymentName));
                _tmpLastPaymentMode.setOfferDescription(_cursor.getString(_cursorIndexOfOfferDescription));
              }  else  {
                _tmpLastPaymentMode = null;
              }
              final Splash _tmpSplash;
              // Splash follows the same all-NULL rule across url, toDate and fileType. One
              // non-null column is enough to build the object.
              if (! (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfToDate) && _cursor.isNull(_cursorIndexOfFileType))) {
                _tmpSplash = new Splash();
                _tmpSplash.setUrl(_cursor.getString(_cursorIndexOfUrl));
                _tmpSplash.setToDate(_cursor.getString(_cursorIndexOfToDate));
                _tmpSplash.setFileType(_cursor.getString(_cursorIndexOfFileType));
              }  else  {
                _tmpSplash = null;
              }
              final Wallet _tmpWallet;
              // Wallet has one column, so its presence test and its inner null check look at the
              // same balance column. A non-null balance such as 30.0 gives a Wallet whose balance
              // is 30.0f.
              if (! _cursor.isNull(_cursorIndexOfBalance)) {
                _tmpWallet = new Wallet();
                final Float _tmpBalance;
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                  _tmpBalance = null;
                } else {
                  _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
                }
                _tmpWallet.setBalance(_tmpBalance);
              }  else  {
                _tmpWallet = null;
              }
              // The entity is built after the embedded objects and receives them last, through
              // setLastPaymentMode, setSplash and setWallet.
              _result = new CustomerEntity();
              final Integer _tmpId;
              // id, customerId, orderCount and totalOrderAmount are nullable boxed fields, so
              // isNull decides between null and getInt for each.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              _result.setId(_tmpId);
              final String _tmpPhoneNumber;
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              _result.setPhoneNumber(_tmpPhoneNumber);
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              _result.setCustomerId(_tmpCustomerId);
              final String _tmpCustomerCode;
              _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
              _result.setCustomerCode(_tmpCustomerCode);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _result.setName(_tmpName);
              final String _tmpMailingAddress;
              _tmpMailingAddress = _cursor.getString(_cursorIndexOfMailingAddress);
              _result.setMailingAddress(_tmpMailingAddress);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _result.setStatus(_tmpStatus);
              final String _tmpGender;
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
              _result.setGender(_tmpGender);
              final String _tmpDateOfBirth;
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
              _result.setDateOfBirth(_tmpDateOfBirth);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              _result.setCreatedAt(_tmpCreatedAt);
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              _result.setUpdatedAt(_tmpUpdatedAt);
              final Integer _tmpOrderCount;
              if (_cursor.isNull(_cursorIndexOfOrderCount)) {
                _tmpOrderCount = null;
              } else {
                _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
              }
              _result.setOrderCount(_tmpOrderCount);
              final Integer _tmpTotalOrderAmount;
              if (_cursor.isNull(_cursorIndexOfTotalOrderAmount)) {
                _tmpTotalOrderAmount = null;
              } else {
                _tmpTotalOrderAmount = _cursor.getInt(_cursorIndexOfTotalOrderAmount);
              }
              _result.setTotalOrderAmount(_tmpTotalOrderAmount);
              final String _tmpLastOrderDate;
              _tmpLastOrderDate = _cursor.getString(_cursorIndexOfLastOrderDate);
              _result.setLastOrderDate(_tmpLastOrderDate);
              final String _tmpProfession;
              _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
              _result.setProfession(_tmpProfession);
              final String _tmpReferralCode;
              _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
              _result.setReferralCode(_tmpReferralCode);
              final String _tmpDeviceCode;
              _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
              _result.setDeviceCode(_tmpDeviceCode);
              final String _tmpPhoto;
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
              _result.setPhoto(_tmpPhoto);
              // Primitive fields are read with no null check. Every insert binds them as numbers,
              // so stored rows hold values; a NULL written later, for example by
              // updateEmailStatus(null), is still read into the primitive int.
              final int _tmpEmailVerified;
              _tmpEmailVerified = _cursor.getInt(_cursorIndexOfEmailVerified);
              _result.setEmailVerified(_tmpEmailVerified);
              final String _tmpAccess_token;
              _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
              _result.setAccess_token(_tmpAccess_token);
              // expiry is read with getLong, matching the bindLong used on write, so large values
              // are not cut to int range.
              final long _tmpExpiry;
              _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
              _result.setExpiry(_tmpExpiry);
              final int _tmpMigratedUser;
              _tmpMigratedUser = _cursor.getInt(_cursorIndexOfMigratedUser);
              _result.setMigratedUser(_tmpMigratedUser);
              final int _tmpEliteUser;
              _tmpEliteUser = _cursor.getInt(_cursorIndexOfEliteUser);
              _result.setEliteUser(_tmpEliteUser);
              final String _tmpEliteDate;
              _tmpEliteDate = _cursor.getString(_cursorIndexOfEliteDate);
              _result.setEliteDate(_tmpEliteDate);
              final int _tmpProfileCompleted;
              _tmpProfileCompleted = _cursor.getInt(_cursorIndexOfProfileCompleted);
              _result.setProfileCompleted(_tmpProfileCompleted);
              final int _tmpVerifiedUser;
              _tmpVerifiedUser = _cursor.getInt(_cursorIndexOfVerifiedUser);
              _result.setVerifiedUser(_tmpVerifiedUser);
              final String _tmpGcmId;
              _tmpGcmId = _cursor.getString(_cursorIndexOfGcmId);
              _result.setGcmId(_tmpGcmId);
              final int _tmpProfileCompletionCredit;
              _tmpProfileCompletionCredit = _cursor.getInt(_cursorIndexOfProfileCompletionCredit);
              _result.setProfileCompletionCredit(_tmpProfileCompletionCredit);
              final String _tmpRfmSegmentCode;
              _tmpRfmSegmentCode = _cursor.getString(_cursorIndexOfRfmSegmentCode);
              _result.setRfmSegmentCode(_tmpRfmSegmentCode);
              final String _tmpDiallingCode;
              _tmpDiallingCode = _cursor.getString(_cursorIndexOfDiallingCode);
              _result.setDiallingCode(_tmpDiallingCode);
              final String _tmpBrandId;
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
              _result.setBrandId(_tmpBrandId);
              _result.setLastPaymentMode(_tmpLastPaymentMode);
              _result.setSplash(_tmpSplash);
              _result.setWallet(_tmpWallet);
            } else {
              _result = null;
            }
            // Marks the read-only transaction as successful so that endTransaction commits rather
            // than rolls back. No data changes either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query holder when the Callable is garbage-collected. The LiveData may
      // re-run the query many times, so the statement cannot be released after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous read of the first customer row, mapped field for field as in getCustomer. It
   * returns null when the table is empty.
   */
  @Override
  public CustomerEntity getCustomerEntity() {
    final String _sql = "select * from customer";
    // A zero-argument query holder is acquired for this one call. It goes back to the pool after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called from inside a suspending transaction, where this blocking call could
    // otherwise deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMailingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailingAddress");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
        final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
        final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOrderAmount");
        final int _cursorIndexOfLastOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrderDate");
        final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
        final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
        final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
        final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
        final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
        final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
        final int _cursorIndexOfMigratedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "migratedUser");
        final int _cursorIndexOfEliteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteUser");
        final int _cursorIndexOfEliteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteDate");
        final int _cursorIndexOfProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompleted");
        final int _cursorIndexOfVerifiedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedUser");
        final int _cursorIndexOfGcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "gcmId");
        final int _cursorIndexOfProfileCompletionCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompletionCredit");
        final int _cursorIndexOfRfmSegmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rfmSegmentCode");
        final int _cursorIndexOfDiallingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diallingCode");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
        final int _cursorIndexOfPaymentName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentName");
        final int _cursorIndexOfOfferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDescription");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
        final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
        final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
        final CustomerEntity _result;
        if(_cursor.moveToFirst()) {
          final LastPaymentMode _tmpLastPaymentMode;
          // Embedded objects are built with the same all-NULL rules as the LiveData path, so both
          // reads return matching objects for the same row.
          if (! (_cursor.isNull(_cursorIndexOfPaymentTypeId) && _cursor.isNull(_cursorIndexOfPaymentName) && _cursor.isNull(_cursorIndexOfOfferDescription))) {
            _tmpLastPaymentMode = new LastPaymentMode();
            _tmpLastPaymentMode.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
            _tmpLastPaymentMode.setPaymentName(_cursor.getString(_cursorIndexOfPaymentName));
            _tmpLastPaymentMode.setOfferDescription(_cursor.getString(_cursorIndexOfOfferDescription));
          }  else  {
            _tmpLastPaymentMode = null;
          }
          final Splash _tmpSplash;
          if (! (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfToDate) && _cursor.isNull(_cursorIndexOfFileType))) {
            _tmpSplash = new Splash();
            _tmpSplash.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _tmpSplash.setToDate(_cursor.getString(_cursorIndexOfToDate));
            _tmpSplash.setFileType(_cursor.getString(_cursorIndexOfFileType));
          }  else  {
            _tmpSplash = null;
          }
          final Wallet _tmpWallet;
          if (! _cursor.isNull(_cursorIndexOfBalance)) {
            _tmpWallet = new Wallet();
            final Float _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
            }
            _tmpWallet.setBalance(_tmpBalance);
          }  else  {
            _tmpWallet = null;
          }
          _result = new CustomerEntity();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          _result.setPhoneNumber(_tmpPhoneNumber);
          final Integer _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          }
          _result.setCustomerId(_tmpCustomerId);
          final String _tmpCustomerCode;
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
          _result.setCustomerCode(_tmpCustomerCode);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _result.setName(_tmpName);
          final String _tmpMailingAddress;
          _tmpMailingAddress = _cursor.getString(_cursorIndexOfMailingAddress);
          _result.setMailingAddress(_tmpMailingAddress);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final String _tmpGender;
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
          _result.setGender(_tmpGender);
          final String _tmpDateOfBirth;
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
          _result.setDateOfBirth(_tmpDateOfBirth);
          final String _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          _result.setCreatedAt(_tmpCreatedAt);
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          _result.setUpdatedAt(_tmpUpdatedAt);
          final Integer _tmpOrderCount;
          if (_cursor.isNull(_cursorIndexOfOrderCount)) {
            _tmpOrderCount = null;
          } else {
            _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
          }
          _result.setOrderCount(_tmpOrderCount);
          final Integer _tmpTotalOrderAmount;
          if (_cursor.isNull(_cursorIndexOfTotalOrderAmount)) {
            _tmpTotalOrderAmount = null;
          } else {
            _tmpTotalOrderAmount = _cursor.getInt(_cursorIndexOfTotalOrderAmount);
          }
          _result.setTotalOrderAmount(_tmpTotalOrderAmount);
          final String _tmpLastOrderDate;
          _tmpLastOrderDate = _cursor.getString(_cursorIndexOfLastOrderDate);
          _result.setLastOrderDate(_tmpLastOrderDate);
          final String _tmpProfession;
          _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
          _result.setProfession(_tmpProfession);
          final String _tmpReferralCode;
          _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
          _result.setReferralCode(_tmpReferralCode);
          final String _tmpDeviceCode;
          _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
          _result.setDeviceCode(_tmpDeviceCode);
          final String _tmpPhoto;
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          _result.setPhoto(_tmpPhoto);
          final int _tmpEmailVerified;
          _tmpEmailVerified = _cursor.getInt(_cursorIndexOfEmailVerified);
          _result.setEmailVerified(_tmpEmailVerified);
          final String _tmpAccess_token;
          _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
          _result.setAccess_token(_tmpAccess_token);
          final long _tmpExpiry;
          _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
          _result.setExpiry(_tmpExpiry);
          final int _tmpMigratedUser;
          _tmpMigratedUser = _cursor.getInt(_cursorIndexOfMigratedUser);
          _result.setMigratedUser(_tmpMigratedUser);
          final int _tmpEliteUser;
          _tmpEliteUser = _cursor.getInt(_cursorIndexOfEliteUser);
          _result.setEliteUser(_tmpEliteUser);
          final String _tmpEliteDate;
          _tmpEliteDate = _cursor.getString(_cursorIndexOfEliteDate);
          _result.setEliteDate(_tmpEliteDate);
          final int _tmpProfileCompleted;
          _tmpProfileCompleted = _cursor.getInt(_cursorIndexOfProfileCompleted);
          _result.setProfileCompleted(_tmpProfileCompleted);
          final int _tmpVerifiedUser;
          _tmpVerifiedUser = _cursor.getInt(_cursorIndexOfVerifiedUser);
          _result.setVerifiedUser(_tmpVerifiedUser);
          final String _tmpGcmId;
          _tmpGcmId = _cursor.getString(_cursorIndexOfGcmId);
          _result.setGcmId(_tmpGcmId);
          final int _tmpProfileCompletionCredit;
          _tmpProfileCompletionCredit = _cursor.getInt(_cursorIndexOfProfileCompletionCredit);
          _result.setProfileCompletionCredit(_tmpProfileCompletionCredit);
          final String _tmpRfmSegmentCode;
          _tmpRfmSegmentCode = _cursor.getString(_cursorIndexOfRfmSegmentCode);
          _result.setRfmSegmentCode(_tmpRfmSegmentCode);
          final String _tmpDiallingCode;
          _tmpDiallingCode = _cursor.getString(_cursorIndexOfDiallingCode);
          _result.setDiallingCode(_tmpDiallingCode);
          final String _tmpBrandId;
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
          _result.setBrandId(_tmpBrandId);
          _result.setLastPaymentMode(_tmpLastPaymentMode);
          _result.setSplash(_tmpSplash);
          _result.setWallet(_tmpWallet);
        } else {
          _result = null;
        }
        // Commits the read transaction before returning. The result is fully built by then, so
        // closing the cursor afterwards cannot affect it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor closes before the holder is released. Both run in finally, so an exception
        // during mapping still frees them.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one address by id, synchronously. A null id binds NULL and finds nothing, and an
   * unknown id also returns null.
   */
  @Override
  public UserLocation getUserAddressById(final Integer addressId) {
    final String _sql = "select * from address where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A boxed Integer id is null-checked before binding, since bindLong would unbox it.
    if (addressId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, addressId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Address columns begin with selected, mirroring the insert order, but mapping goes by
        // column name, so the order of the lookups does not matter.
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
        final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
        final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
        final UserLocation _result;
        // id is the key, so at most one row matches and moveToFirst selects it.
        if(_cursor.moveToFirst()) {
          _result = new UserLocation();
          final int _tmpSelected;
          _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
          _result.setSelected(_tmpSelected);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpCustomerId;
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          _result.setCustomerId(_tmpCustomerId);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _result.setType(_tmpType);
          final String _tmpSocietyName;
          _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
          _result.setSocietyName(_tmpSocietyName);
          final String _tmpStreet;
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          _result.setStreet(_tmpStreet);
          final String _tmpFlatNumber;
          _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
          _result.setFlatNumber(_tmpFlatNumber);
          final String _tmpLandmark;
          _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
          _result.setLandmark(_tmpLandmark);
          final String _tmpDeliveryInstruction;
          _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
          _result.setDeliveryInstruction(_tmpDeliveryInstruction);
          final String _tmpNickName;
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          _result.setNickName(_tmpNickName);
          final double _tmpLatitude;
          // Latitude and longitude come back as doubles, exactly as bound. deliveryLocalityId and
          // cityId come back with getLong, and storeId with getInt.
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _result.setLatitude(_tmpLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _result.setLongitude(_tmpLongitude);
          final long _tmpDeliveryLocalityId;
          _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
          _result.setDeliveryLocalityId(_tmpDeliveryLocalityId);
          final int _tmpStoreId;
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
          _result.setStoreId(_tmpStoreId);
          final String _tmpLocalityName;
          _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
          _result.setLocalityName(_tmpLocalityName);
          final long _tmpCityId;
          _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
          _result.setCityId(_tmpCityId);
          final String _tmpCityName;
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
          _result.setCityName(_tmpCityName);
          final String _tmpSource;
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
          _result.setSource(_tmpSource);
          final String _tmpPlaceName;
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
          _result.setPlaceName(_tmpPlaceName);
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
   * LiveData form of the lookup by id. The id is a primitive long, so no null binding is possible,
   * and the value is fixed for the LiveData's whole life.
   */
  @Override
  public LiveData<UserLocation> getUserAddressByIdLiveData(final long addressId) {
    final String _sql = "select * from address where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once before the LiveData exists. To watch a different address, the caller
    // needs a new call and a new LiveData.
    _statement.bindLong(_argIndex, addressId);
    // Observes the address table, so any insert, update or delete of any address re-runs this
    // query, even when the watched row did not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, true, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
            final UserLocation _result;
            if(_cursor.moveToFirst()) {
              _result = new UserLocation();
              final int _tmpSelected;
              _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
              _result.setSelected(_tmpSelected);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _result.setId(_tmpId);
              final int _tmpCustomerId;
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              _result.setCustomerId(_tmpCustomerId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _result.setType(_tmpType);
              final String _tmpSocietyName;
              _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
              _result.setSocietyName(_tmpSocietyName);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              _result.setStreet(_tmpStreet);
              final String _tmpFlatNumber;
              _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
              _result.setFlatNumber(_tmpFlatNumber);
              final String _tmpLandmark;
              _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
              _result.setLandmark(_tmpLandmark);
              final String _tmpDeliveryInstruction;
              _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
              _result.setDeliveryInstruction(_tmpDeliveryInstruction);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              _result.setNickName(_tmpNickName);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _result.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _result.setLongitude(_tmpLongitude);
              final long _tmpDeliveryLocalityId;
              _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
              _result.setDeliveryLocalityId(_tmpDeliveryLocalityId);
              final int _tmpStoreId;
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              _result.setStoreId(_tmpStoreId);
              final String _tmpLocalityName;
              _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
              _result.setLocalityName(_tmpLocalityName);
              final long _tmpCityId;
              _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
              _result.setCityId(_tmpCityId);
              final String _tmpCityName;
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              _result.setCityName(_tmpCityName);
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              _result.setSource(_tmpSource);
              final String _tmpPlaceName;
              _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
              _result.setPlaceName(_tmpPlaceName);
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
   * Runs the UserDao default performUserSelectAddress inside one transaction. Whatever database
   * calls that default makes commit together, or roll back together if it throws. This method
   * skips the suspending-transaction assertion.
   */
  @Override
  public void performUserSelectAddress(final Integer id) {
    __db.beginTransaction();
    try {
      UserDao.super.performUserSelectAddress(id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observes user_selected_address and returns its lowest-id row. ORDER BY id ASC LIMIT 1 makes
   * the choice fixed even when several rows exist.
   */
  @Override
  public LiveData<UserSelectedAddress> getuserSelectedAddressLiveData() {
    final String _sql = "select * from user_selected_address ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to user_selected_address, including clearUserSelectedAddress, triggers a re-run.
    // After a clear, observers receive null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_selected_address"}, true, new Callable<UserSelectedAddress>() {
      @Override
      public UserSelectedAddress call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfLocationProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "location_provider");
            final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
            final int _cursorIndexOfAddrCompletedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_completed_status");
            final UserSelectedAddress _result;
            // With LIMIT 1, the cursor holds at most one row. moveToFirst is false only when the
            // table is empty.
            if(_cursor.moveToFirst()) {
              _result = new UserSelectedAddress();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _result.setId(_tmpId);
              final int _tmpCustomerId;
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              _result.setCustomerId(_tmpCustomerId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _result.setType(_tmpType);
              final String _tmpSocietyName;
              _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
              _result.setSocietyName(_tmpSocietyName);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              _result.setStreet(_tmpStreet);
              final String _tmpFlatNumber;
              _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
              _result.setFlatNumber(_tmpFlatNumber);
              final String _tmpLandmark;
              _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
              _result.setLandmark(_tmpLandmark);
              final String _tmpDeliveryInstruction;
              _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
              _result.setDeliveryInstruction(_tmpDeliveryInstruction);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              _result.setNickName(_tmpNickName);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _result.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _result.setLongitude(_tmpLongitude);
              final long _tmpDeliveryLocalityId;
              _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
              _result.setDeliveryLocalityId(_tmpDeliveryLocalityId);
              final int _tmpStoreId;
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              _result.setStoreId(_tmpStoreId);
              final String _tmpLocalityName;
              _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
              _result.setLocalityName(_tmpLocalityName);
              // cityId is read as a nullable Long, so a NULL stored by the insert comes back as
              // null rather than as a number.
              final Long _tmpCityId;
              if (_cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null;
              } else {
                _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
              }
              _result.setCityId(_tmpCityId);
              final String _tmpCityName;
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              _result.setCityName(_tmpCityName);
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              _result.setSource(_tmpSource);
              final String _tmpLocation_provider;
              // location_provider and addr_completed_status exist only in user_selected_address.
              // Their cursor indices are looked up here but not in the address reads.
              _tmpLocation_provider = _cursor.getString(_cursorIndexOfLocationProvider);
              _result.setLocation_provider(_tmpLocation_provider);
              final String _tmpPlaceName;
              _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
              _result.setPlaceName(_tmpPlaceName);
              final String _tmpAddrCompletedStatus;
              _tmpAddrCompletedStatus = _cursor.getString(_cursorIndexOfAddrCompletedStatus);
              _result.setAddrCompletedStatus(_tmpAddrCompletedStatus);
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
   * Synchronous read of the selected-address row with the given id, or null when there is no such
   * row or the id is null.
   */
  @Override
  public UserSelectedAddress getUserSelectedAddress(final Integer id) {
    final String _sql = "select * from user_selected_address where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
        final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
        final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfLocationProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "location_provider");
        final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
        final int _cursorIndexOfAddrCompletedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_completed_status");
        final UserSelectedAddress _result;
        // Only one row can match the id key, so mapping the first row returns the whole result.
        if(_cursor.moveToFirst()) {
          _result = new UserSelectedAddress();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpCustomerId;
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          _result.setCustomerId(_tmpCustomerId);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _result.setType(_tmpType);
          final String _tmpSocietyName;
          _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
          _result.setSocietyName(_tmpSocietyName);
          final String _tmpStreet;
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          _result.setStreet(_tmpStreet);
          final String _tmpFlatNumber;
          _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
          _result.setFlatNumber(_tmpFlatNumber);
          final String _tmpLandmark;
          _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
          _result.setLandmark(_tmpLandmark);
          final String _tmpDeliveryInstruction;
          _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
          _result.setDeliveryInstruction(_tmpDeliveryInstruction);
          final String _tmpNickName;
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          _result.setNickName(_tmpNickName);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _result.setLatitude(_tmpLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _result.setLongitude(_tmpLongitude);
          final long _tmpDeliveryLocalityId;
          _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
          _result.setDeliveryLocalityId(_tmpDeliveryLocalityId);
          final int _tmpStoreId;
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
          _result.setStoreId(_tmpStoreId);
          final String _tmpLocalityName;
          _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
          _result.setLocalityName(_tmpLocalityName);
          final Long _tmpCityId;
          if (_cursor.isNull(_cursorIndexOfCityId)) {
            _tmpCityId = null;
          } else {
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
          }
          _result.setCityId(_tmpCityId);
          final String _tmpCityName;
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
          _result.setCityName(_tmpCityName);
          final String _tmpSource;
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
          _result.setSource(_tmpSource);
          final String _tmpLocation_provider;
          _tmpLocation_provider = _cursor.getString(_cursorIndexOfLocationProvider);
          _result.setLocation_provider(_tmpLocation_provider);
          final String _tmpPlaceName;
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
          _result.setPlaceName(_tmpPlaceName);
          final String _tmpAddrCompletedStatus;
          _tmpAddrCompletedStatus = _cursor.getString(_cursorIndexOfAddrCompletedStatus);
          _result.setAddrCompletedStatus(_tmpAddrCompletedStatus);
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
   * Observes all addresses whose customerId equals the bound value, as a list. A null userId binds
   * NULL and the list stays empty.
   */
  @Override
  public LiveData<List<UserLocation>> getUserAddress(final Integer userId) {
    final String _sql = "select * from address where customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, true, new Callable<List<UserLocation>>() {
      @Override
      public List<UserLocation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
            // The list is sized from the cursor's row count. When nothing matches, the result is
            // an empty list, never null.
            final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits every row once. Rows
            // appear in SQLite's order, since the query has no ORDER BY.
            while(_cursor.moveToNext()) {
              final UserLocation _item;
              _item = new UserLocation();
              final int _tmpSelected;
              _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
              _item.setSelected(_tmpSelected);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpCustomerId;
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final String _tmpSocietyName;
              _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
              _item.setSocietyName(_tmpSocietyName);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              _item.setStreet(_tmpStreet);
              final String _tmpFlatNumber;
              _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
              _item.setFlatNumber(_tmpFlatNumber);
              final String _tmpLandmark;
              _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
              _item.setLandmark(_tmpLandmark);
              final String _tmpDeliveryInstruction;
              _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
              _item.setDeliveryInstruction(_tmpDeliveryInstruction);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              _item.setNickName(_tmpNickName);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              final long _tmpDeliveryLocalityId;
              _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
              _item.setDeliveryLocalityId(_tmpDeliveryLocalityId);
              final int _tmpStoreId;
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              _item.setStoreId(_tmpStoreId);
              final String _tmpLocalityName;
              _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
              _item.setLocalityName(_tmpLocalityName);
              // cityId is a primitive long here, unlike in user_selected_address, so a missing
              // city is represented by whatever number was stored, 0 by default.
              final long _tmpCityId;
              _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
              _item.setCityId(_tmpCityId);
              final String _tmpCityName;
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              _item.setCityName(_tmpCityName);
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              _item.setSource(_tmpSource);
              final String _tmpPlaceName;
              _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
              _item.setPlaceName(_tmpPlaceName);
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
   * Observes addresses by customer but maps only the first matching row. A customer with three
   * addresses yields one of them, chosen by SQLite's row order, not the whole set.
   */
  @Override
  public LiveData<UserLocation> getUserAddressByCustomerId(final long userId) {
    final String _sql = "select * from address where customerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The customerId is a primitive long, so this variant always binds a number and cannot send
    // NULL.
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, true, new Callable<UserLocation>() {
      @Override
      public UserLocation call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
            final UserLocation _result;
            // moveToFirst takes the first of possibly many rows and ignores the rest. The LiveData
            // emits null only when the customer has no addresses.
            if(_cursor.moveToFirst()) {
              _result = new UserLocation();
              final int _tmpSelected;
              _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
              _result.setSelected(_tmpSelected);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _result.setId(_tmpId);
              final int _tmpCustomerId;
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              _result.setCustomerId(_tmpCustomerId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _result.setType(_tmpType);
              final String _tmpSocietyName;
              _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
              _result.setSocietyName(_tmpSocietyName);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              _result.setStreet(_tmpStreet);
              final String _tmpFlatNumber;
              _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
              _result.setFlatNumber(_tmpFlatNumber);
              final String _tmpLandmark;
              _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
              _result.setLandmark(_tmpLandmark);
              final String _tmpDeliveryInstruction;
              _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
              _result.setDeliveryInstruction(_tmpDeliveryInstruction);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              _result.setNickName(_tmpNickName);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _result.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _result.setLongitude(_tmpLongitude);
              final long _tmpDeliveryLocalityId;
              _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
              _result.setDeliveryLocalityId(_tmpDeliveryLocalityId);
              final int _tmpStoreId;
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              _result.setStoreId(_tmpStoreId);
              final String _tmpLocalityName;
              _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
              _result.setLocalityName(_tmpLocalityName);
              final long _tmpCityId;
              _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
              _result.setCityId(_tmpCityId);
              final String _tmpCityName;
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              _result.setCityName(_tmpCityName);
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              _result.setSource(_tmpSource);
              final String _tmpPlaceName;
              _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
              _result.setPlaceName(_tmpPlaceName);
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
   * Filters addresses by both customer and store. If either argument is null, its comparison with
   * NULL is never true and the list is empty.
   */
  @Override
  public LiveData<List<UserLocation>> getUserAddressByStoreId(final Integer customerId,
      final Long storeId) {
    final String _sql = "select * from address where customerId = ? AND storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    // The second placeholder gets storeId. Positions are set explicitly so the binding order
    // matches the order of the two `?` in the SQL.
    _argIndex = 2;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, storeId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, true, new Callable<List<UserLocation>>() {
      @Override
      public List<UserLocation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
            final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
            final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
            // One UserLocation is built per matching row. For example, two addresses for customer
            // 5 at store 9 give a list of size two.
            final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final UserLocation _item;
              _item = new UserLocation();
              final int _tmpSelected;
              _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
              _item.setSelected(_tmpSelected);
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpCustomerId;
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final String _tmpSocietyName;
              _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
              _item.setSocietyName(_tmpSocietyName);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              _item.setStreet(_tmpStreet);
              final String _tmpFlatNumber;
              _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
              _item.setFlatNumber(_tmpFlatNumber);
              final String _tmpLandmark;
              _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
              _item.setLandmark(_tmpLandmark);
              final String _tmpDeliveryInstruction;
              _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
              _item.setDeliveryInstruction(_tmpDeliveryInstruction);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              _item.setNickName(_tmpNickName);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _item.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _item.setLongitude(_tmpLongitude);
              final long _tmpDeliveryLocalityId;
              _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
              _item.setDeliveryLocalityId(_tmpDeliveryLocalityId);
              final int _tmpStoreId;
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              _item.setStoreId(_tmpStoreId);
              final String _tmpLocalityName;
              _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
              _item.setLocalityName(_tmpLocalityName);
              final long _tmpCityId;
              _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
              _item.setCityId(_tmpCityId);
              final String _tmpCityName;
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
              _item.setCityName(_tmpCityName);
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              _item.setSource(_tmpSource);
              final String _tmpPlaceName;
              _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
              _item.setPlaceName(_tmpPlaceName);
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
   * Counts a customer's addresses at one store, synchronously. count(nickName) skips rows whose
   * nickName is NULL: three matching rows with one NULL nickname give 2.
   */
  @Override
  public int getUserAddressesCountByStoreId(final int customerId, final long storeId) {
    final String _sql = "select count(nickName) from address where customerId = ? AND storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are primitives and are bound as longs, so no null case exists here.
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, storeId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // An aggregate query always returns one row, so moveToFirst succeeds and getInt(0) reads
        // the count. The 0 fallback covers an empty cursor.
        if(_cursor.moveToFirst()) {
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
   * Observes the nickname column of addresses for a customer at a store. The list keeps one entry
   * per matching row, duplicates and nulls included.
   */
  @Override
  public LiveData<List<String>> getUserAddressesNickNameByStoreId(final Integer customerId,
      final Long storeId) {
    final String _sql = "select nickName from address where customerId = ? AND storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    _argIndex = 2;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, storeId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, true, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The query selects a single column, so each value is read by position 0 rather than
            // by a name lookup.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _item;
              _item = _cursor.getString(0);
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
   * Synchronous read of the selected-address table with no filter and no ORDER BY. It returns
   * whichever row SQLite yields first, or null when the table is empty; unlike the LiveData
   * variant, it does not sort by id.
   */
  @Override
  public UserSelectedAddress getUserSelectedAddress() {
    final String _sql = "select * from user_selected_address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfSocietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "societyName");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
        final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
        final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
        final int _cursorIndexOfDeliveryInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstruction");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDeliveryLocalityId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocalityId");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfLocalityName = CursorUtil.getColumnIndexOrThrow(_cursor, "localityName");
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfLocationProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "location_provider");
        final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
        final int _cursorIndexOfAddrCompletedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "addr_completed_status");
        final UserSelectedAddress _result;
        // Mapping matches getUserSelectedAddress(id) field for field, including the nullable
        // cityId, so both methods give equal objects for the same row.
        if(_cursor.moveToFirst()) {
          _result = new UserSelectedAddress();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpCustomerId;
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
          _result.setCustomerId(_tmpCustomerId);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _result.setType(_tmpType);
          final String _tmpSocietyName;
          _tmpSocietyName = _cursor.getString(_cursorIndexOfSocietyName);
          _result.setSocietyName(_tmpSocietyName);
          final String _tmpStreet;
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          _result.setStreet(_tmpStreet);
          final String _tmpFlatNumber;
          _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
          _result.setFlatNumber(_tmpFlatNumber);
          final String _tmpLandmark;
          _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
          _result.setLandmark(_tmpLandmark);
          final String _tmpDeliveryInstruction;
          _tmpDeliveryInstruction = _cursor.getString(_cursorIndexOfDeliveryInstruction);
          _result.setDeliveryInstruction(_tmpDeliveryInstruction);
          final String _tmpNickName;
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          _result.setNickName(_tmpNickName);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _result.setLatitude(_tmpLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _result.setLongitude(_tmpLongitude);
          final long _tmpDeliveryLocalityId;
          _tmpDeliveryLocalityId = _cursor.getLong(_cursorIndexOfDeliveryLocalityId);
          _result.setDeliveryLocalityId(_tmpDeliveryLocalityId);
          final int _tmpStoreId;
          _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
          _result.setStoreId(_tmpStoreId);
          final String _tmpLocalityName;
          _tmpLocalityName = _cursor.getString(_cursorIndexOfLocalityName);
          _result.setLocalityName(_tmpLocalityName);
          final Long _tmpCityId;
          if (_cursor.isNull(_cursorIndexOfCityId)) {
            _tmpCityId = null;
          } else {
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
          }
          _result.setCityId(_tmpCityId);
          final String _tmpCityName;
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
          _result.setCityName(_tmpCityName);
          final String _tmpSource;
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
          _result.setSource(_tmpSource);
          final String _tmpLocation_provider;
          _tmpLocation_provider = _cursor.getString(_cursorIndexOfLocationProvider);
          _result.setLocation_provider(_tmpLocation_provider);
          final String _tmpPlaceName;
          _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
          _result.setPlaceName(_tmpPlaceName);
          final String _tmpAddrCompletedStatus;
          _tmpAddrCompletedStatus = _cursor.getString(_cursorIndexOfAddrCompletedStatus);
          _result.setAddrCompletedStatus(_tmpAddrCompletedStatus);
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
   * Observes the whole country table as a list. An empty table gives an empty list, and
   * clearCountriesData followed by addCountries makes observers see the cleared state and then the
   * new list.
   */
  @Override
  public LiveData<List<CountryEntity>> getCountries() {
    final String _sql = "select * from country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, true, new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
            final int _cursorIndexOfDialingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dialingCode");
            final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CountryEntity _item;
              _item = new CountryEntity();
              final int _tmpId;
              // The country id is read as a primitive int. Rows inserted with id 0 were given a
              // SQLite-assigned id through nullif, so this returns that assigned value.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpCountryCode;
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              _item.setCountryCode(_tmpCountryCode);
              final String _tmpCountryName;
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
              _item.setCountryName(_tmpCountryName);
              final String _tmpDialingCode;
              _tmpDialingCode = _cursor.getString(_cursorIndexOfDialingCode);
              _item.setDialingCode(_tmpDialingCode);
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
   * Observes one customer by id. A null customerId binds NULL, matches no row, and the LiveData
   * keeps emitting null.
   */
  @Override
  public LiveData<CustomerEntity> getCustomerById(final Integer customerId) {
    final String _sql = "select * from customer where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    // Only the customer table is observed. Because the update statements above have no WHERE
    // clause, they touch this row too and trigger a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer"}, true, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMailingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailingAddress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCount");
            final int _cursorIndexOfTotalOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalOrderAmount");
            final int _cursorIndexOfLastOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrderDate");
            final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCode");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
            final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
            final int _cursorIndexOfMigratedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "migratedUser");
            final int _cursorIndexOfEliteUser = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteUser");
            final int _cursorIndexOfEliteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteDate");
            final int _cursorIndexOfProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompleted");
            final int _cursorIndexOfVerifiedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedUser");
            final int _cursorIndexOfGcmId = CursorUtil.getColumnIndexOrThrow(_cursor, "gcmId");
            final int _cursorIndexOfProfileCompletionCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompletionCredit");
            final int _cursorIndexOfRfmSegmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rfmSegmentCode");
            final int _cursorIndexOfDiallingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diallingCode");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentName");
            final int _cursorIndexOfOfferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDescription");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final CustomerEntity _result;
            // id is the lookup key, so at most one row matches. Embedded LastPaymentMode, Splash
            // and Wallet follow the same all-NULL rules as getCustomer.
            if(_cursor.moveToFirst()) {
              final LastPaymentMode _tmpLastPaymentMode;
              if (! (_cursor.isNull(_cursorIndexOfPaymentTypeId) && _cursor.isNull(_cursorIndexOfPaymentName) && _cursor.isNull(_cursorIndexOfOfferDescription))) {
                _tmpLastPaymentMode = new LastPaymentMode();
                _tmpLastPaymentMode.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
                _tmpLastPaymentMode.setPaymentName(_cursor.getString(_cursorIndexOfPaymentName));
                _tmpLastPaymentMode.setOfferDescription(_cursor.getString(_cursorIndexOfOfferDescription));
              }  else  {
                _tmpLastPaymentMode = null;
              }
              final Splash _tmpSplash;
              if (! (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfToDate) && _cursor.isNull(_cursorIndexOfFileType))) {
                _tmpSplash = new Splash();
                _tmpSplash.setUrl(_cursor.getString(_cursorIndexOfUrl));
                _tmpSplash.setToDate(_cursor.getString(_cursorIndexOfToDate));
                _tmpSplash.setFileType(_cursor.getString(_cursorIndexOfFileType));
              }  else  {
                _tmpSplash = null;
              }
              final Wallet _tmpWallet;
              if (! _cursor.isNull(_cursorIndexOfBalance)) {
                _tmpWallet = new Wallet();
                final Float _tmpBalance;
                if (_cursor.isNull(_cursorIndexOfBalance)) {
                  _tmpBalance = null;
                } else {
                  _tmpBalance = _cursor.getFloat(_cursorIndexOfBalance);
                }
                _tmpWallet.setBalance(_tmpBalance);
              }  else  {
                _tmpWallet = null;
              }
              _result = new CustomerEntity();
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              _result.setId(_tmpId);
              final String _tmpPhoneNumber;
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              _result.setPhoneNumber(_tmpPhoneNumber);
              final Integer _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
              }
              _result.setCustomerId(_tmpCustomerId);
              final String _tmpCustomerCode;
              _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
              _result.setCustomerCode(_tmpCustomerCode);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _result.setName(_tmpName);
              final String _tmpMailingAddress;
              _tmpMailingAddress = _cursor.getString(_cursorIndexOfMailingAddress);
              _result.setMailingAddress(_tmpMailingAddress);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _result.setStatus(_tmpStatus);
              final String _tmpGender;
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
              _result.setGender(_tmpGender);
              final String _tmpDateOfBirth;
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
              _result.setDateOfBirth(_tmpDateOfBirth);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              _result.setCreatedAt(_tmpCreatedAt);
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              _result.setUpdatedAt(_tmpUpdatedAt);
              final Integer _tmpOrderCount;
              if (_cursor.isNull(_cursorIndexOfOrderCount)) {
                _tmpOrderCount = null;
              } else {
                _tmpOrderCount = _cursor.getInt(_cursorIndexOfOrderCount);
              }
              _result.setOrderCount(_tmpOrderCount);
              final Integer _tmpTotalOrderAmount;
              if (_cursor.isNull(_cursorIndexOfTotalOrderAmount)) {
                _tmpTotalOrderAmount = null;
              } else {
                _tmpTotalOrderAmount = _cursor.getInt(_cursorIndexOfTotalOrderAmount);
              }
              _result.setTotalOrderAmount(_tmpTotalOrderAmount);
              final String _tmpLastOrderDate;
              _tmpLastOrderDate = _cursor.getString(_cursorIndexOfLastOrderDate);
              _result.setLastOrderDate(_tmpLastOrderDate);
              final String _tmpProfession;
              _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
              _result.setProfession(_tmpProfession);
              final String _tmpReferralCode;
              _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
              _result.setReferralCode(_tmpReferralCode);
              final String _tmpDeviceCode;
              _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
              _result.setDeviceCode(_tmpDeviceCode);
              final String _tmpPhoto;
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
              _result.setPhoto(_tmpPhoto);
              final int _tmpEmailVerified;
              _tmpEmailVerified = _cursor.getInt(_cursorIndexOfEmailVerified);
              _result.setEmailVerified(_tmpEmailVerified);
              final String _tmpAccess_token;
              _tmpAccess_token = _cursor.getString(_cursorIndexOfAccessToken);
              _result.setAccess_token(_tmpAccess_token);
              final long _tmpExpiry;
              _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
              _result.setExpiry(_tmpExpiry);
              final int _tmpMigratedUser;
              _tmpMigratedUser = _cursor.getInt(_cursorIndexOfMigratedUser);
              _result.setMigratedUser(_tmpMigratedUser);
              final int _tmpEliteUser;
              _tmpEliteUser = _cursor.getInt(_cursorIndexOfEliteUser);
              _result.setEliteUser(_tmpEliteUser);
              final String _tmpEliteDate;
              _tmpEliteDate = _cursor.getString(_cursorIndexOfEliteDate);
              _result.setEliteDate(_tmpEliteDate);
              final int _tmpProfileCompleted;
              _tmpProfileCompleted = _cursor.getInt(_cursorIndexOfProfileCompleted);
              _result.setProfileCompleted(_tmpProfileCompleted);
              final int _tmpVerifiedUser;
              _tmpVerifiedUser = _cursor.getInt(_cursorIndexOfVerifiedUser);
              _result.setVerifiedUser(_tmpVerifiedUser);
              final String _tmpGcmId;
              _tmpGcmId = _cursor.getString(_cursorIndexOfGcmId);
              _result.setGcmId(_tmpGcmId);
              final int _tmpProfileCompletionCredit;
              _tmpProfileCompletionCredit = _cursor.getInt(_cursorIndexOfProfileCompletionCredit);
              _result.setProfileCompletionCredit(_tmpProfileCompletionCredit);
              final String _tmpRfmSegmentCode;
              _tmpRfmSegmentCode = _cursor.getString(_cursorIndexOfRfmSegmentCode);
              _result.setRfmSegmentCode(_tmpRfmSegmentCode);
              final String _tmpDiallingCode;
              _tmpDiallingCode = _cursor.getString(_cursorIndexOfDiallingCode);
              _result.setDiallingCode(_tmpDiallingCode);
              final String _tmpBrandId;
              _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
              _result.setBrandId(_tmpBrandId);
              _result.setLastPaymentMode(_tmpLastPaymentMode);
              _result.setSplash(_tmpSplash);
              _result.setWallet(_tmpWallet);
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
   * Observes a single column of one customer. It emits null when no row matches, and also when the
   * stored mailingAddress is NULL, so the two cases look the same.
   */
  @Override
  public LiveData<String> getMailingAddress(final Integer id) {
    final String _sql = "select mailingAddress from customer where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer"}, true, new Callable<String>() {
      @Override
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            if(_cursor.moveToFirst()) {
              // The query selects only mailingAddress, so column 0 is that value.
              _result = _cursor.getString(0);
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
   * Observes the name of the first customer row. It has no filter or ordering, so with several
   * customers the name comes from whichever row SQLite returns first.
   */
  @Override
  public LiveData<String> getCustomerName() {
    final String _sql = "select name from customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer"}, true, new Callable<String>() {
      @Override
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            if(_cursor.moveToFirst()) {
              _result = _cursor.getString(0);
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
   * Observes the uv_sure table and maps its first row to a UVSure, or null when the table is
   * empty. Rows beyond the first are ignored.
   */
  @Override
  public LiveData<UVSure> getUVSure() {
    final String _sql = "select * from uv_sure";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"uv_sure"}, true, new Callable<UVSure>() {
      @Override
      public UVSure call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "applicable");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
            final int _cursorIndexOfVideoViewLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "videoViewLimit");
            final int _cursorIndexOfPackagingCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingCharge");
            final UVSure _result;
            if(_cursor.moveToFirst()) {
              _result = new UVSure();
              final int _tmpId;
              // id is primitive and read directly, while applicable and videoViewLimit are boxed
              // and keep NULL as null through isNull checks.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _result.setId(_tmpId);
              final Integer _tmpApplicable;
              if (_cursor.isNull(_cursorIndexOfApplicable)) {
                _tmpApplicable = null;
              } else {
                _tmpApplicable = _cursor.getInt(_cursorIndexOfApplicable);
              }
              _result.setApplicable(_tmpApplicable);
              final String _tmpVideoLink;
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
              _result.setVideoLink(_tmpVideoLink);
              final Integer _tmpVideoViewLimit;
              if (_cursor.isNull(_cursorIndexOfVideoViewLimit)) {
                _tmpVideoViewLimit = null;
              } else {
                _tmpVideoViewLimit = _cursor.getInt(_cursorIndexOfVideoViewLimit);
              }
              _result.setVideoViewLimit(_tmpVideoViewLimit);
              // packagingCharge is read as a string and handed to the converter. Whatever
              // stringToObject returns for that string, including for NULL, becomes the entity's
              // packagingCharge.
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfPackagingCharge);
              _result.setPackagingCharge(__packingChargerTypeConverter.stringToObject(_tmp));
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

      // Releases the shared query holder once the Callable is collected. It ends the query's life
      // cycle the same way as the other LiveData reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
