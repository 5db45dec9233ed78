/*
 * Exposes search data kept in SearchDbManager as LiveData, and starts network searches through the
 * two resource classes, which store the responses back into that database. Most read paths chain
 * MediatorLiveData sources by adding the next source inside the previous one's callback, so lists
 * are assembled in a fixed order: products first, then combos and brands, then metadata or
 * categories. The veg filter is read from FilterManager.vegFilter, and the value 2 keeps only
 * items whose vegProduct or vegCombo is 2. Search history writes go through
 * addSearchProductResult, which also trims the stored history.
 */
package com.minetra.faasos.library.searchmgmt.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.searchmgmt.model.SearchProductResult
import com.minetra.faasos.library.searchmgmt.model.SearchProductTabModel
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.ParsingUtils

object SearchManager {



    /**
     *
     * Get SearchProducts And Dishes Header
     */

    internal fun getSearchProductsAndCategory(searchFor: String): MediatorLiveData<List<SearchProductTabModel>> {
        // Builds only the tab headers, not the items. Each source removes itself on its first
        // value, so the chain posts at most one header list per call. headerList and
        // searchProductList are shared by the nested callbacks and fill as they run.
        val headerList = ArrayList<SearchProductTabModel>()
        val mediatorLiveData = MediatorLiveData<List<SearchProductTabModel>>()
        val searchProductsLiveData = SearchDbManager.getSearchProducts()
        val searchCombosLiveData = SearchDbManager.getSearchCombos()
        val searchCategoryLiveData = SearchDbManager.getSearchCategory()
        val searchBrandLiveData = SearchDbManager.getSearchBrands()
        val searchMetaDataLiveData = SearchDbManager.getSearchMetaData()
        mediatorLiveData.addSource(
            searchProductsLiveData
        ) { searchProducts ->
            mediatorLiveData.removeSource(
                searchProductsLiveData
            )

            mediatorLiveData.addSource(searchMetaDataLiveData) { searchMetaData ->
                mediatorLiveData.removeSource(searchMetaDataLiveData)
                searchMetaData.isEmpty()
            }


            val searchProductList = ArrayList<Any>()
            // vegFilter is read once here, so a later filter change does not affect this header
            // list; with vegFilter 2, products with vegProduct 2, 1 and 2 leave two.
            val vegFilter = FilterManager.vegFilter
            if (vegFilter == 2) {
                val searchProducts = searchProducts.filter { it.vegProduct == 2 }
                searchProductList.addAll(searchProducts)
            } else {
                searchProductList.addAll(searchProducts)
            }

            mediatorLiveData.addSource(searchBrandLiveData) { searchBrand ->
                mediatorLiveData.removeSource(searchBrandLiveData)
                if (vegFilter == 2) {
                    val searchBrands = searchBrand.filter {
                        it.vegProduct == 2
                    }
                    searchProductList.addAll(searchBrands)
                } else {
                    searchProductList.addAll(searchBrand)
                }
            }



            mediatorLiveData.addSource(searchCombosLiveData) { searchCombos ->
                mediatorLiveData.removeSource(searchCombosLiveData)
                if (vegFilter == 2) {
                    val searchCombosData = searchCombos.filter {
                        it.vegCombo == 2
                    }
                    searchProductList.addAll(searchCombosData)
                } else {
                    searchProductList.addAll(searchCombos)
                }

                // The Dishes tab (position 2) appears if any product, brand or combo collected by
                // the time combos arrive survives the veg filter.
                if (searchProductList.size > 0)
                    headerList.add(getSearchProductCategoryModel("Dishes", 2))


                mediatorLiveData.addSource(searchCategoryLiveData) { searchCategories ->
                    mediatorLiveData.removeSource(searchCategoryLiveData)
                    // Categories (position 1) are shown only when the list is non-empty and
                    // searchFor is neither PRODUCT_LISTING nor BRAND_LISTING; e.g. BRAND_LISTING
                    // with five categories and some dishes yields only the Dishes header.
                    if (searchCategories.isNotEmpty() &&
                        "PRODUCT_LISTING" != searchFor
                        && "BRAND_LISTING" != searchFor
                    )
                        headerList.add(getSearchProductCategoryModel("Categories", 1))

                    // Headers are added Dishes first, then Categories, so list order does not
                    // follow tabPosition.
                    mediatorLiveData.postValue(headerList)

                }
            }
        }
        return mediatorLiveData
    }

    private fun getSearchProductCategoryModel(
        headerName: String,
        tabPosition: Int
    ): SearchProductTabModel {
        val searchProductTabModel = SearchProductTabModel()
        searchProductTabModel.searchTabName = headerName
        searchProductTabModel.tabPosition = tabPosition
        return searchProductTabModel
    }

