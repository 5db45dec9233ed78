/*
 * Assembles a collection with the products and combos that belong to its parent category,
 * filtering both loaded lists by parentCategoryId before attaching them.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

class CollectionMapper {

    var collection: Collection? = null

    var collectionProducts: MutableList<CollectionProduct>? = null

    var collectionCombos: MutableList<CollectionCombo>? = null

    override fun toString(): String {
        return "CollectionMapper(collection=$collection, collectionProducts=$collectionProducts, collectionCombos=$collectionCombos)"
    }

    val collectionWithProducts: Collection get() {
        // Filtering replaces the mapper's own lists, so later reads start from the filtered lists;
        // repeated reads give the same result while collection keeps its parentCategoryId.
        if(!collectionProducts.isNullOrEmpty()){
            collectionProducts = collectionProducts!!.filter {
                it.parentCategoryId == collection!!.parentCategoryId
            }.toMutableList()
        }
        if(!collectionCombos.isNullOrEmpty()){
            collectionCombos = collectionCombos!!.filter {
                it.parentCategoryId == collection!!.parentCategoryId
            }.toMutableList()
        }
        // Null lists are attached as empty lists, so the collection never receives null here.
        collection!!.collectionProducts = collectionProducts ?: ArrayList()
        collection!!.collectionCombos = collectionCombos ?: ArrayList()

        return collection!!
    }
}
