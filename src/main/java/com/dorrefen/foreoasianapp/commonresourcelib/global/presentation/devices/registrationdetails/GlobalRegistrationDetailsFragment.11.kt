package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.ota.FAQOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.OtaStatus
import kotlinx.coroutines.launch

class GlobalRegistrationDetailsFragment : GlobalBaseBluetoothFragment() {

    private var popupWindow: PopupWindow? = null

    private var mGlobalOtaStatusFragment: GlobalOtaStatusFragment? = null

    private var mFAQOtaStatusFragment: FAQOtaStatusFragment? = null

    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null

    lateinit var mViewModelGlobal: GlobalRegistrationDetailsViewModel

    lateinit var mFAQOtaViewModel: FAQOtaViewModel

    lateinit var mGlobalOtaViewModel: GlobalOtaViewModel

    private var photoUrl: String? = null


    /**
     * Check Firmware Version and ota
     */
    private fun checkFirmwareVersionAndBatteryLevel() {
        // Both dialogs are switched here so the connecting dialog never overlaps the full-screen
        // loading.
        dismissConnectingDialog()
        // runOnUiThread lets this run from a non-main thread. If the fragment is detached,
        // activity is null and no loading is shown.
        activity?.runOnUiThread {
            showFullScreenLoading()
        }
        mViewModelGlobal.readFirmwareRevision(
            device
        ) { state, firmwareVersionBean ->
            firmwareVersionBean?.let {
                val canUpgrade = it.canUpgrade
                // This runs in the view model's scope, so it is tied to the view model's lifetime,
                // not to this view's.
                mViewModelGlobal.viewModelScope.launch {
                    firmwareUpgradeStep(
                        state, activity, it,
                        canUpgrade, it
                    )
                }
            } ?: run {
                // No upgrade information: treat the firmware as up to date
                hideFullScreenLoading()
                if (CommonLibConfig.isGlobalType()) {
                    mGlobalOtaViewModel.otaStatus.value =
                        OtaStatus.COMPLETED
                    mGlobalOtaViewModel.showOtaEntrance.value = false
                } else {
                    mFAQOtaViewModel.otaStatus.value =
                        OtaStatus.COMPLETED
                    mFAQOtaViewModel.showOtaEntrance.value = false
                }
                // This falls back to the firmware string already stored on the device.
                requireView().findViewById<TextView>(
                    R.id.tv_firmware_version
                ).text = device.firmware
            }

        }
    }

    /**
     * Show DeviceTelinkOtaFragmentV2
     */
    private fun showDeviceDeOtaFragmentV2() {
        // Any earlier OTA dialog is dismissed before the field is replaced, so only one is ever
        // shown.
        mGlobalDeviceTelinkOtaFragment?.let {
            if (it.isAdded) {
                mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
            }
        }
        mGlobalDeviceTelinkOtaFragment =
            GlobalDeviceTelinkOtaFragment.newInstance(
                mGlobalOtaViewModel.deviceFirmwareUpgradeLog?.canUpgrade
                    ?: 0,
                device,
                mGlobalOtaViewModel.deviceFirmwareUpgradeLog?.releaseNotes, false
            )
        mGlobalDeviceTelinkOtaFragment?.show(
            childFragmentManager,
            "DeviceOtaFragment"
        )
        mGlobalDeviceTelinkOtaFragment?.setOnConfirmListener(
            object :
                GlobalDeviceTelinkOtaFragment.OnConfirmListener {
                override fun onClickConfirm() {
                    // Confirm starts the update only while the OTA entrance is still offered. Once
                    // the status is COMPLETED it is false, and confirm does nothing.
                    if (mGlobalOtaViewModel.showOtaEntrance.value == true) {
                        mGlobalOtaViewModel.connectSuccessStartUpdate()
                    }
                }

                override fun onClickCancel() {
                }
            })
    }

    protected fun showOtaProgress(progress: Int) {
        if (CommonLibConfig.isGlobalType()) {
            mGlobalOtaStatusFragment?.let {
                // Progress reaches only a visible status fragment; values sent while it is hidden
                // or not yet shown are dropped.
                if (it.isVisible) {
                    it.setProgress(progress)
                }
            }
        } else {
            mFAQOtaStatusFragment?.let {
                if (it.isVisible) {
                    it.setProgress(progress)
                }
            }
        }
    }