    /**
     *
     * This method will retrieve online search result from the network.
     */
    fun getSearchResult(
        searchKeyword: String,
        brandId: String,
        searchFor: String
    ): MediatorLiveData<DataResponse<List<SearchProductTabModel>>> {
        // A new resource is built on every call, so each caller gets its own resource and
        // LiveData; -1 is passed to StoreManager as its fallback argument.
        val storeId = StoreManager.getSelectedStoreId(-1)
        return SearchResultResource(storeId, searchKeyword, brandId, searchFor).resultLiveData
    }


    /**
     *
     * This method will retrieve online search result from the network.
     */
    fun getProductSearchResult(
        searchKeyword: String,
        brandId: String,
        searchType: String,
        foodType: String,
        currentPage: Int,
        variantName: String
    ): MediatorLiveData<DataResponse<List<SearchProduct>>> {
        // Same per-call resource pattern as getSearchResult; searchType is forwarded only for the
        // history entry that ProductSearchResource writes when it stores the API result.
        val storeId = StoreManager.getSelectedStoreId(-1)
        return ProductSearchResource(
            storeId,
            searchKeyword,
            brandId,
            foodType,
            currentPage,
            variantName,
            searchType
        ).resultLiveData
    }

    /**
     * Get Product Search Results
     *
     * @return List
     */
    val filteredSearchResult: LiveData<List<Any>>
        get() = Transformations.switchMap<List<Any>, List<Any>>(getSearchProducts()) { searchList ->
            val mutableLiveData = MutableLiveData<List<Any>>()
            // Each access of this property builds a fresh chain. For every non-null list from
            // getSearchProducts, a new MutableLiveData is created and the filter flag is
            // switch-mapped onto it, so a filter change re-filters the latest list.
            // filterSearchProducts sets the value synchronously before the LiveData is returned.
            if (searchList != null) {
                Transformations.switchMap(filterUpdateLiveData) { filterStatus ->
                    filterSearchProducts(
                        filterStatus,
                        searchList,
                        mutableLiveData
                    )
                    mutableLiveData
                }
            } else {
                // A null list yields a LiveData that never receives a value.
                mutableLiveData
            }
        }

    /**
     *
     * Get Search Combo Products
     */
    fun getSearchComboProducts(comboId: Int, parentBrandId: Int): List<SearchCombo> {
        return SearchDbManager.getSearchComboProducts(comboId, parentBrandId)
    }

    /**
     * Reset Combo Product Quantity
     */
    fun resetSearchComboQuantity() {
        SearchDbManager.resetSearchComboQuantity()
    }

    /**
     * set the updated search combo product
     */
    fun updateComboProducts(updatedSearchComboProducts: java.util.ArrayList<SearchCombo>){
        SearchDbManager.updateSearchCombos(updatedSearchComboProducts)
    }

    /**
     *
     * Store Search Product In Result In Database
     * @param searchType
     * @param brandId
     */
    @Synchronized
    fun addSearchProductResult(searchKeyword: String, searchType: String, brandId: String) {
        // Synchronized on the SearchManager object, so the insert and the trim below run as one
        // step when called from more than one thread.
        val searchProductResult1 = SearchProductResult()
        searchProductResult1.keyword = searchKeyword
        searchProductResult1.brandId = ParsingUtils.parseToInt(brandId)
        searchProductResult1.searchType = searchType
        SearchDbManager.addSearchProductResult(searchProductResult1)

        val searchProductResultList =
            SearchDbManager.getSearchedProductResults()
        // keep at most 50 entries in the search history
        if (searchProductResultList.size > 50) {
            // Only one entry is removed per call, so the cap holds only if the history had at most
            // 50 entries before the insert; e.g. 51 after inserting drops to 50. Which entry is
            // removed depends on the order SearchDbManager returns.
            val lastSearchedResult = searchProductResultList[searchProductResultList.size - 1]
            SearchDbManager.deleteFirstRecentSearch(lastSearchedResult)
        }
    }

    /**
     *
     * This Method will return the searched products for the given search type and brand
     * @param searchType
     * @param brandId
     * @return
     */
    fun getSearchProductResult(
        searchType: String,
        brandId: Int
    ): LiveData<List<SearchProductResult>>? {
        // Only the exact string GLOBAL reads the unfiltered history; any other type is filtered by
        // both searchType and brandId.
        return if (searchType == "GLOBAL") {
            SearchDbManager.getGlobalSearchResultsLiveData()
        } else {
            SearchDbManager.getSearchedProductResultsLiveData(searchType, brandId)
        }
    }

    fun getSearchMetaData():LiveData<List<SearchMetaData>>?{
        return SearchDbManager.getSearchMetaData()
    }

    /**
     * This method return the filter update live data from filter
     * @return filter update live data
     */
    val filterUpdateLiveData: LiveData<Boolean>
        get() = PreferenceManager.getFilterPreference().getFilterUpdateLiveData()
    // return the value after the filter

