/*
 * Resolves a scanned serial number or scratch-card code to a device for registration, after
 * checking camera permission as soon as the view model is created. Each lookup registers a
 * CommonRxBus callback keyed on this view model's hash code, sends a request event, and turns the
 * matching success or failure event into one-shot live events for navigation, error text, the
 * network dialog or an error state. deviceSerialNum and deviceMacNum keep the identifiers of the
 * current lookup. Other methods run the FQC hotfix use case, save test devices, load Bluetooth
 * device groups, send a log record and stop all BLE activity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice

import android.Manifest
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.BleManager
import com.dorrefen.common.Error
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MangoApiResponseError
import com.dorrefen.common.model.MangoApp
import com.dorrefen.common.model.MangoConnect
import com.dorrefen.common.model.MangoDevice
import com.dorrefen.common.model.MangoMobile
import com.dorrefen.common.model.MangoOperate
import com.dorrefen.common.model.MangoUser
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.model.registerdevice.BluetoothDeviceGroup
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.ViewBluetoothDevicesListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FqcHotfixUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DeviceUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Creating an instance starts the camera permission check from init, so
 * checkPermissionsGrantedEvent receives a value without any call from the screen.
 */
class GlobalBarcodeScannerViewModel @Inject constructor(
    private val context: Context,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val fqcHotfixUseCase: FqcHotfixUseCase,
    private val devicesRepository: DevicesRepository,
    private val viewBluetoothDevicesListUseCase: ViewBluetoothDevicesListUseCase,
    val globalApiRepository: GlobalApiRepository,
    private val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {

    /**
     * Stays null until setResources or setMResources is called, and while it is null every
     * resources?.getString yields null, so the error events then carry null text.
     */
    private var resources: Resources? = null

    /**
     * Carries the Boolean returned by CheckPermissionsGrantedUseCase for the camera permission
     * list built in checkPermissions.
     */
    var checkPermissionsGrantedEvent = SingleLiveEvent<Boolean>()
    val navigateRegisterDeviceEvent = SingleLiveEvent<SuccessState>()
    val errorMessageEvent = SingleLiveEvent<String>()

    val resetBracodeScanner = MySingleLiveEvent<Unit>()
    val barcode = MutableLiveData<String>()
    val errorEvent = SingleLiveEvent<ErrorState>()
    val updateDeviceInfoSuccessEvent = SingleLiveEvent<SuccessState>()
    val updateDeviceInfoerrorEvent = SingleLiveEvent<String>()
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()
    //记录暂存的device
    var deviceSerialNum = ""
    /**
     * Only scanScratchCard ever makes this non-empty, while getDeviceInfo resets it to "".
     */
    var deviceMacNum = ""


    init {
        checkPermissions()
    }

    /**
     * Stores the serial number, adds the listener, then sends the request, so the callback is
     * registered before any reply can be raised. Both the success and failure branches unsubscribe
     * under the same hash code, so one lookup handles one reply, and other event types fall
     * through unhandled.
     */
    fun getDeviceInfo(serialNumber: String, snFrom: SnFrom) {
        deviceSerialNum = serialNumber
        deviceMacNum = ""
        // Inside the anonymous subscriber `this` is the subscriber, so the view model is captured
        // here to unsubscribe with the same key passed to addCallback.
        val that = this
        CommonRxBus.addCallback(this.hashCode(), object : MySubscriber() {
            override fun invoke(commonEvent: CommonEvent) {
                when (commonEvent.eventType) {
                    EventType.GET_DEVICE_INFO_BY_SN_SUCCESS -> {
                        // A null object or a non-Device object goes to the else branch and is
                        // reported as invalid data.
                        val device = commonEvent.`object` as? Device
                        if (device != null) {
                            Log.d("GET_DEVICE_INFO_BY_SN_SUCCESS", "onNext: $device")
                            // The single device is wrapped in a one-element list for
                            // transform4Result, and element [0] of the result is the device passed
                            // on.
                            navigateRegisterDeviceEvent.postValue(
                                    SuccessState(
                                            snFrom,
                                            DeviceUtils.transform4Result(context, listOf(device))[0]
                                    )
                            )
                        } else {
                            errorMessageEvent.value = resources?.getString(R.string.device_error_cannot_register)
                            errorEvent.value = ErrorState(snFrom, Error.InvalidDataError("data error"))
                        }
                        unsubscribe(that.hashCode())
                    }
                    EventType.GET_DEVICE_INFO_BY_SN_FAIL -> {
                        // An empty tag means no message came with the failure, so the network
                        // dialog is shown, and otherwise the tag itself is the text shown.
                        if (TextUtils.isEmpty(commonEvent.tag)) {
                            showNetworkErrorDialog.value = true
                        } else {
                            errorMessageEvent.value = commonEvent.tag
                        }
                        // Sent in both cases, with a null error when the event object is not an
                        // Error.
                        errorEvent.value = ErrorState(snFrom, commonEvent.`object` as? Error)
                        unsubscribe(that.hashCode())
                    }
                    else -> {
                    }
                }
            }
        })
        CommonRxBus.send(CommonEvent(EventType.REQUEST_GET_DEVICE_INFO_BY_SN, deviceSerialNum))
    }

    /**
     * Clears both stored identifiers first, so after a failure they stay empty and after a success
     * they hold the returned device's mac and serial, each "" when null. Unlike getDeviceInfo, no
     * errorEvent is sent here and the device is passed on without transform4Result.
     */
    fun scanScratchCard(serialNumber: String, snFrom: SnFrom) {
        deviceSerialNum = ""
        deviceMacNum = ""
        val that = this
        CommonRxBus.addCallback(this.hashCode(), object : MySubscriber() {
            override fun invoke(commonEvent: CommonEvent) {
                when (commonEvent.eventType) {
                    EventType.SCAN_SCRATCH_CARD_SUCCESS -> {
                        (commonEvent.`object` as? Device)?.let { device ->
                            navigateRegisterDeviceEvent.postValue(
                                SuccessState(
                                    snFrom,
                                    device
                                )
                            )
                            deviceMacNum = device.mac ?: ""
                            deviceSerialNum = device.serialNumber ?: ""
                        } ?: apply {
                            errorMessageEvent.value =
                                resources?.getString(R.string.device_error_cannot_register)
                        }
                        unsubscribe(that.hashCode())
                    }
                    EventType.SCAN_SCRATCH_CARD_FAIL -> {
                        if (TextUtils.isEmpty(commonEvent.tag)) {
                            showNetworkErrorDialog.value = true
                        } else {
                            errorMessageEvent.value = commonEvent.tag
                        }
                        unsubscribe(that.hashCode())
                    }
                    else -> {
                    }
                }
            }
        })
        // Sends the serialNumber argument, because deviceSerialNum was cleared above.
        CommonRxBus.send(CommonEvent(EventType.REQUEST_SCAN_SCRATCH_CARD, serialNumber))
    }

    fun setResources(resources: Resources?) {
        this.resources = resources
    }

    /**
     * Same effect as setResources, but this one accepts only a non-null value.
     */
    fun setMResources(resources: Resources) {
        this.resources = resources
    }

    fun getResources(): Resources? {
        return resources
    }
    /**
     * The event carries Unit, so null is set only as a signal to observers.
     */
    private fun resetBracodeScanner() {
        resetBracodeScanner.value = null
    }

    /**
     * The callback given in Params calls fqcHotfixResult with the device passed in here, so the
     * success event carries that same device and not anything produced by the use case.
     */
    fun fqcHotfix(device: Device, serialNumber: String, snFrom: SnFrom) {
        viewModelScope.launch(Dispatchers.IO) {
            fqcHotfixUseCase.invoke(FqcHotfixUseCase.Params(device, serialNumber) {
                fqcHotfixResult(device, snFrom)
            })
        }
    }


    /**
     * With the non-null device from fqcHotfix only the success branch runs, and a null device
     * posts the no-internet text.
     */
    private fun fqcHotfixResult(device: Device?, snFrom: SnFrom) {
        device?.let {
            updateDeviceInfoSuccessEvent.postValue(SuccessState(snFrom, it))
        } ?: run {
            updateDeviceInfoerrorEvent.postValue(resources?.getString(R.string.internet_no_error))
        }
    }

    /**
     * Launched in viewModelScope without a dispatcher, and the result is delivered with postValue.
     */
    private fun checkPermissions() {
        val permissions = listOf(
                Manifest.permission.CAMERA
        )
        viewModelScope.launch {
            checkPermissionsGrantedEvent.postValue(
                    checkPermissionsGrantedUseCase.invoke(
                            CheckPermissionsGrantedUseCase.Params(
                    permissions)
            ))
        }
    }

    /**
     * Fire-and-forget on the IO dispatcher, so callers get no result or error back.
     */
    fun saveTestDevice(device: Device) {
        viewModelScope.launch(Dispatchers.IO) {
            devicesRepository.saveTestDevice(device)
        }
    }

    /**
     * A null list from the use case becomes an empty list, so callers never receive null.
     */
    suspend fun getViewBluetoothDevicesList(context: Context?=null,brandName: String?=null,groupTitle :String?=null): List<BluetoothDeviceGroup> = viewBluetoothDevicesListUseCase.invoke( ViewBluetoothDevicesListUseCase.Params(context,brandName,groupTitle)).orEmpty()

    /**
     * Builds one log record for a device-info API call. The same millisecond timestamp string is
     * used for the user entry and for the record time. The device flag is 1 when isContain finds
     * the device's mac in the user's device list, and 0 otherwise or when the device is null.
     */
    private fun reportApiGetDeviceInfoLog(device: Device?, errorMsg: String?) {
        // userid为空时,直接return掉
        if (commonEventDisposeUtils.commonUserInterface?.userid.isNullOrBlank()) return
        val time = System.currentTimeMillis().toString()
        val user =
                MangoUser(time, commonEventDisposeUtils.commonUserInterface?.userid ?: "")
        val mangoDevice = MangoDevice(
                device?.name,
                null, device?.mac, device?.serialNumber, if (device?.let { isContain(it) } ?: false) 1
                else 0
        )
        val error = MangoApiResponseError(null, null, errorMsg)
        val connect = MangoConnect(null, null)
        val operate = MangoOperate("Get_device_info", "api")
        val app = MangoApp(CommonLibConfig.groupVersion.value ?: "", ApiConstans.VERSION_NAME)

        // Brand and model are joined with no separator, so brand "Acme" and model "X1" give
        // "AcmeX1".
        val mobile = MangoMobile(Build.BRAND + Build.MODEL, Build.VERSION.RELEASE, "android")
        globalRecordLog(
                RequestRecordLogMangoModel.deviceCreate(
                        user,
                        time,
                        mangoDevice,
                        error,
                        connect,
                        operate,
                        app,
                        mobile
                )
        )
    }

    /**
     * A null model is checked inside the coroutine, so the launch still happens but no request is
     * sent.
     */
    private fun globalRecordLog(mode: RequestRecordLogMangoModel? = null) {
        viewModelScope.launch {
            mode?.let { globalApiRepository.globalRecordLogMango(it) }
        }
    }
    /**
     * Disconnects every BLE device, clears the repository's BLE device list, then stops any
     * running scan.
     */
    fun disconnect() {
        BleManager.getInstance().disconnectAllDevice()
        devicesRepository.clearAllBleDevices()
        BleManager.getInstance().cancelScan()
    }
    /**
     * False when the user device list is null or no entry has an equal mac, and because ==
     * compares nullable values, a device with a null mac matches any entry whose mac is also null.
     */
    private fun isContain(device: Device): Boolean {
        return CommonLibConfig.userDeviceList.value?.any { it.mac == device.mac } ?: false
    }
}
