/*
 * Forwards the combo screen's requests to ComboManager, CartComboManager, PreferenceManager and
 * SavorEventManager, and holds no state of its own. The caller owns the list of
 * CollectionComboSetMapper entries and passes it into each helper. The selection helpers read and
 * write the setSelected flags on each entry's collectionComboSet in place, so changes are seen by
 * anyone else holding the same list. getChosenSetProducts is the one method that reshapes data: it
 * wraps the manager's LiveData so that each emission is turned into a flat list of
 * ChosenSetProductMetaData.
 */
package app.catalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.mappers.ChosenSetSelreTiaMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.storemgmt.StoreState

class ComboSetViewModel : ViewModel(){


    fun trackComboSetViewed(storeId: Int, collectionCombo: CollectionCombo, index: Int, setName: String) {
        SavorEventManager.trackComboSetViewed(storeId, collectionCombo, index, setName)
    }

    /**
     * The position is not checked, so it must lie in 0 until the list size or the indexed access
     * throws.
     */
    fun getSetProductAt(position: Int, collectionComboSetMapper: List<CollectionComboSetMapper>): MutableList<SetProduct>? {
        return collectionComboSetMapper[position].setProducts
    }

    /**
     * Uses the same manager call as getComboSetsFiltered, but passes -1 as the filter and false as
     * the flag, where the filtered variant passes the caller's filter and true.
     */
    fun getComboSets(collectionComboId: Int, comboId: Int, storeId: Int): LiveData<com.minetra.faasos.library.network.datahelper.DataResponse<List<CollectionComboSetMapper>>> {
        return ComboManager.getComboSets(collectionComboId, comboId, storeId, -1, false)
    }

    fun getComboSetsFiltered(collectionComboId: Int, comboId: Int, storeId: Int, filter: Int): LiveData<com.minetra.faasos.library.network.datahelper.DataResponse<List<CollectionComboSetMapper>>> {
        return ComboManager.getComboSets(collectionComboId, comboId, storeId, filter, true)
    }

    fun getDefaultStoreId() : Int {
        return PreferenceManager.appPreference.storeDefault
    }

    /**
     * Converts the stored store-state preference value into a StoreState through
     * StoreState.getStoreState.
     */
    fun getStoreState(): StoreState {
        return StoreState.getStoreState(PreferenceManager.appPreference.storeState)
    }

    fun getTotalComboPrice(collectionCombo: CollectionCombo, chosenSetProductList: List<ChosenSetProductMetaData>): LiveData<Float?> {
        return ComboManager.getTotalComboPrice(collectionCombo, chosenSetProductList)
    }

    fun getComboDetails(comboId: Int, languageId: Int): LiveData<CollectionCombo> {
        return ComboManager.getComboDetailsFromDb(comboId, languageId)
    }

    fun fetchComboDetails(collectionComboId: Int, storeId: Int, languageId: Int): LiveData<DataResponse<CollectionCombo>> {
        return ComboManager.getComboDetails(collectionComboId, storeId, languageId)
    }

    /**
     * Returns false only when some entry's setSelected is exactly false. A null list, an empty
     * list, or an entry whose collectionComboSet is null all leave the result true. For example,
     * flags [true, false] return false at the second entry, while [true, true] return true.
     */
    fun areAllSetsSelected(collectionComboSetMapperGlobal: List<CollectionComboSetMapper>?): Boolean {
        collectionComboSetMapperGlobal?.indices?.forEach {
            if (collectionComboSetMapperGlobal[it]?.collectionComboSet?.setSelected == false) {
                return false
            }
        }
        return true
    }

    /**
     * Returns true as soon as any entry has both the given setId and setSelected true, so among
     * duplicate set ids one selected entry is enough. A null list, an empty list or no match gives
     * false.
     */
    fun hasSelectedSet(setId: Int, collectionComboSetMapperGlobal: List<CollectionComboSetMapper>?): Boolean {
        collectionComboSetMapperGlobal?.indices?.forEach {
            if (collectionComboSetMapperGlobal[it]?.collectionComboSet?.setId == setId &&
                    collectionComboSetMapperGlobal[it].collectionComboSet?.setSelected == true) {
                return true
            }
        }
        return false
    }

    fun selectSetProduct(setProduct: SetProduct) {
        ComboManager.selectSetProduct(setProduct)
    }

    /**
     * Sets both setAllSetSelected and setSelected to true on every entry. An entry whose
     * collectionComboSet is null stays unchanged, so areAllSetsSelected still ignores it
     * afterwards.
     */
    fun selectAllSets(collectionComboSetMapperGlobal: List<CollectionComboSetMapper>) {
        collectionComboSetMapperGlobal.indices.forEach {
            collectionComboSetMapperGlobal[it]?.collectionComboSet?.setAllSetSelected = true
            collectionComboSetMapperGlobal[it]?.collectionComboSet?.setSelected = true
        }
    }

