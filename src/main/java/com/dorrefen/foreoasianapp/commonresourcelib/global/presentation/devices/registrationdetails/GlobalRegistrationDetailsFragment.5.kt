/*
 * Shows a registered device passed in through navigation arguments and routes the screen's taps to
 * manual, chat, troubleshooting, firmware update, settings, unregister and back actions. The view
 * models are obtained in onCreate, before onActivityCreated registers the observers that read
 * them. The device's interfaceType decides which buttons start enabled. View-model events then
 * hide the full-screen loader and navigate, toast or open dialogs. The FAQ OTA view model is
 * created and observed only when the config is not global type, and the companion flag
 * DEVICE_REFRESH is shared by every instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.model.Device
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.toast
import com.drasano.ktoast.toast
import kotlinx.coroutines.launch

/**
 * Shows the details of a registered device and reacts to the events of its
 * view model and of the OTA view models.
 */
class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {

    /**
     * The binding is created with the generated bind function over the fragment's view, so it is
     * only usable once that view exists.
     */
    private val binding by viewBinding(GlobalRegistrationDetailsFragmentBinding::bind)

    /**
     * Assigned in onCreate and read by setObservers and removeDevice, so those must not run before
     * onCreate.
     */
    private lateinit var mViewModelGlobal: GlobalRegistrationDetailsViewModel
    private val args: GlobalRegistrationDetailsFragmentArgs by navArgs()
    private lateinit var mGlobalOtaViewModel: GlobalOtaViewModel
    /**
     * Assigned only when CommonLibConfig.isGlobalType is false, so every access must sit behind
     * the same check or it throws UninitializedPropertyAccessException.
     */
    private lateinit var mFAQOtaViewModel: FAQOtaViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        // A true Boolean under this key finishes the host activity. getBoolean returns false for a
        // missing key, so a result without the key does nothing.
        setFragmentResultListener("key_register_fragment") { _, bundle ->
            val result = bundle.getBoolean("key_register_fragment")
            if (result) {
                activity?.finish()
            }
        }
        disconnect()
        super.onCreate(savedInstanceState)
        mViewModelGlobal =
            GlobalRegistrationDetailsViewModel.getInstance(GlobalRegistrationDetailsViewModel::class.java,
                this)
        mGlobalOtaViewModel = GlobalOtaViewModel.getInstance(
            GlobalOtaViewModel::class.java,
            this
        )

        // Same condition that guards the FAQ observers in setObservers.
        if (!CommonLibConfig.isGlobalType) {
            mFAQOtaViewModel = FAQOtaViewModel.getInstance(
                FAQOtaViewModel::class.java,
                this
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Records this screen's destination id in the shared config.
        CommonLibConfig.currentFragmentId = R.id.registrationDetailsLibFragment
        // One listener serves all clickable views and picks the branch by comparing the tapped
        // view with the binding's views.
        binding.setClickListener {
            when (it) {
                binding.lItem -> {
                    // Launched in the view lifecycle scope, so the coroutine is cancelled when the
                    // view is destroyed. context?.let skips the call if the fragment is detached.
                    viewLifecycleOwner.lifecycleScope.launch {
                        context?.let { it1 -> AppUtils.openManual(this@GlobalRegistrationDetailsFragment, it1, result) }
                    }
                }
                binding.lContact -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        context?.let { it1 -> AppUtils.openChat(this@GlobalRegistrationDetailsFragment, it1, result) }
                    }
                }
                binding.btError -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        context?.let { it1 -> AppUtils.openTroubleshooting(this@GlobalRegistrationDetailsFragment, it1, result) }
                    }
                }
                binding.btUpdate -> {
                    // Checks run in order: no network (0) shows the network dialog. Otherwise,
                    // location off (0) shows LocationDialog, whose positive button opens the
                    // system location settings. Only with both on does it navigate to the search
                    // dialog.
                    if (SystemUtil.isNetworkActive(requireContext()) == 0) {
                        showNetworkErrorDialog()
                    } else {
                        if (SystemUtil.isLocServiceEnable(requireContext()) == 0) {
                            LocationDialog(
                                fragment = this,
                                listener = object : LocationDialog.Listener {
                                    override fun onPositiveSelected() {
                                        this@GlobalRegistrationDetailsFragment.startActivity(
                                            Intent(
                                                Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                            )
                                        )
                                    }
                                }
                            ).show()
                        } else this.findNavController().navigate(R.id.action_registrationDetailsLibFragment_to_globalSearchLibDialog)
                    }
                }

