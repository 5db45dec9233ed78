package com.minetra.faasos.widget.shimmer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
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
    private var actualLayoutManager: LayoutManager? = null

    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        if (!shimmering) super.setAdapter(adapter)
    }

    /** While the placeholders show, a layout manager that is set waits for hideShimmerAdapter. */
    override fun setLayoutManager(layout: LayoutManager?) {
        if (shimmering) actualLayoutManager = layout else super.setLayoutManager(layout)
    }

    /** The placeholders get a plain list layout: the set one may ask its adapter about their rows. */
    fun showShimmerAdapter() {
        if (!shimmering) actualLayoutManager = layoutManager
        shimmering = true
        super.setLayoutManager(LinearLayoutManager(context))
        super.setAdapter(PlaceholderAdapter())
    }

    fun hideShimmerAdapter() {
        if (shimmering) super.setLayoutManager(actualLayoutManager)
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
