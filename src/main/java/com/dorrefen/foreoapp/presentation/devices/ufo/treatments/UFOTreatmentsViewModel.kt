/*
 * Drives the treatments screen for a UFO-series device and relays its battery level and connection
 * state through LiveData. initDevice must run first, because every device-facing method reads the
 * lateinit device. It then loads mask images into mutableMap, subscribes to battery notifications
 * and starts connection monitoring, in that order. queryAllTreatments merges the catalog with the
 * user's saved treatments into a selection list, and it also clears and rewrites those treatments
 * on the device over BLE. Each device call goes to the UFO or UFO2 repository by series, and BLE
 * failures surface as text on errorMessageEvent.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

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
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.UFO2Repository
import com.dorrefen.foreoapp.domain.repository.UFORepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoapp.domain.utils.getMaskInfoImageFromLocal
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeViewModel
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UFOTreatmentsViewModel @Inject constructor(
    val contentRepository: ContentRepository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val ufoDeviceRepository: UFORepository,
    private val ufo2DeviceRepository: UFO2Repository,
    val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val context: Context
) : ViewModel() {

    /**
     * Set only by initDevice; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    /**
     * Maps maskKey to the pair (maskIcon, maskPieceImage); filled on the IO dispatcher, and a
     * repeated key keeps the last entry written.
     */
    val mutableMap = mutableMapOf<String, Pair<String, String>>()

    val viewState = MyMutableLiveData(UFOTreatmentsViewState(null, BatteryLevel.Unknown))

    val allStateTreatmentsLiveData = MutableLiveData<List<SelectUfoTreatmentsItem>>()

    val errorMessageEvent = MySingleLiveEvent<String>()

    val viewPagerPositionStatus = MutableLiveData(0)

    /**
     * Starts as DeviceReady until the monitor reports its first state.
     */
    val connectionStateEvent = MutableLiveData(createInitialViewState())

    /**
     * Returns false when either the view state or its connectionState is null.
     */
    fun isReadyOrGettingReady(): Boolean =
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() ?: false

    fun initDevice(device: Device) {
        this.device = device

        viewModelScope.launch {
            // join makes sure the mask map is filled before battery reading and monitoring begin.
            getMaskInfoImageList().join()

            readBatteryLevel()

            // Each reported state is posted as a copy of the current view state with only
            // connectionState replaced.
            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(device) { connectionState ->
                    connectionStateEvent.mutatePost { copy(connectionState = connectionState) }
                }
            )
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Returns the Job so initDevice can wait for the map to be filled.
     */
    private fun getMaskInfoImageList(): Job = viewModelScope.launch(Dispatchers.IO) {
        context.getMaskInfoImageFromLocal().forEach {
            it.value.run {
                mutableMap[this.maskKey] = Pair(maskIcon, maskPieceImage)
            }
        }
    }

    /**
     * The two flows each emit once, so zip pairs a single catalog list with a single user list and
     * runs the merge block once. showLoading runs before the fetch and hideLoading on collection,
     * both on the launching coroutine's context.
     */
    fun queryAllTreatments(showLoading: () -> Unit, hideLoading: () -> Unit) {
        viewModelScope.launch {
            showLoading()
            flow {
                val allTreatmentsItemList = contentRepository.allTreatments()
                emit(allTreatmentsItemList ?: emptyList())
            }.zip(flow {
                val userAllTreatmentList = contentRepository.getUserAllTreatmentByDevice(device)
                // Fetching the user list also starts the device rewrite; that work runs in its own
                // coroutines, and the flow does not wait for it.
                clearAndWriteTreatment(userAllTreatmentList)
                emit(userAllTreatmentList)
            }) { allTreatmentsList, userTreatmentsList ->
                // 1. add all MyTreatmentsList is true
                val treatmentsList = arrayListOf<SelectUfoTreatmentsItem>()
                // User treatments come first, marked selected, in repository order. Catalog items
                // whose id matches no user id are then appended unselected. Example: catalog ids
                // 1, 2, 3 and user id 2 give [2 selected, 1 unselected, 3 unselected].
                userTreatmentsList.forEach { ufoTreatmentsItem ->
                    treatmentsList.add(
                        SelectUfoTreatmentsItem(true, ufoTreatmentsItem)
                    )
                }
                // 2. check treatmentsList
                allTreatmentsList.forEach { allTreatmentsItem ->
                    var treatmentIsSelect = false
                    // Nested scan; its cost grows with catalog size times user list size.
                    userTreatmentsList.forEach { treatmentsItem ->
                        if (allTreatmentsItem.id == treatmentsItem.id) {
                            treatmentIsSelect = true
                        }
                    }

                    if (!treatmentIsSelect) {
                        treatmentsList.add(
                            SelectUfoTreatmentsItem(
                                treatmentIsSelect,
                                allTreatmentsItem
                            )
                        )
                    }
                }
                // Holds the emission by 500 ms; with flowOn, this runs on the IO dispatcher.
                delay(500)
                // The custom-mode entry is kept only for UFO2-series devices; every other entry is
                // kept.
                treatmentsList.filter {
                    if (it.ufoTreatmentsItem?.key == CustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY) device.isUFO2Series() else true
                }
            }.flowOn(Dispatchers.IO).collect { allTreatmentsList ->
                hideLoading()
                // Compares JSON forms so an identical list is not posted again.
                if (GsonUtil.toJsonString(allStateTreatmentsLiveData.value) != GsonUtil.toJsonString(allTreatmentsList)) {
                    allStateTreatmentsLiveData.value = allTreatmentsList
                }
            }

        }
    }

    /**
     * The clear always runs; writes follow only if it succeeds and the list is non-null. Treatment
     * i goes to device slot i, and each write is its own coroutine, so this code does not order
     * their completion.
     */
    private fun clearAndWriteTreatment(userTreatmentsList: List<UfoTreatmentsItem>?) {
        clearAllTreatment {
            Log.d("UFOTreatmentsViewModel", "clearAllTreatment")
            if (userTreatmentsList != null) {
                val size = userTreatmentsList.size
                for (i in 0 until size) {
                    writeTreatment(
                        i,
                        userTreatmentsList[i].steps
                    ) {
                        Log.d("UFOTreatmentsViewModel", "writeTreatment ${userTreatmentsList[i].title}")
                    }
                }
            }
        }
    }

    /**
     * Needs initDevice to have set device.
     */
    suspend fun getUserAllTreatmentByDevice() = contentRepository.getUserAllTreatmentByDevice(
        device
    )

    // Battery level
    suspend fun readBatteryLevel() {

        // Failures post their description; each characteristic change is parsed as a battery
        // reading.
        val callback = object : BleNotifyCallback() {
            override fun onNotifySuccess() {
            }

            override fun onNotifyFailure(exception: BleException?) {
                errorMessageEvent.postValue(exception?.description.toString())
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                refreshBatteryLevel(data)
            }
        }

        // A device in neither series gets no subscription, and the battery level stays Unknown.
        if (device.isUFO1Series()) {
            ufoDeviceRepository.batteryLevelNotifications(device, callback)
        } else if (device.isUFO2Series()) {
            ufo2DeviceRepository.batteryLevelNotifications(device, callback)
        }
    }

    /**
     * The first readable level is stored and notifications are stopped. An unreadable packet
     * resets the level to Unknown and leaves notifications running.
     */
    fun refreshBatteryLevel(data: ByteArray) {
        val readBatteryLevel = BatteryLevel.from(data)
        if (readBatteryLevel != BatteryLevel.Unknown) {
            viewState.mutatePost { copy(batteryLevel = readBatteryLevel) }
            stopBatteryLevelNotifications()
        } else {
            viewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    fun stopBatteryLevelNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDeviceRepository.stopBatteryLevelNotifications(device)
            } else if (device.isUFO2Series()) {
                ufo2DeviceRepository.stopBatteryLevelNotifications(device)
            }
        }

    }

    /**
     * Saves the treatment, then reads it back by key so the caller receives the stored sortNum on
     * the main thread. The callback gets null when no stored row is found.
     */
    fun insertOrUpdateUserTreatment(
        deviceType: DeviceType,
        ufoTreatmentsItem: UfoTreatmentsItem,
        sortNum: Int?,
        block: (Int?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.insertOrUpdateUserTreatment(
                deviceType = deviceType,
                treatment = ufoTreatmentsItem,
                sortNum = sortNum
            )
            val userTreatmentItem = contentRepository.getUserTreatmentByMac(
                deviceType = deviceType,
                key = ufoTreatmentsItem.key
            )

            withContext(Dispatchers.Main) {
                block(userTreatmentItem?.sortNum)
            }
        }
    }

    // clear all treatments
    fun clearAllTreatment(blockAfter: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    blockAfter()
                }

                // Failures are reported through errorMessageEvent, and blockAfter never runs.
                override fun onWriteFailure(exception: BleException?) {
                    errorMessageEvent.postValue(exception?.description.toString())
                }
            }
            // With neither series nothing is written, and blockAfter is never called.
            if (device.isUFO1Series()) {
                ufoDeviceRepository.clearAllTreatment(device, callback)
            } else if (device.isUFO2Series()) {
                ufo2DeviceRepository.clearAllTreatment(device, callback)
            }
        }
    }

    /**
     * index selects the device slot the steps are written into.
     */
    fun writeTreatment(index: Int, treatmentSteps: List<UfoTreatmentStep>, blockAfter: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    blockAfter()
                }

                // As with clearing, a failed write only posts the error, and blockAfter does not
                // run.
                override fun onWriteFailure(exception: BleException?) {
                    errorMessageEvent.postValue(exception?.description.toString())
                }
            }
            // Sorting by step_no sends steps in step order whatever the input order; for example,
            // step_no 3, 1, 2 are sent as 1, 2, 3.
            val treatmentSteps = treatmentSteps.sortedBy { it.step_no }
            if (device.isUFO1Series()) {
                ufoDeviceRepository.writeTreatment(device, index, treatmentSteps, callback)
            } else if (device.isUFO2Series()) {
                ufo2DeviceRepository.writeTreatment(device, index, treatmentSteps, callback)
            }
        }
    }

    /**
     * Because the initial state is DeviceReady, isReadyOrGettingReady can report true before
     * monitoring has delivered any state.
     */
    private fun createInitialViewState() = ConnectionViewState(null, ConnectionState.DeviceReady, false, false)
}
