/*
 * Backs the home screen by reading from the preference, user, store and product managers and by
 * sending analytics events to SavorEventManager, turning numbers into strings on the way. Format
 * data goes from fetchFormatForDalbeTor through getHomeFormatData, which turns each response
 * status into a fresh LiveData. SUCCESS then passes to applyFormatData, which may wait for
 * category filtering before it publishes. The private categoryId and scrollState fields let
 * applyFormatData put a saved scroll position back on the matching category first.
 */
package app.catalog.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.delivery.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.observeOnce

class HomeViewModel : BaseViewModel() {


    fun getDefaultStore() = PreferenceManager.getAppPreference().storeDefault
    /**
     * The stored state value is turned into a StoreState on every call, so each caller sees the
     * current preference.
     */
    fun getStoreState() = StoreState.getStoreState(PreferenceManager.getAppPreference().getStoreState())
    fun getSurePointLink() = UserManager.getSurePointLink()
    fun getUserCurrentLocationString(selectedAddress: UserSelectedAddress) =
        UserManager.getUserCurrentLocationString(selectedAddress)

    /**
     * A getter with no backing field, so each access asks UserManager again instead of caching the
     * LiveData.
     */
    val userSelectedAddressLiveData get() = UserManager.getUserSelectedAddressLiveData()

    /**
     * Reads the store state up to three times. PAUSED, CLOSE and TEMP_PAUSED count as closed, and
     * any other state counts as open.
     */
    fun isStoreClosed(): Boolean =
        getStoreState() == StoreState.PAUSED ||
                getStoreState() == StoreState.CLOSE ||
                getStoreState() == StoreState.TEMP_PAUSED

    fun isZalriRexAvailable() = PreferenceManager.getAppPreference().isZalriRexAvailable()
    fun isUserRegistered() = UserManager.getIsRegistered()
    fun setInclusiveMessage(isOpened: Boolean) {
        PreferenceManager.getAppPreference().setInclusiveMessage(isOpened)
    }


    /**
     * A null banner title is sent as an empty string. The type name comes from getBannerTypeName,
     * so bannerType 4 is sent as "OFFER".
     */
    fun trackBannerClicked(banner: BannerDalbeTor, position: Int, screenDeepLinkPath: String) {
        val bannerType = getBannerTypeName(banner)
        SavorEventManager.trackBannerClicked(
            banner.id.toString(),
            banner.title ?: "",
            position.toString(),
            bannerType,
            screenDeepLinkPath
        )

    }

    /**
     * Sends no title, unlike trackBannerClicked. The caller gives the store status as a ready-made
     * string.
     */
    fun trackBanner(
        banner: BannerDalbeTor,
        position: Int,
        storeStatus: String,
        screenDeepLinkPath: String
    ) {
        val bannerType = getBannerTypeName(banner)
        SavorEventManager.trackBanner(
            banner.id.toString(),
            position.toString(),
            bannerType,
            storeStatus,
            screenDeepLinkPath
        )

    }

    fun trackChangeLocationClicked(screenDeepLinkPath: String) {
        SavorEventManager.trackChangeLocationClicked(screenDeepLinkPath)
    }

    /**
     * A null collection name is sent as an empty string, and the id and position are sent as
     * strings.
     */
    fun trackCollectionClicked(
        collection: Collection, position: Int, screenDeepLinkPath: String
    ) {
        SavorEventManager.trackCollectionClicked(
            collection.collectionId.toString(),
            collection.collectionName ?: "",
            position.toString(), screenDeepLinkPath
        )
    }

    /**
     * Only cartQuantity is converted (for example 3 becomes "3"). The other values go on as given,
     * and brandName may be null.
     */
    fun trackHomeScreen(
        storeName: String,
        cartQuantity: Int,
        brandName: String?,
        source: String,
        screenDeepLinkPath: String,
        isDefault: String,
        isStoreOpen: String
    ) {
        SavorEventManager.trackHomeScreen(
            storeName,
            cartQuantity.toString(),
            brandName,
            source,
            screenDeepLinkPath,
            isDefault,
            isStoreOpen
        )
    }


    fun trackReorderAbTest(
        testId: Int,
        experimentName: String,
        reorderAgainVisibilityValue: Int,
        variantName: String
    ) {
        SavorEventManager.trackReorderABTestAnalytics(
            testId,
            experimentName,
            reorderAgainVisibilityValue,
            variantName
        )
    }

    /**
     * The page label is always the fixed text "RESTAURANT PAGE". The brand's own sequence is sent,
     * converted to a string.
     */
    fun trackRestaurantViewed(brand: Brand, screenDeeplinkPath: String, sequence: Int) {
        SavorEventManager.trackRestaurantViewed(
            brand.brandId.toString(),
            brand.sequence.toString(),
            brand.brandName.toString(),
            "RESTAURANT PAGE",
            screenDeeplinkPath
        )
    }

