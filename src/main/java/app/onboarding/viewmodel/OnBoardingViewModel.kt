/*
 * Stores onboarding state in the app preferences and logs onboarding analytics. It adds these on
 * top of the location and store behaviour inherited from LocationStoreViewModel.
 */
package app.onboarding.viewmodel

import android.app.Application
import app.location.viewmodel.LocationStoreViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.preferences.PreferenceManager

class OnBoardingViewModel(application: Application) : LocationStoreViewModel(application) {

    fun setFirstLaunch(isFirstLaunch: Boolean) = PreferenceManager.appPreference.setFirstLaunch(isFirstLaunch)

    fun markOnboardingShown(){
        // 1 is the value written as the onboarding-shown flag.
        PreferenceManager.appPreference.saveOnBoardingShownFlag(1)
    }

    fun logSkipEvent() = SavorEventManager.trackOnBoardingSkippedEvent()

    fun logScreenViewed() = SavorEventManager.trackOnboardingScreenViewed()
}
