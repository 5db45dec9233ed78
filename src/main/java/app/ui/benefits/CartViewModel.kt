/*
 * Backs the cart screen by forwarding reads and writes to shared manager singletons (CartManager,
 * UserManager, StoreManager, ProductManager, PreferenceManager) and analytics calls to
 * SavorEventManager. It also composes a few derived streams from them. Those streams are nested
 * Transformations.switchMap chains, so every emission of an outer source rebuilds the inner chain.
 * Several are held in lazy fields, so one chain per view model is shared by every caller. Cart
 * data flows from the cart entity and the brand-product lists into a CartProductContainer, and
 * that container feeds the cart empty status. reportCartScreenViewed stores its arguments so that
 * reportLastCartScreenViewed can resend them; calling the second one first sends the field
 * defaults.
 */
package app.ui.benefits

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.delivery.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartProductContainer
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartAppBenefits
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChargeDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo
import com.minetra.faasos.library.location.manager.LocationSearchManager
import com.minetra.faasos.library.location.model.distancematrix.DistanceMatrixResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.payment.manager.PaymentManager
import com.minetra.faasos.library.payment.model.PaymentIdRequest
import com.minetra.faasos.library.payment.model.PaymentIdResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Holds little state of its own: the last reported cart screen values and a free product set by
 * the UI. Every other value is read from the managers on each call.
 */
class CartViewModel : BaseViewModel() {

    /**
     * These four fields are written only at the end of reportCartScreenViewed and read only by
     * reportLastCartScreenViewed. Until the first report they keep their initial values.
     */
    private var storeId: Int = 0
    private var locationId: Int = 0
    /**
     * Only setFreeProduct and getFreeProduct touch this; nothing else in the view model reads it.
     */
    private var freeProduct: CartFreeProduct? = null
    private var cartEntityObj: CartEntity = CartEntity()
    private var screenDeepLinkUrl: String = ""

    /**
     * getUpsellProducts uses this as its outer source and wraps it in a new chain on each call.
     */
    fun getUpsellSource(): LiveData<DataResponse<List<UpsellProduct>>> = ProductManager.getCartUpsellProducts()

    /**
     * Built on the first getStoreDistance call, so all observers share this chain and the single
     * storeDistanceLiveData it writes into. A new parent store restarts the address subscription,
     * and a new address starts a fresh distance lookup.
     */
    private val storeDistance: Lazy<LiveData<Double?>> = lazy {
        val storeDistanceLiveData: MutableLiveData<Double?> = MutableLiveData()

        // While the parent store is null the chain returns storeDistanceLiveData untouched, so
        // observers keep the last distance instead of being reset.
        Transformations.switchMap(StoreManager.getParentStore()) {
            if (it != null) {
                Transformations.switchMap(UserManager.getUserSelectedAddressLiveData()) { selectedAddress: UserSelectedAddress? ->
                    println("ParentStore $it User Address $selectedAddress")
                    // A store without a location gives the text "null,null", because string
                    // templates render null values that way.
                    val storeLatLong = "${it.storeLocation?.latitude},${it.storeLocation?.longitude}"
                    // Coordinates are used only when both are strictly positive, e.g. latitude
                    // 12.9 and longitude 77.6 give "12.9,77.6". A missing address, or either
                    // coordinate at zero or below, sends the fixed pair below instead.
                    val userLatLng = if (selectedAddress != null && selectedAddress.latitude > 0 && selectedAddress.longitude > 0) {
                        selectedAddress.latitude.toString() + "," + selectedAddress.longitude
                    } else {
                        "0.0,0.0"
                    }
                    // Only a SUCCESS response writes a value. LOADING and ERROR hand back the same
                    // LiveData unchanged, keeping the previous distance.
                    Transformations.switchMap(LocationSearchManager.getDistanceByLatLng(storeLatLong, userLatLng)) { distanceResponse: DataResponse<DistanceMatrixResponse> ->
                        if (distanceResponse.status == DataResponse.Status.SUCCESS) {
                            val distance = distanceResponse.data?.searchResult?.distance
                            println("Store Distance: $distance")
                            // A null, zero or negative distance is published as 0.0, so after any
                            // successful lookup the value is a number, never null.
                            if (distance != null && distance > 0) {
                                storeDistanceLiveData.value = distance
                            } else {
                                storeDistanceLiveData.value = 0.0
                            }
                        }
                        storeDistanceLiveData
                    }
                }
            } else {
                storeDistanceLiveData
            }
        }
    }

    /**
     * Forces the lazy chain on first use; every later call returns the same LiveData.
     */
    fun getStoreDistance(): LiveData<Double?> = storeDistance.value

    /**
     * getUpsellProducts uses this flag to re-run the veg filtering whenever the filter changes.
     */
    fun getFilterUpdates(): LiveData<Boolean> {
        return PreferenceManager.getFilterPreference().getFilterUpdateLiveData()
    }

    fun getCartUpdates(): LiveData<CartUpdateStatus> {
        return PreferenceManager.getAppPreference().getCartUpdateLiveData()
    }

    fun getUvSure(): LiveData<UVSure?> = UserManager.getUVSure()

    fun getParentStore(): LiveData<Store> = StoreManager.getParentStore()

