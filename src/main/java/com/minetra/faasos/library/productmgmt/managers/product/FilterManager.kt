/*
 * Filters menu items by a veg code, orders them by effective price with spice level as the
 * tie-break, moves switched-off items after in-stock ones, and builds the display lists for
 * category and collection screens. The veg, price, spice and sorting codes come from the filter
 * preferences through getters that read the store on each access. All ordering goes through
 * sortComboProductList, which chains two comparators from sortProductAndCombo; these dispatch on
 * whether each side is a BaseProduct or a BaseCombo and end in preformSort. Category lists are
 * built on a disk executor or an IO coroutine and delivered with postValue, while the collection
 * list is built on the caller's thread and passes its menu index to ProductDbManager. Items are
 * mutated along the way: sure-points values are written into products and combos, and the free
 * section's categories are replaced.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.EmptyItem
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Holds no mutable state of its own: every filter and sort setting lives in PreferenceManager, and
 * each brand cache is local to one call.
 */
object FilterManager {
    /**
     * Values of userCategoryType: 1 is shown only to elite members, 2 only on a first order; any
     * other value counts as open to all logged-in users.
     */
    private const val ELITE_CATEGORY = 1
    private const val EXPLORE_CATEGORY = 2

    /**
     * Select which field the shared comparator compares; sortProductCollection and
     * sortProductCombo match them case-insensitively.
     */
    private const val SORTING_TAG_PRICE = "sort_by_price"
    private const val SORTING_TAG_SPICE = "sort_by_spice"

    /**
     * Veg code: 2 keeps items whose veg flag is 1, 3 keeps items whose flag is 0, and any other
     * value filters nothing.
     */
    val vegFilter: Int
        get() = PreferenceManager.getFilterPreference().getVegFilter()

    /**
     * Each getter reads the preference store on every access; the list builders copy the sort
     * codes into locals once, so one pass uses a single setting throughout.
     */
    val priceSortType: Int
        get() = PreferenceManager.getFilterPreference().getPriceSortType()

    /**
     * A value of 1 skips price and spice sorting in getFilteredAndSortedCategoryProducts.
     */
    val sortingFilterType: Int
        get() = PreferenceManager.getFilterPreference().getSortingFilterType()

    val spiceSortType: Int
        get() = PreferenceManager.getFilterPreference().getSpiceSortType()

    /**
     * Returns a new list for codes 2 and 3 and the same list instance for any other code, so
     * callers can't assume a copy. Example: combos with vegCombo 1, 0, 1 under code 3 leave only
     * the middle one.
     */
    fun filterComboCollection(collectionCombos: List<BaseCombo>): List<BaseCombo> {
        val vegType = vegFilter
        var key = collectionCombos

        when (vegType) {
            2 -> {
                key = collectionCombos.filter { it.vegCombo == 1 }.toList()
            }

            3 -> {
                key = collectionCombos.filter { it.vegCombo == 0 }.toList()
            }
        }
        return key
    }

    /**
     * Same rule as filterComboCollection applied to vegProduct; an empty input gives an empty
     * result for every code.
     */
    fun filterProductCollection(collectionProducts: List<BaseProduct>): List<BaseProduct> {
        var key = collectionProducts

        when (vegFilter) {
            2 -> {
                key = collectionProducts.filter { it.vegProduct == 1 }.toList()
            }

            3 -> {
                key = collectionProducts.filter { it.vegProduct == 0 }.toList()
            }
        }
        return key
    }

