/*
 * Runs the device-finding step of registration. It themes the screen from the navigation
 * arguments, plays a power-on animation, then scans for or connects to the device through
 * GlobalFindDeviceViewModel and reacts to that view model's LiveData. Control runs from
 * onViewCreated to connectDevice after a 200 ms delay, then to the view model's scan or connect,
 * then to render on each view state; a DeviceReady state either opens an OTA prompt or moves on to
 * normalDeviceConnectSuccess, which routes to the barcode scanner or to registration through
 * onDeviceSelected. Dialog fields are shared across methods so an OTA prompt is not stacked over a
 * visible one, and cancel or back paths end in popBackDisConnectDevice, which tears down BLE state
 * and finishes the host activity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.Error
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.GlobalBarcodeScannerFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.copyTextToClip
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getGroupSubTitle
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.drasano.ktoast.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * mViewModelGlobal is assigned in onViewCreated, and every method that touches it, including
 * onDestroyView, relies on that having happened first.
 */
class GlobalFindDeviceFragment :
    GlobalBaseBluetoothFragment() {

    /**
     * Navigation arguments: the Device being registered, plus the theme index, source, group and
     * product names used for theming and analytics. args.device is changed in place when
     * onDeviceSelected writes the connected mac into it.
     */
    internal val args: GlobalFindDeviceFragmentArgs by navArgs()

    /**
     * Shared dialog for simple alerts. showMessage and showDisconnectedMessage replace it with a
     * new instance each time, and onDestroyView dismisses whichever instance is current if it is
     * added.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * Dialog for the cannot-register case. It is rebuilt each time
     * setUpBottomSheetDialogNotAbleToRegister runs, and its button taps go to
     * onErrorDialogButtonClick.
     */
    private var errorMessageDialog = PopUpFragment.newInstance(::onErrorDialogButtonClick)
    /**
     * Assigned only in createRetryScanDialog. render dismisses it only while
     * retryScanDialogIsShown is true, so the lateinit is never read before it has been set.
     */
    private lateinit var retryScanDialog: PopUpFragment
    /**
     * Set when render shows the retry dialog, so that a later state without the retry option
     * dismisses that dialog once and then clears the flag.
     */
    private var retryScanDialogIsShown = false

    private lateinit var mViewModelGlobal: GlobalFindDeviceViewModel

    /**
     * OTA prompt and OTA progress dialogs for the light theme (global ones) and the other theme
     * (FAQ ones). render checks their visibility before showing another prompt and dismisses the
     * prompts on a disconnect.
     */
    private var mGlobalDeviceOtaFragment: GlobalDeviceOtaFragment? = null
    private var mAutoGlobalOtaNewInstance: GlobalOtaStatusFragment? = null
    private var faqAutoOtaNewInstance: FAQOtaStatusFragment? = null
    private var mFaqDeviceOtaFragment: DeviceOtaFragment? = null

    /**
     * Launched in onViewCreated and cancelled in onDestroyView.
     */
    private var delayJob: Job? = null
    /**
     * Dismissed in onDestroyView whenever it is non-null.
     */
    var bleConnectFailedDialog: DialogFragment? = null

    override fun initLayoutResId(): Int {
        return R.layout.global_find_device_fragment
    }

    /**
     * Maps the theme index argument to a ThemeStyle. The result may be null, and isLightTheme then
     * falls back to the app type.
     */
    override fun getThemeStyle(): ThemeStyle? {
        return ThemeStyle.fromIndex(args.themeIndex)
    }

    /**
     * Light theme is used for the DORREFEN and CNFOREO styles;
     * without a style it follows the app type.
     */
    private fun isLightTheme(): Boolean {
        val style = getThemeStyle()
        return if (style == null) {
            CommonLibConfig.isGlobalType()
        } else {
            style == ThemeStyle.DORREFEN || style == ThemeStyle.CNFOREO
        }
    }

    /**
     * Only a non-null type updates CommonLibConfig.currentDeviceType and asks the host to refresh
     * its theme, and only when the host is a NavHostActivity; null does nothing.
     */
    private fun updateHostTheme(currentDeviceType: Int? = null) {
        if (currentDeviceType != null) {
            CommonLibConfig.currentDeviceType = currentDeviceType
            (activity as? NavHostActivity)?.updateHostTheme()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the bluetoothConnect_access event before any other setup runs.
        reportDisplay()

        handleBackPressedEnable = true

        val style = getThemeStyle()
        // Each of the three listed styles maps to its own host device type number: 0, 1 and 2 in
        // the order written. Any other style, including null, yields null and leaves the host type
        // alone.
        val currentDeviceType = when {
            style == ThemeStyle.DORREFEN -> {
                0
            }

            style == ThemeStyle.FAQ -> {
                1
            }

            style == ThemeStyle.LELO -> {
                2
            }

            else -> {
                null
            }
        }
        // The host theme is updated only when the mapped type differs from the stored one, so
        // returning to this screen with the same style does not re-theme the host.
        if (currentDeviceType != null
            && currentDeviceType != CommonLibConfig.currentDeviceType
        ) {
            updateHostTheme(currentDeviceType)
        }

        // The light theme keeps the default background and uses slate text with the turn-on
        // message. The other theme recolours the screen and toolbar for a black background with
        // white text, swaps the back icon and uses the alternative turn-on message.
        if (isLightTheme()) {
            view.findViewById<TextView>(R.id.view_text_connecting)
                .setTextColor(this.resources.getColor(R.color.slate))
            view.findViewById<GlobalToolbar>(R.id.toolbar)
                .titleText
                .setTextColor(this.resources.getColor(R.color.slate))
            view.findViewById<TextView>(R.id.cannot_connect_text)
                .setTextColor(this.resources.getColor(R.color.slate))
            view.findViewById<TextView>(R.id.text_view_message)
                .text = this.resources.getString(R.string.device_registration_turn_on_device_message)
        } else {
            view.findViewById<TextView>(R.id.text_view_message)
                .setTextColor(Color.WHITE)

            view.findViewById<TextView>(R.id.view_text_connecting)
                .setTextColor(this.resources.getColor(R.color.white))
            view.setBackgroundColor(Color.BLACK)
            view.findViewById<GlobalToolbar>(R.id.toolbar)
                .setBackgroundColor(Color.BLACK)

            view.findViewById<GlobalToolbar>(R.id.toolbar)
                .titleText
                .setTextColor(Color.WHITE)
            view.findViewById<GlobalToolbar>(R.id.toolbar)
                .leftBtn
                .background = resources.getDrawable(R.drawable.ic_back_shop)
            view.findViewById<TextView>(R.id.cannot_connect_text)
                .setTextColor(this.resources.getColor(R.color.white))
            view.findViewById<TextView>(R.id.text_view_message)
                .text =
                this.resources.getString(R.string.faq_device_registration_turn_on_device_message)
        }

        // For devices that isPeach2Series accepts, given the group subtitle looked up from
        // osProductId, this overrides the message chosen above with the plug-in-power-cord text.
        // It has to run after the theme block to take effect.
        if (args.device.isPeach2Series(
                context?.getGroupSubTitle(prodId = args.device.osProductId)
            )
        ) {
            view.findViewById<TextView>(R.id.text_view_message).text =
                resources.getText(R.string.device_registration_plug_in_power_cord_message)
        }

        view.findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }

        delayJob = GlobalScope.launch {
            delay(30_000L)
            withContext(Dispatchers.Main) {
            }
        }

        // Starts the power-on animation before the view model is set up, since it depends only on
        // args.device and the asset list.
        playJsonAnim()

        // The provider is keyed to this fragment, so the view model belongs to this screen rather
        // than to the activity.
        mViewModelGlobal = ViewModelProvider(this, this.viewModelFactory)
            .get(GlobalFindDeviceViewModel::class.java)

        mViewModelGlobal.setMResources(resources)

        // Each view state emission goes to render, which drives the retry dialog and the
        // connection-state handling.
        mViewModelGlobal.viewState.observe(viewLifecycleOwner) {
            render(it)
        }

        // Gives the view model the device being registered before connectDevice runs 200 ms later.
        mViewModelGlobal.scanDevice = args.device

        // When the view model reports that a device-info update succeeded, this opens registration
        // with args.device.
        mViewModelGlobal.updateDeviceInfoSuccessEvent.observe(viewLifecycleOwner) {
            val actionFindDeviceFragmentToRegisterDeviceFragment =
                GlobalFindDeviceFragmentDirections.actionFindDeviceFragmentToRegisterDeviceFragment(
                    args.device
                )
            navigate(actionFindDeviceFragmentToRegisterDeviceFragment)
        }

        // A null error text shows the error title with an empty message. The OK button of that
        // alert ends the flow.
        mViewModelGlobal.updateDeviceInfoerrorEvent.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.popup_error), it ?: "")
        }

        // A found device with testing equal to 1 is saved as a test device and sent straight to
        // the all-devices page, skipping connection; a null testing value counts as 0. Any other
        // value logs a device-info success and starts a connection to that device.
        mViewModelGlobal.navigateOnDevicesFindEvent.observe(viewLifecycleOwner) { device ->
            device?.let {
                val testMode: Int = device.testing ?: 0
                if (testMode == 1) {
                    mViewModelGlobal.saveTestDevice(it)
                    navigate(
                        R.id.action_findDeviceFragment_to_globalAllDeviceFragment,
                        bundleOf(
                            "device" to it,
                            "from_register" to true
                        )
                    )
                    // One second after navigating, this posts CLOSE_REGISTER_DEVICE_PAGE on the
                    // common bus for listeners elsewhere.
                    view?.postDelayed({
                        CommonRxBus.send(CommonEvent(EventType.CLOSE_REGISTER_DEVICE_PAGE))
                    }, 1000)
                } else {
                    reportGetDeviceInfoResult("success")
                    mViewModelGlobal.connectDevices(it)
                }
            }
        }

        // Only a true value opens the network error dialog; false and null are ignored.
        mViewModelGlobal.showNetworkErrorDialog.observe(viewLifecycleOwner) { event ->
            if (event == true) {
                showNetworkErrorDialog()
            }
        }

        // Waits 200 ms off the main thread, then calls connectDevice on the main thread. Because
        // it is launched in the view model's scope, it is tied to the view model's lifetime, not
        // the view's.
        mViewModelGlobal.viewModelScope.launch(Dispatchers.IO) {
            delay(200L)
            withContext(Dispatchers.Main) {
                connectDevice()
            }
        }

        // A true value means the device cannot be registered from here. It logs already registered
        // and opens the cannot-register dialog; false and null are ignored.
        mViewModelGlobal.showDeviceErrorDialog.observe(viewLifecycleOwner) { event ->
            if (event == true) {
                reportGetDeviceInfoResult("already registered")
                setUpBottomSheetDialogNotAbleToRegister()
            }
        }
        // Maps the error type to the result string for the device-info analytics event:
        // TimeOutError gives time out, ConnectionError or HttpError gives network error, and
        // anything else gives other error. A null error is ignored.
        mViewModelGlobal.errorEvent.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                when (error) {
                    is Error.TimeOutError -> {
                        reportGetDeviceInfoResult("time out")
                    }

                    is Error.ConnectionError, is Error.HttpError -> {
                        reportGetDeviceInfoResult("network error")
                    }

                    else -> {
                        reportGetDeviceInfoResult("other error")
                    }
                }
            }
        }
    }

    /**
     * Runs the base back handling first, then disconnects, clears BLE state and finishes the
     * activity through popBackDisConnectDevice.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        popBackDisConnectDevice()
    }

    /**
     * Chooses how to reach the device. With isGetDeviceInfoFlag set, it connects directly when a
     * mac is known and otherwise scans by Bluetooth name. Names come from args.device.nameList
     * when present, else from the local product-type bean for osProductId, and FAQ 101/102/103
     * devices get "TNT" put in front of them. Example: a list of ["A"] for a Faq102 scans for
     * ["TNT", "A"]. If there is no context, bean or name list, nothing is started.
     */
    internal fun connectDevice() {
        // Drops earlier connections, cached BLE devices and any running scan, so each attempt
        // starts with nothing connected.
        disconnect()
        when {
            args.device.isGetDeviceInfoFlag -> {
                if (args.device.mac.isNullOrEmpty()) {
                    context?.let {
                        val item =
                            it.readProductTypeBeanFromLocal(args.device.osProductId)
                        item?.let { productTypeBean ->
                            productTypeBean.productBluetoothName?.let { nameList ->
                                val tempList = arrayListOf<String>().apply {
                                    if (isFaqDevice(args.device)) {
                                        add("TNT")
                                    }
                                    addAll(nameList)
                                }
                                mViewModelGlobal.scanDevices(tempList)
                            }
                        }
                    }
                } else {
                    mViewModelGlobal.connectDevices(args.device)
                }
            }

            // A device that carries its own name list is scanned by those names, without reading
            // the local product data.
            args.device.nameList != null -> {
                args.device.nameList?.let {
                    val tempList = arrayListOf<String>().apply {
                        if (isFaqDevice(args.device)) {
                            add("TNT")
                        }
                        addAll(it)
                    }
                    mViewModelGlobal.scanDevices(tempList)
                }
            }

            else -> {
                context?.let {
                    val item = it.readProductTypeBeanFromLocal(args.device.osProductId)
                    item?.let { productTypeBean ->
                        productTypeBean.productBluetoothName?.let { nameList ->
                            val tempList = arrayListOf<String>().apply {
                                if (isFaqDevice(args.device)) {
                                    add("TNT")
                                }
                                addAll(nameList)
                            }
                            mViewModelGlobal.scanDevices(tempList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Covers Faq101, Faq102 and Faq103 only. normalDeviceConnectSuccess separately lists Faq202 as
     * well.
     */
    private fun isFaqDevice(device: Device): Boolean {
        return device.deviceType == DeviceType.Faq101 ||
                device.deviceType == DeviceType.Faq102 ||
                device.deviceType == DeviceType.Faq103
    }

    /**
     * The retry dialog is handled first, then the connection state. Charging shows an alert whose
     * ok button ends the flow. ConnectedNeedOTA sets a global flag and re-posts the state as
     * DeviceReady. DeviceReady chooses between an OTA prompt and the normal success path.
     * Disconnected matters only while an OTA prompt is visible, and every other state is ignored.
     */
    private fun render(viewState: FindDeviceViewState) {

        // Each state that arrives with showRetryOption builds and shows a new retry dialog.
        if (viewState.showRetryOption) {
            createRetryScanDialog()
            retryScanDialogIsShown = true
        } else {
            if (retryScanDialogIsShown) {
                retryScanDialog.dismissAllowingStateLoss()
                retryScanDialogIsShown = false
            }

        }

        when (val connectionState = viewState.connectionState) {
            is ConnectionState.Charging -> {
                reportConnectResult("charging")
                val title = getString(R.string.Alert)
                val message = getString(R.string.device_charging_desc)

                showMessage(
                    title,
                    message
                )
            }

            is ConnectionState.ConnectedNeedOTA -> {
                // Records on GlobalAllDevicesFragment that this connection needs OTA, then
                // rewrites the state as DeviceReady so that the DeviceReady branch handles it on
                // the next render.
                GlobalAllDevicesFragment.isConnectedNeedOTAFlag = true
                mViewModelGlobal.viewState.mutatePost {
                    it.copy(connectionState = ConnectionState.DeviceReady)
                }
            }

            is ConnectionState.DeviceReady -> {
                // Runs in the view lifecycle scope so that inOTAStatus can be awaited. It returns
                // early if the view model holds no device.
                viewLifecycleOwner.lifecycleScope.launch {
                    val device = mViewModelGlobal.device ?: return@launch
                    val hasValue = mViewModelGlobal.inOTAStatus(device)
                    // Only a true result leads to an OTA prompt; false or null goes on to the
                    // normal success path.
                    if (hasValue == true) {

                        if (mGlobalDeviceOtaFragment != null && mGlobalDeviceOtaFragment!!.isVisible) {
                            // 如果弹框已经显示，则忽略
                            return@launch
                        }
                        if (mAutoGlobalOtaNewInstance != null && mAutoGlobalOtaNewInstance!!.isVisible) {
                            // 如果合起ota已经弹框显示，则跳过
                            return@launch
                        }
                        // Also skips when either FAQ-side OTA dialog is visible.
                        if (mFaqDeviceOtaFragment?.isVisible == true || faqAutoOtaNewInstance?.isVisible == true) {
                            return@launch
                        }
                        // The light theme uses the global OTA dialogs; the other theme uses the
                        // FAQ ones.
                        if (isLightTheme()) {
                            showDeviceOtaFragment(device)
                        } else {
                            showFaqOtaFragment(device)
                        }
                    } else {
                        normalDeviceConnectSuccess(device)
                    }
                }

            }

            is ConnectionState.Disconnected -> {
                // Only a disconnect while an OTA prompt is visible dismisses both prompts and
                // shows the unstable-connection message. A disconnect at any other time is ignored
                // here.
                if(mGlobalDeviceOtaFragment?.isVisible == true || mFaqDeviceOtaFragment?.isVisible == true){
                    mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
                    mFaqDeviceOtaFragment?.dismissAllowingStateLoss()
                    showDisconnectedMessage(
                        getString(R.string.ota_unstable_connection_title),
                        getString(R.string.ota_unstable_connection_desc)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Unlike showMessage, this dismisses a popUpFragment that is still added before replacing it,
     * so only one such alert is on screen. A button tagged ok then ends the flow through
     * onDialogButtonClick.
     */
    private fun showDisconnectedMessage(title: String,
                                        message: String){
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }

        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title,
            message
        )

        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun showDeviceOtaFragment(device: Device) {
        // Dismisses an earlier global OTA prompt that is still added before creating a new one, so
        // the field refers to the prompt just shown.
        if (mGlobalDeviceOtaFragment != null && mGlobalDeviceOtaFragment?.isAdded == true) {
            mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
        }
        mGlobalDeviceOtaFragment = GlobalDeviceOtaFragment.newInstance(
            canUpgrade = 0,
            device = device
        )

        mGlobalDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")

        // The listener is attached after show. Confirm opens the OTA progress dialog; cancel
        // disconnects and finishes the activity.
        mGlobalDeviceOtaFragment?.setOnConfirmListener(object :
            GlobalDeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startOtaActionView()
            }

            override fun onClickCancel() {
                popBackDisConnectDevice()
            }
        })
    }

    /**
     * Opens the OTA progress dialog for the view model's current device with comeFrom set to
     * RegisterDevice. When its status listener fires, the flow disconnects and finishes the
     * activity.
     */
    private fun startOtaActionView() {
        mAutoGlobalOtaNewInstance =
            GlobalOtaStatusFragment.autoOtaNewInstance(
                comeFrom = "RegisterDevice",
                device = mViewModelGlobal.device
            )
        mAutoGlobalOtaNewInstance?.show(
            childFragmentManager,
            "OtaStatusFragment"
        )
        mAutoGlobalOtaNewInstance?.setOtaStatusListener {
            popBackDisConnectDevice()
        }
    }

    /**
     * FAQ-theme OTA prompt. The new instance is stored in mFaqDeviceOtaFragment after show, so
     * render can see whether it is visible, and confirm and cancel mirror the global prompt.
     */
    private fun showFaqOtaFragment(device: Device) {
        val deviceOtaFragment = DeviceOtaFragment.newInstance(
            canUpgrade = 0,
            device = device
        )
        deviceOtaFragment.show(childFragmentManager, "DeviceOtaFragment")
        mFaqDeviceOtaFragment = deviceOtaFragment
        deviceOtaFragment.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startFaqOtaActionView()
            }

            override fun onClickCancel() {
                popBackDisConnectDevice()
            }

        })
    }

    /**
     * Same as startOtaActionView but with the FAQ progress dialog. It is stored in
     * faqAutoOtaNewInstance so render can check whether it is visible.
     */
    private fun startFaqOtaActionView() {
        faqAutoOtaNewInstance = FAQOtaStatusFragment.autoOtaNewInstance(
            comeFrom = "RegisterDevice",
            device = mViewModelGlobal.device
        )
        faqAutoOtaNewInstance?.show(
            childFragmentManager,
            "OtaStatusFragment"
        )
        faqAutoOtaNewInstance?.setOtaStatusListener {
            popBackDisConnectDevice()
        }
    }


    /**
     * Used before starting a new scan and before opening the support chat. Unlike
     * popBackDisConnectDevice, it leaves the activity open.
     */
    private fun disconnect() {
        mViewModelGlobal.disConnectAllDevices()
        mViewModelGlobal.clearAllBleDevices()
        BleManager.getInstance().cancelScan()
    }

    /**
     * Ends the registration flow. It does the same teardown as disconnect, then finishes the host
     * activity instead of popping a navigation destination.
     */
    private fun popBackDisConnectDevice() {
        mViewModelGlobal.disConnectAllDevices()
        mViewModelGlobal.clearAllBleDevices()
        BleManager.getInstance().cancelScan()
        activity?.finish()
    }

    private fun normalDeviceConnectSuccess(device: Device) {
        // If the connected device's name is not one of the product's Bluetooth names, verify it by barcode
        // FAQ 101/102/103/202 go straight to onDeviceSelected
        if (device.deviceType != DeviceType.Faq101
            && device.deviceType != DeviceType.Faq102
            && device.deviceType != DeviceType.Faq103
            && device.deviceType != DeviceType.Faq202) {
            // Copies the product's power-on and active video names onto the device before it is
            // passed on, so later screens receive them. A missing bean sets both to null.
            val item = context?.let {
                it.readProductTypeBeanFromLocal(
                    device.osProductId
                )
            }
            device.powerOnVideo = item?.powerOnVideo
            device.activeVideo = item?.activeVideo
            // The first connection held by BleManager, or null when nothing is connected.
            val connectedDevice = getConnectDevice()
            // The device is accepted as it is when device info was requested, when there is no
            // connection or product data, or when the connected name is in the product's name
            // list. A null name list also counts, because contains then yields null, which is not
            // false. Example: list ["A", "B"] with connected name "C" gives false, so the flow
            // goes to the barcode scanner.
            if (args.device.isGetDeviceInfoFlag || connectedDevice == null
                || item == null
                || item.productBluetoothName?.contains(connectedDevice.name) != false
            ) {
                // Even an accepted device goes to barcode verification when it is flagged
                // isFQCProblemDevice. The connected device is handed over through a static field
                // on GlobalBarcodeScannerFragment.
                if (device.isFQCProblemDevice) {
                    GlobalBarcodeScannerFragment.BLE_DEVICE_CONNECT_DEVICE = device
                    val actionFindDeviceFragmentToBarcodeScannerFragment =
                        GlobalFindDeviceFragmentDirections.actionFindDeviceFragmentToBarcodeScannerFragment(
                            args.device
                        )
                    navigate(actionFindDeviceFragmentToBarcodeScannerFragment)
                } else {
                    onDeviceSelected(device)
                }
            } else {
                GlobalBarcodeScannerFragment.BLE_DEVICE_CONNECT_DEVICE = device
                val actionFindDeviceFragmentToBarcodeScannerFragment =
                    GlobalFindDeviceFragmentDirections.actionFindDeviceFragmentToBarcodeScannerFragment(
                        args.device
                    )
                navigate(actionFindDeviceFragmentToBarcodeScannerFragment)
            }
        } else {
            onDeviceSelected(device)
        }
    }

    /**
     * Returns index 0 of BleManager's connected list. With several connections, which device that
     * is depends on the list's order.
     */
    private fun getConnectDevice(): BleDevice? {
        val allConnectedDevice = BleManager.getInstance().allConnectedDevice
        if (allConnectedDevice.size > 0) {
            return allConnectedDevice[0]
        }
        return null
    }

    /**
     * Builds a new non-cancelable dialog with a positive retry button and a cancel button, both
     * handled by createRetryScanDialogButtonClick, and reassigns retryScanDialog to it.
     */
    private fun createRetryScanDialog() {
        retryScanDialog = PopUpFragment.newInstance(::createRetryScanDialogButtonClick)
        retryScanDialog.setTitle(this.getString(R.string.find_device_bl_retry_dialog_title))
        retryScanDialog.setMessage(this.getString(R.string.find_device_bl_retry_dialog_message))

        retryScanDialog.addButton1(
            "positive",
            this.getString(R.string.find_device_bl_retry_dialog_retry)
        )
        retryScanDialog.addButton3("cancel", this.getString(R.string.popup_cancel))

        retryScanDialog.isCancelable = false
        retryScanDialog.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * positive asks the view model to scan again and closes the dialog. cancel closes it and ends
     * the flow. Any other tag does nothing and leaves the dialog open.
     */
    internal fun createRetryScanDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "positive") {
            mViewModelGlobal.retryScanSelected()
            dialog.dismissAllowingStateLoss()
        } else {
            if (tag == "cancel") {
                dialog.dismissAllowingStateLoss()
                popBackDisConnectDevice()
            }
        }
    }

    private fun onDeviceSelected(device: Device) {

        // Navigation happens only while the current destination is still findDeviceFragment, so a
        // DeviceReady that arrives after leaving the screen does not navigate.
        val currentDestinationId = findNavController().currentDestination?.id
        if (currentDestinationId == R.id.findDeviceFragment) {
            reportConnectResult("success")

            // From a barcode scan with no mac yet, the connected mac is stored in args.device and
            // fqcHotfix is sent with its serial number. With a mac already present, that mac is
            // overwritten by the connected one and registration opens at once. Outside the scan
            // flow, the connected device itself is passed on.
            if (args.isFromScan) {
                if (args.device.mac.isNullOrEmpty()) {
                    args.device.mac = device.mac
                    mViewModelGlobal.fqcHotfix(args.device, args.device.serialNumber!!)
                } else {
                    args.device.mac = device.mac
                    val actionFindDeviceFragmentToRegisterDeviceFragment =
                        GlobalFindDeviceFragmentDirections.actionFindDeviceFragmentToRegisterDeviceFragment(
                            args.device
                        )
                    navigate(actionFindDeviceFragmentToRegisterDeviceFragment)
                }
            } else {
                val actionFindDeviceFragmentToRegisterDeviceFragment =
                    GlobalFindDeviceFragmentDirections.actionFindDeviceFragmentToRegisterDeviceFragment(
                        device
                    )
                navigate(actionFindDeviceFragmentToRegisterDeviceFragment)
            }
        }
    }

    /**
     * A power-on animation name set on the device takes priority. Otherwise each FAQ device type
     * maps to a bundled animation name: Faq202 uses the 200-series file and Faq301 the 300-series
     * one. Any other type plays nothing.
     */
    private fun playJsonAnim() {
        val localJson = args.device.powerOnVideo

        if (!localJson.isNullOrEmpty()) {
            setComposition(localJson)
        } else {
            when (args.device.deviceType) {
                is DeviceType.Faq101 -> setComposition("FAQ101PowerOnVideo.json")
                is DeviceType.Faq102 -> setComposition("FAQ102PowerOnVideo.json")
                is DeviceType.Faq103 -> setComposition("FAQ103PowerOnVideo.json")
                is DeviceType.Faq211 -> setComposition("FAQ211PowerOnVideo.json")
                is DeviceType.Faq202 -> setComposition("FAQ200SeriesPowerOnVideo.json")
                is DeviceType.Faq301 -> setComposition("FAQ300SeriesPowerOnVideo.json")
                is DeviceType.Faq221 -> setComposition("FAQ221PowerOnVideo.json")
                is DeviceType.Faq302 -> setComposition("FAQ302SeriesPowerOnVideo.json")
                else -> {}
            }
        }
    }


    /**
     * Plays only when the name is found among the top-level asset files, and then loops forever.
     * Any exception while listing or loading is printed, and the animation view is left as it was.
     */
    private fun setComposition(jsonName: String) {
        try {
            if (checkAssertFile(jsonName)) {
                this.requireView()
                    .findViewById<LottieAnimationView>(R.id.animationView).setAnimation(
                        jsonName
                    )
                this.requireView().findViewById<LottieAnimationView>(R.id.animationView)
                    .setRepeatCount(LottieDrawable.INFINITE)
                this.requireView().findViewById<LottieAnimationView>(R.id.animationView)
                    .playAnimation()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks only at the root of the assets folder, so a name with a sub-path is never matched.
     * With no activity attached, the result is false.
     */
    @Throws(IOException::class)
    private fun checkAssertFile(jsonName: String): Boolean {
        activity?.assets?.list("")?.forEach {
            if (it == jsonName) {
                return true
            }
        }
        return false
    }

    /**
     * Stops the view model's monitor before the base class tears down the view. popUpFragment is
     * dismissed only if it is currently added.
     */
    override fun onDestroyView() {
        mViewModelGlobal.unregisterMonitor()

        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss()
        }

        delayJob?.cancel()
        bleConnectFailedDialog?.dismissAllowingStateLoss()

        super.onDestroyView()
    }

    /**
     * Replaces popUpFragment without dismissing the previous instance. The dialog cannot be
     * cancelled by touch or back, so the user must press a button, and an ok button ends the flow.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(
            title,
            message
        )

        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Every button closes the dialog; only the ok tag also disconnects and finishes the activity.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        if (tag == "ok") {
            popBackDisConnectDevice()
        }
    }

    /**
     * Uses the device's mail in the message when it is present, else a generic cannot-register
     * text. It then rebuilds errorMessageDialog with a custom view that shows the device mac and a
     * copy action.
     */
    private fun setUpBottomSheetDialogNotAbleToRegister() {
        var errorMessage: String? = ""
        if (!args.device.mail.isNullOrEmpty()) {
            errorMessage =
                getString(R.string.device_error_register_by_other_android, args.device.mail)

        } else {
            errorMessage = getString(R.string.device_error_cannot_register)
        }
        if (errorMessageDialog.isAdded) {
            errorMessageDialog.dismissAllowingStateLoss()
        }

        errorMessageDialog =
            PopUpFragment.newInstance(::onErrorDialogButtonClick)
        errorMessageDialog.setTitle(this@GlobalFindDeviceFragment.getString(R.string.the_device_cannot_be_registered))
        errorMessageDialog.setLine(true)
        errorMessageDialog.setMessage(errorMessage)

        // Inflated without a parent. The inflateCustomViewSuccess callback below receives this
        // view to theme and fill it.
        errorMessageDialog.customView =
            LayoutInflater.from(context)
                .inflate(R.layout.global_dialog_custom_view, null)

        // On the dark theme, the labels turn white and the copy button gets a light tint with
        // black text. The serial-number rows are hidden on both themes, and the mac row shows the
        // view model's deviceMacNum.
        errorMessageDialog.inflateCustomViewSuccess = { view ->
            if (!isLightTheme()) {
                view.findViewById<TextView>(R.id.view_text_mac)
                    .setTextColor(this.resources.getColor(R.color.white))
                view.findViewById<TextView>(R.id.view_text_mac_details)
                    .setTextColor(this.resources.getColor(R.color.white))
                view.findViewById<TextView>(R.id.view_text_sn)
                    .setTextColor(this.resources.getColor(R.color.white))
                view.findViewById<TextView>(R.id.view_text_sn_details)
                    .setTextColor(this.resources.getColor(R.color.white))
                view.findViewById<TextView>(R.id.tv_tip)
                    .setTextColor(this.resources.getColor(R.color.white))

                view.findViewById<TextView>(R.id.view_action_copy)
                    .backgroundTintList = ColorStateList.valueOf(
                    this.resources.getColor(R.color.color_F7F0D6)
                )
                view.findViewById<TextView>(R.id.view_action_copy)
                    .setTextColor(this.resources.getColor(R.color.black))

            }

            view.findViewById<TextView>(R.id.view_text_sn).visibility = View.GONE
            view.findViewById<TextView>(R.id.view_text_sn_details).visibility = View.GONE

            view.findViewById<TextView>(R.id.view_text_mac_details).apply {
                text = mViewModelGlobal.deviceMacNum
            }

            view.findViewById<TextView>(R.id.view_action_copy).setOnClickListener {
                // Copies a support request to the clipboard. The China group version gets its own
                // wording for both the greeting and the code label, and the device code line is
                // added only when deviceMacNum is not empty.
                val messageTip =
                    if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
                        "您好，我的设备无法在APP进行注册，能帮我核实一下吗？\n"
                    } else {
                        "Hello, my device cannot be registered by App. Please could you check the device:\n"
                    }
                var deviceMessage = messageTip
                if (mViewModelGlobal.deviceMacNum.isNotEmpty()) {
                    val tip =
                        if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
                            "设备号: "
                        } else {
                            "Device code: "
                        }
                    deviceMessage += "$tip${mViewModelGlobal.deviceMacNum}"
                }
                copyTextToClip(deviceMessage)
                showToast(getString(R.string.device_copy_succ))
            }
        }

        // option1 opens the support chat and cancel ends the flow. The dialog is not cancelable,
        // so the user has to press a button.
        errorMessageDialog.addButton1(
            "option1",
            this@GlobalFindDeviceFragment.getString(R.string.support_chat_with_us)
        )

        errorMessageDialog.addButton3(
            "cancel",
            this@GlobalFindDeviceFragment.getString(R.string.popup_cancel)
        )

        errorMessageDialog.isCancelable = false
        errorMessageDialog.show(this@GlobalFindDeviceFragment.childFragmentManager, "errorMessageDialog")
    }

    /**
     * option1 passes chatWithUs to doLoginCheck and leaves the dialog open. option2 sends an
     * email, and cancel closes the dialog and ends the flow.
     */
    internal fun onErrorDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "option2" -> {
                sendEmail()
            }

            "option1" -> {
                doLoginCheck({
                    chatWithUs()
                })
            }

            "cancel" -> {
                dialog.dismissAllowingStateLoss()
                popBackDisConnectDevice()
            }
        }
    }

    private fun chatWithUs() {
        // Builds the same English request text as the copy action, without the China variant. If
        // an activity is attached, it drops BLE connections and scanning, then opens the chat with
        // that text.
        val messageTip = "Hello, my device cannot be registered by App. Please could you check the device:\n"
        var message = messageTip
        if (mViewModelGlobal.deviceMacNum.isNotEmpty()) {
            val tip = "Device code: "
            message += "$tip${mViewModelGlobal.deviceMacNum}"
        }
        activity?.let {
            disconnect()
            AppResourceConfig.handle.startSalesforceChat(
                activity = it,
                content = message,
                fromAiChat = true
            )
        }
    }

    private fun sendEmail() {
        // Builds a mailto chooser to the support address with a fixed subject and the same request
        // text. If starting the chooser throws, the exception message is shown as a toast.
        val Email = Intent(Intent.ACTION_SENDTO)
        Email.data = Uri.parse("mailto:")
        val uriEmailList = arrayOf(resources.getString(R.string.support_email))
        Email.putExtra(Intent.EXTRA_EMAIL, uriEmailList)
        Email.putExtra(Intent.EXTRA_SUBJECT, "DorrefenAndroid") // mail主题
        val messageTip =
            "Hello, my device cannot be registered by App. Please could you check the device:\n"
        var message = messageTip
        if (mViewModelGlobal.deviceMacNum.isNotEmpty()) {
            val tip = "Device code: "
            message += "$tip${mViewModelGlobal.deviceMacNum}"
        }
        Email.putExtra(Intent.EXTRA_TEXT, message)
        try {
            startActivity(
                Intent.createChooser(
                    Email, resources.getString(R.string.support_send_email_to)
                )
            )
        } catch (e: Exception) {
            showToast(e.message ?: "")
        }
    }

    private fun showToast(msg: String) {
        // Toasts are centred on the screen rather than shown at the default position.
        msg.toast {
            setGravity(Gravity.CENTER, 0, 0)
        }
    }


    /**
     * All three report methods send the source and series name, and add product_name only when it
     * is not blank.
     */
    private fun reportDisplay() {
        val map = bundleOf(
            "source" to args.source,
            "series_name" to args.groupName
        )
        if (args.productName?.isNotBlank() == true) {
            map.putString("product_name", args.productName)
        }
        FbAnalyzeUtils.logEvent("bluetoothConnect_access", map)
    }

    /**
     * Result values passed in this code are charging and success.
     */
    internal fun reportConnectResult(result: String) {
        val map = bundleOf(
            "source" to args.source,
            "series_name" to args.groupName,
            "result" to result
        )
        if (args.productName?.isNotBlank() == true) {
            map.putString("product_name", args.productName)
        }
        FbAnalyzeUtils.logEvent("bluetoothConnect_result", map)
    }

    /**
     * Result values passed in this code are success, already registered, time out, network error
     * and other error.
     */
    private fun reportGetDeviceInfoResult(result: String) {
        val map = bundleOf(
            "source" to args.source,
            "series_name" to args.groupName,
            "result" to result
        )
        if (args.productName?.isNotBlank() == true) {
            map.putString("product_name", args.productName)
        }
        FbAnalyzeUtils.logEvent("bluetoothConnect_getDeviceInfo_result", map)

    }
}
