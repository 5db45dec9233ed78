/*
 * Turns product, brand, combo, collection and customisation requests into network calls, with no
 * caching and no transformation of the results. Each function passes its arguments to a matching
 * URL builder from the api package. It hands the URL string to one method of
 * ServiceProvider.productApiService and returns that method's LiveData<DataResponse<T>> as it is,
 * so callers observe loading, success and failure through the returned LiveData. Some pairs share
 * parts: both collection functions call getCollections with different URL builders, and
 * getSelreTia and getSetSelreTia build the same URL but parse it into different response types.
 * getFormatForDalbeTor also reads the current user id from UserManager each time it is called.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.api.getBrandBanners as getBrandBannersUrl
import com.minetra.faasos.library.productmgmt.api.getBrandUrl
import com.minetra.faasos.library.productmgmt.api.getCategoryFromcategoryIdUrl
import com.minetra.faasos.library.productmgmt.api.getComboDetailsUrl
import com.minetra.faasos.library.productmgmt.api.getComboSetsUrl
import com.minetra.faasos.library.productmgmt.api.getFormatForDalbeTorUrl
import com.minetra.faasos.library.productmgmt.api.getFreeProductDetails
import com.minetra.faasos.library.productmgmt.api.getSelreTiaUrl
import com.minetra.faasos.library.productmgmt.api.getProductDetailsUrl
import com.minetra.faasos.library.productmgmt.api.getProductsByBrandUrl
import com.minetra.faasos.library.productmgmt.api.getProductsByCategoryUrl
import com.minetra.faasos.library.productmgmt.api.getSimilarProductUrl
import com.minetra.faasos.library.productmgmt.api.getUpsellProductUrl
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionsResponse
import com.minetra.faasos.library.productmgmt.model.combosets.ComboSetResponse
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTiaResponse
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaResponse
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.FormatDalbeTor
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * A singleton object with no fields, so calls carry no state between them and their order does not
 * matter. The builder for brand banners is imported under the alias getBrandBannersUrl. Inside
 * this object, an unqualified getBrandBanners(storeId) would resolve to the member of the same
 * name, and that function would then call itself instead of building the URL. Argument order is
 * not uniform: getCategoryFromCategoryId and getSimilarProduct take the id before storeId. storeId
 * is Long for the collection and format calls and Int elsewhere, so callers must match each
 * signature. getFormatForDalbeTor sends type 0 when no type is given.
 */
object BrandProductApiManager {

    /**
     * gets free product details for the given brands
     */
    fun getAllFreeProducts(storeId: Int, brandIds: String): LiveData<DataResponse<FreeProductDetails>> =
            ServiceProvider.productApiService.getFreeProductDetails(getFreeProductDetails(storeId, brandIds))
    /**
     * gets specified brand details
     */
    fun getBrand(storeId: Int, brandId: Int): LiveData<DataResponse<Brand>> =
            ServiceProvider.productApiService.getBrandByBrandId(getBrandUrl(storeId, brandId))


    /**
     * gets banners for brands
     */
    fun getBrandBanners(storeId: Int): LiveData<DataResponse<List<BrandBanner>>> =
            ServiceProvider.productApiService.getBrandBanners(getBrandBannersUrl(storeId))


    /**
     * gets upsell products for cart
     */
    fun getCartUpsellProduct(storeId: Int, customerId: Int): LiveData<DataResponse<List<UpsellProduct>>> =
            ServiceProvider.productApiService.getCartUpsellProduct(getUpsellProductUrl(storeId, customerId))

    /**
     * gets the category for a category id
     */
    fun getCategoryFromCategoryId(categoryId: Int, storeId: Int): LiveData<DataResponse<CategoryFromId>> =
            ServiceProvider.productApiService.getCategoryFromCategoryId(getCategoryFromcategoryIdUrl(categoryId, storeId))

    /**
     * get all collections from a brand
     */
    fun getCollectionsByBrands(storeId: Long, brandId: Int, clientSourceId: Int): LiveData<DataResponse<CollectionsResponse>> =
            ServiceProvider.productApiService.getCollections(getProductsByBrandUrl(storeId, brandId, clientSourceId))


    /**
     * get all collections from a category
     */
    fun getCollectionsByCategory(storeId: Long, categoryId: Int): LiveData<DataResponse<CollectionsResponse>> =
            ServiceProvider.productApiService.getCollections(getProductsByCategoryUrl(storeId, categoryId))

    /**
     * get details of a combo product
     */
    fun getComboDetails(storeId: Int, brandId: Int, productId: Int): LiveData<DataResponse<CollectionCombo>> =
            ServiceProvider.productApiService.getComboDetails(getComboDetailsUrl(storeId, brandId, productId))

    /**
     * get all sets of a combo
     */
    fun getComboSets(storeId: Int, brandId: Int, comboId: Int): LiveData<DataResponse<ComboSetResponse>> =
            ServiceProvider.productApiService.getComboSets(getComboSetsUrl(storeId, brandId, comboId))

    /**
     * get the DalbeTor format for a store
     */
    fun getFormatForDalbeTor(storeId: Long, type: Int = 0): LiveData<DataResponse<FormatDalbeTor>> =
            ServiceProvider.productApiService.getFormatForDalbeTor(getFormatForDalbeTorUrl(storeId, UserManager.getUserId(), type))

    /**
     * get all customisations for a product
     */
    fun getSelreTia(storeId: Int, brandId: Int, productId: Long): LiveData<DataResponse<SelreTiaResponse>> =
            ServiceProvider.productApiService.getSelreTia(getSelreTiaUrl(storeId, brandId, productId))

    /**
     * get details of a particular product
     */
    fun getProductDetails(storeId: Int, brandId: Int, productId: Int): LiveData<DataResponse<CollectionProduct>> =
            ServiceProvider.productApiService.getProductDetails(getProductDetailsUrl(storeId, brandId, productId))

    /**
     * get all customisations in a set product
     */
    fun getSetSelreTia(storeId: Int, brandId: Int, productId: Long): LiveData<DataResponse<SetSelreTiaResponse>> =
            ServiceProvider.productApiService.getSetSelreTia(getSelreTiaUrl(storeId, brandId, productId))

    /**
     * gets all similar products for a product
     */
    fun getSimilarProduct(productId: Int, storeId: Int): LiveData<DataResponse<List<SimilarProduct>>> =
            ServiceProvider.productApiService.getSimilarProduct(getSimilarProductUrl(productId, storeId))
}
