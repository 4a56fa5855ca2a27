/*
 * Drives the advanced-mode screen for UFO devices: it keeps one Device, talks to that device over
 * BLE through the UFO or UFO2 repository, and manages the user's saved treatment list in the
 * content repository. getDeviceUserTreatment first seeds default treatments with
 * checkUfoInitTreatments, waits for that job, then loads the list with getUserTreatments, which
 * moves the state LiveData through loading, content or empty. BLE notifications for battery level
 * and PTC temperature are turned into LiveData posts and are stopped again by onDestroy. Several
 * operations are handed to extension functions imported under Block aliases, each run in a
 * coroutine.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.advanced

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.RequestRecordErrLogModel
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.UFO2Repository
import com.dorrefen.foreoapp.domain.repository.UFORepository
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.advancedmode.AdvancedModeViewState
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeViewModel
import com.dorrefen.foreoapp.presentation.utils.byte2String
import com.dorrefen.foreoapp.presentation.utils.mutate
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.clearAllTreatment as clearAllTreatmentBlock
import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.initDeviceMonitoring as initDeviceBlock
import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.launchTaskOnMain as launchTaskOnMainBlock
import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.readPtcTemperatureSet as readPtcTemperatureSetBlock
import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.readSoftVersionAndRecordErrLog as readSoftVersionAndRecordErrLogBlock
import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.writePtcTemperatureSetIfUfo2Series as writePtcTemperatureSetBlock
import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.writeTreatment as writeTreatmentBlock

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the screen's LiveData and dispatches each device operation to UFORepository for
 * UFO1-series devices and to UFO2Repository for UFO2-series ones.
 */
