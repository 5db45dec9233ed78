/*
 * Shows a list of Video items in rows of the generic home-video layout. Each VideoViewHolder
 * receives its video and the shared click listener when it is bound. The row count is the list
 * size, and each position indexes videoList directly.
 */
package app.dalbetor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.listing.VideoListener
import app.home.holder.VideoViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Video

/**
 * The adapter never calls any notify method itself, so rows refresh only when something outside it
 * asks them to.
 */
class HomeVideoAdapter(
    private val videoList: List<Video>,
    private val homeVideoClickListener: VideoListener
) : RecyclerView.Adapter<VideoViewHolder>() {
    
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bindVideo(videoList[position], homeVideoClickListener)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.element_eat_sure_home_generic_video,
            parent,
            false
        )

        return VideoViewHolder(view)
    }
    
    override fun getItemCount() = videoList.size
}
