/*
 * Backs a treatments screen for a UFO-series device. It merges the treatment catalogue with the
 * user's saved treatments into one selectable list, reads the battery level through BLE
 * notifications, and clears or writes treatments on the device. initDevice must run first, because
 * device is lateinit and every other method reads it. Each BLE operation picks one of the three
 * repositories by a series check (UFO1, then UFO2, then UFO3), and a device matching none of them
 * gets no call. Results reach the UI through LiveData: battery in viewState, the list in
 * allStateTreatmentsLiveData, BLE failures in errorMessageEvent, and monitor updates in
 * connectionStateEvent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getMaskInfoImageFromLocal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalUFOTreatmentsViewModel @Inject constructor(
    val contentRepository: ContentRepository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val ufoDeviceRepository: UFORepository,
    private val ufo2DeviceRepository: UFO2Repository,
    private val ufo3DeviceRepository: UFO3Repository,
    val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val context: Context
) : ViewModel() {

    /**
     * Set only by initDevice; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    /**
     * 当前设备选中的treatmentId
     * */
    private var treatmentId: String? = null

    /**
     * Maps a mask key to its (icon, piece image) pair, filled from local data by
     * getMaskInfoImageList on the IO dispatcher; a repeated key keeps the last value.
     */
    val mutableMap = mutableMapOf<String, Pair<String, String>>()

    /**
     * Battery stays Unknown until refreshBatteryLevel posts a decoded value.
     */
    val viewState = MyMutableLiveData(UFOTreatmentsViewState(null, BatteryLevel.Unknown))

    /**
     * Rows flagged true come from the user's saved treatments, rows flagged false from the rest of
     * the catalogue.
     */
    val allStateTreatmentsLiveData = MutableLiveData<List<SelectUfoTreatmentsItem>>()

    val errorMessageEvent = MySingleLiveEvent<String>()

    val viewPagerPositionStatus = MutableLiveData(0)

    /**
     * Starts Disconnected, so isReadyOrGettingReady returns false until the device monitor posts a
     * state.
     */
    val connectionStateEvent = MutableLiveData(createInitialViewState())

    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(null, ConnectionState.Disconnected, false, false)
    }

    /**
     * Also returns false when the LiveData value or its connectionState is null.
     */
    fun isReadyOrGettingReady(): Boolean {
        return connectionStateEvent.value?.let {
            it.connectionState?.isReadyOrGettingReady()
        } ?: false
    }

    /**
     * Stores the device and the selected treatment id, then starts the device monitor in a
     * coroutine.
     */
    fun initDevice(device: Device, treatmentId: String?) {
        this.device = device
        this.treatmentId = treatmentId

        viewModelScope.launch {
            // 整合本地mask图片
            getMaskInfoImageList().join()
            // The mask job is joined first, so mutableMap is filled before connection updates
            // start; each update replaces only connectionState in the posted view state.
            devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) {
                connectionStateEvent.mutatePost { _ -> copy(connectionState = it) }
            })
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Returns the Job so initDevice can wait for the map to be filled.
     */
    private fun getMaskInfoImageList(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            context.getMaskInfoImageFromLocal().values.forEach {
                mutableMap[it.maskKey] = it.maskIcon to it.maskPieceImage
            }
        }
    }

    /**
     * Both flows emit once, and zip pairs the two results into one list. showLoading runs at the
     * start and hideLoading runs when the list arrives.
     */
    fun queryAllTreatments(showLoading: () -> Unit, hideLoading: () -> Unit) {
        viewModelScope.launch {
            showLoading()

            val allTreatmentsFlow =
                flow {
                    // A null catalogue becomes an empty list, so the merge still runs.
                    emit(contentRepository.allTreatments() ?: listOf())
                }
            val allStateTreatmentFlow =
                flow {
                    // Loading the user list also triggers clearAndWriteTreatment, which re-syncs
                    // the device on every query but only while connected or connecting.
                    emit(contentRepository.getUserAllTreatmentByDevice(device).also {
                        clearAndWriteTreatment()
                    })
                }
            allTreatmentsFlow.zip(allStateTreatmentFlow) { allTreatmentsItems, stateTreatmentItemsItems ->
                mutableListOf<SelectUfoTreatmentsItem>().apply {
                    stateTreatmentItemsItems.forEach {
                        add(SelectUfoTreatmentsItem(true, it))
                    }
                    // Catalogue items already among the user's treatments (same id) are skipped.
                    // Example: user [A] and catalogue [A, B] give [(true, A), (false, B)].
                    allTreatmentsItems.forEach { allItem ->
                        if (stateTreatmentItemsItems.none { user -> user.id == allItem.id }) {
                            add(SelectUfoTreatmentsItem(false, allItem))
                        }
                    }

                    // Holds the merged list for 500 ms on the IO dispatcher, so each emission, and
                    // hideLoading, comes at least that much later.
                    delay(500)

                }.filter {
                    /**
                     * CUSTOMMODE_TREATMENTS_KEY 这个key的特色功能，目前只支持ufo2和ufo3
                     * */
                    if (it.ufoTreatmentsItem?.key == GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY
                        && !device.isUFO2Series() && !device.isUFO3Series()
                    ) {
                        // Custom-mode rows are dropped for a UFO1 device and for any device
                        // outside the UFO2 and UFO3 series.
                        return@filter false
                    }

                    return@filter true
                }.filter {
                    // A null or empty treatmentId keeps every row; otherwise only rows whose
                    // maskId equals it remain.
                    it.ufoTreatmentsItem?.maskId == treatmentId || treatmentId.isNullOrEmpty()
                }
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    // Runs on the viewModelScope dispatcher, because flowOn moves only the
                    // upstream work to IO.
                    hideLoading()

                    // 仅在数据有变化时更新
                    if (GsonUtil.toJsonString(allStateTreatmentsLiveData.value) != GsonUtil.toJsonString(it)) {
                        allStateTreatmentsLiveData.value = it
                    }
                }
        }
    }

    /**
     * Does nothing unless the connection is ready or getting ready. It clears every treatment on
     * the device and, after the clear succeeds, writes the user's treatments by list position, so
     * the first saved treatment goes to slot 0.
     */
    fun clearAndWriteTreatment() {
        if (isReadyOrGettingReady()) {
            viewModelScope.launch(Dispatchers.IO) {
                val list = contentRepository.getUserAllTreatmentByDevice(device)

                // Returns to Main before the device calls; clearAllTreatment and writeTreatment
                // each move back to IO themselves.
                withContext(Dispatchers.Main) {
                    clearAllTreatment {
                        Log.d("UFOTreatmentsViewModel", "clearAllTreatment")
                        list?.let {
                            for (index in it.indices) {
                                // Each write is launched in its own coroutine by writeTreatment.
                                writeTreatment(index, it[index].steps) {
                                    Log.d("UFOTreatmentsViewModel", "writeTreatment ${list[index].title}")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun getDestinationFileUrl(fileName: String, ignoreLanguageDir: Boolean) = contentRepository.getDestinationFileUrl(
        downloadMediaUrl = fileName,
        ignoreLanguageDir = ignoreLanguageDir
    )

    suspend fun getUserAllTreatmentByDevice() = contentRepository.getUserAllTreatmentByDevice(device)

    /**
     * Registers a notify callback on the matching repository. Every characteristic change goes to
     * refreshBatteryLevel, and a notify failure posts the exception description to
     * errorMessageEvent.
     */
    fun readBatteryLevel() {
        viewModelScope.launch {
            val batteryLevelCB =
                object : BleNotifyCallback() {
                    override fun onCharacteristicChanged(data: ByteArray?) {
                        refreshBatteryLevel(data)
                    }

                    override fun onNotifySuccess() = Unit

                    override fun onNotifyFailure(exception: BleException?) {
                        errorMessageEvent.postValue(exception?.description.toString())
                    }
                }
            if (device.isUFO1Series()) {
                ufoDeviceRepository.batteryLevelNotifications(device, batteryLevelCB)
            } else if (device.isUFO2Series()) {
                ufo2DeviceRepository.batteryLevelNotifications(device, batteryLevelCB)
            } else if (device.isUFO3Series()) {
                ufo3DeviceRepository.batteryLevelNotifications(device, batteryLevelCB)
            }
        }
    }

    /**
     * Decodes the raw notification bytes with BatteryLevel.from.
     */
    fun refreshBatteryLevel(data: ByteArray?) {
        val batteryLevelFromData = BatteryLevel.from(data)
        if (batteryLevelFromData != BatteryLevel.Unknown) {
            // After the first known value it posts the level, copies it into the static field and
            // stops notifications, so only one reading is taken.
            viewState.mutatePost { copy(batteryLevel = batteryLevelFromData) }
            // Un-safe call for static
            GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevelFromData as BatteryLevel.Value).batteryLevel
            stopBatteryLevelNotifications()
        } else {
            // Unknown data leaves notifications running and posts Unknown.
            viewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    /**
     * Uses the same series dispatch as readBatteryLevel, on the IO dispatcher.
     */
    fun stopBatteryLevelNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDeviceRepository.stopBatteryLevelNotifications(device)
            } else if (device.isUFO2Series()) {
                ufo2DeviceRepository.stopBatteryLevelNotifications(device)
            } else if (device.isUFO3Series()) {
                ufo3DeviceRepository.stopBatteryLevelNotifications(device)
            }
        }
    }

    /**
     * Saves the treatment, then reads it back by device type and treatment key, and passes the
     * stored sortNum to block on Main; block receives null if the read finds nothing.
     */
    fun insertOrUpdateUserTreatment(
        deviceType: DeviceType,
        ufoTreatmentsItem: UfoTreatmentsItem,
        sortNum: Int?,
        block: (sortNum: Int?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.insertOrUpdateUserTreatment(deviceType = deviceType, ufoTreatmentsItem = ufoTreatmentsItem, sortNumber = sortNum)
            val userTreatmentItem = contentRepository.getUserTreatmentByMac(deviceType, ufoTreatmentsItem.key)
            withContext(Dispatchers.Main) {
                block(userTreatmentItem?.sortNum)
            }
        }
    }

    /**
     * blockAfter runs from the BLE write-success callback. On failure only the error message is
     * posted and blockAfter never runs, so the writes that clearAndWriteTreatment chains after it
     * are skipped.
     */
    internal fun clearAllTreatment(blockAfter: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val callback =
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        blockAfter()
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        errorMessageEvent.postValue(exception?.description.toString())
                    }
                }
            if (device.isUFO1Series()) {
                ufoDeviceRepository.clearAllTreatment(device, callback)
            } else if (device.isUFO2Series()) {
                ufo2DeviceRepository.clearAllTreatment(device, callback)
            } else if (device.isUFO3Series()) {
                ufo3DeviceRepository.clearAllTreatment(device, callback)
            }
        }
    }

    /**
     * index selects the treatment slot on the device. Steps are sent in ascending step_no order,
     * so steps numbered 3, 1, 2 are written as 1, 2, 3. sortedWith returns a new list and leaves
     * the caller's list unchanged.
     */
    fun writeTreatment(index: Int, treatmentSteps: List<UfoTreatmentStep>, blockAfter: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val callback =
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        blockAfter()
                    }

                    override fun onWriteFailure(exception: BleException?) {
                        // Failure posts the exception description and skips blockAfter.
                        errorMessageEvent.postValue(exception?.description.toString())
                    }
                }
            val sortedWith = treatmentSteps.sortedWith(compareBy { it.step_no })
            if (device.isUFO1Series()) {
                ufoDeviceRepository.writeTreatment(device, index, sortedWith, callback)
            } else if (device.isUFO2Series()) {
                ufo2DeviceRepository.writeTreatment(device, index, sortedWith, callback)
            } else if (device.isUFO3Series()) {
                ufo3DeviceRepository.writeTreatment(device, index, sortedWith, callback)
            }
        }
    }
}
