/*
 * Shows a fixed list of Blog items in a RecyclerView, one inflated row per blog, and gives each
 * row's holder its Blog and the click listener on every bind.
 */
package app.dalbetor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.holder.BlogViewHolder
import app.ui.callback.listing.BlogListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Blog

/**
 * The list and listener are set only once, here; there is no update method, so a new set of blogs
 * needs a new adapter.
 */
class BlogAdapter(private val blogs: List<Blog>, private var blogClickListener: BlogListener): RecyclerView.Adapter<BlogViewHolder>() {

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        holder.bindBlog(blogs[position], blogClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        return BlogViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.element_eat_sure_home_generic_blog, parent, false))
    }

    override fun getItemCount(): Int = blogs.size
}
