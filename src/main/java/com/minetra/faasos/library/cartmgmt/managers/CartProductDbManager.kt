/*
 * Keeps the stored cart rows in step with cart edits: adding and removing units, replacing a
 * brand's rows from a cart response, merging a row after its customisation changes, and switching
 * offer prices on or off. Rows are found by brand id, product id and cart group id, and one
 * product can fill several groups numbered 1..n. addBaseProductToCart and
 * addCartProductsFromReorder number a new group as the count of existing groups plus one, and
 * resetCartProductGroups renumbers the groups after removals. After each change to the stored
 * rows, the per-product totals are passed on to ProductManager.
 */
package com.minetra.faasos.library.cartmgmt.managers

import android.util.SparseIntArray

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.adapters.CartBrandAdapter
import com.minetra.faasos.library.cartmgmt.adapters.CartProductAdapter
import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils

object CartProductDbManager {
    /**
     * Added product to cart.
     */
    @Synchronized
    fun addBaseProductToCart(
        baseProduct: BaseProduct,
        customisationGroup: List<CartCustomisationGroup>?
    ) {
        // When ProductManager has no brand for the id, the call does nothing: no brand row, no
        // product row and no quantity change is written.
        val brand = ProductManager.getBrandByBrandId(baseProduct.brandId)
        brand?.let {
            /*
             * Add brand to cart
             */

            val cartBrand = CartBrandAdapter.getCartBrand(it)
            // The brand row is written on every successful add, even when the product is already
            // in the cart.
            StoreDatabase.getInstance().cartDao().addCartBrand(cartBrand)

            /*
             * Add Product to cart
             */
            val newProduct = CartProductAdapter.getCartProduct(baseProduct)

            customisationGroup?.let {
                newProduct.cartCustomisationGroups = customisationGroup
            }

            // These are the stored rows for the same product and brand, one per cart group.
            val cartproducts = StoreDatabase.getInstance().cartProductDao()
                .getCartProductsByProductId(
                    baseProduct.productId,
                    baseProduct.brandId
                ).toMutableList()

            // The match uses CartProduct's equals, so an equal row already in the cart is reused
            // and its quantity raised instead of a new group being made; removeAt only takes the
            // element from the local list and deletes nothing from the database.
            val index = cartproducts.indexOf(newProduct)
            val product = if (index != -1) {
                cartproducts.removeAt(index)
            } else {
                BusinessUtils.calculateTotalProductPrice(newProduct)
                newProduct.offerPriceUsed = BusinessUtils.getShouldOfferPriceUseValueForCart(
                    newProduct.displayPrice,
                    newProduct.displayOfferPrice,
                    UserManager.getIsUserElite(),
                    CartManager.getIsEliteAddedToCart()
                )
                // The new group is numbered after the existing ones, which relies on groups being
                // numbered 1..n with no gaps; for example, with groups 1 and 2 stored the new row
                // becomes group 3.
                newProduct.cartGroupId = cartproducts.size + 1

                newProduct
            }

            // A reused row starts from its stored quantity, and a new row starts from the quantity
            // CartProductAdapter gave it.
            product.quantity = product.quantity + 1

            //customisable products are priced by their total price
            if (baseProduct.customisableProduct == 1) {
                // The pricing branch is chosen by the catalogue product's flag; for example,
                // quantity 3 with totalPrice 150 gives viewCartPrice 450.
                product.viewCartPrice =
                    ((product.quantity).toDouble() * product.totalPrice).toFloat()
            } else {
                product.viewCartPrice =
                    ((product.quantity).toDouble() * product.displayPrice).toFloat()
            }

            //Increase quantity of all product based on the given product
            ProductManager.addAllProductQuantity(baseProduct.productId, baseProduct.brandId)

            // The row is written last, after ProductManager's count has been raised, and a reused
            // row is written back with its new quantity and price.
            StoreDatabase.getInstance().cartProductDao().addCartProduct(product)
        }
    }

