/*
 * Shows a full-screen ExoPlayer video whose URL, source label and start position come from the
 * fragment arguments, and closes it on back, drag-dismiss, the close button, end of playback or an
 * exit-dialog answer. The player is built and released with the lifecycle, and playback position,
 * window and play state are saved on release so the next build resumes there. The activity-scoped
 * UVSureViewModel is shared with other screens: it carries the finished flag, the saved position
 * and the selection handed to the activity's UvSureListener, and it receives the play, pause,
 * close and viewed tracking calls.
 */
package app.reorder.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.cart.callback.UvSureListener
import app.catalog.viewmodel.UVSureViewModel
import app.delivery.BaseNavigationFragment
import app.search.ExitDialog
import app.search.ExitDialogListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSureVideoPlaybackPosition
import com.minetra.faasos.widget.ElasticDragLayout
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_u_v_sure_video_expand.*

class UvSureVideoFragment : BaseNavigationFragment(), View.OnClickListener,
    ElasticDragLayout.DragCallback, Player.EventListener {

    // Scoped to the activity, so the flags and positions it holds outlive this fragment and are
    // shared with any other fragment of the same activity.
    val viewModel: UVSureViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(UVSureViewModel::class.java)
    }

    // These three fields are seeded from the arguments, overwritten by releasePlayer and read by
    // preparePlayer, so a rebuilt player resumes where the old one stopped.
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L
    private var isSoundOn = true
    private var savedVolume = 0f
    private var player: SimpleExoPlayer? = null
    // Stays false until the player first reports the ready state; sound and play taps are ignored
    // until then.
    private var isReady = false
    private var isPlayRequested = false
    private var playbackListener: UvSureListener? = null
    var url: String = ""
    var source: String = ""
    // Main-thread handler that hides the play/pause icon after a delay; every path that closes or
    // destroys the fragment removes the pending task first.
    private val handler = Handler()
    private val hideIconTask = Runnable { hidePlayIcon() }
    private var isStarted = false
    // Time of the last back-key event, used to ignore repeats within one second.
    private var lastKeyTime: Long = 0
    // Set in onAttach and used by closeFragment to reach the fragment manager.
    private lateinit var mActivity: FragmentActivity
    private var hasReportedPlay = false

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?) =
            UvSureVideoFragment().apply {
                // The bundle is read by readArguments when the view is created, not here.
                this.arguments = args
            }
    }

    // Keys that are absent leave the defaults in place: empty url and source, position 0 and
    // window 0.
    private fun readArguments() {
        arguments?.let { args ->
            if (args.containsKey("uv_sure_video_url")) {
                this.url = args.getString("uv_sure_video_url") ?: ""
            }
            if (args.containsKey("SOURCE")) {
                this.source = args.getString("SOURCE") ?: ""
            }
            if (args.containsKey("uv_sure_video_play_position")) {
                this.playbackPosition = args.getLong("uv_sure_video_play_position")
            }
            if (args.containsKey("uv_sure_video_current_window")) {
                this.currentWindow = args.getInt("uv_sure_video_current_window")
            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        readArguments()
        return inflater.inflate(R.layout.fragment_u_v_sure_video_expand, container, false)
    }

    // The host activity must implement UvSureListener, or the cast throws ClassCastException.
    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.let { activity ->
            mActivity = activity
            playbackListener = activity as UvSureListener
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupExitDialog()
        setupListeners()

    }

    // The finished flag is reset to false before observing, because the activity-scoped view model
    // may still hold true from an earlier instance and would close this one at once.
    private fun setupExitDialog() {
        viewModel.setPipActivityFinished(false)

        viewModel.pipActivityFinishLiveData()
            .observe(this, Observer { isFinish -> handleFinish(isFinish == true) })

        // Either button sets the finished flag; the observer above then closes the fragment once
        // it has started.
        ExitDialog(requireContext()).apply {

            setListener(object : ExitDialogListener {
                override fun onPositiveClick() {
                    viewModel.setPipActivityFinished(true)
                }

                override fun onNegativeClick() {
                    viewModel.setPipActivityFinished(true)
                }


            })

            show()

        }

        // The root view must be focusable and focused in touch mode, or key events never reach the
        // key listener.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { v, keyCode, event ->
            handleKey(v, keyCode, event)
        }
    }

    // isStarted is set in onStart and never cleared, so a finish signal that arrives before the
    // first start is ignored.
    private fun handleFinish(isFinish: Boolean) {
        if (isFinish && isStarted) {
            closeFragment()
        }

    }

    // The event's action is not checked, so the down and up events of one press both arrive. The
    // first closes the fragment and the second, within 1000 ms, is swallowed. Any back event
    // returns true, so the activity never handles it.
    private fun handleKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        var result = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            val currentTime = SystemClock.elapsedRealtime()

            if ((currentTime - lastKeyTime) >= 1000) {
                player?.let { player ->
                    player.playWhenReady = false
                    playbackPosition = player.currentPosition
                    currentWindow = player.currentWindowIndex
                    viewModel.setPlaybackPosition(
                        UVSureVideoPlaybackPosition().apply {
                            playbackPosition = this@UvSureVideoFragment.playbackPosition
                            currentWindow = this@UvSureVideoFragment.currentWindow
                        }
                    )

                    // The selection is forwarded only once the LiveData holds a non-null value,
                    // together with the saved position, window, volume and source.
                    viewModel.uvSureLiveData()
                        .observe(this@UvSureVideoFragment, Observer { selection ->
                            playbackListener?.onUvSureSelected(
                                selection ?: return@Observer, playbackPosition, currentWindow, player.volume, source
                            )
                        })
                }

                closeFragment()

            }
            // Updated on every back event, including ignored ones, so a run of events closer than
            // a second apart closes the fragment at most once.
            lastKeyTime = SystemClock.elapsedRealtime()
            result = true
        }
        return result
    }

    private fun setupListeners() {

        elastic_layout.addDragCallback(this)
        playerView.setOnClickListener(this)
        iv_sound.setOnClickListener(this)
        iv_close.setOnClickListener(this)
    }

    private fun initPlayer() {
        this.player = SimpleExoPlayer.Builder(requireContext()).build()

        playerView?.player = player
        preparePlayer()
        player?.addListener(this)
        // Captured right after the player is built so that unmute can restore this level after
        // mute set volume to 0.
        savedVolume = player!!.volume
    }

    private fun mute() {
        player?.volume = 0f
        iv_sound.setImageResource(R.drawable.ic_video_mute)
    }

    private fun unmute() {
        player?.volume = savedVolume
        iv_sound.setImageResource(R.drawable.ic_unmute_transparent)
    }

    // Same hand-off as the back key: pause, store the position in the view model, forward the
    // selection to the listener, then close.
    override fun onDragDismissed(vertical: Float, horizontal: Float, offsetY: Float, offsetX: Float) {
        player?.let { player ->
            player.playWhenReady = false
            playbackPosition = player.currentPosition
            currentWindow = player.currentWindowIndex
            viewModel.setPlaybackPosition(
                UVSureVideoPlaybackPosition().apply {
                    playbackPosition = this@UvSureVideoFragment.playbackPosition
                    currentWindow = this@UvSureVideoFragment.currentWindow
                }
            )

            viewModel.uvSureLiveData().observe(this, Observer { selection ->
                playbackListener?.onUvSureSelected(
                    selection ?: return@Observer, playbackPosition, currentWindow, player.volume, source
                )
            })
        }

        closeFragment()

    }

    // Any pending hide is cancelled first, so each tap shows the icon for a full 5000 ms.
    // Positions are sent in whole seconds, truncated: 12,500 ms is sent as "12".
    private fun togglePlayback(playback: Boolean) {
        handler.removeCallbacks(hideIconTask)
        iv_play.visibility = View.VISIBLE
        if (playback) {
            iv_play.setImageResource(R.drawable.ic_pause)
            viewModel.trackVideoPlayed(
                player?.currentPosition?.toLong()
                    ?.let { TimeUnit.MILLISECONDS.toSeconds(it) }.toString(), source
            )
        } else {
            iv_play.setImageResource(R.drawable.ic_play_video_icon)
            viewModel.trackVideoPaused(
                player?.currentPosition?.toLong()
                    ?.let { TimeUnit.MILLISECONDS.toSeconds(it) }.toString(), source
            )
        }
        player?.playWhenReady = playback

        handler.postDelayed(hideIconTask, 5000)

    }

    private fun hidePlayIcon() {
        iv_play.visibility = View.GONE
    }

    // Play state and seek target are set before prepare, so the resumed position applies to the
    // new media source; for example, a player released at 42,000 ms in window 0 restarts there.
    private fun preparePlayer() {
        val videoUri = Uri.parse(url)
        val mediaSource = buildMediaSource(videoUri)
        player?.playWhenReady = playWhenReady
        player?.seekTo(currentWindow, playbackPosition)
        player?.prepare(mediaSource, false, false)

    }

    // The media type is picked from the last path segment by substring. ".../clip.mp4" plays as
    // progressive, ".../master.m3u8" as HLS, and anything else, including a URI with no path, as
    // DASH. Because mp3 and mp4 are checked first, a segment that contains "mp4" and "m3u8" plays
    // as progressive.
    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent = Util.getUserAgent(
            requireContext(),
            getString(R.string.app_name)
        )
        val baseFactory = DefaultHttpDataSourceFactory(userAgent)
        val extractorsFactory = DefaultHlsExtractorFactory()
        if ((uri.lastPathSegment ?: "").contains("mp3") || (uri.lastPathSegment ?: "").contains(
                "mp4"
            )
        ) {
            return ProgressiveMediaSource.Factory(baseFactory).createMediaSource(uri)
        }

        if ((uri.lastPathSegment ?: "").contains("m3u8")) {
            return HlsMediaSource.Factory(baseFactory)
                .setExtractorFactory(extractorsFactory).createMediaSource(uri)
        }

        return DashMediaSource.Factory(
            DefaultDashChunkSource.Factory(baseFactory),
            baseFactory
        )
            .createMediaSource(uri)
    }


    // Saves play state, position and window before release, so preparePlayer can resume from them;
    // calling it with no player does nothing.
    private fun releasePlayer() {
        player?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            it.release()
            player = null
        }
    }

    override fun onStart() {
        super.onStart()

        // From API 24 a visible fragment may be paused in multi-window mode, so the player lives
        // from onStart to onStop there, and from onResume to onPause below 24.
        if (Util.SDK_INT >= 24) {
            initPlayer()
        }

        isStarted = true

    }

    override fun onResume() {
        super.onResume()

        // The null check keeps onResume from building a second player when onStart already built
        // one.
        if (Util.SDK_INT < 24 || player == null) {
            initPlayer()
        }


    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }

    }

    override fun onDestroy() {
        handler.removeCallbacks(hideIconTask)
        releasePlayer()
        super.onDestroy()

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_sound -> {
                if (isReady) {
                    if (isSoundOn) {
                        mute()
                    } else {
                        unmute()
                    }

                    isSoundOn = !isSoundOn
                }
            }

            R.id.playerView -> {
                if (isReady) {

                    // Flips the player's current play state; with no player, the stored request is
                    // flipped instead.
                    isPlayRequested = !(player?.playWhenReady ?: isPlayRequested)
                    togglePlayback(isPlayRequested)
                }

            }

            R.id.iv_close -> {

                viewModel.trackVideoClosed(
                    player?.currentPosition?.toLong()
                        ?.let { TimeUnit.MILLISECONDS.toSeconds(it) }.toString(), source
                )
                // Setting the finished flag lets other observers of the shared view model see that
                // the video was closed.
                viewModel.setPipActivityFinished(true)
                closeFragment()

            }

        }

    }

    // Callbacks are removed and the player released before removal, so nothing touches the views
    // after the commit, which runs later.
    private fun closeFragment() {
        handler.removeCallbacks(hideIconTask)
        releasePlayer()
        mActivity.supportFragmentManager.beginTransaction()
            .remove(this)
            .commit()

    }

    // Required by ElasticDragLayout.DragCallback; only dismissal is acted on here.
    override fun onDragReleased() {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // Player states: 1 idle, 2 buffering, 3 ready, 4 ended
        when (playbackState) {
            1 -> {
                pb_video_load.visibility = View.VISIBLE
            }

            2 -> {
                pb_video_load.visibility = View.VISIBLE
            }

            // The viewed flag is saved once per fragment instance, even when buffering makes the
            // player become ready again.
            3 -> {
                isReady = true
                pb_video_load.visibility = View.GONE
                if (!hasReportedPlay) {
                    hasReportedPlay = true
                    viewModel.saveVideoViewed("YES")
                }
            }

            // Reaching the end works like the close button: the finished flag is set and the
            // fragment removes itself.
            4 -> {
                pb_video_load.visibility = View.GONE
                viewModel.setPipActivityFinished(true)
                closeFragment()
            }
        }
    }

    // Drag offsets are not used, because ElasticDragLayout handles the drag motion itself.
    override fun onDragged(offset: Float) {
    }

    override fun getContainerId(): Int {
        return 0
    }

    override fun getScreenName(): String {
        return "uvsurescreen"
    }
}
