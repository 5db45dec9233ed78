/*
 * An empty view holder that only wraps its item view and binds nothing.
 */
package app.customisation.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView)
{

}
