/*
 * Declares Retrofit GET calls for the catalogue. Because @Url replaces the request URL with an
 * absolute one, the Retrofit base URL plays no part. Each method returns LiveData of a
 * DataResponse, which needs a call adapter for that type registered with Retrofit. Observers check
 * the response status before using the parsed body; BrandSyncWorkManager, for example, waits for a
 * non-loading status.
 */
package com.minetra.faasos.library.productmgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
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
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Catalogue endpoints: brands, home format, collections, products, combos, customisations and
 * free products. Each call takes a complete URL from this package's URL functions.
 */
interface ProductApiService {

    /**
     * Takes the URL from getFreeProductDetails in UrlProvider.kt, which carries store_id and
     * brand_ids.
     */
    @GET
    fun getFreeProductDetails(@Url url: String): LiveData<DataResponse<FreeProductDetails>>

    /**
     * Takes getBrandUrl; the body is a single Brand.
     */
    @GET
    fun getBrandByBrandId(@Url url: String): LiveData<DataResponse<Brand>>

    /**
     * Takes getBrandBanners; the body is a list, one BrandBanner per banner.
     */
    @GET
    fun getBrandBanners(@Url url: String): LiveData<DataResponse<List<BrandBanner>>>

    /**
     * Takes getUpsellProductUrl, which also carries the customer id.
     */
    @GET
    fun getCartUpsellProduct(@Url url: String): LiveData<DataResponse<List<UpsellProduct>>>

    @GET
    fun getCategoryFromCategoryId(@Url url: String): LiveData<DataResponse<CategoryFromId>>

    /**
     * Serves both getProductsByBrandUrl and getProductsByCategoryUrl; both point at
     * collections.json with different query parameters.
     */
    @GET
    fun getCollections(@Url url: String): LiveData<DataResponse<CollectionsResponse>>

    @GET
    fun getComboDetails(@Url url: String): LiveData<DataResponse<CollectionCombo>>

    /**
     * Takes getComboSetsUrl, while getComboDetails takes getComboDetailsUrl; both send the combo
     * id as combo_id.
     */
    @GET
    fun getComboSets(@Url url: String): LiveData<DataResponse<ComboSetResponse>>

    @GET
    fun getFormatForDalbeTor(@Url url: String): LiveData<DataResponse<FormatDalbeTor>>

    /**
     * Takes getSelreTiaUrl, while getSetSelreTia answers with the SetSelreTiaResponse type.
     */
    @GET
    fun getSelreTia(@Url url: String): LiveData<DataResponse<SelreTiaResponse>>

    @GET
    fun getProductDetails(@Url url: String): LiveData<DataResponse<CollectionProduct>>

    @GET
    fun getSetSelreTia(@Url url: String): LiveData<DataResponse<SetSelreTiaResponse>>

    /**
     * Takes getSimilarProductUrl.
     */
    @GET
    fun getSimilarProduct(@Url url: String): LiveData<DataResponse<List<SimilarProduct>>>
}
