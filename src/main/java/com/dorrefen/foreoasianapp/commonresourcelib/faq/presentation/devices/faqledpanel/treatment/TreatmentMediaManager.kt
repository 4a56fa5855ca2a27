/*
 * Plays two audio tracks for a treatment: a looping background file and one step narration at a
 * time. Each setup call first releases the previous player of its kind, prepares the new one
 * asynchronously and starts it once it is prepared. A step track lowers the background to 40%
 * through a one-second volume fade and fades it back up when the step ends. The volumeOn flag is
 * read by all the volume code, so muting silences both players and blocks fades, and
 * releaseAllMedia frees both players.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.animation.ValueAnimator
import android.media.AudioManager
import android.media.MediaPlayer

import com.dorrefen.common.utils.isFileExists

import java.io.File

class TreatmentMediaManager {
    /**
     * Null when no background track is set up or after release; it is assigned as soon as
     * preparation begins, before the player is ready.
     */
    internal var bgMediaPlayer: MediaPlayer? = null
    private var stepMediaPlayer: MediaPlayer? = null

    private var volumeOn = true
    private val soundScaleDown = 0.4f

    fun getBgMediaPlayer() = bgMediaPlayer
    fun setBgMediaPlayer(bgMediaPlayer: MediaPlayer?) {
        this.bgMediaPlayer = bgMediaPlayer
    }

    fun getStepMediaPlayer() = stepMediaPlayer
    fun setStepMediaPlayer(stepMediaPlayer: MediaPlayer?) {
        this.stepMediaPlayer = stepMediaPlayer
    }

    /**
     * A null, empty, missing or non-file path leaves any current background player untouched; a
     * valid path replaces it with a looping player that seeks to startPosition (ms) once prepared.
     */
    fun setupBgAudioPlayer(filepath: String?, startPosition: Int = 0) {
        if (!filepath.isNullOrEmpty()) {
            File(filepath).takeIf { it != null && it.isFileExists() && it.isFile }?.let { mediaFile ->
                runCatching {
                    releaseBgMedia()

                    val mediaPlayer = MediaPlayer()
                    // If the data source is rejected, the new player is released before the
                    // rethrow so it is not left open; runCatching then swallows the error.
                    try {
                        mediaPlayer.setDataSource(mediaFile.absolutePath)
                    } catch (e: Exception) {
                        mediaPlayer.release()
                        throw e
                    }
                    mediaPlayer.prepareAsync()
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    mediaPlayer.isLooping = true
                    mediaPlayer.setOnPreparedListener {
                        // Set initial volume based on setting
                        updateVolumeSettings()
                        // A zero or negative position starts playback from the beginning.
                        if (startPosition > 0) mediaPlayer.seekTo(startPosition)
                        mediaPlayer.start()
                    }
                    mediaPlayer.setOnCompletionListener {
                    }
                    bgMediaPlayer = mediaPlayer
                }.onFailure {
                }
            }
        }
    }

    /**
     * Uses the same path checks as the background setup, but the track plays once, and its
     * completion fades the background back to full.
     */
    fun setupStepAudioPlayer(filepath: String?) {
        if (!filepath.isNullOrEmpty()) {
            File(filepath).takeIf { it != null && it.isFileExists() && it.isFile }?.let { mediaFile ->
                runCatching {
                    releaseStepMedia()
                    val mediaPlayer = MediaPlayer()
                    mediaPlayer.setDataSource(mediaFile.absolutePath)
                    mediaPlayer.prepareAsync()
                    mediaPlayer.setOnPreparedListener {
                        // Set initial volume based on setting
                        updateVolumeSettings()
                        setBgMediaPlayerSoundHasAnim(
                            startValue = 1f,
                            endValue = soundScaleDown
                        )
                        mediaPlayer.start()
                    }
                    mediaPlayer.setOnCompletionListener {
                        setBgMediaPlayerSoundHasAnim(
                            startValue = soundScaleDown,
                            endValue = 1f
                        )
                    }
                    stepMediaPlayer = mediaPlayer
                }.onFailure {
                }
            }
        }
    }


    /**
     * With sound on, the step plays at full volume and the background at 0.4 only while a step is
     * playing; with sound off, both are set to zero.
     */
    private fun updateVolumeSettings() {
        runCatching {
            if (volumeOn) {
                stepMediaPlayer?.setVolume(1f, 1f)
                if (stepMediaPlayer?.isPlaying == true) {
                    bgMediaPlayer?.setVolume(1f * soundScaleDown, 1f * soundScaleDown)
                } else {
                    bgMediaPlayer?.setVolume(1f, 1f)
                }
            } else {
                // Mute both players
                stepMediaPlayer?.setVolume(0f, 0f)
                bgMediaPlayer?.setVolume(0f, 0f)
            }
        }.onFailure {
        }
    }

    /**
     * A single animator serves every fade, and its 1-to-1 range is replaced by setFloatValues
     * before each start. Frames are ignored while muted, so a running fade cannot undo a mute.
     */
    private val volumeAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1f, 1f).apply {
            duration = 1000
            addUpdateListener { animation ->
                runCatching {
                    val animatedValue = animation.animatedValue as Float
                    if (isVolumeOn()) {
                        bgMediaPlayer?.setVolume(1f * animatedValue, 1f * animatedValue)
                    }
                }
            }
        }
    }

    /**
     * When muted this returns early and leaves the volumes as updateVolumeSettings set them.
     */
    private fun setBgMediaPlayerSoundHasAnim(startValue: Float, endValue: Float) {
        if (!isVolumeOn()) {
            return
        }

        volumeAnimator.setFloatValues(startValue, endValue)
        volumeAnimator.start()
    }

    /**
     * Unmuting restores levels from the current playing state, e.g. the background goes to 0.4 if
     * a step is still playing.
     */
    fun toggleVolume() {
        volumeOn = !volumeOn
        updateVolumeSettings()
    }

    fun isVolumeOn() = volumeOn

    fun seekToBgMediaPlayer(currentPosition: Int?) {
        currentPosition?.let { bgMediaPlayer?.seekTo(it) }
    }

    fun seekToStepMediaPlayer(currentPosition: Int?) {
        currentPosition?.let { stepMediaPlayer?.seekTo(it) }
    }

    /**
     * A null position resumes from where the player paused; otherwise it seeks first and then
     * starts.
     */
    fun resumeBgMediaPlayer(currentPosition: Int? = null) {
        seekToBgMediaPlayer(currentPosition)
        bgMediaPlayer?.start()
    }

    fun resumeStepMediaPlayer(currentPosition: Int? = null) {
        seekToStepMediaPlayer(currentPosition)
        stepMediaPlayer?.start()
    }

    fun startBgMediaPlayer() {
        bgMediaPlayer?.start()
    }

    fun startStepMediaPlayer() {
        stepMediaPlayer?.start()
    }

    fun pauseBgMediaPlayer() {
        bgMediaPlayer?.pause()
    }

    fun pauseStepMediaPlayer() {
        stepMediaPlayer?.pause()
    }

    /**
     * Stops, releases and clears the step player; with no step player this does nothing.
     */
    fun releaseStepMedia() {
        runCatching {
            stepMediaPlayer?.stop()
            stepMediaPlayer?.release()
            stepMediaPlayer = null
        }.onFailure {
        }
    }

    fun releaseBgMedia() {
        runCatching {
            bgMediaPlayer?.stop()
            bgMediaPlayer?.release()
            bgMediaPlayer = null
        }.onFailure {
        }
    }

    fun startAllMediaPlayer() {
        startBgMediaPlayer()
        startStepMediaPlayer()
    }

    fun pauseAllMediaPlayer() {
        pauseBgMediaPlayer()
        pauseStepMediaPlayer()
    }

    /**
     * The background player is released before the step player.
     */
    fun releaseAllMedia() {
        releaseBgMedia()
        releaseStepMedia()
    }

}
