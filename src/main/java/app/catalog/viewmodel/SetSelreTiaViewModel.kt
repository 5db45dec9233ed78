/*
 * Backs the screen where a product inside a combo set is chosen and customised. It forwards to
 * ComboManager for set-product selection and lookup, to CustomisationManager for loading and
 * saving customisation groups, and to StoreManager for the currency symbol. It keeps no state.
 * Both customisation loaders call the same getSetSelreTia and differ only in the arguments they
 * fill in. The tracking methods turn the selected customisations into comma-joined strings before
 * calling SavorEventManager.
 */
package app.catalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.api.getSelreTiaUrl
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.mappers.SetSelreTiaGroupMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class SetSelreTiaViewModel : ViewModel() {

    fun selectComboSetProduct(setId: Int, setProductId: Int) {
        ComboManager.selectSetProduct(setId, setProductId)
    }

    fun getSetCustomisationMappers(setId: Int, productId: Int): LiveData<List<SetSelreTiaGroupMapper>> {
        return CustomisationManager.getSetCustomisationMapperLiveData(setId, productId)
    }

    fun getComboSetProductLive(productId: Int, setId: Int): LiveData<SetProduct> {
        return ComboManager.getComboSetProduct(productId, setId)
    }

    fun trackSetProductAddedWithCustomisation(product: SetProduct, comboName: String, comboId: Int, hasCustomisations: Boolean, setPosition: Int, setName: String, storeId: Int){
        SavorEventManager.trackComboSetProductAdded(product, comboName, comboId, hasCustomisations, setPosition, setName, storeId)
    }

    fun getComboDetailsLive(brandId: Int, comboId: Int): LiveData<CollectionCombo> {
        return ComboManager.getComboDetailsFromDb(brandId, comboId)
    }

    fun getSetProductCustomisationsFiltered(
        setProductId: Int,
        collectionComboId: Int,
        isSeniorCustomisationActive: Int,
        languageId: Int,
        currentNumberOfCustomisation: Int,
        moreCustomisationItemListSize: Int
    ): LiveData<com.minetra.faasos.library.network.datahelper.DataResponse<List<SetSelreTiaGroupMapper>>> {
        // Passes moreCustomisationItemListSize in the fifth position, currentNumberOfCustomisation
        // in the sixth, and the flag true. The unfiltered variant passes
        // currentNumberOfCustomisation fifth, 0 sixth and false.
        return CustomisationManager.getSetSelreTia(setProductId, collectionComboId, isSeniorCustomisationActive,
                languageId, moreCustomisationItemListSize, currentNumberOfCustomisation, true)
    }

    fun getSetProductCustomisations(setProductId: Int, collectionComboId: Int, isSeniorCustomisationActive: Int, languageId: Int, currentNumberOfCustomisation: Int): LiveData<DataResponse<List<SetSelreTiaGroupMapper>>> {
        return CustomisationManager.getSetSelreTia(setProductId, collectionComboId, isSeniorCustomisationActive, languageId, currentNumberOfCustomisation, 0, false)
    }


    fun getCurrencySymbol() : String {
        return  StoreManager.getCurrencySymbol()
    }

    fun saveCustomisationSelection(selreTia: SetSelreTia) {
        CustomisationManager.saveSetSelreTiaSelection(selreTia)
    }

    fun updateCustomisationMoreItemView(selreTia: SetSelreTia) {
        CustomisationManager.updateSetCustomisationMoreItemView(selreTia)
    }

    /**
     * Builds two parallel lists with one element per selected customisation. The group name
     * repeats for each selected item so that positions line up. For example, group "Sauce" with
     * items Mayo (1), Ketchup (0) and Chilli (1) yields "Sauce,Sauce" and "Mayo,Chilli". An empty
     * input list sends two empty strings.
     */
    fun trackCustomisationsAdded(togetherWith: List<SetSelreTiaGroupMapper>, totalProductPrice: Float, productId: Int, productName: String, categoryId: Int, collectionId: Int, collectionName: String, brandId: Int, brandName: String, source: String, screenPath: String) {
        val customisationGroups = ArrayList<String?>()
        val customisations = ArrayList<String?>()
        for (selectedCustomisation in togetherWith) {
            selectedCustomisation?.groupWithCustomisation?.let {
                // A group whose groupWithCustomisation or customisation list is null is skipped
                // entirely. Otherwise every index from 0 until the list size is visited.
                it.setProductCustomisations?.size?.let { size ->
                    for (i in 0 until size) {
                        // Only an item whose selectedCustomisation equals 1 counts as selected,
                        // and any other value is ignored. A null group or item name is recorded as
                        // "" so that both lists keep the same length.
                        if (it.setProductCustomisations[i].selectedCustomisation == 1) {
                            customisationGroups.add(if (it.name == null) "" else it.name)
                            customisations.add(if (it.setProductCustomisations[i].name == null) "" else it.setProductCustomisations[i].name)

                        }
                    }
                }
            }
        }
        val customisationsString = customisationGroups.joinToString(separator = ",")
        val customisationItemString = customisations.joinToString(separator = ",")
        SavorEventManager.trackCustomisationAdded(customisationsString, customisationItemString, totalProductPrice, productId, productName, true, categoryId, "", collectionId, collectionName, brandId, brandName, source, screenPath)
    }

    fun trackCustomisationScreenViewed(collectionProduct: SetProduct, storeId: Int, brandName: String, screenDeepLinkPath: String, isCombo : Boolean , source:String) {
        // A null productName is sent as "".
        SavorEventManager.trackCustomisationScreenViewed(collectionProduct.productId, collectionProduct.productName?:"", brandName, storeId, true, screenDeepLinkPath, isCombo, source)
    }

    fun trackCustomisationNotAvailable(storeId: Int, brandId: Int, productId: Int, groupId: Int, groupName: String) {
        // The event key is the URL that getSelreTiaUrl builds from the store, brand and product
        // ids. It is sent with a fixed event label and with groupId converted to a string.
        val productResponseKey = getSelreTiaUrl(storeId, brandId, productId)
        SavorEventManager.trackProductCustomizationNotAvailable("COMBO SET PRODUCT CUSTOMISATION NOT AVAILABLE", groupId.toString(), groupName, productResponseKey)

    }
}
