package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.isCharging
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.authentication.terms.GlobalWebViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectFailedDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectingDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.iossheet.IOSBottomSheetMassage
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.DeviceConnectionStateDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    lateinit var device: Device
    lateinit var mViewModelGlobal: GlobalAllDevicesViewModel
    private var selectFunction: NewProductFunctions? = null
    private var targetResourceKey: String? = null
    var behavior: BottomSheetBehavior<View>? = null
    private var functionName: String = ""
    private var functionNameKey: String = ""
    private var actionData: Any? = null

    private var connectingDialog: BLEConnectingDialog? = null
    private var cautionDialog: DialogFragment? = null
    private var bottomSheetDialog: IOSBottomSheetMassage? = null

    private var bleConnectFailedDialog: DialogFragment? = null

    private var newConnectingDialog: ConnectDeviceDialog? = null

    var mAutoGlobalOtaNewInstance: GlobalOtaStatusFragment? = null
    private var mGlobalDeviceOtaFragment: GlobalDeviceOtaFragment? = null
    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null
    var deviceConnectionStateDialog: DeviceConnectionStateDialogFragment? = null
        private set
    /**
     * FAQ builds connect straight away. Other builds scan first and only connect once the callback
     * reports true. A false result does nothing here.
     */
    private fun doConnect() {
        if (CommonLibConfig.isFaqType()) {
            establishConnection()
        } else {
            mViewModelGlobal.scanDevice(functionNameKey, device) {
                if (it) {
                    val connectDevice = mViewModelGlobal.getNeedConnectDevice()
                    if (connectDevice != null) {
                        // A charging device is never connected. Battery info from the scan decides
                        // this before needConnect is called.
                        val isCharging = mViewModelGlobal.parseAndPublishBatteryInfo(
                            connectDevice, device
                        ).isCharging()
                        // Stop scanning and switch every open connecting dialog to its charging
                        // state, so none of them keeps waiting for a connection.
                        if (isCharging) {
                            newConnectingDialog?.setConnectStatus("CONNECT_STATUS_CHARGING")
                            connectingDialog?.setChargingStatus()
                            mViewModelGlobal.cancelScan()
                            deviceConnectionStateDialog?.setConnectUiState(DeviceConnectionStateDialogFragment.ConnectUiState.Charging)
                        } else {
                            mViewModelGlobal.needConnect(functionNameKey, device)
                        }
                    } else {
                        // The scan succeeded but there is no device to connect, so close the
                        // connecting dialogs instead of leaving them spinning.
                        dismissConnectingDialog()
                    }
                }
            }
        }
    }

    private fun showConnectFailedDialog() {
        try {
            bleConnectFailedDialog =
                BLEConnectFailedDialog.newInstance(isFaQMode = false, device = device)
            bleConnectFailedDialog?.apply {
                this.isCancelable = false
            }?.show(parentFragmentManager, "BLEConnectFailedDialog")
        } catch (e: Exception) {
            Log.d("BLEConnectingDialog", e.toString())
        }
    }


    /**
     * Dismisses only dialogs that are added. State loss is allowed so this can also run from
     * onDestroyView after state is saved.
     */
    fun dismissConnectingDialog() {
        connectingDialog?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
        // The failed dialog belongs to connectingDialog and has to be closed separately.
        connectingDialog?.getBleConnectFailedDialog()?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
        newConnectingDialog?.dismiss()
        // Cleared so the next connection attempt creates a fresh dialog.
        newConnectingDialog = null
    }

    fun actionDevicesFragmentToConnectionDevicesFragment() {
        // If no local bean is found, both video fields become null.
        val shareBean: ProductTypeBean? =
            context?.readProductTypeBeanFromLocal(device.osProductId)
        device.powerOnVideo = shareBean?.powerOnVideo
        device.activeVideo = shareBean?.activeVideo

        // An already connected device skips the connection screen and runs the selected function
        // directly.
        if (BleManager.getInstance().isConnected(device.mac)) {
            RecordErrLogUseCase.setErrLogFlag(0)
            actionByFunctionClick(selectFunction)
        } else {
            val directions =
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToGlobalConnectionDevicesFragment(
                    device, actionType, functionName, functionNameKey, isConnectionOnly, actionData as? String
                )
            navigate(directions)
        }
    }

    private fun actionConnectSuccess() {
        DeviceNavigateUtils.actionOnConnectSuccess(
            this,
            actionType,
            actionData,
            null, functionName, device, mViewModelGlobal.readSoftwareVersion(device), functionNameKey, targetResourceKey
        ) {
            showMessage(getString(R.string.popup_error), "Error")
        }
    }

    /**
     * These values are shared by every instance and outlive the view, so they must be reset by
     * hand.
     */
    companion object {
        private var isReadUsageLog = true
        private var BATTERY_LEVEL = 0
        var isConnectionOnly = false
    }

    private fun render(viewState: ConnectionViewState) {
        when (viewState.connectionState) {
            is ConnectionState.Charging -> {
                showMessage(
                    getString(R.string.Alert), getString(R.string.device_charging_desc)
                )
            }

            is ConnectionState.ConnectedNeedOTA -> {
                // 只有蓝牙连接上后才请求电量信息
                checkFirmwareVersionAndBatteryLevel()
            }

            is ConnectionState.DeviceReady -> {
                mViewModelGlobal.viewModelScope.launch {
                    // A null result counts as not in OTA.
                    val isOtaStatus = mViewModelGlobal.inOTAStatus(device)
                    Log.d("OtaStatusFragment", "isOtaStatus == $isOtaStatus ")

                    if (isOtaStatus == true) {
                        showDeviceOtaFragment()
                    } else {
                        RecordErrLogUseCase.setErrLogFlag(0)
                        // FQC devices take the MAC of the first connected BLE device. The hotfix
                        // is skipped if that device or the serial number is null.
                        if (device.isFQCProblemDevice()) {
                            val connectDevice = getConnectDevice()
                            val productSerialNumber = device.serialNumber
                            if (connectDevice != null && productSerialNumber != null) {
                                device.mac = connectDevice.mac
                                mViewModelGlobal.fqcHotfix(device, productSerialNumber)
                            }
                        } else {
                            deviceConnectionStateDialog?.waitAutoDismiss()
                            mViewModelGlobal.readUsageLog(device)
                        }
                    }
                }
            }

            is ConnectionState.Disconnected -> {
                // 如果ota过程中断开了连接, 给出提示
                if (mGlobalDeviceOtaFragment != null && mGlobalDeviceOtaFragment!!.isVisible) {
                    disconnectedOtaDialog()
                }else if(mGlobalDeviceTelinkOtaFragment != null && mGlobalDeviceTelinkOtaFragment!!.isVisible){
                    disconnectedOtaDialog()
                }else if(faqDeviceOtaFragment != null && faqDeviceOtaFragment!!.isVisible){
                    disconnectedOtaDialog()
                }
                // Scanning restarts only when a MAC is known.
                if(!TextUtils.isEmpty(device.mac)) {
                    mViewModelGlobal.startGlobalScan()
                }
            }

            else -> {}
        }
    }

    /**
     * The default popup just goes back. showDisconnectedMessage replaces it.
     */
    private var popUpFragment = PopUpFragment.newInstance { _, _ ->
        navHostController.popBackStack()
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        // Close any popup that is already showing before building a new one, so only one is on
        // screen.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss();
        }
        popUpFragment = PopUpFragment.newInstance { _, _ ->
            if (GlobalAllDevicesFragment.isConnectionOnly) {
                // In connection-only mode, go to the connection screen and clear the back stack
                // before it instead of returning.
                navigate(
                    R.id.globalConnectionDevicesFragment,
                    GlobalConnectionDevicesFragment.createBundle(
                        device,
                        functionName, functionNameKey,
                        isConnectionOnly,
                        targetResourceKey
                    ),
                    clearBeforeDestination = true
                )
            } else {
                navHostController.popBackStack()
            }
        }

        popUpFragment.dialogBasic(
            title,
            message
        )
        popUpFragment.isCancelable = false;
        popUpFragment.show(childFragmentManager, "PopUpFragment");
    }

    private fun showDeviceOtaFragment() {
        // Close the connecting and state dialogs first, so the OTA prompt is the only dialog left.
        dismissConnectingDialog()
        dismissConnectStateDialog()
        // A previous OTA prompt is closed before it is replaced.
        if(mGlobalDeviceOtaFragment != null && mGlobalDeviceOtaFragment!!.isAdded){
            mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
        }
        mGlobalDeviceOtaFragment = GlobalDeviceOtaFragment.newInstance(
            0,
            device, isSkipButtonVisible = true
        )
        mGlobalDeviceOtaFragment?.show(
            childFragmentManager,
            "DeviceOtaFragment"
        )
        mGlobalDeviceOtaFragment?.setOnConfirmListener(object :
            GlobalDeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startOtaActionView()
            }

            override fun onClickCancel() {
                // Declining the update drops all BLE devices.
                popBackDisConnectDevice()
            }
        })
    }

    private fun getConnectDevice(): BleDevice? {
        // Only the first connected device is used. The result is null when none is connected.
        val bleDevices = BleManager.getInstance().allConnectedDevice
        return if (bleDevices.isNotEmpty()) bleDevices[0] else null
    }


    // 打开链接
    private fun openWebViewFragment(url: String) {
        val bundle = GlobalWebViewFragment.createBundle(functionNameKey, url)
        navigate(R.id.action_allDevicesFragment_to_webViewFragment, bundle)
    }

    override fun onBackPressed() {
        // While the sheet is expanded, back scrolls the list to the top and collapses the sheet
        // instead of leaving.
        if (behavior != null && behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            requireView().findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)
                .scrollToPosition(0)
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            activity?.finish()
        }
        // The battery level is reset whether the sheet collapses or the activity finishes.
        BATTERY_LEVEL = 0
    }


    override fun onDestroyView() {
        // Reset so the next view reads the usage log again.
        isReadUsageLog = true
        dismissConnectingDialog()
        dismissConnectStateDialog()
        bottomSheetDialog?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }

        cautionDialog?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }

        Log.d("tesetset", "onDestroyView: ")
        // Callbacks are removed so the view model stops driving this destroyed view.
        mViewModelGlobal.removeEventCallback()

        // These flags are removed from arguments so a recreated view does not apply them again.
        arguments?.remove("heroImage")
        arguments?.remove("from_register")
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Both view models register monitors, so both are unregistered here.
        mViewModelGlobal.unregisterMonitor()
        mFaqAllDevicesViewModel.unregisterMonitor()
        super.onDestroy()
    }

    private var actionType: String = ""

    // 打开自己的Ota升级界面。
    fun startOtaActionView() {
        mAutoGlobalOtaNewInstance =
            GlobalOtaStatusFragment.autoOtaNewInstance(actionType, device)
        mAutoGlobalOtaNewInstance?.show(childFragmentManager, "GlobalOtaStatusFragment")

        // Every OTA status, success or failure, ends by clearing the BLE devices.
        mAutoGlobalOtaNewInstance?.setOtaStatusListener { status ->
            popBackDisConnectDevice()
        }

    }

    private fun popBackDisConnectDevice() {
        mViewModelGlobal.clearAllBleDevices()
    }

}
