/*
 * Storage operations for combos cover combo products and their sets, the products inside each set,
 * search combos and category combos. Cart quantities change through paired add and remove calls,
 * with separate pairs for search combos, category combos and combo products. Each pair takes a
 * combo id and a parent brand id. Set-product selection goes through selectSetProduct,
 * updateSetProduct, updateSetProducts and unSelectAllSetProducts, all keyed by a parent set id.
 */
package com.minetra.faasos.library.productmgmt.dao

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.productmgmt.mappers.ChosenSetSelreTiaMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import java.util.ArrayList

interface ComboDao {

    /**
     * Takes the combo id as Long while getComboSets takes Int; this one is observed, and the other
     * returns a mutable list directly.
     */
    fun getCombinedComboSets(comboId: Long): LiveData<List<CollectionComboSetMapper>>

    fun deleteComboSets()

    fun getComboSets(comboId: Int): MutableList<CollectionComboSetMapper>

    /**
     * Returns a single non-null result, while getComboProducts with the same arguments returns
     * every match as a mutable list.
     */
    fun getComboProduct(comboId: Int, brandId: Int): CollectionCombo

    fun getComboProducts(comboId: Int, brandId: Int): MutableList<CollectionCombo>

    fun getSearchComboProducts(comboId: Int, parentBrandId: Int): List<SearchCombo>

    /**
     * Both ids are Int, with the combo id first and the parent brand id second, as in the other
     * quantity calls below; a swapped call still compiles.
     */
    fun addSearchComboQuantity(comboId: Int, parentBrandId: Int)

    fun removeSearchComboQuantity(comboId: Int, parentBrandId: Int)

    fun addCategoryComboQuantity(comboId: Int, parentBrandId: Int)

    fun removeCategoryComboQuantity(comboId: Int, parentBrandId: Int)


    fun addComboProductQuantity(comboId: Int, parentBrandId: Int)

    fun removeComboProductQuantity(comboId: Int, parentBrandId: Int)

    fun addCollectionCombos(collectionCombos: List<CollectionCombo>)

    fun addCategoryCombo(categoryProductList: List<CategoryCombo>)

    fun deleteCombos()

    fun deleteComboSetProducts()

    fun updateComboProducts(updatedCollectionComboProducts: ArrayList<CollectionCombo>)

    fun updateSearchCombos(updatedSearchComboProducts: ArrayList<SearchCombo>)

    fun updateComboProductDetails(collectionCombo: CollectionCombo)

    fun addComboDetails(comboDetailsResponse: CollectionCombo)

    fun getComboDetails(brandId: Int, productId: Int): LiveData<CollectionCombo>

    fun clearComboSetProducts()

    fun clearComboSets()

    fun addComboSetProducts(setProducts: List<SetProduct>)

    /**
     * Arguments are product id then set id, the reverse of getSetProductById, and since both are
     * Int a swapped call still compiles.
     */
    fun getSetProduct(productId: Int, setId: Int): LiveData<SetProduct>

    fun getSetProductById(setId: Int, productId: Int): SetProduct

    fun getCollectionComboSet(setId: Int): CollectionComboSet

    fun addComboSets(collectionComboSets: List<CollectionComboSet>)

    /**
     * Here the set id comes before the combo id.
     */
    fun getComboSetProductList(setId: Int, comboId: Int): LiveData<List<SetProduct>>

    /**
     * The quantity is the last argument here but the first in updateSetProduct below.
     */
    fun selectSetProduct(parentSetId: Int, productId: Int, qty: Int)

    fun updateSetProducts(parentSetId: Int, enabledProduct: Int)

    fun unSelectAllSetProducts(parentSetId: Int)

    fun updateSetProduct(selectedQuantity: Int,parentSetId: Int,productId: Int)

    fun updateCollectionComboSet(collectionComboSet: CollectionComboSet)

    fun getChosenSetProducts(comboId: Int): LiveData<MutableList<ChosenSetSelreTiaMapper>>

    fun updateComboOfferPrice(offerPrice: Int)

    fun getSearchCombo(): LiveData<List<SearchCombo>>

    fun addSearchCombos(searchCombos: List<SearchCombo>)

    fun clearSearchCombo()


    /**
     * These reset calls take no id, so they cannot be scoped to a single combo or brand.
     */
    fun resetComboQuantity()

    fun resetSearchComboQuantity()

}
