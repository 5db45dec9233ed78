/*
 * Shows a list of saved user locations in a RecyclerView, with one inflated address row per entry.
 * Each row is bound by AddressViewHolder, which gets the same click listener at every position.
 */
package app.address.manage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.manage.holder.AddressViewHolder
import app.cart.callback.LocationListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.usermgmt.entity.UserLocation

class AddressListAdapter(
    var userLocationList: List<UserLocation>,
    val itemClickListener: LocationListener
) : RecyclerView.Adapter<AddressViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        val binder: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_manage_address, parent, false)
        return AddressViewHolder(binder)
    }

    override fun getItemCount(): Int {
        return userLocationList.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(userLocationList[position], itemClickListener)
    }
}
