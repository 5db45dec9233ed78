/*
 * Backs a product detail screen by forwarding loads of product details, combos, similar products,
 * brands, share messages and cart counts to the product, combo and cart managers, returning their
 * LiveData unchanged. The cart mutations choose between manager calls based on fields of the
 * product or combo passed in. The remaining methods turn products, combos and up-sell items into
 * analytics events, mapping integer flags to booleans and ids to strings. Two readers pull the
 * store state and the store default from app preferences on each call.
 */
package app.catalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.storemgmt.StoreState

class ProductDetailViewModel : ViewModel() {

    fun loadProductDetails(productId: Int,
                           categoryId: Int,
                           collectionId: Int,
                           brandId: Int): LiveData<DataResponse<ProductDetailsMapper>> {
        // Uses the four-argument getProductDetails, passing collection and brand, unlike the
        // -1-prefixed form in the customisation view model.
        return ProductManager.getProductDetails(productId, categoryId, collectionId, brandId)
    }

    fun loadComboDetails(comboId: Int,
                         brandId: Int,
                         collectionId: Int,
                         categoryId: Int): LiveData<DataResponse<CollectionCombo>> {
        return ComboManager.getComboDetails(comboId, brandId,
                collectionId,
                categoryId)
    }

    fun addProductToCart(collectionProduct: BaseProduct) {
        CartProductManager.addProductToCart(collectionProduct)
    }

    /**
     * Deletes only when the combo shows a positive quantity, so a combo at 0 or below leaves the
     * cart untouched. The delete identifies the combo by brand id and combo id.
     */
    fun deleteCartCombo(collectionCombo: CollectionCombo) {
        if (collectionCombo.quantity > 0)
            (CartComboManager.deleteCartCombo(collectionCombo.brandId, collectionCombo.comboId))
    }

    /**
     * A nonzero cartGroupId routes removal through removeProductFromCartOfCustomisation with that
     * group id, and 0 falls back to the plain removal. For example, cartGroupId 7 removes from
     * group 7, while 0 calls removeProductFromCart.
     */
    fun removeProductFromCart(collectionProduct: BaseProduct) {
        if (collectionProduct.cartGroupId != 0)
            CartProductManager.removeProductFromCartOfCustomisation(collectionProduct, collectionProduct.cartGroupId)
        else
            CartProductManager.removeProductFromCart(collectionProduct)
    }

    fun loadSimilarProducts(
        productId: Int
    ): LiveData<DataResponse<List<SimilarProduct>>> {
        return ProductManager.getSimilarProducts(productId)
    }

    fun loadBrand(productBrandId: Int,
                  productDefaultStoreCategoryId: Int): LiveData<DataResponse<Brand>> {
        return ProductManager.getBrandByBrandId(productBrandId, productDefaultStoreCategoryId)
    }

    fun loadDetailShareMessage(productId: Int): LiveData<DetailShareMessage> {
        return ProductManager.getDetailShareMessage(productId)
    }

    fun loadCartProductsCount(productId: Int,
                              productDefaultStoreCategoryId: Int): LiveData<Int> {

        // Counts by product id and default store category id, and the returned LiveData updates as
        // the manager emits.
        return CartProductManager.getCartProductsCount(productId, productDefaultStoreCategoryId)
    }

    fun trackSimilarProductViewed(
        similarProduct: SimilarProduct,
        screenDeepLinkPath: String) {
        // Ids are sent as strings built by templates, together with a fixed screen label and an
        // empty string in the slot after parentProductId.
        similarProduct.let {
            SavorEventManager.trackSimilarProductViewed(
                "${it.productId}",
                it.productName,
                "PRODUCT DETAIL",
                "${it.brandId}",
                it.brandName,
                "${it.parentProductId}",
                "",
                screenDeepLinkPath
            )
        }
    }

    fun trackProductDetailsViewed(productWithDetails: CollectionProduct,
                                  source: String,
                                  categoryName: String,
                                  collectionName: String,
                                  screenDeepLinkPath: String) {
        // Compares customisableProduct and vegProduct directly with 1, so only a stored 1 reports
        // true. This event receives display price and price as strings, while the add and remove
        // events pass them unconverted.
        productWithDetails.let {
            SavorEventManager.trackProductDetailsViewed(
                false,
                it.customisableProduct == 1,
                it.vegProduct == 1,
                it.productId.toString(),
                it.brandId.toString(),
                source,
                it.displayPrice.toString(),
                it.price.toString(),
                it.productName,
                it.brandName,
                it.parentCategoryId.toString(),
                it.parentCollectionId.toString(),
                categoryName,
                collectionName,
                screenDeepLinkPath
            )
        }
    }

    fun trackProductAdded(
        collectionProduct: CollectionProduct,
        screenDeepLinkPath: String,
        categoryName: String,
        source: String
    ) {
        // The sequence is sent as the position string. The category name comes from the caller,
        // but the collection name comes from the product itself.
        collectionProduct.let {
            SavorEventManager.trackProductAdded(
                "${it.sequence}",
                it.featuredProduct,
                false,
                it.customisableProduct == 1,
                it.vegProduct == 1,
                it.productId.toString(),
                it.brandId.toString(),
                source,
                it.displayPrice,
                it.price,
                it.productName,
                it.brandName,
                it.parentCategoryId.toString(),
                it.parentCollectionId.toString(),
                categoryName,
                it.parentCollectionName,
                it.productImageUrl ?: "",
                screenDeepLinkPath
            )
        }
    }

