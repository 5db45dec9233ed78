/*
 * Manages the cartproducts table, where flags and link columns (isFreeProduct, isEliteProduct,
 * parentCartComboProductId, comboProductId) tell the kinds of line apart. Most queries filter on
 * these columns to pick one kind. Plain @Insert uses Room's default ABORT strategy, so adding a
 * row whose key already exists throws, while the elite product and the information bar are
 * inserted with REPLACE. Quantity changes run as SQL updates on the row matched by brand, product
 * and cartGroupId. The same interface also clears the information-bar tables and reads the elite
 * purchase value.
 */
package com.minetra.faasos.library.cartmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInformationBar
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

@Dao
interface CartProductDao {

    @Insert
    fun addCartProduct(cartProduct: CartProduct)

    @Insert
    fun addCartProducts(cartProducts: List<CartProduct>)

    @Update
    fun updateCartProduct(cartProduct: CartProduct)

    @Update
    fun updateCartProducts(cartProducts: List<CartProduct>)


    /**
     * Orders free products by productId and, within one product, by oldest dateTimeInMillis first.
     */
    @Query("SELECT * FROM cartproducts WHERE isFreeProduct = 1 order by productId ASC,dateTimeInMillis ASC")
    fun getCartAllFreeProduct(): LiveData<List<CartFreeProduct>>

    /**
     * Excludes free rows but keeps elite and combo-linked rows. The ascending sort places rows
     * with comboProductId 0 before those with positive ids.
     */
    @Query("SELECT * FROM cartproducts WHERE isFreeProduct = 0 AND parentBrandId = :brandId order by comboProductId ASC")
    fun getCartProducts(brandId: Int): List<CartProduct>

    @Query("SELECT * FROM cartproducts WHERE isFreeProduct = 0 order by comboProductId ASC")
    fun getAllCartProductList(): List<CartProduct>

    @Query("SELECT * FROM cartproducts WHERE isFreeProduct = 0 order by comboProductId ASC")
    fun getAllCartProducts(): LiveData<List<CartProduct>>

    //This query gets cartproduct associated with particular productid, brand and cart group
    @Query("SELECT * FROM cartproducts Where productId = :productId AND parentBrandId = :parentBrandId AND cartGroupId = :cartGroupId AND parentCartComboProductId = 0 AND isFreeProduct = 0")
    fun getCartProductWithCustomisationLiveData(
        parentBrandId: Int,
        productId: Int,
        cartGroupId: Int
    ): LiveData<CartProduct>

    /**
     * Returns one standalone line of a product in one group. The parentCartComboProductId = 0 test
     * excludes lines that belong to a combo.
     */
    @Query("SELECT * FROM cartproducts Where productId = :productId AND parentBrandId = :parentBrandId AND cartGroupId = :cartGroupId AND parentCartComboProductId = 0 AND isFreeProduct = 0")
    fun getCartProductWithCustomisation(
        parentBrandId: Int,
        productId: Int,
        cartGroupId: Int
    ): CartProduct

    /**
     * Concatenates this product's rows from cartproducts with eligible rows from cartcomboproduct.
     * UNION ALL needs both tables to expose matching columns in the same order, and ORDER BY
     * applies to the combined result. A row present in both tables appears twice.
     */
    @Query("SELECT cartData.*  FROM cartproducts as cartData Where cartData.productId = :productId AND cartData.parentBrandId = :brandId UNION ALL SELECT cartDataCombo.* FROM cartcomboproduct as cartDataCombo Where cartDataCombo.productId = :productId AND cartDataCombo.parentBrandId = :brandId AND cartDataCombo.isEligible = 1 order by comboProductId ASC")
    fun getCartProductsByProductIdLiveData(productId: Int,brandId: Int): LiveData<List<CartProduct>>

    @Query("SELECT cartData.*  FROM cartproducts as cartData Where cartData.productId = :productId AND cartData.parentBrandId = :brandId UNION ALL SELECT cartDataCombo.* FROM cartcomboproduct as cartDataCombo Where cartDataCombo.productId = :productId AND cartDataCombo.parentBrandId = :brandId AND cartDataCombo.isEligible = 1 order by comboProductId ASC")
    fun getCartProductsByProductId(productId: Int,brandId: Int): List<CartProduct>

    /**
     * Sums standalone quantities over every cart group, so groups with 1 and 2 give 3. When no row
     * matches, the result is SQL NULL.
     */
    @Query("SELECT SUM(cp.quantity) FROM cartproducts as cp WHERE cp.productId = :productId AND cp.parentBrandId = :parentBrandId AND cp.parentCartComboProductId = 0 AND cp.isFreeProduct = 0")
    fun getTotalCartProductQuantity(
        productId: Int,
        parentBrandId: Int
    ): Int

    @Query("DELETE FROM cartproducts WHERE productId = :productId AND parentBrandId = :parentBrandId AND cartGroupId = :cartGroupId AND parentCartComboProductId = 0 AND isFreeProduct = 0")
    fun removeCartProduct(parentBrandId: Int, productId: Int, cartGroupId: Int)

