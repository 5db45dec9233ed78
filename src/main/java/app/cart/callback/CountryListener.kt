/*
 * Passes the CountryEntity the user selected to the implementer.
 */
package app.cart.callback

import com.minetra.faasos.library.usermgmt.entity.CountryEntity

interface CountryListener {
    fun onCountrySelected(country: CountryEntity)
}