    /**
     * One pass orders by effective price and then applies the spice rule, which only compares
     * items of equal effective price. The price order is reversed, because the dialog's price
     * codes run opposite to preformSort: 2 (low to high) sorts descending there.
     */
    private fun sortComboProductList(
        productComboList: List<Any>, sortByPrice: Int, sortBySpiceLevel: Int
    ): List<Any> {
        // Example with code 2: for prices 100 and 80 the reversed comparator asks preformSort(80,
        // 100, 2), which returns 1, so 80 comes first; code 3 gives 100 before 80. Spice is not
        // reversed, so code 3 puts the lower spiceLevel first. sortedWith is stable, so items
        // equal on both keys keep their input order.
        return productComboList.sortedWith(
            this.sortProductAndCombo(sortByPrice, SORTING_TAG_PRICE).reversed()
                .then(this.sortProductAndCombo(sortBySpiceLevel, SORTING_TAG_SPICE))
        )
    }

    /**
     * Comparator for products and combos.
     * sorting tag --> Selects the compared field: price, or spice level when the prices are equal
     * sortByPrice --> The sort type that gives the direction of the comparison
     */
    fun sortProductAndCombo(sortByPrice: Int, sortingTag: String): Comparator<Any> {
        // The comparator holds only the code and tag and recomputes effective prices on every
        // compare, so it can be reused across sorts.
        return Comparator { o1, o2 -> sortProductComboCollection(o1, o2, sortByPrice, sortingTag) }

    }

    /**
     * Compares a product (passed as collectionProduct1) with o2 of either type. Effective price is
     * the offer price when it is above 0 and shouldUseOfferPrice is 1, otherwise the display
     * price: display 200 with offer 150 gives 150 when the flag is 1 and 200 when it is 0.
     */
    private fun sortProductCollection(
        o2: Any, collectionProduct1: BaseProduct?, sortAttribute: Int, sortingTag: String
    ): Int {
        // Stays -1 when the spice tag meets unequal prices, when the tag is unknown, or when o2 is
        // neither type; inside sortComboProductList the spice comparator only runs after the price
        // comparator returned 0, so the prices are equal there.
        var returnVal = -1
        val price1: Float
        if (o2 is BaseProduct) {

            price1 =
                if (collectionProduct1?.displayOfferPrice != null && collectionProduct1.displayOfferPrice > 0f && collectionProduct1.shouldUseOfferPrice == 1) {
                    collectionProduct1.displayOfferPrice
                } else {
                    collectionProduct1?.displayPrice!!
                }
            val price2: Float =
                if (o2.displayOfferPrice > 0f && o2.shouldUseOfferPrice == 1) {
                    o2.displayOfferPrice
                } else {
                    o2.displayPrice
                }
            if (sortingTag.equals(SORTING_TAG_PRICE, true)) {
                returnVal = preformSort(price1, price2, sortAttribute)
            } else {
                if (sortingTag.equals(SORTING_TAG_SPICE, true)) {
                    if (price1 == price2) returnVal =
                        collectionProduct1?.spiceLevel?.let {
                            preformSort(
                                it, o2.spiceLevel, sortAttribute
                            )
                        }!!
                }
            }
        } else if (o2 is BaseCombo) {
            price1 =
                if (collectionProduct1?.displayOfferPrice != null && collectionProduct1.displayOfferPrice > 0f && collectionProduct1.shouldUseOfferPrice == 1) {
                    collectionProduct1.displayOfferPrice
                } else {
                    collectionProduct1?.displayPrice!!
                }

            val price2: Float =
                if (o2.displayOfferPrice > 0f && o2.shouldUseOfferPrice == 1) {
                    o2.displayOfferPrice
                } else {
                    o2.displayPrice
                }

            if (sortingTag.equals(SORTING_TAG_PRICE, true)) {
                returnVal = preformSort(price1, price2, sortAttribute)
            } else {

                if (sortingTag.equals(SORTING_TAG_SPICE, true)) {
                    if (price1 == price2) returnVal =
                        collectionProduct1!!.spiceLevel.let {
                            preformSort(
                                it, o2.spiceLevel, sortAttribute
                            )
                        }
                }
            }
        }


        return returnVal

    }