class UFOAdvancedViewModel @Inject constructor(
    val contentRepository: ContentRepository,
    val devicesMonitorUseCase: DevicesMonitorUseCase,
    internal val ufoDeviceRepository: UFORepository,
    internal val ufo2DeviceRepository: UFO2Repository,
    val recordErrLogUseCase: RecordErrLogUseCase,
    val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    val userRepository: UserRepository,
    private val context: Context
) : ViewModel() {

    /**
     * Set only by initDevice; every method that reads it before then throws
     * UninitializedPropertyAccessException, either directly or inside its coroutine.
     */
    internal lateinit var device: Device

    /**
     * Job of the most recent checkUfoInitTreatments seeding run, kept so getDeviceUserTreatment
     * can join it before loading; null until the first check.
     */
    private var initTreatmentsJob: Job? = null

    /**
     * Starts with no device and an unknown battery level; getDeviceUserTreatment fills in the
     * device and refreshBatteryLevel updates the battery.
     */
    val viewState: MyMutableLiveData<AdvancedModeViewState> =
        MyMutableLiveData(AdvancedModeViewState(null, BatteryLevel.Unknown))
    /**
     * Starts as Loading; getUserTreatments moves it through the loading, content and empty
     * reducers.
     */
    val state: MutableLiveData<UFOAdvancedViewState> =
        MyMutableLiveData(UFOAdvancedViewState.Loading)

    val errorMessageEvent: MySingleLiveEvent<String> = MySingleLiveEvent()
    /**
     * Begins as DeviceReady with no device and no retry or Bluetooth prompt, so
     * isReadyOrGettingReady can report ready before any connection update.
     */
    val connectionStateEvent: MyMutableLiveData<ConnectionViewState> =
        MyMutableLiveData(createInitialViewState())
    /**
     * Carries the byte2String form of each PTC temperature notification payload, or null when the
     * payload is null.
     */
    val notifyEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Observers see 43 here, and 18 in coolSetEvent, until something posts a new value.
     */
    val hotSetEvent: MyMutableLiveData<Int> = MyMutableLiveData(43)
    val coolSetEvent: MyMutableLiveData<Int> = MyMutableLiveData(18)

    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            device = null,
            connectionState = ConnectionState.DeviceReady,
            showBluetoothRequired = false,
            showRetryOption = false,
        )
    }

    fun isReadyOrGettingReady(): Boolean {
        // Yields false when the LiveData value or its connectionState is null, because only an
        // exact true passes the comparison.
        return connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true
    }

    fun initDevice(
        device: Device,
    ) {
        // Assigned before the coroutine starts so the launched block and every later call can read
        // it.
        this.device = device
        viewModelScope.launch {
            initDeviceBlock(device)
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun disconnect() {
        devicesMonitorUseCase.disconnect()
    }


    /**
     * 获取treatment
     */
    fun getUserTreatments() {
        // Loading is set before the IO query starts, so observers see it while the repository call
        // runs.
        state.mutatePost(ToLoadingState)
        viewModelScope.launch(Dispatchers.IO) {
            val userTreatments = contentRepository.getUserAllTreatmentByDevice(device)
            // A non-empty list becomes content, wrapped in a Ref.ObjectRef; an empty list becomes
            // the empty state.
            if (userTreatments.isNotEmpty()) {
                this@UFOAdvancedViewModel.state.mutatePost(ToContentState(Ref.ObjectRef<Any?>().apply { element = userTreatments }))
            } else {
                this@UFOAdvancedViewModel.state.mutatePost(ToEmptyContentState)
            }
        }
    }


    fun insertOrUpdateUserTreatment(ufoTreatmentsItem: UfoTreatmentsItem, sortNum: Int?) {
        // Runs without reporting back; sortNum may be null and is passed on unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.insertOrUpdateUserTreatment(
                deviceType = device.deviceType,
                treatment = ufoTreatmentsItem,
                sortNum = sortNum
            )
        }
    }

    fun deleteUserTreatment(treamentsItemkey: String) {
        // The deletion is keyed by the current device's type plus the treatment key; nothing is
        // reported back.
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.deleteUserTreatment(
                deviceType = device.deviceType,
                treatmentsItemKey = treamentsItemkey
            )
        }
    }

    /**
     * 打开温度温度PTC 温度通知
     */
    suspend fun ptcTemperatureNotify() {
        val notifyCallback: BleNotifyCallback = object : BleNotifyCallback() {
            // Success and failure are ignored here; only changed characteristic data reaches
            // notifyEvent.
            override fun onNotifySuccess() {}
            override fun onNotifyFailure(exception: BleException?) {}
            override fun onCharacteristicChanged(data: ByteArray?) {
                var data16String = data?.let { it.byte2String() }
                Log.e("UFOAdvancedViewModel", "ptcTemperatureNotify: $data16String")
                notifyEvent.postValue(data16String)
            }
        }
        // Checks for the exact Ufo2 type, not the UFO2 series used elsewhere, so other devices get
        // no subscription and the callback is dropped.
        if (device.deviceType == DeviceType.Ufo2) {
            ufo2DeviceRepository.ptcTemperatureNotify(device, notifyCallback)
        }
    }

    fun readPtcTemperatureSet() {
        viewModelScope.launch(Dispatchers.IO) {
            readPtcTemperatureSetBlock()
        }
    }

    fun writePtcTemperatureSet(temperatureHeatingMax: Int?, temperatureCoolingMin: Int?) {

        // Nothing is written unless both limits are given.
        if (temperatureHeatingMax != null && temperatureCoolingMin != null) {
            // GlobalScope lets the write keep running after this ViewModel is cleared, unlike the
            // viewModelScope jobs.
            GlobalScope.launch(Dispatchers.IO) {
                writePtcTemperatureSetBlock(temperatureHeatingMax, temperatureCoolingMin)
            }
        }
    }


    fun clearAllTreatment(blockAfter: () -> Unit) {

        viewModelScope.launch(Dispatchers.IO) {
            clearAllTreatmentBlock(
                blockAfter = blockAfter,
            )
        }

    }

    fun writeTreatment(
        index: Int,
        treatmentSteps: List<UfoTreatmentStep>,
        blockAfter: () -> Unit,
    ) {

        viewModelScope.launch(Dispatchers.IO) {
            writeTreatmentBlock(
                blockAfter = blockAfter,
                treatmentSteps = treatmentSteps,
                index = index,
            )
        }

    }

    /**
     * 获取Device的UfoTreatment
     */
    fun getDeviceUserTreatment() {
        // The device is copied into viewState right away, before any background work.
        viewState.mutate { it.copy(device = device) }

        viewModelScope.launch(Dispatchers.IO) {
            // checkUfoInitTreatments assigns initTreatmentsJob before it returns, so the join that
            // follows waits for seeding; for example, a UFO2 device with one stored treatment is
            // seeded first and then loaded.
            checkUfoInitTreatments(device)
            initTreatmentsJob?.join()
            getUserTreatments()
        }
    }

    /**
     *   检查UFO1 UFO2 的是否初始化定制区的初始数据
     */
    fun checkUfoInitTreatments(
        device: Device
    ) {
        initTreatmentsJob = viewModelScope.launch(Dispatchers.IO) {
            val userTreatmentsList =
                contentRepository.getUserAllTreatmentByDevice(device)
            // Seeding runs when a UFO1-series device has fewer than 2 treatments or a UFO2-series
            // device has fewer than 3; a UFO1 with 2 skips it, and a device in neither series
            // never seeds.
            if ((device.isUFO1Series() && userTreatmentsList.size < 2) || (device.isUFO2Series() && userTreatmentsList.size < 3)) {
                val face_Treatment =
                    contentRepository.getTreatmentByKey("mmd")
                val body_Treatment =
                    contentRepository.getTreatmentByKey("mn")
                // Falls back to parsing the built-in JSON when no treatment is stored under the
                // custom-mode key.
                val custom_Treatment =
                    contentRepository.getTreatmentByKey(CustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY)
                        ?: GsonUtil.jsonToBean<UfoTreatmentsItem>(
                            CustomModeViewModel.CUSTOMMODE_TREATMENTS_INIT_DATA,
                            UfoTreatmentsItem::class.java
                        )
                // Sort positions are fixed at face 0, body 1 and custom 2, and the body entry is
                // added only if the face treatment was found too.
                if (face_Treatment != null) {
                    contentRepository.insertOrUpdateUserTreatment(
                        deviceType = device.deviceType,
                        treatment = face_Treatment,
                        sortNum = 0
                    )
                }
                if (body_Treatment != null && face_Treatment != null) {
                    contentRepository.insertOrUpdateUserTreatment(
                        deviceType = device.deviceType,
                        treatment = body_Treatment,
                        sortNum = 1
                    )
                }
                if (device.isUFO2Series() && custom_Treatment != null) {
                    // The custom treatment is saved to the general treatment store even when face
                    // or body is missing; it joins the user list only when both exist.
                    contentRepository.insertOrUpdateTreatment(
                        treatment = custom_Treatment
                    )
                    if (face_Treatment != null && body_Treatment != null) {
                        contentRepository.insertOrUpdateUserTreatment(
                            deviceType = device.deviceType,
                            treatment = custom_Treatment,
                            sortNum = 2
                        )
                    }
                }
            }
        }
    }

    /**
     * 读取电池电量
     */
    suspend fun readBatteryLevel() {
        val notifyCallback: BleNotifyCallback = object : BleNotifyCallback() {
            override fun onNotifySuccess() {}
            override fun onNotifyFailure(exception: BleException?) {
                // A null exception or description posts the text "null", since toString is called
                // on the nullable value.
                errorMessageEvent.postValue(exception?.description.toString())
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                refreshBatteryLevel(data)
            }
        }
        // Only UFO1- or UFO2-series devices subscribe; any other device leaves the callback
        // unused.
        if (device.isUFO1Series()) {
            ufoDeviceRepository.batteryLevelNotifications(device, notifyCallback)
        } else if (device.isUFO2Series()) {
            ufo2DeviceRepository.batteryLevelNotifications(device, notifyCallback)
        }
    }

    /**
     * Writes each byte as two lowercase hex digits, with negative bytes taken as unsigned; for
     * example, bytes 10 and -1 give "0aff".
     */
    fun ByteArray.toHexString() = joinToString(separator = "") { "%02x".format(it) }

    fun refreshBatteryLevel(data: ByteArray?) {
        val batteryLevel = BatteryLevel.from(data)
        // The first known level is posted and notifications are then stopped; an unknown reading
        // is posted as unknown and listening continues.
        if (batteryLevel != BatteryLevel.Unknown) {
            viewState.mutatePost(BatteryLevelReducer(Ref.ObjectRef<Any?>().apply { element = batteryLevel }))
            stopBatteryLevelNotifications()
        } else {
            viewState.mutatePost(UnknownBatteryLevelReducer)
        }
    }

    fun stopTreatment() {
        // Routed by series like the other device calls; a device in neither series gets no stop
        // command.
        viewModelScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDeviceRepository.stopTreatment(device)
            } else if (device.isUFO2Series()) {
                ufo2DeviceRepository.stopTreatment(device)
            }
        }
    }

    /**
     * Returns the Job, so callers can cancel the main-thread task.
     */
    fun launchTaskOnMain(block: () -> Unit) = viewModelScope.launch(Dispatchers.Main) {
        launchTaskOnMainBlock(block)
    }

    fun onDestroy() {
        // Unregisters the monitor first, then launches separate stop jobs for battery and PTC
        // notifications; those jobs run only while viewModelScope is still active.
        unregisterMonitor()
        stopBatteryLevelNotifications()
        stopPtcTemperatureNotify()
    }

    /**
     * 关闭电池电量通知
     */
    fun stopBatteryLevelNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDeviceRepository.stopBatteryLevelNotifications(device)
            } else if (device.isUFO2Series()) {
                ufo2DeviceRepository.stopBatteryLevelNotifications(device)
            }
        }
    }

     fun stopPtcTemperatureNotify() {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the same exact Ufo2 check as ptcTemperatureNotify, so it stops only
            // subscriptions that method could have made.
            if (device.deviceType == DeviceType.Ufo2) {
                ufo2DeviceRepository.stopPtcTemperatureNotify(device)
            }
        }
    }


    /**
     * 读取软件版本并且上报日志
     */
    fun readSoftVersionAndRecordErrLog(
        ntc1: Int,
        ntc2: Int
    ) {
        // Runs on viewModelScope's default main dispatcher, not IO, unlike most device calls here.
        viewModelScope.launch {
            readSoftVersionAndRecordErrLogBlock(ntc1, ntc2)
        }

    }

    /**
     *  上报日志
     */
    fun recordErrLogUseCase(ntc1: Int, ntc2: Int, softVersion: String?) {
        // For example, ntc1 = 0 or 60 gives alarm 1, and ntc1 = 25 gives 0.
        viewModelScope.launch {
            // NTC 值不在 1..59 范围内时标记告警
            val ntcAlarm1 = if (1 > ntc1 || 59 < ntc1) 1 else 0
            val ntcAlarm2 = if (1 > ntc2 || 59 < ntc2) 1 else 0
            // Numbers and alarm flags are sent as strings; userUuid is null when no user is
            // stored.
            val requestRecordErrLogModel = RequestRecordErrLogModel(
                appSource = "YOUR_ERR_LOG_APP_ID",
                deviceName = device.name,
                firmwareVersion = softVersion,
                mac = device.mac,
                ntc1 = ntc1.toString(),
                ntc1Broken = ntcAlarm1.toString(),
                ntc2 = ntc2.toString(),
                ntc2Broken = ntcAlarm2.toString(),
                productId = device.osProductId,
                sn = device.serialNumber,
                userUuid = userRepository.getUser()?.uuid
            )
            val params = RecordErrLogUseCase.Params(requestRecordErrLogModel)
            // A single argument resolves to the injected use case's invoke, not to this
            // three-argument method of the same name.
            recordErrLogUseCase(params)
            // The flag lives on the use case class, so it is shared, and it is set once the call
            // returns, whatever its outcome.
            RecordErrLogUseCase.errLogFlag = 1
        }
    }
}
