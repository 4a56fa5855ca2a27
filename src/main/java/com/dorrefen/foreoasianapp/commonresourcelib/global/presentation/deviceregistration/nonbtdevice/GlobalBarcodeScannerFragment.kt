/*
 * Lets the user register a device by serial number, either read by a camera preview from HMS Scan
 * Kit or typed into the page or into a help dialog. Every input goes through checkSerialNumber,
 * which picks a path by the input's length: some lengths ask the view model to look the code up,
 * and 13-character codes are matched against local product data by EAN. The view model answers
 * through LiveData events observed in setObserve. Those events move the user on to the
 * registration page or the Bluetooth find-device page, or open an error popup. The barcode
 * LiveData doubles as a scan lock, the static BLE_DEVICE_CONNECT_DEVICE switches the flow to an
 * already connected device, and the preview's lifecycle is passed on by hand from the fragment's
 * own callbacks.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.Error
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.model.RegisterInfo
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.isFaqType
import com.dorrefen.common.model.isDorrefenType
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.GlobalBarcodeScannerFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.copyTextToClip
import com.dorrefen.foreoasianapp.appresourcelib.utils.closeKeyboard
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductPropertyMap
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getProductTypeMapFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.drasano.ktoast.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Needs a device navigation argument, which sets the layout and the find-device fallback. The
 * camera preview is built only after the camera permission event reports that it was granted.
 */
class GlobalBarcodeScannerFragment : BaseViewBindingFragment<GlobalBarcodeScannerFragmentBinding>() {

