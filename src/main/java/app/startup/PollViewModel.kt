/*
 * Posts poll answers one at a time from a FIFO queue and attaches coordinates when location
 * permission allows. enqueueQuestion queues only questions with a selected option and starts the
 * chain when idle. processNextQuestion takes the next question, checks permissions, fetches a
 * location once while the coordinates are still 0.0, then hands off to postAnswer, whose reply
 * calls processNextQuestion again. The processing flag marks a question in flight and turns false
 * when the queue runs dry.
 */
package app.startup

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.location.viewmodel.LocationStoreViewModel
import com.minetra.faasos.library.location.model.geolocation.LocationModel
import com.minetra.faasos.library.pollmgmt.managers.PollManager
import com.minetra.faasos.library.pollmgmt.model.PollQuestion
import java.util.LinkedList

class PollViewModel(application: Application) : LocationStoreViewModel(application) {

    /**
     * Both at 0.0 means no location yet; once set, later questions reuse the coordinates without
     * another lookup.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    var skipLocation = false
    private var locationObserver: Observer<LocationModel>? = null
    private var postAnswerObserver: Observer<Boolean>? = null
    private val pendingQuestions: LinkedList<PollQuestion?> = LinkedList()
    private var processing = false

    var locationPermissionGranted = false

    fun processNextQuestion() {
        val question = pendingQuestions.poll()
        // An empty queue yields null, which clears processing and ends the chain.
        processing = question != null

        // From API 23 both fine and coarse permissions must be granted; below that, permission
        // counts as granted unless skipLocation is set. skipLocation holds the value from the
        // latest enqueue.
        locationPermissionGranted = if (!skipLocation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (ContextCompat.checkSelfPermission(
                    getApplication(),
                    Manifest.permission.ACCESS_FINE_LOCATION
            )
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                            getApplication(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    == PackageManager.PERMISSION_GRANTED)
        } else {
            !skipLocation
        }

        question?.let {
            // Example: with coordinates already at (12.9, 77.6), or no permission, the answer is
            // posted straight away.
            val needsLocation = locationPermissionGranted && latitude == 0.0 && longitude == 0.0

            if (needsLocation) {
                val liveData = getLocationModelLiveData()
                locationObserver = object : Observer<LocationModel> {
                    override fun onChanged(locationModel: LocationModel?) {
                        if (liveData != null) {
                            // Removes itself after the first location result, so each lookup is
                            // one-shot.
                            liveData.removeObserver(locationObserver!!)
                        }

                        // Any status other than "location_found" marks permission as not granted,
                        // and the answer is still posted with the current coordinates.
                        if (locationModel!!.status == "location_found") {
                            val location = locationModel.location
                            location?.let { l ->
                                latitude = l.latitude
                                longitude = l.longitude
                            }
                        } else {
                            locationPermissionGranted = false
                        }

                        postAnswer(question)
                    }
                }

                liveData?.let {
                    it.observeForever(locationObserver!!)
                } ?: run { processing = false }
            } else {
                postAnswer(question)
            }
        }
    }

    private fun postAnswer(question: PollQuestion) {
        val liveData = PollManager.postAnswerToRemote(question, latitude, longitude)
        postAnswerObserver = object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean?) {
                // One-shot: any reply, true, false or null, moves on to the next question.
                liveData.removeObserver(this)
                processNextQuestion()
            }
        }

        liveData.observeForever(postAnswerObserver!!)
    }

    @JvmOverloads
    fun enqueueQuestion(question: PollQuestion, skipLocation: Boolean = false) {
        // Overwrites the flag for every question processed after this call, including ones queued
        // earlier.
        this.skipLocation = skipLocation

        val anyQuestionSelected = question.pollOptions.any {
            it.isSelected
        }

        // Questions with no selected option are dropped and never posted.
        if (anyQuestionSelected) {
            pendingQuestions.add(question)

            // Starts the chain only when no question is in flight. Otherwise
            // processNextQuestion picks the question up after the current post.
            if (!processing) {
                processNextQuestion()
            }
        }
    }
}
