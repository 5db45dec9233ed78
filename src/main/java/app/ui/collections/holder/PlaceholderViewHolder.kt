/*
 * Holds a row view that needs no data; bind() leaves the view unchanged.
 */
package app.ui.collections.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind() {

    }
}
