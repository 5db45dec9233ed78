/*
 * Keeps the local database's copies of combos, their sets and set products in step with catalogue,
 * search and cart state. Combos arriving from collections, categories, search or the detail screen
 * all pass through prepareBaseCombo. It fills in brand details, tax-inclusive prices summed over
 * the combo's sets, the cart quantity and the offer-price choice before each batch is written
 * through comboDao. Set editing works on stored rows: addComboSets replaces the stored sets, and
 * later select, remove and unselect calls read a set row, adjust its selectionCount and write the
 * product quantity. Many methods are @Synchronized on the singleton and share one lock; the
 * search, offer-flag and category-import paths are not.
 */
package com.minetra.faasos.library.productmgmt.managers.combo

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.adapters.ComboAdapter
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.ChosenSetSelreTiaMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils

object ComboDbManager {
    /**
     * A collectionId or categoryId of -1 means the matching parent fields on each combo are left
     * as they were. collectionName is only written together with a real collectionId. An empty
     * list writes nothing.
     */
    private fun addCollectionCombos(combos: List<CollectionCombo>, brandList: List<Brand>,
                                    collectionId: Int = -1, collectionName: String, categoryId: Int = -1) {
        if (combos.size > 0) {
            // Currency settings are read once per batch, not once per combo, and are then passed
            // into every prepareBaseCombo call.
            val currencySymbol = StoreManager.getCurrencySymbol()
            val currencyPrecision = StoreManager.getCurrencyPrecision()
            val loop = combos.size
            val preparedCombos: ArrayList<CollectionCombo> = ArrayList()
            var i = 0
            while (i < loop) {
                val combo = combos[i]
                prepareBaseCombo(brandList, combo, currencySymbol, currencyPrecision)
                if (collectionId != -1) {
                    combo.parentCollectionId = collectionId
                    combo.parentCollectionName = collectionName
                }
                if (categoryId != -1) {
                    combo.parentCategoryId = categoryId
                }
                preparedCombos.add(combo)
                i++
            }
            // The whole prepared batch goes to the DAO in a single call after the loop, so no row
            // is stored before every combo has been prepared.
            StoreDatabase.getInstance().comboDao().addCollectionCombos(preparedCombos)
        }
    }

    /**
     * Replaces the stored search results. A non-empty list is prepared, then the old rows are
     * cleared and the new ones inserted, so stale results never mix with new ones. An empty list
     * only clears the table.
     */
    private fun addSearchCombos(searchCombos: List<SearchCombo>) {
        if (searchCombos.isNotEmpty()) {
            val currencySymbol = StoreManager.getCurrencySymbol()
            val currencyPrecision = StoreManager.getCurrencyPrecision()
            val brands = StoreManager.getBrandList()
            val loop = searchCombos.size
            val prepareSearchCombos: ArrayList<SearchCombo> = ArrayList()
            var i = 0
            while (i < loop) {
                val combo = searchCombos[i]
                prepareBaseCombo(brands, combo, currencySymbol, currencyPrecision)
                prepareSearchCombos.add(combo)
                i++
            }

            if (prepareSearchCombos.isNotEmpty()) {
                clearSearchCombos()
                StoreDatabase.getInstance().comboDao().addSearchCombos(prepareSearchCombos)
            }
        } else {
            clearSearchCombos()
        }
    }

    fun saveSearchCombos(combos: List<SearchCombo>) {
        addSearchCombos(combos)
    }

    fun getSearchCombos(): LiveData<List<SearchCombo>> {
        return StoreDatabase.getInstance().comboDao().getSearchCombo()
    }

    /**
     * Shares the object lock with the other combo writers. Because addCollectionCombos is called
     * only from here, it runs under that lock as well.
     */
    @Synchronized
    fun addCollectionCombo(categoryId: Int, collection: Collection, brandList: List<Brand>) {
        val combos = collection.collectionCombos
        val collectionId = collection.collectionId
        val collectionName = collection.collectionName
        // collectionName!! throws if the collection has no name, and in that case nothing from
        // this collection is stored.
        addCollectionCombos(combos, brandList, collectionId, collectionName!!, categoryId)
    }

