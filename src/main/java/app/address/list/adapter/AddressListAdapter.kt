/*
 * Feeds a RecyclerView from one mixed list in which String entries become section headers and
 * UserLocation entries become address rows. getItemViewType picks the type from each element's
 * class, and onCreateViewHolder inflates the matching layout. onBindViewHolder then casts the
 * element back and binds it, passing the click listener and selected id to every address row.
 */
package app.address.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.list.holder.AddressDetailsViewHolder
import app.address.list.holder.AddressHeaderViewHolder
import app.cart.callback.LocationListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.usermgmt.entity.UserLocation

class AddressListAdapter(
    var list: ArrayList<Any>,
    private val addressItemClickListener: LocationListener,
    private val selectedAddressId: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View type 1 is a section header, any other type an address row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1)
            return AddressHeaderViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.row_header_address_list, parent, false))
        else
            return AddressDetailsViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.row_details_address_list, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size;
    }


    /**
     * An element of any class other than String, not only UserLocation, gets type 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (list[position] is String) {
            return 1
        } else
            return 2;
    }


    /**
     * Each branch checks the element's class again before casting, so a type-2 element that is not
     * a UserLocation is skipped without a bind call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> list[position].takeIf {
                it is String
            }?.let {
                (holder as AddressHeaderViewHolder).bind(list[position] as String)
            }

            2 -> list[position].takeIf {
                it is UserLocation
            }?.let {
                (holder as AddressDetailsViewHolder).bindDetails(
                    list[position] as UserLocation,
                    addressItemClickListener,
                    selectedAddressId
                )

            }
        }
    }


}
