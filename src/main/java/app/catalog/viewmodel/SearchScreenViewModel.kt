/*
 * Backs a search screen that lists products: it reads registration, store and preference state,
 * fetches brands, runs paged product searches through SearchManager, adds or removes products in
 * the cart, and sends analytics. Every property except searchProducts is a getter that queries a
 * singleton on each read. searchProducts is the only stored state, a nullable LiveData holder that
 * starts as null and is set only from outside this class. A property and a method share the name
 * searchProducts, and Kotlin tells them apart by call syntax. Search click events here carry a
 * user token, and cart analytics pass the fixed source "SEARCH".
 */
package app.catalog.viewmodel

import androidx.lifecycle.LiveData
import app.delivery.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.manager.AnalyticsManager
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.usermgmt.manager.UserManager

class SearchScreenViewModel : BaseViewModel() {

    /**
     * Exposed to Java callers as isRegisteredUser().
     */
    val isRegistered: Boolean @JvmName("isRegisteredUser") get() = UserManager.getIsRegistered()
    val storeState: StoreState get() = StoreState.getStoreState(PreferenceManager.getAppPreference().storeState)
    /**
     * True only when the stored storeDefault is exactly 1; 0, 2 or any other value gives false.
     */
    val isDefaultStore: Boolean get() = PreferenceManager.getAppPreference().storeDefault == 1

    val searchMetaData get() = SearchManager.getSearchMetaData()
    /**
     * Starts as null and is not assigned anywhere in this class, so readers must check for null
     * before observing it.
     */
    var searchProducts: LiveData<DataResponse<List<SearchProduct>>>? = null

    val filteredSearchResults get() = SearchManager.filteredSearchResult
    val availableBrandIds get() = SearchManager.availableBrandIds

    fun fetchBrandList() = ProductManager.fetchBrandList()

    fun addProductToCart(baseProduct: BaseProduct) = CartProductManager.addProductToCart(baseProduct)
    fun removeProductFromCart(baseProduct: BaseProduct) = CartProductManager.removeProductFromCart(baseProduct)

    /**
     * Distinct from the searchProducts property despite the shared name; passes the keyword, all
     * four filters and the page number to SearchManager unchanged.
     */
    fun searchProducts(searchKeyword: String, brandId: String, searchType: String, foodType: String, page: Int, variantName: String) = SearchManager.getProductSearchResult(searchKeyword, brandId, searchType, foodType, page, variantName)
    /**
     * Takes only the search type and page, with no keyword or filters.
     */
    fun getSearchProductResult(searchType: String, page: Int) = SearchManager.getSearchProductResult(searchType, page)

    /**
     * Builds the same single-event list as the event methods in SearchAnalyticsViewModel, but also
     * sets userToken from userId, so the event carries the given user id.
     */
    fun sendProductSearchEvent(product: BaseProduct, queryId: String, eventType: String, eventName : String,objectIds: ArrayList<String>, positions: ArrayList<Int>, userId: String) {
        val searchAnalyticsEvent = SearchAnalyticsEvent()
        searchAnalyticsEvent.eventName = eventName
        searchAnalyticsEvent.eventType = eventType
        searchAnalyticsEvent.queryID = queryId
        searchAnalyticsEvent.positions = positions
        searchAnalyticsEvent.objectIDs = objectIds
        searchAnalyticsEvent.userToken = userId
        val searchAnalyticsEventArrayList = arrayListOf<SearchAnalyticsEvent>()
        searchAnalyticsEventArrayList.add(searchAnalyticsEvent)
        AnalyticsManager.analyticsSearchEvent(searchAnalyticsEventArrayList)
    }

    /**
     * Sends a list the caller has already built, as is, so several events can go out in one call.
     */
    fun sendSearchEvents(searchAnalyticsEvent: ArrayList<SearchAnalyticsEvent>) = AnalyticsManager.analyticsSearchEvent(searchAnalyticsEvent)

    /**
     * Maps featuredProduct, the combo flag false, customisableProduct == 1 and vegProduct == 1
     * into the positional slots; a null image URL becomes an empty string.
     */
    fun trackProductAddedFromSearch(baseProduct: BaseProduct, screenDeepLinkPath: String) {
        SavorEventManager.trackProductAdded(
            baseProduct.sequence.toString(),
            baseProduct.featuredProduct,
            false,
            baseProduct.customisableProduct == 1,
            baseProduct.vegProduct == 1,
            baseProduct.productId.toString(),
            baseProduct.brandId.toString(),
            "SEARCH",
            baseProduct.displayPrice,
            baseProduct.price,
            baseProduct.productName,
            baseProduct.brandName,
            null,
            null,
            null,
            null,
            baseProduct.productImageUrl.orEmpty(),
            screenDeepLinkPath)
    }

    /**
     * Removal leaves out the featured flag and the image, and reuses displayPrice for both price
     * slots.
     */
    fun trackProductRemovedFromSearch(baseProduct: BaseProduct, screenDeepLinkPath: String) {
        SavorEventManager.trackProductRemoved(
                baseProduct.sequence.toString(),
                false,
                baseProduct.customisableProduct == 1,
                baseProduct.vegProduct == 1,
                baseProduct.productId.toString(),
                baseProduct.brandId.toString(),
                "SEARCH",
                baseProduct.displayPrice,
                baseProduct.displayPrice,
                baseProduct.productName,
                baseProduct.brandName,
                null,
                null,
                null,
                null,
                screenDeepLinkPath)
    }

    fun trackSearchRecommendations(isSearchText: Boolean) = SavorEventManager.trackSearchRecommendations(isSearchText)
    /**
     * Sends the same trackSearch event as SearchResultsViewModel.trackSearch but under a different
     * fixed source string, with the count as a string.
     */
    fun trackSearchAlgolia(searchText: String, count: Int, screenDeepLinkPath: String) = SavorEventManager.trackSearch("SEARCH ALGOLIA", searchText, count.toString(), screenDeepLinkPath)
    fun trackRecentlySearchedProduct(selectionName: String) = SavorEventManager.trackRecentlySearchedProducts(selectionName)
    /**
     * selectionName goes before the stringified count, as in SearchAnalyticsViewModel.
     */
    fun trackSearchSelection(source: String, count: Int, selectionName: String, screenDeepLinkPath: String, searchKeyword: String) = SavorEventManager.trackSearchSelection(source, selectionName, count.toString(), screenDeepLinkPath, searchKeyword)
    fun trackSearchScreenViewed(source: String, screenDeepLinkPath: String) = SavorEventManager.trackSearchScreenViewed(source,screenDeepLinkPath)
    /**
     * Sends the brand's id, sequence and name as strings with the fixed source "RESTAURANT PAGE".
     */
    fun trackRestaurantViewed(brand: Brand, screenDeeplinkPath: String) = SavorEventManager.trackRestaurantViewed(brand.brandId.toString(), brand.sequence.toString(), brand.brandName.toString(), "RESTAURANT PAGE", screenDeeplinkPath)
    /**
     * Unlike most tracking methods here, the sequence is passed as an Int and is not turned into a
     * string.
     */
    fun trackRestaurantReelSelection(brandName: String, sequence: Int) = SavorEventManager.trackRestaurantReelSelection(brandName, sequence)
    fun trackSearchFilterApplied(filterCriteria: String) = SavorEventManager.trackSearchFilterApplied(filterCriteria)
}