    /**
     * Unlike the lazy fields, this builds a new chain on every call. Each source emission creates
     * a fresh result LiveData. On SUCCESS that LiveData is also driven by filter updates, so
     * toggling the filter re-filters the same data.
     */
    fun getUpsellProducts(): LiveData<DataResponse<List<UpsellProduct>>> {
        return Transformations.switchMap(
            getUpsellSource()
        ) { productsResponse: DataResponse<List<UpsellProduct>>? ->
            val upsellProductListLiveData: MutableLiveData<DataResponse<List<UpsellProduct>>> =
                MutableLiveData()

            if (productsResponse != null) {
                when (productsResponse.status) {
                    // LOADING forwards only the status, with no data.
                    DataResponse.Status.LOADING ->
                        upsellProductListLiveData.value = DataResponse(productsResponse.status)

                    // ERROR copies the code and the error body. The !! makes an ERROR response
                    // without errorResponse throw here.
                    DataResponse.Status.ERROR -> {
                        upsellProductListLiveData.value = DataResponse(
                            productsResponse.errorCode,
                            productsResponse.errorResponse!!
                        )
                    }

                    DataResponse.Status.SUCCESS -> {
                        // The inner switchMap keeps writing into the same result LiveData each
                        // time the filter flag emits, so observers see one stream across filter
                        // changes.
                        return@switchMap Transformations.switchMap(
                            getFilterUpdates()
                        ) { filterClicked ->
                            val products =
                                filterOutZeroQuantity(productsResponse.data) ?: ArrayList()
                            postUpsellProducts(filterClicked, products, upsellProductListLiveData)
                            upsellProductListLiveData
                        }
                    }

                    else -> {
                    }
                }
            }
            // This is reached for a null response, LOADING, ERROR or any other status. For a null
            // response or an unhandled status the LiveData is returned with no value set.
            upsellProductListLiveData
        }
    }


    /**
     * Writes with setValue, so it must run on the main thread, as it does when called from the
     * transformations above.
     */
    fun postUpsellProducts(
        filterClicked: Boolean,
        products: List<UpsellProduct>,
        upsellProductListLiveData: MutableLiveData<DataResponse<List<UpsellProduct>>>
    ) {
        if (filterClicked) {
            val productList = ArrayList<UpsellProduct>()
            // Products are narrowed only when the flag is true and FilterManager.vegFilter is 2.
            // Then only items with vegProduct 2 are kept; e.g. three products with vegProduct 1, 2
            // and 2 leave two. Any other vegFilter value, or a false flag, posts the list
            // unchanged.
            if (FilterManager.vegFilter == 2) {
                val onlyVeg = products.filter { it.vegProduct == 2 }
                productList.addAll(onlyVeg)
                upsellProductListLiveData.value = DataResponse(productList)
            } else {
                upsellProductListLiveData.value = DataResponse(products)
            }
        } else {
            upsellProductListLiveData.value = DataResponse(products)
        }
    }

    /**
     * Keeps only the products whose quantity is exactly 0, and ignores the index. E.g. quantities
     * 0, 2 and 0 keep the first and third products. A null list returns null.
     */
    fun filterOutZeroQuantity(products: List<UpsellProduct>?): List<UpsellProduct>? {
        if (products != null) {
            val filteredProducts =
                products.filterIndexed { index, listItem -> listItem.quantity == 0 }
            return filteredProducts
        }
        return null
    }

    /**
     * Creates a new chain on every call. The outer switchMap follows the cart entity and the inner
     * one follows the brand mappers, and each pairing posts a fresh CartProductContainer.
     */
    fun getCartProductContainer() : LiveData<CartProductContainer> {
        val cartEntityMutableLiveData = MutableLiveData<CartProductContainer>()
        val brandsAndProductData = MediatorLiveData<List<CartBrandMapper>>()
        // viewModelScope launches on the main thread, which is where MediatorLiveData.addSource
        // must be called. Until this coroutine attaches the source, brandsAndProductData has no
        // value, so a cart entity alone produces nothing.
        viewModelScope.launch {
            // Only the property read runs on the IO dispatcher. The returned LiveData is observed
            // on the main thread through addSource.
            val source = withContext(Dispatchers.IO) {
                CartManager.cartBrandProducts
            }
            brandsAndProductData.addSource(source) { brandsAndProductData.value = it }
        }
        // Each new cart entity re-subscribes to the same brandsAndProductData, which re-delivers
        // its latest list. The container is therefore rebuilt on both entity and brand changes.
        val cartProductContainer = Transformations.switchMap((CartManager.getCartEntityLiveData())) { cartEntity ->
            Transformations.switchMap(
                brandsAndProductData
            ) { data ->
                for (brandMapper in data) {
                    // For a brand with zalriRexApplicable == 1, zalriRexUsed becomes true when
                    // at least one product's rounded sureOfferPrice differs from its rounded
                    // viewCartPrice. A null sureOfferPrice counts as 0. For example, 99.6 and
                    // 100.4 both round to 100 and do not count, while 95.0 against 100.0 does.
                    // This mutates the mappers in place.
                    if (brandMapper.cartBrand?.zalriRexApplicable == 1) {
                        val cartProducts = brandMapper.cartProducts?.filter { (it.sureOfferPrice?.roundToInt() ?: 0) != it.viewCartPrice.roundToInt() }?.toMutableList() ?: mutableListOf()
                        brandMapper.cartBrand?.zalriRexUsed = cartProducts.size > 0
                    }
                }

                // Pairs the possibly null entity with the brand list exactly as delivered; sorting
                // below replaces the list only in one case.
                val cartProductContainer =
                    CartProductContainer(cartEntity, data)

                // Sorting runs only when both cartAllAvailable and cartAllUnavailable are 0. When
                // either flag is set, or the entity is null, CartManager's order is kept.
                if (cartEntity != null && cartEntity.cartAllAvailable == 0 && cartEntity.cartAllUnavailable == 0) {
                    cartProductContainer.productMappers = sortBrandMappers(data)
                }
                // postValue hands the value to the main thread asynchronously, so several posts
                // made before it runs collapse into the last one.
                cartEntityMutableLiveData.postValue(cartProductContainer)
                cartEntityMutableLiveData
            }


        }

        return cartProductContainer
    }

