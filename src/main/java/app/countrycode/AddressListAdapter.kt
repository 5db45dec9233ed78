/*
 * Shows a mixed list of location-search rows in a RecyclerView, picking each row's layout from the
 * runtime type of the item at that position. getItemViewType turns the item into a number, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then reads the same
 * position again and binds only if the item still has the expected type. The list and the click
 * listener are shared state. Saved and suggested rows receive the listener when they are bound, so
 * it should be set before those rows appear.
 */
package app.countrycode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.similarproducts.visibility.VisibilityViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.viewholder.address.SearchLocationHeaderViewHolder
import com.minetra.faasos.viewholder.address.SearchLocationSavedAddressViewHolder
import com.minetra.faasos.viewholder.address.SearchLocationSuggestedLocationViewHolder
import app.cart.callback.LocationSearchListener

// View types: 1 header, 2 saved address, 3 suggested location, 4 divider line
class AddressListAdapter(addressList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable copy of the constructor list, so later edits to the caller's list do not reach the
     * adapter.
     */
    private var addressList: ArrayList<Any>? = ArrayList(addressList)
    private var suggestedLocationListener: LocationSearchListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder
        when (viewType ) {
            1 -> {
                val view: View =
                    layoutInflater.inflate(R.layout.adapter_search_location_header_cell, parent, false)
                viewHolder = SearchLocationHeaderViewHolder(view)
            }
            2 -> {
                val view: View =
                    layoutInflater.inflate(R.layout.adapter_search_location_saved_address_cell, parent, false)
                viewHolder = SearchLocationSavedAddressViewHolder(view)
            }
            4 -> {
                val view: View =
                    layoutInflater.inflate(R.layout.adapter_search_header_line, parent, false)
                viewHolder = VisibilityViewHolder(view)
            }
            else -> {
                // Reached for type 3 (suggested location), which reuses the saved-address cell
                // layout but with a different holder class.
                val view: View =
                    layoutInflater.inflate(R.layout.adapter_search_location_saved_address_cell, parent, false)
                viewHolder = SearchLocationSuggestedLocationViewHolder(view)
            }
        }
        return viewHolder
    }

    /**
     * Replaces the rows with a fresh copy but sends no change notification, so the view shows the
     * new rows only after a notify or rebind.
     */
    fun setAddressList(addressListData: List<Any>) {
        addressList = ArrayList(addressListData)
    }

    fun setSuggestedLocationListener(onSuggestedLocationItemClickListener: LocationSearchListener) {
        this.suggestedLocationListener = onSuggestedLocationItemClickListener
    }

    override fun getItemCount(): Int {
        return addressList?.size ?: 0
    }

    /**
     * The order of the checks decides the type. For example, the list ["Saved", UserLocation, 0,
     * SearchResult] gives 1, 2, 4, 3. Any other object falls back to 1, the header.
     */
    override fun getItemViewType(position: Int): Int {
        val `object` = addressList!![position]
        return when (`object`) {
            is String -> {
                1
            }
            is UserLocation -> {
                2
            }
            is SearchResult -> {
                3
            }
            is Int -> {
                4
            }
            else -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val headerHolder = holder as SearchLocationHeaderViewHolder
                val headerRecord = addressList!![position]
                // An item that got type 1 through the fallback is not a String, so the header
                // holder is left unbound.
                if (headerRecord is String) {
                    headerHolder.bind(headerRecord)
                }
            }
            2 -> {
                val addressHolder = holder as SearchLocationSavedAddressViewHolder
                val addressRecord = addressList!![position]
                if (addressRecord is UserLocation) {
                    addressHolder.bind(addressRecord, suggestedLocationListener)
                }
            }
            3 -> {
                val suggestedHolder = holder as SearchLocationSuggestedLocationViewHolder
                val suggestedAddressRecord = addressList!![position]
                if (suggestedAddressRecord is SearchResult) {
                    suggestedHolder.bind(suggestedAddressRecord, suggestedLocationListener)
                }
            }
            4 -> {
                val visibilityHolder = holder as VisibilityViewHolder
                val visibilityRecord = addressList!![position]
                // The Int's value is never read; any Int just makes the divider visible.
                if (visibilityRecord is Int) {
                    visibilityHolder.setItemVisible(true)
                }
            }
        }
    }
}
