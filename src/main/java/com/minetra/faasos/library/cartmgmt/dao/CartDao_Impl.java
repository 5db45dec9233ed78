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
}
