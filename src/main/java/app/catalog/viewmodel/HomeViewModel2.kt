/*
 * Backs the home screen by exposing store, user, cart, order and preference data fetched from
 * shared managers on each access, forwarding cart edits to the cart managers, and turning model
 * objects into string arguments for analytics events. Two pipelines do real work.
 * getCategoryProductsLiveData takes the first fresh category list and publishes it once the filter
 * manager has processed it. getFormatLiveData maps each home-format response into a new LiveData
 * and runs successful responses through loadCategoriesForResponse. The caller sets
 * selectedCategoryId and scrollState before a reload so that loadCategoriesForResponse can hand
 * the saved scroll position back to the matching category.
 */
package app.catalog.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.delivery.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.beSure.manager.BeSureManager
import com.minetra.faasos.library.blog.manager.BlogManager
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper
import com.minetra.faasos.library.pollmgmt.managers.PollManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.observeOnce
import kotlinx.coroutines.runBlocking

class HomeViewModel2 : BaseViewModel() {
    /**
     * Id of the category whose scroll position should be restored; -1 means none and makes
     * loadCategoriesForResponse skip the restore.
     */
    var selectedCategoryId = -1
    /**
     * Saved scroll position, given to the category matching selectedCategoryId on the next
     * successful format response; null also skips the restore.
     */
    var scrollState: Parcelable? = null

    /**
     * Each read builds a new mediator and starts its own fetch and filtering, so observers of
     * different reads do not share a pipeline.
     */
    val getCategoryProductsLiveData: LiveData<List<CategoryProductsMapper>>
        get() {
            val mediator = MediatorLiveData<List<CategoryProductsMapper>>()

            val liveData = ProductManager.getFreshCategoryMapper()
            mediator.addSource(liveData) {
                // The source is removed on its first emission, so only that first value is used;
                // if it is null, the source is already gone and the mediator never gets a value.
                mediator.removeSource(liveData)
                it?.let {
                    // The mediator's value is set later, from the filter callback, not in this
                    // block.
                    loadFilteredCategories(it, mediator)
                }
            }

            return mediator
        }

    /**
     * Like the other preference-backed properties in this class, this reads the stored value on
     * every access; nothing is cached in the view model.
     */
    val isFirstLaunch: Boolean
        get() = PreferenceManager.getAppPreference().getFirstLaunchStatus()



    val abTestList: LiveData<List<ABTestDetails>>
        get() = ProductManager.getABTestList()

    /**
     * Returns the manager's LiveData unchanged; getFormatLiveData wraps this same call and adds
     * filtering and scroll restore on success.
     */
    fun getHomeOptionsForDalbeTor(storeId: Int): LiveData<DataResponse<List<HomeOptionsForDalbeTorMapper>>> {
        return ProductManager.getFormatForDalbeTor(storeId)
    }

    fun getBlogUrl(redirectionUrl: String): String {
        return BlogManager.getBlogUrl(redirectionUrl)
    }


    val isAddressManuallyChanged: Boolean
        get() = PreferenceManager.getAppPreference().getAddressManuallyChangedStatus()

    fun getCartProductsCount(storeId: Int, brandId: Int): LiveData<Int> {
        return CartProductManager.getCartProductsCount(storeId, brandId)
    }

    /**
     * The setter writes straight through to the app preference, so the next read reflects the new
     * status.
     */
    var isInclusiveTaxMessageClosed: Boolean
        get() = PreferenceManager.getAppPreference().getInclusiveTaxMessageClose()
        set(status) = PreferenceManager.getAppPreference().setInclusiveMessage(status)

    fun getClickToBeSureLink(msgType: Int): String {
        return BeSureManager.getClickToBeSureLink(msgType)
    }

    val minimumSurePointValue: Int
        get() = PreferenceManager.getAppPreference().getMinimumSurePointValue()

    val reorderCellLimit: Int
        get() = PreferenceManager.getUserPreference().reorderCellLimit

