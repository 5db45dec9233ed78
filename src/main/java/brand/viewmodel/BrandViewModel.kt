/*
 * Supplies the brand screen with its brand list, banners, store state and analytics calls, reading
 * from shared manager objects. The brand list is built once, lazily, on a disk I/O thread. Brands
 * are fetched, the free section (if any) is given its valid categories and inserted before brands
 * at positions taken from its brandListingPosition, and the mixed list is posted to LiveData.
 * Other getters read the current values on each call, and the track methods forward to
 * SavorEventManager.
 */
package brand.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.manager.UserManager

class BrandViewModel() : ViewModel() {

    /**
     * The first read of value starts the background build and returns the LiveData at once; it
     * stays empty until postValue runs. Later reads return the same LiveData without rebuilding.
     */
    val brandList = lazy {
        val data = MutableLiveData<List<Any>>()
        AppExecutors().diskIO().execute {
            val brands = ProductManager.getBrandList()
            val resultModel: MutableList<Any> = mutableListOf()
            val freeSection  = ProductManager.getFreeSection()
            // brand positions before which the free section is inserted
            val ignoredIndexes: MutableList<Int> = mutableListOf()
            if (freeSection != null) {
                val freeCategoryProducts = ProductManager.getValidFreeCategoryProducts()

                val validCategories: MutableList<FreeCategory> = ArrayList()

                for (item in freeCategoryProducts) {
                    validCategories.add(item.freeCategoryWithDefaultProduct)
                }

                freeSection.let {
                    // categories is set even when brandListingPosition is null. In that case no
                    // free section is inserted.
                    freeSection.categories = validCategories

                    val brandListingPosition = freeSection.brandListingPosition
                    brandListingPosition?.let {
                        // Positions begin at start and step by repeatInterval while below end,
                        // skipping any at or past the brand count. With start 2, end 9, interval 3
                        // and ten brands, this gives 2, 5 and 8. If start equals end, that single
                        // index is used without a size check, and an index past the last brand
                        // never matches below.
                        var i = brandListingPosition.start
                        val interval = brandListingPosition.repeatInterval
                        if (i == brandListingPosition.end) {
                            ignoredIndexes.add(i)
                        } else {
                            while (i < brandListingPosition.end) {
                                if(i < brands.size) {
                                    ignoredIndexes.add(i)
                                }
                                // A zero or negative interval stops after the first position
                                // instead of looping forever.
                                if (interval <= 0) {
                                    break
                                }
                                i += interval
                            }
                        }
                    }
                }

                // The same freeSection object is added before each marked brand. With marks at 2,
                // 5 and 8, the order is b0, b1, F, b2, b3, b4, F, b5, and so on.
                brands.forEachIndexed { index, brand ->
                    if (ignoredIndexes.contains(index)) {
                        resultModel.add(freeSection)
                    }
                    resultModel.add(brand)
                }
            } else {
                resultModel.addAll(brands)
            }

            data.postValue(resultModel)
        }
        data
    }

    fun isUserRegistered() : Boolean{
        return UserManager.getIsRegistered()
    }

    fun getBrandBanners(): LiveData<DataResponse<List<BrandBanner>>> {
        return ProductManager.getBrandBanners()
    }

    /**
     * Reading brandList.value here is what triggers the lazy build on the first call.
     */
    fun getBrandList() : MutableLiveData<List<Any>>{
        return brandList.value
    }

    fun getCurrencySymbol(): String{
        return StoreManager.getCurrencySymbol()
    }

    fun getAvailableBrandIds() : String{
        return SearchManager.availableBrandIds
    }

    fun getStoreDefault(): Int{
        return PreferenceManager.getAppPreference().storeDefault
    }

    fun getStoreState() : StoreState{
        return StoreState.getStoreState(PreferenceManager.getAppPreference().storeState)
    }

    fun isStoreClosed() : Boolean{
        // Each getStoreState call reads preferences again. PAUSED, CLOSE and TEMP_PAUSED count as
        // closed, and any other state counts as open.
        return ((getStoreState() == StoreState.PAUSED || getStoreState() == StoreState.CLOSE  || getStoreState() == StoreState.TEMP_PAUSED))
    }

    fun trackRestaurantPageView(screenDeepLinkPath: String){
        SavorEventManager.trackRestaurantPageScreen(screenDeepLinkPath)
    }

    fun trackRestaurantView(brand: Brand, screenDeeplinkPath: String, pos: Int) {
        SavorEventManager.trackRestaurantViewed(brand.brandId.toString(), brand.sequence.toString(), brand.brandName.toString(),
            "RESTAURANT PAGE", screenDeeplinkPath)
    }

    fun trackBrandBannerView(brandBanner: BrandBanner, bannerPos: Int, screenDeeplinkPath: String) {
        // A missing title is sent as an empty string, and the banner position is sent as text.
        SavorEventManager.trackRestaurantBannerViewed(brandBanner.id.toString(), brandBanner.title ?: "", bannerPos.toString(),
            bannerTypeToLabel(brandBanner.bannerType), "BRAND", screenDeeplinkPath
        )
    }

    // maps the banner type code to its analytics label
    fun bannerTypeToLabel(integer: Int?): String {
        // A null or unlisted code yields the literal string "NULL", not a null value.
        return when(integer) {
                1 -> {
                    "PRODUCT"
                }
                3 -> {
                    "COLLECTION"
                }
                2 -> {
                    "CATEGORY"
                }
                5 -> {
                    "INFORMATION"
                }
                4 -> {
                    "OFFER"
                }
                else -> "NULL"
            }

    }

    fun trackFreeProductView(source: String, screenDeepLinkPath: String, slabs: ArrayList<String>) {
        // Slabs are sent as one comma-joined string, so ["a", "b"] becomes "a,b".
        SavorEventManager.trackFreeProductCardViewed(source, screenDeepLinkPath, slabs.joinToString(","))
    }

}
