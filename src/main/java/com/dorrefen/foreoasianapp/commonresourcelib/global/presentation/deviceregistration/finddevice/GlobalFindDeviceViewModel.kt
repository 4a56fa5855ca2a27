/*
 * Drives the device search step of registration. It scans for Bluetooth devices by name, connects
 * to a chosen one, writes serial numbers and runs the fqc hotfix, and forwards found or resolved
 * devices to observers through LiveData events. Scan and connection progress are merged into one
 * view state. Results of serial-number and MAC lookups arrive on CommonRxBus through a callback
 * keyed by this instance's hashCode, which is registered in init and removed in onCleared. The
 * `device`, `scanDevice` and `resources` properties are shared between callers and those
 * callbacks, so they should be set before the lookups they feed complete.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.finddevice

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.ConnectFunction
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MangoApiResponseError
import com.dorrefen.common.model.MangoApp
import com.dorrefen.common.model.MangoConnect
import com.dorrefen.common.model.MangoDevice
import com.dorrefen.common.model.MangoMobile
import com.dorrefen.common.model.MangoOperate
import com.dorrefen.common.model.MangoUser
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ClearScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveBluetoothStateUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ScanDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DefaultSettingUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DeviceUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlobalFindDeviceViewModel @Inject constructor(
    private val context: Context,
    clearScannedDevicesUseCase: ClearScannedDevicesUseCase,
    private val observeBluetoothStateUseCase: ObserveBluetoothStateUseCase,
    private val scanDevicesUseCase: ScanDevicesUseCase,
    private val observeScannedDevicesUseCase: ObserveScannedDevicesUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val fqcHotfixUseCase: FqcHotfixUseCase,
    internal val devicesRepository: DevicesRepository,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    internal val globalApiRepository: GlobalApiRepository,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
) : ViewModel() {

    /**
     * Scan state, retry flag and connection state live in one object; each update goes through
     * mutatePost, which copies the current state with one field changed, so scan and connect
     * callbacks do not overwrite each other's fields.
     */
    val viewState = MyMutableLiveData(createInitialViewState())

    /**
     * Gets both raw scan results from observeScannedDevices and the device resolved by a
     * serial-number lookup on the bus, so observers see whichever was posted last.
     */
    val navigateOnDevicesFindEvent = MutableLiveData<Device?>()

    val updateDeviceInfoSuccessEvent = com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent<Device?>()
    val updateDeviceInfoerrorEvent = com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent<String?>()

    /**
     * Set from the repository's device-info error flow.
     */
    val errorEvent = com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent<com.dorrefen.common.Error?>()
    val showNetworkErrorDialog = com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent<Boolean?>()
    val showDeviceErrorDialog = com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent<Boolean>()
    /**
     * Stays null until setMResources is called; until then the error strings below are posted as
     * null.
     */
    var resources: Resources? = null

    /**
     * Set by connectDevices; its mac is copied onto the device returned by a serial-number lookup.
     */
    var device: Device? = null

    /**
     * Assigned from outside this class and read only when a MAC lookup succeeds, to compare serial
     * numbers.
     */
    var scanDevice: Device? = null

    /**
     * Holds the mac from the latest device error; it is assigned before the dialog flag is posted,
     * so the observer can read it when the dialog shows.
     */
    var deviceMacNum = ""

    /**
     * Scanned devices are cleared before collection starts; the bus callback is registered last.
     */
    init {
        clearScannedDevicesUseCase()
        observeScannedDevices()
        observeGetDeviceInfoRequestNetworkError()
        addDeviceInfoCallback()
    }

    /**
     * Three independent collectors run in viewModelScope and stop when the ViewModel is cleared;
     * the first two set values directly, while the device-error one posts.
     */
    private fun observeGetDeviceInfoRequestNetworkError() {
        viewModelScope.launch {
            devicesRepository.getDeviceInfoNetworkError.collect {
                showNetworkErrorDialog.value = it
            }
        }
        viewModelScope.launch {
            devicesRepository.getDeviceInfoErrorEvent.collect {
                errorEvent.value = it
            }
        }
        viewModelScope.launch {
            devicesRepository.getDeviceInfoDeviceError.collect{ macNum ->
                if (macNum.isNotEmpty()){
                    deviceMacNum = macNum
                    showDeviceErrorDialog.postValue(true)
                }
            }

        }
    }
    private fun observeScannedDevices() = viewModelScope.launch {
        observeScannedDevicesUseCase().collect {
            navigateOnDevicesFindEvent.postValue(it)
        }
    }

    /**
     * Each call starts a new collection alongside any earlier one; every emitted scan state
     * replaces only scanState.
     */
    fun scanDevices(nameList: List<String>) = viewModelScope.launch {
        scanDevicesUseCase(ScanDevicesUseCase.Params(nameList.toMutableList())).collect {
            viewState.mutatePost { _ -> copy(scanState = it) }
        }
    }

    fun retryScanSelected() {
        viewState.mutatePost { copy(showRetryOption = false) }
    }



    private fun createInitialViewState() = FindDeviceViewState(
        scanState = ScanState.NotScanning,
        showRetryOption = false,
        connectionState = ConnectionState.Disconnected
    )

    /**
     * The device is stored before the coroutine starts, so a lookup result arriving during
     * connection can already read its mac; local default settings are saved before the connect
     * call.
     */
    fun connectDevices(device: Device) {
        this.device = device
        viewModelScope.launch {
            DefaultSettingUtils.saveLocalSpDefaultValue(context, device)

            connectDevicesUseCase(
                ConnectDevicesUseCase.Params(
                    connectPage = ConnectPage.RegisterSearchPage,
                    functionName = ConnectFunction.RegistrationFunctionNameFiled.value,
                    device = device
                ) { state ->
                    viewState.mutatePost { copy(connectionState = state) }
                }
            )
        }
    }

    fun unregisterMonitor() {
        connectDevicesUseCase.unregisterMonitor()
    }
    fun disConnectDevices() = viewModelScope.launch {
        connectDevicesUseCase.disconnect()
    }

    fun writeSerialNumber(
        device: Device, serialNumber: String,
        callback: BleWriteCallback,
    ) {
        // Runs on the IO dispatcher; the write result goes only to the caller's callback.
        viewModelScope.launch(Dispatchers.IO) {
            devicesRepository.writeSerialNumber(device, serialNumber, callback)
        }
    }


    fun fqcHotfix(device: Device, serialNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // The use case's callback result is routed through fqcHotfixResult.
            fqcHotfixUseCase(FqcHotfixUseCase.Params(device, serialNumber) {
                fqcHotfixResult(it)
            })


        }
    }

    /**
     * A non-null device means success; null posts the no-internet message, which is null if
     * resources were never set.
     */
    fun fqcHotfixResult(device: Device?) {
        if (device != null) {
            updateDeviceInfoSuccessEvent.postValue(device)



        } else {
            updateDeviceInfoerrorEvent.postValue(resources?.getString(R.string.internet_no_error))
        }
    }

    fun setMResources(resources: Resources) {
        this.resources = resources
    }

    fun saveTestDevice(device: Device){
        viewModelScope.launch(Dispatchers.IO) {
            devicesRepository.saveTestDevice(device)
        }
    }

    /**
     * Launched in GlobalScope, so unlike disConnectDevices this disconnect is not cancelled when
     * the ViewModel is cleared.
     */
    fun disconnectDevice() = GlobalScope.launch(Dispatchers.IO){
        connectDevicesUseCase.disconnect()
    }

    /**
     * Passes through the use case's nullable result; null is neither active nor inactive.
     */
    suspend fun isActivateStatus(device: Device): Boolean? {
        return connectDevicesUseCase.isActivateStatus(device)
    }

    suspend fun inOTAStatus(device: Device): Boolean? {
       return connectDevicesUseCase.inOTAStatus(device)
    }

    fun clearAllBleDevices() {
        devicesRepository.clearAllBleDevices()
    }

    fun disConnectAllDevices(){
        // Disconnects through BleManager directly, without the use case and without updating
        // viewState.
        BleManager.getInstance().disconnectAllDevice()
    }

    /**
     * 请求接口获取设备信息的结果回调
     *
     */

    private fun addDeviceInfoCallback(){
        // The hashCode key here is the same one passed to unsubscribe and removeCallback.
        CommonRxBus.addCallback(hashCode(), object : MySubscriber() {
            override fun onNext(commonEvent: CommonEvent) {
                when (commonEvent.eventType) {
                    EventType.GET_DEVICE_INFO_BY_SN_SUCCESS -> {
                        // Both serial-number branches call unsubscribe with this instance's key
                        // before handling the result; the MAC branch does not.
                        unsubscribe(this@GlobalFindDeviceViewModel.hashCode())
                        val result: Any? = commonEvent.getObject()
                        // A payload that is not a Device is treated like a missing device and
                        // leads to the cannot-register message.
                        val device = result as? Device
                        if (device != null) {
                            Log.d("GET_DEVICE_INFO_BY_SN_SUCCESS", "onNext: $device")
                            // 保留当前连接设备的mac地址
                            device.mac = this@GlobalFindDeviceViewModel.device?.mac
                            // transform4Result works on lists, so the single device is wrapped and
                            // the first element taken.
                            navigateOnDevicesFindEvent.postValue(DeviceUtils.transform4Result(context,
                                listOf(device))[0])
                        } else {
                            //序列号拿不到设备, 相当于设备注册失败

                            updateDeviceInfoerrorEvent.postValue(resources?.getString(R.string.device_error_cannot_register))

                        }

                    }
                    EventType.GET_DEVICE_INFO_BY_SN_FAIL -> {
                        unsubscribe(this@GlobalFindDeviceViewModel.hashCode())
                        // An empty or null tag counts as a network failure and shows the dialog;
                        // any other tag is posted as the error text.
                        if (TextUtils.isEmpty(commonEvent.tag)) {
                            showNetworkErrorDialog.value = true

                        } else {
                            updateDeviceInfoerrorEvent.postValue(commonEvent.tag)
                        }
                    }
                    EventType.GET_DEVICE_INFO_BY_MAC_SUCCESS -> {

                        // Copied to locals so the mutable properties can be smart-cast after the
                        // null check.
                        val scanDevice = this@GlobalFindDeviceViewModel.scanDevice
                        val oldDevice = commonEvent.getObject() as? Device

                        // Only luna4play scan devices are compared. If the scanned serial is "A1"
                        // and the looked-up one is "A2", or the payload is not a Device, so null
                        // differs from "A1", an fqc error is logged with both raw devices.
                        if (scanDevice != null && scanDevice.isLuna4play()){

                            if (scanDevice.serialNumber != oldDevice?.serialNumber){
                                logFqcError(oldDevice?.rawDevice,scanDevice.rawDevice)
                            }
                        }

                    }
                    else -> {

                    }
                }
            }
        })
    }

    /**
     * Removes the bus callback under the same key used when it was added.
     */
    override fun onCleared() {
        super.onCleared()
        CommonRxBus.removeCallback(hashCode())

    }

    /**
     * Nothing is logged when there is no user id or it is blank.
     */
    private fun logFqcError(bluRawDevice:String?,scanRawDevice:String?){
        val mCommonUserInterface = commonEventDisposeUtils.commonUserInterface
        val uid = mCommonUserInterface?.userid
        if (uid.isNullOrBlank()){
            return
        }

        // One millisecond timestamp string serves as both the user operate time and the record
        // creation time.
        val formatTime = System.currentTimeMillis().toString()
        val mangoUser = MangoUser(userOperateTime = formatTime, userUuid = uid)
        // A missing group version is sent as an empty string.
        val getGroupVersion = CommonLibConfig.groupVersion.value?: ""
        val mangoApp = MangoApp(appSource = getGroupVersion, appVersion = ApiConstans.VERSION_NAME)
        val errorMode = MangoOperate(null, "fqcError")
        val mangoMobile = MangoMobile(
            mobileType = Build.BRAND + Build.MODEL,
            systemVersion = Build.VERSION.RELEASE,
            platform = "android"
        )

        val fqcOperateModel =
            RequestRecordLogMangoModel.fqcCreate(formatTime, mangoApp, mangoMobile, mangoUser,errorMode,bluRawDevice,scanRawDevice)
        // Sent through viewModelScope, so the upload is cancelled if the ViewModel is cleared
        // first.
        globalRecordLog(modeMango = fqcOperateModel)
    }

    private fun reportApiGetDeviceInfoLog(
        device: Device?, responseDetail: String?
    ) {
        val mCommonUserInterface = commonEventDisposeUtils.commonUserInterface
        val uid = mCommonUserInterface?.userid
        if (uid.isNullOrBlank()){
            return
        }
        val formatTime = System.currentTimeMillis().toString()

        // The id is read again here; the check above has already ensured it is non-blank, so the
        // empty fallback is not reached.
        val mangoUser = MangoUser(userOperateTime = formatTime, userUuid = commonEventDisposeUtils.commonUserInterface?.userid?:"")
        val mangoDevice = MangoDevice(
            deviceName = device?.name,
            serialNumber = device?.serialNumber,
            macAddress = device?.mac,
            firmwareVersion = null,
            isSelf = (if (device != null && isContain(device)) 1 else 0)
        )

        val mangoApiResponseError = MangoApiResponseError(
            errorDetail = responseDetail,
            errorCodeStatus = null,
            errorTitle = null,
        )
        val mangoConnect = MangoConnect(connectPage = null, connectStatus = null)
        val mangoOperate = MangoOperate(functionName = "Get_device_info", recordType = "api")
        val getGroupVersion = CommonLibConfig.groupVersion.value ?: ""
        val mangoApp = MangoApp(appSource = getGroupVersion, appVersion = ApiConstans.VERSION_NAME)

        val mangoMobile = MangoMobile(
            mobileType = Build.BRAND + Build.MODEL,
            systemVersion = Build.VERSION.RELEASE,
            platform = "android"
        )


        val apiOperateModel =
            RequestRecordLogMangoModel.deviceCreate(
                user = mangoUser,
                createTime = formatTime,
                device = mangoDevice,
                responseError = mangoApiResponseError,
                connect = mangoConnect,
                operate = mangoOperate,
                app = mangoApp,
                mobile = mangoMobile
            )

        globalRecordLog(modeMango = apiOperateModel)
    }

    /**
     * With a null model, the launched coroutine does nothing.
     */
    private fun globalRecordLog(modeMango: RequestRecordLogMangoModel? = null) =
        viewModelScope.launch {
            modeMango?.let { globalApiRepository.globalRecordLogMango(modeMango) }
        }

    /**
     * Linear search by mac only; a null list gives false, and a device with a null mac matches any
     * listed device whose mac is also null.
     */
    private fun isContain(device: Device): Boolean {
        val devices = CommonLibConfig.userDeviceList.value
        var contain: Boolean = false
        if (devices != null) {
            for (newDevice in devices) {
                if (newDevice.mac == device.mac) {
                    contain = true
                    break
                }
            }
        }
        return contain
    }
}
