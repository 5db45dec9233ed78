/*
 * Runs the app's cart operations from one singleton. Most methods are thin wrappers that pass work
 * to CartDbManager or to task and resource objects and return their LiveData. The main flow is
 * updateCart. provideRequestBody chains switchMap over the parent store, the cart brand mappers,
 * the cart request mapper and the eligible unlocked free products to build a CartRequestBody. That
 * body is then sent either for validation or for a plain sync, and a MediatorLiveData relays the
 * result. Several methods share the order type and the cart-update values kept in the app
 * preferences, and background cart sync runs as unique WorkManager work.
 */
package com.minetra.faasos.library.cartmgmt.managers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.CartSyncWorkManager
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartRequestMapper
import com.minetra.faasos.library.cartmgmt.mappers.PaymentMapper
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.minetra.faasos.library.cartmgmt.model.cartrequest.CartRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.cartmgmt.model.checkout_options.CheckoutOptions
import com.minetra.faasos.library.cartmgmt.model.coupon.CouponOffer
import com.minetra.faasos.library.cartmgmt.model.coupon.Rfm
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.cartmgmt.zalrirex.models.request.SurePointBreakupRequestBody
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.ZalriRexBreakup
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.payment.model.ChargeDetails
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserDbManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.utils.DalbeTorSingleton
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.library.utils.ReOrderAvailableDataUtil

import java.util.concurrent.TimeUnit

object CartManager {

    /**
     * Counts calls to storeZalriRexCouponInfo for the whole process; it only grows, since no
     * method here resets it.
     */
    var count = 0

    /**
     * Schedules one delayed background cart sync. A second call within the delay replaces the
     * pending request, so a burst of calls ends in a single sync 20 seconds after the last one,
     * and it runs only once the device has a network connection.
     */
    fun syncAndUpdateCartWithWorkManager() {
        // Drops any pending sync under the same unique name before the new one is enqueued; the
        // REPLACE policy below also replaces such a request.
        cancelFutureCartSync()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED).build()
        val oneTimeRequest =
            OneTimeWorkRequest.Builder(CartSyncWorkManager::class.java).setInitialDelay(
                20, TimeUnit.SECONDS
            )
                .setConstraints(constraints).build()

