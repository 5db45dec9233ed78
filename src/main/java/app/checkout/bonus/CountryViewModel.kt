/*
 * Exposes the country list from UserManager as LiveData; the getter calls
 * UserManager.getCountries() on every access and does not cache the result.
 */
package app.checkout.bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager

class CountryViewModel : ViewModel() {
    val countries: LiveData<List<CountryEntity>>
        get() = UserManager.getCountries()
}
