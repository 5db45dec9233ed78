/*
 * Builds catalogue mappers in memory from hand-made rows and checks what each one derives: a
 * customisation group's ordered rows, a collection's products, a free category's default products,
 * and a chosen set product's name string. Each test fills a mapper's input fields inside apply and
 * then reads a single derived property. The customisation and group helpers share parent product 5
 * between the rows and their group. A row joins the group only when its parent matches.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mapping rules the catalogue mappers apply to rows read back from the database.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogMappersTest {

    /**
     * parentProductId defaults to 5, the parent that group() gives its group, so a row stays in
     * the group unless a test passes another parent. productGroupId is always 0.
     */
    private fun customisation(id: Int, sequence: Int, default: Int, parentProductId: Int = 5) = SelreTia().apply {
        customisationId = id
        this.sequence = sequence
        defaultCustomisation = default
        this.parentProductId = parentProductId
        productGroupId = 0
    }

    private fun group(vararg customisations: SelreTia) = CustomisationGroupMapper().apply {
        productCustomisationsGroup = ProductCustomisationsGroup().apply { parentProductId = 5 }
        productCustomisations = customisations.toList()
    }

    @Test
    fun smallGroupsKeepMenuSequenceAndOtherProductsAreDropped() {
        // Row 3 has parent 6, so it is dropped. The other two are ordered by sequence: id 2
        // (sequence 1) comes before id 1 (sequence 3), giving [2, 1].
        val mapped = group(customisation(1, 3, 0), customisation(2, 1, 1), customisation(3, 2, 0, parentProductId = 6))
                .groupWithCustomisation.productCustomisations
        assertEquals(listOf(2, 1), mapped.map { it.customisationId })
    }

    @Test
    fun groupsOfMoreThanFourPutDefaultsFirst() {
        // Five rows with ids 1 to 5 and sequences 0 to 4. Only id 4 (sequence 3) is a default. The
        // test expects id 4 first even though three rows have lower sequences.
        val mapped = group(*Array(5) { customisation(it + 1, it, if (it == 3) 1 else 0) })
                .groupWithCustomisation.productCustomisations
        assertEquals(4, mapped.first().customisationId)
    }

    @Test
    fun collectionKeepsOnlyProductsOfItsCategory() {
        val mapper = CollectionMapper().apply {
            collection = Collection().apply { parentCategoryId = 7 }
            // Product 2 carries category 8 while the collection is category 7, so only product 1
            // should remain.
            collectionProducts = mutableListOf(
                    CollectionProduct().apply { productId = 1; parentCategoryId = 7 },
                    CollectionProduct().apply { productId = 2; parentCategoryId = 8 })
        }
        assertEquals(listOf(1), mapper.collectionWithProducts.collectionProducts.map { it.productId })
    }

    @Test
    fun freeCategoryShowsOnlyItsDefaultProducts() {
        val mapper = FreeCategoryMapper().apply {
            freeCategory = FreeCategory(categoryId = 3)
            freeProducts = listOf(FreeProduct().apply { productId = 1; defaultProduct = 0 },
                    FreeProduct().apply { productId = 2; defaultProduct = 1 })
        }
        // freeProducts is nullable, hence the !!. Only product 2 has defaultProduct 1.
        assertEquals(listOf(2), mapper.freeCategoryWithDefaultProduct.freeProducts!!.map { it.productId })
    }

    @Test
    fun chosenSetProductShowsAtMostTwoSelectedNamesOfItsSet() {
        val mapper = ChosenSetSelreTiaMapper().apply {
            chosenSetProduct = SetProduct().apply { parentSetId = 9 }
            // "Mint" sits under set 8 rather than 9, so it is excluded. Cheese, Onion and Extra
            // remain, all selected. Only the first two are expected, joined by a comma with no
            // space.
            customisationList = listOf("Cheese", "Mint", "Onion", "Extra").mapIndexed { i, name ->
                SetSelreTia().apply {
                    this.name = name
                    parentSetId = if (i == 1) 8 else 9
                    selectedCustomisation = 1
                }
            }
        }
        assertEquals("Cheese,Onion", mapper.commaSeparatedCustomisationString)
    }
}
