/*
 * Backs the collection browsing screens: it reads stored store, filter and last-browsed settings,
 * forwards cart changes to the cart managers and turns collection responses from ProductManager
 * into LiveData. getCollections wraps the source with switchMap, so each new response goes to
 * mapCollectionResponse. That method emits loading and error states at once and hands successful
 * data to a disk IO executor. On that thread postCollectionData first posts the flattened products
 * and combos to items, then posts the filtered, sorted list. The remaining methods convert model
 * fields into strings and flags for analytics events.
 */
package app.catalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.beSure.api.UrlProvider
import com.minetra.faasos.library.beSure.manager.BeSureManager
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.manager.UserManager

class CollectionViewModel : ViewModel() {

    /**
     * Flat list of each collection's products followed by its combos. It is replaced from a
     * background thread every time a successful response is mapped, and it is posted before the
     * filtered list for the same response.
     */
    val items = MutableLiveData<List<Any>>()
    fun getSelectedFilter(): LiveData<Int> = PreferenceManager.filterPreference.getSelectedFilter()
    fun getFilterUpdateLiveData(): LiveData<Boolean> = PreferenceManager.filterPreference.getFilterUpdateLiveData()
    /**
     * These getters read preferences on every access rather than caching, so they reflect the
     * latest stored values; storeState maps the raw stored value through StoreState.getStoreState.
     */
    val defaultStore: Int get() = PreferenceManager.appPreference.storeDefault
    val storeState: StoreState get() = StoreState.getStoreState(PreferenceManager.appPreference.storeState)
    val vegFilter get() = PreferenceManager.filterPreference.getVegFilter()

    fun saveLastBrowsedCuisineId(id: Int) {
        PreferenceManager.appPreference.saveLastBrowsedCuisineID(id)
    }
    fun saveLastBrowsedCuisineName(cuisineName: String){
        PreferenceManager.appPreference.saveLastBrowsedCuisineName(cuisineName)
    }

    fun saveLastBrowsedCategoryId(id: Int) {
        PreferenceManager.appPreference.saveLastBrowsedCategoryID(id)
    }

    fun saveLastBrowsedCategoryName(categoryName: String){
        PreferenceManager.appPreference.saveLastBrowsedCategoryName(categoryName)
    }

    fun saveLastBrowsedRestaurantId(id: Int) {
        PreferenceManager.appPreference.saveLastBrowsedRestaurantID(id)
    }
    fun saveLastBrowsedRestaurantName(restaurantName: String){
        PreferenceManager.appPreference.saveLastBrowsedRestaurantName(restaurantName)
    }

    fun getCuisineById(id: Int) = ProductManager.getCuisineById(id)

    fun getShareMessage(productId: Int) = ProductManager.getShareMessage(productId)

    fun getBrandLiveData(brandId: Int) = ProductManager.getBrandLiveData(brandId)

    val parentStore get() = ProductManager.getParentStore()

    /**
     * True only for PAUSED, CLOSE or TEMP_PAUSED, and any other state counts as open. Each
     * comparison reads the storeState getter again, so each may re-read the stored preference.
     */
    fun isStoreClosed() =
        storeState == StoreState.PAUSED ||
                storeState == StoreState.CLOSE ||
                storeState == StoreState.TEMP_PAUSED

    fun getCartProductsCount(brandId: Int, customizationId: Int) = CartProductManager.getCartProductsCount(brandId, customizationId)
    /**
     * Deletes the whole combo by brand and combo id only when its quantity is above zero; a combo
     * with quantity 0 or less leaves the cart untouched.
     */
    fun removeCombo(baseCombo: BaseCombo) {
        if (baseCombo.quantity > 0) {
            CartComboManager.deleteCartCombo(baseCombo.brandId, baseCombo.comboId)
        }
    }

    /**
     * A non-zero cartGroupId selects the removal specific to that customisation group; a
     * cartGroupId of 0 falls back to plain product removal.
     */
    fun removeFromCart(baseProduct: BaseProduct) {
        if(baseProduct.cartGroupId!=0)
            CartProductManager.removeProductFromCartOfCustomisation(baseProduct,baseProduct.cartGroupId)
        else
            CartProductManager.removeProductFromCart(baseProduct)
    }

    fun addToCart(baseProduct: BaseProduct) {
        CartProductManager.addProductToCart(baseProduct)
    }
    fun getClickToBeSureLink(brandId: Int) =
        UrlProvider.getClickToBeSureLink(UserManager.getUserStoreId(), brandId)

    fun getBeSureUrl() = BeSureManager.beSureUrl

    fun getSafetyData(safetyId: Int)=ProductManager.getSafetyData(safetyId)

    // Maps the collection response to the filtered and sorted item list
    fun getCollections(filterType: Int, id: Int, categoryName: String, page: Int, perPage: Int): LiveData<DataResponse<List<Any>>> {
        // On each new response from ProductManager, switchMap swaps the returned LiveData to the
        // one built by mapCollectionResponse, so values from an older response's LiveData stop
        // reaching observers.
        return Transformations.switchMap(
            ProductManager.getCollections(filterType, id, page, perPage)
        ){
            mapCollectionResponse(id, categoryName, it)
        }
    }