    /**
     * The listing size comes from the user-preference reorder cell limit, and both flags are fixed
     * to true; the first argument is passed through unchanged, null included.
     */
    fun getOrderListing(integer: Int?): LiveData<DataResponse<OrderMapper>> {
        return OrderManager.getOrderListing(
            integer,
            reorderCellLimit,
            toShowOnlyDalbetorOrders = true,
            refreshCheck = true
        )
    }

    val parentStore: LiveData<Store>
        get() = StoreManager.getParentStore()

    val currencySymbol: String
        get() = StoreManager.getCurrencySymbol()

    val customer: LiveData<CustomerEntity>
        get() = UserManager.getCustomer()

    // Keeps only the orders whose status is "delivered"
    fun getDeliveredOrders(orders: List<OrderBrandMapper>): List<OrderBrandMapper> {
        // The comparison is exact and case-sensitive, so a status of "Delivered" is dropped; an
        // empty input yields an empty list.
        return orders.filter { it.orderDetails.status == "delivered" }.toMutableList()
    }

    fun getFilterUpdateLiveData(): LiveData<Boolean> {
        return PreferenceManager.getFilterPreference().filterUpdateLiveData
    }

    fun getBannerTypeName(bannerDetail: BannerDalbeTor): String {
        // Unknown codes map to the literal text "NULL", not a null value: bannerType 3 gives
        // "COLLECTION" and 9 gives "NULL". Both banner trackers use this name.
        return when (bannerDetail.bannerType) {
            2 -> "CATEGORY"
            1 -> "PRODUCT"
            3 -> "COLLECTION"
            4 -> "OFFER"
            5 -> "INFORMATION"
            else -> {
                "NULL"
            }
        }
    }

    val storeDefault: Int
        get() = PreferenceManager.getAppPreference().storeDefault

    /**
     * Converted from the stored preference value on every access, so isStorePaused and
     * isStoreClosedOrPaused see the value stored at call time.
     */
    val storeState: StoreState
        get() = StoreState.getStoreState(PreferenceManager.getAppPreference().storeState)

    fun isZalriRexAvailable(): Boolean {
        return PreferenceManager.getAppPreference().isZalriRexAvailable()

    }

    fun removeFromCart(baseProduct: BaseProduct) {

        // A non-zero cartGroupId selects the customisation-aware removal, which also receives the
        // group id; zero uses the plain removal.
        if (baseProduct.cartGroupId != 0) {
            CartProductManager.removeProductFromCartOfCustomisation(
                baseProduct,
                baseProduct.cartGroupId
            )
        } else {
            CartProductManager.removeProductFromCart(baseProduct)
        }
    }


    val userSelectedAddressLiveData: LiveData<UserSelectedAddress>
        get() = UserManager.getUserSelectedAddressLiveData()

    fun getCurrentLocationString(selectedAddress: UserSelectedAddress): String {
        return UserManager.getUserCurrentLocationString(selectedAddress)
    }


    val surePointLink: String?
        get() = UserManager.getSurePointLink()

    val isUserRegistered: Boolean
        get() = UserManager.getIsRegistered()

    fun isStorePaused(): Boolean {
        return storeState == StoreState.PAUSED
    }

    /**
     * True for PAUSED, CLOSE and TEMP_PAUSED, and false for any other state; each comparison reads
     * the preference again.
     */
    fun isStoreClosedOrPaused(): Boolean =
        (storeState == StoreState.PAUSED || storeState == StoreState.CLOSE || storeState == StoreState.TEMP_PAUSED)

    /**
     * Sorts each mapper's list in place by sequence and skips lists of zero or one item. The sort
     * is stable, so items with equal sequence keep their relative order, including all
     * unrecognised items at Integer.MAX_VALUE.
     */
    fun sortCategoryProducts(categoryProductsMapper: List<CategoryProductsMapper>) {
        categoryProductsMapper.forEach {
            val collectionList = it.categoryProductNCombos


            if (collectionList.count() > 1) {
                collectionList.sortWith(CategorySequenceComparator())
            }
        }

    }

