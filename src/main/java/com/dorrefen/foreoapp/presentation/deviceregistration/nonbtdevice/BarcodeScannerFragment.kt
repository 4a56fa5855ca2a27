/*
 * Lets the user enter a device serial number by hand or scan it as a CODE128 barcode with the HMS
 * RemoteView, then asks the view model for that device's info and routes on the result. A 10-, 14-
 * or 15-character serial triggers `getDeviceInfo`. The `navigateRegisterDeviceEvent` observer then
 * saves test devices, shows a "cannot be registered" dialog, or forwards to the find-device or
 * register-device screens depending on device type and whether a BLE device is stored in the
 * companion. `viewModel.barcode` acts as a latch: a scan is only posted while it is null, and each
 * error or OK path resets it to null before scanning resumes. The camera view is only built after
 * the view model or the permission result reports the camera permission as granted.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.nonbtdevice

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.domain.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoapp.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.support.SupportViewModel
import com.dorrefen.foreoapp.presentation.utils.SalesforceChatManager
import com.dorrefen.foreoapp.presentation.utils.closeKeyboard
import com.dorrefen.foreoapp.presentation.utils.copyTextToClip
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.zzhoujay.html.Html

import kotlinx.android.synthetic.main.register_non_bt_device_camera_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen for registering devices that are not Bluetooth-paired; its layout views come from
 * synthetic imports of `register_non_bt_device_camera_fragment`.
 */
class BarcodeScannerFragment: BaseAuthFragment() {

    companion object {

        private const val TAG = "BarcodeScannerFragment"

        fun createBundle(device: Device):
                Bundle = bundleOf("device" to device)

        /**
         * Request code that `onPermissionsResult` compares against, so results for any other
         * request are ignored.
         */
        private var CAMERA_PERMISSION_REQUEST = 122

        /**
         * Lives in the companion object, so it is shared by every instance; when non-null it hides
         * the skip hint and changes routing for scanned devices, and `onDestroyView` clears it.
         */
        var BLE_DEVICE_CONNECT_DEVICE: Device? = null

        /**
         * Prefix of the support text built by the copy button, `chatWithUs` and `sendEmail`.
         */
        private const val SEND_INFO =
            "Hello, my device cannot be registered by App. Please could you check the device:\n"
    }

    private val args: BarcodeScannerFragmentArgs by navArgs()

    lateinit var viewModel: BarcodeScannerViewModel

    private lateinit var supportViewModel: SupportViewModel

    /*************** remote view *******************/
    var remoteView: RemoteView? = null
    /**
     * Tracks the delayed RemoteView build so `initScanView` cannot start a second one while the
     * first is still pending.
     */
    private var scanViewJob: Job? = null
    /**
     * Gates the rebuild that `resetBracodeScanner` triggers; it is set by the permission event,
     * set by the permission result, and cleared on permanent denial.
     */
    private var cameraPermissionGranted = false
    /*************** remote view *******************/

    private var fetchingDeviceInfoDialog: PopUpFragment? = null
    private var fetchingDeviceInfoDialogIsShown: Boolean = false

    /**
     * Replaced with a fresh instance on every `showMessage`, so a dialog is never shown twice.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

    override fun initLayoutResId() = R.layout.register_non_bt_device_camera_fragment

    private val permissions = listOf<String>(
        Manifest.permission.CAMERA,
    )

    /**
     * Set 250 ms after the camera permission request; on permanent denial it decides whether app
     * settings are opened.
     */
    var isGoSetPager: Boolean = false

    private var bottomSheetDialog: BottomSheetDialog? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化部分 start
        setupNavigation()

        // Both view models are scoped to this fragment, so they are recreated when the fragment
        // is.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BarcodeScannerViewModel::class.java)

        supportViewModel = ViewModelProvider(this, viewModelFactory).get(SupportViewModel::class.java)

        // Resources are handed over before `setObserve`.
        viewModel.setResources(resources)

        setObserve()
        //初始化部分 end

        iv_next.setOnClickListener {
            requireActivity().closeKeyboard()

            // Example: "ABC12" has 5 characters and gets the invalid-serial popup; a 14-character
            // entry shows loading and calls `getDeviceInfo`.
            val sn = tv_input_sn.text.toString()
            if (sn.isNotBlank()) {

                if (sn.length != 10 && sn.length != 14 && sn.length != 15)
                    showMessage(getString(R.string.popup_error), getString(R.string.popup_error_not_valid_serialnumber))
                else{
                    // The loading overlay is hidden again by the `navigateRegisterDeviceEvent`,
                    // `errorMessageEvent` or network-error observer.
                    showFullScreenLoading()
                    viewModel.getDeviceInfo(sn)
                }
            } else {
                showMessage(getString(R.string.popup_error), getString(R.string.popup_error_not_valid_serialnumber))
            }
        }