    /**
     * Maps the numeric banner type to an analytics label, for example 3 gives "COLLECTION". Any
     * value outside 1 to 5 gives the text "NULL".
     */
    fun getBannerTypeName(sure: BannerDalbeTor): String = when (sure.bannerType) {
        1 -> "PRODUCT"
        4 -> "OFFER"
        3 -> "COLLECTION"
        2 -> "CATEGORY"
        5 -> "INFORMATION"
        else -> "NULL"
    }


    fun getAbTestList() = ProductManager.getABTestList()
    fun getBrandCollections(storeId: Int, storeState: Int, versionCode: Int) =
        ProductManager.getBrandCollections(storeId, storeState, versionCode)

    /**
     * Evaluated on each access, so it reflects UserManager's current customer.
     */
    val customer get() = UserManager.getCustomer()
    /**
     * switchMap makes a fresh LiveData for each response and drops the previous one, so observers
     * only see the latest store response. LOADING passes through as bare status and ERROR passes
     * code and response. SUCCESS is published by applyFormatData.
     */
    fun getHomeFormatData(storeId: Int): LiveData<DataResponse<List<HomeOptionsForDalbeTorMapper>?>> {
        return Transformations.switchMap(fetchFormatForDalbeTor(storeId)) { dataResponse ->
            val formatData = MutableLiveData<DataResponse<List<HomeOptionsForDalbeTorMapper>?>>()
            // A null response falls through, and the returned LiveData is left with no value.
            dataResponse?.apply {
                when (status) {
                    DataResponse.Status.LOADING -> {
                        formatData.value = DataResponse(status)
                    }
                    DataResponse.Status.ERROR -> {
                        // The !! throws if an ERROR response arrives without an errorResponse.
                        formatData.value = DataResponse(errorCode, errorResponse!!)
                    }
                    DataResponse.Status.SUCCESS -> {
                        applyFormatData(this, formatData)
                    }
                    else -> Unit
                }
            }
            // switchMap makes this new LiveData the one observers follow until the next response
            // arrives.
            formatData
        }
    }

    fun isFirstLaunch() = PreferenceManager.getAppPreference().getFirstLaunchStatus()
    fun fetchFormatForDalbeTor(storeId: Int) = ProductManager.getFormatForDalbeTor(storeId)
    fun isInclusiveTaxMessageClosed() =
        PreferenceManager.getAppPreference().getInclusiveTaxMessageClose()

    fun getMinimumSurePointValue() =
        PreferenceManager.getAppPreference().getMinimumSurePointValue()

    /**
     * Evaluated on each access rather than stored.
     */
    val parentStore get() = StoreManager.getParentStore()


    /**
     * With a type-4 option and a non-null category list, formatData is set once the categories are
     * filtered; otherwise it is set at once.
     */
    fun applyFormatData(
        dataResponse: DataResponse<List<HomeOptionsForDalbeTorMapper>>,
        formatData: MutableLiveData<DataResponse<List<HomeOptionsForDalbeTorMapper>?>>
    ) {
        // Categories come from the home option of type 4
        var categoryList: List<CategoryProductsMapper>? = null
        // Only the first option of type 4 is used. With no data or no such option, categoryList
        // stays null.
        dataResponse.data?.find { it.homeOptionsDalbeTor.type == 4 }?.let {
            categoryList = it.categoryList
        }
        // Without categories there is nothing to filter, so success is published right away.
        if (categoryList == null) formatData.value = DataResponse(dataResponse.data)

        categoryList?.run {
            // Restore the saved scroll position on the matching category
            if (categoryId != -1 && scrollState != null) {
                // Only the first category whose id matches receives the scroll state. If none
                // matches, nothing changes.
                this.find { it.category?.id == categoryId }?.scrollState =
                    scrollState
            }

            // Filtering takes the filter-applied flag from preferences. The callback ignores the
            // value it receives and publishes dataResponse.data, so formatData gets no value until
            // the filtering LiveData emits.
            FilterManager.getFilteredAndSortedCategoryProducts(
                this,
                PreferenceManager.getFilterPreference().getFilterAppliedStatus()
            )
                .observeOnce {
                    formatData.value = DataResponse(dataResponse.data)
                }
        }
    }

    /**
     * Read from preferences on every access.
     */
    val isAddressManuallyChanged get() =
        PreferenceManager.getAppPreference().getAddressManuallyChangedStatus()


    /**
     * -1 means no saved category, and with it applyFormatData skips restoring the scroll position.
     */
    private var categoryId: Int = -1
    /**
     * Restored only together with a categoryId other than -1.
     */
    private var scrollState: Parcelable? = null

    fun getCategoryId() = categoryId
    fun getScrollState() = scrollState


}
