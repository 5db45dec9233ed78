/*
 * Stores one combo set, id 3 under combo 9, with a combinedMaxSelection of 1 that product 1
 * already fills, and with product 2 disabled. It then removes product 1 through
 * ComboDbManager.removeSetProduct and reads the set and both products back. The DAO is fetched
 * once on the test thread, but every call on it runs inside onWorker.
 */
package com.minetra.faasos.library.productmgmt.managers.combo

import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Choosing products of a combo set: removing a product from a full set enables the set's other
 * products again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class ComboDbManagerTest {

    /**
     * Each block gets a new executor and the test waits on get, so the calls run one after another
     * in the order written.
     */
    private fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    @Test
    fun removingFromAFullSetEnablesItsProductsAgain() {
        val dao = StoreDatabase.getInstance().comboDao()
        onWorker {
            dao.addComboSets(listOf(CollectionComboSet().apply { setId = 3; parentComboId = 9; combinedMaxSelection = 1; selectionCount = 1 }))
            dao.addComboSetProducts(listOf(SetProduct(1).apply { parentSetId = 3; quantity = 1; enabledSetProduct = 1 },
                    SetProduct(2).apply { parentSetId = 3; enabledSetProduct = 0 }))
        }
        // The product is read and handed to removeSetProduct inside the same worker block.
        onWorker { ComboDbManager.removeSetProduct(dao.getSetProductById(3, 1)) }

        // The set's selectionCount is expected to drop from 1 to 0 and product 1's quantity from 1
        // to 0. Product 2's enabledSetProduct is expected to rise from 0 to 1, since the set is no
        // longer at its maximum of 1.
        assertEquals(0, onWorker { dao.getCollectionComboSet(3) }.selectionCount)
        assertEquals(0, onWorker { dao.getSetProductById(3, 1) }.quantity)
        assertEquals(1, onWorker { dao.getSetProductById(3, 2) }.enabledSetProduct)
    }
}
