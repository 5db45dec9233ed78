/*
 * Maps catalogue products, customisation groups and free products into cart models, and converts
 * in both directions between CartProduct and CartEliteProduct. All functions live in the companion
 * object, so they are called on the class without an instance. The two customisation group
 * builders follow one pattern: they copy the group id and name, then fill the product list through
 * a private helper that keeps only options whose selectedCustomisation is 1. The elite conversions
 * copy a few identity and price fields and set the rest to fixed values.
 */
package com.minetra.faasos.library.cartmgmt.adapters

import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTiaGroup
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct

/**
 * The adapter holds no state; every mapper builds a new target object on each call.
 */
class CartProductAdapter {

    companion object CartProductAdapterCompanion {

        /**
         * Walks the group's productCustomisations in order and maps only options with
         * selectedCustomisation equal to 1 into new CartCustomisationProduct objects, so with no
         * selected options the result is empty. For example, options flagged 1, 0, 1 yield a
         * two-element list in the same order. availableCustomization is taken from
         * enabledCustomisation.
         */
        private fun getCartCustomisationProducts(groupWithCustomisation: ProductCustomisationsGroup): MutableList<CartCustomisationProduct>{

            val cartCustomisationProducts= mutableListOf<CartCustomisationProduct>()

            groupWithCustomisation.productCustomisations.forEach {selreTia ->
                if (selreTia.selectedCustomisation==1){
                    val cartCustomisationProduct=CartCustomisationProduct()
                    cartCustomisationProduct.customisationId=selreTia.customisationId
                    cartCustomisationProduct.name=selreTia.name
                    cartCustomisationProduct.offerPrice=selreTia.offerPrice
                    cartCustomisationProduct.displayOfferPrice=selreTia.displayOfferPrice
                    cartCustomisationProduct.price=selreTia.price
                    cartCustomisationProduct.displayPrice=selreTia.displayPrice
                    cartCustomisationProduct.offerPriceUsed=selreTia.shouldUseOfferPrice
                    cartCustomisationProduct.availableCustomization=selreTia.enabledCustomisation
                    cartCustomisationProducts.add(cartCustomisationProduct)
                }
            }

            return cartCustomisationProducts
        }

        /**
         * Applies the same mapping and selection filter as getCartCustomisationProducts, but reads
         * from the group's setProductCustomisations list.
         */
        private fun getCartSetCustomisationProducts(groupWithCustomisation: SetSelreTiaGroup): MutableList<CartCustomisationProduct>{

            val cartSetCustomisationProducts= mutableListOf<CartCustomisationProduct>()

            groupWithCustomisation.setProductCustomisations.forEach { selreTia ->
                if (selreTia.selectedCustomisation==1){
                    val cartCustomisationProduct=CartCustomisationProduct()
                    cartCustomisationProduct.customisationId=selreTia.customisationId
                    cartCustomisationProduct.name=selreTia.name
                    cartCustomisationProduct.offerPrice=selreTia.offerPrice
                    cartCustomisationProduct.displayOfferPrice=selreTia.displayOfferPrice
                    cartCustomisationProduct.price=selreTia.price
                    cartCustomisationProduct.displayPrice=selreTia.displayPrice
                    cartCustomisationProduct.offerPriceUsed=selreTia.shouldUseOfferPrice
                    cartCustomisationProduct.availableCustomization=selreTia.enabledCustomisation
                    cartSetCustomisationProducts.add(cartCustomisationProduct)
                }
            }

            return cartSetCustomisationProducts
        }

        /**
         * The group is returned even when no option is selected. Callers that need non-empty
         * groups must check cartCustomisationProducts themselves.
         */
        fun getCartCustomisationGroup(groupWithCustomisation: ProductCustomisationsGroup): CartCustomisationGroup {

            val cartCustomisationGroup=CartCustomisationGroup()
            cartCustomisationGroup.groupId=groupWithCustomisation.groupId
            cartCustomisationGroup.name=groupWithCustomisation.name
            cartCustomisationGroup.cartCustomisationProducts=getCartCustomisationProducts(groupWithCustomisation)
            return cartCustomisationGroup
        }

        /**
         * Builds an elite cart product from a cart product. Whatever the input, parentBrandId is
         * fixed at 3, cartGroupId at 1 and quantity at 1. Offer pricing is cleared: offerPrice and
         * displayOfferPrice are 0 and offerPriceUsed is 0.
         */
        fun getCartEliteProductFromCartProduct(eliteProduct: CartProduct): CartEliteProduct {
            val cartEliteProduct = CartEliteProduct()
            cartEliteProduct.parentBrandId =3
            cartEliteProduct.cartGroupId = 1
            cartEliteProduct.productName =eliteProduct.productName
            cartEliteProduct.price =eliteProduct.price
            cartEliteProduct.displayPrice =eliteProduct.displayPrice
            cartEliteProduct.productId =eliteProduct.productId
            cartEliteProduct.productTimeStamp = System.currentTimeMillis()
            cartEliteProduct.productImageUrl = eliteProduct.productImageUrl
            cartEliteProduct.vegCartProduct = eliteProduct.vegCartProduct

            cartEliteProduct.cartGroupId = 1
            cartEliteProduct.offerPrice = 0F

            cartEliteProduct.offerPriceUsed = 0
            cartEliteProduct.quantity = 1
            cartEliteProduct.productTimeStamp = System.currentTimeMillis()
            cartEliteProduct.displayOfferPrice = 0F
            // displayPrice ends up equal to price, replacing the displayPrice copied from the
            // source above; e.g. a price of 120 and a source displayPrice of 150 give a
            // displayPrice of 120.
            cartEliteProduct.displayPrice = cartEliteProduct.price
            cartEliteProduct.availableCartProduct = eliteProduct.availableCartProduct

            return cartEliteProduct
        }

        /**
         * Copies catalogue fields into a fresh CartProduct stamped with the current time.
         * offerPriceUsed comes from shouldUseOfferPrice and availableCartProduct from
         * availableProduct. Quantity and cartGroupId are not set here, so they keep the
         * CartProduct defaults.
         */
        fun getCartProduct(baseProduct: BaseProduct): CartProduct {

            val cartProduct=CartProduct()
            cartProduct.parentBrandId=baseProduct.brandId
            cartProduct.productName=baseProduct.productName
            cartProduct.offerPrice=baseProduct.offerPrice
            cartProduct.price=baseProduct.price
            cartProduct.productId=baseProduct.productId
            cartProduct.offerPriceUsed =baseProduct.shouldUseOfferPrice
            cartProduct.productTimeStamp=System.currentTimeMillis()
            cartProduct.productImageUrl=baseProduct.productImageUrl
            cartProduct.vegCartProduct=baseProduct.vegProduct
            cartProduct.preparationTime=baseProduct.preparationTime
            cartProduct.customisableCartProduct=baseProduct.customisableProduct
            cartProduct.currencySymbol = baseProduct.currencySymbol
            // currencyPrecision is set to -1 instead of being copied from the product.
            cartProduct.currencyPrecision = -1
            cartProduct.displayPrice = baseProduct.displayPrice
            cartProduct.displayOfferPrice = baseProduct.displayOfferPrice
            cartProduct.featuredProduct=baseProduct.featuredProduct
            cartProduct.availableCartProduct = baseProduct.availableProduct
            // A null taxCategory becomes 0, so the cart product always holds a number here.
            cartProduct.taxCategory=baseProduct.taxCategory ?: 0
            return cartProduct
        }

        /**
         * Performs the reverse of getCartEliteProductFromCartProduct with the same fixed values:
         * parentBrandId 3, cartGroupId 1, quantity 1 and cleared offer pricing. Only the name,
         * price, product id, image, veg flag and availability come from the elite product.
         */
        fun getCartProductFromCartEliteProduct(cartEliteProduct: CartEliteProduct): CartProduct {
            val cartProduct = CartProduct()
            cartProduct.parentBrandId =3
            cartProduct.cartGroupId = 1
            cartProduct.productName =cartEliteProduct.productName
            cartProduct.price =cartEliteProduct.price
            cartProduct.displayPrice =cartEliteProduct.displayPrice
            cartProduct.productId =cartEliteProduct.productId
            cartProduct.productTimeStamp = System.currentTimeMillis()
            cartProduct.productImageUrl = cartEliteProduct.productImageUrl
            cartProduct.vegCartProduct = cartEliteProduct.vegCartProduct

            cartProduct.cartGroupId = 1
            cartProduct.offerPrice = 0F

            cartProduct.offerPriceUsed = 0
            cartProduct.quantity = 1
            cartProduct.productTimeStamp = System.currentTimeMillis()
            cartProduct.displayOfferPrice = 0F
            // As in the elite conversion, displayPrice is reset to price, so the copied
            // displayPrice does not survive.
            cartProduct.displayPrice = cartProduct.price
            cartProduct.availableCartProduct = cartEliteProduct.availableCartProduct

            return cartProduct

        }

        /**
         * This is the set-product variant of getCartCustomisationGroup; CartComboAdapter keeps the
         * result only when its product list is non-empty.
         */
        fun getCartSetCustomisationGroup(groupWithCustomisation: SetSelreTiaGroup): CartCustomisationGroup {

            val cartCustomisationGroup=CartCustomisationGroup()
            cartCustomisationGroup.groupId=groupWithCustomisation.groupId
            cartCustomisationGroup.name=groupWithCustomisation.name
            cartCustomisationGroup.cartCustomisationProducts=getCartSetCustomisationProducts(groupWithCustomisation)
            return cartCustomisationGroup
        }

        /**
         * Maps a free catalogue product. The catalogue productId becomes freeProductId, and the
         * same image URL fills both productImageUrl and imageDalbetor. Quantity and price are not
         * set, so the CartFreeProduct defaults apply.
         */
        fun getFreeCartProduct(baseProduct: FreeProduct): CartFreeProduct {

            val freeCartProduct=CartFreeProduct()
            freeCartProduct.customisableCartProduct=baseProduct.customisableProduct
            freeCartProduct.productLocked=baseProduct.productLocked
            freeCartProduct.displayOfferPrice=baseProduct.displayOfferPrice
            freeCartProduct.freeProductId=baseProduct.productId
            // taxCategory is copied as is, with no null-to-0 default like the one in
            // getCartProduct.
            freeCartProduct.taxCategory=baseProduct.taxCategory
            freeCartProduct.parentBrandId=baseProduct.brandId
            freeCartProduct.productImageUrl=baseProduct.productImageUrl
            freeCartProduct.vegFreeProduct=baseProduct.vegProduct
            freeCartProduct.productName=baseProduct.productName
            freeCartProduct.displayPrice=baseProduct.displayPrice
            freeCartProduct.imageDalbetor=baseProduct.productImageUrl
            freeCartProduct.defaultProduct=baseProduct.defaultProduct
            freeCartProduct.categoryId=baseProduct.parentCategoryId
            freeCartProduct.currencySymbol=baseProduct.currencySymbol
            freeCartProduct.offerPriceUsed=baseProduct.shouldUseOfferPrice
            // The timestamp is the moment of mapping, not a value taken from the catalogue
            // product.
            freeCartProduct.productTimeStamp=System.currentTimeMillis()
            freeCartProduct.preparationTime=baseProduct.preparationTime
            freeCartProduct.featuredProduct=baseProduct.featuredProduct
            // toMutableList makes a new list, so later changes to the cart product's tags do not
            // touch the catalogue product's list.
            freeCartProduct.productTags =baseProduct.productTags.toMutableList()
            freeCartProduct.brandLogo = baseProduct.brandLogo
            return freeCartProduct
        }

    }

}
