package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.util.Log
import androidx.fragment.app.DialogFragment
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectFailedDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.ConnectDeviceDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.BluetoothConnectDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal

/**
 * Reconnects the device before OTA, then reads battery level and firmware version, showing the
 * animated, default or failed connect dialog.
 */
class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {

    companion object {
        var DEVICE_REFRESH: Boolean = false
    }

    lateinit var mFAQOtaViewModel: FAQOtaViewModel
    lateinit var mGlobalOtaViewModel: GlobalOtaViewModel
    lateinit var mViewModelGlobal: GlobalRegistrationDetailsViewModel

    private lateinit var popUpFragment: PopUpFragment

    private var bluetoothConnectDialogFragment: BluetoothConnectDialogFragment? = null
    private var bleConnectFailedDialog: DialogFragment? = null

    private var newConnectingDialog: ConnectDeviceDialog? = null

    private var productProperty: Ppc? = null


    internal fun otaReady() {
        if (mGlobalOtaViewModel.showOtaEntrance.value == true) {
            val bleDevices = BleManager.getInstance().allConnectedDevice
            // Only the first device BleManager reports as connected is used, and the status is
            // forced to Connected so the check below reads firmware instead of reconnecting.
            if (bleDevices.size > 0) {
                mGlobalOtaViewModel.setConnectedDevice(bleDevices[0])
                mGlobalOtaViewModel.deviceConnectStatus.value = ConnectionState.Connected
            }
            if (mGlobalOtaViewModel.deviceConnectStatus.value == ConnectionState.Connected) {
                // 重连上去读取电量和固件版本信息
                checkFirmwareVersionAndBatteryLevel()
            } else {
                // UFO devices open the connection page instead of a dialog. If context is null,
                // the bean is null and both videos are cleared.
                if (getDevice().isUFO()) {
                    //ufo设备
                    val productReferencesBean = context?.let {
                        readProductTypeBeanFromLocal(it, getDevice().osProductId)
                    }
                    getDevice().powerOnVideo = productReferencesBean?.powerOnVideo
                    getDevice().activeVideo = productReferencesBean?.activeVideo
                    navigate(
                        GlobalRegistrationDetailsFragmentDirections.actionGlobalRegistrationDetailsFragmentToGlobalConnectionDevicesFragment(
                            getDevice(),
                            "page_ufo_detail_jump_to_connect",
                            null,
                            null
                        )
                    )
                } else {
                    showBluetoothConnectDialog(false)
                }
            }
        }
    }

    internal fun faqOtaReady() {
        if (mFAQOtaViewModel.showOtaEntrance.value == true) {
            val bleDevices = BleManager.getInstance().allConnectedDevice
            // Same as otaReady: an existing BLE link is reused and marked Connected, so no connect
            // dialog is shown.
            if (bleDevices.size > 0) {
                mFAQOtaViewModel.setConnectedDevice(bleDevices[0])
                mFAQOtaViewModel.deviceConnectStatus.value = ConnectionState.Connected
            }
            if (mFAQOtaViewModel.deviceConnectStatus.value == ConnectionState.Connected) {
                // 重连上去读取电量和固件版本信息
                checkFirmwareVersionAndBatteryLevel()
            } else {
                showBluetoothConnectDialog(true)
            }
        }
    }