    protected fun showOtaStatusFragment() {
        hideFullScreenLoading()
        if (CommonLibConfig.isGlobalType()) {
            // The status fragment is created once and reused. Its initial status comes from the
            // view model, or 0 if unset.
            if (null == mGlobalOtaStatusFragment) {
                mGlobalOtaStatusFragment =
                    GlobalOtaStatusFragment.newInstance(
                        mGlobalOtaViewModel.otaStatus.value?.value
                            ?: 0, device
                    )
            }
            mGlobalOtaStatusFragment?.let {
                // Flushing pending transactions makes isAdded and the tag lookup see a show that
                // is still queued. Without it, a second call could show the same dialog twice;
                // otherwise only its status is refreshed.
                childFragmentManager.executePendingTransactions()
                if (!it.isAdded && childFragmentManager.findFragmentByTag("OtaStatusFragment") == null)
                    it.show(childFragmentManager, "OtaStatusFragment")
                else
                    mGlobalOtaStatusFragment?.setOtaStatus(
                        mGlobalOtaViewModel.otaStatus.value?.value ?: 0
                    )
            }
        } else {
            if (null == mFAQOtaStatusFragment) {
                mFAQOtaStatusFragment =
                    FAQOtaStatusFragment.newInstance(
                        mFAQOtaViewModel.otaStatus.value?.value ?: 0,
                        device,
                        mGlobalOtaViewModel.deviceFirmwareUpgradeLog?.platform
                    )
            }
            mFAQOtaStatusFragment?.let {
                childFragmentManager.executePendingTransactions()
                if (!it.isAdded && childFragmentManager.findFragmentByTag("OtaStatusFragment") == null)
                    it.show(childFragmentManager, "OtaStatusFragment")
                else
                    mFAQOtaStatusFragment?.setOtaStatus(
                        mFAQOtaViewModel.otaStatus.value?.value ?: 0
                    )
            }
        }

    }

    override fun onDestroyView() {
        // An open popup is dismissed and any BLE scan is cancelled before the view is torn down.
        popupWindow?.let {
            if (it.isShowing) it.dismiss()
        }
        BleManager.getInstance().cancelScan()
        super.onDestroyView()
    }

    companion object {
        /**
         * This flag lives on the companion, so every instance in the process shares it.
         */
        var DEVICE_REFRESH = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the photo state untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            272 -> {

                photoUrl = ""
                mViewModelGlobal.photoFile = null

            }

            else -> {}
        }

    }


    private fun refreshUploadReceiptArea(imageUrl: String?) {
        // Null and "" are treated alike, and photoUrl is normalised to "".
        if (TextUtils.isEmpty(imageUrl)) {
            photoUrl = ""
            requireView().findViewById<ImageView>(R.id.iv_image_receipt).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_upload_receipt).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(
                R.id.iv_upload_receipt_arrow
            ).visibility = if (device.isExistWarranty == true) View.GONE else View.VISIBLE
            requireView().findViewById<ImageView>(
                R.id.iv_display_big_image
            ).visibility = View.GONE
        } else {
            photoUrl = imageUrl
            Glide.with(
                requireView().findViewById<ImageView>(
                    R.id.iv_image_receipt
                ).context
            )
                .asBitmap()
                .load(imageUrl)
                .into(requireView().findViewById<ImageView>(R.id.iv_image_receipt))
            requireView().findViewById<ImageView>(R.id.iv_image_receipt).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_upload_receipt).visibility = View.GONE
            requireView().findViewById<ImageView>(
                R.id.iv_upload_receipt_arrow
            ).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(
                R.id.iv_display_big_image
            ).visibility = View.VISIBLE
            // Only this branch enables the upload area; the empty branch leaves its enabled state
            // as it was.
            requireView().findViewById<ConstraintLayout>(R.id.cl_upload_receipt).isEnabled = true
        }

    }
}
