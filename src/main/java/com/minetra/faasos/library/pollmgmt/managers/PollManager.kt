/*
 * Stores the generic content of the home and tracking screens, with its poll questions, through
 * PollDao. It exposes that content per screen as LiveData of mapper objects and keeps the stored
 * questions in step with the user's answers. addGenericContentToDb and deleteAllGenericContent
 * write on the caller's thread. deleteUnAnsweredQuestions and markAnswered read and rewrite rows
 * on the disk executor. Each rewrite passes through the table's invalidation, so the screen's
 * LiveData readers receive the new state.
 */
package com.minetra.faasos.library.pollmgmt.managers

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.minetra.faasos.library.database.PollDatabase
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.mapper.TrackingGenericContentMapper
import com.minetra.faasos.library.pollmgmt.model.PollAnswerRequest
import com.minetra.faasos.library.pollmgmt.model.PollEntity
import com.minetra.faasos.library.pollmgmt.model.PollQuestion
import com.minetra.faasos.library.productmgmt.mappers.GenericContentMapper
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.GenericContent
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.manager.UserManager

/**
 * Keeps the generic content of the home (screen 0) and tracking (screen 1) pages with their poll
 * questions, and sends the answers.
 */
object PollManager {

    private const val HOME_SCREEN = 0
    private const val TRACKING_SCREEN = 1

    private fun pollDao() = PollDatabase.getInstance().pollDao()

    /**
     * Stores the content shown at position; its questions are marked with the screen they belong to.
     */
    fun addGenericContentToDb(genericContent: GenericContent, position: Int, forScreen: Int = HOME_SCREEN) {
        // The content and its row both record position, so parentHomePosition matches the row's
        // ordering key.
        genericContent.parentHomePosition = position
        // Each question carries its screen because markAnswered later picks the rows to rewrite by
        // question.forScreen; a null question list is left null.
        genericContent.pollQuestions?.forEach { it.forScreen = forScreen }
        // id stays 0, so the insert binds it as NULL rather than reusing the id of an existing
        // row.
        pollDao().addPollEntity(PollEntity().also {
            it.position = position
            it.forScreen = forScreen
            it.genericContent = genericContent
        })
    }

    /**
     * Maps each screen-0 row, already ordered by position, to a GenericContentMapper. The mapping
     * reruns whenever the table changes, including after an answer is marked.
     */
    fun getAllGenericContentForHome(): LiveData<List<GenericContentMapper>> =
        Transformations.map(pollDao().getPollEntitiesLiveData(HOME_SCREEN)) { entities ->
            entities.map { entity ->
                GenericContentMapper().also {
                    it.genericContent = entity.genericContent
                    it.pollQuestions = entity.genericContent.pollQuestions
                }
            }
        }

    /**
     * Same as the home mapping but for screen 1, filling trackingGenericContent instead.
     */
    fun getAllGenericContentForTracking(): LiveData<List<TrackingGenericContentMapper>> =
        Transformations.map(pollDao().getPollEntitiesLiveData(TRACKING_SCREEN)) { entities ->
            entities.map { entity ->
                TrackingGenericContentMapper().also {
                    it.trackingGenericContent = entity.genericContent
                    it.pollQuestions = entity.genericContent.pollQuestions
                }
            }
        }

    /**
     * Removes the rows of both screens at once, on the caller's thread.
     */
    fun deleteAllGenericContent() {
        pollDao().deleteAllPollEntities()
    }

    /**
     * Drops the questions of the screen that were not answered, keeping the rest of the content.
     */
    fun deleteUnAnsweredQuestions(forScreen: Int) {
        // Reads the screen's rows and writes them back on the disk executor. Rows are updated by
        // id, so each keeps its position.
        AppExecutors().diskIO().execute {
            val entities = pollDao().getPollEntities(forScreen)
            // Keeps questions whose attemptStatus is not 0. For example, statuses [0, 1, 0] leave
            // only the second question, and a null list stays null.
            entities.forEach { entity ->
                entity.genericContent.pollQuestions =
                    entity.genericContent.pollQuestions?.filter { it.attemptStatus != 0 }
            }
            // Every row of the screen is written back, including rows whose list did not change.
            pollDao().updatePollEntities(entities)
        }
    }

    /**
     * Sends the selected options of the question; on success the stored question is marked
     * answered. The result is true when the server took the answer.
     */
    fun postAnswerToRemote(question: PollQuestion, latitude: Double?, longitude: Double?): LiveData<Boolean> {
        // Only options with isSelected become option_ids. With options 11 (selected), 12 and 13
        // (selected), the request carries [11, 13].
        val request = PollAnswerRequest(question.questionId,
            question.pollOptions.filter { it.isSelected }.map { it.optionId }, latitude, longitude)
        // Relays a single outcome from the API's LiveData to the caller.
        val result = MediatorLiveData<Boolean>()
        val source = ServiceProvider.pollApiService.postAnswerToRemote(pollAnswerUrl(), request)
        // LOADING updates are skipped. The first other status removes the source, so only one
        // Boolean is posted.
        result.addSource(source) { response ->
            if (response.status == DataResponse.Status.LOADING) return@addSource
            result.removeSource(source)
            // Any status other than SUCCESS counts as failure and leaves the stored question
            // unchanged.
            val success = response.status == DataResponse.Status.SUCCESS
            if (success) {
                // The database work goes to the disk executor because LiveData observers run on
                // the main thread.
                AppExecutors().diskIO().execute { markAnswered(question) }
            }
            // The result can arrive before markAnswered has finished, so a reader may briefly see
            // the old stored state.
            result.postValue(success)
        }
        return result
    }

    private fun markAnswered(question: PollQuestion) {
        // Only rows of the question's own screen are searched; this is why addGenericContentToDb
        // stamps forScreen on each question.
        val entities = pollDao().getPollEntities(question.forScreen)
        entities.forEach { entity ->
            entity.genericContent.pollQuestions?.filter { it.questionId == question.questionId }?.forEach {
                it.attemptStatus = 1
                it.pollOptions = question.pollOptions
            }
        }
        pollDao().updatePollEntities(entities)
    }

    /**
     * customer_id is read from UserManager at call time, and the builder percent-encodes it.
     */
    private fun pollAnswerUrl(): String =
        Uri.parse("https://thanos.foodapp.example/")
            .buildUpon()
            .appendPath("v3")
            .appendPath("poll")
            .appendPath("answer.json")
            .appendQueryParameter("customer_id", UserManager.getUserId().toString())
            .build()
            .toString()
}
