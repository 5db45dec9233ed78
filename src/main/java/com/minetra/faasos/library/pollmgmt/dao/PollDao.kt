/*
 * Declares the Room access to the poll_generic_content table. Rows are inserted one at a time and
 * updated in batches. They are read per screen, ordered by position, either once or as LiveData,
 * and all are deleted together.
 */
package com.minetra.faasos.library.pollmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.minetra.faasos.library.pollmgmt.model.PollEntity

@Dao
interface PollDao {

    /**
     * If a row's key is already in the table, the new row replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPollEntity(pollEntity: PollEntity)

    @Update
    fun updatePollEntities(pollEntities: List<PollEntity>)

    @Query("SELECT * FROM poll_generic_content WHERE forScreen = :forScreen ORDER BY position")
    fun getPollEntitiesLiveData(forScreen: Int): LiveData<List<PollEntity>>

    @Query("SELECT * FROM poll_generic_content WHERE forScreen = :forScreen ORDER BY position")
    fun getPollEntities(forScreen: Int): List<PollEntity>

    @Query("DELETE FROM poll_generic_content")
    fun deleteAllPollEntities()
}
