package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {
    var behavior: BottomSheetBehavior<View>? = null

    private var mGlobalDeviceOtaFragment: GlobalDeviceOtaFragment? = null
    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null

    lateinit var mViewModelGlobal: GlobalAllDevicesViewModel

    companion object {
        /**
         * Process-wide flag shared by every instance. checkOTAFlag always clears it once the
         * fragment resumes, so it triggers at most one firmware check.
         */
        var isConnectedNeedOTAFlag: Boolean = false
    }

    fun checkFirmwareVersionAndBatteryLevel() {
        dismissConnectingDialog()
        dismissConnectStateDialog()
        // Skipped when the fragment is detached, because activity is then null.
        activity?.runOnUiThread { showFullScreenLoading() }
        mViewModelGlobal.checkDeviceFirmwareVersionAndBatteryLevel(device) {
            hideFullScreenLoading()
            // A non-null first value means an update is offered, so the OTA dialog opens instead
            // of marking the device ready.
            if (it?.first != null) {
                showDevicDeOtaFragmentV2()
            } else {
                // No update offered: a connected device still waiting for OTA becomes ready
                val mViewState = mViewModelGlobal.viewState.value
                // Also requires a live BLE link, so a device that dropped meanwhile is not
                // reported as ready.
                if (mViewState?.connectionState == ConnectionState.ConnectedNeedOTA && BleManager.getInstance()
                        .isConnected(device.mac)
                ) {
                    mViewModelGlobal.viewState.mutatePost {
                        copy(connectionState = ConnectionState.DeviceReady)
                    }
                }
            }
        }
    }

    private fun firebaseLogEvent(eventName: String, bundle: Bundle = bundleOf()) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }


    /**
     * Once resumed, checks the firmware of a device that connected needing OTA, then clears the flag.
     */
    fun checkOTAFlag() {
        // Waits until the fragment is resumed, so the check and any dialog it opens never run
        // while the fragment is in the background.
        lifecycleScope.launchWhenResumed {
            if (isConnectedNeedOTAFlag && BleManager.getInstance().isConnected(device.mac)) {
                if (CommonLibConfig.isGlobalType()) {
                    checkFirmwareVersionAndBatteryLevel()
                } else if (CommonLibConfig.isFaqType()) {
                    checkFaqFirmwareVersionAndBatteryLevel()
                }
            }
            // Cleared even when the device is no longer connected or neither config type matches,
            // so a stale request is dropped rather than retried.
            isConnectedNeedOTAFlag = false
        }
    }

    /**
     * If disconnect when ota process, then dismiss dialog then show the message of disconnect
     */
    fun disconnectedOtaDialog() {
        // Only the first visible dialog, checked in this order, is dismissed. The disconnect
        // message appears only when one of them was showing.
        if (mGlobalDeviceTelinkOtaFragment?.isVisible == true) {
            mGlobalDeviceTelinkOtaFragment?.dismissAllowingStateLoss()
            mGlobalDeviceTelinkOtaFragment = null
            showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
        } else if (faqDeviceOtaFragment?.isVisible == true) {
            faqDeviceOtaFragment?.dismissAllowingStateLoss()
            faqDeviceOtaFragment = null
            showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
        } else if (mGlobalDeviceOtaFragment?.isVisible == true) {
            mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
            mGlobalDeviceOtaFragment = null
            showDisconnectedMessage(
                getString(R.string.popup_error),
                getString(R.string.error_device_disconnected)
            )
        }


    }

    private fun adjustRecommendUi(
        verticalBias: Float,
        margin: Int,
        goneTopMargin: Int?
    ) {
    }

    private fun onHowToUseButtonClicked() {

    }


    private fun showDevicDeOtaFragmentV2() {
        // Closes any previous Telink OTA dialog before a new one replaces the reference, so two
        // never stack.
        mGlobalDeviceTelinkOtaFragment?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        // Runs in the view model's scope on the main thread, not in the fragment's lifecycle
        // scope.
        mViewModelGlobal.viewModelScope.launch(Dispatchers.Main) {
            val firmwareUpdateLogInfo =
                mViewModelGlobal.getDeviceFirmwareUpgradeLog(device.mac.toString())
            // A missing upgrade log yields canUpgrade = 0 and null release notes.
            mGlobalDeviceTelinkOtaFragment =
                GlobalDeviceTelinkOtaFragment.newInstance(
                    canUpgrade = firmwareUpdateLogInfo?.canUpgrade ?: 0,
                    device = device,
                    releaseNotes = firmwareUpdateLogInfo?.releaseNotes,
                    triggerDownloadFile = false,
                )
            mGlobalDeviceTelinkOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
            mGlobalDeviceTelinkOtaFragment?.setOnConfirmListener(
                GlobalAllDevicesFragmentOtaConfirmListener(this@GlobalAllDevicesFragment)
            )
        }
    }

    private fun animatorClImgTopMargin(top: Int, duration: Long = 300) {
        val cl = view?.findViewById<ConstraintLayout>(R.id.cl_img)
        val layoutParams = cl?.layoutParams
        // Returns quietly when there is no view, no cl_img, or no margin params.
        val marginParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val from = marginParams.topMargin
        val to = top

        // Nothing happens when the margin already equals the target.
        if (from != to) {
            if (duration > 0) {
                ValueAnimator.ofInt(from, to).apply {
                    this.duration = duration
                    this.interpolator = AccelerateDecelerateInterpolator()
                    // Each frame looks the view up again and skips the update once it is gone.
                    addUpdateListener { valueAnimator ->
                        val cl = view?.findViewById<ConstraintLayout>(R.id.cl_img)
                        if (cl != null) {
                            val value = valueAnimator.animatedValue as Int
                            marginParams.topMargin = value
                            requireView().findViewById<ConstraintLayout>(R.id.cl_img).requestLayout()
                            behavior?.apply {
                                val rlBottom =
                                    requireView().findViewById<ConstraintLayout>(R.id.rl_device_layout).bottom
                                val bottom2 =
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_img).bottom
                                // Peek height example: rl_device_layout bottom 1200, cl_img bottom
                                // 700, title height 100 gives diff 400. Adding a toolbar of 56
                                // makes the peek 456.
                                val diff = rlBottom - bottom2 -
                                    requireView().findViewById<View>(R.id.recommend_title_layout).height
                                setPeekHeight(diff + requireView().findViewById<GlobalToolbar>(R.id.toolbar).height)
                            }
                        }
                    }
                }.start()
            } else {
                // A duration of zero or less jumps straight to the target without animating.
                marginParams.topMargin = to
                requireView().findViewById<ConstraintLayout>(R.id.cl_img).requestLayout()
                behavior?.apply {
                    val rlBottom =
                        requireView().findViewById<ConstraintLayout>(R.id.rl_device_layout).bottom
                    val bottom2 =
                        requireView().findViewById<ConstraintLayout>(R.id.cl_img).bottom
                    val diff = rlBottom - bottom2 -
                        requireView().findViewById<View>(R.id.recommend_title_layout).height
                    setPeekHeight(diff + requireView().findViewById<GlobalToolbar>(R.id.toolbar).height)
                }
            }
        }
    }

}
