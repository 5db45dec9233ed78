// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout fragment_u_v_sure_video that the code reads through this import.

package kotlinx.android.synthetic.main.fragment_u_v_sure_video

import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.behrouzbiryani.R
import com.google.android.exoplayer2.ui.PlayerView

val Fragment.constraint_layout: ConstraintLayout get() = requireView().findViewById(R.id.constraint_layout)
val Fragment.iv_expand: ImageView get() = requireView().findViewById(R.id.iv_expand)
val Fragment.iv_pip_close: ImageView get() = requireView().findViewById(R.id.iv_pip_close)
val Fragment.iv_pip_play: ImageView get() = requireView().findViewById(R.id.iv_pip_play)
val Fragment.pb_video_load: ProgressBar get() = requireView().findViewById(R.id.pb_video_load)
val Fragment.playerView: PlayerView get() = requireView().findViewById(R.id.playerView)
