package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.showPlan
import com.dorrefen.common.model.showPurchaseEntrance
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isCharging
import com.dorrefen.common.state.isConnected
import com.dorrefen.common.state.isConnecting
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.CommonWarningTipsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.BatteryStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectingDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.iossheet.IOSBottomSheetMassage
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalDeviceTelinkOtaFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ota.GlobalOtaStatusFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.DeviceConnectionStateDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.shareanim.Fragment2Builder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.global_all_devices_fragment.cl_img
import kotlinx.android.synthetic.main.global_all_devices_fragment.recommend_title_layout
import kotlinx.android.synthetic.main.global_all_devices_fragment.toolbar
import java.io.File
import java.util.ArrayList

class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    companion object {

        const val TREATMENT = "treatment"
        const val SPECIAL_MARK = "specialMark"
        const val DEVICE = "device"
        const val DEVICE_NAME = "name"
        const val PAGER_TYPE = "pager"

        const val KEY_HOW_TO_USE_TARGET_PAGE_SOURCE = "android_how_to_use"
        const val KEY_DEVICE_CARE_TARGET_PAGE_SOURCE = "android_device_care"

        const val FIND_DEVICE = 1
        const val DEVICE_SET = 2
        const val REMOTE_CONTROL = 3
        const val SEARCH_DEVICE = 0

        /**
         * Companion vars are shared by every instance of this fragment for the life of the
         * process, not reset per page.
         */
        private var BATTERY_LEVEL = 0
        private var isReadUsageLog = true
        private val usageLogLock = Any()
        private var isReadFAQUsageLog = true
        private val faqUsageLogLock = Any()

        private var isConnectionOnly = false

        private var isConnectedNeedOTAFlag = false

        /**
         * The page index is concatenated into the JSON once, when the companion object is
         * initialised.
         */
        private var LUNA_FAMILY_START_CLEANSING_FUNCTION = "{\n" +
                "    \"id\": \"4028b25f7666c214017670153ba80925\",\n" +
                "    \"functionName\": \"Start Cleansing\",\n" +
                "    \"functionNameKey\": \"devices_start_cleansing\",\n" +
                "    \"functionIcon\": \"https://assets.example/5650270e-481f-4e4a-99d4-d4d18d818747.png\",\n" +
                "    \"isBluetooth\": \"1\",\n" +
                "    \"appVersionStartFromIos\": \"1.0\",\n" +
                "    \"appVersionStartFromAndroid\": \"1.0\",\n" +
                "    \"targetPageIndexIos\": \"" +
                DeviceNavigateUtils.PAGE_START_CLEANSING +
                "\",\n" +
                "    \"targetPageIndexAndroid\": \"" +
                DeviceNavigateUtils.PAGE_START_CLEANSING +
                "\",\n" +
                "    \"targetPageTypeNative\": \"1\",\n" +
                "    \"targetPageTypeH5\": \"0\",\n" +
                "    \"createTime\": 1608198208000,\n" +
                "    \"isDeleted\": 1,\n" +
                "    \"targetPageResources\": [\n" +
                "      {}\n" +
                "    ]\n" +
                "  }"