    /**
     * Mutates baseCombo in place and returns nothing. If no brand in brandList has the combo's
     * brandId, the habitat surcharge stays 0 and the brand logo and name fields are left
     * untouched. When several brands match, the first one wins.
     */
    fun prepareBaseCombo(brandList: List<Brand>, baseCombo: BaseCombo, currencySymbol: String, currencyPrecision: Int) {
        var brandHabitatSurcharge = 0
        val brand = brandList.firstOrNull { it.brandId == baseCombo.brandId }
        if (brand != null) {
            brandHabitatSurcharge = ProductManager.getInclusiveMrpFromBrand(baseCombo.brandId)
            baseCombo.brandRectLogo =  brand.rectangleLogo ?: ""
            baseCombo.brandLogo = brand.logo ?: ""
            // Throws if the matched brand has a null brandName, leaving the combo only partly
            // prepared.
            baseCombo.brandName = brand.brandName!!
        }

        var displayPrice = 0f
        var displayOfferPrice = 0f
        // Prices are summed over every set. Each set uses its own tax category, looked up through
        // getBrandTaxValueList, so a combo with many sets makes one brandDao query per set.
        // Example: sets whose tax-inclusive prices come to 100 and 50 give a displayPrice of 150.
        // With null or empty sets, both prices stay 0.
        baseCombo.baseComboSets?.let {
            if (it.isNotEmpty()) {
                val loop = it.size
                for (j in 0 until loop) {
                    val set = it[j]
                    val taxValues  = getBrandTaxValueList(set.taxCategory)
                    val backCalculatedTax = set.backCalculatedTax
                    displayPrice += BusinessUtils.getDisplayPriceWithTax(taxValues,brandHabitatSurcharge, backCalculatedTax, set.setPrice)
                    displayOfferPrice += BusinessUtils.getDisplayPriceWithTax(taxValues,brandHabitatSurcharge, backCalculatedTax, set.offerPrice)
                }
            }
        }

        baseCombo.displayPrice = displayPrice
        baseCombo.displayOfferPrice = displayOfferPrice
        baseCombo.currencySymbol = currencySymbol
        baseCombo.currencyPrecision = currencyPrecision

        // Both display strings fall back to an empty string when BusinessUtils returns null.
        baseCombo.displayBoughtCount = BusinessUtils.productBoughtCount(baseCombo.boughtCount.toDouble(), 0).orEmpty()
        baseCombo.displayRating = BusinessUtils.convertProductRating(baseCombo.rating).orEmpty()

        // The quantity comes from the live cart, so a combo already in the cart shows its cart
        // count when stored. Any count of zero or below is stored as 0, so -1 becomes 0.
        val comboQuantity = CartComboManager.getTotalCartComboQuantity(baseCombo.comboId, baseCombo.brandId)
        baseCombo.quantity = if (comboQuantity > 0) comboQuantity else 0
        baseCombo.shouldUseOfferPrice = BusinessUtils.getShouldOfferPriceUseValue(baseCombo.offerPrice, UserManager.getIsUserElite(), CartManager.getIsEliteAddedToCart())
    }

    @Synchronized
    internal fun addComboSets(collectionComboSets: List<CollectionComboSet>, comboId: Int, isForEditCombo: Boolean) {
        StoreDatabase.getInstance().comboDao().clearComboSets()
        StoreDatabase.getInstance().comboDao().clearComboSetProducts()

        var i = 0
        val loop = collectionComboSets.size
        while (i < loop) {
            val collectionComboSet: CollectionComboSet = collectionComboSets[i]
            collectionComboSet.parentComboId = comboId
            val setProducts = collectionComboSet.setProducts
            var j = 0
            val setProductsLoop = setProducts.size
            while (j < setProductsLoop) {
                val setProduct = setProducts[j]
                setProduct.parentSetId = collectionComboSet.setId
                setProduct.parentComboId = collectionComboSet.parentComboId
                setProduct.sequence = j
                j++
            }
            StoreDatabase.getInstance().comboDao().addComboSetProducts(setProducts)
            i++
        }
        StoreDatabase.getInstance().comboDao().addComboSets(collectionComboSets)
    }

    // Marks the set products already present in the cart as selected before saving the sets
    @Synchronized
    internal fun addComboSetsForEdit(collectionComboSets: List<CollectionComboSet>, comboId: Int, brandId: Int, cartGroupId: Int) {
        // Cart sets are matched to combo sets by comboSetId == setId, and only the first match's
        // products are used. Each combo product whose productId appears there has its quantity
        // raised by one, is flagged enabled and raises the set's selectionCount by one. Example: a
        // set with products A and B where the cart holds A gets A's quantity +1 and selectionCount
        // +1, while B is unchanged.
        val comboCartSets = CartComboManager.getCartComboSets(brandId, comboId, cartGroupId)
        collectionComboSets.forEach { set ->
            var comboSetEntities: MutableList<CartSetMapper>? = comboCartSets.filter { it.cartSetWithProducts.comboSetId == set.setId }.toMutableList()

            if (comboSetEntities != null && !comboSetEntities.isEmpty()) {
                val selectedSetProducts = comboSetEntities[0].cartSetWithProducts.cartSetProducts
                set.setProducts.forEach { setProduct ->
                    val selectedSetProductsList: MutableList<CartSetProduct>? = selectedSetProducts.filter { it.productId == setProduct.productId }.toMutableList()
                    if (selectedSetProductsList != null && !selectedSetProductsList.isEmpty()) {
                        val quantity = setProduct.quantity + 1
                        setProduct.quantity = quantity
                        setProduct.enabledSetProduct = ComboConstant.SET_PRODUCT_ENABLED
                        set.selectionCount++
                    }
                }
            }
        }
        // The marked sets are then saved through addComboSets, which replaces every stored set.
        addComboSets(collectionComboSets, comboId, true)
    }

