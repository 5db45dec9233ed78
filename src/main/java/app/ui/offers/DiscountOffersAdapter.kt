/*
 * Lists discount offers, each shown with one currency symbol. The list may be null or swapped
 * through updateOffers, which redraws every row.
 */
package app.ui.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.offers.holder.OfferViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.DiscountInfo

internal class DiscountOffersAdapter(var offers: ArrayList<DiscountInfo>?,
                                     private val currencySymbol: String) :
        RecyclerView.Adapter<OfferViewHolder>() {

    fun updateOffers(rfmList: List<DiscountInfo>) {
        // Copies the list, so later changes to the caller's list do not alter the rows.
        offers = ArrayList(rfmList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // With an empty or null list nothing is bound.
        if ((offers?.size ?: 0) > 0)
            // The non-empty check guards only null and empty lists; a position past the end still
            // throws.
            holder.bind(offers!![position], currencySymbol)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_surepoint_offer_cell, parent, false)
        return OfferViewHolder(view)
    }

    /**
     * A null list reports 6 rows, which are inflated but never bound, while an empty list reports
     * 0.
     */
    override fun getItemCount() = offers?.size ?: 6
}
