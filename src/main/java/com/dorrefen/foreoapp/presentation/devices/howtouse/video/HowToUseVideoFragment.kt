/*
 * Shows a how-to-use step with a looping video from a raw resource, background narration audio and
 * a localized text, plus a toolbar button that toggles mute. The navigation argument supplies the
 * video name, the audio file name and the text key. onViewCreated builds the view model and
 * observes its needMute LiveData before it starts audio and video. Each mute change goes through
 * updateMediaMute, which swaps the button icon and sets the MediaPlayer volume. Both players are
 * stopped or released when the view is destroyed.
 */
package com.dorrefen.foreoapp.presentation.devices.howtouse.video

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Content
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.utils.visible
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Registers itself as the ExoPlayer listener so that onPlayerStateChanged can reveal the player
 * view once playback is ready.
 */
class HowToUseVideoFragment : BaseAuthFragment(), Player.EventListener {

    private lateinit var viewModel: HowToUseVideoViewModel

    private val args: HowToUseVideoFragmentArgs by navArgs()

    /**
     * Written in releasePlayer with the ExoPlayer's position just before that player is released.
     */
    private var playbackPosition: Long = 0

    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Background audio player: null until startBgAudio creates one, and null again after
     * stopMediaPlayer releases it.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun initLayoutResId(): Int = R.layout.how_to_use_video_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception in this block is logged, and a failure at one step skips every
        // step after it, including the video and the text. An audio failure skips only the audio.
        try {
            viewModel = ViewModelProvider(this, viewModelFactory).get(HowToUseVideoViewModel::class.java)

            // The observer is attached before audio starts, so every later mute change updates
            // both the icon and the audio volume.
            viewModel.needMute.observe(viewLifecycleOwner, Observer { mute ->
                updateMediaMute(mute)
            })

            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.isAllCaps = true

            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
                popBackStack()
            }

            requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersRight {
                // A tap does nothing while needMute has no value, because let runs only on a
                // non-null value.
                viewModel.needMute.value?.let { isMute ->
                    viewModel.needMute.value = !isMute
                }
            }

            try {
                startBgAudio(args.data.audio)
            } catch (e: Exception) {
                Log.e("HowToUseVideo", "Background audio setup failed", e)
            }

            // play video
            args.data.video!!.let { video ->
                val exoFile = video.lowercase(Locale.ENGLISH)
                // getIdentifier returns 0 when no raw resource has this name. For example, a video
                // value of "Intro" looks up raw/intro.
                val fileId = resources.getIdentifier(exoFile, "raw", context?.packageName)
                initializeExoPlayer(fileRawRes = fileId)
            }

