/*
 * Provides the poll database and PollDao as a singleton that initPollDatabase assigns during
 * initDatabases.
 */
package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.minetra.faasos.library.pollmgmt.dao.PollDao

internal abstract class PollDatabase : RoomDatabase() {

    companion object {
        lateinit var instance: PollDatabase
        @JvmName("getDatabase") fun getInstance(): PollDatabase = instance

        internal fun initPollDatabase(context: Context) {
            // The file name comes from DbConstants.POLL_DB, so changing that constant points the
            // app at a fresh, empty database file.
            instance =
                Room.databaseBuilder(context.applicationContext, PollDatabase::class.java, DbConstants.POLL_DB)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    abstract fun pollDao(): PollDao

}