    private fun filterSearchProducts(
        filterUpdate: Boolean, searchProductsUnFiltered: List<Any>,
        searchResultHeaders: MutableLiveData<List<Any>>
    ) {
        // Items pass through unchanged when the flag is false or vegFilter is not 2.
        if (filterUpdate) {
            val searchProducts = ArrayList<Any>()
            val vegFilter = FilterManager.vegFilter
            // if the veg filter is set in the product
            if (vegFilter == 2) {
                addSearchProductAndCombInList(searchProductsUnFiltered, searchProducts)
                searchResultHeaders.value = searchProducts
            } else {
                searchResultHeaders.value = searchProductsUnFiltered
            }// no veg based filter
        } else {
            searchResultHeaders.value = searchProductsUnFiltered
        }
        // update the value if the filter is not applied
    }

    /**
     * Keeps BaseProduct items with vegProduct 2 and then BaseCombo items with vegCombo 2, so
     * products come first whatever the input order, and items of any other type are dropped; e.g.
     * [veg product, non-veg combo, veg combo, other item] becomes [veg product, veg combo].
     */
    private fun addSearchProductAndCombInList(
        searchProductLiveData: List<Any>,
        searchList: MutableList<Any>
    ) {
        // traverse the list and get only veg items
        val vegProductList =
            searchProductLiveData.filter { it is BaseProduct && it.vegProduct == 2 }
        searchList.addAll(vegProductList)
        val vegCombList =
            searchProductLiveData.filter { it is BaseCombo && it.vegCombo == 2 }
        searchList.addAll(vegCombList)
    }

    /**
     * Get Available Brand Ids
     *
     * @return
     */
    val availableBrandIds: String
        get() = PreferenceManager.getAppPreference().getAvailableBrandIds()

    /**
     * Get Search Categories
     *
     * @return
     */
    val searchCategories: MediatorLiveData<List<Any>>
        get() {

            // Each access creates a new mediator. Every category row is flattened into its
            // category followed by its collections, and only the last collection of each category
            // gets showCollectionDivider 1; e.g. three collections get 0, 0, 1. A null or empty
            // input posts an empty list.
            val mediator = MediatorLiveData<List<Any>>()

            mediator.addSource(SearchDbManager.getSearchCategories()) { input ->

                val list: MutableList<Any> = java.util.ArrayList()

                if (input != null && input.isNotEmpty()) {

                    for (searchCatData in input) {

                        list.add(searchCatData.searchCategory!!)

                        searchCatData.searchCollections.forEachIndexed { index: Int, collection: SearchCollection ->
                            collection.showCollectionDivider =
                                if (index == searchCatData.searchCollections.size - 1) 1 else 0
                            list.add(collection)
                        }
                    }
                }

                mediator.postValue(list)

            }

            return mediator
        }

    fun getSearchProducts(): MediatorLiveData<List<Any>>{

       // The products source is never removed, so later database changes rebuild the lists. Values
       // are posted cumulatively: products plus combos, then plus brands, then plus metadata; e.g.
       // 2 products, 1 combo, 4 brands and 1 metadata row give successive posts of 3, 7 and 8
       // items. Products alone are never posted.
       val searchResultHeader = MediatorLiveData<List<Any>>()
       val searchCombosSource = SearchDbManager.getSearchCombos()
       val searchBrandsSource = SearchDbManager.getSearchBrands()
       val searchMetaDataSource = SearchDbManager.getSearchMetaData()

       searchResultHeader.addSource(SearchDbManager.getSearchProducts(), Observer<List<SearchProduct>> { products ->
           val searchProductList = ArrayList<Any>()
           searchProductList.addAll(products)
           // removeSource must come before addSource because MediatorLiveData rejects re-adding
           // the same source with a new observer, which would happen on the next products value.
           searchResultHeader.removeSource(searchCombosSource)
           searchResultHeader.addSource(searchCombosSource, Observer<List<SearchCombo>> { combos ->
               val searchComboList = ArrayList<Any>()
               searchComboList.addAll(searchProductList)
               searchComboList.addAll(combos)
               searchResultHeader.postValue(searchComboList)
               searchResultHeader.removeSource(searchBrandsSource)
               searchResultHeader.addSource(searchBrandsSource, Observer<List<SearchBrand>> { brands ->
                   val searchBrandList = ArrayList<Any>()
                   searchBrandList.addAll(searchComboList)
                   searchBrandList.addAll(brands)
                   searchResultHeader.postValue(searchBrandList)
                   searchResultHeader.removeSource(searchMetaDataSource)
                   searchResultHeader.addSource(searchMetaDataSource, Observer<List<SearchMetaData>> { metaData ->
                       val searchMetaDataList = ArrayList<Any>()
                       // searchComboList already holds the products, so this list is products,
                       // combos, brands and metadata in that order.
                       searchMetaDataList.addAll(searchComboList)
                       searchMetaDataList.addAll(brands)
                       searchMetaDataList.addAll(metaData)
                       searchResultHeader.postValue(searchMetaDataList)
                   })

               })


           })

       })

        return searchResultHeader
   }




}