    fun trackProductRemoved(
        collectionProduct: CollectionProduct,
        screenDeepLinkPath: String,
        categoryName: String,
        source: String
    ) {
        // Has the same layout as trackProductAdded without the featured flag and the image url.
        collectionProduct.let {
            SavorEventManager.trackProductRemoved(
                "${it.sequence}",
                false,
                it.customisableProduct == 1,
                it.vegProduct == 1,
                "${it.productId}",
                "${it.brandId}",
                source,
                it.displayPrice,
                it.price,
                it.productName,
                it.brandName,
                it.parentCategoryId.toString(),
                it.parentCollectionId.toString(),
                categoryName,
                it.parentCollectionName,
                screenDeepLinkPath
            )
        }
    }

    fun trackComboAdded(
        collectionCombo: CollectionCombo,
        screenDeepLinkPath: String,
        source: String
    ) {
        // Combos reuse the product-added event with the third argument true and the customisable
        // flag false. The comboId goes in the product id slot, and the category name slot is null.
        collectionCombo.let {
            SavorEventManager.trackProductAdded(
                "${it.sequence}",
                it.featuredCombo,
                true,
                false,
                it.vegCombo == 1,
                it.comboId.toString(),
                it.brandId.toString(),
                source,
                it.displayPrice,
                it.price,
                it.comboName,
                it.brandName,
                it.parentCategoryId.toString(),
                it.parentCollectionId.toString(),
                null,
                it.parentCollectionName,
                it.comboImageUrl ?: "",
                screenDeepLinkPath
            )
        }
    }

    fun trackComboRemoved(
        collectionCombo: CollectionCombo,
        screenDeepLinkPath: String,
        source: String
    ) {
        collectionCombo.let {
            // Mirrors trackComboAdded for removal, with true as the first flag of the
            // product-removed event and null for the category name.
            SavorEventManager.trackProductRemoved(
                "${it.sequence}",
                true,
                false,
                it.vegCombo == 1,
                "${it.comboId}",
                "${it.brandId}",
                source,
                it.displayPrice,
                it.price,
                it.comboName,
                it.brandName,
                it.parentCategoryId.toString(),
                it.parentCollectionId.toString(),
                null,
                it.parentCollectionName,
                screenDeepLinkPath
            )
        }
    }

    fun trackUpSellProductRemoved(baseProduct: BaseProduct, screenDeepLinkPath: String) {
        baseProduct.let {
            // The category id, collection id and category name slots get the literal text NULL,
            // and the collection name slot gets a real null. The source is fixed to UP SELL, and
            // the customisable flag is always false.
            SavorEventManager.trackProductRemoved(
                "${it.sequence}",
                false,
                false,
                it.vegProduct == 1,
                "${it.productId}",
                "${it.brandId}",
                "UP SELL",
                it.displayPrice,
                it.price,
                it.productName,
                it.brandName,
                "NULL",
                "NULL",
                "NULL",
                null,
                screenDeepLinkPath
            )
        }
    }

    fun trackUpSellProductAdded(baseProduct: BaseProduct, screenDeepLinkPath: String) {
        baseProduct.let {
            // Uses the same fixed NULL texts, null collection name and UP SELL source as
            // trackUpSellProductRemoved, and adds the featured flag and image url. A missing image
            // url becomes an empty string.
            SavorEventManager.trackProductAdded(
                "${it.sequence}",
                it.featuredProduct,
                false,
                false,
                it.vegProduct == 1,
                it.productId.toString(),
                it.brandId.toString(),
                "UP SELL",
                it.displayPrice,
                it.price,
                it.productName,
                it.brandName,
                "NULL",
                "NULL",
                "NULL",
                null,
                it.productImageUrl ?: "",
                screenDeepLinkPath
            )
        }
    }

    fun trackNutritionFactsViewed(
        productId: Int,
        productName: String
    ) {
        // The product id is converted to text before it reaches the nutrition facts event.
        SavorEventManager.trackNutritionFactsViewedScreen(productId.toString(), productName)
    }

    fun getStoreState(): StoreState {
        // Reads the raw stored state from app preferences on each call and converts it through
        // StoreState.getStoreState, so no value is held in the view model.
        val storeState = PreferenceManager.getAppPreference().getStoreState()
        return StoreState.getStoreState(storeState)
    }

    /**
     * Read from app preferences on every access and never cached.
     */
    fun getStoreDefault(): Int =
        PreferenceManager.getAppPreference().storeDefault

    fun observeSimilarProductCartId(): LiveData<Int> {
        // Returns the cart manager's own similarProductCartId LiveData, so every observer shares
        // that one source.
        return CartProductManager.similarProductCartId
    }
}
