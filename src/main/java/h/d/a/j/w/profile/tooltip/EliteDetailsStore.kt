/*
 * Process-wide singleton holding the latest elite details list as LiveData, shared by whoever
 * obtains it.
 */
package h.d.a.j.w.profile.tooltip

import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.usermgmt.model.besure.EliteDetails

object EliteDetailsStore {
    private val eliteDetails : MutableLiveData<List<EliteDetails>> = MutableLiveData()
    fun getEliteDetails(): MutableLiveData<List<EliteDetails>> = eliteDetails
}
