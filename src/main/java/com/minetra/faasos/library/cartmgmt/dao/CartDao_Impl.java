package com.minetra.faasos.library.cartmgmt.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartAppBenefits;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartPaymentCategory;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartValidationError;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupProduct;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo;
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.ZalriRexBreakup;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartCustomizationTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.CartTaxTypeConverter;
import com.minetra.faasos.library.cartmgmt.typeconverters.CouponTnCTypeConverter;
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails;
import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper;
import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct;
import java.util.ArrayList;
import java.util.Set;
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper;
import androidx.lifecycle.LiveData;
import com.minetra.faasos.library.cartmgmt.mappers.PaymentMapper;
import java.util.List;
import java.util.concurrent.Callable;
import com.minetra.faasos.library.cartmgmt.mappers.CartRequestMapper;
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity;
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper;
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice;

/**
 * Room implementation of the CartDao; holds the database reference, the
 * insertion adapters and the prepared statements used to write and clear cart data.
 */
public final class CartDao_Impl implements CartDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CartEntity> __insertionAdapterOfCartEntity;

  public final EntityInsertionAdapter<CartBrand> __insertionAdapterOfCartBrand;

  /**
   * Same entity and table as __insertionAdapterOfCartBrand, but inserts with OR IGNORE instead of
   * OR REPLACE.
   */
  public final EntityInsertionAdapter<CartBrand> __insertionAdapterOfCartBrand_1;

  public final EntityInsertionAdapter<CartDeliverySlots> __insertionAdapterOfCartDeliverySlots;

  public final EntityInsertionAdapter<CartPaymentCategory> __insertionAdapterOfCartPaymentCategory;

  public final EntityInsertionAdapter<CartChildrenPaymentTypes> __insertionAdapterOfCartChildrenPaymentTypes;

  public final EntityInsertionAdapter<ZalriRexBreakup> __insertionAdapterOfZalriRexBreakup;

  public final EntityInsertionAdapter<SurePointBreakupProduct> __insertionAdapterOfSurePointBreakupProduct;

  public final EntityInsertionAdapter<SurePointBreakupBrand> __insertionAdapterOfSurePointBreakupBrand;

  public final EntityInsertionAdapter<CouponInfo> __insertionAdapterOfCouponInfo;

  public final EntityInsertionAdapter<CartInfoBarNotifications> __insertionAdapterOfCartInfoBarNotifications;

  public final EntityInsertionAdapter<CartInfoBarDiscountDetails> __insertionAdapterOfCartInfoBarDiscountDetails;

  public final EntityInsertionAdapter<CartInfoBarDiscountBreakUpDetails> __insertionAdapterOfCartInfoBarDiscountBreakUpDetails;

  public final EntityInsertionAdapter<CartAppBenefits> __insertionAdapterOfCartAppBenefits;

  /**
   * Each shared statement below only supplies its SQL. Room compiles it when first acquired and
   * reuses it for later calls.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetDeliverySlotInCartBrand;

  public final SharedSQLiteStatement __preparedStmtOfResetDeliverySlotSelection;

  public final SharedSQLiteStatement __preparedStmtOfSetDeliverySlotSelected;

  public final SharedSQLiteStatement __preparedStmtOfClearCartDeliverySlots;

  public final SharedSQLiteStatement __preparedStmtOfAddEliteInfoToCart;

  public final SharedSQLiteStatement __preparedStmtOfRemoveEliteInfoFromCart;

  public final SharedSQLiteStatement __preparedStmtOfSaveCouponOnCart;

  public final SharedSQLiteStatement __preparedStmtOfSetCreditAppliedStatus;

  public final SharedSQLiteStatement __preparedStmtOfResetCreditAppliedStatus;

  public final SharedSQLiteStatement __preparedStmtOfSetLocationIdInCartByCustomerId;

  public final SharedSQLiteStatement __preparedStmtOfSetLocationIdInCart;

  /**
   * Unscoped counterpart of __preparedStmtOfResetCreditAppliedStatus.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetCreditAppliedStatus_1;

  public final SharedSQLiteStatement __preparedStmtOfSetSpecialInstruction;

  public final SharedSQLiteStatement __preparedStmtOfSetGoGreenStatus;

  public final SharedSQLiteStatement __preparedStmtOfSaveSelectedPaymentMode;

  public final SharedSQLiteStatement __preparedStmtOfClearCartEntity;

  public final SharedSQLiteStatement __preparedStmtOfClearCartPaymentOptions;

  public final SharedSQLiteStatement __preparedStmtOfClearCartPayments;

  public final SharedSQLiteStatement __preparedStmtOfClearCartBrands;

  public final SharedSQLiteStatement __preparedStmtOfUpdateEligibility;

  public final SharedSQLiteStatement __preparedStmtOfSaveDeliveryInstructionId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCartProductPrice;

  public final SharedSQLiteStatement __preparedStmtOfDeleteZalriRexModel;

  public final SharedSQLiteStatement __preparedStmtOfDeleteZalriRexBrands;

  public final SharedSQLiteStatement __preparedStmtOfDeleteZalriRexBrandProducts;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCouponInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCartInfoBarNotification;

  public final SharedSQLiteStatement __preparedStmtOfRemoveCartInfoBarNotifications;

  /**
   * Builds every insertion adapter and shared statement against the single database passed in.
   * Each adapter pairs a bind method with an INSERT string, and bind index n fills the nth
   * placeholder of that string. Adding, removing or reordering a column means changing both places
   * together, or values land in the wrong columns.
   */
  public CartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes a full cart row through 38 placeholders. Nullable strings and boxed numbers bind SQL
    // NULL when absent. Primitive getters are bound directly, so those columns always receive a
    // number, 0 included.
    this.__insertionAdapterOfCartEntity = new EntityInsertionAdapter<CartEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CartEntity value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindLong(2, value.getStoreId());
        if (value.getCouponCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCouponCode());
        }
        stmt.bindLong(4, value.getCreditApplied());
        stmt.bindLong(5, value.getCreditApplicable());
        stmt.bindLong(6, value.getValidateCart());
        stmt.bindLong(7, value.getCreditBalance());
        stmt.bindLong(8, value.getBoltAssured());
        stmt.bindLong(9, value.getGoGreen());
        stmt.bindLong(10, value.getMinimumDeliveryAmount());
        if (value.getSpecialInstructions() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpecialInstructions());
        }
        // Boxed value: null is stored as NULL rather than 0, so an absent location stays
        // distinguishable from id 0.
        if (value.getSelectedLocationId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSelectedLocationId());
        }
        final String _tmp;
        // The tax list is stored as one string produced by the converter. A null result leaves
        // column 13 NULL.
        _tmp = __cartTaxTypeConverter.objectListToString(value.getCartTaxes());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        stmt.bindLong(14, value.getEliteProductId());
        stmt.bindLong(15, value.getEliteProductPurchased());
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPaymentMethod());
        }
        if (value.getPaymentTypeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPaymentTypeId());
        }
        stmt.bindLong(18, value.getDeliveryInstructionId());
        stmt.bindDouble(19, value.getZalriRexWorthValue());
        if (value.getOrderType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOrderType());
        }
        stmt.bindLong(21, value.getCartAllAvailable());
        stmt.bindLong(22, value.getCartAllUnavailable());
        stmt.bindLong(23, value.getAppVersion());

        // The charge details are flattened into columns 24 to 36 of the cart row. When the object
        // is null, all thirteen are bound NULL explicitly. The compiled statement is reused from
        // one entity to the next, so leaving them unbound could carry over the previous entity's
        // figures.
        final CartChargeDetails _tmpCartChargeDetails1;
        _tmpCartChargeDetails1 = value.getCartChargeDetails();
        if(_tmpCartChargeDetails1 != null) {
          stmt.bindDouble(24, _tmpCartChargeDetails1.getTaxTotal());
          stmt.bindDouble(25, _tmpCartChargeDetails1.getOrderTotal());
          stmt.bindDouble(26, _tmpCartChargeDetails1.getNetAmount());
          stmt.bindDouble(27, _tmpCartChargeDetails1.getDeliveryCharges());
          stmt.bindDouble(28, _tmpCartChargeDetails1.getOriginalDeliveryCharges());
          stmt.bindDouble(29, _tmpCartChargeDetails1.getCartSubTotal());
          stmt.bindDouble(30, _tmpCartChargeDetails1.getEffectiveCartSubTotal());
          stmt.bindDouble(31, _tmpCartChargeDetails1.getCreditsAppliedValue());
          stmt.bindDouble(32, _tmpCartChargeDetails1.getCouponDiscount());
          stmt.bindDouble(33, _tmpCartChargeDetails1.getPackagingCharges());
          stmt.bindDouble(34, _tmpCartChargeDetails1.getCouponCashback());
          stmt.bindDouble(35, _tmpCartChargeDetails1.getZalriRexAppliedValue());
          stmt.bindDouble(36, _tmpCartChargeDetails1.getCartAmountBeforeDiscount());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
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
          stmt.bindNull(36);
        }

        // The validation error is flattened into columns 37 and 38. A present error with a null
        // message still writes its code. A null error object writes NULL to both columns.
        final CartValidationError _tmpCartValidationError1;
        _tmpCartValidationError1 = value.getCartValidationError();
        if(_tmpCartValidationError1 != null) {
          if (_tmpCartValidationError1.getErrorMessage() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpCartValidationError1.getErrorMessage());
          }
          stmt.bindLong(38, _tmpCartValidationError1.getErrorCode());
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE: a row clashing on a unique or primary key is deleted and the new one
        // inserted, so every column is overwritten, not merged. A column bound NULL here ends up
        // NULL even if the old row had a value.
        return "INSERT OR REPLACE INTO `cart` (`customerId`,`storeId`,`couponCode`,`creditApplied`,`creditApplicable`,`validateCart`,`creditBalance`,`boltAssured`,`goGreen`,`minimumDeliveryAmount`,`specialInstructions`,`selectedLocationId`,`cartTaxes`,`eliteProductId`,`eliteProductPurchased`,`paymentMethod`,`paymentTypeId`,`deliveryInstructionId`,`zalriRexWorthValue`,`orderType`,`cartAllAvailable`,`cartAllUnavailable`,`appVersion`,`taxTotal`,`orderTotal`,`netAmount`,`deliveryCharges`,`originalDeliveryCharges`,`cartSubTotal`,`effectiveCartSubTotal`,`creditsAppliedValue`,`couponDiscount`,`packagingCharges`,`couponCashback`,`zalriRexAppliedValue`,`cartAmountBeforeDiscount`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Replacing variant for cart_brand: an existing brand row with the same key is overwritten by
    // this one.
    this.__insertionAdapterOfCartBrand = new EntityInsertionAdapter<CartBrand>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CartBrand value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindLong(2, value.getBrandId());
        stmt.bindLong(3, value.getTimestamp());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStoreId());
        }
        if (value.getClientSourceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getClientSourceId());
        }
        stmt.bindLong(7, value.getFutureOrder());
        if (value.getDeliverySlot() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliverySlot());
        }
        if (value.getOrderDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderDate());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrderType());
        }
        stmt.bindLong(12, value.getZalriRexApplicable());
        stmt.bindLong(13, value.getCouponOfferApplied());
        if (value.getCouponOfferMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCouponOfferMessage());
        }
        final int _tmp;
        // Boolean stored as 1 for true and 0 for false.
        _tmp = value.getZalriRexUsed() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        stmt.bindLong(16, value.getBrandAllAvailable());
        stmt.bindLong(17, value.getBrandAllUnavailable());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cart_brand` (`customerId`,`brandId`,`timestamp`,`name`,`storeId`,`clientSourceId`,`futureOrder`,`deliverySlot`,`orderDate`,`logo`,`orderType`,`zalriRexApplicable`,`couponOfferApplied`,`couponOfferMessage`,`zalriRexUsed`,`brandAllAvailable`,`brandAllUnavailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds exactly like the replacing CartBrand adapter above but inserts with OR IGNORE. The two
    // bind bodies must stay identical.
    this.__insertionAdapterOfCartBrand_1 = new EntityInsertionAdapter<CartBrand>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CartBrand value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindLong(2, value.getBrandId());
        stmt.bindLong(3, value.getTimestamp());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getStoreId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStoreId());
        }
        if (value.getClientSourceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getClientSourceId());
        }
        stmt.bindLong(7, value.getFutureOrder());
        if (value.getDeliverySlot() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliverySlot());
        }
        if (value.getOrderDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderDate());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogo());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrderType());
        }
        stmt.bindLong(12, value.getZalriRexApplicable());
        stmt.bindLong(13, value.getCouponOfferApplied());
        if (value.getCouponOfferMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCouponOfferMessage());
        }
        final int _tmp;
        // Same 1/0 encoding as the replacing adapter.
        _tmp = value.getZalriRexUsed() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        stmt.bindLong(16, value.getBrandAllAvailable());
        stmt.bindLong(17, value.getBrandAllUnavailable());
      }

      @Override
      public String createQuery() {
        // OR IGNORE: when the key already exists, the stored brand row is kept unchanged and the
        // new values are dropped without an error.
        return "INSERT OR IGNORE INTO `cart_brand` (`customerId`,`brandId`,`timestamp`,`name`,`storeId`,`clientSourceId`,`futureOrder`,`deliverySlot`,`orderDate`,`logo`,`orderType`,`zalriRexApplicable`,`couponOfferApplied`,`couponOfferMessage`,`zalriRexUsed`,`brandAllAvailable`,`brandAllUnavailable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delivery slots keep the id in column 2. Every other nullable field binds NULL when absent.
    this.__insertionAdapterOfCartDeliverySlots = new EntityInsertionAdapter<CartDeliverySlots>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CartDeliverySlots value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindLong(2, value.getDeliverySlotsDbId());
        stmt.bindLong(3, value.getSelected());
        if (value.getTimeSlot() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeSlot());
        }
        if (value.getFromTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromTime());
        }
        if (value.getToTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToTime());
        }
        if (value.getDisplayTimeSlot() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayTimeSlot());
        }
        if (value.getOrderDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderDate());
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so 0 acts as "no id yet" and SQLite picks
        // the key when the column is an integer primary key. Any non-zero id is written as is and,
        // with OR REPLACE, replaces the row already holding that id.
        return "INSERT OR REPLACE INTO `delivery_slot` (`customerId`,`deliverySlotsDbId`,`selected`,`timeSlot`,`fromTime`,`toTime`,`displayTimeSlot`,`orderDate`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
      }
    };
    // Only categoryName can be NULL. The other five values are primitives and are always written.
    this.__insertionAdapterOfCartPaymentCategory = new EntityInsertionAdapter<CartPaymentCategory>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CartPaymentCategory value) {
        if (value.getCategoryName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryName());
        }
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getItSelfPaymentType());
        stmt.bindLong(4, value.getSequence());
        stmt.bindLong(5, value.getExpanded());
        stmt.bindLong(6, value.getApplicableMode());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_options` (`categoryName`,`categoryId`,`itSelfPaymentType`,`sequence`,`expanded`,`applicableMode`) VALUES (?,?,?,?,?,?)";
      }
    };
    // paymentTypeId is bound first and always written. applicableMode, eligibilityRequestMade and
    // eligibilityMadeForValue are boxed, so null stays NULL instead of turning into 0.
    this.__insertionAdapterOfCartChildrenPaymentTypes = new EntityInsertionAdapter<CartChildrenPaymentTypes>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CartChildrenPaymentTypes value) {
        stmt.bindLong(1, value.getPaymentTypeId());
        stmt.bindLong(2, value.getPaymentCategoryId());
        stmt.bindLong(3, value.getSequence());
        if (value.getPaymentTypeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaymentTypeName());
        }
        if (value.getOffer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOffer());
        }
        if (value.getApplicableMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getApplicableMode());
        }
        stmt.bindLong(7, value.getDefaultMode());
        if (value.getDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIcon());
        }
        stmt.bindLong(10, value.getEligibility());
        if (value.getCustomerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerId());
        }
        if (value.getEligibilityRequestMade() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getEligibilityRequestMade());
        }
        if (value.getEligibilityMadeForValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getEligibilityMadeForValue());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_type` (`paymentTypeId`,`paymentCategoryId`,`sequence`,`paymentTypeName`,`offer`,`applicableMode`,`defaultMode`,`displayName`,`icon`,`eligibility`,`customerId`,`eligibilityRequestMade`,`eligibilityMadeForValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // rowId goes through nullif in the INSERT, so 0 lets SQLite choose it.
    this.__insertionAdapterOfZalriRexBreakup = new EntityInsertionAdapter<ZalriRexBreakup>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ZalriRexBreakup value) {
        stmt.bindLong(1, value.getRowId());
        stmt.bindDouble(2, value.getTaxTotalPrice());
        stmt.bindDouble(3, value.getOrderTotalPrice());
        stmt.bindDouble(4, value.getSubTotalPrice());
        stmt.bindLong(5, value.getDeliveryCharges());
        stmt.bindLong(6, value.getCartSubTotal());
        stmt.bindLong(7, value.getCreditsAppliedValue());
        stmt.bindLong(8, value.getPackagingCharges());
        stmt.bindLong(9, value.getTotalZalriRexApplied());
        stmt.bindDouble(10, value.getTotalZalriRexAppliedInCurrency());
        final int _tmp;
        // creditsApplied stored as 1 or 0.
        _tmp = value.getCreditsApplied() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage());
        }
        stmt.bindLong(13, value.getBusinessErrorCode());
        stmt.bindLong(14, value.getErrorCode());
      }

      @Override
      public String createQuery() {
        // OR ABORT: a key clash throws and undoes only this statement's change. Rows written
        // earlier in an enclosing transaction stay unless the caller rolls back. A rowId of 0
        // becomes NULL through nullif, so repeated inserts with 0 do not clash on that key.
        return "INSERT OR ABORT INTO `sure_points_break_up` (`rowId`,`taxTotalPrice`,`orderTotalPrice`,`subTotalPrice`,`deliveryCharges`,`cartSubTotal`,`creditsAppliedValue`,`packagingCharges`,`totalZalriRexApplied`,`totalZalriRexAppliedInCurrency`,`creditsApplied`,`message`,`businessErrorCode`,`errorCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfSurePointBreakupProduct = new EntityInsertionAdapter<SurePointBreakupProduct>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SurePointBreakupProduct value) {
        stmt.bindLong(1, value.getProductId());
        stmt.bindDouble(2, value.getPrice());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getOfferPrice());
        if (value.getOfferPriceUsed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOfferPriceUsed());
        }
        stmt.bindLong(6, value.getPreparationTime());
        if (value.getProductName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductName());
        }
        if (value.getProductImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductImage());
        }
        stmt.bindLong(9, value.getTimeStamp());
        stmt.bindLong(10, value.getVegProduct());
        stmt.bindDouble(11, value.getCartDisplayOfferPrice());
        stmt.bindDouble(12, value.getCartDisplayPrice());
        stmt.bindLong(13, value.getCustomizable());
        stmt.bindLong(14, value.getSureOfferPrice());
        stmt.bindLong(15, value.getParentBrandId());
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrencySymbol());
        }
        final String _tmp;
        // Customisation groups are stored as one converter-produced string. A null result leaves
        // column 17 NULL.
        _tmp = __cartCustomizationTypeConverter.objectListToString(value.getCustomisationGroups());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sure_points_break_up_brand_product` (`productId`,`price`,`quantity`,`offerPrice`,`offerPriceUsed`,`preparationTime`,`productName`,`productImage`,`timeStamp`,`vegProduct`,`cartDisplayOfferPrice`,`cartDisplayPrice`,`customizable`,`sureOfferPrice`,`parentBrandId`,`currencySymbol`,`customisationGroups`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Boxed ids, timestamp and futureOrder bind NULL when absent. The remaining numbers always
    // hold a value.
    this.__insertionAdapterOfSurePointBreakupBrand = new EntityInsertionAdapter<SurePointBreakupBrand>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SurePointBreakupBrand value) {
        stmt.bindLong(1, value.getBrandId());
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStoreId());
        }
        if (value.getClientSourceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getClientSourceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimeStamp());
        }
        if (value.getFutureOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFutureOrder());
        }
        final int _tmp;
        // creditsApplied stored as 1 or 0.
        _tmp = value.getCreditsApplied() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getZalriRexApplicable());
        stmt.bindDouble(9, value.getSpAppliedInCurrency());
        stmt.bindLong(10, value.getSpApplied());
        stmt.bindLong(11, value.getZalriRexDiscount());
        stmt.bindLong(12, value.getCustomerZalriRex());
        stmt.bindLong(13, value.getParentSurePointBreakUpRowId());
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBackgroundUrl());
        }
        stmt.bindLong(15, value.getEquivalentZalriRexOfUnitCurrency());
        if (value.getBrandImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandImageUrl());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sure_points_break_up_brand` (`brandId`,`storeId`,`clientSourceId`,`name`,`timeStamp`,`futureOrder`,`creditsApplied`,`zalriRexApplicable`,`spAppliedInCurrency`,`spApplied`,`zalriRexDiscount`,`customerZalriRex`,`parentSurePointBreakUpRowId`,`backgroundUrl`,`equivalentZalriRexOfUnitCurrency`,`brandImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // id of 0 becomes NULL through nullif in the INSERT. Boxed amounts and counts bind NULL when
    // absent.
    this.__insertionAdapterOfCouponInfo = new EntityInsertionAdapter<CouponInfo>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CouponInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getTotalCouponDiscount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getTotalCouponDiscount());
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCouponCode());
        }
        if (value.getCouponId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCouponId());
        }
        if (value.getMinimumOrderAmt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getMinimumOrderAmt());
        }
        if (value.getMaxDiscountLimitValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getMaxDiscountLimitValue());
        }
        if (value.getCouponTypeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCouponTypeId());
        }
        if (value.getNoOfTimesRedeemable() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNoOfTimesRedeemable());
        }
        stmt.bindLong(9, value.getDiscountEligibility());
        if (value.getErrorMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrorMessage());
        }
        final String _tmp;
        // Terms and conditions are stored as one converter-produced string. A null result leaves
        // column 11 NULL.
        _tmp = __couponTnCTypeConverter.objectListToString(value.getTermsAndConditions());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.getTermsAndConditionsHtml() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTermsAndConditionsHtml());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShortDescription());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLogoUrl());
        }
        if (value.getTag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTag());
        }
        stmt.bindLong(17, value.getTagType());
        stmt.bindLong(18, value.getCouponStatus());
        stmt.bindLong(19, value.getCouponSelectedStatus());
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrencySymbol());
        }
      }

      @Override
      public String createQuery() {
        // Same conflict rule as the sure-points break-up table: OR ABORT, with an id of 0 turned
        // into NULL by nullif.
        return "INSERT OR ABORT INTO `sure_points_coupon_info` (`id`,`totalCouponDiscount`,`couponCode`,`couponId`,`minimumOrderAmt`,`maxDiscountLimitValue`,`couponTypeId`,`noOfTimesRedeemable`,`discountEligibility`,`errorMessage`,`termsAndConditions`,`termsAndConditionsHtml`,`shortDescription`,`description`,`logoUrl`,`tag`,`tagType`,`couponStatus`,`couponSelectedStatus`,`currencySymbol`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // cartInfoNotificationId of 0 becomes NULL through nullif. notificationType and difference are
    // boxed and may be NULL.
    this.__insertionAdapterOfCartInfoBarNotifications = new EntityInsertionAdapter<CartInfoBarNotifications>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CartInfoBarNotifications value) {
        stmt.bindLong(1, value.getCartInfoNotificationId());
        if (value.getNotificationType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNotificationType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubTitle());
        }
        if (value.getDifference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDifference());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cart_information_bar_notifications` (`cartInfoNotificationId`,`notificationType`,`title`,`subTitle`,`difference`,`icon`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    // cartInfoDiscountId of 0 becomes NULL through nullif. The other values except title are
    // always written.
    this.__insertionAdapterOfCartInfoBarDiscountDetails = new EntityInsertionAdapter<CartInfoBarDiscountDetails>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CartInfoBarDiscountDetails value) {
        stmt.bindLong(1, value.getCartInfoDiscountId());
        stmt.bindLong(2, value.getEligible());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getDiscountAvailed());
        stmt.bindLong(5, value.getDiscountOffer());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cart_information_bar_discount` (`cartInfoDiscountId`,`eligible`,`title`,`discountAvailed`,`discountOffer`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    // cartInfoBreakUpId of 0 becomes NULL through nullif. amount is stored as text.
    this.__insertionAdapterOfCartInfoBarDiscountBreakUpDetails = new EntityInsertionAdapter<CartInfoBarDiscountBreakUpDetails>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CartInfoBarDiscountBreakUpDetails value) {
        stmt.bindLong(1, value.getCartInfoBreakUpId());
        if (value.getDiscountTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscountTitle());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAmount());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cart_information_bar_discount_breakup` (`cartInfoBreakUpId`,`discountTitle`,`amount`) VALUES (nullif(?, 0),?,?)";
      }
    };
    // cartAppBenefitsId of 0 becomes NULL through nullif.
    this.__insertionAdapterOfCartAppBenefits = new EntityInsertionAdapter<CartAppBenefits>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, CartAppBenefits value) {
        stmt.bindLong(1, value.getCartAppBenefitsId());
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cart_information_bar_app_benefits` (`cartAppBenefitsId`,`icon`,`title`) VALUES (nullif(?, 0),?,?)";
      }
    };
    // No WHERE clause: every cart_brand row receives the same futureOrder, deliverySlot and
    // orderDate. These bind at positions 1, 2 and 3.
    this.__preparedStmtOfSetDeliverySlotInCartBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart_brand SET futureOrder = ? , deliverySlot = ? , orderDate = ?";
        return _query;
      }
    };
    // Writes selected = 2 to every delivery_slot row. The next statement writes 1 for a single id,
    // so running this reset after it would overwrite that choice.
    this.__preparedStmtOfResetDeliverySlotSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE delivery_slot SET selected = 2";
        return _query;
      }
    };
    // Touches only the row whose deliverySlotsDbId equals the bound value. An unknown id changes
    // nothing.
    this.__preparedStmtOfSetDeliverySlotSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE delivery_slot SET selected = 1 WHERE deliverySlotsDbId = ?";
        return _query;
      }
    };
    // Removes all delivery slots, for every customer.
    this.__preparedStmtOfClearCartDeliverySlots = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM delivery_slot";
        return _query;
      }
    };
    // Applies to every cart row. eliteProductPurchased is forced to 1, and the bound value is the
    // only input.
    this.__preparedStmtOfAddEliteInfoToCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET eliteProductPurchased = 1 , eliteProductId = ?";
        return _query;
      }
    };
    // Resets both elite columns to 0 on every cart row.
    this.__preparedStmtOfRemoveEliteInfoFromCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET eliteProductPurchased = 0 , eliteProductId = 0";
        return _query;
      }
    };
    // No WHERE clause: every cart row gets the same coupon code.
    this.__preparedStmtOfSaveCouponOnCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET couponCode = ?";
        return _query;
      }
    };
    // Sets creditApplied to 1 on every cart row, regardless of customer.
    this.__preparedStmtOfSetCreditAppliedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET creditApplied = 1";
        return _query;
      }
    };
    // Limited to rows whose customerId equals the bound value. The unscoped variant is
    // ResetCreditAppliedStatus_1.
    this.__preparedStmtOfResetCreditAppliedStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET creditApplied = 0 WHERE customerId = ?";
        return _query;
      }
    };
    // Placeholders in order: location id, then customerId. Only that customer's cart rows change.
    this.__preparedStmtOfSetLocationIdInCartByCustomerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET selectedLocationId = ? WHERE customerId = ?";
        return _query;
      }
    };
    // Unscoped form: every cart row gets the same location id.
    this.__preparedStmtOfSetLocationIdInCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET selectedLocationId = ?";
        return _query;
      }
    };
    // Clears creditApplied on every cart row, unlike the customer-scoped statement above.
    this.__preparedStmtOfResetCreditAppliedStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET creditApplied = 0";
        return _query;
      }
    };
    // Applies to every cart row.
    this.__preparedStmtOfSetSpecialInstruction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET specialInstructions = ?";
        return _query;
      }
    };
    // Applies to every cart row.
    this.__preparedStmtOfSetGoGreenStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET goGreen = ?";
        return _query;
      }
    };
    // Placeholders in order: paymentMethod, then paymentTypeId. Every cart row is updated.
    this.__preparedStmtOfSaveSelectedPaymentMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET paymentMethod = ? , paymentTypeId  = ?";
        return _query;
      }
    };
    // Empties the cart table entirely.
    this.__preparedStmtOfClearCartEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart";
        return _query;
      }
    };
    // Removes every payment category row.
    this.__preparedStmtOfClearCartPaymentOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_options";
        return _query;
      }
    };
    // Removes every payment type row. Payment categories are cleared by a separate statement.
    this.__preparedStmtOfClearCartPayments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_type";
        return _query;
      }
    };
    // Removes every cart_brand row. Rows in other tables are not touched here.
    this.__preparedStmtOfClearCartBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_brand";
        return _query;
      }
    };
    // Placeholders in order: eligibility, eligibilityRequestMade, eligibilityMadeForValue,
    // paymentTypeId. Only the matching payment type changes.
    this.__preparedStmtOfUpdateEligibility = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE payment_type SET eligibility = ? ,eligibilityRequestMade = ? , eligibilityMadeForValue = ? WHERE paymentTypeId = ?";
        return _query;
      }
    };
    // Also overwrites paymentMethod on every cart row with the second bound value. A caller
    // changing only the instruction must still supply the payment method to keep it.
    this.__preparedStmtOfSaveDeliveryInstructionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart SET deliveryInstructionId = ? , paymentMethod =?";
        return _query;
      }
    };
    // Placeholders in order: price, productId, parentBrandId, cartGroupId. Only rows matching all
    // three keys change, and no match changes nothing.
    this.__preparedStmtOfUpdateCartProductPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart_product SET viewCartPrice = ? WHERE productId = ? AND parentBrandId = ? AND cartGroupId = ?";
        return _query;
      }
    };
    // Empties the sure-points break-up table.
    this.__preparedStmtOfDeleteZalriRexModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM sure_points_break_up";
        return _query;
      }
    };
    // Empties the per-brand break-up table.
    this.__preparedStmtOfDeleteZalriRexBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM sure_points_break_up_brand";
        return _query;
      }
    };
    // Empties the per-product break-up table.
    this.__preparedStmtOfDeleteZalriRexBrandProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM sure_points_break_up_brand_product";
        return _query;
      }
    };
    // Empties the stored coupon info.
    this.__preparedStmtOfDeleteCouponInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM sure_points_coupon_info";
        return _query;
      }
    };
    // Deletes every notification of the bound type.
    this.__preparedStmtOfDeleteCartInfoBarNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_information_bar_notifications WHERE notificationType= ?";
        return _query;
      }
    };
    // Deletes the single notification with the bound id.
    this.__preparedStmtOfRemoveCartInfoBarNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " DELETE FROM cart_information_bar_notifications WHERE cartInfoNotificationId= ?";
        return _query;
      }
    };
  }

  /**
   * Java runs field initializers before the constructor body, so the converters exist even though
   * they are declared below the constructor. The adapters only reach them from bind, which runs
   * when an insert happens.
   */
  public final CartTaxTypeConverter __cartTaxTypeConverter = new CartTaxTypeConverter();

  public final CartCustomizationTypeConverter __cartCustomizationTypeConverter = new CartCustomizationTypeConverter();

  public final CouponTnCTypeConverter __couponTnCTypeConverter = new CouponTnCTypeConverter();


  /**
   * Adds one CartBrandMapper per cart_brand row to the list in _map whose key equals that row's
   * customerId. Keys that match no row leave their lists untouched. An empty map returns before
   * any query is built.
   */
  private void __fetchRelationshipcartBrandAscomDoneFaasosLibraryCartmgmtMappersCartBrandMapper(
      final ArrayMap<String, ArrayList<CartBrandMapper>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // split large maps into batches that stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch holds the same list objects as _map, so rows found by the recursive calls land
      // in the caller's lists. With a limit of 999, 2500 keys run as batches of 999, 999 and 502.
      // No batch exceeds the limit, so each recursive call takes the query path below and the
      // recursion stops after one level.
      ArrayMap<String, ArrayList<CartBrandMapper>> _tmpInnerMap = new ArrayMap<String, ArrayList<CartBrandMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartBrandAscomDoneFaasosLibraryCartmgmtMappersCartBrandMapper(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CartBrandMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. When the key count is an exact multiple of the limit, the loop has
      // already sent every key.
      if(_tmpIndex > 0) {
        __fetchRelationshipcartBrandAscomDoneFaasosLibraryCartmgmtMappersCartBrandMapper(_tmpInnerMap);
      }
      // The batched calls did all the work; falling through would query every key in a single
      // oversized statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `customerId`,`brandId`,`timestamp`,`name`,`storeId`,`clientSourceId`,`futureOrder`,`deliverySlot`,`orderDate`,`logo`,`orderType`,`zalriRexApplicable`,`couponOfferApplied`,`couponOfferMessage`,`zalriRexUsed`,`brandAllAvailable`,`brandAllUnavailable` FROM `cart_brand` WHERE `customerId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per key, so the argument count always equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, but `customerId IN (NULL)` never matches in SQL, so that
      // key's list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    // Every exit from here, including the early return, passes through the finally that closes the
    // cursor.
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customerId");
      // Without the key column no row can be matched to a list, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // A column absent from the result gives -1. Its setter below is then skipped and the field
      // keeps the entity's default.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "storeId");
      final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndex(_cursor, "clientSourceId");
      final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndex(_cursor, "futureOrder");
      final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndex(_cursor, "deliverySlot");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndex(_cursor, "orderDate");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndex(_cursor, "orderType");
      final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndex(_cursor, "zalriRexApplicable");
      final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndex(_cursor, "couponOfferApplied");
      final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndex(_cursor, "couponOfferMessage");
      final int _cursorIndexOfZalriRexUsed = CursorUtil.getColumnIndex(_cursor, "zalriRexUsed");
      final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndex(_cursor, "brandAllAvailable");
      final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndex(_cursor, "brandAllUnavailable");
      // First pass: one empty child list per distinct non-null brandId. All three maps are keyed
      // by brandId. When a brandId repeats across rows, the first list is kept, so those rows'
      // mappers share one list per relation.
      final LongSparseArray<ArrayList<CartComboMapper>> _collectionCartComboMappers = new LongSparseArray<ArrayList<CartComboMapper>>();
      final LongSparseArray<ArrayList<CartProduct>> _collectionCartProducts = new LongSparseArray<ArrayList<CartProduct>>();
      final LongSparseArray<ArrayList<CartEliteProduct>> _collectionCartEliteProducts = new LongSparseArray<ArrayList<CartEliteProduct>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfBrandId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfBrandId);
          ArrayList<CartComboMapper> _tmpCartComboMappersCollection = _collectionCartComboMappers.get(_tmpKey);
          if (_tmpCartComboMappersCollection == null) {
            _tmpCartComboMappersCollection = new ArrayList<CartComboMapper>();
            _collectionCartComboMappers.put(_tmpKey, _tmpCartComboMappersCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfBrandId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBrandId);
          ArrayList<CartProduct> _tmpCartProductsCollection = _collectionCartProducts.get(_tmpKey_1);
          if (_tmpCartProductsCollection == null) {
            _tmpCartProductsCollection = new ArrayList<CartProduct>();
            _collectionCartProducts.put(_tmpKey_1, _tmpCartProductsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfBrandId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfBrandId);
          ArrayList<CartEliteProduct> _tmpCartEliteProductsCollection = _collectionCartEliteProducts.get(_tmpKey_2);
          if (_tmpCartEliteProductsCollection == null) {
            _tmpCartEliteProductsCollection = new ArrayList<CartEliteProduct>();
            _collectionCartEliteProducts.put(_tmpKey_2, _tmpCartEliteProductsCollection);
          }
        }
      }
      // Rewinds to before the first row. The first pass left the cursor past the end, so without
      // this the second loop would see no rows.
      _cursor.moveToPosition(-1);
      // Child lists are handed on before any parent is built, so each mapper below receives the
      // very list instances these calls were given.
      __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(_collectionCartComboMappers);
      __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(_collectionCartProducts);
      __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(_collectionCartEliteProducts);
      while (_cursor.moveToNext()) {
        // Second pass: rows with a null key, or with a key not present in _map, add nothing.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
          final ArrayList<CartBrandMapper> _tmpRelation = _map.get(_tmpKey_3);
          if (_tmpRelation != null) {
            final CartBrand _item_1;
            // The entity is null only when every column is NULL or absent. Even then a mapper is
            // still built and added, holding the null entity and its child lists.
            final boolean _isNull = (_cursorIndexOfCustomerId == -1 || _cursor.isNull(_cursorIndexOfCustomerId))
                && (_cursorIndexOfBrandId == -1 || _cursor.isNull(_cursorIndexOfBrandId))
                && (_cursorIndexOfTimestamp == -1 || _cursor.isNull(_cursorIndexOfTimestamp))
                && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName))
                && (_cursorIndexOfStoreId == -1 || _cursor.isNull(_cursorIndexOfStoreId))
                && (_cursorIndexOfClientSourceId == -1 || _cursor.isNull(_cursorIndexOfClientSourceId))
                && (_cursorIndexOfFutureOrder == -1 || _cursor.isNull(_cursorIndexOfFutureOrder))
                && (_cursorIndexOfDeliverySlot == -1 || _cursor.isNull(_cursorIndexOfDeliverySlot))
                && (_cursorIndexOfOrderDate == -1 || _cursor.isNull(_cursorIndexOfOrderDate))
                && (_cursorIndexOfLogo == -1 || _cursor.isNull(_cursorIndexOfLogo))
                && (_cursorIndexOfOrderType == -1 || _cursor.isNull(_cursorIndexOfOrderType))
                && (_cursorIndexOfZalriRexApplicable == -1 || _cursor.isNull(_cursorIndexOfZalriRexApplicable))
                && (_cursorIndexOfCouponOfferApplied == -1 || _cursor.isNull(_cursorIndexOfCouponOfferApplied))
                && (_cursorIndexOfCouponOfferMessage == -1 || _cursor.isNull(_cursorIndexOfCouponOfferMessage))
                && (_cursorIndexOfZalriRexUsed == -1 || _cursor.isNull(_cursorIndexOfZalriRexUsed))
                && (_cursorIndexOfBrandAllAvailable == -1 || _cursor.isNull(_cursorIndexOfBrandAllAvailable))
                && (_cursorIndexOfBrandAllUnavailable == -1 || _cursor.isNull(_cursorIndexOfBrandAllUnavailable));
            if (_isNull) {
              _item_1 = null;
            } else {
              _item_1= new CartBrand();
              if (_cursorIndexOfCustomerId != -1) {
                final String _tmpCustomerId;
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                _item_1.setCustomerId(_tmpCustomerId);
              }
              if (_cursorIndexOfBrandId != -1) {
                final int _tmpBrandId;
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                _item_1.setBrandId(_tmpBrandId);
              }
              if (_cursorIndexOfTimestamp != -1) {
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item_1.setTimestamp(_tmpTimestamp);
              }
              if (_cursorIndexOfName != -1) {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item_1.setName(_tmpName);
              }
              // Only storeId and clientSourceId turn a stored NULL into null. The primitive int
              // and long fields take whatever getInt or getLong returns for a NULL.
              if (_cursorIndexOfStoreId != -1) {
                final Integer _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                }
                _item_1.setStoreId(_tmpStoreId);
              }
              if (_cursorIndexOfClientSourceId != -1) {
                final Integer _tmpClientSourceId;
                if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
                  _tmpClientSourceId = null;
                } else {
                  _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
                }
                _item_1.setClientSourceId(_tmpClientSourceId);
              }
              if (_cursorIndexOfFutureOrder != -1) {
                final int _tmpFutureOrder;
                _tmpFutureOrder = _cursor.getInt(_cursorIndexOfFutureOrder);
                _item_1.setFutureOrder(_tmpFutureOrder);
              }
              if (_cursorIndexOfDeliverySlot != -1) {
                final String _tmpDeliverySlot;
                _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
                _item_1.setDeliverySlot(_tmpDeliverySlot);
              }
              if (_cursorIndexOfOrderDate != -1) {
                final String _tmpOrderDate;
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
                _item_1.setOrderDate(_tmpOrderDate);
              }
              if (_cursorIndexOfLogo != -1) {
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                _item_1.setLogo(_tmpLogo);
              }
              if (_cursorIndexOfOrderType != -1) {
                final String _tmpOrderType;
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                _item_1.setOrderType(_tmpOrderType);
              }
              if (_cursorIndexOfZalriRexApplicable != -1) {
                final int _tmpZalriRexApplicable;
                _tmpZalriRexApplicable = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
                _item_1.setZalriRexApplicable(_tmpZalriRexApplicable);
              }
              if (_cursorIndexOfCouponOfferApplied != -1) {
                final int _tmpCouponOfferApplied;
                _tmpCouponOfferApplied = _cursor.getInt(_cursorIndexOfCouponOfferApplied);
                _item_1.setCouponOfferApplied(_tmpCouponOfferApplied);
              }
              if (_cursorIndexOfCouponOfferMessage != -1) {
                final String _tmpCouponOfferMessage;
                _tmpCouponOfferMessage = _cursor.getString(_cursorIndexOfCouponOfferMessage);
                _item_1.setCouponOfferMessage(_tmpCouponOfferMessage);
              }
              // Stored as an integer: any nonzero value reads as true, 0 as false.
              if (_cursorIndexOfZalriRexUsed != -1) {
                final boolean _tmpZalriRexUsed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfZalriRexUsed);
                _tmpZalriRexUsed = _tmp != 0;
                _item_1.setZalriRexUsed(_tmpZalriRexUsed);
              }
              if (_cursorIndexOfBrandAllAvailable != -1) {
                final int _tmpBrandAllAvailable;
                _tmpBrandAllAvailable = _cursor.getInt(_cursorIndexOfBrandAllAvailable);
                _item_1.setBrandAllAvailable(_tmpBrandAllAvailable);
              }
              if (_cursorIndexOfBrandAllUnavailable != -1) {
                final int _tmpBrandAllUnavailable;
                _tmpBrandAllUnavailable = _cursor.getInt(_cursorIndexOfBrandAllUnavailable);
                _item_1.setBrandAllUnavailable(_tmpBrandAllUnavailable);
              }
            }
            // A null brandId gets a fresh empty list not shared with any other row, so a mapper
            // never holds a null collection. A non-null brandId always finds the list made in the
            // first pass.
            final ArrayList<CartComboMapper> _tmpCartComboMappersCollection_1;
            if (!_cursor.isNull(_cursorIndexOfBrandId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfBrandId);
              _tmpCartComboMappersCollection_1 = _collectionCartComboMappers.get(_tmpKey_4);
            } else {
              _tmpCartComboMappersCollection_1 = null;
            }
            ArrayList<CartComboMapper> _tmpCartComboMappersCollection_2 = _tmpCartComboMappersCollection_1;
            if (_tmpCartComboMappersCollection_2 == null) {
              _tmpCartComboMappersCollection_2 = new ArrayList<CartComboMapper>();
            }
            final ArrayList<CartProduct> _tmpCartProductsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfBrandId)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfBrandId);
              _tmpCartProductsCollection_1 = _collectionCartProducts.get(_tmpKey_5);
            } else {
              _tmpCartProductsCollection_1 = null;
            }
            ArrayList<CartProduct> _tmpCartProductsCollection_2 = _tmpCartProductsCollection_1;
            if (_tmpCartProductsCollection_2 == null) {
              _tmpCartProductsCollection_2 = new ArrayList<CartProduct>();
            }
            final ArrayList<CartEliteProduct> _tmpCartEliteProductsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfBrandId)) {
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfBrandId);
              _tmpCartEliteProductsCollection_1 = _collectionCartEliteProducts.get(_tmpKey_6);
            } else {
              _tmpCartEliteProductsCollection_1 = null;
            }
            ArrayList<CartEliteProduct> _tmpCartEliteProductsCollection_2 = _tmpCartEliteProductsCollection_1;
            if (_tmpCartEliteProductsCollection_2 == null) {
              _tmpCartEliteProductsCollection_2 = new ArrayList<CartEliteProduct>();
            }
            final CartBrandMapper _item = new CartBrandMapper();
            _item.setCartBrand(_item_1);
            _item.setCartComboMappers(_tmpCartComboMappersCollection_2);
            _item.setCartProducts(_tmpCartProductsCollection_2);
            _item.setCartEliteProducts(_tmpCartEliteProductsCollection_2);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      // Runs on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Adds one CartComboMapper per cart_combo row to the list in _map whose key equals that row's
   * parentBrandId. Batching, the two cursor passes and the null-entity rule work as at the brand
   * level.
   */
  private void __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(
      final LongSparseArray<ArrayList<CartComboMapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large maps into batches that stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches share the caller's lists. Keys are copied in index order, which for a
      // LongSparseArray is ascending key order.
      LongSparseArray<ArrayList<CartComboMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<CartComboMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartComboMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentBrandId`,`parentBrandName`,`currencySymbol`,`currencyPrecision`,`comboId`,`cartGroupId`,`comboName`,`comboImageUrl`,`vegCombo`,`timestamp`,`price`,`offerPriceUsed`,`priceUpdated`,`quantity`,`displayPrice`,`displayOfferPrice`,`featuredProduct`,`availableCartCombo`,`isReorder` FROM `cart_combo` WHERE `parentBrandId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are primitive longs, so no NULL is ever bound here, unlike the customerId level.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      // Without the parent key column no row can be matched to a list, so every list is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndex(_cursor, "parentBrandName");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfComboId = CursorUtil.getColumnIndex(_cursor, "comboId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfComboName = CursorUtil.getColumnIndex(_cursor, "comboName");
      final int _cursorIndexOfComboImageUrl = CursorUtil.getColumnIndex(_cursor, "comboImageUrl");
      final int _cursorIndexOfVegCombo = CursorUtil.getColumnIndex(_cursor, "vegCombo");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offerPriceUsed");
      final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndex(_cursor, "priceUpdated");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndex(_cursor, "featuredProduct");
      final int _cursorIndexOfAvailableCartCombo = CursorUtil.getColumnIndex(_cursor, "availableCartCombo");
      final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndex(_cursor, "isReorder");
      // Combo sets are grouped by comboId, the value that cart_combo_set.parentComboId is compared
      // against one level down. Rows sharing a comboId share one list.
      final LongSparseArray<ArrayList<CartSetMapper>> _collectionCartSetMappers = new LongSparseArray<ArrayList<CartSetMapper>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfComboId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfComboId);
          ArrayList<CartSetMapper> _tmpCartSetMappersCollection = _collectionCartSetMappers.get(_tmpKey);
          if (_tmpCartSetMappersCollection == null) {
            _tmpCartSetMappersCollection = new ArrayList<CartSetMapper>();
            _collectionCartSetMappers.put(_tmpKey, _tmpCartSetMappersCollection);
          }
        }
      }
      // Rewinds so the second pass starts again from the first row.
      _cursor.moveToPosition(-1);
      // The set lists are handed on before the combos are built, so each mapper below receives
      // those same list instances.
      __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_collectionCartSetMappers);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CartComboMapper> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CartCombo _item_1;
            // The entity is null only when every column is NULL or absent. The mapper is still
            // added with that null entity and its set list.
            final boolean _isNull = (_cursorIndexOfParentBrandId == -1 || _cursor.isNull(_cursorIndexOfParentBrandId))
                && (_cursorIndexOfParentBrandName == -1 || _cursor.isNull(_cursorIndexOfParentBrandName))
                && (_cursorIndexOfCurrencySymbol == -1 || _cursor.isNull(_cursorIndexOfCurrencySymbol))
                && (_cursorIndexOfCurrencyPrecision == -1 || _cursor.isNull(_cursorIndexOfCurrencyPrecision))
                && (_cursorIndexOfComboId == -1 || _cursor.isNull(_cursorIndexOfComboId))
                && (_cursorIndexOfCartGroupId == -1 || _cursor.isNull(_cursorIndexOfCartGroupId))
                && (_cursorIndexOfComboName == -1 || _cursor.isNull(_cursorIndexOfComboName))
                && (_cursorIndexOfComboImageUrl == -1 || _cursor.isNull(_cursorIndexOfComboImageUrl))
                && (_cursorIndexOfVegCombo == -1 || _cursor.isNull(_cursorIndexOfVegCombo))
                && (_cursorIndexOfTimestamp == -1 || _cursor.isNull(_cursorIndexOfTimestamp))
                && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice))
                && (_cursorIndexOfOfferPriceUsed == -1 || _cursor.isNull(_cursorIndexOfOfferPriceUsed))
                && (_cursorIndexOfPriceUpdated == -1 || _cursor.isNull(_cursorIndexOfPriceUpdated))
                && (_cursorIndexOfQuantity == -1 || _cursor.isNull(_cursorIndexOfQuantity))
                && (_cursorIndexOfDisplayPrice == -1 || _cursor.isNull(_cursorIndexOfDisplayPrice))
                && (_cursorIndexOfDisplayOfferPrice == -1 || _cursor.isNull(_cursorIndexOfDisplayOfferPrice))
                && (_cursorIndexOfFeaturedProduct == -1 || _cursor.isNull(_cursorIndexOfFeaturedProduct))
                && (_cursorIndexOfAvailableCartCombo == -1 || _cursor.isNull(_cursorIndexOfAvailableCartCombo))
                && (_cursorIndexOfIsReorder == -1 || _cursor.isNull(_cursorIndexOfIsReorder));
            if (_isNull) {
              _item_1 = null;
            } else {
              _item_1= new CartCombo();
              if (_cursorIndexOfParentBrandId != -1) {
                final int _tmpParentBrandId;
                _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
                _item_1.setParentBrandId(_tmpParentBrandId);
              }
              if (_cursorIndexOfParentBrandName != -1) {
                final String _tmpParentBrandName;
                _tmpParentBrandName = _cursor.getString(_cursorIndexOfParentBrandName);
                _item_1.setParentBrandName(_tmpParentBrandName);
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
              if (_cursorIndexOfComboId != -1) {
                final int _tmpComboId;
                _tmpComboId = _cursor.getInt(_cursorIndexOfComboId);
                _item_1.setComboId(_tmpComboId);
              }
              if (_cursorIndexOfCartGroupId != -1) {
                final int _tmpCartGroupId;
                _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
                _item_1.setCartGroupId(_tmpCartGroupId);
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
              if (_cursorIndexOfVegCombo != -1) {
                final int _tmpVegCombo;
                _tmpVegCombo = _cursor.getInt(_cursorIndexOfVegCombo);
                _item_1.setVegCombo(_tmpVegCombo);
              }
              if (_cursorIndexOfTimestamp != -1) {
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item_1.setTimestamp(_tmpTimestamp);
              }
              // price, offerPriceUsed and priceUpdated turn a stored NULL into null. displayPrice
              // and displayOfferPrice are primitive floats and take whatever getFloat returns.
              if (_cursorIndexOfPrice != -1) {
                final Float _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                }
                _item_1.setPrice(_tmpPrice);
              }
              if (_cursorIndexOfOfferPriceUsed != -1) {
                final Integer _tmpOfferPriceUsed;
                if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                  _tmpOfferPriceUsed = null;
                } else {
                  _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
                }
                _item_1.setOfferPriceUsed(_tmpOfferPriceUsed);
              }
              if (_cursorIndexOfPriceUpdated != -1) {
                final Integer _tmpPriceUpdated;
                if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                  _tmpPriceUpdated = null;
                } else {
                  _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
                }
                _item_1.setPriceUpdated(_tmpPriceUpdated);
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
              if (_cursorIndexOfFeaturedProduct != -1) {
                final int _tmpFeaturedProduct;
                _tmpFeaturedProduct = _cursor.getInt(_cursorIndexOfFeaturedProduct);
                _item_1.setFeaturedProduct(_tmpFeaturedProduct);
              }
              if (_cursorIndexOfAvailableCartCombo != -1) {
                final int _tmpAvailableCartCombo;
                _tmpAvailableCartCombo = _cursor.getInt(_cursorIndexOfAvailableCartCombo);
                _item_1.setAvailableCartCombo(_tmpAvailableCartCombo);
              }
              // Stored as an integer: any nonzero value reads as true. The setter is setReorder,
              // not setIsReorder.
              if (_cursorIndexOfIsReorder != -1) {
                final boolean _tmpIsReorder;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsReorder);
                _tmpIsReorder = _tmp != 0;
                _item_1.setReorder(_tmpIsReorder);
              }
            }
            // A null comboId gets a fresh unshared empty list, so a mapper never holds a null
            // collection.
            final ArrayList<CartSetMapper> _tmpCartSetMappersCollection_1;
            if (!_cursor.isNull(_cursorIndexOfComboId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfComboId);
              _tmpCartSetMappersCollection_1 = _collectionCartSetMappers.get(_tmpKey_2);
            } else {
              _tmpCartSetMappersCollection_1 = null;
            }
            ArrayList<CartSetMapper> _tmpCartSetMappersCollection_2 = _tmpCartSetMappersCollection_1;
            if (_tmpCartSetMappersCollection_2 == null) {
              _tmpCartSetMappersCollection_2 = new ArrayList<CartSetMapper>();
            }
            final CartComboMapper _item = new CartComboMapper();
            _item.setCartCombo(_item_1);
            _item.setCartSetMappers(_tmpCartSetMappersCollection_2);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Adds one CartSetMapper per cart_combo_set row to the list in _map whose key equals that row's
   * parentComboId. Each set then gets the products whose key is its comboSetId.
   */
  private void __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(
      final LongSparseArray<ArrayList<CartSetMapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split large maps into batches that stay within the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches share the caller's lists, and each holds at most the bind limit of keys, so the
      // recursion goes one level deep.
      LongSparseArray<ArrayList<CartSetMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<CartSetMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartSetMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcartComboSetAscomDoneFaasosLibraryCartmgmtMappersCartSetMapper(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `parentBrandId`,`parentComboId`,`cartGroupId`,`comboSetId`,`setPrice`,`offerPrice`,`maxSelection`,`taxCategory`,`backCalculatedTax` FROM `cart_combo_set` WHERE `parentComboId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in ascending order starting at position 1; none can be NULL.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentComboId");
      // Without the parent key column no row can be matched to a list, so every list is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfParentComboId = CursorUtil.getColumnIndex(_cursor, "parentComboId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfComboSetId = CursorUtil.getColumnIndex(_cursor, "comboSetId");
      final int _cursorIndexOfSetPrice = CursorUtil.getColumnIndex(_cursor, "setPrice");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfMaxSelection = CursorUtil.getColumnIndex(_cursor, "maxSelection");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      // Set products are grouped by comboSetId, and every row with the same set id shares one
      // list.
      final LongSparseArray<ArrayList<CartSetProduct>> _collectionCartSetProducts = new LongSparseArray<ArrayList<CartSetProduct>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfComboSetId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfComboSetId);
          ArrayList<CartSetProduct> _tmpCartSetProductsCollection = _collectionCartSetProducts.get(_tmpKey);
          if (_tmpCartSetProductsCollection == null) {
            _tmpCartSetProductsCollection = new ArrayList<CartSetProduct>();
            _collectionCartSetProducts.put(_tmpKey, _tmpCartSetProductsCollection);
          }
        }
      }
      // Rewinds so the second pass starts again from the first row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(_collectionCartSetProducts);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CartSetMapper> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CartComboSet _item_1;
            // The set entity is null only when every column is NULL or absent. The mapper is still
            // added with that null entity.
            final boolean _isNull = (_cursorIndexOfParentBrandId == -1 || _cursor.isNull(_cursorIndexOfParentBrandId))
                && (_cursorIndexOfParentComboId == -1 || _cursor.isNull(_cursorIndexOfParentComboId))
                && (_cursorIndexOfCartGroupId == -1 || _cursor.isNull(_cursorIndexOfCartGroupId))
                && (_cursorIndexOfComboSetId == -1 || _cursor.isNull(_cursorIndexOfComboSetId))
                && (_cursorIndexOfSetPrice == -1 || _cursor.isNull(_cursorIndexOfSetPrice))
                && (_cursorIndexOfOfferPrice == -1 || _cursor.isNull(_cursorIndexOfOfferPrice))
                && (_cursorIndexOfMaxSelection == -1 || _cursor.isNull(_cursorIndexOfMaxSelection))
                && (_cursorIndexOfTaxCategory == -1 || _cursor.isNull(_cursorIndexOfTaxCategory))
                && (_cursorIndexOfBackCalculatedTax == -1 || _cursor.isNull(_cursorIndexOfBackCalculatedTax));
            if (_isNull) {
              _item_1 = null;
            } else {
              _item_1= new CartComboSet();
              if (_cursorIndexOfParentBrandId != -1) {
                final int _tmpParentBrandId;
                _tmpParentBrandId = _cursor.getInt(_cursorIndexOfParentBrandId);
                _item_1.setParentBrandId(_tmpParentBrandId);
              }
              // parentComboId is read as a long, the same type as this map's keys. The other ids
              // here are read as ints.
              if (_cursorIndexOfParentComboId != -1) {
                final long _tmpParentComboId;
                _tmpParentComboId = _cursor.getLong(_cursorIndexOfParentComboId);
                _item_1.setParentComboId(_tmpParentComboId);
              }
              if (_cursorIndexOfCartGroupId != -1) {
                final int _tmpCartGroupId;
                _tmpCartGroupId = _cursor.getInt(_cursorIndexOfCartGroupId);
                _item_1.setCartGroupId(_tmpCartGroupId);
              }
              if (_cursorIndexOfComboSetId != -1) {
                final int _tmpComboSetId;
                _tmpComboSetId = _cursor.getInt(_cursorIndexOfComboSetId);
                _item_1.setComboSetId(_tmpComboSetId);
              }
              if (_cursorIndexOfSetPrice != -1) {
                final int _tmpSetPrice;
                _tmpSetPrice = _cursor.getInt(_cursorIndexOfSetPrice);
                _item_1.setSetPrice(_tmpSetPrice);
              }
              if (_cursorIndexOfOfferPrice != -1) {
                final float _tmpOfferPrice;
                _tmpOfferPrice = _cursor.getFloat(_cursorIndexOfOfferPrice);
                _item_1.setOfferPrice(_tmpOfferPrice);
              }
              if (_cursorIndexOfMaxSelection != -1) {
                final int _tmpMaxSelection;
                _tmpMaxSelection = _cursor.getInt(_cursorIndexOfMaxSelection);
                _item_1.setMaxSelection(_tmpMaxSelection);
              }
              if (_cursorIndexOfTaxCategory != -1) {
                final int _tmpTaxCategory;
                _tmpTaxCategory = _cursor.getInt(_cursorIndexOfTaxCategory);
                _item_1.setTaxCategory(_tmpTaxCategory);
              }
              if (_cursorIndexOfBackCalculatedTax != -1) {
                final int _tmpBackCalculatedTax;
                _tmpBackCalculatedTax = _cursor.getInt(_cursorIndexOfBackCalculatedTax);
                _item_1.setBackCalculatedTax(_tmpBackCalculatedTax);
              }
            }
            // A null comboSetId gets a fresh unshared empty list, so a mapper never holds a null
            // collection.
            final ArrayList<CartSetProduct> _tmpCartSetProductsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfComboSetId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfComboSetId);
              _tmpCartSetProductsCollection_1 = _collectionCartSetProducts.get(_tmpKey_2);
            } else {
              _tmpCartSetProductsCollection_1 = null;
            }
            ArrayList<CartSetProduct> _tmpCartSetProductsCollection_2 = _tmpCartSetProductsCollection_1;
            if (_tmpCartSetProductsCollection_2 == null) {
              _tmpCartSetProductsCollection_2 = new ArrayList<CartSetProduct>();
            }
            final CartSetMapper _item = new CartSetMapper();
            _item.setCartComboSet(_item_1);
            _item.setCartSetProducts(_tmpCartSetProductsCollection_2);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      // Runs on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * @param map the related entities
   */
  private void __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(
      final LongSparseArray<ArrayList<CartEliteProduct>> map) {
    // An empty map needs no query, and an empty IN () list is not valid SQL, so this returns
    // before building anything.
    if (map.isEmpty()) {
      return;
    }
    // SQLite by default allows at most 999 bound parameters in one statement. A larger key set is
    // therefore split into chunks of 999, and each chunk goes through a recursive call. For
    // example, 2,500 keys give chunks of 999, 999 and 502.
    if (map.size() > 999) {
      LongSparseArray<ArrayList<CartEliteProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CartEliteProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the caller's own list objects under the same keys. Rows added during the
        // recursive call therefore land in the lists of the original map, and nothing needs to be
        // merged back.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and then replaced with a new map. Reusing the old map
        // would send its 999 keys again with the next batch.
        if (_tmpIndex == 999) {
          __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartEliteProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // This queries the remainder. When the key count is an exact multiple of 999, the last chunk
      // is empty and is skipped here, so no empty IN list is issued.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(_tmpInnerMap);
      }
      // Every key has been handled by the chunked calls. Falling through would build one statement
      // with more parameters than the chunking allows.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `currencyPrecision`,`productId`,`cartGroupId`,`parentBrandId`,`productName`,`productImageUrl`,`vegCartProduct`,`price`,`offerPrice`,`offerPriceUsed`,`displayPrice`,`displayOfferPrice`,`availableCartProduct`,`priceUpdated`,`quantity`,`productTimeStamp`,`preparationTime`,`cartCustomisationGroups` FROM `cart_elite_product` WHERE `parentBrandId` IN (");
    final int _inputSize = map.size();
    // This writes one placeholder per key. The count must equal the number of keys bound below, or
    // the statement fails to bind.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indices start at 1. Keys are bound in the map's own key order, one per
    // placeholder.
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      // Without the key column no row can be matched to a list, so nothing is added. The finally
      // block still closes the cursor on this return.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndex(_cursor, "vegCartProduct");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offerPriceUsed");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndex(_cursor, "availableCartProduct");
      final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndex(_cursor, "priceUpdated");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndex(_cursor, "productTimeStamp");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndex(_cursor, "cartCustomisationGroups");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // A row whose key is NULL, or whose key has no entry in the map, is skipped and adds
        // nothing.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A matching row is appended to the list already in the map. The lists are never
          // cleared, so calling this twice with the same map adds each product twice.
          final ArrayList<CartEliteProduct> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CartEliteProduct _item_1;
            _item_1 = new CartEliteProduct();
            // An index of -1 means the column is absent from the result. The setter is then
            // skipped, and the field keeps the value set by the no-argument constructor.
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfProductId != -1) {
              _item_1.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            }
            if (_cursorIndexOfCartGroupId != -1) {
              _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            }
            if (_cursorIndexOfParentBrandId != -1) {
              _item_1.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
            }
            if (_cursorIndexOfProductName != -1) {
              _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              _item_1.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            }
            if (_cursorIndexOfVegCartProduct != -1) {
              _item_1.setVegCartProduct(_cursor.getInt(_cursorIndexOfVegCartProduct));
            }
            if (_cursorIndexOfPrice != -1) {
              _item_1.setPrice(_cursor.getFloat(_cursorIndexOfPrice));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfOfferPriceUsed != -1) {
              // offerPriceUsed is read into an Integer so that an SQL NULL stays null rather than
              // being read as a number.
              final Integer _tmpOfferPriceUsed;
              if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                _tmpOfferPriceUsed = null;
              } else {
                _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
              }
              _item_1.setOfferPriceUsed(_tmpOfferPriceUsed);
            }
            if (_cursorIndexOfDisplayPrice != -1) {
              _item_1.setDisplayPrice(_cursor.getFloat(_cursorIndexOfDisplayPrice));
            }
            if (_cursorIndexOfDisplayOfferPrice != -1) {
              _item_1.setDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfDisplayOfferPrice));
            }
            if (_cursorIndexOfAvailableCartProduct != -1) {
              _item_1.setAvailableCartProduct(_cursor.getInt(_cursorIndexOfAvailableCartProduct));
            }
            if (_cursorIndexOfPriceUpdated != -1) {
              // priceUpdated follows the same rule: NULL in the row becomes null on the object.
              final Integer _tmpPriceUpdated;
              if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                _tmpPriceUpdated = null;
              } else {
                _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
              }
              _item_1.setPriceUpdated(_tmpPriceUpdated);
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfProductTimeStamp != -1) {
              _item_1.setProductTimeStamp(_cursor.getLong(_cursorIndexOfProductTimeStamp));
            }
            if (_cursorIndexOfPreparationTime != -1) {
              _item_1.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            }
            if (_cursorIndexOfCartCustomisationGroups != -1) {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
              // The stored text column is turned into the customisation list by the converter
              // instance this class holds.
              _item_1.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, so it is released on the early return above and if a
      // setter or the converter throws.
      _cursor.close();
    }
  }

  /**
   * @param map the related entities
   */
  private void __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(
      final LongSparseArray<ArrayList<CartProduct>> map) {
    // An empty map returns without a query.
    if (map.isEmpty()) {
      return;
    }
    // Same chunking as the elite product loader: at most 999 keys per statement, with chunks
    // sharing the caller's lists. For example, 1,000 keys give chunks of 999 and 1.
    if (map.size() > 999) {
      LongSparseArray<ArrayList<CartProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CartProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // Chunk entries reference the caller's lists, so results reach the original map.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // This queries the keys left over after the last full chunk of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `productCustomised`,`cartGroupId`,`totalDisplayPrice`,`viewCartPrice`,`totalPrice`,`totalDisplayOfferPrice`,`currencySymbol`,`currencyPrecision`,`parentBrandId`,`parentBrandName`,`productId`,`productName`,`productImageUrl`,`vegCartProduct`,`offerPrice`,`offerPriceUsed`,`price`,`displayPrice`,`displayOfferPrice`,`availableCartProduct`,`priceUpdated`,`quantity`,`productTimeStamp`,`preparationTime`,`customisableCartProduct`,`featuredProduct`,`taxCategory`,`backCalculatedTax`,`sureOfferPrice`,`cartCustomisationGroups`,`couponDiscountAmount`,`couponOfferPrice`,`isReorder` FROM `cart_product` WHERE `parentBrandId` IN (");
    final int _inputSize = map.size();
    // The placeholder count must match the number of keys bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at index 1 and follows the map's key order.
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      // Without parentBrandId in the result, rows cannot be grouped, so no products are added.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductCustomised = CursorUtil.getColumnIndex(_cursor, "productCustomised");
      final int _cursorIndexOfCartGroupId = CursorUtil.getColumnIndex(_cursor, "cartGroupId");
      final int _cursorIndexOfTotalDisplayPrice = CursorUtil.getColumnIndex(_cursor, "totalDisplayPrice");
      final int _cursorIndexOfViewCartPrice = CursorUtil.getColumnIndex(_cursor, "viewCartPrice");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(_cursor, "totalPrice");
      final int _cursorIndexOfTotalDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "totalDisplayOfferPrice");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyPrecision = CursorUtil.getColumnIndex(_cursor, "currencyPrecision");
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfParentBrandName = CursorUtil.getColumnIndex(_cursor, "parentBrandName");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfProductImageUrl = CursorUtil.getColumnIndex(_cursor, "productImageUrl");
      final int _cursorIndexOfVegCartProduct = CursorUtil.getColumnIndex(_cursor, "vegCartProduct");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offerPriceUsed");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndex(_cursor, "displayPrice");
      final int _cursorIndexOfDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "displayOfferPrice");
      final int _cursorIndexOfAvailableCartProduct = CursorUtil.getColumnIndex(_cursor, "availableCartProduct");
      final int _cursorIndexOfPriceUpdated = CursorUtil.getColumnIndex(_cursor, "priceUpdated");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfProductTimeStamp = CursorUtil.getColumnIndex(_cursor, "productTimeStamp");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfCustomisableCartProduct = CursorUtil.getColumnIndex(_cursor, "customisableCartProduct");
      final int _cursorIndexOfFeaturedProduct = CursorUtil.getColumnIndex(_cursor, "featuredProduct");
      final int _cursorIndexOfTaxCategory = CursorUtil.getColumnIndex(_cursor, "taxCategory");
      final int _cursorIndexOfBackCalculatedTax = CursorUtil.getColumnIndex(_cursor, "backCalculatedTax");
      final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndex(_cursor, "sureOfferPrice");
      final int _cursorIndexOfCartCustomisationGroups = CursorUtil.getColumnIndex(_cursor, "cartCustomisationGroups");
      final int _cursorIndexOfCouponDiscountAmount = CursorUtil.getColumnIndex(_cursor, "couponDiscountAmount");
      final int _cursorIndexOfCouponOfferPrice = CursorUtil.getColumnIndex(_cursor, "couponOfferPrice");
      final int _cursorIndexOfIsReorder = CursorUtil.getColumnIndex(_cursor, "isReorder");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL parentBrandId, or one not in the map, are ignored.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Products are appended to the existing list for their brand key; earlier contents are
          // kept.
          final ArrayList<CartProduct> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CartProduct _item_1;
            _item_1 = new CartProduct();
            // productCustomised is stored as an integer. Any nonzero value becomes true, and 0
            // becomes false.
            if (_cursorIndexOfProductCustomised != -1) {
              final boolean _tmpProductCustomised;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfProductCustomised);
              _tmpProductCustomised = _tmp != 0;
              _item_1.setProductCustomised(_tmpProductCustomised);
            }
            if (_cursorIndexOfCartGroupId != -1) {
              _item_1.setCartGroupId(_cursor.getInt(_cursorIndexOfCartGroupId));
            }
            if (_cursorIndexOfTotalDisplayPrice != -1) {
              _item_1.setTotalDisplayPrice(_cursor.getFloat(_cursorIndexOfTotalDisplayPrice));
            }
            if (_cursorIndexOfViewCartPrice != -1) {
              _item_1.setViewCartPrice(_cursor.getFloat(_cursorIndexOfViewCartPrice));
            }
            if (_cursorIndexOfTotalPrice != -1) {
              _item_1.setTotalPrice(_cursor.getFloat(_cursorIndexOfTotalPrice));
            }
            if (_cursorIndexOfTotalDisplayOfferPrice != -1) {
              _item_1.setTotalDisplayOfferPrice(_cursor.getFloat(_cursorIndexOfTotalDisplayOfferPrice));
            }
            if (_cursorIndexOfCurrencySymbol != -1) {
              _item_1.setCurrencySymbol(_cursor.getString(_cursorIndexOfCurrencySymbol));
            }
            if (_cursorIndexOfCurrencyPrecision != -1) {
              _item_1.setCurrencyPrecision(_cursor.getInt(_cursorIndexOfCurrencyPrecision));
            }
            if (_cursorIndexOfParentBrandId != -1) {
              _item_1.setParentBrandId(_cursor.getInt(_cursorIndexOfParentBrandId));
            }
            if (_cursorIndexOfParentBrandName != -1) {
              _item_1.setParentBrandName(_cursor.getString(_cursorIndexOfParentBrandName));
            }
            if (_cursorIndexOfProductId != -1) {
              _item_1.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            }
            if (_cursorIndexOfProductName != -1) {
              _item_1.setProductName(_cursor.getString(_cursorIndexOfProductName));
            }
            if (_cursorIndexOfProductImageUrl != -1) {
              _item_1.setProductImageUrl(_cursor.getString(_cursorIndexOfProductImageUrl));
            }
            if (_cursorIndexOfVegCartProduct != -1) {
              _item_1.setVegCartProduct(_cursor.getInt(_cursorIndexOfVegCartProduct));
            }
            if (_cursorIndexOfOfferPrice != -1) {
              _item_1.setOfferPrice(_cursor.getFloat(_cursorIndexOfOfferPrice));
            }
            if (_cursorIndexOfOfferPriceUsed != -1) {
              // offerPriceUsed is nullable, so NULL in the row is kept as null.
              final Integer _tmpOfferPriceUsed;
              if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
                _tmpOfferPriceUsed = null;
              } else {
                _tmpOfferPriceUsed = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
              }
              _item_1.setOfferPriceUsed(_tmpOfferPriceUsed);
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
            if (_cursorIndexOfAvailableCartProduct != -1) {
              _item_1.setAvailableCartProduct(_cursor.getInt(_cursorIndexOfAvailableCartProduct));
            }
            if (_cursorIndexOfPriceUpdated != -1) {
              // priceUpdated is nullable, so NULL in the row is kept as null.
              final Integer _tmpPriceUpdated;
              if (_cursor.isNull(_cursorIndexOfPriceUpdated)) {
                _tmpPriceUpdated = null;
              } else {
                _tmpPriceUpdated = _cursor.getInt(_cursorIndexOfPriceUpdated);
              }
              _item_1.setPriceUpdated(_tmpPriceUpdated);
            }
            if (_cursorIndexOfQuantity != -1) {
              _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            }
            if (_cursorIndexOfProductTimeStamp != -1) {
              _item_1.setProductTimeStamp(_cursor.getLong(_cursorIndexOfProductTimeStamp));
            }
            if (_cursorIndexOfPreparationTime != -1) {
              _item_1.setPreparationTime(_cursor.getLong(_cursorIndexOfPreparationTime));
            }
            if (_cursorIndexOfCustomisableCartProduct != -1) {
              _item_1.setCustomisableCartProduct(_cursor.getInt(_cursorIndexOfCustomisableCartProduct));
            }
            if (_cursorIndexOfFeaturedProduct != -1) {
              _item_1.setFeaturedProduct(_cursor.getInt(_cursorIndexOfFeaturedProduct));
            }
            if (_cursorIndexOfTaxCategory != -1) {
              _item_1.setTaxCategory(_cursor.getInt(_cursorIndexOfTaxCategory));
            }
            if (_cursorIndexOfBackCalculatedTax != -1) {
              _item_1.setBackCalculatedTax(_cursor.getInt(_cursorIndexOfBackCalculatedTax));
            }
            if (_cursorIndexOfSureOfferPrice != -1) {
              // sureOfferPrice is read into a Float so that NULL stays null instead of becoming a
              // number.
              final Float _tmpSureOfferPrice;
              if (_cursor.isNull(_cursorIndexOfSureOfferPrice)) {
                _tmpSureOfferPrice = null;
              } else {
                _tmpSureOfferPrice = _cursor.getFloat(_cursorIndexOfSureOfferPrice);
              }
              _item_1.setSureOfferPrice(_tmpSureOfferPrice);
            }
            if (_cursorIndexOfCartCustomisationGroups != -1) {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfCartCustomisationGroups);
              // The customisation groups text is turned into a list by the shared converter.
              _item_1.setCartCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_1));
            }
            if (_cursorIndexOfCouponDiscountAmount != -1) {
              // couponDiscountAmount is nullable, so NULL in the row is kept as null.
              final Float _tmpCouponDiscountAmount;
              if (_cursor.isNull(_cursorIndexOfCouponDiscountAmount)) {
                _tmpCouponDiscountAmount = null;
              } else {
                _tmpCouponDiscountAmount = _cursor.getFloat(_cursorIndexOfCouponDiscountAmount);
              }
              _item_1.setCouponDiscountAmount(_tmpCouponDiscountAmount);
            }
            if (_cursorIndexOfCouponOfferPrice != -1) {
              _item_1.setCouponOfferPrice(_cursor.getFloat(_cursorIndexOfCouponOfferPrice));
            }
            // isReorder is stored as an integer. Nonzero becomes true, and 0 becomes false.
            if (_cursorIndexOfIsReorder != -1) {
              final boolean _tmpIsReorder;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsReorder);
              _tmpIsReorder = _tmp_2 != 0;
              _item_1.setReorder(_tmpIsReorder);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, so it is released on the early return and on any
      // exception.
      _cursor.close();
    }
  }

  /**
   * @param map the related entities
   */
  private void __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(
      final LongSparseArray<ArrayList<CartSetProduct>> map) {
    // An empty map returns before any SQL is built.
    if (map.isEmpty()) {
      return;
    }
    // Same 999-key chunking as above, applied to set products. For example, 1,998 keys give two
    // full chunks and no remainder call.
    if (map.size() > 999) {
      LongSparseArray<ArrayList<CartSetProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<CartSetProduct>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while (_mapIndex < _limit) {
        // The chunk shares the caller's lists, so rows found for a chunk reach the original map.
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartSetProduct>>(999);
          _tmpIndex = 0;
        }
      }
      // This queries the keys left after the last full chunk; an empty remainder is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipcartSetProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartSetProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Set products are grouped by parentSetId, not parentBrandId, so the map keys here are set
    // ids.
    _stringBuilder.append("SELECT `parentBrandId`,`parentComboId`,`cartGroupId`,`parentSetId`,`quantity`,`productImageUrl`,`customisableSetProduct`,`vegOrderProduct`,`productId`,`productName`,`preparationTime`,`customisationsGroups`,`taxCategory`,`backCalculatedTax`,`price`,`displayPrice`,`displayOfferPrice`,`offerPrice`,`availableCartSetProduct` FROM `cart_set_product` WHERE `parentSetId` IN (");
    final int _inputSize = map.size();
    // The placeholder count must equal the number of keys bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding starts at index 1, one key per placeholder, in the map's key order.
    int _argIndex = 1;
    for (int i = 0; i < map.size(); i++) {
      final long _item = map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSetId");
      // Without the parentSetId column no row can be matched, so nothing is added; the cursor is
      // still closed.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL parentSetId, or one not present in the map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A matching set product is appended to the list for its set id, without clearing
          // earlier entries.
          final ArrayList<CartSetProduct> _tmpRelation = map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CartSetProduct _item_1;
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
              // The customisationsGroups text is turned into a list by the shared converter
              // instance.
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, covering the early return and any exception while reading
      // rows.
      _cursor.close();
    }
  }

  /**
   * Loads delivery slots for each customerId key and appends one CartDeliverySlots per row to that
   * key's list, in cursor order.
   */
  private void __fetchRelationshipdeliverySlotAscomDoneFaasosLibraryCartmgmtModelCartresponseCartDeliverySlots(
      ArrayMap<String, ArrayList<CartDeliverySlots>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    // Returns before any query runs. With no keys nothing could match, and nothing is added to any
    // list.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Splits a key set larger than SQLite's bind-variable limit into chunks and recurses on each
    // one. With the limit at 999, 2100 keys run three queries of 999, 999 and 102 keys. The chunk
    // maps hold the caller's own list objects, so the results still land in _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<CartDeliverySlots>> _tmpInnerMap = new ArrayMap<String, ArrayList<CartDeliverySlots>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Sends a full chunk as soon as it reaches the limit, then starts a fresh map so the next
        // chunk does not resend these keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdeliverySlotAscomDoneFaasosLibraryCartmgmtModelCartresponseCartDeliverySlots(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CartDeliverySlots>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the key count is an exact multiple of the limit,
      // every chunk was already sent inside the loop and _tmpIndex is 0 here.
      if(_tmpIndex > 0) {
        __fetchRelationshipdeliverySlotAscomDoneFaasosLibraryCartmgmtModelCartresponseCartDeliverySlots(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `customerId`,`deliverySlotsDbId`,`selected`,`timeSlot`,`fromTime`,`toTime`,`displayTimeSlot`,`orderDate` FROM `delivery_slot` WHERE `customerId` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no parameters besides the IN list, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based, and the order here must match the placeholder order.
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      // ArrayMap accepts a null key, which is bound as NULL. NULL never satisfies an SQL IN test,
      // so a null customerId key always ends up with no slots.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // check if the key column is not present in the result
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfDeliverySlotsDbId = CursorUtil.getColumnIndex(_cursor, "deliverySlotsDbId");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "selected");
      final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndex(_cursor, "timeSlot");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndex(_cursor, "fromTime");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndex(_cursor, "toTime");
      final int _cursorIndexOfDisplayTimeSlot = CursorUtil.getColumnIndex(_cursor, "displayTimeSlot");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndex(_cursor, "orderDate");
      while(_cursor.moveToNext()) {
        // Rows whose customerId is NULL have no list to join to, so they are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // The lookup is null-checked, so a returned key with no entry in _map drops its row
        // instead of failing.
        final ArrayList<CartDeliverySlots> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CartDeliverySlots _item_1;
          _item_1 = new CartDeliverySlots();
          // Each setter runs only when its column is in the result. A missing column leaves that
          // field at whatever the no-arg constructor set.
          if (_cursorIndexOfCustomerId != -1) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCustomerId);
            _item_1.setCustomerId(_tmp);
          }
          if (_cursorIndexOfDeliverySlotsDbId != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeliverySlotsDbId);
            _item_1.setDeliverySlotsDbId(_tmp_1);
          }
          if (_cursorIndexOfSelected != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _item_1.setSelected(_tmp_2);
          }
          if (_cursorIndexOfTimeSlot != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTimeSlot);
            _item_1.setTimeSlot(_tmp_3);
          }
          if (_cursorIndexOfFromTime != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFromTime);
            _item_1.setFromTime(_tmp_4);
          }
          if (_cursorIndexOfToTime != -1) {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfToTime);
            _item_1.setToTime(_tmp_5);
          }
          if (_cursorIndexOfDisplayTimeSlot != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfDisplayTimeSlot);
            _item_1.setDisplayTimeSlot(_tmp_6);
          }
          if (_cursorIndexOfOrderDate != -1) {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfOrderDate);
            _item_1.setOrderDate(_tmp_7);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads payment types for each paymentCategoryId key and appends one CartChildrenPaymentTypes
   * per row to that key's list.
   */
  private void __fetchRelationshippaymentTypeAscomDoneFaasosLibraryCartmgmtModelCartresponseCartChildrenPaymentTypes(
      LongSparseArray<ArrayList<CartChildrenPaymentTypes>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CartChildrenPaymentTypes>> _tmpInnerMap = new LongSparseArray<ArrayList<CartChildrenPaymentTypes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippaymentTypeAscomDoneFaasosLibraryCartmgmtModelCartresponseCartChildrenPaymentTypes(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CartChildrenPaymentTypes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippaymentTypeAscomDoneFaasosLibraryCartmgmtModelCartresponseCartChildrenPaymentTypes(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `paymentTypeId`,`paymentCategoryId`,`sequence`,`paymentTypeName`,`offer`,`applicableMode`,`defaultMode`,`displayName`,`icon`,`eligibility`,`customerId`,`eligibilityRequestMade`,`eligibilityMadeForValue` FROM `payment_type` WHERE `paymentCategoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keyAt walks the keys in ascending order, and each key takes the next
    // placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // check if the key column is not present in the result
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "paymentCategoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndex(_cursor, "paymentTypeId");
      final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndex(_cursor, "paymentCategoryId");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "sequence");
      final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndex(_cursor, "paymentTypeName");
      final int _cursorIndexOfOffer = CursorUtil.getColumnIndex(_cursor, "offer");
      final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndex(_cursor, "applicableMode");
      final int _cursorIndexOfDefaultMode = CursorUtil.getColumnIndex(_cursor, "defaultMode");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfEligibility = CursorUtil.getColumnIndex(_cursor, "eligibility");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndex(_cursor, "eligibilityRequestMade");
      final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndex(_cursor, "eligibilityMadeForValue");
      // There is no NULL check on paymentCategoryId here. Rows are selected by IN on that column,
      // and a NULL value never satisfies IN, so every returned row has a key.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CartChildrenPaymentTypes> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CartChildrenPaymentTypes _item_1;
          _item_1 = new CartChildrenPaymentTypes();
          if (_cursorIndexOfPaymentTypeId != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaymentTypeId);
            _item_1.setPaymentTypeId(_tmp);
          }
          if (_cursorIndexOfPaymentCategoryId != -1) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPaymentCategoryId);
            _item_1.setPaymentCategoryId(_tmp_1);
          }
          if (_cursorIndexOfSequence != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSequence);
            _item_1.setSequence(_tmp_2);
          }
          if (_cursorIndexOfPaymentTypeName != -1) {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPaymentTypeName);
            _item_1.setPaymentTypeName(_tmp_3);
          }
          if (_cursorIndexOfOffer != -1) {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfOffer);
            _item_1.setOffer(_tmp_4);
          }
          if (_cursorIndexOfApplicableMode != -1) {
            // applicableMode is boxed, so a NULL column stays null instead of being read as a
            // number. The primitive fields around it call getInt with no NULL check.
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfApplicableMode);
            }
            _item_1.setApplicableMode(_tmp_5);
          }
          if (_cursorIndexOfDefaultMode != -1) {
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDefaultMode);
            _item_1.setDefaultMode(_tmp_6);
          }
          if (_cursorIndexOfDisplayName != -1) {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfDisplayName);
            _item_1.setDisplayName(_tmp_7);
          }
          if (_cursorIndexOfIcon != -1) {
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfIcon);
            _item_1.setIcon(_tmp_8);
          }
          if (_cursorIndexOfEligibility != -1) {
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfEligibility);
            _item_1.setEligibility(_tmp_9);
          }
          if (_cursorIndexOfCustomerId != -1) {
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfCustomerId);
            _item_1.setCustomerId(_tmp_10);
          }
          if (_cursorIndexOfEligibilityRequestMade != -1) {
            // eligibilityRequestMade keeps NULL as null for the same reason.
            // eligibilityMadeForValue below does the same with Float.
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
            }
            _item_1.setEligibilityRequestMade(_tmp_11);
          }
          if (_cursorIndexOfEligibilityMadeForValue != -1) {
            final Float _tmp_12;
            if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
            }
            _item_1.setEligibilityMadeForValue(_tmp_12);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads brand rows for each parent row id, then loads their products. It appends one
   * SurePointBrandProductMapper per brand row to the list stored under that row's parent id. Keys
   * with no brand rows keep their lists unchanged.
   */
  private void __fetchRelationshipsurePointsBreakUpBrandAscomDoneFaasosLibraryCartmgmtMappersSurePointBrandProductMapper(
      LongSparseArray<ArrayList<SurePointBrandProductMapper>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SurePointBrandProductMapper>> _tmpInnerMap = new LongSparseArray<ArrayList<SurePointBrandProductMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsurePointsBreakUpBrandAscomDoneFaasosLibraryCartmgmtMappersSurePointBrandProductMapper(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SurePointBrandProductMapper>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsurePointsBreakUpBrandAscomDoneFaasosLibraryCartmgmtMappersSurePointBrandProductMapper(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `brandId`,`storeId`,`clientSourceId`,`name`,`timeStamp`,`futureOrder`,`creditsApplied`,`zalriRexApplicable`,`spAppliedInCurrency`,`spApplied`,`zalriRexDiscount`,`customerZalriRex`,`parentSurePointBreakUpRowId`,`backgroundUrl`,`equivalentZalriRexOfUnitCurrency`,`brandImageUrl` FROM `sure_points_break_up_brand` WHERE `parentSurePointBreakUpRowId` IN (");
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
      _argIndex ++;
    }
    // Unlike the other relation fetches, this passes true for maybeCopy. This cursor is walked
    // twice, and a nested query runs between the two passes.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // check if the key column is not present in the result
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSurePointBreakUpRowId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndex(_cursor, "brandId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "storeId");
      final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndex(_cursor, "clientSourceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndex(_cursor, "futureOrder");
      final int _cursorIndexOfCreditsApplied = CursorUtil.getColumnIndex(_cursor, "creditsApplied");
      final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndex(_cursor, "zalriRexApplicable");
      final int _cursorIndexOfSpAppliedInCurrency = CursorUtil.getColumnIndex(_cursor, "spAppliedInCurrency");
      final int _cursorIndexOfSpApplied = CursorUtil.getColumnIndex(_cursor, "spApplied");
      final int _cursorIndexOfZalriRexDiscount = CursorUtil.getColumnIndex(_cursor, "zalriRexDiscount");
      final int _cursorIndexOfCustomerZalriRex = CursorUtil.getColumnIndex(_cursor, "customerZalriRex");
      final int _cursorIndexOfParentSurePointBreakUpRowId = CursorUtil.getColumnIndex(_cursor, "parentSurePointBreakUpRowId");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndex(_cursor, "backgroundUrl");
      final int _cursorIndexOfEquivalentZalriRexOfUnitCurrency = CursorUtil.getColumnIndex(_cursor, "equivalentZalriRexOfUnitCurrency");
      final int _cursorIndexOfBrandImageUrl = CursorUtil.getColumnIndex(_cursor, "brandImageUrl");
      // The first pass collects every non-null brandId as a key with an empty list. That way the
      // products for all brands in this batch come from one nested query, not one query per row.
      final LongSparseArray<ArrayList<SurePointBreakupProduct>> _collectionSurePointProductList = new LongSparseArray<ArrayList<SurePointBreakupProduct>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfBrandId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfBrandId);
          if (_collectionSurePointProductList.get(_tmpKey_1) == null) {
            _collectionSurePointProductList.put(_tmpKey_1, new ArrayList<SurePointBreakupProduct>());
          }
        }
      }
      // Rewinds to before the first row so the second pass starts at row one again. Without it,
      // moveToNext would return false at once and no mappers would be built.
      _cursor.moveToPosition(-1);
      // The nested call fills the lists held in this map in place. The second pass then hands out
      // those same list instances, so two brand rows with the same brandId share one product list.
      __fetchRelationshipsurePointsBreakUpBrandProductAscomDoneFaasosLibraryCartmgmtZalrirexModelsSurePointBreakupProduct(_collectionSurePointProductList);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Every brand row whose parent key is in _map adds one mapper, so duplicate brand rows
        // give duplicate mappers in the same list.
        final ArrayList<SurePointBrandProductMapper> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          ArrayList<SurePointBreakupProduct> _tmpSurePointProductList;
          final SurePointBreakupBrand _tmpZalriRexBreakupBrand;
          // Each flag is true when its column is missing from the result or NULL in this row.
          final boolean _tmpBrandId = _cursorIndexOfBrandId == -1 || _cursor.isNull(_cursorIndexOfBrandId);
          final boolean _tmpStoreId = _cursorIndexOfStoreId == -1 || _cursor.isNull(_cursorIndexOfStoreId);
          final boolean _tmpClientSourceId = _cursorIndexOfClientSourceId == -1 || _cursor.isNull(_cursorIndexOfClientSourceId);
          final boolean _tmpName = _cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName);
          final boolean _tmpTimeStamp = _cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp);
          final boolean _tmpFutureOrder = _cursorIndexOfFutureOrder == -1 || _cursor.isNull(_cursorIndexOfFutureOrder);
          final boolean _tmpCreditsApplied = _cursorIndexOfCreditsApplied == -1 || _cursor.isNull(_cursorIndexOfCreditsApplied);
          final boolean _tmpZalriRexApplicable = _cursorIndexOfZalriRexApplicable == -1 || _cursor.isNull(_cursorIndexOfZalriRexApplicable);
          final boolean _tmpSpAppliedInCurrency = _cursorIndexOfSpAppliedInCurrency == -1 || _cursor.isNull(_cursorIndexOfSpAppliedInCurrency);
          final boolean _tmpSpApplied = _cursorIndexOfSpApplied == -1 || _cursor.isNull(_cursorIndexOfSpApplied);
          final boolean _tmpZalriRexDiscount = _cursorIndexOfZalriRexDiscount == -1 || _cursor.isNull(_cursorIndexOfZalriRexDiscount);
          final boolean _tmpCustomerZalriRex = _cursorIndexOfCustomerZalriRex == -1 || _cursor.isNull(_cursorIndexOfCustomerZalriRex);
          final boolean _tmpParentSurePointBreakUpRowId = _cursorIndexOfParentSurePointBreakUpRowId == -1 || _cursor.isNull(_cursorIndexOfParentSurePointBreakUpRowId);
          final boolean _tmpBackgroundUrl = _cursorIndexOfBackgroundUrl == -1 || _cursor.isNull(_cursorIndexOfBackgroundUrl);
          final boolean _tmpEquivalentZalriRexOfUnitCurrency = _cursorIndexOfEquivalentZalriRexOfUnitCurrency == -1 || _cursor.isNull(_cursorIndexOfEquivalentZalriRexOfUnitCurrency);
          final boolean _tmpBrandImageUrl = _cursorIndexOfBrandImageUrl == -1 || _cursor.isNull(_cursorIndexOfBrandImageUrl);
          // The brand object is left null only when every column is absent or NULL. A single
          // non-null column, such as brandImageUrl, is enough to build it with the rest at their
          // defaults. The mapper is still added when the brand is null.
          if (_tmpBrandId && _tmpStoreId && _tmpClientSourceId && _tmpName && _tmpTimeStamp && _tmpFutureOrder && _tmpCreditsApplied && _tmpZalriRexApplicable && _tmpSpAppliedInCurrency && _tmpSpApplied && _tmpZalriRexDiscount && _tmpCustomerZalriRex && _tmpParentSurePointBreakUpRowId && _tmpBackgroundUrl && _tmpEquivalentZalriRexOfUnitCurrency && _tmpBrandImageUrl) {
            _tmpZalriRexBreakupBrand = null;
          } else {
            _tmpZalriRexBreakupBrand = new SurePointBreakupBrand();
            if (_cursorIndexOfBrandId != -1) {
              final int _tmp;
              // brandId is read as int for the entity but as long for the product-list key below.
              // Both reads come from the same column.
              _tmp = _cursor.getInt(_cursorIndexOfBrandId);
              _tmpZalriRexBreakupBrand.setBrandId(_tmp);
            }
            if (_cursorIndexOfStoreId != -1) {
              // storeId, clientSourceId, timeStamp and futureOrder are boxed, so a NULL column
              // becomes null rather than a number.
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfStoreId);
              }
              _tmpZalriRexBreakupBrand.setStoreId(_tmp_1);
            }
            if (_cursorIndexOfClientSourceId != -1) {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfClientSourceId);
              }
              _tmpZalriRexBreakupBrand.setClientSourceId(_tmp_2);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfName);
              _tmpZalriRexBreakupBrand.setName(_tmp_3);
            }
            if (_cursorIndexOfTimeStamp != -1) {
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
              _tmpZalriRexBreakupBrand.setTimeStamp(_tmp_4);
            }
            if (_cursorIndexOfFutureOrder != -1) {
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFutureOrder)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfFutureOrder);
              }
              _tmpZalriRexBreakupBrand.setFutureOrder(_tmp_5);
            }
            if (_cursorIndexOfCreditsApplied != -1) {
              // creditsApplied is stored as an integer. Any non-zero value maps to true, so 2
              // reads as true and only 0 reads as false.
              final boolean _tmp_6;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfCreditsApplied);
              _tmp_6 = _tmp_7 != 0;
              _tmpZalriRexBreakupBrand.setCreditsApplied(_tmp_6);
            }
            if (_cursorIndexOfZalriRexApplicable != -1) {
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
              _tmpZalriRexBreakupBrand.setZalriRexApplicable(_tmp_8);
            }
            if (_cursorIndexOfSpAppliedInCurrency != -1) {
              final float _tmp_9;
              _tmp_9 = _cursor.getFloat(_cursorIndexOfSpAppliedInCurrency);
              _tmpZalriRexBreakupBrand.setSpAppliedInCurrency(_tmp_9);
            }
            if (_cursorIndexOfSpApplied != -1) {
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfSpApplied);
              _tmpZalriRexBreakupBrand.setSpApplied(_tmp_10);
            }
            if (_cursorIndexOfZalriRexDiscount != -1) {
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfZalriRexDiscount);
              _tmpZalriRexBreakupBrand.setZalriRexDiscount(_tmp_11);
            }
            if (_cursorIndexOfCustomerZalriRex != -1) {
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfCustomerZalriRex);
              _tmpZalriRexBreakupBrand.setCustomerZalriRex(_tmp_12);
            }
            if (_cursorIndexOfParentSurePointBreakUpRowId != -1) {
              final long _tmp_13;
              _tmp_13 = _cursor.getLong(_cursorIndexOfParentSurePointBreakUpRowId);
              _tmpZalriRexBreakupBrand.setParentSurePointBreakUpRowId(_tmp_13);
            }
            if (_cursorIndexOfBackgroundUrl != -1) {
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfBackgroundUrl);
              _tmpZalriRexBreakupBrand.setBackgroundUrl(_tmp_14);
            }
            if (_cursorIndexOfEquivalentZalriRexOfUnitCurrency != -1) {
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfEquivalentZalriRexOfUnitCurrency);
              _tmpZalriRexBreakupBrand.setEquivalentZalriRexOfUnitCurrency(_tmp_15);
            }
            if (_cursorIndexOfBrandImageUrl != -1) {
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfBrandImageUrl);
              _tmpZalriRexBreakupBrand.setBrandImageUrl(_tmp_16);
            }
          }
          // A NULL brandId gives no product lookup. A brandId with no product rows still has the
          // empty list from the first pass. Either way, with the fallback below, the mapper always
          // gets a non-null list.
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfBrandId);
            _tmpSurePointProductList = _collectionSurePointProductList.get(_tmpKey_2);
          } else {
            _tmpSurePointProductList = null;
          }
          if(_tmpSurePointProductList == null) {
            _tmpSurePointProductList = new ArrayList<SurePointBreakupProduct>();
          }
          final SurePointBrandProductMapper _item_1;
          _item_1 = new SurePointBrandProductMapper();
          _item_1.setZalriRexBreakupBrand(_tmpZalriRexBreakupBrand);
          _item_1.setSurePointProductList(_tmpSurePointProductList);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads products for each parentBrandId key and appends one SurePointBreakupProduct per row to
   * that key's list. It is called with the lists that the brand fetch later attaches to its
   * mappers.
   */
  private void __fetchRelationshipsurePointsBreakUpBrandProductAscomDoneFaasosLibraryCartmgmtZalrirexModelsSurePointBreakupProduct(
      LongSparseArray<ArrayList<SurePointBreakupProduct>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<SurePointBreakupProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<SurePointBreakupProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsurePointsBreakUpBrandProductAscomDoneFaasosLibraryCartmgmtZalrirexModelsSurePointBreakupProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SurePointBreakupProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipsurePointsBreakUpBrandProductAscomDoneFaasosLibraryCartmgmtZalrirexModelsSurePointBreakupProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `productId`,`price`,`quantity`,`offerPrice`,`offerPriceUsed`,`preparationTime`,`productName`,`productImage`,`timeStamp`,`vegProduct`,`cartDisplayOfferPrice`,`cartDisplayPrice`,`customizable`,`sureOfferPrice`,`parentBrandId`,`currencySymbol`,`customisationGroups` FROM `sure_points_break_up_brand_product` WHERE `parentBrandId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // check if the key column is not present in the result
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfOfferPrice = CursorUtil.getColumnIndex(_cursor, "offerPrice");
      final int _cursorIndexOfOfferPriceUsed = CursorUtil.getColumnIndex(_cursor, "offerPriceUsed");
      final int _cursorIndexOfPreparationTime = CursorUtil.getColumnIndex(_cursor, "preparationTime");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfProductImage = CursorUtil.getColumnIndex(_cursor, "productImage");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfVegProduct = CursorUtil.getColumnIndex(_cursor, "vegProduct");
      final int _cursorIndexOfCartDisplayOfferPrice = CursorUtil.getColumnIndex(_cursor, "cartDisplayOfferPrice");
      final int _cursorIndexOfCartDisplayPrice = CursorUtil.getColumnIndex(_cursor, "cartDisplayPrice");
      final int _cursorIndexOfCustomizable = CursorUtil.getColumnIndex(_cursor, "customizable");
      final int _cursorIndexOfSureOfferPrice = CursorUtil.getColumnIndex(_cursor, "sureOfferPrice");
      final int _cursorIndexOfParentBrandId = CursorUtil.getColumnIndex(_cursor, "parentBrandId");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndex(_cursor, "currencySymbol");
      final int _cursorIndexOfCustomisationGroups = CursorUtil.getColumnIndex(_cursor, "customisationGroups");
      while(_cursor.moveToNext()) {
        // Rows with a NULL parentBrandId cannot match any brand and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<SurePointBreakupProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SurePointBreakupProduct _item_1;
          _item_1 = new SurePointBreakupProduct();
          if (_cursorIndexOfProductId != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfProductId);
            _item_1.setProductId(_tmp);
          }
          if (_cursorIndexOfPrice != -1) {
            final float _tmp_1;
            _tmp_1 = _cursor.getFloat(_cursorIndexOfPrice);
            _item_1.setPrice(_tmp_1);
          }
          if (_cursorIndexOfQuantity != -1) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmp_2);
          }
          if (_cursorIndexOfOfferPrice != -1) {
            final float _tmp_3;
            _tmp_3 = _cursor.getFloat(_cursorIndexOfOfferPrice);
            _item_1.setOfferPrice(_tmp_3);
          }
          if (_cursorIndexOfOfferPriceUsed != -1) {
            // offerPriceUsed is the only nullable number in this row. The other numeric fields
            // take the primitive cursor value directly.
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOfferPriceUsed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOfferPriceUsed);
            }
            _item_1.setOfferPriceUsed(_tmp_4);
          }
          if (_cursorIndexOfPreparationTime != -1) {
            final long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfPreparationTime);
            _item_1.setPreparationTime(_tmp_5);
          }
          if (_cursorIndexOfProductName != -1) {
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfProductName);
            _item_1.setProductName(_tmp_6);
          }
          if (_cursorIndexOfProductImage != -1) {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfProductImage);
            _item_1.setProductImage(_tmp_7);
          }
          if (_cursorIndexOfTimeStamp != -1) {
            final long _tmp_8;
            _tmp_8 = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item_1.setTimeStamp(_tmp_8);
          }
          if (_cursorIndexOfVegProduct != -1) {
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfVegProduct);
            _item_1.setVegProduct(_tmp_9);
          }
          if (_cursorIndexOfCartDisplayOfferPrice != -1) {
            final float _tmp_10;
            _tmp_10 = _cursor.getFloat(_cursorIndexOfCartDisplayOfferPrice);
            _item_1.setCartDisplayOfferPrice(_tmp_10);
          }
          if (_cursorIndexOfCartDisplayPrice != -1) {
            final float _tmp_11;
            _tmp_11 = _cursor.getFloat(_cursorIndexOfCartDisplayPrice);
            _item_1.setCartDisplayPrice(_tmp_11);
          }
          if (_cursorIndexOfCustomizable != -1) {
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfCustomizable);
            _item_1.setCustomizable(_tmp_12);
          }
          if (_cursorIndexOfSureOfferPrice != -1) {
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSureOfferPrice);
            _item_1.setSureOfferPrice(_tmp_13);
          }
          if (_cursorIndexOfParentBrandId != -1) {
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfParentBrandId);
            _item_1.setParentBrandId(_tmp_14);
          }
          if (_cursorIndexOfCurrencySymbol != -1) {
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfCurrencySymbol);
            _item_1.setCurrencySymbol(_tmp_15);
          }
          // customisationGroups is stored as one text column and turned back into a list by the
          // shared converter. A NULL column reaches the converter as null.
          if (_cursorIndexOfCustomisationGroups != -1) {
            final String _tmp_16;
            _tmp_16 = _cursor.getString(_cursorIndexOfCustomisationGroups);
            _item_1.setCustomisationGroups(__cartCustomizationTypeConverter.stringToObjectList(_tmp_16));
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * The insert runs in its own transaction. If insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls the insert back.
   */
  @Override
  public void addCart(final CartEntity cart) {
    // Throws if a suspending transaction is open and this thread is not part of it, rather than
    // running the insert outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartEntity.insert(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void createCart(CartEntity cart) {
    // Fails fast if called from inside a suspending transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfCartEntity.insert(cart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartBrand(CartBrand brand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartBrand_1.insert(brand);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartBrands(List<CartBrand> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any row leaves none of the
      // list stored.
      __insertionAdapterOfCartBrand.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartInformationBarAppBenefits(List<CartAppBenefits> appBenefits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartAppBenefits.insert(appBenefits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartInformationBarDiscount(CartInfoBarDiscountDetails discountDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInfoBarDiscountDetails.insert(discountDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartInformationBarDiscountBreakup(List<CartInfoBarDiscountBreakUpDetails> breakUpDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInfoBarDiscountBreakUpDetails.insert(breakUpDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCartInformationBarNotifications(List<CartInfoBarNotifications> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartInfoBarNotifications.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addChildrenPaymentTypes(List<CartChildrenPaymentTypes> paymentTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartChildrenPaymentTypes.insert(paymentTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addDeliverSlots(List<CartDeliverySlots> deliverySlots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartDeliverySlots.insert(deliverySlots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addEliteInfoToCart(int eliteInfo) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. Index 1 is the
    // statement's only placeholder, since SQLite binding is 1-based.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddEliteInfoToCart.acquire();
    _stmt.bindLong(1, eliteInfo);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so matching no rows is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement goes back
      // even when the update throws.
      __preparedStmtOfAddEliteInfoToCart.release(_stmt);
    }
  }

  @Override
  public void addPaymentCategories(List<CartPaymentCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartPaymentCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCartEntity() {
    __db.assertNotSuspendingTransaction();
    // Takes no arguments, so the statement is run as acquired with nothing bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartEntity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartEntity.release(_stmt);
    }
  }

  @Override
  public void clearCartBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartBrands.release(_stmt);
    }
  }

  @Override
  public void clearCartPayments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartPayments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartPayments.release(_stmt);
    }
  }

  @Override
  public void clearCartDeliverySlots() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartDeliverySlots.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartDeliverySlots.release(_stmt);
    }
  }

  @Override
  public void clearCartPaymentOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCartPaymentOptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCartPaymentOptions.release(_stmt);
    }
  }

  @Override
  public void deleteZalriRexBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteZalriRexBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteZalriRexBrands.release(_stmt);
    }
  }

  @Override
  public void deleteZalriRexBrandProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteZalriRexBrandProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteZalriRexBrandProducts.release(_stmt);
    }
  }

  @Override
  public void deleteZalriRexModel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteZalriRexModel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteZalriRexModel.release(_stmt);
    }
  }

  @Override
  public void deleteCouponInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCouponInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCouponInfo.release(_stmt);
    }
  }

  @Override
  public void deleteCartInfoBarNotification(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCartInfoBarNotification.acquire();
    // An id that matches no row is not an error here, because the returned count is discarded.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Always returned to the shared pool, whether the delete succeeded or threw.
      __preparedStmtOfDeleteCartInfoBarNotification.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PaymentMapper>> getAllPaymentOptions() {
    final String _sql = "SELECT * FROM payment_options ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both payment_type and payment_options, so a change to either table re-runs the
    // query. The true flag makes each run happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_type","payment_options"}, true, new Callable<List<PaymentMapper>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PaymentMapper> call() throws Exception {
        // Keeps the category rows and the child lookup on one consistent snapshot. Otherwise a
        // write between them could pair categories with stale children.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfItSelfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "itSelfPaymentType");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
            final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableMode");
            // Maps categoryId to its child list. It starts with one empty list per distinct id
            // seen in the first pass.
            final LongSparseArray<ArrayList<CartChildrenPaymentTypes>> _collectionpaymentTypeAs = new LongSparseArray<ArrayList<CartChildrenPaymentTypes>>();
            // First pass over the rows: collect the distinct category ids. Duplicate ids share one
            // list because of the null check below.
            while(_cursor.moveToNext()) {
              final long _key;
              _key = _cursor.getLong(_cursorIndexOfCategoryId);
              if (_collectionpaymentTypeAs.get(_key) == null) {
                _collectionpaymentTypeAs.put(_key, new ArrayList<CartChildrenPaymentTypes>());
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            // Without this rewind the second loop would produce an empty result.
            _cursor.moveToPosition(-1);
            // This call gets the map of empty lists keyed by categoryId. The second pass reads
            // back whatever each list then holds.
            __fetchRelationshippaymentTypeAscomDoneFaasosLibraryCartmgmtModelCartresponseCartChildrenPaymentTypes(_collectionpaymentTypeAs);
            // Sized to the row count, because the second pass adds exactly one mapper per row.
            final List<PaymentMapper> _result = new ArrayList<PaymentMapper>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PaymentMapper _item;
              final CartPaymentCategory _tmpCartPaymentCategory;
              // The category is left null only when all six of its columns are null. If any one of
              // them has a value, the others are still read and their nulls come back through
              // getInt/getString.
              if (! (_cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfItSelfPaymentType) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfExpanded) && _cursor.isNull(_cursorIndexOfApplicableMode))) {
                _tmpCartPaymentCategory = new CartPaymentCategory();
                _tmpCartPaymentCategory.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
                _tmpCartPaymentCategory.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                _tmpCartPaymentCategory.setItSelfPaymentType(_cursor.getInt(_cursorIndexOfItSelfPaymentType));
                _tmpCartPaymentCategory.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                _tmpCartPaymentCategory.setExpanded(_cursor.getInt(_cursorIndexOfExpanded));
                _tmpCartPaymentCategory.setApplicableMode(_cursor.getInt(_cursorIndexOfApplicableMode));
              }  else  {
                _tmpCartPaymentCategory = null;
              }
              // Looks up with the same column and the same getLong read as the first pass, so the
              // key matches the one put in the map.
              ArrayList<CartChildrenPaymentTypes> _collectionpaymentTypeAs_1 = _collectionpaymentTypeAs.get(_cursor.getLong(_cursorIndexOfCategoryId));
              // A fallback so the mapper never gets a null child list. Every key was put in the
              // map in the first pass, so a miss here is not expected.
              if (_collectionpaymentTypeAs_1 == null) {
                _collectionpaymentTypeAs_1 = new ArrayList<CartChildrenPaymentTypes>();
              }
              _item = new PaymentMapper();
              // The category may be null here, but the child list never is.
              _item.setCartPaymentCategory(_tmpCartPaymentCategory);
              _item.setChildrenPaymentTypeList(_collectionpaymentTypeAs_1);
              _result.add(_item);
            }
            // The query only reads, so marking success simply ends the transaction without a
            // rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because the finally blocks unwind
            // inner first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<CartEntity> getCart() {
    // Reads at most one row. With an empty cart table the LiveData emits null.
    final String _sql = "SELECT * FROM cart LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs only when the cart table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart"}, true, new Callable<CartEntity>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CartEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // Passes false, unlike the payment query: this cursor is read forward once and never
          // rewound.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
            final int _cursorIndexOfCreditApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "creditApplied");
            final int _cursorIndexOfCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "creditApplicable");
            final int _cursorIndexOfValidateCart = CursorUtil.getColumnIndexOrThrow(_cursor, "validateCart");
            final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
            final int _cursorIndexOfBoltAssured = CursorUtil.getColumnIndexOrThrow(_cursor, "boltAssured");
            final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "goGreen");
            final int _cursorIndexOfMinimumDeliveryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumDeliveryAmount");
            final int _cursorIndexOfSpecialInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstructions");
            final int _cursorIndexOfSelectedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLocationId");
            final int _cursorIndexOfCartTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "cartTaxes");
            final int _cursorIndexOfEliteProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteProductId");
            final int _cursorIndexOfEliteProductPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteProductPurchased");
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfDeliveryInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstructionId");
            final int _cursorIndexOfZalriRexWorthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexWorthValue");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfCartAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAllAvailable");
            final int _cursorIndexOfCartAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAllUnavailable");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
            final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "taxTotal");
            final int _cursorIndexOfOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTotal");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
            final int _cursorIndexOfOriginalDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDeliveryCharges");
            final int _cursorIndexOfCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cartSubTotal");
            final int _cursorIndexOfEffectiveCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveCartSubTotal");
            final int _cursorIndexOfCreditsAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsAppliedValue");
            final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
            final int _cursorIndexOfPackagingCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingCharges");
            final int _cursorIndexOfCouponCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCashback");
            final int _cursorIndexOfZalriRexAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexAppliedValue");
            final int _cursorIndexOfCartAmountBeforeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAmountBeforeDiscount");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final CartEntity _result;
            // The cursor is empty when there is no cart. In that case _result is null and nothing
            // below is read.
            if(_cursor.moveToFirst()) {
              final CartChargeDetails _tmpCartChargeDetails;
              // The charge details object is null only when all thirteen charge columns are null.
              // If even one is set, the null ones are read as numbers through getFloat/getDouble.
              if (! (_cursor.isNull(_cursorIndexOfTaxTotal) && _cursor.isNull(_cursorIndexOfOrderTotal) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfDeliveryCharges) && _cursor.isNull(_cursorIndexOfOriginalDeliveryCharges) && _cursor.isNull(_cursorIndexOfCartSubTotal) && _cursor.isNull(_cursorIndexOfEffectiveCartSubTotal) && _cursor.isNull(_cursorIndexOfCreditsAppliedValue) && _cursor.isNull(_cursorIndexOfCouponDiscount) && _cursor.isNull(_cursorIndexOfPackagingCharges) && _cursor.isNull(_cursorIndexOfCouponCashback) && _cursor.isNull(_cursorIndexOfZalriRexAppliedValue) && _cursor.isNull(_cursorIndexOfCartAmountBeforeDiscount))) {
                _tmpCartChargeDetails = new CartChargeDetails();
                _tmpCartChargeDetails.setTaxTotal(_cursor.getFloat(_cursorIndexOfTaxTotal));
                _tmpCartChargeDetails.setOrderTotal(_cursor.getFloat(_cursorIndexOfOrderTotal));
                _tmpCartChargeDetails.setNetAmount(_cursor.getFloat(_cursorIndexOfNetAmount));
                _tmpCartChargeDetails.setDeliveryCharges(_cursor.getFloat(_cursorIndexOfDeliveryCharges));
                _tmpCartChargeDetails.setOriginalDeliveryCharges(_cursor.getFloat(_cursorIndexOfOriginalDeliveryCharges));
                _tmpCartChargeDetails.setCartSubTotal(_cursor.getFloat(_cursorIndexOfCartSubTotal));
                _tmpCartChargeDetails.setEffectiveCartSubTotal(_cursor.getFloat(_cursorIndexOfEffectiveCartSubTotal));
                _tmpCartChargeDetails.setCreditsAppliedValue(_cursor.getFloat(_cursorIndexOfCreditsAppliedValue));
                _tmpCartChargeDetails.setCouponDiscount(_cursor.getFloat(_cursorIndexOfCouponDiscount));
                _tmpCartChargeDetails.setPackagingCharges(_cursor.getFloat(_cursorIndexOfPackagingCharges));
                _tmpCartChargeDetails.setCouponCashback(_cursor.getFloat(_cursorIndexOfCouponCashback));
                // The only charge field read as a double, so its precision differs from the float
                // fields around it.
                _tmpCartChargeDetails.setZalriRexAppliedValue(_cursor.getDouble(_cursorIndexOfZalriRexAppliedValue));
                _tmpCartChargeDetails.setCartAmountBeforeDiscount(_cursor.getFloat(_cursorIndexOfCartAmountBeforeDiscount));
              }  else  {
                _tmpCartChargeDetails = null;
              }
              final CartValidationError _tmpCartValidationError;
              // A validation error object is built only if a message or a code is present. A cart
              // with neither gets a null error.
              if (! (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                _tmpCartValidationError = new CartValidationError();
                _tmpCartValidationError.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
                // A null errorCode next to a present message is read through getInt. That read
                // gives no way to tell null apart from 0.
                _tmpCartValidationError.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
              }  else  {
                _tmpCartValidationError = null;
              }
              _result = new CartEntity();
              _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
              _result.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
              _result.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
              // Columns read straight through getInt, like this one, cannot report null. Only
              // selectedLocationId and paymentTypeId below keep null as a distinct value.
              _result.setCreditApplied(_cursor.getInt(_cursorIndexOfCreditApplied));
              _result.setCreditApplicable(_cursor.getInt(_cursorIndexOfCreditApplicable));
              _result.setValidateCart(_cursor.getInt(_cursorIndexOfValidateCart));
              _result.setCreditBalance(_cursor.getInt(_cursorIndexOfCreditBalance));
              _result.setBoltAssured(_cursor.getInt(_cursorIndexOfBoltAssured));
              _result.setGoGreen(_cursor.getInt(_cursorIndexOfGoGreen));
              _result.setMinimumDeliveryAmount(_cursor.getInt(_cursorIndexOfMinimumDeliveryAmount));
              _result.setSpecialInstructions(_cursor.getString(_cursorIndexOfSpecialInstructions));
              final Integer _tmpSelectedLocationId;
              // Checked explicitly so a missing location stays null instead of being read as 0.
              if (_cursor.isNull(_cursorIndexOfSelectedLocationId)) {
                _tmpSelectedLocationId = null;
              } else {
                _tmpSelectedLocationId = _cursor.getInt(_cursorIndexOfSelectedLocationId);
              }
              _result.setSelectedLocationId(_tmpSelectedLocationId);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCartTaxes);
              // How a null or malformed cartTaxes string turns into a list is left to the
              // converter.
              _result.setCartTaxes(__cartTaxTypeConverter.stringToObjectList(_tmp));
              _result.setEliteProductId(_cursor.getInt(_cursorIndexOfEliteProductId));
              _result.setEliteProductPurchased(_cursor.getInt(_cursorIndexOfEliteProductPurchased));
              _result.setPaymentMethod(_cursor.getString(_cursorIndexOfPaymentMethod));
              final Integer _tmpPaymentTypeId;
              // Same null handling as selectedLocationId: no payment type stays null and is never
              // turned into 0.
              if (_cursor.isNull(_cursorIndexOfPaymentTypeId)) {
                _tmpPaymentTypeId = null;
              } else {
                _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
              }
              _result.setPaymentTypeId(_tmpPaymentTypeId);
              _result.setDeliveryInstructionId(_cursor.getInt(_cursorIndexOfDeliveryInstructionId));
              // Read as a double, unlike the other numeric cart fields, which are ints.
              _result.setZalriRexWorthValue(_cursor.getDouble(_cursorIndexOfZalriRexWorthValue));
              _result.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
              _result.setCartAllAvailable(_cursor.getInt(_cursorIndexOfCartAllAvailable));
              _result.setCartAllUnavailable(_cursor.getInt(_cursorIndexOfCartAllUnavailable));
              _result.setAppVersion(_cursor.getInt(_cursorIndexOfAppVersion));
              // The embedded objects are attached last. Either one may be null, as decided above.
              _result.setCartChargeDetails(_tmpCartChargeDetails);
              _result.setCartValidationError(_tmpCartValidationError);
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
    });
  }

  @Override
  public CartBrandMapper getCartBrandMapper(int brandId) {
    final String _sql = "SELECT * FROM cart_brand WHERE brandId = ?";
    // One bind argument, matching the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, brandId);
    // This is a blocking read. Room's check rejects it when it is called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is read in two passes here, so it must allow rewinding with moveToPosition.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws when the column is missing from the SELECT * result.
        // Renaming a cart_brand column without renaming it here fails on the first query rather
        // than silently reading another column.
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
        final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "futureOrder");
        final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlot");
        final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
        final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexApplicable");
        final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferApplied");
        final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferMessage");
        final int _cursorIndexOfZalriRexUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexUsed");
        final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllAvailable");
        final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllUnavailable");
        final LongSparseArray<ArrayList<CartComboMapper>> _collectionCartComboMapper = new LongSparseArray<ArrayList<CartComboMapper>>();
        final LongSparseArray<ArrayList<CartProduct>> _collectionCartProduct = new LongSparseArray<ArrayList<CartProduct>>();
        final LongSparseArray<ArrayList<CartEliteProduct>> _collectionCartEliteProduct = new LongSparseArray<ArrayList<CartEliteProduct>>();
        // First pass: collect the brand ids so the related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          // A row with a NULL brandId gets no key, and in the second pass it falls back to new
          // empty lists. A brand id seen twice reuses the list already stored, so all rows of one
          // brand share one list per relation.
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfBrandId);
            ArrayList<CartComboMapper> _tmpRelation = _collectionCartComboMapper.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<CartComboMapper>();
              _collectionCartComboMapper.put(_tmpKey, _tmpRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfBrandId);
            ArrayList<CartProduct> _tmpRelation_1 = _collectionCartProduct.get(_tmpKey_1);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<CartProduct>();
              _collectionCartProduct.put(_tmpKey_1, _tmpRelation_1);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfBrandId);
            ArrayList<CartEliteProduct> _tmpRelation_2 = _collectionCartEliteProduct.get(_tmpKey_2);
            if (_tmpRelation_2 == null) {
              _tmpRelation_2 = new ArrayList<CartEliteProduct>();
              _collectionCartEliteProduct.put(_tmpKey_2, _tmpRelation_2);
            }
          }
        }
        // The first pass leaves the cursor past the last row. Rewinding to -1 puts it before the
        // first row again, so the next read starts over.
        _cursor.moveToPosition(-1);
        // These three calls are given the maps built in the first pass. The second pass reads back
        // the lists stored under each brand id, so the calls must stay between the two passes.
        // Before the first pass the maps have no keys yet.
        __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(_collectionCartComboMapper);
        __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(_collectionCartProduct);
        __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(_collectionCartEliteProduct);
        final CartBrandMapper _result;
        // Only the first matching row is mapped, and any further rows with the same brandId are
        // ignored. When no row matches, the result is null.
        if(_cursor.moveToFirst()) {
          final CartBrand _tmpCartBrand;
          // A row whose columns are all null maps to no brand.
          if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfClientSourceId) && _cursor.isNull(_cursorIndexOfFutureOrder) && _cursor.isNull(_cursorIndexOfDeliverySlot) && _cursor.isNull(_cursorIndexOfOrderDate) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfZalriRexApplicable) && _cursor.isNull(_cursorIndexOfCouponOfferApplied) && _cursor.isNull(_cursorIndexOfCouponOfferMessage) && _cursor.isNull(_cursorIndexOfZalriRexUsed) && _cursor.isNull(_cursorIndexOfBrandAllAvailable) && _cursor.isNull(_cursorIndexOfBrandAllUnavailable)) {
            _tmpCartBrand = null;
          } else {
            _tmpCartBrand = new CartBrand();
            final String _tmpCustomerId;
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _tmpCartBrand.setCustomerId(_tmpCustomerId);
            final int _tmpBrandId;
            // brandId is read as an int for the entity but as a long for the relation keys below.
            // Both reads must name the same column, or the lists stop matching their brand.
            _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            _tmpCartBrand.setBrandId(_tmpBrandId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _tmpCartBrand.setTimestamp(_tmpTimestamp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpCartBrand.setName(_tmpName);
            // storeId and clientSourceId are the only int columns checked with isNull, so a NULL
            // stays null in the entity. The other int columns are read with getInt directly and
            // get no null check.
            final Integer _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
            }
            _tmpCartBrand.setStoreId(_tmpStoreId);
            final Integer _tmpClientSourceId;
            if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
              _tmpClientSourceId = null;
            } else {
              _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
            }
            _tmpCartBrand.setClientSourceId(_tmpClientSourceId);
            final int _tmpFutureOrder;
            _tmpFutureOrder = _cursor.getInt(_cursorIndexOfFutureOrder);
            _tmpCartBrand.setFutureOrder(_tmpFutureOrder);
            final String _tmpDeliverySlot;
            _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
            _tmpCartBrand.setDeliverySlot(_tmpDeliverySlot);
            final String _tmpOrderDate;
            _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
            _tmpCartBrand.setOrderDate(_tmpOrderDate);
            final String _tmpLogo;
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            _tmpCartBrand.setLogo(_tmpLogo);
            final String _tmpOrderType;
            _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
            _tmpCartBrand.setOrderType(_tmpOrderType);
            final int _tmpZalriRexApplicable;
            _tmpZalriRexApplicable = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
            _tmpCartBrand.setZalriRexApplicable(_tmpZalriRexApplicable);
            final int _tmpCouponOfferApplied;
            _tmpCouponOfferApplied = _cursor.getInt(_cursorIndexOfCouponOfferApplied);
            _tmpCartBrand.setCouponOfferApplied(_tmpCouponOfferApplied);
            final String _tmpCouponOfferMessage;
            _tmpCouponOfferMessage = _cursor.getString(_cursorIndexOfCouponOfferMessage);
            _tmpCartBrand.setCouponOfferMessage(_tmpCouponOfferMessage);
            // The flag is stored as an integer, and any non-zero value means true. For example, 0
            // gives false, and 1 or 2 give true.
            final boolean _tmpZalriRexUsed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfZalriRexUsed);
            _tmpZalriRexUsed = _tmp != 0;
            _tmpCartBrand.setZalriRexUsed(_tmpZalriRexUsed);
            final int _tmpBrandAllAvailable;
            _tmpBrandAllAvailable = _cursor.getInt(_cursorIndexOfBrandAllAvailable);
            _tmpCartBrand.setBrandAllAvailable(_tmpBrandAllAvailable);
            final int _tmpBrandAllUnavailable;
            _tmpBrandAllUnavailable = _cursor.getInt(_cursorIndexOfBrandAllUnavailable);
            _tmpCartBrand.setBrandAllUnavailable(_tmpBrandAllUnavailable);
          }
          // Looking a list up by brand id never leaves the mapper with a null list. Both a NULL
          // brandId and a key missing from the map give a new empty list instead.
          final ArrayList<CartComboMapper> _tmpCartComboMappersCollection;
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfBrandId);
            _tmpCartComboMappersCollection = _collectionCartComboMapper.get(_tmpKey_3);
          } else {
            _tmpCartComboMappersCollection = null;
          }
          ArrayList<CartComboMapper> _tmpCartComboMappers = _tmpCartComboMappersCollection;
          if (_tmpCartComboMappers == null) {
            _tmpCartComboMappers = new ArrayList<CartComboMapper>();
          }
          final ArrayList<CartProduct> _tmpCartProductsCollection;
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfBrandId);
            _tmpCartProductsCollection = _collectionCartProduct.get(_tmpKey_4);
          } else {
            _tmpCartProductsCollection = null;
          }
          ArrayList<CartProduct> _tmpCartProducts = _tmpCartProductsCollection;
          if (_tmpCartProducts == null) {
            _tmpCartProducts = new ArrayList<CartProduct>();
          }
          final ArrayList<CartEliteProduct> _tmpCartEliteProductsCollection;
          if (!_cursor.isNull(_cursorIndexOfBrandId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfBrandId);
            _tmpCartEliteProductsCollection = _collectionCartEliteProduct.get(_tmpKey_5);
          } else {
            _tmpCartEliteProductsCollection = null;
          }
          ArrayList<CartEliteProduct> _tmpCartEliteProducts = _tmpCartEliteProductsCollection;
          if (_tmpCartEliteProducts == null) {
            _tmpCartEliteProducts = new ArrayList<CartEliteProduct>();
          }
          // A mapper is built even when the brand itself came out null, with whatever relation
          // lists were found. The caller gets null only when no row matched at all.
          _result = new CartBrandMapper();
          _result.setCartBrand(_tmpCartBrand);
          _result.setCartComboMappers(_tmpCartComboMappers);
          _result.setCartProducts(_tmpCartProducts);
          _result.setCartEliteProducts(_tmpCartEliteProducts);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after every row and relation is mapped. If an
        // exception comes earlier, endTransaction closes it without success. Running in one
        // transaction keeps the brand rows and their related rows read from the same state of the
        // database.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released on every way out, including exceptions.
        // The statement was acquired for this one call.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CartBrandMapper>> getCartBrandMappers() {
    // Ascending timestamp gives the earliest brand first. Rows with equal timestamps have no fixed
    // order between them.
    final String _sql = "SELECT * FROM cart_brand ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() whenever any listed table changes, so every table whose rows end
    // up in a mapper must be listed here. A table left out will not refresh the emitted list when
    // only its rows change. The true argument makes each re-run happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_set_product","cart_combo_set","cart_combo","cart_product","cart_elite_product","cart_brand"}, true, new Callable<List<CartBrandMapper>>() {
      // One statement serves every re-run of call(), so it is released only when the callable is
      // finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CartBrandMapper> call() throws Exception {
        // There is no assertNotSuspendingTransaction here, unlike the blocking methods. This block
        // runs inside call(), which the LiveData invokes on each refresh.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
            final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "futureOrder");
            final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlot");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexApplicable");
            final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferApplied");
            final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferMessage");
            final int _cursorIndexOfZalriRexUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexUsed");
            final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllAvailable");
            final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllUnavailable");
            final LongSparseArray<ArrayList<CartComboMapper>> _collectionCartComboMapper = new LongSparseArray<ArrayList<CartComboMapper>>();
            final LongSparseArray<ArrayList<CartProduct>> _collectionCartProduct = new LongSparseArray<ArrayList<CartProduct>>();
            final LongSparseArray<ArrayList<CartEliteProduct>> _collectionCartEliteProduct = new LongSparseArray<ArrayList<CartEliteProduct>>();
            // First pass: collect the brand ids so the related rows can be loaded in bulk.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfBrandId);
                ArrayList<CartComboMapper> _tmpRelation = _collectionCartComboMapper.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<CartComboMapper>();
                  _collectionCartComboMapper.put(_tmpKey, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBrandId);
                ArrayList<CartProduct> _tmpRelation_1 = _collectionCartProduct.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<CartProduct>();
                  _collectionCartProduct.put(_tmpKey_1, _tmpRelation_1);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfBrandId);
                ArrayList<CartEliteProduct> _tmpRelation_2 = _collectionCartEliteProduct.get(_tmpKey_2);
                if (_tmpRelation_2 == null) {
                  _tmpRelation_2 = new ArrayList<CartEliteProduct>();
                  _collectionCartEliteProduct.put(_tmpKey_2, _tmpRelation_2);
                }
              }
            }
            // The rewind is needed here because this loop uses moveToNext. Without it, the loop
            // would start past the last row and return an empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcartComboAscomDoneFaasosLibraryCartmgmtMappersCartComboMapper(_collectionCartComboMapper);
            __fetchRelationshipcartProductAscomDoneFaasosLibraryCartmgmtModelCartresponseCartProduct(_collectionCartProduct);
            __fetchRelationshipcartEliteProductAscomDoneFaasosLibraryCartmgmtModelCartEliteProduct(_collectionCartEliteProduct);
            // The cursor was rewound but not re-queried, so getCount still covers every row. An
            // empty table gives an empty list.
            final List<CartBrandMapper> _result = new ArrayList<CartBrandMapper>(_cursor.getCount());
            // The second pass walks the same rows in the same order as the first, and builds one
            // mapper per row, including rows whose brand came out null.
            while (_cursor.moveToNext()) {
              final CartBrandMapper _item;
              final CartBrand _tmpCartBrand;
              // A row whose columns are all null maps to no brand.
              if (_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfBrandId) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfClientSourceId) && _cursor.isNull(_cursorIndexOfFutureOrder) && _cursor.isNull(_cursorIndexOfDeliverySlot) && _cursor.isNull(_cursorIndexOfOrderDate) && _cursor.isNull(_cursorIndexOfLogo) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfZalriRexApplicable) && _cursor.isNull(_cursorIndexOfCouponOfferApplied) && _cursor.isNull(_cursorIndexOfCouponOfferMessage) && _cursor.isNull(_cursorIndexOfZalriRexUsed) && _cursor.isNull(_cursorIndexOfBrandAllAvailable) && _cursor.isNull(_cursorIndexOfBrandAllUnavailable)) {
                _tmpCartBrand = null;
              } else {
                _tmpCartBrand = new CartBrand();
                final String _tmpCustomerId;
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                _tmpCartBrand.setCustomerId(_tmpCustomerId);
                final int _tmpBrandId;
                _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
                _tmpCartBrand.setBrandId(_tmpBrandId);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _tmpCartBrand.setTimestamp(_tmpTimestamp);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpCartBrand.setName(_tmpName);
                final Integer _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                }
                _tmpCartBrand.setStoreId(_tmpStoreId);
                final Integer _tmpClientSourceId;
                if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
                  _tmpClientSourceId = null;
                } else {
                  _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
                }
                _tmpCartBrand.setClientSourceId(_tmpClientSourceId);
                final int _tmpFutureOrder;
                _tmpFutureOrder = _cursor.getInt(_cursorIndexOfFutureOrder);
                _tmpCartBrand.setFutureOrder(_tmpFutureOrder);
                final String _tmpDeliverySlot;
                _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
                _tmpCartBrand.setDeliverySlot(_tmpDeliverySlot);
                final String _tmpOrderDate;
                _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
                _tmpCartBrand.setOrderDate(_tmpOrderDate);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                _tmpCartBrand.setLogo(_tmpLogo);
                final String _tmpOrderType;
                _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
                _tmpCartBrand.setOrderType(_tmpOrderType);
                final int _tmpZalriRexApplicable;
                _tmpZalriRexApplicable = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
                _tmpCartBrand.setZalriRexApplicable(_tmpZalriRexApplicable);
                final int _tmpCouponOfferApplied;
                _tmpCouponOfferApplied = _cursor.getInt(_cursorIndexOfCouponOfferApplied);
                _tmpCartBrand.setCouponOfferApplied(_tmpCouponOfferApplied);
                final String _tmpCouponOfferMessage;
                _tmpCouponOfferMessage = _cursor.getString(_cursorIndexOfCouponOfferMessage);
                _tmpCartBrand.setCouponOfferMessage(_tmpCouponOfferMessage);
                final boolean _tmpZalriRexUsed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfZalriRexUsed);
                _tmpZalriRexUsed = _tmp != 0;
                _tmpCartBrand.setZalriRexUsed(_tmpZalriRexUsed);
                final int _tmpBrandAllAvailable;
                _tmpBrandAllAvailable = _cursor.getInt(_cursorIndexOfBrandAllAvailable);
                _tmpCartBrand.setBrandAllAvailable(_tmpBrandAllAvailable);
                final int _tmpBrandAllUnavailable;
                _tmpBrandAllUnavailable = _cursor.getInt(_cursorIndexOfBrandAllUnavailable);
                _tmpCartBrand.setBrandAllUnavailable(_tmpBrandAllUnavailable);
              }
              // The same rule applies here as in the single-brand lookup. A missing key or a NULL
              // brandId gives an empty list, never null.
              final ArrayList<CartComboMapper> _tmpCartComboMappersCollection;
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfBrandId);
                _tmpCartComboMappersCollection = _collectionCartComboMapper.get(_tmpKey_3);
              } else {
                _tmpCartComboMappersCollection = null;
              }
              ArrayList<CartComboMapper> _tmpCartComboMappers = _tmpCartComboMappersCollection;
              if (_tmpCartComboMappers == null) {
                _tmpCartComboMappers = new ArrayList<CartComboMapper>();
              }
              final ArrayList<CartProduct> _tmpCartProductsCollection;
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfBrandId);
                _tmpCartProductsCollection = _collectionCartProduct.get(_tmpKey_4);
              } else {
                _tmpCartProductsCollection = null;
              }
              ArrayList<CartProduct> _tmpCartProducts = _tmpCartProductsCollection;
              if (_tmpCartProducts == null) {
                _tmpCartProducts = new ArrayList<CartProduct>();
              }
              final ArrayList<CartEliteProduct> _tmpCartEliteProductsCollection;
              if (!_cursor.isNull(_cursorIndexOfBrandId)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfBrandId);
                _tmpCartEliteProductsCollection = _collectionCartEliteProduct.get(_tmpKey_5);
              } else {
                _tmpCartEliteProductsCollection = null;
              }
              ArrayList<CartEliteProduct> _tmpCartEliteProducts = _tmpCartEliteProductsCollection;
              if (_tmpCartEliteProducts == null) {
                _tmpCartEliteProducts = new ArrayList<CartEliteProduct>();
              }
              _item = new CartBrandMapper();
              _item.setCartBrand(_tmpCartBrand);
              _item.setCartComboMappers(_tmpCartComboMappers);
              _item.setCartProducts(_tmpCartProducts);
              _item.setCartEliteProducts(_tmpCartEliteProducts);
              _result.add(_item);
            }
            // The transaction is marked successful only once the whole list is built. A failure
            // part way through ends it without success, and no partial list is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run. The statement stays alive for the next re-run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<CartBrand> getCartBrands() {
    final String _sql = "SELECT * FROM cart_brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is read once, front to back, so no rewinding is needed.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
        final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "futureOrder");
        final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlot");
        final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
        final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
        final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexApplicable");
        final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferApplied");
        final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferMessage");
        final int _cursorIndexOfZalriRexUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexUsed");
        final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllAvailable");
        final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllUnavailable");
        // getCount is used only as the starting capacity, and the list holds one entity per row.
        final List<CartBrand> _result = new ArrayList<CartBrand>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CartBrand _item;
          // Every row becomes an entity here. Unlike the mapper queries, a row with all NULL
          // columns is not turned into null.
          _item = new CartBrand();
          final String _tmpCustomerId;
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          _item.setCustomerId(_tmpCustomerId);
          final int _tmpBrandId;
          // With no relations to key, brandId is read only as an int.
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
          _item.setBrandId(_tmpBrandId);
          final long _tmpTimestamp;
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          _item.setTimestamp(_tmpTimestamp);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final Integer _tmpStoreId;
          if (_cursor.isNull(_cursorIndexOfStoreId)) {
            _tmpStoreId = null;
          } else {
            _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
          }
          _item.setStoreId(_tmpStoreId);
          final Integer _tmpClientSourceId;
          if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
            _tmpClientSourceId = null;
          } else {
            _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
          }
          _item.setClientSourceId(_tmpClientSourceId);
          final int _tmpFutureOrder;
          _tmpFutureOrder = _cursor.getInt(_cursorIndexOfFutureOrder);
          _item.setFutureOrder(_tmpFutureOrder);
          final String _tmpDeliverySlot;
          _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
          _item.setDeliverySlot(_tmpDeliverySlot);
          final String _tmpOrderDate;
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
          _item.setOrderDate(_tmpOrderDate);
          final String _tmpLogo;
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          _item.setLogo(_tmpLogo);
          final String _tmpOrderType;
          _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
          _item.setOrderType(_tmpOrderType);
          final int _tmpZalriRexApplicable;
          _tmpZalriRexApplicable = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
          _item.setZalriRexApplicable(_tmpZalriRexApplicable);
          final int _tmpCouponOfferApplied;
          _tmpCouponOfferApplied = _cursor.getInt(_cursorIndexOfCouponOfferApplied);
          _item.setCouponOfferApplied(_tmpCouponOfferApplied);
          final String _tmpCouponOfferMessage;
          _tmpCouponOfferMessage = _cursor.getString(_cursorIndexOfCouponOfferMessage);
          _item.setCouponOfferMessage(_tmpCouponOfferMessage);
          final boolean _tmpZalriRexUsed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfZalriRexUsed);
          _tmpZalriRexUsed = _tmp != 0;
          _item.setZalriRexUsed(_tmpZalriRexUsed);
          final int _tmpBrandAllAvailable;
          _tmpBrandAllAvailable = _cursor.getInt(_cursorIndexOfBrandAllAvailable);
          _item.setBrandAllAvailable(_tmpBrandAllAvailable);
          final int _tmpBrandAllUnavailable;
          _tmpBrandAllUnavailable = _cursor.getInt(_cursorIndexOfBrandAllUnavailable);
          _item.setBrandAllUnavailable(_tmpBrandAllUnavailable);
          _result.add(_item);
        }
        // This is marked successful only after the last row is read. An exception while mapping
        // skips it.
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
  public LiveData<List<CartBrand>> getCartBrandsLiveData() {
    final String _sql = "SELECT * FROM cart_brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only cart_brand is observed, since no related rows are loaded. Changes to product or combo
    // tables do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_brand"}, true, new Callable<List<CartBrand>>() {
      @Override
      public void finalize() {
        // The statement is shared by all re-runs, so it is released only when the callable is
        // finalized.
        _statement.release();
      }

      @Override
      public List<CartBrand> call() throws Exception {
        __db.beginTransaction();
        try {
          // A single pass reads each row once, front to back.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfClientSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientSourceId");
            final int _cursorIndexOfFutureOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "futureOrder");
            final int _cursorIndexOfDeliverySlot = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlot");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfZalriRexApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexApplicable");
            final int _cursorIndexOfCouponOfferApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferApplied");
            final int _cursorIndexOfCouponOfferMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "couponOfferMessage");
            final int _cursorIndexOfZalriRexUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexUsed");
            final int _cursorIndexOfBrandAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllAvailable");
            final int _cursorIndexOfBrandAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "brandAllUnavailable");
            // An empty table gives an empty list, never null.
            final List<CartBrand> _result = new ArrayList<CartBrand>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartBrand _item;
              _item = new CartBrand();
              final String _tmpCustomerId;
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final int _tmpBrandId;
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
              _item.setBrandId(_tmpBrandId);
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              _item.setTimestamp(_tmpTimestamp);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final Integer _tmpStoreId;
              if (_cursor.isNull(_cursorIndexOfStoreId)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
              }
              _item.setStoreId(_tmpStoreId);
              final Integer _tmpClientSourceId;
              if (_cursor.isNull(_cursorIndexOfClientSourceId)) {
                _tmpClientSourceId = null;
              } else {
                _tmpClientSourceId = _cursor.getInt(_cursorIndexOfClientSourceId);
              }
              _item.setClientSourceId(_tmpClientSourceId);
              final int _tmpFutureOrder;
              _tmpFutureOrder = _cursor.getInt(_cursorIndexOfFutureOrder);
              _item.setFutureOrder(_tmpFutureOrder);
              final String _tmpDeliverySlot;
              _tmpDeliverySlot = _cursor.getString(_cursorIndexOfDeliverySlot);
              _item.setDeliverySlot(_tmpDeliverySlot);
              final String _tmpOrderDate;
              _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              _item.setOrderDate(_tmpOrderDate);
              final String _tmpLogo;
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
              _item.setLogo(_tmpLogo);
              final String _tmpOrderType;
              _tmpOrderType = _cursor.getString(_cursorIndexOfOrderType);
              _item.setOrderType(_tmpOrderType);
              final int _tmpZalriRexApplicable;
              _tmpZalriRexApplicable = _cursor.getInt(_cursorIndexOfZalriRexApplicable);
              _item.setZalriRexApplicable(_tmpZalriRexApplicable);
              final int _tmpCouponOfferApplied;
              _tmpCouponOfferApplied = _cursor.getInt(_cursorIndexOfCouponOfferApplied);
              _item.setCouponOfferApplied(_tmpCouponOfferApplied);
              final String _tmpCouponOfferMessage;
              _tmpCouponOfferMessage = _cursor.getString(_cursorIndexOfCouponOfferMessage);
              _item.setCouponOfferMessage(_tmpCouponOfferMessage);
              final boolean _tmpZalriRexUsed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfZalriRexUsed);
              _tmpZalriRexUsed = _tmp != 0;
              _item.setZalriRexUsed(_tmpZalriRexUsed);
              final int _tmpBrandAllAvailable;
              _tmpBrandAllAvailable = _cursor.getInt(_cursorIndexOfBrandAllAvailable);
              _item.setBrandAllAvailable(_tmpBrandAllAvailable);
              final int _tmpBrandAllUnavailable;
              _tmpBrandAllUnavailable = _cursor.getInt(_cursorIndexOfBrandAllUnavailable);
              _item.setBrandAllUnavailable(_tmpBrandAllUnavailable);
              _result.add(_item);
            }
            // This is marked successful only after every row is mapped. A failure part way through
            // ends the transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every run, even when mapping throws. The statement is kept
            // for the next run.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<CartEntity>> getCartEntities() {
    // There is no WHERE or ORDER BY, so every stored cart row is returned in whatever order SQLite
    // yields. An empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides when this LiveData re-queries. If the SQL ever reads another table,
    // that table has to be added here or changes to it will not refresh observers. The true flag
    // makes each re-run execute inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart"}, true, new Callable<List<CartEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CartEntity> call() throws Exception {
        // The read is wrapped in a transaction so that all columns of all rows come from one
        // consistent snapshot. Nothing is written, so committing or rolling back only closes the
        // transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
            final int _cursorIndexOfCreditApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "creditApplied");
            final int _cursorIndexOfCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "creditApplicable");
            final int _cursorIndexOfValidateCart = CursorUtil.getColumnIndexOrThrow(_cursor, "validateCart");
            final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
            final int _cursorIndexOfBoltAssured = CursorUtil.getColumnIndexOrThrow(_cursor, "boltAssured");
            final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "goGreen");
            final int _cursorIndexOfMinimumDeliveryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumDeliveryAmount");
            final int _cursorIndexOfSpecialInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstructions");
            final int _cursorIndexOfSelectedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLocationId");
            final int _cursorIndexOfCartTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "cartTaxes");
            final int _cursorIndexOfEliteProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteProductId");
            final int _cursorIndexOfEliteProductPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteProductPurchased");
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfDeliveryInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstructionId");
            final int _cursorIndexOfZalriRexWorthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexWorthValue");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfCartAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAllAvailable");
            final int _cursorIndexOfCartAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAllUnavailable");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
            final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "taxTotal");
            final int _cursorIndexOfOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTotal");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
            final int _cursorIndexOfOriginalDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDeliveryCharges");
            final int _cursorIndexOfCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cartSubTotal");
            final int _cursorIndexOfEffectiveCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveCartSubTotal");
            final int _cursorIndexOfCreditsAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsAppliedValue");
            final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
            final int _cursorIndexOfPackagingCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingCharges");
            final int _cursorIndexOfCouponCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCashback");
            final int _cursorIndexOfZalriRexAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexAppliedValue");
            final int _cursorIndexOfCartAmountBeforeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAmountBeforeDiscount");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            // Sizing the list to the row count avoids regrowth while the cursor is walked.
            final List<CartEntity> _result = new ArrayList<CartEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartChargeDetails _tmpCartChargeDetails;
              // The embedded charge details are left null only when all thirteen of their columns
              // are NULL. If even one is set, the object is built and the remaining NULL columns
              // pass through getFloat with no null check. On Android's SQLite cursor they come
              // back as 0. For example, a row with only taxTotal = 12.5 yields details with
              // taxTotal 12.5 and every other charge 0.
              if (_cursor.isNull(_cursorIndexOfTaxTotal)
                  && _cursor.isNull(_cursorIndexOfOrderTotal)
                  && _cursor.isNull(_cursorIndexOfNetAmount)
                  && _cursor.isNull(_cursorIndexOfDeliveryCharges)
                  && _cursor.isNull(_cursorIndexOfOriginalDeliveryCharges)
                  && _cursor.isNull(_cursorIndexOfCartSubTotal)
                  && _cursor.isNull(_cursorIndexOfEffectiveCartSubTotal)
                  && _cursor.isNull(_cursorIndexOfCreditsAppliedValue)
                  && _cursor.isNull(_cursorIndexOfCouponDiscount)
                  && _cursor.isNull(_cursorIndexOfPackagingCharges)
                  && _cursor.isNull(_cursorIndexOfCouponCashback)
                  && _cursor.isNull(_cursorIndexOfZalriRexAppliedValue)
                  && _cursor.isNull(_cursorIndexOfCartAmountBeforeDiscount)) {
                _tmpCartChargeDetails = null;
              } else {
                _tmpCartChargeDetails = new CartChargeDetails();
                // Charge amounts are read as float, so large or fractional values are held only to
                // float precision.
                _tmpCartChargeDetails.setTaxTotal(_cursor.getFloat(_cursorIndexOfTaxTotal));
                _tmpCartChargeDetails.setOrderTotal(_cursor.getFloat(_cursorIndexOfOrderTotal));
                _tmpCartChargeDetails.setNetAmount(_cursor.getFloat(_cursorIndexOfNetAmount));
                _tmpCartChargeDetails.setDeliveryCharges(_cursor.getFloat(_cursorIndexOfDeliveryCharges));
                _tmpCartChargeDetails.setOriginalDeliveryCharges(_cursor.getFloat(_cursorIndexOfOriginalDeliveryCharges));
                _tmpCartChargeDetails.setCartSubTotal(_cursor.getFloat(_cursorIndexOfCartSubTotal));
                _tmpCartChargeDetails.setEffectiveCartSubTotal(_cursor.getFloat(_cursorIndexOfEffectiveCartSubTotal));
                _tmpCartChargeDetails.setCreditsAppliedValue(_cursor.getFloat(_cursorIndexOfCreditsAppliedValue));
                _tmpCartChargeDetails.setCouponDiscount(_cursor.getFloat(_cursorIndexOfCouponDiscount));
                _tmpCartChargeDetails.setPackagingCharges(_cursor.getFloat(_cursorIndexOfPackagingCharges));
                _tmpCartChargeDetails.setCouponCashback(_cursor.getFloat(_cursorIndexOfCouponCashback));
                // This is the one charge field read as double. Its getter must stay in step with
                // the setter's type if either changes.
                _tmpCartChargeDetails.setZalriRexAppliedValue(_cursor.getDouble(_cursorIndexOfZalriRexAppliedValue));
                _tmpCartChargeDetails.setCartAmountBeforeDiscount(_cursor.getFloat(_cursorIndexOfCartAmountBeforeDiscount));
              }
              final CartValidationError _tmpCartValidationError;
              // The validation error is null only when both errorMessage and errorCode are NULL. A
              // message stored with a NULL code yields an error object whose code is 0.
              if (_cursor.isNull(_cursorIndexOfErrorMessage)
                  && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpCartValidationError = null;
              } else {
                _tmpCartValidationError = new CartValidationError();
                _tmpCartValidationError.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
                _tmpCartValidationError.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
              }
              final CartEntity _item;
              _item = new CartEntity();
              _item.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
              // storeId and the other int columns below use getInt with no null check. A NULL in
              // any of them is read as 0, so absent and zero cannot be told apart for these
              // fields.
              _item.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
              _item.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
              _item.setCreditApplied(_cursor.getInt(_cursorIndexOfCreditApplied));
              _item.setCreditApplicable(_cursor.getInt(_cursorIndexOfCreditApplicable));
              _item.setValidateCart(_cursor.getInt(_cursorIndexOfValidateCart));
              _item.setCreditBalance(_cursor.getInt(_cursorIndexOfCreditBalance));
              _item.setBoltAssured(_cursor.getInt(_cursorIndexOfBoltAssured));
              _item.setGoGreen(_cursor.getInt(_cursorIndexOfGoGreen));
              _item.setMinimumDeliveryAmount(_cursor.getInt(_cursorIndexOfMinimumDeliveryAmount));
              _item.setSpecialInstructions(_cursor.getString(_cursorIndexOfSpecialInstructions));
              // selectedLocationId is kept as a nullable Integer, so NULL stays null rather than
              // turning into 0. paymentTypeId below follows the same rule.
              final Integer _tmpSelectedLocationId;
              if (_cursor.isNull(_cursorIndexOfSelectedLocationId)) {
                _tmpSelectedLocationId = null;
              } else {
                _tmpSelectedLocationId = _cursor.getInt(_cursorIndexOfSelectedLocationId);
              }
              _item.setSelectedLocationId(_tmpSelectedLocationId);
              final String _tmp;
              // cartTaxes is stored as a single string column, and the converter rebuilds the tax
              // list from it. What a NULL string yields depends on the converter.
              _tmp = _cursor.getString(_cursorIndexOfCartTaxes);
              _item.setCartTaxes(__cartTaxTypeConverter.stringToObjectList(_tmp));
              _item.setEliteProductId(_cursor.getInt(_cursorIndexOfEliteProductId));
              _item.setEliteProductPurchased(_cursor.getInt(_cursorIndexOfEliteProductPurchased));
              _item.setPaymentMethod(_cursor.getString(_cursorIndexOfPaymentMethod));
              final Integer _tmpPaymentTypeId;
              if (_cursor.isNull(_cursorIndexOfPaymentTypeId)) {
                _tmpPaymentTypeId = null;
              } else {
                _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
              }
              _item.setPaymentTypeId(_tmpPaymentTypeId);
              // deliveryInstructionId, unlike paymentTypeId just above, has no null check, so a
              // NULL column gives 0.
              _item.setDeliveryInstructionId(_cursor.getInt(_cursorIndexOfDeliveryInstructionId));
              _item.setZalriRexWorthValue(_cursor.getDouble(_cursorIndexOfZalriRexWorthValue));
              _item.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
              _item.setCartAllAvailable(_cursor.getInt(_cursorIndexOfCartAllAvailable));
              _item.setCartAllUnavailable(_cursor.getInt(_cursorIndexOfCartAllUnavailable));
              _item.setAppVersion(_cursor.getInt(_cursorIndexOfAppVersion));
              _item.setCartChargeDetails(_tmpCartChargeDetails);
              _item.setCartValidationError(_tmpCartValidationError);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row is mapped. An exception
            // while mapping skips this line and the transaction is rolled back in the finally
            // below.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path, including exceptions. The statement is not
            // released here because later re-runs still need it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public CartEntity getCartEntity() {
    // LIMIT 1 with no ORDER BY means that when several cart rows exist, which one is returned is
    // not fixed.
    final String _sql = "SELECT * FROM cart LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read runs synchronously on the caller's thread. The assertion stops it from running on
    // a thread that holds an open suspending transaction, where it could block against that
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
        final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
        final int _cursorIndexOfCreditApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "creditApplied");
        final int _cursorIndexOfCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "creditApplicable");
        final int _cursorIndexOfValidateCart = CursorUtil.getColumnIndexOrThrow(_cursor, "validateCart");
        final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
        final int _cursorIndexOfBoltAssured = CursorUtil.getColumnIndexOrThrow(_cursor, "boltAssured");
        final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "goGreen");
        final int _cursorIndexOfMinimumDeliveryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumDeliveryAmount");
        final int _cursorIndexOfSpecialInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstructions");
        final int _cursorIndexOfSelectedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLocationId");
        final int _cursorIndexOfCartTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "cartTaxes");
        final int _cursorIndexOfEliteProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteProductId");
        final int _cursorIndexOfEliteProductPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteProductPurchased");
        final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
        final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
        final int _cursorIndexOfDeliveryInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstructionId");
        final int _cursorIndexOfZalriRexWorthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexWorthValue");
        final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
        final int _cursorIndexOfCartAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAllAvailable");
        final int _cursorIndexOfCartAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAllUnavailable");
        final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
        final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "taxTotal");
        final int _cursorIndexOfOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTotal");
        final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
        final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
        final int _cursorIndexOfOriginalDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDeliveryCharges");
        final int _cursorIndexOfCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cartSubTotal");
        final int _cursorIndexOfEffectiveCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveCartSubTotal");
        final int _cursorIndexOfCreditsAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsAppliedValue");
        final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
        final int _cursorIndexOfPackagingCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingCharges");
        final int _cursorIndexOfCouponCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCashback");
        final int _cursorIndexOfZalriRexAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexAppliedValue");
        final int _cursorIndexOfCartAmountBeforeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAmountBeforeDiscount");
        final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
        final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
        final CartEntity _result;
        // An empty cart table makes moveToFirst false and the method returns null. Callers must
        // handle a missing cart.
        if (_cursor.moveToFirst()) {
          final CartChargeDetails _tmpCartChargeDetails;
          // These are the same null rules as the list query. Charge details are null only when all
          // thirteen charge columns are NULL, and the validation error is null only when both
          // error columns are NULL.
          if (_cursor.isNull(_cursorIndexOfTaxTotal)
              && _cursor.isNull(_cursorIndexOfOrderTotal)
              && _cursor.isNull(_cursorIndexOfNetAmount)
              && _cursor.isNull(_cursorIndexOfDeliveryCharges)
              && _cursor.isNull(_cursorIndexOfOriginalDeliveryCharges)
              && _cursor.isNull(_cursorIndexOfCartSubTotal)
              && _cursor.isNull(_cursorIndexOfEffectiveCartSubTotal)
              && _cursor.isNull(_cursorIndexOfCreditsAppliedValue)
              && _cursor.isNull(_cursorIndexOfCouponDiscount)
              && _cursor.isNull(_cursorIndexOfPackagingCharges)
              && _cursor.isNull(_cursorIndexOfCouponCashback)
              && _cursor.isNull(_cursorIndexOfZalriRexAppliedValue)
              && _cursor.isNull(_cursorIndexOfCartAmountBeforeDiscount)) {
            _tmpCartChargeDetails = null;
          } else {
            _tmpCartChargeDetails = new CartChargeDetails();
            _tmpCartChargeDetails.setTaxTotal(_cursor.getFloat(_cursorIndexOfTaxTotal));
            _tmpCartChargeDetails.setOrderTotal(_cursor.getFloat(_cursorIndexOfOrderTotal));
            _tmpCartChargeDetails.setNetAmount(_cursor.getFloat(_cursorIndexOfNetAmount));
            _tmpCartChargeDetails.setDeliveryCharges(_cursor.getFloat(_cursorIndexOfDeliveryCharges));
            _tmpCartChargeDetails.setOriginalDeliveryCharges(_cursor.getFloat(_cursorIndexOfOriginalDeliveryCharges));
            _tmpCartChargeDetails.setCartSubTotal(_cursor.getFloat(_cursorIndexOfCartSubTotal));
            _tmpCartChargeDetails.setEffectiveCartSubTotal(_cursor.getFloat(_cursorIndexOfEffectiveCartSubTotal));
            _tmpCartChargeDetails.setCreditsAppliedValue(_cursor.getFloat(_cursorIndexOfCreditsAppliedValue));
            _tmpCartChargeDetails.setCouponDiscount(_cursor.getFloat(_cursorIndexOfCouponDiscount));
            _tmpCartChargeDetails.setPackagingCharges(_cursor.getFloat(_cursorIndexOfPackagingCharges));
            _tmpCartChargeDetails.setCouponCashback(_cursor.getFloat(_cursorIndexOfCouponCashback));
            _tmpCartChargeDetails.setZalriRexAppliedValue(_cursor.getDouble(_cursorIndexOfZalriRexAppliedValue));
            _tmpCartChargeDetails.setCartAmountBeforeDiscount(_cursor.getFloat(_cursorIndexOfCartAmountBeforeDiscount));
          }
          final CartValidationError _tmpCartValidationError;
          if (_cursor.isNull(_cursorIndexOfErrorMessage)
              && _cursor.isNull(_cursorIndexOfErrorCode)) {
            _tmpCartValidationError = null;
          } else {
            _tmpCartValidationError = new CartValidationError();
            _tmpCartValidationError.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
            _tmpCartValidationError.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
          }
          _result = new CartEntity();
          _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
          _result.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
          _result.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
          _result.setCreditApplied(_cursor.getInt(_cursorIndexOfCreditApplied));
          _result.setCreditApplicable(_cursor.getInt(_cursorIndexOfCreditApplicable));
          _result.setValidateCart(_cursor.getInt(_cursorIndexOfValidateCart));
          _result.setCreditBalance(_cursor.getInt(_cursorIndexOfCreditBalance));
          _result.setBoltAssured(_cursor.getInt(_cursorIndexOfBoltAssured));
          _result.setGoGreen(_cursor.getInt(_cursorIndexOfGoGreen));
          _result.setMinimumDeliveryAmount(_cursor.getInt(_cursorIndexOfMinimumDeliveryAmount));
          _result.setSpecialInstructions(_cursor.getString(_cursorIndexOfSpecialInstructions));
          final Integer _tmpSelectedLocationId;
          if (_cursor.isNull(_cursorIndexOfSelectedLocationId)) {
            _tmpSelectedLocationId = null;
          } else {
            _tmpSelectedLocationId = _cursor.getInt(_cursorIndexOfSelectedLocationId);
          }
          _result.setSelectedLocationId(_tmpSelectedLocationId);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfCartTaxes);
          _result.setCartTaxes(__cartTaxTypeConverter.stringToObjectList(_tmp));
          _result.setEliteProductId(_cursor.getInt(_cursorIndexOfEliteProductId));
          _result.setEliteProductPurchased(_cursor.getInt(_cursorIndexOfEliteProductPurchased));
          _result.setPaymentMethod(_cursor.getString(_cursorIndexOfPaymentMethod));
          final Integer _tmpPaymentTypeId;
          if (_cursor.isNull(_cursorIndexOfPaymentTypeId)) {
            _tmpPaymentTypeId = null;
          } else {
            _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
          }
          _result.setPaymentTypeId(_tmpPaymentTypeId);
          _result.setDeliveryInstructionId(_cursor.getInt(_cursorIndexOfDeliveryInstructionId));
          _result.setZalriRexWorthValue(_cursor.getDouble(_cursorIndexOfZalriRexWorthValue));
          _result.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
          _result.setCartAllAvailable(_cursor.getInt(_cursorIndexOfCartAllAvailable));
          _result.setCartAllUnavailable(_cursor.getInt(_cursorIndexOfCartAllUnavailable));
          _result.setAppVersion(_cursor.getInt(_cursorIndexOfAppVersion));
          _result.setCartChargeDetails(_tmpCartChargeDetails);
          _result.setCartValidationError(_tmpCartValidationError);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the row is mapped, so a mapping
        // exception leads to rollback instead of a commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released. This statement is used only once,
        // so unlike the LiveData queries it is released here on every path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction runs even when the query or mapping throws, so the database is never left
      // inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<CartInfoBarDiscountDetails> getCartInfoBarDiscount() {
    // There is no LIMIT, but only the first row is mapped below. Any further rows in this table
    // are ignored, and an empty table gives null.
    final String _sql = "Select * from cart_information_bar_discount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData refreshes only when cart_information_bar_discount changes. Other cart tables do
    // not trigger it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_information_bar_discount"}, true, new Callable<CartInfoBarDiscountDetails>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public CartInfoBarDiscountDetails call() throws Exception {
        // The transaction gives a consistent single-row read. It is closed in the finally below
        // even when the read fails.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartInfoDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartInfoDiscountId");
            final int _cursorIndexOfEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "eligible");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDiscountAvailed = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAvailed");
            final int _cursorIndexOfDiscountOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "discountOffer");
            final CartInfoBarDiscountDetails _result;
            if (_cursor.moveToFirst()) {
              _result = new CartInfoBarDiscountDetails();
              _result.setCartInfoDiscountId(_cursor.getInt(_cursorIndexOfCartInfoDiscountId));
              // eligible and discountAvailed are read as plain ints with no null check, so NULL is
              // read as 0.
              _result.setEligible(_cursor.getInt(_cursorIndexOfEligible));
              _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
              _result.setDiscountAvailed(_cursor.getInt(_cursorIndexOfDiscountAvailed));
              _result.setDiscountOffer(_cursor.getInt(_cursorIndexOfDiscountOffer));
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
    });
  }

  @Override
  public LiveData<List<CartInfoBarDiscountBreakUpDetails>> getCartInfoBarDiscountBreakup() {
    // Every breakup row is returned in whatever order SQLite yields. An empty table gives an empty
    // list.
    final String _sql = "Select * from cart_information_bar_discount_breakup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-queries only when the breakup table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_information_bar_discount_breakup"}, true, new Callable<List<CartInfoBarDiscountBreakUpDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CartInfoBarDiscountBreakUpDetails> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartInfoBreakUpId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartInfoBreakUpId");
            final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTitle");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final List<CartInfoBarDiscountBreakUpDetails> _result = new ArrayList<CartInfoBarDiscountBreakUpDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartInfoBarDiscountBreakUpDetails _item;
              _item = new CartInfoBarDiscountBreakUpDetails();
              _item.setCartInfoBreakUpId(_cursor.getInt(_cursorIndexOfCartInfoBreakUpId));
              _item.setDiscountTitle(_cursor.getString(_cursorIndexOfDiscountTitle));
              // amount is read as a string, not a number, so any arithmetic on it needs parsing by
              // the caller.
              _item.setAmount(_cursor.getString(_cursorIndexOfAmount));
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

  @Override
  public LiveData<List<CartInfoBarNotifications>> getCartInfoBarNotifications() {
    // Every notification row is returned in whatever order SQLite yields, with no ORDER BY. An
    // empty table gives an empty list.
    final String _sql = "Select * from cart_information_bar_notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-queries only when the notifications table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_information_bar_notifications"}, true, new Callable<List<CartInfoBarNotifications>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CartInfoBarNotifications> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartInfoNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartInfoNotificationId");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
            final int _cursorIndexOfDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "difference");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final List<CartInfoBarNotifications> _result = new ArrayList<CartInfoBarNotifications>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CartInfoBarNotifications _item;
              _item = new CartInfoBarNotifications();
              _item.setCartInfoNotificationId(_cursor.getInt(_cursorIndexOfCartInfoNotificationId));
              // notificationType is kept as a nullable Integer, so NULL stays null rather than 0.
              // difference below follows the same rule.
              final Integer _tmpNotificationType;
              if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                _tmpNotificationType = null;
              } else {
                _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
              }
              _item.setNotificationType(_tmpNotificationType);
              _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
              _item.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
              final Integer _tmpDifference;
              if (_cursor.isNull(_cursorIndexOfDifference)) {
                _tmpDifference = null;
              } else {
                _tmpDifference = _cursor.getInt(_cursorIndexOfDifference);
              }
              _item.setDifference(_tmpDifference);
              _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
              _result.add(_item);
            }
            // The transaction is marked successful only after all rows are mapped, and it is
            // closed in the finally below on every path.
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
  public CartChildrenPaymentTypes getCartPaymentType(final int paymentTypeId) {
    final String _sql = " SELECT * FROM payment_type WHERE paymentTypeId = ?";
    // One bind argument. SQLite bind indexes start at 1, and the int id is widened to a long for
    // binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentTypeId);
    // Checks that this blocking read is not being run inside a suspending transaction before it
    // opens its own transaction. Only the synchronous method does this check; the LiveData
    // callables run on their own.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction around the read. setTransactionSuccessful is reached only if mapping
    // finishes without throwing, and endTransaction in the finally always closes it.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
        final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategoryId");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeName");
        final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
        final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableMode");
        final int _cursorIndexOfDefaultMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMode");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityRequestMade");
        final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityMadeForValue");
        final CartChildrenPaymentTypes _result;
        // Only the first matching row is used. No match returns null, and any further rows with
        // the same id are ignored.
        if(_cursor.moveToFirst()) {
          _result = new CartChildrenPaymentTypes();
          _result.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
          _result.setPaymentCategoryId(_cursor.getInt(_cursorIndexOfPaymentCategoryId));
          _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
          _result.setPaymentTypeName(_cursor.getString(_cursorIndexOfPaymentTypeName));
          _result.setOffer(_cursor.getString(_cursorIndexOfOffer));
          final Integer _tmpApplicableMode;
          // applicableMode is nullable, so it is checked first. Non-null getters such as getInt
          // for defaultMode read a NULL column as 0.
          if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
            _tmpApplicableMode = null;
          } else {
            _tmpApplicableMode = _cursor.getInt(_cursorIndexOfApplicableMode);
          }
          _result.setApplicableMode(_tmpApplicableMode);
          _result.setDefaultMode(_cursor.getInt(_cursorIndexOfDefaultMode));
          _result.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
          _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
          _result.setEligibility(_cursor.getInt(_cursorIndexOfEligibility));
          _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
          final Integer _tmpEligibilityRequestMade;
          // eligibilityRequestMade keeps NULL as null instead of 0, so "not requested yet" stays
          // distinct from a stored 0.
          if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
            _tmpEligibilityRequestMade = null;
          } else {
            _tmpEligibilityRequestMade = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
          }
          _result.setEligibilityRequestMade(_tmpEligibilityRequestMade);
          final Float _tmpEligibilityMadeForValue;
          // eligibilityMadeForValue is read as a nullable Float, with the same NULL handling as
          // the Integer fields above.
          if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
            _tmpEligibilityMadeForValue = null;
          } else {
            _tmpEligibilityMadeForValue = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
          }
          _result.setEligibilityMadeForValue(_tmpEligibilityMadeForValue);
        } else {
          _result = null;
        }
        // Marked successful just before returning. An exception while mapping skips this line, and
        // the transaction then ends without being marked successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released after this single use, whether mapping
        // succeeds or throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<CartChildrenPaymentTypes> getCartPaymentTypeLiveData(final int paymentTypeId) {
    final String _sql = " SELECT * FROM payment_type WHERE paymentTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, paymentTypeId);
    // The LiveData re-runs the query whenever payment_type changes. The true passes a
    // transactional read, which matches the beginTransaction in call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_type"}, true, new Callable<CartChildrenPaymentTypes>() {
      @Override
      public CartChildrenPaymentTypes call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategoryId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeName");
            final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
            final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableMode");
            final int _cursorIndexOfDefaultMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMode");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityRequestMade");
            final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityMadeForValue");
            final CartChildrenPaymentTypes _result;
            if(_cursor.moveToFirst()) {
              _result = new CartChildrenPaymentTypes();
              _result.setPaymentTypeId(_cursor.getInt(_cursorIndexOfPaymentTypeId));
              _result.setPaymentCategoryId(_cursor.getInt(_cursorIndexOfPaymentCategoryId));
              _result.setSequence(_cursor.getInt(_cursorIndexOfSequence));
              _result.setPaymentTypeName(_cursor.getString(_cursorIndexOfPaymentTypeName));
              _result.setOffer(_cursor.getString(_cursorIndexOfOffer));
              final Integer _tmpApplicableMode;
              if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
                _tmpApplicableMode = null;
              } else {
                _tmpApplicableMode = _cursor.getInt(_cursorIndexOfApplicableMode);
              }
              _result.setApplicableMode(_tmpApplicableMode);
              _result.setDefaultMode(_cursor.getInt(_cursorIndexOfDefaultMode));
              _result.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
              _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
              _result.setEligibility(_cursor.getInt(_cursorIndexOfEligibility));
              _result.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
              final Integer _tmpEligibilityRequestMade;
              if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
                _tmpEligibilityRequestMade = null;
              } else {
                _tmpEligibilityRequestMade = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
              }
              _result.setEligibilityRequestMade(_tmpEligibilityRequestMade);
              final Float _tmpEligibilityMadeForValue;
              if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
                _tmpEligibilityMadeForValue = null;
              } else {
                _tmpEligibilityMadeForValue = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
              }
              _result.setEligibilityMadeForValue(_tmpEligibilityMadeForValue);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run. The statement must stay usable for the next
            // invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound statement is reused on every re-query, so it is released only when the callable
      // itself is finalized, not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CartRequestMapper> getCartRequestMapper() {
    final String _sql = "SELECT * FROM cart";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list includes the brand, delivery-slot and nested product and combo tables, not
    // just cart. A change to any of them re-runs this query and rebuilds the whole mapper.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_set_product","cart_combo_set","cart_combo","cart_product","cart_elite_product","cart_brand","delivery_slot","cart"}, true, new Callable<CartRequestMapper>() {
      @Override
      public CartRequestMapper call() throws Exception {
        // The main cart row and both relation lookups run inside one transaction, so they all read
        // the same database state. The true passed to createLiveData matches this transactional
        // read.
        __db.beginTransaction();
        try {
          // This query passes true where the other queries in this class pass false. It is the one
          // whose rows feed the relation lookups.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
            final int _cursorIndexOfCreditApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "creditApplied");
            final int _cursorIndexOfCreditApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "creditApplicable");
            final int _cursorIndexOfValidateCart = CursorUtil.getColumnIndexOrThrow(_cursor, "validateCart");
            final int _cursorIndexOfCreditBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "creditBalance");
            final int _cursorIndexOfBoltAssured = CursorUtil.getColumnIndexOrThrow(_cursor, "boltAssured");
            final int _cursorIndexOfGoGreen = CursorUtil.getColumnIndexOrThrow(_cursor, "goGreen");
            final int _cursorIndexOfMinimumDeliveryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumDeliveryAmount");
            final int _cursorIndexOfSpecialInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "specialInstructions");
            final int _cursorIndexOfSelectedLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLocationId");
            final int _cursorIndexOfCartTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "cartTaxes");
            final int _cursorIndexOfEliteProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteProductId");
            final int _cursorIndexOfEliteProductPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "eliteProductPurchased");
            final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfDeliveryInstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInstructionId");
            final int _cursorIndexOfZalriRexWorthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexWorthValue");
            final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
            final int _cursorIndexOfCartAllAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAllAvailable");
            final int _cursorIndexOfCartAllUnavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAllUnavailable");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
            final int _cursorIndexOfTaxTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "taxTotal");
            final int _cursorIndexOfOrderTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTotal");
            final int _cursorIndexOfNetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "netAmount");
            final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
            final int _cursorIndexOfOriginalDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDeliveryCharges");
            final int _cursorIndexOfCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cartSubTotal");
            final int _cursorIndexOfEffectiveCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveCartSubTotal");
            final int _cursorIndexOfCreditsAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsAppliedValue");
            final int _cursorIndexOfCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponDiscount");
            final int _cursorIndexOfPackagingCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingCharges");
            final int _cursorIndexOfCouponCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCashback");
            final int _cursorIndexOfZalriRexAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "zalriRexAppliedValue");
            final int _cursorIndexOfCartAmountBeforeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAmountBeforeDiscount");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            // Both maps are keyed by customerId, the link from a cart row to its brands and
            // delivery slots.
            final ArrayMap<String, ArrayList<CartBrandMapper>> _collectionCartBrandMapper = new ArrayMap<String, ArrayList<CartBrandMapper>>();
            final ArrayMap<String, ArrayList<CartDeliverySlots>> _collectionCartDeliverySlots = new ArrayMap<String, ArrayList<CartDeliverySlots>>();
            // First pass over every row. It collects each distinct non-null customerId and gives
            // it an empty list in both maps. Rows with a null customerId add no key, and a
            // repeated customerId reuses the list already there.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfCustomerId);
                ArrayList<CartBrandMapper> _tmpCartBrandMappersCollection = _collectionCartBrandMapper.get(_tmpKey);
                if (_tmpCartBrandMappersCollection == null) {
                  _tmpCartBrandMappersCollection = new ArrayList<CartBrandMapper>();
                  _collectionCartBrandMapper.put(_tmpKey, _tmpCartBrandMappersCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCustomerId);
                ArrayList<CartDeliverySlots> _tmpCartDeliverySlotsCollection = _collectionCartDeliverySlots.get(_tmpKey_1);
                if (_tmpCartDeliverySlotsCollection == null) {
                  _tmpCartDeliverySlotsCollection = new ArrayList<CartDeliverySlots>();
                  _collectionCartDeliverySlots.put(_tmpKey_1, _tmpCartDeliverySlotsCollection);
                }
              }
            }
            // Rewinds to before the first row after the key-collecting pass. The second pass then
            // starts from a known position, no matter where the first loop stopped.
            _cursor.moveToPosition(-1);
            // Fills the empty lists already placed in the two maps, keyed by customerId. It must
            // run after the key pass and before the result is built, because the result takes its
            // lists straight from these maps.
            __fetchRelationshipcartBrandAscomDoneFaasosLibraryCartmgmtMappersCartBrandMapper(_collectionCartBrandMapper);
            __fetchRelationshipdeliverySlotAscomDoneFaasosLibraryCartmgmtModelCartresponseCartDeliverySlots(_collectionCartDeliverySlots);
            final CartRequestMapper _result;
            // Only the first cart row becomes the result, even though keys were collected from all
            // rows. An empty cart table yields null, not an empty mapper.
            if(_cursor.moveToFirst()) {
              final CartEntity _tmpCartEntity;
              // the embedded cart entity stays null when every one of its columns is null
              if (!(_cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfCouponCode) && _cursor.isNull(_cursorIndexOfCreditApplied) && _cursor.isNull(_cursorIndexOfCreditApplicable) && _cursor.isNull(_cursorIndexOfValidateCart) && _cursor.isNull(_cursorIndexOfCreditBalance) && _cursor.isNull(_cursorIndexOfBoltAssured) && _cursor.isNull(_cursorIndexOfGoGreen) && _cursor.isNull(_cursorIndexOfMinimumDeliveryAmount) && _cursor.isNull(_cursorIndexOfSpecialInstructions) && _cursor.isNull(_cursorIndexOfSelectedLocationId) && _cursor.isNull(_cursorIndexOfCartTaxes) && _cursor.isNull(_cursorIndexOfEliteProductId) && _cursor.isNull(_cursorIndexOfEliteProductPurchased) && _cursor.isNull(_cursorIndexOfPaymentMethod) && _cursor.isNull(_cursorIndexOfPaymentTypeId) && _cursor.isNull(_cursorIndexOfDeliveryInstructionId) && _cursor.isNull(_cursorIndexOfZalriRexWorthValue) && _cursor.isNull(_cursorIndexOfOrderType) && _cursor.isNull(_cursorIndexOfCartAllAvailable) && _cursor.isNull(_cursorIndexOfCartAllUnavailable) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfTaxTotal) && _cursor.isNull(_cursorIndexOfOrderTotal) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfDeliveryCharges) && _cursor.isNull(_cursorIndexOfOriginalDeliveryCharges) && _cursor.isNull(_cursorIndexOfCartSubTotal) && _cursor.isNull(_cursorIndexOfEffectiveCartSubTotal) && _cursor.isNull(_cursorIndexOfCreditsAppliedValue) && _cursor.isNull(_cursorIndexOfCouponDiscount) && _cursor.isNull(_cursorIndexOfPackagingCharges) && _cursor.isNull(_cursorIndexOfCouponCashback) && _cursor.isNull(_cursorIndexOfZalriRexAppliedValue) && _cursor.isNull(_cursorIndexOfCartAmountBeforeDiscount) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                // Inside this branch a NULL column still produces a value: getInt gives 0 and
                // getString gives null. Only the fields unwrapped into Integer below keep NULL as
                // null.
                _tmpCartEntity = new CartEntity();
                _tmpCartEntity.setCustomerId(_cursor.getString(_cursorIndexOfCustomerId));
                _tmpCartEntity.setStoreId(_cursor.getInt(_cursorIndexOfStoreId));
                _tmpCartEntity.setCouponCode(_cursor.getString(_cursorIndexOfCouponCode));
                _tmpCartEntity.setCreditApplied(_cursor.getInt(_cursorIndexOfCreditApplied));
                _tmpCartEntity.setCreditApplicable(_cursor.getInt(_cursorIndexOfCreditApplicable));
                _tmpCartEntity.setValidateCart(_cursor.getInt(_cursorIndexOfValidateCart));
                _tmpCartEntity.setCreditBalance(_cursor.getInt(_cursorIndexOfCreditBalance));
                _tmpCartEntity.setBoltAssured(_cursor.getInt(_cursorIndexOfBoltAssured));
                _tmpCartEntity.setGoGreen(_cursor.getInt(_cursorIndexOfGoGreen));
                _tmpCartEntity.setMinimumDeliveryAmount(_cursor.getInt(_cursorIndexOfMinimumDeliveryAmount));
                _tmpCartEntity.setSpecialInstructions(_cursor.getString(_cursorIndexOfSpecialInstructions));
                final Integer _tmpSelectedLocationId;
                // selectedLocationId is nullable, so it is checked before reading. A plain getInt
                // would turn NULL into 0.
                if (_cursor.isNull(_cursorIndexOfSelectedLocationId)) {
                  _tmpSelectedLocationId = null;
                } else {
                  _tmpSelectedLocationId = _cursor.getInt(_cursorIndexOfSelectedLocationId);
                }
                _tmpCartEntity.setSelectedLocationId(_tmpSelectedLocationId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCartTaxes);
                // The cartTaxes column is stored as text and turned into the tax list by the
                // shared converter. The raw string is passed through unchanged, including when it
                // is null.
                _tmpCartEntity.setCartTaxes(__cartTaxTypeConverter.stringToObjectList(_tmp));
                _tmpCartEntity.setEliteProductId(_cursor.getInt(_cursorIndexOfEliteProductId));
                _tmpCartEntity.setEliteProductPurchased(_cursor.getInt(_cursorIndexOfEliteProductPurchased));
                _tmpCartEntity.setPaymentMethod(_cursor.getString(_cursorIndexOfPaymentMethod));
                final Integer _tmpPaymentTypeId;
                // paymentTypeId is read the same nullable way. A cart with no payment type chosen
                // keeps null here.
                if (_cursor.isNull(_cursorIndexOfPaymentTypeId)) {
                  _tmpPaymentTypeId = null;
                } else {
                  _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
                }
                _tmpCartEntity.setPaymentTypeId(_tmpPaymentTypeId);
                _tmpCartEntity.setDeliveryInstructionId(_cursor.getInt(_cursorIndexOfDeliveryInstructionId));
                _tmpCartEntity.setZalriRexWorthValue(_cursor.getDouble(_cursorIndexOfZalriRexWorthValue));
                _tmpCartEntity.setOrderType(_cursor.getString(_cursorIndexOfOrderType));
                _tmpCartEntity.setCartAllAvailable(_cursor.getInt(_cursorIndexOfCartAllAvailable));
                _tmpCartEntity.setCartAllUnavailable(_cursor.getInt(_cursorIndexOfCartAllUnavailable));
                _tmpCartEntity.setAppVersion(_cursor.getInt(_cursorIndexOfAppVersion));
                final CartChargeDetails _tmpCartChargeDetails;
                // Charge details stay null only when all thirteen charge columns are null. If even
                // one is set, the object is built and every other NULL column is read as 0 by
                // getFloat or getDouble.
                if (!(_cursor.isNull(_cursorIndexOfTaxTotal) && _cursor.isNull(_cursorIndexOfOrderTotal) && _cursor.isNull(_cursorIndexOfNetAmount) && _cursor.isNull(_cursorIndexOfDeliveryCharges) && _cursor.isNull(_cursorIndexOfOriginalDeliveryCharges) && _cursor.isNull(_cursorIndexOfCartSubTotal) && _cursor.isNull(_cursorIndexOfEffectiveCartSubTotal) && _cursor.isNull(_cursorIndexOfCreditsAppliedValue) && _cursor.isNull(_cursorIndexOfCouponDiscount) && _cursor.isNull(_cursorIndexOfPackagingCharges) && _cursor.isNull(_cursorIndexOfCouponCashback) && _cursor.isNull(_cursorIndexOfZalriRexAppliedValue) && _cursor.isNull(_cursorIndexOfCartAmountBeforeDiscount))) {
                  _tmpCartChargeDetails = new CartChargeDetails();
                  _tmpCartChargeDetails.setTaxTotal(_cursor.getFloat(_cursorIndexOfTaxTotal));
                  _tmpCartChargeDetails.setOrderTotal(_cursor.getFloat(_cursorIndexOfOrderTotal));
                  _tmpCartChargeDetails.setNetAmount(_cursor.getFloat(_cursorIndexOfNetAmount));
                  _tmpCartChargeDetails.setDeliveryCharges(_cursor.getFloat(_cursorIndexOfDeliveryCharges));
                  _tmpCartChargeDetails.setOriginalDeliveryCharges(_cursor.getFloat(_cursorIndexOfOriginalDeliveryCharges));
                  _tmpCartChargeDetails.setCartSubTotal(_cursor.getFloat(_cursorIndexOfCartSubTotal));
                  _tmpCartChargeDetails.setEffectiveCartSubTotal(_cursor.getFloat(_cursorIndexOfEffectiveCartSubTotal));
                  _tmpCartChargeDetails.setCreditsAppliedValue(_cursor.getFloat(_cursorIndexOfCreditsAppliedValue));
                  _tmpCartChargeDetails.setCouponDiscount(_cursor.getFloat(_cursorIndexOfCouponDiscount));
                  _tmpCartChargeDetails.setPackagingCharges(_cursor.getFloat(_cursorIndexOfPackagingCharges));
                  _tmpCartChargeDetails.setCouponCashback(_cursor.getFloat(_cursorIndexOfCouponCashback));
                  // zalriRexAppliedValue is read as a double while the other charge amounts are
                  // floats. This matches the zalriRexWorthValue column above.
                  _tmpCartChargeDetails.setZalriRexAppliedValue(_cursor.getDouble(_cursorIndexOfZalriRexAppliedValue));
                  _tmpCartChargeDetails.setCartAmountBeforeDiscount(_cursor.getFloat(_cursorIndexOfCartAmountBeforeDiscount));
                } else {
                  _tmpCartChargeDetails = null;
                }
                _tmpCartEntity.setCartChargeDetails(_tmpCartChargeDetails);
                final CartValidationError _tmpCartValidationError;
                // The validation error exists when either the message or the code is present. With
                // a message and a NULL code, the code is read as 0.
                if (!(_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode))) {
                  _tmpCartValidationError = new CartValidationError();
                  _tmpCartValidationError.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
                  _tmpCartValidationError.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
                } else {
                  _tmpCartValidationError = null;
                }
                _tmpCartEntity.setCartValidationError(_tmpCartValidationError);
              } else  {
                _tmpCartEntity = null;
              }
              ArrayList<CartBrandMapper> _tmpCollectionCartBrandMapper = null;
              // A null customerId, or a key with nothing attached, gives an empty list rather than
              // null. The mapper's two list setters therefore never receive null from here.
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCustomerId);
                _tmpCollectionCartBrandMapper = _collectionCartBrandMapper.get(_tmpKey_2);
              }
              if (_tmpCollectionCartBrandMapper == null) {
                _tmpCollectionCartBrandMapper = new ArrayList<CartBrandMapper>();
              }
              ArrayList<CartDeliverySlots> _tmpCollectionCartDeliverySlots = null;
              if (!_cursor.isNull(_cursorIndexOfCustomerId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfCustomerId);
                _tmpCollectionCartDeliverySlots = _collectionCartDeliverySlots.get(_tmpKey_3);
              }
              if (_tmpCollectionCartDeliverySlots == null) {
                _tmpCollectionCartDeliverySlots = new ArrayList<CartDeliverySlots>();
              }
              _result = new CartRequestMapper();
              _result.setCartEntity(_tmpCartEntity);
              _result.setCartBrandMapper(_tmpCollectionCartBrandMapper);
              _result.setCartDeliverySlots(_tmpCollectionCartDeliverySlots);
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

      // Releases the statement that all re-runs of this LiveData share.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<CartTotalQuantity> getCartTotalQuantity() {
    // SUM over no matching rows gives NULL, and getInt reads NULL as 0. An empty cart therefore
    // reports 0 and 0. Only rows with the availability flag equal to 1 are counted. A SELECT
    // without FROM always returns exactly one row.
    final String _sql = "SELECT (SELECT SUM(quantity) FROM cart_combo WHERE availableCartCombo = 1) as cartComboQuantity,(SELECT SUM(quantity) FROM cart_product  WHERE availableCartProduct = 1) as cartProductQuantity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the two quantity tables trigger a recount.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_combo","cart_product"}, true, new Callable<CartTotalQuantity>() {
      @Override
      public CartTotalQuantity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartComboQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cartComboQuantity");
            final int _cursorIndexOfCartProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "cartProductQuantity");
            final CartTotalQuantity _result;
            // The query always yields one row, so a CartTotalQuantity object is always returned.
            if(_cursor.moveToFirst()) {
              _result = new CartTotalQuantity();
              _result.setCartComboQuantity(_cursor.getInt(_cursorIndexOfCartComboQuantity));
              _result.setCartProductQuantity(_cursor.getInt(_cursorIndexOfCartProductQuantity));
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

      // Releases the statement shared by every recount.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CartChildrenPaymentTypes>> getCouponApplicablePayments(int paymentTypeId) {
    // A NULL applicableMode fails the = 1 test, so such rows are never returned even though the
    // field is nullable.
    final String _sql = "SELECT * FROM payment_type WHERE applicableMode = 1 AND paymentTypeId = ?";
    // The argument count of 1 matches the single placeholder. Statements come from a shared pool
    // and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indices start at 1.
    _statement.bindLong(_argIndex, paymentTypeId);
    // The LiveData re-runs this Callable whenever payment_type changes while it is observed. The
    // true flag runs it on the database's transaction executor, which matches the transaction
    // opened inside call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_type"}, true,new Callable<List<CartChildrenPaymentTypes>>() {
      @Override
      public List<CartChildrenPaymentTypes> call() throws Exception {
        // The read runs inside a transaction so all rows come from one consistent state of the
        // table. Nothing is written, so a failed run leaves no change behind.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Throws if the column is absent from the result. A renamed or dropped column fails
            // here rather than reading a wrong field.
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategoryId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeName");
            final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
            final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableMode");
            final int _cursorIndexOfDefaultMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMode");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityRequestMade");
            final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityMadeForValue");
            // Sized to the row count so the list need not grow. An empty result gives an empty
            // list, never null.
            final List<CartChildrenPaymentTypes> _result = new ArrayList<CartChildrenPaymentTypes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartChildrenPaymentTypes _item;
              _item = new CartChildrenPaymentTypes();
              final int _tmpPaymentTypeId;
              _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
              _item.setPaymentTypeId(_tmpPaymentTypeId);
              final int _tmpPaymentCategoryId;
              _tmpPaymentCategoryId = _cursor.getInt(_cursorIndexOfPaymentCategoryId);
              _item.setPaymentCategoryId(_tmpPaymentCategoryId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.setSequence(_tmpSequence);
              final String _tmpPaymentTypeName;
              _tmpPaymentTypeName = _cursor.getString(_cursorIndexOfPaymentTypeName);
              _item.setPaymentTypeName(_tmpPaymentTypeName);
              final String _tmpOffer;
              _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
              _item.setOffer(_tmpOffer);
              final Integer _tmpApplicableMode;
              // Nullable columns map to Integer or Float so that NULL stays null. The plain int
              // columns read a NULL as 0 instead.
              if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
                _tmpApplicableMode = null;
              } else {
                _tmpApplicableMode = _cursor.getInt(_cursorIndexOfApplicableMode);
              }
              _item.setApplicableMode(_tmpApplicableMode);
              final int _tmpDefaultMode;
              _tmpDefaultMode = _cursor.getInt(_cursorIndexOfDefaultMode);
              _item.setDefaultMode(_tmpDefaultMode);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              _item.setIcon(_tmpIcon);
              final int _tmpEligibility;
              _tmpEligibility = _cursor.getInt(_cursorIndexOfEligibility);
              _item.setEligibility(_tmpEligibility);
              final String _tmpCustomerId;
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final Integer _tmpEligibilityRequestMade;
              if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
                _tmpEligibilityRequestMade = null;
              } else {
                _tmpEligibilityRequestMade = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
              }
              _item.setEligibilityRequestMade(_tmpEligibilityRequestMade);
              final Float _tmpEligibilityMadeForValue;
              if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
                _tmpEligibilityMadeForValue = null;
              } else {
                _tmpEligibilityMadeForValue = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
              }
              _item.setEligibilityMadeForValue(_tmpEligibilityMadeForValue);
              _result.add(_item);
            }
            // Marked successful only once every row is mapped. An exception skips this line, and
            // endTransaction then closes the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed on every path, including a column lookup that throws before any row is read.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this Callable is collected. The LiveData may run the
      // same bound statement many times, so releasing it after one run would break every later
      // run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking single read of the cart's coupon code. The statement is used once and released before
   * returning.
   */
  @Override
  public String getCouponApplied() {
    final String _sql = "SELECT couponCode FROM cart LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called from inside a suspending transaction, where a blocking query on the
    // calling thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        // An empty cart table and a NULL couponCode both give null, so a caller cannot tell them
        // apart.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getString(0);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after its single use. Doing it in finally returns it to the pool on every
        // path, including a failed query.
        _statement.release();
      }
    } finally {
      // Ends the read transaction even if the query or cursor close throws.
      __db.endTransaction();
    }
  }

  /**
   * Live list of all delivery slots. It re-runs whenever delivery_slot changes.
   */
  @Override
  public LiveData<List<CartDeliverySlots>> getDeliverySlots() {
    // No filter: every slot row is returned, whatever its customerId.
    final String _sql = "Select * from delivery_slot";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"delivery_slot"}, true,new Callable<List<CartDeliverySlots>>() {
      @Override
      public List<CartDeliverySlots> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfDeliverySlotsDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlotsDbId");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlot");
            final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
            final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
            final int _cursorIndexOfDisplayTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeSlot");
            final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
            final List<CartDeliverySlots> _result = new ArrayList<CartDeliverySlots>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartDeliverySlots _item;
              _item = new CartDeliverySlots();
              final String _tmpCustomerId;
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final int _tmpDeliverySlotsDbId;
              _tmpDeliverySlotsDbId = _cursor.getInt(_cursorIndexOfDeliverySlotsDbId);
              _item.setDeliverySlotsDbId(_tmpDeliverySlotsDbId);
              final int _tmpSelected;
              _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
              _item.setSelected(_tmpSelected);
              final String _tmpTimeSlot;
              _tmpTimeSlot = _cursor.getString(_cursorIndexOfTimeSlot);
              _item.setTimeSlot(_tmpTimeSlot);
              final String _tmpFromTime;
              _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
              _item.setFromTime(_tmpFromTime);
              final String _tmpToTime;
              _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
              _item.setToTime(_tmpToTime);
              final String _tmpDisplayTimeSlot;
              _tmpDisplayTimeSlot = _cursor.getString(_cursorIndexOfDisplayTimeSlot);
              _item.setDisplayTimeSlot(_tmpDisplayTimeSlot);
              final String _tmpOrderDate;
              _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
              _item.setOrderDate(_tmpOrderDate);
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
   * Live list of information bar benefits. It re-runs whenever its table changes.
   */
  @Override
  public LiveData<List<CartAppBenefits>> getInfoBarAppBenefits() {
    // No filter: every row of the table is returned in storage order, since there is no ORDER BY.
    final String _sql = "Select * from cart_information_bar_app_benefits";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_information_bar_app_benefits"}, true,new Callable<List<CartAppBenefits>>() {
      @Override
      public List<CartAppBenefits> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartAppBenefitsId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartAppBenefitsId");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final List<CartAppBenefits> _result = new ArrayList<CartAppBenefits>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartAppBenefits _item;
              _item = new CartAppBenefits();
              final int _tmpCartAppBenefitsId;
              _tmpCartAppBenefitsId = _cursor.getInt(_cursorIndexOfCartAppBenefitsId);
              _item.setCartAppBenefitsId(_tmpCartAppBenefitsId);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              _item.setIcon(_tmpIcon);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _item.setTitle(_tmpTitle);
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
   * Live list of payment types whose eligibility is exactly 0. It shares its mapping with the
   * other payment_type queries.
   */
  @Override
  public LiveData<List<CartChildrenPaymentTypes>> getNonEligibleModes() {
    // Rows whose eligibility is NULL do not match = 0 and are left out, even though the mapped
    // field would read them as 0.
    final String _sql = "SELECT * FROM payment_type WHERE eligibility = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_type"}, true,new Callable<List<CartChildrenPaymentTypes>>() {
      @Override
      public List<CartChildrenPaymentTypes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategoryId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeName");
            final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
            final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableMode");
            final int _cursorIndexOfDefaultMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMode");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityRequestMade");
            final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityMadeForValue");
            final List<CartChildrenPaymentTypes> _result = new ArrayList<CartChildrenPaymentTypes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartChildrenPaymentTypes _item;
              _item = new CartChildrenPaymentTypes();
              final int _tmpPaymentTypeId;
              _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
              _item.setPaymentTypeId(_tmpPaymentTypeId);
              final int _tmpPaymentCategoryId;
              _tmpPaymentCategoryId = _cursor.getInt(_cursorIndexOfPaymentCategoryId);
              _item.setPaymentCategoryId(_tmpPaymentCategoryId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.setSequence(_tmpSequence);
              final String _tmpPaymentTypeName;
              _tmpPaymentTypeName = _cursor.getString(_cursorIndexOfPaymentTypeName);
              _item.setPaymentTypeName(_tmpPaymentTypeName);
              final String _tmpOffer;
              _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
              _item.setOffer(_tmpOffer);
              final Integer _tmpApplicableMode;
              if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
                _tmpApplicableMode = null;
              } else {
                _tmpApplicableMode = _cursor.getInt(_cursorIndexOfApplicableMode);
              }
              _item.setApplicableMode(_tmpApplicableMode);
              final int _tmpDefaultMode;
              _tmpDefaultMode = _cursor.getInt(_cursorIndexOfDefaultMode);
              _item.setDefaultMode(_tmpDefaultMode);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              _item.setIcon(_tmpIcon);
              final int _tmpEligibility;
              _tmpEligibility = _cursor.getInt(_cursorIndexOfEligibility);
              _item.setEligibility(_tmpEligibility);
              final String _tmpCustomerId;
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final Integer _tmpEligibilityRequestMade;
              if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
                _tmpEligibilityRequestMade = null;
              } else {
                _tmpEligibilityRequestMade = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
              }
              _item.setEligibilityRequestMade(_tmpEligibilityRequestMade);
              final Float _tmpEligibilityMadeForValue;
              if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
                _tmpEligibilityMadeForValue = null;
              } else {
                _tmpEligibilityMadeForValue = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
              }
              _item.setEligibilityMadeForValue(_tmpEligibilityMadeForValue);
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
   * Live list of applicable payment types that carry an offer. It re-runs on any payment_type
   * change, not only on changes to matching rows.
   */
  @Override
  public LiveData<List<CartChildrenPaymentTypes>> getPaymentsWithOffer() {
    // IS NOT NULL still keeps rows whose offer is an empty string.
    final String _sql = "SELECT * FROM payment_type WHERE applicableMode = 1 AND offer IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_type"}, true,new Callable<List<CartChildrenPaymentTypes>>() {
      @Override
      public List<CartChildrenPaymentTypes> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
            final int _cursorIndexOfPaymentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCategoryId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeName");
            final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
            final int _cursorIndexOfApplicableMode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicableMode");
            final int _cursorIndexOfDefaultMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMode");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfEligibilityRequestMade = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityRequestMade");
            final int _cursorIndexOfEligibilityMadeForValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityMadeForValue");
            final List<CartChildrenPaymentTypes> _result = new ArrayList<CartChildrenPaymentTypes>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CartChildrenPaymentTypes _item;
              _item = new CartChildrenPaymentTypes();
              final int _tmpPaymentTypeId;
              _tmpPaymentTypeId = _cursor.getInt(_cursorIndexOfPaymentTypeId);
              _item.setPaymentTypeId(_tmpPaymentTypeId);
              final int _tmpPaymentCategoryId;
              _tmpPaymentCategoryId = _cursor.getInt(_cursorIndexOfPaymentCategoryId);
              _item.setPaymentCategoryId(_tmpPaymentCategoryId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              _item.setSequence(_tmpSequence);
              final String _tmpPaymentTypeName;
              _tmpPaymentTypeName = _cursor.getString(_cursorIndexOfPaymentTypeName);
              _item.setPaymentTypeName(_tmpPaymentTypeName);
              final String _tmpOffer;
              _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
              _item.setOffer(_tmpOffer);
              final Integer _tmpApplicableMode;
              if (_cursor.isNull(_cursorIndexOfApplicableMode)) {
                _tmpApplicableMode = null;
              } else {
                _tmpApplicableMode = _cursor.getInt(_cursorIndexOfApplicableMode);
              }
              _item.setApplicableMode(_tmpApplicableMode);
              final int _tmpDefaultMode;
              _tmpDefaultMode = _cursor.getInt(_cursorIndexOfDefaultMode);
              _item.setDefaultMode(_tmpDefaultMode);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpIcon;
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              _item.setIcon(_tmpIcon);
              final int _tmpEligibility;
              _tmpEligibility = _cursor.getInt(_cursorIndexOfEligibility);
              _item.setEligibility(_tmpEligibility);
              final String _tmpCustomerId;
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              _item.setCustomerId(_tmpCustomerId);
              final Integer _tmpEligibilityRequestMade;
              if (_cursor.isNull(_cursorIndexOfEligibilityRequestMade)) {
                _tmpEligibilityRequestMade = null;
              } else {
                _tmpEligibilityRequestMade = _cursor.getInt(_cursorIndexOfEligibilityRequestMade);
              }
              _item.setEligibilityRequestMade(_tmpEligibilityRequestMade);
              final Float _tmpEligibilityMadeForValue;
              if (_cursor.isNull(_cursorIndexOfEligibilityMadeForValue)) {
                _tmpEligibilityMadeForValue = null;
              } else {
                _tmpEligibilityMadeForValue = _cursor.getFloat(_cursorIndexOfEligibilityMadeForValue);
              }
              _item.setEligibilityMadeForValue(_tmpEligibilityMadeForValue);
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
   * Blocking read of the selected delivery slot. It runs once on the calling thread, inside its
   * own transaction.
   */
  @Override
  public CartDeliverySlots getSelectedDeliverySlot() {
    // More than one row may have selected = 1. Only the first is kept, and with no ORDER BY SQL
    // does not fix which one that is.
    final String _sql = "SELECT * FROM delivery_slot WHERE selected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
        final int _cursorIndexOfDeliverySlotsDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySlotsDbId");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
        final int _cursorIndexOfTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSlot");
        final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
        final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
        final int _cursorIndexOfDisplayTimeSlot = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTimeSlot");
        final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
        final CartDeliverySlots _result;
        // No selected slot gives null rather than an empty slot object.
        if(_cursor.moveToFirst()) {
          _result = new CartDeliverySlots();
          final String _tmpCustomerId;
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          _result.setCustomerId(_tmpCustomerId);
          final int _tmpDeliverySlotsDbId;
          _tmpDeliverySlotsDbId = _cursor.getInt(_cursorIndexOfDeliverySlotsDbId);
          _result.setDeliverySlotsDbId(_tmpDeliverySlotsDbId);
          final int _tmpSelected;
          _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
          _result.setSelected(_tmpSelected);
          final String _tmpTimeSlot;
          _tmpTimeSlot = _cursor.getString(_cursorIndexOfTimeSlot);
          _result.setTimeSlot(_tmpTimeSlot);
          final String _tmpFromTime;
          _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
          _result.setFromTime(_tmpFromTime);
          final String _tmpToTime;
          _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
          _result.setToTime(_tmpToTime);
          final String _tmpDisplayTimeSlot;
          _tmpDisplayTimeSlot = _cursor.getString(_cursorIndexOfDisplayTimeSlot);
          _result.setDisplayTimeSlot(_tmpDisplayTimeSlot);
          final String _tmpOrderDate;
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
          _result.setOrderDate(_tmpOrderDate);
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
   * Live breakup with its brand lists. Rows are read in two passes: first to collect parent keys,
   * then to build the result after the brands are loaded.
   */
  @Override
  public LiveData<SurePointBreakUpMapper> getSurePointBreakUp() {
    // LIMIT 1 with no ORDER BY: if the table holds several rows, SQL does not fix which one is
    // read.
    final String _sql = " SELECT * FROM sure_points_break_up LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the two brand tables as well as the breakup table, because the brand lists are read
    // from them. A change to any of the three re-runs the whole query, so the breakup and its
    // brands are always delivered together.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sure_points_break_up_brand_product","sure_points_break_up_brand","sure_points_break_up"}, true,new Callable<SurePointBreakUpMapper>() {
      @Override
      public SurePointBreakUpMapper call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing true lets Room copy the rows into memory. This cursor is walked twice, with
          // another query run between the two passes.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            final int _cursorIndexOfTaxTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "taxTotalPrice");
            final int _cursorIndexOfOrderTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTotalPrice");
            final int _cursorIndexOfSubTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotalPrice");
            final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
            final int _cursorIndexOfCartSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cartSubTotal");
            final int _cursorIndexOfCreditsAppliedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsAppliedValue");
            final int _cursorIndexOfPackagingCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "packagingCharges");
            final int _cursorIndexOfTotalZalriRexApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "totalZalriRexApplied");
            final int _cursorIndexOfTotalZalriRexAppliedInCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "totalZalriRexAppliedInCurrency");
            final int _cursorIndexOfCreditsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "creditsApplied");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfBusinessErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessErrorCode");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            // One brand list per breakup row id; the related brands are then loaded in a single pass.
            final LongSparseArray<ArrayList<SurePointBrandProductMapper>> _collectionSurePointBrandMapperList = new LongSparseArray<ArrayList<SurePointBrandProductMapper>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL rowId add no key, so no brand rows are fetched for them.
              if (!_cursor.isNull(_cursorIndexOfRowId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfRowId);
                ArrayList<SurePointBrandProductMapper> _tmpMapperList = _collectionSurePointBrandMapperList.get(_tmpKey);
                if (_tmpMapperList == null) {
                  _tmpMapperList = new ArrayList<SurePointBrandProductMapper>();
                  _collectionSurePointBrandMapperList.put(_tmpKey, _tmpMapperList);
                }
              }
            }
            // Rewind after the key-collecting pass. This puts the cursor back before the first
            // row, so the relation fetch and the moveToFirst below start from a known position
            // instead of from past the last row.
            _cursor.moveToPosition(-1);
            // Fills each list in the map in place with the brand rows whose parent matches that
            // key. It must run after every key has been collected and before any list is handed to
            // the result, or the lists attached below would stay empty.
            __fetchRelationshipsurePointsBreakUpBrandAscomDoneFaasosLibraryCartmgmtMappersSurePointBrandProductMapper(_collectionSurePointBrandMapperList);
            final SurePointBreakUpMapper _result;
            // Only the first row is mapped. An empty table gives a null result rather than an
            // empty mapper.
            if (_cursor.moveToFirst()) {
              final ZalriRexBreakup _tmpZalriRexBreakupModel;
              // The embedded model is null only when every one of its columns is NULL. A row with
              // even one non-null column builds a model.
              if (_cursor.isNull(_cursorIndexOfRowId) && _cursor.isNull(_cursorIndexOfTaxTotalPrice) && _cursor.isNull(_cursorIndexOfOrderTotalPrice) && _cursor.isNull(_cursorIndexOfSubTotalPrice) && _cursor.isNull(_cursorIndexOfDeliveryCharges) && _cursor.isNull(_cursorIndexOfCartSubTotal) && _cursor.isNull(_cursorIndexOfCreditsAppliedValue) && _cursor.isNull(_cursorIndexOfPackagingCharges) && _cursor.isNull(_cursorIndexOfTotalZalriRexApplied) && _cursor.isNull(_cursorIndexOfTotalZalriRexAppliedInCurrency) && _cursor.isNull(_cursorIndexOfCreditsApplied) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfBusinessErrorCode) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpZalriRexBreakupModel = null;
              } else {
                _tmpZalriRexBreakupModel = new ZalriRexBreakup();
                final long _tmpRowId;
                // Passing the all-NULL check does not mean each column holds a value. Any single
                // NULL still reads into these primitives as 0; for example, a NULL rowId becomes 0
                // here.
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                _tmpZalriRexBreakupModel.setRowId(_tmpRowId);
                final float _tmpTaxTotalPrice;
                _tmpTaxTotalPrice = _cursor.getFloat(_cursorIndexOfTaxTotalPrice);
                _tmpZalriRexBreakupModel.setTaxTotalPrice(_tmpTaxTotalPrice);
                final float _tmpOrderTotalPrice;
                _tmpOrderTotalPrice = _cursor.getFloat(_cursorIndexOfOrderTotalPrice);
                _tmpZalriRexBreakupModel.setOrderTotalPrice(_tmpOrderTotalPrice);
                final float _tmpSubTotalPrice;
                _tmpSubTotalPrice = _cursor.getFloat(_cursorIndexOfSubTotalPrice);
                _tmpZalriRexBreakupModel.setSubTotalPrice(_tmpSubTotalPrice);
                final int _tmpDeliveryCharges;
                _tmpDeliveryCharges = _cursor.getInt(_cursorIndexOfDeliveryCharges);
                _tmpZalriRexBreakupModel.setDeliveryCharges(_tmpDeliveryCharges);
                final int _tmpCartSubTotal;
                _tmpCartSubTotal = _cursor.getInt(_cursorIndexOfCartSubTotal);
                _tmpZalriRexBreakupModel.setCartSubTotal(_tmpCartSubTotal);
                final int _tmpCreditsAppliedValue;
                _tmpCreditsAppliedValue = _cursor.getInt(_cursorIndexOfCreditsAppliedValue);
                _tmpZalriRexBreakupModel.setCreditsAppliedValue(_tmpCreditsAppliedValue);
                final int _tmpPackagingCharges;
                _tmpPackagingCharges = _cursor.getInt(_cursorIndexOfPackagingCharges);
                _tmpZalriRexBreakupModel.setPackagingCharges(_tmpPackagingCharges);
                final int _tmpTotalZalriRexApplied;
                _tmpTotalZalriRexApplied = _cursor.getInt(_cursorIndexOfTotalZalriRexApplied);
                _tmpZalriRexBreakupModel.setTotalZalriRexApplied(_tmpTotalZalriRexApplied);
                final float _tmpTotalZalriRexAppliedInCurrency;
                _tmpTotalZalriRexAppliedInCurrency = _cursor.getFloat(_cursorIndexOfTotalZalriRexAppliedInCurrency);
                _tmpZalriRexBreakupModel.setTotalZalriRexAppliedInCurrency(_tmpTotalZalriRexAppliedInCurrency);
                final boolean _tmpCreditsApplied;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCreditsApplied);
                // Any non-zero stored value reads as true. NULL reads as 0 and so as false.
                _tmpCreditsApplied = _tmp != 0;
                _tmpZalriRexBreakupModel.setCreditsApplied(_tmpCreditsApplied);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _tmpZalriRexBreakupModel.setMessage(_tmpMessage);
                final int _tmpBusinessErrorCode;
                _tmpBusinessErrorCode = _cursor.getInt(_cursorIndexOfBusinessErrorCode);
                _tmpZalriRexBreakupModel.setBusinessErrorCode(_tmpBusinessErrorCode);
                final int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                _tmpZalriRexBreakupModel.setErrorCode(_tmpErrorCode);
              }
              final ArrayList<SurePointBrandProductMapper> _tmpSurePointBreakUpBrands;
              // A NULL rowId never got a map entry in the first pass, so no brand list can belong
              // to this row.
              if (!_cursor.isNull(_cursorIndexOfRowId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRowId);
                _tmpSurePointBreakUpBrands = _collectionSurePointBrandMapperList.get(_tmpKey_1);
              } else {
                _tmpSurePointBreakUpBrands = null;
              }
              final ArrayList<SurePointBrandProductMapper> _surePointBreakUpBrandsCollection;
              // The brand list given to the result is never null. A missing rowId, or a rowId with
              // no matching brand rows, gives an empty list.
              if (_tmpSurePointBreakUpBrands == null) {
                _surePointBreakUpBrandsCollection = new ArrayList<SurePointBrandProductMapper>();
              } else {
                _surePointBreakUpBrandsCollection = _tmpSurePointBreakUpBrands;
              }
              // A mapper is built for any first row, even when its model came out null. A row of
              // all NULLs therefore yields a mapper with a null model and an empty brand list.
              _result = new SurePointBreakUpMapper();
              _result.setZalriRexBreakUpModel(_tmpZalriRexBreakupModel);
              _result.setSurePointBreakUpBrands(_surePointBreakUpBrandsCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed on every path, so the cursor is released even if the relation fetch throws.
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
   * Live discount value from the breakup table. It re-runs whenever that table changes.
   */
  @Override
  public LiveData<Float> getSurePointDiscount() {
    // The result is null both when the table has no row and when the column holds NULL.
    final String _sql = " SELECT totalZalriRexAppliedInCurrency FROM sure_points_break_up LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"sure_points_break_up"}, true,new Callable<Float>() {
      @Override
      public Float call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Float _result;
            if(_cursor.moveToFirst()) {
              // NULL is checked before getFloat, because getFloat reads NULL as 0. A missing value
              // would otherwise look the same as a stored 0.
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getFloat(0);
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
   * Observes every row of sure_points_coupon_info. The LiveData re-runs the query whenever that
   * table changes.
   */
  @Override
  public LiveData<List<CouponInfo>> getZalriRexCouponInfo() {
    final String _sql = " SELECT * FROM sure_points_coupon_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the tables named here trigger a re-run. A query that starts reading another table must
    // list it too, or the LiveData will go stale.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sure_points_coupon_info"}, true, new Callable<List<CouponInfo>>() {
      @Override
      public List<CouponInfo> call() throws Exception {
        // The read runs inside a transaction so that all rows come from one consistent state of
        // the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTotalCouponDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCouponDiscount");
            final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "couponCode");
            final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponId");
            final int _cursorIndexOfMinimumOrderAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumOrderAmt");
            final int _cursorIndexOfMaxDiscountLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiscountLimitValue");
            final int _cursorIndexOfCouponTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "couponTypeId");
            final int _cursorIndexOfNoOfTimesRedeemable = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfTimesRedeemable");
            final int _cursorIndexOfDiscountEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "discountEligibility");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
            final int _cursorIndexOfTermsAndConditionsHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditionsHtml");
            final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
            final int _cursorIndexOfCouponStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "couponStatus");
            final int _cursorIndexOfCouponSelectedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "couponSelectedStatus");
            final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
            // An empty table gives an empty list, never null.
            final List<CouponInfo> _result = new ArrayList<CouponInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CouponInfo _item;
              _item = new CouponInfo();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              // Nullable columns are read into boxed types, so a stored NULL stays null instead of
              // turning into 0.0 or 0.
              final Double _tmpTotalCouponDiscount;
              if (_cursor.isNull(_cursorIndexOfTotalCouponDiscount)) {
                _tmpTotalCouponDiscount = null;
              } else {
                _tmpTotalCouponDiscount = _cursor.getDouble(_cursorIndexOfTotalCouponDiscount);
              }
              _item.setTotalCouponDiscount(_tmpTotalCouponDiscount);
              final String _tmpCouponCode;
              _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
              _item.setCouponCode(_tmpCouponCode);
              final String _tmpCouponId;
              _tmpCouponId = _cursor.getString(_cursorIndexOfCouponId);
              _item.setCouponId(_tmpCouponId);
              final Double _tmpMinimumOrderAmt;
              if (_cursor.isNull(_cursorIndexOfMinimumOrderAmt)) {
                _tmpMinimumOrderAmt = null;
              } else {
                _tmpMinimumOrderAmt = _cursor.getDouble(_cursorIndexOfMinimumOrderAmt);
              }
              _item.setMinimumOrderAmt(_tmpMinimumOrderAmt);
              final Double _tmpMaxDiscountLimitValue;
              if (_cursor.isNull(_cursorIndexOfMaxDiscountLimitValue)) {
                _tmpMaxDiscountLimitValue = null;
              } else {
                _tmpMaxDiscountLimitValue = _cursor.getDouble(_cursorIndexOfMaxDiscountLimitValue);
              }
              _item.setMaxDiscountLimitValue(_tmpMaxDiscountLimitValue);
              final String _tmpCouponTypeId;
              _tmpCouponTypeId = _cursor.getString(_cursorIndexOfCouponTypeId);
              _item.setCouponTypeId(_tmpCouponTypeId);
              final Integer _tmpNoOfTimesRedeemable;
              if (_cursor.isNull(_cursorIndexOfNoOfTimesRedeemable)) {
                _tmpNoOfTimesRedeemable = null;
              } else {
                _tmpNoOfTimesRedeemable = _cursor.getInt(_cursorIndexOfNoOfTimesRedeemable);
              }
              _item.setNoOfTimesRedeemable(_tmpNoOfTimesRedeemable);
              // Primitive int columns have no null check, so a NULL here is read as 0.
              final int _tmpDiscountEligibility;
              _tmpDiscountEligibility = _cursor.getInt(_cursorIndexOfDiscountEligibility);
              _item.setDiscountEligibility(_tmpDiscountEligibility);
              final String _tmpErrorMessage;
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              _item.setErrorMessage(_tmpErrorMessage);
              final String _tmpTermsAndConditions;
              _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
              // The raw string is passed through the converter. It is not stored on the item
              // as-is.
              _item.setTermsAndConditions(__couponTnCTypeConverter.stringToObjectList(_tmpTermsAndConditions));
              final String _tmpTermsAndConditionsHtml;
              _tmpTermsAndConditionsHtml = _cursor.getString(_cursorIndexOfTermsAndConditionsHtml);
              _item.setTermsAndConditionsHtml(_tmpTermsAndConditionsHtml);
              final String _tmpShortDescription;
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
              _item.setShortDescription(_tmpShortDescription);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final String _tmpLogoUrl;
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              _item.setLogoUrl(_tmpLogoUrl);
              final String _tmpTag;
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
              _item.setTag(_tmpTag);
              final int _tmpTagType;
              _tmpTagType = _cursor.getInt(_cursorIndexOfTagType);
              _item.setTagType(_tmpTagType);
              final int _tmpCouponStatus;
              _tmpCouponStatus = _cursor.getInt(_cursorIndexOfCouponStatus);
              _item.setCouponStatus(_tmpCouponStatus);
              final int _tmpCouponSelectedStatus;
              _tmpCouponSelectedStatus = _cursor.getInt(_cursorIndexOfCouponSelectedStatus);
              _item.setCouponSelectedStatus(_tmpCouponSelectedStatus);
              final String _tmpCurrencySymbol;
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
              _item.setCurrencySymbol(_tmpCurrencySymbol);
              _result.add(_item);
            }
            // The transaction must be marked successful before it ends. Without this,
            // endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is returned only when this callable is finalized, because the LiveData
      // may run it many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Adds up the prices of available products and available combos in two separate columns. Rows
   * whose availability flag is not 1 are left out. For example, available products at 120.5 and
   * 79.5 plus one unavailable product at 50 give a cartProductPrice of 200.0.
   */
  @Override
  public LiveData<CartTotalPrice> getTotalCartPrice() {
    final String _sql = "SELECT (SELECT SUM(viewCartPrice) FROM cart_product WHERE availableCartProduct = 1) as cartProductPrice,(SELECT SUM(displayPrice) FROM cart_combo WHERE availableCartCombo = 1) as cartComboPrice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs when either cart_product or cart_combo changes, because the query reads both.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cart_product", "cart_combo"}, true, new Callable<CartTotalPrice>() {
      @Override
      public CartTotalPrice call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCartProductPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cartProductPrice");
            final int _cursorIndexOfCartComboPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cartComboPrice");
            final CartTotalPrice _result;
            // Two scalar subqueries always produce exactly one row, even when both tables are
            // empty.
            if (_cursor.moveToFirst()) {
              _result = new CartTotalPrice();
              final float _tmpCartProductPrice;
              // SUM over no matching rows is NULL. Reading it with getFloat yields 0.0, so an
              // empty cart totals 0.
              _tmpCartProductPrice = _cursor.getFloat(_cursorIndexOfCartProductPrice);
              _result.setCartProductPrice(_tmpCartProductPrice);
              final float _tmpCartComboPrice;
              _tmpCartComboPrice = _cursor.getFloat(_cursorIndexOfCartComboPrice);
              _result.setCartComboPrice(_tmpCartComboPrice);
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

  @Override
  public void removeCartInfoBarNotifications(final int id) {
    // Every write below fails fast if called while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls and must be released in the finally block, even
    // when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCartInfoBarNotifications.acquire();
    int _argIndex = 1;
    // Binds the single placeholder, which is position 1.
    _stmt.bindLong(_argIndex, id);
    // The update runs in its own transaction and commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCartInfoBarNotifications.release(_stmt);
    }
  }

  @Override
  public void removeCouponCart(final String couponCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCouponOnCart.acquire();
    int _argIndex = 1;
    // bindString does not accept null, so a null coupon code is bound as SQL NULL instead.
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCouponOnCart.release(_stmt);
    }
  }

  @Override
  public void removeEliteInfoFromCart() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveEliteInfoFromCart.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveEliteInfoFromCart.release(_stmt);
    }
  }

  /**
   * Overload that takes a customer id. A null customerId is bound as SQL NULL. The no-argument
   * overload uses a different statement.
   */
  @Override
  public void resetCreditAppliedStatus(final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCreditAppliedStatus.acquire();
    int _argIndex = 1;
    // A null id binds as NULL rather than failing in bindString.
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCreditAppliedStatus.release(_stmt);
    }
  }

  @Override
  public void resetDeliverySlotSelection() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetDeliverySlotSelection.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetDeliverySlotSelection.release(_stmt);
    }
  }

  @Override
  public void saveCouponOnCart(final String couponCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCouponOnCart.acquire();
    int _argIndex = 1;
    if (couponCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCouponOnCart.release(_stmt);
    }
  }

  @Override
  public void saveDeliveryInstructionId(final int deliveryInstructionId, final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveDeliveryInstructionId.acquire();
    // Position 1 is the instruction id and position 2 is the customer id. The order must match the
    // placeholders.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deliveryInstructionId);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveDeliveryInstructionId.release(_stmt);
    }
  }

  @Override
  public void saveSelectedPaymentMode(final String paymentMode, final Integer paymentType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveSelectedPaymentMode.acquire();
    int _argIndex = 1;
    if (paymentMode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentMode);
    }
    _argIndex = 2;
    // paymentType is boxed, so it is checked for null before being unboxed.
    if (paymentType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, paymentType.intValue());
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveSelectedPaymentMode.release(_stmt);
    }
  }

  @Override
  public void setCreditAppliedStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCreditAppliedStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCreditAppliedStatus.release(_stmt);
    }
  }

  /**
   * Positions are slotId, startTime, endTime in that order. Either time may be null and is then
   * bound as NULL.
   */
  @Override
  public void setDeliverySlotInCartBrand(final int slotId, final String startTime, final String endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeliverySlotInCartBrand.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, slotId);
    _argIndex = 2;
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    _argIndex = 3;
    if (endTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDeliverySlotInCartBrand.release(_stmt);
    }
  }

  @Override
  public void setDeliverySlotSelected(final int slotId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeliverySlotSelected.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, slotId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDeliverySlotSelected.release(_stmt);
    }
  }

  @Override
  public void setGoGreenStatus(final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetGoGreenStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetGoGreenStatus.release(_stmt);
    }
  }

  @Override
  public void setLocationIdInCart(final int locationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocationIdInCart.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, locationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLocationIdInCart.release(_stmt);
    }
  }

  /**
   * Position 1 is the location id and position 2 is the customer id. A null customerId binds as
   * NULL.
   */
  @Override
  public void setLocationIdInCartByCustomerId(final int locationId, final String customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLocationIdInCartByCustomerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, locationId);
    _argIndex = 2;
    if (customerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLocationIdInCartByCustomerId.release(_stmt);
    }
  }

  /**
   * A null instruction is stored as NULL rather than as an empty string.
   */
  @Override
  public void setSpecialInstruction(final String instruction) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSpecialInstruction.acquire();
    int _argIndex = 1;
    if (instruction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, instruction);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSpecialInstruction.release(_stmt);
    }
  }

  /**
   * The whole list is inserted in one transaction. If any row fails, none of them are kept.
   */
  @Override
  public void storeSurePointBrandProducts(final List<SurePointBreakupProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurePointBreakupProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All brands are inserted in one transaction, so a failure leaves the table as it was.
   */
  @Override
  public void storeSurePointBrands(final List<SurePointBreakupBrand> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurePointBreakupBrand.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one breakup and returns the row id the insert produced.
   */
  @Override
  public long storeSurePointModel(final ZalriRexBreakup breakup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before the commit and returned only after the commit succeeds.
      long _result = __insertionAdapterOfZalriRexBreakup.insertAndReturnId(breakup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The coupon list is written atomically. Observers of getZalriRexCouponInfo are notified after
   * the commit.
   */
  @Override
  public void storeZalriRexCouponInfo(final List<CouponInfo> points) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponInfo.insert(points);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The binding order differs from the parameter order. brandId goes to position 2 and productId
   * to position 3. Reordering the placeholders requires changing these binds too.
   */
  @Override
  public void updateCartProductPrice(final float price, final int productId, final int brandId,
      final int cartGroupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCartProductPrice.acquire();
    int _argIndex = 1;
    // The float price is widened to double for binding.
    _stmt.bindDouble(_argIndex, price);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, brandId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, cartGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCartProductPrice.release(_stmt);
    }
  }

  /**
   * The binding order differs from the parameter order. Positions are id, srpEligibility, srp,
   * then eligibilityMsg.
   */
  @Override
  public void updateEligibility(final int id, final int eligibilityMsg, final int srpEligibility,
      final float srp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEligibility.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, srpEligibility);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, srp);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, eligibilityMsg);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEligibility.release(_stmt);
    }
  }

  /**
   * Overload with no customer id. It runs a separate statement from
   * resetCreditAppliedStatus(String).
   */
  @Override
  public void resetCreditAppliedStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCreditAppliedStatus_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCreditAppliedStatus_1.release(_stmt);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
