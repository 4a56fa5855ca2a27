/*
 * Shows a guide screen before the find-my-device screen. It reads a Device from the navigation
 * arguments, starts the view model with it, and moves on to the find screen when BLE already
 * reports that device connected or when the start button is tapped. Until then it watches the view
 * model's ConnectionViewState and checks three things in order: Bluetooth is on, fine location
 * permission is granted, and location services are enabled. Each unmet condition gets its own
 * non-cancelable pop-up. The results of the Bluetooth-enable request and the permission request
 * either feed back into the view model, re-render the screen or pop the back stack.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.findmydevicenew

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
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
         * onActivityResult matches on this code, so it must differ from any other request this
         * fragment starts for a result.
         */
        private const val ENABLE_BT_REQUEST_CODE = 1
        /**
         * onPermissionsResult only reacts to this code, so any other permission request is ignored
         * here.
         */
        private const val CODE_REQUEST_LOCATION_PERMISSIONS = 100
    }

    override fun initLayoutResId() = R.layout.faq_find_my_device_guide_fragment

    private val args: FindMyDeviceGuideFragmentArgs by navArgs()

    /**
     * Read lazily from the typed nav args. onViewCreated separately checks the raw "device"
     * argument, but openFindMyDevicePager passes this value on.
     */
    val device: Device by lazy {
        args.device
    }

    private lateinit var viewModel: FindMyDeviceGuideViewModel
    private lateinit var retryScanDialog: AlertDialog

    /**
     * Fine location is the only permission requested. viewModel.checkLocationPermissions decides
     * whether render moves past the permission step.
     */
    private val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * These three references stop render from stacking dialogs. A null or non-visible reference
     * makes render build and show a new one.
     */
    private var openLocationDialog: PopUpFragment? = null
    private var locationPermissionsDialog: PopUpFragment? = null
    private var bluetoothRequiredDialog: PopUpFragment? = null

    /**
     * Set 250 ms after the permission request and read by the DeniedPermanently branch to decide
     * whether to open app settings.
     */
    var isGoSetPager = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before viewModel is assigned. This works because the positive-button lambda reads
        // viewModel only when it is clicked.
        retryScanDialog = createRetryScanDialog()

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(FindMyDeviceGuideViewModel::class.java)
        (arguments?.getSerializable("device") as? Device)?.apply {
            viewModel.init(this, args.actionType, args.actionData)
            // The default description stays unless the entity has non-blank text. A null language
            // lookup blanks the field instead.
            val msg = viewModel.findMyDeviceEntity?.start_find_desc
            if (!msg.isNullOrBlank()) {
                view.findViewById<TextView>(R.id.tvDesc).text =
                    CommonEventDisposeUtils.languageInterface?.getText(msg) ?: ""
            }

            setupViews()
            setListeners()
            setObservers()
            // A device already connected over BLE skips the guide and goes straight to the find
            // screen.
            if (BleManager.getInstance().isConnected(this.mac)) {
                openFindMyDevicePager()
            }
        }
            ?: run {
                val errorTitle = getString(R.string.popup_error)
                showMessage(errorTitle, getString(R.string.error_an_issue_with_device))
            }
        // Re-checks the argument, so the button does nothing on the error path above.
        view.findViewById<Button>(R.id.start_bt_button).setOnClickListener {
            if (arguments?.getSerializable("device") is Device) {
                openFindMyDevicePager()
            }
        }
    }

    private fun setupViews() {
        if (CommonLibConfig.isGlobalType()) {
            requireView().findViewById<ImageView>(R.id.iv_find_device)
                .setImageResource(R.drawable.find_device_icon2)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_find_device)
                .setImageResource(R.drawable.find_device_icon)
        }
    }

    private fun openFindMyDevicePager() {
        // These keys must match the argument names the destination reads. The device comes from
        // the lazy navArgs value, not the raw argument.
        val b = bundleOf(
            "device" to device,
            "actionType" to args.actionType,
            "function_name_key" to args.functionNameKey,
            "actionData" to args.actionData
        )
        navigate(
            R.id.action_findMyDeviceGuideNewFragment_to_findMyDeviceNewFragment, b
        )
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).apply {
            titleText.text = getUiStringText(args.functionNameKey)
            // The left toolbar button pops this fragment off the back stack.
            setClickListenersLeft {
                navigateBack()
            }
        }
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner so render stops once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    private fun render(viewState: ConnectionViewState) {
        // The order of checks decides which dialog appears. For example, with Bluetooth off and
        // permission missing, only the Bluetooth dialog shows, because of this return.
        if (viewState.showBluetoothRequired) {
            if (bluetoothRequiredDialog?.isVisible != true) {
                createBluetoothRequiredDialog()
            }
            return
        }

        if (viewModel.checkLocationPermissions()) {
            if (isLocServiceEnable(this)) {
                when (viewState.connectionState) {
                    is ConnectionState.Connected,
                    is ConnectionState.Connecting,
                    is ConnectionState.Disconnected -> {
                    }
                    is ConnectionState.Charging -> {
                        // popUpFragment is replaced by each showMessage call, so this only keeps
                        // the latest message from being shown twice while it is attached.
                        if (!popUpFragment.isAdded) {
                            showMessage(
                                getString(R.string.Alert),
                                getString(R.string.device_charging_desc)
                            )
                        }
                    }
                    is ConnectionState.DeviceReady -> {
                        // Pushes null into navigateConnectDevicesEvent. This fragment observes
                        // only viewState, not that event.
                        viewModel.navigateConnectDevicesEvent.setValue(null)
                    }
                    is ConnectionState.Disconnecting -> {
                        navigateBack()
                    }
                    else -> {}
                }

                // The retry dialog follows showRetryOption on every render. hide keeps the same
                // instance for later shows, and onDestroyView dismisses it.
                if (viewState.showRetryOption) {
                    retryScanDialog.show()
                } else {
                    retryScanDialog.hide()
                }
            } else {
                if (openLocationDialog?.isVisible != true) {
                    createOpenLocationDialog()
                }
            }
        } else {
            if (locationPermissionsDialog?.isVisible != true) {
                createLocationPermissionsDialog()
            }
        }
    }

    override fun onDestroyView() {
        // The guard covers a view destroyed before onViewCreated assigned the dialog. Dismissing
        // keeps its window from outliving the view.
        if (::retryScanDialog.isInitialized) {
            retryScanDialog.dismiss()
        }
        super.onDestroyView()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    // bluetooth

    private fun createBluetoothRequiredDialog() {
        // A new pop-up is built each time, and its buttons report to
        // createBluetoothRequiredDialogButtonClick.
        bluetoothRequiredDialog =
            PopUpFragment.newInstance(::createBluetoothRequiredDialogButtonClick)
        bluetoothRequiredDialog?.setTitle(getString(R.string.permission_ble_title))
        val message = formatContent(getString(R.string.permission_ble_onoff))
        bluetoothRequiredDialog?.setMessage(message)
        bluetoothRequiredDialog?.setLine(true)
        // The OK string is used as both label and tag, and the click handlers compare the tag
        // against that same string.
        bluetoothRequiredDialog?.addButton1(getString(R.string.popup_ok), getString(R.string.popup_ok))
        bluetoothRequiredDialog?.setCancelable(false)
        bluetoothRequiredDialog?.show(childFragmentManager, "OpenBluetoothSwitchDialog")
    }

    private fun formatContent(contentStr: String): CharSequence = htmlFromSafe(contentStr)

    internal fun createBluetoothRequiredDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the OK tag acts: it asks the system to enable Bluetooth, then dismisses the pop-up.
        if (tag.equals(getString(R.string.popup_ok))) {
            sendEnableBluetoothIntent()
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun sendEnableBluetoothIntent() {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // The user's answer comes back through onActivityResult with ENABLE_BT_REQUEST_CODE.
        startActivityForResult(enableBtIntent, ENABLE_BT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ENABLE_BT_REQUEST_CODE) {
            // Accepting tells the view model Bluetooth is on, which presumably re-emits viewState.
            // Declining leaves the screen.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.bluetoothEnabled()
            } else {
                navigateBack()
            }
        }
    }

    // location services
    private var popUpFragment: PopUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    private fun createOpenLocationDialog() {
        openLocationDialog = PopUpFragment.newInstance(::openLocationDialogButtonClick)
        openLocationDialog?.setTitle(
            getString(R.string.find_device_location_service_required_dialog_title1)
        )
        val message = formatContent(getString(R.string.permission_gps_onoff))
        openLocationDialog?.setMessage(message)
        openLocationDialog?.setLine(true)
        openLocationDialog?.addButton1(getString(R.string.popup_ok), getString(R.string.popup_ok))
        openLocationDialog?.setCancelable(false)

        openLocationDialog?.show(childFragmentManager, "OpenLocationSwitchDialog")
    }

    /**
     * Only the literal "ok" tag dismisses the dialog; any other tag leaves it open.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun showMessage(title: String, message: String) {

        // A fresh instance each call lets render's isAdded check track the most recent message.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)

        popUpFragment.dialogBasic(title = title, message = message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun openLocationDialogButtonClick(dialog: DialogFragment, tag: String) {
        // OK opens the system location-source settings in a new task. Any button then pops back,
        // so the user must reopen this screen after changing the setting.
        if (tag.equals(getString(R.string.popup_ok))) {
            val intent = Intent().apply {
                action = ACTION_LOCATION_SOURCE_SETTINGS
                addFlags(FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
        navigateBack()
    }

    private fun createLocationPermissionsDialog() {
        locationPermissionsDialog =
            PopUpFragment.newInstance(::createLocationPermissionsDialogButtonClick)
        locationPermissionsDialog?.setTitle(
            getString(R.string.find_device_location_service_required_dialog_title1)
        )
        val message = formatContent(getString(R.string.permission_blegps_text))
        locationPermissionsDialog?.setMessage(message)
        locationPermissionsDialog?.setLine(true)
        locationPermissionsDialog?.addButton1(getString(R.string.popup_ok), getString(R.string.popup_ok))
        locationPermissionsDialog?.setCancelable(false)
        locationPermissionsDialog?.show(childFragmentManager, "RequestLocationPermissionsDialog")
    }

    internal fun createLocationPermissionsDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (tag.equals(getString(R.string.popup_ok))) {
            dialog.dismissAllowingStateLoss()

            requestPermissions(permissions.toTypedArray(), CODE_REQUEST_LOCATION_PERMISSIONS)
            // still resumed shortly after the request means no system permission dialog was shown
            lifecycleScope.launch {
                delay(250L)
                // Worked case: with "don't ask again" already set, requestPermissions answers
                // without showing a system dialog. The fragment is still RESUMED at 250 ms, so
                // this becomes true. If the system dialog appeared, the fragment is paused at 250
                // ms and this becomes false.
                isGoSetPager = lifecycle.currentState == Lifecycle.State.RESUMED
            }
        }
    }

    override fun onPermissionsResult(
        requestCode: Int,
        permissionsResult: PermissionsResult
    ) {
        if (requestCode == CODE_REQUEST_LOCATION_PERMISSIONS) {
            when (permissionsResult.getPermissionsResultStatus()) {
                is PermissionsResultStatus.Granted -> {
                    // Re-runs render with the current state to move past the permission step. The
                    // !! assumes viewState already holds a value.
                    render(viewModel.viewState.value!!)
                }
                is PermissionsResultStatus.DeniedTemporarily -> {
                    // A plain denial just leaves the screen.
                    navigateBack()
                }
                is PermissionsResultStatus.DeniedPermanently -> {
                    // The work waits until the fragment is resumed again, then waits 500 ms. It
                    // opens app settings only when no system dialog appeared, and it always pops
                    // back afterwards.
                    lifecycleScope.launchWhenResumed {
                        delay(500L)
                        if (isGoSetPager) {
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
            // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:<name>" URI, which
            // Uri.fromParts builds here.
            val settingsIntent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity?.packageName, null))
                .apply {
                    addFlags(FLAG_ACTIVITY_NEW_TASK)
                }
            // Any exception from startActivity is ignored, and the caller still navigates back.
            startActivity(settingsIntent)
        } catch (e: Exception) {
        }
    }

    /**
     * The retry button asks the view model to scan again. Cancelling the dialog, for example with
     * back, pops this screen.
     */
    private fun createRetryScanDialog() = MaterialAlertDialogBuilder(requireContext())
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
