/*
 * ProductManager is one shared entry point for product, brand, category, free-item, search and A/B
 * test data. Most reads and writes are passed straight to ProductDbManager, while network-backed
 * calls build a Resource object and return its result LiveData for the caller to observe. Store
 * ids usually go through StoreManager.getSelectedStoreId before they reach a resource. Two flows
 * hold real logic: the home-screen assembly chains four LiveData sources with nested switchMaps,
 * and the free-section logic changes category and product flags in place using cart totals from
 * CartManager. Quantity changes are sent to six product tables, and the object's only state is the
 * brandLists cache and the brandAvailableData flag.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.mapper.TrackingContentOptionMapper
import com.minetra.faasos.library.pollmgmt.managers.PollManager
import com.minetra.faasos.library.productmgmt.BrandSyncWorkManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.FormatDalbeTor
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * As a Kotlin object this is a single process-wide instance, so the two properties below are
 * shared by every caller and every thread.
 */
object ProductManager {
    /**
     * Lazy cache used only by getInclusiveMrpFromBrand. It is filled from the database only while
     * it is empty, so nothing here refreshes it once it holds brands. Because it is a public var,
     * other code can replace it.
     */
    var brandLists = emptyList<Brand>()
    /**
     * Written only by checkBrandDataAvailableOrNot through postValue, and exposed read-only by
     * getBrandDataAvailableOrNot. It holds no value until the first post.
     */
    private val brandAvailableData = MutableLiveData<Boolean>()

    /**
     * Builds the home-screen list by chaining home options, generic content, free categories and
     * the customer through nested switchMaps. Any of the four sources emitting runs the inner
     * steps again. The lists are sorted and filled in place, then posted to one mediator created
     * per call.
     */
    fun attachGenericDataForHomeOptions(): LiveData<List<HomeOptionsForDalbeTorMapper>> {
        val mediatorLiveData = MediatorLiveData<List<HomeOptionsForDalbeTorMapper>>()
        val homeOptionsMapperLiveData = ProductDbManager.getHomeOptionsForDalbeTorMapper()
        val genericContentMapperLiveData = PollManager.getAllGenericContentForHome()
        val freeCategoryListLiveData = ProductDbManager.getFreeCategoryWithAllProducts()
        // The mapper objects come from the database LiveData and are changed directly. The sorting
        // below therefore changes the same instances the inner lambdas later read from
        // homeOptionMapperList.
        return Transformations.switchMap(homeOptionsMapperLiveData) { homeOptionMapperList ->
            for (homeOptionForDalbeTorMapper in homeOptionMapperList) {
                // 1: banners, 2: brands, 3: cuisines, 4: categories
                when (homeOptionForDalbeTorMapper.homeOptionsDalbeTor?.type) {
                    // Lists are sorted only when they have two or more entries. sortBy is stable,
                    // so sequences 3,1,2 become 1,2,3 and equal sequences keep their stored order.
                    // A null list is skipped by the let.
                    1 -> homeOptionForDalbeTorMapper.bannerDalbeTorList?.let { bannerDalbeTorList ->
                        if (bannerDalbeTorList.size > 1) {
                            bannerDalbeTorList.sortBy { bannerDalbeTor -> bannerDalbeTor.sequence }
                        }
                    }
                    2 -> homeOptionForDalbeTorMapper.brandList?.let { brandList ->
                        if (brandList.size > 1) {
                            brandList.sortBy { brand -> brand.sequence }
                        }
                    }
                    3 -> homeOptionForDalbeTorMapper.cuisineList?.let { cuisineList ->
                        if (cuisineList.size > 1) {
                            cuisineList.sortBy { cuisine -> cuisine.sequence }
                        }
                    }
                    4 -> homeOptionForDalbeTorMapper.categoryList?.let { freshCategoryList ->
                        if (freshCategoryList.size > 1) {
                            // The sort key is nullable here. Kotlin's sortBy orders null keys
                            // before any value, so a category with no category object or no
                            // sequence comes first.
                            freshCategoryList.sortBy { freshCategory -> freshCategory.category?.sequence }
                        }
                    }
                }
            }

            // A type-5 option gets the first generic content whose parentHomePosition equals its
            // own position. For example, an option at position 4 takes content with parent
            // position 4. If nothing matches, genericContent is overwritten with null. filter
            // copies the list but not its elements, so this assignment changes the shared mappers.
            Transformations.switchMap(genericContentMapperLiveData) { genericContents ->
                // 5: generic content options
                val homeOptions = homeOptionMapperList.filter { homeOptionsForDalbeTorMapper -> homeOptionsForDalbeTorMapper.homeOptionsDalbeTor.type == 5 }.toMutableList()
                homeOptions.forEach { homeOptionsForDalbeTorMapper ->
                    homeOptionsForDalbeTorMapper.genericContent = genericContents.find { contentMapper -> contentMapper.genericContent?.parentHomePosition == homeOptionsForDalbeTorMapper.homeOptionsDalbeTor.position }
                }
                Transformations.switchMap(freeCategoryListLiveData) { freeCategories ->
                    Transformations.switchMap(UserManager.getCustomer()) {
                        val categories = freeCategories.map { freeCategoryMapper -> freeCategoryMapper.freeCategoryWithDefaultProduct }
                        val filterFreeCategories = FilterManager.getFilterFreeCategories(categories).toMutableList()
                        // When filtering leaves no categories, the type-10 sections keep whatever
                        // categories they already had rather than being cleared.
                        if (filterFreeCategories.isNotEmpty()) {
                            homeOptionMapperList.forEach { homeOptionsForDalbeTorMapper ->
                                // 10: free category section
                                if ((homeOptionsForDalbeTorMapper.homeOptionsDalbeTor.type == 10) && (homeOptionsForDalbeTorMapper.freeSection != null)) {
                                    homeOptionsForDalbeTorMapper.freeSection?.categories = filterFreeCategories

                                }
                            }
                        }

                        // postValue hands the list over asynchronously to the main thread. The
                        // same mediator instance is returned on every pass, so the enclosing
                        // switchMaps keep forwarding from one stable source.
                        mediatorLiveData.postValue(homeOptionMapperList)
                        mediatorLiveData
                    }
                }
            }
        }
    }


