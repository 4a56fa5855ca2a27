package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import android.Manifest
import android.bluetooth.le.ScanCallback
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.BaseDevice
import com.dorrefen.bluetooth.BluetoothProvider
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.DeviceDescription
import com.dorrefen.bluetooth.bear.Bear
import com.dorrefen.bluetooth.bear.BearCommon
import com.dorrefen.bluetooth.bear.BearMini
import com.dorrefen.bluetooth.fofo.Fofo
import com.dorrefen.bluetooth.luna3.luna3.Luna3
import com.dorrefen.bluetooth.luna3.luna3mini.LunaMini3
import com.dorrefen.bluetooth.luna3.luna3plus.Luna3Plus
import com.dorrefen.bluetooth.luna3.luna4.Luna4
import com.dorrefen.bluetooth.luna3.luna4.Luna4Plus
import com.dorrefen.bluetooth.luna3.luna4.LunaMini4
import com.dorrefen.bluetooth.luna3.lunasmart2.LunaSmart2
import com.dorrefen.bluetooth.luna3.lunasmart2.LunaSmart4
import com.dorrefen.bluetooth.ufo.Ufo
import com.dorrefen.bluetooth.ufo.UfoMini
import com.dorrefen.bluetooth.ufo2.Ufo2
import com.dorrefen.bluetooth.ufo2.Ufo2Mini
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.bluetooth.BluetoothState
import com.dorrefen.common.bluetooth.OADListener
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.FqcBleDeviceInFoModel
import com.dorrefen.common.model.MangoApiResponseError
import com.dorrefen.common.model.MangoApp
import com.dorrefen.common.model.MangoConnect
import com.dorrefen.common.model.MangoDevice
import com.dorrefen.common.model.MangoMobile
import com.dorrefen.common.model.MangoOperate
import com.dorrefen.common.model.MangoUser
import com.dorrefen.common.model.ProductFirmwareVersionListBean
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.common.state.ScanState
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.faq.FaqCommon
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.DeviceBatteryInfo
import com.dorrefen.foreoasianapp.commonresourcelib.bean.isCharging
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.OpenCloseRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.DorrefenCommonDatabase
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.TestDeviceDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.constants.OTADeviceConstant
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.BatteryStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.ConnectionStateManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Bear2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.GlobalApiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.KiwiRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DownloadFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationFormatState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationFormatUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.InitializationLocalDefaultCodeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getGroupSubTitle
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getInterceptedProductType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.google.gson.annotations.SerializedName
import com.renbetra.bluetooth.f1s.common.UtilsMacAddress
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.getTestDeviceList as readTestDeviceList
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.deleteTestDevice as deleteTestDeviceRow

/**
 * Injected with its collaborators. Several are internal rather than private so that helper types
 * in this package, such as ScanDevicesAction and DeviceInfoRequestSubscriber, can reach them
 * through the repository instance passed to them. Creating an instance registers device names and
 * starts background collectors, so each extra instance repeats that work.
 */