            // Config textContent
            val contentTV: TextView = requireView().findViewById(R.id.tv_content)
            // The ?. leaves the text null when myPhilologyRepository is null.
            contentTV.text = DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(args.data.content_key)
        } catch (e: Exception) {
            Log.e("HowToUseVideo", "Screen setup failed", e)
        }
    }

    /**
     * Prefers a file already cached by the content repository. Otherwise it launches a download
     * and, only when the language is "en", plays the bundled intro audio meanwhile. In any other
     * language nothing plays on this visit.
     */
    private fun startBgAudio(name: String) {
        val audioAttributes = AudioAttributes.Builder()
            .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
        val legacyDestinationFile = viewModel.defaultContentRepository.getDestinationFile(name, false)
        if (legacyDestinationFile.isFileExists() && legacyDestinationFile.isFile) {
            /** If media content is exist in local cache **/
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(legacyDestinationFile.absolutePath)
            mediaPlayer?.setAudioAttributes(audioAttributes)
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                // Applies the current mute state before start, so a mute chosen during preparation
                // is kept.
                updateMediaMute(viewModel.needMute.value)
                mediaPlayer?.start()
            }
        } else {
            /** If media content isn't exist in local cache **/
            viewModel.viewModelScope.launch {
                // Runs in viewModelScope, so the download can outlive this view until the view
                // model is cleared.
                viewModel.defaultContentRepository
                    .getMediaContentByFileName(name, false)?.let {
                        Content.toMediaContent(it)?.let { mediaContent ->
                            viewModel.defaultContentRepository.getMediaContent(mediaContent, true, false)
                        }
                    }
            }

            // This check runs right after the launch and does not wait for the download.
            if (DORREFENPhilologyRepositoryFactory.getLanguage() == "en") {
                /** If content language is EN, then play media from application resources **/
                mediaPlayer = MediaPlayer()
                val audioUri = Uri.parse("android.resource://${context?.packageName}/${R.raw.instructions_intro}")
                mediaPlayer?.setAudioAttributes(audioAttributes)
                mediaPlayer?.setDataSource(requireContext(), audioUri)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setOnPreparedListener {
                    updateMediaMute(viewModel.needMute.value)
                    mediaPlayer?.start()
                }
            } else {
                Log.d("HowToUseVideo", "Don't play, download file")
            }
        }
    }

    /**
     * Sets both players together to zero or full volume, unlike updateMediaMute, which changes
     * only the MediaPlayer.
     */
    private fun toggleVolume(volumeOff: Boolean) {
        simpleExoPlayer?.volume = if (volumeOff) 0f else 1f

        if (volumeOff) mediaPlayer?.setVolume(0f, 0f)
        else mediaPlayer?.setVolume(1f, 1f)
    }

    /**
     * Hides the progress bar, then builds a player that reads the raw resource through a
     * progressive source. The player starts at zero volume, loops and plays as soon as it is
     * ready. No player is created when context is null.
     */
    private fun initializeExoPlayer(fileRawRes: Int) {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.video_progress_view)
        progressBar.visible(false)

        context?.let { context ->
            simpleExoPlayer = SimpleExoPlayer.Builder(context)
                .build()
            simpleExoPlayer?.addListener(this)
            requireView().findViewById<PlayerView>(R.id.player_view).player = simpleExoPlayer

            val rawResourceDataSource = RawResourceDataSource.buildRawResourceUri(fileRawRes)
            val datasourceFactory = DefaultDataSourceFactory(
                context,
                Util.getUserAgent(context, "DORREFEN For You")
            )
            val mediaSource =
                ProgressiveMediaSource.Factory(datasourceFactory).createMediaSource(rawResourceDataSource)

            simpleExoPlayer?.prepare(mediaSource)
            simpleExoPlayer?.volume = 0f
            simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            simpleExoPlayer?.playWhenReady = true
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Other states leave the player view as it is.
        when (playbackState) {
            Player.STATE_READY -> {
                // show the video once it is ready to play
                requireView().findViewById<PlayerView>(R.id.player_view).visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null value counts as unmuted. Any exception is swallowed, such as requireView throwing
     * after the view is gone. Because the volume is set after the icon, such a failure also leaves
     * the volume unchanged.
     */
    private fun updateMediaMute(needMute: Boolean?) {
        try {
            if (needMute == true) {
                requireView().findViewById<DorrefenToolbar>(R.id.toolbar)?.rightBtn?.background =
                    resources.getDrawable(R.drawable.ic_volume_off, null)
                mediaPlayer?.setVolume(0f, 0f)
            } else {
                requireView().findViewById<DorrefenToolbar>(R.id.toolbar)?.rightBtn?.background =
                    resources.getDrawable(R.drawable.ic_volume_on, null)
                mediaPlayer?.setVolume(1f, 1f)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Audio is stopped and the ExoPlayer released before the base class tears down the view.
     */
    override fun onDestroyView() {
        stopMediaPlayer()
        releasePlayer()
        super.onDestroyView()
    }

    private fun stopMediaPlayer() {
        try {
            // stop is called only while the player is playing. release runs either way, and the
            // field is cleared so later mute updates find no player.
            if (mediaPlayer != null && (mediaPlayer!!.isPlaying)) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
        }
    }

    private fun releasePlayer() {
        // Copies currentPosition into playbackPosition, then releases the player. The
        // simpleExoPlayer field is not cleared here.
        simpleExoPlayer?.let { player ->
            playbackPosition = player.currentPosition
            player.release()
        }
    }

    /* Empty overrides */
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSeekProcessed() {
    }
}
