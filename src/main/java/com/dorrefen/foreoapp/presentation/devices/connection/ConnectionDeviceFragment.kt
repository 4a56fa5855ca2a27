/*
 * Connects to a Bluetooth device passed in through navigation arguments, and moves on to the next
 * screen once the device is ready. onViewCreated builds the retry dialog, gets the view model,
 * starts the looping animation and calls connect. From then on, each view state goes to render.
 * When the device is ready, render asks for the usage log. When the device disconnects, render
 * starts a delayed reconnect prompt. It also shows or hides the retry dialog. The usage-log event
 * fires the navigate event, whose observer activates the device and hands control to
 * DeviceNavigateUtils.
 */
package com.dorrefen.foreoapp.presentation.devices.connection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.iossheet.IOSBottomSheetMassage
import com.dorrefen.foreoapp.presentation.customview.iossheet.IosBottomSheetInfo
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.utils.DeviceNavigateUtils
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.android.synthetic.main.find_device_connection_fragment.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectionDeviceFragment : BaseAuthFragment() {

    var bottomSheetDialog: IOSBottomSheetMassage? = null
    /**
     * showMessage replaces this instance on every call, so each message gets a new PopUpFragment.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(this::onDialogButtonClick)
    private val args: ConnectionDeviceFragmentArgs by navArgs()
    /**
     * These are lazy, so navArgs is read on first use and not while the fragment is being
     * constructed.
     */
    val device by lazy { args.device }
    val actionType by lazy { args.actionType }
    val functionName by lazy { args.functionName }
    lateinit var viewModel: ConnectionDeviceViewModel


    private var player: SimpleExoPlayer? = null

    private lateinit var retryScanDialog: PopUpFragment
    /**
     * render and onRetryScanDialogButtonClick keep this in step with the dialog, so show is never
     * called twice on the same fragment.
     */
    private var retryScanDialogIsShowing = false
    /**
     * Holds the pending disconnect timer. render cancels it on every new state, so the prompt
     * appears only if no other state arrives within 15 seconds.
     */
    private var notConnectJob: Job? = null


    override fun initLayoutResId() = R.layout.find_device_connection_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // retryScanDialog is lateinit and render uses it, so it must exist before setListener
        // starts observing.
        createRetryScanDialog()
        // setListener and connect both use viewModel, so it is assigned before either runs.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ConnectionDeviceViewModel::class.java)
        playJsonAnim()
        setListener()
        connect(device)
    }


    private fun setListener() {

        toolbar.setClickListenersLeft { navigateBack() }

        viewModel.viewState.observe(viewLifecycleOwner) {
            render(it)
        }

        viewModel.navigateConnectDevicesEvent.observe(viewLifecycleOwner) {
            // Sets the error-log flag to 0 before activating the device and navigating on.
            RecordErrLogUseCase.errLogFlag = 0
            viewModel.activateDevice(device)
            // The trailing lambda shows an error popup whenever DeviceNavigateUtils invokes it.
            DeviceNavigateUtils.actionOnConnectSuccess(
                this, actionType, functionName,
                device = device
            ) {
                showMessage(getString(R.string.popup_error), "Error")
            }
        }

        viewModel.readUsageLogEvent.observe(viewLifecycleOwner) {
            // After the usage log is read, the flow takes the same navigation path as a device
            // that was already connected.
            viewModel.navigateConnectDevicesEvent.call()
        }
    }

    fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title = title,
            message = message
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }


    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        bottomSheetDialog?.dismissAllowingStateLoss()
        viewModel.unregisterMonitor()
        super.onDestroyView()
    }


    private fun render(viewState: ConnectionViewState) {
        // Cancelling first means a later state, such as DeviceReady after a Disconnected, stops
        // the reconnect prompt from appearing.
        notConnectJob?.cancel()

        when (viewState.connectionState) {
            is ConnectionState.DeviceReady -> viewModel.readUsageLog(device)
            is ConnectionState.Disconnected -> {
                notConnectJob = viewModel.viewModelScope.launch {
                    // wait before offering to reconnect, then show the dialog once resumed
                    delay(15000L)
                    // The timer runs in the view model's scope, and the dialog is held back until
                    // the fragment is resumed.
                    lifecycleScope.launchWhenResumed {
                        createNotConnectDialog()
                    }
                }
            }
            else -> {}
        }

        // If showRetryOption is true on two renders in a row, the dialog is shown once. A later
        // false dismisses it and clears the flag.
        if (viewState.showRetryOption) {
            if (!retryScanDialogIsShowing) retryScanDialog.show(childFragmentManager, "PopUpFragment")
            retryScanDialogIsShowing = true
        } else if (retryScanDialogIsShowing) {
            retryScanDialog.dismissAllowingStateLoss()
            retryScanDialogIsShowing = false
        }

    }

    fun createNotConnectDialog() {
        // The previous sheet is dismissed so only one reconnect prompt is visible. YES retries
        // connect, and the other callback navigates back.
        bottomSheetDialog?.dismissAllowingStateLoss()
        bottomSheetDialog = IOSBottomSheetMassage.newInstance(
            IosBottomSheetInfo(
                getString(R.string.device_not_connect_dialog),
                arrayListOf(getString(R.string.YES))
            ),
            {
                connect(device)
            }, {
                navigateBack()
            })
        bottomSheetDialog?.show(childFragmentManager, "modal_bottom_sheet_massage")

    }

    private fun createRetryScanDialog() {

        retryScanDialog = PopUpFragment.newInstance(this::onRetryScanDialogButtonClick)
        retryScanDialog.title = getString(R.string.find_device_bl_retry_dialog_title)
        retryScanDialog.line = true
        retryScanDialog.message = getString(R.string.find_device_bl_retry_dialog_message)
        retryScanDialog.addButton1(
            getString(R.string.find_device_bl_retry_dialog_retry), "positive"
        )
        retryScanDialog.addButton3(getString(R.string.popup_cancel), "cancel")
        // The dialog cannot be cancelled, so the user has to press Retry or Cancel, and the button
        // handler keeps retryScanDialogIsShowing correct.
        retryScanDialog.isCancelable = false
    }

    private fun onRetryScanDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "positive" -> connect(device)
            "cancel" -> navigateBack()
        }
        // Every button, including one with an unknown tag, dismisses the dialog and clears the
        // flag.
        dialog.dismissAllowingStateLoss()
        retryScanDialogIsShowing = false
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    fun connect(mDevice: Device) {
        // If BleManager already reports this MAC as connected, the connect step is skipped and the
        // navigate event fires at once. Otherwise the view model connects, using actionType.
        if (BleManager.getInstance().isConnected(mDevice.mac)) {
            viewModel.activateDevice(device)
            viewModel.navigateConnectDevicesEvent.call()
        } else {
            viewModel.connectDevices(actionType, mDevice)
        }
    }

    private fun playJsonAnim() {


        // The animation plays only when powerOnVideo is neither null nor empty. Its value is
        // passed to Lottie as the animation name.
        args.device.powerOnVideo?.let {
            if (it.isNotEmpty()) {
                setComposition(it)
            }
        }

    }

    private fun setComposition(jsonName: String) {
        animationView.setAnimation(jsonName)
        // The animation loops without end until the view is gone.
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()
    }


    companion object {
        private const val ACTION_TYPE_ARGUMENT = "actionType"

        /**
         * Builds arguments under the keys "device", "actionType" and "actionData". actionData may
         * be null.
         */
        fun createBundle(
            device: Device,
            actionType: String,
            actionData: Any?,
        ): Bundle {
            return bundleOf(
                Pair("device", device),
                Pair(ACTION_TYPE_ARGUMENT, actionType),
                Pair("actionData", actionData),
            )
        }
    }
}
