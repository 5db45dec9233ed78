/*
 * Wraps the free-product screen's data access and analytics in a ViewModel that keeps almost no
 * state of its own. Store and user values are read again from PreferenceManager and UserManager on
 * each property access, and cart and free-section data come as LiveData straight from the
 * managers. Loading a free category blocks the calling thread until ProductManager returns. The
 * tracking methods forward their arguments to SavorEventManager, and two of them add a user-type
 * label derived from login, elite and first-order state.
 */
package app.freeproduct.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlinx.coroutines.runBlocking

class FreeProductViewModel:ViewModel(){

    /**
     * Created on first read of freeSectionLiveData; after that the same LiveData instance is
     * returned for the life of this ViewModel.
     */
    private val freeSectionLazy: Lazy<LiveData<FreeSection>> = lazy {
        getFreeSetionLiveData()
    }

    val freeSectionLiveData: LiveData<FreeSection>
        get() = freeSectionLazy.value

    fun loadFreeCategory(
        reset: Boolean,
        freeType: Int,
        brandIds: String
    ): LiveData<DataResponse<FreeProductDetails>> {
        // runBlocking turns the suspending ProductManager call into a blocking one, so the
        // caller's thread waits until the LiveData is returned.
        return runBlocking {  ProductManager.getNewFreeCategoryWithAllProducts(reset, freeType, brandIds) }
    }

    fun addFreeProductToCart(freeProduct: FreeProduct) {
        CartProductManager.addFreeProductToCart(freeProduct)
    }

    /**
     * Each read asks CartManager again; nothing is cached here.
     */
    val cartEntityLiveData: LiveData<CartEntity>
        get() = CartManager.getCartEntityLiveData()

    val storeDefault: Int
        get() = PreferenceManager.getAppPreference().storeDefault

    val storeState: StoreState
        get() = StoreState.getStoreState(PreferenceManager.getAppPreference().storeState)

    val userName: String
        get() = UserManager.getUserName()

    /**
     * Each comparison calls the storeState getter, so preferences may be read up to three times;
     * any state other than PAUSED, CLOSE or TEMP_PAUSED gives false.
     */
    val isStoreClosed: Boolean
        get() = storeState == StoreState.PAUSED || storeState == StoreState.CLOSE || storeState == StoreState.TEMP_PAUSED

    val isUserElite: Boolean
        get() = UserManager.getIsUserElite()

    fun trackAddDishClicked(screenDeepLinkPath: String,
                            eligibleSlab: String,
                            slabSelected: String,
                            itemName: String?,
                            itemCount: Int?,
                            cartAmount: Float?,
                            netAmount: Float?,
                            allSlab: String,
                            index: Int){
        // The nullable arguments go through Kotlin's toString on a nullable receiver, so a null
        // itemCount is sent as the text "null", not as an empty string.
        SavorEventManager.trackAddDishClicked(screenDeepLinkPath,
            eligibleSlab,
            slabSelected,
            itemName.toString(),
            itemCount.toString(),
            cartAmount.toString(),netAmount.toString(),
            allSlab,
            index)
    }

    private fun getFreeSetionLiveData() : LiveData<FreeSection> {
        return ProductManager.getFreeSectionLiveData()
    }

     fun trackFreeProductScreenViewed(
        source: String,
        screenDeepLinkPath: String,
        cartAmount: String,
        netAmount: String,
        productName: String,
        quantity: Int,
        slabCount: Int,
        allSlab: String,
        default: String
    ) {
        // allSlab is passed before slabCount, not in this method's parameter order, and userType
        // is computed at the moment of the call.
        SavorEventManager.trackFreeProductScreenViewed(
            source, screenDeepLinkPath, cartAmount, netAmount, productName, quantity,
            allSlab, slabCount, userType, default
        )
    }

    fun trackFreeProductSlabViewed(
        screenDeepLinkPath: String,
        slab: Int,
        cartAmount: Float?,
        netAmount: Float?
    ) {
        // userType is inserted between cartAmount and netAmount, and the nullable amounts are
        // passed on unchanged.
        SavorEventManager.trackFreeProductSlabViewed(
            screenDeepLinkPath, slab, cartAmount,
            userType, netAmount
        )
    }

    /**
     * The first matching branch wins: a logged-out user is GUEST even if the elite flag is set,
     * and a logged-in elite user on a first order is ELITE, not NEW.
     */
    private val userType: String
        get() = if (!UserManager.isUserLoggedIn()) {
            "GUEST"
        } else if (UserManager.getIsUserElite()) {
            "ELITE"
        } else if (UserManager.isFirstOrder()) {
            "NEW"
        } else {
            "REPEAT"
        }

    fun trackSaveSelectionEventClicked(
        screenDeepLinkPath: String,
        productName: String,
        quantity: Int,
        slabCount: Int,
        netAmount: Float,
        allSlab: String,
        eligibleSlab: String,
        slabSelected: String,
        default: String,
        changed: String
    ) {
        // A straight pass-through in the same argument order, with no userType added.
        SavorEventManager.trackSaveSelectionEventClicked(
            screenDeepLinkPath,
            productName,
            quantity,
            slabCount,
            netAmount,
            allSlab,
            eligibleSlab,
            slabSelected,
            default,
            changed
        )
    }
}