    /**
     * Mirror of sortProductCollection with a combo on the left, so a list that mixes products and
     * combos is ordered on one price scale.
     */
    private fun sortProductCombo(
        o2: Any, collectionCombo1: BaseCombo?, sortAttribute: Int, sortingTag: String
    ): Int {
        var returnVal = -1
        val price1: Float
        if (o2 is BaseProduct) {

            price1 =
                if (collectionCombo1?.displayOfferPrice != null && collectionCombo1.displayOfferPrice > 0f && collectionCombo1.shouldUseOfferPrice == 1) {
                    collectionCombo1.displayOfferPrice
                } else {
                    collectionCombo1?.displayPrice!!
                }

            val price2: Float =
                if (o2.displayOfferPrice > 0f && o2.shouldUseOfferPrice == 1) {
                    o2.displayOfferPrice
                } else {
                    o2.displayPrice
                }

            if (sortingTag.equals(SORTING_TAG_PRICE, true)) {
                returnVal = preformSort(price1, price2, sortAttribute)
            } else {
                if (sortingTag.equals(SORTING_TAG_SPICE, true)) {
                    if (price1 == price2) returnVal =
                        collectionCombo1?.spiceLevel?.let {
                            preformSort(
                                it, o2.spiceLevel, sortAttribute
                            )
                        }!!
                }

            }
        } else if (o2 is BaseCombo) {
            price1 =
                if (collectionCombo1?.displayOfferPrice != null && collectionCombo1.displayOfferPrice > 0f && collectionCombo1.shouldUseOfferPrice == 1) {
                    collectionCombo1.displayOfferPrice
                } else {
                    collectionCombo1?.displayPrice!!
                }

            val price2: Float =
                if (o2.displayOfferPrice > 0f && o2.shouldUseOfferPrice == 1) {
                    o2.displayOfferPrice
                } else {
                    o2.displayPrice
                }


            if (sortingTag.equals(SORTING_TAG_PRICE, true)) {
                returnVal = preformSort(price1, price2, sortAttribute)
            } else {
                if (sortingTag.equals(SORTING_TAG_SPICE, true)) {
                    if (price1 == price2) returnVal =
                        collectionCombo1?.spiceLevel?.let {
                            preformSort(
                                it, o2.spiceLevel, sortAttribute
                            )
                        }!!
                }
            }
        }

        return returnVal

    }


    /**
     * Dispatches on the type of o1 to the matching helper; an o1 that is neither a product nor a
     * combo returns -1 without looking at o2.
     */
    private fun sortProductComboCollection(
        o1: Any, o2: Any, sortAttribute: Int, sortingTag: String
    ): Int {
        var returnValue = -1
        returnValue = if (o1 is BaseProduct) {
            sortProductCollection(o2, o1, sortAttribute, sortingTag)
        } else {

            if (o1 is BaseCombo) {
                sortProductCombo(o2, o1, sortAttribute, sortingTag)
            } else {
                -1
            }
        }

        return returnValue
    }

    /**
     * Code 3 gives ascending order (larger first value returns 1), and every other code gives
     * descending order; equal values return 0, which lets a chained comparator decide. Example:
     * preformSort(5f, 3f, 3) is 1 and preformSort(5f, 3f, 2) is -1.
     */
    private fun preformSort(
        sortingValue1: Float, sortingValue2: Float, sortingAttribute: Int
    ): Int {
        var result = 0

        if (sortingAttribute == 3) {
            if (sortingValue1 > sortingValue2) {
                result = 1
            } else if (sortingValue1 == sortingValue2) {

            } else {

                result = -1
            }
        } else {
            if (sortingValue1 > sortingValue2) {
                result = -1
            } else if (sortingValue1 == sortingValue2) {

            } else {

                result = 1
            }
        }
        return result

    }

    /**
     * Integer twin of the float version, used for spice levels.
     */
    private fun preformSort(
        sortingValue1: Int, sortingValue2: Int, sortingAttribute: Int
    ): Int {
        var result = 0

        if (sortingAttribute == 3) {
            if (sortingValue1 > sortingValue2) {
                result = 1
            } else if (sortingValue1 == sortingValue2) {

            } else {

                result = -1
            }
        } else {
            if (sortingValue1 > sortingValue2) {
                result = -1
            } else if (sortingValue1 == sortingValue2) {

            } else {

                result = 1
            }
        }
        return result
    }


