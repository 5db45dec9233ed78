/*
 * Builds a CartBrand from separately held products, elite products and combo mappers. Callers set
 * the fields first, then call getBrandWithProducts, which fills in the cartBrand object itself,
 * sorts it through BusinessUtils and returns that same object.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import com.minetra.faasos.library.cartmgmt.adapters.CartProductAdapter
import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.utils.BusinessUtils

class CartBrandMapper {
    fun getBrandWithProducts(shouldIncludeEliteProduct : Boolean): CartBrand {
        // The list is copied afresh on each call, so calling again does not add the elite product
        // twice; a null list gives an empty one.
        cartBrand?.cartProducts = cartProducts?.toMutableList() ?: arrayListOf()
        if(shouldIncludeEliteProduct && !cartEliteProducts.isNullOrEmpty()){
            // Only the first elite product is added, however many the list holds.
            val cartProductFromCartEliteProduct =
                CartProductAdapter.CartProductAdapterCompanion.getCartProductFromCartEliteProduct(
                    cartEliteProducts!![0]
                )

            cartBrand?.cartProducts?.add(cartProductFromCartEliteProduct)
        }
        // Without combo mappers, the cartCombos the brand already holds stay as they are.
        if(!cartComboMappers.isNullOrEmpty()){
            val comboList = ArrayList<CartCombo>()
            cartComboMappers!!.forEach {
                comboList.add(it.cartComboWithSets)
            }
            cartBrand?.cartCombos =  comboList
        }
        // cartBrand must be set beforehand, or this !! throws.
        BusinessUtils.getSortedCartProductsAndCombos(cartBrand!!)
        return cartBrand!!
    }

    var cartProducts : List<CartProduct>? = null
    var cartEliteProducts : List<CartEliteProduct>? = null
    var cartBrand : CartBrand? = null
    var cartComboMappers :  List<CartComboMapper>? = null

    /**
     * A brand row with neither products nor combos left in the cart.
     */
    val isCartBrandEmpty: Boolean
        get() = cartProducts.isNullOrEmpty() && cartComboMappers.isNullOrEmpty()

}
