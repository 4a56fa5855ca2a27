/*
 * Shows a guide screen that leads to the device-finding screen, which opens when the device's MAC
 * is already connected or when the start button is tapped. Before that, the view model's view
 * state drives render, which checks prerequisites in a fixed order: Bluetooth, then location
 * permission, then location services. It shows one non-cancelable pop-up for the first missing one
 * and only looks at connection state and the retry dialog once all three pass. Dialog buttons
 * launch system screens or the permission request, whose answers return through onActivityResult
 * and onPermissionsResult and either re-render or pop back. isGoSetPager carries the outcome of a
 * short timing check from the permission request to the permanent-denial branch.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.findmydevice

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResultStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.isLocServiceEnable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FindMyDeviceGuideFragment : BaseFragment() {

    companion object {
        /**
         * Matched in onPermissionsResult; the fine-location request is the only one sent with it.
         */
        private const val CODE_REQUEST_LOCATION_PERMISSIONS = 100
        /**
         * Sent with the system Bluetooth-enable prompt and checked in onActivityResult.
         */
        private const val ENABLE_BT_REQUEST_CODE = 1
    }

    private lateinit var viewModel: FindMyDeviceGuideViewModel
    private val args: FindMyDeviceGuideFragmentArgs by navArgs()
    /**
     * Read from the navigation args on first access; onViewCreated instead reads the "device"
     * entry of the arguments bundle itself.
     */
    val device: Device by lazy { args.device }
    /**
     * Replaced by showMessage on every call; render checks isAdded on the current instance so the
     * charging alert is not shown again while one is attached.
     */
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    /**
     * Built in onViewCreated before anything can call render; onDestroyView checks isInitialized
     * before dismissing it.
     */
    private lateinit var retryScanDialog: AlertDialog

    /**
     * Each prerequisite pop-up is kept so that render creates a new one only when none exists or
     * the last one is no longer visible. These fields stay null until the pop-up is first needed.
     */
    private var bluetoothRequiredDialog: PopUpFragment? = null
    private var locationPermissionsDialog: com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment? = null
    private var openLocationDialog: com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment? = null

    private val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Set 250 ms after the location permission request to whether the fragment is still RESUMED. A
     * system permission prompt pauses the screen in that time, but an answer given without a
     * prompt leaves it resumed.
     */
    var isGoSetPager = false

    override fun initLayoutResId(): Int {
        return R.layout.faq_find_my_device_guide_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        retryScanDialog = createRetryScanDialog()
        viewModel = ViewModelProvider(this, viewModelFactory).get(FindMyDeviceGuideViewModel::class.java)
        // Null when the bundle lacks the entry or it is not a Device; then only the error pop-up
        // is shown, and no views, listeners or observers are set up.
        val de = (arguments?.getSerializable("device")) as? Device
        if (de != null) {
            viewModel.init(de, args.actionType, args.actionData)

            // With a null entity or a blank start_find_desc, FAQ2-series devices get a fixed
            // string and other devices keep the layout's text. A non-blank value is looked up
            // through languageInterface, and a null result yields empty text.
            val desc = viewModel.findMyDeviceEntity?.start_find_desc
            if(desc.isNullOrBlank()){
                if(de.isFAQ2Series()){
                    requireView().findViewById<TextView>(R.id.tvDesc).text = resources.getString(R.string.faq202_find_your_device_desc)
                }
            }else{
                requireView().findViewById<TextView>(R.id.tvDesc).text = CommonEventDisposeUtils.languageInterface?.getText(desc) ?: ""
            }

            setupViews()
            setListeners()
            // Observers are attached after init has been given the device, so render never runs on
            // an uninitialised view model.
            setObservers()

            // An existing connection skips the guide and goes straight to the find screen.
            if (BleManager.getInstance().isConnected(de.mac)) {
                openFindMyDevicePager()
            }
        } else {
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_an_issue_with_device)

            )
        }
        // Set even when the device argument was missing; the find screen is only opened when the
        // device was read.
        requireView().findViewById<Button>(R.id.start_bt_button).setOnClickListener {
            if (de != null) {
                openFindMyDevicePager()
            }
        }
    }

    private fun setupViews() {
        // The global build and the other builds use different guide images.
        if(CommonLibConfig.isGlobalType()){
            requireView().findViewById<ImageView>(R.id.iv_find_device).setImageResource(R.drawable.find_device_icon2)
        }else{
            requireView().findViewById<ImageView>(R.id.iv_find_device).setImageResource(R.drawable.find_device_icon)
        }
    }

    private fun openFindMyDevicePager() {
        // Forwards the device together with the same function key, action type and action data
        // this screen received.
        val action = FindMyDeviceGuideFragmentDirections.actionFindMyDeviceGuideFragmentToFindMyDeviceFragment(device, args.functionNameKey, args.actionType, args.actionData)
        navigate(action)
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).run {
            // The title is resolved from the function name key; the left toolbar button pops this
            // screen.
            this.titleText.text = getUiStringText(args.functionNameKey)
            setClickListenersLeft {
                navigateBack()
            }
        }
    }

    private fun setObservers() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            render(viewState)
        })
        viewModel.navigateConnectDevicesEvent.observe(viewLifecycleOwner, Observer {
        })
    }

    /**
     * The checks are chained with else-if, so only one prerequisite is handled per state. For
     * example, with Bluetooth off and permission missing, only the Bluetooth pop-up appears, and
     * the permission pop-up comes with a later state. The retry dialog is shown or hidden only
     * when all three checks pass.
     */
    private fun render(viewState: ConnectionViewState) {
        if (viewState.showBluetoothRequired) {
            // Bluetooth required
            if (bluetoothRequiredDialog == null || !bluetoothRequiredDialog!!.isVisible) {
                createBluetoothRequiredDialog()
            }
        } else if (!viewModel.checkLocationPermissions()) {
            // Location permissions required
            if (locationPermissionsDialog == null || !locationPermissionsDialog!!.isVisible) {
                createLocationPermissionsDialog()
            }
        } else if (!isLocServiceEnable(this)) {
            // Location services are disabled
            if (openLocationDialog == null || !openLocationDialog!!.isVisible) {
                createOpenLocationDialog()
            }
        } else {
            // Handle device connection state
            when (val connectionState = viewState.connectionState) {
                is ConnectionState.DeviceReady -> {
                    // Clears the navigation event once the device reports ready.
                    viewModel.navigateConnectDevicesEvent.setValue(null)
                }
                is ConnectionState.Disconnecting -> {
                    // If device disconnects, navigate back
                    navigateBack()
                }
                is ConnectionState.Charging -> {
                    val title = getString(R.string.Alert)
                    val message = getString(R.string.device_charging_desc)
                    if (!popUpFragment.isAdded) {
                        showMessage(title, message)
                    }
                }
                else -> {
                }
            }

            // Hiding keeps the dialog object so that it can be shown again; it is only dismissed
            // in onDestroyView.
            if (viewState.showRetryOption) {
                retryScanDialog.show()
            } else {
                retryScanDialog.hide()
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog's window from outliving the fragment's view.
        if (::retryScanDialog.isInitialized) {
            retryScanDialog.dismiss()
        }
        super.onDestroyView()
    }

    private fun createBluetoothRequiredDialog() {
        // The button's label and tag are both the localized OK string, which the click callback
        // compares against.
        bluetoothRequiredDialog = PopUpFragment.newInstance(::createBluetoothRequiredDialogButtonClick)
        bluetoothRequiredDialog?.setTitle(getString(R.string.permission_ble_title))
        val content = getString(R.string.permission_ble_onoff)
        bluetoothRequiredDialog?.setMessage(formatContent(content))
        bluetoothRequiredDialog?.setLine(true)
        bluetoothRequiredDialog?.addButton1(getString(R.string.popup_ok), getString(R.string.popup_ok))
        // Not cancelable, so the pop-up can only be closed through its button.
        bluetoothRequiredDialog?.isCancelable = false
        bluetoothRequiredDialog?.show(childFragmentManager, "OpenBluetoothSwitchDialog")
    }


    private fun formatContent(content: String):CharSequence{
        // Message strings are passed through htmlFromSafe rather than shown as plain text.
        return htmlFromSafe(content)
    }

    /**
     * Acts only when the tag equals the localized OK string given to addButton1; it starts the
     * enable prompt before dismissing the pop-up.
     */
    fun createBluetoothRequiredDialogButtonClick(dialog: DialogFragment, tag: String) {

        val OK = getString(R.string.popup_ok)
        if (tag.compareTo(OK) == 0) {
            sendEnableBluetoothIntent()
            dialog?.dismissAllowingStateLoss()
        }
    }



    private fun sendEnableBluetoothIntent() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // The user's answer arrives in onActivityResult under ENABLE_BT_REQUEST_CODE.
        startActivityForResult(enableBtIntent, ENABLE_BT_REQUEST_CODE)
    }

    /**
     * Only the Bluetooth prompt is handled here; permission answers arrive through
     * onPermissionsResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If user attempted to enable Bluetooth
        if (requestCode == ENABLE_BT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Bluetooth enabled, inform view model
                viewModel.bluetoothEnabled()
            } else {
                // User declined to enable Bluetooth, so navigate back
                navigateBack()
            }
        }
    }

    private fun createOpenLocationDialog() {
        openLocationDialog =
            com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment.newInstance(::openLocationDialogButtonClick)
        openLocationDialog?.setTitle(getString(R.string.find_device_location_service_required_dialog_title1))
        val content = getString(R.string.permission_gps_onoff)
        openLocationDialog?.setMessage(formatContent(content))
        openLocationDialog?.setLine(true)
        openLocationDialog?.addButton1(getString(R.string.popup_ok), getString(R.string.popup_ok))
        openLocationDialog?.isCancelable = false
        openLocationDialog?.show(childFragmentManager, "OpenLocationSwitchDialog")
    }

    /**
     * Any button press navigates back; on OK the system location settings are opened in a new task
     * first.
     */
    fun openLocationDialogButtonClick(dialog: DialogFragment, tag: String) {
        val OK = getString(R.string.popup_ok)
        if (tag.compareTo(OK) == 0) {
            var intent:Intent = Intent()
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        navigateBack()
    }

    private fun createLocationPermissionsDialog() {
        locationPermissionsDialog = com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment.newInstance(::createLocationPermissionsDialogButtonClick)
        locationPermissionsDialog?.setTitle(getString(R.string.find_device_location_service_required_dialog_title1))
        val content = getString(R.string.permission_blegps_text)
        locationPermissionsDialog?.setMessage(formatContent(content))
        locationPermissionsDialog?.setLine(true)
        locationPermissionsDialog?.addButton1(
            getString(R.string.popup_ok),
            getString(R.string.popup_ok)
        )
        locationPermissionsDialog?.isCancelable = false
        locationPermissionsDialog?.show(
            childFragmentManager,
            "RequestLocationPermissionsDialog"
        )
    }

    /**
     * The pop-up is dismissed before the permission request. The coroutine then samples the
     * lifecycle after 250 ms to set isGoSetPager for a possible permanent denial.
     */
    fun createLocationPermissionsDialogButtonClick(dialog: DialogFragment, tag: String) {
        val OK = getString(R.string.popup_ok)
        if (tag.compareTo(OK) == 0) {
            dialog?.dismissAllowingStateLoss()
            requestPermissions(permissions.toTypedArray(), CODE_REQUEST_LOCATION_PERMISSIONS)

            lifecycleScope.launch {
                delay(250)
                isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
            }
        }
    }

    /**
     * Results for other request codes are ignored.
     */
    override fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        if (requestCode == CODE_REQUEST_LOCATION_PERMISSIONS) {
            when (permissionsResult.getPermissionsResultStatus()) {
                is PermissionsResultStatus.Granted -> {
                    // Location permissions granted, so handle new state
                    render(viewModel.viewState.value!!)
                }
                is PermissionsResultStatus.DeniedTemporarily -> {
                    // If permission denied, navigate back
                    navigateBack()
                }
                is PermissionsResultStatus.DeniedPermanently -> {
                    // If permission permanently denied, open app settings when flagged, then navigate back
                    lifecycleScope.launchWhenResumed {
                        // launchWhenResumed waits until the screen is resumed, and the 500 ms
                        // delay follows that. App settings open only when isGoSetPager was set,
                        // and the screen is popped in both cases.
                        delay(500)
                        if(isGoSetPager){
                            goToApplicationSettings()
                        }
                        navigateBack()
                    }
                }
            }
        }
    }

    private fun goToApplicationSettings() {
        try {
            // Opens this app's details page, built from the activity's package name. Any exception
            // is swallowed so the coroutine still reaches navigateBack.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.getPackageName(), null))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (ex: Exception) {

        }
    }

    /**
     * Retry asks the view model to scan again. Cancelling through back or an outside tap pops this
     * screen, because the dialog is cancelable.
     */
    private fun createRetryScanDialog(): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setBackground(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.background_shape_loading, null))
            .setTitle(R.string.find_device_bl_retry_dialog_title)
            .setMessage(R.string.find_device_bl_retry_dialog_message)
            .setPositiveButton(R.string.find_device_bl_retry_dialog_retry) { _, _ ->
                viewModel.retryScanSelected()
            }
            .setOnCancelListener {
                navigateBack()
            }
            .setCancelable(true)
            .create()
    }

    private fun showMessage(title: String,message: String) {
        // A fresh pop-up is made on each call and stored, so the isAdded check in render always
        // looks at the most recent one.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title,message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Dismisses only for the literal tag "ok"; the other pop-ups compare against the localized
        // OK string instead.
        if (tag == "ok") {
            dialog?.dismissAllowingStateLoss()
        }
    }
}