    /**
     * Ranks each brand -1 when brandAllAvailable is 1, 1 when brandAllUnavailable is 1, and 0
     * otherwise, e.g. ranks 0, 1, -1 sort to -1, 0, 1. sortedWith is stable, so brands with equal
     * rank keep their relative order.
     */
    fun sortBrandMappers(brandMappers: List<CartBrandMapper>): List<CartBrandMapper> {
        // brands with all items available first, brands with all items unavailable last
        val list = brandMappers.sortedWith(Comparator { p1, p2 ->
            when {
                // A brand with both flags set ranks as available because that branch is tested
                // first; a null cartBrand ranks 0.
                p1.cartBrand?.brandAllAvailable == 1 -> -1
                p1.cartBrand?.brandAllUnavailable == 1 -> 1
                else -> 0
            }.compareTo(
                when {
                    p2.cartBrand?.brandAllAvailable == 1 -> -1
                    p2.cartBrand?.brandAllUnavailable == 1 -> 1
                    else -> 0
                }
            )
        })
        return list
    }
    /**
     * Exposes the companion constant, -1, to callers.
     */
    fun getNoLocationId(): Int = NO_LOCATION_ID

    /**
     * Always passes true as the first argument to CartManager.updateCart; isOpen and comment are
     * forwarded unchanged.
     */
    fun updateCart(isOpen: Boolean, comment: String?) : LiveData<DataResponse<CartEntity>> {
        return CartManager.updateCart(true, isOpen, comment)
    }

    fun getPaymentUrl(context: Context, paymentIdRequest: PaymentIdRequest) : LiveData<DataResponse<PaymentIdResponse>> = PaymentManager.getPaymentUrl( context, paymentIdRequest)

    fun addCartProduct(cartProduct: CartProduct) {
        CartProductManager.addCartProduct(cartProduct)
    }

    fun getUserCredits(id: String) :LiveData<DataResponse<RebelCredits>> = CartManager.getUserCredits(id)

    fun getUserAddressById(userId: Long) : LiveData<UserLocation> = UserManager.getUserAddressByIdLiveData(userId)

    fun addUpSellProduct(item: BaseProduct) {
        CartProductManager.addUpSellProductToCart(item)
    }

    fun isCouponApplied(): LiveData<Boolean> {
        return CartManager.isCouponApplied()
    }

    /**
     * Reads the stored flag once per call; unlike getUvSure, it is not observable.
     */
    fun getUvSureApplicable(): Int {
        return PreferenceManager.getUserPreference().isUVSureApplicable
    }

    fun removeCartProduct(cartProductData: CartProduct) {
        CartProductManager.removeCartProduct(cartProductData)
    }

    fun deleteCartCombo(combo: CartCombo) {
        CartComboManager.deleteCartCombo(combo)
    }

    fun updateCustomerCredits(rebelCredits: RebelCredits) {
        UserManager.updateCustomerCredits(rebelCredits)
    }

    fun getUserAddressesCount(): LiveData<Int> {
        return UserManager.getUserAddressesCountByStoreId()
    }

    fun getCartLocationString(it: UserSelectedAddress): String {
        return UserManager.getUserCartCurrentLocationString(it)
    }

    /**
     * Setting and resetting are separate CartManager calls; this view model keeps no credit state
     * of its own.
     */
    fun setCreditApplied() {
        CartManager.setCreditAppliedStatus()
    }

    fun resetCreditApplied() {
        CartManager.resetCreditAppliedStatus()
    }

    fun removeCoupon() {
        CartManager.removeCouponCart()
    }

    fun clearAllCart() {
        CartManager.clearAllCart()
    }

    fun clearInEligibleFreeProducts() {
        CartManager.clearInEligibleFreeProducts()
    }

    /**
     * The flow emits one LiveData and completes, so collectors must then observe that LiveData to
     * get the coupons. flow {} adds no dispatcher, so the CartManager call runs in the collector's
     * context.
     */
    fun getZalriRexCoupons(orderTotal: Float): Flow<LiveData<List<CouponInfo>>> = flow {
        emit(CartManager.getZalriRexCouponInfo((orderTotal)))
    }

    /**
     * Uses the same single-emission pattern as getZalriRexCoupons.
     */
    fun checkCartEmptyStatus(): Flow<LiveData<Boolean>> = flow {
        emit(CartManager.checkCartEmptyStatus())
    }

    fun getOrderSummary(orderCrn: Int?): LiveData<DataResponse<OrderBrandMapper>> {
        return OrderManager.getOrderSummary(orderCrn)
    }

    fun getUserAddressNicknames(): LiveData<List<String>> {
        return UserManager.getUserAddressesNickNameByStore()
    }

    /**
     * Stores 1 as the first-order flag; reportOrderCharged reads isFirstOrder from the same
     * preference.
     */
    fun markFirstOrder() {
        PreferenceManager.getAppPreference().saveFirstOrderFlag(1)
    }

