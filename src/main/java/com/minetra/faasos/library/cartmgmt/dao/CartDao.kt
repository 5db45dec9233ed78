/*
 * Reads and writes the cart header, cart brands, payment options, delivery slots, information-bar
 * data and points breakup in Room. The header is the cart row with cartId '0', and most updates
 * target that row. saveCouponOnCart, saveSelectedPaymentMode, getCouponApplied and the customerId
 * updates are not limited to it. Server lists are refreshed by a clear followed by an insert,
 * which matters most for the ABORT inserts of payment data, where a key already present makes the
 * insert throw. The total price and quantity queries join the cartproducts and cartcombo tables
 * with UNION ALL and sum the branches.
 */
package com.minetra.faasos.library.cartmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartRequestMapper
import com.minetra.faasos.library.cartmgmt.mappers.PaymentMapper
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartAppBenefits
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartPaymentCategory
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupProduct
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.ZalriRexBreakup
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails

@Dao
interface CartDao {

    /**
     * REPLACE overwrites the stored header row, while createCart below uses IGNORE and keeps an
     * existing one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCart(cartEntity: CartEntity)

    /**
     * cartId is compared with the string '0'. The LiveData form emits again on any change to the
     * cart table.
     */
    @Query("SELECT * FROM cart where cartId = '0'")
    fun getCart(): LiveData<CartEntity>

    @Query("SELECT * FROM cart where cartId = '0'")
    fun getCartEntity(): CartEntity

    @Query("SELECT * FROM cart")
    fun getCartEntities(): LiveData<List<CartEntity>>

    /**
     * The outer query sums two one-row branches. The first is standalone product lines as price ×
     * quantity, excluding elite and free rows. The second is live combo rows at their price, not
     * multiplied by quantity. IFNULL keeps an empty branch at 0, so an empty cart totals 0. For
     * example, a product at 100 × 2 plus a combo at 150 gives 350. The quantity columns are
     * selected but the outer SELECT never reads them.
     */
    @Query("SELECT IFNULL(SUM(ccp.price),0) as totalPrice FROM (SELECT IFNULL(SUM(cp.price * cp.quantity),0) as price,quantity from cartproducts as cp WHERE cp.isEliteProduct = 0 AND cp.isFreeProduct = 0 UNION ALL SELECT IFNULL(SUM(cc.price),0) as price,quantity from cartCombo as cc WHERE isDeleted = 0) as ccp")
    fun getTotalCartPrice(): LiveData<CartTotalPrice>

    /**
     * Counts items only for parentBrandId 0, adding product quantities (free and elite rows
     * included) to live combo quantities, so 3 and 2 give 5.
     */
    @Query("SELECT SUM(ccp.totalQuantity) as totalQuantity FROM (SELECT IFNULL(SUM(cp.quantity),0) as totalQuantity from cartproducts as cp WHERE cp.parentBrandId = 0 UNION ALL SELECT IFNULL(SUM(cc.quantity),0) as totalQuantity FROM cartcombo as cc WHERE cc.parentBrandId = 0 AND isDeleted = 0) as ccp")
    fun getCartTotalQuantity(): LiveData<CartTotalQuantity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun createCart(cartEntity: CartEntity)

    @Query("SELECT * FROM cartbrands")
    fun getCartBrands(): List<CartBrand>

    @Transaction
    @Query("SELECT *  FROM cartbrands")
    fun getCartBrandMappers(): LiveData<List<CartBrandMapper>>

    @Query("SELECT * FROM cartbrands WHERE brandId = :brandId")
    fun getCartBrandMapper(brandId: Int): CartBrandMapper

    @Query("SELECT * FROM cartbrands")
    fun getCartBrandsLiveData(): LiveData<List<CartBrand>>

