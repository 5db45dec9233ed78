package com.minetra.faasos.widget.shimmer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that shows grey placeholder rows while its content loads: showShimmerAdapter
 * puts the placeholders in, hideShimmerAdapter brings back the adapter that was set.
 */
class ShimmerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var actualAdapter: Adapter<*>? = null
    private var shimmering = false

    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        if (!shimmering) super.setAdapter(adapter)
    }

    fun showShimmerAdapter() {
        shimmering = true
        super.setAdapter(PlaceholderAdapter())
    }

    fun hideShimmerAdapter() {
        shimmering = false
        super.setAdapter(actualAdapter)
    }

    private class PlaceholderAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val height = (72 * parent.resources.displayMetrics.density).toInt()
            val view = View(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
                setBackgroundColor(Color.LTGRAY)
            }
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

        override fun getItemCount() = PLACEHOLDER_ROWS
    }

    private companion object {
        const val PLACEHOLDER_ROWS = 6
    }
}