    fun validateZalriRex(cartEntity: CartEntity): LiveData<DataResponse<SurePointBreakUpMapper>> {
        return CartManager.validateZalriRex(cartEntity)
    }

    fun clearCart(): LiveData<DataResponse<CartEntity>> {
        return CartManager.clearCart()
    }

    /**
     * Increases the stored count by one, e.g. 2 becomes 3.
     */
    fun incrementDiscountAttempt() {
        val count = PreferenceManager.getAppPreference().getDiscountAttempt()
        PreferenceManager.getAppPreference().saveDiscountAttempt(count + 1)
    }

    fun saveNotificationOrderCrn(appNotificationOrderCrn: Int) {
        PreferenceManager.getAppPreference().saveNotificationOrderCrn(appNotificationOrderCrn)

    }

    /**
     * reportOrderCharged fills this and the brand-name setter with comma-joined lists.
     */
    fun saveLastOrderedBrandId(brandIds: String?) {
        PreferenceManager.getAppPreference().saveLastOrderedBrandID(brandIds)
    }

    fun saveLastOrderedBrandName(brandNames: String?) {
        PreferenceManager.getAppPreference().saveLastOrderedBrandName(brandNames)
    }

    fun getCartInfoBarAppBenefits(): LiveData<List<CartAppBenefits>> = CartManager.getInfoBarAppBenefits()

    fun getSelectedAddress(): LiveData<UserSelectedAddress> = UserManager.getUserSelectedAddressLiveData()

    fun getCartEntity(): LiveData<CartEntity> = CartManager.getCartEntityLiveData()

    /**
     * A null address resets the selection status instead of saving anything.
     */
    fun setDeliveryAddress(address: UserSelectedAddress?) {
        if (address != null) UserManager.saveUserSelectedAddress(address) else UserManager.resetUserSelectedAddressStatus()
    }

    /**
     * Each call on a user action pushes the cart sync back, so it runs once, after the last action.
     */
    fun refreshProductInCart(needSync: Boolean) {
        // With needSync false the call does nothing.
        if (needSync) CartManager.syncAndUpdateCartWithWorkManager()
    }

    /**
     * toString turns a null result, if UserManager ever returns one, into the text "null".
     */
    fun getTotalZalriRexEarned(): String = UserManager.getZalriRex().toString()

    /**
     * This getter and the two other info-bar getters read CartManager properties on each call and
     * may return null.
     */
    fun getCartInfoBarDiscount(): LiveData<CartInfoBarDiscountDetails>? =  CartManager.cartInfoBarDiscount

    fun getCartInfoBarDiscountBreakup()  :  LiveData<List<CartInfoBarDiscountBreakUpDetails>>? =CartManager.cartInfoBarDiscountBreakup

    fun getCurrencySymbol(): String? = StoreManager.getCurrencySymbol()

    fun getCreditsApplicableValue(): Int = StoreManager.getCreditsApplicableValue()

    fun getCartInfoBarNotifications()  : LiveData<List<CartInfoBarNotifications>>? =CartManager.cartInfoBarNotifications

    /**
     * Forces the lazy cartEmptyStatus chain on first use; later calls return the same LiveData.
     */
    fun getCartEmptyStatus() =  cartEmptyStatus.value

    /**
     * Forces the lazy chain below; the same LiveData is returned after the first call.
     */
    fun getFreeDishRemaining(): LiveData<Float?>? = freeDishRemaining.value

    /**
     * Follows the cart entity, then the locked free product, then that product's free category.
     * Each level rebuilds the next, and all levels write into one shared LiveData.
     */
    private val freeDishRemaining: Lazy<LiveData<Float?>?> = lazy {
        val freeDishRemaining: MutableLiveData<Float?> = MutableLiveData()

        Transformations.switchMap(getCartEntity()) { cartEntity ->
            Transformations.switchMap(
                CartManager.eligibleLockedFreeProduct
            ) { product ->

                Transformations.switchMap(
                    ProductManager.getFreeCategoryById(product?.categoryId)
                ) {
                        freeCategory ->
                    if (cartEntity != null && freeCategory != null && product != null) {
                        val netAmount = cartEntity.cartChargeDetails?.netAmount

                        // remaining is minThreshold minus netAmount, with a missing netAmount
                        // counted as 0. E.g. a threshold of 300 and a net of 220.5 give 79.5. A
                        // net above the threshold gives a negative value, and a null minThreshold
                        // gives null.
                        val  remaining =
                            freeCategory.minThreshold?.minus((netAmount ?: 0.0F))
                        freeDishRemaining.value= remaining
                    } else {
                        freeDishRemaining.value = 0.0F
                    }
                    freeDishRemaining
                }
            }
        }
    }

    fun reportUpdateCartError(
        errorCode: String,
        errorMessage: String
    ) {
        SavorEventManager.trackUpdateCartError(errorCode, errorMessage)
    }

