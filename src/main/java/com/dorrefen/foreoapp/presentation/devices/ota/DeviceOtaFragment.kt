/*
 * Shows a non-cancelable dialog that prepares a firmware update for a Bluetooth LE device, using
 * the devices currently connected through BleManager. newInstance puts the inputs into the
 * arguments bundle, and onCreate reads them back. onViewCreated then gets the view model and fills
 * the layout in one of two modes chosen by isOtaStatus. In the non-status mode, battery and
 * latest-version text arrive later from coroutines. Confirm and cancel clicks go to an optional
 * OnConfirmListener and then dismiss the dialog; cancel also disconnects every BLE device.
 */
package com.dorrefen.foreoapp.presentation.devices.ota

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.blog.base.ViewModelFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeviceOtaFragment : DaggerDialogFragment() {
    /**
     * Nullable because it is null when arguments is null. Its only use is the comparison with 2
     * that hides the cancel card.
     */
    private var canUpgrade: Int? = 0
    private var onConfirmListener: OnConfirmListener? = null
    private var device: Device? = null
    /**
     * Defaults to true here, in the onCreate fallback and in newInstance.
     */
    private var isOtaStatus: Boolean=true

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays null until onViewCreated assigns it, so every later use goes through safe calls.
     */
    var viewModel: DeviceOtaViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is missing.
        canUpgrade = arguments?.getInt(ARG_CAN_UPGRADE)
        device = arguments?.getSerializable(ARG_DEVICE) as Device?
        isOtaStatus = arguments?.getBoolean(ARG_IS_OTASTATUS) ?: true
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is built, so it is sized here: full width, height
        // wrapping its content. The transparent background leaves the inflated layout to draw its
        // own background.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Turns off back-press and outside-touch dismissal, so the dialog closes only through its
        // own buttons or the no-device path.
        isCancelable = false
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_device_ota, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The Dagger-injected factory must already be set before this call.
        viewModel = viewModel<DeviceOtaViewModel>()
        init()
    }

    private fun init() {
        initView()
    }


    private fun initView() {
        val manager = BleManager.getInstance()
        val connectedDevices = manager.allConnectedDevice

        // With no connected device the dialog dismisses itself at once.
        if (!connectedDevices.isNullOrEmpty()) {

            // Prefer the connected device matching this device's MAC, otherwise the first one
            val bleDevice = connectedDevices.firstOrNull {
                it.mac == device?.mac
            } ?: connectedDevices[0]

            // Status mode shows a continue message and hides the battery and all firmware rows.
            if (isOtaStatus) {
                requireView().findViewById<TextView>(R.id.tv_device_title).text =
                    getString(R.string.ota_firmware_update_title)
                requireView().findViewById<TextView>(R.id.tv_desc).text =
                    getString(R.string.ota_continue_info)
                requireView().findViewById<TextView>(R.id.tv_ota_battery_label).setVisible(false)
                requireView().findViewById<TextView>(R.id.tv_ota_current_firmware_revision_title)
                    .setVisible(false)
                requireView().findViewById<TextView>(R.id.tv_ota_current_firmware_revision_label)
                    .setVisible(false)
                requireView().findViewById<TextView>(R.id.tv_ota_latest_firmware_revision_title)
                    .setVisible(false)
                requireView().findViewById<TextView>(R.id.tv_ota_latest_firmware_revision_label)
                    .setVisible(false)
            } else {
                requireView().findViewById<TextView>(R.id.tv_device_title).text =
                    getString(R.string.ota_firmware_update_title)
                requireView().findViewById<TextView>(R.id.tv_desc).text =
                    getString(R.string.ota_remind_before_starting_update)
                // viewModelScope can outlive the fragment's view, which is why the view is checked
                // before any UI is touched.
                viewModel?.viewModelScope?.launch {
                    // A nonzero OtaViewModel.BATTERY is used as is. Zero triggers a read from the
                    // device, and a null result counts as 0.
                    var batteryValue =  OtaViewModel.BATTERY
                    if (batteryValue ==0){
                        batteryValue = viewModel?.readBatteryPercentage(bleDevice) ?: 0
                    }
                    if (view == null) return@launch
                    // For example, 80 shows the battery label text followed by "80%", while 0 or
                    // less hides the label.
                    if (batteryValue > 0) {
                        requireView().findViewById<TextView>(R.id.tv_ota_battery_label).setVisible(true)
                        requireView().findViewById<TextView>(R.id.tv_ota_battery_label).text = getString(R.string.ota_battery_label) + "$batteryValue%"
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_ota_battery_label).setVisible(false)
                    }
                }

                // A null or empty firmware string hides both current-revision rows.
                val showFirmware = !device?.firmware.isNullOrEmpty()
                requireView().findViewById<TextView>(R.id.tv_ota_current_firmware_revision_title).setVisible(showFirmware)
                requireView().findViewById<TextView>(R.id.tv_ota_current_firmware_revision_label).setVisible(showFirmware)
                requireView().findViewById<TextView>(R.id.tv_ota_current_firmware_revision_label).text =device?.firmware
                // The latest revision fills in once readNewVersion returns. Inside this branch
                // isOtaStatus is false, so device?.mac is the value passed.
                viewModel?.viewModelScope?.launch {
                    requireView().findViewById<TextView>(R.id.tv_ota_latest_firmware_revision_label).text = viewModel?.readNewVersion(
                       if (isOtaStatus) bleDevice.mac
                        else device?.mac
                    )
                }
            }

            // Cancel is hidden only when canUpgrade equals 2; 0 or null leaves it visible.
            requireView().findViewById<CardView>(R.id.cv_cancel).setVisible(canUpgrade != 2)

            // The listener is called before dismiss. Without a listener the dialog just closes.
            requireView().findViewById<CardView>(R.id.cv_confirm).setOnClickListener {
                onConfirmListener?.onClickConfirm()
                dismiss()
            }

            // Cancel drops every BLE connection, not only the one for this device.
            requireView().findViewById<CardView>(R.id.cv_cancel).setOnClickListener {
                onConfirmListener?.onClickCancel()
                BleManager.getInstance().disconnectAllDevice()
                dismiss()
            }
        } else {
            dismiss()
        }

    }

    /**
     * The listener lives only in this field and not in the arguments, so a fragment recreated by
     * the system has none.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * reified lets T::class.java resolve at the call site. The ViewModel is scoped to this
     * fragment.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelProvider(this, viewModelFactory).get(T::class.java)

    interface OnConfirmListener {
        fun onClickConfirm()
        fun onClickCancel()
    }

    companion object {
        const val ARG_CAN_UPGRADE = "arg_can_upgrade"
        const val ARG_DEVICE = "arg_device"
        const val ARG_IS_OTASTATUS = "arg_is_otastatus"
        /**
         * Exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(canUpgrade: Int, device: Device, isOtaStatus :Boolean=true) =
            DeviceOtaFragment().apply {
                // Keeping the inputs in arguments lets onCreate restore them, including after the
                // system recreates the fragment.
                arguments = Bundle().apply {
                    putInt(ARG_CAN_UPGRADE, canUpgrade)
                    putSerializable(ARG_DEVICE, device)
                    putBoolean(ARG_IS_OTASTATUS, isOtaStatus)
                }
            }
    }
}
