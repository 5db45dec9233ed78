/*
 * Keeps the video playback position in a ViewModel field so it survives configuration changes. It
 * also reads and writes a picture-in-picture finish flag, a view count and a viewed marker in user
 * preferences, and passes playback analytics events to SavorEventManager. The preference reads
 * return LiveData from PreferenceManager and UserManager, so observers see changes made through
 * the save methods.
 */
package app.catalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSureVideoPlaybackPosition

class UVSureViewModel: ViewModel() {

    @JvmField
    val playbackPosition = MutableLiveData<UVSureVideoPlaybackPosition>()

    fun pipActivityFinishLiveData(): LiveData<Boolean?> = PreferenceManager.getUserPreference().getPipActivityFinishLiveData()

    fun uvSureLiveData(): LiveData<UVSure?> = UserManager.getUVSure()


    fun getPlaybackPosition() = playbackPosition

    fun getVideoViewCount() = PreferenceManager.getUserPreference().videoViewCount


    /**
     * Assigning value is only allowed on the main thread; active observers get the new position
     * right away.
     */
    fun setPlaybackPosition(item: UVSureVideoPlaybackPosition) {
        playbackPosition.value = item
    }


    fun setPipActivityFinished(isFinished: Boolean){
        PreferenceManager.getUserPreference().setIsFinishPIPActivity(isFinished)
    }

    fun saveVideoViewCount(count: Int){
        PreferenceManager.getUserPreference().saveUVSureVideoViewCount(count)
    }

    fun saveVideoViewed(viewed: String) {
        PreferenceManager.getUserPreference().saveUVSureVideoViewed(viewed)
    }
    /**
     * The four track methods differ only in event type and pass sec and source through unchanged.
     */
    fun trackVideoClosed(sec: String, source: String) {
        SavorEventManager.trackUVSureVideoClosed(sec,source)
    }

    fun trackVideoExpand(sec: String, source: String) {
        SavorEventManager.trackUVSureVideoExpand(sec,source)
    }

    fun trackVideoPaused(sec: String, source: String) {
        SavorEventManager.trackUVSureVideoPaused(sec,source)
    }

    fun trackVideoPlayed(sec: String,source: String) {
        SavorEventManager.trackUVSureVideoPlayed(sec,source)
    }

}
