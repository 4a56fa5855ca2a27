/*
 * Runs a timed treatment screen: a pre-treatment countdown, then a locally stored video whose
 * length drives a second countdown, with a looping background track and a voice track for each
 * program phase. onViewCreated passes the navigation arguments to the view model, registers
 * observers and starts the pre-treatment timer, while onStart asks the view model for the video.
 * Video playback starts only once both the countdown has finished and the player exists, whichever
 * of the two happens last. A ready, playing player starts the treatment timer from the video time
 * left, and the end of the video leaves the screen. Errors and disconnection stop the video and
 * timers and show a non-cancelable popup whose button returns to the devices list.
 */
package com.dorrefen.foreoapp.presentation.devices.bear_family.treatment

import android.animation.ValueAnimator
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.video.VideoViewState
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.io.File

class BearFamilyTreatmentFragment : BaseAuthFragment(), Player.EventListener {

    companion object {
        /**
         * Tick interval in milliseconds for both countdown timers, so each tick is one second.
         */
        const val INTERVAL_COUNT = 1000L
    }

    /**
     * Volume factor applied to the background track while a voice track plays: full volume 1.0
     * becomes 0.4.
     */
    private val soundScaleDown = 0.4f

    /**
     * Null until the first video Content state with a non-empty path; prepareTreatmentLayout uses
     * its null check to decide whether playback can start yet.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Voice track for the current program phase; renderPhase releases it and assigns a new player
     * for each phase.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Looping background track, created when the pre-treatment countdown finishes and released and
     * set to null in stopBgMediaPlayer.
     */
    var bgMediaPlayer: MediaPlayer? = null

    val args: BearFamilyTreatmentFragmentArgs by navArgs()
    /**
     * Position the video seeks to when the player is built; nothing here sets it to anything but
     * 0, so the video starts from its beginning.
     */
    private var playbackPosition: Long = 0
    private var preTreatmentCountDownTimer: CountDownTimer? = null
    private var treatmentCountDownTimer: CountDownTimer? = null
    /**
     * Starts as a default instance so the isAdded checks work before any message is shown; each
     * message replaces it so the latest button handler applies.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    /**
     * Mute state read by setMediaPlayerVolume and setBgMediaPlayerSound.
     */
    private var volumeOn = true

    private lateinit var viewModel: BearFamilyTreatmentViewModel

    override fun initLayoutResId(): Int = R.layout.bear_treatment_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(BearFamilyTreatmentViewModel::class.java)

