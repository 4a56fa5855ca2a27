/*
 * Drives the search for a Bluetooth device and the connection to it, then sends the user on to
 * registration, to the barcode scanner, or into an OTA update dialog. onViewCreated ties the view
 * model's LiveData to render and to navigation handlers, then hands connectDevice to
 * doConnectCheck, which starts either a direct connection or a name-based scan. render shows or
 * hides a retry-scan dialog and, on DeviceReady, checks OTA status in a coroutine to choose
 * between the OTA dialog chain and normalDeviceConnectSuccess. Each dialog field holds the latest
 * instance shown and is replaced when a new one is shown.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.finddevice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoapp.domain.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseBluetoothFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice.BarcodeScannerFragment
import com.dorrefen.foreoapp.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoapp.presentation.devices.ota.OtaStatusFragment
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.Else
import com.dorrefen.foreoapp.presentation.utils.NotDoElse
import kotlinx.coroutines.launch

class FindDeviceFragment : BaseBluetoothFragment() {

    override fun initLayoutResId(): Int = R.layout.find_device_fragment
    private lateinit var viewModel: FindDeviceViewModel
    private val navArgsDelegate = navArgs<FindDeviceFragmentArgs>()

    /**
     * Created along with the fragment, then replaced by showMessage and showDisconnectedMessage;
     * onDestroyView dismisses whichever instance is current if it is still added.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * Null until an OTA prompt is first shown; render checks its visibility together with
     * autoOtaNewInstance so repeated DeviceReady states do not stack OTA dialogs.
     */
    private var deviceOtaFragment: DeviceOtaFragment? = null
    private var autoOtaNewInstance: OtaStatusFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft { popBackStack() }

        playJsonAnim()

        // The view model must be assigned before the observers below and before onDestroyView,
        // which calls unregisterMonitor on it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FindDeviceViewModel::class.java)
        viewModel.setMResources(resources)

        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            render(it)
        })

        viewModel.updateDeviceInfoSuccessEvent.observe(viewLifecycleOwner, Observer {
            // Navigates with the navigation argument's device rather than with any payload carried
            // by the event.
            navigate(FindDeviceFragmentDirections.actionFindDeviceFragmentToRegisterDeviceFragment(args.device))
        })

        viewModel.updateDeviceInfoerrorEvent.observe(viewLifecycleOwner, Observer {
            showMessage(
                getString(R.string.popup_error),
                it
            )
        })

        // A device with testing == 1 is saved and the back stack is popped up to and including
        // deviceListFragment; return@Observer leaves only this lambda, so connectDevices is
        // skipped for it.
        viewModel.navigateOnDevicesFindEvent.observe(viewLifecycleOwner, Observer {device->
            device?.let {
                if (it.testing == 1) {
                    viewModel.saveTestDevice(it)
                    findNavController().popBackStack(R.id.deviceListFragment, true)
                    return@Observer
                }
                viewModel.connectDevices(it)
            }


        })
        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner, Observer {
            // The value is compared with true so that a null value does not show the dialog.
            if (it == true) {
                showNetworkErrorDialog()
            }
        })


        // connectDevice is passed as a function reference and back navigation as the second
        // lambda; the base class decides which one runs.
        doConnectCheck(::connectDevice) {
            popBackStack()
        }

    }

    /**
     * Chooses how to reach the device. With isGetDeviceInfoFlag set and a known MAC it connects
     * directly; without a MAC it scans for the product's Bluetooth names, found through
     * osProductId. Without the flag it scans the device's own nameList when one exists. If the
     * context, the product bean or its name list is null, nothing is started.
     */
    private fun connectDevice() {
        if (args.device.isGetDeviceInfoFlag) {
            if (args.device.mac != null) {
                viewModel.connectDevices(args.device)
            } else {
                val deviceTypeBean = context?.readProductTypeBeanFromLocal(args.device.osProductId)
                deviceTypeBean?.let {
                    deviceTypeBean.productBluetoothName?.let {
                        viewModel.scanDevices(
                            it
                        )
                    }

                }

            }
        } else {
            val hasNameList = args.device.nameList != null
            // hasNameList is passed to NotDoElse or DoElse, and the elseLet call below reads the
            // resulting Else value.
            val otherwise: Else = if (hasNameList) {
                args.device.nameList?.let {
                    viewModel.scanDevices(it)
                }
                NotDoElse(hasNameList)
            } else {
                DoElse(hasNameList)
            }
            // No name list on the device: scan by the product's Bluetooth names
            otherwise.elseLet {
                val deviceTypeBean = context?.readProductTypeBeanFromLocal(args.device.osProductId)
                deviceTypeBean?.let {
                    deviceTypeBean.productBluetoothName?.let { names ->
                        viewModel.scanDevices(
                            names
                        )
                    }

                }
            }
        }
    }

    /**
     * retryScanDialogIsShown ensures that at most one retry dialog is created while
     * showRetryOption stays true. Because the flag is only set after createRetryScanDialog, the
     * lateinit retryScanDialog is initialised whenever it is dismissed here.
     */
    private fun render(viewState: FindDeviceViewState) {
        if (viewState.showRetryOption) {
            if (!retryScanDialogIsShown) {
                createRetryScanDialog()
                retryScanDialogIsShown = true
            }
        } else {
            if (retryScanDialogIsShown) {
                retryScanDialog.dismissAllowingStateLoss()
                retryScanDialogIsShown = false
            }
        }

        when (viewState.connectionState) {
            is ConnectionState.DeviceReady -> {
                // inOTAStatus is called inside the view's lifecycle scope. A null result is treated as
                // not in OTA.
                viewLifecycleOwner.lifecycleScope.launch {
                    // The coroutine stops quietly if the view model has no device yet.
                    val device = viewModel.device ?: return@launch
                    if (viewModel.inOTAStatus(device) == true) {
                        if (deviceOtaFragment?.isVisible != true && autoOtaNewInstance?.isVisible != true) {
                            showDeviceOtaFragment(device)
                        }
                    } else {
                        normalDeviceConnectSuccess(device)
                    }
                }
            }
            is ConnectionState.Disconnected -> {
                // A disconnect shows the unstable-connection message only while the OTA prompt is
                // visible; otherwise it is ignored here.
                if (deviceOtaFragment?.isVisible == true) {
                    deviceOtaFragment?.dismissAllowingStateLoss()
                    showDisconnectedMessage(
                        getString(R.string.ota_unstable_connection_title),
                        getString(R.string.ota_unstable_connection_desc)
                    )
                }
            }
            else -> {}
        }
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        // Dismissing the current popup before replacing the field keeps an older instance from
        // staying on screen with no reference left to it.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick).apply {
            dialogBasic(title, message)
            isCancelable = false
        }
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun showDeviceOtaFragment(device: Device) {
        if (deviceOtaFragment?.isAdded == true) {
            deviceOtaFragment?.dismissAllowingStateLoss()
        }
        // The listener is attached after show, so the confirm and cancel callbacks rely on the
        // dialog not being clicked before this line runs.
        deviceOtaFragment = DeviceOtaFragment.newInstance(0, device)
        deviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
        deviceOtaFragment?.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startOtaActionView()
            }

            override fun onClickCancel() {
                //disconnect the device
                popBackDisConnectDevice()
            }
        })
    }

    private fun startOtaActionView() {
        // The status listener body does not read the reported status, so any report disconnects
        // and leaves the screen.
        autoOtaNewInstance =
            OtaStatusFragment.autoOtaNewInstance("RegisterDevice", viewModel.device)
        autoOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
        autoOtaNewInstance?.setOtaStatusListener {
            //disconnect the device once the OTA status is reported
            popBackDisConnectDevice()
        }
    }

    private fun popBackDisConnectDevice() {
        // Disconnecting comes first, then the stored BLE devices are cleared, and only then does
        // the fragment pop back.
        viewModel.disConnectAllDevices()
        viewModel.clearAllBleDevices()
        popBackStack()
    }


    private fun normalDeviceConnectSuccess(device: Device) {
        val deviceTypeBean = context?.readProductTypeBeanFromLocal(device.osProductId)
        // Video fields from the local product bean are copied onto the device before it is passed
        // on; they become null when no bean is found.
        device.powerOnVideo = deviceTypeBean?.powerOnVideo
        device.activeVideo = deviceTypeBean?.activeVideo

        val connectDevice = getFqcDebugHotfixConnectDevice()

        // The direct path is taken when the flag is set, when nothing is connected, when there is
        // no bean, or when the name list is null or contains the connected name, because
        // `?.contains(...) != false` is true for null. With names ["A", "B"] and a connected
        // device named "C", contains returns false and the barcode scanner is opened instead.
        if (args.device.isGetDeviceInfoFlag || connectDevice == null || deviceTypeBean == null || deviceTypeBean.productBluetoothName?.contains(
                connectDevice.name
            ) != false
        ) {
            onDeviceSelected(device)
        } else {
            // The connected device's name is not one of the product's Bluetooth names
            BarcodeScannerFragment.BLE_DEVICE_CONNECT_DEVICE = device
            navigate(FindDeviceFragmentDirections.actionFindDeviceFragmentToBarcodeScannerFragment(args.device))
        }

    }

    /**
     * Returns the first entry of BleManager's connected-device list, or null when that list is
     * empty.
     */
    private fun getFqcDebugHotfixConnectDevice(): BleDevice? {
        var fqcHotfixDevice: BleDevice? = null
        BleManager.getInstance().allConnectedDevice.let {
            if (it.size > 0) fqcHotfixDevice = it[0]
        }
        return fqcHotfixDevice
    }

    private lateinit var retryScanDialog: PopUpFragment
    private var retryScanDialogIsShown = false

    private fun createRetryScanDialog() {
        retryScanDialog = PopUpFragment.newInstance(::createRetryScanDialogButtonClick)
        retryScanDialog.title = getString(R.string.find_device_bl_retry_dialog_title)
        retryScanDialog.message = getString(R.string.find_device_bl_retry_dialog_message)
        // The tags "positive" and "cancel" must match the branches in
        // createRetryScanDialogButtonClick.
        retryScanDialog.addButton1(getString(R.string.find_device_bl_retry_dialog_retry), "positive")
        retryScanDialog.addButton3(getString(R.string.popup_cancel), "cancel")
        retryScanDialog.isCancelable = false
        retryScanDialog.show(childFragmentManager, "PopUpFragment")
    }

    private fun createRetryScanDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Any other tag is ignored and the dialog stays open.
        when (tag) {
            "positive" -> {
                viewModel.retryScanSelected()
                dialog.dismissAllowingStateLoss()
            }
            "cancel" -> {
                dialog.dismissAllowingStateLoss()
                navigateBack()
            }
        }
    }

    private fun onDeviceSelected(device: Device) {
        // The destination check keeps repeated connection states from navigating twice after the
        // fragment has already left.
        if (findNavController().currentDestination?.id == R.id.findDeviceFragment) {
            if (args.isFromScan) {
                if (args.device.mac == null) {
                    args.device.mac = device.mac
                    // With no MAC yet, the connected MAC is stored and fqcHotfix is called without
                    // navigating here; serialNumber must not be null or `!!` throws.
                    viewModel.fqcHotfix(args.device, args.device.serialNumber!!)
                } else {
                    args.device.mac = device.mac
                    navigate(FindDeviceFragmentDirections.actionFindDeviceFragmentToRegisterDeviceFragment(args.device))
                }
            } else {
                // When the flow did not start from a scan, registration receives the connected
                // device instead of the navigation argument.
                navigate(FindDeviceFragmentDirections.actionFindDeviceFragmentToRegisterDeviceFragment(device))
            }
        }
    }

    private fun navigateBack() {
        // Uses the nav controller directly, unlike the base class popBackStack used elsewhere in
        // this fragment.
        findNavController().popBackStack()
    }

    private fun playJsonAnim() {
        val powerOnVideo = args.device.powerOnVideo
        // A null or empty powerOnVideo leaves the animation view untouched.
        if (!powerOnVideo.isNullOrEmpty()) {
            setComposition(powerOnVideo)
        }
    }

    private fun setComposition(jsonName: String) {
        // The string is handed to setAnimation as an animation name, and the animation is set to
        // repeat without end.
        requireView().findViewById<LottieAnimationView>(R.id.animationView)
            .setAnimation(jsonName)
        requireView().findViewById<LottieAnimationView>(R.id.animationView).repeatCount =
            LottieDrawable.INFINITE
        requireView().findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
    }


    override fun onDestroyView() {
        // The monitor is unregistered before super.onDestroyView so the view model stops reporting
        // while the view goes away.
        viewModel.unregisterMonitor()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    private fun showMessage(title: String, message: String) {
        // Replaces the field without dismissing any earlier instance first.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Every button closes the dialog, and only "ok" also leaves the screen.
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> {
                popBackStack()
            }
        }
    }

    /**
     * navArgs reads the fragment's arguments on first access, so args is only safe to use once the
     * fragment has its arguments, as it does from onViewCreated onward.
     */
    private val args: FindDeviceFragmentArgs by navArgsDelegate
}
