/*
 * Runs a timed massage screen for a device. The device, massage info and media content come from
 * the arguments and go to the view model. Each start then shows a three-second countdown while the
 * massage video is requested. Once the countdown has ended and a file path has arrived, in either
 * order, the player starts and the view model is told to start the massage with the video
 * duration. A second timer then shows the time left. Disconnects, missing arguments and video
 * failures all go through one popUpFragment field that is replaced for each dialog, and onStop
 * cancels the timers, stops the massage and releases the player.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.massage.men

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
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
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class GlobalLuna3MenMassageFragment : BaseFragment() {
    /**
     * Set only by pausePlayer. Once true, onStart skips its whole setup, so coming back to this
     * screen after a disconnect starts neither the countdown nor the video.
     */
    private var disconnected = false
    /**
     * Holds the single dialog this fragment shows. Each show method swaps in a new instance whose
     * callback matches that dialog, and the isAdded checks on it keep a second popup from being
     * stacked over a visible one.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance { dialogFragment, buttonId ->
            onDialogButtonClick(dialogFragment, buttonId)
        }
    private lateinit var mViewModelGlobal: GlobalLuna3MenMassageViewModel
    private lateinit var device: Device
    private lateinit var massageInfo: Luna3MassageInfo
    private lateinit var mediaVideo: MediaContent
    private var massageTimer: CountDownTimer? = null
    /**
     * Subtracted from the player duration in setCountDownTimer. It is only ever reset to 0, so the
     * massage countdown spans the whole duration.
     */
    private var playbackPosition = 0L
    /**
     * Set when the three-second countdown ends and reset on each onStart. render reads it to
     * decide whether a newly arrived video should start the massage right away.
     */
    private var timerIsFinished = false

    /**
     * START_COUNT seconds at INTERVAL_COUNT ms gives 3 * 1000 = 3000 ms ticking about once a
     * second. The text counts down from 3 before onFinish switches to the massage layout.
     */
    private val timer = object : CountDownTimer(START_COUNT * 1000, INTERVAL_COUNT) {

        override fun onTick(millisUntilFinished: Long) {
            requireView().findViewById<TextView>(R.id.countdown_number_text).text =
                millisUntilFinished.secondsLeft().toString()
        }

        override fun onFinish() {
            startMassageVideoUI()
        }
    }

    override fun initLayoutResId(): Int = R.layout.global_luna3_massage_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory)[GlobalLuna3MenMassageViewModel::class.java]
        // With no arguments bundle nothing below runs, so no listeners or observers are attached
        // and argumentsLoaded stays false.
        if (arguments != null) {
            (arguments?.getSerializable("device") as? Device)?.let { device = it } ?: run {
                showMessage(
                    getString(R.string.popup_error), getString(R.string.error_app_problem)
                )
            }
            (arguments?.getSerializable("massage") as? Luna3MassageInfo)?.let { massageInfo = it }
                ?: run {
                    showMessage(
                        getString(R.string.popup_error), getString(R.string.error_app_problem)
                    )
                }
            (arguments?.getSerializable("media_content") as? MediaContent)?.let { mediaVideo = it }
                ?: run {
                    showMessage(
                        getString(R.string.popup_error), getString(R.string.error_app_problem_video)
                    )
                }

            // Runs only when all three arguments were read. A missing argument shows the error
            // popup instead.
            if (argumentsLoaded()) {
                mViewModelGlobal.init(device, massageInfo, mediaVideo)
            }

            // Attached even when an argument is missing, so view model events can still open
            // popups.
            setListeners()
            setObservers()
        }
    }

    override fun onStart() {
        super.onStart()
        // Guarded by argumentsLoaded because initUI and the view model calls read the lateinit
        // fields. Also skipped after a disconnect.
        if (!disconnected && argumentsLoaded()) {
            initUI()
            // Reset before the countdown starts, so a video that arrives during the countdown only
            // loads the player and does not start the massage early.
            timerIsFinished = false
            mViewModelGlobal.registerMonitor()
            permissionsGranted()
        }
    }

    /**
     * True only when all three lateinit fields were assigned from the arguments. Reading an unset
     * one would throw UninitializedPropertyAccessException.
     */
    private fun argumentsLoaded(): Boolean =
        ::device.isInitialized && ::massageInfo.isInitialized && ::mediaVideo.isInitialized

    /**
     * Puts the screen back into countdown mode: the countdown layout is shown, while the massage
     * layout, the toolbar right button and the remaining-time text are hidden.
     */
    private fun initUI() {
        with(requireView().findViewById<GlobalToolbar>(R.id.toolbar)) {
            titleText.text = massageInfo.name
        }
        requireView().findViewById<ConstraintLayout>(R.id.layout_countdown).visible(true)
        requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started).visible(false)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.visible(false)
        requireView().findViewById<TextView>(R.id.countdown_massage_text).visible(false)
    }

    private fun setObservers() {
        mViewModelGlobal.videoState.observe(viewLifecycleOwner) {
            render(it)
        }
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            showMessage(
                getString(R.string.popup_error), it
            )
        }
        mViewModelGlobal.connectionStateEvent.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    /**
     * Only Disconnected has an effect; every other connection state is ignored.
     */
    private fun render(state: ConnectionViewState) {
        when (state.connectionState) {
            ConnectionState.Disconnected -> {
                showDisconnectedMessage()
            }
            else -> {
            }
        }
    }

    /**
     * Requests the video and starts the countdown together, so the download runs while the
     * countdown is on screen.
     */
    private fun permissionsGranted() {
        mViewModelGlobal.getMassageVideo()
        timer.start()
    }

    private fun render(state: VideoViewState) {
        when (state) {
            is VideoViewState.Content -> {
                // An empty path counts as a missing file and shows an error instead of loading the
                // player.
                if (state.filePath != "") {
                    initializeExoPlayer(state.filePath)
                    // Covers a video that arrives after the countdown. When the video arrives
                    // first, startMassageVideoUI starts the massage at the end of the countdown
                    // instead.
                    if (timerIsFinished) {
                        startMassage()
                    }
                } else {
                    showMessage(
                        getString(R.string.popup_error), getString(R.string.popup_error_no_file_name)
                    )
                }
            }
            is VideoViewState.Error -> showMessage(
                getString(R.string.popup_error),
                getString(R.string.popup_error_something_went_wrong)
            )
            is VideoViewState.Loading -> setLoadingButton(true)
        }
    }

    /**
     * Does nothing unless the stop button is visible. While loading, it shows the download
     * progress text for 0 and the full-screen loader; otherwise it restores the stop label and
     * hides the loader.
     */
    private fun setLoadingButton(loading: Boolean) {
        with(requireView().findViewById<TextView>(R.id.button_massage_stop)) {
            if (visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.button_massage_stop).text =
                    if (!loading) getString(R.string.stop_treatment)
                    else getDownloadProgressString(requireContext(), 0)
                if (loading) showFullScreenLoading() else hideFullScreenLoading()
            }
        }
    }

    /**
     * Called from the countdown's onFinish. It sets timerIsFinished first so that startMassage,
     * here and from render, is allowed to proceed.
     */
    private fun startMassageVideoUI() {
        timerIsFinished = true
        requireView().findViewById<ConstraintLayout>(R.id.layout_countdown).visible(false)
        requireView().findViewById<ConstraintLayout>(R.id.layout_massage_started).visible(true)
        requireView().findViewById<TextView>(R.id.countdown_massage_text).visible(true)
        requireView().findViewById<TextView>(R.id.button_massage_stop).setSafeOnClickListener {
            onStopButtonClicked()
        }
        startMassage()
    }

    private fun startMassage() {
        if (timerIsFinished) {
            // When ready, the treatment starts and the flag is wrapped in NotDoElse; otherwise it
            // is wrapped in DoElse. elseLet then takes the disconnect block, whose isAdded check
            // avoids stacking a second popup.
            val readyOrGettingReady = mViewModelGlobal.isReadyOrGettingReady()
            val elseBranch = if (readyOrGettingReady) {
                startTreatmentMassage()
                NotDoElse(readyOrGettingReady)
            } else {
                DoElse(readyOrGettingReady)
            }
            elseBranch.elseLet {
                if (!popUpFragment.isAdded) {
                    showDisconnectedMessage()
                }
            }
        }
    }

    private fun startTreatmentMassage() {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
            .play()
        // The view model gets the player duration, or 0 if the player view lookup yields null.
        mViewModelGlobal.startMassage(requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.duration
            ?: 0L)
    }

    private fun initializeExoPlayer(uri: String) {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view).setUpAutoChangePlayer(uri)
        addPlayerListener(uri)
    }

    private fun addPlayerListener(filePath: String) {
        // State codes reported by AutoVideoPlayer: 5 starts the countdown, 7 ends, 8 is a playback error
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view).addListener { playerState ->
            when (playerState) {
                5 -> {
                    setCountDownTimer()
                    setLoadingButton(false)
                }
                7 -> {
                    onStopButtonClicked()
                }
                8 -> {
                    // FileUtil.delete is given the same path the player was set up with, before
                    // the error dialog opens.
                    FileUtil.delete(filePath)
                    showVideoError()
                }
            }
        }
    }

    /**
     * Cancels both timers, then replaces any visible popup instead of deferring to it, so this
     * error shows even over another dialog. The dialog cannot be cancelled, and its ok handler
     * calls popBackStack.
     */
    private fun showVideoError() {
        timer.cancel()
        massageTimer?.cancel()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance { dialogFragment, buttonId ->
            onDialogBtnClick(dialogFragment, buttonId)
        }
        popUpFragment.dialogBasic(
            getString(R.string.popup_error), getString(R.string.error_app_problem)
        )
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "videoErrorFragment")
    }

    internal fun onDialogBtnClick(dialogFragment: DialogFragment, tag: String) {
        if (tag == "ok") {
            popBackStack()
        }
    }

    private fun setCountDownTimer() {
        // If the player view is not found, the error popup is shown instead of starting a timer.
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.let {
            // Example: a duration of 120000 ms with playbackPosition 0 gives 120000 ms, ticking
            // every 1000 ms. A null result falls back to 0.
            val timeRemaining: Long =
                (requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.duration?.minus(
                    playbackPosition
                )) ?: 0
            massageTimer = object : CountDownTimer(timeRemaining, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val countDownString = millisUntilFinished.toMinutesAndSeconds()
                    requireView().findViewById<TextView>(R.id.countdown_massage_text)?.let { c ->
                        c.text = countDownString
                    }
                }

                // Only hides the remaining-time text. Leaving the screen is handled by player
                // state 7, not here.
                override fun onFinish() {
                    requireView().findViewById<TextView>(R.id.countdown_massage_text)
                        ?.let { c -> c.setVisible(false) }
                }
            }
            massageTimer!!.start()
        } ?: showMessage(
            getString(R.string.popup_error),
            getString(R.string.error_app_problem_player_error)
        )
    }

    private fun showMessage(title: String, message: String) {
        // A request made while any popup is added is dropped, so the first error shown stays on
        // screen.
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance { dialogFragment, buttonId ->
                onDialogButtonClick(dialogFragment, buttonId)
            }
            popUpFragment.dialogBasic(
                title, message
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Dismisses both the current field and the clicked dialog. Unlike the other handlers, it does
     * not navigate away.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun onStopButtonClicked() {
        navigateBack()
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft { navigateBack() }
    }

    private fun releasePlayer() {
        playbackPosition = 0L
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)
            .releaseVideo()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Pauses first, so the timers and the video stop even when a popup is already shown and no new
     * one opens.
     */
    private fun showDisconnectedMessage() {
        pausePlayer()
        if (!popUpFragment.isAdded) {
            popUpFragment = PopUpFragment.newInstance { dialogFragment, buttonId ->
                onDialogDisconnectedButtonClick(dialogFragment, buttonId)
            }
            popUpFragment.dialogBasic(
                getString(R.string.popup_error), getString(R.string.error_device_disconnected)
            )
            popUpFragment.show(childFragmentManager, "PopUpFragment")
            popUpFragment.isCancelable = false
        }
    }

    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            popUpFragment.dismissAllowingStateLoss()
            dialog.dismissAllowingStateLoss()
            // Pops back to globalAllDevicesFragment and keeps that destination, instead of going
            // back just one step.
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        }
    }

    /**
     * Runs whether or not onStart did its setup. stopCleansingMassage needs the arguments, while
     * unregisterMonitor and releasePlayer do not.
     */
    override fun onStop() {
        super.onStop()
        timer.cancel()
        massageTimer?.cancel()
        if (argumentsLoaded()) {
            mViewModelGlobal.stopCleansingMassage()
        }
        mViewModelGlobal.unregisterMonitor()
        releasePlayer()
    }

    /**
     * Marks the fragment as disconnected so a later onStart does not restart the countdown, then
     * stops both timers and the video.
     */
    private fun pausePlayer() {
        disconnected = true
        timer.cancel()
        massageTimer?.cancel()
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.pause()
    }

    /**
     * Uses dismissAllowingStateLoss so the dismissal does not throw if the fragment state has
     * already been saved.
     */
    override fun onDestroyView() {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Countdown length in seconds; it is multiplied by 1000 for the CountDownTimer.
         */
        const val START_COUNT = 3L
        const val INTERVAL_COUNT = 1000L
    }
}
