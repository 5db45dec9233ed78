/*
 * Owns the process-wide Room database stored as app_db, which exposes the place and search-result
 * DAOs. initAppDatabase must run before getInstance, or reading the lateinit instance throws.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import com.minetra.faasos.library.location.dao.GooglePlacesDao
import com.minetra.faasos.library.location.dao.SearchResultDao

internal abstract class AppDatabase : RoomDatabase() {

    companion object {
        lateinit var instance: AppDatabase
        /**
         * JvmName avoids a JVM signature clash with the getter generated for instance, so Java
         * callers see getDatabase().
         */
        @JvmName("getDatabase") fun getInstance(): AppDatabase = instance

        internal fun initAppDatabase(context: Context) {
            instance = databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_db")
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract fun googlePlacesDao(): GooglePlacesDao
    abstract fun searchResultDao(): SearchResultDao
}
