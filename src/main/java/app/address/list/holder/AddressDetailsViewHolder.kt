/*
 * Shows one saved address as a row: an icon and tick chosen by whether the address id equals the
 * selected id, a lowercased nickname as the title, and a details line built from flat, society and
 * landmark. bindDetails calls getAddressIcon and wires a click on the container to the listener
 * with the bound location. The container and the listener may both be null, and then no click is
 * reported.
 */
package app.address.list.holder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.LocationListener
import com.behrouzbiryani.R.id as ViewIds
import com.behrouzbiryani.R
import com.minetra.faasos.library.usermgmt.entity.UserLocation

class AddressDetailsViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Nullable, so a layout without this view still binds but gets no click handler.
     */
    private val container: ConstraintLayout? =
        itemView.findViewById(ViewIds.address_lists_layout)
    private val titleView: TextView =
        itemView.findViewById(ViewIds.address_list_title)
    private val detailsView: TextView =
        itemView.findViewById(ViewIds.address_list_details)
    private val selectIcon : AppCompatImageView =
        itemView.findViewById(ViewIds.iv_address_select)

    fun bindDetails(
        userLocation: UserLocation,
        clickListener: LocationListener?,
        selectedAddressId: Int
    ) {
        // Non-empty parts are trimmed and joined with ", ": flat "12 " and society "Palm Court"
        // with no landmark give "12, Palm Court". With no flat number the text starts with the
        // society, without a leading ", ".
        val stringBuilder = StringBuilder()
        if (!userLocation.flatNumber.isNullOrEmpty()) {
            stringBuilder.append(userLocation.flatNumber?.trim())
        }
        if (!userLocation.societyName.isNullOrEmpty()) {
            stringBuilder.append(if (stringBuilder.isEmpty()) "" else ", ").append(userLocation.societyName?.trim())
        }

        if (!userLocation.landmark.isNullOrEmpty()) {
            stringBuilder.append(if (stringBuilder.isEmpty()) "" else ", ").append(userLocation.landmark?.trim())

        }
        // Icon, title and tick are set on every bind; a null nickName leaves the title empty.
        val addressIcon = getAddressIcon(userLocation,selectedAddressId);
        (itemView.findViewById<AppCompatImageView>(ViewIds.tag_iv)).setImageDrawable(addressIcon)
        titleView.text = userLocation.nickName?.lowercase()
        // The tick uses the same id match as the icon, so a selected row shows the enabled tick
        // together with a green icon.
        if(userLocation.id == selectedAddressId){
            selectIcon.setImageDrawable(ResourcesCompat.getDrawable(itemView.resources,R.drawable.ic_tick_enabled,null))
        }else{
            selectIcon.setImageDrawable(ResourcesCompat.getDrawable(itemView.resources,R.drawable.ic_tick_disabled,null))
        }

        detailsView.text = stringBuilder
        // The handler is replaced on each bind, so a recycled row reports the location it was
        // bound to last.
        container?.setOnClickListener {
            clickListener?.onLocationAdded(userLocation)
        }

    }

    /**
     * nickName is matched exactly and case-sensitively: "Home" and "Work" get their own icons,
     * while "home", null or any other name fall back to the other icon, and selection only
     * switches green against grey. Example: id 7 with selected id 7 and nickName "Work" gives the
     * green work icon.
     */
    fun getAddressIcon(userLocation: UserLocation,selectedAddressId: Int): Drawable? {
        var res : Int
        if(userLocation.id == selectedAddressId){
            res = if(userLocation.nickName.equals("Home"))
                R.drawable.ic_home_address_circle_green
            else if(userLocation.nickName.equals("Work"))
                R.drawable.ic_work_address_circle_green
            else
                R.drawable.ic_other_address_circle_green

        }
        else{
            res = if(userLocation.nickName.equals("Home"))
                R.drawable.ic_home_address_circle_grey
            else if(userLocation.nickName.equals("Work"))
                R.drawable.ic_work_address_circle_grey
            else
                R.drawable.ic_other_address_circle_grey
        }
        return ContextCompat.getDrawable(itemView.context,res)
    }
}
