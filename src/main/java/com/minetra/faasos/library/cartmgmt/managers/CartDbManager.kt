/*
 * Keeps one cart in the local database and exposes its parts to callers, either as LiveData
 * queries or as direct reads. The main write path is addCart. It replaces the stored cart row, its
 * payments, free products, per-brand products and combos, delivery slots, brands and
 * information-bar data, and it records the brand ids in app preferences and the delivery mode
 * through StoreManager. The other members mostly pass straight through to cartDao or
 * cartProductDao, each getter running its query anew on every access. Most members are
 * @Synchronized on this object's monitor, so callers that go through those members take turns on
 * one lock; only clearAllCart groups its deletes with runInTransaction.
 */
package com.minetra.faasos.library.cartmgmt.managers

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.adapters.CartProductAdapter
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartRequestMapper
import com.minetra.faasos.library.cartmgmt.mappers.PaymentMapper
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartAppBenefits
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliveryOptions
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInformationBar
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupProduct
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.ZalriRexBreakup
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.utils.DateUtils

object CartDbManager {

    /**
     * Saves the latest cart in the DB.
     *
     * @param cartEntity
     */
    @Synchronized
    fun addCart(cartEntity: CartEntity) {
        // The steps below run one by one against the database without a transaction. The order
        // matters: the old cart row is cleared first, and the location is checked before the cart
        // row is written, because saveUserSelectedLocation may set selectedLocationId to null on
        // the entity that is then stored.
        StoreDatabase
            .getInstance()
            .cartDao().run {
                // Delete existing cart
                clearCartEntity()
                //Save User selected location details
                saveUserSelectedLocation(cartEntity)
                //Add Cart Entity
                addCart(cartEntity)

                // This customer id is later stamped on every brand and on every delivery slot.
                val customerId = cartEntity.customerId
                //Add Cart Payment models
                addCartPayments(cartEntity)

                //Save User selected location details
                saveUserSelectedLocation(cartEntity)

                //Delete existing cart Free Products
                CartProductDbManager.clearCartFreeProduct()
                //Update suitable Free Items
                CartProductDbManager.addCartFreeProducts(cartEntity.cartFreeProduct)

                // These lists gather products and combos from all brands, so the later quantity
                // updates see the whole cart at once rather than one brand at a time.
                val cartProducts = arrayListOf<CartProduct>()
                val cartCombos = arrayListOf<CartCombo>()
                val cartBrands = cartEntity.cartBrands

                //Save Cart Brands and Products
                if (!cartBrands.isNullOrEmpty()) {
                    // For each brand, handleEliteInBrand runs before the products are saved. That
                    // way a product matching the elite id is taken out of the brand's list and
                    // stored only in the elite table.
                    for (i in cartBrands.indices) {
                        val cartBrand = cartBrands[i]
                        cartBrand.customerId = customerId

                        //Move product with elite productId
                        //from cart Brand to elite product table
                        handleEliteInBrand(cartEntity, cartBrand)

                        //Save Cart Product
                        val brandProducts = CartProductDbManager.addCartProducts(
                            cartProducts = cartBrand.cartProducts,
                            brandId = cartBrand.brandId,
                            brandName = cartBrand.name
                        )

                        //Save Cart Combos
                        val brandCombos = CartComboDbManager.addComboProducts(
                            cartCombos = cartBrand.cartCombos,
                            brandId = cartBrand.brandId,
                            brandName = cartBrand.name
                        )
                        // These are the lists returned by the per-brand save calls, appended in
                        // brand order.
                        cartProducts.addAll(brandProducts)
                        cartCombos.addAll(brandCombos)
                    }

                    //Update Quantity of products In cart Brand
                    CartProductDbManager.updateProductsQuantity(cartProducts)

                    //Update Quantity of Collection and Combo
                    CartComboDbManager.updateCollectionComboQuantity(distinctCartCombos = cartCombos)


                    // Only the first brand's futureOrder, orderType and deliverySlot drive
                    // delivery mode and slot selection. first() cannot throw here because the
                    // enclosing check already ruled out a null or empty brand list.
                    saveDeliverySlots(
                        cartEntity.storeId,
                        customerId,
                        cartEntity.cartDeliveryOptions,
                        cartBrands.first()
                    )
                    //Save Cart Brands ids in preferences
                    saveCartBrandIdsInPref(getCartBrandIdString(cartBrands = cartBrands))

                    //Save cart Brands
                    clearCartBrands()
                    // The brands are stored after the loop above, so any brand whose elite product
                    // was removed is saved without it.
                    addCartBrands(cartBrands = cartBrands)


                    // Everything from the slots down to the app benefits sits inside the non-empty
                    // brands check. For a cart with no brands, those tables and the brand-id
                    // preference keep the previous cart's contents. The notifications are cleared
                    // even when the new cart carries none, so old rows do not remain once brands
                    // exist.
                    CartProductDbManager.clearCartInformationBarNotifications()

                    // Save Cart Info Bar Notification
                    cartEntity.informationBar?.cartInfoBarNotification?.apply {
                        addCartInformationBarNotifications(this)
                    }

                    CartProductDbManager.clearCartInformationBarDiscountDetails()

                    // Save Cart Info Bar discount Details
                    cartEntity.informationBar?.cartInfoBarDiscountDetails?.apply {
                        addCartInformationBarDiscount(this)

                        // The breakup table is cleared and refilled only when eligible is 1. For
                        // any other value, the discount details are still saved but the earlier
                        // breakup rows stay as they were.
                        if (this.eligible == 1) {
                            // Save Cart Information Bar Discount Breakup
                            CartProductDbManager.clearCartInformationBarDiscountBreakup()
                            addCartInformationBarDiscountBreakup(this.discountBreakup)
                        }
                    }


                    // The app benefits are cleared whatever the new cart holds, and rows are added
                    // only when cartAppBenefits is non-null.
                    CartProductDbManager.clearCartInformationBarAppBenefits()
                    cartEntity.informationBar?.cartAppBenefits?.let {
                        addCartInformationBarAppBenefits(it)
                    }
                }
            }
    }

