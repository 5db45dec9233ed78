package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.minetra.faasos.library.cartmgmt.dao.CartComboDao
import com.minetra.faasos.library.cartmgmt.dao.CartDao
import com.minetra.faasos.library.cartmgmt.dao.CartProductDao
import com.minetra.faasos.library.productmgmt.dao.BrandDao
import com.minetra.faasos.library.productmgmt.dao.ComboDao
import com.minetra.faasos.library.productmgmt.dao.CustomisationDao
import com.minetra.faasos.library.productmgmt.dao.ProductDao
import com.minetra.faasos.library.storemgmt.dao.StoreDao

/**
 * Cart tables share this file with the store and catalog tables, so deleting or rebuilding this
 * database also empties the cart. Any entity change requires raising STORE_DB_VERSION.
 */
@Database(entities = [StoreEntity::class,
        StoreCategoryEntity::class,
        BrandEntity::class,
        ProductEntity::class,
        ComboEntity::class,
        ProductsSequenceEntity::class,
        ProductBrandMappingEntity::class,
        CategoryAddOnEntity::class,
        CustomisationEntity::class,
        CartEntity::class,
        CartProductEntity::class,
        CartComboEntity::class],
        version = DbConstants.STORE_DB_VERSION, exportSchema = false)
/**
 * Room applies these converters to all entities and DAOs here. OrderTypeCartProductTypeConverter
 * is also registered on OrderDatabase, so a change to it affects both.
 */
@TypeConverters(Converters::class, LocationTypeConverters::class, TimingTypeConverter::class, DetailsTypeConverter::class,
ProductSubCategoryTypeConverter::class,ProductImageTypeConverter::class,ComboImageTypeConverter::class,ComboProductTypeConverter::class,ProductTaxTypeConverter::class,ProductSubCategoryAddOnTypeConverter::class, OrderTypeCartProductTypeConverter::class)

internal abstract class StoreDatabase : RoomDatabase() {

    companion object {
        /**
         * Throws UninitializedPropertyAccessException if read before initStoreDatabase.
         */
        lateinit var instance: StoreDatabase

        internal fun initStoreDatabase(context: Context) {
            instance = databaseBuilder(context.applicationContext, StoreDatabase::class.java, DbConstants.STORE_DB)
                    .e()
                    .build()
        }
    }

    /**
     * Room generates these getters; each returns a DAO bound to this single database file.
     */
    abstract fun storeDao(): StoreDao
    abstract fun brandDao(): BrandDao
    abstract fun productDao(): ProductDao
    abstract fun comboDao(): ComboDao
    abstract fun customisationDao(): CustomisationDao
    abstract fun cartDao(): CartDao
    abstract fun cartProductDao(): CartProductDao
    abstract fun cartComboDao(): CartComboDao
}
