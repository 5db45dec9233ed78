package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.minetra.faasos.library.pollmgmt.dao.PollDao

/**
 * Raise POLL_DB_VERSION whenever PollEntity's columns change. PollTypeConvertor covers its
 * non-primitive fields.
 */
@Database(entities = [PollEntity::class], version = DbConstants.POLL_DB_VERSION, exportSchema = false)
@TypeConverters(Converters::class, PollTypeConvertor::class)
internal abstract class PollDatabase : RoomDatabase() {

    companion object {
        /**
         * Throws UninitializedPropertyAccessException if read before initPollDatabase.
         */
        lateinit var instance: PollDatabase

        internal fun initPollDatabase(context: Context) {
            // The application context keeps an Activity from being held by the database.
            instance =
                Room.databaseBuilder(context.applicationContext, PollDatabase::class.java, DbConstants.POLL_DB)
                    .e()
                    .build()
        }
    }

    abstract fun pollDao(): PollDao

}