    /**
     * Changes the given FreeSection in place and returns that same instance on every path, so the
     * nullable return type is never null here. It filters and prepares products, and gives each
     * category a default product. Only when isFromCart is true does it also set open and selected
     * flags from the cart.
     */
    fun calculateFreeCategoryOptions(
        freeSection: FreeSection,
        isFromCart: Boolean
    ): FreeSection? {
        // If categories is null it stays null, and the null-or-empty check that follows returns
        // early without touching anything.
        freeSection.categories = freeSection.categories?.let { FilterManager.getFilterFreeCategories(it) }

        val categories = freeSection.categories
        if (categories.isNullOrEmpty())
            return freeSection

        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.getCurrencyPrecision()

        // Every product gets its parent category id and currency data through prepareBaseProduct.
        // isDefaultProductAvailable is reset for each category, so the default is decided per
        // category.
        categories.forEach { freeCategory ->
            freeCategory.currencySymbol = currencySymbol

            var isDefaultProductAvailable = false
            val products = freeCategory.freeProducts
            products?.forEach { freeProduct ->
                freeProduct.parentCategoryId = freeCategory.categoryId
                // A product inherits its category's tags only when its own tags are null or empty.
                // Existing tags are never merged.
                if (freeProduct.productTags.isNullOrEmpty()) {
                    freeProduct.productTags = freeCategory.categoryTags
                }
                if (freeProduct.defaultProduct == 1) {
                    isDefaultProductAvailable = true
                }
                ProductDbManager.prepareBaseProduct(
                    freeProduct,
                    brandList,
                    currencySymbol,
                    currencyPrecision
                )
            }
            // When no product in a category is flagged default, the first one becomes the default.
            // For example, products A(0) and B(0) turn into A(1) and B(0).
            if (!isDefaultProductAvailable && !products.isNullOrEmpty()) {
                products[0].defaultProduct = 1
            }
        }

        // Outside the cart, the isCategoryOpen, isProductOpen and isProductSelected flags are left
        // as they were.
        if (!isFromCart) return freeSection

        val cart = CartManager.getCartEntity()
        val cartFreeProducts = CartManager.eligibleFreeProducts
        // With no cart entity or no charge details the net amount counts as 0. In that case only
        // categories with a threshold of 0 or below, or with no threshold, open.
        val netMrp = cart?.cartChargeDetails?.netAmount ?: 0f
        var isFreeCategorySelected = false
        categories.forEach { freeCategory ->
            val isCategoryOpen = netMrp >= freeCategory.minThreshold ?: 0f
            freeCategory.isCategoryOpen = isCategoryOpen
            freeCategory.freeProducts?.forEach { freeProduct -> freeProduct.isProductOpen = isCategoryOpen }
            // Only the first eligible free product in the cart is matched. -1 stands for no cart
            // selection when the list is null or empty.
            val cartFreeProductID =
                if (cartFreeProducts.isNullOrEmpty()) -1 else cartFreeProducts[0].freeProductId
            // The selected flag of every product is rewritten, which clears any selection left
            // from an earlier run. A match in any category marks the whole section as selected.
            freeCategory.freeProducts?.forEach { freeProduct ->
                if (freeProduct.productId == cartFreeProductID) {
                    isFreeCategorySelected = true
                    freeProduct.isProductSelected = true
                } else {
                    freeProduct.isProductSelected = false
                }
            }
        }

        // With no cart match, the loop below selects the first default product that is also open,
        // going through categories in order. For example, if category 1 is closed and category 2
        // is open, the default in category 2 is chosen. The break and the early return stop the
        // search after one selection.
        if (isFreeCategorySelected) return freeSection
        // Otherwise select the first open default product
        categories.forEach { freeCategory ->
            val products = freeCategory.freeProducts
            if (products != null) {
                for (freeProduct in products) {
                    if (freeProduct.defaultProduct == 1 && freeProduct.isProductOpen) {
                        freeProduct.isProductSelected = true
                        isFreeCategorySelected = true
                        break
                    }
                }
            }
            if (isFreeCategorySelected)
                return freeSection
        }
        return freeSection
    }