    /**
     * Subtracts one in SQL and keeps the row, whereas removeCartProduct deletes it.
     */
    @Query("UPDATE cartproducts SET quantity = quantity-1 WHERE productId = :productId AND parentBrandId = :parentBrandId AND cartGroupId = :cartGroupId AND parentCartComboProductId = 0 AND isFreeProduct = 0")
    fun removeCartProductQuantity(parentBrandId: Int, productId: Int, cartGroupId: Int)

    @Query("DELETE FROM cartproducts WHERE productId = :productId AND parentBrandId = :parentBrandId AND parentCartComboProductId = 0 AND isFreeProduct = 0")
    fun removeAllProducts(productId: Int, parentBrandId: Int)

    /**
     * Counts rows of every kind, including free, elite and combo child rows, so the result can
     * exceed the number of standalone lines.
     */
    @Query("SELECT COUNT(*) FROM cartproducts WHERE productId = :productId AND parentBrandId = :brandId")
    fun getCartProductsCount(productId: Int, brandId: Int): LiveData<Int>

    @Query("DELETE FROM cartproducts WHERE isFreeProduct = 1")
    fun clearCartFreeProducts()

    /**
     * Leaves combo-linked, free and elite rows of the brand in place. The overload below applies
     * the same filter to every brand.
     */
    @Query("DELETE FROM cartproducts WHERE parentBrandId = :brandId AND  comboProductId = 0 AND isFreeProduct = 0 AND isEliteProduct = 0")
    fun clearCartProducts(brandId: Int)


    @Query("DELETE FROM cartproducts WHERE comboProductId = 0 AND isEliteProduct = 0 AND isFreeProduct = 0")
    fun clearCartProducts()

    @Query("DELETE FROM cartproducts WHERE isEliteProduct = 1")
    fun clearCartEliteProduct()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartEliteProduct(cartEliteProduct: CartEliteProduct)

    @Query("SELECT * FROM cartproducts WHERE isEliteProduct = 1")
    fun getCartEliteProduct(): LiveData<CartEliteProduct>

    /**
     * Runs the same delete as clearCartEliteProduct.
     */
    @Query("DELETE FROM cartproducts WHERE isEliteProduct = 1")
    fun removeCartEliteProduct()

    /**
     * Reads only the row with id 0 of elitefeatureproducts.
     */
    @Query("SELECT ep.elitePurchaseValue as elitePurchaseValue FROM elitefeatureproducts as ep WHERE ep.id = 0")
    fun getElitePurchaseValue(): Int


    @Insert
    fun addCartFreeProduct(cartProducts: CartFreeProduct)

    @Insert
    fun addCartFreeProducts(cartProducts: List<CartFreeProduct>)

    /**
     * freeProductIdentifierFromUnlockId splits free rows by value. Rows with 0 are deleted here,
     * exactly 1 is read by getEligibleLockedFreeProduct, values above 1 by
     * getEligibleUnlockedFreeProduct, and any value above 0 by getEligibleFreeProduct.
     */
    @Query("DELETE FROM cartproducts WHERE isFreeProduct = 1 and freeProductIdentifierFromUnlockId = 0")
    fun clearCartIneligibleFreeProducts()

    /**
     * limit 1 makes the query emit at most one row, and the filter does not check isFreeProduct.
     */
    @Query("SELECT * FROM cartproducts WHERE freeProductIdentifierFromUnlockId = 1 limit 1")
    fun getEligibleLockedFreeProduct(): LiveData<CartFreeProduct>

    @Query("SELECT * FROM cartproducts WHERE isFreeProduct = 1 AND freeProductIdentifierFromUnlockId > 0")
    fun getEligibleFreeProduct(): List<CartFreeProduct>

    /**
     * Orders by id, then by createdTimestampInMillis.
     */
    @Query("SELECT * FROM cartproducts WHERE freeProductIdentifierFromUnlockId > 1 order by id,createdTimestampInMillis ASC")
    fun getEligibleUnlockedFreeProduct(): LiveData<List<CartFreeProduct>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartInformationBar(cartInformationBar: CartInformationBar)

    /**
     * limit 1 has no ORDER BY, so with several rows SQLite may return any one of them.
     */
    @Query("SELECT * FROM cartinformationbar limit 1")
    fun getInformationBarData(): LiveData<CartInformationBar>

    @Query("DELETE FROM cartInformationBarAppBenefits")
    fun clearCartInformationBarAppBenefits()

    @Query("DELETE FROM cartInformationBarDiscount")
    fun clearCartInformationBarDiscountDetails()

    @Query("DELETE FROM cartInformationBarDiscountBreakup")
    fun clearCartInformationBarDiscountBreakup()

    @Query("DELETE FROM cartInformationBarNotifications")
    fun clearCartInformationBarNotifications()
}
