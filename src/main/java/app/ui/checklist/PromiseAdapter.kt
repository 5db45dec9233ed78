/*
 * Shows promise rows in a RecyclerView and passes one ShareListener into every row's bind. The
 * list is typed loosely, so each item is cast to PromiseData when its row is bound.
 */
package app.ui.checklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.ShareListener
import app.tracking.holder.PromiseViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.tracking.PromiseData

class PromiseAdapter(promiseList: List<Any?>, private val orderTrackingFrontListener: ShareListener) :
        RecyclerView.Adapter<PromiseViewHolder>() {

    private val items = promiseList

    override fun onBindViewHolder(holder: PromiseViewHolder, position: Int) {
        // The cast throws for a null item or any other type, so every element must be a
        // PromiseData.
        holder.bind(items[position] as PromiseData, orderTrackingFrontListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromiseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.element_dalbetor_promise_row, parent, false)
        return PromiseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
