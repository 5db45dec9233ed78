package app.ordertracking.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.ShareListener
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.ZalriRexData
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class ZalriRexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The caller must pass a ZalriRexData. A missing deeplink or title is sent as an empty
     * string, and the third argument is always empty.
     */
    fun onZalriRexClicked(orderTrackingFrontListener: ShareListener,surePointsdata: Any, view: View) {
        val data = (surePointsdata as ZalriRexData)
        orderTrackingFrontListener.onLinkClick(data.deeplink?:"", data.title?:"", "")
    }

    fun bindZalriRex(positionedTrackingData: OrderParentTrackingData, orderTrackingFrontListener:ShareListener){
        // Any exception in one element is swallowed, such as a wrong type.
        // The views may then stay partly bound, and the loop moves on to the next element.
        positionedTrackingData.data?.forEach { data ->
          try {
            ImageLoader.loadImage(itemView.context, (data as ZalriRexData).backgroundImage, itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.iv_sure_points))
            itemView.findViewById<TextView>(ViewIds.tvSurePointCardTitle).text = (data as ZalriRexData).title
            itemView.findViewById<TextView>(ViewIds.tvTellMeMore).text = (data as ZalriRexData).actionTitle
            val content = (data as ZalriRexData).content
            // Content is used only when it has exactly two entries. Otherwise both description
            // views keep their earlier text.
            if (!content.isNullOrEmpty() && content.size == 2){

              // The text is split on "$" into light, italic and light parts. For example, "Cooked
              // $fresh$ daily" gives "Cooked ", "fresh" and " daily". A missing third part
              // is treated as empty. Parts after the third are dropped.
              if (content[0].contains("$")){
                  val tagArray = content[0].split("$")
                  val descriptionBuilder = SpannableTextBuilder()
                  descriptionBuilder.appendWithSpans(tagArray[0], SpanBuilder(itemView.context).apply { addLightFont() })
                  descriptionBuilder.appendWithSpans(tagArray[1], SpanBuilder(itemView.context).apply { addItalicFont() })
                  descriptionBuilder.appendWithSpans(tagArray.getOrElse(2) { "" }, SpanBuilder(itemView.context).apply { addLightFont() })
                  itemView.findViewById<TextView>(ViewIds.tvDescriptionOne).text = descriptionBuilder.build()
              }else {
                  itemView.findViewById<TextView>(ViewIds.tvDescriptionOne).text = content[0]
              }

                itemView.findViewById<TextView>(ViewIds.tvDescriptionTwo).text = content[1]
            }
            // The click handler captures this element's data, so a later element's handler
            // replaces it.
            itemView.findViewById<TextView>(ViewIds.tvTellMeMore).setOnClickListener {
                onZalriRexClicked(orderTrackingFrontListener, data,it)
            }
          }catch (e: Exception){ }
        }
    }
}
