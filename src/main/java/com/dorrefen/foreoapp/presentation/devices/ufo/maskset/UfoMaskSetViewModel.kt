/*
 * Drives a mask-selection screen for the two device series, Ufo and Ufo2, and publishes its
 * results through the LiveData fields below. initDevice must run first: it sets the device, starts
 * battery notifications and the connection-state listener, and then loads in order the local mask
 * images, the temperature set and the user's masks. Most work runs on Dispatchers.IO, often
 * through top-level functions imported under alias names that receive this view model. The stop
 * calls in onDestroy run on GlobalScope, so they are not cancelled along with viewModelScope.
 * Mask-list writes go through currentMaskListWriteToDevice, which skips a list identical to the
 * last one passed in.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.dorrefen.foreoapp.domain.utils.getMaskInfoImageFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.ufo.advanced.UFOAdvancedViewState
import com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeViewModel
import com.dorrefen.foreoapp.presentation.devices.ufo.treatments.SelectUfoTreatmentsItem
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import com.dorrefen.foreoapp.presentation.devices.ufo.maskset.readPtcTemperatureSet as readPtcTemperatureSetBody
import com.dorrefen.foreoapp.presentation.devices.ufo.maskset.readSoftVersionAndRecordErrLog as readSoftVersionAndRecordErrLogBody
import com.dorrefen.foreoapp.presentation.devices.ufo.maskset.registerDeviceConnectionStateListener as registerDeviceConnectionStateListenerBody
import com.dorrefen.foreoapp.presentation.devices.ufo.maskset.runPtcTemperatureNotify as startPtcTemperatureNotifyUfoBody
import com.dorrefen.foreoapp.presentation.devices.ufo.maskset.runWriteTreatment as writeTreatmentBody
import com.dorrefen.foreoapp.presentation.devices.ufo.maskset.showLoadingThenHide as currentMaskListWriteToDeviceLoading
import com.dorrefen.foreoapp.presentation.devices.ufo.maskset.startDeviceBatteryLevelNotice as startDeviceBatteryLevelNoticeBody
import com.dorrefen.foreoapp.presentation.devices.ufo.maskset.startPtcTemperatureNotify as startPtcTemperatureNotifyUfo2Body
import com.dorrefen.foreoapp.presentation.devices.ufo.maskset.writeMaskListToDevice as currentMaskListWriteToDeviceWrite
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reads and writes masks through contentRepository and talks to the hardware through the two
 * device repositories, picking one by device type or series.
 */