    /**
     * Builds the display list of one exclusive category on the disk executor and posts the updated
     * mapper, so the caller returns at once and observers get the result asynchronously.
     */
    fun getFilterAndSortExclusiveProductCategory(
        mutableLiveData: MutableLiveData<CategoryProductsMapper>,
        categoryProductMapper: CategoryProductsMapper, filterApplied: Boolean
    ) {
        AppExecutors().diskIO().execute {
            val priceSortFilter = priceSortType
            val spiceSortFilter = spiceSortType

            // products is dereferenced with !! in both branches, so a null product list throws on
            // the executor thread.
            val exclusiveCategoryProduct = categoryProductMapper.categoryWithProductsNCombos

            val allExclusiveProducts: MutableList<CategoryProduct>?

            var listReadyForDisplay: MutableList<CategoryProduct>? =
                mutableListOf()


            // With filters on, the veg filter runs and the price and spice sort replaces the
            // sequence order; the unchecked cast only restores the element type, because every
            // item comes from the products list.
            if (filterApplied) {
                val filteredProducts = filterProductCollection(exclusiveCategoryProduct.products!!)

                @Suppress("UNCHECKED_CAST")
                allExclusiveProducts =
                    sortComboProductList(filteredProducts, priceSortFilter, spiceSortFilter)
                        .toMutableList() as MutableList<CategoryProduct>

                allExclusiveProducts.let { listReadyForDisplay = it }
            } else {
                // Without filters, the products list itself is sorted in place by sequence, so the
                // mapper's own data is reordered; a list of 0 or 1 items is left untouched.
                allExclusiveProducts = exclusiveCategoryProduct.products!!

                if (allExclusiveProducts.size > 0) {

                    if (allExclusiveProducts.size > 1)
                        allExclusiveProducts.sortWith { obj1: CategoryProduct, obj2: CategoryProduct ->
                            compareValues(obj1.sequence, obj2.sequence)
                        }

                }
                allExclusiveProducts.let { listReadyForDisplay = it }

            }
            // Caps the list at product_count_to_display: 12 items with a cap of 8 keep the first
            // 8, and 5 items keep all 5.
            val size: Int = when {
                listReadyForDisplay?.size!! >= exclusiveCategoryProduct.product_count_to_display -> {
                    exclusiveCategoryProduct.product_count_to_display
                }
                else -> {
                    listReadyForDisplay?.size!!
                }
            }


            // subList is a view backed by the working list; an empty list leaves categoryProducts
            // as it was.
            if (listReadyForDisplay?.size!! > 0) categoryProductMapper.categoryProducts =
                listReadyForDisplay!!.subList(0, size)

            // postValue is required because this runs off the main thread.
            mutableLiveData.postValue(categoryProductMapper)
        }
    }

    /**
     * Logged-out users see every category except elite ones; logged-in users see elite ones only
     * as elite members, explore ones only on a first order, and any other type always. Input order
     * is kept.
     */
    fun getFilterFreeCategories(freeCategories: List<FreeCategory>): List<FreeCategory> {
        val displayList: MutableList<FreeCategory>

        if (!UserManager.isUserLoggedIn()) {
            val nonMemberList: MutableList<FreeCategory> = mutableListOf()
            freeCategories.forEach {
                if (it.userCategoryType != ELITE_CATEGORY) nonMemberList.add(it)
            }
            return nonMemberList
        } else {
            // User state is read once before the loop, so every category is judged against the
            // same values.
            val isFirstOrder = UserManager.isFirstOrder()
            val isEliteMember = UserManager.getIsUserElite()
            displayList = mutableListOf()

            freeCategories.forEach {
                when (it.userCategoryType) {
                    ELITE_CATEGORY -> {
                        if (isEliteMember) displayList.add(it)
                    }
                    EXPLORE_CATEGORY -> {
                        if (isFirstOrder) displayList.add(it)
                    }
                    else -> {
                        displayList.add(it)
                    }
                }

            }
            return displayList
        }

    }

