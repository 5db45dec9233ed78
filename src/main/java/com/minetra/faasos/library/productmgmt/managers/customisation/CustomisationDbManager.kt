/*
 * Prepares the customisation options for a standalone product or for a product inside a set, and
 * stores them in the local store database. It then keeps each option's selected and enabled state
 * in step with user taps. The two add methods do the same steps. When editing, they first mark
 * options already in the cart as selected, then clamp maxSelection, sort the options and apply the
 * veg filter. Next they stamp parent ids, currency and tax-inclusive prices onto each option and
 * flag the more-items row. Last, they bulk-insert the options, followed by the groups sorted by
 * sequence. The click handlers run inside DbResource objects. Each loads the option's group and
 * saves the clicked option. If min and max are both 1, it uses the single-choice DAO update.
 * Otherwise it counts the selected options and either disables the unselected ones or re-enables
 * all of them.
 */
package com.minetra.faasos.library.productmgmt.managers.customisation

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.mappers.SetSelreTiaGroupMapper
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils

object CustomisationDbManager {

    /**
     * Set variant. Rows are keyed by setId, productId and quantity, with quantity stored as
     * productGroupId. Earlier set rows are not cleared here; removeSetProductCustomisations is the
     * method in this object that clears them.
     */
    @Synchronized
    fun addSetProductCustomisations(productCustomisationsGroups: List<SetSelreTiaGroup>, brandId: Long,
                                    setId: Int, productId: Int, cartGroupId: Int, quantity: Int, isEditSelreTia: Boolean) {
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.getCurrencyPrecision()
        // When editing, options already in the cart are marked selected first. The later
        // default-selection step is skipped when editing, so it does not overwrite these marks.
        if (isEditSelreTia) {
            // Only the first matching cart set product is read. Groups match by groupId and
            // options by customisationId; cart ids with no match in the incoming lists are
            // ignored.
            val cartSetProducts = CartComboManager.getCartSetProduct(brandId.toInt(), setId, productId, cartGroupId)
            if (!cartSetProducts.isNullOrEmpty()) {
                val customisationGroup = cartSetProducts[0].customisationsGroups
                if (!customisationGroup.isNullOrEmpty()) {
                    for (productCustomisationsGroup in productCustomisationsGroups)
                        customisationGroup.find { it.groupId == productCustomisationsGroup.groupId }?.cartCustomisationProducts?.let {
                            if (it.isNotEmpty()) {
                                for (customisationProduct in it)
                                    productCustomisationsGroup.setProductCustomisations
                                        .find { customisation -> customisation.customisationId == customisationProduct.customisationId }?.selectedCustomisation = 1
                            }
                        }
                }
            }
        }
        val selreTiaGroupCount = productCustomisationsGroups.size
        val mrpInclusivePrice = ProductManager.getInclusiveMrpFromBrand(brandId)
        var completeSetCustomisationList: MutableList<SetSelreTia> = mutableListOf()
        for (i in 0 until selreTiaGroupCount) {
            val productCustomisationsGroup = productCustomisationsGroups[i]
            var setProductCustomisations = productCustomisationsGroup.setProductCustomisations
            productCustomisationsGroup.apply {
                parentProductId = productId
                parentSetId = setId
                productGroupId = quantity

                // The clamp uses the option count before the veg filter. For example, maxSelection
                // 5 with 3 options becomes 3.
                if (maxSelection > setProductCustomisations.size) {
                    maxSelection = setProductCustomisations.size
                }
                // More than 4 options are sorted with defaults first, by defaultCustomisation
                // descending. Four or fewer are sorted by sequence. The sort changes the group's
                // own list.
                if (setProductCustomisations.size > 4) {
                    if (setProductCustomisations.size > 1) {
                        setProductCustomisations.sortByDescending { customisation ->
                            customisation.defaultCustomisation
                        }
                    }
                } else if (setProductCustomisations.size > 1) {
                    setProductCustomisations.sortBy { customisation ->
                        customisation.sequence
                    }
                }

            }
            // A veg filter value of 2 keeps only options with vegCustomisation 1. The result is a
            // new list, so the group still holds every option, while only the kept ones are
            // stamped and stored. maxSelection is not lowered here, unlike the product path.
            if (PreferenceManager.getFilterPreference().getVegFilter() == 2) {
                setProductCustomisations = setProductCustomisations.filter {
                    it.vegCustomisation == 1
                }.toMutableList()
            }
            val setSelreTiaCount = setProductCustomisations.size
            // Set to true once the first option past index 4 has been flagged, so only that one
            // option becomes the more-items row.
            var shouldSetSubMenuView = false
            var selectedOptionCount = 0
            for (j in 0 until setSelreTiaCount) {
                val customisation = setProductCustomisations[j]
                // Tax values are looked up only when the option has a taxCategory. Otherwise null
                // goes to the price helpers.
                val brandTaxValueList = customisation.taxCategory?.let { tax ->
                    getBrandTaxValueList(tax)
                }
                customisation.apply {
                    this.parentCustomisationGroupId = productCustomisationsGroup.groupId
                    parentProductId = productId
                    parentSetId = setId
                    productGroupId = quantity
                    shouldUseOfferPrice = BusinessUtils.getShouldOfferPriceUseValue(offerPrice, UserManager.getIsUserElite(), CartManager.getIsEliteAddedToCart())
                    this.currencySymbol = currencySymbol
                    this.currencyPrecision = currencyPrecision
                    // displayPrice is passed through getFloatRoundedToPrecision, while
                    // displayOfferPrice is stored as returned by getDisplayPriceWithTax.
                    displayPrice = BusinessUtils.getFloatRoundedToPrecision(BusinessUtils.getDisplayPriceWithTax(brandTaxValueList, mrpInclusivePrice, backCalculatedCustomisation, price))
                    displayOfferPrice = BusinessUtils.getDisplayPriceWithTax(brandTaxValueList, mrpInclusivePrice, backCalculatedCustomisation, offerPrice)
                    if (!isEditSelreTia) {
                        selectedCustomisation = defaultCustomisation
                    }
                }
                // The count is taken after the edit or default selection and before the
                // minSelection step below, so an option forced on there is not counted.
                if (customisation.selectedCustomisation == 1) {
                    selectedOptionCount++
                }
                customisation.productSize = setSelreTiaCount
                // Indexes 0 to 4 show directly. Index 5 gets moreItemView and every later index
                // gets moreItemEmptyView. For example, with 8 options, index 5 is the more row and
                // indexes 6 and 7 are flagged empty.
                if (j > 4) {
                    if (!shouldSetSubMenuView) {
                        customisation.moreItemView = j > 4
                        shouldSetSubMenuView = true
                    } else {
                        customisation.moreItemEmptyView = true
                    }
                }

            }
            // If the group needs a choice, the first already-selected option is set to 1 again. If
            // none is selected, the first option is selected. An empty filtered list does nothing.
            if (productCustomisationsGroup.minSelection > 0) {
                (setProductCustomisations.find { it.selectedCustomisation == 1 }
                        ?: setProductCustomisations.firstOrNull())?.selectedCustomisation = 1
            }
            // A multi-choice group already at its limit has its unselected options disabled. For
            // example, maxSelection 2 with 2 defaults disables the rest. Groups with maxSelection
            // 1 keep every option enabled.
            if (productCustomisationsGroup.maxSelection != 1 && selectedOptionCount >= productCustomisationsGroup.maxSelection) {
                setProductCustomisations.forEach { if (it.selectedCustomisation == 0) it.enabledCustomisation = 0 }
            }

            completeSetCustomisationList.addAll(setProductCustomisations)
        }

        // Options are inserted before groups. sortedBy returns a new list, so the caller's list
        // order is not changed.
        StoreDatabase.getInstance().customisationDao().addSetSelreTia(completeSetCustomisationList)
        val sortedSetGroups = productCustomisationsGroups.sortedBy { it.sequence }
        StoreDatabase.getInstance().customisationDao().addSetSelreTiaGroup(sortedSetGroups)
    }

