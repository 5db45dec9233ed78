/*
 * Binds a staff medical certificate card. When data has at least one element, the first is read as
 * a MedicalCertificate, and the title and the parent's thumbnail image are shown. Tapping the
 * view-image icon passes the certificate link to the listener.
 */
package app.ordertracking.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.ordermgmt.model.tracking.MedicalCertificate
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.ShareListener
import app.media.ImageLoader

class MedicalCertificateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private fun onViewImageClick(
        listener: ShareListener,
        staffMedicalData: MedicalCertificate,
        view: View
    ) {
        // A null link is sent as an empty string.
        listener.onMedicalCertificateClick(staffMedicalData.link ?: "")
    }

    fun bind(positionedTrackingData: OrderParentTrackingData, listener: ShareListener) {
        val data = positionedTrackingData.data
        // Null or empty data binds nothing, so a recycled holder keeps its earlier title, image
        // and click handler.
        if (data?.isNotEmpty() == true) {
            // Elements here must already be MedicalCertificate objects; anything else throws
            // ClassCastException.
            val staffMedicalData = data[0] as MedicalCertificate
            itemView.findViewById<TextView>(ViewIds.tv_staff_medical_certificate_title).text = positionedTrackingData.title
            ImageLoader.loadImage(
                itemView.context,
                positionedTrackingData.thumbnailImgUrl,
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivStaffMedicalCertificate)
            )
            itemView.findViewById<AppCompatImageView>(ViewIds.iv_view_image).setOnClickListener {
                onViewImageClick(listener, staffMedicalData, it)
            }
        }
    }
}
