/*
 * Facade over local search storage. Recent-search entries go through the search result DAO, and
 * combo lookups and updates go through the store database's combo DAO. Brands, metadata, products,
 * categories and collections are delegated to ProductManager or ComboManager. Most reads return
 * LiveData, while getSearchedProductResults and getSearchComboProducts return plain lists.
 * saveSearchCategories clears and rewrites both categories and collections in one call.
 */
package com.minetra.faasos.library.searchmgmt.managers

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.database.AppDatabase
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.searchmgmt.model.SearchProductResult

import java.util.ArrayList

object SearchDbManager {

    /**
     * Returns the DAO's LiveData, and the filtering by searchType and brandId is done in the DAO
     * query.
     */
    fun getSearchedProductResultsLiveData(
        searchType: String,
        brandId: Int
    ): LiveData<List<SearchProductResult>> {
        return AppDatabase.instance
            .searchResultDao().getSearchedProductResultsLiveData(searchType, brandId)
    }

    fun getGlobalSearchResultsLiveData(): LiveData<List<SearchProductResult>> {
        return AppDatabase.instance.searchResultDao().getGlobalSearchResultsLiveData()
    }

    fun addSearchProductResult(searchProductResult: SearchProductResult) {
        AppDatabase.instance.searchResultDao().addSearchProductResult(searchProductResult)
    }

    /**
     * Hands the given entry to the DAO, which performs the removal.
     */
    fun deleteFirstRecentSearch(searchProductResult: SearchProductResult) {
        AppDatabase.instance.searchResultDao().deleteFirstRecentSearch(searchProductResult)
    }

    fun saveSearchBrands(brands: List<SearchBrand>) {
        ProductManager.saveSearchBrands(brands)
    }

    fun saveSearchMetaData(metaData: SearchMetaData?) {
        ProductManager.saveSearchMetaData(metaData)
    }

    /**
     * currentPage defaults to 0 so that callers without paging can leave it out, and
     * ProductManager receives it unchanged.
     */
    fun saveSearchProducts(
        products: List<SearchProduct>,
        currentPage: Int = 0
    ) {
        ProductManager.saveSearchProducts(products, currentPage)
    }

    fun getSearchBrands(): LiveData<List<SearchBrand>> {
        return ProductManager.getSearchBrands()
    }

    fun getSearchMetaData(): LiveData<List<SearchMetaData>> {
        return ProductManager.getSearchMetaData()
    }

    fun getSearchProducts(): LiveData<List<SearchProduct>> {
        return ProductManager.getSearchProducts()
    }

    fun getNewSearchProducts(): LiveData<List<SearchProduct>> {
        return ProductManager.getNewSearchProducts()
    }

    /**
     * Unlike the LiveData reads, this returns the list directly, so the query runs on the calling
     * thread.
     */
    fun getSearchedProductResults(): List<SearchProductResult> {
        return AppDatabase.instance.searchResultDao().getSearchedProductResults()
    }

    /**
     * Replaces all stored categories and collections. Both are cleared first, so an empty list
     * leaves no search categories or collections.
     */
    fun saveSearchCategories(categories: List<SearchCategory>) {
        ProductDbManager.clearSearchCollections()
        ProductDbManager.clearSearchCategories()
        if (categories.isNotEmpty()) {
            val searchCollections = mutableListOf<SearchCollection>()
            for (searchCategory in categories) {
                // Collections are flattened into one list, and each is stamped with its parent's
                // id and switchedOff flag so the parent state travels with it once stored. For
                // example, category 7 switched off with two collections yields two collections
                // with parentCategoryId 7 and parentSwitchedOff true.
                searchCategory.collections?.let {
                    if (it.isNotEmpty()) {
                        for (searchCollection in it) {
                            searchCollection.parentCategoryId = searchCategory.id
                            searchCollection.parentSwitchedOff = searchCategory.switchedOff
                            searchCollections.add(searchCollection)
                        }
                    }
                }
            }
            // Collections are saved before categories, and categories with a null or empty
            // collection list are still saved.
            ProductManager.saveSearchCollections(searchCollections)
            ProductManager.saveSearchCategories(categories)
        }
    }

    fun getSearchCategory(): LiveData<List<SearchCategory>> {
        return ProductManager.getSearchCategory()
    }

    /**
     * Returns the categories paired with their collections as SearchCategoryMapper rows, built by
     * ProductManager.
     */
    fun getSearchCategories(): LiveData<List<SearchCategoryMapper>> {
        return ProductManager.getSearchCategories()
    }

    fun saveSearchCombos(combos: List<SearchCombo>) {
        ComboManager.saveSearchCombos(combos)
    }

    fun getSearchCombos(): LiveData<List<SearchCombo>> {
        return ComboManager.getSearchCombos()
    }

    /**
     * Synchronous lookup in the store database for one combo id within a parent brand.
     */
    fun getSearchComboProducts(comboId: Int, parentBrandId: Int): List<SearchCombo> {
        return StoreDatabase.instance.comboDao().getSearchComboProducts(comboId, parentBrandId)
    }

    /**
     * Writes the given combos back through the combo DAO.
     */
    fun updateSearchCombos(updatedSearchComboProducts: ArrayList<SearchCombo>) {
        StoreDatabase.instance.comboDao().updateSearchCombos(updatedSearchComboProducts)
    }

    fun resetSearchComboQuantity() {
        StoreDatabase.instance.comboDao().resetSearchComboQuantity()
    }
}