    /**
     * Applies the getFilterFreeCategories rules to each mapper's freeCategory; a mapper whose
     * freeCategory is null has a null type, which passes the logged-out check and falls to the
     * else branch when logged in, so it is always kept.
     */
    fun getFilterFreeCategoryMapper(freeCategories: List<FreeCategoryMapper>): List<FreeCategoryMapper> {
        val displayList: MutableList<FreeCategoryMapper>

        if (!UserManager.isUserLoggedIn()) {
            val nonMemberList: MutableList<FreeCategoryMapper> = mutableListOf()
            freeCategories.forEach {
                if (it.freeCategory?.userCategoryType != ELITE_CATEGORY) nonMemberList.add(it)
            }
            return nonMemberList
        } else {
            val isFirstOrder = UserManager.isFirstOrder()
            val isEliteMember = UserManager.getIsUserElite()
            displayList = mutableListOf()

            freeCategories.forEach {
                when (it.freeCategory?.userCategoryType) {
                    ELITE_CATEGORY -> {
                        if (isEliteMember) displayList.add(it)
                    }
                    EXPLORE_CATEGORY -> {
                        if (isFirstOrder) displayList.add(it)
                    }
                    else -> {
                        displayList.add(it)
                    }
                }

            }
            return displayList.toMutableList()
        }

    }