    /**
     * Replaces the cart products of the given brand, numbering repeated products by cart group.
     * Returns the first entry of each product.
     */
    @Synchronized
    fun addCartProducts(cartProducts: List<CartProduct>?, brandId: Int, brandName: String?): List<CartProduct> {
        // The result holds only the first entry seen for each product id, in input order.
        val newCartProductList: MutableList<CartProduct> = arrayListOf()

        // A null or empty list leaves the brand's stored rows untouched and returns an empty list;
        // otherwise the brand's rows are cleared after the loop and the whole input list is
        // stored.
        if (cartProducts != null && cartProducts.isNotEmpty()) {
            // This maps each product id to the highest group number given so far, and
            // SparseIntArray.get returns 0 for a missing key, which is why a count of zero or less
            // marks the first occurrence.
            val productHashMap = SparseIntArray()
            val currencySymbol: String? = StoreManager.getCurrencySymbol()

            val size = cartProducts.size

            for (i: Int in 0 until size) {
                val product = cartProducts[i]

                val cartCount = productHashMap.get(product.productId)

                // assign cart group id to product
                val id = if (cartCount <= 0) {
                    1
                } else {
                    cartCount + 1
                }

                productHashMap.put(product.productId, id)
                product.cartGroupId = id
                product.parentBrandId = brandId
                // A null brandName is stored as the text "null", because Kotlin's toString on a
                // nullable value gives that.
                product.parentBrandName = brandName.toString()

                if (id == 1) {
                    newCartProductList.add(product)
                }

                product.currencySymbol = currencySymbol ?: ""
                product.currencyPrecision = -1

                BusinessUtils.calculateTotalProductPrice(product)

                // Here the pricing branch reads the incoming row's own customisation flag, not a
                // catalogue product.
                if (product.customisableCartProduct == 1) {
                    product.viewCartPrice = product.totalPrice
                        .times(product.quantity)
                } else {
                    product.viewCartPrice = product.displayPrice.times(product.quantity)
                }
            }

            //clear all product of given brand
            StoreDatabase.getInstance().cartProductDao().clearCartProducts(brandId)

            //add products
            StoreDatabase.getInstance().cartProductDao().addCartProducts(cartProducts)
        }

        // The returned entries are the same objects as in the input, already changed by the loop
        // and stored.
        return newCartProductList
    }

    /**
     * Add reordered product to cart
     */
    fun addCartProductsFromReorder(cartProducts: List<CartProduct>) {
        // Each iteration reads the database again, so a product repeated in the list lands on the
        // row written by the earlier iteration.
        for (product in cartProducts) {
            val existingProducts = StoreDatabase.getInstance().cartProductDao().getCartProductsByProductId(
                product.productId, product.parentBrandId
            ).toMutableList()

            // On a match, the stored row's quantity goes up by one; otherwise the incoming product
            // is added as a new group after the existing ones, with its own quantity unchanged.
            val index = existingProducts.indexOf(product)
            val addProduct = if (index != -1) {
                val cartProduct: CartProduct = existingProducts.removeAt(index)
                cartProduct.quantity = cartProduct.quantity + 1

                cartProduct
            } else {
                BusinessUtils.calculateTotalProductPrice(product)
                product.offerPriceUsed = BusinessUtils.getShouldOfferPriceUseValueForCart(
                    product.displayPrice,
                    product.displayOfferPrice,
                    UserManager.getIsUserElite(),
                    CartManager.getIsEliteAddedToCart()
                )
                product.cartGroupId = existingProducts.size + 1

                product
            }

            // The branch reads the incoming product's flag, and viewCartPrice uses totalPrice as
            // it stands before calculateTotalProductPrice runs again below.
            if (product.customisableCartProduct == 1) {
                addProduct.viewCartPrice = addProduct.totalPrice
                    .times(addProduct.quantity)
            } else {
                addProduct.viewCartPrice = addProduct.displayPrice.times(addProduct.quantity)
            }

            BusinessUtils.calculateTotalProductPrice(addProduct)
            // ProductManager's count is raised once per reordered product, whether it was merged
            // or added.
            ProductManager.addAllProductQuantity(addProduct.productId, addProduct.parentBrandId)
            StoreDatabase.getInstance().cartProductDao().addCartProduct(addProduct)
        }
    }

