/*
 * Storage operations for products across listing screens: collection and category products,
 * product details, similar and upsell products, free categories and sections, share messages,
 * safety data and search results. Category, collection, search, similar, upsell and search brand
 * each have their own add, remove, update and reset quantity call. A quantity change in one scope
 * goes through that scope's own call. Cart group ids are set the same way, but only for products,
 * category products and similar products.
 */
package com.minetra.faasos.library.productmgmt.dao

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct

interface ProductDao {

    fun addProducts(collectionProducts: List<CollectionProduct>)

    fun addProductList(collectionProducts: List<CollectionProduct>)

    /**
     * Keyed by product, brand and category and declared non-null, while getCollectionProduct takes
     * only a product id and may return null.
     */
    fun getCategoryCollectionProduct(productId: Int, brandId: Int, categoryId: Int): CollectionProduct

    fun addCollectionProduct(collectionProduct: CollectionProduct)

    fun addCollectionProductShareMessage(detailShareMessage: DetailShareMessage)

    fun deleteTags()

    fun deleteProducts()

    /**
     * The result is nullable, so callers must handle a product id that has no stored row.
     */
    fun getCollectionProduct(productId: Int): CollectionProduct?

    fun getCollectionProductShareMessage(productId: Int): LiveData<DetailShareMessage>

    fun getProductList(): LiveData<List<CollectionProduct>>

    fun addProductDetails(productDetails: ProductDetails)

    fun getProductDetails(productId: Int): LiveData<ProductDetailsMapper>

    /**
     * Accepts null, so an absent list can be passed through; clearing for one product goes through
     * clearSimilarProductsForProductId with the parent product id.
     */
    fun addSimilarProducts(similarProducts: List<SimilarProduct>?)

    fun getSimilarProducts(parentProductId: Int): LiveData<List<SimilarProduct>>

    fun clearSimilarProducts()

    fun clearSimilarProductsForProductId(parentProductId: Int)

    fun addSearchProducts(searchProducts: List<SearchProduct>)

    fun clearSearchProducts()

    /**
     * Takes a single nullable item, while getSearchMetaData returns a list.
     */
    fun addSearchMetaData(searchMetaData: SearchMetaData?)

    fun getSearchMetaData(): LiveData<List<SearchMetaData>>

    fun clearSearchMetaData()


    fun getSafetyData(categoryId: Int): LiveData<SafetySection>

    fun addSafetyData(safetySection: SafetySection)

    fun addUpsellProducts(recommendedUpsell: List<UpsellProduct>)

    fun getUpsellProducts(): LiveData<List<UpsellProduct>>

    fun clearUpsellProducts()

    fun deleteFreeProducts()

    fun getFreeCategories(): LiveData<List<FreeCategory>>

    fun addFreeCategories(freeCategories: List<FreeCategory>)

    /**
     * The category id is nullable, unlike every other id parameter in this interface.
     */
    fun getFreeCategoryById(categoryId: Int?): LiveData<FreeCategory>

    /**
     * Takes an Int rather than a Boolean, the same form that
     * CustomisationDao.updateCustomisationOfferPrice uses.
     */
    fun updateProductOfferPrice(shouldUseOfferPrice: Int)

    fun getFreeCategoryWithProducts(): LiveData<List<FreeCategoryMapper>>

    fun addFreeProduct(freeProduct: FreeProduct)

    fun addFreeProducts(freeProducts: List<FreeProduct>)

    fun addFreeSection(freeSection: FreeSection)

    /**
     * Direct read, with getFreeSectionLiveData as its observed form; getFreeCategoryProducts pairs
     * with getFreeCategoryWithProducts in the same way.
     */
    fun getFreeSection(): FreeSection

    fun getFreeSectionLiveData(): LiveData<FreeSection>

    fun getFreeCategoryProducts(): List<FreeCategoryMapper>


    /**
     * Accepts null, as addSearchMetaData and addSimilarProducts do.
     */
    fun addShareMessage(shareMessage: Share?)

    fun getShareMessage(categoryId: Int): LiveData<Share>

    /**
     * The parameter is named searchProducts, but its type is a list of SearchBrand.
     */
    fun addSearchBrands(searchProducts: List<SearchBrand>)

    fun getSearchBrands(): LiveData<List<SearchBrand>>

    fun clearSearchBrands()

    fun clearSearchCategories()

    fun clearSearchCollection()

    /**
     * Returns SearchCategoryMapper rows, while getSearchCategory returns the plain SearchCategory
     * entities.
     */
    fun getSearchCategories(): LiveData<List<SearchCategoryMapper>>

    fun saveSearchCategories(searchCategories: List<SearchCategory>)

    fun saveSearchCollections(searchCollections: List<SearchCollection>)

    fun getSearchCategory(): LiveData<List<SearchCategory>>

    /**
     * The add and remove calls take only product id and brand id; the update calls further down
     * also take the quantity to set.
     */
    fun addCategoryProductQuantity(productId: Int, brandId: Int)

    fun removeCategoryProductQuantity(productId: Int, brandId: Int)

    fun addCollectionProductQuantity(productId: Int, brandId: Int)

    fun removeCollectionProductQuantity(productId: Int, brandId: Int)

    fun addSearchProductQuantity(productId: Int, brandId: Int)

    fun removeSearchProductQuantity(productId: Int, brandId: Int)

    fun addSimilarProductQuantity(productId: Int, brandId: Int)

    fun removeSimilarProductQuantity(productId: Int, brandId: Int)

    fun addUpsellProductQuantity(productId: Int, brandId: Int)

    fun removeUpsellProductQuantity(productId: Int, brandId: Int)

    fun addSearchBrandQuantity(productId: Int, brandId: Int)

    fun removeSearchBrandQuantity(productId: Int, brandId: Int)

    /**
     * Overloads the no-argument getSearchProducts below: this one filters by product and parent
     * brand and returns a plain list, while the other is observed.
     */
    fun getSearchProducts(productId: Int, parentBrandId: Int): List<SearchProduct>

    fun resetCategoryProductQuantity()

    fun resetCollectionProductQuantity()

    fun resetSearchProductQuantity()


    fun resetSimilarProductQuantity()

    fun resetUpsellProductQuantity()

    fun resetSearchBrandQuantity()

    fun updateCollectionProducts(collectionProducts: List<CollectionProduct>)

    fun updateCategoryProducts(categoryProduct: List<CategoryProduct>)

    fun updateSearchProducts(updatedSearchProducts: List<SearchProduct>)

    fun getSearchProducts(): LiveData<List<SearchProduct>>

    fun getNewSearchProducts(): LiveData<List<SearchProduct>>

    /**
     * The cart group id comes last, after product and brand in the same order as the quantity
     * calls.
     */
    fun updateProductCartGroupId(productId: Int, brandId: Int,cartGroupId:Int)

    fun updateCategoryProductGroupId(productId: Int, brandId: Int,cartGroupId: Int)

    fun updateSimilarProductGroupId(productId: Int, brandId: Int,cartGroupId: Int)

    /**
     * Sets an explicit quantity, while the add and remove calls above take no amount.
     */
    fun updateCategoryProductQuantity(productId: Int, brandId: Int, quantity:Int)

    fun updateCollectionProductQuantity(productId: Int, brandId: Int,quantity: Int)

    fun updateSearchProductQuantity(productId: Int, brandId: Int,quantity: Int)

    fun updateSimilarProductQuantity(productId: Int, brandId: Int,quantity: Int)

    fun updateUpsellProductQuantity(productId: Int, brandId: Int,quantity: Int)

    fun updateSearchBrandQuantity(productId: Int, brandId: Int,quantity: Int)
}
