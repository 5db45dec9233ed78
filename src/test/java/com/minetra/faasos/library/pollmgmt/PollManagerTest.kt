/*
 * Checks how PollManager stores generic content and its poll questions per screen, and how it
 * deletes unanswered questions. Each test gets an in-memory PollDatabase, and the test reads the
 * results back through db.pollDao().
 */
package com.minetra.faasos.library.pollmgmt

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.minetra.faasos.library.database.PollDatabase
import com.minetra.faasos.library.pollmgmt.managers.PollManager
import com.minetra.faasos.library.pollmgmt.model.PollQuestion
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.GenericContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PollManagerTest {

    private lateinit var db: PollDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PollDatabase::class.java)
            .allowMainThreadQueries().build()
        // Points PollDatabase.instance at the in-memory database, so the PollManager calls below,
        // which take no database argument, write to the same database that db.pollDao() reads.
        PollDatabase.instance = db
    }

    @After
    fun tearDown() = db.close()

    private fun question(id: Int, attempted: Int) = PollQuestion().apply {
        questionId = id
        attemptStatus = attempted
    }

    @Test
    fun contentIsStoredPerScreenWithItsPositionAndQuestions() {
        // The second argument is expected back as parentHomePosition and the third as each
        // question's forScreen. The call without a third argument is expected under screen 0,
        // where getPollEntities(0) finds only question 2.
        PollManager.addGenericContentToDb(GenericContent().apply { pollQuestions = listOf(question(1, 0)) }, 3, 1)
        PollManager.addGenericContentToDb(GenericContent().apply { pollQuestions = listOf(question(2, 0)) }, 5)

        val tracking = db.pollDao().getPollEntities(1)
        assertEquals(1, tracking.size)
        assertEquals(3, tracking[0].genericContent.parentHomePosition)
        assertEquals(1, tracking[0].genericContent.pollQuestions!![0].forScreen)
        assertEquals(listOf(2), db.pollDao().getPollEntities(0).flatMap { e -> e.genericContent.pollQuestions!!.map { it.questionId } })
    }

    @Test
    fun deletingUnansweredQuestionsKeepsTheAnsweredOnes() {
        // Question 1 has attemptStatus 0 and question 2 has attemptStatus 1; only question 2 is
        // expected to remain.
        PollManager.addGenericContentToDb(GenericContent().apply { pollQuestions = listOf(question(1, 0), question(2, 1)) }, 0)

        PollManager.deleteUnAnsweredQuestions(0)
        // The read waits 200 ms and then drains the main looper. Any work that
        // deleteUnAnsweredQuestions hands to another thread, or posts back to the main thread, has
        // then had time to run.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()

        val left = db.pollDao().getPollEntities(0)[0].genericContent.pollQuestions!!
        assertEquals(listOf(2), left.map { it.questionId })
    }
}
