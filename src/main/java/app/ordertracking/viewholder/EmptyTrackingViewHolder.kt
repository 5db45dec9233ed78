/*
 * Wraps the inflated view for a tracking row and adds no binding logic or state of its own.
 */
package app.ordertracking.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyTrackingViewHolder (itemView: View): RecyclerView.ViewHolder(itemView)
