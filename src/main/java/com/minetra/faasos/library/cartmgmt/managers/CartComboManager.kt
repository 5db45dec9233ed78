/*
 * Keeps combo items in the local cart store, where each combo entry is keyed by brand, combo id
 * and a cartGroupId. Reads go straight to CartComboDbManager. Most writes run inside an anonymous
 * DbResource whose readOrWriteDb holds the work. Each adding or removing write also updates the
 * combo counters in ComboManager and calls saveCartUpdateValue, keeping three stores in step.
 * Deleting a whole group renumbers the remaining groups so their ids run 1, 2, 3 with no gaps.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager

import androidx.lifecycle.MutableLiveData

object CartComboManager {

    fun getAllCartComboGroups(parentBrandId: Int, comboId: Int): LiveData<List<CartComboMapper>> {
        return CartComboDbManager.getAllCartComboGroupsLiveData(parentBrandId, comboId)
    }

    fun getCartSetProductLiveData(parentBrandId: Int, comboId: Int,
                              cartGroupId: Int, parentSetId: Int): LiveData<CartSetProduct> {
        return CartComboDbManager.getCartSetProductLiveData(parentBrandId, comboId,
            cartGroupId, parentSetId)
    }

    /**
     * Synchronous read on the caller's thread. getChosenSetProductFromCartSetProduct runs the same
     * query inside a DbResource.
     */
    fun getCartComboSets(brandId: Int, comboId: Int, cartGroupId: Int): List<CartSetMapper> {
        return CartComboDbManager.getCartComboSets(brandId, comboId, cartGroupId)
    }

    fun getChosenSetProductFromCartSetProduct(brandId: Int, comboId: Int,
                                               cartGroupId: Int): LiveData<List<CartSetMapper>> {
        // The LiveData is returned at once and holds no value until readOrWriteDb posts the sets;
        // postValue may be called from any thread.
        val liveData = MutableLiveData<List<CartSetMapper>>()
        // The object is never stored, so creating it is what gets readOrWriteDb run.
        object : DbResource() {
            override fun readOrWriteDb() {
                val sets = CartComboDbManager.getCartComboSets(brandId, comboId, cartGroupId)
                liveData.postValue(sets)
            }
        }
        return liveData
    }

    fun addCartComboQuantity(cartCombo: CartCombo) {
        object : DbResource() {
            override fun readOrWriteDb() {
                CartComboDbManager.addCartComboQuantity(cartCombo)
                // The cart row and the ComboManager counter are both raised, so the product and
                // cart views report the same count.
                ComboManager.addComboQuantity(cartCombo.parentBrandId, cartCombo.comboId)
                PreferenceManager.getAppPreference()
                    .saveCartUpdateValue(true, true, 0, true)
            }
        }
    }

    fun addCartCombosFromReorder(cartcombos: List<CartCombo>) {
        // Runs directly on the caller's thread, with no DbResource wrapper, counter update or
        // preference update.
        CartComboDbManager.addCombosFromReorder(cartcombos)
    }

    fun addComboToCart(comboId: Int, brandId: Int, price: Float) {
        object : DbResource() {
            override fun readOrWriteDb() {
                val comboProduct = ComboManager.getComboProduct(comboId, brandId)
                // An unknown combo returns null and makes the call do nothing, not even the
                // preference update.
                if (comboProduct != null) {
                    PreferenceManager.getAppPreference()
                        .saveCartUpdateValue(true, true, 0, true)
                    CartComboDbManager.addComboProduct(comboProduct, price)
                }
            }
        }
    }

    fun deleteCartCombo(cartCombo: CartCombo) {
        object : DbResource() {
            override fun readOrWriteDb() {
                val quantity = cartCombo.quantity
                // A zero quantity returns before any change to ComboManager or preferences.
                if (quantity == 0) return
                // For example, quantity 1 removes the group with its sets, while quantity 3
                // becomes 2 and only the row is rewritten.
                if (quantity == 1) {
                    deleteCartComboAndChild(cartCombo)
                } else {
                    cartCombo.quantity = quantity - 1
                    CartComboDbManager.updateCartCombo(cartCombo)
                }
                // The counter goes down in both branches.
                ComboManager.decreaseAllComboQuantity(cartCombo.parentBrandId, cartCombo.comboId)
                PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0, true)
            }
        }
    }

    //Remove the set customisation
    fun disableComboOfferPriceFlag() {
        // Runs on the caller's thread, unlike the DbResource writes.
        CartComboDbManager.disableSetCustomisationOfferPriceFlag()
    }

    fun editComboProduct(comboId: Int, brandId: Int, cartGroupId: Int) {
        object : DbResource() {
            override fun readOrWriteDb() {
                val comboProduct = ComboManager.getComboProduct(comboId, brandId)
                if (comboProduct != null) {
                    // Only the group named by cartGroupId is rewritten, so other copies of the
                    // same combo keep their choices.
                    CartComboDbManager.editComboProduct(comboProduct, cartGroupId)
                    PreferenceManager.getAppPreference()
                        .saveCartUpdateValue(true, true, 0, true)
                }
            }
        }
    }

    fun enableSetCustomisationOfferPriceFlag() {
        CartComboDbManager.enableSetCustomisationOfferPriceFlag()
    }

    fun getTotalCartComboQuantity(comboId: Int, brandId: Int): Int {
        return CartComboDbManager.getTotalCartComboQuantity(comboId, brandId)
    }

    fun getCartSetProduct(brandId: Int, finalSimilarSetId: Int,
                          productId: Int, cartGroupId: Int): List<CartSetProduct> {
        return CartComboDbManager.getCartSetProduct(brandId, finalSimilarSetId, productId, cartGroupId)
    }

    fun updateComboPrice(price: Float, brandId: Int, comboId: Int, cartGroupId: Int) {
        object : DbResource() {
            override fun readOrWriteDb() {
                // Only this group's price changes. Counters and the preference update are left
                // alone.
                CartComboDbManager.updateCartComboPrice(price, brandId, comboId, cartGroupId)
            }
        }
    }

    //Please do not confuse this with deleteCartCombo as it deletes complete combo not just reduce quantity
    private fun deleteCartComboAndChild(cartCombo: CartCombo) {
        // The combo row goes first, then its sets and set products for the same brand, combo and
        // group.
        CartComboDbManager.removeCartCombo(cartCombo)
        CartComboDbManager.deleteCartSets(cartCombo.parentBrandId, cartCombo.comboId, cartCombo.cartGroupId)
        CartComboDbManager.deleteCartSetProducts(cartCombo.parentBrandId, cartCombo.comboId,
            cartCombo.cartGroupId)

        //This will reset the sequence of cartGroupId for each combo product after deleting one,
        //moving each group's sets and set products with it
        val cartCombos = CartComboDbManager.getAllCartComboGroups(cartCombo.parentBrandId, cartCombo.comboId)
        // For example, with groups 1, 2 and 3 and group 2 deleted, the rows left are 1 and 3 in
        // the order returned. Group 3's sets are moved to 2, then the row's id is set to 2.
        cartCombos.forEachIndexed { index, combo ->
            CartComboDbManager.moveCartGroup(combo.parentBrandId, combo.comboId, combo.cartGroupId, index + 1)
            // The in-memory id changes only after moveCartGroup has used the old id to find the
            // children.
            combo.cartGroupId = index + 1
        }
        // All renumbered rows are written back in one call after the loop.
        CartComboDbManager.updateCartCombos(cartCombos)
    }

    /**
     * This overload always acts on cartGroupId 1. It removes that whole group whatever its
     * quantity, and lowers the ComboManager counter once.
     */
    fun deleteCartCombo(brandId: Int, comboId: Int) {
        object : DbResource() {
            override fun readOrWriteDb() {
                ComboManager.decreaseAllComboQuantity(brandId, comboId)
                CartComboDbManager.removeCartCombo(brandId, comboId, 1)
                CartComboDbManager.deleteCartSets(brandId, comboId, 1)
                CartComboDbManager.deleteCartSetProducts(brandId, comboId, 1)
                PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0, true)
            }
        }
    }
}
