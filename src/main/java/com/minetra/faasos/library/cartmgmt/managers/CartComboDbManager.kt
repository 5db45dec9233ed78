/*
 * Keeps a cart's combo orders in the local database as three linked record kinds: the combo row,
 * its sets, and the products chosen in each set. All three are keyed by brand id, combo id and a
 * cart group id, which tells apart copies of the same combo that have different choices. Adding or
 * editing a combo first searches the stored groups for an equal one and raises its quantity.
 * Otherwise it numbers a new group from the count of existing groups, then writes the combo, sets
 * and set products together. Server cart data replaces a brand's combo rows as a whole, and totals
 * are pushed to the quantities kept by ComboManager and SearchManager.
 */
package com.minetra.faasos.library.cartmgmt.managers

import android.util.SparseIntArray
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.adapters.CartBrandAdapter
import com.minetra.faasos.library.cartmgmt.adapters.CartComboAdapter
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils

object CartComboDbManager {

    /**
     * Copies the combo's brand, combo id and cart group, and the set's id, onto each product of
     * the set, then replaces the stored products for that brand, combo, set and group. The clear
     * uses set.parentBrandId, so the caller must stamp the set before calling. An empty product
     * list writes nothing and leaves any old rows in place.
     */
    @Synchronized
    private fun addCartSetProducts(cart: CartCombo, set: CartComboSet) {
        when {
            set.cartSetProducts.isNotEmpty() -> {
                set.cartSetProducts.size.let { size ->
                    for (i in 0 until size) {
                        set.cartSetProducts[i].apply {
                            parentBrandId = cart.parentBrandId
                            parentComboId = cart.comboId.toLong()
                            cartGroupId = cart.cartGroupId
                            parentSetId = set.comboSetId
                            // Null groups make the comparison null == true, which is false, so
                            // both null and empty give 0.
                            customisableSetProduct = when {
                                customisationsGroups?.isNotEmpty() == true -> 1
                                else -> 0
                            }
                        }


                    }
                }

                // Clearing before inserting makes a repeated sync of the same set replace its rows
                // rather than add to them.
                StoreDatabase.getInstance().cartComboDao().clearCartSetProducts(
                        set.parentBrandId,
                        cart.comboId,
                        set.comboSetId,
                        cart.cartGroupId
                )

                StoreDatabase.getInstance().cartComboDao()
                        .addCartSetProducts(set.cartSetProducts)
            }
        }
    }

    /**
     * Stamps every set with the combo's keys and writes its products, then replaces the stored
     * sets for this brand, combo and group. A combo with no sets touches nothing.
     */
    @Synchronized
    private fun addCartComboSets(cart: CartCombo) {
        when {
            cart.cartComboSets.isNotEmpty() -> {
                cart.cartComboSets.size.let { size ->
                    for (i in 0 until size) {
                        cart.cartComboSets[i].let { set ->
                            set.apply {
                                parentComboId = cart.comboId.toLong()
                                parentBrandId = cart.parentBrandId
                                cartGroupId = cart.cartGroupId
                            }

                            // parentBrandId was assigned just above, and addCartSetProducts relies
                            // on it when it clears old rows.
                            addCartSetProducts(cart, set)
                        }

                    }
                }

                // Runs after all the products are written; the clear only covers this brand, combo
                // and cart group.
                StoreDatabase.getInstance().cartComboDao().clearCartSets(cart.parentBrandId, cart.comboId,cart.cartGroupId)

                StoreDatabase.getInstance().cartComboDao()
                        .addCartSets(cart.cartComboSets)
            }
        }

    }

    /**
     * Only the combo row is updated; its sets, its products and the listing quantities in
     * ComboManager are left as they are.
     */
    @Synchronized
    fun addCartComboQuantity(cartCombo: CartCombo) {
        cartCombo.quantity = cartCombo.quantity.plus(1)
        updateCartCombo(cartCombo)
    }

    @Synchronized
    private fun addCollectionComboQuantity(brandId: Int, comboId: Int) =
            ComboManager.addComboQuantity(brandId, comboId)

