/*
 * Each test gets a fresh in-memory Room UserDatabase, closed afterwards. It is seeded with
 * customer 1 and three addresses: 10 and 11 at store 7, 12 at store 9. allowMainThreadQueries lets
 * the DAO calls run directly on the test thread.
 */
package com.minetra.faasos.library.usermgmt.dao

import androidx.room.Room
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * UserDao queries on Robolectric SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class UserDaoTest {

    private lateinit var db: UserDatabase
    private lateinit var dao: UserDao

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase::class.java)
            .allowMainThreadQueries().build()
        dao = db.userDao()
        dao.addCustomer(CustomerEntity().apply { id = 1; name = "Asha"; brandId = "8" })
        dao.addUserAddresses(listOf(address(10, 7), address(11, 7), address(12, 9)))
    }

    @After
    fun tearDown() = db.close()

    /**
     * Every address belongs to customer 1 with nickname "Home"; the addresses differ only in id
     * and store.
     */
    private fun address(id: Int, storeId: Int) = UserLocation().apply {
        this.id = id
        customerId = 1
        this.storeId = storeId
        nickName = "Home"
    }

    @Test
    fun performUserSelectAddressLeavesOnlyThatAddressSelected() {
        // Selecting 10 and then 11 is expected to leave only 11 selected, so a new selection
        // clears the earlier one.
        dao.performUserSelectAddress(10)
        dao.performUserSelectAddress(11)
        assertEquals(listOf(0, 1, 0), listOf(10, 11, 12).map { dao.getUserAddressById(it)!!.selected })
    }

    @Test
    fun addressesAreCountedPerStore() {
        // Counts are per customer and store: store 7 holds addresses 10 and 11, so 2.
        assertEquals(2, dao.getUserAddressesCountByStoreId(1, 7L))
        assertEquals(1, dao.getUserAddressesCountByStoreId(1, 9L))
    }

    @Test
    fun clearingTheCustomerDeletesItsAddresses() {
        dao.clearUser()
        assertNull(dao.getCustomerEntity())
        // Address 10 is gone too, so clearUser is expected to remove the customer's addresses
        // along with the customer.
        assertNull(dao.getUserAddressById(10))
    }
}