        private var UFO2_SmartControl_FUNCTION = "{\n" +
                "    \"id\": \"4028c3f4764bfd0e01765068227a00a4\",\n" +
                "    \"functionName\": \"UFO Smart Control\",\n" +
                "    \"functionNameKey\": \"devices_smart_control\",\n" +
                "    \"functionIcon\": \"https://images.example/1beb2692-a661-4fec-89a3-f0e2a118cb9f.png\",\n" +
                "    \"isBluetooth\": \"1\",\n" +
                "    \"appVersionStartFromIos\": \"1.0\",\n" +
                "    \"appVersionStartFromAndroid\": \"1.0\",\n" +
                "    \"targetPageIndexIos\": \"page_smart_control\",\n" +
                "    \"targetPageIndexAndroid\": \"page_smart_control\",\n" +
                "    \"targetPageTypeNative\": \"1\",\n" +
                "    \"targetPageTypeH5\": \"0\",\n" +
                "    \"createTime\": 1608011692000,\n" +
                "    \"isDeleted\": 1,\n" +
                "    \"targetPageResources\": []\n" +
                "  }"
    }

    var targetResourceKey: String? = null

    //判断是否是第一次使用 设备，true为是从注册页面过来的
    private var isFromRegister = false
    var cautionDialog: DialogFragment? = null
    var isReadTreatmenting = false


    /**
     * Must be assigned before isBluetooth, getPlan or onActivityCreated run, or the lateinit
     * access throws.
     */
    lateinit var device: Device
    private var deviceConnectionState: ConnectionState? = null
    private val TAG = GlobalAllDevicesFragment::class.simpleName
    lateinit var mFaqAllDevicesViewModel: FaqAllDevicesViewModel
    private var bleConnectFailedDialog: DialogFragment? = null
    var newConnectingDialog: ConnectDeviceDialog? = null
    private var bottomSheetDialog: IOSBottomSheetMassage? = null
    var behavior: BottomSheetBehavior<View>? = null
    private var productTypeBean: ProductTypeBean? = null
    private var productProperty: Ppc? = null
    private var propertyTypeFunctions: List<NewProductFunctions>? = null
    var selectFunction: NewProductFunctions? = null
    private var onDeviceButtonsClickListener: OnDeviceButtonsClickListener? = null
    private var deviceButtonAdapter: DeviceButtonsAdapter? = null
    var actionData: Any? = null
    var actionType: String = ""
    var functionName: String = ""
    var functionNameKey: String = ""
    private var reportFunctionNameKey: String = ""
    private var popUpFragment =
        PopUpFragment.newInstance { _, _ -> }
    private var reportedConnectionResultPair: Pair<String, String>? = null

    /**
     * Starts with an empty list, so the adapter exists before recommended data arrives.
     */
    private val recommendAdapter: AllDeviceProductAdapter =
        AllDeviceProductAdapter(ArrayList()).apply {
            animationEnable = true
        }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            lifecycleScope.launchWhenResumed {
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Negative offsets are ignored, so the title only moves while the sheet is between
            // collapsed and expanded.
            if (slideOffset >= 0f) {
                animSideView(slideOffset)
                // Moves the recommend title up and fades it out while the sheet expands
                recommend_title_layout?.let {
                    // The title travels up by the image bottom plus its own height, minus the
                    // toolbar height. Example: bottom 400, title 60, toolbar 100 at offset 0.5
                    // gives translationY -180 and alpha 0.5.
                    it.translationY =
                        (cl_img.bottom + recommend_title_layout.height - toolbar.height) * slideOffset * -1f
                    it.alpha = 1 - slideOffset
                }
            }
        }
    }

    lateinit var mViewModelGlobal: GlobalAllDevicesViewModel

    private var pendingConnectSource: String? = null

    var connectingDialog: BLEConnectingDialog? = null
    var deviceConnectionStateDialog: DeviceConnectionStateDialogFragment? = null

    var deviceIndices: List<NewProductFunctions>? = null

    internal fun isBluetooth(): Boolean = device.isBluetoothDevice
    private fun getAppTheme(): ThemeStyle = getThemeStyle()
    /**
     * Null when the product property or its connecting animation is absent; the view model is not
     * called then.
     */
    private fun getDeviceImageGifFile(): File? = productProperty?.connectingAnimation?.let {
        mViewModelGlobal.getDeviceConnectingAnimFile(it)
    }

    /**
     * Both FAQ and LELO count as dark themes.
     */
    private fun isDark(): Boolean {
        val themeStyle = getThemeStyle()
        return themeStyle == ThemeStyle.FAQ || themeStyle == ThemeStyle.LELO
    }

    /**
     * LELO has no logo resource, so callers must handle null.
     */
    private fun getLogoImageResId(): Int? = when (getThemeStyle()) {
        ThemeStyle.DORREFEN -> R.mipmap.ic_device_dorrefen_logo
        ThemeStyle.FAQ -> R.mipmap.ic_device_faq_logo
        else -> null
    }

    private fun getPlan(): PlanItem? {
        // Returns the first plan that passes both the purchase-entrance and show-plan checks; null
        // when plans is null or none match.
        return device.plans?.firstOrNull {
            it.showPurchaseEntrance("device index") && it.showPlan("device index")
        }
    }

    private fun getCoupon(): ProductCouponListData? {
        return AppResourceCouponHelper.coupon
    }

    private fun getRecommendedProductList(): List<AllDeviceProductEntity> {
        // Products listed in the current coupon's exclude list are dropped; with no coupon, the
        // exclude argument is null.
        return mViewModelGlobal.recommendedDataEvent.value.filterByExcludeProducts(
            getCoupon()?.excludeProductDto
        )
    }

    private fun getDeviceBatteryStatus(): BatteryStatus? =
        mViewModelGlobal.connectionStateManager.getBatteryStatus(device.mac)

    private fun setDeviceConnectionState(value: ConnectionState) {
        deviceConnectionState = value
        notifyConnectStateChanged(value)
        // Charging is checked before connected, so a charging device reports "charging". Any other
        // state passes null.
        reportConnectResult(
            when {
                value.isCharging -> "charging"
                value.isConnected -> "success"
                else -> null
            },
        )
        // The connection state is stored and reported even when no dialog is open; the dialog is
        // the only step that can be skipped.
        val dialog = deviceConnectionStateDialog
        if (dialog == null) {
            return
        }
        // Only a Connected state is written to the dialog; it keeps the showButton flag from an
        // earlier Connected state, or false if the dialog was in any other state.
        val state = when {
            value.isConnecting -> DeviceConnectionStateDialogFragment.ConnectUiState.Connecting
            value.isConnected -> DeviceConnectionStateDialogFragment.ConnectUiState.Connected(
                (dialog.connectUiState as? DeviceConnectionStateDialogFragment.ConnectUiState.Connected)?.showButton
                    ?: false
            )

            value.isCharging -> DeviceConnectionStateDialogFragment.ConnectUiState.Charging
            else -> DeviceConnectionStateDialogFragment.ConnectUiState.Connecting
        }
        if (state is DeviceConnectionStateDialogFragment.ConnectUiState.Connected) {
            dialog.connectUiState = state
        }
    }

    override fun getThemeStyle(): ThemeStyle {
        // Device type 1 maps to FAQ and 2 to LELO; any other value, including unset, falls back to
        // DORREFEN.
        return when (CommonLibConfig.currentDeviceType) {
            1 -> ThemeStyle.FAQ
            2 -> ThemeStyle.LELO
            else -> ThemeStyle.DORREFEN
        }
    }

    override fun initLayoutResId(): Int =
        R.layout.global_all_devices_fragment

    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null
    private var mGlobalDeviceOtaFragment: GlobalDeviceOtaFragment? = null
    private var mAutoGlobalOtaNewInstance: GlobalOtaStatusFragment? = null//ota升级页面

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        // Injection must run before containAnimAttrs is read below, because that check depends on
        // what inject restored.
        Fragment2Builder.inject(this, savedInstanceState)

        // Without the register flag the first-use check always runs and nothing else here does.
        if (!isFromRegister) {
            checkIsFirstUseDevice()
            return
        }

        // When coming from register with animation attributes present, this method starts no
        // dialog and no first-use check.
        if (!Fragment2Builder.containAnimAttrs()) {
            if (device.isFAQ1Series()) {
                // Confirming clears the first-time flag for this device before the OTA check runs.
                // Cancelling leaves the page, so the flag stays set.
                cautionDialog = CommonWarningTipsDialogFragment.newInstance(
                    device,
                    mConfirmAction = {
                        mViewModelGlobal.setIsFirstTimeUsingDevice(device, false)
                        checkOTAFlag()
                    },
                    mCancelAction = {
                        onBackPressed()
                    }
                )
                cautionDialog?.show(
                    childFragmentManager,
                    "CommonWarningTipsDialogFragment"
                )
            } else {
                checkIsFirstUseDevice()
            }
        }
    }

}