class UfoMaskSetViewModel @Inject constructor(
    internal val ufoDeviceRepository: UFORepository,
    internal val ufo2DeviceRepository: UFO2Repository,
    val devicesMonitorUseCase: DevicesMonitorUseCase,
    val userRepository: UserRepository,
    val recordErrLogUseCase: RecordErrLogUseCase,
    val contentRepository: ContentRepository
) : ViewModel() {

    /**
     * Set only by initDevice. Every method that reads it throws
     * UninitializedPropertyAccessException if it runs before initDevice.
     */
    lateinit var device: Device

    val batteryLevelLiveData = MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    val errorMessageEventLiveData = MySingleLiveEvent<String>()
    /**
     * Starts as DeviceReady, so isReadyOrGettingReady returns true until the registered listener
     * posts another state.
     */
    val deviceConnectionStateLiveData = MyMutableLiveData(createInitialViewState())
    val hotSetEvent = MyMutableLiveData(43)
    val coolSetEvent = MyMutableLiveData(18)
    val notifyEvent = SingleLiveEvent<String>()
    /**
     * Starts as Loading. getUserTreatments replaces it with either content or the empty state.
     */
    val treatmentLiveData: MutableLiveData<UFOAdvancedViewState> =
        MyMutableLiveData<UFOAdvancedViewState>(UFOAdvancedViewState.Loading)
    val treatmentStateListLiveData =
        MyMutableLiveData<List<SelectUfoTreatmentsItem>>(emptyList())

    /**
     * JSON of the last mask list passed to currentMaskListWriteToDevice. An identical list is not
     * written again unless a write of it failed, which empties this.
     */
    internal var allTreatmentsJsonString = ""

    private fun createInitialViewState() = ConnectionViewState(
        null,
        ConnectionState.DeviceReady,
        false,
        false
    )

    /**
     * Battery notice and connection listener start at once. The inner coroutine waits for the
     * image map to fill before it launches the temperature read and the mask load; those two are
     * not awaited and run concurrently.
     */
    fun initDevice(context: Context, device: Device) {
        this.device = device
        startDeviceBatteryLevelNotice()
        registerDeviceConnectionStateListener()
        viewModelScope.launch {
            getMaskInfoImageList(context).join()
            readPtcTemperatureSet()
            getUserTreatmentFromDevice()
        }
    }

    /**
     * Maps maskKey to (maskIcon, maskPieceImage). A repeated key keeps the last entry read.
     */
    val mutableMap = mutableMapOf<String, Pair<String, String>>()

    private fun getMaskInfoImageList(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        context.getMaskInfoImageFromLocal().values.forEach {
            mutableMap[it.maskKey] = Pair(it.maskIcon, it.maskPieceImage)
        }
    }

    /**
     * The list is read again after checkUfoInitTreatments, so masks it inserts are part of the
     * list the other steps use.
     */
    private fun getUserTreatmentFromDevice() = viewModelScope.launch(Dispatchers.IO) {
        // This first read only decides whether default masks must be seeded.
        checkUfoInitTreatments(contentRepository.getUserAllTreatmentByDevice(device))
        val userAllTreatments = contentRepository.getUserAllTreatmentByDevice(device)
        getSelectStateMaskList(userAllTreatments)
        getUserTreatments(userAllTreatments)
    }

    private suspend fun getSelectStateMaskList(userAllTreatments: List<UfoTreatmentsItem>) {
        val list = contentRepository.allTreatments()
        val allTreatmentsList = mutableListOf<UfoTreatmentsItem>()
        list?.let { allTreatmentsList.addAll(it) }
        delay(500)
        sortSelectMask(userAllTreatments, allTreatmentsList)
    }

    /**
     * Builds the rows in this order: a "selected" header, the user's masks, an "unselected"
     * header, then the other masks. Example: user A,B and all A,B,C(sheet),D give [header, A, B,
     * header, D, C]. A null all-list yields only the two headers and the selected masks.
     */
    fun sortSelectMask(
        userAllTreatments: List<UfoTreatmentsItem>,
        allTreatmentsList: List<UfoTreatmentsItem>?
    ) {
        val selectList = mutableListOf<SelectUfoTreatmentsItem>()
        selectList.add(SelectUfoTreatmentsItem(itemType = 0, resIdText = R.string.ufo_selected_mask))
        userAllTreatments.forEach { item ->
            selectList.add(
                SelectUfoTreatmentsItem(
                    select = true,
                    ufoTreatmentsItem = item,
                    itemType = 1
                )
            )
        }
        selectList.add(SelectUfoTreatmentsItem(itemType = 0, resIdText = R.string.ufo_unselected_mask))

        // Unselected masks: regular ones first, sheet masks after
        allTreatmentsList?.filter { item ->
            userAllTreatments.none { it.id == item.id }
        }?.partition { !it.isSheetMask }?.apply {
            first.forEach { item ->
                selectList.add(
                    SelectUfoTreatmentsItem(
                        select = false,
                        ufoTreatmentsItem = item,
                        itemType = 1
                    )
                )
            }
            second.forEach { item ->
                selectList.add(SelectUfoTreatmentsItem(select = false, ufoTreatmentsItem = item, itemType = 1))
            }
        }

        // Posts the new list, because this can run off the main thread.
        treatmentStateListLiveData.postValue(selectList)
    }

    /**
     * An empty list is posted as EmptyContentState instead of an empty ContentWithTreatments.
     */
    private fun getUserTreatments(userAllTreatments: List<UfoTreatmentsItem>) {
        if (userAllTreatments.isNotEmpty()) {
            treatmentLiveData.mutatePost(ContentWithTreatments(userAllTreatments))
        } else treatmentLiveData.mutatePost(EmptyContentState)
    }

    // Seeds the default masks when the device holds fewer than its minimum
    private suspend fun checkUfoInitTreatments(userAllTreatments: List<UfoTreatmentsItem>) {
        // Example: a UFO1-series device holding 1 mask, or a UFO2-series device holding 2, is
        // seeded. The defaults go to slots 0, 1 and, on UFO2 only, 2.
        if ((device.isUFO1Series() && userAllTreatments.size < 2) || (device.isUFO2Series() && userAllTreatments.size < 3)) {
            val mmdItem = contentRepository.getTreatmentByKey("mmd")
            val mnItem = contentRepository.getTreatmentByKey("mn")
            var cmdItem =
                contentRepository.getTreatmentByKey(CustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY)
            // With no stored custom-mode treatment, the item is built from the bundled init JSON.
            if (cmdItem == null) {
                cmdItem =
                    GsonUtil.jsonToBean(
                        CustomModeViewModel.CUSTOMMODE_TREATMENTS_INIT_DATA,
                        UfoTreatmentsItem::class.java
                    )
            }
            mmdItem?.let {
                contentRepository.insertOrUpdateUserTreatment(device.deviceType, mmdItem, 0)
            }
            // mn is inserted only when mmd exists, so slot 1 is never filled while slot 0 stays
            // empty.
            mnItem?.let {
                mmdItem?.let {
                    contentRepository.insertOrUpdateUserTreatment(
                        device.deviceType,
                        mnItem,
                        1
                    )
                }
            }
            // The custom-mode item is first saved as a treatment. It takes user slot 2 only when
            // both mmd and mn were found.
            if (device.isUFO2Series() && cmdItem != null) {
                contentRepository.insertOrUpdateTreatment(cmdItem)
                mmdItem?.let {
                    mnItem?.let {
                        contentRepository.insertOrUpdateUserTreatment(
                            device.deviceType,
                            cmdItem,
                            2
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns at once for any device type other than Ufo and Ufo2. The static errLogFlag is set
     * before the read is launched.
     */
    fun readSoftVersionAndRecordErrLog(ntc1: Int, ntc2: Int) {
        if (device.deviceType != DeviceType.Ufo2 && device.deviceType != DeviceType.Ufo) return
        RecordErrLogUseCase.errLogFlag = 1
        viewModelScope.launch(Dispatchers.IO) {
            readSoftVersionAndRecordErrLogBody(ntc1, ntc2)
        }
    }

    /**
     * Builds an error-log request from the two NTC readings, the device fields and the user's
     * uuid, which is null when there is no user.
     */
    internal fun recordErrLogUseCase(ntc1: Int, ntc2: Int, softVersion: String?) {
        viewModelScope.launch {
            // 1 when the NTC reading is outside 1..59
            val status1 = if (1 <= ntc1 && 59 >= ntc1) 0 else 1
            // Example: ntc 0 or 60 gives status 1; ntc 25 gives 0.
            val status2 = if (1 <= ntc2 && 59 >= ntc2) 0 else 1
            val user = userRepository.getUser()
            val model = RequestRecordErrLogModel(
                "dorrefen_app_global",
                device.name,
                softVersion,
                device.mac,
                ntc1.toString(),
                status1.toString(),
                ntc2.toString(),
                status2.toString(),
                device.osProductId,
                device.serialNumber,
                user?.uuid
            )
            recordErrLogUseCase.invoke(RecordErrLogUseCase.Params(model))
        }
    }

    private fun readPtcTemperatureSet() = viewModelScope.launch(Dispatchers.IO) {
        readPtcTemperatureSetBody(this@UfoMaskSetViewModel)
    }

    /**
     * Picks the notify body by exact device type. Any other type starts nothing.
     */
    internal fun startPtcTemperatureNotify() {
        if (device.deviceType == DeviceType.Ufo2) {
            viewModelScope.launch(Dispatchers.IO) {
                startPtcTemperatureNotifyUfo2Body()
            }
        } else if (device.deviceType == DeviceType.Ufo) {
            viewModelScope.launch(Dispatchers.IO) {
                startPtcTemperatureNotifyUfoBody()
            }
        }
    }

    /**
     * Runs on GlobalScope so the stop request still goes out after viewModelScope has been
     * cancelled.
     */
    internal fun stopPtcTemperatureNotify() {
        if (device.deviceType == DeviceType.Ufo2) {
            GlobalScope.launch(Dispatchers.IO) {
                ufo2DeviceRepository.stopPtcTemperatureNotify(device)
            }
        } else if (device.deviceType == DeviceType.Ufo) {
            GlobalScope.launch(Dispatchers.IO) {
                ufoDeviceRepository.stopPtcTemperatureNotify(device)
            }
        }
    }

    /**
     * Writes only for a UFO2-series device whose connection is ready or getting ready, and only
     * when both limits are non-null. Otherwise it does nothing.
     */
    fun writePtcTemperatureSetToUfo2(
        temperatureHeatingMax: Int?,
        temperatureCoolingMin: Int?
    ) {
        if (device.isUFO2Series() && isReadyOrGettingReady()) {
            GlobalScope.launch(Dispatchers.IO) {
                temperatureHeatingMax?.let { max ->
                    temperatureCoolingMin?.let { min ->
                        ufo2DeviceRepository.writePtcTemperatureSet(device, max, min)
                    }
                }
            }
        }
    }

    /**
     * Returns false while the connection LiveData holds no value.
     */
    fun isReadyOrGettingReady() =
        deviceConnectionStateLiveData.value?.connectionState?.isReadyOrGettingReady() ?: false

    private fun registerDeviceConnectionStateListener() = viewModelScope.launch(Dispatchers.IO) {
        registerDeviceConnectionStateListenerBody()
    }

    private fun unregisterDeviceConnectionStateListener() = GlobalScope.launch(Dispatchers.IO) {
        devicesMonitorUseCase.unregisterMonitor()
    }

    private fun startDeviceBatteryLevelNotice() {
        viewModelScope.launch(Dispatchers.IO) {
            startDeviceBatteryLevelNoticeBody()
        }
    }

    /**
     * Checks the device series here, while the PTC methods check the exact deviceType. The device
     * is read inside the coroutine.
     */
    internal fun stopDeviceBatteryLevelNotice() = GlobalScope.launch(Dispatchers.IO) {
        if (device.isUFO1Series()) {
            ufoDeviceRepository.stopBatteryLevelNotifications(device)
        } else if (device.isUFO2Series()) {
            ufo2DeviceRepository.stopBatteryLevelNotifications(device)
        }
    }

    /**
     * Every call here reads device, so this needs initDevice to have run.
     */
    fun onDestroy() {
        stopDeviceBatteryLevelNotice()
        unregisterDeviceConnectionStateListener()
        stopPtcTemperatureNotify()
    }

    /**
     * Serializes the list and returns when the JSON equals the stored one, ignoring case. Example:
     * passing the same list twice writes it only once. Otherwise it stores the JSON, then runs the
     * loading indicator on the main dispatcher and the device write on IO, concurrently. The write
     * receives hideLoading.
     */
    fun currentMaskListWriteToDevice(
        menuList: ArrayList<UfoTreatmentsItem>,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        val json = GsonUtil.toJsonString(menuList)
        if (allTreatmentsJsonString.equals(json, true)) return
        // If serialization gives null, the previously stored JSON is kept.
        json?.let {
            allTreatmentsJsonString = it
        }
        viewModelScope.launch { currentMaskListWriteToDeviceLoading(showLoading, hideLoading) }
        viewModelScope.launch(Dispatchers.IO) {
            currentMaskListWriteToDeviceWrite(this@UfoMaskSetViewModel, menuList, hideLoading)
        }
    }

    /**
     * Runs the write of one mask's steps at the given index on IO. blockAfter is passed through to
     * the write body.
     */
    internal fun writeTreatment(
        index: Int,
        treatmentSteps: List<UfoTreatmentStep>,
        blockAfter: () -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        writeTreatmentBody(blockAfter, treatmentSteps, index)
    }

    /**
     * Stores the mask at insertIndex in the user's list for this device type.
     */
    fun saveMaskToDb(item: UfoTreatmentsItem, insertIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.insertOrUpdateUserTreatment(device.deviceType, item, insertIndex)
        }
    }

    /**
     * Removes the user's mask by its key for this device type.
     */
    fun deleteMaskFromDb(ufoTreatmentsKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.deleteUserTreatment(device.deviceType, ufoTreatmentsKey)
        }
    }
}