    /**
     * Returns the brand tax values for one tax category. These feed getDisplayPriceWithTax.
     */
    @Synchronized
    private fun getBrandTaxValueList(taxCategory: Int) = StoreDatabase.getInstance().brandDao().getBrandTaxValueList(taxCategory)

    @Synchronized
    fun getSetCustomisationMapper(parentSetId: Int, parentProductId: Int, productGroupId: Int): List<SetSelreTiaGroupMapper> {
        return StoreDatabase.getInstance().customisationDao().getSetCustomisationMappers(parentSetId, parentProductId, productGroupId)
    }

    @Synchronized
    fun getSetCustomisationMapperLiveData(parentSetId: Int, parentProductId: Int, productGroupId: Int): LiveData<List<SetSelreTiaGroupMapper>> {
        return StoreDatabase.getInstance().customisationDao().getSetCustomisationMapperLiveData(parentSetId, parentProductId, productGroupId)
    }

    /**
     * Uses the two-argument DAO overload, which takes no productGroupId.
     */
    @Synchronized
    fun getSetSelreTiaMapperLiveData(parentSetId: Int, parentProductId: Int): LiveData<List<SetSelreTiaGroupMapper>> {
        return StoreDatabase.getInstance().customisationDao().getSetCustomisationMapperLiveData(parentSetId, parentProductId)
    }

