/*
 * Forwards catalog queries from screens to the product, store, user, onboarding, feedback and
 * BeSure managers, and returns their results as they are. It holds no state of its own.
 * getProductDetails is the only method that reads preferences, and getBrandById is the only one
 * wrapped in runBlocking.
 */
package app.startup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.beSure.manager.BeSureManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.onboarding.manager.OnBoardingApiManager
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackDbManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking

class CatalogViewModel : ViewModel() {

    fun getAboutUsLink() = UserManager.getAboutUsLink()

    fun getBannerById(bannerId:Int) = StoreManager.getBannerByBannerId(bannerId)

    /**
     * runBlocking holds the calling thread until the block finishes, so the value returned is
     * always the one from ProductManager, never the MutableLiveData instance.
     */
    fun getBrandById(brandId: Int): LiveData<Brand> {
        var brandLiveData: LiveData<Brand> = MutableLiveData<Brand>()
        runBlocking {
            brandLiveData = ProductManager.getBrandLiveData(brandId)
        }
        return brandLiveData
    }

    fun getCategoryById(categoryId: Int) = ProductManager.getCategoryById(categoryId)

    fun getClickToBeSureLink(productId:Int) = BeSureManager.getClickToBeSureLink(productId)

    fun getCuisineById(cuisineId: Int) = ProductManager.getCuisineById(cuisineId)

    fun getFormatOptions(brandId: Int) = ProductManager.getFormatOptions(brandId)

    fun getParentStore() = StoreManager.getParentStore()

    fun getProductDetails(productId: Int, formatId: Int):LiveData<DataResponse<ProductDetailsMapper>>{
        // The parent store id is read from preferences on each call, so the latest stored store is
        // used. ProductManager takes the store, format and product ids in that order, the reverse
        // of this method's product-then-format parameters.
        val parentStoreId = PreferenceManager.getAppPreference().getParentStoreId()
        return ProductManager.getProductDetails(parentStoreId, formatId, productId)
    }

    fun getSurePointLink() = UserManager.getSurePointLink()

    /**
     * deeplinkPath is forwarded as given, with no trimming or checks here.
     */
    fun getDeeplinkData(deeplinkPath:String) = OnBoardingApiManager.getDeeplinkDataFromWeb(deeplinkPath)

    fun getOrderFeedbackStatus(orderId:Int) = OrderFeedbackDbManager.getOrderFeedbackStatus(orderId)

    fun isRegistered() = UserManager.getIsRegistered()

    /**
     * Reports a deep link that could not be handled to analytics, together with its path and the
     * failure reason.
     */
    fun trackDeepLinkFailure(deepLinkPath: String, failureReason: String) = SavorEventManager.trackDeepLinkFailure(deepLinkPath,failureReason)

    /**
     * The URL goes unchanged to UserManager.validateWhatsappLoginUrl, and its result is returned
     * as is.
     */
    fun getWhatsappLoginData(whatsappUrl:String) = UserManager.validateWhatsappLoginUrl(whatsappUrl)
}
