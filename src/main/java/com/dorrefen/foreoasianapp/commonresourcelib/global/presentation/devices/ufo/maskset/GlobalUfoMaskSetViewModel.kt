/*
 * Holds the state for configuring a UFO device's masks and exposes the results through LiveData.
 * initDevice stores the device, subscribes to battery and connection updates, and reads the
 * mask-type flag. initMaskTypeData loads mask images, seeds default user treatments when too few
 * are stored, then publishes the selected/unselected list and the user's treatments. Each device
 * command is routed by series to one of three repositories. Most work runs on viewModelScope,
 * while teardown calls and temperature writes use GlobalScope. Cached JSON strings let an
 * unchanged mask list skip rewriting, and let the save button enable only when easy-mode values
 * differ from a stored baseline.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.RecordErrLogUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.EasyModeEntity
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.advanced.UFOAdvancedViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments.SelectUfoTreatmentsItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.Else
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalUfoMaskSetViewModel @Inject constructor(
    private val context: Context,
    internal val ufoRepository: UFORepository,
    internal val ufo2Repository: UFO2Repository,
    internal val ufo3Repository: UFO3Repository,
    val devicesMonitorUseCase: DevicesMonitorUseCase,
    val recordErrLogUseCase: RecordErrLogUseCase,
    val contentRepository: ContentRepository,
    internal val commonEventDisposeUtils: CommonEventDisposeUtils,
) : ViewModel() {

    /**
     * Starts as BatteryLevel.Unknown; initDevice subscribes to battery notifications through a
     * callback that holds this ViewModel.
     */
    val batteryLevelLiveData =
        MyMutableLiveData<BatteryLevel>(BatteryLevel.Unknown)
    val errorMessageEventLiveData = MySingleLiveEvent<String>()
    /**
     * Starts with connectionState DeviceReady and no prompts until the devices monitor reports its
     * first state.
     */
    val deviceConnectionStateLiveData =
        MyMutableLiveData<ConnectionViewState>(createInitialViewState())
    val treatmentLiveData: MutableLiveData<UFOAdvancedViewState> =
        MyMutableLiveData<UFOAdvancedViewState>(UFOAdvancedViewState.Loading)
    val treatmentStateListLiveData =
        MyMutableLiveData<List<SelectUfoTreatmentsItem>>(emptyList())

    /**
     * Baseline for the save button, set by updateUfo3EasyModeJsonString; while it is null,
     * checkBtnSaveChangesIsEnabledStatus keeps the button disabled.
     */
    private var ufo3EasyModeJsonString: String? = null

    /**
     * Nearly every method reads this, so calling them before initDevice throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    /**
     * Null until getCurrentMaskType posts: devices outside the UFO3 series always get true, and
     * UFO3 devices get the result of readDeviceModeType.
     */
    val isMaskTypeEvent = MyMutableLiveData<Boolean?>(null)

    private fun createInitialViewState() =
        ConnectionViewState(
            null,
            connectionState = ConnectionState.DeviceReady,
            showBluetoothRequired = false,
            showRetryOption = false
        )

    fun initDevice(device: Device) {
        // Assigned first because the battery, connection and mask-type steps below all read
        // device.
        this.device = device
        startDeviceBatteryLevelNotice()
        registerDeviceConnectionStateListener()

        viewModelScope.launch {
            getCurrentMaskType()
        }
    }

    /**
     * The join makes the treatment read start only after the image-loading job has finished.
     */
    fun initMaskTypeData() {
        viewModelScope.launch {
            getMaskInfoImageList(context).join()
            getUserTreatmentFromDevice()
        }
    }

    private fun getCurrentMaskType() {
        if (device.isUFO3Series()) {
            readDeviceModeType {
                isMaskTypeEvent.postValue(it)
            }
        } else {
            isMaskTypeEvent.postValue(true)
        }
    }

    /**
     * Reads the power-on parameter as a hex string. Its first byte selects the mask type: 0 gives
     * true, and any other value gives false. Its second byte times 5 becomes the auto-off time.
     * For example, second byte 0x12 gives 18 * 5 = 90. A blank string, or any exception such as a
     * string too short for index 1, falls back to 90 and true.
     */
    fun readDeviceModeType(callback: ((isMaskType: Boolean) -> Unit)) {
        viewModelScope.launch {
            ufo3Repository.readEasyModePowerOnParam(device) { paramString ->
                if (paramString.isNullOrBlank()) {
                    defaultEasyModeAutoOffTimeEvent.postValue(90)
                    callback.invoke(true)
                } else {
                    try {
                        val numList = paramString.hexStringToByteArray()

                        // Byte.times(Int) yields an Int, so the product is posted as an Int
                        // without overflow.
                        val time = numList[1].times(5)
                        defaultEasyModeAutoOffTimeEvent.postValue(time)

                        callback.invoke(numList[0].toInt() == 0)
                    } catch (e: Exception) {
                        defaultEasyModeAutoOffTimeEvent.postValue(90)
                        callback.invoke(true)
                    }
                }
            }
        }
    }

    private fun getMaskInfoImageList(context: Context): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            maskInfoImageLoad(context, this@GlobalUfoMaskSetViewModel)
        }
    }

    /**
     * The first read decides whether defaults must be seeded, and the second read sees the rows
     * that checkUfoInitTreatments inserted.
     */
    private fun getUserTreatmentFromDevice(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            checkUfoInitTreatments(contentRepository.getUserAllTreatmentByDevice(device))
            val userAllTreatments = contentRepository.getUserAllTreatmentByDevice(device)

            // Both steps use the list read after checkUfoInitTreatments seeds any defaults.
            getSelectStateMaskList(userAllTreatments)
            getUserTreatments(userAllTreatments)
        }
    }

    /**
     * A null catalogue becomes an empty list, so sortSelectMask still gets both headers.
     */
    private suspend fun getSelectStateMaskList(userAllTreatments: List<UfoTreatmentsItem>) {
        val allMaskList = contentRepository.allTreatments()

        val allTreatmentsList = arrayListOf<UfoTreatmentsItem>().apply {
            allMaskList?.let {
                addAll(it)
            }
        }

        delay(500)

        sortSelectMask(userAllTreatments, allTreatmentsList)
    }

    /**
     * Builds rows in this order: the "selected" header (itemType 0), each user treatment marked
     * selected, the "unselected" header, then catalogue entries whose id matches no user
     * treatment. Non-sheet entries come before sheet entries. For example, user [A, B] and
     * catalogue [A, B, C(sheet), D] give: header, A, B, header, D, C. Rows whose treatment key
     * equals the custom-mode key are dropped at the end.
     */
    fun sortSelectMask(
        userAllTreatments: List<UfoTreatmentsItem>,
        allTreatmentsList: List<UfoTreatmentsItem>?
    ) {
        val selectList = ArrayList<SelectUfoTreatmentsItem>()
        selectList.add(
            SelectUfoTreatmentsItem(itemType = 0, resIdText = R.string.ufo_selected_mask)
        )
        userAllTreatments.forEach {
            selectList.add(SelectUfoTreatmentsItem(true, itemType = 1, ufoTreatmentsItem = it))
        }
        selectList.add(SelectUfoTreatmentsItem(itemType = 0, resIdText = R.string.ufo_unselected_mask))

        // When the catalogue is null, the list ends with the "unselected" header and no entries
        // follow it.
        allTreatmentsList?.let { localList ->
            val unSelectMenuList = localList.filter { itemMenu ->
                userAllTreatments.all { item -> itemMenu.id != item.id }
            }

            val tempMaskList = arrayListOf<UfoTreatmentsItem>()
            val tempSheetList = arrayListOf<UfoTreatmentsItem>()

            unSelectMenuList.forEach {
                if (!it.isSheetMask) {
                    tempMaskList.add(it)
                } else {
                    tempSheetList.add(it)
                }
            }

            // water receives the non-sheet entries and oil receives the sheet entries; the order
            // of the two loops below sets the display order.
            val (water, oil) = Pair(tempMaskList, tempSheetList)

            water.forEach {
                selectList.add(SelectUfoTreatmentsItem(false, itemType = 1, ufoTreatmentsItem = it))
            }

            oil.forEach {
                selectList.add(SelectUfoTreatmentsItem(false, itemType = 1, ufoTreatmentsItem = it))
            }
        }

        // Header rows carry no ufoTreatmentsItem, so their key is null and they survive this
        // filter.
        treatmentStateListLiveData.mutatePost {
            selectList.filter { select ->
                select.ufoTreatmentsItem?.key != GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY
            }
        }
    }

    /**
     * Both branches publish Content, so observers leave the Loading state even when the user has
     * no treatments.
     */
    private fun getUserTreatments(userAllTreatments: List<UfoTreatmentsItem>) {
        if (userAllTreatments.isNotEmpty()) {
            treatmentLiveData.mutatePost {
                UFOAdvancedViewState.Content(ufoTreatmentsItem = userAllTreatments)
            }
        } else {
            treatmentLiveData.mutatePost {
                UFOAdvancedViewState.Content(ufoTreatmentsItem = arrayListOf())
            }
        }
    }

    /**
     * Seeding runs when a UFO1-series device has fewer than 2 stored treatments, or a UFO2- or
     * UFO3-series device has fewer than 3. The "mmd" treatment goes to slot 0 when it exists. "mn"
     * goes to slot 1 only if "mmd" also exists. The custom treatment goes to slot 2 only on
     * UFO2/UFO3 and only when both others exist.
     */
    private suspend fun checkUfoInitTreatments(userAllTreatments: List<UfoTreatmentsItem>) {
        // insert online treatments 1
        if ((device.isUFO1Series() && userAllTreatments.size < 2)
            || (device.isUFO2Series() && userAllTreatments.size < 3)
            || (device.isUFO3Series() && userAllTreatments.size < 3)
        ) {
            val ufomon = contentRepository.getTreatmentByKey("mmd")
            val ufoshh = contentRepository.getTreatmentByKey("mn")
            var ufoMaskCustom =
                contentRepository.getTreatmentByKey(GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY)
            // When the repository has no custom treatment, one is built from
            // CUSTOMMODE_TREATMENTS_INIT_DATA; a parse result of null skips the custom steps
            // below.
            if (ufoMaskCustom == null) {
                ufoMaskCustom = GsonUtil.jsonToBean(
                    GlobalCustomModeViewModel.CUSTOMMODE_TREATMENTS_INIT_DATA,
                    UfoTreatmentsItem::class.java
                ) as UfoTreatmentsItem?
            }
            if (ufomon != null) {
                contentRepository.insertOrUpdateUserTreatment(
                    device.deviceType,
                    ufomon,
                    0
                )
            }

            if (ufoshh != null && ufomon !== null) {
                contentRepository.insertOrUpdateUserTreatment(
                    device.deviceType,
                    ufoshh,
                    1
                )
            }

            if (device.isUFO2Series() || device.isUFO3Series()) {
                ufoMaskCustom?.let {
                    // The custom treatment is saved to the catalogue even when the two fixed
                    // treatments are missing; only its user-slot insert depends on them.
                    contentRepository.insertOrUpdateTreatment(it)

                    if (ufomon !== null && ufoshh !== null) {
                        contentRepository.insertOrUpdateUserTreatment(
                            device.deviceType,
                            it,
                            2
                        )
                    }
                }
            }
        }
    }

    /**
     * Other device types return before the flag is touched. errLogFlag is a static field set
     * before the read starts. A device in neither the UFO2 nor the UFO3 series passes the guard
     * but starts no read.
     */
    fun readSoftVersionAndRecordErrLog(ntc1: Int, ntc2: Int) {
        if (!(device.deviceType == DeviceType.Ufo || device.deviceType == DeviceType.Ufo2 || device.deviceType == DeviceType.Ufo3)) {
            return
        }
        RecordErrLogUseCase.errLogFlag = 1

        viewModelScope.launch(Dispatchers.IO) {
            val softVersionCallback = SoftVersionReadCallback(this@GlobalUfoMaskSetViewModel, ntc1, ntc2)
            if (device.isUFO2Series()) {
                ufo2Repository.readSoftVersion(device, softVersionCallback)
            } else if (device.isUFO3Series()) {
                ufo3Repository.readSoftVersion(device, softVersionCallback)
            }
        }
    }

    /**
     * Runs recordErrLogCoroutine on viewModelScope, whose default dispatcher is the main thread,
     * even when this method is called from an IO callback.
     */
    internal fun recordErrLogUseCase(ntc1: Int, ntc2: Int, softVersion: String) {
        viewModelScope.launch {
            recordErrLogCoroutine(ntc1, ntc2, this@GlobalUfoMaskSetViewModel, softVersion)
        }
    }

    /**
     * Ufo2 and Ufo3 read their stored heating/cooling limits through PtcTemperatureReadCallback,
     * while Ufo starts temperature notifications instead. Any other type creates the callback but
     * sends nothing.
     */
    fun readPtcTemperatureSet(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (device.deviceType != DeviceType.Ufo) {
                //ufo2 ufo3 read temperature
                val ptcTemperatureCallbacks = PtcTemperatureReadCallback(this@GlobalUfoMaskSetViewModel)
                if (device.deviceType == DeviceType.Ufo2) {
                    ufo2Repository.readPtcTemperatureSet(device, ptcTemperatureCallbacks)
                } else if (device.deviceType == DeviceType.Ufo3) {
                    ufo3Repository.readPtcTemperatureSet(device, ptcTemperatureCallbacks)
                }
            } else {
                //ufo1 notify temperature
                startPtcTemperatureNotify()
            }
        }
    }

    /**
     * Ufo uses its own notify callback, while Ufo2 and Ufo3 share the easy-mode notify callback.
     */
    internal fun startPtcTemperatureNotify() {
        if (device.deviceType == DeviceType.Ufo) {
            viewModelScope.launch(Dispatchers.IO) {
                ufoRepository.ptcTemperatureNotify(device, PtcTemperatureNotifyCallback(this@GlobalUfoMaskSetViewModel))
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val ptcNotifyCallback = PtcTemperatureEasyModeNotifyCallback(this@GlobalUfoMaskSetViewModel)
                if (device.deviceType == DeviceType.Ufo2) {
                    ufo2Repository.ptcTemperatureNotify(
                        device,
                        ptcNotifyCallback
                    )
                } else if (device.deviceType == DeviceType.Ufo3) {
                    ufo3Repository.ptcTemperatureNotify(
                        device,
                        ptcNotifyCallback
                    )
                }
            }
        }
    }

    /**
     * GlobalScope is not cancelled when the ViewModel is cleared, so this stop request still runs
     * when issued during teardown.
     */
    internal fun stopPtcTemperatureNotify() {
        GlobalScope.launch(Dispatchers.IO) {
            if (device.deviceType == DeviceType.Ufo) {
                ufoRepository.stopPtcTemperatureNotify(device)
            } else if (device.deviceType == DeviceType.Ufo2) {
                ufo2Repository.stopPtcTemperatureNotify(device)
            } else if (device.deviceType == DeviceType.Ufo3) {
                ufo3Repository.stopPtcTemperatureNotify(device)
            }
        }
    }

    /**
     * Writes only when the connection state is ready or getting ready and both limits are
     * non-null; otherwise block is never invoked, so callers get no result.
     */
    fun writePtcTemperatureSetToUfo2AndUfo3(
        temperatureHeatingMax: Int?,
        temperatureCoolingMin: Int?,
        block: (Boolean) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            if (device.isUFO2Series() && isReadyOrGettingReady()) {
                temperatureHeatingMax?.let { heatingMax ->
                    temperatureCoolingMin?.let { coolingMin ->
                        ufo2Repository.writePtcTemperatureSet(
                            device,
                            heatingMax,
                            coolingMin,
                            true,
                            block
                        )
                    }
                }
            } else if (device.isUFO3Series() && isReadyOrGettingReady()) {
                temperatureHeatingMax?.let { heatingMax ->
                    temperatureCoolingMin?.let { coolingMin ->
                        ufo3Repository.writePtcTemperatureSet(
                            device,
                            heatingMax,
                            coolingMin,
                            true,
                            block
                        )
                    }
                }
            }
        }
    }

    /**
     * A missing view state or connection state counts as not ready.
     */
    fun isReadyOrGettingReady(): Boolean {
        return deviceConnectionStateLiveData.value?.connectionState?.let {
            it.isReadyOrGettingReady()
        } ?: false
    }

    /**
     * Each report replaces only connectionState, keeping the other view-state fields through copy.
     */
    private fun registerDeviceConnectionStateListener(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val params = DevicesMonitorUseCase.Params(
                device,
                connectionStateblock = { newConnectionState ->
                    deviceConnectionStateLiveData.mutatePost {
                        copy(connectionState = newConnectionState)
                    }
                }
            )
            devicesMonitorUseCase.invoke(params)
        }
    }

    /**
     * Uses GlobalScope so the unregister call survives the ViewModel being cleared.
     */
    private fun unregisterDeviceConnectionStateListener(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            devicesMonitorUseCase.unregisterMonitor()
        }
    }

    private fun startDeviceBatteryLevelNotice() {
        viewModelScope.launch(Dispatchers.IO) {
            val batteryLevelCallback = BatteryLevelNotifyCallback(this@GlobalUfoMaskSetViewModel)
            if (device.isUFO1Series()) {
                ufoRepository.batteryLevelNotifications(device, batteryLevelCallback)
            } else if (device.isUFO2Series()) {
                ufo2Repository.batteryLevelNotifications(device, batteryLevelCallback)
            } else if (device.isUFO3Series()) {
                ufo3Repository.batteryLevelNotifications(device, batteryLevelCallback)
            }
        }
    }

    internal fun stopDeviceBatteryLevelNotice(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoRepository.stopBatteryLevelNotifications(device)
            } else if (device.isUFO2Series()) {
                ufo2Repository.stopBatteryLevelNotifications(device)
            } else if (device.isUFO3Series()) {
                ufo3Repository.stopBatteryLevelNotifications(device)
            }
        }
    }

    /**
     * The three stop calls each launch their own GlobalScope job, so their relative order on the
     * device is not guaranteed. UFO3 devices are also turned fully off, and that result is
     * ignored.
     */
    fun onDestroy() {
        stopDeviceBatteryLevelNotice()
        unregisterDeviceConnectionStateListener()
        stopPtcTemperatureNotify()

        if (device.isUFO3Series()) {
            allFunctionOff { }
        }
    }

    /**
     * Holds the JSON of the last mask list sent to the device; empty until the first write.
     */
    internal var allTreatmentsJsonString = ""

    fun currentMaskListWriteToDevice(
        menuList: ArrayList<UfoTreatmentsItem>,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        // The comparison below ignores case. If serialization yields null, the cache is left
        // unchanged and the write still proceeds.
        val newAllTreatmentsJsonString = GsonUtil.toJsonString(menuList)
        //如果一樣，不寫入裝置
        if (allTreatmentsJsonString.equals(newAllTreatmentsJsonString, true)) {
            return
        }

        // The cache is updated before the write starts, so repeating this list is skipped while it
        // is written; a failed write empties it, so the same list is written again.
        newAllTreatmentsJsonString?.let {
            allTreatmentsJsonString = newAllTreatmentsJsonString
        }

        // The loading-delay job and the clear-and-write job run concurrently; hideLoading is
        // handed to both.
        viewModelScope.launch {
            currentMaskListWriteToDeviceDelay(showLoading, hideLoading)
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The write starts by clearing every treatment on the device; MaskListWriteCallback
            // receives the full menuList.
            val clearAllTreatmentResultBlock = MaskListWriteCallback(menuList, this@GlobalUfoMaskSetViewModel, hideLoading)
            if (device.isUFO1Series()) {
                ufoRepository.clearAllTreatment(device, clearAllTreatmentResultBlock)
            } else if (device.isUFO2Series()) {
                ufo2Repository.clearAllTreatment(device, clearAllTreatmentResultBlock)
            } else if (device.isUFO3Series()) {
                ufo3Repository.clearAllTreatment(device, clearAllTreatmentResultBlock)
            }
        }
    }

    /**
     * Swaps the argument order to call the writeTreatment overload that takes the steps first,
     * running it on the IO dispatcher.
     */
    internal fun writeTreatment(
        index: Int,
        treatmentSteps: List<UfoTreatmentStep>,
        blockAfter: () -> Unit
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            writeTreatment(treatmentSteps, index, blockAfter)
        }
    }

    /**
     * Rows are keyed by the device type, so every device of that type shares the same user list.
     */
    fun saveMaskToDb(item: UfoTreatmentsItem, insertIndex: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.insertOrUpdateUserTreatment(
                device.deviceType,
                item,
                insertIndex
            )
        }
    }

    fun deleteMaskFromDb(ufoTreatmentsKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            contentRepository.deleteUserTreatment(device.deviceType, ufoTreatmentsKey)
        }
    }

    val mutableMap = mutableMapOf<String, Pair<String, String>>()

    /**
     * Null until the first easy-mode read, which lets getEasyModeList tell "never loaded" apart
     * from a loaded list.
     */
    val currentEasyModeEntityDataValue = MyMutableLiveData<List<EasyModeEntity>>()
    val defaultHotSetEvent = MyMutableLiveData<Int>()
    val defaultCoolSetEvent = MyMutableLiveData<Int>()
    val currentHotSeValue = MyMutableLiveData<Int>()
    val currentCoolSetValue = MyMutableLiveData<Int>()
    val notifyTemperatureEvent = SingleLiveEvent<String>()

    val defaultEasyModeAutoOffTimeEvent = MyMutableLiveData<Int>(90) // 單位為秒
    val currentEasyModeAutoOffTimeValue = MyMutableLiveData<Int>(90) // 單位為秒

    /**
     * A cached list is returned synchronously on the caller's thread, while a forced or first
     * request reads from the UFO3 repository. The repository result is moved to the main
     * dispatcher before easyModeListUpdate runs, whatever thread the repository callback uses.
     */
    fun getEasyModeList(isForceRequest: Boolean = false, callback: (List<EasyModeEntity>) -> Unit) {
        currentEasyModeEntityDataValue.value.apply {
            if (isForceRequest || this == null) {
                viewModelScope.launch {
                    ufo3Repository.readEasyModeSettings(device) {

                        viewModelScope.launch(Dispatchers.Main) {
                            easyModeListUpdate(this@GlobalUfoMaskSetViewModel, it, callback)
                        }
                    }
                }
            } else {
                callback.invoke(this)
            }
        }
    }

    /**
     * Starts enabled until the first call to checkBtnSaveChangesIsEnabledStatus.
     */
    val btnSaveChangesIsEnabled = MyMutableLiveData(true)

    /**
     * Like the UFO3 wrappers below, this launches on viewModelScope and passes the callback
     * straight through, so the outcome arrives only through the callback.
     */
    fun resetFactorySet(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            ufo3Repository.resetFactorySet(device, callback)
        }
    }

    fun setupOffLineStartGear(isMaskType: Boolean, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            offLineStartGear(isMaskType, callback)
        }
    }

    fun setupEasyModeSettings(list: List<EasyModeEntity>, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            ufo3Repository.setupEasyModeLEDSettings(device, list, callback)
        }
    }

    fun setupEasyModeAutoOffTime(secondTime: Int, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            ufo3Repository.setupEasyModeAutoOffTime(device, secondTime, callback)
        }
    }

    fun startEasyOnline(index: Int, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            ufo3Repository.startEasyOnline(device, index, callback)
        }
    }

    fun allFunctionOff(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            ufo3Repository.allFunctionsOff(device, callback)
        }
    }

    /**
     * Stores the current easy-mode values as the new baseline, which turns the save button off
     * because baseline and current values now match.
     */
    fun updateUfo3EasyModeJsonString() {
        ufo3EasyModeJsonString = getCurrentEasyModeJsonString()

        checkBtnSaveChangesIsEnabledStatus()
    }

    /**
     * Concatenates the JSON of the LED list, auto-off time, heating value and cooling value, so a
     * change in any one of them changes the result.
     */
    fun getCurrentEasyModeJsonString(): String {
        return GsonUtil.toJsonString(currentEasyModeEntityDataValue.value) +
                GsonUtil.toJsonString(currentEasyModeAutoOffTimeValue.value) +
                GsonUtil.toJsonString(currentHotSeValue.value) +
                GsonUtil.toJsonString(currentCoolSetValue.value)
    }

    /**
     * Exceptions are only logged, which leaves the button in its previous state.
     */
    fun checkBtnSaveChangesIsEnabledStatus() {
        try {
            val ufo3EasyModeJsonString = ufo3EasyModeJsonString
            val currentEasyModeJsonString = getCurrentEasyModeJsonString()
            if (ufo3EasyModeJsonString != null && currentEasyModeJsonString != null) {
                val isEqual = ufo3EasyModeJsonString == currentEasyModeJsonString
                // Disabled while nothing changed, enabled otherwise
                val result: Else = if (isEqual) {
                    btnSaveChangesIsEnabled.mutatePost { false }
                    NotDoElse(isEqual)
                } else {
                    DoElse(isEqual)
                }
                result.elseLet {
                    btnSaveChangesIsEnabled.mutatePost { true }
                }
            } else {
                btnSaveChangesIsEnabled.mutatePost { false }
            }
        }catch (e:Exception){
            Log.d("ex",e.toString())
        }
    }
}