    /**
     * Returns the LiveData at once and fills it later: the coroutine starts on Main, does all the
     * work on IO and posts the list. For each mapper, the veg-filtered products come first, then
     * its combos, before any sorting.
     */
    fun getFilteredAndSortedCategoryProducts(
        categoryProductMappers: List<CategoryProductsMapper>, filterAppliedStatus: Boolean
    ): LiveData<List<CategoryProductsMapper>> {
        val filteredAndSortedData = MutableLiveData<List<CategoryProductsMapper>>()
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                val sortingFilterType = FilterManager.sortingFilterType

                // Brand cache for this call only; lookups that return null aren't stored, so such
                // brand ids are looked up again for each item.
                val brandMap: HashMap<Int, Brand?> = HashMap()

                // Sure-points values are computed only for registered users, and only when the app
                // preference reports them available.
                val isZalriRexEnabled =
                    UserManager.getIsRegistered() && PreferenceManager.getAppPreference()
                        .isZalriRexAvailable()

                for (categoryProductMapper in categoryProductMappers) {
                    val categoryWithProductsNCombos =
                        categoryProductMapper.categoryWithProductsNCombos

                    var productsReadyForDisplay: MutableList<Any> = mutableListOf()
                    val products = categoryWithProductsNCombos.products
                    val combos = categoryWithProductsNCombos.combos

                    products
                        ?.let { productsReadyForDisplay.addAll(filterProductCollection(it)) }
                    combos
                        ?.let { productsReadyForDisplay.addAll(filterComboCollection(it)) }

                    if (isZalriRexEnabled) {
                        // Iterates the unfiltered lists, so items dropped by the veg filter are
                        // updated too; the kept items are the same objects as in
                        // productsReadyForDisplay, so the changes show in the output.
                        products?.forEach { product ->
                            var brand = brandMap[product.brandId]
                            // The info flag is set even when the brand has no sure points data, in
                            // which case zalriRex keeps its old value.
                            product.shouldShowSurePointInfo = true
                            if (brand == null) {
                                ProductManager.getBrandByBrandId(product.brandId)
                                    ?.let {
                                        brandMap[product.brandId] = it
                                        brand = it
                                    }
                            }
                            val sureData = brand?.zalriRexData

                            sureData?.let {
                                // Uses the plain display price, not the offer price: 199 with a
                                // multiplier of 0.1 gives 19.9, which roundToInt makes 20.
                                val displayPrice =
                                    product.displayPrice * sureData.forwardMultiplier
                                product.zalriRex = displayPrice.roundToInt()
                            }
                        }

                        combos?.forEach { combo ->
                            var brand = brandMap[combo.brandId]
                            combo.shouldShowSurePointInfo = true
                            if (brand == null) {
                                ProductManager.getBrandByBrandId(combo.brandId)
                                    ?.let {
                                        brandMap[combo.brandId] = it
                                        brand = it
                                    }
                            }
                            val sureData = brand?.zalriRexData

                            sureData?.let {
                                val displayPrice =
                                    combo.displayPrice * sureData.forwardMultiplier
                                combo.zalriRex = displayPrice.roundToInt()
                            }
                        }
                    }

                    // Products and combos are sorted together here, so a combo can land between
                    // products.
                    if (sortingFilterType != 1) {
                        val priceSortFilter = FilterManager.priceSortType
                        val spiceSortFilter = FilterManager.spiceSortType
                        val priceSorted =
                            sortComboProductList(
                                productsReadyForDisplay, priceSortFilter, spiceSortFilter
                            )
                        productsReadyForDisplay = priceSorted.toMutableList()
                    }

                    val size: Int = when {
                        productsReadyForDisplay.size >= categoryWithProductsNCombos.product_count_to_display -> {
                            categoryWithProductsNCombos.product_count_to_display
                        }
                        else -> {
                            productsReadyForDisplay.size
                        }
                    }

                    // Copies the capped view into a new ArrayList, so later changes to the working
                    // list don't reach the mapper; an empty list leaves categoryProductNCombos as
                    // it was.
                    if (productsReadyForDisplay.size > 0) categoryProductMapper.categoryProductNCombos =
                        ArrayList<Any?>(productsReadyForDisplay.subList(0, size))


                }


                // Leaves out of the posted result every mapper whose combined list is null or
                // empty; the input list is not modified.
                val list = categoryProductMappers.filter { it.categoryProductNCombos.isNullOrEmpty()
                    .not() }.toMutableList()
                filteredAndSortedData.postValue(list)
            }
        }

        return filteredAndSortedData

    }


    fun getFilteredAndSortedProductsList(
        collectionData: DataResponse<List<CollectionMapper>>, categoryId: Int, categoryName: String
    ): List<Any> {
        // The !! requires a response that carries data; a null data field throws here.
        return getFilteredAndSortedProductsList(collectionData.data!!, categoryId, categoryName)

    }


    fun saveFilterAppliedStatus(filterAppliedStatus: Boolean) {
        PreferenceManager.getFilterPreference().saveFilterAppliedStatus(filterAppliedStatus)

    }

    fun saveSortingFilterInPref(priceFilter: Int, spiceFilter: Int) {
        PreferenceManager.getFilterPreference().saveSortingFilterPreference(priceFilter, spiceFilter)
    }

    /**
     * Moves switched-off items after in-stock ones; anything that is neither a CollectionProduct
     * nor a CollectionCombo is dropped.
     */
    fun sortAfterFilter(products: List<Any>, isFromFilter: Boolean): ArrayList<Any> {
        val sortedProducts: MutableList<Any> = mutableListOf()
        // This path also puts products ahead of combos inside each stock group, and counts only
        // switchedOff 1 as out of stock, so items with any other nonzero value are left out.
        // Example: [P1 off, C1 on, P2 on] becomes [P2, C1, P1].
        if (!isFromFilter) {
            val collectionProducts: MutableList<CollectionProduct> = mutableListOf()
            products.forEach {
                if (it is CollectionProduct) collectionProducts.add(it)
            }

            val collectionCombos: MutableList<CollectionCombo> = mutableListOf()
            products.forEach {
                if (it is CollectionCombo) collectionCombos.add(it)
            }

            val collectionProductsInStock =
                collectionProducts.filter { it.switchedOff == 0 }
            val collectionCombosInStock =
                collectionCombos.filter { it.switchedOff == 0 }
            val productsInStock = collectionProductsInStock + collectionCombosInStock

            val collectionProductsOutOfStock =
                collectionProducts.filter { it.switchedOff == 1 }
            val collectionCombosOutOfStock =
                collectionCombos.filter { it.switchedOff == 1 }
            val productsOutOfStock = collectionProductsOutOfStock + collectionCombosOutOfStock

            sortedProducts.addAll(productsInStock)
            sortedProducts.addAll(productsOutOfStock)
            return ArrayList(sortedProducts)
        } else {
            val productsInStock: MutableList<Any> = mutableListOf()
            val productsOutOfStock: MutableList<Any> = mutableListOf()

            products.forEach {
                when (it) {
                    is CollectionProduct -> when (it.switchedOff) {
                        0 -> productsInStock.add(it)
                        else -> productsOutOfStock.add(it)
                    }

                    is CollectionCombo -> when (it.switchedOff) {
                        0 -> productsInStock.add(it)
                        else -> productsOutOfStock.add(it)
                    }
                }
            }
            sortedProducts.addAll(productsInStock)
            sortedProducts.addAll(productsOutOfStock)
            return ArrayList(sortedProducts)

        }
    }


    /**
     * Builds the flat swipe list for a category's collections. Each collection that still has
     * items after the veg filter adds an optional free section, then its collection header, then
     * its sorted items. One menu item per shown collection is passed to ProductDbManager.
     */
    private fun getFilteredAndSortedProductsList(
        productCollectionList: List<CollectionMapper>, categoryId: Int, categoryName: String
    ): List<Any> {

        val collectionSwipeDataList: MutableList<Any> = mutableListOf()
        val menuItemList: MutableList<CollectionMenuItem> = mutableListOf()

        val brandMap: HashMap<Int, Brand?> = HashMap()

        val priceSortFilter = priceSortType
        val spiceSortFilter = spiceSortType
        val isZalriRexEnabled =
            UserManager.getIsRegistered() && PreferenceManager.getAppPreference()
                .isZalriRexAvailable()

        var productsReadyForDisplay: MutableList<Any>
        // The shared free section gets its categories replaced from the valid free category
        // products before it is placed.
        val freeSection = ProductManager.getFreeSection()
        val placeFreeSectionBeforeThisIndex = mutableListOf<Int>()
        if (freeSection != null) {
            val validFreeCategoryProducts = ProductManager.getValidFreeCategoryProducts()
            val freeCategories = mutableListOf<FreeCategory>()
            validFreeCategoryProducts.forEach { freeCategoryMapper ->
                freeCategories.add(freeCategoryMapper.freeCategoryWithDefaultProduct)
            }
            freeSection.categories = freeCategories
            val freeListingPosition = freeSection.productListingPosition
            // Collects indices from start to end inclusive in steps of repeatInterval, keeping
            // only those below the collection count. Example: start 1, end 7, interval 3 and 5
            // collections give 1 and 4; an interval of 0 or less records only start.
            if (freeListingPosition != null) {
                var start = freeListingPosition.start
                val repeatInterval = freeListingPosition.repeatInterval
                when {
                    productCollectionList.isNotEmpty() -> {
                        while (start <= freeListingPosition.end) {
                            if (start < productCollectionList.size) {
                                placeFreeSectionBeforeThisIndex.add(start)
                            }
                            if (repeatInterval > 0) {
                                start += repeatInterval
                            } else break
                        }
                    }
                    else -> {
                        // With no collections, index 0 is recorded so the empty-state branch below
                        // still shows the free section.
                        placeFreeSectionBeforeThisIndex.add(0)
                    }
                }
            }
        }

        productCollectionList.forEachIndexed { index, collectionMapper ->

            productsReadyForDisplay = mutableListOf()

            // Depending on the veg code, the filtered lists are new lists or the originals; the
            // sure-points step below mutates the item objects either way.
            val products = filterProductCollection(collectionMapper.collectionWithProducts.collectionProducts)
            val combos = filterComboCollection(collectionMapper.collectionWithProducts.collectionCombos)

            //add zalrirex

            if (isZalriRexEnabled) {

                products.forEach { product ->
                    var brand = brandMap[product.brandId]
                    product.shouldShowSurePointInfo = true
                    if (brand == null) ProductManager.getBrandByBrandId(product.brandId)
                        ?.let {
                            brandMap[product.brandId] = it
                            brand = it
                        }
                    val sureData = brand?.zalriRexData
                    sureData?.let {
                        val displayPrice = product.displayPrice * sureData.forwardMultiplier
                        product.zalriRex = displayPrice.roundToInt()
                    }

                }

                combos.forEach { combo ->
                    var brand = brandMap[combo.brandId]
                    combo.shouldShowSurePointInfo = true
                    if (brand == null) ProductManager.getBrandByBrandId(combo.brandId)
                        ?.let {
                            brandMap[combo.brandId] = it
                            brand = it
                        }
                    val sureData = brand?.zalriRexData
                    sureData?.let {
                        val displayPrice = combo.displayPrice * sureData.forwardMultiplier
                        combo.zalriRex = displayPrice.roundToInt()
                    }
                }
            }

            productsReadyForDisplay.addAll(products)
            productsReadyForDisplay.addAll(combos)

            if (productsReadyForDisplay.size > 0) {

                val collectionMenuItem = CollectionMenuItem()
                // collectionIndexDbId keeps the input position, while index is the swipe list size
                // before this collection's free section and header are added.
                collectionMenuItem.collectionIndexDbId = index
                collectionMenuItem.collectionId = collectionMapper.collection?.collectionId ?: -1
                collectionMenuItem.index = collectionSwipeDataList.size
                collectionMenuItem.collectionName =
                    collectionMapper.collectionWithProducts.collectionName
                collectionMenuItem.productCount = productsReadyForDisplay.size
                collectionMenuItem.parentCategoryId = categoryId
                collectionMenuItem.parentCategoryName = categoryName
                menuItemList.add(collectionMenuItem)

                // Placement indices refer to input positions, so a slot whose collection has no
                // items after filtering gets no free section.
                if (freeSection != null && placeFreeSectionBeforeThisIndex.contains(index)) {
                    collectionSwipeDataList.add(freeSection)
                }
                collectionSwipeDataList.add(collectionMapper.collectionWithProducts)

                // Code 1 for both price and spice means no price sort, and items keep
                // product-then-combo grouping inside each stock group; otherwise the price sort
                // runs first and the stock split keeps that order.
                if (priceSortFilter == 1 && spiceSortFilter == 1) {
                    collectionSwipeDataList.addAll(
                        sortAfterFilter(
                            productsReadyForDisplay, false
                        )
                    )
                } else {
                    val priceSorted =
                        sortComboProductList(
                            productsReadyForDisplay, priceSortFilter, spiceSortFilter
                        )
                    val listSortedAsPerTimings =
                        sortAfterFilter(priceSorted, true)
                    collectionSwipeDataList.addAll(listSortedAsPerTimings)
                }
            }

        }

        // An empty result becomes [EmptyItem], or [EmptyItem, free section] when a slot was
        // recorded, because the item is inserted at 0 after the section is added.
        if (collectionSwipeDataList.isEmpty()) {
            if (freeSection != null && placeFreeSectionBeforeThisIndex.isNotEmpty()) {
                collectionSwipeDataList.add(freeSection)
            }
            collectionSwipeDataList.add(
                0, EmptyItem())
        }

        // Runs even when no collection was shown, passing an empty menu list.
        ProductDbManager.addCollectionIndexList(menuItemList)

        return collectionSwipeDataList
    }

}