    /**
     * The set id goes into the DAO's set-id position, so it returns the stored rows for one
     * product in that set and cart group.
     */
    @Synchronized
    fun getCartSetProduct(brandId: Int, finalSimilarSetId: Int, productId: Int, cartGroupId: Int): List<CartSetProduct> = StoreDatabase.getInstance().cartComboDao()
            .getCartComboSetProduct(brandId, finalSimilarSetId, productId, cartGroupId)

    /**
     * Adds one unit of a catalog combo as built from the current catalog sets. If an equal group
     * is already in the cart, that group's quantity rises by one. Otherwise a new group is written
     * with its sets and products. If the brand is unknown, nothing at all happens, not even a
     * listing update.
     */
    @Synchronized
    fun addComboProduct(collectionCombo: CollectionCombo, price: Float) {
        val brand = ProductManager.getBrandByBrandId(collectionCombo.brandId)

        brand?.let {
            // The brand row is written on every add, whether or not the combo turns out to be a
            // duplicate.
            StoreDatabase.getInstance().cartDao().addCartBrand(CartBrandAdapter.getCartBrand(brand))
            val cartCombo = CartComboAdapter.getCartCombo(collectionCombo)
            val sets = ComboManager.getComboSets(collectionCombo.comboId)
            // Null catalog sets are dropped before conversion.
            val cartComboSets = CartComboAdapter.getCartComboSets(sets.filterNotNull().toMutableList(), collectionCombo.brandId)
            cartCombo.cartComboSets = cartComboSets

            // Every stored group of this combo for the brand; their count later decides the new
            // group id.
            val cartCmboMapperList = StoreDatabase.getInstance().cartComboDao()
                    .getCartComboMappers(collectionCombo.brandId, collectionCombo.comboId.toLong())
            when {
                !cartCmboMapperList.isNullOrEmpty() -> {

                    // Brings the new combo to the same shape as the stored ones: null
                    // customisation lists become empty lists, and tax categories are filled in.
                    // The equality check below then compares like with like.
                    cartCombo.cartComboSets.forEach { cartSets ->

                        if (cartSets.cartSetProducts.isNotEmpty()) {
                            cartSets.cartSetProducts.forEach { cartSetProd ->
                                if (cartSetProd.customisationsGroups == null) {
                                    cartSetProd.customisationsGroups = mutableListOf()
                                } else if (cartSetProd.customisationsGroups != null) {
                                    cartSetProd.customisationsGroups!!.forEach() { custGroup ->
                                        if (custGroup.cartCustomisationProducts != null) {
                                            custGroup.cartCustomisationProducts?.forEach() { cartCustProd ->
                                                cartCustProd.taxCategory =
                                                        CustomisationManager.getTaxCategory(cartCustProd.customisationId)
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }

                    // Stored products whose customisation list is null or empty also get an empty
                    // list, to match the new combo's form.
                    cartCmboMapperList.forEach { cartComboMapper ->
                        cartComboMapper.cartComboWithSets?.cartComboSets?.forEach() { cartComboSet ->
                            cartComboSet.cartSetProducts.forEach() { cartSetProduct ->
                                if (cartSetProduct.customisationsGroups.isNullOrEmpty()) {
                                    cartSetProduct.customisationsGroups = mutableListOf()
                                }
                            }
                        }
                    }


                    // Uses the types' == (equals), so a match depends on what that equality
                    // covers.
                    val existingCartCombo = cartCmboMapperList.find {
                        it.cartComboWithSets == cartCombo
                    }

                    // The same combo with the same choices is already in the cart: only bump its quantity
                    if (existingCartCombo != null) {
                        // The new quantity is the stored row's quantity plus one; cartCombo must
                        // not be null here, or the !! throws. Only the combo row is rewritten; its
                        // sets and products stay as stored.
                        existingCartCombo.cartComboWithSets?.let { comboWithSets ->
                            comboWithSets.quantity = existingCartCombo.cartCombo!!.quantity.plus(1)
                            StoreDatabase.getInstance().cartComboDao()
                                    .addCartComboProduct(comboWithSets)
                        }
                        addCollectionComboQuantity(collectionCombo.brandId, collectionCombo.comboId)
                        return
                    }
                    // Takes the count of groups plus one: with groups 1 and 2 stored, the new copy
                    // becomes group 3. This is unique only while stored groups are numbered 1..n.
                    cartCombo.cartGroupId = cartCmboMapperList.size.plus(1)
                }

                else -> {
                    // No stored copy of this combo, so it starts the numbering at 1.
                    cartCombo.cartGroupId = 1
                }
            }

            // The group id is pushed down to sets and set products so all three record kinds share
            // the key.
            cartCombo.cartComboSets.forEach { set ->
                set.cartGroupId = cartCombo.cartGroupId
                set.cartSetProducts.forEach { cartSetProds ->
                    cartSetProds.cartGroupId = cartCombo.cartGroupId
                }
                set.cartSetProducts = set.cartSetProducts.toMutableList()
            }
            cartCombo.cartComboSets = cartCombo.cartComboSets.toMutableList()
            cartCombo.offerPriceUsed =
                    BusinessUtils.getShouldOfferPriceUseValueForCart(
                            cartCombo.displayPrice,
                            cartCombo.displayOfferPrice,
                            UserManager.getIsUserElite(),
                            CartManager.getIsEliteAddedToCart()
                    )

            // Adds one to whatever quantity the adapter produced.
            cartCombo.quantity = cartCombo.quantity.plus(1)
            cartCombo.displayPrice = price
            StoreDatabase.getInstance().cartComboDao().addCartComboProduct(cartCombo)
            // cartComboSets holds the same set objects that were just stamped, so the group ids
            // set above are included.
            StoreDatabase.getInstance().cartComboDao().addCartSets(cartComboSets)

            val allCartSetProducts: MutableList<CartSetProduct> = mutableListOf()

            // Fills in tax categories for every customisation, then gathers all set products into
            // one insert.
            cartComboSets.forEach { set ->
                set.cartSetProducts.forEach { cartSetProd ->
                    cartSetProd.customisationsGroups?.forEach { customisationGroup ->
                        customisationGroup.cartCustomisationProducts?.forEach { cartCustomisation ->
                            cartCustomisation.taxCategory =
                                    CustomisationManager.getTaxCategory(cartCustomisation.customisationId)
                        }
                    }
                }
                allCartSetProducts.addAll(set.cartSetProducts)
            }

            StoreDatabase.getInstance().cartComboDao()
                    .addCartSetProducts(allCartSetProducts)
            // Runs only on the new-group path here; the duplicate path calls it before returning.
            addCollectionComboQuantity(collectionCombo.brandId, collectionCombo.comboId)
        }
    }

    /**
     * Follows the same grouping rules as addComboProduct for combos from an earlier order, without
     * taking the lock. It keeps each incoming combo's own quantity and display price. It does not
     * write brand rows, reshape customisation lists or refresh tax categories before comparing.
     */
    fun addCombosFromReorder(cartCombos: List<CartCombo>) {
        for (combo in cartCombos) {
            // Combos whose brand is not loaded are skipped quietly.
            if (ProductManager.getBrandByBrandId(combo.parentBrandId) == null) continue

            val cartComboMappers = StoreDatabase.getInstance().cartComboDao()
                    .getCartComboMappers(combo.parentBrandId, combo.comboId.toLong())
            if (cartComboMappers.isNotEmpty()) {
                val existingCartCombo = cartComboMappers.find {
                    it.cartComboWithSets == combo
                }

                // A match adds one unit, not the reordered quantity, and moves on without updating
                // listing quantities.
                if (existingCartCombo != null) {
                    existingCartCombo.cartComboWithSets?.let { comboWithSets ->
                        comboWithSets.quantity = existingCartCombo.cartCombo!!.quantity.plus(1)
                        StoreDatabase.getInstance().cartComboDao()
                                .addCartComboProduct(comboWithSets)
                    }
                    continue
                }
                // Same numbering as addComboProduct: the stored group count plus one.
                combo.cartGroupId = cartComboMappers.size.plus(1)
            } else {
                combo.cartGroupId = 1
            }

            // Incoming combos may lack parent keys, so combo id, brand and set ids are stamped
            // here along with the group id. Set products get no parent brand here.
            combo.cartComboSets.forEach { set ->
                set.cartGroupId = combo.cartGroupId
                set.parentComboId = combo.comboId.toLong()
                set.parentBrandId = combo.parentBrandId
                set.cartSetProducts.forEach { cartSetProd ->
                    cartSetProd.cartGroupId = combo.cartGroupId
                    cartSetProd.parentComboId = combo.comboId.toLong()
                    cartSetProd.parentSetId = set.comboSetId
                }
                set.cartSetProducts = set.cartSetProducts.toMutableList()
            }
            combo.cartComboSets = combo.cartComboSets.toMutableList()
            combo.offerPriceUsed =
                    BusinessUtils.getShouldOfferPriceUseValueForCart(
                            combo.displayPrice,
                            combo.displayOfferPrice,
                            UserManager.getIsUserElite(),
                            CartManager.getIsEliteAddedToCart()
                    )

            // Combo row first, then its sets, then all set products in one batch.
            StoreDatabase.getInstance().cartComboDao().addCartComboProduct(combo)
            StoreDatabase.getInstance().cartComboDao().addCartSets(combo.cartComboSets)

            val allCartSetProducts: MutableList<CartSetProduct> = mutableListOf()
            combo.cartComboSets.forEach { set ->
                allCartSetProducts.addAll(set.cartSetProducts)
            }

            StoreDatabase.getInstance().cartComboDao()
                    .addCartSetProducts(allCartSetProducts)
            addCollectionComboQuantity(combo.parentBrandId, combo.comboId)
        }
    }

    /**
     * Replaces the choices of one stored group with a freshly built set of choices for the combo.
     * If the group holds two or more units, one unit splits off into a new group. Otherwise the
     * group's rows are deleted and rewritten under the same id. Either way, the result is merged
     * into an equal stored group if one exists.
     */
    @Synchronized
    fun editComboProduct(collectionCombo: CollectionCombo, cartGroupId: Int) {

        val sets = ComboManager.getComboSets(collectionCombo.comboId)
        // The edited combo is rebuilt from the catalog sets, not from the stored set rows.
        val cartComboSets = CartComboAdapter.getCartComboSets(sets.filterNotNull().toMutableList(), collectionCombo.brandId)

        // This copy is used only to lower the old group's quantity in the split case.
        val existingCartCombo =
                StoreDatabase.getInstance().cartComboDao().getCartCombo(
                        collectionCombo.brandId,
                        collectionCombo.comboId,
                        cartGroupId
                )

        // The stored products of the group being edited, used as a pool of earlier customisation
        // choices.
        val existingCartSetProducts =
                StoreDatabase.getInstance().cartComboDao().getCartComboSetProducts(
                        collectionCombo.brandId, collectionCombo.comboId, cartGroupId
                ).toMutableList()

        val addedSetCartProducts: MutableList<CartSetProduct> = mutableListOf()
        val addedComboSetsCartProducts: MutableList<CartComboSet> = mutableListOf()

        cartComboSets.forEach { set ->
            set.cartSetProducts.forEach { cartSetProd ->
                cartSetProd.cartGroupId = cartGroupId

                // Keep the customisations already chosen for this product in the cart
                if (cartSetProd.customisableSetProduct == 1 && cartSetProd.customisationsGroups.isNullOrEmpty()) {
                    // Matches on product id and parent set id; each match is removed from the pool
                    // so it is reused once. If the same product appears twice in a set, each copy
                    // then takes a separate earlier choice.
                    val existingCartComboSetProduct =
                            existingCartSetProducts.find { it.productId == cartSetProd.productId && it.parentSetId == cartSetProd.parentSetId }
                    if (existingCartComboSetProduct != null) {
                        cartSetProd.customisationsGroups =
                                existingCartComboSetProduct.customisationsGroups
                        if (existingCartSetProducts.isNotEmpty()) {
                            existingCartSetProducts.remove(existingCartComboSetProduct)
                        }
                    }
                }

                // Every product is collected, whether or not it took earlier customisations.
                addedSetCartProducts.add(cartSetProd)

            }
            set.cartGroupId = cartGroupId
            addedComboSetsCartProducts.add(set)
        }

        // Read again to become the edited combo, which receives the new sets and is written at the
        // end.
        val cartCombo = StoreDatabase.getInstance().cartComboDao().getCartCombo(
                collectionCombo.brandId,
                collectionCombo.comboId,
                cartGroupId
        )

        cartCombo.cartComboSets = addedComboSetsCartProducts


        when {
            // Split one unit off into a new cart group, the rest stays as it was
            existingCartCombo.quantity >= 2 -> {
                // Counted before anything is inserted, so the size plus one is a free number while
                // groups run 1..n.
                val cartGroups = getAllCartComboGroups(cartCombo.parentBrandId, cartCombo.comboId)
                // Example: quantity 3 in group 1, with groups 1 and 2 stored. Group 1 keeps 2
                // units with its old choices, and the edited unit becomes group 3 with quantity 1.
                existingCartCombo.quantity = existingCartCombo.quantity.minus(1)
                StoreDatabase.getInstance().cartComboDao().updateCartCombo(existingCartCombo)
                cartCombo.quantity = 1
                cartCombo.cartGroupId = cartGroups.size.plus(1)
                addedComboSetsCartProducts.forEach { comboSet ->
                    comboSet.apply {
                        this.cartSetProducts.forEach {
                            it.cartGroupId = cartCombo.cartGroupId
                        }
                    }

                }
                addedComboSetsCartProducts.forEach {
                    it.cartGroupId = cartCombo.cartGroupId
                }
            }

            else -> {
                // With one unit, the old group is deleted at all three levels. The edited copy
                // keeps the old group id and quantity and is written back later.
                removeCartCombo(cartCombo)
                deleteCartSets(collectionCombo.brandId, collectionCombo.comboId, cartGroupId)
                deleteCartSetProducts(collectionCombo.brandId, collectionCombo.comboId, cartGroupId)
            }
        }

        // Read after the split or delete, so in the delete case the old group is no longer a
        // candidate for merging.
        val comboMapperList = StoreDatabase.getInstance().cartComboDao()
                .getCartComboMappers(collectionCombo.brandId, collectionCombo.comboId.toLong())
        when {
            comboMapperList.isNotEmpty() -> {
                // Same reshaping as in addComboProduct, so the edited combo and the stored groups
                // compare in the same form.
                cartCombo.cartComboSets.forEach { cartSets ->

                    if (cartSets.cartSetProducts.isNotEmpty()) {
                        cartSets.cartSetProducts.forEach { cartSetProd ->
                            if (cartSetProd.customisationsGroups == null) {
                                cartSetProd.customisationsGroups = mutableListOf()
                            } else if (cartSetProd.customisationsGroups != null) {
                                cartSetProd.customisationsGroups!!.forEach() { custGroup ->
                                    if (custGroup.cartCustomisationProducts != null) {
                                        custGroup.cartCustomisationProducts?.forEach() { cartCustProd ->
                                            cartCustProd.taxCategory =
                                                    CustomisationManager.getTaxCategory(cartCustProd.customisationId)
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

                comboMapperList.forEach { cartComboMapper ->
                    cartComboMapper.cartComboWithSets?.cartComboSets?.forEach() { cartComboSet ->
                        cartComboSet.cartSetProducts.forEach() { cartSetProduct ->
                            if (cartSetProduct.customisationsGroups.isNullOrEmpty()) {
                                cartSetProduct.customisationsGroups = mutableListOf()
                            }
                        }
                    }
                }


                // In the split case, an edit that changed nothing finds the old group again and
                // merges the unit back into it.
                val filteredComboMapper = comboMapperList.find {it.cartComboWithSets == cartCombo }

                // An identical combo is already in the cart: merge the quantities into it
                if (filteredComboMapper != null){
                    // If the match has no combo-with-sets, the let is skipped and the code falls
                    // through to writing a new group.
                    filteredComboMapper.cartComboWithSets?.let { filterCombo ->
                        filterCombo.quantity = filterCombo.quantity.plus(cartCombo.quantity)
                        // Only the combo row is updated; no sets or products are written for the
                        // merged copy.
                        updateCartCombo(filterCombo)
                        // Passed the group id the edited copy would have used: the freed id in the
                        // delete case, or the unused next id in the split case.
                        resetOtherComboCartGroupId(cartCombo.cartGroupId)
                        return
                    }
                }
            }

        }

        // Reached only when no equal group exists; sets, then products, then the combo row are
        // written.
        StoreDatabase.getInstance().cartComboDao().addCartSets(cartComboSets)

        addedSetCartProducts.forEach { cartSetProd ->
            cartSetProd.customisationsGroups?.forEach { customisationGroup ->
                customisationGroup.cartCustomisationProducts?.forEach { cartCustomisation ->
                    cartCustomisation.taxCategory =
                            CustomisationManager.getTaxCategory(cartCustomisation.customisationId)
                }
            }
        }

        StoreDatabase.getInstance().cartComboDao().addCartSetProducts(addedSetCartProducts)
        cartCombo.apply {
            // Worked out again because the edited combo can have a different price than the stored
            // one.
            offerPriceUsed = BusinessUtils.getShouldOfferPriceUseValueForCart(
                    cartCombo.displayPrice,
                    cartCombo.displayOfferPrice,
                    UserManager.getIsUserElite(),
                    CartManager.getIsEliteAddedToCart()

            )
        }
        // The combo row is written last, after its sets and products.
        StoreDatabase.getInstance().cartComboDao().addCartCombo(cartCombo)
    }

    /**
     * For each cart combo, reads its quantity from the database and sets it on every matching
     * collection and search entry. The reset and update in each manager run only when at least one
     * entry was found. Otherwise the listing quantities are left untouched.
     */
    @Synchronized
    fun updateCollectionComboQuantity(distinctCartCombos: MutableList<CartCombo>) {
        var filteredProducts: MutableList<CollectionCombo> = mutableListOf()
        var filteredSearchProducts: MutableList<SearchCombo> = mutableListOf()
        distinctCartCombos.size.let { size ->
            for (i in 0 until size) {
                val cartCombo = distinctCartCombos[i]
                // The same value is set on every listing entry for this combo and brand.
                val quantity =
                        getTotalCartComboQuantity(comboId = cartCombo.comboId, brandId = cartCombo.parentBrandId)

                val comboProducts   = ComboManager.getComboProducts(comboId = cartCombo.comboId, brandId = cartCombo.parentBrandId)

                if (!comboProducts.isNullOrEmpty()) {
                    comboProducts.forEach {
                        it.quantity = quantity
                    }
                    filteredProducts.addAll(comboProducts)
                }

                val searchComboProducts = SearchManager.getSearchComboProducts(comboId = cartCombo.comboId, parentBrandId = cartCombo.parentBrandId)

                if (!searchComboProducts.isNullOrEmpty()) {
                    searchComboProducts.forEach {
                        it.quantity = quantity
                    }
                    filteredSearchProducts.addAll(searchComboProducts)
                }
            }
        }


        if (filteredProducts.size > 0) {
            // The reset runs before the update, so the fresh totals are applied after it.
            ComboManager.resetComboQuantity()
            ComboManager.updateComboProducts(ArrayList(filteredProducts))
        }

        if (filteredSearchProducts.size > 0) {
            SearchManager.resetSearchComboQuantity()
            SearchManager.updateComboProducts(ArrayList(filteredSearchProducts))
        }
    }

    /**
     * Deletes only the combo row; its sets and products need deleteCartSets and
     * deleteCartSetProducts.
     */
    @Synchronized
    fun removeCartCombo(cartCombo: CartCombo) {
        StoreDatabase.getInstance().cartComboDao().deleteCartCombo(cartCombo)
    }

    @Synchronized
    fun removeCartCombo(brandId: Int, comboId: Int, cartGroupId: Int) {
        StoreDatabase.getInstance().cartComboDao().deleteCartCombo(brandId, comboId, cartGroupId)
    }

    /**
     * editComboProduct uses the size of this list to pick the next group id.
     */
    @Synchronized
    fun getAllCartComboGroups(parentBrandId: Int, comboId: Int): MutableList<CartCombo> = StoreDatabase.getInstance()
            .cartComboDao().getCartComboGroups(parentBrandId, comboId).toMutableList()

    /**
     * Loads a brand's combos from cart data. Each combo gets a group id per combo id, and its sets
     * and products are written. Then the brand's combo rows are replaced with this list. Returns
     * the combos in group 1, which is one per distinct combo id. A null or empty list writes and
     * clears nothing and returns an empty list.
     */
    @Synchronized
    fun addComboProducts(
            cartCombos: MutableList<CartCombo>?,
            brandId: Int,
            brandName: String?
    ): MutableList<CartCombo> {
        var fastAddCartCombos: MutableList<CartCombo> = mutableListOf()
        cartCombos?.let {
            when {
                it.isNotEmpty() -> {
                    // Counts occurrences per combo id so repeated combos get increasing cart group ids
                    val grouping = SparseIntArray()
                    val currencySymbol = StoreManager.getCurrencySymbol()
                    it.size.let { size ->
                        if (size > 0) {
                            for (i in 0 until size) {
                                val cartCombo = cartCombos[i]

                              cartCombo.apply {
                                this.parentBrandId = brandId
                                this.parentBrandName = brandName.toString()
                                // SparseIntArray.get gives 0 for a missing key, which starts the
                                // numbering. For combo ids 7, 7, 9, 7 the groups are 1, 2, 1, 3.
                                cartGroupId = when {
                                    grouping.get(comboId) > 0 -> grouping.get(comboId).inc()
                                    else -> 1
                                }

                                grouping.put(comboId, cartGroupId)
                                this.currencySymbol = currencySymbol
                                currencyPrecision = -1
                            }

                                // Sets and products are written per combo inside the loop, before
                                // the combo rows are cleared and inserted at the end.
                                addCartComboSets(cartCombo)

                                // Runs on the object before the bulk insert below, so what it sets
                                // on cartCombo is stored with the row.
                                BusinessUtils.calculateTotalComboPrice(cartCombo)

                                if (cartCombo.cartGroupId == 1 ) {
                                    fastAddCartCombos.add(cartCombo)
                                }
                            }

                            // Clears only combo rows for the brand. Set and product rows were
                            // replaced above only for the incoming combos and groups.
                            StoreDatabase.getInstance().cartComboDao().clearCartCombos(brandId = brandId)
                            StoreDatabase.getInstance().cartComboDao()
                                    .addCartCombo(cartCombos)
                        }
                    }
                }
            }
        }
        return fastAddCartCombos
    }

    @Synchronized
    fun getCartComboSets(brandId: Int, comboId: Int, cartGroupId: Int): List<CartSetMapper> = StoreDatabase.getInstance()
            .cartComboDao().getCartSetMapper(brandId, comboId.toLong(), cartGroupId)

    /**
     * Makes the same DAO call for combo rows, sets and set products so their group ids stay
     * aligned. It has no lock of its own; its only caller, editComboProduct, holds the lock.
     */
    private fun resetOtherComboCartGroupId(cartGroupId: Int) {
        StoreDatabase.getInstance().cartComboDao().resetOthersComboCartGroupId(cartGroupId)
        StoreDatabase.getInstance().cartComboDao().resetOthersSetCartGroupId(cartGroupId)
        StoreDatabase.getInstance().cartComboDao()
                .resetOthersSetProductsCartGroupId(cartGroupId)
    }

    @Synchronized
    fun moveCartGroup(parentBrandId: Int, comboId: Int, cartGroupId: Int, newCartGroupId: Int) {
        // The combo row, its sets and its set products move together.
        StoreDatabase.getInstance().cartComboDao().moveComboCartGroupId(parentBrandId, comboId, cartGroupId, newCartGroupId)
        // newCartGroupId is not checked here, so the caller must choose an id no other group of
        // this combo uses.
        StoreDatabase.getInstance().cartComboDao().moveSetCartGroupId(parentBrandId, comboId, cartGroupId, newCartGroupId)
        StoreDatabase.getInstance().cartComboDao().moveSetProductsCartGroupId(parentBrandId, comboId, cartGroupId, newCartGroupId)
    }

    /**
     * The lock covers only getting the LiveData; later emissions are delivered outside it.
     */
    @Synchronized
    fun getAllCartComboMappers(brandId: Int): LiveData<List<CartComboMapper>> = StoreDatabase.getInstance().cartComboDao().getAllComboMappers(brandId)

    @Synchronized
    fun getAllCartComboGroupsLiveData(parentBrandId: Int, comboId: Int): LiveData<List<CartComboMapper>> {
        return StoreDatabase.getInstance().cartComboDao()
                .getAllCartComboGroupsLiveData(parentBrandId, comboId)
    }

    @Synchronized
    fun getCartSetProductLiveData(parentBrandId: Int, comboId: Int, cartGroupId: Int, parentSetId: Int): LiveData<CartSetProduct> {
        return StoreDatabase.getInstance().cartComboDao().getCartSetProductLiveData(parentBrandId, comboId, cartGroupId, parentSetId)
    }

    /**
     * updateCollectionComboQuantity uses this value as the quantity it sets on listing entries.
     */
    @Synchronized
    fun getTotalCartComboQuantity(comboId: Int, brandId: Int): Int = StoreDatabase.getInstance()
            .cartComboDao().getTotalCartComboQuantity(comboId, brandId)

    /**
     * Changes only the display price; offerPriceUsed is not worked out again here.
     */
    @Synchronized
    fun updateCartComboPrice(price: Float, brandId: Int, comboId: Int, cartGroupId: Int) {
        StoreDatabase.getInstance().cartComboDao()
                .updateDisplayPrice(price, brandId, comboId, cartGroupId)
    }


    @Synchronized
    fun deleteCartSets(parentBrandId: Int, comboId: Int, cartGroupId: Int) {
        StoreDatabase.getInstance().cartComboDao().deleteCartComboSets(
                parentBrandId = parentBrandId,
                parentComboId = comboId,
                cartGroupId = cartGroupId
        )
    }

    @Synchronized
    fun deleteCartSetProducts(parentBrandId: Int, comboId: Int, cartGroupId: Int) {
        StoreDatabase.getInstance().cartComboDao().deleteCartComboSetProducts(
                parentBrandId = parentBrandId,
                parentComboId = comboId,
                cartGroupId = cartGroupId
        )
    }

    @Synchronized
    fun updateCartCombo(cartCombo: CartCombo) {
        StoreDatabase.getInstance().cartComboDao().updateCartCombo(cartCombo)
    }

    @Synchronized
    fun updateCartCombos(cartCombos: MutableList<CartCombo>) {
        StoreDatabase.getInstance().cartComboDao().updateCartCombos(cartCombos)
    }

    /**
     * A quantity of 0 does nothing. At 1, only the combo row is deleted: its sets, its products
     * and the listing quantities are left for the caller. Above 1, the quantity drops by one.
     */
    @Synchronized
    fun removeCartComboQuantity(cartCombo: CartCombo) {
        when {
            cartCombo.quantity == 0 -> return
            cartCombo.quantity == 1 -> {
                removeCartCombo(cartCombo)
            }
            else -> {
                cartCombo.quantity = cartCombo.quantity.minus(1)
                updateCartCombo(cartCombo)
            }
        }
    }


    /**
     * Sets offerPriceUsed to 1 on every customisation with a positive offer price, in every stored
     * set product of all brands. Customisations priced at 0 or less keep their flag. All rows are
     * then written back through the same insert used for new products.
     */
    @Synchronized
    fun enableSetCustomisationOfferPriceFlag() {
        val setProducts: MutableList<CartSetProduct>? =
                StoreDatabase.getInstance().cartComboDao().getAllSetProducts().toMutableList()
        if (!setProducts.isNullOrEmpty()) {
            setProducts.forEach { setProduct ->
                if (!setProduct.customisationsGroups.isNullOrEmpty())
                    setProduct.customisationsGroups!!.forEach { group ->
                        group.cartCustomisationProducts?.forEach() product@{ product ->
                            if (product.offerPrice <= 0) return@product
                            product.offerPriceUsed = 1
                        }
                    }
            }

            StoreDatabase.getInstance().cartComboDao().addCartSetProducts(setProducts)
        }
    }

    /**
     * Mirror of enableSetCustomisationOfferPriceFlag: it clears the flag to 0 on the same
     * customisations, those with a positive offer price.
     */
    @Synchronized
    fun disableSetCustomisationOfferPriceFlag() {
        val setProducts: MutableList<CartSetProduct>? =
                StoreDatabase.getInstance().cartComboDao().getAllSetProducts().toMutableList()
        if (!setProducts.isNullOrEmpty()) {
            setProducts.forEach { setProduct ->
                if (!setProduct.customisationsGroups.isNullOrEmpty())
                    setProduct.customisationsGroups!!.forEach { group ->
                        group.cartCustomisationProducts?.forEach() product@{ product ->
                            if (product.offerPrice <= 0) return@product
                            product.offerPriceUsed = 0
                        }
                    }
            }

            StoreDatabase.getInstance().cartComboDao().addCartSetProducts(setProducts)
        }
    }


}
