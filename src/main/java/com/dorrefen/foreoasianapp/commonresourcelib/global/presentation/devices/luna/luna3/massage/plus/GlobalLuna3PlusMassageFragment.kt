/*
 * Runs one guided massage session on a connected device. It takes the device, massage, video
 * content and treatment from the arguments and asks the view model to prepare the video, while a
 * three-second countdown runs on screen. startMassage is reached from the end of the countdown,
 * from a Content video state and from DeviceReady, but it only proceeds once the countdown has
 * finished and the view model reports the device ready. When that happens it plays the video,
 * reports the start, may loop background audio and shows the remaining time. A disconnection
 * pauses everything and blocks later restarts in onStart, and onStop stops the massage and frees
 * both players.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.plus

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.jzvd.JzvdStd
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getDownloadProgressString
import com.dorrefen.foreoasianapp.appresourcelib.utils.secondsLeft
import com.dorrefen.foreoasianapp.appresourcelib.utils.toMinutesAndSeconds
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.visible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.Else
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalLuna3PlusMassageFragment : BaseFragment() {

    private lateinit var mViewModelGlobal: GlobalLuna3PlusMassageViewModel
    private lateinit var device: Device
    /**
     * Single dialog slot: showMessage, showDisconnectedMessage and showVideoError each put a new
     * instance here with its own button handler. The isAdded checks on this slot stop the first
     * two from stacking a second dialog.
     */
    private var popUpFragment = PopUpFragment.newInstance {dialogFragment, action ->
        onDialogButtonClick(dialogFragment, action)
    }

    private lateinit var mLuna3Treatment : Luna3Treatment
    private lateinit var mediaContent: MediaContent
    private lateinit var massageInfo: Luna3MassageInfo
    /**
     * Optional; when null, or when its file_name is null, no background audio is played.
     */
    private var mediaCircularAudio: MediaContent? = null
    /**
     * Non-null from startBgAudio until stopBgMediaPlayer; startMassage checks it for null so a
     * repeated call creates no second player.
     */
    var bgMediaPlayer: MediaPlayer? = null

    /**
     * Subtracted from the video duration in setCountDownTimer; in this class it is only ever set
     * to 0, in releasePlayer.
     */
    private var playbackPosition: Long = 0
    /**
     * Set to true only in pausePlayer and never reset here, so once a disconnection has happened
     * onStart no longer restarts the session.
     */
    private var disconnected = false
    private var isVideoPlaying = false
    private var massageTimer: CountDownTimer? = null

    /**
     * Pre-start countdown of START_COUNT * 1000 = 3000 ms, ticking every INTERVAL_COUNT = 1000 ms
     * and showing the seconds left on each tick.
     */
    private val timer = object : CountDownTimer(START_COUNT * 1000L, INTERVAL_COUNT) {
        override fun onTick(millisecondsLeft: Long) {
            view?.findViewById<TextView>(R.id.countdown_number_text)?.text = millisecondsLeft.secondsLeft().toString()
        }

        override fun onFinish() {
            // Returns early if the fragment's view is already gone, so no UI switch is tried on a
            // destroyed view.
            view?.findViewById<TextView>(R.id.countdown_number_text) ?: return
            startMassageVideoUI()
        }
    }
    /**
     * Gate for startMassage: set to true when the countdown ends and set back to false in onStart,
     * so no massage starts before a fresh countdown has finished.
     */
    private var timerIsFinished = false

    companion object {
        const val START_COUNT = 3L
        const val INTERVAL_COUNT = 1000L
    }

    override fun initLayoutResId() = R.layout.global_luna3_massage_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)[GlobalLuna3PlusMassageViewModel::class.java]

        // A missing or wrongly typed argument shows an error dialog and leaves that lateinit field
        // unset; only the circular audio argument is optional.
        arguments?.let {
            (arguments?.getSerializable("device") as? Device)?.let {
                device = it
            } ?: showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )

            (arguments?.getSerializable("massage") as? Luna3MassageInfo)?.let {
                massageInfo = it
            } ?: showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem)
            )

            (arguments?.getSerializable("media_content") as? MediaContent)?.let {
                mediaContent = it
            } ?: showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem_video)
            )

            (arguments?.getSerializable("treatment") as? Luna3Treatment)?.let {
                mLuna3Treatment = it
            } ?: showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_app_problem_video)
            )

            mediaCircularAudio = (arguments?.getSerializable("media_content_circular_audio") as? MediaContent)

            // Called after all four arguments have been read, because it takes three of the
            // lateinit fields.
            mViewModelGlobal.init(device, mLuna3Treatment, mediaContent)

            setListeners()
            setObservers()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!disconnected) {
            initUI()

            // Reset before the countdown starts again, so a Content or DeviceReady event that
            // arrives now waits for the countdown.
            timerIsFinished = false

            // Paired with unregisterMonitor in onStop, so monitoring is active only while the
            // fragment is started.
            mViewModelGlobal.registerMonitor()
            // Asks for the video and starts the countdown at the same moment, so whichever
            // finishes first waits for the other.
            permissionsGranted()
        }
    }

    private fun initUI() {
        // Puts the screen back to the countdown layout on every start, with the toolbar's right
        // button and the remaining-time text hidden.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = massageInfo.name
        (requireView().findViewById<ConstraintLayout>(R.id.layout_countdown)).visible(true)
        (requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started)).visible(false)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.apply { 
            this.visible(false)
        }
        (requireView().findViewById<TextView>(R.id.countdown_massage_text)).visible(false)
    }

    private fun setObservers() {
        // The video state and the connection state both go to overloaded render methods; observing
        // with viewLifecycleOwner ties them to this view.
        mViewModelGlobal.videoState.observe(viewLifecycleOwner, Observer { render(it) })
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner, Observer { showMessage(getString(R.string.popup_error), it) })
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner, Observer { render(it) })
    }

    private fun permissionsGranted() {
        mViewModelGlobal.getMassageVideo()
        timer.start()
    }

    /**
     * An empty filePath counts as an error. If the countdown already ended before the video
     * arrived, the massage starts right away, because the end of the countdown could not start it
     * without a video.
     */
    private fun render(massage: VideoViewState) { when (massage) {
        is VideoViewState.Content -> {

            if (massage.filePath != "") {
                initializeExoPlayer(massage.filePath)
                if (timerIsFinished) {
                    startMassage()
                }
            } else {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            }

        }

        is VideoViewState.Loading -> setLoadingButton(true)

        is VideoViewState.Error -> showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
    }
    }

    /**
     * DeviceReady still passes through the countdown gate inside startMassage; Disconnected pauses
     * the session and shows the blocking dialog.
     */
    private fun render(connectionState: ConnectionViewState) = when (connectionState.connectionState) {
        is ConnectionState.DeviceReady -> {
            startMassage()
        }

        is ConnectionState.Disconnected -> showDisconnectedMessage()

        else -> Unit
    }

    /**
     * Acts only while the stop button is visible. While loading, it shows the progress text for 0
     * and the full-screen loading view; otherwise it shows the stop label and hides the loading
     * view.
     */
    private fun setLoadingButton(isLoading: Boolean) = if (requireView().findViewById<TextView>(R.id.button_massage_stop).visibility == View.VISIBLE) {

        //set button text
        requireView().findViewById<TextView>(R.id.button_massage_stop).text = if (isLoading) getDownloadProgressString(requireContext(), 0) else getString(R.string.stop_treatment)

        //manage loading screen
        if (isLoading) showFullScreenLoading() else hideFullScreenLoading()
    } else {
        //do nothing
    }

    private fun startMassageVideoUI() {

        // Set before startMassage is called, because startMassage does nothing while this flag is
        // false.
        timerIsFinished = true
        (requireView().findViewById<ConstraintLayout>(R.id.layout_countdown)).visible(false)
        (requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started)).visible(true)
        (requireView().findViewById<TextView>(R.id.countdown_massage_text)).visible(true)
        // The stop listener is attached only here, after the countdown has ended.
        requireView().findViewById<TextView>(R.id.button_massage_stop).setSafeOnClickListener {
            onStopButtonClicked()
        }

        startMassage()
    }

    /**
     * Can run more than once, from the countdown, a Content state and DeviceReady. Each passing
     * call plays the video and notifies the view model again; only the background audio is guarded
     * against repeats.
     */
    private fun startMassage() {
        if (timerIsFinished) {
            val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
            val result: Else = if (readyOrGettingReady) {

                //play video
                requireView().findViewById<AutoVideoPlayer>(R.id.player_view).play()

                //send massage id and start time information
                mViewModelGlobal.startMassage()

                // Background audio plays only when the circular audio content has a file name,
                // and a player already created is kept, so a later call starts no second one.
                // isCommonFile decides whether the language directory is skipped when the file
                // path is resolved.
                mediaCircularAudio?.takeIf { bgMediaPlayer == null }?.let {
                    it.file_name?.let {filename ->
                        startBgAudio(filename, CommonConfig.handle.isCommonFile(mediaCircularAudio?.URL))
                    }
                }

                // The ready branch returns NotDoElse and the other branch returns DoElse; elseLet
                // below receives the block that shows the disconnected message.
                NotDoElse(readyOrGettingReady)
            } else {
                DoElse(readyOrGettingReady)
            }
            result.elseLet {
                //if popup does not exist show message
                if (!popUpFragment.isAdded)
                    // Skipped while any dialog from the slot is shown, so an error already on
                    // screen is not replaced.
                    showDisconnectedMessage()
            }
        }
    }

    /**
     * Loads the file into the player first and then attaches the state listener that drives the
     * remaining-time countdown, the stop and the error handling.
     */
    private fun initializeExoPlayer(filePath: String) {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.let {
            it.setUpAutoChangePlayer(filePath)
        }
        addPlayerListener(filePath)
    }

    private fun addPlayerListener(filePath: String) {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.let {
            // player state codes reported by AutoVideoPlayer
            it.addListener {
                when (it) {
                    // Starts the remaining-time countdown and clears the loading state.
                    5 -> {
                        setCountDownTimer()
                        setLoadingButton(false)
                    }
                    // Ends the massage the same way the stop button does.
                    7 -> {
                        onStopButtonClicked()
                    }
                    8 -> {
                        // Deletes the local video file at filePath before the error dialog is
                        // shown.
                        FileUtil.delete(filePath)
                        showVideoError()
                    }
                }
            }
        }
    }

    /**
     * Stops the audio and replaces any dialog on screen with a non-cancelable error whose OK
     * button leaves this screen.
     */
    private fun showVideoError() {
        stopBgMediaPlayer()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance {dialogFragment, action ->
            onDialogBtnClick(dialogFragment, action)
        }
        popUpFragment.dialogBasic(getString(R.string.popup_error), getString(R.string.error_app_problem))
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "videoErrorFragment")
    }

    private fun onDialogBtnClick(dialogFragment: DialogFragment, action: String) {
        // compareTo returns 0 only when action equals "ok"; any other action is ignored.
        when (action.compareTo("ok")) {
            0 -> popBackStack()
        }
    }

    /**
     * Remaining time = duration - playbackPosition; for example, a 180000 ms video at position 0
     * gives a countdown from 3:00 that updates every second. If the player view is not found, a
     * player error dialog is shown instead.
     */
    private fun setCountDownTimer() = requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.let {
        val timeLimitMillis = it.duration - playbackPosition
        massageTimer = object : CountDownTimer(timeLimitMillis, 1000) {
            override fun onTick(timeRemainingMillis: Long) {
                view?.findViewById<TextView>(R.id.countdown_massage_text)?.text = timeRemainingMillis.toMinutesAndSeconds()
            }

            override fun onFinish() {
                // The text is hidden when the countdown ends rather than left showing the final
                // value.
                view?.findViewById<TextView>(R.id.countdown_massage_text)?.setVisible(false)
            }
        }

        massageTimer?.start()

    } ?: showMessage(
        getString(R.string.popup_error),
        getString(R.string.error_app_problem_player_error)
    )

    /**
     * Stops the massage on the view model before leaving; the back arrow only navigates and relies
     * on onStop for the stop.
     */
    private fun onStopButtonClicked() {
        mViewModelGlobal.stopMassage()
        navigateBack()
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft { navigateBack() }
    }

    private fun releasePlayer() {
        playbackPosition = 0
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view).releaseVideo()
    }

    /**
     * Runs in lifecycleScope on the main dispatcher, so the navigation is dropped if the lifecycle
     * is destroyed first.
     */
    private fun navigateBack() = lifecycleScope.launch(Dispatchers.Main) {
        findNavController().popBackStack()
    }

    /**
     * Shows nothing if a dialog is already added, so the first error stays on screen.
     */
    private fun showMessage(title: String, message: String) {
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance {dialogFragment, action ->
                onDialogButtonClick(dialogFragment, action)
            }
            popUpFragment.dialogBasic(title, message)
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    private fun onDialogButtonClick(dialogFragment: DialogFragment, action: String) {
        when (action.compareTo("ok")) {
            0 -> {
                // Dismisses both the stored dialog and the one that raised the callback, in case
                // the slot was replaced in the meantime.
                popUpFragment.dismissAllowingStateLoss()
                dialogFragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun showDisconnectedMessage() {
        // Pauses first, so timers and audio stop even when a dialog is already showing and no new
        // one is created.
        pausePlayer()
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance {dialogFragment, action ->
                onDialogDisconnectedButtonClick(dialogFragment, action)
            }
            popUpFragment.dialogBasic(getString(R.string.popup_error), getString(R.string.error_device_disconnected))
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    fun startBgAudio(name: String, ignoreLanguageDir: Boolean) {

        val file = mViewModelGlobal.defaultContentRepository.getDestinationFile(name, ignoreLanguageDir)
        // Plays only an existing regular file. Preparation is asynchronous, and the player starts
        // and loops once the prepared callback fires. Exceptions are caught and ignored.
        if (file.isFileExists() && file.isFile) {
            try {
                bgMediaPlayer = MediaPlayer()
                bgMediaPlayer?.setDataSource(file.absolutePath)
                bgMediaPlayer?.prepareAsync()
                bgMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                bgMediaPlayer?.setOnCompletionListener { }
                bgMediaPlayer?.isLooping = true
                bgMediaPlayer?.setOnPreparedListener {
                    bgMediaPlayer?.start()
                }
            } catch (ex: Exception) {

            }
        }
    }

    private fun stopBgMediaPlayer() {
        try {
            // stop is called only while playing; release and the reset to null always run, so
            // startMassage may create a new player later.
            if (bgMediaPlayer !=null && bgMediaPlayer!!.isPlaying) {
                bgMediaPlayer?.stop()
            }
            bgMediaPlayer?.release()
        } catch (ex: Exception) {

        }
        bgMediaPlayer = null
    }
    private fun onDialogDisconnectedButtonClick(dialogFragment: DialogFragment, action: String) {
        when (action.compareTo("ok")) {
            0 -> {
                popUpFragment.dismissAllowingStateLoss()
                dialogFragment.dismissAllowingStateLoss()
                // Pops back to globalAllDevicesFragment and keeps that destination on the stack
                // (inclusive is false).
                findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
            }
        }
    }

    /**
     * Leaving the screen always cancels both timers, stops monitoring and the massage, and frees
     * the audio and video. A later onStart rebuilds the session from the countdown, unless a
     * disconnection has occurred.
     */
    override fun onStop() {
        super.onStop()
        timer.cancel()
        massageTimer?.cancel()
        mViewModelGlobal.unregisterMonitor()
        mViewModelGlobal.stopMassage()
        stopBgMediaPlayer()
        releasePlayer()
    }

    private fun pausePlayer() {
        // Marks the session as disconnected, cancels both timers and stops the audio, then pauses
        // the video through the player library's static call.
        disconnected = true
        timer.cancel()
        massageTimer?.cancel()
        stopBgMediaPlayer()
        JzvdStd.goOnPlayOnPause()
    }

    override fun onDestroyView() {
        // Dismisses any dialog from the slot before the view goes away.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }
}
