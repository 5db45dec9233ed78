/*
 * Declares storage operations for brand-level menu data: the format home, brands, categories and
 * their products, collections and collection menus, banners, A/B test entries, tax values and
 * cuisines. Writes are add, update and delete calls, and only addFormatHome returns a value. Reads
 * come either as LiveData, which callers observe, or as plain values read on the spot. Several
 * entities are offered both ways.
 */
package com.minetra.faasos.library.productmgmt.dao

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.FormatHome
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine

interface BrandDao {

    /**
     * This is the only insert here that returns a value: it gives back a Long, while every other
     * add call returns nothing.
     */
    fun addFormatHome(formatHome: FormatHome):Long

    fun getCategoryList(): LiveData<List<Category>>

    fun deleteCategories()

    fun deleteCategoryCombos()

    fun getCollectionsForCategory(categoryId: Int): LiveData<List<CollectionMapper>>

    fun addCollectionIndexList(collectionIndexList: List<CollectionMenuItem>)

    fun getBrandCollections(categoryId: Int): LiveData<List<Collection>>

    fun deleteCollectionMenus()

    fun getCollectionIndexList(): LiveData<List<CollectionMenuItem>>

    fun getCollectionMenuById(collectionId: Int): LiveData<CollectionMenuItem>

    fun addCollectionResponse(collections: List<Collection>)

    fun deleteCollections()

    fun addBrandBanners(brandBannerList: List<BrandBanner>)

    fun getBrandBannerList(): LiveData<List<BrandBanner>>

    fun addCategoryFromCategoryId(categoryFromId: CategoryFromId)

    fun getCategoryFromCategoryId(categoryId: Int): LiveData<CategoryFromId>

    /**
     * Unlike the other bulk add calls in this interface, it accepts a null list, so an absent
     * response can be passed straight through.
     */
    fun addABTestDetails(abTestDetails: List<ABTestDetails>?)

    fun deleteABTestDetails()

    fun getABTestDetails(experimentName: String): LiveData<ABTestDetails>

    fun getABTestDetailsList(): LiveData<List<ABTestDetails>>

    fun deleteFormat()

    fun getFormatHome(): LiveData<FormatHome>

    fun addBrands(brands: List<Brand>)

    fun addBrand(brand: Brand)

    fun updateBrands(brands: List<Brand>)

    fun deleteBrands()

    /**
     * Direct-value twin of getBrandListLiveData; use this one when a single snapshot is needed
     * rather than an observed stream.
     */
    fun getBrandList(): List<Brand>

    fun getBrandListLiveData(): LiveData<List<Brand>>

    /**
     * Declared non-null, unlike its LiveData twin getBrandLDByBrandId, so the signature gives
     * callers no null to test for a missing brand.
     */
    fun getBrandByBrandId(brandId: Int): Brand

    fun getBrandLDByBrandId(brandId: Int): LiveData<Brand>

    fun getCategoryByCategoryId(categoryId: Int): LiveData<Category>

    fun addBrandTaxValue(brandTaxList: List<BrandTaxValue>)

    /**
     * The Int argument is a tax category, and CustomisationDao.getTaxCategoryFromGrpID returns a
     * value of this same type.
     */
    fun getBrandTaxValueList(tax_category: Int): List<BrandTaxValue>

    fun deleteBrandTaxes()

    fun addCategories(categories: List<Category>)

    /**
     * Takes a java.util.ArrayList rather than a List, so a read-only Kotlin list must be copied
     * into an ArrayList before the call.
     */
    fun addCategoryProducts(categoryProductList: java.util.ArrayList<CategoryProduct>)

    fun deleteCategoryProducts()

    fun getCuisineByCuisineId(cuisineId: Int): LiveData<Cuisine>

    fun getCategoriesWithProducts(): LiveData<List<CategoryProductsMapper>>

    fun getExclusiveCategoryWithProducts(): LiveData<CategoryProductsMapper>

    /**
     * Takes the same Int category id as getCategoryByCategoryId but returns the Category directly
     * rather than wrapped in LiveData.
     */
    fun getCategory(categoryId: Int): Category

    /**
     * Keys the brand by Long while every other brand lookup here uses Int, so an Int brand id must
     * be widened before the call.
     */
    fun getInclusiveMrpForBrand(brandId: Long): Int
}
