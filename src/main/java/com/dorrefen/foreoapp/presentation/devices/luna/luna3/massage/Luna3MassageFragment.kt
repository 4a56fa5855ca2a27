/*
 * Runs a guided massage screen for a connected device: a three-second countdown, then a video,
 * per-phase voice clips and a looping background track. The video is loaded into an ExoPlayer and
 * the audio files are fetched through the view model while the countdown runs. startMassage starts
 * the session only when three flags agree: the player exists, the countdown is finished and all
 * audio is available. Whichever of these arrives last triggers the start. Phase events from the
 * view model then swap the voice clip, and the background track is faded down under it. onStop
 * releases every player and stops the session, and a disconnect blocks the screen with a pop-up
 * that cannot be cancelled.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage

import android.animation.ValueAnimator
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.video.VideoViewState
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.Else
import com.dorrefen.foreoapp.presentation.utils.NotDoElse
import com.dorrefen.foreoapp.presentation.utils.Utils
import com.dorrefen.foreoapp.presentation.utils.getDownloadProgressString
import com.dorrefen.foreoasianapp.appresourcelib.utils.secondsLeft
import com.dorrefen.foreoasianapp.appresourcelib.utils.toMinutesAndSeconds
import com.dorrefen.foreoapp.presentation.utils.visible
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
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

/**
 * Also acts as the ExoPlayer listener, so video state changes drive the countdown text and the end
 * of the session.
 */
class Luna3MassageFragment : BaseAuthFragment(), Player.EventListener {

    companion object {
        /**
         * Tick interval in milliseconds for the remaining-time countdown shown during the massage.
         */
        const val INTERVAL_COUNT = 1000L
        /**
         * Length of the opening countdown in seconds, which gives a 3000 ms timer with 1000 ms
         * ticks.
         */
        const val START_COUNT = 3L
    }

    private lateinit var viewModel: Luna3MassageViewModel

    private val args: Luna3MassageFragmentArgs by navArgs()
    /**
     * These values are read lazily from the navigation arguments, so they are first touched only
     * after the fragment has arguments.
     */
    private val device: Device by lazy { args.device }
    private val massageInfo: Luna3MassageInfo by lazy { args.massage }
    private val mediaVideo: MediaContent by lazy { args.mediaContent }
    private val mediaAudio: List<MediaContent> by lazy { args.mediaContentAudio.audioList }
    private val mLuna3Treatment: Luna3Treatment by lazy { args.treatment }
    private val mediaCircularAudio: MediaContent? by lazy { args.mediaContentCircularAudio }

    /**
     * Once set, onStart stops re-initialising the screen, so a disconnected session is never
     * restarted when the fragment returns to the foreground.
     */
    private var disconnected: Boolean = false
    private var volumeOn: Boolean = true
    /**
     * These two flags are gates for startMassage; onStart resets both because onStop released the
     * players they refer to.
     */
    private var allAudioAvailable: Boolean = false
    private var timerIsFinished: Boolean = false
    /**
     * The initial instance is never shown; it exists so the isAdded checks have an object before
     * the first pop-up is created.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance { dialog, tag -> onDialogButtonClick(dialog, tag) }

    // player
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Only ever holds 0 here, so every new player starts the video from the beginning.
     */
    private var playbackPosition = 0L

    // audio Players
    internal var mediaPlayer: MediaPlayer? = null
    /**
     * Plays the looping background track whose volume is lowered while a voice clip plays.
     */
    private var bgMediaPlayer: MediaPlayer? = null

    private var massageTimer: CountDownTimer? = null

    /**
     * Opening countdown that writes the seconds left into the countdown text and then switches to
     * the massage layout.
     */
    private val timer: CountDownTimer = object : CountDownTimer(START_COUNT * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val countdownTextView =
                requireView().findViewById<TextView>(R.id.countdown_number_text)
            countdownTextView.text = millisUntilFinished.secondsLeft().toString()
        }

