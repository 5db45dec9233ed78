package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.minetra.faasos.library.location.dao.GooglePlacesDao
import com.minetra.faasos.library.location.dao.SearchResultDao

/**
 * Name and version match DbConstants.APP_DB and APP_DB_VERSION; keep both places equal. Raise the
 * version on any entity change.
 */
@Database(entities = [GooglePlacesEntity::class, SearchResultEntity::class], version = 5, exportSchema = false)
@TypeConverters(Converters::class, LocationTypeConverters::class, GooglePlaceRequestTypeConverter::class,
LatLongListTypeConverter::class, LocationImageTypeConverter::class, TimingTypeConverter::class)
internal abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * Reading this before initAppDatabase throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppDatabase

        internal fun initAppDatabase(context: Context) {
            // The application context keeps the database from holding on to an Activity.
            instance = databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_db")
                    .e()
                    .build()
        }
    }

    abstract fun googlePlacesDao(): GooglePlacesDao
    abstract fun searchResultDao(): SearchResultDao
}
