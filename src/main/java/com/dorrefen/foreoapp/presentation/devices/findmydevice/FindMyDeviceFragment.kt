/*
 * Shows a find-my-device screen for the Device passed in the arguments and switches it between an
 * out-of-reach state and a found state. A device that is already connected is treated as found
 * once the fragment resumes; otherwise the view model scans and connects. The view model's
 * viewState LiveData drives render. A ready connection either opens an OTA prompt or fires
 * navigateConnectDevicesEvent, whose observer calls foundMyDevice to activate the device and start
 * the find action. A retry-scan dialog follows the state's showRetryOption flag, and onDestroyView
 * stops the find action and unregisters the monitor.
 */
package com.dorrefen.foreoapp.presentation.devices.findmydevice

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseBluetoothFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoapp.presentation.devices.ota.OtaStatusFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.coroutines.launch

class FindMyDeviceFragment : BaseBluetoothFragment() {
    // ============================================================================================
    // Declarations
    // ============================================================================================
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * Created once per fragment instance and filled in by createRetryScanDialog before render can
     * show it.
     */
    private var retryScanDialog: PopUpFragment = PopUpFragment.newInstance(::retryScanDialogButtonClick)

    /**
     * render runs on every view state, so this flag keeps the retry dialog from being shown twice
     * and lets it be dismissed only when it is up.
     */
    private var retryScanDialogShow: Boolean = false
    /**
     * Holds the current OTA prompt, so render can tell whether a Disconnected state arrived while
     * it was visible.
     */
    private var deviceOtaFragment: DeviceOtaFragment? = null

    private lateinit var viewModel: FindMyDeviceViewModel


    // ============================================================================================
    // Fragment defaults
    // ============================================================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers are attached, so the dialog already has its title, message and
        // buttons when render first shows it.
        createRetryScanDialog()

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(FindMyDeviceViewModel::class.java)

