/*
 * Stores combo cart lines in Room across three tables, all keyed by parentBrandId, comboProductId
 * and cartGroupId. CartCombo holds one row per combo per cart group, CartComboSet holds that
 * group's sets, and CartComboSetProduct holds the products chosen in each set. Most CartCombo
 * reads skip rows flagged isDeleted = 1, and those rows stay in the table until the query form of
 * deleteCartCombo purges them. Each resetOthers update and each move update changes one table
 * only, so the combo, set and set-product versions have to run with the same ids to keep
 * cartGroupId aligned across the tables.
 */
package com.minetra.faasos.library.cartmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct

@Dao
interface CartComboDao {

    /**
     * The single insert keeps the existing row on a key conflict, while the list overload below
     * replaces it, so re-adding one combo leaves the stored quantity and price as they were.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addCartCombo(cartCombos: CartCombo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartCombo(cartCombos: List<CartCombo>)

    @Query("DELETE FROM CartCombo")
    fun clearCartCombos()

    /**
     * Adds up quantity over every live cart group of the combo for one brand, so groups holding 2
     * and 3 give 5. When no row matches, SUM yields SQL NULL rather than 0.
     */
    @Query("SELECT SUM(cc.quantity) FROM CartCombo as cc WHERE cc.comboProductId = :comboId AND cc.parentBrandId = :brandId AND cc.isDeleted = 0")
    fun getTotalCartComboQuantity(
        comboId: Int,
        brandId: Int
    ): Int

    /**
     * Uses the same filter as getCartCombo, but Room maps the row to CartComboMapper.
     */
    @Query("SELECT * FROM CartCombo as cp WHERE (cp.comboProductId = :comboId AND cp.parentBrandId = :parentBrandId AND cp.cartGroupId = :cartGroupId AND cp.isDeleted = 0)")
    fun getCartComboMapper(
        parentBrandId: Int,
        comboId: Int,
        cartGroupId: Int
    ): CartComboMapper

    /**
     * Looks up one product inside one set of one group. An empty list means that product is not
     * chosen in that set.
     */
    @Query("SELECT * FROM CartComboSetProduct AS cps WHERE cps.productId = :productId AND cps.parentBrandId = :parentBrandId AND cps.comboSetId = :finalSimilarSetId AND cps.cartGroupId = :cartGroupId")
    fun getCartComboSetProduct(
        parentBrandId: Int,
        finalSimilarSetId: Int,
        productId: Int,
        cartGroupId: Int
    ): List<CartSetProduct>

    @Query("SELECT * FROM CartCombo as cp WHERE cp.comboProductId = :comboId AND cp.parentBrandId = :parentBrandId AND cartGroupId = :cartGroupId AND cp.isDeleted = 0")
    fun getCartCombo(
        parentBrandId: Int,
        comboId: Int,
        cartGroupId: Int
    ): CartCombo

    /**
     * Returns every live group of the combo in ascending cartGroupId order.
     */
    @Query("SELECT * FROM CartCombo as cp WHERE cp.comboProductId = :comboId AND cp.parentBrandId = :parentBrandId AND cp.isDeleted = 0 ORDER BY cartGroupId ASC")
    fun getCartComboGroups(
        parentBrandId: Int,
        comboId: Int
    ): List<CartCombo>

    /**
     * LiveData form of getCartCombo. Room re-runs the query and emits again whenever the CartCombo
     * table changes.
     */
    @Query("SELECT * FROM CartCombo as cp WHERE cp.comboProductId = :comboId AND cp.parentBrandId = :parentBrandId AND cartGroupId = :cartGroupId AND cp.isDeleted = 0")
    fun getCartComboLiveData(
        parentBrandId: Int,
        comboId: Int,
        cartGroupId: Int
    ): LiveData<CartCombo>

    @Query("SELECT * FROM CartCombo as cp WHERE cp.comboProductId = :comboId AND cp.parentBrandId = :parentBrandId AND cp.isDeleted = 0 ORDER BY cartGroupId ASC")
    fun getAllCartComboGroupsLiveData(
        parentBrandId: Int,
        comboId: Int
    ): LiveData<List<CartComboMapper>>

    /**
     * Yields one row per set of each live group, joining the combo to CartComboSet on
     * comboProductId and cartGroupId. The isDeleted test sits in the ON clause, which for an inner
     * join filters the same way a WHERE would. Set rows are not filtered by parentBrandId. For
     * example, a group with three sets gives three rows that share cartGroupId and quantity and
     * differ in productId.
     */
    @Query("SELECT cp.cartGroupId,cp.quantity,comboset.productId,cp.comboProductId,cp.offerId FROM CartCombo as cp INNER JOIN CartComboSet as comboset ON cp.comboProductId = comboset.comboProductId AND cp.isDeleted = 0 AND cp.cartGroupId = comboset.cartGroupId where cp.comboProductId = :comboProductId AND cp.parentBrandId = :parentBrandId")
    fun getCartComboMappers(
        parentBrandId: Int,
        comboProductId: Long
    ): List<CartComboMapper>