    /**
     * Added free product to cart
     */
    @Synchronized
    fun addCartFreeProducts(cartFreeProduct: CartFreeProductGroup?) {

        // The currency symbol and the brand list are read once and shared by both lists.
        val currencySymbol: String? = StoreManager.getCurrencySymbol()
        val brandList = StoreManager.getBrandList()
        // A null group writes nothing, and a null list inside it is skipped; ineligible products
        // are flagged 1 and written before eligible ones, which are flagged 0.
        cartFreeProduct?.let {
            cartFreeProduct.ineligibleProducts?.let {
                prepareFreeProduct(it, 1, currencySymbol, -1, brandList)
            }

            cartFreeProduct.eligibleProducts?.let {
                prepareFreeProduct(it, 0, currencySymbol, -1, brandList)
            }
        }
    }

    /**
     * The given objects are changed in place, and the whole list is then written in one DAO call.
     */
    private fun prepareFreeProduct(
        freeProducts: List<CartFreeProduct>,
        inEligible: Int,
        currencySymbol: String?,
        currencyPrecision: Int,
        brandList: List<Brand>
    ) {
        freeProducts.forEach {
            it.ineligibleProduct = inEligible
            //update brand logo
            val brand = brandList.firstOrNull { brand ->
                brand.brandId == it.parentBrandId
            }
            brand?.let { foundBrand ->
                it.brandLogo = foundBrand.logo ?: ""
            }

            it.currencySymbol = currencySymbol ?: ""
            it.currencyPrecision = currencyPrecision
        }

        StoreDatabase.getInstance().cartProductDao().addCartFreeProducts(freeProducts)
    }

    /**
     * Update cart product
     */
    @Synchronized
    fun updateCartProduct(cartProduct: CartProduct) {
        StoreDatabase.getInstance().cartProductDao().updateCartProduct(cartProduct)
    }

    /**
     * Update cart product with selected customisation
     * @param brandId parent brand id
     * @param productId product id
     * @param cartGroupId cart group id
     */
    @Synchronized
    fun updateCartSelreTia(brandId: Int, productId: Int, cartGroupId: Int) {
        // The row for this exact group is read again, and when none exists the method returns with
        // nothing changed.
        val cartProduct = getCartProductWithCustomisation(
            brandId, productId, cartGroupId
        ) ?: return

        // The customisation is rebuilt from CustomisationDbManager's mappers for this product and
        // group, not taken from the stored row.
        val mappers: List<CustomisationGroupMapper> = CustomisationDbManager
            .getCustomisationMapperListForProduct(productId, cartGroupId)

        val cartCustomisationGroup = ArrayList<CartCustomisationGroup>()

        //adding customisation group
        for (mapper in mappers) {
            val cartGroup = CartProductAdapter
                .getCartCustomisationGroup(mapper.groupWithCustomisation)

            //adding customisation product
            if (cartGroup.cartCustomisationProducts != null &&
                cartGroup.cartCustomisationProducts!!.isNotEmpty()
            ) {
                cartCustomisationGroup.add(cartGroup)
            }
        }

        cartProduct.cartCustomisationGroups = cartCustomisationGroup
        //setting total price to the cart product after getting customised information
        BusinessUtils.calculateTotalProductPrice(cartProduct)

        // For example, quantity 2 with totalPrice 180 gives viewCartPrice 360.
        cartProduct.viewCartPrice = (cartProduct
            .quantity.toDouble() * cartProduct.totalPrice).toFloat()

        cartProduct.offerPriceUsed =
            BusinessUtils.getShouldOfferPriceUseValueForCart(
                cartProduct.displayPrice,
                cartProduct.displayOfferPrice,
                UserManager.getIsUserElite(),
                CartManager.getIsEliteAddedToCart()
            )

        //keep the other groups to identify whether the product is already there in cart
        val cartProducts = StoreDatabase.getInstance().cartProductDao().getCartProductsByProductId(
            cartProduct.productId, cartProduct.parentBrandId
        ).filter {
            // The row's own group is excluded so it cannot match itself, and a match means the
            // edit has made this row equal to another group.
            it.cartGroupId != cartProduct.cartGroupId
        }.toMutableList()

        val index = cartProducts.indexOf(cartProduct)

        // In a merge, if groups 1, 2 and 3 exist and group 3 now equals group 1, the list holds
        // groups 1 and 2 and group 1 gains group 3's quantity; all rows are then deleted and the
        // two re-inserted as groups 1 and 2, so group 3 disappears.
        if (index >= 0 && cartProducts.size > 0) {
            val quantity = cartProduct.quantity

            cartProducts[index].quantity = cartProducts[index].quantity + quantity
            cartProducts.forEachIndexed { position: Int, groupProduct: CartProduct ->
                groupProduct.cartGroupId = position + 1
            }

            deleteAllCartProductByProductId(cartProduct.productId, cartProduct.parentBrandId)

            StoreDatabase.getInstance()
                .cartProductDao().addCartProducts(cartProducts)

            // ProductManager receives the quantity summed over all groups after the rewrite.
            ProductManager.updateAllProductsQuantity(
                cartProduct.productId, cartProduct.parentBrandId,
                getTotalCartProductQuantity(cartProduct.productId, cartProduct.parentBrandId)
            )

        } else {
            // With no matching group, the edited row is written back with its new customisation,
            // price and offer flag.
            updateCartProduct(cartProduct)
        }
    }

