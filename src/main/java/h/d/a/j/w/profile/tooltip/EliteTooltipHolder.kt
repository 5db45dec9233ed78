/*
 * Row holder that fills an elite tooltip row with an icon, loaded through ImageLoader, and a
 * message.
 */
package h.d.a.j.w.profile.tooltip

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import com.behrouzbiryani.R

class EliteTooltipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindTooltip(icon: String?, message: String?) {
        // With a null icon the image view is left as it was; the message is always assigned.
        icon?.let { ImageLoader.loadPlainImage(itemView.context, it, itemView.findViewById<AppCompatImageView>(R.id.ivEliteToolTipImage)) }
        itemView.findViewById<TextView>(R.id.ivEliteToolTipMessage).text = message
    }
}
