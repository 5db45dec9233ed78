/*
 * Backs the reorder flow for a past order. getReorderStatus fetches a ReorderResponse that the
 * caller stores in reorderResponse; getUnavailableCustomisationIds and setCartBrands then read or
 * edit it, and reorder submits the brand list to OrderManager. Customisation lookups go through
 * CustomisationManager, where fetchSelreTia returns the wrapped result and
 * getCustomisationGroupsForCartProduct unwraps it. The track methods build analytics events from
 * cart products and combos, filling unused fields with the literal "NULL" or null.
 */
package app.reorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderResponse
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.utils.ReOrderAvailableDataUtil

class ReorderViewModel : ViewModel() {

    init {
        // created but never used
        MutableLiveData<Any>()
    }

    /**
     * Nothing in the class assigns this, so until a caller does, getUnavailableCustomisationIds
     * returns an empty list and setCartBrands changes nothing.
     */
    var reorderResponse: ReorderResponse? = null
    fun reorder(cartBrands: List<CartBrand>): LiveData<Boolean> {
        // toMutableList hands OrderManager a new list rather than the caller's own list.
        return OrderManager.reorder(cartBrands.toMutableList())
    }

    fun getUnavailableCustomisationIds(): ArrayList<String> {
        val unavailableCustomisationIds = ArrayList<String>()
        // Each id is turned into a string by template, so ids 12 and 40 give ["12", "40"]; a null
        // response or a null id list gives an empty list.
        reorderResponse?.allUnAnavilableCustomisationId?.forEach {
            unavailableCustomisationIds.add("${it.customisationId}")
        }

        return unavailableCustomisationIds
    }

    fun getCartCustomisationGroup(groupWithCustomisation: ProductCustomisationsGroup): CartCustomisationGroup {
        return CustomisationManager.getCartCustomisationGroup(groupWithCustomisation)
    }

    fun getCustomisationGroupsForCartProduct(
        prevCartGroupId: Int,
        cartProduct: CartProduct?
    ): LiveData<List<CustomisationGroupMapper>> {
        // The customisable flag is always false here, so fetchSelreTia sends 0; map then exposes
        // only the data of each DataResponse.
        return Transformations.map(
            fetchSelreTia(
                prevCartGroupId,
                cartProduct!!.parentBrandId,
                cartProduct.productId,
                false
            )
        ) { it.data } // to bring the customisationGroup into regular list, from the datahelper wrapper DataResponse
    }


    fun getCustomisationMapperList(cartProductId: Int)
            : LiveData<List<CustomisationGroupMapper>> {
        return CustomisationManager.getCustomisationMapperListForProduct(cartProductId)
    }

    fun fetchSelreTia(
        cartGroupId: Int,
        parentBrandId: Int,
        productId: Int,
        customisable: Boolean
    ): LiveData<DataResponse<List<CustomisationGroupMapper>>> {
        // customisable is sent twice: once as an Int (true gives 1, false gives 0) and once as the
        // Boolean itself.
        return CustomisationManager.getSelreTia(
            cartGroupId,
            parentBrandId,
            productId,
            if (customisable) 1 else 0,
            customisable
        )
    }

    fun getReorderStatus(orderId: Int):
            LiveData<DataResponse<ReorderResponse>> {
        return OrderManager.getReorderStatusForOrder(orderId)
    }

    /**
     * Both getters read ReOrderAvailableDataUtil at call time instead of caching anything in the
     * view model.
     */
    fun getAvailableCombos() = ReOrderAvailableDataUtil.availableCombos

    fun getAvailableProducts() = ReOrderAvailableDataUtil.availableProducts

    fun selectCustomisation(selreTia: SelreTia) {
        CustomisationManager.setCustomisationSelection(selreTia)
    }

    fun trackProductReordered(
        cartProduct: CartProduct,
        screenDeepLinkPath: String
    ) {
        // Reports a non-combo item with the fixed source "REORDER". The customisable and veg flags
        // are true only when the stored value equals 1, so 0 and 2 both give false. A null image
        // URL is sent as an empty string.
        SavorEventManager.trackProductAdded(
            "NULL",
            cartProduct.featuredProduct,
            false,
            cartProduct.customisableCartProduct == 1,
            cartProduct.vegCartProduct == 1,
            "${cartProduct.productId}",
            "${cartProduct.parentBrandId}",
            "REORDER",
            cartProduct.displayPrice,
            cartProduct.price,
            cartProduct.productName,
            cartProduct.parentBrandName,
            "NULL",
            null,
            "NULL",
            null,
            cartProduct.productImageUrl ?: "",
            screenDeepLinkPath
        )
    }

    fun trackReorder(
        oldOrderCrn: String,
        oldOrderDate: String,
        oldOrderAmount: String,
        orderAvailable: String,
        status: Boolean
    ) {
        SavorEventManager.trackReorderAnalytics(
            oldOrderCrn,
            oldOrderDate,
            oldOrderAmount,
            orderAvailable,
            status
        )
    }

    fun trackComboReordered(
        cartCombo: CartCombo,
        screenDeepLinkPath: String
    ) {
        // No event is sent when the combo has no price; otherwise the price is converted to Float,
        // the combo flag is true and customisable is fixed to false.
        cartCombo.price?.let { price ->
            SavorEventManager.trackProductAdded(
                "NULL",
                cartCombo.featuredProduct,
                true,
                false,
                cartCombo.vegCombo == 1,
                "${cartCombo.comboId}",
                "${cartCombo.parentBrandId}",
                "REORDER",
                cartCombo.displayPrice,
                price.toFloat(),
                cartCombo.comboName,
                cartCombo.parentBrandName,
                "NULL",
                null,
                "NULL",
                null,
                cartCombo.comboImageUrl ?: "",
                screenDeepLinkPath
            )
        }
    }

    fun trackCustomisationChanged(
        oldCustomisationId: String,
        newCustomisationId: String
    ) {
        SavorEventManager.trackReorderCustomisationChanged(
            oldCustomisationId,
            newCustomisationId
        )
    }

    fun trackProductDeleted(
        productId: String
    ) {
        SavorEventManager.trackReorderProductDeleted(
            productId
        )
    }

    fun setCartBrands(listOfBrands: List<CartBrand>) {
        // Replaces the brand list inside the stored response, so later reads of reorderResponse
        // see it; if the response or its cart is null, the call does nothing.
        reorderResponse?.cart?.brands = listOfBrands
    }
}