    /**
     * Wraps the context in the library's current theme, so views inflated through this context use
     * CommonLibConfig.themeResId.
     */
    override fun getThemeContext(): Context =
        ContextThemeWrapper(context, CommonLibConfig.themeResId)

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): GlobalBarcodeScannerFragmentBinding {
        // Passes false for attachToParent because the base class adds the returned root itself.
        return GlobalBarcodeScannerFragmentBinding.inflate(inflater, parent, false)
    }

    companion object {
        private const val TAG = "BarcodeScannerFragment"
        /**
         * The bundle key "device" is the same key that navigateToFindDeviceFragment uses and that
         * args.device reads.
         */
        fun createBundle(device: Device) = bundleOf(
            "device" to device
        )

        /**
         * These are the building blocks of the support message. The Chinese variants are used only
         * by the copy button in the error popup; chatWithUs and sendEmail always use the English
         * texts. DEVICE_SN starts with a newline so the serial line follows the MAC line.
         */
        const val SEND_INFO = "Hello, my device cannot be registered by App. Please could you check the device:\n"
        const val SEND_INFO_CN = "您好，我的设备无法在APP进行注册，能帮我核实一下吗？\n"
        const val DEVICE_MAC = "Device code: "
        const val DEVICE_MAC_CN = "设备号: "
        const val DEVICE_SN = "\nSerial number: "
        const val DEVICE_SN_CN = "\n序列号："

        /**
         * Static and shared by all instances. When it is non-null, a scanned serial is treated as
         * belonging to the connected device: the Bluetooth option is hidden, and serials lead to
         * fqcHotfix or an error instead of the find-device page. onDestroyView resets it to null.
         */
        var BLE_DEVICE_CONNECT_DEVICE : Device? = null
    }

    /**
     * Assigned in onViewCreated after initView and setupNavigation. That order works because their
     * click listeners read it only later, when clicked.
     */
    internal lateinit var mViewModelGlobal: GlobalBarcodeScannerViewModel
    /**
     * Null until initScanView builds the preview and again after onDestroyView. The lifecycle
     * overrides below do nothing while it is null.
     */
    internal var remoteView: RemoteView? = null
    /**
     * Holds the delayed build started by initScanView, so a second call during the 300 ms wait
     * does not build a second preview.
     */
    private var scanViewJob: Job? = null
    /**
     * Lets resetBracodeScanner rebuild the preview only after the permission was granted.
     */
    private var cameraPermissionGranted = false
    /**
     * Non-null only while the help dialog is showing. loadingShow and loadingHide route the
     * spinner into it.
     */
    private var whereToFindSerialNumberDialog: WhereToFindSerialNumberDialog? = null

    private val args: GlobalBarcodeScannerFragmentArgs by navArgs()
    internal val device: Device? by lazy { args.device }
    /**
     * Both values are read lazily from the navigation arguments, so they are available once the
     * fragment has its arguments. Either can be null.
     */
    internal val registerInfo: RegisterInfo? by lazy { device?.registerInfo }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        initView()
        setupNavigation()
        mViewModelGlobal = ViewModelProvider(
            this,
            viewModelFactory
        )[GlobalBarcodeScannerViewModel::class.java]
        mViewModelGlobal.setMResources(resources)
        setObserve()

        // A blank or missing device name shows only the manual input layout. A named device with
        // no connected device shows the Bluetooth option and the hint link instead. A named device
        // while a device is already connected falls back to the manual-input layout.
        when (args.device?.name.isNullOrBlank()) {
            true -> {
                binding.resisterWithBluetoothLayout.visibility = View.GONE
                binding.whereToFindSerialNumberHintView.visibility = View.GONE
                binding.whereToFindSerialNumberLayout.visibility = View.VISIBLE
            }

            false -> {
                if (BLE_DEVICE_CONNECT_DEVICE == null){
                    binding.resisterWithBluetoothLayout.visibility = View.VISIBLE
                    binding.whereToFindSerialNumberHintView.visibility = View.VISIBLE
                    binding.whereToFindSerialNumberLayout.visibility = View.GONE
                }else {
                    binding.resisterWithBluetoothLayout.visibility = View.GONE
                    binding.whereToFindSerialNumberHintView.visibility = View.GONE
                    binding.whereToFindSerialNumberLayout.visibility = View.VISIBLE
                }

            }
        }
        binding.toolbar.titleText.isAllCaps = true
    }

    private fun initView() {
        // Setting the flags replaces all of them, antialiasing included, so the next line turns
        // antialiasing back on.
        binding.whereToFindSerialNumberHintView.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.whereToFindSerialNumberHintView.paint?.isAntiAlias = true

        binding.whereToFindSerialNumberLayout.render(registerInfo)
        // Stays null when registerInfo or its scanDesc is null or blank, or when the key has no
        // localized text.
        binding.registerDescriptionView.text = getTextByKey(registerInfo?.scanDesc)
    }

    /**
     * Reads the local product type and maps its brand name to the device-type index 0, 1 or 2. An
     * unknown brand, a missing product or a null context leaves the current theme alone.
     */
    private fun updateHostTheme(productId: String? = null) {
        val productType = context?.readProductTypeBeanFromLocal(productId)
        val deviceType = when(productType?.brandName) {
            "DORREFEN" -> 0
            "FAQSwiss" -> 1
            "LELO" -> 2
            else -> null
        }
        deviceType?.also {
            // The global index is stored first, so it is already in place when the host activity
            // is asked to update its theme.
            CommonLibConfig.currentDeviceType = it
            (activity as? NavHostActivity)?.updateHostTheme()
        }
    }

    private fun setObserve() {
        // The permission result either starts the preview or shows the explanation dialog, which
        // leads to the system request.
        mViewModelGlobal.checkPermissionsGrantedEvent.observe(viewLifecycleOwner) { granted ->
            cameraPermissionGranted = granted
            if (cameraPermissionGranted) {
                initScanView()
            } else {
                showCameraPermissionDialog()
            }
        }

        // Checks run in a fixed order, and each one that matches ends the handler: the isLuna4play
        // product-id route, a test device, a logistics device, the register-permission flag, an
        // existing registration, the fixed Bluetooth type list, a connected device, the Bluetooth
        // flag, and finally the registration page.
        mViewModelGlobal.navigateRegisterDeviceEvent.observe(viewLifecycleOwner) {
            val device = it.device
            loadingHide()
            // When the product is not marked as Bluetooth, the lookup returns false and the device
            // continues through the checks below.
            if (device.isLuna4play() && navigateToFindDeviceFragmentByProductId(device, it.snFrom)) {
                return@observe
            }
            // Test devices are saved and sent to the all-devices page with from_register set. The
            // close-register event is posted one second later, after the navigation call. The post
            // is skipped if the view is already gone.
            if (device.testing == 1) {
                mViewModelGlobal.saveTestDevice(device)
                updateHostTheme(device.osProductId)
                navigate(
                    R.id.action_barcodeScannerFragment_to_globalAllDeviceFragment,
                    bundleOf("device" to device, "from_register" to true)
                )
                view?.postDelayed({
                    CommonRxBus.send(CommonEvent(EventType.CLOSE_REGISTER_DEVICE_PAGE))
                }, 1000)
                return@observe
            }

            // Logistics devices are resolved by their EAN instead, through the same check used for
            // 13-character codes.
            if (device.isLogistics == true) {
                eanCodeCheck(device.ean, it.snFrom)
                return@observe
            }

            // Fills in the product videos from local data, so any later page receives them with
            // the device.
            device.isGetDeviceInfoFlag = true
            val productType = context?.readProductTypeBeanFromLocal(device.osProductId)
            device.powerOnVideo = productType?.powerOnVideo
            device.activeVideo = productType?.activeVideo
            // Read by the error popup and the support messages. An empty string hides the MAC rows
            // there.
            mViewModelGlobal.deviceMacNum = device.mac ?: ""
            val canRegister = device.canRegister

            // A canRegister value other than exactly 1 blocks registration, including a null
            // value. The message names the registering account when a mail is known.
            if (canRegister != 1) {
                val message = if (!device.mail.isNullOrEmpty()) {
                    getString(R.string.device_error_register_by_other_android, device.mail)
                } else {
                    getString(R.string.device_error_cannot_register)
                }
                setUpBottomSheetDialogNotAbleToRegister(message)
                return@observe
            }

            if (device.isRegistered) {
                reportSubmitSN(it.snFrom, "already registered")
                val message = if (!device.mail.isNullOrEmpty()) {
                    // If formatting the message with the mail throws, the generic message is used
                    // instead.
                    try {
                        getString(R.string.device_error_register_by_other_android, device.mail)
                    } catch (_: Exception) {
                        getString(R.string.device_error_cannot_register)
                    }
                } else {
                    getString(R.string.device_error_cannot_register)
                }
                setUpBottomSheetDialogNotAbleToRegister(message)
                return@observe
            }

            // These device types always go to bluetoothDeviceAction, whatever their
            // isBluetoothDevice flag says. The list is rebuilt on every event.
            val bluetoothDeviceArr = mutableListOf(
                DeviceType.Luna4Plus,
                DeviceType.Luna4,
                DeviceType.Luna4Men,
                DeviceType.LunaMini4,
                DeviceType.Luna3,
                DeviceType.Luna3Men,
                DeviceType.LunaFofo,
                DeviceType.Luna3Plus,
                DeviceType.LunaMini3,
                DeviceType.LunaSmart2,
                DeviceType.LunaPlaySmart4,

                DeviceType.Faq101,
                DeviceType.Faq102,
                DeviceType.Faq103,
                DeviceType.Faq202,
                DeviceType.Faq211,
                DeviceType.Faq221,
                DeviceType.Faq301,
                DeviceType.Faq302,
                DeviceType.Faq202G2,
                DeviceType.Faq201G2,
                DeviceType.Faq202Plus,
            )
            if (bluetoothDeviceArr.contains(device.deviceType)) {
                bluetoothDeviceAction(device, it.snFrom)
                return@observe
            }
            // A device type outside the list while another device is connected is reported as an
            // error. The message names the connected device if BleManager still lists one.
            if (BLE_DEVICE_CONNECT_DEVICE != null && device.serialNumber != null){
                reportSubmitSN(it.snFrom, "other error")
                val bleDevice = getConnectDevice()
                if (bleDevice != null){
                    showMessage(getString(R.string.popup_error), getString(R.string.scan_device_specific_sn_error_title, bleDevice.name))
                }else{
                    showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
                }
            }else {
                if (device.isBluetoothDevice) {
                    bluetoothDeviceAction(device, it.snFrom)
                } else {
                    reportSubmitSN(it.snFrom, "success")
                    updateHostTheme(device.osProductId)
                    val action = GlobalBarcodeScannerFragmentDirections.actionBarcodeScannerFragmentToRegisterDeviceFragment(device)
                    navigate(action)
                }
            }
        }

        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            loadingHide()
            setUpBottomSheetDialogNotAbleToRegister(it)
        }

        // Only true values react. Closing the network dialog leaves the whole activity and
        // disconnects the device.
        mViewModelGlobal.showNetworkErrorDialog.observe(viewLifecycleOwner) { show ->
            if (show) {
                loadingHide()
                showNetworkErrorDialog {
                    popBackDisConnectDevice()
                }
            }
        }

        // initScanView does nothing while a preview exists, so this only rebuilds it after the
        // view was destroyed.
        mViewModelGlobal.resetBracodeScanner.observe(viewLifecycleOwner) {
            if (cameraPermissionGranted) {
                initScanView()
            }
        }

        // Observed with viewLifecycleOwner, so each view has one observer. The barcode value
        // doubles as a lock: the scan callback posts only while it is null, and each handled path
        // resets it to null to accept the next scan.
        mViewModelGlobal.barcode.observe(viewLifecycleOwner) {
            if (null != it) {
                Log.d(TAG, "Detected barcode: $it")
                checkSerialNumber(it, SnFrom.Scan)
            }
        }

        // The view model updated the device info, so the user goes on to the registration page
        // with the device it returned.
        mViewModelGlobal.updateDeviceInfoSuccessEvent.observe(viewLifecycleOwner) {
            reportSubmitSN(it.snFrom, "success")
            val action = GlobalBarcodeScannerFragmentDirections.actionBarcodeScannerFragmentToRegisterDeviceFragment(it.device)
            navigate(action)
        }
        // Errors from the device-info update are shown in the basic popup, whose ok button leaves
        // the activity.
        mViewModelGlobal.updateDeviceInfoerrorEvent.observe(viewLifecycleOwner) {
           showMessage(getString(R.string.popup_error), it)
        }
        // Used only for analytics: the error type is mapped to a result label and nothing is shown
        // to the user. A null error is ignored.
        mViewModelGlobal.errorEvent.observe(viewLifecycleOwner) {
            it?.error ?: return@observe
            if (it.error is Error.TimeOutError) {
                reportSubmitSN(it.snFrom, "time out")
            } else if (it.error is Error.ConnectionError || it.error is Error.HttpError) {
                reportSubmitSN(it.snFrom, "network error")
            } else {
                reportSubmitSN(it.snFrom, "other error")
            }
        }
    }

    /**
     * With a connected device and a known serial, this reports "other error" before it branches.
     * If the product's Bluetooth name list contains the connected device's name, the connected
     * device's MAC is copied into the scanned device and fqcHotfix runs. Otherwise an error names
     * the connected device. Without a connected device the user goes to the find-device page.
     */
    private fun bluetoothDeviceAction(device: Device, snFrom: SnFrom) {
        val serialNumber = device.serialNumber
        if (BLE_DEVICE_CONNECT_DEVICE != null && serialNumber != null){
            reportSubmitSN(snFrom, "other error")

            val productType = context?.readProductTypeBeanFromLocal(device.osProductId)
            val connectDevice = getConnectDevice()
            if (connectDevice != null && productType?.productBluetoothName?.contains(connectDevice.name) == true) {
                device.mac = BLE_DEVICE_CONNECT_DEVICE!!.mac
                mViewModelGlobal.fqcHotfix(device, serialNumber, snFrom)
            }else if (connectDevice != null){
                showMessage(getString(R.string.popup_error), getString(R.string.scan_device_specific_sn_error_title, connectDevice.name))
            } else {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            }
        } else {
            reportSubmitSN(snFrom, "success")
            updateHostTheme(device.osProductId)
            navigateToFindDeviceFragment(device, isFromScan = true, source = "scan")
        }
    }
    private fun getConnectDevice(): BleDevice? {
        // Only the first device in BleManager's connected list is used. The result is null when
        // nothing is connected.
        return BleManager.getInstance().allConnectedDevice.firstOrNull()
    }
    private fun initScanView() {
        // The null check allows only one preview per view. The 300 ms delay runs in the
        // view's scope on the main thread before the preview is built.
        if (remoteView == null && scanViewJob?.isActive != true && activity != null) {
            scanViewJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                remoteView = RemoteView.Builder()
                    .setContext(activity)
                    .setContinuouslyScan(true)
                    .setFormat(HmsScan.CODE128_SCAN_TYPE)
                    .build()
                // Subscribe to the scanning result callback event.
                remoteView?.setOnResultCallback { result ->
                    // Check the result.
                    try {
                        // Only the first result's value is used, and it is posted only while the
                        // lock is open. Any exception thrown in the callback is swallowed.
                        if (result != null && result.isNotEmpty()) {
                            val originalValue = result.firstOrNull()?.originalValue
                            Log.d(TAG, "initScanView: $originalValue")
                            if (!originalValue.isNullOrBlank() && null == mViewModelGlobal.barcode.value) {
                                mViewModelGlobal.barcode.postValue(originalValue)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // Adds the preview screen to the scan container.
                binding.scankitLayout.addView(remoteView)
                // Load the lifecycle of the preview screen.
                remoteView?.onCreate(null)
                // onCreate and onResume are called by hand because the fragment's own callbacks
                // may already have run before the delayed build. Later pauses and resumes come
                // through the overrides below.
                remoteView?.onResume()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    /**
     * The view model outlives the view, so the barcode lock is reset here to accept scans on the
     * next view. Clearing remoteView lets initScanView build a fresh preview.
     */
    override fun onDestroyView() {
        remoteView?.onDestroy()
        remoteView = null
        mViewModelGlobal.barcode.value = null
        loadingHide()
        BLE_DEVICE_CONNECT_DEVICE = null
        super.onDestroyView()
    }

    /**
     * Pauses scanning and opens the lock while the warning sheet is up. Scanning resumes when the
     * sheet is dismissed, so a new code can be read.
     */
    private fun scannerSnErrorMessage(message: String) {
        remoteView?.pauseContinuouslyScan()
        mViewModelGlobal.barcode.postValue(null)
        val view = layoutInflater.inflate(R.layout.global_dialog_warning, null)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.warningText).text = message
        dialog.setOnDismissListener {
            remoteView?.resumeContinuouslyScan()
        }
        dialog.show()
    }

    /**
     * Replaced with a new instance on every showMessage call. The ok button of this basic popup
     * leaves the activity.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag leaves the activity. Any other tag just closes the popup.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "ok" -> popBackDisConnectDevice()
        }
    }

    /**
     * The toolbar's back arrow leaves the activity, the same as the system back key.
     */
    private fun setupNavigation() {
        binding.toolbar.setClickListenersLeft {
            popBackDisConnectDevice()
        }
        binding.whereToFindSerialNumberHintView.setSafeOnClickListener {
            reportWhereToFind()
            // While the help dialog is showing, scanning is paused and serials entered in the
            // dialog are checked as popup entries. Dismissing it clears the reference and resumes
            // scanning.
            WhereToFindSerialNumberDialog(registerInfo, onShowListener = {
                whereToFindSerialNumberDialog = it
                whereToFindSerialNumberDialog?.onInputSubmitClickListener = { sn ->
                    checkSerialNumber(sn, SnFrom.PopupEnter)
                }
                remoteView?.pauseContinuouslyScan()
            }, onDismissListener = {
                whereToFindSerialNumberDialog = null
                remoteView?.resumeContinuouslyScan()
            }).showDialog(childFragmentManager)
        }
        binding.whereToFindSerialNumberLayout.setOnInputSubmitClickListener { sn ->
            checkSerialNumber(sn, SnFrom.PageEnter)
        }
        // Works only when the navigation device has a Bluetooth name list. It passes null so
        // navigateToFindDeviceFragment falls back to the navigation device.
        binding.resisterWithBluetoothLayout.navigateToFindDeviceFragment = {
            reportConnectClick()
            if (device != null && device!!.nameList != null){
                remoteView?.pauseContinuouslyScan()
                navigateToFindDeviceFragment(device = null, isFromScan = false, source = "connect button")
            }
        }
        binding.resisterWithBluetoothLayout.navigateToViewBluetoothDevices = {
            reportViewBTL()
            lifecycleScope.launch {
            }
        }
    }

    /**
     * Looks up in two steps: the first product property whose EAN matches gives a productTypeId,
     * and that id is the key into the local product type map. A null context returns null.
     */
    private fun readProductTypeBeanByEanCode(eanCode: String? = null): ProductTypeBean? {
        val map = context?.getProductPropertyMap()?.values ?: return null
        val typeId = map.firstOrNull { it.ean == eanCode }?.productTypeId
        return context?.getProductTypeMapFromLocal()?.get(typeId)
    }

    /**
     * The same two-step lookup as the EAN version, but it matches on productId.
     */
    private fun readProductTypeBeanByProductId(productId: String? = null): ProductTypeBean? {
        val map = context?.getProductPropertyMap()?.values ?: return null
        val typeId = map.firstOrNull { it.productId == productId }?.productTypeId
        return context?.getProductTypeMapFromLocal()?.get(typeId)
    }

    /**
     * A null device falls back to the navigation argument, which must then be present. themeIndex
     * is -1 when no theme style is given.
     */
    internal fun navigateToFindDeviceFragment(
        device: Device? = null,
        isFromScan: Boolean = false,
        themeStyle: ThemeStyle? = null,
        source: String? = null,
        productName: String? = null,
    ) {
        navigate(
            R.id.action_barcodeScannerFragment_to_findDeviceFragment,
            bundleOf(
                "device" to (device ?: args.device!!),
                "isFromScan" to isFromScan,
                "themeIndex" to (themeStyle?.index ?: -1),
                "source" to source,
                "productName" to productName,
                "groupName" to registerInfo?.groupName
            )
        )
    }

    /**
     * Lengths 10, 14 and 15 go to the server lookup. For a 13-character EAN of a Bluetooth
     * product, the user goes straight to find-device with a copy of the navigation device. Any
     * other 13-character code is looked up as a scratch card. Every other length, for example 12,
     * counts as unrecognized.
     */
    private fun cnSerialNumberCheck(sn: String, snFrom: SnFrom, isShowToast: Boolean = false) {
        when (sn.length) {
            10, 14, 15 -> {
                loadingShow()
                mViewModelGlobal.getDeviceInfo(sn, snFrom)
            }

            13 -> {
                val productType = readProductTypeBeanByEanCode(sn)
                if (productType != null && productType.isBluetooth == "1") {
                    val newDevice = device?.copy(
                        powerOnVideo = productType.powerOnVideo,
                        activeVideo = productType.activeVideo,
                    )
                    newDevice?.nameList = productType.productBluetoothName
                    val themeStyle = when {
                        productType.isFaqType() -> ThemeStyle.FAQ
                        productType.isDorrefenType() -> ThemeStyle.DORREFEN
                        else -> null
                    }
                    navigateToFindDeviceFragment(newDevice, themeStyle = themeStyle, source = "scan")
                    return
                }
                loadingShow()
                mViewModelGlobal.scanScratchCard(sn, snFrom)
            }

            else -> invalidSerialNumber(snFrom, isShowToast)
        }
    }

    /**
     * Unlike the China path, a 13-character code here has no server fallback: it either matches a
     * local Bluetooth product or is rejected.
     */
    private fun globalSerialNumberCheck(sn: String, snFrom: SnFrom, isShowToast: Boolean = false) {
        when (sn.length) {
            10, 14, 15 -> {
                loadingShow()
                mViewModelGlobal.getDeviceInfo(sn, snFrom)
            }

            13 -> eanCodeCheck(sn, snFrom, isShowToast)

            else -> invalidSerialNumber(snFrom, isShowToast)
        }

    }

    /**
     * Builds a copy of the navigation device, not of a scanned device, carrying the product's
     * videos and Bluetooth names. isBluetooth must equal the string "1".
     */
    private fun eanCodeCheck(sn: String?, snFrom: SnFrom, isShowToast: Boolean = false) {
        val productType = readProductTypeBeanByEanCode(sn)
        if (productType != null && productType.isBluetooth == "1") {
            reportSubmitSN(snFrom, "success")
            val newDevice = device?.copy(
                powerOnVideo = productType.powerOnVideo,
                activeVideo = productType.activeVideo,
            )
            newDevice?.nameList = productType.productBluetoothName
            val themeStyle = when {
                productType.isFaqType() -> ThemeStyle.FAQ
                productType.isDorrefenType() -> ThemeStyle.DORREFEN
                else -> null
            }
            navigateToFindDeviceFragment(newDevice, themeStyle = themeStyle, source = "scan")
        } else {
            invalidSerialNumber(snFrom, isShowToast)
        }
    }

    /**
     * Unlike eanCodeCheck, this changes the given device in place. It returns true only when it
     * has navigated.
     */
    private fun navigateToFindDeviceFragmentByProductId(
        device: Device? = null,
        snFrom: SnFrom
    ): Boolean {
        val productType = readProductTypeBeanByProductId(device?.osProductId)
        if (productType != null && productType.isBluetooth == "1") {
            reportSubmitSN(snFrom, "success")
            device?.powerOnVideo = productType.powerOnVideo
            device?.activeVideo = productType.activeVideo
            device?.nameList = productType.productBluetoothName
            val themeStyle = when {
                productType.isFaqType() -> ThemeStyle.FAQ
                productType.isDorrefenType() -> ThemeStyle.DORREFEN
                else -> null
            }
            navigateToFindDeviceFragment(device, themeStyle = themeStyle, source = "scan")
            return true
        }
        return false
    }

    /**
     * The toast variant reopens the scan lock right away. The dialog variant waits for the dialog
     * to be dismissed.
     */
    private fun invalidSerialNumber(snFrom: SnFrom, isShowToast: Boolean = false) {
        reportSubmitSN(snFrom, "recognization fail")
        if (isShowToast) {
            showToast(getString(R.string.register_scan_no_bluetooth_sn_device_warn))
            if (snFrom == SnFrom.Scan) {
                mViewModelGlobal.barcode.postValue(null)
            }
            return
        }
        BarcodeRecognitionFailedDialog(
            if (snFrom == SnFrom.Scan) "scan" else "enter",
            registerInfo,
            onShowListener = {
                remoteView?.pauseContinuouslyScan()
            },
            onDismissListener = {
                if (snFrom == SnFrom.Scan) {
                    // Only scans set the lock, so manual entries have nothing to reset.
                    mViewModelGlobal.barcode.postValue(null)
                }
                remoteView?.resumeContinuouslyScan()
            }
        ).showDialog(childFragmentManager)
    }

    /**
     * Closes the keyboard first, so a typed entry does not leave it over the dialogs. The group
     * version then picks between the China rules and the global rules.
     */
    private fun checkSerialNumber(sn: String, snFrom: SnFrom, isShowToast: Boolean = false) {
        requireActivity().closeKeyboard()
        if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
            cnSerialNumberCheck(sn, snFrom, isShowToast)
            return
        }
        globalSerialNumberCheck(sn, snFrom, isShowToast)
    }

    private fun showToast(msg: String) {
        msg.toast {
            setGravity(Gravity.CENTER or Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
        }
    }

    /**
     * Shows the spinner inside the help dialog while that dialog is open, so the spinner is not
     * drawn behind it.
     */
    private fun loadingShow() {
        if (whereToFindSerialNumberDialog?.isShowing == true) {
            whereToFindSerialNumberDialog?.loadingShow()
            return
        }
        showFullScreenLoading()
    }

    private fun loadingHide() {
        // Hides both spinners because either one may be the one showing.
        hideFullScreenLoading()
        whereToFindSerialNumberDialog?.loadingHide()
    }

    private var errorMessageDialog: PopUpFragment = PopUpFragment.newInstance(this::onErrorDialogButtonClick)
    /**
     * Dismisses any earlier error popup, so at most one is shown. With doClose left at true, the
     * cancel button also leaves the activity.
     */
    private fun setUpBottomSheetDialogNotAbleToRegister(message: String, doClose: Boolean = true) {
        if (errorMessageDialog.isAdded) {
            errorMessageDialog.dismissAllowingStateLoss()
        }
        errorMessageDialog = PopUpFragment.newInstance { dialog, tag ->
            onErrorDialogButtonClick(dialog, tag, doClose)
        }

        errorMessageDialog.setTitle(getString(R.string.the_device_cannot_be_registered))
        errorMessageDialog.setLine(true)
        errorMessageDialog.setMessage(message)
        errorMessageDialog.customView = LayoutInflater.from(context).inflate(R.layout.global_dialog_custom_view, null)
        // Runs after the custom view is inflated. For a non-global type, texts are recoloured for
        // a dark theme. An empty serial hides the serial rows and the copy button, an empty MAC
        // hides the MAC rows, and the tip is hidden only when both are empty.
        errorMessageDialog.inflateCustomViewSuccess = {
            if (!CommonLibConfig.isGlobalType()) {
                it.findViewById<TextView>(R.id.view_text_mac)?.setTextColor(resources.getColor(R.color.white))
                it.findViewById<TextView>(R.id.view_text_mac_details)?.setTextColor(resources.getColor(R.color.white))
                it.findViewById<TextView>(R.id.view_text_sn)?.setTextColor(resources.getColor(R.color.white))
                it.findViewById<TextView>(R.id.view_text_sn_details)?.setTextColor(resources.getColor(R.color.white))
                it.findViewById<TextView>(R.id.tv_tip)?.setTextColor(resources.getColor(R.color.white))

                it.findViewById<TextView>(R.id.view_action_copy)?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_F7F0D6))
                it.findViewById<TextView>(R.id.view_action_copy)?.setTextColor(resources.getColor(R.color.black))
            }
            if (mViewModelGlobal.deviceSerialNum.isEmpty()) {
                it.findViewById<TextView>(R.id.view_text_sn)?.visibility = View.GONE
                it.findViewById<TextView>(R.id.view_text_sn_details)?.visibility = View.GONE
                it.findViewById<TextView>(R.id.view_action_copy)?.visibility = View.GONE
            }

            it.findViewById<TextView>(R.id.view_text_mac_details)?.also { view_text_mac_details ->
                view_text_mac_details.text = mViewModelGlobal.deviceMacNum
            }

            it.findViewById<TextView>(R.id.view_text_sn_details)?.also { view_text_sn_details ->
                view_text_sn_details.text = mViewModelGlobal.deviceSerialNum
            }
            if (mViewModelGlobal.deviceMacNum.isEmpty()) {
                it.findViewById<TextView>(R.id.view_text_mac)?.visibility = View.GONE
                it.findViewById<TextView>(R.id.view_text_mac_details)?.visibility = View.GONE
            }
            if (mViewModelGlobal.deviceSerialNum.isEmpty()) {
                if (mViewModelGlobal.deviceMacNum.isEmpty()) {
                    it.findViewById<TextView>(R.id.tv_tip)?.visibility = View.GONE
                }
            }
            it.findViewById<TextView>(R.id.view_action_copy)?.also { copyView ->
                copyView.setOnClickListener {
                    // The message is the intro text, then the MAC, then the serial, each part only
                    // if it is non-empty. For example, a MAC of "AB" and no serial gives SEND_INFO
                    // followed by "Device code: AB".
                    var msg = if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
                        SEND_INFO_CN
                    } else {
                        SEND_INFO
                    }
                    if (mViewModelGlobal.deviceMacNum.isNotEmpty()) {
                        msg += if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
                            DEVICE_MAC_CN
                        } else {
                            DEVICE_MAC
                        }
                        msg += mViewModelGlobal.deviceMacNum
                    }
                    if (mViewModelGlobal.deviceSerialNum.isNotEmpty()) {
                        msg += if (CommonLibConfig.groupVersion.value == "dorrefen_app_china") {
                            DEVICE_SN_CN
                        } else {
                            DEVICE_SN
                        }
                        msg += mViewModelGlobal.deviceSerialNum
                    }
                    copyTextToClip(msg)
                    showToast(getString(R.string.device_copy_succ))
                }
            }
        }
        // The support button opens chat after a login check. Cancel closes the popup.
        errorMessageDialog.addButton1("option1", getString(R.string.support_chat_with_us))
        errorMessageDialog.addButton3("cancel", getString(R.string.popup_cancel))
        errorMessageDialog.isCancelable = false
        errorMessageDialog.show(childFragmentManager, "errorMessageDialog")
    }

    /**
     * "option1" leaves the popup open under the chat. Only "cancel" dismisses it and, if doClose
     * is set, leaves the activity.
     */
    private fun onErrorDialogButtonClick(dialog: DialogFragment, tag: String, doClose: Boolean = true) {
        when (tag) {
            "option1" -> doLoginCheck({ chatWithUs() })
            "option2" -> sendEmail()
            "cancel" -> {
                dialog.dismissAllowingStateLoss()
                if (doClose) {
                    popBackDisConnectDevice()
                }
            }
        }
    }

    /**
     * Always builds the English message. The device is disconnected before the chat opens. The
     * analytics event is logged even when there is no activity.
     */
    private fun chatWithUs() {
        var msgStr = SEND_INFO
        var macStr = ""
        var snStr = ""
        if (mViewModelGlobal.deviceMacNum.isNotEmpty()) {
            macStr += DEVICE_MAC + mViewModelGlobal.deviceMacNum
            msgStr += macStr
        }
        if (mViewModelGlobal.deviceSerialNum.isNotEmpty()) {
            snStr += DEVICE_SN + mViewModelGlobal.deviceSerialNum
            msgStr += snStr
        }
        activity?.also {
            disconnect()
            AppResourceConfig.handle
                .startSalesforceChat(it, msgStr, true)
        }
        FbAnalyzeUtils.logEvent("contactSupport_click", androidx.core.util.Pair("source", "register error popup"))
    }

    private fun sendEmail() {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // A mailto: data URI with ACTION_SENDTO limits the chooser to email apps. If no app can
        // handle it, the exception's message is shown as a toast.
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.support_email)))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "DorrefenAndroid")
        var msgStr = SEND_INFO
        if (mViewModelGlobal.deviceMacNum.isNotEmpty()) {
            msgStr += DEVICE_MAC + mViewModelGlobal.deviceMacNum
        }
        if (mViewModelGlobal.deviceSerialNum.isNotEmpty()) {
            msgStr += DEVICE_SN + mViewModelGlobal.deviceSerialNum
        }
        emailIntent.putExtra(Intent.EXTRA_TEXT, msgStr)

        try {
            startActivity(
                Intent.createChooser(emailIntent, resources.getString(R.string.support_send_email_to))
            )
        } catch (exception: Exception) {
            showToast(exception.message ?: "")
        }
    }

    /**
     * The request code that onPermissionsResult matches on.
     */
    private var CAMERA_PERMISSION_REQUEST = 122
    private val permissions = mutableListOf(Manifest.permission.CAMERA)
    /**
     * The dialog cannot be cancelled and has only an ok button, so the only way out is the
     * permission request.
     */
    private fun showCameraPermissionDialog() {
        val dialog = PopUpFragment.newInstance(this::cameraPermissionDialogButtonClick)
        dialog.setTitle(getString(R.string.permission_enable_camera_title))
        dialog.setMessage(formatContent(getString(R.string.permission_camera_barcode)))
        dialog.setLine(true)
        dialog.addButton1("ok", getString(R.string.popup_ok))
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "PopUpFragment")
    }

    private fun formatContent(str: String): CharSequence {
        return str.htmlFromSafe()
    }

    internal fun cameraPermissionDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.compareTo("ok") == 0) {
            requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)

            lifecycleScope.launch {
                delay(250)
                // Checks 250 ms after the request. If the system shows its permission prompt, the
                // activity is paused and this reads false. If no prompt appears, as after an
                // earlier permanent denial, the fragment is still resumed and this reads true.
                isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
            }
        }
        dialog.dismissAllowingStateLoss()
    }
    var isGoSetPager = false
    /**
     * Only the camera request code is handled. A temporary denial leaves the page without a
     * preview and without a dialog.
     */
    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            when (permissionsResult.getPermissionsResultStatus()) {
                is PermissionsResultStatus.Granted -> {
                    cameraPermissionGranted = true
                    initScanView()
                }

                is PermissionsResultStatus.DeniedPermanently -> {
                    // Waits until the fragment is resumed again, then 500 ms more. It opens the
                    // app settings only when isGoSetPager showed that no system prompt had
                    // appeared.
                    lifecycleScope.launchWhenResumed {
                        cameraPermissionGranted = false
                        delay(500)
                        if (isGoSetPager) {
                            goToApplicationSettings()
                        }
                    }
                }
                is PermissionsResultStatus.DeniedTemporarily -> Unit
            }
        }
    }

    private fun goToApplicationSettings() {
        try {
            // Opens this app's details page in the system settings. Any failure to start it is
            // ignored.
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        } catch (_: Exception) {
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        popBackDisConnectDevice()
    }

    private fun disconnect() {
        mViewModelGlobal.disconnect()
    }

    /**
     * Finishes the whole host activity rather than popping this fragment, after asking the view
     * model to disconnect.
     */
    private fun popBackDisConnectDevice() {
        disconnect()
        activity?.finish()
    }

    // Looks up a localized text for the given key, null if the key is blank or unknown.
    private fun getTextByKey(key: String? = null): String? {
        if (!key.isNullOrBlank()) {
            AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(key)?.let {
                return it.toString()
            }
        }
        return null
    }

    /**
     * Each analytics event here carries the series name from registerInfo, which is null when
     * there is none.
     */
    private fun reportConnectClick() {
        FbAnalyzeUtils.logEvent(
            "deviceRegister_connectClick",
            bundleOf("series_name" to registerInfo?.groupName)
        )
    }

    private fun reportWhereToFind() {
        FbAnalyzeUtils.logEvent(
            "deviceRegister_whereToFind",
            bundleOf("series_name" to registerInfo?.groupName)
        )
    }

    private fun reportViewBTL() {
        FbAnalyzeUtils.logEvent(
            "deviceRegister_viewBTL",
            bundleOf("series_name" to registerInfo?.groupName)
        )
    }

    /**
     * Maps the input source to a position label. Any other source value sends a null position. The
     * result is one of the fixed labels passed in by callers, such as "success" or "time out".
     */
    private fun reportSubmitSN(snFrom: SnFrom, result: String) {
        val position = when (snFrom) {
            SnFrom.Scan -> "scan"
            SnFrom.PopupEnter -> "pop up enter"
            SnFrom.PageEnter -> "page enter"
            else -> null
        }
        FbAnalyzeUtils.logEvent(
            "deviceRegister_submitSN",
            bundleOf(
                "series_name" to registerInfo?.groupName,
                "position" to position,
                "result" to result
            )
        )
    }

    /**
     * Like reportSubmitSN, but it logs the entry event without a result field.
     */
    private fun reportInputSN(snFrom: SnFrom) {
        val position = when (snFrom) {
            SnFrom.Scan -> "scan"
            SnFrom.PopupEnter -> "pop up enter"
            SnFrom.PageEnter -> "page enter"
            else -> null
        }
        FbAnalyzeUtils.logEvent(
            "deviceRegister_enterSN",
            bundleOf(
                "series_name" to registerInfo?.groupName,
                "position" to position
            )
        )
    }
}
