package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.BleManager
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.state.ScanState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventInterface
import com.dorrefen.foreoasianapp.commonresourcelib.bean.JumpToProductDetailEntity
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drasano.ktoast.toast
import kotlinx.android.synthetic.main.fragment_global_all_devices.*
import kotlinx.coroutines.launch

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

//region init data and variable

    private val recommendAdapter = AllDeviceProductAdapter()

    private var reportFunctionNameKey: String? = null

    private var pendingConnectSource: String? = null

    private var productProperty: Ppc? = null

    var behavior: BottomSheetBehavior<View>? = null

    /**
     * Reports the list display only on entering STATE_EXPANDED, but every state change
     * re-evaluates the adapter listeners.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                reportDisplayRecommend(true)
            }
            // Item and buy taps work only while the sheet is fully expanded; dragging, settling or
            // collapsing removes them again.
            setOnRecommendAdapterClick(newState == BottomSheetBehavior.STATE_EXPANDED)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
//endregion

    private fun observeConnectBle() {
        // Only ScanState.Error is handled here. Any error closes both dialogs, and only error 2
        // also shows a message.
        mViewModelGlobal.scanState.observe(viewLifecycleOwner, Observer { scanState ->
            when (scanState) {
                is ScanState.Error -> {
                    dismissConnectingDialog()
                    dismissConnectStateDialog()
                    // 2: scan failed because the application registration failed
                    if (scanState.error == 2) {
                        showMessage(
                                getString(R.string.popup_error),
                                getString(R.string.scan_failed_application_registration_failed)
                        )
                    }
                }
            }
        })

        mViewModelGlobal.navigateConnectDevicesEvent.observe(viewLifecycleOwner, Observer {
            onNavigateConnectDevices()
        })
    }

    private fun onNavigateConnectDevices() = lifecycleScope.launch {
        // Waits for the connect-state dialog to finish closing before navigating; when the call
        // returns null, navigation goes ahead at once.
        dismissConnectStateDialog(-1)?.join()
        when (device.deviceType) {
            // These four types pass through doConnectCheck before navigating; all other types
            // navigate directly. Both paths clear the dialog and the loading overlay first.
            DeviceType.LunaFofo, DeviceType.Ufo, DeviceType.UfoMini, DeviceType.LunaSmart2 -> {
                dismissConnectingDialog()
                hideFullScreenLoading()
                doConnectCheck(this@GlobalAllDevicesFragment::navigateToTargetIndex)
            }
            else -> {
                dismissConnectingDialog()
                hideFullScreenLoading()
                navigateToTargetIndex()
            }
        }
    }

    private fun createConnection(source: String) {
        // The click is reported and its source kept only when the device is not already connected,
        // so taps on a connected device are not counted.
        if (!BleManager.getInstance().isConnected(device.mac)) {
            reportDeviceIndexConnectClick(source)
            pendingConnectSource = source
        }

        when (device.deviceType) {
            DeviceType.Ufo, DeviceType.UfoMini, DeviceType.LunaFofo -> {
                doConnectCheck(::connectDevice)
            }
            DeviceType.Faq101, DeviceType.Faq102, DeviceType.Faq103,
            DeviceType.Faq202, DeviceType.Faq211, DeviceType.Faq221,
            DeviceType.Faq301, DeviceType.Faq302, DeviceType.FaqLedPanel,
            DeviceType.FaqDualLedPanel, DeviceType.Faq202G2, DeviceType.Faq201G2,
            DeviceType.Faq202Plus -> {
                doConnectCheck {
                    connectFaqDevice()
                }
            }
            else -> doConnectCheck {
                connectDevice()
            }
        }
    }

    private fun connectFaqDevice() {
        // A FAQ device that is already connected skips the connecting dialog and navigates
        // straight away.
        if (BleManager.getInstance().isConnected(device.mac)) {
            actionFAQConnectSuccessNavigate()
            return
        }
        showConnectingDialog()
    }

    private fun expandedRecommendListView() {
        // Returning early keeps an already expanded list at its current scroll position.
        if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            return
        }
        bottom_sheet_recycler_view?.scrollToPosition(0)
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Returns null and does nothing when bottom_sheet is absent. The plain recommend display is
     * reported only on the first setup, while behavior is still null.
     */
    fun setSideAnimationListener(): Unit? = bottom_sheet?.let {
        if (behavior == null) {
            reportDisplayRecommend(false)
        }
        behavior = BottomSheetBehavior.from<View>(it)
        behavior?.addBottomSheetCallback(bottomSheetCallback)
        // the collapsed sheet fills the space below the device image, excluding the recommend title
        val peekHeight = rl_device_layout.bottom - cl_img.bottom - recommend_title_layout.height + toolbar.height
        // For example, 1600 - 900 - 100 + 150 = 750 px of peek height.
        behavior?.peekHeight = peekHeight
        // Setting up again while expanded scrolls the list to the top and collapses it.
        if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottom_sheet_recycler_view?.scrollToPosition(0)
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        setOnTouchListener()
        if (recommend_title_layout.isVisible) {
            // The image top margin is animated only when the recommend title is shown.
            animatorClImgTopMargin(dip2px(40))
        }
    }

    fun setOnRecommendAdapterClick(isEXPANDED: Boolean) {
        val productId = productProperty?.productId ?: ""
        if (isEXPANDED) {
            // While the sheet is expanded, the space behind it takes no clicks.
            bottom_space_layout?.isClickable = false
            recommendAdapter.setListener { adapter, view, position ->
                val variation = recommendAdapter.data[position].variation
                val attributeId = variation?.attributeId
                // Items with no variation or no attributeId ignore the tap.
                if (variation != null && attributeId != null) {
                    val recProductId = attributeId.toLong()
                    FbAnalyzeUtils.logEvent(
                            "product_shop_rec", bundleOf(
                            "ProductID" to device.osProductId.toString(),
                            "SN" to device.serialNumber.toString(),
                            "rec_ProductId" to recProductId.toString(),
                            "rec_ProductVaraintId" to variation.id.toString()
                    )
                    )
                    reportClickRecommend(variation.attributeId.toString())
                    // secondentry is set before the detail event is sent.
                    GlobalEventValue.secondentry = "device recommend"
                    CommonRxBus.send(
                            CommonEvent(
                                    24,
                                    JumpToProductDetailEntity(
                                            recProductId.toString(),
                                            "device recommend",
                                            CommonEventInterface.findAttribute(productId, variation),
                                            CommonEventInterface.attributeMap[productId],
                                            getSceneTransitionBundle(view),
                                            true
                                    )
                            )
                    )
                }
            }
            recommendAdapter.setBuyListener { variation ->
                val attributes = CommonEventInterface.findAttribute(productId, variation)
                reportAddRecommend(attributes?.id.toString())
                CommonLibConfig.staticCommonEventDisposeUtils?.commonShopInterface?.let { commonShopInterface ->
                    doLoginCheck({
                        commonShopInterface.addToCart(attributes?.productObject, variation.id.toLong()) { state, message ->
                            // state: 0 loading, 1 added (opens the cart), 2 shows the returned message
                            when (state) {
                                0 -> {
                                    showFullScreenLoading()
                                }
                                1 -> {
                                    hideFullScreenLoading()
                                    GlobalEventValue.secondentry = "device recommend"
                                    commonShopInterface.openCartScreen("device recommend add")
                                }
                                2 -> {
                                    hideFullScreenLoading()
                                    // The toast is shown only while the fragment has a context and
                                    // the message is not blank.
                                    if (context != null) {
                                        if (message.isNotBlank()) {
                                            message.toast()
                                        }
                                    }
                                }
                                else -> {
                                    // Any other state just clears the loading overlay.
                                    hideFullScreenLoading()
                                }
                            }
                        }
                    })
                }
            }
            return
        }
        // When the sheet is not expanded, both listeners are cleared and the space behind the
        // sheet is clickable again.
        recommendAdapter.setListener(null)
        recommendAdapter.setBuyListener(null)
        bottom_space_layout?.isClickable = true
    }

    private fun reportClickRecommend(productId: String) {
        FbAnalyzeUtils.logEvent(
                "device_recommendList_click",
                bundleOf("device_name" to device.showName, "ProductID" to productId)
        )
    }

    private fun reportAddRecommend(productId: String) {
        FbAnalyzeUtils.logEvent(
                "device_recommendList_add",
                bundleOf("device_name" to device.showName, "ProductID" to productId)
        )
    }

    /**
     * true logs the list display event, and false logs the recommend display event.
     */
    fun reportDisplayRecommend(showList: Boolean) {
        FbAnalyzeUtils.logEvent(
                if (showList) "device_recommendList_display" else "device_recommend_display",
                bundleOf("device_name" to device.showName)
        )
    }

    private fun reportDeviceIndexConnectClick(source: String) {
        FbAnalyzeUtils.logEvent(
                "deviceIndex_connectClick", bundleOf(
                "source" to source,
                "product_name" to device.showName,
                "SN" to device.serialNumber,
                "function_name" to reportFunctionNameKey
        )
        )
    }

    /**
     * Sends the same fields as the connect-click report, plus the result.
     */
    private fun reportDeviceIndexConnectResult(source: String, result: String) {
        FbAnalyzeUtils.logEvent(
                "deviceIndex_connectResult", bundleOf(
                "source" to source,
                "product_name" to device.showName,
                "SN" to device.serialNumber,
                "function_name" to reportFunctionNameKey,
                "result" to result
        )
        )
    }

}
