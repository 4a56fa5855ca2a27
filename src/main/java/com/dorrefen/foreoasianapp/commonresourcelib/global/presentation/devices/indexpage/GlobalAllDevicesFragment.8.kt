package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.BatteryStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.DeviceConnectionStateDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeProductFunctionsListLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    private fun notifyBatteryChanged(batteryStatus: BatteryStatus?) {
        // Does nothing before the view is created or after it is destroyed.
        view?.findViewById<BatteryInfoView?>(R.id.viewBattery)?.let { batteryInfoView ->
            when (batteryStatus?.percent) {
                is BatteryLevel.Value -> {
                    // A level can be present while the status says there is no battery info; the
                    // view is hidden then.
                    if (batteryStatus.chargingStatus == "NO_BATTERY_INFO") {
                        batteryInfoView.isVisible = false
                    } else {
                        batteryInfoView.isVisible = true
                        batteryInfoView.setBatteryPercent(
                            status = batteryStatus.chargingStatus,
                            percentage = (batteryStatus.percent as BatteryLevel.Value).batteryLevel,
                            appTheme = appTheme
                        )
                    }
                }

                else -> {
                    batteryInfoView.isVisible = false
                }
            }
        }
    }

    private var actionData: Any? = null

    private var deviceButtonAdapter: DeviceButtonsAdapter? = null

    private var deviceConnectionStateDialog: DeviceConnectionStateDialogFragment? = null

    private var actionType = ""
    private var functionName = ""
    private var functionNameKey = ""
    private var reportFunctionNameKey: String? = null
    private var targetResourceKey: String? = null

    lateinit var device: Device

    private var deviceIndices: List<NewProductFunctions>? = null

    private var isFromRegister = false
    private var isReadTreatmenting = false
    private var productProperty: Ppc? = null
    private var productTypeBean: ProductTypeBean? = null
    private var selectFunction: NewProductFunctions? = null

    private fun showDeviceConnectStateDialogFragment(
        connectUiState: DeviceConnectionStateDialogFragment.ConnectUiState
    ): Boolean {
        if (deviceConnectionStateDialog == null) {
            deviceConnectionStateDialog = DeviceConnectionStateDialogFragment
                .newInstance(
                    device,
                    productProperty?.productSucceedRegistrationImage,
                    getDeviceImageGifFile(),
                    appTheme
                )
            deviceConnectionStateDialog?.apply {
                setConnectUiState(connectUiState)
                setOnConnectButtonListener { connectUiState ->
                    when (connectUiState) {
                        is DeviceConnectionStateDialogFragment.ConnectUiState.Connected -> {
                            mViewModelGlobal.disconnectAllDevice()
                        }

                        DeviceConnectionStateDialogFragment.ConnectUiState.TimeOut -> {
                            showConnectFailedDialog()
                        }

                        else -> {}
                    }
                }
                setOnDismissListener {
                    // Clearing the field on dismiss lets the next call build a fresh dialog
                    // instead of reusing a dismissed one.
                    deviceConnectionStateDialog = null
                }
                setOnTimeOutListener {
                    reportConnectResult("time out")
                }
                setOnCancelListener {
                    mViewModelGlobal.cancelScan()
                    mViewModelGlobal.cancelConnecting()
                    mFaqAllDevicesViewModel.cancelConnecting()
                }
                showDialog(childFragmentManager)
            }
        }
        // True whenever a dialog exists, including one created earlier; in that case the passed
        // state is not applied to it.
        return deviceConnectionStateDialog != null
    }

    // A negative delay uses the dialog's own connected dismiss delay.
    fun dismissConnectStateDialog(
        timeMillis: Int = 0
    ): Job? {
        val dialogFragment = deviceConnectionStateDialog ?: return null
        // Stops any pending auto-dismiss so it cannot close the dialog alongside this request.
        dialogFragment.cancelWaitAutoDismissJob()
        var useDelayMillis = timeMillis
        if (timeMillis < 0) {
            useDelayMillis = dialogFragment.connectedDismissDelayMillis
        }
        // A resolved delay of zero or less dismisses at once and returns null; otherwise the
        // returned Job can cancel the pending dismiss. For example, -1 with a 1500 ms connected
        // delay waits 1500 ms.
        return if (useDelayMillis <= 0) {
            dialogFragment.dismissDialog()
            null
        } else {
            // Tied to the fragment's lifecycle, so a pending dismiss is cancelled if the fragment
            // is destroyed first. It closes the captured dialog even if the field changes
            // meanwhile.
            lifecycleScope.launch {
                delay(useDelayMillis.toLong())
                dialogFragment.dismissDialog()
            }
        }
    }

    private fun getRecommendViewAdapterData() {
        // Recommendations are never loaded when arriving from registration.
        if (!isFromRegister) {
            val transformRecommendedProductList = recommendedProductList
            if (transformRecommendedProductList != null && transformRecommendedProductList.isNotEmpty()) {
                setupBottomView(false)
                // Reposting the current value makes observers render the cached list again without
                // refetching.
                mViewModelGlobal.recommendedDataEvent.postValue(mViewModelGlobal.recommendedDataEvent.value)
            } else {
                val productId = productProperty?.productId
                val productTypeId = productProperty?.productTypeId
                // Both ids are required; without them no fetch starts and the bottom view is left
                // as it is.
                if (productId != null && productTypeId != null) {
                    // Runs in the view model's scope, so the fetch continues if the fragment goes
                    // away.
                    mViewModelGlobal.viewModelScope.launch(Dispatchers.IO) {
                        setupBottomView(showLoading = true)
                        mViewModelGlobal.getProductRecommendedListFunctionsCase(productId, productTypeId)
                    }
                }
            }
        }
    }

    private fun setupBottomView(showLoading: Boolean) {
        // Defers the UI update until resumed and runs it on the main thread, even when called from
        // an IO coroutine.
        lifecycleScope.launchWhenResumed {
            setupBottomViewState(showLoading, this@GlobalAllDevicesFragment)
        }
    }

    private fun setUpListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }
        // With no function list the adapter stays null and the list shows nothing.
        deviceButtonAdapter = deviceIndices?.let {
            DeviceButtonsAdapter(device, it).apply {
                this.setAnimationEnable(true)
                requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).layoutManager =
                    LinearLayoutManager(this@GlobalAllDevicesFragment.context, LinearLayoutManager.VERTICAL, false)
                this.setOnItemClickListener { adapter, view, index ->
                    if (!isReadTreatmenting && !PreventFastClickUtil.isFastDoubleClick()) {
                        // Taps are also ignored while the list is disabled.
                        if (!requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).isEnabled) {
                            return@setOnItemClickListener
                        }
                        val newProductFunctions = adapter.data[index] as NewProductFunctions
                        reportFunctionNameKey = newProductFunctions.functionNameKey
                        // Per-click targets are cleared so values from the previous function
                        // cannot carry over.
                        actionData = null
                        targetResourceKey = null
                        functionNameKey = newProductFunctions.functionNameKey
                        // If no matching function is found, functionName keeps its previous value.
                        productTypeBean?.productFunctions?.find {
                            it.productFunctionId == newProductFunctions.id
                        }?.let {
                            functionName = it.eventName
                        }
                        this@GlobalAllDevicesFragment.context?.writeProductFunctionsListLocal(listOf(newProductFunctions))
                        mViewModelGlobal.logEvent(
                            productTypeBean,
                            newProductFunctions,
                            this.device
                        )
                        isConnectionOnly = false
                        selectFunction = newProductFunctions
                        actionType = newProductFunctions.targetPageIndexAndroid
                        // Find-my-device pages need their action data parsed even when the
                        // function is not Bluetooth.
                        if (newProductFunctions.isBluetooth == "1"
                            || actionType == DeviceNavigateUtils.PAGE_FAQ_FIND_MY_DEVICE_NEW
                            || actionType == DeviceNavigateUtils.PAGE_FIND_MY_DEVICE_NEW
                        ) {
                            parsingActionData(newProductFunctions)
                        }
                        // Bluetooth functions connect first; the others act straight away.
                        if (newProductFunctions.isBluetooth == "1") {
                            createConnection("function")
                        } else {
                            actionByFunctionClick(newProductFunctions)
                        }
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).adapter = deviceButtonAdapter
        requireView().findViewById<View?>(R.id.bottom_space_layout)?.setSafeOnClickListener {
            expandedRecommendListView()
        }
    }

    companion object {
        /**
         * Companion state is shared by every instance and outlives fragment recreation.
         */
        private var isConnectionOnly = false
    }
}
