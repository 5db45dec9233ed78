/*
 * Reports a selected Blog through one abstract callback.
 */
package app.ui.callback.listing

import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Blog

interface BlogListener {
    @Suppress("unused")
    fun onBlogSelected(blog: Blog)
}
