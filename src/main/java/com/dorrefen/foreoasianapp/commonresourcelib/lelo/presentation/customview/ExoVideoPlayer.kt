/*
 * Wraps one ExoPlayer instance that plays a single raw-resource video, with simple play, loop,
 * pause, resume and release controls. initialize() must run first, because every control method
 * checks for a null player and only logs an error when none exists. The listener passes each
 * playback state to playerState, and on STATE_ENDED it releases the player before calling
 * onPlayerFinished. After a clip ends, initialize() has to be called again before anything will
 * play. pausePlayer() and seekToLastPosition() share playbackPosition to resume from where
 * playback stopped.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview

import android.content.Context
import android.net.Uri
import android.util.Log

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource

class ExoVideoPlayer(val context: Context, val videoResourceId: Int) {
    companion object {
        const val TAG = "ExoVideoPlayer"
    }
    private var player: SimpleExoPlayer? = null
    private var playbackPosition = 0L
    private var currentWindow = 0
    var playerState : ((state: Int) -> Unit?)? = null
    var onPlayerFinished : (() -> Unit?)? = null
    /**
     * Builds and prepares a new player holding one media item but does not start it, because
     * playWhenReady stays false until play() or playLoop() runs.
     */
    fun initialize() :SimpleExoPlayer {
        val simpleExoPlayerBuilder = SimpleExoPlayer.Builder(context)
        player = simpleExoPlayerBuilder.build()
        val rawSourceUri: Uri =
            RawResourceDataSource.buildRawResourceUri(videoResourceId)
        val firstVideoMediaItem = MediaItem.fromUri(rawSourceUri)
        player?.addMediaItem(firstVideoMediaItem)
        player?.prepare()
        player?.addListener(playerListener)
        // The player was assigned a few lines above, so the non-null assertion holds here.
        return player!!
    }

    private val playerListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Every raw state constant, including STATE_ENDED, reaches playerState before the
            // state is logged or handled.
            playerState?.invoke(playbackState)
            when (playbackState) {
                Player.STATE_IDLE -> {
                    Log.d(TAG, "onPlayerStateChanged: STATE_IDLE")
                }
                Player.STATE_BUFFERING -> {
                    Log.d(TAG, "onPlayerStateChanged: STATE_BUFFERING")
                }
                Player.STATE_READY -> {
                    Log.d(TAG, "onPlayerStateChanged: STATE_READY")
                }
                Player.STATE_ENDED -> {
                    // The player is released before onPlayerFinished runs, so a control call made
                    // inside that callback finds a null player unless initialize() is called
                    // first.
                    releasePlayer()
                    onPlayerFinished?.invoke()
                    Log.d(TAG, "onPlayerStateChanged: STATE_ENDED")
                }
            }
        }
    }

    fun play() {
        if(player != null)
            player?.playWhenReady = true
        else
            Log.e(TAG, "Player == null")
    }

    fun playLoop() {
        if(player != null) {
            // REPEAT_MODE_ONE restarts the same item, so STATE_ENDED is not reached and
            // onPlayerFinished does not fire while looping.
            player?.repeatMode = Player.REPEAT_MODE_ONE
            player?.playWhenReady = true
        }
        else
            Log.e(TAG, "Player == null")
    }

    fun releasePlayer() {
        if(player != null) {
            // The saved position is reset so that, after a new initialize(), seekToLastPosition()
            // starts at 0 ms instead of the old clip's offset.
            playbackPosition = 0L
            player?.release()
            player = null
        } else {
            player = null
            Log.e(TAG, "Player == null")
        }
    }

    fun pausePlayer() {
        if(player != null) {
            player?.playWhenReady = false
            // The position is read after pausing, in milliseconds, for seekToLastPosition().
            playbackPosition = player!!.getCurrentPosition()
            currentWindow = player!!.getCurrentWindowIndex()
        } else {
            Log.e(TAG, "Player == null")
        }
    }

    fun seekToLastPosition() {
        if(player != null) {
            // If pausePlayer() has not run since the last release, playbackPosition is 0 and
            // playback restarts from the beginning.
            player!!.seekTo(playbackPosition)
            player!!.playWhenReady = true
        } else {
            Log.e(TAG, "Player == null")
        }
    }
}