        // The safe cast yields null both for a missing argument and for a value of another type,
        // and either case leads to the error popup below.
        val device = arguments?.getSerializable("device") as? Device
        if (device != null) {
            // Must come before setUI, which reads viewModel.device.name for the toolbar and status
            // texts.
            viewModel.init(device)
            setUI()
            setListeners()
            setObservers(device)

            // With a null or empty mac neither branch runs, so the screen stays out of reach and
            // no scan starts.
            if (device.mac != null && device.mac!!.isNotEmpty()) {
                if (BleManager.getInstance().isConnected(device.mac)) {
                    // Defers foundMyDevice until the fragment is resumed, because it updates views
                    // and starts the find action.
                    lifecycleScope.launchWhenResumed {
                        foundMyDevice()
                    }
                } else {
                    viewModel.initBluetoothScanning()
                    // The first lambda asks the view model to connect and the second leaves the
                    // screen.
                    doConnectCheck({ viewModel.connectDevice() }, { this.popBackStack() })
                }
            }
        } else {
            showMessage(
                title = getString(R.string.popup_error),
                message = getString(R.string.find_my_device_an_issue)
            )
        }
    }

    override fun initLayoutResId(): Int = R.layout.find_my_device_fragment

    // ============================================================================================
    // Methods
    // ============================================================================================
    private fun setUI() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.isAllCaps = true
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).titleText.text =
            context?.getString(
                R.string.find_my_device_toolbar_title,
                viewModel.device.name
            )
        // Every visit starts in the out-of-reach state, and only foundMyDevice switches it to
        // found.
        setNotFound()
        // Only Luna3Men gets this image; other device types keep the layout's default image.
        if (viewModel.device.deviceType == DeviceType.Luna3Men) {
            Glide.with(requireView().findViewById<ImageView>(R.id.image_device_connected).context)
                .load(com.dorrefen.foreoapp.presentation.R.drawable.img_find_my_device_online_man)
                .into(requireView().findViewById<ImageView>(R.id.image_device_connected))
        }
    }

    private fun setNotFound() {
        requireView().findViewById<TextView>(R.id.text_status).text =
            getString(R.string.find_my_device_status_out_of_reach)
        requireView().findViewById<TextView>(R.id.text_instruction).text =
            context?.getString(R.string.find_my_device_instruction_out_of_reach, viewModel.device.name)
        // setNotFound and setFound toggle the same three views in opposite directions, so exactly
        // one of the two images is visible.
        requireView().findViewById<ImageView>(R.id.image_device_connected).setVisible(false)
        requireView().findViewById<Button>(R.id.button_found_it).setVisible(false)
        requireView().findViewById<ImageView>(R.id.image_out_of_reach).setVisible(true)
    }

    private fun setFound() {
        requireView().findViewById<TextView>(R.id.text_status).text =
            context?.getString(
                R.string.find_my_device_status_connected,
                viewModel.device.name
            )
        requireView().findViewById<TextView>(R.id.text_instruction).text =
            context?.getString(
                R.string.find_my_device_instruction_connected,
                viewModel.device.name
            )
        requireView().findViewById<ImageView>(R.id.image_device_connected).setVisible(true)
        requireView().findViewById<Button>(R.id.button_found_it).setVisible(true)
        requireView().findViewById<ImageView>(R.id.image_out_of_reach).setVisible(false)
    }

    private fun setListeners() {
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar)
            .setClickListenersLeft { navigateBack() }

        requireView().findViewById<Button>(R.id.button_found_it).setOnClickListener {
            navigateBack()
        }
    }

    private fun setObservers(device: Device) {
        // Bound to viewLifecycleOwner, so updates stop with the view. A null state shows the
        // connection-problem popup.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            if (viewState != null) {
                render(viewState, device)
            } else {
                showMessage(
                    title = getString(R.string.popup_error),
                    message = getString(R.string.find_my_device_connection_problems)
                )
            }
        })

        // render fires this event on DeviceReady when the device is not in OTA status, which makes
        // a ready connection switch the screen to found.
        viewModel.navigateConnectDevicesEvent.observe(viewLifecycleOwner, Observer {
            foundMyDevice()
        })
    }

    /**
     * Kept after showing so that render can disconnect it when a Disconnecting state arrives.
     */
    var autoOtaNewInstance: OtaStatusFragment? = null
    private fun startOtaActionView() {
        autoOtaNewInstance = OtaStatusFragment.autoOtaNewInstance("FindDevice", viewModel.device)
        autoOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
        // When the OTA status view reports back, the device is disconnected and the screen is
        // left.
        autoOtaNewInstance?.setOtaStatusListener {
            popBackDisConnectDevice()
        }
    }

    private fun popBackDisConnectDevice() {
        // Disconnects first, then clears the stored BLE devices, and only then pops, so leaving
        // the screen does not keep a link open.
        viewModel.disConnectAllDevices()
        viewModel.clearAllBleDevices()
        popBackStack()
    }


    /**
     * Reached from two paths: the already-connected check in onViewCreated and the
     * navigateConnectDevicesEvent observer.
     */
    internal fun foundMyDevice() {
        setFound()
        viewModel.activateDevice()
        viewModel.startFindMyAction()
    }

    private fun render(viewState: ConnectionViewState, device: Device) {
        // Bluetooth connection
        if (viewState.connectionState is ConnectionState.DeviceReady) {
            // Runs in the view's lifecycle scope, so the OTA check is cancelled if the view is
            // destroyed first. Comparing with true treats a null result as not in OTA.
            viewLifecycleOwner.lifecycleScope.launch {
                val isOtaStatus = viewModel.inOTAStatus(viewModel.device)
                Log.d("OtaStatusFragment", "isOtaStatus == $isOtaStatus ")
                if (isOtaStatus == true) {
                    showDeviceOtaFragment()
                } else {
                    viewModel.navigateConnectDevicesEvent.call()
                    viewModel.readUsageLog(device)
                }
            }
        } else if (viewState.connectionState is ConnectionState.Disconnecting) {
            // Any open OTA status view is disconnected before navigating back.
            autoOtaNewInstance?.disconnect()
            navigateBack()
        } else if (viewState.connectionState is ConnectionState.Disconnected && deviceOtaFragment?.isVisible == true) {
            deviceOtaFragment?.let {
                it.dismissAllowingStateLoss()
                showDisconnectedMessage(
                    title = this.getString(R.string.ota_unstable_connection_title),
                    message = this.getString(R.string.ota_unstable_connection_desc)
                )
            }
        }

        // Bluetooth scanning
        if (viewState.showRetryOption) {
            if (!retryScanDialogShow) {
                retryScanDialog.show(childFragmentManager, "PopUpFragment")
                retryScanDialogShow = true
            }
        } else {
            if (retryScanDialogShow) {
                dismissRetryScanDialog()
            }
        }
    }

    private fun showDeviceOtaFragment() {
        // Any prompt still added is dismissed before a new one is created, which keeps at most one
        // on screen.
        if (deviceOtaFragment != null && deviceOtaFragment?.isAdded == true)
            deviceOtaFragment?.dismissAllowingStateLoss()
        deviceOtaFragment = DeviceOtaFragment.newInstance(0, viewModel.device)
        deviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")

        // Confirm opens the OTA status view; cancel disconnects everything and leaves the screen.
        deviceOtaFragment?.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {

            override fun onClickConfirm() {
                startOtaActionView()
            }

            override fun onClickCancel() {
                popBackDisConnectDevice()
            }
        })
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun createRetryScanDialog() {
        retryScanDialog.title = getString(R.string.find_device_bl_retry_dialog_title)
        retryScanDialog.line = true
        retryScanDialog.message = getString(R.string.find_device_bl_retry_dialog_message)
        // The tags "positive" and "cancel" are what retryScanDialogButtonClick matches on.
        retryScanDialog.addButton1(
            getString(R.string.find_device_bl_retry_dialog_retry),
            "positive"
        )
        retryScanDialog.addButton3(getString(R.string.popup_cancel), "cancel")
        retryScanDialog.setCancelable(true)
    }

    private fun retryScanDialogButtonClick(dialog: DialogFragment, tag: String) {
        // compareTo equal to 0 means the strings are equal. For any tag the dialog is dismissed
        // after the branch.
        if (tag.compareTo("positive") == 0) {
            // Try to connect again
            viewModel.connectDevice()
        } else if (tag.compareTo("cancel") == 0) {
            // Cancel retry
            viewModel.retryScanSelected()
        }
        dialog.dismissAllowingStateLoss()
    }

    private fun dismissRetryScanDialog() {
        // The flag is cleared before dismissing so that render can show the dialog again on a
        // later retry state.
        if (retryScanDialogShow) {
            retryScanDialogShow = false
            retryScanDialog.dismissAllowingStateLoss()
        }
    }

    private fun showMessage(title: String, message: String) {
        // Reuses the current popUpFragment instance with basic title and message content.
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag closes the dialog and leaves the screen; other tags do nothing here.
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            popBackStack()
        }
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        // The old dialog is dismissed and a new instance is made, so show is never called on a
        // fragment that is already added.
        if (popUpFragment.isAdded)
            popUpFragment.dismissAllowingStateLoss()
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

        popUpFragment.dialogBasic(title, message)
        // Not cancelable, so the user must press OK, and that button pops the back stack through
        // onDialogButtonClick.
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the find action and the monitor before dismissing any popup, so the device is not
        // left signalling after the view goes away.
        stopDevice()
        if (popUpFragment.isAdded)
            popUpFragment.dismissAllowingStateLoss()
    }

    private fun stopDevice() {
        // Reverses startFindMyAction from foundMyDevice, and the monitor is unregistered after it.
        viewModel.stopFindMyAction()
        viewModel.unregisterMonitor()
    }

    companion object {
        private const val ENABLE_BT_REQUEST_CODE = 1
    }
}
