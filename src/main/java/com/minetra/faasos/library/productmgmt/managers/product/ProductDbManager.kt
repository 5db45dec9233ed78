/*
 * Writes catalogue data received for a store (brands, the home format, categories with their
 * products and combos, collections, the free section, search results, upsell and similar products,
 * and home options) into StoreDatabase through its DAOs, and exposes reads of it, mostly as
 * LiveData. Before a product row is stored it passes through prepareBaseProduct, which edits the
 * object in place: it fills brand name and logos from a brand list, computes display prices with
 * brand taxes, copies currency settings, sets an order opening status and pulls the current cart
 * quantity. Bulk writers first fetch the brand list, currency symbol and precision from
 * StoreManager once, then pass them to each product they prepare. Many methods are @Synchronized
 * on this single object, so those writers run one at a time across threads. Loads that replace a
 * whole set (format home, search results, upsell, collection menus, home options) delete the old
 * rows before inserting the new ones.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import android.text.TextUtils

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductDbManager
import com.minetra.faasos.library.database.PollDatabase
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.ordermgmt.mapper.TrackingContentOptionMapper
import com.minetra.faasos.library.pollmgmt.managers.PollManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper
import com.minetra.faasos.library.productmgmt.mappers.HomeOptionsForDalbeTorMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionsResponse
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Banner
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.FormatHome
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.HomeOptionsDalbeTor
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.ZalriRexData
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler
import com.minetra.faasos.library.storemgmt.manager.StoreDbManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.format.DynamicClients
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils

import kotlin.math.roundToInt

object ProductDbManager {

    /**
     * Stamps the brand with its owning store id before the insert, so rows read back per store
     * include it. This variant takes an Int id, while addBrands takes a Long.
     */
    @Synchronized
    internal fun addBrand(brand: Brand, storeId: Int) {
        brand.parentStoreId = storeId
        StoreDatabase.getInstance().brandDao().addBrand(brand)
    }

    /**
     * Prepares and stores a batch of brands. For each brand it fills a missing parent store id,
     * refreshes or creates its ZalriRexData from the signed-in customer's wallet, and collects
     * non-zero brand ids into a comma-separated string. For example, brand ids 12, 0 and 7 give
     * "12,7". That string is saved to app preferences before the brands are inserted.
     */
    private fun addBrands(brands: List<Brand>, storeId: Long) {
        val ids = StringBuilder()
        val customerEntity = UserManager.getCustomerEntity()
        // True only when a customer is signed in and the preference flag is on. The same value is
        // applied to every brand in the batch.
        val isZalriRexAvailableAndCustomerAvailable = customerEntity != null && PreferenceManager.getAppPreference().isZalriRexAvailable()
        val minimumSurePointValue = PreferenceManager.getAppPreference().getMinimumSurePointValue()
        brands.forEach {
            // Only a parent store id of 0 is replaced, so a store id already set on the brand is
            // kept. The Long store id is narrowed with toInt.
            if (it.parentStoreId == 0) it.parentStoreId = storeId.toInt()
            it.zalriRexData?.apply {
                shouldShowZalriRex = isZalriRexAvailableAndCustomerAvailable
                zalriRexEnabledForBrand = isZalriRexAvailableAndCustomerAvailable
                // Runs only when the customer has a wallet balance. Example: balance 120.6,
                // minimum 100 and reverseMultiplier 0.5 give haveEnoughZalriRex true,
                // customerZalriRex 121 and zalriRexDiscount roundToInt(60.3) = 60. Here the
                // discount is set whether or not the balance reaches the minimum.
                customerEntity?.wallet?.balance?.toFloat()?.let { balance ->
                    haveEnoughZalriRex = balance >= minimumSurePointValue
                    customerZalriRex = balance.roundToInt()
                    zalriRexDiscount = (balance * reverseMultiplier).roundToInt()
                }
            } ?: run {
                ZalriRexData().apply {
                    shouldShowZalriRex = isZalriRexAvailableAndCustomerAvailable
                }.also { newSureData ->
                    it.zalriRexData = newSureData
                }
            }

            // Brands with id 0 are left out of the saved id string but are still inserted into the
            // database below.
            if (it.brandId != 0) {
                // TextUtils.isEmpty checks the builder's length, so a comma is placed only between
                // ids and never at the start.
                if (!TextUtils.isEmpty(ids)) {
                    ids.append(",")
                }
                ids.append(it.brandId)
            }
        }

        // Replaces the previously saved id string on every call. An empty string is saved when no
        // brand has a non-zero id.
        PreferenceManager.getAppPreference().saveAvailableBrandIds(ids.toString())
        StoreDatabase.getInstance().brandDao().addBrands(brands)
    }

    /**
     * Refreshes ZalriRexData on all stored brands for a given customer and writes them back with
     * updateBrands. Nothing happens when the preference flag is off. Unlike addBrands, both flags
     * are set to true without checking for a signed-in customer, because the customer is passed
     * in.
     */
    fun updateBrandsWithZalriRexData(customerEntity: CustomerEntity) {
        if (PreferenceManager.getAppPreference().isZalriRexAvailable()) {
            val brands = getBrandList()
            val minimumSurePointValue = PreferenceManager.getAppPreference().getMinimumSurePointValue()
            brands.forEach { brand ->
                brand.zalriRexData?.apply {
                    shouldShowZalriRex = true
                    zalriRexEnabledForBrand = true
                    // Example: balance 80 and minimum 100 give haveEnoughZalriRex false and
                    // customerZalriRex 80. The discount is not touched, so the value already
                    // stored stays. With balance 150 and reverseMultiplier 0.2, the discount
                    // becomes 30.
                    customerEntity.wallet?.balance?.toFloat()?.let { balance ->
                        haveEnoughZalriRex = balance >= minimumSurePointValue
                        customerZalriRex = balance.roundToInt()
                        if (haveEnoughZalriRex) {
                            zalriRexDiscount = (balance * reverseMultiplier).roundToInt()
                        }
                    }
                } ?: run {
                    ZalriRexData().apply {
                        shouldShowZalriRex = true
                    }.also { newSureData ->
                        brand.zalriRexData = newSureData
                    }
                }
            }
            // Writes back the same objects read by getBrandList, so all edits made above are
            // persisted in one DAO call.
            StoreDatabase.getInstance().brandDao().updateBrands(brands)
        }
    }

    /**
     * Stores the format's brands without clearing anything first, unlike addFormatHome. Only
     * brands whose clientSourceId matches one of the five listed DynamicClients entries are kept.
     * When none match, nothing is written and the saved brand id string is left as it was.
     */
    @Synchronized
    internal fun addFormatBrands(formatHome: FormatHome, storeId: Long) {
        val brands = formatHome.brands
                .filter {
                    it.clientSourceId == DynamicClients.FAASOS.clientId ||
                            it.clientSourceId == DynamicClients.BEHROUZ.clientId ||
                            it.clientSourceId == DynamicClients.OLIVE_TRAILS.clientId ||
                            it.clientSourceId == DynamicClients.OVEN_STORY.clientId ||
                            it.clientSourceId == DynamicClients.MRP_BRAND.clientId
                }.toMutableList()

        if (brands.isNotEmpty()) {
            addBrands(brands, storeId)
        }
    }

    /**
     * Full reload of the home format. Old format, brand, category, category product and category
     * combo rows are deleted. Then, in order, the filtered brands, the prepared banners together
     * with the FormatHome row, and the categories with their products and combos are written.
     */
    @Synchronized
    internal fun addFormatHome(formatHome: FormatHome, storeId: Long) {
        // Runs before any insert, so rows from a previous format or store never mix with the new
        // ones. Collections, collection products and free-section rows are not cleared here.
        deleteFormatAndBrands()

        // Filter brands before inserting to db
        val brands = formatHome.brands
                .filter {
                    it.clientSourceId == DynamicClients.FAASOS.clientId ||
                            it.clientSourceId == DynamicClients.BEHROUZ.clientId ||
                            it.clientSourceId == DynamicClients.OLIVE_TRAILS.clientId ||
                            it.clientSourceId == DynamicClients.OVEN_STORY.clientId ||
                            it.clientSourceId == DynamicClients.MRP_BRAND.clientId

                }
                .toMutableList()
        if (brands.isNotEmpty()) {
            addBrands(brands, storeId)
        }
        // This call also inserts the FormatHome row itself, after it has set the banner and
        // category counts on it.
        addDynamicBanners(formatHome)
        addCategoriesAndCategoryProducts(formatHome.categories)
    }

    /**
     * Stores the product's detail row linked to it by productId, then its share message under the
     * same id. A product without details returns at once, and then its share message is not stored
     * either.
     */
    @Synchronized
    internal fun updateProductDetails(collectionProduct: CollectionProduct) {
        // Elvis return: without productDetails there is nothing to link, so neither the detail row
        // nor the share message is stored.
        val productDetail = collectionProduct.productDetails ?: return
        productDetail.parentProductId = collectionProduct.productId
        StoreDatabase.getInstance().productDao().addProductDetails(productDetail)
        collectionProduct.detailShareMessage?.let {
            it.id = collectionProduct.productId
            StoreDatabase.getInstance().productDao().addCollectionProductShareMessage(it)
        }
    }

    @Synchronized
    fun addProductList(productList: List<CollectionProduct>) {
        // Passes the list to the DAO as is; no prepareBaseProduct step runs here, unlike
        // addCollectionProducts.
        StoreDatabase.getInstance().productDao().addProductList(productList)
    }

    @Synchronized
    fun getProductList(): LiveData<List<CollectionProduct>> {
        return StoreDatabase.getInstance().productDao().getProductList()
    }

    /**
     * Unpacks a collection and hands its products to addCollectionProducts, tagged with the
     * collection and category. The collectionName!! throws NullPointerException for a collection
     * without a name.
     */
    @Synchronized
    private fun addCollectionProduct(categoryId: Int, collection: Collection, brandList: List<Brand>) {
        val itemList = collection.collectionProducts
        val collectionId = collection.collectionId
        val collectionName = collection.collectionName!!
        addCollectionProducts(itemList, brandList, collectionId, collectionName, categoryId)
    }

    /**
     * Prepares each banner's embedded product, replaces formatHome.banners with a new list and
     * sets the banner and category counts before inserting the FormatHome row. Example: 3 banners
     * and 5 categories store counts 3 and 5. Null banners become an empty list with count 0.
     */
    private fun addDynamicBanners(formatHome: FormatHome) {
        val banners = formatHome.banners
        val bannerList = mutableListOf<Banner>()

        if (!banners.isNullOrEmpty()) {
            val brandList: List<Brand> = StoreManager.getBrandList()
            val currencySymbol = StoreManager.getCurrencySymbol()
            val currencyPrecision = StoreManager.getCurrencyPrecision()

            banners.forEach {
                // Banners without a product are still kept in the list; only the embedded product
                // is prepared, in place.
                it.product?.let { product ->
                    prepareBaseProduct(product, brandList, currencySymbol, currencyPrecision)
                    it.product = product
                }
                bannerList.add(it)
            }
        }
        // Assigned even when the incoming banners were null, so the stored row then has an empty
        // list.
        formatHome.banners = bannerList
        if (formatHome.banners.isNullOrEmpty()) {
            formatHome.dynamicBannerItemCount = 0
        } else {
            formatHome.dynamicBannerItemCount = formatHome.banners!!.size
        }

        if (formatHome.categories.isNullOrEmpty()) {
            formatHome.categoryItemCount = 0
        } else {
            formatHome.categoryItemCount = formatHome.categories!!.size
        }

        // Inserted last so the stored counts match the stored banner list.
        StoreDatabase.getInstance().brandDao().addFormatHome(formatHome)

    }

    /**
     * Prepares a single product with the category's opening status, links its details and share
     * message to it by productId, and stores the details, then the product, then the message.
     */
    @Synchronized
    fun addProductDetails(collectionProductDetails: CollectionProduct, categoryId: Int) {
        // The categoryId is passed so prepareBaseProduct can look up the stored category and apply
        // its opening status.
        prepareBaseProduct(collectionProductDetails, StoreManager.getBrandList(),
                StoreManager.getCurrencySymbol(), StoreManager.getCurrencyPrecision(), categoryId)
        collectionProductDetails.parentCategoryId = categoryId
        collectionProductDetails.productDetails?.parentProductId = collectionProductDetails.productId
        collectionProductDetails.productDetails?.let {
            StoreDatabase.getInstance().productDao().addProductDetails(it)
        }
        StoreDatabase.getInstance().productDao().addCollectionProduct(collectionProductDetails)
        collectionProductDetails.detailShareMessage?.let {
            it.id = collectionProductDetails.productId
            // The share message is stored under the product id set just above, which is the key
            // getDetailShareMessage reads.
            StoreDatabase.getInstance().productDao().addCollectionProductShareMessage(
                    collectionProductDetails.detailShareMessage!!)
        }
    }

    /**
     * Reads the message stored by addProductDetails or updateProductDetails under this product id.
     */
    fun getDetailShareMessage(productId: Int): LiveData<DetailShareMessage> {
        return StoreDatabase.getInstance().productDao().getCollectionProductShareMessage(productId)
    }

    @Synchronized
    internal fun enableProductOfferPriceFlag() {
        // Enable and disable differ only in the value passed to updateProductOfferPrice: 1 here, 0
        // in disableProductOfferPriceFlag.
        StoreDatabase.getInstance().productDao().updateProductOfferPrice(1)
    }

    @Synchronized
    internal fun disableProductOfferPriceFlag() {
        StoreDatabase.getInstance().productDao().updateProductOfferPrice(0)
    }

    @Synchronized
    internal fun getBrandListLiveData(): LiveData<List<Brand>> {
        return StoreDatabase.getInstance().brandDao().getBrandListLiveData()
    }

    @Synchronized
    internal fun getBrandList(): List<Brand> {
        // Blocking read of all stored brands; updateBrandsWithZalriRexData edits this result and
        // writes it back.
        return StoreDatabase.getInstance().brandDao().getBrandList()
    }

    @Synchronized
    internal fun getBrandLDByBrandId(brandId: Int): LiveData<Brand> {
        return StoreDatabase.getInstance().brandDao().getBrandLDByBrandId(brandId)
    }

    @Synchronized
    internal fun getBrandByBrandId(brandId: Int): Brand {
        return StoreDatabase.getInstance().brandDao().getBrandByBrandId(brandId)
    }

    @Synchronized
    internal fun getCollectionsForCategory(categoryId: Int): LiveData<List<CollectionMapper>> {
        return StoreDatabase.getInstance().brandDao().getCollectionsForCategory(categoryId)
    }

    @Synchronized
    internal fun getBrandCollections(categoryId: Int): LiveData<List<Collection>> {
        return StoreDatabase.getInstance().brandDao().getBrandCollections(categoryId)
    }

    @Synchronized
    fun updateCollectionProducts(collectionProducts: ArrayList<CollectionProduct>) {
        StoreDatabase.getInstance().productDao().updateCollectionProducts(collectionProducts)
    }

    internal fun deleteBrands() {
        StoreDatabase.getInstance().brandDao().deleteBrands()
    }

    fun addBrandTaxValue(taxes: List<BrandTaxValue>) {
        StoreDatabase.getInstance().brandDao().addBrandTaxValue(taxes)
    }

    fun getBrandTaxValueList(taxCategory: Int): List<BrandTaxValue> {
        return StoreDatabase.getInstance().brandDao().getBrandTaxValueList(taxCategory)
    }

    fun deleteBrandTaxes() {
        StoreDatabase.getInstance().brandDao().deleteBrandTaxes()
    }

    /**
     * Filters categories, prepares each kept category's products and combos, then stores products,
     * combos and categories. Example: a category with 2 products and product_count_to_display 0 is
     * dropped, and a category with no products but 1 combo and a count of 4 is kept. Dropped
     * categories get no row, and their products and combos are not stored.
     */
    fun addCategoriesAndCategoryProducts(categories: List<Category>) {
        val categoryProductList = mutableListOf<CategoryProduct>()
        val categoryComboList = mutableListOf<CategoryCombo>()
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.getCurrencyPrecision()
        val filteredCategory = categories.filter {
            val listProducts = it.products
            val listCombos = it.combos
            // Dropped when it has neither products nor combos. Otherwise it is kept unless
            // product_count_to_display is exactly 0.
            if ((listProducts.isNullOrEmpty() && listCombos.isNullOrEmpty())) {
                false
            } else it.product_count_to_display != 0
        }
        filteredCategory.forEach { category ->
            val products = category.products
            if (!products.isNullOrEmpty()) {
                products.forEach { categoryProduct ->
                    categoryProduct.parentCategoryId = category.id
                    prepareBaseProduct(categoryProduct, brandList, currencySymbol, currencyPrecision, category.id)
                    // Replaces the status prepareBaseProduct set from the stored category row. The
                    // category rows of this batch are written only at the end of the method, so
                    // this takes the status from the incoming category instead: the global status
                    // when openedCategory is 1, otherwise 3.
                    categoryProduct.orderOpeningStatus = if (category.openedCategory == 1)
                        OrderOpeningStatusHandler.orderOpeningStatus
                    else
                        3
                    categoryProductList.add(categoryProduct)
                }
            }

            val combos = category.combos
            if (!combos.isNullOrEmpty()) {
                combos.forEach { categoryCombo ->
                    categoryCombo.parentCategoryId = category.id
                    // Combos are prepared by ComboManager with the same brand list and currency
                    // values, and get the category id as their parent before that.
                    ComboManager.prepareBaseCombo(brandList, categoryCombo, currencySymbol, currencyPrecision)
                    categoryComboList.add(categoryCombo)
                }
            }
        }
        // The prepared combos go to ComboManager.addCategoryCombo here and to
        // comboDao().addCategoryCombo just below.
        ComboManager.addCategoryCombo(categoryComboList, brandList)

        // The products are copied into a new ArrayList before the DAO call.
        StoreDatabase.getInstance().brandDao().addCategoryProducts(ArrayList(categoryProductList))
        StoreDatabase.getInstance().comboDao().addCategoryCombo(categoryComboList)
        // Only the filtered list is stored, so the stored categories match the products and combos
        // written above.
        StoreDatabase.getInstance().brandDao().addCategories(filteredCategory)
    }

    @Synchronized
    fun getCollectionProduct(productId: Int) = StoreDatabase.getInstance().productDao().getCollectionProduct(productId)

    @Synchronized
    fun getCategoryCollectionProduct(productId: Int, brandId: Int, categoryId: Int) = StoreDatabase.getInstance().productDao().getCategoryCollectionProduct(productId, brandId, categoryId)

    @Synchronized
    fun updateCategoryProducts(categoryProduct: List<CategoryProduct>) {
        StoreDatabase.getInstance().productDao().updateCategoryProducts(categoryProduct)
    }

    @Synchronized
    internal fun getCategoryList(): LiveData<List<Category>> {
        return StoreDatabase.getInstance().brandDao().getCategoryList()
    }

    @Synchronized
    internal fun getCollectionMenuById(collectionId: Int): LiveData<CollectionMenuItem> {
        return StoreDatabase.getInstance().brandDao().getCollectionMenuById(collectionId)
    }

    @Synchronized
    internal fun getCollectionIndexList(): LiveData<List<CollectionMenuItem>> {
        return StoreDatabase.getInstance().brandDao().getCollectionIndexList()
    }

    /**
     * Deletes all stored collection menus before inserting, so the given list fully replaces them.
     * An empty list leaves no menus.
     */
    @Synchronized
    internal fun addCollectionIndexList(collectionIndexList: List<CollectionMenuItem>) {
        StoreDatabase.getInstance().brandDao().deleteCollectionMenus()
        StoreDatabase.getInstance().brandDao().addCollectionIndexList(collectionIndexList)
    }

    /**
     * Stores one category's collections. Each collection's combos and products are sorted by
     * sequence in place; each non-null collection then gets the category id and the response's
     * switch-off values before its products and combos are stored. Safety and share data are
     * stored under the category id, and finally the collection list itself.
     */
    @Synchronized
    internal fun addCollections(collectionResponse: CollectionsResponse, categoryId: Int) {

        val collectionList = collectionResponse.collections
        collectionList?.forEach { collection ->
            collection?.let {
                val collectionCombo = collection.collectionCombos
                if (!collectionCombo.isNullOrEmpty()) {
                    // Lists of one item are not sorted. sortBy is stable, so items with equal
                    // sequence keep their server order.
                    if (collectionCombo.size > 1)
                        collectionCombo.sortBy { comboItem ->
                            comboItem.sequence
                        }
                }
                val collectionProducts = collection.collectionProducts
                if (!collectionProducts.isNullOrEmpty()) {
                    if (collectionProducts.size > 1)
                        collectionProducts.sortBy { collectionProducts ->
                            collectionProducts.sequence
                        }
                }
            }
        }

        val safety = collectionResponse.safety_section
        val shareMessage = collectionResponse.share
        // A null collection list gives size 0, so the loop below is skipped, but
        // addCollectionResponse still receives the null list.
        val collectionSize = collectionList?.size ?: 0
        val brandList = StoreManager.getBrandList()

        // Defaults used when the response has no value. Example: switchedOff null and switchOffMsg
        // null or "" leave 0 and "" on every collection.
        var switchedOff = 0
        var switchOffMsg = ""

        if (collectionResponse.switchedOff != null)
            switchedOff = collectionResponse.switchedOff!!
        if (!TextUtils.isEmpty(collectionResponse.switchOffMsg))
            switchOffMsg = collectionResponse.switchOffMsg!!

        (0 until collectionSize).forEach {
            // Indexing again into the list sorted above. The collections themselves were not
            // reordered, only the lists inside each one.
            val collection = collectionList?.get(it)
            collection?.parentCategoryId = categoryId
            collection?.let {
                collection.parentSwitchOffMsg = switchOffMsg
                collection.parentSwitchedOff = switchedOff
                // Collection products are written before the combos. Both use the brand list
                // fetched once above.
                addCollectionProduct(categoryId, collection, brandList)
                ComboManager.addCollectionCombo(categoryId, collection, brandList)
            }
        }

        // A missing safety_section is skipped by addSafetyData, so nothing is stored for it.
        addSafetyData(categoryId, safety)
        // Like the safety section, a null share is skipped and the message is otherwise stored
        // under the category id.
        addShareMessage(categoryId, shareMessage)

        StoreDatabase.getInstance().brandDao().addCollectionResponse(collectionList)
    }

    /**
     * Setting id to the category id makes getSafetyData(categoryId) return this section.
     */
    @Synchronized
    private fun addSafetyData(categoryId: Int, safetySection: SafetySection?) {
        if (safetySection == null) return
        safetySection.id = categoryId
        StoreDatabase.getInstance().productDao().addSafetyData(safetySection)
    }

    /**
     * Keyed by category id, the same key getShareMessage reads.
     */
    @Synchronized
    private fun addShareMessage(categoryId: Int, shareMessage: Share?) {
        if (shareMessage == null) return
        shareMessage.id = categoryId
        StoreDatabase.getInstance().productDao().addShareMessage(shareMessage)
    }

    /**
     * Clears the five tables that addFormatHome fills again. Callers outside it are not shown.
     */
    private fun deleteFormatAndBrands() {
        val brandDao = StoreDatabase.getInstance().brandDao()
        brandDao.deleteFormat()
        brandDao.deleteBrands()
        brandDao.deleteCategories()
        brandDao.deleteCategoryProducts()
        brandDao.deleteCategoryCombos()
    }

    fun saveSearchCollections(searchCollections: List<SearchCollection>) {
        StoreDatabase.getInstance().productDao().saveSearchCollections(searchCollections)
    }

    fun saveSearchCategories(searchCategories: List<SearchCategory>) {
        StoreDatabase.getInstance().productDao().saveSearchCategories(searchCategories)
    }

    fun clearSearchCategories() {
        StoreDatabase.getInstance().productDao().clearSearchCategories()
    }

    fun clearSearchCollections() {
        StoreDatabase.getInstance().productDao().clearSearchCollection()
    }

    fun getSearchCategory(): LiveData<List<SearchCategory>> {
        return StoreDatabase.getInstance().productDao().getSearchCategory()
    }

    fun getCategoriesWithProducts(): LiveData<List<CategoryProductsMapper>> {
        return StoreDatabase.getInstance().brandDao().getCategoriesWithProducts()
    }

    fun getExclusiveCategoryWithProducts(): LiveData<CategoryProductsMapper> {
        return StoreDatabase.getInstance().brandDao().getExclusiveCategoryWithProducts()
    }

    fun addCategoryFromCategoryId(categoryFromId: CategoryFromId) {
        StoreDatabase.getInstance().brandDao().addCategoryFromCategoryId(categoryFromId)
    }

    fun getCategoryFromCategoryId(categoryId: Int): LiveData<CategoryFromId> {
        return StoreDatabase.getInstance().brandDao().getCategoryFromCategoryId(categoryId)
    }

    fun getSearchCategories(): LiveData<List<SearchCategoryMapper>> {
        return StoreDatabase.getInstance().productDao().getSearchCategories()
    }

    fun getCategoryById(categoryId: Int): LiveData<Category> {
        return StoreDatabase.getInstance().brandDao().getCategoryByCategoryId(categoryId)
    }

    fun getCategory(categoryId: Int): Category? {
        return StoreDatabase.getInstance().brandDao().getCategory(categoryId)
    }

    /**
     * Only caller shown is addFreeSection, after each product has been prepared.
     */
    private fun addFreeProducts(freeProducts: List<FreeProduct>) {
        StoreDatabase.getInstance().productDao().addFreeProducts(freeProducts)
    }

    /**
     * Stores a free section, then its categories' products, then the categories. A null section
     * does nothing. When ProductManager returns a free section, its title, subtitle and listing
     * positions replace the incoming ones, including the title and subtitle addHomeOptionData
     * copied from the home option.
     */
    private fun addFreeSection(freeSection: FreeSection?) {
        freeSection?.let {
            ProductManager.getFreeSection()?.let {
                freeSection.sectionTitle = it.sectionTitle
                freeSection.sectionSubTitle = it.sectionSubTitle
                freeSection.brandListingPosition = it.brandListingPosition
                freeSection.productListingPosition = it.productListingPosition
            }

            // The section row is written before any free product or category.
            StoreDbManager.addFreeSection(freeSection)

            val brandList = StoreManager.getBrandList()
            val currencySymbol = StoreManager.getCurrencySymbol()
            val currencyPrecision = StoreManager.getCurrencyPrecision()

            // Each category gets the currency symbol; each of its products gets the category id as
            // parent and is prepared without a category id, so the global opening status applies.
            freeSection.categories?.forEach { category ->
                category.currencySymbol = currencySymbol
                category.freeProducts?.let { freeProducts ->
                    var defaultProductIdFound = false
                    freeProducts.forEach { freeProduct ->
                        freeProduct.parentCategoryId = category.categoryId
                        //  assign default product
                        if (freeProduct.defaultProduct == 1) {
                            defaultProductIdFound = true
                        }
                        prepareBaseProduct(freeProduct, brandList, currencySymbol, currencyPrecision)
                    }
                    // Makes sure one product is the default. Example: products A, B and C, all
                    // with defaultProduct 0, make A the default; A 0 and B 1 stay unchanged.
                    // Several products marked 1 are all kept, and an empty list gets no default.
                    if (!defaultProductIdFound && freeProducts.isNotEmpty()) {
                        freeProducts[0].defaultProduct = 1
                    }
                    addFreeProducts(freeProducts)
                }
            }
            // Categories are stored after their products, through StoreDbManager instead of
            // productDao.
            freeSection.categories?.let {
                StoreDbManager.addFreeCategories(it)
            }
        }
    }

    fun getFreeCategoryProducts(): List<FreeCategoryMapper> {
        return StoreDatabase.getInstance().productDao().getFreeCategoryProducts()
    }

    fun getFreeSection(): FreeSection {
        return StoreDatabase.getInstance().productDao().getFreeSection()
    }

    fun getFreeSectionLiveData(): LiveData<FreeSection> {
        return StoreDatabase.getInstance().productDao().getFreeSectionLiveData()
    }

    fun getFreeCategoryWithAllProducts(): LiveData<List<FreeCategoryMapper>> {
        return StoreDatabase.getInstance().productDao().getFreeCategoryWithProducts()
    }

    fun getFreeCategoryById(categoryId: Int?): LiveData<FreeCategory> {
        return StoreDatabase.getInstance().productDao().getFreeCategoryById(categoryId)
    }

    @Synchronized
    fun updateCategoryProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
                .updateCategoryProductQuantity(productId, brandId, quantity)
    }

    @Synchronized
    fun updateCollectionProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
                .updateCollectionProductQuantity(productId, brandId, quantity)
    }

    /**
     * Clears before adding, so saving replaces the stored metadata instead of appending to it.
     */
    fun saveSearchMetaData(metaData: SearchMetaData?) {
        StoreDatabase.getInstance().productDao().clearSearchMetaData()
        StoreDatabase.getInstance().productDao().addSearchMetaData(metaData)
    }

    fun clearSearchMetaData() {
        StoreDatabase.getInstance().productDao().clearSearchMetaData()
    }

    fun getSearchMetaData(): LiveData<List<SearchMetaData>> {
        return StoreDatabase.getInstance().productDao().getSearchMetaData()
    }

    @Synchronized
    fun updateSearchProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
                .updateSearchProductQuantity(productId, brandId, quantity)
    }

    @Synchronized
    fun updateSearchBrandQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
                .updateSearchBrandQuantity(productId, brandId, quantity)
    }

    /**
     * Resets run per table; resetting collection quantities leaves category, search, upsell and
     * similar product quantities as they are.
     */
    @Synchronized
    fun resetCollectionProductQuantity() {
        StoreDatabase.getInstance().productDao().resetCollectionProductQuantity()
    }

    @Synchronized
    fun resetCategoryProductQuantity() {
        StoreDatabase.getInstance().productDao().resetCategoryProductQuantity()
    }

    @Synchronized
    fun resetSearchProductQuantity() {
        StoreDatabase.getInstance().productDao().resetSearchProductQuantity()
    }

    @Synchronized
    fun resetSearchBrandQuantity() {
        StoreDatabase.getInstance().productDao().resetSearchBrandQuantity()
    }

    fun removeCategoryProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
                .removeCategoryProductQuantity(productId, brandId)
    }

    @Synchronized
    fun addCollectionProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
                .addCollectionProductQuantity(productId, brandId)
    }

    @Synchronized
    fun removeCollectionProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
                .removeCollectionProductQuantity(productId, brandId)
    }

    @Synchronized
    fun addSearchProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
                .addSearchProductQuantity(productId, brandId)
    }

    fun removeSearchProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
                .removeSearchProductQuantity(productId, brandId)
    }

    @Synchronized
    fun addSearchBrandQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
                .addSearchBrandQuantity(productId, brandId)
    }

    fun removeSearchBrandQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
                .removeSearchBrandQuantity(productId, brandId)
    }

    fun clearSearchBrands() {
        StoreDatabase.getInstance().productDao().clearSearchBrands()
    }

    fun clearSearchResults() {
        StoreDatabase.getInstance().productDao().clearSearchProducts()
    }

    /**
     * Prepares the search brands and replaces the stored set with them. An empty list only clears
     * the stored brands.
     */
    fun addSearchBrands(searchBrands: List<SearchBrand>) {
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.getCurrencyPrecision()

        // The stored brands are cleared only after all new brands are prepared, just before the
        // insert.
        if (searchBrands.size > 0) {
            for (i in searchBrands.indices) {
                prepareBaseProduct(searchBrands[i], brandList, currencySymbol, currencyPrecision)
            }
            if (searchBrands.size > 0) {
                clearSearchBrands()
                StoreDatabase.getInstance().productDao().addSearchBrands(searchBrands)
            }
        } else {
            clearSearchBrands()
        }
    }

    /**
     * Page 0 replaces stored results, and later pages are appended. An empty page 0 clears all
     * results and the search metadata; an empty later page leaves the earlier pages stored.
     */
    fun addSearchProducts(searchProducts: List<SearchProduct>, currentPage: Int) {
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.getCurrencyPrecision()

        // Products are prepared before the page 0 clear, so old results are removed only right
        // before the new page is inserted.
        if (searchProducts.size > 0) {
            for (i in searchProducts.indices) {
                prepareBaseProduct(searchProducts[i], brandList, currencySymbol, currencyPrecision)
            }
            if (currentPage == 0) {
                clearSearchResults()
            }
            StoreDatabase.getInstance().productDao().addSearchProducts(searchProducts)
        } else if (currentPage == 0) {
            clearSearchResults()
            clearSearchMetaData()
        }
    }

    fun getSearchProducts(): LiveData<List<SearchProduct>> {
        return StoreDatabase.getInstance().productDao().getSearchProducts()
    }

    fun getNewSearchProducts(): LiveData<List<SearchProduct>> {
        return StoreDatabase.getInstance().productDao().getNewSearchProducts()
    }

    fun getSearchBrands(): LiveData<List<SearchBrand>> {
        return StoreDatabase.getInstance().productDao().getSearchBrands()
    }

    fun updateSearchProducts(updatedSearchProducts: List<SearchProduct>) {
        StoreDatabase.getInstance().productDao().updateSearchProducts(updatedSearchProducts)
    }

    fun getParentStore(): LiveData<Store> {
        return StoreDbManager.getParentStore()
    }

    /**
     * Cuisines are tagged with their home option position, defaulting to 0 when called without
     * one.
     */
    @Synchronized
    internal fun addCuisines(cuisineList: List<Cuisine>, homeOptionPosition: Int = 0) {
        cuisineList.forEach {
            it.parentHomePosition = homeOptionPosition
        }
        StoreDatabase.getInstance().storeDao().addCuisines(cuisineList)
    }

    /**
     * Stamps each brand with the home option position and stores them through addBrands, which
     * also refreshes ZalriRexData and the saved brand id string. No tax rows are written here.
     */
    private fun addBrandsAndTheirTaxes(it: List<Brand>, homeOptionPosition: Int, storeId: Long) {
        it.forEach { brand ->
            brand.parentHomePosition = homeOptionPosition
        }
        addBrands(it, storeId)
    }

    /**
     * Banners are tagged with their home option position (default 0) before the insert.
     */
    @Synchronized
    internal fun addBanners(bannerDalbeTorList: List<BannerDalbeTor>, homeOptionPosition: Int = 0) {
        bannerDalbeTorList.forEach {
            it.parentHomePosition = homeOptionPosition
        }
        StoreDatabase.getInstance().storeDao().addBanners(bannerDalbeTorList)
    }

    @Synchronized
    internal fun getProductDetails(productId: Int): LiveData<ProductDetailsMapper> {
        return StoreDatabase.getInstance().productDao().getProductDetails(productId)
    }

    /**
     * Prepares and stores collection products. A collectionId or categoryId of -1, the defaults,
     * means "not set": the collection id and name are written only when collectionId is not -1,
     * and the parent category only when categoryId is not -1. Example: collectionId 12 and
     * categoryId -1 set parentCollectionId 12 and leave parentCategoryId as it was. An empty list
     * makes no DB call.
     */
    private fun addCollectionProducts(itemList: List<CollectionProduct>,
                                      brandList: List<Brand>, collectionId: Int = -1,
                                      collectionName: String, categoryId: Int = -1) {

        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.getCurrencyPrecision()

        if (itemList.isNotEmpty()) {
            for (i in itemList.indices) {
                val item = itemList[i]
                // categoryId is forwarded, so -1 gives the global opening status and any other
                // value uses the stored category's status.
                prepareBaseProduct(item, brandList, currencySymbol, currencyPrecision, categoryId)
                if (collectionId != -1) {
                    item.parentCollectionId = collectionId
                    item.parentCollectionName = collectionName
                }
                if (categoryId != -1) {
                    item.parentCategoryId = categoryId
                }
            }

            StoreDatabase.getInstance().productDao().addProducts(itemList)
        }
    }

    fun addBrandBanners(item: List<BrandBanner>) {
        StoreDatabase.getInstance().brandDao().addBrandBanners(item)
    }

    fun addABTestDetails(ab_test_details: List<ABTestDetails>) {
        StoreDatabase.getInstance().brandDao().addABTestDetails(ab_test_details)
    }

    fun getABTestByName(experimentName: String): LiveData<ABTestDetails> {
        return StoreDatabase.getInstance().brandDao().getABTestDetails(experimentName)
    }

    fun getABTestList(): LiveData<List<ABTestDetails>> {
        return StoreDatabase.getInstance().brandDao().getABTestDetailsList()
    }

    fun getBrandBanners(): LiveData<List<BrandBanner>> {
        return StoreDatabase.getInstance().brandDao().getBrandBannerList()
    }

    fun getSafetyData(categoryId: Int): LiveData<SafetySection> {
        return StoreDatabase.getInstance().productDao().getSafetyData(categoryId)
    }

    fun getShareMessage(categoryId: Int): LiveData<Share> {
        return StoreDatabase.getInstance().productDao().getShareMessage(categoryId)
    }

    /**
     * Also synchronized on the object, so a home option load cannot run alongside another
     * synchronized writer such as addFormatHome. The synchronized helpers it reaches, such as
     * addBanners and addCuisines, re-enter the same lock.
     */
    @Synchronized
    internal fun addHomeOptionForDalbeTor(homeOptions: List<HomeOptionsDalbeTor>, storeId: Long) {
        // Generic content is deleted first because type 5 options add it again. Without this,
        // content from earlier loads would pile up. One transaction, so home never reads it
        // between the delete and the new content.
        PollDatabase.getInstance().runInTransaction {
            PollManager.deleteAllGenericContent()
            addHomeOptionData(homeOptions, storeId)
        }
    }

    internal fun getHomeOptionsForDalbeTorMapper(): LiveData<List<HomeOptionsForDalbeTorMapper>> {
        return StoreDatabase.getInstance().storeDao().getHomeOptionForDalbeTorMapper()
    }

    /**
     * Stores each home option's own rows by its type, using the option's position as their parent
     * home position, then saves the options themselves. Options with null data, or without the
     * field their type reads, store nothing of their own. Example: a type 4 option at position 3
     * with 2 categories tags both with 3 and stores them through addCategoriesAndCategoryProducts.
     */
    fun addHomeOptionData(homeOptions: List<HomeOptionsDalbeTor>, storeId: Long) {
        homeOptions.forEach {
            val type = it.type
            val position = it.position
            // Subject-less when: the first true branch runs, and a type with no branch, such as 6,
            // stores nothing except through saveContentOptions below.
            when {
                type == 1 -> {
                    it.data?.bannerEatSures?.let { bannerDalbeTorList ->
                        addBanners(bannerDalbeTorList, position)
                    }
                }
                type == 2 -> {
                    it.data?.brands?.let { brandList ->
                        addBrandsAndTheirTaxes(brandList, position, storeId)
                    }
                }
                type == 3 -> {
                    it.data?.cuisines?.let { cuisineList ->
                        addCuisines(cuisineList, position)
                    }
                }
                // Categories from home options go through the same filter as the format ones, so
                // empty categories or those with a display count of 0 are not stored.
                type == 4 -> {
                    it.data?.categories?.let { categories ->
                        categories.forEach { category ->
                            category.parentHomePosition = position
                        }
                        addCategoriesAndCategoryProducts(categories)
                    }
                }
                // Generic content goes through PollManager. The delete in addHomeOptionForDalbeTor
                // is what keeps these rows from being added twice across loads.
                type == 5 -> {
                    it.data?.genericContent?.let { genericContent ->
                        PollManager.addGenericContentToDb(genericContent, position)
                    }
                }
                // The option's title and smallDescription are copied onto the section first, but
                // addFreeSection replaces them when ProductManager already returns a free section.
                type == 10 -> {
                    it.data?.freeSection?.let { freeSection ->
                        freeSection.parentHomePosition = position
                        freeSection.sectionTitle = it.title
                        freeSection.sectionSubTitle = it.smallDescription
                        addFreeSection(freeSection)
                    }
                }
                // Type 9 stores no rows of its own; it only sets forScreen to 0 on the option
                // before saveContentOptions.
                type == 9 -> {
                    it.position = position
                    it.forScreen = 0
                }
            }
        }
        // Saved once every option's own rows (generic content included) are stored, so home never
        // shows the options before their content.
        StoreManager.saveContentOptions(homeOptions)
    }

    internal fun getContentOptionsForTracking(): LiveData<List<TrackingContentOptionMapper>> {
        return StoreDatabase.getInstance().storeDao().getContentOptionsForTracking()
    }

    fun getCuisineByCuisineId(cuisineId: Int): LiveData<Cuisine>{
        return StoreDatabase.getInstance().brandDao().getCuisineByCuisineId(cuisineId)
    }

    /**
     * Clears the stored upsell products first, so an empty list leaves none stored.
     */
    fun addUpsellProducts(recommendedUpsell: List<UpsellProduct>) {
        StoreDatabase.getInstance().productDao().clearUpsellProducts()
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.getCurrencyPrecision()

        if (recommendedUpsell.size > 0) {
            for (i in recommendedUpsell.indices) {
                prepareBaseProduct(recommendedUpsell[i], brandList, currencySymbol, currencyPrecision)
            }
            StoreDatabase.getInstance().productDao().addUpsellProducts(recommendedUpsell)
        }
    }

    fun getUpsellProducts(): LiveData<List<UpsellProduct>> {
        return StoreDatabase.getInstance().productDao().getUpsellProducts()
    }

    @Synchronized
    fun resetSimilarProductQuantity() {
        StoreDatabase.getInstance().productDao().resetSimilarProductQuantity()
    }

    fun addSimilarProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
            .addSimilarProductQuantity(productId, brandId)
    }

    fun removeSimilarProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
            .removeSimilarProductQuantity(productId, brandId)
    }

    /**
     * Clears only rows under this parent product id, so similar products of other products stay.
     * Each item is tagged with the parent id before it is prepared and inserted.
     */
    fun addSimilarProducts(similarProducts: List<SimilarProduct>, parentProductId: Int) {
        StoreDatabase.getInstance().productDao().clearSimilarProductsForProductId(parentProductId)
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.getCurrencyPrecision()

        if (similarProducts.isNotEmpty()) {
            for (i in similarProducts.indices) {
                similarProducts[i].parentProductId = parentProductId
                prepareBaseProduct(similarProducts[i], brandList, currencySymbol, currencyPrecision)
            }
            StoreDatabase.getInstance().productDao().addSimilarProducts(similarProducts)
        }
    }

    @Synchronized
    fun updateUpsellProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateUpsellProductQuantity(productId, brandId, quantity)
    }

    @Synchronized
    fun resetUpsellProductQuantity() {
        StoreDatabase.getInstance().productDao().resetUpsellProductQuantity()
    }

    fun addCategoryProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
            .addCategoryProductQuantity(productId, brandId)
    }

    fun getSimilarProducts(parentProductId: Int): LiveData<List<SimilarProduct>> {
        return StoreDatabase.getInstance().productDao().getSimilarProducts(parentProductId)
    }

    fun addUpsellProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
            .addUpsellProductQuantity(productId, brandId)
    }

    fun removeUpsellProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao()
            .removeUpsellProductQuantity(productId, brandId)
    }

    /**
     * Takes a Long brand id, while prepareBaseProduct goes through
     * ProductManager.getInclusiveMrpFromBrand with the product's brand id.
     */
    @Synchronized
    fun getInclusiveMrpForBrand(brandId: Long): Int {
        return StoreDatabase.getInstance().brandDao().getInclusiveMrpForBrand(brandId)
    }

    /**
     * Fills the display fields of a product in place. It copies brand name and logos when the
     * brand is in brandList, computes display and offer prices with the tax rows for the product's
     * tax category, formats bought count and rating, copies currency settings, sets the order
     * opening status and cart quantity, and decides whether to use the offer price. A brand
     * missing from brandList leaves the brand fields as they were.
     */
    fun prepareBaseProduct(baseProduct: BaseProduct, brandList: List<Brand>, currencySymbol: String, currencyPrecision: Int, categoryId: Int = -1) {
        val backCalculatedTax = baseProduct.backCalculatedTax
        // Looked up per product through ProductManager, and passed to both price computations
        // below.
        val inclusiveMrpForProduct = ProductManager.getInclusiveMrpFromBrand(baseProduct.brandId)
        val productPrice = baseProduct.price
        val productOfferPrice = baseProduct.offerPrice

        brandList.find {
            it.brandId == baseProduct.brandId
        }?.let {
            // Null logo, rectangle logo or name on the brand are stored as empty strings.
            baseProduct.brandRectLogo = it.rectangleLogo ?: ""
            baseProduct.brandLogo = it.logo ?: ""
            baseProduct.brandName = it.brandName ?: ""
        }

        // Tax rows are read from the database for every product prepared. A null tax category
        // passes null taxes to BusinessUtils.
        val brandTaxes = if (baseProduct.taxCategory != null) getBrandTaxValueList(baseProduct.taxCategory!!) else null

        // Price and offer price go through the same computation with the same taxes, MRP flag and
        // back-calculated tax; only the input price differs.
        baseProduct.displayPrice = BusinessUtils.getDisplayPriceWithTax(brandTaxes, inclusiveMrpForProduct, backCalculatedTax, productPrice)
        baseProduct.displayOfferPrice = BusinessUtils.getDisplayPriceWithTax(brandTaxes, inclusiveMrpForProduct, backCalculatedTax, productOfferPrice)
        // orEmpty turns a null result into "", so these display fields are never null after
        // preparation.
        baseProduct.displayBoughtCount = BusinessUtils.productBoughtCount(baseProduct.boughtCount.toDouble(), 0).orEmpty()
        baseProduct.displayRating = BusinessUtils.convertProductRating(baseProduct.rating).orEmpty()
        baseProduct.currencySymbol = currencySymbol
        baseProduct.currencyPrecision = currencyPrecision
        // categoryId -1, the default, means no category, and the global status applies. Example:
        // categoryId 42 whose stored row has openedCategory 0 gets 3; openedCategory 1 gets the
        // global status.
        if (categoryId != -1) {
            getCategory(categoryId)?.apply {
                baseProduct.orderOpeningStatus = if (openedCategory == 1)
                    OrderOpeningStatusHandler.orderOpeningStatus
                else
                    3
            } ?: kotlin.run {
                baseProduct.orderOpeningStatus = OrderOpeningStatusHandler.orderOpeningStatus
            }
        } else {
            baseProduct.orderOpeningStatus = OrderOpeningStatusHandler.orderOpeningStatus

        }
        // Quantity comes from the cart so lists show what is already in it. A value of 0 or less
        // is stored as 0: for example -2 becomes 0, and 4 stays 4.
        CartProductDbManager.getTotalCartProductQuantity(baseProduct.productId, baseProduct.brandId).also {
            baseProduct.quantity = if (it > 0) {
                it
            } else {
                0
            }
        }
        // Uses the product's offer price together with the user's elite state and whether elite is
        // in the cart.
        baseProduct.shouldUseOfferPrice = BusinessUtils.getShouldOfferPriceUseValue(baseProduct.offerPrice, UserManager.getIsUserElite(), CartManager.getIsEliteAddedToCart())

    }

    @Synchronized
    fun updateSimilarProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao().updateSimilarProductQuantity(
            productId, brandId, quantity)
    }
}
