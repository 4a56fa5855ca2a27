/*
 * Runs a find-my-device screen for one Device passed in the fragment arguments, switching between
 * an out-of-reach layout and a connected layout as the view model's connection state changes.
 * onViewCreated reads the device and initializes the view model. If the BLE link is already up, it
 * goes straight to the found state; otherwise it starts scanning and connecting after a connection
 * check. render reacts to each ConnectionViewState with messages, firmware checks that can open
 * OTA dialogs, or usage-log reading. The popup, retry and OTA dialogs are child fragments kept in
 * fields so repeated states do not stack copies.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevice

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

import com.dorrefen.foreoasianapp.commonresourcelib.R

import kotlinx.android.synthetic.main.global_find_my_device_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalFindMyDeviceFragment : GlobalBaseBluetoothFragment() {

    override fun initLayoutResId(): Int = R.layout.global_find_my_device_fragment

    /**
     * A var because showDisconnectedMessage swaps in a fresh non-cancelable instance; its "ok"
     * button pops the back stack.
     */
    private var popUpFragment = PopUpFragment.newInstance { dialog, tag ->
        onDialogButtonClick(dialog, tag)
    }

    private lateinit var mViewModelGlobal: GlobalFindMyDeviceViewModel

    /**
     * Built once and reused. retryScanDialogShow records whether it is on screen, because render
     * can run many times while showRetryOption stays true.
     */
    private val retryScanDialog: PopUpFragment =
        PopUpFragment.newInstance { dialog, tag -> retryScanDialogButtonClick(dialog, tag) }
    private var retryScanDialogShow = false
    private var mGlobalDeviceOtaFragment: GlobalDeviceOtaFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs an attached context for getString, and runs before any observer can try to show
        // the dialog.
        createRetryScanDialog()
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)
            .get(GlobalFindMyDeviceViewModel::class.java)


        // A missing argument, or one of another type, becomes null through as?, which leads to the
        // error popup below.
        val device = arguments?.getSerializable("device") as? Device

        if(device!=null) {
            // Must run before setUI, because setUI and setNotFound read mViewModelGlobal.device.
            mViewModelGlobal.init(device)
            setUI()
            setListeners()
            setObservers(device)

            // With a null or empty mac, no scan or connect is started, and the screen stays in the
            // out-of-reach state set by setUI.
            if (!device.mac.isNullOrEmpty()) {
                if (BleManager.getInstance().isConnected(device.mac)) {
                    // An existing link skips scanning; launchWhenResumed holds the found UI and
                    // the find action until the fragment is resumed.
                    lifecycleScope.launchWhenResumed { foundMyDevice() }
                } else {
                    mViewModelGlobal.initBluetoothScanning()
                    // The first lambda connects with the same function name used for the toolbar
                    // title; the second leaves the screen.
                    doConnectCheck({
                        mViewModelGlobal.connectDevice(arguments?.getString("function_name_key"))
                    }) {
                        // Leave the screen shortly after the connection check fails
                        lifecycleScope.launch {
                            delay(300)
                            popBackStack()
                        }
                    }
                }
            }
        }else{
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.find_my_device_an_issue)
            )
        }
    }

    private fun setUI() {
        toolbar.titleText.isAllCaps = true
        toolbar.titleText.text = getUiStringText(arguments?.getString("function_name_key"))
        setNotFound()
        // Only Luna3Men and Luna4Men swap the connected image; other types keep the layout's
        // image.
        if (mViewModelGlobal.device.deviceType == DeviceType.Luna3Men ||
            mViewModelGlobal.device.deviceType == DeviceType.Luna4Men
        ) {
            Glide.with(image_device_connected.context).load(R.drawable.img_find_my_device_online_man)
                .into(image_device_connected)
        }
    }

    /**
     * Initial state: the found-it button stays hidden until setFound runs.
     */
    private fun setNotFound() {
        text_status.text = getString(R.string.find_my_device_status_out_of_reach)
        text_instruction.text = context?.getString(
            R.string.find_my_device_instruction_out_of_reach_new,
            mViewModelGlobal.device.showName
        )
        image_device_connected.setVisible(false)
        button_found_it.setVisible(false)
        image_out_of_reach.setVisible(true)
    }

    private fun setFound() {
        text_status.text =
            context?.getString(R.string.find_my_device_status_connected, mViewModelGlobal.device.showName)
        text_instruction.text = context?.getString(
            R.string.find_my_device_instruction_connected,
            mViewModelGlobal.device.showName
        )
        image_device_connected.setVisible(true)
        button_found_it.setVisible(true)
        image_out_of_reach.setVisible(false)
    }

    private fun setListeners() {
        toolbar
            .setClickListenersLeft {
                navigateBack()
            }

        button_found_it.setOnClickListener {
            navigateBack()
        }
    }

    /**
     * Set only when DeviceReady arrives without a pending OTA; a Disconnected state shows the
     * disconnect error only after this is true.
     */
    private var isFound = false

    private fun setObservers(device: Device) {
        mViewModelGlobal.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState?.let {
                // A null state shows a connection-problem popup instead of rendering.
                render(viewState, device)
            } ?: showMessage(
                getString(R.string.popup_error),
                getString(R.string.find_my_device_connection_problems)
            )
        }
        // The observer ignores the value, so any assignment, including the null assignment in
        // render, calls foundMyDevice, which switches the UI and starts the find action.
        mViewModelGlobal.navigateConnectDevicesEvent.observe(viewLifecycleOwner) {
            foundMyDevice()
        }
    }

    private fun foundMyDevice() {
        setFound()
        mViewModelGlobal.startFindMyAction()
    }

    private fun render(viewState: ConnectionViewState, device: Device) {

        // Charging is compared by equality; the other states are matched by type.
        if (viewState.connectionState == ConnectionState.Charging) {
            showMessage(
                getString(R.string.Alert),
                getString(R.string.device_charging_desc)
            )
        } else if (viewState.connectionState is ConnectionState.ConnectedNeedOTA) {
            // Either opens the Telink OTA dialog or posts DeviceReady, which comes back through
            // render.
            checkFirmwareVersionAndBatteryLevel()
        } else if (viewState.connectionState is ConnectionState.DeviceReady) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Only an exact true opens the OTA dialog; false or null treats the device as
                // found.
                val isOtaStatus = mViewModelGlobal.inOTAStatus(mViewModelGlobal.device)
                Log.d("OtaStatusFragment", "isOtaStatus == ${isOtaStatus} ")
                if (isOtaStatus == true) {
                    showDeviceOtaFragment()
                } else {
                    isFound = true
                    // Assigning this value notifies the observer set in setObservers, which calls
                    // foundMyDevice.
                    mViewModelGlobal.navigateConnectDevicesEvent.value = null
                    mViewModelGlobal.readUsageLog(device)
                }
            }
        } else if (viewState.connectionState is ConnectionState.Disconnecting) {
            // Stops a running OTA status dialog, if one was created, before leaving.
            mAutoGlobalOtaNewInstance?.disconnect()
            navigateBack()
        } else if (viewState.connectionState is ConnectionState.Disconnected) {
            // An OTA dialog that is still showing when the link drops is closed first. A visible
            // Telink dialog is handled by disconnectedOtaDialog; otherwise the
            // unstable-connection message is shown.
            if (mGlobalDeviceOtaFragment != null && mGlobalDeviceOtaFragment?.isVisible == true) {
                mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
                if (mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
                    disconnectedOtaDialog()
                } else {
                    showDisconnectedMessage(
                        getString(R.string.ota_unstable_connection_title), getString(
                            R.string.ota_unstable_connection_desc
                        )
                    )
                }
            } else if (mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
                disconnectedOtaDialog()
            } else {
                // A drop before the device was found shows nothing.
                if (isFound) {
                    showDisconnectedMessage(
                        getString(R.string.popup_error),
                        getString(R.string.error_device_disconnected)
                    )
                }
            }
        }

        // Checked on every render, whatever the connection state. The dialog is shown once while
        // the option is on and dismissed when it turns off.
        if (viewState.showRetryOption) {
            if (!retryScanDialogShow) {
                retryScanDialog.show(childFragmentManager, "PopUpFragment")
                retryScanDialogShow = true
            }
        } else if (retryScanDialogShow) {
            dismissRetryScanDialog()
        }
    }

    private fun showDeviceOtaFragment() {
        // Removes a previous instance so only one OTA dialog is added. Confirm starts the OTA
        // status dialog; cancel disconnects and leaves.
        if (mGlobalDeviceOtaFragment != null && mGlobalDeviceOtaFragment!!.isAdded) {
            mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
        }
        mGlobalDeviceOtaFragment = GlobalDeviceOtaFragment.newInstance(0, mViewModelGlobal.device,true)
        mGlobalDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")

        mGlobalDeviceOtaFragment?.setOnConfirmListener(object : GlobalDeviceOtaFragment.OnConfirmListener {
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
        retryScanDialog.setTitle(getString(R.string.find_device_bl_retry_dialog_title))
        retryScanDialog.setLine(true)
        retryScanDialog.setMessage(getString(R.string.find_device_bl_retry_dialog_message))
        retryScanDialog.addButton1("positive", getString(R.string.find_device_bl_retry_dialog_retry))
        retryScanDialog.addButton3("cancel", getString(R.string.popup_cancel))
        retryScanDialog.isCancelable = true
    }

    /**
     * "positive" reconnects with the same function name, and "cancel" notifies the view model. The
     * dialog is dismissed for any tag.
     */
    private fun retryScanDialogButtonClick(dialog: DialogFragment, tag: String) {
        when {
            tag.compareTo("positive") == 0 -> {
                mViewModelGlobal.connectDevice(arguments?.getString("function_name_key"))
            }
            tag.compareTo("cancel") == 0 -> {
                mViewModelGlobal.retryScanSelected()
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    private fun dismissRetryScanDialog() {
        if (retryScanDialogShow) {
            retryScanDialogShow = false
            retryScanDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Reuses the current popup: its text is set every time, but it is shown only when not already
     * added, so a second copy is never added.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment.dialogBasic(title, message)
        if (!popUpFragment.isAdded) {
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Only "ok" is handled: it closes the dialog and leaves the screen; other tags leave the
     * dialog open.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            dialog.dismissAllowingStateLoss()
            popBackStack()
        }
    }

    /**
     * Replaces any popup with a new non-cancelable one, so the user must press "ok", which leaves
     * the screen.
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogButtonClick(
                dialog,
                tag
            )
        }
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }


    /**
     * Closes the device and unregisters monitoring before the view goes away, so the connection
     * does not outlive the screen; an open popup is dismissed too.
     */
    override fun onDestroyView() {
        stopDevice()
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    private fun stopDevice() {
        mViewModelGlobal.closeDevice()
        mViewModelGlobal.unregisterMonitor()
    }

    /**
     * Set when an OTA run starts; the Disconnecting branch in render uses it to stop the run.
     */
    var mAutoGlobalOtaNewInstance: GlobalOtaStatusFragment?=null

    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null

    /**
     * Reached from the confirm button of either OTA dialog. When the status dialog reports through
     * its listener, all devices are disconnected and the screen is left.
     */
    private fun startOtaActionView() {
        mAutoGlobalOtaNewInstance =
            GlobalOtaStatusFragment.autoOtaNewInstance("FindDevice", mViewModelGlobal.device)
        mAutoGlobalOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
        mAutoGlobalOtaNewInstance?.setOtaStatusListener {
            popBackDisConnectDevice()
        }
    }

    /**
     * Disconnects and clears the stored BLE devices before popping, so the next screen starts
     * without this link.
     */
    private fun popBackDisConnectDevice() {
        mViewModelGlobal.disConnectAllDevices()
        mViewModelGlobal.clearAllBleDevices()
        popBackStack()
    }

    /**
     * The loading overlay is shown on the UI thread. If the callback result has a non-null first
     * value, the Telink OTA dialog opens. A null result or a null first value posts DeviceReady,
     * and render then treats the device as ready.
     */
    fun checkFirmwareVersionAndBatteryLevel() {
        activity?.runOnUiThread { showFullScreenLoading() }
        mViewModelGlobal.checkDeviceFirmwareVersionAndBatteryLevel(mViewModelGlobal.device) {
            hideFullScreenLoading()
            it?.first?.let {
                showDevicDeOtaFragmentV2()
            } ?: mViewModelGlobal.viewState.mutatePost { copy(connectionState = ConnectionState.DeviceReady) }
        }
    }

    private fun showDevicDeOtaFragmentV2() {
        // Dismisses an earlier Telink dialog so only one is added.
        if (mGlobalDeviceTelinkOtaFragment != null && mGlobalDeviceTelinkOtaFragment!!.isAdded) {
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
        }
        (viewLifecycleOwnerLiveData.value ?: return).lifecycleScope.launch(Dispatchers.Main) {
            val mDeviceFirmwareUpgradeLogDB =
                mViewModelGlobal.getDeviceFirmwareUpgradeLog((mViewModelGlobal.device.mac.toString()))
            // With no upgrade-log record, status falls back to 0 and the release notes are null.
            val status = mDeviceFirmwareUpgradeLogDB?.canUpgrade ?: 0
            mGlobalDeviceTelinkOtaFragment = GlobalDeviceTelinkOtaFragment.newInstance(
                status,
                mViewModelGlobal.device,
                mDeviceFirmwareUpgradeLogDB?.releaseNotes,false
            )
            mGlobalDeviceTelinkOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
            mGlobalDeviceTelinkOtaFragment?.setOnConfirmListener(object : GlobalDeviceTelinkOtaFragment.OnConfirmListener {
                override fun onClickConfirm() {
                    startOtaActionView()
                }

                // Declining moves ConnectedNeedOTA on to DeviceReady, so the find flow continues
                // without an update; any other state is left as it is.
                override fun onClickCancel() {
                    val viewState = mViewModelGlobal.viewState.value
                    if (viewState?.connectionState == ConnectionState.ConnectedNeedOTA) {
                        mViewModelGlobal.viewState.mutatePost { copy(connectionState = ConnectionState.DeviceReady) }
                    }
                }
            })
        }
    }

    /**
     * Acts only while the Telink dialog is visible: it closes the dialog and shows the
     * unstable-connection message, whose "ok" leaves the screen.
     */
    fun disconnectedOtaDialog() {
        if (mGlobalDeviceTelinkOtaFragment != null && mGlobalDeviceTelinkOtaFragment!!.isVisible) {
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
            showDisconnectedMessage(getString(R.string.ota_unstable_connection_title), getString(
                R.string.ota_unstable_connection_desc))
        }
    }
}
