/*
 * Customisation events keyed by position: select and change pass a nullable SelreTia and a
 * nullable base SetSelreTia; remove passes only the position, and toggle adds the new selected
 * state.
 */
package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia

interface CustomisationListener {

    fun onCustomisationSelected(customisation: SelreTia?, baseCustomisation: SetSelreTia?, position: Int)

    fun onCustomisationRemoved(position: Int)

    fun onCustomisationChanged(customisation: SelreTia?, baseCustomisation: SetSelreTia?, position: Int)

    fun onCustomisationToggled(position: Int, isSelected: Boolean)
}