    /**
     * IGNORE keeps an existing brand row on a key clash, so replacing brand data needs
     * clearCartBrands first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addCartBrands(cartBrands: List<CartBrand>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addCartBrand(cartBrand: CartBrand)

    //This method will clear previous payment types of payment categories
    @Query("DELETE FROM  cartChildrenPaymentTypes")
    fun clearCartPayments()

    //This method will clear previous payment categories
    @Query("DELETE FROM  cartPaymentCategory")
    fun clearCartPaymentOptions()

    //This method will clear cartbrands so that previous data can be cleared
    @Query("DELETE FROM  cartbrands")
    fun clearCartBrands()

    /**
     * ABORT makes a key clash throw and the insert fail, so clearCartPaymentOptions and
     * clearCartPayments must run before data is re-added.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun addPaymentCategories(payemnetCategoryCart: List<CartPaymentCategory>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun addChildrenPaymentTypes(paymentTypeCart: List<CartChildrenPaymentTypes>)

    @Transaction
    @Query("SELECT *  FROM cartPaymentCategory WHERE paymentTypeCategoryId !=1 ORDER BY displayOrder")
    fun getAllPaymentOptions(): LiveData<List<PaymentMapper>>

    @Transaction
    @Query("UPDATE cartChildrenPaymentTypes SET eligibility = :eligibility, eligibilityRequestMade = :eligibilityRequestMade, eligibilityMadeForValue = :eligibilityMadeForValue WHERE parentPaymentTypeIdentifier = :paymentTypeId")
    fun updateEligibility(eligibility: Int,paymentTypeId: Int,eligibilityRequestMade: Int,eligibilityMadeForValue: Float)

    @Transaction
    @Query("SELECT paymentTypeIdentifier,paymentTypeCategoryId, paymentTypeName,eligibility,paymentTypeImageUrl,parentPaymentTypeIdentifier,couponApplicable,paymentTypeDescription FROM cartChildrenPaymentTypes WHERE paymentTypeCategoryId = :paymentTypeIdentifier")
    fun getCouponApplicablePayments(paymentTypeIdentifier: Int): LiveData<List<CartChildrenPaymentTypes>>

    /**
     * Keeps rows that have an offer and an eligibility of 1, 4 or 5, limited to category 3 or to
     * category 2 without identifier 55. DISTINCT collapses duplicates over the eight selected
     * columns, and the ascending sort puts eligibility 1 first.
     */
    @Transaction
    @Query("SELECT DISTINCT paymentTypeCategoryId,paymentTypeIdentifier, paymentTypeName,eligibility,paymentTypeImageUrl,parentPaymentTypeIdentifier,couponApplicable,paymentTypeDescription FROM cartChildrenPaymentTypes  WHERE paymentOfferId IS NOT NULL AND ((eligibility = 1 OR eligibility = 4 OR eligibility = 5) AND ((paymentTypeCategoryId == 2 AND paymentTypeIdentifier !=55) Or paymentTypeCategoryId == 3)) ORDER BY eligibility ASC")
    fun getPaymentsWithOffer(): LiveData<List<CartChildrenPaymentTypes>>

    /**
     * Takes the complement of the eligibility test above. A NULL eligibility makes every !=
     * comparison NULL, so such rows appear in neither list.
     */
    @Transaction
    @Query("SELECT DISTINCT paymentTypeCategoryId,paymentTypeIdentifier, paymentTypeName,eligibility,paymentTypeImageUrl,parentPaymentTypeIdentifier,couponApplicable,paymentTypeDescription FROM cartChildrenPaymentTypes  WHERE eligibility != 1 AND eligibility != 4 AND eligibility != 5 ORDER BY eligibility ASC")
    fun getNonEligibleModes(): LiveData<List<CartChildrenPaymentTypes>>

    /**
     * LiveData and plain forms of one lookup. DISTINCT merges rows that differ only in columns not
     * selected, and for a single-object return Room maps the first row.
     */
    @Transaction
    @Query("SELECT DISTINCT paymentTypeCategoryId,paymentTypeIdentifier, paymentTypeName,eligibility,paymentTypeImageUrl,parentPaymentTypeIdentifier,couponApplicable,paymentTypeDescription FROM cartChildrenPaymentTypes where paymentTypeIdentifier = :paymentTypeIdentifier")
    fun getCartPaymentTypeLiveData(paymentTypeIdentifier: Int): LiveData<CartChildrenPaymentTypes>

    @Transaction
    @Query("SELECT DISTINCT paymentTypeCategoryId,paymentTypeIdentifier, paymentTypeName,eligibility,paymentTypeImageUrl,parentPaymentTypeIdentifier,couponApplicable,paymentTypeDescription FROM cartChildrenPaymentTypes where paymentTypeIdentifier = :paymentTypeIdentifier")
    fun getCartPaymentType(paymentTypeIdentifier: Int): CartChildrenPaymentTypes

    @Query("SELECT * FROM cart WHERE cartId = '0'")
    fun getCartRequestMapper(): LiveData<CartRequestMapper>

    /**
     * The statement has no WHERE clause, so every cart row gets the code, and passing null clears
     * it.
     */
    @Query("UPDATE cart SET couponCodeApplied = :couponCode")
    fun saveCouponOnCart(couponCode: String?)