    @Suppress("SENSELESS_COMPARISON")
    fun loadFilteredCategories(
        dataList: List<CategoryProductsMapper>,
        mediator: MediatorLiveData<List<CategoryProductsMapper>>
    ) {
        // runBlocking blocks the calling thread until its block finishes; the mediator is set from
        // the filter manager's output inside the callback passed to observeOnce.
        runBlocking {
            FilterManager.getFilteredAndSortedCategoryProducts(
                dataList,
                PreferenceManager.getFilterPreference().getFilterAppliedStatus()
            ).observeOnce {
                mediator.value = it
            }
        }
    }

    fun deleteCartCombo(baseCombo: BaseCombo) {
        // Only combos with a positive quantity are deleted; a zero or negative quantity makes this
        // a no-op.
        if (baseCombo.quantity > 0)
            CartComboManager.deleteCartCombo(
                baseCombo.brandId,
                baseCombo.comboId
            )
    }

    fun trackHomeScreen(
        storeName: String,
        cartProductCount: Int,
        cartBrandCount: String?,
        source: String,
        screenDeepLinkPath: String,
        isDefault: String,
        isStoreOpen: String
    ) {
        // The cart product count is sent as text, so 3 becomes "3"; the other values are passed
        // through unchanged.
        SavorEventManager.trackHomeScreen(
            storeName,
            cartProductCount.toString(),
            cartBrandCount,
            source,
            screenDeepLinkPath,
            isDefault,
            isStoreOpen
        )
    }

    fun trackRestaurantViewed(
        brand: Brand,
        screenDeeplinkPath: String,
        categoryRow: Int
    ) {
        val restaurantId = brand.brandId.toString()
        // The row number comes from the brand's own sequence, and the source is fixed to the
        // restaurant page label.
        val rowNo = brand.sequence.toString()
        val restaurantName = brand.brandName.toString()
        val restaurantSource = "RESTAURANT PAGE"

        SavorEventManager.trackRestaurantViewed(
            restaurantId,
            rowNo,
            restaurantName,
            restaurantSource,
            screenDeeplinkPath
        );
    }

    fun trackFreeProductCardViewed(
        source: String,
        screenDeepLinkPath: String,
        slabs: ArrayList<String>
    ) {
        // Slabs are joined with a comma and a space, so ["A", "B"] becomes "A, B"; an empty list
        // sends an empty string.
        SavorEventManager.trackFreeProductCardViewed(
            source,
            screenDeepLinkPath,
            slabs.joinToString(", ")
        )
    }

    fun trackBannerClicked(
        banner: BannerDalbeTor,
        sequence: Int,
        screenDeepLinkPath: String
    ) {
        val bannerTypeName = getBannerTypeName(banner)

        // A missing title is sent as an empty string so the event gets text in that position.
        SavorEventManager.trackBannerClicked(
            banner.id.toString(),
            banner.title ?: "",
            sequence.toString(),
            bannerTypeName,
            screenDeepLinkPath
        )
    }

    fun trackChangeLocationClicked(screenDeepLinkPath: String) {
        SavorEventManager.trackChangeLocationClicked(
            screenDeepLinkPath
        )
    }

    fun trackBanner(banner: BannerDalbeTor, sequence: Int, storeStatus: String, screenDeepLinkPath: String) {
        val bannerTypeName = getBannerTypeName(banner)

        // Same id, sequence and type-name mapping as trackBannerClicked, but without the title and
        // with the caller's store status.
        SavorEventManager.trackBanner(
            banner.id.toString(),
            sequence.toString(), bannerTypeName, storeStatus, screenDeepLinkPath
        )
    }

