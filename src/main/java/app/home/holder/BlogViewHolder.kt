/*
 * Binds a Blog to a list row: it loads the article and brand images, sets the title and short
 * description, shows the read-more label only when a redirection URL is present, and sends row
 * taps to the listener. A null blog leaves every view in the row as it was.
 */
package app.home.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.ui.callback.listing.BlogListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Blog
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class BlogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindBlog(blog : Blog?,listener: BlogListener?) {
        blog?.let {
            ImageLoader.loadImage(itemView.context, blog.blogImage, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_blog_image))
            ImageLoader.loadImage(itemView.context, blog.brandImage, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_blog_brand_logo))
            itemView.findViewById<TextView>(R.id.tv_blog_title).text = blog.title
            // An empty description clears the content text view.
            if (!TextUtils.isEmpty(blog.smallDescription)) {
                itemView.findViewById<TextView>(R.id.tv_blog_content).text = blog.smallDescription
            } else {
                itemView.findViewById<TextView>(R.id.tv_blog_content).text = ""
            }
            // GONE rather than INVISIBLE, so the read-more label takes no space when the URL is
            // null or empty.
            itemView.findViewById<TextView>(R.id.tv_blog_read_more).visibility = if (!TextUtils.isEmpty(blog.redirectionUrl)) View.VISIBLE else View.GONE

            // The click captures the blog bound now; with a null listener a tap does nothing.
            itemView.setOnClickListener {
                listener?.onBlogSelected(blog)
            }
        }
    }
}