        // The skip hint shows only when the navigation argument has a non-blank name and no BLE
        // device is stored in the companion.
        if (args.device?.name?.isNotBlank() == true) {
            if (BLE_DEVICE_CONNECT_DEVICE == null) {
                booth_skip_hint.visibility = View.VISIBLE
            } else {
                booth_skip_hint.visibility = View.GONE
            }
        } else {
            booth_skip_hint.visibility = View.GONE
        }

        for_ble_device.text = Html.fromHtml("<u>${context?.getString(R.string.device_for_ble_device)}</u>", 0, null, null)

        for_ble_device.setOnClickListener {
            // Navigates only when the argument device and its `nameList` are non-null; it passes
            // `false` here, whereas the scan flow at the `true` call passes `true`.
            if(args.device != null && args.device!!.nameList != null) {
                navigate(
                    BarcodeScannerFragmentDirections.actionBarcodeScannerFragmentToFindDeviceFragment(
                        args.device!!,
                        false
                    )
                )
            }
        }
    }


    private fun setObserve() {
        // A true event builds the scanner and a false one shows the rationale dialog; a null event
        // does neither.
        viewModel.checkPermissionsGrantedEvent.observe(viewLifecycleOwner,{ event ->
            cameraPermissionGranted = event
            if(event == true) {
                cameraPermissionGranted = true
                initScanView()
            } else if (event == false) {
                showCameraPermissionDialog()
            }
        })

        viewModel.navigateRegisterDeviceEvent.observe(viewLifecycleOwner, { it ->
            hideFullScreenLoading()

            // A test device is saved and the back stack is popped up to and including
            // `deviceListFragment`, skipping registration entirely.
            if (it.testing == 1) {//testing = 1 means a test device
                viewModel.saveTestDevice(it)
                findNavController().popBackStack(R.id.deviceListFragment, true)
            } else {
                // The device is enriched from the locally stored product bean for its
                // `osProductId`; if no bean is found, both video fields become null.
                it.isGetDeviceInfoFlag = true
                val bean: ProductTypeBean? = context?.readProductTypeBeanFromLocal(it.osProductId)
                it.powerOnVideo = bean?.powerOnVideo
                it.activeVideo = bean?.activeVideo

                // Stored so the error dialog and support messages can show the MAC; a null MAC
                // becomes an empty string.
                viewModel.deviceMacNum = it.mac ?: ""
                // Any value other than 1, including null, is treated as not registrable.
                if (it.canRegister != 1) {   // 0=cannot register, 1=can register
                    val message = if (it.mail.isNullOrEmpty()) {
                        getString(R.string.device_error_cannot_register)
                    } else {
                        getString(R.string.device_error_register_by_other_android, it.mail)
                    }
                    setUpBottomSheetDialogNotAbleToRegister(message)
                } else if (it.isRegistered) { // 未注册isRegistered()返回false
                    val message = if (it.mail.isNullOrEmpty()) {
                        getString(R.string.device_error_cannot_register)
                    } else {
                        try {
                            getString(R.string.device_error_register_by_other_android, it.mail)
                        } catch (e: Exception) {
                            getString(R.string.device_error_cannot_register)
                        }

                    }
                    setUpBottomSheetDialogNotAbleToRegister(message)
                } else {
                    // For these Luna types, a stored BLE device means the serial must match the
                    // connected hardware; otherwise the user is sent to find the device.
                    if (it.deviceType == DeviceType.Luna3 ||
                        it.deviceType == DeviceType.Luna3Men ||
                        it.deviceType == DeviceType.LunaFofo ||
                        it.deviceType == DeviceType.Luna3Plus ||
                        it.deviceType == DeviceType.LunaMini3 ||
                        it.deviceType == DeviceType.LunaSmart2)
                    {
                        // Both the stored device and the serial number are needed before the
                        // physically connected BLE device is compared.
                        if (BLE_DEVICE_CONNECT_DEVICE != null && it.serialNumber != null) {
                            val bClickConnectButtonBean = context?.readProductTypeBeanFromLocal(it.osProductId)
                            val connectDevice = getConnectDevice()

                            // The match succeeds when the product's Bluetooth name contains the
                            // connected device's name; a null bean or null Bluetooth name fails
                            // the check.
                            if (connectDevice != null && bClickConnectButtonBean != null && bClickConnectButtonBean.productBluetoothName?.contains(connectDevice.name) == true) {
                                // The MAC is taken from the companion's stored `Device`, not from
                                // `connectDevice`, before `fqcHotfix` is called;
                                // `updateDeviceInfoSuccessEvent` below navigates to registration.
                                it.mac = BLE_DEVICE_CONNECT_DEVICE!!.mac
                                viewModel.fqcHotfix(it, it.serialNumber!!)
                            } else if (connectDevice != null) {
                                showMessage(
                                    getString(R.string.popup_error),
                                    getString(R.string.scan_device_specific_sn_error_title, connectDevice.name)
                                )
                            } else {
                                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
                            }

                        } else {
                            navigate(BarcodeScannerFragmentDirections.actionBarcodeScannerFragmentToFindDeviceFragment(it, true))
                        }
                    } else{
                        // Any other type scanned while a BLE device is stored shows a mismatch
                        // error naming the connected device, and never navigates.
                        if (BLE_DEVICE_CONNECT_DEVICE != null && it.serialNumber != null) {
                            val connectDevice = getConnectDevice()

                            if (connectDevice != null) {
                                showMessage(getString(R.string.popup_error), getString(R.string.scan_device_specific_sn_error_title, connectDevice.name))
                            } else {
                                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
                            }

                        } else {
                            val action = BarcodeScannerFragmentDirections.actionBarcodeScannerFragmentToRegisterDeviceFragment(it)
                            navigate(action)
                        }
                    }
                }
            }
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner,  {
            hideFullScreenLoading()
            setUpBottomSheetDialogNotAbleToRegister(it)
        })

        viewModel.showNetworkErrorDialog.observe(viewLifecycleOwner,  { event ->
            if(event == true) {
                hideFullScreenLoading()
                showNetworkErrorDialog()
            }
        })

        // Rebuilds only after the permission was granted; `initScanView` itself does nothing while
        // a view or pending build exists.
        viewModel.resetBracodeScanner.observe(viewLifecycleOwner,  {
            if (cameraPermissionGranted) {
                initScanView()
            }
        })

        viewModel.barcode.observe(viewLifecycleOwner,  {
            if (it != null) {
                Log.d(TAG, "Detected barcode: $it")

                // Uses the same length rule as manual entry; a wrong length pauses scanning, and
                // `scannerSnErrorMessage` resets the latch.
                if (it.length != 14 && it.length != 10 && it.length != 15) {
                    remoteView?.pauseContinuouslyScan()
                    scannerSnErrorMessage(resources.getString(R.string.wrong_serialnumber_hint))
                } else {
                    showFullScreenLoading()
                    viewModel.getDeviceInfo(it)
                }

            }
        })

        viewModel.updateDeviceInfoSuccessEvent.observe(viewLifecycleOwner, Observer {
            val action = BarcodeScannerFragmentDirections.actionBarcodeScannerFragmentToRegisterDeviceFragment(it)
            navigate(action)
        })

        viewModel.updateDeviceInfoerrorEvent.observe(viewLifecycleOwner, Observer {
            showMessage(getString(R.string.popup_error), it)
        })
    }

    /**
     * Returns the first entry of the BLE manager's connected-device list, or null when the list is
     * empty.
     */
    private fun getConnectDevice(): BleDevice? {
        val manager = BleManager.getInstance()
        val deviceList = manager.allConnectedDevice
        if (deviceList.size > 0) {
            return deviceList[0]
        } else {
            return null
        }
    }


    /************************************Remote view api******************************************/

    private fun initScanView() {
        // Proceeds only when no view exists and no build is running; `onDestroyView` nulls the
        // view so a later call can rebuild it.
        if (remoteView == null && scanViewJob?.isActive != true) {

            // Launched in the view lifecycle scope, so a build still pending when the view is
            // destroyed is cancelled.
            scanViewJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                // Continuous scanning is off and the format is limited to CODE128.
                remoteView = RemoteView.Builder().setContext(requireActivity()).setContinuouslyScan(false)
                    .setFormat(HmsScan.CODE128_SCAN_TYPE).build()

                // Only the first non-empty result is used, and it is posted only while `barcode`
                // is null, so decodes arriving while one is being handled are dropped; any
                // exception is swallowed.
                remoteView?.setOnResultCallback(OnResultCallback { results ->
                    try {
                        if (results != null && results.isNotEmpty() && results[0] != null && !TextUtils.isEmpty(results[0].originalValue)) {
                            if (viewModel.barcode.value == null) {
                                viewModel.barcode.postValue(results[0].originalValue)
                            }
                        }
                    } catch (e: Exception){

                    }
                })

                // The view is added to `rim` after the fragment has already resumed, so `onCreate`
                // and `onResume` are called by hand to start it.
                rim.addView(remoteView)
                remoteView?.onCreate(null)
                remoteView?.onResume()
            }
        }
    }
    //生命周期绑定
    override fun onResume() {
        super.onResume()
        // The RemoteView gets no lifecycle of its own; these overrides forward each fragment
        // callback to it.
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

    override fun onDestroyView() {
        // The view is destroyed and nulled so the next view instance can rebuild it.
        remoteView?.onDestroy()
        remoteView = null
        // Clearing the latch stops the last scanned value from being handled again when observers
        // attach to a new view.
        viewModel.barcode.value = null
        hideFullScreenLoading()
        bottomSheetDialog?.dismiss()
        BLE_DEVICE_CONNECT_DEVICE = null
        super.onDestroyView()
    }
    /**************************************Remote view api****************************************/


    private fun scannerSnErrorMessage(message: String) {

        // Scanning stays paused and the latch is cleared while the warning is shown; dismissing it
        // resumes scanning.
        remoteView?.pauseContinuouslyScan()
        viewModel.barcode.postValue(null)

        val dialogView: View = layoutInflater.inflate(R.layout.dialog_warning, null)
        val mBottomSheetDialog = BottomSheetDialog(requireContext())
        mBottomSheetDialog.setContentView(dialogView)
        // The `!!` requires `dialog_warning` to contain `warningText`.
        mBottomSheetDialog.findViewById<TextView>(R.id.warningText)!!.text = message

        mBottomSheetDialog.setOnDismissListener {
            remoteView?.resumeContinuouslyScan()
        }

        mBottomSheetDialog.show()

    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Only the "ok" tag clears the latch and resumes scanning; any other tag just dismisses the
     * dialog.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        if (tag == "ok") {

            viewModel.barcode.postValue(null)
            remoteView?.resumeContinuouslyScan()
        }
    }

    private fun setupNavigation() {
        toolbar.setClickListenersLeft {
            popBackStack()
        }
    }

    // showToast
    private var toast: Toast? = null
    /**
     * One Toast is reused and only its text is changed, so rapid calls update a single toast.
     */
    fun showToast(msg: String) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        }
        toast?.setText(msg)
        toast?.show()

    }
    private var errorMessageDialog: PopUpFragment = PopUpFragment.newInstance(::onErrorDialogButtonClick)

    private fun setUpBottomSheetDialogNotAbleToRegister(message: String) {
        // Dismiss the dialog if it is already shown before showing a new one
        if(errorMessageDialog.isAdded){
            errorMessageDialog.dismissAllowingStateLoss()
        }
        errorMessageDialog = PopUpFragment.newInstance(::onErrorDialogButtonClick)
        errorMessageDialog.title = getString(R.string.the_device_cannot_be_registered)
        errorMessageDialog.line = true
        errorMessageDialog.message = message
        errorMessageDialog.customViewResId = R.layout.dialog_custom_view
        // Fills the MAC and serial rows once the custom view is inflated; when the MAC is empty,
        // both MAC rows are hidden.
        errorMessageDialog.inflateCustomViewSuccess = { it->
            it.findViewById<TextView>(R.id.view_text_mac_details).text = viewModel.deviceMacNum
            it.findViewById<TextView>(R.id.view_text_sn_details).text = viewModel.deviceSerialNum
            if (viewModel.deviceMacNum.isEmpty()) {
                it.findViewById<TextView>(R.id.view_text_mac).visibility = View.GONE
                it.findViewById<TextView>(R.id.view_text_mac_details).visibility = View.GONE
            }
            it.findViewById<TextView>(R.id.view_action_copy).apply {
                setOnClickListener {
                    // Example: MAC "AB12" and serial "123" give `SEND_INFO` + "Device code: AB12"
                    // + "\nSerial number: 123"; with an empty MAC, only the serial line is
                    // appended.
                    var info = SEND_INFO
                    if (viewModel.deviceMacNum.isNotEmpty()) {
                        info += "Device code: ${viewModel.deviceMacNum}"
                    }
                    if (viewModel.deviceSerialNum.isNotEmpty()) {
                        info += "\nSerial number: ${viewModel.deviceSerialNum}"
                    }
                    this@BarcodeScannerFragment.copyTextToClip(info)
                    this@BarcodeScannerFragment.showToast(getString(R.string.device_copy_succ))
                }
            }
        }
        // Adds two buttons, tagged "option1" and "cancel"; `onErrorDialogButtonClick` handles them
        // by tag.
        errorMessageDialog.addButton1(getString(R.string.support_chat_with_us), "option1")
        errorMessageDialog.addButton3(getString(R.string.popup_cancel), "cancel")
        errorMessageDialog.isCancelable = false
        errorMessageDialog.show(childFragmentManager, "errorMessageDialog")
    }

    /**
     * Both cancel and chat leave the screen by popping the back stack; only cancel dismisses the
     * dialog explicitly first.
     */
    private fun onErrorDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "cancel" -> {
                dialog.dismissAllowingStateLoss()
                findNavController().popBackStack()
            }
            "option1" -> {
                chatWithUs()
                findNavController().popBackStack()
            }
            "option2" -> {
                sendEmail()
            }
        }
    }

    private fun chatWithUs() {
        // Does nothing when `getUser` returns null; missing name or mail fields are passed as
        // empty strings.
        supportViewModel.getUser()?.let { user ->
            var info = SEND_INFO
            if (viewModel.deviceMacNum.isNotEmpty()) {
                info += "Device code: ${viewModel.deviceMacNum}"
            }
            if (viewModel.deviceSerialNum.isNotEmpty()) {
                info += "\nSerial number: ${viewModel.deviceSerialNum}"
            }

            SalesforceChatManager.startChat(requireActivity(), user.firstName ?: "", user.lastName ?: "", user.mail ?: "", info)
        }
    }

    private fun sendEmail() {
        // Uses `ACTION_SENDTO` with a `mailto:` URI so only mail apps are offered; if launching
        // fails, the exception message is shown as a toast.
        val intent = Intent(Intent.ACTION_SENDTO)

        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.support_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, "DorrefenAndroid")

        var info = SEND_INFO
        if (viewModel.deviceMacNum.isNotEmpty()) {
            info += "Device code: ${viewModel.deviceMacNum}"
        }
        if (viewModel.deviceSerialNum.isNotEmpty()) {
            info += "\nSerial number: ${viewModel.deviceSerialNum}"
        }

        intent.putExtra(Intent.EXTRA_TEXT, info)

        try {
            startActivity(Intent.createChooser(intent, resources.getString(R.string.support_send_email_to)))
        } catch(e: Exception) {
            showToast(e.message ?: "")
        }
    }


    private fun showCameraPermissionDialog() {
        // The rationale dialog has a single OK button whose tag leads to the system permission
        // request.
        val ft = PopUpFragment.newInstance(::cameraPermissionDialogButtonClick)
        ft.title = getString(R.string.permission_enable_camera_title)
        ft.message = getString(R.string.permission_camera_barcode).formatContent()
        ft.line = true
        ft.addButton1(getString(R.string.popup_ok), "ok")
        ft.isCancelable = false
        ft.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Renders the permission text as legacy-mode HTML.
     */
    private fun String.formatContent(): CharSequence =  Html.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

    private fun cameraPermissionDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag == "ok") {
            requestPermissions(permissions.toTypedArray(), CAMERA_PERMISSION_REQUEST)
            // If the fragment is still RESUMED 250 ms after the request, `isGoSetPager` becomes
            // true, and a permanent denial then opens settings.
            lifecycleScope.launch {
                delay(250)
                isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
            }
        }
        dialog.dismissAllowingStateLoss()
    }

    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        // Temporary denial leaves the screen as is, with no scanner and no dialog.
        if (requestCode != CAMERA_PERMISSION_REQUEST) return
        when (permissionsResult.permissionsResultStatus) {
            is PermissionsResultStatus.Granted -> {
                cameraPermissionGranted = true
                initScanView()
            }
            is PermissionsResultStatus.DeniedTemporarily -> {

            }
            is PermissionsResultStatus.DeniedPermanently-> {
                // Waits until the fragment is resumed, then 500 ms more, before checking
                // `isGoSetPager`.
                lifecycleScope.launchWhenResumed {
                    cameraPermissionGranted = false
                    delay(500)
                    if (isGoSetPager) {
                        goToApplicationSettings()
                    }
                }

            }
        }
    }

    private fun goToApplicationSettings() {
        try {
            // Opens this app's system details page, built from its package name; any exception
            // from `startActivity` is ignored.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: Exception) {

        }


    }
}