                binding.lEdit -> {
                    this.findNavController().navigate(R.id.action_registrationDetailsLibFragment_to_globalSettingsLibFragment3)
                }

                binding.lUnregister -> {
                    // The text depends on the app type. MFOREO uses its own strings, while
                    // FACECARE, PINCO and IRIS use the common library's FAQ strings. Both fill the
                    // product name for the device type into the message's format placeholder.
                    var title: String? = null
                    var message: String? = null
                    when (CommonLibConfig.appType) {
                        AppTypeEnum.MFOREO -> {
                            title = getString(R.string.LBL_UNREGISTER_NOTE_TITLE)
                            message = String.format(
                                getString(R.string.LBL_UNREGISTER_NOTE_MSG),
                                CommonLibConfig.getProductName(args.device.type)
                            )
                        }
                        AppTypeEnum.FACECARE, AppTypeEnum.PINCO, AppTypeEnum.IRIS -> {
                            title =
                                getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.LBL_UNREGISTER_NOTE_TITLE_FAQ)
                            message =
                                String.format(getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.LBL_UNREGISTER_NOTE_MSG_FAQ),
                                    CommonLibConfig.getProductName(args.device.type))
                        }
                    }
                    // Confirming calls removeDevice. Cancel needs no handler.
                    showMessage(
                        title!!,
                        message!!,
                        getString(R.string.LBL_YES),
                        getString(R.string.LBL_CANCEL),
                        object : MessageDialog.MessageDialogInterface {
                            override fun onPositiveButtonTapped() {
                                removeDevice()
                            }
                        }
                    )
                }
                binding.ivBack -> {
                    findNavController().popBackStack()
                }
            }
        }
        setObservers()

        // The setup is chosen from the device's interfaceType, 0 for Bluetooth and 1 for wifi. Any
        // other value skips both branches, leaving the binding model unset here.
        when (args.device.interfaceType) {
            0 -> { // Bluetooth
                binding.btError.isEnabled = true
                binding.btUpdate.isEnabled = true
                binding.btUpdate.check()
                // The synced date comes from the device's updatedAt in the track-history format.
                binding.tvSyncedDate.text = DateUtils.formatDate(
                    args.device.updatedAt,
                    DateUtils.TRACK_HISTORY_FORMAT
                )
                binding.lUpdate.visibility = View.GONE
                binding.model = args.device
            }
            // Wifi devices start with both buttons disabled. In global type, a logged-in user
            // triggers a subscription lookup by serial number, while a logged-out user gets both
            // buttons re-enabled.
            1 -> { // wifi
                binding.btError.isEnabled = false
                binding.btUpdate.isEnabled = false
                binding.btUpdate.clearCheck()
                binding.lUpdate.visibility = View.GONE
                binding.model = args.device
                if (CommonLibConfig.isGlobalType) {
                    if (CommonLibConfig.isUserLoggedIn()) {
                        mViewModelGlobal.getSubscriptionInfo("${args.device.serialNumber}")
                    } else {
                        binding.btError.isEnabled = true
                        binding.btUpdate.isEnabled = true
                    }
                }
            }
        }

        binding.btError.isEnabled = !(CommonLibConfig.isGlobalType && args.device.subscriptions.isEmpty() && args.device.subscriptionPlans.isEmpty())
    }

    private fun setObservers() {
        // On each emission of the user's device list, the first entry with the same serial number
        // has its subscription flag, subscription and plans copied onto the navigation-argument
        // device object. renderFaqcare then runs whether or not a match was found.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) {
            // Copy the subscription data of the first matching device in the user's list
            val deviceIndex: Device? = it.firstOrNull { item ->
                item.serialNumber == args.device.serialNumber
            }
            if (deviceIndex != null) {
                args.device.setSubscription(deviceIndex.isSubscription)
                args.device.setSubscription(deviceIndex.subscription)
                args.device.setPlans(deviceIndex.plans)
            }

            renderFaqcare(device)
        }

        // Each state emission is passed to render.
        mViewModelGlobal.state.observe(viewLifecycleOwner) {
            render(it)
        }

        // The event observers below first hide the full-screen loader, which removeDevice shows
        // while a request is pending.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()

            showMessage(getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.popup_error), it)
        }

        mViewModelGlobal.toastEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            toast(it)
        }

        mViewModelGlobal.navigateBackEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            findNavController().popBackStack()
        }

        mViewModelGlobal.navigateDevicesEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            activity?.finish()
        }

        // The flag lives in the companion object, so it stays true across instances until other
        // code resets it.
        mViewModelGlobal.refreshDeviceEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            DEVICE_REFRESH = true
        }

        // Only a true value opens the dialog; false emissions are ignored.
        mViewModelGlobal.showNetworkErrorDialog.observe(viewLifecycleOwner) {
            if (it) showNetworkErrorDialog()
        }

        // Connected and ConnectFail both close the connecting dialog. Disconnected opens the OTA
        // disconnection dialog, and other states change nothing.
        mGlobalOtaViewModel.deviceConnectStatus.observe(viewLifecycleOwner) {
            when (it) {
                ConnectionState.Connected, ConnectionState.ConnectFail -> {
                    dismissBluetoothConnectDialog()
                }
                ConnectionState.Disconnected -> {
                    disconnectedOtaDialog()
                }
                else -> {}
            }
        }

        // A non-empty error message opens the OTA status sheet with the COMPLETED value for the
        // device, under the tag "OtaStatusFragment".
        mGlobalOtaViewModel.showErrorMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                hideFullScreenLoading()
                GlobalOtaStatusFragment.newInstance(OtaStatus.COMPLETED.value, device).show(
                    childFragmentManager,
                    "OtaStatusFragment"
                )
            }
        }

        // Null means no check result yet and is ignored. False only hides the loader, while true
        // also opens the version-2 OTA screen.
        mGlobalOtaViewModel.checkFirmwareVersionAndBatteryLevel.observe(viewLifecycleOwner) {
            if (it != null) {
                hideFullScreenLoading()
                if (it == true)
                    showDeviceDeOtaFragmentV2()
            }
        }

        // In the FAQ branch, a Disconnected state gets no handling and errors appear as centred
        // toasts instead of the status sheet.
        if (!CommonLibConfig.isGlobalType) {
            mFAQOtaViewModel.deviceConnectStatus.observe(viewLifecycleOwner) {
                when (it) {
                    ConnectionState.Connected, ConnectionState.ConnectFail -> {
                        dismissBluetoothConnectDialog()
                    }
                    else -> {}
                }
            }

            mFAQOtaViewModel.showErrorMessage.observe(viewLifecycleOwner){
                if (it.isNotEmpty()){
                    it.toast {
                        gravity = Gravity.CENTER
                    }
                }
            }

            mFAQOtaViewModel.checkFirmwareVersionAndBatteryLevel.observe(viewLifecycleOwner) {
                if (it != null) {
                    hideFullScreenLoading()
                    if (it == true)
                        showOtaFragment()
                }
            }
        }
    }

    /**
     * The request is sent first and the loader shown right after. The view model's completion
     * events (error, toast, navigate back, navigate to devices, refresh) hide it again.
     */
    private fun removeDevice() {
        mViewModelGlobal.removeDevice()
        showFullScreenLoading()
    }

    companion object {
        /**
         * Set to true by refreshDeviceEvent. It is a companion-level variable, so any code can
         * read or reset it without an instance.
         */
        var DEVICE_REFRESH = false
    }
}
