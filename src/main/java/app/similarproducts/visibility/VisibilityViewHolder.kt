/*
 * Shows or collapses a RecyclerView row. Hidden rows use GONE, so they take up no layout space.
 */
package app.similarproducts.visibility

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VisibilityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setItemVisible(isVisible: Boolean) {
        if (isVisible) {
            itemView.visibility = View.VISIBLE
        } else
            itemView.visibility = View.GONE
    }
}
