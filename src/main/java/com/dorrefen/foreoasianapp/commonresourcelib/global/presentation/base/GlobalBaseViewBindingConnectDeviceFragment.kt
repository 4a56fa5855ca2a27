/*
 * Base fragment for screens that connect to a BLE device, own a typed view binding, and react to
 * connection states with connecting dialogs, firmware-update prompts and alert pop-ups. A subclass
 * calls initDeviceConnect once its view exists; that call stores the device and callbacks, gets
 * the fragment-scoped view models and starts observing connectDeviceState. doConnectDevice then
 * shows a connecting dialog and connects either directly or after a scan. State changes observed
 * from connectDeviceState reach render, which uses the FAQ flag from CommonLibConfig to choose
 * between two parallel OTA flows: one runs on baseConnectDeviceViewModel and the other on
 * mFaqAllDevicesViewModel. The dialog fields keep the dialogs currently on screen so that later
 * states can dismiss or replace them, and onDestroyView closes the connecting dialogs and
 * unregisters the monitor.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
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

/**
 * VB is the concrete binding type that onCreateViewBinding returns and that binding exposes.
 */
abstract class GlobalBaseViewBindingConnectDeviceFragment<VB: ViewBinding>: GlobalBaseBluetoothFragment() {
    /**
     * Non-null only between createViewBinding and onDestroyView; reading binding outside that
     * window throws NullPointerException from the !! assertion.
     */
    private var _binding: VB? = null
    val binding: VB get() = _binding!!

    /**
     * Set by initDeviceConnect and refreshed from the view model on DeviceReady; the connect, OTA
     * and dialog methods read it, so calling them before initDeviceConnect throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    /** The screen's theme, DORREFEN when the screen sets none. */
    val themeStyle: ThemeStyle
        /**
         * A property named themeStyle would compile to a getThemeStyle() getter that clashes with
         * the existing getThemeStyle() function, so the JVM getter is renamed.
         */
        @JvmName("getThemeStyleOrDefault")
        get() = getThemeStyle() ?: ThemeStyle.DORREFEN

    /**
     * Each showConnectingDialog call uses only one of these two dialogs, depending on whether an
     * animation file exists; dismissConnectingDialog clears both.
     */
    private var connectingDialog: BLEConnectingDialog? = null
    private var newConnectingDialog: ConnectDeviceDialog? = null
    /**
     * References to the OTA prompts are kept so that a later Disconnected state can check their
     * visibility and dismiss them.
     */
    private var mGlobalDeviceOtaFragment: GlobalDeviceOtaFragment? = null
    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null
    private var faqDeviceOtaFragment: DeviceOtaFragment? = null
    private var mAutoGlobalOtaNewInstance: GlobalOtaStatusFragment? = null
    private var autoOtaNewInstance: FAQOtaStatusFragment? = null
    /**
     * Invoked with the view model's device once the device is ready and not found in OTA status.
     */
    private var successConnectDeviceBlock: ((device: Device?) -> Unit)? = null
    private var actionType: String? = null
    private var functionNameKey: String? = null
    private var deviceList: List<Device>? = null
    /**
     * Replaced by a new instance for each message, so it refers to the most recent pop-up.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(::onDialogButtonClick)

    /**
     * Created in initDeviceConnect; while it is null, the safe calls elsewhere skip the view-model
     * work.
     */
    internal var baseConnectDeviceViewModel:GlobalBaseConnectDeviceFragmentViewModel? = null
    internal var mFaqAllDevicesViewModel: FaqAllDevicesViewModel? = null

    /**
     * Keeps the subclass binding so that binding can return it typed as VB.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        _binding = onCreateViewBinding(inflater, container)
        return _binding!!
    }

    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup? = null): VB

    /**
     * Returns 0 because the view comes from onCreateViewBinding rather than from a layout
     * resource.
     */
    override fun initLayoutResId(): Int {
        return 0
    }

    /**
     * Must run after the view is created, because viewLifecycleOwner is read here, and the
     * observer then stops together with the view. A deviceList with two or more entries makes
     * realConnect scan before it connects.
     */
    fun initDeviceConnect(
        device: Device,
        actionType: String? = null,
        functionNameKey: String? = null,
        deviceList: List<Device>? = null,
        successConnectDeviceBlock: ((device: Device?) -> Unit)? = null
    ) {
        this.device = device
        this.deviceList = deviceList
        this.actionType = actionType
        this.functionNameKey = functionNameKey
        this.successConnectDeviceBlock = successConnectDeviceBlock

        // A ViewModelProvider scoped to this fragment returns the same instance on later calls and
        // across configuration changes.
        if (baseConnectDeviceViewModel == null) {
            baseConnectDeviceViewModel = ViewModelProvider(this, viewModelFactory).get(GlobalBaseConnectDeviceFragmentViewModel::class.java)
        }

        baseConnectDeviceViewModel?.connectDeviceState?.observe(viewLifecycleOwner){
            render(it)
        }
        baseConnectDeviceViewModel?.initData(device, deviceList)

        if (mFaqAllDevicesViewModel == null) {
            mFaqAllDevicesViewModel = ViewModelProvider(this, viewModelFactory).get(FaqAllDevicesViewModel::class.java)
        }
    }

