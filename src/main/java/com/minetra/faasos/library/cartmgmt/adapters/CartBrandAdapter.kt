/*
 * Converts catalogue brand data into the cart's brand record and builds a SurePointBreakupBrand
 * snapshot of a cart brand. getCartBrand copies catalogue Brand fields and stamps the current
 * time. getSurePointBrand reads the brand's stored cart products from CartProductDbManager and its
 * combos through CartDbManager. It keeps only entries whose availability flag equals 1 and maps
 * the products with the private helper getSurePointBrandProducts.
 */
package com.minetra.faasos.library.cartmgmt.adapters

import com.minetra.faasos.library.cartmgmt.managers.CartDbManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductDbManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.zalrirex.models.SurePointBreakupProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand

object CartBrandAdapter{

    /**
     * Copies each cart product field by field into a new SurePointBreakupProduct, keeping input
     * order, so an empty input gives an empty list. Customisation groups are copied into a new
     * mutable list, or stay null when the product has none.
     */
    private fun  getSurePointBrandProducts(cartProducts:MutableList<CartProduct>):MutableList<SurePointBreakupProduct>{
        val surePointProducts= mutableListOf<SurePointBreakupProduct>()
        cartProducts.forEach {
            val item= SurePointBreakupProduct()
            item.cartDisplayOfferPrice=it.displayOfferPrice
            item.cartDisplayPrice=it.displayPrice
            item.customizable=it.customisableCartProduct
            item.vegProduct=it.vegCartProduct
            item.timeStamp=it.productTimeStamp
            item.productImage=it.productImageUrl
            item.productName=it.productName
            item.productId=it.productId
            item.preparationTime=it.preparationTime
            item.offerPriceUsed=it.offerPriceUsed
            item.offerPrice=it.offerPrice
            item.quantity=it.quantity
            item.price=it.price
            item.customisationGroups=it.cartCustomisationGroups?.toMutableList()
            surePointProducts.add(item)
        }
        return surePointProducts
    }

    fun getCartBrand(brand: Brand): CartBrand {
        val localbrand=CartBrand()
        localbrand.brandId=brand.brandId
        localbrand.storeId=brand.parentStoreId
        localbrand.name=brand.brandName
        localbrand.clientSourceId=brand.clientSourceId
        localbrand.logo=brand.logo
        // The timestamp is the moment of conversion, not a value taken from the brand.
        localbrand.timestamp=System.currentTimeMillis()
        return localbrand
    }

    fun getSurePointBrand(cartBrand: CartBrand, storeId: Int): SurePointBreakupBrand {

        val surePointBrand=SurePointBreakupBrand()
        surePointBrand.brandId=cartBrand.brandId
        // storeId comes from the argument, so the cartBrand's own storeId is not used here.
        surePointBrand.storeId=storeId
        surePointBrand.clientSourceId=cartBrand.clientSourceId
        surePointBrand.name=cartBrand.name

        val productSurePoint=CartProductDbManager.getCarProductsOfBrand(surePointBrand.brandId)
        val productSurePointList= productSurePoint?.filter {
            it.availableCartProduct==1
        }?.toMutableList()

        // If the product lookup returns null, productSurePoint is left unassigned rather than set
        // to an empty list. A lookup that returns an empty list still assigns an empty list.
        if (productSurePointList!=null)
            surePointBrand.productSurePoint = getSurePointBrandProducts(productSurePointList)

        surePointBrand.let {
            val brand =CartDbManager.getCartBrandMapper(surePointBrand.brandId)
            // When no brand mapper exists, the combo list is left unassigned. When a mapper exists
            // but has no combos with availableCartCombo equal to 1, an empty list is assigned.
            if (brand!=null){
                val combos= mutableListOf<CartCombo>()
                val surePointCombos=brand.getBrandWithProducts(false).cartCombos?.filter {
                    it.availableCartCombo==1
                }?.toMutableList()

                if (surePointCombos!=null && !surePointCombos.isNullOrEmpty()){
                    combos.addAll(surePointCombos)
                }
                surePointBrand.productSurePointCombos = combos
            }
        }
        surePointBrand.futureOrder=cartBrand.futureOrder
        surePointBrand.timeStamp=System.currentTimeMillis()
        return surePointBrand
    }

}