class DefaultDevicesRepository @Inject constructor(
    internal val context: Context,
    @Named("Common") internal val dispatchers: ExecutionDispatchers,
    internal val globalApiRepository: GlobalApiRepository,
    internal val bluetoothProvider: BluetoothProvider,
    @Named("Global")
    private val dorrefenDatabaseDorrefen: DorrefenCommonDatabase,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val initializationFormatUseCase: InitializationFormatUseCase,
    private val contentRepository: ContentRepository,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val faq202Repository: Faq202Repository,
    private val ufo3Repository: UFO3Repository,
    private val bear2Repository: Bear2Repository,
    private val kiwiRepository: KiwiRepository,
    private val initializationLocalDefaultCodeUseCase: InitializationLocalDefaultCodeUseCase,
    internal val faqRepository: FaqRepository,
    private val luna4Repository: Luna4Repository,
    private val luna3PlusRemoteControlUseCase: Luna3PlusRemoteControlUseCase,
    private val luna3Repository: Luna3Repository,
    internal val openCloseRemoteControlUseCase: OpenCloseRemoteControlUseCase,
    internal val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    private val connectionStateManager: ConnectionStateManager,
) :
    DevicesRepository {
    /**
     * GlobalScope is not cancelled by any lifecycle, so every collector and fire-and-forget job
     * launched here runs for as long as the process does, unless it finishes on its own.
     */
    internal val repositoryScope: CoroutineScope = GlobalScope
    /**
     * The DAO is taken once at construction and reused for every test-device query.
     */
    internal val testDeviceDao: TestDeviceDao = dorrefenDatabaseDorrefen.testDeviceDao()
    /**
     * Holds a scan timeout job while one is running, and is null otherwise.
     */
    var scanTimeoutJob: Job? = null

    // 维护已扫描已链接状态的本地记录
    val globalScanLogDevices: MutableList<BaseDevice> = mutableListOf()
    /**
     * Passed straight through from the provider. This class only exposes this flow and never
     * writes to it.
     */
    override val bluetoothState: StateFlow<BluetoothState> = bluetoothProvider.bluetoothState
    /**
     * Starts as NotScanning. cancelScan sets it back to NotScanning, and observeScanError replaces
     * it with ScanState.Error whenever the provider reports a non-null scan error.
     */
    override val scanStateFlow: MutableStateFlow<ScanState> = MutableStateFlow(ScanState.NotScanning)
    /**
     * The currently selected device, or null until setSelectedDevice is called.
     */
    override var selectedDeviceState: MutableStateFlow<Device?> = MutableStateFlow(null)
    /**
     * A mirror of CommonLibConfig.userDeviceList. isContain, getDeviceListDeviceInfo and the
     * battery timer all match devices against it by MAC, so a scanned device whose MAC is listed
     * here counts as one the user already owns.
     */
    override val usersDevices = MutableStateFlow<List<Device>>(emptyList())

    /**
     * Holds only the most recently accepted scan result, not a list. chechDevice skips a device
     * whose MAC equals the value held here, and clearScannedDevices resets it to null so the same
     * device can be accepted again.
     */
    override val scannedDevices = MutableStateFlow<Device?>(null)

    override val testDeviceModifyEvent = MySingleLiveEvent<Device?>()
    override val getDeviceInfoErrorEvent: MutableStateFlow<Error?> = MutableStateFlow(null)
    override val getDeviceInfoNetworkError: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    override val getDeviceInfoDeviceError: MutableStateFlow<String> =
        MutableStateFlow("")

    /**
     * Battery info keyed by MAC address. The timer thread iterates this map while callers on other
     * threads read and update entries, which is why a concurrent map is used.
     */
    override val deviceBatteryInfoHashMap = ConcurrentHashMap<String, DeviceBatteryInfo>()

    /**
     * A change signal rather than a value: it starts at -1 and is set to the hashCode of the
     * battery info that changed. A StateFlow emits only when the new value differs, so setting the
     * same hash twice in a row produces a single emission.
     */
    override val refreshDeviceChargingStatus = MutableStateFlow(-1)

    /**
     * These Android 12+ runtime permissions are checked before find-my actions and before the
     * periodic global scan.
     */
    private val permissions = listOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
    )

    // 常规下载
    val downloadMap = ConcurrentHashMap<String, Boolean>()
    /**
     * Assigned once in init. A java.util.TimerTask can be scheduled only once, so
     * globalScanDevices schedules it only when the timer is still null.
     */
    private lateinit var mTimerTask: TimerTask
    /**
     * Stays null until the first successful pass through globalScanDevices. Nothing in this class
     * cancels it.
     */
    private var cyclicCheckBatteryTimer: Timer? = null


    /**
     * Devices seen by the log scan that are not saved test devices. Entries are kept unique by
     * name plus address, and clearScannedDevices empties the list.
     */
    val scannedUploadLogDeviceList = mutableListOf<BaseDevice>()

    private val TAG = "DefaultDevicesRepositor"
    /**
     * Device names are registered before any collector starts, so the provider already knows every
     * name-to-class mapping by the time scan results can arrive.
     */
    init {
        registerKnownBluetoothDevices()
        // Calls observeForever, a LiveData method that must be invoked on the main thread, so this
        // repository has to be constructed there.
        observeUserDevices()
        // Each collector gets its own coroutine because collect suspends until its flow completes;
        // placing all of them in one coroutine would let only the first one run.
        repositoryScope.launch {
            logDebug("Repo: scannedDevices.start ${this@DefaultDevicesRepository.hashCode()}")
            observeLastScannedDevice()
        }
        // Handles scan records used for usage logging, separately from the result flow that feeds
        // scannedDevices.
        repositoryScope.launch { observeLogScannedDevice() }
        // Collects devices reported by the periodic global scan into globalScanLogDevices.
        repositoryScope.launch { observeGlobalLogScannedDevice() }
        // Converts provider scan errors into ScanState.Error.
        repositoryScope.launch { observeScanError() }

        // Runs on the Timer thread every 600 ms after globalScanDevices starts it. For each cached
        // battery entry it finds the user's device with the same MAC, picks that product's
        // firmware entry whose softwareVersion equals the device firmware, re-parses, and
        // publishes only when the info reports a change.
        mTimerTask = object : TimerTask() {
            override fun run() {
                // An uncaught exception inside a TimerTask ends the Timer thread and cancels every
                // later run, so any failure is swallowed here to keep the periodic check alive.
                try {
                    deviceBatteryInfoHashMap.entries.forEach {
                        val connectDevice = it.value
                        val userDevice =
                            usersDevices.value.firstOrNull { device -> device.mac == connectDevice.bleDevice.mac }
                        // Entries whose MAC matches none of the user's devices are skipped without
                        // being parsed.
                        if (userDevice != null) {
                            val info = context.getInterceptedProductType(userDevice)
                            val productFirmwareVersionList = (info)?.productFirmwareVersionList
                            var curFirmwareVersionBean: ProductFirmwareVersionListBean? = null
                            // If the product has no firmware list, or no entry matches the
                            // device's firmware, parseBatteryInfo receives null.
                            if (productFirmwareVersionList != null) {
                                for (productFirmwareVersionListBean in productFirmwareVersionList) {
                                    if (productFirmwareVersionListBean.softwareVersion == userDevice.firmware) {
                                        curFirmwareVersionBean = productFirmwareVersionListBean
                                        break
                                    }
                                }
                            }
                            connectDevice.parseBatteryInfo(curFirmwareVersionBean)
                            // The timer publishes only when isChanged is set.
                            // parseAndPublishBatteryInfo, by contrast, publishes on every call.
                            if (connectDevice.isChanged) {
                                refreshDeviceChargingStatus.value = connectDevice.hashCode()
                                // ConnectionStateManager is updated only when the user's device
                                // has a MAC. The hash signal above is set in either case.
                                userDevice.mac?.let { mac ->
                                    connectionStateManager.onScanBatteryUpdated(
                                        mac = mac,
                                        status = BatteryStatus(
                                            percent = BatteryLevel.Value(connectDevice.batteryPercent),
                                            chargingStatus = connectDevice.status,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                } catch (_: Exception) {

                }
            }
        }
    }

    /**
     * Parses battery data from a scan result. When the Device has a non-blank MAC, the cached
     * entry for that MAC is reused if one exists, and the result is always published to
     * refreshDeviceChargingStatus and ConnectionStateManager. When the MAC is null or blank, a
     * fresh info object is parsed and returned without being published.
     */
    override fun parseAndPublishBatteryInfo(bleDevice: BleDevice, device: Device?): DeviceBatteryInfo {
        // Uses the same firmware lookup as the timer: the first firmware entry of the device's
        // product whose softwareVersion equals device.firmware, or null when the device or the
        // product data is missing.
        val firmwareVersionBean = device?.let { context.getInterceptedProductType(it) }
            ?.productFirmwareVersionList
            ?.firstOrNull { it.softwareVersion == device?.firmware }
        val mac = device?.mac
        if (!mac.isNullOrBlank()) {
            var info = deviceBatteryInfoHashMap[mac]
            // The cached entry takes this scan's record before parsing. When there is no cached
            // entry, the safe call does nothing.
            info?.bleDevice?.scanRecord = bleDevice.scanRecord
            // With no cached entry, a new info object wrapping this scan's BleDevice is built for
            // this call. It is not added to deviceBatteryInfoHashMap here.
            if (info == null) {
                info = DeviceBatteryInfo(bleDevice)
            }
            info.parseBatteryInfo(firmwareVersionBean)
            refreshDeviceChargingStatus.value = info.hashCode()
            connectionStateManager.onScanBatteryUpdated(
                mac,
                BatteryStatus(BatteryLevel.Value(info.batteryPercent), info.status)
            )
            return info
        }
        // Reached for a null Device or a null or blank MAC. For example, a Device whose mac is an
        // empty string lands here and produces no refresh signal.
        val info = DeviceBatteryInfo(bleDevice)
        info.parseBatteryInfo(firmwareVersionBean)
        return info
    }

    /**
     * Forces a cached entry into the charging state. It does nothing for a blank MAC, for a MAC
     * with no cached entry, or for an entry that is already charging. Otherwise it sets status and
     * isChanged, then publishes just as the timer does.
     */
    override fun markDeviceAsCharging(mac: String) {
        if (mac.isBlank()) return
        val info = deviceBatteryInfoHashMap[mac] ?: return
        if (info.isCharging) return
        info.status = "CHARGING"
        // Setting isChanged lets the next timer pass see the entry as changed, in addition to the
        // immediate publish below.
        info.isChanged = true
        refreshDeviceChargingStatus.value = info.hashCode()
        connectionStateManager.onScanBatteryUpdated(
            mac,
            BatteryStatus(BatteryLevel.Value(info.batteryPercent), info.status)
        )
    }

    override suspend fun refreshDevices(): Result<Unit> {
        return withContext(dispatchers.io) {
            Result.Failure(Error.InvalidDataError(""))
        }
    }

    /**
     * Scan logic lives in ScanDevicesAction, which gets this repository along with the name filter
     * and the duration, and runs on the io dispatcher.
     */
    override suspend fun scanDevices(scanDurationMillis: Long, nameList: List<String>) {
        withContext(dispatchers.io) {
            ScanDevicesAction(this@DefaultDevicesRepository, nameList, scanDurationMillis)()
        }
    }

    /**
     * Also forgets the log-scan upload list, so devices seen earlier are reported again the next
     * time they appear.
     */
    override fun clearScannedDevices() {
        scannedDevices.value = null
        scannedUploadLogDeviceList.clear()
    }

    /**
     * Stops the provider scan first, then marks the state as not scanning.
     */
    override fun cancelScan() {
        bluetoothProvider.stopScanning()
        scanStateFlow.value = ScanState.NotScanning
    }

    /**
     * Reads the BleManager singleton directly instead of scanStateFlow, so it shows whether the
     * BLE library itself is scanning right now.
     */
    override val isScanning: Boolean
        get() = BleManager.getInstance().isScanning

    /**
     * Writes the activation command to the device. It returns silently when the provider has no
     * CommonDevice for this Device, and the optional callback is forwarded both outcomes of the
     * write.
     */
    override suspend fun activateDevice(
        device: Device,
        fromRegister: Boolean,
        callback: BleWriteCallback?,
    ) {
        val group = context.getGroupSubTitle(device.osProductId)
        // isPeach2 is decided from the product group subtitle, while isSS below is decided from
        // the device model checks. The two flags are computed independently and are both passed to
        // the three-argument activate overload.
        val isPeach2 = device.isPeach2Series(group)
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return

        val isSS =
            device.isPeach2() || device.isPeach2Go() || device.isPeach2ProMAX()
        // The ID sent depends on the model: the three SS models send a chip ID derived from the
        // MAC, and every other model sends its serial number, or an empty string when there is
        // none.
        val macAddress = if (isSS) {
            // SS 系列语言指令，使用芯片芯片ID
            UtilsMacAddress.macToChipID(device.mac)
        } else {
            device.serialNumber ?: ""
        }
        // Wraps the optional caller callback so that CommonDevice always receives a non-null
        // callback, even when the caller passed null.
        val writeCallback = object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                callback?.onWriteSuccess(current, total, justWrite)
            }

            override fun onWriteFailure(exception: BleException?) {
                callback?.onWriteFailure(exception)
            }
        }
        if (isPeach2) {
            commonDevice.activate(macAddress!!, isPeach2, isSS, writeCallback)
        } else {
            commonDevice.activate(macAddress!!, writeCallback)
        }
    }

    /**
     * Returns at once and does the work on GlobalScope's IO dispatcher. If the provider has no
     * CommonDevice, function runs immediately. Otherwise function runs from inside the format use
     * case's completion: directly when the device is activated, or after the local default-code
     * initialization when it is not.
     */
    override fun initializationFormat(
        device: Device,
        initializationFormatState: InitializationFormatState,
        firmwareRevision: String,
        function: () -> Unit,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val bleDevice = bluetoothProvider.getDevice(device)
            val commonDevice = bleDevice as? CommonDevice ?: return@launch function()
            initializationFormatUseCase(
                InitializationFormatUseCase.Params(
                    device,
                    initializationFormatState,
                    firmwareRevision
                ) {
                    // isActivate is read when the format use case completes, not before formatting
                    // begins.
                    if (commonDevice.isActivate) {
                        function()
                    } else {
                        initializationLocalDefaultCodeUseCase(InitializationLocalDefaultCodeUseCase.Params(device) {
                            function()
                        })
                    }
                }
            )
        }
    }

    /**
     * Sends the serial number with no callback, so the caller gets no word on whether the write
     * succeeded. A missing CommonDevice returns silently.
     */
    override suspend fun activateAndSetDefaultCleansingValues(
        device: Device,
        serialNumber: String,
    ) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        commonDevice.activateAndSetDefaultCleansing(
            serialNumber,
            null
        )
    }

    /**
     * Returns without invoking the callback when no CommonDevice is found, so a caller waiting on
     * that callback gets no answer.
     */
    override suspend fun deactivateDevice(
        device: Device,
        callback: BleWriteCallback?,
    ) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        commonDevice.deactivate(callback)
    }

    /**
     * Unlike most methods here, this one throws IllegalStateException when the device cannot be
     * resolved, instead of returning silently.
     */
    override suspend fun readBatteryLevel(
        device: Device,
        callback: BleReadCallback,
    ) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        commonDevice.readBatteryLevel(callback)
    }

    override fun setSelectedDevice(device: Device) {
        selectedDeviceState.value = device
    }

    /**
     * Registers every known Bluetooth device name with its device class.
     */
    private fun registerKnownBluetoothDevices() {
        // Each name is registered twice: as a type mapping and as a device description with a
        // single empty second entry. Spelling, spacing and case variants each have their own
        // entry, and several names share one class, so a new variant needs its own row.
        for ((name, type) in listOf(
            "LUNA 3" to Luna3::class,
            "LUNA 3 MEN" to Luna3::class,
            "LUNA3 PLUS" to Luna3Plus::class,
            "LUNA 3 PLUS" to Luna3Plus::class,
            "LUNA MINI3" to LunaMini3::class,
            "LUNA MINI 3" to LunaMini3::class,
            "LUNA 4" to Luna4::class,
            "LUNA4" to Luna4::class,
            "LUNA 4 MEN" to Luna4::class,
            "LUNA 4 FOR MEN" to Luna4::class,
            "LUNA MINI4" to LunaMini4::class,
            "LUNA MINI 4" to LunaMini4::class,
            "LUNA mini 4" to LunaMini4::class,
            "LUNA 4 mini" to LunaMini4::class,
            "LUNA4PLUS" to Luna4Plus::class,
            "UFO" to Ufo::class,
            "UFO MINI" to UfoMini::class,
            "UFO 2" to Ufo2::class,
            "UFO2" to Ufo2::class,
            "UFOMINI2" to Ufo2Mini::class,
            "UFO mini 2" to Ufo2Mini::class,
            "BEAR" to Bear::class,
            "BEAR MINI" to BearMini::class,
            "BEAR_MINI" to BearMini::class,
            "FOFO" to Fofo::class,
            "LUNA PLAYSMART2" to LunaSmart2::class,
            "LUNA play smart2" to LunaSmart2::class,
            "LUNA4PlaySmart" to LunaSmart4::class,
            "LUNA4PLAYSMART" to LunaSmart4::class,
            "LUNA FOFO" to Fofo::class,
        )) {
            bluetoothProvider.registerDeviceType(name, type)
            bluetoothProvider.addDeviceDescription(DeviceDescription(listOf(name), listOf("")))
        }
        // FAQ names are registered last, after the table above.
        registerFaqKnownBluetoothDevices()
    }

    /**
     * The FAQ names follow the same two-step registration. The final entry maps a name to the base
     * CommonDevice class rather than to a subclass.
     */
    private fun registerFaqKnownBluetoothDevices() {
        for ((name, type) in listOf(
            "FAQ101" to FaqCommon::class,
            "FAQ102" to FaqCommon::class,
            "FAQ103" to FaqCommon::class,
            "FAQ 101" to FaqCommon::class,
            "FAQ 102" to FaqCommon::class,
            "FAQ 103" to FaqCommon::class,
            "FAQ202" to CommonDevice::class,
        )) {
            bluetoothProvider.registerDeviceType(name, type)
            bluetoothProvider.addDeviceDescription(DeviceDescription(listOf(name), listOf("")))
        }
    }

    /**
     * The LiveData observer is added once and never removed, so usersDevices follows the global
     * user list for the lifetime of the process.
     */
    private fun observeUserDevices() {
        val userDeviceList = CommonLibConfig.userDeviceList
        userDeviceList.observeForever { list ->
            repositoryScope.launch(Dispatchers.IO) {
                // A null list from the LiveData becomes an empty list, so readers of usersDevices
                // never see null.
                usersDevices.value = list ?: emptyList()
            }
        }
    }

    /**
     * Of each list the provider emits, only the last element is checked. Earlier entries in the
     * same emission are assumed to have been handled when they were last, and a null or empty list
     * is ignored.
     */
    private suspend fun observeLastScannedDevice() {
        withContext(dispatchers.io) {
            bluetoothProvider.scannedDorrefenDevices.collect(object :
                FlowCollector<List<BaseDevice>?> {
                override suspend fun emit(value: List<BaseDevice>?) {
                    logDebug("Repo: scannedDevices.emit ${this@DefaultDevicesRepository.hashCode()} $value")
                    value?.lastOrNull()?.let { chechDevice(it) }
                }
            })
        }
    }

    /**
     * Keeps one entry per address. When an address repeats, the first BaseDevice object seen is
     * kept and later ones are dropped.
     */
    private suspend fun observeGlobalLogScannedDevice() {
        withContext(dispatchers.io) {
            bluetoothProvider.globalScanLogDevice.collect(object :
                FlowCollector<BaseDevice?> {
                override suspend fun emit(value: BaseDevice?) {
                    // Keep a local record of each device seen by the periodic global scan
                    if (value == null) return
                    logDebug("bluetoothProvider.globalScanLogDevice:${value.name},${value.address}")
                    // This linear search over a plain mutable list runs inside the collector,
                    // which is the only writer in this class.
                    if (globalScanLogDevices.none { it.address == value.address }) {
                        globalScanLogDevices.add(value)
                    }
                }
            })
        }
    }

    /**
     * For each device seen by the log scan, checks whether its address belongs to a saved test
     * device. If it does not, the device is added to scannedUploadLogDeviceList and a
     * bluetooth_found record is posted; if it does, only a debug line is written.
     */
    private suspend fun observeLogScannedDevice() {
        withContext(dispatchers.io) {
            bluetoothProvider.scanLogDevice.collect(object :
                FlowCollector<BaseDevice?> {
                override suspend fun emit(value: BaseDevice?) {
                    //上传扫描日志
                    if (value == null) return
                    value.also {
                        logDebug("bluetoothProvider.scanLogDevice:${it.name},${it.address}")
                    }.let { value ->
                        // 获取数据库列表
                        val allDevice = testDeviceDao.getAllTestDevice().toMutableList()
                        allDevice?.also { list ->
                            // 发现列表中没有当前扫描到的设备数据，就上传日志
                            list.find { it.mac == value.address }.let {
                                if (it == null) {

                                    val scannedUploadDevice = scannedUploadLogDeviceList.find {
                                        it.name.equals(value.name)
                                                && value.address == it.address
                                    }
                                    // Duplicates by name and address are not added to the list
                                    // again, but the record below is still posted on every
                                    // sighting of a device that is not a test device.
                                    if (scannedUploadDevice == null) {
                                        scannedUploadLogDeviceList.add(value)
                                    }

                                    // Posts with a null apiUrl, so the device serial number is
                                    // left out of the record, and with a placeholder failure whose
                                    // message is empty.
                                    postApiRecordLog(
                                        "bluetooth_found",
                                        value.address,
                                        null,
                                        Result.Failure(Error.InvalidDataError(""))
                                    )
                                } else
                                    logDebug("=======DefaultDevicesRepository====>${value.name}=======扫描日志上传列表中已经存在")
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Decides what happens to a scanned CommonDevice. It is skipped if it matches the current
     * scannedDevices MAC or one of the user's devices. A device in OTA mode stops the scan and is
     * either sent for a server lookup or published straight away. Every other device goes to
     * getDeviceInfoRequest.
     */
    internal fun chechDevice(device: BaseDevice) {
        logDebug("Repo: chechDevice")
        if (device is CommonDevice) {
            if (scannedDevices.value?.mac == device.address) {
                logDebug("Repo: Device already found and added: $device.")
                return
            }
            // Ownership is checked before OTA mode, so a device the user already owns is skipped
            // even while it is in OTA mode.
            if (isContain(device)) {
                logDebug("Repo: Device already registered: $device.")
                return
            } else if (isOtaStatusDevice(device)) {
                // The scan is stopped before publishing, so no further results can replace the OTA
                // device.
                cancelScan()
                // OTA devices whose name is in the Ufo name list still go through the server
                // lookup. Other OTA devices are published with their scan name as osProductId.
                if (DeviceType.Ufo.names.contains(device.name)) {
                    getDeviceInfoRequest(device)
                } else {
                    scannedDevices.value = Device(
                        mac = device.address,
                        name = device.name,
                        osProductId = device.name
                    )
                }
                logDebug("Repo: Scanned device checked on API and added: ${device.name}" + "====" + device.address)
                return
            }
            getDeviceInfoRequest(device)
        } else {
            logDebug("Repo: Received device !is CommonDevice.")
        }
    }

    // 是否是ota升级模式设备
    internal fun isOtaStatusDevice(device: BaseDevice): Boolean {
        // A device counts as being in OTA mode if its address appears in any of the lists in
        // otaMACListMap. Otherwise the answer is the device's own inOTAStatus flag.
        OTADeviceConstant.otaMACListMap.values.forEach {
            it.forEach { address ->
                if (address == device.address) {
                    return true
                }
            }
        }
        return device.inOTAStatus
    }

    internal fun getDeviceListDeviceInfo(device: BaseDevice): Device? {
        // Returns the first user device with this MAC, or null when there is none.
        return usersDevices.value.firstOrNull { it.mac == device.address }
    }

    internal fun isContain(device: BaseDevice): Boolean {
        // True when any user device has the same MAC as the scanned device. Because the comparison
        // is exact string equality, a difference in letter case counts as a different device.
        return usersDevices.value.any { it.mac == device.address }
    }

    /**
     * Cancels the provider's delay10SJob, then on the io dispatcher registers a
     * DeviceInfoRequestSubscriber on CommonRxBus, keyed by this repository's hashCode. For three
     * model families it publishes the device directly and never sends a request; for every other
     * device it sends REQUEST_GET_DEVICE_INFO_BY_MAC with the MAC address.
     */
    fun getDeviceInfoRequest(
        device: CommonDevice,
    ) {
        // This holder is shared with the subscriber, which can update it when the answer arrives.
        val isReceived = Ref.BooleanRef()
        val macAddress = device.address
        logDebug("Repo: Received device:" + device.name + "==" + "device mac:" + macAddress)
        bluetoothProvider.delay10SJob?.cancel()
        if (!isReceived.element) {
            repositoryScope.launch(dispatchers.io) {
                // The server's answer to event 13 comes back as 14 (the Device) or 15 (the failure).
                CommonRxBus.addCallback(
                    this@DefaultDevicesRepository.hashCode(),
                    DeviceInfoRequestSubscriber(this@DefaultDevicesRepository, isReceived, device, macAddress)
                )
                // The scanned name is upper-cased before the lookup, so a scan name in any letter
                // case matches a listed name written in upper case.
                if (device.name.uppercase() in DeviceType.Peach2.names ||
                    device.name.uppercase() in DeviceType.Peach2Go.names ||
                    device.name.uppercase() in DeviceType.Peach2ProMAX.names
                ) {
                    val device1 = Device(
                        mac = device.address,
                        name = device.name,
                        osProductId = device.name
                    )
                    scannedDevices.value = device1
                    // These models leave the coroutine right after publishing, so no device-info
                    // request is sent for them, even though the subscriber is already registered.
                    return@launch
                } else {
                    CommonRxBus.send(CommonEvent(EventType.REQUEST_GET_DEVICE_INFO_BY_MAC, macAddress))
                }
            }
        }
    }

    /**
     * Runs on repositoryScope's default dispatcher rather than dispatchers.io. A null value clears
     * nothing; the last error state stays until something else sets scanStateFlow.
     */
    private suspend fun observeScanError() {
        bluetoothProvider.scanError.collect {
            if (it != null) {
                scanStateFlow.value = ScanState.Error(it)
            }
        }
    }

    ///////////////数据上报函数
    internal fun postApiRecordLog(
        RecordLogTypeValue: String,
        rechecckMac: String?,
        apiUrl: String?,
        responseDetail: Result.Failure
    ) {
        // Builds a record of an API-side event. It carries an MAC and a failure but no device
        // object, function name or connect page.
        postRecordLog(
            RecordLogTypeValue,
            rechecckMac,
            null,
            null,
            apiUrl,
            responseDetail,
            null
        )
    }

    internal fun postDeviceRecordLog(
        device: BaseDevice?,
        RecordLogTypeValue: String,
        functionName: String?,
        ConnectsPage: ConnectPage?
    ) {
        // Builds a record of a device-side event. The device's address is used as the MAC, and no
        // API URL or failure is passed.
        postRecordLog(
            RecordLogTypeValue, device?.address,
            device, functionName, null, null, ConnectsPage
        )
    }


    private fun postRecordLog(
        RecordLogTypeValue: String,
        rechecckMac: String?,
        device: BaseDevice?,
        functionName: String?,
        apiUrl: String?,
        responseDetail: Result.Failure?,
        ConnectsPage: ConnectPage?
    ) {
        // Only report for a logged-in user
        if (commonEventDisposeUtils.commonUserInterface?.userid
                .isNullOrBlank()
        )
            // No record is built when there is no user interface or its userid is null or blank.
            return
        // A null connect page becomes a null connectPage in the record.
        val connects = ConnectsPage?.value
        // Turns the failure into detail text. An HttpError body is decoded as UTF-8, and a null
        // body becomes an empty string. Any other error type, or no failure at all, gives null.
        val error = responseDetail?.error?.let { error ->
            when (error) {
                is Error.ConnectionError -> error.message
                is Error.HttpError -> String(error.errorBody ?: ByteArray(0), Charsets.UTF_8)
                is Error.InvalidDataError -> error.message
                is Error.ParseError -> error.message
                is Error.UnauthorizedError -> error.message
                else -> null
            }
        }
        // One timestamp serves both the user operate time and the create time, so the two fields
        // always match.
        val longDate = System.currentTimeMillis()
        //存在endPoint 才需要上传的参数endPoint
        val receivedDevice = if (!apiUrl.isNullOrBlank()) {
            // The serial number is included only when apiUrl is not blank. isSelf is 1 only when a
            // device object is given and its address belongs to the user. For example, a record
            // passed an MAC but no device object gets isSelf 0 and a null device name.
            MangoDevice(
                deviceName = device?.name,
                firmwareVersion = null,
                macAddress = rechecckMac ?: device?.address,
                serialNumber = device?.netSerialNumber,
                isSelf = if (device != null && isContain(device)) 1 else 0
            )
        } else {
            MangoDevice(
                deviceName = device?.name,
                firmwareVersion = null,
                macAddress = rechecckMac ?: device?.address,
                serialNumber = null,
                isSelf = if (device != null && isContain(device)) 1 else 0
            )
        }

        // errorTitle is the simple class name of the Failure wrapper passed in, while errorDetail
        // holds the text taken from the inner error. Both are null when there is no failure.
        val modeMango = RequestRecordLogMangoModel.deviceCreate(
            user = MangoUser(
                userOperateTime = longDate.toString(),
                userUuid = commonEventDisposeUtils.commonUserInterface?.userid ?: ""
            ),
            createTime = longDate.toString(),
            device = receivedDevice,
            responseError =
            MangoApiResponseError(
                errorCodeStatus = null,
                errorTitle = responseDetail?.let { it::class.java.simpleName },
                errorDetail = error
            ),
            connect = MangoConnect(
                connectPage = connects,
                connectStatus = null
            ),
            operate = MangoOperate(
                functionName = functionName,
                recordType = RecordLogTypeValue
            ),
            app = MangoApp(
                appSource = CommonLibConfig.groupVersion.value
                    ?: "",
                appVersion = ApiConstans.VERSION_NAME
            ),
            mobile = MangoMobile(
                mobileType = Build.BRAND + Build.MODEL,
                systemVersion = Build.VERSION.RELEASE,
                platform = "android"
            )
        )
        // The finished model is passed to globalRecordLog.
        globalRecordLog(modeMango)
    }


    /**
     * Builds a record for the device-info API call with a fixed function name and record type api.
     * The caller's responseDetail text becomes errorTitle, and errorDetail stays null. The
     * logged-in check is the same as in postRecordLog.
     */
    private fun reportApiGetDeviceInfoLog(
        macAddress: String?,
        device: BaseDevice?,
        responseDetail: String?
    ) {
        // Only report for a logged-in user
        if (commonEventDisposeUtils.commonUserInterface?.userid
                .isNullOrBlank()
        ) return

        val timeStamp: String = System.currentTimeMillis().toString()
        val functionName = "Get_device_info"
        val modeMango = RequestRecordLogMangoModel.deviceCreate(
            user = MangoUser(
                userOperateTime = timeStamp,
                userUuid = commonEventDisposeUtils.commonUserInterface?.userid ?: ""
            ),
            createTime = timeStamp,
            device = MangoDevice(
                deviceName = device?.name,
                firmwareVersion = null,
                macAddress = macAddress ?: device?.address,
                serialNumber = device?.netSerialNumber,
                isSelf = if (device != null && isContain(device)) 1 else 0
            ),
            responseError =
            MangoApiResponseError(
                errorCodeStatus = null,
                errorTitle = responseDetail,
                errorDetail = null
            ),
            connect = MangoConnect(
                connectPage = null,
                connectStatus = null
            ), operate = MangoOperate(
                functionName = functionName,
                recordType = "api"
            ), app = MangoApp(
                appSource = CommonLibConfig.groupVersion.value
                    ?: "",
                appVersion = ApiConstans.VERSION_NAME
            ), mobile = MangoMobile(
                mobileType = Build.BRAND + Build.MODEL,
                systemVersion = Build.VERSION.RELEASE,
                platform = "android"
            )
        )
        globalRecordLog(modeMango)
    }

    /**
     * Writes the record's toString to the debug log from a coroutine on repositoryScope. Called
     * with no argument, it logs the text null.
     */
    private fun globalRecordLog(
        modeMango: RequestRecordLogMangoModel? = null
    ) {
        repositoryScope.launch {
            Log.d(
                DefaultDevicesRepository::class.simpleName,
                modeMango.toString()
            )
        }
    }


    internal fun logDebug(message: String) {
        Log.d(DefaultDevicesRepository::class.simpleName, message)
    }

    /**
     * Returns null when the MAC or the name is null or empty, because TextUtils.isEmpty treats
     * both the same way. Otherwise it returns whatever the provider returns.
     */
    override fun getBleDevice(device: Device): BaseDevice? {
        if (TextUtils.isEmpty(device.mac)) {
            return null
        }
        if (TextUtils.isEmpty(device.name)) {
            return null
        }
        return bluetoothProvider.getDevice(device)
    }

    /**
     * Uses the same guards as getBleDevice, but the cast is a hard one: a provider result that is
     * some other BaseDevice throws ClassCastException, whereas null passes through as null.
     */
    override fun getCommonDevice(device: Device): CommonDevice? {
        if (TextUtils.isEmpty(device.mac)) {
            return null
        }
        if (TextUtils.isEmpty(device.name)) {
            return null
        }
        return bluetoothProvider.getDevice(device) as CommonDevice?
    }

    /**
     * Passed straight to the provider's name lookup.
     */
    override suspend fun getBleDeviceByName(name: String): BaseDevice? {
        return bluetoothProvider.getBleDeviceByName(name)
    }

    /**
     * Only null is rejected here; empty strings pass. Null is returned when the provider returns
     * null or something other than a CommonDevice.
     */
    override suspend fun connectDevice(
        device: Device,
        bleGattCallback: BleGattCallback,
    ): BaseDevice? {
        if (device.mac == null) {
            return null
        }
        if (device.name == null) {
            return null
        }
        // A provider result that is not a CommonDevice, or is null, makes the method return null
        // before any connection attempt starts.
        val commonDevice = bluetoothProvider.getDevice(device) as? CommonDevice ?: return null

        Log.d("connectDevices", "${device.mac},deviceName:${device.name}")
        commonDevice.connectSuspend(bleGattCallback)
        // Returns the same CommonDevice object that the connect call was made on.
        return commonDevice
    }

    override fun clearAllBleDevices() {
        bluetoothProvider.clearAllBleDevices()
    }

    /**
     * Returns silently when no CommonDevice is found.
     */
    override suspend fun clearMonitor(device: Device) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        commonDevice.clearMonitor()
    }

    /**
     * Returns silently when no CommonDevice is found. Otherwise it logs and disconnects only this
     * device.
     */
    override suspend fun disconnectDevice(device: Device) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        Log.d("disconnectDevice", "${device.mac},deviceName:${device.name}")
        commonDevice.disconnect()
    }

    override fun disconnectAllDevice() {
        // Acts on the BleManager singleton, so every connection that library holds is closed,
        // including connections not opened through this repository.
        BleManager.getInstance().disconnectAllDevice()
    }

    /**
     * On Android 12 and above both permissions must be granted, or nothing happens. Below Android
     * 12 there is no check. A CommonDevice must also be found, even for series whose command goes
     * through their own repository.
     */
    override suspend fun startFindMyAction(device: Device) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !checkPermissionsGrantedUseCase(
                CheckPermissionsGrantedUseCase.Params(permissions)
            ))
            return
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return

        // The series checks are tested in order and the first match wins. The FAQ2 path switches
        // all functions off before starting find-my, and any device matching none of them uses the
        // CommonDevice command directly.
        if (device.isFAQ2Series()) {
            faq202Repository.allFunctionsOff(device)
            faq202Repository.findMyDevice(device)
        } else if (device.isUFO3Series()) {
            ufo3Repository.findMyDevice(device)
        } else if (device.isBear2Series()) {
            bear2Repository.findMyDevice(device)
        } else if (device.isKIWISeries()) {
            kiwiRepository.findMyDevice(device)
        } else {
            commonDevice.findMyDevice()
        }
    }

    /**
     * Applies the same permission gate as startFindMyAction, then chooses the stop command from
     * the resolved device's runtime class.
     */
    override suspend fun stopFindMyAction(device: Device) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !checkPermissionsGrantedUseCase(
                CheckPermissionsGrantedUseCase.Params(permissions)
            ))
            return

        // FaqCommon is tested before CommonDevice, so a FaqCommon object that is also a
        // CommonDevice takes the first branch. If the provider returns null, no branch runs.
        when (val bleDevice = bluetoothProvider.getDevice(device)) {
            is FaqCommon -> {
                // Faq101 uses its own stop command. Every other device type that resolves to
                // FaqCommon uses the shared 102/103 command.
                if (device.deviceType == DeviceType.Faq101)
                    bleDevice.stopFindMyDeviceOf101()
                else
                    bleDevice.stopFindMyDeviceOf102And103()
            }

            is CommonDevice -> {
                if (device.isFAQ2Series()) {
                    faq202Repository.stopFindMyAction(device)
                } else if (device.isUFO3Series()) {
                    ufo3Repository.stopFindMyAction(device)
                } else if (device.isBear2Series()) {
                    bear2Repository.stopFindMyAction(device)
                } else if (device.isKIWISeries()) {
                    kiwiRepository.stopFindMyDevice(device)
                } else {
                    bleDevice.stopFindMyDevice()
                }

            }

            else -> {}
        }
    }

    /**
     * Converts the serial to hex text, puts ff in front, and turns the result into bytes. If
     * asciiToHex gives two hex digits per character, the serial AB becomes ff4142, which is three
     * bytes. A missing CommonDevice returns without invoking the callback.
     */
    override suspend fun writeSerialNumber(
        device: Device,
        serialNumber: String,
        callback: BleWriteCallback,
    ) {
        val asciiToHex = Utils.asciiToHex(serialNumber)
        val finalCmd = "ff$asciiToHex"
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        commonDevice.writeSerialNumber(finalCmd.hexStringToByteArray(), callback)
    }

    /**
     * Performs three reads in sequence: chip ID, then hardware version, then software revision,
     * each starting from the previous read's callback. block is called once with all three values
     * trimmed, and a value is null when its read failed. If the device lookup fails in any of the
     * three reads, that read returns without calling back, so block is never called.
     */
    override fun readBleDeviceInfo(
        device: Device,
        block: (fqcBleDeviceInFoModel: FqcBleDeviceInFoModel?) -> Unit
    ) {
        readBleDeviceUUIDValue(device) { uuidValue ->
            readBleDeviceHardwareVersion(device) { hardwareVersion ->
                readBleDeviceSoftwareRevision(device) { softwareRevision ->
                    block.invoke(
                        FqcBleDeviceInFoModel(
                            device.mac,
                            device.serialNumber,
                            uuidValue?.trim(),
                            hardwareVersion?.trim(),
                            softwareRevision?.trim()
                        )
                    )
                }
            }
        }
    }

    /**
     * The bytes are first turned into upper-case hex text by byte2String, then converted back to
     * ASCII text. A failed read gives null. A missing CommonDevice returns without calling block.
     */
    override fun readBleDeviceSerialNumber(device: Device, block: (String?) -> Unit) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        commonDevice.readSerialNumberTeLink(
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    val real = Utils.hexToAscii(byte2String(data))
                    block.invoke(real)
                }

                override fun onReadFailure(exception: BleException?) {
                    block.invoke(null)
                }
            }
        )
    }

    /**
     * The chip ID is returned as upper-case hex text with no ASCII conversion. For example, the
     * bytes 0x1A and 0x2B give 1A2B.
     */
    override fun readBleDeviceUUIDValue(
        device: Device,
        block: (String?) -> Unit
    ) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        commonDevice.readChipId(
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    val real = byte2String(data)
                    block.invoke(real)
                }

                override fun onReadFailure(exception: BleException?) {
                    block.invoke(null)
                }
            }
        )
    }

    /**
     * Decoded in the same hex-then-ASCII way as the serial number. A missing device means block is
     * never called.
     */
    override fun readBleDeviceHardwareVersion(device: Device, block: (String?) -> Unit) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        commonDevice.readHardwareRevision(
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    val real = Utils.hexToAscii(byte2String(data))
                    block.invoke(real)
                }

                override fun onReadFailure(exception: BleException?) {
                    block.invoke(null)
                }
            }
        )
    }

    /**
     * Uses the same decoding and failure handling as the hardware version read.
     */
    override fun readBleDeviceSoftwareRevision(
        device: Device,
        block: (String?) -> Unit
    ) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        commonDevice.readSoftwareRevision(
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    val real = Utils.hexToAscii(byte2String(data))
                    block.invoke(real)
                }

                override fun onReadFailure(exception: BleException?) {
                    block.invoke(null)
                }
            }
        )
    }

    /**
     * Returns the revision value the device object currently holds, without reading from the
     * device. It throws IllegalStateException when the device cannot be resolved.
     */
    override fun getBleDeviceSoftWareRevision(device: Device): String? {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        return commonDevice.softwareRevision.value
    }

    override fun update(
        device: Device,
        file: File,
        otaHistoryFailureFlag: Boolean,
        listener: OADListener,
    ) {
        // The non-null assertion throws NullPointerException when the provider has no device for
        // this Device, before any update begins.
        bluetoothProvider.getDevice(device)!!.update(file, otaHistoryFailureFlag, listener)
    }

    override suspend fun saveTestDevice(device: Device) {
        withContext(dispatchers.io) {
            // Runs the save on the io dispatcher through SaveTestDeviceAction, which receives this
            // repository.
            SaveTestDeviceAction(device, this@DefaultDevicesRepository)()
        }
    }

    override suspend fun saveTestDeviceList(device: List<Device>) {
        withContext(dispatchers.io) {
            // Runs on the io dispatcher through SaveTestDeviceListAction, with the whole list
            // passed in one call.
            SaveTestDeviceListAction(device, this@DefaultDevicesRepository)()
        }
    }

    override suspend fun getTestDeviceList(): List<Device> {
        return withContext(dispatchers.io) {
            // The helper is imported under an alias because, inside this class, a call to
            // getTestDeviceList would resolve to this member function and call itself. A member
            // always takes priority over an extension function of the same name.
            readTestDeviceList()
        }
    }

    override suspend fun deleteTestDevice(device: Device) {
        withContext(dispatchers.io) {
            // Uses an aliased import for the same reason, so the call does not resolve back to
            // deleteTestDevice itself.
            deleteTestDeviceRow(device)
        }
    }

    override fun updateAppHintListener(device: Device, listener: (String?) -> Unit) {
        // The listener is set only when the provider returns a device; otherwise the call does
        // nothing.
        bluetoothProvider.getDevice(device)?.hintUserUpdateAppListener = listener
    }

    /**
     * Writes the hex command to the characteristic built from the given UUID string and logs how
     * many milliseconds the write took. block receives the bytes the library reports as written,
     * or null on failure. A missing CommonDevice returns without calling block.
     */
    override fun writeUsageLog(
        device: Device,
        uuid: String,
        cmd: String,
        block: (ByteArray?) -> Unit,
    ) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        val writeStart = System.currentTimeMillis()
        Log.d(TAG, "writeUsageLog: ${writeStart}")
        commonDevice.write(
            UUIDUtils.characteristicUuid(uuid).toString(),
            cmd.hexStringToByteArray(), object : BleWriteCallback() {
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    real: ByteArray?,
                ) {
                    val writeSuccess = System.currentTimeMillis()
                    Log.d(TAG, "write->writeSuccess: ${writeSuccess - writeStart}")
                    block.invoke(real)
                }

                override fun onWriteFailure(exception: BleException?) {
                    block.invoke(null)
                }
            }
        )
    }

    /**
     * Reads from the characteristic built from the UUID string and logs the elapsed time. Data is
     * passed on as hex text, and a null payload or a failed read gives null. A missing device
     * means block is never called.
     */
    override fun readUsageLog(device: Device, uuid: String, block: (String?) -> Unit) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        val readStart = System.currentTimeMillis()
        Log.d(TAG, "readUsageLogStartTime: ${readStart}")
        commonDevice.read(
            UUIDUtils.characteristicUuid(uuid).toString(),
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    val readSuccess = System.currentTimeMillis()
                    Log.d(TAG, "read->readSuccess: ${readSuccess - readStart}")
                    block.invoke(data?.let { data.joinToHexadecimalString() })
                }

                override fun onReadFailure(exception: BleException?) {
                    block.invoke(null)
                }
            }
        )
    }

    override fun stopPeriodicGlobalScan() {
        // Stops only the provider's periodic scan. The battery timer started by globalScanDevices
        // keeps running.
        bluetoothProvider.stopPeriodicGlobalScan()
    }

    /**
     * Checks the permissions on every Android version, unlike the find-my methods. It also
     * requires the app group to be one of three values and the list to contain at least one
     * Bluetooth device. If all checks pass, it queues missing connecting animations for download,
     * starts the battery timer once, and starts the periodic scan.
     */
    override suspend fun globalScanDevices(devices: List<Device>) {
        if (!checkPermissionsGrantedUseCase(CheckPermissionsGrantedUseCase.Params(permissions)))
            return
        if (!(CommonLibConfig.groupVersion.value == "dorrefen_app_global" || CommonLibConfig.groupVersion.value == "dorrefen_app_china" || CommonLibConfig.groupVersion.value == "faq_app_global"))
            return
        // The Bluetooth-device check is only a gate. The loop below still goes through every
        // device in the list, including non-Bluetooth ones.
        devices.firstOrNull { it.isBluetoothDevice }
            ?: return
        devices.forEach {
            val ppc = context.readProductPropertyFromLocal(
                prodId = it.osProductId
            )
            // Devices whose local product data has no connectingAnimation URL are skipped.
            if (!(ppc?.connectingAnimation ?: "").isNullOrEmpty()) {
                val fileName = FileUtil.getFileName(ppc?.connectingAnimation)
                val destinationFile = contentRepository.getDestinationFile(
                    fileName!!, true
                )
                // A URL whose file is missing is added as false only when it is not already in the
                // map, so a URL already marked true is never reset to false.
                if (!destinationFile.isFile || !destinationFile.exists()) {
                    ppc?.connectingAnimation?.let { url ->
                        if (downloadMap[url] == null) {
                            downloadMap[url] = false
                        }
                    }
                }
            }
        }
        // The keys are copied first, so the map can be changed while they are walked. Each URL is
        // set to true before its download starts, so a later call does not download it again. For
        // example, if the first call starts the download and the file is still missing on the
        // second call, the URL is already true there and nothing is re-queued.
        downloadMap.keys.toMutableList().forEach {
            if (downloadMap[it] == false) {
                downloadMap[it] = true
                val fileName = FileUtil.getFileName(it)
                val destinationFile = contentRepository.getDestinationFile(
                    fileName, true
                )
                downloadFileUseCase(DownloadFileUseCase.Params(
                    downloadUrl = it,
                    destinationFile = destinationFile,
                    downloadListener = null
                )
                )
            }
        }
        // The timer is created only once. If it were created again, the same TimerTask would be
        // scheduled a second time, which throws IllegalStateException. It first runs after 600 ms
        // and then every 600 ms.
        if (cyclicCheckBatteryTimer == null) {
            try {
                cyclicCheckBatteryTimer = Timer()
                cyclicCheckBatteryTimer!!.schedule(mTimerTask, 600, 600)
            } catch (e: Exception) {
            }
        }
        bluetoothProvider.startPeriodicGlobalScan()
    }

    /**
     * Reads a characteristic once and returns it as hex text. A null payload or a failed read
     * gives null.
     */
    override fun readBatteryInfo(
        device: Device,
        uuid: String,
        block: (String?) -> Unit
    ) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        commonDevice.read(UUIDUtils.characteristicUuid(uuid).toString(),
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    block.invoke(data?.let { data.joinToHexadecimalString() })
                }

                override fun onReadFailure(exception: BleException?) {
                    block.invoke(null)
                }
            })
    }

    /**
     * block is called for three kinds of events: null on successful subscription, null on failure,
     * and hex text for each change notification. A caller therefore cannot use null alone to tell
     * success from failure.
     */
    override fun notifyBatteryInfo(
        device: Device,
        uuid: String,
        block: (String?) -> Unit
    ) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        commonDevice.notify(UUIDUtils.characteristicUuid(uuid).toString(),
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    block.invoke(null)
                }

                override fun onNotifyFailure(exception: BleException?) {
                    block.invoke(null)
                }

                override fun onCharacteristicChanged(data: ByteArray?) {
                    block.invoke(data?.let { data.joinToHexadecimalString() })
                }
            })
    }

    override fun stopNotifyBatteryInfo(device: Device, uuid: String) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice ?: return
        // Removes only the callback registered for this characteristic, through the BleManager
        // singleton.
        BleManager.getInstance().removeNotifyCallback(commonDevice.bleDevice, UUIDUtils.characteristicUuid(uuid).toString())
    }

    /**
     * Returns upper-case hex with two digits per byte, or an empty string for null or empty input.
     * Java's formatter prints a negative byte as its unsigned value, so the bytes 0x0A and -1 give
     * 0AFF.
     */
    fun byte2String(b: ByteArray?): String {
        if (b == null || b.size <= 0)
            return ""
        val builder = StringBuilder(b.size)
        for (i in b.indices) {
            val hex = String.format("%02X", b[i])
            builder.append(hex)
        }
        return builder.toString()
    }

    /**
     * Masks each byte to 0–255 and pads single digits with a leading 0. For example, 0x0A gives a
     * from toHexString, which becomes 0A after padding and upper-casing. The result matches
     * byte2String for non-empty input.
     */
    fun bytesToHexString(bArr: ByteArray): String {
        val sb = StringBuffer(bArr.size)

        for (b in bArr) {
            var sTemp = Integer.toHexString(255 and b.toInt())
            if (sTemp.length < 2) {
                sb.append(0)
            }
            sTemp = sTemp.uppercase(java.util.Locale.ENGLISH)
            sb.append(sTemp)
        }

        return sb.toString()
    }

    /**
     * Throws IllegalStateException when the device cannot be resolved. Otherwise the caller's
     * callback receives the read result directly.
     */
    override suspend fun readSoftVersion(
        device: Device,
        callback: BleReadCallback,
    ) {
        val bleDevice = bluetoothProvider.getDevice(device)
        val commonDevice = bleDevice as? CommonDevice
            ?: throw IllegalStateException("Failed to get device")
        commonDevice.readSoftwareRevision(callback)
    }

    /**
     * The hard cast throws when getBleDevice returns null, for example because the MAC or name is
     * empty, or returns a BaseDevice that is not a CommonDevice.
     */
    private fun getConnectedDevice(device: Device): CommonDevice {
        return getBleDevice(device) as CommonDevice
    }

    override fun getDeviceVersion(device: Device): String? {
        // Returns the revision value the device object currently holds and starts no read. It
        // throws the same way getConnectedDevice does.
        return getConnectedDevice(device).softwareRevision.value
    }

    /**
     * These three getters read the phone's model, brand and OS release from android.os.Build each
     * time they are accessed.
     */
    val systemModel: String
        get() = android.os.Build.MODEL

    val deviceBrand: String
        get() = android.os.Build.BRAND

    val systemVersion: String
        get() = android.os.Build.VERSION.RELEASE

    /**
     * The device is resolved through getConnectedDevice before the branch is chosen, so an
     * unresolvable device throws even in branches that never use it. Only the first branch acts
     * synchronously. Every other branch launches a job on repositoryScope and returns before the
     * command has been sent.
     */
    override fun openOrCloseRemoteControl(device: Device, open: Boolean) {
        val bleDevice = getConnectedDevice(device)
        when (device.deviceType) {
            // These two types require the resolved device to be a BearCommon; any other class
            // throws ClassCastException.
            DeviceType.Bear, DeviceType.BearMini -> (bleDevice as BearCommon).openOrCloseRemoteControl(open)
            DeviceType.Bear2, DeviceType.Bear2Go, DeviceType.Bear2Eyes, DeviceType.Bear2Body -> repositoryScope.launch(
                Dispatchers.IO
            ) { bear2Repository.openOrCloseRemoteControl(device, open) }

            DeviceType.Kiwi, DeviceType.KiwiDerma -> repositoryScope.launch(Dispatchers.IO) {
                kiwiRepository.openOrCloseRemoteControl(device, open)
            }

            DeviceType.Faq101, DeviceType.Faq102, DeviceType.Faq103 -> repositoryScope.launch(
                Dispatchers.IO
            ) { openCloseRemoteControlUseCase(OpenCloseRemoteControlUseCase.Params(device, open)) }

            DeviceType.LunaMini4, DeviceType.Luna4, DeviceType.Luna4Men, DeviceType.Luna4Plus -> repositoryScope.launch { luna4Repository.setRemoteControl(device, open) }
            DeviceType.Luna3 -> repositoryScope.launch { luna3Repository.startOrStopRemoteControl(device, open) }
            DeviceType.Luna3Plus -> repositoryScope.launch { luna3PlusRemoteControlUseCase(
                Luna3PlusRemoteControlUseCase.Params(device, open)
            ) }
            // This branch ignores open: it always runs the all-functions-off use case.
            DeviceType.Faq301, DeviceType.Faq302 -> {
                repositoryScope.launch { allFunctionsOffUseCase(
                    AllFunctionsOffUseCase.Params(device)
                ) }
            }
            // Sets remote control and then queries the status info, both in the same coroutine, so
            // the query runs after the set call returns.
            DeviceType.LUNA4hair ->
                repositoryScope.launch {
                    faqRepository.setRemoteControl(device = device, enable = open)
                    faqRepository.queryLuna4StatusInfo(device)
            }
            else -> repositoryScope.launch {
                openCloseRemoteControlUseCase(OpenCloseRemoteControlUseCase.Params(device, open))
            }
        }
    }
    /**
     * Builds request paths and the JSON content-type header.
     */
    companion object {
        private fun getDevicesPath(uuid: String): String = "users/$uuid/product_registration"

        /**
         * serialNumber is not used in the path. Both overloads append the current time in
         * milliseconds as a cache query, so two calls give different URLs; for example, MAC AA at
         * time 123 gives device/AA?cache=123.
         */
        private fun getDeviceInfoPath(macAddress: String, serialNumber: String): String =
            "device/${macAddress}?cache=${System.currentTimeMillis()}"

        private fun getDeviceInfoPath(serial: String): String =
            "device/${serial}?cache=${System.currentTimeMillis()}"

        /**
         * Puts the MAC and the serial number under the user's product_registration path. The
         * non-Bluetooth variant below leaves out the MAC segment.
         */
        private fun getRegisterDevicePath(
            uuid: String,
            macAddress: String,
            serialNumber: String,
        ): String =
            "users/$uuid/product_registration/$macAddress/$serialNumber"

        private fun getRegisterNonBluetoothDevicePath(
            uuid: String,
            serialNumber: String,
        ): String =
            "users/$uuid/product_registration/$serialNumber"

        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        /**
         * The header name and value paired together, ready to pass as a single header entry.
         */
        private val CONTENT_TYPE_HEADER_PAIR = CONTENT_TYPE_HEADER to CONTENT_TYPE_VALUE

        internal val search = "search"
    }

    /**
     * A Gson model for an error body whose errors field is an array. It reuses ErrorsBean from
     * HttpErrorEntity.
     */
    class HttpErrorListEntity {
        @SerializedName("errors")
        var errors: List<HttpErrorEntity.ErrorsBean>? = null
    }

    /**
     * A Gson model for an error body whose errors field is a single object rather than an array.
     */
    class HttpErrorEntity {
        @SerializedName("errors")
        var errors: ErrorsBean? = null

        /**
         * Each error entry has title, detail and status, all kept as nullable strings, so a
         * missing field reads as null.
         */
        class ErrorsBean {
            @SerializedName("title")
            var title: String? = null

            @SerializedName("detail")
            var detail: String? = null

            @SerializedName("status")
            var status: String? = null
        }
    }
}
