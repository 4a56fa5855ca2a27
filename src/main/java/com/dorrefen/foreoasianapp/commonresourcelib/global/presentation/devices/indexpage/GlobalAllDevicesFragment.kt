/*
 * Shows the index page for one registered device: its image, a connection card with battery level
 * for Bluetooth devices, function buttons from locally cached product data, and a bottom sheet of
 * recommended products. onViewCreated resolves the Device argument, reads the cached data and
 * registers observers on GlobalAllDevicesViewModel. onActivityCreated then chooses between a
 * first-use caution dialog and the OTA check. A button tap stores the chosen function in
 * selectFunction, actionType, actionData and functionNameKey. Bluetooth functions first pass
 * through createConnection and the connection-state dialog, and the viewState and
 * navigateConnectDevicesEvent observers later call navigateToTargetIndex to open the page.
 * Companion flags such as isConnectionOnly are shared by all instances.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import com.chad.library.adapter.base.listener.OnItemClickListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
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
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.ktext.applySolidRectDrawable
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.getSafeNavigation
import com.dorrefen.foreoasianapp.appresourcelib.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import kotlinx.coroutines.launch
import android.content.Context
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.dorrefen.common.model.toPlanType
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DefaultSettingUtils
import com.dorrefen.foreoapp.faqcare.R as FaqCareR
import androidx.appcompat.widget.LinearLayoutCompat
import cn.jzvd.Jzvd
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ManualNew
import com.dorrefen.common.model.TargetPageSourcesData
import com.dorrefen.common.model.TargetPageSourcesItemV2
import com.dorrefen.common.model.TargetPageSourcesItemV3
import com.dorrefen.common.model.getDataSize
import com.dorrefen.common.model.getHasData
import com.dorrefen.common.model.getHasManualNew
import com.dorrefen.common.model.isH5
import com.dorrefen.common.model.isPdf
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse.HowToUseV2Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.VideoType
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.foreoasianapp.appresourcelib.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import android.widget.ProgressBar
import com.dorrefen.foreoasianapp.appresourcelib.ktext.setupStartEndDrawables
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.parseColorWithAlpha
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.writeProductFunctionsListLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.util.Log
import com.dorrefen.common.model.How2UseVideoModel
import com.dorrefen.common.model.HowToUseDataBean
import com.dorrefen.common.model.KeyValueModel
import com.dorrefen.common.model.hasData
import com.dorrefen.common.model.hasManualNew
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import android.text.TextUtils
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.authentication.terms.GlobalWebViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.FaqTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.ui.blewebview.BleWebViewActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.clj.fastble.data.BleDevice
import com.dorrefen.foreoasianapp.commonresourcelib.bean.isCharging
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.bleconnectdialog.BLEConnectFailedDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.GlobalConnectionDeviceFragment
import androidx.lifecycle.Observer
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventInterface
import com.dorrefen.foreoasianapp.commonresourcelib.bean.JumpToProductDetailEntity
import com.drasano.ktoast.toast
import kotlinx.android.synthetic.main.global_all_devices_fragment.*
import android.app.Activity
import android.view.MotionEvent
import androidx.core.app.ActivityOptionsCompat
import com.dorrefen.foreoapp.shop.utils.AnimatorUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getGlobalVisibleRect
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenSize
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.VersionUtil

/**
 * Each instance is bound to a single Device. Most methods read the lateinit device and
 * mViewModelGlobal, so they may run only after onViewCreated has assigned them. The device is
 * assigned only when the "device" argument holds a Device.
 */