    @Synchronized
    internal fun getComboSets(comboId: Long): LiveData<List<CollectionComboSetMapper>> {
        return StoreDatabase.getInstance().comboDao().getCombinedComboSets(comboId);
    }

    @Synchronized
    fun getComboProducts(comboId: Int, brandId: Int): MutableList<CollectionCombo> {
        return StoreDatabase.getInstance().comboDao().getComboProducts(comboId, brandId)
    }

    @Synchronized
    fun getComboProduct(comboId: Int, brandId: Int): CollectionCombo? {
        return StoreDatabase.getInstance().comboDao().getComboProduct(comboId, brandId)
    }

    @Synchronized
    fun getComboSets(comboId: Int): MutableList<CollectionComboSetMapper> {
        return StoreDatabase.getInstance().comboDao().getComboSets(comboId)
    }

    @Synchronized
    fun getComboSetProduct(productId: Int, setId: Int): LiveData<SetProduct> {
        return StoreDatabase.getInstance().comboDao().getSetProduct(productId, setId)
    }

    /**
     * Resets the set row's selectionCount to 0 before the DAO clears the selection of that set's
     * products, so the count and the product rows agree once both writes finish.
     */
    @Synchronized
    internal fun unSelectAllSetProducts(parentSetId: Int) {
        var collectionComboSet = StoreDatabase.getInstance().comboDao().getCollectionComboSet(parentSetId)
        collectionComboSet.selectionCount = 0
        StoreDatabase.getInstance().comboDao().updateCollectionComboSet(collectionComboSet)
        StoreDatabase.getInstance().comboDao().unSelectAllSetProducts(parentSetId)
    }


    @Synchronized
    fun selectSetProduct(setId: Int, productId: Int) {
        var setProduct = StoreDatabase.getInstance().comboDao().getSetProductById(setId, productId)
        ComboManager.selectSetProduct(setProduct)
    }

    @Synchronized
    private fun changeSetQuantityIfSelected(collectionComboSet: CollectionComboSet, indexedCollectionComboSet: CollectionComboSet) {
        val selectedProducts = collectionComboSet.setProducts.filter { it.quantity > 0 }.toMutableList()
        if (selectedProducts.isNotEmpty()) {
            selectedProducts.forEach { selectedSetProduct ->

                val setProduct = indexedCollectionComboSet.setProducts
                        .find { it.productId == selectedSetProduct.productId }
                setProduct?.let {setProduct -> setProduct.quantity += 1 }
            }
            indexedCollectionComboSet.selectionCount += 1
        }
    }

    @Synchronized
    fun updateComboProducts(updatedCollectionComboProducts: ArrayList<CollectionCombo>) {
        StoreDatabase.getInstance().comboDao().updateComboProducts(updatedCollectionComboProducts);
    }

    @Synchronized
    internal fun selectSetProduct(setProduct: SetProduct) {
        var collectionComboSet = StoreDatabase.getInstance().comboDao().getCollectionComboSet(setProduct.parentSetId)
        collectionComboSet.selectionCount = 1
        StoreDatabase.getInstance().comboDao().updateCollectionComboSet(collectionComboSet)

        var quantity = setProduct.quantity + 1
        StoreDatabase.getInstance().comboDao().selectSetProduct(setProduct.parentSetId, setProduct.productId, quantity)
    }


    @Synchronized
    internal fun removeSetProduct(setProduct: SetProduct) {
        var collectionComboSet = StoreDatabase.getInstance().comboDao().getCollectionComboSet(setProduct.parentSetId)
        if (collectionComboSet.selectionCount == collectionComboSet.combinedMaxSelection) {
            StoreDatabase.getInstance().comboDao().updateSetProducts(collectionComboSet.setId, 1)
        }
        collectionComboSet.selectionCount = collectionComboSet.selectionCount - 1
        StoreDatabase.getInstance().comboDao().updateCollectionComboSet(collectionComboSet)
        var quantity = setProduct.quantity - 1
        StoreDatabase.getInstance().comboDao().updateSetProduct(quantity, setProduct.parentSetId, setProduct.productId)
    }

