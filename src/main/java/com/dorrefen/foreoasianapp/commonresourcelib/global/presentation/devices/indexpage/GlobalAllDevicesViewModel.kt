/*
 * View-model logic for the all-devices index page. It drives Bluetooth scanning and connecting
 * through BleManager and the injected use cases, and it seeds UFO preset treatments. It also reads
 * and uploads usage logs, fetches recommended products and ratings over CommonRxBus, and logs
 * analytics events. The init block starts three collectors on viewModelScope that keep viewState,
 * uiConnectionState, scanState and refreshDeviceBatteryInfo current. The connect methods feed the
 * same LiveData, and the helper classes (ScanDeviceCallback, UpdateDeviceCoroutine, FbLogEvent,
 * BatteryReadCallback and others) receive this instance and report back through it. Callers must
 * call setMResources before error strings can resolve. Callbacks registered on CommonRxBus are
 * keyed by this object's hashCode and stay registered until removeEventCallback runs or a handler
 * unsubscribes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.common.Result
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.FirmwareUpgradeLog
import com.dorrefen.common.model.GetRegisterPlanListEntityData
import com.dorrefen.common.model.MangoApiResponseError
import com.dorrefen.common.model.MangoApp
import com.dorrefen.common.model.MangoMobile
import com.dorrefen.common.model.MangoOperate
import com.dorrefen.common.model.MangoUser
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.PostUsageLogResult
import com.dorrefen.common.model.ProductFunctionBean
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.DeviceBatteryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.bean.GetRecommendListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.SaveProductUsedInfoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.OtaRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveDevicesBatteryInfoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScanStateUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveUsersDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.PostUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ReadUsageLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordLogMangoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceInfoUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocation
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocationListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.LocationUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getInterceptedProductType
import com.dorrefen.network.ApiManager
import com.dorrefen.network.PreferencesUtil
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * devicesRepository is internal and connectionStateManager is public, so both can be read through
 * the view-model instance that the helper classes receive.
 */
class GlobalAllDevicesViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val observeUsersDevicesUseCase: ObserveUsersDevicesUseCase,
    private val contentRepository: ContentRepository,
    internal val devicesRepository: DevicesRepository,
    private val otaRepository: OtaRepository,
    private val recordLogMangoUseCase: RecordLogMangoUseCase,
    private val observeScanStateUseCase: ObserveScanStateUseCase,
    private val context: Context,
    private val fqcHotfixUseCase: FqcHotfixUseCase,
    private val getIsFirstTimeUsingDeviceUseCase: GetIsFirstTimeUsingDeviceUseCase,
    private val saveIsFirstTimeUsingDeviceUseCase: SaveIsFirstTimeUsingDeviceUseCase,
    private val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase,
    private val postUsageLogUseCase: PostUsageLogUseCase,
    private val readUsageLogUseCase: ReadUsageLogUseCase,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val observeDevicesBatteryInfoUseCase: ObserveDevicesBatteryInfoUseCase,
    private val saveProductUsedInfoUseCase: SaveProductUsedInfoUseCase,
    private val peachRepository: PeachRepository,
    private val faq202Repository: Faq202Repository,
    private val getRegisterPlanListUseCase: GetRegisterPlanListUseCase,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    val connectionStateManager: ConnectionStateManager
) : ViewModel() {

    // Holds the combined connection view state. The bluetooth, scan and connect flows each change
    // it by posting a copy with one or two fields replaced, so fields they do not touch keep their
    // last value.
    val viewState = MyMutableLiveData<ConnectionViewState>(createInitialViewState())

    // Tracks the connection state apart from viewState. Bluetooth-off, the connect callback and
    // the device monitor update it, but the end of a scan updates only viewState.
    val uiConnectionState = MyMutableLiveData<ConnectionState>(ConnectionState.Disconnected)

    // Mirrors every emission of the scan-state flow without filtering.
    val scanState = MyMutableLiveData<ScanState>(ScanState.NotScanning)

    val navigatePermissionsEvent = MyMutableLiveData<Boolean>()

    val updateDeviceInfoSuccessEvent = SingleLiveEvent<Device>()

    // Receives the no-internet error string from fqcHotfixResult. The posted value is null when
    // resources has not been set.
    val updateDeviceInfoerrorEvent = SingleLiveEvent<String>()

    val readUsageLogEvent = SingleLiveEvent<Boolean>()

    val locationInfo = MyMutableLiveData<DorrefenLocation>()

    val connnectDeviceEvent = SingleLiveEvent<Boolean>()

    val navigateConnectDevicesEvent = MySingleLiveEvent<Unit>()


    // Recommended product list for the page. notifyProductList posts it, null or empty lists
    // included, and getProductRate posts the same list again after a rating success event.
    val recommendedDataEvent = MyMutableLiveData<List<AllDeviceProductEntity>?>()


    // Carries no data: each battery-info emission posts true so observers know to reload battery
    // levels themselves.
    val refreshDeviceBatteryInfo = SingleLiveEvent<Boolean>()

    // The collectors start when the instance is constructed, so scan and bluetooth changes are
    // reflected before any page method is called.
    init {
        observeScanState()
        observeBluetoothState()
        observeDeviceBatteryInfo()
    }

    val errorMessageEvent = SingleLiveEvent<String>()


    companion object {
        // Shared by every instance and keyed by osProductId. Within this class it is only read, by
        // getProductRecommendedListFunctionsCase.
        val productRecommendedDataCacheMap = hashMapOf<String, List<AllDeviceProductEntity>>()
    }

    // Stays null until setMResources is called, and until then every getString through it yields
    // null.
    var resources: Resources? = null

    fun setMResources(resources: Resources){
        this.resources = resources
    }




    private fun createInitialViewState() = ConnectionViewState(null, ConnectionState.Disconnected, false, false)

    // Bluetooth off forces Disconnected into both viewState and uiConnectionState and raises the
    // bluetooth-required flag. Bluetooth on only clears the flag and leaves the connection state
    // as it was.
    private fun observeBluetoothState() {
        viewModelScope.launch {
            observeBluetoothStateUseCase().collect { bluetoothState ->
                when (bluetoothState) {
                    BluetoothState.Off -> {
                        viewState.mutatePost { copy(connectionState = ConnectionState.Disconnected, showBluetoothRequired = true) }
                        uiConnectionState.postValue(ConnectionState.Disconnected)
                    }
                    BluetoothState.On -> {
                        viewState.mutatePost { copy(showBluetoothRequired = false) }
                    }
                }
            }
        }
    }

    private fun observeScanState() {
        viewModelScope.launch {
            observeScanStateUseCase().collect { stateValue ->
                scanState.postValue(stateValue)
                // ConnectionState has no scanning state, so only the end of a scan is mirrored:
                // the connection falls back to Disconnected.
                if (stateValue !is ScanState.Scanning) {
                    viewState.mutatePost {
                        copy(connectionState = ConnectionState.Disconnected)
                    }
                }
            }
        }
    }

    // collectLatest drops the emitted value; only the fact that battery info changed is forwarded.
    private fun observeDeviceBatteryInfo() {
        viewModelScope.launch {
            observeDevicesBatteryInfoUseCase(Unit).collectLatest {
                refreshDeviceBatteryInfo.postValue(true)
            }
        }
    }


    // Scan for all of the user's devices at once.
    fun startGlobalScan() {
        // Runs on the IO dispatcher and does nothing while userDeviceList holds no value.
        viewModelScope.launch(Dispatchers.IO) {
            CommonLibConfig.userDeviceList.value?.let {
                devicesRepository.globalScanDevices(it)
            }
        }
    }


    // Builds a name filter from the product's Bluetooth names, adding the Ufo or UfoMini names for
    // UFO2 and UFOMini2 devices. If the product type or its names are null, no new rule is set and
    // BleManager keeps its previous scan rule. Other devices are then disconnected and any running
    // scan is cancelled before this scan starts, so results arrive at ScanDeviceCallback under the
    // rule set here.
    fun scanDevice(functionNameKey: String?, device: Device, scanCompleteCallback: ((Boolean) -> Unit)? = null) {
        //1. init deviceList
        val deviceList = mutableListOf<String>()
        val productType = context.getInterceptedProductType(device)
        productType?.productBluetoothName?.let {
            deviceList.addAll(it)
            if(device.isUFO2()){
                deviceList.addAll(DeviceType.Ufo.names)
            } else if(device.isUFOMini2()){
                deviceList.addAll(DeviceType.UfoMini.names)
            }

            // The false argument asks fastble for exact name matching rather than fuzzy matching.
            // The timeout is 600000 ms, which is ten minutes.
            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceName(false, *deviceList.toTypedArray())
                .setScanTimeOut(600000)
                .build()
            BleManager.getInstance().initScanRule(scanRuleConfig)
        }
        //2. disconnect others devices
        disconnectAllDevice()
        //3. cancel scan
        BleManager.getInstance().cancelScan()
        //4. scan device
        BleManager.getInstance().scan(ScanDeviceCallback(device, this, scanCompleteCallback, productType))
    }

    // BLE device found by an earlier scan. needConnect reads it to fill a missing mac, and
    // connectDevice passes it on to ConnectDevicesUseCase.
    var needConnectDevice: BleDevice? = null

    // When a scanned BleDevice is held and the Device has no mac, the passed Device object itself
    // is changed: it is flagged as an FQC problem device and given the BLE mac (inside apply, mac
    // refers to the BleDevice). The method then always connects.
    fun needConnect(functionNameKey: String?, device: Device) {
        needConnectDevice?.apply {
            if(device.mac.isNullOrEmpty()){
                device.isFQCProblemDevice = true
                device.mac = mac
            }
        }
        connectDevice(functionNameKey, device, true)
    }

    // Example: a LunaSmart2 with a blank mac goes to scanAndConnect when needConnect is true and
    // to scanDevice with the callback when it is false. Any device with a mac and needConnect true
    // goes through ConnectDevicesUseCase, whose state callback updates both viewState and
    // uiConnectionState. With needConnect false it falls back to a plain scan.
    fun connectDevice(functionNameKey: String?, device: Device, needConnect: Boolean, scanCompleteCallback: ((Boolean) -> Unit)? = null) {
        /**
         * LunaSmart2 and Lunamini3 devices without a mac address
         * need scan and connect.
         */
        if((device.mac.isNullOrBlank() && (device.isLunaSmart2() || device.isLunamini3()))){
            if(needConnect) scanAndConnect(functionNameKey, device) else scanDevice(functionNameKey, device, scanCompleteCallback)
        } else {
            if(needConnect){
                //connect
                viewModelScope.launch {
                    connectDevicesUseCase(
                        ConnectDevicesUseCase.Params(
                            ConnectPage.DevicesIndexSearchPage,
                            functionNameKey,
                            device,
                            needConnectDevice
                        ) { connectionState ->
                            viewState.mutatePost { copy(connectionState = connectionState) }
                            uiConnectionState.postValue(connectionState)
                        }
                    )
                }
            } else {
                //scan
                scanDevice(functionNameKey, device)
            }
        }

    }


    // Unlike scanDevice, this does not disconnect other devices first. It uses a 30000 ms timeout,
    // and a matched device is handed to ScanAndConnectCallback to connect.
    private fun scanAndConnect(functionNameKey: String?, device: Device) {
        val deviceList = mutableListOf<String>()
        val productType = context.getInterceptedProductType(device)
        productType?.productBluetoothName?.let {
            deviceList.addAll(it)
            if(device.isUFO2()){
                deviceList.addAll(DeviceType.Ufo.names)
            } else if(device.isUFOMini2()){
                deviceList.addAll(DeviceType.UfoMini.names)
            }

            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceName(false, *it.toTypedArray())
                .setScanTimeOut(30000)
                .build()
            BleManager.getInstance().initScanRule(scanRuleConfig)
        }
        BleManager.getInstance().cancelScan()
        BleManager.getInstance().scanAndConnect(ScanAndConnectCallback(device, this, functionNameKey))
    }

    // Returns the entry from the user's device list with the same id, or the passed device when
    // none matches.
    fun refreshDevice(device: Device): Device? {
        val refreshedDevice = Ref.ObjectRef<Device>()
        refreshedDevice.element = device
        // runBlocking makes the calling thread wait until the users-devices flow emits its first
        // value.
        runBlocking {
            // The user's device list is matched by id; when several entries match, the last one
            // wins.
            observeUsersDevicesUseCase().first().let { result ->
                result?.apply {
                    forEach {
                        if(it.id == device.id){
                            refreshedDevice.element = it
                        }
                    }
                }
            }
        }
        return if(refreshedDevice.element != null) refreshedDevice.element  else null
    }


    // Both monitors are unregistered first, so the device monitor started here is the only one
    // reporting. It updates uiConnectionState only, not viewState.
    fun initDeviceMonitor(device: Device): Job = viewModelScope.launch {
        unregisterMonitor()
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(device) { connectionState ->
                uiConnectionState.postValue(connectionState)
            })
    }


    // Clears the device monitor and also the monitor held by the connect use case.
    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
        connectDevicesUseCase.unregisterMonitor()
    }

    fun isScanning() = devicesRepository.isScanning

    fun cancelConnecting() = connectDevicesUseCase.cancelConnecting()
    fun isConnecting() = connectDevicesUseCase.isConnecting()


    // Seeding starts when a UFO1-series device has fewer than 2 saved treatments, or a UFO2- or
    // UFO3-series device has fewer than 3. Example: a UFO2 with 1 saved treatment gets the "mmd"
    // treatment in slot 0, "mn" in slot 1 and custom mode in slot 2, provided the lookups succeed.
    fun checkUfoInitTreatments(device: Device){
        viewModelScope.launch(Dispatchers.IO) {
            val treatments = contentRepository.getUserAllTreatmentByDevice(device)
            //For personal data: if the local data does not have default presets, insert one data piece.
            if((device.isUFO1Series() && treatments.size < 2) || (device.isUFO2Series() && treatments.size < 3) || (device.isUFO3Series() && treatments.size < 3)){
                val jbsysTreatment = contentRepository.getTreatmentByKey("mmd")
                val ymhlTreatment = contentRepository.getTreatmentByKey("mn")
                var customModeTreatment = contentRepository.getTreatmentByKey(GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY)
                if(customModeTreatment == null){
                    // When the repository has no custom-mode treatment, one is built from the init
                    // JSON so slot 2 can still be filled.
                    customModeTreatment = GsonUtil.jsonToBean(GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_INIT_DATA, UfoTreatmentsItem::class.java)
                }

                if(jbsysTreatment != null){
                    contentRepository.insertOrUpdateUserTreatment(device.deviceType, jbsysTreatment, 0)
                }
                // Slot 1 is written only when the "mmd" treatment was found as well.
                if(ymhlTreatment != null){
                    jbsysTreatment?.apply {
                        contentRepository.insertOrUpdateUserTreatment(device.deviceType, ymhlTreatment, 1)
                    }
                }

                // Custom mode is stored in the treatment table and, only when both other presets
                // exist, also placed in user slot 2.
                if(device.isUFO2Series() || device.isUFO3Series()){
                    customModeTreatment?.apply {
                        contentRepository.insertOrUpdateTreatment(this)
                        jbsysTreatment?.apply {
                            ymhlTreatment?.apply{
                                contentRepository.insertOrUpdateUserTreatment(device.deviceType, customModeTreatment, 2)//Custom mode
                            }
                        }
                    }
                }
            }
        }
    }


    fun cancelScan() {
        devicesRepository.cancelScan()
    }


    // The millisecond timestamp string is used both as the user field and as the record time. A
    // missing user id or group version becomes an empty string.
    fun recordLogUseFun(device: Device?, errorType: String?, errorValue: String?) {
        val timeStamp = System.currentTimeMillis().toString()
        val user = MangoUser(timeStamp, ApiManager.getDorrefenUser() ?: "")
        val apiError = MangoApiResponseError(null, errorType, errorValue)
        val operate = MangoOperate(null, "api")
        val app = MangoApp(CommonLibConfig.groupVersion.value ?: "", ApiConstans.VERSION_NAME)
        val mobile = MangoMobile(Build.BRAND + Build.MODEL, Build.VERSION.RELEASE, "android")
        val requestBodybean =
            RequestRecordLogMangoModel.apiCreate(user, timeStamp, null, apiError, operate, app, mobile)
        // GlobalScope means the upload is not cancelled when this ViewModel is cleared.
        GlobalScope.launch {
            recordLogMangoUseCase(RecordLogMangoUseCase.Params(requestBodybean))
        }
    }




    // Runs on IO. The outcome goes to FqcHotfixResultReference, which is given this view model.
    fun fqcHotfix(device: Device, serialNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            fqcHotfixUseCase(
                FqcHotfixUseCase.Params(
                    device,
                    serialNumber,
                    FqcHotfixResultReference(this@GlobalAllDevicesViewModel)
                )
            )
        }
    }

    // A null device posts the no-internet error string. A non-null device is refreshed through
    // updateDevice.
    fun fqcHotfixResult(device: Device?) {
        device?.apply {
            val updateJob  = updateDevice(this)
            if(updateJob == null){
                updateDeviceInfoerrorEvent.postValue(resources?.getString(R.string.internet_no_error))
            }
        } ?:updateDeviceInfoerrorEvent.postValue(resources?.getString(R.string.internet_no_error))
    }

    // Returns the launched Job. The update work itself happens in UpdateDeviceCoroutine, which
    // receives this view model.
    fun updateDevice(device: Device) = viewModelScope.launch {
        UpdateDeviceCoroutine(device, this@GlobalAllDevicesViewModel).run()
    }

    // The list is posted first whatever its contents. Ratings are then requested only for a
    // non-empty list.
    internal fun notifyProductList(productList: List<AllDeviceProductEntity>?) {
        recommendedDataEvent.postValue(productList)
        if (!productList.isNullOrEmpty()) {
            getProductRate(productList)
        }
    }

    // Uses only cached entries whose isHeader is exactly false. If that leaves nothing, a
    // subscriber is registered under this object's hashCode and a REQUEST_GET_RECOMMEND_LIST event
    // is sent; otherwise the cached list is posted straight away.
    fun getProductRecommendedListFunctionsCase(osProductId: String, productTypeId: String){
        val productRecommendedList = productRecommendedDataCacheMap[osProductId]?.filter {
            it.isHeader == false
        }
        if (productRecommendedList.isNullOrEmpty()) {
            CommonRxBus.addCallback(this.hashCode(), ProductRecommendedSubscriber(osProductId,this))
            CommonRxBus.send(CommonEvent(EventType.REQUEST_GET_RECOMMEND_LIST, GetRecommendListRequestEntity(osProductId, productTypeId)))
        } else {
            notifyProductList(productRecommendedList)
        }
    }

    // Removes every CommonRxBus callback registered under this object's hashCode, covering both
    // the recommend-list and the rating subscribers.
    fun removeEventCallback(){
        CommonRxBus.removeCallback(this.hashCode())
    }

    // The listener uses setValue, which LiveData only allows on the main thread. The stored
    // location feeds generateNoBleDeviceParamsBundle.
    fun requestSingleLocation() {
        LocationUtils.requestSingleLocationListen(context, object : DorrefenLocationListener() {
            override fun onLocationChanged(location: Location) {
                val dorrefenLocation = DorrefenLocation(location.longitude, location.latitude)
                locationInfo.value = dorrefenLocation
            }
        })
    }

    // A null productTypeBean logs nothing. When no function id matches, the event is still sent
    // with a null name, and the device counts as Bluetooth only when isBluetooth is the string
    // "1".
    fun logEvent(productTypeBean: ProductTypeBean?, productFunctions: NewProductFunctions, device: Device) {
        productTypeBean?.apply {
            val fuctionInfo: ProductFunctionBean? = productTypeBean.productFunctions?.firstOrNull {
                it.productFunctionId == productFunctions.id
            }
            fbLogEvent(device, fuctionInfo?.eventName, isBluetooth = productTypeBean.isBluetooth == "1")
        }
    }

    private fun fbLogEvent(device: Device, eventName: String?, isBluetooth: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            FbLogEvent(eventName, this@GlobalAllDevicesViewModel, device, isBluetooth).logEvent()
        }
    }

    // A missing location gives empty longitude and latitude, a missing language code gives "en",
    // and a missing user id gives an empty string. device.osProductId.toString() yields the text
    // "null" when the id is null.
    internal fun generateNoBleDeviceParamsBundle(device: Device): Bundle {
        val location = this.locationInfo.value
        val userid = commonEventDisposeUtils.commonUserInterface?.userid

        val longitude = location ?.longitude?.toString() ?: ""
        val latitude = location?.latitude?.toString() ?: ""

        return FbAnalyzeUtils.generateDeviceCommonParamsBundle(
                longitude,latitude,CommonEventDisposeUtils.languageInterface?.languageCode ?: "en",
                DeviceInfoUtils.getNetIp(),
                device.osProductId.toString(),
                userid ?: ""
            )
    }


    // save first time for connect device
    fun setIsFirstTimeUsingDevice(device: Device, isFirstTime: Boolean) {
        // The key falls back from mac to serial number, then osProductId, then name, then "NO
        // INFO". An empty but non-null mac is still used as the key.
        val mac = device.mac ?: device.serialNumber ?: device.osProductId ?:  device.name ?: "NO INFO"
        saveIsFirstTimeUsingDeviceUseCase(SaveIsFirstTimeUsingDeviceUseCase.Params(mac, isFirstTime))
    }

    // check is first time for connect device
    fun checkIsFirstUseDevice(device: Device): Boolean {
        // Uses the same fallback chain as setIsFirstTimeUsingDevice, so both methods read and
        // write the same key.
        val mac = device.mac ?: device.serialNumber ?: device.osProductId ?:  device.name ?: "NO INFO"
        return getIsFirstTimeUsingDeviceUseCase(GetIsFirstTimeUsingDeviceUseCase.Params(mac))
    }


    // The lock covers only the check and clearing of the shared flag, so only one caller per set
    // flag starts a read. That read uploads logs through postUsageLog when it finishes. Every
    // other caller just posts readUsageLogEvent on the main thread.
    fun readUsageLog(device: Device) = synchronized(GlobalAllDevicesFragment.usageLogLock) {
        if (GlobalAllDevicesFragment.isReadUsageLog) {
            GlobalAllDevicesFragment.isReadUsageLog = false
            viewModelScope.launch {
                readUsageLogUseCase(
                    ReadUsageLogUseCase.Params(device, false, readUsageLog = {
                        postUsageLog()
                    })
                )
            }
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                readUsageLogEvent.value = true
            }
        }
    }

    fun postUsageLog(){
        viewModelScope.launch(Dispatchers.IO) {
            // The log list is read on IO before the poster is launched on Main.
            val logList = contentRepository.getLogList()
            // The usage-log event is posted even when there are no logs to upload.
            viewModelScope.launch(Dispatchers.Main) {
                UsageLogPoster(this@GlobalAllDevicesViewModel).postUsageLog()
            }
            if (logList.isEmpty()) {
                return@launch
            }
            // Local logs are deleted only when the call returns Success and the response reports
            // success. Any failure keeps them for the next upload.
            val result = postUsageLogUseCase(PostUsageLogUseCase.Params(UsageLogBean(logList)))
            if (result is Result.Success) {
                if ((result.data as PostUsageLogResult).success) {
                    contentRepository.deleteAllUsageLog()
                }
            }
        }
    }

    // A null result from the use case counts as false.
    suspend fun isActivateStatus(device: Device): Boolean{
        return connectDevicesUseCase.isActivateStatus(device) == true
    }

    suspend fun inOTAStatus(device: Device): Boolean{
        return connectDevicesUseCase.inOTAStatus(device) == true
    }

    // Devices are disconnected before the BLE device list is cleared.
    fun clearAllBleDevices(){
        devicesRepository.disconnectAllDevice()
        devicesRepository.clearAllBleDevices()
    }

    fun parseAndPublishBatteryInfo(bleDevice: BleDevice, device: Device): DeviceBatteryInfo{
        return devicesRepository.parseAndPublishBatteryInfo(bleDevice, device)
    }


    // Disconnects all devices in the background.
    fun disconnectDevice() {
        // Launched on GlobalScope, so the disconnect still runs after the ViewModel is cleared.
        // disconnectAllDevice below instead calls BleManager directly on the caller's thread.
        GlobalScope.launch {
            refreshDevicesUseCase.disconnectAllDevice()
        }
    }

    fun disconnectAllDevice(){
        BleManager.getInstance().disconnectAllDevice()
    }

    // Ratings are requested only when no entry has a review count above 0, with null counted as 0.
    // Example: counts [null, 0] send a request, while [0, 3] send nothing. Success reposts the
    // same list and unsubscribes, failure only unsubscribes, and any other event type leaves the
    // subscriber registered.
    fun getProductRate(list: List<AllDeviceProductEntity>) {
        if (list.firstOrNull { (it.totalReviewCount ?: 0) > 0 } == null) {
            CommonRxBus.addCallback(this.hashCode(), object : MySubscriber() {
                override fun invoke(commonEvent: CommonEvent) {
                    when (commonEvent.eventType) {
                        EventType.REQUEST_PRODUCT_RATE_SUCCESS -> {
                            recommendedDataEvent.postValue(list)
                            unsubscribe(this@GlobalAllDevicesViewModel.hashCode())
                        }
                        EventType.REQUEST_PRODUCT_RATE_FAIL -> {
                            unsubscribe(this@GlobalAllDevicesViewModel.hashCode())
                        }
                    }
                }
            })
            CommonRxBus.send(CommonEvent(EventType.REQUEST_PRODUCT_RATE_LIST, list))
        }
    }



    fun getDeviceConnectingAnimFile(animUrl: String): File? {
        // The !! throws when no file name can be taken from the URL.
        val url = FileUtil.getFileName(animUrl)!!
        val outputFile = contentRepository.getDestinationFile(url, true)
        // Returns the cached animation only when it exists as a regular file; null tells the
        // caller that it is not available locally.
        return if (outputFile.exists() && outputFile.isFile) {
            outputFile
        } else {
            null
        }
    }

    fun saveProductRecommendInfo(osProductId: String){
        viewModelScope.launch(Dispatchers.IO) {
            saveProductUsedInfoUseCase(SaveProductUsedInfoUseCase.Params(osProductId))
        }
    }


    fun checkDeviceFirmwareVersionAndBatteryLevel(
        device: Device,
        block: (Pair<String, String?>?) -> Unit
    ) {
        viewModelScope.launch {
            // BatteryReadCallback receives the device, this view model and block, and block gets
            // either a version pair or null.
            devicesRepository.readSoftVersion(device, BatteryReadCallback(device, this@GlobalAllDevicesViewModel, block))
        }
    }

    suspend fun getDeviceFirmwareUpgradeLog(mac: String): FirmwareUpgradeLog? {
        return otaRepository.queryFirmwareUpgradeLog(mac)
    }

    fun checkDeviceDefaultSetings(device: Device, function: ()->Unit) {
        // FAQ2-series devices hand function to writeDefaultDataToDevice, while every other device
        // runs it immediately.
        if(device.isFAQ2Series()) faq202Repository.writeDefaultDataToDevice(device, function) else function()
    }

    fun getBaseDevice(device: Device): BaseDevice? {
        return devicesRepository.getBleDevice(device)
    }

    fun readSoftwareVersion(device: Device): String?{
        // Null when the repository has no common device for this device or the software revision
        // has no value.
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }

    suspend fun readTreatment(device: Device): BaseResult<ByteArray>?{
        // Sends the "0B93" command first and then reads the reply on the fff2 characteristic.
        // Returns null when no common device is found.
        return devicesRepository.getCommonDevice(device)?.readDataWhitWriteFirstFromDevice(UUIDUtils.characteristicUuid("fff2"), "0B93")
    }

    suspend fun getRegisterPlanList(device: Device,
                                    callback: (GetRegisterPlanListEntityData) -> Unit) {
        val userid =  commonEventDisposeUtils.commonUserInterface?.userid
        // The billing country comes from preferences and defaults to "US". Every request field is
        // built with toString, so a null value is sent as the text "null".
        val billingCountry = PreferencesUtil.getString("Lfi_Geo_Country","US")
        val requestBodybean = RqGetRegisterPlanListBean(billingCountry,device.osProductId.toString(),device.purchaseDate.toString(),device.serialNumber.toString(),userid.toString())
        val response =  getRegisterPlanListUseCase.invoke(GetRegisterPlanListUseCase.Params(requestBodybean))
        // On success with null data, callback is not called and no error is posted. Any
        // non-success result posts the generic error string instead.
        if(response is Result.Success){
            //将获得的效果加载到UI中
            response.data.data?.let(callback)
        } else {
            // 失败：在UI上显示错误信息
            errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
        }
    }

    suspend fun writeAllFunctionsOffCmd(device: Device): Boolean{
        // The Boolean comes straight from AllFunctionsOffUseCase.
        return allFunctionsOffUseCase(AllFunctionsOffUseCase.Params(device))
    }
}