    /**
     * Forces the OTA check path: render receives ConnectedNeedOTA and runs the firmware version
     * and battery check for the current mode.
     */
    fun notifyConnectedNeedOTA(){
        baseConnectDeviceViewModel?.connectDeviceState?.mutatePost {
            it.copy(connectionState = ConnectionState.ConnectedNeedOTA)
        }
    }

    /**
     * doConnectCheck belongs to the base class; the connecting dialog and the actual connect start
     * only inside its callback.
     */
    fun doConnectDevice(){
        doConnectCheck {
            showConnectingDialog()
        }
    }

    fun disconnectDevice(){
        baseConnectDeviceViewModel?.disconnect()
    }

    fun readSoftwareVersion(): String? {
        return baseConnectDeviceViewModel?.readSoftwareVersion()
    }

    /**
     * Dialogs are dismissed and the monitor unregistered before super runs, and the binding is
     * released last so nothing reads it after the view is gone.
     */
    override fun onDestroyView() {
        dismissConnectingDialog()
        baseConnectDeviceViewModel?.unregisterMonitor()
        super.onDestroyView()
        _binding = null
    }

    /**
     * On Charging, shows an alert or marks the dialogs. ConnectedNeedOTA starts the firmware
     * check, DeviceReady either opens an OTA prompt or hands the device to the success callback,
     * and Disconnected closes any visible OTA prompt with an error pop-up. Other states are
     * ignored.
     */
    private fun render(viewState: ConnectDeviceState){
        when (viewState.connectionState) {
            is ConnectionState.Charging -> {
                if (!CommonLibConfig.isFaqType()) {
                    showMessage(getString(R.string.Alert), getString(R.string.device_charging_desc))
                } else {
                    newConnectingDialog?.setConnectStatus("CONNECT_STATUS_CHARGING")
                    connectingDialog?.setChargingStatus()
                    mFaqAllDevicesViewModel?.cancelScan()
                }
            }
            is ConnectionState.ConnectedNeedOTA -> {
                if (CommonLibConfig.isFaqType()) {
                    checkFaqFirmwareVersionAndBatteryLevel()
                } else {
                    checkFirmwareVersionAndBatteryLevel()
                }
            }
            is ConnectionState.DeviceReady-> {
                dismissConnectingDialog()
                // viewModelScope runs on the main dispatcher by default, so the dialogs and
                // callback below run on the UI thread after the suspend check returns.
                baseConnectDeviceViewModel?.viewModelScope?.launch {
                    val isOtaStatus = baseConnectDeviceViewModel?.inOTAStatus(device)
                    Log.d("OtaStatusFragment", "isOtaStatus == ${isOtaStatus.toString()} ")
                    if (isOtaStatus == true){
                        if (CommonLibConfig.isFaqType()) {
                            showFAQDeviceOtaFragment()
                        } else {
                            showDeviceOtaFragment()
                        }
                    } else {
                        // The view model may hold a newer Device instance after scanning, so the
                        // local one is updated first; the callback and later OTA calls then use
                        // it.
                        baseConnectDeviceViewModel?.device?.let {
                            device = it
                        }
                        successConnectDeviceBlock?.invoke(baseConnectDeviceViewModel?.device)
                        baseConnectDeviceViewModel?.readUsageLog()
                    }
                }
            }
            is ConnectionState.Disconnected-> {
                // Only the OTA prompts trigger the error pop-up; the auto-update status dialog is
                // told to disconnect and the scan is cancelled whether or not a prompt was
                // visible.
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
     * A non-null upgradeLog.first means an upgrade record exists, and the prompt is shown.
     * Otherwise the FAQ view model's own state moves to DeviceReady; that state is not the
     * connectDeviceState that render observes.
     */
    private fun checkFaqFirmwareVersionAndBatteryLevel() {
        dismissConnectingDialog()
        activity?.runOnUiThread {
            showFullScreenLoading()
        }
        mFaqAllDevicesViewModel?.checkDeviceFirmwareVersionAndBatteryLevel(device) { upgradeLog ->
            hideFullScreenLoading()
            if (upgradeLog?.first != null) {
                showFaqOtaFragment()
            } else {
                mFaqAllDevicesViewModel?.deviceConnectStateLiveData?.mutatePost { ConnectionState.DeviceReady }
            }
        }
    }

    /**
     * Any prompt still attached is dismissed before a new one is built, so stale FAQ prompts do
     * not pile up under this fragment.
     */
    private fun showFaqOtaFragment() {
        if (faqDeviceOtaFragment?.isAdded == true) {
            faqDeviceOtaFragment?.dismissAllowingStateLoss()
        }

        mFaqAllDevicesViewModel?.viewModelScope?.launch(Dispatchers.Main) {
            val firmwareLog = mFaqAllDevicesViewModel?.getDeviceFirmwareUpgradeLog(device.mac.toString())

            // Without a stored log, canUpgrade falls back to 0 and the release notes are null.
            faqDeviceOtaFragment = DeviceOtaFragment.newInstance(
                firmwareLog?.canUpgrade ?: 0,
                device = device,
                firmwareLog?.releaseNotes
            )

            faqDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
            faqDeviceOtaFragment?.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
                override fun onClickConfirm() {
                    startFaqOtaActionView()
                }
                override fun onClickCancel() {
                    // Cancelling moves on to DeviceReady only while the state still reads
                    // ConnectedNeedOTA, so a state reached later is not overwritten.
                    if (mFaqAllDevicesViewModel?.deviceConnectStateLiveData?.value == ConnectionState.ConnectedNeedOTA) {
                        showFullScreenLoading()
                        mFaqAllDevicesViewModel?.deviceConnectStateLiveData?.mutatePost { ConnectionState.DeviceReady }
                    }
                }
            })
        }
    }

    /**
     * Same flow as the FAQ variant, but on baseConnectDeviceViewModel. With no upgrade record, the
     * state advances to DeviceReady only when it is still ConnectedNeedOTA and BleManager still
     * reports the MAC as connected, so render then reaches the DeviceReady branch.
     */
    private fun checkFirmwareVersionAndBatteryLevel() {
        dismissConnectingDialog()

        showFullScreenLoading()

        baseConnectDeviceViewModel?.checkDeviceFirmwareVersionAndBatteryLevel { upgradeLog ->
            hideFullScreenLoading()
            if (upgradeLog?.first != null) {
                showDevicDeOtaFragmentV2()
            } else {
                if (baseConnectDeviceViewModel?.connectDeviceState?.value?.connectionState == ConnectionState.ConnectedNeedOTA) {
                    if (BleManager.getInstance().isConnected(device.mac)) {
                        baseConnectDeviceViewModel?.connectDeviceState?.mutatePost {
                            it.copy(connectionState = ConnectionState.DeviceReady)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shown with the same tag as the other OTA prompts; cancel returns to DeviceReady under the
     * same two checks as checkFirmwareVersionAndBatteryLevel.
     */
    private fun showDevicDeOtaFragmentV2() {
        if (mGlobalDeviceTelinkOtaFragment?.isAdded == true) {
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
        }
        baseConnectDeviceViewModel?.viewModelScope?.launch(Dispatchers.Main){
            val firmwareLog = baseConnectDeviceViewModel?.getDeviceFirmwareUpgradeLog(device.mac.toString())

            mGlobalDeviceTelinkOtaFragment = GlobalDeviceTelinkOtaFragment.newInstance(
                firmwareLog?.canUpgrade ?: 0,
                device = device,
                firmwareLog?.releaseNotes
            )
            mGlobalDeviceTelinkOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
            mGlobalDeviceTelinkOtaFragment?.setOnConfirmListener(object : GlobalDeviceTelinkOtaFragment.OnConfirmListener {
                override fun onClickConfirm() {
                    startOtaActionView()
                }
                override fun onClickCancel() {
                    if (baseConnectDeviceViewModel?.connectDeviceState?.value?.connectionState
                        == ConnectionState.ConnectedNeedOTA) {
                        if (BleManager.getInstance().isConnected(device.mac)) {
                            showFullScreenLoading()
                            baseConnectDeviceViewModel?.connectDeviceState?.mutatePost {
                                it.copy(connectionState = ConnectionState.DeviceReady)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The animated ConnectDeviceDialog is used only when the product property names a non-empty
     * connectingAnimation and the view model finds its file; otherwise a BLEConnectingDialog is
     * reused or built. Both dialogs cancel the scan when they go away, and realConnect runs in
     * either case.
     */
    private fun showConnectingDialog() {
        val productPpc = requireContext().readProductPropertyFromLocal(device.osProductId)
        val connectingAnimation = productPpc?.connectingAnimation
        if (!connectingAnimation.isNullOrEmpty() &&
            baseConnectDeviceViewModel?.getDeviceConnectingAnimFile(connectingAnimation) != null) {
            newConnectingDialog = ConnectDeviceDialog.show(requireContext(), device,
                baseConnectDeviceViewModel?.getDeviceConnectingAnimFile(connectingAnimation)!!)
            newConnectingDialog?.onDismissListener = { baseConnectDeviceViewModel?.cancelScan() }
            newConnectingDialog?.setCanNotConnectCallback { showConnectFailedDialog() }
        } else {
            // Reused across calls until dismissConnectingDialog clears it; the isAdded check keeps
            // a dialog already on screen from being shown twice.
            if (connectingDialog == null) {
                connectingDialog = BLEConnectingDialog.newInstance {
                    baseConnectDeviceViewModel?.cancelScan()
                }.also {
                    it.isCancelable = true
                }
            }
            if (connectingDialog?.isAdded == false) {
                // A dismissed dialog starts a new lifecycle, so the observer that cancels the scan
                // when it goes away is added at each show.
                connectingDialog?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) baseConnectDeviceViewModel?.cancelScan()
                })
                connectingDialog?.show(childFragmentManager, "BLEConnectingDialog")
            }
        }
        realConnect()
    }

    private fun realConnect() {
        // Connect directly when the MAC is known and there is at most one candidate, otherwise scan first
        if (!device.mac.isNullOrEmpty() && ((deviceList?.size ?: 0) < 2)) {
            baseConnectDeviceViewModel?.connectDevice(functionNameKey)
        } else {
            // scanDevice reports whether the device was found, and a false result connects nothing
            // here. Example: a MAC with deviceList null gives size 0 and connects directly, while
            // a list of two devices scans first.
            baseConnectDeviceViewModel?.scanDevice {
                if (it) {
                    baseConnectDeviceViewModel?.connectDevice(functionNameKey)
                }
            }
        }
    }

    /**
     * Shown through the parent manager. show throws IllegalStateException once state is saved, and
     * the catch logs the exception instead of letting it propagate.
     */
    private fun showConnectFailedDialog() {
        try {
            val failedDialog = BLEConnectFailedDialog.newInstance(false, device)
            failedDialog.isCancelable = false
            failedDialog.show(parentFragmentManager, "BLEConnectFailedDialog")
        } catch (e: Exception) {
            Log.d("BLEConnectingDialog", e.toString())
        }
    }

    /**
     * Reached when DeviceReady finds the device in OTA status. The prompt has canUpgrade 0 and no
     * release notes, and cancelling clears all BLE devices in the FAQ view model instead of
     * resuming.
     */
    private fun showFAQDeviceOtaFragment() {
        dismissConnectingDialog()
        val deviceOtaFragment = DeviceOtaFragment.newInstance(0, device)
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

    private fun faqPopBackDisConnectDevice() {
        mFaqAllDevicesViewModel?.clearAllBleDevices()
    }

    /**
     * Maps the screen's actionType to the status dialog's action name; any other value, including
     * null, gives an empty string.
     */
    internal fun startFaqOtaActionView() {
        val action = when (actionType) {
            DeviceNavigateUtils.PAGE_SETTINGS -> "Settings"
            DeviceNavigateUtils.PAGE_SMART_CONTROL -> "RemoteControl"
            else -> ""
        }
        autoOtaNewInstance = FAQOtaStatusFragment.autoOtaNewInstance(action, device)
        autoOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
        autoOtaNewInstance?.setOtaStatusListener {
            onUpdateOtaCallback(it)
        }
    }

    /**
     * Leaves this screen by popping the back stack once the FAQ update status dialog reports a
     * result.
     */
    fun onUpdateOtaCallback(isSuccess: Boolean) {
        popBackStack()
    }

    /**
     * Non-FAQ counterpart of showFAQDeviceOtaFragment: any attached prompt is dismissed first,
     * confirm starts the update status dialog and cancel clears all BLE devices.
     */
    private fun showDeviceOtaFragment() {
        dismissConnectingDialog()
        if (mGlobalDeviceOtaFragment?.isAdded == true) {
            mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
        }
        mGlobalDeviceOtaFragment = GlobalDeviceOtaFragment.newInstance(0, device, true)
        mGlobalDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
        mGlobalDeviceOtaFragment?.setOnConfirmListener(object : GlobalDeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startOtaActionView()
            }
            override fun onClickCancel() {
                baseConnectDeviceViewModel?.clearAllBleDevices()
            }
        })
    }

    /**
     * The action name is fixed here, and when the status dialog reports a result the BLE devices
     * are cleared instead of the screen popping back.
     */
    internal fun startOtaActionView() {
        mAutoGlobalOtaNewInstance = GlobalOtaStatusFragment.autoOtaNewInstance(
            "Treatment",
            device
        )
        mAutoGlobalOtaNewInstance?.show(
            childFragmentManager,
            "GlobalOtaStatusFragment"
        )
        mAutoGlobalOtaNewInstance?.setOtaStatusListener {
            baseConnectDeviceViewModel?.clearAllBleDevices()
        }
    }

    /**
     * Dismisses the previous pop-up first so disconnect errors do not stack; the new one can be
     * closed only through its button.
     */
    private fun showDisconnectedMessage(title: String, message: String) {
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }

        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick).also {
            it.dialogBasic(title, message)
            it.isCancelable = false
            it.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Also closes the failed dialog held by the connecting dialog, then drops both references so
     * the next showConnectingDialog builds fresh dialogs. dismissAllowingStateLoss lets this run
     * after state is saved.
     */
    private fun dismissConnectingDialog() {
        if (connectingDialog?.isAdded == true) {
            connectingDialog?.dismissAllowingStateLoss()
        }
        if (connectingDialog?.bleConnectFailedDialog?.isAdded == true) {
            connectingDialog?.bleConnectFailedDialog?.dismissAllowingStateLoss()
        }
        connectingDialog = null
        newConnectingDialog?.dismiss()
        newConnectingDialog = null
    }

    /**
     * Only the first visible prompt, checked in the order Telink, FAQ, global, is dismissed and
     * its reference cleared; the error pop-up is shown in all cases.
     */
    private fun disconnectedOtaDialog() {
        if (mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
            mGlobalDeviceTelinkOtaFragment = null
        } else if (faqDeviceOtaFragment?.isVisible == true) {
            faqDeviceOtaFragment?.dismissAllowingStateLoss()
            faqDeviceOtaFragment = null
        } else if (mGlobalDeviceOtaFragment?.isVisible == true){
            mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
            mGlobalDeviceOtaFragment = null
        }

        val popTitle = getString(R.string.popup_error)
        val popMessage = getString(R.string.error_device_disconnected)
        showDisconnectedMessage(popTitle, popMessage)
    }

    /**
     * A call with two strings resolves to this overload rather than the public one, because Kotlin
     * prefers the candidate that needs no default arguments. This pop-up stays cancelable, and the
     * previous one is not dismissed first.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick).also {
            it.dialogBasic(title, message)
            it.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Only the "ok" button is handled; any other button string leaves the dialog open.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, button: String) {
        when (button) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Looks up the text for textKey, then replaces each bundle key found in it with its string
     * value, or with an empty string when that value is missing or not a string. Example: text
     * "Wait %min% minutes" with %min% mapped to "5" gives "Wait 5 minutes". When no text is found
     * the key itself is returned, which is null only when textKey is null.
     */
    fun getTextByKey(textKey: String?, formatArgs: Bundle? = null): String? {
        var displayText: String? = null
        if (!textKey.isNullOrEmpty()) {
            displayText = AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString()
        }

        // Each bundle key found in the text is replaced by its value
        if ((formatArgs?.keySet()) != null) {
            for (key in formatArgs.keySet()) {
                if (!key.isNullOrBlank() && displayText?.contains(key, true) == true) {
                    val replaceKeyValue = formatArgs.getString(key) ?: ""
                    displayText = displayText.replace(key, replaceKeyValue, false)
                }
            }
        }
        return displayText ?: textKey
    }

    /**
     * The pop-up is not cancelable. OK dismisses it and then runs okClick when one is given,
     * otherwise onBackPressed.
     */
    fun showMessage(
        title: String, message: String,
        themeStyle: ThemeStyle = this.themeStyle,
        okClick: ((dialog: DialogFragment) -> Unit)? = null
    ) {
        val fragment = PopUpFragment.newInstance(themeStyle) { dialog, button ->
            when (button) {
                "ok" -> {
                    dialog.dismissAllowingStateLoss()
                    if (okClick != null) okClick(dialog) else onBackPressed()
                }
            }
        }
        fragment.dialogBasic(title, message)
        fragment.isCancelable = false
        fragment.show(childFragmentManager, "PopUpFragment")
    }
}