        // Must run before the observers and the timer, since the countdown length and the rendered
        // state come from the view model.
        viewModel.init(args.device, args.bearFamilyTreatmentSettings)
        setListeners()
        setObservers()
        startPreTreatmentCounter()

        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).rightBtn.setOnClickListener {
            toggleVolumeButton()
        }

    }

    private fun setListeners() {
        // Both the back arrow and the stop button go through navigateBack, which stops the
        // treatment in the view model before leaving.
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
        }
        requireView().findViewById<AppCompatButton>(R.id.button_stop_treatment).setOnClickListener {
            navigateBack()
        }
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so these observers detach when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, Observer(::render))
        // Only Disconnected is acted on; every other connection state is ignored.
        viewModel.connectionState.observe(viewLifecycleOwner, Observer { state ->
            if (state == ConnectionState.Disconnected) {
                showDisconnectedMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_device_disconnected)
                )
            }
        })
        viewModel.videoState.observe(viewLifecycleOwner, Observer(::observeVideoState))

        viewModel.massagePhaseEvent.observe(viewLifecycleOwner, Observer(::renderPhase))

    }

    override fun onStart() {
        super.onStart()

        // Requested on every start; the Content branch builds the player only while it is still
        // null, so a repeated emission does not create a second one.
        viewModel.getTreatmentVideo()

    }

    override fun onResume() {
        super.onResume()
    }

    private fun startPreTreatmentCounter() {
        // The value is in seconds: for example 3 gives a 3000 ms timer ticking every 1000 ms.
        val preTreatmentCountDownTime = viewModel.getPreTreatmentCountDownTime()
        preTreatmentCountDownTimer =
            object : CountDownTimer(preTreatmentCountDownTime * 1000L, INTERVAL_COUNT) {
                override fun onTick(millisecondsLeft: Long) {
                    // Each tick passes the milliseconds left to the view model, and render shows
                    // the resulting state.
                    viewModel.updatePreTreatmentSecondsUntilFinished(millisecondsLeft)
                }

                override fun onFinish() {
                    // Switches the layout first, so the player check inside prepareTreatmentLayout
                    // sees whether the video is already loaded.
                    prepareTreatmentLayout()
                    viewModel.startTreatment()
                    // Falls back to an empty name when the settings carry no audio; startBgAudio
                    // then plays only if the resolved file exists and is a regular file.
                    val fileName = args.bearFamilyTreatmentSettings.actionDataItem.audio?.fileName
                        ?: ""
                    startBgAudio(fileName)

                }
            }.start()
    }

    /**
     * Hides the countdown and shows the treatment views. If the video loaded during the countdown,
     * playback starts here; otherwise the Content branch of observeVideoState starts it once the
     * video arrives, because it checks isPretreatmentCounterFinished.
     */
    fun prepareTreatmentLayout() {
        requireView().findViewById<LinearLayout>(R.id.layout_countdown).visibility =
            View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.layout_treatment).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_colon).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_treatment_countdown_seconds).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_treatment_countdown_minutes).visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.button_stop_treatment).visibility =
            View.VISIBLE

        if (simpleExoPlayer != null) {
            getReadyForTheTreatment()
        }
    }

    /**
     * Minutes are shown as a plain number, while seconds go through getFormattedSeconds in the
     * view model.
     */
    private fun render(state: BearFamilyTreatmentViewState) {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.text =
            state.treatmentTitle

        requireView().findViewById<TextView>(R.id.text_countdown_number).text =
            state.preTreatmentCountDownValue.toString()

        requireView().findViewById<TextView>(R.id.text_treatment_countdown_minutes).text =
            state.treatmentMinutesUntilFinished.toString()

        requireView().findViewById<TextView>(R.id.text_treatment_countdown_seconds).text =
            viewModel.getFormattedSeconds(state.treatmentSecondsUntilFinished)
    }

    private fun observeVideoState(videoState: VideoViewState) {
        when (videoState) {
            is VideoViewState.Loading -> {
                // No action
            }
            is VideoViewState.Error -> {
                // Error with loading video
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem_video)
                )
            }
            is VideoViewState.Content -> {

                // An empty path is treated as a missing download and shows an error.
                if (videoState.filePath != "") {
                    if (simpleExoPlayer == null) {
                        initializeExoPlayer(videoState.filePath)
                    }
                    // Playback starts only when the countdown is over and no popup is shown, so
                    // the video does not run behind an error dialog.
                    if (viewModel.isPretreatmentCounterFinished() && !popUpFragment.isAdded) {
                        getReadyForTheTreatment()
                    }
                } else {
                    // Downloaded video file is missing
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_app_problem)
                    )
                }
            }
        }
    }

    /**
     * Builds a progressive media source for the file path, attaches a new player to the PlayerView
     * and prepares it paused at playbackPosition. This fragment is registered as its listener, so
     * onPlayerStateChanged drives the treatment timer and the exit.
     */
    private fun initializeExoPlayer(filePath: String) {

        val userAgent = Util.getUserAgent(
            requireView().findViewById<PlayerView>(R.id.player_view).context,
            requireView().findViewById<PlayerView>(R.id.player_view).context.getString(
                R.string.app_name
            )
        )

        val videoFile = File(filePath)
        videoFile.exists()

        val uri = Uri.parse(filePath)

        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            requireView().findViewById<PlayerView>(R.id.player_view).context, userAgent
        )

        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
        val mediaSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(Uri.parse(uri.toString()))


        simpleExoPlayer = SimpleExoPlayer.Builder(
            requireView().findViewById<PlayerView>(R.id.player_view).context
        ).build()

        requireView().findViewById<PlayerView>(R.id.player_view).player = simpleExoPlayer

        simpleExoPlayer?.prepare(mediaSource)
        simpleExoPlayer?.seekTo(playbackPosition)
        simpleExoPlayer?.playWhenReady = false
        simpleExoPlayer?.addListener(this)

    }

    /**
     * READY together with playWhenReady starts the treatment timer, and ENDED leaves the screen.
     * Other states are ignored.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                navigateBack()
            }
            Player.STATE_READY -> {
                if (playWhenReady) {
                    startTreatmentCountDownTimer()
                }
            }
        }
    }

    /**
     * Derives the countdown from the player rather than from settings, so the timer always matches
     * the video.
     */
    private fun startTreatmentCountDownTimer() {
        val player = simpleExoPlayer
        if (player != null) {
            val duration = player.duration
            // The remaining time is the video length minus the current position. For example,
            // 300000 ms minus 0 gives 300000 ms, which shows as 5 minutes.
            val millisUntilFinished = duration - player.currentPosition
            // Cancels any earlier timer, so a repeated READY report restarts the count from the
            // current position instead of running two timers.
            treatmentCountDownTimer?.cancel()
            treatmentCountDownTimer = object : CountDownTimer(millisUntilFinished, INTERVAL_COUNT) {
                override fun onTick(millisUntilFinished: Long) {
                    viewModel.updateMinutesAndSecondsLeft(millisUntilFinished)

                }

                // Nothing happens here; leaving the screen is handled by STATE_ENDED in
                // onPlayerStateChanged.
                override fun onFinish() {
                }
            }.start()
        } else {
            // No player means the video never loaded, so an error is shown instead of a timer.
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem_video)
            )
        }
    }

    private fun getReadyForTheTreatment() {
        simpleExoPlayer?.playWhenReady = true
    }

    /**
     * Stops the video and both timers; the audio players and the ExoPlayer instance are not
     * released here.
     */
    private fun stopPlayerAndCounter() {
        simpleExoPlayer?.stop()
        preTreatmentCountDownTimer?.cancel()
        treatmentCountDownTimer?.cancel()
    }

    /**
     * Show error message
     */
    private fun showMessage(title: String, message: String) {

        // Stops the video and timers first, so they do not keep running behind the dialog.
        stopPlayerAndCounter()
        // Dismisses any popup already shown, so only one is on screen at a time.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        // A fresh instance is bound to onDialogButtonClick before it is shown.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        // Non-cancelable, so the dialog button is the only way out.
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * OnButtonClick callback
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag is handled; it pops back to allDevicesFragment and keeps that
        // destination on the stack.
        when (tag){
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                findNavController().popBackStack(R.id.allDevicesFragment, false)
            }
        }
    }

    /**
     * Show error message
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        // Follows the same steps as showMessage, but binds onDialogDisconnectedButtonClick, which
        // performs the same pop to allDevicesFragment.
        stopPlayerAndCounter()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * OnButtonClick callback
     */
    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        when (tag){
            "ok" -> {
                dialog.dismissAllowingStateLoss()
                findNavController().popBackStack(R.id.allDevicesFragment, false)
            }
        }
    }

    /**
     * Empty listener overrides; only onPlayerStateChanged has behavior.
     */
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

    /**
     * Stops the treatment at once but delays the pop until the fragment is resumed, so a tap or
     * the end of the video while paused pops later. The isAdded check skips the pop if the
     * fragment was detached in the meantime.
     */
    private fun navigateBack() {
        viewModel.stopTreatment()
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Releases the player and resets playbackPosition to 0.
     */
    private fun releasePlayer() {
        val player = simpleExoPlayer
        player?.let {
            playbackPosition = 0
            it.release()
        }
    }

    /**
     * Resolves the name through the content repository, prepares it asynchronously and loops it.
     * Playback starts in the prepared callback, which then applies the current mute setting.
     */
    fun startBgAudio(name: String) {

        val dest = viewModel.defaultContentRepository.getDestinationFile(name)

        if (dest.isFileExists()) {
            if (dest.isFile) {
                bgMediaPlayer = MediaPlayer()
                bgMediaPlayer?.setDataSource(dest.absolutePath)
                bgMediaPlayer?.prepareAsync()
                bgMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                bgMediaPlayer?.setOnCompletionListener { }
                bgMediaPlayer?.isLooping = true
                bgMediaPlayer?.setOnPreparedListener {
                    bgMediaPlayer?.start()
                    setMediaPlayerVolume()
                }
            }
        }
    }

    /**
     * Stops the player only while it is playing and always releases it. Any exception from these
     * calls is ignored.
     */
    private fun stopBgMediaPlayer() {
        try {
            if (bgMediaPlayer != null) {
                // The player is stopped only while it is playing, and is always released. Any
                // exception from these calls is ignored.
                if (bgMediaPlayer!!.isPlaying) {
                    bgMediaPlayer?.stop()
                }
                bgMediaPlayer?.release()
                bgMediaPlayer = null
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Dismisses the popup and stops the video and timers before the treatment is stopped and every
     * player is released, all ahead of super.onDestroyView.
     */
    override fun onDestroyView() {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        stopPlayerAndCounter()
        viewModel.stopTreatment()
        viewModel.unregisterMonitor()
        releasePlayer()
        stopBgMediaPlayer()
        releaseAudioPlayer()
        super.onDestroyView()
    }

    /**
     * END and EMPTY phases are ignored; any other phase number replaces the voice track with the
     * one at that index.
     */
    private fun renderPhase(programPhase: MassageProgramPhase) {

        when (programPhase.phaseNumber) {
            MassageProgramPhase.END.phaseNumber, MassageProgramPhase.EMPTY.phaseNumber -> {
                // No action
            }
            else -> {
                releaseAudioPlayer()
                setAudioPlayerAndPlay(audioTrack = programPhase.phaseNumber)
            }
        }

    }

    private fun releaseAudioPlayer() {
        mediaPlayer?.release()
    }

    /**
     * A negative index or a null path leaves the new player unprepared and silent. Once the track
     * is prepared it starts, the mute setting is applied and the background fades from 1.0 to 0.4;
     * on completion it fades back from 0.4 to 1.0.
     */
    private fun setAudioPlayerAndPlay(audioTrack: Int) {
        mediaPlayer = MediaPlayer()
        if (audioTrack >= 0) {
            val audioTrackPathName = viewModel.getAudioFilePathTrackForIndex(audioTrack)
            audioTrackPathName?.let {
                try {
                    mediaPlayer?.apply {
                        setDataSource(audioTrackPathName)
                        prepareAsync()
                        setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                            override fun onPrepared(player: MediaPlayer) {
                                mediaPlayer?.start()
                                setMediaPlayerVolume()
                                setBgMediaPlayerSound(1.0f, soundScaleDown)
                            }
                        })
                        setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                            override fun onCompletion(p0: MediaPlayer?) {
                                setBgMediaPlayerSound(soundScaleDown, 1.0f)
                            }
                        })
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Animates the background volume from startValue to endValue over 1000 ms. The fade is skipped
     * while muted, so it never raises a silenced track.
     */
    fun setBgMediaPlayerSound(startValue: Float, endValue: Float) {
        if (volumeOn) {
            ValueAnimator.ofFloat(startValue, endValue).run {
                duration = 1_000
                addUpdateListener {
                    try {
                        val value = it.animatedValue as Float
                        bgMediaPlayer?.setVolume(value * 1f, value * 1f)
                    } catch (e: Exception) {
                    }
                }
                start()
            }
        }
    }

    /**
     * Flips the mute state, then updates the toolbar icon and both player volumes to match.
     */
    private fun toggleVolumeButton() {
        volumeOn = !volumeOn
        setVolumeButton()
        setMediaPlayerVolume()
    }

    private fun setVolumeButton() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).rightBtn.background =
            ContextCompat.getDrawable(
                requireContext(), if (volumeOn) {
                    R.drawable.ic_volume_on
                } else {
                    R.drawable.ic_volume_off
                }
            )
    }

    /**
     * When muted, both players are set to 0. Otherwise the voice track is at 1 and the background
     * is at 0.4 while a voice track plays, else at 1. Exceptions from the player calls are
     * ignored.
     */
    fun setMediaPlayerVolume() {
        try {
            if (volumeOn) {
                mediaPlayer?.setVolume(1f, 1f)
                if (mediaPlayer?.isPlaying == true) {
                    bgMediaPlayer?.setVolume(1f * soundScaleDown, 1f * soundScaleDown)
                } else {
                    bgMediaPlayer?.setVolume(1f, 1f)
                }
            } else {
                mediaPlayer?.setVolume(0f, 0f)
                bgMediaPlayer?.setVolume(0f, 0f)
            }
        } catch (e: Exception) {
        }
    }
}
