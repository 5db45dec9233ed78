/*
 * Keeps the cart in the local database in step with what the user adds, removes and customises,
 * and lets callers look up cart contents. Calls that change data put their work inside
 * readOrWriteDb of an anonymous DbResource. They write through CartProductDbManager, and some also
 * update product-side counts or group ids. Most of them end by recording a cart update through the
 * app preferences. Lookups, reorder imports and the offer-price flag call CartProductDbManager
 * directly on the caller's thread. The only state held here is similarProductCartId, which
 * updateCartSelreTia posts to.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.MutableLiveData as MutableScopedLiveData
import com.minetra.faasos.library.cartmgmt.adapters.CartProductAdapter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.utils.BusinessUtils

object CartProductManager {

    /**
     * Holds the last cartGroupId set by updateCartSelreTia, for screens that show
     * similar products.
     */
    var similarProductCartId = MutableScopedLiveData<Int>()


    /**
     * Add CartProduct
     */

    fun addCartProduct(cartProduct: CartProduct){

        // The DbResource is created and not kept, so readOrWriteDb holds all of this call's work.
        object:DbResource(){
            override fun readOrWriteDb() {
                // The passed object is changed in place before it is saved, so the caller's
                // instance shows the new quantity too.
                cartProduct.quantity+=1

                // A customisable line is priced from totalPrice and any other line from
                // displayPrice. For example, quantity 2 becomes 3 with displayPrice 120, so
                // viewCartPrice becomes 360.
                if(cartProduct.customisableCartProduct.toInt()==1){
                    cartProduct.viewCartPrice=cartProduct.quantity*cartProduct.totalPrice
                } else{
                    cartProduct.viewCartPrice=cartProduct.quantity*cartProduct.displayPrice
                }
                CartProductDbManager.updateCartProduct(cartProduct)

                // The product-side quantity is raised after the cart row is written, keyed by
                // product and parent brand.
                ProductManager.addAllProductQuantity(cartProduct.productId, cartProduct.parentBrandId)
                PreferenceManager.getAppPreference().saveCartUpdateValue(true,true,750L,true)
            }

        }
    }
    /**
     * Locks on the CartProductManager object, so two reorder imports never run this method at the
     * same time. It does not go through DbResource, so it runs on the caller's thread.
     */
    @Synchronized
    fun addCartProductsFromReorder(cartProducts: MutableList<CartProduct>){
        CartProductDbManager.addCartProductsFromReorder(cartProducts)
    }



    /**
     * Free Product Support --Start
     */


    fun addFreeProductToCart(freeProduct: FreeProduct){
        object:DbResource(){
            override fun readOrWriteDb() {
                // The clear runs before the add so that the product just added is not removed with
                // the older free-product entries.
                CartProductDbManager.clearCartFreeProduct()
                CartProductDbManager.addFreeProductToCart(freeProduct)
                PreferenceManager.getAppPreference().saveCartUpdateValue(true,true,750L,true)

            }

        }
    }

    /**
     *Free Product Support --END
     */



    /**
     * Add BaseProduct to Cart and update product customisation
     */


    fun addProductAndCustomisation(productId: Int,brandId:Int){

        object:DbResource(){
            override fun readOrWriteDb() {
                val collectionProduct=ProductDbManager.getCollectionProduct(productId)

                // Customisation mappers are loaded with cartGroupId 0 here, unlike
                // removeProductFromCartOfCustomisation, which passes the caller's group id.
                val selreTia=CustomisationDbManager.getCustomisationMapperListForProduct(productId,0)

                val customisationGroupList = mutableListOf<CartCustomisationGroup>()
                for(group in selreTia){
                    val cartCustomisationGroup=CartProductAdapter.getCartCustomisationGroup(group.groupWithCustomisation)
                    // A group is kept only when its product list is non-null and non-empty, so the
                    // cart never stores empty customisation groups.
                    if(cartCustomisationGroup.cartCustomisationProducts?.isNotEmpty()==true){
                        customisationGroupList.add(cartCustomisationGroup)
                    }
                }
                // When no collection product is found, nothing is added, but the preference update
                // below still runs.
                collectionProduct?.let {
                    CartProductDbManager.addBaseProductToCart(collectionProduct,customisationGroupList)
                }
                PreferenceManager.getAppPreference().saveCartUpdateValue(true,true,0,true)

            }

        }
    }

    fun addProductToCart(baseProduct: BaseProduct){

        object:DbResource(){
            override fun readOrWriteDb() {
                // Passes null for customisations, so the product is added without any
                // customisation groups.
                CartProductDbManager.addBaseProductToCart(baseProduct,null)
                PreferenceManager.getAppPreference().saveCartUpdateValue(true,false,750L,true)
            }

        }
    }

    fun addUpSellProductToCart(baseProduct: BaseProduct){

        object:DbResource(){
            override fun readOrWriteDb() {
                CartProductDbManager.addBaseProductToCart(baseProduct,null)
                // Makes the same database write as addProductToCart but records the cart update
                // with different preference arguments.
                PreferenceManager.getAppPreference().saveCartUpdateValue(true,true,0,true)
            }

        }
    }

    /**
     * Get CartGroup for Customisation
     */
    fun getCartCustomisationGroup(selreTia: CustomisationGroupMapper) =
        CartProductAdapter.getCartCustomisationGroup(selreTia.groupWithCustomisation)



    /**
     * get CartProduct
     */
    fun getCartProductByProductId(productId: Int, parentBrandId: Int) = CartProductDbManager.getCartProductByProductId(productId, parentBrandId)


    /**
     *Get the count of product added to cart
     */

    fun getCartProductsCount(productId: Int, parentBrandId: Int)=CartProductDbManager.getCartProductsCount(productId, parentBrandId)

    /**
     * get CartProduct With Customisation
     */

    fun getCartProductWithCustomisation(
        brandId: Int,
        productId: Int,
        cartGroupId: Int
    )= CartProductDbManager.getCartProductWithCustomisation(brandId, productId, cartGroupId)

    fun getCartProductWithCustomisationLiveData(brandId: Int,
                                                productId: Int,
                                                cartGroupId: Int) = CartProductDbManager.getCartProductWithCustomisationLiveData(brandId, productId, cartGroupId)

    /**
     * Elite Membership Feature support
     */

    fun getEliteCartProduct()=CartProductDbManager.getCartEliteProduct()


    /**
     * Get the total quantity of a product in the cart
     *
     */

    fun getTotalCartProductQuantity(productId: Int,brandId:Int)=CartProductDbManager.getTotalCartProductQuantity(productId,brandId)

    /**
     *Enable the product offer price flag
     */

    fun enableProductOfferPriceFlag(){
        // Runs directly rather than inside a DbResource, so it executes on whichever thread calls
        // it.
        CartProductDbManager.enableProductOfferPriceFlag()
    }


    /**
     * Decrease the cartProduct quantity, deleting it from DB at the last one
     * Update the price and save to preference
     */


    fun removeCartProduct(cartProduct: CartProduct){
        object:DbResource(){
            override fun readOrWriteDb() {
                val quantity = cartProduct.quantity

                // A quantity of zero or less returns at once, leaving the database, product counts
                // and preferences untouched.
                if(quantity<=0){
                    return
                }

                if(cartProduct.customisableCartProduct.toInt()==1){
                    // For customisable lines the total is recalculated first, so the new price
                    // uses current customisation prices.
                    BusinessUtils.calculateTotalProductPrice(cartProduct)
                    // The price is set for the quantity after removal. For example, quantity 3
                    // with a price of 100 gives a viewCartPrice of 200.
                    cartProduct.viewCartPrice=(quantity-1)*cartProduct.totalPrice
                } else{
                    cartProduct.viewCartPrice=(quantity-1)*cartProduct.displayPrice
                }


                when(quantity){
                    // At quantity 1 the row is deleted instead of being saved at zero. The object
                    // keeps quantity 1, and its viewCartPrice is 0.
                    1->  CartProductDbManager.deleteCartProduct(cartProduct)
                    else-> {
                        cartProduct.quantity = quantity - 1
                        CartProductDbManager.updateCartProduct(cartProduct)
                    }
                }
                // The product-side count is lowered in both branches, after the cart row is
                // deleted or updated.
                ProductManager.removeAllProductQuantity(cartProduct.productId,cartProduct.parentBrandId)
                PreferenceManager.getAppPreference().saveCartUpdateValue(true,true,750L,true)
            }
        }
    }

    fun removeProductFromCart(baseProduct: BaseProduct){
        object:DbResource(){
            override fun readOrWriteDb() {
                // A null customisableProduct compares unequal to 1, so it takes the plain removal
                // path with no customisation groups.
                if(baseProduct.customisableProduct?.toInt()==1){
                    // Group id 0 is used here, so the groups removed are the ones built for cart
                    // group 0.
                    val selreTia=CustomisationDbManager.getCustomisationMapperListForProduct(baseProduct.productId,0)

                    val customisationGroupList = mutableListOf<CartCustomisationGroup>()
                    for(group in selreTia){
                        val cartCustomisationGroup=CartProductAdapter.getCartCustomisationGroup(group.groupWithCustomisation)
                        if(cartCustomisationGroup.cartCustomisationProducts?.isNotEmpty()==true){
                            customisationGroupList.add(cartCustomisationGroup)
                        }
                    }
                    CartProductDbManager.removeProductFromCart(baseProduct, customisationGroupList)
                } else{
                    CartProductDbManager.removeProductFromCart(baseProduct, null)
                }


                PreferenceManager.getAppPreference().saveCartUpdateValue(true,false,750L,true)

            }

        }
    }

    fun removeProductFromCartOfCustomisation(baseProduct: BaseProduct,cartGroupId: Int){
        object:DbResource(){
            override fun readOrWriteDb() {
                if(baseProduct.customisableProduct?.toInt()==1){
                    // Uses the caller's cartGroupId, so the customisation groups that are matched
                    // belong to that cart group.
                    val selreTia=CustomisationDbManager.getCustomisationMapperListForProduct(baseProduct.productId,cartGroupId)

                    val customisationGroupList = mutableListOf<CartCustomisationGroup>()
                    for(group in selreTia){
                        val cartCustomisationGroup=CartProductAdapter.getCartCustomisationGroup(group.groupWithCustomisation)
                        if(cartCustomisationGroup.cartCustomisationProducts?.isNotEmpty()==true){
                            customisationGroupList.add(cartCustomisationGroup)
                        }
                    }
                    CartProductDbManager.removeProductFromCart(baseProduct, customisationGroupList)
                } else{
                    CartProductDbManager.removeProductFromCart(baseProduct, null)
                }


                PreferenceManager.getAppPreference().saveCartUpdateValue(true,false,750L,true)

            }

        }
    }

    fun removeUpSellProductToCart(baseProduct: BaseProduct){

        object:DbResource(){
            override fun readOrWriteDb() {
                // Always removes without customisation groups, even for a customisable product.
                CartProductDbManager.removeProductFromCart(baseProduct, null)
                PreferenceManager.getAppPreference().saveCartUpdateValue(true,true,0,true)
            }

        }
    }


    /**
     *Customisation Group Support -- Start
     */


    fun updateCartSelreTia(productId: Int,cartGroupId: Int,brandId: Int){
        object:DbResource(){
            override fun readOrWriteDb() {
                // The argument order here is brand, product, group, while this method takes
                // product, group, brand. Reordering the parameters would silently swap the ids.
                CartProductDbManager.updateCartSelreTia(brandId,productId,cartGroupId)
                // The same cartGroupId is written to the product, category-product and
                // similar-product tables, so all three views of the product agree with the cart.
                StoreDatabase.getInstance().productDao().updateProductCartGroupId(productId,brandId,cartGroupId)
                StoreDatabase.getInstance().productDao().updateCategoryProductGroupId(productId,brandId,cartGroupId)
                StoreDatabase.getInstance().productDao().updateSimilarProductGroupId(productId,brandId,cartGroupId)
                // postValue is used because this runs inside readOrWriteDb and may be off the main
                // thread. Observers receive the value later on the main thread.
                similarProductCartId.postValue(cartGroupId)
                PreferenceManager.getAppPreference().saveCartUpdateValue(true,true,0,true)
            }

        }
    }


    /**
     * Set Product Customisation Support-- Start
     */

    fun removeSetProductCustomisations(){
        object:DbResource(){
            override fun readOrWriteDb() {
            }

        }
    }




}