    /**
     * Sends the event first and then stores all four arguments. The stored values are therefore
     * those of the latest call, including calls made by reportLastCartScreenViewed.
     */
    fun reportCartScreenViewed(
        cartEntity: CartEntity,
        storeId: Int,
        locationId: Int,
        deepLinkUrl: String
    ) {
        // YES only when selectedLocationId is present and its Int value is 0 or more. E.g. 0 gives
        // YES, while -1 or a null id gives NO.
        val isAddressServiceable =
            if (cartEntity.selectedLocationId?.toInt()?.let { it > -1 } == true) "YES" else "NO"
        val currencySymbol = getCurrencySymbol()

        // A missing subtotal or order total is sent as the text "null", while a missing currency
        // or country is sent as empty text. The selected location id is stringified directly, so a
        // null id also becomes "null".
        SavorEventManager.trackCartScreenViewed(
            currencySymbol ?: "",
            cartEntity.cartChargeDetails?.effectiveCartSubTotal?.toString() ?: "null",
            StoreManager.getCountry() ?: "",
            cartEntity.cartChargeDetails?.orderTotal?.toString() ?: "null",
            deepLinkUrl,
            cartEntity.paymentMethod,
            cartEntity.selectedLocationId.toString(),
            cartEntity.orderType,
            isAddressServiceable,
            locationId.toString(),
            UserManager.getLoginSession().toString(),
            UserManager.newUserSession().toString(),
            UserManager.getTotalOrderCount().toString(),
            UserManager.getLastOrderDate() ?: "",
            UserManager.getZalriRex().toString(),
            storeId.toString()
        )
        this.cartEntityObj = cartEntity
        this.storeId = storeId
        this.locationId = locationId
        this.screenDeepLinkUrl = deepLinkUrl
    }

    // repeats the cart screen event with the values of the last report
    fun reportLastCartScreenViewed() {
        // Before any reportCartScreenViewed call, this sends the initial field values: a default
        // CartEntity and ids of 0.
        reportCartScreenViewed(cartEntityObj, storeId, locationId, screenDeepLinkUrl)
    }

    /**
     * Gathers totals, brand lists, a product count and the payment split, saves the brand names
     * and ids to preferences, then sends one charged event. It throws when orderDetailsResponse or
     * the first brand's orderStore is null, or when orderBrands is empty, because of the !! and
     * the [0] index.
     */
    fun reportOrderCharged(
        orderBrandMapper: OrderBrandMapper,
        screenDeepLinkPath: String,
        chargedStatus: Boolean
    ) {
        val orderDetailsResponse = orderBrandMapper.orderDetailsResponse!!
        // totalAmount is netAmount plus taxAmount, e.g. 250 + 12.5 = 262.5.
        val totalAmount = orderDetailsResponse.netAmount + orderDetailsResponse.taxAmount
        val orderStore = orderDetailsResponse.orderBrands[0].orderStore!!
        val orderType = orderBrandMapper.orderDetailsResponse?.orderType
        val brandNameList = ArrayList<String>()
        val brandIdList = ArrayList<Int>()
        var productCount = 0
        // Counts products and combos across all brands, e.g. a brand with 2 products and 1 combo
        // adds 3. Brands whose lists are null or empty add nothing.
        orderBrandMapper.orderBrands?.forEach { brandProductMapper ->
            brandProductMapper.orderBrand?.brandName?.let { brandNameList.add(it) }
            brandProductMapper.orderBrand?.let { brandIdList.add(it.brandId) }
            val brandWithProducts = brandProductMapper.getOrderBrandsWithProducts()
            val orderProducts = brandWithProducts.orderProducts
            if (!orderProducts.isNullOrEmpty()) {
                productCount += orderProducts.size
            }
            val orderCombo = brandWithProducts.orderCombo
            if (!orderCombo.isNullOrEmpty()) {
                productCount += orderCombo.size
            }
        }
        // Joins the list by stripping the brackets and the space after each comma, e.g. [Alpha,
        // Beta] becomes "Alpha,Beta".
        val brandNames = brandNameList.toString()
            .replace("[", "").replace("]", "").replace(", ", ",")
        val brandIds = brandIdList.toString()
            .replace("[", "").replace("]", "").replace(", ", ",")
        saveLastOrderedBrandName(brandNames)
        saveLastOrderedBrandId(brandIds)
        // firstOrder is 1 when the stored isFirstOrder flag is 0, and 0 otherwise.
        val firstOrder = if (PreferenceManager.getAppPreference().isFirstOrder == 0) 1 else 0

        // With no split payments, the order's own paymentMode is used and all the amount and
        // secondary fields stay null.
        var paymentMode = orderDetailsResponse.paymentMode ?: "NULL"
        var paymentAmount: String? = null
        var secondaryPaymentMode: String? = null
        var secondaryPaymentAmount: String? = null
        val splitPayments = orderDetailsResponse.splitPayments
        if (splitPayments.size > 0) {
            // A single split payment replaces the default mode with its display name and sets its
            // amount.
            if (splitPayments.size == 1) {
                for (payment in splitPayments) {
                    paymentAmount = payment.amount?.toString() ?: "NULL"
                    paymentMode = payment.displayName ?: "NULL"
                }
            } else {
                // with a gift card in the split, it is the primary payment and the other one is secondary
                val hasGiftCard = splitPayments.filter { it.isGiftcard == 1 }.size > 0
                // Without a gift card every payment overwrites the primary fields, so the last one
                // in the list wins. With a gift card, gift cards fill the primary fields and the
                // other payments fill the secondary ones; within each kind the last payment wins.
                for (payment in splitPayments) {
                    if (!hasGiftCard) {
                        paymentAmount = payment.amount?.toString() ?: "NULL"
                        paymentMode = payment.displayName ?: "NULL"
                    } else if (payment.isGiftcard != 1) {
                        secondaryPaymentAmount = payment.amount?.toString() ?: "NULL"
                        secondaryPaymentMode = payment.displayName ?: "NULL"
                    } else {
                        paymentAmount = payment.amount?.toString() ?: "NULL"
                        paymentMode = payment.displayName ?: "NULL"
                    }
                }
            }
        }

        // The third argument is true when deliverySlot is neither null nor empty.
        SavorEventManager.trackCharged(
            chargedStatus,
            firstOrder,
            !orderDetailsResponse.deliverySlot.isNullOrEmpty(),
            orderDetailsResponse.orderSuccessTime ?: "NULL",
            orderDetailsResponse.actualOrderDateTime ?: "NULL",
            orderStore.id.toString(),
            orderDetailsResponse.orderLocation?.cityName ?: "NULL",
            orderStore.countryCode ?: "NULL",
            orderDetailsResponse.coupon?.couponCode ?: "NULL",
            paymentMode,
            paymentAmount,
            secondaryPaymentMode,
            secondaryPaymentAmount,
            orderDetailsResponse.usedWalletAmount.toString(),
            productCount.toString(),
            orderDetailsResponse.netAmount.toString(),
            totalAmount,
            orderDetailsResponse.payableAmount.toString(),
            orderDetailsResponse.currencySymbol,
            orderDetailsResponse.orderCrn.toString(),
            brandNames,
            screenDeepLinkPath,
            orderType
        )
    }