    /**
     * Passes the option's ids to the DAO. The DAO query decides how the other options in the group
     * change.
     */
    @Synchronized
    fun setSingleChoiceSetSelreTia(selreTia: SetSelreTia) {
        selreTia.apply {
            StoreDatabase.getInstance().customisationDao().setSingleSetSelreTiaSelected(customisationId,
                    parentCustomisationGroupId, parentSetId, parentProductId, productGroupId)
        }
    }

    @Synchronized
    fun saveSetMultipleChoiceCustomisation(selectedCustomisationCount: Int, maxSelection: Int,
                                           groupId: Int, parentSetId: Int,
                                           parentProductId: Int, productGroupId: Int) {
        // Reaching or passing maxSelection takes the disabling path. A lower count re-enables
        // all options in the group.
        if (selectedCustomisationCount >= maxSelection) {
            StoreDatabase.getInstance().customisationDao()
                    .handleSetSelreTiaEnableState(groupId, parentSetId, parentProductId,
                            productGroupId)

        } else {
            StoreDatabase.getInstance().customisationDao().enableAllSetProductCustomisations(groupId,
                    parentSetId, parentProductId, productGroupId)
        }
    }

    /**
     * The group is looked up by group id, product id and productGroupId, but not by set id. The
     * clicked option's parentSetId is copied onto the mapper's productCustomisationsGroup. The ids
     * sent to the DAO are read from groupWithCustomisation.
     */
    @Synchronized
    fun updateSetCustomisationMoreItemView(clickedCustomisation: SetSelreTia) {
        object : DbResource() {
            override fun readOrWriteDb() {
                // The !! throws if no group matches the clicked option.
                val customisationGroupMapper = StoreDatabase.getInstance().customisationDao()
                        .getSetSelreTiaGroup(clickedCustomisation.parentCustomisationGroupId,
                                clickedCustomisation.parentProductId,
                                clickedCustomisation.productGroupId)!!

                customisationGroupMapper.productCustomisationsGroup?.parentSetId = clickedCustomisation.parentSetId
                customisationGroupMapper.groupWithCustomisation.apply {
                    StoreDatabase.getInstance().customisationDao().updateSetCustomisationMoreItemView(groupId, parentSetId,
                            parentProductId, productGroupId)
                }
            }
        }
    }
    /**
     * Runs the DAO's temporary-selection reset for one set product row inside a DbResource.
     */
    @Synchronized
    fun resetTempSelection(parentSetId: Int, parentProductId: Int, productGroupId: Int){
        object : DbResource() {
            override fun readOrWriteDb() {
                StoreDatabase.getInstance().customisationDao().resetTempSelection(parentSetId, parentProductId, productGroupId)
            }
        }
    }
    /**
     * The group is read first, then the clicked option is saved. The selected count is read after
     * that save, so it includes the click.
     */
    @Synchronized
    fun saveSetSelreTiaSelection(clickedCustomisation: SetSelreTia) {
        object : DbResource() {
            override fun readOrWriteDb() {
                val customisationGroupMapper = StoreDatabase.getInstance().customisationDao()
                        .getSetSelreTiaGroup(clickedCustomisation.parentCustomisationGroupId,
                                clickedCustomisation.parentProductId,
                                clickedCustomisation.productGroupId)!!

                StoreDatabase.getInstance().customisationDao().updateSetSelreTia(clickedCustomisation)
                customisationGroupMapper.groupWithCustomisation.apply {
                    // A group is single choice only when min and max are both 1. A group with max
                    // 1 and min 0 goes through the counting path instead.
                    if(maxSelection == 1 && minSelection == 1){
                        // This calls back into synchronized methods of this object, which take the
                        // same lock.
                        setSingleChoiceSetSelreTia(clickedCustomisation)
                    }else{
                        val selectedCustomisationCount = StoreDatabase.getInstance().customisationDao()
                                .getSelectedSetSelreTiaCount(groupId,
                                        parentSetId, parentProductId, productGroupId)
                        saveSetMultipleChoiceCustomisation(selectedCustomisationCount, maxSelection, groupId, parentSetId, parentProductId, productGroupId)
                    }
                }
            }
        }
    }