    /**
     * Clears the coupon only when the stored code equals the argument, so removing an old code
     * leaves a newer one in place.
     */
    @Query("UPDATE cart SET couponCodeApplied = NULL WHERE couponCodeApplied = :couponCode")
    fun removeCouponCart(couponCode: String)

    /**
     * Like saveCouponOnCart, this writes every cart row, and a null type id stores NULL.
     */
    @Query("UPDATE cart SET selectedPaymentMethod = :selectedPaymentMethod,selectedPaymentTypeId = :selectedPaymentTypeId")
    fun saveSelectedPaymentMode(
        selectedPaymentMethod: String,
        selectedPaymentTypeId: Int?
    )

    /**
     * Writes the instruction id and the payment method string to the header row in one statement.
     */
    @Query("UPDATE cart SET deliveryInstructionId = :instructionId, paymentMethod = :paymentMethodStr WHERE cartId = '0'")
    fun saveDeliveryInstructionId(
        instructionId: Int,
        paymentMethodStr: String
    )

    @Query("UPDATE cart SET eliteProductId = :eliteProductId WHERE cartId = '0'")
    fun addEliteInfoToCart(eliteProductId: Int)

    @Query("UPDATE cart SET eliteProductId = 0 WHERE cartId = '0'")
    fun removeEliteInfoFromCart()

    /**
     * Rounds each product line (price × quantity) and each combo price to two decimals before
     * summing, then adds the two branches. Referral-view rows and soft-deleted combos are left
     * out, but free and elite products are not filtered. For example, 33.333 × 3 rounds to 100.0.
     */
    @Query("Select sum(brandsBreakUp.price) as totalCartPrice  from (Select IFNULL(SUM(ROUND(CAST((cp.price * cp.quantity) as Float),2)),0) as price, cp.quantity as quantity from cartproducts as cp where cp.isReferralViewCartProduct= 0 UNION ALL Select IFNULL(SUM(ROUND(CAST(cc.price as Float),2)),0) as price, quantity as quantity from cartcombo as cc Where cc.isReferralViewCartCombo= 0 and isDeleted = 0) as brandsBreakUp ")
    fun getSurePointDiscount(): LiveData<Float>

    @Query("DELETE FROM cart WHERE cartId = '0'")
    fun clearCartEntity()

    @Query("UPDATE cart SET creditApplied = 1 WHERE cartId = '0'")
    fun setCreditAppliedStatus()

    @Query("UPDATE cart SET creditApplied = 0 WHERE cartId = '0'")
    fun resetCreditAppliedStatus()

    /**
     * Matches customerId rather than cartId '0', so it changes every cart row of that customer,
     * and no row when the id is absent.
     */
    @Query("UPDATE cart SET locationId = :selectedLocationId WHERE customerId = :customerId")
    fun setLocationIdInCartByCustomerId(
        selectedLocationId: Int,
        customerId: String
    )

    @Query("UPDATE cart SET creditApplied = 0 WHERE customerId = :customerId")
    fun resetCreditAppliedStatus(customerId: String)

    /**
     * A location change also resets goGreenStatus to 0 in the same statement.
     */
    @Query("UPDATE cart SET locationId = :selectedLocationId, goGreenStatus = 0 WHERE cartId = '0'")
    fun setLocationIdInCart(selectedLocationId: Int)

    @Query("UPDATE cart SET goGreenStatus = :goGreenStatus WHERE cartId = '0'")
    fun setGoGreenStatus(goGreenStatus: Int)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addDeliverSlots(deliverySlots: List<CartDeliverySlots>)

    @Query("DELETE FROM cartDeliverySlots")
    fun clearCartDeliverySlots()

    /**
     * Clearing first and then calling setDeliverySlotSelected keeps at most one slot selected;
     * doing it in the reverse order would clear the new selection.
     */
    @Query("UPDATE cartDeliverySlots SET isSelected = 0 WHERE isSelected = 1")
    fun resetDeliverySlotSelection()


    @Query("UPDATE cartDeliverySlots SET isSelected = 1 WHERE id = :deliverySlotsDbId")
    fun setDeliverySlotSelected(deliverySlotsDbId: Int)

    @Query("SELECT * FROM cartDeliverySlots")
    fun getDeliverySlots(): LiveData<List<CartDeliverySlots>>

    /**
     * When no slot is selected the query finds no row. When several are selected, Room maps the
     * first one.
     */
    @Query("SELECT * FROM cartDeliverySlots WHERE isSelected = 1")
    fun getSelectedDeliverySlot(): CartDeliverySlots