    /**
     * Joins brand ids with commas and puts no comma after the last one. For example, brands 3, 7
     * and 12 give "3,7,12", and a single brand 5 gives "5".
     */
    private fun getCartBrandIdString(cartBrands: List<CartBrand>): String {
        val stringBuilder = StringBuilder()
        for (i in cartBrands.indices) {
            stringBuilder.append(cartBrands[i].brandId)
            if (i != cartBrands.size - 1) stringBuilder.append(",")
        }
        return stringBuilder.toString()
    }

    /**
     * The cartBrandIds property reads this stored value back later.
     */
    private fun saveCartBrandIdsInPref(cartBrandIds: String) {
        PreferenceManager.getAppPreference().saveCartBrandIds(cartBrandIds)
    }

    /**
     * Handles elite products within Cart request
     *
     * @param cartBrand cartBrand
     */
    @Synchronized
    private fun handleEliteInBrand(cartEntity: CartEntity, cartBrand: CartBrand) {
        // Acts only when eliteProductPurchased is 1. It takes the first product whose productId
        // equals eliteProductId and removes it from the brand's own list, which changes the entity
        // that addCart saves afterwards. It then replaces whatever is in the elite table with the
        // converted product. If no product matches, the elite table is left alone. If the flag is
        // 1 and cartProducts is null, the !! throws a NullPointerException.
        if (cartEntity.eliteProductPurchased == 1) {
            cartBrand.cartProducts!!.find {
                it.productId == cartEntity.eliteProductId
            }?.apply {
                //Remove the product from brand
                cartBrand.cartProducts!!.remove(this)
                //Add it in elite Product table
                val cartEliteProduct = CartProductAdapter
                    .getCartEliteProductFromCartProduct(this)

                StoreDatabase.getInstance().cartProductDao()
                    .clearCartEliteProduct()
                StoreDatabase.getInstance().cartProductDao()
                    .addCartEliteProduct(cartEliteProduct)
            }
        }
    }