    /**
     * Product variant. productGroupId is cartGroupId when editing and 0 otherwise. All stored
     * product options and groups are cleared before the insert, so afterwards the tables hold only
     * this call's rows.
     */
    @Synchronized
    fun addProductCustomisations(productCustomisationsGroups: List<ProductCustomisationsGroup>, brandId: Long,
                                 productId: Int, cartGroupId: Int, isEditSelreTia: Boolean) {
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.getCurrencyPrecision()
        // 4 is the threshold for sorting and for the more-items split. 1 means selected and 0
        // means unselected.
        val categoryPriceVariance = 4
        val defaultPriorityValue = 1
        val zeroPriorityValue = 0
        var parentProductGroupId = 0
        if (isEditSelreTia) {
            parentProductGroupId = cartGroupId
            // The cart product is found by brand, product and cart group. If none is found,
            // nothing is pre-selected.
            val cartProduct = CartProductManager.getCartProductWithCustomisation(brandId.toInt(), productId, cartGroupId)
            if (cartProduct != null) {
                val customisationGroup = cartProduct.cartCustomisationGroups

                if (!customisationGroup.isNullOrEmpty()) {
                    for (productCustomisationsGroup in productCustomisationsGroups)
                        customisationGroup.find { it.groupId == productCustomisationsGroup.groupId }?.cartCustomisationProducts?.let {
                            if (it.isNotEmpty()) {
                                for (customisationProduct in it)
                                    productCustomisationsGroup.productCustomisations
                                        .find { customisation -> customisation.customisationId == customisationProduct.customisationId }?.selectedCustomisation = 1
                            }
                        }
                }
            }
        }
        val selreTiaGroupCount = productCustomisationsGroups.size
        val mrpInclusivePrice = ProductManager.getInclusiveMrpFromBrand(brandId)
        var completeSelreTiaList: MutableList<SelreTia> = mutableListOf()
        for (i in 0 until selreTiaGroupCount) {
            val productCustomisationsGroup = productCustomisationsGroups[i]
            var productCustomisations = productCustomisationsGroup.productCustomisations
            productCustomisationsGroup.apply {
                parentProductId = productId
                this.productGroupId = parentProductGroupId
                // The clamp happens before the veg filter. The filter below then lowers
                // maxSelection further.
                if (maxSelection > productCustomisations.size) {
                    maxSelection = productCustomisations.size
                }
                if (productCustomisations.size > categoryPriceVariance) {
                    if (productCustomisations.size > 1) {
                        productCustomisations.sortByDescending { customisation ->
                            customisation.defaultCustomisation
                        }
                    }
                } else if (productCustomisations.size > 1) {
                    productCustomisations.sortBy { customisation ->
                        customisation.sequence
                    }
                }

            }
            if (PreferenceManager.getFilterPreference().getVegFilter() == 2) {
                if (productCustomisationsGroup.minSelection != 1) {
                    val productSize = productCustomisations.size
                    productCustomisations = productCustomisations.filter {
                        it.vegCustomisation == 1
                    }.toMutableList()
                    // Each non-veg option dropped by the veg filter also lowers maxSelection by
                    // one, but never below one. For example, 6 options with maxSelection 5 and 2 of them non-veg become
                    // 4 options with maxSelection 3. Groups with minSelection 1 are left
                    // unfiltered.
                    productCustomisationsGroup.maxSelection = (productCustomisationsGroup.maxSelection - (productSize - productCustomisations.size)).coerceAtLeast(1)
                }
            }
            val selreTiaCount = productCustomisations.size
            var shouldSetSubMenuView = false
            var selectedOptionCount = 0
            // Unlike the set path, this path has no step that forces an option on for groups with
            // minSelection above 0.
            for (j in 0 until selreTiaCount) {
                val customisation = productCustomisations[j]
                val brandTaxValueList = customisation.taxCategory?.let { tax ->
                    getBrandTaxValueList(tax)
                }
                customisation.apply {
                    this.parentCustomisationGroupId = productCustomisationsGroup.groupId
                    parentProductId = productId
                    productGroupId = parentProductGroupId
                    shouldUseOfferPrice = BusinessUtils.getShouldOfferPriceUseValue(offerPrice, UserManager.getIsUserElite(), CartManager.getIsEliteAddedToCart())
                    this.currencySymbol = currencySymbol
                    this.currencyPrecision = currencyPrecision
                    displayPrice = BusinessUtils.getFloatRoundedToPrecision(BusinessUtils.getDisplayPriceWithTax(brandTaxValueList, mrpInclusivePrice, backCalculatedCustomisation, price))
                    displayOfferPrice = BusinessUtils.getDisplayPriceWithTax(brandTaxValueList, mrpInclusivePrice, backCalculatedCustomisation, offerPrice)

                    if (!isEditSelreTia) {
                        selectedCustomisation = defaultCustomisation
                    }
                }

                if (customisation.selectedCustomisation == defaultPriorityValue) {
                    selectedOptionCount++
                }
                customisation.productSize = selreTiaCount
                // Same split as the set path: index 5 is the more row and every later index is
                // flagged empty.
                if (j > categoryPriceVariance) {
                    if (!shouldSetSubMenuView) {
                        customisation.moreItemView = j > categoryPriceVariance
                        shouldSetSubMenuView = true
                    } else {
                        customisation.moreItemEmptyView = true
                    }
                }
            }

            // Like the set path, this product path disables once the count reaches or passes
            // maxSelection.
            if (productCustomisationsGroup.maxSelection != defaultPriorityValue && selectedOptionCount >= productCustomisationsGroup.maxSelection) {
                // Only unselected options are disabled. Selected ones keep their enabled value.
                productCustomisations.forEach { if (it.selectedCustomisation == zeroPriorityValue) it.enabledCustomisation = 0 }
            }

            completeSelreTiaList.addAll(productCustomisations)
        }

        // Groups are cleared before options, then options are inserted before groups.
        StoreDatabase.getInstance().customisationDao().clearCustomisationGroup()
        StoreDatabase.getInstance().customisationDao().clearProductCustomisations()
        StoreDatabase.getInstance().customisationDao().addSelreTia(completeSelreTiaList)
        val sortedGroups = productCustomisationsGroups.sortedBy { it.sequence }
        StoreDatabase.getInstance().customisationDao().addSelreTiaGroup(sortedGroups)
    }

