/*
 * Plays one video in a small floating player that the user can drag around the screen, tap to show
 * controls, double-tap or press a button to expand, and close. The URL, source tag, start
 * position, window index and volume come from the fragment arguments and are copied into a new
 * player each time the lifecycle starts it. Player state changes drive the loading spinner,
 * one-time view reporting and closing when playback ends. An activity-scoped view model receives
 * analytics calls and carries the close and playback-position signals. The host activity is told
 * about an expand through its UvSureListener callback.
 */
package app.reorder.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.cart.callback.UvSureListener
import app.catalog.viewmodel.UVSureViewModel
import app.delivery.BaseNavigationFragment
import app.search.ExitDialog
import app.search.ExitDialogListener
import com.behrouzbiryani.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import kotlinx.android.synthetic.main.fragment_u_v_sure_video.*
import java.util.concurrent.TimeUnit

/**
 * Acts as its own click listener for the overlay buttons and as the ExoPlayer event listener, so
 * all playback state changes arrive in onPlayerStateChanged.
 */
class UvSureVideoFragment2 : BaseNavigationFragment(),
    View.OnClickListener, Player.EventListener {
    override fun getScreenName(): String =
        "uvsurescreen"
    override fun getContainerId(): Int {
        return 0
    }

    /**
     * BUFFERING and IDLE show the spinner, and READY hides it. ENDED hides it and removes the
     * fragment, which also releases the player.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when (playbackState) {
            Player.STATE_BUFFERING ->
            {
                pb_video_load.setVisibility(View.VISIBLE);
            }

            Player.STATE_ENDED -> {
                pb_video_load.setVisibility(View.GONE);
                closeFragment();
            }

            Player.STATE_IDLE -> {
                pb_video_load.setVisibility(View.VISIBLE);
            }

            Player.STATE_READY -> {
                // Tap, play-toggle and controller handlers do nothing until this is true, so the
                // user cannot act before the first frame is ready.
                isPlayerReady=true
                pb_video_load.setVisibility(View.GONE);
                // The flag is a field, so re-preparing the player after a stop does not report the
                // view again for this fragment instance.
                if(!hasReportedYes){
                    hasReportedYes = true
                    viewModel.saveVideoViewed("YES")
                }

                // Only a "HOME" source increments the stored view count. It increments by one per
                // instance: a stored 3 becomes 4.
                if(!hasReportedHome && source == "HOME") {
                    val count = viewModel.getVideoViewCount() + 1
                    viewModel.saveVideoViewCount(count)
                    hasReportedHome = true
                    // The position is sent as whole seconds. For example, 12750 ms is sent as
                    // "12". With no player, the string is "null".
                    viewModel.trackVideoPlayed(player?.currentPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }.toString(),source)
                }
            }
        }
    }

    private var isStarted = false
    private var hasReportedHome = false
    private var isPlayerReady = false
    private var hasReportedYes = false
    /**
     * Posts the task that hides the controller 5 s after it was shown. Any pending post is removed
     * first so the delay restarts.
     */
    private val hideHandler = Handler()
    /**
     * Used only by setPlaying, so play and pause taps restart their own 5 s hide timer.
     */
    private val pauseHandler = Handler()
    private var player: SimpleExoPlayer? = null
    /**
     * These three fields hold the playback state that releasePlayer saves and prepareMedia applies
     * to the next player, so playback resumes where it stopped.
     */
    private var playWhenReady = true
    private var currentWindowIndex = 0
    private var playPosition: Long = 0
    /**
     * Read from the arguments and applied to each new player in initializePlayer.
     */
    private var volume = 0f
    private var url:String = ""
    private var source:String = ""
    /**
     * Set by expand and cleared when the view model publishes a non-null playback position.
     */
    private var isExpandRequested = false
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f
    /**
     * Filled in onCreateView and used as the drag bounds in pixels.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var touchAction = 0
    /**
     * Scoped to the activity, so the view model and its LiveData are shared with whatever else in
     * that activity uses UVSureViewModel.
     */
    private val viewModelLazy = lazy {
        ViewModelProviders.of(requireActivity()).get(UVSureViewModel::class.java)
    }
    private val viewModel: UVSureViewModel by viewModelLazy
    private var isPaused = false
    private var listener: UvSureListener? = null
    /**
     * Compared against elapsedRealtime to filter back presses that arrive within one second.
     */
    private var lastBackPressTime: Long = 0


    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): UvSureVideoFragment2 {
            val fragment = UvSureVideoFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The host activity must implement UvSureListener, or the cast throws. The activity is stored
     * for later fragment transactions.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getActivity()?.let {
            this.activity = it
            listener = it as UvSureListener
        }
    }

    /**
     * Set only in onAttach. closeFragment and isFragmentShown throw if they run before it is set.
     */
    private lateinit var activity:FragmentActivity

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pending hide tasks are removed before release so none runs against a fragment being removed.
     * The removal is committed through the activity's fragment manager.
     */
    private fun closeFragment() {
        hideHandler.removeCallbacks(hideControllerTask)
        pauseHandler.removeCallbacks(pauseTimeoutTask)
        releasePlayer()
        val transaction: FragmentTransaction = this.activity.supportFragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commit()
    }

    /**
     * Pauses playback, saves the position and window index, and passes them with the URL and
     * source to the listener. The listener can then continue the same video elsewhere.
     */
    private fun expand() {
        isExpandRequested = true
        viewModel.trackVideoExpand(player?.currentPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }.toString(),source)

        player?.let { it ->
            it.playWhenReady = false
            playPosition = it.currentPosition
            currentWindowIndex = it.currentWindowIndex
            listener?.onUvSureRecorded(url,playPosition,currentWindowIndex,this.source)
        }
    }

    fun isExpandRequested(): Boolean {
        return isExpandRequested
    }

    /**
     * Returns true when the activity's fragment manager finds a fragment with this tag.
     */
    fun isFragmentShown(fragmentTag: String): Boolean {
        val fragment =
            this.activity.supportFragmentManager.findFragmentByTag(fragmentTag)
        return fragment != null
    }

    /**
     * Missing keys leave the field defaults in place, for example position 0 and volume 0. A null
     * string becomes "".
     */
    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("uv_sure_video_url")) {
                setUrl(it.getString("uv_sure_video_url") ?: "")
            }
            if (it.containsKey("SOURCE")) {
                setSource(it.getString("SOURCE") ?: "")
            }
            if (it.containsKey("uv_sure_video_play_position")) {
                playPosition = it.getLong("uv_sure_video_play_position",)
            }
            if (it.containsKey("uv_sure_video_current_window")) {
                currentWindowIndex = it.getInt("uv_sure_video_current_window",)
            }
            if (it.containsKey("uv_sure_video_volume")) {
                volume = it.getFloat("uv_sure_video_volume",)
            }
        }
    }

    private fun setupObservers() {
        // Clears the shared flag first so a true value left from an earlier close does not remove
        // this fragment. The observer acts only after onStart has set isStarted.
        viewModel.setPipActivityFinished(false)
        viewModel.pipActivityFinishLiveData().observe(this, Observer {
            if (it == true && isStarted) {
                closeFragment()
            }
        })
        // Either dialog button sets the shared flag to true, which closes this fragment through
        // the observer above.
        val exitDialog =  ExitDialog(requireContext())
        exitDialog.setListener(object : ExitDialogListener {
            override fun onPositiveClick() {
                viewModel.setPipActivityFinished(true)
            }
            override fun onNegativeClick() {
                viewModel.setPipActivityFinished(true)
            }
        })
        exitDialog.show()
        // The root view must be focusable and focused to receive the back key in its key listener.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()

        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A back press closes the player if at least 1000 ms have passed since the last
                // one, or if no "UV SURE VIDEO EXPAND" fragment is found. With that fragment
                // present, presses 400 ms apart close on the first press and are ignored on the
                // second.
                if (SystemClock.elapsedRealtime() - lastBackPressTime >= 1000 || !isFragmentShown("UV SURE VIDEO EXPAND")) {
                    closeFragment() }
                lastBackPressTime = SystemClock.elapsedRealtime()
                // Returning true consumes every back press here, including the ones that do not
                // close the player.
                true
            } else {
                false
            }
        }
        // A position arriving after an expand resets the back-press clock. This makes a back press
        // in the next second be ignored while the expand fragment is shown.
        viewModel.playbackPosition.observe(this, Observer {position ->
            if (position != null && isExpandRequested()) {
                lastBackPressTime = SystemClock.elapsedRealtime()
                setExpandRequested(false)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Full-screen pixel size, captured once and used as the drag limits.
        val displayMetrics = DisplayMetrics()
        getActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels
        // Arguments are read here, before onStart, so the URL and saved position are set before
        // the player is built.
        readArguments()
        return inflater.inflate(R.layout.fragment_u_v_sure_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupClickListeners()
        adjustSize()
        // Dragging the video surface moves the whole floating player within the screen
        playerView.videoSurfaceView?.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                // Stores the distance from the finger to the view's corner so the view does not
                // jump to the touch point when dragging starts.
                MotionEvent.ACTION_DOWN -> {
                    dragOffsetX = view.x - motionEvent.rawX
                    dragOffsetY = view.y - motionEvent.rawY
                    touchAction = MotionEvent.ACTION_DOWN
                }

                MotionEvent.ACTION_MOVE -> {
                    val newX = motionEvent.rawX + dragOffsetX
                    val newY = motionEvent.rawY + dragOffsetY
                    // A move is applied only if the whole view stays strictly inside the screen.
                    // With width 1080 and view width 500, x must lie between 0 and 580 exclusive.
                    // Moves outside that range are dropped.
                    if (newX > 0 && newX < screenWidth - view.width && newY > 0 && newY < screenHeight - view.height) {
                        view.y = motionEvent.rawY + dragOffsetY
                        view.x = motionEvent.rawX + dragOffsetX
                    }
                    touchAction = MotionEvent.ACTION_MOVE


                }

                else -> {}
            }
            // Returning false leaves the event unconsumed, so the surface's click listener still
            // receives taps.
            false
        }
    }
    private fun setupClickListeners() {
        iv_expand.setOnClickListener(this)
        playerView.setOnClickListener(this)
        iv_pip_play.setOnClickListener(this)
        iv_pip_close.setOnClickListener(this)
        // A double tap expands the video; a single tap shows the controller after the timeout
        playerView.videoSurfaceView?.setOnClickListener {
            // Two taps within doubleTapTimeout expand. A single tap schedules the controller to
            // show once that timeout has passed.
            if (isPlayerReady) {
                val clickTime = System.currentTimeMillis()
                // Taps at 1000 and 1150 ms are 150 ms apart, which is within 200 ms. The lock is
                // set, so the runnable posted by the first tap skips showing the controller.
                if (clickTime - lastTapTime <= doubleTapTimeout) {
                    isControllerLocked = true
                    expand()
                } else {
                    isControllerLocked = false
                    // The wait equals the double-tap window, so a second tap can still set the
                    // lock before this runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!isControllerLocked) {
                            hideHandler.removeCallbacks(hideControllerTask)
                            playerView?.showController()
                            hideHandler.postDelayed(hideControllerTask, 5000)
                        }
                    }, doubleTapTimeout)
                }
                lastTapTime = clickTime
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.playerView -> {
                if (isPlayerReady) {
                    hideHandler.removeCallbacks(hideControllerTask)
                    playerView.showController()
                    hideHandler.postDelayed(hideControllerTask, 5000)
                }
            }
            R.id.iv_pip_play -> {
                if (isPlayerReady) {
                    // Toggles pause and play. setPlaying updates the icon, tracking and player
                    // together.
                    isPaused = !isPaused
                    setPlaying(!isPaused)
                }
            }
            R.id.iv_pip_close -> {
                viewModel.trackVideoClosed(player?.currentPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }.toString(),source)
                closeFragment()
            }
            R.id.iv_expand -> expand()
        }
    }

    private var lastTapTime: Long = 0
    /**
     * The double-tap window in milliseconds, also used as the delay before a single tap shows the
     * controller.
     */
    private val doubleTapTimeout: Long = 200
    private  var isControllerLocked: Boolean = false
    /**
     * Uses a safe call on playerView so a task running after the view is gone does nothing.
     */
    private val hideControllerTask = Runnable {
        playerView?.hideController()
    }

    private val pauseTimeoutTask = Runnable {
        playerView?.hideController()
    }

    /**
     * Also shows the controller and schedules it to hide after 5 s. The playWhenReady setting is
     * skipped when there is no player.
     */
    fun setPlaying(shouldPlay: Boolean) {
        pauseHandler.removeCallbacks(pauseTimeoutTask)
        playerView.showController()
        if (shouldPlay) {
            iv_pip_play.setImageResource(R.drawable.ic_pause_12)
            val seconds = player?.currentPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
            viewModel.trackVideoPlayed(seconds.toString(),source)
        }else {
            iv_pip_play.setImageResource(R.drawable.ic_play_13)
            val seconds = player?.currentPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
            viewModel.trackVideoPaused(seconds.toString(),source)
        }
        player?.let {
            it.playWhenReady = shouldPlay
        }
        pauseHandler.postDelayed(pauseTimeoutTask, 5000)
    }

    /**
     * On API 24 and above, the player is created in onStart and released in onStop. Below 24, that
     * happens in onResume and onPause.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            initializePlayer()
        }
        isStarted = true
    }

    override fun onResume() {
        super.onResume()
        // The null check also rebuilds a player on newer APIs if none exists when the fragment
        // resumes.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer()
        }
    }

    /**
     * Builds a new player each time and attaches it to the view before preparing the media.
     */
    private fun initializePlayer() {
        player = SimpleExoPlayer.Builder(requireContext()).build()
        playerView?.player = player
        prepareMedia()
        player?.addListener(this)
        player?.volume = volume
        // Stores back the volume the player reports, so the field matches the player.
        volume = player?.volume ?: volume
    }

    /**
     * playWhenReady and the seek are set before prepare, so playback starts at the saved window
     * and position.
     */
    private fun prepareMedia() {
        val uri = Uri.parse(url)
        val mediaSource = buildMediaSource(uri)
        player?.playWhenReady = playWhenReady
        player?.seekTo(currentWindowIndex, playPosition)
        player?.prepare(mediaSource, false, false)
    }

    /**
     * Chooses the source type from the last path segment. A segment containing "mp3" or "mp4" uses
     * progressive, one containing "m3u8" uses HLS, and anything else, including no segment, uses
     * DASH.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val userAgent = Util.getUserAgent(requireContext(), getString(R.string.app_name))
        val defaultDataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
        val defaultExtractorsFactory = DefaultHlsExtractorFactory()
        val final: String? = uri.getLastPathSegment()
        // "clip.mp4" gives progressive and "index.m3u8" gives HLS. The mp3 and mp4 test runs
        // first, so a segment matching both uses progressive.
        val master = final?.contains("mp3") == true || final?.contains("mp4") == true
        val lng = final?.contains("m3u8") == true
        val source =
            when {
                master -> {
                    ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(uri)
                }
                lng -> {
                    val hlsMediaSource =
                        HlsMediaSource.Factory(defaultDataSourceFactory)
                    hlsMediaSource.setExtractorFactory(defaultExtractorsFactory)
                    hlsMediaSource.createMediaSource(uri)
                }
                else -> {
                    val dashChunkSourceFactory =
                        DefaultDashChunkSource.Factory(
                            defaultDataSourceFactory
                        )
                    DashMediaSource.Factory(
                        dashChunkSourceFactory,
                        defaultDataSourceFactory
                    ).createMediaSource(uri)
                }

            }
        return source
    }

    /**
     * Saves play state, position and window before release, then clears the reference so onResume
     * and initializePlayer know to build a new player.
     */
    private fun releasePlayer() {
        player?.let {
            playWhenReady = it.playWhenReady
            playPosition = it.currentPosition
            currentWindowIndex = it.currentWindowIndex
            it.release()
        }
        player = null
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

    /**
     * Removes pending hide tasks and releases the player before the fragment is destroyed.
     */
    override fun onDestroy() {
        hideHandler.removeCallbacks(hideControllerTask)
        pauseHandler.removeCallbacks(pauseTimeoutTask)
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Sizes the player container to 190 by 338 dp. At density 2.0 that is 380 by 676 px, and the
     * toInt call truncates fractions. The controller is then shown for 5 s.
     */
    private fun adjustSize() {
        val displayMetrics = DisplayMetrics()
        getActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val layoutParams = constraint_layout.layoutParams

        val desiredWidthDp = 190
        val desiredHeightDp = 338

        val density = displayMetrics.density

        val desiredWidthPx = (desiredWidthDp * density).toInt()
        val desiredHeightPx = (desiredHeightDp * density).toInt()

        layoutParams.width = desiredWidthPx
        layoutParams.height = desiredHeightPx

        constraint_layout.layoutParams = layoutParams

        hideHandler.removeCallbacks(hideControllerTask)
        playerView.showController()
        hideHandler.postDelayed(hideControllerTask, 5000)
    }

    fun getUrl(): String {
        return url
    }

    fun getSource(): String {
        return source
    }

    /**
     * Takes effect on the next prepareMedia, so it must be set before the player is built.
     */
    fun setUrl(url: String) {
        this.url = url
    }

    fun setSource(source: String) {
        this.source = source
    }

    /**
     * Lets the playback-position observer clear the expand request once a position arrives.
     */
    fun setExpandRequested(expandRequested: Boolean) {
        isExpandRequested = expandRequested
    }
}