    fun getAvailableBrandIds()= SearchManager.availableBrandIds

    /**
     * Returns a new LiveData for each response. A null response, or a status other than LOADING,
     * ERROR or SUCCESS, leaves it with no value. LOADING and ERROR set the value at once on the
     * calling thread, while SUCCESS moves filtering onto a disk IO executor.
     */
    private fun mapCollectionResponse(
        categoryId: Int,
        categoryName: String,
        collectionData: DataResponse<List<CollectionMapper>>?
    ): LiveData<DataResponse<List<Any>>> {
        val mutableLiveData = MutableLiveData< DataResponse<List<Any>>>()
        collectionData?.let {
            when(it.status){
                DataResponse.Status.LOADING -> mutableLiveData.value = DataResponse(it.status)
                // The error result is built from errorCode and errorResponse, and the !! requires
                // errorResponse to be present whenever the status is ERROR.
                DataResponse.Status.ERROR -> mutableLiveData.value = DataResponse(it.errorCode, it.errorResponse!!)
                DataResponse.Status.SUCCESS -> {
                    AppExecutors().diskIO().execute {
                        postCollectionData(collectionData, categoryId, categoryName, mutableLiveData)
                    }
                }
                else -> {}
            }
        }
        return mutableLiveData
    }

    private fun postCollectionData(
        collectionData: DataResponse<List<CollectionMapper>>,
        categoryId: Int,
        categoryName : String,
        mutableLiveData: MutableLiveData<DataResponse<List<Any>>>
    ) {
        // This runs on the executor thread, so both results use postValue, and items is posted
        // before the filtered list. A null data list posts an empty items list.
        items.postValue(toCollectionItems(collectionData.data))
        // FilterManager receives the whole response plus the category id and name and returns the
        // filtered, sorted products. That result is copied to a mutable list before being wrapped
        // in a success DataResponse.
        val filteredList = FilterManager.getFilteredAndSortedProductsList(collectionData,categoryId,categoryName).toMutableList()
        mutableLiveData.postValue(DataResponse(filteredList))
    }

    /**
     * Keeps collection order and, within each collection, places all products before all combos.
     * Example: collection A with products p1 and p2 and combo c1, then B with product p3, gives
     * [p1, p2, c1, p3]. A null input gives an empty list.
     */
    fun toCollectionItems(collectionList: List<CollectionMapper>?): ArrayList<Any> {
        val list = ArrayList<Any>()
        collectionList?.forEach { collectionMapper ->
            val collectionProductList = collectionMapper.collectionWithProducts.collectionProducts
            val list_of_combos = collectionMapper.collectionWithProducts.collectionCombos
            list.addAll(collectionProductList)
            list.addAll(list_of_combos)
        }
        return list
    }

    fun getCategoryById(categoryId:Int)= ProductManager.getCategoryById(categoryId)

   /**
    * The choice is posted to the live data, then saved, then the applied flag is set, and the
    * event is tracked last. trackVegFilter reads vegFilter back from preferences, so calling it
    * after saveVegFilter lets it report the new choice.
    */
   fun applyVegFilter(filterChosen: Int, screenDeepLinkPath: String) {
        PreferenceManager.filterPreference.selectedFilterLiveData.postValue(filterChosen)
        PreferenceManager.filterPreference.saveVegFilter(filterChosen)
        PreferenceManager.filterPreference.saveFilterAppliedStatus(true)
        trackVegFilter(screenDeepLinkPath)
    }

    fun trackVegFilter(screenDeeplinkPath: String) {
        // Maps the stored value to a label: 3 gives "NON VEG", 2 gives "VEG", and any other value,
        // such as 1 or 0, gives "BOTH".
        val filter = when (vegFilter) {
            3 -> "NON VEG"
            2 -> "VEG"
            else -> "BOTH"
        }
        SavorEventManager.trackVegFilterClicked(filter, screenDeeplinkPath)
    }

    fun getCurrencySymbol(): String {
        return StoreManager.getCurrencySymbol()
    }

    fun trackCuisineViewed(
        cuisine: Cuisine,
        source: String,
        screenDeepLinkPath: String
    ) {
        // A null cuisine name is sent as an empty string, and the id and sequence are sent as
        // decimal strings.
        SavorEventManager.trackCuisineListViewed(
            cuisine.id.toString(),
            cuisine.sequence.toString(),
            cuisine.name ?: "",
            source,
            screenDeepLinkPath
        )
    }

    fun trackCategoryViewed(
        category: Category,
        source: String,
        screenDeepLinkPath: String
    ) {
        // Unlike the cuisine event, source comes before the name here, and category.name must be
        // non-null or the !! throws.
        SavorEventManager.trackCategoryListViewed(
            category.id.toString(),
            category.sequence.toString(),
            source,
            category.name!!,
            category.featuredCategory,
            screenDeepLinkPath
        )
    }