    fun getTaxCategory(custmisationID: Int): Int {
        return StoreDatabase.getInstance().customisationDao().getTaxCategoryFromGrpID(custmisationID)
    }

    @Synchronized
    fun enableCustomisationOfferPrice() {
        // Enable passes 1 and disable passes 0. The DAO query decides which rows change.
        StoreDatabase.getInstance().customisationDao().updateCustomisationOfferPrice(1)
    }

    @Synchronized
    fun disableCustomisationOfferPrice() {
        StoreDatabase.getInstance().customisationDao().updateCustomisationOfferPrice(0)
    }

    /**
     * Flattens the data into one list of Any: each group, followed by its options. Null or empty
     * input gives an empty list. For example, two groups with 3 and 6 options give 11 entries.
     */
    @Synchronized
    fun getCustomisationList(customisationGroupMappers: List<CustomisationGroupMapper>?): ArrayList<Any> {
        val customisationList: ArrayList<Any> = arrayListOf()
        if (customisationGroupMappers != null && customisationGroupMappers.isNotEmpty()) {
            val customisationGroupCount = customisationGroupMappers.size
            for (i in 0 until customisationGroupCount) {
                val customisationGroup = customisationGroupMappers[i]
                customisationList.add(customisationGroup.groupWithCustomisation)

                customisationGroup.groupWithCustomisation.productCustomisations.forEachIndexed { index, customisation ->
                    val groupWithCustomisation = customisationGroup.groupWithCustomisation
                    val minSelection = groupWithCustomisation.minSelection
                    customisation.apply {
                        // 2 for single choice groups, 3 for multiple choice groups
                        selectionType =
                            if (minSelection == 1 && groupWithCustomisation.maxSelection == 1) 2
                            else 3
                        productSize = groupWithCustomisation.productCustomisations.size
                        // Unlike the add methods, every option from index 5 onward gets
                        // moreItemView true, not just the first one.
                        this.moreItemView = index > 4
                        customisationList.add(this)
                    }
                }
            }
        }

        return customisationList
    }

