/*
 * Binds one saved location into an address row: a nickname, a single comma-joined address line and
 * two clickable text views. Each click goes through a companion function that passes the bound
 * location to the LocationListener given at bind time.
 */
package app.address.manage.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.LocationListener
import com.behrouzbiryani.R.id as ViewIds
import com.minetra.faasos.library.usermgmt.entity.UserLocation

class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val nickName: TextView = itemView.findViewById(ViewIds.tvNickname)
    private val address: TextView = itemView.findViewById(ViewIds.tvFullAddress)
    private val tvEditAddress: TextView = itemView.findViewById(ViewIds.tvEditAdd)
    private val tvAddressDel:TextView = itemView.findViewById(ViewIds.tvAddDel)
    /**
     * Runs on every rebind, so the click listeners are replaced each time and refer to the
     * location now shown.
     */
    fun bind(userLocation: UserLocation, listener: LocationListener?) {
        val addressBuilder = StringBuilder()
        // Parts are joined as flat, society, landmark, each trimmed; null or empty parts are
        // skipped. Flat "12 " and society "Green Park" give "12, Green Park".
        if (!userLocation.flatNumber
                .isNullOrEmpty()
        )
            addressBuilder.append("${userLocation.flatNumber.toString().trim()}")

        if (!userLocation.societyName
                .isNullOrEmpty()
        )
            // A separator is added only when text comes before it, so a missing flat number leaves
            // no leading comma: society "Green Park" and landmark "Lake" give "Green Park, Lake".
            addressBuilder.append(if (addressBuilder.isEmpty()) "" else ", ").append("${userLocation.societyName.toString().trim()}")

        if(!userLocation.landmark.isNullOrEmpty())
            addressBuilder.append(if (addressBuilder.isEmpty()) "" else ", ").append("${userLocation.landmark.toString().trim()}")
        userLocation.nickName?.let {
            nickName.text = it
        }
        address.text=addressBuilder
        // Tapping tvEditAdd goes through onEditClicked, which reports onLocationRemoved.
        tvEditAddress.setOnClickListener {
            onEditClicked(listener,userLocation,it)
        }
        // Tapping tvAddDel goes through onLocationSelectClicked, which reports onLocationSelected.
        tvAddressDel.setOnClickListener {
            onLocationSelectClicked(listener,userLocation,it)
        }
    }

    /**
     * Both functions do nothing when the listener is null.
     */
    companion object {
        fun onLocationSelectClicked(
            listener: LocationListener?,
            userLocation: UserLocation,
            itemView: View
        ) {
            listener?.onLocationSelected(userLocation)
        }
        fun onEditClicked(
            listener: LocationListener?,
            userLocation: UserLocation,
            itemView: View
        ) {
            listener?.onLocationRemoved(userLocation)
        }
    }
}
