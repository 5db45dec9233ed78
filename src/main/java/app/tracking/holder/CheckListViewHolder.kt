/*
 * Fills a checklist row with an image loaded from a URL and a description text.
 */
package app.tracking.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.tracking.CheckListData
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class CheckListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(checkListData: Any?) {
        // The caller must pass a CheckListData. Any other value, including null, makes this cast
        // throw.
        val data: CheckListData = checkListData as CheckListData
        ImageLoader.loadImage(itemView.context, data.image, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivCheckList))
        itemView.findViewById<TextView>(R.id.tvCheckListDescription)
            .text = data.description
    }
}