    @Query("SELECT * FROM CartCombo as cp WHERE cp.parentBrandId = :brandId AND cp.isDeleted = 0")
    fun getAllComboMappers(
        brandId: Int
    ): LiveData<List<CartComboMapper>>

    /**
     * Orders the sets of one group by nextCartComboSetId. Because cartGroupId is fixed here, the
     * second sort key never changes the order.
     */
    @Query("SELECT * FROM CartComboSet WHERE comboProductId = :comboProductId AND parentBrandId = :parentBrandId AND cartGroupId = :cartGroupId ORDER BY nextCartComboSetId,cartGroupId ASC")
    fun getCartSetMapper(
        parentBrandId: Int,
        comboProductId: Long,
        cartGroupId: Int
    ): List<CartSetMapper>

    /**
     * Returns sets from every brand and group of the combo. A null comboProductId compares as SQL
     * NULL, so no row matches and the list is empty.
     */
    @Query("SELECT * FROM CartComboSet WHERE comboProductId = :comboProductId ORDER BY nextCartComboSetId,cartGroupId ASC")
    fun getCartComboSets(
        comboProductId: Long?
    ): LiveData<List<CartComboSet>>

    @Query("SELECT * FROM CartComboSetProduct WHERE parentBrandId = :parentBrandId AND comboProductId = :parentComboId AND cartGroupId = :cartGroupId AND comboSetId = :parentSetId")
    fun getCartSetProductLiveData(
        parentBrandId: Int,
        parentComboId: Int,
        cartGroupId: Int,
        parentSetId: Int
    ): LiveData<CartSetProduct>

    /**
     * Runs the same statement as deleteCartComboSets below.
     */
    @Query("DELETE FROM CartComboSet WHERE parentBrandId = :brandId AND comboProductId = :parentComboId AND cartGroupId = :cartGroupId")
    fun clearCartSets(
        brandId: Int,
        parentComboId: Int,
        cartGroupId: Int
    )

    @Query("SELECT * FROM CartComboSetProduct WHERE parentBrandId = :parentBrandId AND comboProductId = :parentComboId AND cartGroupId = :cartGroupId ORDER BY comboSetId")
    fun getCartComboSetProducts(
        parentBrandId: Int,
        parentComboId: Int,
        cartGroupId: Int
    ): List<CartSetProduct>

    /**
     * Matches on productIdOfComboSet only, across all brands and groups. A null id matches
     * nothing.
     */
    @Query("SELECT * FROM CartComboSetProduct WHERE productIdOfComboSet = :parentSetId ORDER BY comboSetId")
    fun getCartComboSetProducts(parentSetId: Long?): LiveData<List<CartSetProduct>>

    @Query("DELETE FROM CartComboSetProduct WHERE parentBrandId = :parentBrandId AND comboProductId = :parentComboId AND cartGroupId = :cartGroupId")
    fun deleteCartComboSetProducts(
        parentBrandId: Int,
        parentComboId: Int,
        cartGroupId: Int
    )

    @Query("DELETE FROM CartComboSet WHERE parentBrandId = :parentBrandId AND comboProductId = :parentComboId AND cartGroupId = :cartGroupId")
    fun deleteCartComboSets(
        parentBrandId: Int,
        parentComboId: Int,
        cartGroupId: Int
    )

    /**
     * parentSetId comes before cartGroupId in this parameter list, unlike
     * getCartSetProductLiveData, so callers must pass the arguments in this order.
     */
    @Query("DELETE FROM CartComboSetProduct WHERE parentBrandId = :brandId AND comboProductId = :parentComboId AND cartGroupId = :cartGroupId AND comboSetId = :parentSetId")
    fun clearCartSetProducts(
        brandId: Int,
        parentComboId: Int,
        parentSetId: Int,
        cartGroupId: Int
    )


    @Query("DELETE FROM CartComboSet")
    fun clearCartComboSets()

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateCartComboSets(newCartComboSets: List<CartComboSet>)

    /**
     * brandId is Long? here while the other queries take Int, and a null matches no rows. There is
     * no isDeleted filter, so soft-deleted groups are included.
     */
    @Query("SELECT * FROM CartCombo WHERE parentBrandId = :brandId")
    fun getCartCombos(brandId: Long?): LiveData<List<CartCombo>>