    /**
     * Detail responses get the same price, brand and cart preparation as list combos, using the
     * current store currency and brand list, before they are stored.
     */
    @Synchronized
    internal fun addComboDetails(comboDetailsResponse: CollectionCombo) {
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.getCurrencyPrecision()
        val brands = StoreManager.getBrandList()
        prepareBaseCombo(brands, comboDetailsResponse, currencySymbol, currencyPrecision)
        StoreDatabase.getInstance().comboDao().addComboDetails(comboDetailsResponse);
    }

    @Synchronized
    internal fun getComboDetails(brandId: Int, productId: Int): LiveData<CollectionCombo> {
        return StoreDatabase.getInstance().comboDao().getComboDetails(brandId = brandId, productId = productId)
    }

    @Synchronized
    internal fun updateComboDetails(collectionCombo: CollectionCombo) {
        // Returns without writing when the response carries no comboDetails.
        collectionCombo.comboDetails ?: return
        StoreDatabase.getInstance().comboDao().updateComboProductDetails(collectionCombo = collectionCombo)
    }

    /**
     * Writes flag 1 to every stored combo through updateComboOfferPrice, and
     * disableComboOfferPriceFlag writes 0 the same way.
     */
    fun enableComboOfferPriceFlag() {
        var offerPriceFlag = 1
        StoreDatabase.getInstance().comboDao().updateComboOfferPrice(offerPrice = offerPriceFlag)
    }

    fun disableComboOfferPriceFlag() {
        var offerPriceFlag = 0
        StoreDatabase.getInstance().comboDao().updateComboOfferPrice(offerPrice = offerPriceFlag)
    }

    @Synchronized
    fun decreaseComboQuantity(parentBrandId: Int, comboId: Int) {
        StoreDatabase.getInstance().comboDao().removeComboProductQuantity(comboId = comboId, parentBrandId = parentBrandId)
        StoreDatabase.getInstance().comboDao().removeCategoryComboQuantity(comboId = comboId, parentBrandId = parentBrandId)
    }

    @Synchronized
    fun addComboQuantity(parentBrandId: Int, comboId: Int) {
        StoreDatabase.getInstance().comboDao().addComboProductQuantity(parentBrandId = parentBrandId, comboId = comboId)
        StoreDatabase.getInstance().comboDao().addCategoryComboQuantity(parentBrandId = parentBrandId, comboId = comboId)
        StoreDatabase.getInstance().comboDao().addSearchComboQuantity(parentBrandId = parentBrandId, comboId = comboId)
    }

    @Synchronized
    fun resetComboQuantity() {
        StoreDatabase.getInstance().comboDao().resetComboQuantity()
    }

    fun clearSearchCombos() {
        StoreDatabase.getInstance().comboDao().clearSearchCombo()
    }

    fun decreaseSearchQuantity(parentBrandId: Int, comboId: Int) {
        StoreDatabase.getInstance().comboDao().removeSearchComboQuantity(parentBrandId = parentBrandId, comboId = comboId)
    }

    fun getChosenSetProducts(comboId: Int): LiveData<MutableList<ChosenSetSelreTiaMapper>> {
        return StoreDatabase.getInstance().comboDao().getChosenSetProducts(comboId = comboId)
    }

    /**
     * Converts each CategoryCombo with ComboAdapter before preparing it. No parent collection or
     * category ids are set on this path. All converted combos are written in one batch, and an
     * empty list writes nothing.
     */
    fun addCollectionCombosFromCategory(categoryCombos: List<CategoryCombo>, brandList: List<Brand>) {
        if (categoryCombos.size > 0) {
            val currencySymbol = StoreManager.getCurrencySymbol()
            val currencyPrecision = StoreManager.getCurrencyPrecision()

            val loop = categoryCombos.size
            val preparedCombos = ArrayList<CollectionCombo>()
            for (i in 0 until loop) {
                var combo = categoryCombos[i]
                var newCollectionCombo = ComboAdapter.getCollectionComboFromCategory(combo)
                prepareBaseCombo(brandList, newCollectionCombo, currencySymbol, currencyPrecision)
                preparedCombos.add(newCollectionCombo)
            }

            StoreDatabase.getInstance().comboDao().addCollectionCombos(preparedCombos)
        }
    }

    /**
     * Queries brandDao on every call, with no caching here.
     */
    fun getBrandTaxValueList(taxCategory: Int): List<BrandTaxValue> {
        return StoreDatabase.getInstance().brandDao().getBrandTaxValueList(taxCategory)
    }
}
