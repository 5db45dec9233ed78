/*
 * Groups store, brand, product, combo, customisation and cart tables in one Room database, so the
 * catalogue and cart DAOs share one file and can run together in one transaction. Like the other
 * databases, it is a lateinit singleton built once by initStoreDatabase and read through
 * getInstance.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import com.minetra.faasos.library.cartmgmt.dao.CartComboDao
import com.minetra.faasos.library.cartmgmt.dao.CartDao
import com.minetra.faasos.library.cartmgmt.dao.CartProductDao
import com.minetra.faasos.library.productmgmt.dao.BrandDao
import com.minetra.faasos.library.productmgmt.dao.ComboDao
import com.minetra.faasos.library.productmgmt.dao.CustomisationDao
import com.minetra.faasos.library.productmgmt.dao.ProductDao
import com.minetra.faasos.library.storemgmt.dao.StoreDao


internal abstract class StoreDatabase : RoomDatabase() {

    companion object {
        lateinit var instance: StoreDatabase
        @JvmName("getDatabase") fun getInstance(): StoreDatabase = instance

        internal fun initStoreDatabase(context: Context) {
            // Because of destructive fallback, a schema version change without a migration clears
            // the stored cart along with the catalogue.
            instance = databaseBuilder(context.applicationContext, StoreDatabase::class.java, DbConstants.STORE_DB)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract fun storeDao(): StoreDao
    abstract fun brandDao(): BrandDao
    abstract fun productDao(): ProductDao
    abstract fun comboDao(): ComboDao
    abstract fun customisationDao(): CustomisationDao
    abstract fun cartDao(): CartDao
    abstract fun cartProductDao(): CartProductDao
    abstract fun cartComboDao(): CartComboDao
}
