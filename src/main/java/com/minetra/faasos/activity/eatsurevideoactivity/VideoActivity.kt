/*
 * Plays one video full screen with ExoPlayer, taking its URL, title, description and thumbnail
 * from intent extras, with a back button and a mute toggle. onCreate wires the click listeners and
 * the text, while the lifecycle callbacks create and release the player: onStart and onStop on API
 * 24 and above, onResume and onPause below that. releasePlayer saves play-when-ready, window index
 * and position into fields, and preparePlayer applies them, so a re-created player resumes where
 * the old one stopped. The mute flag also survives re-creation, while savedVolume is read fresh
 * from each new player.
 */
package com.minetra.faasos.activity.eatsurevideoactivity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.media.EdgeToEdgeHelper
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Video
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

class VideoActivity: BaseActivity(), Player.EventListener, View.OnClickListener {
  override fun getScreenName(): String {
    return "VIDEO_FULL_SCREEN"
  }

  override fun onNavigationClick() {

  }

  private var player: SimpleExoPlayer? = null
  var video: Video? = null

  /**
   * These three fields carry playback state from a released player to the next one; the defaults
   * start playing from the beginning.
   */
  private var playWhenReady = true
  private var windowIndex = 0
  private var playbackPosition: Long = 0L
  /**
   * Volume read from the player before any muting, and restored on unmute.
   */
  private var savedVolume = 0F
  private var muted: Boolean = false


  companion object VideoLauncher {
    fun createIntent(context: Context?): Intent {
      val intent = Intent(context, VideoActivity::class.java)
      return intent
    }
  }
  private fun setupWindowInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.video_container)) { view, insets ->
      applyWindowInsets(view, insets)
    }
  }
  private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val appBar = findViewById<View>(R.id.main_appbar)
    EdgeToEdgeHelper.applyInsets(appBar, insets.systemWindowInsets)
    // Returns the insets as consumed, so they are not passed on further once the app bar has been
    // padded.
    return insets.consumeSystemWindowInsets()
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_eat_sure_home_full_screen_video)
    EdgeToEdgeHelper.enable(this)
    setupWindowInsets()
    init()
  }

  private fun init() {
    setBackClickListener()
    readVideoExtras()
    setSoundClickListener()
    bindVideoDetails()
  }

  private fun setSoundClickListener() {
    findViewById<ImageView>(R.id.iv_video_sound).setOnClickListener(this)
  }

  private fun setBackClickListener() {
    findViewById<ImageView>(R.id.ivBackButton).setOnClickListener(this)
  }

  private fun bindVideoDetails() {
    // init calls readVideoExtras first, and it always sets video, so the !! holds; the title and
    // description may still be null when the extras lack them.
    findViewById<TextView>(R.id.tv_video_title).text = video!!.title
    findViewById<TextView>(R.id.tv_video_description).text = video!!.smallDescription
  }

  private fun readVideoExtras() {
    video = Video()
    intent?.extras?.apply {
      video?.videoUrl = getString("home_video_url")
      video?.smallDescription = getString("home_video_desc")
      video?.thumbnailImag = getString("home_video_thumbnail_img")
      video?.title = getString("home_video_title")
    }
  }

  private fun initializePlayer() {

    player = SimpleExoPlayer.Builder(this).build()
    findViewById<PlayerView>(R.id.videoview)?.player = player
    preparePlayer()
    player!!.addListener(this)
    // Read before the mute below is re-applied, so savedVolume holds the unmuted level.
    savedVolume = player!!.volume
    // Re-applies a mute chosen before the previous player was released.
    if (muted) player!!.volume = 0F
  }

  private fun preparePlayer() {

    val uri = Uri.parse(video?.videoUrl)
    val mediaSource = buildMediaSource(uri)
    player!!.playWhenReady = playWhenReady
    player!!.seekTo(windowIndex, playbackPosition)
    player!!.prepare(mediaSource, false, false)
  }

  private fun buildMediaSource(uri: Uri): MediaSource {

    val dataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory(
      Util.getUserAgent(this, getString(R.string.app_name)))
    val hlsExtractorFactory: HlsExtractorFactory = DefaultHlsExtractorFactory()

    // The type is picked by substring from the last path segment: ".../clip.mp4" plays
    // progressively, ".../master.m3u8" as HLS, and anything else, such as ".../manifest.mpd", as
    // DASH.
    val type = if (uri.lastPathSegment?.contains("mp3") == true || uri.lastPathSegment?.contains(
        "mp4") == true) {
      C.TYPE_OTHER
    } else if (uri.lastPathSegment?.contains("m3u8") == true) {
      C.TYPE_HLS
    } else {
      C.TYPE_DASH
    }
    return when (type) {
      C.TYPE_DASH -> DashMediaSource.Factory(
        DefaultDashChunkSource.Factory(dataSourceFactory),
        dataSourceFactory).createMediaSource(uri)
      C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory).setExtractorFactory(
        hlsExtractorFactory).createMediaSource(uri)
      else -> {
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
      }
    }
  }

  private fun releasePlayer() {
    if (player != null) {
      // State is captured before release so the next initializePlayer can seek back to it.
      playWhenReady = player!!.playWhenReady
      playbackPosition = player!!.currentPosition
      windowIndex = player!!.currentWindowIndex
      player!!.release()
      player = null
    }
  }

  override fun onStart() {
    super.onStart()
    // From API 24 the activity can be visible without being resumed in multi-window mode, so the
    // player lives from onStart to onStop; earlier versions use onResume to onPause.
    if (Util.SDK_INT >= Build.VERSION_CODES.N) {
      initializePlayer()
    }
  }

  override fun onResume() {
    super.onResume()
    // The player == null check also creates a player on API 24 and above if none exists when the
    // activity resumes.
    if (Util.SDK_INT < Build.VERSION_CODES.N || player == null) {
      initializePlayer()
    }
  }

  override fun onPause() {
    super.onPause()
    if (Util.SDK_INT < Build.VERSION_CODES.N) {
      releasePlayer()
    }
  }

  override fun onStop() {
    super.onStop()
    if (Util.SDK_INT >= Build.VERSION_CODES.N) {
      releasePlayer()
    }
  }

  override fun onDestroy() {
    // Releases again in case the stop callback did not; this does nothing once player is null.
    releasePlayer()
    super.onDestroy()
  }

  private fun mutePlayer() {
    player!!.volume = 0F
    findViewById<ImageView>(R.id.iv_video_sound).setImageResource(
      R.drawable.ic_video_mute)
  }

  private fun unmutePlayer() {
    player!!.volume = savedVolume
    findViewById<ImageView>(R.id.iv_video_sound).setImageResource(
      R.drawable.ic_video_unmute)
  }

  override fun onPlayerError(error: ExoPlaybackException) {
  }

  override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    super.onPlayerStateChanged(playWhenReady, playbackState)
    // A finished video is sought back to 0, and with playWhenReady still true it starts over, so
    // the video loops.
    if (playbackState == Player.STATE_ENDED) player?.seekTo(0L)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.ivBackButton -> {
        finish()
      }
      R.id.iv_video_sound -> {
        // initializePlayer checks muted when it re-creates the player, so the flag must track each
        // volume change.
        if (muted) {
          unmutePlayer()
          muted = false
        }
        else {
          mutePlayer()
          muted = true
        }
      }
    }
  }
  override fun getNavigationIcon(): Drawable = getDrawable(R.drawable.ic_left_arrow_white)!!
}
