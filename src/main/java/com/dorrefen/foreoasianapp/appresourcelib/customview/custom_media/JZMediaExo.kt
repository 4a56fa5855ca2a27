package com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media

import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Surface

import cn.jzvd.JZMediaInterface
import cn.jzvd.Jzvd

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize

/**
 * The ExoPlayer engine of [AutoVideoPlayer], the first one it tries. The player lives on the main
 * thread and reports to the Jzvd there.
 */
class JZMediaExo(jzvd: Jzvd) : JZMediaInterface(jzvd), Player.Listener {

    private var player: SimpleExoPlayer? = null
    private var prepared = false
    private var videoSurface: Surface? = null

    override fun prepare() {
        handler = Handler(Looper.getMainLooper())
        handler.post {
            release()
            prepared = false
            val exoPlayer = SimpleExoPlayer.Builder(jzvd.context).build()
            player = exoPlayer
            exoPlayer.addListener(this)
            exoPlayer.repeatMode = if (jzvd.jzDataSource.looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(jzvd.jzDataSource.currentUrl.toString())))
            SAVED_SURFACE?.let { videoSurface = Surface(it).also { s -> exoPlayer.setVideoSurface(s) } }
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    override fun start() {
        player?.playWhenReady = true
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun isPlaying(): Boolean = player?.isPlaying == true

    override fun seekTo(time: Long) {
        player?.seekTo(time)
    }

    override fun release() {
        player?.removeListener(this)
        player?.release()
        player = null
        videoSurface?.release()
        videoSurface = null
    }

    override fun getCurrentPosition(): Long = player?.currentPosition ?: 0L

    override fun getDuration(): Long = player?.duration?.takeIf { it > 0 } ?: 0L

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        player?.volume = (leftVolume + rightVolume) / 2
    }

    override fun setSpeed(speed: Float) {
        player?.setPlaybackParameters(PlaybackParameters(speed))
    }

    override fun setSurface(surface: Surface?) {
        player?.setVideoSurface(surface)
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_READY -> if (!prepared) {
                prepared = true
                jzvd.onPrepared()
            }
            Player.STATE_BUFFERING -> jzvd.setBufferProgress(player?.bufferedPercentage ?: 0)
            Player.STATE_ENDED -> jzvd.onCompletion()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        jzvd.onError(1000, 1000)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        jzvd.onVideoSizeChanged(videoSize.width, videoSize.height)
    }

    override fun onRenderedFirstFrame() {
        (jzvd as? AutoVideoPlayer)?.notifyRenderedFirstFrame()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        jzvd.textureView?.scaleX = if (AutoVideoPlayer.isMirror) -1f else 1f
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface
            prepare()
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = false

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
