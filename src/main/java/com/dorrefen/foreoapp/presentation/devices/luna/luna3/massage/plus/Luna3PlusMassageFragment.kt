/*
 * Runs a timed Luna 3 massage screen: after a three-second on-screen countdown it plays a
 * treatment video with ExoPlayer, tells the view model to start the massage on the device, and
 * loops optional background audio. Arguments supply the device, the massage info, the treatment
 * and the media, which feed Luna3PlusMassageViewModel. Its video and connection LiveData drive the
 * two render overloads. Playback starts only in startMassage, which needs both a built player and
 * a finished countdown, so whichever arrives last triggers it; the view model must also report the
 * device ready, or a disconnect popup appears. A second countdown mirrors the video's remaining
 * time, onStop tears everything down, and onStart rebuilds it unless a disconnect was seen.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.massage.plus

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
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
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listens to its own ExoPlayer instance; onPlayerStateChanged is the only listener callback with
 * behavior.
 */
class Luna3PlusMassageFragment : BaseAuthFragment(), Player.EventListener {

    private lateinit var viewModel: Luna3PlusMassageViewModel
    private lateinit var massageInfo: Luna3MassageInfo
    private lateinit var mLuna3Treatment: Luna3Treatment
    private lateinit var mediaContent: MediaContent
    /**
     * Counts down the video's remaining time; it is replaced on each READY-with-play event and
     * cancelled in onStop and pausePlayer.
     */
    private var massageTimer: CountDownTimer? = null
    private lateinit var device: Device
    /**
     * Set only by pausePlayer and never reset here, so after a disconnect onStart skips all setup
     * for this fragment instance.
     */
    private var disconnected: Boolean = false
    /**
     * Optional; when the argument is missing, no background audio plays.
     */
    private var mediaCircularAudio: MediaContent?= null

    override fun initLayoutResId(): Int = R.layout.luna3_massage_fragment

    /**
     * True once the three-second countdown ends; reset in onStart so each visible session waits
     * for a fresh countdown.
     */
    private var timerIsFinished: Boolean = false

    /**
     * Starts as an unshown instance so isAdded checks work before any popup has been shown;
     * showMessage and showDisconnectedMessage replace it with one bound to the right button
     * callback.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(this::onDialogButtonClick)

    /**
     * Pre-start countdown of START_COUNT * INTERVAL_COUNT = 3 * 1000 = 3000 ms, with a tick every
     * 1000 ms; onTick writes the remaining time through secondsLeft.
     */
    private val timer = object : CountDownTimer(START_COUNT * INTERVAL_COUNT, INTERVAL_COUNT) {
        override fun onTick(millisUntilFinished: Long) {
            requireView().findViewById<TextView>(R.id.countdown_number_text)?.let {
                it.text = millisUntilFinished.secondsLeft().toString()
            }
        }

        // Finishing sets timerIsFinished and may start playback if the video has already loaded.
        override fun onFinish() {
            if (requireView().findViewById<TextView>(R.id.countdown_number_text) != null)
                startMassageVideoUI()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            Luna3PlusMassageViewModel::class.java
        )
        // A missing or wrong-typed argument shows an error popup instead of assigning its lateinit
        // field; media_content_circular_audio is the only argument read without an error.
        if (arguments != null) {
            arguments?.getSerializable("device").let {
                if (it is Device)
                    device = it
                else
                    showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            }

            arguments?.getSerializable("massage").let {
                if (it is Luna3MassageInfo)
                    massageInfo = it
                else
                    showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            }

            arguments?.getSerializable("media_content").let {
                if (it is MediaContent)
                    mediaContent = it
                else
                    showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem_video))
            }

