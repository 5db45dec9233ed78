/*
 * Wraps an item view in a RecyclerView holder with no binding logic of its own.
 */
package app.cart.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
