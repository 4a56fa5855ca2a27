/*
 * Reads a usage log from a connected BLE care device, attaches a JSON snapshot of the device's
 * current settings, and stores or uploads the result before reporting success to the caller.
 * doWork passes a single first call per instance to toReadDevice. That step picks the local config
 * record matching the firmware and reads battery values. It then reads settings through a
 * device-family branch and reads the log in the mode the record's logger gives. Each step
 * continues from the previous step's callback, and several run in GlobalScope coroutines, so the
 * outcome reaches the caller through Params.readUsageLog rather than the return value. Counters,
 * battery values and the FAQ state are instance fields shared across these steps, so one instance
 * serves one read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.getLunaMini4GlowBoostData as lunaMini4GlowBoostDataTask
import android.content.Context
import android.util.Log
import com.dorrefen.common.model.Battery
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.LogList
import com.dorrefen.common.model.ProductUserRecord
import com.dorrefen.common.model.UsageLogConfigItem
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.GetIssa4SettingsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusLedNirHeatingSetUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.TianiCommonRepository
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readUsageLogConfigFromLocal
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.dorrefen.bluetooth.luna3.luna3plus.Luna3Plus
import com.dorrefen.common.model.common.findPatternOrFirst
import com.dorrefen.common.model.issa4.Issa4SettingsTargetResource
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.CircularCleaning
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.CleaningBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.LinearCleaning
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4.PostIssa4SettingsLogBean
import kotlinx.coroutines.Dispatchers
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.model.Dot
import com.dorrefen.common.model.FAQ202SettingMetaData
import com.dorrefen.common.model.LELOSeries
import com.dorrefen.common.utils.joinToHexadecimalString
import kotlinx.coroutines.delay
import com.dorrefen.common.model.Cleaning
import com.dorrefen.common.model.EmsLevelTreatment
import com.dorrefen.common.model.LunaSeries
import com.dorrefen.common.model.Massage
import com.dorrefen.common.model.MassageTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.devicesettings.FaqSettingUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.google.gson.Gson
import com.dorrefen.bluetooth.luna3.luna3plus.Heat
import com.dorrefen.common.Result
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.UsageLogBean
import com.dorrefen.common.utils.hexStringToByteArray
import java.util.Arrays
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat
import java.util.TimeZone
import android.annotation.SuppressLint
import com.dorrefen.common.model.BearSeries
import com.dorrefen.common.model.FAQSettingMetaData
import com.dorrefen.common.model.Mask
import com.dorrefen.common.model.UFOSeries

/**
 * Built by injection with the repositories and per-device use cases that the settings readers and
 * the log storage call. Retry counters, isFirst and hasSent are instance fields that nothing in
 * this class resets, so a second read needs a fresh instance. The constructor properties without a
 * visibility modifier are public.
 */
