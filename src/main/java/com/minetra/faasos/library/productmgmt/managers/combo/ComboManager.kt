package com.minetra.faasos.library.productmgmt.managers.combo

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.cartmgmt.adapters.ComboAdapter
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.ChosenSetSelreTiaMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.productmgmt.model.combosets.ComboSetResponse
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.BusinessUtils

/**
 * This Manager handles all combo related operations
 */
object ComboManager {

    /**
     * Prepare Base Combo
     * @param brandList List of brands
     * @param baseCombo Combo to be prepared
     * @param currencySymbol Currency Symbol to be displayed
     * @param currencyPrecision Currency Precision to be displayed
     */
    fun prepareBaseCombo(
        brandList: List<Brand>,
        baseCombo: BaseCombo,
        currencySymbol: String,
        currencyPrecision: Int
    ) {
        ComboDbManager.prepareBaseCombo(
            brandList,
            baseCombo,
            currencySymbol,
            currencyPrecision
        )
    }

    /**
     * Add Collection Combo List from Collection
     * @param categoryId Category id of collection
     * @param collection Collection from which to add combos
     * @param brandList List of brands
     */
    fun addCollectionCombo(
        categoryId: Int,
        collection: Collection,
        brandList: List<Brand>
    ) {
        ComboDbManager.addCollectionCombo(
            categoryId,
            collection,
            brandList
        )
    }

    /**
     * Add Collection Combo List from Category Combos
     * @param categoryCombos Category Combos from which to add combos
     * @param brandList List of brands
     */
    fun addCategoryCombo(
        categoryCombos: List<CategoryCombo>,
        brandList: List<Brand>
    ) {
        ComboDbManager.addCollectionCombosFromCategory(
            categoryCombos,
            brandList
        )
    }

    /**
     * Get total Combo Price
     * @param collectionCombo Combo for which price needs to be fetched
     * @param chosenSetProductList Chosen Set Product List of the combo
     */
    fun getTotalComboPrice(
        collectionCombo: CollectionCombo,
        chosenSetProductList: List<ChosenSetProductMetaData>
    ): MutableLiveData<Float?> {
        // The LiveData is returned empty at once, and the total is posted later from the disk IO
        // thread. Observers must therefore expect a later update rather than a ready value.
        val mutableLiveData = MutableLiveData<Float?>()
        // The price is rounded with the precision helper first, and customisation prices are then
        // added unrounded. Example: display price 150, with customisations 20 and 30 on one
        // customisable set product, gives 200.
        AppExecutors().diskIO().execute {
            var totalPriceVal = BusinessUtils.getFloatRoundedToPrecision(
                collectionCombo.displayPrice
            )
            for (chosenSetProductMetaData in chosenSetProductList) {
                val setProduct = chosenSetProductMetaData.setProduct
                // Customisations count only when the set product exists and its flag is exactly 1.
                // For a null set product or any other flag value, its customisations add nothing.
                if (setProduct != null && setProduct.customizableSetProduct == 1) {
                    for (customisation in chosenSetProductMetaData.customisationList) {
                        totalPriceVal += customisation.displayPrice.toFloat()
                    }
                }
            }
            mutableLiveData.postValue(totalPriceVal)
        }
        return mutableLiveData
    }

    /**
     * Update Combo Products
     * @param updatedCollectionComboProducts Updated Combo Products
     */
    fun updateComboProducts(updatedCollectionComboProducts: ArrayList<CollectionCombo>) {
        ComboDbManager.updateComboProducts(updatedCollectionComboProducts)
    }

    /**
     * Get Combo Details
     * @param storeId Store Id of current cart
     * @param brandId Brand Id of combo
     * @param productId Product Id of combo
     * @param categoryId Category Id of combo (not used for fetching)
     */
    fun getComboDetails(
            storeId: Int,
            brandId: Int,
            productId: Int,
            categoryId: Int = -1
    ): LiveData<DataResponse<CollectionCombo>> {
        // categoryId plays no part in the fetch; only the resolved store, brand and product ids
        // reach the resource.
        val finalStoreId = StoreManager.getSelectedStoreId(storeId)
        return ComboDetailsResource(
            finalStoreId,
            brandId,
            productId
        ).resultLiveData
    }

    /**
     * Get Combo Details from Local Database
     * @param brandId Brand Id of combo
     * @param comboId Combo Id of combo
     */
    fun getComboDetailsFromDb(
        brandId: Int,
        comboId: Int
    ): LiveData<CollectionCombo> {
        return ComboDbManager.getComboDetails(brandId, comboId)
    }