    fun addComboToCart(storeId: Int, cartId: Int, setProductPrice: Float) {
        CartComboManager.addComboToCart(storeId, cartId, setProductPrice)
    }


    fun editComboProduct(cartId: Int, cartComboId: Int, storeId: Int) {
        CartComboManager.editComboProduct(cartId, cartComboId, storeId)
    }

    fun updateComboPrice(comboId: Float, cartId: Int, cartComboId: Int, storeId: Int) {
        CartComboManager.updateComboPrice(comboId, cartId, cartComboId, storeId)
    }

    fun getCartCombos(cartId: Int, storeId: Int): LiveData<List<CartComboMapper>> {
        return CartComboManager.getAllCartComboGroups(cartId, storeId)
    }

    fun trackSetProductAdded(setProduct: SetProduct, comboName: String, collectionId: Int, isCustomisable: Boolean, quantity: Int, setName: String, setId: Int) {
        SavorEventManager.trackComboSetProductAdded(setProduct, comboName, collectionId, isCustomisable, quantity, setName, setId)
    }

    fun trackSetProductSelected(setName: String, colId: Int, cartId: Int) {
        SavorEventManager.trackComboSetProductSelection(setName, colId, cartId)
    }

    /**
     * Transformations.map reruns extractChosenSetProductMetaData each time the manager's LiveData
     * emits. It does so only while the returned LiveData has an active observer.
     */
    fun getChosenSetProducts(cartId: Int, cartComboGroupId: Int, storeId: Int, isEdit: Boolean): LiveData<MutableList<ChosenSetProductMetaData?>?> {
        return Transformations.map(ComboManager.getChosenSetProducts(cartId, cartComboGroupId, storeId, isEdit)) { chosenSetSelreTiaList ->
            extractChosenSetProductMetaData(chosenSetSelreTiaList)
        }
    }

    fun trackComboProductAdded(collectionCombo: CollectionCombo, screenDeepLinkPath: String, categoryName: String) {
        // Flattens the combo into positional arguments. vegCombo becomes true only when it equals
        // 1. sequence and the ids are sent as strings, a null image URL is sent as "", and
        // "COLLECTION" is a fixed literal.
        SavorEventManager.trackProductAdded(collectionCombo.sequence.toString(),
                collectionCombo.featuredCombo,
                true,
                false,
                collectionCombo.vegCombo == 1,
                collectionCombo.comboId.toString(),
                collectionCombo.brandId.toString(),
                "COLLECTION",
                collectionCombo.displayPrice,
                collectionCombo.price,
                collectionCombo.comboName,
                collectionCombo.brandName,
                collectionCombo.parentCategoryId.toString(),
                collectionCombo.parentCollectionId.toString(),
                categoryName,
                collectionCombo.parentCollectionName,
                collectionCombo.comboImageUrl ?:"",
                screenDeepLinkPath)
    }

    fun trackComboScreenViewed(collectionCombo: CollectionCombo, storeId:Int, source:String, screenPath:String, type:String) {
        SavorEventManager.trackComboScreenViewed(collectionCombo, storeId, source, screenPath, type)
    }
    fun trackComboSavingsViewed(status:String) {
        SavorEventManager.trackComboSavingsScreen(status)
    }

    /**
     * Produces one metadata object per input entry, in the same order. A null entry, set or set id
     * falls back to 0, so [set 5, null] maps to ids [5, 0].
     */
    fun mapToChosenSetProducts(collectionComboSetMapperList : List<CollectionComboSetMapper?>) : List<ChosenSetProductMetaData> =

        collectionComboSetMapperList.map { ChosenSetProductMetaData(it?.collectionComboSet?.setId?:0) }

    companion object {
        /**
         * Never returns null: a null or empty input gives an empty list. A null mapper adds a null
         * element rather than being skipped, so the output size equals the input size.
         */
        private fun extractChosenSetProductMetaData(chosenSetSelreTiaMapperList: List<ChosenSetSelreTiaMapper?>?): ArrayList<ChosenSetProductMetaData?> {
            val chosenSetProducts = ArrayList<ChosenSetProductMetaData?>()
            if (!chosenSetSelreTiaMapperList.isNullOrEmpty()) {
                for (mapper in chosenSetSelreTiaMapperList) {
                    chosenSetProducts.add(mapper?.chosenSetProductMetaData)
                }
            }
            return chosenSetProducts
        }
    }
}