    /**
     * Although named as an add, this only changes a row that already exists with the same primary
     * key; a new combo goes through addCartCombo.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun addCartComboProduct(cartCombo: CartCombo)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCartCombos(cartCombos: List<CartCombo>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCartCombo(cartCombo: CartCombo)

    /**
     * Purges only soft-deleted rows of one combo whose cartGroupId is at or above the given id,
     * leaving live rows and lower groups alone. For example, with cartGroupId 2, deleted rows in
     * groups 2 and 5 are removed while a deleted row in group 1 stays.
     */
    @Query("DELETE FROM cartcombo WHERE comboProductId = :comboProductId AND parentBrandId = :parentBrandId AND isDeleted = 1 AND cartGroupId >= :cartGroupId")
    fun deleteCartCombo(
        parentBrandId: Int,
        comboProductId: Int,
        cartGroupId: Int
    )

    @Delete
    fun deleteCartCombo(cartCombo: CartCombo)

    @Query("DELETE FROM CartCombo WHERE parentBrandId = :brandId")
    fun clearCartCombos(brandId: Int)

    /**
     * Closes the gap left by a removed group: with removedCartGroupId 2, groups 3 and 4 become 2
     * and 3. It applies to every brand and combo but only to live combo rows, while the set and
     * set-product versions below shift every row. All three must therefore run with the same id to
     * keep the cartGroupId join in getCartComboMappers matching.
     */
    @Query("UPDATE CartCombo SET cartGroupId = cartGroupId - 1 WHERE cartGroupId > :removedCartGroupId AND isDeleted = 0")
    fun resetOthersComboCartGroupId(removedCartGroupId: Int)

    @Query("UPDATE CartComboSetProduct SET cartGroupId = cartGroupId - 1 WHERE cartGroupId > :removedCartGroupId")
    fun resetOthersSetProductsCartGroupId(removedCartGroupId: Int)

    @Query("UPDATE CartComboSet SET cartGroupId = cartGroupId - 1 WHERE cartGroupId > :removedCartGroupId")
    fun resetOthersSetCartGroupId(removedCartGroupId: Int)

    /**
     * Moves one group of a combo to another cartGroupId. The combo, set and set-product moves run
     * together, so a group keeps its sets and set products.
     */
    @Query("UPDATE CartCombo SET cartGroupId = :newCartGroupId WHERE parentBrandId = :parentBrandId AND comboProductId = :parentComboId AND cartGroupId = :cartGroupId")
    fun moveComboCartGroupId(parentBrandId: Int, parentComboId: Int, cartGroupId: Int, newCartGroupId: Int)

    /**
     * None of the three moves filters on isDeleted, so soft-deleted combo rows in the source group
     * move as well.
     */
    @Query("UPDATE CartComboSet SET cartGroupId = :newCartGroupId WHERE parentBrandId = :parentBrandId AND comboProductId = :parentComboId AND cartGroupId = :cartGroupId")
    fun moveSetCartGroupId(parentBrandId: Int, parentComboId: Int, cartGroupId: Int, newCartGroupId: Int)

    @Query("UPDATE CartComboSetProduct SET cartGroupId = :newCartGroupId WHERE parentBrandId = :parentBrandId AND comboProductId = :parentComboId AND cartGroupId = :cartGroupId")
    fun moveSetProductsCartGroupId(parentBrandId: Int, parentComboId: Int, cartGroupId: Int, newCartGroupId: Int)

    /**
     * With REPLACE, a row whose key already exists is deleted and the new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartSetProducts(cartSetProducts: List<CartSetProduct>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartSets(cartComboSets: List<CartComboSet>)

    @Query("SELECT * FROM CartComboSetProduct")
    fun getAllSetProducts(): List<CartSetProduct>

    /**
     * Changes only displayPrice of one live group and leaves price alone, which is the column the
     * cart totals in CartDao add up.
     */
    @Query("UPDATE CartCombo SET displayPrice = :displayPrice WHERE comboProductId = :parentComboId AND parentBrandId = :parentBrandId AND cartGroupId = :cartGroupId AND isDeleted = 0")
    fun updateDisplayPrice(
        displayPrice:Float,
        parentBrandId: Int,
        parentComboId: Int,
        cartGroupId: Int
    )

    /**
     * Decrements in SQL, so no prior read is needed. It has no isDeleted filter and takes the
     * combo id as Long, where most queries here take Int.
     */
    @Query("UPDATE CartCombo SET quantity = quantity - 1 WHERE comboProductId = :parentComboId AND parentBrandId = :parentBrandId AND cartGroupId = :cartGroupId")
    fun updateCartComboQuantity(
        parentBrandId: Int,
        parentComboId: Long,
        cartGroupId: Int
    )
}