    fun reportChangeAddressClicked(screenDeepLinkPath: String) {
        SavorEventManager.trackClickChangeAddressScreen(screenDeepLinkPath)
    }

    fun reportSelectAddressClicked(screenDeepLinkPath: String) {
        SavorEventManager.trackClickSelectAddressScreen(screenDeepLinkPath)
    }

    fun isUserElite(): Boolean = UserManager.getIsUserElite()

    fun reportExploreNowClicked(userElite: Int, source: String?) {
        // A null source is sent as the text "null", because toString on a nullable value gives
        // that.
        SavorEventManager.trackPersistCartExploreNowButtonClicked(userElite, source.toString())
    }

    /**
     * Combos are reported with the combo flag true, customised false and the text "CART". A null
     * price becomes 0.
     */
    fun reportComboRemoved(cartCombo: CartCombo, deepLinkUrl: String) {
        val veg = cartCombo.vegCombo == 1

        SavorEventManager.trackProductRemoved(
            "",
            true,
            false,
            veg,
            cartCombo.comboId.toString(),
            cartCombo.parentBrandId.toString(),
            "CART",
            cartCombo.displayPrice,
            cartCombo.price?.toFloat() ?: 0f,
            cartCombo.comboName,
            cartCombo.parentBrandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            deepLinkUrl
        )
    }

    /**
     * Mirrors reportComboRemoved, with the featured flag first and the image URL, or empty text,
     * before the deep link.
     */
    fun reportComboAdded(cartCombo: CartCombo, deepLinkUrl: String) {
        val featureProduct = cartCombo.featuredProduct
        val veg = cartCombo.vegCombo == 1

        SavorEventManager.trackProductAdded(
            "",
            featureProduct,
            true,
            false,
            veg,
            cartCombo.comboId.toString(),
            cartCombo.parentBrandId.toString(),
            "CART",
            cartCombo.displayPrice,
            cartCombo.price?.toFloat() ?: 0f,
            cartCombo.comboName,
            cartCombo.parentBrandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            cartCombo.comboImageUrl?:"",
            deepLinkUrl
        )
    }

    /**
     * Products send the combo flag as false, customised as customisableCartProduct == 1 and veg as
     * vegCartProduct == 1.
     */
    fun reportProductRemoved(cartProduct: CartProduct, deepLinkUrl: String) {
        val veg = cartProduct.vegCartProduct == 1
        val customised = cartProduct.customisableCartProduct == 1

        SavorEventManager.trackProductRemoved(
            "",
            false,
            customised,
            veg,
            cartProduct.productId.toString(),
            cartProduct.parentBrandId.toString(),
            "CART",
            cartProduct.displayPrice,
            cartProduct.price,
            cartProduct.productName,
            cartProduct.parentBrandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            deepLinkUrl
        )
    }

    fun reportProductAdded(cartProduct: CartProduct, deepLinkUrl: String) {
        val featureProduct = cartProduct.featuredProduct
        val customised = cartProduct.customisableCartProduct == 1
        val veg = cartProduct.vegCartProduct == 1

        SavorEventManager.trackProductAdded(
            "",
            featureProduct,
            false,
            customised,
            veg,
            cartProduct.productId.toString(),
            cartProduct.parentBrandId.toString(),
            "CART",
            cartProduct.displayPrice,
            cartProduct.price,
            cartProduct.productName,
            cartProduct.parentBrandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            cartProduct.productImageUrl?:"",
            deepLinkUrl
        )
    }

    /**
     * Upsell additions send the product's sequence as the first argument and the text "CROSS
     * SELL", whereas cart additions send empty text and "CART".
     */
    fun reportUpsellProductAdded(baseProduct: BaseProduct, deepLinkUrl: String) {
        val featureProduct = baseProduct.featuredProduct
        val customised = baseProduct.customisableProduct == 1
        val veg = baseProduct.vegProduct == 1

        SavorEventManager.trackProductAdded(
            baseProduct.sequence.toString(),
            featureProduct,
            false,
            customised,
            veg,
            baseProduct.productId.toString(),
            baseProduct.brandId.toString(),
            "CROSS SELL",
            baseProduct.displayPrice,
            baseProduct.price,
            baseProduct.productName,
            baseProduct.brandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            baseProduct.productImageUrl?:"",
            deepLinkUrl
        )
    }