            arguments?.getSerializable("treatment").let {
                if (it is Luna3Treatment) {
                    mLuna3Treatment = it
                }
                else
                    showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem_video))
            }

            arguments?.getSerializable("media_content_circular_audio").let {
                if (it is MediaContent)
                    mediaCircularAudio = it
            }
            // Runs after the arguments are read because it passes three of the lateinit fields.
            viewModel.init(
                device,
                mLuna3Treatment,
                mediaContent
            )
            setListeners()
            setObservers()
        }
    }

    override fun onStart() {
        super.onStart()
        // After a disconnect the screen stays idle on return; the user leaves through the
        // non-cancelable disconnect popup.
        if (!disconnected) {
            initUI()
            timerIsFinished = false
            // Registered here and unregistered in onStop, so connection events arrive only while
            // the fragment is started.
            viewModel.registerMonitor()
            permissionsGranted()
        }
    }

    /**
     * Resets the screen to its countdown state; startMassageVideoUI later swaps the two layouts.
     */
    private fun initUI() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.text =
            massageInfo.name

        requireView().findViewById<ConstraintLayout>(R.id.layout_countdown).visible(true)
        requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started)
            .visible(false)
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).rightBtn.visible(false)
        requireView().findViewById<TextView>(R.id.countdown_massage_text).visible(false)
    }

    private fun setObservers() {
        viewModel.videoState.observe(viewLifecycleOwner, Observer(this::render))
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, Observer {
            if (it != null)
                showMessage(getString(R.string.popup_error), it)
        })
        viewModel.connectionStateEvent.observe(
            viewLifecycleOwner,
            Observer(this::render)
        )
    }

    /**
     * The video fetch and the countdown run in parallel; render and the timer's onFinish each call
     * into startMassage, which waits for both.
     */
    private fun permissionsGranted() {
        viewModel.getMassageVideo()
        timer.start()
    }

    /**
     * Content with a path builds the player. If the countdown has already ended, playback starts
     * right away; otherwise startMassageVideoUI starts it later. An empty path is shown as an
     * error.
     */
    private fun render(state: VideoViewState) {
        when (state) {
            is VideoViewState.Content -> {
                if (state.filePath != "") {
                    initializeExoPlayer(state.filePath)
                    if (timerIsFinished) {
                        startMassage()
                    }
                } else {
                    showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
                }
            }
            is VideoViewState.Loading -> setLoadingButton(true)
            is VideoViewState.Error -> showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )
        }
    }

    /**
     * DeviceReady retries startMassage, which still does nothing until both the player and the
     * countdown are ready. Disconnected pauses everything and shows the blocking popup. Other
     * states are ignored.
     */
    private fun render(state: ConnectionViewState) {
        when (state.connectionState) {
            is ConnectionState.DeviceReady -> {
                startMassage()
            }
            is ConnectionState.Disconnected -> {
                showDisconnectedMessage()
            }
            else -> {}
        }
    }

    /**
     * Acts only while the stop button is visible. During loading it shows the download text at 0
     * progress and a full-screen loader; STATE_READY later calls it with false to restore the stop
     * label.
     */
    private fun setLoadingButton(isLoading: Boolean) {
        if (requireView().findViewById<AppCompatButton>(R.id.button_massage_stop).visibility == View.VISIBLE) {
            requireView().findViewById<AppCompatButton>(R.id.button_massage_stop).text =
                if (isLoading) getDownloadProgressString(requireContext(), 0) else getString(R.string.stop_treatment)
            if (isLoading) {
                showFullScreenLoading()
            } else {
                hideFullScreenLoading()
            }
        }
    }

    /**
     * Switches to the running layout and wires the stop button; if the video arrived during the
     * countdown, the player is non-null and playback starts here.
     */
    private fun startMassageVideoUI() {
        timerIsFinished = true
        requireView().findViewById<ConstraintLayout>(R.id.layout_countdown).visible(false)
        requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started)
            .visible(true)
        requireView().findViewById<TextView>(R.id.countdown_massage_text).visible(true)
        requireView().findViewById<AppCompatButton>(R.id.button_massage_stop).setSafeOnClickListener {
            onStopButtonClicked()
        }
        if (simpleExoPlayer != null)
            startMassage()
    }

    /**
     * Can be called from the three triggers in any order: it does nothing until the player exists
     * and the countdown has finished.
     */
    private fun startMassage() {
        if (simpleExoPlayer != null && timerIsFinished) {
            val readyOrGettingReady = viewModel.isReadyOrGettingReady
            // The else branch runs only when the device is not ready
            val result: Else = if (readyOrGettingReady) {
                // Once buffered, the player reports STATE_READY with playWhenReady true, which
                // builds the massage countdown.
                simpleExoPlayer?.playWhenReady = true
                viewModel.startMassage()
                mediaCircularAudio?.file_name?.let { startBgAudio(it) }
                NotDoElse(readyOrGettingReady)
            } else {
                DoElse(readyOrGettingReady)
            }
            result.elseLet {
                // Skips the popup when one is already showing, so repeated triggers don't stack
                // dialogs.
                if (!popUpFragment.isAdded)
                    showDisconnectedMessage()
            }
        }
    }

    /**
     * Only ever set to 0L in this class, so each new player seeks to the beginning.
     */
    private var playbackPosition: Long = 0L
    private var simpleExoPlayer: SimpleExoPlayer? = null

    /**
     * Builds a fresh player for the given URI and attaches it to the PlayerView; playback stays
     * paused until startMassage.
     */
    private fun initializeExoPlayer(filePath: String) {
        val context = requireView().findViewById<PlayerView>(R.id.player_view).context
        val userAgent = Util.getUserAgent(
            context,
            requireView().findViewById<PlayerView>(R.id.player_view).context.getString(R.string.app_name)
        )

        val uri = Uri.parse(filePath)
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            (requireView().findViewById<PlayerView>(R.id.player_view).context), userAgent
        )

        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()

        val playVideoSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(Uri.parse(uri.toString()))

        // Assigned before render checks timerIsFinished, so the non-null guard in startMassage
        // passes when called right after.
        simpleExoPlayer =
            SimpleExoPlayer.Builder((requireView().findViewById<PlayerView>(R.id.player_view).context))
                .build().also {
                    val player = requireView().findViewById<PlayerView>(R.id.player_view)
                    player.player = it
                }

        simpleExoPlayer?.apply {
            prepare(playVideoSource)
            seekTo(playbackPosition)
            playWhenReady = false
            addListener(this@Luna3PlusMassageFragment)
        }
    }

    /**
     * Background loop player; created on each startBgAudio call and released by stopBgMediaPlayer.
     */
    var bgMediaPlayer: MediaPlayer? = null


    /**
     * Looks up the named file through the view model's content repository and plays it only if it
     * exists as a regular file. Any earlier player is released first so only one loop plays. Start
     * happens in the prepared callback because prepareAsync returns before the audio is ready.
     * Exceptions are caught, and the massage keeps running without audio.
     */
    fun startBgAudio(name: String) {
        viewModel.getDefaultContentRepository().getDestinationFile(name).apply {
            if (this.isFileExists() && this.isFile) {
                try {
                    bgMediaPlayer?.release()
                    bgMediaPlayer = MediaPlayer()
                    bgMediaPlayer?.setDataSource(this.absolutePath)
                    bgMediaPlayer?.prepareAsync()
                    bgMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    bgMediaPlayer?.setOnCompletionListener { }
                    bgMediaPlayer?.isLooping = true
                    bgMediaPlayer?.setOnPreparedListener { _ ->
                        bgMediaPlayer?.start()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    /**
     * STATE_READY with playWhenReady true fires after startMassage and may fire again after
     * buffering; each time, the massage countdown is rebuilt from the remaining time. Video end is
     * handled as a stop.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                if (playWhenReady) {
                    setCountDownTimer()
                    setLoadingButton(false)
                }
            }
            Player.STATE_ENDED -> onStopButtonClicked()
        }
    }

    /**
     * Falls back to an error popup when no player exists.
     */
    private fun setCountDownTimer() {
        if (simpleExoPlayer != null) {
            // Remaining video time drives the on-screen massage countdown. For example, a 180000 ms
            // video at position 0 gives a 180000 ms timer.
            val simpleExoPlayerDuration = simpleExoPlayer!!.duration.minus(simpleExoPlayer!!.currentPosition)
            // Cancelling first means a repeated READY event never leaves two timers writing the
            // same label.
            massageTimer?.cancel()
            massageTimer = object : CountDownTimer(simpleExoPlayerDuration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (requireView().findViewById<TextView>(R.id.countdown_massage_text) != null)
                        requireView().findViewById<TextView>(R.id.countdown_massage_text).text =
                            millisUntilFinished.toMinutesAndSeconds()
                }

                // Hides the label at zero; leaving the screen is driven by STATE_ENDED, not by
                // this timer.
                override fun onFinish() {
                    if (requireView().findViewById<TextView>(R.id.countdown_massage_text) != null)
                        requireView().findViewById<TextView>(R.id.countdown_massage_text)
                            .setVisible(false)
                }

            }
            massageTimer?.start()
        } else {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem_player_error))
        }
    }

    /**
     * Shared by the stop button and video end: it tells the device to stop, then pops this screen.
     */
    private fun onStopButtonClicked() {
        viewModel.stopMassage()
        navigateBack()
    }

    private fun setListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar)
            .setClickListenersLeft {
                navigateBack()
            }
    }

    /**
     * Nulls the field even when it is already null, so startMassage and setCountDownTimer see no
     * player until the next Content state.
     */
    private fun releasePlayer() {
        simpleExoPlayer?.let {
            playbackPosition = 0L
            it.release()
        }
        simpleExoPlayer = null
    }

    /**
     * Pops the back stack on the main dispatcher within the fragment's lifecycle scope, so the pop
     * is cancelled if the lifecycle is destroyed first.
     */
    private fun navigateBack() {
        lifecycleScope.launch(Dispatchers.Main) {
            findNavController().popBackStack()
        }
    }

    /**
     * Shows at most one popup; a new one is ignored while any popup, including the disconnect one,
     * is on screen.
     */
    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Only the "ok" button closes the dialog. Both the stored and the passed-in dialog are
     * dismissed, allowing state loss so the dismissal still works after state is saved.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, buttonId: String) {
        if (buttonId == "ok") {
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Pauses first, so a disconnect stops video, audio and timers even when a popup is already
     * showing and no new one is created.
     */
    private fun showDisconnectedMessage() {
        pausePlayer()

        if (!popUpFragment.isAdded) {
            popUpFragment =
                PopUpFragment.newInstance(this::onDialogDisconnectedButtonClick)
            popUpFragment.dialogBasic(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            // Non-cancelable, so the user can only leave through ok, which returns to the device
            // list.
            popUpFragment.isCancelable = false
        }
    }

    private fun onDialogDisconnectedButtonClick(dialog: DialogFragment, buttonId: String) {
        if (buttonId == "ok") {
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
            // Pops back to allDevicesFragment and keeps it on the stack.
            findNavController().popBackStack(R.id.allDevicesFragment, false)
        }
    }

    /**
     * Timers are cancelled first so neither countdown can start playback or touch views during
     * teardown. The monitor is then unregistered before the device is told to stop. Audio and
     * video are released last.
     */
    override fun onStop() {
        super.onStop()
        timer.cancel()
        massageTimer?.cancel()
        viewModel.unregisterMonitor()
        viewModel.stopMassage()
        stopBgMediaPlayer()
        releasePlayer()
    }

    /**
     * Stops the player only if it is playing, then releases and clears it; errors are swallowed so
     * teardown continues.
     */
    private fun stopBgMediaPlayer() {
        try {
            if(bgMediaPlayer?.isPlaying == true){
                bgMediaPlayer?.stop()
            }
            bgMediaPlayer?.release()
            bgMediaPlayer = null

        }catch (e:Exception){}
    }

    /**
     * Stops rather than releases the video player; only the background audio is released here.
     * The video release is left to onStop, and the flag blocks a restart in onStart.
     */
    private fun pausePlayer() {
        disconnected = true
        timer.cancel()
        massageTimer?.cancel()
        stopBgMediaPlayer()
        simpleExoPlayer?.stop()
    }


    /**
     * Dismisses any popup still attached when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (popUpFragment.isAdded)
            popUpFragment.dismissAllowingStateLoss()
    }


    /**
     * No-op Player.EventListener callbacks; only playback state changes affect this screen.
     */
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSeekProcessed() {}

    /**
     * START_COUNT ticks of INTERVAL_COUNT ms make up the 3000 ms pre-start countdown.
     */
    companion object {
        const val START_COUNT = 3L
        const val INTERVAL_COUNT = 1000L
    }
}
