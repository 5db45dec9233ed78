package app.delivery.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager
import androidx.lifecycle.MutableLiveData

/**
 * Shared helpers read user state from UserManager and PreferenceManager. None of it is stored in
 * this ViewModel.
 */
open class BaseViewModel : ViewModel() {

    /**
     * LiveData state of user elite
     */
    fun getUserEliteStatus(): MutableLiveData<Int> {
        return UserManager.isUserElite()
    }

    /**
     * LiveData state of user login
     */
    fun getLogInStatus(): LiveData<Boolean> {
        return PreferenceManager.getUserPreference().logInStatusLiveData
    }

    /**
     * Returns the user's registration status.
     *
     * @return true if register user.
     */
    fun isRegistered(): Boolean {
        // This is a one-off read, unlike the LiveData getters above.
        return UserManager.getIsRegistered()
    }


    fun setFinishPipActivity(isFinish:Boolean) {
        // The flag is written to the user preferences, not held here.
        val userPreference = PreferenceManager.getUserPreference()
        userPreference.setIsFinishPIPActivity(isFinish)
    }

    /**
     * True once a screen has asked for its loading state, such as when it starts opening another
     * screen.
     */
    val screenLoading = MutableLiveData<Boolean>()

    fun setScreenLoading(loading: Boolean) = screenLoading.postValue(loading)

    fun trackScreen(screenName: String){
        UserExperiorConstant.screenNameForUE(screenName)
    }

}
