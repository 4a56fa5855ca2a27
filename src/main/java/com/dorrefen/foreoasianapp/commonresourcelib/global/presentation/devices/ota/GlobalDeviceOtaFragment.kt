/*
 * Shows a non-cancelable dialog with firmware update information for a connected BLE device and
 * reports the user's button choice to a listener. newInstance packs the upgrade flag, device and
 * mode into the arguments, onCreate reads them back, and onViewCreated gets the view model before
 * filling the views. In OTA-status mode only the title and a continue message are shown. Otherwise
 * coroutines in the view model's scope fill in the battery level and the latest version, and
 * onDestroyView cancels them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.global_fragment_device_ota.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalDeviceOtaFragment : DaggerDialogFragment() {

    var mViewModelGlobal: GlobalDeviceOtaViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * A value of 2 hides the cancel button, leaving confirm as the only way out.
     */
    private var canUpgrade: Int? = 0
    private var device: Device? = null
    /**
     * When true, the short continue layout is shown; when false, the pre-update layout with
     * battery and revisions is shown.
     */
    private var isOtaStatus = true
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * Kept so onDestroyView can cancel them, because viewModelScope outlives the fragment's view
     * and the jobs write to its views.
     */
    private var batteryJob: Job? = null
    private var versionJob: Job? = null

    companion object {
        const val ARG_CAN_UPGRADE = "arg_can_upgrade"
        const val ARG_DEVICE = "arg_device"
        const val ARG_IS_OTASTATUS = "arg_is_otastatus"

        @JvmStatic
        fun newInstance(canUpgrade: Int, device: Device, isOtaStatus: Boolean = true) =
            GlobalDeviceOtaFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CAN_UPGRADE, canUpgrade)
                    putSerializable(ARG_DEVICE, device)
                    putBoolean(ARG_IS_OTASTATUS, isOtaStatus)

                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            canUpgrade = it.getInt(ARG_CAN_UPGRADE)
            // A missing argument leaves device null, so later reads of it use safe calls.
            device = it.getSerializable(ARG_DEVICE) as Device?
            isOtaStatus = it.getBoolean(ARG_IS_OTASTATUS)
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Back press and outside touches no longer dismiss the dialog, so only the two buttons
        // close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.global_fragment_device_ota, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be assigned before init, since the coroutines in initView launch in this view
        // model's scope.
        mViewModelGlobal = viewModel()
        init()
    }

    override fun onDestroyView() {
        batteryJob?.cancel()
        versionJob?.cancel()
        super.onDestroyView()
    }

    private fun init() {
        initView()
    }

    private fun initView() {
        val connectedDeviceList = BleManager.getInstance().allConnectedDevice
        // With no connected device, the dialog closes itself without calling the listener.
        if (connectedDeviceList.isNullOrEmpty()) {
            dismiss()
            return
        }
        // Prefer the connected device matching this device's MAC, otherwise the first one
        val connectedDevice =
            connectedDeviceList.firstOrNull { it.mac == device?.mac } ?: connectedDeviceList[0]

        if (isOtaStatus) {
            tv_device_title.text = getString(R.string.ota_firmware_update_title)
            tv_desc.text = getString(R.string.ota_continue_info)
            tv_ota_battery_label.setVisible(false)
            tv_ota_current_firmware_revision_title.setVisible(false)
            tv_ota_current_firmware_revision_label.setVisible(false)
            tv_ota_latest_firmware_revision_title.setVisible(false)
            tv_ota_latest_firmware_revision_label.setVisible(false)

        } else {
            tv_device_title.text = getString(R.string.ota_firmware_update_title)
            tv_desc.text = getString(R.string.ota_remind_before_starting_update)

            batteryJob = mViewModelGlobal?.viewModelScope?.launch {
                // A nonzero cached GlobalOtaViewModel.BATTERY skips the device read. A null read
                // result becomes 0.
                val batteryPercentage = if (GlobalOtaViewModel.BATTERY != 0) GlobalOtaViewModel.BATTERY else mViewModelGlobal?.readBatteryPercentage(
                    connectedDevice
                ) ?: 0
                // A percentage of 0 hides the whole battery row.
                if (batteryPercentage > 0) {
                    ll_battery_layout.setVisible(true)
                    tv_ota_battery_label.text = getString(R.string.ota_battery_label)
                    batteryLevelView.setBatteryLevel(batteryPercentage)
                } else {
                    ll_battery_layout.setVisible(false)
                }
            }

            val firmwareRevisionStr = device?.firmware
            // Both null and empty firmware strings hide the current revision row.
            val isShowFirmwareRevision =
                firmwareRevisionStr.isNullOrEmpty().not()
            tv_ota_current_firmware_revision_title.setVisible(isShowFirmwareRevision)
            tv_ota_current_firmware_revision_label.setVisible(isShowFirmwareRevision)
            tv_ota_current_firmware_revision_label.text = device?.firmware
            versionJob = mViewModelGlobal?.viewModelScope?.launch {
                // isOtaStatus is false in this branch, so the MAC from the passed device is used
                // rather than the connected one.
                tv_ota_latest_firmware_revision_label.text =
                    mViewModelGlobal?.readNewVersion(if (isOtaStatus) connectedDevice.mac else device?.mac)
            }
        }


        // For example, canUpgrade 1 shows cancel, and 2 hides it.
        cv_cancel.setVisible(canUpgrade != 2)
        // The listener is notified before dismiss. If no listener is set, the click only
        // dismisses.
        cv_confirm.setOnClickListener {
            onConfirmListener?.onClickConfirm()
            dismiss()
        }

        cv_cancel.setOnClickListener {
            // In OTA-status mode, cancelling drops every BLE connection before the listener runs.
            if (isOtaStatus)
                BleManager.getInstance().disconnectAllDevice()
            onConfirmListener?.onClickCancel()
            dismiss()
        }
    }

    /**
     * The listener is held only in a field and not in the arguments, so it has to be set on each
     * new instance.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * The view model is scoped to this fragment and built through the injected factory, so
     * viewModelFactory must be injected first.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelProvider(this, viewModelFactory)[T::class.java]

    interface OnConfirmListener {
        fun onClickConfirm()
        fun onClickCancel()
    }
}
