/*
 * Drives a UFO-series advanced-mode screen. It tracks one Bluetooth device's connection state,
 * battery level and heating/cooling limits, and it manages the user's stored treatment list.
 * initDevice must run first: it sets the lateinit device that every other method reads, subscribes
 * to battery notifications, registers the connection monitor and then reads the temperature
 * limits. Each device operation picks the UFO, UFO2 or UFO3 repository from the device's series
 * and passes it a BLE callback, which posts results into LiveData fields the UI observes.
 * Treatment reads and writes go through the content repository on the IO dispatcher, and onDestroy
 * undoes the subscriptions.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.advancedmode.AdvancedModeViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.byte2String
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalUFOAdvancedViewModel @Inject constructor(
    val contentRepository: ContentRepository,
    val devicesMonitorUseCase: DevicesMonitorUseCase,
    internal val ufoDeviceRepository: UFORepository,
    internal val ufo2DeviceRepository: UFO2Repository,
    internal val ufo3DeviceRepository: UFO3Repository,
    val recordErrLogUseCase: RecordErrLogUseCase,
    val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val context: Context,
    internal val commonEventDisposeUtils: CommonEventDisposeUtils
) :
    ViewModel() {
    /**
     * Set only by initDevice. Reading it earlier throws UninitializedPropertyAccessException, and
     * every device method here reads it.
     */
    internal lateinit var device: Device

    /**
     * Job of the latest checkUfoInitTreatments run, kept so getDeviceUserTreatment can wait for
     * seeding before loading the list. It is null until the first run.
     */
    private var initTreatmentsJob: Job? = null

    //设备电量信息
    val viewState = MyMutableLiveData(
        AdvancedModeViewState(
            null,
            BatteryLevel.Unknown
        )
    )

    /**
     * Treatment-list state: Loading while a query runs, then Content holding the user's
     * treatments, which may be an empty list.
     */
    val state: MutableLiveData<UFOAdvancedViewState> = MyMutableLiveData<UFOAdvancedViewState>(UFOAdvancedViewState.Loading)
    //通知UI
    val errorMessageEvent = MySingleLiveEvent<String>()

    /**
     * Starts as DeviceReady, so isReadyOrGettingReady reports that state until the monitor
     * registered in initDevice posts a real one.
     */
    val connectionStateEvent =
        MyMutableLiveData(createInitialViewState())

    /**
     * Falls back to false only when the LiveData holds no value at all.
     */
    fun isReadyOrGettingReady(): Boolean =
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() ?: false

    /**
     * Carries each PTC temperature notification as the string produced by byte2String.
     */
    val notifyEvent = SingleLiveEvent<String>()

    /**
     * Heating maximum and cooling minimum shown before the device answers. readPtcTemperatureSet
     * replaces both with the first two bytes it reads.
     */
    val hotSetEvent: MyMutableLiveData<Int> = MyMutableLiveData(43)
    val coolSetEvent: MyMutableLiveData<Int> = MyMutableLiveData(18)

    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            null,
            ConnectionState.DeviceReady,
            false,
            false
        )
    }

    /**
     * The steps run in order inside one coroutine: the battery subscription, then the connection
     * monitor, then a one-second pause, then the temperature-limit read. The monitor callback
     * posts each new ConnectionState with mutatePost because it may arrive off the main thread.
     */
    fun initDevice(device: Device) {
        this.device = device
        viewModelScope.launch {
            readBatteryLevel()
            devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) { newState ->
                connectionStateEvent.mutatePost {
                    copy(connectionState = newState)
                }
            })
            delay(1000)
            readPtcTemperatureSet()
        }
    }

    fun unregisterMonitor() = devicesMonitorUseCase.unregisterMonitor()
    fun disconnect() = devicesMonitorUseCase.disconnect()

    fun getUserTreatments() {
        // Posts Loading before the background query, so observers see the list reset before the
        // new result arrives.
        state.mutatePost { UFOAdvancedViewState.Loading }

        viewModelScope.launch(Dispatchers.IO) {
            val userTreatments = contentRepository.getUserAllTreatmentByDevice(device)
            // An empty result still yields Content with an empty list, so the screen does not stay
            // in Loading once the query completes.
            if (userTreatments.isNotEmpty()) {
                state.mutatePost {
                    UFOAdvancedViewState.Content(
                        userTreatments
                    )
                }
            } else {
                state.mutatePost { UFOAdvancedViewState.Content(ArrayList()) }
            }
        }
    }

    /**
     * sortNum is passed through unchanged, null included. The row is keyed by the device's type.
     */
    fun insertOrUpdateUserTreatment(ufoTreatmentsItem: UfoTreatmentsItem, sortNum: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.insertOrUpdateUserTreatment(device.deviceType, ufoTreatmentsItem, sortNum)
        }
    }

    fun deleteUserTreatment(treamentsItemkey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.deleteUserTreatment(device.deviceType, treamentsItemkey)
        }

    }

    /**
     * Only the exact Ufo2 and Ufo3 types subscribe; any other type returns without registering the
     * callback. Each notification is logged at error level and then posted to notifyEvent.
     */
    suspend fun ptcTemperatureNotify() {
        val notifyCallback: BleNotifyCallback = object : BleNotifyCallback() {
            override fun onNotifySuccess() = Unit
            override fun onNotifyFailure(exception: BleException?) = Unit
            override fun onCharacteristicChanged(data: ByteArray) {
                val temp = data.byte2String()
                Log.e("UFOAdvancedViewModel", "ptcTemperatureNotify: $temp")
                notifyEvent.postValue(temp)
            }
        }
        if (device.deviceType == DeviceType.Ufo2) {
            ufo2DeviceRepository.ptcTemperatureNotify(
                device,
                notifyCallback
            )
        } else if (device.deviceType == DeviceType.Ufo3) {
            ufo3DeviceRepository.ptcTemperatureNotify(
                device,
                notifyCallback
            )
        }
    }

    fun readPtcTemperatureSet() {
        viewModelScope.launch(Dispatchers.IO) {
            val bleReadCallback: BleReadCallback = object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    // The read value holds the heating maximum followed by the cooling minimum
                    if (data != null && data.size >= 2) {
                        // Byte.toInt keeps the sign, so each posted value lies in -128..127.
                        hotSetEvent.postValue(data[0].toInt())
                        coolSetEvent.postValue(data[1].toInt())
                    }
                }

                override fun onReadFailure(exception: BleException?) = Unit
            }
            // Compares exact device types, not series, so any other type leaves both LiveData
            // fields at their initial values.
            if (device.deviceType == DeviceType.Ufo2) {
                ufo2DeviceRepository.readPtcTemperatureSet(
                    device, bleReadCallback
                )
            } else if (device.deviceType == DeviceType.Ufo3) {
                ufo3DeviceRepository.readPtcTemperatureSet(
                    device, bleReadCallback
                )
            }
        }
    }

    fun writePtcTemperatureSet(
        temperatureHeatingMax: Int?,
        temperatureCoolingMin: Int?
    ) {
        // A null value for either bound cancels the whole write, and nothing is sent.
        if (temperatureHeatingMax == null || temperatureCoolingMin == null) {
            return
        }
        // Runs in GlobalScope, so the write is not cancelled when this ViewModel is cleared. A
        // device that is in neither the UFO2 nor the UFO3 series matches no branch, and nothing is
        // written.
        GlobalScope.launch(Dispatchers.IO) {
            when {
                device.isUFO2Series() -> ufo2DeviceRepository.writePtcTemperatureSet(
                    device,
                    temperatureHeatingMax,
                    temperatureCoolingMin
                )

                device.isUFO3Series() -> ufo3DeviceRepository.writePtcTemperatureSet(
                    device,
                    temperatureHeatingMax,
                    temperatureCoolingMin
                )
            }
        }
    }

    /**
     * blockAfter runs from the BLE success callback, which may fire off the main thread. On
     * failure it is never called, so a caller waiting on it gets no signal.
     */
    fun clearAllTreatment(blockAfter: () -> (Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            val writeCallback: BleWriteCallback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    blockAfter()
                }

                override fun onWriteFailure(exception: BleException?) = Unit
            }
            when {
                // The series checks run in order and the first match wins. A device in none of the
                // three gets no write and no callback.
                device.isUFO1Series() -> ufoDeviceRepository.clearAllTreatment(device, writeCallback)
                device.isUFO2Series() -> ufo2DeviceRepository.clearAllTreatment(device, writeCallback)
                device.isUFO3Series() -> ufo3DeviceRepository.clearAllTreatment(device, writeCallback)
            }
        }
    }

    fun writeTreatment(index: Int, treatmentSteps: List<UfoTreatmentStep>, blockAfter: () -> (Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            val writeCallback: BleWriteCallback = object : BleWriteCallback() {
                // blockAfter runs on every success callback, without comparing current to total. A
                // failed write calls it too.
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    blockAfter()
                }

                override fun onWriteFailure(exception: BleException?) = blockAfter()
            }
            when {
                // Uses the same series dispatch as clearAllTreatment. A device outside all three
                // series gets no write, so blockAfter never runs.
                device.isUFO1Series() -> ufoDeviceRepository.writeTreatment(device, index, treatmentSteps, writeCallback)
                device.isUFO2Series() -> ufo2DeviceRepository.writeTreatment(device, index, treatmentSteps, writeCallback)
                device.isUFO3Series() -> ufo3DeviceRepository.writeTreatment(device, index, treatmentSteps, writeCallback)
            }
        }
    }

    fun getDeviceUserTreatment() {
        // Publishes the current device into viewState before any treatment work starts.
        viewState.mutate { copy(device = this@GlobalUFOAdvancedViewModel.device) }
        viewModelScope.launch(Dispatchers.IO) {
            // launch returns its Job at once, so initTreatmentsJob is already assigned when
            // checkUfoInitTreatments returns. The join below therefore waits for seeding, and
            // getUserTreatments then sees the inserted defaults.
            checkUfoInitTreatments(device)
            initTreatmentsJob?.join()
            getUserTreatments()
        }
    }

    fun checkUfoInitTreatments(device: Device) {
        initTreatmentsJob = viewModelScope.launch(Dispatchers.IO) {
            val userTreatments = contentRepository.getUserAllTreatmentByDevice(device)
            // Sets a minimum list size of two for UFO1 and three for UFO2 and UFO3; other types
            // never seed. For example, a UFO2 with two saved treatments gives 2 < 3, so seeding
            // runs. A UFO1 with two gives false, and the coroutine ends here.
            val needAddTreatments = when {
                device.isUFO1Series() -> userTreatments.size < 2
                device.isUFO2Series() -> userTreatments.size < 3
                device.isUFO3Series() -> userTreatments.size < 3
                else -> false
            }
            if (!needAddTreatments) return@launch
            val backupTreatment1 = contentRepository.getTreatmentByKey("mmd")
            val backupTreatment2 = contentRepository.getTreatmentByKey("mn")
            // Falls back to the built-in custom-mode JSON when the content store has no treatment
            // under the custom-mode key.
            var customTreatment = contentRepository.getTreatmentByKey(GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY)
            if (customTreatment == null) {
                val jsonToBean = GsonUtil.jsonToBean(
                    GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_INIT_DATA,
                    UfoTreatmentsItem::class.java
                )
                customTreatment = jsonToBean
            }
            backupTreatment1?.let {
                // The treatment under key "mmd" always takes sort position 0 when it exists.
                contentRepository.insertOrUpdateUserTreatment(device.deviceType, it, 0)
            }
            // The "mn" treatment goes in at position 1 only when the "mmd" one exists, so
            // positions stay contiguous from 0.
            backupTreatment2?.let {
                backupTreatment1?.let {
                    contentRepository.insertOrUpdateUserTreatment(device.deviceType, backupTreatment2, 1)
                }
            }
            // For UFO2 and UFO3, the custom treatment is saved to the general treatment table
            // whenever it is non-null. It joins the user's list at position 2 only when both
            // defaults exist. For example, a UFO3 missing "mn" gets "mmd" at 0, and the custom
            // treatment is stored but not added to the list.
            if ((device.isUFO2Series() || device.isUFO3Series()) && customTreatment != null) {
                contentRepository.insertOrUpdateTreatment(customTreatment)
                backupTreatment1?.let {
                    backupTreatment2?.let {
                        contentRepository.insertOrUpdateUserTreatment(device.deviceType, customTreatment, 2)
                    }
                }
            }
        }
    }

    /**
     * Subscribes to battery notifications for the device's series. The callback hands each payload
     * to refreshBatteryLevel, which ends the subscription after the first readable level.
     */
    suspend fun readBatteryLevel() {
        val notifyCallback: BleNotifyCallback = object : BleNotifyCallback() {
            override fun onNotifySuccess() = Unit
            override fun onNotifyFailure(exception: BleException?) = Unit
            override fun onCharacteristicChanged(data: ByteArray?) {
                refreshBatteryLevel(data)
            }
        }
        when {
            device.isUFO1Series() -> ufoDeviceRepository.batteryLevelNotifications(device, notifyCallback)
            device.isUFO2Series() -> ufo2DeviceRepository.batteryLevelNotifications(device, notifyCallback)
            device.isUFO3Series() -> ufo3DeviceRepository.batteryLevelNotifications(device, notifyCallback)
        }
    }

    /**
     * Gives two lowercase hex digits per byte with no separator; bytes 0x0A and 0xFF give "0aff".
     */
    fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }

    //获取电池电量
    fun refreshBatteryLevel(data: ByteArray?) {
        val batteryLevel = BatteryLevel.from(data)
        // A known level is posted once and notifications stop, so later battery changes are not
        // observed. An unreadable payload posts Unknown and leaves the subscription running.
        if (batteryLevel != BatteryLevel.Unknown) {
            viewState.mutatePost {
                copy(batteryLevel = batteryLevel)
            }
            stopBatteryLevelNotifications()
        } else {
            viewState.mutatePost {
                copy(batteryLevel = BatteryLevel.Unknown)
            }
        }
    }

    fun stopTreatment() {
        // GlobalScope keeps the stop command running even after this ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            when {
                device.isUFO1Series() -> ufoDeviceRepository.stopTreatment(device)
                device.isUFO2Series() -> ufo2DeviceRepository.stopTreatment(device)
                device.isUFO3Series() -> ufo3DeviceRepository.stopTreatment(device)
            }
        }
    }

    /**
     * The block runs on the main thread inside viewModelScope, so it is cancelled along with the
     * ViewModel. The returned Job lets the caller cancel it earlier.
     */
    fun launchTaskOnMain(block: () -> (Unit)): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            block()
        }
    }

    /**
     * Must be called before the ViewModel is cleared. Both stop methods launch in viewModelScope,
     * and a cancelled scope does not run newly launched bodies.
     */
    fun onDestroy() {
        unregisterMonitor()
        stopBatteryLevelNotifications()
        stopPtcTemperatureNotify()
    }

    fun stopBatteryLevelNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            when {
                device.isUFO1Series() -> ufoDeviceRepository.stopBatteryLevelNotifications(device)
                device.isUFO2Series() -> ufo2DeviceRepository.stopBatteryLevelNotifications(device)
                device.isUFO3Series() -> ufo3DeviceRepository.stopBatteryLevelNotifications(device)
            }
        }
    }

    /**
     * Like ptcTemperatureNotify, this handles only the exact Ufo2 and Ufo3 types.
     */
    fun stopPtcTemperatureNotify() {
        viewModelScope.launch(Dispatchers.IO) {
            when {
                device.deviceType == DeviceType.Ufo2 -> ufo2DeviceRepository.stopPtcTemperatureNotify(device)
                device.deviceType == DeviceType.Ufo3 -> ufo3DeviceRepository.stopPtcTemperatureNotify(device)
            }
        }
    }

    /**
     * ntc1 and ntc2 are recorded together with the software version string. A failed read records
     * them with a null version, so the log entry is still written.
     */
    fun readSoftVersionAndRecordErrLog(ntc1: Int, ntc2: Int) {
        viewModelScope.launch {
            val callback: BleReadCallback = object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    recordErrLogUseCase(ntc1, ntc2, data.byte2String())
                }

                override fun onReadFailure(exception: BleException?) {
                    recordErrLogUseCase(ntc1, ntc2, null)
                }
            }
            // Every device outside the UFO3 series, UFO1 included, reads through the UFO2
            // repository.
            if (device.isUFO3Series()) {
                ufo3DeviceRepository.readSoftVersion(device, callback)
            } else {
                ufo2DeviceRepository.readSoftVersion(device, callback)
            }
        }
    }
}
