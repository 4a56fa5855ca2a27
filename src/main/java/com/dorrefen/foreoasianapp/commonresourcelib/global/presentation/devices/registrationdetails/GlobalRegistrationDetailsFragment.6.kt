package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.DeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NetworkErrorDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.BluetoothConnectDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment

class GlobalRegistrationDetailsFragment: GlobalBaseBluetoothFragment() {

    companion object {
        /**
         * Companion state is shared by every instance of this fragment in the process.
         */
        var DEVICE_REFRESH = false
    }
    
    private lateinit var mFAQOtaViewModel: FAQOtaViewModel
    
    // FAQ OTA
    private var faqDeviceOtaFragment: DeviceOtaFragment? = null
    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null
    private var bluetoothConnectDialogFragment: BluetoothConnectDialogFragment? = null

    /**
     * Only one OTA dialog is dismissed, and the Telink one is checked first. If neither is
     * visible, no message is shown.
     */
    private fun disconnectedOtaDialog() {
        if (mGlobalDeviceTelinkOtaFragment != null && mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
            // State-loss dismissal lets this run after the host state has been saved.
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
            val title = getString(R.string.ota_unstable_connection_title)
            val msg = getString(R.string.ota_unstable_connection_desc)
            showDisconnectedMessage(title, msg)
        } else if (faqDeviceOtaFragment != null && faqDeviceOtaFragment?.isVisible == true) {
            faqDeviceOtaFragment?.dismissAllowingStateLoss()
            val title = getString(R.string.ota_unstable_connection_title)
            val msg = getString(R.string.ota_unstable_connection_desc)
            showDisconnectedMessage(title, msg)
        }
    }


    private fun showOtaFragment() {
        // Any earlier instance is dismissed first so repeated calls never stack two OTA dialogs.
        if (faqDeviceOtaFragment != null && faqDeviceOtaFragment?.isAdded == true) {
            faqDeviceOtaFragment?.dismissAllowingStateLoss()
        }
        faqDeviceOtaFragment = DeviceOtaFragment.newInstance(
            mFAQOtaViewModel.deviceFirmwareUpgradeLog?.canUpgrade ?: 0,
            getDevice(),
            mFAQOtaViewModel.deviceFirmwareUpgradeLog?.releaseNotes,
            false
        )
        faqDeviceOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
        faqDeviceOtaFragment?.setOnConfirmListener(object : DeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                // Confirm starts the update only while showOtaEntrance is true. Otherwise the tap
                // does nothing.
                if (mFAQOtaViewModel.showOtaEntrance.value == true) {
                    mFAQOtaViewModel.connectSuccessStartUpdate()
                }
            }

            override fun onClickCancel() {

            }
        })
    }

    private fun dismissBluetoothConnectDialog() {
        if (bluetoothConnectDialogFragment != null) {
            // Dismiss is called only when the dialog is visible, so a hidden or detached dialog is
            // left alone.
            if (bluetoothConnectDialogFragment!!.isVisible) {
                bluetoothConnectDialogFragment!!.dismiss()
            }
        }
    }

    private lateinit var networkErrorDialog: NetworkErrorDialogFragment

    
    override fun showNetworkErrorDialog(confirmCallback: (view: View) -> Unit) {
        networkErrorDialog.showSafe(childFragmentManager)
        hideFullScreenLoading()
    }
    
    /**
     * Branch order matters: an error wins even while loading, and loading hides any content. The
     * final branch renders only when both purchaseSources and device are non-null. Otherwise it
     * shows the missing-purchase-sources error.
     */
    fun render(state: RegistrationDetailsViewState) {
        when {
            state.error != null -> {
                hideFullScreenLoading()
                val title = getString(R.string.popup_error)
                showMessage(title, state.error.toString())
            }
            state.isLoading -> {
                showFullScreenLoading()
            }
            else -> {
                hideFullScreenLoading()
                if (state.purchaseSources != null && state.device != null) {
                    renderContent(
                        state.purchaseSources,
                        state.device,
                        state.purchaseSource,
                        state.purchaseDate,
                        state.purchaseEvidence
                    )
                } else {
                    val title = getString(R.string.popup_error)
                    val msg = getString(R.string.device_registration_no_purchase_sources)
                    showMessage(title, msg)
                }
            }
        }
    }
}
