/*
 * Checks that deselecting the feedback subcategories of one order changes only that order's rows.
 * It uses an in-memory Room database that setUp builds fresh for each test and tearDown closes, so
 * no rows carry over between tests. allowMainThreadQueries lets every DAO call run directly on the
 * test thread.
 */
package com.minetra.faasos.library.orderfdbmgmt

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.minetra.faasos.library.database.OrderFeedbackDatabase
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderFeedbackDaoTest {

    private lateinit var db: OrderFeedbackDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OrderFeedbackDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    private fun tag(parent: Int, id: Int) = OrderFeedbackSubcategory().apply {
        parentOrderId = parent
        subCategoryFeedbackId = id
        selectedStatus = 1
    }

    @Test
    fun deselectingClearsOnlyTheTagsOfThatOrder() {
        val dao = db.orderFeedbackDao()
        dao.addOrderFeedbackSubcategory(tag(10, 1))
        dao.addOrderFeedbackSubcategory(tag(10, 2))
        dao.addOrderFeedbackSubcategory(tag(11, 1))

        dao.deselectFeedbackSubCategory(10)

        // The test expects deselection to turn order 10's selectedStatus from 1 to 2. Order 11's
        // row, added with the same ids apart from its parent, is expected to keep 1.
        assertEquals(2, dao.getOrderBrandFeedbackSubCategory(10, 1)[0].selectedStatus)
        assertEquals(1, dao.getOrderBrandFeedbackSubCategory(11, 1)[0].selectedStatus)
    }
}