class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    /**
     * Members here are process-wide. The mutable flags below are read and reset by every instance
     * of this fragment, so a value left by one page is seen by the next.
     */
    companion object {

        const val TREATMENT = "treatment"
        const val SPECIAL_MARK = "specialMark"
        const val DEVICE = "device"
        const val DEVICE_NAME = "name"
        const val PAGER_TYPE = "pager"

        /**
         * These hold the same keys that onHowToUseButtonClicked and
         * actionAllDevicesFragmentToDeviceCareFragment pass as literals to
         * getTargetPageSourcesData.
         */
        const val KEY_HOW_TO_USE_TARGET_PAGE_SOURCE = "android_how_to_use"
        const val KEY_DEVICE_CARE_TARGET_PAGE_SOURCE = "android_device_care"

        const val FIND_DEVICE = 1
        const val DEVICE_SET = 2
        const val REMOTE_CONTROL = 3
        const val SEARCH_DEVICE = 0

        /**
         * Within this class it is only reset, to 0 in onBackPressed; nothing here reads it.
         */
        var BATTERY_LEVEL = 0
        /**
         * Set back to true in onDestroyView. Because it lives in the companion, its value and the
         * lock objects next to it are shared across instances rather than kept per page.
         */
        var isReadUsageLog = true
        val usageLogLock = Any()
        var isReadFAQUsageLog = true
        val faqUsageLogLock = Any()

        /**
         * Marks a connect started from the card's connect button rather than from a function
         * button. actionByFunctionClick consumes it: when true, it resets the flag and returns
         * without opening a page. showDisconnectedMessage uses it to choose between reopening the
         * connection page and popping back.
         */
        var isConnectionOnly = false

        /**
         * Read by checkOTAFlag, which runs the firmware check only when this is true and the
         * device is connected. checkOTAFlag then sets it back to false in either case.
         */
        var isConnectedNeedOTAFlag = false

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

        /**
         * Tag under which pop-up dialogs are added to childFragmentManager by showErrorDialog,
         * showMessage and showDisconnectedMessage.
         */
        private const val TAG_POPUP_DIALOG = "PopUpFragment"

        /**
         * Button tag that onDialogButtonClick compares against; a click with any other tag leaves
         * the dialog open.
         */
        private const val DIALOG_OK = "ok"

        /**
         * Tag of the error dialog's OK button; onDialog1ButtonClick finishes the activity only for
         * this tag.
         */
        private const val DIALOG_POSITIVE = "positive"

        /**
         * Tag of the error dialog's cancel button, which only dismisses the dialog.
         */
        private const val DIALOG_CANCEL = "cancel"
    

        /**
         * 过滤出不同产品功能的产品功能列表
         * @param functions 需要过滤的产品功能列表
         * @return 存储过滤的产品功能列表
         */
        fun filterFunctions(functions: List<NewProductFunctions>): MutableList<NewProductFunctions> {
            // Keeps only the newest appVersionStartFromAndroid for each functionNameKey. Example:
            // distinctBy turns [A 1.0, A 1.0, A 2.0, B 1.0] into [A 1.0, A 2.0, B 1.0], keeping
            // the first copy of each key-version pair. Pairing A 1.0 with A 2.0 yields A 1.0 from
            // both directions, so A 1.0 is removed and [A 2.0, B 1.0] is returned.
            val uniqueFunctions = functions.distinctBy { it.functionNameKey to it.appVersionStartFromAndroid }

            // A mutable copy is needed because the older entries are removed from it in place; the
            // caller receives this list.
            val allFunctions = uniqueFunctions.toMutableList()

            // 遍历所有的产品功能信息列表，过滤出同名的functionNameKey和不同版本的functionNameKey
            val distinctFunctions = allFunctions.flatMap { function ->
                allFunctions.filter {
                    // For each function, every other entry with the same key but a different
                    // version is collected. compareVersion > 0 is read as the first argument being
                    // newer, so each pair maps to its older member.
                    it.functionNameKey == function.functionNameKey && it.appVersionStartFromAndroid != function.appVersionStartFromAndroid
                }.map {
                    // 取版本较低的一个，稍后删除
                    if(VersionUtil.compareVersion(it.appVersionStartFromAndroid, function.appVersionStartFromAndroid)>0) {
                        function
                    }else{
                        it
                    }
                }
            }.distinct()// 去重
            val removeCharacteristicList:MutableList<NewProductFunctions> = mutableListOf()

            // 将过滤出的产品功能信息列表加入需要删除的产品功能信息列表中
            distinctFunctions.forEach {
                if(!removeCharacteristicList.contains(it)){
                    removeCharacteristicList.add(it)
                }
            }
            // 将过滤的产品功能信息列表从原始产品功能信息列表中删除
            if(removeCharacteristicList.isNotEmpty()){
                // removeAll matches by equals, so each entry equal to a collected older version is
                // dropped. The remaining entries keep their order of first appearance in the
                // input.
                allFunctions.removeAll(removeCharacteristicList)
            }
            return allFunctions
        }
    
    }

    /**
     * Key of the target-page resource matched by parseActionData. It is cleared on each function
     * tap and passed on to DeviceNavigateUtils.actionOnConnectSuccess and to the connection page
     * bundle.
     */
    var targetResourceKey: String? = null

    //判断是否是第一次使用 设备，true为是从注册页面过来的
    private var isFromRegister = false
    /**
     * First-use caution dialog. checkIsFirstUseDevice dismisses the previous one before replacing
     * it, and onDestroyView dismisses it if it is still added.
     */
    var cautionDialog: DialogFragment? = null
    /**
     * True while checkTreatmentStatus waits for the treatment read; function-button taps are
     * ignored during that time.
     */
    var isReadTreatmenting = false


    /**
     * Assigned in onViewCreated only when the "device" argument is a Device, and may be replaced
     * by the matching entry from CommonLibConfig.userDeviceList. onActivityCreated checks
     * isInitialized before using it.
     */
    lateinit var device: Device
    /**
     * Last state received for this device's mac from connectionStates. It stays null until the
     * first update, and the connect-state tap maps null to the Connecting dialog state.
     */
    private var deviceConnectionState: ConnectionState? = null
    private val TAG = GlobalAllDevicesFragment::class.simpleName
    lateinit var mFaqAllDevicesViewModel: FaqAllDevicesViewModel
    private var bleConnectFailedDialog: DialogFragment? = null
    var newConnectingDialog: ConnectDeviceDialog? = null
    private var bottomSheetDialog: IOSBottomSheetMassage? = null
    /**
     * Created by setSideAnimationListener. While it is null, onBackPressed finishes the activity
     * and expandedRecommendListView has no sheet to expand.
     */
    var behavior: BottomSheetBehavior<View>? = null
    private var productTypeBean: ProductTypeBean? = null
    private var productProperty: Ppc? = null
    /**
     * Function list read from local storage for device.osProductId. When nothing is cached it is
     * null, and setUpDeviceViews turns that into an empty button list.
     */
    private var propertyTypeFunctions: List<NewProductFunctions>? = null
    /**
     * Function chosen by the last button tap. navigateToTargetIndex,
     * functionsOffAfterActionByFunctionClick and actionDevicesFragmentToConnectionDevicesFragment
     * open its page once the connection steps finish.
     */
    var selectFunction: NewProductFunctions? = null
    private var onDeviceButtonsClickListener: OnDeviceButtonsClickListener? = null
    private var deviceButtonAdapter: DeviceButtonsAdapter? = null
    /**
     * Raw resource value of the chosen function, usually a JSON string. It is set by
     * parseActionData or by the page_* branches of actionByFunctionClick, and cast back to String
     * by the open*Fragment methods.
     */
    var actionData: Any? = null
    /**
     * targetPageIndexAndroid of the chosen function; passed to DeviceNavigateUtils, the connection
     * page and the OTA status dialog.
     */
    var actionType: String = ""
    /**
     * Event name of the product-type function whose productFunctionId matches the tapped
     * function's id. It keeps its earlier value when no match is found.
     */
    var functionName: String = ""
    /**
     * functionNameKey of the chosen function, forwarded to the target pages and to the view
     * model's scan and connect calls.
     */
    var functionNameKey: String = ""
    /**
     * Function key reported in the connect analytics events. The card's connect button empties it,
     * so banner connects report no function.
     */
    private var reportFunctionNameKey: String = ""
    /**
     * Replaced by showMessage and showDisconnectedMessage. The initial instance has a click
     * handler that does nothing and only keeps the field non-null.
     */
    private var popUpFragment =
        PopUpFragment.newInstance { _, _ -> }
    /**
     * Last (source, result) pair sent by reportConnectResult, used so the same pair is not logged
     * twice in a row.
     */
    private var reportedConnectionResultPair: Pair<String, String>? = null

    /**
     * Adapter for the recommended products in the bottom sheet; setOnRecommendAdapterClick swaps
     * its click listeners.
     */
    private val recommendAdapter: AllDeviceProductAdapter =
        AllDeviceProductAdapter(ArrayList()).apply {
            animationEnable = true
        }

    /**
     * Attached to the bottom sheet by setSideAnimationListener; drives the side animations while
     * the sheet is dragged.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            lifecycleScope.launchWhenResumed {
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Negative offsets, below the collapsed position, are ignored, so the page only
            // animates between collapsed (0) and expanded (1).
            if (slideOffset >= 0f) {
                animSideView(slideOffset)
                // Moves the recommend title up and fades it out while the sheet expands
                recommend_title_layout?.let {
                    // Example: with cl_img.bottom 600, a title height of 80 and a toolbar height
                    // of 56, the full travel is 624 px. At offset 0.5 the title sits 312 px higher
                    // at half opacity.
                    it.translationY =
                        (cl_img.bottom + recommend_title_layout.height - toolbar.height) * slideOffset * -1f
                    it.alpha = 1 - slideOffset
                }
            }
        }
    }

    lateinit var mViewModelGlobal: GlobalAllDevicesViewModel

    /**
     * Source ("banner" or "function") of a connect started while disconnected; reportConnectResult
     * logs nothing until this is set.
     */
    private var pendingConnectSource: String? = null

    /**
     * Dismissed together with its nested failed dialog in dismissConnectingDialog; doConnect
     * pushes the charging status to it.
     */
    var connectingDialog: BLEConnectingDialog? = null
    /**
     * Set when showDeviceConnectStateDialogFragment creates a dialog, and set back to null by that
     * dialog's dismiss listener.
     */
    var deviceConnectionStateDialog: DeviceConnectionStateDialogFragment? = null

    /**
     * Filtered button list built in setUpDeviceViews; parsingActionData also searches it for the
     * settings entry of some models.
     */
    var deviceIndices: List<NewProductFunctions>? = null

    internal fun isBluetooth(): Boolean = device.isBluetoothDevice
    private fun getAppTheme(): ThemeStyle = getThemeStyle()
    /**
     * Null when the product property has no connectingAnimation, in which case the static image is
     * shown instead.
     */
    private fun getDeviceImageGifFile(): File? = productProperty?.connectingAnimation?.let {
        mViewModelGlobal.getDeviceConnectingAnimFile(it)
    }

    /**
     * Dark styling applies to the FAQ and LELO theme styles, which getThemeStyle returns for
     * device types 1 and 2.
     */
    private fun isDark(): Boolean {
        val themeStyle = getThemeStyle()
        return themeStyle == ThemeStyle.FAQ || themeStyle == ThemeStyle.LELO
    }

    /**
     * Toolbar logo per theme; a null result leaves the layout's logo untouched.
     */
    private fun getLogoImageResId(): Int? = when (getThemeStyle()) {
        ThemeStyle.DORREFEN -> R.mipmap.ic_device_dorrefen_logo
        ThemeStyle.FAQ -> R.mipmap.ic_device_faq_logo
        else -> null
    }

    /**
     * First plan that passes both the purchase-entrance check and the show check for the "device
     * index" scene. It is null when there are no plans or none qualifies, which hides the care
     * card.
     */
    private fun getPlan(): PlanItem? {
        return device.plans?.firstOrNull {
            it.showPurchaseEntrance("device index") && it.showPlan("device index")
        }
    }

    private fun getCoupon(): ProductCouponListData? {
        return AppResourceCouponHelper.coupon
    }

    /**
     * Current recommendations minus the products excluded by the active coupon.
     */
    private fun getRecommendedProductList(): List<AllDeviceProductEntity> {
        return mViewModelGlobal.recommendedDataEvent.value.filterByExcludeProducts(
            getCoupon()?.excludeProductDto
        )
    }

    /**
     * Battery status last published for this device's mac; notifyConnectStateChanged treats a
     * non-null value as ready to connect.
     */
    private fun getDeviceBatteryStatus(): BatteryStatus? =
        mViewModelGlobal.connectionStateManager.getBatteryStatus(device.mac)

    /**
     * Handles each connection-state update for this device: it stores the state, redraws the card,
     * reports the connect result and updates an open state dialog.
     */
    private fun setDeviceConnectionState(value: ConnectionState) {
        deviceConnectionState = value
        notifyConnectStateChanged(value)
        // Only charging and connected map to a result; other states pass null, which
        // reportConnectResult ignores.
        reportConnectResult(
            when {
                value.isCharging() -> "charging"
                value.isConnected() -> "success"
                else -> null
            },
        )
        val dialog = deviceConnectionStateDialog
        if (dialog == null) {
            return
        }
        // A Connected state keeps the showButton flag the dialog already had, defaulting to false.
        val state = when {
            value.isConnecting() -> DeviceConnectionStateDialogFragment.ConnectUiState.Connecting
            value.isConnected() -> DeviceConnectionStateDialogFragment.ConnectUiState.Connected(
                (dialog.connectUiState as? DeviceConnectionStateDialogFragment.ConnectUiState.Connected)?.showButton
                    ?: false
            )

            value.isCharging() -> DeviceConnectionStateDialogFragment.ConnectUiState.Charging
            else -> DeviceConnectionStateDialogFragment.ConnectUiState.Connecting
        }
        // Only Connected is written to the dialog here. Charging reaches it from doConnect, and
        // other states leave the dialog unchanged.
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

    /**
     * Kept so an earlier OTA dialog can be dismissed before a new one is shown. render and
     * disconnectedOtaDialog also use them to tell whether an OTA dialog is visible when the device
     * disconnects.
     */
    private var mGlobalDeviceTelinkOtaFragment: GlobalDeviceTelinkOtaFragment? = null
    private var mGlobalDeviceOtaFragment: GlobalDeviceOtaFragment? = null
    private var mAutoGlobalOtaNewInstance: GlobalOtaStatusFragment? = null//ota升级页面

    /**
     * Runs after onViewCreated and decides whether the first-use caution dialog or the OTA check
     * comes first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        Fragment2Builder.inject(this, savedInstanceState)
        // Without a device, onViewCreated has shown the error dialog and set nothing up.
        if (!::device.isInitialized) {
            return
        }

        // Pages not opened from registration go through the stored first-use flag.
        if (!isFromRegister) {
            checkIsFirstUseDevice()
            return
        }

        // While Fragment2Builder holds shared-element animation attributes, no dialog or check is
        // started here.
        if (!Fragment2Builder.containAnimAttrs()) {
            // After registration, isFAQ1Series devices always get the caution dialog. Accepting it
            // clears the first-use flag and then runs the OTA check; back closes the page.
            if (device.isFAQ1Series()) {
                cautionDialog = CommonWarningTipsDialogFragment.newInstance(
                    device,
                    agreeCallbackListener = {
                        mViewModelGlobal.setIsFirstTimeUsingDevice(device, false)
                        checkOTAFlag()
                    },
                    onBackPressedCallback = {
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

    // Applies dark-theme colours, the toolbar logo and the recommend layout for the current group version.
    private fun initView() {
        // Dark themes recolour the root, the toolbar, the care texts and the connect-state texts;
        // light themes keep the layout colours.
        if (isDark()) {
            requireView().findViewById<CoordinatorLayout>(R.id.cl_root_view).setBackgroundColor(resources.getColor(R.color.black, context?.theme))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.transparent, context?.theme))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_shop, context?.theme)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).logoView.background = null
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<AppCompatTextView>(R.id.viewIndexDeviceName).setTextColor(resources.getColor(R.color.white, context?.theme))
            requireView().findViewById<TextView>(R.id.tvFaqCareName).setTextColor(resources.getColor(R.color.color_ffffff, context?.theme))
            requireView().findViewById<AppCompatTextView>(R.id.viewFaqCareSubtitle).setTextColor(resources.getColor(R.color.color_f5dfb0, context?.theme))
            requireView().findViewById<AppCompatImageView>(R.id.iv_arrow_right).imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_f5dfb0, context?.theme))
            requireView().findViewById<TextView>(R.id.viewCannotConnect).setTextColor(resources.getColor(R.color.color_f5dfb0, context?.theme))
            requireView().findViewById<ConstraintLayout>(R.id.viewIndexConnectStateContainer).applySolidRectDrawable(Color.parseColor("#2C2C2C"))
        }

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true

        // Themes without a logo leave the logo view untouched.
        getLogoImageResId()?.let {
            requireView().findViewById<ImageView>(R.id.viewToolbarLogo).setImageResource(it)
        }

        when (CommonLibConfig.groupVersion.value) {
            "dorrefen_app_china" -> {
                adjustRecommendUi(0.55f, DensityUtils.dp2px(40))
            }

            "dorrefen_app_global" -> {
                adjustRecommendUi(0.4f, DensityUtils.dp2px(22), DensityUtils.dp2px(66))
            }

            "faq_app_global" -> {
                adjustRecommendUi(0.65f, DensityUtils.dp2px(50))
            }

            else -> {
                // Unknown or unset group versions get the same sizing as "dorrefen_app_china".
                adjustRecommendUi(0.55f, DensityUtils.dp2px(40))
            }
        }
    }

    /**
     * Order matters here. Views and view models are set up first, then the device is resolved from
     * the arguments, cached product data is read and the device views are built. Only after that
     * are the observers registered, since they all read device.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        this.handleBackPressedEnable = true
        // Cleared on every view creation, so taps are not blocked by a read left over from a
        // previous view.
        isReadTreatmenting = false
        // Both view models are scoped to this fragment, so they survive view recreation but not
        // the fragment itself.
        mFaqAllDevicesViewModel = ViewModelProvider(this, viewModelFactory).get(FaqAllDevicesViewModel::class.java)
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory).get(GlobalAllDevicesViewModel::class.java)

        mViewModelGlobal.setMResources(resources)

        // The "device" key matches DEVICE. A missing or wrong-typed argument shows the error
        // dialog and stops setup.
        val argumentDevice = arguments?.getSerializable("device") as? Device
        if (argumentDevice != null) {
            device = argumentDevice

            mViewModelGlobal.initDeviceMonitor(device)
            isFromRegister = arguments?.getBoolean("from_register", false) ?: false
            // After registration, the local user device list may hold a fresher copy with the same
            // serial number. That copy replaces device and is written back into the arguments, so
            // a recreated view uses it too.
            if (isFromRegister) {
                // 从本地device list 中取值.
                val list = CommonLibConfig.userDeviceList.value?: emptyList()
                list.find {
                    it.serialNumber == device.serialNumber
                }?.let {
                    device = it
                    arguments?.putSerializable("device", it)
                }
            }
            // Default settings are stored before anything reads them for this device.
            setDefaultData(view.context)

            // All three reads are keyed by osProductId and may return null when nothing is cached.
            // A null function list or property is logged below, but the page still builds.
            propertyTypeFunctions = context?.readProductFunctionsListFromLocal(device.osProductId)
            productProperty = context?.readProductPropertyFromLocal(device.osProductId)
            productTypeBean= context?.readProductTypeBeanFromLocal(device.osProductId)
            setUpDeviceViews()
            if (propertyTypeFunctions == null || productProperty == null) {
                mViewModelGlobal.recordLogUseFun(device, "device error", "[propertyTypeFunctions==null||propertyTypeFunctions==null] ${GsonUtil.toJsonString(device)}")
            }

            // Without an osProductId no recommendation info is saved and the theme's error dialog
            // appears, but setup continues.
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
            // This branch returns before any observer is registered, leaving device uninitialized
            // for onActivityCreated to detect.
            if (CommonLibConfig.isGlobalType()) {
                showErrorDialog()
            } else {
                showFaqErrorDialog()
            }
            return
        }



        if (isFromRegister) {
            FbAnalyzeUtils.logEvent(
                "deviceindex_display",
                bundleOf("source" to "register")
            )
        }


        // Registers the scan-error and navigate-to-connect observers before the others.
        observeConnectBle()

        mViewModelGlobal.recommendedDataEvent.observe(viewLifecycleOwner) {
            // Any delivered value ends the loading state of the bottom sheet.
            this.setupBottomView(showLoading = false)
            val list = it?.filterByExcludeProducts(getCoupon()?.excludeProductDto)
            recommendAdapter.setList(list)

            if (list?.isNotEmpty() == true) {
                when (CommonLibConfig.groupVersion.value) {
                    "dorrefen_app_global" -> {
                        // In the one group version with its own branch, fewer than 4
                        // recommendations show the fixed footer text below the list. With 4 or
                        // more, that text is hidden and the same layout becomes the adapter
                        // footer, after any earlier footer is removed. Example: 3 items show the
                        // fixed footer; 5 items use the footer row.
                        requireView().findViewById<View>(R.id.bottom_sheet_foot_textview_dorrefen_com).setVisible(list.size < 4)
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

                // The subtitle string carries a "_DeviceName_" placeholder, replaced by the
                // device's shown name or removed when it has none.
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

        // The usage-log value itself is not used. After the default-settings check, the navigate
        // event is posted and onNavigateConnectDevices handles it.
        mViewModelGlobal.readUsageLogEvent.observe(this.viewLifecycleOwner) { hasData ->
            mViewModelGlobal.checkDeviceDefaultSetings(device) {
                mViewModelGlobal.navigateConnectDevicesEvent.postValue(null)
            }
        }

        mViewModelGlobal.updateDeviceInfoSuccessEvent.observe(this.viewLifecycleOwner) {
            mViewModelGlobal.navigateConnectDevicesEvent.postValue(null)
        }
        // A failed device-info update closes both connection dialogs and disconnects every BLE
        // device before the message is shown.
        mViewModelGlobal.updateDeviceInfoerrorEvent.observe(this.viewLifecycleOwner) {
            dismissConnectingDialog()
            dismissConnectStateDialog()
            BleManager.getInstance().disconnectAllDevice()

            val title = getString(R.string.popup_error)
            showMessage(title, it)
        }

        mViewModelGlobal.errorMessageEvent.observe(this.viewLifecycleOwner) {
            hideFullScreenLoading()
            val title = getString(R.string.popup_error)
            showMessage(title, it)
        }

        // Only the isUFO1Series, isUFO2Series and isUFO3Series devices check their initial
        // treatments.
        if (device.isUFO1Series() || device.isUFO2Series() || device.isUFO3Series()) {
            mViewModelGlobal.checkUfoInitTreatments(device)
        }

        // The battery refresh waits until the fragment is resumed.
        mViewModelGlobal.refreshDeviceBatteryInfo.observe(viewLifecycleOwner) {
            lifecycleScope.launchWhenResumed {
                refreshBatteryInfo()
            }
        }

        // Bluetooth devices only; both maps are keyed by mac. A missing entry for this device is
        // skipped for connection state but passed as null for battery, which hides the battery
        // view.
        if (this.isBluetooth()) {
            mViewModelGlobal.connectionStateManager.batteryStatus.observe(viewLifecycleOwner) { batteryStatus ->
                notifyBatteryChanged(batteryStatus[device.mac])
            }
            mViewModelGlobal.connectionStateManager.connectionStates.observe(viewLifecycleOwner) { connectionState ->
                connectionState[device.mac]?.let { setDeviceConnectionState(it) }
            }
        }

        // 监听用户设备列表变化实时处理会员等变化.
        CommonLibConfig.userDeviceList.observe(viewLifecycleOwner) { list ->
            list.find {
                // Only subscription and plans are copied from the refreshed entry, then the care
                // card is rebuilt.
                it.serialNumber == device.serialNumber
            }?.let {
                device.subscription = it.subscription
                device.plans = it.plans
                setupFaqCareUI()
            }
        }

        setupFaqCareUI()
        setFaqObserver()
        // runIfNotNavigating guards against a second navigation from repeated taps.
        requireView().findViewById<View>(R.id.viewIndexFaqCareCardContainer).onClickDebounced {
            getSafeNavigation().runIfNotNavigating {
                navigateToChooseYourPlan()
            }
        }

    }

    /**
     * Shows the care card when getPlan finds a plan. Otherwise it shows the subscription icons
     * when the device's subscription is active and hides them when not. This runs again whenever
     * the user device list changes.
     */
    private fun setupFaqCareUI() {
        val plan = getPlan()
        with(requireView()) {
            val subtitle =
                findViewById<View>(R.id.recommend_title_layout).findViewById<TextView>(R.id.subtitle)
            // The recommend subtitle is shown only when there is no qualifying plan.
            subtitle.isVisible = device.plans.isNullOrEmpty() || plan == null
            findViewById<View>(R.id.viewIndexFaqCareCardContainer).isVisible =
                plan != null
            // 仅在显示时设置
            if (findViewById<View>(R.id.viewIndexFaqCareCardContainer).isVisible) {
                findViewById<ImageView>(R.id.viewIndexFaqCareIcon).isVisible = false
                findViewById<ImageView>(R.id.viewFaqCareIcon).isVisible = false
                // Logged on every rebuild in which the card is visible.
                firebaseLogEvent(
                    "deviceIndex_planDisplay",
                    bundleOf(
                        "device_name" to device.showName,
                        "plan_name" to plan?.showName
                    )
                )
                // Bluetooth devices have the connect-state card above, so the card uses a 12 dp
                // radius and 25 dp height; other devices use 20 dp and 32 dp.
                if (isBluetooth()) {
                    findViewById<CardView>(R.id.indexConnectStateCard)?.radius =
                        DensityUtils.dp2px(12).toFloat()
                    findViewById<View>(R.id.viewIndexFaqCareCardContainer).run {
                        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.height = DensityUtils.dp2px(25)
                        this.layoutParams = layoutParams
                    }
                } else {
                    findViewById<CardView>(R.id.indexConnectStateCard)?.radius =
                        DensityUtils.dp2px(20).toFloat()
                    findViewById<View>(R.id.viewIndexFaqCareCardContainer).run {
                        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.height = DensityUtils.dp2px(32)
                        this.layoutParams = layoutParams
                    }
                }
                findViewById<TextView>(R.id.tvFaqCareName).text = plan?.showName
                val planType = plan.toPlanType
                findViewById<ImageView>(R.id.iv_faq_logo).setPlanIcon(
                    plan?.tips?.careImage,
                    planType
                )
                // The marketing copy follows the plan type; any other type leaves the subtitle
                // empty.
                findViewById<AppCompatTextView>(R.id.viewFaqCareSubtitle).text = when (planType) {
                    is PlanType.CarePlus -> resources.getString(R.string.faq_care_plus_marketing_copy)
                    is PlanType.Care -> resources.getString(R.string.faq_care_marketing_copy)
                    is PlanType.Essentials -> resources.getString(R.string.faq_care_essentials_marketing_copy)
                    else -> ""
                }
            } else {
                if (device.isSubscriptionActive()) {
                    findViewById<ImageView>(R.id.viewFaqCareIcon).apply {
                        findViewById<ImageView>(R.id.viewFaqCareIcon).isVisible = true
                        setPlanIcon(
                            device.subscription?.tips?.careImage,
                            device.subscription?.planForm
                        )
                    }
                    findViewById<ImageView>(R.id.viewIndexFaqCareIcon).apply {
                        findViewById<ImageView>(R.id.viewIndexFaqCareIcon).isVisible = true
                        setPlanIcon(
                            device.subscription?.tips?.careImage,
                            device.subscription?.planForm
                        )
                    }
                } else {
                    findViewById<ImageView>(R.id.viewIndexFaqCareIcon).isVisible = false
                    findViewById<ImageView>(R.id.viewFaqCareIcon).isVisible = false
                }
            }
        }
    }

    /**
     * position is the index of getPlan's plan within device.plans, so the plan page opens on the
     * plan shown on the card.
     */
    private fun navigateToChooseYourPlan() {
        FaqCareNavHostActivity.start(
            requireActivity(),
            FaqCareR.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "position" to device.plans?.indexOf(getPlan()),
                "source" to "device index",
                "themeStyleIndex" to getThemeStyle().index,
                "entranceSource" to "device index"
            )
        )
    }

    /**
     * 检查设备是否是第一次使用 第一次使用就弹出对应设备caution信息,
     */
    fun checkIsFirstUseDevice() {
        // The caution dialog needs both the stored first-use flag and a non-blank mac; otherwise
        // the OTA check runs directly.
        if (mViewModelGlobal.checkIsFirstUseDevice(device) && !device.mac.isNullOrBlank()) {
            // launchWhenResumed delays showing until the fragment is resumed. Any earlier caution
            // dialog is dismissed first, so only one is shown.
            lifecycleScope.launchWhenResumed {
                cautionDialog?.dismiss()
                cautionDialog = CommonWarningTipsDialogFragment.newInstance(
                    device,
                    {
                        mViewModelGlobal.setIsFirstTimeUsingDevice(device, false)
                        checkOTAFlag()
                    },
                    {
                        onBackPressed()
                    },
                )
                cautionDialog?.show(
                    childFragmentManager,
                    "CommonWarningTipsDialogFragment"
                )
            }
        } else {
            checkOTAFlag()
        }
    }

    /**
     * 设置设备默认值
     *
     * @param context 上下文
     */
    private fun setDefaultData(context: Context) {
        DefaultSettingUtils.saveLocalSpDefaultValue(context, device)
    }

    override fun onResume() {
        super.onResume()
        // Stops any video player left playing by a page the user came back from.
        Jzvd.releaseAllVideos()
        val clImg = view?.findViewById<ConstraintLayout>(R.id.cl_img)
        // Posted so the layout has been measured and the bottoms read below are valid.
        clImg?.post {
            val clImgFinal = view?.findViewById<ConstraintLayout>(R.id.cl_img)
            clImgFinal?.let {
                // With recommendations, the image animates to a 40 dp top margin over 300 ms.
                // Otherwise it is placed at 35% of the free space below the header, without
                // animation. Example: rl_device_layout bottom 1600, header bottom 300 and image
                // height 700 leave 600 px, giving a 210 px margin.
                val animationPair = if (
                    getRecommendedProductList()?.isNotEmpty() == true
                ) {
                    Pair(dip2px(40), 300L)
                } else {
                    // Without recommendations, place the image at 35% of the space left below the header
                    val topMargin = if (requireView().findViewById<LinearLayoutCompat>(
                            R.id.viewIndexName
                        ).visibility == View.VISIBLE
                    ) {
                        0.35f * (
                            requireView().findViewById<ConstraintLayout>(
                                R.id.rl_device_layout
                            ).bottom - requireView().findViewById<LinearLayoutCompat>(
                                R.id.viewIndexName
                            ).bottom - clImgFinal.height
                            )
                    } else {
                        0.35f * (
                            requireView().findViewById<ConstraintLayout>(
                                R.id.rl_device_layout
                            ).bottom - requireView().findViewById<CardView>(
                                R.id.indexConnectStateCard
                            ).bottom - clImgFinal.height
                            )
                    }
                    Pair(topMargin.toInt(), 0L)
                }

                animatorClImgTopMargin(animationPair.first, animationPair.second)
            }
        }
    }

    fun startEnterAnim() {
        startShareEnterAnim()
    }

    /**
     * Returns the first entry whose language equals languageCode. It searches, in order, the
     * resources under dataKey whose non-empty JSON list has such an entry. Example: dataKey
     * "android_how_to_use" with value [{language:"de"},{language:"en"}] and languageCode "en"
     * returns the second entry. The result is null when the function, the key or the language is
     * absent.
     */
    private fun getTargetPageSourcesData(productFunctions: NewProductFunctions?, dataKey: String, languageCode: String): TargetPageSourcesData? {
        if (productFunctions != null && productFunctions.targetPageResources?.isNotEmpty() == true) {
            for (targetPageResource in productFunctions.targetPageResources!!) {
                if (targetPageResource.key == dataKey && !targetPageResource.value.isEmpty()) {
                    val newInfo = GsonUtil.jsonToList(targetPageResource.value, TargetPageSourcesData::class.java)
                    if (newInfo.isNotEmpty()) {
                        for (targetPageSourcesData in newInfo) {
                            if (targetPageSourcesData.language == languageCode) {
                                return targetPageSourcesData
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Reads the resource under "data" as a TargetPageSourcesItemV3 and picks the page. More than
     * one data item opens the list page, and a single item opens its page directly. With no data
     * but a manualNew, the manual opens as a PDF or web page; otherwise the PDF page gets the
     * plain manual, which may be null.
     */
    private fun onHowToUseV3ButtonClicked(productFunctions: NewProductFunctions?) {
        if (productFunctions != null) {
            val resources = productFunctions.targetPageResources
            val targetPageResources = resources?.find {
                it.key == "data"
            }
            if (targetPageResources != null) {
                val targetPageSourcesItem =
                    GsonUtil.jsonToBean(targetPageResources.value, TargetPageSourcesItemV3::class.java)
                if (targetPageSourcesItem?.getHasData() == true) {
                    if (targetPageSourcesItem.getDataSize() > 1) {
                        navigate(
                            GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowToUseV2Fragment(
                                device, productFunctions.targetPageIndexAndroid,
                                targetPageResources.value,
                                functionNameKey,
                                targetPageSourcesItem.manual,
                                targetPageSourcesItem.manualNew
                            )
                        )
                    } else {
                        jumpHowToUseDataFirst(
                            targetPageSourcesItem.data ?: arrayListOf(), targetPageSourcesItem.manual,
                            targetPageSourcesItem.manualNew
                        )
                    }
                } else if (targetPageSourcesItem?.getHasManualNew() == true) {
                    // A manualNew that is neither PDF nor H5 opens nothing.
                    if (targetPageSourcesItem.manualNew?.isPdf() == true) {
                        navigate(
                            R.id.action_alldevicesfragment_to_howtouse_pdffragment,
                            bundleOf(
                                "data" to targetPageSourcesItem.manualNew?.key,
                                "function_name_key" to null
                            )
                        )
                    } else if (targetPageSourcesItem.manualNew?.isH5() == true) {
                        openWebViewFragment(getUiStringText(targetPageSourcesItem.manualNew?.key))
                    }
                } else {
                    navigate(
                        R.id.action_alldevicesfragment_to_howtouse_pdffragment,
                        bundleOf(
                            "data" to targetPageSourcesItem?.manual,
                            "function_name_key" to null
                        )
                    )
                }
            }
        }
    }

    /**
     * The V2 page index stores a bare list of items; other indices store a V3 object whose data
     * list and manual key are used. Two or more items open the list page, one opens its page
     * directly, and an empty list does nothing.
     */
    private fun onHowToUseV2ButtonClicked(productFunctions: NewProductFunctions?) {
        if (productFunctions != null) {
            val resources = productFunctions.targetPageResources
            if (resources.isNullOrEmpty().not()) {
                for (targetPageResources in resources!!) {
                    if (targetPageResources.key == "data") {
                        var targetPageSourcesList: List<TargetPageSourcesItemV2> =
                            mutableListOf()
                        var manualKey: String? = null
                        if (productFunctions.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_HOW_TO_USE_VIDEO_V2) {
                            targetPageSourcesList = GsonUtil.jsonToList(targetPageResources.value, TargetPageSourcesItemV2::class.java)
                        } else {
                            val targetPageSourcesItem = GsonUtil.jsonToBean(targetPageResources.value, TargetPageSourcesItemV3::class.java)
                            manualKey = targetPageSourcesItem?.manual
                            targetPageSourcesItem?.data?.let {
                                targetPageSourcesList = it
                            }
                        }
                        if (targetPageSourcesList.isNotEmpty()) {
                            if (targetPageSourcesList.size > 1) {
                                navigate(
                                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowToUseV2Fragment(
                                        device, productFunctions.targetPageIndexAndroid,
                                        targetPageResources.value,
                                        functionNameKey,
                                        manualKey,
                                        null
                                    )
                                )
                            } else {
                                jumpHowToUseDataFirst(targetPageSourcesList, manualKey)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * first() throws on an empty list, so callers reach this only after their own data checks. The
     * first item's type picks the gallery start page, the picture page or, for any other type, the
     * video page.
     */
    private fun jumpHowToUseDataFirst(
        targetPageSourcesList: List<TargetPageSourcesItemV2>,
        manualKey: String?,
        manualNew: ManualNew? = null
    ) {
        if (targetPageSourcesList.first().type == HowToUseV2Fragment.TYPE_GALLERY) {
            navigate(
                R.id.action_allDevicesFragment_to_galleryHowToUseStartFragment,
                bundleOf(
                    "arg_device" to device,
                    "from_register" to false,
                    "arg_target_page_item" to targetPageSourcesList[0]
                )
            )
        } else if (targetPageSourcesList.first().type == HowToUseV2Fragment.TYPE_PIC) {
            navigate(
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousepicfragment(
                    GsonUtil.toJsonString(targetPageSourcesList[0].picList) ?: "",
                    targetPageSourcesList[0].title, manualKey, manualNew
                )
            )
        } else {
            navigate(
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToGlobalVideoPlayFragment(
                    device,
                    "come_from_how_to_use",
                    VideoType.HOW_TO_USE.value,
                    functionNameKey,
                    targetPageSourcesList[0]
                )
            )
        }
    }

    /**
     * The UI language defaults to "en". A language-specific entry under "android_how_to_use" opens
     * that page. When none is found, or navigate returns null, a bundled video for the device type
     * is played if one exists.
     */
    private fun onHowToUseButtonClicked(productFunctions: NewProductFunctions?) {
        val languageCode =
            if (CommonEventDisposeUtils.languageInterface?.languageCode == null) "en" else CommonEventDisposeUtils.languageInterface?.languageCode
        val targetPageSourcesData = languageCode?.let { getTargetPageSourcesData(productFunctions, "android_how_to_use", it) }
        if (targetPageSourcesData != null && null != navigate(
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToZhHowToUseFragment(device, targetPageSourcesData, functionNameKey, null)
            )
        ) {
        } else {
            val how2useVideo = getHow2useVideo()
            if (how2useVideo != null) {
                navigate(
                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToLocalvideotutorialfragment(
                        how2useVideo, null
                    )
                )
            }
        }
    }

    /**
     * A language entry with data opens the video page on its first item, and one with an empty
     * list opens nothing. No entry at all falls back to the generic device-care page.
     */
    private fun actionAllDevicesFragmentToDeviceCareFragment(productFunctions: NewProductFunctions?) {
        val languageCode =
            if (CommonEventDisposeUtils.languageInterface?.languageCode == null) "en" else CommonEventDisposeUtils.languageInterface?.languageCode
        val targetPageSourcesData = languageCode?.let { getTargetPageSourcesData(productFunctions, "android_device_care", it) }

        val data = targetPageSourcesData?.data
        if (data != null) {
            if (data.isNotEmpty()) {
                navigate(
                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToFaqVideoPlayFragment(
                        device, "come_from_device_care", VideoType.DEVICE_CARE.value, functionNameKey,
                        data[0]
                    )
                )
            }
        } else {
            navigate(
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToDeviceCareFragment()
            )
        }
    }

    /**
     * Bundled raw video per device type. getIdentifier returns 0 when the resource is missing, so
     * for these three types the result is then 0 rather than null.
     */
    private fun getHow2useVideo(): Int? {
        return when (device.deviceType) {
            DeviceType.Faq101 -> resources.getIdentifier("how2use_faq101", "raw", context?.packageName)

            DeviceType.Faq102 -> resources.getIdentifier("how2use_faq102", "raw", context?.packageName)

            DeviceType.Faq103 -> resources.getIdentifier("how2use_faq103", "raw", context?.packageName)

            else -> null
        }
    }

    private fun setFaqView() {
        // Four osProductId values use bundled drawables. Any other loads the registration image
        // from productProperty and, in light themes, shifts the image 120 dp to the left.
        when (device.osProductId) {
            "F0037" -> {
                Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                    .load(R.drawable.faq101_index_icon_no_alpha)
                    .into(requireView().findViewById(R.id.my_device_image))
            }
            "F0044" -> {
                Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                    .load(R.drawable.faq102_index_red_icon_no_alpha)
                    .into(requireView().findViewById(R.id.my_device_image))
            }
            "F005B" -> {
                Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                    .load(R.drawable.faq103_index_icon_no_alpha)
                    .into(requireView().findViewById(R.id.my_device_image))
            }
            "F0112" -> {
                Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                    .load(R.drawable.faq102_index_icon_no_alpha)
                    .into(requireView().findViewById(R.id.my_device_image))
            }
            else -> {
                productProperty?.let { p ->
                    Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                        .load(p.productSucceedRegistrationImage)
                        .into(requireView().findViewById(R.id.my_device_image))

                    if (isDark().not()) {
                        requireView().findViewById<ImageView>(R.id.my_device_image)
                            .setMargin(-DensityUtils.dp2px(120), 0, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Builds the button list, device image, recommendation list and connect card. It is called
     * once from onViewCreated, after device and the cached data are set.
     */
    private fun setUpDeviceViews() {

        // A missing cached list gives an empty button list.
        val tempFunctions: List<NewProductFunctions> = if (propertyTypeFunctions != null) {
            filterFunctions(propertyTypeFunctions!!)
        } else {
            ArrayList()
        }
        deviceIndices = tempFunctions

        // The global type loads the registration image; other types use the per-product images of
        // setFaqView.
        if (CommonLibConfig.isGlobalType()) {
            Glide.with(requireView().findViewById<ImageView>(R.id.my_device_image).context)
                .load(productProperty?.productSucceedRegistrationImage)
                .into(requireView().findViewById(R.id.my_device_image))
        }else{
            setFaqView()
        }

        // Only the two listed group versions get the recommendation list; the top entry used by
        // shop analytics is set here too.
        when(CommonLibConfig.groupVersion.value) {
            "faq_app_global",
            "dorrefen_app_global" -> {
                GlobalEventValue.topentry = "device index"
                requireView().findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view).layoutManager = LinearLayoutManager(requireContext())
                // Adds top spacing above the first item only
                requireView().findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view).addItemDecoration(object :RecyclerView.ItemDecoration(){
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                        outRect.top = if (layoutParams.viewLayoutPosition == 0) dip2px(20) else 0
                    }
                })
                requireView().findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view).adapter = recommendAdapter
                // The list starts collapsed, so item taps are off and a tap in the space below the
                // image expands the sheet instead.
                setOnRecommendAdapterClick(false)
                getRecommendViewAdapterData()
            }
        }


        // Bluetooth devices show their name in the connect card, so the name row is hidden for
        // them.
        requireView().findViewById<LinearLayoutCompat>(R.id.viewIndexName).visibility =
            if (isBluetooth()) View.GONE else View.VISIBLE

        requireView().findViewById<AppCompatTextView>(R.id.viewIndexDeviceName).text =
            device.showName

        // The connect card is drawn before the listeners that read deviceIndices are set.
        renderConnectStateCardView()
        setUpListeners()
    }

    /**
     * Returns the Glide target for the static device image, or null when view is null. The global
     * type always uses the registration image; other types prefer a bundled drawable chosen by
     * osProductId.
     */
    private fun renderDeviceImageView(view : ImageView?) : ViewTarget<ImageView, Drawable>? {
        view?.let {

            if(CommonLibConfig.isGlobalType()) {
                val glide = Glide.with(it.context)
                    .load(productProperty?.productSucceedRegistrationImage).into(it)
                return glide
            }

            val deviceIcon =
                when (device.osProductId) {
                    "F0037" -> R.drawable.faq101_index_icon_no_alpha
                    "F0044" -> R.drawable.faq102_index_red_icon_no_alpha
                    "F005B" -> R.drawable.faq103_index_icon_no_alpha
                    "F0112" -> R.drawable.faq102_index_icon_no_alpha
                    else -> null
                }

            return deviceIcon?.let { id ->
                Glide.with(it.context)
                    .load(id).into(it)
            } ?: run {
                val glide = Glide.with(it.context)
                    .load(productProperty?.productSucceedRegistrationImage).into(it)
                return glide
            }
        }

        return null

    }

    /**
     * Loads the connecting animation into the GIF view when its file exists; otherwise the static
     * image is loaded into that view. Returns null when the view cannot be found. Both listener
     * methods return false, so Glide handles success and failure itself.
     */
    private fun renderDeviceGifImageView(): ViewTarget<ImageView, out Drawable>? {
        val iv: AppCompatImageView? = view?.findViewById<AppCompatImageView>(R.id.viewDeviceGifImage)

        iv?.let {
            val gifFile = getDeviceImageGifFile()
            return if (gifFile != null && gifFile.isFileExists()) {
                Glide.with(iv.context)
                    .asGif()
                    .load(gifFile.path)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(iv)
            } else {
                renderDeviceImageView(iv)

            }
        }

        return null
    }

    /**
     * Bluetooth devices get the connect card: name, images, connect button and a tappable state
     * text. The battery view stays hidden until notifyBatteryChanged has a value. Non-Bluetooth
     * devices hide the card.
     */
    private fun renderConnectStateCardView() {
        if (isBluetooth()) {
            val viewIndexConnectState = requireView().findViewById<View>(R.id.viewIndexConnectState)
            viewIndexConnectState.visibility = View.VISIBLE

            val viewBattery = requireView().findViewById<BatteryInfoView>(R.id.viewBattery)
            viewBattery.visibility = View.GONE

            val viewDeviceName = requireView().findViewById<TextView>(R.id.viewDeviceName)
            viewDeviceName.text = device.showName

            viewDeviceName.setTextColor(
                if (isDark()) {
                    resources.getColor(R.color.color_ffffff, context?.theme)
                } else {
                    resources.getColor(R.color.color_313F49, context?.theme)
                }
            )

            val viewDeviceImage = requireView().findViewById<AppCompatImageView>(R.id.viewDeviceImage)
            renderDeviceImageView(viewDeviceImage)

            renderDeviceGifImageView()

            val viewConnectButton = requireView().findViewById<TextView>(R.id.viewConnectButton)
            // The banner connect opens no page: reportFunctionNameKey is emptied, and
            // isConnectionOnly makes actionByFunctionClick return early.
            viewConnectButton.onClickDebounced {
                reportFunctionNameKey = ""
                isConnectionOnly = true
                createConnection("banner")
            }

            if (isDark()) {
                viewConnectButton.setTextColor(
                    resources.getColor(R.color.color_f5dfb0, context?.theme)
                )

                parseColorWithAlpha("#303030").also {
                    viewConnectButton.applySolidRectDrawable(it.first, 4.0f)
                }
            } else {
                viewConnectButton.setTextColor(
                    resources.getColor(R.color.color_ffffff, context?.theme)
                )
                // Light themes tint the connect button with the product's deviceColor; dark themes
                // use a fixed dark grey.
                parseColorWithAlpha(productProperty?.deviceColor).also {
                    viewConnectButton.applySolidRectDrawable(it.first, 4.0f)
                }
            }

            val viewConnectState = requireView().findViewById<AppCompatTextView>(R.id.viewConnectState)
            // Opens the state dialog in the state matching the last update, and only a tap while
            // connected passes showButton true. No update yet counts as Connecting.
            viewConnectState.onClickDebounced {
                showDeviceConnectStateDialogFragment(
                    when {
                        deviceConnectionState.isConnecting() -> DeviceConnectionStateDialogFragment.ConnectUiState.Connecting
                        deviceConnectionState.isConnected() -> DeviceConnectionStateDialogFragment.ConnectUiState.Connected(true)
                        deviceConnectionState.isCharging() -> DeviceConnectionStateDialogFragment.ConnectUiState.Charging
                        else -> DeviceConnectionStateDialogFragment.ConnectUiState.Connecting
                    }
                )
            }
        } else {
            val viewIndexConnectState = requireView().findViewById<View>(R.id.viewIndexConnectState)
            viewIndexConnectState.visibility = View.GONE
        }
    }

    /**
     * Redraws the card for one of three states. Charging is tested first, so a state that is both
     * charging and connected shows as charging. In every state the GIF view and progress bar are
     * hidden and the static image is shown. Only the connected state enables the state text, which
     * opens the dialog, and shows the arrow.
     */
    private fun notifyConnectStateChanged(connectionState: ConnectionState?) {
        when {
            connectionState.isCharging() -> {
                val viewDeviceGifImage =
                    requireView().findViewById<AppCompatImageView>(R.id.viewDeviceGifImage)
                viewDeviceGifImage.visibility = View.GONE

                val viewProgressBar =
                    requireView().findViewById<ProgressBar>(R.id.viewProgressBar)
                viewProgressBar.visibility = View.GONE

                val viewConnectButton = requireView().findViewById<TextView>(R.id.viewConnectButton)
                viewConnectButton.visibility = View.GONE

                val viewConnectArrow = requireView().findViewById<ImageView>(R.id.viewConnectArrow)
                viewConnectArrow.visibility = View.GONE

                val viewDeviceImage = requireView().findViewById<AppCompatImageView>(R.id.viewDeviceImage)
                viewDeviceImage.visibility = View.VISIBLE

                val viewConnectState =
                    requireView().findViewById<AppCompatTextView>(R.id.viewConnectState)
                viewConnectState.isEnabled = false
                viewConnectState.setupStartEndDrawables(
                    startTint = resources.getColor(R.color.color_febc00, context?.theme),
                    startVisible = true
                )

                if (isDark()) {
                    viewConnectState.setTextColor(
                        resources.getColor(R.color.color_aaaaaa, context?.theme)
                    )
                } else {
                    viewConnectState.setTextColor(
                        resources.getColor(R.color.color_5f6f7b, context?.theme)
                    )
                }

                viewConnectState.text =
                    resources.getString(R.string.index_device_charging)
            }

            connectionState.isConnected() -> {
                val viewDeviceImage =
                    requireView().findViewById<AppCompatImageView>(R.id.viewDeviceImage)
                viewDeviceImage.visibility = View.VISIBLE

                val viewDeviceGifImage =
                    requireView().findViewById<AppCompatImageView>(R.id.viewDeviceGifImage)
                viewDeviceGifImage.visibility = View.GONE

                val viewProgressBar =
                    requireView().findViewById<ProgressBar>(R.id.viewProgressBar)
                viewProgressBar.visibility = View.GONE

                val viewConnectButton = requireView().findViewById<TextView>(R.id.viewConnectButton)
                viewConnectButton.visibility = View.GONE

                val viewConnectArrow = requireView().findViewById<ImageView>(R.id.viewConnectArrow)
                viewConnectArrow.visibility = View.VISIBLE

                val viewConnectState =
                    requireView().findViewById<AppCompatTextView>(R.id.viewConnectState)
                viewConnectState.isEnabled = true

                if (isDark()) {
                    viewConnectState.setupStartEndDrawables(
                        startTint = resources.getColor(R.color.color_00ec8a, context?.theme),
                        startVisible = true
                    )

                    viewConnectState.setTextColor(
                        resources.getColor(R.color.color_aaaaaa, context?.theme)
                    )
                } else {
                    viewConnectState.setupStartEndDrawables(
                        startTint = resources.getColor(R.color.color_05c46d, context?.theme),
                        startVisible = true
                    )
                    viewConnectState.setTextColor(
                        resources.getColor(R.color.color_5f6f7b, context?.theme)
                    )
                }

                viewConnectState.text = resources.getString(R.string.index_connect)
            }

            else -> {
                // A known battery status means the device is ready to connect, otherwise it is offline.
                val isBatteryPowerLevel = getDeviceBatteryStatus() != null

                val viewDeviceImage =
                    requireView().findViewById<AppCompatImageView>(R.id.viewDeviceImage)
                viewDeviceImage.visibility = View.VISIBLE

                val viewDeviceGifImage =
                    requireView().findViewById<AppCompatImageView>(R.id.viewDeviceGifImage)
                viewDeviceGifImage.visibility = View.GONE

                val viewProgressBar =
                    requireView().findViewById<ProgressBar>(R.id.viewProgressBar)
                viewProgressBar.visibility = View.GONE

                val viewConnectButton = requireView().findViewById<TextView>(R.id.viewConnectButton)
                viewConnectButton.visibility = View.VISIBLE

                val viewConnectArrow = requireView().findViewById<ImageView>(R.id.viewConnectArrow)
                viewConnectArrow.visibility = View.GONE

                val viewConnectState =
                    requireView().findViewById<AppCompatTextView>(R.id.viewConnectState)
                viewConnectState.isEnabled = false

                when {
                    isBatteryPowerLevel -> {
                        viewConnectState.setupStartEndDrawables(
                            startTint = resources.getColor(R.color.color_febc00, context?.theme),
                            startVisible = true
                        )

                        if (isDark()) {
                            viewConnectState.setTextColor(
                                resources.getColor(R.color.color_aaaaaa, context?.theme)
                            )
                        } else {
                            viewConnectState.setTextColor(
                                resources.getColor(R.color.color_5f6f7b, context?.theme)
                            )
                        }

                        viewConnectState.text = resources.getString(
                            R.string.index_ready_to_connect
                        )
                    }

                    else -> {
                        if (isDark()) {
                            viewConnectState.setupStartEndDrawables(
                                startTint = resources.getColor(R.color.color_545454, context?.theme),
                                startVisible = true
                            )

                            viewConnectState.setTextColor(
                                resources.getColor(R.color.color_777777, context?.theme)
                            )
                        } else {
                            viewConnectState.setupStartEndDrawables(
                                startTint = resources.getColor(R.color.color_bbbbbb, context?.theme),
                                startVisible = true
                            )

                            viewConnectState.setTextColor(
                                resources.getColor(R.color.color_999999, context?.theme)
                            )
                        }

                        viewConnectState.text = resources.getString(R.string.index_offline)
                    }
                }
            }
        }
    }

    /**
     * Redraws the battery view from the battery status last read for this device.
     */
    private fun refreshBatteryInfo() {
        notifyBatteryChanged(getDeviceBatteryStatus())
    }

    /**
     * Shows the battery only when percent is a BatteryLevel.Value and chargingStatus is not
     * "NO_BATTERY_INFO". A null status or any other level hides it. Nothing happens once the view
     * is gone.
     */
    private fun notifyBatteryChanged(batteryStatus: BatteryStatus?) {
        view?.findViewById<BatteryInfoView?>(R.id.viewBattery)?.let { batteryInfoView ->
            when (batteryStatus?.percent) {
                is BatteryLevel.Value -> {
                    if (batteryStatus.chargingStatus == "NO_BATTERY_INFO") {
                        batteryInfoView.isVisible = false
                    } else {
                        batteryInfoView.isVisible = true
                        batteryInfoView.setBatteryPercent(
                            deviceStatus = batteryStatus.chargingStatus,
                            batteryPercent = (batteryStatus.percent as BatteryLevel.Value).batteryLevel,
                            themeStyle = getAppTheme()
                        )
                    }
                }

                else -> {
                    batteryInfoView.isVisible = false
                }
            }
        }
    }

    /**
     * Creates and shows the dialog only when none is open; an open dialog is left as it is, and
     * connectUiState is then ignored. Returns true whenever a dialog exists, so
     * showConnectingDialog connects in both cases.
     */
    private fun showDeviceConnectStateDialogFragment(
        connectUiState: DeviceConnectionStateDialogFragment.ConnectUiState
    ): Boolean {
        if (deviceConnectionStateDialog == null) {
            deviceConnectionStateDialog = DeviceConnectionStateDialogFragment
                .newInstance(
                    device,
                    productProperty?.productSucceedRegistrationImage,
                    getDeviceImageGifFile(),
                    getAppTheme()
                )
            deviceConnectionStateDialog?.apply {
                this.connectUiState = connectUiState
                // The Connected button disconnects all devices, and the TimeOut button opens the
                // failed-connection dialog; other states do nothing.
                onConnectButtonListener = { connectUiState ->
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
                // Clearing the field here is what lets the next call create a new dialog.
                onDismissListener = {
                    deviceConnectionStateDialog = null
                }
                onTimeOutListener = {
                    reportConnectResult("time out")
                }
                // Cancel stops scanning and connecting in both view models.
                onCancelListener = {
                    mViewModelGlobal.cancelScan()
                    mViewModelGlobal.cancelConnecting()
                    mFaqAllDevicesViewModel.cancelConnecting()
                }
                showDialog(this@GlobalAllDevicesFragment.childFragmentManager)
            }
        }
        return deviceConnectionStateDialog != null
    }

    // A negative delay uses the dialog's own connected dismiss delay.
    fun dismissConnectStateDialog(
        timeMillis: Int = 0
    ): Job? {
        // Returns null when no dialog is open. Any pending auto-dismiss is cancelled first. A zero
        // or negative resolved delay dismisses at once and returns null; a positive one returns
        // the Job so callers can join it. Example: -1 with a connected delay of 1500 waits 1500
        // ms.
        val dialogFragment = deviceConnectionStateDialog ?: return null
        dialogFragment.cancelWaitAutoDismissJob()
        var useDelayMillis = timeMillis
        if (timeMillis < 0) {
            useDelayMillis = dialogFragment.getConnectedDismissDelayMillis()
        }
        return if (useDelayMillis <= 0) {
            dialogFragment.dismissDialog()
            null
        } else {
            lifecycleScope.launch {
                delay(useDelayMillis.toLong())
                dialogFragment.dismissDialog()
            }
        }
    }

    private fun getRecommendViewAdapterData() {
        // Skipped after registration. Cached recommendations are re-posted so the observer redraws
        // them. Otherwise, when both product ids are known, the list is fetched on the IO
        // dispatcher while the sheet shows its loading state.
        if (!isFromRegister) {
            val transformRecommendedProductList = getRecommendedProductList()
            if (transformRecommendedProductList != null && transformRecommendedProductList.isNotEmpty()) {
                setupBottomView(false)
                // Posting the same value again re-runs the recommendedDataEvent observer.
                mViewModelGlobal.recommendedDataEvent.postValue(mViewModelGlobal.recommendedDataEvent.value)
            } else {
                val productId = productProperty?.productId
                val productTypeId = productProperty?.productTypeId
                if (productId != null && productTypeId != null) {
                    mViewModelGlobal.viewModelScope.launch(Dispatchers.IO) {
                        setupBottomView(showLoading = true)
                        mViewModelGlobal.getProductRecommendedListFunctionsCase(productId, productTypeId)
                    }
                }
            }
        }
    }

    /**
     * Bottom-sheet state changes wait for the resumed state, so this may be called from a
     * background coroutine.
     */
    private fun setupBottomView(showLoading: Boolean) {
        lifecycleScope.launchWhenResumed {
            setupBottomViewState(showLoading, this@GlobalAllDevicesFragment)
        }
    }

    /**
     * Sets the toolbar back button, the function-button adapter with its tap handling, and the tap
     * on the space below the image.
     */
    private fun setUpListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }
        deviceButtonAdapter = deviceIndices?.let {
            DeviceButtonsAdapter(device, it).apply {
                this.animationEnable = true
                requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).layoutManager =
                    LinearLayoutManager(this@GlobalAllDevicesFragment.context, LinearLayoutManager.VERTICAL, false)
                this.setOnItemClickListener { adapter, view, index ->
                    if (!isReadTreatmenting && !PreventFastClickUtil.isFastDoubleClick()) {
                        if (!requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).isEnabled) {
                            return@setOnItemClickListener
                        }
                        val newProductFunctions = adapter.data[index] as NewProductFunctions
                        // Per-tap state is reset before the new function is recorded, so values
                        // from an earlier tap are not reused.
                        reportFunctionNameKey = newProductFunctions.functionNameKey
                        actionData = null
                        targetResourceKey = null
                        functionNameKey = newProductFunctions.functionNameKey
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
                        // Bluetooth functions and both find-my-device pages read their action data
                        // now; other pages read it in actionByFunctionClick.
                        if (newProductFunctions.isBluetooth == "1"
                            || actionType == DeviceNavigateUtils.PAGE_FAQ_FIND_MY_DEVICE_NEW
                            || actionType == DeviceNavigateUtils.PAGE_FIND_MY_DEVICE_NEW
                        ) {
                            parsingActionData(newProductFunctions)
                        }
                        // Bluetooth functions connect first and open their page once connected;
                        // others open at once.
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
        // Tapping the space below the image expands the recommendations.
        requireView().findViewById<View?>(R.id.bottom_space_layout)?.setSafeOnClickListener {
            expandedRecommendListView()
        }
    }

    /**
     * Opens the page for item by its targetPageIndexAndroid. A pending connection-only flag is
     * consumed instead of opening anything. Unknown page ids go to DeviceNavigateUtils through
     * actionConnectSuccess.
     */
    internal fun actionByFunctionClick(item: NewProductFunctions?) {
        if (isConnectionOnly) {
            isConnectionOnly = false
            return
        }

        when (item?.targetPageIndexAndroid) {
            "page_pdf" -> {
                // With several resources, the last value wins.
                item!!.targetPageResources?.forEach {
                    actionData = it.value
                }
                // The china group version hands the PDF text key to another screen through
                // CommonRxBus; the other versions open the PDF page here.
                when (CommonLibConfig.groupVersion.value) {
                    "dorrefen_app_china" -> {
                        (this.actionData as? String)?.let {
                            CommonRxBus.send(
                                CommonEvent(
                                    EventType.JUMP_PDF_READ_PAGE,
                                    CommonEventDisposeUtils.languageInterface?.getText(
                                        it
                                    )
                                )
                            )
                        }
                    }

                    else -> {
                        openPdfFragment()
                    }
                }

            }

            "page_url" -> {
                item!!.targetPageResources?.forEach {
                    actionData = it.value
                }
                openWebFragment()
            }

            "page_ble_url" -> {
                item!!.targetPageResources?.forEach {
                    actionData = it.value
                }
                openBleWebFragment()
            }

            "page_online_video" -> {
                // Online videos open through the same web page as page_url.
                item!!.targetPageResources?.forEach {
                    actionData = it.value
                }
                openWebFragment()
            }

            "page_offline_video" -> {
            }

            DeviceNavigateUtils.PAGE_DEVICE_INFO -> {
                onDeviceInfoButtonClicked()
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE -> {
                onHowToUseButtonClicked(item!!)
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE_VIDEO_V3, DeviceNavigateUtils.page_how_to_use_faq -> {
                onHowToUseV3ButtonClicked(item!!)
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE_VIDEO_V2 -> {
                onHowToUseV2ButtonClicked(item!!)
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC, DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC_V2, DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC_V3 -> {
                if (item!!.targetPageTypeH5 == "1") { // H5
                    onHowToUseButtonClicked()
                    return
                }
                if (item.targetPageTypeNative == "1") { // 原生
                    item.targetPageResources?.forEach {
                        if (item.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC_V3) {
                            // Without picture data, fall back to the manual (PDF or web page)
                            val bean = GsonUtil.jsonToBean(it.value, HowToUseDataBean::class.java)
                            if (bean.hasData) {
                                // The resource value is rewritten in place to the JSON of the data
                                // array, and that value is what the picture page receives.
                                it.value = GsonUtil.toJsonString(bean?.data) ?: ""
                                if (it.key == "data") {
                                    navigate(
                                        GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousepicfragment(
                                            it.value, functionNameKey, bean?.manual, bean?.manualNew
                                        )
                                    )
                                }
                            } else {
                                if (bean.hasManualNew) {
                                    if (bean?.manualNew.isPdf()) {
                                        navigate(
                                            R.id.action_alldevicesfragment_to_howtouse_pdffragment,
                                            bundleOf(
                                                "data" to bean?.manualNew?.key,
                                                "function_name_key" to null
                                            )
                                        )
                                    } else if (bean?.manualNew.isH5()) {
                                        openWebViewFragment(getUiStringText(bean?.manualNew?.key))
                                    }
                                } else {
                                    navigate(
                                        R.id.action_alldevicesfragment_to_howtouse_pdffragment,
                                        bundleOf(
                                            "data" to bean?.manual,
                                            "function_name_key" to null
                                        )
                                    )
                                }
                            }
                        } else {
                            // PIC_V2 reads the "data" key; the older picture page reads
                            // "android_how_to_use_pic".
                            if (if (item.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_HOW_TO_USE_PIC_V2) it.key == "data" else it.key == "android_how_to_use_pic") {
                                navigate(
                                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousepicfragment(
                                        it.value, functionNameKey, null, null
                                    )
                                )
                            }
                        }
                    }
                }
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE_VIDEO -> {
                if (item!!.targetPageTypeH5 == "1") { // H5
                    onHowToUseButtonClicked()
                    return
                }
                if (item.targetPageTypeNative == "1") { // 原生
                    item.targetPageResources?.forEach {
                        if (it.key == "android_how_to_use_video") {
                            try {
                                // Only the first video is used; a parse failure or an empty list
                                // is caught and logged.
                                val video = GsonUtil.jsonToList(
                                    it.value, How2UseVideoModel::class.java
                                )
                                navigate(
                                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousevideofragment(
                                        video[0], functionNameKey
                                    )
                                )
                            } catch (e: Exception) {
                                Log.d(TAG, "ex$e")
                            }
                        }
                    }
                }
            }

            DeviceNavigateUtils.PAGE_HOW_TO_USE_PDF -> {
                if (item!!.targetPageTypeH5 == "1") { // H5
                    onHowToUseButtonClicked()
                    return
                }
                if (item.targetPageTypeNative == "1") { // 原生
                    // A native PDF page with no resources at all opens the web page from
                    // R.string.dorrefen_sweden_link instead.
                    val isCheckPdf = item.targetPageResources.isNullOrEmpty()
                    if (isCheckPdf) {
                        val dorrefenSwedenLink = getString(R.string.dorrefen_sweden_link)
                        openWebViewFragment(dorrefenSwedenLink)
                        return
                    }
                    item.targetPageResources?.forEach {
                        if (it.key == "android_how_to_use_pdf") {
                            try {
                                val pdf = GsonUtil.jsonToList(
                                    it.value, KeyValueModel::class.java
                                )
                                // Each key-value pair named "android_how_to_use_pdf_key" opens its
                                // PDF; the china group version routes it through CommonRxBus
                                // instead.
                                pdf.forEach { p ->
                                    if (p.key == "android_how_to_use_pdf_key") {
                                        when (CommonLibConfig.groupVersion.value) {
                                            "dorrefen_app_china" -> {
                                                CommonRxBus.send(
                                                    CommonEvent(
                                                        EventType.JUMP_PDF_READ_PAGE,
                                                        CommonEventDisposeUtils.languageInterface?.getText(
                                                            p.value.orEmpty()
                                                        )
                                                    )
                                                )
                                            }

                                            else -> {
                                                navigate(
                                                    GlobalAllDevicesFragmentDirections.actionAlldevicesfragmentToHowtousePdffragment(
                                                        p.value, functionNameKey
                                                    )
                                                )
                                            }
                                        }

                                    }
                                }
                            } catch (e: Exception) {
                                Log.d(TAG, "ex$e")
                            }
                        }
                    }
                }
            }

            DeviceNavigateUtils.PAGE_DEVICE_CARE, DeviceNavigateUtils.PAGE_DEVICE_CARE_V2 -> {
                // isFAQ1Series devices use the language-specific device-care data instead.
                if (device.isFAQ1Series()) {
                    actionAllDevicesFragmentToDeviceCareFragment(item!!)
                    return
                }

                if (item!!.targetPageTypeH5 == "1") { // H5
                    onHowToUseButtonClicked()
                    return
                }
                if (item.targetPageTypeNative == "1") { // 原生
                    item.targetPageResources?.forEach {
                        // DEVICE_CARE_V2 reads "data"; the older page reads "android_device_care".
                        val flag = if (item.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_DEVICE_CARE_V2) {
                            it.key == "data"
                        } else {
                            it.key == "android_device_care"
                        }
                        if (flag) {
                            try {
                                navigate(
                                    GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToGlobalDeviceCareFragment(
                                        it.value, functionNameKey
                                    )
                                )
                            } catch (e: Exception) {
                                Log.d(TAG, "ex$e")
                            }
                        }
                    }
                }
            }

            else -> {
                // Any other page id, including the Bluetooth function pages, is opened by
                // DeviceNavigateUtils.actionOnConnectSuccess.
                actionConnectSuccess()
                return
            }
        }
    }

    private fun parsingActionData(item: NewProductFunctions) {
        // Only start-cleansing pages take their action data from the device's settings entry
        if (item.targetPageIndexAndroid != DeviceNavigateUtils.PAGE_START_CLEANSING
            && item.targetPageIndexAndroid != "page_luna4_start_cleansing"
            && item.targetPageIndexAndroid != "page_luna4Plus_start_cleansing"
            && item.targetPageIndexAndroid != "page_luna4Mini_start_cleansing"
            && item.targetPageIndexAndroid != "page_luna4Men_start_cleansing"
        ) {
            parseActionData(item)
            return
        }
        // isLuna4, isLunaMini4 and isLuna4plus devices take the data of their settings entry from
        // deviceIndices when it is present, else the tapped item's own. Other models use the item.
        if (device.isLuna4()) {
            var indices = deviceIndices?.find {
                it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4
            }
            indices = indices ?: item
            parseActionData(indices)
        } else if (device.isLunaMini4()) {
            var indices = deviceIndices?.find {
                it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_MINI
            }
            indices = indices ?: item
            parseActionData(indices)
        } else if (device.isLuna4plus()) {
            var indices = deviceIndices?.find {
                it.targetPageIndexAndroid == DeviceNavigateUtils.PAGE_SETTINGS_LUNA_4_PLUS
            }
            indices = indices ?: item
            parseActionData(indices)
        } else {
            parseActionData(item)
        }
    }

    fun parseActionData(item: NewProductFunctions) {
        // Only native pages are read, and among the listed keys the last matching resource wins.
        // Example: resources [android_setting:A, data:B] set targetResourceKey to "data" and
        // actionData to B. The fields keep their earlier values when nothing matches.
        if (item.targetPageTypeNative == "1") {
            item.targetPageResources?.forEach {
                if (it.key == "android_start_massage" || it.key == "android_treatments" || it.key == "android_setting" || it.key == "data" || it.key == "treatments") {
                    targetResourceKey = it.key
                    actionData = it.value
                }
            }
        }
    }

    /**
     * Does nothing unless actionData is a String.
     */
    private fun openPdfFragment() {
        (actionData as? String)?.let {
            navigate(
                R.id.action_alldevicesfragment_to_howtouse_pdffragment,
                bundleOf("data" to it, "function_name_key" to functionNameKey)
            )
        }
    }

    /**
     * actionData is a JSON list of key-value pairs, and only the first pair is used, only when its
     * key is "key" in any case. Its value is a text key resolved through the language interface.
     * An empty result falls back to the string resource named video_or_pdf_or_web_url, and no page
     * opens when both are empty.
     */
    private fun openWebFragment() {
        val url = actionData as? String
        url?.let {
            val list = GsonUtil.jsonToList(it, KeyValueModel::class.java)
            if (list != null && list.size > 0) {
                val model = list[0]
                if ("key".equals(model.key, ignoreCase = true)) {
                    var webLink: String? = CommonEventDisposeUtils.languageInterface?.getText(model.value.orEmpty())
                    if (TextUtils.isEmpty(webLink)) {
                        val id = resources.getIdentifier(
                            "video_or_pdf_or_web_url",
                            "string",
                            context?.packageName
                        )
                        if (id != 0) {
                            webLink = getString(id)
                        }
                    }
                    if (TextUtils.isEmpty(webLink).not()) {
                        val bundle = GlobalWebViewFragment.createBundle(functionNameKey, webLink.toString())
                        navigate(
                            R.id.action_allDevicesFragment_to_webViewFragment,
                            bundle
                        )
                    }
                }
            }
        }
    }

    private fun openBleWebFragment() {
        // Both view models stop their device monitors before the BLE web activity is started.
        mViewModelGlobal.unregisterMonitor()
        mFaqAllDevicesViewModel.unregisterMonitor()
        val title = AppResourcePhilologyUtils.getTextByKey(functionNameKey)
        requireContext().let {
            BleWebViewActivity.start(it, title, actionData.toString(), device, getThemeStyle())
        }
    }

    private fun openVideoFragment() {
        val videoLink = actionData as? String
        videoLink?.let {
            navigate(
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToHowtousevideofragment(
                    How2UseVideoModel(video = videoLink),
              functionNameKey
                )
            )
        }
    }

    /* ---------------------------------处理不同弹窗开始---------------------------------------------------*/
    private fun showErrorDialog() {
        // error dialog
        val dialog1 = PopUpFragment.newInstance(::onDialog1ButtonClick)
        dialog1.setTitle(getString(R.string.popup_error))
        dialog1.setLine(true)
        dialog1.setMessage(getString(R.string.error_an_issue_with_device))
        dialog1.addButton1(
            DIALOG_POSITIVE,
            getString(R.string.popup_ok)
        )
        dialog1.addButton3(DIALOG_CANCEL, getString(R.string.popup_cancel))

        dialog1.setCancelable(false)
        dialog1.show(childFragmentManager, TAG_POPUP_DIALOG)
    }

    private fun showFaqErrorDialog() {
        // Non-global variant of the error dialog; it cannot be cancelled, and OK finishes the
        // activity.
        MaterialAlertDialogBuilder(requireContext())
            .setBackground(
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.background_shape_loading,
                    null
                )
            )
            .setCancelable(false)
            .setTitle(getString(R.string.popup_error))
            .setMessage(getString(R.string.error_an_issue_with_device))
            .setPositiveButton(getString(R.string.popup_ok)) { _, _ ->
                activity?.finish()
            }
            .setCancelable(false)
            .show()

    }

    private fun onDialog1ButtonClick(dialog: DialogFragment, tag: String) {
        // compareTo returning 0 means the two tags are equal strings.
        if (DIALOG_POSITIVE.compareTo(tag) == 0) {
            activity?.finish()
        }
        dialog.dismissAllowingStateLoss()
    }

    private fun onDeviceInfoButtonClicked() {
        val action = GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToGlobalRegistrationDetailsFragment(device, functionNameKey)
        navigate(action)
    }

    fun showMessage(title: String, message: String) {
        // Each call replaces popUpFragment with a new dialog; the previous one is not dismissed
        // here.
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, TAG_POPUP_DIALOG)
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        if (DIALOG_OK.compareTo(tag) == 0) {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun connectDevice() {
        val bleManager = BleManager.getInstance()
        // When already connected, an OTA still running for the device shows the OTA dialog instead
        // of the page. Otherwise the connecting dialog starts a connect.
        if (bleManager.isConnected(device.mac)) {
            mViewModelGlobal.viewModelScope.launch {
                val isRunning = mViewModelGlobal.inOTAStatus(device)
                if (isRunning == true) {
                    //正在OTA中
                    showDeviceOtaFragment()
                } else {
                    navigateToTargetIndex()
                }
            }
        } else {
            showConnectingDialog()
        }
    }

    private fun navigateToTargetIndex() {
        with(device.deviceType) {
            // These four device types read their running treatment first; others open the selected
            // function at once.
            if (this == DeviceType.LUNA4hair || this == DeviceType.UfoLedPanel || this == DeviceType.UfoAdvancedLedPanel || this == DeviceType.UfoPanelPalm) {
                //对应的功能灯关闭
                checkTreatmentStatus()
            } else {
                actionByFunctionClick((selectFunction))
            }
        }
    }

    /***
     * 若是露娜护发仪,需要在进入设备之前先获取一次当前的状态,因为露娜护发仪需要捕获状态了之后再询问用户
     */
    private fun checkTreatmentStatus() = mViewModelGlobal.viewModelScope.launch {
        // isReadTreatmenting blocks function taps until the read returns, whether it succeeds or
        // not.
        isReadTreatmenting = true
        val result = mViewModelGlobal.readTreatment(device)
        isReadTreatmenting = false
        when (result) {
            is BaseResult.Success -> {
                val value = result.value.joinToHexadecimalString()
                Log.d("TreatmentStatus", value)
                // A blank result or one starting with "0000" opens the page directly, as do a
                // failed read and a result the parser returns null for.
                if (value.startsWith("0000") || value.isBlank()) {
                    functionsOffAfterActionByFunctionClick()
                    return@launch
                }

                FaqTreatmentDataParseUtils
                    .parsingReadcanRecoverableTreatmentData(requireContext(), device, value)?.let {
                        // Only type-2 recoverable devices with a nonzero current state are asked
                        // whether to continue; all others open the page.
                        if (device.canRecoverableTreatmentType2()) {
                            if (it.currentState?.toInt() == 0) {
                                functionsOffAfterActionByFunctionClick()
                            } else {
                                showAskContinueTreatmentDialog(
                                    it)
                            }
                        } else {
                            functionsOffAfterActionByFunctionClick()
                        }
                        return@launch
                    }
                functionsOffAfterActionByFunctionClick()
            }
            else -> {
                functionsOffAfterActionByFunctionClick()
            }
        }
    }

    private suspend fun functionsOffAfterActionByFunctionClick() {
        // LED panel series get an all-functions-off command before the page opens.
        if (device.isUfoLedPanelSeries()) {
            mViewModelGlobal.writeAllFunctionsOffCmd(
                device
            )
        }
        actionByFunctionClick(selectFunction)
    }

    private fun showConnectingDialog() {
        // Connects only once a state dialog exists to show progress.
        if (showDeviceConnectStateDialogFragment(DeviceConnectionStateDialogFragment.ConnectUiState.Connecting)) {
            doConnect()
        }
    }

    private fun doConnect() {
        // When CommonLibConfig.isFaqType() is true, establishConnection is used; otherwise the
        // device is scanned for first. A scan callback of false does nothing here, and true with
        // no device found closes the connecting dialog. A found device reporting charging stops
        // the scan and shows the Charging state instead of connecting.
        if (CommonLibConfig.isFaqType()) {
            establishConnection()
        } else {
            mViewModelGlobal.scanDevice(functionNameKey, device) {
                if (it) {
                    val connectDevice = mViewModelGlobal.needConnectDevice
                    if (connectDevice != null) {
                        val isCharging = mViewModelGlobal.parseAndPublishBatteryInfo(
                            connectDevice, device
                        ).isCharging
                        if (isCharging) {
                            newConnectingDialog?.setConnectStatus("CONNECT_STATUS_CHARGING")
                            connectingDialog?.setChargingStatus()
                            mViewModelGlobal.cancelScan()
                            deviceConnectionStateDialog?.connectUiState = DeviceConnectionStateDialogFragment.ConnectUiState.Charging
                        } else {
                            mViewModelGlobal.needConnect(functionNameKey, device)
                        }
                    } else {
                        dismissConnectingDialog()
                    }
                }
            }
        }
    }

    private fun showConnectFailedDialog() {
        // Uses parentFragmentManager; an exception while showing, such as after state loss, is
        // only logged.
        try {
            bleConnectFailedDialog =
                BLEConnectFailedDialog.newInstance(device = device)
            bleConnectFailedDialog?.apply {
                this.isCancelable = false
            }?.show(parentFragmentManager, "BLEConnectFailedDialog")
        } catch (e: Exception) {
            Log.d("BLEConnectingDialog", e.toString())
        }
    }

    fun dismissConnectingDialog() {
        // Dialogs are dismissed only when added, allowing state loss; newConnectingDialog is also
        // cleared.
        connectingDialog?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
        connectingDialog?.bleConnectFailedDialog?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
        newConnectingDialog?.dismiss()
        newConnectingDialog = null
    }

    fun actionDevicesFragmentToConnectionDevicesFragment() {
        // Copies the power-on and activation videos from the cached type data onto device before
        // it is passed on.
        val shareBean: ProductTypeBean? =
            context?.readProductTypeBeanFromLocal(device.osProductId)
        device.powerOnVideo = shareBean?.powerOnVideo
        device.activeVideo = shareBean?.activeVideo

        // When already connected, the error-log flag is reset and the page opens directly.
        // Otherwise the connection page gets the selected function's type, names, connection-only
        // flag and action data.
        if (BleManager.getInstance().isConnected(device.mac)) {
            RecordErrLogUseCase.errLogFlag = 0
            actionByFunctionClick(selectFunction)
        } else {
            val directions =
                GlobalAllDevicesFragmentDirections.actionAllDevicesFragmentToGlobalConnectionDevicesFragment(
                    device, actionType, functionName, functionNameKey, isConnectionOnly, actionData as? String
                )
            navigate(directions)
        }
    }

    private fun actionConnectSuccess() {
        // Passes the current selection and the read software version to DeviceNavigateUtils; its
        // failure callback shows a generic error.
        DeviceNavigateUtils.actionOnConnectSuccess(
            this,
            actionType,
            actionData,
            null, functionName, device, mViewModelGlobal.readSoftwareVersion(device), functionNameKey, targetResourceKey
        ) {
            showMessage(getString(R.string.popup_error), "Error")
        }
    }



    private fun render(viewState: ConnectionViewState) {
        // Reacts to connection view states. DeviceReady leads, through readUsageLog and the
        // observers in onViewCreated, to navigateToTargetIndex. ConnectedNeedOTA runs the firmware
        // check, and Charging shows an alert. Disconnected warns when an OTA dialog was visible
        // and restarts the global scan.
        when (viewState.connectionState) {
            is ConnectionState.Charging -> {
                showMessage(
                    getString(R.string.Alert), getString(R.string.device_charging_desc)
                )
            }

            is ConnectionState.ConnectedNeedOTA -> {
                // 只有蓝牙连接上后才请求电量信息
                checkFirmwareVersionAndBatteryLevel()
            }

            is ConnectionState.DeviceReady -> {
                mViewModelGlobal.viewModelScope.launch {
                    val isOtaStatus = mViewModelGlobal.inOTAStatus(device)
                    Log.d("OtaStatusFragment", "isOtaStatus == $isOtaStatus ")

                    if (isOtaStatus == true) {
                        showDeviceOtaFragment()
                    } else {
                        RecordErrLogUseCase.errLogFlag = 0
                        // Devices flagged isFQCProblemDevice take the mac of the first connected
                        // BLE device and run the hotfix instead of reading the usage log. Nothing
                        // happens if either value is missing.
                        if (device.isFQCProblemDevice) {
                            val connectDevice = getConnectDevice()
                            val productSerialNumber = device.serialNumber
                            if (connectDevice != null && productSerialNumber != null) {
                                device.mac = connectDevice.mac
                                mViewModelGlobal.fqcHotfix(device, productSerialNumber)
                            }
                        } else {
                            // The state dialog is left to dismiss itself while the usage log is
                            // read.
                            deviceConnectionStateDialog?.waitAutoDismiss()
                            mViewModelGlobal.readUsageLog(device)
                        }
                    }
                }
            }

            is ConnectionState.Disconnected -> {
                // 如果ota过程中断开了连接, 给出提示
                if (mGlobalDeviceOtaFragment != null && mGlobalDeviceOtaFragment!!.isVisible) {
                    disconnectedOtaDialog()
                }else if(mGlobalDeviceTelinkOtaFragment != null && mGlobalDeviceTelinkOtaFragment!!.isVisible){
                    disconnectedOtaDialog()
                }else if(faqDeviceOtaFragment != null && faqDeviceOtaFragment!!.isVisible){
                    disconnectedOtaDialog()
                }
                // Rescans only when the device has a mac.
                if(!TextUtils.isEmpty(device.mac)) {
                    mViewModelGlobal.startGlobalScan()
                }
            }

            else -> {}
        }
    }

    private fun showDisconnectedMessage(title: String, message: String) {
        // Any previous pop-up is removed first, so only one is shown.
        if (popUpFragment.isAdded) {
            popUpFragment.dismissAllowingStateLoss();
        }
        popUpFragment = PopUpFragment.newInstance { _, _ ->
            if (GlobalAllDevicesFragment.isConnectionOnly) {
                navigate(
                    R.id.globalConnectionDevicesFragment,
                    GlobalConnectionDeviceFragment.createBundle(
                        device,
                        functionName,
                        targetResourceKey,
                        functionNameKey
                    ),
                    NavOptions.Builder()
                        .setPopUpTo(findNavController().currentDestination?.id ?: 0, true)
                        .build()
                )
            } else {
                findNavController().popBackStack()
            }
        }

        popUpFragment.dialogBasic(
            title,
            message
        )
        popUpFragment.isCancelable = false;
        popUpFragment.show(childFragmentManager, "PopUpFragment");
    }

    private fun showDeviceOtaFragment() {
        // Closes the connection dialogs and any earlier OTA dialog before showing a new one.
        // Confirm opens the OTA status dialog, and cancel clears all BLE devices.
        dismissConnectingDialog()
        dismissConnectStateDialog()
        if(mGlobalDeviceOtaFragment != null && mGlobalDeviceOtaFragment!!.isAdded){
            mGlobalDeviceOtaFragment?.dismissAllowingStateLoss()
        }
        mGlobalDeviceOtaFragment = GlobalDeviceOtaFragment.newInstance(
            0,
            device
        )
        mGlobalDeviceOtaFragment?.show(
            childFragmentManager,
            "DeviceOtaFragment"
        )
        mGlobalDeviceOtaFragment?.setOnConfirmListener(object :
            GlobalDeviceOtaFragment.OnConfirmListener {
            override fun onClickConfirm() {
                startOtaActionView()
            }

            override fun onClickCancel() {
                popBackDisConnectDevice()
            }
        })
    }

    private fun getConnectDevice(): BleDevice? {
        val bleDevices = BleManager.getInstance().allConnectedDevice
        // Takes the first connected BLE device, or null when none is connected.
        return if (bleDevices.isNotEmpty()) bleDevices[0] else null
    }

    // 打开链接
    private fun openWebViewFragment(url: String) {
        val bundle = GlobalWebViewFragment.createBundle(functionNameKey, url)
        navigate(R.id.action_allDevicesFragment_to_webViewFragment, bundle)
    }

    override fun onBackPressed() {
        // An expanded sheet collapses back to its first item; otherwise the activity finishes.
        // BATTERY_LEVEL is reset in both cases.
        if (behavior != null && behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            requireView().findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)
                .scrollToPosition(0)
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            activity?.finish()
        }
        BATTERY_LEVEL = 0
    }

    override fun onDestroyView() {
        // Resets the shared usage-log flag and closes the connection, bottom-sheet and caution
        // dialogs.
        isReadUsageLog = true
        dismissConnectingDialog()
        dismissConnectStateDialog()
        bottomSheetDialog?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }

        cautionDialog?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }

        Log.d("tesetset", "onDestroyView: ")
        mViewModelGlobal.removeEventCallback()

        // The one-shot "heroImage" and "from_register" arguments are removed, so a recreated view
        // reads from_register as false.
        arguments?.remove("heroImage")
        arguments?.remove("from_register")
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Monitors are stopped only when the fragment itself is destroyed, not together with its
        // view.
        mViewModelGlobal.unregisterMonitor()
        mFaqAllDevicesViewModel.unregisterMonitor()
        super.onDestroy()
    }

    // 打开自己的Ota升级界面。
    fun startOtaActionView() {
        mAutoGlobalOtaNewInstance =
            GlobalOtaStatusFragment.autoOtaNewInstance(actionType, device)
        mAutoGlobalOtaNewInstance?.show(childFragmentManager, "GlobalOtaStatusFragment")

        // Any OTA status result clears all BLE devices; the status value itself is not used.
        mAutoGlobalOtaNewInstance?.setOtaStatusListener { status ->
            popBackDisConnectDevice()
        }

    }

    internal fun popBackDisConnectDevice() {
        // Clears the view model's BLE devices after an OTA ends or is cancelled.
        mViewModelGlobal.clearAllBleDevices()
    }

//endregion

    private fun observeConnectBle() {
        mViewModelGlobal.scanState.observe(viewLifecycleOwner, Observer { scanState ->
            when (scanState) {
                is ScanState.Error -> {
                    // Scan errors close both connection dialogs; only error 2 also shows a
                    // message.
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
                else -> {}
            }
        })

        mViewModelGlobal.navigateConnectDevicesEvent.observe(viewLifecycleOwner, Observer {
            onNavigateConnectDevices()
        })
    }

    /**
     * Waits for the state dialog to close after its connected delay before moving on. LunaFofo,
     * Ufo, UfoMini and LunaSmart2 repeat doConnectCheck before navigating; other types navigate at
     * once.
     */
    private fun onNavigateConnectDevices() = lifecycleScope.launch {
        dismissConnectStateDialog(-1)?.join()
        when (device.deviceType) {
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
        // Reports the connect tap only when the device is not yet connected. Every device type
        // goes through doConnectCheck; the listed Faq* types use connectFaqDevice and all others
        // use connectDevice.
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
        // An already connected device navigates at once; otherwise the connecting dialog starts a
        // connect.
        if (BleManager.getInstance().isConnected(device.mac)) {
            actionFAQConnectSuccessNavigate()
            return
        }
        showConnectingDialog()
    }

    private fun expandedRecommendListView() {
        // An already expanded sheet is left alone; otherwise the list scrolls to its top before
        // expanding.
        if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            return
        }
        bottom_sheet_recycler_view?.scrollToPosition(0)
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Attaches the callback and sizes the collapsed sheet, returning null when the bottom sheet
     * view is absent. The display event is logged only on the first call, while behavior is still
     * null.
     */
    fun setSideAnimationListener(): Unit? = bottom_sheet?.let {
        if (behavior == null) {
            reportDisplayRecommend(false)
        }
        behavior = BottomSheetBehavior.from<View>(it)
        behavior?.addBottomSheetCallback(bottomSheetCallback)
        // the collapsed sheet fills the space below the device image, excluding the recommend title
        val peekHeight = rl_device_layout.bottom - cl_img.bottom - recommend_title_layout.height + toolbar.height
        // Example: rl_device_layout bottom 1800, cl_img bottom 1000, a 120 px title and a 150 px
        // toolbar give a peek height of 830 px.
        behavior?.peekHeight = peekHeight
        // A sheet left expanded is reset to collapsed, with the list at its top.
        if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottom_sheet_recycler_view?.scrollToPosition(0)
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        setOnTouchListener()
        if (recommend_title_layout.isVisible) {
            // With a visible recommend title, the image moves to a 40 dp top margin.
            animatorClImgTopMargin(dip2px(40))
        }
    }

    fun setOnRecommendAdapterClick(isEXPANDED: Boolean) {
        // true installs the item and buy listeners and makes the space below the image
        // non-clickable. false removes both listeners and makes that space clickable again, so
        // taps there expand the sheet.
        val productId = productProperty?.productId ?: ""
        if (isEXPANDED) {
            bottom_space_layout?.isClickable = false
            recommendAdapter.listener = OnItemClickListener { adapter, view, position ->
                val variation = recommendAdapter.data[position].variation
                val attributeId = variation?.attributeId
                // Items without a variation or an attribute id do nothing.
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
                    GlobalEventValue.secondentry = "device recommend"
                    // The product page is opened through CommonRxBus, with a shared-element bundle
                    // built from the tapped item's image.
                    CommonRxBus.send(
                            CommonEvent(
                                    EventType.JUMP_TO_PRODUCT_DETAIL,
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
            // Adding to the cart needs a shop interface and passes through a login check; without
            // the interface nothing happens.
            recommendAdapter.buyListener = { variation ->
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
                                    if (context != null) {
                                        if (message.isNotBlank()) {
                                            message.toast()
                                        }
                                    }
                                }
                                else -> {
                                    hideFullScreenLoading()
                                }
                            }
                        }
                    })
                }
            }
            return
        }
        recommendAdapter.listener = null
        recommendAdapter.buyListener = null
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

    private fun reportConnectResult(result: String?) {
        // Logs a result only when a connect source is pending and the (source, result) pair
        // differs from the last one. Example: source "function" with "success" twice logs once,
        // and a following "charging" logs again.
        val source = pendingConnectSource ?: return
        val resolvedResult = result ?: return
        val pair = source to resolvedResult
        if (reportedConnectionResultPair == pair) {
            return
        }
        reportedConnectionResultPair = pair
        reportDeviceIndexConnectResult(source, resolvedResult)
    }

    private fun getSceneTransitionBundle(itemView: View): Bundle? {
        // Null when the item has no iv_device_img view; the cast needs the item's context to be an
        // Activity.
        return itemView.findViewById<View>(R.id.iv_device_img)?.let { shared ->
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                itemView.context as Activity,
                androidx.core.util.Pair(shared, shared.context.getString(R.string.transition_name_image))

            ).toBundle()
        }

    }

    internal fun setOnTouchListener() {
        // Routes drags on the device area and button list to the bottom sheet. min is the screen
        // height less 180 dp and the toolbar height. Example: a 2400 px screen at 3x density (540
        // px for 180 dp) and a 168 px toolbar give 1692.
        val screenSize = activity.getScreenSize()
        val screenHeight = screenSize[1]
        val map = screenHeight - DensityUtils.dp2px(180)
        val min = map - toolbar.height//线
        // Every touch on the device area is consumed and forwarded, so the area itself gets no
        // clicks.
        rl_device_layout.setOnTouchListener { _, event ->
            handSlideEvent(min, event, screenHeight)
            //return touch
            return@setOnTouchListener true
        }
        // The item-touch listener is created once and removed before being added, so repeated
        // calls do not register it twice.
        if (onDeviceButtonsClickListener == null) {
            onDeviceButtonsClickListener =
                object : OnDeviceButtonsClickListener(device_buttons_recycler_view) {
                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                    }

                    override fun onTouchEvent(event: MotionEvent) {
                        handSlideEvent(min, event, device_buttons_recycler_view.height)
                    }
                }
        }
        onDeviceButtonsClickListener?.run {
            device_buttons_recycler_view.apply {
                removeOnItemTouchListener(this@run)
                addOnItemTouchListener(this@run)
            }
        }
    }

    private fun handSlideEvent(min: Int, event: MotionEvent, screenHeight: Int) {
        // Rescales the touch y from the source view onto the sheet: curHeight = min + (y / height)
        // × sheet height. Example: min 1692, a 1500 px sheet and y 1200 of 2400 give 2442. Errors
        // are only logged.
        try {
            val bottomSheet = bottom_sheet.getGlobalVisibleRect()
            val mHeight = bottomSheet.bottom - bottomSheet.top

            val curHeight = min + (event.y / screenHeight) * mHeight
            bottom_sheet.dispatchTouchEvent(
                MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    event.x,
                    curHeight,
                    event.metaState
                )
            )
        } catch (e: Exception) {
            Log.d("ex", e.message.toString())
        }
    }

    private fun animSideView(slideOffset: Float): Job = lifecycleScope.launchWhenResumed {
        //工作区域宽度
        val workPlaceWidth = activity.getScreenSize()[0]
        val maxTranslationXDistance = workPlaceWidth * 0.68f
        //侧边栏偏移量
        val animXDistance = slideOffset * maxTranslationXDistance
        //设备图片偏移量
        val myDeviceImageOffset = 0.70f * workPlaceWidth * slideOffset
        //移动线
        val line = maxTranslationXDistance - DensityUtils.dp2px(65)

        deviceButtonAdapter?.setFlags(animXDistance > line)
        val targetX = if (animXDistance > line) line else animXDistance
        var anim = AnimatorUtils.createAnimator()
            .play(
                my_device_image,
                "TranslationX",
                null,
                0,
                0,
                -myDeviceImageOffset
            )
            .with(
                AnimatorUtils.createAnimator()
                    .play(device_buttons_recycler_view, "TranslationX", null, 0, 0, targetX)
            ).with(
                AnimatorUtils.createAnimator()
                    .play(toolbar.logoView, "Alpha", null, 0, 0, 1f - slideOffset)
            ).with(
                AnimatorUtils.createAnimator()
                    .play(
                        indexConnectStateCard,
                        "Alpha",
                        null,
                        0,
                        0,
                        1f - slideOffset
                    )
            )
        if (viewIndexName.visibility == View.VISIBLE) {
            //视图偏移量
            val viewOffset = viewIndexName.bottom - viewIndexName.measuredHeight - toolbar.top - toolbar.measuredHeight
            anim = anim.with(
                AnimatorUtils.createAnimator()
                    .play(viewIndexName, "TranslationY", null, 0, 0, viewOffset * slideOffset * -1)
            ).run {
                //最小缩放比例
                val scaleMin = 0.65f
                // Scale follows 1 - offset but stops at 0.65; for example, offset 0.5 gives 0.5,
                // so 0.65 is used.
                var scale = 1f - slideOffset
                if (scale < scaleMin) {
                    scale = scaleMin
                }
                with(
                    AnimatorUtils.createAnimator()
                        .play(viewIndexName, "ScaleX", null, 0, 0, scale
                        )
                ).with(
                    AnimatorUtils.createAnimator()
                        .play(viewIndexName, "ScaleY", null, 0, 0, scale
                        )
                ).with(
                    AnimatorUtils.createAnimator()
                        .play(viewIndexName, "Alpha", null, 0, 0, 1f - slideOffset)
                )
            }
        }
        anim.playAnim()
    }

    fun checkFirmwareVersionAndBatteryLevel() {
        // Closes the connection dialogs and checks the firmware behind a full-screen loader. A
        // non-null first value opens the update dialog. Otherwise a connected device still in
        // ConnectedNeedOTA is moved to DeviceReady, which render continues from.
        dismissConnectingDialog()
        dismissConnectStateDialog()
        activity?.runOnUiThread { showFullScreenLoading() }
        mViewModelGlobal.checkDeviceFirmwareVersionAndBatteryLevel(device) {
            hideFullScreenLoading()
            if (it?.first != null) {
                showDevicDeOtaFragmentV2()
            } else {
                // No update offered: a connected device still waiting for OTA becomes ready
                val mViewState = mViewModelGlobal.viewState.value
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
        lifecycleScope.launchWhenResumed {
            if (isConnectedNeedOTAFlag && BleManager.getInstance().isConnected(device.mac)) {
                if (CommonLibConfig.isGlobalType()) {
                    checkFirmwareVersionAndBatteryLevel()
                } else if (CommonLibConfig.isFaqType()) {
                    checkFaqFirmwareVersionAndBatteryLevel()
                }
            }
            // Cleared whether or not a check ran, so each setting of the flag leads to at most one
            // check.
            isConnectedNeedOTAFlag = false
        }
    }

    /**
     * If disconnect when ota process, then dismiss dialog then show the message of disconnect
     */
    fun disconnectedOtaDialog() {
        // Only the first visible OTA dialog, in this order, is dismissed and followed by the
        // disconnect message.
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
        goneTopMargin: Int? = null
    ) {
    }

    private fun onHowToUseButtonClicked() {

    }

    private fun showDevicDeOtaFragmentV2() {
        // Any earlier update dialog is dismissed before the new one; canUpgrade defaults to 0 when
        // the upgrade log is unavailable.
        mGlobalDeviceTelinkOtaFragment?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        mViewModelGlobal.viewModelScope.launch(Dispatchers.Main) {
            val firmwareUpdateLogInfo =
                mViewModelGlobal.getDeviceFirmwareUpgradeLog(device.mac.toString())
            mGlobalDeviceTelinkOtaFragment =
                GlobalDeviceTelinkOtaFragment.newInstance(
                    canUpgrade = firmwareUpdateLogInfo?.canUpgrade ?: 0,
                    device = device,
                    releaseNotes = firmwareUpdateLogInfo?.releaseNotes,
                )
            mGlobalDeviceTelinkOtaFragment?.show(childFragmentManager, "DeviceOtaFragment")
            // Confirm handling is delegated to GlobalAllDevicesFragmentOtaConfirmListener, which
            // is given this fragment.
            mGlobalDeviceTelinkOtaFragment?.setOnConfirmListener(
                GlobalAllDevicesFragmentOtaConfirmListener(this@GlobalAllDevicesFragment)
            )
        }
    }

    /**
     * Moves cl_img's top margin to top, animating unless duration is 0, and recomputes the sheet's
     * peek height from the new image bottom with the formula of setSideAnimationListener. Nothing
     * happens when the margin already equals top or the layout params carry no margins.
     */
    private fun animatorClImgTopMargin(top: Int, duration: Long = 300) {
        val cl = view?.findViewById<ConstraintLayout>(R.id.cl_img)
        val layoutParams = cl?.layoutParams
        val marginParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val from = marginParams.topMargin
        val to = top

        if (from != to) {
            if (duration > 0) {
                ValueAnimator.ofInt(from, to).apply {
                    this.duration = duration
                    this.interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { valueAnimator ->
                        val cl = view?.findViewById<ConstraintLayout>(R.id.cl_img)
                        // Each frame checks that the view still exists, since the animation can
                        // outlive it.
                        if (cl != null) {
                            val value = valueAnimator.animatedValue as Int
                            marginParams.topMargin = value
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
                }.start()
            } else {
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
