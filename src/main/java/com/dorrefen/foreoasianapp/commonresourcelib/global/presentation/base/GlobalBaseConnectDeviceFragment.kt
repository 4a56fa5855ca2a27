/*
 * Connects one Bluetooth device, reacts to each connection state and can route through
 * firmware-upgrade (OTA) dialogs before handing the ready device to a caller's callback. A
 * subclass calls initDeviceConnect first: it stores the target, obtains the two view models and
 * feeds connectDeviceState into render. doConnectDevice then runs doConnectCheck, whose block
 * shows a connecting dialog and starts a scan or a direct connect. render branches on the state
 * into charging warnings, OTA checks, the ready hand-off or disconnect cleanup, and each branch is
 * split by CommonLibConfig.isFaqType. The dialog fields hold what is currently shown so that later
 * states can dismiss or replace it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectFailedDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectingDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.ConnectDeviceDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.FaqAllDevicesViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class GlobalBaseConnectDeviceFragment : GlobalBaseBluetoothFragment() {
    /**
     * lateinit, so any method that reads device before initDeviceConnect has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    private var deviceList: List<Device>? = null
    private var actionType: String? = null
    private var functionNameKey: String? = null
    /**
     * Called only from the DeviceReady branch of render when the device is not in OTA status, and
     * it receives the view model's device, which may be null.
     */
    private var successConnectDeviceBlock: ((Device?) -> Unit)? = null
    private var connectingDialog: BLEConnectingDialog? = null
    private var newConnectingDialog: ConnectDeviceDialog? = null
    /**
     * Built eagerly so isAdded can be checked at any time; showMessage and showDisconnectedMessage
     * replace it with a fresh instance wired to the same button handler.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance { dialog, tag ->
        onDialogButtonClick(dialog, tag)
    }
    private var mGlobalDeviceOtaFragment: GlobalDeviceOtaFragment? = null
    private var faqDeviceOtaFragment: DeviceOtaFragment? = null
    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null
    private var autoOtaNewInstance: FAQOtaStatusFragment? = null
    private var mAutoGlobalOtaNewInstance: GlobalOtaStatusFragment? = null
    /**
     * Null until initDeviceConnect, so every ?. call made earlier does nothing.
     */
    internal var baseConnectDeviceViewModel: GlobalBaseConnectDeviceFragmentViewModel? = null
    internal var mFaqAllDevicesViewModel: FaqAllDevicesViewModel? = null

    fun initDeviceConnect(
        device: Device,
        actionType: String? = null,
        functionNameKey: String? = null,
        deviceList: List<Device>? = null,
        successConnectDeviceBlock: ((Device?) -> Unit)? = null
    ) {
        this.device = device
        this.deviceList = deviceList
        this.actionType = actionType
        this.functionNameKey = functionNameKey
        this.successConnectDeviceBlock = successConnectDeviceBlock

        // Reused across repeated calls, so a second initDeviceConnect keeps the same view model
        // and only refreshes its data.
        if (baseConnectDeviceViewModel == null) {
            baseConnectDeviceViewModel =
                ViewModelProvider(this, viewModelFactory).get(GlobalBaseConnectDeviceFragmentViewModel::class.java)
        }

        // viewLifecycleOwner exists only while the view does, so this must be called between
        // onCreateView and onDestroyView; render then runs on the main thread for each state
        // change.
        baseConnectDeviceViewModel?.connectDeviceState?.observe(viewLifecycleOwner) { render(it) }

        // Gives the view model the target device and list before any connect or scan that relies
        // on them.
        baseConnectDeviceViewModel?.initData(device, deviceList)

        if (mFaqAllDevicesViewModel == null) {
            mFaqAllDevicesViewModel =
                ViewModelProvider(this, viewModelFactory).get(FaqAllDevicesViewModel::class.java)
        }
    }

    fun doConnectDevice() {
        // The connecting dialog, and with it the connect attempt, starts only if doConnectCheck
        // runs this block.
        doConnectCheck {
            showConnectingDialog()
        }
    }

    fun disconnectDevice() {
        baseConnectDeviceViewModel?.disconnect()
    }

    fun readSoftwareVersion(): String? {
        return baseConnectDeviceViewModel?.readSoftwareVersion()
    }

    override fun onDestroyView() {
        // Connecting dialogs are dismissed and the view model's monitor is unregistered before the
        // base class tears the view down.
        dismissConnectingDialog()
        baseConnectDeviceViewModel?.unregisterMonitor()
        super.onDestroyView()
    }

    private fun render(viewState: ConnectDeviceState) {
        // Any state not matched below is ignored.
        when (viewState.connectionState) {
            is ConnectionState.Charging -> {
                // In the FAQ flavour, both connecting dialogs switch to a charging display and
                // scanning stops; otherwise an alert popup is shown.
                if (CommonLibConfig.isFaqType()) {
                    newConnectingDialog?.setConnectStatus("CONNECT_STATUS_CHARGING")
                    connectingDialog?.setChargingStatus()
                    if (mFaqAllDevicesViewModel != null) {
                        mFaqAllDevicesViewModel?.cancelScan()
                    }
                } else {
                    showMessage(
                        getString(R.string.Alert),
                        getString(R.string.device_charging_desc)
                    )
                }
            }

            is ConnectionState.ConnectedNeedOTA -> {
                if (CommonLibConfig.isFaqType()) {
                    // Both paths dismiss the connecting dialog, show a full-screen loading
                    // indicator and then decide between an upgrade dialog and moving on to
                    // DeviceReady.
                    checkFaqFirmwareVersionAndBatteryLevel()
                } else {
                    checkFirmwareVersionAndBatteryLevel()
                }
            }

            ConnectionState.DeviceReady -> {
                dismissConnectingDialog()
                // The OTA-status query runs in the view model's scope, so it can finish after this
                // fragment's view has gone.
                baseConnectDeviceViewModel?.viewModelScope?.launch {
                    val isOtaStatus = baseConnectDeviceViewModel?.inOTAStatus(device)
                    Log.d("OtaStatusFragment", "isOtaStatus == $isOtaStatus ")
                    // Only an explicit true opens an OTA dialog; false, or null when there is no
                    // view model, leads to the success hand-off.
                    if (isOtaStatus == true) {
                        if (CommonLibConfig.isFaqType()) {
                            showFAQDeviceOtaFragment()
                        } else {
                            showDeviceOtaFragment()
                        }
                    } else {
                        // The local device is replaced with the view model's copy, so later
                        // dialogs and OTA screens use the connected instance.
                        baseConnectDeviceViewModel?.device?.let {
                            this@GlobalBaseConnectDeviceFragment.device = it
                        }
                        successConnectDeviceBlock?.invoke(baseConnectDeviceViewModel?.device)
                        baseConnectDeviceViewModel?.readUsageLog()
                    }
                }
            }

            is ConnectionState.Disconnected -> {
                // The disconnect popup appears only if one of the three OTA dialogs is visible;
                // the auto-OTA status screen and the scan are stopped in every case.
                if (mGlobalDeviceOtaFragment?.isVisible == true) {
                    disconnectedOtaDialog()
                } else if (mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
                    disconnectedOtaDialog()
                } else if (faqDeviceOtaFragment?.isVisible == true) {
                    disconnectedOtaDialog()
                }
                autoOtaNewInstance?.disconnect()
                mFaqAllDevicesViewModel?.cancelScan()
            }

            else -> {

            }
        }
    }

    /**
     * 检查固件以及电量
     */
    private fun checkFaqFirmwareVersionAndBatteryLevel(){
        // 连接成功隐藏连接框
        dismissConnectingDialog()
        //开启全屏loading
        activity?.runOnUiThread {
            showFullScreenLoading()
        }
        //判断电量
        mFaqAllDevicesViewModel?.checkDeviceFirmwareVersionAndBatteryLevel(device) { pair ->
            hideFullScreenLoading()
            // A non-null first element means an upgrade is offered. Otherwise DeviceReady is
            // posted to FaqAllDevicesViewModel's own live data, not to connectDeviceState, which
            // render observes.
            if(pair?.first != null ) {
                showFaqOtaFragment()
            }else{
                //跳过OTA流程
                mFaqAllDevicesViewModel?.deviceConnectStateLiveData?.mutatePost {
                    ConnectionState.DeviceReady
                }
            }
        }
    }

    /**
     * OTA  弹窗
     */
    private fun showFaqOtaFragment() {
        // Any earlier FAQ upgrade dialog is dismissed, so at most one stays attached before it is
        // replaced.
        if (faqDeviceOtaFragment?.isAdded == true) {
            faqDeviceOtaFragment?.dismissAllowingStateLoss()
        }
        // Runs on the main dispatcher because showing a dialog and reading childFragmentManager
        // need the UI thread.
        mFaqAllDevicesViewModel?.viewModelScope?.launch(Dispatchers.Main){
            val firmwareUpgradeLog =
                mFaqAllDevicesViewModel?.getDeviceFirmwareUpgradeLog(device.mac.toString())
            // canUpgrade is 0 when there is no log or no view model, and it is passed to the
            // dialog as is.
            val canUpgrade = firmwareUpgradeLog?.canUpgrade ?: 0
            faqDeviceOtaFragment = DeviceOtaFragment.newInstance(canUpgrade, device, firmwareUpgradeLog?.releaseNotes, false)
            faqDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
            faqDeviceOtaFragment?.setOnConfirmListener(object :
                DeviceOtaFragment.OnConfirmListener {
                override fun onClickConfirm() {
                    startFaqOtaActionView()
                }

                override fun onClickCancel() {
                    val connectState = mFaqAllDevicesViewModel?.deviceConnectStateLiveData?.value
                    // Cancel moves on to DeviceReady only while the state is still
                    // ConnectedNeedOTA; any other state leaves it unchanged.
                    if (connectState == ConnectionState.ConnectedNeedOTA) {
                        showFullScreenLoading()

                        mFaqAllDevicesViewModel?.deviceConnectStateLiveData?.mutatePost {
                            ConnectionState.DeviceReady
                        }
                    }
                }
            })
        }
    }

    /**
     * 检查固件以及电量
     */
    private fun checkFirmwareVersionAndBatteryLevel() {
        // 连接成功隐藏连接框
        dismissConnectingDialog()
        //开启全屏loading
        showFullScreenLoading()
        baseConnectDeviceViewModel?.checkDeviceFirmwareVersionAndBatteryLevel { pair ->
            hideFullScreenLoading()
            // A non-null first element opens the upgrade dialog. Otherwise DeviceReady is posted
            // only if the state is still ConnectedNeedOTA and BleManager reports the device MAC as
            // connected.
            if (pair?.first != null) {
                showDevicDeOtaFragmentV2()
            } else {
                val value = baseConnectDeviceViewModel?.connectDeviceState?.value
                if (value?.connectionState == ConnectionState.ConnectedNeedOTA) {
                    val connect = BleManager.getInstance().isConnected(device.mac)
                    if (connect) {
                        baseConnectDeviceViewModel?.connectDeviceState?.mutatePost {
                            // copy changes only connectionState, so every other field of the
                            // current view state is kept.
                            return@mutatePost it.copy(
                                connectionState = ConnectionState.DeviceReady
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * OTA 弹窗 V2
     */
    private fun showDevicDeOtaFragmentV2() {
        // The Telink-style dialog is replaced on each call; the earlier instance is dismissed
        // first.
        if (mGlobalDeviceTelinkOtaFragment?.isAdded == true) {
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
        }
        baseConnectDeviceViewModel?.viewModelScope?.launch(Dispatchers.Main){
            val firmwareUpgradeLog =
                baseConnectDeviceViewModel?.getDeviceFirmwareUpgradeLog(device.mac.toString())
            val canUpgrade = firmwareUpgradeLog?.canUpgrade ?: 0
            // The global flavour always uses the Telink dialog here, while the DeviceReady path
            // uses GlobalDeviceOtaFragment.
            mGlobalDeviceTelinkOtaFragment =
                GlobalDeviceTelinkOtaFragment.newInstance(canUpgrade, device, firmwareUpgradeLog?.releaseNotes, false)
            mGlobalDeviceTelinkOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
            mGlobalDeviceTelinkOtaFragment?.setOnConfirmListener(object :
                GlobalDeviceTelinkOtaFragment.OnConfirmListener {
                override fun onClickConfirm() {
                    startOtaActionView()
                }

                override fun onClickCancel() {
                    val value = baseConnectDeviceViewModel?.connectDeviceState?.value
                    // Cancel behaves like the skip branch above: loading is shown and DeviceReady
                    // is posted only if the state is still ConnectedNeedOTA and the MAC is still
                    // connected.
                    if (value?.connectionState == ConnectionState.ConnectedNeedOTA) {
                        val connect = BleManager.getInstance().isConnected(device.mac)
                        if (connect) {
                            showFullScreenLoading()

                            baseConnectDeviceViewModel?.connectDeviceState?.mutatePost {
                                return@mutatePost it.copy(
                                    connectionState = ConnectionState.DeviceReady
                                )
                            }
                        }
                    }
                }
            })
        }
    }


    private fun showConnectingDialog() {
        // The animated dialog is used only when the local product property has a non-empty
        // connectingAnimation and the view model resolves a file for it. Otherwise control falls
        // through to BLEConnectingDialog, and either way realConnect runs exactly once.
        requireContext().readProductPropertyFromLocal(
            device.osProductId
        )?.connectingAnimation?.run {
            if (this.isNotEmpty()) {
                val conAnimFile =
                    baseConnectDeviceViewModel?.getDeviceConnectingAnimFile(this)
                if (conAnimFile != null) {
                    newConnectingDialog = ConnectDeviceDialog.show(
                        requireContext(),
                        device,
                        conAnimFile
                    ).apply {
                        // Closing the animated dialog cancels the scan, and its can-not-connect
                        // callback opens the failure dialog.
                        onDismissListener = {
                            baseConnectDeviceViewModel?.cancelScan()
                        }
                        setCanNotConnectCallback {
                            showConnectFailedDialog()
                        }
                    }
                    realConnect()
                    // The early return keeps the fallback dialog from also being shown.
                    return
                }
            }
        }
        // The fallback dialog is created once and kept until dismissConnectingDialog clears the
        // field.
        if (connectingDialog == null) {
            connectingDialog = BLEConnectingDialog.newInstance {
                baseConnectDeviceViewModel?.cancelScan()
            }.apply {
                isCancelable = true
            }
        }
        // Showing a fragment that is already added throws IllegalStateException, so an existing
        // dialog is reused as is. A dismissed dialog starts a new lifecycle, so the observer that
        // cancels the scan when it goes away is added at each show.
        if (connectingDialog?.isAdded == false) {
            connectingDialog?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) baseConnectDeviceViewModel?.cancelScan()
            })
            connectingDialog?.show(childFragmentManager, "BLEConnectingDialog")
        }

        realConnect()
    }

    // 已知 MAC 且设备少于两个时直接连接，否则先扫描
    private fun realConnect() {
        // With a non-empty MAC and a null list, the size counts as 0, 0 < 2 holds, and the device
        // is connected directly. With a list of 3, or with an empty MAC, a scan runs first.
        if (!device.mac.isNullOrEmpty() && deviceList?.size ?: 0 < 2) {
            baseConnectDeviceViewModel?.connectDevice(functionNameKey)
        } else {
            baseConnectDeviceViewModel?.scanDevice {
                // The device is connected only when the scan reports true; on false nothing more
                // happens here.
                if (it) {
                    baseConnectDeviceViewModel?.connectDevice(functionNameKey)
                }
            }
        }
    }

    private fun showConnectFailedDialog() {
        try {
            // Shown on parentFragmentManager rather than childFragmentManager. A failure while
            // showing is only logged, so the user sees no dialog.
            BLEConnectFailedDialog.newInstance(false, device).apply {
                isCancelable = false
            }.show(parentFragmentManager, "BLEConnectFailedDialog")
        } catch (e: Exception) {
            Log.d("BLEConnectingDialog", e.toString())
        }
    }

    private fun showFAQDeviceOtaFragment() {
        dismissConnectingDialog()

        val deviceOtaFragment =
            DeviceOtaFragment.newInstance(0, device)
        faqDeviceOtaFragment = deviceOtaFragment
        deviceOtaFragment.show(childFragmentManager, "DeviceOtaFragment")
        deviceOtaFragment.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startFaqOtaActionView()
            }

            override fun onClickCancel() {
                faqPopBackDisConnectDevice()
            }
        })
    }

    /**
     * 离开页面断开所有连接
     */
    private fun faqPopBackDisConnectDevice() {
        mFaqAllDevicesViewModel?.clearAllBleDevices()
    }

    /**
     *开始OTA
     */
    private fun startFaqOtaActionView() {
        // PAGE_SETTINGS maps to "Settings" and PAGE_SMART_CONTROL to "RemoteControl"; any other
        // actionType, null included, maps to an empty string.
        val featureType =
            when(actionType) {
                DeviceNavigateUtils.PAGE_SETTINGS -> {
                    "Settings"
                }

                DeviceNavigateUtils.PAGE_SMART_CONTROL -> {
                    "RemoteControl"
                }

                else -> {
                    ""
                }
            }
        autoOtaNewInstance = FAQOtaStatusFragment.autoOtaNewInstance(featureType, device)
        autoOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
        autoOtaNewInstance?.setOtaStatusListener {
        }
    }

    private fun showDeviceOtaFragment() {
        dismissConnectingDialog()
        // The global OTA dialog is replaced on each call, and its cancel clears every BLE device.
        if (mGlobalDeviceOtaFragment?.isAdded == true) {
            mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
        }

        mGlobalDeviceOtaFragment = GlobalDeviceOtaFragment.newInstance(0, device, true)
        mGlobalDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
        mGlobalDeviceOtaFragment?.setOnConfirmListener(object :
            GlobalDeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startOtaActionView()
            }

            override fun onClickCancel() {
                baseConnectDeviceViewModel?.clearAllBleDevices()
            }
        })
    }

    private fun startOtaActionView() {
        mAutoGlobalOtaNewInstance =
            GlobalOtaStatusFragment.autoOtaNewInstance("Treatment", device)
        mAutoGlobalOtaNewInstance?.show(childFragmentManager, "GlobalOtaStatusFragment")
        mAutoGlobalOtaNewInstance?.setOtaStatusListener {
            baseConnectDeviceViewModel?.clearAllBleDevices()
        }
    }

    private fun showDisconnectedMessage(title: String, content: String?) {
        // A popup already shown is dismissed and replaced; this one cannot be cancelled, so it
        // closes only through its "ok" button.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogButtonClick(dialog, tag)
        }
        popUpFragment.dialogBasic(
            title,
            content.orEmpty()
        )
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun dismissConnectingDialog() {
        if (connectingDialog?.isAdded == true) {
            connectingDialog?.dismissAllowingStateLoss()
        }
        // The failure dialog owned by the connecting dialog is closed too, so neither one stays on
        // screen.
        if (connectingDialog?.bleConnectFailedDialog?.isAdded == true) {
            connectingDialog?.bleConnectFailedDialog?.dismissAllowingStateLoss()
        }
        // Both fields are cleared, so the next showConnectingDialog builds new dialogs.
        connectingDialog = null
        newConnectingDialog?.dismiss()
        newConnectingDialog = null
    }

    private fun disconnectedOtaDialog() {
        // At most one OTA dialog is closed, checked in the order Telink, FAQ, global. The
        // disconnect popup is then shown even if none was visible.
        if (mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
            mGlobalDeviceTelinkOtaFragment = null
        } else if (faqDeviceOtaFragment?.isVisible == true) {
            faqDeviceOtaFragment?.dismissAllowingStateLoss()
            faqDeviceOtaFragment = null
        } else if (mGlobalDeviceOtaFragment?.isVisible == true) {
            mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
            mGlobalDeviceOtaFragment = null
        }
        showDisconnectedMessage(
            getString(R.string.popup_error),
            getString(R.string.error_device_disconnected)
        )
    }

    private fun showMessage(title: String, content: String?) {
        // Unlike showDisconnectedMessage, an earlier popup is not dismissed and this one stays
        // cancelable.
        popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            onDialogButtonClick(dialog, tag)
        }
        popUpFragment.dialogBasic(
            title,
            content.orEmpty()
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag closes the dialog; any other tag is ignored.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

}
