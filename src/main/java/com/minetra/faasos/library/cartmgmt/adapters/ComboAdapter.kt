package com.minetra.faasos.library.cartmgmt.adapters

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.productmgmt.mappers.ChosenSetSelreTiaMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.utils.ParsingUtils

/**
 * Turns catalog combos into collection combos and copies cart customisations onto chosen set
 * products when a combo from the cart is edited.
 */
object ComboAdapter {

    /**
     * A collection combo with every field of the category combo, parentCategoryId included.
     */
    fun getCollectionComboFromCategory(categoryCombo: CategoryCombo): CollectionCombo {
        return ParsingUtils.readValue(ParsingUtils.writeValueAsString(categoryCombo), CollectionCombo::class.java)
    }

    /**
     * Sets the mapper's customisation text to the names of the customisations that the cart's set
     * product (same set and product as the chosen one) carries, joined with ",".
     */
    fun getCommaSeparatedCustomisations(
        chosenSetSelreTiaMapper: ChosenSetSelreTiaMapper,
        setProductList: List<CartSetProduct>
    ) {
        val chosenSetProduct = chosenSetSelreTiaMapper.chosenSetProduct ?: return
        val cartSetProduct = setProductList.firstOrNull {
            it.productId == chosenSetProduct.productId && it.parentSetId == chosenSetProduct.parentSetId
        } ?: return
        chosenSetSelreTiaMapper.commaSeparatedCustomisationString = cartSetProduct.customisationsGroups
            ?.flatMap { it.cartCustomisationProducts ?: mutableListOf() }
            ?.mapNotNull { it.name }
            ?.joinToString(separator = ",") ?: ""
    }
}
