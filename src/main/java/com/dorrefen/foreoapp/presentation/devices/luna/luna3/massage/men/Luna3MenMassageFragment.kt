/*
 * Runs a three-second countdown, then plays a massage video in step with a device massage driven
 * through Luna3MenMassageViewModel. onViewCreated reads the device, massage info and media content
 * from the arguments, initialises the view model and wires observers. onStart resets the UI,
 * registers the monitor, requests the video and starts the countdown, so the download and the
 * countdown run side by side. The massage begins only once both the countdown has finished and the
 * player is READY, whichever comes last, and only if the device reports ready. A disconnection
 * halts everything, and onStop cancels timers, stops the device massage and releases the player.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage.men

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.video.VideoViewState
import com.dorrefen.foreoapp.presentation.utils.getDownloadProgressString
import com.dorrefen.foreoasianapp.appresourcelib.utils.secondsLeft
import com.dorrefen.foreoasianapp.appresourcelib.utils.toMinutesAndSeconds
import com.dorrefen.foreoapp.presentation.utils.visible
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class Luna3MenMassageFragment : BaseAuthFragment(), Player.EventListener {

    private lateinit var viewModel: Luna3MenMassageViewModel
    /**
     * Start position for each new player; only releasePlayer writes it, resetting it to 0, so
     * every video starts from the beginning.
     */
    private var playbackPosition: Long = 0
    private lateinit var device: Device
    private lateinit var massageInfo: Luna3MassageInfo
    private lateinit var mediaVideo: MediaContent
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Replaced with a fresh instance by showMessage and showDisconnectedMessage only while the
     * current one is not added, so a message arriving while a popup is showing is dropped.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * Set when the countdown ends and reset in onStart; startMassage refuses to start playback
     * until it is true.
     */
    private var timerIsFinished = false
    /**
     * Remaining-time timer for the video, recreated every time playback becomes READY while
     * playing.
     */
    private var massageTimer: CountDownTimer? = null
    /**
     * Set by pausePlayer and never cleared here, so after a disconnection onStart no longer
     * restarts the countdown or the monitor.
     */
    private var disconnected = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            Luna3MenMassageViewModel::class.java
        )

        // With a null bundle nothing in this block runs, so no listeners or observers are set
        // either; setListeners and setObservers still run when only some arguments are missing.
        arguments?.let {

            (it.getSerializable("device") as? Device)?.let { deviceArgument ->
                device = deviceArgument
            } ?: run {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem)
                )
            }

            (it.getSerializable("massage") as? Luna3MassageInfo)?.let { massageInfoArgument ->
                massageInfo = massageInfoArgument
            } ?: run {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem)
                )
            }

            (it.getSerializable("media_content") as? MediaContent)?.let { mediaContentArgument ->
                mediaVideo = mediaContentArgument
            } ?: run {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem_video)
                )
            }

            // Runs only when all three arguments were read. A missing argument shows the error
            // popup instead.
            if (argumentsLoaded()) {
                // The view model is initialised only here, which is why onStart and onStop check
                // argumentsLoaded before using massage state.
                viewModel.init(device, massageInfo, mediaVideo)
            }

            setListeners()
            setObservers()

        }

    }

    override fun initLayoutResId(): Int {
        return R.layout.luna3_massage_fragment
    }

    override fun onStart() {
        super.onStart()
        // Guards against restarting after a disconnection and against missing arguments, where
        // initUI would fail on the uninitialised massageInfo.
        if (!disconnected && argumentsLoaded()) {
            initUI()
            timerIsFinished = false
            // The monitor is registered before the video is requested and the countdown starts, so
            // a disconnect during the countdown reaches render(ConnectionViewState).
            viewModel.registerMonitor()
            permissionsGranted()
        }
    }

    /**
     * Checks the lateinit backing fields, which stay uninitialised for any argument that was
     * missing or of the wrong type.
     */
    private fun argumentsLoaded(): Boolean =
        ::device.isInitialized && ::massageInfo.isInitialized && ::mediaVideo.isInitialized

    /**
     * Puts the screen back into its countdown state: countdown layout shown, playback layout,
     * toolbar right button and remaining-time text hidden.
     */
    private fun initUI() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.text = massageInfo.name
        requireView().findViewById<ConstraintLayout>(R.id.layout_countdown).visible(true)
        requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started).visible(false)
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).rightBtn.visible(false)
        requireView().findViewById<TextView>(R.id.countdown_massage_text).visible(false)
    }


    private fun setObservers() {
        // Both LiveData use a method reference to render; Kotlin picks the overload by the emitted
        // type, VideoViewState here and ConnectionViewState below.
        viewModel.videoState.observe(viewLifecycleOwner, ::render)
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                showMessage(getString(R.string.popup_error), it)
            }
        }
        viewModel.connectionStateEvent.observe(
            viewLifecycleOwner,
            ::render
        )
    }

    /**
     * Only Disconnected acts; every other connection state is ignored.
     */
    private fun render(state: ConnectionViewState) {
        when (state.connectionState) {
            ConnectionState.Disconnected -> showDisconnectedMessage()
            else -> {
            }
        }
    }

    private fun permissionsGranted() {
        // The video request and the countdown are started together, so either may finish first;
        // render and startMassageVideoUI each handle the other having finished.
        viewModel.getMassageVideo()
        timer.start()
    }

    private fun render(videoState: VideoViewState) {
        when (videoState) {
            is VideoViewState.Content -> {
                // An empty path means no file was delivered, so loading is cleared and an error
                // shown instead of building a player.
                if (videoState.filePath != "") {
                    initializeExoPlayer(videoState.filePath)
                    // The video may arrive after the countdown has already finished. In that case
                    // the massage starts once the player is ready instead of in startMassageVideoUI.
                    if (timerIsFinished) startMassage()
                } else {
                    setLoadingButton(false)
                    showMessage(
                        getString(R.string.popup_error),
                        getString(R.string.popup_error_no_file_name)
                    )
                }
            }
            is VideoViewState.Loading -> {
                setLoadingButton(true)
            }
            is VideoViewState.Error -> {
                setLoadingButton(false)
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.popup_error_something_went_wrong)
                )
            }
        }
    }

    private fun setLoadingButton(isLoading: Boolean) {
        // All changes, including the full-screen loading overlay, are skipped unless the stop
        // button is visible.
        if (requireView().findViewById<AppCompatButton>(R.id.button_massage_stop).visibility == View.VISIBLE) {
            requireView().findViewById<AppCompatButton>(R.id.button_massage_stop).text =
                if (isLoading) {
                    // Shows the download progress text at 0 while loading.
                    getDownloadProgressString(requireContext(), 0)
                } else {
                    getString(R.string.stop_treatment)
                }

            if (isLoading) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
        }
    }

    // Countdown shown before the massage video starts
    private val timer = object : CountDownTimer(START_COUNT * INTERVAL_COUNT, INTERVAL_COUNT) {
        // The countdown lasts START_COUNT * INTERVAL_COUNT = 3 * 1000 = 3000 ms and ticks every
        // 1000 ms; the timer object is built once per fragment, so onStart restarts the same
        // instance.
        override fun onTick(millisUntilFinished: Long) {
            requireView().findViewById<TextView>(R.id.countdown_number_text).text =
                millisUntilFinished.secondsLeft().toString()
        }

        override fun onFinish() {
            // Reached only when the countdown runs to the end; onStop and pausePlayer cancel it,
            // which skips this.
            startMassageVideoUI()
        }
    }

    private fun startMassageVideoUI() {
        // Set first so the startMassage call below passes its gate.
        timerIsFinished = true
        requireView().findViewById<ConstraintLayout>(R.id.layout_countdown).visible(false)
        requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started).visible(true)
        requireView().findViewById<TextView>(R.id.countdown_massage_text).visible(true)
        // The stop button gets its click listener only here, once the countdown has finished.
        requireView().findViewById<AppCompatButton>(R.id.button_massage_stop).setSafeOnClickListener {
            onStopButtonClicked()
        }
        // With no player yet, playback starts later from render when the video content arrives.
        if (simpleExoPlayer != null) startMassage()

    }

    /**
     * Needs the countdown finished, a player in STATE_READY and the device ready; if the player is
     * not ready yet, onPlayerStateChanged calls back here on READY.
     */
    private fun startMassage() {
        simpleExoPlayer?.let { player ->
            if (timerIsFinished && player.playbackState == Player.STATE_READY)
                viewModel.isReadyOrGettingReady().let {
                    if (it) {
                        startTreatmentMassage()
                    } else {
                        // Device not ready: shows the disconnect popup unless another popup is
                        // already showing.
                        if (!popUpFragment.isAdded) showDisconnectedMessage()
                    }
                }
        }
    }

    private fun startTreatmentMassage() {
        // Turning playWhenReady on makes onPlayerStateChanged report READY with playWhenReady
        // true, which starts the remaining-time timer.
        simpleExoPlayer?.playWhenReady = true
        // Passes the video length to the view model, or 0 when no player exists.
        viewModel.startMassage(simpleExoPlayer?.duration ?: 0L)
    }

    /**
     * Builds a new player for the file or URI in filePath and leaves it prepared but paused;
     * playback waits for startMassage.
     */
    private fun initializeExoPlayer(filePath: String) {

        val userAgent =
            Util.getUserAgent(
                requireView().findViewById<PlayerView>(R.id.player_view).context,
                requireView().findViewById<PlayerView>(R.id.player_view).context.getString(R.string.app_name)
            )

        val videoUri = Uri.parse(filePath)

        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(
                requireView().findViewById<PlayerView>(R.id.player_view).context,
                userAgent
            )

        val extractorsFactory = DefaultExtractorsFactory()

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(Uri.parse(videoUri.toString()))

        simpleExoPlayer = SimpleExoPlayer.Builder(
            requireView().findViewById<PlayerView>(R.id.player_view).context
        ).build()
        requireView().findViewById<PlayerView>(R.id.player_view).player = simpleExoPlayer

        // Prepared at playbackPosition with playWhenReady off, so reaching READY only triggers
        // startMassage once the countdown is over.
        simpleExoPlayer?.apply {
            prepare(mediaSource)
            seekTo(playbackPosition)
            playWhenReady = false
            addListener(this@Luna3MenMassageFragment)
        }
    }

    /**
     * READY while playing starts the remaining-time timer and clears loading; READY while paused
     * after the countdown tries to start; ENDED leaves the screen.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                if (playWhenReady) {
                    setCountDownTimer()
                    setLoadingButton(false)
                } else if (timerIsFinished) {
                    startMassage()
                }
            }
            Player.STATE_BUFFERING, Player.STATE_IDLE -> {
            }
            Player.STATE_ENDED -> {
                onStopButtonClicked()
            }
        }
    }

    /**
     * Counts down what is left of the video: a 90000 ms video at position 0 gives 90 s, and
     * reaching READY again after buffering at 30000 ms restarts it at 60000 ms.
     */
    private fun setCountDownTimer() {
        simpleExoPlayer?.let {
            // The old timer is cancelled first so repeated READY events never leave two timers
            // updating the text.
            massageTimer?.cancel()
            massageTimer = object : CountDownTimer(it.duration - it.currentPosition, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    requireView().findViewById<TextView>(R.id.countdown_massage_text)
                        ?.let { countdownView ->
                            countdownView.text = millisUntilFinished.toMinutesAndSeconds()
                        }
                }

                // Hides the remaining-time text when the count reaches zero.
                override fun onFinish() {
                    requireView().findViewById<TextView>(R.id.countdown_massage_text)
                        ?.let { countdownView ->
                            countdownView.setVisible(false)
                        }
                }
            }
            massageTimer?.start()
        } ?: kotlin.run {
            // No player means the timer has nothing to count, so a player error is shown.
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem_player_error)
            )
        }
    }

    /**
     * Creates a new popup per message, but only when none is showing; a second error during an
     * open popup is not shown.
     */
    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
            popUpFragment.dialogBasic(
                title,
                message
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Dismisses both the stored popup and the dialog passed in; any tag other than "ok" is
     * ignored.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                popUpFragment.dismissAllowingStateLoss()
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Only navigates; timers, the device massage and the player are cleaned up in onStop.
     */
    private fun onStopButtonClicked() {
        navigateBack()
    }

    private fun setListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
        }
    }

    /**
     * Resets the start position and drops the reference, so a later startMassageVideoUI will not
     * try to play a released player.
     */
    private fun releasePlayer() {
        simpleExoPlayer?.let {
            playbackPosition = 0
            it.release()
            simpleExoPlayer = null
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showDisconnectedMessage() {
        // Runs before the popup check, so playback and timers halt even when another popup is
        // already showing.
        pausePlayer()
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(::onDialogDisconnectedButtonClick)
            popUpFragment.dialogBasic(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            // Not cancelable, so the only way out is the "ok" button, which leaves the screen.
            popUpFragment.isCancelable = false
        }
    }

    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                popUpFragment.dismissAllowingStateLoss()
                dialog.dismissAllowingStateLoss()
                // Pops back to the all-devices destination and keeps it on the stack.
                findNavController().popBackStack(R.id.allDevicesFragment, false)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        timer.cancel()
        massageTimer?.cancel()
        if (argumentsLoaded()) {
            // Stops the device massage only when the view model was initialised; unregisterMonitor
            // runs in every case.
            viewModel.stopCleansingMassage()
        }
        viewModel.unregisterMonitor()
        releasePlayer()
    }

    /**
     * Stops rather than pauses; the player stays allocated until onStop releases it, and
     * disconnected blocks any restart in onStart.
     */
    private fun pausePlayer() {
        disconnected = true
        timer.cancel()
        massageTimer?.cancel()
        simpleExoPlayer?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any open popup so it does not outlive the fragment's view.
        if (popUpFragment.isAdded) popUpFragment.dismissAllowingStateLoss()
    }

    /**
     * This and the following listener callbacks are intentionally empty; only onPlayerStateChanged
     * drives this screen.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onSeekProcessed() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    /**
     * Shared by the start countdown: number of steps and length of each step in milliseconds.
     */
    companion object {
        const val INTERVAL_COUNT = 1000L
        const val START_COUNT = 3L
    }

}