    @Synchronized
    fun getCustomisationMapper(parentProductId: Int): LiveData<List<CustomisationGroupMapper>> {
        return StoreDatabase.getInstance().customisationDao().getCustomisationMappers(parentProductId)
    }

    @Synchronized
    fun getSelreTiaGroup(parentProductId: Int, productGroupId: Int): LiveData<List<CustomisationGroupMapper>> {
        return StoreDatabase.getInstance().customisationDao().getSelreTiaGroups(parentProductId, productGroupId)
    }

    @Synchronized
    fun getCustomisationMapperListForProduct(parentProductId: Int, productGroupId: Int): List<CustomisationGroupMapper> {
        return StoreDatabase.getInstance().customisationDao().getCustomisationMappersListForProduct(parentProductId, productGroupId)
    }

    @Synchronized
    fun getCustomisationMapperListForProductLiveData(parentProductId: Int, productGroupId: Int): LiveData<List<CustomisationGroupMapper>> {
        return StoreDatabase.getInstance().customisationDao().getCustomisationMappersListForProductLiveData(parentProductId, productGroupId)
    }

    @Synchronized
    fun getProductCustomisationsForIndividualProduct(productId: Int): LiveData<List<SelreTia>> {
        return StoreDatabase.getInstance().customisationDao().getProductCustomisationsForIndividualProduct(productId)
    }

    /**
     * method to set singleChoice customisation selected or de-seleted
     */
    @Synchronized
    fun setSingleChoiceCustomisation(selreTia: SelreTia) {
        // The single-choice update is keyed by option id, group id, product id and productGroupId.
        selreTia.apply {
            StoreDatabase.getInstance().customisationDao().setSingleCustomisationSelected(customisationId,
                    parentCustomisationGroupId, parentProductId, productGroupId)
        }
    }