    /**
     * Get Combo Sets of a Combo
     * @param storeId Store Id of current cart
     * @param brandId Brand Id of the combo
     * @param comboId Combo Id of the combo
     * @param cartGroupId Cart group Id of the combo being edited
     * @param isEditCombo True if editing combo and false otherwise
     */
    fun getComboSets(
            storeId: Int,
            brandId: Int,
            comboId: Int,
            cartGroupId: Int,
            isEditCombo: Boolean
    ): LiveData<DataResponse<List<CollectionComboSetMapper>>> {
        val finalStoreId = StoreManager.getSelectedStoreId(storeId)
        return ComboSetsResource(
            finalStoreId,
            brandId,
            comboId,
            isEditCombo,
            cartGroupId
        ).resultLiveData
    }

    /**
     * Get Totally Selected Set Products and corresponding customisations of a Combo
     * @param brandId Brand Id of the combo
     * @param comboId Combo Id of the combo
     * @param cartGroupId Cart group Id of the combo being edited
     * @param isEditCombo True if editing combo and false otherwise
     */
    fun getChosenSetProducts(
        brandId: Int,
        comboId: Int,
        cartGroupId: Int,
        isEditCombo: Boolean
    ):
            LiveData<MutableList<ChosenSetSelreTiaMapper>> {
        // When editing, the cart's chosen customisations are merged onto the DB chosen set
        // products. Otherwise the DB LiveData is returned as is.
        return if (isEditCombo) {
            val mediatorLiveData = MediatorLiveData<MutableList<ChosenSetSelreTiaMapper>>()
            val listLiveData = CartComboManager.getChosenSetProductFromCartSetProduct(
                brandId,
                comboId,
                cartGroupId
            )
            mediatorLiveData.addSource(listLiveData) {
                // Removing the cart source on its first emission pins a single cart snapshot
                // (`it`). Later cart changes do not re-trigger the merge, but every later DB
                // emission is merged with that same snapshot.
                mediatorLiveData.removeSource(listLiveData)
                mediatorLiveData.addSource(
                    ComboDbManager.getChosenSetProducts(comboId)
                ) { resultProductData ->
                    copyCustomisations(
                        resultProductData,
                        it,
                        mediatorLiveData
                    )
                }
            }
            mediatorLiveData
        } else {
            ComboDbManager.getChosenSetProducts(comboId)
        }
    }

    /**
     * Add Brand Inside Set in List
     * @param response Combo Set Response
     */
    fun addBrandListInsideSet(
        response: ComboSetResponse
    ) {
        val brandImageList: MutableList<String> =
            ArrayList()
        // With a null brand list nothing is written, so the savings amount is skipped too. A null
        // brand image becomes an empty string, so the list keeps one entry per brand.
        if (response.productBrandsList != null) {
            for (productBrands in response.productBrandsList) {
                val brandImage = productBrands.brandImage ?: ""
                brandImageList.add(brandImage)
            }
            val collectionComboSets = response.collectionComboSets
            // Only the first combo set carries the brand images and the savings amount; an empty
            // or null set list leaves everything unchanged.
            if (collectionComboSets != null && collectionComboSets.size != 0) {
                collectionComboSets[0].brandList = brandImageList
                collectionComboSets[0].savingsAmount = response.savingsAmount
            }
        }
    }

    /**
     * Reset Combo Quantity
     */
    fun resetComboQuantity() {
        ComboDbManager.resetComboQuantity()
    }

    /**
     * Increase Combo Quantity
     * @param parentBrandId Parent brand id of combo
     * @param comboId Combo Id of Combo
     */
    fun addComboQuantity(parentBrandId: Int, comboId: Int) {
        ComboDbManager.addComboQuantity(parentBrandId, comboId)
    }

    /**
     * Decrease Combo Quantity
     * @param parentBrandId Parent brand id of combo
     * @param comboId Combo Id of Combo
     */
    fun decreaseAllComboQuantity(parentBrandId: Int, comboId: Int) {
        // The quantity is lowered in both the combo rows and the search rows, so each list shows
        // the same count.
        ComboDbManager.decreaseComboQuantity(parentBrandId, comboId)
        ComboDbManager.decreaseSearchQuantity(parentBrandId, comboId)
    }

    /**
     * Get Set Product of a Combo Set
     * @param productId  Product Id of the set product
     * @param setId Set Id of the set product
     */
    fun getComboSetProduct(productId: Int, setId: Int): LiveData<SetProduct> {
        return ComboDbManager.getComboSetProduct(productId, setId)
    }

    /**
     * Get Set Products of a Combo Set
     * @param setID  Set Id of the set products
     * @param combId Combo Id of the set products
     */
    fun getComboSetProductList(setID: Int, combId: Int): LiveData<List<SetProduct>> {
        // This reads the DAO directly instead of going through ComboDbManager.
        return StoreDatabase.getInstance().comboDao().getComboSetProductList(setID, combId)
    }

    /**
     * Select Set Product and Unselect already selected product
     * @param setProduct  Product to be selected which can be customisable
     */
    fun selectSetProduct(setProduct: SetProduct) {
        // The resource is created and dropped; nothing else is called on it, so its construction
        // is the only step this call relies on.
        SelectSetProductResource(setProduct)
    }

