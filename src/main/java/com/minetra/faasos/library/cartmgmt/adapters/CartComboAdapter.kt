/*
 * Turns catalogue combos and their sets into cart combo models. getCartCombo copies the combo's
 * own fields, and getCartComboSets builds the sets. It first narrows each set's products to
 * enabled ones, then getSetProducts maps each remaining product. For customisable products,
 * getSetProductCustomisations pulls set customisation mappers from CustomisationManager and
 * converts them through CartProductAdapter. Brand ids come from the caller's argument rather than
 * from the sets.
 */
package com.minetra.faasos.library.cartmgmt.adapters

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet

object CartComboAdapter{

    /**
     * Each mapper's group is converted by CartProductAdapter.getCartSetCustomisationGroup, which
     * keeps only selected customisations, and groups left without any are dropped. The function
     * returns null, not an empty list, when nothing remains. For example, three groups of which
     * one has a selected option give a one-element list, and three groups with none give null.
     */
    private fun getSetProductCustomisations(parentSetId:Int,parentProductId:Int,productGroupId:Int):MutableList<CartCustomisationGroup>?{

        val cartSetSelreTiaGroups= mutableListOf<CartCustomisationGroup>()
        val setProductCustomisations= CustomisationManager.getSetCustomisationMappers(parentSetId,parentProductId,productGroupId)

        setProductCustomisations.forEach{customisationMarkerMapper->
            val cartSetSelreTia=CartProductAdapter.getCartSetCustomisationGroup(customisationMarkerMapper.groupWithCustomisation)
            if (cartSetSelreTia.cartCustomisationProducts!=null && !cartSetSelreTia.cartCustomisationProducts.isNullOrEmpty()){
                cartSetSelreTiaGroups.add(cartSetSelreTia)
            }
        }
        return if(cartSetSelreTiaGroups.isNullOrEmpty()) null else cartSetSelreTiaGroups
    }

    private fun getSetProducts(collectionComboSet : CollectionComboSet,brandId: Int):MutableList<CartSetProduct> {

        val cartSetProducts= mutableListOf<CartSetProduct>()
        collectionComboSet.setProducts?.forEach {setProduct ->

            val cartSetProduct=CartSetProduct()
            cartSetProduct.parentBrandId=brandId
            cartSetProduct.parentComboId=collectionComboSet.parentComboId.toLong()
            cartSetProduct.parentSetId=collectionComboSet.setId
            cartSetProduct.productId=setProduct.productId
            cartSetProduct.backCalculatedTax=setProduct.backCaluclatedTax
            cartSetProduct.customisableSetProduct=setProduct.customizableSetProduct
            cartSetProduct.preparationTime=setProduct.preparationTime
            cartSetProduct.quantity=setProduct.quantity
            cartSetProduct.productImageUrl=setProduct.productImageUrl ?: ""
            cartSetProduct.vegOrderProduct = setProduct.vegProduct
            cartSetProduct.productName=setProduct.productName

            // Only products whose customizableSetProduct is 1 get customisation groups; for the
            // others the field keeps its CartSetProduct default.
            if (setProduct.customizableSetProduct==1){

                cartSetProduct.customisationsGroups=getSetProductCustomisations(
                        collectionComboSet.setId, setProduct.productId, setProduct.quantity)
            }
            // The set's tax category is applied only when it is present and positive; null or 0
            // leaves the CartSetProduct default.
            collectionComboSet.taxCategory?.let {
                if (it>0){
                    cartSetProduct.taxCategory=it
                }
            }
            cartSetProducts.add(cartSetProduct)
        }
        return cartSetProducts
    }

    /**
     * Copies only the combo-level fields and stamps the current time; no sets or set products are
     * attached here.
     */
    fun getCartCombo(collectionCombo: CollectionCombo): CartCombo {

        val cartCombo=CartCombo()
        cartCombo.parentBrandId=collectionCombo.brandId
        cartCombo.comboId=collectionCombo.comboId
        cartCombo.timestamp=System.currentTimeMillis()
        cartCombo.comboImageUrl=collectionCombo.comboImageUrl
        cartCombo.comboName=collectionCombo.comboName
        cartCombo.vegCombo=collectionCombo.vegCombo
        cartCombo.price=collectionCombo.price
        cartCombo.displayPrice = collectionCombo.displayPrice
        cartCombo.offerPriceUsed =collectionCombo.shouldUseOfferPrice
        cartCombo.currencySymbol = collectionCombo.currencySymbol
        cartCombo.currencyPrecision = collectionCombo.currencyPrecision
        cartCombo.featuredProduct=collectionCombo.featuredCombo
        cartCombo.availableCartCombo=collectionCombo.availableCartCombo
        return cartCombo
    }

    fun getCartComboSets(collectionComboSets: MutableList<CollectionComboSet>, brandId: Int):MutableList<CartComboSet> {

        val cartComboSets= mutableListOf<CartComboSet>()

        collectionComboSets.forEach { collectionComboSet ->
            collectionComboSet.setProducts =collectionComboSet.setProducts?.filter { setProduct ->
                setProduct.enabledSetProduct==1
            }?.toMutableList() ?: mutableListOf()

            val cartComboSet=CartComboSet()
            cartComboSet.parentBrandId=brandId
            cartComboSet.parentComboId=collectionComboSet.parentComboId.toLong()
            cartComboSet.comboSetId=collectionComboSet.setId
            // If price is fractional, toInt drops the fraction, e.g. a price of 49.9 gives a
            // setPrice of 49.
            cartComboSet.setPrice = collectionComboSet.price.toInt()

            // maxSelection keeps its CartComboSet default when the set has none.
            collectionComboSet.maxSelection?.let {
                cartComboSet.maxSelection=it
            }

            cartComboSet.cartSetProducts=getSetProducts(collectionComboSet,brandId)

            collectionComboSet.taxCategory?.let {
                if (it>0){
                    cartComboSet.taxCategory=it
                }
            }

            cartComboSets.add(cartComboSet)
        }
        return cartComboSets
    }
}