    /**
     * method to remove all set product customisations
     */
    @Synchronized
    fun removeSetProductCustomisations() {
        // Groups are cleared before options.
        StoreDatabase.getInstance().customisationDao().clearSetSelreTiaGroup()
        StoreDatabase.getInstance().customisationDao().clearSetProductCustomisations()
    }

    /**
     * method to update setCustomisationParentSetId
     */
    @Synchronized
    fun updateCustomisationParentSetId(newParentSetId: Int, parentSetId: Int, productId: Int,
                                       productGroupId: Int) {

        // Moves both groups and options from parentSetId to newParentSetId for one product and
        // productGroupId. Groups are moved first.
        StoreDatabase.getInstance().customisationDao()
                .updateCustomisationGroupParentSetId(newParentSetId, parentSetId, productId,
                        productGroupId)

        StoreDatabase.getInstance().customisationDao()
                .updateCustomisationParentSetId(newParentSetId, parentSetId,
                        productId, productGroupId)
    }

    /**
     * method to save multipleChoice customisation selected
     */
    @Synchronized
    fun setMultipleChoiceCustomisation(customisationsGroup: ProductCustomisationsGroup,
                                       selectedCustomisationCount: Int) {
        // Same rule as the set path. For example, with maxSelection 3, a count of 3 takes the
        // disabling path and a count of 2 re-enables every option.
        if (selectedCustomisationCount >= customisationsGroup.maxSelection) {
            StoreDatabase.getInstance().customisationDao()
                    .handleCustomisationEnableState(customisationsGroup.groupId, customisationsGroup.parentProductId,
                            customisationsGroup.productGroupId)

        } else {
            StoreDatabase.getInstance().customisationDao()
                    .enableAllCustomisations(customisationsGroup.groupId, customisationsGroup.parentProductId,
                            customisationsGroup.productGroupId)
        }
    }

    /**
     * Updates more item view of customisation to be displayed or hidden
     */
    @Synchronized
    fun setCustomisationMoreItemSelection(clickedCustomisation: SelreTia) {
        object : DbResource() {
            override fun readOrWriteDb() {
                // The ids passed to the DAO are read from the loaded group's
                // groupWithCustomisation, not from the clicked option.
                StoreDatabase.getInstance().customisationDao().getCustomisationGroup(clickedCustomisation
                        .parentCustomisationGroupId, clickedCustomisation.parentProductId, clickedCustomisation.productGroupId).groupWithCustomisation.apply {
                    StoreDatabase.getInstance().customisationDao().updateCustomisationMoreItemView(groupId,
                            parentProductId, productGroupId)
                }
            }
        }
    }

    /**
     * Updates the clicked customisation and handles the flow based on maximum and minimum customisation values
     */
    @Synchronized
    fun setCustomisationSelection(clickedCustomisation: SelreTia) {
        object : DbResource() {
            override fun readOrWriteDb() {
                // If no group is found, the clicked option is still saved, but no single-choice or
                // count step follows.
                val customisationGroupMapper = StoreDatabase.getInstance().customisationDao().getCustomisationGroup(clickedCustomisation.parentCustomisationGroupId,
                        clickedCustomisation.parentProductId, clickedCustomisation.productGroupId)
                //update clicked customisation selection
                StoreDatabase.getInstance().customisationDao().updateCustomisation(clickedCustomisation)
                customisationGroupMapper?.groupWithCustomisation?.apply {
                    if (maxSelection == 1 && minSelection == 1) {
                        setSingleChoiceCustomisation(clickedCustomisation)
                    } else {
                        // The count is read after updateCustomisation, so it includes the click.
                        // For example, with maxSelection 3 and two options already selected,
                        // tapping a third gives 3 and disables the rest. Tapping off one of them
                        // gives 2 and re-enables all options.
                        val selectedCustomisationCount = StoreDatabase.getInstance().customisationDao().getSelectedCustomisationCount(groupId,
                                parentProductId, productGroupId)
                        setMultipleChoiceCustomisation(this, selectedCustomisationCount)
                    }
                }
            }
        }
    }
}