    /**
     * Adds given brands to cart
     *
     * @param cartBrands
     */
    fun addCartBrands(cartBrands: List<CartBrand>) {
        StoreDatabase.getInstance().cartDao().addCartBrands(cartBrands)
    }

    /**
     * Creates and stores a new cart entity to local database
     *
     * @param cartEntity new cart entity
     */
    fun createCart(cartEntity: CartEntity) {
        StoreDatabase.getInstance().cartDao().createCart(cartEntity)
    }

    /**
     * Get saved cart
     *
     * @return the stored cart entity
     */
    val cartEntityLiveData: LiveData<CartEntity>
        /**
         * A new query runs on each access, so two reads return two separate LiveData objects.
         */
        @Synchronized
        get() = StoreDatabase.getInstance().cartDao().getCart()


    /**
     * Get cart brands
     *
     * @return cart brands
     */
    val cartBrands: LiveData<List<CartBrand>>
        @Synchronized
        get() = StoreDatabase.getInstance().cartDao().getCartBrandsLiveData()

    /**
     * This is the synchronous counterpart of cartBrands. It returns a plain list at once instead
     * of LiveData, so it suits code that needs the brands right away.
     */
    val cartBands: List<CartBrand>
        @Synchronized
        get() = StoreDatabase.getInstance().cartDao().getCartBrands()

    /**
     * Get Cart Information bar & it's related details.
     *
     */

    @Synchronized
    fun cartInfoBarNotifications(): LiveData<List<CartInfoBarNotifications>> {
        return StoreDatabase.getInstance().cartDao().getCartInfoBarNotifications()
    }

    @Synchronized
    fun cartInfoBarDiscount(): LiveData<CartInfoBarDiscountDetails> {
        return StoreDatabase.getInstance().cartDao().getCartInfoBarDiscount()
    }

    @Synchronized
    fun cartInfoBarDiscountBreakup(): LiveData<List<CartInfoBarDiscountBreakUpDetails>> =
        StoreDatabase.getInstance().cartDao().getCartInfoBarDiscountBreakup()

    val infoBarAppBenefits: LiveData<List<CartAppBenefits>>
        @Synchronized
        get() = StoreDatabase.getInstance().cartDao().getInfoBarAppBenefits()

    @Synchronized
    fun deleteCartInfoBarNotification(notifType: Int) {
        StoreDatabase.getInstance().cartDao().deleteCartInfoBarNotification(notifType)
    }

    @Synchronized
    fun removeInfoBarNotifications(cartNotifId: Int) {
        StoreDatabase.getInstance().cartDao().removeCartInfoBarNotifications(cartNotifId)
    }


    /**
     * Retrieves the whole cart entity with all attached child entities
     *
     * @return the whole cart
     */
    val cartEntity: CartEntity?
        @Synchronized
        get() = StoreDatabase.getInstance().cartDao().getCartEntity()

    /**
     * Gets total cart Price as LiveData
     *
     * @return
     */
    val cartTotalPrice: LiveData<CartTotalPrice>
        @Synchronized
        get() = StoreDatabase.getInstance().cartDao().getTotalCartPrice()

    internal val cartTotalQuantity: LiveData<CartTotalQuantity>
        get() = StoreDatabase.getInstance().cartDao().getCartTotalQuantity()

    @get:Synchronized
    val couponAppliedStatus: String
        get() = StoreDatabase.getInstance().cartDao().getCouponApplied()

    /**
     * Removes already applied coupon from database.
     */
    @Synchronized
    fun removeCouponCart() {
        StoreDatabase.getInstance().cartDao().removeCouponCart("")
    }

