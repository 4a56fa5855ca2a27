/*
 * Runs a plain treatment screen. On view creation it initialises the view model from the
 * navigation arguments and sums the treatment's step times into totalTime. It then wires observers
 * for the phase, the state, the connection and the video. When the video arrives as Content,
 * startTreatment starts playback and the view model's treatment. It also starts an Interval built
 * from totalTime: each tick updates the remaining time, and the finish stops the treatment and
 * navigates back. A disconnect or video error stops the player and counter and shows a pop-up
 * whose ok button leaves the screen. onDestroyView closes the counter, unregisters the monitor and
 * releases the video.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.GlobalCommonTreatmentFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The treatment screen of devices without AI mode: it plays the treatment video, drives the
 * device through the view model and counts the remaining time down.
 */
class GlobalCommonTreatmentFragment : BaseFragment() {
    override fun initLayoutResId() = R.layout.global_common_treatment_fragment

    lateinit var binding: GlobalCommonTreatmentFragmentBinding
    internal lateinit var mViewModelGlobal: GlobalCommonTreatmentViewModel
    val args: GlobalCommonTreatmentFragmentArgs by navArgs()

    /**
     * Replaced by a new instance on each showPopUp; this first instance only serves the isAdded
     * check.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::popUpFragmentDialogClick)
    private var treatmentCountDownInterval: Interval? = null
    /**
     * Stays 0 until the findTreatment callback sets it, so the Interval and logged durations
     * depend on that callback having run.
     */
    private var totalTime: Long = 0L

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = GlobalCommonTreatmentFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model has to exist before init and before the observers below, all of which
        // read it.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalCommonTreatmentViewModel::class.java)
        handleBackPressedEnable = true
        mViewModelGlobal.init(args.device, args.treatmentKey)
        // A null treatment gives 0, and a step without a time counts as 0. For example, steps of
        // 60, null and 90 seconds give 150.
        mViewModelGlobal.findTreatment(args.device, args.actionType, args.treatmentKey) {
            // totalTime is the sum of the step times in seconds.
            totalTime = it?.steps?.sumOf { step -> step.time ?: 0 }?.toLong() ?: 0L
        }
        // The running step's title stands over the countdown.
        mViewModelGlobal.massagePhaseEvent.observe(viewLifecycleOwner) {
            // getOrNull turns a phase number outside the steps into null for getUiStringText
            // instead of throwing.
            binding.countdownTitleView.text = getUiStringText(
                mViewModelGlobal.state.value?.treatment?.steps?.getOrNull(it.phaseNumber)?.subTitle
            )
        }
        binding.toolbar.setClickListenersLeft { onBackPressed() }
        binding.buttonStopTreatment.setOnClickListener {
            mViewModelGlobal.stopTreatment()
            navigateBack(false)
        }
        mViewModelGlobal.state.observe(viewLifecycleOwner) { state ->
            binding.toolbar.titleText.text = state.treatmentTitle
            // Minutes come straight from state; only the seconds go through getFormattedSeconds.
            binding.textCountdownNumber.text =
                "${state.treatmentMinutesUntilFinished}:" +
                    mViewModelGlobal.getFormattedSeconds(state.treatmentSecondsUntilFinished)
        }
        mViewModelGlobal.connectionState.observe(viewLifecycleOwner) {
            // Only Disconnected reacts; other connection states leave the screen as it is.
            if (it == ConnectionState.Disconnected) {
                showDisconnectedMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_app_problem)
                )
            }
        }
        mViewModelGlobal.videoState.observe(viewLifecycleOwner) { videoState ->
            when (videoState) {
                is VideoViewState.Content -> startTreatment(videoState)
                VideoViewState.Error -> showVideoError()
                // Loading does nothing, and the screen waits for Content or Error.
                VideoViewState.Loading -> Unit
            }
        }
        // Requested after the videoState observer is attached, so its result reaches
        // startTreatment or showVideoError.
        mViewModelGlobal.getTreatmentVideo()
    }

    private fun startTreatment(videoState: VideoViewState.Content) {
        binding.playerView.setUpAutoChangePlayer(
            url = videoState.filePath,
            subtitleFile = videoState.subtitleFilePath?.let { File(it) }
        )
        binding.playerView.play()
        mViewModelGlobal.startTreatment(0L)
        // Closing the previous Interval keeps a repeated Content emission from running two
        // counters at once.
        treatmentCountDownInterval?.close()
        treatmentCountDownInterval = Interval(0L, 1L, TimeUnit.SECONDS, totalTime)
            .subscribe { mViewModelGlobal.updateMinutesAndSecondsLeft(it) }
            .finish {
                mViewModelGlobal.stopTreatment()
                // The finish path navigates back with true, whereas the stop button and back press
                // pass false.
                navigateBack(true)
            }
            .start()
    }

    override fun onBackPressed() {
        mViewModelGlobal.stopTreatment()
        navigateBack(false)
    }

    internal fun logTreatmentBack(eventName: String) {
        // The duration is totalTime minus the Interval's count. With totalTime 150 and count 100
        // it logs 50; with no Interval it falls back to totalTime and logs 0.
        FbAnalyzeUtils.logEvent(
            eventName,
            bundleOf(
                "treatment_name" to mViewModelGlobal.state.value?.treatment?.titleKey,
                "device_name" to args.device.showName,
                "duration" to totalTime - (treatmentCountDownInterval?.count ?: totalTime),
            )
        )
    }

    private fun stopPlayerAndCounter() {
        treatmentCountDownInterval?.close()
        binding.playerView.pause()
    }

    private fun showVideoError() {
        showPopUp(::showVideoErrorDialogClick, getString(R.string.popup_error), getString(R.string.error_app_problem))
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        showPopUp(::showDisconnectedMessageDialogClick, title, message)
    }

    private fun showPopUp(onClick: (DialogFragment, String) -> Unit, title: String, message: String) {
        // The player and counter stop before any pop-up, so time does not keep running behind the
        // dialog.
        stopPlayerAndCounter()
        // A pop-up already shown is dismissed, so only one is on screen, and the new instance
        // carries this message's click handler.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(onClick)
        popUpFragment.dialogBasic(title, message)
        // Back presses and outside taps do not close it, so the user has to press one of its
        // buttons.
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    internal fun onDialogBtnClick(dialog: DialogFragment, tag: String) {
        // Only the ok tag acts; any other button tag is ignored.
        if (tag.compareTo("ok") == 0) {
            navigateBack(false)
        }
    }

    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            popToDevices()
        }
    }

    internal fun onDialogDisconnectedButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            // Unlike onDialogButtonClick, this path disconnects the device before leaving.
            mViewModelGlobal.disconnectDevice()
            popToDevices()
        }
    }

    private fun popToDevices() {
        // Opened from a push, the screen goes back to the advanced screen, otherwise to the device
        // list.
        findNavController().popBackStack(
            if (args.commonArgs?.fromPush == true) {
                R.id.globalCommonAdvancedFragment
            } else {
                R.id.globalAllDevicesFragment
            },
            false
        )
        // Logged after the back-stack pop, using the elapsed duration computed in
        // logTreatmentBack.
        logTreatmentBack("treatment_back")
    }

    override fun onDestroyView() {
        // Cleanup runs before super, while binding is still set; the counter is closed first, then
        // the monitor is unregistered and the video released.
        treatmentCountDownInterval?.close()
        mViewModelGlobal.unregisterMonitor()
        binding.playerView.releaseVideo()
        super.onDestroyView()
    }
}