    fun trackCategoryViewed(category: Category, source: String, screenDeepLinkPath: String) {
        // The category id and sequence are sent as strings, with the name and source unchanged.
        SavorEventManager.trackCategoryViewed(
            category.id.toString(),
            category.name,
            source,
            category.sequence.toString(),
            screenDeepLinkPath
        )
    }

    fun trackCollectionProductAdded(
        collectionProduct: CategoryProduct,
        screenDeepLinkPath: String,
        categoryName: String
    ) {
        val rowNo = collectionProduct.sequence.toString()
        val productIsFeatured = collectionProduct.featuredProduct
        // An integer flag counts as true only when it is exactly 1, so a customisableProduct of 2
        // is reported as false; featuredProduct is passed as is.
        val productIsCustomizable = collectionProduct.customisableProduct == 1
        val productIsCombo = false
        val productIsVeg = collectionProduct.vegProduct == 1
        val productId = collectionProduct.productId.toString()
        val brandId = collectionProduct.brandId.toString()
        val foodSource = "CATEGORY"
        val displayPrice = collectionProduct.displayPrice
        val actualPrice = collectionProduct.price
        val productName = collectionProduct.productName
        val restaurantName = collectionProduct.brandName
        val categoryId = collectionProduct.parentCategoryId.toString()
        val imageUrl = collectionProduct.productImageUrl ?: ""


        // Category additions always report no collection, with collectionId "-1" and an empty
        // collectionName; the remaining arguments are named, so their order does not matter.
        SavorEventManager.trackProductAdded(
            rowNo,
            productIsFeatured,
            productIsCombo,
            productIsCustomizable,
            productIsVeg,
            productId,
            brandId,
            foodSource,
            displayPrice,
            actualPrice,
            productName,
            restaurantName,
            categoryId,
            collectionId = "-1",
            categoryName = categoryName,
            collectionName = "",
            productImgUrl = imageUrl,
            screenDeepLinkPath = screenDeepLinkPath
        )
    }


    fun trackCategoryComboRemoved(collectionCombo: CategoryCombo, screenDeepLinkPath: String, categoryName: String) {
        val rowNo = collectionCombo.sequence.toString()
        val productIsCombo = true
        val productIsCustomizable = false
        val productIsVeg = collectionCombo.vegCombo == 1
        val productComboId = collectionCombo.comboId.toString()
        val comboBrandId = collectionCombo.brandId.toString()
        val foodSource = "CATEGORY"
        val displayPrice = collectionCombo.displayPrice
        val actualPrice = collectionCombo.displayPrice
        val productName = collectionCombo.comboName
        val restaurantName = collectionCombo.brandName
        val categoryId = collectionCombo.parentCategoryId.toString()
        // The placeholders here are "-1" and "", while trackCategoryProductRemoved sends "NULL"
        // for both, so the two removal events differ in these fields.
        val poolId = "-1"
        val categoryName1 = ""

        // The arguments are positional, so their order must match trackProductRemoved's
        // parameters; categoryName is the caller's value and categoryName1 is the placeholder.
        SavorEventManager.trackProductRemoved(
            rowNo,
            productIsCombo,
            productIsCustomizable,
            productIsVeg,
            productComboId,
            comboBrandId,
            foodSource,
            displayPrice,
            actualPrice,
            productName,
            restaurantName,
            categoryId,
            poolId,
            categoryName,
            categoryName1,
            screenDeepLinkPath
        )
    }

