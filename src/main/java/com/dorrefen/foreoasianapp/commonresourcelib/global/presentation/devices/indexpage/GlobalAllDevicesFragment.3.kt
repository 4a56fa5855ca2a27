package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.getSafeNavigation
import com.dorrefen.foreoasianapp.appresourcelib.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import kotlinx.coroutines.launch

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {
    private var propertyTypeFunctions: List<NewProductFunctions>? = null
    private var productProperty: Ppc? = null
    private var productTypeBean: ProductTypeBean?=null
    private val recommendAdapter = AllDeviceProductAdapter()

    private var isFromRegister: Boolean = false  //是否是从注册完设备进来的
    private var isReadTreatmenting: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        this.setHandleBackPressedEnable(true)
        // Reset on every view creation, so a recreated view never starts in the reading state.
        isReadTreatmenting = false
        mFaqAllDevicesViewModel = ViewModelProvider(this, viewModelFactory).get(FaqAllDevicesViewModel::class.java)
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalAllDevicesViewModel::class.java)

        mViewModelGlobal.setMResources(resources)

        val argumentDevice = arguments?.getSerializable("device") as? Device
        if (argumentDevice != null) {
            device = argumentDevice

            mViewModelGlobal.initDeviceMonitor(device)
            isFromRegister = arguments?.getBoolean("from_register", false) ?: false
            if (isFromRegister) {
                // 从本地device list 中取值.
                val list = CommonLibConfig.userDeviceList.value?: emptyList()
                // Matching is by serial number; if no stored device matches, the device from the
                // arguments is kept.
                list.find {
                    it.serialNumber == device.serialNumber
                }?.let {
                    device = it
                    // Writing the matched device back into the arguments means a recreated view
                    // reads the stored copy, not the one passed at registration.
                    arguments?.putSerializable("device", it)
                }
            }
            setDefaultData(view.context)

            propertyTypeFunctions = context?.readProductFunctionsListFromLocal(device.osProductId)
            productProperty = context?.readProductPropertyFromLocal(device.osProductId)
            productTypeBean= context?.readProductTypeBeanFromLocal(device.osProductId)
            setUpDeviceViews()
            // Missing local product data is only logged; setup continues with null functions or
            // property.
            if (propertyTypeFunctions == null || productProperty == null) {
                mViewModelGlobal.recordLogUseFun(device, "device error", "[propertyTypeFunctions==null||propertyTypeFunctions==null] ${GsonUtil.toJsonString(device)}")
            }

            // Without a product id no recommendation info is saved, and an error dialog is shown
            // instead, picked by app type.
            device.osProductId?.let {
                mViewModelGlobal.saveProductRecommendInfo(it)
            } ?: run {
                if (CommonLibConfig.isGlobalType()) {
                    showErrorDialog()
                } else {
                    showFaqErrorDialog()
                }

            }
        } else {
            if (CommonLibConfig.isGlobalType()) {
                showErrorDialog()
            } else {
                showFaqErrorDialog()
            }
        }



        if (isFromRegister) {
            FbAnalyzeUtils.logEvent(
                "deviceindex_display",
                bundleOf("source" to "register")
            )
        }


        observeConnectBle()

        mViewModelGlobal.recommendedDataEvent.observe(viewLifecycleOwner) {
            this.setupBottomView(showLoading = false)
            // Products in the coupon's exclusion list are dropped before display; a null event
            // leaves the list null and hides the recommend title.
            val list = it?.filterByExcludeProducts(coupon?.excludeProductDto)
            recommendAdapter.setList(list)

            if (list?.isNotEmpty() == true) {
                when (CommonLibConfig.groupVersion.value) {
                    "dorrefen_app_global" -> {
                        requireView().findViewById<View>(R.id.bottom_sheet_foot_textview_dorrefen_com).setVisible(list.size < 4)
                        // With four or more items the note moves from the fixed bottom-sheet text
                        // into the list footer; existing footers are removed first so repeated
                        // emissions leave only one.
                        if (list.size >= 4) {
                            recommendAdapter.removeAllFooterView()
                            recommendAdapter.addFooterView(View.inflate(requireContext(), R.layout.common_foot_textview_dorrefen_com, null))
                        }
                    }

                    else -> {
                        requireView().findViewById<View>(R.id.bottom_sheet_foot_textview_dorrefen_com).visibility = View.GONE
                    }
                }

                requireView().findViewById<View>(R.id.recommend_title_layout).visibility = View.VISIBLE

                // "_DeviceName_" in the subtitle is replaced by the device's show name, or by an
                // empty string when it has none.
                requireView().findViewById<View>(R.id.recommend_title_layout).findViewById<TextView>(R.id.subtitle).text =
                    context?.getString(R.string.device_index_recommend_subTitle)?.run { replace("_DeviceName_", device.showName ?: "") }
                mViewModelGlobal.viewModelScope.launch {
                    refreshRecommendSubtitle()
                }
            } else {
                requireView().findViewById<View>(R.id.recommend_title_layout).visibility = View.GONE
            }
        }

        mViewModelGlobal.viewState.observe(viewLifecycleOwner) {
            this.render(it)
        }

        mViewModelGlobal.readUsageLogEvent.observe(this.viewLifecycleOwner) { hasData ->
            mViewModelGlobal.checkDeviceDefaultSetings(device) {
                mViewModelGlobal.navigateConnectDevicesEvent.postValue(null)
            }
        }

        mViewModelGlobal.updateDeviceInfoSuccessEvent.observe(this.viewLifecycleOwner) {
            mViewModelGlobal.navigateConnectDevicesEvent.postValue(null)
        }
        mViewModelGlobal.updateDeviceInfoerrorEvent.observe(this.viewLifecycleOwner) {
            dismissConnectingDialog()
            dismissConnectStateDialog()
            // A failed device-info update disconnects every BLE device, not only this one.
            BleManager.getInstance().disconnectAllDevice()

            val title = getString(R.string.popup_error)
            showMessage(title, it)
        }

        mViewModelGlobal.errorMessageEvent.observe(this.viewLifecycleOwner) {
            hideFullScreenLoading()
            val title = getString(R.string.popup_error)
            showMessage(title, it)
        }

        if (device.isUFO1Series() || device.isUFO2Series() || device.isUFO3Series()) {
            mViewModelGlobal.checkUfoInitTreatments(device)
        }

        mViewModelGlobal.refreshDeviceBatteryInfo.observe(viewLifecycleOwner) {
            // Battery refresh waits until the fragment is resumed, so events arriving while it is
            // in the background run later.
            lifecycleScope.launchWhenResumed {
                refreshBatteryInfo()
            }
        }

        // Battery and connection states are observed only for Bluetooth devices.
        if (this.isBluetooth()) {
            // Both maps are keyed by MAC address; the entry for this device may be null.
            mViewModelGlobal.connectionStateManager.batteryStatus.observe(viewLifecycleOwner) { batteryStatus ->
                notifyBatteryChanged(batteryStatus[device.mac])
            }
            mViewModelGlobal.connectionStateManager.connectionStates.observe(viewLifecycleOwner) { connectionState ->
                setDeviceConnectionState(connectionState[device.mac])
            }
        }

        // 监听用户设备列表变化实时处理会员等变化.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { list ->
            list.find {
                it.serialNumber == device.serialNumber
            }?.let {
                // Subscription state and plans are copied onto the current device object in place,
                // then the FAQ care card is redrawn.
                device.setSubscription(it.isSubscription())
                device.setSubscription(it.getSubscription())
                device.plans = it.plans
                setupFaqCareUI()
            }
        }

        setupFaqCareUI()
        setFaqObserver()
        requireView().findViewById<View>(R.id.viewIndexFaqCareCardContainer).onClickDebounced {
            // Together with the debounced click, this keeps a second tap from starting another
            // navigation while one is running.
            getSafeNavigation().runIfNotNavigating {
                navigateToChooseYourPlan()
            }
        }

    }

}