    /**
     * Store free eligible product
     */
    fun addFreeProductToCart(freeProduct: FreeProduct) {
        val freeCartProduct = CartProductAdapter.getFreeCartProduct(freeProduct)
        StoreDatabase.getInstance().cartProductDao().addCartFreeProduct(freeCartProduct)
    }

    /**
     * Delete cart product in selected cart item in cart
     */
    @Synchronized
    fun deleteCartProduct(cartProduct: CartProduct) {
        // Only the given group is removed; other groups of the product stay.
        StoreDatabase.getInstance().cartProductDao()
            .removeCartProduct(cartProduct.parentBrandId, cartProduct.productId, cartProduct.cartGroupId)

        // Renumbering runs only when the deleted row carries customisation groups, so deleting a
        // row without them leaves the remaining numbering as it is.
        if (cartProduct.cartCustomisationGroups != null &&
            cartProduct.cartCustomisationGroups!!.isNotEmpty()
        ) {
            resetCartProductGroups(cartProduct.productId, cartProduct.parentBrandId)
        }
    }

    /**
     * Disable offer price flag of product and customised product
     */
    @Synchronized
    fun disableProductOfferPriceFlag() {
        val cartProductList = StoreDatabase.getInstance()
            .cartProductDao().getAllCartProductList()

        // With no stored rows nothing is written; otherwise every row is written back, including
        // rows whose flag did not change.
        if (cartProductList.isNullOrEmpty()) return

        for (cartProduct in cartProductList) {
            // Only products and customisation items with an offer price above zero have their flag
            // cleared, and the rest keep theirs.
            if (cartProduct.offerPrice > 0) {
                cartProduct.offerPriceUsed = 0
            }

            val cartCustomisationGroups = cartProduct.cartCustomisationGroups
            if (!cartCustomisationGroups.isNullOrEmpty()) {
                for (cartCustomisationGroup in cartCustomisationGroups) {
                    for (customisationProduct in cartCustomisationGroup.cartCustomisationProducts.orEmpty()) {
                        if (customisationProduct.offerPrice > 0f) {
                            customisationProduct.offerPriceUsed = 0
                        }
                    }
                }
            }
        }

        StoreDatabase.getInstance()
            .cartProductDao().addCartProducts(cartProductList)
    }

    /**
     * Enable offer price flag of product and customized product
     */
    @Synchronized
    fun enableProductOfferPriceFlag() {
        val cartProductList = StoreDatabase.getInstance()
            .cartProductDao().getAllCartProductList()

        if (cartProductList.isNullOrEmpty()) return

        for (cartProduct in cartProductList) {
            // This works like disableProductOfferPriceFlag but sets the flag to 1, under the same
            // offer-price-above-zero condition.
            if (cartProduct.offerPrice > 0) {
                cartProduct.offerPriceUsed = 1
            }

            val cartCustomisationGroups = cartProduct.cartCustomisationGroups
            if (!cartCustomisationGroups.isNullOrEmpty()) {
                for (cartCustomisationGroup in cartCustomisationGroups) {
                    for (customisationProduct in cartCustomisationGroup.cartCustomisationProducts.orEmpty()) {
                        if (customisationProduct.offerPrice > 0f) {
                            customisationProduct.offerPriceUsed = 1
                        }
                    }
                }
            }
        }

        StoreDatabase.getInstance()
            .cartProductDao().addCartProducts(cartProductList)
    }

