/*
 * Shows safety content entries in a RecyclerView with one row layout. setSafetyContents copies the
 * given list into the adapter's own list and rebinds all rows.
 */
package product.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.holder.SafetyContentViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.collections.SafetyContent

class SafetyContentAdapter : RecyclerView.Adapter<SafetyContentViewHolder>() {
    var safetyContents :ArrayList<SafetyContent>? =ArrayList()
    fun setSafetyContents( list : MutableList<SafetyContent>?){
        // A null argument leaves the list cleared, so getItemCount returns 0. A non-null list
        // replaces the old entries, keeping their given order.
        safetyContents?.clear()
        if (list != null) {
            safetyContents!!.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SafetyContentViewHolder, position: Int) {

        // position stays within the size getItemCount returned, and the ?: 0 fallback keeps that
        // size at 0 when safetyContents is null.
        holder.bind(safetyContents!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SafetyContentViewHolder {
        return when (viewType) {
            else -> {
                SafetyContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_safety_item, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
       return safetyContents?.size ?: 0
    }

}
