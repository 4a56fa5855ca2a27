/*
 * Runs a BLE connection screen. On view creation it builds the retry dialog, gets the view model,
 * loops the device's power-on Lottie animation, registers observers and then calls connect. Each
 * viewState update goes to render. ConnectedNeedOTA starts a firmware and battery check,
 * DeviceReady starts an OTA-status check, and Disconnected either closes an open OTA dialog or
 * starts a 15-second wait for a not-connected sheet. A successful connection fires
 * navigateConnectDevicesEvent, which reads the usage log; readUsageLogEvent then hands off to
 * DeviceNavigateUtils.actionOnConnectSuccess, unless the screen is connection-only.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.iossheet.IOSBottomSheetMassage
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.iossheet.IosBottomSheetInfo
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalConnectionDeviceFragment : BaseFragment() {

    /**
     * Records whether retryScanDialog is on screen, so render shows it only once and dismisses it
     * only when it is showing. onRetryScanDialogButtonClick also clears it.
     */
    private var retryScanDialogIsShowing = false
    /**
     * Holds the 15-second wait started after a disconnect. Every render cancels it first, so any
     * new state within 15 seconds stops the not-connected sheet.
     */
    private var notConnectJob: Job? = null


    /**
     * Not-connected sheet. createNotConnectDialog dismisses the previous sheet before replacing
     * it, and onDestroyView dismisses it.
     */
    var bottomSheetDialog: IOSBottomSheetMassage? = null

    /**
     * OTA prompt shown when the device reports it is already in OTA status; render checks whether
     * it is visible on a disconnect.
     */
    private var mGlobalDeviceOtaFragment: GlobalDeviceOtaFragment? = null

    /**
     * Telink OTA prompt shown when the firmware check reports an upgrade.
     */
    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null
    /**
     * Status dialog for a running OTA. Its listener disconnects all devices and leaves the screen.
     */
    var mAutoGlobalOtaNewInstance: GlobalOtaStatusFragment? = null
    private var player: SimpleExoPlayer? = null

    /**
     * Assigned by createRetryScanDialog at the very start of onViewCreated, before render can read
     * it.
     */
    private lateinit var retryScanDialog: PopUpFragment

    /**
     * Assigned in onViewCreated. setListener, connect and onDestroyView all read it, so they
     * depend on that assignment having run.
     */
    lateinit var mViewModelGlobal: GlobalConnectionDeviceViewModel

    private val args: GlobalConnectionDeviceFragmentArgs by navArgs()

    /**
     * Lazy, so the navArgs value is read on first use, after the fragment has its arguments.
     */
    val device by lazy {
        args.device
    }

    val actionType by lazy {
        args.actionType
    }

    val functionName by lazy {
        args.functionName
    }

    /**
     * When true, success only stops scanning and pops back, with no usage-log read and no onward
     * navigation.
     */
    private val isConnectionOnly by lazy { args.isConnectionOnly }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createRetryScanDialog()

        mViewModelGlobal =
            ViewModelProvider(this, viewModelFactory).get(GlobalConnectionDeviceViewModel::class.java)

        playJsonAnim()
        setListener()

        // Called last because connect reads mViewModelGlobal, and its result reaches the screen
        // only through the observers that setListener has just registered.
        connect(device)
    }

    /**
     * Initial instance only; showMessage swaps in a new one each time, so a dialog that has been
     * shown is not shown again.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    override fun initLayoutResId(): Int {
        return R.layout.global_find_device_connection_fragment
    }

    private fun setListener() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            navigateBack()
        }
        mViewModelGlobal.viewState.observe(viewLifecycleOwner) {
            render(it)
        }

        // Fires on a successful connection: from connect when the MAC is already connected, or
        // from render's DeviceReady branch when the device is not in OTA status. The posted value
        // is null, and the handler ignores it.
        mViewModelGlobal.navigateConnectDevicesEvent.observe(viewLifecycleOwner) {
            if (isConnectionOnly) {
                BleManager.getInstance().cancelScan()

                popBackStack()
                return@observe
            }

            // A UFO device opened from its detail page sets the shared isUfoConnectSuccess flag
            // and returns to that page instead of reading logs.
            if (actionType == "page_ufo_detail_jump_to_connect" && device.isUFO()){
                isUfoConnectSuccess = true
                BleManager.getInstance().cancelScan()
                popBackStack()
                return@observe
            }
            // Resets the shared error-log flag before the usage log is read.
            RecordErrLogUseCase.errLogFlag = 0
            mViewModelGlobal.readUsageLog(device)
        }


        // Once the usage log is read, actionOnConnectSuccess picks the next destination from
        // actionType, actionData, functionName, the device, its software version and
        // functionNameKey. The trailing lambda shows the error popup.
        mViewModelGlobal.readUsageLogEvent.observe(viewLifecycleOwner) {
            if (isConnectionOnly) {
                return@observe
            }
            DeviceNavigateUtils.actionOnConnectSuccess(
                this, actionType, args.actionData, null,
                functionName, device,
                mViewModelGlobal.readSoftwareVersion(device),
                args.functionNameKey
            ) {
                showMessage(
                    getString(R.string.popup_error),
                    "Error"
                )
            }
        }

    }

    private fun showMessage(
        title: String,
        message: String
    ) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title, message
        )
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag dismisses; any other tag leaves the dialog open.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        bottomSheetDialog?.dismissAllowingStateLoss()
        // Called while the view still exists, before super.onDestroyView.
        mViewModelGlobal.unregisterMonitor()
        super.onDestroyView()
    }

    private fun render(viewState: ConnectionViewState) {
        notConnectJob?.cancel()
        val connectionState = viewState.connectionState
        // The check either shows the Telink dialog or posts DeviceReady back into viewState, which
        // calls render again.
        if (connectionState is ConnectionState.ConnectedNeedOTA) {
            checkFirmwareVersionAndBatteryLevel()

        } else if (connectionState is ConnectionState.DeviceReady) {

            // Runs on the view's lifecycle scope, so it is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                val isOtaStatus = mViewModelGlobal.inOTAStatus(device)
                Log.d("OtaStatusFragment", "isOtaStatus == $isOtaStatus ")
                // The comparison with true treats a null result as not in OTA.
                if (isOtaStatus == true) {
                    showDeviceOtaFragment()
                } else {
                    // Setting null still notifies observers, because LiveData notifies on every
                    // set; this is how success is signalled.
                    mViewModelGlobal.navigateConnectDevicesEvent.value = null
                }
            }


        } else if (connectionState is ConnectionState.Disconnected) {

            // A disconnect while the OTA dialog is visible closes it and shows the message. A
            // visible Telink dialog is closed, with the message, by disconnectedOtaDialog.
            if (mGlobalDeviceOtaFragment?.isVisible == true) {
                mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
                if (mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
                    disconnectedOtaDialog()
                } else {
                    showMessage(
                        getString(R.string.ota_unstable_connection_title),
                        getString(R.string.ota_unstable_connection_desc)
                    )
                }
            } else if (mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
                disconnectedOtaDialog()
            } else {
                // 如果15秒还没连接，弹窗提示
                notConnectJob = mViewModelGlobal.viewModelScope.launch {
                    delay(15000L)
                    lifecycleScope.launchWhenResumed {
                        createNotConnectDialog()
                    }
                }

            }
        }

        // Example: two states in a row with showRetryOption true show the dialog once. A later
        // false dismisses it and clears the flag.
        if (viewState.showRetryOption) {
            if (!retryScanDialogIsShowing) retryScanDialog.show(childFragmentManager, "PopUpFragment")
            retryScanDialogIsShowing = true
        } else if (retryScanDialogIsShowing) {
            retryScanDialog.dismissAllowingStateLoss()
            retryScanDialogIsShowing = false
        }
    }


    private fun showDeviceOtaFragment() {
        // Dismisses an earlier attached prompt, so only one is on screen.
        if (mGlobalDeviceOtaFragment != null && mGlobalDeviceOtaFragment!!.isAdded) {
            mGlobalDeviceOtaFragment!!.dismissAllowingStateLoss()
        }
        mGlobalDeviceOtaFragment = GlobalDeviceOtaFragment.newInstance(0, device, true)
        mGlobalDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
        mGlobalDeviceOtaFragment?.setOnConfirmListener(object :
            GlobalDeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startOtaActionView()
            }

            // Cancelling disconnects and leaves the screen instead of continuing.
            override fun onClickCancel() {
                popBackDisConnectDevice()
            }

        })
    }

    /**
     * Disconnects first, then clears the cached BLE devices, then leaves.
     */
    private fun popBackDisConnectDevice() {
        mViewModelGlobal.disConnectAllDevices()
        mViewModelGlobal.clearAllBleDevices()
        popBackStack()
    }

    /**
     *      连接设备成功后，开始进入OTA 流程布局
     */
    fun startOtaActionView() {
        mAutoGlobalOtaNewInstance =
            GlobalOtaStatusFragment.autoOtaNewInstance("FindDevice", device)
        mAutoGlobalOtaNewInstance?.show(childFragmentManager, "OtaStatusFragment")
        // Whenever the status dialog calls its listener, the screen disconnects and pops back.
        mAutoGlobalOtaNewInstance?.setOtaStatusListener {
            popBackDisConnectDevice()
        }

    }

    /**
     * The sheet's first callback retries connect and the second pops the back stack.
     */
    fun createNotConnectDialog() {
        bottomSheetDialog?.dismissAllowingStateLoss()

        val info = IosBottomSheetInfo(
            getString(R.string.device_not_connect_dialog),
            arrayListOf(getString(R.string.YES))
        )

        bottomSheetDialog = IOSBottomSheetMassage.newInstance(info, {
            connect(device)
        }, {
            navigateBack()
        })
        bottomSheetDialog?.show(childFragmentManager, "modal_bottom_sheet_massage")
    }

    private fun createRetryScanDialog() {
        retryScanDialog = PopUpFragment.newInstance(::onRetryScanDialogButtonClick).apply {
            setTitle(getString(R.string.find_device_bl_retry_dialog_title))
            setLine(true)
            setMessage(getString(R.string.find_device_bl_retry_dialog_message))
            addButton1("positive", getString(R.string.find_device_bl_retry_dialog_retry))
            addButton3("cancel", getString(R.string.popup_cancel))
        }
        // Not cancelable, so it closes only through a button, and the button handler resets
        // retryScanDialogIsShowing.
        retryScanDialog.isCancelable = false
    }

    /**
     * Every tag ends by dismissing the dialog and clearing the showing flag; unknown tags do only
     * that.
     */
    internal fun onRetryScanDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "positive" -> {
                connect(device)
            }

            "cancel" -> {
                navigateBack()
            }
        }
        dialog.dismissAllowingStateLoss()
        retryScanDialogIsShowing = false
    }


    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy; set to null so a repeat release has nothing to act on.
        player?.release()
        player = null
    }

    fun connect(mDevice: Device) {
        // An already-connected MAC skips a new connection and posts the success event directly.
        if (BleManager.getInstance().isConnected(mDevice.mac)) {
            mViewModelGlobal.navigateConnectDevicesEvent.postValue(null)
            return
        }
        mViewModelGlobal.connectDevices(args.functionNameKey, mDevice)
    }

    /**
     *     播放开机动画
     */
    private fun playJsonAnim() {
        // Only a non-empty powerOnVideo starts the animation; otherwise the animation view is left
        // as laid out.
        if (!args.device.powerOnVideo.isNullOrEmpty()) {
            setComposition(args.device.powerOnVideo!!)
        }
    }


    private fun setComposition(jsonName: String) {

        val animationView = requireView().findViewById<LottieAnimationView>(R.id.animationView)
        animationView.setAnimation(jsonName)
        // In Lottie, -1 means repeat forever.
        animationView.repeatCount = -1
        animationView.playAnimation()

    }


    /**
     * 判断是否需要升级
     */
    fun checkFirmwareVersionAndBatteryLevel() {

        // Posted through runOnUiThread, and skipped when the fragment has no activity.
        activity?.runOnUiThread {
            showFullScreenLoading()
        }
        mViewModelGlobal.checkDeviceFirmwareVersionAndBatteryLevel(args.device) {
            hideFullScreenLoading()
            // A non-null first value in the result means an upgrade is offered. Otherwise
            // DeviceReady is posted, so render moves on to the OTA-status check.
            if (it?.first != null) {
                showDevicDeOtaFragmentV2()
            } else {

                mViewModelGlobal.viewState.mutatePost {
                    copy(connectionState = ConnectionState.DeviceReady)
                }
            }

        }
    }


    /**
     *          升级固件对话框
     */
    private fun showDevicDeOtaFragmentV2() {
        // Dismisses an earlier attached Telink prompt before a new one is built.
        if (mGlobalDeviceTelinkOtaFragment != null && mGlobalDeviceTelinkOtaFragment!!.isAdded) {
            mGlobalDeviceTelinkOtaFragment!!.dismissAllowingStateLoss()
        }
        (viewLifecycleOwnerLiveData.value ?: return).lifecycleScope.launch(Dispatchers.Main) {
            val firmwareUpgradeLog =
                mViewModelGlobal.getDeviceFirmwareUpgradeLog(args.device.mac.toString())

            // When no upgrade log is found, canUpgrade falls back to 0 and the release notes to
            // null.
            mGlobalDeviceTelinkOtaFragment = GlobalDeviceTelinkOtaFragment.newInstance(
                firmwareUpgradeLog?.canUpgrade ?: 0,
                args.device, firmwareUpgradeLog?.releaseNotes, false
            )
            mGlobalDeviceTelinkOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
            mGlobalDeviceTelinkOtaFragment?.setOnConfirmListener(object :
                GlobalDeviceTelinkOtaFragment.OnConfirmListener {
                override fun onClickConfirm() {
                    startOtaActionView()
                }

                override fun onClickCancel() {
                    // Moves on to DeviceReady only while the state is still ConnectedNeedOTA, so a
                    // newer state is not overwritten.
                    if (mViewModelGlobal.viewState.value?.connectionState == ConnectionState.ConnectedNeedOTA) {
                        mViewModelGlobal.viewState.mutatePost {
                            copy(connectionState = ConnectionState.DeviceReady)
                        }
                    }
                }

            })
        }

    }

    /**
     * Does nothing unless the Telink prompt is visible.
     */
    fun disconnectedOtaDialog() {
        if (mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
            showMessage(
                getString(R.string.ota_unstable_connection_title),
                getString(R.string.ota_unstable_connection_desc)
            )
        }

    }


    companion object {
        /**
         * Shared by all instances through the companion object. It is set only on a UFO-detail
         * connect success and is never reset here.
         */
        var isUfoConnectSuccess = false

        private const val ACTION_TYPE_ARGUMENT = "actionType"

        /**
         * Builds the navigation argument bundle. actionData may be null, and source is "Devi"
         * unless the caller passes another value.
         */
        fun createBundle(
            device: Device,
            actionType: String,
            actionData: Any?,
            functionNameKey: String?,
            source: String? = "Devi",
        ): Bundle {
            return bundleOf(
                "device" to device,
                ACTION_TYPE_ARGUMENT to actionType,
                "actionData" to actionData,
                "function_name_key" to functionNameKey,
                "source" to source
            )
        }
    }
}
