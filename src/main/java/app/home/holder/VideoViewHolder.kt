/*
 * Binds one video tile. It loads the thumbnail into the image view, sets the title, and sends taps
 * with the adapter position to a VideoListener. A null video leaves the tile as last bound, and a
 * null listener ignores taps.
 */
package app.home.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Video
import com.behrouzbiryani.R.id as ViewIds
import app.ui.callback.listing.VideoListener
import app.media.ImageLoader

class VideoViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    fun bindVideo(
        itemVideo: Video?,
        listener: VideoListener?
    ) {
        itemVideo?.let {
            ImageLoader.loadImage(
                itemView.context,
                itemVideo.thumbnailImag,
                itemView.findViewById(ViewIds.img_video_image)
            )
            itemView.findViewById<TextView>(ViewIds.tv_video_title).text =
                itemVideo.title

            // Each bind replaces the click listener, so a tap reports the video currently bound.
            itemView.setOnClickListener { onVideoClicked(listener, this, itemVideo, it) }
        }
    }

    private fun onVideoClicked(
        listener: VideoListener?,
        videoViewHolder: VideoViewHolder,
        itemVideo: Video,
        v: View?
    ) {
        // adapterPosition is read at tap time, not at bind time.
        listener?.onVideoSelected(
            videoViewHolder.adapterPosition,
            itemVideo
        )
    }


}