    /**
     * Show Disconnected Message
     */
    internal fun showDisconnectedMessage(title: String, message: String) {
        // if popUpFragment is already shown, dismiss it.
        if (popUpFragment.isAdded) {
            // Allowing state loss lets this dismiss run even after the fragment state has been
            // saved.
            popUpFragment.dismissAllowingStateLoss()
        }

        // create popUpFragment
        popUpFragment = PopUpFragment.newInstance { _, _ -> }
        popUpFragment.dialogBasic(
            title = title,
            subtitle = message
        )
        // Not cancelable: back or outside taps cannot hide the message.
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * 显示蓝牙连接的弹窗
     */
    private fun showBluetoothConnectDialog(isFAQType: Boolean) {

        /** Connecting Animation **/
        val ppc = productProperty
        val connectingAnimation: String? = ppc?.connectingAnimation
        // The animated dialog is used only when the product names an animation and the view model
        // resolves a file for it; otherwise the default fragment is shown.
        if (!connectingAnimation.isNullOrEmpty()
            && mViewModelGlobal.getDeviceConnectingAnimFile(connectingAnimation) != null
        ) {
            // With no context this returns before connectDevice runs, so no connection attempt is
            // made at all.
            val cx = context ?: return
            newConnectingDialog = ConnectDeviceDialog.show(
                cx, getDevice(), mViewModelGlobal.getDeviceConnectingAnimFile(connectingAnimation)!!
            )
            // Both closing paths cancel on the view model picked by
            // CommonLibConfig.isGlobalType(), not by isFAQType.
            newConnectingDialog?.setOnDismissListener {
                if (CommonLibConfig.isGlobalType()) {
                    mGlobalOtaViewModel.cancelConnecting()
                } else {
                    mFAQOtaViewModel.cancelConnecting()
                }
            }
            newConnectingDialog?.setClickCloseCallback {
                if (CommonLibConfig.isGlobalType()) {
                    mGlobalOtaViewModel.cancelConnecting()
                } else {
                    mFAQOtaViewModel.cancelConnecting()

                }
            }
            newConnectingDialog?.setCanNotConnectCallback {
                // 连接错误
                showConnectFailedDialog()
            }
        } else {
            /** Default **/
            bluetoothConnectDialogFragment?.dismiss()
            bluetoothConnectDialogFragment = BluetoothConnectDialogFragment.newInstance()

            bluetoothConnectDialogFragment?.let { frg ->
                if (frg.isVisible) return
                frg.show(childFragmentManager, "BluetoothConnectDialogFragment")
                frg.setOnClickButtonListener(object : BluetoothConnectDialogFragment.OnClickButtonListener {
                    override fun onClickCantConnect() {
                        showConnectFailedDialog()
                    }

                    override fun onClickBack() {
                        if (CommonLibConfig.isGlobalType()) {
                            mGlobalOtaViewModel.cancelConnecting()
                        } else {
                            mFAQOtaViewModel.cancelConnecting()
                        }
                    }
                })
            }
        }

        // The callback drives whichever dialog was created above: true switches it to the charging
        // state, false dismisses every connecting and failed dialog.
        if (isFAQType) {
            mFAQOtaViewModel.connectDevice(getDevice()) { connecting ->
                //connecting
                if (connecting) {
                    newConnectingDialog?.setConnectStatus("CONNECT_STATUS_CHARGING")
                    bluetoothConnectDialogFragment?.setChargingStatus()
                } else {
                    dismissConnectingDialog()
                }
            }
        } else {
            mGlobalOtaViewModel.connectDevice(getDevice()) { connecting ->
                //connecting
                if (connecting) {
                    newConnectingDialog?.setConnectStatus("CONNECT_STATUS_CHARGING")
                    bluetoothConnectDialogFragment?.setChargingStatus()
                } else {
                    dismissConnectingDialog()
                }
            }
        }
    }

    private fun dismissConnectingDialog() {
        bluetoothConnectDialogFragment?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        bleConnectFailedDialog?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        newConnectingDialog?.dismiss()
        // Cleared so later connect callbacks do not touch a dismissed dialog.
        newConnectingDialog = null
    }

    private fun showConnectFailedDialog() {
        // show() can throw once the fragment manager state is saved; the error is only logged and
        // no dialog appears.
        try {
            bleConnectFailedDialog = BLEConnectFailedDialog.newInstance(false, null)
            bleConnectFailedDialog?.isCancelable = false
            // Shown on the parent manager, unlike the other dialogs, but still dismissed through
            // bleConnectFailedDialog.
            bleConnectFailedDialog?.show(parentFragmentManager, "BLEConnectFailedDialog")
        } catch (e: Exception) {
            Log.d("BLEConnectingDialog", e.toString())
        }
    }
}
