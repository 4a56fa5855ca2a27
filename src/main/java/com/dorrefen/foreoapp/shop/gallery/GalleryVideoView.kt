/*
 * A gallery item that plays a video: bind stores the media, builds an ExoPlayer that is prepared
 * but paused, and loads a thumbnail through Glide whose completion marks the view loaded and fires
 * any waiting doOnLoad callback. playOrChangeVolume first starts playback and on later calls
 * toggles mute, showing a fading icon. When the player reports ready while set to play, the play
 * icon and thumbnail are hidden and the player is shown. Lifecycle stop and start pause and resume
 * playback; detaching releases the player, and reattaching rebuilds it from the stored video.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dorrefen.foreoapp.shop.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class GalleryVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), GalleryItemView, LifecycleObserver {

    /**
     * Set once the thumbnail request finishes, whether it succeeds or fails, or at once when there
     * is no thumbnail; nothing resets it.
     */
    private var loaded = false
    /**
     * Holds only the latest waiting callback, so a second doOnLoad before loading finishes
     * replaces the first; cleared after it fires.
     */
    private var onLoadListener: (() -> Unit)? = null

    /**
     * Null before bind and after detach; uses are null-safe except the prepare step in
     * setupExoPlayer.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private lateinit var video: Media.Video
    private var requestManager: RequestManager
    /**
     * Starts ON, so the first toggle after playback begins mutes the video.
     */
    private var volumeState: VolumeState = VolumeState.ON

    init {
        LayoutInflater.from(context).inflate(R.layout.gallery_video_view, this, true)
        requestManager = Glide.with(this)
        // Subscribe to lifecycle events
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun thisView(): View = this

    /**
     * Runs the callback immediately if loading is done, otherwise parks it until the thumbnail
     * listener fires it.
     */
    override fun doOnLoad(onLoad: () -> Unit) {
        if (isLoaded()) {
            onLoad()
        } else {
            onLoadListener = onLoad
        }
    }

    fun bind(video: Media.Video) {
        this.video = video
        setupExoPlayer()
        setupThumbnail(video.thumbnail)
    }

    /**
     * A paused player is started; only once playWhenReady is true does a call toggle volume, e.g.
     * ON becomes OFF and the volume becomes 0.
     */
    fun playOrChangeVolume() {
        exoPlayer?.let { player ->
            if (!player.playWhenReady) {
                player.playWhenReady = true
            } else {
                val newVolumeState = when (volumeState) {
                    VolumeState.ON -> VolumeState.OFF
                    VolumeState.OFF -> VolumeState.ON
                }
                setVolumeState(newVolumeState)
            }
        }
    }

    fun pausePlayback() {
        exoPlayer?.playWhenReady = false
    }

    fun resumePlaybackIfNeeded() {
        // The play icon becomes GONE only after the player has reached READY while set to play, so
        // this resumes only videos that had already been started.
        if (findViewById<AppCompatImageView>(R.id.playIcon).visibility == View.GONE) {
            exoPlayer?.playWhenReady = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        exoPlayer?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = pausePlayback()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() = resumePlaybackIfNeeded()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        // Rebuilds a player released by an earlier detach; skipped before bind because
        // setupExoPlayer reads the lateinit video.
        if (exoPlayer == null && ::video.isInitialized) setupExoPlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        exoPlayer?.release()
        // Nulling after release lets onAttachedToWindow detect that a new player is needed and
        // keeps later calls from touching the released one.
        exoPlayer = null
    }

    private fun setupThumbnail(thumbnail: String?) {
        if (thumbnail != null) {
            requestManager.apply {
                // Success and failure both count as loaded, so doOnLoad callbacks are not left
                // waiting on an image that failed.
                load(thumbnail).listener(object : RequestFinishedListener() {
                    override fun onLoadFinished(isSuccess: Boolean) {
                        loaded = true
                        onLoadListener?.invoke()
                        onLoadListener = null
                    }
                }).into(findViewById<AppCompatImageView>(R.id.thumbnailView))
            }
        } else {
            // A waiting listener is not invoked here, but any doOnLoad call after this point runs
            // immediately.
            loaded = true
        }
    }

    private fun setupExoPlayer() {
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(context, trackSelectionFactory)
        exoPlayer = SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()
        exoPlayer?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    // Views swap only when the player is ready and set to play, so after prepare
                    // the thumbnail stays over the paused video.
                    Player.STATE_READY -> if (playWhenReady) {
                        findViewById<AppCompatImageView>(R.id.playIcon).visibility = View.GONE
                        findViewById<AppCompatImageView>(R.id.thumbnailView).visibility = View.GONE
                        findViewById<PlayerView>(R.id.videoPlayer).visibility = View.VISIBLE
                    }
                    // Rewinding without clearing playWhenReady makes a playing video start again
                    // from the beginning.
                    Player.STATE_ENDED -> exoPlayer?.seekTo(0)
                }
            }

        })
        findViewById<PlayerView>(R.id.videoPlayer).apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            contentDescription = video.description
            // The built-in controller is off; play and volume are handled by playOrChangeVolume.
            useController = false
            exoPlayer?.let { player = it }
            val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, resources.getString(R.string.app_name)))
            val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
            val mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(video.url)))
            exoPlayer!!.apply {
                // Paused before prepare, so the video buffers but waits for playOrChangeVolume to
                // start it.
                playWhenReady = false
                prepare(mediaSource)
            }
        }
    }

    private fun setVolumeState(volumeState: VolumeState) {
        this.volumeState = volumeState
        when (volumeState) {
            VolumeState.ON -> {
                exoPlayer?.volume = 1.0f
                animateVolumeControl()
            }
            VolumeState.OFF -> {
                exoPlayer?.volume = 0f
                animateVolumeControl()
            }
        }
    }

    private fun animateVolumeControl() {
        val volumeControl = findViewById<AppCompatImageView>(R.id.volumeControl)
        if (volumeControl != null) {
            volumeControl.bringToFront()
            val drawable = when (volumeState) {
                VolumeState.ON -> R.drawable.baseline_volume_up_white_24dp
                VolumeState.OFF -> R.drawable.baseline_volume_off_white_24dp
            }
            requestManager.load(drawable).into(volumeControl)
            // Each change cancels any running fade and resets the icon to fully visible, then
            // fades it out over 1000 ms after a 1000 ms delay, so it stays visible for about two
            // seconds.
            volumeControl.animate().cancel()
            volumeControl.alpha = 1f
            volumeControl.animate()
                .alpha(0f)
                .setDuration(1000).startDelay = 1000
        }
    }

    fun isLoaded(): Boolean = loaded

    enum class VolumeState {
        ON, OFF
    }
}