        // This unique name must match the one cancelled in cancelFutureCartSync, or the two
        // methods would act on different work.
        WorkManager.getInstance(SavorLibraryApplication.appContext).enqueueUniqueWork(
            "cartSyncWorkTag",
            ExistingWorkPolicy.REPLACE,
            oneTimeRequest
        )
    }

    fun cancelFutureCartSync() {
        WorkManager.getInstance(SavorLibraryApplication.appContext).cancelUniqueWork(
            "cartSyncWorkTag"
        )
    }

    /**
     * Sends the locally stored cart to the server and returns a LiveData that relays the outcome.
     * With needValidate the body goes through UpdatePrefAndValidateCartResource, otherwise through
     * UpdateAndSyncCartResource. For a user who is not registered nothing is sent, and the
     * returned LiveData never gets a value.
     */
    fun updateCart(
        needValidate: Boolean,
        filterInActive: Boolean,
        specialInst: String? = null
    ): LiveData<DataResponse<CartEntity>> {
        // Writes the cart-update preference with false and zero values before the request is
        // built; saveOrderType and reorder write true values to the same preference.
        PreferenceManager.getAppPreference().saveCartUpdateValue(false, false, 0, false)
        val mediatorLiveData: MediatorLiveData<DataResponse<CartEntity>> = MediatorLiveData()
        if (UserManager.getIsRegistered()) {
            val data: LiveData<CartRequestBody> =
                provideRequestBody(needValidate, filterInActive, specialInst)
            // The observer is kept in a local of this call so the lambda detaches itself, not the
            // observer of a later call. observeForever is never removed automatically.
            var cartRequestBodyObserver: Observer<CartRequestBody>? = null
            cartRequestBodyObserver = w@ Observer<CartRequestBody> { body ->
                if (body != null) {
                    // The observer detaches on the first non-null body, so later changes to the
                    // store, brands or free products do not send the cart again from this call; a
                    // null body leaves it attached.
                    data.removeObserver(cartRequestBodyObserver!!)
                }

                // Each body that reaches here starts a new resource, and its LiveData becomes
                // another source of the mediator.
                val updatedCartResult = if (needValidate) {
                    updatePrefAndValidateCart(body, filterInActive)
                } else {
                    updateAndSyncCart(body)
                }

                // Every value of the resource, loading states included, is passed on. The source
                // is removed once SUCCESS or ERROR arrives, so the last value the mediator holds
                // is the final result.
                mediatorLiveData.addSource(updatedCartResult) {
                    mediatorLiveData.postValue(it)
                    if ((it != null && it.status == DataResponse.Status.ERROR) || it.status == DataResponse.Status.SUCCESS) {
                        mediatorLiveData.removeSource(updatedCartResult)
                    }
                }
            }
            // observeForever needs no lifecycle owner, and the subscription lasts until the lambda
            // above removes it.
            data.observeForever(cartRequestBodyObserver!!)
        }

        return mediatorLiveData
    }

    fun getCart(storeId: Long): LiveData<DataResponse<CartEntity>> {
        return GetCartResource(storeId).resultLiveData
    }

    fun getCartCouponUpdate(storeId: Long): LiveData<DataResponse<CartEntity>> {
        return CartCouponUpdateResource(storeId).apiResultLiveData
    }

    private fun updatePrefAndValidateCart(
        cartRequestBody: CartRequestBody,
        filterInActive: Boolean
    ): LiveData<DataResponse<CartEntity>> {
        val mediatorLiveData = UpdatePrefAndValidateCartResource(
            filterInActive,
            cartRequestBody
        ).resultLiveData
        return mediatorLiveData
    }

    private fun updateAndSyncCart(cartRequestBody: CartRequestBody): LiveData<DataResponse<CartEntity>> {
        val mediatorLiveData = UpdateAndSyncCartResource(
            cartRequestBody
        ).apiResultLiveData
        return mediatorLiveData
    }

    /**
     * Builds the CartRequestBody as nested switchMap stages, so a new value from any outer stage
     * rebuilds everything below it. The body and its MutableLiveData are created once per
     * brand-mapper value and shared by the inner stages. Each inner stage fills in more fields,
     * and only the last stage emits.
     */
    private fun provideRequestBody(
        needValidate: Boolean,
        filterInActive: Boolean,
        specialInst: String?
    ): LiveData<CartRequestBody> {
        val cartBrandMappers = cartBrandMapper
        return switchMap(StoreManager.getParentStore()) { storeDb: Store? ->
            switchMap(cartBrandMappers) { cartBrands: List<CartBrandMapper>? ->
                val mutableLiveData =
                    MutableLiveData<CartRequestBody>()
                val cartRequestBody =
                    CartRequestBody()
                val currentOrderType = orderType
                // With no brand mapper list, the returned LiveData never gets a value, so
                // updateCart keeps waiting.
                if (cartBrands == null) {
                    return@switchMap mutableLiveData
                }

                // Example with filterInActive true: a brand whose brandAllUnavailable is 1 is
                // dropped, and a brand with three products of which one has availableCartProduct 1
                // keeps only that one. A brand left with neither products nor combos is dropped
                // whether or not filtering is on.
                for (cartBrandMapper in cartBrands) {
                    val cartBrand =
                        cartBrandMapper.getBrandWithProducts(true)
                    if (filterInActive && cartBrand.brandAllUnavailable == 1) {
                        continue
                    } else if (filterInActive) {
                        cartBrand.cartProducts =
                            cartBrand.cartProducts?.filter { it?.availableCartProduct == 1 }
                                ?.toMutableList()
                        cartBrand.cartCombos = cartBrand.cartCombos?.filter {
                            it?.availableCartCombo == 1
                        }?.toMutableList()
                    }
                    if (cartBrand.cartProducts.isNullOrEmpty() && cartBrand.cartCombos.isNullOrEmpty()) {
                        continue
                    }
                    // When the parent store is missing, brands keep the storeId they already had.
                    val storeId = storeDb?.storeId
                    if (storeId != null) {
                        cartBrand.storeId = storeId
                    }
                    cartRequestBody.brands.add(cartBrand)
                }

                // Request-wide fields are set even when no brand remains, so an empty cart request
                // still carries the store, customer, client fields and FCM id.
                cartRequestBody.storeId = UserManager.getUserStoreId()
                cartRequestBody.appVersion = 10166
                cartRequestBody.customerId = UserManager.getUserId()
                cartRequestBody.clientOs = "foodapp_android"
                cartRequestBody.source = "foodapp_android"
                cartRequestBody.d2cSource = "foodapp_android"
                cartRequestBody.gcmId = UserManager.getFcmId()
                // An empty brand list is emitted at once with isValidate 0. This skips the coupon,
                // location, payment and free-product stages, so an emptied cart is synced rather
                // than validated.
                if (cartRequestBody.brands.size == 0) {
                    cartRequestBody.isValidate = 0
                    mutableLiveData.value = cartRequestBody
                    return@switchMap mutableLiveData
                }
                // A cart with at least one brand is sent with isValidate 1 only when needValidate
                // is set.
                cartRequestBody.isValidate = if (needValidate) 1 else 0
                switchMap(
                    cartRequestMapper
                ) { cartRequestMapper: CartRequestMapper? ->
                    val cartEntity = cartRequestMapper?.cartEntity
                    if (cartEntity != null) {
                        cartRequestBody.eliteProductId = cartEntity.eliteProductId
                        cartRequestBody.eliteProductPurchased = cartEntity.eliteProductPurchased
                        if (!cartEntity.couponCode.isNullOrEmpty()) {
                            cartRequestBody.couponCode = cartEntity.couponCode
                        }
                        // The location is chosen in this order. For takeaway and takeaway_later
                        // with a known store, it is the store's delivery locality. Otherwise it is
                        // the cart's saved location when that is 0 or more. Otherwise the
                        // observeOnce callback writes the id of the user's selected address into
                        // the same body object.
                        if ((currentOrderType == "takeaway"
                            || currentOrderType == "takeaway_later") && storeDb != null
                        ) {
                            cartRequestBody.selectedLocationId = storeDb!!.deliveryLocalityId.toInt()
                        } else if (cartEntity.selectedLocationId != null && cartEntity.selectedLocationId!! > -1) {
                            cartRequestBody.selectedLocationId = cartEntity.selectedLocationId

                        } else {
                            UserDbManager.getUserSelectedAddressLiveData()
                                .observeOnce { userSelectedAddress ->
                                    cartRequestBody.selectedLocationId = userSelectedAddress?.id
                                }
                        }
                        cartRequestBody.isCreditApplied = cartEntity.creditApplied
                        cartRequestBody.isGoGreen = cartEntity.goGreen
                        // Without a note of the caller's (a cart not yet showing its note), the cart's saved one
                        cartRequestBody.specialInstructions = if (specialInst.isNullOrEmpty()) cartEntity.specialInstructions else specialInst
                        // Payment fields are copied only when the cart has a payment method.
                        // allInOneSdk is set to 1 only when that method equals the API payment
                        // name of one specific PaymentTypeEnum entry, ignoring case.
                        if (!TextUtils.isEmpty(cartEntity.paymentMethod)) {
                            cartRequestBody.paymentMethod = cartEntity.paymentMethod
                            cartRequestBody.paymentTypeId = cartEntity.paymentTypeId
                            if (cartEntity.paymentMethod.equals(
                                    PaymentTypeEnum.PAYTM.apiPaymentName,
                                    ignoreCase = true
                                )
                            ) {
                                cartRequestBody.allInOneSdk = 1
                            }
                        }
                        cartRequestBody.deliveryInstructionId = cartEntity.deliveryInstructionId
                    }
                    val selectedCartDeliverSlot =
                        cartRequestMapper?.getSelectedCartDeliverSlot()
                    // At body level only takeaway keeps its name; takeaway_later, deliver_later
                    // and any other value are sent as delivery.
                    if (currentOrderType == "takeaway") {
                        cartRequestBody.orderType = currentOrderType
                    } else {
                        cartRequestBody.orderType = "delivery"
                    }
                    // Brand level order details are only set when a cart mapper is present
                    if (cartRequestMapper != null) {
                        // Each brand gets its own order details. For deliver_later with a chosen
                        // slot, the brand becomes a future delivery order with that slot's time
                        // and date. Otherwise it takes the raw order type, which can be
                        // takeaway_later, with a blank slot and date.
                        for (cartRequestBrand in cartRequestBody.brands) {
                            if (currentOrderType == "deliver_later"
                                && selectedCartDeliverSlot != null
                            ) {
                                cartRequestBrand.futureOrder = 1
                                cartRequestBrand.deliverySlot = selectedCartDeliverSlot.timeSlot
                                cartRequestBrand.orderDate = selectedCartDeliverSlot.orderDate
                                cartRequestBrand.orderType = "delivery"
                            } else {
                                cartRequestBrand.orderType = currentOrderType
                                cartRequestBrand.futureOrder = 0
                                cartRequestBrand.deliverySlot = ""
                                cartRequestBrand.orderDate = ""
                            }
                        }
                    }
                    switchMap(
                        CartDbManager.eligibleUnlockedFreeProducts
                    ) { freeProducts: List<CartFreeProduct>? ->
                        var emptyFreeProductsList: Boolean
                        // Only the first eligible unlocked free product goes into the request,
                        // wrapped in a new group. With none, freeProductGroup stays as the body
                        // already had it.
                        emptyFreeProductsList = !(freeProducts != null && freeProducts.size > 0)
                        if (!emptyFreeProductsList) {
                            val srcFreeProductGroup = CartFreeProductGroup()
                            val eligibleFreeProduct = ArrayList<CartFreeProduct>()
                            eligibleFreeProduct.add(freeProducts!![0])
                            srcFreeProductGroup.eligibleProducts = eligibleFreeProduct
                            cartRequestBody.freeProductGroup = srcFreeProductGroup
                        }
                        println("No Free Products size : " + freeProducts?.size)
                        // This stage emits the completed body, and it emits again whenever the
                        // free-product list changes.
                        mutableLiveData.value = cartRequestBody
                        mutableLiveData
                    }
                }
            }
        }
    }

    /**
     * Merges the rfm and recommended coupons and marks each one against the subtotal. Example:
     * with a subtotal of 150, a coupon with minAmount 200 gets couponStatus 0 and
     * cartAmountDifference 50. A coupon with minAmount 100 gets couponStatus 1 and keeps whatever
     * difference it already had. The list is then sorted by ascending cartAmountDifference. sortBy
     * is stable, so equal differences keep the rfm coupons ahead of the recommended ones. The Rfm
     * objects are changed in place.
     */
    private fun getSortedCouponList(
        cartSubTotal: Float,
        couponOffer: CouponOffer?
    ): ArrayList<Rfm> {
        val rfm: Collection<Rfm>? = couponOffer?.rfm
        val recomendedCouponList: Collection<Rfm>? = couponOffer?.reccomendedCoupon
        val couponList: ArrayList<Rfm> = ArrayList()
        if (!rfm.isNullOrEmpty()) {
            couponList.addAll(rfm)
        }
        if (!recomendedCouponList.isNullOrEmpty()) {
            couponList.addAll(recomendedCouponList)
        }

        couponList.forEach { coupon ->
            if (cartSubTotal < coupon.minAmount) {
                coupon.couponStatus = 0
                coupon.cartAmountDifference = coupon.minAmount - cartSubTotal
            } else {
                coupon.couponStatus = 1
            }

            coupon.currencySymbol = StoreManager.getCurrencySymbol()
        }

        if (couponList.size > 1) {
            couponList.sortBy { it.cartAmountDifference }
        }

        return couponList
    }

    /**
     * Unlike getSortedCouponList, this does no sorting or status marking and does not use
     * cartSubTotal. It only sets the currency symbol on each coupon in place, and returns the same
     * list, or null for null input.
     */
    private fun getSortedCouponList1(
        cartSubTotal: Float,
        couponList: List<CouponInfo>?
    ): List<CouponInfo>? {
        couponList?.forEach {
            it.currencySymbol = StoreManager.getCurrencySymbol()
        }
        return couponList
    }

    fun getUserCredits(brandId: String): LiveData<DataResponse<RebelCredits>> {
        return UserCreditsResource(
            brandId
        ).apiResultLiveData
    }

    /**
     * The task object is created and not kept, so any effect comes from constructing it. The same
     * holds for the other Task and Resource calls below whose result is ignored.
     */
    fun resetCreditAppliedStatus() {
        ResetCreditAppliedStatusTask()
    }

    /**
     * The stored cart is cleared and product and combo quantities are reset before the fresh cart
     * entity is created, so the new entity is made only after the old cart data is gone.
     */
    fun clearCartEntity() {
        //Database Clear
        CartDbManager.clearAllCart()

        //Product and Combo cleared
        ProductManager.resetAllProductQuantity()
        ComboManager.resetComboQuantity()

        //Create a new cart entity
        createNewCartEntity()
    }

    fun setDeliverySlotSelected(deliverySlotsDbId: Int) {
        SetDeliverySlotSelectedTask(deliverySlotsDbId)
    }

    fun getCouponApplicablePayments(paymentTypeIdentifier: Int): LiveData<List<CartChildrenPaymentTypes>> =
        CartDbManager.getCouponApplicablePayments(paymentTypeIdentifier)

    fun getCartPaymentType(paymentTypeIdentifier: Int): LiveData<CartChildrenPaymentTypes> =
        CartDbManager.getCartPaymentTypeLiveData(paymentTypeIdentifier)

    /**
     * Returns the mediator at once; IsCouponAppliedTask receives it and is the only code here that
     * can set its value.
     */
    fun isCouponApplied(): LiveData<Boolean> {
        val isCouponAppliedMediatorLiveData = MediatorLiveData<Boolean>()
        IsCouponAppliedTask(isCouponAppliedMediatorLiveData)
        return isCouponAppliedMediatorLiveData
    }

    fun updateEligibility(
        eligibility: Int,
        paymentTypeId: Int,
        eligibilityRequestMade: Int = 1,
        eligibilityMadeForValue: Float = 0f
    ) {
        UpdateEligibilityResource(
            eligibility,
            paymentTypeId,
            eligibilityRequestMade,
            eligibilityMadeForValue
        )
    }

    fun removeCouponCart() {
        RemoveCouponCartTask()
    }

    fun saveSelectedPaymentMode(paymentMethod: String, placeOrder: Boolean) {
        SaveSelectedPaymentModeTask(paymentMethod, placeOrder)
    }

    /**
     * Only deliver_later, takeaway and delivery are saved as given; any other value,
     * takeaway_later included, is saved as delivery. With needtoUpdateCart, the cart-update
     * preference is written with true values.
     */
    fun saveOrderType(type: String, needtoUpdateCart: Boolean = true) {
        when (type) {
            "deliver_later",
            "takeaway",
            "delivery" -> {
                PreferenceManager.getAppPreference().saveOrderType(type)
            }
            else -> PreferenceManager.getAppPreference().saveOrderType("delivery")
        }

        if (needtoUpdateCart) {
            PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0)
        }
    }

    /**
     * Starts the same task as clearCartAndValidate.
     */
    fun clearAllCart() {
        ClearCartAndValidateTask()
    }

    fun clearCart(): LiveData<DataResponse<CartEntity>> {
        return ClearCartResource().resultLiveData
    }

    fun setGoGreenStatus(goGreenStatus: Int) {
        SetGoGreenStatusTask(goGreenStatus)
    }

    /**
     * The country saved in the app preferences decides which checkout options are requested.
     */
    fun getCheckoutOptions(): LiveData<DataResponse<CheckoutOptions>> {
        val country = PreferenceManager.getAppPreference().getCountry()
        return CheckoutOptionsResource(country).apiResultLiveData
    }

    fun saveCouponOnCart(couponCode: String) {
        SaveCouponOnCartTask(couponCode)
    }

    fun clearCartAndValidate() {
        ClearCartAndValidateTask()
    }

    fun setCreditAppliedStatus() {
        SetCreditAppliedStatusTask()
    }

    /**
     * ZalriRex take precedence over a coupon when both are applied. With neither, type and value
     * are sent as empty strings.
     */
    fun trackProceedToPay(cartEntity: CartEntity) {
        // Discount values come from the cart's charge details, and a missing one gives an empty
        // string. A missing orderTotal or effectiveCartSubTotal is sent as the text null, because
        // calling toString on a null Kotlin value returns that.
        var discountType = ""
        var discountValue = ""
        if (cartEntity.creditApplied > 0) {
            discountType = "ZALRIREX"
            discountValue = cartEntity.cartChargeDetails?.zalriRexAppliedValue?.toString() ?: ""
        } else if (!cartEntity.couponCode.isNullOrEmpty()) {
            discountType = "COUPON"
            discountValue = cartEntity.cartChargeDetails?.couponDiscount?.toString() ?: ""
        }

        val discountAttempt = PreferenceManager.getAppPreference().getDiscountAttempt()

        // The flag is YES when any eligible free product is neither ineligible nor locked. A cart
        // with no free-product group counts as NO.
        val freeProduct = cartEntity.cartFreeProduct?.eligibleProducts?.any {
            it.ineligibleProduct == 0 && it.productLocked == 0
        } ?: false

        val isFreeProduct = if (freeProduct) "YES" else "NO"

        SavorEventManager.trackProceedToPay(
            cartEntity.cartChargeDetails?.orderTotal.toString(), cartEntity.cartChargeDetails?.effectiveCartSubTotal.toString(),
            cartEntity.cartBrands.size.toString(), discountAttempt.toString(), discountValue, discountType, isFreeProduct
        )
    }

    fun saveChosenDeliveryInstruction(instructionId: Int) {
        CartDbManager.saveDeliveryInstructionId(instructionId)
    }

    fun setSpecialInstruction(setSpecialInstruction: String) {
        SetSpecialInstructionResource(setSpecialInstruction)
    }

    val cartInfoBarNotifications: LiveData<List<CartInfoBarNotifications>>
        get() = CartDbManager.cartInfoBarNotifications()

    fun deleteCartInfoBarNotification(notifType: Int) {
        // Each call creates a new AppExecutors and runs the delete on its disk IO executor, so the
        // method returns before the database work is done.
        AppExecutors().diskIO().execute {
            CartDbManager.deleteCartInfoBarNotification(notifType)
        }
    }

    fun removeCartInfoBarNotifications(cartNotifId: Int) {
        AppExecutors().diskIO().execute {
            CartDbManager.removeInfoBarNotifications(cartNotifId)
        }
    }

    //Info Bar Discount Details
    val cartInfoBarDiscount: LiveData<CartInfoBarDiscountDetails>
        get() = CartDbManager.cartInfoBarDiscount()

    //Info Bar Discount Break UP
    val cartInfoBarDiscountBreakup: LiveData<List<CartInfoBarDiscountBreakUpDetails>>
        get() = CartDbManager.cartInfoBarDiscountBreakup()

    val cartBrandProducts: LiveData<List<CartBrandMapper>>
        get() = CartDbManager.brandMappers

    /**
     * Reads straight from the database rather than through LiveData, with null entries removed.
     */
    val eligibleFreeProducts: List<CartFreeProduct>?
        get() = CartDbManager.getEligibleFreeProducts().filterNotNull()

    fun clearInEligibleFreeProducts() {
        AppExecutors().diskIO().execute {
            CartDbManager.clearInEligibleFreeProducts()
        }
    }

    val allPaymentOptions: LiveData<List<PaymentMapper>>
        get() = CartDbManager.allPaymentOptions

    val nonEligibleModes: LiveData<List<CartChildrenPaymentTypes>>
        get() = CartDbManager.nonEligibleModes

    fun getIsEliteAddedToCart(): Boolean {
        return CartDbManager.getIsEliteAddedToCart()
    }

    fun addCartBrands(cartBrands: List<CartBrand>) {
        CartDbManager.addCartBrands(cartBrands)
    }

    fun getCartEntity() = CartDbManager.cartEntity

    fun getCartEntityLiveData() = CartDbManager.cartEntityLiveData

    fun createCart(cartEntity: CartEntity) {
        CartDbManager.createCart(cartEntity)
    }

    val cartBrands: LiveData<List<CartBrand>>
        get() = CartDbManager.cartBrands

    fun getSurePintsBreakUp() = CartDbManager.surePintsBreakUp

    fun storeZalriRexCouponInfo(cartEntity: CartEntity, couponInfo: List<CouponInfo>) {
        count++
        System.out.println("AAA count value:" + count)
        // The old coupon info is deleted before the new list is saved, so storage holds only the
        // latest list.
        deleteExistingCouponInfo()
        CartDbManager.storeZalriRexCouponInfo(couponInfo)
    }


    fun storeZalriRexData(
        cartEntity: CartEntity,
        zalriRexBreakup: ZalriRexBreakup
    ) {

        // Old breakup rows are removed first, so each call leaves a single breakup in storage.
        this.deleteExistingSurePointBreakUpData()
        zalriRexBreakup.creditsApplied = cartEntity.creditApplied == 1

        // The row id returned for the top-level breakup links every brand row to it through
        // parentSurePointBreakUpRowId.
        val surePointBreakupId = CartDbManager.storeSurePointBreakUp(zalriRexBreakup)

        // When the breakup has no brands, only the top-level row is stored.
        val surePointBreakupBrands = zalriRexBreakup.surePointBreakupBrands
        val storeCurrencyName = StoreManager.getCurrencySymbol()
        if (surePointBreakupBrands != null) {
            val cartBrands = ProductManager.getBrandList()
            for (brand in surePointBreakupBrands) {
                brand.parentSurePointBreakUpRowId = surePointBreakupId

                // Display and ZalriRex fields come from the product manager's brand with the same
                // brandId; when none matches, the brand row keeps the values it arrived with.
                // Missing ZalriRex data gives a discount of 0, a customerZalriRex of -1 and a
                // reverse multiplier of 0. Missing image URLs become empty strings.
                val brandEntity = cartBrands.find { it.brandId == brand.brandId}
                if (brandEntity != null) {
                    brand.zalriRexDiscount = brandEntity.zalriRexData?.zalriRexDiscount ?: 0
                    brand.customerZalriRex = brandEntity.zalriRexData?.customerZalriRex ?: -1
                    brand.backgroundUrl = brandEntity.backgroundUrl ?: ""
                    brand.brandImageUrl = brandEntity.logo ?: ""
                    brand.equivalentZalriRexOfUnitCurrency =
                        getEquivalentSurePointOfUnitCurrency(
                            brandEntity.zalriRexData?.reverseMultiplier ?: 0f
                        )

                    brand.creditsApplied = cartEntity.creditApplied == 1
                }

                // Product rows are tagged with their brand id and the store currency symbol and
                // saved brand by brand. The brand rows themselves are saved together after the
                // loop.
                val productZalriRex = brand.productSurePoint
                if (productZalriRex != null) {
                    for (product in productZalriRex) {
                        product.parentBrandId = brand.brandId
                        product.currencySymbol = storeCurrencyName
                    }
                    CartDbManager.storeSurePointBrandProducts(productZalriRex)
                }
            }
            CartDbManager.storeSurePointBrands(surePointBreakupBrands)
        }
    }

    /**
     * Example: a reverseMultiplier of 0.25 gives 100 / 25 = 4, and 0.3 gives 100 / 30 = 3.33,
     * truncated to 3. A multiplier of 0, which is the default when zalriRexData is missing,
     * divides by zero, and the infinite result converts to Int.MAX_VALUE.
     */
    private fun getEquivalentSurePointOfUnitCurrency(reverseMultiplier: Float): Int {
        return (100f / (reverseMultiplier * 100f)).toInt()
    }

    fun deleteExistingSurePointBreakUpData() =
        CartDbManager.deleteSurePointBreakUp()

    private fun deleteExistingCouponInfo() =
        CartDbManager.deleteExistingCouponInfo()

    /**
     * Emits at most once, because the source is removed on its first value, so later cart changes
     * do not update this LiveData. It is true for a null or empty brand list. Because
     * nonEmptyCartBrands already excludes empty brands, it is false as soon as one brand is not
     * empty.
     */
    val isCartEmpty: LiveData<Boolean>
        get() {
            val cartStatusMediatorLiveData = MediatorLiveData<Boolean>()
            val cartBrandsLiveData = cartBrandMapper

            cartStatusMediatorLiveData.addSource(cartBrandsLiveData) { cartBrands ->
                cartStatusMediatorLiveData.removeSource(cartBrandsLiveData)

                var isEmpty = true
                var nonEmptyCartBrands: MutableList<CartBrandMapper>? = ArrayList()
                if (!cartBrands.isNullOrEmpty()) {
                    nonEmptyCartBrands =
                        cartBrands.filterNot { it.isCartBrandEmpty }.toMutableList()
                }

                if (nonEmptyCartBrands != null && nonEmptyCartBrands.isNotEmpty()) {
                    isEmpty = !nonEmptyCartBrands.any { !it.isCartBrandEmpty }
                }
                cartStatusMediatorLiveData.setValue(isEmpty)
            }
            return cartStatusMediatorLiveData
        }

    /**
     * Keeps following the brand mappers and posts true whenever there are no brands or every brand
     * is empty. The incoming list is assumed to be non-null.
     */
    fun checkCartEmptyStatus(): LiveData<Boolean> {
        val cartEmptyStatusMediatorLiveData = MediatorLiveData<Boolean>()
        val cartBrandsLiveData = cartBrandMapper

        cartEmptyStatusMediatorLiveData.addSource(cartBrandsLiveData) { cartBrandsList ->
            val nonEmptyCartBrandsList =
                cartBrandsList.filterNot { it.isCartBrandEmpty }.toMutableList()
            cartEmptyStatusMediatorLiveData.postValue(nonEmptyCartBrandsList.isEmpty())
        }
        return cartEmptyStatusMediatorLiveData
    }

    /**
     * Builds the payment-id request from the user, the store, the OAuth token and the cart's
     * charge totals. It adds the package names of installed apps that can open upi payment links.
     * The brandId depends only on whether getRebelPlusValue returns 1.
     */
    fun getPaymentRequest(cartEntity: CartEntity, context: Context): PaymentIdRequest {
        val paymentIdRequest = PaymentIdRequest()
        if (StoreManager.getRebelPlusValue() == 1) {
            paymentIdRequest.brandId = 26
        } else {
            paymentIdRequest.brandId = 8
        }
        paymentIdRequest.customerId = UserManager.getUserId()
        paymentIdRequest.clientOs = "foodapp_android"
        paymentIdRequest.storeId = UserManager.getUserStoreId()
        paymentIdRequest.darthvader = PreferenceManager.getOauthPreference().getOauthToken()

        // The when subject is a fixed literal, so d2cFlag is always foodappbrand.
        paymentIdRequest.d2cFlag = when ("foodappLive") {
            "foodappTest", "foodappLive" -> {
                "foodappbrand"
            }
            else -> {
                "otherbrand"
            }
        }

        val chargeDetails = ChargeDetails()
        chargeDetails.orderTotal = cartEntity.cartChargeDetails?.orderTotal
        chargeDetails.subTotal = cartEntity.cartChargeDetails?.cartSubTotal
        chargeDetails.taxTotal = cartEntity.cartChargeDetails?.taxTotal

        paymentIdRequest.chargeDetails = chargeDetails

        val upiPackages = ArrayList<String>()
        try {
            val uri: Uri = Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .build()
            val upiPayIntent = Intent()
            upiPayIntent.action = Intent.ACTION_VIEW
            upiPayIntent.data = Uri.parse(uri.toString())
            val packageManager: PackageManager = context.packageManager
            val allUpiApps = packageManager.queryIntentActivities(upiPayIntent, 0)

            for (app in allUpiApps) {
                upiPackages.add(app.activityInfo.packageName)
            }


            // Installed applications are then scanned for one fixed package name, which is added
            // whether or not it handled the URI; if it also did, it appears twice. Any exception
            // ends the scan, and the packages found so far are still sent.
            val packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            for (info in packages) {
                Log.d(CartManager::class.java.name, "Package name:" + info.packageName)
                if ("com.dreamplug.androidapp" == info.packageName) {
                    upiPackages.add(info.packageName)
                }
            }
        } catch (e: java.lang.Exception) {

        }

        paymentIdRequest.upiPackages = upiPackages
        return paymentIdRequest
    }

    /**
     * Runs only for a registered user. The new cart takes the user id. It also takes the selected
     * address id when both that id and the address's customerId are positive, and 0 otherwise.
     * With no selected address, the entity keeps its default selectedLocationId.
     */
    private fun createNewCartEntity() {
        if (UserManager.getIsRegistered()) {
            val selectedAddress: UserSelectedAddress? = UserManager.getUserSelectedAddress()
            val cartEntity = CartEntity()
            cartEntity.customerId = UserManager.getUserId().toString()
            selectedAddress?.let {
                if (selectedAddress.id > 0 && selectedAddress.customerId > 0)
                    cartEntity.selectedLocationId = it.id
                else
                    cartEntity.selectedLocationId = 0
            }
            CartManager.createCart(cartEntity)
        }
    }

    fun getDeliverySlots() = CartDbManager.deliverySlots

    fun getInformationBarData() = CartDbManager.informationBarData

    fun getInfoBarAppBenefits() = CartDbManager.infoBarAppBenefits

    val cartTotalQuantity: LiveData<CartTotalQuantity>
        get() = CartDbManager.cartTotalQuantity

    val cartTotalPrice: LiveData<CartTotalPrice>
        get() = CartDbManager.cartTotalPrice

    /**
     * Maps the coupon API states onto a list result. LOADING and ERROR are passed on, with an
     * empty ErrorResponse when none came back. SUCCESS becomes the sorted list from
     * getSortedCouponList, and any other status gives a LiveData with no value.
     */
    fun getCartCoupons(cartSubTotal: Float) : LiveData<DataResponse<ArrayList<Rfm>>> {
        val couponOfferAPI = CartCouponsResource().apiResultLiveData
        val couponResult = switchMap(couponOfferAPI) {
            val cartCouponsListLiveData : MutableLiveData<DataResponse<ArrayList<Rfm>>> = MutableLiveData()
            when(it.status) {
                DataResponse.Status.LOADING -> {
                    cartCouponsListLiveData.value = DataResponse(status = DataResponse.Status.LOADING)
                }
                DataResponse.Status.ERROR -> {
                    cartCouponsListLiveData.value = DataResponse(it.errorCode,
                        it.errorResponse ?: ErrorResponse()
                    )
                }
                DataResponse.Status.SUCCESS -> {
                    cartCouponsListLiveData.value = DataResponse(data = getSortedCouponList(cartSubTotal, it.data))
                }
                else -> {
                }
            }
            cartCouponsListLiveData
        }
        return couponResult
    }

    /**
     * Follows the stored ZalriRex coupon info and re-emits it, with currency symbols set, each
     * time the stored list changes.
     */
    fun getZalriRexCouponInfo(cartSubTotal: Float) : LiveData<List<CouponInfo>> {
        val couponOfferAPI = CartDbManager.zalriRexCouponInfo
        val couponResult = switchMap(couponOfferAPI) {
            val cartCouponsListLiveData : MutableLiveData<List<CouponInfo>> = MutableLiveData()
            cartCouponsListLiveData.value = getSortedCouponList1(cartSubTotal, it)
            cartCouponsListLiveData
        }
        return couponResult
    }

    val orderType: String
        get() = PreferenceManager.getAppPreference().getOrderType()

    private val cartBrandMapper: LiveData<List<CartBrandMapper>>
        get() = CartDbManager.brandMappers

    private val cartRequestMapper: LiveData<CartRequestMapper>
        get() = CartDbManager.cartRequestMapper

    /**
     * Each non-empty brand overwrites the flag, so the result reflects the last such brand. Within
     * a brand, the combo check replaces the product check when combos exist. Example: brand A with
     * every product reordered, then brand B with one product not reordered, gives false. With no
     * brands the result is false.
     */
    fun isReorder(): LiveData<Boolean> {

        val isReorder = map(
            cartBrandMapper
        ) { cartBrandMappers: List<CartBrandMapper?>? ->
            var isReorder = false
            if (cartBrandMappers != null && !cartBrandMappers.isEmpty()) {
                for (brand in cartBrandMappers) {
                    if (!brand!!.isCartBrandEmpty) {
                        if (!brand.cartProducts.isNullOrEmpty()) {
                            isReorder = brand.cartProducts!!.all { it!!.isReorder }
                        }
                        if (!brand.cartComboMappers.isNullOrEmpty()) {
                            isReorder = brand.cartComboMappers!!.all { mapper -> mapper!!.cartCombo?.isReorder == true }
                        }
                    }
                }
            }
            isReorder
        }

        return isReorder
    }

    /**
     * Returns the LiveData at once; ZalriRexRequestBodyTask receives it and is where the body gets
     * set.
     */
    fun provideZalriRexValidateRequestBody(cartEntity: CartEntity): MutableLiveData<SurePointBreakupRequestBody> {

        val requestBodyLiveData = MutableLiveData<SurePointBreakupRequestBody>()
        ZalriRexRequestBodyTask(cartEntity, requestBodyLiveData)
        return requestBodyLiveData
    }

    /**
     * Works in two stages: first the request body from provideZalriRexValidateRequestBody, then
     * the validate API call. The body source is removed after its first value. The API source is
     * removed on SUCCESS or ERROR, and loading values are not passed on. A null body throws at the
     * non-null assertion.
     */
    fun validateZalriRex(cartEntity: CartEntity): LiveData<DataResponse<SurePointBreakUpMapper>> {
        val validateZalriRexLiveData =
            MediatorLiveData<DataResponse<SurePointBreakUpMapper>>()

        val requestBodyLiveData = this.provideZalriRexValidateRequestBody(cartEntity)
        validateZalriRexLiveData.addSource(
            requestBodyLiveData
        ) { surePointBreakupRequestBody: SurePointBreakupRequestBody? ->

            validateZalriRexLiveData.removeSource(requestBodyLiveData)

            val validateZalriRexApiResponse = callValidateZalriRexApi(
                cartEntity,
                surePointBreakupRequestBody!!
            )
            validateZalriRexLiveData.addSource(
                validateZalriRexApiResponse
            ) { response: DataResponse<SurePointBreakUpMapper> ->
                when (response.status) {
                    DataResponse.Status.SUCCESS -> {
                        validateZalriRexLiveData.removeSource(validateZalriRexApiResponse)
                        validateZalriRexLiveData.postValue(response)
                    }
                    DataResponse.Status.ERROR -> {
                        validateZalriRexLiveData.removeSource(validateZalriRexApiResponse)
                        validateZalriRexLiveData.postValue(response)
                    }
                    else -> {
                    }
                }
            }
        }
        return validateZalriRexLiveData
    }

    private fun callValidateZalriRexApi(
        cartEntity: CartEntity,
        surePointBreakupRequestBody: SurePointBreakupRequestBody
    ): MediatorLiveData<DataResponse<SurePointBreakUpMapper>> {
        return ValidateZalriRexResource(
            surePointBreakupRequestBody,
            cartEntity
        ).resultLiveData
    }

    val eligibleLockedFreeProduct: LiveData<CartFreeProduct>
        get() = CartDbManager.eligibleLockedFreeProduct

    val allFreeProducts: LiveData<List<CartFreeProduct>>
        get() = CartDbManager.allFreeProducts

    val paymentsWithOffer: LiveData<List<CartChildrenPaymentTypes>>
        get() = CartDbManager.paymentsWithOffer

    /**
     * Rebuilds a cart from an earlier order on the disk IO executor and returns at once. The
     * status is posted as true after the work finishes. It is never posted when no brand has an
     * available product or combo.
     */
    fun reorder(cartBrands: List<CartBrand>): MutableLiveData<Boolean> {
        fun getZalriRexResponse(): LiveData<SurePointBreakUpMapper> {
            return CartDbManager.zalriRexResponse
        }

        val reOrderStatus = MutableLiveData<Boolean>()
        AppExecutors().diskIO().execute(Runnable {
            val reOrderBrands = ArrayList<CartBrand>()
            for (cartBrand in cartBrands) {
                // Keep brands that still have at least one available product or combo
                if (!cartBrand.cartProducts?.filter { cartProduct ->
                        cartProduct?.isProductAvailable == true
                    }.isNullOrEmpty() || !cartBrand.cartCombos?.filter { cartCombo ->
                        cartCombo?.isComboAvailable == true
                    }.isNullOrEmpty()
                ) {
                    reOrderBrands.add(cartBrand)
                }
            }
            if (!reOrderBrands.isEmpty()) {
                // The kept brands are added as they came, with all their products and combos; only
                // the available items are added as cart items below.
                addCartBrands(reOrderBrands)
                for (brand in reOrderBrands) {
                    val productsList = brand.cartProducts?.filter { cartProduct ->
                        cartProduct?.isProductAvailable == true
                    }?.let {
                        ArrayList(
                            it
                        )
                    }
                    val combosList = brand.cartCombos?.filter { cartCombo ->
                        cartCombo?.isComboAvailable == true
                    }?.let {
                        ArrayList(
                            it
                        )
                    }
                    // Every available item is flagged as a reorder and tied to its brand before it
                    // is stored. The flag on DalbeTorSingleton becomes true as soon as any brand
                    // has an available product.
                    if (productsList != null) {
                        for (cartProduct in productsList) {
                            cartProduct.isReorder = true
                            cartProduct.parentBrandId = brand.brandId
                            DalbeTorSingleton.isReorderClicked = true
                        }
                    }
                    if (combosList != null) {
                        for (cartCombo in combosList) {
                            cartCombo.isReorder = true
                            cartCombo.parentBrandId = brand.brandId
                        }
                    }
                    if (productsList != null && !productsList.isEmpty()) {
                        CartProductManager.addCartProductsFromReorder(
                            productsList
                        )
                        // postValue is needed because this code runs on the disk IO thread, not
                        // the main thread.
                        ReOrderAvailableDataUtil.availableProducts.postValue(productsList)
                    }
                    if (combosList != null && !combosList.isEmpty()) {
                        CartComboManager.addCartCombosFromReorder(
                            combosList
                        )
                        ReOrderAvailableDataUtil.availableCombos.postValue(combosList)
                    }
                }
                // The cart-update preference is written with 750 here, where saveOrderType writes
                // 0.
                PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 750)
                reOrderStatus.postValue(true)
            }
        })
        return reOrderStatus
    }
}