    /**
     * Builds a FormatDalbeTorResource and returns its result LiveData. The two Ref.LongRef holders
     * start at 0 and are shared with the resource by reference rather than copied.
     */
    fun getFormatForDalbeTor(
        storeId: Int,
        shouldAlwaysFetch: Boolean = true
    ): LiveData<DataResponse<List<HomeOptionsForDalbeTorMapper>>> {
        val currentStoreId = StoreManager.getSelectedStoreId(storeId)
        val updatedAt = Ref.LongRef()
        val updatedAtPendingProducts = Ref.LongRef()
        return FormatDalbeTorResource(
            shouldAlwaysFetch,
            updatedAtPendingProducts,
            currentStoreId,
            updatedAt
        ).resultLiveData
    }

    /**
     * Turns the DataResponse from saveFormatOptions into a Boolean. LOADING starts a timer and
     * emits nothing. SUCCESS or ERROR stops the timer, detaches the source so later emissions are
     * ignored, and emits true or false. The three timer label strings must stay identical for the
     * start and end calls to pair up.
     */
    fun getFormatOptions(storeId: Int): LiveData<Boolean> {
        val mediatorLiveData = MediatorLiveData<Boolean>()
        val currentStoreId = StoreManager.getSelectedStoreId(storeId)
        val liveData = saveFormatOptions(currentStoreId)
        mediatorLiveData.addSource(liveData,
            Observer {
                when (it.status) {
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.endTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                        // The source is removed before the value is set, so a repeated terminal
                        // status cannot emit a second result.
                        mediatorLiveData.removeSource(liveData)
                        mediatorLiveData.value = false
                    }

                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.endTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                        mediatorLiveData.removeSource(liveData)
                        mediatorLiveData.value = true
                    }

                    DataResponse.Status.LOADING -> {
                        UserExperiorConstant.startTimer("FORMAT SCREEN RENDERING SCREEN RENDERING")
                    }
                    else -> {}
                }
            })
        return mediatorLiveData
    }

    fun getProductDetails(
        storeId: Int,
        productId: Int,
        brandId: Int,
        categoryId: Int = -1
    ): LiveData<DataResponse<ProductDetailsMapper>> {
        val currentStoreId = StoreManager.getSelectedStoreId(storeId)
        // Resolves the store id and returns the resource's LiveData. A categoryId of -1 is the
        // default when the caller gives none.
        return ProductDetailsResource(currentStoreId, brandId, productId, categoryId).resultLiveData
    }

    /**
     * Adds the quantity to the same product in six tables synchronously on the caller's thread.
     * updateAllProductsQuantity and resetAllProductQuantity instead move their work to a
     * background executor.
     */
    fun addAllProductQuantity(productId: Int, brandId: Int) {
        ProductDbManager.addCollectionProductQuantity(productId, brandId)
        ProductDbManager.addSearchProductQuantity(productId, brandId)
        ProductDbManager.addSearchBrandQuantity(productId, brandId)
        ProductDbManager.addUpsellProductQuantity(productId, brandId)
        ProductDbManager.addSimilarProductQuantity(productId, brandId)
        ProductDbManager.addCategoryProductQuantity(productId, brandId)
    }

    fun addProductList(productList: List<CollectionProduct>) {
        // Building the resource is the whole action, and its result LiveData is not kept or
        // returned.
        AddProductListResource(productList)
    }

    /**
     * Only the first type-2 home option decides the flag: true when it has brands, false when its
     * data or brands are null or empty. If there is no type-2 option, nothing is posted and
     * observers keep the earlier value.
     */
    fun checkBrandDataAvailableOrNot(item: FormatDalbeTor) {
        // 2: brand options
        val homeOptions = item.homeOptions.filter { it.type == 2 }.toMutableList()
        if (homeOptions.isNotEmpty()) {
            if (homeOptions[0].type == 2) {
                if (!homeOptions[0].data?.brands.isNullOrEmpty()) {
                    brandAvailableData.postValue(true)
                } else {
                    brandAvailableData.postValue(false)
                }
            }
        }
    }

    fun clearSearchResults() = ProductDbManager.clearSearchResults()

    fun disableProductOfferPriceFlag() = ProductDbManager.disableProductOfferPriceFlag()

    fun enableProductOfferPriceFlag() = ProductDbManager.enableProductOfferPriceFlag()

    /**
     * Uses StoreManager.getCurrentStoreId directly, unlike most fetchers here, which go through
     * getSelectedStoreId.
     */
    fun fetchBrandList(): MediatorLiveData<DataResponse<List<Brand>>> {
        val storeId = StoreManager.getCurrentStoreId()
        val brandListRequest = FetchBrandListResource(storeId)
        val brandList = brandListRequest.resultLiveData
        return brandList
    }

    fun getABTestByName(experimentName: String): LiveData<ABTestDetails> = ProductDbManager.getABTestByName(experimentName)

    fun getABTestList(): LiveData<List<ABTestDetails>> = ProductDbManager.getABTestList()

    fun getBrandBanners(): LiveData<DataResponse<List<BrandBanner>>> {
        val currentStoreId = StoreManager.getSelectedStoreId(-1)
        val repository = BrandBannersResource(currentStoreId)
        return repository.resultLiveData
    }

    fun getBrandByBrandId(storeId: Int, brandId: Int): LiveData<DataResponse<Brand>> {
        val currentStoreId = StoreManager.getSelectedStoreId(storeId)
        return BrandByBrandIdResource(currentStoreId, brandId).resultLiveData
    }

    fun getBrandCollections(
        storeId: Int,
        categoryId: Int,
        clientSourceId: Int
    ): LiveData<DataResponse<List<com.minetra.faasos.library.productmgmt.model.collections.Collection>>> {
        val currentStoreId = StoreManager.getSelectedStoreId(storeId)
        return BrandCollectionsResource(currentStoreId, categoryId, clientSourceId).resultLiveData
    }

    fun getBrandList(): List<Brand> = ProductDbManager.getBrandList()

    fun getBrandListLiveData(): LiveData<List<Brand>> = ProductDbManager.getBrandListLiveData()

    fun getBrandLiveData(brandId: Int): LiveData<Brand> = ProductDbManager.getBrandLDByBrandId(brandId)


    fun getBrandTaxValueList(taxCategory: Int): List<BrandTaxValue> = ProductDbManager.getBrandTaxValueList(taxCategory)

    fun getBrandDataAvailableOrNot(): LiveData<Boolean> {
        return brandAvailableData
    }

    fun getCartUpsellProducts(): LiveData<DataResponse<List<UpsellProduct>>> {
        val currentStoreId = StoreManager.getSelectedStoreId(-1)
        val repository = CartUpsellProductsResource(currentStoreId)
        return repository.resultLiveData
    }


    fun getCategoryById(categoryId: Int): LiveData<Category> = ProductDbManager.getCategoryById(categoryId)


    fun getCategoryFromCategoryId(categoryId: Int): LiveData<DataResponse<CategoryFromId>> {
        val currentStoreId = StoreManager.getSelectedStoreId(-1)
        return CategoryFromCategoryIdResource(categoryId, currentStoreId).resultLiveData
    }

    fun getCategoryList() = ProductDbManager.getCategoryList()


    fun getCollectionMenuById(collectionId: Int): LiveData<CollectionMenuItem> = ProductDbManager.getCollectionMenuById(collectionId)


    fun getCollectionMenuList(): LiveData<List<CollectionMenuItem>> = ProductDbManager.getCollectionIndexList()

    fun getCollections(
        storeId: Int,
        categoryId: Int,
        isBrand: Int,
        clientSourceId: Int
    ): LiveData<DataResponse<List<CollectionMapper>>> {
        val currentStoreId = StoreManager.getSelectedStoreId(storeId)
        return CollectionsResource(
            isBrand,
            currentStoreId,
            categoryId,
            clientSourceId
        ).resultLiveData
    }

    fun getContentOptionForTracking(): LiveData<List<TrackingContentOptionMapper>> = ProductDbManager.getContentOptionsForTracking()


    fun getCuisineById(cuisineId: Int): LiveData<Cuisine> = ProductDbManager.getCuisineByCuisineId(cuisineId)


    fun getDetailShareMessage(productId: Int): LiveData<DetailShareMessage> = ProductDbManager.getDetailShareMessage(productId)


    fun getExclusiveCategoryWithProducts(): LiveData<CategoryProductsMapper> = ProductDbManager.getExclusiveCategoryWithProducts()


    fun getFreeCategoryById(categoryId: Int?): LiveData<FreeCategory> = ProductDbManager.getFreeCategoryById(categoryId)

    fun getFreeSection(): FreeSection = ProductDbManager.getFreeSection()

    fun getFreeSectionLiveData(): LiveData<FreeSection> = ProductDbManager.getFreeSectionLiveData()

    fun getFreshCategoryMapper(): LiveData<List<CategoryProductsMapper>> = ProductDbManager.getCategoriesWithProducts()

    /**
     * Searches the cached brandLists and loads it from the database first if it is empty. A brand
     * that is not found, or one with a null inclusiveMrp, gives 0. If the database returns no
     * brands, the cache stays empty and each call queries again.
     */
    fun getInclusiveMrpFromBrand(brandId: Long): Int {
        if (brandLists.isEmpty()) {
            brandLists = getBrandList()
        }
        val brand = brandLists.find { brand -> brand.brandId.toLong() == brandId }
        return brand?.inclusiveMrp ?: 0
    }

    /**
     * Widens the Int id to Long and uses the same lookup, so both overloads share one cache.
     */
    fun getInclusiveMrpFromBrand(brandId: Int): Int = getInclusiveMrpFromBrand(brandId.toLong())

    fun getNewFreeCategoryWithAllProducts(
        isFromCart: Boolean,
        storeId: Int,
        brandIds: String
    ): LiveData<DataResponse<FreeProductDetails>> {
        // Returns apiResultLiveData rather than resultLiveData, unlike the other resource-backed
        // fetchers in this object.
        val repository = FreeCategoryResource(storeId, brandIds, isFromCart)
        return repository.apiResultLiveData
    }

    fun getNewSearchProducts(): LiveData<List<SearchProduct>> = ProductDbManager.getNewSearchProducts()

    fun getParentStore(): LiveData<Store> = ProductDbManager.getParentStore()

    fun getProductList(): LiveData<List<CollectionProduct>> = ProductDbManager.getProductList()


    fun getSafetyData(categoryId: Int): LiveData<SafetySection> = ProductDbManager.getSafetyData(categoryId)

    fun getSearchBrands(): LiveData<List<SearchBrand>> = ProductDbManager.getSearchBrands()

    fun getSearchCategories(): LiveData<List<SearchCategoryMapper>> = ProductDbManager.getSearchCategories()

    fun getSearchCategory(): LiveData<List<SearchCategory>> = ProductDbManager.getSearchCategory()

    fun getSearchMetaData(): LiveData<List<SearchMetaData>> = ProductDbManager.getSearchMetaData()

    fun getSearchProducts(): LiveData<List<SearchProduct>> = ProductDbManager.getSearchProducts()


    fun getShareMessage(categoryId: Int): LiveData<Share> = ProductDbManager.getShareMessage(categoryId)


    fun getSimilarProducts(productId: Int): LiveData<DataResponse<List<SimilarProduct>>> {
        val currentStoreId = StoreManager.getSelectedStoreId(-1)
        val repository = SimilarProductsResource(
            productId,
            currentStoreId
        )
        return repository.resultLiveData
    }

    fun getValidFreeCategoryProducts(): List<FreeCategoryMapper> {
        // Runs a synchronous database read, then applies FilterManager's free-category filter
        // before returning the list.
        return FilterManager.getFilterFreeCategoryMapper(ProductDbManager.getFreeCategoryProducts())
    }

    /**
     * The counterpart of addAllProductQuantity: it touches the same six tables, also synchronously
     * on the caller's thread.
     */
    fun removeAllProductQuantity(productId: Int, brandId: Int) {
        ProductDbManager.removeCollectionProductQuantity(productId, brandId)
        ProductDbManager.removeSearchProductQuantity(productId, brandId)
        ProductDbManager.removeSearchBrandQuantity(productId, brandId)
        ProductDbManager.removeUpsellProductQuantity(productId, brandId)
        ProductDbManager.removeSimilarProductQuantity(productId, brandId)
        ProductDbManager.removeCategoryProductQuantity(productId, brandId)
    }

    /**
     * A new single-thread executor is made on every call. shutdown lets the submitted task finish
     * but accepts no new work. The method returns before the resets run, and two calls use
     * separate executors with no order between them.
     */
    fun resetAllProductQuantity() {
        val service = Executors.newSingleThreadExecutor()
        service.execute {
            ProductDbManager.resetCollectionProductQuantity()
            ProductDbManager.resetCategoryProductQuantity()
            ProductDbManager.resetSearchBrandQuantity()
            ProductDbManager.resetSearchProductQuantity()
            ProductDbManager.resetUpsellProductQuantity()
            ProductDbManager.resetSimilarProductQuantity()
        }
        service.shutdown()
    }

    fun saveFormatOptions(storeId: Int): LiveData<DataResponse<Boolean>> {
        val repository = SaveFormatOptionsResource(storeId)
        return repository.resultLiveData
    }

    fun saveSearchBrands(searchBrands: List<SearchBrand>) {
        ProductDbManager.addSearchBrands(searchBrands)
    }

    fun saveSearchCategories(searchCategories: List<SearchCategory>) = ProductDbManager.saveSearchCategories(searchCategories)


    fun saveSearchCollections(searchCollections: List<SearchCollection>) = ProductDbManager.saveSearchCollections(searchCollections)


    fun saveSearchMetaData(searchMetaData: SearchMetaData?) = ProductDbManager.saveSearchMetaData(searchMetaData)


    fun saveSearchProducts(searchProducts: List<SearchProduct>, currentPage: Int) {
        ProductDbManager.addSearchProducts(searchProducts, currentPage)
    }

    /**
     * Queues BrandSyncWorkManager once, with no delay and a connected-network constraint. With
     * REPLACE under the unique name, a pending or running job of the same name is cancelled and
     * the new request takes its place.
     */
    fun syncBrandDataWithWorkManager() {
        val oneTimeWorkRequest: OneTimeWorkRequest
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        oneTimeWorkRequest = OneTimeWorkRequest.Builder(BrandSyncWorkManager::class.java)
            .setInitialDelay(
                0L,
                TimeUnit.MILLISECONDS
            )
            .setConstraints(constraints)

            .build()

        WorkManager.getInstance(SavorLibraryApplication.appContext)
            .enqueueUniqueWork(
                "brandSyncWorkTag",
                ExistingWorkPolicy.REPLACE,
                oneTimeWorkRequest
            )
    }

    /**
     * runBlocking holds the calling thread until the database read finishes. async inside it runs
     * on that same blocking event loop, so nothing happens in parallel. The empty Brand() is only
     * a starting value that the read replaces. An exception from the read comes back out through
     * await.
     */
    fun getBrandByBrandId(brandId: Int): Brand {
        var brandSelected = Brand()

        runBlocking {
            val brandJob = async {
                brandSelected = ProductDbManager.getBrandByBrandId(brandId)
            }
            brandJob.await()

        }
        return brandSelected
    }

    /**
     * Writes the same quantity to six tables on a fresh single-thread executor, and returns before
     * the writes finish. Separate calls use separate executors, so a later update is not
     * guaranteed to land after an earlier one.
     */
    fun updateAllProductsQuantity(productId: Int, brandId: Int, quantity: Int) {
        val service = Executors.newSingleThreadExecutor()
        service.execute {
            ProductDbManager.updateCollectionProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateCategoryProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateSearchBrandQuantity(productId, brandId, quantity)
            ProductDbManager.updateSearchProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateUpsellProductQuantity(productId, brandId, quantity)
            ProductDbManager.updateSimilarProductQuantity(productId, brandId, quantity)
        }
        service.shutdown()
    }

    fun updateBrandFormatData(): MediatorLiveData<DataResponse<List<HomeOptionsForDalbeTorMapper>>> {
        // Logs at error level on every request, not only when something fails.
        Log.e("ProductTAG", "Brand Format Data Request")
        val currentStoreId = StoreManager.getCurrentStoreId()
        return UpdateBrandFormatDataResource(currentStoreId).resultLiveData
    }

    /**
     * Passes the customer entity to ProductDbManager, which does all the brand updating.
     */
    fun updateBrandsWithZalriRexData(customerEntity: CustomerEntity) = ProductDbManager.updateBrandsWithZalriRexData(customerEntity)

}
