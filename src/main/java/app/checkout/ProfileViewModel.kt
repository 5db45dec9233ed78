/*
 * Gives the profile screen read access to brand, currency, customer, signup and login-state data.
 * Each value is passed straight through from the product, store, user or preference managers, with
 * no local processing or state.
 */
package app.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager

class ProfileViewModel : ViewModel() {
    fun getBrandLiveData(brandId: Int): LiveData<Brand> =
        ProductManager.getBrandLiveData(brandId)

    fun getCurrencySymbol(): String = StoreManager.getCurrencySymbol()

    /**
     * The return type is nullable, so callers must handle null before observing.
     */
    fun getCustomer(): LiveData<CustomerEntity>? = UserManager.getCustomer()
    fun getSignupZalriRex(): Int = PreferenceManager.appPreference.signupZalriRex

    fun getSurePointLink(): String = UserManager.getSurePointLink()
    fun getLogInStatusLiveData(): LiveData<Boolean> =
        PreferenceManager.userPreference.logInStatusLiveData

}
