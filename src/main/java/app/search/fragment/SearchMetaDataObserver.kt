/*
 * Sends one product search analytics event the next time search metadata is emitted. On its first
 * emission the observer detaches itself from the given LiveData. If the list is non-empty, it
 * sends the event through the fragment's view model with the first entry's productsQueryId, the
 * stored event type, name, object ids and positions, and the user id when registered or the device
 * id otherwise. An empty list sends nothing.
 */
package app.search.fragment

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.usermgmt.manager.UserManager

class SearchMetaDataObserver(
    private val liveData: LiveData<List<SearchMetaData>>,
    private val fragment: SearchFragment,
    private val product: BaseProduct,
    private val eventType: String,
    private val eventName: String,
    private val objectIds: ArrayList<String>,
    private val positions: ArrayList<Int>,
) : androidx.lifecycle.Observer<List<SearchMetaData>> {

    override fun onChanged(searchMetaData: List<SearchMetaData>) {
        liveData.removeObserver(this)
        if (searchMetaData.isNotEmpty()) {
            fragment
                .viewModel
                .sendProductSearchEvent(
                    product,
                    searchMetaData[0].productsQueryId,
                    eventType,
                    eventName,
                    objectIds,
                    positions,
                    if (fragment.viewModel.isRegistered) {
                        UserManager.getUserId().toString()
                    } else {
                        PreferenceManager.appPreference.deviceId
                    }
                )
        }
    }
}