    fun trackCollectionViewed(
        collection: Collection,
        source: String,
        categoryName : String,
        screenDeepLinkPath: String
    ) {
        // A null collection name is sent as an empty string, and the parent category id is sent
        // alongside the caller's categoryName.
        SavorEventManager.trackCollectionViewed(
            collection.collectionId.toString(),
            collection.sequence.toString(),
            source,
            collection.collectionName ?: "",
            collection.parentCategoryId.toString(),
            categoryName,
            screenDeepLinkPath
        )
    }

    fun trackProductAdded(
        collectionProduct: CollectionProduct,
        screenDeepLinkPath: String,
        categoryName : String,
        source: String
    ) {
        // The third flag is always false for products. Customisable and veg are true only when the
        // stored value equals 1, so 0 or any other number reports false. A null image URL is sent
        // as an empty string.
        SavorEventManager.trackProductAdded(
            collectionProduct.sequence.toString(),
            collectionProduct.featuredProduct,
            false,
            collectionProduct.customisableProduct == 1,
            collectionProduct.vegProduct == 1,
            collectionProduct.productId.toString(),
            collectionProduct.brandId.toString(),
            source,
            collectionProduct.displayPrice,
            collectionProduct.price,
            collectionProduct.productName,
            collectionProduct.brandName,
            collectionProduct.parentCategoryId.toString(),
            collectionProduct.parentCollectionId.toString(),
            categoryName,
            collectionProduct.parentCollectionName,
            collectionProduct.productImageUrl ?: "",
            screenDeepLinkPath
        )
    }

    fun trackProductRemoved(
        collectionProduct: CollectionProduct,
        screenDeepLinkPath: String,
        categoryName : String,
        source: String
    ) {
        // Uses the same field mapping as trackProductAdded, but without the featured flag and the
        // image URL.
        SavorEventManager.trackProductRemoved(
            collectionProduct.sequence.toString(),
            false,
            collectionProduct.customisableProduct == 1,
            collectionProduct.vegProduct == 1,
            collectionProduct.productId.toString(),
            collectionProduct.brandId.toString(),
            source,
            collectionProduct.displayPrice,
            collectionProduct.price,
            collectionProduct.productName,
            collectionProduct.brandName,
            collectionProduct.parentCategoryId.toString(),
            collectionProduct.parentCollectionId.toString(),
            categoryName,
            collectionProduct.parentCollectionName,
            screenDeepLinkPath
        )
    }

    fun trackFreeProductViewed(
        source: String,
        screenDeepLinkPath: String,
        slabs: ArrayList<String>
    ) {
        // Slabs are joined with commas and no spaces, so ["a", "b"] becomes "a,b", and an empty
        // list sends an empty string.
        SavorEventManager.trackFreeProductCardViewed(
            source,
            screenDeepLinkPath,
            slabs.joinToString(",")
        )
    }

    fun trackComboRemoved(
        collectionCombo: CollectionCombo,
        screenDeepLinkPath: String,
        categoryName : String,
        source: String
    ) {
        // Reuses the product-removed event with the second flag true and customisable false. The
        // combo id and name fill the product id and name slots, and vegCombo == 1 sets the veg
        // flag.
        SavorEventManager.trackProductRemoved(
            collectionCombo.sequence.toString(),
            true,
            false,
            collectionCombo.vegCombo == 1,
            collectionCombo.comboId.toString(),
            collectionCombo.brandId.toString(),
            source,
            collectionCombo.displayPrice,
            collectionCombo.price,
            collectionCombo.comboName,
            collectionCombo.brandName,
            collectionCombo.parentCategoryId.toString(),
            collectionCombo.parentCollectionId.toString(),
            categoryName,
            collectionCombo.parentCollectionName,
            screenDeepLinkPath
        )
    }

    fun trackMenuButtonClicked(
        collectionMenuItem: CollectionMenuItem,
        collectionSequence: Int,
        screenDeepLinkPath: String,
        totalParentCollections: Int,
        brandName: String,
        cusineName: String
    ) {
        // Both parentCategoryName and collectionName must be non-null here or the !! throws. The
        // sequence and the total count of parent collections are sent as decimal strings.
        SavorEventManager.trackMenuButtonClicked(
            collectionMenuItem.parentCategoryId.toString(),
            collectionMenuItem.parentCategoryName!!,
            collectionMenuItem.collectionId.toString(),
            collectionMenuItem.collectionName!!,
            collectionSequence.toString(),
            screenDeepLinkPath,
            totalParentCollections.toString(),
            brandName,
            cusineName
        )
    }

    fun getCollectionMenuList() = ProductManager.getCollectionMenuList()

    fun getCollectionMenuById(id: Int) = ProductManager.getCollectionMenuById(id)


}