    /**
     * Updates only the brand row with brandId 0.
     */
    @Query("UPDATE cartbrands SET futureOrder = :futureOrder,deliverySlot = :deliverySlot, orderDate = :orderDate WHERE brandId = 0")
    fun setDeliverySlotInCartBrand(
        futureOrder: Int,
        deliverySlot: String,
        orderDate: String
    )

    @Query("UPDATE cart SET specialInstructions = :specialInstructions WHERE cartId = '0'")
    fun setSpecialInstruction(specialInstructions: String?)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartInformationBarDiscount(infoBarDiscount: CartInfoBarDiscountDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartInformationBarDiscountBreakup(infoBarDiscBreakup: List<CartInfoBarDiscountBreakUpDetails>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartInformationBarAppBenefits(infoBarAppBenefits: List<CartAppBenefits>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartInformationBarNotifications(infoBarNotifications: List<CartInfoBarNotifications>)

    /**
     * Rows with cartInfoBarId -1 are excluded, and mapping to a single object takes the first
     * remaining row.
     */
    @Query("SELECT * FROM cartInformationBarDiscount WHERE cartInfoBarId != -1")
    fun getCartInfoBarDiscount(): LiveData<CartInfoBarDiscountDetails>

    @Query("SELECT * FROM cartInformationBarAppBenefits WHERE cartInfoBarId != -1")
    fun getInfoBarAppBenefits(): LiveData<List<CartAppBenefits>>

    @Query("SELECT * FROM cartInformationBarDiscountBreakup")
    fun getCartInfoBarDiscountBreakup(): LiveData<List<CartInfoBarDiscountBreakUpDetails>>

    /**
     * Sets displayPrice of a standalone product line only. The parentCartComboProductId = 0 test
     * leaves combo child rows untouched.
     */
    @Query("UPDATE cartProducts SET displayPrice = :viewCartPrice WHERE productId = :productId AND parentBrandId = :parentBrandId AND  cartGroupId = :cartGroupId AND parentCartComboProductId = 0")
    fun updateCartProductPrice(
        viewCartPrice:Float,
        parentBrandId: Int,
        productId: Int,
        cartGroupId: Int
    )

    @Query("SELECT * FROM cartInformationBarNotifications WHERE cartInfoNotificationId != -1")
    fun getCartInfoBarNotifications(): LiveData<List<CartInfoBarNotifications>>

    /**
     * Removes every notification of the given type, whereas removeCartInfoBarNotifications removes
     * one by id.
     */
    @Query("DELETE FROM cartInformationBarNotifications WHERE notificationType = :notificationType")
    fun deleteCartInfoBarNotification(notificationType: Int)

    @Query("DELETE FROM cartInformationBarNotifications where cartInfoNotificationId = :cartInfoNotificationId")
    fun removeCartInfoBarNotifications(cartInfoNotificationId: Int)


    /**
     * Returns an empty string instead of NULL when no coupon is stored. The query has no WHERE
     * clause, so with several cart rows Room takes the first.
     */
    @Query("SELECT CASE WHEN couponCodeApplied  IS NOT NULL THEN couponCodeApplied ELSE '' END couponCodeApplied FROM cart")
    fun getCouponApplied(): String

    /**
     * The breakup, brand, product and coupon-info tables each pair a full delete with a REPLACE
     * insert. Deleting first drops rows missing from the new data, which REPLACE alone would keep.
     */
    @Query("DELETE FROM cartsurepointsbreakup")
    fun deleteZalriRexModel()

    /**
     * Returns the SQLite row id of the inserted row. REPLACE deletes a conflicting row before
     * inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeSurePointModel(zalriRexBreakUp: ZalriRexBreakup): Long

    @Transaction
    @Query("select * from cartsurepointsbreakup")
    fun getSurePointBreakUp(): LiveData<SurePointBreakUpMapper>

    @Query("DELETE FROM cartsurepointsbrands")
    fun deleteZalriRexBrands()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeSurePointBrands(productList: List<SurePointBreakupBrand>)

    @Query("DELETE FROM cartsurepointsproducts")
    fun deleteZalriRexBrandProducts()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeSurePointBrandProducts(productList: List<SurePointBreakupProduct>)

    @Query("delete from sure_points_coupon_info")
    fun deleteCouponInfo()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeZalriRexCouponInfo(couponInfo: List<CouponInfo>)

    @Query("select * from sure_points_coupon_info")
    fun getZalriRexCouponInfo(): LiveData<List<CouponInfo>>
}