    @get:Synchronized
    val deliverySlots: LiveData<List<CartDeliverySlots>>
        get() = StoreDatabase.getInstance().cartDao().getDeliverySlots()

    @get:Synchronized
    val paymentsWithOffer: LiveData<List<CartChildrenPaymentTypes>>
        get() = StoreDatabase.getInstance().cartDao().getPaymentsWithOffer()

    fun saveSelectedPaymentMode(
        selectedPaymentMethod: String,
        selectedPaymentTypeId: Int?
    ) {
        StoreDatabase.getInstance().cartDao().saveSelectedPaymentMode(
            selectedPaymentMethod,
            selectedPaymentTypeId
        )
    }

    @Synchronized
    fun setGoGreenStatus(goGreenStatus: Int) {
        StoreDatabase.getInstance().cartDao().setGoGreenStatus(goGreenStatus)
    }

    @Synchronized
    fun setDeliverySlotSelected(deliverySlotsDbId: Int) {
        // The reset call comes before the set call, so the chosen slot is applied only after the
        // earlier selection has been cleared.
        StoreDatabase.getInstance().cartDao().resetDeliverySlotSelection()
        StoreDatabase.getInstance().cartDao().setDeliverySlotSelected(deliverySlotsDbId)
    }

    @Synchronized
    fun setCreditAppliedStatus() {
        StoreDatabase.getInstance().cartDao().setCreditAppliedStatus()
    }

    @Synchronized
    fun resetCreditAppliedStatus() {
        StoreDatabase.getInstance().cartDao().resetCreditAppliedStatus()
    }

    @Synchronized
    fun saveCouponOnCart(couponCode: String?) {
        StoreDatabase.getInstance().cartDao().saveCouponOnCart(couponCode)
    }

    @Synchronized
    fun setSpecialInstruction(specialInstructions: String?) {
        StoreDatabase.getInstance().cartDao().setSpecialInstruction(specialInstructions)
    }

    /**
     * Save delivery instruction into cart instructions
     * @param instructionId
     */

