// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout fragment_u_v_sure_video_expand that the code reads through this import.

package kotlinx.android.synthetic.main.fragment_u_v_sure_video_expand

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.behrouzbiryani.R
import com.google.android.exoplayer2.ui.PlayerView
import com.minetra.faasos.widget.ElasticDragLayout

val Fragment.elastic_layout: ElasticDragLayout get() = requireView().findViewById(R.id.elastic_layout)
val Fragment.iv_close: ImageView get() = requireView().findViewById(R.id.iv_close)
val Fragment.iv_play: ImageView get() = requireView().findViewById(R.id.iv_play)
val Fragment.iv_sound: ImageView get() = requireView().findViewById(R.id.iv_sound)
val Fragment.pb_video_load: ProgressBar get() = requireView().findViewById(R.id.pb_video_load)
val Fragment.playerView: PlayerView get() = requireView().findViewById(R.id.playerView)
