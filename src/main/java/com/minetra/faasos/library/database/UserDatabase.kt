/*
 * Builds one Room database file named user_db and exposes its UserDao through an instance held in
 * the companion object. initUserDatabase must run before getInstance or any read of instance,
 * because reading an unset lateinit property throws UninitializedPropertyAccessException.
 */
package com.minetra.faasos.library.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.minetra.faasos.library.usermgmt.dao.UserDao

abstract class UserDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao



    companion object {
        lateinit var instance: UserDatabase
        @JvmName("getDatabase") fun getInstance(): UserDatabase = instance
        internal fun initUserDatabase(context: Context) {
            // Passing applicationContext keeps the database from holding an Activity.
            // fallbackToDestructiveMigration drops and recreates the tables when the schema
            // version changes without a matching migration, so stored rows are lost.
            instance = Room.databaseBuilder(
                context.applicationContext,
                UserDatabase::class.java, "user_db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