    fun saveDeliveryInstructionId(instructionId: Int) {
        // All of the work sits in readOrWriteDb of an anonymous DbResource, so when and where it
        // runs is decided by DbResource.
        object : DbResource() {
            override fun readOrWriteDb() {
                // The synchronized cartEntity property is read once into a local, which lets the
                // null check smart-cast it. If no cart is stored, nothing is saved.
                val cartEntity = cartEntity
                if (cartEntity != null) {
                    // A null or empty payment method, a method that PaymentTypeEnum does not
                    // recognise, and COD all save the instruction with the default empty payment
                    // method. Any other recognised method is saved together with the cart's
                    // paymentMethod string.
                    if (TextUtils.isEmpty(cartEntity.paymentMethod)) {
                        setDeliveryInstruction(instructionId)
                    } else {
                        val paymentTypeEnum =
                            PaymentTypeEnum.getPaymentTypeEnumObject(cartEntity.paymentMethod)
                        if (paymentTypeEnum == null) {
                            setDeliveryInstruction(instructionId)
                        } else if (paymentTypeEnum == PaymentTypeEnum.COD) {
                            setDeliveryInstruction(instructionId)
                        } else {
                            setDeliveryInstruction(
                                instructionId, cartEntity.paymentMethod ?: ""
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Besides the DAO write, every call also stores saveCartUpdateValue(true, true, 0) in the app
     * preferences.
     */
    private fun setDeliveryInstruction(
        instructionId: Int,
        paymentMethod: String = ""
    ) {
        StoreDatabase.getInstance().cartDao()
            .saveDeliveryInstructionId(instructionId, paymentMethod)
        PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0)
    }

    /**
     * Get saved payment option
     *
     * @return the stored cart payment option
     */
    val allPaymentOptions: LiveData<List<PaymentMapper>>
        get() = StoreDatabase.getInstance().cartDao().getAllPaymentOptions()

    /**
     * Add CartPayments
     *
     * @param cartEntity
     */
    @Synchronized
    private fun addCartPayments(
        cartEntity: CartEntity
    ) {
        cartEntity.payments
        val paymentTypeEnum = PaymentTypeEnum.getPaymentTypeEnumObject(cartEntity.paymentMethod)
        getCartPaymentType(paymentTypeEnum?.paymentTypeIdentifier ?: -1)
        // The payment options and payment rows of the previous cart are replaced by this cart's.
        StoreDatabase.getInstance().cartDao().apply {
            //Delete existing cart payment options
            clearCartPaymentOptions()
            // Both payment tables are cleared before anything is added. If payments or its
            // categories are null, the tables simply stay empty.
            clearCartPayments()
            //Add this cart's payment options, each payment type keyed to its option
            cartEntity.payments?.cartPaymentCategories?.let { categories ->
                addPaymentCategories(categories)
                // onEach writes the category's categoryId into each child payment type in place
                // before the insert. A category whose child list is null adds nothing, because of
                // orEmpty. For example, category 4 with two children inserts both children, each
                // tagged with category 4.
                addChildrenPaymentTypes(categories.flatMap { category ->
                    category.cartChildrenPaymentTypes.orEmpty().onEach { it.paymentCategoryId = category.categoryId }
                })
            }
        }
    }

    /**
     * A synchronous lookup that returns null when no payment type has this identifier.
     * addCartPayments calls it with -1 when the cart's payment method is not recognised.
     */
    fun getCartPaymentType(paymentIdentifier: Int): CartChildrenPaymentTypes? {
        return StoreDatabase.getInstance().cartDao().getCartPaymentType(paymentIdentifier)
    }

    fun getCartPaymentTypeLiveData(paymentIdentifier: Int): LiveData<CartChildrenPaymentTypes> {
        return StoreDatabase.getInstance().cartDao().getCartPaymentTypeLiveData(paymentIdentifier)
    }

    /**
     * Clears cart along with all Brands, Combos and Products.
     */
    @Synchronized
    fun clearAllCart() {
        // runInTransaction applies all these deletes together. The information-bar tables and the
        // brand-id preference are not touched here.
        StoreDatabase.getInstance().apply {
            runInTransaction {
                cartDao().clearCartEntity()
                cartDao().clearCartBrands()
                cartComboDao().clearCartCombos()
                cartProductDao().clearCartProducts()
                cartComboDao().clearCartComboSets()
                cartDao().clearCartDeliverySlots()
                cartProductDao().clearCartEliteProduct()
                cartProductDao().clearCartFreeProducts()
                cartDao().clearCartPaymentOptions()
                cartDao().deleteZalriRexModel()
                cartDao().deleteZalriRexBrandProducts()
                cartDao().deleteZalriRexBrands()
                cartDao().deleteCouponInfo()
                cartDao().clearCartPayments()
            }
        }
    }

    /**
     * Get Cart Brand Ids
     *
     * @return
     */
    val cartBrandIds: String?
        get() = PreferenceManager.getAppPreference().cartBrandIds

    //elite product purchased: 0 - no, 1 - yes
    fun getIsEliteAddedToCart(): Boolean {
        // Only a stored value of 1 counts as purchased; 0 or any other value gives false.
        return StoreDatabase.getInstance().cartProductDao().getElitePurchaseValue() == 1
    }

    /**
     * Saves Delivery Details on new Cart Generation
     *
     * @param cartDeliveryOptions DeliveryOptions
     */
    @Synchronized
    private fun saveDeliverySlots(
        storeId: Int,
        customerId: String?,
        cartDeliveryOptions: CartDeliveryOptions?,
        cartBrand: CartBrand?
    ) {

        // If cartBrand is null, nothing happens: the stored slots are neither cleared nor
        // replaced. If deliveryOptionStatus is null, this list stays empty, so the old slots are
        // deleted, none are added, and no delivery mode data is saved.
        val cartDeliverySlots = arrayListOf<CartDeliverySlots>()


        cartBrand?.let {
            val futureOrder = it.futureOrder
            val orderType = it.orderType
            val deliverySlot = cartBrand.deliverySlot

            cartDeliveryOptions?.deliveryOptionStatus?.let { deliveryOption ->

                val currentHour = DateUtils.getCurrentTimeIn24Format()
                //Set Time and Date of Delivery Slots
                cartDeliveryOptions.cartDeliverySlots.forEach { cartDeliverySlot ->

                    cartDeliverySlot.customerId = customerId ?: ""

                    // The brand's deliverySlot is split on "-" and each half is trimmed before
                    // comparing it with the slot's fromTime and toTime. For example, "10:00 -
                    // 11:00" becomes "10:00" and "11:00", and any slot with exactly those times
                    // gets selected set to 1.
                    if (!deliverySlot.isNullOrEmpty()) {
                        val splitTime = deliverySlot.split("-")
                        if (splitTime[0].trim().toString() == cartDeliverySlot.fromTime && splitTime[1].trim().toString() == cartDeliverySlot.toTime) {
                            cartDeliverySlot.selected = 1
                        }

                    }

                    setDeliveryTimeSlots(
                        cartDeliverySlots = cartDeliverySlot,
                        currentHourIn24Format = currentHour.toInt()
                    )

                }
                // The same slot objects are added here after the loop has filled in their customer
                // id, selection, dates and display strings.
                cartDeliverySlots.addAll(cartDeliveryOptions.cartDeliverySlots)

                //Initialize DeliveryData
                val deliveryModeData = DeliveryModeData().apply {
                    this.childStoreId = storeId
                    // Delivering later is allowed when at least one slot exists.
                    this.deliverLaterAllowed = cartDeliverySlots.size > 0
                    // all() gives true for an empty list. So with no delivery option entries, both
                    // deliver-now and pick-up count as allowed. With entries [1, 0] for
                    // isDeliverNow, deliver-now is not allowed.
                    this.deliverNowAllowed = deliveryOption.all { it.isDeliverNow == 1 }
                    this.pickUpAllowed = deliveryOption.all { it.isPickUpAvailable == 1 }
                    this.currentOrderType = orderType

                }
                // When futureOrder is 0, "takeaway" with pick-up allowed chooses PICK_UP, and
                // "delivery" with deliver-now allowed chooses DELIVER_NOW. In every other case,
                // chosenDeliveryMode keeps DeliveryModeData's default. Any non-zero futureOrder
                // chooses DELIVER_LATER and stores the readable form of the brand's slot.
                if (futureOrder == 0) {
                    if (orderType == "takeaway" && deliveryModeData.pickUpAllowed) {
                        deliveryModeData.chosenDeliveryMode =
                            DeliveryModeEnum.PICK_UP.typeIdentifierInt

                    } else if (orderType == "delivery" && deliveryModeData.deliverNowAllowed) {
                        deliveryModeData.chosenDeliveryMode =
                            DeliveryModeEnum.DELIVER_NOW.typeIdentifierInt

                    }
                } else {
                    deliveryModeData.chosenDeliveryMode =
                        DeliveryModeEnum.DELIVER_LATER.typeIdentifierInt
                    deliveryModeData.choosenDeliverySlot =
                        DateUtils.getHumanReadableDeliverySlots(deliverySlot)
                }

                StoreManager.saveDeliveryModeData(deliveryModeData)
            }


            //Delete already saved delivery slots
            StoreDatabase.getInstance().cartDao().clearCartDeliverySlots()

            //Save new List of delivery Slots
            StoreDatabase.getInstance().cartDao().addDeliverSlots(cartDeliverySlots)

        }

    }

    private fun setDeliveryTimeSlots(
        cartDeliverySlots: CartDeliverySlots,
        currentHourIn24Format: Int
    ) {

        // The raw "from - to" text is stored as timeSlot. displayTimeSlot, set at the end, holds
        // the twelve-hour form instead.
        cartDeliverySlots.timeSlot =
            cartDeliverySlots.fromTime + " - " +
                    cartDeliverySlots.toTime

        val startTime = cartDeliverySlots.fromTime ?: ""
        val toTime = cartDeliverySlots.toTime ?: ""


        val startAMPMTime = DateUtils.getHourInTwelveHrFormat(startTime)
        val toAMPMTime = DateUtils.getHourInTwelveHrFormat(toTime)


        // The slot is dated today only when the current hour is strictly before the slot's start
        // hour; otherwise it is dated tomorrow. For example, if the start hour is 18 and the
        // current hour is 14, the date is today's. At hour 18 or later, it is the next day's.
        if (currentHourIn24Format < DateUtils.getHourFromTime(startTime)) {
            cartDeliverySlots.orderDate = "${DateUtils.getCurrentDateIn24HrFormat()} $startTime"
        } else {
            cartDeliverySlots.orderDate =
                "${DateUtils.getDayAddedToDate(1)} $startTime"
        }

        cartDeliverySlots.displayTimeSlot = "$startAMPMTime - $toAMPMTime"
    }

    /**
     * Retrieved cart eligibility details for particular payment mode
     *
     * @param paymentTypeIdentifier paymentTypeIdentifier
     * @return cart eligibility details
     */
    @Synchronized
    fun getCouponApplicablePayments(paymentTypeIdentifier: Int): LiveData<List<CartChildrenPaymentTypes>> {
        return StoreDatabase.getInstance().cartDao().getCouponApplicablePayments(paymentTypeIdentifier)
    }

    fun updateEligibility(
        eligibility: Int,
        paymentTypeId: Int,
        eligibilityRequestMade: Int,
        eligibilityMadeForValue: Float
    ) {
        StoreDatabase.getInstance().cartDao().updateEligibility(
            eligibility,
            paymentTypeId,
            eligibilityRequestMade,
            eligibilityMadeForValue
        )
    }

    val informationBarData: LiveData<CartInformationBar>
        get() = StoreDatabase.getInstance().cartProductDao().getInformationBarData()

    val brandMappers: LiveData<List<CartBrandMapper>>
        @Synchronized
        get() = StoreDatabase.getInstance().cartDao().getCartBrandMappers()

    fun getCartBrandMapper(brandId: Int): CartBrandMapper? {
        return StoreDatabase.getInstance().cartDao().getCartBrandMapper(brandId)
    }

    val cartRequestMapper: LiveData<CartRequestMapper>
        get() = StoreDatabase.getInstance().cartDao().getCartRequestMapper()

    @Synchronized
    fun deleteSurePointBreakUp() {
        StoreDatabase.getInstance().cartDao().deleteZalriRexModel()
        StoreDatabase.getInstance().cartDao().deleteZalriRexBrands()
        StoreDatabase.getInstance().cartDao().deleteZalriRexBrandProducts()
    }

    @Synchronized
    fun storeSurePointBreakUp(zalriRexBreakUp: ZalriRexBreakup): Long {
        return StoreDatabase.getInstance().cartDao().storeSurePointModel(zalriRexBreakUp)
    }

    @Synchronized
    fun storeSurePointBrands(brandList: List<SurePointBreakupBrand>) {
        StoreDatabase.getInstance().cartDao()
            .storeSurePointBrands(brandList)
    }

    @Synchronized
    fun storeSurePointBrandProducts(productList: List<SurePointBreakupProduct>) {
        StoreDatabase.getInstance().cartDao()
            .storeSurePointBrandProducts(productList)
    }

    /**
     * This getter and zalriRexResponse run the same DAO query.
     */
    val surePintsBreakUp: LiveData<SurePointBreakUpMapper>
        @Synchronized get() = StoreDatabase.getInstance().cartDao().getSurePointBreakUp()

    val zalriRexResponse: LiveData<SurePointBreakUpMapper>
        @Synchronized get() = StoreDatabase.getInstance().cartDao().getSurePointBreakUp()

    // ZalriRexCouponInfo
    @Synchronized
    fun storeZalriRexCouponInfo(couponInfo: List<CouponInfo?>?) {
        // A null list is stored as an empty list, and null entries are dropped. For example, [a,
        // null, b] stores [a, b].
        StoreDatabase.getInstance().cartDao().storeZalriRexCouponInfo(couponInfo?.filterNotNull() ?: emptyList())
    }

    @get:Synchronized
    val zalriRexCouponInfo: LiveData<List<CouponInfo>> get() = StoreDatabase.getInstance().cartDao().getZalriRexCouponInfo()

    // delete existing coupons
    @Synchronized
    fun deleteExistingCouponInfo() {
        StoreDatabase.getInstance().cartDao().deleteCouponInfo()
    }

    @get:Synchronized
    val surePointDiscount: LiveData<Float>
        get() = StoreDatabase.getInstance().cartDao().getSurePointDiscount()

    val eligibleLockedFreeProduct: LiveData<CartFreeProduct>
        get() = StoreDatabase.getInstance().cartProductDao().getEligibleLockedFreeProduct()

    //delete free products from database that are no longer eligible
    fun clearInEligibleFreeProducts() {
        StoreDatabase.getInstance().cartProductDao().clearCartIneligibleFreeProducts()
    }

    val eligibleUnlockedFreeProducts: LiveData<List<CartFreeProduct>>
        get() = StoreDatabase.getInstance().cartProductDao().getEligibleUnlockedFreeProduct()

    /**
     * A synchronous read whose elements are typed as nullable, so callers must handle null
     * entries.
     */
    fun getEligibleFreeProducts(): List<CartFreeProduct?> {
        return StoreDatabase.getInstance().cartProductDao().getEligibleFreeProduct()
    }

    /*Retrieved nonEligible Payment Modes*/
    val nonEligibleModes: LiveData<List<CartChildrenPaymentTypes>>
        get() = StoreDatabase.getInstance().cartDao().getNonEligibleModes()

    /*Retrieved All Free Products*/
    val allFreeProducts: LiveData<List<CartFreeProduct>>
        get() = StoreDatabase.getInstance().cartProductDao().getCartAllFreeProduct()

    //Save User selected location details to DB
    @Synchronized
    private fun saveUserSelectedLocation(cartEntity: CartEntity) {


        // The location is kept only when the id is non-null and not below 0. The address must also
        // exist, have an id above -1, and belong to the current store; in that case, the user's
        // selected address is updated from it. Otherwise the entity's selectedLocationId is set to
        // null before the cart is stored. For example, if location 5 belongs to store 12 while the
        // current store is 9, the id is cleared.
        val selectedLocationId = cartEntity.selectedLocationId
        if (selectedLocationId != null && selectedLocationId > -1) {
            val userAddress = UserManager.getUserAddressById(selectedLocationId)

            val currentStoreId = StoreManager.getCurrentStoreId()

            if (userAddress != null && userAddress.id > -1 && userAddress.storeId == currentStoreId) {
                val userSelectedAddress: UserSelectedAddress?
                        = UserAddressAdapter.getUserSelectedAddress(userAddress)
                // If the adapter returns null, the selected address is left unchanged, but
                // selectedLocationId is kept.
                userSelectedAddress?.let { UserManager.updateUserSelectedAddress(it) }
            } else {
                cartEntity.selectedLocationId = null
            }

        } else {
            cartEntity.selectedLocationId = null
        }
    }
}