    /**
     * Passes brandId before productId, the reverse of this method's own parameter order.
     */
    fun reportCustomizationUnavailable(
        productId: Int,
        brandId: Int,
        productName: String,
        customisationsIds: String
    ) {
        SavorEventManager.trackCustomizationUnavailableViewed(
            brandId,
            productId,
            productName,
            customisationsIds
        )
    }

    fun reportAddADishClicked(
        freeCategory: String,
        deepLinkUrl: String,
        cartAmount: String,
        netAmount: String,
        eligibilityAmount: Float,
        eligibility: String
    ) {
        SavorEventManager.trackAddADishClicked(
            freeCategory,
            deepLinkUrl,
            cartAmount,
            netAmount,
            eligibilityAmount,
            eligibility
        )
    }

    fun reportCrossSellViewed(
        product: UpsellProduct,
        source: String
    ) {
        SavorEventManager.trackCrossSellViewed(
            product,
            source
        )
    }

    fun reportFreeDishUnlockClicked(
        freeCategory: String,
        deepLinkUrl: String
    ) {
        SavorEventManager.trackFreeDishUnlockedBtnClicked(
            freeCategory,
            deepLinkUrl
        )
    }

    fun reportProductUnavailable(
        isSource: Int,
        positionOnCart: Int,
        brandId: String,
        comboId: String,
        productId: String
    ) {
        SavorEventManager.trackPersistCartProductUnavailable(
            isSource,
            positionOnCart,
            brandId,
            comboId,
            productId
        )
    }

    fun reportFreeProductCartViewed(
        deeplink: String,
        cartValue: String,
        netValue: String,
        freeProductEligibility: Float,
        freeProductRemaining: String?,
        freeProductCount: Int,
        inBag: Int,
        isLocked: String,
        lockedId: String,
        visibility: String
    ) {
        SavorEventManager.trackFreeProductCartViewed(
            deeplink,
            cartValue,
            netValue,
            freeProductEligibility,
            freeProductRemaining,
            freeProductCount,
            inBag,
            isLocked,
            lockedId,
            visibility
        )
    }

    fun reportGetCartError(errorCode: String, message: String, deepLink: String) {
        SavorEventManager.trackGetCartError(errorCode, message, deepLink)
    }

    fun reportCartItemRemovedCollapsed(
        brandName: String,
        productIds: String,
        productNames: String,
        comboIds: String
    ) {
        SavorEventManager.trackPersistCartItemRemovedCollapsed(
            brandName,
            productIds,
            productNames,
            comboIds
        )
    }

    /**
     * Position and attempt count are sent as text.
     */
    fun reportPaymentError(
        paymentType: String,
        reason: String,
        optionPosition: Int,
        optionName: String,
        attempts: Int
    ) {
        SavorEventManager.trackPaymentErrorScreen(
            paymentType,
            reason,
            optionPosition.toString(),
            optionName,
            attempts.toString()
        )
    }

    fun reportCartItemRemovedExpanded(
        brandName: String,
        productIds: String,
        productNames: String,
        comboIds: String
    ) {
        SavorEventManager.trackPersistCartItemRemovedExpanded(
            brandName,
            productIds,
            productNames,
            comboIds
        )
    }

    fun reportPaymentFailure(
        errorCode: String,
        errorMessage: String?,
        errorReason: String?,
        networkType: String
    ) {
        SavorEventManager.trackPaymentFailure(errorCode, errorMessage, errorReason, networkType)
    }


    /**
     * Throws when cartChargeDetails or couponCode is null, because of the !!. A positive
     * couponDiscount gives the discount label, and zero or below gives the cashback label, e.g. a
     * discount of 0 with a cashback of 50 reports CASHBACK COUPON.
     */
    fun reportCouponRemoved(
        value: CartEntity,
        screenDeepLinkUrl: String
    ) {
        val chargeDetails = value.cartChargeDetails
        val couponValue = chargeDetails!!.couponDiscount
        val couponCashBack = chargeDetails.couponCashback
        val couponType = if (couponValue > 0) "DISCOUNT COUPON" else "CASHBACK COUPON"

        SavorEventManager.trackCouponRemoved(
            value.couponCode!!,
            couponType,
            couponValue.toString(),
            chargeDetails.cartSubTotal.toString(),
            chargeDetails.orderTotal.toString(),
            couponCashBack.toString(),
            screenDeepLinkUrl
        )
    }

    /**
     * Both this event and the removal event below pass true as the first argument.
     */
    fun reportCreditApplied(
        cartChargeDetails: CartChargeDetails,
        screenDeepLinkUrl: String
    ) {
        SavorEventManager.trackCreditApplied(
            true,
            cartChargeDetails.creditsAppliedValue.toString(),
            cartChargeDetails.effectiveCartSubTotal.toString(),
            cartChargeDetails.orderTotal.toString(),
            screenDeepLinkUrl
        )

    }

    fun reportCreditRemoved(
        cartChargeDetails: CartChargeDetails,
        screenDeepLinkUrl: String
    ) {
        SavorEventManager.trackCreditRemoved(
            true,
            cartChargeDetails.creditsAppliedValue.toString(),
            cartChargeDetails.effectiveCartSubTotal.toString(),
            cartChargeDetails.orderTotal.toString(),
            screenDeepLinkUrl

        )

    }

    fun reportMissingCustomizationClicked(
        vegDrawer: Boolean,
        missingId: String,
        customIds: String
    ) {
        // persistCart is read from preferences at the moment of the click.
        val persistCart = PreferenceManager.getAppPreference().persistCart

        SavorEventManager.trackPersistMissingCustomizationClicked(
            persistCart,
            vegDrawer,
            missingId,
            customIds
        )

    }

