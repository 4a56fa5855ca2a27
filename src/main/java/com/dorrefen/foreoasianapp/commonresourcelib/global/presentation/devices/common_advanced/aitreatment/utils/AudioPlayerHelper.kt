/*
 * Wraps one MediaPlayer to play one audio file path at a time. It can change the volume at once or
 * as a timed ramp that runs on a background thread created on first use. prepareAndPlay loads a
 * new path or resumes the current one, and the other playback calls act on that same player,
 * printing failures instead of throwing. A generation counter shared by every volume call lets a
 * newer ramp, setVolume, stop or release quietly end an older ramp. release shuts down the ramp
 * thread before freeing the player, and volume writes after that are dropped.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.utils

import android.media.MediaPlayer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.math.min

class AudioPlayerHelper(
    private val mediaPlayer: MediaPlayer = MediaPlayer()
) {
    /**
     * Held around each setVolume on the player and around its release, so a ramp step cannot write
     * to a player that release is freeing or has freed.
     */
    private val volumeLock = Any()
    /**
     * Guards the generation counter, the ramp future and the executor, which rampVolume,
     * cancelVolumeRamp, release and the ramp's own cleanup all change.
     */
    private val volumeRampLock = Any()
    private var volumeRampExecutor: ExecutorService? = null
    private var volumeRampFuture: Future<*>? = null

    /**
     * Path last handed to prepareAndPlay; an equal path resumes instead of reloading. It is
     * cleared when loading throws or when stop resets a playing player.
     */
    var curreantPlayAudioFilePath: String? = null

    @Volatile
    private var isReleased = false

    /**
     * Bumped by every new ramp, cancel and release; a ramp writes only while this still equals the
     * id it was started with.
     */
    @Volatile
    private var volumeRampGeneration = 0L

    private companion object {
        private const val NANOS_PER_MILLISECOND = 1_000_000L
        private const val MIN_VOLUME = 0.0f
        private const val MAX_VOLUME = 1.0f
        private const val VOLUME_RAMP_FRAME_DELAY_MS = 50L
        private const val VOLUME_RAMP_THREAD_NAME = "AITreatmentAudioVolumeRamp"
    }

    /**
     * 播放指定路径
     */
    fun prepareAndPlay(
        audioFilePath: String,
        isLooping: Boolean = false,
        onPrepared: (() -> Unit)? = null,
        onCompletion: (() -> Unit)? = null
    ) {
        // Same path as before: the loaded source is kept and playback continues where it was, and
        // isLooping and the callbacks are not applied.
        if (curreantPlayAudioFilePath == audioFilePath) {
            resumeFromCurrentPosition()
        } else {
            try {
                curreantPlayAudioFilePath = audioFilePath
                mediaPlayer.reset()
                mediaPlayer.setDataSource(audioFilePath)
                mediaPlayer.isLooping = isLooping

                // Playback starts in the prepared listener, not here, and onPrepared runs only
                // after start.
                mediaPlayer.prepareAsync()

                mediaPlayer.setOnPreparedListener {
                    mediaPlayer.start()
                    onPrepared?.invoke()
                }

                mediaPlayer.setOnCompletionListener {
                    onCompletion?.invoke()
                }

            } catch (e: Exception) {
                curreantPlayAudioFilePath = null
                e.printStackTrace()
            }
        }
    }

    /**
     * 开始播放
     */
    fun start() {
        try {
            if (!isPlaying()) {
                mediaPlayer.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 暂停播放
     */
    fun pause() {
        try {
            if (isPlaying()) {
                mediaPlayer.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止播放
     */
    fun stop() {
        cancelVolumeRamp()
        try {
            if (isPlaying()) {
                mediaPlayer.stop()
                mediaPlayer.reset()
                curreantPlayAudioFilePath = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // isReleased is set and the generation bumped before volumeLock is taken. Any
        // setVolumeIfCurrent that gets the lock afterwards sees the flag and skips the player, and
        // a second call returns at once.
        synchronized(volumeRampLock) {
            if (isReleased) {
                return
            }
            isReleased = true
            volumeRampGeneration += 1
            volumeRampFuture?.cancel(true)
            volumeRampFuture = null
            volumeRampExecutor?.shutdownNow()
            volumeRampExecutor = null
        }
        try {
            synchronized(volumeLock) {
                mediaPlayer.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setVolume(leftVolume: Float, rightVolume: Float) {
        cancelVolumeRamp()
        setVolumeIfCurrent(leftVolume, rightVolume, expectedGeneration = null)
    }

    fun rampVolume(
        startLeft: Float,
        startRight: Float,
        endLeft: Float,
        endRight: Float,
        durationMs: Long
    ) {
        // A zero or negative duration jumps straight to the end volume and, through setVolume,
        // also cancels any ramp in flight.
        if (durationMs <= 0) {
            setVolume(endLeft, endRight)
            return
        }

        val rampId: Long
        synchronized(volumeRampLock) {
            if (isReleased) {
                return
            }

            volumeRampGeneration += 1
            rampId = volumeRampGeneration
            // Interrupts the older worker's sleep; even mid-step, its generation no longer
            // matches, so its next write is refused.
            volumeRampFuture?.cancel(true)

            if (volumeRampExecutor == null) {
                // Single thread, created once and reused, so ramps never run side by side; only
                // release shuts it down.
                volumeRampExecutor = Executors.newSingleThreadExecutor { runnable ->
                    Thread(runnable, VOLUME_RAMP_THREAD_NAME)
                }
            }

            volumeRampFuture = requireNotNull(volumeRampExecutor).submit {
                runVolumeRamp(
                    expectedGeneration = rampId,
                    startLeftVolume = startLeft,
                    startRightVolume = startRight,
                    endLeftVolume = endLeft,
                    endRightVolume = endRight,
                    durationMs = durationMs
                )
            }
        }
    }

    private fun runVolumeRamp(
        expectedGeneration: Long,
        startLeftVolume: Float,
        startRightVolume: Float,
        endLeftVolume: Float,
        endRightVolume: Float,
        durationMs: Long
    ) {
        val start = System.nanoTime()

        try {
            if (!setVolumeIfCurrent(startLeftVolume, startRightVolume, expectedGeneration)) {
                return
            }

            // Example: durationMs 120 sleeps 50, 50 and then 20 ms, writing an interpolated volume
            // after each sleep, then breaks and writes the exact end volume.
            while (true) {
                if (!isVolumeRampCurrent(expectedGeneration)) return
                val elapsedMs = (System.nanoTime() - start) / NANOS_PER_MILLISECOND
                if (elapsedMs >= durationMs) break

                Thread.sleep(min(VOLUME_RAMP_FRAME_DELAY_MS, durationMs - elapsedMs))
                // Elapsed time is read again after sleeping, so a late wakeup still puts the
                // volume on the line from start to end.
                val latestElapsedMs = (System.nanoTime() - start) / NANOS_PER_MILLISECOND
                if (!setVolumeIfCurrent(
                        leftVolume = AudioVolumeRampPolicy.interpolate(
                            start = startLeftVolume,
                            end = endLeftVolume,
                            elapsedMs = latestElapsedMs,
                            durationMs = durationMs
                        ),
                        rightVolume = AudioVolumeRampPolicy.interpolate(
                            start = startRightVolume,
                            end = endRightVolume,
                            elapsedMs = latestElapsedMs,
                            durationMs = durationMs
                        ),
                        expectedGeneration = expectedGeneration
                    )
                ) {
                    return
                }
            }

            setVolumeIfCurrent(endLeftVolume, endRightVolume, expectedGeneration)
        } catch (_: InterruptedException) {
            // cancel(true) arrives as an interrupt during sleep; the flag is set again so the
            // executor thread still sees it.
            Thread.currentThread().interrupt()
        } finally {
            synchronized(volumeRampLock) {
                // The future is cleared only if no newer ramp has replaced it; otherwise the newer
                // ramp's handle would be lost and could not be cancelled.
                if (volumeRampGeneration == expectedGeneration) {
                    volumeRampFuture = null
                }
            }
        }
    }

    private fun cancelVolumeRamp() {
        synchronized(volumeRampLock) {
            volumeRampGeneration += 1
            volumeRampFuture?.cancel(true)
            volumeRampFuture = null
        }
    }

    private fun isVolumeRampCurrent(expectedGeneration: Long): Boolean {
        return !isReleased && volumeRampGeneration == expectedGeneration
    }

    private fun setVolumeIfCurrent(
        leftVolume: Float,
        rightVolume: Float,
        expectedGeneration: Long?
    ): Boolean {
        return try {
            synchronized(volumeLock) {
                // A null expected generation, passed by setVolume, skips the generation check;
                // values are clamped to 0..1 before they reach the player.
                if (isReleased || (expectedGeneration != null && volumeRampGeneration != expectedGeneration)) {
                    return false
                }
                mediaPlayer.setVolume(
                    leftVolume.coerceIn(MIN_VOLUME, MAX_VOLUME),
                    rightVolume.coerceIn(MIN_VOLUME, MAX_VOLUME)
                )
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 跳转到指定位置
     */
    fun seekTo(position: Int) {
        try {
            mediaPlayer.seekTo(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resumeFromCurrentPosition() {
        try {
            if (!isPlaying()) {
                // Seeks to the position the player already reports, then starts; nothing happens
                // if it is already playing.
                mediaPlayer.seekTo(mediaPlayer.currentPosition)
                mediaPlayer.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 重新从头播放
     */
    fun restart() {
        try {
            // Rewinds only while playing; a paused or stopped player is left as it is.
            if (isPlaying()) {
                mediaPlayer.seekTo(0)
                mediaPlayer.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断播放状态
     */
    fun isPlaying(): Boolean {
        // Any exception from the player, such as a call in an invalid state, is printed and
        // reported as not playing, and start, pause and stop act on that answer.
        return try {
            mediaPlayer.isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