        override fun onFinish() {
            startMassageVideoUI()
        }
    }

    override fun initLayoutResId(): Int = R.layout.luna3_massage_fragment

    /**
     * Background volume factor used while a voice clip is playing, for example full volume 1.0
     * becomes 0.4.
     */
    internal val soundScaleDown = 0.4f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[Luna3MassageViewModel::class.java]

        // Without arguments, an error is shown and no listeners or observers are attached, so no
        // view model event reaches this screen.
        when (arguments) {
            null -> showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
            else -> {
                viewModel.init(
                    device,
                    mLuna3Treatment,
                    mediaVideo,
                    mediaAudio
                )
                setListeners()
                setObservers()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // After a disconnect this is skipped so the blocking pop-up stays the only action.
        // Otherwise the countdown layout is reset, the device monitor is registered and loading
        // starts again.
        if (!disconnected) {
            initUI()
            timerIsFinished = false
            allAudioAvailable = false
            viewModel.registerMonitor()
            permissionsGranted()
        }
    }

    /**
     * Puts the screen back into its countdown state: massage layout, volume button and
     * remaining-time text hidden.
     */
    private fun initUI() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText
            .setText(Utils.escapeCharacter(massageInfo.name))
        requireView().findViewById<ConstraintLayout>(R.id.layout_countdown).visible(true)
        requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started).visible(false)
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).rightBtn.visible(false)
        requireView().findViewById<TextView>(R.id.countdown_massage_text).visible(false)
    }

    /**
     * Both videoState and connectionStateEvent go to render, and the overload is chosen by the
     * state type.
     */
    private fun setObservers() {
        viewModel.videoState.observe(viewLifecycleOwner, ::render)
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, { error ->
            error?.let {
                showMessage(getString(R.string.popup_error), error)
            }
        })
        viewModel.connectionStateEvent.observe(viewLifecycleOwner, ::render)
        // This is one of the three startMassage gates; the call does nothing until the player
        // exists and the countdown has ended.
        viewModel.allAudiosAvailableEvent.observe(viewLifecycleOwner, {
            allAudioAvailable = true
            startMassage()
        })
        viewModel.massagePhaseEvent.observe(viewLifecycleOwner, ::renderPhase)
    }

    /**
     * Video loading, audio loading and the countdown run in parallel, and startMassage later joins
     * their results.
     */
    private fun permissionsGranted() {
        viewModel.getMassageVideo()
        viewModel.getMassageAudioList()
        timer.start()
    }

    private fun render(state: VideoViewState) {
        when (state) {
            is VideoViewState.Content -> {
                // An empty path counts as a failed load and shows the video error instead of
                // building a player.
                if (state.filePath != "") {
                    initializeExoPlayer(state.filePath)
                    // If the countdown ended before the video was ready, this is the last gate to
                    // open, so the session starts here.
                    if (timerIsFinished) {
                        startMassage()
                    }
                } else {
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_app_problem_video)
                    )
                }
            }
            is VideoViewState.Loading -> setLoadingButton(true)
            is VideoViewState.Error -> {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem)
                )
            }
        }
    }

    private fun render(state: ConnectionViewState) {
        when (state.connectionState) {
            is ConnectionState.DeviceReady -> startMassage()
            is ConnectionState.Disconnected -> showDisconnectedMessage()
            else -> null
        }
    }

    /**
     * Only changes the stop button and the full-screen loader while the stop button is visible.
     * When loading, the label shows download progress at 0.
     */
    private fun setLoadingButton(loading: Boolean) {
        if (requireView().findViewById<AppCompatButton>(R.id.button_massage_stop).visibility == View.VISIBLE) {
            requireView().findViewById<AppCompatButton>(R.id.button_massage_stop).text =
                if (loading) getDownloadProgressString(requireContext(), 0) else getString(R.string.stop_treatment)

            if (loading) showFullScreenLoading()
            else hideFullScreenLoading()
        }
    }

    /**
     * Marks the countdown as finished, shows the massage layout and wires the volume and stop
     * buttons. It tries to start only if the player was already built.
     */
    private fun startMassageVideoUI() {
        timerIsFinished = true
        requireView().findViewById<ConstraintLayout>(R.id.layout_countdown).visible(false)
        requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started).visible(true)
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).rightBtn.visible(true)
        requireView().findViewById<TextView>(R.id.countdown_massage_text).visible(true)
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).rightBtn.setOnClickListener {
            toggleVolumeButton()
        }
        requireView().findViewById<AppCompatButton>(R.id.button_massage_stop).setSafeOnClickListener {
            onStopButtonClicked()
        }
        if (simpleExoPlayer != null)
            startMassage()
    }

    private fun startMassage() {
        // All three gates must be open; any earlier caller returns without effect.
        if (simpleExoPlayer != null && timerIsFinished && allAudioAvailable) {
            // If the view model reports the device as not ready and not getting ready, the session
            // is not started. The result is built with DoElse, and elseLet receives the block that
            // shows the disconnected pop-up unless a pop-up is already added.
            val hasStarted = viewModel.isReadyOrGettingReady()
            val result: Else = if (hasStarted) {
                // Video playback, phase monitoring, the device session and the background track
                // are started together so they stay in step.
                simpleExoPlayer?.playWhenReady = true
                viewModel.monitorMassagePhase()
                viewModel.startMassage()
                mediaCircularAudio?.file_name?.let { startBgAudio(it) }
                NotDoElse(hasStarted)
            } else {
                DoElse(hasStarted)
            }
            result.elseLet {
                if (!popUpFragment.isAdded) {
                    showDisconnectedMessage()
                }
            }
        }
    }


    /**
     * END and EMPTY are compared by phaseNumber and ignored. Any other phase replaces the current
     * voice clip with the clip for that phase number.
     */
    private fun renderPhase(programPhase: MassageProgramPhase) {
        if (programPhase.phaseNumber != MassageProgramPhase.END.phaseNumber &&
            programPhase.phaseNumber != MassageProgramPhase.EMPTY.phaseNumber
        ) {
            releaseAudioPlayer()
            setAudioPlayerAndPlay(programPhase.phaseNumber)
        }
    }

    /**
     * A fresh MediaPlayer is assigned even when the index is negative or has no file path; it then
     * stays unprepared and silent.
     */
    private fun setAudioPlayerAndPlay(audioTrack: Int) {
        mediaPlayer = MediaPlayer()
        if (audioTrack >= 0) {
            viewModel.getAudioFilePathTrackForIndex(audioTrack)?.let { audioTrackPath ->
                try {
                    mediaPlayer?.apply {
                        setDataSource(audioTrackPath)
                        prepareAsync()
                        // Once prepared, the clip starts, the volumes are reapplied and the
                        // background fades from 1.0 to 0.4 over one second.
                        setOnPreparedListener {
                            mediaPlayer?.start()
                            setMediaPlayerVolume()
                            setBgMediaPlayerSound(1.0f, soundScaleDown)
                        }
                        // When the clip ends, the background fades back from 0.4 to 1.0.
                        setOnCompletionListener {
                            setBgMediaPlayerSound(soundScaleDown, 1.0f)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Builds a progressive media source for the local video path and attaches a new player to the
     * PlayerView.
     */
    private fun initializeExoPlayer(videoFilePath: String) {
        val userAgent =
            Util.getUserAgent(
                requireView().findViewById<PlayerView>(R.id.player_view).context,
                requireView().findViewById<PlayerView>(R.id.player_view).context.getString(R.string.app_name)
            )
        val videoUri =
            Uri.parse(videoFilePath)
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(
                requireView().findViewById<PlayerView>(R.id.player_view).context,
                userAgent
            )
        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
        val mediaSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(Uri.parse(videoUri.toString()))

        simpleExoPlayer = SimpleExoPlayer.Builder(
            requireView().findViewById<PlayerView>(R.id.player_view).context,
        ).build()
        requireView().findViewById<PlayerView>(R.id.player_view).player = simpleExoPlayer
        simpleExoPlayer?.let { exoPlayer ->
            exoPlayer.prepare(mediaSource)
            exoPlayer.seekTo(playbackPosition)
            // The player prepares but waits; startMassage sets playWhenReady once all gates are
            // open.
            exoPlayer.playWhenReady = false
            exoPlayer.addListener(this@Luna3MassageFragment)
        }
    }

    /**
     * Flips the mute state, updates the icon and reapplies volumes to both audio players
     * immediately.
     */
    private fun toggleVolumeButton() {
        volumeOn = !volumeOn
        setVolumeButton()
        setMediaPlayerVolume()
    }

    // audio volume
    internal fun setMediaPlayerVolume() {
        try {
            if (volumeOn) {
                mediaPlayer?.setVolume(1f, 1f)
                if (mediaPlayer?.isPlaying == true) {
                    bgMediaPlayer?.setVolume(
                        1f * soundScaleDown,
                        1f * soundScaleDown
                    )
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

    /**
     * Fades the background volume linearly over 1000 ms, for example from 1.0 down to 0.4. While
     * muted, no fade runs, so the background stays at 0.
     */
    internal fun setBgMediaPlayerSound(startValue: Float, endValue: Float) {
        if (volumeOn) {
            val animator = ValueAnimator.ofFloat(startValue, endValue).setDuration(1000)
            animator.addUpdateListener {
                try {
                    val value: Float = it.animatedValue as Float
                    bgMediaPlayer?.setVolume(value * 1f, value * 1f)
                } catch (e: Exception) {

                }
            }
            animator.start()
        }
    }

    private fun setVolumeButton() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).rightBtn.background =
            ContextCompat.getDrawable(
                requireContext(),
                (if (volumeOn) R.drawable.ic_volume_on else R.drawable.ic_volume_off)
            )
    }

    /**
     * The end of the video ends the session and leaves the screen. Readiness with playWhenReady
     * set starts the remaining-time countdown and clears the loading state.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> onStopButtonClicked()
            Player.STATE_READY -> {
                if (playWhenReady) {
                    setCountDownTimer()
                    setLoadingButton(false)
                }
            }
        }
    }

    private fun setCountDownTimer() {
        simpleExoPlayer?.let {
            // Remaining time is the video length minus the current position. For example, 180000 ms
            // minus 0 gives 180000 ms, shown as minutes and seconds every INTERVAL_COUNT ms.
            val timeLeftInMillis = it.duration - it.currentPosition
            // Any earlier countdown is cancelled so a second ready event does not leave two timers
            // writing the text.
            massageTimer?.cancel()
            massageTimer = object : CountDownTimer(timeLeftInMillis, INTERVAL_COUNT) {
                override fun onTick(millisUntilFinished: Long) {
                    requireView().findViewById<TextView>(R.id.countdown_massage_text)?.text =
                        millisUntilFinished.toMinutesAndSeconds()
                }

                override fun onFinish() {
                    requireView().findViewById<TextView>(R.id.countdown_massage_text)?.setVisible(
                        false
                    )
                }
            }.start()

        } ?: run {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem_player_error)
            )
        }
    }

    /**
     * The remaining listener callbacks are intentionally empty; only state changes are used.
     */
    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onSeekProcessed() {}

    /**
     * Stopping the device session comes before navigation so the session ends even though the
     * screen is leaving.
     */
    private fun onStopButtonClicked() {
        stopMassageTreatment()
        navigateBack()
    }

    private fun stopMassageTreatment() {
        viewModel.stopMassage()
    }

    private fun setListeners() {
        // Back from the toolbar only navigates; the device session is then stopped by onStop.
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
        }
    }

    /**
     * Only one pop-up is shown at a time. A new instance is made for each message, and its button
     * only dismisses it.
     */
    private fun showMessage(title: String, message: String) {
        // check if a pop-up is already showing
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance { dialog, tag ->
                onDialogButtonClick(dialog, tag)
            }
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        // Every tag only dismisses the dialog; "ok" has no extra action.
        when (tag) {
            "ok" -> {
            }
        }
    }

    /**
     * Pauses all playback before showing the pop-up. The pop-up cannot be cancelled, so the user
     * must press its button to leave.
     */
    private fun showDisconnectedMessage() {
        pausePlayerAndAudio()
        disconnected = true
        // check if a pop-up is already showing
        if (!popUpFragment.isAdded) {
            popUpFragment =
                PopUpFragment.newInstance { dialog, tag ->
                    onDialogDisconnectedButtonClick(
                        dialog,
                        tag
                    )
                }
            popUpFragment.dialogBasic(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
                // Returns to the all-devices screen; with inclusive false, that screen stays on
                // the back stack.
                findNavController().popBackStack(R.id.allDevicesFragment, false)
            }
        }
    }

    /**
     * Everything started in onStart and startMassage is torn down here, so a later onStart
     * rebuilds players and restarts from the countdown.
     */
    override fun onStop() {
        super.onStop()
        timer.cancel()
        massageTimer?.cancel()
        viewModel.stopMassage()
        viewModel.unregisterMonitor()
        stopBgMediaPlayer()
        releaseAudioPlayer()
        releasePlayer()
    }

    /**
     * The video is stopped rather than paused, and both audio players are paused only if playing.
     * Exceptions from these calls are ignored.
     */
    private fun pausePlayerAndAudio() {
        disconnected = true
        timer.cancel()
        massageTimer?.cancel()
        simpleExoPlayer?.stop()
        try {
            mediaPlayer?.let {
                if (it.isPlaying)
                    it.pause()
            }
            bgMediaPlayer?.let {
                if (it.isPlaying)
                    it.pause()
            }
        } catch (e: Exception) {
        }
    }

    private fun releaseAudioPlayer() {
        // The field is cleared after release so later volume and phase calls skip the released
        // player.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun releasePlayer() {
        // The position is reset before release, so the next player seeks to 0.
        simpleExoPlayer?.let { exoPlayer ->
            playbackPosition = 0
            exoPlayer.release()
            simpleExoPlayer = null
        }
    }

    /**
     * Plays the named background file only if it exists and is a regular file. It loops on the
     * music stream and starts once asynchronous preparation finishes.
     */
    fun startBgAudio(name: String) {
        viewModel.defaultContentRepository.getDestinationFile(name).let { file ->
            if (file.isFileExists()) {
                if (file.isFile) {
                    try {
                        bgMediaPlayer = MediaPlayer()
                        bgMediaPlayer?.setDataSource(file.absolutePath)
                        bgMediaPlayer?.prepareAsync()
                        bgMediaPlayer?.let { player ->
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                            player.setOnCompletionListener {

                            }
                            player.isLooping = true
                            player.setOnPreparedListener {
                                bgMediaPlayer?.start()
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    private fun stopBgMediaPlayer() {
        try {
            // The background player is stopped if it is currently playing, and always released.
            bgMediaPlayer?.let { mPlayer ->
                if (mPlayer.isPlaying) {
                    mPlayer.stop()
                }
                mPlayer.release()
                bgMediaPlayer = null
            }
        } catch (e: Exception) {
        }
    }

    // Navigate back to where we've come from
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * An open pop-up is dismissed before the view goes, allowing state loss so this also works
     * after state has been saved.
     */
    override fun onDestroyView() {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }
}