    /**
     * Delivery passes an extra true to saveOrderType; takeaway below passes the type alone.
     */
    fun saveDeliveryOrderType() {
        CartManager.saveOrderType("delivery", true)
    }

    fun saveTakeawayOrderType() {
        CartManager.saveOrderType("takeaway")
    }

    /**
     * Forces the lazy field below; the LiveData is taken from CartManager.allFreeProducts on first
     * access and kept afterwards.
     */
    fun getFreeProducts(): LiveData<List<CartFreeProduct>>? {
        return freeProducts.value
    }

    fun getOrderTypeName() : String? {
        return CartManager.orderType
    }

    fun reportCartExploreOtherClicked() {
        SavorEventManager.trackCartExploreOtherButtonClicked()
    }

    private val freeProducts: Lazy<LiveData<List<CartFreeProduct>>?> = lazy {
        CartManager.allFreeProducts
    }

    /**
     * The store id is read once, when the lazy chain is first built, so later store changes do not
     * change which delivery mode data is observed. Each delivery-mode emission calls
     * getCartProductContainer again, creating a fresh cart chain.
     */
    private val cartEmptyStatus : Lazy<LiveData<Boolean>> = lazy {
        val mediatorLiveData : MutableLiveData<Boolean> = MutableLiveData()
        val currentStoreId = StoreManager.getCurrentStoreId()
        Transformations.switchMap(getDeliveryModeData(currentStoreId)) { deliveryModeData ->
            Transformations.switchMap(getCartProductContainer()) {
                val brandMappers = it.productMappers
                val cartEntity = it.cartEntity

                // becomes true when the cart is unavailable or holds an unavailable customisation
                var isAvail = cartEntity?.cartAllUnavailable == 1
                // The scan runs only when the cart is not wholly unavailable and has brands. It
                // skips brands that are wholly unavailable or empty and checks only products whose
                // availableCartProduct is 1; combos are ignored.
                if (!isAvail && !(brandMappers.isNullOrEmpty())){
                    loop@ for (mappers in brandMappers){

                        val brand = mappers.getBrandWithProducts(false)

                        if (brand.brandAllUnavailable == 1|| (brand.cartSortedCombosAndProducts.size <= 0)){
                            continue
                        }

                        for (item in brand.cartSortedCombosAndProducts){
                            if (item is CartProduct){
                                if (item.availableCartProduct == 1){
                                    item.cartCustomisationGroups?.forEach { group ->
                                        group.cartCustomisationProducts?.let {
                                                // return@forEach ends only the current group's
                                                // lambda, so later groups are still checked. The
                                                // break@loop below stops all scanning once a product
                                                // with an unavailable customisation is found.
                                                list -> if(list.any { it.availableCustomization == 0 }){
                                            isAvail = true
                                            return@forEach
                                        }
                                        }
                                    }
                                    if (isAvail) break@loop
                                }
                            }
                        }
                    }
                }

                // Without delivery mode data the result is false whatever the scan found.
                // Otherwise it is true only when nothing unavailable was found; e.g. an available
                // product with one customisation marked availableCustomization 0 yields false.
                if (deliveryModeData == null){
                    mediatorLiveData.value = false
                }
                else {
                    mediatorLiveData.value = !isAvail
                }

                mediatorLiveData
            }
        }
    }

    fun setFreeProduct(id : CartFreeProduct?) {
        freeProduct = id
    }

    fun getFreeProduct(): CartFreeProduct? {
        return freeProduct
    }
    /**
     * cartEmptyStatus calls this with the current store id read when its chain is built.
     */
    fun getDeliveryModeData(id : Int) = StoreManager.getDeliveryModeData(id)

    fun setSpecialInstruction(string : String){
        CartManager.setSpecialInstruction(string)
    }

    fun clearCartAndValidate() {
        CartManager.clearCartAndValidate()
    }

   fun getFreeCategoryProducts(
        noOfProducts: Boolean, quantity: Int, brandIds: String
    ): LiveData<DataResponse<FreeProductDetails>> {
        return ProductManager.getNewFreeCategoryWithAllProducts(noOfProducts, quantity, brandIds)
    }

    /**
     * Fetched from ProductManager on the first getFreeSection call and reused afterwards.
     */
    private val freeSection: Lazy<LiveData<FreeSection>> = lazy {
        ProductManager.getFreeSectionLiveData()
    }

    fun getFreeSection(): LiveData<FreeSection> {
        return freeSection.value
    }

    /**
     * Follows the same pattern as the brand source in getCartProductContainer: the fetch runs on
     * IO and the attach on the main thread. Each call creates a new mediator, which has no value
     * until the coroutine finishes.
     */
    fun getDeliverySlots(): LiveData<List<CartDeliverySlots>> {
        val liveData = MediatorLiveData<List<CartDeliverySlots>>()
        viewModelScope.launch {
            val source = withContext(Dispatchers.IO) {
                CartManager.getDeliverySlots()
            }
            liveData.addSource(source) { liveData.value = it }
        }
        return liveData
    }

    /**
     * Returns the first slot whose selected is 1, or null when no slot has it.
     */
    fun getDeliverySlotsSelected(allSlots: List<CartDeliverySlots>): CartDeliverySlots? {
        return allSlots.find { it.selected == 1 }
    }

    companion object {
        private const val NO_LOCATION_ID = -1
    }
}