    /**
     * Removes one unit and touches only group 1, whatever the other groups hold. If group 1 has
     * one unit or fewer it is deleted and the rest renumbered, so the former group 2 becomes group
     * 1; otherwise the DAO lowers its quantity. The new price comes from the catalogue product and
     * the given customisation, not from the stored row.
     */
    @Synchronized
    fun removeProductFromCart(
        collectionProduct: BaseProduct,
        customisationGroup: List<CartCustomisationGroup>?
    ) {
        // This is the total quantity across all cart groups of the product, and it tells whether
        // the product is in the cart.
        val quantity = StoreDatabase.getInstance().cartProductDao().getTotalCartProductQuantity(collectionProduct.productId, collectionProduct.brandId)

        //this product is not there in cart
        if (quantity == 0) return

        // This is the quantity of group 1 alone, or 0 when that group is missing.
        val groupQuantity = getCartProductWithCustomisation(collectionProduct.brandId, collectionProduct.productId, 1)?.quantity ?: 0

        val cartProduct: CartProduct = CartProductAdapter
            .getCartProduct(collectionProduct)

        customisationGroup?.let {
            cartProduct.cartCustomisationGroups = customisationGroup
        }

        if (groupQuantity <= 1) {
            StoreDatabase.getInstance().cartProductDao().removeCartProduct(collectionProduct.brandId, collectionProduct.productId, 1)
            resetCartProductGroups(collectionProduct.productId, collectionProduct.brandId)
        } else {
            StoreDatabase.getInstance().cartProductDao().removeCartProductQuantity(collectionProduct.brandId, collectionProduct.productId, 1)
        }

        if (collectionProduct.customisableProduct == 1) {
            BusinessUtils.calculateTotalProductPrice(cartProduct)
            // For example, a group quantity of 3 and a displayPrice of 100 give 200 for the units
            // left in group 1.
            cartProduct.viewCartPrice = cartProduct.totalPrice
                .times(groupQuantity - 1)
        } else {
            cartProduct.viewCartPrice = cartProduct.displayPrice
                .times(groupQuantity - 1)
        }

        // The price is written only when group 1 survives, so after a deletion the computed value
        // is not stored.
        if (groupQuantity > 1) {
            StoreDatabase.getInstance().cartDao().updateCartProductPrice(cartProduct.viewCartPrice, collectionProduct.brandId, collectionProduct.productId, 1)
        }
        // Once the early return is passed, ProductManager's count is lowered in both branches.
        ProductManager.removeAllProductQuantity(collectionProduct.productId, collectionProduct.brandId)
    }

    /**
     * Return cart products of the given brand
     */
    fun getCarProductsOfBrand(brandId: Int): List<CartProduct> {
        return StoreDatabase.getInstance().cartProductDao().getCartProducts(brandId)
    }

    /**
     * Return cart product with selected customisation
     * @param brandId parent brand id
     * @param productId product id
     * @param cartGroupId cart group id
     */
    @Synchronized
    fun getCartProductWithCustomisation(brandId: Int, productId: Int, cartGroupId: Int): CartProduct? {
        // Returns null when no row exists for this brand, product and group.
        return StoreDatabase.getInstance()
            .cartProductDao().getCartProductWithCustomisation(brandId, productId, cartGroupId)
    }

    /**
     * get cart product with selected customisation
     * @param brandId parent brand id
     * @param productId product id
     * @param cartGroupId cart group id
     */
    @Synchronized
    fun getCartProductWithCustomisationLiveData(brandId: Int, productId: Int, cartGroupId: Int): LiveData<CartProduct>? {
        return StoreDatabase.getInstance()
            .cartProductDao().getCartProductWithCustomisationLiveData(brandId, productId, cartGroupId)
    }

    /**
     * Return list of cart product with selected product id
     */
    @Synchronized
    fun getCartProductByProductId(productId: Int, parentBrandId: Int): LiveData<List<CartProduct>> {
        return StoreDatabase.getInstance()
            .cartProductDao().getCartProductsByProductIdLiveData(productId, parentBrandId)
    }

