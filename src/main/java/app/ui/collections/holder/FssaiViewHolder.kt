/*
 * Shows a store's licence details: licence number with a label, phone number and disclaimer. When
 * a store location exists, it also shows a one-line address. That address is passed to
 * AppUtils.createStyledSpan with the range 0 to 13, a bold font and a colour.
 */
package app.ui.collections.holder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.storemgmt.model.store.FssaiNumber
import com.behrouzbiryani.R.id as ViewIds
import app.media.AppUtils

class FssaiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(fssaiData: FssaiNumber) {
        itemView.findViewById<AppCompatTextView>(ViewIds.tvFssaiNumber).text =
            itemView.resources.getString(R.string.tv_licence_no) + " " + fssaiData.fssaiNo
        itemView.findViewById<AppCompatTextView>(ViewIds.tvPhoneNumber).text = fssaiData.phoneNumber.toString()
        itemView.findViewById<AppCompatTextView>(ViewIds.tvDisclaimer).text = fssaiData.disclaimer

        // Without a location the store title is left unchanged, so a recycled holder keeps its
        // earlier text.
        fssaiData.storeLocation?.apply {
            // Address parts are joined with single spaces; a null part appears as the text null,
            // because string concatenation converts it.
            val address = itemView.resources.getString(R.string.tv_store_address) + " " +
                    fssaiData.storeLocation?.flatNumber + " " +
                    fssaiData.storeLocation?.societyName + " " +
                    fssaiData.storeLocation?.localityName + " " +
                    fssaiData.storeLocation?.landmark + " " +
                    fssaiData.storeLocation?.cityName
            val string = AppUtils.createStyledSpan(
                itemView.context, address, 0, 13,
                R.font.allotrope_bold, R.color.brownish_grey
            )
            itemView.findViewById<AppCompatTextView>(ViewIds.tvStoreTitle).text = string
        }
    }
}