class ReadUsageLogUseCase @Inject constructor(
    /**
     * 内容数据仓库接口
     */
    val contentRepository: ContentRepository,

    /**
     * 设备仓库接口
     */
    val devicesRepository: DevicesRepository,

    val context: Context,

    /**
     * 背熊设备数据仓库接口
     */
    val bearRepository: BearRepository,

    /**
     * Luna3数据仓库接口
     */
    val luna3Repository: Luna3Repository,


    /**
     * 用量日志数据上传
     */
    val postUsageLogUseCase: PostUsageLogUseCase,

    private val getLuna3PlusLedNirHeatingSetUseCase: GetLuna3PlusLedNirHeatingSetUseCase,
    private val getLuna3FamilyCleansingDataUseCase: GetLuna3CleansingDataUseCase,
    private val getLuna3PlusCleansingDataUseCase: GetLuna3PlusCleansingDataUseCase,
    private val getLunaFofoCleansingDataUseCase: GetLunaFofoCleansingDataUseCase,
    private val getLunaSmart2CleansingDataUseCase: GetLunaSmart2CleansingDataUseCase,
    private val getIssa4SettingsUseCase: GetIssa4SettingsUseCase,
    private val findTargetResourceUseCase: FindTargetResourceUseCase,
    private val luna4Repository: Luna4Repository,
    private val tianiCommonRepository: TianiCommonRepository,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val faqDevicesRepository : Faq202Repository
) : SuspendUseCase<ReadUsageLogUseCase.Params, Unit>() {

    private val TAG = "ReadUsageLogUseCase"

    /**
     * The companion holds state shared by every instance in the process. The most important part
     * is the per-MAC map that doWork checks before reading, and that postAndCallbackUsageLog fills
     * in on success.
     */
    companion object {
        private const val BLANK_CUSTOMIZED_MASK_KEY = "customModeKey"

        /**
         * Preference key prefix; the per-device key appends the MAC. getLuna3PlusCleansingData
         * writes the same text as a literal instead of using this constant, so the two must change
         * together.
         */
        const val LUNA3PLUS_TEMPERATURE_SETTINGS_LOCALDATA = "luna3plus.temperature.settings.localData"
        const val TYPE3_LOOP_READ_RESULT_END_WITH_ZERO = 3

        //按设备MAC记录是否已读取过用量日志
        private var hasReadUsageLogDevicesMap = HashMap<String, Boolean>()

        /**
         * Returns the live map, not a copy, so callers that change it affect the next doWork check
         * directly.
         */
        fun getHasReadUsageLogDevicesMap(): HashMap<String, Boolean> {
            return hasReadUsageLogDevicesMap
        }

        /**
         * Replaces the whole map reference. A map obtained earlier through the getter is no longer
         * the one consulted afterwards.
         */
        fun setHasReadUsageLogDevicesMap(hasReadUsageLogDevicesMap: HashMap<String, Boolean>) {
            this.hasReadUsageLogDevicesMap = hasReadUsageLogDevicesMap
        }

    
    }


    /**
     * 'Z' prints a numeric offset. Because toUTCDateTime sets the formatter to UTC, every read
     * time ends in +0000 and includes milliseconds.
     */
    private val DATE_FORMAT_TEXT_SECOND = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    /**
     * countRead caps retries for all-zero battery reads and for all-zero type-1 log reads
     * together. Both paths retry only while it is below 2, so two battery retries leave no retry
     * for the log.
     */
    var countRead = 0
    var countNotify = 0
    /**
     * countReadClean and countClean limit the readback and clean-write retries in
     * cleanDeviceUsageLog and readCleanDeviceUsageLog to two each per instance.
     */
    private var countReadClean = 0
    private var countClean = 0
    /**
     * Set in toReadDevice. softwareVersion is then used for firmware matching, for choosing the
     * Issa4 settings resource, and as the revision stored in every LogList.
     */
    var usageLogConfigItem: UsageLogConfigItem? = null
    var softwareVersion: String = ""
    /**
     * Holds the entries that were not all zero from one write-and-read sequence. writeAndReadLog
     * clears it at the start, and its size caps a type-3 loop at 1000 entries.
     */
    val tempList: MutableList<LogList> = ArrayList()
    /**
     * readBattery and notifyBattery fill these: typeID 0 goes to batteryPercent and typeID 1 to
     * batteryVoltage. Their values are copied into every log entry built afterwards.
     */
    var batteryPercent: String? = ""
    var batteryVoltage: String? = ""
    /**
     * Set once in writeAndReadLog, so every entry of one write-and-read sequence shares the same
     * read time and the same settings text.
     */
    var readDateTime = ""
    var settingMetaData = ""
    /**
     * Parsed from the Luna4 massage config only on Luna 4 plus devices. The EMS and LED/NIR
     * correction and the Luna3Plus heating read rely on it, so it must be loaded before they run.
     */
    var luna4MassageBean: Luna4MassageBean? = null

    /**
     * FAQ state starts with these defaults. getFaqSettingData overwrites it from stored
     * preferences, and getCurrentSettingJsonString turns it into JSON.
     */
    var isUnLock = false

    var ledLightState = byteArrayOf()

    var initSettingJsonString: String? = null

    var ledPulseState: Int = 0
    var motorState: Int = 0
    var rfIsBasicState = true
    var emsIsBasicState = true
    var tsonictLevelState = 1

    /**
     * Lets postUsageLog start at most one bulk upload per instance.
     */
    var hasSent = false


    /**
     * Only the first call on an instance can start a device read, and only when the MAC is not yet
     * marked as read. Every other call reports failure at once. The lock covers only the start of
     * the chain, because the reads complete later in callbacks. Example: a second doWork while the
     * first is still reading takes the else branch and calls readUsageLog(false).
     */
    override suspend fun doWork(params: Params) {
        synchronized(firstUsageLogLock) {//防止多线程同时启动，数据时序错乱
            if (isFirst) {
                isFirst = false
                if((hasReadUsageLogDevicesMap["${params.device.mac}"] ?: false)){
                    postAndCallbackUsageLog(params, false)//后续设备重复读取，则会直接失败
                }else{
                    toReadDevice(params)
                }
            } else {
                postAndCallbackUsageLog(params, false)//后续设备重复读取，则会直接失败
            }
        }
    }


    /**
     * Property initializers run during construction in declaration order, so both values are ready
     * before any doWork call even though they are declared after it.
     */
    var isFirst = true
    val firstUsageLogLock = Any()


    //读取本地用量日志配置，匹配固件版本后依次读取电量与设置信息
    private fun toReadDevice(params: Params) {
        val device = params.device
        // Falls back to empty text when the repository has no revision for the device.
        this.softwareVersion = devicesRepository.getBleDeviceSoftWareRevision(device) ?: ""
        this.usageLogConfigItem = context.readUsageLogConfigFromLocal(device.osProductId)
        // Takes the first record whose firmware list matches the current version with spaces and
        // dots ignored. With no match the read ends as a failure before touching the device.
        val productUserRecord = this.usageLogConfigItem?.productUserRecordList?.firstOrNull { checkFirmwareVersion(it) }
            ?: return postAndCallbackUsageLog(params, false)
        // A null or empty battery list goes straight to the settings read. The boolean that
        // recursionReadBattery passes on is ignored, so settings are read whether or not a battery
        // entry had a supported mode.
        productUserRecord.battery?.takeIf { it.isNotEmpty() }?.apply {
            recursionReadBattery(device, this, 0) {
                toReadSettingMetaData(device, productUserRecord, params)
            }
        } ?: toReadSettingMetaData(device, productUserRecord, params)
    }

    //读取配置信息
    private fun toReadSettingMetaData(device: Device, item: ProductUserRecord, params: Params) {
        readSettingMetaData(device, params) {
            Log.d(TAG, "toReadSettingMetaData: $it")
            // For a type-3 logger the caller learns false before the write loop starts, and the
            // callback is cleared. Later postAndCallbackUsageLog calls then have nothing to
            // invoke, and postUsageLog sees a null callback and uploads.
            if (item.logger.readOrWrite == 3) {
                params.readUsageLog?.invoke(false)
                params.readUsageLog = null
            }

            // A null settings result is stored as empty text, so the log read always receives a
            // string.
            toReadUsageLog(device, item, params, it ?: "")
        }
    }


    /**
     * Walks the battery list by index, one entry per completed callback. readOrNotify 1 reads and
     * 2 subscribes; any other value stops the walk with false. Example: [read, notify] reads index
     * 0, notifies index 1, then calls block(true). The list must not be empty, because index 0 is
     * read unconditionally; the caller's takeIf ensures this.
     */
    private fun recursionReadBattery(device: Device, batteryList: List<Battery>, index: Int, block: (Boolean) -> Unit) {
        val battery = batteryList[index]
        when (battery.readOrNotify) {
            1 -> readBattery(device, battery) {
                if (index < batteryList.size - 1) {
                    recursionReadBattery(device, batteryList, index + 1, block)
                } else {
                    block.invoke(true)
                }
            }
            2 -> notifyBattery(device, battery) {
                if (index < batteryList.size - 1) {
                    recursionReadBattery(device, batteryList, index + 1, block)
                } else {
                    block.invoke(true)
                }
            }
            else -> block.invoke(false)
        }
    }

    /**
     * Stores the value by typeID and ignores other typeIDs. It passes true even when the read
     * value is null.
     */
    fun readBattery(device: Device, battery: Battery, block: (Boolean) -> Unit) {
        readBatteryInfo(device, battery.UUID) {
            when (battery.typeID) {
                0 -> batteryPercent = it
                1 -> batteryVoltage = it
            }
            block.invoke(true)
        }
    }


    /**
     * An all-zero value is read again while countRead is below 2; a null value is passed on
     * without retry. Once the retries are used up, the all-zero value itself is returned.
     */
    private fun readBatteryInfo(device: Device, uuid: String, block: (String?) -> Unit) {
        devicesRepository.readBatteryInfo(device, uuid) {
            if (it != null && it.isAllZero(null) && countRead < 2) {
                countRead++
                readBatteryInfo(device, uuid, block)
            } else {
                block.invoke(it)
            }
        }
    }

    /**
     * Notification on the UUID is stopped once the first accepted value arrives, then the walk
     * continues.
     */
    fun notifyBattery(device: Device, battery: Battery, block: (Boolean) -> Unit) {
        notifyBatteryInfo(device, battery.UUID) {
            when (battery.typeID) {
                0 -> this.batteryPercent = it
                1 -> this.batteryVoltage = it
            }
            devicesRepository.stopNotifyBatteryInfo(device, battery.UUID)
            block.invoke(true)
        }
    }

    /**
     * An all-zero notification value subscribes again, with countNotify capping this at two
     * retries. Null is handed on unchanged.
     */
    private fun notifyBatteryInfo(device: Device, uuid: String, block: (String?) -> Unit) {
        devicesRepository.notifyBatteryInfo(device, uuid) {
            if (it != null && it.isAllZero(null) && countNotify < 2) {
                countNotify++
                notifyBatteryInfo(device, uuid, block)
            } else {
                block.invoke(it)
            }
        }
    }

    private fun toReadUsageLog(device: Device, item: ProductUserRecord, params: Params, settingMetaData: String) {
        // readOrWrite values other than 1, 2 and 3 end with a failure report and never touch the
        // log characteristic.
        when (item.logger.readOrWrite) {
            1 -> {
                readLog(device, item.logger.UUID) {
                    // An all-zero log is read again; countRead is shared with the battery reads.
                    if (it != null && it.isAllZero(3) && countRead < 2) {
                        countRead++
                        toReadUsageLog(device, item, params, settingMetaData)
                    } else {
                        onUsageLogRead(params, device, settingMetaData, item, it)
                    }
                }
            }
            // Logger types 2 and 3 store each log they read back while writing the sequence
            // (type 3 repeats its last command); the result then goes to the caller.
            2, 3 -> writeAndReadLog(device, item, settingMetaData) {
                postAndCallbackUsageLog(params, it)
            }
            else -> postAndCallbackUsageLog(params, false)
        }
    }

    /**
     * Handles the usage log read from the device: stores it together with the setting log,
     * or reports a failed read when it is missing or all zero.
     */
    private fun onUsageLogRead(
        params: Params,
        device: Device,
        settingLog: String?,
        record: ProductUserRecord,
        usageLog: String?
    ) {
        Log.d(TAG, "doWork: usageLog:$usageLog")
        if (usageLog != null) {
            if (!usageLog.isAllZero(null)) {
                // A type-1 log is stored with position "0". The identifier returned is the read
                // time text from insertLog, and onUsageLogInserted passes it to deleteLog if
                // clearing the device fails.
                insertLog(device, usageLog, "0", settingLog ?: "") { rowId ->
                    onUsageLogInserted(device, record, params, rowId)
                }
            } else {
                Log.d(TAG, "doWork: usageLog.isAll0()")
                postAndCallbackUsageLog(params, false)
            }
        } else {
            postAndCallbackUsageLog(params, false)
        }
    }

    /**
     * Clears the usage log on the device; if that fails, the stored row is deleted again.
     */
    private fun onUsageLogInserted(
        device: Device,
        record: ProductUserRecord,
        params: Params,
        rowId: String?
    ) {
        // A null identifier means the local insert failed, so nothing is deleted and false is
        // reported. When clearing fails but a row exists, the outcome of deleting that row is
        // passed on as the read result, and true marks the MAC as read.
        cleanDeviceUsageLog(device, record) { isCleaned ->
            if (isCleaned) {
                postAndCallbackUsageLog(params, isCleaned)
            } else if (rowId != null) {
                deleteLog(rowId) { isDeleted ->
                    postAndCallbackUsageLog(params, isDeleted)
                }
            } else {
                postAndCallbackUsageLog(params, false)
            }
        }
    }

    /**
     * Reads the device's current settings; passes null for unsupported devices.
     */
    private fun readSettingMetaData(
        device: Device,
        params: Params,
        block: (String?) -> Unit
    ) {
        // Branches are tested top to bottom, so a device matching more than one predicate takes
        // the first. Every branch ends in exactly one block call with JSON text, empty text or
        // null.
        when {
            device.isLuna3() || device.isLuna3Men() || device.isLunamini3() -> {
                getLuna3CleansingData(device) {
                    block.invoke(it)
                }
            }

            // Luna 4 settings come from two steps. The cleansing read returns the cleaning list
            // and, for Luna 4 plus, the LED gear, and the massage read adds massage modes and
            // builds the final JSON.
            device.isLuna4() || device.isLuna4Men() || device.isLuna4plus() -> {
                getLuna4CleansingData(device) { list, age ->
                    getLuna4MassageData(device, list, age) {
                        block.invoke(it)
                    }
                }
            }

            // Mini 4 builds the cleaning list first, then the glow boost step turns it into the
            // final JSON.
            device.isLunaMini4() -> {
                getLunaMini4CleansingData(device) {
                    getLunaMini4GlowBoostData(device, it) {
                        block.invoke(it)
                    }
                }
            }

            device.isLuna3plus() -> {
                // When the connected BLE device is not a Luna3Plus, block is invoked with null for
                // this branch.
                if (devicesRepository.getBleDevice(device) is Luna3Plus)
                    getLuna3PlusCleansingData(device) {
                        block.invoke(it)
                    }
                else block.invoke(null)
            }

            device.isLunaFofo() -> {
                getLunaFofoCleansingData(device) {
                    block.invoke(it)
                }
            }

            device.isLunaSmart2() -> {
                getLunaSmart2CleansingData(device) {
                    block.invoke(it)
                }
            }

            device.isBearSeries() -> {
                getBearMode(device) {
                    block.invoke(it)
                }
            }

            device.isUFO1Series() || device.isUFO2Series() -> {
                getUFOMaskSet(device) { setting ->
                    block.invoke(setting)
                }
            }

            device.isFAQ1Series() -> {
                getFaqSettingData(device) {
                    block.invoke(it)
                }
            }

            // These devices need Params: deviceSettingType selects how valid modes are read, and
            // isReadMotorLevel decides whether a power level is read.
            device.isIdaWave() || device.isTianiHarmony() || device.isTOR3() -> {
                getIdaWaveAndTianiHamonyAndTOR3SettingData(device, params) {
                    block.invoke(it)
                }
            }

            device.isFAQ2Series() -> {
                getFaq202SettingData(device) {
                    block.invoke(it)
                }
            }

            device.isIssa4plus() -> {
                getIssa4SeriesSettingData(device) {
                    block.invoke(it)
                }
            }

            else -> {
                block.invoke(null)
            }
        }
    }

    private fun getIssa4SeriesSettingData(
        device: Device,
        block: (String?) -> Unit
    ) {
        // Runs on the IO dispatcher because the resource lookup and the three settings reads are
        // suspending calls made one after another.
        GlobalScope.launch(Dispatchers.IO) {
            FindTargetResourceUseCase.Params(
                device,
                "page_settings_Issa4"
            ).let {
                val resourceList = findTargetResourceUseCase(it)

                // Prefer the resource listing the current firmware version, else the first one
                val targetResource: Issa4SettingsTargetResource? =
                    GsonUtil.jsonToList(resourceList, Issa4SettingsTargetResource::class.java).let {
                        // Example: with resources whose fwVersion lists are ["1.2"] and
                        // ["1.3","1.4"] and softwareVersion "1.3", the second is chosen; case is
                        // ignored. With no match, the first resource is used, and with an empty
                        // list targetResource is null.
                        it.find {
                            !it.fwVersion?.find {
                                it.equals(softwareVersion, true)
                            }.isNullOrBlank()
                        } ?: run {
                            it.firstOrNull()
                        }
                    }


                // The three settings reads run in a fixed order: deep cleaning, whitening,
                // sensitive care. A null resource passes a null config into each read.
                getIssa4SettingsUseCase(
                    GetIssa4SettingsUseCase.Params(device, targetResource?.deep_cleaning)
                ).let { cleaningLevel ->
                    getIssa4SettingsUseCase(
                        GetIssa4SettingsUseCase.Params(device, targetResource?.whitening)
                    ).let { whiteningLevel ->
                        getIssa4SettingsUseCase(
                            GetIssa4SettingsUseCase.Params(device, targetResource?.sensitive_care)
                        ).let { sensitiveCareLevel ->

                            val deepCleaningList = targetResource?.deep_cleaning?.duration?.levels
                            // Each motor entry is chosen by findPatternOrFirst, and its levels
                            // list maps a stored index to a show_level label.
                            val deepCleaningSonicList =
                                targetResource?.deep_cleaning?.motor.findPatternOrFirst()?.levels
                            val whiteningList = targetResource?.whitening?.duration?.levels
                            val whiteningSonicList =
                                targetResource?.whitening?.motor.findPatternOrFirst()?.levels
                            val sensitiveCareList = targetResource?.sensitive_care?.duration?.levels
                            val sensitiveCareSonicList =
                                targetResource?.sensitive_care?.motor.findPatternOrFirst()?.levels

                            // Deep cleaning has four zones, each pairing a duration label and a
                            // sonic label. A null index falls back to 0, and a missing list yields
                            // null labels.
                            val circularCleaning = CircularCleaning(
                                CleaningBean(
                                    deepCleaningList?.get(
                                        cleaningLevel?.upperLeftDurationIndex ?: 0
                                    )?.show_level,
                                    deepCleaningSonicList?.get(
                                        cleaningLevel?.upperLeftTsonicIndex ?: 0
                                    )?.show_level
                                ),
                                CleaningBean(
                                    deepCleaningList?.get(
                                        cleaningLevel?.upperRightDurationIndex ?: 0
                                    )?.show_level,
                                    deepCleaningSonicList?.get(
                                        cleaningLevel?.upperRightTsonicIndex ?: 0
                                    )?.show_level
                                ),
                                CleaningBean(
                                    deepCleaningList?.get(
                                        cleaningLevel?.lowerLeftDurationIndex ?: 0
                                    )?.show_level,
                                    deepCleaningSonicList?.get(
                                        cleaningLevel?.lowerLeftTsonicIndex ?: 0
                                    )?.show_level
                                ),
                                CleaningBean(
                                    deepCleaningList?.get(
                                        cleaningLevel?.lowerRightDurationIndex ?: 0
                                    )?.show_level,
                                    deepCleaningSonicList?.get(
                                        cleaningLevel?.lowerRightTsonicIndex ?: 0
                                    )?.show_level
                                ),
                            )

                            // Whitening and sensitive care each produce one duration and sonic
                            // pair from their own level lists.
                            val linearCleaning = LinearCleaning(
                                CleaningBean(
                                    whiteningList?.get(
                                        whiteningLevel?.durationIndex ?: 0
                                    )?.show_level,
                                    whiteningSonicList?.get(
                                        whiteningLevel?.tsonicIndex ?: 0
                                    )?.show_level,
                                )
                            )

                            val linearCleaning2 = LinearCleaning(
                                CleaningBean(
                                    sensitiveCareList?.get(
                                        sensitiveCareLevel?.durationIndex ?: 0
                                    )?.show_level,
                                    sensitiveCareSonicList?.get(
                                        sensitiveCareLevel?.tsonicIndex ?: 0
                                    )?.show_level,
                                )
                            )

                            // The three groups are serialized with Gson, and the JSON text is the
                            // settings metadata for the log.
                            PostIssa4SettingsLogBean(
                                circularCleaning,
                                linearCleaning,
                                linearCleaning2
                            ).let {
                                block.invoke(GsonUtil.toJsonString(it))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getFaq202SettingData(device: Device, block: (String?) -> Unit) {
        // Five reads are chained, each launching its own coroutine and continuing from its
        // callback, so they run one after another. The result is built by
        // Faq202SettingBean.toString, not Gson.
        readFaq202LevelAvailable(device) { levelAvailable ->
            readFaq202NirAvailable(device) { nirAvailable ->
                readFaq202LightIntensityGearValue(device) { gearValue ->
                    readSlotPercentageSet(device) { slotPercentage ->
                        readFaq202AutoOffTime(device) { autoOffTime ->
                            Faq202SettingBean(
                                levelAvailable = levelAvailable,
                                nirAvailable = nirAvailable,
                                lightIntensityGearSet = gearValue,
                                slotPercentageSet = slotPercentage,
                                autoOffTime = autoOffTime
                            ).let {
                                block(it.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the FAQ 202 values read from the device. Since a data class compares ByteArray fields
     * by reference, two beans with equal bytes are not equal.
     */
    data class Faq202SettingBean(
        val levelAvailable: ByteArray? = null,
        val nirAvailable: Boolean? = null,
        val lightIntensityGearSet: Int? = null,
        val slotPercentageSet: ByteArray? = null,
        val autoOffTime: Int? = null,
    ) {
        /**
         * Builds JSON-like text by hand. Example: levelAvailable [0x01, 0xFF] prints "[1, ff]"
         * because of the 0xFF mask, while slotPercentage [50, -1] prints "[50, -1]" because bytes
         * are signed. Null fields print null.
         */
        override fun toString(): String {
            return """{
			"Level Available": ${
                levelAvailable?.joinToString(
                    prefix = "[",
                    postfix = "]",
                    separator = ", "
                ) { Integer.toHexString(0xFF and it.toInt()) }
            },
			"NIR Available": $nirAvailable,
			"Light Intensity Gear Set": $lightIntensityGearSet,
			"Slot Percentage Set": ${
                slotPercentageSet?.joinToString(
                    prefix = "[",
                    postfix = "]",
                    separator = ", "
                ) { it.toInt().toString() }
            },
			"Auto Off Time": $autoOffTime
		}""".trimIndent()
        }
    }

    private fun getFaq202SettingData(device: Device, params: Params, callback: (String) -> Unit) {
        // Reads the same five values, but builds FAQ202SettingMetaData through Gson instead of the
        // hand-written text.
        readFaq202LevelAvailable(device) { levelAvailableArray ->
            readFaq202NirAvailable(device) { nirAvailable ->
                readFaq202LightIntensityGearValue(device) { lightIntensityGear ->
                    readSlotPercentageSet(device) { slotPercentage ->
                        readFaq202AutoOffTime(device){timeMinutes ->
                            callback(
                                getFaq202CurrentSettingJsonString(
                                    levelAvailableArray,
                                    nirAvailable,
                                    lightIntensityGear,
                                    slotPercentage,
                                    timeMinutes
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getFaq202CurrentSettingJsonString(
        levelAvailableArray: ByteArray,
        nirAvailable: Boolean,
        lightIntensityGear: Int,
        slotPercentage: ByteArray,
        timeMinutes: Int
    ): String {
        // Seven colour dots, all enabled at first. A zero byte at the same index in
        // levelAvailableArray disables that dot.
        val dots = mutableListOf(
            Dot(false, "red"),
            Dot(false, "blue"),
            Dot(false, "green"),
            Dot(false, "orange"),
            Dot(false, "purple"),
            Dot(false, "cyan"),
            Dot(false, "yellow")
        )

        // The array may hold at most seven bytes. readFaq202LevelAvailable yields either exactly
        // seven or none, and none leaves every dot enabled.
        levelAvailableArray.forEachIndexed { index, b ->
            dots[index].disabled = (b.toInt() == 0)
        }

        val deviceSettingSeries = FAQ202SettingMetaData(
            dots,
            nirAvailable,
            timeMinutes,
            lightIntensityGear,
            slotPercentage.joinToHexadecimalString()
        )
        return GsonUtil.toJsonString(deviceSettingSeries)
    }

    private fun readFaq202LevelAvailable(device: Device, callback: (ByteArray) -> Unit){
        GlobalScope.launch {
            val levelAvailableBytes = faqDevicesRepository.readLevelAvailable(device)
            // Seven or more bytes give the first seven; a shorter or null reply gives an empty
            // array.
            if (levelAvailableBytes != null) {
                if (levelAvailableBytes.size > 6) {
                    callback(subBytes(levelAvailableBytes, 0, 7))
                } else {
                    callback(byteArrayOf())
                }
            } else {
                callback(byteArrayOf())
            }
        }
    }

    private fun readFaq202NirAvailable(device: Device, callback: (Boolean) -> Unit){
        GlobalScope.launch {
            // Reads the RGB settings of level 0. A non-zero fourth byte means NIR is available;
            // fewer than four bytes or null give false.
            val tskinnLevelRgbSettings = faqDevicesRepository.readLevelRgbSettings(device, 0)
            if (tskinnLevelRgbSettings != null) {
                if (tskinnLevelRgbSettings.size >= 4) {
                    callback(tskinnLevelRgbSettings[3].toInt() != 0)
                } else {
                    callback(false)
                }
            } else {
                callback(false)
            }
        }
    }

    private fun readFaq202LightIntensityGearValue(device: Device, callback: (Int) -> Unit){
        GlobalScope.launch {
            val lightIntensityGearValue = faqDevicesRepository.readLightIntensityGearValue(device, "")
            if (lightIntensityGearValue != null) {
                if (lightIntensityGearValue.isNotEmpty()) {
                    // The first byte is converted with sign, so a byte of 0x80 becomes -128. Empty
                    // or null gives 0.
                    callback(lightIntensityGearValue[0].toInt())
                } else {
                    callback(0)
                }
            } else {
                callback(0)
            }
        }
    }

    private fun readSlotPercentageSet(device: Device, callback: (ByteArray) -> Unit) {
        GlobalScope.launch {
            // Passes the checked bytes through unchanged; null and empty both become an empty
            // array.
            val readAndCheckSlotPercentageSet =
                faqDevicesRepository.readAndCheckSlotPercentageSet(device, "")
            if (readAndCheckSlotPercentageSet != null) {
                if (readAndCheckSlotPercentageSet.isNotEmpty()) {
                    callback(readAndCheckSlotPercentageSet)
                } else {
                    callback(byteArrayOf())
                }
            } else {
                callback(byteArrayOf())
            }
        }
    }

    private fun readFaq202AutoOffTime(device: Device, callback: (Int) -> Unit) {
        GlobalScope.launch {
            val autoOffTime =
                faqDevicesRepository.readAutoOffTime(device)
            if (autoOffTime != null) {
                // Only the first two bytes are used. The division by 60 is integer division, so
                // 599 seconds gives 9.
                if (autoOffTime.size > 1) {
                    val autoOffTimeHex = subBytes(autoOffTime, 0, 2).joinToHexadecimalString()
                    // the device reports seconds, the setting is kept in minutes
                    callback(Utils.hex2Decimal(autoOffTimeHex) / 60)
                } else {
                    callback(0)
                }
            } else {
                callback(0)
            }
        }
    }

    /**
     * Copies count bytes starting at begin. System.arraycopy throws IndexOutOfBoundsException when
     * src is shorter than begin + count, so callers check the size first.
     */
    fun subBytes(src: ByteArray, begin: Int, count: Int): ByteArray {
        val bytes = ByteArray(count)
        System.arraycopy(src, begin, bytes, 0, count)
        return bytes
    }

    private fun getIdaWaveAndTianiHamonyAndTOR3SettingData(
        device: Device,
        params: Params,
        callback: (String) -> Unit
    ) {
        // Three reads are chained: valid modes, optional power level, auto-off time. The values
        // are combined into one LELOSeries JSON.
        readValidModes(device, params.deviceSettingType) { validModeArray ->
            readPowerLevel(device, params.isReadMotorLevel){ powerLevel ->
                readOfflineUseTime(device){ offlineUseTime ->
                    val settingModes = ArrayList<String>()
                    // Example: validModeArray [false, true, true] gives modes ["2", "3"]; an empty
                    // array gives an empty mode list.
                    if (validModeArray.isNotEmpty()) {
                        // modes are numbered from 1
                        validModeArray.forEachIndexed { index, b ->
                            if (b) {
                                settingModes.add((index + 1).toString())
                            }
                        }
                    }
                    // A null power level means none was requested, and the LELOSeries is built
                    // without it.
                    val deviceSettingSeries = if (powerLevel != null) {
                        LELOSeries(settingModes, powerLevel, offlineUseTime)
                    } else {
                        LELOSeries(settingModes, autoPowerOffTime = offlineUseTime)
                    }
                    callback(GsonUtil.toJsonString(deviceSettingSeries))
                }
            }
        }
    }

    private fun readOfflineUseTime(device: Device, callback: (Int) -> Unit){
        GlobalScope.launch {
            // Waits 50 ms before issuing the read. A failed read reports 0, and success turns the
            // value into minutes with integer division by 60.
            delay(50)
            tianiCommonRepository.readOfflineUseTime(device, object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    val hex = data.joinToHexadecimalString()
                    callback(Utils.hex2Decimal(hex) / 60)
                }

                override fun onReadFailure(exception: BleException) {
                    callback(0)
                }
            })
        }
    }

	private fun readPowerLevel(device : Device, isReadMotorLevel : Boolean?, function: (Int?) -> Unit) {
		// Reads the power level only when the flag is exactly true, after a 100 ms wait. Null or
		// false answers null at once, without starting a coroutine.
		if (isReadMotorLevel == true) {
			GlobalScope.launch {
				delay(100)
				tianiCommonRepository.readPowerLevel(device, PowerLevelReadCallback(function))
			}
		} else {
			function(null)
		}
	}

	private fun readValidModes(device : Device,deviceSettingType : Int? ,unit: (BooleanArray) -> Unit) {
		GlobalScope.launch {
			// ValidModesReadCallback receives the settings type and this use case together with
			// the caller's continuation.
			tianiCommonRepository.readValidModes(
				device,
				ValidModesReadCallback(deviceSettingType, this@ReadUsageLogUseCase, unit)
			)
		}
	}

	// Characters other than '0' and '1' are skipped
	fun binStr8ToBool(input: String): BooleanArray {
		// The result is as long as the input, and skipped characters leave trailing slots false.
		// Example: "10x1" gives [true, false, true, false]. The 'x' decrements j before the
		// increment, so the next '1' lands in slot 2 and slot 3 keeps its default.
		val result = BooleanArray(input.length)
		var i = 0
		var j = 0
		while (i < input.length) {
			when (input[i]) {
				'1' -> result[j] = true
				'0' -> result[j] = false
				else -> j--
			}
			i++
			j++
		}
		return result
	}

	private fun getLunaMini4GlowBoostData(
		device: Device,
		cleaningList: List<Cleaning>?,
		block: (String) -> Unit
	) {
		GlobalScope.launch(Dispatchers.IO) {
			// Delegates to the imported glow boost function under its alias; a null cleaning list
			// becomes empty.
			this@ReadUsageLogUseCase.lunaMini4GlowBoostDataTask(device, cleaningList.orEmpty(), block)
		}
	}

	private fun getLuna4MassageData(
		device: Device,
		cleaningList: List<Cleaning>?,
		nirLevel: Int?,
		block: (String) -> Unit
	) {
		GlobalScope.launch(Dispatchers.IO) {

			// The auto-off time read from the device is corrected by fixWrongAutoOfTime before it
			// is used in every massage entry.
			val autoTime = getAutoOfTime(device)
			val fixTime = fixWrongAutoOfTime(device, autoTime)

			// Here mode 1 is read as gentle, 2 as regular and 3 as deep. The first value of each
			// pair is a raw list whose third entry is the EMS level when the list holds exactly
			// three values; otherwise the level is 0.
			val gentleMassageSettings = readMassageSettingsData(device, 1)
			val regularMassageSettings = readMassageSettingsData(device, 2)
			val deepMassageSettings = readMassageSettingsData(device, 3)

			val gentleEMSLevel = if (gentleMassageSettings.first.size == 3)
				gentleMassageSettings.first[2]
			else
				0

			val regularEMSLevel = if (regularMassageSettings.first.size == 3)
				regularMassageSettings.first[2]
			else
				0

			val deepEMSLevel = if (deepMassageSettings.first.size == 3)
				deepMassageSettings.first[2]
			else
				0
			val gentlePatternType = gentleMassageSettings.second
			val regularPatternType = regularMassageSettings.second
			val deepPatternType = deepMassageSettings.second

			var massageTreatment = MassageTreatment(
				0,
				0,
				0,
				0,
				0,
				0,
				gentleEMSLevel,
				regularEMSLevel,
				deepEMSLevel,
				gentlePatternType,
				regularPatternType,
				deepPatternType
			)

			// fixWrongData replaces each intensity outside its mode range with that mode's
			// default.
			massageTreatment = fixWrongData(device, massageTreatment)

			var emsLevelTreatment : EmsLevelTreatment? = null
			// Only Luna 4 plus reads EMS parameters, with gentle as type 2 and regular as type 1.
			// Other devices leave emsLevelTreatment null, so their massage entries get a null EMS
			// level.
			if (device.isLuna4plus()) {
				val gentleEmsParams = readEmsParams(device, 2)
				val regularEmsParams = readEmsParams(device, 1)
				val deepEmsParams = readEmsParams(device, 3)

				emsLevelTreatment = fixWrongData(regularEmsParams,gentleEmsParams,deepEmsParams)
			}

			val massageList = ArrayList<Massage>()

			val gentleEmsLevel = emsLevelTreatment?.gentleEmsLevel

			// Massage entries are added in the order gentle, regular, deep. Each entry converts
			// its pattern name to a code through Luna4SettingsDataParseUtils.
			massageList.add(
				Massage(
					fixTime,
					massageTreatment.gentleIntensity,
					Luna4SettingsDataParseUtils().getPattenCodeByPatternString(massageTreatment.gentlePatternType) as Int,
					gentleEmsLevel
				)
			)

			val regularEmsLevel = emsLevelTreatment?.regularEmsLevel

			massageList.add(
				Massage(
					fixTime,
					massageTreatment.regularIntensity,
					Luna4SettingsDataParseUtils().getPattenCodeByPatternString(massageTreatment.regularPatternType) as Int,
					regularEmsLevel
				)
			)

			val depEmsLevel = emsLevelTreatment?.deepEmsLevel

			massageList.add(
				Massage(
					fixTime,
					massageTreatment.deepIntensity,
					Luna4SettingsDataParseUtils().getPattenCodeByPatternString(massageTreatment.deepPatternType) as Int,
					depEmsLevel
				)
			)
			// nirAndRedLed is the LED gear passed in from getLuna4CleansingData, which is null on
			// devices other than Luna 4 plus.
			val luna4SeriesMassageGson = GsonUtil.toJsonString(
				LunaSeries(
					cleaning = cleaningList.orEmpty(),
					massage = massageList,
					nirAndRedLed = nirLevel
				)
			)
			block(luna4SeriesMassageGson)
		}
	}

    /*
     * Maps the raw EMS parameters of each mode to a level: all zeros means EMS is off,
     * otherwise the 1-based index of the matching entry in the massage bean is used if it
     * lies in the mode's range; anything else falls back to the mode's default level.
     */
    private fun fixWrongData(
        regularEmsParams: List<Int>,
        gentleEmsParams: List<Int>,
        deepEmsParams: List<Int>
    ): EmsLevelTreatment {
        // Every field is reassigned below on every path, so these constructor values never reach
        // the result.
        val emsLevelTreatment = EmsLevelTreatment(8, 5, 11)

        var isFixRegular = true
        // Example for regular: [0,0,0,0] gives level 0. A list equal to the massage bean's
        // emsLevel entry at index 4 gives level 5 if 5 lies within mode 1's range. A list with
        // fewer than four values, or one with no match, gets mode 1's default. Only the first
        // match counts.
        if (regularEmsParams.size >= 4) {
            if (regularEmsParams == listOf(0, 0, 0, 0)) {
                emsLevelTreatment.regularEmsLevel = 0
                isFixRegular = false
            } else {
                val emsLevelRange = Luna4SettingsDataParseUtils().getEmsRangeByModeType(1)
                luna4MassageBean?.emsLevel?.forEachIndexed { index, values ->
                    if (isFixRegular && regularEmsParams == values && (index + 1) >= emsLevelRange.first && (index + 1) <= emsLevelRange.second) {
                        emsLevelTreatment.regularEmsLevel = index + 1
                        isFixRegular = false
                    }
                }
            }
        }
        if (isFixRegular) emsLevelTreatment.regularEmsLevel =
            Luna4SettingsDataParseUtils().getDefaultEmsByModeType(1)


        var isFixGentle = true
        if (gentleEmsParams.size >= 4) {
            if (gentleEmsParams == listOf(0, 0, 0, 0)) {
                emsLevelTreatment.gentleEmsLevel = 0
                isFixGentle = false
            } else {
                val emsLevelRange = Luna4SettingsDataParseUtils().getEmsRangeByModeType(2)
                luna4MassageBean?.emsLevel?.forEachIndexed { index, values ->
                    if (isFixGentle && gentleEmsParams == values && (index + 1) >= emsLevelRange.first && (index + 1) <= emsLevelRange.second) {
                        emsLevelTreatment.gentleEmsLevel = index + 1
                        isFixGentle = false
                    }
                }
            }
        }

        if (isFixGentle) emsLevelTreatment.gentleEmsLevel =
            Luna4SettingsDataParseUtils().getDefaultEmsByModeType(2)

        var isFixDeep = true
        if (deepEmsParams.size >= 4) {
            if (deepEmsParams == listOf(0, 0, 0, 0)) {
                emsLevelTreatment.deepEmsLevel = 0
                isFixDeep = false
            } else {
                val emsLevelRange = Luna4SettingsDataParseUtils().getEmsRangeByModeType(3)
                luna4MassageBean?.emsLevel?.forEachIndexed { index, values ->
                    if (isFixDeep && deepEmsParams == values && (index + 1) >= emsLevelRange.first && (index + 1) <= emsLevelRange.second) {
                        emsLevelTreatment.deepEmsLevel = index + 1
                        isFixDeep = false
                    }
                }
            }
        }

        if (isFixDeep) emsLevelTreatment.deepEmsLevel =
            Luna4SettingsDataParseUtils().getDefaultEmsByModeType(3)

        return emsLevelTreatment
    }

    private suspend fun readEmsParams(
        device: Device,
        modeType: Int
    ): List<Int> {
        return luna4Repository.readEmsParams(device, modeType)
    }

    internal suspend fun getAutoOfTime(device: Device): Int {
        return luna4Repository.queryAutoOfTime(device)
    }

    internal fun fixWrongAutoOfTime(
        device: Device, autoOffAndAutoOnTime: Int
    ): Int {
        return when {
            // For the Luna 4 family the value is in seconds and must be a whole number of minutes
            // within the range, which is given in minutes. Example: 300 with 5 in range stays 300.
            // 290 becomes the default, 8 minutes (480 seconds), or 2 minutes (120) for firmware
            // "LUNA 4 F.REV.B".
            device.isLuna4() or device.isLuna4Men() or device.isLuna4plus() -> {
                val time: Int = if (autoOffAndAutoOnTime % 60 == 0) {
                    if (autoOffAndAutoOnTime > getLuna4AutoOfTimeRange(device).second * 60
                        || autoOffAndAutoOnTime < getLuna4AutoOfTimeRange(
                            device
                        ).first * 60
                    ) {
                        getLuna4AutoOfTimeDefaultTime(device)
                    } else {
                        autoOffAndAutoOnTime / 60
                    }
                } else {
                    getLuna4AutoOfTimeDefaultTime(device)

                }
                time * 60
            }

            device.isLunaMini4() -> {
                // Mini 4 values are checked directly against its range and must be a multiple of
                // 10; anything else becomes 70. Other devices keep the value as read.
                if (autoOffAndAutoOnTime > getLunaMini4AutoOfTimeRange().second
                    || autoOffAndAutoOnTime < getLunaMini4AutoOfTimeRange().first
                    || autoOffAndAutoOnTime % 10 != 0
                ) {
                    70
                } else {
                    autoOffAndAutoOnTime
                }
            }

            else -> autoOffAndAutoOnTime
        }
    }

    /**
     * Default auto-off in minutes, chosen by exact match on the firmware string.
     */
    fun getLuna4AutoOfTimeDefaultTime(device: Device): Int {
        return if (device.firmware == "LUNA 4 F.REV.B") 2
        else 8
    }

    internal suspend fun readMassageSettingsData(
        device: Device,
        modeType: Int
    ): Pair<List<Int>, String> {
        return luna4Repository.readMassageModeMotorPattern(device, modeType)
    }

    /**
     * Changes and returns the same object. A pattern that is empty or missing from the available
     * list becomes the first available one, or "LYMPHATIC_DRAINAGE" when the list is empty. An
     * intensity outside MOTOR_RANGE becomes DEFAULT_MOTOR.
     */
    internal fun fixWrongData(glowBoostTreatment: GlowBoostTreatment): GlowBoostTreatment {
        val motorRange = GlowBoostTreatment.MOTOR_RANGE
        val patternStringList =
            Luna4SettingsDataParseUtils().getAvailableSettingsPatternStringList()


        val defaultPattern =
            if (patternStringList.size > 0) patternStringList[0] else "LYMPHATIC_DRAINAGE"
        val defaultMotor = GlowBoostTreatment.DEFAULT_MOTOR

        if (glowBoostTreatment.patternType.isEmpty() || !patternStringList.contains(glowBoostTreatment.patternType)) {
            glowBoostTreatment.patternType = defaultPattern
        }
        if (glowBoostTreatment.intensity < motorRange.first || glowBoostTreatment.intensity > motorRange.second) {
            glowBoostTreatment.intensity = defaultMotor
        }

        return glowBoostTreatment
    }

    private fun fixWrongData(
        device: Device,
        massageTreatment: MassageTreatment
    ): MassageTreatment {

        // Each mode's range list has its intensity range as the first pair. Mode types here are 1
        // regular, 2 gentle and 3 deep.
        val regularMotorRange = getLuna4MotorLevelAndTimeRange(
            device, 1
        )
        val regularDefaultMotor = Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(
            1
        )

        val regularDefaultPattern = Luna4SettingsDataParseUtils().getDefaultPatternByModeType(
            1
        )


        val gentleMotorRange = getLuna4MotorLevelAndTimeRange(
            device, 2
        )
        val gentleDefaultMotor = Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(
            2
        )

        val gentleDefaultPattern = Luna4SettingsDataParseUtils().getDefaultPatternByModeType(
            2
        )


        val deepMotorRange = getLuna4MotorLevelAndTimeRange(
            device, 3
        )
        val deepDefaultMotor = Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(
            3
        )

        val deepDefaultPattern = Luna4SettingsDataParseUtils().getDefaultPatternByModeType(
            3
        )

        // Only the three intensities are corrected, and the object passed in is changed in place.
        if (massageTreatment.regularIntensity < regularMotorRange.first().first || massageTreatment.regularIntensity > regularMotorRange.first().second) {
            massageTreatment.regularIntensity = regularDefaultMotor
        }

        if (massageTreatment.gentleIntensity < gentleMotorRange.first().first || massageTreatment.gentleIntensity > gentleMotorRange.first().second) {
            massageTreatment.gentleIntensity = gentleDefaultMotor
        }

        if (massageTreatment.deepIntensity < deepMotorRange.first().first || massageTreatment.deepIntensity > deepMotorRange.first().second) {
            massageTreatment.deepIntensity = deepDefaultMotor
        }

        return massageTreatment
    }

    /**
     * The range is in minutes; fixWrongAutoOfTime multiplies both ends by 60 before comparing
     * seconds.
     */
    fun getLuna4AutoOfTimeRange(device: Device): Pair<Int, Int> {
        return if (device.firmware == "LUNA 4 F.REV.B") Luna4SettingsDataParseUtils.LUNA4_AUTO_OF_TIME_RANGE_4B
        else Luna4SettingsDataParseUtils.LUNA4_AUTO_OF_TIME_RANGE_4P_OR_4C
    }

    fun getLunaMini4AutoOfTimeRange(): Pair<Int, Int> {
        return Luna4SettingsDataParseUtils.LUNA_MINI4_AUTO_OF_TIME_RANGE
    }

    private fun getLunaMini4CleansingData(
        device: Device, block: (List<Cleaning>) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // Only mode 1 is read. An ERROR result is replaced by DEFAULT without correction, and
            // any other result goes through fixWrongData with mode 1 rules.
            val cleanData = queryMotorLevelTime(
                device,
                1
            )
            val cleansingTreatment =
                if (cleanData.second == CleansingTreatment.ERROR) {
                    CleansingTreatment.DEFAULT
                } else fixWrongData(
                    device, cleanData.second, 1
                )

            // Four segments, each as a duration and intensity pair, in segment order.
            val cleaningProfile: MutableList<Cleaning> = mutableListOf()
            cleaningProfile.add(
                Cleaning(
                    cleansingTreatment.segment1Duration, cleansingTreatment.segment1Intensity
                )
            )
            cleaningProfile.add(
                Cleaning(
                    cleansingTreatment.segment2Duration, cleansingTreatment.segment2Intensity
                )
            )
            cleaningProfile.add(
                Cleaning(
                    cleansingTreatment.segment3Duration, cleansingTreatment.segment3Intensity
                )
            )
            cleaningProfile.add(
                Cleaning(
                    cleansingTreatment.segment4Duration, cleansingTreatment.segment4Intensity
                )
            )
            block.invoke(cleaningProfile)
        }
    }

    private fun getLuna4CleansingData(device: Device, block: (List<Cleaning>, Int?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {

            // Each mode falls back to its own default when the read returns ERROR: DEFAULT for
            // pores, DEFAULT_GENTLE for gentle, DEFAULT_DEEP for deep. Results other than ERROR
            // are used as read.
            var poresTreatment = queryMotorLevelTime(device, 1)
            if (poresTreatment.second == CleansingTreatment.ERROR) {
                poresTreatment = Pair(false, CleansingTreatment.DEFAULT)
            }
            val newPoresTreatment = poresTreatment.second


            var gentleTreatment = queryMotorLevelTime(device, 2)
            if (gentleTreatment.second == CleansingTreatment.ERROR) {
                gentleTreatment = Pair(false, CleansingTreatment.DEFAULT_GENTLE)
            }
            val newGentleTreatment = gentleTreatment.second


            var deepSatiationTreatment = queryMotorLevelTime(device, 3)
            if (deepSatiationTreatment.second == CleansingTreatment.ERROR) {
                deepSatiationTreatment = Pair(false, CleansingTreatment.DEFAULT_DEEP)
            }

            val newDeepSatiationTreatment = deepSatiationTreatment.second
            var ledSet: Pair<Int, Int>? = null
            // On Luna 4 plus the massage config is parsed into luna4MassageBean here, before the
            // LED correction and before getLuna4MassageData's EMS correction read it. A parse
            // failure keeps the earlier value.
            if (device.isLuna4plus()) {
                val luna4MassageConfig = Luna4SettingsDataParseUtils().getLuna4MassageConfig(context, device)
                try {
                    luna4MassageBean = GsonUtil.jsonToBean(luna4MassageConfig, Luna4MassageBean::class.java)
                } catch (E: Exception) {
                }
                val readLedNirHeatingSet = readLedNirHeatingSet(device)
                val fixLedNirWrongData = fixLedNirWrongData(readLedNirHeatingSet)
                ledSet = fixLedNirWrongData
            }

            // The list has six entries: four pores segments, then the first segment of gentle and
            // the first of deep.
            val usedMassageTreatment = mutableListOf<Cleaning>()
            usedMassageTreatment.add(
                    Cleaning(
                            duration = newPoresTreatment.segment1Duration,
                            level = newPoresTreatment.segment1Intensity
                    )
            )

            usedMassageTreatment.add(
                    Cleaning(
                            duration = newPoresTreatment.segment2Duration,
                            level = newPoresTreatment.segment2Intensity
                    )
            )

            usedMassageTreatment.add(
                    Cleaning(
                            duration = newPoresTreatment.segment3Duration,
                            level = newPoresTreatment.segment3Intensity
                    )
            )

            usedMassageTreatment.add(
                    Cleaning(
                            duration = newPoresTreatment.segment4Duration,
                            level = newPoresTreatment.segment4Intensity
                    )
            )

            usedMassageTreatment.add(
                    Cleaning(
                            duration = newGentleTreatment.segment1Duration,
                            level = newGentleTreatment.segment1Intensity
                    )
            )

            usedMassageTreatment.add(
                    Cleaning(
                            duration = newDeepSatiationTreatment.segment1Duration,
                            level = newDeepSatiationTreatment.segment1Intensity
                    )
            )

            // Only the LED gear of the corrected pair is passed on, and it is null for devices
            // other than Luna 4 plus.
            block(usedMassageTreatment, ledSet?.first)

        }

    }

    /**
     * 矫正读取到的 LED/NIR 档位
     */
    fun fixLedNirWrongData(ledNirPair: Pair<List<Int>, List<Int>>): Pair<Int, Int> {
        // Example: LED and NIR lists both equal to the bean's ledLevel entry at index 2 give (3,
        // 3). Both [0,0,0,0] with no table match give (0, 0). Unequal lists, lists that are not
        // four long, or lists with no match fall back to the default gear.
        if (ledNirPair.first.isEmpty() || ledNirPair.second.isEmpty()) {
            return Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        }
        //LED
        val ledList = ledNirPair.first
        //NIR
        val nirList = ledNirPair.second
        //不相等 先赋值默认
        if (ledList != nirList) {
            return Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        }
        //检查长度
        if (ledList.size != 4) {
            return Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
        }

        var newPair = Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)

        var zeroLevel = false
        // zeroLevel becomes true when a table entry matched; only then is the all-zero check
        // skipped.
        val lunaLedLevel = luna4MassageBean?.ledLevel
        if (lunaLedLevel != null) {
            for ((u, i) in lunaLedLevel.withIndex()) {

                val pos = u + 1

                if (ledNirPair.first == i) {

                    newPair = Pair(pos, pos)
                    zeroLevel = true

                    break
                }
            }
        }
        if (!zeroLevel) {
            // 0档
            if (ledNirPair.first == listOf(0, 0, 0, 0)) {

                newPair = Pair(0, 0)
            }
        }

        return newPair
    }

    /**
     * 1 pores treatment； 2 Gentle Exfoliating；3 deep satiation treatment
     */
    fun fixWrongData(
            device: Device,
            cleansingTreatment: CleansingTreatment,
            modeType: Int = -1
    ): CleansingTreatment {
        // 矫正异常数据
        var segmentIntensityDefault = 8
        // Starting defaults: intensity 8, duration 15, intensity range 1..10, duration range
        // 10..60. The device-family branches below override some of them.
        var durationDefault = 15L
        var minimumIntensity = 1
        var minimumDuration = 10
        var maximumIntensity = 10
        var maximumDuration = 60
        // The Luna 3 family takes its intensity range from the first pair of luna3Repository's
        // range list and keeps 10..60 for duration.
        if (device.deviceType == DeviceType.Luna3 ||
                device.deviceType == DeviceType.Luna3Men ||
                device.deviceType == DeviceType.LunaMini3
        ) {
            // 获取强度和持续时间范围
            val (minimumIntensityT, maximumIntensityT) = getMotorLevelAndTimeRange(device)[0]
            minimumIntensity = minimumIntensityT
            maximumIntensity = maximumIntensityT
            minimumDuration = 10
            maximumDuration = 60
        } else if (device.deviceType == DeviceType.LunaFofo ||
                device.deviceType == DeviceType.LunaSmart2
        ) {
            // Fofo and Smart 2 keep the starting intensity range 1..10 and duration range 10..60.
            minimumDuration = 10
            maximumDuration = 60
        } else if (device.deviceType == DeviceType.Luna4 ||
                device.deviceType == DeviceType.Luna4Men ||
                device.deviceType == DeviceType.LunaMini4 ||
                device.isLuna4plus()
        ) {
            // 获取强度和持续时间范围
            val motorLevelAndTimeRange = getLuna4MotorLevelAndTimeRange(device, modeType)
            // The Luna 4 family takes both ranges from the repository for modeType. Mode 2 uses
            // defaults 3 and 60. Mode 1 keeps 8 and 15. Any other mode, including the default -1,
            // uses 13 and 60.
            val (minimumIntensityT, maximumIntensityT) = motorLevelAndTimeRange[0]
            minimumIntensity = minimumIntensityT
            maximumIntensity = maximumIntensityT
            minimumDuration = motorLevelAndTimeRange[1].first
            maximumDuration = motorLevelAndTimeRange[1].second

            if (modeType == 1) {

            } else if (modeType == 2) {
                segmentIntensityDefault = 3
                durationDefault = 60L
            } else {
                segmentIntensityDefault = 13
                durationDefault = 60L
            }
        } else {
            // Every other device keeps the starting values except that its maximum intensity is
            // raised to 16.
            maximumIntensity = 16
        }
        // Example: Luna 4 mode 2 with segment 1 intensity below the range minimum becomes 3. The
        // segment 2 to 4 intensities are then zeroed regardless, because modes 2 and 3 use one
        // segment.
        if (cleansingTreatment.segment1Intensity < minimumIntensity || cleansingTreatment.segment1Intensity > maximumIntensity) {
            cleansingTreatment.segment1Intensity = segmentIntensityDefault
        }
        if (modeType == 2 || modeType == 3) {
            if (cleansingTreatment.segment2Intensity != 0) {
                cleansingTreatment.segment2Intensity = 0
            }
            if (cleansingTreatment.segment3Intensity != 0) {
                cleansingTreatment.segment3Intensity = 0
            }
            if (cleansingTreatment.segment4Intensity != 0) {
                cleansingTreatment.segment4Intensity = 0
            }
        } else {
            if (cleansingTreatment.segment2Intensity < minimumIntensity || cleansingTreatment.segment2Intensity > maximumIntensity) {
                cleansingTreatment.segment2Intensity = segmentIntensityDefault
            }
            if (cleansingTreatment.segment3Intensity < minimumIntensity || cleansingTreatment.segment3Intensity > maximumIntensity) {
                cleansingTreatment.segment3Intensity = segmentIntensityDefault
            }
            if (cleansingTreatment.segment4Intensity < minimumIntensity || cleansingTreatment.segment4Intensity > maximumIntensity) {
                cleansingTreatment.segment4Intensity = segmentIntensityDefault
            }

        }

        if (cleansingTreatment.segment1Duration < minimumDuration || cleansingTreatment.segment1Duration > maximumDuration) {
            cleansingTreatment.segment1Duration = durationDefault
        }
        // For modes 2 and 3, segments 2 to 4 get zero duration as well. Other modes check each
        // duration against the range and replace it with the default.
        if (modeType == 2 || modeType == 3) {
            if (cleansingTreatment.segment2Duration != 0L) {
                cleansingTreatment.segment2Duration = 0L
            }
            if (cleansingTreatment.segment3Duration != 0L) {
                cleansingTreatment.segment3Duration = 0L
            }
            if (cleansingTreatment.segment4Duration != 0L) {
                cleansingTreatment.segment4Duration = 0L
            }

        } else {
            if (cleansingTreatment.segment2Duration < minimumDuration || cleansingTreatment.segment2Duration > maximumDuration) {
                cleansingTreatment.segment2Duration = durationDefault
            }
            if (cleansingTreatment.segment3Duration < minimumDuration || cleansingTreatment.segment3Duration > maximumDuration) {
                cleansingTreatment.segment3Duration = durationDefault
            }
            if (cleansingTreatment.segment4Duration < minimumDuration || cleansingTreatment.segment4Duration > maximumDuration) {
                cleansingTreatment.segment4Duration = durationDefault
            }

        }
        return cleansingTreatment
    }

    private suspend fun readLedNirHeatingSet(device: Device): Pair<List<Int>, List<Int>> {

        // The first list is the LED set and the second the NIR set; fixLedNirWrongData compares
        // them.
        return luna4Repository.readLedNirHeatingSet(device)
    }

    /**
     * 获取设备规定的范围 第一个为强度范围 第二个为时间范围
     */
    fun getLuna4MotorLevelAndTimeRange(device: Device, modeType: Int): List<Pair<Int, Int>> {
        return luna4Repository.getMotorLevelAndTimeRange(device, modeType)
    }

    /**
     * 获取设备规定的范围 第一个为强度范围 第二个为时间范围
     */
    fun getMotorLevelAndTimeRange(device: Device): List<Pair<Int, Int>> {
        return luna3Repository.getMotorLevelAndTimeRange(device)
    }

    private suspend fun queryMotorLevelTime(
            device: Device,
            modeType: Int
    ): Pair<Boolean, CleansingTreatment> {
        return luna4Repository.queryMotorLevelTime(device, modeType)
    }

    private fun getFaqSettingData(device: Device, block: (String) -> Unit) {

        //--------- FACIAL SETTINGS 默认值
        ledLightState =
                if (device.deviceType == DeviceType.Faq101) byteArrayOf(1, 1, 1, 0, 0, 0, 0, 0) else byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1)
        motorState = 0

        // Values come from stored per-MAC preferences, using the defaults above when nothing is
        // saved. The LED default is passed in as JSON and parsed back, so an unsaved value yields
        // the device-specific byte array. Each mac!! throws if the device has no MAC.
        rfIsBasicState = FaqSettingUtil.getFaqRFValue(device.mac!!, true)
        emsIsBasicState = FaqSettingUtil.getFaqEMSValue(device.mac!!, true)
        ledPulseState = FaqSettingUtil.getFaqLEDPulseValue(device.mac!!, 0)
        ledLightState =
                Gson().fromJson(
                        FaqSettingUtil.getFaqLEDLightValue(
                                device.mac!!,
                                Gson().toJson(ledLightState)
                        ),
                        ByteArray::class.java
                )
        motorState = FaqSettingUtil.getFaqMotorValue(device.mac!!, 0)


        tsonictLevelState = FaqSettingUtil.getFaqTsonictValue(device.mac!!, 1)

        // The key joins "faq_unlock", the device name without spaces and the user id. A null name
        // or user id is written into the key as the text null.
        val unlockValue = CommonPreferencesUtil.getBoolean(
                "faq_unlock" + device.name?.replace(
                        " ",
                        ""
                ) + commonEventDisposeUtils.commonUserInterface?.userid, false
        )

        unlockValue.let {
            isUnLock = it

        }

        val json = getCurrentSettingJsonString(device)

        // The same JSON is kept in initSettingJsonString as well as passed to block.
        initSettingJsonString = json

        block(json)


    }

    fun getLuna3PlusCleansingData(device: Device, block: (String) -> Unit): Job =
        GlobalScope.launch(Dispatchers.IO) {
            // The use case answers either with a treatment that has heat data or with a plain
            // treatment, and each kind's ERROR becomes empty text. Any other result also gives
            // empty text.
            when (val result =
                getLuna3PlusCleansingDataUseCase.invoke(GetLuna3PlusCleansingDataUseCase.Params(device))) {
                is CleansingHeatTreatment -> {
                    if (result == CleansingHeatTreatment.ERROR) {
                        block.invoke("")
                        return@launch
                    }
                    // With heat switched on, the stored per-MAC temperature overrides the read
                    // heat, which is also the fallback when nothing is stored; with heat off, heat
                    // is 0.
                    result.heat =
                        if (result.heatSwitchState) CommonPreferencesUtil.getInt(
                            "luna3plus.temperature.settings.localData" + device.mac,
                            result.heat
                        ) else 0
                    delay(1000)
                    val cleaningList = arrayListOf<Cleaning>()
                    cleaningList.add(Cleaning(result.segment1Duration, result.segment1Intensity))
                    cleaningList.add(Cleaning(result.segment2Duration, result.segment2Intensity))
                    cleaningList.add(Cleaning(result.segment3Duration, result.segment3Intensity))
                    cleaningList.add(Cleaning(result.segment4Duration, result.segment4Intensity))
                    val lunaSeries = LunaSeries(cleaningList, result.heat)
                    val seriesData = GsonUtil.toJsonString(lunaSeries)
                    block.invoke(seriesData)
                }

                is CleansingTreatment -> {
                    if (result == CleansingTreatment.ERROR) {
                        block.invoke("")
                        return@launch
                    }
                    // The plain treatment gets its heat profile from the LED/NIR heating read,
                    // which also receives luna4MassageBean. It is On when the first value of the
                    // pair is true, otherwise Off.
                    val pair =
                        getLuna3PlusLedNirHeatingSetUseCase.invoke(GetLuna3PlusLedNirHeatingSetUseCase.Params(device, luna4MassageBean))
                    var profile = if (pair.first) Heat.On.value else Heat.Off.value
                    delay(1000)
                    val cleaningList = arrayListOf<Cleaning>()
                    cleaningList.add(Cleaning(result.segment1Duration, result.segment1Intensity))
                    cleaningList.add(Cleaning(result.segment2Duration, result.segment2Intensity))
                    cleaningList.add(Cleaning(result.segment3Duration, result.segment3Intensity))
                    cleaningList.add(Cleaning(result.segment4Duration, result.segment4Intensity))
                    val lunaSeries = LunaSeries(cleaningList, profile.toInt())
                    val seriesData = GsonUtil.toJsonString(lunaSeries)
                    block.invoke(seriesData)
                }

                else -> {
                    block.invoke("")
                }
            }
        }

    fun getLuna3CleansingData(device: Device, block: (String) -> Unit): Job =
        GlobalScope.launch(Dispatchers.IO) {
            val result = getLuna3FamilyCleansingDataUseCase.invoke(GetLuna3CleansingDataUseCase.Params(device))
            // ERROR gives empty text. Otherwise the result waits 1000 ms and is reported as a
            // LunaSeries with four segments and no heat.
            if (result == CleansingTreatment.ERROR) {
                block.invoke("")
                return@launch
            }
            delay(1000)
            val cleaningList = arrayListOf<Cleaning>()
            cleaningList.add(Cleaning(result.segment1Duration, result.segment1Intensity))
            cleaningList.add(Cleaning(result.segment2Duration, result.segment2Intensity))
            cleaningList.add(Cleaning(result.segment3Duration, result.segment3Intensity))
            cleaningList.add(Cleaning(result.segment4Duration, result.segment4Intensity))
            val lunaSeries = LunaSeries(cleaningList)
            val seriesData = GsonUtil.toJsonString(lunaSeries)
            block.invoke(seriesData)
        }

    /**
     * 校验硬件是否需要被配置读取日志的软件版本
     */
    private fun checkFirmwareVersion(productUserRecord: ProductUserRecord): Boolean {
        // Spaces and dots are removed from both sides before comparing. Example: "1.0.3" and "
        // 1.03" both become "103" and match. A null firmware list gives false.
        var hasFirmwareVersion = false
        productUserRecord.firmwareVersion?.forEach {
            if (it.replace(" ", "").replace(".", "") == softwareVersion.replace(" ", "")
                    .replace(".", "")
            ) {
                hasFirmwareVersion = true
            }
        }
        return hasFirmwareVersion
    }

    /**
     * 上传UsageLog
     */
    internal fun postAndCallbackUsageLog(params: Params, isReadSuccess: Boolean) {
        // Only success marks the MAC, and a device with a null MAC is stored under the key null.
        // The upload attempt comes before the callback, and a callback that was already cleared is
        // skipped.
        if (isReadSuccess) {
            hasReadUsageLogDevicesMap[params.device.mac.toString()] = true
        }
        postUsageLog(params)
        params.readUsageLog?.invoke(isReadSuccess)
    }

    // Uploads the stored usage logs once and deletes them after a successful upload
    private fun postUsageLog(params: Params) {
        // Uploads when Params asks for it or when no callback remains, as after a type-3 logger
        // cleared it. hasSent is set before the launch, so later calls skip even if this upload
        // fails. Stored logs are deleted only after a successful server answer.
        if (!hasSent && (params.isPostUsageLog || params.readUsageLog == null)) {
            hasSent = true
            GlobalScope.launch(Dispatchers.IO) {
                val logList = contentRepository.getLogList()
                if (logList.isEmpty()) {
                    return@launch
                }
                val result = postUsageLogUseCase.invoke(PostUsageLogUseCase.Params(UsageLogBean(logList)))
                if (result is Result.Success && result.data.success) {
                    contentRepository.deleteAllUsageLog()
                }
            }
        }
    }

    internal fun cleanDeviceUsageLog(
        device: Device,
        item: ProductUserRecord,
        block: (Boolean) -> Unit
    ) {
        // Without a clean command nothing is written and the result is true. A write counts as
        // done only when the echoed bytes equal the command bytes; otherwise it is retried up to
        // twice.
        item.logger.clean?.apply {
            devicesRepository.writeUsageLog(device, item.logger.UUID, this) { it ->
                val isWriteSuccess = it?.let { data ->
                    Arrays.equals(data, hexStringToByteArray(this))
                }
                if (isWriteSuccess != true && countClean < 2) {
                    countClean ++
                    cleanDeviceUsageLog(device, item, block)
                } else {
                    Log.d(TAG, "cleanDeviceUsageLog: isWriteSuccess:$isWriteSuccess")
                    if (isWriteSuccess == true) {
                        // When isReadClean is true, a successful write must also be confirmed by
                        // reading the log back.
                        if (item.logger.isReadClean == true) {
                            readCleanDeviceUsageLog(device, item, block)
                        } else {
                            block.invoke(true)
                        }
                    } else {
                        block.invoke(false)
                    }
                }
            }
            return
        }
        block.invoke(true)
    }

    private fun readCleanDeviceUsageLog(
        device: Device,
        item: ProductUserRecord,
        block: (Boolean) -> Unit
    ) {
        readLog(device, item.logger.UUID) {
            // The log counts as cleared when its text starts with "01". A null or different reply
            // is read again up to twice, then reported as false.
            val isCleanSuccess = it?.startsWith("01")
            Log.d(TAG, "cleanDeviceUsageLog: isCleanSuccess:$isCleanSuccess")
            if (isCleanSuccess != true && countReadClean < 2) {
                countReadClean ++
                readCleanDeviceUsageLog(device, item, block)
            } else {
                if (isCleanSuccess == true) {
                    block.invoke(true)
                } else {
                    block.invoke(false)
                }
            }
        }
    }

    private fun writeAndReadLog(
        device: Device,
        productUserRecord: ProductUserRecord,
        settingMetaData: String,
        block: (Boolean) -> Unit
    ) {
        // A null or empty write sequence fails at once. Otherwise the entry list is reset, one
        // read time is stamped for the whole sequence, and the settings text is kept for every
        // entry.
        if (productUserRecord.logger.writeSequence == null || productUserRecord.logger.writeSequence?.isEmpty() == true) {
            block.invoke(false)
            return
        }
        tempList.clear()
        readDateTime = System.currentTimeMillis().toUTCDateTime()
        this.settingMetaData = settingMetaData
        Log.d(TAG, "writeAndReadLog: $readDateTime")
        recursionWriteAndRead(device, productUserRecord, 0, block = block)
    }

    /**
     * readUsageLog is a var so a type-3 logger can clear it after reporting early. isPostUsageLog
     * forces the bulk upload even when a callback is present.
     */
    data class Params(val device: Device, val isPostUsageLog: Boolean, val deviceSettingType: Int? = null, val isReadMotorLevel: Boolean? = null, var readUsageLog: ((Boolean) -> Unit)?)

    // Writes each command of the logger's write sequence and reads the usage log back;
    // with readOrWrite == 3 the last command repeats until an all-zero log or 1000 entries.
    private fun recursionWriteAndRead(device: Device, productUserRecord: ProductUserRecord, index: Int, block: (Boolean) -> Unit) {
        val readOrWrite = productUserRecord.logger.readOrWrite
        val uuid = productUserRecord.logger.UUID
        /**
         * The !! is covered by writeAndReadLog, which stops on a null or empty sequence before the
         * first call.
         */
        val writeSequence = productUserRecord.logger.writeSequence!!
        val command = writeSequence[index].command
        val position = writeSequence[index].position
        /**
         * Each command must be echoed before its log is read; a write that is not echoed ends the
         * sequence with false.
         */
        writeLog(device, uuid, command) {
            if (it) {
                readLog(device, uuid) { usageLog ->
                    Log.d(TAG, "recursionWriteAndRead: usageLog:" + usageLog)
                    // prefixLength comes from the sequence entry, so a log whose text after that
                    // prefix is all zero is not stored. A null log is never treated as all zero.
                    val allZero = usageLog.isAllZero(writeSequence[index].prefixLength)
                    if (usageLog != null && !allZero) {
                        val userId = commonEventDisposeUtils.commonUserInterface?.userid
                        val zoneId = TimeZone.getDefault().id
                        val usageLogList = LogList(id = null, serialNumber = device.serialNumber, userId = userId, productId = device.osProductId, softwareRevision = softwareVersion, macAddress = device.mac, userRecord = usageLog, position = position.toString(), readTime = readDateTime, batteryPercent = batteryPercent, batteryVoltage = batteryVoltage, settingMetadata = settingMetaData, zoneId = zoneId)
                        tempList.add(usageLogList)
                        // Each entry is uploaded on its own right away. If the upload fails or the
                        // server rejects it, the entry is stored locally for the later bulk
                        // upload.
                        GlobalScope.launch {
                            val result = postUsageLogUseCase.invoke(PostUsageLogUseCase.Params(UsageLogBean(mutableListOf(usageLogList))))
                            if (!(result is Result.Success && result.data.success)) {
                                insertAllLog(listOf(usageLogList)) {}
                            }
                        }
                        Log.d(TAG, "recursionWriteAndRead: usageLog.isAll0()")
                    }
                    // A null or blank log ends with false, but an all-zero log that is not blank
                    // continues. Example for type 3 with sequence [A, B]: write A, write B, then
                    // repeat B until a read is all zero or 1000 entries are collected.
                    if (!usageLog.isNullOrBlank()) {
                        if (index < writeSequence.size - 1) {
                            recursionWriteAndRead(device, productUserRecord, index + 1, block)
                        } else if (readOrWrite == 3) {
                            if (allZero || tempList.size == 1000) {
                                block(true)
                            } else {
                                recursionWriteAndRead(device, productUserRecord, index, block)
                            }
                        } else {
                            block(true)
                        }
                    } else {
                        block(false)
                    }
                }
            } else {
                block(false)
            }
        }
    }

    fun writeLog(device: Device, uuid: String, cmd: String, block: (Boolean) -> Unit) {
        devicesRepository.writeUsageLog(device, uuid, cmd) {
            if (it != null) {
                // Success requires the characteristic to echo exactly the command bytes; a null
                // reply fails.
                if (Arrays.equals(cmd.hexStringToByteArray(), it)) {
                    block(true)
                } else {
                    block(false)
                }
            } else {
                block(false)
            }
        }
    }

    fun readLog(device: Device, uuid: String, block: (String?) -> Unit) {
        devicesRepository.readUsageLog(device, uuid) {
            block(it)
        }
    }

    private fun insertLog(device: Device, usageLog: String, position: String, settingMetaData: String, block: (String?) -> Unit) {

        GlobalScope.launch {
            // Each insert stamps its own read time. The read time text is returned as the
            // identifier on success, and null on failure.
            val readDateTime = System.currentTimeMillis().toUTCDateTime()
            val userId = commonEventDisposeUtils.commonUserInterface?.userid
            val zoneId = TimeZone.getDefault().id
            val usageLogList = LogList(id = null, serialNumber = device.serialNumber, userId = userId, productId = device.osProductId, softwareRevision = softwareVersion, macAddress = device.mac, userRecord = usageLog, position = position, readTime = readDateTime, batteryPercent = batteryPercent, batteryVoltage = batteryVoltage, settingMetadata = settingMetaData, zoneId = zoneId)
            contentRepository.insertUsageLog(usageLogList) {
                if (it != null) {
                    block(readDateTime)
                } else {
                    block(null)
                }
            }
        }
    }

    private fun insertAllLog(usageLogList: List<LogList>, block: (List<Long>?) -> Unit) {
        GlobalScope.launch {
            // Used by the per-entry upload fallback, whose callback ignores the returned row ids.
            contentRepository.insertAllUsageLog(usageLogList.toMutableList()) {
                block(it)
            }
        }
    }

    private fun deleteLog(rowId: String, block: (Boolean) -> Unit) {
        GlobalScope.launch {
            Log.d(TAG, "deleteLog: $rowId")
            // The identifier passed in is the read time text returned by insertLog.
            contentRepository.deleteUsageLog(rowId) {
                block(it)
            }
        }
    }

    /**
     * Deletes every stored log that carries the given read time.
     */
    internal fun deleteLogList(readTime: String, block: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            contentRepository.deleteUsageLogList(readTime) {
                block(it)
            }
        }
    }

    // True when the text after the prefix consists only of zeros.
    fun String?.isAllZero(prefixLength: Int?): Boolean {
        // With prefixLength 2, "AB0000" is checked as "0000" and gives true. A prefix longer than
        // the string leaves an empty remainder. An empty remainder also counts as all zero.
        val target = if (prefixLength != null) this?.drop(prefixLength) ?: this else this
        // The regex must match the whole remainder. A null receiver gives false, so a missing
        // value never counts as all zero.
        return target != null && Regex("0*").matches(target)
    }

    fun Long.toUTCDateTime(): String {
        // A new formatter is built on every call. Example: 0L gives
        // "1970-01-01T00:00:00.000+0000".
        val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_TEXT_SECOND)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(this)
    }

    private var hasCheckMito = false

    private fun getCurrentSettingJsonString(device: Device): String {
        // Maps the stored flags to text: a basic flag gives "basic", otherwise "pro";
        // ledPulseState 0 gives "pulsed"; motorState 0 gives "turnOn".
        val cmtrString = if (rfIsBasicState) "basic" else "pro"
        val emsString = if (emsIsBasicState) "basic" else "pro"
        val ledPulseString =
            if (ledPulseState == 0) "pulsed" else "continuous"
        val motorString =
            if (motorState == 0) "turnOn" else "turnOff"

        val ledStrings: MutableList<Dot>

        // Faq101 shows three dots from the first three bytes; other models show eight dots indexed
        // by the stored bytes, and a zero byte disables a dot.
        if (device.deviceType == DeviceType.Faq101) {
            ledStrings = mutableListOf(
                Dot(false, "red"),
                Dot(false, "blue"),
                Dot(false, "green")
            )
            for (index in 0 until 3) {
                ledStrings[index].disabled = ledLightState[index] == 0x00.toByte()
            }
        } else {
            ledStrings = mutableListOf(
                Dot(false, "red"),
                Dot(false, "blue"),
                Dot(false, "green"),
                Dot(false, "orange"),
                Dot(false, "purple"),
                Dot(false, "cyan"),
                Dot(false, "yellow"),
                Dot(false, "white")
            )
            for (index in ledLightState.indices) {
                ledStrings[index].disabled = ledLightState[index] == 0x00.toByte()
            }
        }



        // The locked flag is the inverse of isUnLock.
        val finalSetting = FAQSettingMetaData(
            ledStrings,
            emsString,
            !isUnLock,
            ledPulseString,
            cmtrString,
            tsonictLevelState,
            motorString
        )

        return GsonUtil.toJsonString(finalSetting)
    }

    private fun getUFOMaskSet(device: Device, block: (String) -> Unit) =
        GlobalScope.launch(Dispatchers.IO) {
            val deviceTreatmentArray =
                contentRepository.getUserAllTreatmentByDevice(device)
            val ufoMask: MutableList<Mask> = mutableListOf()
            if (deviceTreatmentArray.isNotEmpty()) {
                // Only the first eight stored treatments are considered, and slot numbers follow
                // list position. Example: keys [a, customModeKey, b] give masks (a, 1) and (b, 3),
                // so a skipped blank slot leaves a gap.
                for ((index, ominiContentRoom) in deviceTreatmentArray.withIndex()) {
                    if (index < 8) {
                        if (ominiContentRoom.key != BLANK_CUSTOMIZED_MASK_KEY) {
                            val mask = Mask(ominiContentRoom.key, (index + 1))
                            ufoMask.add(mask)
                        }
                    }
                }

            }
            block(GsonUtil.toJsonString(UFOSeries(ufoMask)))
        }

    private fun getBearMode(device: Device, block: (String) -> Unit) = GlobalScope.launch(Dispatchers.IO) {
        // Pro mode gives "Pro", otherwise "Basic", wrapped as BearSeries JSON.
        val bearPro = bearRepository.isBearSeriesProMode(device)
        val modeName = if (bearPro) "Pro" else "Basic"
        val bearSeriesMetaData = BearSeries(modeName)
        block(GsonUtil.toJsonString(bearSeriesMetaData))
    }

    fun getLunaSmart2CleansingData(device: Device, block: (String) -> Unit) =
        GlobalScope.launch(Dispatchers.IO) {
            val cleanSettings = getLunaSmart2CleansingDataUseCase.invoke(GetLunaSmart2CleansingDataUseCase.Params(device))
            // ERROR gives empty text. Otherwise the result waits 1000 ms and is reported as four
            // segments without heat.
            if (cleanSettings == CleansingTreatment.ERROR) {
                block("")
                return@launch
            }
            delay(1000)
            val cleanings = mutableListOf<Cleaning>()
            cleanings.add(Cleaning(cleanSettings.segment1Duration, cleanSettings.segment1Intensity))
            cleanings.add(Cleaning(cleanSettings.segment2Duration, cleanSettings.segment2Intensity))
            cleanings.add(Cleaning(cleanSettings.segment3Duration, cleanSettings.segment3Intensity))
            cleanings.add(Cleaning(cleanSettings.segment4Duration, cleanSettings.segment4Intensity))
            val series = LunaSeries(cleanings)
            block(GsonUtil.toJsonString(series))
        }

    fun getLunaFofoCleansingData(device: Device, block: (String) -> Unit) =
        GlobalScope.launch(Dispatchers.IO) {
            // Same flow as the Smart 2 reader, using the Fofo use case.
            val cleanSettings = getLunaFofoCleansingDataUseCase.invoke(GetLunaFofoCleansingDataUseCase.Params(device))
            if (cleanSettings == CleansingTreatment.ERROR) {
                block("")
                return@launch
            }
            delay(1000)
            val cleanings = mutableListOf<Cleaning>()
            cleanings.add(Cleaning(cleanSettings.segment1Duration, cleanSettings.segment1Intensity))
            cleanings.add(Cleaning(cleanSettings.segment2Duration, cleanSettings.segment2Intensity))
            cleanings.add(Cleaning(cleanSettings.segment3Duration, cleanSettings.segment3Intensity))
            cleanings.add(Cleaning(cleanSettings.segment4Duration, cleanSettings.segment4Intensity))
            val series = LunaSeries(cleanings)
            block(GsonUtil.toJsonString(series))
        }
}
