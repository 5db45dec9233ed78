/*
 * Exposes the customisation screen's work as thin delegations to the customisation, product, cart
 * and store managers, and adds builders for analytics events. Each loader returns whatever
 * LiveData the manager gives back, so the caller observes the result and this class keeps no state
 * of its own. The selection setters push a chosen SelreTia or SetSelreTia into
 * CustomisationManager, while the cart add and update calls take only ids and quantities and
 * receive no selection argument. The tracking methods flatten screen data into strings and flags
 * before handing it to the event manager.
 */
package app.catalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.api.getSelreTiaUrl
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.mappers.SetSelreTiaGroupMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class CustomisationViewModel : ViewModel() {

    /**
     * Reads the symbol from StoreManager on every call, so nothing is cached here.
     */
    fun getCurrencySymbol(): String {
        return StoreManager.getCurrencySymbol()
    }

    /**
     * Requests set-level groups with the page number fixed at 0 and the final flag false, while
     * loadFreshSetSelreTia forwards a caller page and true. The manager takes brandId before
     * setId, which is the reverse of this method's parameter order.
     */
    fun loadSetSelreTia(productId: Int,
                                    categoryId: Int,
                                    collectionId: Int,
                                    brandId: Int,
                                    setId: Int): LiveData<DataResponse<List<SetSelreTiaGroupMapper>>> {
        return CustomisationManager.getSetSelreTia(productId,
                categoryId,
                collectionId,
                brandId,
                setId,
                0,
                false)
    }

    fun loadSelreTia(productId:Int,
                                 categoryId: Int,
                                 collectionId: Int): LiveData<DataResponse<List<CustomisationGroupMapper>>> {
        // Passes 0 where loadFreshSelreTia passes brandId, and false instead of true
        // for the final flag.
        return CustomisationManager.getSelreTia(productId,
                categoryId,
                collectionId,
                0,
                false)
    }

    /**
     * Does the same lookup as loadSelreTia but forwards the caller's brandId.
     */
    fun loadFreshSelreTia(productId:Int,
                                 categoryId: Int,
                                 collectionId: Int,
                                 brandId: Int)
            : LiveData<DataResponse<List<CustomisationGroupMapper>>> {
        return CustomisationManager.getSelreTia(productId,
                categoryId,
                collectionId,
                brandId,
                true)
    }

    /**
     * Forwards the caller's pageNumber with the final flag true, unlike loadSetSelreTia's fixed 0
     * and false. parentCollectionId fills the manager's collection argument, and brandId again
     * goes ahead of setId.
     */
    fun loadFreshSetSelreTia(productId: Int,
                                         categoryId: Int,
                                         parentCollectionId: Int,
                                         setId: Int,
                                         brandId: Int,
                                         pageNumber: Int,
                                         pageSize: Int): LiveData<DataResponse<List<SetSelreTiaGroupMapper>>> {
        return CustomisationManager.getSetSelreTia(productId, categoryId, parentCollectionId, brandId, setId, pageNumber, true)
    }

    fun setCustomisationSelection(selreTia: SelreTia) {
        CustomisationManager.setCustomisationSelection(selreTia)
    }

    fun loadProductDetails(productId: Int,
                           categoryId: Int): LiveData<DataResponse<ProductDetailsMapper>> {

        // Calls the three-argument getProductDetails with -1 ahead of productId and categoryId.
        // ProductDetailViewModel uses a four-argument form instead.
        return ProductManager.getProductDetails(-1, productId, categoryId)
    }

    fun addProductWithCustomisation(productId: Int, quantity: Int) {
        CartProductManager.addProductAndCustomisation(productId, quantity)
    }

    fun updateCartSelreTia(productId: Int, quantity: Int, cartSelreTiaQuantity: Int) {
        CartProductManager.updateCartSelreTia(productId, quantity, cartSelreTiaQuantity)
    }

    fun setCustomisationMoreItemSelection(selreTia: SelreTia) {
        CustomisationManager.setCustomisationMoreItemSelection(selreTia)
    }

    fun saveSetSelreTiaSelection(selreTia: SetSelreTia) {
        CustomisationManager.saveSetSelreTiaSelection(selreTia)
    }

    /**
     * For every customisation whose selectedCustomisation equals 1, adds its group name and its
     * own name to two parallel lists, then sends each list as one comma-joined string. A group
     * with two selected items contributes its name twice, so both strings keep the same number of
     * entries. For example, Size with Large selected and Extras with Cheese and Olives selected
     * gives Size,Extras,Extras and Large,Cheese,Olives. A null name becomes an empty string, so
     * the positions still line up.
     */
    fun trackCustomisationAdded(
        customisationGroupMapperList: List<CustomisationGroupMapper>,
        price: Float,
        productDetailsProductId: Int,
        productName: String,
        productDetailsCategoryId: Int,
        categoryName: String,
        productDetailsCollectionId: Int,
        collectionName: String,
        productDetailsBrandId: Int,
        brandName: String,
        source: String,
        screenDeepLinkPath: String
    ) {

        val groupIdList = arrayListOf<String>()
        val customisationIdList = arrayListOf<String>()
        customisationGroupMapperList.forEach {
            it.groupWithCustomisation.productCustomisations.forEach { customisation ->
                if (customisation.selectedCustomisation == 1) {
                    val groupName = it.groupWithCustomisation.name ?: ""
                    groupIdList.add(groupName)
                    val customisationName = customisation.name ?: ""
                    customisationIdList.add(customisationName)
                }
            }
        }

        // The literal false fills a fixed boolean slot of the event. Price and ids pass through
        // unchanged.
        SavorEventManager.trackCustomisationAdded(
            groupIdList.joinToString(","),
            customisationIdList.joinToString(","),
            price,
            productDetailsProductId,
            productName,
            false,
            productDetailsCategoryId,
            categoryName,
            productDetailsCollectionId,
            collectionName,
            productDetailsBrandId,
            brandName,
            source,
            screenDeepLinkPath
        )
    }

    fun loadCustomisationGroups(
        productId: Int
    ): LiveData<List<CustomisationGroupMapper>> {
        return CustomisationManager.getCustomisationMappers(productId)
    }

    /**
     * Sends nothing when collectionProduct is null. A null customisableProduct or vegProduct
     * counts as 0, so only a stored 1 reports true. Inside apply, categoryId resolves to the
     * function parameter, because parameters take precedence over same-named receiver members.
     */
    fun trackProductAdded(
        adapterPosition: Int,
        collectionProduct: CollectionProduct?,
        screenDeepLinkPath: String,
        categoryName: String,
        categoryId: Int,
        source: String
    ) {
        collectionProduct?.apply {
            SavorEventManager.trackProductAdded(
                adapterPosition.toString(),
                featuredProduct,
                false,
                (customisableProduct ?: 0) == 1,
                (vegProduct ?: 0) == 1,
                productId.toString(),
                brandId.toString(),
                source,
                displayPrice,
                price,
                productName,
                brandName,
                categoryId.toString(),
                parentCollectionId.toString(),
                categoryName,
                parentCollectionName,
                productImageUrl ?: "",
                screenDeepLinkPath
            )
        }
    }

    /**
     * Builds the SelreTia request url from the three detail ids. The url is sent under a fixed
     * event label together with the brand id as text and the group name.
     */
    fun trackProductCustomizationNotAvailable(productDetailsProductId: Int,
                                              productDetailsCategoryId: Int,
                                              productDetailsCollectionId: Int,
                                              productDetailsBrandId: Int,
                                              groupName: String) {
        val url = getSelreTiaUrl(productDetailsProductId, productDetailsCategoryId, productDetailsCollectionId)
        SavorEventManager.trackProductCustomizationNotAvailable("PRODUCT CUSTOMISATION NOT AVAILABLE", productDetailsBrandId.toString(), groupName, url)
    }

    /**
     * Forwards product and brand identity from the CollectionProduct unchanged, with the fifth
     * argument fixed at false.
     */
    fun trackCustomisationScreenViewed(
        collectionProduct: CollectionProduct,
        screenDeepLinkPath: String,
        isFromSearch: Boolean,
        source: String
    ) {
        SavorEventManager.trackCustomisationScreenViewed(
            collectionProduct.productId,
            collectionProduct.productName,
            collectionProduct.brandName,
            collectionProduct.brandId,
            false,
            screenDeepLinkPath,
            isFromSearch,
            source
        )
    }
}