    /**
     * Return count of cart products with selected product id
     */
    @Synchronized
    fun getCartProductsCount(productId: Int, parentBrandId: Int): LiveData<Int> {
        return StoreDatabase.getInstance()
            .cartProductDao().getCartProductsCount(productId, parentBrandId)
    }

    /**
     * Return total quantity of product with selected product id
     */
    @Synchronized
    fun getTotalCartProductQuantity(productId: Int, brandId: Int): Int {
        // updateCartSelreTia and updateProductsQuantity use this sum over all groups to push
        // totals to ProductManager.
        return StoreDatabase.getInstance()
            .cartProductDao().getTotalCartProductQuantity(productId, brandId)
    }

    /**
     * Delete all cart products with the given product id
     */
    @Synchronized
    private fun deleteAllCartProductByProductId(productId: Int, brandId: Int) {
        // Removes every group of the product for that brand, not a single row.
        StoreDatabase.getInstance().cartProductDao().removeAllProducts(productId, brandId)
    }

    /**
     * Rearrange index of product
     */
    @Synchronized
    private fun resetCartProductGroups(productId: Int, brandId: Int) {
        // Groups are renumbered 1..n in the order the DAO returns them; for example, remaining
        // groups 1, 3 and 4 become 1, 2 and 3. The rows are then deleted and re-inserted, so none
        // keeps its old number, which keeps the count-plus-one numbering of new groups correct.
        val cartProducts =
            StoreDatabase.getInstance().cartProductDao().getCartProductsByProductId(
                productId, brandId
            )

        var id = 0

        for (product in cartProducts) {
            product.cartGroupId = ++id
        }

        StoreDatabase.getInstance().cartProductDao().removeAllProducts(productId, brandId)

        //add products
        StoreDatabase.getInstance().cartProductDao().addCartProducts(cartProducts)
    }

    /**
     * Update the all product quantity data
     */
    @Synchronized
    fun updateProductsQuantity(
        distinctCartProducts: List<CartProduct>,
    ) {
        //Reset the quantity of all product
        ProductManager.resetAllProductQuantity()

        // These placeholder BaseProducts carry only the ids and the summed quantity.
        val cartProducts: ArrayList<BaseProduct> = arrayListOf()

        // All totals are read before any is pushed, and a product listed twice produces the same
        // update twice; products not in the list keep whatever resetAllProductQuantity left them
        // with.
        distinctCartProducts.forEach {
            val totalQuantity = getTotalCartProductQuantity(
                it.productId, it.parentBrandId
            )

            val baseProduct = BaseProduct()
            baseProduct.productId = it.productId
            baseProduct.brandId = it.parentBrandId

            baseProduct.quantity = totalQuantity

            cartProducts.add(baseProduct)
        }
        cartProducts.forEach {
            ProductManager.updateAllProductsQuantity(it.productId, it.brandId, it.quantity)
        }

    }

    /**
     * Clear all free product
     */
    fun clearCartFreeProduct() {
        StoreDatabase.getInstance().cartProductDao().clearCartFreeProducts()
    }

    /**
     * Clear all app benefit from cart
     */
    fun clearCartInformationBarAppBenefits() {
        StoreDatabase.getInstance().cartProductDao().clearCartInformationBarAppBenefits()
    }

    /**
     * Clear all discount breakup from cart
     */
    fun clearCartInformationBarDiscountBreakup() {
        StoreDatabase.getInstance().cartProductDao().clearCartInformationBarDiscountBreakup()
    }

    /**
     * Clear all discount details from cart
     */
    fun clearCartInformationBarDiscountDetails() {
        StoreDatabase.getInstance().cartProductDao().clearCartInformationBarDiscountDetails()
    }

    /**
     * Clear all cart info bar notification
     */
    fun clearCartInformationBarNotifications() {
        StoreDatabase.getInstance().cartProductDao().clearCartInformationBarNotifications()
    }

    /**
     * Return elite product in cart
     */
    fun getCartEliteProduct(): LiveData<CartEliteProduct> {
        // The DAO's LiveData is returned as it is, with no mapping.
        return StoreDatabase.getInstance().cartProductDao().getCartEliteProduct()
    }
}