    fun trackCategoryProductRemoved(
        baseProduct: CategoryProduct,
        screenDeepLinkPath: String,
        categoryName: String
    ) {
        val rowNo = baseProduct.sequence.toString()
        val productIsCombo = false
        // Customisable and veg are true only for the value 1, and combo is fixed to false.
        val productIsCustomizable = baseProduct.customisableProduct == 1
        val productIsVeg = baseProduct.vegProduct == 1
        val productId = baseProduct.productId.toString()
        val comboBrandId = baseProduct.brandId.toString()
        val foodSource = "CATEGORY"
        val displayPrice = baseProduct.displayPrice
        val actualPrice = baseProduct.price
        val productName = baseProduct.productName
        val restaurantName = baseProduct.brandName
        val categoryId = baseProduct.parentCategoryId.toString()
        val poolId = "NULL"
        val categoryName1 = "NULL"

        SavorEventManager.trackProductRemoved(
            rowNo,
            productIsCombo,
            productIsCustomizable,
            productIsVeg,
            productId,
            comboBrandId,
            foodSource,
            displayPrice,
            actualPrice,
            productName,
            restaurantName,
            categoryId,
            poolId,
            categoryName,
            categoryName1,
            screenDeepLinkPath
        )
    }

    fun trackReorderCount(reOrderCount: String, source: String) {
        SavorEventManager.trackReorderCount(reOrderCount, source)
    }

    fun trackReorderABTest(
        experimentId: Int,
        experimentName: String,
        variantId: Int,
        variantName: String
    ) {
        SavorEventManager.trackReorderABTestAnalytics(
            experimentId,
            experimentName,
            variantId,
            variantName
        )
    }

    fun getFormatLiveData(storeId: Int): LiveData<DataResponse<List<HomeOptionsForDalbeTorMapper>>> {

        // switchMap drops the LiveData built for the previous response each time the source emits,
        // so only the latest response can update observers.
        val productLiveData = Transformations.switchMap<DataResponse<List<HomeOptionsForDalbeTorMapper>>,DataResponse<List<HomeOptionsForDalbeTorMapper>>>(getHomeOptionsForDalbeTor(storeId)) {
            MutableLiveData<DataResponse<List<HomeOptionsForDalbeTorMapper>>>().apply{
                // A null response leaves the new LiveData without a value, as does any status
                // outside the three handled ones.
                it?.let {
                    when (it.status) {
                        // Success sets no value here; loadCategoriesForResponse sets it, and only
                        // when it finds a category list.
                        DataResponse.Status.SUCCESS -> loadCategoriesForResponse(it,this)
                        // An ERROR response must carry a non-null errorResponse; otherwise the !!
                        // throws a NullPointerException.
                        DataResponse.Status.ERROR -> this.value = DataResponse(it.errorCode, it.errorResponse!!)
                        // Loading is re-emitted as a status-only response without data.
                        DataResponse.Status.LOADING -> this.value = DataResponse(it.status)
                        else -> {}
                    }
                }
            }
        }
        return productLiveData
    }

    fun loadCategoriesForResponse(
        response: DataResponse<List<HomeOptionsForDalbeTorMapper>>,
        mediator: MutableLiveData<DataResponse<List<HomeOptionsForDalbeTorMapper>>>
    ) {
        // Takes the category list of the first mapper whose option type is 4; with no match, or
        // with null data, nothing is published and the LiveData stays empty.
        val categories = response.data?.firstOrNull {
            it.homeOptionsDalbeTor.type == 4
        }?.categoryList

        if (categories != null) {
            // The restore happens only if both a category id and a saved state exist: id 12 with a
            // saved state puts that state on the category with id 12, and no matching id changes
            // nothing.
            if (selectedCategoryId != -1 && scrollState != null) {
                    val category = categories.firstOrNull {
                        it.category?.id == selectedCategoryId
                    }
                    category?.scrollState = scrollState
            }
            // Once the filter call reports back through observeOnce, the callback publishes the
            // response object that was passed in, not the callback's own argument.
            runBlocking {
                FilterManager.getFilteredAndSortedCategoryProducts(
                    categories,
                    PreferenceManager.getFilterPreference().getFilterAppliedStatus()
                ).observeOnce {
                    mediator.value = response
                }
            }
        }
    }


    fun addToCart(baseProduct: BaseProduct) {
        CartProductManager.addProductToCart(baseProduct)
    }


    fun deleteUnansweredPollQuestions() {
        PollManager.deleteUnAnsweredQuestions(0)
    }


}