    /**
     * Select Set Product and Unselect already selected product
     * @param setId  Set id of product
     * @param productId Product Id of product
     */
    fun selectSetProduct(setId: Int, productId: Int) {
        SelectSetProductByIdResource(setId, productId)
    }

    /**
     * Unselect all Set Products of a set
     * @param parentSetId  Set id of products
     */
    fun unSelectAllSetProducts(parentSetId: Int) {
        UnSelectAllSetProductsResource(parentSetId)
    }

    /**
     * Remove Set Product
     * @param setProduct  Product to be Removed
     */
    fun removeSetProduct(setProduct: SetProduct) {
        RemoveSetProductResource(setProduct)
    }

    /**
     * Disable Combo Offer Price
     */
    fun disableComboOfferPriceFlag() {
        ComboDbManager.disableComboOfferPriceFlag()
    }

    /**
     * Enable Combo Offer Price
     */
    fun enableComboOfferPriceFlag() {
        ComboDbManager.enableComboOfferPriceFlag()
    }

    /**
     * Get Combo product from local database
     * @param comboId    Combo id of combo
     * @param brandId Brand Id of combo
     */
    fun getComboProduct(comboId: Int, brandId: Int): CollectionCombo? {
        return ComboDbManager.getComboProduct(comboId, brandId)
    }

    /**
     * Get multiple combo product from local database
     * @param comboId    Combo id of combo
     * @param brandId Brand Id of combo
     */
    fun getComboProducts(comboId: Int, brandId: Int): MutableList<CollectionCombo> {
        return ComboDbManager.getComboProducts(comboId, brandId)
    }

    /**
     * Clear Search Results
     */
    fun clearSearchResults() {
        ComboDbManager.clearSearchCombos()
    }

    /**
     * Get Search Combos
     */
    fun getSearchCombos(): LiveData<List<SearchCombo>> {
        return ComboDbManager.getSearchCombos()
    }

    /**
     * Save Search Combos
     * @param combos    Search Combos to be saved
     */
    fun saveSearchCombos(combos: List<SearchCombo>) {
        ComboDbManager.saveSearchCombos(combos)
    }

    /**
     * Copy Customisations for Editing Combo.
     * Add customisation over chosen set products from cart
     * @param chosenSelreTiaList  Set products for which customisation needs to be added
     * @param cartSetMapperList  Cart set products from where customisation has to be fetched
     * @param chosenSetProductLiveData Final output live data with customisation
     */
    private fun copyCustomisations(
        chosenSelreTiaList: MutableList<ChosenSetSelreTiaMapper>,
        cartSetMapperList: List<CartSetMapper>,
        chosenSetProductLiveData: MediatorLiveData<MutableList<ChosenSetSelreTiaMapper>>
    ) {
        // The mappers in the given list are changed in place off the main thread, and that same
        // list object is then posted.
        AppExecutors().diskIO().execute {
            for (chosenSetSelreTiaMapper in chosenSelreTiaList) {
                // Only mappers with neither a customisation string nor chosen customisations are
                // filled. Mappers that already have either are left untouched.
                if (TextUtils.isEmpty(chosenSetSelreTiaMapper.commaSeparatedCustomisationString) && (chosenSetSelreTiaMapper
                        .chosenCustomisations == null || chosenSetSelreTiaMapper
                        .chosenCustomisations
                        .isEmpty())
                ) {
                    var customisationMapper: CartSetMapper? = null
                    for (cartSetMapper in cartSetMapperList) {
                        // A cart set matches when its combo set id equals the chosen product's
                        // parent set id; the first match wins.
                        if (cartSetMapper.cartComboSet?.comboSetId ==
                            chosenSetSelreTiaMapper.chosenSetProduct?.parentSetId) {
                            customisationMapper = cartSetMapper
                            break
                        }
                    }
                    val setProductList = customisationMapper?.cartSetWithProducts?.cartSetProducts
                    // With no matching cart set, or one without products, the mapper stays empty
                    // but is still included in the posted list.
                    if (setProductList != null && !setProductList.isEmpty()) {
                        ComboAdapter.getCommaSeparatedCustomisations(
                            chosenSetSelreTiaMapper,
                            setProductList
                        )
                    }
                }
            }
            chosenSetProductLiveData.postValue(chosenSelreTiaList)
        }
    }

    /**
     * Get all Combo Sets from local database
     * @param comboId Combo id of combo
     */
    fun getComboSets(comboId: Int): MutableList<CollectionComboSet?> {
        // This is a synchronous database read that unwraps each mapper to its set. The result may
        // hold nulls, since the mapper field is typed nullable.
        val collectionComboSetMappers: MutableList<CollectionComboSetMapper> =
            ComboDbManager.getComboSets(comboId)
        val comboSets: MutableList<CollectionComboSet?> =
            ArrayList()
        for (collectionComboSetMapper in collectionComboSetMappers) {
            comboSets.add(collectionComboSetMapper.collectionComboSetWithProducts)
        }
        return comboSets
    }
}
