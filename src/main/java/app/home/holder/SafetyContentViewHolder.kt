/*
 * Binds a safety notice card: the message text with one resource string highlighted inside it, and
 * an image loaded from the content's URL.
 */
package app.home.holder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.media.AppUtils
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.collections.SafetyContent

class SafetyContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(safetyContent: SafetyContent) {
        // Which phrase is emphasized comes from R.string.who, not from the SafetyContent, so every
        // card highlights the same text.
        itemView.findViewById<AppCompatTextView>(R.id.tv_safety).text = AppUtils.highlightText(itemView.context, safetyContent.message, itemView.context.getString(R.string.who))
        ImageLoader.loadImage(
                itemView.context,
                safetyContent.image_url,
                itemView.findViewById<AppCompatImageView>(R.id.iv_safety)
        )
    }
}
